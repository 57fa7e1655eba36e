/*
 * Declares string key/value storage for a tool user's preferences; callers read with a fallback
 * and write plain strings.
 */
package se.elnolia.cello.emt.userpreferences;

/**
 * The user's preferences of an EM tool, as text values under text keys, kept by the tool that
 * hosts the view (column widths, sort column and direction of the tables).
 */
public interface UserPreferencesI {

	/**
	 * @return the stored value, or defaultValue when the key has none
	 */
	String getPreference(String key, String defaultValue);

	/**
	 * Stores the value under the key; a later getPreference for that key returns it instead of its
	 * default.
	 */
	void setPreference(String key, String value);
}
