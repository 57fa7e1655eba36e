package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * The MO represents the ip routing table.
 */
public class MimIpRoutingTable {
    /**
     * MO type name.
     */
    public static final String MOTYPENAME = new String("IpRoutingTable");

    /**
     * <p>
     * Short textual description of the ip routing table.
     * </p>
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Attribute type min_inclusive.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    /**
     * Attribute type max_inclusive.
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * Attribute type default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * Attribute type.
     */
    public static String TYPE_USERLABEL;

    /**
     * <p>
     * An arbitrary name given to the ip routing table.
     * </p>
     */
    public static final String ATTRNAME_IPROUTINGTABLEID = "IpRoutingTableId";

    /**
     * Attribute type.
     */
    public static String TYPE_IPROUTINGTABLEID;

    /**
     * <p>
     * List of static routes.
     * </p>
     */
    public static final String ATTRNAME_STATICROUTES = "staticRoutes";

    /**
     * Attribute type.
     */
    public static NalStruct[] TYPE_STATICROUTES;

    /**
     * <p>
     * List of index of static routes that can be deleted.
     * </p>
     */
    public static final String ATTRNAME_INDEXOFDELETABLESTATICROUTES = "indexOfDeletableStaticRoutes";

    /**
     * Attribute type.
     */
    public static Integer[] TYPE_INDEXOFDELETABLESTATICROUTES;

    /**
     * <p>
     * This action returns the number of ip routes.
     * </p>
     */
    public static final String ACTIONNAME_NUMBEROFROUTES = "numberOfRoutes";

    /**
     * <p>
     * Modifies a static route.
     * </p>
     */
    public static final String ACTIONNAME_MODIFYSTATICROUTE = "modifyStaticRoute";

    /**
     * <p>
     * The struct that represents the 'old' static route that is to be modified
     * </p>
     */
    public static final String ACTIONPARAMNAME_MODIFYSTATICROUTE_OLDROUTE = "oldRoute";

    /**
     * <p>
     * The new struct that represents the new static route to replace the old with
     * </p>
     */
    public static final String ACTIONPARAMNAME_MODIFYSTATICROUTE_NEWROUTE = "newRoute";

    /**
     * <p>
     * This action returns a list of the routes.
     * </p>
     */
    public static final String ACTIONNAME_LISTROUTES = "listRoutes";

    /**
     * <p>
     * Adds a static route to the Ip routing table.
     * </p>
     */
    public static final String ACTIONNAME_ADDSTATICROUTE = "addStaticRoute";

    /**
     * <p>
     * The destination Ip address of the route.
     * </p>
     */
    public static final String ACTIONPARAMNAME_ADDSTATICROUTE_IPADDRESS = "ipAddress";

    /**
     * <p>
     * The subnet mask of the route.
     * </p>
     */
    public static final String ACTIONPARAMNAME_ADDSTATICROUTE_SUBNETMASK = "subnetMask";

    /**
     * <p>
     * The hop Ip address to add to the route data.
     * </p>
     */
    public static final String ACTIONPARAMNAME_ADDSTATICROUTE_HOPIPADDRESS = "hopIpAddress";

    /**
     * <p>
     * The metric of the route.
     * </p>
     */
    public static final String ACTIONPARAMNAME_ADDSTATICROUTE_ROUTEMETRIC = "routeMetric";

    /**
     * <p>
     * Whether the route is redistributed.
     * </p>
     */
    public static final String ACTIONPARAMNAME_ADDSTATICROUTE_REDISTRIBUTE = "redistribute";

    /**
     * <p>
     * This action queries the details of a particular route index.
     * </p>
     */
    public static final String ACTIONNAME_GETROUTINGTABLEENTRY = "getRoutingTableEntry";

    /**
     * <p>
     * Route index
     * </p>
     */
    public static final String ACTIONPARAMNAME_GETROUTINGTABLEENTRY_INDEX = "index";

    /**
     * <p>
     * Deletes a static route.
     * </p>
     */
    public static final String ACTIONNAME_DELETESTATICROUTE = "deleteStaticRoute";

    /**
     * <p>
     * The struct that represents the static route that is to be deleted.
     * </p>
     */
    public static final String ACTIONPARAMNAME_DELETESTATICROUTE_ROUTINGTABLEENTRY = "routingTableEntry";

    /**
     * <p>
     * String array containing attribute names for all mandatory attributes.
     * </p>
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    /**
     * <p>
     * Method for checking if a certain attribute is mandatory.
     * </p>
     * 
     * @param attrName
     *            attribute name to check, if mandatory.
     * @return true, if the specified attribute is found in attribute list for mandatory attributes.
     */
    public static boolean isMandatory(final String attrName) {
        // ATTRLIST_MANDATORY is an empty array for IpRoutingTable, so the loop body never runs and
        // the method always returns false. That includes staticRoutes and IpRoutingTableId. Adding
        // a name to the list is the only way to make this return true for any input.
        boolean found = false;
        // With a length of zero, the loop condition fails at once. A null attrName therefore never
        // reaches equals, and the result stays false.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // If entries are ever added, the comparison is exact and case-sensitive against the
            // literal, with the list entry as the receiver of equals. A null argument would then
            // still return false rather than throw.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        // Only attribute names are looked up here. Action and action parameter names such as
        // addStaticRoute, oldRoute or index are not attributes and always return false. A false
        // result says nothing about whether a name is valid for this MO.
        return found;
    }
}
