/*
 * Describes the Bfu managed-object type: three LED attributes, product identification strings with
 * length bounds and defaults, alarmStatus with a value range, and a single NalMo device reference.
 * Every TYPE_ field starts as null, and the empty mandatory list makes isMandatory return false
 * for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimBfu
{
    // MOType: Bfu
    public static final String MOTYPENAME = new String( "Bfu" );
    // Attribute: greenLed
    public static final String ATTRNAME_GREENLED = "greenLed";
    /**
     * The three LED attributes (green, yellow, red) have only an Integer TYPE_ field, with no
     * bounds and no default.
     */
    public static Integer TYPE_GREENLED;
    // Attribute: productName
    public static final String ATTRNAME_PRODUCTNAME = "productName";
    public static final Integer MINLEN_PRODUCTNAME = new Integer( 0 );
    public static final Integer MAXLEN_PRODUCTNAME = new Integer( 12 );
    public static final String DEFAULT_PRODUCTNAME = new String( "" );
    public static String TYPE_PRODUCTNAME;
    // Attribute: BfuId
    public static final String ATTRNAME_BFUID = "BfuId";
    public static String TYPE_BFUID;
    // Attribute: yellowLed
    public static final String ATTRNAME_YELLOWLED = "yellowLed";
    public static Integer TYPE_YELLOWLED;
    // Attribute: alarmStatus
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    public static final Integer MIN_ALARMSTATUS = new Integer( 0 );
    /**
     * The maximum of 31 is inclusive, so 32 values from 0 upward are allowed. The default is 0.
     */
    public static final Integer MAX_ALARMSTATUS = new Integer( 31 );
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
     * productType is the only product string here with a default but no MINLEN/MAXLEN pair.
     */
    public static final String DEFAULT_PRODUCTTYPE = new String( "HW" );
    public static String TYPE_PRODUCTTYPE;
    // Attribute: userLabel
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer( 0 );
    public static final Integer MAXLEN_USERLABEL = new Integer( 128 );
    public static final String DEFAULT_USERLABEL = new String( "" );
    public static String TYPE_USERLABEL;
    // Attribute: productionDate
    public static final String ATTRNAME_PRODUCTIONDATE = "productionDate";
    public static final Integer MINLEN_PRODUCTIONDATE = new Integer( 0 );
    public static final Integer MAXLEN_PRODUCTIONDATE = new Integer( 8 );
    /**
     * This eight-character default exactly fills MAXLEN_PRODUCTIONDATE, so any longer date string
     * would exceed the bound.
     */
    public static final String DEFAULT_PRODUCTIONDATE = new String( "00000000" );
    public static String TYPE_PRODUCTIONDATE;
    // Attribute: serialNumber
    public static final String ATTRNAME_SERIALNUMBER = "serialNumber";
    public static final Integer MINLEN_SERIALNUMBER = new Integer( 0 );
    public static final Integer MAXLEN_SERIALNUMBER = new Integer( 13 );
    public static final String DEFAULT_SERIALNUMBER = new String( "" );
    public static String TYPE_SERIALNUMBER;
    // Attribute: productRevision
    public static final String ATTRNAME_PRODUCTREVISION = "productRevision";
    public static final Integer MINLEN_PRODUCTREVISION = new Integer( 0 );
    /**
     * The revision bound is 0 to 7 characters inclusive, which is shorter than the 13 allowed for
     * serialNumber and the 24 allowed for productNumber.
     */
    public static final Integer MAXLEN_PRODUCTREVISION = new Integer( 7 );
    public static final String DEFAULT_PRODUCTREVISION = new String( "" );
    public static String TYPE_PRODUCTREVISION;
    // Attribute: redLed
    public static final String ATTRNAME_REDLED = "redLed";
    public static Integer TYPE_REDLED;
    // Attribute: deviceRef
    public static final String ATTRNAME_DEVICEREF = "deviceRef";
    /**
     * deviceRef holds a single NalMo rather than an array, and it is not listed as mandatory.
     */
    public static NalMo TYPE_DEVICEREF;

    /**
     * The list is empty, so even the deviceRef reference is reported as not mandatory.
     */
    public static final String[] ATTRLIST_MANDATORY =
                                                    {
                                                    };

    /** To check if a specific MO attribute is a mandatory MO member. */
    public static boolean isMandatory( String attributeName )
    {
        boolean result = false;
        // The scan compares with equals on each entry and returns on the first hit, and it has no
        // entries to visit here.
        for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
            if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
                result = true;
                break;
            }
        }
        return result;
    }
}
