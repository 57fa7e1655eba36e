/*
 * Converts the IMA group's required number of links between the parameter's text and the MO
 * attribute's Integer; in both directions, null maps to null.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimImaGroup;

/**
 * Converts the required number of links of an IMA group to its requiredNumberOfLinks (Integer) and back.
 */
public class ReqNoOfLinksMomConverter implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        // Blank or non-numeric text gives null rather than an exception: " 4" gives 4, and "x"
        // gives null.
        if (parameterValue == null || parameterValue.trim().length() == 0) {
            return null;
        }
        try {
            return Integer.valueOf(parameterValue.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        // The value is rendered with toString, so an Integer 4 gives "4".
        return momValue.toString();
    }

    public String getMoTypeName() {
        return MimImaGroup.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimImaGroup.ATTRNAME_REQUIREDNUMBEROFLINKS;
    }
}
