package se.elnolia.wcdma.rbs.cabinetviewer.vib.state;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;

/**
 ** @ingroup cabinetviewer_vib_state
 ** @brief
 * <p>Description:</p>
 * <p>
 * Represents a state for the use of state-object pattern.
 * each state is handling how to get and how to provide the data
 * to the representation layer.
 * </p>
 */
public interface State {
	/**
	 * get the current status message for this state
	 * @return the state as string
	 */
	public String getMessage();

	/**
	 * Here is where all updates are done for the current state.
	 * @param viewableObject a viewableObject involved in the update.
	 */
	public void notifyEnvironment(final ViewableObject viewableObject);
}
