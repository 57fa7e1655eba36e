/*
 * Supplies the static name and display text of the PIU type installation phase, which resource
 * items match by name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing PIU types.
 */
public class InstallPiuTypesPhase extends AbstractInstallationPhase {
    public static String name = "InstallPiuTypesPhase";
    public static String installDisplayName = "Installing PIU types";

    public InstallPiuTypesPhase() {
        super(name, installDisplayName);
    }
}
