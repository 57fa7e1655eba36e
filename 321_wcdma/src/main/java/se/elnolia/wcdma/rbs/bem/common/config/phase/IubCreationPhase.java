/*
 * Installation phase named IubCreationPhase; PhaseOrder runs it after the transport control
 * protocol phase and before both NBAP phases.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Install Iub configuration
 * 
 */
public class IubCreationPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "IubCreationPhase";
    public static String installDisplayName = "Installing";

    public IubCreationPhase() {
        super(name, installDisplayName);
    }
}
