/*
 * Sorts a Swing table's rows when its header is clicked, and stores the sort column, sort
 * direction and column widths as user preferences keyed by the table's name. A click picks the
 * model column under the pointer, flips the direction and sorts the rows of the DefaultTableModel
 * in place with a ColumnSorter. A mouse release saves every column's width. The constructor
 * restores the last saved column index and direction.
 */
package se.elnolia.cello.swe.view.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import se.elnolia.cello.emt.userpreferences.UserPreferencesI;

/**
 * ColumnHeaderListener -A mouse listener that sorts the table on the clicked
 * column
 */
public class ColumnHeaderListener extends MouseAdapter {
    /**
     * Each prefix is joined with the table name, and for widths also with the column name and "_",
     * so each table keeps its own entries.
     */
    protected static final String COLUMNWIDTH_PREFERENCE_KEY = "cpp_swembed_columnwidth_";
    protected static final String COLUMNSORTINDEX_PREFERENCE_KEY = "cpp_swembed_sortColumn_index_";
    protected static final String COLUMNSORTASCDEC_PREFERENCE_KEY = "cpp_swembed_sortColumn_ascDec_";
    private TimeConverter myTimeConverter = new TimeConverter();
    private boolean ascending = true;
    private int columnIndex = 0;
    private UserPreferencesI userPrefs;

    /**
     * Defaults of "true" and "0" apply when nothing is stored; a stored index that is not an
     * integer makes Integer.parseInt throw.
     */
    public ColumnHeaderListener(UserPreferencesI userPreferences, JTable table) {
        userPrefs = userPreferences;
        String sortKey = COLUMNSORTASCDEC_PREFERENCE_KEY + table.getName();
        String indexKey = COLUMNSORTINDEX_PREFERENCE_KEY + table.getName();
        ascending = Boolean.parseBoolean(userPrefs.getPreference(sortKey, "true"));
        columnIndex = Integer.parseInt(userPrefs.getPreference(indexKey, "0"));
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        // Releasing the mouse ends a header drag, so the widths saved here include any column the
        // user just resized.
        JTable table = ((JTableHeader) event.getSource()).getTable();
        saveColumnSizes(table);
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        JTable table = ((JTableHeader) event.getSource()).getTable();
        TableColumnModel columnModel = table.getColumnModel();
        int xIndex = columnModel.getColumnIndexAtX(event.getX());
        // getColumnIndexAtX gives -1 when the click lies past the last column.
        if (xIndex == -1) {
            return;
        }
        columnIndex = table.convertColumnIndexToModel(xIndex);
        // The direction flips on every click, even when the column changes, so with the default
        // true the first click sorts descending.
        ascending = ascending ? false : true;
        TableModel tmodel = table.getModel();
        // The model must be a DefaultTableModel, or the cast throws ClassCastException.
        sortAllRowsBy((DefaultTableModel) tmodel);
        userPrefs.setPreference(COLUMNSORTINDEX_PREFERENCE_KEY + table.getName(), String.valueOf(columnIndex));
        userPrefs.setPreference(COLUMNSORTASCDEC_PREFERENCE_KEY + table.getName(), String.valueOf(Boolean.valueOf(ascending).toString()));
    }

    public void sortAllRowsBy(DefaultTableModel tmodel) {
        // The data vector holds one Vector per row, and these row vectors are reordered in place.
        Collections.sort(tmodel.getDataVector(), new ColumnSorter(columnIndex, ascending));
        // A structure change makes the table rebuild from the model, so the new row order shows.
        tmodel.fireTableStructureChanged();
    }

    /**
     * Orders row vectors by one column, treating integer-looking text as numbers and using
     * TimeConverter for text it can read as a time.
     */
    public class ColumnSorter implements Comparator<Object> {
        int colIdx;
        boolean ascend;
        /**
         * These hold the values parsed in the latest comparison and are shared across calls to
         * compare.
         */
        Integer t1 = null;
        Integer t2 = null;
        Date d1 = null;
        Date d2 = null;

        ColumnSorter(int colIdx, boolean ascend) {
            this.colIdx = colIdx;
            this.ascend = ascend;
        }

        private void numberFormat(Object obj1, Object obj2) {
            if (obj1 != null && obj2 != null) {
                try {
                    t1 = new Integer(obj1.toString());
                    t2 = new Integer(obj2.toString());
                    obj1 = t1;
                    obj2 = t2;

                } catch (NumberFormatException e) {
                    // The values are not integers.
                    t1 = null;
                    t2 = null;
                }
            }
        }

        private void dateFormat(Object obj1, Object obj2) {
            // A date is tried only when the integer parse did not succeed for both values.
            if (obj1 != null && obj2 != null && (t1 == null || t2 == null)) {
                d1 = myTimeConverter.formatTime(obj1.toString());
                d2 = myTimeConverter.formatTime(obj2.toString());
                if (d1 != null && d2 != null) {
                    obj1 = d1;
                    obj2 = d2;
                }
            }
        }

        @SuppressWarnings("unchecked")
        private int compareObj(Object obj1, Object obj2) {
            // Nulls sort last in both directions, because the direction is not applied in these
            // branches.
            if (obj1 == null && obj2 == null) {
                // Define null greater than everything.
                return 0;
            } else if (obj1 == null) {
                return 1;
            } else if (obj2 == null) {
                return -1;
            } else if (obj1 instanceof Comparable) {
                // Strings are compared in lower case, so "b" and "B" rank as equal.
                if (obj1 instanceof String) {
                    obj1 = obj1.toString().toLowerCase();
                    obj2 = obj2.toString().toLowerCase();
                }
                if (ascend) {
                    return ((Comparable) obj1).compareTo(obj2);
                } else {
                    return ((Comparable) obj2).compareTo(obj1);
                }
            } else {
                if (ascend) {
                    return obj1.toString().compareTo(obj2.toString());
                } else {
                    return obj2.toString().compareTo(obj1.toString());
                }
            }
        }

        @Override
        public int compare(Object i, Object j) {
            Vector v1 = (Vector<?>) i;
            Vector v2 = (Vector<?>) j;
            Object obj1 = v1.get(colIdx);
            Object obj2 = v2.get(colIdx);
            // Empty strings become null so that they sort last.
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
            // Example: "10" and "9" parse to Integer 10 and 9, so 9 comes first when ascending,
            // whereas string order would put "10" first.
            numberFormat(obj1, obj2);
            dateFormat(obj1, obj2);
            // The parsed integers win over parsed dates, and both are used only when neither value
            // is null.
            if (obj1 != null && obj2 != null) {
                if (t1 != null && t2 != null) {
                    obj1 = t1;
                    obj2 = t2;
                } else if (d1 != null && d2 != null) {
                    obj1 = d1;
                    obj2 = d2;
                }
            }
            return compareObj(obj1, obj2);
        }
    }

    /**
     * Nothing is stored when no preferences object was given.
     */
    private void saveColumnSizes(JTable table) {
        if (null != userPrefs) {
            int length = table.getColumnCount();
            for (int i = 0; i < length; i++) {
                int width = table.getColumn(table.getColumnName(i)).getWidth();
                userPrefs.setPreference(COLUMNWIDTH_PREFERENCE_KEY + table.getName() + table.getColumnName(i) + "_",
                        String.valueOf(width));
            }
        }
    }
}
