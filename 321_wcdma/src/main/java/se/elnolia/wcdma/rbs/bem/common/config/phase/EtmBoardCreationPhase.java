/*
 * Defines the installation phase "EtmBoardCreationPhase", which shows "Installing Etm Board MOs"
 * while it runs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Etm Board MOs.
 */
public class EtmBoardCreationPhase extends AbstractInstallationPhase {
    public static String name = "EtmBoardCreationPhase";
    public static String installDisplayName = "Installing Etm Board MOs";

    public EtmBoardCreationPhase() {
        super(name, installDisplayName);
    }
}
