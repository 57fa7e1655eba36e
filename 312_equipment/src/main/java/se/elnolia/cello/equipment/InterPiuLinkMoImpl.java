/*
 * EquipmentFroMo subclass that adds typed getters for the two Slot references in
 * InterPiuLinkMoFactory's table; construction is left entirely to EquipmentFroMo, and each getter
 * reads its attribute by name through value and casts it.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The link between the boards of two slots (the primary and the secondary), which it reserves.
 */
public class InterPiuLinkMoImpl extends EquipmentFroMo implements InterPiuLinkMo {

    InterPiuLinkMoImpl(ManagedObject parent, String type, String identity, Attr[] table, AttrList attributes, FroProxy proxy,
            Coordinator coordinator) throws MoAccessException {
        super(parent, type, identity, table, attributes, proxy, coordinator);
    }

    public ManagedObject getPrimaryPiuSlot(Coordinator coordinator) throws MoAccessException {
        // The name must stay equal to the attribute name in InterPiuLinkMoFactory.ATTRIBUTES.
        return (ManagedObject) value("primaryPiuSlot", coordinator);
    }

    public ManagedObject getSecondaryPiuSlot(Coordinator coordinator) throws MoAccessException {
        return (ManagedObject) value("secondaryPiuSlot", coordinator);
    }
}
