/*
 * Combines the managed object, the Mspg model and FroInfo, adding the rdiSecondarySf attribute
 * name.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.Mspg;

public interface MspgMo extends ManagedObject, Mspg, FroInfo {
    public static final String RDISECONDARYSF="rdiSecondarySf";

}
