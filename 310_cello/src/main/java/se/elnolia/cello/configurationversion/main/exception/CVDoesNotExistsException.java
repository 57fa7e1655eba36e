/*
 * Reports that the named CV is missing, with the MO type and the function's result text attached
 * as variable values.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * There is no configuration version of that name.
 */
public class CVDoesNotExistsException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CVDoesNotExistsException(String moTypeName, String result) {
        // The CV name is not part of the message; only the result text may hold it.
        super("There is no configuration version of that name.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
