/*
 * Maps the O&M IP address parameter directly to the ipAddress attribute of the IpHostLink MO type,
 * without changing the text.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpHostLink;

/**
 * The IP address of the O&M IpHostLink: the parameter value is the attribute ipAddress.
 */
public class IpHostLinkIpAddressConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        // The string is passed on unchanged: no trimming, validation or null check happens here.
        return parameterValue;
    }

    public String convertToParameterValue(Object momValue) {
        // A null attribute value gives null; any other value is turned into its toString text.
        return momValue == null ? null : momValue.toString();
    }

    public String getMoTypeName() {
        return MimIpHostLink.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimIpHostLink.ATTRNAME_IPADDRESS;
    }
}
