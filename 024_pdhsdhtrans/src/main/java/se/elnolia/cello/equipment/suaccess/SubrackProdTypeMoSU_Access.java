/*
 * Read view of a SubrackProdType MO, as the factory interface returns it; each getter reads one
 * product attribute within the given coordinator and may throw MoAccessException.
 */
package se.elnolia.cello.equipment.suaccess;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * What the software upgrade reads of a SubrackProdType MO.
 */
public interface SubrackProdTypeMoSU_Access {

    String getProductNumber(Coordinator coordinator) throws MoAccessException;

    String getProductRevision(Coordinator coordinator) throws MoAccessException;
}
