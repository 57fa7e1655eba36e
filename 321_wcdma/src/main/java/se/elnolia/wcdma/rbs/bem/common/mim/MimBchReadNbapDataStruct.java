/*
 * Names the trChId and bchPower members of BchReadNbapDataStruct, each with an Integer TYPE_ field
 * that starts as null. isMandatory scans an empty list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimBchReadNbapDataStruct
{
    // TYPEDEF: BchReadNbapDataStruct
    public static final String STRUCTNAME = new String( "BchReadNbapDataStruct" );
    public static final String MEMBERNAME_TRCHID = "trChId";
    public static Integer TYPE_TRCHID;
    public static final String MEMBERNAME_BCHPOWER = "bchPower";
    public static Integer TYPE_BCHPOWER;

    /**
     * Empty, so both struct members are optional as far as isMandatory can tell.
     */
    public static final String[] ATTRLIST_MANDATORY =
                                                    {
                                                    };

    /** To check if a specific MO attribute is a mandatory MO member. */
    public static boolean isMandatory( String attributeName )
    {
        boolean result = false;
        for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
            if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
                result = true;
                break;
            }
        }
        return result;
    }
}
