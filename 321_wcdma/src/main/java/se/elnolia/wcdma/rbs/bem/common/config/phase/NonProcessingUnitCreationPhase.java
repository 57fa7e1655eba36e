/*
 * Installation phase named NonProcessingUnitCreationPhase; PhaseOrder runs it after
 * CabinetParametersSettingPhase and before MediumAccessUnitCreationPhase, in the Ethernet and
 * transport transaction.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Create NonProcessingUnits under Subrack
 * 
 */
public class NonProcessingUnitCreationPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "NonProcessingUnitCreationPhase";
    public static String installDisplayName = "Installing all non processing unit";

    public NonProcessingUnitCreationPhase() {
        super(name, installDisplayName);
    }
}
