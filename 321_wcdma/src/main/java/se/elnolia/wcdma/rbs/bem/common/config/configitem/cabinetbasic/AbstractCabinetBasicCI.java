/*
 * Checks that each board under the hub subrack sits in a slot allowed by the RBS data, and builds
 * a fixed tree of MO instance helpers whose LDNs the getters hand out. It passes ATF lookups to a
 * provider that a subclass supplies. Most of the code manages EcPort customer parameter sets, each
 * made of a unit type, unit number, port number and hub position parameter named EcPortN_. Sets
 * come from external node EcPorts found on the node, from service values, or from an explicit
 * create call, and removing a set only marks it ignored. Listener callbacks narrow the allowed
 * values when a unit type changes or when supportSystemControl is toggled. The constructor builds
 * the MO tree, setRbsData must run before checkConfiguration, and afterOpen registers the system
 * control listener.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.bem.common.config.check.ConfigurationCheckReport;
import se.elnolia.wcdma.rbs.bem.common.config.check.ReportEntry;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.LocationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ControlSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsData;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimConfigurationVersion;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDownlinkBaseBandPool;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExternalNode;
import se.elnolia.wcdma.rbs.bem.common.mim.MimGeneralProcessorUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpOam;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpRoutingTable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPmService;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwManagement;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchCoreUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSystemFunctions;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTimingUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTransportNetwork;
import se.elnolia.wcdma.rbs.bem.common.mim.MimUplinkBaseBandPool;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * Base configuration item for the cabinet. It acts as its own listener for the EcPort unit type
 * parameters and for supportSystemControl, so the restrictions it places on parameters stay in
 * step with their values.
 */
public abstract class AbstractCabinetBasicCI extends AbstractConfigurationItem implements AtfProvider,
        ControlSystemProvider, CustomerParameterListener, EcPortCustomerParameterProvider {

    public static final String name = "CabinetBasicCI";

    /**
     * Board counts are set by checkConfiguration from the boards found under the hub subrack. Each
     * stays at its last value, starting at 0, when the board positions do not list its type.
     */
    protected int noOfGpb = 0;

    protected int noOfScbInHub = 0;

    protected int noOfTub = 0;

    /**
     * Rebuilt on each checkConfiguration call; entry holds the last error entry added to it.
     */
    private ConfigurationCheckReport report;

    private ReportEntry entry;

    private RbsData rbsData;

    /**
     * Filled from rbsData in checkConfiguration: board type name mapped to the array of slot ids
     * allowed for that type.
     */
    private HashMap definedBoardPositions;

    private String hubSubrackLdn;

    private MoHandler moHandler;

    private BemMo hubSubrackMo;

    private HubSubrackMoi hubSubrackMoi;

    private MoInstance managedElementMoi;

    private MoInstance equipmentMoi;

    protected SingleChildMoi fcuMoi;

    private SingleChildMoi ipOamMoi;

    private SingleChildMoi ipMoi;

    private SingleChildMoi ethernetLinkMoi;

    private SingleChildMoi ipRoutingTableMoi;

    private SingleChildMoi swManagementMoi;

    private SingleChildMoi configurationVersionMoi;

    private SingleChildMoi uplinkBBPoolMoi;

    private SingleChildMoi downlinkBBPoolMoi;

    private SingleChildMoi transportNetworkMoi;

    private SingleChildMoi systemFunctionMoi;

    private SingleChildMoi pmServiceMoi;

    private MoInstance gpuMoi;

    protected LocationProvider locationProvider;

    // List containing instances of the EcPort customer parameters
    private List ecPortCustomerParams = new ArrayList();

    // Pre-defined restrictions
    protected ParameterRestriction ecPortReadOnlyRestriction = new ParameterRestriction(
            "The customer parameter is loaded from node and can therefore not be changed",
            0);

    /**
     * Access level 1 is the value getEcPortCustomerParameters tests to skip a set, so sets given
     * this restriction by removeEcPortCustomerParameter no longer appear in lookups, consistency
     * checks or updates.
     */
    protected ParameterRestriction ecPortIgnoredRestriction = new ParameterRestriction(
            "The customer parameter was removed from customer parameter list and should therefore be ignored",
            1);

    // Following restrictions are for when control system can control DUW and external nodes
    protected ParameterRestriction ecPortUnitTypeRestrictionExtDuw = new ParameterRestriction(
            "", new EnumeratedRange(new String[] {"DUW", "EXTNODE"}), true);

    // Following restrictions are for when control system can control CBU and external nodes
    protected ParameterRestriction ecPortUnitTypeRestrictionExtCbu = new ParameterRestriction(
            "", new EnumeratedRange(new String[] {"CBU", "EXTNODE"}), true);

    // Following restrictions are for when control system can control DUW, but not external nodes
    protected ParameterRestriction ecPortUnitTypeRestrictionDuw = new ParameterRestriction("",
            new EnumeratedRange(new String[] {"DUW"}), true);

    // Following restrictions are for when control system can control CBU, but not external nodes
    protected ParameterRestriction ecPortUnitTypeRestrictionCbu = new ParameterRestriction("",
            new EnumeratedRange(new String[] {"CBU"}), true);

    /**
     * Allowed values per unit type, applied by ParameterPropertiesChanged whenever a unit type
     * changes. The empty string is part of the hub position ranges, and the CBU hub range is the
     * smallest of the three.
     */
    private EnumeratedRange extNodeHubPositionRange = new EnumeratedRange(new String[] {"", "A0",
        "B0", "B1", "A5", "A6", "A7"});

    private EnumeratedRange duwHubPositionRange = new EnumeratedRange(new String[] {"", "A0", "B0",
        "B1", "A5", "A6", "A7"});

    private EnumeratedRange cbuHubPositionRange = new EnumeratedRange(new String[] {"", "A0", "B0"});

    private EnumeratedRange extNodePortNumberRange = new EnumeratedRange(new String[] {"1", "2"});

    private EnumeratedRange duwPortNumberRange = new EnumeratedRange(new String[] {"1"});

    private EnumeratedRange cbuPortNumberRange = new EnumeratedRange(new String[] {"1"});

    /**
     * Unit number ranges are built in the constructor: "1" to "7" for external nodes, "1" for a
     * single DUW, and "1" and "2" for dual DUWs and for CBU.
     */
    private EnumeratedRange extNodeUnitNumberRange;

    private EnumeratedRange sDuwUnitNumberRange;

    private EnumeratedRange dDuwUnitNumberRange;

    private EnumeratedRange cbuUnitNumberRange;

    /**
     * Starts true and is overwritten from the supportSystemControl customer parameter in afterOpen
     * and on its change events. It decides whether EXTNODE is a permitted unit type.
     */
    private boolean supportSystemControl;

    // Maximum no. of external nodes (currently = 7)
    public static final int MAX_NO_EXTERNAL_NODES = 7;

    // Maximum no. of EcPorts per external node
    public static final int MAX_NO_ECPORTS_PER_EXTERNAL_NODE = 2;

    /**
     * Constructor for CabinetBasicCI
     * 
     * @param rbs
     */
    public AbstractCabinetBasicCI(final Rbs rbs) {
        // The MO tree is built during construction, so rbs must already return its equipment MO
        // instance at this point.
        super(rbs);

        String[] unitNumbers = new String[MAX_NO_EXTERNAL_NODES];

        // Unit numbers are 1-based strings; with MAX_NO_EXTERNAL_NODES = 7 the range becomes
        // "1".."7".
        for (int i = 0; i < MAX_NO_EXTERNAL_NODES; i++) {
            unitNumbers[i] = String.valueOf(i + 1);
        }

        this.extNodeUnitNumberRange = new EnumeratedRange(unitNumbers);
        this.sDuwUnitNumberRange = new EnumeratedRange(new String[] {"1"});
        this.dDuwUnitNumberRange = new EnumeratedRange(new String[] {"1", "2"});
        this.cbuUnitNumberRange = new EnumeratedRange(new String[] {"1", "2"});

        this.supportSystemControl = true;

        initializeMoiResources();
    }

    /**
     * Fetches every board of each type named in the board positions, at depth 3 below the hub
     * subrack. It adds an Error entry for each board whose slot is not in the allowed list for its
     * type. An MoHandlerException becomes a BemException carrying the hub subrack LDN.
     */
    @Override
    public ConfigurationCheckReport checkConfiguration() throws BemException {

        // Needs setRbsData to have been called first, since rbsData is dereferenced here.
        definedBoardPositions = rbsData.getBoardPositions();
        Object[] boardTypes = definedBoardPositions.keySet().toArray();
        hubSubrackLdn = hubSubrackMoi.getLdn();
        moHandler = rbs.getMoHandler();
        hubSubrackMo = moHandler.getMo(hubSubrackLdn);
        String board = "";

        report = new ConfigurationCheckReport(); // prepare report

        try {
            for (int i = 0; i < boardTypes.length; i++) {

                String firstPart = null;
                String dn = null;
                String reference = null;
                String result = (String) boardTypes[i] + " in slot ";

                /*
                 * Retrieve BemMo for all instances for current boardtype found
                 * in definedBoardPositions, and count no. of GPB, SCB and TUB
                 */
                BemMo boards[] = moHandler.getChildren(hubSubrackMo, 3, (String) boardTypes[i], "");
                // Side effect: the board counts are refreshed from the MOs found on each check.
                if (boardTypes[i].equals(MimGeneralProcessorUnit.MOTYPENAME)) {
                    noOfGpb = boards.length;
                }
                if (boardTypes[i].equals(MimSwitchCoreUnit.MOTYPENAME)) {
                    noOfScbInHub = boards.length;
                }
                if (boardTypes[i].equals(MimTimingUnit.MOTYPENAME)) {
                    noOfTub = boards.length;
                }

                // Fetch the positions for current board type
                String[] correctBoards = (String[]) definedBoardPositions.get(boardTypes[i]);
                // The reference text lists all allowed slots; for slots {"1","3","5"} it becomes
                // "<type> in slot 1, 3, 5".
                List correctBoardList = Arrays.asList(correctBoards);

                // Create the slot(s) specified for the current board type
                // - for error message / report
                for (int j = 0; j < correctBoards.length - 1; j++) {
                    result += correctBoards[j] + ", ";
                }
                reference = result + correctBoards[correctBoards.length - 1];

                // Run through the current board select the slot and compare
                // to configuration file
                for (int length = 0; length < boards.length; length++) {

                    // fetch slotID
                    String slotId = boards[length].getParent().getParent().getId();
                    dn = boards[length].getParent().getParent().getDN();

                    if (!correctBoardList.contains(slotId)) {
                        board = boards[length].getType();
                        firstPart = board + " in slot " + slotId;
                        entry = new ReportEntry("Error", dn, firstPart, reference,
                            "Not a valid slot for the board type Hub Subrack");
                        report.addReportEntry(entry);
                    }
                }
            }
        } catch (MoHandlerException e) {
            // Keeps the handler's action and extra information in the rethrown BemException.
            String action = e.getAction();
            String reason = e.getAdditionalInfo();
            throw new BemException(action, "checkConfiguration", hubSubrackLdn, reason, e);
        }
        return report;
    }

    public String getName() {
        return name;
    }

    /**
     * Set the RBS configuration, which the RBS gives its other configuration items.
     * 
     * @param rbsData
     *            RBS configuration data
     */
    public void setRbsData(final RbsData rbsData) {
        // Also passes the data on to rbs, which hands it to the other configuration items.
        this.rbsData = rbsData;
        rbs.setRbsData(rbsData);
    }

    public RbsData getRbsData() {
        return this.rbsData;
    }

    public MoInstance getManagedElementMoi() {
        return managedElementMoi;
    }

    public MoInstance getEquipmentMoi() {
        return equipmentMoi;
    }

    /**
     * Returns the same object as getSubrackMoi, typed only as MoInstance.
     */
    public MoInstance getHubSubrackMoi() {
        return hubSubrackMoi;
    }

    public HubSubrackMoi getSubrackMoi() {
        return hubSubrackMoi;
    }

    public SingleChildMoi getTransportNetworkMoi() {
        return transportNetworkMoi;
    }

    public SingleChildMoi getConfigurationVersionMoi() {
        return configurationVersionMoi;
    }

    public SingleChildMoi getUpLinlBaseBandPoolMoi() {
        return uplinkBBPoolMoi;
    }

    public SingleChildMoi getDownlinkBBPoolMoi() {
        return downlinkBBPoolMoi;
    }

    public String getTransportNetworkLdn() throws BemException {
        return transportNetworkMoi.getLdn();
    }

    public String getConfigurationVersionLdn() throws BemException {
        return configurationVersionMoi.getLdn();
    }

    public String getIpOamLdn() throws BemException {
        return ipOamMoi.getLdn();
    }

    public String getIpLdn() throws BemException {
        return ipMoi.getLdn();
    }

    public String getEthernetLinkLdn() throws BemException {
        return ethernetLinkMoi.getLdn();
    }

    public String getIpRoutingTableLdn() throws BemException {
        return ipRoutingTableMoi.getLdn();
    }

    public String getPmServiceLdn() throws BemException {
        return pmServiceMoi.getLdn();
    }

    /**
     * Every single-child MO uses the id "1". IpOam/Ip with EthernetLink and IpRoutingTable,
     * TransportNetwork, SwManagement/ConfigurationVersion and SystemFunctions/PmService hang under
     * ManagedElement. The base band pools and Slot=1/PlugInUnit=1/GPU=1 hang under the hub
     * subrack. swManagementMoi and systemFunctionMoi are used here only as parents.
     */
    private void initializeMoiResources() {
        managedElementMoi = new RootMoi();
        equipmentMoi = rbs.getEquipmentMoi();

        ipOamMoi = new SingleChildMoi(managedElementMoi, MimIpOam.MOTYPENAME, "1");
        ipMoi = new SingleChildMoi(ipOamMoi, MimIp.MOTYPENAME, "1");
        ethernetLinkMoi = new SingleChildMoi(ipMoi, MimEthernetLink.MOTYPENAME, "1");
        ipRoutingTableMoi = new SingleChildMoi(ipMoi, MimIpRoutingTable.MOTYPENAME, "1");

        hubSubrackMoi = new HubSubrackMoi(equipmentMoi);

        transportNetworkMoi = new SingleChildMoi(managedElementMoi,
                MimTransportNetwork.MOTYPENAME, "1");

        swManagementMoi = new SingleChildMoi(managedElementMoi, MimSwManagement.MOTYPENAME, "1");
        configurationVersionMoi = new SingleChildMoi(swManagementMoi,
                MimConfigurationVersion.MOTYPENAME, "1");
        downlinkBBPoolMoi = new SingleChildMoi(hubSubrackMoi,
                MimDownlinkBaseBandPool.MOTYPENAME, "1");
        uplinkBBPoolMoi = new SingleChildMoi(hubSubrackMoi, MimUplinkBaseBandPool.MOTYPENAME, "1");
        systemFunctionMoi = new SingleChildMoi(managedElementMoi, MimSystemFunctions.MOTYPENAME,
                "1");
        pmServiceMoi = new SingleChildMoi(systemFunctionMoi, MimPmService.MOTYPENAME, "1");
        FixedRdnMoi slotMoi = new FixedRdnMoi(hubSubrackMoi, MimSlot.MOTYPENAME, "1");
        SingleChildMoi pluggInUnitMoi = new SingleChildMoi(slotMoi, MimPlugInUnit.MOTYPENAME, "1");
        gpuMoi = new SingleChildMoi(pluggInUnitMoi, MimGeneralProcessorUnit.MOTYPENAME, "1");
    }

    public MoInstance getGpuMoi() {
        return this.gpuMoi;
    }

    /**
     * Implement this method to return the AtfProvider. Inheriting CI
     * must implement this.
     * 
     * @return AtfProvider
     */
    protected abstract AtfProvider getAtfProvider();

    /**
     * Each ATF call asks getAtfProvider again rather than caching the provider, so a subclass can
     * change what it returns.
     */
    public String getPrimaryAtfLdn(final String atfRole) throws BemException {
        return getAtfProvider().getPrimaryAtfLdn(atfRole);
    }

    public String getSecondaryAtfLdn(final String atfRole) throws BemException {
        return getAtfProvider().getSecondaryAtfLdn(atfRole);
    }

    public boolean isAtfRoleSupported(final String atfRole) {
        return getAtfProvider().isAtfRoleSupported(atfRole);
    }

    public String getAtfReport() {
        return getAtfProvider().getAtfReport();
    }

    /**
     * This class offers no such parameter and returns null.
     */
    public CustomerParameter getAddDuwBoardSlotCustomerParameter() {
        return null;
    }

    /**
     * Checks that no two EcPort customer parameter sets share the same unit
     * type, unit number and port number.
     */
    @Override
    public void checkConsistency() throws BemException {
        // Builds a key by joining unit type, unit number and port number. For example, "EXTNODE",
        // "1" and "2" give "EXTNODE12". The first repeated key throws a CustomerParameterException
        // tied to that set's unit type parameter. Ignored sets are not part of the check.
        super.checkConsistency();

        // Check consistency between EcPort CPs
        Map portsMap = new HashMap();
        EcPortInfo[] cps = getEcPortCustomerParameters();
        for (int i = 0; i < cps.length; i++) {
            EcPortInfo cp = cps[i];
            String key = cp.getUnitTypeValue() + cp.getUnitNumberValue() + cp.getPortNumberValue();
            if (portsMap.containsKey(key)) {
                // Found more than one of the same EcPort CPs
                String message = MessageFormat.format(
                        "EcPort with Unit Type={0}, Unit Number={1} and Port Number={2} is already defined.",
                        cp.getUnitTypeValue(), cp.getUnitNumberValue(), cp.getPortNumberValue());
                throw new CustomerParameterException(message, cp.getUnitTypeParameter(), null);
            }
            portsMap.put(key, cp);
        }
        portsMap.clear();
    }

    @Override
    public void afterOpen() throws BemException {
        // Nodes that do not support supportSystemControl keep the default true and get no
        // listener.
        if (rbs.isParameterSupported("supportSystemControl")) {
            CustomerParameter scc = rbs.getCustomerParameterObject("supportSystemControl");
            scc.addCustomerParameterListener(this);
            // Only the exact string "TRUE" enables system control. updateEcPortCustomerParameters
            // then brings the existing sets in line with the value.
            this.supportSystemControl = scc.getValue().equals("TRUE");
            updateEcPortCustomerParameters();
        }
    }

    /**
     * Probes ExternalNode 1 to 7 under Equipment and EcPort 1 to 2 under each existing node,
     * creating one EXTNODE set per EcPort MO found. Unit type, unit number and port number are
     * loaded and made read-only. Hub position is loaded from the MO's hubPosition attribute
     * without the read-only restriction.
     */
    protected void createEcPortCustomerParametersExternalNode() throws BemException {

        try {
            MoHandler moHandler = rbs.getMoHandler();

            // For each external node
            for (int unitNumber = 1; unitNumber <= MAX_NO_EXTERNAL_NODES; unitNumber++) {

                MoInstance externalNodeMoi = new FixedRdnMoi(this.getEquipmentMoi(),
                        MimExternalNode.MOTYPENAME, String.valueOf(unitNumber));

                BemMo eqptExnMo = moHandler.getMo(externalNodeMoi.getLdn());

                // A missing external node skips the probing of both of its EcPorts.
                if (moHandler.isExisting(eqptExnMo)) {
                    // For each EcPort
                    for (int portNumber = 1; portNumber <= MAX_NO_ECPORTS_PER_EXTERNAL_NODE; portNumber++) {

                        MoInstance ecPortMoi = new FixedRdnMoi(externalNodeMoi,
                                MimEcPort.MOTYPENAME, String.valueOf(portNumber));

                        BemMo ecPortMo = moHandler.getMo(ecPortMoi.getLdn());

                        if (moHandler.isExisting(ecPortMo)) {
                            // Create and initialize the EcPort CPs
                            EcPortInfo cp = createEcPortCustomerParameter("EXTNODE");

                            Enumeration unitTypeParameter = cp.getUnitTypeParameter();
                            unitTypeParameter.setLoadedValue("EXTNODE");
                            unitTypeParameter.addRestriction(ecPortReadOnlyRestriction);

                            Enumeration unitNumberParameter = cp.getUnitNumberParameter();
                            unitNumberParameter.setLoadedValue(String.valueOf(unitNumber));
                            unitNumberParameter.addRestriction(ecPortReadOnlyRestriction);

                            Enumeration portNumberParameter = cp.getPortNumberParameter();
                            portNumberParameter.setLoadedValue(String.valueOf(portNumber));
                            portNumberParameter.addRestriction(ecPortReadOnlyRestriction);

                            Enumeration hubPositionParameter = cp.getHubPositionParameter();
                            final String hubPosition = (String) ecPortMo.getAttribute("hubPosition");
                            hubPositionParameter.setLoadedValue(hubPosition);

                            // The listener is attached only after the loaded values are in place.
                            unitTypeParameter.addCustomerParameterListener(this);
                        }
                    }
                }
            }
        } catch (MoHandlerException e) {
            throw new BemException(e);
        }
    }

    /**
     * Reads EcPort1_, EcPort2_ and so on from the service value until any of the four keys is
     * missing. If EcPort3_hubPosition is absent, only sets 1 and 2 are handled, even when EcPort4_
     * exists.
     */
    protected void setEcPortCustomerParameters(ServiceValue serviceValue) throws BemException {
        String prefix;
        int index = 0;
        while (true) {
            index++;
            prefix = getEcPortPrefix(index);
            String unitType = serviceValue.getValue(prefix + "unitType");
            String unitNumber = serviceValue.getValue(prefix + "unitNumber");
            String hubPosition = serviceValue.getValue(prefix + "hubPosition");
            String portNumber = serviceValue.getValue(prefix + "portNumber");
            if (unitType == null || unitNumber == null || hubPosition == null
                    || portNumber == null) {
                break; // No more EcPort CPs to loop through
            }

            // Matching is by the unit type, unit number and port number values, not by the prefix.
            // A new set is named from the list size, so its name can differ from the prefix read
            // here.
            EcPortInfo cp = getEcPortCustomerParameter(unitType, unitNumber, portNumber);

            if (cp == null) {
                // Create a new EcPort CP
                cp = createEcPortCustomerParameter(unitType);
                // The listener is attached after all four values are set.
                CustomerParameter cpu = cp.getUnitTypeParameter();
                cpu.setValue(unitType);
                cp.getUnitNumberParameter().setValue(unitNumber);
                cp.getHubPositionParameter().setValue(hubPosition);
                cp.getPortNumberParameter().setValue(portNumber);

                cpu.addCustomerParameterListener(this);
            } else {
                // Update the existing EcPort CP
                cp.getHubPositionParameter().setValue(hubPosition);
            }
        }
    }

    /**
     * Any unit type other than "EXTNODE" or "DUW" takes the CBU ranges and the "A0" default hub
     * position.
     */
    protected EcPortInfo createEcPortCustomerParameter(final String unitType) throws BemException {

        EnumeratedRange unitTypeRange = new EnumeratedRange(new String[] {"EXTNODE",
            "DUW", "CBU"});

        // Set range and default values for unit number, port number and HUB
        // position dependent on Unit Type
        EnumeratedRange unitNumberRange = null;
        EnumeratedRange portNumberRange = null;
        EnumeratedRange hubPositionRange = null;
        String hubPosition = null;

        if (unitType.equals("EXTNODE")) {
            unitNumberRange = extNodeUnitNumberRange;
            portNumberRange = extNodePortNumberRange;
            hubPositionRange = extNodeHubPositionRange;
            hubPosition = "";
        } else if (unitType.equals("DUW")) {
            // DuwUtil decides between the one-unit and the two-unit DUW number range when the set
            // is created.
            if (DuwUtil.hasDualDuws()) {
                unitNumberRange = dDuwUnitNumberRange;
            } else {
                unitNumberRange = sDuwUnitNumberRange;
            }
            portNumberRange = duwPortNumberRange;
            hubPositionRange = duwHubPositionRange;
            hubPosition = "";
        } else { // CBU
            unitNumberRange = cbuUnitNumberRange;
            portNumberRange = cbuPortNumberRange;
            hubPositionRange = cbuHubPositionRange;
            hubPosition = "A0";
        }

        // ------------------------
        // Unit type
        Enumeration unitTypeNew = new Enumeration(
                getEcPortPrefix(ecPortCustomerParams.size() + 1) + "unitType", unitTypeRange);
        // The unit type range lists all three types, and this restriction narrows it to those the
        // current DUW and system control state permit.
        unitTypeNew.addRestriction(getUnitTypeRestriction());
        super.addParameter(unitTypeNew);

        // ------------------------
        // Unit number
        Enumeration unitNumberNew = new Enumeration(getEcPortPrefix(ecPortCustomerParams.size() + 1)
                + "unitNumber", unitNumberRange);
        super.addParameter(unitNumberNew);

        // ------------------------
        // Port number
        Enumeration portNumberNew = new Enumeration(getEcPortPrefix(ecPortCustomerParams.size() + 1)
                + "portNumber", portNumberRange);
        // Port number defaults to "1", which every port range contains.
        portNumberNew.setDefaultValue("1");
        super.addParameter(portNumberNew);

        // ------------------------
        // HubPosition
        Enumeration hubPositionNew = new Enumeration(getEcPortPrefix(ecPortCustomerParams.size() + 1)
                + "hubPosition", hubPositionRange);
        hubPositionNew.setDefaultValue(hubPosition);
        super.addParameter(hubPositionNew);

        EcPortInfo ecPortCustomerParameter = new EcPortInfo(unitTypeNew, unitNumberNew,
                portNumberNew, hubPositionNew);
        // The set is kept in creation order, and the lookups below scan it in that order.
        this.ecPortCustomerParams.add(ecPortCustomerParameter);

        return ecPortCustomerParameter;
    }

    /**
     * Returns the first non-ignored set whose unit type, unit number and port number all match, or
     * null.
     */
    public EcPortInfo getEcPortCustomerParameter(final String unitType, final String unitNumber,
            final String portNumber) {
        Nal
                .getLog()
                .nalTrace(6,
                        this.getClass(),
                        "getEcPortCustomerParameter(" + unitType + ", " + unitNumber + ", "
                                + portNumber + ")");

        EcPortInfo ecPortCustomerParameter = null;

        EcPortInfo[] customerParameters = getEcPortCustomerParameters(unitType, unitNumber);
        for (int i = 0; i < customerParameters.length; i++) {
            EcPortInfo customerParameter = customerParameters[i];

            if (customerParameter.getPortNumberValue().equals(portNumber)) {
                ecPortCustomerParameter = customerParameter;
                break;
            }
        }

        return ecPortCustomerParameter;
    }

    /**
     * Returns every non-ignored set with the given unit type and unit number, or an empty array.
     */
    public EcPortInfo[] getEcPortCustomerParameters(final String unitType, final String unitNumber) {
        Nal.getLog().nalTrace(6, this.getClass(),
                "getEcPortCustomerParameter(" + unitType + ", " + unitNumber + ")");

        List ecPortCustomerParameterVector = new ArrayList();

        EcPortInfo[] customerParameters = getEcPortCustomerParameters();
        for (int i = 0; i < customerParameters.length; i++) {
            EcPortInfo customerParameter = customerParameters[i];

            if (customerParameter.getUnitTypeValue().equals(unitType)
                    && customerParameter.getUnitNumberValue().equals(unitNumber)) {
                ecPortCustomerParameterVector.add(customerParameter);
            }
        }

        EcPortInfo[] ecPortCustomerParameters = new EcPortInfo[] {};
        ecPortCustomerParameters = (EcPortInfo[]) ecPortCustomerParameterVector
                .toArray(ecPortCustomerParameters);

        return ecPortCustomerParameters;
    }

    /**
     * Matches by the start of the unit type parameter's name. Because the prefix ends in an
     * underscore, "EcPort1_" does not match "EcPort10_unitType". Ignored sets are never returned.
     */
    public EcPortInfo getEcPortCustomerParameter(final String name) {

        Nal.getLog().nalTrace(6, this.getClass(),
                "getEcPortCustomerParameter(" + name + ")");

        EcPortInfo ecPortCustomerParameter = null;

        EcPortInfo[] customerParameters = getEcPortCustomerParameters();
        for (int i = 0; i < customerParameters.length; i++) {
            EcPortInfo customerParameter = customerParameters[i];

            if (customerParameter.getUnitTypeName().startsWith(name)) {
                ecPortCustomerParameter = customerParameter;
                break;
            }
        }

        return ecPortCustomerParameter;
    }

    /**
     * Returns the non-ignored sets in creation order. Sets whose unit type parameter reports
     * access level 1, the level of ecPortIgnoredRestriction, are left out.
     */
    public EcPortInfo[] getEcPortCustomerParameters() {
        Nal.getLog().nalTrace(6, this.getClass(),
                "getEcPortCustomerParameters()");

        List ecPortCustomerParameterVector = new ArrayList();

        Iterator iter = ecPortCustomerParams.iterator();
        while (iter.hasNext()) {
            EcPortInfo customerParameter = (EcPortInfo) iter.next();
            // Skip parameter sets that have been marked as ignored
            if (customerParameter.getUnitTypeParameter().getAccessLevel() == 1) {
                continue;
            } else {
                ecPortCustomerParameterVector.add(customerParameter);
            }
        }

        EcPortInfo[] ecPortCustomerParameters = new EcPortInfo[] {};
        ecPortCustomerParameters = (EcPortInfo[]) ecPortCustomerParameterVector
                .toArray(ecPortCustomerParameters);

        return ecPortCustomerParameters;
    }

    /**
     * Picks the default unit type from the current state: EXTNODE when system control is on,
     * otherwise DUW when the node has a DUW, otherwise CBU.
     */
    public EcPortInfo createEcPortCustomerParameter() throws BemException {
        Nal.getLog().nalTrace(6, this.getClass(),
                "createEcPortCustomerParameter()");

        String unitType = null;
        if (supportSystemControl) {
            unitType = "EXTNODE";
        } else if (DuwUtil.hasDuw()) {
            unitType = "DUW";
        } else {
            unitType = "CBU";
        }

        EcPortInfo ecPortCustomerParamater = createEcPortCustomerParameter(unitType);

        CustomerParameter unitTypeParameter = ecPortCustomerParamater.getUnitTypeParameter();
        // The listener is attached after this value is set.
        unitTypeParameter.setValue(unitType);

        unitTypeParameter.addCustomerParameterListener(this);

        return ecPortCustomerParamater;
    }

    /**
     * The set stays in the list, which keeps later prefixes unique. It stops notifying this object
     * and gains the ignored restriction, which hides it from every lookup. An unknown prefix
     * throws BemException.
     */
    public void removeEcPortCustomerParameter(final String prefix) throws BemException {

        Nal.getLog().nalTrace(6, this.getClass(),
                "removeEcPortCustomerParameter(" + prefix + ")");

        EcPortInfo ecPortCustomerParameter = getEcPortCustomerParameter(prefix);

        if (ecPortCustomerParameter != null) {
            ecPortCustomerParameter.removeCustomerParameterListener(this);
            ecPortCustomerParameter.addRestriction(this.ecPortIgnoredRestriction);
        }

        else {
            throw new BemException("Found no EcPort customer parameter prefixed by " + prefix);
        }
    }

    /**
     * Passing the index as a String keeps MessageFormat from adding grouping separators; 3 gives
     * "EcPort3_".
     */
    private String getEcPortPrefix(final int index) {
        return MessageFormat.format("EcPort{0}_", String.valueOf(index));
    }

    /**
     * Updates the unit type restrictions of the EcPort customer parameters,
     * and ignores external node EcPorts when system control is not supported.
     * 
     * @throws BemException
     *             if the EcPort customer parameters could not be updated
     */
    private void updateEcPortCustomerParameters() throws BemException {
        // Ignores each EXTNODE set while system control is off; the prefix is the name up to
        // "unitType", so "EcPort2_unitType" gives "EcPort2_". Every other set has the first of the
        // four unit type restrictions it holds swapped for the current one.
        EcPortInfo[] ecPortParams = getEcPortCustomerParameters();
        for (int i = 0; i < ecPortParams.length; i++) {
            Enumeration unitType = ecPortParams[i].getUnitTypeParameter();

            if (unitType.getValue().equals("EXTNODE") && !supportSystemControl) {
                removeEcPortCustomerParameter(unitType.getName().substring(0,
                        unitType.getName().indexOf("unitType")));
            } else {
                // Remove old restriction first
                if (unitType.getRestrictions().contains(ecPortUnitTypeRestrictionDuw)) {
                    unitType.removeRestriction(ecPortUnitTypeRestrictionDuw);
                } else if (unitType.getRestrictions().contains(ecPortUnitTypeRestrictionExtDuw)) {
                    unitType.removeRestriction(ecPortUnitTypeRestrictionExtDuw);
                } else if (unitType.getRestrictions().contains(ecPortUnitTypeRestrictionCbu)) {
                    unitType.removeRestriction(ecPortUnitTypeRestrictionCbu);
                } else if (unitType.getRestrictions().contains(ecPortUnitTypeRestrictionExtCbu)) {
                    unitType.removeRestriction(ecPortUnitTypeRestrictionExtCbu);
                }
                unitType.addRestriction(getUnitTypeRestriction());
            }
        }
    }

    /**
     * Picks one of four restrictions from two conditions: whether the node has a DUW picks DUW or
     * CBU, and whether system control is on adds EXTNODE.
     */
    private ParameterRestriction getUnitTypeRestriction() throws BemException {
        ParameterRestriction restriction;
        if (DuwUtil.hasDuw()) {
            if (supportSystemControl) {
                restriction = ecPortUnitTypeRestrictionExtDuw;
            } else {
                restriction = ecPortUnitTypeRestrictionDuw;
            }
        } else {
            if (supportSystemControl) {
                restriction = ecPortUnitTypeRestrictionExtCbu;
            } else {
                restriction = ecPortUnitTypeRestrictionCbu;
            }
        }
        return restriction;
    }

    /**
     * Called when a parameter property has changed
     */
    public void ParameterPropertiesChanged(final CustomerParameter parameter,
            final ParameterEvent event) {
        // Only value changes are handled; other property events are ignored.
        if (event.isValueChanged()) {

            String name = parameter.getName();

            if (name.startsWith("EcPort")) {
                // Filter on updated EcPort Unit Type CP
                if (name.endsWith("unitType")) {
                    // The prefix is everything before "unitType", and it finds the set that owns
                    // the parameter.
                    String prefix = name.substring(0, name.indexOf("unitType"));
                    EcPortInfo ecPortParams = getEcPortCustomerParameter(prefix);

                    if (ecPortParams == null) {
                        Nal.getLog().nalTraceError(this.getClass(),
                                "Could not find EcPort with prefix " + prefix);
                    } else {
                        // Remove all restrictions associated with the other
                        // parameters, with respect to change in Unit type
                        ecPortParams.getUnitNumberParameter().removeAllRestrictions();
                        ecPortParams.getPortNumberParameter().removeAllRestrictions();
                        ecPortParams.getHubPositionParameter().removeAllRestrictions();

                        String unitType = parameter.getValue();
                        if (unitType.equals("EXTNODE")) {
                            ecPortParams.getUnitNumberParameter().addRestriction(
                                    new ParameterRestriction("", extNodeUnitNumberRange, true));
                            ecPortParams.getPortNumberParameter().addRestriction(
                                    new ParameterRestriction("", extNodePortNumberRange, true));
                            ecPortParams.getHubPositionParameter().addRestriction(
                                    new ParameterRestriction("", extNodeHubPositionRange, true));
                        } else if (unitType.equals("DUW")) {
                            // If DuwUtil fails, the error is only logged and the unit number is
                            // left without a range restriction. The port and hub restrictions
                            // below are still added.
                            try {
                                if (DuwUtil.hasDualDuws()) {
                                    ecPortParams.getUnitNumberParameter()
                                            .addRestriction(
                                                    new ParameterRestriction("",
                                                            dDuwUnitNumberRange, true));
                                } else {
                                    ecPortParams.getUnitNumberParameter()
                                            .addRestriction(
                                                    new ParameterRestriction("",
                                                            sDuwUnitNumberRange, true));
                                }
                            } catch (BemException e)
                            {
                                Nal
                                        .getLog()
                                        .nalTraceError(this.getClass(),
                                                "Failed to add restriction, problem with DuwUtil", e);
                            }
                            ecPortParams.getPortNumberParameter().addRestriction(
                                    new ParameterRestriction("", duwPortNumberRange, true));
                            ecPortParams.getHubPositionParameter().addRestriction(
                                    new ParameterRestriction("", duwHubPositionRange, true));
                        } else {
                            ecPortParams.getUnitNumberParameter().addRestriction(
                                    new ParameterRestriction("", cbuUnitNumberRange, true));
                            ecPortParams.getPortNumberParameter().addRestriction(
                                    new ParameterRestriction("", cbuPortNumberRange, true));
                            ecPortParams.getHubPositionParameter().addRestriction(
                                    new ParameterRestriction("", cbuHubPositionRange, true));
                        }
                    }
                }
            } else if (name.equals("supportSystemControl")) {
                // The change is applied to all existing sets at once; a failure there is only
                // traced, so the sets can be left partly updated.
                this.supportSystemControl = parameter.getValue().equals("TRUE");
                try {
                    updateEcPortCustomerParameters();
                } catch (BemException e) {
                    Nal.getLog().nalTrace(1, getClass(),
                            "Failed in updateEcPortCustomerParameters()", e);
                }
            }
        }
    }
}
