/*
 * Installation phase named IpRoutingSettingPhase; PhaseOrder runs it after IpSettingPhase and
 * IpResetPhase inside the large-transaction block, long after IpRoutingCreationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Set ipRouting attributes for IP_OA_DUAL_Transport
 * 
 * 
 */
public class IpRoutingSettingPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "IpRoutingSettingPhase";
    public static String installDisplayName = "Setting IpRouting related MOs";

    public IpRoutingSettingPhase() {
        super(name, installDisplayName);
    }
}
