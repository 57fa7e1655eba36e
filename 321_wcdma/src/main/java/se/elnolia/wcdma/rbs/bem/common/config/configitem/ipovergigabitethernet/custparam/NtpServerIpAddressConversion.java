/*
 * Maps the IpSyncRef ntpServerIpAddress attribute to a customer parameter without conversion: the
 * parameter string, an IP address or DNS name, goes to the MO as it is, and an MO value comes back
 * through toString, with null kept as null.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpSyncRef;

/**
 * The NTP server of an IpSyncRef: the parameter value (IP address or DNS name) is the attribute ntpServerIpAddress.
 */
public class NtpServerIpAddressConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        return parameterValue;
    }

    public String convertToParameterValue(Object momValue) {
        return momValue == null ? null : momValue.toString();
    }

    public String getMoTypeName() {
        return MimIpSyncRef.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimIpSyncRef.ATTRNAME_NTPSERVERIPADDRESS;
    }
}
