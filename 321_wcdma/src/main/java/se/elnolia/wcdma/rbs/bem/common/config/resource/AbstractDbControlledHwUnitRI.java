/*
 * Adds nothing to AbstractHwUnitRI but the type: the constructor forwards every argument
 * unchanged, so each subclass supplies its whole phase list, including creation and deletion
 * phases if it needs them.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * A hardware unit that the node database controls: AbstractHwUnitRI creates it in HwUnitDbControlledCreationPhase and deletes it
 * in HwUnitDbControlledDeletionPhase when those phases are among the phases of the subclass.
 */
public abstract class AbstractDbControlledHwUnitRI extends AbstractHwUnitRI implements ResourceItem {

    public AbstractDbControlledHwUnitRI(String name, Rbs rbs, String piuTypeProductName, String piuTypeProductNumber,
            String[] installationPhases) {
        super(name, rbs, piuTypeProductName, piuTypeProductNumber, installationPhases);
    }
}
