/*
 * Installation phase named IpValidationPhase; PhaseOrder runs it outside any transaction, after
 * Dummy3Phase and before configuration version creation.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class IpValidationPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "IpValidationPhase";
    public static String installDisplayName = "Validating IP configuration before CV creation";

    public IpValidationPhase() {
        super(name, installDisplayName);
    }
}
