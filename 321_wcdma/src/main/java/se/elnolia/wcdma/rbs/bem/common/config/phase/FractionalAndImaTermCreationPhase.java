/*
 * Supplies the static name and display text of the phase for Fractional And Ima Term MOs; resource
 * items join it by listing that name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Installing Fractional And Ima Term MOs.
 */
public class FractionalAndImaTermCreationPhase extends AbstractInstallationPhase {
    public static String name = "FractionalAndImaTermCreationPhase";
    public static String installDisplayName = "Installing Fractional And Ima Term MOs";

    public FractionalAndImaTermCreationPhase() {
        super(name, installDisplayName);
    }
}
