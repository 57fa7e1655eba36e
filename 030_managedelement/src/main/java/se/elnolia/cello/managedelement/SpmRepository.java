/*
 * Extends FroIdRepository with adding and removing managed objects by integer id; the Coordinator
 * overloads take part in a transaction and may throw MoAccessException.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.mao.FroIdRepository;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface SpmRepository extends FroIdRepository {
	public void addInstance(int id, ManagedObject mo);
	public void addInstance(int id, ManagedObject mo, Coordinator tx) throws MoAccessException;
	public void removeInstance(int id, Coordinator tx) throws MoAccessException;
}
