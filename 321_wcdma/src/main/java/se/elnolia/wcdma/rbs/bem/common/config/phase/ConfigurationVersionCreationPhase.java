/*
 * Defines the phase "ConfigurationVersionCreationPhase". CabinetPhaseOrder uses its static name as
 * the anchor for inserting phases.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Creating configuration version.
 */
public class ConfigurationVersionCreationPhase extends AbstractInstallationPhase {
    public static String name = "ConfigurationVersionCreationPhase";
    public static String installDisplayName = "Creating configuration version";

    public ConfigurationVersionCreationPhase() {
        super(name, installDisplayName);
    }
}
