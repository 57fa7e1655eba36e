/*
 * Installation phase named PhysPathTermCreationPhase; PhaseOrder runs it first in the ATM chain,
 * before FractionalAndImaTermCreationPhase and AtmPortCreationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class PhysPathTermCreationPhase extends AbstractInstallationPhase {
    public static String name = "PhysPathTermCreationPhase";
    public static String installDisplayName = "Creating all physical path terminations";

    public PhysPathTermCreationPhase() {
        super(name, installDisplayName);
    }
}
