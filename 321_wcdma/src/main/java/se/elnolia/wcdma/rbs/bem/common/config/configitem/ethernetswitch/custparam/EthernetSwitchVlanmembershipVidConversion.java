/*
 * Converts between a VLAN id parameter and the Integer vid member of the EthernetSwitch
 * vlanMembership struct, which is not a top-level MO attribute. Blank or non-numeric input becomes
 * null.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitch;

/**
 * Converts the VLAN id parameter of a VLAN membership of an Ethernet switch to the vid member (Integer) of the vlanMembership struct and back.
 */
public class EthernetSwitchVlanmembershipVidConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        // Null or blank text maps to null.
        if (parameterValue == null || parameterValue.trim().length() == 0) {
            return null;
        }
        try {
            // The text is trimmed and parsed, so " 20 " gives 20; there is no VLAN range check.
            return Integer.valueOf(parameterValue.trim());
        } catch (NumberFormatException e) {
            // Unparseable text gives null rather than an exception.
            return null;
        }
    }

    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        return momValue.toString();
    }

    public String getMoTypeName() {
        return MimEthernetSwitch.MOTYPENAME;
    }

    public String getAttributeName() {
        // This is a struct member name, not an MO attribute constant, unlike the other converters
        // that pair with the MO type above.
        return "vid";
    }
}
