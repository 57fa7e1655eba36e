package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * These are member names of the StaticRoute struct. The addresses and the netmask are plain
 * strings, so nothing here checks their format.
 */
public  class MimStaticRoute {

/**
 *  Structure type definition StaticRoute.
 */

 public static final String STRUCTNAME = new String("StaticRoute");




 public static final String MEMBERNAME_IPADDRESS = "ipAddress";
 public static String TYPE_IPADDRESS; //DBTYPE == String






/**
 *  Indicates whether RIPv2 redistribution is enabled or disabled.
 */
 public static final String MEMBERNAME_REDISTRIBUTE = "redistribute";
 public static  Boolean TYPE_REDISTRIBUTE; //DBTYPE == boolean






/**
 *  Index number for the static route entries.
 */
 public static final String MEMBERNAME_INDEXOFSTATICROUTE = "indexOfStaticRoute";
 /**
  * Neither the index nor routeMetric has bound or default constants.
  */
 public static  Integer TYPE_INDEXOFSTATICROUTE; //DBTYPE == int > long





/**
 *  The Metric of this route entry
 */
 public static final String MEMBERNAME_ROUTEMETRIC = "routeMetric";
 public static  Integer TYPE_ROUTEMETRIC; //DBTYPE == int > long





/**
 *  This is the Netmask of the static route entries IP address
 */
 public static final String MEMBERNAME_NETWORKMASK = "networkMask";
 public static String TYPE_NETWORKMASK; //DBTYPE == String





/**
 *  The IP address of the next hop router in the route
 */
 public static final String MEMBERNAME_NEXTHOPIPADDR = "nextHopIpAddr";
 public static String TYPE_NEXTHOPIPADDR; //DBTYPE == String





















/**
 * The list of mandatory attributes.
 */
 public static final String[] ATTRLIST_MANDATORY = {

 };


/**
 * Check if a certain attributeName is a mandatory.
 *
 * @param name
 *            the attributeName
 * @return
 *            TRUE = mandatory and FALSE = not mandatory
 */
 public static  boolean isMandatory( String name ) {
  // The list is empty, so every name, null included, gives false.
  boolean found = false;

  for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
    if ( ATTRLIST_MANDATORY[i].equals(name) ) {
      found = true;
      break;
    }
  }
  return found;
 }


}
