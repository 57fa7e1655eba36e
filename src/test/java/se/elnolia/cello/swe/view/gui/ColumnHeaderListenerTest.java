/*
 * Tests ColumnHeaderListener.sortAllRowsBy, which reorders a DefaultTableModel's rows in place.
 * The sorted helper builds a one-column model and stores the sort direction under a preference key
 * built from the table name "t". It then sorts and reads the rows back as a comma-separated
 * string.
 */
package se.elnolia.cello.swe.view.gui;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

import se.elnolia.cello.emt.userpreferences.UserPreferencesI;

public class ColumnHeaderListenerTest {

    static class Prefs implements UserPreferencesI {
        final Map<String, String> values = new HashMap<String, String>();
        public String getPreference(String key, String def) { return values.containsKey(key) ? values.get(key) : def; }
        public void setPreference(String key, String value) { values.put(key, value); }
    }

    private static String sorted(boolean ascending, Object... cells) {
        Prefs prefs = new Prefs();
        // The key ends in the table's name, so the listener reads the direction for table "t". The
        // value is stored as the text "true" or "false".
        prefs.values.put("cpp_swembed_sortColumn_ascDec_t", String.valueOf(ascending));
        JTable table = new JTable();
        table.setName("t");
        ColumnHeaderListener listener = new ColumnHeaderListener(prefs, table);
        DefaultTableModel model = new DefaultTableModel(0, 1);
        for (Object cell : cells) {
            Vector<Object> row = new Vector<Object>();
            row.add(cell);
            model.addRow(row);
        }
        listener.sortAllRowsBy(model);
        StringBuilder sb = new StringBuilder();
        for (int r = 0; r < model.getRowCount(); r++) {
            sb.append(r == 0 ? "" : ",").append(model.getValueAt(r, 0));
        }
        return sb.toString();
    }

    @Test
    public void integersSortAsNumbers() {
        // Numbers compare by value, so 9 comes before 10 and 100; text order would put "10" and
        // "100" before "2".
        assertEquals("2,9,10,100", sorted(true, "10", "9", "100", "2"));
        assertEquals("100,10,9,2", sorted(false, "10", "9", "100", "2"));
    }

    @Test
    public void timesSortByTime() {
        // Three date-time texts in different formats are parsed and ordered by the moment they
        // name, not by their characters.
        assertEquals("2014-09-30 08:15:00,Wed Oct 01 10:00:00 UTC 2014,2014-10-22 11:45",
                sorted(true, "2014-10-22 11:45", "Wed Oct 01 10:00:00 UTC 2014", "2014-09-30 08:15:00"));
    }

    @Test
    public void textSortsIgnoringCase() {
        assertEquals("alpha,Beta,gamma", sorted(true, "gamma", "Beta", "alpha"));
    }

    @Test
    public void emptyAndNullCellsSortLastInBothDirections() {
        // The empty cell and then the null cell come after all values in both directions, while
        // the values themselves reverse order: 1,2 ascending and 2,1 descending.
        assertEquals("1,2,,null", sorted(true, "", "2", null, "1"));
        assertEquals("2,1,,null", sorted(false, "", "2", null, "1"));
    }
}
