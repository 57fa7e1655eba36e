/*
 * Hooks the O&M wizard into the shared create-RBS precontroller. The constructor passes the
 * installer, the O&M model singleton and the O&M step to the superclass, and the override opens
 * the O&M configuration items on the given Rbs.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.precontrol;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.precontrol.AbstractCreateRbsPreController;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;

/**
 * OamCreateRbsPreController
 */
public class OamCreateRbsPreController extends AbstractCreateRbsPreController implements SubInstaller {

    public OamCreateRbsPreController(final Installer installer) {
        super(installer, OamCIModel.getInstance(), RbsSteps.STEP_OAM);
    }

    @Override
    protected void openConfigurationItems(final Rbs rbs) throws BemException {
        // Any BemException from opening the items goes straight to the caller.
        OpenCIs.openOamCIs(rbs);
    }

}
