/*
 * Returns an MO's FRO id or FRO type as an int, with -1 standing for none. The id comes from
 * FroInfo when the MO implements it; otherwise the id, and the type in every case, is read as an
 * attribute through the coordinator.
 */
package se.elnolia.crbs.omf.mao.commonmo.mo;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Finds the FRO (board resource) id and type of an MO: from its FroInfo, or its froId and
 * froType attributes; -1 for an MO that has none.
 */
public final class FroIdFinder {

    private FroIdFinder() {
    }

    /**
     * @return the FRO id of the MO, -1 when it has no FRO
     */
    public static int getManagedObjectFroId(ManagedObject mo, Coordinator coordinator) throws MoAccessException {
        if (mo instanceof FroInfo) {
            return ((FroInfo) mo).getFroId(coordinator);
        }
        return intAttribute(mo, "froId", coordinator);
    }

    /**
     * @return the FRO type of the MO, -1 when it has no FRO
     */
    public static int getManagedObjectFroType(ManagedObject mo, Coordinator coordinator) throws MoAccessException {
        return intAttribute(mo, "froType", coordinator);
    }

    private static int intAttribute(ManagedObject mo, String name, Coordinator coordinator) throws MoAccessException {
        try {
            Object v = mo.getAttribute(name, coordinator);
            // Any Number is truncated with intValue, so a Long 7 gives 7; a missing attribute, a
            // null value or a non-number such as the String "7" gives -1, while every other
            // MoAccessException propagates to the caller.
            return v instanceof Number ? ((Number) v).intValue() : -1;
        } catch (NoSuchAttributeException e) {
            return -1;
        }
    }
}
