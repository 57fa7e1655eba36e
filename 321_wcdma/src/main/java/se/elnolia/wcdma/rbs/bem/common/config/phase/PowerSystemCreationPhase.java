/*
 * Installation phase named PowerSystemCreationPhase; PhaseOrder runs it between
 * CabinetCableCreationPhase and ExternalAlarmAndControlCreationPhase, in the Ethernet and
 * transport transaction.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Create all PowerSystem objects under Subrack
 * 
 */
public class PowerSystemCreationPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "PowerSystemCreationPhase";
    public static String installDisplayName = "Installing all power supply units";

    public PowerSystemCreationPhase() {
        super(name, installDisplayName);
    }
}
