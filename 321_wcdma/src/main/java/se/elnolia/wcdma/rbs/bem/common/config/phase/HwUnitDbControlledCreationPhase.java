/*
 * Supplies the static name and display text of the phase for Hw Unit Db Controlled MOs; resource
 * items take part by listing that name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Hw Unit Db Controlled MOs.
 */
public class HwUnitDbControlledCreationPhase extends AbstractInstallationPhase {
    public static String name = "HwUnitDbControlledCreationPhase";
    public static String installDisplayName = "Installing Hw Unit Db Controlled MOs";

    public HwUnitDbControlledCreationPhase() {
        super(name, installDisplayName);
    }
}
