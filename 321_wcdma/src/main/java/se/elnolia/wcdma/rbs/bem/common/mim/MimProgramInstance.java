/*
 * Names the ProgramInstance structure and its three Integer members, distribution, restartGroup
 * and instanceId, each defaulting to 0 with no declared range. isMandatory scans an empty list, so
 * it reports false for every member name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimProgramInstance {
    public static final String STRUCTNAME = new String("ProgramInstance");

    public static final String MEMBERNAME_DISTRIBUTION = "distribution";

    public static final Integer DEFAULT_DISTRIBUTION = new Integer(0);

    /**
     * Not final and null at start, so code reading it sees null until something assigns it; the
     * same holds for the other TYPE_ fields.
     */
    public static Integer TYPE_DISTRIBUTION = null;

    public static final String MEMBERNAME_RESTARTGROUP = "restartGroup";

    public static final Integer DEFAULT_RESTARTGROUP = new Integer(0);

    public static Integer TYPE_RESTARTGROUP = null;

    public static final String MEMBERNAME_INSTANCEID = "instanceId";

    public static final Integer DEFAULT_INSTANCEID = new Integer(0);

    public static Integer TYPE_INSTANCEID = null;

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
