/*
 * Reports a file system error of the CV function, with the MO type name and the function's result
 * text stored as variable values.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * A file system error occurred in the configuration version function.
 */
public class CVFileSystemErrorException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CVFileSystemErrorException(String moTypeName, String result) {
        // The message text is constant; the context lives only in the variable values.
        super("A file system error occurred in the configuration version function.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
