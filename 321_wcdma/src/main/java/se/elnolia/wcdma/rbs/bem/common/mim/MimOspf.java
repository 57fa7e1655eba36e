package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Names for the Ospf MO. ospfRouterId and ipMo are mandatory, and neither declares a default here.
 */
public class MimOspf {

	//- MOC - Ospf
	// Defines global parameters and timers for OSPF protocol.
	public static final String MOTYPENAME =  new String("Ospf");

	// ospfRouterId
	// Defines the router identity that is used by OSPF protocol. A router identity looks like an IP address.
	public static final String ATTRNAME_OSPFROUTERID = "ospfRouterId";
	/**
	 * Held as a String. Nothing in this class checks that it has the form of an IP address.
	 */
	public static String TYPE_OSPFROUTERID;


	// pmNoOfOspfOriginateNewLsas
	// Number of LSAs originated by this node.
	public static final String ATTRNAME_PMNOOFOSPFORIGINATENEWLSAS = "pmNoOfOspfOriginateNewLsas";
	/**
	 * These bounds are Integer.MIN_VALUE and Integer.MAX_VALUE, so every int is within range.
	 * pmNoOfOspfRxNewLsas uses the same bounds.
	 */
	public static final Integer MIN_PMNOOFOSPFORIGINATENEWLSAS = new Integer(0x80000000);
	public static final Integer MAX_PMNOOFOSPFORIGINATENEWLSAS = new Integer(0x7FFFFFFF);
	public static Integer TYPE_PMNOOFOSPFORIGINATENEWLSAS;


	// administrativeState
	// The OSPF instance is configured to locked or unlocked.
	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
	public static Integer TYPE_ADMINISTRATIVESTATE;


	// ospfAreaBdrRtrStatus
	// Area border router status. The default value is FALSE.
	public static final String ATTRNAME_OSPFAREABDRRTRSTATUS = "ospfAreaBdrRtrStatus";
	/**
	 * The Boolean defaults in this class are new objects, not Boolean.TRUE or Boolean.FALSE.
	 * Compare them with equals.
	 */
	public static final Boolean DEFAULT_OSPFAREABDRRTRSTATUS = new Boolean("false");
	public static Boolean TYPE_OSPFAREABDRRTRSTATUS;


	// pmNoOfOspfRxNewLsas
	// Number of new LSA instances received.
	public static final String ATTRNAME_PMNOOFOSPFRXNEWLSAS = "pmNoOfOspfRxNewLsas";
	public static final Integer MIN_PMNOOFOSPFRXNEWLSAS = new Integer(0x80000000);
	public static final Integer MAX_PMNOOFOSPFRXNEWLSAS = new Integer(0x7FFFFFFF);
	public static Integer TYPE_PMNOOFOSPFRXNEWLSAS;


	// OspfId
	// RDN attribute of MO Ospf.
	public static final String ATTRNAME_OSPFID = "OspfId";
	public static String TYPE_OSPFID;


	// ospfASBdrRtrStatus
	// AS border router status. The default value is FALSE.
	public static final String ATTRNAME_OSPFASBDRRTRSTATUS = "ospfASBdrRtrStatus";
	public static final Boolean DEFAULT_OSPFASBDRRTRSTATUS = new Boolean("false");
	public static Boolean TYPE_OSPFASBDRRTRSTATUS;


	// recoverTopoDb
	// Enable recovery of the topology database after a restart of the Ospf instance.
	public static final String ATTRNAME_RECOVERTOPODB = "recoverTopoDb";
	public static final Boolean DEFAULT_RECOVERTOPODB = new Boolean("true");
	public static Boolean TYPE_RECOVERTOPODB;


	// topoDbStoreInterv
	// The interval between two storage of topology database.
	public static final String ATTRNAME_TOPODBSTOREINTERV = "topoDbStoreInterv";
	/**
	 * The bounds span the whole int range, so they do not exclude zero or negative intervals. The
	 * default is 60.
	 */
	public static final Integer MIN_TOPODBSTOREINTERV = new Integer(0x80000000);
	public static final Integer MAX_TOPODBSTOREINTERV = new Integer(0x7FFFFFFF);
	public static final Integer DEFAULT_TOPODBSTOREINTERV = new Integer(60);
	public static Integer TYPE_TOPODBSTOREINTERV;


	// userLabel
	// Free text for operator.
	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	// ipMo
	// Refers to IP module part within the node. 
	public static final String ATTRNAME_IPMO = "ipMo";
	public static NalMo TYPE_IPMO;


	// operationalState
	// Represents the operational state of a managed object. 
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;


	// availabilityStatus
	// Shows the status of the OSPF instance.
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;


	// Attribute list containing all mandatory attributes
	public static final String ATTRLIST_MANDATORY[] =  {
		"ospfRouterId",
		"ipMo"
	};
	/**
	 * True only for "ospfRouterId" or "ipMo", matched exactly and case-sensitively. Null gives
	 * false.
	 */
	public static boolean isMandatory(String aAttrName){
		boolean isMandatory = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(aAttrName)){
				isMandatory = true;
				break;
			}
		}
		return isMandatory;
	}
}
