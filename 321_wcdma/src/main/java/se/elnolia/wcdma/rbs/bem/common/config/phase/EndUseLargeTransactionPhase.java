/*
 * Defines the phase "EndUseLargeTransactionPhase", which shows "Ending large transaction" and
 * closes the transaction begun by StartUseLargeTransactionPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Ends the large transaction that StartUseLargeTransactionPhase began.
 */
public class EndUseLargeTransactionPhase extends AbstractInstallationPhase {
    public static String name = "EndUseLargeTransactionPhase";
    public static String installDisplayName = "Ending large transaction";

    public EndUseLargeTransactionPhase() {
        super(name, installDisplayName);
    }
}
