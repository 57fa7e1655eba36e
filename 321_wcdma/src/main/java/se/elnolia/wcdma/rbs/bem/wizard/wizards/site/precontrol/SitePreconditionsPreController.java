/*
 * Hands the site wizard's preconditions constant to the base class, which does all of the checking
 * and progress reporting.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.precontrol;

import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardCommon;

/**
 * The first step of the site wizard: the RBS must have its cabinet configured (the managed element has a valid RBS product name).
 */
public class SitePreconditionsPreController extends AbstractPreconditionsPreController {

    public SitePreconditionsPreController(final Installer installer) {
        super(installer, WizardCommon.WIZARD_PRECONDITIONS_SITE);
    }
}
