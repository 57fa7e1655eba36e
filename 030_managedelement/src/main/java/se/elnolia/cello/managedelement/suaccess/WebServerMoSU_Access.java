/*
 * Merges ManagedObject, SU_Access, the reservation lookup and WebServer access into one type.
 */
package se.elnolia.cello.managedelement.suaccess;

import se.elnolia.cello.moframework.ManagedObject;

public interface WebServerMoSU_Access extends ManagedObject, SU_Access, ReservedBySwAllocationAccess, WebServerMoSU_Access1 {

}
