/*
 * Builds a subrack EquipmentFroMo and, in the same transaction, creates Slot children numbered 1
 * through numberOfSlots through the slot factory. Before construction, withTransmissionType copies
 * the caller's attributes and adds the transmission type of the referenced SubrackProdType when
 * the caller gave none. delete checks every slot for a plug-in unit or a reservation before any
 * slot is deleted, then deletes the slots and lastly the subrack. Subracks rebuilt from stored
 * data are made without creating slots.
 */
package se.elnolia.cello.equipment;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoHasChildrenException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Subrack MO: a subrack of the node's equipment, with its FRO on the OSA subrack service. It
 * is created with its slots (numberOfSlots of them, numbered from 1), which go with it; it refers
 * to (and reserves) its SubrackProdType, which gives its transmission type (else its FRO does),
 * and has the number of the switch module it is linked to.
 */
public class SubrackMoImpl extends EquipmentFroMo implements SubrackMoImplInterface, PlugNPlayListener {

    static final Attr[] ATTRIBUTES = { reference("subrackProdTypeRef", false, false, "SubrackProdType"),
            integer("numberOfSlots", false, false, 1, 28, 28), integer("switchModuleNumber", false, false, 0, 255, 0),
            integer("transmissionType", false, false, 1, 5, 1), string("userLabel", false, true, 128) };

    SubrackMoImpl(ManagedObject parent, String identity, AttrList attributes, FroProxy proxy,
            SlotMoFactory slotMoFactory, Coordinator coordinator) throws MoAccessException {
        // withTransmissionType runs inside the super call, the only point before the base
        // constructor, so the base receives the enriched list.
        super(parent, "Subrack", identity, ATTRIBUTES, withTransmissionType(attributes), proxy, coordinator);
        // The count is read back from the MO rather than from the caller's list, so it is whatever
        // the base constructor stored.
        int slots = getNumberOfSlots(coordinator);
        // Slots are numbered from 1: numberOfSlots 3 gives slots 1, 2 and 3.
        for (int slot = 1; slot <= slots; slot++) {
            // Each slot is created with this subrack as its parent. A throw here leaves the
            // constructor partway through the slots.
            slotMoFactory.createMo(this, slot, coordinator);
        }
    }

    /**
     * This constructor makes no slots.
     */
    SubrackMoImpl(MoData data, FroProxy proxy) throws MoAccessException {
        super(data, ATTRIBUTES, proxy);
    }

    /**
     * The FRO is given the transmission type of the product type that the attributes refer to.
     */
    private static AttrList withTransmissionType(AttrList attributes) throws MoAccessException {
        // The reference may come as a name string or as the MO itself; a name is resolved through
        // MoRepository.
        int ref = attributes.indexOf("subrackProdTypeRef");
        // A transmissionType given by the caller wins, and nothing is looked up then.
        if (ref >= 0 && attributes.indexOf("transmissionType") < 0) {
            Object type = attributes.getValue(ref);
            if (type instanceof String) {
                type = se.elnolia.cello.moframework.MoRepository.instance().lookup((String) type);
            }
            // If the reference does not resolve to a SubrackProdTypeBuildIF, the caller's list
            // goes on unchanged.
            if (type instanceof SubrackProdTypeBuildIF) {
                // A new list is built, so the caller's list is left as it was.
                AttrListImpl all = new AttrListImpl();
                for (int i = 0; i < attributes.size(); i++) {
                    all.addElement(attributes.getName(i), attributes.getValue(i));
                }
                all.addElement("transmissionType",
                        new Integer(((SubrackProdTypeBuildIF) type).getTransmissionType(null)));
                return all;
            }
        }
        return attributes;
    }

    /**
     * Deletes the subrack with its slots; a slot that holds a plug-in unit, or that another MO
     * reserves, stops the delete before anything is deleted.
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        // The children are copied into a list first, so the deletes below do not run against a
        // live iterator.
        List<ManagedObject> slots = new ArrayList<ManagedObject>();
        MoIterator children = getChildren();
        while (children != null && children.hasMoreElements()) {
            slots.add(children.nextMo());
        }
        // every slot is checked before any is deleted, as a deleted slot's FRO is gone
        for (ManagedObject slot : slots) {
            MoIterator units = slot.getChildren();
            if (units != null && units.hasMoreElements()) {
                // A slot that holds any child fails the whole delete, naming that slot by its
                // local name.
                throw new MoHasChildrenException(slot.getLocalDistinguishedName());
            }
            // Only SlotMoImpl children are checked for reservations and deleted here; any other
            // child is left for the base delete.
            if (slot instanceof SlotMoImpl && ((SlotMoImpl) slot).getReservedBy(coordinator).length > 0) {
                throw new MoReservedNotDeletableException("Slot");
            }
        }
        for (ManagedObject slot : slots) {
            if (slot instanceof SlotMoImpl) {
                slot.delete(coordinator);
            }
        }
        // By now the slots are gone, so the base delete no longer sees them as children.
        super.delete(coordinator);
    }

    public int getNumberOfSlots(Coordinator coordinator) throws MoAccessException {
        return ((Integer) value("numberOfSlots", coordinator)).intValue();
    }

    public int getSwitchModuleNumber(Coordinator coordinator) throws MoAccessException {
        return ((Integer) value("switchModuleNumber", coordinator)).intValue();
    }

    public ManagedObject getSubrackProdTypeRef(Coordinator coordinator) throws MoAccessException {
        return (ManagedObject) value("subrackProdTypeRef", coordinator);
    }

    /** The transmission type as the subrack's FRO has it. */
    public int getTransmissionTypeFromFro(Coordinator coordinator) throws MoAccessException {
        Object value = getAttribute("transmissionType", coordinator);
        // A null reply would throw NullPointerException, and a non-Integer one ClassCastException.
        return ((Integer) value).intValue();
    }

    /** The subrack's resource id: its FRO's id. */
    public int getResourceId(Coordinator coordinator) throws MoAccessException {
        return getFroId(coordinator);
    }

    /** The subrack's identity. */
    public String getSubrackId(Coordinator coordinator) throws MoAccessException {
        // The identity as a string; unlike PlugInUnitMo.getId, it is not parsed.
        return getNamingAttributeValue();
    }
}
