/*
 * Supplies the static name and display text of the phase that prepares hardware unit programs;
 * resource items match that name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Preparing hardware unit programs.
 */
public class HwUnitReconfigureProgramPreparePhase extends AbstractInstallationPhase {
    public static String name = "HwUnitReconfigureProgramPreparePhase";
    public static String installDisplayName = "Preparing hardware unit programs";

    public HwUnitReconfigureProgramPreparePhase() {
        super(name, installDisplayName);
    }
}
