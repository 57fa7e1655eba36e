/*
 * Supplies, as a ListResourceBundle, fixed string settings for a SwitchInternalLinkPort MI proxy:
 * the service name, the wanted pv values, the FRO type and attribute codes 20 to 23.
 */
package se.elnolia.cello.internaltransport;

import java.util.ListResourceBundle;

public class spas_switchinternallinkport_mi extends ListResourceBundle {
    /**
     * These two constants equal the keys of the last two CONTENTS entries, so they can be used to
     * look up those codes.
     */
    protected static final String APN = "apn";
    protected static final String SMN = "smn";
    
    static final Object[][] CONTENTS = {
        {"serviceName", "SPAS_SWITCHINTERNALLINKPORTMI_SERVICE_NAME"},
        {"pvFirstWanted", "R1A"},
        {"pvSecondWanted", "R1A"},
        {"pvThirdWanted", "R1A"},
        {"froType", "900" },
        {"portNumber", "20"}, 
        {"remotePortRef", "21"},
        {"apn", "22"},
        {"smn", "23"},
    };
   
    public Object[][] getContents() {
        return CONTENTS;
    }
}
