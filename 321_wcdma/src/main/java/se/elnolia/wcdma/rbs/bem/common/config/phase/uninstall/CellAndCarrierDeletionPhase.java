/*
 * An uninstallation phase that only supplies a name and display text; it is the first deletion
 * step inside the first main transaction of UninstallPhaseOrder.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class CellAndCarrierDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "CellAndCarrierDeletionPhase";

    public static String installDisplayName = "Uninstalling cell and carrier";

    /**
     * Constructor
     */
    public CellAndCarrierDeletionPhase() {
        super(name, installDisplayName);
    }
}
