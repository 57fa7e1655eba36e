/*
 * Describes the BfSubrack managed-object type: string attributes with length bounds and defaults,
 * an id attribute, and subrackPosition, the only attribute named in the mandatory list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimBfSubrack
{
    // MOType: BfSubrack
    public static final String MOTYPENAME = new String( "BfSubrack" );
    // Attribute: userLabel
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer( 0 );
    public static final Integer MAXLEN_USERLABEL = new Integer( 128 );
    public static final String DEFAULT_USERLABEL = new String( "" );
    public static String TYPE_USERLABEL;
    // Attribute: cabinetPosition
    public static final String ATTRNAME_CABINETPOSITION = "cabinetPosition";
    /**
     * cabinetPosition may be empty or at most 2 characters long, and it defaults to the empty
     * string.
     */
    public static final Integer MINLEN_CABINETPOSITION = new Integer( 0 );
    public static final Integer MAXLEN_CABINETPOSITION = new Integer( 2 );
    public static final String DEFAULT_CABINETPOSITION = new String( "" );
    public static String TYPE_CABINETPOSITION;
    // Attribute: BfSubrackId
    public static final String ATTRNAME_BFSUBRACKID = "BfSubrackId";
    public static String TYPE_BFSUBRACKID;
    // Attribute: subrackPosition
    public static final String ATTRNAME_SUBRACKPOSITION = "subrackPosition";
    public static String TYPE_SUBRACKPOSITION;

    /**
     * This list has one entry, so isMandatory returns true only for exactly "subrackPosition".
     */
    public static final String[] ATTRLIST_MANDATORY =
                                                    {
                                                    ATTRNAME_SUBRACKPOSITION
                                                    };

    /** To check if a specific MO attribute is a mandatory MO member. */
    public static boolean isMandatory( String attributeName )
    {
        boolean result = false;
        // Tracing the loop: "subrackPosition" matches at index 0 and returns true.
        // "cabinetPosition" fails the single check and returns false, and so does a null argument,
        // because equals is called on the entry.
        for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
            if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
                result = true;
                break;
            }
        }
        return result;
    }
}
