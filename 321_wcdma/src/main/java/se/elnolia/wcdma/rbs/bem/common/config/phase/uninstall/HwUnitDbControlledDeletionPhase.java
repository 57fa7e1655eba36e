/*
 * An uninstallation phase carrying only a name and display text for its superclass; it follows
 * AuxUnitDbControlledDeletionPhase and precedes ExternalAntennaDeletionPhase by default.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class HwUnitDbControlledDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "HwUnitDbControlledDeletionPhase";

    public static String installDisplayName = "UnInstalling all appropriate hardware units";

    /**
     * Constructor
     */
    public HwUnitDbControlledDeletionPhase() {
        super(name, installDisplayName);
    }
}
