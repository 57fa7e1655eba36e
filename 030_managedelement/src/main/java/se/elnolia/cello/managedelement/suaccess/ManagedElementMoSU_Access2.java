package se.elnolia.cello.managedelement.suaccess;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The access interface for functions exposed by this MO from the SU.
 */
public interface ManagedElementMoSU_Access2 {

  /**
   * Property key for the file system health check.
   * <p>
   * String key : FILE_SYSTEM_HEALTH_CHECK_PROPERTY
   * 
   */
  public static final String FILE_SYSTEM_HEALTH_CHECK_PROPERTY = "FileSystemHealthCheckProperty";

  /**
   * Requests a disk health check.
   * 
   * @throws MoAccessException
   *           if the request fails.
   */
  void requestForDiskHealthCheck() throws MoAccessException;
}
