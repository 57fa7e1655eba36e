package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Create NBAP Dedicated top MO with children for main slot
 * 
 */
public class NbapDedicatedCreationPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "NbapDedicatedCreationPhase";
    /**
     * Added right after NbapCommonCreationPhase; the display text alone cannot identify it.
     */
    public static String installDisplayName = "Installing";

    public NbapDedicatedCreationPhase() {
        super(name, installDisplayName);
    }
}
