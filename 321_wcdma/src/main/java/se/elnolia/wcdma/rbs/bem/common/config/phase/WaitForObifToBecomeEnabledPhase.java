/*
 * Phase waiting for OBIF to be ENABLED; its display field is spelled installationDisplayName,
 * unlike the installDisplayName of sibling phases, and goes to AbstractInstallationPhase with the
 * name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class WaitForObifToBecomeEnabledPhase extends AbstractInstallationPhase implements Phase {

    public static String name = "WaitForObifToBecomeEnabledPhase";
    public static String installationDisplayName = "Waiting for OBIF to become ENABLED";

    public WaitForObifToBecomeEnabledPhase() {
        super(name, installationDisplayName);
    }
}
