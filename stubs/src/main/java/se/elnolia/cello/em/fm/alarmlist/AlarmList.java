/*
 * Stand-in for the EM alarm list application (outside this program; the Cabinet Viewer starts it
 * through the launcher from the file that its ALARMLIST_CONFIG launch property names). It lists
 * the node's active alarms, read through the NEAL FmService, and when the user selects one it
 * sends the EM notification ALARM_SELECTED whose user data holds the alarm's MO (LDN) under
 * "managedObjectInstance".
 */
package se.elnolia.cello.em.fm.alarmlist;

import java.awt.BorderLayout;
import java.net.ConnectException;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.fm.Alarm;
import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.LauncherInterface;
import se.elnolia.security.launcher.emnotification.EmEventInterface;
import se.elnolia.security.launcher.emnotification.EmNotificationServiceInterface;

public class AlarmList implements Launchable {

    /** The type of the notification sent when an alarm is selected. */
    public static final String ALARM_SELECTED = "se.elnolia.cello.em.fm.alarmlist.ALARM_SELECTED";

    private JFrame frame;

    private LauncherInterface launcher;

    public void run(String ipAddress, Properties props, LauncherInterface launcher, Launchable launchable) {
        this.launcher = launcher;
        final Alarm[] alarms;
        try {
            alarms = Node.connect(ipAddress).getFmService().getAlarmList();
        } catch (ConnectException e) {
            System.out.println("alarm list: " + e.getMessage());
            launcher.onExit(this);
            return;
        }
        final Object[][] rows = new Object[alarms.length][];
        for (int i = 0; i < alarms.length; i++) {
            rows[i] = new Object[] {alarms[i].getPerceivedSeverity(), alarms[i].getEventTime().getDate(),
                alarms[i].getMo().getLdn(), alarms[i].getSpecificProblem(), alarms[i].getAdditionalText()};
            System.out.println("alarm list: " + alarms[i]);
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                final JTable table = new JTable(rows,
                        new Object[] {"Severity", "Time", "MO", "Specific problem", "Additional text"});
                table.setName("alarmTable");
                table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent e) {
                        if (!e.getValueIsAdjusting() && table.getSelectedRow() >= 0) {
                            select(alarms[table.getSelectedRow()]);
                        }
                    }
                });
                frame = new JFrame("Alarm List");
                frame.getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
                frame.setSize(700, 200);
                frame.setVisible(true);
            }
        });
    }

    /** Tells the other EM applications that the alarm was selected. */
    void select(final Alarm alarm) {
        if (!(launcher instanceof EmNotificationServiceInterface)) {
            return;
        }
        final Properties data = new Properties();
        data.setProperty("managedObjectInstance", alarm.getMo().getLdn());
        ((EmNotificationServiceInterface) launcher).sendEmNotification(new EmEventInterface() {
            public String getType() {
                return ALARM_SELECTED;
            }

            public Object getUserData() {
                return data;
            }
        });
    }

    public void exit() {
        if (frame != null) {
            frame.dispose();
        }
        launcher.onExit(this);
    }

    public String toString() {
        return "Alarm List";
    }
}
