/*
 * Gives the attribute names of the AccessControlList type plus the names of its two actions,
 * removeEntry and addEntry, and of their parameters. aclEntries is typed as an array of NalStruct
 * and reservedBy as an array of NalMo. isMandatory finds nothing in the empty ATTRLIST_MANDATORY,
 * so it returns false for any name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * mim Constants for MO type AccessControlList
 */
public class MimAccessControlList {

    public static final String MOTYPENAME = new String("AccessControlList");

    //
    // ATTRIBUTE userLabel
    //

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    //
    // ATTRIBUTE reservedBy
    //

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo[] TYPE_RESERVEDBY;

    //
    // ATTRIBUTE aclEntries
    //

    public static final String ATTRNAME_ACLENTRIES = "aclEntries";

    public static NalStruct[] TYPE_ACLENTRIES;

    //
    // ATTRIBUTE AccessControlListId
    //

    public static final String ATTRNAME_ACCESSCONTROLLISTID = "AccessControlListId";

    public static String TYPE_ACCESSCONTROLLISTID;

    //
    // ACTION removeEntry
    //

    public static final String ACTIONNAME_REMOVEENTRY = "removeEntry";

    /**
     * removeEntry takes a single parameter, named index.
     */
    public static final String ACTIONPARAMNAME_REMOVEENTRY_INDEX = "index";

    //
    // ACTION addEntry
    //

    public static final String ACTIONNAME_ADDENTRY = "addEntry";

    /**
     * addEntry takes entry and index; its index constant has the same text as removeEntry's, so
     * either constant matches a parameter named "index".
     */
    public static final String ACTIONPARAMNAME_ADDENTRY_ENTRY = "entry";

    public static final String ACTIONPARAMNAME_ADDENTRY_INDEX = "index";

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * Returns if an attribute is mandatory.
     */
    public static boolean isMandatory(String attrName) {
        // Returned unchanged, because the empty list gives the loop nothing to test.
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
