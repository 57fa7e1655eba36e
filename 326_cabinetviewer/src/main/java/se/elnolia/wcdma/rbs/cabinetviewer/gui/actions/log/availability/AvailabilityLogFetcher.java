/*
 * Fetches the availability log from an RBS on its own thread and hands the outcome to registered
 * listeners. run gets an FTP client from the factory, downloads the fixed remote file into a
 * temporary file, reads it into a string and wraps it in a LogFetchEvent; a caught failure becomes
 * a failed event instead. Listeners are called on the thread running run, and the listener list is
 * guarded by this object's monitor.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.log.availability;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.ConnectionFailedException;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpClient;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpException;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpFactory;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.SaveLogs;

/**
 * Get availability log from rbs in new thread. Uses FtpFactory to get Ftp connection to Rbs. 
 */
public class AvailabilityLogFetcher extends Thread {

  private static final String AVAILABILITY_FILE_IN_RBS = "/c/logfiles/availability/CELLO_AVAILABILITY2_LOG.xml";
  /**
   * Only touched inside synchronized (this) blocks, by addListener, removeListeners and the
   * notifier.
   */
  private List<AvailabilityLogListener> listeners = new ArrayList<AvailabilityLogListener>();
  private FtpFactory ftpFactory;
  
  public AvailabilityLogFetcher(FtpFactory ftpProvider) {
    this.ftpFactory = ftpProvider;
  }

  /**
   * Connect to Rbs, get logs and supply listeners with data.
   */
  public void run() {

    LogFetchEvent ae = null;
    FtpClient client = null;
    File file = null;

    try {
      
      client = ftpFactory.newFtpClient();
      
      // Created before connecting so the finally block can delete it if the connect or download
      // fails.
      file = File.createTempFile("cabv", null);
      client.connect();
      client.get(AVAILABILITY_FILE_IN_RBS, file.getCanonicalPath());

      String logData = SaveLogs.getFileContents(new FileInputStream(file));
      ae = new LogFetchEvent(logData);

    } catch (IOException e) {
      // Returning here does not skip the finally block, so cleanup and notification still happen
      // with this failure event.
      ae = new LogFetchEvent("Unable get availability log", e);
      return;
    } catch (FtpException e) {
      ae = new LogFetchEvent("Unable get availability log", e);
      return;
    } catch (ConnectionFailedException e) {
      // A failed connection gets its own message, separate from download or read failures.
      ae = new LogFetchEvent("Unable to connect to RBS", e);
      return;
    } catch (Exception e) {
      ae = new LogFetchEvent("Unable get availability log", e);
      return;
    } finally {
      // Cleanup runs before notification, so listeners see the event after the temp file is
      // deleted and the connection closed.
      if (file != null) {
        file.delete();
      }
      if (client != null) {
        client.disconnect();
      }

      // ae is null only when something other than an Exception escaped the try, and then no
      // listener is called.
      fireLogFetchComplete(ae);
    }

  }

  /**
   * Notify listeners with data.
   */
  private void fireLogFetchComplete(LogFetchEvent ae) {
    // The lock is held while listeners run, so addListener or removeListeners on another thread
    // waits until every listener returns.
    synchronized (this) {
      if (ae == null) {
        return;
      }

      Iterator<AvailabilityLogListener> itr = listeners.iterator();
      while (itr.hasNext()) {
        AvailabilityLogListener l = itr.next();
        l.availabilityLogFetchComplete(ae);
      }
    }
  }

  public void addListener(AvailabilityLogListener listener) {
    synchronized (this) {
      listeners.add(listener);
    }
  }

  public void removeListeners() {
    synchronized (this) {
      listeners.clear();
    }
  }
}
