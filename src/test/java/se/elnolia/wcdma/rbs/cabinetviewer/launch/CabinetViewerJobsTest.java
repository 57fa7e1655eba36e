/*
 * Runs the Cabinet Viewer as a user would, against an example node loaded from a MO file and a
 * COLI server that answers from example files, and checks what appears in the Swing windows.
 * startViewer loads the node, starts the COLI server and starts the application through Launcher,
 * with properties that point it at that server. It then waits until the main window shows both
 * boards of the node. Each test selects MOs or clicks buttons on the event thread and then polls
 * with waitFor until the expected text or components appear. Where a change must reach the node,
 * the test reads the node back through its CM service. Windows a test opened are closed after it;
 * the main window lives for the whole class.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.cello.node.ColiServer;
import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.Launcher;
import se.elnolia.wcdma.rbs.cabinetviewer.common.ErrorDialog;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.FileChooser;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.BoardView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.LedPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.StatePanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.TabbedFormPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;

/**
 * The Cabinet Viewer jobs, started through the launcher stand-in against the example node (needs a
 * display: CI runs under Xvfb).
 */
public class CabinetViewerJobsTest {

    /**
     * The node is loaded under this address, the COLI server listens on it and the viewer is
     * started against it.
     */
    private static final String ADDRESS = "127.0.0.1";

    /**
     * Slot 1 of the subrack; selecting it before PIU2 changes the selection from one board to the
     * other.
     */
    private static final String SLOT1 = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1";

    /**
     * The board most tests select; the example data give it processor load 23 and a MAJOR alarm.
     */
    private static final String PIU2 = "ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1";

    /**
     * Static, like launcher and viewer, because all tests share one server and one running viewer.
     */
    private static ColiServer coli;

    private static Launcher launcher;

    private static Launchable viewer;

    @BeforeClass
    public static void startViewer() throws Exception {
        // Set before the viewer starts and cleared in stopViewer so that it does not outlive this
        // class.
        System.setProperty("accessLevel", "1");
        File moFile = new File("examples/node/node.mo");
        Node node = Node.load(ADDRESS, moFile);
        // Port 0 is passed and props reads the port back through getPort, so the viewer's SSH port
        // always matches the server.
        coli = new ColiServer(ADDRESS, 0, "expert", "expert", new File("examples/node/coli"), node.getFileRoot());
        launcher = new Launcher();
        viewer = launcher.start(CabinetViewerApplication.class.getName(), ADDRESS, props(), null);
        // Two BoardViews means the main window shows both boards of the example node, so the tests
        // can begin.
        waitFor("the boards", new Callable<Boolean>() {
            public Boolean call() {
                return find(BoardView.class).size() == 2;
            }
        });
    }

    private static Properties props() {
        // The model jar, the SSH port and login the viewer uses for COLI, and the alarm list
        // configuration; both viewers in this class are started with these.
        Properties props = new Properties();
        props.setProperty("CABV_MODEL", "cabv_model.jar");
        props.setProperty("SSH_PORT", Integer.toString(coli.getPort()));
        props.setProperty("SSH_USER", "expert");
        props.setProperty("SSH_PASSWORD", "expert");
        props.setProperty("ALARMLIST_CONFIG", "examples/cabinet/alarmlistcfg.xml");
        return props;
    }

    /** Closes the windows that a job opened; the main window stays. */
    @After
    public void closeOtherWindows() throws Exception {
        // A showing window that contains a BoardView counts as the main window and is kept; every
        // other showing window is disposed. invokeAndWait returns only after the disposals have
        // run, so the next test starts with them gone.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                for (Window w : Window.getWindows()) {
                    List<BoardView> boards = new ArrayList<BoardView>();
                    collect(w, BoardView.class, boards);
                    if (w.isShowing() && boards.isEmpty()) {
                        w.dispose();
                    }
                }
            }
        });
    }

    @AfterClass
    public static void stopViewer() throws Exception {
        // The viewer exits before the COLI server stops; any windows still open are then disposed.
        viewer.exit();
        coli.stop();
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
        System.clearProperty("accessLevel");
    }

    @Test(timeout = 60000)
    public void mainWindowShowsTheBoardAndItsStates() throws Exception {
        // The slot is selected first, then the board, so the selection really moves to PIU2.
        // "Failed" marks that its state texts are shown.
        select(SLOT1);
        select(PIU2);
        waitForText("Failed");
        String text = texts();
        assertTrue(text, text.contains("RUIF") && text.contains("Disabled") && text.contains("Locked"));
    }

    @Test(timeout = 60000)
    public void coliProcessorLoadShowsInTheSummary() throws Exception {
        select(PIU2);
        waitForText("Processor load (%)");
        // 23 comes from the COLI answer for this board.
        waitForText("23");
    }

    /** Refresh marks the board's COLI values pending; they are read again, not left at "-". */
    @Test(timeout = 60000)
    public void processorLoadIsReadAgainAfterARefresh() throws Exception {
        select(PIU2);
        // texts ends every label with '|', so this string means the value label 23 comes straight
        // after the heading label.
        waitForText("Processor load (%)|23|");
        clickLater(button("Refresh"));
        // An empty task run with invokeAndWait returns only after the queued Refresh click has
        // run, so the pending flag is already set when polling starts. Without it, the condition
        // could pass on the values from before the refresh.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        final ViewableObject vo = voOf(PIU2);
        waitFor("the processor load read again", new Callable<Boolean>() {
            public Boolean call() {
                return !vo.isColiRefreshPending() && texts().contains("Processor load (%)|23|");
            }
        });
    }

    /**
     * Unlock (which first asks the node's NodeBFunction whether a support system is there) sets the
     * board's state on the node and reads its processor load again; Lock puts it back.
     */
    @Test(timeout = 90000)
    public void unlockAndLockSetTheBoardAndReadTheProcessorLoadAgain() throws Exception {
        select(PIU2);
        waitForText("Processor load (%)|23|");
        // Unlock is expected to set administrativeState to 1 and Lock to 0. Each action is
        // confirmed with Yes, and the loop moves on only once the node holds the state and the
        // load is shown again.
        for (final String action : new String[] {"Unlock", "Lock"}) {
            clickLater(button(action));
            // button waits for an enabled "Yes" to appear, so this only clicks once the
            // confirmation dialog is showing.
            clickLater(button("Yes"));
            final ViewableObject vo = voOf(PIU2);
            final int state = "Unlock".equals(action) ? 1 : 0;
            waitFor(action + " on the node and the processor load read again", new Callable<Boolean>() {
                public Boolean call() throws Exception {
                    // A new connection reads the node on every poll, so the test sees the node's
                    // value and not the viewer's copy.
                    Object value = Node.connect(ADDRESS).getCmService().getMo(PIU2)
                            .getAttribute("administrativeState", null).getValue();
                    return Integer.valueOf(state).equals(value) && !vo.isColiRefreshPending()
                            && texts().contains("Processor load (%)|23|");
                }
            });
        }
    }

    /** The State view shows each board's states, the Led view the boards' and the fan's LEDs. */
    @Test(timeout = 60000)
    public void stateAndLedViewsShowTheBoards() throws Exception {
        // State view shows one StatePanel per board, two in all. Led view replaces them with three
        // LedPanels: the two boards' and the fan's.
        view("State view");
        waitFor("the boards' states", new Callable<Boolean>() {
            public Boolean call() {
                return find(StatePanel.class).size() == 2;
            }
        });
        view("Led view");
        waitFor("the boards' and fan's LEDs", new Callable<Boolean>() {
            public Boolean call() {
                return find(StatePanel.class).isEmpty() && find(LedPanel.class).size() == 3;
            }
        });
        select("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1");
        // The board in slot 1 has processor load 7, and it can still be selected in Led view.
        waitForText("Processor load (%)|7|");
    }

    /** A tab index saved when the board had more tabs does not leave its panel empty. */
    @Test(timeout = 60000)
    public void tabbedPanelIsShownWhenItsSavedTabIsGone() throws Exception {
        final ViewableObject vo = voOf(PIU2);
        // A panel built directly with a single Product tab, so only tab index 0 exists.
        final TabbedFormPanel panel = new TabbedFormPanel("Units", "PlugInUnit", "PlugInUnit", null,
                false, false, false);
        panel.add("Product", "productData", false);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The saved index 1 is stored under the VO's full name plus "PlugInUnit". The
                // asserts then expect one tabbed pane holding that single tab, not an empty panel.
                vo.setTabState(vo.getFullName() + "PlugInUnit", 1);
                panel.update(vo);
            }
        });
        assertEquals(1, panel.getComponentCount());
        assertEquals(1, ((JTabbedPane) panel.getComponent(0)).getTabCount());
    }

    @Test(timeout = 60000)
    public void coliFanReadoutShowsInTheFanUnitSummary() throws Exception {
        // The fan unit's summary shows the COLI temperature 31.5 and four fans.
        select("ManagedElement=1,Equipment=1,AuxPlugInUnit=1");
        waitForText("Fan temperature (C)");
        waitForText("31.5");
        assertTrue(texts().contains("Number of fans|4|"));
    }

    @Test(timeout = 60000)
    public void alarmSelectedInTheAlarmListSelectsItsBoard() throws Exception {
        select(SLOT1);
        // menuItem does not wait, so the main window's menu bar must already be showing. The alarm
        // table is awaited until it has exactly one row.
        clickLater(menuItem("Alarm list"));
        waitFor("the alarm table", new Callable<Boolean>() {
            public Boolean call() {
                return !find(JTable.class).isEmpty() && find(JTable.class).get(0).getRowCount() == 1;
            }
        });
        final JTable table = find(JTable.class).get(0);
        // Column 0 holds the severity and column 2 the LDN; selecting the row should select PIU2,
        // which shows "Failed".
        assertEquals("MAJOR", table.getValueAt(0, 0));
        assertEquals(PIU2, table.getValueAt(0, 2));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                table.setRowSelectionInterval(0, 0);
            }
        });
        waitForText("Failed");
    }

    @Test(timeout = 90000)
    public void logsAreShownAndSaved() throws Exception {
        select(PIU2);
        clickLater(button("Save logs"));
        waitFor("the log choice", new Callable<Boolean>() {
            public Boolean call() {
                // The log choice offers at least four boxes; only the alarm, event and
                // availability logs are ticked below.
                return find(JCheckBox.class).size() >= 4;
            }
        });
        for (JCheckBox box : find(JCheckBox.class)) {
            if (box.getText().equals("Alarm log") || box.getText().equals("Event log")
                    || box.getText().equals("Availability log")) {
                box.setSelected(true);
            }
        }
        clickLater(button("OK"));
        waitFor("the three logs", new Callable<Boolean>() {
            public Boolean call() {
                // Three ticked logs give three tabs, titled by file name.
                return !find(JTabbedPane.class).isEmpty() && logTabs().getTabCount() == 3;
            }
        });
        JTabbedPane tabs = logTabs();
        assertEquals("2-PIU-alarm-log.xml", tabs.getTitleAt(0));
        assertEquals("CELLO_AVAILABILITY2_LOG.xml", tabs.getTitleAt(2));
        assertTrue(texts(tabs.getComponentAt(0)).contains("Plug-in Unit General Problem raised"));

        // createTempFile followed by delete gives a unique path with no file behind it, so a
        // length above zero later proves the save wrote it.
        final File saved = File.createTempFile("alarm-log", ".xml");
        saved.delete();
        clickLater(button("Save"));
        waitFor("the file chooser", new Callable<Boolean>() {
            public Boolean call() {
                return !find(FileChooser.class).isEmpty();
            }
        });
        final FileChooser chooser = find(FileChooser.class).get(0);
        // The chooser is driven on the event thread, as its Swing calls require.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                chooser.setCurrentDirectory(saved.getParentFile());
                chooser.setSelectedFile(saved);
                chooser.approveSelection();
            }
        });
        waitFor("the saved log", new Callable<Boolean>() {
            public Boolean call() {
                return saved.length() > 0;
            }
        });
        String contents = new String(Files.readAllBytes(saved.toPath()), "UTF-8");
        saved.delete();
        assertTrue(contents, contents.contains("<AvailabilityLog>"));
    }

    /** Test on the locked board opens the Hw Test window with its row, which Remove takes away. */
    @Test(timeout = 90000)
    public void hwTestWindowShowsTheBoard() throws Exception {
        select(PIU2);
        clickLater(button("Test"));
        waitFor("the Hw Test row", new Callable<Boolean>() {
            public Boolean call() {
                // The window opened by Test is found by its table's name; the one row names the
                // board as "2:PIU".
                return hwTestTable() != null && hwTestTable().getRowCount() == 1;
            }
        });
        assertEquals("2:PIU", hwTestTable().getValueAt(0, 0));
        clickLater(button("Remove"));
        waitFor("the row removed", new Callable<Boolean>() {
            public Boolean call() {
                return hwTestTable().getRowCount() == 0;
            }
        });
    }

    @Test(timeout = 60000)
    public void repairDeliveryNoteIsWrittenToTheBoard() throws Exception {
        select(PIU2);
        // The note form is found by its label text; its first text field takes the preparer and
        // its first text area the fault description.
        clickLater(button("Repair delivery note"));
        waitFor("the note form", new Callable<Boolean>() {
            public Boolean call() {
                return !find(JTextArea.class).isEmpty() && !find(JTextField.class).isEmpty();
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Window form = windowWithText("Description of fault:");
                List<JTextField> fields = new ArrayList<JTextField>();
                collect(form, JTextField.class, fields);
                List<JTextArea> areas = new ArrayList<JTextArea>();
                collect(form, JTextArea.class, areas);
                fields.get(0).setText("Tech One");
                areas.get(0).setText("Board does not start");
            }
        });
        clickLater(button("Save"));
        waitFor("the confirmation", new Callable<Boolean>() {
            public Boolean call() {
                return !find(JOptionPane.class).isEmpty();
            }
        });
        clickLater(button("Yes"));
        waitFor("the note on the node", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // A RuntimeException from the read counts as the note not yet being written, and
                // polling goes on.
                try {
                    Object note = Node.connect(ADDRESS).getCmService().getMo(PIU2)
                            .getAttribute("repairDeliveryNote", null).getValue();
                    return note instanceof Struct;
                } catch (RuntimeException e) {
                    return false;
                }
            }
        });
        Struct note = (Struct) Node.connect(ADDRESS).getCmService().getMo(PIU2)
                .getAttribute("repairDeliveryNote", null).getValue();
        assertEquals("Tech One", note.getMember("preparedBy").getValue());
        assertEquals("Board does not start", note.getMember("descriptionOfFault").getValue());
    }

    @Test(timeout = 60000)
    public void nodeThatCannotBeReachedEndsWithTheErrorDialog() throws Exception {
        // A second viewer started with host name localhost, for which the test expects the
        // connection error dialog. The dialogs are disposed and this viewer exits, so later tests
        // find only the first viewer's windows.
        Launchable other = launcher.start(CabinetViewerApplication.class.getName(), "localhost", props(), null);
        waitFor("the error dialog", new Callable<Boolean>() {
            public Boolean call() {
                return !find(ErrorDialog.class).isEmpty();
            }
        });
        assertTrue(texts(find(ErrorDialog.class).get(0)).contains("Unable to establish connection with the RBS."));
        for (ErrorDialog d : find(ErrorDialog.class)) {
            d.dispose();
        }
        other.exit();
    }

    // --- helpers -------------------------------------------------------------------------

    /** Selects the VO of the MO in the main window, as a click on it does. */
    private static void select(final String ldn) throws Exception {
        // Selection goes through the VibManager's main window controller on the event thread, the
        // same path a click takes.
        final ViewableObject vo = board();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                vo.getCvSession().getVibManager().getMainWindowController().setSelected(ldn);
            }
        });
    }

    private static ViewableObject board() {
        // The first board's VO; the tests use it only to reach the viewer's session.
        return (ViewableObject) find(BoardView.class).get(0).getVoData();
    }

    /** Chooses the view in the main window's View box, as the user does. */
    private static void view(final String name) throws Exception {
        // The View box is picked out by its component name, since several combo boxes can be
        // showing.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                for (JComboBox box : find(JComboBox.class)) {
                    if ("View".equals(box.getName())) {
                        box.setSelectedItem(name);
                    }
                }
            }
        });
    }

    private static ViewableObject voOf(String piuLdn) {
        // The VO of the board whose PlugInUnit LDNs include the given one; with no such board the
        // test fails with AssertionError.
        for (BoardView view : find(BoardView.class)) {
            ViewableObject vo = (ViewableObject) view.getVoData();
            if (java.util.Arrays.asList(vo.getLdns("PlugInUnit")).contains(piuLdn)) {
                return vo;
            }
        }
        throw new AssertionError("No board of " + piuLdn);
    }

    private static Window windowWithText(String text) {
        // The first showing window whose texts contain the given text; with none, the test fails.
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && texts(w).contains(text)) {
                return w;
            }
        }
        throw new AssertionError("No window with " + text);
    }

    /**
     * null until a table named HwTestTable is showing, which the waiting conditions rely on.
     */
    private static JTable hwTestTable() {
        for (JTable t : find(JTable.class)) {
            if ("HwTestTable".equals(t.getName())) {
                return t;
            }
        }
        return null;
    }

    /**
     * The tabbed pane whose first tab title ends in -log.xml; otherwise the first tabbed pane
     * found, which fails with IndexOutOfBoundsException if none is showing.
     */
    private static JTabbedPane logTabs() {
        for (JTabbedPane p : find(JTabbedPane.class)) {
            if (p.getTabCount() > 0 && p.getTitleAt(0).endsWith("-log.xml")) {
                return p;
            }
        }
        return find(JTabbedPane.class).get(0);
    }

    /**
     * Waits up to 45 s for a showing, enabled button whose text matches exactly; if several match,
     * the first in window and component order wins.
     */
    private static AbstractButton button(final String text) throws Exception {
        final List<AbstractButton> found = new ArrayList<AbstractButton>();
        waitFor("button " + text, new Callable<Boolean>() {
            public Boolean call() {
                for (AbstractButton b : find(AbstractButton.class)) {
                    if (text.equals(b.getText()) && b.isEnabled()) {
                        found.add(b);
                        return true;
                    }
                }
                return false;
            }
        });
        return found.get(0);
    }

    /**
     * Searches the menu bars of showing windows without waiting; getItem gives null for entries
     * that are not menu items, such as separators, hence the null check.
     */
    private static AbstractButton menuItem(String text) {
        for (JMenuBar bar : find(JMenuBar.class)) {
            for (int m = 0; m < bar.getMenuCount(); m++) {
                JMenu menu = bar.getMenu(m);
                for (int i = 0; i < menu.getItemCount(); i++) {
                    if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText())) {
                        return menu.getItem(i);
                    }
                }
            }
        }
        throw new AssertionError("No menu item " + text);
    }

    /**
     * invokeLater rather than invokeAndWait, because a click that opens a modal dialog blocks
     * until the dialog closes. The test thread must stay free to find and click that dialog's
     * buttons.
     */
    private static void clickLater(final AbstractButton b) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                b.doClick();
            }
        });
    }

    private static void waitForText(final String text) throws Exception {
        waitFor("text " + text, new Callable<Boolean>() {
            public Boolean call() {
                return texts().contains(text);
            }
        });
    }

    /**
     * Polls the condition every 200 ms on the test thread for up to 45 s. On timeout, the message
     * includes every text shown, to show what the windows held instead.
     */
    private static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 45000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("No " + what + " within 45 s; shown: " + texts());
            }
            Thread.sleep(200);
        }
    }

    /** The components of that class in all shown windows. */
    static <T extends Component> List<T> find(Class<T> type) {
        // Searches only showing windows and, through collect, only showing components, so hidden
        // or disposed ones are never returned.
        List<T> result = new ArrayList<T>();
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                collect(w, type, result);
            }
        }
        return result;
    }

    /**
     * Depth-first: a component is added before its children, so results come in the order the
     * component tree is laid out.
     */
    private static <T extends Component> void collect(Component c, Class<T> type, List<T> result) {
        if (type.isInstance(c) && c.isShowing()) {
            result.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                collect(child, type, result);
            }
        }
    }

    /** The texts of the labels and text components in all shown windows. */
    static String texts() {
        // Joins the texts of all showing windows. Each label or text component adds its text
        // followed by '|'; for example, the labels "Processor load (%)" and "23" give "Processor
        // load (%)|23|".
        StringBuilder sb = new StringBuilder();
        for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
                sb.append(texts(w));
            }
        }
        return sb.toString();
    }

    /**
     * Unlike find, this descends into children whether or not they are showing, so hidden labels
     * inside a window count too.
     */
    private static String texts(Component c) {
        StringBuilder sb = new StringBuilder();
        if (c instanceof JLabel) {
            sb.append(((JLabel) c).getText()).append('|');
        } else if (c instanceof javax.swing.text.JTextComponent) {
            sb.append(((javax.swing.text.JTextComponent) c).getText()).append('|');
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                sb.append(texts(child));
            }
        }
        return sb.toString();
    }
}
