/*
 * Keeps eight prioritised synchronization reference rows for the node's synchronization MO and
 * writes them to the node in two install phases. Each row is a priority, slot, board and port
 * customer parameter. The slot-to-board and slot-to-port tables are rebuilt from the control
 * system, physical termination and IP sync reference providers. These tables set the allowed slot
 * range, each row's port choices and the board shown when a slot changes. Rows are first loaded
 * from the node's syncReference and syncRefPriority attributes; if there are none and the step is
 * not expansion, defaults come from IP over ATM terminations, then IP sync refs, then TU sync
 * refs. The network sync setting phase replaces the node's references with one per row that has a
 * slot, and the unlock phase then unlocks those references.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.networksync;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.AtmPortProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.PhysicalTerminationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.termination.TerminationData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.IpSyncRefProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ControlSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.SyncRefInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.IubUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.phase.NetworkSyncSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpSyncRef;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Acts both as a resource item for the phases in phases and as the listener on all eight slot
 * parameters. The per-row arrays below run in parallel, indexed by priority minus one.
 */
public class SynchronizationRI extends AbstractResourceItem implements CustomerParameterListener {

    /**
     * Passed to the superclass as the item name, returned by getDisplayName and put at the start
     * of the setDefaultValues error message.
     */
    public static String name = "Syncronization";

    /**
     * install dispatches on exactly these two names and does nothing for any other phase name.
     */
    private static String[] phases = {NetworkSyncSettingPhase.name, UnlockPhase.name};

    /**
     * Marks an empty slot or port choice. It is the first entry of every port range built here and
     * the key of the empty-row entry in both mapping tables.
     */
    public static String NO_GIVEN_VALUE = "-";

    /**
     * Board names written into the board parameters when no sync ref info supplies a board name.
     */
    private static final String ET_BOARD = "ETB";

    private static final String CBU_BOARD = "CBU";

    private static final String DUW_BOARD = "DUW";

    /**
     * Board shown for the empty slot and for any slot missing from slotToBoardMapping.
     */
    private static final String NO_GIVEN_BOARD = "";

    /**
     * isCbuSlot treats a slot as CBU when the first TU synch ref LDN of that slot contains this
     * text.
     */
    private static final String CBU_BOARD_IDENTIFIER = ",Cbu=";

    private static final String CBU_GPS_LINE_5 = "5";

    private static final String CBU_GPS_LINE_6 = "6";

    /**
     * Number of priority rows; every per-row array has this length and priorities run from 1 to
     * this value. ParameterPropertiesChanged reads the priority from one character of the
     * parameter name, so the value must stay below 10.
     */
    static final int NO_OF_SYNCS = 8;

    /**
     * LDN of the synchronization MO: node attributes are read from it, and the remove and add
     * actions are run on it.
     */
    private final String ldn;

    private IntegerParameter[] priorityParameters = null;

    private EtbSlotParameter[] slotParameters = null;

    /**
     * Allowed-slot restriction currently on each slot parameter, kept so the next refresh can
     * remove it before adding the new one.
     */
    private ParameterRestriction[] slotAllowedRangeRestriction = new ParameterRestriction[NO_OF_SYNCS];

    private StringParameter[] boardParameters = null;

    private Enumeration[] portParameters = null;

    private final ControlSystemProvider controlSystemProvider;

    private final PhysicalTerminationProvider physicalTerminationProvider;

    private final AtmPortProvider atmPortProvider;

    private final IpSyncRefProvider ipSyncRefProvider;

    /**
     * Slot string to board name; rebuilt on every setupMappings call.
     */
    private Hashtable slotToBoardMapping = null;

    /**
     * Slot string to a String[] of port choices, sorted, with NO_GIVEN_VALUE first; the keys of
     * this table are the allowed slots.
     */
    private Hashtable slotToPortMapping = null;

    private Hashtable currentAllowedRangeForPortRestriction = null;

    /**
     * Every slot of the hub subrack plus NO_GIVEN_VALUE; given to the slot parameters as their
     * full choice list.
     */
    private String[] slotsSupportedRange = null;

    /**
     * Sorted keys of slotToPortMapping; the narrower range enforced through
     * slotAllowedRangeRestriction.
     */
    private String[] slotsAllowedRange = null;

    /**
     * Full choice list of each port parameter; the choices actually allowed are narrowed by
     * portParameterRestrictions.
     */
    private final String[] portsSupportedRange = {NO_GIVEN_VALUE, "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /**
     * One restriction per row, so setPortRange and refreshRI can change one row's port range
     * without touching the others.
     */
    private ParameterRestriction[] portParameterRestrictions = null;

    /**
     * Read from the node once, in initiateCPWithNodeValues. Index i of this array pairs with index
     * i of nodeSyncPrioArray, and removeSyncs uses both again.
     */
    private BemMo[] nodeSyncArray = null;

    private int[] nodeSyncPrioArray = null;

    /**
     * True when the node had at least one used reference at construction; removeSyncs does nothing
     * when this is false.
     */
    private boolean hasAnyNodeValues = false;

    /**
     * Each of these four restriction objects is shared: createCustomerParameters adds one instance
     * to all eight parameters of its kind.
     */
    private final ParameterRestriction readOnlyRestriction = new ParameterRestriction("", 0);

    private final ParameterRestriction boardReadOnlyRestriction = new ParameterRestriction("", 0);

    private final ParameterRestriction restrictionSlotOptional = new ParameterRestriction("", 2);

    private final ParameterRestriction restrictionPortOptional = new ParameterRestriction("", 2);

    /**
     * Port range for the empty slot and the starting range of every port restriction.
     */
    private final String[] LINES_FOR_NO_GIVEN_VALUE = {NO_GIVEN_VALUE};

    private final NetworkSyncCI networkSyncCI;

    public SynchronizationRI(Rbs rbs, NetworkSyncCI networkSyncCI, PhysicalTerminationProvider physicalTerminationProvider,
            ControlSystemProvider controlSystemProvider, AtmPortProvider atmPortProvider, IpSyncRefProvider ipSyncRefProvider)
            throws BemException {
        super(name, rbs, phases);
        this.networkSyncCI = networkSyncCI;
        this.physicalTerminationProvider = physicalTerminationProvider;
        this.controlSystemProvider = controlSystemProvider;
        this.atmPortProvider = atmPortProvider;
        this.ipSyncRefProvider = ipSyncRefProvider;
        // Read once here; later node reads and actions use this stored LDN.
        ldn = rbs.getMoiRefs().getSynchronizationMoi().getLdn();

        // The order of these calls is required. Slot parameters are built with
        // slotsSupportedRange. Port parameters add the restrictions made by
        // createPortParameterRestrictions. The slot restrictions need both slotParameters and
        // slotsAllowedRange, so they can only be set after setupMappings and
        // createCustomerParameters.
        setupSlotsSupportedRange();
        setupMappings();
        createPortParameterRestrictions();
        createCustomerParameters();
        setParameterRestrictionsOnAllSlotCustomerParameters();
    }

    /**
     * Refreshes the RI implementation taking into account which is the current configuration.<br>
     * <br>
     * 1) Find out the current configured boards with TU_SYNCH registered and the new slots, get the ETBs, CBUs and ports<br>
     * 2) Create the mapping structures:<br>
     * - - slot to board mapping<br>
     * - - slot to possible synch ref ports mapping<br>
     * - - an array representing the current range of slots allowed to be selected
     *
     * @throws BemException
     */
    void refreshRI() throws BemException {
        // Mappings are rebuilt first so the checks below run against the current configuration. A
        // row keeps its slot only if the slot is still allowed and the row's port is still among
        // that slot's ports. For example, slot 4 with port 2 is cleared when slot 4 now maps to
        // ['-','1','3'].
        setupMappings();
        setParameterRestrictionsOnAllSlotCustomerParameters();
        boolean anyValid = false;
        for (int i = 0; i < NO_OF_SYNCS; i++) {
            String slotValue = slotParameters[i].getValue();
            if (!slotValue.equals(NO_GIVEN_VALUE)) {
                if (!isValueInArray(slotValue, slotsAllowedRange)) {
                    slotParameters[i].setValue(NO_GIVEN_VALUE);
                } else {
                    String[] portValues = (String[]) slotToPortMapping.get(slotValue);
                    if (!isValueInArray(portParameters[i].getValue(), portValues)) {
                        slotParameters[i].setValue(NO_GIVEN_VALUE);
                    } else {
                        // A surviving row has its port restriction narrowed to the ports of its
                        // slot.
                        anyValid = true;
                        EnumeratedRange range = new EnumeratedRange(portValues);
                        portParameterRestrictions[i].setRange(range, true);
                    }
                }
            }
        }
        // With no valid row left, defaults are reloaded, except in the expansion step where the
        // rows stay empty; setDefaultValues throws if it finds no reference.
        if (!anyValid) {
            if (!getRbs().getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
                setDefaultValues();
            }
        }
    }

    /**
     * A single restriction object built from the current allowed slots is shared by all eight slot
     * parameters. The one added by the previous call is removed first, so restrictions do not pile
     * up over repeated refreshes.
     */
    private void setParameterRestrictionsOnAllSlotCustomerParameters() {
        EnumeratedRange range = new EnumeratedRange(slotsAllowedRange);
        final String text = "Depending on allowed slots";
        ParameterRestriction restriction = new ParameterRestriction(text, range, true);
        restriction.setRange(range, true);
        for (int i = 0; i < NO_OF_SYNCS; i++) {
            if (slotAllowedRangeRestriction[i] != null) {
                slotParameters[i].removeRestriction(slotAllowedRangeRestriction[i]);
            }
            slotParameters[i].addRestriction(restriction);
            slotAllowedRangeRestriction[i] = restriction;
        }
    }

    /**
     * Every row starts with a range holding only NO_GIVEN_VALUE until a slot gives it real ports.
     */
    private void createPortParameterRestrictions() {
        portParameterRestrictions = new ParameterRestriction[NO_OF_SYNCS];
        for (int i = 0; i < NO_OF_SYNCS; i++) {
            EnumeratedRange range = new EnumeratedRange(LINES_FOR_NO_GIVEN_VALUE);
            final String text = "Depending on slot";
            ParameterRestriction restriction = new ParameterRestriction(text, range, true);
            restriction.setRange(range, true);
            portParameterRestrictions[i] = restriction;
        }
    }

    private void setupMappings() throws BemException {
        // New tables on each call, so slots that are gone do not survive. Order matters. The empty
        // entry and the TU sync ref slots come first. DUW or ETB/CBU entries follow and replace
        // earlier entries for the same slot. IP entries then merge their ports with whatever the
        // slot already has. The allowed slot range is taken last, from the final keys.
        createAllMAppingStructures();
        setupNoGivenValueMappings();
        setupTubMappings();
        if (DuwUtil.hasDuw()) {
            setupDuwMappings();
        } else {
            setupEtbAndCbuMappings();
        }
        setupIpEtbMappings();
        setupSlotsAllowedRange();
    }

    private void setupDuwMappings() throws BemException {
        String[] ports = null;
        // Slots are the configured physical termination slots plus the DUW slots from the TU synch
        // ref list, without duplicates. Each slot is mapped to DUW, and its configured synch ports
        // get GPS lines put in front before they are sorted with NO_GIVEN_VALUE first.
        String[] configuredDuwSlots = physicalTerminationProvider.getConfiguredPhysTermSlots();
        String[] setupSlots = getDuwSlotsFromCabinet();
        String boardType = DUW_BOARD;
        String[] allDuwSlots = mergeStringArraysRemoveDuplicates(configuredDuwSlots, setupSlots);
        if (allDuwSlots != null) {
            for (int i = 0; i < allDuwSlots.length; i++) {
                String next = allDuwSlots[i];
                ports = physicalTerminationProvider.getConfiguredSynchPorts(next);
                ports = addGpsLines(ports, next);
                slotToBoardMapping.put(next, boardType);
                ports = sortAndAddNoGivenValue(ports);
                slotToPortMapping.put(next, ports);
            }
        }
    }

    private String[] getDuwSlotsFromCabinet() throws BemException {
        // Returns the TU synch ref slots that isDuwSlot accepts, or an empty array, never null.
        String[] ret = new String[0];
        ArrayList duwSlots = new ArrayList();
        String[] allTuSynchRefSlots = controlSystemProvider.getSlotsWithTuSynchRef();
        if (allTuSynchRefSlots != null) {
            for (int i = 0; i < allTuSynchRefSlots.length; i++) {
                String next = allTuSynchRefSlots[i];
                if (isDuwSlot(next)) {
                    duwSlots.add(next);
                }
            }
        }
        if (duwSlots.size() > 0) {
            ret = (String[]) duwSlots.toArray(ret);
        }
        return ret;
    }

    private boolean isDuwSlot(String slot) throws BemException {
        // True only on a DUW node and only for a slot that isCbuSlot rejects, so on a DUW node a
        // slot without a CBU LDN counts as DUW.
        boolean duwSlot = false;
        if (!DuwUtil.hasDuw()) {
            return duwSlot;
        }
        if (!isCbuSlot(slot)) {
            duwSlot = true;
        }
        return duwSlot;
    }

    private void setupSlotsSupportedRange() throws BemException {
        // Builds NO_GIVEN_VALUE followed by "1" up to the subrack slot count; with 3 slots the
        // result is ['-','1','2','3'].
        int noOfSlots = rbs.getHubSubrackNoOfSlots();
        slotsSupportedRange = new String[noOfSlots + 1]; // add the no given slot
        slotsSupportedRange[0] = NO_GIVEN_VALUE;
        for (int i = 1; i <= noOfSlots; i++) {
            slotsSupportedRange[i] = "" + i;
        }
    }

    private void setupSlotsAllowedRange() {
        // Must run after all mappings are filled, since the allowed slots are exactly the keys of
        // slotToPortMapping, NO_GIVEN_VALUE included.
        slotsAllowedRange = (String[]) getSortedAllowedSlots().toArray(new String[0]);
    }

    private ArrayList getSortedAllowedSlots() {
        // Hashtable key order is unspecified, so the keys are sorted with ComboBoxComparator: keys
        // {'12','-','3'} give ['-','3','12'].
        Set keys = slotToPortMapping.keySet();
        int noOfKeys = keys.size();
        String[] keyStrings = (String[]) keys.toArray(new String[0]);
        ArrayList keyList = new ArrayList(noOfKeys);
        addAllValues(keyList, keyStrings);
        Collections.sort(keyList, new ComboBoxComparator());
        return keyList;
    }

    private void addAllValues(ArrayList theArrayList, String[] allValues) {
        // A null array adds nothing.
        if (allValues != null) {
            for (int i = 0; i < allValues.length; i++) {
                theArrayList.add(allValues[i]);
            }
        }
    }

    private void createCustomerParameters() throws BemException {
        // Builds the four parameters of every row and loads values from the node or from defaults.
        // Only after that does it register the parameters with networkSyncCI, add the shared
        // restrictions and start listening to slot changes.
        priorityParameters = new IntegerParameter[NO_OF_SYNCS];
        slotParameters = new EtbSlotParameter[NO_OF_SYNCS];
        boardParameters = new StringParameter[NO_OF_SYNCS];
        portParameters = new Enumeration[NO_OF_SYNCS];

        IntegerParameter priority = null;
        EtbSlotParameter slot = null;
        StringParameter board = null;
        Enumeration port = null;

        for (int i = 0; i < NO_OF_SYNCS; i++) {
            Integer idx = new Integer(i + 1);
            // For row 0 the prefix is "Y_1_", giving names such as "Y_1_synchSlot";
            // ParameterPropertiesChanged relies on this layout.
            String propPrefix = MessageFormat.format("Y_{0}_", idx);

            String priorityName = propPrefix + "synchPriority";
            int pValue = i + 1;
            // The range holds only i+1, so each row's priority equals its position and cannot be
            // changed.
            priority = new IntegerParameter(priorityName, new IntegerRange(pValue, pValue));
            priority.setLoadedValue("" + pValue);
            priorityParameters[i] = priority;

            String slotName = propPrefix + "synchSlot";
            slot = new EtbSlotParameter(slotName, slotsSupportedRange);
            // Slots start empty both as value and as loaded value; node values or defaults fill
            // them in below.
            slot.setValue(NO_GIVEN_VALUE);
            slot.setLoadedValue(NO_GIVEN_VALUE);
            slotParameters[i] = slot;

            String guiBoardName = propPrefix + "synchGuiBoard";
            StringRange sRange = new StringRange(new Integer(1), new Integer(3));
            board = new StringParameter(guiBoardName, sRange);
            // The board starts as NO_GIVEN_BOARD and is later set only through setLoadedValue.
            board.setLoadedValue(NO_GIVEN_BOARD);
            boardParameters[i] = board;

            String portName = propPrefix + "synchPort";
            port = new Enumeration(portName, portsSupportedRange);
            port.setValue(NO_GIVEN_VALUE);
            port.setLoadedValue(NO_GIVEN_VALUE);
            // Needs the restriction from createPortParameterRestrictions, which the constructor
            // runs before this method.
            port.addRestriction(portParameterRestrictions[i]);
            portParameters[i] = port;
        }
        // Node values take precedence; defaults are used only when the node has no used reference
        // and the step is not expansion.
        hasAnyNodeValues = initiateCPWithNodeValues();
        if (!hasAnyNodeValues) {
            if (!getRbs().getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
                setDefaultValues();
            }
        }

        // The listener is added only after the values above are loaded, so loading node values or
        // defaults here does not call ParameterPropertiesChanged.
        for (int i = 0; i < NO_OF_SYNCS; i++) {
            networkSyncCI.addParameter(priorityParameters[i]);
            priorityParameters[i].addRestriction(readOnlyRestriction);

            networkSyncCI.addParameter(slotParameters[i]);
            slotParameters[i].addRestriction(restrictionSlotOptional);
            slotParameters[i].addCustomerParameterListener(this);

            networkSyncCI.addParameter(boardParameters[i]);
            boardParameters[i].addRestriction(boardReadOnlyRestriction);

            networkSyncCI.addParameter(portParameters[i]);
            portParameters[i].addRestriction(restrictionPortOptional);
        }
    }

    /**
     * Sets default sync references from the IP over ATM links, the IP sync refs or the TU sync refs, in that order.
     *
     * @throws BemException if no default value could be set
     */
    private void setDefaultValues() throws BemException {
        String slotValue = null;
        String portValue = null;
        String firstSlotAndPort = "";
        boolean anyValueSet = false;

        // First termination point of the IP over ATM link
        TerminationData tdata = atmPortProvider.getIpOverAtmLinkTerminationData(0);
        // Only the slot of the first termination is checked for null; its first line number
        // becomes the port of priority 1.
        slotValue = tdata.getSlotNumber();

        // Rows taken from IP over ATM terminations show DUW on a DUW node and ETB otherwise.
        String platformBoard = ET_BOARD;
        if (DuwUtil.hasDuw()) {
            platformBoard = DUW_BOARD;
        }

        if (slotValue != null) {
            portValue = tdata.getLineNumbers()[0];
            // Slot and port joined as text so the second termination can be skipped when it is the
            // same point.
            firstSlotAndPort = slotValue + portValue;
            anyValueSet = true;
            setDefaultValue(slotValue, portValue, 0, "1", platformBoard);
        }

        // Second termination point, used only if it differs from the first one
        tdata = atmPortProvider.getIpOverAtmLinkTerminationData(1);
        if (tdata != null) {
            slotValue = tdata.getSlotNumber();

            if (slotValue != null) {
                portValue = tdata.getLineNumbers()[0];
                if (!firstSlotAndPort.equals(slotValue + portValue)) {
                    anyValueSet = true;
                    setDefaultValue(slotValue, portValue, 1, "2", platformBoard);
                }
            }
        }
        // Check if slots with ipSynchRef are available
        if (!anyValueSet && (ipSyncRefProvider != null)) {
            String[] allIpSyncRefSlots = ipSyncRefProvider.getAvailableIpSynRefSlots();
            if (allIpSyncRefSlots != null && allIpSyncRefSlots.length > 0) {
                int priority = 0;
                for (int i = 0; i < allIpSyncRefSlots.length; i++) {
                    slotValue = allIpSyncRefSlots[i];
                    SyncRefInfo[] syRefData = ipSyncRefProvider.getIpSyncRefs(slotValue);
                    for (int a = 0; a < syRefData.length; a++) {
                        portValue = String.valueOf(syRefData[a].port);
                        anyValueSet = true;
                        setDefaultValue(slotValue, portValue, priority, String.valueOf(++priority), syRefData[a].boardName);
                    }
                }
            }
        }

        // TU sync refs are the last source and are numbered the same way as IP sync refs.
        if (!anyValueSet) {
            // Get slots for TUB boards in the node
            String[] allSynRefTuSlots = controlSystemProvider.getSlotsWithTuSynchRef();
            if (allSynRefTuSlots != null && allSynRefTuSlots.length > 0) {
                SyncRefInfo[] syRefData;
                int priority = 0;
                for (int i = 0; i < allSynRefTuSlots.length; i++) {
                    slotValue = allSynRefTuSlots[i];
                    syRefData = controlSystemProvider.getTuSyncRefs(slotValue);
                    for (int a = 0; a < syRefData.length; a++) {
                        anyValueSet = true;
                        portValue = String.valueOf(syRefData[a].port);
                        setDefaultValue(slotValue, portValue, priority, String.valueOf(++priority), syRefData[a].boardName);
                    }
                }
            }
        }
        // Reached only when none of the three sources gave a reference.
        if (!anyValueSet) {
            throw new BemException(new StringBuilder().append(name).append(".").append("setDefaultValues()").append(
                    " Could not set default values for Sync").toString());
        }
    }

    private void setDefaultValue(String slotValue, String portValue, int index, String portRangeString, String boardValue) {
        // The slot is set before the port range is refreshed from the new slot, and the port is
        // set last. If the slot listener is attached and fires, it resets the port, so setting the
        // port earlier would be undone.
        slotParameters[index].setValue(slotValue);
        setPortRange(portRangeString);
        portParameters[index].setValue(portValue);
        boardParameters[index].setLoadedValue(boardValue);
    }

    private boolean initiateCPWithNodeValues() throws BemException {
        boolean hasValues = false;
        // Reads the node's reference and priority lists from the synchronization MO and keeps them
        // for removeSyncs.
        BemMo baseMo = getMo(ldn);
        String attributeName = "syncReference";
        nodeSyncArray = (BemMo[]) getAttribute(baseMo, attributeName);
        nodeSyncPrioArray = (int[]) getAttribute(baseMo, "syncRefPriority");
        // Both node attributes are needed, and each index pairs a reference with its priority. A
        // priority of 0 or a null reference marks an unused entry.
        if (nodeSyncPrioArray == null || nodeSyncArray == null) {
            return hasValues;
        }

        // Returns true when any entry has a nonzero priority and a non-null reference, even if
        // that entry is then skipped on a dual stack node. An entry is written to row priority-1,
        // not to row i.
        if (nodeSyncPrioArray.length > 0) {
            for (int i = 0; i < nodeSyncPrioArray.length; i++) {
                if (nodeSyncPrioArray[i] != 0) {
                    BemMo syncRefMo = nodeSyncArray[i];
                    if (syncRefMo != null) {
                        hasValues = true;
                        // IP sync references are not loaded into the parameters on dual stack nodes
                        if ((BemUtil.isLdnOfType(syncRefMo.getDN(), MimIpSyncRef.MOTYPENAME)) && (IubUtil.isDualStackNode())) {
                            continue;
                        }
                        setCPForNodeValue(nodeSyncPrioArray[i], nodeSyncArray[i]);
                    }
                }
            }
        }

        return hasValues;
    }

    private void setCPForNodeValue(int priority, BemMo tuSyncRef) throws BemException {
        // Finds the slot from the LDN, then looks the LDN up among the TU sync refs of that slot
        // and then among its IP sync refs. Board and port come from the first match.
        String ldn = tuSyncRef.getDN();

        String slot = getSlotForLdn(ldn);
        String port = null;
        String board = null;
        SyncRefInfo[] syncRefInfo = null;
        syncRefInfo = controlSystemProvider.getTuSyncRefs(slot);
        SyncRefInfo matchingInfo = findSyncRef(ldn, syncRefInfo);
        if (matchingInfo == null) {
            if (ipSyncRefProvider != null) {
                syncRefInfo = ipSyncRefProvider.getIpSyncRefs(slot);
                matchingInfo = findSyncRef(ldn, syncRefInfo);
            }
        }

        if (matchingInfo != null) {
            board = matchingInfo.boardName;
            port = String.valueOf(matchingInfo.port);
        }

        // With no match, board and port come from the physical terminations: CBU when the slot is
        // a CBU board, otherwise the platform board.
        if (matchingInfo == null) {
            if (physicalTerminationProvider.isCbuBoard(slot)) {
                board = CBU_BOARD;
                port = physicalTerminationProvider.getConfiguredLine(ldn);
            } else {
                String platformBoard = ET_BOARD;

                if (DuwUtil.hasDuw()) {
                    platformBoard = DUW_BOARD;
                }

                board = platformBoard;
                // On a DUW node, an LDN starting with this fixed prefix gets port 9. The LDN is
                // replaced by the configured termination LDN for that slot and port 9, and
                // verifyNodeValues uses it in its message.
                if (ldn.startsWith("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,"
                        + "ExchangeTerminal=1,Os155SpiTtp") && (DuwUtil.hasDuw())) {
                    port = "9";
                    ldn = physicalTerminationProvider.getConfiguredPhysTermLdn(slot, "9");
                } else {
                    port = physicalTerminationProvider.getConfiguredLine(ldn);
                }

                // A non-CBU reference with no configured line falls back to port 1; a CBU
                // reference with no line makes verifyNodeValues throw.
                if (port == null) {
                    port = "1";
                }
            }
        }

        // Verification comes first, so a row is never loaded with a missing slot, board or port.
        verifyNodeValues(slot, board, port, ldn);
        setLoadedValues(priority, slot, board, port);
    }

    private SyncRefInfo findSyncRef(String ldn, SyncRefInfo[] syncRefInfo) {
        // Returns the first entry whose LDN equals the given one, or null. The array must not be
        // null.
        SyncRefInfo info = null;
        for (int i = 0; i < syncRefInfo.length; i++) {
            if (syncRefInfo[i].ldn.equals(ldn)) {
                info = syncRefInfo[i];
                break;
            }
        }
        return info;
    }

    private boolean isCbuSlot(String slotValue) throws BemException {
        // True only when the slot is in the TU synch ref list and the first LDN of that slot
        // contains CBU_BOARD_IDENTIFIER; further LDNs of the slot are not checked.
        boolean cbuSlot = false;
        String[] allSlots = controlSystemProvider.getSlotsWithTuSynchRef();
        boolean foundSlotValue = false;
        if (allSlots != null) {
            if (isValueInArray(slotValue, allSlots)) {
                foundSlotValue = true;
            }
        }

        if (foundSlotValue) {
            String[] allLdns = controlSystemProvider.getTuSynchRefLdns(slotValue);
            if (allLdns != null && allLdns.length > 0) {
                String ldnToCheck = allLdns[0];
                if (ldnToCheck != null) {
                    if (ldnToCheck.indexOf(CBU_BOARD_IDENTIFIER) != -1) {
                        cbuSlot = true;
                    }
                }
            }
        }
        return cbuSlot;
    }

    private boolean isValueInArray(String value, String[] array) {
        // A null or empty array gives false, and a null value is never found.
        boolean found = false;

        if (array != null && array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                if (array[i].equals(value)) {
                    found = true;
                    break;
                }
            }
        }

        return found;
    }

    private String[] mergeArrays(String[] array1, String[] array2) {
        // Plain concatenation with array1 first; duplicates are kept and neither argument may be
        // null.
        String[] mergedArray = new String[array1.length + array2.length];
        for (int i = 0; i < array1.length; i++) {
            mergedArray[i] = array1[i];
        }
        for (int i = 0; i < array2.length; i++) {
            mergedArray[array1.length + i] = array2[i];
        }
        return mergedArray;
    }

    private void verifyNodeValues(String slotValue, String boardValue, String portValue, String ldn) throws BemException {
        // The message names every missing part; with both board and port null it reads "Can not
        // obtain board port for reference " followed by the LDN.
        if (slotValue == null || portValue == null || boardValue == null) {
            String set = "";
            if (slotValue == null) {
                set += "slot ";
            }
            if (boardValue == null) {
                set += "board ";
            }
            if (portValue == null) {
                set += "port ";
            }
            throw new BemException("Can not obtain " + set + "for reference " + ldn);
        }
    }

    private void setLoadedValues(int priority, String slotValue, String boardValue, String portValue) {
        // The priority must be 1 to NO_OF_SYNCS, since it is turned into the row index; the row's
        // port range is refreshed before the port is loaded.
        int index = priority - 1;
        slotParameters[index].setLoadedValue(slotValue);
        String portRangeString = String.valueOf(priority);
        setPortRange(portRangeString);
        boardParameters[index].setLoadedValue(boardValue);
        portParameters[index].setLoadedValue(portValue);
    }

    private void setupNoGivenValueMappings() {
        // Lets rows with no slot resolve to an empty board and a port range holding only
        // NO_GIVEN_VALUE.
        slotToBoardMapping.put(NO_GIVEN_VALUE, NO_GIVEN_BOARD);
        slotToPortMapping.put(NO_GIVEN_VALUE, LINES_FOR_NO_GIVEN_VALUE);
    }

    private void setupTubMappings() throws BemException {

        // Each TU synch ref slot is mapped to the ports of its refs and to the board of its first
        // ref. A slot with no refs gets NO_GIVEN_BOARD and only ['-'].
        String[] allTubSlots = controlSystemProvider.getSlotsWithTuSynchRef();
        SyncRefInfo[] syncRefInfo = null;
        String[] ports = null;
        String boardValue = null;
        if (allTubSlots != null) {
            for (int i = 0; i < allTubSlots.length; i++) {
                syncRefInfo = controlSystemProvider.getTuSyncRefs(allTubSlots[i]);
                ports = getPorts(syncRefInfo);
                boardValue = NO_GIVEN_BOARD;
                if (syncRefInfo.length > 0) {
                    boardValue = syncRefInfo[0].boardName;
                }
                ports = sortAndAddNoGivenValue(ports);
                slotToPortMapping.put(allTubSlots[i], ports);
                slotToBoardMapping.put(allTubSlots[i], boardValue);
            }
        }
    }

    private String[] getPorts(SyncRefInfo[] syncRefInfo) {
        // Ports as strings, in the order of the input; the input must not be null.
        List ports = new ArrayList();
        for (int i = 0; i < syncRefInfo.length; i++) {
            ports.add(String.valueOf(syncRefInfo[i].port));
        }
        return (String[]) ports.toArray(new String[0]);
    }

    private String[] getCbuSlotsFromCabinet() throws BemException {
        // Returns the TU synch ref slots that isCbuSlot accepts, or an empty array, never null.
        String[] ret = new String[0];
        ArrayList cbuSlots = new ArrayList();
        String[] allTuSynchRefSlots = controlSystemProvider.getSlotsWithTuSynchRef();
        if (allTuSynchRefSlots != null) {
            for (int i = 0; i < allTuSynchRefSlots.length; i++) {
                String next = allTuSynchRefSlots[i];
                if (isCbuSlot(next)) {
                    cbuSlots.add(next);
                }
            }
        }
        if (cbuSlots.size() > 0) {
            ret = (String[]) cbuSlots.toArray(ret);
        }
        return ret;
    }

    private String[] sortAndAddNoGivenValue(String[] theStringArray) {
        // Sorts numerically and puts NO_GIVEN_VALUE in front: ['10','2'] becomes ['-','2','10'].
        int noOfElements = theStringArray.length;
        ArrayList elementList = new ArrayList(noOfElements);
        for (int i = 0; i < noOfElements; i++) {
            elementList.add(theStringArray[i]);
        }
        Collections.sort(elementList, new ComboBoxComparator());
        String[] arrayWithNoGivenValue = new String[noOfElements + 1];
        arrayWithNoGivenValue[0] = NO_GIVEN_VALUE;
        for (int i = 0; i < noOfElements; i++) {
            arrayWithNoGivenValue[i + 1] = (String) elementList.get(i);
        }
        return arrayWithNoGivenValue;
    }

    private void setupEtbAndCbuMappings() throws BemException {
        String[] ports = null;
        // Slots are the configured physical termination slots plus the CBU slots from the TU synch
        // ref list, without duplicates. Each slot defaults to ETB.
        String[] configuredEtbSlots = physicalTerminationProvider.getConfiguredPhysTermSlots();
        String[] cbuSlotsFromCab = getCbuSlotsFromCabinet();
        String[] allEtbAndCbuSlots = mergeStringArraysRemoveDuplicates(configuredEtbSlots, cbuSlotsFromCab);
        if (allEtbAndCbuSlots != null) {
            for (int i = 0; i < allEtbAndCbuSlots.length; i++) {
                String next = allEtbAndCbuSlots[i];
                String boardType = ET_BOARD;
                ports = physicalTerminationProvider.getConfiguredSynchPorts(next);
                // A slot is CBU if either the physical termination provider or the TU LDN check
                // says so, and only CBU slots get GPS lines.
                if (physicalTerminationProvider.isCbuBoard(next) || isCbuSlot(next)) { // isCbuSlot is a check with TUB
                    boardType = CBU_BOARD;
                    ports = addGpsLines(ports, next);
                }
                slotToBoardMapping.put(next, boardType);
                ports = sortAndAddNoGivenValue(ports);
                slotToPortMapping.put(next, ports);
            }
        }
    }

    private void setupIpEtbMappings() throws BemException {
        // Slots without IP refs are skipped. For the others, the IP ports are merged with the
        // ports the slot already has, and the board is replaced by the board of the first IP ref.
        if (ipSyncRefProvider != null) {
            String[] slotsWithIp = ipSyncRefProvider.getAvailableIpSynRefSlots();
            if (slotsWithIp != null) {
                for (int i = 0; i < slotsWithIp.length; i++) {
                    String slot = slotsWithIp[i];
                    SyncRefInfo[] info = ipSyncRefProvider.getIpSyncRefs(slot);
                    if (info.length == 0) {
                        continue;
                    }
                    String[] ports = getPorts(info);
                    String boardValue = info[0].boardName;

                    String[] existingPorts = (String[]) slotToPortMapping.get(slot);

                    if (existingPorts != null) {
                        ports = mergeArrays(ports, existingPorts);
                    }
                    slotToBoardMapping.put(slot, boardValue);
                    ports = sortAndAddNoGivenValue(ports);
                    slotToPortMapping.put(slot, ports);
                }
            }
        }
    }

    private String[] mergeStringArraysRemoveDuplicates(String[] array1, String[] array2) {
        // Either array may be null and is then treated as empty. Order is array1, then the new
        // entries of array2: ['2','4'] and ['4','6'] give ['2','4','6']. Duplicates inside array1
        // are kept.
        String[] ret = new String[0];
        ArrayList list = new ArrayList();
        if (array1 == null) {
            array1 = new String[0];
        }
        if (array2 == null) {
            array2 = new String[0];
        }

        for (int i = 0; i < array1.length; i++) {
            list.add(array1[i]);
        }
        for (int i = 0; i < array2.length; i++) {
            String nextStr = array2[i];
            if (!isExistingInArrayList(nextStr, list)) {
                list.add(nextStr);
            }
        }

        if (list.size() > 0) {
            ret = (String[]) list.toArray(ret);
        }
        return ret;
    }

    private boolean isExistingInArrayList(String testString, ArrayList list) {
        // Linear search with equals on the list entries; the list must hold only non-null strings.
        boolean existing = false;
        for (int i = 0; i < list.size(); i++) {
            String listStr = (String) list.get(i);
            if (listStr.equals(testString)) {
                existing = true;
                break;
            }
        }
        return existing;
    }

    /**
     * Puts a GPS line in front of the given ports for each TU synch ref LDN of the slot: 5 if the LDN ends with "=1",
     * otherwise 6.
     *
     * @param ports the configured ports, may be null
     * @param slot the slot
     * @return the ports with the GPS lines added
     * @throws BemException
     */
    private String[] addGpsLines(String[] ports, String slot) throws BemException {
        // Only the first two LDNs are checked, and each puts its line in front of the current
        // array. Ports ['1','2'] with LDNs ending "=1" and "=2" become ['5','1','2'] and then
        // ['6','5','1','2']. The caller's sort later gives ['-','1','2','5','6'].
        int length = 0;
        String[] ret = ports;
        if (ret == null) {
            ret = new String[0];
        }

        String[] allSynchRefLdns = controlSystemProvider.getTuSynchRefLdns(slot);

        if (allSynchRefLdns != null && allSynchRefLdns.length > 0) {
            String ldnToCheck = allSynchRefLdns[0];
            if (ldnToCheck != null) {
                String portValue = CBU_GPS_LINE_5;
                length = ret.length;
                String[] allElementsGps = new String[length + 1];
                if (!ldnToCheck.endsWith("=1")) {
                    portValue = CBU_GPS_LINE_6;
                }
                allElementsGps[0] = portValue;
                for (int i = 0; i < length; i++) {
                    allElementsGps[i + 1] = ret[i];
                }
                ret = allElementsGps;
            }

            // The second LDN is put in front of the result of the first, so its line comes first
            // until the array is sorted.
            if (allSynchRefLdns.length > 1) {
                ldnToCheck = allSynchRefLdns[1];
                if (ldnToCheck != null) {
                    String portValue = CBU_GPS_LINE_5;
                    length = ret.length;
                    String[] allElementsGps = new String[length + 1];
                    if (!ldnToCheck.endsWith("=1")) {
                        portValue = CBU_GPS_LINE_6;
                    }
                    allElementsGps[0] = portValue;
                    for (int i = 0; i < length; i++) {
                        allElementsGps[i + 1] = ret[i];
                    }
                    ret = allElementsGps;
                }
            }
        }
        return ret;
    }

    @Override
    public boolean isInstalled() throws BemException {
        // Always reports installed, whatever the rows hold.
        return true;
    }

    boolean shouldRiBeInstalled() {
        // True when any row's slot or port value has changed.
        boolean shouldSync = false;
        String[] changedSyncs = getChangedPriorities();
        if (changedSyncs.length > 0) {
            shouldSync = true;
        }
        return shouldSync;
    }

    private String[] getChangedPriorities() {
        // Returns the priorities ("1" to "8") of rows whose slot or port changed; the board is not
        // checked.
        String[] changedSyncs = new String[0];
        ArrayList list = new ArrayList();

        for (int i = 0; i < NO_OF_SYNCS; i++) {
            if (slotParameters[i].hasValueChanged() || portParameters[i].hasValueChanged()) {
                list.add("" + (i + 1));
            }
        }
        if (list.size() > 0) {
            changedSyncs = (String[]) list.toArray(changedSyncs);
        }
        return changedSyncs;
    }

    private String[] getAllPrioritiesWithTerminations() {
        // Returns the priorities of all rows with a slot set; rows with an empty slot are neither
        // added nor unlocked.
        String[] allSyncs = new String[0];
        ArrayList list = new ArrayList();

        for (int i = 0; i < NO_OF_SYNCS; i++) {
            if (!slotParameters[i].getValue().equals(NO_GIVEN_VALUE)) {
                list.add("" + (i + 1));
            }
        }
        if (list.size() > 0) {
            allSyncs = (String[]) list.toArray(allSyncs);
        }
        return allSyncs;
    }

    /**
     * Installs the sync references or unlocks them, depending on the phase.
     *
     * @param phaseName the phase
     * @throws BemException
     */
    @Override
    public void install(String phaseName) throws BemException {
        // The setting phase writes the references and the unlock phase unlocks them, so the unlock
        // needs the references added earlier.
        if (phaseName.equals(NetworkSyncSettingPhase.name)) {
            installAllSyncs();
        } else if (phaseName.equals(UnlockPhase.name)) {
            unlockAllSyncRefs();
        }
    }

    private void unlockAllSyncRefs() throws BemException {
        // Only an administrativeState of 0 is changed, to 1; any other value, including null, is
        // left as it is.
        String[] allSyncRefs = getAllPrioritiesWithTerminations();
        BemMo syncRefMo = null;
        for (int i = 0; i < allSyncRefs.length; i++) {
            syncRefMo = getMo(getSyncRefLdn(allSyncRefs[i]));
            String attributeName = "administrativeState";
            Integer value = (Integer) getAttribute(syncRefMo, attributeName);
            if (value != null && value.intValue() == 0) {
                setAttribute(syncRefMo, attributeName, new Integer(1));
            }
        }
    }

    private void installAllSyncs() throws BemException {
        // Every reference the node had is removed before the rows are added, so the node ends up
        // with exactly the rows' references.
        removeSyncs();
        addSyncs();
    }

    private void removeSyncs() throws BemException {
        // Without node values there is nothing to remove, and the node arrays may even be null.
        if (!hasAnyNodeValues) {
            return;
        }

        String actionName = "removeSyncRefResource";
        int length = nodeSyncArray.length;
        int length2 = nodeSyncPrioArray.length;

        // Only the first NO_OF_SYNCS entries that exist in both node arrays are checked. Each
        // entry with a nonzero priority is removed, including IP references that were skipped when
        // the rows were loaded on a dual stack node.
        for (int i = 0; i < NO_OF_SYNCS; i++) {
            if (i < length && i < length2) {
                if (nodeSyncPrioArray[i] != 0) {
                    NalNameValue syncRef = Nal.getFactory().getNameValue("syncReference", nodeSyncArray[i]);
                    NalNameValue[] args = {syncRef};
                    action(getMo(ldn), actionName, args);
                }
            }
        }
    }

    private void addSyncs() throws BemException {
        // For each row with a slot, the LDN is resolved and added with the row's number as
        // syncPriority.
        String[] termsArray = getAllPrioritiesWithTerminations();
        String action = "addSyncRefResource";
        BemMo termination = null;

        for (int i = 0; i < termsArray.length; i++) {
            String parameter = termsArray[i];
            termination = getMo(getSyncRefLdn(parameter));
            NalNameValue refValue = Nal.getFactory().getNameValue("syncReference", termination);
            Integer nextInt = new Integer(parameter);
            NalNameValue prioValue = Nal.getFactory().getNameValue("syncPriority", nextInt);
            NalNameValue[] args = {refValue, prioValue};

            action(getMo(ldn), action, args);
        }
    }

    private String getSyncRefLdn(String priority) throws BemException {
        String syncRefLdn = null;
        // The priority string is the row number, so "3" reads row index 2. The LDN is looked up
        // among the TU sync refs, then the IP sync refs, then the physical terminations, where CBU
        // and other boards use different provider calls.
        int priorityIndex = Integer.parseInt(priority) - 1;
        String slot = slotParameters[priorityIndex].getValue();
        String board = boardParameters[priorityIndex].getValue();
        String port = portParameters[priorityIndex].getValue();

        SyncRefInfo[] syncRefInfo = null;
        syncRefInfo = controlSystemProvider.getTuSyncRefs(slot);
        if (syncRefInfo.length > 0) {
            syncRefLdn = findLdn(port, syncRefInfo);
        }
        if (syncRefLdn == null) {
            if (ipSyncRefProvider != null) {
                syncRefInfo = ipSyncRefProvider.getIpSyncRefs(slot);
                if (syncRefInfo.length > 0) {
                    syncRefLdn = findLdn(port, syncRefInfo);
                }
            }
        }

        if (syncRefLdn == null) {
            if (board.equals(CBU_BOARD)) {
                syncRefLdn = physicalTerminationProvider.getConfiguredPhysTermLdn(slot, port);
            } else {
                syncRefLdn = physicalTerminationProvider.getConfiguredSynchPhysTermLdn(slot, port);
            }
        }

        if (syncRefLdn == null) {
            // Thrown when no lookup found a reference for the slot and port.
            throw new BemException("SynchronizationRI.getSyncRefLdn() can not obtain ref" + " for slot=" + slot + " port=" + port);
        }
        return syncRefLdn;
    }

    private String findLdn(String port, SyncRefInfo[] info) {
        String ldn = null;
        // The port must be numeric; NO_GIVEN_VALUE would throw NumberFormatException. Callers pass
        // only rows with a slot, and checkConsistency rejects a slot without a port.
        int portInt = Integer.parseInt(port);
        for (int i = 0; i < info.length; i++) {
            if (info[i].port == portInt) {
                ldn = info[i].ldn;
                break;
            }
        }
        return ldn;
    }

    public String getLdn() {
        return ldn;
    }

    public String getDisplayName() {
        return name;
    }

    /**
     * Called when a slot parameter changes; resets the port and updates the port range and the board.
     *
     * @param parameter the changed parameter
     * @param parameterEvent the event
     */
    public void ParameterPropertiesChanged(CustomerParameter parameter, ParameterEvent parameterEvent) {
        // Only value changes are handled. The port is reset, then its range and the board are
        // taken from the new slot.
        if (parameterEvent.isValueChanged()) {
            // name property = Y_X_
            String parameterName = parameter.getName();
            String priority = "";
            int index = "Y_".length();
            // The priority is the single character after "Y_": "Y_3_synchSlot" gives "3".
            priority = parameterName.substring(index, index + 1);
            setPortValueToNoGivenValue(priority);
            setPortRange(priority);
            setBoardValue(priority);
        }
    }

    private void setPortValueToNoGivenValue(String priority) {
        // The priority string is turned into the row index.
        int priorityInt = Integer.parseInt(priority);
        int index = priorityInt - 1;
        portParameters[index].setValue(NO_GIVEN_VALUE);
    }

    private void setPortRange(String priority) {
        int priorityInt = Integer.parseInt(priority);
        int index = priorityInt - 1;
        String slotValue = slotParameters[index].getValue();
        // The range comes from the row's current slot value; a slot missing from the mapping gets
        // the ['-'] range of the empty slot.
        String[] range = (String[]) slotToPortMapping.get(slotValue);
        if (range == null) { // then set the default range representing the 'no given value'
            range = (String[]) slotToPortMapping.get(NO_GIVEN_VALUE);
        }
        EnumeratedRange portRange = new EnumeratedRange(range);
        portParameterRestrictions[index].setRange(portRange, true);
    }

    private void setBoardValue(String priority) {
        int priorityInt = Integer.parseInt(priority);
        int index = priorityInt - 1;
        String slotValue = slotParameters[index].getValue();
        String board = (String) slotToBoardMapping.get(slotValue);
        if (board == null) { // then set the default board representing the 'no given value'
            board = NO_GIVEN_BOARD;
        }
        // The board is loaded rather than set from the current slot; an unknown slot shows
        // NO_GIVEN_BOARD.
        boardParameters[index].setLoadedValue(board);
    }

    void checkConsistency() throws BemException {
        // Rows with a slot must also have a port, and no two rows may share the same slot and port
        // pair. Slot 3 port 1 in rows 1 and 2 both give "31", and the second throws. With no row
        // set and the step not expansion, defaults are loaded instead.
        String[] takenIds = new String[NO_OF_SYNCS];
        for (int i = 0; i < NO_OF_SYNCS; i++) {
            takenIds[i] = null;
        }
        boolean atLeastOneSynchRefHasBeenSet = false;
        for (int i = 0; i < NO_OF_SYNCS; i++) {
            String priority = "" + (i + 1);
            String slotValue = slotParameters[i].getValue();
            String portValue = portParameters[i].getValue();
            if (!slotValue.equals(NO_GIVEN_VALUE)) {
                if (portValue.equals(NO_GIVEN_VALUE)) {
                    throw new BemException("Slot number " + slotValue + " is set for priority " + priority
                            + " but no port is set"); // inform about wrong validation
                }
                atLeastOneSynchRefHasBeenSet = true;
                String validation = slotValue + portValue;
                for (int a = 0; a < NO_OF_SYNCS; a++) {
                    if (takenIds[a] != null) {
                        if (takenIds[a].equals(validation)) {
                            String errorMsg = "This combination of slot and port is already used\n" + "slot=" + slotValue + "  port="
                                    + portValue + "  (found for priority=" + priority + ")"
                                    + "\nEach combination of slot and port for a board must be unique";
                            throw new BemException(errorMsg);
                        }
                    }
                }
                takenIds[i] = validation;
            }
        }
        String rbsStep = rbs.getRbsStep();
        if (!atLeastOneSynchRefHasBeenSet && !rbsStep.equals(RbsSteps.STEP_EXPANSION)) {
            setDefaultValues();
        }
    }

    /**
     * Create all the structures for mapping between slot->board, slot->port range and slot->current allowed slot range
     */
    private void createAllMAppingStructures() {
        // New tables on every call, so entries for slots that are gone do not survive a refresh.
        slotToBoardMapping = new Hashtable();
        slotToPortMapping = new Hashtable();
        currentAllowedRangeForPortRestriction = new Hashtable();
    }

    /**
     * From the ldn, get the actual slot for the termination reference represented by the ldnValue
     *
     * @param ldnValue the termination reference
     * @return the slot
     * @throws BemException if no slot can be extracted
     */
    private String getSlotForLdn(String ldnValue) throws BemException {

        // One set of error properties serves all three exits below that throw.
        ExceptionProperties exProp = new ExceptionProperties();
        exProp.setProperty("Exception message header", "Reference Error!");
        exProp.setProperty("Problem", "Failed while loading old values from node");
        exProp.setProperty("Problem, Low Level", "Failed to extract 'Slot=X' from LDN");
        exProp.setProperty("ManagedObject", ldnValue);
        exProp.setProperty("Additional Info", "Not a valid termination reference==>" + ldnValue);
        exProp.setProperty("ResourceItem  (RI)", "SynchronizationRI");
        exProp.setProperty("Failing Method", "SynchronizationRI.getSlotForLdn()");

        String slotString = "Slot=";
        String ipRboString = "IpAccessHostEt=";
        String slot = null;
        // The IP sync ref provider is asked first; the LDN is parsed only when it has no answer.
        if (ipSyncRefProvider != null) {
            slot = ipSyncRefProvider.getSlotForSyncRefLdn(ldnValue);
        }
        if (slot == null) {
            String tempLdn = ldnValue;
            // For an LDN with IpAccessHostEt=, the MO up to the comma after that part is read. Its
            // ipInterfaceMoRef gives the LDN from which the slot is then taken.
            if (ldnValue.indexOf(ipRboString) != -1) {
                int idx = ldnValue.indexOf(",", ldnValue.indexOf(ipRboString) + ipRboString.length());
                if (idx == -1) {
                    throw new BemException("Reference Error!", exProp);
                }
                // the slot is taken from the LDN of the referenced IP interface
                BemMo mo = super.getMo(ldnValue.substring(0, idx));
                BemMo mo2 = (BemMo) mo.getAttribute("ipInterfaceMoRef");
                tempLdn = mo2.getDN();
            }
            // The slot is the text between the first "Slot=" and the next comma:
            // ",Subrack=1,Slot=12,PlugInUnit=1" gives "12". An LDN with no Slot=, or no comma
            // after it, throws.
            int index = tempLdn.indexOf(slotString);
            if (index == -1) {
                throw new BemException("Reference Error!", exProp);
            }
            index += slotString.length();
            int nextCommaIndex = tempLdn.indexOf(",", index);
            if (nextCommaIndex == -1) {
                throw new BemException("Reference Error!", exProp);
            }
            slot = tempLdn.substring(index, nextCommaIndex);
        }
        return slot;
    }

    Hashtable getSlotToBoardMapping() {
        // Returns the live table, not a copy; changes made through it affect this item.
        return slotToBoardMapping;
    }

    Hashtable getSlotToPortMapping() {
        return slotToPortMapping;
    }

    Hashtable getCurrentAllowedRangeForPortRestriction() {
        return currentAllowedRangeForPortRestriction;
    }

    String[] getSlotsAllowedRange() {
        return slotsAllowedRange;
    }

    /**
     * Orders numeric strings ascending, with the no given value first.
     */
    class ComboBoxComparator implements Comparator {
        /**
         * NO_GIVEN_VALUE sorts before any number, and other strings compare as integers, so "9"
         * comes before "10". If either string fails to parse, the exception is swallowed and -1 is
         * returned.
         */
        public int compare(Object obj, Object obj1) {
            int compareState = -1;
            try {
                String s = (String) obj;
                String s1 = (String) obj1;

                if (s.equals(NO_GIVEN_VALUE)) {
                    compareState = -1;
                } else if (s1.equals(NO_GIVEN_VALUE)) {
                    compareState = 1;
                } else {
                    int i = Integer.parseInt(s);
                    int j = Integer.parseInt(s1);

                    if (i < j) {
                        compareState = -1;
                    } else if (i > j) {
                        compareState = 1;
                    } else {
                        compareState = 0;
                    }
                }
            } catch (Exception exception) {}
            return compareState;
        }
    }
}
