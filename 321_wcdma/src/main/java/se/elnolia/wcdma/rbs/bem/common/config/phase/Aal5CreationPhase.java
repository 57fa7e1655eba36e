/*
 * Defines the installation phase named "Aal5CreationPhase", labelled "Installing Aal5 MOs" while
 * it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Aal5 MOs.
 */
public class Aal5CreationPhase extends AbstractInstallationPhase {
    public static String name = "Aal5CreationPhase";
    public static String installDisplayName = "Installing Aal5 MOs";

    public Aal5CreationPhase() {
        super(name, installDisplayName);
    }
}
