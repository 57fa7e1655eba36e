/*
 * An uninstallation phase that passes its name and display text upward; UninstallPhaseOrder adds
 * it last, after the final EndMainTransactionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class DeleteStaticRoutePhase extends AbstractUninstallationPhase {

    public static String name = "DeleteStaticRoutePhase";

    public static String installDisplayName = "Delete of IpRouting related MOs";

    /**
     * Constructor
     */
    public DeleteStaticRoutePhase() {
        super(name, installDisplayName);
    }
}
