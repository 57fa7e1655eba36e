package se.elnolia.wcdma.rbs.bem.common.mim;

/**
  * Class containing the MIM (Management Information Model) definitions of
  * the EthernetOamRemoteMep managed object.
  *
  */
public class MimEthernetOamRemoteMep {

	/**
	 * The actual value of the EthernetOamRemoteMep MIM name.
	 */
	public static final String MOTYPENAME = new String("EthernetOamRemoteMep");



	/**
	 * The actual value of the remoteMepState attribute name.
	 */
 	public static final String ATTRNAME_REMOTEMEPSTATE = "remoteMepState";

	/**
	 * The type of the remoteMepState attribute is Integer.
	 */	
	public static Integer TYPE_REMOTEMEPSTATE;


	/**
	 * The actual value of the mepIdentifier attribute name.
	 */
 	public static final String ATTRNAME_MEPIDENTIFIER = "mepIdentifier";

	/**
	 * The minimum value of the mepIdentifier attribute.
	 */
	public static final Integer MIN_MEPIDENTIFIER = new Integer(1);

	/**
	 * The maximum value of the mepIdentifier attribute.
	 */
	public static final Integer MAX_MEPIDENTIFIER = new Integer(8191);

	/**
	 * The type of the mepIdentifier attribute is Integer.
	 */	
	public static Integer TYPE_MEPIDENTIFIER;


	/**
	 * The actual value of the failedOrOkTime attribute name.
	 */
 	public static final String ATTRNAME_FAILEDOROKTIME = "failedOrOkTime";

	/**
	 * The type of the failedOrOkTime is String.
	 */
	public static String TYPE_FAILEDOROKTIME;


	/**
	 * The actual value of the EthernetOamRemoteMepId attribute name.
	 */
 	public static final String ATTRNAME_ETHERNETOAMREMOTEMEPID = "EthernetOamRemoteMepId";

	/**
	 * The type of the EthernetOamRemoteMepId is String.
	 */
	public static String TYPE_ETHERNETOAMREMOTEMEPID;


	/**
	 * The actual value of the rdi attribute name.
	 */
 	public static final String ATTRNAME_RDI = "rdi";

	/**
	 * The type of the rdi attribute is Boolean.
	 */	
	public static Boolean TYPE_RDI;


	/**
	 * The actual value of the macAddress attribute name.
	 */
 	public static final String ATTRNAME_MACADDRESS = "macAddress";

	/**
	 * The type of the macAddress is String.
	 */
	public static String TYPE_MACADDRESS;


	/**
	 * The actual value of the userLabel attribute name.
	 */
 	public static final String ATTRNAME_USERLABEL = "userLabel";

	/**
	 * The minimum length of the userLabel attribute.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/**
	 * The maximum length of the userLabel attribute.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	/**
	 * The actual value of the userLabel attribute default value.
	 */
	public static final String DEFAULT_USERLABEL = new String("");

	/**
	 * The type of the userLabel is String.
	 */
	public static String TYPE_USERLABEL;




	  /**
    * The attribute names required for creation of an MO of type EthernetOamRemoteMep.
    */
	
	public static final String[] ATTRLIST_MANDATORY = new String[]{
    ATTRNAME_MEPIDENTIFIER
  };
	
  /**
  * Is a certain attribute required for creation?
  * @param attributeName the name of the attribute
  * @return true, if the attribute is required for creation, false otherwise.
  */
	public static boolean isMandatory(String attributeName) {   
	   // Starts false and turns true only on a match. The only listed name is mepIdentifier, so
	   // every other attribute of this type answers false.
	   boolean found = false;
     for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
         // The list entry is the receiver, so null input yields false without throwing. The match
         // is exact and case-sensitive: "mepIdentifier" is true, "MepIdentifier" is false.
         if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
            found = true;
            // Ends the scan at the first match. With one entry, the loop runs at most once.
            break;
         }
     }
     // False for any name not in ATTRLIST_MANDATORY, null included.
     return found;
  }	

}
