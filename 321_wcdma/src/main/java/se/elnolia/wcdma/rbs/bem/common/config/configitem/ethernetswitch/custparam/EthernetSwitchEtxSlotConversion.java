/*
 * Converts between the ETX slot parameter text and the Integer slotNumber attribute of the Slot MO
 * type. The conversion tolerates bad input: blank or non-numeric text becomes null instead of an
 * exception.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;

/**
 * Converts the ETX slot parameter of the Ethernet switch to the slotNumber (Integer) of its Slot and back.
 */
public class EthernetSwitchEtxSlotConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        // Null, empty or whitespace-only text means no slot and maps to null.
        if (parameterValue == null || parameterValue.trim().length() == 0) {
            return null;
        }
        try {
            // Surrounding spaces are trimmed first, so " 7 " gives 7.
            return Integer.valueOf(parameterValue.trim());
        } catch (NumberFormatException e) {
            // Non-numeric text such as "x" is reported as null rather than as an error, so callers
            // cannot tell it apart from an empty value.
            return null;
        }
    }

    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        // Any non-null value, not only an Integer, is turned into its toString text.
        return momValue.toString();
    }

    public String getMoTypeName() {
        return MimSlot.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimSlot.ATTRNAME_SLOTNUMBER;
    }
}
