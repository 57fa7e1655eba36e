/*
 * Runs the em command on a thread of its own, because run returns only after the viewer it opens
 * has closed. The test thread drives the windows meanwhile. Each test polls every 500 ms on the
 * Swing thread for the window it needs and clicks it through invokeLater. It then joins the CLI
 * thread with a time limit and checks the result string that thread wrote. If the window never
 * shows, the JUnit timeout ends the test.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.cabinetviewer.common.ErrorDialog;

/**
 * The CLI command em against the node stand-in of examples/node: it shows the Cabinet Viewer and
 * ends, OK, when NE > Exit closes it. Needs a display (Xvfb in CI).
 */
public class ElementManagerJobTest {

    @Test(timeout = 120000)
    public void emShowsTheCabinetViewerAndEndsWhenItIsClosed() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        Node.load("127.0.0.1", new File("examples/node/node.mo"));
        System.setProperty("CABV_MODEL", "cabv_model.jar");
        // One-element array that lets the CLI thread hand its result back; it is read only after
        // join.
        final String[] result = new String[1];
        Thread cli = new Thread() {
            public void run() {
                result[0] = new CliController(new String[] {"127.0.0.1", "em"}).run();
            }
        };
        cli.start();
        // NE > Exit, again while the viewer still shows (an Exit while it is still loading the
        // node can come before it tells the launcher of its exit)
        for (int tries = 0; tries < 3 && cli.isAlive(); tries++) {
            // Filled on the Swing thread. The inner loop polls until a showing JFrame whose title
            // ends with Cabinet Viewer offers an Exit item in its menu bar.
            final JMenuItem[] exit = new JMenuItem[1];
            while (exit[0] == null) {
                Thread.sleep(500);
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        Frame[] frames = Frame.getFrames();
                        for (int i = 0; i < frames.length; i++) {
                            if (frames[i].isShowing() && frames[i].getTitle().endsWith("Cabinet Viewer")
                                    && frames[i] instanceof JFrame) {
                                exit[0] = findItem(((JFrame) frames[i]).getJMenuBar(), "Exit");
                            }
                        }
                    }
                });
            }
            // invokeLater lets the test thread go straight on to join the CLI thread instead of
            // waiting for the click to be handled.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    exit[0].doClick();
                }
            });
            // Waits at most 20 s. If the thread is still alive, the loop looks for the Exit item
            // again and clicks once more, up to three rounds.
            cli.join(20000);
        }
        // result[0] stays null if the thread never ended, and the message then reads null.
        assertTrue(String.valueOf(result[0]), result[0] != null && result[0].contains("result=\"OK\""));
    }

    /** Towards a node that does not answer, Close on the viewer's error dialog ends em with an ERROR. */
    @Test(timeout = 120000)
    public void emTowardsANodeThatDoesNotAnswerEndsWithAnError() throws Exception {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        final String[] result = new String[1];
        Thread cli = new Thread() {
            public void run() {
                // No node is loaded under this host name.
                result[0] = new CliController(new String[] {"no-node.localhost", "em"}).run();
            }
        };
        cli.start();
        final JButton[] close = new JButton[1];
        // Polls until a showing ErrorDialog holding a Close button is found.
        while (close[0] == null) {
            Thread.sleep(500);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    Window[] windows = Window.getWindows();
                    for (int i = 0; i < windows.length; i++) {
                        if (windows[i].isShowing() && windows[i] instanceof ErrorDialog) {
                            close[0] = findButton((Container) windows[i], "Close");
                        }
                    }
                }
            });
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                close[0].doClick();
            }
        });
        // Waits at most 60 s for em to end after Close is clicked.
        cli.join(60000);
        assertTrue(String.valueOf(result[0]), result[0] != null && result[0].contains("result=\"ERROR\""));
    }

    /**
     * Searches the components depth first for the first JButton whose text equals the given text
     * exactly, and gives null if there is none.
     */
    private static JButton findButton(Container container, String text) {
        Component[] components = container.getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof JButton && text.equals(((JButton) components[i]).getText())) {
                return (JButton) components[i];
            }
            if (components[i] instanceof Container && findButton((Container) components[i], text) != null) {
                return findButton((Container) components[i], text);
            }
        }
        return null;
    }

    /**
     * Looks only at the direct items of each top menu, not in submenus. A null bar or no match
     * gives null, and getItem gives null for separators, hence the check.
     */
    private static JMenuItem findItem(JMenuBar bar, String text) {
        if (bar == null) {
            return null;
        }
        for (int m = 0; m < bar.getMenuCount(); m++) {
            JMenu menu = bar.getMenu(m);
            for (int i = 0; menu != null && i < menu.getItemCount(); i++) {
                if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText())) {
                    return menu.getItem(i);
                }
            }
        }
        return null;
    }
}
