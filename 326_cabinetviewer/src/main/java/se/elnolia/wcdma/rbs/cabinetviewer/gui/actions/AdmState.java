package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

/**
 * Max /M values and text values for the administrative state
 */
public interface AdmState {

	/**
	 * Integer administrativeState values. ActionManager.isLocked treats only 0 as locked.
	 */
	public static final int LOCKED = 0;
	public static final int UNLOCKED = 1;
	public static final int SHUTTING_DOWN = 2;

	public static final String LOCK_TEXT = "Lock";
	public static final String UNLOCK_TEXT = "Unlock";
	public static final String LOCKED_TEXT = "Locked";
	public static final String UNLOCKED_TEXT = "Unlocked";
	public static final String SHUTTING_DOWN_TEXT = "Shutting down";
}
