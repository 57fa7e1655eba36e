package se.elnolia.cello.managedelement.suaccess;

/**
 * getSupportedVersions takes no Coordinator, unlike the attribute accessors.
 */
public interface SU_Access {

  /**
   * This method should be implemented by MO.
   * 
   * @return A string array with the supported versions.
   */
  String[] getSupportedVersions();

}
