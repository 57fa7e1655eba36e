package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.ConnectionFailedException;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpClient;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpException;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.LoginFailedException;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.progress.IndeterminateProgressDialog;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.progress.ProgressDlgUser;

/**
 * Handles FTP-connection and transfering of a file.
 */
public class CollectTracesFtp extends Thread implements ProgressDlgUser {

  /**
   * Fixed path of the archive on the node; its file name is the default offered on the PC.
   */
  static final String SOURCE_TRACE_FILE = "/c/logfiles/CollectTraces.log.gz";

  // Maximum tries to perform FTP
  static final int MAX_TRIES = 3;

  // Collect traces
  final CollectTraces collectTraces;

  // The full path and filename on the PC
  final String destFile;

  // Thread for FTP
  private volatile CollectTracesFtp ftpThread;

  // State of FTP
  private volatile boolean isCancelled;

  /**
   * 
   * @param collectTraces
   *          The collect traces object
   * @param destFile
   *          Full path and filename on PC
   */
  public CollectTracesFtp(CollectTraces collectTraces, String destFile) {
    this.collectTraces = collectTraces;
    this.destFile = destFile;
  }

  public void run() {

    // Keeps a reference to the running thread so the cancel button can interrupt it. The cancel
    // flag is cleared for this run.
    ftpThread = this;
    isCancelled = false;

    // Get the FTP-client
    FtpClient ftpClient = null;
    try {
      ftpClient = collectTraces.getOperable().getCvSession().getFtpFactory()
          .newFtpClient();
    } catch (FtpException e1) {
      collectTraces.showErrorFromThread("Unable to connect to RBS", null);
      collectTraces.setStarted(false);
      return;
    }

    // Cancel pressed?
    if (isCancelled) {
      collectTraces.setStarted(false);
      return;
    }

    // Try to connect and log in to the FTP-server
    if (!connectToFtp(ftpClient)) {
      return;
    }

    // Transfer the trace file, *.gz
    collectTracesFromFtp(ftpClient);

    // Cancel pressed?
    if (isCancelled) {
      collectTraces.setStarted(false);
      return;
    }

  }

  /**
   * Connect to ftp
   * 
   * @param ftpClient
   *          The FTP client to connect
   * @return True on connect, else false
   */
  private boolean connectToFtp(FtpClient ftpClient) {

    // Exception to indicate what to do
    Exception errorException = null;
    // Error message
    String errorString = "";

    // Returns false and clears the started flag only when connecting failed and there was no
    // cancel.
    try {
      // Connect and log in
      ftpClient.connect();

    } catch (ConnectionFailedException e) { 
      // Server failed to connect
      errorException = e;
      errorString = "Unable to connect to RBS";

    } catch (LoginFailedException e) { 
      // Failed to login
      errorException = e;
      errorString = "Wrong user name or password";
      collectTraces.showErrorFromThread(errorString, e);

    } catch (Exception e) { 
      // Any other failure
      errorException = e;
      errorString = "Unable to connect to RBS";
      collectTraces.showErrorFromThread(errorString, e);
    }

    if (errorException != null && !isCancelled) {
      // Only this failure is traced and shown here; login and other failures were shown in their
      // catch blocks.
      if (errorException instanceof ConnectionFailedException) {
        // Trace the error
        Trace.error(this, errorString, errorException);
        // Show error dialog window
        collectTraces.showErrorFromThread(errorString, errorException);
      }

      collectTraces.setStarted(false);
      return false;
    }

    return true;
  }

  /**
   * FTP transfer of trace file.
   * 
   * @param ftpClient
   *          The connected FTP client
   */
  private void collectTracesFromFtp(FtpClient ftpClient) {

    // Exception to indicate what to do
    Exception errorException = null;
    // Error message
    String errorString = null;

    List ftpDialogLabels = new ArrayList();
    ftpDialogLabels.add("Transferring file " + SOURCE_TRACE_FILE);
    ftpDialogLabels.add("to " + destFile);

    IndeterminateProgressDialog ftpGetWindow = new IndeterminateProgressDialog(this,
        "File transfer of trace file", ftpDialogLabels, true);

    SwingUtilities.invokeLater(ftpGetWindow);

    // Get the file from FTP-server
    try {
      // finally always disconnects and clears the started flag, whether or not the get succeeded.
      ftpClient.get(SOURCE_TRACE_FILE, destFile);
      ftpClient.disconnect();
    } catch (FtpException e) {
      errorString = "Unable to get collect traces file";
      errorException = e;
    } catch (Exception e) {
      errorString = "Unable to get collect traces file";
      errorException = e;
    } finally {
      ftpClient.disconnect();
      collectTraces.setStarted(false);
    }

    // Hidden asynchronously on the event thread.
    SwingUtilities.invokeLater(new HideDialog(ftpGetWindow));

    // Errors after a cancel are not reported, since the interrupt from the cancel may itself cause
    // the failure.
    if (errorException != null && !isCancelled) {
      // Trace the error
      Trace.error(this, errorString, errorException);
      // Show error dialog window
      collectTraces.showErrorFromThread(errorString, errorException);
    }
  }

  /**
   * Interrupting the transfer thread cuts the running get short.
   */
  public void progressCancelButtonPressed() {
    isCancelled = true;
    ftpThread.interrupt();
  }

  /**
   * The Runnable class for closing a JDialog.
   * 
   */
  class HideDialog implements Runnable {
    JDialog jd;

    public HideDialog(JDialog jd) {
      this.jd = jd;
    }

    public void run() {
      jd.setVisible(false);
    }
  }

}
