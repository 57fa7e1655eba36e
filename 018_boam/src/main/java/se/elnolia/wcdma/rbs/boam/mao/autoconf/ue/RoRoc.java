package se.elnolia.wcdma.rbs.boam.mao.autoconf.ue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import se.elnolia.cello.extethswitch.EthernetSwitchMo;
import se.elnolia.cello.extethswitch.EthernetSwitchPortMo;
import se.elnolia.cello.ipoam.EthernetLinkMo;
import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.ipoam.IpMo;
import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.iptransport.InternalEthernetPortMo;
import se.elnolia.cello.iptransport.IpInterfaceMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.sync.SynchronizationMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;
import se.elnolia.wcdma.rbs.boam.common.TransactionWrapper;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.main.BoamMain;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu.AuxPlugInUnitUpgradeHelper;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo;

/*
 * Boam RoRoc AUE performs an upgrade of the O&M access for ATM systems using
 * Ethernet connected O&M interfaces. After the upgrade, an IP connected O&M
 * interface will be configured.
 * 
 * 
 * ALGORITHM.
 * 
 * 1. Extract the O&M data, either from a LABFIX in EthernetLinkMo.userLabel or from
 *    EthernetSwitch, EthernetLinkMo and the static routes of IpRoutingTable.
 * 2. Delete the MO EthernetSwitchPort used as O&M switch port (not for LABFIX).
 * 3. Reuse an IpInterface with the same vLan, vid and subnet as the O&M access, or
 *    create one in InternalEthernetPort with defaultRouter0, networkPrefixLength,
 *    vLan, vid and mtu.
 * 4. Create an IpHostLink in the Ip with ipAddress = 0.0.0.0 and attach it to the
 *    IpInterface, then wait for it to become enabled.
 * 5. Configure the Ethernet link with the link local configuration
 *    link:169.254.1.1, broadcast: 169.254.255.255, subnetmask:255.255.0.0 (not for LABFIX).
 * 6. Assign the IP address to the IpHostLink (not for LABFIX).
 * 7. Add the OAM Vid to the EthernetSwitch vlanMembership, and for LABFIX also to
 *    the vlanMembership of the system ports.
 * 8. Set the Ip Attributes: workingMode , nodeInterfaceName (not for LABFIX).
 */
public class RoRoc implements UpgradeParticipator {

    private static final String AUE_NAME = "BOAM RoRoc AUE ";

    private static String DEF_IP_ADDR = "0.0.0.0";

    public static final int UN_DEF_VID = 0;

    public static final int UN_DEF_MTU = -1;

    private static final Class SELF = RoRoc.class;

    public static final int LOW_VERSION = 7091000;

    private static final int HIGH_VERSION = 12999999;

    private static final int ONE_100_MSEC = 100;

    private static final String ZERO_IP_ADDRESS = "0.0.0.0";

    private static final int VLAN_MEMBERSHIP_MAX_LENGTH_ETHERNETSWITCH = 8;

    private static final int VLAN_MEMBERSHIP_MAX_LENGTH_ETHERNETSWITCHPORT = 256;

    private static RoRoc theOneAndOnly;

    private int nextIpIfId = 0;

    private int nextIpHostLinkId = 0;

    private int mtu = UN_DEF_MTU;

    private String oamIpAddress = DEF_IP_ADDR;

    private String oamSubnetMask = "255.255.0.0";

    private String oamSubnet = "255.255.0.0";

    private String oamDefaultRouter0 = DEF_IP_ADDR;

    private int oamVid = UN_DEF_VID;

    private boolean oamVlan = false;

    private EthernetSwitchPortMo ethernetSwitchPortMo = null;

    private int networkPrefixLength = 0;

    private boolean isLabFix = false;

    private RoRoc() {

        MessageLog.traceEnter(SELF, "RoRoc(), " + AUE_NAME + " is initiated.");

        int boamRev = BoamMain.getBoamDataRev();

        // Both bounds are inclusive. Outside the range the instance still exists but never
        // registers, so it receives no triggers.
        if (boamRev >= LOW_VERSION && boamRev <= HIGH_VERSION) {

            TriggerCentral.subscribeAdmin().addUpgradeParticipator(this);
        } else {

            MessageLog.trace(3, SELF, "No need to participate in the UP." + "  BoamDataRev:" + boamRev + ", RoRoc " + "LOW_VERSION:" + LOW_VERSION
                    + ", RoRoc HIGH_VERSION:" + HIGH_VERSION);

        }
    }

    /**
     * Method is used for getting an instance of the RoRoc class.
     * 
     * @return The one and on object
     */
    public static synchronized RoRoc instance() {

        if (theOneAndOnly == null) {
            theOneAndOnly = new RoRoc();
        }
        return theOneAndOnly;
    }

    public String participatorName() {

        return AUE_NAME;
    }

    public void triggerIndicated(UpgradeMaster master, String triggerName) {

        MessageLog.info(SELF, " triggerIndicated()," + "Trigger " + triggerName + " received");
        boolean success = false;
        try {

            // Only FINISH does any work. Every trigger is confirmed, with success false only when
            // execute threw.
            if (triggerName.equals("FINISH")) {
                // Process the special FINISH trigger.
                execute();
                success = true;
            } else {
                // Other triggers need no action.
                success = true;
            }
        } catch (Exception e) {

            MessageLog.traceError(SELF, "triggerIndicated(), Error!! operation failed du to Excep: " + e);
        }
        master.triggerConfirmed(this, triggerName, success);
        MessageLog.info(SELF, "triggerIndicated(), trigger: " + triggerName + " confirmed: " + success);
    }

    public void execute() throws Exception {

        MessageLog.info(SELF, "Start to execute " + AUE_NAME + " Rev B !!!");
        TransactionWrapper tx = null;

        try {
        	    tx = new TransactionWrapper();
            // Check if the AUE is needed
            if (!isRoRocAueNeeded(null)) {
                return;
            }
            if (!isRoRocEnabled()) {
        	    	return;
            }
            //Prepare the needed data 
            // Assigns isLabFix as it will be used in the following methods.
            prepareRoRoc();
            Coordinator context = tx.getCoordinator();

            //If this is not LABFIX delete the EthernetSwitchPort
            if (!isLabFix) {
                // This deletes the port MO found during prepareRoRoc, in the same transaction as
                // the IpInterface and IpHostLink creation.
                deleteEthernetSwitchPort(context);
            }

            // Get or create the IPInterface used for the OAM Interface.
            IpInterfaceMo ipInterfaceMo = getAvialableIpInterface(context);
            if (ipInterfaceMo == null) {
                ipInterfaceMo = createIpInterface(context);
                MessageLog.trace(3, SELF, "A new ipInterfaceMo is created. ipInterfaceMo:"
                        + ipInterfaceMo.getFullDistinguishedName());
            } else {
                MessageLog.trace(3, SELF, "A ipInterfaceMo is founded no need to create new one."
                        + " ipInterfaceMo:" + ipInterfaceMo.getFullDistinguishedName());
            }

            //Create an IPHostLink
            ManagedObject ipHostLink = createIPHostLink(ipInterfaceMo, context); 
            // The first transaction must commit before the wait, because the new IpHostLink can
            // only become enabled once it exists on the node. A failure after this point only
            // rolls back the second transaction, so the IpInterface and IpHostLink committed here
            // are kept.
            tx.commit();
            // The IpHostLinkMo needs time to become enabled.                
            wait4IpHosLinkEnables(ipHostLink);

            // Continue in a new transaction.          
            tx = new TransactionWrapper();
            context = tx.getCoordinator();       
            if (!isLabFix) {          
                //Update the EthernetLink
                updateLink(context);
                //Update the IpHostLink
                updateIpHostLink(ipInterfaceMo, context);
            }
            updateVlanMemEthernetSwitch(context);
            if (isLabFix) {
                // In the LABFIX case the system ports also need the O&M VLAN.
            	updateVlanMemEthernetSystemPorts(context);
            }
            if (!isLabFix) {
                // Set the IP Attributes;              
                setIpMoAttributes(context);
            }

            // Commit the tx, this commit can throw an excetion if the modification is not possible to perform on the MO
            // this is treated outside this method.
            tx.commit();
        } catch (Exception e) {
            // tx is null when the TransactionWrapper constructor itself failed. The exception is
            // rethrown so that triggerIndicated can confirm the failure.
            rollback(tx);
            MessageLog.traceError(SELF, " Interrupting the system upgrade!!"
                + " Exception thrown during AUE execution", e);
            throw e;
        }

        MessageLog.info(SELF, AUE_NAME + " execution is ended successfully!!");
    }

    /**
     * Check the state of an IpHostLinkMo and wait for it to became enabled.       
     * The method will check every 100 m.sec whether it has become enabled and give up
     * after 10 checks that found it still disabled.
     * 
     * @param ipHostLink
     *          the IpHostLinkMo.
     * @exception Exception
     */
    public void wait4IpHosLinkEnables(ManagedObject ipHostLink) throws Exception {

        MessageLog.traceEnter(this.getClass(), "wait4IpHosLinkEnables()");

        int timePassed = 0; // number of 100 m.sec periods
        int isLikDisabled = ((IpHostLinkMo) ipHostLink).getOperationalState(null);
        // Waiting continues only while the state reads 0. Any other value ends the loop. At most
        // 10 waits of 100 ms are made, about 1000 ms in total. Timing out only logs a message and
        // does not throw, so execute continues with the link still disabled.
        while ((isLikDisabled == 0)
                && (timePassed < 10)) {
            // Loop here until the IpHostLink is enabled.
            // If it already is enabled break and continue.
            // Or if it takes more than 10 periods give up.
            AuxPlugInUnitUpgradeHelper.wait(ONE_100_MSEC);

            // check if the state was enabled
            isLikDisabled = ((IpHostLinkMo) ipHostLink).getOperationalState(null);
            // Only readings that are not enabled count towards the 10 periods.
            if (isLikDisabled != 1) {
                timePassed++;
                MessageLog.info(SELF, "wait4IpHosLinkEnables(), Still waiting for IpHostLink"
                        + " to be enabled!! M.Sec passed:" + (timePassed * ONE_100_MSEC));
            }
        }// end while

        if (isLikDisabled == 1) {
            MessageLog.info(SELF, "wait4IpHosLinkEnables(), Now IpHostLink is enabled!! " + "M.Sec passed:"
                    + (timePassed * ONE_100_MSEC));
        } else {
            MessageLog.info(SELF, "wait4IpHosLinkEnables(), Still IpHostLink is not enabled, " + "giving up!! "
                    + "M.Sec passed:" + (timePassed * ONE_100_MSEC));
        }
    }

    /**
     * Method checks if the RoRoc should be executed, The NodeB function MO contains a userlabel tag that could prevent RoRoc AUE to run.
     * 
     * @return true if is executed, false otherwise.
     */
    private boolean isRoRocEnabled() throws Exception {

        NodeBFunctionMo nbMo = (NodeBFunctionMo) getMo("NodeBFunction");
        // The user label "RoRoc_Disabled" disables the Aue.
        if (nbMo.getUserLabel(null).equals("RoRoc_Disabled")) {
            MessageLog.info(SELF, "The RoRoc Aue is needed but it is disabled by the user, to enable RoRoc"
                    + " Aue, in the from side set NodeBFunctionMo.userLabel to empty string!!");
            return false;
        } else { // enable the Aue.
            MessageLog.info(SELF, "\n\n                           Starting RoRoc Aue! \n\n");
            return true;
        }

    }

    private boolean isRoRocAueNeeded(Coordinator context) throws Exception {

        // check if MO IpAtmLink exists
        if (getMo("IpAtmLink") != null) {
            MessageLog.info(SELF, "No need to run RoRoc Aue, this is a ATM node, "
                    + "IpAtmLink MO exist:" + getMo("IpAtmLink").getFullDistinguishedName());
            return false;
        }
        // check if MO IpHostLink exists
        if (getMo("IpHostLink") != null) {
            MessageLog.info(SELF, "No need to run RoRoc Aue,  IpHostLink MO exist:"
                    + getMo("IpHostLink").getFullDistinguishedName());
            return false;
        }

        // check if Synchronisation MO is configured
        if (isSyncConfiged(context) && !isEthernetSwitchExist()) {
            MessageLog.info(SELF, "No need to run RoRoc Aue, this is a ATM node with no "
                    + "IpAtmLink!!, SynchronizationMo.getSyncReference() is configured but "
                    + "EthernetSwitch MO does not exist.");
            return false;
        }

        if (isSyncConfiged(context) && isEthernetSwitchExist()) {
            return true;
        }

        MessageLog.info(SELF, "No need to run RoRoc Aue, SynchronizationMo.getSyncReference() is "
                + "empty, probably OAM access configuration is not done!!");
        return false;
    }

    private boolean isEthernetSwitchExist() throws Exception {
        MoIterator moList = BoamHelper.findMOs("EthernetSwitch");
        return moList.hasMoreElements();
    }

    private boolean isSyncConfiged(Coordinator context) throws Exception {
        SynchronizationMo syncMo = (SynchronizationMo) getMo("Synchronization");

        boolean isSyncDone = false;

        ManagedObject[] moList = syncMo.getSyncReference(context);
        // An empty sync reference array, or one holding only nulls, counts as not configured.
        for (int i = 0; i < moList.length; i++) {

            if (moList[i] != null) {
                isSyncDone = true;
            }
        }

        return isSyncDone;
    }

    /**
     * Method contains logic for preparing the needed IP data.
     * 
     */
    private void prepareRoRoc() throws Exception {
        MessageLog.traceEnter(SELF, "prepareRoRoc()");

        // get the oamSwitchPort number.
        EthernetSwitchMo etSMo = (EthernetSwitchMo) getMo("EthernetSwitch");
        String oamSwitchPort = getOamSwitchPort(etSMo);
        // The O&M port must be found before LABFIX is detected, so a missing EthernetSwitchPort
        // with the resolved port number aborts the AUE even in the LABFIX case. The side effect
        // also stores the port MO that deleteEthernetSwitchPort needs later.
        findEthernetSwitchPort(oamSwitchPort);

        // Read the data needed to prepare the EthernetLink.
        EthernetLinkMo eMo = (EthernetLinkMo) getMo("EthernetLink");

        // Check if there is a LABFIX in the EthernetLinkMo userLabel
        String eMoUserlabel = eMo.getUserLabel(null);
        String[] userLabelInfo = getUserLabelInfo(eMoUserlabel);
        if (isLabFix) {
            MessageLog.info(SELF, "This is a LABFIX!!");
            oamIpAddress = userLabelInfo[0];
            // A non-numeric prefix length or vid makes parseInt throw, which aborts execute before
            // any MO is changed. A vid of 0 or less means no VLAN.
            networkPrefixLength = Integer.parseInt(userLabelInfo[1]);
            oamDefaultRouter0 = userLabelInfo[2];
            oamVid = Integer.parseInt(userLabelInfo[3]);
            if (oamVid > UN_DEF_VID) {
                oamVlan = true;
            }
            // Converts the networkPrefixLength to a network mask.
            oamSubnetMask = IpAddressHandler.getNetworkMask(networkPrefixLength);

            MessageLog.info(SELF, "\nReading information for ethernetLinkMo userlabel: " + " OAM ipAddress = " + oamIpAddress + ", networkPrefixLength = "
                    + networkPrefixLength + ", oamSubnetMask = " + oamSubnetMask + ", defaultRouter0 = " + oamDefaultRouter0 + ", vLan = " + oamVlan + ", vid = "
                    + oamVid);
        } else {
            MessageLog.info(SELF, "This is a real IP Node!!");
            oamVlan = etSMo.getEnableVlan(null);
            if (oamVlan) {
                MessageLog.info(SELF, "The " + " vLan config from EthernetSwitchMo:" + oamVlan);
                // The untagged ingress vid is read from the O&M switch port here, before execute
                // deletes that port. Reordering the delete ahead of prepareRoRoc would lose this
                // value.
                oamVid = ethernetSwitchPortMo.getUntaggedIngressVid(null);
            } else {
                MessageLog.info(SELF, "The " + " vLan is not configured!");
                oamVid = UN_DEF_VID;
            }
            EthernetLinkMo mo = (EthernetLinkMo) getMo("EthernetLink");
            oamIpAddress = mo.getIpAddress(null);
            oamSubnetMask = mo.getSubnetMask(null);
           

            // Converts the networkMask to a networkPrefixLength.
            networkPrefixLength = IpAddressHandler.getNetworkPrefixLength(oamSubnetMask);

            oamDefaultRouter0 = calculateDefaultRouter0();

        }

    }

    /**
     * Method that calculates the defaultRouter0 address that shall be used as nexthopaddress for the OAM interface. To pick the correct default router we fetch all available
     * static routes from the node and filter out the ones that belong to the same subnet as the set OAM interface. From the left over routes we pick the one with the lowest
     * routeMetric (most cheap link) and highest indexOfStaticRoute (last added route).
     * 
     */
    private String calculateDefaultRouter0()
            throws Exception {
      

        // Max value of metrics to be used. As static routes may be added in any number and order this can differ from node to
        // node and thus we simply havde to pick a very large number in order to not risk missing the cheapest static route.
        int routeMetric = 999999999;
        // This will be helpful in case we add to static routes with equal metric. Then we would like to pick the one that was
        // most recently added.
        int indexOfStaticRoute = -1;

        List useableRoutes = getUseableRoutes();
        String oamDefaultRouter0 = DEF_IP_ADDR;

        // An empty list leads to the exception below and never to DEF_IP_ADDR.
        if (useableRoutes.size() > 0) {
            // convert the List of Structs to to array of Structs
            Struct[] useableRoutesArray = (Struct[]) useableRoutes.toArray(new Struct[useableRoutes.size()]);
            for (int i = 0; i < useableRoutesArray.length; i++) {
                // go through the list and compare spec for the remaining static routes and pick the most cheap one.
                int metric = (Integer) useableRoutesArray[i].getValue("routeMetric");
                int index = (Integer) useableRoutesArray[i].getValue("indexOfStaticRoute");
                String nextHopIpAddr = (String) useableRoutesArray[i].getValue("nextHopIpAddr");
                // pick the most cheap route, with equal cost pick the most recently added.
                if (metric < routeMetric) {
                    routeMetric = metric;
                    indexOfStaticRoute = index;
                    oamDefaultRouter0 = nextHopIpAddr;
                } else if (metric == routeMetric && index > indexOfStaticRoute) {
                    indexOfStaticRoute = index;
                    oamDefaultRouter0 = nextHopIpAddr;
                }
            }

            return oamDefaultRouter0;

        } else {
            // The node is not configured correct, it has no static route, that could be used as next hop address.
            MessageLog.traceError(SELF, "Could not found any static routes that "
                    + "can be used to determine the oamDefaultRouter0, the node is not configured correct!");
            // With no usable route, the AUE fails inside prepareRoRoc, which runs before any MO is
            // modified.
            throw new Exception("Could not found any static routes that " + "can be used to determine the oamDefaultRouter0, the node is not configured correct!");

        }

    }

    /**
     * The method calculates the OAM subnet and fetches all existing static routes that belong to the OAM subnet. Of these it prefers the ones that have ipAddress and
     * networkMask set to 0.0.0.0.
     * 
     * @return A list with the routes that can be used to determine the defaultRouter0.
     * @throws Exception
     */
    private List getUseableRoutes() throws Exception {
        // calculate the oamSubnet based on the IP address and the network mask.
        oamSubnet = IpAddressHandler.calculateMinAddress(oamIpAddress, oamSubnetMask);

        // get the existing static routes that belong to the oamSubnet configured.
        List oamSubnetRoutes = getStaticRoutesThatBelongToOamSubnet();
        MessageLog.trace(3, SELF, "Fond " + oamSubnetRoutes.size() + " static routes that belong" + "to the oamSubnet " + oamSubnet);

        // From the static routes that belong to the oam subnet keep the ones that have ipAddress and mask set to 0.0.0.0.
        List filteredRoutes = getStaticRoutesWithZeroIpAndMask(oamSubnetRoutes);       
        MessageLog.trace(3, SELF, "Fond " + filteredRoutes.size() + " static routes that have" + "ipAddress and mask set to " + ZERO_IP_ADDRESS
                + " and belongs to the" + "oamSubnet");

        // The routes that have ipAddress and mask set to 0.0.0.0 are usually the ones that can be used as defaultRouter0.
        // If no such route can be found all the routes that belong to the oamSubnet are used.
        if (filteredRoutes.size() == 0) {
            return oamSubnetRoutes;
        } else {
            return filteredRoutes;
        }

    }

    /**
     * 
     * Methods fetches the existing static routes from the MO IpRoutingTable, and filters out the routes that do not belong to the oamSubnet based on the next hop IP address.
     * The method returns the filtered rotes.
     * 
     * @return List of static routes that belong to the oamSubnet
     * @throws Exception
     */
    private List getStaticRoutesThatBelongToOamSubnet() throws Exception {

        IpRoutingTableMo ipRoutingTableMo = (IpRoutingTableMo) getMo("IpRoutingTable");

        // Get all existing static routes from the IpRoutingTable.
        Struct[] staticRouteList = ipRoutingTableMo.getStaticRoutes(null);

        if (staticRouteList == null) {
            // If this failes we can not continue.
            MessageLog.traceError(SELF, "Could not get static routes from node (null)");
            throw new Exception("Unable to fetch static routes from node");
        }

        // We want to return an ArrayList for easy addition and to facilitate list operations.
        ArrayList useableRoutes = new ArrayList();

        // Loop through the static routes that where found and filter out the routes that can't be used for determine the default router.
        // These are the routes that don't belong to the same subnet as the oam subnet.
        for (int i = 0; i < staticRouteList.length; i++) {

            // for each route, calculate the subnet to which the next hop address belongs.
            String nextHopIpAddr = (String) staticRouteList[i].getValue("nextHopIpAddr");
            String subnetIpAddress = IpAddressHandler.calculateMinAddress(nextHopIpAddr, oamSubnetMask);

            if (subnetIpAddress.equals(oamSubnet)) {
                // The next hop ipaddress belongs to the same subnet as the oamSubnet, thus it can be used
                // to calculate the default defaultRouter0, add the route to the list of useable routes.
                useableRoutes.add(staticRouteList[i]);
            }
        }

        return useableRoutes;
    }

    /**
     * Method filteres out and returns the routes that have ipAddess and mask set to "0.0.0.0" from the List routes. This is the settings that is used for the default gateway.
     * 
     * @param routes
     *        A list of static routes
     * @return The routes with ipAddress and networkMask set to "0.0.0.0"
     * @throws NotHandledAttributeTypeException
     * @throws se.elnolia.cello.moframework.NoSuchFieldException
     * @throws MoNotFoundException
     */
    private List getStaticRoutesWithZeroIpAndMask(List routes)
            throws NotHandledAttributeTypeException, se.elnolia.cello.moframework.NoSuchFieldException, MoNotFoundException {

        ArrayList useableRoutes = new ArrayList();

        Iterator iter = routes.iterator();
        // loop through the list of routes that belong to the same subnet as the OAM subnet.
        while (iter.hasNext()) {
            Struct staticRoute = (Struct) iter.next();

            String destinationIpAddr = (String) staticRoute.getValue("ipAddress");
            String destinationNetworkMask = (String) staticRoute.getValue("networkMask");

            // Check if the route has ipAddress and networkMask set to 0.0.0.0.
            if (destinationIpAddr.equals(ZERO_IP_ADDRESS) && destinationNetworkMask.equals(ZERO_IP_ADDRESS)) {
                useableRoutes.add(staticRoute);
            }
        }

        return useableRoutes;
    }

    /**
     * Method deletes the EthernetSwitchPort that was found as the O&M switch port.
     * 
     * @param context
     *        the tx to be used for deleting.
     * @throws Exception
     */
    private void deleteEthernetSwitchPort(Coordinator context) throws Exception {
        MessageLog.traceEnter(SELF, "deleteEthernetSwitchPort()");
        ethernetSwitchPortMo.delete(context);
    }

    /**
     * The method creates an IpInterface that shall be used by the gRBS.
     * 
     * @param context
     *        the tx
     * @throws Exception
     */
    private IpInterfaceMo createIpInterface(Coordinator context) throws Exception {

        MessageLog.traceEnter(SELF, "createIpInterface() ");
        // It is possible that the ATM node is prepared with one or more IpInterface MO .
        // Check the current number of IpInterface.
        MoIterator ipIfList = BoamHelper.findMOs("IpInterface");
        // The new id is the current IpInterface count plus one, so with two existing interfaces
        // the new one is named "3".
        nextIpIfId = ipIfList.size();

        // Get the mo InternalEthernetPort
        InternalEthernetPortMo internalEthernetPortMo = (InternalEthernetPortMo) getMo("InternalEthernetPort");

        // Find the mo IpInterface.
        MoFactory ipInterfaceFactory = MoFactoryMgr.instance().lookup("IpInterface");

        // Encapsulate all wanted attributes in MoAttrList.
        AttrListImpl attrs = new AttrListImpl();

        // the defaultRouter0
        attrs.insert("defaultRouter0", oamDefaultRouter0);
        // networkPrefixLength
        attrs.insert("networkPrefixLength", new Integer(networkPrefixLength));
        // vlan
        attrs.insert("vLan", Boolean.valueOf(oamVlan));
        // vid
        attrs.insert("vid", new Integer(oamVid));
        // mtu
        if (mtu > UN_DEF_MTU) {
            attrs.insert("mtu", new Integer(mtu));
        }

        // rps
        attrs.insert("rps", Boolean.valueOf(false));

        return (IpInterfaceMo) ipInterfaceFactory.createMo(internalEthernetPortMo, attrs, Integer.toString(++nextIpIfId), null, context);
    }

    /**
     * Method checks if the node has any existing IpInterface that can be used for the RoRoc AUE. The IpInterface needs to have same VLAN, VID and subnet as the OAM
     * EthernetLink.
     * 
     * @param context
     *        The transaction wrapper.
     * @return The available IpInterfaceMo, if one exist.
     * @throws Exception
     */

    private IpInterfaceMo getAvialableIpInterface(Coordinator context) throws Exception {

        MessageLog.traceEnter(SELF, "getAvialableIpInterface()");

        MoIterator moList = BoamHelper.findMOs("IpInterface");

        // if there is no IpInterfaceMo the caller creates one.
        if (!moList.hasMoreElements()) {
            MessageLog.trace(3, SELF, "No IpInterfaceMo found!");
            return null;
        }

        boolean first = true;
        while (moList.hasMoreElements()) {
            // Check if the IpInterfaceMo has: vLan, vid and subnet
            IpInterfaceMo ipIfMo = (IpInterfaceMo) moList.nextElement();
            boolean ipifvLan = ipIfMo.getVLan(context);
            int ipifVid = ipIfMo.getVid(context);
            // The mtu field takes the first interface's value even when that interface does not
            // match. createIpInterface then copies it into the new IpInterface whenever it is above
            // UN_DEF_MTU.
            if (first) {
                mtu = ipIfMo.getMtu(context);
                first = false;
            }
            String ipifSubnet = ipIfMo.getSubnet(context);
        
        

            MessageLog.info(SELF, "The IpInterfaceMo vLan: " + ipifvLan + ",vid:" + ipifVid + ", Subnet:" + ipifSubnet);

            // get the oamSubnet
            String oamSubnet = IpAddressHandler.calculateMinAddress(oamIpAddress, oamSubnetMask);
            MessageLog.info(SELF, "The OAM vLan: " + oamVlan + ", vid:" + oamVid + ", oamIpAddress: " + oamIpAddress + ", oamSubnetMask:" + oamSubnetMask + ", oamSubnet:"
                    + oamSubnet);
        

            // Check if the vLan setting in the IpInterfaceMo is the same as the OAM vLan and the subnets match.
            // if the OAM is configured as vLan then the vid must match as well.
            if (oamVlan == ipifvLan && !oamVlan && ipifSubnet.equalsIgnoreCase(oamSubnet)) {
                MessageLog.trace(3, SELF, "The IpInterfaceMo matchs the OAM IpInterface." + " IpInterfaceMo:" + ipIfMo.getFullDistinguishedName());
                return ipIfMo;
            } else if (oamVlan == ipifvLan && oamVlan && oamVid == ipifVid && ipifSubnet.equalsIgnoreCase(oamSubnet)) {
            	MessageLog.trace(3, SELF, "The IpInterfaceMo matchs the OAM IpInterface." + " IpInterfaceMo:" + ipIfMo.getFullDistinguishedName());
                return ipIfMo;
            }

            MessageLog.trace(3, SELF, "The IpInterfaceMo can't be used for OAM IPHostLink ." + " IpInterfaceMo:"
                    + ipIfMo.getFullDistinguishedName());
        }
        return null;
    }

    /**
     * Creates an IpHostLink in the Ip and attaches it to the IpInterface.
     * 
     * @param ipInterface
     * @param context
     * @return the created IpHostLink
     * @throws Exception
     */
    private ManagedObject createIPHostLink(ManagedObject ipInterface, Coordinator context) throws Exception {

        MessageLog.traceEnter(SELF, "createIPHostLink() ");

        // Get the mo Ip
        IpMo ipHostLinkParentMo = (IpMo) getMo("Ip");

        MoFactory ipHostLinkFactory = MoFactoryMgr.instance().lookup("IpHostLink");
        // The IpHostLink needs ipAddress="0.0.0.0"
        // and ipInterfaceMoRef = ManagedObject
        AttrListImpl attrs = new AttrListImpl();
        attrs.insert("ipAddress", ZERO_IP_ADDRESS);
        attrs.insert("ipInterfaceMoRef", ipInterface);

        // nextIpHostLinkId starts at 0, so the first link created is named "1". isRoRocAueNeeded
        // has already ensured that no IpHostLink existed before.
        return ipHostLinkFactory.createMo(ipHostLinkParentMo, attrs, Integer.toString(++nextIpHostLinkId), null, context);
    }

    private void updateVlanMemEthernetSwitch(Coordinator context) throws Exception {
        MessageLog.traceEnter(SELF, "updateVlanMemEthernetSwitch() ");
        // If there is no OAM vLan, then nothing can be done.
        if (!oamVlan) {
            MessageLog.trace(3, SELF, "updateVlanMemEthernetSwitch(), The O&M VLAN is not konfigured, nothing to do!");
            return;
        }

        // get the mo EthernetSwitchMo.
        EthernetSwitchMo mo = (EthernetSwitchMo) getMo("EthernetSwitch");
        // Check that the oamVlan valus is not part of the existing  vlanMembership list.
        if (mo != null) {
            Struct[] vlanMemList = mo.getVlanMembership(context);
            int myVlanMembershipPoss = -1;

            // look for the O&M vid or an unused element, existing values must not be removed.
            for (int i = 0; i < vlanMemList.length; i++) {
                // The vid is always the same regardless of egressUntag setting.
                // when adding checks that value is 0 to see if it's not used.
                Integer oriVid = (Integer) vlanMemList[i].getValue("vid");

                // if the oamVid/vlan is part of the current EthernetSwitch vlanMembership list.
                if (oamVid == oriVid) {
                    MessageLog.trace(3, SELF, "updateVlanMemEthernetSwitch(), No update is needed. " + "The O&M oamVlan: " + oamVid
                            + " is part of EthernetSwitchMo.vlanMembership");
                    return;
                }

                // A vid of 0 marks a free slot. If several are free, the last one found is used.
                if (UN_DEF_VID == oriVid) {
                    myVlanMembershipPoss = i;
                }
            }

            // if could not find an empty old vlanMembership element create a new one.
            if (myVlanMembershipPoss == -1) {

                // The switch list holds at most 8 entries. When it is full with no free slot, only
                // an error is logged, nothing is thrown and the transaction still commits.
                if (vlanMemList.length < VLAN_MEMBERSHIP_MAX_LENGTH_ETHERNETSWITCH) {
                    MessageLog.trace(3, SELF, "updateVlanMemEthernetSwitch()," + " The O&M VID: " + oamVid + " is added to "
                            + "EthernetSwitchMo.vlanMembership!");
                    Struct[] newVlanMemList = new StructImpl[vlanMemList.length + 1];

                    for (int i = 0; i < vlanMemList.length; i++) {
                        newVlanMemList[i] = vlanMemList[i];
                    }
                    // Add the untagg.
                    newVlanMemList[vlanMemList.length] = new StructImpl(new String[] { "egressUntag", "vid" }, new Object[] {
                            Boolean.valueOf(false), new Integer(oamVid) });

                    // update the EthernetSwitchMo.vlanMembership.
                    mo.setVlanMembership(newVlanMemList, context);
                } else {
                    MessageLog.traceError(SELF, "updateVlanMemEthernetSwitch()," + "Couldn't add the O&M VID: " + oamVid + "  to "
                            + "EthernetSwitchMo.vlanMembership!, no emty vlanMembership " + "elemnt!");
                }
            } else {
                MessageLog.trace(3, SELF, "updateVlanMemEthernetSwitch()," + " The O&M VID: " + oamVid + " is added to "
                        + "EthernetSwitchMo.vlanMembership!");
                // Use the old list but update the member in the struct values.  
                vlanMemList[myVlanMembershipPoss] = new StructImpl(new String[] { "egressUntag", "vid" }, new Object[] {
                        Boolean.valueOf(false), new Integer(oamVid) });

                // update the EthernetSwitchMo.vlanMembership.
                mo.setVlanMembership(vlanMemList, context);

            }

        }

    }

    /**
     * In the LABFIX case we must be able to communicate with the ATM ports on the ATMIO i.e it is the system ports that needs to get the O&M VLAN.
     * 
     * 
     * @param context
     * @throws Exception
     */

    private void updateVlanMemEthernetSystemPorts(Coordinator context) throws Exception {
        MessageLog.traceEnter(SELF, "updateVlanMemEthernetSystemPorts() ");
        // If there is no OAM vLan, then nothing can be done.
        if (!oamVlan) {
            MessageLog.trace(3, SELF, "updateVlanMemEthernetSystemPorts(), The O&M VLAN is not konfigured, nothing to do!");
            return;
        }
        // Go through all MO EthernetSwitchPort
        MoIterator moList = BoamHelper.findMOs("EthernetSwitchPort");

        while (moList.hasMoreElements()) {
            EthernetSwitchPortMo etSwPort = (EthernetSwitchPortMo) moList.nextElement();
            // update the systemports i.e. dsp and atmio
            if (etSwPort.getSystemPort(context)) {
                // get the vlanMembership
                Struct[] vlanMemList = etSwPort.getVlanMembership(context);
                int myVlanMembershipPoss = -1;
                boolean isUpdateNeeded = true;
                for (int i = 0; i < vlanMemList.length; i++) {
                    // The vid is always the same regardless of egressUntag setting.
                    // when adding checks that value is 0 to see if it's not used.
                    Integer oriVid = (Integer) vlanMemList[i].getValue("vid");
                    // if the oamVid/vlan is part of the current vlanMembership list.
                    if (oamVid == oriVid) {
                        MessageLog.trace(3, SELF, "updateVlanMemEthernetSystemPorts()," + " No update is needed. The O&M oamVlan: " + oamVid + ""
                                + " is part of EthernetSwitchPortMo.vlanMembership. System " + "port:" + etSwPort.getFullDistinguishedName());
                        // The loop does not stop at a match, so myVlanMembershipPoss may still be
                        // set. isUpdateNeeded alone blocks the write in that case.
                        isUpdateNeeded = false;
                    } else if (UN_DEF_VID == oriVid) {
                        // a vid of 0 marks an unused element.
                        myVlanMembershipPoss = i;
                    }
                }

                // if an empty old vlanMembership element was found reuse it.
                if (isUpdateNeeded && myVlanMembershipPoss > -1) {
                    MessageLog.trace(3, SELF, "updateVlanMemEthernetSystemPorts()," + " The O&M oamVlan: " + oamVid + "" + " is added to "
                            + "EthernetSwitchPortMo.vlanMembership! System port:" + etSwPort.getFullDistinguishedName());
                    // the vid has the same value while the egressuntag is sypposed to be false.                     
                    vlanMemList[myVlanMembershipPoss] = new StructImpl(new String[] { "egressUntag", "vid" }, new Object[] {
                            Boolean.valueOf(false), new Integer(oamVid) });

                    // update the EthernetSwitchPortMo.vlanMembership.
                    etSwPort.setVlanMembership(vlanMemList, context);
                }

                // if could not find an empty old vlanMembership element create a new one.
                if (isUpdateNeeded && myVlanMembershipPoss == -1) {

                    // System ports allow up to 256 entries. A full port only logs an error, and
                    // the other system ports are still updated.
                    if (vlanMemList.length < VLAN_MEMBERSHIP_MAX_LENGTH_ETHERNETSWITCHPORT) {
                        MessageLog.trace(3, SELF, "updateVlanMemEthernetSystemPorts()," + " The O&M oamVlan: " + oamVid + "" + " is added to "
                                + "EthernetSwitchPortMo.vlanMembership!" + "System port:" + etSwPort.getFullDistinguishedName());
                        Struct[] newVlanMemList = new StructImpl[vlanMemList.length + 1];

                        for (int i = 0; i < vlanMemList.length; i++) {
                            newVlanMemList[i] = vlanMemList[i];
                        }
                        newVlanMemList[vlanMemList.length] = new StructImpl(new String[] { "egressUntag", "vid" },
                                new Object[] { Boolean.valueOf(false), new Integer(oamVid) });

                        // update the EthernetSwitchPortMo.vlanMembership.
                        etSwPort.setVlanMembership(newVlanMemList, context);

                    } else {
                        MessageLog.traceError(SELF, "updateVlanMemEthernetSystemPorts()," + "Couldn't add the O&M VID: " + oamVid + "  to "
                                + "EthernetSwitchPortMo.vlanMembership!, no emty " + "vlanMembership elemnt! System port:" + etSwPort.getFullDistinguishedName());
                    }
                }
            }
        }
    }

    /**
     * Method sets the Ip attributes workingMode and nodeInterfaceName.
     * 
     * 
     * @param context
     * @throws Exception
     */

    private void setIpMoAttributes(Coordinator context) throws Exception {
        MessageLog.traceEnter(SELF, "setIpMoAttributes() ");

        // get the Ip mo reference.
        IpMo ipMo = (IpMo) getMo("Ip");
        final int HOST_MODE = 0;
        final String NODE_IF_NAME = "lh0";

        ipMo.setWorkingMode(HOST_MODE, context);
        ipMo.setNodeInterfaceName(NODE_IF_NAME, context);
    }

    private void updateIpHostLink(IpInterfaceMo ipInterface, Coordinator context) throws Exception {

        MessageLog.traceEnter(SELF, "updateIpHostLink()");
        // now search for a mo IpHostLink
        IpHostLinkMo ipHostLink = (IpHostLinkMo) getMo("IpHostLink");

        MessageLog.info(SELF, "updateIpHostLink(), " + "oamIpAddress: " + oamIpAddress + " networkPrefixLength: " + networkPrefixLength + " oamDefaultRouter0: "
                + oamDefaultRouter0 + " defaultRouter1: " + ipInterface.getDefaultRouter1(context) + " defaultRouter2: " + ipInterface.getDefaultRouter2(context) + " ownIpAddressActive: "
                + ipInterface.getOwnIpAddressActive(context));

        ipHostLink.actionAssignIpAddress(oamIpAddress,
            networkPrefixLength,
            getOamDefaultRouter0(),
            ipInterface.getDefaultRouter1(context),
            ipInterface.getDefaultRouter2(context),
            ipInterface.getOwnIpAddressActive(context),
            context);
    }

    private void updateLink(Coordinator context) throws Exception {
        MessageLog.traceEnter(SELF, "updateLink() ");

        // To assign the APIPA address configure the EthernetLink with:linkImAddress=169.254.1.1 and broadcast = 169.254.255.255 and subnetMask = 255.255.0.0
        final String APIPA_IP_ADD = "169.254.1.1";
        final String LOCAL_OAM_SUBNET_MASK = "255.255.0.0";
        final String LOCAL_OAM_BROADCAST = "169.254.255.255";
        // This is the link local config in which the Ethenet interface shall be brought up.
        EthernetLinkMo etLinkmo = (EthernetLinkMo) getMo("EthernetLink");
        // These fixed link-local values replace the EthernetLink addressing. The real O&M address
        // moves to the IpHostLink in updateIpHostLink.
        etLinkmo.actionAssignAllIpAddresses(APIPA_IP_ADD, LOCAL_OAM_SUBNET_MASK, LOCAL_OAM_BROADCAST, context);
    }

    private ManagedObject findEthernetSwitchPort(String port) throws Exception {

        MessageLog.traceEnter(SELF, "findEthernetSwitchPort()");
        // The port number of the mo EthernetSwitchPort that shall be deleted.
        int portNoToDelete = Integer.parseInt(port);

        // Find the MO EthernetSwitchPort with the portNo.
        MoIterator moList = BoamHelper.findMOs("EthernetSwitchPort");
        while (moList.hasMoreElements()) {
            EthernetSwitchPortMo mo = (EthernetSwitchPortMo) moList.nextElement();
            // check if this Mo has the wanted portNo
            if (portNoToDelete == mo.getPortNo(null)) {
                // we found the Mo that should be deleted.
                ethernetSwitchPortMo = mo;
                return ethernetSwitchPortMo;
            }

        }
        throw new Exception("findEthernetSwitchPort(), Couldn't find MO :EthernetSwitchPort," + " with portNo: " + portNoToDelete);

    }

    private ManagedObject getMo(String name) throws Exception {

        MoIterator moList = BoamHelper.findMOs(name);
        if (moList.hasMoreElements()) {
            // If several MOs of a class exist, the first one returned by the search is used.
            return (ManagedObject) moList.nextElement();
        } else if (!name.equals("IpHostLink") && !name.equals("IpAtmLink")) {
            // this MO is required
            throw new Exception("Couldn't find MO :" + name);
        } else {
            // IpHostLink and IpAtmLink may be missing, return null.
            return null;
        }
    }

    private static void rollback(TransactionWrapper tx) {

        MessageLog.traceEnter(SELF, "rollback()");

        if (tx == null) {
            return;
        }

        try {
            tx.rollback();
            MessageLog.trace(3, SELF, "transaction rolled back: " + tx);
        } catch (InactiveTransactionException e) {
            MessageLog.traceError(SELF, "failed to roll back transaction '" + tx + "'", e);
        }
    }

    /**
     * Extract the ports by getting the EthernetSwitchMo.userLabel. By default portNo =2 shell be used in the wrap. If another port is configured it is formated in
     * the EthernetSwitchMo.userLabel with [port=1] or [port=5].  If another port is configured the value in
     * EthernetSwitchMo.userLabel = "port=#", where # is in the range[1-7] shall be trusted.
     * 
     * @param etSMo
     * @return the O&M switch port number
     */
    private String getOamSwitchPort(EthernetSwitchMo etSMo) {
        MessageLog.traceEnter(SELF, "getOamSwitchPort()");
        String PORT = "port";
        String oamSwitchPort;
        try {

            final String SEPARATOR = "=";
            final int MAX_PORTS = 7;
            // hw spec extension this is the default value.
            final String DEFAULT_ATM_GEN_OAM_PORT = "2";

            String portname = etSMo.getUserLabel(null);

            StringTokenizer st = new StringTokenizer(portname, SEPARATOR);

            String name = st.nextToken();
            oamSwitchPort = st.nextToken();

            // Parsing happens before the name check, so a non-numeric value or a label without "="
            // ends in the catch and falls back to port 2. For example "port=5" gives "5", "port=9"
            // gives "2" and "vlan=3" gives "2".
            int value = Integer.parseInt(oamSwitchPort);

            if (!PORT.equalsIgnoreCase(name)) {// if the format of the String !=
                // port=value
                oamSwitchPort = DEFAULT_ATM_GEN_OAM_PORT;
            } else if (value < 1 || value > MAX_PORTS) {// if the value =
                // port=out of range.
                oamSwitchPort = DEFAULT_ATM_GEN_OAM_PORT;
            }

        } catch (Exception e) {
            // if there is a exception oamSwitchPort = "2"
            oamSwitchPort = "2";
        }

        return oamSwitchPort;
    }

    /**
     * Method assumes that the tag separator is ","
     * 
     * @param userLabel
     * @return the LABFIX values ipAddress, networkPrefixLength, defaultRouter0 and vid, or an empty array
     */
    private String[] getUserLabelInfo(String userLabel) {

        if (userLabel == null) {
            return new String[0];
        }
        MessageLog.traceEnter(SELF, "getUserLabelInfo(), userLabel: " + userLabel);

        final String FIELD_SEPARATOR = ",";
        final String VALUE_SEPARATOR = "=";
        StringTokenizer st = new StringTokenizer(userLabel, FIELD_SEPARATOR);

        // the vid field is optional
        int noOfToken = st.countTokens();
        // in this case parameters may be missing
        if (noOfToken != 4 && noOfToken != 3) {
            return new String[0];
        }

        String ipAdressToken = st.nextToken();
        String networkPrefixLengthToken = st.nextToken();
        String defaultRouter0Token = st.nextToken();
        // When the label has three fields, the vid defaults to 0, which leaves oamVlan false in
        // prepareRoRoc.
        String vidToken = "vid=" + 0;
        if (noOfToken == 4) {
            vidToken = st.nextToken();
        }

        // Check if a value was missing
        if (!ipAdressToken.startsWith("ipAddress" + VALUE_SEPARATOR)
                || !networkPrefixLengthToken.startsWith("networkPrefixLength" + VALUE_SEPARATOR)
                || !defaultRouter0Token.startsWith("defaultRouter0" + VALUE_SEPARATOR) || !vidToken.startsWith("vid" + VALUE_SEPARATOR)) {

            return new String[0];
        }

        String[] userLabelInfo = new String[] { ipAdressToken.substring(ipAdressToken.indexOf(VALUE_SEPARATOR) + 1),
                networkPrefixLengthToken.substring(networkPrefixLengthToken.indexOf(VALUE_SEPARATOR) + 1),
                defaultRouter0Token.substring(defaultRouter0Token.indexOf(VALUE_SEPARATOR) + 1), vidToken.substring(vidToken.indexOf(VALUE_SEPARATOR) + 1) };

        // if we get here we now that we got all needed info.
        isLabFix = true;
        return userLabelInfo;

    }

    public String getOamDefaultRouter0() {

        return oamDefaultRouter0;
    }

}
