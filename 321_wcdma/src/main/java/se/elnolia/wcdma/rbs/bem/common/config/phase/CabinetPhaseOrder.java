/*
 * Extends the default PhaseOrder for the cabinet installation by inserting four phases, each
 * anchored on ConfigurationVersionCreationPhase.name. A main transaction is started, the basic
 * configuration and the ET-MFX boards are cleaned up, and the transaction is ended.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.EndMainTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartMainTransactionPhase;

/**
 * The order in which the installation phases shall be executed when performing the cabinet installation: the default order with a
 * main transaction that cleans up the basic configuration (BasicCVCleanupPhase, EtmfxCleanupPhase) before the configuration version
 * is created.
 */
public class CabinetPhaseOrder extends PhaseOrder {

    /**
     * Each phase goes before ConfigurationVersionCreationPhase, so they stand in the order inserted.
     */
    public CabinetPhaseOrder() {
        // The call order matters: inserting the start first and the end last keeps both cleanup
        // phases between them.
        insertPhase(new StartMainTransactionPhase(), ConfigurationVersionCreationPhase.name);
        insertPhase(new BasicCVCleanupPhase(), ConfigurationVersionCreationPhase.name);
        insertPhase(new EtmfxCleanupPhase(), ConfigurationVersionCreationPhase.name);
        insertPhase(new EndMainTransactionPhase(), ConfigurationVersionCreationPhase.name);
    }
}
