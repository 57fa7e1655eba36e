/*
 * Maps the low current supervision parameters to the AntennaBranch attribute as an Integer: only
 * the exact "ON" gives 1, and any other string gives 0. Back from the MO, 0 gives "OFF" and any
 * other number "ON", so "on" written in comes back as "OFF".
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAntennaBranch;

/**
 * Converts the "ON"/"OFF" of the low current supervision parameters to the AntennaBranch attribute lowCurrentSupervision (1/0) and back.
 */
public class LowCurrentSupervisionConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        if (parameterValue == null) {
            return null;
        }
        return new Integer("ON".equals(parameterValue) ? 1 : 0);
    }

    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        return ((Integer) momValue).intValue() == 0 ? "OFF" : "ON";
    }

    public String getMoTypeName() {
        return MimAntennaBranch.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimAntennaBranch.ATTRNAME_LOWCURRENTSUPERVISION;
    }
}
