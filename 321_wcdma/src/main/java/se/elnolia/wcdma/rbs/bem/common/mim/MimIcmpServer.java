/*
 * Holds the string keys and limits for the object type named by MOTYPENAME: attribute names, value
 * bounds, a default label, and the names and parameters of the ping and traceRoute actions. Banner
 * comments split the constants into one group per attribute. isMandatory checks a name against
 * ATTRLIST_MANDATORY.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimIcmpServer { 


  /**
   * new String makes a distinct object, so comparisons with it must use equals rather than ==.
   */
  public static final String MOTYPENAME = new String("IcmpServer");


// ##############################################################################
// availabilityStatus
// ##############################################################################

  public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

  /**
   * The TYPE_ fields are non-final and have no initializer, so each one reads null until some code
   * assigns it.
   */
  public static Integer TYPE_AVAILABILITYSTATUS;

// ##############################################################################
// IcmpServerId
// ##############################################################################

  public static final String ATTRNAME_ICMPSERVERID = "IcmpServerId";

  public static String TYPE_ICMPSERVERID;

// ##############################################################################
// pmIcmpStatsOutMsgs
// ##############################################################################

  public static final String ATTRNAME_PMICMPSTATSOUTMSGS = "pmIcmpStatsOutMsgs";

  /**
   * These bounds span the whole int range, so any Integer value passes a range check against them.
   */
  public static final Integer MIN_PMICMPSTATSOUTMSGS = new Integer(Integer.MIN_VALUE);

  public static final Integer MAX_PMICMPSTATSOUTMSGS = new Integer(Integer.MAX_VALUE);

  public static Integer TYPE_PMICMPSTATSOUTMSGS;

// ##############################################################################
// operationalState
// ##############################################################################

  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

  public static Integer TYPE_OPERATIONALSTATE;

// ##############################################################################
// rpuRef
// ##############################################################################

  public static final String ATTRNAME_RPUREF = "rpuRef";

  public static NalMo TYPE_RPUREF;

// ##############################################################################
// pmIcmpStatsInMsgs
// ##############################################################################

  public static final String ATTRNAME_PMICMPSTATSINMSGS = "pmIcmpStatsInMsgs";

  public static final Integer MIN_PMICMPSTATSINMSGS = new Integer(Integer.MIN_VALUE);

  public static final Integer MAX_PMICMPSTATSINMSGS = new Integer(Integer.MAX_VALUE);

  public static Integer TYPE_PMICMPSTATSINMSGS;

// ##############################################################################
// userLabel
// ##############################################################################

  public static final String ATTRNAME_USERLABEL = "userLabel";

  /**
   * The userLabel length may be 0 to 128 characters inclusive, and the empty default sits at the
   * lower bound.
   */
  public static final Integer MINLEN_USERLABEL = new Integer(0);

  public static final Integer MAXLEN_USERLABEL = new Integer(128);

  public static final String DEFAULT_USERLABEL = new String("");

  public static String TYPE_USERLABEL;

  public static final String ACTIONNAME_PING = "ping";

  /**
   * ping and traceRoute use the same two parameter names, so one key works for both actions.
   */
  public static final String ACTIONPARAMNAME_PING_LOCALIPADDRESS = "localIpAddress";

  public static final String ACTIONPARAMNAME_PING_REMOTEIPADDRESS = "remoteIpAddress";

  public static final String ACTIONNAME_TRACEROUTE = "traceRoute";

  public static final String ACTIONPARAMNAME_TRACEROUTE_LOCALIPADDRESS = "localIpAddress";

  public static final String ACTIONPARAMNAME_TRACEROUTE_REMOTEIPADDRESS = "remoteIpAddress";

  /**
   * rpuRef is the only entry, so every other attribute counts as optional.
   */
  public static final String[] ATTRLIST_MANDATORY = {
	      ATTRNAME_RPUREF
  };

    
    public static boolean isMandatory(String attrName) { 
	boolean found = false;
	// A linear scan that stops at the first match. equals is called on the array entry, so a null
	// attrName returns false instead of throwing. For example, "rpuRef" matches entry 0 and
	// returns true, while "userLabel" returns false.
	for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
	    if (ATTRLIST_MANDATORY[i].equals(attrName)) {
		found = true;
		break;
	    }
	return found;
	
    }
    


}
