/*
 * Step of the flex cabinet wizard that creates the RBS. The constructor hands the installer, the
 * CabinetFlexModel singleton and the cabinet step to the shared base class. The one override opens
 * the cabinet configuration items of the given Rbs through OpenCIs.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.precontrol;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.precontrol.AbstractCreateRbsPreController;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.model.CabinetFlexModel;

public class CreateRbsPreController extends AbstractCreateRbsPreController implements SubInstaller {

    public CreateRbsPreController(final Installer installer) {
        super(installer, CabinetFlexModel.getInstance(), RbsSteps.STEP_CABINET);
    }

    /**
     * Opens the cabinet configuration items of the RBS.
     */
    @Override
    protected void openConfigurationItems(final Rbs rbs) throws BemException {
        OpenCIs.openCabinetCIs(rbs);
    }

}
