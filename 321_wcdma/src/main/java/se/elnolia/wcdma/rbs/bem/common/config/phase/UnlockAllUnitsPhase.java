/*
 * SitePhaseOrder inserts an instance through insertPhase, keyed on
 * ConfigurationVersionCreationPhase.name; the constructor forwards the static name and display
 * text to AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Unlocks all the units.
 * 
 * 
 */
public class UnlockAllUnitsPhase extends AbstractInstallationPhase implements Phase {

    public static String name = "UnlockAllUnitsPhase";
    public static String installDisplayName = "Unlocking all units";

    public UnlockAllUnitsPhase() {
        super(name, installDisplayName);
    }

}
