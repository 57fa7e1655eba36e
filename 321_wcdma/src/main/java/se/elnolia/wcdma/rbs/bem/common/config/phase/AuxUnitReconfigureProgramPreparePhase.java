/*
 * Defines the installation phase "AuxUnitReconfigureProgramPreparePhase", which shows "Preparing
 * auxiliary unit programs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Preparing auxiliary unit programs.
 */
public class AuxUnitReconfigureProgramPreparePhase extends AbstractInstallationPhase {
    public static String name = "AuxUnitReconfigureProgramPreparePhase";
    public static String installDisplayName = "Preparing auxiliary unit programs";

    public AuxUnitReconfigureProgramPreparePhase() {
        super(name, installDisplayName);
    }
}
