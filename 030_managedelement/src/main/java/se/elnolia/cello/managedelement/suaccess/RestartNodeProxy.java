package se.elnolia.cello.managedelement.suaccess;

import se.elnolia.cello.managedelement.RestartNode;

/**
 * A proxy to the RestartNode implementation that is used by Moves that are not
 * part of the java/implementations connected to the starten connected moves.
 * This to ensure that SUS connected to this MO has no access to specific
 * implementation classes. The MO specific or starten related restart will not
 * fulfilled by this class.
 * 
 */
public class RestartNodeProxy {

  /** Indicating the cause for the RuntimeException. */
  public static final String RUNTIME_ERROR = "RuntimeError";

  /**
   * Restart the whole NE, if input value to check is null.
   * 
   * @param aVal
   *          value to be checked for null.
   * @param aNameOfVal
   *          name of the value be checked for null. Name should be formatted as
   *          "MANAGED_OBJECT_NAME:ATTRIBUTE_NAME" Example:
   *          "LCT_Session:sessionId".
   */
  public static void restartIfNull(Object aVal, String aNameOfVal) {
    // Nothing is checked here; both the null test and any restart happen entirely inside
    // RestartNode.restartIfNull.
    RestartNode.restartIfNull(aVal, aNameOfVal);
  }

}
