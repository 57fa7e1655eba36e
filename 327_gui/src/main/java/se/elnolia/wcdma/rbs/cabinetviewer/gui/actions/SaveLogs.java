/*
 * Lets the user pick node logs from check boxes, fetches each selected one, and shows it through
 * DisplayLogs or a save dialog. performTheAction runs after the choice is confirmed. Alarm and
 * event logs are downloaded over HTTP or HTTPS on the calling thread. Trace & error and post
 * mortem logs are requested from the Operable, which answers through boardLogsObtained,
 * boardLogsFailed or postMortemLogObtained. The availability log comes from an
 * AvailabilityLogFetcher that reports to availabilityLogFetchComplete while a cancellable progress
 * dialog is shown. The operable must be set before addOptions runs, because enabling the check
 * boxes queries it.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.security.launcher.download.DownloadException;
import se.elnolia.security.launcher.download.DownloadManager;
import se.elnolia.security.launcher.download.StubbedDownloadListener;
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
 * Action for saving the logs of a node (trace & error, post mortem, alarm, event and availability log).
 */
public class SaveLogs extends CabinetViewerAction implements LogListener, AvailabilityLogListener {

    private static final String ACTION_DISPLAY_NAME_SAVE_LOGS = "Save logs";

    /**
     * Path relative to the node's web server root; getUrl prefixes protocol, address and port.
     */
    private static final String ALARM_FILE_IN_RBS = "logfiles/alarm_log.xml";

    /*
     * Stub log files, used instead of the node when use_cabv_stub is set
     */
    private static final String ALARM_FILE_IN_VOB = "file:" + Utils.BLOCK_ROOT
            + "/cabinetViewerBl/applicationSwu/tools/stubsrc/launcher/src/cabvstub/logs/1-RBS-alarm-log.xml";

    private static final String EVENT_FILE_IN_RBS = "logfiles/event_log.xml";

    private static final String EVENT_FILE_IN_VOB = "file:" + Utils.BLOCK_ROOT
            + "/cabinetViewerBl/applicationSwu/tools/stubsrc/launcher/src/cabvstub/logs/1-RBS-event-log.xml";

    /**
     * Used as the display name of the availability log, not as a path to fetch.
     */
    private static final String AVAILABILITY_LOG = "CELLO_AVAILABILITY2_LOG.xml";

    protected Mo mo = null;

    protected String ldn = null;

    final FileChooser fileChooser;

    protected JCheckBox traceAndErrorCheckBox = null;

    protected JCheckBox postMortemCheckBox = null;

    protected JCheckBox alarmCheckBox = null;

    protected JCheckBox eventCheckBox = null;

    protected JCheckBox availabilityCheckBox = null;

    /**
     * Set on each performTheAction and read later by the board log callbacks, so results are only
     * shown if the user asked for that log this time.
     */
    private boolean isTraceAndErrorLogRequested = false;

    /**
     * Shared viewer that the fetched logs are handed to; it is given this action so it can call
     * back into saveTheLog.
     */
    final DisplayLogs displayLogs;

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
     * Value of the Security MO's webServer attribute that switches getUrl to https on port 443;
     * any other value or null keeps http on port 80.
     */
    static final Integer HTTPS = 1;

    /**
     * Shared between the cancel listener and the completion callback; both clear it, so a null
     * value means no fetch is in progress.
     */
    private AvailabilityLogFetcher fetcher;

    private ProgressDialog progressDialog;

    public SaveLogs(FileChooser fileChooser) {
        super(ACTION_DISPLAY_NAME_SAVE_LOGS, "");
        this.fileChooser = fileChooser;
        displayLogs = new DisplayLogs(this);

    }

    public SaveLogs(FileChooser fileChooser, CvSession session) {
        super(ACTION_DISPLAY_NAME_SAVE_LOGS, "");
        this.fileChooser = fileChooser;
        displayLogs = new DisplayLogs(this, session);

    }

    /**
     * Besides storing the operable, caches the LDN it names for log saving and looks up its MO;
     * when the LDN is null the previous mo is left unchanged.
     */
    @Override
    public void setOperable(Operable operable) {
        super.setOperable(operable);
        ldn = operable.getTargetMoLdnForSaveLogs();
        if (ldn != null) {
            mo = cmService.getMo(ldn);
        }
    }

    public void actionPerformed(ActionEvent e) {
        displayGui(ACTION_DISPLAY_NAME_SAVE_LOGS);
    }

    @Override
    protected void addOptions(JPanel panel, GridBagConstraints constraints) {
        // Create the check boxes
        traceAndErrorCheckBox = new JCheckBox("Trace & error log");
        postMortemCheckBox = new JCheckBox("Post mortem log");
        alarmCheckBox = new JCheckBox("Alarm log");
        eventCheckBox = new JCheckBox("Event log");
        availabilityCheckBox = new JCheckBox("Availability log");

        // Check boxes share the same column and get one row each, with 10 pixels of horizontal
        // padding.
        constraints.insets = new Insets(0, 10, 0, 10);
        // Add them to the panel
        constraints.gridx = 1;
        constraints.gridy = 1;
        panel.add(traceAndErrorCheckBox, constraints);
        constraints.gridx = 1;
        constraints.gridy = 2;
        constraints.gridx = 1;
        constraints.gridy = 3;
        panel.add(alarmCheckBox, constraints);
        constraints.gridx = 1;
        constraints.gridy = 4;
        panel.add(eventCheckBox, constraints);
        constraints.gridx = 1;
        constraints.gridy = 5;
        panel.add(availabilityCheckBox, constraints);
        // Must come after the check boxes are created, since it disables them on the shown
        // operable's capabilities.
        disableUnsupportedCheckboxes();
    }

    @Override
    protected String getText() {
        return "Please choose the log(s) you wish to save!";
    }

    /**
     * Runs the selected fetches in a fixed order: alarm and event logs synchronously, then the
     * trace & error request, then post mortem and availability, which answer asynchronously
     * through callbacks.
     */
    @Override
    protected void performTheAction() {

        if (alarmCheckBox.isSelected()) {
            obtainHttpLog(ALARM_FILE_IN_RBS, ALARM_FILE_IN_VOB, DEFAULT_SUFFIX_ALARM_LOG);
        }
        if (eventCheckBox.isSelected()) {
            obtainHttpLog(EVENT_FILE_IN_RBS, EVENT_FILE_IN_VOB, DEFAULT_SUFFIX_EVENT_LOG);
        }

        // Stored before the request so boardLogsObtained and boardLogsFailed can tell whether this
        // action asked for the trace & error log.
        isTraceAndErrorLogRequested = traceAndErrorCheckBox.isSelected();
        try {
            if (isTraceAndErrorLogRequested) {
                obtainBoardLogs(isTraceAndErrorLogRequested);
            }
        } catch (Exception e) {
            String message = "The following logs could not be fetched...";
            if (isTraceAndErrorLogRequested) {
                message = message + "\n" + "  Trace and Error log";
            }
            String messageWithReason = message + "\n\n" + "Reason:";
            String editedReason = messageWithReason + "\n" + "  " + e.getMessage();

            getOperable().getCvSession().getCvSessionController().showErrorDialog(editedReason, e);
        }
        if (postMortemCheckBox.isSelected()) {
            obtainPostMortemLog();
        }
        if (availabilityCheckBox.isSelected()) {
            obtainAvailabilityLog();
        }

    }

    private void obtainPostMortemLog() {
        getOperable().obtainPostMortemLog(getLdn(), this);
    }

    private void obtainBoardLogs(boolean traceAndErrorRequested) throws Exception {
        // The false argument and this listener are passed straight to the operable, which reports
        // back through boardLogsObtained or boardLogsFailed.
        getOperable().obtainBoardLogs(traceAndErrorRequested, false, this);
    }

    /**
     * The third argument is a file-name suffix such as "-alarm-log.xml"; it is appended to the
     * node name to form the name shown by displayLogs.
     */
    private void obtainHttpLog(String rbsFile, String vobFile, String dialogTitle) {
        URL url;

        try {
            url = null;
            if (useStubForTest()) {
                url = new URL(vobFile);
            } else {
                url = new URL(getUrl(rbsFile));
            }
            // A failed download yields an empty string, so the log window still opens, just with
            // no content.
            String fileContents = getFileContentsFromNode(url);
            displayLogs.displayLog(getAlteredViewableObjectName(getOperable()) + dialogTitle, fileContents);
        } catch (MalformedURLException e) {
            Trace.error(this, "Wrong URL format ", e);
        }

    }

    private void obtainAvailabilityLog() {
        // The fetcher uses the session's FTP factory, unlike alarm and event logs, which go over
        // HTTP.
        FtpFactory ftpFactory = operable.getCvSession().getFtpFactory();
        operable.getCvSession().getNealManager().getIpAddress();
        fetcher = new AvailabilityLogFetcher(ftpFactory);
        fetcher.addListener(this);
        ActionListener cancelListener = new ActionListener() {
            // cancel fetcher and dispose progressDialog
            public void actionPerformed(ActionEvent e) {
                // Listeners are removed before interrupting so that a late completion event cannot
                // reopen or display anything after cancel.
                if (fetcher != null) {
                    fetcher.removeListeners();
                    fetcher.interrupt();
                }
                if (progressDialog != null) {
                    progressDialog.setVisible(false);
                    // Clearing the field makes the completion callback's null check skip a dialog
                    // that is already gone.
                    progressDialog = null;
                }
            }
        };
        progressDialog = new ProgressDialog(operable.getCvSession().getCvSessionController().getMainWindofFrame(),
                "Fetching availability log", cancelListener);
        progressDialog.setVisible(true);
        // Started only after the dialog is visible and the listener registered, so a quick
        // completion still finds both.
        fetcher.start();
    }

    public void availabilityLogFetchComplete(final LogFetchEvent e) {
        // The event may arrive on the fetcher's thread; posting to the Swing event thread keeps
        // dialog and display changes there.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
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

    /**
     * If the property use_cabv_stub is set to true, the stub log files are used instead of the node.
     */
    private boolean useStubForTest() {
        // Only the exact string "true" enables the stub; an absent property or any other value
        // means the node is used.
        String stubProperty = System.getProperty("use_cabv_stub");
        if (stubProperty == null)
            return false;
        return stubProperty.equals("true");
    }

    void saveTheLog(String logToSave, String logDescription) {
        // Serialised with boardLogsObtained so that only one callback at a time fills and shows
        // the shared file chooser.
        synchronized (this) {
            String dialogHeader = getDialogTitleFromNameSuffix(logDescription);

            // The chooser holds the text to write; the save dialog then picks where it goes.
            fileChooser.setContents(logToSave);
            fileChooser.showSaveDialog(dialogHeader, logDescription);
            Trace.observation(this, "Save logs: " + operable.getViewableObjectName());
        }
    }

    /**
     * Returns the save dialog title matching the suffix of the given file name.
     */
    private String getDialogTitleFromNameSuffix(String nameSuffix) {
        // Falls back to an empty title when no known suffix matches; for example
        // "RBS-1-post-mortem-log.txt" gives "Save post mortem log".
        String title = "";
        if (nameSuffix.endsWith(DEFAULT_SUFFIX_POST_MORTEM_LOG)) {
            title = HEADER_SAVE_POST_MORTEM_LOG;
        } else if (nameSuffix.endsWith(DEFAULT_SUFFIX_SAVE_TRACE_AND_ERROR_LOG)) {
            title = HEADER_SAVE_TRACE_AND_ERROR_LOG;
        } else if (nameSuffix.endsWith(DEFAULT_SUFFIX_RESTART_LOG)) {
            title = HEADER_SAVE_RESTART_LOG;
        } else if (nameSuffix.endsWith(DEFAULT_SUFFIX_ALARM_LOG)) {
            title = HEADER_SAVE_ALARM_LOG;
        } else if (nameSuffix.endsWith(DEFAULT_SUFFIX_EVENT_LOG)) {
            title = HEADER_SAVE_EVENT_LOG;
        }
        return title;
    }

    protected String getLdn() {
        return ldn;
    }

    protected Mo getMo() {
        return mo;
    }

    private void disableUnsupportedCheckboxes() {

        if (!(supportsSavingTraceAndErrorLog())) {
            traceAndErrorCheckBox.setEnabled(false);
        }
        // All four node log boxes depend on post mortem support alone, so one capability check
        // enables or disables them together.
        if (!(supportsSavingNodeLogs())) {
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
     * Every download failure is traced and swallowed, so callers always get a string and an empty
     * one on error.
     */
    private String getFileContentsFromNode(URL url) {
        String fileContents = "";
        try {
            fileContents = new DownloadManager().downloadToString(url, new StubbedDownloadListener());
        } catch (DownloadException e) {
            Trace.error(this, "Unable to download file " + url.toString(), e);
        } catch (SocketTimeoutException e) {
            Trace.error(this, "SocketTimeoutException when open file " + url.toString(), e);
        } catch (IOException e) {
            Trace.error(this, "Unable to open file " + url.toString(), e);
        }
        return fileContents;
    }

    /**
     * Reads the stream line by line with the platform charset and rewrites every line ending, the
     * last included, as the platform separator. For example, "a\r\nb" becomes "a\nb\n" on a system
     * whose separator is "\n". On a read error, the lines read so far are returned.
     */
    public static String getFileContents(InputStream in) {
        StringBuffer file = new StringBuffer();
        String line;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in));

            String linesep = System.getProperty("line.separator", "\n");
            do {
                line = reader.readLine();
                if (line != null) {
                    file.append(line + linesep);
                }
            } while (line != null);

        } catch (IOException ioex) {
            Trace.warning(null, "Unable to read file", ioex);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioex) {
                    Trace.warning(null, "Unable to close file", ioex);
                }
            }
        }
        return file.toString();
    }

    private String getUrl(String name) {

        String prot = "http://";
        String port = ":80";
        String ipAdd = getOperable().getCvSession().getIpAddress();
        if (ipAdd.contains(":")) {
            ipAdd = ipAdd.substring(0, ipAdd.indexOf(":"));
        }

        Mo securityMo = getOperable().getCvSession().getNealManager().getNode().getCmService().getMo(
                "ManagedElement=1,SystemFunctions=1,Security=1");
        // When the Security MO or its webServer attribute is missing, the URL stays on http and
        // port 80.
        if (securityMo != null) {
            NameValue webServerId = securityMo.getAttribute("webServer", null);
            if (webServerId == null) {
                Trace.error(this, "Cannot get attribute webServe from MO Security.");
            } else {
                Integer webServer = webServerId.getIntValue();

                if ((webServer != null) && (webServer.equals(HTTPS))) {
                    prot = "https://";
                    port = ":443";
                }
                Trace.observation(this, "Get attribute webServe from CachedMO Security, now this attribute is:"
                        + webServer);

            }
        } else {
            Trace.warning(this, "Get MO Security, securityList is null");
        }

        StringBuffer sb = new StringBuffer();

        sb.append(prot);
        sb.append(ipAdd);
        sb.append(port + "/");
        sb.append(name);

        Trace.warning(this, "GetUrl:" + sb.toString());
        return sb.toString();
    }

    /**
     * Fetches the post mortem log from the node and lets the user save it.
     * 
     * @param relativePath
     *            path of the log on the node's web server
     */
    public void postMortemLogObtained(String relativePath) {
        URL url;

        try {
            // The path reported by the operable is resolved against the node's web server like the
            // alarm and event logs, but without the stub option.
            url = new URL(getUrl(relativePath));

            String contents = getFileContentsFromNode(url);
            String nameSuffix = DEFAULT_SUFFIX_POST_MORTEM_LOG;

            // Unlike the other logs, this goes straight to the save dialog rather than through
            // displayLogs.
            saveTheLog(contents, getAlteredViewableObjectName(getOperable()) + nameSuffix);
        } catch (MalformedURLException e) {
            Trace.error(this, "Mal formed URL", e);
        }
    }

    public void boardLogsObtained(Operable operable) {
        synchronized (this) {
            String tracesAndErrors = operable.getTraceAndErrorLog();
            // A result that arrives when this action did not request the trace & error log, or
            // with no log at all, is ignored.
            if ((tracesAndErrors != null) && isTraceAndErrorLogRequested) {
                // The node answers a concurrent request with this text in place of the log;
                // detecting it shows a retry hint instead of saving the message as a log.
                if (tracesAndErrors.indexOf("The Trace & Error Log is already being read") != -1) {

                    JOptionPane
                            .showMessageDialog(
                                    fileChooser,
                                    "The Rbs node is busy processing \n" + "an other Trace & Error Log request.\n\n"
                                            + "Please try again in a few moments!", "Save Logs",
                                    JOptionPane.ERROR_MESSAGE);

                } else {
                    displayLogs.displayLog(getAlteredViewableObjectName(operable) + DEFAULT_SUFFIX_SAVE_TRACE_AND_ERROR_LOG,
                            tracesAndErrors);
                }
            }
        }

    }

    public void boardLogsFailed(Exception e) {
        if (isTraceAndErrorLogRequested) {
            String errorMessage = null;
            // Congestion of the node's CLI gets a retry hint; any other failure gets a generic
            // message, and both pass the exception to the error dialog.
            if (e instanceof ColiCongestionException) {
                errorMessage = "The Rbs node is busy processing other CLI requests.\n" + "Please try again in a few moments!";
            } else {
                errorMessage = "Unable to read the Trace & Error log from the RBS node.";
            }
            showErrorFromThread(errorMessage, e);
        }
    }

    /**
     * Colons in the node name are replaced so the name can be used as a file name; for example
     * "RBS:1" becomes "RBS-1".
     */
    private String getAlteredViewableObjectName(Operable operable) {
        String name = operable.getViewableObjectName();
        return name.replace(':', '-');
    }

}
