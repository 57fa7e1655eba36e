/*
 * Defines the installation phase "AuxUnitDbControlledCreationPhase", which shows "Installing Aux
 * Unit Db Controlled MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Aux Unit Db Controlled MOs.
 */
public class AuxUnitDbControlledCreationPhase extends AbstractInstallationPhase {
    public static String name = "AuxUnitDbControlledCreationPhase";
    public static String installDisplayName = "Installing Aux Unit Db Controlled MOs";

    public AuxUnitDbControlledCreationPhase() {
        super(name, installDisplayName);
    }
}
