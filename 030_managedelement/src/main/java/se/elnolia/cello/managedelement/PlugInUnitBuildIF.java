/*
 * Managed object contract with one call that returns an int resource ID for a coordinator and may
 * throw MoAccessException.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface PlugInUnitBuildIF extends ManagedObject
{
	public int getResourceIdForME(Coordinator coordinator) throws MoAccessException;
}
