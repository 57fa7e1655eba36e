/*
 * Sets up the modify wizard's RBS creation pre-control. The constructor passes the shared
 * ModifyModel instance and the STEP_EXPANSION step to the common parent. The parent's flow then
 * calls openConfigurationItems, which opens the modify-specific configuration items on the given
 * RBS.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.precontrol;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.precontrol.AbstractCreateRbsPreController;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.model.ModifyModel;

public class CreateRbsPreController extends AbstractCreateRbsPreController implements SubInstaller {

    /**
     * C'tor
     * 
     */
    public CreateRbsPreController(final Installer installer) {

        super(installer, ModifyModel.getInstance(), RbsSteps.STEP_EXPANSION, true);
    }

    @Override
    protected void openConfigurationItems(Rbs theRbs) throws BemException {
        OpenCIs.openModifyCIs(theRbs);
    }
}
