package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

/**
 * Defines the different types of possible actions. They are compatible with the
 * <code>Operable</code>s
 */
public interface ActionPropertyKeyTypes {
	/**
	 * Empty string key; each other key's value equals its constant name.
	 */
	String KEY_NO_ACTION = "";
	
	String KEY_RESTARTABLE = "KEY_RESTARTABLE";
	String KEY_LOCKABLE = "KEY_LOCKABLE";
	String KEY_TESTABLE = "KEY_TESTABLE";
	String KEY_TRACES_COLLECTABLE = "KEY_TRACES_COLLECTABLE";
	String KEY_REPAIR_NOTE = "KEY_REPAIR_NOTE";
	String KEY_REPAIR_NOTE_READ = "KEY_REPAIR_NOTE_READ";
	String KEY_REPAIR_NOTE_WRITE = "KEY_REPAIR_NOTE_WRITE";
	String KEY_TECHNICIAN_PRESENT = "KEY_TECHNICIAN_PRESENT";
}
