/*
 * Factory for PiuDevice MOs whose parent must be a PlugInUnit, with only a userLabel attribute;
 * createMo runs the base checks, and the overridden newMo then builds a PiuDeviceMoImpl with the
 * proxy this instance was made with. It is not a singleton, so each instance keeps its own proxy.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Makes the PiuDevice MOs (a device of a plug-in unit), each with its FRO on the plug-in unit device service, through the proxy it is given.
 */
public class PiuDeviceMoFactory extends EquipmentFroMoFactory {

    /** The attributes of a PiuDevice MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
    };

    public PiuDeviceMoFactory(FroProxy proxy) {
        super("PiuDevice", new String[] { "PlugInUnit" }, ATTRIBUTES, proxy);
    }

    ManagedObject newMo(ManagedObject parent, String type, String identity, EquipmentFroMo.Attr[] table,
            AttrList attributes, FroProxy proxy, Coordinator coordinator) throws MoAccessException {
        return new PiuDeviceMoImpl(parent, type, identity, table, attributes, proxy, coordinator);
    }
}
