/*
 * Declares the CaxFanUnit MO type to the shared factory, with Subrack as its parent type. It has
 * an optional, writable userLabel of at most 128 characters and a mandatory fanNumber from 0 to 15
 * that a set cannot change. Its FRO is handled through the given proxy.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;

/**
 * Makes the CaxFanUnit MOs (a fan unit of a subrack), each with its FRO on the OSA fan unit service, through the proxy it is given.
 */
public class CaxFanUnitMoExtendFactory extends EquipmentFroMoFactory {

    /** The attributes of a CaxFanUnit MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
        EquipmentFroMo.integer("fanNumber", true, false, 0, 15, 0),
    };

    public CaxFanUnitMoExtendFactory(FroProxy proxy) {
        super("CaxFanUnit", new String[] { "Subrack" }, ATTRIBUTES, proxy);
    }
}
