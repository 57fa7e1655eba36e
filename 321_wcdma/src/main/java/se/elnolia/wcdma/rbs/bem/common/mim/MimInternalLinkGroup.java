package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Name, limit and default constants for the InternalLinkGroup MO type. All members are static.
 */
public class MimInternalLinkGroup {

	/**
	 * Created with new String, so it is a separate object from the literal and == against
	 * "InternalLinkGroup" is false. Compare it with equals.
	 */
	public static final String MOTYPENAME = new String("InternalLinkGroup");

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
	/**
	 * No TYPE_ field is assigned in this class, so each is null until set elsewhere. None of them
	 * is final.
	 */
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";
	public static String[] TYPE_CURRENTPMREGISTER;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;

	/**
	 * Its default is a new Integer(1), a separate object, so test it with equals or intValue.
	 */
	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
	/**
	* Default int 1 <br/>
	*/
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(1);
	public static Integer TYPE_ADMINISTRATIVESTATE;

	public static final String ATTRNAME_PMPEAKBWLEVEL = "pmPeakBwLevel";
	public static Integer[] TYPE_PMPEAKBWLEVEL;

	/**
	 * switchModuleNumber1 and switchModuleNumber2 are the only names isMandatory accepts. Neither
	 * has a default.
	 */
	public static final String ATTRNAME_SWITCHMODULENUMBER1 = "switchModuleNumber1";
	public static NalMo TYPE_SWITCHMODULENUMBER1;

	public static final String ATTRNAME_SWITCHMODULENUMBER2 = "switchModuleNumber2";
	public static NalMo TYPE_SWITCHMODULENUMBER2;

	public static final String ATTRNAME_INTERNALLINKGROUPID = "InternalLinkGroupId";
	public static String TYPE_INTERNALLINKGROUPID;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;


	/**
	 * action name getReliableLinkGroups for InternalLinkGroup
	 */
	public static final String ACTIONNAME_GETRELIABLELINKGROUPS = "getReliableLinkGroups";

	/**
	 * action name getRlgLinks for InternalLinkGroup
	 */
	public static final String ACTIONNAME_GETRLGLINKS = "getRlgLinks";

	/**
	 * Definition of the name of the action parameter rlgNumber<br/>
	 * <p>
	 * Parameter rlgNumber for action getRlgLinks for InternalLinkGroup
	 * </p>
	 */
	public static final String ACTIONPARAMNAME_GETRLGLINKS_RLGNUMBER = "rlgNumber";
	/**
	 * action name getLinkStatus for InternalLinkGroup
	 */
	public static final String ACTIONNAME_GETLINKSTATUS = "getLinkStatus";

	/**
	 * Definition of the name of the action parameter instanceId<br/>
	 * <p>
	 * Parameter instanceId for action getLinkStatus for InternalLinkGroup
	 * </p>
	 */
	public static final String ACTIONPARAMNAME_GETLINKSTATUS_INSTANCEID = "instanceId";

	/**
	 * Definition of the name of the action parameter rlgNumber<br/>
	 * <p>
	 * Parameter rlgNumber for action getLinkStatus for InternalLinkGroup
	 * </p>
	 */
	public static final String ACTIONPARAMNAME_GETLINKSTATUS_RLGNUMBER = "rlgNumber";

	/**
	 * <p>
	 * Mandatory attributes list<br/>
	 * </p>
	 */
	public static final String[] ATTRLIST_MANDATORY =
	{
		ATTRNAME_SWITCHMODULENUMBER1,
		ATTRNAME_SWITCHMODULENUMBER2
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
		// True only for an exact, case-sensitive match in ATTRLIST_MANDATORY. Unknown names and
		// null give false, because equals is called on the list entry.
		boolean found = false;
		for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ )
		{
			if ( ATTRLIST_MANDATORY[i].equals(attributeName) )
			{
				found = true;
				break;
			}
		}
		return found;
	}

}
