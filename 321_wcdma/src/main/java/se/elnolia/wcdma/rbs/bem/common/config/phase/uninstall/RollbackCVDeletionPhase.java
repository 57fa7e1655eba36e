/*
 * A phase that only passes its static name and display text to its superclass; unlike the other
 * phases in this package it extends AbstractInstallationPhase and declares Phase directly rather
 * than extending AbstractUninstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AbstractInstallationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.Phase;

public class RollbackCVDeletionPhase extends AbstractInstallationPhase implements Phase {

    public static String name = "RollbackCVDeletionPhase";

    public static String installDisplayName = "Deletion of a Rollback Configuration Version";

    /**
     * Constructor
     */
    public RollbackCVDeletionPhase() {
        super(name, installDisplayName);
    }
}
