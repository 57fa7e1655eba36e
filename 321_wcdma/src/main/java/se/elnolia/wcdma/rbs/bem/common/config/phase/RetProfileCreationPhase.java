/*
 * Ret profile creation phase; its constructor passes the static name and display text to
 * AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class RetProfileCreationPhase extends AbstractInstallationPhase {

    public static String name = "RetProfileCreationPhase";
    public static String installDisplayName = "Creating ret profile";

    public RetProfileCreationPhase() {
        super(name, installDisplayName);
    }
}
