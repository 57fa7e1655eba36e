/*
 * MomConverter for whole-number attributes: parameter text is trimmed and parsed to an Integer,
 * and MO values go back through toString. The MO type and attribute names are fixed at
 * construction and only reported through the getters.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;

/**
 * Converts a whole number parameter to an Integer attribute and back.
 */
public class IntegerConversion implements MomConverter {

    /** The MO type, or null. */
    private final String moTypeName;

    /** The attribute. */
    private final String attributeName;

    /**
     * Leaves the MO type null, so getMoTypeName returns null for a converter built this way.
     */
    public IntegerConversion(String attributeName) {
        this(null, attributeName);
    }

    public IntegerConversion(String moTypeName, String attributeName) {
        this.moTypeName = moTypeName;
        this.attributeName = attributeName;
    }

    /**
     * Blank or unparsable input gives null instead of an exception; e.g. " 42 " gives 42, while
     * "4.5" or "abc" gives null.
     */
    public Object convertToMomValue(String parameterValue) {
        if (parameterValue == null || parameterValue.trim().length() == 0) {
            return null;
        }
        try {
            return Integer.valueOf(parameterValue.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Any non-null value is rendered with toString and not type-checked, so an Integer 42 becomes
     * "42".
     */
    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        return momValue.toString();
    }

    public String getMoTypeName() {
        return moTypeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}
