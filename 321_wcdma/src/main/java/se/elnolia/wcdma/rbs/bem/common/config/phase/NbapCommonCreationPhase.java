package se.elnolia.wcdma.rbs.bem.common.config.phase;

/**
 * Create NBAP Common top MO with children for main slot
 * 
 */

public class NbapCommonCreationPhase extends AbstractInstallationPhase implements Phase {
    public static String name = "NbapCommonCreationPhase";
    /**
     * Same display text as Iub and NbapDedicated; the name is the only unique key.
     */
    public static String installDisplayName = "Installing";

    public NbapCommonCreationPhase() {
        super(name, installDisplayName);
    }
}
