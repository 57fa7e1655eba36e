/*
 * Gives the base phase its static name and display text; resource items that list this name do
 * their external alarm and control work in it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing External Alarm And Control MOs.
 */
public class ExternalAlarmAndControlCreationPhase extends AbstractInstallationPhase {
    public static String name = "ExternalAlarmAndControlCreationPhase";
    public static String installDisplayName = "Installing External Alarm And Control MOs";

    public ExternalAlarmAndControlCreationPhase() {
        super(name, installDisplayName);
    }
}
