/*
 * Combines the managed object, the J1PhysPathTerm model and FroInfo into one type, and adds
 * attribute name constants for reservation and shutdown timeout.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.J1PhysPathTerm;

public interface J1PhysPathTermMo extends ManagedObject, J1PhysPathTerm, FroInfo {
    // Non-standard attributes:
    public static final String            RESERVED_BY                = "reservedBy";
    public static final String            RESERVED_BY_IMALINK        = "reservedByImaLink";    
    public static final String            SHUTDOWN_TIMEOUT            = "shutDownTimeout";

}
