/*
 * Describes the IkePeer managed object type as constants: the type name, each attribute's name,
 * numeric or length limits where given, defaults where given, the name of one action and its
 * parameter, and a list of mandatory attributes. isMandatory checks a name against that list by
 * exact string match. The TYPE_ fields have no initializer, so they start as null. Their declared
 * types are Integer, String, NalStruct, NalStruct array or NalMo array, depending on the
 * attribute. No instance state is kept, and every member is static.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimIkePeer {

	/**
	 * Built with new String, so this is a separate object from the interned literal "IkePeer".
	 * Compare it with equals, because == against a literal gives false.
	 */
	public static final String MOTYPENAME = new String("IkePeer");

	public static final String ATTRNAME_PMININFOREQ = "pmInInfoReq";

	/**
	 * The range spans the whole int range, so any int passes a check against these bounds. The
	 * same full range is used for every pm counter attribute below. These are distinct Integer
	 * objects made with new Integer, so compare them with equals or intValue, not ==.
	 */
	public static final Integer MIN_PMININFOREQ = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMININFOREQ = new Integer(Integer.MAX_VALUE);

	/**
	 * Only the declared type carries information here. The field itself holds null, since nothing
	 * in this class assigns it.
	 */
	public static Integer TYPE_PMININFOREQ;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	public static Integer TYPE_AVAILABILITYSTATUS;

	public static final String ATTRNAME_AUTHENTICATIONMETHOD = "authenticationMethod";

	/**
	 * authenticationMethod has a default of 1 but no MIN_ or MAX_ bounds, unlike the counter
	 * attributes.
	 */
	public static final Integer DEFAULT_AUTHENTICATIONMETHOD = new Integer(1);

	public static Integer TYPE_AUTHENTICATIONMETHOD;

	public static final String ATTRNAME_PEERIPADDRESS = "peerIpAddress";

	public static String TYPE_PEERIPADDRESS;

	public static final String ATTRNAME_PMOUTINFOREQ = "pmOutInfoReq";

	public static final Integer MIN_PMOUTINFOREQ = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMOUTINFOREQ = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMOUTINFOREQ;

	public static final String ATTRNAME_PMINCRCHILDREQ = "pmInCrChildReq";

	public static final Integer MIN_PMINCRCHILDREQ = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMINCRCHILDREQ = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMINCRCHILDREQ;

	public static final String ATTRNAME_PMCHILDSAREKEY = "pmChildSaRekey";

	public static final Integer MIN_PMCHILDSAREKEY = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMCHILDSAREKEY = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMCHILDSAREKEY;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_OWNIDENTITY = "ownIdentity";

	/**
	 * Declared as a single NalStruct. securityAssociations and allowedTransforms are declared as
	 * NalStruct arrays instead.
	 */
	public static NalStruct TYPE_OWNIDENTITY;

	public static final String ATTRNAME_USERLABEL = "userLabel";

	/**
	 * These limits constrain the length of userLabel, not a numeric value. The MIN_/MAX_ fields
	 * elsewhere bound numeric values.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	public static final String DEFAULT_USERLABEL = new String("");

	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_PEERIDENTITY = "peerIdentity";

	public static NalStruct TYPE_PEERIDENTITY;

	public static final String ATTRNAME_PMININFORSP = "pmInInfoRsp";

	public static final Integer MIN_PMININFORSP = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMININFORSP = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMININFORSP;

	/**
	 * The name starts with a capital letter, unlike the other attribute names. Because isMandatory
	 * matches case-sensitively, callers must pass it exactly as written.
	 */
	public static final String ATTRNAME_IKEPEERID = "IkePeerId";

	public static String TYPE_IKEPEERID;

	public static final String ATTRNAME_DSCP = "dscp";

	/**
	 * A range of 0 to 63 covers every value that fits in six bits.
	 */
	public static final Integer MIN_DSCP = new Integer(0);

	public static final Integer MAX_DSCP = new Integer(63);

	/**
	 * The default of 48 lies inside the 0..63 range declared above.
	 */
	public static final Integer DEFAULT_DSCP = new Integer(48);

	public static Integer TYPE_DSCP;

	public static final String ATTRNAME_PMINAUTHREQ = "pmInAuthReq";

	public static final Integer MIN_PMINAUTHREQ = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMINAUTHREQ = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMINAUTHREQ;

	public static final String ATTRNAME_SECURITYASSOCIATIONS = "securityAssociations";

	public static NalStruct[] TYPE_SECURITYASSOCIATIONS;

	public static final String ATTRNAME_PMOUTCRCHILDREQ = "pmOutCrChildReq";

	public static final Integer MIN_PMOUTCRCHILDREQ = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMOUTCRCHILDREQ = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMOUTCRCHILDREQ;

	public static final String ATTRNAME_ALLOWEDTRANSFORMS = "allowedTransforms";

	public static NalStruct[] TYPE_ALLOWEDTRANSFORMS;

	public static final String ATTRNAME_IKEVERSION = "ikeVersion";

	public static final Integer DEFAULT_IKEVERSION = new Integer(0);

	public static Integer TYPE_IKEVERSION;

	public static final String ATTRNAME_PMOUTAUTHREQ = "pmOutAuthReq";

	public static final Integer MIN_PMOUTAUTHREQ = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMOUTAUTHREQ = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMOUTAUTHREQ;

	public static final String ATTRNAME_PMOUTINFORSP = "pmOutInfoRsp";

	public static final Integer MIN_PMOUTINFORSP = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMOUTINFORSP = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMOUTINFORSP;

	public static final String ATTRNAME_LOGGING = "logging";

	public static final Integer DEFAULT_LOGGING = new Integer(0);

	public static Integer TYPE_LOGGING;

	public static final String ATTRNAME_PMINCRCHILDRSP = "pmInCrChildRsp";

	public static final Integer MIN_PMINCRCHILDRSP = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMINCRCHILDRSP = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMINCRCHILDRSP;

	public static final String ATTRNAME_RESERVEDBY = "reservedBy";

	/**
	 * This is the only TYPE_ field declared as an array of NalMo rather than NalStruct.
	 */
	public static NalMo[] TYPE_RESERVEDBY;

	public static final String ATTRNAME_PMININITRSP = "pmInInitRsp";

	public static final Integer MIN_PMININITRSP = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMININITRSP = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMININITRSP;

	public static final String ATTRNAME_DEADPEERDETECTIONINTERVAL = "deadPeerDetectionInterval";

	/**
	 * The bounds run from 30 to 1800, and the default of 60 lies between them.
	 */
	public static final Integer MIN_DEADPEERDETECTIONINTERVAL = new Integer(30);

	public static final Integer MAX_DEADPEERDETECTIONINTERVAL = new Integer(1800);

	public static final Integer DEFAULT_DEADPEERDETECTIONINTERVAL = new Integer(60);

	public static Integer TYPE_DEADPEERDETECTIONINTERVAL;

	public static final String ATTRNAME_CHILDSALIFETIME = "childSaLifeTime";

	public static NalStruct TYPE_CHILDSALIFETIME;

	public static final String ATTRNAME_PMINAUTHRSP = "pmInAuthRsp";

	public static final Integer MIN_PMINAUTHRSP = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMINAUTHRSP = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMINAUTHRSP;

	public static final String ATTRNAME_PEERCERTIFICATE = "peerCertificate";

	public static NalStruct TYPE_PEERCERTIFICATE;

	public static final String ATTRNAME_PMININVALID = "pmInInvalid";

	public static final Integer MIN_PMININVALID = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMININVALID = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMININVALID;

	public static final String ATTRNAME_PMOUTINITREQ = "pmOutInitReq";

	public static final Integer MIN_PMOUTINITREQ = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMOUTINITREQ = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMOUTINITREQ;

	public static final String ATTRNAME_PMOUTCRCHILDRSP = "pmOutCrChildRsp";

	public static final Integer MIN_PMOUTCRCHILDRSP = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMOUTCRCHILDRSP = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMOUTCRCHILDRSP;

	public static final String ATTRNAME_PMININVALIDSPI = "pmInInvalidSpi";

	public static final Integer MIN_PMININVALIDSPI = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMININVALIDSPI = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMININVALIDSPI;

	public static final String ATTRNAME_PMININITREQ = "pmInInitReq";

	public static final Integer MIN_PMININITREQ = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMININITREQ = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMININITREQ;

	public static final String ATTRNAME_PMOUTINITRSP = "pmOutInitRsp";

	public static final Integer MIN_PMOUTINITRSP = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMOUTINITRSP = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMOUTINITRSP;

	public static final String ATTRNAME_PMOUTAUTHRSP = "pmOutAuthRsp";

	public static final Integer MIN_PMOUTAUTHRSP = new Integer(Integer.MIN_VALUE);

	public static final Integer MAX_PMOUTAUTHRSP = new Integer(Integer.MAX_VALUE);

	public static Integer TYPE_PMOUTAUTHRSP;

	public static final String ATTRNAME_IKESALIFETIME = "ikeSaLifeTime";

	/**
	 * The bounds run from 60 to 5000, and the default of 1440 lies between them.
	 */
	public static final Integer MIN_IKESALIFETIME = new Integer(60);

	public static final Integer MAX_IKESALIFETIME = new Integer(5000);

	public static final Integer DEFAULT_IKESALIFETIME = new Integer(1440);

	public static Integer TYPE_IKESALIFETIME;

	/**
	 * Names an action on this type rather than an attribute. It is not part of ATTRLIST_MANDATORY,
	 * so isMandatory returns false for it.
	 */
	public static final String ACTIONNAME_INSTALLPRESHAREDKEY = "installPreSharedKey";

	/**
	 * The parameter name belongs to the installPreSharedKey action, as the combined constant name
	 * shows.
	 */
	public static final String ACTIONPARAMNAME_INSTALLPRESHAREDKEY_PRESHAREDKEY = "preSharedKey";

	/**
	 * Returns whether a specific attribute, defined as part of this MO class' MIM, is mandatory.
	 * 
	 * @param attrName
	 *            Name of the attribute to check.
	 * 
	 * @return True if the attribute is mandatory, otherwise false.
	 */
	public static boolean isMandatory(String attrName) {
		// Stays false unless a match is found. A name absent from the list, including a null name,
		// falls through to false.
		boolean ret = false;
		
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// equals is called on the list entry, not on attrName, so a null argument yields false
			// instead of throwing. The match is case-sensitive: "peerIpAddress" matches, but
			// "PeerIpAddress" does not.
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				ret = true;
				// Stops at the first match, since one hit already decides the result.
				break;
			}
		}
		return ret;
	}

	/**
	 * Declared after isMandatory but filled during class initialization, before any outside caller
	 * can reach isMandatory. Tracing it through: isMandatory("allowedTransforms") returns true,
	 * and isMandatory("dscp") returns false. Adding a name here makes isMandatory report it as
	 * mandatory.
	 */
	public static final String[] ATTRLIST_MANDATORY = { ATTRNAME_PEERIPADDRESS, ATTRNAME_ALLOWEDTRANSFORMS };
}
