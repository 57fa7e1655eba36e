/*
 * Lets the user tick node logs in a dialog, fetches each ticked log, and hands the text on for
 * display or saving. Alarm and event logs are read synchronously over HTTP from the node's
 * address, or from local stub files when the use_cabv_stub property is "true". Trace and error and
 * post mortem logs are requested from the operable, which answers later through the LogListener
 * callbacks. The availability log is read by a background AvailabilityLogFetcher behind a
 * cancellable progress dialog, and the result comes back through availabilityLogFetchComplete.
 * Checkbox enabling, URLs and log names all read the operable set in setOperable.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coli.ColiCongestionException;
import se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp.FtpFactory;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Utils;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.log.ProgressDialog;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.log.availability.AvailabilityLogFetcher;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.log.availability.AvailabilityLogListener;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.log.availability.LogFetchEvent;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;

/**
 * Implements save logs button behavior
 */
public class SaveLogs extends CabinetViewerAction implements LogListener, AvailabilityLogListener {
    // Display name for this action
    private static final String ACTION_DISPLAY_NAME_SAVE_LOGS = "Save logs";
    /**
     * Path relative to the node's HTTP root; getUrl prefixes it with the session's IP address.
     */
    private static final String ALARM_FILE_IN_RBS = "logfiles/alarm_log.xml";
    /**
     * Local file URL read instead of the node path only when the use_cabv_stub system property is
     * exactly "true".
     */
    private static final String ALARM_FILE_IN_VOB = "file:" + Utils.BLOCK_ROOT
            + "/cabinetViewerBl/applicationSwu/tools/stubsrc/launcher/src/cabvstub/logs/1-RBS-alarm-log.xml";
    private static final String EVENT_FILE_IN_RBS = "logfiles/event_log.xml";
    private static final String EVENT_FILE_IN_VOB = "file:" + Utils.BLOCK_ROOT
            + "/cabinetViewerBl/applicationSwu/tools/stubsrc/launcher/src/cabvstub/logs/1-RBS-event-log.xml";
    /**
     * Fixed name passed with the availability log text, unlike the other logs, which are named
     * after the operable.
     */
    private static final String AVAILABILITY_LOG = "CELLO_AVAILABILITY2_LOG.xml";
    // The mo for which this action pertains
    protected Mo mo = null;
    // The mo's Ldn
    protected String ldn = null;
    /**
     * Receives the contents and shows the save dialog in saveTheLog; also parents the busy message
     * in boardLogsObtained.
     */
    final FileChooser fileChooser;
    protected JCheckBox traceAndErrorCheckBox = null;
    protected JCheckBox postMortemCheckBox = null;
    protected JCheckBox alarmCheckBox = null;
    protected JCheckBox eventCheckBox = null;
    protected JCheckBox availabilityCheckBox = null;
    /**
     * Kept in a field because the asynchronous callbacks boardLogsObtained and boardLogsFailed
     * check it to decide whether to react at all.
     */
    private boolean isTraceAndErrorLogRequested = false;
    final DisplayLogs displayLogs;
    /**
     * Each header pairs with the suffix below it; getDialogTitleFromNameSuffix maps a file name
     * ending in the suffix to that header.
     */
    static final String HEADER_SAVE_POST_MORTEM_LOG = "Save post mortem log";
    static final String DEFAULT_SUFFIX_POST_MORTEM_LOG = "-post-mortem-log.txt";
    static final String HEADER_SAVE_TRACE_AND_ERROR_LOG = "Save trace & error log";
    static final String DEFAULT_SUFFIX_SAVE_TRACE_AND_ERROR_LOG = "-trace-and-error-log.txt";
    static final String HEADER_SAVE_RESTART_LOG = "Save restart log";
    static final String DEFAULT_SUFFIX_RESTART_LOG = "-restart-log.txt";
    static final String HEADER_SAVE_ALARM_LOG = "Save alarm log";
    static final String DEFAULT_SUFFIX_ALARM_LOG = "-alarm-log.xml";
    static final String HEADER_SAVE_EVENT_LOG = "Save event log";
    static final String DEFAULT_SUFFIX_EVENT_LOG = "-event-log.xml";
    /**
     * Shared between the cancel listener and the completion callback; both null it so a late
     * cancel or completion does nothing twice.
     */
    private AvailabilityLogFetcher fetcher;
    private ProgressDialog progressDialog;

    /**
     * Constructor for SaveLogs
     * 
     * @param fileChooser
     */
    public SaveLogs(FileChooser fileChooser) {
        super(ACTION_DISPLAY_NAME_SAVE_LOGS, "");
        this.fileChooser = fileChooser;
        // DisplayLogs gets this action so the fetched text can be routed back to it.
        this.displayLogs = new DisplayLogs(this);
    }

    /**
     * Constructor for SaveLogs
     * 
     * @param fileChooser
     * @param session
     */
    public SaveLogs(FileChooser fileChooser, CvSession session) {
        super(ACTION_DISPLAY_NAME_SAVE_LOGS, "");
        this.fileChooser = fileChooser;
        // Same as the other constructor, except the session is handed on to DisplayLogs.
        this.displayLogs = new DisplayLogs(this, session);
    }

    @Override
    public void setOperable(Operable operable) {
        super.setOperable(operable);
        ldn = operable.getTargetMoLdnForSaveLogs();

        if (null != ldn) {
            // The Mo is looked up only when the operable names a target; otherwise mo keeps
            // whatever it held before.
            mo = cmService.getMo(ldn);
        }
    }

    /**
     * Shows the save logs dialog.
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        displayGui(ACTION_DISPLAY_NAME_SAVE_LOGS);
    }

    /**
     * Creates the input checkbox options form the operable
     */
    @Override
    protected void addOptions(JPanel panel, GridBagConstraints c) {
        traceAndErrorCheckBox = new JCheckBox("Trace & error log");
        postMortemCheckBox = new JCheckBox("Post mortem log");
        alarmCheckBox = new JCheckBox("Alarm log");
        eventCheckBox = new JCheckBox("Event log");
        availabilityCheckBox = new JCheckBox("Availability log");

        // Every checkbox shares column 1 and these insets; only gridy changes, one row per added
        // box.
        c.insets = new Insets(0, 10, 0, 10);
        c.gridx = 1;
        c.gridy = 1;
        panel.add(traceAndErrorCheckBox, c);
        c.gridx = 1;
        c.gridy = 2;
        c.gridx = 1;
        c.gridy = 3;

        panel.add(alarmCheckBox, c);

        c.gridx = 1;
        c.gridy = 4;
        panel.add(eventCheckBox, c);
        c.gridx = 1;
        c.gridy = 5;
        panel.add(availabilityCheckBox, c);

        // Runs last, after all boxes exist, because it may disable any of them.
        disableUnsupportedCheckboxes();

    }

    /**
     * Returns text to display
     */
    @Override
    protected String getText() {
        return "Please choose the log(s) you wish to save!";
    }

    /**
     * Performs LogSave action
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#performTheAction()
     */
    @Override
    protected void performTheAction() {

        // The alarm and event logs are fetched on the calling thread, so each completes before the
        // next step starts.
        if (alarmCheckBox.isSelected()) {
            obtainHttpLog(ALARM_FILE_IN_RBS, ALARM_FILE_IN_VOB, DEFAULT_SUFFIX_ALARM_LOG);
        }

        if (eventCheckBox.isSelected()) {
            obtainHttpLog(EVENT_FILE_IN_RBS, EVENT_FILE_IN_VOB, DEFAULT_SUFFIX_EVENT_LOG);
        }
        // Stored before the request so the callbacks see the value for this run.
        isTraceAndErrorLogRequested = traceAndErrorCheckBox.isSelected();
        try {
            if (isTraceAndErrorLogRequested) {
                obtainBoardLogs(isTraceAndErrorLogRequested);
            }
        } catch (Exception e) {

            // Only exceptions thrown while starting the board log request land here; a failure
            // reported later goes through boardLogsFailed.
            String message = "The following logs could not be fetched...";
            if (isTraceAndErrorLogRequested) {
                message = message + "\n" + "  Trace and Error log";
            }

            message = message + "\n\n" + "Reason:";
            message = message + "\n" + "  " + e.getMessage();

            getOperable().getCvSession().getCvSessionController().showErrorDialog(message, e);
        }

        // The post mortem and availability requests come after the trace and error attempt and
        // still run if it threw.
        if (postMortemCheckBox.isSelected()) {
            obtainPostMortemLog();
        }

        if (availabilityCheckBox.isSelected()) {
            obtainAvailabilityLog();
        }

    }

    private void obtainPostMortemLog() {
        // Passes this action as listener, so the result arrives in postMortemLogObtained with the
        // node's file name.
        getOperable().obtainPostMortemLog(getLdn(), SaveLogs.this);
    }

    private void obtainBoardLogs(boolean isTraceAndErrorLogRequested) throws Exception {
        // The result arrives in boardLogsObtained or boardLogsFailed on this action.
        getOperable().obtainBoardLogs(isTraceAndErrorLogRequested, false, SaveLogs.this);
    }

    private void obtainHttpLog(String fileInRbs, String fileInVob, String defaultSuffix) {
        URL url;
        try {
            String contents = null;
            // The stub path is a ready file URL, while the node path must be turned into an http
            // URL by getUrl.
            if (useStubForTest()) {
                url = new URL(fileInVob);
            } else {
                url = new URL(getUrl(fileInRbs));
                
            }
            // On a failed read getFileContents returns an empty string, which is still passed to
            // displayLog.
            contents = getFileContents(url);
            // The name is the operable's name with ':' changed to '-' plus the suffix, for example
            // "-alarm-log.xml".
            displayLogs.displayLog(getAlteredViewableObjectName(getOperable()) + defaultSuffix, contents);
        } catch (MalformedURLException e) {
            // A malformed URL is only traced; the user sees no dialog for it.
            Trace.error(this, "Wrong URL format ", e);
        }
    }

    private void obtainAvailabilityLog() {
    	FtpFactory ftpFactory = operable.getCvSession().getFtpFactory();
        String ipAddress = operable.getCvSession().getNealManager().getIpAddress();
        
        // A new fetcher per request, with this action registered so completion reaches
        // availabilityLogFetchComplete.
        fetcher = new AvailabilityLogFetcher(ftpFactory);
        fetcher.addListener(this);
        
        ActionListener listener = new ActionListener() {
        	
        	// Cancel: listeners are removed first so an interrupted fetch cannot report back, then
        	// the thread is interrupted and the dialog hidden.
        	public void actionPerformed(ActionEvent event) {
        		if (fetcher != null) {
        			fetcher.removeListeners();
        			fetcher.interrupt();
        		}
        		if (progressDialog != null) {
        			progressDialog.setVisible(false);
        			progressDialog = null;
        		}
        	}
        };
        
        progressDialog = new ProgressDialog(operable.getCvSession().getCvSessionController().getMainWindofFrame(), "Fetching availability log", listener);
        progressDialog.setVisible(true);
        
        // Started only after the dialog exists, so the completion callback always finds a dialog
        // to close unless the user has already cancelled.
        fetcher.start();
        
    }

    /**
     * May be called on the fetcher's thread, so all dialog and field work is moved onto the Swing
     * event thread.
     */
    public void availabilityLogFetchComplete(final LogFetchEvent e) {

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The dialog is null here if the user cancelled first.
                if (progressDialog != null) {
                    progressDialog.setVisible(false);
                    progressDialog = null;
                }
                fetcher = null;
                if (e.wasSuccessful()) {
					displayLogs.displayLog(AVAILABILITY_LOG, e.getLog());
                } else {
                    showError(e.getErrorMessage(), e.getException());
                }
            }
        });

    }

    private boolean useStubForTest() {

        String useStub = System.getProperty("use_cabv_stub");
        // Any other value, including "TRUE" or an unset property, selects the real node.
        if (useStub == null || !useStub.equals("true")) {
            return false;
        }
        return true;
    }

    void saveTheLog(String contents, String log) {

        // Locks on this action, the same monitor boardLogsObtained takes, so the file chooser is
        // not given two contents at once.
        synchronized (this) {
            // Example: "Subrack-1-alarm-log.xml" ends with DEFAULT_SUFFIX_ALARM_LOG and yields
            // "Save alarm log".
            String dialogTitle = getDialogTitleFromNameSuffix(log);
            // Contents must be set before showSaveDialog, since the dialog writes what the chooser
            // holds.
            fileChooser.setContents(contents);
            fileChooser.showSaveDialog(dialogTitle, log);

            Trace.observation(this, ACTION_DISPLAY_NAME_SAVE_LOGS + ": " + operable.getViewableObjectName());
        }
    }

    private String getDialogTitleFromNameSuffix(String log) {
        // A name matching none of the suffixes gives an empty title.
        String dialogTitle = "";
        if (log.endsWith(DEFAULT_SUFFIX_POST_MORTEM_LOG)) {
            dialogTitle = HEADER_SAVE_POST_MORTEM_LOG;
        } else if (log.endsWith(DEFAULT_SUFFIX_SAVE_TRACE_AND_ERROR_LOG)) {
            dialogTitle = HEADER_SAVE_TRACE_AND_ERROR_LOG;
        } else if (log.endsWith(DEFAULT_SUFFIX_RESTART_LOG)) {
            dialogTitle = HEADER_SAVE_RESTART_LOG;
        } else if (log.endsWith(DEFAULT_SUFFIX_ALARM_LOG)) {
            dialogTitle = HEADER_SAVE_ALARM_LOG;
        } else if (log.endsWith(DEFAULT_SUFFIX_EVENT_LOG)) {
            dialogTitle = HEADER_SAVE_EVENT_LOG;
        }
        return dialogTitle;
    }

    protected String getLdn() {
        return ldn;
    }

    protected Mo getMo() {
        return mo;
    }

    private void disableUnsupportedCheckboxes() {
        // Trace and error support is checked separately from the other four logs.
        if (!supportsSavingTraceAndErrorLog()) {
            traceAndErrorCheckBox.setEnabled(false);
        }
        // Post mortem, alarm, event and availability logs are all gated by the operable's post
        // mortem support.
        if (!supportsSavingNodeLogs()) {
            postMortemCheckBox.setEnabled(false);
            alarmCheckBox.setEnabled(false);
            eventCheckBox.setEnabled(false);
            availabilityCheckBox.setEnabled(false);
        }
    }

    private boolean supportsSavingNodeLogs() {
        return getOperable().supportsSavingPostMortemLog();
    }

    private boolean supportsSavingTraceAndErrorLog() {
        return getOperable().supportsSavingTraceAndErrorLog();
    }

    /**
     * Opens a connection to the URL and reads it through the static reader; an open failure is
     * traced and yields "".
     */
    private String getFileContents(URL url) {
        String contents = "";
        try {
            contents = getFileContents(url.openConnection().getInputStream());
        } catch (IOException e) {
            Trace.error(this, "Unable to open file", e);
        }
        return contents;
    }

    /**
     * Same pattern for a local file: a missing file is traced and yields "".
     */
    private String getFileContents(File file) {
        String contents = "";
        try {
            contents = getFileContents(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            Trace.error(this, "Unable to open file", e);
        }
        return contents;
    }

    /**
     * Reads the whole stream as text, ending each line with the system line
     * separator.
     * 
     * @param input
     * @return the text read
     */
    public static String getFileContents(InputStream input) {
        // Falls back to "\n" if line.separator is unset.
        StringBuffer contents = new StringBuffer();
        BufferedReader reader = null;
        try {
            // Uses the platform default charset, since no charset is given to the reader.
            reader = new BufferedReader(new InputStreamReader(input));

            String lineSeparator = System.getProperty("line.separator", "\n");

            String text;
            // readLine drops each line end, so the separator is appended to every line including
            // the last; "a\r\nb" becomes "a\nb\n" with a "\n" separator.
            do {
                text = reader.readLine();
                if (text != null) {
                    contents.append(text + lineSeparator);
                }
            } while (text != null);
        } catch (IOException e) {
            // A read error is only traced, and the text read up to that point is still returned.
            Trace.warning(null, "Unable to read file", e);
        } finally {
            if (reader != null) {
                try {
                    // Closing the reader also closes the given input stream.
                    reader.close();
                } catch (IOException e) {
                    Trace.warning(null, "Unable to close file", e);
                }
            }
        }
        return contents.toString();
    }

    private String getUrl(String filename) {
        StringBuffer contents = new StringBuffer();
        contents.append("http://");
        contents.append(getOperable().getCvSession().getIpAddress());
        contents.append("/");
        contents.append(filename);
        return contents.toString();
    }

    /**
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.LogListener#postMortemLogObtained(java.lang.String)
     */
    public void postMortemLogObtained(String filename) {
        URL url;
        try {
            // The file name reported by the operable is fetched over HTTP from the node, like the
            // alarm and event logs.
            url = new URL(getUrl(filename));
            // Goes straight to saveTheLog rather than DisplayLogs; the suffix makes the save
            // dialog title "Save post mortem log".
            saveTheLog(getFileContents(url), getAlteredViewableObjectName(getOperable()) + DEFAULT_SUFFIX_POST_MORTEM_LOG);
        } catch (MalformedURLException e) {
            Trace.error(this, "Mal formed URL", e);
        }
    }

    /**
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.LogListener#boardLogsObtained(Operable)
     */
    public void boardLogsObtained(Operable operable) {
        synchronized (this) {
            // The trace and error text is taken from the operable passed in, not from the one
            // stored on this action.
            String log = operable.getTraceAndErrorLog();
            if (null != log && isTraceAndErrorLogRequested) {
                // The node returns this marker text instead of a log when another read is in
                // progress, so it is shown as an error rather than saved.
                if (log.indexOf("The Trace & Error Log is already being read") != -1) {
                    JOptionPane
                            .showMessageDialog(
                                fileChooser,
                                "The Rbs node is busy processing \nan other Trace & Error Log request.\n\nPlease try again in a few moments!",
                                    "Save Logs", JOptionPane.ERROR_MESSAGE);
                } else {
                    displayLogs.displayLog(getAlteredViewableObjectName(operable) + DEFAULT_SUFFIX_SAVE_TRACE_AND_ERROR_LOG, log);
                }
            }
        }
    }

    /**
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.LogListener#boardLogsFailed(java.lang.Exception)
     */
    public void boardLogsFailed(Exception e) {
        if (isTraceAndErrorLogRequested) {
            String message = null;

            // A congestion exception means the node's command line is busy, so the user is told to
            // retry instead of getting a generic failure.
            if (e instanceof ColiCongestionException) {
                message = "The Rbs node is busy processing other CLI requests.\n" + "Please try again in a few moments!";
            } else {
                message = "Unable to read the Trace & Error log from the RBS node.";
            }
            // The thread-aware variant is used because this callback may arrive off the Swing
            // event thread.
            showErrorFromThread(message, e);
        }
    }

    /**
     * Returns the operable's name with every ':' replaced by '-'.
     * 
     * @param operable
     * @return the altered name
     */
    private String getAlteredViewableObjectName(Operable operable) {
        // The result prefixes the default file names of the alarm, event, post mortem and trace
        // and error logs.
        return operable.getViewableObjectName().replace(':', '-');
    }
}
