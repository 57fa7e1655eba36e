/*
 * Installation phase named JvmRestartingPhase whose display text warns against closing popup
 * windows; PhaseOrder's default list does not contain it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Performs a restart of the JVM
 * 
 */
public class JvmRestartingPhase extends AbstractInstallationPhase {
    public static String name = "JvmRestartingPhase";
    public static String installDisplayName = "Restart JVM. Do not close any popup-window while restoring connection to node.";

    public JvmRestartingPhase() {
        super(name, installDisplayName);
    }
}
