/*
 * An uninstallation phase that only forwards its name and display text; it is the last step before
 * the first EndMainTransactionPhase in the default order.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

public class DisableProgramMOsPhase extends AbstractUninstallationPhase {

    public static String name = "DisableProgramMOsPhase";

    public static String installDisplayName = "Disable ProgramMOs";

    /**
     * Constructor
     */
    public DisableProgramMOsPhase() {
        super(name, installDisplayName);
    }
}
