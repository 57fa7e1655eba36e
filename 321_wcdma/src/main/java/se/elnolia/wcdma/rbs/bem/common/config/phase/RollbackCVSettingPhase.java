/*
 * Companion by name to RollbackCVCreationPhase; its constructor only forwards the static name and
 * display text to AbstractInstallationPhase, keeping no state of its own.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Phase that sets a rollback CV as startable.
 * 
 */
public class RollbackCVSettingPhase extends AbstractInstallationPhase implements Phase {

    public static String name = "RollbackCVSettingPhase";

    public static String installDisplayName = "Setting of a Rollback Configuration Version as startable";

    public RollbackCVSettingPhase() {
        super(name, installDisplayName);
    }

}
