/*
 * Names the DscpMap structure and its two members, dscp and queue, each with an Integer field left
 * null; the mandatory list is empty, so isMandatory returns false for any name, null included.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimDscpMap {
    public static final String STRUCTNAME = new String("DscpMap");

    public static final String MEMBERNAME_DSCP = "dscp";
    public static Integer TYPE_DSCP;

    public static final String MEMBERNAME_QUEUE = "queue";
    public static Integer TYPE_QUEUE;

    public static final String[] ATTRLIST_MANDATORY = {};

    public static boolean isMandatory(final String attrName) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
