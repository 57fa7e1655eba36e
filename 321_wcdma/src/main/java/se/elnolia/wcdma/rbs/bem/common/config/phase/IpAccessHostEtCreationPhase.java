/*
 * Gives the base phase its static name and display text for installing Ip Access Host Et MOs;
 * resource items match that name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Ip Access Host Et MOs.
 */
public class IpAccessHostEtCreationPhase extends AbstractInstallationPhase {
    public static String name = "IpAccessHostEtCreationPhase";
    public static String installDisplayName = "Installing Ip Access Host Et MOs";

    public IpAccessHostEtCreationPhase() {
        super(name, installDisplayName);
    }
}
