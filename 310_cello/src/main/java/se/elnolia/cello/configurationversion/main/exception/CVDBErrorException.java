/*
 * Signals a database error of the CV function. The fixed message goes to
 * ConfigurationVersionException, and the MO type and result text go to addVariableValue.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * A database error occurred in the configuration version function.
 */
public class CVDBErrorException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CVDBErrorException(String moTypeName, String result) {
        super("A database error occurred in the configuration version function.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
