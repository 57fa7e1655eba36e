package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pdhsdhtrans.mom.E3PhysPathTerm;

/**
 * Mo interface for E3PhysPathTerm.
 */
public interface E3PhysPathTermMo extends ManagedObject, E3PhysPathTerm, FroInfo {
}
