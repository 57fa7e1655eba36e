package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Create all MediumAccessUnits under Subrack and DeviceBoard. DeviceBoardRestartPhase is dependent on MediumAccessUnit object
 * 
 */
public class MediumAccessUnitCreationPhase extends AbstractInstallationPhase implements Phase {
    /**
     * DeviceBoardRestartPhase relies on these MOs, so this phase must stay ahead of it in
     * PhaseOrder.
     */
    public static String name = "MediumAccessUnitCreationPhase";
    public static String installDisplayName = "Installing MediumAccessUnit";

    public MediumAccessUnitCreationPhase() {
        super(name, installDisplayName);
    }
}
