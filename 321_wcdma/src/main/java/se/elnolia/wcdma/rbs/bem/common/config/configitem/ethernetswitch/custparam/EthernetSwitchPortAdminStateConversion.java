/*
 * Maps an Ethernet switch port's administrativeState attribute to the parameter text "LOCKED" or
 * "UNLOCKED" and back, with 1 meaning UNLOCKED and everything else LOCKED.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitchPort;

/**
 * Converts "LOCKED"/"UNLOCKED" of an Ethernet switch port to its administrativeState (0/1) and back.
 */
public class EthernetSwitchPortAdminStateConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        if (parameterValue == null) {
            return null;
        }
        // Only an exact, case-sensitive "UNLOCKED" gives 1; "LOCKED", "unlocked" or any other text
        // gives 0.
        return new Integer("UNLOCKED".equals(parameterValue) ? 1 : 0);
    }

    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        // The value's text is trimmed and parsed, so 1 gives "UNLOCKED" and 0 or any other number
        // gives "LOCKED"; text that is not an integer makes parseInt throw NumberFormatException.
        return Integer.parseInt(momValue.toString().trim()) == 1 ? "UNLOCKED" : "LOCKED";
    }

    public String getMoTypeName() {
        return MimEthernetSwitchPort.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimEthernetSwitchPort.ATTRNAME_ADMINISTRATIVESTATE;
    }
}
