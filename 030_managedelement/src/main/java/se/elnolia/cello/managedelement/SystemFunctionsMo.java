/*
 * Combines ManagedObject and SystemFunctions into one type without adding members.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.managedelement.mom.SystemFunctions;
import se.elnolia.cello.moframework.ManagedObject;

public interface SystemFunctionsMo extends ManagedObject, SystemFunctions{
}
