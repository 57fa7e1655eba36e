/*
 * Installation phase named LockPhase and displayed as Locking; PhaseOrder's default list does not
 * contain it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class LockPhase extends AbstractInstallationPhase {
    public static String name = "LockPhase";
    public static String installDisplayName = "Locking";

    public LockPhase() {
        super(name, installDisplayName);
    }
}
