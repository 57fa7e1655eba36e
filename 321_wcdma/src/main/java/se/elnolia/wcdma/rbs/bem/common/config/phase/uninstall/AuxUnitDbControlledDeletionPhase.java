/*
 * An uninstallation phase that forwards its static name and display text upward;
 * UninstallPhaseOrder runs it right after AuxUnitAuxControlledDeletionPhase and before
 * HwUnitDbControlledDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class AuxUnitDbControlledDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "AuxUnitDbControlledDeletionPhase";

    public static String installDisplayName = "UnInstalling all appropriate auxillary units";

    /**
     * Constructor
     */
    public AuxUnitDbControlledDeletionPhase() {
        super(name, installDisplayName);
    }
}
