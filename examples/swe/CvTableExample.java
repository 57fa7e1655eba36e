/*
 * Example: the software explorer's CV table (se.elnolia.cello.swe.view.gui.CvTablePanel) with
 * the rows of a tab-separated file (first line: the column names), in a window; then clicks on
 * the header of the named column twice and prints the rows after each click. Needs a display:
 * run it under Xvfb (xvfb-run -a). See README "Software explorer CV table".
 *
 *   xvfb-run -a java -cp "target/classes:$(cat target/classpath.txt)" \
 *       examples/swe/CvTableExample.java examples/swe/cvs.tsv Rollback
 */
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import se.elnolia.cello.emt.userpreferences.UserPreferencesI;
import se.elnolia.cello.swe.model.CvMoModel;
import se.elnolia.cello.swe.model.CvSweModel;
import se.elnolia.cello.swe.service.Configuration;
import se.elnolia.cello.swe.service.SweToolServices;
import se.elnolia.cello.swe.view.gui.CvTablePanel;

public class CvTableExample {

    /** The host tool's side, in memory: this example only shows and sorts the table. */
    static class Host implements CvSweModel, CvMoModel, Configuration, SweToolServices, UserPreferencesI {
        /**
         * Column index that the panel is told holds the rollback marker.
         */
        final int rbColumn;
        final Map<String, String> prefs = new HashMap<String, String>();
        Host(int rbColumn) { this.rbColumn = rbColumn; }
        public CvMoModel getMoModel() { return this; }
        public String getLDN() { return "ManagedElement=1,SwManagement=1,ConfigurationVersion=1"; }
        public SweToolServices getToolServices() { return this; }
        public Configuration getConfiguration() { return this; }
        public void refreshUiView() { }
        public int getRbHeaderPosition() { return rbColumn; }
        public boolean canDelete(String cv) { return false; }
        public boolean isRestorable(String cv) { return false; }
        public void setStartable(String cv) { System.out.println("setStartable " + cv); }
        public void setFirstRollbackList(String cv) { System.out.println("setFirstRollbackList " + cv); }
        public void removeFromRollbackList(String cv) { System.out.println("removeFromRollbackList " + cv); }
        public void deleteCV(String cv) { System.out.println("deleteCV " + cv); }
        public String getHost() { return "localhost"; }
        public String getManagerTitle() { return "CV table example"; }
        public String getToolName(String function) { return function; }
        public String getConfigurationFile(String tool) { return tool + ".cfg"; }
        public Properties getSupersedingProperties() { return new Properties(); }
        public String getIconToPassOn() { return null; }
        public void startHyperTool(String file, Properties props) { System.out.println("start " + file + " " + props); }
        /**
         * Falls back to the default only when the key was never set; a key stored with a null
         * value returns null.
         */
        public String getPreference(String key, String def) { return prefs.containsKey(key) ? prefs.get(key) : def; }
        public void setPreference(String key, String value) { prefs.put(key, value); }
    }

    public static void main(String[] args) throws Exception {
        // The first line has to be the header; on an empty file readLine returns null and the
        // split throws.
        BufferedReader in = new BufferedReader(new FileReader(args[0]));
        final String[] header = in.readLine().split("\t");
        final List<List<String>> rows = new ArrayList<List<String>>();
        for (String line; (line = in.readLine()) != null;) {
            // Limit -1 keeps trailing empty fields, so "a\tb\t" gives three cells, not two; the
            // row is copied into an ArrayList because Arrays.asList has a fixed size.
            rows.add(new ArrayList<String>(Arrays.asList(line.split("\t", -1))));
        }
        in.close();
        // -1 when the named column is not in the header.
        final int column = Arrays.asList(header).indexOf(args[1]);
        // The rollback column is taken to be the last one: with five header names
        // getRbHeaderPosition returns 4.
        final Host host = new Host(header.length - 1);
        // One-element arrays let the Runnables, which can only capture final locals, hand back the
        // panel and frame they build on the event thread.
        final CvTablePanel[] panel = new CvTablePanel[1];
        final JFrame[] frame = new JFrame[1];

        // invokeAndWait builds and shows the window on the event dispatch thread and returns only
        // once that is done, so the panel exists before print reads it.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                panel[0] = new CvTablePanel(rows, header, host, host);
                panel[0].init();
                frame[0] = new JFrame(host.getManagerTitle());
                frame[0].add(panel[0]);
                frame[0].setSize(640, 200);
                frame[0].setVisible(true);
            }
        });
        print("shown", panel[0].getTable());
        for (int click = 1; click <= 2; click++) {
            final int n = click;
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    JTableHeader h = panel[0].getTable().getTableHeader();
                    java.awt.Rectangle r = h.getHeaderRect(column);
                    // A synthetic MOUSE_CLICKED at the centre of the column's header rectangle,
                    // with click count 1 and no modifiers, is sent straight to the header the way
                    // a user's click would be.
                    h.dispatchEvent(new MouseEvent(h, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                            r.x + r.width / 2, r.y + r.height / 2, 1, false));
                }
            });
            print("click " + n + " on " + args[1], panel[0].getTable());
        }
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() { frame[0].dispose(); }
        });
        // Exits explicitly instead of waiting for the AWT threads to stop after the dispose.
        System.exit(0);
    }

    /**
     * Reads the table on the event thread, so it prints the row order the view has after the click
     * was handled; each cell is padded to 20 characters and trailing spaces are cut from each
     * line.
     */
    static void print(final String what, final JTable table) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                System.out.println(what + ":");
                for (int r = 0; r < table.getRowCount(); r++) {
                    StringBuilder sb = new StringBuilder(" ");
                    for (int c = 0; c < table.getColumnCount(); c++) {
                        sb.append(String.format(" %-20s", table.getValueAt(r, c)));
                    }
                    System.out.println(sb.toString().replaceAll("\\s+$", ""));
                }
            }
        });
    }
}
