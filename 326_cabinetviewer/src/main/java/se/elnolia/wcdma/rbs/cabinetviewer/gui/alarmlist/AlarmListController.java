/*
 * Connects the alarm list window, its model and the main window controller. The constructor reads
 * the session from the main window controller, builds the model around this window, and then
 * registers all listeners. Selecting a row shows that alarm's details and asks the main window to
 * select the alarm's MO by its FDN. The help action turns the alarm's specific problem into a
 * document title and launches a help resource. Refresh and show both delegate to the model.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.alarmlist;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import se.elnolia.cello.neal.fm.Alarm;
import se.elnolia.security.launcher.LauncherException;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow.MainWindowController;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;

/**
 * Controller class for the alarm list window.
 */
public class AlarmListController {

    /** The window. */
    private AlarmListWindow window = new AlarmListWindow();

    /** The model. */
    private AlarmListModel model;

    /** The cv session. */
    private CvSession cvSession;

    /** The main window controller. */
    private MainWindowController mainWindowController;

    /**
     * Instantiates a new alarm list controller.
     * 
     * @param mainWindowController the main window controller
     */
    public AlarmListController(MainWindowController mainWindowController) {
        cvSession = mainWindowController.getCvSession();

        // The window field is set when it is declared, before this constructor body runs, so the
        // model gets a window that already exists.
        model = new AlarmListModel(cvSession, window);
        this.mainWindowController = mainWindowController;
        init();

    }

    /**
     * Display the alarm list.
     */
    public void show() {
        // The model may skip this refresh if one is already running or if too little time has
        // passed since the last one.
        model.refresh();
        window.setVisible(true);
    }

    /**
     * Registers the listeners on the window.
     */
    private void init() {

        window.registerRefreshListener(new RefreshAction());

        window.registerAlarmHelpListener(new AlarmHelpAction());

        window.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                // The window is hidden, not disposed, so its listeners and the model stay in place
                // for later calls to show.
                window.setVisible(false);
            }
        });

        DefaultListSelectionModel alarmSelectionModel = new DefaultListSelectionModel();
        // With single selection, the minimum selection index is the one selected row.
        alarmSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        alarmSelectionModel.addListSelectionListener(new AlarmSelection());

        window.registerAlarmSelectionListener(alarmSelectionModel);

    }

    /**
     * The alarm selection listener.
     */
    private class AlarmSelection implements ListSelectionListener {

        public void valueChanged(ListSelectionEvent e) {
            // The index is -1 when the selection is cleared. getAlarm then returns null, so the
            // details are cleared and the main window is left as it is.
            int selectionIndex = ((ListSelectionModel) e.getSource()).getMinSelectionIndex();
            Alarm alarm = model.getAlarm(selectionIndex);
            window.updateDetails(alarm);
            if (alarm != null) {
                mainWindowController.setSelected(alarm.getMo().getFdn());
            }
        }
    }

    /**
     * The alarm help listener.
     */
    private class AlarmHelpAction implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            int selected = window.getSelectedIndex();
            // A value of -1 means no row is selected.
            if (selected < 0) {
                return;
            }
            LauncherData launcherData = cvSession.getLauncherData();

            // The row index is used directly as the alarm index, which holds because the table is
            // filled in the same order as the model's array.
            String specificProblem = model.getAlarm(selected).getSpecificProblem();
            String docTitle = getTitle(specificProblem);
            // DOC_TITLE is written into the shared launcher properties, which are then passed to
            // runResource.
            launcherData.properties.setProperty("DOC_TITLE", docTitle);

            String helpServiceConfig = launcherData.properties
                    .getProperty("HELPSERVICE_CONFIG");
            try {
                launcherData.launcher.runResource(helpServiceConfig, launcherData.ipAddress,
                        launcherData.properties, null);
            } catch (LauncherException ex) {
                // A launch failure is only traced. The user sees no message.
                Trace.warning(this, "Failed to start Help Service ", ex);
            }
        }
         /**
         * gets title from specificProblem
         * @param specificProblem
         * @return title
         */
        protected String getTitle(String specificProblem) {
        	String title = null;
        	// Only the text after the first underscore is kept; for example, "A_B_C" becomes
        	// "B_C". Text with no underscore is returned whole.
        	int indexUnderscore = specificProblem.indexOf('_');
        	if(indexUnderscore != -1) {
        		title = specificProblem.substring(indexUnderscore + 1,specificProblem.length());
        	} else {
        		title = specificProblem;
        	}
        	return title;
        }
    }

    /**
     * The refresh action.
     */
    private class RefreshAction implements ActionListener {

        /*
         * (non-Javadoc)
         * 
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e) {
            // This listener serves both the refresh menu item and the refresh button.
            model.refresh();
        }
    }
}
