/*
 * Rejects a CV as not valid, with the MO type and the CV function's result text recorded as
 * variable values.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * The configuration version is not valid.
 */
public class CVInvalidCVException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CVInvalidCVException(String moTypeName, String result) {
        // Both values are stored as given, without any check.
        super("The configuration version is not valid.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
