/*
 * Supplies the static name and display text of the phase that sets generic attributes, which
 * resource items match by name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Setting generic attributes.
 */
public class GenericSettingsPhase extends AbstractInstallationPhase {
    public static String name = "GenericSettingsPhase";
    public static String installDisplayName = "Setting generic attributes";

    public GenericSettingsPhase() {
        super(name, installDisplayName);
    }
}
