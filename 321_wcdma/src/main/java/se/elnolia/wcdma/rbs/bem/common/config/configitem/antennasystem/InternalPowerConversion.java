/*
 * Maps the internalPower parameter to the ExternalTma attribute as an Integer. Only the exact,
 * case-sensitive "YES" gives 1; any other string, "yes" included, gives 0. Back from the MO, 0
 * gives "NO" and every other number "YES"; the MO value must be an Integer.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExternalTma;

/**
 * Converts the "YES"/"NO" of the internalPower parameter to the ExternalTma attribute internalPower (1/0) and back.
 */
public class InternalPowerConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        if (parameterValue == null) {
            return null;
        }
        return new Integer("YES".equals(parameterValue) ? 1 : 0);
    }

    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        return ((Integer) momValue).intValue() == 0 ? "NO" : "YES";
    }

    public String getMoTypeName() {
        return MimExternalTma.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimExternalTma.ATTRNAME_INTERNALPOWER;
    }
}
