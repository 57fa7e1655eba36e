/*
 * Connects the Cabinet Viewer main window with an external alarm list.
 * startEmasAlarmListApplication registers this object for EM notifications when the session's
 * launcher also offers that service, then queues the launcher data with AlarmlistHandler, whose
 * thread launches the alarm list. When an ALARM_SELECTED event arrives, the managed object
 * instance in its properties is handed to MainWindowController.setSelected on the Swing event
 * thread. The constructor must run first because the start method reads the session it stores, and
 * AlarmListApplicationRemoveEmNotificationListener undoes the registration when
 * MainWindowController.exit runs.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.alarmlist;

import java.util.Properties;

import javax.swing.SwingUtilities;

import se.elnolia.cello.em.fm.common.utils.impl.LogPart;
import se.elnolia.security.launcher.LauncherInterface;
import se.elnolia.security.launcher.emnotification.EmEventInterface;
import se.elnolia.security.launcher.emnotification.EmNotificationListenerInterface;
import se.elnolia.security.launcher.emnotification.EmNotificationServiceInterface;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow.MainWindowController;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;

/**
 * This class handles all link between CV and emasAlarmList
 * 
 * 
 */
public class AlarmListApplication implements EmNotificationListenerInterface {

    private CvSession myCvSession;

    private LauncherInterface myLauncher;

    /**
     * Set only when the launcher implements the notification service; otherwise it stays null,
     * which the removal method checks.
     */
    private EmNotificationServiceInterface myEmNotificationService;

    private MainWindowController mainWindowController = null;

    /**
     * Constructor.
     * 
     * @param parent1
     *            MainWindowController.
     */
    public AlarmListApplication(final MainWindowController parent1) {
        this.mainWindowController = parent1;
        // The start method reads the launcher data from this session, so it must not be null by
        // then.
        this.myCvSession = this.mainWindowController.getCvSession();
    }

    /**
     * Start the AlarmListApplication.
     * 
     * @param anAlarmListApplication
     *            AlarmListApplication.
     */
    public static void startEmasAlarmListApplication(final AlarmListApplication anAlarmListApplication) {

        LauncherData launcherData = anAlarmListApplication.myCvSession.getLauncherData();

        anAlarmListApplication.myLauncher = launcherData.launcher;

        // Without this interface no selection events reach this object, but the alarm list is
        // still launched through the handler below.
        if (anAlarmListApplication.myLauncher instanceof EmNotificationServiceInterface) {
            anAlarmListApplication.myEmNotificationService = (EmNotificationServiceInterface) anAlarmListApplication.myLauncher;
            anAlarmListApplication.myEmNotificationService.addEmNotificationListener(anAlarmListApplication);
        }

        // The first call starts the handler thread; queuing wakes it so the launch runs off the
        // caller's thread.
        AlarmlistHandler.getInstance().putLauncherData(launcherData);
    }

    /**
     * Removes EmNotificationListener.
     */
    public void AlarmListApplicationRemoveEmNotificationListener() {
        if (myEmNotificationService != null) {
            myEmNotificationService.removeEmNotificationListener(this);
        }
    }

    @Override
    public void notificationFromEM(final EmEventInterface evt) {

        // If the NE is selected for object from Alarm List.
        if (evt.getType().equals(ALARM_SELECTED)) {
            // The user data is read as Properties; the managed object instance key holds the LDN
            // of the object picked in the alarm list.
            Object obj = ((Properties) evt.getUserData()).get(LogPart.MANAGED_OBJECT_INSTANCE);
            if (null != obj) {
                final String ldn = obj.toString();

                // Selection changes Swing components, so it is posted to the event thread rather
                // than run on the notifier's thread.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        AlarmListApplication.this.mainWindowController.setSelected(ldn);
                    }
                });
            }
        }
    }

    /** Name of key when receiving ALARM_SELECTED event. */
    static final String ALARM_SELECTED = "se.elnolia.cello.em.fm.alarmlist.ALARM_SELECTED";
}
