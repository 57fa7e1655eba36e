/*
 * Gives the base phase its static name and display text for installing Ip Access Host Gpb MOs;
 * resource items match that name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Ip Access Host Gpb MOs.
 */
public class IpAccessHostGpbCreationPhase extends AbstractInstallationPhase {
    public static String name = "IpAccessHostGpbCreationPhase";
    public static String installDisplayName = "Installing Ip Access Host Gpb MOs";

    public IpAccessHostGpbCreationPhase() {
        super(name, installDisplayName);
    }
}
