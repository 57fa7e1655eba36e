/*
 * Defines the installation phase "AuxPlugInUnitCreationPhase", which shows "Installing Aux Plug In
 * Unit MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Aux Plug In Unit MOs.
 */
public class AuxPlugInUnitCreationPhase extends AbstractInstallationPhase {
    public static String name = "AuxPlugInUnitCreationPhase";
    public static String installDisplayName = "Installing Aux Plug In Unit MOs";

    public AuxPlugInUnitCreationPhase() {
        super(name, installDisplayName);
    }
}
