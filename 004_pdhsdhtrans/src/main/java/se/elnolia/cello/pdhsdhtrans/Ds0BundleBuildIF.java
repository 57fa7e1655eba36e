/*
 * Declares one lookup that returns a ManagedObject in the given Coordinator's transaction or
 * throws MoAccessException.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface Ds0BundleBuildIF {

	public ManagedObject getReservedBy(Coordinator coordinator) throws MoAccessException;

}
