package se.elnolia.cello.managedelement;

import se.elnolia.cello.mao.FroIdRepository;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * addInstance comes in two forms, with and without a coordinator. removeInstance always takes one.
 */
public interface PlugInUnitRepository extends FroIdRepository {
	
	/**
	 * Adds the MO instance to the FroId Repository.
	 * @param froId The FroId of the instance.
	 * @param instance The MO instance.
	 * @param coord The transaction coordinator.
	 *@throws MoAccessException If failure.
	 */
	void addInstance(final int froId, final ManagedObject instance,final Coordinator coord) throws MoAccessException;

	/**
	 * Adds the MO instance to the FroId Repository.
	 * @param froId The FroId of the instance.
	 * @param instance The MO instance.
	 * @throws MoAccessException If failure.
	 */
	void addInstance(final int froId, final ManagedObject instance) throws MoAccessException;
	
	/**
	 * Removes the MO instance from the FroId Repository.
	 * 
	 * @param froId The FroId of the instance.
	 * @param coord The transaction coordinator.
	 * @throws MoAccessException If failure.
	 */
	void removeInstance(final int froId, final Coordinator coord) throws MoAccessException;

	/**
	 * @return the plug-in unit MO of that FRO id, or null
	 */
	ManagedObject lookupInstance(final int froId, final Coordinator coord) throws MoAccessException;
	
}
