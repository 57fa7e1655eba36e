/*
 * Tests how CvTablePanel's table sorts. A Host object plays the software model, the MO model and
 * the user preferences at once. Rows are string lists for name, creation time and rollback
 * position. The test dispatches mouse clicks to header cells, then checks the order shown and the
 * preferences the panel stored.
 */
package se.elnolia.cello.swe.view.gui;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import org.junit.Test;

import se.elnolia.cello.emt.userpreferences.UserPreferencesI;
import se.elnolia.cello.swe.model.CvMoModel;
import se.elnolia.cello.swe.model.CvSweModel;
import se.elnolia.cello.swe.service.Configuration;
import se.elnolia.cello.swe.service.SweToolServices;

public class CvTablePanelTest {

    /** The host tool's side: only what the table needs to show and sort. */
    static class Host implements CvSweModel, CvMoModel, UserPreferencesI {
        final Map<String, String> prefs = new HashMap<String, String>();
        public CvMoModel getMoModel() { return this; }
        public String getLDN() { return "ManagedElement=1,SwManagement=1,ConfigurationVersion=1"; }
        public SweToolServices getToolServices() { return null; }
        public Configuration getConfiguration() { return null; }
        public void refreshUiView() { }
        public int getRbHeaderPosition() { return 2; }
        public boolean canDelete(String cv) { return false; }
        public boolean isRestorable(String cv) { return false; }
        public void setStartable(String cv) { }
        public void setFirstRollbackList(String cv) { }
        public void removeFromRollbackList(String cv) { }
        public void deleteCV(String cv) { }
        public String getPreference(String key, String def) { return prefs.containsKey(key) ? prefs.get(key) : def; }
        public void setPreference(String key, String value) { prefs.put(key, value); }
    }

    private static List<String> row(String... cells) {
        // Copies the cells into a resizable ArrayList instead of keeping the fixed-size list that
        // Arrays.asList returns.
        return new ArrayList<String>(Arrays.asList(cells));
    }

    private static String column(JTable table, int c) {
        StringBuilder sb = new StringBuilder();
        for (int r = 0; r < table.getRowCount(); r++) {
            sb.append(r == 0 ? "" : ",").append(table.getValueAt(r, c));
        }
        return sb.toString();
    }

    private static void clickHeader(JTable table, int c) {
        JTableHeader h = table.getTableHeader();
        Rectangle r = h.getHeaderRect(c);
        // The click lands 2 pixels inside the header cell's rectangle, so the header maps the
        // point to column c. It is a single click that is not a popup trigger.
        h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_CLICKED, 0L, 0, r.x + 2, r.y + 2, 1, false));
    }

    @Test
    public void headerClickSortsByThatColumnAndASecondClickReverses() {
        List<List<String>> rows = new ArrayList<List<String>>();
        rows.add(row("Upgrade_R88", "2014-10-22 11:45:30", "1"));
        rows.add(row("base_r87", "2014-09-01 12:00:00", "10"));
        rows.add(row("CV_Oct01", "2014-10-01 10:00:00", "2"));
        rows.add(row("Autocreated", "2014-09-30 08:15:00", ""));
        Host host = new Host();
        CvTablePanel panel = new CvTablePanel(rows, new String[] { "Name", "Created", "Rollback" }, host, host);
        panel.init();
        JTable table = panel.getTable();

        // Before any click, rows are ordered by name ignoring case.
        assertEquals("Autocreated,base_r87,CV_Oct01,Upgrade_R88", column(table, 0));

        // The first click on Rollback sorts it as numbers, 10, 2, 1, with the empty cell last. It
        // also stores column 2 and direction false under keys ending in the table name tableCv.
        // The second click reverses the order to 1, 2, 10, and the empty cell stays last.
        clickHeader(table, 2);
        assertEquals("10,2,1,", column(table, 2));
        assertEquals("2", host.prefs.get("cpp_swembed_sortColumn_index_tableCv"));
        assertEquals("false", host.prefs.get("cpp_swembed_sortColumn_ascDec_tableCv"));

        clickHeader(table, 2);
        assertEquals("1,2,10,", column(table, 2));

        // A click on Created orders the rows by time, newest first.
        clickHeader(table, 1);
        assertEquals("2014-10-22 11:45:30,2014-10-01 10:00:00,2014-09-30 08:15:00,2014-09-01 12:00:00",
                column(table, 1));
    }
}
