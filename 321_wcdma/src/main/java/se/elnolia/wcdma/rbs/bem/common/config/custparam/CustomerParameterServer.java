package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * The side of a customer parameter that the configuration items use: its restrictions, its loaded and default values and the
 * conversion to the MO attribute.
 */
public interface CustomerParameterServer extends CustomerParameter {

    /**
     * Returns the value loaded from the node, UNDEFINED_VALUE if none.
     */
    String getLoadedValue();

    /**
     * Returns the class name of the MO that the parameter stands for, null without a MomConverter.
     */
    String getMoTypeName();

    /**
     * Returns the name of the MO attribute that the parameter stands for, null without a MomConverter.
     */
    String getAttributeName();

    /**
     * Adds a restriction of the range or the access level.
     */
    void addRestriction(ParameterRestriction restriction);

    /**
     * Removes a restriction.
     */
    void removeRestriction(ParameterRestriction restriction);

    /**
     * Removes all restrictions.
     */
    void removeAllRestrictions();

    /**
     * Sets the value loaded from the node (an MO attribute value, converted by the MomConverter if one is set).
     */
    void setLoadedValue(Object newLoadedValue);

    /**
     * Returns the value as an MO attribute value.
     */
    Object getValueMom();

    /**
     * Sets the default value.
     */
    void setDefaultValue(String newDefaultValue);

    /**
     * Sets the converter between the parameter value and the MO attribute value.
     */
    void setMomConverter(MomConverter converter);

}
