package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * Converts between the value of a customer parameter and the value of the MO attribute that it stands for.
 */
public interface MomConverter {

    /**
     * Converts the parameter value to the MO attribute value.
     */
    Object convertToMomValue(String parameterValue);

    /**
     * Converts the MO attribute value to the parameter value.
     */
    String convertToParameterValue(Object momValue);

    /**
     * Returns the class name of the MO, e.g. ResourceManagement.
     */
    String getMoTypeName();

    /**
     * Returns the name of the attribute.
     */
    String getAttributeName();

}
