/*
 * An uninstallation phase forwarding its name and display text; it is the last step of the final
 * main transaction.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class SubrackDeletionPhase extends AbstractUninstallationPhase {

    public static String name = "SubrackDeletionPhase";

    public static String installDisplayName = "Uninstalling subrack";

    /**
     * Constructor
     */
    public SubrackDeletionPhase() {
        super(name, installDisplayName);
    }
}
