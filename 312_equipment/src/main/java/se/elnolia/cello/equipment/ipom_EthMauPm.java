/*
 * Resource bundle that describes the Ethernet MAU PM interface as key/value pairs.
 * getExtendedMoType maps an MO type to its PM MO type and only accepts MediumAccessUnit.
 */
package se.elnolia.cello.equipment;

import java.util.ListResourceBundle;

/**
 * The PM interface of the MediumAccessUnit MOs on the IPOM PM service: service, FRO type, MO type and the counters' positions.
 */
public class ipom_EthMauPm extends ListResourceBundle {

    /**
     * Every value is a string. The counter entries give each counter's position as text, so
     * pmIfInOctets is at "0" and pmIfOutOctets at "1".
     */
    static final Object[][] CONTENTS = {
        { "serviceName", "IPOM_ETHMAU_PM_SERVICE" },
        { "pvFirstWanted", "R1A" },
        { "pvSecondWanted", "R1A" },
        { "pvThirdWanted", "R1A" },
        { "froType", "1090A" },
        { "moType", "MediumAccessUnit" },
        { "pmIfInOctets", "0" },
        { "pmIfOutOctets", "1" }
    };

    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * The PM MO type of the interface for an MO type: "MediumAccessUnit" for "MediumAccessUnit"; any other type is not
     * served (RuntimeException).
     */
    public static String getExtendedMoType(String moType) {
        // Unlike the plug-in unit PM bundles, the type is returned as it is, with no separator or
        // class name. A null moType falls through to the exception.
        if ("MediumAccessUnit".equals(moType)) {
            return "MediumAccessUnit";
        }
        throw new RuntimeException("Proxy ipom_EthMauPm does not support mo type=" + moType);
    }
}
