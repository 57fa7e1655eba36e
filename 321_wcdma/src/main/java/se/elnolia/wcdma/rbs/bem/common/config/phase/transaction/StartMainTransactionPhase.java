/*
 * Counterpart by name to EndMainTransactionPhase; the constructor forwards the static name and
 * display text to AbstractInstallationPhase, and the class keeps no state of its own.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.transaction;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AbstractInstallationPhase;

/**
 * This Phase begins the main transaction.
 * 
 */
public class StartMainTransactionPhase extends AbstractInstallationPhase {
    public static String name = "StartMainTransactionPhase";

    public static String installDisplayName = "Starting  transaction";

    public StartMainTransactionPhase() {
        super(name, installDisplayName);
    }

}
