/*
 * Declares the SystemFunctions managed object contract: attribute name strings and one userLabel
 * attribute, read and written through a Coordinator, where either call may fail with
 * MoAccessException.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface SystemFunctions {

  // MO Members
  public static final String SYSTEM_FUNCTIONS_ID = "SystemFunctionsId";

  // SystemFunctions MOM members
  public static final String USER_LABEL = "userLabel";
  public static final int USER_LABEL_MIN_LENGTH = 0;
  /**
   * The userLabel string may be 0 to 128 characters long, and its default of empty sits at the
   * minimum.
   */
  public static final int USER_LABEL_MAX_LENGTH = 128;
  public static final String USER_LABEL_DEFAULT = "";

  // Type Member
  public static final String TYPE_NAME = "SystemFunctions";

  public String getUserLabel(Coordinator coordinator) throws MoAccessException;

  public void setUserLabel(String aUserLabel, Coordinator coordinator) throws MoAccessException;

}
