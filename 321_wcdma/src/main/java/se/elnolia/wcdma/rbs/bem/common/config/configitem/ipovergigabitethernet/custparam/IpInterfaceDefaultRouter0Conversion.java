/*
 * Maps the IpInterface defaultRouter0 attribute to a customer parameter without conversion: the
 * parameter string goes to the MO as it is, and an MO value comes back through toString, with null
 * kept as null in both directions.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpInterface;

/**
 * The first default router of the IpInterface: the parameter value is the attribute defaultRouter0.
 */
public class IpInterfaceDefaultRouter0Conversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        return parameterValue;
    }

    public String convertToParameterValue(Object momValue) {
        return momValue == null ? null : momValue.toString();
    }

    public String getMoTypeName() {
        return MimIpInterface.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimIpInterface.ATTRNAME_DEFAULTROUTER0;
    }
}
