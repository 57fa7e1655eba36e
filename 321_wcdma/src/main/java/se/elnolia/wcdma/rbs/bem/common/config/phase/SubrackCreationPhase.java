/*
 * Subrack creation phase covering all subracks; the constructor forwards its static name and
 * display text to AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class SubrackCreationPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "SubrackCreationPhase";

    public static String installDisplayName = "Installing all subracks";

    public SubrackCreationPhase() {
        super(name, installDisplayName);
    }

}
