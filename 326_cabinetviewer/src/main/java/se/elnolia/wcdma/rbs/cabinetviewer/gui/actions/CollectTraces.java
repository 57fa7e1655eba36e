/*
 * Runs a trace collection on the node in the background and then hands the download of the result
 * to a CollectTracesFtp thread. The Mo used for the request is looked up by init, which only the
 * Operable constructor and setOperable call. performTheAction starts run on a new thread. run
 * shows a progress dialog and sends the collectTraces action, then polls the Mo's status attribute
 * until it reports ready or failure. After that it asks the user for a destination file and starts
 * the FTP thread. The volatile flags are shared between this thread, the cancel button and the FTP
 * thread. traceCollectionStopped makes the later steps skip. collectTracesStarted blocks a second
 * run until run or the FTP thread clears it through setStarted.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.progress.IndeterminateProgressDialog;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.progress.ProgressDlgUser;

/**
 * Action for collect trace.
 */
public class CollectTraces extends CabinetViewerAction implements Runnable,
		ProgressDlgUser {

	/**
	 * Pause between status polls, and also the delay before the first poll. It is static, so when
	 * the AUT_GUI_TESTS_RUNNING property is "true" the 1 second value set in
	 * waitForTraceCollection stays for every later instance.
	 */
	private static int WAIT_FOR_COLLECT_TRACES = 30000; // 30 sec

	private static String COLLECT_TRACES_FILE = "CollectTraces.log.gz";

	// The display name of the action
	private static String actionDisplayName = "Collect traces";

	/**
	 * Lines shown in the progress dialog while the node collects. They are filled once, in the
	 * static block.
	 */
	private static ArrayList collectTracesLabels;

	// Mo and ldn for the FunctionMo
	protected Mo nodeBFunctionMo = null;

	protected String nodeBFunctionLdn = null;

	// Collect trace states
	static final int TRACE_COLLECTION_UNDERTERMINED = 0;

	/**
	 * These codes are compared with the integer value of the collectTraceStatus attribute in
	 * waitForTraceCollection. Any other value is treated as a failure.
	 */
	static final int TRACE_COLLECTION_COLLECTING = 1;

	static final int TRACE_COLLECTION_READY = 2;

	static final int TRACE_COLLECTION_FAILED = 3;

	// State of collect traces
	private volatile boolean traceCollectionStopped = false;

	// Started collect trace?
	private volatile boolean collectTracesStarted = false;

	// Collecting trace thread
	private Thread thread;

	// The destination trace file on PC
	private String destinationTraceFile;

	// Name of the trace collection status attribute
	static final String COLLECT_TRACE_STATUS = "collectTraceStatus";

	static {
		collectTracesLabels = new ArrayList();
		collectTracesLabels.add("Collecting traces on rbs.");
		collectTracesLabels.add("This will take several minutes.");
	}

	/**
	 * Constructor.
	 * 
	 * @param operable
	 *            The Operable object.
	 * 
	 */
	public CollectTraces(Operable operable) {
		super(operable, actionDisplayName, "KEY_TRACES_COLLECTABLE");
		init();
	}

	public CollectTraces() {
		super(actionDisplayName, "KEY_TRACES_COLLECTABLE");
	}

	protected void addOptions(JPanel panel, GridBagConstraints cntrs) {
		// No options
	}

	protected String getText() {
		// No text
		return null;
	}

	public void setOperable(Operable inOperable) {
		super.setOperable(inOperable);
		init();
	}

	private void init() {
		// The Mo is looked up only when the Operable gives a non-null LDN. Otherwise the field
		// keeps its current value.
		nodeBFunctionLdn = operable.getTargetMoLdnForCollectTraces();
		if (nodeBFunctionLdn != null) {
			nodeBFunctionMo = cmService.getMo(nodeBFunctionLdn);
		}
	}

	public void actionPerformed(ActionEvent ae) {
		performTheAction();
	}

	public void progressCancelButtonPressed() {
		// The interrupt cuts short the sleep in waitForTraceCollection, whose exception is
		// ignored. The loop can then read the status once more before it sees the flag at the top.
		thread.interrupt();
		traceCollectionStopped = true;
	}

	protected void performTheAction() {
		// Stops a second collection while one is running. The flag is set inside run, or kept true
		// while the FTP thread is busy.
		if (!collectTracesStarted) {
			thread = new Thread(this);
			thread.start();
		}
	}

	/**
	 * runs one thread while collecting trace.
	 */
	public void run() {

		collectTracesStarted = true;

		Trace.observation(this, "Show progress dialog");

		IndeterminateProgressDialog progressWindow = new IndeterminateProgressDialog(
				this, "Collecting traces", collectTracesLabels);
		// The dialog is shown on the event thread. This thread goes on with the node request
		// without waiting for it.
		SwingUtilities.invokeLater(progressWindow);

		// Send trace collection start command to the RBS
		try {

			Trace.observation(this, "Start trace collection");
			startTraceCollection();

			// Wait for RBS to generate the trace file.
			Trace.observation(this, "Wait for trace collection");
			waitForTraceCollection();

		} catch (Exception e) {

			String message = "Failed to start collect traces";

			// The failure is classified only by a substring of the exception message. For example,
			// a message containing "NotEnoughDiskSpace" selects the disk space text.
			if (isMomException(e, "NotEnoughDiskSpace")) {
				message = "Failed to start collect traces, not enough disk space";
			} else if (NealManager.isCausedByNodeRestarting(e)) {
				message = "Failed to start collect traces, unable to connect to node";
			}

			Trace.error(this, message, e);
			showErrorFromThread("Unable to collect traces", e);
			// Marks the run as stopped, so the file chooser and FTP steps below are skipped and
			// collectTracesStarted is cleared at the end.
			traceCollectionStopped = true;

		}

		Trace.observation(this, "Closing progress window. Is trace collection finished = " + traceCollectionStopped);

		// closeDialog waits on the event thread until the dialog is hidden, and only then is it
		// disposed.
		closeDialog(progressWindow);
		progressWindow.dispose();

		// The flag is checked again because getFtpData can set it when no destination file name is
		// held.
		if (!traceCollectionStopped) {
			Trace.observation(this,
					"Get destination filename, username and password");
			getFtpData();
		}

		if (!traceCollectionStopped) {
			Trace.observation(this, "Get the file using FTP");
			CollectTracesFtp ftpThread = new CollectTracesFtp(this,
					destinationTraceFile);
			ftpThread.start();
		}

		// When the FTP thread was started, collectTracesStarted stays true here and is cleared by
		// that thread through setStarted(false).
		if (traceCollectionStopped) {
			collectTracesStarted = false;
		}
	}

	protected void setStarted(boolean collectTracesStarted) {
		this.collectTracesStarted = collectTracesStarted;
	}

	private void getFtpData() {

		Trace.observation(this, "Getting destination file name");

		try {
			// invokeAndWait runs the file chooser on the event thread and blocks this worker until
			// the user has answered. A failure of the call is dropped.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					String destinationFilename = getDestFileName();
					Trace.observation(this, "Destination file name is "
							+ destinationFilename);
					if (destinationFilename != null) {
						setDestinationFile(destinationFilename);
					}
				}
			});
		} catch (Exception e) {
			// Not interesting
		}

		if (destinationTraceFile == null) {
			traceCollectionStopped = true;
		}
	}

	public void setDestinationFile(String destinationFilename) {
		destinationTraceFile = destinationFilename;
	}

	/**
	 * Asks the user where to save the trace file.
	 * 
	 * @return The chosen path, or null if cancelled or an existing file
	 *         should not be replaced
	 */
	private String getDestFileName() {
		String destFile = null;

		// Open a file dialog
		JFileChooser fc = new JFileChooser();
		fc.setFileFilter(new GzFileFilter());

		try {
			// Set the trace file name as default file name.
			File defaultFile = new File(COLLECT_TRACES_FILE);
			fc.setSelectedFile(defaultFile);
		} catch (Exception e) {
			// No default file given.
		}

		int fcResult = fc.showDialog(operable.getCvSession()
				.getCvSessionController().getMainWindofFrame(),
				"Save trace collection");

		// For example, if the user picks an existing file and then answers Cancel to the replace
		// question, destFile is set back to null and null is returned.
		if (fcResult == JFileChooser.APPROVE_OPTION) {
			destFile = fc.getSelectedFile().getAbsolutePath();

			File traceFile = new File(destFile);
			if (traceFile.exists()) {
				int answer = JOptionPane.showConfirmDialog(
						operable.getCvSession().getCvSessionController()
								.getMainWindofFrame(),
						destFile + " already exists.\n"
								+ "Do you want to replace it?", "Cabinet viewer",
						JOptionPane.OK_CANCEL_OPTION);
				if (answer != JOptionPane.OK_OPTION) {
					destFile = null;
				}
			}
		}

		return destFile;
	}

	private void startTraceCollection() {
		// Reset stop flag
		traceCollectionStopped = false;

		// Send action, no nameValues
		NameValue[] nameValues = new NameValue[0];
		Transaction trans = getCmService().createTransaction();

		// The action takes no arguments. The transaction is committed here only when the
		// AUT_GUI_TESTS_RUNNING system property is "true".
		nodeBFunctionMo.action("collectTraces", nameValues, trans);

		if ((System.getProperty("AUT_GUI_TESTS_RUNNING", "false"))
				.equals("true")) {
			trans.commit();
		}
	}

	/**
	 * Returns true when momName occurs anywhere in the exception message. A null message gives
	 * false.
	 */
	private boolean isMomException(Exception exception, String momName) {
		String exceptionMessage = exception.getMessage();
		boolean found = false;
		if (exceptionMessage != null) {
			found = exceptionMessage.indexOf(momName) != -1;
		}
		return found;
	}

	/**
	 * Returns normally when the status is READY or when the flag was set by cancel. On the other
	 * outcomes it shows an error and sets the flag itself. Exceptions from reading the attribute
	 * reach the catch in run.
	 */
	private void waitForTraceCollection() {

		int status = 0;

		int undeterminedCounter = 0; // Number of polls with UNDETERMINED state

		// number of loops with status UNDETERMINED
		final int MAX_UNDETERMINED_COUNTER = 10;

		if ((System.getProperty("AUT_GUI_TESTS_RUNNING", "false"))
				.equals("true")) {
			WAIT_FOR_COLLECT_TRACES = 1000; // 1 sec
		}

		// Each pass sleeps first and then polls once, so the first status read happens a full
		// interval after the action was sent.
		while (!traceCollectionStopped) {
			try {
				Thread.sleep(WAIT_FOR_COLLECT_TRACES);
			} catch (Exception e) {
				// Ignore
			}
			status = nodeBFunctionMo.getAttribute(COLLECT_TRACE_STATUS, null)
					.getIntValue();

			switch (status) {
			case TRACE_COLLECTION_UNDERTERMINED: // Undetermined
				Trace.observation(this, "Trace collection status is UNDERTERMINED");
				// The counter is never reset by COLLECTING polls, so it counts all UNDETERMINED
				// polls. The check runs before the increment: polls 1 to 11 raise it to 11, and
				// the 12th such poll stops the collection, about 6 minutes at the 30 second
				// interval.
				if (undeterminedCounter > MAX_UNDETERMINED_COUNTER) {
					Trace
							.error(this,
									"Trace collection status is still UNDERTERMINED. Stopping.");
					showErrorFromThread("The RBS failed to collect traces",
							new Exception("Collection status is UNDERTERMINED"));
					traceCollectionStopped = true;
					return;
				}
				undeterminedCounter++;
				break;

			case TRACE_COLLECTION_COLLECTING: // Collecting
				Trace.observation(this, "Trace collection status is COLLECTING");
				break;

			case TRACE_COLLECTION_READY: // Ready
				Trace.observation(this, "Trace collection status is READY");
				return; // RBS has the file ready for download

			case TRACE_COLLECTION_FAILED: // Failed
				Trace.error(this, "Trace collection status is FAILED");
				showErrorFromThread("The RBS failed to collect traces", new Exception(
						"Collection status is FAILED"));
				traceCollectionStopped = true;
				return;

			default:
				Trace.error(this, "Unknown trace collection status received: " + status);
				showErrorFromThread("The RBS failed to collect traces", new Exception(
						"Collection status is " + status));
				traceCollectionStopped = true;
				return;
			}
		}
	}

	/**
	 * Blocks until the dialog is hidden on the event thread. A failure is only logged, and the
	 * caller still disposes the dialog.
	 */
	private void closeDialog(JDialog dialog) {
		try {
			HideDialog hd = new HideDialog(dialog);
			java.awt.EventQueue.invokeAndWait(hd);
		} catch (Exception ex) {
			Trace.error(this, "Closing dialog. Exception=" + ex.toString());
		}
	}

	protected String getLdn() {
		return nodeBFunctionLdn;
	}

	protected Mo getMo() {
		return nodeBFunctionMo;
	}

	/**
	 * The Runnable class for closing a JDialog.
	 * 
	 */
	class HideDialog implements Runnable {
		/**
		 * The dialog is only hidden here. Disposing it is left to the caller.
		 */
		JDialog jd;

		public HideDialog(JDialog jd) {
			this.jd = jd;
		}

		public void run() {
			jd.setVisible(false);
		}
	}

}
