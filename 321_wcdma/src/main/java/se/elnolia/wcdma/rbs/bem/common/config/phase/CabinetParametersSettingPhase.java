/*
 * Defines the installation phase "CabinetParametersSettingPhase", which shows "Setting Cabinet
 * Parameters" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Setting Cabinet Parameters.
 */
public class CabinetParametersSettingPhase extends AbstractInstallationPhase {
    public static String name = "CabinetParametersSettingPhase";
    public static String installDisplayName = "Setting Cabinet Parameters";

    public CabinetParametersSettingPhase() {
        super(name, installDisplayName);
    }
}
