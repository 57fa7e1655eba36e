/*
 * Defines the installation phase "CellAndCarrierCreationPhase", which shows "Installing Cell And
 * Carrier MOs" while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Cell And Carrier MOs.
 */
public class CellAndCarrierCreationPhase extends AbstractInstallationPhase {
    public static String name = "CellAndCarrierCreationPhase";
    public static String installDisplayName = "Installing Cell And Carrier MOs";

    public CellAndCarrierCreationPhase() {
        super(name, installDisplayName);
    }
}
