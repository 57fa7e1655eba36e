/*
 * Models the RncFunction managed object on the generic MO base with one integer attribute,
 * pmInternalAttribute, which starts at 0 when the object is built and is then read and written
 * through the base class's attribute store.
 */
package se.elnolia.wcdma.rnc.roam.mao.rncfunction;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.mo.GenericManagedObject;

/**
 * The RncFunction MO: the RNC's own functions. Its pmInternalAttribute tells the PM statistics
 * whether the predefined scanners were created (1) or not.
 */
public class RncFunctionMo extends GenericManagedObject {

    private static final String PM_INTERNAL_ATTRIBUTE = "pmInternalAttribute";

    public RncFunctionMo(ManagedObject parent, String id, int froId, Coordinator coordinator)
            throws MoAccessException {
        super(parent, "RncFunction", id, froId, coordinator);
        // Seeds the attribute with 0, the not-created value of the class comment, so
        // getPmInternalAttribute has a value before any setter call; no coordinator is passed for
        // this first write.
        setAttribute(PM_INTERNAL_ATTRIBUTE, new Integer(0), null);
    }

    public Integer getPmInternalAttribute(Coordinator coordinator) throws MoAccessException {
        return getIntegerAttribute(PM_INTERNAL_ATTRIBUTE);
    }

    public void setPmInternalAttribute(Integer value, Coordinator coordinator) throws MoAccessException {
        setAttribute(PM_INTERNAL_ATTRIBUTE, value, coordinator);
    }
}
