/*
 * Defines the installation phase "EcPortCreationPhase", which shows "Installing Ec Port MOs" while
 * it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Ec Port MOs.
 */
public class EcPortCreationPhase extends AbstractInstallationPhase {
    public static String name = "EcPortCreationPhase";
    public static String installDisplayName = "Installing Ec Port MOs";

    public EcPortCreationPhase() {
        super(name, installDisplayName);
    }
}
