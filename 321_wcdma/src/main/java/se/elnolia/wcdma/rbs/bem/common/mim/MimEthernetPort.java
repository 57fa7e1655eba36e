package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
  * Class containing the MIM (Management Information Model) definitions of
  * the EthernetPort managed object.
  *
  */
public class MimEthernetPort {

	/**
	 * The actual value of the EthernetPort MIM name.
	 */
	public static final String MOTYPENAME = new String("EthernetPort");



	/**
	 * The actual value of the availabilityStatus attribute name.
	 */
 	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	/**
	 * The type of the availabilityStatus attribute is Integer.
	 */	
	public static Integer TYPE_AVAILABILITYSTATUS;


	/**
	 * The actual value of the pmIfInOctets attribute name.
	 */
 	public static final String ATTRNAME_PMIFINOCTETS = "pmIfInOctets";

	/**
	 * The type of the pmIfInOctets attribute is Long.
	 */	
	public static Long TYPE_PMIFINOCTETS;


	/**
	 * The actual value of the actualSpeedDuplex attribute name.
	 */
 	public static final String ATTRNAME_ACTUALSPEEDDUPLEX = "actualSpeedDuplex";

	/**
	 * The type of the actualSpeedDuplex attribute is Integer.
	 */	
	public static Integer TYPE_ACTUALSPEEDDUPLEX;


	/**
	 * The actual value of the pmIfInErrors attribute name.
	 */
 	public static final String ATTRNAME_PMIFINERRORS = "pmIfInErrors";

	/**
	 * The type of the pmIfInErrors attribute is Long.
	 */	
	public static Long TYPE_PMIFINERRORS;


	/**
	 * The actual value of the pmIfOutUcastPkts attribute name.
	 */
 	public static final String ATTRNAME_PMIFOUTUCASTPKTS = "pmIfOutUcastPkts";

	/**
	 * The type of the pmIfOutUcastPkts attribute is Long.
	 */	
	public static Long TYPE_PMIFOUTUCASTPKTS;


	/**
	 * The actual value of the operationalState attribute name.
	 */
 	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	/**
	 * The type of the operationalState attribute is Integer.
	 */	
	public static Integer TYPE_OPERATIONALSTATE;


	/**
	 * The actual value of the pmIfOutErrors attribute name.
	 */
 	public static final String ATTRNAME_PMIFOUTERRORS = "pmIfOutErrors";

	/**
	 * The type of the pmIfOutErrors attribute is Long.
	 */	
	public static Long TYPE_PMIFOUTERRORS;


	/**
	 * The actual value of the macAddress attribute name.
	 */
 	public static final String ATTRNAME_MACADDRESS = "macAddress";

	/**
	 * The type of the macAddress is String.
	 */
	public static String TYPE_MACADDRESS;


	/**
	 * The actual value of the pmIfInMulticastPkts attribute name.
	 */
 	public static final String ATTRNAME_PMIFINMULTICASTPKTS = "pmIfInMulticastPkts";

	/**
	 * The type of the pmIfInMulticastPkts attribute is Long.
	 */	
	public static Long TYPE_PMIFINMULTICASTPKTS;


	/**
	 * The actual value of the trafficState attribute name.
	 */
 	public static final String ATTRNAME_TRAFFICSTATE = "trafficState";

	/**
	 * The actual value of the trafficState attribute default value.
	 */
	public static final Integer DEFAULT_TRAFFICSTATE = new Integer(1);

	/**
	 * The type of the trafficState attribute is Integer.
	 */	
	public static Integer TYPE_TRAFFICSTATE;


	/**
	 * The actual value of the pmIfOutBroadcastPkts attribute name.
	 */
 	public static final String ATTRNAME_PMIFOUTBROADCASTPKTS = "pmIfOutBroadcastPkts";

	/**
	 * The type of the pmIfOutBroadcastPkts attribute is Long.
	 */	
	public static Long TYPE_PMIFOUTBROADCASTPKTS;


	/**
	 * The actual value of the ingressPolicingRate attribute name.
	 */
 	public static final String ATTRNAME_INGRESSPOLICINGRATE = "ingressPolicingRate";

	/**
	 * The minimum value of the ingressPolicingRate attribute.
	 */
	public static final Integer MIN_INGRESSPOLICINGRATE = new Integer(1);

	/**
	 * The maximum value of the ingressPolicingRate attribute.
	 */
	public static final Integer MAX_INGRESSPOLICINGRATE = new Integer(Integer.MAX_VALUE);

	/**
	 * The actual value of the ingressPolicingRate attribute default value.
	 */
	public static final Integer DEFAULT_INGRESSPOLICINGRATE = new Integer(1000);

	/**
	 * The type of the ingressPolicingRate attribute is Integer.
	 */	
	public static Integer TYPE_INGRESSPOLICINGRATE;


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
	 * The actual value of the pmIfInUcastPkts attribute name.
	 */
 	public static final String ATTRNAME_PMIFINUCASTPKTS = "pmIfInUcastPkts";

	/**
	 * The type of the pmIfInUcastPkts attribute is Long.
	 */	
	public static Long TYPE_PMIFINUCASTPKTS;


	/**
	 * The actual value of the portNo attribute name.
	 */
 	public static final String ATTRNAME_PORTNO = "portNo";

	/**
	 * The minimum value of the portNo attribute.
	 */
	public static final Integer MIN_PORTNO = new Integer(Integer.MIN_VALUE);

	/**
	 * The maximum value of the portNo attribute.
	 */
	public static final Integer MAX_PORTNO = new Integer(Integer.MAX_VALUE);

	/**
	 * The type of the portNo attribute is Integer.
	 */	
	public static Integer TYPE_PORTNO;


	/**
	 * The actual value of the sfpInformation attribute name.
	 */
 	public static final String ATTRNAME_SFPINFORMATION = "sfpInformation";

	  /**
	   * The type of the sfpInformation attribute is NalStruct.
	   */	
	public static NalStruct TYPE_SFPINFORMATION;


	/**
	 * The actual value of the administrativeState attribute name.
	 */
 	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

	/**
	 * The actual value of the administrativeState attribute default value.
	 */
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

	/**
	 * The type of the administrativeState attribute is Integer.
	 */	
	public static Integer TYPE_ADMINISTRATIVESTATE;


	/**
	 * The actual value of the ingressPolicing attribute name.
	 */
 	public static final String ATTRNAME_INGRESSPOLICING = "ingressPolicing";

	/**
	 * The actual value of the ingressPolicing attribute default value.
	 */
	public static final Integer DEFAULT_INGRESSPOLICING = new Integer(0);

	/**
	 * The type of the ingressPolicing attribute is Integer.
	 */	
	public static Integer TYPE_INGRESSPOLICING;


	/**
	 * The actual value of the pmIfOutMulticastPkts attribute name.
	 */
 	public static final String ATTRNAME_PMIFOUTMULTICASTPKTS = "pmIfOutMulticastPkts";

	/**
	 * The type of the pmIfOutMulticastPkts attribute is Long.
	 */	
	public static Long TYPE_PMIFOUTMULTICASTPKTS;


	/**
	 * The actual value of the pmIfInDiscards attribute name.
	 */
 	public static final String ATTRNAME_PMIFINDISCARDS = "pmIfInDiscards";

	/**
	 * The type of the pmIfInDiscards attribute is Long.
	 */	
	public static Long TYPE_PMIFINDISCARDS;


	/**
	 * The actual value of the EthernetPortId attribute name.
	 */
 	public static final String ATTRNAME_ETHERNETPORTID = "EthernetPortId";

	/**
	 * The type of the EthernetPortId is String.
	 */
	public static String TYPE_ETHERNETPORTID;


	/**
	 * The actual value of the masterMode attribute name.
	 */
 	public static final String ATTRNAME_MASTERMODE = "masterMode";

	/**
	 * The actual value of the masterMode attribute default value.
	 */
	public static final Boolean DEFAULT_MASTERMODE = new Boolean("true");

	/**
	 * The type of the masterMode attribute is Boolean.
	 */	
	public static Boolean TYPE_MASTERMODE;


	  /**
	 * The actual value of the reservedBy attribute name.
	 */
	public final static String ATTRNAME_RESERVEDBY = "reservedBy";

	  /**
	   * The type of the reservedBy attribute is NalMo[].
	   */	
	public static NalMo[] TYPE_RESERVEDBY;


	/**
	 * The actual value of the pmIfInBroadcastPkts attribute name.
	 */
 	public static final String ATTRNAME_PMIFINBROADCASTPKTS = "pmIfInBroadcastPkts";

	/**
	 * The type of the pmIfInBroadcastPkts attribute is Long.
	 */	
	public static Long TYPE_PMIFINBROADCASTPKTS;


	/**
	 * The actual value of the operatingMode attribute name.
	 */
 	public static final String ATTRNAME_OPERATINGMODE = "operatingMode";

	  /**
	   * The type of the operatingMode attribute is NalStruct.
	   */	
	public static NalStruct TYPE_OPERATINGMODE;


	/**
	 * The actual value of the sfpPort attribute name.
	 */
 	public static final String ATTRNAME_SFPPORT = "sfpPort";

	/**
	 * The type of the sfpPort attribute is Boolean.
	 */	
	public static Boolean TYPE_SFPPORT;


	/**
	 * The actual value of the pmIfOutDiscards attribute name.
	 */
 	public static final String ATTRNAME_PMIFOUTDISCARDS = "pmIfOutDiscards";

	/**
	 * The type of the pmIfOutDiscards attribute is Long.
	 */	
	public static Long TYPE_PMIFOUTDISCARDS;


	/**
	 * The actual value of the ingressPolicingBurst attribute name.
	 */
 	public static final String ATTRNAME_INGRESSPOLICINGBURST = "ingressPolicingBurst";

	/**
	 * The minimum value of the ingressPolicingBurst attribute.
	 */
	public static final Integer MIN_INGRESSPOLICINGBURST = new Integer(Integer.MIN_VALUE);

	/**
	 * The maximum value of the ingressPolicingBurst attribute.
	 */
	public static final Integer MAX_INGRESSPOLICINGBURST = new Integer(Integer.MAX_VALUE);

	/**
	 * The actual value of the ingressPolicingBurst attribute default value.
	 */
	public static final Integer DEFAULT_INGRESSPOLICINGBURST = new Integer(0);

	/**
	 * The type of the ingressPolicingBurst attribute is Integer.
	 */	
	public static Integer TYPE_INGRESSPOLICINGBURST;


	/**
	 * The actual value of the shutDownTimeout attribute name.
	 */
 	public static final String ATTRNAME_SHUTDOWNTIMEOUT = "shutDownTimeout";

	/**
	 * The minimum value of the shutDownTimeout attribute.
	 */
	public static final Integer MIN_SHUTDOWNTIMEOUT = new Integer(0);

	/**
	 * The maximum value of the shutDownTimeout attribute.
	 */
	public static final Integer MAX_SHUTDOWNTIMEOUT = new Integer(100000);

	/**
	 * The actual value of the shutDownTimeout attribute default value.
	 */
	public static final Integer DEFAULT_SHUTDOWNTIMEOUT = new Integer(1800);

	/**
	 * The type of the shutDownTimeout attribute is Integer.
	 */	
	public static Integer TYPE_SHUTDOWNTIMEOUT;


	/**
	 * The actual value of the pmIfOutOctets attribute name.
	 */
 	public static final String ATTRNAME_PMIFOUTOCTETS = "pmIfOutOctets";

	/**
	 * The type of the pmIfOutOctets attribute is Long.
	 */	
	public static Long TYPE_PMIFOUTOCTETS;




	  /**
    * The attribute names required for creation of an MO of type EthernetPort.
    */
	
	public static final String[] ATTRLIST_MANDATORY = new String[]{
    ATTRNAME_PORTNO
  };
	
  /**
  * Is a certain attribute required for creation?
  * @param attributeName the name of the attribute
  * @return true, if the attribute is required for creation, false otherwise.
  */
	public static boolean isMandatory(String attributeName) {   
	   // Starts false and turns true only when a listed name matches. The list holds only portNo.
	   // So the naming attribute EthernetPortId, and every attribute with a default, answer false.
	   // Examples of the latter are administrativeState (0), trafficState (1), shutDownTimeout
	   // (1800) and masterMode (true).
	   boolean found = false;
     // Scans ATTRLIST_MANDATORY in order. It has one entry here, so the loop body runs at most
     // once per call.
     for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
         // The list entry is the receiver of equals, so a null attributeName compares as false and
         // does not throw NullPointerException. The comparison is exact and case-sensitive.
         // "portNo" (ATTRNAME_PORTNO) gives true, while "portno" or "PortNo" give false. Passing
         // the ATTRNAME_ constant rather than a typed literal avoids such mismatches. Only names
         // in this class's own list count. A name that is mandatory for another MO type, such as
         // mepIdentifier, still answers false here.
         if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
            found = true;
            // Stops at the first match. An entry listed twice would still give true only once.
            break;
         }
     }
     // False when no entry matched. That covers null, the empty string, unknown names and every
     // optional attribute of this type.
     return found;
  }	

}
