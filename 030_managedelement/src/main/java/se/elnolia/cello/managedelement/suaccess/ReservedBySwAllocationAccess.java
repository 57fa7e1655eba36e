package se.elnolia.cello.managedelement.suaccess;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This returns a single ManagedObject, whereas WebServerMoSU_Access1.getReservedBySwAllocation
 * returns an array; WebServerMoSU_Access extends both.
 */
public interface ReservedBySwAllocationAccess {
  /**
   * Returns the one, and containee's of SwAllocation which will be stored in
   * reservedBySwAllocation attribute.
   * 
   * <p>
   * This method will return any one, and containee's of SwAllocation. When
   * first SW_Allocation but no two, reservedBySwAllocation returned as result
   * for first SW_Allocation.
   * <p>
   * The information defined to be stored in in the reservedBySwAllocation
   * attribute, but retrieved as part of retrieveSoftwareInventory().
   * reservedBySwAllocation attribute will be in just mim and used as reference
   * by any SUS.
   * 
   * @param aCoordinator
   *          the coordinator to be used.
   * @return the object idendtifying the related SwAllocation and containee's.
   */
  ManagedObject getReservedSwAllocationMo(Coordinator aCoordinator) throws MoAccessException;

}
