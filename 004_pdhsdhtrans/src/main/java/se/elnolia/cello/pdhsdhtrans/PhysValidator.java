/*
 * Checks attribute values against the sibling PhysPathTerm objects under the same parent. It walks
 * the parent's children and throws an attribute exception on conflict.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.AttrValueNotUniqueException;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;

public class PhysValidator {
    public static void checkPhysPathIdlePattern(PhysPathTermInfo ppt, int idlePattern, String attrName,
            Coordinator c) throws MoAccessException {

        // An undefined pattern needs no agreement, so siblings are not read.
        if (idlePattern == PhysPathTermConstants.IDLEPATTERN_UNDEFINED)
            return;

        // Assumes ppt is a ManagedObject with a parent. The cast fails otherwise.
        MoIterator siblings = ((ManagedObject) ppt).getParent().getChildren();
        PhysPathTermInfo sibling;
        while (siblings.hasMoreElements()) {
            Object childMO = siblings.nextMo();
            // Only PDH variants are compared, and ppt itself is skipped by equals.
            if (childMO instanceof PDHPhysPathTermInfo && !childMO.equals(ppt)) {
                sibling = (PDHPhysPathTermInfo) childMO;
                int siblingIdlePattern =
                        ((PDHPhysPathTermInfo) sibling).getIdlePattern(c);
                // Siblings without a pattern impose nothing. Example: a new value of 1 with
                // sibling values 0 and 2 skips the 0 and throws at the 2.
                if (siblingIdlePattern == PhysPathTermConstants.IDLEPATTERN_UNDEFINED) {
                    continue;
                }
                if (siblingIdlePattern != idlePattern) {
                    throw new IllegalAttributeValueException("Wrong idle pattern", attrName);
                }
            }
        }
    }

    /**
     * Every child that implements PhysPathTermInfo is compared, including the object being changed
     * if it is already a child. A value equal to any existing lineNo therefore throws. For
     * example, 3 throws when a sibling already has lineNo 3.
     */
    public static void checkPhysPath(ManagedObject parentMo, String attrName, int value, Coordinator c)
            throws MoAccessException {
        MoIterator siblings = parentMo.getChildren();
        while (siblings.hasMoreElements()) {
            Object childMO = siblings.nextMo();
            if (childMO instanceof PhysPathTermInfo) {
                if (((PhysPathTermInfo) childMO).getLineNo(c) == value)
                    throw new AttrValueNotUniqueException("lineNo is not unique", attrName);
            }
        }
    }
}
