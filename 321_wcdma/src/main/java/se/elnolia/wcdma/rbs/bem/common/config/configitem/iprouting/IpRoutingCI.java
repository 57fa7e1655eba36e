/*
 * Loads the node's static routes into numbered groups of customer parameters, lets callers add
 * groups from a service value or through createCP and mark groups removed through removeCP, and
 * then one resource item applies the difference to the IpRoutingTable through its
 * deleteStaticRoute and addStaticRoute actions. open must run before getNeededRIs; it creates the
 * groups for loaded routes first, so route n, up to loadedEntries.size(), is the node entry at
 * index n - 1. lastRoute is the shared count of groups, and install walks every group from 1 to
 * lastRoute.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.iprouting;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.DynamicCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.AccessLevel;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.SubnetParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.SubnetRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpRoutingCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpOam;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpRoutingTable;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * The static routes of the O&amp;M IP routing table (IpOam=1,Ip=1,IpRoutingTable=1), one route a
 * set of customer parameters R_&lt;n&gt;_routeIpAddress, routeSubnetMask, hopIpAddress, routeMetric and
 * redistribute. The routes of the node are loaded when the CI opens; routes are added with
 * createCP and removed with removeCP (a removed route is ignored, access level 1, and deleted from
 * the node at install).
 */
public class IpRoutingCI extends AbstractConfigurationItem implements DynamicCustomerParameterProvider {

    public static final String name = "IpRoutingCI";

    /**
     * Parameter name suffixes of one route; each group's names are the route prefix followed by
     * these, and MEMBERS and ACTION_PARAMETERS line up with them by index.
     */
    private static final String[] PSEUDOS = {ServiceCommon.PSEUDO_ROUTER_IP_ADDRESS, ServiceCommon.PSEUDO_ROUTER_SUBNET_MASK,
            ServiceCommon.PSEUDO_ROUTER_HOP_IP, ServiceCommon.PSEUDO_ROUTER_METRIC, ServiceCommon.PSEUDO_ROUTER_REDIST};

    /** The members of a RoutingTableEntry, in the order of PSEUDOS. */
    private static final String[] MEMBERS = {"destinationIpAddr", "destinationNetworkMask", "nextHopIpAddr",
            "routeMetric", "redistribute"};

    /** The names of the addStaticRoute action's parameters, in the order of PSEUDOS. */
    private static final String[] ACTION_PARAMETERS = {"ipAddress", "subnetMask", "hopIpAddress", "routeMetric",
            "redistribute"};

    /**
     * Destination of the default route; open skips entries with it, so they get no parameter group
     * and no place in loadedEntries.
     */
    private static final String DEFAULT_ROUTE = "0.0.0.0";

    /**
     * Guards open so that a second call does not load the node's routes again and duplicate their
     * groups.
     */
    private boolean isOpen = false;

    /** The number of the last route. */
    private int lastRoute = 0;

    /**
     * One shared restriction added by removeCP; install recognises a removed route by the ignored
     * access level it gives.
     */
    private final ParameterRestriction removedRoute = new ParameterRestriction("The route is removed",
            AccessLevel.ACCESS_IGNORED);

    /** Per loaded route its RoutingTableEntry, by route number (index lastRoute - 1). */
    private final List loadedEntries = new ArrayList();

    /**
     * Holds the single StaticRoutesRI once open has run; getNeededRIs returns this list.
     */
    private final ArrayList allRis = new ArrayList();

    public IpRoutingCI(Rbs rbs) {
        super(rbs);
    }

    /**
     * The route number is passed as a String because MessageFormat would format an Integer with
     * grouping separators, e.g. 1000 as "1,000", and getRouteNumber could not read it back.
     */
    private static String getPrefix(int route) {
        return MessageFormat.format(ServiceCommon.PREFIX_ROUTE, String.valueOf(route));
    }

    /** The route number in a route parameter name, 0 when it has none. */
    private static int getRouteNumber(String pseudoName) {
        try {
            // Parses with the same pattern that getPrefix formats with; the placeholder comes back
            // as a String, hence the String.valueOf before parseInt.
            Object[] parts = new MessageFormat(ServiceCommon.PREFIX_ROUTE).parse(pseudoName);
            return parts.length > 0 ? Integer.parseInt(String.valueOf(parts[0])) : 0;
        } catch (ParseException e) {
            return 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Loads the static routes of the node (the default route is the IP O&amp;M CI's).
     */
    public boolean open() throws BemException {
        if (isOpen) {
            return true;
        }
        // When the routing table MO does not exist, no routes are loaded, but the RI is still
        // added, so routes can be created later.
        BemMo table = getRbs().getMoHandler().getMo(getRoutingTableMoi().getLdn());
        if (getRbs().getMoHandler().isExisting(table)) {
            // Routes are read one by one through table actions, entry i by index i from 0 to
            // numberOfRoutes - 1.
            Integer numberOfRoutes = (Integer) getRbs().getMoHandler().action(table, "numberOfRoutes", new NalNameValue[0]);
            for (int i = 0; i < numberOfRoutes.intValue(); i++) {
                NalStruct entry = (NalStruct) getRbs().getMoHandler().action(table, "getRoutingTableEntry",
                        new NalNameValue[] {Nal.getFactory().getNameValue("IpRoutingTableId", new Integer(i))});
                try {
                    if (DEFAULT_ROUTE.equals(entry.getMemberValue(MEMBERS[0]))) {
                        continue;
                    }
                    // createCP raises lastRoute, so each loaded entry takes the next route number,
                    // and loadedEntries.add below keeps index route - 1 in step with it.
                    List route = createCP(null);
                    for (int m = 0; m < MEMBERS.length; m++) {
                        ((CustomerParameterImpl) route.get(m)).setLoadedValue(entry.getMemberValue(MEMBERS[m]));
                    }
                    loadedEntries.add(entry);
                } catch (NoSuchFieldException e) {
                    // A missing member turns into a BemException naming that member, which stops
                    // open before isOpen is set.
                    throw new BemException("A routing table entry without " + e.getMessage(), e);
                }
            }
        }
        allRis.add(new StaticRoutesRI(getRbs()));
        isOpen = true;
        return true;
    }

    public boolean open(ServiceValue serviceValue) throws BemException {
        return open();
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    public ArrayList getNeededRIs() throws BemException {
        // The RI list exists only after open, so a call before open fails instead of returning an
        // empty list.
        if (!isOpen) {
            throw new BemException("IpRoutingCI is not open.");
        }
        return allRis;
    }

    /**
     * Adds the routes that the service value gives (R_&lt;n&gt;_routeIpAddress) and sets their
     * parameters.
     */
    public void setCustomerParameters(ServiceValue serviceValue) throws BemException {
        for (Iterator it = serviceValue.getAttributesStartingWith(ServiceCommon.ROUTE_LETTER).iterator(); it.hasNext();) {
            String pseudoName = ((ServiceNameValue) it.next()).getName();
            // Only the routeIpAddress name of a route not yet known creates groups; the other four
            // names of a route then find their parameters already in place.
            if (pseudoName.endsWith(PSEUDOS[0]) && !isParameterSupported(pseudoName)) {
                int route = getRouteNumber(pseudoName);
                // createCP raises lastRoute each time, so every gap is filled: with lastRoute 2
                // and a name for route 5, routes 3, 4 and 5 are created. A name whose number
                // cannot be read gives 0 and creates nothing.
                while (lastRoute < route) {
                    createCP(null);
                }
            }
        }
        // Values are set only after all groups exist, so every route name in the service value has
        // a parameter to land in.
        setCustomerParametersFromSV(getAllCustomerParameterNames(), serviceValue);
    }

    /**
     * Creates the parameters of a new route, numbered after the last one.
     * 
     * @return the routeIpAddress, routeSubnetMask, hopIpAddress, routeMetric and redistribute
     *         parameters of the route
     */
    public List createCP(String pseudoName) throws BemException {
        // The argument is not used; the number is always the next after lastRoute, never one taken
        // from a name.
        lastRoute++;
        String prefix = getPrefix(lastRoute);
        List route = new ArrayList();
        route.add(new IpAddressParameter(prefix + PSEUDOS[0], new IpAddressRange()));
        route.add(new SubnetParameter(prefix + PSEUDOS[1], new SubnetRange()));
        route.add(new IpAddressParameter(prefix + PSEUDOS[2], new IpAddressRange()));
        // The metric is limited to 0 to 255; the redistribute flag is a true or false parameter.
        route.add(new IntegerParameter(prefix + PSEUDOS[3], new IntegerRange(0, 255)));
        route.add(new TrueFalseCustomerParameter(prefix + PSEUDOS[4]));
        addAllParametes(route);
        return route;
    }

    /**
     * Removes a route: its parameters are ignored from now on.
     * 
     * @return "" when done, else why not
     */
    public String removeCP(List customerParameters) {
        // Returns a reason text on failure and an empty string on success; null or an empty list
        // changes nothing.
        if (customerParameters == null || customerParameters.isEmpty()) {
            return "No route to remove";
        }
        // The group stays in place with its number, so later route numbers and the link to
        // loadedEntries are not shifted.
        for (Iterator it = customerParameters.iterator(); it.hasNext();) {
            ((CustomerParameterImpl) it.next()).addRestriction(removedRoute);
        }
        return "";
    }

    private MoInstance getRoutingTableMoi() {
        MoInstance ipOam = new SingleChildMoi(getRbs().getRootMoi(), MimIpOam.MOTYPENAME, "1");
        MoInstance ip = new SingleChildMoi(ipOam, MimIp.MOTYPENAME, "1");
        return new SingleChildMoi(ip, MimIpRoutingTable.MOTYPENAME, "1");
    }

    /**
     * Deletes the loaded routes that were removed or changed and adds the new and changed routes,
     * through the actions of the IP routing table.
     */
    private class StaticRoutesRI extends AbstractResourceItem {

        StaticRoutesRI(Rbs rbs) {
            super("StaticRoutesRI", rbs, new String[] {IpRoutingCreationPhase.name});
        }

        public String getLdn() {
            try {
                return getRoutingTableMoi().getLdn();
            } catch (BemException e) {
                // getLdn cannot throw, so a failing lookup gives an empty LDN.
                return "";
            }
        }

        public void install(String phase) throws BemException {
            if (!IpRoutingCreationPhase.name.equals(phase)) {
                return;
            }
            BemMo table = getMo(getLdn());
            // Each route is handled on its own, in number order, from the parameters of its group.
            for (int route = 1; route <= lastRoute; route++) {
                String prefix = getPrefix(route);
                CustomerParameter ipAddress = getParameter(prefix + PSEUDOS[0]);
                // Only the routeIpAddress parameter is consulted for removal, and removeCP
                // restricts every parameter it is given.
                boolean removed = ipAddress.getAccessLevel() == AccessLevel.ACCESS_IGNORED;
                boolean changed = false;
                // A route counts as changed when any of its five parameters differs from its
                // loaded value.
                for (int p = 0; p < PSEUDOS.length; p++) {
                    changed |= ((CustomerParameterImpl) getParameter(prefix + PSEUDOS[p])).hasValueChanged();
                }
                // Loaded routes hold the lowest numbers, because open creates their groups before
                // any other group is made.
                boolean loaded = route <= loadedEntries.size();
                // A loaded route that is removed or changed has its old entry deleted by passing
                // back the entry read in open.
                if (loaded && (removed || changed)) {
                    action(table, "deleteStaticRoute", new NalNameValue[] {Nal.getFactory().getNameValue(
                            "routingTableEntry", loadedEntries.get(route - 1))});
                }
                // A new route that is not removed is added, and a changed loaded route is added
                // again with its new values after its old entry is deleted; e.g. a loaded route
                // whose metric went from 1 to 2 gets a delete and then an add, and a new route
                // that was removed gets neither.
                if (!removed && (!loaded || changed)) {
                    NalNameValue[] parameters = new NalNameValue[PSEUDOS.length];
                    for (int p = 0; p < PSEUDOS.length; p++) {
                        // Values are taken in MOM form, in the order of ACTION_PARAMETERS.
                        parameters[p] = Nal.getFactory().getNameValue(ACTION_PARAMETERS[p],
                                ((CustomerParameterImpl) getParameter(prefix + PSEUDOS[p])).getValueMom());
                    }
                    action(table, "addStaticRoute", parameters);
                }
            }
        }
    }
}
