/*
 * An uninstallation phase with no behaviour beyond handing its name and display text to the
 * superclass; the default order puts it after PhysPathTermDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class CabinetParametersDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "CabinetParametersDeletionPhase";

    public static String installDisplayName = "Deleting CabinetParameters";

    /**
     * Constructor
     */
    public CabinetParametersDeletionPhase() {
        super(name, installDisplayName);
    }
}
