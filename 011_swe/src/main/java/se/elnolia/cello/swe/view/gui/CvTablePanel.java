/*
 * Builds a read-only Swing table of CVs from a list of string rows and a header array, puts it in
 * a scroll pane, and attaches a right-click menu whose actions call the CV model and then refresh
 * the view. init must run after construction and before getTable, getPopup, setColumnSizes or any
 * listener is used, because init creates the table model, the table and the popup. A popup trigger
 * first selects the clicked row, then beforeVisisble enables or disables items from that row. Each
 * action reads the CV name from column 0 of the selected row.
 */
package se.elnolia.cello.swe.view.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import se.elnolia.cello.emt.userpreferences.UserPreferencesI;
import se.elnolia.cello.emt.utils.guihelper.MessageDialogFactory;
import se.elnolia.cello.swe.SweLog;
import se.elnolia.cello.swe.model.CvSweModel;
import se.elnolia.cello.swe.service.Configuration;
import se.elnolia.cello.swe.service.SweToolServices;

/**
 * Class to manage the CV Table panel and its objects as popup menus
 */
public class CvTablePanel extends JPanel {

	private static final long serialVersionUID = 1587075730651091262L;

	/**
	 * One inner list per table row; init copies the first header-length entries of each, so every
	 * inner list needs at least that many elements or the copy throws.
	 */
	protected List<List<String>> myTableDataList = null;

	/**
	 * Index of the column holding the rollback position, read from the MO model in init; an empty
	 * string in that cell means the CV is not on the rollback list.
	 */
	private int rbPosColumn = 0;

	protected DefaultTableModel theTableModel;

	private JTable table = null;

	private TablePopupMenu popupMenu = null;

	private ColumnHeaderListener myColumnHeaderListener;

	
	/**
	 * These labels double as action commands, since a JMenuItem's action command defaults to its
	 * text, and beforeVisisble matches items by comparing against them.
	 */
	protected final String setStartable = "Set Startable";
	protected final String removeFromRbList = "Remove from Rollback List";
	protected final String addToRbList = "Add to Rollback List";
	protected final String reload = "Reload with this CV";
	protected final String remove = "Delete";

	/**
	 * Set to the restore item's label in buildPopup before that item is created, so beforeVisisble
	 * can recognise the item by this value.
	 */
	protected String restore = "NoValue";


	private CvSweModel myModel = null;

	private String[] theTableHeader = null;
	
	private UserPreferencesI userPrefs;

	public CvTablePanel(List<List<String>> aTableDataListList, String[] theTableHeader, CvSweModel aModel,
			UserPreferencesI preferenceService) {
		super(new BorderLayout(0, 0));
		myModel = aModel;
		myTableDataList = aTableDataListList;
		this.theTableHeader = theTableHeader;
		this.userPrefs = preferenceService;
	}

	public void init() {

		rbPosColumn = myModel.getMoModel().getRbHeaderPosition();

		int nRows = myTableDataList.size();

		// With no rows the model has no columns either, so the header is empty and the column-0
		// renderer step below is skipped because getColumnCount is 0.
		if (nRows == 0) {
			// Case: no elements under CV
			theTableModel = new DefaultTableModel();
		} else {
			int nCols = theTableHeader.length;
			Object[][] data = new Object[nRows][nCols];
			for (int i = 0; i < nRows; i++) {
				for (int j = 0; j < nCols; j++) {
					// Cells are copied by index; a row list shorter than the header throws
					// IndexOutOfBoundsException here.
					data[i][j] = myTableDataList.get(i).get(j);

				}
			}
			theTableModel = new DefaultTableModel(data, theTableHeader);
		}

		table = new JTable(theTableModel) {

			private static final long serialVersionUID = -268329399240136878L;

			// Returning false for every cell keeps the table read only, so double clicks select
			// rows instead of starting an edit.
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		
		// The name becomes part of the preference key read in setColumnSizes, so renaming the
		// table would orphan saved widths.
		table.setName("tableCv");

		JTableHeader header = table.getTableHeader();
		myColumnHeaderListener = new ColumnHeaderListener(userPrefs, table);
		header.addMouseListener(myColumnHeaderListener);

		// The popup is built after the table exists because CvHyperToolAction is given the table
		// reference in buildPopup.
		popupMenu = buildPopup();

		table.addMouseListener(new PopupListener(popupMenu));

		table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

		table.getTableHeader().setReorderingAllowed(false);

		// With auto-create off, later structure changes on the model do not rebuild the columns,
		// so the renderer set on column 0 below stays in place.
		table.setAutoCreateColumnsFromModel(false);

		// Support for displaying cell values as long as they fit - put "..."
		// first if they don't
		if (table.getColumnCount() > 0) {

			DefaultTableCellRenderer leftDotRenderer = new LeftDotRenderer();

			// Column 0 holds the CV name that every action reads, so long names keep their
			// distinguishing end and get "..." in front.
			table.getColumnModel().getColumn(0).setCellRenderer(leftDotRenderer);
		}

		int gapWidth = 10;
		int gapHeight = 4;

		table.setIntercellSpacing(new Dimension(gapWidth, gapHeight));

		// Row height grows by the vertical gap so the cell text keeps its full height despite the
		// added spacing.
		table.setRowHeight(table.getRowHeight() + gapHeight);

		table.addMouseMotionListener(toolTipListener);

		// Single selection matches the enable checks and actions, which only look at one selected
		// row.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// The rows are sorted once through the header listener after the table is fully set up.
		myColumnHeaderListener.sortAllRowsBy(theTableModel);

		JScrollPane attrscroller = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		attrscroller.getHorizontalScrollBar().setUnitIncrement(50);
		attrscroller.getVerticalScrollBar().setUnitIncrement(30);

		add(attrscroller, BorderLayout.CENTER);

	}

	
	/**
	 * Reads one saved width per column, keyed as prefix + table name + column name + "_", e.g.
	 * "cpp_swembed_columnwidth_tableCvName_" for column "Name". The default "0" and any
	 * non-positive value leave the width alone; a non-numeric value throws, is logged, and the
	 * loop continues with the next column.
	 */
	public void setColumnSizes() {
		if(null != userPrefs){
			int length = table.getColumnCount();
			
			for(int i =0; i< length; i++){
				try{
					Integer width = new Integer(userPrefs.getPreference(
							"cpp_swembed_columnwidth_" + table.getName()  + table.getColumnName(i) +"_", "0"));
					if(width > 0){
						table.getColumn(table.getColumnName(i)).setPreferredWidth(width);
					}
				}catch (Exception e) {
					
					SweLog.logger().info("Exception while setting preferred size to columns:\n" + SweLog.stackToString(e));
				}
			}	
		}
	}
	/**
	 * @return Returns the main CV table
	 */

	public JTable getTable() {
		return table;
	}

	/**
	 * @return Returns the popup menu
	 */

	public TablePopupMenu getPopup() {
		return popupMenu;
	}

	/**
	 * Building CV popup menu for right clicks on the CV table
	 */

	private TablePopupMenu buildPopup() {
		// Items are added through the TablePopupMenu override so each is tracked for the enable
		// checks done before the menu is shown.
		TablePopupMenu popup = new TablePopupMenu();
		
		popup.setName("cvTablePopup");
		
		//---- Menu "Set Startable" ----

		JMenuItem setStartableItem = new JMenuItem(setStartable);
		popup.add(setStartableItem);
		setStartableItem.addActionListener(setStartableActionListener);

		//---- Menu "Add to Rollback List" ----
		JMenuItem addToFirstMenuItem = new JMenuItem(addToRbList);
		popup.add(addToFirstMenuItem);
		addToFirstMenuItem.addActionListener(addToRbListActionListener);

		//---- Menu "removeFromRbList" ----
		JMenuItem removeFromRbListMenuItem = new JMenuItem(removeFromRbList);
		popup.add(removeFromRbListMenuItem);
		removeFromRbListMenuItem.addActionListener(removeFromRbListActionListener);

		JMenuItem  reloadMenuItem = new JMenuItem(reload);
		reloadMenuItem.setToolTipText("Set startable and open manualRestart window");
		popup.add(reloadMenuItem);
		reloadMenuItem.addActionListener(reloadActionListener);
		
		JMenuItem removeMenuItem = new JMenuItem(remove);
		popup.add(removeMenuItem);
		removeMenuItem.addActionListener(removeActionListener);

		// The LDN and tool services come from the model; one CvHyperToolAction instance handles
		// both the FTP item and the restore item.
		String theLdn = myModel.getLDN();
		SweToolServices myToolServices =  myModel.getToolServices();
		
		restore = "Restore CV...";
		
		CvHyperToolAction menuItemAction = new CvHyperToolAction(theLdn, table, myToolServices);
		
		JMenuItem putToFtpMenuItem = new JMenuItem("Put to FTP...");		
		popup.add(putToFtpMenuItem);
		putToFtpMenuItem.addActionListener(menuItemAction);

		JMenuItem restoreMenuItem = new JMenuItem(restore);
		
		popup.add(restoreMenuItem);
		restoreMenuItem.addActionListener(menuItemAction);
			
		return popup;
	}

	/**
	 * Class to manager the Cv pop up menu Internal use
	 */
	public class TablePopupMenu extends JPopupMenu {

		private static final long serialVersionUID = 7272977527996501490L;

		/**
		 * Holds every item passed to add(JMenuItem) so beforeVisisble can walk them; items added
		 * through other JPopupMenu add overloads are not recorded here.
		 */
		private LinkedList<JMenuItem> mItems = new LinkedList<JMenuItem>();

		public void addMenuItem(JMenuItem item) {
			mItems.add(item);
		}

		public JMenuItem add(JMenuItem item) {
			JMenuItem i = super.add(item);
			addMenuItem(item);
			return i;
		}

		/**
		 * Method invoked before displaying the popup
		 * It will modify the state
		 */
		public void beforeVisisble() {

			// Enable or disable the rollback list, delete and restore items
			// depending on the selected CV

			Iterator<JMenuItem> iter = mItems.iterator();
			JMenuItem aMenuItem = null;
			String actionName = null;
			boolean tobeEnabled;

			while (iter.hasNext()) {

				// Items matching none of the four labels, such as Set Startable, Reload and Put to
				// FTP, keep their current enabled state.
				aMenuItem = iter.next();
				actionName = aMenuItem.getActionCommand();

				if (actionName.equals(removeFromRbList)) {
					tobeEnabled = enableRemovefromRbList();
					aMenuItem.setEnabled(tobeEnabled);

				} else if (actionName.equals(addToRbList)) {
					tobeEnabled = enableAddToRbList();
					aMenuItem.setEnabled(tobeEnabled);

				}

				else if (actionName.equals(remove)) {
					tobeEnabled = enableDeleteCv();
					aMenuItem.setEnabled(tobeEnabled);

				} else if (actionName.equals(restore)) {
					tobeEnabled = enableCvRestore();
					aMenuItem.setEnabled(tobeEnabled);
				}

			}
		}

		/**
		 * Looks only at the first selected row's rollback cell: a non-empty value such as "2"
		 * enables the item, "" disables it, and no selection returns false.
		 */
		protected boolean enableRemovefromRbList() {
			boolean enabled = false;
			String rbPos = null;

			int[] sRows = table.getSelectedRows();

			if ((sRows != null) && (sRows.length != 0)) {

				rbPos = (String) table.getValueAt(sRows[0], rbPosColumn);

				if (rbPos.equals("")) {
					enabled = false;
				} else {
					enabled = true;
				}

				return enabled;
			} else {
				return false;
			}
		}

		/**
		 * The inverse of enableRemovefromRbList: enabled only when the first selected row's
		 * rollback cell is the empty string, so exactly one of the two items is enabled for a
		 * selected row.
		 */
		protected boolean enableAddToRbList() {
			boolean enabled = false;

			String rbPos = null;

			int[] sRows = table.getSelectedRows();

			if ((sRows != null) && (sRows.length != 0)) {

				rbPos = (String) table.getValueAt(sRows[0], rbPosColumn);

				if (rbPos.equals("")) {
					enabled = true;
				} else {
					enabled = false;
				}

				return enabled;
			} else {
				return false;
			}
		}

		/**
		 * Whether deletion is allowed is decided by the MO model from the CV name in column 0 of
		 * the first selected row.
		 */
		protected boolean enableDeleteCv() {
			boolean enabled = false;

			String selectedCvName = null;
			int[] sRows = table.getSelectedRows();

			// only the first selected row is considered
			if ((sRows != null) && (sRows.length != 0)) {

				selectedCvName = (String) table.getValueAt(sRows[0], 0);

				enabled = myModel.getMoModel().canDelete(selectedCvName);

				return enabled;

			} else {
				return false;
			}

		}

		/**
		 * Restore is allowed when the MO model reports the CV named in column 0 of the first
		 * selected row as restorable.
		 */
		protected boolean enableCvRestore() {
			boolean enabled = false;

			String selectedCvName = null;
			int[] sRows = table.getSelectedRows();

			if ((sRows != null) && (sRows.length != 0)) {

				selectedCvName = (String) table.getValueAt(sRows[0], 0);

				enabled = myModel.getMoModel().isRestorable(selectedCvName);

				return enabled;

			} else {
				return false;
			}

		}
	}

	/**
	 * Internal Class to manager the Cv Pop up menu
	 */
	private class PopupListener extends MouseAdapter {
		private TablePopupMenu popupMenu = null;

		public PopupListener(TablePopupMenu popupMenu) {
			this.popupMenu = popupMenu;
		}

		@Override
		public void mousePressed(MouseEvent e) {
			showPopup(e);
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			showPopup(e);
		}

		/**
		 * Called on both press and release because isPopupTrigger is true on press on some
		 * platforms and on release on others.
		 */
		private void showPopup(MouseEvent e) {

			Point clickPoint = null;
			int selectedRow = -1;

			if (e.isPopupTrigger()) {

				clickPoint = new Point(e.getX(), e.getY());

				// rowAtPoint gives -1 for a click below the last row, so no menu is shown for
				// clicks on empty table area.
				selectedRow = table.rowAtPoint(clickPoint);

				// the row selected is out of the available rows
				if ((selectedRow < 0) || (selectedRow >= table.getRowCount())) {
					return;
				}

				// The clicked row is selected before the enable checks run, since those checks and
				// the later actions read the selection rather than the click point.
				table.setRowSelectionInterval(selectedRow, selectedRow);

				popupMenu.beforeVisisble();

				popupMenu.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}

	
	public DefaultTableModel getTheTableModel() {
		return theTableModel;
	}

	
	public TablePopupMenu getPopupMenu() {
		return popupMenu;
	}

	
	/**
	 * Listener to set an item to Startable
	 */
	private ActionListener setStartableActionListener = new ActionListener() {
		public void actionPerformed(ActionEvent event) {
			// Each action below returns without doing anything when no row is selected (-1).
			int rowN = getTable().getSelectedRow();
			if (rowN == -1) {
				return;
			}

			String aCvName = (String) getTable().getValueAt(rowN, 0);

			try {
				// If setStartable throws, refreshUiView is skipped and a dialog names the CV that
				// failed.
				myModel.getMoModel().setStartable(aCvName);
				myModel.refreshUiView();
			} catch (Exception e) {
				MessageDialogFactory
						.createMessageDialog("The action Set Startable failed",
								"It was not possible to set the CV " + aCvName + " to Startable", 
								e, false, null)
						.setVisible(true);
			}
		}
	};

	/**
	 * Listener to add an item to First Rollback
	 */
	private ActionListener addToRbListActionListener = new ActionListener() {
		public void actionPerformed(ActionEvent event) {
			int rowN = getTable().getSelectedRow();
			if (rowN == -1) {
				return;
			}
			String aCvName = (String) getTable().getValueAt(rowN, 0);
			// After the model change the view is refreshed, so the rollback column and the next
			// popup's enable checks reflect the new list.
			myModel.getMoModel().setFirstRollbackList(aCvName);
			myModel.refreshUiView();
		}
	};

	/**
	 * Listener to remove an item to First Rollback
	 */
	private ActionListener removeFromRbListActionListener = new ActionListener() {

		public void actionPerformed(ActionEvent event) {
			int rowN = getTable().getSelectedRow();
			if (rowN == -1) {
				return;
			}
			String aCvName = (String) getTable().getValueAt(rowN, 0);
			myModel.getMoModel().removeFromRollbackList(aCvName);
			myModel.refreshUiView();
		}
	};

	
	/**
	 * Sets the selected CV startable, refreshes, then starts the tool configured for
	 * "MOPROPERTIES" with properties that point it at ManagedElement=1 and the manualRestart
	 * action. The inner catch reports a tool start failure by tool name; the outer catch reports
	 * any earlier failure as a Set Startable failure.
	 */
	private ActionListener reloadActionListener = new ActionListener() {

		public void actionPerformed(ActionEvent event) {

			String aCvName = null;

			int rowN = getTable().getSelectedRow();
			if (rowN == -1) {
				return;
			}
			aCvName = (String) getTable().getValueAt(rowN, 0);

			try {

				myModel.getMoModel().setStartable(aCvName);

				SweLog.logger().log(Level.INFO, "setStartable done for: " + aCvName);

				myModel.refreshUiView();

				String actionName = "manualRestart";

				String rooLdn = "ManagedElement=1";

				SweToolServices myToolServices = myModel.getToolServices();
			
				Configuration myConfig = myToolServices.getConfiguration();

				// TOOL WITH MOPROPERTIES
				String moPropToolName = myConfig.getToolName("MOPROPERTIES");

				// Add LDNs
				Properties props = myConfig.getSupersedingProperties();
				// The properties from the configuration get LDNs, MOACTION and, when available,
				// TOOL_ICON before being passed to startHyperTool.
				props.setProperty("LDNs", rooLdn);

				// Add MOACTION
				props.setProperty("MOACTION", actionName);

				// Add TOOL_ICON from the current config
				String iconPath = myConfig.getIconToPassOn();

				// TOOL_ICON is only added when the configuration supplies an icon path.
				if (null != iconPath) {
					props.setProperty("TOOL_ICON", iconPath);
				}

				String configFileName = myToolServices.getConfiguration().getConfigurationFile(
						moPropToolName);

				SweLog.logger().log(Level.INFO, "reload: configFileName: " + configFileName);

				try {
					myToolServices.startHyperTool(configFileName, props);
				
				} catch (Exception ex) {
				
					MessageDialogFactory.createMessageDialog("It was not possible to start " + moPropToolName,ex, false, null).setVisible(true);		
				}

			} catch (Exception e1) {
				MessageDialogFactory.createMessageDialog("The action Reload with this CV failed",
								"It was not possible to set the CV " + aCvName + " to Startable", e1, false, null)
						.setVisible(true);
			}
		}
	};

	/**
	 * Listener to delete a cv
	 */
	private ActionListener removeActionListener = new ActionListener() {
		public void actionPerformed(ActionEvent event) {

			String question;
			String aCvName = null;

			int rowN = getTable().getSelectedRow();
			if (rowN == -1) {
				return;
			}
			aCvName = (String) table.getValueAt(rowN, 0);

			// The question names the target host so the user can see which node the delete will
			// hit.
			question = "The following CV will be deleted on the node "
					+ myModel.getConfiguration().getHost() + ":\n" + aCvName + "\nDo you want to proceed?";

			// Create an array of strings for the option pane.
			Object[] options = { "Delete", "Cancel" };

			int n = JOptionPane.showOptionDialog(CvTablePanel.this, question, myModel
					.getConfiguration().getManagerTitle()
					+ " - Delete CV", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

			// Only the first option "Delete" (index 0) equals YES_OPTION; "Cancel" returns 1 and
			// closing the dialog returns CLOSED_OPTION (-1), and both stop here.
			if (n != JOptionPane.YES_OPTION) {
				return;
			}

			myModel.getMoModel().deleteCV(aCvName);

			SweLog.logger().log(Level.INFO, "removeMenuItem done for: " + aCvName);

			myModel.refreshUiView();
		}
	};

	/**
	 * 
	 * This method put a tooltip for each cell, if needed
	 */

	private MouseMotionListener toolTipListener = new MouseMotionAdapter() {
		@Override
		public void mouseMoved(MouseEvent ev) {
			// The table tooltip is replaced with the hovered cell's text, so long values cut by
			// LeftDotRenderer can be read in full; outside any cell the last tooltip is kept.
			Point p = ev.getPoint().getLocation();
			int row = getTable().rowAtPoint(p);
			int column = getTable().columnAtPoint(p);
			if (row > -1 && column > -1)
				getTable().setToolTipText(getTable().getValueAt(row, column).toString());
		}
	};
}
