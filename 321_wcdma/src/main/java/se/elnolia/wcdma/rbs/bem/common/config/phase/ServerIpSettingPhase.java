package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Phase responsible for setting the Server-IP addresses. This includes DNS, DHCP, SLS and ALEX
 * addresses.
 * 
 * 
 */
public class ServerIpSettingPhase extends AbstractInstallationPhase implements Phase {

    /**
     * Other code refers to a phase by its static name, as SitePhaseOrder does for its insertion
     * positions.
     */
    public static String name = "ServerIpSettingPhase";
    public static String installDisplayName = "Setting of server IP values DNS, DHCP,SLS, ALEX";

    public ServerIpSettingPhase() {
        super(name, installDisplayName);
    }

}
