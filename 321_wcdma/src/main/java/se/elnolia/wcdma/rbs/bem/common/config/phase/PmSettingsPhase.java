/*
 * Installation phase named PmSettingsPhase; PhaseOrder runs it last in the antenna, cell and
 * settings transaction, after CellHspaSettingPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Sets PmService attributes.
 * 
 * 
 */
public class PmSettingsPhase extends AbstractInstallationPhase {
    public static String name = "PmSettingsPhase";
    public static String installDisplayName = "Setting PmService attributes";

    public PmSettingsPhase() {
        super(name, installDisplayName);
    }
}
