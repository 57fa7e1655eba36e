/*
 * Describes the Sector managed object as constants: attribute keys, value or length bounds,
 * defaults, type markers, and the names of its two actions with their parameter keys. Attributes
 * with a MIN_/MAX_ pair, such as latitude, bound the value itself. Those with MINLEN_/MAXLEN_,
 * such as beamDirection, bound a String's length. Every default shown lies within its own bounds.
 * isMandatory answers from an empty list, so no attribute is mandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimSector {

    //
    // MO TYPE NAME
    //
    public static final String MOTYPENAME = new String("Sector");

    //
    // ATTRIBUTES
    //
    //
    // ATTRIBUTE - beamDirection
    //
    public static final String ATTRNAME_BEAMDIRECTION = "beamDirection";
    /**
     * Minimum and maximum length are both 3, so only three-character values fit; the default "000"
     * has length 3.
     */
    public static final Integer MINLEN_BEAMDIRECTION = new Integer(3);
    public static final Integer MAXLEN_BEAMDIRECTION = new Integer(3);
    public static final String DEFAULT_BEAMDIRECTION = new String("000");
    public static String TYPE_BEAMDIRECTION;

    //
    // ATTRIBUTE - latitude
    //
    public static final String ATTRNAME_LATITUDE = "latitude";
    /**
     * 8388607 is 2^23 − 1, so latitude runs from 0 up to that value, with default 0.
     */
    public static final Integer MIN_LATITUDE = new Integer(0);
    public static final Integer MAX_LATITUDE = new Integer(8388607);
    public static final Integer DEFAULT_LATITUDE = new Integer(0);
    public static Integer TYPE_LATITUDE;

    //
    // ATTRIBUTE - longitude
    //
    public static final String ATTRNAME_LONGITUDE = "longitude";
    /**
     * From -8388608 to 8388607, which is -2^23 to 2^23 − 1, so longitude, unlike latitude, admits
     * negative values.
     */
    public static final Integer MIN_LONGITUDE = new Integer(-8388608);
    public static final Integer MAX_LONGITUDE = new Integer(8388607);
    public static final Integer DEFAULT_LONGITUDE = new Integer(0);
    public static Integer TYPE_LONGITUDE;

    //
    // ATTRIBUTE - numberOfSectorAntennas
    //
    public static final String ATTRNAME_NUMBEROFSECTORANTENNAS = "numberOfSectorAntennas";
    /**
     * Only 1 or 2 are allowed, with default 1.
     */
    public static final Integer MIN_NUMBEROFSECTORANTENNAS = new Integer(1);
    public static final Integer MAX_NUMBEROFSECTORANTENNAS = new Integer(2);
    public static final Integer DEFAULT_NUMBEROFSECTORANTENNAS = new Integer(1);
    public static Integer TYPE_NUMBEROFSECTORANTENNAS;

    //
    // ATTRIBUTE - proceduralStatus
    //
    public static final String ATTRNAME_PROCEDURALSTATUS = "proceduralStatus";
    public static Integer TYPE_PROCEDURALSTATUS;

    //
    // ATTRIBUTE - radioBuildingBlock
    //
    public static final String ATTRNAME_RADIOBUILDINGBLOCK = "radioBuildingBlock";
    /**
     * Has a default of 0 but no MIN_/MAX_ pair; lineRate and latHemisphere follow the same
     * pattern.
     */
    public static final Integer DEFAULT_RADIOBUILDINGBLOCK = new Integer(0);
    public static Integer TYPE_RADIOBUILDINGBLOCK;

    //
    // ATTRIBUTE - lineRate
    //
    public static final String ATTRNAME_LINERATE = "lineRate";
    public static final Integer DEFAULT_LINERATE = new Integer(0);
    public static Integer TYPE_LINERATE;

    //
    // ATTRIBUTE - sectorAntennasRef
    //
    public static final String ATTRNAME_SECTORANTENNASREF = "sectorAntennasRef";
    public static NalMo[] TYPE_SECTORANTENNASREF;

    //
    // ATTRIBUTE - band
    //
    public static final String ATTRNAME_BAND = "band";
    /**
     * Range 0 to 100, default 0. The same key string is reused as an initSector parameter name.
     */
    public static final Integer MIN_BAND = new Integer(0);
    public static final Integer MAX_BAND = new Integer(100);
    public static final Integer DEFAULT_BAND = new Integer(0);
    public static Integer TYPE_BAND;

    //
    // ATTRIBUTE - height
    //
    public static final String ATTRNAME_HEIGHT = "height";
    /**
     * Length 0 to 6 characters, so the empty default is valid.
     */
    public static final Integer MINLEN_HEIGHT = new Integer(0);
    public static final Integer MAXLEN_HEIGHT = new Integer(6);
    public static final String DEFAULT_HEIGHT = new String("");
    public static String TYPE_HEIGHT;

    //
    // ATTRIBUTE - alarmStatus
    //
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /**
     * Range 0 to 31, default 0.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer(0);
    public static final Integer MAX_ALARMSTATUS = new Integer(31);
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
    public static Integer TYPE_ALARMSTATUS;

    //
    // ATTRIBUTE - userLabel
    //
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;

    //
    // ATTRIBUTE - reservedBy
    //
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    public static NalMo[] TYPE_RESERVEDBY;

    //
    // ATTRIBUTE - maxInternalUlGainOn
    //
    public static final String ATTRNAME_MAXINTERNALULGAINON = "maxInternalUlGainOn";
    /**
     * new Boolean("false") yields false, because only a case-insensitive "true" parses as true.
     * The object is distinct from Boolean.FALSE, so compare with equals or booleanValue.
     */
    public static final Boolean DEFAULT_MAXINTERNALULGAINON = new Boolean("false");
    public static Boolean TYPE_MAXINTERNALULGAINON;

    //
    // ATTRIBUTE - operationalState
    //
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    //
    // ATTRIBUTE - latHemisphere
    //
    public static final String ATTRNAME_LATHEMISPHERE = "latHemisphere";
    public static final Integer DEFAULT_LATHEMISPHERE = new Integer(0);
    public static Integer TYPE_LATHEMISPHERE;

    //
    // ATTRIBUTE - tmaDeviceRef
    //
    public static final String ATTRNAME_TMADEVICEREF = "tmaDeviceRef";
    public static NalMo[] TYPE_TMADEVICEREF;

    //
    // ATTRIBUTE - sectorGroup
    //
    public static final String ATTRNAME_SECTORGROUP = "sectorGroup";
    /**
     * Unlike other bounds, MIN_ and MAX_ here are arrays. Read index by index, they give two
     * ranges: -1 to -1 and 1 to 3. So -1, 1, 2 and 3 fit and 0 does not. The default -1 falls in
     * the first range.
     */
    public static final Integer[] MIN_SECTORGROUP = { new Integer(-1), new Integer(1) };
    public static final Integer[] MAX_SECTORGROUP = { new Integer(-1), new Integer(3) };
    public static final Integer DEFAULT_SECTORGROUP = new Integer(-1);
    public static Integer TYPE_SECTORGROUP;

    //
    // ATTRIBUTE - retDevicesRef
    //
    public static final String ATTRNAME_RETDEVICESREF = "retDevicesRef";
    public static NalMo[] TYPE_RETDEVICESREF;

    //
    // ATTRIBUTE - SectorId
    //
    public static final String ATTRNAME_SECTORID = "SectorId";
    public static String TYPE_SECTORID;

    //
    // ATTRIBUTE - availabilityStatus
    //
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;

    //
    // ATTRIBUTE - numberOfTxBranches
    //
    public static final String ATTRNAME_NUMBEROFTXBRANCHES = "numberOfTxBranches";
    /**
     * Range -1 to 2, with default -1 at the lower end.
     */
    public static final Integer MIN_NUMBEROFTXBRANCHES = new Integer(-1);
    public static final Integer MAX_NUMBEROFTXBRANCHES = new Integer(2);
    public static final Integer DEFAULT_NUMBEROFTXBRANCHES = new Integer(-1);
    public static Integer TYPE_NUMBEROFTXBRANCHES;

    //
    // ATTRIBUTE - geoDatum
    //
    public static final String ATTRNAME_GEODATUM = "geoDatum";
    /**
     * Exactly 5 characters; the default "WGS84" has length 5.
     */
    public static final Integer MINLEN_GEODATUM = new Integer(5);
    public static final Integer MAXLEN_GEODATUM = new Integer(5);
    public static final String DEFAULT_GEODATUM = new String("WGS84");
    public static String TYPE_GEODATUM;

    //
    // ACTIONS
    //
    //
    // ACTION - unInitSector
    //
    public static final String ACTIONNAME_UNINITSECTOR = "unInitSector";

    //
    // ACTION - initSector
    //
    public static final String ACTIONNAME_INITSECTOR = "initSector";
    /**
     * These parameter keys equal ATTRNAME_NUMBEROFTXBRANCHES and ATTRNAME_BAND, so one string
     * names both the attribute and the parameter. unInitSector has no parameter constants.
     */
    public static final String ACTIONPARAMNAME_INITSECTOR_NUMBEROFTXBRANCHES = "numberOfTxBranches";
    public static final String ACTIONPARAMNAME_INITSECTOR_BAND = "band";

    //
    // MANDATORY ATTRIBUTE LIST
    //
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Retrieve the mandatory status of an attribute given its name
     * 
     * @param attrName
     *            The name of an attribute of the MO
     * @return True if named attribute is mandatory, False otherwise
     */
    public static boolean isMandatory(final String attrName) {
        // Returns true only if some entry of ATTRLIST_MANDATORY equals attrName. With the list
        // empty, the result is false for every input.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
