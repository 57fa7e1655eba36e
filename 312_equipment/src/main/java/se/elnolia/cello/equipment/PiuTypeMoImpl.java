/*
 * Holds a board type's product data, its role and its default count of allowed sequential restarts
 * as the attributes of an EquipmentFroMo that has no FRO proxy. Each getter reads one attribute by
 * name through value(), within the caller's transaction coordinator, and casts the result to the
 * expected type.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.equipment.intma.PiuTypeAccess;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The PiuType MO: a type of board, its product data, its role (1 a main processor board, which
 * has a general processor unit) and the number of restarts in a row that a board of the type is
 * allowed by default. The plug-in units of the type refer to it and reserve it.
 */
public class PiuTypeMoImpl extends EquipmentFroMo implements PiuTypeAccess {

    PiuTypeMoImpl(ManagedObject parent, String identity, Attr[] table, AttrList attributes, Coordinator coordinator)
            throws MoAccessException {
        // The MO class is always PiuType and the proxy is always null here, whatever the factory
        // was given.
        super(parent, "PiuType", identity, table, attributes, null, coordinator);
    }

    public String getProductName(Coordinator coordinator) throws MoAccessException {
        // The string getters return the stored value as it is, with no default or trimming applied
        // here.
        return (String) value("productName", coordinator);
    }

    public String getProductNumber(Coordinator coordinator) throws MoAccessException {
        return (String) value("productNumber", coordinator);
    }

    public String getProductRevision(Coordinator coordinator) throws MoAccessException {
        return (String) value("productRevision", coordinator);
    }

    public String getProductionDate(Coordinator coordinator) throws MoAccessException {
        return (String) value("productionDate", coordinator);
    }

    public int getRole(Coordinator coordinator) throws MoAccessException {
        // role and defAllowedSeqRestarts are integer entries, so the value is cast to Integer and
        // unboxed; a null value would throw NullPointerException.
        return ((Integer) value("role", coordinator)).intValue();
    }

    public int getDefAllowedSeqRestarts(Coordinator coordinator) throws MoAccessException {
        return ((Integer) value("defAllowedSeqRestarts", coordinator)).intValue();
    }
}
