/*
 * Names the four attributes of the ActiveOtherLMs type; reservedBy, activeLMs and
 * otherLoaderNameContents are each typed as an array of NalMo, and the id as a String. No limits
 * or defaults are declared, and ATTRLIST_MANDATORY is empty, so isMandatory returns false for any
 * name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * mim Constants for MO type ActiveOtherLMs
 */
public class MimActiveOtherLMs {

    public static final String MOTYPENAME = new String("ActiveOtherLMs");

    //
    // ATTRIBUTE reservedBy
    //

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo[] TYPE_RESERVEDBY;

    //
    // ATTRIBUTE activeLMs
    //

    public static final String ATTRNAME_ACTIVELMS = "activeLMs";

    /**
     * Array-typed, so one activeLMs value holds several NalMo references rather than one.
     */
    public static NalMo[] TYPE_ACTIVELMS;

    //
    // ATTRIBUTE otherLoaderNameContents
    //

    public static final String ATTRNAME_OTHERLOADERNAMECONTENTS = "otherLoaderNameContents";

    public static NalMo[] TYPE_OTHERLOADERNAMECONTENTS;

    //
    // ATTRIBUTE ActiveOtherLMsId
    //

    public static final String ATTRNAME_ACTIVEOTHERLMSID = "ActiveOtherLMsId";

    public static String TYPE_ACTIVEOTHERLMSID;

    /**
     * Empty array, so the loop in isMandatory never runs.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Returns if an attribute is mandatory.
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
