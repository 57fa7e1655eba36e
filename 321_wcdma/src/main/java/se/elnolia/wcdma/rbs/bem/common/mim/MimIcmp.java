package se.elnolia.wcdma.rbs.bem.common.mim;

// ---------------------------------------------------------------------------
/**
 * <p>Management Information Model class for MO type 'Icmp'
 */
// ---------------------------------------------------------------------------
public class MimIcmp {

    /** The name of this MO type */
    public static final String MOTYPENAME = new String("Icmp");

    /** Name of attribute pmIcmpStatsOutPktsTimeExcds */
    public static final String ATTRNAME_PMICMPSTATSOUTPKTSTIMEEXCDS = "pmIcmpStatsOutPktsTimeExcds";
    /** Min value of attribute pmIcmpStatsOutPktsTimeExcds */
    public static final Integer MIN_PMICMPSTATSOUTPKTSTIMEEXCDS = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutPktsTimeExcds */
    public static final Integer MAX_PMICMPSTATSOUTPKTSTIMEEXCDS = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutPktsTimeExcds */
    public static Integer TYPE_PMICMPSTATSOUTPKTSTIMEEXCDS;
    
    /** Name of attribute pmIcmpStatsInMsgs */
    public static final String ATTRNAME_PMICMPSTATSINMSGS = "pmIcmpStatsInMsgs";
    /** Min value of attribute pmIcmpStatsInMsgs */
    public static final Integer MIN_PMICMPSTATSINMSGS = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInMsgs */
    public static final Integer MAX_PMICMPSTATSINMSGS = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInMsgs */
    public static Integer TYPE_PMICMPSTATSINMSGS;
    
    /** Name of attribute icmpStatsIpVersion */
    public static final String ATTRNAME_ICMPSTATSIPVERSION = "icmpStatsIpVersion";
    /** Default value for attribute icmpStatsIpVersion */
    public static final Integer DEFAULT_ICMPSTATSIPVERSION = new Integer(2);
    /** Type of attribute icmpStatsIpVersion */
    public static Integer TYPE_ICMPSTATSIPVERSION;
    
    /** Name of attribute pmIcmpStatsOutPktsParmProb */
    public static final String ATTRNAME_PMICMPSTATSOUTPKTSPARMPROB = "pmIcmpStatsOutPktsParmProb";
    /** Min value of attribute pmIcmpStatsOutPktsParmProb */
    public static final Integer MIN_PMICMPSTATSOUTPKTSPARMPROB = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutPktsParmProb */
    public static final Integer MAX_PMICMPSTATSOUTPKTSPARMPROB = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutPktsParmProb */
    public static Integer TYPE_PMICMPSTATSOUTPKTSPARMPROB;
    
    /** Name of attribute pmIcmpStatsInPktsRoutAdv */
    public static final String ATTRNAME_PMICMPSTATSINPKTSROUTADV = "pmIcmpStatsInPktsRoutAdv";
    /** Min value of attribute pmIcmpStatsInPktsRoutAdv */
    public static final Integer MIN_PMICMPSTATSINPKTSROUTADV = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInPktsRoutAdv */
    public static final Integer MAX_PMICMPSTATSINPKTSROUTADV = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInPktsRoutAdv */
    public static Integer TYPE_PMICMPSTATSINPKTSROUTADV;
    
    /** Name of attribute pmIcmpStatsOutPktsTooBig */
    public static final String ATTRNAME_PMICMPSTATSOUTPKTSTOOBIG = "pmIcmpStatsOutPktsTooBig";
    /** Min value of attribute pmIcmpStatsOutPktsTooBig */
    public static final Integer MIN_PMICMPSTATSOUTPKTSTOOBIG = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutPktsTooBig */
    public static final Integer MAX_PMICMPSTATSOUTPKTSTOOBIG = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutPktsTooBig */
    public static Integer TYPE_PMICMPSTATSOUTPKTSTOOBIG;
    
    /** Name of attribute pmIcmpStatsInPktsNeighSol */
    public static final String ATTRNAME_PMICMPSTATSINPKTSNEIGHSOL = "pmIcmpStatsInPktsNeighSol";
    /** Min value of attribute pmIcmpStatsInPktsNeighSol */
    public static final Integer MIN_PMICMPSTATSINPKTSNEIGHSOL = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInPktsNeighSol */
    public static final Integer MAX_PMICMPSTATSINPKTSNEIGHSOL = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInPktsNeighSol */
    public static Integer TYPE_PMICMPSTATSINPKTSNEIGHSOL;
    
    /** Name of attribute pmIcmpStatsInPktsRedir */
    public static final String ATTRNAME_PMICMPSTATSINPKTSREDIR = "pmIcmpStatsInPktsRedir";
    /** Min value of attribute pmIcmpStatsInPktsRedir */
    public static final Integer MIN_PMICMPSTATSINPKTSREDIR = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInPktsRedir */
    public static final Integer MAX_PMICMPSTATSINPKTSREDIR = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInPktsRedir */
    public static Integer TYPE_PMICMPSTATSINPKTSREDIR;
    
    /** Name of attribute pmIcmpStatsOutPktsEchos */
    public static final String ATTRNAME_PMICMPSTATSOUTPKTSECHOS = "pmIcmpStatsOutPktsEchos";
    /** Min value of attribute pmIcmpStatsOutPktsEchos */
    public static final Integer MIN_PMICMPSTATSOUTPKTSECHOS = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutPktsEchos */
    public static final Integer MAX_PMICMPSTATSOUTPKTSECHOS = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutPktsEchos */
    public static Integer TYPE_PMICMPSTATSOUTPKTSECHOS;
    
    /** Name of attribute pmIcmpStatsInPktsEchoRep */
    public static final String ATTRNAME_PMICMPSTATSINPKTSECHOREP = "pmIcmpStatsInPktsEchoRep";
    /** Min value of attribute pmIcmpStatsInPktsEchoRep */
    public static final Integer MIN_PMICMPSTATSINPKTSECHOREP = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInPktsEchoRep */
    public static final Integer MAX_PMICMPSTATSINPKTSECHOREP = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInPktsEchoRep */
    public static Integer TYPE_PMICMPSTATSINPKTSECHOREP;
    
    /** Name of attribute pmIcmpStatsOutPktsRoutAdv */
    public static final String ATTRNAME_PMICMPSTATSOUTPKTSROUTADV = "pmIcmpStatsOutPktsRoutAdv";
    /** Min value of attribute pmIcmpStatsOutPktsRoutAdv */
    public static final Integer MIN_PMICMPSTATSOUTPKTSROUTADV = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutPktsRoutAdv */
    public static final Integer MAX_PMICMPSTATSOUTPKTSROUTADV = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutPktsRoutAdv */
    public static Integer TYPE_PMICMPSTATSOUTPKTSROUTADV;
    
    /** Name of attribute pmIcmpStatsInErrors */
    public static final String ATTRNAME_PMICMPSTATSINERRORS = "pmIcmpStatsInErrors";
    /** Min value of attribute pmIcmpStatsInErrors */
    public static final Integer MIN_PMICMPSTATSINERRORS = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInErrors */
    public static final Integer MAX_PMICMPSTATSINERRORS = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInErrors */
    public static Integer TYPE_PMICMPSTATSINERRORS;
    
    /** Name of attribute pmIcmpStatsOutPktsEchoRep */
    public static final String ATTRNAME_PMICMPSTATSOUTPKTSECHOREP = "pmIcmpStatsOutPktsEchoRep";
    /** Min value of attribute pmIcmpStatsOutPktsEchoRep */
    public static final Integer MIN_PMICMPSTATSOUTPKTSECHOREP = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutPktsEchoRep */
    public static final Integer MAX_PMICMPSTATSOUTPKTSECHOREP = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutPktsEchoRep */
    public static Integer TYPE_PMICMPSTATSOUTPKTSECHOREP;
    
    /** Name of attribute IcmpId */
    public static final String ATTRNAME_ICMPID = "IcmpId";
    /** Type of attribute IcmpId */
    public static String TYPE_ICMPID;
    
    /** Name of attribute pmIcmpStatsInPktsTimeExcds */
    public static final String ATTRNAME_PMICMPSTATSINPKTSTIMEEXCDS = "pmIcmpStatsInPktsTimeExcds";
    /** Min value of attribute pmIcmpStatsInPktsTimeExcds */
    public static final Integer MIN_PMICMPSTATSINPKTSTIMEEXCDS = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInPktsTimeExcds */
    public static final Integer MAX_PMICMPSTATSINPKTSTIMEEXCDS = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInPktsTimeExcds */
    public static Integer TYPE_PMICMPSTATSINPKTSTIMEEXCDS;
    
    /** Name of attribute pmIcmpStatsOutPktsRoutSol */
    public static final String ATTRNAME_PMICMPSTATSOUTPKTSROUTSOL = "pmIcmpStatsOutPktsRoutSol";
    /** Min value of attribute pmIcmpStatsOutPktsRoutSol */
    public static final Integer MIN_PMICMPSTATSOUTPKTSROUTSOL = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutPktsRoutSol */
    public static final Integer MAX_PMICMPSTATSOUTPKTSROUTSOL = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutPktsRoutSol */
    public static Integer TYPE_PMICMPSTATSOUTPKTSROUTSOL;
    
    /** Name of attribute pmIcmpStatsOutPktsRedir */
    public static final String ATTRNAME_PMICMPSTATSOUTPKTSREDIR = "pmIcmpStatsOutPktsRedir";
    /** Min value of attribute pmIcmpStatsOutPktsRedir */
    public static final Integer MIN_PMICMPSTATSOUTPKTSREDIR = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutPktsRedir */
    public static final Integer MAX_PMICMPSTATSOUTPKTSREDIR = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutPktsRedir */
    public static Integer TYPE_PMICMPSTATSOUTPKTSREDIR;
    
    /** Name of attribute pmIcmpStatsOutErrors */
    public static final String ATTRNAME_PMICMPSTATSOUTERRORS = "pmIcmpStatsOutErrors";
    /** Min value of attribute pmIcmpStatsOutErrors */
    public static final Integer MIN_PMICMPSTATSOUTERRORS = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutErrors */
    public static final Integer MAX_PMICMPSTATSOUTERRORS = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutErrors */
    public static Integer TYPE_PMICMPSTATSOUTERRORS;
    
    /** Name of attribute pmIcmpStatsInPktsRoutSol */
    public static final String ATTRNAME_PMICMPSTATSINPKTSROUTSOL = "pmIcmpStatsInPktsRoutSol";
    /** Min value of attribute pmIcmpStatsInPktsRoutSol */
    public static final Integer MIN_PMICMPSTATSINPKTSROUTSOL = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInPktsRoutSol */
    public static final Integer MAX_PMICMPSTATSINPKTSROUTSOL = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInPktsRoutSol */
    public static Integer TYPE_PMICMPSTATSINPKTSROUTSOL;
    
    /** Name of attribute pmIcmpStatsOutPktsDestUnreach */
    public static final String ATTRNAME_PMICMPSTATSOUTPKTSDESTUNREACH = "pmIcmpStatsOutPktsDestUnreach";
    /** Min value of attribute pmIcmpStatsOutPktsDestUnreach */
    public static final Integer MIN_PMICMPSTATSOUTPKTSDESTUNREACH = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutPktsDestUnreach */
    public static final Integer MAX_PMICMPSTATSOUTPKTSDESTUNREACH = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutPktsDestUnreach */
    public static Integer TYPE_PMICMPSTATSOUTPKTSDESTUNREACH;
    
    /** Name of attribute pmIcmpStatsInPktsNeighAdv */
    public static final String ATTRNAME_PMICMPSTATSINPKTSNEIGHADV = "pmIcmpStatsInPktsNeighAdv";
    /** Min value of attribute pmIcmpStatsInPktsNeighAdv */
    public static final Integer MIN_PMICMPSTATSINPKTSNEIGHADV = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInPktsNeighAdv */
    public static final Integer MAX_PMICMPSTATSINPKTSNEIGHADV = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInPktsNeighAdv */
    public static Integer TYPE_PMICMPSTATSINPKTSNEIGHADV;
    
    /** Name of attribute pmIcmpStatsOutPktsNeighAdv */
    public static final String ATTRNAME_PMICMPSTATSOUTPKTSNEIGHADV = "pmIcmpStatsOutPktsNeighAdv";
    /** Min value of attribute pmIcmpStatsOutPktsNeighAdv */
    public static final Integer MIN_PMICMPSTATSOUTPKTSNEIGHADV = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutPktsNeighAdv */
    public static final Integer MAX_PMICMPSTATSOUTPKTSNEIGHADV = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutPktsNeighAdv */
    public static Integer TYPE_PMICMPSTATSOUTPKTSNEIGHADV;
    
    /** Name of attribute pmIcmpStatsInPktsParmProb */
    public static final String ATTRNAME_PMICMPSTATSINPKTSPARMPROB = "pmIcmpStatsInPktsParmProb";
    /** Min value of attribute pmIcmpStatsInPktsParmProb */
    public static final Integer MIN_PMICMPSTATSINPKTSPARMPROB = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInPktsParmProb */
    public static final Integer MAX_PMICMPSTATSINPKTSPARMPROB = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInPktsParmProb */
    public static Integer TYPE_PMICMPSTATSINPKTSPARMPROB;
    
    /** Name of attribute userLabel */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /** Min length of attribute userLabel */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    /** Max length of attribute userLabel */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    /** Default value for attribute userLabel */
    public static final String DEFAULT_USERLABEL = new String("");
    /** Type of attribute userLabel */
    public static String TYPE_USERLABEL;
    
    /** Name of attribute pmIcmpStatsInPktsDestUnreach */
    public static final String ATTRNAME_PMICMPSTATSINPKTSDESTUNREACH = "pmIcmpStatsInPktsDestUnreach";
    /** Min value of attribute pmIcmpStatsInPktsDestUnreach */
    public static final Integer MIN_PMICMPSTATSINPKTSDESTUNREACH = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInPktsDestUnreach */
    public static final Integer MAX_PMICMPSTATSINPKTSDESTUNREACH = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInPktsDestUnreach */
    public static Integer TYPE_PMICMPSTATSINPKTSDESTUNREACH;
    
    /** Name of attribute pmIcmpStatsOutPktsNeighSol */
    public static final String ATTRNAME_PMICMPSTATSOUTPKTSNEIGHSOL = "pmIcmpStatsOutPktsNeighSol";
    /** Min value of attribute pmIcmpStatsOutPktsNeighSol */
    public static final Integer MIN_PMICMPSTATSOUTPKTSNEIGHSOL = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutPktsNeighSol */
    public static final Integer MAX_PMICMPSTATSOUTPKTSNEIGHSOL = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutPktsNeighSol */
    public static Integer TYPE_PMICMPSTATSOUTPKTSNEIGHSOL;
    
    /** Name of attribute pmIcmpStatsOutMsgs */
    public static final String ATTRNAME_PMICMPSTATSOUTMSGS = "pmIcmpStatsOutMsgs";
    /** Min value of attribute pmIcmpStatsOutMsgs */
    public static final Integer MIN_PMICMPSTATSOUTMSGS = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsOutMsgs */
    public static final Integer MAX_PMICMPSTATSOUTMSGS = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsOutMsgs */
    public static Integer TYPE_PMICMPSTATSOUTMSGS;
    
    /** Name of attribute pmIcmpStatsInPktsEchos */
    public static final String ATTRNAME_PMICMPSTATSINPKTSECHOS = "pmIcmpStatsInPktsEchos";
    /** Min value of attribute pmIcmpStatsInPktsEchos */
    public static final Integer MIN_PMICMPSTATSINPKTSECHOS = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInPktsEchos */
    public static final Integer MAX_PMICMPSTATSINPKTSECHOS = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInPktsEchos */
    public static Integer TYPE_PMICMPSTATSINPKTSECHOS;
    
    /** Name of attribute pmIcmpStatsInPktsTooBig */
    public static final String ATTRNAME_PMICMPSTATSINPKTSTOOBIG = "pmIcmpStatsInPktsTooBig";
    /** Min value of attribute pmIcmpStatsInPktsTooBig */
    public static final Integer MIN_PMICMPSTATSINPKTSTOOBIG = new Integer(-2147483648);
    /** Max value of attribute pmIcmpStatsInPktsTooBig */
    public static final Integer MAX_PMICMPSTATSINPKTSTOOBIG = new Integer(2147483647);
    /** Type of attribute pmIcmpStatsInPktsTooBig */
    public static Integer TYPE_PMICMPSTATSINPKTSTOOBIG;
    
    /** Names of the mandatory attributes */
    public final static String[] ATTRLIST_MANDATORY = {  };

    // -----------------------------------------------------------------------
    /**
     * Checks if specified attribute is mandatory.
     * 
     * @param attrName name of attribute
     * @return true if attribute is mandatory, otherwise false
     */
    // -----------------------------------------------------------------------
    public static boolean isMandatory(String attrName) {
        // Starts as false, so any name not found in ATTRLIST_MANDATORY is reported as optional.
        boolean isMandatory = false;
        // ATTRLIST_MANDATORY is empty for Icmp, so this loop body never runs and every call
        // returns false. That holds for "IcmpId", "userLabel", an unknown name or null. A name
        // only becomes mandatory once it is added to that array.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry, not on attrName, so a null attrName gives false
            // instead of throwing. The comparison is by characters and is case-sensitive:
            // "userLabel" matches ATTRNAME_USERLABEL, but "UserLabel" or "userLabel " do not. A
            // name string built at run time matches as long as its characters agree.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isMandatory = true;
                // One match settles the answer, so the scan stops here. A name listed twice
                // therefore gives the same result as a name listed once.
                break;
            }
        }
        // The answer depends only on the attribute name, never on a value. It says nothing about
        // whether a value lies between the MIN_ and MAX_ bounds or within MAXLEN_USERLABEL.
        return isMandatory;
    }

}
