/*
 * Holds the fixed attribute names, value bounds and defaults of the IntraCabTimingCable managed
 * object type, and answers whether a given attribute name is required. Every member is static, so
 * callers read the constants and call isMandatory without making an instance. The TYPE_ fields
 * start as null, so only their declared types carry meaning here. isMandatory checks its argument
 * against ATTRLIST_MANDATORY, so adding a name to that list is what makes it required.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimIntraCabTimingCable {

	/**
	 * Built with new String, so this is a separate object from the literal; compare it with
	 * equals, not ==.
	 */
	public static final String MOTYPENAME = new String("IntraCabTimingCable");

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

	public static final String ATTRNAME_RFIFCONNECTOR = "rfifConnector";
	public static Integer TYPE_RFIFCONNECTOR;

	public static final String ATTRNAME_RFIFPLUGINUNITREF = "rfifPlugInUnitRef";
	public static NalMo TYPE_RFIFPLUGINUNITREF;

	public static final String ATTRNAME_BBIFCONNECTOR = "bbifConnector";
	public static Integer TYPE_BBIFCONNECTOR;

	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/**
	* int 0 - 31 <br/>
	*/
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	/**
	 * With the lower bound 0, an alarmStatus of 31 passes a bounds check and 32 fails.
	 */
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	/**
	* Default value 0 <br/>
	*/
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	public static Integer TYPE_ALARMSTATUS;

	public static final String ATTRNAME_INTRACABTIMINGCABLEID = "IntraCabTimingCableId";
	public static String TYPE_INTRACABTIMINGCABLEID;

	public static final String ATTRNAME_ELECTRICALULDELAY = "electricalUlDelay";
	/**
	* int 0 - 10000 <br/>
	*/
	public static final Integer MIN_ELECTRICALULDELAY = new Integer(0);
	public static final Integer MAX_ELECTRICALULDELAY = new Integer(10000);
	public static Integer TYPE_ELECTRICALULDELAY;

	public static final String ATTRNAME_BBIFBOARDREF = "bbifBoardRef";
	public static NalMo TYPE_BBIFBOARDREF;

	/**
	 * <p>
	 * Mandatory attributes list<br/>
	 * </p>
	 */
	public static final String[] ATTRLIST_MANDATORY =
	{
		ATTRNAME_RFIFCONNECTOR,
		ATTRNAME_RFIFPLUGINUNITREF,
		ATTRNAME_BBIFCONNECTOR,
		ATTRNAME_ELECTRICALULDELAY,
		ATTRNAME_BBIFBOARDREF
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
			// The match is exact and case-sensitive: "bbifBoardRef" gives true and "BbifBoardRef"
			// gives false. A null argument gives false, because equals is called on the listed
			// name.
			if ( ATTRLIST_MANDATORY[i].equals(attributeName) )
			{
				found = true;
				break;
			}
		}
		// Stays false when nothing matches, so names outside the five listed, such as userLabel or
		// alarmStatus, are reported as optional.
		return found;
	}

}
