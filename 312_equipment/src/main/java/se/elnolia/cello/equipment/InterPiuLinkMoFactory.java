/*
 * Factory for InterPiuLink MOs whose parent must be Equipment; its table holds the two Slot
 * references primaryPiuSlot and secondaryPiuSlot plus a userLabel. newMo is overridden so
 * createMo, after the base checks, builds an InterPiuLinkMoImpl, whose getters read those
 * references back. It is not a singleton: each instance carries the proxy it was made with.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Makes the InterPiuLink MOs (the link between the boards of two slots, the primary and the secondary), each with its FRO on the OSA inter-PIU link service, through the proxy it is given.
 */
public class InterPiuLinkMoFactory extends EquipmentFroMoFactory {

    /** The attributes of a InterPiuLink MO. */
    static final EquipmentFroMo.Attr[] ATTRIBUTES = {
        EquipmentFroMo.reference("primaryPiuSlot", true, false, "Slot"),
        EquipmentFroMo.reference("secondaryPiuSlot", true, false, "Slot"),
        EquipmentFroMo.string("userLabel", false, true, 128),
    };

    public InterPiuLinkMoFactory(FroProxy proxy) {
        super("InterPiuLink", new String[] { "Equipment" }, ATTRIBUTES, proxy);
    }

    ManagedObject newMo(ManagedObject parent, String type, String identity, EquipmentFroMo.Attr[] table,
            AttrList attributes, FroProxy proxy, Coordinator coordinator) throws MoAccessException {
        return new InterPiuLinkMoImpl(parent, type, identity, table, attributes, proxy, coordinator);
    }
}
