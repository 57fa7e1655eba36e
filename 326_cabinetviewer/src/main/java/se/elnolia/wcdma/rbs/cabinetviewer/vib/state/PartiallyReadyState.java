/*
 * A state that carries a readiness message and asks the main window controller, reached through
 * the manager's vib manager, to refresh the GUI for a given object.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.state;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow.MainWindowController;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;

public class PartiallyReadyState implements State {

	private String msg = null;
	private StateManager manager = null;

	public PartiallyReadyState(StateManager manager) {
		super();
		this.manager = manager;
		msg = "Partially ready ...";
	}

	/**
	 * The caller's message replaces the default text.
	 */
	public PartiallyReadyState(StateManager manager, String msg) {
		super();
		this.manager = manager;
		this.msg = msg;
	}

	@Override
	public String getMessage() {
		return msg;
	}

	@Override
	public void notifyEnvironment(ViewableObject vob) {
		MainWindowController guiController = manager.getVibManager().getMainWindowController();
		// With no main window controller, no refresh is requested.
		if (guiController != null) {
			guiController.requestGuiRefresh(vob);
		}
	}

}
