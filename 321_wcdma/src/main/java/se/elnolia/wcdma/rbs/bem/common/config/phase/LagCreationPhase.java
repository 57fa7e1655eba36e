/*
 * Gives the base phase its static name and display text for installing Lag MOs, matched by name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Lag MOs.
 */
public class LagCreationPhase extends AbstractInstallationPhase {
    public static String name = "LagCreationPhase";
    public static String installDisplayName = "Installing Lag MOs";

    public LagCreationPhase() {
        super(name, installDisplayName);
    }
}
