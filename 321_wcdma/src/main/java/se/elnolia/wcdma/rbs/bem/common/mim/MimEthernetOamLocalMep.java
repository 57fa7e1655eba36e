package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
  * Class containing the MIM (Management Information Model) definitions of
  * the EthernetOamLocalMep managed object.
  *
  */
public class MimEthernetOamLocalMep {

	/**
	 * The actual value of the EthernetOamLocalMep MIM name.
	 */
	public static final String MOTYPENAME = new String("EthernetOamLocalMep");



	/**
	 * The actual value of the ccmEnabled attribute name.
	 */
 	public static final String ATTRNAME_CCMENABLED = "ccmEnabled";

	/**
	 * The actual value of the ccmEnabled attribute default value.
	 */
	public static final Boolean DEFAULT_CCMENABLED = new Boolean("false");

	/**
	 * The type of the ccmEnabled attribute is Boolean.
	 */	
	public static Boolean TYPE_CCMENABLED;


	/**
	 * The actual value of the availabilityStatus attribute name.
	 */
 	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	/**
	 * The type of the availabilityStatus attribute is Integer.
	 */	
	public static Integer TYPE_AVAILABILITYSTATUS;


	/**
	 * The actual value of the maintenanceAssociationType attribute name.
	 */
 	public static final String ATTRNAME_MAINTENANCEASSOCIATIONTYPE = "maintenanceAssociationType";

	/**
	 * The actual value of the maintenanceAssociationType attribute default value.
	 */
	public static final Integer DEFAULT_MAINTENANCEASSOCIATIONTYPE = new Integer(2);

	/**
	 * The type of the maintenanceAssociationType attribute is Integer.
	 */	
	public static Integer TYPE_MAINTENANCEASSOCIATIONTYPE;


	/**
	 * The actual value of the maintenanceDomainName attribute name.
	 */
 	public static final String ATTRNAME_MAINTENANCEDOMAINNAME = "maintenanceDomainName";

	/**
	 * The actual value of the maintenanceDomainName attribute default value.
	 */
	public static final String DEFAULT_MAINTENANCEDOMAINNAME = new String("");

	/**
	 * The type of the maintenanceDomainName is String.
	 */
	public static String TYPE_MAINTENANCEDOMAINNAME;


	/**
	 * The actual value of the ccmInterval attribute name.
	 */
 	public static final String ATTRNAME_CCMINTERVAL = "ccmInterval";

	/**
	 * The value range array of the ccmInterval attribute.
	 */
	public static final Integer[] MIN_CCMINTERVAL = { new Integer(1), new Integer(10), new Integer(60), new Integer(600) };
	/**
	 * Entry i of MIN_CCMINTERVAL and entry i of MAX_CCMINTERVAL bound one allowed range. Each pair
	 * holds the same number, so each range contains exactly one value. Only 1, 10, 60 and 600 fit:
	 * 30 lies between the 10 and 60 ranges and matches none, and 0 lies below all of them.
	 * DEFAULT_CCMINTERVAL (1) is the first entry, so it is inside the permitted set. Both arrays
	 * must keep the same length and order. Adding or removing an entry in only one of them shifts
	 * the pairing, and from then on the bounds at each index describe a different range than
	 * intended.
	 */
	public static final Integer[] MAX_CCMINTERVAL = { new Integer(1), new Integer(10), new Integer(60), new Integer(600) };


	/**
	 * The actual value of the ccmInterval attribute default value.
	 */
	public static final Integer DEFAULT_CCMINTERVAL = new Integer(1);

	/**
	 * The type of the ccmInterval attribute is Integer.
	 */	
	public static Integer TYPE_CCMINTERVAL;


	/**
	 * The actual value of the pmDot1agCfmMepCciSentCcms attribute name.
	 */
 	public static final String ATTRNAME_PMDOT1AGCFMMEPCCISENTCCMS = "pmDot1agCfmMepCciSentCcms";

	/**
	 * The minimum value of the pmDot1agCfmMepCciSentCcms attribute.
	 */
	public static final Integer MIN_PMDOT1AGCFMMEPCCISENTCCMS = new Integer(Integer.MIN_VALUE);

	/**
	 * The maximum value of the pmDot1agCfmMepCciSentCcms attribute.
	 */
	public static final Integer MAX_PMDOT1AGCFMMEPCCISENTCCMS = new Integer(Integer.MAX_VALUE);

	/**
	 * The type of the pmDot1agCfmMepCciSentCcms attribute is Integer.
	 */	
	public static Integer TYPE_PMDOT1AGCFMMEPCCISENTCCMS;


	/**
	 * The actual value of the ethernetRef attribute name.
	 */
 	public static final String ATTRNAME_ETHERNETREF = "ethernetRef";

	  /**
	   * The type of the ethernetRef attribute is NalMo.
	   */	
	public static NalMo TYPE_ETHERNETREF;


	/**
	 * The actual value of the operationalState attribute name.
	 */
 	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	/**
	 * The type of the operationalState attribute is Integer.
	 */	
	public static Integer TYPE_OPERATIONALSTATE;


	/**
	 * The actual value of the pcp attribute name.
	 */
 	public static final String ATTRNAME_PCP = "pcp";

	/**
	 * The minimum value of the pcp attribute.
	 */
	public static final Integer MIN_PCP = new Integer(0);

	/**
	 * The maximum value of the pcp attribute.
	 */
	public static final Integer MAX_PCP = new Integer(7);

	/**
	 * The actual value of the pcp attribute default value.
	 */
	public static final Integer DEFAULT_PCP = new Integer(7);

	/**
	 * The type of the pcp attribute is Integer.
	 */	
	public static Integer TYPE_PCP;


	/**
	 * The actual value of the mepDefect attribute name.
	 */
 	public static final String ATTRNAME_MEPDEFECT = "mepDefect";

	  /**
	   * The type of the mepDefect attribute is NalStruct.
	   */	
	public static NalStruct TYPE_MEPDEFECT;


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
	 * The actual value of the ethernetOamAlarmConfig attribute name.
	 */
 	public static final String ATTRNAME_ETHERNETOAMALARMCONFIG = "ethernetOamAlarmConfig";

	  /**
	   * The type of the ethernetOamAlarmConfig attribute is NalStruct.
	   */	
	public static NalStruct TYPE_ETHERNETOAMALARMCONFIG;


	/**
	 * The actual value of the vLan attribute name.
	 */
 	public static final String ATTRNAME_VLAN = "vLan";

	/**
	 * The type of the vLan attribute is Boolean.
	 */	
	public static Boolean TYPE_VLAN;


	/**
	 * The actual value of the EthernetOamLocalMepId attribute name.
	 */
 	public static final String ATTRNAME_ETHERNETOAMLOCALMEPID = "EthernetOamLocalMepId";

	/**
	 * The type of the EthernetOamLocalMepId is String.
	 */
	public static String TYPE_ETHERNETOAMLOCALMEPID;


	/**
	 * The actual value of the pmDot1agCfmMepLbrIn attribute name.
	 */
 	public static final String ATTRNAME_PMDOT1AGCFMMEPLBRIN = "pmDot1agCfmMepLbrIn";

	/**
	 * The minimum value of the pmDot1agCfmMepLbrIn attribute.
	 */
	public static final Integer MIN_PMDOT1AGCFMMEPLBRIN = new Integer(Integer.MIN_VALUE);

	/**
	 * The maximum value of the pmDot1agCfmMepLbrIn attribute.
	 */
	public static final Integer MAX_PMDOT1AGCFMMEPLBRIN = new Integer(Integer.MAX_VALUE);

	/**
	 * The type of the pmDot1agCfmMepLbrIn attribute is Integer.
	 */	
	public static Integer TYPE_PMDOT1AGCFMMEPLBRIN;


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
	 * The actual value of the mepIdentifier attribute default value.
	 */
	public static final Integer DEFAULT_MEPIDENTIFIER = new Integer(1);

	/**
	 * The type of the mepIdentifier attribute is Integer.
	 */	
	public static Integer TYPE_MEPIDENTIFIER;


	/**
	 * The actual value of the pmDot1agCfmMepLbrOut attribute name.
	 */
 	public static final String ATTRNAME_PMDOT1AGCFMMEPLBROUT = "pmDot1agCfmMepLbrOut";

	/**
	 * The minimum value of the pmDot1agCfmMepLbrOut attribute.
	 */
	public static final Integer MIN_PMDOT1AGCFMMEPLBROUT = new Integer(Integer.MIN_VALUE);

	/**
	 * The maximum value of the pmDot1agCfmMepLbrOut attribute.
	 */
	public static final Integer MAX_PMDOT1AGCFMMEPLBROUT = new Integer(Integer.MAX_VALUE);

	/**
	 * The type of the pmDot1agCfmMepLbrOut attribute is Integer.
	 */	
	public static Integer TYPE_PMDOT1AGCFMMEPLBROUT;


	/**
	 * The actual value of the pmDot1agCfmMepUnexpLtrIn attribute name.
	 */
 	public static final String ATTRNAME_PMDOT1AGCFMMEPUNEXPLTRIN = "pmDot1agCfmMepUnexpLtrIn";

	/**
	 * The minimum value of the pmDot1agCfmMepUnexpLtrIn attribute.
	 */
	public static final Integer MIN_PMDOT1AGCFMMEPUNEXPLTRIN = new Integer(Integer.MIN_VALUE);

	/**
	 * The maximum value of the pmDot1agCfmMepUnexpLtrIn attribute.
	 */
	public static final Integer MAX_PMDOT1AGCFMMEPUNEXPLTRIN = new Integer(Integer.MAX_VALUE);

	/**
	 * The type of the pmDot1agCfmMepUnexpLtrIn attribute is Integer.
	 */	
	public static Integer TYPE_PMDOT1AGCFMMEPUNEXPLTRIN;


	/**
	 * The actual value of the pmDot1agCfmMepCcmSequenceErrors attribute name.
	 */
 	public static final String ATTRNAME_PMDOT1AGCFMMEPCCMSEQUENCEERRORS = "pmDot1agCfmMepCcmSequenceErrors";

	/**
	 * The minimum value of the pmDot1agCfmMepCcmSequenceErrors attribute.
	 */
	public static final Integer MIN_PMDOT1AGCFMMEPCCMSEQUENCEERRORS = new Integer(Integer.MIN_VALUE);

	/**
	 * The maximum value of the pmDot1agCfmMepCcmSequenceErrors attribute.
	 */
	public static final Integer MAX_PMDOT1AGCFMMEPCCMSEQUENCEERRORS = new Integer(Integer.MAX_VALUE);

	/**
	 * The type of the pmDot1agCfmMepCcmSequenceErrors attribute is Integer.
	 */	
	public static Integer TYPE_PMDOT1AGCFMMEPCCMSEQUENCEERRORS;


	/**
	 * The actual value of the maintenanceDomainType attribute name.
	 */
 	public static final String ATTRNAME_MAINTENANCEDOMAINTYPE = "maintenanceDomainType";

	/**
	 * The actual value of the maintenanceDomainType attribute default value.
	 */
	public static final Integer DEFAULT_MAINTENANCEDOMAINTYPE = new Integer(0);

	/**
	 * The type of the maintenanceDomainType attribute is Integer.
	 */	
	public static Integer TYPE_MAINTENANCEDOMAINTYPE;


	/**
	 * The actual value of the vid attribute name.
	 */
 	public static final String ATTRNAME_VID = "vid";

	/**
	 * The minimum value of the vid attribute.
	 */
	public static final Integer MIN_VID = new Integer(0);

	/**
	 * The maximum value of the vid attribute.
	 */
	public static final Integer MAX_VID = new Integer(4094);

	/**
	 * The actual value of the vid attribute default value.
	 */
	public static final Integer DEFAULT_VID = new Integer(1);

	/**
	 * The type of the vid attribute is Integer.
	 */	
	public static Integer TYPE_VID;


	/**
	 * The actual value of the maintenanceAssociationName attribute name.
	 */
 	public static final String ATTRNAME_MAINTENANCEASSOCIATIONNAME = "maintenanceAssociationName";

	/**
	 * The actual value of the maintenanceAssociationName attribute default value.
	 */
	public static final String DEFAULT_MAINTENANCEASSOCIATIONNAME = new String("0");

	/**
	 * The type of the maintenanceAssociationName is String.
	 */
	public static String TYPE_MAINTENANCEASSOCIATIONNAME;


	/**
	 * The actual value of the pmDot1agCfmMepLbrBadMsdu attribute name.
	 */
 	public static final String ATTRNAME_PMDOT1AGCFMMEPLBRBADMSDU = "pmDot1agCfmMepLbrBadMsdu";

	/**
	 * The minimum value of the pmDot1agCfmMepLbrBadMsdu attribute.
	 */
	public static final Integer MIN_PMDOT1AGCFMMEPLBRBADMSDU = new Integer(Integer.MIN_VALUE);

	/**
	 * The maximum value of the pmDot1agCfmMepLbrBadMsdu attribute.
	 */
	public static final Integer MAX_PMDOT1AGCFMMEPLBRBADMSDU = new Integer(Integer.MAX_VALUE);

	/**
	 * The type of the pmDot1agCfmMepLbrBadMsdu attribute is Integer.
	 */	
	public static Integer TYPE_PMDOT1AGCFMMEPLBRBADMSDU;


	/**
	 * The actual value of the maintenanceDomainLevel attribute name.
	 */
 	public static final String ATTRNAME_MAINTENANCEDOMAINLEVEL = "maintenanceDomainLevel";

	/**
	 * The minimum value of the maintenanceDomainLevel attribute.
	 */
	public static final Integer MIN_MAINTENANCEDOMAINLEVEL = new Integer(0);

	/**
	 * The maximum value of the maintenanceDomainLevel attribute.
	 */
	public static final Integer MAX_MAINTENANCEDOMAINLEVEL = new Integer(7);

	/**
	 * The type of the maintenanceDomainLevel attribute is Integer.
	 */	
	public static Integer TYPE_MAINTENANCEDOMAINLEVEL;


  /**
   * The name of the loopBack action.
   */
  public static final String ACTIONNAME_LOOPBACK = "loopBack";
  
  /**
   * The name of the macAddress parameter of the the LoopBack action.
   */
  public static final String ACTIONPARAMNAME_LOOPBACK_MACADDRESS = "macAddress";


  /**
   * The name of the linkTrace action.
   */
  public static final String ACTIONNAME_LINKTRACE = "linkTrace";
  
  /**
   * The name of the macAddress parameter of the the LinkTrace action.
   */
  public static final String ACTIONPARAMNAME_LINKTRACE_MACADDRESS = "macAddress";




	  /**
    * The attribute names required for creation of an MO of type EthernetOamLocalMep.
    */
	
	public static final String[] ATTRLIST_MANDATORY = new String[]{
    ATTRNAME_ETHERNETREF, 
    ATTRNAME_VLAN, 
    ATTRNAME_MAINTENANCEDOMAINLEVEL
  };
	
  /**
  * Is a certain attribute required for creation?
  * @param attributeName the name of the attribute
  * @return true, if the attribute is required for creation, false otherwise.
  */
	public static boolean isMandatory(String attributeName) {   
	   // Starts false and turns true only when a listed name matches. Here the list holds three
	   // names: ethernetRef, vLan and maintenanceDomainLevel. Any other attribute of this MO type
	   // answers false, even one with no default such as availabilityStatus or operationalState.
	   boolean found = false;
     // Scans at most three entries. The order of ATTRLIST_MANDATORY does not change the result,
     // only how soon the loop ends.
     for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
         // The list entry is the receiver, so a null attributeName gives false rather than a
         // NullPointerException. Matching is exact and case-sensitive: "vLan" (ATTRNAME_VLAN)
         // returns true, while "vlan" or "VLAN" return false. Callers should pass the ATTRNAME_
         // constants, not retyped names. Each Mim class checks only its own list.
         // isMandatory("mepIdentifier") is false here but true in MimEthernetOamRemoteMep,
         // although both classes define an attribute of that name.
         if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
            found = true;
            // Ends the scan at the first match. A duplicate entry would not change the answer.
            break;
         }
     }
     // False when nothing matched, which includes null, the empty string and names from other MO
     // types.
     return found;
  }	

}
