/*
 * An uninstallation phase that only forwards its name and display text; it follows
 * CabinetCableDeletionPhase in the default order.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class IpAtmLinkDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "IpAtmLinkDeletionPhase";

    public static String installDisplayName = "Uninstalling IP ATM links";

    /**
     * Constructor
     */
    public IpAtmLinkDeletionPhase() {
        super(name, installDisplayName);
    }
}
