/*
 * Converts the IpInterface vid attribute between its Integer MO form and the customer parameter
 * string, with null standing for no value in both directions.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpInterface;

/**
 * Converts the VLAN id parameter of the IpInterface to its vid (Integer) and back.
 */
public class IpInterfaceVidConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        // Blank input, including whitespace only, means no vid and yields null rather than an
        // error.
        if (parameterValue == null || parameterValue.trim().length() == 0) {
            return null;
        }
        try {
            // The value is trimmed before parsing, so " 12 " gives Integer 12, while "12a" fails
            // and also yields null instead of throwing.
            return Integer.valueOf(parameterValue.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Any MO value, not only an Integer, is turned back into its string form.
     */
    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        return momValue.toString();
    }

    public String getMoTypeName() {
        return MimIpInterface.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimIpInterface.ATTRNAME_VID;
    }
}
