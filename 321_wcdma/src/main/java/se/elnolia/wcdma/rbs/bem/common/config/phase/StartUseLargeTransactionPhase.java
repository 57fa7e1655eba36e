/*
 * Large-transaction start phase; the constructor forwards its static name and display text to
 * AbstractInstallationPhase, and the class holds no other state.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class StartUseLargeTransactionPhase extends AbstractInstallationPhase implements Phase {

    public static String name = "StartUseLargeTransactionPhase";
    public static String installDisplayName = "Starting large transaction";

    public StartUseLargeTransactionPhase() {
        super(name, installDisplayName);
    }
}
