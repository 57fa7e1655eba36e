package se.elnolia.wcdma.rbs.cabinetviewer.session;

import javax.swing.JFrame;

import se.elnolia.security.launcher.ProgressListenerInterface;
import se.elnolia.security.launcher.emnotification.EmNotificationServiceInterface;
import se.elnolia.wcdma.rbs.cabinetviewer.common.ErrorDialog;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow.MainWindowController;
import se.elnolia.wcdma.rbs.cabinetviewer.guitestsupport.CabvEvent;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VibManager;

/**
 * The controller of a session. Supports starting user interface from state
 * transitions. The main window is controlled by this controller.
 * 
 */
public class CvSessionController {

    /** state where nothing has been done **/
    private static final int STATE_IDLE = 0;

    /** state when preparing data for waiting for launch over gui **/
    private static final int STATE_PREPARING = 1;

    /** state when waiting for launch over gui **/
    private static final int STATE_READY = 2;

    /** state when launched **/
    private static final int STATE_LAUNCHED = 3;

    private static final String[] NAMES_OF_STATES = { "IDLE", "PREPARING", "READY", "LAUNCHED" };

    /** Launch state of this viewer **/
    private int launchState = STATE_IDLE;

    /** The current session **/
    private CvSession cvSession;

    /** The main window entry **/
    private MainWindowController mainWindowController;

    /** The session number of this session **/
    int sessionNumber;

    /** The access level of this session's ip address **/
    private int accessLevel;

    /** Information about an error **/
    private ErrorInformation errorInfo;

    /** The launch data **/
    private LauncherData launcherData;

    /** The progress window **/    
    private ProgressListenerInterface progressListenerInterface = null;

    private static final int PROGRESS_MAX = 15;

    /** Sequence number of the last notification sent. */
    private long notificationSequence = 0;

    /**
     * Creates the controller and, unless caching is disabled, starts the session.
     */
    public CvSessionController(int sessionNumber, LauncherData launcherData, int accessLevel,
            ProgressListenerInterface progressListenerInterface) {

        // The progress listener may be null; progress and close calls then do nothing.
        this.sessionNumber = sessionNumber;

        this.launcherData = launcherData;
        this.accessLevel = accessLevel;
        this.progressListenerInterface = progressListenerInterface;

        // Only the presence of the START_CABV_WITHOUT_CACHING property matters, whatever its
        // value. When it is set, no session is created, the state stays IDLE and getVibManager
        // returns null.
        if (!isStartWithoutCaching()) {

            setState(STATE_PREPARING);
            doStepProgress(1);
            startSession();
        }

    }

    /**
     * Intitiate the session supporting Neal, Caching etc.
     */
    private void startSession() {

        // The session is created before its VibManager is started, because start receives the
        // session that owns it.
        cvSession = new CvSessionImpl(this, launcherData, accessLevel);
        cvSession.getVibManager().start(cvSession);

    }

    public VibManager getVibManager() {
        if (cvSession != null) {
            return cvSession.getVibManager();
        }
        else {
            return null;
        }

    }

    /**
     * Close the session.
     */
    private void stopSession() {

        // The main window is closed and the launcher told of the exit only if a window was
        // created; before readyForLaunch only the session is disposed.
        cvSession.dispose();
        cvSession = null;
        if (mainWindowController != null) {
            mainWindowController.exit();
            mainWindowController = null;
            // Inform launcher that CabV is shutting down
            launcherData.launcher.onExit(launcherData.cabinetViewer);
        }
        Trace.observation(this, "Session is closed");
    }

    /**
     * Update the progress bar and the progress text.
     * @param step The step number.
     */
    public void doStepProgress(int step) {
        synchronized (this) {
            // Without a listener no progress is shown or traced.
            if (progressListenerInterface != null) {

                // Steps above PROGRESS_MAX are dropped. A step of 0 or less passes with an empty
                // description, giving the text "Cabinet Viewer: ".
                if (step <= PROGRESS_MAX) {
                    String descText = "";
                    if (step == 1) {
                        descText = "Launching";
                    }
                    else if (step == 2 || step == 3) {
                        descText = "Connecting to node";
                    }
                    else if (step >= 4 && step <= PROGRESS_MAX - 1) {
                        descText = "Reading information";
                    }
                    else if (step == PROGRESS_MAX) {
                        descText = "Finished";
                    }

                    String msg = "Cabinet Viewer: " + descText;
                    progressListenerInterface.setProgress(msg, step, PROGRESS_MAX);

                    // Multiplying before dividing keeps integer precision: step 1 gives 100/15 =
                    // 6, step 14 gives 1400/15 = 93, step 15 gives 100.
                    int percent = step * (100) / PROGRESS_MAX;
                    Trace.observation(this, "Progress step : " + msg + ", " + percent + "%");

                }
            }
        }
    }

    /**
     * Close the progress bar window.
     */
    private void stopProgress() {
        if (progressListenerInterface != null) {
            progressListenerInterface.close();
            Trace.observation(this, "Progress window is closed");
        }
    }

    /**
     * Session is ready to start showing user information about the node. Main window should be in ready starting up.
     */
    public void readyForLaunch() {

        //synchronized block to ensure no thread data corruption
        synchronized (this) {

            mainWindowController = new MainWindowController(cvSession, launcherData);
            switch (launchState) {

            case STATE_IDLE:
            case STATE_READY:
            case STATE_LAUNCHED:
                unexpectedEvent("readyForLaunch");
                break;
            case STATE_PREPARING:

                setState(STATE_READY);
                stopProgress();

                // Without a GUI the state stays READY, so a later exit or error still ends the
                // session through the READY branch.
                if (isStartWithoutGui()) {
                    // starting without gui
                }
                else {
                    mainWindowController.show(); // show GUI
                    setState(STATE_LAUNCHED);
                }

                break;
            default:
                unrecognisedState("readyForLaunch");
            }

        }

    }

    private boolean isStartWithoutGui() {
        // Any value, including an empty one, turns this mode on.
        if (System.getProperty("START_CABV_WITHOUT_GUI") != null) {
            return true;

        }
        else {
            return false;
        }

    }

    private boolean isStartWithoutCaching() {
        if (System.getProperty("START_CABV_WITHOUT_CACHING") != null) {
            return true;

        }
        else {
            return false;
        }

    }

    /**
     * The session interface notifies the controller than an error occurred.
     * 
     * @param errorMessage the error message
     * @param exception the exception
     */
    public void error(String errorMessage, Exception exception) {

        synchronized (this) {
            Trace.error(this, errorMessage, exception);
            // In IDLE there is no session to stop, so the error is only traced.
            switch (launchState) {

            case STATE_IDLE:
                break;
            case STATE_READY:
            // Before launch the progress window may still be open, so it is closed here. After
            // launch it was already closed in readyForLaunch.
            case STATE_PREPARING:
                // no window is executing, so end session and show the first error
                setError(errorMessage, exception);
                stopSession();
                stopProgress();
                setState(STATE_IDLE);
                showErrorDialog(errorInfo);

                break;
            case STATE_LAUNCHED:
                // show error dialog and end session
                showErrorDialog(errorMessage, exception);
                stopSession();
                setState(STATE_IDLE);

                break;
            default:
                unrecognisedState("error");

            }
        }

    }

    /**
     * Close session and exit window.
     */
    public void exit() {
        synchronized (this) {
            Trace.observation(this, "Exiting RBS " + launcherData.ipAddress + ". From state  " + launchState);

            // Exit in IDLE does nothing, so repeated exit calls end the session only once.
            switch (launchState) {

            case STATE_IDLE:
                break;
            case STATE_READY:
            case STATE_PREPARING:
            case STATE_LAUNCHED:
                stopSession();
                stopProgress();
                setState(STATE_IDLE);

                break;
            default:
                unrecognisedState("exit");

            }
        }

    }

    /**
     * Change state.
     * 
     * @param newState
     *            the new state.
     */
    private void setState(int newState) {
        synchronized (this) {
            // The names are looked up before the field changes, so a state outside 0..3 throws
            // ArrayIndexOutOfBoundsException and leaves launchState as it was.
            Trace.observation(this, "State transition : " + NAMES_OF_STATES[launchState] + " > "
                    + NAMES_OF_STATES[newState]);
            launchState = newState;

        }
    }

    /**
     * Creates illegal state error.
     * 
     * @param event information about the even that caused this call
     */
    private void unrecognisedState(String event) {

        synchronized (this) {
            // The session is ended through error before the Error is thrown. The nested
            // synchronized call works because Java monitors are reentrant for the same thread.
            error(null, null); // to prepare for unknown event
            throw new Error("Unrecognised state:" + launchState + " when handling event:" + event);
        }

    }

    /**
     * Creates unsupported event error.
     * 
     * @param event information about the even that caused this call
     */
    private void unexpectedEvent(String event) {

        synchronized (this) {
            error(null, null); // to prepare for unknown event
            throw new Error("Unexpected event:" + event + " in state:" + NAMES_OF_STATES[launchState]);
        }

    }

    /**
     * Displays an error dialog.
     * 
     * @param information
     *            error information
     */
    public void showErrorDialog(ErrorInformation information) {

        showErrorDialog(information.slogan, information.exception);

    }

    /**
     * Displays an error dialog. The main window is used as parent for the
     * error dialog if it exists, otherwise no parent is used.
     * 
     * @param msg
     *            error description
     * @param exception
     *            exception related to the error
     */
    public void showErrorDialog(String msg, Exception exception) {

        // The main window is the parent only when its frame exists; otherwise the dialog has no
        // parent.
        if (mainWindowController != null && mainWindowController.getMainWindow() != null) {
            showErrorDialogWithMainWindowAsParent(msg, exception);
            mainWindowController.getStatusNotifier().hideStatus();
        }
        else {

            // show without main window
            StackTraceElement[] stack = exception != null ? exception.getStackTrace() : null;
            StringBuffer s = new StringBuffer();
            if (stack != null) {

                for (int i = 0; i < stack.length; i++) {
                    s.append(stack[i] + "\n");
                }
            }

            ErrorDialog dialog = new ErrorDialog(null, "Cabinet Viewer error", false, msg, exception != null ? exception
                    .toString()
                    + "\n" + s.toString() : "");
            dialog.setVisible(true);
        }
    }

    /**
     * Sends an EM notification of the type with the message to the other EM applications, when
     * the launcher passes notifications. The GUI tests wait for these.
     */
    public void sendNotification(String type, String message) {
        if (launcherData.launcher instanceof EmNotificationServiceInterface) {
            ((EmNotificationServiceInterface) launcherData.launcher).sendEmNotification(new CabvEvent(type, this,
                    ++notificationSequence, System.currentTimeMillis(), message, ""));
        }
    }

    /**
     * @return the frame of main window.
     */
    public JFrame getMainWindofFrame() {
        if (mainWindowController != null) {
            return mainWindowController.getMainWindow();

        }
        else {
            return null;
        }

    }

    /**
     * Displays an error dialog using the frame of main window as parent.
     * 
     * @param msg
     *            error description
     * @param exception
     *            exception related to the error
     */
    private void showErrorDialogWithMainWindowAsParent(String msg, Exception exception) {

        StackTraceElement[] stack = exception != null ? exception.getStackTrace() : null;
        StringBuffer s = new StringBuffer();
        if (stack != null) {
            for (int i = 0; i < stack.length; i++) {
                s.append(stack[i] + "\n");
            }
        }

        ErrorDialog dialog = new ErrorDialog(mainWindowController.getMainWindow(), "Cabinet Viewer error", true, msg,
                exception != null ? exception.toString() + "\n" + s.toString() : "");
        dialog.setVisible(true);

    }

    /**
     * Sets the error information, if error information already exists.
     * 
     * @param slogan
     *            error description
     * @param exception
     *            exception related to the error
     */
    private void setError(String slogan, Exception exception) {
        if (errorInfo == null) {
            errorInfo = new ErrorInformation(slogan, exception);
        }
    }

    /**
     * Encapsulate information about an error that occurred when starting
     * Cabinet Viewer.
     * 
     */
    private class ErrorInformation {

        /** error description **/
        public String slogan;

        /** exception related to the error **/
        public Exception exception;

        /**
         * Holds one error description together with the exception that caused it, either of which
         * may be null.
         */
        public ErrorInformation(String slogan, Exception exception) {
            this.slogan = slogan;
            this.exception = exception;
        }
    }

}
