package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Interface used by JvmMo to support Build
 */

public interface JvmMoBuildIF {

  /**
   * Reads the classpath within the given transaction. Access failures surface as
   * MoAccessException.
   */
  public String getClasspath(Coordinator coordinator) throws MoAccessException;

}
