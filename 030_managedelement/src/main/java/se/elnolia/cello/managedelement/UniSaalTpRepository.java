/*
 * Extends the FroId repository with adding and removing managed objects keyed by an integer
 * component id, with or without a transaction coordinator.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.mao.FroIdRepository;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface UniSaalTpRepository extends FroIdRepository
{

   void addInstance(int compId, ManagedObject mo) ;

   void addInstance(int compId, ManagedObject mo, Coordinator coordinator) throws MoAccessException ;

   void removeInstance(int compId, Coordinator coordinator) throws MoAccessException ;

}
