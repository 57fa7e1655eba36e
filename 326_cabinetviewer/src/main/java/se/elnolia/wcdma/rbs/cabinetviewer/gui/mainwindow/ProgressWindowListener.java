package se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow;

import java.awt.event.ActionEvent;

/**
 * A ProgressWindowListener handles actions from a Progress window
 */
public interface ProgressWindowListener {
	/**
	 * Handles an action event for progress
	 */
	public void progressActionPerformed(ProgressWindow pw, ActionEvent ae);
}
