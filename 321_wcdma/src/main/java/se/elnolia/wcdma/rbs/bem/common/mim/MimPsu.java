/*
 * Holds the attribute names, string length limits, defaults and value types of the Psu
 * managed-object type, plus an isMandatory lookup. Product fields such as productName,
 * productNumber, serialNumber, productRevision and productionDate each pair a MINLEN and MAXLEN
 * with a default, while the three LED attributes and deviceRef declare only a type.
 * ATTRLIST_MANDATORY is empty, so isMandatory answers false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimPsu {
    public static final String MOTYPENAME = new String("Psu");

    public static final String ATTRNAME_GREENLED = "greenLed";

    /**
     * greenLed, yellowLed and redLed are typed Integer with no default or range declared here.
     */
    public static Integer TYPE_GREENLED = null;

    public static final String ATTRNAME_PRODUCTNAME = "productName";

    public static final Integer MINLEN_PRODUCTNAME = new Integer(0);

    /**
     * productName may be 0 to 12 characters long; its empty default has length 0, at the lower
     * limit.
     */
    public static final Integer MAXLEN_PRODUCTNAME = new Integer(12);

    public static final String DEFAULT_PRODUCTNAME = new String("");

    public static String TYPE_PRODUCTNAME = null;

    public static final String ATTRNAME_YELLOWLED = "yellowLed";

    public static Integer TYPE_YELLOWLED = null;

    public static final String ATTRNAME_PSUID = "PsuId";

    public static String TYPE_PSUID = null;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS = null;

    public static final String ATTRNAME_PRODUCTNUMBER = "productNumber";

    public static final Integer MINLEN_PRODUCTNUMBER = new Integer(0);

    public static final Integer MAXLEN_PRODUCTNUMBER = new Integer(24);

    public static final String DEFAULT_PRODUCTNUMBER = new String("");

    public static String TYPE_PRODUCTNUMBER = null;

    public static final String ATTRNAME_PRODUCTTYPE = "productType";

    /**
     * productType defaults to HW but, unlike the other String attributes, has no MINLEN or MAXLEN
     * constants.
     */
    public static final String DEFAULT_PRODUCTTYPE = new String("HW");

    public static String TYPE_PRODUCTTYPE = null;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_PRODUCTIONDATE = "productionDate";

    public static final Integer MINLEN_PRODUCTIONDATE = new Integer(0);

    public static final Integer MAXLEN_PRODUCTIONDATE = new Integer(8);

    /**
     * This default has eight characters, exactly MAXLEN_PRODUCTIONDATE, so it sits at the upper
     * limit rather than at the empty lower one that the other String defaults use.
     */
    public static final String DEFAULT_PRODUCTIONDATE = new String("00000000");

    public static String TYPE_PRODUCTIONDATE = null;

    public static final String ATTRNAME_SERIALNUMBER = "serialNumber";

    public static final Integer MINLEN_SERIALNUMBER = new Integer(0);

    /**
     * Length limits differ per field: productNumber 24, serialNumber 13, productRevision 7 and
     * userLabel 128.
     */
    public static final Integer MAXLEN_SERIALNUMBER = new Integer(13);

    public static final String DEFAULT_SERIALNUMBER = new String("");

    public static String TYPE_SERIALNUMBER = null;

    public static final String ATTRNAME_PRODUCTREVISION = "productRevision";

    public static final Integer MINLEN_PRODUCTREVISION = new Integer(0);

    public static final Integer MAXLEN_PRODUCTREVISION = new Integer(7);

    public static final String DEFAULT_PRODUCTREVISION = new String("");

    public static String TYPE_PRODUCTREVISION = null;

    public static final String ATTRNAME_REDLED = "redLed";

    public static Integer TYPE_REDLED = null;

    public static final String ATTRNAME_DEVICEREF = "deviceRef";

    /**
     * deviceRef holds one NalMo, not an array.
     */
    public static NalMo TYPE_DEVICEREF = null;

    public static final String[] ATTRLIST_MANDATORY = { };

    public static boolean isMandatory(String attrName) {
        boolean retVal = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retVal = true;
                break;
            }

        return retVal;
    }

}
