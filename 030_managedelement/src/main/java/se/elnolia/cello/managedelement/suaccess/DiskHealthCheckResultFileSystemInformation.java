package se.elnolia.cello.managedelement.suaccess;

/**
 * This class contains information about the result of disk health check request
 */

public class DiskHealthCheckResultFileSystemInformation {
  /** This constant holds the success code of file_system_health_check request */
  public static final int FS_HEALTHCHECK_OK = 0;
  /** This constant holds the failure code of file_system_health_check request */

  public static final int FS_HEALTHCHECK_NOK = 1;
  /** This constant holds the code of file_system_health_check aborted request */

  public static final int FS_HEALTHCHECK_ABORTED = 2;
  /**
   * This constant holds the code of file_system_health_check aborted request
   * with failure
   */

  public static final int FS_HEALTHCHECK_ABORTED_NOK = 3;
  /** This constant holds the code of file_system_health_check rejected request */

  public static final int FS_HEALTHCHECK_REJECTED = 4;

  /** This constant holds the code of file_system_health_check Timeout */
  public static final int HEALTHCHECK_TIMEOUT = 77;

  /** This constant holds the empty String "" */
  public static final String EMPTY_STRING = "";

  /**
   * 0 : FS_HEALTHCHECK_OK, 1 : FS_HEALTHCHECK_NOK, 2 : FS_HEALTHCHECK_ABORTED,
   * 3 : FS_HEALTHCHECK_ABORTED_NOK, 4 : FS_HEALTHCHECK_REJECTED
   */
  private int myResultCode = -1;

  /**
   * The message in response of file_system_health_check request
   */
  private String myMessage = EMPTY_STRING;

  /**
   * Constructor of DiskHealthCheckResultFileSystemInformation
   * 
   * @param resultCode
   *          Result code of file_system_health_check request
   * @param message
   *          Response message of file_system_health_check request
   */
  public DiskHealthCheckResultFileSystemInformation(final int resultCode, final String message) {
    myResultCode = resultCode;
    // The message is stored as given and may be null; toString treats null the same as empty.
    myMessage = message;
  }

  /**
   * To get Result code of file_system_health_check request
   * 
   * @return int result code of file_system_health_check request
   */
  public int getResultCode() {
    return myResultCode;
  }

  /**
   * to get the message in response of file_system_health_check request
   * 
   * @return String the error message in response of file_system_health_check
   *         request
   */
  public String getMessage() {
    return myMessage;
  }

  /**
   * String representation of DiskHealthCheckResultFileSystemInformation
   * 
   * @return String
   */
  @Override
  public String toString() {
    // With no message the parenthesised part is left out, so there is no "()" at the end.
    if (myMessage == null || myMessage.equals(EMPTY_STRING)) {
      // The leading newline and tab put each result on its own indented line when several results
      // are joined.
      return "\n\t" + toString(myResultCode);
    } else {
      return "\n\t" + toString(myResultCode) + "\t" + "(" + myMessage + ")";
    }
  }

  /**
   * It generates the String for FS_HEALTHCHECK_OK or FS_HEALTHCHECK_NOK or
   * FS_HEALTHCHECK_ABORTED or FS_HEALTHCHECK_ABORTED_NOK or
   * FS_HEALTHCHECK_REJECTED or HEALTHCHECK_TIMEOUT
   * 
   * @param resultCode
   *          result code of file_system_health_check request
   * @return String generate for the result code of file_system_health_check
   *         request
   */
  public String toString(final int resultCode) {
    // Codes 0 to 4 and 77 have fixed texts; any other code falls through to the "Unspecified"
    // branch.
    if (resultCode == FS_HEALTHCHECK_OK) {
      return ("File system health check ok");
    } else if (resultCode == FS_HEALTHCHECK_NOK) {
      return "File system health check Nok";
    } else if (resultCode == FS_HEALTHCHECK_ABORTED) {
      return ("File system health check aborted");
    } else if (resultCode == FS_HEALTHCHECK_ABORTED_NOK) {
      return ("File system health check aborted Nok");
    } else if (resultCode == FS_HEALTHCHECK_REJECTED) {
      return ("File system health check rejected");
    } else if (resultCode == HEALTHCHECK_TIMEOUT) {
      // HEALTHCHECK_TIMEOUT is 77, well outside the 0 to 4 sequence, so it must be matched
      // explicitly.
      return ("File system health check request timed out while waiting for response from ME FRO");
    } else {
      // No space separates the code from the text; for example, code 9 gives "Unspecified i.e.9".
      return ("Unspecified i.e." + resultCode);
    }
  }

}
