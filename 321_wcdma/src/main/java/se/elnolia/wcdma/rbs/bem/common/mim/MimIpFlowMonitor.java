package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Names and limits for the IpFlowMonitor managed object type. The packet and octet counters typed
 * Long[] hold a sequence of values, while the minimum and maximum bitrates typed Long hold a
 * single value.
 */
public class MimIpFlowMonitor
{
    /**
     * MoType: IpFlowMonitor
     */
    public static final String MOTYPENAME = new String("IpFlowMonitor");
    /** ATTRNAME_PMIPFLOWOUTPKTS
     * */
    public static final String ATTRNAME_PMIPFLOWOUTPKTS = "pmIpFlowOutPkts";

    public static Long[] TYPE_PMIPFLOWOUTPKTS; // ref. type: LongCounter

    /** ATTRNAME_PMIPFLOWMININBITRATE
     * */
    public static final String ATTRNAME_PMIPFLOWMININBITRATE = "pmIpFlowMinInBitrate";


    public static Long TYPE_PMIPFLOWMININBITRATE; // ref. type: LongCounter

    /** ATTRNAME_PMIPFLOWINOCTETS
     * */
    public static final String ATTRNAME_PMIPFLOWINOCTETS = "pmIpFlowInOctets";

    public static Long[] TYPE_PMIPFLOWINOCTETS; // ref. type: LongCounter

    /**
     * ATTRNAME_USERLABEL
     *
     * Length: 0..128
     * Default: no label ("")
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL; // ref. type: string

    /**
     * ATTRNAME_IPFLOWMONITORID
     */
    public static final String ATTRNAME_IPFLOWMONITORID = "IpFlowMonitorId";

    public static String TYPE_IPFLOWMONITORID; // ref. type: RdnIdType

    /** ATTRNAME_PMIPFLOWOUTOCTETS
     * */
    public static final String ATTRNAME_PMIPFLOWOUTOCTETS = "pmIpFlowOutOctets";

    public static Long[] TYPE_PMIPFLOWOUTOCTETS; // ref. type: LongCounter

    /** ATTRNAME_PMIPFLOWMAXINBITRATE
     * */
    public static final String ATTRNAME_PMIPFLOWMAXINBITRATE = "pmIpFlowMaxInBitrate";


    public static Long TYPE_PMIPFLOWMAXINBITRATE; // ref. type: LongCounter

    /**
     * ATTRNAME_REMOTEIPADDRESS
     *
     * Default: ""
     * */
    public static final String ATTRNAME_REMOTEIPADDRESS = "remoteIpAddress";
    public static final String DEFAULT_REMOTEIPADDRESS = new String("");

    public static String TYPE_REMOTEIPADDRESS; // ref. type: IpAddressV4

    /** ATTRNAME_PMIPFLOWINPKTS
     * */
    public static final String ATTRNAME_PMIPFLOWINPKTS = "pmIpFlowInPkts";

    public static Long[] TYPE_PMIPFLOWINPKTS; // ref. type: LongCounter

    /** ATTRNAME_DSCPVALUE
     *
     * Range:
     * 0..63
     * */
    public static final String ATTRNAME_DSCPVALUE = "dscpValue";
    public static final Integer MIN_DSCPVALUE = new Integer(0);
    public static final Integer MAX_DSCPVALUE = new Integer(63);

    /**
     * The array type means dscpValue holds several values, each of which must lie in 0..63, the
     * range of the 6-bit DSCP field. It is the only attribute of this type that isMandatory
     * reports as required.
     */
    public static Integer[] TYPE_DSCPVALUE; // ref. type: int
    /** ATTRNAME_PMIPFLOWMAXOUTBITRATE
     * */
    public static final String ATTRNAME_PMIPFLOWMAXOUTBITRATE = "pmIpFlowMaxOutBitrate";


    public static Long TYPE_PMIPFLOWMAXOUTBITRATE; // ref. type: LongCounter

    /** ATTRNAME_SAMPLINGINTERVAL
     *
     * Range:
     * 1,
     * 10,
     * 30,
     * 60,
     * 300
     * Default: 300
     * */
    public static final String ATTRNAME_SAMPLINGINTERVAL = "samplingInterval";
    /**
     * The MIN and MAX arrays list the same five values, so samplingInterval accepts only one of
     * these, not any number between 1 and 300. The default of 300 is the last entry.
     */
    public static final Integer[] MIN_SAMPLINGINTERVAL =
    { new Integer(1), new Integer(10), new Integer(30), new Integer(60), new Integer(300) };
    public static final Integer[] MAX_SAMPLINGINTERVAL =
    { new Integer(1), new Integer(10), new Integer(30), new Integer(60), new Integer(300) };
    public static final Integer DEFAULT_SAMPLINGINTERVAL = new Integer(300);

    public static Integer TYPE_SAMPLINGINTERVAL; // ref. type: int


    /** ATTRNAME_PMIPFLOWMINOUTBITRATE
     * */
    public static final String ATTRNAME_PMIPFLOWMINOUTBITRATE = "pmIpFlowMinOutBitrate";


    public static Long TYPE_PMIPFLOWMINOUTBITRATE; // ref. type: LongCounter

    // Indication of which attributes that are mandatory
    public static final String[] ATTRLIST_MANDATORY =
    { ATTRNAME_DSCPVALUE };

    /**
     * Check if supplied MoAttribute is mandatory.
     * 
     * @param attrName
     *            name of MoAttribute
     * @return boolean
     */
    public static boolean isMandatory(String attrName) {
        // Only "dscpValue" gives true; a null name or a name in different case gives false.
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
