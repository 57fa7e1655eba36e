/*
 * Refuses a CV deletion, carrying the MO type name and the CV function's result text under their
 * variable keys.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * The configuration version may not be deleted.
 */
public class CVDeleteNotAllowedException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CVDeleteNotAllowedException(String moTypeName, String result) {
        // Every instance has the same message, and callers tell them apart by the result value.
        super("The configuration version may not be deleted.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
