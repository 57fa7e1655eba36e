/*
 * Installation phase named NodeRestartPhase; PhaseOrder runs it last, alone in its own main
 * transaction.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class NodeRestartPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "NodeRestartPhase";
    public static String installDisplayName = "Restarting the node";

    public NodeRestartPhase() {
        super(name, installDisplayName);
    }
}
