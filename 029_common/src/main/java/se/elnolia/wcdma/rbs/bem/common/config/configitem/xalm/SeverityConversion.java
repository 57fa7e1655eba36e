/*
 * Stateless MomConverter for the alarm device's perceivedSeverity, where a severity's code is its
 * index in SEVERITIES plus FIRST.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAlmDevice;

/**
 * Converts the severity of an alarm port ("Critical", "Major", "Minor", "Warning") to the attribute perceivedSeverity (2, 3, 4, 5; 4, Minor, is the default of both) and back.
 */
public class SeverityConversion implements MomConverter {

    /** The severities, in the order of their values. */
    private static final String[] SEVERITIES = { "Critical", "Major", "Minor", "Warning" };

    /** The value of the first severity. */
    private static final int FIRST = 2;

    public Object convertToMomValue(String parameterValue) {
        // Linear, case-sensitive match: "Major" sits at index 1 and gives 3; null or an unknown
        // name such as "major" gives null.
        for (int i = 0; i < SEVERITIES.length; i++) {
            if (SEVERITIES[i].equals(parameterValue)) {
                return new Integer(i + FIRST);
            }
        }
        return null;
    }

    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        // Parses the trimmed text and subtracts FIRST, e.g. 5 gives index 3, "Warning"; codes
        // outside 2 to 5 give null, and text that is not a whole number makes parseInt throw
        // NumberFormatException to the caller.
        int index = Integer.parseInt(momValue.toString().trim()) - FIRST;
        return index >= 0 && index < SEVERITIES.length ? SEVERITIES[index] : null;
    }

    public String getMoTypeName() {
        return MimAlmDevice.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimAlmDevice.ATTRNAME_PERCEIVEDSEVERITY;
    }
}
