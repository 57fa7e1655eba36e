/*
 * Phase for creating the User Data Protocol Stack; the constructor forwards its static name and
 * display text to AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class UserDataProtocolStackCreationPhase extends AbstractInstallationPhase {

    public static String name = "UserDataProtocolStackCreationPhase";
    public static String installDisplayName = "Creating User Data Protocol Stack";

    public UserDataProtocolStackCreationPhase() {
        super(name, installDisplayName);
    }
}
