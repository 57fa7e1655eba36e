package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.log.availability;

/**
 * Callback for AvailabilityLogFetcher results.
 */
public interface AvailabilityLogListener {
  /**
   * A log has been fetched from an RBS in a new thread, listener will now be
   * notified with the log in a LogFetchEvent.
   * 
   * @param ae
   *          - Log from RBS or details of the failure.
   */
  public void availabilityLogFetchComplete(LogFetchEvent ae);
}
