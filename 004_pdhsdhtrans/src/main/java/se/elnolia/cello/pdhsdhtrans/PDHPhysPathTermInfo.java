package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Interface common for PDH PhysPathTerm. Makes logic generic for different type
 * of PDH PhysPathTerm e.g. E1 and T1.
 */
public interface PDHPhysPathTermInfo extends PhysPathTermInfo {
    /**
     * Returns one of the IDLEPATTERN_ constants. PhysValidator compares siblings by this value.
     */
    int getIdlePattern(Coordinator c) throws MoAccessException;
}
