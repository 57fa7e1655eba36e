/*
 * Signals a wrong activity log file path, with the MO type and the function's result text added as
 * variable values.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * The activity log file path is wrong.
 */
public class CVActivityLogFilePathErrorException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CVActivityLogFilePathErrorException(String moTypeName, String result) {
        // The message is fixed; only the two variable values differ from one throw to the next.
        super("The activity log file path is wrong.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
