/*
 * End phase for the unlock and restart transaction, counterpart by name to
 * StartUnLockRestartTransactionPhase; the constructor forwards the static name and display text to
 * AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.transaction;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AbstractInstallationPhase;

public class EndUnLockRestartTransactionPhase extends AbstractInstallationPhase {
    public static String name = "EndUnLockRestartTransactionPhase";

    public static String installDisplayName = "Ending unlock and restart phase transaction";

    public EndUnLockRestartTransactionPhase() {
        super(name, installDisplayName);
    }
}
