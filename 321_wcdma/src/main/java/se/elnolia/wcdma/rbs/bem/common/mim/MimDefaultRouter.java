package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MIM class for MO Type DefaultRouter. It provides the MO Type name and the
 * MO Attribute names together with their limits and default values.
 */
public class MimDefaultRouter {

	/**
	 * This is a separate String object from equal literals, so compare it with equals.
	 */
	public static final String MOTYPENAME = new String("DefaultRouter");

	//----------- Attribute :  NextHopIpAddr -----------//
  public static final String ATTRNAME_NEXTHOPIPADDR = "nextHopIpAddr";
  /**
   * nextHopIpAddr is a String with no length limits, yet it is the one mandatory attribute of this
   * type.
   */
  public static String TYPE_NEXTHOPIPADDR;

  //----------- Attribute :  DefaultRouterState -----------//
  public static final String ATTRNAME_DEFAULTROUTERSTATE = "defaultRouterState";
  public static Integer TYPE_DEFAULTROUTERSTATE;

  //----------- Attribute :  PmNoOfFailedPingsDefaultRouter -----------//
  public static final String ATTRNAME_PMNOOFFAILEDPINGSDEFAULTROUTER = "pmNoOfFailedPingsDefaultRouter";
  /**
   * These bounds are the whole int range, -2147483648 to 2147483647, so they exclude no int value.
   */
  public static final Integer MIN_PMNOOFFAILEDPINGSDEFAULTROUTER = new Integer(Integer.MIN_VALUE);
  public static final Integer MAX_PMNOOFFAILEDPINGSDEFAULTROUTER = new Integer(Integer.MAX_VALUE);
  public static Integer TYPE_PMNOOFFAILEDPINGSDEFAULTROUTER;

  //----------- Attribute :  Priority -----------//
  public static final String ATTRNAME_PRIORITY = "priority";
  /**
   * Priority must lie between 1 and 3. The default 1 equals the lower bound.
   */
  public static final Integer MIN_PRIORITY = new Integer(1);
  public static final Integer MAX_PRIORITY = new Integer(3);
  public static final Integer DEFAULT_PRIORITY = new Integer(1);
  public static Integer TYPE_PRIORITY;

  //----------- Attribute :  DefaultRouterId -----------//
  public static final String ATTRNAME_DEFAULTROUTERID = "DefaultRouterId";
  public static String TYPE_DEFAULTROUTERID;

  //----------- Attribute :  Active -----------//
  public static final String ATTRNAME_ACTIVE = "active";
  public static Boolean TYPE_ACTIVE;

  //----------- Attribute :  UserLabel -----------//
  public static final String ATTRNAME_USERLABEL = "userLabel";
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;

  
  //----------- Mandatory attributes ------//
  public static final String[] ATTRLIST_MANDATORY = new String[] {
  ATTRNAME_NEXTHOPIPADDR,
  };

  /**
   * isMandatory.<br>
   * Looks in the <code>ATTRLIST_MANDATORY</code> if the given <code>attrName</code> 
   * belong to the mandatory attributes.
   * 
   * @param 	attrName
   *        	Name of the attribute which shall be found if it is mandatory.
   * @return true 
   *         	If the attribute is mandatory.
   * @return false 
   *          If the attribute isn't mandatory or is'nt even a valid attribute.
   */
  public static boolean isMandatory( final String attrName ) {

  	// Only "nextHopIpAddr" in exactly this case returns true. Null or unknown names return false.
  	boolean mandatory = false;
    for (int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
    	if ( ATTRLIST_MANDATORY[i].equals(attrName) ) {
    		mandatory = true;
    		break;
      }
    }
    
    return mandatory;
  }

}
