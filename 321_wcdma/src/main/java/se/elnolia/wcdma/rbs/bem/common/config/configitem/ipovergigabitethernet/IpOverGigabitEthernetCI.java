/*
 * Sets up, when opened, the customer parameters and resource items for an IP host reached over a
 * gigabit Ethernet board, and reports which of those items need installing. open() gets the ETM
 * board and Ethernet providers, creates the pseudo parameters, builds the resource items, and then
 * fills etxslot and links the items to the board's MOs. Each of these steps depends on state set
 * by the one before it. Afterwards, parameter-change callbacks tell both IpInterfaceRIs whether
 * they share one interface, and changes to the NTP server parameters are passed on to registered
 * IpSyncRef listeners. Other items query this one for sync-ref slots, sync-ref info and the OAM IP
 * interface, all keyed on the etxslot value.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.IpAccessHosEtIpAddressConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.IpInterfaceDefaultRouter0Conversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.IpInterfaceNetworkPrefixLengthConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.IpInterfaceVidConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.NtpServerIpAddressConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.IpSyncRef;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.IpSyncRefListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.IpSyncRefProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.resource.InternalEthernetPortRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.resource.IpAccessHostEtRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.resource.IpInterfaceRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.resource.IpSyncRefRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AutoIntegrationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.IpOverGigabitEthernetProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.SyncRefInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.DNSParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.DNSRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.SubnetParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.SubnetRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpInterface;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIub;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

public class IpOverGigabitEthernetCI extends AbstractConfigurationItem implements IpOverGigabitEthernetProvider,
        IpSyncRefProvider, EtmBoardListener, CustomerParameterListener {

    public static final String name = "IpOverGigabitEthernetCI";

    /**
     * Fixes the length of ipSyncRefRIs and of the initial ipSyncRefRdns; FIRST and SECOND index
     * the two entries.
     */
    private static final int NO_OF_IP_SYNC_REF = 2;

    private static final int FIRST = 0;

    private static final int SECOND = 1;

    /**
     * Board type strings put into each SyncRefInfo; getIpSyncRefs picks DUW on DUW nodes and ETB
     * otherwise.
     */
    private static final String ET_BOARD = "ETB";

    private static final String DUW_BOARD = "DUW";

    /**
     * Filled by createAllResourceItems in build order: access-host IpInterface, IpAccessHostEt,
     * the two IpSyncRefs, then the host-link IpInterface.
     */
    private final List allResourceItems = new ArrayList();

    /**
     * Set only by a successful open(); open() rejects a second call once it is true, and
     * getNeededRIs refuses to run while it is false.
     */
    private boolean isOpen = false;

    private EthernetProvider ethernetProvider;

    private EtmBoardProvider etmBoardProvider;

    /**
     * One restriction instance shared by the optional VID and NTP server parameters.
     */
    private final ParameterRestriction restrictionOptional = new ParameterRestriction(
            "Optional", 2);

    /**
     * Created lazily in initialiseCustomerParameters once an ETM IP MO exists, so it stays null on
     * nodes without one.
     */
    private InternalEthernetPortRI internalEthernetPortRI = null;

    private IpAccessHostEtRI ipAccessHostEtRI = null;

    private IpInterfaceRI ipAccessHostEtIpInterfaceRI = null;

    private IpInterfaceRI ipHostLinkIpInterfaceRI = null;

    private final IpSyncRefRI[] ipSyncRefRIs = new IpSyncRefRI[NO_OF_IP_SYNC_REF];

    /**
     * Starts as two zeros; createIpSyncRefCustomerParameters replaces it with {7, 8} on DUW nodes
     * or {1, 2} otherwise, before the IpSyncRefRIs are built from it.
     */
    private int[] ipSyncRefRdns = new int[NO_OF_IP_SYNC_REF];

    /**
     * Each listener gets updateIpSyncRef whenever a parameter whose name ends in
     * ntpServerIpAddress changes.
     */
    private final List ipSyncRefListeners = new ArrayList();

    /**
     * Slot RDN of the Ethernet board, range 0 to 50; the value "0" means no board and makes
     * isIpCapable return false.
     */
    private IntegerParameter etxslot;

    public IpOverGigabitEthernetCI(Rbs rbs) {
        super(rbs);
    }

    @Override
    public boolean open() throws BemException {
        if (isOpen) {
            throw new BemException("IpOverGigabitEthernetCI.open(): Already open");
        }

        // Setup runs only on a node that is not dual stack, or during the expansion step;
        // otherwise isOpen stays false, open() returns false and a later call may try again.
        String rbsStep = rbs.getRbsStep();
        if (!isDualStackNode() || rbsStep.equals(RbsSteps.STEP_EXPANSION)) {
            // The order is required: createCustomerParameters sets etxslot and ipSyncRefRdns,
            // createAllResourceItems needs those RDNs, and initialiseCustomerParameters
            // dereferences the RIs and etxslot.
            setupProviders();
            createCustomerParameters();
            createAllResourceItems();
            initialiseCustomerParameters();
            isOpen = true;
        }

        return isOpen;
    }

    /**
     * Builds every RI against the Ethernet interface MO of the slot that holds the ETM IP MO, or
     * against null when there is none; initialiseCustomerParameters re-points them later.
     */
    private void createAllResourceItems() throws BemException {

        MoInstance etmBoardMoi = null;
        MoInstance etmIpMoi = etmBoardProvider.getExchangeTerminalIpMoi();
        if (etmIpMoi != null) {
            String slotRdn = BemUtil.extractRdnId(etmIpMoi.getLdn(), MimSlot.MOTYPENAME);
            etmBoardMoi = ethernetProvider.getEthernetInterface(slotRdn);
        }

        // Named flag so the two IpInterfaceRI constructions read as access-host (false) and
        // host-link (true).
        final boolean hostLink = true;
        // construct Resource item(s) and add it to a list of all resource items
        ipAccessHostEtIpInterfaceRI = new IpInterfaceRI(getRbs(), etmBoardMoi, !hostLink);
        allResourceItems.add(ipAccessHostEtIpInterfaceRI);

        // The access-host RI takes the access IpInterface RI's MO, and each IpSyncRefRI then takes
        // the access-host RI's MO, so this construction order must hold.
        ipAccessHostEtRI = new IpAccessHostEtRI(getRbs(), ipAccessHostEtIpInterfaceRI.getMoi());
        allResourceItems.add(ipAccessHostEtRI);

        for (int i = 0; i < ipSyncRefRdns.length; i++) {
            // Example: on a DUW node the two sync-ref RIs get RDNs 7 and 8.
            ipSyncRefRIs[i] = new IpSyncRefRI(getRbs(), ipAccessHostEtRI.getMoi(), ipSyncRefRdns[i]);
            allResourceItems.add(ipSyncRefRIs[i]);
        }
        ipHostLinkIpInterfaceRI = new IpInterfaceRI(getRbs(), etmBoardMoi, hostLink);
        allResourceItems.add(ipHostLinkIpInterfaceRI);
    }

    /**
     * Also run from update(), so it is written to be repeatable: the port RI is created only once,
     * and each call re-links the RIs to the board's current MOs.
     */
    private void initialiseCustomerParameters() throws BemException {

        MoInstance etmIpMoi = etmBoardProvider.getExchangeTerminalIpMoi();

        // With no ETM IP MO, only etxslot is reset; the RIs keep whatever Ethernet port MOs they
        // had before.
        if (etmIpMoi == null) {
            // no ET board, use 0 as etSlot
            etxslot.setValue("0");
        } else {
            // slot value from the current single MO we know about, use this
            String slotRdn = BemUtil.extractRdnId(etmIpMoi.getLdn(), MimSlot.MOTYPENAME);
            // Example: a Slot RDN of "3" sets etxslot to "3", and the Ethernet interface looked up
            // below is the one for slot 3.
            etxslot.setValue(slotRdn);
            // Create InternalEthernetPortRI now
            if (internalEthernetPortRI == null) {
                internalEthernetPortRI = new InternalEthernetPortRI(getRbs());
            }
            internalEthernetPortRI.setEtmBoard(etmIpMoi);

            MoInstance etSlotMoi = ethernetProvider.getEthernetInterface(slotRdn);
            // update ethernet port MO instances
            ipAccessHostEtIpInterfaceRI.setEthernetPortMoi(etSlotMoi);
            ipHostLinkIpInterfaceRI.setEthernetPortMoi(etSlotMoi);

            // Refreshes the chain in dependency order: the IpInterface MO goes into the
            // access-host RI, then the access-host MO goes into each IpSyncRefRI.
            ipAccessHostEtRI.setIpInterfaceMoi(ipAccessHostEtIpInterfaceRI.getMoi());

            for (int i = 0; i < ipSyncRefRIs.length; i++) {
                ipSyncRefRIs[i].setIpAccessHostEtMoi(ipAccessHostEtRI.getMoi());
            }

        }
    }

    /**
     * Returns the RIs to install, in install order, and throws if the item is not open. The
     * access-host group counts only when its IP address pseudo is not "##UNDEFINED", and the
     * host-link IpInterface only when it is not shared and its default router is defined. Only the
     * two IpInterfaceRIs set neededRIs, which decides whether InternalEthernetPortRI is appended
     * last.
     */
    public ArrayList getNeededRIs() throws BemException {
        boolean neededRIs = false;
        ArrayList rList = new ArrayList();

        if (!this.isOpen) {
            throw new BemException("IpOverGigabitEthernetCI is not open");
        }

        // Runs first so that, in the integration step, the auto-integration OAM VID is copied into
        // the host-link VID before useSameIpInterface reads it below.
        setupAutoIntegrationProvider();

        String ipAddress =
                getRbs().getCustomerParameter(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS);
        if (!ipAddress.equals("##UNDEFINED")) {
            if (this.ipAccessHostEtIpInterfaceRI.shouldRiBeInstalled()) {
                rList.add(this.ipAccessHostEtIpInterfaceRI);
                neededRIs = true;
            }

            if (this.ipAccessHostEtRI.shouldRiBeInstalled()) {
                rList.add(this.ipAccessHostEtRI);
            }

            for (int i = 0; i < this.ipSyncRefRIs.length; i++) {
                if (this.ipSyncRefRIs[i].shouldRiBeInstalled()) {
                    rList.add(this.ipSyncRefRIs[i]);
                }
            }
        }

        // When both hosts share one interface, the access-host IpInterfaceRI already covers it, so
        // the host-link one is skipped.
        if (!useSameIpInterface()) {
            String oamIpHostOamDefaultRouter =
                    getRbs()
                            .getCustomerParameter(
                                    ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER);
            if (!oamIpHostOamDefaultRouter.equalsIgnoreCase("##UNDEFINED")) {
                if (this.ipHostLinkIpInterfaceRI.shouldRiBeInstalled()) {
                    rList.add(this.ipHostLinkIpInterfaceRI);
                    neededRIs = true;
                }
            }
        }

        // DUW nodes never get InternalEthernetPortRI from this method.
        if (!DuwUtil.hasDuw()) {
            if (neededRIs) {
                rList.add(internalEthernetPortRI);
            }
        }

        return rList;
    }

    /**
     * Check if specific pseudo parameters defined for IpOverGigabitEthernet equals the specific pseudo parameters
     * defined for IpInterface.
     */
    private boolean useSameIpInterface() throws BemException {
        boolean equal = false;
        String oamIpHostOamSubnetMask =
                getRbs()
                        .getCustomerParameter(
                                ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK);
        String oamIpHostOamDefaultRouter =
                getRbs()
                        .getCustomerParameter(
                                ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER);
        String oamIpHostOamVlan =
                getRbs().getCustomerParameter(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID);

        String accessIpHostOamSubnetMask =
                getRbs()
                        .getCustomerParameter(
                                ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH);
        String accessIpHostOamDefaultRouter =
                getRbs()
                        .getCustomerParameter(
                                ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_DEFAULT_ROUTER_0);
        String accessIpHostOamVlan =
                getRbs().getCustomerParameter(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID);

        // All three pairs must match case-insensitively; for example, equal prefix lengths and
        // routers but VIDs 10 and 20 give false, so two separate interfaces are used.
        if (oamIpHostOamSubnetMask.equalsIgnoreCase(accessIpHostOamSubnetMask)
                && oamIpHostOamDefaultRouter.equalsIgnoreCase(accessIpHostOamDefaultRouter)
                && oamIpHostOamVlan.equalsIgnoreCase(accessIpHostOamVlan)) {
            equal = true;
        }
        return equal;
    }

    /**
     * Filters away etIpSynchSlot from set of configured parameters
     */
    public void setCustomerParameters(ServiceValue args) throws OutOfRangeException,
            CustomerParameterException, BemException {
        // etxslot is removed from the names handed to the superclass, which keeps it out of the
        // parameters set from args; consistency is checked only after the rest are set.
        super.setCustomerParametersFromSV(filterEtIpSynchSlotFromPseudos(getAllCustomerParameterNames()), args);
        checkConsistency();
    }

    public String getName() {
        return name;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Each provider is looked up once and cached, so later calls do nothing. On the first lookup
     * this item registers itself as an ETM board listener.
     */
    private void setupProviders() throws BemException {
        if (etmBoardProvider == null) {
            etmBoardProvider = getRbs().getProvider(EtmBoardProvider.class);
            if (etmBoardProvider == null) {
                throw new BemException("NetworkSyncCI.open(): can not obtain EtmBoardProvider");
            }
            etmBoardProvider.addEtmBoardListener(this);
        }

        if (ethernetProvider == null) {
            // The config item named EthernetSwitchCI is cast directly, so it must implement
            // EthernetProvider.
            ethernetProvider = (EthernetProvider) getRbs().getConfigItem("EthernetSwitchCI");
            if (ethernetProvider == null) {
                throw new BemException(
                        "IpOverGigabitEthernetCI.setupProviders(): can not obtain EthernetProvider");
            }
        }
    }

    /**
     * Acts only in the integration step. It copies the auto-integration item's OAM VID, when there
     * is one, into the host-link VID; a missing auto-integration item is an error in that step.
     */
    private void setupAutoIntegrationProvider() throws BemException {
        if (getRbs().getRbsStep().equals(RbsSteps.STEP_INT_RBS)) {
            AutoIntegrationProvider ait =
                    (AutoIntegrationProvider) getRbs().getConfigItem("AutoIntegrationCI");
            if (ait == null) {
                throw new BemException("can not obtain AutoIntegrationProvider");
            }
            CustomerParameter cp = ait.getOamVidCP();
            if (cp != null) {
                updateOamVid(cp);
            }
        }
    }

    /**
     * etxslot is created first, with no converter or listener; each sub-step registers its own
     * parameters through addParameter.
     */
    private void createCustomerParameters() throws BemException {

        etxslot =
                new IntegerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_ETXSLOT, new IntegerRange(
                        0, 50));
        addParameter(etxslot);

        createIpInterfaceCustomerParameters();
        createIpHostLinkCustomerParameters();
        createIpAccessHostEtCustomerParamerters();
        // Besides creating the NTP parameters, this call fixes ipSyncRefRdns, which
        // createAllResourceItems relies on.
        createIpSyncRefCustomerParameters();
    }

    /**
     * Mirrors createIpInterfaceCustomerParameters with the same ranges and converters. This item
     * listens to all three parameters, so a change to any of them re-checks whether the two
     * interfaces are shared.
     */
    private void createIpHostLinkCustomerParameters() {

        SubnetParameter ipif_access_cp =
                new SubnetParameter(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK,
                        new SubnetRange(MimIpInterface.MIN_NETWORKPREFIXLENGTH,
                                MimIpInterface.MAX_NETWORKPREFIXLENGTH));
        ipif_access_cp.setMomConverter(new IpInterfaceNetworkPrefixLengthConversion());
        ipif_access_cp.addCustomerParameterListener(this);
        addParameter(ipif_access_cp);

        IpAddressParameter ipif_access_defr_cp =
                new IpAddressParameter(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER,
                        new IpAddressRange());
        ipif_access_defr_cp.setMomConverter(new IpInterfaceDefaultRouter0Conversion());
        ipif_access_defr_cp.addCustomerParameterListener(this);
        addParameter(ipif_access_defr_cp);

        IntegerParameter ipif_access_vlan_cp =
                new IntegerParameter(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID,
                        new IntegerRange(MimIpInterface.MIN_VID, MimIpInterface.MAX_VID));
        ipif_access_vlan_cp.setMomConverter(new IpInterfaceVidConversion());
        // The VID is optional and falls back to MimIpInterface.DEFAULT_VID when it is not given.
        ipif_access_vlan_cp.setDefaultValue(MimIpInterface.DEFAULT_VID.toString());
        ipif_access_vlan_cp.addRestriction(restrictionOptional);
        ipif_access_vlan_cp.addCustomerParameterListener(this);
        addParameter(ipif_access_vlan_cp);

    }

    private void createIpInterfaceCustomerParameters() {
        // IpInterface CPs
        SubnetParameter ipif_access_cp =
                new SubnetParameter(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH,
                        new SubnetRange(MimIpInterface.MIN_NETWORKPREFIXLENGTH,
                                MimIpInterface.MAX_NETWORKPREFIXLENGTH));
        ipif_access_cp.setMomConverter(new IpInterfaceNetworkPrefixLengthConversion());
        ipif_access_cp.addCustomerParameterListener(this);
        addParameter(ipif_access_cp);

        IpAddressParameter ipif_access_defr_cp =
                new IpAddressParameter(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_DEFAULT_ROUTER_0,
                        new IpAddressRange());
        ipif_access_defr_cp.setMomConverter(new IpInterfaceDefaultRouter0Conversion());
        ipif_access_defr_cp.addCustomerParameterListener(this);
        addParameter(ipif_access_defr_cp);

        IntegerParameter ipif_access_vlan_cp =
                new IntegerParameter(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID,
                        new IntegerRange(MimIpInterface.MIN_VID, MimIpInterface.MAX_VID));
        ipif_access_vlan_cp.setMomConverter(new IpInterfaceVidConversion());
        ipif_access_vlan_cp.setDefaultValue(MimIpInterface.DEFAULT_VID.toString());
        ipif_access_vlan_cp.addRestriction(restrictionOptional);
        ipif_access_vlan_cp.addCustomerParameterListener(this);
        addParameter(ipif_access_vlan_cp);

    }

    /**
     * Unlike the interface parameters, this one gets no listener, so changing it does not call
     * ParameterPropertiesChanged here.
     */
    private void createIpAccessHostEtCustomerParamerters() {
        final String ipAdressPseudoParameterName =
                ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS;
        final IpAddressParameter accessHostEtIpAddress_cp =
                new IpAddressParameter(ipAdressPseudoParameterName, new IpAddressRange());
        final IpAccessHosEtIpAddressConversion accessHosEtIpAddressConverter =
                new IpAccessHosEtIpAddressConversion();
        accessHostEtIpAddress_cp.setMomConverter(accessHosEtIpAddressConverter);
        addParameter(accessHostEtIpAddress_cp);
    }

    /**
     * Picks the two sync-ref RDNs and names one optional NTP server DNS parameter after each by
     * formatting the RDN into the pseudo-name pattern. For example, a non-DUW node formats the
     * names with 1 and 2. Both parameters share one converter instance.
     */
    private void createIpSyncRefCustomerParameters() throws BemException {

        if (DuwUtil.hasDuw()) {
            ipSyncRefRdns = new int[] { 7, 8 };
        } else {
            ipSyncRefRdns = new int[] { 1, 2 };
        }

        String ntpServerIpAddressPseudoName =
                MessageFormat.format(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_IP_ADDRESS, new Integer(
                                ipSyncRefRdns[FIRST]));
        DNSParameter dnsParam1 = new DNSParameter(ntpServerIpAddressPseudoName, new DNSRange());

        final NtpServerIpAddressConversion ntpServerIpAddressPseudoConverter =
                new NtpServerIpAddressConversion();
        dnsParam1.setMomConverter(ntpServerIpAddressPseudoConverter);
        addParameter(dnsParam1);

        dnsParam1.addRestriction(restrictionOptional);
        dnsParam1.addCustomerParameterListener(this);

        ntpServerIpAddressPseudoName =
                MessageFormat.format(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_IP_ADDRESS, new Integer(
                                ipSyncRefRdns[SECOND]));
        DNSParameter dnsParam2 = new DNSParameter(ntpServerIpAddressPseudoName, new DNSRange());

        dnsParam2.setMomConverter(ntpServerIpAddressPseudoConverter);
        addParameter(dnsParam2);

        dnsParam2.addRestriction(restrictionOptional);
        dnsParam2.addCustomerParameterListener(this);
    }

    /**
     * This method is IpSyncRef specific code .
     */
    public String[] getAvailableIpSynRefSlots() throws BemException {
        // Returns either an empty array or a single entry holding the etxslot value. It returns
        // the entry when either NTP server parameter holds a value that is not null, empty or
        // "##UNDEFINED".
        String[] synRefSlots = new String[] {};

        String ntpServerIpAddressPseudoName =
                MessageFormat.format(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_IP_ADDRESS, new Integer(
                                ipSyncRefRdns[FIRST]));
        String ipAddress = getRbs().getCustomerParameter(ntpServerIpAddressPseudoName);

        if ((ipAddress != null) && !ipAddress.equals("")
                && !ipAddress.equals("##UNDEFINED")) {
            synRefSlots = new String[] { etxslot.getValue() };
        }

        ntpServerIpAddressPseudoName =
                MessageFormat.format(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_IP_ADDRESS, new Integer(
                                ipSyncRefRdns[SECOND]));
        ipAddress = getRbs().getCustomerParameter(ntpServerIpAddressPseudoName);
        if ((ipAddress != null) && !ipAddress.equals("")
                && !ipAddress.equals("##UNDEFINED")) {
            synRefSlots = new String[] { etxslot.getValue() };
        }

        return synRefSlots;
    }

    /**
     * This method is IpSyncRef specific code.
     */
    public IpSyncRef[] getAvailableIpSyncRefs(String absRdn) throws BemException {
        // Returns sync-ref RIs only when absRdn equals the etxslot value, and any other slot gets
        // an empty array. Entries 0 and 1 match ipSyncRefRdns[0] and [1], the ones
        // isNtpCustomerParameterSet checks.
        List syncRefAvailable = new ArrayList();

        String slotRdn = etxslot.getValue();
        if (slotRdn.equals(absRdn)) {
            if (isNtp1CustomerParameterSet()) {
                syncRefAvailable.add(ipSyncRefRIs[0]);
            }
            if (isNtp2CustomerParameterSet()) {
                syncRefAvailable.add(ipSyncRefRIs[1]);
            }
        }
        return (IpSyncRef[]) syncRefAvailable.toArray(new IpSyncRef[] {});
    }

    /**
     * Wraps each available sync ref into a SyncRefInfo holding its LDN, its numeric RDN and the
     * board type.
     */
    public SyncRefInfo[] getIpSyncRefs(String slotRdn) throws BemException {
        IpSyncRef[] ipSyncRefs = getAvailableIpSyncRefs(slotRdn);
        String board = null;
        if (DuwUtil.hasDuw()) {
            board = DUW_BOARD;
        } else {
            board = ET_BOARD;
        }
        List syncRefInfolList = new ArrayList();
        for (int i = 0; i < ipSyncRefs.length; i++) {
            // The RDN is parsed from the id string; a non-numeric id makes parseInt throw
            // NumberFormatException.
            final int ipSyncRefRdn = Integer.parseInt(ipSyncRefs[i].getIpSyncRefId());
            syncRefInfolList.add(new SyncRefInfo(ipSyncRefs[i].getIpSyncRefLdn(), ipSyncRefRdn, board));
        }

        return (SyncRefInfo[]) syncRefInfolList.toArray(new SyncRefInfo[] {});
    }

    /**
     * Re-reads the ETM board state and re-links the RIs; a BemException is only logged, so callers
     * do not see it.
     */
    public void update() {
        try {
            initialiseCustomerParameters();
        } catch (BemException e) {
            BemLog.exceptionRaised("update()IpOverGigabitEthernetCI", e);
        }
    }

    /**
     * Called for each parameter this item listens to. A name ending in ntpServerIpAddress notifies
     * every IpSyncRef listener, and every change recomputes whether both hosts share one
     * IpInterface.
     */
    public void ParameterPropertiesChanged(CustomerParameter cp, ParameterEvent pe) {
        if (cp.getName().endsWith("ntpServerIpAddress")) {
            notifyAllIpSyncRefListeners(cp, pe);
        }

        // We need to update the RIs when the conditions for them change
        if (ipAccessHostEtIpInterfaceRI != null && ipHostLinkIpInterfaceRI != null) {
            // Skipped until createAllResourceItems has built both IpInterfaceRIs; a failure is
            // only traced, and the RIs keep their previous shared flag.
            try {
                final boolean sameIf = useSameIpInterface();
                ipAccessHostEtIpInterfaceRI.setUsedByBothIpHosts(sameIf);
                ipHostLinkIpInterfaceRI.setUsedByBothIpHosts(sameIf);

            } catch (BemException be) {
                Nal.getLog().nalTrace(1, getClass(), "Failed to update IpInterfaces", be);
            }
        }

    }

    public void addIpSyncRefListener(IpSyncRefListener syncRef) {
        ipSyncRefListeners.add(syncRef);
    }

    /**
     * cp and pe are not passed on, so listeners are called in registration order and must re-read
     * whatever they need.
     */
    private void notifyAllIpSyncRefListeners(CustomerParameter cp, ParameterEvent pe) {
        IpSyncRefListener listener;
        for (Iterator iterator = ipSyncRefListeners.iterator(); iterator.hasNext();) {
            listener = (IpSyncRefListener) iterator.next();
            listener.updateIpSyncRef();
        }
    }

    /**
     * Setting this before open() makes setupProviders skip both the lookup and the
     * addEtmBoardListener registration.
     */
    protected void setEtmBoardProvider(EtmBoardProvider ethernetPort) {
        this.etmBoardProvider = ethernetPort;
    }

    /**
     * Returns the etxslot value if the LDN matches either IpSyncRefRI's LDN, and null otherwise.
     */
    public String getSlotForSyncRefLdn(String etxSlotLdn) throws BemException {
        String slotRdn = null;
        for (int i = 0; i < ipSyncRefRIs.length; i++) {
            if (etxSlotLdn.equals(ipSyncRefRIs[i].getIpSyncRefLdn())) {
                slotRdn = etxslot.getValue();
            }
        }
        return slotRdn;
    }

    private boolean isNtp1CustomerParameterSet() throws BemException {
        return isNtpCustomerParameterSet(0);
    }

    private boolean isNtp2CustomerParameterSet() throws BemException {
        return isNtpCustomerParameterSet(1);
    }

    /**
     * index 0 or 1 picks the RDN that is formatted into the NTP server pseudo name. The parameter
     * counts as set unless its value is null, empty or "##UNDEFINED".
     */
    private boolean isNtpCustomerParameterSet(int index) throws BemException {
        String ip_addr = null;
        boolean ntp1CPSet = false;

        final Integer rdn = new Integer(ipSyncRefRdns[index]);
        String ntpServerIpAddressPseudoName =
                MessageFormat.format(
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_IP_ADDRESS, rdn);

        ip_addr = getRbs().getCustomerParameter(ntpServerIpAddressPseudoName);

        if (ip_addr != null && !ip_addr.equals("")
                && !ip_addr.equals("##UNDEFINED")) {
            ntp1CPSet = true;
        }
        return ntp1CPSet;
    }

    /**
     * @return Returns the oamIpInterface.
     */
    public MoInstance getOamIpInterface() throws BemException {

        MoInstance oamIpInterfaceRIMoi;

        // A shared interface sends OAM over the access-host IpInterface MO, otherwise over the
        // host-link one; both RIs must already exist, so call this only after open().
        if (useSameIpInterface()) {
            oamIpInterfaceRIMoi = ipAccessHostEtIpInterfaceRI.getMoi();
        } else {
            oamIpInterfaceRIMoi = ipHostLinkIpInterfaceRI.getMoi();
        }

        return oamIpInterfaceRIMoi;
    }

    /**
     * Static, so it gives the fixed count of two whether or not any instance is open.
     */
    public static int getNumberOfIpSyncRef() {
        return NO_OF_IP_SYNC_REF;
    }

    public CustomerParameter getOamSubnetMask() throws BemException {
        return getRbs().getCustomerParameterObject(
                ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK);
    }

    /**
     * @return Returns the etxslot.
     */
    public CustomerParameter getEtxSlotParameter() {
        return this.etxslot;
    }

    /**
     * This method returns true if the gEthernet interface has been selected.
     */
    public boolean isIpCapable() {
        // False before createCustomerParameters has run and while etxslot is "0", which
        // initialiseCustomerParameters sets when no ETM IP MO exists.
        boolean isIpCapable = false;
        if (etxslot != null) {
            if (!etxslot.getValue().equals("0")) {
                isIpCapable = true;
            }
        }

        return isIpCapable;
    }

    /**
     * Copies cp's value into the host-link VID unless cp's access level is 1; a failed lookup is
     * only logged.
     */
    private void updateOamVid(CustomerParameter cp) {

        try {
            CustomerParameter oamVid =
                    getRbs().getCustomerParameterObject(
                            ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID);
            if (cp.getAccessLevel() != 1) {
                oamVid.setValue(cp.getValue());
            }
        } catch (BemException be) {
            BemLog.log(2, "IpOverGigabitEthernetCI.updateOamVid(), failed");
        }
    }

    public CustomerParameter getIpHostLinkSubnetMask() throws BemException {
        CustomerParameter cp = null;

        // Null until open() has built the RIs, and the same holds for the default-router getter
        // below.
        if (ipHostLinkIpInterfaceRI != null) {
            cp = ipHostLinkIpInterfaceRI.getIpHostLinkSubnetMask();
        }
        return cp;
    }

    /**
     * Get access to IpHostLink default router parameter
     */
    public CustomerParameter getIpHostLinkDefaultRouter() throws BemException {
        CustomerParameter cp = null;

        if (ipHostLinkIpInterfaceRI != null) {
            cp = ipHostLinkIpInterfaceRI.getIpHostLinkDefaultRouter();
        }
        return cp;
    }

    /**
     * This method will determine if the node has dual stack capability depending on the userPlaneTransportOption
     * attribute of the first Iub MO under the NodeBFunction MO. Both atm and ipV4 must be set.
     * 
     * <p/>
     * 
     * @return boolean if the Rbs has dual stack capability
     * 
     */
    private boolean isDualStackNode() throws BemException {
        // Reads the userPlaneTransportOption struct of the first Iub child found one level below
        // the NodeBFunction MO. Having no Iub child, or a MoHandlerException, gives false, while a
        // missing struct member is rethrown as a BemException.
        boolean successful = false;
        MoHandler moHandler = rbs.getMoHandler();
        MoInstance nbFn = rbs.getNodeBFunctionMoi();

        BemMo nbFnBmo = moHandler.getMo(nbFn.getLdn());

        try {
            BemMo[] iubMos =
                    moHandler.getChildren(nbFnBmo, 1,
                            MimIub.MOTYPENAME, "");
            if (iubMos != null && iubMos.length > 0) {
                BemMo iubMo = iubMos[0];
                NalStruct userPlaneTransportOptions =
                        (NalStruct) iubMo.getAttribute("userPlaneTransportOption");

                Boolean atm =
                        (Boolean) userPlaneTransportOptions.getMemberValue("atm");
                Boolean ip =
                        (Boolean) userPlaneTransportOptions.getMemberValue("ipV4");

                // Both members must be true; for example, atm true with ipV4 false counts as not
                // dual stack.
                if (atm && ip) {
                    successful = true;
                }
            }
        } catch (MoHandlerException e) {
            // no children under NbFn
            successful = false;
        } catch (NoSuchFieldException nsfe) {
            throw new BemException(getClass().getName(), "isDualStackNode()", null,
                    "\tCould not find field inuserPlaneTransportOption", nsfe);
        }

        return successful;
    }

    /**
     * Removes the etxslot pseudo parameter from the given parameter names.
     */
    private String[] filterEtIpSynchSlotFromPseudos(String[] parameterNames) {
        // The list is copied into an ArrayList because Arrays.asList returns a fixed-size list
        // that does not support remove; only the first matching name is removed.
        List names = new ArrayList(Arrays.asList(parameterNames));
        names.remove(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_ETXSLOT);
        return (String[]) names.toArray(new String[] {});
    }
}
