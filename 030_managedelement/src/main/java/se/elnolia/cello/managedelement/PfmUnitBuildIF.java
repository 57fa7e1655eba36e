/*
 * Managed object contract that adds one no-argument startAutoConfiguration call.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.ManagedObject;

public interface PfmUnitBuildIF extends ManagedObject
{
	public void startAutoConfiguration();
}
