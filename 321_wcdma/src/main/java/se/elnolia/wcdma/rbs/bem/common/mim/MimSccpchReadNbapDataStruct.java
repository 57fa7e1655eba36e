/*
 * Holds the string keys and type markers for the ten members of the SccpchReadNbapDataStruct
 * struct, all typed as Integer, and answers whether a member is mandatory. Each MEMBERNAME_
 * constant is the key for one member, and its TYPE_ partner has no initializer, so it stays null
 * unless assigned and conveys only its declared type.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimSccpchReadNbapDataStruct {

    //
    // STRUCT NAME
    //
    public static final String STRUCTNAME = new String("SccpchReadNbapDataStruct");

    //
    // STRUCT MEMBERS
    //
    public static final String MEMBERNAME_MULTIPLEXINGPOS = "multiplexingPos";
    /**
     * Public, static and not final, so any code can reassign this marker, and the new value is
     * seen by every user of the class.
     */
    public static Integer TYPE_MULTIPLEXINGPOS;

    public static final String MEMBERNAME_SCCPCHSLOTFORMAT = "sccpchSlotFormat";
    public static Integer TYPE_SCCPCHSLOTFORMAT;

    public static final String MEMBERNAME_TFCIPOWEROFFSET = "tfciPowerOffset";
    public static Integer TYPE_TFCIPOWEROFFSET;

    public static final String MEMBERNAME_PILOTBITSPOWEROFFSET = "pilotBitsPowerOffset";
    public static Integer TYPE_PILOTBITSPOWEROFFSET;

    public static final String MEMBERNAME_DLCHANNELISATIONCODENO = "dlChannelisationCodeNo";
    public static Integer TYPE_DLCHANNELISATIONCODENO;

    public static final String MEMBERNAME_TFCIPRESENCE = "tfciPresence";
    public static Integer TYPE_TFCIPRESENCE;

    public static final String MEMBERNAME_DLSCRAMBLINGCODE = "dlScramblingCode";
    public static Integer TYPE_DLSCRAMBLINGCODE;

    public static final String MEMBERNAME_SCCPCHFRAMEOFFSET = "sccpchFrameOffset";
    public static Integer TYPE_SCCPCHFRAMEOFFSET;

    public static final String MEMBERNAME_PHCHID = "phChId";
    public static Integer TYPE_PHCHID;

    public static final String MEMBERNAME_SCCPCHOFFSET = "sccpchOffset";
    public static Integer TYPE_SCCPCHOFFSET;

    //
    // MANDATORY ATTRIBUTE LIST
    //
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Retrieve the mandatory status of a struct member given its name
     * 
     * @param memberName
     *            The name of a member of the struct
     * @return True if named member is mandatory, False otherwise
     */
    public static boolean isMandatory(final String memberName) {
        // ATTRLIST_MANDATORY is empty, so the loop never runs and false comes back for every name,
        // null included.
        boolean result = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry rather than on memberName, so a null argument
            // yields false instead of an exception if entries are ever added.
            if (ATTRLIST_MANDATORY[i].equals(memberName)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
