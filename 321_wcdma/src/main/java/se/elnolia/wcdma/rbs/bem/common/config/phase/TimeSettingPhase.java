/*
 * Time setting phase; the constructor forwards its static name and display text to
 * AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class TimeSettingPhase extends AbstractInstallationPhase implements Phase {

    public static String name = "TimeSettingPhase";
    public static String installDisplayName = "Setting time";

    public TimeSettingPhase() {
        super(name, installDisplayName);
    }

}
