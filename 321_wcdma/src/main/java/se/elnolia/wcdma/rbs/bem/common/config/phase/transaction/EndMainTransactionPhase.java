/*
 * Main transaction end phase; the constructor forwards the static name and display text to
 * AbstractInstallationPhase, and that text is shared with EndLockUnInitTransactionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.transaction;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AbstractInstallationPhase;

public class EndMainTransactionPhase extends AbstractInstallationPhase {
    public static String name = "EndMainTransactionPhase";

    public static String installDisplayName = "Ending  transaction";

    public EndMainTransactionPhase() {
        super(name, installDisplayName);
    }
}
