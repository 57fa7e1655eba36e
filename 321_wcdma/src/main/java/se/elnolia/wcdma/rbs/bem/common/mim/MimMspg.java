/*
 * Names the Mspg managed-object type, its attributes with their defaults, and the manualMspSwitch
 * action as constants. Reference attributes such as primarySection, selectedPort, selectedBoard
 * and the two os155Spi ids are typed as NalMo, flags as Boolean, and switchMode and the states as
 * Integer. ATTRLIST_MANDATORY here names two attributes, so unlike the empty lists in MimMich or
 * MimNcli, isMandatory can return true.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimMspg {

    public static final String MOTYPENAME = new String("Mspg");

    public static final String ATTRNAME_RDISECONDARYSF = "rdiSecondarySf";

    /**
     * new Boolean parses the string ignoring case, so this holds true; being a distinct object, it
     * should be compared with equals or booleanValue rather than ==.
     */
    public static final Boolean DEFAULT_RDISECONDARYSF = new Boolean("true");

    public static Boolean TYPE_RDISECONDARYSF;

    public static final String ATTRNAME_PRIMARYSECTION = "primarySection";

    public static NalMo TYPE_PRIMARYSECTION;

    public static final String ATTRNAME_SWITCHMODE = "switchMode";

    /**
     * switchMode has a default of 0 but no MIN or MAX constant, so no range is defined for it
     * here.
     */
    public static final Integer DEFAULT_SWITCHMODE = new Integer(0);

    public static Integer TYPE_SWITCHMODE;

    public static final String ATTRNAME_MSPGID = "MspgId";

    public static String TYPE_MSPGID;

    public static final String ATTRNAME_SELECTEDPORT = "selectedPort";

    public static NalMo TYPE_SELECTEDPORT;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_OS155SPISTANDBYID = "os155SpiStandbyId";

    public static NalMo TYPE_OS155SPISTANDBYID;

    public static final String ATTRNAME_LOCKOUT = "lockout";

    public static final Boolean DEFAULT_LOCKOUT = new Boolean("false");

    public static Boolean TYPE_LOCKOUT;

    public static final String ATTRNAME_SELECTEDBOARD = "selectedBoard";

    public static NalMo TYPE_SELECTEDBOARD;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_OS155SPIWORKINGID = "os155SpiWorkingId";

    public static NalMo TYPE_OS155SPIWORKINGID;

    public static final String ATTRNAME_DEGCAUSEMSP = "degCauseMsp";

    public static final Boolean DEFAULT_DEGCAUSEMSP = new Boolean("false");

    public static Boolean TYPE_DEGCAUSEMSP;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ACTIONNAME_MANUALMSPSWITCH = "manualMspSwitch";

    /**
     * The entries must match ATTRNAME_OS155SPISTANDBYID and ATTRNAME_OS155SPIWORKINGID exactly,
     * because isMandatory compares by equals; renaming one of those constants without updating
     * this list would make that attribute optional.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] { "os155SpiStandbyId", "os155SpiWorkingId" };

    /**
     * Example: "os155SpiWorkingId" matches the second entry and returns true, while
     * "OS155SpiWorkingId" or "userLabel" finds no match and returns false.
     */
    public static boolean isMandatory(String attrName) {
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
