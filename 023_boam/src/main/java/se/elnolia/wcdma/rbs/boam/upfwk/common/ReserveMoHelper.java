/*
 * Keeps the reservation links between managed objects in a working configuration, where a reserved
 * MO records its reservers in one of four "reserved by" attributes, held either as a single
 * reference or as a sequence of references. The entry points that take WorkingMoData look up the
 * target MO by LDN among the MOs of its type, then hand off to the MoData overloads. Those pick
 * the first reservedBy attribute present and pass sequence attributes on to the SequenceAttribute
 * overloads. Writes to an MO are preceded by activateWriteAccess with the Coordinator, and
 * substituteReserver chains release and then reserve.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.common;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Declared abstract and holds only static members, so it serves as a utility holder that is never
 * instantiated.
 */
public abstract class ReserveMoHelper {

    /**
     * selfClass is declared later with no initializer, so it is still null when SELF is
     * initialised; the first branch therefore runs, and classForName fills the cache. SELF is used
     * only as the source tag for MessageLog calls.
     */
    private static final Class SELF = ReserveMoHelper.selfClass == null ? (ReserveMoHelper.selfClass = classForName("se.elnolia.wcdma.rbs.boam.upfwk.common.ReserveMoHelper")) : ReserveMoHelper.selfClass;

    /**
     * The four reservedBy names are probed in the order CELLO_RESERVED_BY, CELLO_RESERVED_BY_PIU,
     * CELLO_RESERVED_BY_UC, BOAM_RESERVED_BY. updateReserversAtResevedLdnChanged excludes all
     * four, so reserver-side lists are not treated as forward references.
     */
    public static final String BOAM_RESERVED_BY = "persistentReservers";
    public static final String CELLO_RESERVED_BY = "reservedBy";
    public static final String CELLO_RESERVED_BY_UC = "ReservedBy";
    public static final String CELLO_RESERVED_BY_PIU = "reservedByList";

    /**
     * Replaces the old reserver of the MO referenced by reservedObjectRef with the new reserver.
     */
    public static void substituteReserver(WorkingMoData workingMoData, ReferenceAttribute reservedObjectRef, String oldReserverLdn, String newReserverLdn,
            Coordinator context) throws Exception {
        MessageLog.traceEnter(SELF, "substituteReserver()");
        // Null or empty LDNs end the call quietly with a trace and no exception, so callers cannot
        // tell a rejected call from a completed one.
        if (workingMoData == null || reservedObjectRef == null || reservedObjectRef.getReferenceAsLDN() == null || oldReserverLdn == null
                || oldReserverLdn.equals("") || newReserverLdn == null || newReserverLdn.equals("")) {
            MessageLog.trace(3, SELF, " substituteReserver(), Some input parameter is not valid");
            return;
        }
        MoData reservedMoData = null;

        // get the reserved object where the reference is pointing at
        Collection mos = workingMoData.getMoData(LDNHelper.getMoTypeName(reservedObjectRef.getReferenceAsLDN()));

        // The lookup is a linear scan over every MO of the type derived from the reference's LDN,
        // stopping at the first exact LDN match.
        Iterator iter = mos.iterator();
        for (MoData tmpMoData; iter.hasNext();) {
            tmpMoData = (MoData) iter.next();
            if (tmpMoData.getLocalDistinguishedName().equals(reservedObjectRef.getReferenceAsLDN())) {
                reservedMoData = tmpMoData;
                break;
            }
        }
        // A reference to an MO that is not in the working data is treated as corrupt configuration
        // and throws, whereas release and reserve return false in the same case.
        if (reservedMoData == null) {
            throw new Exception("substituteReserver(), The Node configuration is corrupt!! The reserved MO not found!! Reserved MO: "
                    + reservedObjectRef.getReferenceAsLDN() + " the oldReserverLdn: " + oldReserverLdn + " the newReserverLdn: " + newReserverLdn);
        }
        // call the subst method on the reserved MoData
        substituteReserver(reservedMoData, oldReserverLdn, newReserverLdn, context);
    }

    /**
     * Replaces the old reserver of the given MO with the new reserver.
     */
    public static void substituteReserver(MoData mo, String oldReserverLdn, String newReserverLdn, Coordinator context) throws Exception {
        MessageLog.traceEnter(SELF, "substituteReserver()");
        if (mo == null || oldReserverLdn == null || oldReserverLdn.equals("") || newReserverLdn == null || newReserverLdn.equals("")) {
            MessageLog.trace(3, SELF, " substituteReserver(), Some input parameter is not valid");
        } else {
            // Write access is activated on the reserved MO before it is modified; release and
            // reserve also activate it themselves.
            MoDataHelper.activateWriteAccess(context, mo);
            // release as the old reserver
            if (release(mo, oldReserverLdn, context)) {
                // reserve as the new reserver
                reserve(mo, newReserverLdn, context);
            } else {
                MessageLog.info(SELF, "The reservation can't be dune. The reserve/release is not implemented correctly!! The oldReserverLdn:" + oldReserverLdn
                        + ", " + " has reference to the reserved MO: " + mo.getLocalDistinguishedName()
                        + ", but the reserved MO has no reference in his reservedBy attribute to the reserver!! ");
            }
        }
    }

    /**
     * The method updates all references which pointing a to MO to a new reference. Whether it is a simple reference, or in a Sequence Attribute. This is
     * especially necessary, if a reserved MO was updated (and somebody has a ref at that MO).
     */
    public static void updateReserversAtResevedLdnChanged(WorkingMoData workingMoData, String reserverLdn, String oldReservedLDN, String newReservedLDN,
            Coordinator context) throws Exception {
        MoData reserverMo = null;
        MessageLog.traceEnter(SELF, "updateReserversAtResevedLdnChanged()");
        // Unlike substituteReserver, empty strings pass this check; only nulls are rejected. The
        // trace text names release() even though this method is the one logging.
        if (workingMoData == null || reserverLdn == null || oldReservedLDN == null || newReservedLDN == null) {
            MessageLog.trace(3, SELF, " release(), Some input parameter is not valid");
            return;
        }
        // get the reserver MO
        Collection mos = workingMoData.getMoData(LDNHelper.getMoTypeName(reserverLdn));
        // An empty type collection and a non-empty collection with no LDN match both throw the
        // same corrupt-configuration exception.
        if (mos.isEmpty()) {
            MessageLog.traceError(SELF,
                    "updateReserversAtResevedLdnChanged(), The Node configuration is corrupt!! The reserver MO not found!! reserverLdn: " + reserverLdn);
            throw new Exception("updateReserversAtResevedLdnChanged(), The Node configuration is corrupt!! The reserver MO not found!! reserverLdn: "
                    + reserverLdn);
        }
        Iterator iter = mos.iterator();
        for (MoData tmpMoData; iter.hasNext();) {
            tmpMoData = (MoData) iter.next();
            if (tmpMoData.getLocalDistinguishedName().equals(reserverLdn)) {
                reserverMo = tmpMoData;
                break;
            }
        }
        if (reserverMo == null) {
            MessageLog.traceError(SELF,
                    "updateReserversAtResevedLdnChanged(), The Node configuration is corrupt!! The reserver MO not found!! reserverLdn: " + reserverLdn);
            throw new Exception("updateReserversAtResevedLdnChanged(), The Node configuration is corrupt!! The reserver MO not found!! reserverLdn: "
                    + reserverLdn);
        }
        // Write access is activated on the reserver MO here, because this path edits the reserver
        // rather than the reserved MO.
        MoDataHelper.activateWriteAccess(context, reserverMo);

        // Every persistent reference attribute other than the four reservedBy names is treated as
        // a possible pointer to a reserved MO. Each one equal to oldReservedLDN is repointed to
        // newReservedLDN.
        Enumeration attrList = reserverMo.getAllPersistentAttributes();
        boolean isUpdated = false;
        while (attrList.hasMoreElements()) {
            Attribute element = (Attribute) attrList.nextElement();
            if (element instanceof ReferenceAttribute && !element.getName().equals(BOAM_RESERVED_BY) && !element.getName().equals(CELLO_RESERVED_BY_PIU)
                    && !element.getName().equals(CELLO_RESERVED_BY) && !element.getName().equals(CELLO_RESERVED_BY_UC)) {
                ReferenceAttribute reservedObjectRef = (ReferenceAttribute) element;
                if (reservedObjectRef.getReferenceAsLDN() != null && reservedObjectRef.getReferenceAsLDN().equals(oldReservedLDN)) {
                    // A single reference is replaced by deregistering it and registering a new
                    // ReferenceAttribute with the same name and the new LDN.
                    reserverMo.deregisterAttribute(reservedObjectRef);
                    ReferenceAttribute newRef = new ReferenceAttribute(reservedObjectRef.getName(), newReservedLDN, false);
                    reserverMo.registerPersistentAttr(newRef);
                    isUpdated = true;
                }
            } else {
                // the SequenceAttribute
                if (element instanceof SequenceAttribute && !element.getName().equals(BOAM_RESERVED_BY) && !element.getName().equals(CELLO_RESERVED_BY_PIU)
                        && !element.getName().equals(CELLO_RESERVED_BY) && !element.getName().equals(CELLO_RESERVED_BY_UC)) {
                    SequenceAttribute reservedObjectRefLis = (SequenceAttribute) element;
                    ReferenceAttribute ref;
                    Attribute[] refList = reservedObjectRefLis.getValue(context);
                    for (int i = 0; i < refList.length; i++) {
                        ref = (ReferenceAttribute) refList[i];
                        if (ref.getReferenceAsLDN() != null && ref.getReferenceAsLDN().equals(oldReservedLDN)) {
                            // Each matching element is removed and a fresh reference with the same
                            // element name and the new LDN is added. Every match is handled, not
                            // only the first.
                            reservedObjectRefLis.removeElement(ref);
                            ReferenceAttribute newRef = new ReferenceAttribute(ref.getName(), newReservedLDN, false);
                            reservedObjectRefLis.addElement(newRef);
                            isUpdated = true;
                        }
                    }
                }
            }
        }
        // The reserver MO was found, but if none of its references pointed at oldReservedLDN the
        // call still throws, reusing the "reserver MO not found" wording.
        if (!isUpdated) {
            MessageLog.traceError(SELF,
                    "updateReserversAtResevedLdnChanged(), The Node configuration is corrupt!! The reserver MO not found!! reserverLdn: " + reserverLdn);
            throw new Exception("updateReserversAtResevedLdnChanged(), The Node configuration is corrupt!! The reserver MO not found!! reserverLdn: "
                    + reserverLdn);
        }
    }

    /**
     * Releases the MO referenced by reservedObjectRef from the given reserver.
     */
    public static boolean release(WorkingMoData workingMoData, ReferenceAttribute reservedObjectRef, String reservingLDN, Coordinator context) throws Exception {
        MessageLog.traceEnter(SELF, "release()");
        // Invalid input returns false after a trace; unlike substituteReserver, an empty
        // reservingLDN is not rejected here.
        if (workingMoData == null || reservedObjectRef == null || reservingLDN == null || reservedObjectRef.getReferenceAsLDN() == null) {
            MessageLog.trace(3, SELF, " release(), Some input parameter is not valid");
            return false;
        }
        // get the reserved object where the reference is pointing at
        Collection mos = workingMoData.getMoData(LDNHelper.getMoTypeName(reservedObjectRef.getReferenceAsLDN()));

        // A type with no MOs in working data yields false rather than an exception.
        if (mos.isEmpty()) {
            MessageLog.trace(3, SELF, reservedObjectRef.getReferenceAsLDN() + " MO not found in Working Data.");
            return false;
        } else {
            Iterator iter = mos.iterator();
            for (MoData tmpMoData; iter.hasNext();) {
                tmpMoData = (MoData) iter.next();
                if (tmpMoData.getLocalDistinguishedName().equals(reservedObjectRef.getReferenceAsLDN())) {
                    MoDataHelper.activateWriteAccess(context, tmpMoData);
                    return release(tmpMoData, reservingLDN, context);
                }
            }
        }
        return false;
    }

    /**
     * 
     * The method releases the reserved mo for the given reserver.
     * 
     */
    public static boolean release(MoData reservedMoData, String reserverLDN, Coordinator context) throws Exception {
        // Null input returns false before any write access is activated.
        if (reserverLDN == null || reservedMoData == null) {
            MessageLog.trace(3, SELF, "release(),The reserver ldn, reserved MoData  is null!!");
            return false;
        }

        MoDataHelper.activateWriteAccess(context, reservedMoData);
        // try the known reservedBy attribute names in turn
        Attribute reservedBy = reservedMoData.getAttribute(CELLO_RESERVED_BY);
        if (reservedBy == null) {
            reservedBy = reservedMoData.getAttribute(CELLO_RESERVED_BY_PIU);
        }
        if (reservedBy == null) {
            reservedBy = reservedMoData.getAttribute(CELLO_RESERVED_BY_UC);
        }
        if (reservedBy == null) {
            reservedBy = reservedMoData.getAttribute(BOAM_RESERVED_BY);
        }
        // if we don't have a list to remove the object from, return false
        if (reservedBy == null) {
            // An MO with none of the four attributes has nothing to release, so the method reports
            // false.
            return false;
        }

        boolean result = false;

        // A single-reference reservedBy is cleared only when it points at reserverLDN. It is
        // cleared by re-registering the same name with a null LDN, which reserve later reads as
        // "free".
        if (reservedBy instanceof ReferenceAttribute) {
            ReferenceAttribute reservedObjectRef = (ReferenceAttribute) reservedBy;
            if (reservedObjectRef.getReferenceAsLDN() != null && reservedObjectRef.getReferenceAsLDN().equals(reserverLDN)) {
                reservedMoData.deregisterAttribute(reservedObjectRef);
                ReferenceAttribute newRef = new ReferenceAttribute(reservedObjectRef.getName(), null, false);
                reservedMoData.registerPersistentAttr(newRef);
                result = true;
            }
        } else if (reservedBy instanceof SequenceAttribute) {
            // Sequence attributes go to the list overload. An attribute of any other type leaves
            // result false.
            result = release((SequenceAttribute) reservedBy, reserverLDN, context);
        }
        return result;
    }

    /**
     * Removes (releases) the reserver from the reservedBy list.
     * 
     */
    public static boolean release(SequenceAttribute reservedList, String reservingLDN, Coordinator context) throws Exception {

        if (reservedList == null || reservingLDN == null) {
            MessageLog.trace(3, SELF, "release(),The reserver or reserved List is null!!");
            return false;
        }

        ReferenceAttribute refAttr = null;
        Attribute refArray[] = reservedList.getValue(context);
        // A null or zero-length value means there is no reserver to remove, so the method returns
        // false.
        if (refArray == null || refArray.length == 0) {
            MessageLog.trace(3, SELF, "release(), Couldn't  release MO, the reservedBy list is empty!!");
            return false;
        }
        // Only the first element matching reservingLDN is removed before returning true, so a
        // second entry for the same LDN would stay in the list. Null elements and elements with
        // null LDNs are skipped.
        for (int i = 0; i < refArray.length; i++) {
            refAttr = (ReferenceAttribute) refArray[i];
            if (refAttr != null && refAttr.getReferenceAsLDN() != null && refAttr.getReferenceAsLDN().equals(reservingLDN)) {
                reservedList.removeElement(refAttr);
                return true;
            }
        }
        MessageLog.trace(3, SELF, "release(), Couldn't  release MO, the reserver not found in the reservedBy list !! reservingLDN:" + reservingLDN);

        return false;
    }

    /**
     * Reserves the MO referenced by reservedObjectRef for the given reserver.
     */
    public static boolean reserve(WorkingMoData workingMoData, ReferenceAttribute reservedObjectRef, String reserverLdn, Coordinator context) throws Exception {
        MessageLog.traceEnter(SELF, "reserve()");
        // An empty reserverLdn is rejected here. The MoData and SequenceAttribute overloads below
        // reject only null.
        if (workingMoData == null || reservedObjectRef == null || reservedObjectRef.getReferenceAsLDN() == null || reserverLdn == null || reserverLdn.equals("")) {
            MessageLog.trace(3, SELF, " reserve(), Some input parameter is not valid");
            return false;
        }

        // get the reserved object where the reference is pointing at
        Collection mos = workingMoData.getMoData(LDNHelper.getMoTypeName(reservedObjectRef.getReferenceAsLDN()));

        if (mos.isEmpty()) {
            MessageLog.trace(3, SELF, reservedObjectRef.getReferenceAsLDN() + " MO not found in Working Data.");
            return false;
        } else {
            Iterator iter = mos.iterator();
            for (MoData tmpMoData; iter.hasNext();) {
                tmpMoData = (MoData) iter.next();
                if (tmpMoData.getLocalDistinguishedName().equals(reservedObjectRef.getReferenceAsLDN())) {
                    return reserve(tmpMoData, reserverLdn, context);
                }
            }
        }

        return false;
    }

    /**
     * The method reserves a mo by the reserverMo through the reservedMoData
     */
    public static boolean reserve(MoData reservedMoData, String reserverLDN, Coordinator context) throws Exception {

        // Each null argument is checked and traced separately, and either one yields false.
        if (reserverLDN == null) {
            MessageLog.trace(3, SELF, "reserve(MoData, String, Coordinator), reserver LDN is null");
            return false;
        }

        if (reservedMoData == null) {
            MessageLog.trace(3, SELF, "reserve(MoData, String, Coordinator), reserved MoData is null");
            return false;
        }
        MoDataHelper.activateWriteAccess(context, reservedMoData);
        // try the known reservedBy attribute names in turn
        Attribute attr = reservedMoData.getAttribute(CELLO_RESERVED_BY);
        if (attr == null) {
            attr = reservedMoData.getAttribute(CELLO_RESERVED_BY_PIU);
        }
        if (attr == null) {
            attr = reservedMoData.getAttribute(CELLO_RESERVED_BY_UC);
        }
        if (attr == null) {
            attr = reservedMoData.getAttribute(BOAM_RESERVED_BY);
        }
        // When none of the four names exists, a new persistentReservers sequence is registered,
        // holding one empty-named reference to reserverLDN. This counts as a successful
        // reservation.
        if (attr == null) {
            MoDataHelper.registerSeqAttr(reservedMoData, null, BOAM_RESERVED_BY, false, new ReferenceAttribute("", reserverLDN, false));
            return true;
        }
        if (attr instanceof ReferenceAttribute) {
            ReferenceAttribute refAttr = (ReferenceAttribute) attr;
            // A single reference already held by a different reserver is a conflict and throws. If
            // it already holds reserverLDN, neither branch runs and the method falls through to
            // return false. For example, a reference to "X" reserved again by "X" gives false,
            // while the sequence path would give true.
            if (refAttr.getReferenceAsLDN() != null && !refAttr.getReferenceAsLDN().equals(reserverLDN)) {
                throw new Exception("reserve(), the node configuration is corrupt!!, MO " + reserverLDN + " cannot reserve "
                        + reservedMoData.getLocalDistinguishedName() + ", the MO is already reserved by another object: " + refAttr.getReferenceAsLDN());
            } else if (refAttr.getReferenceAsLDN() == null) {
                // A null LDN marks the single reference as free. It is taken by re-registering the
                // same attribute name with the reserver's LDN.
                reservedMoData.deregisterAttribute(refAttr);
                ReferenceAttribute newRefAttr = new ReferenceAttribute(refAttr.getName(), reserverLDN, false);
                reservedMoData.registerPersistentAttr(newRefAttr);
                return true;
            }
        } else if (attr instanceof SequenceAttribute) {
            // A sequence goes to the list overload. An attribute of another type falls through to
            // false.
            return reserve((SequenceAttribute) attr, reserverLDN, context);
        }
        return false;
    }

    /**
     * The method reserves a mo by the reserverMo through the reservedBy
     */
    public static boolean reserve(SequenceAttribute reservedBy, String reserverLDN, Coordinator context) throws Exception {
        if (reservedBy == null || reserverLDN == null) {
            MessageLog.trace(3, SELF, "reserve(),The reserver or reserved (reservedBy) is null!!");
            return false;
        }

        ReferenceAttribute reserverRef = new ReferenceAttribute("", reserverLDN, false);
        // The duplicate check keeps each reserver at most once in the list, and the method returns
        // true whether the reserver was added or already present.
        if (isReservedBy(reservedBy, reserverLDN, context)) {
            MessageLog.trace(3, SELF, "reserve(), the reserver:" + reserverLDN + " is already in the reservedBy list. ");
        } else {
            reservedBy.addElement(reserverRef);
        }
        return true;
    }

    /**
     * Checks if the MO given by the input param is in the reservedBy Attribute's list.
     */
    public static boolean isReservedBy(SequenceAttribute reservedByAttr, String reserverLdn, Coordinator context) throws Exception {
        // Null arguments mean "not reserved" rather than an error.
        if (reservedByAttr == null || reserverLdn == null) {
            return false;
        }
        ReferenceAttribute element;
        // Membership is decided by exact string equality of each element's LDN with reserverLdn.
        // Null elements and null LDNs never match.
        for (Enumeration e = reservedByAttr.elements(); e.hasMoreElements() == true;) {
            element = (ReferenceAttribute) e.nextElement();
            if (element != null && element.getReferenceAsLDN() != null && element.getReferenceAsLDN().equals(reserverLdn)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The checked ClassNotFoundException is wrapped in an unchecked NoClassDefFoundError with the
     * original as cause, so the static initializer of SELF can call this method without a try
     * block.
     */
    static Class classForName(String param) {
        try {
            return Class.forName(param);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * This cache is filled once, during SELF's initialisation, and is package-visible.
     */
    static Class selfClass;
}
