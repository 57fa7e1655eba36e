/*
 * Resource item for a CBU on an RBS 6000 that adds one extra install sequence on top of the base
 * CBU installation. The base install runs first for every phase; then, only in the cabinet step
 * during device board creation, it adds a repertoire to software allocation, installs the PIU type
 * when the PIU MO exists, and runs a prepare action followed by a start action on the program MOs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class Cbu6000RI extends CbuRI {

    private static final String NAME = "CBU6000RI";

    /**
     * Repertoire name added to software allocation during the cabinet step.
     */
    public static final String WIZARD_REPERTOIRE_CBU_6K = "RBS_Common6K";

    /**
     * Creates a resource item for the cbu
     * 
     * @param rbs
     * @param position
     * @param slot
     * @param b
     * @param name
     */
    public Cbu6000RI(Rbs rbs, int position, MoInstance slot, boolean b, String name) {
        super(rbs, position, slot, b, name);
    }

    @Override
    public void install(String installationPhase) throws BemException {

        // The step is read before the base install runs, and that value decides whether the extra
        // sequence runs.
        String rbsStep = rbs.getRbsStep();

        // The base CBU installation runs for every phase before the extra sequence.
        super.install(installationPhase);

        // Only in the cabinet step, during device board creation
        if (rbsStep.equals(RbsSteps.STEP_CABINET) && installationPhase.equals(DeviceBoardCreationPhase.name)) {
            BemLog.log(7, "CBU6000RI install() adding Repertoire to SwAllocation" + getLdn());
            super.addRepToSwAllocationIfExisting(WIZARD_REPERTOIRE_CBU_6K);
            String piuLdn = super.getPiuMoi().getLdn();
            // The piuType attribute is read only when the PIU MO exists; otherwise this step is
            // skipped.
            if (isExisting(piuLdn)) {
                super.installPiuTypeIfNeeded((BemMo) getAttribute(getMo(piuLdn), "piuType"), false);
            }
            BemLog.log(7, "CBU6000RI install() calling action: reconfigureProgramPrepare " + getLdn());
            // Prepare runs before the start action, and both run after the repertoire and PIU type
            // steps.
            super.reconfigureProgramPrepare();
            BemLog.log(7, "CBU6000RI install() calling action: startImmediate " + getLdn());
            super.startImmediateActionOnProgramMos();
        }
    }
}
