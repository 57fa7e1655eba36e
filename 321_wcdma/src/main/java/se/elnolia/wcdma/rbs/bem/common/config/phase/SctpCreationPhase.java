/*
 * SCTP creation phase whose constructor forwards its static name and the generic display text
 * "Installing" to AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Phase responsible for creating SCTP.
 * 
 * 
 */
public class SctpCreationPhase extends AbstractInstallationPhase implements Phase {

    public static String name = "SctpCreationPhase";
    public static String installDisplayName = "Installing";

    public SctpCreationPhase() {
        super(name, installDisplayName);
    }

}
