/*
 * Defines the installation phase "AntennaBranchCreationPhase", which shows "Installing Antenna
 * Branch MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Antenna Branch MOs.
 */
public class AntennaBranchCreationPhase extends AbstractInstallationPhase {
    public static String name = "AntennaBranchCreationPhase";
    public static String installDisplayName = "Installing Antenna Branch MOs";

    public AntennaBranchCreationPhase() {
        super(name, installDisplayName);
    }
}
