/*
 * Lists the AdminProductData struct name and the member names productName, productionDate,
 * productInfo, productRevision and productNumber. Only productionDate and productInfo get
 * empty-string defaults. The TYPE_ fields are null and non-final, and each one fixes only a Java
 * type.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimAdminProductData {

    public static final String STRUCTNAME = new String("AdminProductData");

    public static final String MEMBERNAME_PRODUCTNAME = "productName";

    public static String TYPE_PRODUCTNAME = null;

    public static final String MEMBERNAME_PRODUCTIONDATE = "productionDate";

    public static final String DEFAULT_PRODUCTIONDATE = new String("");

    public static String TYPE_PRODUCTIONDATE = null;

    public static final String MEMBERNAME_PRODUCTINFO = "productInfo";

    public static final String DEFAULT_PRODUCTINFO = new String("");

    public static String TYPE_PRODUCTINFO = null;

    public static final String MEMBERNAME_PRODUCTREVISION = "productRevision";

    public static String TYPE_PRODUCTREVISION = null;

    public static final String MEMBERNAME_PRODUCTNUMBER = "productNumber";

    public static String TYPE_PRODUCTNUMBER = null;

    public static final String[] ATTRLIST_MANDATORY = { };

    /**
     * Always returns false because ATTRLIST_MANDATORY is empty. A non-empty list would be searched
     * in order with a case-sensitive equals, stopping at the first match.
     */
    public static boolean isMandatory( String attrName ) {
        boolean bReturn = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if ( ATTRLIST_MANDATORY[i].equals( attrName ) ) {
                bReturn = true;
                break;
            }
        }
        return bReturn;
    }



}
