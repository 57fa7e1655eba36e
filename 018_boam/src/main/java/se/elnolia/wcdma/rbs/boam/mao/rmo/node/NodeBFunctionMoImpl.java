/*
 * Implements the single NodeBFunction managed object. A few attributes (labels, alarm status,
 * scanner state, data revision) live in a persistent MoData store, and most other values are read
 * or written through signal proxies for the node's subsystems. A static lock guards the one
 * instance, which is built either by the create factory or by the recovery constructor from stored
 * data. getAttributes is the central read path: nearly every typed getter passes it a one-name
 * array, and within one call it asks each proxy at most once, keeping the response in a local.
 * Setters check the transaction and value range, send the value through a proxy and usually emit
 * an attribute value change. Incoming signals arrive through eventRaised and become events, while
 * GPEH event flags and trace collection keep their own in-memory state.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.support.thread.Alarm;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcCommContextsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcEulProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcIubdsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcRlsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcSccpchProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcBdhIndProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcDeviceGroupProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcDeviceSetProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcRnProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcControlLinkProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcOverloadProtProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcRestartServiceProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellProxy;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.event.MoEvents;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcCcGetNodebParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcLicenseCapacityInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcLicenseFeatureInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcGetNodeBParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetRbsParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetToaeCchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetToaeDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetRbsParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcLicenseFeatureInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcNodeBLicFeatureInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetRnParametersRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGetRestartClockStatusRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcOpGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.NcGetCpParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccGetNodebParamRspS;
import enea.ose.system.InSignal;
import se.elnolia.cello.equipment.EquipmentMo;
import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.cello.moframework.MoHasChildrenException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.wcdma.rbs.boam.common.TransactionWrapper;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcNodeBEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsDchEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsFachEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPchEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCollectTraceIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetRbsFeatLicStateRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcHwPidChangedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcReadAntennaLicenseDataRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcRestartEventIndS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;
import se.elnolia.cello.faultmanagement.Event;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FunctionNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MeasurementPeriodOverlapException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotInitiatedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ResourceLockedException;
import java.util.ArrayList;
import se.elnolia.cello.equipment.JvmMo;
import se.elnolia.cello.equipment.PlugInUnitMaoi;
import se.elnolia.cello.equipment.PlugInUnitMo;
import se.elnolia.cello.mao.MoClassFilter;
import se.elnolia.cello.moframework.AttrNotSettableException;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoFilter;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.pms.impl.PredefinedScannerMgr;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotEnoughDiskSpaceException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.support.thread.ActionEvent;
import se.elnolia.cello.support.thread.ActionListener;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcEcmiGetApcParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SystemConstantsMo;

public class NodeBFunctionMoImpl extends BoamManagedObjectWithAlarms implements NodeBFunctionMo {

    /**
     * Slot numbers 0 to 6 for the two GPEH arrays. The same numbers appear again in the
     * gpehEvAttr...Id constants further down and in the literals that gpehEvAttrName2Ind returns
     * and the GPEH getters index, so a new event needs a slot in every one of these places.
     */
    private static final int GPEH_UL_SYNC_REACHED_IND = 0;

    private static final int GPEH_RLS_SUP_STARTED_IND = 1;

    private static final int GPEH_RLS_SUP_SYNC_IND = 2;

    private static final int GPEH_RLS_SUP_LOST_SYNC_IND = 3;

    private static final int GPEH_RLS_SUP_FOUND_SYNC_IND = 4;

    private static final int GPEH_RLS_SUP_FAIL_SYNC_IND = 5;

    private static final int GPEH_OVERLOAD_PROT_IND = 6;

    /**
     * Length of both GPEH arrays, one more than the highest slot 6; raising the number of events
     * means growing this, the name and id tables, and the getter that reads the new slot.
     */
    private static final int GPEH_NR_OF_EV_ATTRS = 7;

    /**
     * Value a GPEH slot holds while its event is switched off; initGpehEvAttrData writes it into
     * every slot, and privSetGpehEv writes the literal -1 when an event is turned off.
     */
    private static final int GPEH_EV_OFF = -1;

    private static final int CLIENT_ID_GPEH = 0;

    /**
     * Same value as the depth 4 that getFDNPlugInUnitMo passes to MoRepository.select when it
     * searches below the parent for plug-in units.
     */
    public static final int ME_TO_PIU_LEVE = 4;

    private static final int PREDEFINED_SCANNER_STATE_DEF_VALUE = 0;

    /**
     * Name of the stored integer attribute that initMoData registers with default 0 and that
     * getPredefinedScannerState and setPredefinedScannerState read and write by the literal
     * string.
     */
    private static final String PREDEFINED_SCANNER_STATE = "predefinedScannerState";

    /**
     * Restart cause codes 0 to 5 as carried in the restart signal; getRestartCause translates the
     * same numbers to text with literal case labels, so these constants and that switch must
     * agree.
     */
    private static final int BC_RESTART_POWER_ON = 0;

    private static final int BC_RESTART_CELLO_VOLTAGE_SUP = 1;

    private static final int BC_RESTART_APHW_VOLTAGE_SUP = 2;

    private static final int BC_RESTART_RESET_BUTTON = 3;

    private static final int BC_RESTART_WATCHDOG = 4;

    private static final int BC_RESTART_SW_INITIATED = 5;

    /**
     * Proxy behind getLicenseStateMimo, whose single response feeds the MIMO, carrier, power
     * amplifier, carrier bandwidth and 64QAM MIMO license attributes; addObservers also hands it
     * to MoAlarms as one of four alarm sources.
     */
    private final ScCellProxy bcProxy = ScCellProxy.instance();

    /**
     * HSDPA proxy used for the HSDPA feature and license reads, the steered allocation flag and
     * the HSDPA set calls; it is also one of the four alarm sources registered in addObservers.
     */
    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();

    /**
     * Current value of each GPEH event attribute by slot: the pms id while the event is on and -1
     * while it is off. These values live only in memory, so recovery starts every event off again.
     */
    private final int[] gpehEvAttrValues = new int[GPEH_NR_OF_EV_ATTRS];

    /**
     * Per-slot admission flag: 1 admits one switch-on, -1 admits one switch-off, 0 admits nothing.
     * privSetGpehEv resets the flag to 0 after each successful change, so every change needs a
     * fresh admission call first.
     */
    private final int[] gpehEvAttrAccessMask = new int[GPEH_NR_OF_EV_ATTRS];

    /**
     * Monitor guarding theOneAndOnly; create, the recovery constructor, getTheOneAndOnly and the
     * test reset all read or write the field only while holding it.
     */
    private static final Object SINGLETON_LOCK = new Object();

    /**
     * Ten SystemConstants keys that back the spare attribute, in order: element i of the spare
     * array maps to SPARE_INDICES[i], so key 1000 holds element 0 and key 1009 element 9. getSpare
     * and setSpare both depend on there being exactly ten.
     */
    private static final String[] SPARE_INDICES = { "1000", "1001", "1002", "1003", "1004", "1005", "1006", "1007", "1008", "1009" };

    /**
     * Proxy for the DCH ToAE read and write and the target of every non-overload GPEH start and
     * stop; it is also observed for events in addObservers.
     */
    private static final ChcRlsProxy chcRlsProxy = ChcRlsProxy.instance();

    /**
     * Proxy for the CCH ToAE read and write; its events reach eventRaised through the first
     * MoEvents observer.
     */
    private static final ChcSccpchProxy chcSccpchProxy = ChcSccpchProxy.instance();

    /**
     * Proxy for the RN parameter block; reads fetch the whole block once and writes go through
     * setRnParam with a parameter number.
     */
    private static final EqcRnProxy eqcRnProxy = EqcRnProxy.instance();

    /**
     * Proxy for the restart clock status read and write; it is also the observed source whose
     * restart signals reach handleRestartEvInd.
     */
    private static final NcRestartServiceProxy ncRestartServiceProxy = NcRestartServiceProxy.instance();

    /**
     * Overload protection proxy. Its getParam and setParam take a parameter id, where the callers
     * in this class use 0 for the active flag, 1 for the supervision time and 2 for the
     * supervision interval; it also receives the overload GPEH start and stop.
     */
    private static final NcOverloadProtProxy bcOpProxy = NcOverloadProtProxy.instance();

    /**
     * Device set proxy used for the trace collection request, the overload GPEH start and stop,
     * and as an observed event source.
     */
    private static final EqcDeviceSetProxy eqcDeviceSetProxy = EqcDeviceSetProxy.instance();

    private static final EqcDeviceGroupProxy eqcDeviceGroupProxy = EqcDeviceGroupProxy.instance();

    /**
     * EUL proxy; eulSetRbsParams selects the EUL value by a parameter number, and eulgetRbsParams
     * returns one response that many EUL attributes share.
     */
    private static final ChcEulProxy chcEulProxy = ChcEulProxy.instance();

    /**
     * Main Node B proxy used for feature and license reads, channel element and grace data,
     * several feature state writes, the scanner and one of the alarm sources.
     */
    private static final ChcNodeBFunctionProxy chcNodeBProxy = ChcNodeBFunctionProxy.instance();

    private static final ChcCommContextsProxy chcCommContextsProxy = ChcCommContextsProxy.instance();

    private static final EcNodeBFunctionProxy ecNodeBProxy = EcNodeBFunctionProxy.instance();

    private static final NcControlLinkProxy ncControlLinkProxy = NcControlLinkProxy.instance();

    private static final ChcIubdsProxy lsrIubdsProxy = ChcIubdsProxy.instance();

    /**
     * Name of the revision attribute; initMoData and updateBoamDataRev use the same name as a
     * literal, so the three must match.
     */
    private static final String BOAM_DATA_REVISION = "boamDataRevision";

    /**
     * Not final, unlike the other proxies, but assigned only here; addObservers registers the
     * sixth MoEvents observer on it.
     */
    private static EqcBdhIndProxy eqcBdhIndProxy = EqcBdhIndProxy.instance();

    /**
     * Revision stamped into a newly built MoData by initMoData; the recovery constructor keeps
     * whatever revision the recovered data carries and only traces it.
     */
    private static final int MO_DATA_REVISION = 8013601;

    /**
     * The single instance, set by create or by the recovery constructor and cleared only by the
     * test reset; every access goes through SINGLETON_LOCK.
     */
    private static NodeBFunctionMoImpl theOneAndOnly = null;

    /**
     * Holds the trace collection state and doubles as the listener that the one-shot timer
     * notifies, so a timeout and an arriving result update the same object.
     */
    private final CollectTraceStatus collectTraceStatus = new CollectTraceStatus();

    /**
     * Coordinator handed to the creating constructor, or null after recovery; getJvmsPiuFroId
     * passes it to getActivePiuId long after the creating transaction has ended.
     */
    private final Coordinator savedTxCoordinatorOrNull;

    /**
     * Performance scanner for the channel element capacity counters; it is null only if recovery
     * could not build it, and getScannerValue then throws PmsException.
     */
    private final MoScanner myScanner;

    /**
     * Six event observers registered in addObservers, one per signal source, and deleted together
     * in removeObservers.
     */
    private MoEvents myMoEvents1;

    private MoEvents myMoEvents2;

    private MoEvents myMoEvents3;

    private MoEvents myMoEvents4;

    private MoEvents myMoEvents5;

    private MoEvents myMoEvents6;

    /**
     * Set when the trace timer expires before a result arrives; eventRaised then drops late
     * EcCollectTraceIndS results so the FAILED state stays. startTimer clears it for each new
     * collection.
     */
    private boolean collectTrace_Timeout_Expired = false;

    /**
     * Timeout handed to the one-shot Alarm in startTimer; _setCollectTraceTimeOut_ForTestOnly
     * replaces it, which affects only timers started afterwards.
     */
    private int traceCollectTimeout = 1200000;

    /**
     * The running one-shot timer, or null when none runs; startTimer stops an existing timer
     * before creating a new one, and stopTimer sets this back to null.
     */
    private Alarm collectTraceTimer = null;

    /**
     * Becomes true once changeState runs and is not reset afterwards; the restart handlers read it
     * to decide whether the OaM application is reported as affected as well.
     */
    private boolean boamInNormalState = false;

    /**
     * Set by the node, processor, switchover, controlled switchover and system upgrade restart
     * handlers; if it is already true when changeState runs, no separate OaM application restart
     * event is sent.
     */
    private boolean restartEvInd = false;

    /**
     * Class handles filled on first use by the static methods, which have no getClass(), so they
     * can pass a class to MessageLog.traceEnter.
     */
    static Class nodeBFunctionMoImplClass;

    static Class plugInUnitMoClass;

    /**
     * Constructor not to be used - try to create an instance through factory method
     */
    private NodeBFunctionMoImpl(final ManagedObject parent, final String thisMoName, final AttrList attributes, String identity, final ManagedObject source, final Coordinator c)
            throws MoAccessException {

        // Only create calls this constructor, under SINGLETON_LOCK, which is how at most one
        // instance gets built outside recovery.
        super(parent, thisMoName, identity, c);
        MessageLog.traceEnter(getClass(), "NodeBFunctionMoImpl()");

        // The store must exist first: initPmsParameter reads predefinedScannerState from it and
        // the alarm setup in addObservers follows after it.
        this.initMoData(c);
        // Every GPEH slot starts off (-1) with no admission, so any set attempt fails until an
        // admission is given.
        initGpehEvAttrData();

        // Registers six event observers and the alarm observer; 24577 is passed through as the FRO
        // type argument of MoAlarms.
        addObservers(24577, c);

        // Hands the stored predefined scanner state, 0 for a freshly created MO, to
        // PredefinedScannerMgr.
        initPmsParameter(c);

        // Built directly rather than through createMoScanner, so a MoAccessException here
        // propagates and aborts creation; the recovery flag is false and the additional info is
        // the single value 0.
        myScanner = new MoScanner(this, chcNodeBProxy, getFroId(c), 0,
                NodeBFunctionMoFactory.instance().getContersList(), new int[] {0},
                false, c);

        MessageLog.trace(1, getClass(), "NodeBFunction MO created");

        // Stored last; later lookups that run outside any caller transaction, such as
        // getJvmsPiuFroId, reuse this coordinator.
        savedTxCoordinatorOrNull = c;
    }

    /**
     * Constructor for recovery.
     * 
     * @param recoveredData
     * @throws MoNameAlreadyTakenException
     *             if the name of the recovered MO is already taken
     */
    public NodeBFunctionMoImpl(MoData recoveredData) throws MoNameAlreadyTakenException {

        // Rebuilds the MO from persisted data; this path does not go through create, so it claims
        // the singleton slot itself.
        super(recoveredData);
        MessageLog.traceEnter(this.getClass(), " NodeBFunctionMoImpl()");

        synchronized (SINGLETON_LOCK) {
            // Assigns without the existence check that create performs, so recovery replaces any
            // instance already registered.
            theOneAndOnly = this;
            // Uses the recovered store instead of calling initMoData, so attribute values and
            // revision come from persistence rather than defaults.
            this.myData = recoveredData;

            // GPEH flags are not persisted, so after recovery every event reads off and has no
            // admission.
            initGpehEvAttrData();

            try {
                // A null coordinator means the scanner state is read outside a transaction; a
                // failure is only traced so that recovery can finish.
                initPmsParameter(null);
            } catch (MoAccessException e) {
                MessageLog.trace(3, getClass(), "PMS parameters could not be initiated");

            }

            // Observer setup failures are traced and swallowed; the MO then exists but may miss
            // events and alarms from the sources not yet registered.
            try {
                addObservers(24577, null);
            } catch (MoAccessException e) {
                MessageLog.trace(3, getClass(), "observers could not be initiated");
            }

            // createMoScanner returns null on failure instead of throwing, leaving myScanner null
            // rather than failing recovery.
            myScanner = createMoScanner(true, null);
            // No creating transaction exists during recovery, so later users of this field, such
            // as getJvmsPiuFroId, pass null.
            savedTxCoordinatorOrNull = null;
        }

        MessageLog.trace(1, this.getClass(), new StringBuffer().append("Version Attribute in MoData = ").append(myData.getRevision()).toString());

        MessageLog.trace(1, getClass(), "Recovery ready");
    }

    /**
     * Creates the scanner of this MO; returns null if it could not be created.
     */
    private MoScanner createMoScanner(final boolean recovery, final Coordinator context) {

        // Builds the scanner with the factory's counter list, the FRO id from getFroId and
        // additional info {0}; on MoAccessException it traces the error and returns null, which
        // the recovery constructor stores as is.
        MessageLog.traceEnter(getClass(), "createMoScanner() ");

        int[] additionalInfo = { 0 };

        try {
            return new MoScanner(this, chcNodeBProxy, getFroId(context), 0,
                    NodeBFunctionMoFactory.instance().getContersList(), additionalInfo, recovery, context);
        } catch (MoAccessException e) {
            MessageLog.traceError(getClass(), "failed to create MoScanner", e);
            return null;
        }
    }

    /**
     * Creates a new NodeB Function MO implementation.
     * 
     * @param parent
     *            The parent of this mo.
     * @param thisMoName
     *            The name of this mo.
     * @param attributes
     *            The create attributes (initial attribute values) of this mo.
     * @param identity
     *            The identity of this mo.
     * @param source
     *            The source of the creation.
     * @param c
     *            The current transaction coordinator.
     * @return The new ManagedObject.
     * @throws MoAccessException
     *             if the MO could not be created.
     */
    public static NodeBFunctionMoImpl create(final ManagedObject parent, final String thisMoName, final AttrList attributes, String identity, final ManagedObject source,
            final Coordinator c) throws MoAccessException {
        // A static method has no getClass(), so the class handle is resolved once through
        // classForName and kept in nodeBFunctionMoImplClass for the trace call.
        MessageLog.traceEnter(nodeBFunctionMoImplClass == null
                ? (nodeBFunctionMoImplClass = classForName("se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoImpl")) : nodeBFunctionMoImplClass, "create()");

        // Checking and assigning under the same lock makes a second create fail even when two
        // calls race.
        synchronized (SINGLETON_LOCK) {
            // Any existing instance, whether built by create or by recovery, blocks creation with
            // MoCanNotBeCreatedException.
            if (theOneAndOnly != null) {
                throw new MoCanNotBeCreatedException(thisMoName);
            }
            // The parent is checked only after the singleton test, so a duplicate create reports
            // MoCanNotBeCreatedException even when the parent is also null.
            if (parent == null) {
                throw new IllegalParentException(thisMoName);
            }
            // If the constructor throws, theOneAndOnly stays null and a later create may try
            // again.
            theOneAndOnly = new NodeBFunctionMoImpl(parent, thisMoName, attributes, identity, source,
                    c);
            return theOneAndOnly;
        }
    }

    /**
     * Resets the singleton object, for testing only.
     */
    public static void _reset_onlyForTest() {
        // Same lazy class handle lookup as in create, used only for the trace entry.
        MessageLog.traceEnter(nodeBFunctionMoImplClass == null
                ? (nodeBFunctionMoImplClass = classForName("se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoImpl")) : nodeBFunctionMoImplClass, "_reset_onlyForTest()");

        // Clears only the reference; it does not call removeObservers or touch the scanner of the
        // dropped instance.
        synchronized (SINGLETON_LOCK) {
            theOneAndOnly = null;
        }
    }

    // Init methods
    public void initMoData(final Coordinator c) throws MoAccessException {

        MessageLog.traceEnter(getClass(), "initMoData()");

        // Builds a new store named by this MO's local distinguished name and type, bound to
        // transaction c.
        this.myData = new MoData(getLocalDistinguishedName(), getType(), true, c);

        // Write access is taken before the registrations below, because they write attribute
        // values into the store under c.
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // Registers the five stored attributes with defaults: empty strings for the two labels, 0
        // for alarm status, scanner state and data revision.
        bcmStoreAndRegisterStringAttribute("userLabel", "");
        bcmStoreAndRegisterStringAttribute("sharedEquipmentController", "");
        bcmStoreAndRegisterIntAttribute("alarmStatus", 0);
        // Keeps a direct reference to the registered alarmStatus attribute in the inherited
        // alarmStatusAttr field.
        this.alarmStatusAttr = (IntegerAttribute) myData.getAttribute("alarmStatus");
        bcmStoreAndRegisterIntAttribute("predefinedScannerState", 0);
        bcmStoreAndRegisterIntAttribute("boamDataRevision", 0);
        // Stamps MO_DATA_REVISION into the new store; recovered stores keep their own revision.
        myData.setRevision(MO_DATA_REVISION);

        MessageLog.trace(1, getClass(), "MoData initiated");
    }

    /**
     * Switches all GPEH event attributes off and clears their access masks.
     */
    private void initGpehEvAttrData() {

        MessageLog.traceEnter(getClass(), " initGpehEvAttrData() ");

        // Runs from both constructors; afterwards every slot reads -1 and every admission flag is
        // 0, so a set attempt is rejected until admitted.
        for (int ind = 0; ind < GPEH_NR_OF_EV_ATTRS; ind++) {
            gpehEvAttrValues[ind] = GPEH_EV_OFF;
            gpehEvAttrAccessMask[ind] = 0;
        }
    }

    
    /**
     * @param attrNames
     *            , Array of attribute name.
     * 
     * @param coordinator
     *            , Transaction coordinator.
     * 
     * @return Object[], Requested value belonging to each attribute name.
     * 
     * @throws NoSuchAttributeException
     *             if an attribute name is not known in this MO
     */
    public Object[] getAttributes(String[] attrNames, Coordinator coordinator) throws MoAccessException {

        MessageLog.traceEnter(this.getClass(), "getAttributes()");

        // Read access on the store is taken first; if handleTransaction throws, no proxy request
        // is sent.
        myData.handleTransaction(coordinator, MoData.READ_ACCESS);
        // Result slots line up with attrNames by index; an empty name array returns an empty
        // result without any proxy request.
        final Object[] attrValues = new Object[attrNames.length];

        // One local cache per proxy response, each starting null and filled the first time a
        // requested name needs it. Example: asking for licenseStateGrake and featureStateGrake in
        // one call sends a single feature and license request to the Node B proxy.
        BcOpGetParamRspS bcOpSig = null;
        EqcGetRnParametersRspS eqcPnSig = null;
        LrsGetToaeDchRspS lrsToaeDchSig = null;
        LrsGetToaeCchRspS lrsToaeCchSig = null;
        BcGetRestartClockStatusRspS bcClockSig = null;
        LrsHsdpaGetRbsParamRspS lrsHsdpaRbsSig = null;
        LrsEulGetRbsParamRspS lrsEulRbsSig = null;
        EqcGetNodeBParamRspS eqcGetNodeBSig = null;
        NcGetCpParamRspS ncGetCpParamRspS = null;
        EcLicenseFeatureInfoT ecLicenseFeatureInfoT = null;
        ChcLicenseFeatureInfoT chcLicenseFeatureInfo = null;
        EcNodeBLicFeatureInfoT ecNodeBLicFeatureInfoT = null;
        ChcLicenseCapacityInfoT chcLicenseCapacityInfoT = null;
        SccGetNodebParamRspS sccGetNodebParamRspS = null;
        ChcCcGetNodebParamRspS chcCcGetNodebParamRspS = null;


        // Names match case-insensitively and are tested in order; the first matching branch
        // decides the value for that slot.
        for (int i = 0; i < attrNames.length; i++) {
            if (attrNames[i].equalsIgnoreCase("userLabel")) {
                // userLabel comes from the stored MoData attribute through getUserLabel, not from
                // a proxy.
                attrValues[i] = getUserLabel(coordinator);
            } else if (attrNames[i].equalsIgnoreCase("alarmStatus")) {
                // alarmStatus is read from the stored attribute as well and boxed as Integer.
                attrValues[i] = new Integer(getAlarmStatus(coordinator));
            } else if (attrNames[i].equalsIgnoreCase("nbapDscp")) {
                // The control link parameter response is fetched once per call; only nbapDscp
                // reads it.
                if (ncGetCpParamRspS == null) {
                    ncGetCpParamRspS = getNcGetCpParamRspS(coordinator);
                }
                attrValues[i] = new Integer(ncGetCpParamRspS.nbapDscp);
            } else if (attrNames[i].equalsIgnoreCase("collectTraceStatus")) {
                // Comes from the in-memory CollectTraceStatus, not from a proxy or MoData, so it
                // reflects the latest timer or result update.
                attrValues[i] = new Integer(collectTraceStatus.getCollectTraceStatus());
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateGrake")) {
                // One Node B feature and license response serves every name that reads
                // chcLicenseFeatureInfo, here the G-rake feature state.
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateEulGrake);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateMbmsIubEfficiency")) {
                // Same cached feature and license response; the MBMS Iub efficiency feature state
                // is one of its fields.
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateMbmsIubEfficiency);
            } else if (attrNames[i].equalsIgnoreCase("eulMaxAllowedSchRate")) {
                // EUL RBS parameters fetched once per call; the eul* rates, scheduling weight,
                // CPC, DL power control and per-HARQ names all share this response.
                if (lrsEulRbsSig == null) {
                    lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsEulRbsSig.eulMaxAllowedSchRate);
            }else if (attrNames[i].equalsIgnoreCase("licenseCapacityNum40WPowerAmplifiers")) {
                // getLicenseStateMimo(0) returns one response carrying MIMO, carrier, power
                // amplifier, carrier bandwidth and 64QAM MIMO license fields; unlike the other
                // reads it takes no transaction id.
                if(sccGetNodebParamRspS == null){
                    sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseCapacityNum40WPowerAmplifiers);
            } else if (attrNames[i].equalsIgnoreCase("licenseCapacityNum60WPowerAmplifiers")) {
                if(sccGetNodebParamRspS == null){
                    sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseCapacityNum60WPowerAmplifiers);
            }else if (attrNames[i].equalsIgnoreCase("licenseCapacityNumCarriers")) {
                if(sccGetNodebParamRspS == null){
                    sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseCapacityNumCarriers);
            } else if (attrNames[i].equalsIgnoreCase("licenseStateMbmsIubEfficiency")) {
                // Both the feature and license state for MBMS Iub efficiency come from the same
                // cached Node B response.
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateMbmsIubEfficiency);
            }else if (attrNames[i].equalsIgnoreCase("licenseStateNum40WPowerAmplifiers")) {
                if(sccGetNodebParamRspS == null){
                    sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseStateNum40WPowerAmplifiers);
            } else if (attrNames[i].equalsIgnoreCase("licenseStateNum60WPowerAmplifiers")) {
                if(sccGetNodebParamRspS == null){
                    sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseStateNum60WPowerAmplifiers);
            }else if (attrNames[i].equalsIgnoreCase("licenseStateNumCarriers")) {
                if(sccGetNodebParamRspS == null){
                    sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseStateNumCarriers);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateEnhancedUplinkIntroduction")) {
                // Enhanced uplink introduction license state, from the shared Node B feature and
                // license response.
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateEnhancedUplinkIntroduction);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaDynamicCodeAllocation")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsdpaDynamicCodeAllocation);
            } else if (attrNames[i].equalsIgnoreCase("licenseCapacityNumEulUsers")) {
                // License capacity response shared by the capacity and license state names for EUL
                // users, HS-PDSCH codes and HSDPA users; six names cost one request.
                if (chcLicenseCapacityInfoT == null) {
                    chcLicenseCapacityInfoT = getLicenseCapacityInfo(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseCapacityInfoT.licenseCapacityNumOfEulUsers);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseCapacityNumHsPdschCodes")) {
                if (chcLicenseCapacityInfoT == null) {
                    chcLicenseCapacityInfoT = getLicenseCapacityInfo(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseCapacityInfoT.licenseCapacityNumOfHsPdschCodes);
            } else if (attrNames[i].equalsIgnoreCase("licenseCapacityNumHsdpaUsers")) {
                if (chcLicenseCapacityInfoT == null) {
                    chcLicenseCapacityInfoT = getLicenseCapacityInfo(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseCapacityInfoT.licenseCapacityNumOfHsdpaUsers);
            } 
            else if (attrNames[i].equalsIgnoreCase("licenseStateGrake")) {
                // The G-rake license state is read from the field licenseStateEulGrake of the
                // shared response.
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateEulGrake);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateMimo")) {
                // MIMO license state, from the same response that holds the carrier and power
                // amplifier license fields.
                if(sccGetNodebParamRspS == null){
                sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseStateMimo);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateNumEulUsers")) {
                if (chcLicenseCapacityInfoT == null) {
                    chcLicenseCapacityInfoT = getLicenseCapacityInfo(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseCapacityInfoT.licenseStateNumOfEulUsers);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateNumHsPdschCodes")) {
                if (chcLicenseCapacityInfoT == null) {
                    chcLicenseCapacityInfoT = getLicenseCapacityInfo(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseCapacityInfoT.licenseStateNumOfHsPdschCodes);
            } 
            else if (attrNames[i].equalsIgnoreCase("licenseStateNumHsdpaUsers")) {
                if (chcLicenseCapacityInfoT == null) {
                    chcLicenseCapacityInfoT = getLicenseCapacityInfo(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseCapacityInfoT.licenseStateNumOfHsdpaUsers);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateSpecialHwSupport")) {
                // Only licenseStateSpecialHwSupport uses the EC RBS feature license response, so
                // this request is sent at most once and only for that name.
                if (ecNodeBLicFeatureInfoT == null) {
                    ecNodeBLicFeatureInfoT = getEcNodeBLicFeatureInfoT(coordinator);
                }
                attrValues[i] = new Integer(ecNodeBLicFeatureInfoT.licenseStateSpecialHwSupport);
            }
            else if (attrNames[i].equalsIgnoreCase("pmCapacityNodeBDlCe")) {
                // Scanner values are int arrays rather than Integers; getScannerValue throws
                // PmsException when no scanner exists.
                attrValues[i] = getScannerValue("pmCapacityNodeBDlCe");
            }
            else if (attrNames[i].equalsIgnoreCase("pmCapacityNodeBUlCe")) {
                attrValues[i] = getScannerValue("pmCapacityNodeBUlCe");
            } else if (attrNames[i].equalsIgnoreCase("featureStateStandardizedRet")) {
                // Antenna license data from the EC proxy; the standardized RET and TMA names,
                // cascaded RET and dual TMA all share this response.
                if (ecLicenseFeatureInfoT == null) {
                    ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
                }
                attrValues[i] = new Integer(ecLicenseFeatureInfoT.featureStateStandardizedRet);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateStandardizedTma")) {
                if (ecLicenseFeatureInfoT == null) {
                    ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
                }
                attrValues[i] = new Integer(ecLicenseFeatureInfoT.featureStateStandardizedTma);
            } else if (attrNames[i].equalsIgnoreCase("licenseStateStandardizedRet")) {
                if (ecLicenseFeatureInfoT == null) {
                    ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
                }
                attrValues[i] = new Integer(ecLicenseFeatureInfoT.licenseStateStandardizedRet);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateStandardizedTma")) {
                if (ecLicenseFeatureInfoT == null) {
                    ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
                }
                attrValues[i] = new Integer(ecLicenseFeatureInfoT.licenseStateStandardizedTma);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateDualStackIub")) {
                // Dual stack Iub feature and license state both come from the shared Node B
                // feature and license response.
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateDualStackIub);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateDualStackIub")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateDualStackIub);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateEul2msTti")) {
                // The 2 ms TTI feature and license state come from the same shared response.
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateEul2msTti);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateEul2msTti")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateEul2msTti);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaImprovedLinkAdaptation")) {
                // HSDPA RBS parameters shared by all HSDPA feature and license names, the steered
                // allocation flag and the multi-carrier inactivity control license.
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.featureStateImprovedHsdpaLinkAdapt);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseState4wayRxDiversity")) {
                // Fixed at 0 through getLicenseState4wayRxDiversity; no proxy is asked.
                attrValues[i] = new Integer(getLicenseState4wayRxDiversity(coordinator));
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateConfigurableCarrierBandwidth")) {
                // Configurable carrier bandwidth license comes from the MIMO license response
                // cached in sccGetNodebParamRspS.
                if(sccGetNodebParamRspS == null){
                sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
                }
                attrValues[i] = new Integer(sccGetNodebParamRspS.licenseStateConfigurableCarrierBandwidth);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaImprovedLinkAdaptation")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateImprovedHsdpaLinkAdapt);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateEulForLargeRbsConfig")) {
                // The attribute name differs from the signal field:
                // featureStateEulForLargeRbsConfig reads featureStateEul2BasebandPools, and the
                // license state below reads licenseStateEul2BasebandPools.
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateEul2BasebandPools);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateEulForLargeRbsConfig")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateEul2BasebandPools);
            }
            else if (attrNames[i].equalsIgnoreCase("featureStateIncrNumHsCodes")) {
                // Increased number of HS codes feature and license state, both from the shared
                // Node B response.
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateIncrNumHsCodes);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateIncrNumHsCodes")) {
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateIncrNumHsCodes);
            }
            else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaDbMc")) {
                // HSDPA dual-band multi-carrier and HS-FACH license states, also from the shared
                // Node B response.
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsdpaDbMc);
            } else if (attrNames[i].equalsIgnoreCase("licenseStateHsFach")) {
                if (chcLicenseFeatureInfo == null) {
                   chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsFach);
            } else if (attrNames[i].equalsIgnoreCase("licenseStateRttPositioning")) {
                if ( chcCcGetNodebParamRspS == null ) {
                    // Common contexts parameters, asked only for the RTT positioning license and
                    // cached like the others.
                    chcCcGetNodebParamRspS = chcCommContextsProxy.getNodeBParam(0);
                }
                attrValues[i] = new Integer(chcCcGetNodebParamRspS.licenseStateRttPositioning);
        } else if (attrNames[i].equalsIgnoreCase("backplanePid")) {
                // backplanePid goes through getBackplanePid, which takes read access again and
                // asks the EC proxy on each call; it is not cached here.
                attrValues[i] = getBackplanePid(coordinator);
        } else if (attrNames[i].equalsIgnoreCase("dlGraceTimeLeft")) {
                if (eqcGetNodeBSig == null) {
                    // Node B parameter response shared by the grace times, pool 2 license
                    // fractions, the two limited-by-license flags, channel element values and
                    // grace period length.
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.dlGraceTimeLeft);
        } else if (attrNames[i].equalsIgnoreCase("ulGraceTimeLeft")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.ulGraceTimeLeft);
        } else if (attrNames[i].equalsIgnoreCase("dlLicFractBbPool2")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.dlLicFractBBpool2);
        } else if (attrNames[i].equalsIgnoreCase("ulLicFractBbPool2")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.ulLicFractBBpool2);
        } else if (attrNames[i].equalsIgnoreCase("dlLimitedByLicenseLevel")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                // Converted to Boolean: true only when the signal field equals 1, so 0 or any
                // other value gives false.
                attrValues[i] = (eqcGetNodeBSig.dlLimitedByLicenseLevel == 1);
        } else if (attrNames[i].equalsIgnoreCase("ulLimitedByLicenseLevel")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = (eqcGetNodeBSig.ulLimitedByLicenseLevel == 1);
        } else if (attrNames[i].equalsIgnoreCase("availableRbsChannelElementsDownlink")) {
                // Available channel elements for the downlink, read from the same cached Node B
                // parameter response.
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.availableRbsChannelElementsDL);
        } else if (attrNames[i].equalsIgnoreCase("availableRbsChannelElementsUplink")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.availableRbsChannelElementsUL);
        } else if (attrNames[i].equalsIgnoreCase("licenseCapacityRbsChannelElementsDownlink")) {
                // Licensed channel element capacity, downlink then uplink, from the same response.
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.licenseCapacityRbsChannelElementsDL);
        } else if (attrNames[i].equalsIgnoreCase("licenseCapacityRbsChannelElementsUplink")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.licenseCapacityRbsChannelElementsUL);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateRbsChannelElementsDownlink")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.licenseStateRbsChannelElementsDL);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateRbsChannelElementsUplink")) {
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.licenseStateRbsChannelElementsUL);
        } else if(attrNames[i].equalsIgnoreCase("gracePeriodLength")) {
                // Grace period length is the last name served by the Node B parameter response.
                if (eqcGetNodeBSig == null) {
                    eqcGetNodeBSig = getEqcGetNodeBParamRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcGetNodeBSig.gracePeriodLength);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaMcMimo")) {
                // HSDPA multi-carrier MIMO license state, from the shared feature and license
                // response.
                if (chcLicenseFeatureInfo == null) {
                    chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
                }
                attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsdpaMcMimo);
        } else if (attrNames[i].equalsIgnoreCase(getType() + "Id")) {
                // The naming attribute name is built from getType(), giving NodeBFunctionId, and
                // its value comes from the base class.
                attrValues[i] = getNamingAttributeValue();
        } else if (attrNames[i].equalsIgnoreCase("sharedEquipmentController")) {
                // The shared equipment controller label is read from MoData through its getter.
                attrValues[i] = getSharedEquipmentController(coordinator);
        } else if (attrNames[i].equalsIgnoreCase("predefinedScannerState")) {
                // Predefined scanner state from MoData, boxed as Integer.
                attrValues[i] = new Integer(getPredefinedScannerState(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehOverloadProtEv")) {
                // GPEH values are boxed as Long though the slots hold int; each getter reads the
                // in-memory slot, -1 when off.
                attrValues[i] = new Long(getGpehOverloadProtEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehUlSyncReachedEv")) {
                attrValues[i] = new Long(getGpehUlSyncReachedEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehRlsSupStartedEv")) {
                attrValues[i] = new Long(getGpehRlsSupStartedEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehRlsSupSyncEv")) {
                attrValues[i] = new Long(getGpehRlsSupSyncEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehRlsSupLostSyncEv")) {
                attrValues[i] = new Long(getGpehRlsSupLostSyncEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehRlsSupFoundSyncEv")) {
                attrValues[i] = new Long(getGpehRlsSupFoundSyncEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("gpehRlsSupFailSyncEv")) {
                attrValues[i] = new Long(getGpehRlsSupFailSyncEv(coordinator));
        } else if (attrNames[i].equalsIgnoreCase("mpOverloadProtectionIsActive")) {
                // No cache for overload protection: each name sends its own getParam with id 0, 2
                // or 1, so asking for all three sends three requests.
                bcOpSig = this.getBcOpGetParamRspS(coordinator, 0);
                // true only when the returned value equals 1.
                attrValues[i] = (bcOpSig.value == 1);
        } else if (attrNames[i].equalsIgnoreCase("mpOverloadProtSupInterval")) {
                bcOpSig = this.getBcOpGetParamRspS(coordinator, 2);
                attrValues[i] = new Integer(bcOpSig.value);
        } else if (attrNames[i].equalsIgnoreCase("mpOverloadProtSupTime")) {
                bcOpSig = this.getBcOpGetParamRspS(coordinator, 1);
                attrValues[i] = new Integer(bcOpSig.value);
        } else if (attrNames[i].equalsIgnoreCase("toaeDch")) {
                // DCH and CCH ToAE come from different proxies, RLS and SCCPCH, each cached for
                // this call.
                if (lrsToaeDchSig == null) {
                    lrsToaeDchSig = getLrsGetToaeDchRspS(coordinator);
                    }
                attrValues[i] = new Integer(lrsToaeDchSig.toAE);
        } else if (attrNames[i].equalsIgnoreCase("toaeCch")) {
                if (lrsToaeCchSig == null) {
                    lrsToaeCchSig = getLrsGetToaeCchRspS(coordinator);
                  }
                attrValues[i] = new Integer(lrsToaeCchSig.toAE);
        } else if (attrNames[i].equalsIgnoreCase("berAllowed")) {
                // RN parameter block shared by berAllowed, the two power ramp stages, orthLossComp
                // and the three wide search timers.
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                // berAllowed maps to the RN field bersw.
                attrValues[i] = new Integer(eqcPnSig.bersw);
        } else if (attrNames[i].equalsIgnoreCase("noOfSteps1stStage")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                // First power ramp stage: number of steps, step size and step duration map to
                // nrStepFirstPowRamp, stepSizeFirstPowRamp and stepDurFirstPowRamp.
                attrValues[i] = new Integer(eqcPnSig.nrStepFirstPowRamp);
        } else if (attrNames[i].equalsIgnoreCase("stepSize1stStage")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.stepSizeFirstPowRamp);
        } else if (attrNames[i].equalsIgnoreCase("stepDuration1stStage")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.stepDurFirstPowRamp);
        } else if (attrNames[i].equalsIgnoreCase("noOfSteps2ndStage")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                // Second power ramp stage maps to the nrStepSecPowRamp, stepSizeSecPowRamp and
                // stepDurSecPowRamp fields.
                attrValues[i] = new Integer(eqcPnSig.nrStepSecPowRamp);
        } else if (attrNames[i].equalsIgnoreCase("stepSize2ndStage")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.stepSizeSecPowRamp);
        } else if (attrNames[i].equalsIgnoreCase("stepDuration2ndStage")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.stepDurSecPowRamp);
        } else if (attrNames[i].equalsIgnoreCase("orthLossComp")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.orthLossComp);
        } else if(attrNames[i].equalsIgnoreCase("wideSearchTimer")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                // wideSearchTimer maps to the RN field wsin.
                attrValues[i] = new Integer(eqcPnSig.wsin);
        } else if (attrNames[i].equalsIgnoreCase("rbsActivationClockStatus")) {
                if (bcClockSig == null) {
                    bcClockSig = getBcGetRestartClockStatusRspS(coordinator);
                 }
                // map the signal's clock status onto the attribute's values
                switch (bcClockSig.activationClockStatus) {
                // The mapping reverses order: signal 0 gives 3, 1 gives 2 and 2 gives 1, the
                // inverse of setRbsActivationClockStatus. Any other signal value leaves this slot
                // null.
                case 0:
                    attrValues[i] = new Integer(3);
                    break;
                case 1:
                    attrValues[i] = new Integer(2);
                    break;
                case 2:
                    attrValues[i] = new Integer(1);
                    break;
                }
        } else if (attrNames[i].equalsIgnoreCase("branchDiffAbsTime")) {
                // The branch difference, analog alignment and threshold names return fixed values
                // without any proxy request.
                attrValues[i] = NodeBFunctionMo.BRANCH_DIFF_ABS_TIME_DEF_VALUE;
        } else if (attrNames[i].equalsIgnoreCase("branchDiffMeasTime")) {
                attrValues[i] = NodeBFunctionMo.BRANCH_DIFF_MEAS_TIME_DEF_VALUE;
        } else if (attrNames[i].equalsIgnoreCase("analogUlAlignIsActive")) {
                attrValues[i] = new Integer(0);
        } else if (attrNames[i].equalsIgnoreCase("nrOfSamplesThresh")) {
                attrValues[i] = new Integer(1000);
        } else if (attrNames[i].equalsIgnoreCase("nrOfCallsThresh")) {
                attrValues[i] = new Integer(10);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaFlexibleScheduler")) {
                // HSDPA flexible scheduler, 64QAM and 16QAM feature and license states all come
                // from the cached HSDPA response.
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateHsdpaFlexibleScheduler);
        } else if (attrNames[i].equalsIgnoreCase("featureState64Qam")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.featureState64Qam);
        } else if (attrNames[i].equalsIgnoreCase("licenseState64Qam")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseState64Qam);
        } else if (attrNames[i].equalsIgnoreCase("featureState16Qam")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.featureState16Qam);
        } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaFlexibleScheduler")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.featureStateHsdpaFlexibleScheduler);
        } else if (attrNames[i].equalsIgnoreCase("licenseState16Qam")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
                attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseState16Qam);
        } else if (attrNames[i].equalsIgnoreCase("licenseState64Qam")) {
                attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseState64Qam);
        } else if (attrNames[i].equalsIgnoreCase("licenseState64QamMimo")) {
            if(sccGetNodebParamRspS == null){
                // 64QAM MIMO license comes from the MIMO license response, not from the HSDPA
                // parameters.
                sccGetNodebParamRspS = bcProxy.getLicenseStateMimo(0);
            }
            attrValues[i] = new Integer(sccGetNodebParamRspS.licenseState64QamMimo);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaIncrementalRedundancy")) {
                if (lrsHsdpaRbsSig == null) {
                    lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
                }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateHsdpaIncrementalRedundancy);
        } else if (attrNames[i].equalsIgnoreCase("steeredHsAllocation")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            // steeredHsAllocation is true only when the HSDPA field equals 1.
            attrValues[i] = (lrsHsdpaRbsSig.steeredHsAllocation == 1);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateEnhancedLayer2")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateEnhancedLayer2);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaImprovedLinkAdaptation")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateImprovedHsdpaLinkAdapt);
        } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaImprovedLinkAdaptation")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.featureStateImprovedHsdpaLinkAdapt);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateFDpchSrbOnHsdpa")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            // F-DPCH SRB and HSDPA minimum bit rate values are further fields of the cached HSDPA
            // response.
            attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateFDpchSrbOnHsdpa);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaMinBitRate")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateHsdpaMinBitRate);
        } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaMinBitRate")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.featureStateHsdpaMinBitRate);
        } else if (attrNames[i].equalsIgnoreCase("eulNonServHwRate")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            // Non-serving hardware rate from the cached EUL response.
            attrValues[i] = new Integer(lrsEulRbsSig.eulNonServHwRate);
        } else if (attrNames[i].equalsIgnoreCase("eulSchedulingWeight")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            // Assigned the signal's int array field as is, not boxed, so getEulSchedulingWeight
            // casts the slot to int[].
            attrValues[i] = lrsEulRbsSig.eulSchedWeight;
        } else if (attrNames[i].equalsIgnoreCase("eulLowRate")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            // EUL low, maximum soft handover and target rates, and the number of rescheduled
            // users, all come from the same EUL response.
            attrValues[i] = new Integer(lrsEulRbsSig.eulLowRate);
        } else if (attrNames[i].equalsIgnoreCase("eulMaxShoRate")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.eulMaxShoRate);
        } else if (attrNames[i].equalsIgnoreCase("eulTargetRate")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.eulTargetRate);
        } else if (attrNames[i].equalsIgnoreCase("eulNoReschUsers")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.eulNoReschUsers);
        } else if (attrNames[i].equalsIgnoreCase("featureStateDlPowerControlEul")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            // DL power control for EUL and the CPC license state also come from the EUL response.
            attrValues[i] = new Integer(lrsEulRbsSig.featureStateDlPowerControlEul);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateCpc")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.licenseStateCpc);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateDlPowerControlEul")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.licenseStateDlPowerControlEul);
        } else if (attrNames[i].equalsIgnoreCase("eulDchMaxAllowedSchRate")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.eulDchMaxAllowedSchRate);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaMc")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            // HSDPA multi-carrier license state comes from the Node B feature and license
            // response, while its inactivity control license below comes from the HSDPA response.
            attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsdpaMc);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaMcInactCtrl")) {
            if (lrsHsdpaRbsSig == null) {
                lrsHsdpaRbsSig = getLrsHsdpaGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsHsdpaRbsSig.licenseStateHsdpaMcInactCtrl);
        } else if (attrNames[i].equalsIgnoreCase("featureStateRetCascading")) {
            if (ecLicenseFeatureInfoT == null) {
                ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
            }
            // The attribute name says RetCascading while the signal field says CascadedRet; both
            // feature and license state come from the antenna license data.
            attrValues[i] = new Integer(ecLicenseFeatureInfoT.featureStateCascadedRet);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateRetCascading")) {
            if (ecLicenseFeatureInfoT == null) {
                ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
            }
            attrValues[i] = new Integer(ecLicenseFeatureInfoT.licenseStateCascadedRet);
        } else if (attrNames[i].equalsIgnoreCase("featureStatePerHarqProcessGrant")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            // Per-HARQ process grant feature and license states and the 2 ms first scheduling step
            // come from the EUL response.
            attrValues[i] = new Integer(lrsEulRbsSig.featureStatePerHarqProcessGrant);
        } else if (attrNames[i].equalsIgnoreCase("licenseStatePerHarqProcessGrant")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.licenseStatePerHarqProcessGrant);
        } else if (attrNames[i].equalsIgnoreCase("eul2msFirstSchedStep")) {
            if (lrsEulRbsSig == null) {
                lrsEulRbsSig = getLrsEulGetRbsParamRspS(coordinator);
            }
            attrValues[i] = new Integer(lrsEulRbsSig.eul2msFirstSchedStep);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateDualTmaSupport")) {
            if (ecLicenseFeatureInfoT == null) {
                ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
            }
            // Dual TMA support feature and license state come from the cached antenna license
            // data.
            attrValues[i] = new Integer(ecLicenseFeatureInfoT.licenseStateDualTma);
        } else if (attrNames[i].equalsIgnoreCase("featureStateDualTmaSupport")) {
            if (ecLicenseFeatureInfoT == null) {
                ecLicenseFeatureInfoT = getEcLicenseFeatureInfoT(coordinator);
            }
            attrValues[i] = new Integer(ecLicenseFeatureInfoT.featureStateDualTma);
        } else if (attrNames[i].equalsIgnoreCase("supportSystemAvailable")) {
            // supportSystemAvailable sends its own APC request each time through
            // getSupportSystemAvailable.
            attrValues[i] = getSupportSystemAvailable(coordinator);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateEnhUeDrx")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            // Enhanced UE DRX and DCH/EUL balancing license states come from the shared Node B
            // feature and license response.
            attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateEnhUeDrx);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateDchEulBalancing")) {
            if (null == chcLicenseFeatureInfo) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateDchEulBalancing);
        } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaRbrQosProfiling")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            // RBR QoS profiling, EUL dynamic RoT and HS AQM congestion control values are fields
            // of the same shared response.
            attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateHsdpaRbrQosProfiling);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsdpaRbrQosProfiling")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsdpaRbrQosProfiling);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateEulDynRot")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateEulDynRot);
        } else if (attrNames[i].equalsIgnoreCase("licenseStateHsAqmCongCtrl")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.licenseStateHsAqmCongCtrl);
        } else if (attrNames[i].equalsIgnoreCase("featureStateHsAqmCongCtrl")) {
            if (chcLicenseFeatureInfo == null) {
                chcLicenseFeatureInfo = getFeatureAndLicenseState(coordinator);
            }
            attrValues[i] = new Integer(chcLicenseFeatureInfo.featureStateHsAqmCongCtrl);
        } else if (attrNames[i].equalsIgnoreCase("spare")) {
            // spare is read from SystemConstants through getSpare, not from a proxy.
            attrValues[i] = getSpare(coordinator);
        } else if (attrNames[i].equalsIgnoreCase("wideSearchTimerIfho")) {
            if (eqcPnSig == null) {
                eqcPnSig = getEqcGetRnParametersRspS(coordinator);
            }
            // wideSearchTimerIfho maps to the RN field wsIfho.
            attrValues[i] = new Integer(eqcPnSig.wsIfho);
        } else {
            // wideSearchTimerInit, mapped to the RN field ws, is the last known name; any name not
            // matched by now raises NoSuchAttributeException and the values gathered for earlier
            // names are discarded.
            if (attrNames[i].equalsIgnoreCase("wideSearchTimerInit")) {
                if (eqcPnSig == null) {
                    eqcPnSig = getEqcGetRnParametersRspS(coordinator);
                }
                attrValues[i] = new Integer(eqcPnSig.ws);
            }else {
                throw new NoSuchAttributeException(attrNames[i], "NodeBFunction");
            }
        }

    }

        return attrValues;

    }

    /**
     * Return the scanner value for given scanner attribute.
     * 
     * @param attrName
     *            the name/enum name for the scanner attribute.
     * @return int[] array of scanner values.
     * @throws MoAccessException
     *             if value not available.
     */
    private int[] getScannerValue(final String attrName) throws MoAccessException {
        // myScanner is null only after a failed scanner creation during recovery.
        if (myScanner == null) {
            throw new PmsException("MoScanner not available");
        }
        return myScanner.getValue(attrName);
    }

    /**
     * Gets ChcLicenseFeatureInfoT struct.
     * 
     * @param c
     *            - Transaction Coordinator
     * @return ChcLicenseFeatureInfoT
     * @throws MoAccessException
     *             - MoAccessException
     */
    private ChcLicenseFeatureInfoT getFeatureAndLicenseState(final Coordinator c) throws MoAccessException {
        // All read helpers use the non-transactional id form of the coordinator, while the setters
        // use getTxIdTransactional; this Node B call takes index 0 first and the id second.
        return chcNodeBProxy.getFeatureAndLicenseState(0, ValidateAttributes.getTxIdNonTransactional(c));
    }

    /**
     * Gets EcNodeBLicFeatureInfoT struct.
     * 
     * @param c
     *            - Transaction Coordinator
     * @return EcNodeBLicFeatureInfoT
     * @throws MoAccessException
     *             - MoAccessException
     */
    private EcNodeBLicFeatureInfoT getEcNodeBLicFeatureInfoT(final Coordinator c) throws MoAccessException {
        // Unwraps licenseFeatureInfo from the EC RBS feature license response; only the special
        // hardware support name uses it.
        EcGetRbsFeatLicStateRspS rspSig = ecNodeBProxy.getRbsFeatLicState(0, ValidateAttributes
                .getTxIdNonTransactional(c));
        return rspSig.licenseFeatureInfo;
    }


    /**
     * Gets EcLicenseFeatureInfoT struct.
     * 
     * @param c
     *            - Transaction Coordinator
     * @return EcLicenseFeatureInfoT
     * @throws MoAccessException
     *             - MoAccessException
     */
    private EcLicenseFeatureInfoT getEcLicenseFeatureInfoT(final Coordinator c) throws MoAccessException {
        // Unwraps licenseFeatureInfo from the antenna license data response, which serves all RET
        // and TMA names.
        EqcReadAntennaLicenseDataRspS rspSig = ecNodeBProxy.getAntennaLicenseData(0,
                                                                                  ValidateAttributes
                                                                                          .getTxIdNonTransactional(c));
        return rspSig.licenseFeatureInfo;
    }
    /**
     * Gets LrsEulGetRbsParamRspS struct.
     * 
     * @param c
     *            - Transaction Coordinator
     * @return LrsEulGetRbsParamRspS
     * @throws MoAccessException
     *             - MoAccessException
     */
    private LrsEulGetRbsParamRspS getLrsEulGetRbsParamRspS(final Coordinator c) throws MoAccessException {
        // EUL proxy order: index 0 first, then the transaction id.
        return chcEulProxy.eulgetRbsParams(0, ValidateAttributes.getTxIdNonTransactional(c));
    }

    /**
     * Gets EqcGetNodeBParamRspS struct.
     * 
     * @param c
     *            - Transaction Coordinator.
     * @return EqcGetNodeBParamRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private EqcGetNodeBParamRspS getEqcGetNodeBParamRspS(final Coordinator c) throws MoAccessException {
        // This Node B call takes the transaction id first and index 0 second, the reverse of
        // getFeatureAndLicenseState on the same proxy.
        return chcNodeBProxy.getNodeBFunctionParam(getTxIdNonTransactional(c), 0);
    }

    /**
     * Gets NcGetCpParamRspS struct.
     * 
     * @param c
     *            - Transaction Coordinator.
     * @return NcGetCpParamRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private NcGetCpParamRspS getNcGetCpParamRspS(final Coordinator c) throws MoAccessException {
        // Control link call with index 0 first and the id second.
        return ncControlLinkProxy.getNcGetCpParam(0, getTxIdNonTransactional(c));
    }

    /**
     * 
     * Gets ChcLicenseCapacityInfoT struct.
     * 
     * @param c
     *            - Transaction Coordinator
     * @return ChcLicenseCapacityInfoT.
     * @throws MoAccessException
     *             - MoAccessException
     */
    private ChcLicenseCapacityInfoT getLicenseCapacityInfo(final Coordinator c) throws MoAccessException {
        // Capacity info request with index 0 first and the id second.
        return chcNodeBProxy.getLicenseCapacityInfo(0, ValidateAttributes.getTxIdNonTransactional(c));
    }

    /**
     * Gets LrsHsdpaGetRbsParamRspS struct.
     * 
     * @param c
     *            - TransactionCoordinator
     * @return LrsHsdpaGetRbsParamRspS
     * @throws MoAccessException
     *             - MoAccessException
     */
    private LrsHsdpaGetRbsParamRspS getLrsHsdpaGetRbsParamRspS(final Coordinator c) throws MoAccessException {
        // HSDPA call with the transaction id first and index 0 second.
        return chcHsdpaProxy.getRbsParam(getTxIdNonTransactional(c), 0);
    }

    /**
     * Gets BcGetRestartClockStatusRspS struct.
     * 
     * @param c
     *            - TransactionCoordinator.
     * @return BcGetRestartClockStatusRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private BcGetRestartClockStatusRspS getBcGetRestartClockStatusRspS(final Coordinator c) throws MoAccessException {
        // Restart clock status call with the transaction id first.
        return ncRestartServiceProxy.getRestartClockStatus(getTxIdNonTransactional(c), 0);
    }

    /**
     * Gets BcOpGetParamRspS struct.
     * 
     * @param c
     *            - TransactionCoordinator.
     * @param paramId
     *            - int.
     * @return BcOpGetParamRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private BcOpGetParamRspS getBcOpGetParamRspS(final Coordinator c, final int paramId) throws MoAccessException {
        // paramId selects which overload protection value comes back: 0 for the active flag, 1 for
        // supervision time and 2 for supervision interval, as the callers use it.
        return bcOpProxy.getParam(getTxIdNonTransactional(c), 0, paramId);
    }

    /**
     * Gets LrsGetToaeDchRspS struct.
     * 
     * @param c
     *            - Transaction Coordinator.
     * @return LrsGetToaeDchRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private LrsGetToaeDchRspS getLrsGetToaeDchRspS(final Coordinator c) throws MoAccessException {
        // RLS call for the DCH ToAE, transaction id first.
        return chcRlsProxy.getToAeDch(getTxIdNonTransactional(c), 0);
    }

    /**
     * Gets LrsGetToaeCchRspS struct.
     * 
     * @param c
     *            - Transaction Coordinator.
     * @return LrsGetToaeCchRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private LrsGetToaeCchRspS getLrsGetToaeCchRspS(final Coordinator c) throws MoAccessException {

        // SCCPCH call for the CCH ToAE, transaction id first.
        return chcSccpchProxy.getToAeCch(getTxIdNonTransactional(c), 0);
    }

    /**
     * Gets EqcGetRnParametersRspS struct.
     * 
     * @param c
     *            - Transaction Coordinator.
     * @return EqcGetRnParametersRspS.
     * @throws MoAccessException
     *             if signal proxy fails.
     */
    private EqcGetRnParametersRspS getEqcGetRnParametersRspS(final Coordinator c) throws MoAccessException {
        // The RN proxy takes a long instance 0L rather than an int.
        return eqcRnProxy.getRnParameters(getTxIdNonTransactional(c), 0L);
    }

    @Override
    public void delete(final Coordinator c) throws MoHasChildrenException, MoAccessException {
        MessageLog.traceEnter(getClass(), "delete()");
        // The MO cannot be deleted: every call throws UndeletableMoException, and removeObservers
        // is not reached from here.
        throw new UndeletableMoException(this);

    }

    @Override
    public String getType() {
        // Used in event names, error messages and the naming attribute NodeBFunctionId.
        return "NodeBFunction";
    }

    @Override
    public void setUserLabel(final String value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setUserLabel()");
        // Stores the label in MoData with length bounds 0 to 128, then sends an attribute value
        // change; if the store rejects the value, no change notification goes out.
        bcmSetStringAttribute("userLabel", value, 0, 128, "NodeBFunction", c);
        sendAVC("userLabel", value, c);
    }

    @Override
    public String getUserLabel(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getUserLabel()");
        // Read from MoData, not from a proxy.
        return bcmGetStringAttribute("userLabel", c);

    }

    @Override
    public int getPredefinedScannerState(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getPredefinedScannerState()");
        // Read from MoData, not from a proxy.
        return bcmGetIntAttribute("predefinedScannerState", c);
    }

    @Override
    public void setPredefinedScannerState(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setPredefinedScannerState()");
        // Passes 0 and the value itself as bounds, so only negatives fail; no change notification
        // is sent and PredefinedScannerMgr is not told of the new state.
        bcmSetIntAttribute("predefinedScannerState", value, 0, value, "NodeBFunction", c);
    }

    @Override
    public boolean getMpOverloadProtectionIsActive(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMpOverloadProtectionIsActive()");
        // Delegates to getAttributes, which asks the overload protection proxy with parameter id
        // 0.
        return (Boolean) this.getAttributes(new String[] { "mpOverloadProtectionIsActive" }, c)[0];
    }

    @Override
    public void setMpOverloadProtectionIsActive(final boolean value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMpOverloadProtectionIsActive()");
        // Setters first require an active transaction, then take write access on MoData, then send
        // the transactional id with the value.
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // true is sent as 1 and false as 0 under parameter id 0; no change notification follows.
        bcOpProxy.setParam(getTxIdTransactional(c), 0, 0, (value ? 1 : 0));
    }

    @Override
    public int getMpOverloadProtSupInterval(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMpOverloadProtSupInterval()");
        // Delegates to getAttributes, which asks the overload protection proxy with parameter id
        // 2.
        return (Integer) this.getAttributes(new String[] { "mpOverloadProtSupInterval" }, c)[0];
    }

    @Override
    public void setMpOverloadProtSupInterval(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMpOverloadProtSupInterval()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // The range check follows write access, so an out-of-range value throws after access is
        // taken but before the proxy request.
        ValidateAttributes.intValueRangeCheck("mpOverloadProtSupInterval", value, MP_OVERLOAD_PROT_SUP_INTERVAL_MIN_VALUES,
                MP_OVERLOAD_PROT_SUP_INTERVAL_MAX_VALUES, "NodeBFunction");

        // Parameter id 2 is the supervision interval, matching the read in getAttributes; no
        // change notification is sent.
        bcOpProxy.setParam(getTxIdTransactional(c), 0, 2, value);
    }

    @Override
    public int getMpOverloadProtSupTime(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMpOverloadProtSupTime()");
        // Delegates to getAttributes, which asks the overload protection proxy with parameter id
        // 1.
        return (Integer) this.getAttributes(new String[] { "mpOverloadProtSupTime" }, c)[0];

    }

    @Override
    public void setMpOverloadProtSupTime(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMpOverloadProtSupTime()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("mpOverloadProtSupTime", value, MP_OVERLOAD_PROT_SUP_TIME_MIN_VALUES,
                MP_OVERLOAD_PROT_SUP_TIME_MAX_VALUES, "NodeBFunction");

        // Parameter id 1 is the supervision time; no change notification is sent.
        bcOpProxy.setParam(getTxIdTransactional(c), 0, 1, value);
    }

    /**
     * Handles the signals received for this MO and sends the matching events.
     */
    @Override
    public void eventRaised(final InSignal receiveSig) {
        MessageLog.traceEnter(getClass(), "eventRaised()");

        // Common event fields: eventType is "0" and eventTime empty for every event built here,
        // and additionalText is the managed element user label.
        String objectClass = getType();
        String managedObjectInstance = getFullDistinguishedName();
        String eventType = Integer.toString(0);
        String eventTime = "";
        String specificEvent = null;
        String additionalText = bcmGetMEUserLabel();
        AdditionalInfo[] additionalInfoList = null;

        // PCH, FACH and DCH indications share three codes: 24576 selects the ToAWE OutOfRange
        // suffix, 24578 the ToAWE Mismatch suffix and 24577 the ToAWS Mismatch suffix.
        if (receiveSig instanceof LrsPchEventIndS) {
            MessageLog.trace(2, getClass(), "LrsPchEventIndS received");
            LrsPchEventIndS recSig = (LrsPchEventIndS) receiveSig;

            // If the event type is none of the three codes, specificEvent stays empty and the
            // event is still sent.
            specificEvent = "";
            int event = recSig.pchEventType;
            if (event == 24576) {
                specificEvent = new StringBuffer().append(getType()).append("_ToawePchOutOfRange").toString();
            } else if (event == 24578) {
                specificEvent = new StringBuffer().append(getType()).append("_ToawePchMismatch").toString();
            } else if (event == 24577) {
                specificEvent = new StringBuffer().append(getType()).append("_ToawsPchMismatch").toString();
            }
            // The cell id from the signal goes into the additional info as cell_Id.
            additionalInfoList = new AdditionalInfo[] { new AdditionalInfo("cell_Id", Integer.toString(recSig.cId)) };

            sendEvent(objectClass, managedObjectInstance, eventType, eventTime, specificEvent, additionalText,
                    additionalInfoList);
        } else if (receiveSig instanceof LrsFachEventIndS) {
            MessageLog.trace(2, getClass(), "LrsFachEventIndS received");
            LrsFachEventIndS recSig = (LrsFachEventIndS) receiveSig;
            specificEvent = "";

            // FACH indications use the same three codes as PCH, with FACH in the suffix.
            int event = recSig.fachEventType;
            if (event == 24576) {
                specificEvent = new StringBuffer().append(getType()).append("_ToaweFachOutOfRange").toString();
            } else if (event == 24578) {
                specificEvent = new StringBuffer().append(getType()).append("_ToaweFachMismatch").toString();
            } else if (event == 24577) {
                specificEvent = new StringBuffer().append(getType()).append("_ToawsFachMismatch").toString();
            }
            additionalInfoList = new AdditionalInfo[] { new AdditionalInfo("cell_Id", Integer.toString(recSig.cId)) };

            sendEvent(objectClass, managedObjectInstance, eventType, eventTime, specificEvent, additionalText,
                    additionalInfoList);
        } else if (receiveSig instanceof LrsDchEventIndS) {
            MessageLog.trace(2, getClass(), "LrsDchEventIndS received");
            LrsDchEventIndS recSig = (LrsDchEventIndS) receiveSig;
            specificEvent = "";

            // DCH indications carry the type in eventType rather than a channel-specific field.
            int event = recSig.eventType;
            if (event == 24576) {
                specificEvent = new StringBuffer().append(getType()).append("_ToaweDchOutOfRange").toString();
            } else if (event == 24578) {
                specificEvent = new StringBuffer().append(getType()).append("_ToaweDchMismatch").toString();
            } else if (event == 24577) {
                specificEvent = new StringBuffer().append(getType()).append("_ToawsDchMismatch").toString();
            }
            // DCH events carry the rejection count instead of a cell id; the key text includes a
            // trailing comma as written.
            additionalInfoList = new AdditionalInfo[] { new AdditionalInfo("numberOfRejections, ",
                    Integer.toString(recSig.numberOfRejections)) };

            sendEvent(objectClass, managedObjectInstance, eventType, eventTime, specificEvent, additionalText,
                    additionalInfoList);
        } else if (receiveSig instanceof BcRestartEventIndS) {
            MessageLog.trace(2, getClass(), "BcRestartEventIndS received");
            // Proxy failures while building a restart event are swallowed so signal handling
            // carries on.
            try {
                handleRestartEvInd((BcRestartEventIndS) receiveSig);
            } catch (MoAccessException e) {
                // failure is ignored
            }
        } else if (receiveSig instanceof EqcNodeBEventIndS) {
            MessageLog.trace(2, getClass(), "EqcNodeBEventIndS received");
            EqcNodeBEventIndS recSig = (EqcNodeBEventIndS) receiveSig;
            specificEvent = "";
            // Two separate checks; a type other than 25977 or 25978 leaves specificEvent empty and
            // the event goes out with null additional info.
            if (recSig.eventType == 25977) {
                specificEvent = new StringBuffer().append(getType()).append("_DlHwUsageLimitedToLicensedLevel").toString();
            }
            if (recSig.eventType == 25978) {
                specificEvent = new StringBuffer().append(getType()).append("_UlHwUsageLimitedToLicensedLevel").toString();
            }
            sendEvent(objectClass, managedObjectInstance, eventType, eventTime, specificEvent, additionalText, additionalInfoList);

        } else if (receiveSig instanceof EcCollectTraceIndS) {
            MessageLog.trace(2, getClass(), "EcCollectTraceIndS received");
            // Results arriving after the timeout are dropped so that the FAILED status set by the
            // timer is kept.
            if (!collectTrace_Timeout_Expired) {
                EcCollectTraceIndS recSig = (EcCollectTraceIndS) receiveSig;
                // Sets the collectTraceStatus every time when it receives the value
                collectTraceStatus.setCollectTraceStatus(recSig.collectTraceResult);
                stopTimer(); // stop the timer when it receives the values.
            } else {
                MessageLog.trace(2, getClass(),
                        "EcCollectTraceIndS arrived after Timout value had expired, hence collectTraceResult was not updated");
            }

        } else if (receiveSig instanceof EcHwPidChangedIndS) {
            MessageLog.trace(2, getClass(), "EcHwPidChangedIndS received");
            // The equipment update runs in its own transaction inside handleEcHwPidChangedIndS.
            handleEcHwPidChangedIndS();
        } else {
            // Unknown signals are only traced.
            MessageLog.trace(2, getClass(), new StringBuffer().append("Unexpected signal is received and ignored.")
                    .append(" SigNo:").append(receiveSig.toString()).toString());
        }
    }

    /**
     * Invokes, in a separate transaction, the action on the Equipment MO that triggers the update of
     * lastHwPiChange.
     */
    private void handleEcHwPidChangedIndS() {
        // Looks up the Equipment MO; when none is found only an error is traced and no action
        // runs.
        EquipmentMo mo = (EquipmentMo) BoamHelper.getFirstMatchingMo("Equipment");
        if (mo != null) {
            final TransactionWrapper txWrapper;
            try {
                // A signal handler has no caller transaction, so the action runs in a transaction
                // created here.
                txWrapper = new TransactionWrapper();
                try {
                    mo.actionTriggerLastHwPiChange(txWrapper.getCoordinator());
                    // Commit only after the action returns; any exception from the action or the
                    // commit leads to rollback.
                    txWrapper.commit();
                } catch (final Exception e) {
                    try {
                        // If the rollback itself fails, the inner handler traces that failure and
                        // the trace describing the action error is not written.
                        txWrapper.rollback();
                        MessageLog.traceError(getClass(), new StringBuffer()
                                .append("Error while executing action triggerLastHwPiChange on the Equipment MO, the transaction is rolled back ")
                                .append(txWrapper.getID()).toString(), e);
                    } catch (InactiveTransactionException e1) {
                        MessageLog.traceError(getClass(), new StringBuffer().append("Failed to rollback transaction ").append(txWrapper.getID())
                                .toString(), e1);
                    }
                }
            } catch (TransactionRolledBackException e1) {
                // Raised while creating the wrapper, before any action is attempted.
                MessageLog.traceError(getClass(), "Error while creating transaction", e1);
            }
        } else {
            MessageLog.traceError(getClass(),
                    "MO with type name Equipment could not be found, update of lastHwPiChange cannot be performed!");
        }
    }

    @Override
    public void setToaeDch(final int toAEDch, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setToaeDch()");
        // Checks the transaction, takes write access and range checks, then sends through the RLS
        // proxy and notifies; if the proxy throws, no change notification is sent.
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("toaeDch", toAEDch, TOAE_DCH_MIN_VALUES, TOAE_DCH_MAX_VALUES, getType());
        chcRlsProxy.setToAeDch(getTxIdTransactional(c), 0, toAEDch);
        sendAVC("toaeDch", toAEDch, c);
    }

    @Override
    public int getToaeDch(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getToaeDch()");

        // getAttributes asks the RLS proxy for the DCH ToAE.
        return (Integer) this.getAttributes(new String[] { "toaeDch" }, c)[0];

    }

    @Override
    public void setToaeCch(final int toaeCch, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setToaeCch()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("toaeCch", toaeCch, TOAE_CCH_MIN_VALUES, TOAE_CCH_MAX_VALUES, getType());
        // The CCH ToAE goes through the SCCPCH proxy, not the RLS proxy used for DCH.
        chcSccpchProxy.setToAeCch(getTxIdTransactional(c), 0, toaeCch);
        sendAVC("toaeCch", toaeCch, c);
    }

    @Override
    public int getToaeCch(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getToaeCch()");
        // getAttributes asks the SCCPCH proxy for the CCH ToAE.
        return (Integer) this.getAttributes(new String[] { "toaeCch" }, c)[0];
    }

    @Override
    public int getBerAllowed(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getBerAllowed()");
        // Read from the RN block field bersw.
        return (Integer) this.getAttributes(new String[] { "berAllowed" }, c)[0];
    }

    @Override
    public int getWideSearchTimer(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getWideSearchTimer()");
        // Read from the RN block field wsin.
        return (Integer) this.getAttributes(new String[] { "wideSearchTimer" }, c)[0];
    }


    @Override
    public int getRbsActivationClockStatus(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getRbsActivationClockStatus()");
        // Returns 1 to 3 after the mapping in getAttributes.
        return (Integer) this.getAttributes(new String[] { "rbsActivationClockStatus" }, c)[0];
    }

    public void setRbsActivationClockStatus(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setRbsActivationClockStatus()");

        // Stays 0 only if no branch below matches, which the range check of 1 to 3 rules out.
        int activationClockStatus = 0;

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Only 1 to 3 pass; anything else throws before the proxy is asked.
        ValidateAttributes.intValueRangeCheck("rbsActivationClockStatus", value, 1, 3, getType());

        // Map the MO value to the restart clock status value
        if (value == 1) {
            // Maps 1 to 2, 2 to 1 and 3 to 0, the inverse of the read mapping; no change
            // notification is sent.
            activationClockStatus = 2;
        } else if (value == 2) {
            activationClockStatus = 1;
        } else if (value == 3) {
            activationClockStatus = 0;
        }
        ncRestartServiceProxy.setRestartClockStatus(getTxIdTransactional(c), 0, activationClockStatus);
    }

    public void setBerAllowed(final int berAllowed, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setBerAllowed()");

        // The range check runs before setRnParam, which then checks the transaction and takes
        // write access, so a bad value is rejected even without a transaction.
        ValidateAttributes.intValueRangeCheck("berAllowed", berAllowed, BER_ALLOWED_MIN_VALUES, BER_ALLOWED_MAX_VALUES,
                getType());
        setRnParam(10, berAllowed, c); // Don't alter this param number, it maps to an rn parameter
        // The change notification is sent only after the RN write returns.
        sendAVC("berAllowed", berAllowed, c);
    }

    public void setWideSearchTimer(final int wideSearchTimer, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setWideSearchTimer()");
        // Write access is taken here and again inside setRnParam, with the range check in between;
        // RN parameter 11 is sent and no change notification follows.
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("wideSearchTimer", wideSearchTimer, WIDE_SEARCH_TIMER_MIN_VALUES,
                WIDE_SEARCH_TIMER_MAX_VALUES, getType());
        setRnParam(11, wideSearchTimer, c); // Don't alter this param number, it maps to an rn parameter
    }

    public int getNoOfSteps1stStage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNoOfSteps1stStage()");

        // Reads the RN field nrStepFirstPowRamp through getAttributes.
        return ((Integer) this.getAttributes(new String[] { "noOfSteps1stStage" }, c)[0]).intValue();
    }

    public int getStepSize1stStage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getStepSize1stStage()");

        // Reads the RN field stepSizeFirstPowRamp.
        return ((Integer) this.getAttributes(new String[] { "stepSize1stStage" }, c)[0]).intValue();
    }

    public int getStepDuration1stStage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getStepDuration1stStage()");

        // Reads the RN field stepDurFirstPowRamp.
        return ((Integer) this.getAttributes(new String[] { "stepDuration1stStage" }, c)[0]).intValue();
    }

    public int getNoOfSteps2ndStage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNoOfSteps2ndStage()");

        // Reads the RN field nrStepSecPowRamp.
        return ((Integer) this.getAttributes(new String[] { "noOfSteps2ndStage" }, c)[0]).intValue();
    }

    public int getStepSize2ndStage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getStepSize2ndStage()");

        // Reads the RN field stepSizeSecPowRamp.
        return ((Integer) this.getAttributes(new String[] { "stepSize2ndStage" }, c)[0]).intValue();
    }

    public int getStepDuration2ndStage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getStepDuration2ndStage()");

        // Reads the RN field stepDurSecPowRamp.
        return ((Integer) this.getAttributes(new String[] { "stepDuration2ndStage" }, c)[0]).intValue();
    }

    public int getOrthLossComp(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getOrthLossComp()");

        // Reads the RN field orthLossComp.
        return ((Integer) this.getAttributes(new String[] { "orthLossComp" }, c)[0]).intValue();
    }

    public void setNoOfSteps1stStage(final int noOfSteps1stStage, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setNoOfSteps1stStage()");

        // Range check first, then setRnParam verifies the transaction and sends RN parameter 3;
        // unlike berAllowed no change notification follows.
        ValidateAttributes.intValueRangeCheck("noOfSteps1stStage", noOfSteps1stStage, NO_OF_STEPS1ST_STAGE_MIN_VALUES,
                NO_OF_STEPS1ST_STAGE_MAX_VALUES, getType());
        setRnParam(3, noOfSteps1stStage, c); // Don't alter this param number, it maps to an rn parameter
    }

    public void setStepSize1stStage(final int stepSize1stStage, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setStepSize1stStage()");
        // Range check, then RN parameter 4, without a change notification.
        ValidateAttributes.intValueRangeCheck("stepSize1stStage", stepSize1stStage, STEP_SIZE1ST_STAGE_MIN_VALUES,
                STEP_SIZE1ST_STAGE_MAX_VALUES, getType());
        setRnParam(4, stepSize1stStage, c); // Don't alter this param number, it maps to an rn parameter
    }

    public void setStepDuration1stStage(final int stepDuration1stStage, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setStepDuration1stStage()");
        // Range check, then RN parameter 5, without a change notification.
        ValidateAttributes.intValueRangeCheck("stepDuration1stStage", stepDuration1stStage,
                STEP_DURATION1ST_STAGE_MIN_VALUES, STEP_DURATION1ST_STAGE_MAX_VALUES, getType());
        setRnParam(5, stepDuration1stStage, c); // Don't alter this param number, it maps to an rn parameter
    }

    public void setNoOfSteps2ndStage(final int noOfSteps2ndStage, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setNoOfSteps2ndStage()");
        // Range check, then RN parameter 6, without a change notification.
        ValidateAttributes.intValueRangeCheck("noOfSteps2ndStage", noOfSteps2ndStage, NO_OF_STEPS2ND_STAGE_MIN_VALUES,
                NO_OF_STEPS2ND_STAGE_MAX_VALUES, getType());
        setRnParam(6, noOfSteps2ndStage, c); // Don't alter this param number, it maps to an rn parameter
    }

    public void setStepSize2ndStage(final int stepSize2ndStage, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setStepSize2ndStage()");
        // Range check, then RN parameter 7, without a change notification.
        ValidateAttributes.intValueRangeCheck("stepSize2ndStage", stepSize2ndStage, STEP_SIZE2ND_STAGE_MIN_VALUES,
                STEP_SIZE2ND_STAGE_MAX_VALUES, getType());
        setRnParam(7, stepSize2ndStage, c); // Don't alter this param number, it maps to an rn parameter
    }

    public void setStepDuration2ndStage(final int stepDuration2ndStage, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setStepDuration2ndStage()");
        // Range check, then RN parameter 8, without a change notification.
        ValidateAttributes.intValueRangeCheck("stepDuration2ndStage", stepDuration2ndStage,
                STEP_DURATION2ND_STAGE_MIN_VALUES, STEP_DURATION2ND_STAGE_MAX_VALUES, getType());
        setRnParam(8, stepDuration2ndStage, c); // Don't alter this param number, it maps to an rn parameter
    }

    public void setOrthLossComp(final int orthLossComp, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setOrthLossComp()");
        // Range check, then RN parameter 9, without a change notification.
        ValidateAttributes.intValueRangeCheck("orthLossComp", orthLossComp, ORTH_LOSS_COMP_MIN_VALUES,
                ORTH_LOSS_COMP_MAX_VALUES, getType());
        setRnParam(9, orthLossComp, c); // Don't alter this param number, it maps to an rn parameter

    }

    public long getGpehOverloadProtEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getGpehOverloadProtEv() ");
        // Returns slot 6, the overload protection event, widened to long: the pms id while on, -1
        // while off.
        return gpehEvAttrValues[6];
    }

    public void setGpehOverloadProtEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehOverloadProtEv() ");
        // Casts the long to int and uses event id 265 (0x0109); values beyond int range wrap in
        // the cast, so 4294967296 becomes 0.
        privSetGpehEv(265, (int) pmsIdOrOff);
    }

    public long getGpehUlSyncReachedEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getGpehUlSyncReachedEv() ");
        // Returns slot 0, the uplink sync reached event.
        return gpehEvAttrValues[0];
    }

    public void setGpehUlSyncReachedEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehUlSyncReachedEv() ");
        // Event id 256 (0x0100) for uplink sync reached; the long is narrowed to int.
        privSetGpehEv(256, (int) pmsIdOrOff);
    }

    public long getGpehRlsSupStartedEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getGpehRlsSupStartedEv() ");
        // Returns slot 1, the RLS supervision started event.
        return gpehEvAttrValues[1];
    }

    public void setGpehRlsSupStartedEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehRlsSupStartedEv() ");
        // Event id 257 (0x0101).
        privSetGpehEv(257, (int) pmsIdOrOff);
    }

    public long getGpehRlsSupSyncEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getGpehRlsSupSyncEv() ");
        // Returns slot 2, the RLS supervision sync event.
        return gpehEvAttrValues[2];
    }

    public void setGpehRlsSupSyncEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehRlsSupSyncEv() ");
        // Event id 258 (0x0102).
        privSetGpehEv(258, (int) pmsIdOrOff);
    }

    public long getGpehRlsSupLostSyncEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getGpehRlsSupLostSyncEv() ");
        // Returns slot 3, the RLS supervision lost sync event.
        return gpehEvAttrValues[3];
    }

    public void setGpehRlsSupLostSyncEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehRlsSupLostSyncEv() ");
        // Event id 259 (0x0103).
        privSetGpehEv(259, (int) pmsIdOrOff);
    }

    public long getGpehRlsSupFoundSyncEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getGpehRlsSupFoundSyncEv() ");
        // Returns slot 4, the RLS supervision found sync event.
        return gpehEvAttrValues[4];
    }

    public void setGpehRlsSupFoundSyncEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehRlsSupFoundSyncEv() ");
        // Event id 260 (0x0104).
        privSetGpehEv(260, (int) pmsIdOrOff);
    }

    public long getGpehRlsSupFailSyncEv(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getGpehRlsSupFailSyncEv() ");
        // Returns slot 5, the RLS supervision failed sync event.
        return gpehEvAttrValues[5];
    }

    public void setGpehRlsSupFailSyncEv(final long pmsIdOrOff, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setGpehRlsSupFailSyncEv() ");
        // Event id 261 (0x0105).
        privSetGpehEv(261, (int) pmsIdOrOff);
    }

    public int[] getBranchDiffMeasTime(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getBranchDiffMeasTime()");
        // Returns the interface default array without any proxy request.
        return NodeBFunctionMo.BRANCH_DIFF_MEAS_TIME_DEF_VALUE;
    }

    public int[] getBranchDiffAbsTime(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getBranchDiffAbsTime()");
        // Returns BRANCH_DIFF_MEAS_TIME_DEF_VALUE, the same constant as getBranchDiffMeasTime.
        return NodeBFunctionMo.BRANCH_DIFF_MEAS_TIME_DEF_VALUE;
    }

    public int getNrOfSamplesThresh(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNrOfSamplesThresh()");
        // Fixed 1000, the same value getAttributes returns for this name.
        return 1000;
    }

    public void setNrOfSamplesThresh(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setNrOfSamplesThresh()");
        // Setting is not supported; every call throws FunctionNotSupportedException.
        throw new FunctionNotSupportedException();
    }

    public int getNrOfCallsThresh(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNrOfCallsThresh()");
        // Fixed 10, the same value getAttributes returns for this name.
        return 10;
    }

    public void setNrOfCallsThresh(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setNrOfCallsThresh()");
        // Setting is not supported; every call throws FunctionNotSupportedException.
        throw new FunctionNotSupportedException();
    }

    public int getAnalogUlAlignIsActive(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getAnalogUlAlignIsActive()");
        // Fixed 0, the same value getAttributes returns.
        return 0;
    }

    public void actionStartAnalogUlDelayAlign(final int[] branchDiffAbsTime, final int[] branchDiffMeasTime,
            final Coordinator c) throws MoAccessException, MeasurementPeriodOverlapException, ResourceLockedException,
            AlreadyActiveException, NotInitiatedException, FunctionNotSupportedException {
        MessageLog.traceEnter(this.getClass(), "actionStartAnalogUlDelayAlign()");
        // Not supported; every call throws FunctionNotSupportedException whatever the arguments.
        throw new FunctionNotSupportedException();
    }

    public ManagedObject[] actionGetFaultyMO(final int area, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionGetFaultyMO()");
        // Read access only, and area must be 0 to 3; the second NsaStatusActions argument is 1
        // here and 0 in actionGetLockedMO, which is all that separates the two searches.
        myData.handleTransaction(context, MoData.READ_ACCESS);
        ValidateAttributes.intValueRangeCheck("area", area, 0, 3, "NodeBFunction");
        final NsaStatusActions nsaStActs = new NsaStatusActions(area, 1, context);
        return nsaStActs.getMos();
    }

    public ManagedObject[] actionGetLockedMO(final int area, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionGetLockedMO()");
        myData.handleTransaction(context, MoData.READ_ACCESS);
        ValidateAttributes.intValueRangeCheck("area", area, 0, 3, "NodeBFunction");
        // Same as actionGetFaultyMO but with selector 0.
        final NsaStatusActions nsaStActs = new NsaStatusActions(area, 0, context);
        return nsaStActs.getMos();
    }

    public void actionStopAnalogUlDelayAlign(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionStopAnalogUlDelayAlign()");
        // Not supported; every call throws FunctionNotSupportedException.
        throw new FunctionNotSupportedException();
    }

    private void actionGroupEraseHwLogHidden(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionGroupEraseHwLogHidden()");
        // Takes read access, not write, before sending the erase request with instance 0L to the
        // device group proxy.
        myData.handleTransaction(c, MoData.READ_ACCESS);
        eqcDeviceGroupProxy.groupEraseHwLogHidden(0L);
    }

    public void updateBoamDataRev(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "updateBoamDataRev()");
        // Writes the revision attribute directly under write access, with no range check and no
        // change notification.
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        final IntegerAttribute boamRev = (IntegerAttribute) myData.getAttribute("boamDataRevision");
        boamRev.setValue(value);
    }

    public MoData getMyMoData() {
        MessageLog.traceEnter(this.getClass(), "getMyMoData()");
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent()");
        // Reports this MO's data as persistent whatever the state.
        return true;
    }

    public static NodeBFunctionMoImpl getTheOneAndOnly() {
        MessageLog.traceEnter(NodeBFunctionMoImpl.class, "getTheOneAndOnly()");
        // Reads the field under the lock so a reference set by create or recovery in another
        // thread is seen; returns null before either has run.
        NodeBFunctionMoImpl theOneAndOnly;
        synchronized (SINGLETON_LOCK) {
            theOneAndOnly = NodeBFunctionMoImpl.theOneAndOnly;
        }
        return theOneAndOnly;
    }

    public boolean getSteeredHsAllocation(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSteeredHsAllocation()<---");
        // True when the HSDPA field steeredHsAllocation equals 1.
        return ((Boolean) this.getAttributes(new String[] { "steeredHsAllocation" }, c)[0]).booleanValue();
    }

    public void setSteeredHsAllocation(final boolean value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSteeredHsAllocation()<---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Sends 1 for true and 0 for false, then notifies.
        chcHsdpaProxy.setAllocType(ValidateAttributes.getTxIdTransactional(c), 0, value ? 1 : 0);
        sendAVC("steeredHsAllocation", value, c);
    }

    private void setRnParam(final int validParam, final int param, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setRnParam()");
        MessageLog.trace(2, this.getClass(), "index: " + validParam + " value: " + param);

        // Every RN setter ends here: check the transaction, take write access, then send the
        // parameter number and value to RN instance 0L.
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        eqcRnProxy.setRnParameters(getTxIdTransactional(c), 0L, validParam, param);
    }

    private void sendEvent(final String objectClass, final String managedObjectInstance, final String eventType,
            final String eventTime, final String specificEvent, final String additionalText,
            final AdditionalInfo[] additionalInfoList) {
        MessageLog.traceEnter(this.getClass(), "sendEvent()");
        // The new Event is not stored; constructing it is the whole action of this method.
        new Event(objectClass, managedObjectInstance, eventType, eventTime, specificEvent, additionalText,
                additionalInfoList);
    }

    public void gpehEvAttrAccessAdmitOn(final String gpehEvName) {
        MessageLog.traceEnter(this.getClass(), "gpehEvAttrAccessAdmitOn() ~ " + gpehEvName);

        // gpehEvAttrName2Ind returns -1 for an unknown name, so the array write below then throws
        // ArrayIndexOutOfBoundsException.
        final int gpehEvInd = gpehEvAttrName2Ind(gpehEvName);
        // Flag 1 admits the next privSetGpehEv with a non-negative pms id; it does not switch the
        // event on by itself.
        gpehEvAttrAccessMask[gpehEvInd] = 1;
    }

    public void gpehEvAttrAccessAdmitOff(final String gpehEvName) {
        MessageLog.traceEnter(this.getClass(), "gpehEvAttrAccessAdmitOff() ~ " + gpehEvName);

        final int gpehEvInd = gpehEvAttrName2Ind(gpehEvName);
        // Flag -1 admits the next switch-off with -1.
        gpehEvAttrAccessMask[gpehEvInd] = -1;
    }

    public void gpehEvAttrSetOff(final String gpehEvName) {
        MessageLog.traceEnter(this.getClass(), "gpehEvAttrSetOff()");

        try {
            // Succeeds only if an off admission was given first; otherwise the
            // AttrNotSettableException is caught and just traced, leaving the slot unchanged.
            privSetGpehEv(gpehEvAttrName2EvId(gpehEvName), -1);
        } catch (final MoAccessException e) {
            final String msg = "Cannot turn off event attr. " + gpehEvName;
            MessageLog.trace(2, this.getClass(), msg);
        }

    }

    private int gpehEvAttrName2Ind(final String gpehEvName) {
        // Maps attribute names to slots with exact, case-sensitive matching; unknown names give
        // -1.
        if (gpehEvName.equals("gpehOverloadProtEv")) {
            return 6;
        } else if (gpehEvName.equals("gpehUlSyncReachedEv")) {
            return 0;
        } else if (gpehEvName.equals("gpehRlsSupStartedEv")) {
            return 1;
        } else if (gpehEvName.equals("gpehRlsSupSyncEv")) {
            return 2;
        } else if (gpehEvName.equals("gpehRlsSupLostSyncEv")) {
            return 3;
        } else if (gpehEvName.equals("gpehRlsSupFoundSyncEv")) {
            return 4;
        } else if (gpehEvName.equals("gpehRlsSupFailSyncEv")) {
            return 5;
        } else {
            return -1;
        }
    }
    /* Constant. GPEH event Index Values **/
    private static final int gpehEvAttrUlId = 0;
    /**
     * Slot numbers as returned by gpehEvAttrId2Ind; they equal the GPEH_*_IND constants at the top
     * of the class.
     */
    private static final int gpehEvAttrRlsId = 1;
    private static final int gpehEvAttrRlsSyncId = 2;
    private static final int gpehEvAttrRlsLostSyncId = 3;
    private static final int gpehEvAttrRlsFoundSyncId = 4;
    private static final int gpehEvAttrRlsFailSyncId = 5;
    private static final int gpehEvAttrBcOpId = 6;

    /* GPEH event Ids **/
    private static final int gpehEvAttrUlIndEvId = 0x0100;
    /**
     * Event ids sent to the proxies: 0x0100 to 0x0105 for the RLS events and 0x0109 for overload
     * protection, that is 256 to 261 and 265, the literals the public setters pass.
     */
    private static final int gpehEvAttrRlsIndEvId = 0x0101;
    private static final int gpehEvAttrRlsSyncIndEvId = 0x0102;
    private static final int gpehEvAttrRlsLostSyncIndEvId = 0x0103;
    private static final int gpehEvAttrRlsFoundSyncIndEvId = 0x0104;
    private static final int gpehEvAttrRlsFailSyncIndEvId = 0x0105;
    private static final int gpehEvAttrBcOpIndEvId = 0x0109;
    /**
     * Converting event Id to Ind
     * 
     * @param gpehEvId
     *        event Id
     * @return indexed id
     **/
    private int gpehEvAttrId2Ind(int gpehEvId) {

        // Inverse of the id constants; for example 0x0103 gives slot 3, and an unknown id gives
        // -1.
        if (gpehEvId == gpehEvAttrBcOpIndEvId) {
            return gpehEvAttrBcOpId;
        } else if (gpehEvId == gpehEvAttrUlIndEvId) {
            return gpehEvAttrUlId;
        } else if (gpehEvId == gpehEvAttrRlsIndEvId) {
            return gpehEvAttrRlsId;
        } else if (gpehEvId == gpehEvAttrRlsSyncIndEvId) {
            return gpehEvAttrRlsSyncId;
        } else if (gpehEvId == gpehEvAttrRlsLostSyncIndEvId) {
            return gpehEvAttrRlsLostSyncId;
        } else if (gpehEvId == gpehEvAttrRlsFoundSyncIndEvId) {
            return gpehEvAttrRlsFoundSyncId;
        } else if (gpehEvId == gpehEvAttrRlsFailSyncIndEvId) {
            return gpehEvAttrRlsFailSyncId;
        }
        return -1;
    }

    /**
     * Converting name to event Id
     * 
     * @param gpehEvName
     *        event name
     * @return event Id
     **/
    public int gpehEvAttrName2EvId(String gpehEvName) {

        MessageLog.traceEnter(getClass(), "gpehEvAttrName2EvId()");

        // Example: gpehRlsSupLostSyncEv gives 0x0103; unknown names give -1, which
        // gpehEvAttrSetOff and actionGpehTest pass on to privSetGpehEv.
        if (gpehEvName.equals("gpehOverloadProtEv")) {
            return gpehEvAttrBcOpIndEvId;
        } else if (gpehEvName.equals("gpehUlSyncReachedEv")) {
            return gpehEvAttrUlIndEvId;
        } else if (gpehEvName.equals("gpehRlsSupStartedEv")) {
            return gpehEvAttrRlsIndEvId;
        } else if (gpehEvName.equals("gpehRlsSupSyncEv")) {
            return gpehEvAttrRlsSyncIndEvId;
        } else if (gpehEvName.equals("gpehRlsSupLostSyncEv")) {
            return gpehEvAttrRlsLostSyncIndEvId;
        } else if (gpehEvName.equals("gpehRlsSupFoundSyncEv")) {
            return gpehEvAttrRlsFoundSyncIndEvId;
        } else if (gpehEvName.equals("gpehRlsSupFailSyncEv")) {
            return gpehEvAttrRlsFailSyncIndEvId;
        }
        return -1;
    }

    /**
     * Set GPEH event
     * 
     * @param gpehEvId
     *        event Id
     * @param pmsIdOrOff
     *        pms id, or -1 to switch the event off
     **/
    private synchronized void privSetGpehEv(int gpehEvId, int pmsIdOrOff)
            throws MoAccessException {

        // Synchronized on this, so the admission check, proxy request and slot update of one call
        // do not interleave with another call.
        MessageLog.traceEnter(getClass(), " privSetGpehEv() ");

        // An id missing from the table gives -1 here.
        int evAttrInd = gpehEvAttrId2Ind(gpehEvId);

        // Switch-on needs a non-negative pms id and an on admission; example: flag 1 and pms id
        // 356 sends gpehStart with 356 and stores 356 in the slot.
        if (pmsIdOrOff >= 0 && gpehEvAttrAccessMask[evAttrInd] > 0) // Set On
        {
            gpehEvAttrAccessMask[evAttrInd] = 0; // deactivate usage admission
            int pmsId = pmsIdOrOff;
            // Overload protection goes to both the overload protection and device set proxies;
            // every other event goes to the RLS proxy only.
            if (gpehEvId == gpehEvAttrBcOpIndEvId) {
                bcOpProxy.gpehStart(0, gpehEvId, pmsId);
                eqcDeviceSetProxy.gpehStart(0, gpehEvId, pmsId);
            } else {
                chcRlsProxy.gpehStart(0, gpehEvId, pmsId);
            }
            // While an event is on, its slot holds the pms id; it holds -1 while off.
            gpehEvAttrValues[evAttrInd] = pmsId;
        } else if (pmsIdOrOff == -1 && gpehEvAttrAccessMask[evAttrInd] < 0) {
            // Reached for a switch-off: exactly -1 with an off admission below 0.
            gpehEvAttrAccessMask[evAttrInd] = 0; // deactivate usage admission
            if (gpehEvId == gpehEvAttrBcOpIndEvId) {
                bcOpProxy.gpehStop(0, gpehEvId);
                eqcDeviceSetProxy.gpehStop(0, gpehEvId);
            } else {
                chcRlsProxy.gpehStop(0, gpehEvId);
            }
            gpehEvAttrValues[evAttrInd] = -1;
        } else {
            // Any other combination fails: values below -1 give ValueOutOfRangeException, and a
            // valid value without the matching admission gives AttrNotSettableException, so pms id
            // 5 with flag 0 is not settable.
            if (pmsIdOrOff < -1) {
                throw new ValueOutOfRangeException("GPEH Event Attribute", getType());
            }
            String reasonTag = "Unexpected attempt to set GPEH Event Attribute.";
            throw new AttrNotSettableException(this, reasonTag);
        }
    }

    /**
     * Test action for GPEH events
     * 
     * @param testAction
     *        test action name
     * @param selection
     *        GPEH event attribute name
     * @param context
     *        the transaction coordinator
     * @return msg
     **/
    public String actionGpehTest(String testAction, String selection, Coordinator context)
            throws MoAccessException {

        MessageLog.traceEnter(getClass(), "actionGpehTest()");
        // Takes write access on MoData although the GPEH state itself is held only in memory.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        if (testAction.equalsIgnoreCase("admitON")) {
            gpehEvAttrAccessAdmitOn(selection);
            return "GPEH Ev " + selection + " admission to set ON";
        } else if (testAction.equalsIgnoreCase("ON")) {
            // ON admits and sets in one step, using pms id 100 plus the event id; for
            // gpehRlsSupSyncEv that is 100 + 258 = 358.
            gpehEvAttrAccessAdmitOn(selection);
            int gpehEvId = gpehEvAttrName2EvId(selection);
            privSetGpehEv(gpehEvId, 100 + gpehEvId);
            return "GPEH Ev " + selection + " set ON";
        } else if (testAction.equalsIgnoreCase("admitOFF")) {
            // admitOFF only sets the flag; a following OFF consumes it.
            gpehEvAttrAccessAdmitOff(selection);
            return "GPEH Ev " + selection + " admission to set OFF";
        } else if (testAction.equalsIgnoreCase("OFF")) {
            int gpehEvId = gpehEvAttrName2EvId(selection);
            // OFF does not admit first, so it succeeds only after a prior admitOFF for the same
            // name.
            privSetGpehEv(gpehEvId, -1);
            return "GPEH Ev " + selection + " set OFF";
        }
        // Unrecognized actions return a message instead of throwing.
        return "Unknown Test Action.";
    }

    /**
     * handles the RestartEvInd.
     * 
     * @param recSig
     *        received restart event.
     */
    private void handleRestartEvInd(BcRestartEventIndS recSig) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "handleRestartEvInd()");

        // Dispatch on restartType: 13488 node, 13489 processor, 13490 program, 13491 switchover,
        // 13493 system upgrade and 13492 controlled switchover; other types are ignored.
        int event = recSig.restartType;

        if (event == 13488) {
            sendRestartNodeInd(recSig);
        } else if (event == 13489) {
            sendRestartProcessorInd(recSig);
        } else if (event == 13490) {
            sendRestartProgramInd(recSig);
        } else if (event == 13491) {
            sendRestartSwitchOverInd(recSig);
        } else if (event == 13493) {
            sendRestartSystemUpgradeInd(recSig);
        } else if (event == 13492) {
            sendRestartControlledSwitchOverInd(recSig);
        }
    }

    /**
     * @param specificEvent
     *        The specificEvent to pass along to sendEvent.
     * @param additionalInfoList
     *        An array of additional info for the event.
     */
    private void sendEventInd(final String specificEvent,
            final AdditionalInfo[] additionalInfoList) {
        MessageLog.traceEnter(getClass(), "sendEventInd() ");

        // eventTime is left empty.
        final String eventType = "0";
        final String eventTime = "";
        // The managed element user label is the additional text, as in eventRaised.
        final String additionalText = bcmGetMEUserLabel();

        sendEvent(getType(), getFullDistinguishedName(), eventType, eventTime, specificEvent,
                additionalText, additionalInfoList);
    }

    /**
     * @param recSig
     *        The received BcRestartEventIndS.
     */
    private void sendRestartNodeInd(final BcRestartEventIndS recSig) {
        MessageLog.traceEnter(getClass(), "sendRestartNodeInd() ");
        // Set before the event is built, so a later changeState skips the OaM application report.
        setRestartEvInd();
        /* restartEvInd marks that a restart event has arrived, so that
         * changeState does not report an OaM application restart. */
        final String specificEvent = getType() + "_NodeRestarted";
        // The cause text comes from getRestartCause and is empty when the signal marks the cause
        // as not valid.
        final AdditionalInfo[] additionalInfoList = { new AdditionalInfo("RestartCause, ",
                getRestartCause(recSig)) };
        sendEventInd(specificEvent, additionalInfoList);
    }

    /**
     * @param recSig
     *        The received BcRestartEventIndS.
     * @throws MoAccessException
     */
    private void sendRestartProcessorInd(final BcRestartEventIndS recSig)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "sendRestartProcessorInd() ");

        // Set first; if getJvmsPiuFroId throws later, the flag stays set though no event is sent.
        setRestartEvInd();

        final String specificEvent = getType() + "_MainProcessorRestarted";
        // Empty string when no plug-in unit matches the instance id.
        String piuFDN = getFDNPlugInUnitMo(recSig.piuInstanceId);
        ArrayList addInfo = new ArrayList();

        addInfo.add(new AdditionalInfo("RestartedUnit= ", piuFDN));
        addInfo.add(new AdditionalInfo("RestartCause, ", getRestartCause(recSig)));

        // The OaM application counts as affected only before normal state is reached and when the
        // restarted unit hosts the JVM; getJvmsPiuFroId runs only in the not-yet-normal case
        // because of short-circuit evaluation.
        if (getBoamInNormalState() || (recSig.piuInstanceId != getJvmsPiuFroId())) {
            addInfo.add(new AdditionalInfo("AffectedApplicationProgram, ",
                    "MP Traffic Application"));
        } else {
            addInfo.add(new AdditionalInfo("AffectedApplicationProgram, ",
                    "MP Traffic Application and MP OaM Application"));
        }
        // The raw list is converted to a typed array as sendEventInd expects.
        sendEventInd(specificEvent, (AdditionalInfo[]) addInfo.toArray(new AdditionalInfo[addInfo
                .size()]));
    }

    private String getRestartCause(BcRestartEventIndS bcRestartEventIndS) {
        // A non-zero restartCauseIsValid yields empty text; only zero lets the code be translated,
        // so valid 0 with cause 4 gives Watch Dog.
        if (bcRestartEventIndS.restartCauseIsValid != 0) {
            return "";
        } else {
            switch (bcRestartEventIndS.restartCause) {
                case 0:
                    return "Power On";
                case 1:
                    return "Cello Voltage Suply";
                case 2:
                    return "APHW Voltage Suply";
                case 3:
                    return "Reset Button";
                case 4:
                    return "Watch Dog";
                case 5:
                    return "SW Initiated";
                // Codes outside 0 to 5 give Undefined.
                default:
                    return "Undefined";
            }

        }
    }

    /**
     * @param recSig
     *        The received BcRestartEventIndS.
     */
    private void sendRestartProgramInd(final BcRestartEventIndS recSig) {
        MessageLog.traceEnter(getClass(), "sendRestartProgramInd() ");
        // Does not set restartEvInd, so a later changeState still reports the OaM application
        // restart.
        final String specificEvent = getType() + "_MpTrafficApplicationRestarted";
        String piuFDN = getFDNPlugInUnitMo(recSig.piuInstanceId);

        final AdditionalInfo[] additionalInfoList = new AdditionalInfo[]{ new AdditionalInfo(
                "ResidingOn= ", piuFDN) };

        sendEventInd(specificEvent, additionalInfoList);
    }

    private void sendRestartOaMApplInd()
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "sendRestartOaMApplInd() ");

        final String specificEvent = getType() + "_OaMApplicationRestarted";
        // Uses the JVM's plug-in unit as the location, since no restart signal supplies one here.
        String piuFDN = getFDNPlugInUnitMo(getJvmsPiuFroId());

        final AdditionalInfo[] additionalInfoList = new AdditionalInfo[]{ new AdditionalInfo(
                "ResidingOn= ", piuFDN) };

        sendEventInd(specificEvent, additionalInfoList);
    }

    /**
     * @param recSig
     *        The received BcRestartEventIndS.
     * @throws MoAccessException
     */
    private void sendRestartControlledSwitchOverInd(final BcRestartEventIndS recSig)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "sendRestartSwitchOverInd() ");
        // Marks the restart before the lookups that may throw.
        setRestartEvInd();

        // Same specific event text as sendRestartSwitchOverInd; only the ProbableCause entry,
        // Manually ordered here, tells them apart.
        final String specificEvent = getType() + "_Successfull ProgramSwitchover";

        String piuFDN = getFDNPlugInUnitMo(recSig.piuInstanceId);
        ArrayList addInfo = new ArrayList();
        addInfo.add(new AdditionalInfo("NewMainProcessor= ", piuFDN));
        // Same affected-application rule as for a processor restart.
        if (getBoamInNormalState() || (recSig.piuInstanceId != getJvmsPiuFroId())) {
            addInfo.add(new AdditionalInfo("AffectedApplicationProgram, ",
                    "MP Traffic Application"));
        } else {
            addInfo.add(new AdditionalInfo("AffectedApplicationProgram, ",
                    "MP Traffic Application and MP OaM Application"));
        }

        addInfo.add(new AdditionalInfo("ProbableCause, ", "Manually ordered"));
        sendEventInd(specificEvent, (AdditionalInfo[]) addInfo.toArray(new AdditionalInfo[addInfo
                .size()]));
    }

    /**
     * @param recSig
     *        The received BcRestartEventIndS.
     * @throws MoAccessException
     */
    private void sendRestartSwitchOverInd(final BcRestartEventIndS recSig)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "sendRestartSwitchOverInd() ");
        // Marks the restart before the lookups that may throw.
        setRestartEvInd();

        final String specificEvent = getType() + "_Successfull ProgramSwitchover";

        String piuFDN = getFDNPlugInUnitMo(recSig.piuInstanceId);
        ArrayList addInfo = new ArrayList();
        addInfo.add(new AdditionalInfo("NewMainProcessor= ", piuFDN));
        // Same affected-application rule as for a processor restart.
        if (getBoamInNormalState() || (recSig.piuInstanceId != getJvmsPiuFroId())) {
            addInfo.add(new AdditionalInfo("AffectedApplicationProgram, ",
                    "MP Traffic Application"));
        } else {
            addInfo.add(new AdditionalInfo("AffectedApplicationProgram, ",
                    "MP Traffic Application and MP OaM Application"));
        }

        // This probable cause text separates an unplanned switchover from the controlled one.
        addInfo.add(new AdditionalInfo("ProbableCause, ", "Main Processor Failure/Restart"));
        sendEventInd(specificEvent, (AdditionalInfo[]) addInfo.toArray(new AdditionalInfo[addInfo
                .size()]));
    }

    /**
     * @param recSig
     *        The received BcRestartEventIndS.
     */
    private void sendRestartSystemUpgradeInd(final BcRestartEventIndS recSig) {
        MessageLog.traceEnter(getClass(), "sendRestartSystemUpgradeInd() ");
        // Only marks the restart and traces; no event is sent for a system upgrade restart.
        setRestartEvInd();
        MessageLog.trace(2, getClass(), "Restart");
    }

    /**
     * @param piuFroId
     *        piuFroId
     * @return String fdn string, empty if no matching plug-in unit is found
     */
    private String getFDNPlugInUnitMo(final int piuFroId) {
        MessageLog.traceEnter(getClass(), "getFDNPPlugInUnit() ");
        String piuFDN = null;

        // Labeled block so the loop can leave when the iterator is exhausted, skipping the FDN
        // assignment.
        search: {
            try {
                ManagedObject meMo = getParent();
                // Ids of 0 or below are not searched and give an empty string.
                if (piuFroId > 0) {
                    MoFilter filter = new MoClassFilter(PlugInUnitMo.class);
                    // Searches below the parent, the managed element, to depth 4, filtered to
                    // PlugInUnitMo.
                    MoIterator moMoIter = MoRepository.instance().select(meMo, 4,
                            filter);

                    PlugInUnitMaoi piuMo;
                    // Stops at the first unit whose FRO id equals piuFroId; getFroId is called
                    // with a null coordinator.
                    do {
                        if (!moMoIter.hasMoreElements()) {
                            break search;
                        }

                        piuMo = (PlugInUnitMaoi) moMoIter.nextMo();

                    } while (piuFroId != piuMo.getFroId(null));
                    piuFDN = ((ManagedObject) piuMo).getFullDistinguishedName();
                }
            } catch (MoAccessException mae) {
            }
        }
        // Lookup errors are swallowed, so every failure ends as an empty string.
        if (piuFDN == null) {
            piuFDN = "";
        }
        MessageLog.trace(1, getClass(),
                "getFDNPlugInUnitMo(), PIU instanceID:" + piuFroId + " FDN: " + piuFDN);
        return piuFDN;
    }

    /**
     * @return int JVMs PiuFroId
     */
    private int getJvmsPiuFroId()
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getJvmsPiuFroId() ");
        // Scans only the direct children of the MIB root for a JvmMo.
        ManagedObject rootMo = MibMgr.instance().getMib().getRootMo();
        MoIterator iter = rootMo.getChildren();
        int piuId = 0;

        // If several JvmMo children exist, the last one's active unit wins; with none the result
        // is 0.
        while (iter.hasMoreElements()) {
            ManagedObject aMo = iter.nextMo();

            if (aMo instanceof JvmMo) {
                JvmMo jvmMo = (JvmMo) aMo;
                // Uses the creation coordinator, which is null after recovery.
                PlugInUnitMo piu = (PlugInUnitMo) jvmMo
                        .getActivePiuId(savedTxCoordinatorOrNull);
                // The plug-in unit's id is what the restart handlers compare against
                // piuInstanceId.
                piuId = piu.getId();
            }
        }
        return piuId;
    }

    /**
     * Reports an OaM application restart unless a restart event has
     * already arrived, then marks BOAM as being in normal state.
     */
    public void changeState()
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "changeState()");

        // Reports the OaM restart only if no restart signal set restartEvInd first; if the report
        // throws, normal state is not set.
        if (!getRestartEvInd()) {
            sendRestartOaMApplInd();

        }
        // Once set, normal state stays set for the life of the instance.
        setBoamInNormalState();
    }

    private boolean getBoamInNormalState() {
        // boamInNormalState and restartEvInd are read and written under this object's monitor, the
        // same one privSetGpehEv uses.
        synchronized (this) {
            return boamInNormalState;
        }
    }

    private void setBoamInNormalState() {
        synchronized (this) {
            boamInNormalState = true;
        }
    }

    private boolean getRestartEvInd() {
        // Read under the monitor so a flag set by the signal thread is seen by changeState.
        synchronized (this) {
            return restartEvInd;
        }
    }

    private void setRestartEvInd() {
        synchronized (this) {
            restartEvInd = true;
        }
    }

    private void initPmsParameter(Coordinator context)
            throws MoAccessException {
        // Passes the stored state from MoData; with a null coordinator during recovery the read
        // runs outside a transaction.
        PredefinedScannerMgr.instance().setPredefinedScannerState(
                getPredefinedScannerState(context), this);
    }

    private void addObservers(int froType, Coordinator context)
            throws MoAccessException {
        // Every observer uses FRO id -7, the value getFroId returns.
        myMoEvents1 = new MoEvents(this, chcSccpchProxy, -7, context);
        myMoEvents2 = new MoEvents(this, chcRlsProxy, -7, context);
        myMoEvents3 = new MoEvents(this, ncRestartServiceProxy, -7, context);
        myMoEvents4 = new MoEvents(this, chcNodeBProxy, -7, context);
        myMoEvents5 = new MoEvents(this, eqcDeviceSetProxy, -7, context);
        myMoEvents6 = new MoEvents(this, eqcBdhIndProxy, -7, context);
        // Alarms come from four proxies and are stored in the inherited myMoAlarms field.
        myMoAlarms = new MoAlarms(this, new FroProxy[]{ bcProxy, chcNodeBProxy
                , ecNodeBProxy, chcHsdpaProxy }, froType, -7, context);
    }

    /**
     * Removes all observers for this mo
     * 
     */
    protected void removeObservers(Coordinator context)
            throws MoAccessException {

        // Deletes in registration order; if one delete throws, the later ones are skipped.
        myMoEvents1.delete(context);
        myMoEvents2.delete(context);
        myMoEvents3.delete(context);
        myMoEvents4.delete(context);
        myMoEvents5.delete(context);
        myMoEvents6.delete(context);
        myMoAlarms.delete(context);

    }

    /**
     * Get the value for the EUL number of reschedulede users.
     * 
     * @param c
     *        The transaction coordinator
     * @return The value for the EUL number of reschedulede users
     * 
     * @throws MoAccessException
     *         If the MO cannot be accessed
     */
    public int getEulNoReschUsers(final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulNoReschUsers()");
        // Read from the EUL response field eulNoReschUsers.
        return ((Integer) getAttributes(new String[]{ "eulNoReschUsers" }, c)[0])
                .intValue();
    }

    /**
     * Set the value for the EUL number of reschedulede users.
     * 
     * @param value
     *        The new value for the EUL number of reschedulede users
     * @param c
     *        The transaction coordinator
     * @throws MoAccessException
     */
    public void setEulNoReschUsers(final int value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulNoReschUsers()");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("eulNoReschUsers", value,
                NodeBFunctionMo.EUL_NO_RESCH_USERS_MIN_VALUES, NodeBFunctionMo.EUL_NO_RESCH_USERS_MAX_VALUES,
                "NodeBFunction");

        // Every eulSetRbsParams call here passes a 16-element array; for single-value parameters
        // it is all zeros and parameter 2 carries the value.
        int[] dummyValues = new int[16];
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 2, value, dummyValues);
        sendAVC("eulNoReschUsers", value, c);
    }

    /**
     * Get the value for the EUL target rate.
     * 
     * @param c
     *        The transaction coordinator
     * @return The value of the EUL target rate
     * 
     * @throws MoAccessException
     *         If the MO cannot be accessed
     */
    public int getEulTargetRate(final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulTargetRate()");
        // Read from the EUL response field eulTargetRate.
        return ((Integer) getAttributes(new String[]{ "eulTargetRate" }, c)[0])
                .intValue();
    }

    /**
     * Set the value for the EUL target rate
     * 
     * @param value
     *        The new value for the EUL target Rate
     * @param c
     *        The transaction coordinator
     * @throws MoAccessException
     */
    public void setEulTargetRate(final int value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulTargetRate()");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // Beyond the bounds, the value must fit a resolution of 32, as in the other EUL rate
        // setters.
        ValidateAttributes.intValueRangeWithResolutionCheck("eulTargetRate", value,
                NodeBFunctionMo.EUL_TARGET_RATE_MIN_VALUES, NodeBFunctionMo.EUL_TARGET_RATE_MAX_VALUES,
                32, "NodeBFunction");

        int dummyValues[] = new int[16];
        // EUL parameter 1 carries the target rate.
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 1, value, dummyValues);
        sendAVC("eulTargetRate", value, c);
    }

    public int getEulMaxShoRate(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getEulMaxShoRate()");
        // Read from the EUL response field eulMaxShoRate.
        return (Integer) getAttributes(new String[] { "eulMaxShoRate" }, c)[0];
    }

    public void setEulMaxShoRate(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setEulMaxShoRate()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeWithResolutionCheck("eulMaxShoRate", value,
                                                            EUL_MAX_SHO_RATE_MIN_VALUES,
                                                            EUL_MAX_SHO_RATE_MAX_VALUES, 32,
                                                            "NodeBFunction");
        int[] dummyValues = new int[16];
        // EUL parameter 0 carries the maximum soft handover rate after the resolution check.
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 0, value, dummyValues);
        sendAVC("eulMaxShoRate", value, c);
    }

    public void actionEraseHwLog(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionEraseHwLog()");
        // Delegates to the private hidden group erase, which takes read access only.
        actionGroupEraseHwLogHidden(c);
    }

    public String getSharedEquipmentController(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSharedEquipmentController()");
        // Read from MoData, not from a proxy.
        return bcmGetStringAttribute("sharedEquipmentController", c);
    }

    public void setSharedEquipmentController(String value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSharedEquipmentController()");
        ValidateAttributes.checkTransaction(c);
        // No separate write access call here; bcmSetStringAttribute stores the value with bounds 0
        // to 128.
        bcmSetStringAttribute("sharedEquipmentController", value, 0,
                              128, "NodeBFunction", c);
        sendAVC("sharedEquipmentController", value, c);
    }

    public int getFroId(Coordinator c) {
        MessageLog.traceEnter(this.getClass(), "getFroId()<--");
        // Fixed -7 whatever the coordinator; the same value registers observers and builds the
        // scanner.
        return -7;
    }

    public String getBackplanePid(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getBackplanePid()<---");
        // Takes read access, then asks the EC proxy each time; the result is not cached.
        myData.handleTransaction(c, MoData.READ_ACCESS);
        return ecNodeBProxy.getBackplanePid(0, ValidateAttributes.getTxIdNonTransactional(c));
    }

    public void setBackplanePid(String value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setBackplanePid()<---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // String length limited to 32; no change notification is sent.
        ValidateAttributes.stringValueRangeCheck("backplanePid", value, 32, "NodeBFunction");
        ecNodeBProxy.setBackplanePid(0, ValidateAttributes.getTxIdTransactional(c), value);
    }

    public int getUlGraceTimeLeft(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUlGraceTimeLeft() ");
        // Read from the cached Node B parameter response field ulGraceTimeLeft.
        return (Integer) getAttributes(new String[] { "ulGraceTimeLeft" }, c)[0];
    }

    public boolean getUlLimitedByLicenseLevel(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUlLimitedByLicenseLevel() <---");
        // True only when the Node B parameter field equals 1.
        return (Boolean) getAttributes(new String[] { "ulLimitedByLicenseLevel" }, c)[0];
    }

    public boolean getDlLimitedByLicenseLevel(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlLimitedByLicenseLevel() <---");
        return (Boolean) getAttributes(new String[] { "dlLimitedByLicenseLevel" }, c)[0];
    }

    public int getDlGraceTimeLeft(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlGraceTimeLeft() ");
        return (Integer) getAttributes(new String[] { "dlGraceTimeLeft" }, c)[0];
    }

    public int getDlLicFractBbPool2(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlLicFractBbPool2() ");
        return (Integer) getAttributes(new String[] { "dlLicFractBbPool2" }, c)[0];
    }

    public void setDlLicFractBbPool2(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setDlLicFractBbPool2()<---");
        ValidateAttributes.checkTransaction(c);
        // Range checked, then sent with the transactional id, then notified.
        ValidateAttributes.intValueRangeCheck("dlLicFractBbPool2", value,
                                              DL_LIC_FRACT_BB_POOL2_MIN_VALUES,
                                              DL_LIC_FRACT_BB_POOL2_MAX_VALUES, "NodeBFunction");
        chcNodeBProxy.setDlLicFractBbPool2(0, ValidateAttributes.getTxIdTransactional(c), value);
        sendAVC("dlLicFractBbPool2", value, c);
    }

    public int getUlLicFractBbPool2(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUlLicFractBbPool2() ");
        return (Integer) getAttributes(new String[] { "ulLicFractBbPool2" }, c)[0];
    }

    public void setUlLicFractBbPool2(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setUlLicFractBbPool2()<---");
        ValidateAttributes.checkTransaction(c);
        ValidateAttributes.intValueRangeCheck("ulLicFractBbPool2", value,
                                              UL_LIC_FRACT_BB_POOL2_MIN_VALUES,
                                              UL_LIC_FRACT_BB_POOL2_MAX_VALUES, "NodeBFunction");
        // Same flow as the downlink fraction, through the uplink setter.
        chcNodeBProxy.setUlLicFractBbPool2(0, ValidateAttributes.getTxIdTransactional(c), value);
        sendAVC("ulLicFractBbPool2", value, c);
    }

    public int getNbapDscp(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNbapDscp()");
        // Read from the control link response.
        return (Integer) getAttributes(new String[] { "nbapDscp" }, c)[0];
    }

    public void setNbapDscp(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setNbapDscp()");
        ValidateAttributes.checkTransaction(c);
        ValidateAttributes.intValueRangeCheck("nbapDscp", value, NBAP_DSCP_MIN_VALUES,
                                              NBAP_DSCP_MAX_VALUES, "NodeBFunction");
        // Control link call takes the transaction id first, then index 0.
        ncControlLinkProxy.setNbapDscp(ValidateAttributes.getTxIdTransactional(c), 0, value);
        sendAVC("nbapDscp", value, c);
    }

    public int getEulNonServHwRate(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getEulNonServHwRate()");
        return (Integer) getAttributes(new String[] { "eulNonServHwRate" }, c)[0];
    }

    public void setEulNonServHwRate(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setEulNonServHwRate()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeWithResolutionCheck("eulNonServHwRate", value,
                                                            EUL_NON_SERV_HW_RATE_MIN_VALUES,
                                                            EUL_NON_SERV_HW_RATE_MAX_VALUES, 32,
                                                            "NodeBFunction");
        int[] dummyValues = new int[16];
        // EUL parameter 3 carries the non-serving hardware rate after the resolution check.
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 3, value, dummyValues);
        sendAVC("eulNonServHwRate", value, c);
    }

    public int[] getEulSchedulingWeight(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getEulSchedulingWeight()");
        // Returns the int array taken from the EUL response.
        return (int[]) getAttributes(new String[] { "eulSchedulingWeight" }, c)[0];
    }

    public void setEulSchedulingWeight(int[] value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setEulSchedulingWeight() <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // null or any length other than 16 gives WrongAttributeTypeException; each element is
        // range checked before anything is sent.
        if (value != null) {
            if (value.length != 16) {
                MessageLog.trace(2, this.getClass(),
                                 "eulSchedulingWeight must have 16 elements");
                throw new WrongAttributeTypeException("eulSchedulingWeight", "NodeBFunction");
            } else {
                for (int i = 0; i < value.length; i++) {
                    ValidateAttributes.intValueRangeCheck("eulSchedulingWeight", value[i],
                                                          EUL_SCHEDULING_WEIGHT_MIN_VALUES,
                                                          EUL_SCHEDULING_WEIGHT_MAX_VALUES,
                                                          "NodeBFunction");
                }
                // Parameter 21 carries the whole array, with 0 in the scalar slot.
                int dummyValue = 0;
                chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 21, dummyValue, value);
                sendAVC("eulSchedulingWeight", value, c);
            }
        } else {
            MessageLog.trace(2, this.getClass(), "eulSchedulingWeight is null!");
            throw new WrongAttributeTypeException("eulSchedulingWeight", "NodeBFunction");
        }
    }

    private void startTimer() {
        MessageLog.traceEnter(this.getClass(), " startTimer() ");

        // Restarting cancels the previous timer so only one listener is attached at a time.
        if (this.collectTraceTimer != null) {
            stopTimer();
        }

        // Cleared so a result for the new collection is accepted.
        collectTrace_Timeout_Expired = false;

        // One-shot alarm; collectTraceStatus receives the expiry through actionPerformed.
        this.collectTraceTimer = new Alarm(traceCollectTimeout, Alarm.ONE_SHOT);
        this.collectTraceTimer.addActionListener(this.collectTraceStatus);
        this.collectTraceTimer.start();
    }

    private void stopTimer() {
        MessageLog.traceEnter(this.getClass(), " stopTimer() ");

        if (this.collectTraceTimer != null) {
            // Does nothing when no timer exists; otherwise detaches the listener, stops the alarm
            // and clears the field.
            this.collectTraceTimer.removeActionListener(this.collectTraceStatus);
            this.collectTraceTimer.stop();
            this.collectTraceTimer = null;
        }
    }

    public void actionCollectTraces(Coordinator c) throws MoAccessException,
            NotEnoughDiskSpaceException {
        MessageLog.traceEnter(this.getClass(), "actionCollectTraces()");

        // 1 = collecting, 3 = failed
        if (collectTraceStatus.getCollectTraceStatus() != 1) {

            // Only status 1 blocks a new request; any other status, including failed, allows a new
            // collection.
            try {
                // If the request throws, the timer is stopped and status set to failed (3) before
                // the exception leaves.
                eqcDeviceSetProxy.actionCollectTraces(0);
                // Status 1 and the timer are set only after the request returned.
                collectTraceStatus.setCollectTraceStatus(1);
                startTimer();
            } catch (FroRequestFailedException e) {
                stopTimer();
                collectTraceStatus.setCollectTraceStatus(3);
                // Lack of disk space is reported with its own BOAM exception.
                if (e.getErrorCode().equals("RBS_ERR_NOT_ENOUGH_DISK_SPACE")) {
                    throw new NotEnoughDiskSpaceException();
                } else {
                    // Other FRO failures propagate unchanged.
                    throw e;
                }
            }

        } else {
            // When already collecting, the call is only traced and the caller sees success.
            MessageLog.traceEnter(this.getClass(),
                                  "actionCollectTraces() already in state COLLECTING");
        }
    }

    public int getCollectTraceStatus(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getCollectTraceStatus()");
        // Read from the in-memory trace state through getAttributes.
        return (Integer) getAttributes(new String[] { "collectTraceStatus" }, c)[0];
    }

    public int getEulLowRate(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getEulLowRate()");
        // Read from the EUL response field eulLowRate.
        return (Integer) getAttributes(new String[] { "eulLowRate" }, c)[0];
    }

    public int getFeatureStateStandardizedRet(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateStandardizedRet()");
        // Read from the antenna license data field featureStateStandardizedRet.
        return (Integer) getAttributes(new String[] { "featureStateStandardizedRet" }, c)[0];
    }

    public int getFeatureStateStandardizedTma(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateStandardizedTma()");
        return (Integer) getAttributes(new String[] { "featureStateStandardizedTma" }, c)[0];
    }

    public int getLicenseStateStandardizedRet(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateStandardizedRet()");
        return (Integer) getAttributes(new String[] { "licenseStateStandardizedRet" }, c)[0];
    }

    public int getLicenseStateStandardizedTma(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateStandardizedTma()");
        return (Integer) getAttributes(new String[] { "licenseStateStandardizedTma" }, c)[0];
    }

    public void setEulLowRate(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setEulLowRate()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeWithResolutionCheck("eulLowRate", value,
                                                            EUL_LOW_RATE_MIN_VALUES,
                                                            EUL_LOW_RATE_MAX_VALUES, 32,
                                                            "NodeBFunction");
        int[] dummyValues = new int[16];
        // EUL parameter 20 carries the low rate after the resolution check.
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 20, value, dummyValues);
        sendAVC("eulLowRate", value, c);
    }

    public void setFeatureStateStandardizedRet(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateStandardizedRet(()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateStandardizedRet", value, 0, 1,
                                              "NodeBFunction");
        // Antenna feature index 1 is RET; TMA uses 0, cascaded RET 2 and dual TMA 3.
        ecNodeBProxy.setAntennaFeatureState(0, getTxIdTransactional(c), 1, value);
        sendAVC("featureStateStandardizedRet", value, c);
    }

    public void setFeatureStateStandardizedTma(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateStandardizedTma()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateStandardizedTma", value, 0, 1,
                                              "NodeBFunction");
        // Antenna feature index 0 is TMA.
        ecNodeBProxy.setAntennaFeatureState(0, getTxIdTransactional(c), 0, value);
        sendAVC("featureStateStandardizedTma", value, c);
    }

    public void _setCollectTraceTimeOut_ForTestOnly(int timeout) {
        // Affects only timers started after this call.
        this.traceCollectTimeout = timeout;
    }

    public int getFeatureStateDualStackIub(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateDualStackIub()");
        return (Integer) getAttributes(new String[] { "featureStateDualStackIub" }, c)[0];
    }

    public int getFeatureStateEul2msTti(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateEul2msTti()");
        return (Integer) getAttributes(new String[] { "featureStateEul2msTti" }, c)[0];
    }

    public int getLicenseStateDualStackIub(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateDualStackIub()");
        return (Integer) getAttributes(new String[] { "licenseStateDualStackIub" }, c)[0];
    }

    public int getLicenseStateEul2msTti(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateEul2msTti()");
        return (Integer) getAttributes(new String[] { "licenseStateEul2msTti" }, c)[0];
    }

    public int getLicenseStateSpecialHwSupport(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateSpecialHwSupport()");
        return (Integer) getAttributes(new String[] { "licenseStateSpecialHwSupport" }, c)[0];
    }

    public void setFeatureStateDualStackIub(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateDualStackIub()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateDualStackIub", value, 0, 1,
                                              "NodeBFunction");
        // Sent through the Iub dual stack proxy, not the Node B proxy that the read uses.
        lsrIubdsProxy.setFeatureStateForDualStackIub(0, getTxIdTransactional(c), value);
        sendAVC("featureStateDualStackIub", value, c);
    }

    public void setFeatureStateEul2msTti(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateEul2msTti()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateEul2msTti", value, 0, 1, "NodeBFunction");
        // Sent through the Node B proxy's dedicated 2 ms TTI setter.
        chcNodeBProxy.setFeatureStateEul2msTTI(0, getTxIdTransactional(c), value);
        sendAVC("featureStateEul2msTti", value, c);
    }

    public int getLicenseStateEnhancedLayer2(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateEnhancedLayer2()");
        return (Integer) getAttributes(new String[] { "licenseStateEnhancedLayer2" }, c)[0];
    }

    public int[] getPmCapacityNodeBDlCe(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmCapacityNodeBDlCe()");
        // Array from the scanner through getAttributes; throws PmsException when no scanner
        // exists.
        return (int[]) getAttributes(new String[] { "pmCapacityNodeBDlCe" }, c)[0];
    }

    public int[] getPmCapacityNodeBUlCe(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmCapacityNodeBUlCe()");
        return (int[]) getAttributes(new String[] { "pmCapacityNodeBUlCe" }, c)[0];
    }

    public int getFeatureStateGrake(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateGrake()");
        // Read from the Node B feature and license field featureStateEulGrake.
        return (Integer) getAttributes(new String[] { "featureStateGrake" }, c)[0];
    }

    public int getLicenseCapacityNumEulUsers(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseCapacityNumEulUsers()");
        // Read from the license capacity response.
        return (Integer) getAttributes(new String[] { "licenseCapacityNumEulUsers" }, c)[0];
    }

    public int getLicenseCapacityNumHsPdschCodes(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseCapacityNumHsPdschCodes()");
        return (Integer) getAttributes(new String[] { "licenseCapacityNumHsPdschCodes" }, c)[0];
    }

    public int getLicenseCapacityNumHsdpaUsers(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseCapacityNumHsdpaUsers()");
        return (Integer) getAttributes(new String[] { "licenseCapacityNumHsdpaUsers" }, c)[0];
    }

    public int getLicenseStateGrake(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateGrake()");
        return (Integer) getAttributes(new String[] { "licenseStateGrake" }, c)[0];
    }

    /**
     * Returns the LicenseState Mimo.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Mimo
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateMimo(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateMimo()");

        // Read from the MIMO license response.
        return (Integer) (getAttributes(new String[] { "licenseStateMimo" }, c))[0];
    }

    /**
     * Returns the LicenseState Number of EUL Users.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Number of EUL Users
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateNumEulUsers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateNumEulUsers()");

        // Read from the license capacity response field licenseStateNumOfEulUsers.
        return (Integer) (getAttributes(new String[] { "licenseStateNumEulUsers" }, c))[0];
    }

    /**
     * Returns the LicenseState Number of HS PDSCH Codes.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Number of HS PDSCH Codes
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateNumHsPdschCodes(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateNumHsPdschCodes()");

        return (Integer) (getAttributes(new String[] { "licenseStateNumHsPdschCodes" }, c))[0];
    }

    /**
     * Returns the LicenseState Number of HSDPA Users.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Number of HSDPA Users
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateNumHsdpaUsers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateNumHsdpaUsers()");

        return (Integer) (getAttributes(new String[] { "licenseStateNumHsdpaUsers" }, c))[0];
    }

    /**
     * Sets the FeatureState Grake.
     *
     * @param value
     *            The FeatureState Grake
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStateGrake(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateGrake() <---");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // Only 0 or 1 pass.
        ValidateAttributes.intValueRangeCheck("featureStateGrake", value, 0,
                1, "NodeBFunction");

        // Call the CHC method.
        chcNodeBProxy.setFeatureStateGrake(0, getTxIdTransactional(c), value);

        // Notified only after the Node B proxy accepted the value.
        this.sendAVC("featureStateGrake", value, c);
        return;

    }

    /**
     * Get FeatureState 64Qam
     *
     * @param c
     *            The Transaction Coordinator of the operation
     * @return The FeatureState 64Qam
     * @throws MoAccessException
     *             If access to the attribute failed
     */
    @Override
    public int getFeatureState64Qam(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureState64Qam()<---");
        // Read from the HSDPA response field featureState64Qam.
        return (Integer) (getAttributes(new String[] { "featureState64Qam" }, c))[0];
    }

    /**
     * Returns the FeatureStateDlPowerControlEul.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The FeatureStateDlPowerControlEul
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureStateDlPowerControlEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateDlPowerControlEul()<---");
        // Read from the EUL response field featureStateDlPowerControlEul.
        return (Integer) (getAttributes(new String[] { "featureStateDlPowerControlEul" }, c))[0];
    }

    /**
     * Gets the FeatureState MbmsIubEfficiency.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The FeatureState MbmsIubEfficiency
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureStateMbmsIubEfficiency(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateMbmsIubEfficiency()<---");
        // Read from the Node B feature and license response.
        return (Integer) (getAttributes(new String[] { "featureStateMbmsIubEfficiency" }, c))[0];
    }

    //
    // NodeBFunctionMo methods
    //

    /**
     * Returns the LicenseCapacity Number of 40W Power Amplifiers.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseCapacity Number of 40W Power Amplifiers
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseCapacityNum40WPowerAmplifiers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseCapacityNum40WPowerAmplifiers()");
        // Read from the MIMO license response that getLicenseStateMimo(0) returns.
        return (Integer) getAttributes(new String[] { "licenseCapacityNum40WPowerAmplifiers" }, c)[0];
    }

    /**
     * Returns the LicenseCapacity Number of 60W Power Amplifiers.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseCapacity Number of 60W Power Amplifiers
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseCapacityNum60WPowerAmplifiers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseCapacityNum60WPowerAmplifiers()");
        return (Integer) getAttributes(new String[] { "licenseCapacityNum60WPowerAmplifiers" }, c)[0];
    }

    /**
     * Returns the LicenseCapacity Number of Carriers.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseCapacity Number of Carriers
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseCapacityNumCarriers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseCapacityNumCarriers()<---");
        // Read from the same MIMO license response.
        return (Integer) (getAttributes(new String[] { "licenseCapacityNumCarriers" }, c))[0];
    }

    /**
     * Returns the LicenseState 64Qam.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState 64Qam
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseState64Qam(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseState64Qam()<---");
        // The first licenseState64Qam branch in getAttributes serves this, reading the HSDPA
        // response.
        return (Integer) (getAttributes(new String[] { "licenseState64Qam" }, c))[0];
    }

    /**
     * Returns the LicenseState DlPowerControlEul.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState DlPowerControlEul
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateDlPowerControlEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateDlPowerControlEul()<---");
        // Read from the EUL response field licenseStateDlPowerControlEul.
        return (Integer) (getAttributes(new String[] { "licenseStateDlPowerControlEul" }, c))[0];
    }

    /**
     * Gets the LicenseState MbmsIubEfficiency.
     *
     * @param c
     *            the actual coordinator
     * @return int the LicenseState MbmsIubEfficiency
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateMbmsIubEfficiency(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateMbmsIubEfficiency()<---");

        // Read from the Node B feature and license response.
        return (Integer) (getAttributes(new String[] { "licenseStateMbmsIubEfficiency" }, c))[0];
    }

    /**
     * Returns the LicenseState Number of 40W Power Amplifiers.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Number of 40W Power Amplifiers
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateNum40WPowerAmplifiers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateNum40WPowerAmplifiers()");
        // Read from the MIMO license response.
        return (Integer) getAttributes(new String[] { "licenseStateNum40WPowerAmplifiers" }, c)[0];
    }

    /**
     * Returns the LicenseState Number of 60W Power Amplifiers.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Number of 60W Power Amplifiers
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateNum60WPowerAmplifiers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateNum60WPowerAmplifiers()");
        return (Integer) getAttributes(new String[] { "licenseStateNum60WPowerAmplifiers" }, c)[0];
    }

    /**
     * Returns the LicenseState Number of Carriers.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState Number of Carriers
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateNumCarriers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateNumCarriers()<---");

        // Read from the MIMO license response.
        return (Integer) (getAttributes(new String[] { "licenseStateNumCarriers" }, c))[0];
    }

    /**
     * Sets the FeatureState 64Qam.
     *
     * @param value
     *            The FeatureState 64Qam
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureState64Qam(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureState64Qam() <---");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // Only 0 or 1 pass; the HSDPA proxy then receives the transaction id first.
        ValidateAttributes.intValueRangeCheck("featureState64Qam", value, 0,
            1, "NodeBFunction");

        // Call the CHC method.
        chcHsdpaProxy.setFeatureState64Qam(getTxIdTransactional(c), 0, value);

        this.sendAVC("featureState64Qam", value, c);

    }

    /**
     * Sets the FeatureState DlPowerControlEul.
     *
     * @param value
     *            The FeatureState DlPowerControlEul
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStateDlPowerControlEul(final int value, final Coordinator c) throws MoAccessException {
            // No trace entry here; transaction check, write access and range check, then the EUL
            // proxy and a change notification.
            ValidateAttributes.checkTransaction(c);
            myData.handleTransaction(c, MoData.WRITE_ACCESS);
            ValidateAttributes.intValueRangeCheck("featureStateDlPowerControlEul", value,
                0, 1,
                "NodeBFunction");

            chcEulProxy.setRbsFeatureStateDlPower(ValidateAttributes.getTxIdTransactional(c), 0, value);

            this.sendAVC("featureStateDlPowerControlEul", value, c);

    }

    /**
     * Sets the FeatureState MbmsIubEfficiency.
     *
     * @param value
     *            The FeatureState MbmsIubEfficiency
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStateMbmsIubEfficiency(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateMbmsIubEfficiency()<---");
        ValidateAttributes.checkTransaction(c);
        // The range check comes before write access here, so a bad value fails without taking
        // access.
        ValidateAttributes.intValueRangeCheck("featureStateMbmsIubEfficiency", value,
            0, 1, "NodeBFunction");

        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // Node B proxy call with index 0 first.
        chcNodeBProxy.setFeatureStateMbmsIubEfficiency(0, getTxIdTransactional(c), value);

        this.sendAVC("featureStateMbmsIubEfficiency", value, c);
    }

    /**
     * Returns the FeatureState 16Qam.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The FeatureState 16Qam
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureState16Qam(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureState16Qam()<---");
        // Read from the HSDPA response field featureState16Qam.
        return (Integer) (getAttributes(new String[] { "featureState16Qam" }, c))[0];
    }

    /**
     * Returns the FeatureStateHsdpaFlexibleScheduler.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The FeatureStateHsdpaFlexibleScheduler
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureStateHsdpaFlexibleScheduler(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateHsdpaFlexibleScheduler()<---");
        // Read from the HSDPA response.
        return (Integer) (getAttributes(new String[] { "featureStateHsdpaFlexibleScheduler" }, c))[0];
    }

    /**
     * Returns the LicenseState 16Qam.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseState 16Qam
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseState16Qam(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseState16Qam()<---");
        // Read from the HSDPA response field licenseState16Qam.
        return (Integer) (getAttributes(new String[] { "licenseState16Qam" }, c))[0];
    }

    /**
     * Returns the LicenseStateEnhancedUplinkIntroduction.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseStateEnhancedUplinkIntroduction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateEnhancedUplinkIntroduction(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateEnhancedUplinkIntroduction()<---");
        // Read from the Node B feature and license response.
        return (Integer) (getAttributes(new String[] { "licenseStateEnhancedUplinkIntroduction" }, c))[0];
    }

    /**
     * Returns the LicenseStateHsdpaDynamicCodeAllocation.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseStateHsdpaDynamicCodeAllocation
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateHsdpaDynamicCodeAllocation(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateHsdpaDynamicCodeAllocation()<---");
        // Read from the Node B feature and license response.
        return (Integer) (getAttributes(new String[] { "licenseStateHsdpaDynamicCodeAllocation" }, c))[0];
    }

    /**
     * Returns the LicenseStateHsdpaFlexibleScheduler.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseStateHsdpaFlexibleScheduler
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateHsdpaFlexibleScheduler(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateHsdpaFlexibleScheduler()<---");
        // Read from the HSDPA response.
        return (Integer) (getAttributes(new String[] { "licenseStateHsdpaFlexibleScheduler" }, c))[0];
    }

    /**
     * Returns the LicenseStateHsdpaIncrementalRedundancy.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The LicenseStateHsdpaIncrementalRedundancy
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateHsdpaIncrementalRedundancy(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateHsdpaIncrementalRedundancy()<---");
        // Read from the HSDPA response.
        return (Integer) (getAttributes(new String[] { "licenseStateHsdpaIncrementalRedundancy" }, c))[0];
    }

    /**
     * Sets the FeatureState 16Qam.
     *
     * @param value
     *            The FeatureState 16Qam
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureState16Qam(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureState16Qam() <---");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // Only 0 or 1 pass; the value goes through setSupportOf16qam.
        ValidateAttributes.intValueRangeCheck("featureState16Qam", value, 0,
            1, "NodeBFunction");

        // Call the CHC method.
        chcHsdpaProxy.setSupportOf16qam(getTxIdTransactional(c), 0, value);

        this.sendAVC("featureState16Qam", value, c);

    }

    /**
     * Sets the FeatureStateHsdpaFlexibleScheduler.
     *
     * @param value
     *            The FeatureStateHsdpaFlexibleScheduler
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStateHsdpaFlexibleScheduler(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateHsdpaFlexibleScheduler()<---");
        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.
        ValidateAttributes.intValueRangeCheck("featureStateHsdpaFlexibleScheduler", value,
            0, 1,
            "NodeBFunction");

        // HSDPA flexible scheduler set call, transaction id first.
        chcHsdpaProxy.setFlexScheduler(ValidateAttributes.getTxIdTransactional(c), 0, value);

        this.sendAVC("featureStateHsdpaFlexibleScheduler", value, c);
    }

    /**
     * Get NodeBFunction Mo method getAvailableRbsChannelElementsDownlink.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getAvailableRbsChannelElementsDownlink(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getAvailableRbsChannelElementsDownlink()");
        // Unboxed from the cached Node B parameter response field availableRbsChannelElementsDL.
        return getIntValue("availableRbsChannelElementsDownlink", c);
    }

    /**
     * Get NodeBFunction Mo method getAvailableRbsChannelElementsUplink.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getAvailableRbsChannelElementsUplink(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getAvailableRbsChannelElementsUplink()");
        // Field availableRbsChannelElementsUL of the same response.
        return getIntValue("availableRbsChannelElementsUplink", c);
    }

    /**
     * Get NodeBFunction Mo method getEulMaxAllowedSchRate.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getEulMaxAllowedSchRate(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulMaxAllowedSchRate()");
        // Read from the EUL response.
        return (Integer) (getAttributes(new String[] { "eulMaxAllowedSchRate" }, c))[0];
    }

    /**
     * Get NodeBFunction Mo method getLicenseCapacityRbsChannelElementsDownlink
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseCapacityRbsChannelElementsDownlink(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseCapacityRbsChannelElementsDownlink()");
        // Field licenseCapacityRbsChannelElementsDL.
        return getIntValue("licenseCapacityRbsChannelElementsDownlink", c);
    }

    /**
     * Get NodeBFunction Mo method getLicenseCapacityRbsChannelElementsUplink
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseCapacityRbsChannelElementsUplink(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseCapacityRbsChannelElementsUplink()");
        // Field licenseCapacityRbsChannelElementsUL.
        return getIntValue("licenseCapacityRbsChannelElementsUplink", c);
    }

    /**
     * Get NodeBFunction Mo method getLicenseStateRbsChannelElementsDownlink
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateRbsChannelElementsDownlink(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateRbsChannelElementsDownlink()");
        // Field licenseStateRbsChannelElementsDL.
        return getIntValue("licenseStateRbsChannelElementsDownlink", c);
    }

    /**
     * Get NodeBFunction Mo method getLicenseStateRbsChannelElementsUplink
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateRbsChannelElementsUplink(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateRbsChannelElementsUplink()");
        // Field licenseStateRbsChannelElementsUL.
        return getIntValue("licenseStateRbsChannelElementsUplink", c);
    }

    /**
     * Set NodeBFunction Mo method setEulMaxAllowedSchRate.
     *
     * @param value
     *            The EulMaxAllowedSchRate attribute.
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setEulMaxAllowedSchRate(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulMaxAllowedSchRate()<---");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // Bounds from the interface constants plus a resolution of 32.
        ValidateAttributes.intValueRangeWithResolutionCheck("eulMaxAllowedSchRate", value,
            NodeBFunctionMo.EUL_MAX_ALLOWED_SCH_RATE_MIN_VALUES,
            NodeBFunctionMo.EUL_MAX_ALLOWED_SCH_RATE_MAX_VALUES, 32, "NodeBFunction");

        final int[] dummyValues = new int[16];
        // EUL parameter 4 carries the maximum allowed scheduled rate.
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 4, value, dummyValues);

        this.sendAVC("eulMaxAllowedSchRate", value, c);
        return;

    }

    /**
     * Return an int value for the given attribute.
     *
     * @param attrName
     *            The attribute to fetch.
     * @param c
     *            The Coordinator of the transaction
     * @return int The value.
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    private int getIntValue(final String attrName, final Coordinator c) throws MoAccessException {

        // The slot is cast to Integer and unboxed, so this suits only names that getAttributes
        // fills with an Integer.
        return (Integer) (getAttributes(new String[] { attrName }, c))[0];
    }

    /**
     * Get NodeBFunction Mo method LicenseState 4way Rx Diversity. Always returns 0.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseState4wayRxDiversity(final Coordinator c) throws MoAccessException { // NOPMD
        // Fixed 0 without any proxy request; getAttributes uses this for the same name.
        return 0;
    }

    /**
     * Get NodeBFunction Mo method LicenseState Configurable Carrier Bandwidth.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateConfigurableCarrierBandwidth(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateConfigurableCarrierBandwidth()<---");
        // Read from the MIMO license response.
        return (Integer) (getAttributes(new String[] { "licenseStateConfigurableCarrierBandwidth" }, c))[0];
    }

    /**
     * Returns the license state of HsdpaImprovedLinkAdaptation.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The state of capacity License
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateHsdpaImprovedLinkAdaptation(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateHsdpaImprovedLinkAdaptation()<---");

        // Read from the HSDPA response field licenseStateImprovedHsdpaLinkAdapt.
        return (Integer) (getAttributes(new String[] { "licenseStateHsdpaImprovedLinkAdaptation" }, c))[0];
    }

    /**
     * Returns the FeatureStateHsdpaImprovedLinkAdaptation.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int The FeatureStateHsdpaImprovedLinkAdaptation
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureStateHsdpaImprovedLinkAdaptation(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateHsdpaImprovedLinkAdaptation()<---");
        // Read from the HSDPA response field featureStateImprovedHsdpaLinkAdapt.
        return (Integer) (getAttributes(new String[] { "featureStateHsdpaImprovedLinkAdaptation" }, c))[0];
    }

    /**
     * Sets the FeatureStateHsdpaImprovedLinkAdaptation.
     *
     * @param value
     *            The FeatureStateHsdpaImprovedLinkAdaptation
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStateHsdpaImprovedLinkAdaptation(final int value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateHsdpaImprovedLinkAdaptation() <---");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // Validate the argument (i.e., 0-1)
        ValidateAttributes.intValueRangeCheck("featureStateHsdpaImprovedLinkAdaptation", value,
            0,
            1, "NodeBFunction");

        // Call the CHC method to set the value.
        chcHsdpaProxy.setImprovedLinkAdaptation(getTxIdTransactional(c), 0, value);

        // Notified only after the HSDPA proxy accepted the value.
        this.sendAVC("featureStateHsdpaImprovedLinkAdaptation", value, c);

    }

    @Override
    public int getLicenseStateRttPositioning(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateRttPositioning()");
        // Read from the common contexts response.
        return getIntValue("licenseStateRttPositioning", c);
    }

    @Override
    public int getLicenseStateFDpchSrbOnHsdpa(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateFDpchSrbOnHsdpa()");
        // Read from the HSDPA response.
        return getIntValue("licenseStateFDpchSrbOnHsdpa", c);
    }

    @Override
    public int getLicenseStateHsdpaMc(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateHsdpaMc()");
        // Read from the Node B feature and license response.
        return (Integer) (getAttributes(new String[] { "licenseStateHsdpaMc" }, c))[0];
    }

    @Override
    public int getLicenseStateHsdpaMcInactCtrl(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateHsdpaMcInactCtrl()");
        // Read from the HSDPA response.
        return (Integer) (getAttributes(new String[] { "licenseStateHsdpaMcInactCtrl" }, c))[0];
    }

    /**
     * Function used to get the feature state for RET cascading.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int Feature state for RET cascading.
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureStateRetCascading(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateRetCascading()");
        // Read from the antenna license data field featureStateCascadedRet.
        return (Integer) (getAttributes(new String[] { "featureStateRetCascading" }, c))[0];
    }

    /**
     * Function to get the license state for RET cascading.
     *
     * @param c
     *            The Coordinator of the transaction.
     * @return int The state of the RET cascading license.
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStateRetCascading(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateRetCascading()");
        // Read from the antenna license data field licenseStateCascadedRet.
        return (Integer) (getAttributes(new String[] { "licenseStateRetCascading" }, c))[0];
    }

    /**
     * Function to set the feature state of RET cascading.
     *
     * @param value
     *            The feature state of RET cascading
     * @param c
     *            The Coordinator of the transaction
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStateRetCascading(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateRetCascading()");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        // Only 0 or 1 pass; then antenna feature index 2 is written.
        ValidateAttributes.intValueRangeCheck("featureStateRetCascading", value, 0,
            1, "NodeBFunction");

        // Set a new RET cascading feature state
        ecNodeBProxy.setAntennaFeatureState(0, getTxIdTransactional(c),
            2, value);

        // Notifies the changed state.
        sendAVC("featureStateRetCascading", value, c);
    }

    /**
     * Gets the License State Per HARQ process grants.
     *
     * @param c
     *            The transaction Coordinator.
     * @return int The license state for MAC-es with Per HARQ process grants.
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getLicenseStatePerHarqProcessGrant(final Coordinator c) throws MoAccessException {

        MessageLog.traceEnter(getClass(), "getLicenseStatePerHarqProcessGrant()");

        // Read from the EUL response.
        return (Integer) (getAttributes(new String[] { "licenseStatePerHarqProcessGrant" }, c))[0];

    }

    /**
     * Gets the Feature State Per HARQ process grants.
     *
     * @param c
     *            The transaction Coordinator.
     * @return int The feature state for MAC-es with Per HARQ process grants.
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public int getFeatureStatePerHarqProcessGrant(final Coordinator c) throws MoAccessException {

        MessageLog.traceEnter(getClass(), "getFeatureStatePerHarqProcessGrant()");

        // Read from the EUL response.
        return (Integer) (getAttributes(new String[] { "featureStatePerHarqProcessGrant" }, c))[0];

    }

    /**
     * Sets the Feature State Per HARQ process grants.
     *
     * @param value
     *            The new Feature State for MAC-es with Per HARQ process grants.
     * @param c
     *            The transaction Coordinator.
     *
     * @throws MoAccessException
     *             if access to the attribute fails.
     */
    @Override
    public void setFeatureStatePerHarqProcessGrant(final int value, final Coordinator c) throws MoAccessException {

        MessageLog.traceEnter(getClass(), "setFeatureStatePerHarqProcessGrant()");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.

        ValidateAttributes.intValueRangeCheck("featureStatePerHarqProcessGrant", value,
                0,
                1, "NodeBFunction");

        // EUL proxy call with the transaction id first and index 0 second.
        chcEulProxy.setFeatureStatePerHarqProcessGrant(getTxIdTransactional(c), 0, value);

        this.sendAVC("featureStatePerHarqProcessGrant", value, c);

    }

    /**
     * Returns the 2Ms first scheduling step used for EUL.
     *
     * @param c
     *            The Coordinator of the transaction
     * @return int 2Ms first scheduling step
     */
    @Override
    public int getEul2msFirstSchedStep(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEul2msFirstSchedStep()");

        // Read from the EUL response.
        return (Integer) getAttributes(new String[] { "eul2msFirstSchedStep" }, c)[0];
    }

    /**
     * Sets the 2Ms first scheduling step used for EUL.
     *
     * @param value
     *            value to set
     * @param c
     *            The Coordinator of the transaction
     */
    @Override
    public void setEul2msFirstSchedStep(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEul2msFirstSchedStep()");

        ValidateAttributes.checkTransaction(c); // Validates that there is a transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS); // Handles tx locking.
        // Plain range check without a resolution step, unlike the EUL rate setters.
        ValidateAttributes.intValueRangeCheck("eul2msFirstSchedStep", value,
                NodeBFunctionMo.EUL2MS_FIRST_SCHED_STEP_MIN_VALUES,
                NodeBFunctionMo.EUL2MS_FIRST_SCHED_STEP_MAX_VALUES, "NodeBFunction");

        final int[] dummyValues = new int[16];
        // EUL parameter 22 carries the first scheduling step.
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c),
                22, value, dummyValues);

        this.sendAVC("eul2msFirstSchedStep", value, c);

    }

    @Override
    public int getLicenseStateCpc(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLicenseStateCpc()<---");
        // Read from the EUL response field licenseStateCpc.
        return (Integer) (getAttributes(new String[] { "licenseStateCpc" }, c))[0];
    }

    /**
     * Returns the dual TmaSupport enabled flag.
     *
     * @return the dual TmaSupport enabled flag.
     */
    @Override
    public int getFeatureStateDualTmaSupport(final Coordinator c) throws MoAccessException {
        // Read from the antenna license data field featureStateDualTma.
        return getIntValue("featureStateDualTmaSupport", c);

    }

 /**
     * Gets the value for the featureStateHsdpaMinBitRate attribute.
     *
     * @param c
     *            the current coordinator.
     * @return the featureStateHsdpaMinBitRate attribute value as int.
     */
    @Override
    public int getFeatureStateHsdpaMinBitRate(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateHsdpaMinBitRate()");
        // Read from the HSDPA response.
        return (Integer) getAttributes(new String[] { "featureStateHsdpaMinBitRate" }, c)[0];
    }
    
    /**
     * Gets the value for the licenseStateDualTmaSupport attribute.
     *
     * @param c
     *            the current coordinator.
     * @return the licenseStateDualTmaSupport attribute value as int.
     */
    @Override
    public int getLicenseStateDualTmaSupport(final Coordinator c) throws MoAccessException {
        // Read from the antenna license data field licenseStateDualTma.
        return getIntValue("licenseStateDualTmaSupport", c);
    }
    
    /**
     * Gets the value for the licenseStateHsdpaMinBitRate attribute.
     *
     * @param c
     *            the current coordinator.
     * @return the licenseStateHsdpaMinBitRate attribute value as int.
     */
    @Override
    public int getLicenseStateHsdpaMinBitRate(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateHsdpaMinBitRate()");
        // Read from the HSDPA response.
        return (Integer) getAttributes(new String[] { "licenseStateHsdpaMinBitRate" }, c)[0];
    }
    
    /**
     * Sets the value for the featureStateDualTmaSupport attribute. Sends an
     * Attribute Value Change Notification to the registered
     * AttributeVisibiltyListeners. Throws a ValueOutOfRange Exception if
     * the value is outside the allowed range.
     *
     * @param value
     *            the integer value to set.
     * @param c
     *            the current coordinator.
     */
    
    @Override
    public void setFeatureStateDualTmaSupport(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateDualTmaSupport()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateDualTmaSupport", value, 0, 1, "NodeBFunction");
        // Antenna feature index 3 is dual TMA support.
        ecNodeBProxy.setAntennaFeatureState(0, getTxIdTransactional(c),
                3, value);
        sendAVC("featureStateDualTmaSupport", value, c);
    }    
    
    @Override
    public void setFeatureStateHsdpaMinBitRate(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateHsdpaMinBitRate()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateHsdpaMinBitRate", value, 0, 1, "NodeBFunction");
        // HSDPA proxy call, transaction id first.
        chcHsdpaProxy.setFeatureStateHsdpaMinBitRate(getTxIdTransactional(c),
               0, value);
        sendAVC("featureStateHsdpaMinBitRate", value, c);
    }

    /**
     * Gets the value for the feature state Increased Number of Hs Codes.
     *
     * @param c
     *            the current coordinator.
     * @return the featureStateIncrNumHsCodes attribute value as int.
     */
    @Override
    public int getFeatureStateIncrNumHsCodes(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateIncrNumHsCodes()");
        // Read from the Node B feature and license response.
        return (Integer) getAttributes(new String[] { "featureStateIncrNumHsCodes" }, c)[0];
    }

    /**
     * Sets the value for the feature state Increased Number of HS codes attribute.
     * Sends an Attribute Value Change Notification to the registered
     * AttributeVisibiltyListeners. Throws a ValueOutOfRange Exception if
     * the value is outside the allowed range.
     *
     * @param value
     *            the integer value to set.
     * @param c
     *            the current coordinator.
     */
    @Override
    public void setFeatureStateIncrNumHsCodes(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateIncrNumHsCodes()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateIncrNumHsCodes", value, 0, 1, "NodeBFunction");
        // setFeatureState with selector 1; RBR QoS profiling uses 3 and AQM congestion control 4.
        chcNodeBProxy.setFeatureState(getTxIdTransactional(c), 0, 1,
                value);
        sendAVC("featureStateIncrNumHsCodes", value, c);
    }

    /**
     * Gets the HSDPA LicenseStateIncreasedNumberOfHsCodes value.
     *
     * @param c
     *            the current coordinator.
     * @return the LicenseStateIncreasedNumberOfHsCodes value as int.
     */
    public int getLicenseStateIncrNumHsCodes(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateIncrNumHsCodes()");
        // Read from the Node B feature and license response.
        return (Integer) getAttributes(new String[] { "licenseStateIncrNumHsCodes" }, c)[0];
    }

    @Override
    public void setFeatureStateEulForLargeRbsConfig(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateEulForLargeRbsConfig()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateEulForLargeRbsConfig", value, 0, 1, "NodeBFunction");
        // Dedicated Node B setter with index 0 first.
        chcNodeBProxy.setFeatureStateEulForLargeRbsConfig(0, getTxIdTransactional(c), value);
        sendAVC("featureStateEulForLargeRbsConfig", value, c);
    }

    /**
     * Gets the feature state for EUL For Large RBS Configuration.
     *
     * @param c
     *            the current coordinator.
     * @return the featureStateEulForLargeRbsConfig value as int.
     */
    public int getFeatureStateEulForLargeRbsConfig(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateEulForLargeRbsConfig()");
        // Served by the getAttributes branch that reads featureStateEul2BasebandPools.
        return (Integer) getAttributes(new String[] { "featureStateEulForLargeRbsConfig" }, c)[0];

    }

    /**
     * Gets the LicenseStateEulForLargeRbsConfig value.
     *
     * @param c
     *            the current coordinator.
     * @return the LicenseStateEulForLargeRbsConfig value as int.
     */
    @Override
    public int getLicenseStateEulForLargeRbsConfig(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateEulForLargeRbsConfig()");
        // Served by the branch that reads licenseStateEul2BasebandPools.
        return (Integer) getAttributes(new String[] { "licenseStateEulForLargeRbsConfig" }, c)[0];
    }

    @Override
    public boolean getSupportSystemAvailable(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSupportSystemAvailable()");

        // Unlike most getters it asks the proxy directly, without taking read access on MoData.
        final EcEcmiGetApcParamRspS sigRsp = ecNodeBProxy.getApcSupportSystemAvailable(getTxIdNonTransactional(c), 0);

        // true only when the field equals 1.
        if (sigRsp.supportSystemAvailable == 1L) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setSupportSystemAvailable(final boolean value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSupportSystemAvailable()");
        ValidateAttributes.checkTransaction(c);

        // true is sent as 1 and false as 0; no write access and no change notification.
        int val = 1;
        if (!value) {
            val = 0;
        }
        ecNodeBProxy.setApcSupportSystemAvailable(getTxIdTransactional(c), 0, val);

    }

    /**
     * Gets the LicenseState64QamMimo attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseState64QamMimo(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseState64QamMimo()<---");
        // Read from the MIMO license response.
        return (Integer) getAttributes(new String[] { "licenseState64QamMimo" }, c)[0];
    }

    /**
     * Gets the LicenseState HSDPA Multi-Carrier with MIMO attribute value.
     *
     * @param c
     *      the current coordinator.
     *        
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateHsdpaMcMimo(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateHsdpaMcMimo()<---");
        // Read from the Node B feature and license response.
        return (Integer) getAttributes(new String[] { "licenseStateHsdpaMcMimo" }, c)[0];
    }

    /**
     * Gets the value for the eulDchMaxAllowedSchRate attribute.
     *
     * @param c
     *            the current coordinator.
     * @return the eulDchMaxAllowedSchRate attribute value as int.
     */
    @Override
    public int getEulDchMaxAllowedSchRate(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getEulDchMaxAllowedSchRate()<---");
        // Read from the EUL response.
        return (Integer) getAttributes(new String[] { "eulDchMaxAllowedSchRate" }, c)[0];
    }

    /**
     * Sets the value for the eulDchMaxAllowedSchRate attribute. Sends an
     * Attribute Value Change Notification to the registered
     * AttributeVisibiltyListeners. Throws a ValueOutOfRange Exception if
     * the value is outside the allowed range.
     *
     * @param value
     *            the integer value to set.
     * @param c
     *            the current coordinator.
     */
    @Override
    public void setEulDchMaxAllowedSchRate(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setEulDchMaxAllowedSchRate()<---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeWithResolutionCheck("eulDchMaxAllowedSchRate", value,
                EUL_DCH_MAX_ALLOWED_SCH_RATE_MIN_VALUES, EUL_DCH_MAX_ALLOWED_SCH_RATE_MAX_VALUES, 32, "NodeBFunction");
        final int[] dummyValues = new int[16];
        // EUL parameter 23 carries the DCH maximum allowed scheduled rate.
        chcEulProxy.eulSetRbsParams(0, getTxIdTransactional(c), 23, value, dummyValues);
        sendAVC("eulDchMaxAllowedSchRate", value, c);
    }

    /**
     * Gets the LicenseStateHsFach attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateHsFach(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateHsFach()<---");
        // Read from the Node B feature and license response.
        return (Integer) getAttributes(new String[] { "licenseStateHsFach" }, c)[0];
    }

    /**
     * Gets the LicenseStateHsdpaDbMc attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateHsdpaDbMc(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateHsdpaDbMc()<---");
        // Read from the Node B feature and license response.
        return (Integer) getAttributes(new String[] { "licenseStateHsdpaDbMc" }, c)[0];
    }

    /**
     * Gets the LicenseStateDchEULBalancing attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateDchEulBalancing(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateDchEulBalancing()<---");
        // Read from the Node B feature and license response.
        return (Integer) getAttributes(new String[] { "licenseStateDchEulBalancing" }, c)[0];
    }

    /**
     * Gets the LicenseState Enhanced UE Drx attribute value.
     * @param c
     * the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateEnhUeDrx(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateEnhUeDrx()<---");
        // Read from the Node B feature and license response.
        return (Integer) getAttributes(new String[] { "licenseStateEnhUeDrx" }, c)[0];
    }

    @Override
    public int getFeatureStateAbsoluteTimeSynch(final Coordinator c) throws MoAccessException {
        // Fixed 0 without any proxy request.
        return 0;
    }

    /**
     * Gets the FeatureStateMixedMode.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute.
     */
    @Override
    public int getFeatureStateMixedMode(final Coordinator c) throws MoAccessException {
        // Fixed 0 without any proxy request.
        return 0;
    }

    /**
     * Gets the licenseStateMixedMode.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute.
     */
    @Override
    public int getLicenseStateMixedMode(final Coordinator c) throws MoAccessException {
        // Fixed 0 without any proxy request.
        return 0;
    }

    /**
     * Accepts and discards the value; nothing is stored, sent or notified.
     */
    @Override
    public void setFeatureStateAbsoluteTimeSynch(final int value, final Coordinator c) throws MoAccessException {
    }

    /**
     * Accepts and discards the value; nothing is stored, sent or notified.
     */
    @Override
    public void setFeatureStateMixedMode(final int value, final Coordinator c) throws MoAccessException {
    }
    
    /**
     * Gets the featureStateHsdpaRbrQosProfiling attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getFeatureStateHsdpaRbrQosProfiling(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateHsdpaRbrQosProfiling()<---");
        // Read from the Node B feature and license response.
        return (Integer) getAttributes(new String[] { "featureStateHsdpaRbrQosProfiling" }, c)[0];
    }
    
    /**
     * Gets the LicenseStateEulTdScheduling attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateEulTdScheduling(final Coordinator c) throws MoAccessException {
        // Fixed 0 without any proxy request.
        return 0;
    }

    /**
     * Gets the LicenseStateHsdpaRbrQosProfiling attribute.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateHsdpaRbrQosProfiling(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateHsdpaRbrQosProfiling()<---");
        // Read from the Node B feature and license response.
        return (Integer) getAttributes(new String[] { "licenseStateHsdpaRbrQosProfiling" }, c)[0];
    }
    
    /**
     * Gets the LicenseStateImprovedLayer2 attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return integer value of the attribute attribute value.
     */
    @Override
    public int getLicenseStateImprovedLayer2(final Coordinator c) throws MoAccessException {
        // Fixed 0 without any proxy request.
        return 0;
    }

    /**
     * Sets the value for the featureStateHsdpaRbrQosProfiling attribute. Sends an Attribute Value
     * Change Notification to the registered AttributeVisibiltyListeners. Throws a ValueOutOfRange
     * Exception if the value is outside the allowed range.
     *
     * @param value
     *            the integer value to set.
     * @param c
     *            the current coordinator.
     */
    @Override
    public void setFeatureStateHsdpaRbrQosProfiling(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateHsdpaRbrQosProfiling()<---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateHsdpaRbrQosProfiling", value, 0, 1, "NodeBFunction");
        // setFeatureState selector 3 is RBR QoS profiling.
        chcNodeBProxy.setFeatureState(getTxIdTransactional(c), 0, 3, value);
        sendAVC("featureStateHsdpaRbrQosProfiling", value, c);
    }
    
    /**
     * Gets the LicenseStateEulDynRot attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return the LicenseStateEulDynRot attribute value as int.
     */
    @Override
    public int getLicenseStateEulDynRot(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateEulDynRot<---");
        // Read from the Node B feature and license response.
        return (Integer) getAttributes(new String[] { "licenseStateEulDynRot" }, c)[0];
    }    

    /**
     * Gets the FeatureStateHsAqmCongCtrl attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return the FeatureStateHsAqmCongCtrl attribute value as int.
     */
    @Override
    public int getFeatureStateHsAqmCongCtrl(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getFeatureStateHsAqmCongCtrl()<---");
        // Read from the Node B feature and license response.
        return (Integer) getAttributes(new String[] { "featureStateHsAqmCongCtrl" }, c)[0];
    }

    /**
     * Gets the LicenseStateHsAqmCongCtrl attribute value.
     *
     * @param c
     *            the current coordinator.
     * @return the LicenseStateHsAqmCongCtrl attribute value as int.
     */
    @Override
    public int getLicenseStateHsAqmCongCtrl(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getLicenseStateHsAqmCongCtrl()<---");
        // Read from the Node B feature and license response.
        return (Integer) getAttributes(new String[] { "licenseStateHsAqmCongCtrl" }, c)[0];
    }

    /**
     * Sets the value for the featureStateHsAqmCongCtrl attribute. Sends an Attribute Value
     * Change Notification to the registered
     * AttributeVisibiltyListeners. Throws a ValueOutOfRange Exception if
     * the value is outside the allowed range.
     *
     * @param value
     *            the integer value to set.
     * @param c
     *            the current coordinator.
     */
    @Override
    public void setFeatureStateHsAqmCongCtrl(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setFeatureStateHsAqmCongCtrl()<---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateHsAqmCongCtrl", value, 0, 1, "NodeBFunction");
        // setFeatureState selector 4 is AQM congestion control.
        chcNodeBProxy.setFeatureState(getTxIdTransactional(c), 0, 4, value);
        sendAVC("featureStateHsAqmCongCtrl", value, c);
    }

    /**
     * Gets the attribute gracePeriodLength.
     *
     * @param c
     *            the current coordinator.
     * @return the value as int.
     *
     * @exception MoAccessException
     */
    @Override
    public int getGracePeriodLength(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getGracePeriodLength()<---");
        // Read from the Node B parameter response.
        return (Integer) getAttributes(new String[] { "gracePeriodLength" }, c)[0];
    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo#getSpare(se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public int[] getSpare(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSpare()");
        // Starts as ten zeros and is filled index by index.
        int[] intValues = new int[10];
        // Without a SystemConstants MO the interface default array is returned.
        final SystemConstantsMo mo = (SystemConstantsMo) BoamHelper.getFirstMatchingMo("SystemConstants");

        if (mo != null) {
            // Asks for the ten keys in SPARE_INDICES order.
            String[] values = mo.getSysConstantValues(c, SPARE_INDICES);

            // A null result or a length other than ten falls back to the whole default array.
            if (values != null && SPARE_INDICES.length == values.length) {
                for (int i = 0; i < values.length; i++) {
                    // A missing single value takes that index of SPARE_DEF_VALUE while the others
                    // still parse.
                    if (values[i] != null) {
                        try {
                            // A non-numeric value such as "12a" for key 1003 aborts the read with
                            // ValueOutOfRangeException.
                            intValues[i] = Integer.parseInt(values[i]);
                        } catch (NumberFormatException e) {
                            MessageLog.traceError(this.getClass(), "Not possible to convert spare parameter "
                                    + SPARE_INDICES[i] + " with value " + values[i] + " to an int");
                            throw new ValueOutOfRangeException("spare", "NodeBFunction", "Not possible to convert spare parameter "
                                    + SPARE_INDICES[i] + " with value " + values[i] + " to an int");
                        }
                    } else {
                        MessageLog
                                .trace(2, this.getClass(),
                                        "Could not retrieve values for all spare parameters, default value will be used");
                        intValues[i] = SPARE_DEF_VALUE[i];
                    }
                }
            } else {
                MessageLog.trace(2, this.getClass(),
                        "Could not retrieve values for all spare parameters, default value will be used");
                return SPARE_DEF_VALUE;
            }
        } else {
            MessageLog.traceError(this.getClass(), "Could not find SystemConstants MO");
            return SPARE_DEF_VALUE;
        }
        return intValues;
    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo#
     * getWideSearchTimerIfho(se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public int getWideSearchTimerIfho(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getWideSearchTimerIfho()");
        // Read from the RN field wsIfho.
        return (Integer) getAttributes(new String[] { "wideSearchTimerIfho" }, c)[0];
    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo#
     * getWideSearchTimerInit(se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public int getWideSearchTimerInit(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getWideSearchTimerInit()");
        // Read from the RN field ws.
        return (Integer) getAttributes(new String[] { "wideSearchTimerInit" }, c)[0];
    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo#
     * setSpare(int[], se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public void setSpare(final int[] value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSpare()");
        // The length must be exactly 10 before any lookup; a null array throws
        // NullPointerException here.
        if (value.length != 10) {
            MessageLog.traceError(this.getClass(),
                    "Not possible to set spare attribute since the provided value is inconsistent with the expected length (10)");
            throw new ValueOutOfRangeException("spare", "NodeBFunction",
                    "Not possible to set spare attribute since the"
                    + "provided value is inconsistent with the expected length (10)");
        }
        final SystemConstantsMo mo = (SystemConstantsMo) BoamHelper.getFirstMatchingMo("SystemConstants");
        if (mo != null) {
            // Reads the current values first and writes only indices that differ; example: current
            // 0 and new 5 at index 2 writes "5" to key 1002.
            int[] currentValues = getSpare(c);
            for (int i = 0; i < value.length; i++) {
                if (currentValues[i] != value[i]) {
                    // Each changed element is a separate write action on SystemConstants under c;
                    // no change notification is sent.
                    mo.actionWriteConst(SPARE_INDICES[i], String.valueOf(value[i]), c);
                }
            }
        } else {
            MessageLog.traceError(this.getClass(), "Could not find SystemConstants MO");
            // Without SystemConstants the set fails with MoNotFoundException.
            throw new MoNotFoundException("SystemConstants");
        }

    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo#
     * setWideSearchTimerIfho(int, se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public void setWideSearchTimerIfho(final int value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setWideSearchTimerIfho()");
        // The transaction is checked here and again inside setRnParam.
        ValidateAttributes.checkTransaction(c);

        ValidateAttributes.intValueRangeCheck("wideSearchTimerIfho", value,
                WIDE_SEARCH_TIMER_IFHO_MIN_VALUES, WIDE_SEARCH_TIMER_IFHO_MAX_VALUES, "NodeBFunction");

        // RN parameter 14 carries the wide search timer for IFHO.
        setRnParam(14, value, c);
    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo#
     * setWideSearchTimerInit(int, se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public void setWideSearchTimerInit(final int value, final Coordinator c)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setWideSearchTimerInit()");
        ValidateAttributes.checkTransaction(c);

        ValidateAttributes.intValueRangeCheck("wideSearchTimerInit", value,
                WIDE_SEARCH_TIMER_INIT_MIN_VALUES,
                WIDE_SEARCH_TIMER_INIT_MAX_VALUES, "NodeBFunction");

        // RN parameter 13 carries the initial wide search timer.
        setRnParam(13, value, c);
    }

    /**
     * 
     * Inner class that handles the EcCollectTrace timeout and status changes. Sends an AVC when
     * the status changes.
     * 
     * 
     */
    class CollectTraceStatus implements ActionListener {

        /**
         * Starts at 0; actionCollectTraces sets 1 and 3, the timer sets 3, and EcCollectTraceIndS
         * results may set any value that setCollectTraceStatus accepts.
         */
        private int collectTraceStatus = 0;

        /* (non-Javadoc)
         * @see se.elnolia.cello.support.thread.ActionListener#actionPerformed(
         * se.elnolia.cello.support.thread.ActionEvent)
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            MessageLog.traceEnter(this.getClass(), " actionPerformed() ");
            // Reacts only to the "expired" command; others are ignored.
            if (e.getActionCommand().equals("expired")) {
                // Stops and clears the timer first so a later expiry is not handled twice.
                stopTimer();
                e.getSource().toString();
                MessageLog.trace(2, this.getClass(),
                        "actionPerformed() event source : " + e.getSource().toString());

                // if timer stops before EcCollectTraceIndS arrives
                collectTrace_Timeout_Expired = true;

                // Marks FAILED, which sends a change notification in its own transaction.
                setCollectTraceStatus(3);

                MessageLog.trace(
                        2,
                        this.getClass(),
                        "actionPerformed() collectTraceTimeout expired before EcCollectTraceIndS was recieved,"
                                + " collectTraceStatus set to : FAILED");

            }

        }

        int getCollectTraceStatus() {
            return collectTraceStatus;
        }

        void setCollectTraceStatus(final int toState) {

            // Setting the current value again does nothing, so no duplicate notification is sent.
            if (collectTraceStatus == toState) {
                return;
            }

            switch (toState) {
            // Returning to 0 sends no notification; 1, 2 and 3 each send one; other values are
            // traced and leave the state unchanged.
            case 0:
                collectTraceStatus = 0;
                break;
            case 1:
                collectTraceStatus = toState;
                sendTraceCollectAVC();
                break;
            case 2:
                collectTraceStatus = toState;
                sendTraceCollectAVC();
                break;
            case 3:
                collectTraceStatus = toState;
                sendTraceCollectAVC();
                break;
            default:
                MessageLog.trace(2, this.getClass(),
                        "Unrecognized state for collectTraceStatus, state :" + toState);
                break;
            }

        }

        void sendTraceCollectAVC() {

            Control tx = null;
            try {
                // Opens its own transaction with argument 1000, because timer and signal callers
                // have none.
                tx = TransactionServiceImpl.instance().getTransactionFactory()
                        .create(1000);
                Coordinator txCoordinator = tx.getCoordinator();
                sendAVC("collectTraceStatus", collectTraceStatus, txCoordinator);

                MessageLog.trace(2, this.getClass(), "EcCollectTrace AVC sent, collectTraceStatus : "
                        + collectTraceStatus);
                // Commits after the notification; on any exception it rolls back if a transaction
                // exists and ignores a failing rollback.
                tx.getTerminator().commit();
            } catch (Exception e) {
                MessageLog.traceError(this.getClass(),
                        "sendAVC for collectTraceStatus has failed due to:" + e);
                try {
                    if (tx != null) {
                        tx.getTerminator().rollback();
                    }
                } catch (InactiveTransactionException e1) {
                    // ignore
                }

            }

        }

    }

    static Class classForName(String className) {
        try {
            // A missing class becomes NoClassDefFoundError with the original exception as its
            // cause.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
