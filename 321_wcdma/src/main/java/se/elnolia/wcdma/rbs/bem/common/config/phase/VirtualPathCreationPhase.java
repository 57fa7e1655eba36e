/*
 * Virtual path creation phase; the constructor forwards its static name and display text to
 * AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class VirtualPathCreationPhase extends AbstractInstallationPhase implements Phase {

    public static String name = "VirtualPathCreationPhase";
    public static String installDisplayName = "Creating virtual path";

    public VirtualPathCreationPhase() {
        super(name, installDisplayName);
    }

}
