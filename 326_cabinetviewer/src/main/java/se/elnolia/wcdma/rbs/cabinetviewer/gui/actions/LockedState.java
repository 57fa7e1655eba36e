/*
 * For a locked unit the test window enables Remove, Test and Unlock and disables Lock.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

public class LockedState implements TestableState {
    final TestWindow w;

    public LockedState(TestWindow w) {
        this.w = w;
    }

    /* (non-Javadoc)
     * @see
     * se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.TestableState#changeEnableStatesInWindow()
     */
    public void changeEnableStatesInWindow() {
        w.enableRemove();
        w.enableTest();
        w.disableLock();
        w.enableUnlock();
    }
}
