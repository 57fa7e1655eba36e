/*
 * Configures a switch core board (type MimSwitchCoreUnit) in a given plug-in unit slot as a device
 * board resource item. The constructor hands the type and slot to the device-board base class. It
 * then sets the software-allocation role and the repertoire name, and creates the plug-in unit and
 * board. install lets the base class handle every phase. In the second TuSyncRef creation phase
 * during the cabinet step, it also sets the allowed sequential restarts and unlocks the board.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.SecondTuSyncRefCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDeviceBoardRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchCoreUnit;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * This class implements the handling of the functionality to configure SWITCHCORE managed objects.
 */
public class ScbRI extends AbstractDeviceBoardRI {

    /**
     * Resource Item name.
     */
    private static final String name = "SCB";

    /**
     * Role name passed to setRoleForSwAllocation in the constructor.
     */
    public static final String WIZARD_SWALLOC_ROLE_SCB = "RBS_SCB";

    private static final String WIZARD_REPERTOIRE_CELLO_SCB = "Cello_SCB";

    private static final Integer ALLOWED_SEQ_RESTARTS = new Integer(-1);

    private static final boolean waitForAutoConfiguration = true;

    /**
     * Constructor.
     * 
     * @param rbs
     *        The hosting Rbs.
     * @param version
     *        The version.
     */
    public ScbRI(final Rbs rbs, final int version, final MoInstance piuSlot, final String substituteRepertoire) {
        super(ScbRI.name, rbs, version, MimSwitchCoreUnit.MOTYPENAME, piuSlot, waitForAutoConfiguration);
        super.setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_SCB);

        if (substituteRepertoire != null) {
            // A non-null substitute repertoire is registered together with the default Cello_SCB
            // name; with null only the default name is set.
            super.setSubstituteRepertiore(substituteRepertoire, WIZARD_REPERTOIRE_CELLO_SCB);
        } else {
            super.setNameForRepertoire(WIZARD_REPERTOIRE_CELLO_SCB);
        }
        // Called last, after the role and repertoire names have been set on the base class.
        super.createPiuAndBoard(waitForAutoConfiguration);
    }

    /**
     * Install scb.
     * 
     * @param phaseName
     *        Phase name
     * @throws BemException
     *         exception
     */
    @Override
    public void install(final String phaseName) throws BemException {
        // The base installation runs for every phase first; the checks below only add to it.
        super.install(phaseName);
        if (phaseName.equals(DeviceBoardCreationPhase.name)) {
        }
        // Both conditions must hold; in any other phase or rbs step only the base installation
        // runs.
        if (phaseName.equals(SecondTuSyncRefCreationPhase.name)
                && rbs.getRbsStep().equals(RbsSteps.STEP_CABINET)) {
            // The restart limit is set before the board is unlocked.
            setAllowedSequentialRestarts(ALLOWED_SEQ_RESTARTS);
            unlockDeviceBoard();
        }
    }

}
