/*
 * Installation phase named OilOperationModeSettingPhase; PhaseOrder runs it right after
 * IpAtmLinkCreationPhase, as the last phase before that main transaction ends.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Sets the OILOperationMode to non-TNMME (TNMMESimSwitch=false)
 * 
 * 
 */
public class OilOperationModeSettingPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "OilOperationModeSettingPhase";
    public static String installDisplayName = "Setting OilOperation";

    public OilOperationModeSettingPhase() {
        super(name, installDisplayName);
    }
}
