/*
 * Declares the WebServer managed object contract: name constants, a writable userLabel of 0 to 128
 * characters, and a read-only reservedBySwAllocation relation returned as a ManagedObject array.
 * Every accessor takes a Coordinator.
 */
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface WebServer {

  // MO Members
  public static final String WEB_SERVER_ID = "WebServerId";

  // WebServer MOM members
  public static final String USER_LABEL = "userLabel";
  public static final int USER_LABEL_MIN_LENGTH = 0;
  public static final int USER_LABEL_MAX_LENGTH = 128;
  public static final String USER_LABEL_DEFAULT = "";
  /**
   * This name has no bounds or default, and no setter is declared for it.
   */
  public static final String RESERVED_BY_SW_ALLOCATION = "reservedBySwAllocation";

  // Type Member
  public static final String TYPE_NAME = "WebServer";

  // MO Actions Interface
  public String getUserLabel(Coordinator coordinator) throws MoAccessException;

  public void setUserLabel(String aUserLabel, Coordinator coordinator) throws MoAccessException;

  public ManagedObject[] getReservedBySwAllocation(Coordinator coordinator)
      throws MoAccessException;
}
