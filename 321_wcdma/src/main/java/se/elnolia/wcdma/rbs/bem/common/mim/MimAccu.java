/*
 * Holds names, length limits and defaults for the attributes of the Accu type, among them three
 * LED attributes, product identity strings and a deviceRef typed as a single NalMo. Most string
 * attributes pair MINLEN 0 with a MAXLEN and an empty DEFAULT, so those defaults fit their limits.
 * No attribute is mandatory, so isMandatory returns false for any name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * mim Constants for MO type Accu
 */
public class MimAccu {

    public static final String MOTYPENAME = new String("Accu");

    //
    // ATTRIBUTE greenLed
    //

    public static final String ATTRNAME_GREENLED = "greenLed";

    /**
     * greenLed, yellowLed and redLed each have only an Integer TYPE, with no range or default
     * declared.
     */
    public static Integer TYPE_GREENLED;

    //
    // ATTRIBUTE productName
    //

    public static final String ATTRNAME_PRODUCTNAME = "productName";

    public static final Integer MINLEN_PRODUCTNAME = new Integer(0);

    /**
     * productName allows at most 12 characters, so a 13-character name exceeds MAXLEN_PRODUCTNAME.
     */
    public static final Integer MAXLEN_PRODUCTNAME = new Integer(12);

    public static final String DEFAULT_PRODUCTNAME = new String("");

    public static String TYPE_PRODUCTNAME;

    //
    // ATTRIBUTE AccuId
    //

    public static final String ATTRNAME_ACCUID = "AccuId";

    public static String TYPE_ACCUID;

    //
    // ATTRIBUTE yellowLed
    //

    public static final String ATTRNAME_YELLOWLED = "yellowLed";

    public static Integer TYPE_YELLOWLED;

    //
    // ATTRIBUTE alarmStatus
    //

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS;

    //
    // ATTRIBUTE productNumber
    //

    public static final String ATTRNAME_PRODUCTNUMBER = "productNumber";

    public static final Integer MINLEN_PRODUCTNUMBER = new Integer(0);

    /**
     * productNumber allows up to 24 characters, twice the limit on productName.
     */
    public static final Integer MAXLEN_PRODUCTNUMBER = new Integer(24);

    public static final String DEFAULT_PRODUCTNUMBER = new String("");

    public static String TYPE_PRODUCTNUMBER;

    //
    // ATTRIBUTE productType
    //

    public static final String ATTRNAME_PRODUCTTYPE = "productType";

    /**
     * productType has a DEFAULT but no MINLEN or MAXLEN, unlike the other product strings.
     */
    public static final String DEFAULT_PRODUCTTYPE = new String("HW");

    public static String TYPE_PRODUCTTYPE;

    //
    // ATTRIBUTE userLabel
    //

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    //
    // ATTRIBUTE productionDate
    //

    public static final String ATTRNAME_PRODUCTIONDATE = "productionDate";

    public static final Integer MINLEN_PRODUCTIONDATE = new Integer(0);

    public static final Integer MAXLEN_PRODUCTIONDATE = new Integer(8);

    /**
     * Unlike most defaults here this one is not empty; its 8 characters equal
     * MAXLEN_PRODUCTIONDATE, so it fills the allowed length exactly.
     */
    public static final String DEFAULT_PRODUCTIONDATE = new String("00000000");

    public static String TYPE_PRODUCTIONDATE;

    //
    // ATTRIBUTE serialNumber
    //

    public static final String ATTRNAME_SERIALNUMBER = "serialNumber";

    public static final Integer MINLEN_SERIALNUMBER = new Integer(0);

    /**
     * serialNumber allows up to 13 characters and productRevision up to 7; both default to the
     * empty string.
     */
    public static final Integer MAXLEN_SERIALNUMBER = new Integer(13);

    public static final String DEFAULT_SERIALNUMBER = new String("");

    public static String TYPE_SERIALNUMBER;

    //
    // ATTRIBUTE productRevision
    //

    public static final String ATTRNAME_PRODUCTREVISION = "productRevision";

    public static final Integer MINLEN_PRODUCTREVISION = new Integer(0);

    public static final Integer MAXLEN_PRODUCTREVISION = new Integer(7);

    public static final String DEFAULT_PRODUCTREVISION = new String("");

    public static String TYPE_PRODUCTREVISION;

    //
    // ATTRIBUTE redLed
    //

    public static final String ATTRNAME_REDLED = "redLed";

    public static Integer TYPE_REDLED;

    //
    // ATTRIBUTE deviceRef
    //

    public static final String ATTRNAME_DEVICEREF = "deviceRef";

    /**
     * deviceRef is one NalMo, not an array.
     */
    public static NalMo TYPE_DEVICEREF;

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Returns if an attribute is mandatory.
     */
    public static boolean isMandatory(String attrName) {
        // Stays false because the empty list gives the loop nothing to match.
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isMandatory = true;
                break;
            }
        }
        return isMandatory;
    }

}
