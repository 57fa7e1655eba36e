/*
 * Names the QoSProfileClassA structure and its three Integer members, each with a default but no
 * range. isMandatory scans an empty list and returns false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimQoSProfileClassA {
    public static final String STRUCTNAME = new String("QoSProfileClassA");

    public static final String MEMBERNAME_BOUNDONNODEDELAY = "boundOnNodeDelay";

    /**
     * Class A defaults boundOnNodeDelay to 5000, a third of the 15000 in MimQoSProfileClassB; both
     * probability bounds default to 500000 in each class.
     */
    public static final Integer DEFAULT_BOUNDONNODEDELAY = new Integer(5000);

    public static Integer TYPE_BOUNDONNODEDELAY = null;

    public static final String MEMBERNAME_BOUNDONPROBOFDELAY = "boundOnProbOfDelay";

    public static final Integer DEFAULT_BOUNDONPROBOFDELAY = new Integer(500000);

    public static Integer TYPE_BOUNDONPROBOFDELAY = null;

    public static final String MEMBERNAME_BOUNDONPROBOFLOSS = "boundOnProbOfLoss";

    public static final Integer DEFAULT_BOUNDONPROBOFLOSS = new Integer(500000);

    public static Integer TYPE_BOUNDONPROBOFLOSS = null;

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
