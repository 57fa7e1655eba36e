package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Phase responsible for updating the configuration when changing repertoires for RBS 3303.
 * 
 *
 */
public class UpdateConfigurationFor3303Phase extends AbstractInstallationPhase implements Phase {
    /**
     * These constants are final and upper-case, so callers use NAME, not the name field that other
     * phases expose.
     */
    public static final String NAME = "UpdateConfigurationFor3303Phase";

    public static final String INSTALL_DISPLAY_NAME = "Updating configuration when changing repertores for RBS3303. This may take a while...";

    public UpdateConfigurationFor3303Phase() {
        super(NAME, INSTALL_DISPLAY_NAME);
    }
}
