/*
 * Maps the IpAccessHostEt ipAddress attribute to a customer parameter without conversion: the
 * parameter string goes to the MO as it is, and an MO value comes back through toString, with null
 * passed through in both directions.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpAccessHostEt;

/**
 * The IP address of the IpAccessHostEt: the parameter value is the attribute ipAddress.
 */
public class IpAccessHosEtIpAddressConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        return parameterValue;
    }

    public String convertToParameterValue(Object momValue) {
        return momValue == null ? null : momValue.toString();
    }

    public String getMoTypeName() {
        return MimIpAccessHostEt.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimIpAccessHostEt.ATTRNAME_IPADDRESS;
    }
}
