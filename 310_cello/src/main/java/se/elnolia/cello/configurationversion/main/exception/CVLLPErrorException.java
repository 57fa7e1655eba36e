/*
 * Reports a low level persistence error of the CV function, with the MO type name and result text
 * as variable values.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * A low level persistence error occurred in the configuration version function.
 */
public class CVLLPErrorException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CVLLPErrorException(String moTypeName, String result) {
        // Like the sibling exceptions, it adds "MO typename" first and "result" second.
        super("A low level persistence error occurred in the configuration version function.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
