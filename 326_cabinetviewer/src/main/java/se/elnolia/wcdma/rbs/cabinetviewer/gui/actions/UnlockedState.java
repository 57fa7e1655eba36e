/*
 * State rule for an unlocked board: Lock and Remove are enabled, Test and Unlock disabled.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

public class UnlockedState implements TestableState {
	final TestWindow window;
	
	public UnlockedState(TestWindow window) {
		this.window = window;
	}

	public void changeEnableStatesInWindow() {
		window.enableRemove();
		window.enableLock();
		window.disableTest();
		window.disableUnlock();
	}

}
