/*
 * Holds the table rows as a list of Vectors, one Vector of cell values per row, and fires the
 * table events so that a JTable on it repaints after each change.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.components;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Rows of values under named columns; a subclass sets the column names.
 */
public class BemTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    /**
     * Empty until a subclass fills it, so by default the model shows zero columns.
     */
    protected String[] columnNames = new String[0];

    private final Vector rows = new Vector();

    public int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    public Object getValueAt(int row, int column) {
        Vector r = (Vector) rows.get(row);
        // A row shorter than the column count shows null in its missing cells.
        return column < r.size() ? r.get(column) : null;
    }

    /**
     * Sets a cell's value (the PM monitorings show a suspended scanner's new state so).
     */
    public void setValueAt(Object value, int row, int column) {
        Vector r = (Vector) rows.get(row);
        // Pads a short row with nulls up to the column. For example, a row of 2 values set at
        // column 4 gets nulls at indexes 2 and 3 and the value at index 4.
        while (r.size() <= column) {
            r.add(null);
        }
        r.set(column, value);
        fireTableCellUpdated(row, column);
    }

    /**
     * Adds the row, its values in column order, at the end.
     */
    public void addRow(Vector row) {
        // The given Vector itself is stored as the row, not a copy.
        rows.add(row);
        fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
    }

    public void deleteAllRows() {
        rows.clear();
        // Fires a whole-data change, since every row is gone.
        fireTableDataChanged();
    }
}
