package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the DhcpResultData structure rather than a managed object type, so it uses
 * STRUCTNAME and MEMBERNAME_ constants. All members are Strings except dhcpOptions, which is an
 * Integer array.
 */
public class MimDhcpResultData {

	// Structures
	/**
	 * DhcpResultData
	 */
	final public static String STRUCTNAME = new String("DhcpResultData");

	/*
	 *  clientHwAddress
	 */
	final public static String MEMBERNAME_CLIENTHWADDRESS = "clientHwAddress";

	/** Type of member clienthwaddress */
	public static String TYPE_CLIENTHWADDRESS; 

	/*
	 *  clientIpAddress
	 */
	final public static String MEMBERNAME_CLIENTIPADDRESS = "clientIpAddress";

	/** Type of member clientipaddress */
	public static String TYPE_CLIENTIPADDRESS; 

	/*
	 *  relayAgentIpAddress
	 */
	final public static String MEMBERNAME_RELAYAGENTIPADDRESS = "relayAgentIpAddress";

	/** Type of member relayagentipaddress */
	public static String TYPE_RELAYAGENTIPADDRESS; 

	/*
	 *  yourIpAddress
	 */
	final public static String MEMBERNAME_YOURIPADDRESS = "yourIpAddress";

	/** Type of member youripaddress */
	public static String TYPE_YOURIPADDRESS; 

	/*
	 *  bootFileName
	 */
	final public static String MEMBERNAME_BOOTFILENAME = "bootFileName";

	/** Type of member bootfilename */
	public static String TYPE_BOOTFILENAME; 

	/*
	 *  serverIpAddress
	 */
	final public static String MEMBERNAME_SERVERIPADDRESS = "serverIpAddress";

	/** Type of member serveripaddress */
	public static String TYPE_SERVERIPADDRESS; 

	/*
	 *  interfaceName
	 */
	final public static String MEMBERNAME_INTERFACENAME = "interfaceName";

	/** Type of member interfacename */
	public static String TYPE_INTERFACENAME; 

	/*
	 *  serverHostName
	 */
	final public static String MEMBERNAME_SERVERHOSTNAME = "serverHostName";

	/** Type of member serverhostname */
	public static String TYPE_SERVERHOSTNAME; 

	/*
	 *  dhcpOptions
	 */
	final public static String MEMBERNAME_DHCPOPTIONS = "dhcpOptions";

	/** Type of member dhcpoptions */
	public static Integer[] TYPE_DHCPOPTIONS; 

	/**
	 * Array containing all mandatory members/elements.
	 */
	final public static String[] ATTRLIST_MANDATORY = {
                                                 };

	/**
	 * Method to determine if an attribute is mandatory.
	 */
	public static boolean isMandatory( String attrName ) {
		// Although named for attributes, this checks structure member names. The list is empty, so
		// it returns false for any name, including null.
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
