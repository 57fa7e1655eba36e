package se.elnolia.cello.managedelement.suaccess;

/**
 * This interface is to be used if the methods defined here should be excluded
 * depending on a certain condition.
 * 
 * The MO should then return an object of the type of this interface, without
 * implementing it. That is, checking if it is of this type is ok.
 * 
 * 
 */
public interface SU_ConditionalAccess {

  /**
   * Returns the currently supported versions.
   * 
   * @throws SU_ConditionalException
   *           but only when the property is null, and hence we have no access
   *           to the properties to verify if we should be able to get the
   *           information from the mo. The MO should not throw an exception if
   *           the property is there but set to false.
   * 
   * @return an array with the versions that are currently supported.
   */
  String[] getCurrentlySupportedVersions() throws SU_ConditionalException;
}
