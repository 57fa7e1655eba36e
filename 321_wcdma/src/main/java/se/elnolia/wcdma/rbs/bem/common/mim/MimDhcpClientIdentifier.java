/*
 * Names the DhcpClientIdentifier structure and gives the names and defaults of its two members,
 * each with a TYPE_ holder. isMandatory checks a name against an empty mandatory list, so it
 * always returns false.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimDhcpClientIdentifier {
    ////////////////////////////////////////////////////////////////////////////
    // Structures name
    ////////////////////////////////////////////////////////////////////////////
    public final static String STRUCTNAME = new String("DhcpClientIdentifier");

    public final static String MEMBERNAME_CLIENTIDENTIFIER = "clientIdentifier";
    public final static String DEFAULT_CLIENTIDENTIFIER = new String( "");
    /**
     * TYPE_ fields are non-final and have no initializer, so they stay null until some code
     * assigns them.
     */
    public static String TYPE_CLIENTIDENTIFIER;

    public final static String MEMBERNAME_CLIENTIDENTIFIERTYPE = "clientIdentifierType";
    public final static Integer DEFAULT_CLIENTIDENTIFIERTYPE = new Integer( 0);
    public static Integer TYPE_CLIENTIDENTIFIERTYPE;

    
    public final static String[] ATTRLIST_MANDATORY = { };

    public static boolean isMandatory( String attrName)
    {
        boolean result = false;

        for( int i = 0; i < MimDhcpClientIdentifier.ATTRLIST_MANDATORY.length; i++) {
            if( MimDhcpClientIdentifier.ATTRLIST_MANDATORY[ i].equals( attrName)) {
                result = true;
                break;
            }
        }

        return result;
    }
}
