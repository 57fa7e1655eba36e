/*
 * Defines the installation phase "BaseBandPoolCreationPhase", which shows "Installing Base Band
 * Pool MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Base Band Pool MOs.
 */
public class BaseBandPoolCreationPhase extends AbstractInstallationPhase {
    public static String name = "BaseBandPoolCreationPhase";
    public static String installDisplayName = "Installing Base Band Pool MOs";

    public BaseBandPoolCreationPhase() {
        super(name, installDisplayName);
    }
}
