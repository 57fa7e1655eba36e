/*
 * Names the six position members of the BoardTypePositions struct, covering the tu, cmxb and scu
 * kinds for sides A and B, each with a default of 0 and a null-initialized Integer TYPE_ field.
 * isMandatory checks against an empty list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimBoardTypePositions
{
    // TYPEDEF: BoardTypePositions
    public static final String STRUCTNAME = new String( "BoardTypePositions" );
    public static final String MEMBERNAME_TUPOSITIONA = "tuPositionA";
    /**
     * Each position default is a separate new Integer(0) object, so two of them are equal by
     * equals or intValue but not by ==.
     */
    public static final Integer DEFAULT_TUPOSITIONA = new Integer( 0 );
    public static Integer TYPE_TUPOSITIONA;
    public static final String MEMBERNAME_CMXBPOSITIONA = "cmxbPositionA";
    public static final Integer DEFAULT_CMXBPOSITIONA = new Integer( 0 );
    public static Integer TYPE_CMXBPOSITIONA;
    public static final String MEMBERNAME_SCUPOSITIONB = "scuPositionB";
    public static final Integer DEFAULT_SCUPOSITIONB = new Integer( 0 );
    public static Integer TYPE_SCUPOSITIONB;
    public static final String MEMBERNAME_CMXBPOSITIONB = "cmxbPositionB";
    public static final Integer DEFAULT_CMXBPOSITIONB = new Integer( 0 );
    public static Integer TYPE_CMXBPOSITIONB;
    public static final String MEMBERNAME_SCUPOSITIONA = "scuPositionA";
    public static final Integer DEFAULT_SCUPOSITIONA = new Integer( 0 );
    public static Integer TYPE_SCUPOSITIONA;
    public static final String MEMBERNAME_TUPOSITIONB = "tuPositionB";
    public static final Integer DEFAULT_TUPOSITIONB = new Integer( 0 );
    public static Integer TYPE_TUPOSITIONB;

    /**
     * Empty, so every one of the six position members is optional according to isMandatory.
     */
    public static final String[] ATTRLIST_MANDATORY =
                                                    {
                                                    };

    /** To check if a specific MO attribute is a mandatory MO member. */
    public static boolean isMandatory( String attributeName )
    {
        boolean result = false;
        // The scan is linear and case-sensitive, so for example "tupositiona" would not match
        // "tuPositionA" even if the list held it.
        for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
            if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
                result = true;
                break;
            }
        }
        return result;
    }
}
