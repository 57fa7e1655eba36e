/*
 * Declares the AppUnit MO type to the shared EquipmentFroMoFactory, with PlugInUnit as its parent
 * type. Its only attribute is an optional, writable userLabel of at most 128 characters, and its
 * FRO is handled through the given proxy.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;

/**
 * Makes the AppUnit MOs (an application unit of a plug-in unit), each with its FRO on the OSA application unit service, through the proxy it is given.
 */
public class AppUnitMoFactory extends EquipmentFroMoFactory {

    /** The attributes of a AppUnit MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
    };

    public AppUnitMoFactory(FroProxy proxy) {
        super("AppUnit", new String[] { "PlugInUnit" }, ATTRIBUTES, proxy);
    }
}
