package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Sets EthernetPort and ServiceChannel address of the DBU to unreachable addresses
 * 
 */
public class IpResetPhase extends AbstractInstallationPhase implements Phase {
    /**
     * Follows IpSettingPhase in the same transaction; ReconnectPhase runs in a later one.
     */
    public static String name = "IpResetPhase";
    public static String installDisplayName = "Reset old O&M IP Address";

    public IpResetPhase() {
        super(name, installDisplayName);
    }
}
