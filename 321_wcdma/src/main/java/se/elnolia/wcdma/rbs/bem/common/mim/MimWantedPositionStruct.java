package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Mim information class
 */
public class MimWantedPositionStruct {

    /**
     * Structure name
     */
    public static final String STRUCTNAME = new String("WantedPositionStruct");

    /**
     * The altitude of the wanted position
     */
    public static final String MEMBERNAME_ALTITUDE = "altitude";

    /**
     * The default value of the altitude attribute
     */
    public static final String DEFAULT_ALTITUDE = new String("");

    /**
     * altitude attribute type
     */
    public static String TYPE_ALTITUDE;

    /**
     * The allowed tolerance of the wanted position
     */
    public static final String MEMBERNAME_TOLERANCE = "tolerance";

    /**
     * The default value of the tolerance attribute
     */
    public static final Integer DEFAULT_TOLERANCE = new Integer(50);

    /**
     * tolerance attribute type
     */
    public static Integer TYPE_TOLERANCE;

    /**
     * The longitude of the wanted position
     */
    public static final String MEMBERNAME_LONGITUDE = "longitude";

    /**
     * The default value of the longitude attribute
     */
    public static final String DEFAULT_LONGITUDE = new String("");

    /**
     * longitude attribute type
     */
    public static String TYPE_LONGITUDE;

    /**
     * The latitude of the wanted position
     */
    public static final String MEMBERNAME_LATITUDE = "latitude";

    /**
     * The default value of the latitude attribute
     */
    public static final String DEFAULT_LATITUDE = new String("");

    /**
     * latitude attribute type
     */
    public static String TYPE_LATITUDE;

    /**
     * The Attributes that are mandatory
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Returns true if the attribute ind is mandatory
     * 
     * @param ind
     *            The attribute name
     * @return Returns true if ind is mandatory
     */
    public static boolean isMandatory(String ind) {
        // Starts false and, with the empty list below, always stays false.
        boolean returnValue = false;
        // ATTRLIST_MANDATORY is empty, so the loop never runs. Every member name returns false,
        // including "tolerance" with default 50 and null.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // Entries are matched case-sensitively against the MEMBERNAME_ constants' values, and
            // a null ind cannot throw.
            if (ATTRLIST_MANDATORY[i].equals(ind)) {
                returnValue = true;
                break;
            }
        }
        // Callers always get false for this struct.
        return returnValue;
    }
}
