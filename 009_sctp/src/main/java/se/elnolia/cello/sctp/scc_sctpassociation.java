/*
 * Resource bundle that describes the SctpAssociation PM service. It gives the service name, three
 * version preferences, the FRO type and the MO type, and maps each performance counter name to an
 * index. getExtendedMoType accepts only prefixes of "SctpAssociation".
 */
package se.elnolia.cello.sctp;

import java.util.ListResourceBundle;

public class scc_sctpassociation extends ListResourceBundle {
        /**
         * The counter indices run from 0 (pmInControlChunks) to 26 (pmRttMinDelay). userLabel and
         * clientRef both map to "10000".
         */
        final static Object [][] CONTENTS = {

       // General Attributes
       { "serviceName",       "SCC_SCTPASSOC_PM_SERVICE"},
       { "pvFirstWanted",       "R1D"},
       { "pvSecondWanted",      "R1D"},
       { "pvThirdWanted",       "R1D"},
       { "froType",             "1080D"},
       { "moType",                "SctpAssociation"},

       // Sctp PM attributes
       { "pmInControlChunks",              "0"},
       { "pmInDataChunks",                 "1"},
       { "pmInPacks",                       "2"},
       { "pmOutControlChunks",             "3"},
       { "pmOutDataChunks",                "4"},
       { "pmOutPacks",                      "5"},
       { "pmOutUserMsgDiscards",          "6"},
       { "pmRtxChunks",                     "7"},
       { "pmTimeUnavail",                   "8"},
       { "pmInControlChunkAbnormal",      "9"},
       { "pmInControlChunkDiscards",      "10"},
       { "pmInDataChunkAbnormal",         "11"},
       { "pmInDataChunkDiscards",         "12"},
       { "pmInOctets",                      "13"},
       { "pmOutDataChunkDiscards",        "14"},
       { "pmOutOctets",                     "15"},
       { "pmTimeCongested",                 "16"},
       { "pmCongestions",                    "17"},
       { "pmShutdowns",                      "18"},
       { "pmAborteds",                       "19"},
       { "pmUnavailRetrans",                "20"},
       { "pmTimePeerZeroWindow",          "21"},
       { "pmPeerZeroWindows",              "22"},
       { "pmRttValidPeriods",              "23"},
       { "pmRttAvgDelay",                  "24"},
       { "pmRttMaxDelay",                  "25"},
       { "pmRttMinDelay",                  "26"},

       { "userLabel",                   "10000"},
       { "clientRef",                   "10000"},

    };

    public static String getExtendedMoType(String moType)
    {
        String extendedType = moType;

        // The test is reversed: moType must be a prefix of the literal. So "Sctp" and "SctpAssoc"
        // both yield "SctpAssociation", while "SctpAssociationX" fails. A null moType makes
        // startsWith throw a NullPointerException.
        if ("SctpAssociation".startsWith(moType))
        {
            extendedType = "SctpAssociation";
        }
        else
        {
            // Any other type fails with an unchecked exception that names the rejected type.
            throw new RuntimeException("Proxy scc_sctpassociation does not support mo type=" + moType);
        }

        return extendedType;
    }

    public Object[][] getContents() {
        // ListResourceBundle builds its key lookup from this shared static array, not from a copy.
        return CONTENTS;
    }
}
