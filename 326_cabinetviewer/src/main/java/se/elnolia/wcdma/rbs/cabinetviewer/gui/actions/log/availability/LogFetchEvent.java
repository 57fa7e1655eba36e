package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.log.availability;

/**
 * Response when fetching availability log. Contains details from fetch i.e
 * exceptions or data.
 */
public class LogFetchEvent {
  private String log;
  private Exception e;
  private String errorMessage;

  /**
   * Successful fetch where data is returned.
   */
  public LogFetchEvent(String log) {
    this.log = log;
    // A null exception is what marks the event as successful.
    this.e = null;
    this.errorMessage = "";
  }
  
  /**
   * Unsuccessful fetch.
   */
  public LogFetchEvent(String message, Exception e) {
    // Leaves the log null, so callers must check wasSuccessful before getLog.
    this.e = e;
    this.errorMessage = message;
  }

  /**
   * Check if fetch was successful.
   * 
   * @return fetch was successful.
   */
  public boolean wasSuccessful() {
    // Success is judged only by the exception, never by the log content.
    return e == null;
  }

  public String getLog() {
    return log;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public Exception getException() {
    return e;
  }
}
