/*
 * General failure of the CV function, used when a more specific error does not apply, with MO type
 * and result text attached.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * The configuration version function failed.
 */
public class CVErrorException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CVErrorException(String moTypeName, String result) {
        // Same two variable keys as the siblings, so handlers can read them alike.
        super("The configuration version function failed.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
