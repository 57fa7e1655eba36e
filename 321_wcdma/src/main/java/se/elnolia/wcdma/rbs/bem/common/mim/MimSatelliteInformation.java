package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Struct constants for the currently deployed MIM. Contains data for the struct defined in the MIM.
 */
public class MimSatelliteInformation {

    /**
     * Struct Name corresponding to the struct defined in the MIM.
     */
    public static final String STRUCTNAME = new String("SatelliteInformation");

    /**
     * Member name
     */
    public static final String MEMBERNAME_AZIMUTH = "azimuth";

    /**
     * None of the four members has MIN, MAX or DEFAULT constants. Only a name and the declared
     * Integer type are given.
     */
    public static Integer TYPE_AZIMUTH;

    /**
     * Member name
     */
    public static final String MEMBERNAME_SIGNALNOISERATIO = "signalNoiseRatio";

    public static Integer TYPE_SIGNALNOISERATIO;

    /**
     * Member name
     */
    public static final String MEMBERNAME_ELEVATION = "elevation";

    public static Integer TYPE_ELEVATION;

    /**
     * Member name
     */
    public static final String MEMBERNAME_SATELLITE = "satellite";

    public static Integer TYPE_SATELLITE;

    /**
     * List of names of mandatory members.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Is passed member mandatory.
     */
    public static boolean isMandatory(String memberName) {
        // The mandatory list is empty, so this always returns false, including for null.
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The comparison is case-sensitive and uses equals on the list entry, so null does not
            // throw.
            if (ATTRLIST_MANDATORY[i].equals(memberName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
