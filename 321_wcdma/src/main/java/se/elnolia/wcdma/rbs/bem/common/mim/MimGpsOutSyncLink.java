package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Constant holder for the GpsOutSyncLink managed object. It has the same layout of ATTRNAME_
 * names, bounds, defaults and TYPE_ fields whose declared type gives the Java type. No action is
 * defined.
 */
public class MimGpsOutSyncLink
{
  /**
   * A distinct String object, so compare type names with equals, never with ==.
   */
  public static final String MOTYPENAME = new String("GpsOutSyncLink");
  /** Relative distinguished name */
  public static final String ATTRNAME_GPSOUTSYNCLINKID = "GpsOutSyncLinkId";
  /**
   * This class never assigns a value, so only the declared type carries meaning.
   */
  public static String TYPE_GPSOUTSYNCLINKID;
  /** Defines the availability of the MO. The following values are defined:
	 * NOT_INSTALLED: Physical resource is not installed. Comment: GPS slot is empty.
	 * DEPENDENCY: Logical resource is locked and not available. Comment: no GPS antenna or
	 * jammer reported serious problems
	 * DEGRADED: Resource is available but not operable up to performance specification.
	 * Comment: VCM reports optical output power too weak
	 * AVAILABLE: Available. */
  public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
  public static Integer TYPE_AVAILABILITYSTATUS;
  /** Defines the desired state of the MO. Following values are defined:
	 * LOCKED: GPS output sync link is locked, GPS output sync link are terminated and switched off.
	 * UNLOCKED: GPS output sync link is unlocked and put in normal service.
	 * SHUTTINGDOWN : Locking of GPS output sync link is denied.
	 * Locking of GPS output sync link is denied if administrative state is SHUTTINGDOWN. When last output sync
	 * link is locked, administrative state for all output sync links are automatically changed from SHUTTINGDOWN
	 * to LOCKED. With locks, no terminations of established connection is implied. */
  public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
  public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
  public static Integer TYPE_ADMINISTRATIVESTATE;
  /** There are three operational states:
	 * 1=enabled,
	 * 2=disabled,
	 * 3=notInstalled: No GpsUnit is installed. */
  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
  public static Integer TYPE_OPERATIONALSTATE;
  /** Defines the logical resource(s) that is/are reserved by. */
  public static final String ATTRNAME_RESERVEDBY = "reservedBy";
  public static NalMo[] TYPE_RESERVEDBY;
  /** GPS compensation delay measured at commissioning time.
	 * Unit: chip */
  public static final String ATTRNAME_GPSCOMPENSATIONDELAY = "gpsCompensationDelay";
  public static final Integer MIN_GPSCOMPENSATIONDELAY = new Integer(0);
  public static final Integer MAX_GPSCOMPENSATIONDELAY = new Integer(65535);
  /**
   * The range 0..65535 is exactly the unsigned 16-bit range. The default of 0 adds no delay.
   */
  public static final Integer DEFAULT_GPSCOMPENSATIONDELAY = new Integer(0);
  public static Integer TYPE_GPSCOMPENSATIONDELAY;
  /** User label, to name different  Gps Out Sync Link in RNC. */
  public static final String ATTRNAME_USERLABEL = "userLabel";
  /**
   * A minimum length of 0 lets the empty default pass.
   */
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;
  /** Broadcast from the master RBS informing that Gps has had an input change. */
  public static final String ATTRNAME_GPSOUTREFSTATE = "gpsOutRefState";
  public static Integer TYPE_GPSOUTREFSTATE;
  
  /**
   * Empty, so isMandatory returns false for every name, including null.
   */
  static public final String ATTRLIST_MANDATORY[] = {
  };

  static public boolean isMandatory( String attrName )
  {
    boolean found = false;

    for ( int i=0;i<ATTRLIST_MANDATORY.length;i++)
    {
      if ( ATTRLIST_MANDATORY[i].equals( attrName ) )
      {
        found = true;
        break;
      }
    }
    return found;
  }
}
