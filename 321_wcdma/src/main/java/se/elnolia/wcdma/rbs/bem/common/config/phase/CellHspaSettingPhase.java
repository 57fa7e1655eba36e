/*
 * Defines the installation phase "CellHspaSettingPhase", which shows "Setting Cell Hspa" while it
 * runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Setting Cell Hspa.
 */
public class CellHspaSettingPhase extends AbstractInstallationPhase {
    public static String name = "CellHspaSettingPhase";
    public static String installDisplayName = "Setting Cell Hspa";

    public CellHspaSettingPhase() {
        super(name, installDisplayName);
    }
}
