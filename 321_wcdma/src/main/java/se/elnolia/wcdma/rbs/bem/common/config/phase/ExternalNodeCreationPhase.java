/*
 * Supplies the static name and display text of the external node installation phase; resource
 * items join it by listing that name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing External Node MOs.
 */
public class ExternalNodeCreationPhase extends AbstractInstallationPhase {
    public static String name = "ExternalNodeCreationPhase";
    public static String installDisplayName = "Installing External Node MOs";

    public ExternalNodeCreationPhase() {
        super(name, installDisplayName);
    }
}
