package se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.CommandHandlingSession;

/**
 * Handles a list of ProgressWindows and forwards their progress actions to a listener.
 */
public class ProgressWindowManager implements ProgressWindowListener {

	private ProgressWindowListener listener;

	private List progressWindows;

	public ProgressWindowManager(ProgressWindowListener listener) {
		this.listener = listener;
		progressWindows = new ArrayList();
	}

	/**
	 * The window is created without a session; one can be attached later through
	 * setCommandHandlingSession.
	 */
	public void createProgressWindow(String coliLdn, String title, String message) {
		createProgressWindow(null, coliLdn, title, message);
	}

	public void createProgressWindow(CommandHandlingSession session, String coliLdn, String title,
			String message) {
		// The window is shown as soon as it is created.
		ProgressWindow pw = new ProgressWindow(coliLdn, title, message);
		pw.addProgressWindowListener(this);
		pw.setCommandHandlingSession(session);
		progressWindows.add(pw);
	}

	/**
	 * Returns the corresponding ProgressWindow for the CoLi LDN
	 * 
	 * @param colLdn
	 *            the CoLi LDN of the ProgressWindow
	 * 
	 * @return the corresponding ProgressWindow for the CoLi LDN, or null if it does not exist
	 */
	protected ProgressWindow getProgressWindow(String colLdn) {
		if (colLdn == null) {
			return null;
		}
		for (int i = 0; i < this.progressWindows.size(); i++) {
			ProgressWindow pw = (ProgressWindow) progressWindows.get(i);
			if (colLdn.equals(pw.getColiLdn())) {
				return pw;
			}
		}
		return null;
	}

	private void removeProgressWindow(String coliLdn) {
		if (coliLdn == null) {
			return;
		}
		for (int i = 0; i < this.progressWindows.size(); i++) {
			ProgressWindow pw = (ProgressWindow) progressWindows.get(i);
			if (coliLdn.equals(pw.getColiLdn())) {
				progressWindows.remove(i);
				return;
			}
		}
	}

	/**
	 * Calling the window's stopProgressWindow directly does not fire its listeners, so the
	 * listener given to this manager is not told about this stop.
	 */
	public void stopProgressWindow(String colLdn) {
		ProgressWindow pw = getProgressWindow(colLdn);
		if (pw != null) {
			pw.stopProgressWindow();
			removeProgressWindow(colLdn);
		}
	}

	public void setCommandHandlingSession(String coliLdn, CommandHandlingSession session) {
		ProgressWindow pw = getProgressWindow(coliLdn);
		// A null session is ignored here, so this method cannot clear a session.
		if (pw != null && session != null) {
			pw.setCommandHandlingSession(session);
		}
	}

	/**
	 * Checks is a Progress window has been stopped for the CoLi LDN
	 * 
	 * @param colLdn
	 *            the CoLi LDN of the Progress window
	 * 
	 * @return true if stopped or not found, false if not stopped
	 */
	public boolean hasProgressStopped(String colLdn) {
		ProgressWindow pw = getProgressWindow(colLdn);
		if (pw != null) {
			return pw.hasProgressStopped();
		}
		return true;
	}

	/***
	 * Method that gets called from a progressWindow when a progressAction is performed.
	 * @param pw the progressWindow that the action was performed by. 
	 * @param ae the actionevent 
	 */
	@Override
	public void progressActionPerformed(ProgressWindow pw, ActionEvent ae) {
		// The window is removed before forwarding, so the listener already sees
		// hasProgressStopped(ldn) as true for it.
		progressWindows.remove(pw);
		listener.progressActionPerformed(pw, ae);
	}
}
