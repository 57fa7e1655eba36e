/*
 * Refuses a countdown activation, keeping the MO type name and the CV function's result text as
 * variable values.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * The countdown activation is not allowed.
 */
public class CountdownActivationIllegalException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CountdownActivationIllegalException(String moTypeName, String result) {
        // The fixed message is the same for every refusal; the result value says which one.
        super("The countdown activation is not allowed.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
