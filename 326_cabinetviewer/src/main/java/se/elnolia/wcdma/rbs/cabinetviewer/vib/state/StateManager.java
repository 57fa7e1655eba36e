package se.elnolia.wcdma.rbs.cabinetviewer.vib.state;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VibManager;

/**
 ** @ingroup cabinetviewer_vib_state
 ** @brief
 * <p>Description:</p>
 * <p>
 * Representation of statemanager for the cabinet viewer based on the
 * state object pattern.
 * This object is containing all possible states.
 * </p>
 */
public class StateManager {
	/**
	 * holding the pending state
	 */
	private State pending = null;

	/**
	 * holding the ready state.
	 */
	private State ready = null;

	/**
	 * Holding the VibManager in order to have the correct context defined.
	 */
	private VibManager vibManager = null;

	/**
	 * Constructor for this statemanager.
	 * the constructor is creating all the required states.
	 *
	 * @param vibManager the VibManager which holds this StateManager. It will define the
	 * context which this state application is currently working under.
	 */
	public StateManager(final VibManager vibManager) {
		super();
		// vibManager is assigned before the states are created, so it is already set when a state
		// later calls getVibManager.
		this.vibManager = vibManager;
		pending = new PendingState(this);
		// Both states are created once and shared. The getters always return these same instances.
		ready =  new ReadyState(this);
	}

	/**
	 * returns the parent VibManager holding this statemanager.
	 *
	 * @return the parent VibManager holding this statemanager.
	 */
	public VibManager getVibManager() {
		return vibManager;
	}

	/**
	 * Method to get the refresh pending state of the state model.
	 * @return the pending state.
	 */
	public State getRefreshPendingState() {
		return pending;
	}

	/**
	 * Method to get the ready state.
	 * @return the ready state.
	 */
	public State getReadyState() {
		return ready;
	}
}
