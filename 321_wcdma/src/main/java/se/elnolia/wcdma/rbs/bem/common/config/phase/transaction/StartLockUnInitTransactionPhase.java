/*
 * Start phase for the lock and un-init transaction, counterpart by name to
 * EndLockUnInitTransactionPhase; the constructor forwards the static name and display text to
 * AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.transaction;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AbstractInstallationPhase;

public class StartLockUnInitTransactionPhase extends AbstractInstallationPhase {
    public static String name = "StartLockUnInitTransactionPhase";

    public static String installDisplayName = "Starting lock and un-init sector phase transaction";

    public StartLockUnInitTransactionPhase() {
        super(name, installDisplayName);
    }
}
