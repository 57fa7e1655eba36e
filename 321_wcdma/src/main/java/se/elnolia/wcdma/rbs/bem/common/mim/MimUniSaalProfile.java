/*
 * Constants for the UniSaalProfile managed-object type. Its profileData attribute is typed as
 * NalStruct, a struct value rather than a scalar.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimUniSaalProfile {

    public static final String MOTYPENAME = new String("UniSaalProfile");

    public static final String ATTRNAME_PROFILEDATA = "profileData";

    public static NalStruct TYPE_PROFILEDATA;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";

    public static NalMo[] TYPE_RESERVEDBY;

    /**
     * The naming attribute is "UniSaalProfileId" with a capital U. MimUniSaalTp uses
     * "uniSaalProfileId" with a lower-case u, and the two strings are not equal under equals.
     */
    public static final String ATTRNAME_UNISAALPROFILEID = "UniSaalProfileId";

    public static String TYPE_UNISAALPROFILEID;

    // Mandatory attributes
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * The list is empty, so every argument, null included, gives false.
     */
    public static boolean isMandatory(String attr) {
        boolean retval = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attr)) {
                retval = true;
                break;
            }
        }
        return retval;
    }
}
