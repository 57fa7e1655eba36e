/*
 * A Swing frame that lists boards under hardware test in a single-selection table, with Lock,
 * Unlock, Test and Remove buttons acting on the selected entry. show() adds a TestableObject for a
 * board that is not yet listed and registers the window as its change listener. highlight() then
 * selects the row, makes it current and lets the entry's state object re-enable buttons. Each
 * button listener disables every button, runs the operation on current and calls
 * refreshSelectedRow(). The table model reads ongoingTests directly, so every change to that list
 * is followed by fireTableDataChanged().
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

public class TestWindow extends JFrame implements ChangeListener {
	/**
	 * Passed to each new TestableObject, which takes its locked and unlocked state objects from
	 * it.
	 */
	final Test tester;
	/**
	 * The entry the buttons act on; it is set by highlight() and by SelectionListener, and stays
	 * null until the first show().
	 */
	private TestableObject current = null;
	private JButton lockButton = null;
	private JButton unlockButton = null;
	private JButton testButton = null;
	private JButton removeButton = null;
	private ActionListener lockListener = null;
	private ActionListener unlockListener = null;
	private ActionListener testListener = null;
	private ActionListener removeListener = null;
	private MouseListener mouseListener = null;
	private SelectionListener selectionListener = null;
	private JTable table = null;
	/**
	 * Holds TestableObject entries in row order; the table model indexes this list directly, so a
	 * row number is a list index.
	 */
	final List ongoingTests;

	public TestWindow(Test tester) {
		this.tester = tester;
		this.ongoingTests = new LinkedList();
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(makeTablePanel(), BorderLayout.CENTER);
		getContentPane().add(makeButtonsPanel(), BorderLayout.SOUTH);
		// Closing only hides the frame, so entries and their subscriptions survive until the next
		// show(); cleanUp() disposes it.
		setDefaultCloseOperation(HIDE_ON_CLOSE);
		setTitle("Hw Test");
		// Runs after both panels are added, because pack() sizes the frame from their preferred
		// sizes.
		packAndCentralize();
	}
	
	public void stateChanged(ChangeEvent e) {
		refreshSelectedRow();
	}
	
	/**
	 * Entries are matched by viewable name. The first call for board A appends it (lookup gives
	 * -1, so j = size - 1 = 0). A later call for A reuses row 0 and creates no second
	 * subscription.
	 */
	public void show(Operable operable) {
		final int i = lookup(operable.getViewableObjectName());
		int j = i;
		if (i == -1) {
			TestableObject testableObject = new TestableObject(tester, operable);
			// CM notifications on the entry reach stateChanged(), which re-applies the selected
			// row's button states.
			testableObject.addChangeListener(this);
			ongoingTests.add(testableObject);
			j = ongoingTests.size() - 1;
		}
		highlight(j);
		setVisible(true);
		// Restores the frame if it was iconified; setVisible alone does not de-iconify.
		setState(NORMAL);
	}

	/**
	 * All buttons are disabled first so that the current state enables only the ones it allows;
	 * Remove is enabled in every state, also for an entry whose state is unknown.
	 * The full data-changed event clears the JTable selection, so the row is selected only after
	 * it. The row must be a valid index.
	 */
	private void highlight(int row) {
		disableAll();
		((AbstractTableModel)table.getModel()).fireTableDataChanged();
		table.setRowSelectionInterval(row, row);
		current = (TestableObject)ongoingTests.get(row);
		enableRemove();
		current.highlight();
	}

	/**
	 * Linear scan by board name; the first match wins, and -1 means the board is not listed.
	 */
	private int lookup(String boardName) {
		for(int i = 0; i < ongoingTests.size(); i++) {
			if (((TestableObject)ongoingTests.get(i)).getBoardName().equals(boardName)) {
				return(i);
			}
		}
		return(-1);
	}

	public void enableLock() {
		lockButton.setEnabled(true);
	}

	public void disableLock() {
		lockButton.setEnabled(false);
	}

	public void enableUnlock() {
		unlockButton.setEnabled(true);
	}

	public void disableUnlock() {
		unlockButton.setEnabled(false);
	}

	public void enableTest() {
		testButton.setEnabled(true);
	}

	public void disableTest() {
		testButton.setEnabled(false);
	}

	public void enableRemove() {
		removeButton.setEnabled(true);
	}

	public void disableRemove() {
		removeButton.setEnabled(false);
	}

	private void disableAll() {
		lockButton.setEnabled(false);
		unlockButton.setEnabled(false);
		testButton.setEnabled(false);
		removeButton.setEnabled(false);
	}
	
	/**
	 * The entry's CM subscriptions are cancelled before it leaves the list. After the reload no
	 * row is selected, so the buttons that RemoveListener disabled stay disabled until a row is
	 * chosen.
	 */
	public void removeTest(TestableObject testableObject) {
		final int i = lookup(testableObject.getBoardName());
		testableObject.unsubscribeCSNotifications();
		ongoingTests.remove(i);
		((AbstractTableModel)table.getModel()).fireTableDataChanged();
		table.clearSelection();
	}

	private JPanel makeTablePanel() {
		JPanel tablePanel = new JPanel(new BorderLayout());
		TableModel tableModel = new TableModel();
		table = new JTable(tableModel);
        table.setName("HwTestTable");
		table.setPreferredScrollableViewportSize(new Dimension(600, 120));
		table.setShowGrid(false);
		setPreferredSizeForEachColumn(table);
		// With single selection, getSelectedRow() identifies the one entry the buttons act on.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mouseListener = new MouseListener();
		// A mouse release re-applies button states even when the clicked row was already selected,
		// which raises no selection event.
		table.addMouseListener(mouseListener);
		selectionListener = new SelectionListener();
		table.getSelectionModel().addListSelectionListener(selectionListener);
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.getViewport().setBackground(Color.white);
		tablePanel.add(scrollPane, BorderLayout.CENTER);
		return(tablePanel);
	}

	/**
	 * Detaches only the listeners this window added, then disposes the frame.
	 */
	public void cleanUp() {
		lockButton.removeActionListener(lockListener);
		unlockButton.removeActionListener(unlockListener);
		testButton.removeActionListener(testListener);
		removeButton.removeActionListener(removeListener);
		table.removeMouseListener(mouseListener);
		table.getSelectionModel().removeListSelectionListener(selectionListener);
		dispose();
	}

	private JPanel makeButtonsPanel() {
		lockButton = new JButton("Lock");
		lockButton.setToolTipText("Locks the board in order to prepare it for testing");
		lockListener = new LockListener();
		lockButton.addActionListener(lockListener);
		setButtonSize(lockButton);
		unlockButton = new JButton("Unlock");
		unlockButton.setToolTipText("Unlocks the board in order to let the traffic back on");
		unlockListener = new UnlockListener();
		unlockButton.addActionListener(unlockListener);
		setButtonSize(unlockButton);
		testButton = new JButton("Test");
		testButton.setToolTipText("Starts testing the board");
		testListener = new TestListener();
		testButton.addActionListener(testListener);
		setButtonSize(testButton);
		removeButton = new JButton("Remove");
		removeButton.setToolTipText("Removes the entry from the table");
		removeListener = new RemoveListener();
		removeButton.addActionListener(removeListener);
		setButtonSize(removeButton);
		JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonsPanel.add(lockButton);
		buttonsPanel.add(unlockButton);
		buttonsPanel.add(testButton);
		buttonsPanel.add(removeButton);
		return(buttonsPanel);
	}

	/**
	 * Fixing minimum, preferred and maximum size at 85x30 makes FlowLayout give all four buttons
	 * the same size.
	 */
	private void setButtonSize(JButton button) {
		Dimension dimension = new Dimension(85, 30);
		button.setMinimumSize(dimension);
		button.setPreferredSize(dimension);
		button.setMaximumSize(dimension);
		button.setSize(dimension);
	}

	private void packAndCentralize() {
		pack();
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension screenSize = toolkit.getScreenSize();
		// Centres the packed frame; for example a 1920x1080 screen and a 640x200 frame give the
		// location (640, 440).
		setLocation((screenSize.width - getWidth())/2, (screenSize.height - getHeight())/2);
	}

	/**
	 * Column 0 (Board) gets 60 px and every other column 120 px, so the three columns prefer 300
	 * px in total.
	 */
	private void setPreferredSizeForEachColumn(JTable table) {
		TableColumn column = null;
		for (int i = 0; i < table.getModel().getColumnCount(); i++) {
	        column = table.getColumnModel().getColumn(i);
	        if (i == 0) {
	        	column.setPreferredWidth(60);
	        } else {
	        	column.setPreferredWidth(120);
	        }
	    }			
	}

	/**
	 * Reloads the table and, if a row is selected, reapplies its button states.
	 */
	private void refreshSelectedRow() {
		final int row = table.getSelectedRow();
		if (row != -1) {
			highlight(row);
		} else {
			((AbstractTableModel)table.getModel()).fireTableDataChanged();
		}
	}

	/**
	 * Values come live from the TestableObject entries and may be null until their attributes have
	 * been read.
	 */
	class TableModel extends AbstractTableModel {
		final String[] columnNames = {"Board"
									, "Result"
									, "Administrative state"};
		final Object[][] data = {}; 

		public int getColumnCount() {
			return(columnNames.length);
		}

		public int getRowCount() {
			return(ongoingTests.size());
		}

		public String getColumnName(int column) {
			return(columnNames[column]);
		}

		public Object getValueAt(int row, int col) {
			TestableObject testableObject = (TestableObject)ongoingTests.get(row);
	        switch(col) {
	        	case 0:
	        		return(testableObject.getBoardName()); 
	        	case 1:
	        		return(testableObject.getTestResult());
	        	case 2:
	        		return(testableObject.getAdministrativeState());
            	default:
            		return(null);
	        }
		}
	}

	/**
	 * Only makes the selected entry current and lets its state enable buttons; nothing is disabled
	 * first, so buttons enabled for a previous row can remain enabled.
	 */
	class SelectionListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
			int selected = table.getSelectedRow();
			if (selected != -1) {
				current = (TestableObject)ongoingTests.get(selected);
				current.highlight();
			}
		}
	}

	class MouseListener extends MouseAdapter {
		public void mouseReleased(MouseEvent e) {
			refreshSelectedRow();
		}
	}

	/**
	 * Buttons stay disabled until refreshSelectedRow() re-applies the new state through
	 * highlight(); if no row is selected, they stay disabled.
	 */
	class LockListener implements java.awt.event.ActionListener {
		public void actionPerformed(ActionEvent e) {
			disableAll();
			current.lock();
			refreshSelectedRow();
		}
	}

	class UnlockListener implements java.awt.event.ActionListener {
		public void actionPerformed(ActionEvent e) {
			disableAll();
			current.unlock();
			refreshSelectedRow();
		}
	}

	class TestListener implements java.awt.event.ActionListener {
		public void actionPerformed(ActionEvent e) {
			disableAll();
			current.test();
			refreshSelectedRow();
		}
	}

	class RemoveListener implements java.awt.event.ActionListener {
		public void actionPerformed(ActionEvent e) {
			disableAll();
			// The listener is detached first, so later notifications for the removed entry no
			// longer refresh this window.
			current.removeChangeListener(TestWindow.this);
			removeTest(current);
		}
	}

}
