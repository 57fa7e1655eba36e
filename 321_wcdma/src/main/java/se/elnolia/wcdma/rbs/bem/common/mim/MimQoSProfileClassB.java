/*
 * Names the QoSProfileClassB structure, with the same three Integer members and member names as
 * MimQoSProfileClassA and no ranges. isMandatory returns false for every name since its list is
 * empty.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimQoSProfileClassB {
    public static final String STRUCTNAME = new String("QoSProfileClassB");

    public static final String MEMBERNAME_BOUNDONNODEDELAY = "boundOnNodeDelay";

    /**
     * Only this default differs from class A: 15000 here against 5000 there, three times as large,
     * while the two probability defaults match at 500000.
     */
    public static final Integer DEFAULT_BOUNDONNODEDELAY = new Integer(15000);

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
