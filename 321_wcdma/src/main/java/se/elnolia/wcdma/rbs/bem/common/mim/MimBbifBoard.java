/*
 * Describes the BbifBoard managed-object type as constants: one attribute-name string per
 * attribute, plus MIN/MAX value bounds, MINLEN/MAXLEN string-length bounds and DEFAULT values
 * where they apply. The TYPE_ fields carry only a declared type (String, Integer, NalMo or
 * NalMo[]) and start as null. ATTRLIST_MANDATORY gathers five of the attribute names, and
 * isMandatory answers membership in that list by a linear, case-sensitive scan.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimBbifBoard
{
    // MOType: BbifBoard
    public static final String MOTYPENAME = new String( "BbifBoard" );
    // Attribute: productName
    public static final String ATTRNAME_PRODUCTNAME = "productName";
    /**
     * The length bounds are inclusive: productName may be empty or up to 12 characters, and the
     * empty default sits at the lower bound.
     */
    public static final Integer MINLEN_PRODUCTNAME = new Integer( 0 );
    public static final Integer MAXLEN_PRODUCTNAME = new Integer( 12 );
    public static final String DEFAULT_PRODUCTNAME = new String( "" );
    public static String TYPE_PRODUCTNAME;
    // Attribute: BbifBoardId
    public static final String ATTRNAME_BBIFBOARDID = "BbifBoardId";
    public static String TYPE_BBIFBOARDID;
    // Attribute: ulClockDelay
    public static final String ATTRNAME_ULCLOCKDELAY = "ulClockDelay";
    /**
     * The range is inclusive, 36 through 87, which is 52 allowed values. No default is given, and
     * ulClockDelay is listed as mandatory.
     */
    public static final Integer MIN_ULCLOCKDELAY = new Integer( 36 );
    public static final Integer MAX_ULCLOCKDELAY = new Integer( 87 );
    public static Integer TYPE_ULCLOCKDELAY;
    // Attribute: dlClockDelay
    public static final String ATTRNAME_DLCLOCKDELAY = "dlClockDelay";
    /**
     * This range matches ulClockDelay's, 36 through 87, and this attribute is mandatory too.
     */
    public static final Integer MIN_DLCLOCKDELAY = new Integer( 36 );
    public static final Integer MAX_DLCLOCKDELAY = new Integer( 87 );
    public static Integer TYPE_DLCLOCKDELAY;
    // Attribute: alarmStatus
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /**
     * alarmStatus runs from 0 to 31 inclusive, and its default of 0 equals the lower bound.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer( 0 );
    public static final Integer MAX_ALARMSTATUS = new Integer( 31 );
    /**
     * new Integer creates a distinct object, so compare this default with equals or intValue
     * rather than ==.
     */
    public static final Integer DEFAULT_ALARMSTATUS = new Integer( 0 );
    public static Integer TYPE_ALARMSTATUS;
    // Attribute: productNumber
    public static final String ATTRNAME_PRODUCTNUMBER = "productNumber";
    public static final Integer MINLEN_PRODUCTNUMBER = new Integer( 0 );
    public static final Integer MAXLEN_PRODUCTNUMBER = new Integer( 24 );
    public static final String DEFAULT_PRODUCTNUMBER = new String( "" );
    public static String TYPE_PRODUCTNUMBER;
    // Attribute: productType
    public static final String ATTRNAME_PRODUCTTYPE = "productType";
    /**
     * productType has a default but no length bounds, unlike the other product string attributes.
     */
    public static final String DEFAULT_PRODUCTTYPE = new String( "HW" );
    public static String TYPE_PRODUCTTYPE;
    // Attribute: userLabel
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer( 0 );
    public static final Integer MAXLEN_USERLABEL = new Integer( 128 );
    public static final String DEFAULT_USERLABEL = new String( "" );
    public static String TYPE_USERLABEL;
    // Attribute: dlTrafficDelay
    public static final String ATTRNAME_DLTRAFFICDELAY = "dlTrafficDelay";
    /**
     * dlTrafficDelay runs from 6 to 23 inclusive, and ulTrafficDelay below has a different range
     * of 16 to 48.
     */
    public static final Integer MIN_DLTRAFFICDELAY = new Integer( 6 );
    public static final Integer MAX_DLTRAFFICDELAY = new Integer( 23 );
    public static Integer TYPE_DLTRAFFICDELAY;
    // Attribute: reservedBy
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * reservedBy is typed as an array of NalMo references, while rfifPlugInUnitRef below holds a
     * single NalMo.
     */
    public static NalMo[] TYPE_RESERVEDBY;
    // Attribute: productionDate
    public static final String ATTRNAME_PRODUCTIONDATE = "productionDate";
    public static final Integer MINLEN_PRODUCTIONDATE = new Integer( 0 );
    public static final Integer MAXLEN_PRODUCTIONDATE = new Integer( 8 );
    /**
     * The default is eight characters long, exactly MAXLEN_PRODUCTIONDATE, so it fits the 0 to 8
     * length bound.
     */
    public static final String DEFAULT_PRODUCTIONDATE = new String( "00000000" );
    public static String TYPE_PRODUCTIONDATE;
    // Attribute: rfifPlugInUnitRef
    public static final String ATTRNAME_RFIFPLUGINUNITREF = "rfifPlugInUnitRef";
    /**
     * This single reference is one of the five mandatory attributes.
     */
    public static NalMo TYPE_RFIFPLUGINUNITREF;
    // Attribute: serialNumber
    public static final String ATTRNAME_SERIALNUMBER = "serialNumber";
    public static final Integer MINLEN_SERIALNUMBER = new Integer( 0 );
    public static final Integer MAXLEN_SERIALNUMBER = new Integer( 13 );
    public static final String DEFAULT_SERIALNUMBER = new String( "" );
    public static String TYPE_SERIALNUMBER;
    // Attribute: productRevision
    public static final String ATTRNAME_PRODUCTREVISION = "productRevision";
    public static final Integer MINLEN_PRODUCTREVISION = new Integer( 0 );
    public static final Integer MAXLEN_PRODUCTREVISION = new Integer( 7 );
    public static final String DEFAULT_PRODUCTREVISION = new String( "" );
    public static String TYPE_PRODUCTREVISION;
    // Attribute: ulTrafficDelay
    public static final String ATTRNAME_ULTRAFFICDELAY = "ulTrafficDelay";
    /**
     * The inclusive range 16 through 48 gives 33 allowed values. The attribute is mandatory and
     * has no default.
     */
    public static final Integer MIN_ULTRAFFICDELAY = new Integer( 16 );
    public static final Integer MAX_ULTRAFFICDELAY = new Integer( 48 );
    public static Integer TYPE_ULTRAFFICDELAY;

    /**
     * The five mandatory attributes are the four delay attributes and rfifPlugInUnitRef. None of
     * them has a DEFAULT_ constant, while every optional attribute with a default is left out of
     * this list.
     */
    public static final String[] ATTRLIST_MANDATORY =
                                                    {
                                                    ATTRNAME_ULCLOCKDELAY,
                                                    ATTRNAME_DLCLOCKDELAY,
                                                    ATTRNAME_DLTRAFFICDELAY,
                                                    ATTRNAME_RFIFPLUGINUNITREF, ATTRNAME_ULTRAFFICDELAY
                                                    };

    /** To check if a specific MO attribute is a mandatory MO member. */
    public static boolean isMandatory( String attributeName )
    {
        boolean result = false;
        // Tracing the loop: for "ulClockDelay" it matches index 0 and breaks early, returning
        // true. For "userLabel" it checks all five entries and returns false.
        for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
            // equals is called on the list entry, which is never null, so a null attributeName
            // returns false without an exception. "ULCLOCKDELAY" also returns false because
            // matching is case-sensitive.
            if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
                result = true;
                break;
            }
        }
        return result;
    }
}
