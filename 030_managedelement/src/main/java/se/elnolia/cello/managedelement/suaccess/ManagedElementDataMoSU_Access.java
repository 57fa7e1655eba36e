/*
 * Combines ManagedObject, SU_Access and both ManagedElementData access parts into one type, adding
 * nothing else.
 */
package se.elnolia.cello.managedelement.suaccess;

import se.elnolia.cello.moframework.ManagedObject;

public interface ManagedElementDataMoSU_Access extends ManagedObject, SU_Access,
    ManagedElementDataMoSU_Access1, ManagedElementDataMoSU_Access2 {

}
