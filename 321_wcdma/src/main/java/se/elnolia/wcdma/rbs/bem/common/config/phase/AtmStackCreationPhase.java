/*
 * Defines the installation phase "AtmStackCreationPhase", which shows "Installing Atm Stack MOs"
 * while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Atm Stack MOs.
 */
public class AtmStackCreationPhase extends AbstractInstallationPhase {
    public static String name = "AtmStackCreationPhase";
    public static String installDisplayName = "Installing Atm Stack MOs";

    public AtmStackCreationPhase() {
        super(name, installDisplayName);
    }
}
