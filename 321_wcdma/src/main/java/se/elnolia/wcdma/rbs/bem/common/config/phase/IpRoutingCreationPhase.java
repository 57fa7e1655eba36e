package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Create IpRouting top MO with children for both main and aux slot
 * 
 * 
 */
public class IpRoutingCreationPhase extends AbstractInstallationPhase implements Phase {
    /**
     * PhaseOrder adds this directly after IpSystemCreationPhase; IpRoutingSettingPhase sets the
     * attributes later.
     */
    public static String name = "IpRoutingCreationPhase";
    public static String installDisplayName = "Installing all IpRouting related MOs";

    public IpRoutingCreationPhase() {
        super(name, installDisplayName);
    }
}
