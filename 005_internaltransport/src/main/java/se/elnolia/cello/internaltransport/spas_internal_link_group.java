/*
 * Supplies, as a ListResourceBundle, fixed string settings for an InternalLinkGroup proxy: the
 * service name, the wanted pv values, the FRO and MO types, and a peak bandwidth entry.
 */
package se.elnolia.cello.internaltransport;

import java.util.ListResourceBundle;

public class spas_internal_link_group extends ListResourceBundle {
    static final Object[][] CONTENTS = {
        {"serviceName", "SPAS_INTERNALLINKGROUPPMI_PM_SERVICE"},
        {"pvFirstWanted", "R1A"},
        {"pvSecondWanted", "R1A"},
        {"pvThirdWanted", "R1A"},
        {"froType", "10900" },
        {"moType", "InternalLinkGroup" },
        {"pmPeakBwLevel", "0:0,7" },
        {"userLabel", "10000" },
    };
    
    /**
     * Uses startsWith on the full name, so any prefix of "InternalLinkGroup", such as "Internal"
     * or the empty string, returns the full name. Any other string throws RuntimeException.
     */
    public static String getExtendedMoType(String moType) {
        String extMoType;
        if ("InternalLinkGroup".startsWith(moType)) {
            extMoType = "InternalLinkGroup";
        }
        else {
            throw new RuntimeException("Proxy spas_internal_link_group does not support mo type=" + moType);
        }
        return extMoType;
    }
    
    public Object[][] getContents() {
        return CONTENTS;
    }
}
