package se.elnolia.wcdma.rbs.bem.common.mim;

/**
  * Class containing the MIM (Management Information Model) definitions of
  * the EthernetOamAlarmConfig managed object.
  *
  */
public class MimEthernetOamAlarmConfig {

	/**
	 * The actual value of the EthernetOamAlarmConfig STRUCT_NAME.
	 */
	public static final String STRUCTNAME = new String("EthernetOamAlarmConfig");

	/**
	 * The actual value of the xConAlarmTrigger attribute name.
	 */
	public static final String MEMBERNAME_XCONALARMTRIGGER = "xConAlarmTrigger";

	/**
	 * The actual value of the xConAlarmTrigger attribute default value.
	 */
	public static final Boolean DEFAULT_XCONALARMTRIGGER = new Boolean("false");

	/**
	 * The type of the xConAlarmTrigger member is Boolean.
	 */	
	public static Boolean TYPE_XCONALARMTRIGGER;

	/**
	 * The actual value of the remoteAlarmTrigger attribute name.
	 */
	public static final String MEMBERNAME_REMOTEALARMTRIGGER = "remoteAlarmTrigger";

	/**
	 * The actual value of the remoteAlarmTrigger attribute default value.
	 */
	public static final Boolean DEFAULT_REMOTEALARMTRIGGER = new Boolean("false");

	/**
	 * The type of the remoteAlarmTrigger member is Boolean.
	 */	
	public static Boolean TYPE_REMOTEALARMTRIGGER;

	/**
	 * The actual value of the errorAlarmTrigger attribute name.
	 */
	public static final String MEMBERNAME_ERRORALARMTRIGGER = "errorAlarmTrigger";

	/**
	 * The actual value of the errorAlarmTrigger attribute default value.
	 */
	public static final Boolean DEFAULT_ERRORALARMTRIGGER = new Boolean("false");

	/**
	 * The type of the errorAlarmTrigger member is Boolean.
	 */	
	public static Boolean TYPE_ERRORALARMTRIGGER;

	/**
	 * The actual value of the rdiAlarmTrigger attribute name.
	 */
	public static final String MEMBERNAME_RDIALARMTRIGGER = "rdiAlarmTrigger";

	/**
	 * The actual value of the rdiAlarmTrigger attribute default value.
	 */
	public static final Boolean DEFAULT_RDIALARMTRIGGER = new Boolean("false");

	/**
	 * The type of the rdiAlarmTrigger member is Boolean.
	 */	
	public static Boolean TYPE_RDIALARMTRIGGER;



	  /**
    * The attribute names required for creation of an MO of type EthernetOamAlarmConfig.
    */
	
	public static final String[] ATTRLIST_MANDATORY = new String[]{};
	
  /**
  * Is a certain attribute required for creation?
  * @param attributeName the name of the attribute
  * @return true, if the attribute is required for creation, false otherwise.
  */
	public static boolean isMandatory(String attributeName) {   
	   // Starts false and changes only on a match. ATTRLIST_MANDATORY is empty for this struct, so
	   // the loop body never runs and every name gets false here, null included.
	   boolean found = false;
     // A plain linear scan over the array. With no entries in this class, the method is
     // constant-time and always answers false.
     for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
         // The list entry is the receiver of equals, so a null attributeName compares as false
         // instead of throwing NullPointerException. Matching is exact and case-sensitive.
         if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
            found = true;
            // Stops at the first hit, so a name listed twice still gives a single true.
            break;
         }
     }
     return found;
  }	

}
