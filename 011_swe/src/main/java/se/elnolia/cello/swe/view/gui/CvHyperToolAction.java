/*
 * Handles the two menu items of the CV table: it takes the selected row's CV name and fills a
 * fresh copy of the superseding properties with the LDN, the MO action and the CV name. It then
 * starts the tool configured for MOPROPERTIES through the tool services. A failure anywhere in
 * building or starting shows a non-modal error dialog instead of propagating. Only the action
 * command tells the two items apart.
 */
package se.elnolia.cello.swe.view.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;
import java.util.logging.Level;

import javax.swing.JTable;

import se.elnolia.cello.emt.utils.guihelper.MessageDialogFactory;
import se.elnolia.cello.swe.SweLog;
import se.elnolia.cello.swe.service.Configuration;
import se.elnolia.cello.swe.service.SweToolServices;

/**
 * The CV table's "Put to FTP..." and "Restore CV..." menu items: starts the tool configured for
 * MOPROPERTIES on the ConfigurationVersion MO with the putToFtpServer or restore action, for the
 * CV selected in the table (its name is in column 0), in the way the "Reload with this CV" item
 * starts the manualRestart action.
 */
public class CvHyperToolAction implements ActionListener {

	/**
	 * Compared with the event's action command; it must match the text of the menu item.
	 */
	static final String PUT_TO_FTP = "Put to FTP...";

	static final String RESTORE = "Restore CV...";

	/**
	 * The ConfigurationVersion MO's LDN, sent as the LDNs property.
	 */
	private final String cvLdn;

	private final JTable table;

	private final SweToolServices toolServices;

	public CvHyperToolAction(String cvLdn, JTable table, SweToolServices toolServices) {
		this.cvLdn = cvLdn;
		this.table = table;
		this.toolServices = toolServices;
	}

	public void actionPerformed(ActionEvent event) {
		// The row index is in view coordinates, and so is getValueAt's, so the pair stays
		// consistent under sorting.
		int row = table.getSelectedRow();
		// With no selection, the event is ignored silently.
		if (row == -1) {
			return;
		}
		// Column 0 must hold a String; any other cell type would throw a ClassCastException
		// outside the try.
		String cvName = (String) table.getValueAt(row, 0);
		// Any command other than PUT_TO_FTP, including RESTORE, maps to the restore action.
		String action = PUT_TO_FTP.equals(event.getActionCommand()) ? "putToFtpServer" : "restore";

		Configuration config = toolServices.getConfiguration();
		// Looked up before the try, so the error dialog can name the tool.
		String toolName = config.getToolName("MOPROPERTIES");
		try {
			// The interface promises a fresh copy, so these settings stay out of the tool's own
			// configuration.
			Properties props = config.getSupersedingProperties();
			props.setProperty("LDNs", cvLdn);
			props.setProperty("MOACTION", action);
			props.setProperty("configurationVersionName", cvName);
			String iconPath = config.getIconToPassOn();
			// TOOL_ICON is set only when there is an icon to pass on; otherwise the started tool
			// gets no such key.
			if (null != iconPath) {
				props.setProperty("TOOL_ICON", iconPath);
			}
			String configFileName = config.getConfigurationFile(toolName);
			SweLog.logger().log(Level.INFO, action + " for " + cvName + ": configFileName: " + configFileName);
			toolServices.startHyperTool(configFileName, props);
		} catch (Exception ex) {
			MessageDialogFactory.createMessageDialog("It was not possible to start " + toolName, ex, false, null)
					.setVisible(true);
		}
	}
}
