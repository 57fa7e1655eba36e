/*
 * Sets which TestWindow buttons are enabled for an entry's state.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

public interface TestableState {
	
	void changeEnableStatesInWindow();

}
