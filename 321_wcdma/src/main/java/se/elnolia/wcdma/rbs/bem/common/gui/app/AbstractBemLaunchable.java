/*
 * Starts a BEM application for one node. run records the node address, properties and launcher,
 * connects the NAL to the node, and then calls the subclass's launchGui, which usually builds the
 * application through runApplication from those recorded values. exit stops the application,
 * closes the progress listener and tells the launcher, once only.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.app;

import java.util.Properties;

import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.LauncherInterface;
import se.elnolia.security.launcher.ProgressListenerInterface;
import se.elnolia.security.launcher.ProgressUpdaterInterface;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplication;

/**
 * Base of the BEM applications that the EM launcher starts: run connects the NAL to the node and
 * launches the GUI; exit stops the application and tells the launcher.
 */
public abstract class AbstractBemLaunchable implements BemLaunchable, ProgressUpdaterInterface {

    private String ipAddress;

    private Properties properties;

    private LauncherInterface launcher;

    private AbstractApplication application;

    private ProgressListenerInterface progressListener;

    /**
     * Guarded by this object's lock; ensures exit runs its steps only once.
     */
    private boolean exited = false;

    public abstract String getApplNameDefault();

    /**
     * Starts the application's GUI, normally with runApplication.
     */
    protected abstract void launchGui();

    public void run(String address, Properties props, LauncherInterface theLauncher, Launchable listener) {
        this.ipAddress = address;
        this.properties = props;
        this.launcher = theLauncher;
        // The fields are set first because launchGui, called next, reads them through
        // runApplication; the node connection is made before any GUI exists.
        Nal.connectToMib(address);
        launchGui();
    }

    /**
     * Creates the application of the class (it needs a public no-argument constructor) and starts
     * it for the node.
     */
    protected void runApplication(Class applicationClass) {
        try {
            // Class.newInstance calls the no-argument constructor; a class that is not an
            // AbstractApplication fails the cast with a ClassCastException, and the two reflective
            // failures become IllegalArgumentException.
            application = (AbstractApplication) applicationClass.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalArgumentException("Cannot create " + applicationClass.getName() + ": " + e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create " + applicationClass.getName() + ": " + e);
        }
        // The application is started with this launchable, the address and properties from run,
        // and the default name; before run they are null.
        application.start(this, ipAddress, properties, getApplNameDefault());
    }

    /**
     * Stops the application, closes the progress display and tells the launcher, once.
     */
    public void exit() {
        // Only testing and setting the flag hold the lock, so a second call, from any thread or
        // from within the stop steps below, returns at once.
        synchronized (this) {
            if (exited) {
                return;
            }
            exited = true;
        }
        // Each step is null-checked because exit may come before run, runApplication or
        // setProgressListener has set its field.
        if (application != null) {
            application.stopApplicationNoCheck();
        }
        if (progressListener != null) {
            progressListener.close();
        }
        if (launcher != null) {
            launcher.onExit(this);
        }
    }

    public void setProgressListener(ProgressListenerInterface listener) {
        this.progressListener = listener;
    }

    public ProgressListenerInterface getProgressListener() {
        return progressListener;
    }

    public String toString() {
        return getApplNameDefault();
    }
}
