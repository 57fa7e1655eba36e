package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Create IpSystem top MO with children for both main and aux slot
 * 
 * 
 */
public class IpSystemCreationPhase extends AbstractInstallationPhase implements Phase {
    /**
     * PhaseOrder adds IpRoutingCreationPhase directly after this one, in the same transaction.
     */
    public static String name = "IpSystemCreationPhase";
    public static String installDisplayName = "Installing all IP related MOs";

    public IpSystemCreationPhase() {
        super(name, installDisplayName);
    }
}
