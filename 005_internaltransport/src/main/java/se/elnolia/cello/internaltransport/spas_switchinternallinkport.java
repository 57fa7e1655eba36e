/*
 * Supplies, as a ListResourceBundle, fixed string settings for a SwitchInternalLinkPort proxy.
 * These are the service name, the wanted pv values, and the FRO and MO types. Eight pm counter
 * names are mapped to the indexes "0" through "7".
 */
package se.elnolia.cello.internaltransport;

import java.util.ListResourceBundle;

public class spas_switchinternallinkport extends ListResourceBundle {
    static final Object[][] CONTENTS = {
        {"serviceName", "SPAS_SWITCHINTERNALLINKPORT_PM_SERVICE"},
        {"pvFirstWanted", "R1A"},
        {"pvSecondWanted", "R1A"},
        {"pvThirdWanted", "R1A"},
        {"froType", "10902" },
        {"moType", "SwitchInternalLinkPort" },
        {"pmFaultyMeasureRate", "0" },
        {"pmSeriouslyFaultyMeasureRate", "1" },
        {"pmAverageFaultyMeasureRate", "2" },
        {"pmIngressLoad", "3" },
        {"pmEgressLoad", "4" },
        {"pmEgressDiscardsByOverload", "5" },
        {"pmIngressErrorsInLine15", "6" },
        {"pmIngressCorrupts15", "7" },
        {"userLabel", "10000" },
    };
    
    /**
     * Any prefix of "SwitchInternalLinkPort", including "Switch" or the empty string, returns the
     * full name; every other string throws RuntimeException.
     */
    public static String getExtendedMoType(String moType) {
        String extMoType;
        if ("SwitchInternalLinkPort".startsWith(moType)) {
            extMoType = "SwitchInternalLinkPort";
        }
        else {
            throw new RuntimeException("Proxy spas_switchinternallinkport does not support mo type=" + moType);
        }
        return extMoType;
    }
    
    public Object[][] getContents() {
        return CONTENTS;
    }
}
