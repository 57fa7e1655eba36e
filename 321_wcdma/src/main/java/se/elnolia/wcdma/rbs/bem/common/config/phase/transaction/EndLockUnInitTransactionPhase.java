/*
 * Ends the lock and un-init transaction; its display text matches that of EndMainTransactionPhase
 * exactly, so only the static name tells the two apart.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.transaction;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AbstractInstallationPhase;

public class EndLockUnInitTransactionPhase extends AbstractInstallationPhase {
    public static String name = "EndLockUnInitTransactionPhase";

    public static String installDisplayName = "Ending  transaction";

    public EndLockUnInitTransactionPhase() {
        super(name, installDisplayName);
    }
}
