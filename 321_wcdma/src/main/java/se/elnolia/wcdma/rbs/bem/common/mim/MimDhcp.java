package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the Dhcp managed object type. The dhcpServerAddresses attribute is a String array,
 * and two actions are named for adding and removing server addresses.
 */
public class MimDhcp {

	// MOType
	final public static String MOTYPENAME = new String("Dhcp");

	/*
	 *  userLabel
	 */
	final public static String ATTRNAME_USERLABEL = "userLabel";

	final public static Integer MINLEN_USERLABEL = new Integer( 0 );
	
	final public static Integer MAXLEN_USERLABEL = new Integer( 128 );
	
	final public static String DEFAULT_USERLABEL = new String( "" );

	/** Type of attribute userlabel */
	public static String TYPE_USERLABEL; 

	/*
	 *  dhcpServerAddresses
	 */
	final public static String ATTRNAME_DHCPSERVERADDRESSES = "dhcpServerAddresses";

	
	/** Type of attribute dhcpserveraddresses */
	public static String[] TYPE_DHCPSERVERADDRESSES; 

	/*
	 *  DhcpId
	 */
	final public static String ATTRNAME_DHCPID = "DhcpId";

	
	/** Type of attribute dhcpid */
	public static String TYPE_DHCPID; 

	/**
	 * Name of action addDhcpServerAddress
	 */
	final public static String ACTIONNAME_ADDDHCPSERVERADDRESS = "addDhcpServerAddress";

	
	final public static String ACTIONPARAMNAME_ADDDHCPSERVERADDRESS_IPADDRESSARRAY = "ipAddressArray";

	/**
	 * Name of action removeDhcpServerAddress
	 */
	final public static String ACTIONNAME_REMOVEDHCPSERVERADDRESS = "removeDhcpServerAddress";

	
	/**
	 * Both actions use the parameter name "ipAddressArray", so a value keyed by either constant is
	 * found under the other.
	 */
	final public static String ACTIONPARAMNAME_REMOVEDHCPSERVERADDRESS_IPADDRESSARRAY = "ipAddressArray";


	/**
	 * Array containing all mandatory attributes.
	 */
	final public static String[] ATTRLIST_MANDATORY = {
                                                 };

	/**
	 * Method to determine if an attribute is mandatory.
	 */
	public static boolean isMandatory( String attrName ) {
		// The mandatory list is empty, so this always returns false.
		boolean found = false;
		for( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
			if( ATTRLIST_MANDATORY[i].equals( attrName ) ) {
				found = true;
				break;
			}
		}
       return found;
	}


}
