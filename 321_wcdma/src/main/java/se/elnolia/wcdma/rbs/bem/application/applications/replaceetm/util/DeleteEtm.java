package se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAtmTrafficDescriptor;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExchangeTerminal;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpAtmLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpInterface;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIub;
import se.elnolia.wcdma.rbs.bem.common.mim.MimManagedElement;
import se.elnolia.wcdma.rbs.bem.common.mim.MimNodeBFunction;
import se.elnolia.wcdma.rbs.bem.common.mim.MimProgram;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;
import se.elnolia.wcdma.rbs.bem.common.util.IpAddressHandler;

/**
 * This class is to prepare the operation of deleting and locking all MOs under the hardware entrance.
 * 
 */

public class DeleteEtm extends Observable {

    /** Used to indicate that the traversal of the MIM shall take place in the parent direction. */
    public static final boolean NOT_DESCENDING = false;

    /** Used to indicate that the traversal of the MIM shall take place in the child direction. */
    public static final boolean DESCENDING = true;
    public static final int INITIAL_NO_OF_PROGRESS_REPORTS = 100;

    private static final String ATTRNAME_RESERVEDBY = new String("reservedBy");
    private static final String VALUE_STRING_PROGRESS_FOR_ETM = new String(
            "Preparing to Lock and Delete ETM        ");

    private static final String VALUE_STRING_DELETE_FAILED_NO_ROLLBACK = new String(
            "Manage Transmission Link failed! \n"
            + "The configuration has NOT been changed running this application.");

    private static final String VALUE_STRING_ET_BOARD_STILL_IN_USE_INFO = new String("\n\n"
            + "The ET board is still in use. \n"
            + "If \"Migration of RBS between ATM and IP\" is initiated, \n"
            + "then please check that correct OPI is used. ");

    private final List findIpAtmLinkDeleteMO = new ArrayList();

    private final Rbs rbs;
    /**
     * Links are only ever added, never cleared, so each getSlotFor2ndAtmLink call adds to what
     * earlier calls found.
     */
    private final List ipAtmLinkMOs = new ArrayList();
    /**
     * This is set only when getSlotFor2ndAtmLink was given a non-ExchangeTerminal. It then selects
     * the IP-interface branch in prepareDeleteIpRoutingTable.
     */
    private BemMo[] ipInterfaceMOs;
    /**
     * With a total of 1, only the first successfully ordered delete notifies observers. The call
     * (1, 1, 1, 0) reports 1 and returns 1. Later calls have dataNumberOfParts above the total, so
     * the counter keeps growing silently: (1, 2, 1, 1) returns 2 with no report.
     */
    private int totalNoOfProgressReports = 1;
    private int progressIndicator = 0;
    /**
     * This is set only when another ET in the same subrack also has IpAtmLinks.
     */
    private BemMo secondEtmMo;

    /**
     * Initializes the DeleteEtm by informing it which RBS that is being served.
     * 
     * @param rbs
     *            The parent Rbs.
     */
    public DeleteEtm(final Rbs rbs) {
        // The cleared lists belong to DeleteEtmUtil, not to this instance, so every new DeleteEtm
        // resets them for all users.
        this.rbs = rbs;
        DeleteEtmUtil.clearlistOfDeletedMO();
        DeleteEtmUtil.clearlistOfLockedMO();
        DeleteEtmUtil.clearListOfPerformedActionsOnMOs();
    }

    /**
     * Method to check for the slot for the second et on the same subrack
     * 
     * @param ldn
     *            - The LDN of the active ET
     * @return String - the slot position of the standby ET module, null if there is only one et module
     * @throws BemException
     */
    public String getSlotFor2ndAtmLink(final String ldn) throws BemException {
        MoHandler moHandler = rbs.getMoHandler();

        BemMo et = moHandler.getMo(ldn);
        // Siblings are searched only if this ET itself has IpAtmLinks. The first other ET with
        // links wins: its links are added, and the RDN of its Slot is returned.
        if (et.getType().equals(MimExchangeTerminal.MOTYPENAME)) {
            BemMo[] ets;

            // Get the ipAtmLinks
            List findIpAtmLinkList = findIpAtmLink(et, null, DESCENDING);
            if (!findIpAtmLinkList.isEmpty()) {
                ipAtmLinkMOs.addAll(findIpAtmLinkList);
                // Get subrack
                BemMo subRack = DeleteEtmUtil.getParentMoOfType(et, MimSubrack.MOTYPENAME);
                try {
                    ets = moHandler.getChildren(subRack, 4, MimExchangeTerminal.MOTYPENAME, "");

                    // check if this subrack has any more et with ipAtmLinks,
                    for (int i = 0; i < ets.length; i++) {
                        // This skips the ET passed in.
                        if (!et.equals(ets[i])) {
                            findIpAtmLinkList = findIpAtmLink(ets[i], null, DESCENDING);
                            if (!findIpAtmLinkList.isEmpty()) {
                                ipAtmLinkMOs.addAll(findIpAtmLinkList);
                                secondEtmMo = ets[i];
                                return BemUtil.getRdn(DeleteEtmUtil.getParentMoOfType(ets[i],
                                        MimSlot.MOTYPENAME).getDN());
                            }
                        }
                    }

                } catch (MoHandlerException e) {
                    throw new BemException(e);
                }
            }
        } else {
            // Get the ipiterfaces
            String hubSubrLdn = rbs.getMoiRefs().getHubSubrackMoi().getLdn();
            // On this path the method always returns null and ipInterfaceMOs is replaced.
            BemMo hubSubrackMo = rbs.getMoHandler().getMo(hubSubrLdn);
            try {
                ipInterfaceMOs = rbs.getMoHandler().getChildren(hubSubrackMo, 6,
                        MimIpInterface.MOTYPENAME, "");
            } catch (MoHandlerException e) {
                throw new BemException(e);
            }
        }
        return null;
    }

    /**
     * Goes downward and prepares everything for deletion.
     * 
     * @param newDeletionRootMO
     *            the one that will be traversed taking into account it's children and ReservedBy.
     * @param numberOfFirstChildrenToSkipAtTraversal
     *            'N' / number of 'first children' to skip at traversal. If zero, no children will be skipped by the traversal.
     * @throws BemException
     *             if anything goes wrong
     */
    public void prepareDelete(final BemMo newDeletionRootMO,
            final int numberOfFirstChildrenToSkipAtTraversal) throws BemException {
        try {
            BemMo[] children = rbs.getMoHandler().getChildren(newDeletionRootMO, 1, "", "");

            if (children != null && children.length > 0) {
                // A skip count at or above the number of children does nothing, and a negative one
                // fails on the first index.
                for (int indexChildren = numberOfFirstChildrenToSkipAtTraversal; indexChildren < children.length; indexChildren++) {
                    if (!children[indexChildren].getType().equalsIgnoreCase(
                            MimProgram.MOTYPENAME)) {
                        // Program MOs are not traversed.
                        prepareDeleteMO(children[indexChildren], null, DESCENDING);
                    }
                }
            }
        } catch (MoHandlerException e) {
            throw new BemException(e);
        }
    }

    /**
     * Prepare the delete of all IpRoutingTableEntries that does exist as staticRouts in the rbs under the transport/hwh entrances.
     * 
     * @throws BemException
     */
    public void prepareDeleteIpRoutingTable() throws BemException {
        if (this.secondEtmMo != null) {
            // The second ET is prepared before any route is matched.
            prepareDelete(this.secondEtmMo, 1);            
        }

        IpAddressHandler ipAddressHandler = new IpAddressHandler();
        MoInstance ipRoutingTableStatic = rbs.getMoiRefs().getIpRoutingTable();

        try {
            MoHandler moHandler = rbs.getMoHandler();
            BemMo ipRoutingTableStaticBemMo = moHandler.getMo(ipRoutingTableStatic.getLdn());
            int maxRoutings = ((Integer) moHandler.action(ipRoutingTableStaticBemMo,
                    "numberOfRoutes", new NalNameValue[0])).intValue();
            // the list of the routingTableEntry that should be deleted.
            List routingTableEntrysList = new ArrayList();
            // all the routingTableEntrys.
            List routingTableEntrys = new ArrayList();

            NalNameValue[] nalnamevalue = new NalNameValue[1];
            // request all the routingTableEntrys.
            for (int index = 0; index < maxRoutings; index++) {
                nalnamevalue[0] = Nal.getFactory().getNameValue("IpRoutingTableId",
                        new Integer(index));
                routingTableEntrys.add((NalStruct) moHandler.action(ipRoutingTableStaticBemMo,
                        "getRoutingTableEntry", nalnamevalue));
            }

            // Each index here is used against the entries fetched above, so it must be below
            // maxRoutings.
            int[] indexOfDeletableStaticRoute = (int[]) moHandler.getAttribute(
                    ipRoutingTableStaticBemMo, "indexOfDeletableStaticRoutes");

            // A route matching several interfaces or links is added once per match, and so passed
            // to deleteStaticRoute once per match.
            if (ipInterfaceMOs != null) {

                for (int i = 0; i < ipInterfaceMOs.length; i++) {
                    // get the data from the ipInterface object (i.e. the default gateway).
                    String address = (String) ipInterfaceMOs[i].getAttribute("defaultRouter0");
                    // convert the network prefix length to a dotted subnet mask.
                    int subnetInt = ((Integer) ipInterfaceMOs[i]
                            .getAttribute("networkPrefixLength")).intValue();
                    // For example, a prefix length of 20 gives "255.255." + "240" + ".0".
                    String subnet = convertToSubnetMask(subnetInt);

                    // check the attached gateway if they should be deleted.
                    for (int x = 0; x < indexOfDeletableStaticRoute.length; x++) {
                        // check if the anything should be deleted.
                        if (ipAddressHandler.checkIfOnSite(address, subnet,
                                (String) ((NalStruct) routingTableEntrys
                                        .get(indexOfDeletableStaticRoute[x]))
                                        .getMemberValue("nextHopIpAddr"))) {
                            // if the routingTable entry corresponds to the IP-interface that is
                            // migrated add the object to the list
                            routingTableEntrysList.add((NalStruct) routingTableEntrys
                                    .get(indexOfDeletableStaticRoute[x]));
                        }
                    }
                }
            } else {
                for (Iterator iterator = ipAtmLinkMOs.iterator(); iterator.hasNext();) {
                    BemMo ipAtmLinkMO = (BemMo) iterator.next();

                    String address = (String) ipAtmLinkMO.getAttribute("ipAddress");
                    String netmask = (String) ipAtmLinkMO.getAttribute("subnetMask");
                    // check the attached gateway if they should be deleted.
                    for (int x = 0; x < indexOfDeletableStaticRoute.length; x++) {
                        // check if the anything should be deleted.
                        if (ipAddressHandler.checkIfOnSite(address, netmask,
                                (String) ((NalStruct) routingTableEntrys
                                        .get(indexOfDeletableStaticRoute[x]))
                                        .getMemberValue("nextHopIpAddr"))) {
                            // if the routingTable entry corresponds to the IP-interface that is
                            // migrated add the object to the list
                            routingTableEntrysList.add((NalStruct) routingTableEntrys
                                    .get(indexOfDeletableStaticRoute[x]));
                        }
                    }
                }
            }
            // Delete the found Static Entries if any from the
            // IpRoutingTableStatic
            for (int index = 0; index < routingTableEntrysList.size(); index++) {
                NalNameValue[] nalNameValue = new NalNameValue[1];
                nalNameValue[0] = Nal.getFactory().getNameValue("routingTableEntry",
                        routingTableEntrysList.get(index));
                moHandler.orderMoOperation("deleteStaticRoute", ipRoutingTableStaticBemMo,
                        nalNameValue);
            }
        } catch (MoHandlerException e) {
            throw new BemException(e);
        } catch (NalCmException e) {
            throw new BemException("prepareDeleteEtm", "", "ipAtmLinkMO",
                    "Getting attributes of ipATmLinkMO fails ", e);
        } catch (NoSuchFieldException e) {
            throw new BemException("prepareDeleteEtm", "", "RoutingTableEntryMO",
                    "Getting attributes of RoutingTableEntry fails ", e);
        }
    }

    /**
     * Prepare the delete of all AtmTrafficDescriptors whose reserving MOs are all prepared for deletion.
     * 
     * @throws BemException
     */
    public void prepareDeleteAtmTrafficDescriptor() throws BemException {

        try {
            MoHandler moHandler = rbs.getMoHandler();
            String transmissionLdnMoi = rbs.getMoiRefs().getTransportNetworkMoi().getLdn();
            BemMo transportNetworkMo = rbs.getMoHandler().getMo(transmissionLdnMoi);
            BemMo[] atmTrafficDescriptors = rbs.getMoHandler()
                    .getChildren(transportNetworkMo, 1, MimAtmTrafficDescriptor.MOTYPENAME, "");

            for (int i = 0; i < atmTrafficDescriptors.length; i++) {
                boolean delete = false;

                // The descriptor is deleted only if it has at least one BemMo reserver and every
                // BemMo reserver is in the delete list. Non-BemMo entries are ignored. Null or
                // empty reservedBy keeps it, and so does one listed reserver next to an unlisted
                // one.
                Object[] reserver = (Object[]) moHandler.getAttribute(
                        atmTrafficDescriptors[i], "reservedBy");

                // All MOs in ReservedBy must be deleted before deleting the ATM_TD.
                if (reserver != null) {
                    for (int j = 0; j < reserver.length; j++) {
                        if (reserver[j] instanceof BemMo) {
                            if (DeleteEtmUtil.isMoInListOfDeleteMOs((BemMo) reserver[j])) {
                                delete = true;
                            }

                            if (!DeleteEtmUtil.isMoInListOfDeleteMOs((BemMo) reserver[j])) {
                                delete = false;
                                break;
                            }
                        }
                    }
                }

                if (delete) {
                    moHandler.orderMoOperation("delete", atmTrafficDescriptors[i],
                            new NalNameValue[0]);
                }
            }
        } catch (MoHandlerException e) {
            throw new BemException(this.getClass() + "prepareDeleteAtmTrafficDescriptor()", e);
        }
    }

    /**
     * The order of steps is: any action on this MO, then its reservers (walked upward), then its
     * children from index 1 (skipping the MO the climb came from), then lock, then delete last.
     * Reaching ManagedElement, NodeBFunction or Iub aborts the whole walk with the "still in use"
     * message.
     */
    private void prepareDeleteMO(final BemMo newDeletionRootMO, final BemMo lnghtDirRoot,
            final boolean isCallerDescending) throws BemException {
        if (newDeletionRootMO != null && newDeletionRootMO.getDN() != null) {
            String type = newDeletionRootMO.getType();
            if (type.equalsIgnoreCase(MimManagedElement.MOTYPENAME)
                    || type.equalsIgnoreCase(MimNodeBFunction.MOTYPENAME)
                    || type.equalsIgnoreCase(MimIub.MOTYPENAME)) {
                throw new BemException(VALUE_STRING_DELETE_FAILED_NO_ROLLBACK
                        + VALUE_STRING_ET_BOARD_STILL_IN_USE_INFO);
            }

            // delete an actions before going deeper if possible (if exists)
            if (DeleteEtmUtil.actionExistForMO(newDeletionRootMO)) {
                DeleteEtmUtil.orderActionForMO(newDeletionRootMO);
            }

            // Goes through the attributes that correspond to NAL Struct type attribute of type
            // reservedBy.
            String[] reserveByAttNames = DeleteEtmUtil.getAttributeNames(newDeletionRootMO,
                    ATTRNAME_RESERVEDBY);

            // For each the attributeNames.
            for (int indexReservedByAttNames = 0; indexReservedByAttNames < reserveByAttNames.length; indexReservedByAttNames++) {

                // Gets the all BemMO's that the MO, for the specific attribute, has reservedBy.
                BemMo[] reserveByMOs = DeleteEtmUtil.getReservedByMO(newDeletionRootMO,
                        reserveByAttNames[indexReservedByAttNames]);
                // Call prepareDeleteMO for each reservedBy that are sub-branches.
                if (reserveByMOs != null) {
                    for (int indexReserveByMOs = 0; indexReserveByMOs < reserveByMOs.length; indexReserveByMOs++) {
                        // Reservers with a null DN, the text "null" or an empty DN are skipped.
                        if (reserveByMOs[indexReserveByMOs] != null
                                && reserveByMOs[indexReserveByMOs].getDN() != null
                                && !reserveByMOs[indexReserveByMOs].getDN().equals("null")
                                && !reserveByMOs[indexReserveByMOs].getDN().equals("")) {
                            // delete an actions before going deeper if possible (if exists)
                            if (DeleteEtmUtil.actionExistForMO(reserveByMOs[indexReserveByMOs])) {
                                // A reserver that has an action gets that action ordered together
                                // with the current MO and is not walked further.
                                DeleteEtmUtil.orderActionForMO(newDeletionRootMO,
                                        reserveByMOs[indexReserveByMOs]);
                            } else {
                                this.prepareDeleteMO(reserveByMOs[indexReserveByMOs], null, NOT_DESCENDING);
                            }
                        }
                    }
                }
            }
            try {

                // Run all sub-branches from index one, excluding the MO the call came up from.
                BemMo[] moChildren = rbs.getMoHandler().getChildren(newDeletionRootMO, 1, "", "");
                if (moChildren != null) {
                    // Child 0 is never visited here. This matches prepareDelete, which is given 1
                    // as its skip count for the second ET.
                    for (int indexChildren = 1; indexChildren < moChildren.length; indexChildren++) {
                        if (lnghtDirRoot == null) {
                            this.prepareDeleteMO(moChildren[indexChildren], null, DESCENDING);
                        } else {
                            String childDN = moChildren[indexChildren].getDN();
                            String caleeDN = lnghtDirRoot.getDN();
                            // DNs are compared ignoring case. lnghtDirRoot is the child this climb
                            // came from; its branch is skipped here.
                            if (childDN != null && !childDN.equalsIgnoreCase(caleeDN)) {
                                this.prepareDeleteMO(moChildren[indexChildren], null, DESCENDING);
                            }
                        }
                    }
                }
            } catch (MoHandlerException e) {
                throw new BemException(e);
            }

            // Lock is ordered only after all reservers and children have been handled, and always
            // before the delete of the same MO.
            if (DeleteEtmUtil.isMOLockable(newDeletionRootMO)) {
                DeleteEtmUtil.orderLockOfMO(newDeletionRootMO);
            }
            // delete the origional mo as last (if delete exists).
            if (DeleteEtmUtil.isMODeletable(newDeletionRootMO)) {
                // Progress counts only deletes that orderDeleteOfMO accepts.
                if (DeleteEtmUtil.orderDeleteOfMO(newDeletionRootMO)) {
                    this.progressIndicator = checkAndReportProgress(this.totalNoOfProgressReports, this.progressIndicator + 1, this.totalNoOfProgressReports, this.progressIndicator, VALUE_STRING_PROGRESS_FOR_ETM);
                }
            } else { // the current MO does not have delete action available go up the chain.
                // only go up when the caller is not descending
                if (isCallerDescending == NOT_DESCENDING) {
                    // A non-deletable MO reached through a reserver climbs to its parent and
                    // passes itself along, so the parent skips it. Descending calls never climb.
                    this.prepareDeleteMO(newDeletionRootMO.getParent(), newDeletionRootMO, NOT_DESCENDING);
                }
            }
        }
    }

    /**
     * This walk follows the same path and raises the same abort as prepareDeleteMO but orders
     * nothing. It returns the IpAtmLinks it meets and records deletable MOs. A null MO yields an
     * empty list.
     */
    private List findIpAtmLink(final BemMo mo, final BemMo lnghtDirRoot,
            final boolean isCallerDescending) throws BemException {
        List retval = new ArrayList();
        if (mo == null) {
            return retval;
        }
        String type = mo.getType();
        if (type.equalsIgnoreCase(MimManagedElement.MOTYPENAME)
                || type.equalsIgnoreCase(MimNodeBFunction.MOTYPENAME)
                || type.equalsIgnoreCase(MimIub.MOTYPENAME)) {
            throw new BemException(VALUE_STRING_DELETE_FAILED_NO_ROLLBACK
                    + VALUE_STRING_ET_BOARD_STILL_IN_USE_INFO);
        }

        // if it is IpAtmLink we should remember it
        if (type.equals(MimIpAtmLink.MOTYPENAME)) {
            retval.add(mo);
        }

        // Goes through the attributes that correspond to NAL Struct type attribute of type
        // reservedBy.
        String[] reserveByAttNames = DeleteEtmUtil.getAttributeNames(mo, ATTRNAME_RESERVEDBY);

        // For each the attributeNames.
        for (int indexReservedByAttNames = 0; indexReservedByAttNames < reserveByAttNames.length; indexReservedByAttNames++) {

            // Gets the all BemMO's that the MO, for the specific attribute, has reservedBy.
            BemMo[] reserveByMOs = DeleteEtmUtil.getReservedByMO(mo,
                    reserveByAttNames[indexReservedByAttNames]);
            // Call findIpAtmLink for each reservedBy that are sub-branches.
            if (reserveByMOs != null) {
                for (int indexReserveByMOs = 0; indexReserveByMOs < reserveByMOs.length; indexReserveByMOs++) {
                    if (reserveByMOs[indexReserveByMOs] != null
                            && reserveByMOs[indexReserveByMOs].getDN() != null
                            && !reserveByMOs[indexReserveByMOs].getDN().equals("null")
                            && !reserveByMOs[indexReserveByMOs].getDN().equals("")) {
                        // reservers that have an action are not followed
                        if (!DeleteEtmUtil.actionExistForMO(reserveByMOs[indexReserveByMOs])) {
                            Collection tmp = this.findIpAtmLink(reserveByMOs[indexReserveByMOs], null, NOT_DESCENDING);
                            if (!tmp.isEmpty()) {
                                retval.addAll(tmp);
                            }
                        }                            
                    }
                }
            }
        }

        // Run all sub-branches from index one, excluding the MO the call came up from.
        MoHandler moHandler = rbs.getMoHandler();
        BemMo[] moChildren;
        try {
            moChildren = moHandler.getChildren(mo, 1, "", "");
            if (moChildren != null) {
                for (int indexChildren = 1; indexChildren < moChildren.length; indexChildren++) {
                    Collection childs = null;
                    if (lnghtDirRoot == null) {
                        childs = this.findIpAtmLink(moChildren[indexChildren], null, DESCENDING);
                    } else {
                        String childDN = moChildren[indexChildren].getDN();
                        String caleeDN = lnghtDirRoot.getDN();
                        if (childDN != null && !childDN.equalsIgnoreCase(caleeDN)) {
                            childs = this.findIpAtmLink(moChildren[indexChildren], null, DESCENDING);
                        }
                    }
                    if (childs != null && !childs.isEmpty()) {
                        retval.addAll(childs);
                    }
                }
            }
        } catch (MoHandlerException e) {
            throw new BemException(e);
        }
        if (DeleteEtmUtil.isMODeletable(mo)) {
            // Each deletable MO is recorded at most once, however many paths reach it.
            if (!findIpAtmLinkDeleteMO.contains(mo)) {
                findIpAtmLinkDeleteMO.add(mo);
            }
        } else { // the current MO does not have delete action available go up the chain.
            // only go up when the caller is not descending
            if (isCallerDescending == NOT_DESCENDING) {
                Collection parents = this.findIpAtmLink(mo.getParent(), mo, NOT_DESCENDING);
                if (!parents.isEmpty()) {
                    retval.addAll(parents);
                }                
            }
        }

        return retval;
    }

    /**
     * interpolate progress based on current step and total number of steps
     * 
     * @param progressNumberOfParts
     *            how many parts shall the progress be divided into
     * @param dataNumberOfParts
     *            the current step of the processed data
     * @param dataTotParts
     *            how many dataParts makes up all data (i.e. 100%)
     * @param progressParts
     *            how many progress parts have already been reported
     * @param VALUE_STRING_PROGRESS_MESSAGE_x
     *            category into which this progress should be put
     * @return progressParts i.e. how many parts of total progress have been reached by the actual step
     * 
     */
    private int checkAndReportProgress(final int progressNumberOfParts,
            final int dataNumberOfParts, final int dataTotParts, final int progressParts,
            final String VALUE_STRING_PROGRESS_MESSAGE_x) {

        // This guards the division below. A total under 1 returns 0 and discards progressParts.
        if (dataTotParts < 1) {
            return 0;
        }

        // Integer division floors the target. For example, 100 parts, step 3 of 10 and 20 already
        // reported gives 300 / 10 - 20 = 10. That reports 10 and returns 30.
        int newProgressParts = progressNumberOfParts * dataNumberOfParts / dataTotParts
                - progressParts;
        int currentProgressParts = progressParts;

        // Past the total, the counter still advances but observers are not notified.
        if (dataNumberOfParts > dataTotParts) {
            currentProgressParts += newProgressParts;
        } else if (newProgressParts > 0) {
            currentProgressParts += newProgressParts;
            setChanged();
            // Observers receive the increment under the message name, not the running total.
            notifyObservers(Nal.getFactory().getNameValue(VALUE_STRING_PROGRESS_MESSAGE_x,
                    new Integer(newProgressParts)));
        }

        return currentProgressParts;
    }

    /**
     * Returns the ipv4 subnet mask in dotted form for the given prefix length.
     * 
     * @param subnetMask
     *            the prefix length of the ipv4 subnet.
     * 
     * @return a string that holds the netMask that is given as input
     */
    public String convertToSubnetMask(final int subnetMask) {
        int sn = subnetMask;
        String  subnet = "";
        if (sn <= 8)
            subnet = getSubnetValue(sn) + ".0.0.0";
        else if (sn <= 16)
            subnet = "255." + getSubnetValue(sn - 8) + ".0.0";
        else if (sn <= 24)
            subnet = "255.255." + getSubnetValue(sn - 16) + ".0";
        else
            subnet = "255.255.255." + getSubnetValue(sn - 24);

        return subnet;
    }

    /**
     * This returns the octet with the top sn bits set, 256 - 2^(8 - sn); for example 3 gives 224.
     * Values outside 1 to 8 give "0".
     */
    private  String getSubnetValue(final int sn) {
        if (sn == 8)
            return "255";
        if (sn == 7)
            return "254";
        if (sn == 6)
            return "252";
        if (sn == 5)
            return "248";
        if (sn == 4)
            return "240";
        if (sn == 3)
            return "224";
        if (sn == 2)
            return "192";
        if (sn == 1)
            return "128";

        return "0";
    }

}
