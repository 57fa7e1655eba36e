/*
 * An uninstallation phase holding only a name and display text for its superclass constructor; in
 * the default order it follows NonProcessingUnitDeletionPhase and precedes
 * AuxUnitDbControlledDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class AuxUnitAuxControlledDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "AuxUnitAuxControlledDeletionPhase";

    public static String installDisplayName = "Uninstalling auxillary unit";

    /**
     * Constructor
     */
    public AuxUnitAuxControlledDeletionPhase() {
        super(name, installDisplayName);
    }
}
