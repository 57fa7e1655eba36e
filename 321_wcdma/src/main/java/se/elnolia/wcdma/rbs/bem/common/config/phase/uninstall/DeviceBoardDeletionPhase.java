/*
 * An uninstallation phase forwarding its static name and display text; it runs in the third main
 * transaction, before SubrackDeletionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class DeviceBoardDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "DeviceBoardDeletionPhase";

    public static String installDisplayName = "Uninstalling device board";

    /**
     * Constructor
     */
    public DeviceBoardDeletionPhase() {
        super(name, installDisplayName);
    }
}
