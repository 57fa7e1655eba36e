/*
 * Provides the shared base for installation phases, storing an immutable name and display text
 * given at construction. The name also serves as toString. Subclasses pass their own static name
 * and display text to the constructor.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Base of the installation phases: a name and the text shown while the phase runs.
 */
public abstract class AbstractInstallationPhase implements Phase {

    /** The name of the phase. */
    private final String name;

    /** The text shown while the phase runs. */
    private final String installDisplayName;

    protected AbstractInstallationPhase(String name, String installDisplayName) {
        this.name = name;
        this.installDisplayName = installDisplayName;
    }

    public String getName() {
        return name;
    }

    public String getInstallDisplayName() {
        return installDisplayName;
    }

    /**
     * Returns the identifier, not the display text, so logs and string comparisons see the phase
     * name.
     */
    public String toString() {
        return name;
    }
}
