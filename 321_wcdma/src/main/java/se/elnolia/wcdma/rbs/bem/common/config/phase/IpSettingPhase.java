package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Sets EthernetPort and ServiceChannel address of the DBU
 * 
 */
public class IpSettingPhase extends AbstractInstallationPhase implements Phase {
    /**
     * First phase inside the large transaction; ReconnectPhase later handles the changed O&M
     * address.
     */
    public static String name = "IpSettingPhase";
    public static String installDisplayName = "Setting of IP addresses";

    public IpSettingPhase() {
        super(name, installDisplayName);
    }
}
