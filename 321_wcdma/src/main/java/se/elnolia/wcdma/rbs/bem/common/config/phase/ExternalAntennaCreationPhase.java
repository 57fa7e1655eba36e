/*
 * Gives the base phase its static name and display text; resource items that list this name
 * install their external antenna MOs in it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing External Antenna MOs.
 */
public class ExternalAntennaCreationPhase extends AbstractInstallationPhase {
    public static String name = "ExternalAntennaCreationPhase";
    public static String installDisplayName = "Installing External Antenna MOs";

    public ExternalAntennaCreationPhase() {
        super(name, installDisplayName);
    }
}
