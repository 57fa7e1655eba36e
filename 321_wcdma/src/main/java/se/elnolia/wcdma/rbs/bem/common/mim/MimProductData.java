/*
 * Names the ProductData structure and its five String members, each with an empty-string default,
 * and offers isMandatory over a member list that is empty here. Members use MEMBERNAME_ rather
 * than ATTRNAME_ constants and have no length limits, unlike the same-named attributes in MimPsu.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimProductData {
    public static final String STRUCTNAME = new String("ProductData");

    public static final String MEMBERNAME_PRODUCTNAME = "productName";

    public static final String DEFAULT_PRODUCTNAME = new String("");

    public static String TYPE_PRODUCTNAME = null;

    public static final String MEMBERNAME_PRODUCTIONDATE = "productionDate";

    public static final String DEFAULT_PRODUCTIONDATE = new String("");

    public static String TYPE_PRODUCTIONDATE = null;

    public static final String MEMBERNAME_SERIALNUMBER = "serialNumber";

    public static final String DEFAULT_SERIALNUMBER = new String("");

    public static String TYPE_SERIALNUMBER = null;

    public static final String MEMBERNAME_PRODUCTREVISION = "productRevision";

    public static final String DEFAULT_PRODUCTREVISION = new String("");

    public static String TYPE_PRODUCTREVISION = null;

    public static final String MEMBERNAME_PRODUCTNUMBER = "productNumber";

    public static final String DEFAULT_PRODUCTNUMBER = new String("");

    public static String TYPE_PRODUCTNUMBER = null;

    public static final String[] ATTRLIST_MANDATORY = { };

    public static boolean isMandatory(String attrName) {
        boolean retVal = false;

        // The array element is the receiver of equals, so a null attrName yields false rather than
        // an exception; the array is empty here, so the answer is always false.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retVal = true;
                break;
            }

        return retVal;
    }

}
