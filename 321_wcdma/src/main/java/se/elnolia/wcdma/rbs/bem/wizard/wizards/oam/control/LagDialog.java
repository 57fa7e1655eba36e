package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTableModel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;

/**
 * LagDialog.java
 * 
 * This implements all the functionality for the LAG dialog
 */
public class LagDialog extends JDialog {
    private JTable lagTable; // lag table
    private final LagManager lagManager;
    /**
     * Array that contains the names of the columns in the table
     */
    public static final String[] COLUMN_NAMES = {"Link Aggregation Groups"};
    JButton addButton; // button to add a LAG
    private final JButton deleteButton; // button to delete the selected LAG
    private final JButton closeButton; // button to close the dialog
    private final CustomerParameter lagIdCP; // lag id parameter
    private final CustomerParameterTextField newLagField; // lag id parameter text field
    private final JPanel mainPanel; // main panel
    private final JPanel lagPanel; // lag panel
    private final JPanel buttonAddDeletePanel; // add and delete buttons panel
    private final JPanel buttonClosePanel; // close button panel

    /**
     * Constructor.
     * 
     * @param mainCP main customer parameter object
     */
    public LagDialog(final CustomerParameter mainCP) {
        // mainCP must be a LagManager, or this cast throws ClassCastException.
        lagManager = (LagManager) mainCP;

        // Set up the layout and the containers
        this.getContentPane().setLayout(new GridBagLayout());

        mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());

        lagPanel = new JPanel();
        lagPanel.setLayout(new GridBagLayout());

        buttonAddDeletePanel = new JPanel();

        buttonClosePanel = new JPanel();

        // Set up the buttons and the textfield
        addButton = new JButton("Add");
        deleteButton = new JButton("Delete");
        closeButton = new JButton("Ok");

        // Entered LAG ids are checked against a StringRange of 0 to 10 before they are added.
        lagIdCP = new StringParameter("LAG Id", new StringRange(new Integer(0), new Integer(10)));
        newLagField = new CustomerParameterTextField(lagIdCP);

        // Add action listeners to the buttons
        addButton.addActionListener(new AddButtonActionListener());
        deleteButton.addActionListener(new DeleteButtonActionListener());
        closeButton.addActionListener(new CloseButtonActionListener());

        // Set up the lag table
        this.createLagTable();

        // Enable or disable the add and delete buttons
        this.enableDisableButtons();

        // Add the ok button to its panel
        buttonClosePanel.add(closeButton);

        // Add the close button panel to the main panel
        mainPanel.add(buttonClosePanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTHEAST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // Add the add and delete buttons to the button panel
        newLagField.setColumns(5);
        buttonAddDeletePanel.add(addButton);
        buttonAddDeletePanel.add(newLagField);
        buttonAddDeletePanel.add(deleteButton);

        // Add the button panel to the lag panel
        lagPanel.add(buttonAddDeletePanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 1, 1));

        // Add the lag panel to the main panel
        mainPanel.add(lagPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        // Add the main panel to a scrollpane
        final JScrollPane scrollpane = new JScrollPane(mainPanel);

        // Add the whole thing as content to the dialog
        this.getContentPane().add(
                scrollpane,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(5, 10, 5, 0), 0, 0));

        // Pack everything
        this.pack();
    }

    /**
     * Creates the lag table model.
     * 
     * @return the customer parameter table model
     */
    public CustomerParameterTableModel createTableModel() {
        // getCustomerParameterObjects returns the manager's own list, so this sort reorders it in
        // place. Table rows follow the CustomerParameter ordering.
        final List list = lagManager.getCustomerParameterObjects();
        Collections.sort(list);

        final Object[][] data = new Object[list.size()][1];
        int i = 0;
        for (final Iterator it = list.iterator(); it.hasNext(); i++) {
            data[i][0] = it.next();
        }

        final CustomerParameterTableModel cpModel = new CustomerParameterTableModel(data, LagDialog.COLUMN_NAMES);
        // Column 0 is made read-only only when there are rows. An empty table keeps the model's
        // default.
        if (list.size() > 0) {
            cpModel.setEditableColumn(0, false);
        }
        return cpModel;
    }

    /**
     * Creates the lag table and adds it to a scrollpane.
     */
    private void createLagTable() {
        // Must run before enableDisableButtons in the constructor, because that method reads
        // lagTable's selection.
        final CustomerParameterTableModel cpModel = this.createTableModel();
        lagTable = new CustomerParameterTable(cpModel);
        lagTable.setRowSelectionAllowed(true);
        lagTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lagTable.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        // lagTable is assigned above, so the size calculation can read its row height and columns.
        // The table is sized to show 10 rows.
        lagTable.setPreferredScrollableViewportSize(this.calculatePreferredScrollableViewportSize(10));
        lagTable.getTableHeader().setReorderingAllowed(false);
        lagTable.setRowSelectionAllowed(true);
        lagTable.setColumnSelectionAllowed(false);
        final JScrollPane scrollPane = new JScrollPane(lagTable);
        final GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.ipadx = 1;
        gridBagConstraints.ipady = 1;
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        lagPanel.add(scrollPane, gridBagConstraints);
    }

    /**
     * Method that calculates the preferred viewport size for the lag table.
     * 
     * @param nrOfVisibleRows the number of visible rows
     * @return the preferred scrollable viewport size
     */
    public Dimension calculatePreferredScrollableViewportSize(final int nrOfVisibleRows) {
        final int rowHeight = lagTable.getRowHeight();
        final int nrOfColumns = lagTable.getColumnCount();

        // For example, a row height of 16 with 10 visible rows gives 160 pixels.
        final int height = rowHeight * nrOfVisibleRows;

        // Setting the width of the viewport to the sum of the columns - and a bit extra.
        int width = 0;

        for (int i = 0; i < nrOfColumns; i++) {
            // Each column adds column 0's width plus 7. With the single column, a width of 75
            // gives 82.
            width = width + lagTable.getColumn(lagTable.getColumnName(0)).getWidth() + 7;
        }
        return new Dimension(width, height);
    }

    /**
     * Method that determines if the add and delete buttons should be enabled. The add button
     * depends on whether the limit for link aggregation groups has been reached or not.
     */
    private void enableDisableButtons() {

        // Enable or disable the add button, according to whether the maximum number of LAGs
        // has been reached or not
        if (lagManager.counterReachedLimit()) {
            // The limit comes from the ethernet switch. Add stays disabled until a delete brings
            // the count below it.
            addButton.setEnabled(false);
        } else {
            addButton.setEnabled(true);
        }
        // The delete button is always enabled
        if (lagTable.getSelectedRow() == -1) {
            deleteButton.setEnabled(true);
        } else {
            deleteButton.setEnabled(true);
        }
        // Repaint so the new button states are shown at once.
        this.getContentPane().repaint();
    }

    /**
     * Class that implements the action listener for the add button.
     */
    class AddButtonActionListener implements ActionListener {
        /**
         * Action performed method.
         */
        public void actionPerformed(final ActionEvent e) {
            try {
                final String value = newLagField.getText();
                // Empty text is ignored, and so is text lagIdCP rejects. Nothing is sent to the
                // manager in either case.
                if (!value.equals("") && lagIdCP.isValidValue()) {
                    // The manager rebuilds its list after creating the parameters. A new model is
                    // then built from that list and replaces the table's model.
                    lagManager.createCICustomerParamater(value, "ADD_MODIFY");
                    final CustomerParameterTableModel cpTableModel = LagDialog.this.createTableModel();
                    lagTable.setModel(cpTableModel);
                    LagDialog.this.enableDisableButtons();
                }
            } catch (BemException be) {
                // Failures are only logged. The dialog stays open and the table keeps its previous
                // model.
                BemLog.log(6, getClass().toString(), be);
            }
        }
    }

    /**
     * Class that implements the action listener for the delete button.
     */
    class DeleteButtonActionListener implements ActionListener {
        /**
         * Action performed method.
         */
        public void actionPerformed(final ActionEvent e) {
            try {
                final int selectedRow = lagTable.getSelectedRow();
                // Without a selected row, Delete does nothing.
                if (selectedRow != -1) {
                    final CustomerParameterTableModel cpTableModel =
                            (CustomerParameterTableModel) lagTable.getModel();
                    // The LAG id is taken from the selected row's parameter and sent back with the
                    // action DELETE.
                    final String value = ((CustomerParameter) cpTableModel.getValueAt(selectedRow, 0)).getValue();
                    lagManager.createCICustomerParamater(value, "DELETE");
                    final CustomerParameterTableModel cpTableModel2 = LagDialog.this.createTableModel();
                    lagTable.setModel(cpTableModel2);
                    LagDialog.this.enableDisableButtons();
                }
            } catch (BemException be) {
                BemLog.log(6, getClass().toString(), be);
            }
        }
    }


    /**
     * Class that implements the action listener for the Close button.
     */
    class CloseButtonActionListener implements ActionListener {
        /**
         * Action performed method.
         */
        public void actionPerformed(final ActionEvent e) {
            try {
                // Rebuild before closing so getValue reflects the latest CI parameters. If this
                // throws, the dialog stays open.
                lagManager.buildGuiCustomerParameter();
                LagDialog.this.setVisible(false);
                LagDialog.this.dispose();
            } catch (BemException be) {
                BemLog.log(6, getClass().toString(), be);
            }
        }
    }
}
