/*
 * Holds the member names of a position structure, the default for each member (WGS84 datum, zero
 * altitude, longitude and latitude), and TYPE_ fields that carry each member's value class.
 * isMandatory checks names against an empty list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPositionStruct {
    /**
     * Compare by equals, since new String makes a distinct object.
     */
    public static final String STRUCTNAME=new String("PositionStruct");
    public static final String MEMBERNAME_GEODATUM="geoDatum";
    public static final String DEFAULT_GEODATUM=new String("WGS84");
    public static String TYPE_GEODATUM;
    public static final String MEMBERNAME_ALTITUDE="altitude";
    public static final Integer DEFAULT_ALTITUDE=new Integer(0);
    public static Integer TYPE_ALTITUDE;
    public static final String MEMBERNAME_LONGITUDE="longitude";
    public static final Integer DEFAULT_LONGITUDE=new Integer(0);
    public static Integer TYPE_LONGITUDE;
    public static final String MEMBERNAME_LATITUDE="latitude";
    public static final Integer DEFAULT_LATITUDE=new Integer(0);
    public static Integer TYPE_LATITUDE;

    /**
     * This list is empty, so isMandatory below returns false for every name, null included.
     */
    public static final String[] ATTRLIST_MANDATORY={

    };

    public static boolean isMandatory(String attributeName) {
        boolean ret = false;
        for(int i=0;i<ATTRLIST_MANDATORY.length;i++) {
            if(ATTRLIST_MANDATORY[i].equals(attributeName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }
}
