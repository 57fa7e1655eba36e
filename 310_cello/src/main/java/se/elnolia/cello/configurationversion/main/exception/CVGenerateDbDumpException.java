/*
 * Exception raised when generating a db dump of a CV fails; it keeps a fixed message and stores
 * the given result text, plus an optional MO type name, as named variable values.
 */
package se.elnolia.cello.configurationversion.main.exception;

public class CVGenerateDbDumpException extends ConfigurationVersionException {
    /**
     * @param result
     */
    public CVGenerateDbDumpException(String result) {
        super("An error was encountered during generation of db dump.");
        addVariableValue("result", result);
    }

    /**
     * @param moTypeName
     * @param result
     */
    public CVGenerateDbDumpException(String moTypeName, String result) {
        super("An error was encountered during generation of db dump.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }

}
