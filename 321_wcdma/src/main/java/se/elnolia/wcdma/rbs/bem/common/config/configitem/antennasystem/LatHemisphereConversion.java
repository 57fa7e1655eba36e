/*
 * Maps the latHemisphere parameter to the Sector attribute as an Integer, 1 for south and 0 for
 * north.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;

/**
 * Converts the latHemisphere parameter ("NORTH" or "N", "SOUTH" or "S") to the Sector attribute latHemisphere (NORTH 0, SOUTH 1) and back ("NORTH", "SOUTH").
 */
public class LatHemisphereConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        if (parameterValue == null) {
            return null;
        }
        // Only the exact "SOUTH" or "S" give 1; anything else, lower-case "s" included, falls to
        // 0, north.
        if (parameterValue.equals("SOUTH") || parameterValue.equals("S")) {
            return new Integer(1);
        }
        return new Integer(0);
    }

    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        // Only 1 reads back as "SOUTH" and every other number as "NORTH"; the value must be an
        // Integer.
        return ((Integer) momValue).intValue() == 1 ? "SOUTH" : "NORTH";
    }

    public String getMoTypeName() {
        return MimSector.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimSector.ATTRNAME_LATHEMISPHERE;
    }
}
