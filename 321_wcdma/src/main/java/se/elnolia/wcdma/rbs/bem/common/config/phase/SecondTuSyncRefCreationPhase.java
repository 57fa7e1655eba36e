/*
 * Phase for the second TU Sync Ref; the constructor forwards the static name and display text to
 * AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class SecondTuSyncRefCreationPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "SecondTuSyncRefCreationPhase";
    public static String installDisplayName = "Installing second TU Sync Ref";

    public SecondTuSyncRefCreationPhase() {
        super(name, installDisplayName);
    }

}
