/*
 * Uses the same combining pattern and also includes SU_ConditionalAccess alongside both
 * ManagedElement access parts.
 */
package se.elnolia.cello.managedelement.suaccess;

import se.elnolia.cello.moframework.ManagedObject;

public interface ManagedElementMoSU_Access extends ManagedObject, SU_Access, SU_ConditionalAccess,
    ManagedElementMoSU_Access1, ManagedElementMoSU_Access2 {

}
