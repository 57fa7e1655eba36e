/*
 * Maps the beamDirection parameter to and from the Sector attribute of that name. Values are
 * padded to three digits on the way to the MO and lose the padding on the way back; text that is
 * not a whole number passes through unchanged both ways.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;

/**
 * Converts the beamDirection parameter, degrees 0 to 360, to the Sector attribute beamDirection, a string of three digits ("045"), and back ("45").
 */
public class BeamDirectionConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        if (parameterValue == null) {
            return null;
        }
        try {
            // Parsing first drops spaces and leading zeros, so " 7 " becomes "007" and "0450"
            // becomes "450".
            String digits = String.valueOf(Integer.parseInt(parameterValue.trim()));
            while (digits.length() < 3) {
                digits = "0" + digits;
            }
            return digits;
        } catch (NumberFormatException e) {
            return parameterValue;
        }
    }

    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        try {
            // E.g. "045" gives "45".
            return String.valueOf(Integer.parseInt(momValue.toString().trim()));
        } catch (NumberFormatException e) {
            return momValue.toString();
        }
    }

    public String getMoTypeName() {
        return MimSector.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimSector.ATTRNAME_BEAMDIRECTION;
    }
}
