/*
 * Defines the installation phase "AuxUnitAuxControlledCreationPhase", which shows "Installing Aux
 * Unit Aux Controlled MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Aux Unit Aux Controlled MOs.
 */
public class AuxUnitAuxControlledCreationPhase extends AbstractInstallationPhase {
    public static String name = "AuxUnitAuxControlledCreationPhase";
    public static String installDisplayName = "Installing Aux Unit Aux Controlled MOs";

    public AuxUnitAuxControlledCreationPhase() {
        super(name, installDisplayName);
    }
}
