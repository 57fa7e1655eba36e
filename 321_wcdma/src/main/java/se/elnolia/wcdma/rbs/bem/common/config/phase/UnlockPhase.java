/*
 * Unlock phase; the constructor forwards its static name and display text to
 * AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class UnlockPhase extends AbstractInstallationPhase {

    public static String name = "UnlockPhase";
    public static String installDisplayName = "Unlocking";

    public UnlockPhase() {
        super(name, installDisplayName);
    }
}
