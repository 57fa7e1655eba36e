/*
 * Signals a CV name clash, keeping the MO type and the function's result text beside the fixed
 * message.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * A configuration version of that name already exists.
 */
public class CVAlreadyExistsException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CVAlreadyExistsException(String moTypeName, String result) {
        super("A configuration version of that name already exists.");
        // The keys "MO typename" and "result" are the same in every sibling CV exception.
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
