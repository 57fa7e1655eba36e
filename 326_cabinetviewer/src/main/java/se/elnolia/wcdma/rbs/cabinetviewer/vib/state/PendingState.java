package se.elnolia.wcdma.rbs.cabinetviewer.vib.state;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;

/**
 ** @ingroup cabinetviewer_vib_state
 ** @brief
 * <p>Description:</p>
 * <p>
 * This class represents the initial state of the state object pattern.
 * During this state the GUI will have to wait for a new update.
 * </p>
 */
public class PendingState implements State {
	/*--- private fields declaration -----------------------------------*/

	/**
	 * The manager of this state
	 */
	StateManager manager = null;

	private String msg = null;

	/*--- Public methods -----------------------------------------------*/

	/**
	 * Constructor for this state
	 *
	 */
	public PendingState(final StateManager manager) {
		super();
		this.manager = manager;
		// This text is fixed. While this state is current, notifyEnvironment ignores every object,
		// so no GUI refresh is requested.
		msg = "Pending ...";
	}

	/**
	 * returns the status message for the state
	 */
	public String getMessage() {
		return msg;
	}

	/**
	 * no action here.
	 * Once the data has been updated we will update to mode to Ready-state
	 * and all updates will be done in that method
	 *
	 */
	public void notifyEnvironment(final ViewableObject viewableObject) {
		// do nothing, the environment will be addressed once the data is
		// updated
	}
}
