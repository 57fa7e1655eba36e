/*
 * Defines the installation phase "AtmPortCreationPhase", which shows "Installing Atm Port MOs"
 * while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Atm Port MOs.
 */
public class AtmPortCreationPhase extends AbstractInstallationPhase {
    public static String name = "AtmPortCreationPhase";
    public static String installDisplayName = "Installing Atm Port MOs";

    public AtmPortCreationPhase() {
        super(name, installDisplayName);
    }
}
