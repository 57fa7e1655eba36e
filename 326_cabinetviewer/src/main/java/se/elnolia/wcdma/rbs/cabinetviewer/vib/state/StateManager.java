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

	/** MO data read, COLI data not yet. */
	private State moReady = null;

	/** COLI data read (or not needed), MO data not yet. */
	private State coliReady = null;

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
		moReady = new PartiallyReadyState(this, "MO data read, waiting for COLI ...");
		coliReady = new PartiallyReadyState(this, "COLI data read, waiting for MO data ...");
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

	/**
	 * The state that follows the current one on an event of the VO's caching. A VO is ready when
	 * both its MO data and its COLI data are read.
	 *
	 * @param current the current state
	 * @param event 0 COLI not needed, 1 COLI ignored, 2 COLI discarded, 3 COLI caching started,
	 *            4 COLI caching complete, 5 MO caching complete
	 * @return the next state; the current one for an unknown event
	 */
	public State getNextState(final State current, final int event) {
		switch (event) {
		case 0:
		case 1:
		case 2:
		case 4:
			// The COLI part is done.
			if (current == pending) {
				return coliReady;
			} else if (current == moReady) {
				return ready;
			}
			return current;
		case 5:
			// The MO part is done.
			if (current == pending) {
				return moReady;
			} else if (current == coliReady) {
				return ready;
			}
			return current;
		default:
			// COLI caching started: no data yet, so the state stays.
			return current;
		}
	}
}
