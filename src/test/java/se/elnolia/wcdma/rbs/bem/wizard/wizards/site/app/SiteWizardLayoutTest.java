/*
 * Drives the site wizard through the launcher to one page at a time and checks that the page's
 * components are laid out whole. Each test calls page, which loads the test node, starts the
 * stand-alone application, clicks Next from the welcome page and stores the wizard window in the
 * wizard field. button and cancel then look for buttons only inside that window. find, waitFor and
 * next poll from the test thread, while clicks and text changes run on the event thread. The After
 * method cancels the wizard so that the next test opens a fresh one.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.app;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.util.List;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import se.elnolia.security.launcher.Launcher;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.FileInputView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.HsdpaAndEulView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SiteLocationView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.WelcomeView;

/**
 * The site wizard's pages as the launcher opens them (700 px wide window, no input file, the node
 * of examples/wizard/rbs6201-sector.mo): what they show can be seen whole.
 */
public class SiteWizardLayoutTest {

    /**
     * Set by page once the file input page shows. It stays null until then, which tells cancel
     * that there is no wizard to close.
     */
    private Window wizard;

    @Test(timeout = 120000)
    public void locationFieldsTakeTheRowsWidthAlsoWhileTyping() throws Exception {
        final Component location = page(SiteLocationView.class);
        final List<Component> fields = SiteWizardGuiTest.find(location, CustomerParameterTextField.class);
        assertTrue(fields.size() == 2);
        // Typing and relayout both run on the event thread, and invokeAndWait returns only after
        // both have finished, so the widths read below already reflect the new text.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((CustomerParameterTextField) fields.get(0)).setText("Lund Norra Station");
                location.validate();
            }
        });
        for (Component f : fields) {
            // Each field must be wider than half the page: on a page 600 px wide, each field needs
            // at least 301 px.
            assertTrue("field of " + f.getWidth() + " px", f.getWidth() > location.getWidth() / 2);
        }
    }

    @Test(timeout = 120000)
    public void hsdpaAndEulTablesShowTheirRows() throws Exception {
        List<Component> tables = SiteWizardGuiTest.find(page(HsdpaAndEulView.class), CustomerParameterTable.class);
        assertTrue(tables.size() == 4);
        for (Component t : tables) {
            // Each of the four tables must have some height and lie entirely inside its visible
            // area; the message compares the table's height with its parent's.
            assertTrue("table of " + t.getHeight() + " px in a viewport of " + t.getParent().getHeight() + " px",
                    t.getHeight() > 0 && shownWhole((JComponent) t));
        }
    }

    @Test(timeout = 120000)
    public void fileInputShowsBothConfigurationChoices() throws Exception {
        FileInputView fileInput = (FileInputView) page(FileInputView.class);
        // Only the radio buttons inside the configuration choice component are checked, and none
        // may be clipped.
        for (Component b : SiteWizardGuiTest.find(fileInput.getConfigurationRadioButtonComponent(), JRadioButton.class)) {
            assertTrue(((JRadioButton) b).getText() + " cut off", shownWhole((JComponent) b));
        }
    }

    /** Starts the site wizard without an input file and goes Next until the page is shown. */
    private Component page(Class type) throws Exception {
        // The test node is loaded from the example model before the application is started.
        NalTestNode.load("examples/wizard/rbs6201-sector.mo");
        new Launcher().start(SiteStandAloneApplication.class.getName(), "127.0.0.1", new Properties(), null);
        next(((WelcomeView) waitFor(WelcomeView.class)).getNextButton());
        // The window holding the file input page is the wizard, and button and cancel search only
        // inside it.
        wizard = SwingUtilities.getWindowAncestor(waitFor(FileInputView.class));
        JButton next = button("GSL_NEXT");
        // At most 12 clicks. The loop stops as soon as a showing window holds the page, and if it
        // never does, waitFor below fails after its own wait.
        for (int page = 0; page < 12 && find(type) == null; page++) {
            next(next);
        }
        Component page = waitFor(type);
        // Holds the test thread a further 300 ms after the page is found, before the caller reads
        // sizes.
        Thread.sleep(300);
        return page;
    }

    @After
    public void cancel() throws Exception {
        // A test that failed before the file input page leaves wizard null, so there is nothing to
        // cancel.
        if (wizard != null) {
            next(button("GSL_CANCEL"));
        }
    }

    private static boolean shownWhole(JComponent c) {
        // True only when the visible rectangle covers the whole component, so a component cut off
        // on either axis by an enclosing viewport or parent fails.
        return c.getVisibleRect().width == c.getWidth() && c.getVisibleRect().height == c.getHeight();
    }

    private JButton button(String key) {
        // Buttons are matched by their translated label, so the key's translation must equal the
        // button text in the current language.
        String text = BemLanguageHelp.getTranslation(key);
        for (Component c : SiteWizardGuiTest.find(wizard, JButton.class)) {
            if (text.equals(((JButton) c).getText())) {
                return (JButton) c;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Clicks the button once it is enabled. */
    private static void next(final JButton button) throws InterruptedException {
        // Polls up to 300 times at 200 ms, about 60 seconds; the click below is queued even if the
        // button never became enabled.
        for (int i = 0; i < 300 && !button.isEnabled(); i++) {
            Thread.sleep(200);
        }
        // The click is queued on the event thread and not waited for; the sleep after it holds the
        // test thread 300 ms before callers search for the result.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
        Thread.sleep(300);
    }

    private static Component find(Class type) {
        for (Window w : Window.getWindows()) {
            // Only showing windows count, and the first match in the first such window is
            // returned.
            if (w.isShowing() && !SiteWizardGuiTest.find(w, type).isEmpty()) {
                return SiteWizardGuiTest.find(w, type).get(0);
            }
        }
        return null;
    }

    private static Component waitFor(Class type) throws Exception {
        // The same 60-second polling as next, and the assertion names the page type that never
        // appeared.
        for (int i = 0; i < 300 && find(type) == null; i++) {
            Thread.sleep(200);
        }
        assertTrue("no " + type.getSimpleName() + " shown", find(type) != null);
        return find(type);
    }
}
