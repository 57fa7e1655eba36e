/*
 * Holds a phase's name and display text, which the subclass constructor sets once and the Phase
 * getters return unchanged. toString gives only the name, so a printed or logged phase shows the
 * same key that resource items compare with.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

import se.elnolia.wcdma.rbs.bem.common.config.phase.Phase;

/**
 * Base of the uninstallation phases: a name and the text shown while the phase runs.
 */
public abstract class AbstractUninstallationPhase implements Phase {

    /** The name of the phase. */
    private final String name;

    /** The text shown while the phase runs. */
    private final String installDisplayName;

    protected AbstractUninstallationPhase(String name, String installDisplayName) {
        this.name = name;
        this.installDisplayName = installDisplayName;
    }

    public String getName() {
        return name;
    }

    public String getInstallDisplayName() {
        return installDisplayName;
    }

    public String toString() {
        return name;
    }
}
