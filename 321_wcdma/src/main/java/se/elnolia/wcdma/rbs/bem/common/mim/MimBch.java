/*
 * Gives the Bch managed-object type name, three attribute names with null-initialized TYPE_
 * fields, and the name of its readNbapData action. An empty mandatory list makes isMandatory
 * return false for every attribute.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimBch
{
    // MOType: Bch
    public static final String MOTYPENAME = new String( "Bch" );
    // Attribute: availabilityStatus
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    // Attribute: BchId
    public static final String ATTRNAME_BCHID = "BchId";
    public static String TYPE_BCHID;
    // Attribute: operationalState
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    // Action: readNbapData
    public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

    /**
     * Empty, so none of availabilityStatus, BchId or operationalState is reported as mandatory.
     */
    public static final String[] ATTRLIST_MANDATORY =
                                                    {
                                                    };

    /** To check if a specific MO attribute is a mandatory MO member. */
    public static boolean isMandatory( String attributeName )
    {
        boolean result = false;
        // This is a linear scan that exits on the first equals match, and it does no work at all
        // when the list is empty.
        for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
            if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
                result = true;
                break;
            }
        }
        return result;
    }
}
