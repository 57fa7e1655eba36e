/*
 * Starts the viewer through a launcher and blocks the calling thread until the viewer exits. The
 * launcher's onExit override sets exited under exitLock and wakes the waiting thread. Meanwhile, a
 * polling loop inspects the open windows to catch a viewer that ended before it could report its
 * exit. The XML application section is closed in finally on every path, and failures become
 * controller error messages.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import java.awt.Frame;
import java.awt.Window;
import java.util.Properties;

import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.Launcher;
import se.elnolia.security.launcher.LauncherException;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.cabinetviewer.common.ErrorDialog;

/**
 * The command em: starts the element manager of the RBS (the Cabinet Viewer, from which the
 * element manager's applications are used) through the EM launcher, and ends when it has been
 * closed. The client's system properties are the launch properties. The applications may ask the user (FunctionFactory lets RbsFactory prompt for em).
 */
public class ElementManager extends AbstractFunction {

    /** The element manager's application, as the EM launcher starts it. */
    static final String ELEMENT_MANAGER_CLASS = "se.elnolia.wcdma.rbs.cabinetviewer.launch.CabinetViewerApplication";

    /**
     * Guards exited; both the launcher's onExit and the waiting loop take this lock.
     */
    private final Object exitLock = new Object();

    /**
     * Only onExit sets this; once it is true, the wait loop ends.
     */
    private boolean exited = false;

    /**
     * Class Constructor
     * 
     * @param args
     *            Command line arguments
     * @param cliController
     *            Cli controller
     */
    public ElementManager(String[] args, CliController cliController) {
        super(args, cliController);
    }

    /**
     * Element manager
     * 
     */
    public void execute() {
        CliLog.log("bemcli: Executing Element Manager.");
        XmlEntity xmlEntity = getCliController().getXmlEntity();
        try {
            xmlEntity.beginApplication(getFunctionName());
            try {
                Launcher launcher = new Launcher() {
                    public void onExit(Launchable launchable) {
                        // The launcher's own exit handling runs first, and then the waiting thread
                        // is woken.
                        super.onExit(launchable);
                        synchronized (exitLock) {
                            exited = true;
                            exitLock.notifyAll();
                        }
                    }
                };
                // The launch properties (such as CABV_MODEL, the element manager's model on the node)
                // are the client's system properties.
                Properties launchProperties = new Properties();
                // The launcher gets its own Properties object, filled from the system properties.
                launchProperties.putAll(System.getProperties());
                // The host comes from the command line; if it is missing, getArgument throws
                // IllegalArgumentException, which none of the catches below handle.
                launcher.start(ELEMENT_MANAGER_CLASS, getArgument(FunctionUtil.HOST_NAME_INDEX), launchProperties, null);
                // The viewer tells the launcher of its exit only once its main window exists; ended
                // before that (its error dialog closed), it leaves no window showing.
                boolean errorShown = false;
                boolean frameShown = false;
                synchronized (exitLock) {
                    while (!exited) {
                        // wait releases exitLock so that onExit can set exited; the 500 ms timeout
                        // makes the window check run at least once every half second, even without
                        // a notify.
                        exitLock.wait(500);
                        boolean showing = false;
                        Window[] windows = Window.getWindows();
                        for (int i = 0; i < windows.length; i++) {
                            showing |= windows[i].isShowing();
                            // frameShown and errorShown stay true once seen, while showing is
                            // recomputed on each pass.
                            frameShown |= windows[i].isShowing() && windows[i] instanceof Frame;
                            errorShown |= windows[i].isShowing() && windows[i] instanceof ErrorDialog;
                        }
                        // For example, pass 1 sees only the error dialog, so errorShown becomes
                        // true; the user closes it; pass 2 sees nothing showing and no frame ever
                        // shown, so it throws. Once any frame has been shown, only onExit ends the
                        // loop.
                        if (errorShown && !frameShown && !showing && !exited) {
                            throw new BemException("The element manager ended before its main window opened");
                        }
                    }
                }
            } finally {
                xmlEntity.endApplication();
            }
        } catch (LauncherException e) {
            getCliController().setErrorMessage(e.getMessage(), e);
        } catch (InterruptedException e) {
            getCliController().setErrorMessage("Element manager interrupted", e);
        } catch (BemException e) {
            // This also catches the BemException thrown by the window check above and by
            // beginApplication.
            getCliController().setErrorMessage(e.toString(), e);
        }
    }
}
