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
 * TableSorter is a decorator for TableModels; adding sorting functionality to a
 * supplied TableModel. TableSorter does not store or copy the data in the
 * TableModel, instead it maintains an map from the row indexes of the view to
 * the row indexes of the model. As requests are made of the sorter (like
 * getValueAt(row, col)) they are passed to the underlying model after the row
 * numbers have been translated via the internal mapping array. This way, the
 * TableSorter appears to hold another copy of the table with the rows in a
 * different order.
 * <p/>
 * When the underlying model changes, the mapping is reset to the model's
 * order.
 *
 * @see TableMap
 */
public class TableSorter extends TableMap {
    /**
     * The index describe the array for number of rows.
     */
    int index[];
    /**
     * Vector sortColumns.
     */
    Vector sortColumns = new Vector();
    /**
     * The variable sort the column in ascend or descend.
     */
    boolean ascend = true;
    /**
     * The value of the compare.
     */
    int compare;

    /**
     * Constructor init the index to zero.
     */
    public TableSorter() {
        // An empty index gives a defined mapping before any model is set.
        index = new int[0]; //for construction.
    }

    /**
     * Construct with Table Model.
     *
     * @param modeler The ModeL of the table.
     */
    public TableSorter(TableModel modeler) {
        setModel(modeler);
    }

    /**
     * Set the Model and init the rows in index array.
     */
    @Override
    public void setModel(TableModel modeler) {
        super.setModel(modeler);
        // Starts with the identity mapping, where view row i shows model row i.
        int rowCounts = tabModel.getRowCount();
        index = new int[rowCounts];
        // initialize ascending order
        for (int row = 0; row < rowCounts; row++) {
            index[row] = row;
        }
    }

    /**
     * Compare Nummber for value one less than other or not.
     *
     * @param datacolumn The table model holding the values.
     * @param rowOne     The row of the first Number value.
     * @param rowTwo     The row of the second Number value.
     * @param columns    The index of column.
     * @return -1, 0 or 1.
     */
    private int compareNumber(TableModel datacolumn, int rowOne,
            int rowTwo, int columns) {
        Number num1 = (Number) datacolumn.getValueAt(rowOne, columns);
        double doub1 = num1.doubleValue();
        Number num2 = (Number) datacolumn.getValueAt(rowTwo, columns);
        double doub2 = num2.doubleValue();
        if (doub1 < doub2) {
            return -1;
        } else if (doub1 > doub2) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Compare Date for value one less than other or not.
     *
     * @param datacolumn The table model holding the values.
     * @param rowOne     The row of the first Date value.
     * @param rowTwo     The row of the second Date value.
     * @param columns    The index of column
     * @return -1, 0 or 1.
     */
    private int compareDate(TableModel datacolumn, int rowOne, int rowTwo, int columns) {
        Date doub1 = (Date) datacolumn.getValueAt(rowOne, columns);
        long num1 = doub1.getTime();
        Date doub2 = (Date) datacolumn.getValueAt(rowTwo, columns);
        long num2 = doub2.getTime();
        if (num1 < num2) {
            return -1;
        } else if (num1 > num2) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Compare String for value one less than other or not.
     *
     * @param datacolumn The table model holding the values.
     * @param rowOne     The row of the first String value.
     * @param rowTwo     The row of the second String value.
     * @param columns    The index of column
     * @return -1, 0 or 1.
     */
    private int compareString(TableModel datacolumn, int rowOne, int rowTwo, int columns) {
        String str1 = (String) datacolumn.getValueAt(rowOne, columns);
        String str2 = (String) datacolumn.getValueAt(rowTwo, columns);
        int results = str1.compareTo(str2);
        if (results < 0) {
            return -1;
        } else if (results > 0) {
            return 1;
        } else {
            return 0;
        }

    }

    /**
     * Compare Boolean for value one less than other or not.
     *
     * @param datacolumn The table model holding the values.
     * @param rowOne     The row of the first Boolean value.
     * @param rowTwo     The row of the second Boolean value.
     * @param columns    The index of column
     * @return -1, 0 or 1.
     */
    private int compareBoolean(TableModel datacolumn, int rowOne, int rowTwo, int columns) {
        Boolean boolean1 = (Boolean) datacolumn.getValueAt(rowOne, columns);
        boolean boo1 = boolean1.booleanValue();
        Boolean boolean2 = (Boolean) datacolumn.getValueAt(rowTwo, columns);
        boolean boo2 = boolean2.booleanValue();
        // Orders false before true.
        if (boo1 == boo2) {
            return 0;
        } else if (boo1) // Define false < true
        {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Compare value one less than other or not.
     *
     * @param datacolumn The table model holding the values.
     * @param rowOne     The row of the first value.
     * @param rowTwo     The row of the second value.
     * @param columns    The index of column
     * @return -1, 0 or 1.
     */
    private int compareObject(TableModel datacolumn, int rowOne, int rowTwo, int columns) {
        Object value1 = datacolumn.getValueAt(rowOne, columns);
        String str1 = value1.toString();
        Object value2 = datacolumn.getValueAt(rowTwo, columns);
        String str2 = value2.toString();
        // Non-null values of other classes are ordered by their toString text.
        int results = str1.compareTo(str2);
        if (results < 0) {
            return -1;
        } else if (results > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Compare column of two different rows.
     *
     * @param rowOne     The index of first row.
     * @param rowTwo     The index of second row.
     * @param columns    The index of column
     * @return -1, 0 or 1.
     */
    public int compareRowsByColumn(int rowOne, int rowTwo, int columns) {

        // Cell values must match the column's declared class, or the casts in the compare helpers
        // throw ClassCastException.
        Class typecolumn = tabModel.getColumnClass(columns);
        TableModel datacolumn = tabModel;

        // Check for nulls.

        Object obj1 = datacolumn.getValueAt(rowOne, columns);
        Object obj2 = datacolumn.getValueAt(rowTwo, columns);

        // Nulls are handled here, so the type-specific helpers are never given a null cell.
        if (obj1 == null && obj2 == null) {
            return 0;
        }
        if (obj1 == null) { // Define null less than everything.
            return -1;
        }
        if (obj2 == null) {
            return 1;
        }

        // This matches direct subclasses of Number such as Integer or Double. A column declared as
        // Number itself falls through to the toString comparison.
        if (typecolumn.getSuperclass() == Number.class) {
            return compareNumber(datacolumn, rowOne, rowTwo, columns);
        } else if (typecolumn == Date.class) {
            return compareDate(datacolumn, rowOne, rowTwo, columns);
        } else if (typecolumn == String.class) {
            return compareString(datacolumn, rowOne, rowTwo, columns);
        } else if (typecolumn == Boolean.class) {
            return compareBoolean(datacolumn, rowOne, rowTwo, columns);
        } else {
            return compareObject(datacolumn, rowOne, rowTwo, columns);
        }
    }

    /**
     * The method of compare between two rows.
     *
     * @param rowOne The first index of row.
     * @param rowTwo The second index of row.
     * @return -1, 0 or 1, negated when sorting descending.
     */
    public int compare(int rowOne, int rowTwo) {
        // Counts the comparisons made since the last sort() call.
        compare++;
        // Sort columns are tried in order. The first column whose values differ decides the
        // result.
        for (int lev = 0; lev < sortColumns.size(); lev++) {
            Integer columns = (Integer) sortColumns.elementAt(lev);
            int resultis = compareRowsByColumn(rowOne, rowTwo, columns.intValue());
            if (resultis != 0) {
                // Only a non-zero result is negated for descending order, so equal rows still
                // compare as 0.
                return ascend ? resultis : -resultis;
            }
        }
        return 0;
    }

    /**
     * The method do when table change.
     */
    @Override
    public void tableChanged(TableModelEvent event) {
        int rowCounts = tabModel.getRowCount();
        // Any sort order is discarded here, and view rows map to model rows one to one again. The
        // index is rebuilt before the event is forwarded, so listeners read through a mapping that
        // has the new row count.
        index = new int[rowCounts];
        // initialize ascending order
        for (int row = 0; row < rowCounts; row++) {
            index[row] = row;
        }
        super.tableChanged(event);
    }

    /**
     * Sorts the row index array by the current sort columns.
     */
    public void sort(Object sender) {
        compare = 0;
        // A size mismatch is only reported on stderr, and sorting continues over the current index
        // length.
        if (index.length != tabModel.getRowCount()) {
            System.err.println("System out print: Sorter not informed of a change in model.");

        }
        // The clone is the scratch array and index is the destination. Both must start with the
        // same entries, because ranges shorter than 2 are never copied between them.
        shuttlesort(index.clone(), index, 0, index.length);
    }

    /**
     * Simple quadratic sort of the row index array.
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

    /**
     * Swaps the index entries at p and q.
     */
    private void swapIndex(int p, int q) {
        int tmpValue = index[p];
        index[p] = index[q];
        index[q] = tmpValue;
    }

    /**
     * Merges the sorted halves [lowValue, middle) and [middle, highValue) of
     * fromBegin into toEnd.
     */
    private void setValue(int[] fromBegin, int[] toEnd, int lowValue, int highValue, int middle) {
        int pValue = lowValue;
        int qValue = middle;

        // For ranges of 4 or more, if the last entry of the lower half is not above the first
        // entry of the upper half, the halves are already in order and are copied across without
        // merging.
        if (highValue - lowValue >= 4 && compare(fromBegin[middle - 1], fromBegin[middle]) <= 0) {
            for (int i = lowValue; i < highValue; i++) {
                toEnd[i] = fromBegin[i];
            }
            return;
        }
        for (int i = lowValue; i < highValue; i++) {
            // The && is evaluated before the ||. On ties the lower half is taken first, so rows
            // that compare equal keep their current relative order.
            if (qValue >= highValue || pValue < middle && compare(fromBegin[pValue], fromBegin[qValue]) <= 0) {
                toEnd[i] = fromBegin[pValue++];
            } else {
                toEnd[i] = fromBegin[qValue++];
            }
        }
    }
    /**
     * Merge sort that alternates between the two arrays at each level of
     * recursion.
     */
    public void shuttlesort(int[] fromBegin, int[] toEnd, int lowValue, int highValue) {
        if (highValue - lowValue < 2) {
            return;
        }
        // For example, lowValue 0 and highValue 5 give middle 2, so the halves are [0,2) and
        // [2,5).
        int middle = (lowValue + highValue) / 2;
        // The arrays swap roles at each level, so both halves end up sorted in fromBegin, where
        // the merge below reads them. For 4 rows the halves are [0,2) and [2,4).
        shuttlesort(toEnd, fromBegin, lowValue, middle);
        shuttlesort(toEnd, fromBegin, middle, highValue);
        setValue(fromBegin, toEnd, lowValue, highValue, middle);
    }

    /**
     * The method do when getValueAt.
     */
    @Override
    public Object getValueAt(int oneRow, int oneColumn) {
        if (index.length != tabModel.getRowCount()) {
            System.err.println("System out print: Sorter not informed of a change in model.");
        }

        // The view row is translated to a model row. oneRow must be below index.length.
        return tabModel.getValueAt(index[oneRow], oneColumn);
    }

    /**
     * The method do when setValueAt.
     */
    @Override
    public void setValueAt(Object aValue, int oneRow, int oneColumn) {
        if (index.length != tabModel.getRowCount()) {
            System.err.println("System out print: Sorter not informed of a change in model.");
        }

        tabModel.setValueAt(aValue, index[oneRow], oneColumn);
    }

    /**
     * The method do when sortByColumn.
     *
     * @param columns The index of column.
     */
    public void sortByColumn(int columns) {
        sortByColumn(columns, true);
    }

    /**
     * The method do when sortByColumn(int column, boolean sorter).
     *
     * @param columns The index of column.
     * @param ascend  The variable of sort by acend or descend.
     */
    public void sortByColumn(int columns, boolean ascend) {
        this.ascend = ascend;
        sortColumns.removeAllElements();
        // Replaces any earlier sort columns, so this sorts by a single column.
        sortColumns.addElement(new Integer(columns));
        sort(this);
        // Listeners are notified through super, because this class's tableChanged would reset
        // index and undo the sort just made.
        super.tableChanged(new TableModelEvent(this));
    }
      /**
     * Sorts by the clicked column when the table header is clicked once;
     * shift-click sorts descending.
     *
     * @param tableListener The JTable whose header gets the listener.
     */
    public void addMouseListenerToHeaderInTable(JTable tableListener) {
        final TableSorter sorterTable = this;
        final JTable tableViewer = tableListener;
        tableViewer.setColumnSelectionAllowed(false);
        MouseAdapter listMouseListenerAdapter = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                TableColumnModel columnModel = tableViewer.getColumnModel();
                int viewColumns = columnModel.getColumnIndexAtX(event.getX());
                // The view index is converted to the model index, so the sort still works after
                // the user drags columns into a new order. Clicks outside any column give -1 here.
                int columns = tableViewer.convertColumnIndexToModel(viewColumns);
                // Only single clicks sort. The second click of a double click has a count of 2 and
                // is ignored.
                if (event.getClickCount() == 1 && columns != -1) {
                    int shiftPressed = event.getModifiers() & InputEvent.SHIFT_MASK;
                    // Holding shift sorts in descending order.
                    boolean ascen = shiftPressed == 0;
                    sorterTable.sortByColumn(columns, ascen);
                }
            }
        };
        JTableHeader thread = tableViewer.getTableHeader();
        thread.addMouseListener(listMouseListenerAdapter);
    }
}
