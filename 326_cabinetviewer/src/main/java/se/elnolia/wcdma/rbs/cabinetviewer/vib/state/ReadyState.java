package se.elnolia.wcdma.rbs.cabinetviewer.vib.state;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow.MainWindowController;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;

/**
 ** @ingroup cabinetviewer_vib_state
 ** @brief
 * <p>Description:</p>
 * <p>
 * This class represents the ready state of the state object pattern.
 * In this state, the data model is ready to be consumed and viewed.
 * We are notifying the gui to process this event.
 * </p>
 */
public class ReadyState implements State {
	/*---------------------------------------------------------------------------*
	 *                           PRIVATE FIELDS DECLARATION                      *
	 *---------------------------------------------------------------------------*
	 */
	/**
	 * The manager of this state
	 */
	private StateManager manager = null;

	/**
	 * Stores the current status message for this state.
	 */
	private String msg = null;

	/*---------------------------------------------------------------------------*
	 *                               CONSTRUCTOR METHODS                         *
	 *---------------------------------------------------------------------------*
	 */

	/**
	 * Constructor for this state
	 *
	 */
	public ReadyState(final StateManager manager) {
		super();
		this.manager = manager;
		// This text is fixed for the ready state.
		msg = "Ready";
	}

	/**
	 * returns the status message for the state
	 */
	public String getMessage() {
		return msg;
	}

	/**
	 * we have to update the gui.
	 *
	 */
	public void notifyEnvironment(final ViewableObject viewableObject) {
		// manager and its VibManager must be non-null here. Only the controller is null-checked.
		final MainWindowController mainWindowController = manager.getVibManager().getMainWindowController();
		// Without a main window controller the refresh is skipped silently.
		if (mainWindowController != null) {
			mainWindowController.requestGuiRefresh(viewableObject);
		}
	}
}
