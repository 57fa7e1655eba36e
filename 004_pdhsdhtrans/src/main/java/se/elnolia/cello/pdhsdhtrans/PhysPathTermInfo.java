package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Interface common for PhysPathTerm. Makes logic generic for different type
 * of PhysPathTerm e.g. E1 and T1.
 */
public interface PhysPathTermInfo {
    /**
     * Attribute name for the line number. PhysValidator.checkPhysPath rejects a value already used
     * by a sibling.
     */
    String LINE_NO = "lineNo";

    int getLineNo(Coordinator c) throws MoAccessException;

    /**
     * Type name of the MO.
     */
    String getType();
}
