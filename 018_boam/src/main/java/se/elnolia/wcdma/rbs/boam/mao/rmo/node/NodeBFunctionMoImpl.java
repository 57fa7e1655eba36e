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

/**
 * The one instance is held in theOneAndOnly, and SINGLETON_LOCK guards it. create() refuses a
 * second instance, and the recovery constructor replaces whatever is stored.
 */
public class NodeBFunctionMoImpl extends BoamManagedObjectWithAlarms implements NodeBFunctionMo {

    /**
     * GPEH_*_IND values 0..6 index gpehEvAttrValues and gpehEvAttrAccessMask. A new index needs
     * GPEH_NR_OF_EV_ATTRS raised, or the arrays overflow.
     */
    private static final int GPEH_UL_SYNC_REACHED_IND = 0;

    private static final int GPEH_RLS_SUP_STARTED_IND = 1;

    private static final int GPEH_RLS_SUP_SYNC_IND = 2;

    private static final int GPEH_RLS_SUP_LOST_SYNC_IND = 3;

    private static final int GPEH_RLS_SUP_FOUND_SYNC_IND = 4;

    private static final int GPEH_RLS_SUP_FAIL_SYNC_IND = 5;

    private static final int GPEH_OVERLOAD_PROT_IND = 6;

    private static final int GPEH_NR_OF_EV_ATTRS = 7;

    /**
     * Marks a GPEH event attribute as switched off. initGpehEvAttrData writes it into every slot.
     */
    private static final int GPEH_EV_OFF = -1;

    private static final int CLIENT_ID_GPEH = 0;

    public static final int ME_TO_PIU_LEVE = 4;

    private static final int PREDEFINED_SCANNER_STATE_DEF_VALUE = 0;

    private static final String PREDEFINED_SCANNER_STATE = "predefinedScannerState";

    private static final int BC_RESTART_POWER_ON = 0;

    private static final int BC_RESTART_CELLO_VOLTAGE_SUP = 1;

    private static final int BC_RESTART_APHW_VOLTAGE_SUP = 2;

    private static final int BC_RESTART_RESET_BUTTON = 3;

    private static final int BC_RESTART_WATCHDOG = 4;

    private static final int BC_RESTART_SW_INITIATED = 5;

    private final ScCellProxy bcProxy = ScCellProxy.instance();

    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();

    private final int[] gpehEvAttrValues = new int[GPEH_NR_OF_EV_ATTRS];

    private final int[] gpehEvAttrAccessMask = new int[GPEH_NR_OF_EV_ATTRS];

    private static final Object SINGLETON_LOCK = new Object();

    private static final String[] SPARE_INDICES = { "1000", "1001", "1002", "1003", "1004", "1005", "1006", "1007", "1008", "1009" };

    private static final ChcRlsProxy chcRlsProxy = ChcRlsProxy.instance();

    private static final ChcSccpchProxy chcSccpchProxy = ChcSccpchProxy.instance();

    private static final EqcRnProxy eqcRnProxy = EqcRnProxy.instance();

    private static final NcRestartServiceProxy ncRestartServiceProxy = NcRestartServiceProxy.instance();

    private static final NcOverloadProtProxy bcOpProxy = NcOverloadProtProxy.instance();

    private static final EqcDeviceSetProxy eqcDeviceSetProxy = EqcDeviceSetProxy.instance();

    private static final EqcDeviceGroupProxy eqcDeviceGroupProxy = EqcDeviceGroupProxy.instance();

    private static final ChcEulProxy chcEulProxy = ChcEulProxy.instance();

    private static final ChcNodeBFunctionProxy chcNodeBProxy = ChcNodeBFunctionProxy.instance();

    private static final ChcCommContextsProxy chcCommContextsProxy = ChcCommContextsProxy.instance();

    private static final EcNodeBFunctionProxy ecNodeBProxy = EcNodeBFunctionProxy.instance();

    private static final NcControlLinkProxy ncControlLinkProxy = NcControlLinkProxy.instance();

    private static final ChcIubdsProxy lsrIubdsProxy = ChcIubdsProxy.instance();

    private static final String BOAM_DATA_REVISION = "boamDataRevision";

    private static EqcBdhIndProxy eqcBdhIndProxy = EqcBdhIndProxy.instance();

    /**
     * Same value as the literal passed to myData.setRevision in initMoData. Change both together.
     */
    private static final int MO_DATA_REVISION = 8013601;

    private static NodeBFunctionMoImpl theOneAndOnly = null;

    private final CollectTraceStatus collectTraceStatus = new CollectTraceStatus();

    private final Coordinator savedTxCoordinatorOrNull;

    private final MoScanner myScanner;

    private MoEvents myMoEvents1;

    private MoEvents myMoEvents2;

    private MoEvents myMoEvents3;

    private MoEvents myMoEvents4;

    private MoEvents myMoEvents5;

    private MoEvents myMoEvents6;

    private boolean collectTrace_Timeout_Expired = false;

    private int traceCollectTimeout = 1200000;

    private Alarm collectTraceTimer = null;

    private boolean boamInNormalState = false;

    private boolean restartEvInd = false;

    static Class class$se$ericsson$wcdma$rbs$boam$mao$rmo$node$NodeBFunctionMoImpl;

    static Class class$se$ericsson$cello$equipment$PlugInUnitMo;

    /**
     * Constructor not to be used - try to create an instance through factory method
     */
    private NodeBFunctionMoImpl(final ManagedObject parent, final String thisMoName, final AttrList attributes, String identity, final ManagedObject source, final Coordinator c)
            throws MoAccessException {

        // Unlike recovery, any MoAccessException here, from initMoData, addObservers,
        // initPmsParameter or the MoScanner, propagates and create() fails.
        super(parent, thisMoName, identity, c);
        MessageLog.traceEnter(getClass(), "NodeBFunctionMoImpl()");

        // Must run first: it creates myData and registers the attributes used by the later steps.
        this.initMoData(c);
        initGpehEvAttrData();

        addObservers(24577, c);

        initPmsParameter(c);

        myScanner = new MoScanner(this, chcNodeBProxy, getFroId(c), 0,
                NodeBFunctionMoFactory.instance().getContersList(), new int[] {0},
                false, c);

        MessageLog.trace(1, getClass(), "NodeBFunction MO created");

        // The coordinator is kept. Recovery stores null here, so users must allow for null.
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

        super(recoveredData);
        MessageLog.traceEnter(this.getClass(), " NodeBFunctionMoImpl()");

        // Recovery registers this object as the singleton without checking for an existing one. A
        // later create() is then refused.
        synchronized (SINGLETON_LOCK) {
            theOneAndOnly = this;
            // Recovered data replaces MoData creation, so initMoData is not called and no
            // attributes are re-registered.
            this.myData = recoveredData;

            initGpehEvAttrData();

            // PMS and observer failures are only logged. Recovery continues, leaving the MO partly
            // set up.
            try {
                initPmsParameter(null);
            } catch (MoAccessException e) {
                MessageLog.trace(3, getClass(), "PMS parameters could not be initiated");

            }

            try {
                addObservers(24577, null);
            } catch (MoAccessException e) {
                MessageLog.trace(3, getClass(), "observers could not be initiated");
            }

            // May store null if the scanner cannot be created, so code using myScanner must allow
            // for null.
            myScanner = createMoScanner(true, null);
            savedTxCoordinatorOrNull = null;
        }

        MessageLog.trace(1, this.getClass(), new StringBuffer().append("Version Attribute in MoData = ").append(myData.getRevision()).toString());

        MessageLog.trace(1, getClass(), "Recovery ready");
    }

    /**
     * Creates the scanner of this MO; returns null if it could not be created.
     */
    private MoScanner createMoScanner(final boolean recovery, final Coordinator context) {

        MessageLog.traceEnter(getClass(), "createMoScanner() ");

        // Same additional info, {0}, as the scanner built in the creating constructor.
        int[] additionalInfo = { 0 };

        try {
            return new MoScanner(this, chcNodeBProxy, getFroId(context), 0,
                    NodeBFunctionMoFactory.instance().getContersList(), additionalInfo, recovery, context);
        } catch (MoAccessException e) {
            MessageLog.traceError(getClass(), "failed to create MoScanner", e);
            // Null instead of an exception, so recovery can finish without a scanner.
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
        // The Class object is looked up once and cached in the static field for later calls.
        MessageLog.traceEnter(class$se$ericsson$wcdma$rbs$boam$mao$rmo$node$NodeBFunctionMoImpl == null
                ? (class$se$ericsson$wcdma$rbs$boam$mao$rmo$node$NodeBFunctionMoImpl = class$("se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoImpl")) : class$se$ericsson$wcdma$rbs$boam$mao$rmo$node$NodeBFunctionMoImpl, "create()");

        synchronized (SINGLETON_LOCK) {
            // The duplicate check comes before the parent check. A second create() fails as
            // "cannot be created" even with a null parent.
            if (theOneAndOnly != null) {
                throw new MoCanNotBeCreatedException(thisMoName);
            }
            if (parent == null) {
                throw new IllegalParentException(thisMoName);
            }
            // Built while the lock is held, so two concurrent calls cannot both pass the null
            // check.
            theOneAndOnly = new NodeBFunctionMoImpl(parent, thisMoName, attributes, identity, source,
                    c);
            return theOneAndOnly;
        }
    }

    /**
     * Resets the singleton object, for testing only.
     */
    public static void _reset_onlyForTest() {
        MessageLog.traceEnter(class$se$ericsson$wcdma$rbs$boam$mao$rmo$node$NodeBFunctionMoImpl == null
                ? (class$se$ericsson$wcdma$rbs$boam$mao$rmo$node$NodeBFunctionMoImpl = class$("se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoImpl")) : class$se$ericsson$wcdma$rbs$boam$mao$rmo$node$NodeBFunctionMoImpl, "_reset_onlyForTest()");

        synchronized (SINGLETON_LOCK) {
            // Only the reference is cleared. The old object is not torn down, but create() may
            // succeed again.
            theOneAndOnly = null;
        }
    }

    // Init methods
    public void initMoData(final Coordinator c) throws MoAccessException {

        MessageLog.traceEnter(getClass(), "initMoData()");

        this.myData = new MoData(getLocalDistinguishedName(), getType(), true, c);

        // Opens write access on the new data within transaction c before the attribute stores
        // below.
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        bcmStoreAndRegisterStringAttribute("userLabel", "");
        bcmStoreAndRegisterStringAttribute("sharedEquipmentController", "");
        bcmStoreAndRegisterIntAttribute("alarmStatus", 0);
        // Read back only after alarmStatus is registered, or the lookup would find no attribute.
        this.alarmStatusAttr = (IntegerAttribute) myData.getAttribute("alarmStatus");
        bcmStoreAndRegisterIntAttribute("predefinedScannerState", 0);
        bcmStoreAndRegisterIntAttribute("boamDataRevision", 0);
        // Marks the data with the current revision. Recovery logs the revision it finds.
        myData.setRevision(8013601);

        MessageLog.trace(1, getClass(), "MoData initiated");
    }

    /**
     * Switches all GPEH event attributes off and clears their access masks.
     */
    private void initGpehEvAttrData() {

        MessageLog.traceEnter(getClass(), " initGpehEvAttrData() ");

        // Every slot, 0 to GPEH_NR_OF_EV_ATTRS - 1, is reset, so no event stays on from earlier
        // values.
        for (int ind = 0; ind < GPEH_NR_OF_EV_ATTRS; ind++) {
            gpehEvAttrValues[ind] = GPEH_EV_OFF;
            gpehEvAttrAccessMask[ind] = 0;
        }
    }

}
