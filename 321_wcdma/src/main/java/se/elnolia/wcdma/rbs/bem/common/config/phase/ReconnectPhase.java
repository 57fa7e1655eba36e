/*
 * Installation phase named ReconnectPhase; PhaseOrder gives it its own main transaction, right
 * after the one that sets and resets IP addresses.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class ReconnectPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "ReconnectPhase";
    public static String installDisplayName = "Reconnecting to node, due to O&M IP-Address change";

    public ReconnectPhase() {
        super(name, installDisplayName);
    }
}
