package se.elnolia.cello.upgradepackage.main.interfaces;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The UpgradePackage MO: one software upgrade package of the node.
 */
public interface UpgradePackageMo extends ManagedObject {

    /**
     * @return the state of the package (2 and 3: an upgrade with it is in progress)
     */
    int getState(Coordinator coordinator) throws MoAccessException;
}
