/*
 * An uninstallation phase that only passes its name and display text upward; it runs inside the
 * lock transaction, right after LockPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class SectorUninitiationPhase extends AbstractUninstallationPhase {

    public static String name = "SectorUninitiationPhase";

    public static String installDisplayName = "Uninitiating sectors";

    /**
     * Constructor
     */
    public SectorUninitiationPhase() {
        super(name, installDisplayName);
    }
}
