/*
 * Opens a TestWindow for a new Test action and calls stateChanged with a null event while no row
 * is selected; the test passes if no exception is thrown. The window is disposed in the finally
 * block, so a failing call still leaves no window open.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import org.junit.Test;

/**
 * The Hw Test window (needs a display: CI runs under Xvfb).
 */
public class TestWindowTest {

    /** A change notification that comes while no row is selected (one was removed) only reloads the table. */
    @Test
    public void notificationWithNoRowSelectedReloadsTheTable() {
        TestWindow window = new TestWindow(new se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Test());
        try {
            window.stateChanged(null);
        } finally {
            window.dispose();
        }
    }
}
