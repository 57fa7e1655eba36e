package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Create IpAtmLink top MO with children for both main and aux slot
 * 
 */
public class IpAtmLinkCreationPhase extends AbstractInstallationPhase implements Phase {
    /**
     * Phase key; PhaseOrder adds this right after Aal5CreationPhase in the same transaction.
     */
    public static String name = "IpAtmLinkCreationPhase";
    public static String installDisplayName = "Installing IP ATM links";

    public IpAtmLinkCreationPhase() {
        super(name, installDisplayName);
    }
}
