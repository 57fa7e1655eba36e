/*
 * Reuses the site wizard's precondition check for the modify wizard by handing the superclass the
 * installer and WizardCommon.WIZARD_PRECONDITIONS_SITE as its precondition key.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.precontrol;

import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardCommon;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.precontrol.AbstractPreconditionsPreController;

/**
 * The first step of the modify wizard: the RBS to modify must have its cabinet configured (the
 * managed element has a valid RBS product name), as the site wizard also requires.
 */
public class CheckPreconditionsPreController extends AbstractPreconditionsPreController {

    public CheckPreconditionsPreController(final Installer installer) {
        super(installer, WizardCommon.WIZARD_PRECONDITIONS_SITE);
    }
}
