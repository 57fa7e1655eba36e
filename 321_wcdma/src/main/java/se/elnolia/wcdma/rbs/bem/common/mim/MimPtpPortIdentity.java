/*
 * Names the PtpPortIdentity structure and its two members, an Integer ptpPortNumber and a String
 * clockIdentity, with no defaults or ranges. isMandatory returns false for any name because its
 * list is empty.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPtpPortIdentity {
    public static final String STRUCTNAME = new String("PtpPortIdentity");

    public static final String MEMBERNAME_PTPPORTNUMBER = "ptpPortNumber";

    public static Integer TYPE_PTPPORTNUMBER = null;

    public static final String MEMBERNAME_CLOCKIDENTITY = "clockIdentity";

    public static String TYPE_CLOCKIDENTITY = null;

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
