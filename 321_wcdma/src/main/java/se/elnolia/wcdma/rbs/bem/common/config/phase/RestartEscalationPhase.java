/*
 * Installation phase named RestartEscalationPhase with its display text; PhaseOrder's default list
 * does not contain it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Turns off autoCV
 * 
 * 
 */
public class RestartEscalationPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "RestartEscalationPhase";
    public static String installDisplayName = "Turn off autoCV";

    public RestartEscalationPhase() {
        super(name, installDisplayName);
    }
}
