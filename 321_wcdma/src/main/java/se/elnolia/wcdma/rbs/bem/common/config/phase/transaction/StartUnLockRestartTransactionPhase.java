/*
 * Start phase for the unlock and restart transaction, counterpart by name to
 * EndUnLockRestartTransactionPhase; the constructor forwards the static name and display text to
 * AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.transaction;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AbstractInstallationPhase;

public class StartUnLockRestartTransactionPhase extends AbstractInstallationPhase {
    public static String name = "StartUnLockRestartTransactionPhase";

    public static String installDisplayName = "Starting unlock and restart phase transaction";

    public StartUnLockRestartTransactionPhase() {
        super(name, installDisplayName);
    }

}
