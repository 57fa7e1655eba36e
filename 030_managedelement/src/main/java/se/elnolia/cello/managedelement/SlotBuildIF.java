/*
 * Managed-object interface adding one operation that starts auto configuration.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.ManagedObject;

public interface SlotBuildIF extends ManagedObject {

	public void startAutoConfiguration();
}
