/*
 * Static reservation helpers. The single-reserver forms check the coordinator, optionally check
 * the reserver's class, and take write access on data through handleTransaction; only then do they
 * compare and set the reference attribute. The sequence forms add or remove a reference element by
 * local distinguished name, and two readers resolve a sequence back into MOs.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The reservation rules shared by the Reservable MOs. A reservation is kept in a reference
 * attribute of the reserved MO's data (one reserver) or in a sequence attribute (several). The
 * change is made under the transaction's write access, so a roll-back undoes it. Each method
 * returns the attribute that the MO keeps.
 */
public final class ReservableImpl {

    private ReservableImpl() {
    }

    /**
     * Reserves the MO for reserver; reserving again by the same MO changes nothing.
     *
     * @throws MoReservedByOtherUserException when another MO holds the reservation
     */
    public static ReferenceAttribute reserve(ManagedObject reserver, Coordinator coordinator, String moType, MoData data,
            ReferenceAttribute reservedBy) throws MoAccessException {
        // A null allowed list skips the class check, so an MO of any class may reserve.
        return reserve(reserver, coordinator, moType, data, reservedBy, null);
    }

    /**
     * @param allowed the classes one of which the reserver must have, or null for any
     * @throws MoNotPossibleToReserveException when the reserver is of no allowed class
     */
    public static ReferenceAttribute reserve(ManagedObject reserver, Coordinator coordinator, String moType, MoData data,
            ReferenceAttribute reservedBy, Class<?>[] allowed) throws MoAccessException {
        // The coordinator is checked before anything else, so a failed check takes no write access
        // and leaves data untouched.
        MoAttributeValidator.checkTransaction(coordinator);
        // The class check also runs before write access is taken, so a reserver of the wrong class
        // is rejected without touching data.
        checkAllowed(reserver, moType, allowed);
        // Write access is taken before reservedBy is read, so the comparison and the update below
        // happen under the same access.
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        String current = reservedBy.getReferenceAsLDN();
        String ldn = reserver.getLocalDistinguishedName();
        // Another holder blocks the reservation only when its name differs from the reserver's and
        // its reference still resolves under this coordinator. For example, if "A=1" holds and
        // "A=2" reserves, the call throws while A=1 resolves; if A=1 resolves to null, A=2 takes
        // over.
        if (current != null && !current.equals(ldn) && reservedBy.getValue(coordinator) != null) {
            throw new MoReservedByOtherUserException(moType, current);
        }
        // Also reached when the reserver already holds the reservation, so reserving twice just
        // sets the same value again.
        reservedBy.setValue(reserver);
        return reservedBy;
    }

    /**
     * Releases the reservation that releaser holds; nothing happens when it holds none.
     */
    public static ReferenceAttribute release(ManagedObject releaser, Coordinator coordinator, String moType, MoData data,
            ReferenceAttribute reservedBy) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        String current = reservedBy.getReferenceAsLDN();
        // Only the current holder clears the reservation. A null releaser, an empty reservation or
        // a different holder leaves it unchanged and raises no exception.
        if (current != null && releaser != null && current.equals(releaser.getLocalDistinguishedName())) {
            reservedBy.setValue(null);
        }
        return reservedBy;
    }

    /**
     * Releases, checking first that the releaser is of an allowed class.
     */
    public static ReferenceAttribute release(ManagedObject releaser, Coordinator coordinator, String moType, MoData data,
            ReferenceAttribute reservedBy, Class<?>[] allowed) throws MoAccessException {
        checkAllowed(releaser, moType, allowed);
        return release(releaser, coordinator, moType, data, reservedBy);
    }

    /**
     * Reserves through the reference attribute of that name in data.
     */
    public static void reserve(ManagedObject reserver, Coordinator coordinator, MoData data, String attrName,
            Class<?>[] allowed) throws MoAccessException {
        // The MO type comes from data. An attribute of another type under that name makes the cast
        // throw ClassCastException.
        reserve(reserver, coordinator, data.getMoTypeName(), data, (ReferenceAttribute) data.getAttribute(attrName),
                allowed);
    }

    /**
     * Releases through the reference attribute of that name in data.
     */
    public static void release(ManagedObject releaser, Coordinator coordinator, MoData data, String attrName,
            Class<?>[] allowed) throws MoAccessException {
        release(releaser, coordinator, data.getMoTypeName(), data, (ReferenceAttribute) data.getAttribute(attrName),
                allowed);
    }

    /**
     * With a non-null list the MO must be an instance of at least one listed class, and the loop
     * stops at the first match. An empty list or a null MO matches nothing, so the call throws
     * with the MO type and the reserver's type (null for a null MO).
     */
    private static void checkAllowed(ManagedObject mo, String moType, Class<?>[] allowed) throws MoAccessException {
        if (allowed != null) {
            boolean ok = false;
            for (int i = 0; !ok && i < allowed.length; i++) {
                ok = allowed[i].isInstance(mo);
            }
            if (!ok) {
                throw new MoNotPossibleToReserveException(moType, mo == null ? null : mo.getType());
            }
        }
    }

    /**
     * The traffic and sync variants below add no rules of their own; each forwards its arguments
     * unchanged to reserve or release.
     */
    public static ReferenceAttribute trafficRelease(ManagedObject releaser, Coordinator coordinator, String moType,
            MoData data, ReferenceAttribute reservedBy, Class<?>[] allowed) throws MoAccessException {
        return release(releaser, coordinator, moType, data, reservedBy, allowed);
    }

    public static ReferenceAttribute trafficReserve(ManagedObject reserver, Coordinator coordinator, String moType,
            MoData data, ReferenceAttribute reservedBy) throws MoAccessException {
        return reserve(reserver, coordinator, moType, data, reservedBy, null);
    }

    public static ReferenceAttribute trafficReserve(ManagedObject reserver, Coordinator coordinator, String moType,
            MoData data, ReferenceAttribute reservedBy, Class<?>[] allowed) throws MoAccessException {
        return reserve(reserver, coordinator, moType, data, reservedBy, allowed);
    }

    public static ReferenceAttribute trafficRelease(ManagedObject releaser, Coordinator coordinator, String moType,
            MoData data, ReferenceAttribute reservedBy) throws MoAccessException {
        return release(releaser, coordinator, moType, data, reservedBy);
    }

    public static ReferenceAttribute syncReserve(ManagedObject reserver, Coordinator coordinator, String moType,
            MoData data, ReferenceAttribute reservedBy) throws MoAccessException {
        return reserve(reserver, coordinator, moType, data, reservedBy, null);
    }

    public static ReferenceAttribute syncRelease(ManagedObject releaser, Coordinator coordinator, String moType,
            MoData data, ReferenceAttribute reservedBy) throws MoAccessException {
        return release(releaser, coordinator, moType, data, reservedBy);
    }

    /**
     * Adds reserver to the reservers in the sequence (once).
     */
    public static SequenceAttribute reserve(ManagedObject reserver, Coordinator coordinator, String moType, MoData data,
            SequenceAttribute reservedBy) throws MoAccessException {
        // Unlike the single-reserver form, this one has no conflict check, so any number of MOs
        // may reserve.
        MoAttributeValidator.checkTransaction(coordinator);
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        String ldn = reserver.getLocalDistinguishedName();
        // Reservers are matched by local distinguished name, so reserving again adds nothing. For
        // example, with [A=1], A=1 leaves the sequence as [A=1], while A=2 makes it [A=1, A=2].
        if (indexOf(reservedBy, ldn) < 0) {
            reservedBy.addElement(new ReferenceAttribute("", ldn, false));
        }
        return reservedBy;
    }

    public static SequenceAttribute release(ManagedObject releaser, Coordinator coordinator, String moType,
            MoData data, SequenceAttribute reservedBy) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        // A releaser with no element leaves the sequence unchanged. Only the first match is
        // removed, and reserve keeps names unique.
        int i = indexOf(reservedBy, releaser.getLocalDistinguishedName());
        if (i >= 0) {
            reservedBy.removeElementAt(i);
        }
        return reservedBy;
    }

    /**
     * A linear search that returns the first index whose element is a ReferenceAttribute with that
     * name, or -1. Elements of other attribute types are skipped.
     */
    private static int indexOf(SequenceAttribute seq, String ldn) {
        for (int i = 0; i < seq.size(); i++) {
            Attribute a = seq.elementAt(i);
            if (a instanceof ReferenceAttribute && ldn.equals(((ReferenceAttribute) a).getReferenceAsLDN())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @return how many of the reservers in the sequence are MOs of that class
     */
    public static int noOfReservers(SequenceAttribute reservedBy, String className, Coordinator coordinator) {
        int n = 0;
        for (ManagedObject mo : retrieveRefArrayFromSequence(reservedBy, coordinator)) {
            // The full runtime class name must match exactly, so subclasses are not counted and
            // references that resolve to null are skipped. For example, two reservers of class
            // a.b.Link and one of a.b.Port give 2 for "a.b.Link".
            if (mo != null && mo.getClass().getName().equals(className)) {
                n++;
            }
        }
        return n;
    }

    /**
     * @return the MOs that the sequence references
     */
    public static ManagedObject[] retrieveRefArrayFromSequence(SequenceAttribute reservedBy, Coordinator coordinator) {
        // There is one slot per element, in the same order. A slot is null for an element that is
        // not a reference, or for a reference that resolves to null under this coordinator.
        ManagedObject[] mos = new ManagedObject[reservedBy.size()];
        for (int i = 0; i < mos.length; i++) {
            Attribute a = reservedBy.elementAt(i);
            mos[i] = a instanceof ReferenceAttribute ? ((ReferenceAttribute) a).getValue(coordinator) : null;
        }
        return mos;
    }
}
