package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static se.elnolia.wcdma.rbs.bem.wizard.wizards.site.app.SiteWizardGuiTest.button;
import static se.elnolia.wcdma.rbs.bem.wizard.wizards.site.app.SiteWizardGuiTest.click;
import static se.elnolia.wcdma.rbs.bem.wizard.wizards.site.app.SiteWizardGuiTest.find;
import static se.elnolia.wcdma.rbs.bem.wizard.wizards.site.app.SiteWizardGuiTest.waitFor;
import static se.elnolia.wcdma.rbs.bem.wizard.wizards.site.app.SiteWizardGuiTest.waitUntilEnabled;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.Launcher;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;
import se.elnolia.wcdma.rbs.bem.wizard.view.FileInputView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.app.CabinetStandAloneApplication;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.view.DataFlexView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.FinishFlexView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.TimeSettingView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.WelcomeView;

/**
 * The O&M access and cabinet wizards as the launcher starts them against the node stand-in
 * (examples/wizard): the finish leaves the node as the CLI oam and cabinet commands do with the
 * same values.
 */
public class OamCabinetWizardGuiTest {

    /**
     * The address used alike by the launcher, the CLI and NalTestNode.
     */
    private static final String ADDRESS = "127.0.0.1";

    /**
     * Sixty seconds for the application to exit.
     */
    private static final long WAIT = 60000;

    @Test(timeout = 240000)
    public void oamWizardWithAFileConfiguresTheNodeAsTheCli() throws Exception {
        // the example's servers, and the default domain name that the node is to use
        File file = new File("target/oam-domain.xml");
        // The example file is read as UTF-8, the attributes are inserted into every "<Servers "
        // start tag, and the result is written under target.
        Files.write(file.toPath(), new String(Files.readAllBytes(new File(
                "examples/wizard/oam.xml").toPath()), "UTF-8").replace("<Servers ",
                "<Servers isDefaultDomainName=\"YES\" defaultDomainName=\"radio.example.org\" ").getBytes("UTF-8"));
        // The CLI runs first, and cliTree reloads the example node afterwards.
        String cli = cliTree("oam", file.getPath());
        CountDownLatch exited = launch(OamStandAloneApplication.class);
        click(((WelcomeView) waitFor(WelcomeView.class)).getNextButton());
        final FileInputView fileInput = (FileInputView) waitFor(FileInputView.class);
        final Window wizard = SwingUtilities.getWindowAncestor(fileInput);
        // Set on the event dispatch thread, where Swing components are changed.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((JCheckBox) find(fileInput.getUseFileInputComponent(), JCheckBox.class).get(0)).doClick();
                ((JTextField) find(fileInput.getFilePathComponent(), JTextField.class).get(0))
                        .setText(file.getPath());
                // automatic: the file's values without the wizard's other pages
                ((JRadioButton) find(fileInput.getConfigurationRadioButtonComponent(), JRadioButton.class).get(0))
                        .doClick();
            }
        });
        // the current configuration is read from the node, then the finish page
        JButton next = button(wizard, "GSL_NEXT");
        // The first Next reads the current configuration and leaves Next disabled until that is
        // done. The second Next then opens the finish page.
        click(next);
        waitUntilEnabled(next);
        click(next);
        JButton finish = button(wizard, "GSL_FINISH");
        waitUntilEnabled(finish);
        // The finish page's summary text.
        String page = ((JTextArea) find(waitFor(FinishFlexView.class), JTextArea.class).get(0)).getText();
        assertTrue(page, page.contains("Default domain name: radio.example.org"));
        // press, not click: click would treat the finish's question dialog as a failure.
        press(finish);
        // The first button of the question.
        answer(0);
        assertTrue("the application stops after the installation", exited.await(WAIT, TimeUnit.MILLISECONDS));
        // The wizard must leave exactly the tree the CLI left, apart from times.
        assertEquals(cli, withoutTimes(NalTestNode.moTree()));
    }

    @Test(timeout = 240000)
    public void cabinetWizardWithASectorConfiguresTheNodeAsTheCli() throws Exception {
        String cli = cliTree("cabinet", "examples/wizard/cabinet.xml");
        CountDownLatch exited = launch(CabinetStandAloneApplication.class);
        // Fully qualified, because the O&M WelcomeView is the one imported.
        click(((se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.view.WelcomeView) waitFor(
                se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.view.WelcomeView.class)).getNextButton());
        // the current configuration is loaded, then the cabinet data page: an RBS 6202 whose
        // sector 1 has RBB11_1A on an electrical CPRI line, as cabinet.xml
        final DataFlexView data = (DataFlexView) waitFor(DataFlexView.class);
        final Window wizard = SwingUtilities.getWindowAncestor(data);
        // Every combo box showing an item that starts with "RBS" is switched to "RBS6202W".
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                for (Component c : find(data, JComboBox.class)) {
                    if (((JComboBox) c).getSelectedItem() != null
                            && ((JComboBox) c).getSelectedItem().toString().startsWith("RBS")) {
                        ((JComboBox) c).setSelectedItem("RBS6202W");
                    }
                }
            }
        });
        // The first table of the data page holds the sectors.
        JTable sectors = (JTable) find(data, JTable.class).get(0);
        // Cells are picked by column header, in the first row.
        edit(sectors, "Radio building block", "RBB11_1A");
        edit(sectors, "Line rate", "Ex2");
        // click, because a message at this step would be a failure.
        click(button(wizard, "GSL_NEXT"));
        JButton finish = button(wizard, "GSL_FINISH");
        waitUntilEnabled(finish);
        // Finish asks whether to restart the RBS at the end, which the CLI does not: no, and the
        // notice that the IP configuration is activated at the next restart
        press(finish);
        // The second button answers the restart question with no, and the first closes the notice
        // that follows.
        answer(1);
        answer(0);
        assertTrue("the application stops after the installation", exited.await(WAIT, TimeUnit.MILLISECONDS));
        assertEquals(cli, withoutTimes(NalTestNode.moTree()));
    }

    @Test(timeout = 240000)
    public void oamTimeSettingPageShowsItsFieldsWhole() throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        launch(OamStandAloneApplication.class);
        click(((WelcomeView) waitFor(WelcomeView.class)).getNextButton());
        Window wizard = SwingUtilities.getWindowAncestor(waitFor(FileInputView.class));
        JButton next = button(wizard, "GSL_NEXT");
        // Up to ten Next presses until the time setting page appears. find also searches the
        // wizard's owned windows.
        for (int page = 0; page < 10 && find(wizard, TimeSettingView.class).isEmpty(); page++) {
            waitUntilEnabled(next);
            click(next);
        }
        // A moment for the page to lay out before widths are measured.
        Thread.sleep(500);
        // the NTP servers' addresses, the time and the year
        for (Component f : find((Container) waitFor(TimeSettingView.class), JTextField.class)) {
            // Each field must be wider than 20 px and not clipped: its visible width must equal
            // its full width.
            assertTrue("a field of " + f.getWidth() + " px", f.getWidth() > 20
                    && ((JComponent) f).getVisibleRect().width == f.getWidth());
        }
        // press, so a dialog opened by Cancel does not fail the test.
        press(button(wizard, "GSL_CANCEL"));
    }

    /** The node's MO tree after the CLI command on the file, then the example node again. */
    private static String cliTree(String command, String file) throws Exception {
        NalTestNode.load("examples/wizard/rbs6201.mo");
        // The CLI takes the address, the command and the file. Its result must contain
        // result="OK".
        String result = new CliController(new String[] {ADDRESS, command, file}).run();
        assertTrue(result, result.contains("result=\"OK\""));
        String tree = NalTestNode.moTree();
        NalTestNode.load("examples/wizard/rbs6201.mo");
        return withoutTimes(tree);
    }

    /** The MO tree without the times (of the configuration versions made). */
    private static String withoutTimes(String tree) {
        // Masks any "dddd-dd-dd dd:dd:dd" text, so trees taken at different moments compare equal.
        return tree.replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", "<time>");
    }

    /**
     * Starts the application and returns a latch of one count.
     */
    private static CountDownLatch launch(Class application) throws Exception {
        final CountDownLatch exited = new CountDownLatch(1);
        new Launcher() {
            public void onExit(Launchable launchable) {
                // super.onExit runs first, so the latch is released only after the launcher's own
                // exit handling.
                super.onExit(launchable);
                exited.countDown();
            }
        }.start(application.getName(), ADDRESS, new Properties(), null);
        return exited;
    }

    /** Edits row 1's cell of the column with its editor, which takes the focus, as a click on it does. */
    private static void edit(final JTable table, final String column, final String value) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Starts editing the first row's cell of the named column, then gives its editor
                // the focus.
                table.editCellAt(0, table.getColumnModel().getColumnIndex(column));
                table.getEditorComponent().requestFocusInWindow();
            }
        });
        // Time for the focus to reach the editor before the table is checked to still be editing.
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                assertTrue("the cell is edited while its editor has the focus", table.isEditing());
                ((JComboBox) table.getEditorComponent()).setSelectedItem(value);
                // Stopping the edit writes the selected value into the table's model.
                table.getCellEditor().stopCellEditing();
            }
        });
    }

    private static void press(final JButton button) {
        // invokeLater lets this thread go on while the click opens a modal dialog; doClick blocks
        // on the event dispatch thread until that dialog closes.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
    }

    /** Answers the question shown with the answer's button. */
    private static void answer(final int answer) throws Exception {
        // The answer is an index into the pane's buttons in find's depth-first order, so 0 is the
        // first button found.
        final JOptionPane question = (JOptionPane) waitFor(JOptionPane.class);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ((JButton) find(question, JButton.class).get(answer)).doClick();
            }
        });
        // One second for the dialog to close and the wizard to go on.
        Thread.sleep(1000);
    }
}
