/*
 * Factory for MediumAccessUnit MOs whose parent may be a PlugInUnit or a GeneralProcessorUnit; it
 * keeps the base newMo, so each is a plain EquipmentFroMo with only userLabel and the given proxy.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;

/**
 * Makes the MediumAccessUnit MOs (an Ethernet medium access unit of a board), each with its FRO on the IPOM Ethernet MAU service, through the proxy it is given.
 */
public class MediumAccessUnitMoFactory extends EquipmentFroMoFactory {

    /** The attributes of a MediumAccessUnit MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.string("userLabel", false, true, 128),
    };

    public MediumAccessUnitMoFactory(FroProxy proxy) {
        super("MediumAccessUnit", new String[] { "PlugInUnit", "GeneralProcessorUnit" }, ATTRIBUTES, proxy);
    }
}
