/*
 * Combines ManagedObject and TimeSetting into one type without adding members.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.managedelement.mom.TimeSetting;
import se.elnolia.cello.moframework.ManagedObject;

public interface TimeSettingMo extends ManagedObject, TimeSetting{
}
