/*
 * Contract for creating a SubrackProdType MO during the upgrade under a given parent and identity,
 * with its product data, user label and two int settings given in the same coordinator call; the
 * result is the new MO's read view.
 */
package se.elnolia.cello.equipment.suaccess;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * How the software upgrade creates SubrackProdType MOs.
 */
public interface SubrackProdTypeMoFactorySU_Access {

    SubrackProdTypeMoSU_Access createMoAtUpgrade2(ManagedObject parent, String identity, String productNumber,
            String productRevision, String userLabel, int transmissionType, int fanConfiguration,
            Coordinator coordinator) throws MoAccessException;
}
