/*
 * Represents one board position of a subrack as an EquipmentFroMo. A slot is made either freshly
 * by create inside a transaction, or rebuilt from stored MoData. Getters read table attributes
 * through value() and FRO-side ones through getAttribute(), and the resource id is the FRO id. The
 * SwAllocation lookups scan every SwAllocation MO on each call and match this slot by object
 * identity in each slot list, so which match comes first depends on the order that lookupType
 * returns.
 */
package se.elnolia.cello.equipment;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.swmanagement.SwAllocationMo;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Slot MO: a board position of a subrack, made with the subrack (never by an operation),
 * with its FRO on the OSA slot service. Its plug-in unit is its child; the SwAllocations whose
 * slot lists hold it give the software of its board.
 */
public class SlotMoImpl extends EquipmentFroMo implements SlotMoImplInterface, PlugNPlayListener {

    static final String[] SUPPORTED_VERSIONS = { "SU_1" };

    /**
     * slotNumber and asciPortNumber are both filled from the slot id when a slot is created; see
     * attributes below.
     */
    static final Attr[] ATTRIBUTES = { integer("slotNumber", false, false, 1, 28, 1),
            integer("asciPortNumber", false, true, 0, 255, 0), string("userLabel", false, true, 128) };

    /**
     * Private, so new slots come only through create, after its checks have passed.
     */
    private SlotMoImpl(ManagedObject parent, int slotId, Coordinator coordinator, FroProxy proxy)
            throws MoAccessException {
        super(parent, "Slot", String.valueOf(slotId), ATTRIBUTES, attributes(slotId), proxy, coordinator);
    }

    /**
     * Rebuilds a stored slot without the transaction and parent checks that create makes.
     */
    SlotMoImpl(MoData data, InitialMaoContext context, FroProxy proxy) throws MoNameAlreadyTakenException,
            TransactionRequiredException {
        super(data, ATTRIBUTES, proxy);
    }

    private static AttrListImpl attributes(int slotId) {
        // For slot 5 the list holds slotNumber 5 and asciPortNumber 5; userLabel is left out.
        AttrListImpl attributes = new AttrListImpl();
        attributes.addElement("slotNumber", new Integer(slotId));
        attributes.addElement("asciPortNumber", new Integer(slotId));
        return attributes;
    }

    /** A slot of the number in the subrack; its ASCI port number starts as the slot number. */
    static ManagedObject create(int slotId, ManagedObject parent, Coordinator coordinator, InitialMaoContext context,
            FroProxy proxy) throws MoAccessException {
        // The transaction is checked first, so a missing coordinator fails before the parent is
        // examined; only a Subrack parent is accepted.
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkParent(parent, "Subrack");
        return new SlotMoImpl(parent, slotId, coordinator, proxy);
    }

    public int getSlotNumber(Coordinator coordinator) throws MoAccessException {
        return ((Integer) value("slotNumber", coordinator)).intValue();
    }

    public int getAsciPortNumber(Coordinator coordinator) throws MoAccessException {
        return ((Integer) value("asciPortNumber", coordinator)).intValue();
    }

    /** The slot's resource id: its FRO's id. */
    public int getResourceId(Coordinator coordinator) throws MoAccessException {
        return getFroId(coordinator);
    }

    /** 1 when the slot's board is integrated hardware (as the slot's FRO has it). */
    public int getIntegratedHardware(Coordinator coordinator) throws MoAccessException {
        // Unlike the slot number, this is fetched with getAttribute and is not an entry of the
        // slot's attribute table; a null reply would throw NullPointerException.
        return ((Integer) getAttribute("integratedHardware", coordinator)).intValue();
    }

    /** The first SwAllocation whose slot list holds the slot, or null. */
    public ManagedObject getCalculatedSwAllocationForSU(Coordinator coordinator) throws MoAccessException {
        ManagedObject[] allocations = getSwAllocations(coordinator);
        // An empty result gives null rather than an exception.
        return allocations.length == 0 ? null : allocations[0];
    }

    /** The SwAllocations whose slot lists hold the slot. */
    public ManagedObject[] getSwAllocations(Coordinator coordinator) throws MoAccessException {
        List<ManagedObject> found = new ArrayList<ManagedObject>();
        // A null iterator is treated as no allocations.
        MoIterator allocations = getMaoContext().getMoAccessor().lookupType("SwAllocation");
        while (allocations != null && allocations.hasMoreElements()) {
            ManagedObject allocation = allocations.nextMo();
            // MOs of this type that do not implement SwAllocationMo are skipped.
            if (allocation instanceof SwAllocationMo) {
                ManagedObject[] slots = ((SwAllocationMo) allocation).getSlotList(coordinator);
                for (int i = 0; slots != null && i < slots.length; i++) {
                    // Matched by reference, not by name, so only this very MO object counts. The
                    // break keeps an allocation that lists the slot twice from being added twice.
                    if (slots[i] == this) {
                        found.add(allocation);
                        break;
                    }
                }
            }
        }
        // Returns an empty array, never null, when nothing matches.
        return found.toArray(new ManagedObject[found.size()]);
    }
}
