package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * <table border="1" width="100%" cellpadding="3" cellspacing="0">
 *   <tr bgcolor="#ccccff">
 *     <td nowrap align="left" valign="top">
 *         MO class that represents an SCTP leg
 *     </td>
 *  </tr>
 *  <tr><td>
 *  </td></tr>
 * </table>
 */

public class MimSctpLeg 
{

    /** 
     * MOI type constant.
     */
    public static final String MOTYPENAME = new String("SctpLeg");


    /**
     * reservedBy is typed NalMo[], so it can hold several references, unlike ipAddressRef and
     * ipRouterRef.
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    public static NalMo [] TYPE_RESERVEDBY = null;

    
    public static final String ATTRNAME_NEXTHOPIPADDRESS = "nextHopIpAddress";
    /**
     * Length bounds are 0 to 128. The default "" has length 0, so it lies within them.
     */
    public static final Integer MINLEN_NEXTHOPIPADDRESS = new Integer(0);
    public static final Integer MAXLEN_NEXTHOPIPADDRESS = new Integer(128);
    public static final String DEFAULT_NEXTHOPIPADDRESS = new String("");
    public static String TYPE_NEXTHOPIPADDRESS = null;

    
    public static final String ATTRNAME_IPADDRESSREF = "ipAddressRef";
    public static NalMo TYPE_IPADDRESSREF = null;

    
    public static final String ATTRNAME_SCTPLEGID = "SctpLegId";
    public static String TYPE_SCTPLEGID = null;

    
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL = null;

    
    public static final String ATTRNAME_IPROUTERREF = "ipRouterRef";
    public static NalMo TYPE_IPROUTERREF = null;

    

    /**
     * ipAddressRef is the only mandatory attribute here. isMandatory("ipAddressRef") is true,
     * while every other name, including "ipRouterRef", gives false.
     */
    public static final String [] ATTRLIST_MANDATORY = 
        new String []
                     {
                         ATTRNAME_IPADDRESSREF,
                     };


    
    /**
     * Method to check if an attribute is mandatory for this type.
     *
     * @param attributeName String
     * @return boolean true = mandatory, false = not mandatory.
     */
    public static boolean isMandatory(String attributeName)
    {
        boolean found = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
        {
            // A null argument gives false, because equals runs on the entry.
            if (ATTRLIST_MANDATORY[i].equals(attributeName))
            {
                found = true;
                break;
            }
        }

        return found;
    }

    
}
