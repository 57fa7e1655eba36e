/*
 * Names the two members of the BbPowerStruct struct, each with an Integer TYPE_ field that holds
 * null until assigned. isMandatory checks names against the empty mandatory list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimBbPowerStruct
{
    // TYPEDEF: BbPowerStruct
    public static final String STRUCTNAME = new String( "BbPowerStruct" );
    public static final String MEMBERNAME_BBPOWERBRANCHA = "bbPowerBranchA";
    public static Integer TYPE_BBPOWERBRANCHA;
    public static final String MEMBERNAME_BBPOWERBRANCHB = "bbPowerBranchB";
    public static Integer TYPE_BBPOWERBRANCHB;

    /**
     * The list is empty, so no member of this struct counts as mandatory.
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
