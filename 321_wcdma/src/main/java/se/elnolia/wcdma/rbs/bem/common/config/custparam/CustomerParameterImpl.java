package se.elnolia.wcdma.rbs.bem.common.config.custparam;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * Implementation of a customer parameter.
 */
public class CustomerParameterImpl
        implements CustomerParameter, CustomerParameterServer, RestrictionChangedListener, Comparable {

    /** The range of allowed values. */
    private ParameterRange enabledValueRange;
    /** The parameter range that is supported by the RBS. */
    private final ParameterRange supportedValueRange;

    /** The name of the parameter. */
    private final String parameterName;

    /** The default value for the parameter. */
    private String defaultValue = UNDEFINED_VALUE;

    /** Contains the value loaded from the NE. */
    private String loadedValue = UNDEFINED_VALUE;

    /** This MomConverter maps the value handled by the cabinet to MOM values. */
    private MomConverter momConverter;

    /** The configured value. */
    private String configuredValue = UNDEFINED_VALUE;

    /** The new configured value from loading value or setting value (a copy configuredValue). */
    private String newConfiguredValue = UNDEFINED_VALUE;

    /** The access level. */
    private int accessLevel = AccessLevel.ACCESS_MANDATORY;

    /** The last reported isValidValue() result. */
    private boolean lastReportedIsValid = false;

    /** An ArrayList of {@link CustomerParameterListener}. */
    private ArrayList listeners = new ArrayList();

    /** An ArrayList of restrictions ({@link ParameterRestriction}). */
    private ArrayList restrictions = new ArrayList();

    /**
     * Create a customer parameter with the specified parameter name and the range that is supported by the RBS. The current range, i.e. the
     * range of allowed values, can be retrieved using the method getEnabledValueRange(). The access level of the parameter is initially
     * AccessLevel.ACCESS_MANDATORY.
     * 
     * @param parameterName
     *            the parameter name.
     * @param supportedRange
     *            the supported range.
     */
    public CustomerParameterImpl(final String parameterName, final ParameterRange supportedRange) {

        // Both fields must be set before updateAll(). updateRange() starts from
        // supportedValueRange, and isValidValue() reads the enabled range that it produces.
        this.parameterName = parameterName;
        this.supportedValueRange = supportedRange;
        updateAll();
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#getName()
     */
    public String getName() {
        return parameterName;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#getAccessLevel()
     */
    public int getAccessLevel() {
        return accessLevel;
    }

    /**
     * Returns the name of the current access level.
     */
    public String getAccessLevelString() {
        // Returned for any level other than the four known constants.
        String accessLevelString = "ACCESSLEVEL_NOT_SET";
        if (accessLevel == ACCESS_IGNORED) {
            accessLevelString = "ACCESS_IGNORED";
        } else if (accessLevel == ACCESS_MANDATORY) {
            accessLevelString = "ACCESS_MANDATORY";
        } else if (accessLevel == ACCESS_OPTIONAL) {
            accessLevelString = "ACCESS_OPTIONAL";
        } else if (accessLevel == ACCESS_READ_ONLY) {
            accessLevelString = "ACCESS_READ_ONLY";
        }
        return accessLevelString;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#isValidValue(String)
     */
    public boolean isValidValue(String newValue) {
        // a read only parameter only accepts the loaded value,
        // an ignored parameter accepts any value

        boolean isValid = false;

        // Any level outside the four constants throws an Error. For mandatory and optional the
        // enabled range must already be set; for read only, newValue must not be null.
        switch (accessLevel) {
        case ACCESS_MANDATORY:
        case ACCESS_OPTIONAL:
            isValid = enabledValueRange.isValueInRange(newValue);
            break;
        case ACCESS_READ_ONLY:
            if (newValue.equals(loadedValue)) {
                isValid = true;
            }
            break;
        case ACCESS_IGNORED:
            isValid = true;
            break;
        default:
            throw new Error("Unrecognised access level" + accessLevel);
        }

        return isValid;
    }

    /**
     * Returns the reason to why the current parameter value is invalid, or REASON_VALUE_OK if the value is valid.
     * 
     * @return the reason
     */
    public String getInvalidityReason() {
        return getInvalidityReason(getValue());
    }

    /**
     * Returns the reason to why the given value is invalid, or REASON_VALUE_OK if the current value is valid.
     */
    public String getInvalidityReason(String valueToBeTested) {
        // Validity is judged on the current value, not on valueToBeTested, so a valid current
        // value gives REASON_VALUE_OK whatever is passed in.
        if (isValidValue()) {
            return REASON_VALUE_OK;
        }
        String reason = REASON_UNSPECIFIED;

        switch (accessLevel) {
        case ACCESS_IGNORED:
            reason = REASON_VALUE_OK;
            break;
        case ACCESS_MANDATORY:
        case ACCESS_OPTIONAL:
            reason = getOutOfRangeReason(valueToBeTested);
            break;
        case ACCESS_READ_ONLY:
            if (getValue().equals(getLoadedValue())) {
                reason = getOutOfRangeReason(valueToBeTested);
            } else {
                reason = getReadOnlyReason();
            }
            break;
        default:
            throw new Error("Unrecognised access level" + accessLevel);
        }

        return reason;
    }

    /**
     * Gets the read only reason string for this customer parameter. If there are several restrictions on this parameter, the reason of the first
     * one saying the parameter is read only is shown.
     * 
     * @return the read only reason string for this customer parameter.
     */
    protected String getReadOnlyReason() {
        String reason = "Access level is ReadOnly";
        int readOnlyAccessLevel = ACCESS_READ_ONLY;
        // Only the first restriction at the read-only level contributes its text. With none, the
        // bare "Access level is ReadOnly" is returned.
        for (ParameterRestriction restriction : (ArrayList<ParameterRestriction>) restrictions) {
            if (restriction.getAccessLevel() == readOnlyAccessLevel) {
                reason += " - " + restriction.getReasonText();
                break;
            }
        }

        return reason;
    }

    /**
     * Gets the reason string for this customer parameter when it is not supported or out of range..
     * 
     * @return the reason string for this customer parameter when it is not supported or out of range.
     */
    protected String getOutOfRangeReason(String testValue) {
        String reason = null;

        // A value inside the supported range was excluded by a restriction; a value outside it is
        // not supported at all. testValue must not be null.
        if (supportedValueRange.isValueInRange(testValue)) {
            // it is in supported range
            if (testValue.equals(UNDEFINED_VALUE)) {
                reason = "The parameter is mandatory but no value was provided. Mandatory reason: ";
            } else {
                reason = "Value \"" + testValue + "\" is restricted: ";
            }
            // Lets see who has restricted the access
            for (ParameterRestriction restriction : (ArrayList<ParameterRestriction>) restrictions) {

                // Only the first restriction that excludes the value is named. If none does, the
                // reason ends after the colon.
                if (restriction.isValueRestricted(testValue) == true) {
                    reason += " - " + restriction.getReasonText();
                    break;
                }
            }

        } else {

            if (testValue.equals(UNDEFINED_VALUE)) {
                reason = "The parameter is mandatory but no value was provided. ";
            } else {
                // value not supported
                reason = "Value \"" + testValue + "\" is not supported";
            }
        }
        return reason;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#isValidValue()
     */
    public boolean isValidValue() {
        return isValidValue(getValue());
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#getValue()
     */
    public String getValue() {
        return getConfiguredValue();
    }

    /**
     * @return Returns the configured value.
     */
    private String getConfiguredValue() {
        return configuredValue;
    }

    /**
     * Note: This method has public access, but is NOT in the interface defined to customers.
     */
    public String getLoadedValue() {
        return loadedValue;
    }

    /**
     * Note: This method has public access, but is NOT in the interface defined to customers.
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer#addRestriction(se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction)
     */
    public void addRestriction(ParameterRestriction restriction) {
        // Registering as listener lets restrictionChanged() recompute when the restriction itself
        // changes. Range and access level are then recomputed, each queuing its own event.
        restrictions.add(restriction);
        restriction.addListener(this);

        updateRange();
        updateAccessLevel();
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer#removeRestriction(se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction)
     */
    public void removeRestriction(ParameterRestriction restriction) {
        // Unregistering stops later changes of this restriction from reaching the parameter.
        restrictions.remove(restriction);
        restriction.removeListener(this);

        updateRange();
        updateAccessLevel();
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer#removeAllRestrictions()
     */
    public void removeAllRestrictions() {
        ParameterRestriction restriction;
        // With no restrictions nothing is recomputed and no event is queued.
        if (restrictions != null && restrictions.size() > 0) {
            while (restrictions.size() > 0) {
                restriction = (ParameterRestriction) restrictions.remove(0);
                restriction.removeListener(this);
            }
            updateRange();
            updateAccessLevel();
        }
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.RestrictionChangedListener#restrictionChanged(se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestricter,
     *      se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent)
     */
    public void restrictionChanged(ParameterRestricter restrictionSource, ParameterEvent event) {
        // Only the flagged aspects are recomputed; validity is re-evaluated by update(), not here.
        if (event.isAccessLevelChanged()) {
            updateAccessLevel();
        }

        if (event.isRangeChanged()) {
            updateRange();
        }
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#addCustomerParameterListener(se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener)
     */
    public void addCustomerParameterListener(CustomerParameterListener listener) {
        // Duplicates are kept, so a listener added twice is notified twice and needs two removals.
        listeners.add(listener);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#removeCustomerParameterListener(se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener)
     */
    public void removeCustomerParameterListener(CustomerParameterListener listener) {
        listeners.remove(listener);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#removeAllCustomerParameterListeners()
     */
    public void removeAllCustomerParameterListeners() {
        // Replacing the list instead of clearing it leaves a loop in notifyAllListeners() running
        // over the old list undisturbed.
        listeners = new ArrayList();
    }

    /**
     * Updates all fields.
     */
    protected void updateAll() {
        // Order matters: validity depends on the access level, the enabled range and the value, so
        // those are brought up to date first.
        updateAccessLevel();
        updateRange();
        updateValue();
        updateIsValid();
    }

    /**
     * Checks what has to be updated.
     * 
     * @param event
     */
    public void update(ParameterEvent event) {
        if (event.isAccessLevelChanged()) {
            updateAccessLevel();
        }

        if (event.isRangeChanged()) {
            updateRange();
        }
        if (event.isValueChanged()) {
            updateValue();
        }
        // Access level, range and value can each change validity, so it is recomputed for every
        // event.
        updateIsValid(); // always.
    }

    /**
     * Passes the event to all listeners.
     * 
     * @param event
     */
    public void notifyAllListeners(ParameterEvent event) {

        // loop through all listeners and notify them
        for (CustomerParameterListener listener : (ArrayList<CustomerParameterListener>) listeners) {
            // A listener must not add or remove listeners from within this callback, or the
            // for-each iterator throws ConcurrentModificationException.
            listener.ParameterPropertiesChanged(this, event);

        } // end for

    }

    /**
     * Updates the access level.
     */
    protected void updateAccessLevel() {
        // compute new accessLevel
        int newAccessLevel = ACCESS_MANDATORY;

        // The numerically lowest level among the restrictions wins. Starting from ACCESS_MANDATORY
        // means no restriction can raise the level above it, and with no restrictions the level is
        // ACCESS_MANDATORY.
        for (ParameterRestriction restriction : (ArrayList<ParameterRestriction>) restrictions) {
            int restrictionLevel = restriction.getAccessLevel();
            if (restrictionLevel < newAccessLevel) {
                newAccessLevel = restrictionLevel; // always take lower value
            }
        }

        // check if any change i.e. newAccessLevel != accessLevel .. in that case
        // set accessLevel and notify
        if (newAccessLevel != this.accessLevel) {
            this.accessLevel = newAccessLevel;
            // Queued only when the level actually changes.
            queueEvent(new ParameterEvent(4));
        }

    }

    /**
     * Sends an event to the {@link ParameterEventQueue}.
     * 
     * @param event
     *            the event
     */
    protected void queueEvent(ParameterEvent event) {
        // Events go to the shared ParameterEventQueue rather than straight to listeners.
        ParameterEventQueue.getInstance().queueEvent(this, event);
    }

    /**
     * Updates the enabledRange.
     */
    public void updateRange() {
        // Starting from the supported Range we fetch each restriction
        // and adjust the enabled range if needed
        ParameterRange adjustedEnabledRange = supportedValueRange;
        // Restrictions are applied in list order, each adjusting the result of the previous one.
        // With no restrictions the enabled range is the supported range object itself.
        for (ParameterRestriction restriction : (ArrayList<ParameterRestriction>) restrictions) {
            adjustedEnabledRange = restriction.getAdjustedRange(adjustedEnabledRange);
        }

        // Assign the result to enabledValueRange member..
        this.enabledValueRange = adjustedEnabledRange;
        // Queued on every call, even when the resulting range is unchanged.
        queueEvent(new ParameterEvent(2));

    }

    /**
     * Updates the configured value.
     */
    protected void updateValue() {
        // fall back on the loaded value, then on the default value

        if (newConfiguredValue == null) {
            // A null pending value is logged and then treated as UNDEFINED_VALUE.
            Nal.getLog().nalTrace(2, getClass(),
                    "STRANGE! newConfiguredValue == null in updateValue! Race condition?", new NullPointerException("newConfiguredValue == null"));
            newConfiguredValue = UNDEFINED_VALUE;
        }
        // Fallback chain: pending value, then loaded value, then default value. If all three are
        // UNDEFINED_VALUE, the configured value stays UNDEFINED_VALUE.
        if (newConfiguredValue.equals(UNDEFINED_VALUE)) {
            newConfiguredValue = loadedValue;
        }
        if (newConfiguredValue.equals(UNDEFINED_VALUE)) {
            newConfiguredValue = defaultValue;
        }

        // Reference comparison: an equal but distinct string still replaces the value and queues
        // an event. The pending value keeps the resolved result after this call.
        if (configuredValue != newConfiguredValue) {
            configuredValue = newConfiguredValue;
            queueEvent(new ParameterEvent(1));
        }
    }

    /**
     * Updates lastReportedIsValid and notifies if it changed. The lastReportedIsValid is compared to the new value of isValidValue() and if it
     * changed an event is queued.
     */
    protected void updateIsValid() {
        // lastReportedIsValid starts false, so a parameter that is valid at construction queues an
        // event then.
        boolean newIsValid = isValidValue();

        if (lastReportedIsValid != newIsValid) { // if changed
            lastReportedIsValid = newIsValid;
            queueEvent(new ParameterEvent(8));
        }
    }

    /**
     * Returns the range supported by the RBS.
     */
    public ParameterRange getSupportedValueRange() {
        return supportedValueRange;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#getEnabledValueRange()
     */
    public ParameterRange getEnabledValueRange() {
        return enabledValueRange;
    }

    /**
     * Sets the configured value unless it is unchanged.
     */
    protected void setConfiguredValue(String newValue) {
        // A null argument is never equal here, so setValue(null) stores null as pending.
        // updateValue() then logs it and falls back as resetValue() does.
        if (configuredValue.equals(newValue)) {
            return;
        }
        newConfiguredValue = newValue;
        updateValue();
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer#setLoadedValue(java.lang.Object)
     */
    public void setLoadedValue(Object newLoadedValue) {
        // set LoadedValue (from MOM model the object is a type present in MOM)
        // if the loadedValue has changed, it also becomes the configured value

        if (newLoadedValue != null) {
            String newValue = null;

            // A null MOM value is ignored. Without a converter, the object's toString() is the
            // parameter value.
            if (momConverter != null) {
                newValue = momConverter.convertToParameterValue(newLoadedValue);
            } else {
                newValue = newLoadedValue.toString();
            }

            // An unchanged loaded value returns early, so a value the user configured survives a
            // reload of the same loaded value.
            if (newValue.equals(loadedValue) == true) {
                return;
            }

            loadedValue = newValue;
            // A changed loaded value replaces whatever was configured.
            newConfiguredValue = loadedValue;
            updateValue();
        }

    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer#getValueMom()
     */
    public Object getValueMom() {
        // UNDEFINED_VALUE is passed to the converter like any other value.
        Object momValue = getValue();

        // Transform the value with the Converter into a MomValue
        if ((momConverter != null) && (momValue != null)) {
            momValue = momConverter.convertToMomValue(momValue.toString());
        }
        return momValue;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#setValue(String)
     */
    public void setValue(String newValue) {
        setConfiguredValue(newValue);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer#setDefaultValue(java.lang.String)
     */
    public void setDefaultValue(String newDefaultValue) {
        // Takes effect only when the pending value falls through to the default. The pending value
        // keeps the last resolved result, so after setDefaultValue("5") a later
        // setDefaultValue("6") leaves the value "5" until resetValue() is called.
        defaultValue = newDefaultValue;
        updateValue();
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#resetValue()
     */
    public void resetValue() {

        // Does nothing if the configured value is already UNDEFINED_VALUE. Otherwise the value
        // falls back to the loaded value, then to the default value.
        setConfiguredValue(UNDEFINED_VALUE);
    }

    /**
     * Returns true if the given parameter, or the string form of the given object, has the same value as this parameter.
     */
    public boolean isValueEqualTo(Object param) {
        // param must not be null; any object other than a parameter is compared through its
        // toString().
        if (param instanceof CustomerParameter) {
            if (((CustomerParameter) param).getValue().equals(this.getValue())) {
                return true;
            } else {
                return false;
            }
        } else if (param.toString().equals(this.getValue())) {
            return true;
        }
        return false;
    }

    /**
     * @return String with the class name of the affected MO like ResourceManagement or InternalSetup
     */
    public String getMoTypeName() {
        String moType = null;
        if (momConverter != null) {
            moType = momConverter.getMoTypeName();
        }
        return moType;
    }

    /**
     * @return String with the attribute name
     */
    public String getAttributeName() {

        String attributeName = null;
        if (momConverter != null) {
            attributeName = momConverter.getAttributeName();
        }

        return attributeName;
    }

    /**
     * Sets the MomConverter to be used to convert the MomValue into the parameterValue
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer#setMomConverter(se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter)
     */
    public void setMomConverter(MomConverter converter) {
        momConverter = converter;
    }

    /**
     * Returns true if a value has changed.
     * 
     * @return boolean
     */
    public boolean hasValueChanged() {
        boolean valueHasChanged = false;

        // With nothing loaded, a configured "" or UNDEFINED_VALUE is unchanged, while a default
        // "5" that filled the configured value counts as changed. Once a value is loaded, changed
        // means the configured value differs from it.
        if (this.loadedValue.equals(UNDEFINED_VALUE) && this.configuredValue.equals(EMPTY_VALUE)) {
            valueHasChanged = false; // not loaded and not set.

        } else if (this.loadedValue.equals(UNDEFINED_VALUE) == false) {

            if (this.loadedValue.equals(this.configuredValue) == false) {
                valueHasChanged = true;
            }

        } else {
            if (configuredValue != null && configuredValue.equals(UNDEFINED_VALUE) == false) {
                valueHasChanged = true;
            }

        }

        return valueHasChanged;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#isDefault()
     */
    public boolean isDefault() {
        boolean isDefault = false;
        // If no default was set, an UNDEFINED_VALUE configured value counts as default.
        if (configuredValue != null && configuredValue.equals(defaultValue)) {
            isDefault = true;
        }

        return isDefault;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter#toString()
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append('{');
        sb.append(getName());
        sb.append('=');
        sb.append(getValue());
        sb.append(", flags=");
        sb.append(isValidValue() ? 'V' : 'v');
        sb.append(hasValueChanged() ? 'C' : 'c');
        sb.append(isDefault() ? 'D' : 'd');
        sb.append('-');
        // Example: "{p=7, flags=VCd-man}" for a valid, changed, non-default mandatory parameter.
        // An unknown level prints "al?".
        switch (getAccessLevel()) {
            case AccessLevel.ACCESS_MANDATORY:
                sb.append("man");
                break;
            case AccessLevel.ACCESS_OPTIONAL:
                sb.append("opt");
                break;
            case AccessLevel.ACCESS_IGNORED:
                sb.append("ign");
                break;
            case AccessLevel.ACCESS_READ_ONLY:
                sb.append("r/o");
                break;
            default:
                sb.append("al?");
                break;
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Compares parameters by name.
     */
    public int compareTo(Object obj) {
        // Throws ClassCastException for other types. Only names are compared, so two parameters
        // with the same name compare as 0.
        CustomerParameter cParam = (CustomerParameter) obj;
        return parameterName.compareTo(cParam.getName());
    }

    /**
     * Returns an ArrayList of ParameterRestriction objects.
     * 
     * @return the restrictions
     */
    public ArrayList getRestrictions() {
        // The live list is returned. Changing it directly skips listener registration and the
        // recomputation of range and access level.
        return restrictions;
    }

}
