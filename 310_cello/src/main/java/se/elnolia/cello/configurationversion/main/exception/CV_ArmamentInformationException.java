/*
 * Reports that a CV's armament information could not be read, with the MO type and the function's
 * result text attached as variable values.
 */
package se.elnolia.cello.configurationversion.main.exception;

/**
 * The armament information of the configuration version could not be read.
 */
public class CV_ArmamentInformationException extends ConfigurationVersionException {

    /**
     * @param moTypeName the MO class the operation was on
     * @param result the result text of the CV function
     */
    public CV_ArmamentInformationException(String moTypeName, String result) {
        // The fixed message names the failure; the result value holds the function's own text.
        super("The armament information of the configuration version could not be read.");
        addVariableValue("MO typename", moTypeName);
        addVariableValue("result", result);
    }
}
