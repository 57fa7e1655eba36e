package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.T1PhysPathTerm;

/**
 * Mo interface for T1PhysPathTerm.
 */
public interface T1PhysPathTermMo extends ManagedObject, T1PhysPathTerm, FroInfo {
}
