/*
 * Holds the fixed attribute names, bounds and defaults of the IpAccessAutoConfig managed object
 * type, and answers whether an attribute name is required. All members are static, and the TYPE_
 * fields start as null, so only their declared types carry meaning here. isMandatory reports true
 * only for maxIpAddress and minIpAddress, the two names in ATTRLIST_MANDATORY.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimIpAccessAutoConfig {

	public static final String MOTYPENAME = new String("IpAccessAutoConfig");

	public static final String ATTRNAME_NROFUNUSEDADRESSES = "nrOfUnusedAdresses";
	/**
	* int [ -2147483648,  2147483647]
	*/
	public static final Integer MIN_NROFUNUSEDADRESSES = new Integer(Integer.MIN_VALUE);
	/**
	 * Paired with the MIN bound, this admits every int, so these bounds do not exclude negative
	 * counts. The default is 0.
	 */
	public static final Integer MAX_NROFUNUSEDADRESSES = new Integer(Integer.MAX_VALUE);
	/**
	* Default int 0 <br/>
	*/
	public static final Integer DEFAULT_NROFUNUSEDADRESSES = new Integer(0);
	public static Integer TYPE_NROFUNUSEDADRESSES;

	/**
	* String 
	*/
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/**
	* Min Length String 0
	*/
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/**
	* Max Length String 128
	*/
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	/**
	* Default String "" <br/>
	*/
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	/**
	 * Here reservedBy is an array of NalMo, so it can hold several references.
	 */
	public static NalMo[] TYPE_RESERVEDBY;

	public static final String ATTRNAME_TOTALNROFADDRESSES = "totalNrOfAddresses";
	/**
	* int [ -2147483648,  2147483647]
	*/
	public static final Integer MIN_TOTALNROFADDRESSES = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_TOTALNROFADDRESSES = new Integer(Integer.MAX_VALUE);
	/**
	* Default int 0 <br/>
	*/
	public static final Integer DEFAULT_TOTALNROFADDRESSES = new Integer(0);
	public static Integer TYPE_TOTALNROFADDRESSES;

	public static final String ATTRNAME_MAXIPADDRESS = "maxIpAddress";
	public static String TYPE_MAXIPADDRESS;

	public static final String ATTRNAME_IPACCESSAUTOCONFIGID = "IpAccessAutoConfigId";
	public static String TYPE_IPACCESSAUTOCONFIGID;

	public static final String ATTRNAME_MINIPADDRESS = "minIpAddress";
	public static String TYPE_MINIPADDRESS;

	/**
	 * <p>
	 * Mandatory attributes list<br/>
	 * </p>
	 */
	public static final String[] ATTRLIST_MANDATORY =
	{
		ATTRNAME_MAXIPADDRESS,
		ATTRNAME_MINIPADDRESS
	};

	/**
	 * isMandatory(String attributeName)<br/>
	 * <p>
	 * method with string parameter attributeName return false if attribute in current MO is Optional, otherwise return true
	 * </p>
	 * @return boolean
	 */
	public static boolean isMandatory(String attributeName)
	{
		boolean found = false;
		for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ )
		{
			// The match is exact and case-sensitive. A null argument gives false instead of
			// throwing, because equals is called on the listed name.
			if ( ATTRLIST_MANDATORY[i].equals(attributeName) )
			{
				found = true;
				break;
			}
		}
		// For example, "minIpAddress" returns true and "totalNrOfAddresses" returns false.
		return found;
	}

}
