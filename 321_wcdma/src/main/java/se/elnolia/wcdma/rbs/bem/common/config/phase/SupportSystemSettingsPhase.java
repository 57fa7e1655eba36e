/*
 * Phase for the supportSystemAvailable attribute on NodeBFunction; the constructor forwards its
 * static name and display text to AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class SupportSystemSettingsPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "SupportSystemSettingsPhase";

    public static String installDisplayName = "Setting attribute supportSystemAvailable on MO NodeBFunction";

    public SupportSystemSettingsPhase() {
        super(name, installDisplayName);
    }

}
