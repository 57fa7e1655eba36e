/*
 * Holds the attribute names, userLabel limits and type slots for the "Tls" object type, and
 * answers whether an attribute is mandatory by searching ATTRLIST_MANDATORY. The TYPE_ fields are
 * not final and start as null.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimTls {

    public static final String   MOTYPENAME           = new String( "Tls" );
    public static final String   ATTRNAME_ENABLEDCIPHER = "enabledCipher";
    public static NalStruct[]    TYPE_ENABLEDCIPHER;
    public static final String   ATTRNAME_CIPHERFILTER = "cipherFilter";
    public static String         TYPE_CIPHERFILTER;
    public static final String   ATTRNAME_SUPPORTEDCIPHER = "supportedCipher";
    public static NalStruct[]    TYPE_SUPPORTEDCIPHER;
    public static final String   ATTRNAME_TLSID       = "TlsId";
    public static String         TYPE_TLSID;
    public static final String   ATTRNAME_USERLABEL   = "userLabel";
    /**
     * Together with MAXLEN_USERLABEL, this gives the allowed userLabel length range of 0 to 128.
     */
    public static final Integer  MINLEN_USERLABEL     = new Integer( 0 );
    public static final Integer  MAXLEN_USERLABEL     = new Integer( 128 );
    public static final String   DEFAULT_USERLABEL    = new String( "" );
    public static String         TYPE_USERLABEL;
    /**
     * The list is empty, so isMandatory returns false for every name.
     */
    public static final String[] ATTRLIST_MANDATORY       = new String[] {};

    public static boolean isMandatory(final String attributeName) {
        boolean mandatory = false;
        for (int i = 0; i < MimTls.ATTRLIST_MANDATORY.length; i++) {
            // equals is called on the list entry, so a null attributeName yields false instead of
            // throwing.
            if (MimTls.ATTRLIST_MANDATORY[i].equals( attributeName )) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}
