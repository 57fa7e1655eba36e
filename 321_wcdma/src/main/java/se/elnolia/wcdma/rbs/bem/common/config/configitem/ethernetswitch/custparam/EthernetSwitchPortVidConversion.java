/*
 * Converts between the untagged ingress VLAN id parameter and the Integer untaggedIngressVid
 * attribute of an EthernetSwitchPort. Empty or non-numeric input becomes null, never an exception.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitchPort;

/**
 * Converts the untagged ingress VLAN id parameter of an Ethernet switch port to its untaggedIngressVid (Integer) and back.
 */
public class EthernetSwitchPortVidConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        // Null or blank text maps to null, meaning that no VLAN id is given.
        if (parameterValue == null || parameterValue.trim().length() == 0) {
            return null;
        }
        try {
            // The text is trimmed before parsing; no VLAN range check happens here, so " 100 "
            // gives 100.
            return Integer.valueOf(parameterValue.trim());
        } catch (NumberFormatException e) {
            // Text that does not parse as an int gives null.
            return null;
        }
    }

    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        // The attribute value is returned as its toString text, with no formatting.
        return momValue.toString();
    }

    public String getMoTypeName() {
        return MimEthernetSwitchPort.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimEthernetSwitchPort.ATTRNAME_UNTAGGEDINGRESSVID;
    }
}
