/*
 * Defines the installation phase "CommonCabinetParametersSettingPhase", which shows "Setting
 * Common Cabinet Parameters" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Setting Common Cabinet Parameters.
 */
public class CommonCabinetParametersSettingPhase extends AbstractInstallationPhase {
    public static String name = "CommonCabinetParametersSettingPhase";
    public static String installDisplayName = "Setting Common Cabinet Parameters";

    public CommonCabinetParametersSettingPhase() {
        super(name, installDisplayName);
    }
}
