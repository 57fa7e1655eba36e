/*
 * Binds the shared preconditions check to this wizard by passing the WIZARD_PRECONDITIONS_OAM key
 * from WizardCommon; the check itself lives in AbstractPreconditionsPreController.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.precontrol;

import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardCommon;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.precontrol.AbstractPreconditionsPreController;

/**
 * The first step of the O&M access wizard: the RBS must have its subrack (the cabinet wizard has run).
 */
public class OamPreconditionsPreController extends AbstractPreconditionsPreController {

    public OamPreconditionsPreController(final Installer installer) {
        super(installer, WizardCommon.WIZARD_PRECONDITIONS_OAM);
    }
}
