package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * API interface for accessing CustomerParameters.
 */
public interface CustomerParameter extends AccessLevel {

    /**
     * Sentinel for "no value". The implementation compares it with equals and, while it is
     * present, falls back from the configured value to the loaded and then the default value.
     */
    public static final String UNDEFINED_VALUE = "##UNDEFINED";

    /**
     * The undefined value as a loaded value: setLoadedValue(UNDEFINED) makes the parameter forget the value it loaded.
     */
    public static final String UNDEFINED = UNDEFINED_VALUE;

    /**
     * An unloaded parameter whose configured value is this empty string counts as unchanged in
     * hasValueChanged().
     */
    public static final String EMPTY_VALUE = "";

    /**
     * Also returned for an ignored parameter, which accepts any value.
     */
    public static final String REASON_VALUE_OK = "The parameter setting is valid";

    public static final String REASON_UNSPECIFIED = "The parameter setting is invalid - the reason is not specified";

    /**
     * Gets the parameter name that can be used as parameter argument in calls to the Cabinet / Choice servers.
     */
    String getName();

    /**
     * Gets the access level of the parameter.
     */
    int getAccessLevel();

    /**
     * Returns true if the parameter's value is currently valid.
     */
    boolean isValidValue();

    /**
     * Returns true if the proposed value is a valid value for this parameter.
     * 
     * @return true if a valid value, otherwise false
     */
    boolean isValidValue(String value);

    /**
     * Returns the reason to why the current parameter value is invalid, or REASON_VALUE_OK if the value is valid.
     * 
     * @return the reason
     */
    String getInvalidityReason();

    /**
     * Gets the current parameter range of this parameter i.e. the range of allowed values.
     */
    ParameterRange getEnabledValueRange();

    /**
     * Gets the current value.
     */
    String getValue();

    /**
     * Set the value of the parameter.
     */
    void setValue(String newValue);

    /**
     * Resets the configured value to undefined.
     */
    void resetValue();

    /**
     * Adds a change listener.
     */
    void addCustomerParameterListener(CustomerParameterListener listener);

    /**
     * Removes a listener.
     */
    void removeCustomerParameterListener(CustomerParameterListener listener);

    /**
     * Removes all listeners.
     */
    void removeAllCustomerParameterListeners();

    /**
     * Returns true if the value differs from the loaded value.
     */
    boolean hasValueChanged();

    /**
     * Return true if the current value is the default value.
     */
    boolean isDefault();

    /**
     * Returns the parameter as a string on the format {NAME=VALUE, flags=VCD-man} where VALUE is the configured value and the flags are
     * V (valid) or v (invalid), C (changed) or c (unchanged), D (default) or d (not default), followed by the access level: r/o for a read only
     * parameter, ign for an ignored parameter, opt for an optional parameter, man for a mandatory parameter.
     */
    String toString();

    /**
     * Recomputes what the event flags say has changed, then always re-evaluates validity.
     */
    void update(ParameterEvent event);

    void notifyAllListeners(ParameterEvent event);

}
