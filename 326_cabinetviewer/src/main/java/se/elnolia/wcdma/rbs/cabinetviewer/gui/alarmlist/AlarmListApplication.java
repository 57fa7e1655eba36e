/*
 * Connects the cabinet viewer's session launcher to the alarm list. The static start method
 * registers the instance for EM notifications when the launcher supports them, then runs the alarm
 * list named by the ALARMLIST_CONFIG launcher property. An ALARM_SELECTED event passes its managed
 * object instance value to the main window controller, so the same object is selected there. The
 * constructor must run first, since it captures the session that the start method reads. The
 * remove method undoes the registration only if it was made.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.alarmlist;

import java.util.Properties;

import javax.swing.SwingUtilities;

import se.elnolia.cello.em.fm.common.utils.impl.LogPart;
import se.elnolia.security.launcher.LauncherException;
import se.elnolia.security.launcher.LauncherInterface;
import se.elnolia.security.launcher.emnotification.EmEventInterface;
import se.elnolia.security.launcher.emnotification.EmNotificationListenerInterface;
import se.elnolia.security.launcher.emnotification.EmNotificationServiceInterface;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow.MainWindowController;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;

/**
 * Wraps a Launcher that hosts the AlarmListGui
 */
public class AlarmListApplication implements EmNotificationListenerInterface {
    /**
     * Only events of this type are acted on in notificationFromEM; every other event type is
     * ignored.
     */
    static final String ALARM_SELECTED = "se.elnolia.cello.em.fm.alarmlist.ALARM_SELECTED";
        private CvSession cvSession = null;
        private LauncherInterface myLauncher;
        private EmNotificationServiceInterface myEmNotificationService;
        private MainWindowController mainWindowController = null;

    /**
     * @param mainWindowController the controller whose selection follows the alarm list
     */
    public AlarmListApplication(MainWindowController mainWindowController) {
        this.mainWindowController = mainWindowController;
        // The session is read once here, and the start method dereferences it with no null check,
        // so the controller must already hold a session.
        this.cvSession = mainWindowController.getCvSession();
    }

    /**
     * Registers the application for EM notifications and starts the alarm list.
     * 
     * @param app the application to start
     */
    public static void startEmasAlarmListApplication(AlarmListApplication app) {

                LauncherData launcherData =  app.cvSession.getLauncherData();
                app.myLauncher = launcherData.launcher;
                // Registration happens only when the launcher is also a notification service;
                // otherwise myEmNotificationService stays null and alarm selections never reach
                // the main window.
                if(app.myLauncher instanceof EmNotificationServiceInterface){
                    app.myEmNotificationService = (EmNotificationServiceInterface) app.myLauncher;
                    app.myEmNotificationService.addEmNotificationListener(app);
                }

                // Alarm handling
                String alarmListConfigFile = launcherData.properties.getProperty("ALARMLIST_CONFIG");

                // A launch failure is only traced as a warning; the listener registered above
                // stays in place.
                try {
                    launcherData.launcher.runApplication(alarmListConfigFile,
                            launcherData.ipAddress, launcherData.properties, null);
                } catch (LauncherException e1) {
                    Trace.warning(app, "Failed to start Alarmlist service ", e1);
                } 
        
    }
    
    /**
     * Unregisters this application from the EM notification service.
     */
    public void AlarmListApplicationRemoveEmNotificationListener ()
    {
        // Null when the launcher was not a notification service or the start method was never
        // called for this instance.
        if (myEmNotificationService!= null)
              {
                  myEmNotificationService.removeEmNotificationListener(this);
              }
    }

        /**
         * Selects the managed object of an alarm selected in the alarm list.
         */
        public void notificationFromEM(EmEventInterface event) {
        if (event.getType().equals(ALARM_SELECTED)) {
            Object emVals = event.getUserData();
            // The user data of ALARM_SELECTED events is expected to be a Properties map keyed by
            // log part names.
            Properties props = (Properties) emVals;
            Object value = props.get(LogPart.MANAGED_OBJECT_INSTANCE);
            if (null != value) {
                final String ldn = value.toString();
                // invokeLater makes the selection change run on the Swing event thread, whatever
                // thread delivered the notification; ldn is final so the Runnable can capture it.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                    mainWindowController.setSelected(ldn);
                    }
                });
            }
        }
    }


}
