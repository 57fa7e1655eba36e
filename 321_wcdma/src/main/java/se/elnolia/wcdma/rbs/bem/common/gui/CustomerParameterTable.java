/*
 * Presents a grid of CustomerParameter cells and plain values in a JTable. Each time a parameter
 * cell is edited, a fresh editor is built from the parameter, and the edited value is written back
 * to the parameter when editing stops. Lookups by parameter name scan the cells row by row, so
 * selecting, focusing and naming all find the same first matching cell. Every way of ending an
 * edit goes through focusLost: the focus moving outside the table and its editor, a linked table
 * losing the focus, or a linked button being pressed.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.BooleanCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ChoiceParameterRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;

/**
 * A table whose cells hold CustomerParameters: a cell shows the parameter's value (red when it is
 * not valid) and edits it with a check box (boolean parameters), a combo box (choice ranges) or a
 * text field. Editing ends, and the value is set, when the focus leaves the table and its editor.
 */
public class CustomerParameterTable extends JTable implements FocusListener {

    private static final long serialVersionUID = 1L;

    /**
     * Row names given to the content constructor; null when the table was built from a model, in
     * which case a row's name is read from its first cell.
     */
    private final String[] rowNames;

    public CustomerParameterTable(CustomerParameterTableModel model) {
        this(model, null);
    }

    /**
     * A table whose first column holds the row names and the others the content's columns.
     * 
     * @param columnNames
     *            the names of all columns, the row names' column first
     */
    public CustomerParameterTable(Object[][] content, String[] rowNames, String[] columnNames) {
        // The row names fill the first column, so the content array has one column fewer than
        // columnNames and must have no more rows than rowNames has entries.
        this(new CustomerParameterTableModel(withRowNames(content, rowNames, columnNames.length), columnNames), rowNames);
    }

    private CustomerParameterTable(CustomerParameterTableModel model, String[] rowNames) {
        super(model);
        this.rowNames = rowNames;
        // Registered for Object, the class JTable falls back to when no more specific renderer is
        // set, so parameter cells are drawn by ParameterCellRenderer.
        setDefaultRenderer(Object.class, new ParameterCellRenderer());
        addFocusListener(this);
        // With this property Swing itself also stops editing when the focus leaves the table,
        // alongside focusLost below.
        putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // The height fits the rows present now; the width is the preferred width at construction,
        // so rows or columns added later do not change it.
        setPreferredScrollableViewportSize(calculatePreferredScrollableViewportSize(getRowCount()));
    }

    /**
     * Worked case: with 3 columns, the content row {a, b, c} and row name r become {r, a, b};
     * content cells past the last column are dropped and missing ones stay null.
     */
    private static Object[][] withRowNames(Object[][] content, String[] rowNames, int columns) {
        Object[][] data = new Object[content.length][columns];
        for (int i = 0; i < content.length; i++) {
            data[i][0] = rowNames[i];
            for (int j = 1; j < columns && j - 1 < content[i].length; j++) {
                data[i][j] = content[i][j - 1];
            }
        }
        return data;
    }

    /**
     * A new editor is made on every call, so each edit starts from the parameter's value at that
     * moment; cells without a parameter use JTable's editor for their column class.
     */
    public TableCellEditor getCellEditor(int row, int column) {
        Object value = getValueAt(row, column);
        if (value instanceof CustomerParameter) {
            return new ParameterCellEditor((CustomerParameter) value);
        }
        return super.getCellEditor(row, column);
    }

    /**
     * @return whether a cell holds the parameter of that name
     */
    public boolean isParameterInTable(String customerParameterName) {
        return findCell(customerParameterName) != null;
    }

    /**
     * @return the name of the parameter's row (its row name, or the row's first cell) and column,
     *         e.g. "2 Radio Building Block"; null if no cell holds it
     */
    public String getRowAndColumnName(String customerParameterName) {
        int[] cell = findCell(customerParameterName);
        if (cell == null) {
            return null;
        }
        String rowName = rowNames != null ? rowNames[cell[0]] : String.valueOf(getValueAt(cell[0], 0));
        return rowName + " " + getColumnName(cell[1]);
    }

    /**
     * Selects the parameter's cell and starts editing it.
     */
    public void setFocusOnCell(String customerParameterName) {
        int[] cell = findCell(customerParameterName);
        if (cell != null) {
            // changeSelection scrolls the cell into view when the table autoscrolls, before
            // editCellAt creates the editor for it.
            changeSelection(cell[0], cell[1], false, false);
            editCellAt(cell[0], cell[1]);
            // The table takes the focus rather than the editor; focusLost does not end the edit
            // while the focus stays in the table or its editor.
            requestFocus();
        }
    }

    /**
     * Returns {row, column} of the first cell, scanning rows top down and each row left to right,
     * whose parameter has exactly that name; later cells with the same name are never found.
     */
    private int[] findCell(String customerParameterName) {
        for (int row = 0; row < getRowCount(); row++) {
            for (int col = 0; col < getColumnCount(); col++) {
                Object value = getValueAt(row, col);
                if (value instanceof CustomerParameter
                        && ((CustomerParameter) value).getName().equals(customerParameterName)) {
                    return new int[] {row, col};
                }
            }
        }
        return null;
    }

    /**
     * Nothing to do on gaining the focus; only losing it ends editing.
     */
    public void focusGained(FocusEvent e) {
    }

    /**
     * Ends the editing in progress, setting the edited value, unless the focus goes to its editor.
     */
    public void focusLost(FocusEvent e) {
        // A null event, as sent by the stop-editing button, counts as the focus going elsewhere.
        Component to = e == null ? null : e.getOppositeComponent();
        // While a cell is edited its editor component is a child of this table, so moving the
        // focus from the table into the editor, or back, keeps the edit open.
        if (isEditing() && (to == null || !SwingUtilities.isDescendingFrom(to, this))) {
            getCellEditor().stopCellEditing();
        }
    }

    /**
     * Makes the other table end its editing whenever this one gains or loses the focus.
     */
    public void addFocusLostListener(CustomerParameterTable other) {
        // The other table's focusLost then runs with this table's focus events: when this table
        // loses the focus to anything outside the other table, the other table stops its edit.
        addFocusListener(other);
    }

    /**
     * Makes this table end its editing when the button is pressed.
     */
    public void addStopEditingListener(AbstractButton button) {
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Passing null makes focusLost end any edit, wherever the focus is.
                focusLost(null);
            }
        });
    }

    /**
     * @return the viewport size that shows the number of rows at the table's preferred width
     */
    public Dimension calculatePreferredScrollableViewportSize(int rows) {
        // Example: 5 rows with a row height of 16 give a viewport 80 pixels high.
        return new Dimension(getPreferredSize().width, rows * getRowHeight());
    }

    /**
     * Shows a parameter's value, "" while undefined, red when not valid.
     */
    private static class ParameterCellRenderer extends DefaultTableCellRenderer {

        private static final long serialVersionUID = 1L;

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            Object shown = value;
            boolean invalid = false;
            if (value instanceof CustomerParameter) {
                CustomerParameter cp = (CustomerParameter) value;
                // An undefined value is shown as an empty cell.
                shown = CustomerParameter.UNDEFINED_VALUE.equals(cp.getValue()) ? "" : cp.getValue();
                // Empty cells are never red, even when the parameter rejects its undefined value.
                invalid = !"".equals(shown) && !cp.isValidValue();
            }
            Component c = super.getTableCellRendererComponent(table, shown, isSelected, hasFocus, row, column);
            // The renderer component is shared by all cells, so the colour is set on every call;
            // without the reset, a cell drawn after an invalid one would stay red.
            c.setForeground(invalid ? Color.red : null);
            return c;
        }
    }

    /**
     * Edits a parameter's cell and sets the parameter when the editing stops; the cell keeps the
     * parameter.
     */
    private static class ParameterCellEditor extends EditorRendererBase implements TableCellEditor {

        private static final long serialVersionUID = 1L;

        /**
         * Built once in the constructor; its type tells stopCellEditing how to read the value
         * back.
         */
        private final Component editor;

        /**
         * The boolean test comes first, so a boolean parameter gets a check box whatever its
         * enabled range. A choice range's values, in their order, become the combo box items, and
         * a current value outside the range leaves the first item selected.
         */
        ParameterCellEditor(CustomerParameter cp) {
            super(cp);
            if (cp instanceof BooleanCustomerParameter) {
                JCheckBox box = new JCheckBox();
                box.setSelected(((BooleanCustomerParameter) cp).getBooleanValue());
                editor = box;
            } else if (cp.getEnabledValueRange() instanceof ChoiceParameterRange) {
                JComboBox box = new JComboBox(((ChoiceParameterRange) cp.getEnabledValueRange()).getRangeValues()
                        .toArray());
                box.setSelectedItem(cp.getValue());
                editor = box;
            } else {
                editor = new JTextField(CustomerParameter.UNDEFINED_VALUE.equals(cp.getValue()) ? "" : cp.getValue());
            }
        }

        /**
         * The value argument is ignored, because the component was filled from the parameter when
         * the editor was made.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int column) {
            return editor;
        }

        /**
         * Writes the edited value to the parameter before handing over to the base class's stop;
         * the editor's type matches the parameter kind it was built for, so the
         * BooleanCustomerParameter cast holds.
         */
        public boolean stopCellEditing() {
            if (editor instanceof JCheckBox) {
                BooleanCustomerParameter b = (BooleanCustomerParameter) customerParameter;
                // Ticked sets the parameter's true value and unticked its false value, both as the
                // parameter defines them.
                setCustomerParameterValue(((JCheckBox) editor).isSelected() ? b.getTrueValue() : b.getFalseValue());
            } else if (editor instanceof JComboBox) {
                Object item = ((JComboBox) editor).getSelectedItem();
                // An empty selection leaves the parameter as it was.
                if (item != null) {
                    setCustomerParameterValue(item.toString());
                }
            } else {
                // The text is set as typed; a field the user has emptied sets the empty string,
                // not the undefined value.
                setCustomerParameterValue(((JTextField) editor).getText());
            }
            return super.stopCellEditing();
        }
    }
}
