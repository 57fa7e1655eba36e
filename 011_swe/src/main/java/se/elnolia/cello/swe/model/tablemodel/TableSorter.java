package se.elnolia.cello.swe.model.tablemodel;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A sorter for TableModels. The sorter has a model (conforming to TableModel)
 * and itself implements TableModel. TableSorter does not store or copy the data
 * in the TableModel, instead it maintains an array of integers which it keeps
 * the same size as the number of rows in its model. When the model changes it
 * notifies the sorter that something has changed eg. "rowsAdded" so that its
 * internal array of integers can be reallocated. As requests are made of the
 * sorter (like getValueAt(row, col) it redirects them to its model via the
 * mapping array. That way the TableSorter appears to hold another copy of the
 * table with the rows in a different order. The sorting algorthm used is stable
 * which means that it does not move around rows when its comparison function
 * returns 0 to denote that they are equivalent.
 */

public class TableSorter extends TableMap {
    private static final long serialVersionUID = 5030952096366539860L;
    /**
     * Maps view rows to model rows: index[i] is the model row shown at view row i.
     */
    int index[];
    /**
     * Model column indices, tried in order; the first column that tells two rows apart decides
     * their order.
     */
    Vector sortColumns = new Vector();
    boolean ascend = true;
    /**
     * Counts comparisons made by the current sort; sort() resets it.
     */
    int compare;

    public TableSorter() {
        this.index = new int[0]; // for consistency
    }

    public TableSorter(TableModel modeler) {
        setModel(modeler);
    }

    public void setModel(TableModel modeler) {
        super.setModel(modeler);
        // Identity mapping, so the view shows rows in model order until a sort runs.
        int rowCounts = tabModel.getRowCount();
        index = new int[rowCounts];
        for (int row = 0; row < rowCounts; row++)
            index[row] = row;
    }

    private int compareNumber(TableModel datacolumn, int rowOne, int rowTwo, int column) {
        Number num1 = (Number) datacolumn.getValueAt(rowOne, column);
        double doub1 = num1.doubleValue();
        Number num2 = (Number) datacolumn.getValueAt(rowTwo, column);
        double doub2 = num2.doubleValue();

        if (doub1 < doub2)
            return -1;
        if (doub1 > doub2)
            return 1;
        else
            return 0;
    }

    private int compareString(TableModel datacolumn, int rowOne, int rowTwo, int column) {
        String str1 = (String) datacolumn.getValueAt(rowOne, column);
        String str2 = (String) datacolumn.getValueAt(rowTwo, column);

        int results = str1.compareTo(str2);
        if (results < 0)
            return -1;
        if (results > 0)
            return 1;
        else
            return 0;
    }

    /**
     * Orders false before true.
     */
    private int compareBoolean(TableModel datacolumn, int rowOne, int rowTwo, int column) {
        Boolean boolean1 = (Boolean) datacolumn.getValueAt(rowOne, column);
        boolean boo1 = (boolean) boolean1;
        Boolean boolean2 = (Boolean) datacolumn.getValueAt(rowTwo, column);
        boolean boo2 = (boolean) boolean2;

        if (boo1 == boo2) {
            return 0;
        }
        if (boo1) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Compares the text forms, so the order is lexical: "10" sorts before "9".
     */
    private int compareObject(TableModel datacolumn, int rowOne, int rowTwo, int column) {
        Object value1 = datacolumn.getValueAt(rowOne, column);
        String str1 = value1.toString();
        Object value2 = datacolumn.getValueAt(rowTwo, column);
        String str2 = value2.toString();

        int results = str1.compareTo(str2);
        if (results < 0)
            return -1;
        if (results > 0)
            return 1;
        else
            return 0;
    }

    public int compareRowsByColumn(int rowOne, int rowTwo, int column) {
        // Chooses the comparison from the column's declared class, not from the class of each
        // value.
        Class typecolumn = tabModel.getColumnClass(column);
        TableModel datacolumn = tabModel;
        Object obj1 = datacolumn.getValueAt(rowOne, column);
        Object obj2 = datacolumn.getValueAt(rowTwo, column);

        // Check for nulls

        if (obj1 == null && obj2 == null) {
            return 0;
        }
        // Nulls sort lowest here. Descending order negates this later, so nulls come first
        // ascending and last descending.
        if (obj1 == null) { // Define null less than everything.
            return -1;
        }
        if (obj2 == null) {
            return 1;
        }

        if (typecolumn.getSuperclass() == java.lang.Number.class) {
            return compareNumber(datacolumn, rowOne, rowTwo, column);
        } else if (typecolumn == java.util.Date.class) {
            return ((Date) obj1).compareTo((Date) obj2);
        } else if (typecolumn == String.class) {
            return compareString(datacolumn, rowOne, rowTwo, column);
        } else if (typecolumn == Boolean.class) {
            return compareBoolean(datacolumn, rowOne, rowTwo, column);
        } else
            return compareObject(datacolumn, rowOne, rowTwo, column);

    }

    public int compare(int rowOne, int rowTwo) {
        compare++;
        for (int lev = 0; lev < sortColumns.size(); lev++) {
            Integer columns = (Integer) sortColumns.elementAt(lev);
            int resultis = compareRowsByColumn(rowOne, rowTwo, columns.intValue());
            // Direction flips only non-zero results, so equal rows stay equal and keep their
            // relative order.
            if (resultis != 0)
                return (ascend ? resultis : -resultis);
        }
        return 0;
    }

    public void tableChanged(TableModelEvent event) {
        // Reset the mapping to the model's natural row order.
        int rowCounts = tabModel.getRowCount();
        // Any model change throws away the sorted order; rows show in model order until the next
        // sort.
        index = new int[rowCounts];
        for (int row = 0; row < rowCounts; row++)
            index[row] = row;
        super.tableChanged(event);
    }

    public void sort(Object sender) {
        compare = 0;
        // A size mismatch only prints a warning; the sort still runs over the current index
        // length.
        if (index.length != tabModel.getRowCount()) {
            System.err.println("System out print: Sorter not informed of a change in model.");
        }
        // The clone gives shuttlesort a second buffer with the same contents; the sorted result
        // ends up in index.
        shuttlesort((int[]) (int[]) index.clone(), this.index, 0, this.index.length);
    }

    /**
     * Simple quadratic sort performed in place on the index array.
     */
    public void nTwosort() {
        for (int k = 0; k < getRowCount(); k++) {
            for (int j = k + 1; j < getRowCount(); j++) {
                if (compare(index[k], index[j]) == -1) {
                    swapIndex(k, j);
                }

            }
        }
    }

    private void swapIndex(int p, int q) {
        int tmpValue = index[p];

        index[p] = index[q];
        index[q] = tmpValue;
    }

    private void setValue(int fromBegin[], int toEnd[], int lowValue, int highValue, int middle) {
        int pValue = lowValue, qValue = middle;

        // Shortcut for runs of at least four entries: if the lower half's last entry is not after
        // the upper half's first, the halves are already in order and are copied straight across.
        if (highValue - lowValue >= 4 && compare(fromBegin[middle - 1], fromBegin[middle]) <= 0) {
            for (int i = lowValue; i < highValue; i++) {
                toEnd[i] = fromBegin[i];
            }
            return;
        }

        for (int i = lowValue; i < highValue; i++) {
            // Taking from the lower half on ties ("<= 0") keeps the sort stable.
            if (qValue >= highValue || pValue < middle && compare(fromBegin[pValue], fromBegin[qValue]) <= 0)
                toEnd[i] = fromBegin[pValue++];
            else
                toEnd[i] = fromBegin[qValue++];
        }
    }

    /**
     * Merge sort that alternates between the two arrays at each level of
     * recursion, leaving the sorted result in toEnd.
     */
    public void shuttlesort(int fromBegin[], int toEnd[], int lowValue, int highValue) {
        // Both arrays must hold the same entries over [lowValue, highValue). Each level swaps
        // their roles, so each sorted half lands in fromBegin before it is merged into toEnd. With
        // 0..5 the middle is 2, giving halves [0,2) and [2,5).
        if (highValue - lowValue < 2) {
            return;
        }
        int middle = (lowValue + highValue) / 2;

        shuttlesort(toEnd, fromBegin, lowValue, middle);
        shuttlesort(toEnd, fromBegin, middle, highValue);
        setValue(fromBegin, toEnd, lowValue, highValue, middle);
    }

    public Object getValueAt(int oneRow, int oneColumn) {
        if (index.length != tabModel.getRowCount()) {
            System.err.println("System out print: Sorter not informed of a change in model.");
        }
        // oneRow is a view row and must be below index.length.
        return tabModel.getValueAt(index[oneRow], oneColumn);
    }

    public void setValueAt(Object aValue, int oneRow, int oneColumn) {
        if (index.length != tabModel.getRowCount()) {
            System.err.println("System out print: Sorter not informed of a change in model.");
        }
        tabModel.setValueAt(aValue, index[oneRow], oneColumn);
    }

    //
    // End of TableModel implementation
    //

    public void sortByColumn(int column) {
        sortByColumn(column, true);
    }

    public void sortByColumn(int column, boolean ascend) {
        this.ascend = ascend;
        // Replaces any earlier sort keys with this single column.
        sortColumns.removeAllElements();
        sortColumns.addElement(new Integer(column));
        sort(this);
        // Calls the superclass method on purpose: this class's tableChanged would reset index to
        // model order and undo the sort.
        super.tableChanged(new TableModelEvent(this));
    }

    public void addMouseListenerToHeaderInTable(JTable tableListener) {
        final TableSorter sorterTable = this;
        final JTable tableViewer = tableListener;
        tableViewer.setColumnSelectionAllowed(false);
        MouseAdapter listMouseListenerAdapter = new MouseAdapter() {
            public void mouseClicked(MouseEvent event) {
                TableColumnModel columnModel = tableViewer.getColumnModel();
                int viewColumns = columnModel.getColumnIndexAtX(event.getX());
                // Converts the view position to a model column, so the sort still follows the
                // clicked column after columns are reordered. The result is -1 for a click past
                // the last column.
                int columns = tableViewer.convertColumnIndexToModel(viewColumns);

                if (event.getClickCount() == 1 && columns != -1) {
                    int shiftPressed = event.getModifiers() & InputEvent.SHIFT_MASK;
                    // A plain click sorts ascending; a click with Shift held sorts descending.
                    boolean ascen = (shiftPressed == 0);
                    sorterTable.sortByColumn(columns, ascen);
                }
            }
        };
        JTableHeader tableHeader = tableViewer.getTableHeader();
        tableHeader.addMouseListener(listMouseListenerAdapter);
    }
}
