/*
 * Sorts a table's rows when its header is clicked and saves column widths when a mouse button is
 * released on the header, storing both in a user-preferences store. The constructor reads the last
 * sort column and direction, keyed by table name. Each click flips the direction, sorts the
 * model's data vector in place with ColumnSorter, and writes the new state back. ColumnSorter
 * tries integer parsing first, then date conversion through TimeConverter, then a general
 * comparison.
 */
package se.elnolia.cello.swe.view.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import se.elnolia.cello.emt.userpreferences.UserPreferencesI;

/**
 * Reads the sort order of a table from the preferences bean and manages user
 * updates to both sort and column size information
 */
@SuppressWarnings("serial")
public class ColumnHeaderListener extends MouseAdapter {
    /**
     * Key identifier for columnwidth preference
     * 
     */
    protected static final String COLUMNWIDTH_PREFERENCE_KEY = "cpp_swembed_columnwidth_";

    /**
     * Key identifier for column sort index preference
     * 
     */
    protected static final String COLUMNSORTINDEX_PREFERENCE_KEY = "cpp_swembed_sortColumn_index_";

    /**
     * Key identifier for column sort direction preference
     * 
     */
    protected static final String COLUMNSORTASCDEC_PREFERENCE_KEY = "cpp_swembed_sortColumn_ascDec_";

    // Instance of TimeConverter used in sort method for Date Columns
    private TimeConverter myTimeConverter = new TimeConverter();

    /**
     * Direction of the last sort; it is flipped before each sort, so the first click after
     * construction sorts opposite to the stored direction.
     */
    private boolean ascending = true;

    /**
     * Model column index, not view position, so it stays valid after the user drags columns into a
     * new order.
     */
    private int columnIndex = 0;
    private UserPreferencesI userPrefs;

    /**
     * Turns converted dates back into fixed-width, most-significant-first strings, so string order
     * matches time order in compareObj.
     */
    private SimpleDateFormat sdf;

    /**
     * constructor which reads the default values from the user prefs bean and
     * sets the sort direction and sort column index
     * 
     * @param userPreferences
     *            the initialized prefs bean
     * @param table
     *            the table that is being sorted
     */
    public ColumnHeaderListener(UserPreferencesI userPreferences, JTable table) {
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        userPrefs = userPreferences;

        // Appending the table name gives each named table its own pair of keys.
        String sortKey = (COLUMNSORTASCDEC_PREFERENCE_KEY + table.getName());
        String indexKey = (COLUMNSORTINDEX_PREFERENCE_KEY + table.getName());

        // Defaults to ascending when nothing is stored; any stored text other than "true" (case
        // ignored) reads as false.
        ascending = Boolean.parseBoolean(userPrefs.getPreference(sortKey, "true"));
        // A stored value that is not a whole number makes parseInt throw here.
        columnIndex = Integer.parseInt(userPrefs.getPreference(indexKey, "0"));

    }

    /**
     * saves column sizes to user prefs bean
     */
    public void mouseReleased(MouseEvent e) {
        // The event source must be the JTableHeader this listener is registered on, or the cast
        // fails.
        JTable table = ((JTableHeader) e.getSource()).getTable();
        saveColumnSizes(table);
    }

    /**
     * sorts on the column referenced by the event and saves sort status to user
     * prefs bean
     */
    public void mouseClicked(MouseEvent e) {
        JTable table = ((JTableHeader) e.getSource()).getTable();

        TableColumnModel columnModel = table.getColumnModel();
        // This is the view column position. It is converted to a model index before it indexes each
        // row's data vector.
        int xIndex = columnModel.getColumnIndexAtX(e.getX());

        // -1 means the click fell past the last column, so nothing is sorted or saved.
        if (xIndex == -1) {
            return;
        }

        // Row vectors hold cells in model order, so the view position must be converted before
        // indexing them.
        columnIndex = table.convertColumnIndexToModel(xIndex);
        ascending = !ascending;
        // The table's model must be a DefaultTableModel, or this cast throws.
        sortAllRowsBy((DefaultTableModel) table.getModel());

        // Saved under the same keys the constructor reads, so the state carries over to the next
        // listener built for this table.
        userPrefs.setPreference((COLUMNSORTINDEX_PREFERENCE_KEY + table.getName()), String.valueOf(columnIndex));
        userPrefs.setPreference((COLUMNSORTASCDEC_PREFERENCE_KEY + table.getName()), String.valueOf(Boolean.valueOf(
                ascending).toString()));

    }

    /**
     * sorts the table model
     * 
     * @param tmodel
     */
    public void sortAllRowsBy(DefaultTableModel tmodel) {
        // Collections.sort reorders the row vectors of the model in place, with a new ColumnSorter
        // that takes the current column and direction.
        Collections.sort(tmodel.getDataVector(), new ColumnSorter(columnIndex, ascending));

        // Tells listeners the whole table may have changed, since every row can have moved.
        tmodel.fireTableStructureChanged();
    }

    /**
     * Compares two rows on one column. compare leaves intermediate values in the fields, and
     * compareObj reads them, so each call overwrites the previous call's state.
     */
    public class ColumnSorter implements Comparator<Object> {
        int colIdx;
        boolean ascend;
        Integer t1 = null;
        Integer t2 = null;
        Object o1 = null;
        Object o2 = null;

        Date d1 = null;
        Date d2 = null;

        ColumnSorter(int colIdx, boolean ascend) {
            this.colIdx = colIdx;
            this.ascend = ascend;
        }

        /**
         * Text such as "10" and "9" becomes 10 and 9, so 9 sorts first, where string order would
         * put "10" first. If either value fails to parse, both integers are cleared and the raw
         * values remain.
         */
        private void numberFormat(Object obj1, Object obj2) {
            o1 = obj1;
            o2 = obj2;
            if (obj1 != null && obj2 != null)
                try {
                    t1 = new Integer(obj1.toString());
                    t2 = new Integer(obj2.toString());

                    o1 = t1;
                    o2 = t2;
                } catch (NumberFormatException e) {
                    t1 = null;
                    t2 = null;
                }

        }

        /**
         * Runs only when the integers are not both set, so it must come after numberFormat. Values
         * are replaced only when both convert.
         */
        private void dateFormat(Object obj1, Object obj2) {
            if (obj1 != null && obj2 != null && (t1 == null || t2 == null)) {

                d1 = myTimeConverter.formatTime(obj1.toString());
                d2 = myTimeConverter.formatTime(obj2.toString());

                if (d1 != null && d2 != null) {
                    o1 = sdf.format(d1);
                    o2 = sdf.format(d2);
                }

            }
        }

        /**
         * Null sorts after everything in both directions. Descending order swaps the operands
         * rather than negating the result.
         */
        private int compareObj() {
            // Check for nulls.

            if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 == null) {
                return 1;
            } else if (o2 == null) {
                return -1;
            }

            else if (o1 instanceof Integer) {
                if (ascend) {
                    if (((Integer) o1).intValue() > ((Integer) o2).intValue()) {
                        return 1;
                    } else if (((Integer) o1).intValue() < ((Integer) o2).intValue()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } else {
                    if (((Integer) o1).intValue() > ((Integer) o2).intValue()) {
                        return -1;
                    } else if (((Integer) o1).intValue() < ((Integer) o2).intValue()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            } else {
                if (o1 instanceof Comparable) {
                    if (o1 instanceof String) {
                        // Lowercasing makes text order ignore case.
                        o1 = o1.toString().toLowerCase();
                        o2 = o2.toString().toLowerCase();
                    }
                    if (ascend) {
                        return ((Comparable) o1).compareTo(o2);
                    } else {
                        return ((Comparable) o2).compareTo(o1);
                    }
                }

                else {
                    if (ascend) {
                        return o1.toString().compareTo(o2.toString());
                    } else {
                        return o2.toString().compareTo(o1.toString());
                    }
                }

            }
        }

        public int compare(Object i, Object j) {

            Vector<?> v1 = (Vector<?>) i;
            Vector<?> v2 = (Vector<?>) j;

            Object obj1 = v1.get(colIdx);
            Object obj2 = v2.get(colIdx);

            // Blank cells count as null, so they sort last.
            if (obj1 instanceof String) {
                if (((String) obj1).length() == 0) {
                    obj1 = null;
                }
            }

            if (obj2 instanceof String) {
                if (((String) obj2).length() == 0) {
                    obj2 = null;
                }
            }

            // Check for numbers

            numberFormat(obj1, obj2);

            // Check for date
            dateFormat(obj1, obj2);

            return compareObj();
        }
    }

    /**
     * Stores one width per column under table name plus column name, so a saved width follows its
     * column when columns are reordered.
     */
    private void saveColumnSizes(JTable table) {
        if (null != userPrefs) {
            int length = table.getColumnCount();
            for (int i = 0; (i < length); i++) {
                int width = table.getColumn(table.getColumnName(i)).getWidth();
                userPrefs.setPreference((COLUMNWIDTH_PREFERENCE_KEY + table.getName() + table.getColumnName(i) + "_"),
                        String.valueOf(width));
            }
        }
    }
}
