/*
 * Support system startup phase; the constructor forwards the static name and display text to
 * AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class SupportSystemStartupPhase extends AbstractInstallationPhase {

    public static String name = "SupportSystemStartupPhase";
    public static String installDisplayName = "Startup Support System";

    public SupportSystemStartupPhase() {
        super(name, installDisplayName);
    }
}
