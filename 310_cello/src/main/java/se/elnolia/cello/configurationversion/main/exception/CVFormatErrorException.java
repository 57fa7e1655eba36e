/*
 * Reports a CV format error, attaching the MO type name and the function's result text to the
 * fixed message.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * The configuration version has a format error.
 */
public class CVFormatErrorException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CVFormatErrorException(String moTypeName, String result) {
        // Callers tell this error apart from its siblings by its class, not by its values.
        super("The configuration version has a format error.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
