package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.T3PhysPathTerm;

/**
 * Mo interface for T3PhysPathTerm.
 */
public interface T3PhysPathTermMo extends ManagedObject, T3PhysPathTerm, FroInfo {
}
