/*
 * Declares how the board MO in a slot reports its states, its unit type and its resource id within
 * a transaction, plus a default getId that needs no coordinator.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The PlugInUnit MO: the board in a slot (its parent).
 */
public interface PlugInUnitMo extends ManagedObject, PlugInUnitMaoi {

    int getAdministrativeState(Coordinator coordinator) throws MoAccessException;

    int getOperationalState(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the board type, as its plug-in unit type names it
     */
    String getUnitType(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the resource id of the board (subrack, slot) on the node's internal links
     */
    int getResourceId(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the id of the board: its PlugInUnit identity, a number
     */
    default int getId() {
        // Parses the naming attribute, so identity "3" gives 3. An identity that is not a decimal
        // integer throws NumberFormatException, and no transaction is consulted.
        return Integer.parseInt(getNamingAttributeValue());
    }
}
