/*
 * Refuses another CV once the maximum number exists, carrying the MO type name and the function's
 * result text as variable values.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * The maximum number of configuration versions exists.
 */
public class CV_MaxNumberOfInstancesExistsException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CV_MaxNumberOfInstancesExistsException(String moTypeName, String result) {
        // The limit itself is not part of the exception; only the result text may state it.
        super("The maximum number of configuration versions exists.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
