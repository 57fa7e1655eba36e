/*
 * Represents a plug-in unit device as an equipment managed object with a FRO proxy. Its
 * administrative and operational states come from the inherited attribute lookup, read under the
 * caller's coordinator and returned as plain ints.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A device of a plug-in unit, with its FRO; its states are read from the FRO.
 */
public class PiuDeviceMoImpl extends EquipmentFroMo implements PiuDeviceMo {

    PiuDeviceMoImpl(ManagedObject parent, String type, String identity, Attr[] table, AttrList attributes, FroProxy proxy,
            Coordinator coordinator) throws MoAccessException {
        super(parent, type, identity, table, attributes, proxy, coordinator);
    }

    public int getAdministrativeState(Coordinator coordinator) throws MoAccessException {
        // The stored value is cast to Integer and unboxed. A value of another type therefore
        // raises ClassCastException, and a null value raises NullPointerException.
        return ((Integer) getAttribute("administrativeState", coordinator)).intValue();
    }

    public int getOperationalState(Coordinator coordinator) throws MoAccessException {
        return ((Integer) getAttribute("operationalState", coordinator)).intValue();
    }
}
