/*
 * Defines the installation phase "AuxUnitCleanUpPhase", which shows "Cleaning up auxiliary units"
 * while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Cleaning up auxiliary units.
 */
public class AuxUnitCleanUpPhase extends AbstractInstallationPhase {
    public static String name = "AuxUnitCleanUpPhase";
    public static String installDisplayName = "Cleaning up auxiliary units";

    public AuxUnitCleanUpPhase() {
        super(name, installDisplayName);
    }
}
