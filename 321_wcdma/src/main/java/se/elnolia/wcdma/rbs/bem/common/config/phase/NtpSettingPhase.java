package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Sets the ntpServerAddresses array-attribute to the NTP server address from the BIOM
 * 
 */
public class NtpSettingPhase extends AbstractInstallationPhase implements Phase {
    /**
     * PhaseOrder notes this should not run for TNMME; removePhase with this name drops it.
     */
    public static String name = "NtpSettingPhase";
    public static String installDisplayName = "Setting NTP";

    public NtpSettingPhase() {
        super(name, installDisplayName);
    }
}
