/*
 * Read-only view of a PiuType MO for the plug-in units that reserve it. The product data, role and
 * default restarts are exposed through getters that each read through the caller's coordinator.
 */
package se.elnolia.cello.equipment.intma;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The PiuType MO (the product data and properties of a board type) as the plug-in units of the
 * type, which reserve it, see it.
 */
public interface PiuTypeAccess extends ManagedObject, Reservable {

    /**
     * Each getter reads through the given coordinator and throws MoAccessException when the MO
     * cannot be read.
     */
    String getProductName(Coordinator coordinator) throws MoAccessException;

    String getProductNumber(Coordinator coordinator) throws MoAccessException;

    String getProductRevision(Coordinator coordinator) throws MoAccessException;

    String getProductionDate(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the role of the boards of the type (their standby capability)
     */
    int getRole(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the number of restarts in a row that a board of the type is allowed by default
     */
    int getDefAllowedSeqRestarts(Coordinator coordinator) throws MoAccessException;
}
