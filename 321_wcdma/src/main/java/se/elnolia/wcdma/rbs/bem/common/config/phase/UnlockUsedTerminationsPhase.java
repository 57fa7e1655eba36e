/*
 * Phase for unlocking used terminations; the constructor forwards the static name and display text
 * to AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class UnlockUsedTerminationsPhase extends AbstractInstallationPhase {

    public static String name = "UnlockUsedTerminationsPhase";
    public static String installDisplayName = "Unlocking all used terminations";

    public UnlockUsedTerminationsPhase() {
        super(name, installDisplayName);
    }

}
