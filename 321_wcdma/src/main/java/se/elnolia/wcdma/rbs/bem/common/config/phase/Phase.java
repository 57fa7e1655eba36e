package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * An installation or uninstallation phase. The resource items do the work of a phase when the RBS installs them with its name.
 */
public interface Phase {

    /**
     * Returns the name of the phase, the key that the resource items compare with.
     */
    String getName();

    /**
     * Returns the text shown while the phase runs.
     */
    String getInstallDisplayName();

}
