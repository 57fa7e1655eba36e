/*
 * Implements a single managed object for a predefined GPEH event scanner that is registered with
 * the performance monitoring portal and drives a proxy towards the BC side. A filter request
 * arrives either in IRP types or as a portal FilterInfo, which is first converted to IRP types.
 * Either way it must name exactly one observation object, GPEH_INTERNAL, and only supported event
 * names; the accepted names are kept in attrsObserved. Activation is refused until a filter has
 * been accepted. It then builds an event subscription, turns admit on for each observed event on
 * the first NodeBFunction MO, starts the subscription and finally sends scanAct; a failure part
 * way rolls these steps back. Suspension reverses the MO flags, stops the subscription and sends
 * scanSusp, while the serviceRemoved/serviceAvailable pair re-runs activation for a scanner still
 * ACTIVE after a Resource Layer restart.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import PerformanceIRPConstDefs.Filter;
import PerformanceIRPConstDefs.FilterHolder;
import PerformanceIRPConstDefs.ObservationObject;
import PerformanceIRPConstDefs.ObservationObjectHolder;
import PerformanceIRPConstDefs.ObservationObjectListHolder;
import PerformanceIRPConstDefs.PerformanceMonitoringState;
import PerformanceIRPConstDefs.RecordingType;
import PerformanceIRPConstDefs.RecordingTypeHolder;
import PerformanceIRPConstDefs.TimeWindowHolder;

import org.omg.CORBA.IntHolder;

import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.Mib;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.MoTypeFilter;
import se.elnolia.cello.pms.event.EventSubscription;
import se.elnolia.cello.pms.event.ServiceNotCompleteException;
import se.elnolia.cello.pms.event.SubscriptionFailureException;
import se.elnolia.cello.pms.generic.FailedException;
import se.elnolia.cello.pms.generic.FilterInfo;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.InvalidFilterException;
import se.elnolia.cello.pms.generic.InvalidObservationObjectListException;
import se.elnolia.cello.pms.generic.InvalidPerformanceMonitoringTypeException;
import se.elnolia.cello.pms.generic.InvalidTriggeringObjectException;
import se.elnolia.cello.pms.generic.MonitoringTaskInfo;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.pms.generic.ScannerId;
import se.elnolia.cello.pms.generic.ScannerInfo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcGpehScannerProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGpehEventS;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PredefRbsScannerGpehMo;

public class PredefRbsScannerGpehMoImpl extends BoamManagedObjectWithAlarms implements
        PredefRbsScannerGpehMo {

    /**
     * Shared empty array passed as the observation classes in the MonitoringTaskInfo built by
     * getTaskInfo.
     */
    private static final ObservationClass[] emptyObservationClasses = new ObservationClass[0];

    /**
     * Singleton instance pointer
     */
    private static PredefRbsScannerGpehMoImpl theOneAndOnly;

    /**
     * PMS user label and ScannerId used when registering the Scanner with PMS.
     */
    private static final String SCANNER_NAME_PMS = "PREDEF.RBS.GPEH";

    /**
     * One shared id used both when registering with the portal and in every ScannerInfo and
     * MonitoringTaskInfo returned; it has the same text as SCANNER_NAME_PMS.
     */
    private static final ScannerId scannerId = new ScannerId("PREDEF.RBS.GPEH");

    /**
     * The dummy "MP" malClientId the Real File Objects needs to accept a GPEH Scanner request.
     */
    private static final int GPEH_SCANNER_MAL_CLIENT_ID = 0;

    /**
     * Empty observation class list reported in the ScannerInfo.
     */
    private static final PerformanceIRPConstDefs.ObservationClass[] emptyObsClasses = new PerformanceIRPConstDefs.ObservationClass[0];

    /**
     * The only obs obj we have in PMS.
     */
    private static final String SUPPORTED_OBS_OBJ_PMS = "GPEH_INTERNAL";

    /**
     * All supported Event (Atribute) Names is contained in this array.
     */
    private static final String[] supportedObservationAttributes = { "gpehOverloadProtEv",
            "gpehUlSyncReachedEv", "gpehRlsSupStartedEv", "gpehRlsSupSyncEv",
            "gpehRlsSupLostSyncEv", "gpehRlsSupFoundSyncEv", "gpehRlsSupFailSyncEv" };

    /**
     * Number of supported event attributes.
     */
    private static final int NO_SUPPORTED_ATTRS = supportedObservationAttributes.length;

    /**
     * Service tag used for the GPEH event subscription.
     */
    private static final String GPEH_SCANNER_SERVICE_TAG = "bcNmGpehHandler";

    /**
     * The hard coded File location of the Scanner Log Files in the CPP system.
     */
    private static final String FILE_LOCATION = "/c/pm_data/";

    /**
     * Stamped into newly built MoData by initMoData; the recovery constructor only traces the
     * recovered revision and does not compare it with this value.
     */
    public static final int MO_DATA_REVISION = 4010101;

    /***************************************************************************
     * The variables below holds the Scanner's actual State, Filter details and Registration with
     * PMS.
     */
    /**
     * Initially the scanner is always started in the SUSPENDED state.
     */
    private PerformanceMonitoringState scannerState = PerformanceMonitoringState.SUSPENDED;

    /**
     * boolean indicating if a filter is successfully Set or not. This needs to be set as:
     * lookupFilter() shall return default values; Upcoming "setState(ACTIVE)" need to know if a
     * filter is available or not.
     */
    private boolean filterSuccessfullySet = false;

    /**
     * Set by serviceRemoved and cleared by serviceAvailable, so the restart handling runs at most
     * once for each removal.
     */
    private boolean resLayerRestarted = false;

    /**
     * All supported Event (Atribute) Names would be contained in this array if observed.
     */
    private String[] attrsObserved = new String[NO_SUPPORTED_ATTRS];

    /**
     * Created in activateScanner and set to null on suspend, on a failed activation and on a
     * failed reactivation; it is non-null only after an activation has started.
     */
    private EventSubscription eventSubscription = null;

    /**
     * Passed to EventSubscription.create on every activation; nothing in this class changes it.
     */
    private long gpehScannerResource = 1;

    /**
     * Stays null until setFilter accepts a request, so lookupFilter hands out null before then.
     */
    private PerformanceIRPConstDefs.RecordingType recordingType = null;

    /**
     * Like recordingType, null until a filter is accepted and stored without any check.
     */
    private PerformanceIRPConstDefs.ObservationObject triggeringObject;

    /**
     * Observation object list of the last accepted filter.
     */
    private PerformanceIRPConstDefs.ObservationObject[] observationObjectList = new PerformanceIRPConstDefs.ObservationObject[0];

    /**
     * Filter of the last accepted filter request; stored but not evaluated.
     */
    private PerformanceIRPConstDefs.Filter filter;

    /**
     * Filter Info from PMSM
     */
    private se.elnolia.cello.pms.generic.FilterInfo filterInfo;

    /**
     * Stored only to be returned by lookupFilter().
     */
    private int[] timeWindow;

    /**
     * Zero until a filter is accepted; stored only to be returned by lookupFilter.
     */
    private int samplingRate;

    /**
     * The proxy towards the BC part of the GPEH Scanner.
     */
    protected NcGpehScannerProxy bcGpehProxy = NcGpehScannerProxy.instance();

    /**
     * Used by create. Any exception from the registration steps is only logged, so the MO is still
     * built even when it is not registered. This constructor does not set theOneAndOnly; create
     * assigns it.
     */
    public PredefRbsScannerGpehMoImpl(final ManagedObject parent, final AttrList attributes,
            final String identity, final String userLabel, final Coordinator context)
            throws MoAccessException {
        // Passes the MO type name and identity to the base class before any of this class's own
        // data is built.
        super(parent, "PredefRbsScannerGpeh", identity, context);
        MessageLog.traceEnter(getClass(), " Normal constructor ");
        // Builds the MoData with its attributes and alarm status before any registration call is
        // made.
        initMoData(identity, userLabel, context);
        try {
            // Portal registration, proxy state propagation and alarm observers share one try
            // block, so an exception in an earlier step skips the later ones.
            PmsPortalImpl.getPortal().registerScanner(this, scannerId);
            bcGpehProxy.registerForStatePropagation(context, this);
            addObservers(83, context);
        } catch (final Exception e) {
            MessageLog.traceError(getClass(), "cannot register with PMSI: " + e.getMessage());
        }
    }

    /**
     * Rebuilds the object from persisted MoData instead of calling initMoData. It registers
     * observers before proxy state propagation and passes a null Coordinator to both.
     */
    public PredefRbsScannerGpehMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
        // Assigned here because recovery does not go through create; otherwise a later create
        // would build a second instance.
        theOneAndOnly = this;
        MessageLog.traceEnter(getClass(), "Recovery constructor");
        // From here on, attribute reads such as maxStorageSize in activateScanner come from the
        // recovered data.
        myData = recoveredData;

        try {
            PmsPortalImpl.getPortal().registerScanner(this, scannerId);
            addObservers(83, null);
            bcGpehProxy.registerForStatePropagation(null, this);
        } catch (final Exception e) {
            MessageLog.traceError(getClass(),
                    "init observer failed or cannot register with PMSI: " + e.getMessage());
        }
        MessageLog.trace(1, getClass(),
                "Recovered PM GPEH.");
        // The recovered revision is only traced; no migration is done on a mismatch.
        MessageLog.trace(1, getClass(),
                "Version Attribute in MoData = " + myData.getRevision());
    }

    // Singleton
    public static synchronized ManagedObject create(final ManagedObject parent,
            final AttrList attributes, final String identity, final ManagedObject source,
            final Coordinator context) throws MoAccessException {
        // Loads the Class object by name on first use and caches it in a static field; later calls
        // reuse it. It serves only as the trace tag in static methods.
        MessageLog.traceEnter(predefRbsScannerGpehMoImplClass == null ? predefRbsScannerGpehMoImplClass = classForName("se.elnolia.wcdma.rbs.boam.mao.rmo.node.PredefRbsScannerGpehMoImpl")
                : predefRbsScannerGpehMoImplClass, "create()");
        // Create and return the one and only existing instance
        if (theOneAndOnly == null) {
            // Only the first call constructs an instance. Later calls ignore all arguments,
            // including parent and identity, and return the existing object. The synchronized
            // modifier makes the null check and the construction atomic with respect to other
            // create calls.
            theOneAndOnly = new PredefRbsScannerGpehMoImpl(parent, attributes, identity, "",
                    context);
        }

        return theOneAndOnly;
    }

    /**
     * Returns null before create or the recovery constructor has run, and after
     * _reset_onlyForTest.
     */
    public static PredefRbsScannerGpehMoImpl getInstance() {
        MessageLog.traceEnter(predefRbsScannerGpehMoImplClass == null ? predefRbsScannerGpehMoImplClass = classForName("se.elnolia.wcdma.rbs.boam.mao.rmo.node.PredefRbsScannerGpehMoImpl")
                : predefRbsScannerGpehMoImplClass, "getInstance()");
        return theOneAndOnly;
    }

    // Only for tests, shall take the reference to the singleton instance back to null
    public static void _reset_onlyForTest() {
        MessageLog.traceEnter(predefRbsScannerGpehMoImplClass == null ? predefRbsScannerGpehMoImplClass = classForName("se.elnolia.wcdma.rbs.boam.mao.rmo.node.PredefRbsScannerGpehMoImpl")
                : predefRbsScannerGpehMoImplClass, "_reset_onlyForTest()");
        // Only the static reference is cleared, so the next create builds a fresh instance.
        theOneAndOnly = null;
    }

    /**
     * Builds new persistent data for a freshly created scanner. maxStorageSize and maxFileSize
     * both start at 270, and userLabel takes the value given to the constructor, which create
     * passes as an empty string.
     */
    private void initMoData(final String identity, final String userLabel, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "initMoData()");
        myData = new MoData(super.getLocalDistinguishedName(), "PredefRbsScannerGpeh", true,
                context);
        bcmStoreAndRegisterStringAttribute("userLabel", userLabel);
        bcmStoreAndRegisterIntAttribute("maxStorageSize", 270);
        bcmStoreAndRegisterIntAttribute("maxFileSize", 270);

        bcmStoreAndRegisterStringAttribute(FILE_LOCATION, "");

        // Alarm status is initialized with the same client id of 0 that is sent in all proxy
        // calls.
        initAlarmStatus(GPEH_SCANNER_MAL_CLIENT_ID, context);

        // The revision is set after all attributes are registered.
        myData.setRevision(MO_DATA_REVISION);
    }

    //
    // Managed object methods

    @Override
    public MoData getMyMoData() {
        MessageLog.traceEnter(getClass(), "getMyMoData()");
        return myData;
    }

    @Override
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(getClass(), "isMyMoDataPersistent()");
        // Always true, so the framework treats myData as persistent; this is what lets the
        // recovery constructor receive it back.
        return true;
    }

    /**
     * After a Resource Layer restart, cleans up the BC part of an ACTIVE scanner and reactivates
     * it if a filter has been set.
     */
    public void serviceAvailable(final String proxyName) {
        // Acts only when serviceRemoved has run since the last call; the flag is cleared first so
        // that a repeated notification does nothing.
        MessageLog.traceEnter(getClass(), "serviceAvailable() " + proxyName);
        if (resLayerRestarted) {
            resLayerRestarted = false;
            // A SUSPENDED scanner needs no action here, because a later setScannerState(ACTIVE)
            // performs a full activation.
            if (scannerState == PerformanceMonitoringState.ACTIVE) {
                MessageLog.trace(3, getClass(),
                        " Requesting GPEH Scanner cleanup at Resource Layer Restart. ");
                try {
                    // A failed cleanup is only traced; reactivation is still attempted.
                    bcGpehProxy.cleanup(GPEH_SCANNER_MAL_CLIENT_ID, FILE_LOCATION);
                } catch (final Exception e) {
                    MessageLog.trace(1, getClass(),
                            " Failed cleanup towards BC part of GPEH Scanner: " + e.getMessage());
                }
                // Without an accepted filter there is nothing to resubscribe, so the state is left
                // ACTIVE and only an error is traced.
                if (filterSuccessfullySet) {
                    MessageLog
                            .trace(
                                    3,
                                    getClass(),
                                    " Requesting GPEH Scanner reactivation at Resource Layer Restart. ");
                    try {
                        // Turns admit off for every observed event before activateScanner turns it
                        // on again, matching the per-event flags that releaseActivation undoes.
                        for (int i = 0; i < NO_SUPPORTED_ATTRS; i++) {
                            final String aSupportedAttr = supportedObservationAttributes[i];
                            if (isAttrRequested(aSupportedAttr, attrsObserved)) {
                                // Looked up again for each observed event; if no NodeBFunction
                                // exists, MoNotFoundException jumps to the handler that resets the
                                // state to SUSPENDED.
                                NodeBFunctionMo observedMo = findNodBfunctionMo();
                                observedMo.gpehEvAttrAccessAdmitOff(aSupportedAttr);
                            }
                        }
                        // The old subscription is stopped before activateScanner overwrites the
                        // field with a new one.
                        eventSubscription.stop();
                        // If this fails, activateScanner has already rolled back through
                        // releaseActivation, and the FailedException is caught below.
                        activateScanner(); // will renew Subscription again
                    } catch (final MoNotFoundException e) {
                        MessageLog.trace(1, getClass(),
                                " Failed reactivation of GPEH Scanner: " + e.getMessage());
                        MessageLog
                                .trace(
                                        3,
                                        getClass(),
                                        " Resetting GPEH Scanner State to SUSPENDED. ");
                        // With the state forced to SUSPENDED, getScanState reports 0 and a later
                        // request for ACTIVE performs a full activation instead of being treated
                        // as a no-op.
                        scannerState = PerformanceMonitoringState.SUSPENDED;
                        eventSubscription = null;
                    } catch (final FailedException e) {
                        MessageLog.trace(1, getClass(),
                                " Failed reactivation of GPEH Scanner: " + e.getMessage());
                        MessageLog
                                .trace(
                                        3,
                                        getClass(),
                                        " Resetting GPEH Scanner State to SUSPENDED. ");
                        scannerState = PerformanceMonitoringState.SUSPENDED;
                        eventSubscription = null;
                    }
                    MessageLog.trace(1, getClass(),
                            " GPEH Scanner actions at Resource Layer Restart completed. ");
                } else {
                    MessageLog
                            .traceError(
                                    getClass(),
                                    " GPEH Scanner implementation in ACTIVE state at Resource Layer Restart, but setFilter not successfully completed");
                }
            }
        }
    }

    @Override
    public void serviceRemoved(final String proxyName) {
        MessageLog.traceEnter(getClass(), "serviceRemoved()");
        // Only records the restart; no BC or subscription calls are made until serviceAvailable.
        resLayerRestarted = true;
    }

    //
    // Attribute methodes inherited from ScannerMo interface
    @Override
    public String getType() {
        return "PredefRbsScannerGpeh";
    }

    @Override
    public String getUserLabel(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getUserLabel() ");
        return bcmGetStringAttribute("userLabel", context);
    }

    @Override
    public void setUserLabel(final String value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setUserLabel() ");
        bcmSetStringAttribute("userLabel", value, 0, 128,
                "PredefRbsScannerGpeh", context);
        // The attribute value change is sent only after the set call returns without an exception.
        sendAVC("userLabel", value, context);
    }

    @Override
    public int getScanState(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getScanState() ");
        // ACTIVE maps to 1 and every other state to 0; intToState performs the reverse mapping.
        final int scanStateMom;
        if (scannerState == PerformanceMonitoringState.ACTIVE) {
            scanStateMom = 1;
        } else {
            scanStateMom = 0;
        }
        return scanStateMom;
    }

    @Override
    public int getMaxStorageSize(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMaxStorageSize() ");
        return bcmGetIntAttribute("maxStorageSize", context);
    }

    @Override
    public void setMaxStorageSize(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMaxStorageSize() ");
        // Sizes are read only when activateScanner runs, so changing them while ACTIVE is refused.
        if (scannerState == PerformanceMonitoringState.ACTIVE) {
            final String msg = " maxStorageSize cannot be set while in ACTIVE state ";
            MessageLog.trace(2, getClass(), msg);
            throw new FailedException();
        }
        final int maxFileSize = value;
        // maxFileSize always takes the same value as maxStorageSize, for example 300 sets both to
        // 300. Because the file-size range is checked first, a value outside that range leaves
        // maxStorageSize unchanged.
        bcmSetIntAttribute("maxFileSize", maxFileSize, MAX_FILE_SIZE_MIN_VALUES,
                MAX_FILE_SIZE_MAX_VALUES, "PredefRbsScannerGpeh", context);
        bcmSetIntAttribute("maxStorageSize", value, MAX_STORAGE_SIZE_MIN_VALUES,
                MAX_STORAGE_SIZE_MAX_VALUES, "PredefRbsScannerGpeh", context);
        // An attribute value change is sent only for maxStorageSize, even though maxFileSize
        // changed too.
        sendAVC("maxStorageSize", value, context);
    }

    @Override
    public int getMaxFileSize(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMaxFileSize() ");
        return bcmGetIntAttribute("maxFileSize", context);
    }

    @Override
    public String getFileLocation(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFileLocation() ");
        // Returns the constant path, not the stored attribute.
        return FILE_LOCATION;
    }

    @Override
    public void setScannerState(final PerformanceMonitoringState state) throws FailedException {
        MessageLog.traceEnter(getClass(), "setScannerState() ");

        // A request for the current state does nothing; ACTIVE to ACTIVE does not re-check the
        // filter or renew the subscription.
        if (state == scannerState) {
            MessageLog.trace(3, getClass(),
                    " Scanner already is in requested state - no action taken.");
        } else if (state == PerformanceMonitoringState.ACTIVE) {
            // Activate only allowed if filter previously has been set
            if (!filterSuccessfullySet) {
                MessageLog.trace(3, getClass(),
                        " Cannot activate GPEH before a filter is set.");
                throw new FailedException();
            }
            // The state is updated only after activateScanner returns, so a failed activation
            // leaves the scanner SUSPENDED.
            activateScanner();
            scannerState = PerformanceMonitoringState.ACTIVE;
            MessageLog.trace(3, getClass(),
                    "setScannerState(ACTIVE) completed OK.");
        } else if (state == PerformanceMonitoringState.SUSPENDED) {
            // BC failures in suspendScanner throw and keep the state ACTIVE, whereas a
            // MoAccessException is only traced there, so the state still becomes SUSPENDED.
            suspendScanner();
            scannerState = PerformanceMonitoringState.SUSPENDED;
            MessageLog.trace(3, getClass(),
                    "setScannerState(SUSPENDED) completed OK.");
        } else {
            // Reached for any state value other than ACTIVE or SUSPENDED.
            MessageLog.traceError(getClass(), " Unknown scannerState - SW Fault.");
            throw new FailedException();
        }
    }

    @Override
    public ScannerInfo getScannerInfo() {
        MessageLog.traceEnter(getClass(), "getScannerInfo()");
        String pmsiUserLabel = "PREDEF.RBS.GPEH";
        // Reports the observation object list of the last accepted IRP filter (an empty array
        // before any) and a 15-minute period for both granularity values.
        return new ScannerInfo(scannerId, pmsiUserLabel, scannerState, emptyObsClasses,
                observationObjectList, GranularityPeriod.MINUTES_15, GranularityPeriod.MINUTES_15);
    }

    @Override
    public void setFilter(RecordingType recording_type, ObservationObject triggering_object,
            ObservationObject[] observation_object_list, Filter filter, int[] time_window,
            int sampling_rate) throws FailedException {
        MessageLog.traceEnter(getClass(), "setFilter() ");
        // Filter changes are refused while ACTIVE, because activation reads attrsObserved only
        // when it starts.
        if (scannerState == PerformanceMonitoringState.ACTIVE) {
            final String msg = " Filter operation not allowed while in ACTIVE state.";
            MessageLog.trace(3, getClass(), msg);
            throw new FailedException(); // Scanner->ACTIVE operation rejected
        } else if (observation_object_list.length != 1) {
            final String msg = " Filter operation invoked with unsupported Observation Object List contents.";
            MessageLog.trace(3, getClass(), msg);
            throw new FailedException(); // Unsupported Observation Object List contents
        }
        // A single entry in observation_object_list has been provided
        String[] requestedObsInstanceList = observation_object_list[0].instance_list;
        // The single observation object must have exactly one instance.
        if (requestedObsInstanceList.length != 1) {
            final String msg = " Filter operation invoked with unsupported Observation Object Instance List contents.";
            MessageLog.trace(3, getClass(), msg);
            throw new FailedException(); // Unsupported Observation Object Instance List contents
        }
        // A single Observation Object has been contained in the list
        String requestedObsObject = requestedObsInstanceList[0];
        // The instance name is compared case-sensitively, while event names in setFilterData are
        // matched ignoring case.
        if (!(requestedObsObject.equals(SUPPORTED_OBS_OBJ_PMS))) {
            final String msg = " Filter operation invoked with unsupported Observation Object "
                    + "\"" + requestedObsObject + "\"" + ".";
            MessageLog.trace(3, getClass(), msg);
            throw new FailedException(); // Unsupported Observation Object contents
        }

        // GPEH_INTERNAL has been provided, setting it for use
        String[] requestedObsAttributes = observation_object_list[0].instance_attribute_list;
        int lReq = requestedObsAttributes.length;
        // Validates the event names and updates attrsObserved and filterSuccessfullySet. If it
        // throws, none of the fields below change. For example, ["gpehUlSyncReachedEv", "foo"]
        // fails on "foo" and keeps the previous filter.
        setFilterData(lReq, requestedObsAttributes);
        // All data checked went OK. Set the "filter" variables as requested by PMSI.
        this.recordingType = recording_type;
        this.triggeringObject = triggering_object;
        this.observationObjectList = observation_object_list;
        this.filter = filter;
        this.timeWindow = time_window;
        this.samplingRate = sampling_rate;
    }

    /**
     * @param lReq
     *            Number of requested attributes
     * @param requestedObsAttributes
     *            List of event names
     * @throws FailedException
     *             in case a non-supported string is indicated.
     */
    private void setFilterData(final int lReq, final String[] requestedObsAttributes)
            throws FailedException {
        MessageLog.traceEnter(getClass(), "setFilterData() ");
        // An empty event list is rejected before any state changes.
        if (lReq < 1) {
            final String msg = " Filter operation invoked without any event attributes.";
            MessageLog.trace(3, getClass(), msg);
            throw new FailedException();
        }
        // Every requested name is checked before attrsObserved is touched, so the update is
        // all-or-nothing.
        for (int i = 0; i < lReq; i++) {
            final String aRequestedAttr = requestedObsAttributes[i];
            if (!isAttrSupported(aRequestedAttr)) {
                final String msg = " Filter operation invoked with unsupported event attribute "
                        + "\"" + aRequestedAttr + "\"" + ".";
                MessageLog.trace(3, getClass(), msg);
                throw new FailedException();
            }
        }
        // OK, requested Attributes are supported, set array to indicate for this.
        for (int ind = 0; ind < NO_SUPPORTED_ATTRS; ind++) {
            final String aSupportedAttr = supportedObservationAttributes[ind];
            if (isAttrRequested(aSupportedAttr, requestedObsAttributes)) {
                attrsObserved[ind] = aSupportedAttr;
            } else {
                attrsObserved[ind] = null;
            }
        }
        // Nothing in this class resets this flag to false, so a later rejected filter leaves the
        // earlier accepted one in effect.
        filterSuccessfullySet = true;
        MessageLog.trace(8, getClass(),
                " Filter data uccessfully set.");
    }

    @Override
    public void lookupFilter(RecordingTypeHolder recording_type,
            ObservationObjectHolder triggering_object,
            ObservationObjectListHolder observation_object_list, FilterHolder filter,
            TimeWindowHolder time_window, IntHolder sampling_rate) throws FailedException {
        MessageLog.traceEnter(getClass(), "lookupFilter() ");
        if (!filterSuccessfullySet) {
            MessageLog
                    .trace(3, getClass(),
                            " Lookup  Filter invoked before a filter is set; returning defaults /empty values.");
        }
        // Before any filter is accepted this hands out null recording type, triggering object,
        // filter and time window, an empty object list and a sampling rate of 0.
        recording_type.value = this.recordingType;
        triggering_object.value = this.triggeringObject;
        observation_object_list.value = this.observationObjectList;
        filter.value = this.filter;
        time_window.value = this.timeWindow;
        sampling_rate.value = this.samplingRate;
    }

    /**
     * @param aRequestedAttribute
     *            A String possibly representing an included GPEH event attribute.
     * @return A boolean indicating if member of the set of supported GPEH event attributes. Log
     *         trace normal method.
     */
    private boolean isAttrSupported(final String aRequestedAttribute) {
        MessageLog.traceEnter(getClass(), " isAttrSupported() ");
        // Linear scan over the seven supported names, ignoring case.
        for (int ind = 0; ind < NO_SUPPORTED_ATTRS; ind++) {
            if (aRequestedAttribute.equalsIgnoreCase(supportedObservationAttributes[ind])) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param aSupportedAttr
     *            A String representing one of the GPEH event attributes that potentially has been
     *            indicated in the setFilter() command.
     * @param requestedObsAttributes
     *            A string list representing all requested GPEH event attributes.
     * @return A boolean indicating if the parameter aSupportedAttr is included in the setFilter()
     *         command. Log trace normal method.
     */
    private boolean isAttrRequested(final String aSupportedAttr,
            final String[] requestedObsAttributes) {
        MessageLog.traceEnter(getClass(), " isAttrRequested() ");
        // Null entries are skipped; this matters because attrsObserved, which is passed in here,
        // has null slots for events that are not observed.
        int lReq = requestedObsAttributes.length;
        for (int i = 0; i < lReq; i++) {
            final String anAttrEntry = requestedObsAttributes[i];
            if (anAttrEntry != null) {
                if (aSupportedAttr.equalsIgnoreCase(anAttrEntry)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Execute transitions to activate the Scanner in both MP and BC: a new Event Subscription to
     * PMSI is created with all observed event attributes, EVENT_ACCESS.Admit is set for each of
     * them, the subscription is started and finally the scan activation is sent in the GPEH
     * specific format to the BC side.
     * 
     * @throws FailedException
     *             if the operation could not be executed.
     */
    private void activateScanner() throws FailedException {
        MessageLog.traceEnter(getClass(), " activateScanner() ");
        // Stays false on every exit path except full success, so the finally block rolls back on
        // checked and unchecked exceptions alike.
        boolean activated = false;
        try {
            // Sizes are read from the stored attributes with a null Coordinator at activation time
            // and then sent to the BC side in scanAct.
            IntegerAttribute maxStorageSizeAttribute = (IntegerAttribute) myData
                    .getAttribute("maxStorageSize");
            int maxStorageSize = maxStorageSizeAttribute
                    .getValue((Coordinator) null);
            IntegerAttribute maxFileSizeAttribute = (IntegerAttribute) myData
                    .getAttribute("maxFileSize");
            int maxFileSize = maxFileSizeAttribute.getValue((Coordinator) null);
            // The managed element's user label and logical name come from the MIB root MO and are
            // forwarded unchanged to scanAct.
            ManagedElementMo managedElement = (ManagedElementMo) MibMgr
                    .instance().getMib().getRootMo();
            String meUserLabel = managedElement
                    .getUserLabel((Coordinator) null);
            String meLogicalName = managedElement
                    .getLogicalName((Coordinator) null);
            MessageLog
                    .trace(
                            3,
                            getClass(),
                            "activateScanner(): Collect in-paramters for proxy call is done.");
            // Replaces the field with a new subscription before any attributes are added, so
            // releaseActivation can stop it if a later step fails.
            eventSubscription = EventSubscription.create(
                    GPEH_SCANNER_SERVICE_TAG, gpehScannerResource);
            MessageLog
                    .trace(
                            3,
                            getClass(),
                            "activateScanner():Renew event subscription with PMSIl is done.");
            // Sized for all supported events, but only the first j slots are filled; the count is
            // passed separately to scanAct.
            BcGpehEventS[] gpehEvent = new BcGpehEventS[NO_SUPPORTED_ATTRS];
            int j = 0;

            for (int i = 0; i < NO_SUPPORTED_ATTRS; i++) {
                if (attrsObserved[i] != null) {
                    String anObservedAttribute = attrsObserved[i];
                    // Uses the first NodeBFunction found; if there is none, MoNotFoundException
                    // leaves activated false and triggers the rollback.
                    NodeBFunctionMo observedMo = findNodBfunctionMo();
                    String ldnObservedMo = ((ManagedObject) observedMo)
                            .getLocalDistinguishedName();
                    // The event id comes from NodeBFunction and the PMS id from the subscription;
                    // each pair is sent to the BC side as one BcGpehEventS.
                    int eventId = observedMo
                            .gpehEvAttrName2EvId(anObservedAttribute);
                    MessageLog.trace(3,
                            getClass(),
                            "activateScanner():Event ID provided by NodeBFunction:"
                                    + eventId);
                    // The long id returned by addEventAttribute is narrowed to int by the cast.
                    int pmsId = (int) eventSubscription.addEventAttribute(
                            ldnObservedMo, anObservedAttribute);
                    MessageLog.trace(3,
                            getClass(), "activateScanner():pmsId:" + pmsId);
                    gpehEvent[j] = new BcGpehEventS(eventId, pmsId);
                    // Admit is turned on after the event is added to the subscription. If a later
                    // event fails, releaseActivation turns admit off for every observed event,
                    // including those not yet reached.
                    observedMo.gpehEvAttrAccessAdmitOn(anObservedAttribute);
                    j++;
                }
            }
            // Equals the number of non-null slots in attrsObserved; for example, two observed
            // events give 2, with gpehEvent[0] and gpehEvent[1] filled.
            int nrOfObservedAttributes = j;
            MessageLog.trace(3,
                    getClass(),
                    "activateScanner():Add attributes to the subscription is done.");
            // The subscription is started before the BC side is activated; if scanAct then fails,
            // the finally block stops it again.
            eventSubscription.start();
            MessageLog.trace(3,
                    getClass(),
                    "activateScanner():Activate the subscriptions with the start method.");
            bcGpehProxy.scanAct(GPEH_SCANNER_MAL_CLIENT_ID, maxStorageSize,
                    maxFileSize, meUserLabel, meLogicalName,
                    nrOfObservedAttributes, gpehEvent, FILE_LOCATION);
            MessageLog.trace(3,
                    getClass(),
                    "activateScanner():Activate the [f]RO side of the scanner is done.");
            // Reached only after scanAct returns, which is what marks the activation as complete.
            activated = true;

        } catch (final FroNotAccessibleException e) {
            // Each checked failure is traced and reported to the caller as a FailedException, with
            // the rollback done in the finally block.
            MessageLog.trace(3, getClass(),
                    " cannot access GPEH in BC: " + e.getMessage());
            throw new FailedException();
        } catch (final FroRequestFailedException e) {
            MessageLog.trace(3, getClass(),
                    " cannot activate GPEH in BC: " + e.getMessage());
            throw new FailedException();
        } catch (final ServiceNotCompleteException e) {
            MessageLog.trace(3, getClass(),
                    " cannot activate service in PMS: " + e.getMessage());
            throw new FailedException();
        } catch (final SubscriptionFailureException e) { // Covers errors in addEventAttribute and start
            MessageLog.trace(3, getClass(),
                    " cannot subscribe to PMS: " + e.getMessage());
            throw new FailedException();
        } catch (final MoAccessException e) {
            MessageLog.traceError(getClass(),
                    " cannot get() from ManagedElement: " + e.getMessage());
            throw new FailedException();
        } finally {
            if (!activated) {
                // Undoes subscription and admit flags for any incomplete activation; the BC side
                // has not been activated on these paths.
                releaseActivation();
            }
        }
    }

    /**
     * Stops the subscription and turns admit off for the observed attributes of an activation
     * that did not complete.
     */
    private void releaseActivation() {
        // Any exception during rollback is only traced and skips the remaining rollback steps.
        try {
            if (eventSubscription != null) {
                eventSubscription.stop();
            }
            for (int i = 0; i < NO_SUPPORTED_ATTRS; i++) {
                if (attrsObserved[i] != null) {
                    findNodBfunctionMo().gpehEvAttrAccessAdmitOff(attrsObserved[i]);
                }
            }
        } catch (final Exception e) {
            MessageLog.trace(3, getClass(), " cannot release GPEH activation: " + e.getMessage());
        }
        // Cleared even when stop threw, so the next activation always creates a fresh
        // subscription.
        eventSubscription = null;
    }

    /**
     * Execute transitions to suspend the Scanner executing in both MP and BC.
     * 
     * @throws FailedException
     *             if the BC side of the scanner could not be suspended.
     */
    private void suspendScanner() throws FailedException {
        MessageLog.traceEnter(getClass(), " suspendScanner() ");
        try {
            // Looked up once for all seven events.
            NodeBFunctionMo observedMo = findNodBfunctionMo();
            // Update the admit flag to complete the suspend because PM
            // handling is completely taken off the [f]RO level at Suspend by
            // RBS applications
            for (int i = 0; i < NO_SUPPORTED_ATTRS; i++) {
                // Observed events get admit turned off and the others get gpehEvAttrSetOff. For
                // example, with only gpehUlSyncReachedEv observed, that event has admit turned off
                // and the other six are set off.
                String aSupportedAttr = supportedObservationAttributes[i];
                if (isAttrRequested(aSupportedAttr, attrsObserved)) {
                    observedMo.gpehEvAttrAccessAdmitOff(aSupportedAttr);
                } else {
                    observedMo.gpehEvAttrSetOff(aSupportedAttr);
                }
            }
            // The subscription is stopped after the MO flags are updated, and is then cleared
            // before the BC side is suspended.
            eventSubscription.stop();
            MessageLog
                    .trace(
                            3,
                            getClass(),
                            "suspendScanner(): stop event generation for observed event attributes.");
            eventSubscription = null;
            // Suspending the BC side is the last step; its failures become a FailedException, so
            // setScannerState keeps the scanner ACTIVE.
            bcGpehProxy.scanSusp(GPEH_SCANNER_MAL_CLIENT_ID);
            MessageLog.trace(3, getClass(),
                    "suspendScanner(): stop the [f]RO side of the scanner.");
        } catch (final FroNotAccessibleException e) {
            MessageLog.trace(3, getClass(),
                    " cannot access GPEH in BC: " + e.getMessage());
            throw new FailedException();
        } catch (final FroRequestFailedException e) {
            MessageLog.trace(3, getClass(),
                    " cannot suspend GPEH in BC: " + e.getMessage());
            throw new FailedException();
        } catch (final MoAccessException e) {
            // Only traced; the method returns normally, so the caller still records SUSPENDED.
            MessageLog.traceError(getClass(),
                    " cannot access GPEH in MO NodeBFunction " + e.getMessage());
        }
    }

    /**
     * @return the NodeBFunction Managed Object. THe method is tolerant to the fact that there be
     *         only 1 or maybe in future several NodeBFunction instances.
     */
    private NodeBFunctionMo findNodBfunctionMo() throws MoNotFoundException {
        // Searches two levels below the MIB root.
        final int SEEK_DEEP = 2;
        NodeBFunctionMo mo = null;
        MoIterator iter;

        iter = findMOs("NodeBFunction", SEEK_DEEP);

        // take the first NodeBFunction found
        if (iter.hasMoreElements()) {
            // Only the first match is used; any further NodeBFunction instances are ignored.
            mo = (se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo) iter.nextMo();
        }

        if (mo == null) {
            // Reports the absence with this MO's type as the message.
            throw new MoNotFoundException(getType());
        }

        return mo;
    }

    /**
     * @param moName
     *            The string of the MO the FindMOs() is called for.
     * @param deep
     *            The search depth below the root MO.
     * @return A MO Iterator.
     */
    private MoIterator findMOs(final String moName, final int deep) {
        MessageLog.traceEnter(getClass(), "findMOs() ");
        MoTypeFilter moFilter = null;
        MoIterator moIter = null;

        // Selects MOs by type name, starting at the MIB root, down to the given depth.
        moFilter = new MoTypeFilter(moName);
        Mib mibObj = null;
        ManagedObject base = null;
        mibObj = MibMgr.instance().getMib();
        base = mibObj.getRootMo();

        moIter = MoRepository.instance().select(base, deep, moFilter);

        return moIter;
    }

    //
    // PMSM attribute and command methods

    public void setState(se.elnolia.cello.pms.generic.PerformanceMonitoringState state)
            throws OverloadException {
        MessageLog.traceEnter(getClass(), "setState() ");
        // ACTIVE maps to ACTIVE and every other portal state falls through to SUSPENDED.
        PerformanceMonitoringState newState = PerformanceMonitoringState.SUSPENDED;
        if (state == se.elnolia.cello.pms.generic.PerformanceMonitoringState.ACTIVE) {
            newState = PerformanceMonitoringState.ACTIVE;
        }
        if (state == se.elnolia.cello.pms.generic.PerformanceMonitoringState.SUSPENDED) {
            newState = PerformanceMonitoringState.SUSPENDED;
        }
        try {
            setScannerState(newState);
        } catch (final FailedException fe) {
            // Any FailedException, for example activation without a filter, is reported to the
            // portal as an OverloadException.
            throw new OverloadException();
        }
    }

    /**
     * 1 maps to ACTIVE and every other value to SUSPENDED, mirroring getScanState.
     */
    public se.elnolia.cello.pms.generic.PerformanceMonitoringState intToState(int intState) {
        MessageLog.traceEnter(getClass(), "intToState() ");
        se.elnolia.cello.pms.generic.PerformanceMonitoringState newState = se.elnolia.cello.pms.generic.PerformanceMonitoringState.SUSPENDED;

        if (intState == 1) {
            newState = se.elnolia.cello.pms.generic.PerformanceMonitoringState.ACTIVE;
        }
        if (intState == 0) {
            newState = se.elnolia.cello.pms.generic.PerformanceMonitoringState.SUSPENDED;
        }

        return newState;
    }

    public MonitoringTaskInfo getTaskInfo()
    {
        MessageLog.traceEnter(getClass(), "getTaskInfo() ");
        // Defaults to 0, which means SUSPENDED, if getScanState throws.
        int scanState = 0;
        try {
            scanState = this.getScanState(null);
        } catch (MoAccessException moe) {
            MessageLog.traceError(getClass(), " getScanState(null) failed ");
        }

        se.elnolia.cello.pms.generic.ObservationObject[] obsObj = null;
        // filterInfo is set only by the portal's setFilter, so after a filter accepted only
        // through the IRP setFilter this still reports an empty list.
        if (filterInfo != null) {
            obsObj = filterInfo.getObservationObjectList();
        } else {
            MessageLog.trace(1, getClass(),
                    " The filterInfo is not initiated, initating with empty ObservationObject[].");
            obsObj = new se.elnolia.cello.pms.generic.ObservationObject[0];
        }

        // Reported with the fixed scanner name, no observation classes and a 15-minute period for
        // both granularity values.
        MonitoringTaskInfo monTaskInfo = new MonitoringTaskInfo(scannerId, SCANNER_NAME_PMS,
                intToState(scanState), emptyObservationClasses, obsObj, GranularityPeriod.MINUTES_15,
                GranularityPeriod.MINUTES_15);

        return monTaskInfo;
    }

    public void delete() throws InvalidPerformanceMonitoringTypeException {
        MessageLog.traceEnter(getClass(),
                "delete() InvalidPerformanceMonitoringTypeException to be thrown");
        // Delete requests from the portal are always rejected.
        throw new InvalidPerformanceMonitoringTypeException();
    }

    /**
     * Converts the portal FilterInfo to IRP types and relies on the IRP setFilter for all
     * validation and state changes.
     */
    public void setFilter(FilterInfo filterInfo)
            throws InvalidPerformanceMonitoringTypeException,
            InvalidObservationObjectListException, InvalidFilterException,
            InvalidTriggeringObjectException {
        MessageLog.traceEnter(getClass(), "setFilter()");

        // convert to PerformanceIRPConstDefs
        RecordingType recordingType = convertFromPmsRecordingType(filterInfo
                .getRecordingType());
        ObservationObject obsObject = convertFromPmsOneObject(filterInfo
                .getTriggeringObject());
        ObservationObject[] obsObList = convertFromPmsObject(filterInfo
                .getObservationObjectList());
        // Converts the portal filter to the IRP Filter type despite the method name, copying
        // attribute name and value.
        Filter filter = convertToPmsFilter(filterInfo.getFilter());
        int[] timeWindow = filterInfo.getTimeWindow();

        // filterInfo is stored only after setFilter accepts the request.
        try {
            setFilter(recordingType, obsObject, obsObList, filter, timeWindow,
                    filterInfo.getSamplingRate());
        } catch (FailedException fe) {
            // Every rejection, including one caused by the ACTIVE state, is reported as an invalid
            // observation object list carrying the portal's original list.
            throw new InvalidObservationObjectListException(filterInfo.getObservationObjectList());
        }
        // Saved only after acceptance, so lookupFilter() and getTaskInfo see the last accepted
        // FilterInfo.
        this.filterInfo = filterInfo; // save

    }

    public FilterInfo lookupFilter()
            throws InvalidPerformanceMonitoringTypeException {
        MessageLog.traceEnter(getClass(), "lookupFilter()");
        // Returns null until a filter has been accepted through the portal's setFilter.
        return filterInfo;
    }

    /**
     * convert Cello ObservationObject to Mim ObservationObject
     */
    private ObservationObject convertFromPmsOneObject(
            se.elnolia.cello.pms.generic.ObservationObject obsObj) {
        // Builds the IRP object from the portal object's instance list and instance attribute
        // list.
        return new ObservationObject(
                obsObj.instance_list, obsObj.instance_attribute_list);
    }

    /**
     * convert Cello Filter to Mim Filter
     */
    private Filter convertToPmsFilter(
            se.elnolia.cello.pms.generic.Filter filter) {
        return new Filter(filter.attribute_name,
                filter.attribute_value);
    }

    /**
     * convert Cello ObservationObject to Mim ObservationObject
     */
    private ObservationObject[] convertFromPmsObject(
            se.elnolia.cello.pms.generic.ObservationObject[] obsObjList) {
        // Produces a result of the same length, converted element by element in order.
        ObservationObject[] obs_obj_list = new ObservationObject[obsObjList.length];
        for (int i = 0; i < obsObjList.length; i++) {
            obs_obj_list[i] = new ObservationObject(
                    obsObjList[i].instance_list,
                    obsObjList[i].instance_attribute_list);

        }
        return obs_obj_list;
    }

    /**
     * Convert Cello recording type to Mim recording type
     */
    private RecordingType convertFromPmsRecordingType(
            se.elnolia.cello.pms.generic.RecordingType type) {
        // 0 maps to EVENT_DATA and 1 to MEASUREMENT_DATA; every other value maps to
        // EVENT_AND_MESUREMENT_DATA.
        if (type.value() == 0)
            return RecordingType.EVENT_DATA;
        else if (type.value() == 1)
            return RecordingType.MEASUREMENT_DATA;
        else
            return RecordingType.EVENT_AND_MESUREMENT_DATA;

    }

    // / OBSERVERS

    /**
     * Create object used to observe RO added/removed.
     * 
     * @throws MoAccessException
     */
    private void addObservers(final int froType, Coordinator context) throws MoAccessException {
        // Replaces myMoAlarms with an observer bound to this MO and the GPEH proxy; the -2 passed
        // here is the same value getFroId returns.
        myMoAlarms = new MoAlarms(this, bcGpehProxy, froType, -2, context);
    }

    @Override
    public int getFroId(Coordinator c) {
        MessageLog.traceEnter(getClass(), "getFroId()");
        // Returns the same constant that addObservers passes to MoAlarms.
        return -2;
    }

    /**
     * Caches the Class object used as the trace tag in the static methods; it is filled on first
     * use.
     */
    static Class predefRbsScannerGpehMoImplClass;

    /**
     * Turns ClassNotFoundException into a NoClassDefFoundError carrying the cause, so static
     * callers need no checked exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
