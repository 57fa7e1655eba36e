/*
 * Serves a fixed resource bundle that maps string keys to string values, including counter names
 * numbered 0 to 22, and resolves a managed-object type prefix to an extended type name.
 */
package se.elnolia.cello.sctp;

import java.util.ListResourceBundle;

public class scc_sctpassociation extends ListResourceBundle {
    /**
     * Each row is a key/value pair; the counter keys carry consecutive index strings, while two
     * trailing keys share one value.
     */
    static final Object[][] CONTENTS = {
        // The Service Name
        {"serviceName", "SCC_SCTPASSOC_PM_SERVICE"}, {"pvFirstWanted","R1C"},{"pvSecondWanted","R1C"},{"pvThirdWanted","R1C"},{"froType","1080D"}, {"moType", "SctpAssociation"},{"pmInControlChunks","0"}, {"pmInDataChunks","1"}, {"pmInPacks","2"}, {"pmOutControlChunks","3"}, {"pmOutDataChunks","4"}, {"pmOutPacks","5"}, {"pmOutUserMsgDiscards","6"}, {"pmRtxChunks","7"}, {"pmTimeUnavail","8"}, {"pmInControlChunkAbnormal","9"}, {"pmInControlChunkDiscards","10"},{"pmInDataChunkAbnormal","11"}, {"pmInDataChunkDiscards","12"},{"pmInOctets","13"}, {"pmOutDataChunkDiscards","14"},{"pmOutOctets","15"}, {"pmTimeCongested","16"}, {"pmCongestions","17"}, {"pmShutdowns","18"}, {"pmAborteds","19"}, {"pmUnavailRetrans","20"},{"pmTimePeerZeroWindow","21"}, {"pmPeerZeroWindows","22"}, {"userLabel","10000"}, {"clientRef","10000"}
    };
    public static String getExtendedMoType(String rcsMoType)
    {
        final  String[] sMos= {"SctpAssociation"};
        final String[] sExtMos= {"SctpAssociation"};
        // Matching is by prefix, so "Sctp" matches "SctpAssociation" and returns the extended name
        // at the same index; both arrays must stay equal in length.
        for(int i=0; i<sMos.length; i++)
            if(sMos[i].startsWith(rcsMoType))
                return sExtMos[i];
        // Reached when no entry starts with rcsMoType, for example "SctpEndpoint".
        throw new RuntimeException("Proxy scc_sctpassociation does not support mo type="+rcsMoType);
    }
    /**
     * ListResourceBundle calls this to build its key lookup.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }    
}
