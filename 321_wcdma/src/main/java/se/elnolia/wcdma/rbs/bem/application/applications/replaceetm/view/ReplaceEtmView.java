/*
 * Builds the ETM table dialog and hands its parts to a controller through the ReplaceEtmViewer
 * getters; the view holds no logic beyond layout and cell setup. init creates one empty row whose
 * third column is its only editable cell, and a combo box edits that column by default. A
 * controller that finds the board cannot be replaced calls setTableHeader and
 * setEtmTableCellEditor to turn that column into a check box removal column. EtmTableModel keeps
 * editability per row, so rows must be added through addRowToEtmTable.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.view;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationView;

/**
 * The Manage Transmission Link view: a table of the selected ET board (slot, existing type and
 * the new type, or removal where the board cannot be replaced), an information text below it and
 * the OK and Cancel buttons.
 */
public class ReplaceEtmView extends AbstractApplicationView implements ReplaceEtmViewer {

    private static final long serialVersionUID = 1L;

    /**
     * These names set the model's column count: getNumColumnsInEtmTable returns 3, and init's
     * first row has three null cells.
     */
    private static final String[] COLUMN_NAMES = {"Slot", "Existing ET Board", "New ET Board"};

    private static final String REMOVE_COLUMN_NAME = "Remove";

    private final EtmTableModel etmTableModel = new EtmTableModel();

    private final JTable etmTable = new JTable(etmTableModel);

    /**
     * This is the shared editor of the third column; the controller fills its items through
     * getEtmComboBox.
     */
    private final JComboBox etmComboBox = new JComboBox();

    private final JTextArea infoTextArea = new JTextArea(12, 60);

    private final JButton okButton = new JButton("OK");

    private final JButton cancelButton = new JButton("Cancel");

    @Override
    protected void init() {
        setLayout(new BorderLayout());
        // The selected board's row; the controller fills it.
        etmTableModel.addRow(new Object[COLUMN_NAMES.length], new boolean[] {false, false, true});
        // Column index 2 is the third column; this combo box editor stays until
        // setEtmTableCellEditor replaces it.
        etmTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(etmComboBox));
        JScrollPane tablePane = new JScrollPane(etmTable);
        // This keeps the table a short strip at the top, so the information text in the centre
        // takes the remaining height.
        tablePane.setPreferredSize(new Dimension(500, 80));
        infoTextArea.setEditable(false);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        add(tablePane, BorderLayout.NORTH);
        add(new JScrollPane(infoTextArea), BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);
    }

    public JTable getEtmTable() {
        return etmTable;
    }

    public JComboBox getEtmComboBox() {
        return etmComboBox;
    }

    public TableCellRenderer getComboBoxRenderer(Vector types) {
        return new ComboBoxRenderer(types);
    }

    public JTextArea getInfoTextArea() {
        return infoTextArea;
    }

    public int getNumColumnsInEtmTable() {
        return etmTableModel.getColumnCount();
    }

    public void addRowToEtmTable(Object[] row, boolean[] editable) {
        etmTableModel.addRow(row, editable);
    }

    public void setTableHeader() {
        // Only the header text changes; the repaint makes the header show the new text at once.
        etmTable.getColumnModel().getColumn(2).setHeaderValue(REMOVE_COLUMN_NAME);
        etmTable.getTableHeader().repaint();
    }

    public void setEtmTableCellEditor() {
        // Both the editor and the renderer are swapped, so the column both edits and paints as a
        // check box.
        etmTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(new JCheckBox()));
        etmTable.getColumnModel().getColumn(2).setCellRenderer(etmTable.getDefaultRenderer(Boolean.class));
    }

    public JButton getOkButton() {
        return okButton;
    }

    public JButton getCancelButton() {
        return cancelButton;
    }

    public void setButtonsToEnabled(boolean enabled) {
        okButton.setEnabled(enabled);
        cancelButton.setEnabled(enabled);
    }

    /**
     * The ETM table's model: each row has its own editable cells.
     */
    private static class EtmTableModel extends DefaultTableModel {

        private static final long serialVersionUID = 1L;

        /**
         * Holds one boolean array per row, in row order, parallel to the model's rows; index i of
         * an array says whether column i of that row is editable.
         */
        private final List editableCells = new ArrayList();

        EtmTableModel() {
            super(COLUMN_NAMES, 0);
        }

        void addRow(Object[] row, boolean[] editable) {
            // The flags are stored before the row is inserted, so a listener reacting to the
            // insert event already finds them for isCellEditable.
            editableCells.add(editable);
            super.addRow(row);
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            boolean[] editable = (boolean[]) editableCells.get(row);
            // Columns past the end of the row's array are not editable; for example, flags {false,
            // false, true} allow only column 2.
            return column < editable.length && editable[column];
        }
    }

    /**
     * Shows a cell as a combo box of the types offered, with the cell's value selected.
     */
    private static class ComboBoxRenderer extends JComboBox implements TableCellRenderer {

        private static final long serialVersionUID = 1L;

        ComboBoxRenderer(Vector types) {
            super(types);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // One component paints every cell: the value is selected just before the component is
            // returned, so each cell shows its own value.
            setSelectedItem(value);
            return this;
        }
    }
}
