/*
 * Stateless MomConverter bound to the alarm device's normallyOpen attribute, mapping between
 * YES/NO parameter text and a Boolean.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAlmDevice;

/**
 * Converts the "YES"/"NO" of a normally open alarm or output port to the attribute normallyOpen (Boolean) and back.
 */
public class NormallyOpenConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        if (parameterValue == null) {
            return null;
        }
        // Only the exact, case-sensitive "YES" gives TRUE; any other non-null text, such as "yes"
        // or "NO", gives FALSE.
        return Boolean.valueOf("YES".equals(parameterValue));
    }

    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        // Accepts a Boolean or its text: TRUE, or "true" in any case, gives "YES", and everything
        // else non-null gives "NO".
        return Boolean.TRUE.equals(momValue) || "true".equalsIgnoreCase(momValue.toString()) ? "YES" : "NO";
    }

    public String getMoTypeName() {
        return MimAlmDevice.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimAlmDevice.ATTRNAME_NORMALLYOPEN;
    }
}
