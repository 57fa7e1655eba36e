/*
 * Defines the installation phase "AtmauSettingPhase", which shows "Setting Atmau" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Setting Atmau.
 */
public class AtmauSettingPhase extends AbstractInstallationPhase {
    public static String name = "AtmauSettingPhase";
    public static String installDisplayName = "Setting Atmau";

    public AtmauSettingPhase() {
        super(name, installDisplayName);
    }
}
