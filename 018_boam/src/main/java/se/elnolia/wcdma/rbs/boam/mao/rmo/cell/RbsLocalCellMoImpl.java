/*
 * Manages one local cell object under a NodeBFunction parent. create validates the attributes. The
 * private constructor then has the cell proxy create the cell resource, reserves the carrier, and
 * persists carrierRef, userLabel and the returned cell fro id. It also registers alarm and
 * plug-and-play observers and pushes the initial EUL and HSDPA settings. Most attributes live in
 * the proxies: getAttributes reads them back, and most setters range-check, send to a proxy, then
 * emit an AVC. scCellProxy calls use the stored cell fro id, while chc proxy calls use the
 * carrier's fro id. The recovery constructor rebuilds from stored MoData, and delete undoes
 * creation.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import enea.ose.system.InSignal;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRemovedException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.wcdma.rbs.boam.common.AvailabilityStatusIntToEnum;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.PlugAndPlayObserver;
import se.elnolia.wcdma.rbs.boam.common.ServiceNotPublishedException;
import se.elnolia.wcdma.rbs.boam.common.Strings;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcEulProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaCellServiceProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetCellFeatCapParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetCellParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetCellParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellGetNbapParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellGetOcnsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCellGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.BcCreateCellRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccCellAvcIndS;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.common.MoTypeFilter;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OcnsIsActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OcnsIsNotConfiguredException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ParameterValueErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.TotalAvgPowerAboveMaxException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.TotalNumOfUsersAboveMaxException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct.EulDynRotRangeStruct;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct.EulOptimalNoiseFloorLockDataStruct;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsLocalCellMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.TxDeviceGroupMo;

/**
 * Serves both as the managed object for the cell and as the PlugAndPlayObserver that scCellProxy
 * calls back once addObservers has registered it. plugAndPlayInd turns those indications into AVC
 * notifications for capability attributes.
 */
public class RbsLocalCellMoImpl extends BoamManagedObjectWithAlarms implements RbsLocalCellMo,
        PlugAndPlayObserver {

    /**
     * create passes this to ValidateAttributes.checkParent, so a cell can only be created beneath
     * a parent of this type. getRbsSynchronizationRef later searches directly under that same
     * parent.
     */
    private static final String PARENT_TYPE = "NodeBFunction";

    /** Attribute names */
    public static final String CELL_FRO_ID = "RbsLocalCellFroId";

    /**
     * initMoData writes this into new MoData. The recovery constructor only traces the recovered
     * revision and does not compare it with this value.
     */
    public static final int MO_DATA_REVISION = 7040401;

    // *****************************************************************************
    // BCSM Values for Attributes
    // *****************************************************************************
    private static final int STANDARD_DEVIATION_MIN_VALUE = 0; // attribute
                                                               // standardDeviation
    private static final int STANDARD_DEVIATION_MAX_VALUE = 100; // attribute
                                                                 // standardDeviation

    private static final int CORRELATION_TIME_MIN_VALUE = 1; // attribute correlationTime
    private static final int CORRELATION_TIME_MAX_VALUE = 200; // attribute correlationTime
    /**
     * Besides bounding speechNumOfUsers, this maximum is the upper bound that checkAttributes
     * applies to the length of the speechAvgPow array, and going above it turns into
     * TotalNumOfUsersAboveMaxException.
     */
    private static final int SPEECH_NUM_OF_USERS_MIN_VALUE = 0; // attribute speechNumOfUsers
    private static final int SPEECH_NUM_OF_USERS_MAX_VALUE = 100; // attribute speechNumOfUsers
    // attribute speechAvgPow
    private static final int SPEECH_AVG_POW_MIN_VALUE = 100;
    // attribute speechAvgPow
    private static final int SPEECH_AVG_POW_MAX_VALUE = 430;
    // attribute speechActivityFactor
    private static final int SPEECH_ACTIVITY_FACTOR_MIN_VALUE = 0;
    // attribute speechActivityFactor
    private static final int SPEECH_ACTIVITY_FACTOR_MAX_VALUE = 100;
    // attribute interactiveNumOfUsers
    private static final int INTERACTIVE_NUM_OF_USERS_MIN_VALUE = 0;
    // attribute interactiveNumOfUsers
    private static final int INTERACTIVE_NUM_OF_USERS_MAX_VALUE = 25;
    // attribute interactiveAvgPow
    private static final int INTERACTIVE_AVG_POW_MIN_VALUE = 100;
    // attribute interactiveAvgPow
    private static final int INTERACTIVE_AVG_POW_MAX_VALUE = 430;
    // attribute interactiveAvgRequestSize
    private static final int INTERACTIVE_AVG_REQUEST_SIZE_MIN_VALUE = 1;
    // attribute interactiveAvgRequestSize
    private static final int INTERACTIVE_AVG_REQUEST_SIZE_MAX_VALUE = 1000;
    // attribute interactiveAvgRequestInterArrivalTime
    private static final int INTERACTIVE_AVG_REQUEST_INTER_ARRIVAL_TIME_MIN_VALUE = 1;
    // attribute interactiveAvgRequestInterArrivalTime
    private static final int INTERACTIVE_AVG_REQUEST_INTER_ARRIVAL_TIME_MAX_VALUE = 600;
    /**
     * Video users range from 0 to 25. As with speech and interactive, this maximum also caps the
     * length of videoAvgPow in checkAttributes, and exceeding it yields
     * TotalNumOfUsersAboveMaxException rather than a plain range error.
     */
    private static final int VIDEO_NUM_OF_USERS_MIN_VALUE = 0; // attribute videoNumOfUsers
    private static final int VIDEO_NUM_OF_USERS_MAX_VALUE = 25; // attribute videoNumOfUsers
    private static final int VIDEO_AVG_POW_MIN_VALUE = 100; // attribute videoAvgPow
    private static final int VIDEO_AVG_POW_MAX_VALUE = 430; // attribute videoAvgPow
    /**
     * With a maximum of 1, checkAttributes accepts at most one HSDPA OCNS user. A value of 2 fails
     * the plain range check with ValueOutOfRangeException, because hsdpaNumOfUsers sits outside
     * the block that maps overflow to TotalNumOfUsersAboveMaxException.
     */
    private static final int HSDPA_NUM_OF_USERS_MIN_VALUE = 0; // attribute
                                                               // hsdpaNumOfUsers
    private static final int HSDPA_NUM_OF_USERS_MAX_VALUE = 1; // attribute
                                                               // hsdpaNumOfUsers
    // attribute hsdpaTransmissionProbability
    private static final int HSDPA_TRANSMISSION_PROBABILITY_MIN_VALUE = 0;
    // attribute hsdpaTransmissionProbability
    private static final int HSDPA_TRANSMISSION_PROBABILITY_MAX_VALUE = 100;

    // *****************************************************************************
    // Instance variables
    // *****************************************************************************
    private final ScCellProxy scCellProxy = ScCellProxy.instance();
    /**
     * Each proxy is fetched once through instance() when the object is built. Every call below
     * names its target explicitly: scCellProxy by the cell fro id, and the chc proxies by the
     * carrier's fro id.
     */
    private final ChcHsdpaCellServiceProxy chcHsdpaCellServiceProxy = ChcHsdpaCellServiceProxy
            .instance();
    /**
     * chcHsdpaProxy carries setCodeId at creation, several HSDPA feature-state setters, and the
     * LRS HSDPA read that getAttributes uses for hsCodeResourceId and related feature states.
     */
    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();
    /**
     * chcEulProxy takes EUL parameters as numeric id/value pairs. The ids used are 0 to 6, 8 to
     * 15, 18 and 19. Each setter reuses the id the constructor sent for that attribute, for
     * example 4 for maxEAgchPowerDl and 14 for eHichMinCodePower.
     */
    private final ChcEulProxy chcEulProxy = ChcEulProxy.instance();
    /**
     * Assigned in both constructors because the field is final. Only setHsCodeResourceId uses it.
     */
    private final RbsLocalCellMaoFro rbsLocalCellMaoFro;

    // *****************************************************************************
    // Normal constructor
    // *****************************************************************************

    private RbsLocalCellMoImpl(final ManagedObject parent, final String identity,
            final Coordinator context,
            final String checkedUserLabel, /* Optional, default is "" */
            final int checkedLocalCellId, /* Mandatory */
            final int checkedCellRange,/* optional, default is 35000 */
            final int checkedCoherenceMode,/* optional, default is 2 */
            final ManagedObject checkedCarrierRef,/* Mandatory */
            final int checkedAlarmStatus,/* optional, default is 0 */
            final int checkedmaxEAgchPowerDl, /* optional, default is -183 */
            final int checkedmaxUserEHichERgchPowerDl,/* optional, default is -183 */
            final Struct checkedeulOptimalNoiseFloorLock, /*
                                                           * optional, default is {false, -1040}
                                                           */
            final int checkedeulmaxNoSchEDch,/* optional, default is 100 */
            final int checkedeulMaxOwnUuLoad,/* optional, default is 30 */
            final int checkedeulMaxRotCoverage,/* optional, default is 100 */
            final int checkedeulMinMarginCoverage,/* optional, default is 10 */
            final int checkedeulNoERgchGroups,/* optional, default is 4 */
            final int checkedeulSlidingWindowTime,/* optional, default is 1800 */
            final int checkedeulThermalLevelPrior,/* optional, default is -1040 */
            final int checkedmaxNumHspdschCodes,/* optional, default is 5 */
            final int checkedmaxNumHsdpaUsers,/* optional, default is 16 */
            final int checkedmaxNumEulUsers,/* optional, default is 4 */
            final int checkedmaxEAgchPowerDlTti2,/* optional, default is -123 */
            final int checkedmaxUserEHichPowerDlTti2,/* optional, default is -123 */
            final int checkedhsCodeResourceId,/* optional, default is 0 */
            final int checkedFeatureStateMimo,/* optional, default is 0 */
            final int checkedFeatureStat64QamMimo/* optional, default is 0 */,
            final int checkedEHichMinCodePower/* optional, default is -220 */,
            final int checkedQualityCheckPowerEHich/* optional, default is 0 */,
            final int checkedFeatureStateHsFach/* optional, default is 0 */,
            final int checkedFeatureStateHsdpaDbMc/* optional, default is 0 */,
            final int checkedFeatureStateHsdpaMcMimo, /* optional, default is 0 */
            final int checkedFeatureStateEnhUeDrx, /* optional, default is 0 */
            final int checkedFeatureStateDchEulBalancing, /* optional, default is 0 */
            final int checkedFeatureStateEulDynRot, /* optional, default is 0 */
            final Struct checkedEulDynRotRange)/* optional, default is <50,100> */
            throws MoAccessException {
        // Passes the fixed type string "RbsLocalCell", which is the same string getType returns
        // and the one the validators use in their error reports.
        super(parent, "RbsLocalCell", identity, context);
        MessageLog.traceEnter(getClass(), " Normal constructor ");

        // The cell resource is created first because its returned cell fro id is needed by
        // initMoData and, through getFroId, by addObservers. If createCell throws, the constructor
        // stops before the carrier is reserved or any MO data exists.
        final int cellFroId = createRo(context, checkedLocalCellId, checkedCellRange,
                checkedCoherenceMode,
                checkedCarrierRef, checkedFeatureStateMimo);

        // After the cell resource exists, the carrier is reserved with this object as holder.
        // create has already refused when getReservedBy listed any holder, and delete releases
        // this reservation again.
        rbsLocalCellMaoFro = new RbsLocalCellMaoFro();
        ((Reservable) checkedCarrierRef).reserve(this, context);

        // Must run before any getCarrierRef or getCellFroId call below, since both read the
        // attributes stored here rather than asking a proxy.
        initMoData(checkedCarrierRef, checkedUserLabel, cellFroId, context);
        // The alarmStatus validated in create, default 0, is applied only once MO data exists.
        initAlarmStatus(checkedAlarmStatus, context);
        /* add observers */
        addObservers(279, context);

        // defaults used when no eulOptimalNoiseFloorLock struct is given
        int eulNoiseFloorLockValue = 0;
        // The EUL proxy receives these defaults, lock off as 0 and estimate -1040, when the
        // optional struct is null or empty.
        int eulOptimalNoiseFloorEstimateValue = -1040;
        // When a struct is given, both fields are read inside one try block. If reading
        // eulNoiseFloorLock throws, the estimate read is skipped as well and stays -1040. A struct
        // holding only eulNoiseFloorLock=true therefore sends lock 1 with estimate -1040.
        if (!(checkedeulOptimalNoiseFloorLock == null || checkedeulOptimalNoiseFloorLock.size() == 0)) {
            try {
                // The proxy takes integers, so the Boolean becomes 1 for true and 0 for false.
                eulNoiseFloorLockValue = ((Boolean) checkedeulOptimalNoiseFloorLock
                        .getValue("eulNoiseFloorLock"))
                        .booleanValue() ? 1 : 0;
                eulOptimalNoiseFloorEstimateValue = (Integer) checkedeulOptimalNoiseFloorLock
                        .getValue("eulOptimalNoiseFloorEstimate");
            } catch (MoAccessException e) {
                // values not read are left unchanged
            }
            // The range check runs after the reads whether they succeeded or not, so it also
            // covers a defaulted estimate. It is skipped entirely when no struct was supplied.
            ValidateAttributes
                    .intValueRangeCheck(
                            "eulOptimalNoiseFloorEstimate",
                            eulOptimalNoiseFloorEstimateValue,
                            EUL_OPTIMAL_NOISE_FLOOR_LOCK__EUL_OPTIMAL_NOISE_FLOOR_ESTIMATE_MIN_VALUES,
                            EUL_OPTIMAL_NOISE_FLOOR_LOCK__EUL_OPTIMAL_NOISE_FLOOR_ESTIMATE_MAX_VALUES,
                            "RbsLocalCell");
        }

        // 11 parameter id/value pairs
        chcEulProxy
                .setEulCellParameters(ValidateAttributes.getTxIdTransactional(context),
                        0,
                        ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                        11,
                        4,
                        checkedmaxEAgchPowerDl,
                        5,
                        checkedmaxUserEHichERgchPowerDl,
                        9,
                        eulNoiseFloorLockValue,
                        10,
                        eulOptimalNoiseFloorEstimateValue,
                        3,
                        checkedeulmaxNoSchEDch,
                        2,
                        checkedeulMaxOwnUuLoad,
                        0,
                        checkedeulMaxRotCoverage,
                        1,
                        checkedeulMinMarginCoverage,
                        6,
                        checkedeulNoERgchGroups,
                        8,
                        checkedeulSlidingWindowTime,
                        11,
                        checkedeulThermalLevelPrior);

        // The preceding call sent eleven basic EUL ids. This call adds ids 14 and 15, the ids
        // setEHichMinCodePower and setQualityCheckPowerEHich use. Every EUL call is addressed by
        // the carrier's fro id, which is read again from MO data for each call.
        chcEulProxy.setEulCellParameters(ValidateAttributes.getTxIdTransactional(context),
                0, ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                14, checkedEHichMinCodePower,
                15, checkedQualityCheckPowerEHich);

        // Id 13 is the same id setMaxEAgchPowerDlTti2 sends later.
        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                13, checkedmaxEAgchPowerDlTti2);

        // Id 12 is the same id setMaxUserEHichPowerDlTti2 sends later.
        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                12, checkedmaxUserEHichPowerDlTti2);

        // The carrier's fro id is read once here and reused for all remaining HSDPA and EUL calls
        // in the constructor.
        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);

        /* SCMI for featureState64QamMimo */
        scCellProxy.setCell(ValidateAttributes.getTxIdTransactional(context),
                0, cellFroId, 4,
                checkedFeatureStat64QamMimo);

        // maxNumHsPdschCodes goes through its own dedicated setter on the HSDPA cell service
        // proxy, as it does later in setMaxNumHsPdschCodes.
        chcHsdpaCellServiceProxy.setHsdpaCellParamMaxCode(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId, checkedmaxNumHspdschCodes);

        chcHsdpaCellServiceProxy.setHsdpaCellParamMaxUsers(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId, checkedmaxNumHsdpaUsers);

        // Feature states share setCellFeatureState with a numeric selector. The selectors are 2
        // for HsFach, 3 for HsdpaDbMc, 1 for HsdpaMcMimo, 5 for EnhUeDrx, 4 for DchEulBalancing
        // and 8 for EulDynRot. The individual setters further down use the same numbers.
        chcHsdpaCellServiceProxy.setCellFeatureState(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                2, checkedFeatureStateHsFach);

        // At creation hsCodeResourceId goes straight to chcHsdpaProxy.setCodeId. The TX device
        // group sum check and the MAO fro path that setHsCodeResourceId uses are not applied here.
        chcHsdpaProxy.setCodeId(ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId, checkedhsCodeResourceId);

        chcHsdpaCellServiceProxy.setCellFeatureState(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                3, checkedFeatureStateHsdpaDbMc);

        chcHsdpaCellServiceProxy.setCellFeatureState(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                1, checkedFeatureStateHsdpaMcMimo);

        chcHsdpaCellServiceProxy.setCellFeatureState(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                5, checkedFeatureStateEnhUeDrx);

        chcHsdpaCellServiceProxy.setCellFeatureState(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                4, checkedFeatureStateDchEulBalancing);

        chcHsdpaCellServiceProxy.setCellFeatureState(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                8, checkedFeatureStateEulDynRot);

        // The EUL user limit is sent through the HSDPA cell service proxy rather than chcEulProxy,
        // which matches setMaxNumEulUsers.
        chcHsdpaCellServiceProxy.setEulMaxUsers(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId, checkedmaxNumEulUsers);

        // These are the values used when eulDynRotRange is absent or empty. They are still sent to
        // the proxy below.
        int eulDynRotMin = 50;
        int eulDynRotMax = 100;

        // Follows the same read pattern as the noise floor struct. A failed read of eulDynRotMin
        // also skips eulDynRotMax, leaving 50 and 100. Each bound is then range-checked on its
        // own.
        if (!(checkedEulDynRotRange == null || checkedEulDynRotRange.size() == 0)) {
            try {
                eulDynRotMin = (Integer) checkedEulDynRotRange
                        .getValue("eulDynRotMin");
                eulDynRotMax = (Integer) checkedEulDynRotRange
                        .getValue("eulDynRotMax");
            } catch (MoAccessException e) {
                // values not read are left unchanged
            }
            ValidateAttributes.intValueRangeCheck("eulDynRotMin",
                    eulDynRotMin,
                    EUL_DYN_ROT_RANGE__EUL_DYN_ROT_MIN_MIN_VALUES,
                    EUL_DYN_ROT_RANGE__EUL_DYN_ROT_MIN_MAX_VALUES,
                    "RbsLocalCell");
            ValidateAttributes.intValueRangeCheck("eulDynRotMax",
                    eulDynRotMax,
                    EUL_DYN_ROT_RANGE__EUL_DYN_ROT_MAX_MIN_VALUES,
                    EUL_DYN_ROT_RANGE__EUL_DYN_ROT_MAX_MAX_VALUES,
                    "RbsLocalCell");
        }
        // Always sent, with ids 18 and 19 as in setEulDynRotRange, so a cell created without the
        // struct still gets the range 50 to 100.
        chcEulProxy.setEulCellParameters(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                18, eulDynRotMin,
                19, eulDynRotMax);

        MessageLog.trace(1, getClass(), "MO is Created");
    }

    // ****************************************************************************
    // Recovery constructor with the Data for the object
    // ****************************************************************************
    /**
     * Recovery constructor for the MO class.
     * 
     * @param recoveredData
     *            MO data used during recovery.
     */
    public RbsLocalCellMoImpl(final MoData recoveredData) throws
            MoNameAlreadyTakenException {
        // Rebuilds an existing cell from persisted data. No createCell, carrier reservation or
        // initial proxy parameters happen on this path; only the observers are set up again.
        super(recoveredData);
        MessageLog.traceEnter(getClass(), "Recovery constructor, RbsLocalCellMoImpl()");

        // Pointing myData at the recovered data makes the bcm accessors, and with them
        // getCarrierRef and getCellFroId, return the persisted values.
        myData = recoveredData;
        rbsLocalCellMaoFro = new RbsLocalCellMaoFro();

        ReferenceAttribute carrierRefAttr = null;
        // The three persisted attributes are only checked for presence. A missing one is logged,
        // and construction carries on regardless.
        carrierRefAttr = (ReferenceAttribute) recoveredData.getAttribute("carrierRef");
        if (carrierRefAttr == null) {
            MessageLog.traceError(getClass(), "Recovered attribute carrierRef is null");
        }

        StringAttribute userLabelAttr = null;
        userLabelAttr = (StringAttribute) recoveredData.getAttribute("userLabel");
        if (userLabelAttr == null) {
            MessageLog.traceError(getClass(), "Recovered attribute userLabel is null");
        }

        IntegerAttribute cellFroIdAttr = null;
        cellFroIdAttr = (IntegerAttribute) recoveredData.getAttribute(CELL_FRO_ID);
        if (cellFroIdAttr == null) {
            MessageLog.traceError(getClass(), "Recovered attribute RbsLocalCellFroId is null");
        }

        // Get the version of the MO from MoData
        MessageLog.trace(1, getClass(),
                "Version Attribute in MoData = " + myData.getRevision());

        // Add the observers for the recovered MO
        try {
            // Observers are registered again with a null Coordinator. Their fro id comes from
            // getFroId, which yields -1 if reading the stored cell fro id throws
            // MoAccessException. A failure here is logged and does not stop recovery.
            addObservers(279, null);
        } catch (final MoAccessException e) {
            MessageLog.traceError(getClass(), "Couldn't init the Observers!!");

        }

        MessageLog.trace(1, getClass(), " MO is Recovered");
    }

    // ****************************************************************************
    // Factory method
    // ****************************************************************************
    /**
     * Creates ManagedObjects of this type.
     * <p>
     * ManagedObject.getIdentity() will return the given identity string.
     * 
     * @param parent
     *            The parent MO ManagedObject of this ManagedObject.
     * @param attributes
     *            the attributes to set.
     * @param identity
     *            a string providing an identity for this MO.
     * @param source
     *            the action owner MO ManagedObject.
     * @param context
     *            the transaction Coordinator that calls the operation.
     * @return a ManagedObject of this type.
     * @throws MoAccessException
     *             if exception is thrown.
     */
    public static synchronized ManagedObject create(final ManagedObject parent, final AttrList attributes,
            final String identity, final ManagedObject source,
            final Coordinator context) throws MoAccessException {
        // Static and synchronized on the class, so two create calls cannot interleave between the
        // carrier reservation check at the end and the reserve call inside the constructor.
        MessageLog.traceEnter(RbsLocalCellMoImpl.class, "create() ");
        checkTransaction(context);

        // Runs before any attribute is read, so a wrong parent type is reported ahead of attribute
        // errors.
        ValidateAttributes.checkParent(parent, PARENT_TYPE);

        String checkedUserLabel;
        // Optional, with "" as the default, and bounded by 0 and 128, the same bounds setUserLabel
        // passes when storing it.
        checkedUserLabel = ValidateAttributes.checkAndGetStringAttribute(attributes, "userLabel", "optional",
                "",
                0, 128, "RbsLocalCell");

        final int checkedLocalCellId;
        // The only mandatory int attribute. setLocalCellId later applies the same LOCAL_CELL_ID
        // range.
        checkedLocalCellId = ValidateAttributes.checkAndGetIntAttribute(attributes, "localCellId", "mandatory",
                0, LOCAL_CELL_ID_MIN_VALUES, LOCAL_CELL_ID_MAX_VALUES, "RbsLocalCell");

        final int checkedCellRange;
        // Defaults to 35000. setCellRange checks the same range before sending selector 1.
        checkedCellRange = ValidateAttributes.checkAndGetIntAttribute(attributes, "cellRange", "optional",
                35000,
                CELL_RANGE_MIN_VALUES, CELL_RANGE_MAX_VALUES, "RbsLocalCell");

        final int checkedCoherenceMode;
        // Defaults to 2. The value goes into createCell and can later be changed through
        // setCoherenceMode.
        checkedCoherenceMode = ValidateAttributes.checkAndGetIntAttribute(attributes, "coherenceMode", "optional",
                2,
                COHERENCE_MODE_MIN_VALUES, COHERENCE_MODE_MAX_VALUES, "RbsLocalCell");

        final ManagedObject checkedCarrierRef;
        // Reads carrierRef and removes it from the list, so the later checkOtherAttributes call no
        // longer sees it.
        checkedCarrierRef = checkAndGetCarrierRefAttribute(attributes, context);

        // validated only, the values are not used
        ValidateAttributes.checkAndGetIntAttribute(attributes, "maxDlPowerCapability", "optional",
                0, MAX_DL_POWER_CAPABILITY_MIN_VALUES,
                MAX_DL_POWER_CAPABILITY_MAX_VALUES, "RbsLocalCell");
        // At runtime both power capabilities are read back from the cell parameter signal in
        // getAttributes, and changes to them arrive through plugAndPlayInd selectors 0 and 1.
        ValidateAttributes.checkAndGetIntAttribute(attributes, "minDlPowerCapability", "optional",
                0, MIN_DL_POWER_CAPABILITY_MIN_VALUES,
                MIN_DL_POWER_CAPABILITY_MAX_VALUES, "RbsLocalCell");

        int checkedAlarmStatus;
        // Defaults to 0 and is handed to initAlarmStatus once MO data exists.
        checkedAlarmStatus = ValidateAttributes.checkAndGetIntAttribute(attributes, "alarmStatus", "optional",
                0,
                ALARM_STATUS_MIN_VALUES, ALARM_STATUS_MAX_VALUES, "RbsLocalCell");

        final int checkedmaxEAgchPowerDl;
        // Defaults to -183. Besides being sent as EUL id 4, it feeds the eHichMinCodePower
        // cross-check below.
        checkedmaxEAgchPowerDl = ValidateAttributes.checkAndGetIntAttribute(attributes, "maxEAgchPowerDl", "optional",
                -183, MAX_E_AGCH_POWER_DL_MIN_VALUES,
                MAX_E_AGCH_POWER_DL_MAX_VALUES, "RbsLocalCell");

        final int checkedmaxUserEHichERgchPowerDl;
        checkedmaxUserEHichERgchPowerDl = ValidateAttributes.checkAndGetIntAttribute(attributes,
                "maxUserEHichERgchPowerDl",
                "optional", -183,
                MAX_USER_E_HICH_E_RGCH_POWER_DL_MIN_VALUES,
                MAX_USER_E_HICH_E_RGCH_POWER_DL_MAX_VALUES, "RbsLocalCell");

        final Struct checkedeulOptimalNoiseFloorLock;
        // May be null when absent. The constructor treats null and an empty struct alike and falls
        // back to the lock-off and -1040 defaults.
        checkedeulOptimalNoiseFloorLock = ValidateAttributes.checkAndGetStructAttribute(attributes,
                "eulOptimalNoiseFloorLock",
                "optional", "RbsLocalCell");

        final int checkedeulmaxNoSchEDch;
        checkedeulmaxNoSchEDch = ValidateAttributes.checkAndGetIntAttribute(attributes, "eulMaxNoSchEDch",
                "optional",
                100, EUL_MAX_NO_SCH_E_DCH_MIN_VALUES,
                EUL_MAX_NO_SCH_E_DCH_MAX_VALUES, "RbsLocalCell");

        final int checkedeulMaxOwnUuLoad;
        checkedeulMaxOwnUuLoad = ValidateAttributes.checkAndGetIntAttribute(attributes, "eulMaxOwnUuLoad", "optional",
                30, EUL_MAX_OWN_UU_LOAD_MIN_VALUES,
                EUL_MAX_OWN_UU_LOAD_MAX_VALUES, "RbsLocalCell");

        final int checkedeulMaxRotCoverage;
        checkedeulMaxRotCoverage = ValidateAttributes.checkAndGetIntAttribute(attributes, "eulMaxRotCoverage",
                "optional", 100, EUL_MAX_ROT_COVERAGE_MIN_VALUES,
                EUL_MAX_ROT_COVERAGE_MAX_VALUES, "RbsLocalCell");

        final int checkedeulMinMarginCoverage;
        checkedeulMinMarginCoverage = ValidateAttributes.checkAndGetIntAttribute(attributes, "eulMinMarginCoverage",
                "optional",
                10, EUL_MIN_MARGIN_COVERAGE_MIN_VALUES,
                EUL_MIN_MARGIN_COVERAGE_MAX_VALUES, "RbsLocalCell");

        final int checkedeulNoERgchGroups;
        checkedeulNoERgchGroups = ValidateAttributes.checkAndGetIntAttribute(attributes, "eulNoERgchGroups",
                "optional", 4, EUL_NO_E_RGCH_GROUPS_MIN_VALUES,
                EUL_NO_E_RGCH_GROUPS_MAX_VALUES, "RbsLocalCell");

        final int checkedeulSlidingWindowTime;
        checkedeulSlidingWindowTime = ValidateAttributes.checkAndGetIntAttribute(attributes, "eulSlidingWindowTime",
                "optional", 1800, EUL_SLIDING_WINDOW_TIME_MIN_VALUES,
                EUL_SLIDING_WINDOW_TIME_MAX_VALUES, "RbsLocalCell");

        final int checkedeulThermalLevelPrior;
        checkedeulThermalLevelPrior = ValidateAttributes.checkAndGetIntAttribute(attributes, "eulThermalLevelPrior",
                "optional", -1040, EUL_THERMAL_LEVEL_PRIOR_MIN_VALUES,
                EUL_THERMAL_LEVEL_PRIOR_MAX_VALUES, "RbsLocalCell");

        final int checkedmaxNumHspdschCodes;
        checkedmaxNumHspdschCodes = ValidateAttributes.checkAndGetIntAttribute(attributes, "maxNumHsPdschCodes",
                "optional",
                5, MAX_NUM_HS_PDSCH_CODES_MIN_VALUES,
                MAX_NUM_HS_PDSCH_CODES_MAX_VALUES, "RbsLocalCell");

        final int checkedmaxNumHsdpaUsers;
        checkedmaxNumHsdpaUsers = ValidateAttributes.checkAndGetIntAttribute(attributes, "maxNumHsdpaUsers",
                "optional", 16, MAX_NUM_HSDPA_USERS_MIN_VALUES,
                MAX_NUM_HSDPA_USERS_MAX_VALUES, "RbsLocalCell");

        final int checkedmaxNumEulUsers;
        checkedmaxNumEulUsers = ValidateAttributes.checkAndGetIntAttribute(attributes, "maxNumEulUsers", "optional",
                4, MAX_NUM_EUL_USERS_MIN_VALUES,
                MAX_NUM_EUL_USERS_MAX_VALUES, "RbsLocalCell");

        final int checkedmaxEAgchPowerDlTti2;
        checkedmaxEAgchPowerDlTti2 = ValidateAttributes.checkAndGetIntAttribute(attributes, "maxEAgchPowerDlTti2",
                "optional", -123, MAX_E_AGCH_POWER_DL_TTI2_MIN_VALUES,
                MAX_E_AGCH_POWER_DL_TTI2_MAX_VALUES, "RbsLocalCell");

        final int checkedmaxUserEHichPowerDlTti2;
        checkedmaxUserEHichPowerDlTti2 = ValidateAttributes.checkAndGetIntAttribute(attributes,
                "maxUserEHichPowerDlTti2",
                "optional", -123,
                MAX_USER_E_HICH_POWER_DL_TTI2_MIN_VALUES,
                MAX_USER_E_HICH_POWER_DL_TTI2_MAX_VALUES, "RbsLocalCell");

        final int checkedhsCodeResourceId;
        checkedhsCodeResourceId = ValidateAttributes.checkAndGetIntAttribute(attributes, "hsCodeResourceId",
                "optional", 0, HS_CODE_RESOURCE_ID_MIN_VALUES,
                HS_CODE_RESOURCE_ID_MAX_VALUES, "RbsLocalCell");

        // Feature states accept only 0 or 1. featureStateMimo is given to createCell itself rather
        // than sent afterwards.
        final int checkedFeatureStateMimo;
        checkedFeatureStateMimo = ValidateAttributes.checkAndGetIntAttribute(attributes, "featureStateMimo", "optional",
                0, 0,
                1, "RbsLocalCell");

        final int checkedFeatureStat64QamMimo;
        // featureState64QamMimo is sent after creation through scCellProxy.setCell with selector
        // 4.
        checkedFeatureStat64QamMimo = ValidateAttributes.checkAndGetIntAttribute(attributes, "featureState64QamMimo",
                "optional", 0, 0,
                1, "RbsLocalCell");

        final int eHichMinCodePower;
        // Defaults to -220, a value checkMaxUserEHichPowerDl accepts without comparing it to
        // anything.
        eHichMinCodePower = ValidateAttributes.checkAndGetIntAttribute(attributes, "eHichMinCodePower", "optional",
                -220, E_HICH_MIN_CODE_POWER_MIN_VALUES,
                E_HICH_MIN_CODE_POWER_MAX_VALUES, "RbsLocalCell");

        // Checks the values about to be created, defaults included; with all defaults, -220
        // returns at once. With eHichMinCodePower -190, maxUserEHichERgchPowerDl -183 and
        // maxUserEHichPowerDlTti2 -123, -190 is at most -183 and at most -129, so it passes. A
        // value of -180 fails because it exceeds -183.
        checkMaxUserEHichPowerDl(eHichMinCodePower, checkedmaxUserEHichERgchPowerDl,
                checkedmaxUserEHichPowerDlTti2, context);

        final int qualityCheckPowerEHich;
        // Defaults to 0 and is sent as EUL id 15 next to eHichMinCodePower.
        qualityCheckPowerEHich = ValidateAttributes.checkAndGetIntAttribute(attributes, "qualityCheckPowerEHich",
                "optional",
                0, QUALITY_CHECK_POWER_E_HICH_MIN_VALUES,
                QUALITY_CHECK_POWER_E_HICH_MAX_VALUES, "RbsLocalCell");

        final int checkedFeatureStateHsFach;
        checkedFeatureStateHsFach = ValidateAttributes.checkAndGetIntAttribute(attributes, "featureStateHsFach",
                "optional",
                0, 0,
                1, "RbsLocalCell");

        final int checkedFeatureStateHsdpaDbMc;
        checkedFeatureStateHsdpaDbMc = ValidateAttributes.checkAndGetIntAttribute(attributes,
                "featureStateHsdpaDbMc",
                "optional", 0,
                0, 1, "RbsLocalCell");

        final int checkedFeatureStateHsdpaMcMimo;
        checkedFeatureStateHsdpaMcMimo = ValidateAttributes.checkAndGetIntAttribute(attributes,
                "featureStateHsdpaMcMimo",
                "optional",
                0,
                0,
                1, "RbsLocalCell");

        final int checkedFeatureStateEnhUeDrx;
        checkedFeatureStateEnhUeDrx = ValidateAttributes.checkAndGetIntAttribute(attributes,
                "featureStateEnhUeDrx", "optional",
                0,
                0,
                1, "RbsLocalCell");

        final int checkedFeatureStateDchEulBalancing;
        checkedFeatureStateDchEulBalancing = ValidateAttributes.checkAndGetIntAttribute(attributes,
                "featureStateDchEulBalancing", "optional",
                0,
                0,
                1, "RbsLocalCell");

        final int checkedFeatureStateEulDynRot;
        checkedFeatureStateEulDynRot = ValidateAttributes.checkAndGetIntAttribute(attributes,
                "featureStateEulDynRot", "optional",
                0,
                0,
                1, "RbsLocalCell");

        final Struct checkedEulDynRotRange;
        // An optional struct handled like eulOptimalNoiseFloorLock: null or empty means the
        // defaults 50 and 100.
        checkedEulDynRotRange = ValidateAttributes.checkAndGetStructAttribute(attributes, "eulDynRotRange", "optional",
                "RbsLocalCell");

        // Runs last among the attribute validations, after carrierRef has been taken out of the
        // list.
        ValidateAttributes.checkOtherAttributes(attributes, "RbsLocalCell");

        // The carrier must have no holder at all. This check comes after validation, so attribute
        // errors are reported first, and no proxy has been contacted when creation is refused
        // here.
        if (((CarrierMo) checkedCarrierRef).getReservedBy(context).length > 0) {
            throw new MoCanNotBeCreatedException("RbsLocalCell");
        }

        // No proxy call has been made before this point. The constructor performs all of them,
        // starting with createCell.
        return new RbsLocalCellMoImpl(parent, identity, context,
                checkedUserLabel,
                checkedLocalCellId, checkedCellRange, checkedCoherenceMode, checkedCarrierRef,
                checkedAlarmStatus, checkedmaxEAgchPowerDl,
                checkedmaxUserEHichERgchPowerDl, checkedeulOptimalNoiseFloorLock,
                checkedeulmaxNoSchEDch,
                checkedeulMaxOwnUuLoad, checkedeulMaxRotCoverage, checkedeulMinMarginCoverage,
                checkedeulNoERgchGroups,
                checkedeulSlidingWindowTime, checkedeulThermalLevelPrior,
                checkedmaxNumHspdschCodes,
                checkedmaxNumHsdpaUsers, checkedmaxNumEulUsers, checkedmaxEAgchPowerDlTti2,
                checkedmaxUserEHichPowerDlTti2, checkedhsCodeResourceId,
                checkedFeatureStateMimo, checkedFeatureStat64QamMimo, eHichMinCodePower,
                qualityCheckPowerEHich, checkedFeatureStateHsFach, checkedFeatureStateHsdpaDbMc,
                checkedFeatureStateHsdpaMcMimo,
                checkedFeatureStateEnhUeDrx, checkedFeatureStateDchEulBalancing,
                checkedFeatureStateEulDynRot, checkedEulDynRotRange);
    }

    // ************************************************************************
    // Action methods
    // ************************************************************************
    @Override
    public Struct actionReadNbapData(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "actionReadNbapData()");
        // Takes only read access. The NBAP read uses a non-transactional id and changes nothing on
        // the cell.
        myData.handleTransaction(context, MoData.READ_ACCESS);
        final int cellFroId = getCellFroId(context);
        final BcCellGetNbapParamRspS rspSig = scCellProxy.cellGetNbapParam(
                0, cellFroId,
                getTxIdNonTransactional(context));

        // Wraps the six signal fields in a Struct keyed by name.
        return convertReadNbapSigToStruct(rspSig);
    }

    // *****************************************************************************
    // Attribute methods
    // *****************************************************************************
    /** The attribute carrierRef is of reference type and can not be modified. */
    @Override
    public ManagedObject getCarrierRef(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getCarrierRef() ");
        // Served from persisted MO data with no proxy round trip; the reference is set at creation
        // only.
        return bcmGetReferenceAttribute("carrierRef", context);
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
        // One of the few attributes kept in MO data. It is stored with the same 0 and 128 bounds
        // create uses, then announced with an AVC.
        bcmSetStringAttribute("userLabel", value,
                0, 128, getType(), context);
        sendAVC("userLabel", value, context);
    }

    @Override
    public int getOperationalState(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOperationalState()");
        // Routed through getAttributes with a single name, so each call fetches the whole cell
        // parameter signal for one field.
        return (Integer) getAttributes(new String[] { "operationalState" }, context)[0];
    }

    @Override
    public int getAvailabilityStatus(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getAvailabilityStatus()");
        // The raw status from the cell signal is converted by AvailabilityStatusIntToEnum inside
        // getAttributes before it is returned here.
        return (Integer) getAttributes(new String[] { "availabilityStatus" }, context)[0];
    }

    /** The attribute LocalCellId is of int type. */
    @Override
    public int getLocalCellId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getLocalCellId()");
        // Read back from the cell resource rather than stored, so it shows whatever value
        // setLocalCellId last sent.
        return (Integer) getAttributes(new String[] { "localCellId" }, context)[0];
    }

    @Override
    public void setLocalCellId(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setLocalCellId() ");
        // Setters here run in a fixed order: transaction check, write access on MO data, range
        // check, proxy call, AVC. A range failure throws before anything is sent, and a failing
        // proxy call throws before the AVC, so no notification goes out for a value that was not
        // applied.
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("localCellId", value, LOCAL_CELL_ID_MIN_VALUES, LOCAL_CELL_ID_MAX_VALUES,
                "RbsLocalCell");
        // setCell selector 0 is localCellId. The other selectors in this class are 1 for
        // cellRange, 2 for coherenceMode, 3 for featureStateMimo and 4 for featureState64QamMimo,
        // all addressed by the cell fro id.
        scCellProxy.setCell(getTxIdTransactional(context), 0,
                getCellFroId(context), 0, value);

        sendAVC("localCellId", value, context);

        MessageLog.trace(2, getClass(), "LocalCellId is set");
    }

    /** The attribute cellRange is of int type. */
    @Override
    public int getCellRange(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getCellRange()");

        return (Integer) getAttributes(new String[] { "cellRange" }, context)[0];
    }

    @Override
    public void setCellRange(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setCellRange()");

        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("cellRange", value, CELL_RANGE_MIN_VALUES, CELL_RANGE_MAX_VALUES,
                "RbsLocalCell");
        // Selector 1 on the cell resource, addressed by the cell fro id as for localCellId.
        scCellProxy.setCell(getTxIdTransactional(context), 0,
                getCellFroId(context), 1, value);

        sendAVC("cellRange", value, context);

        MessageLog.trace(2, getClass(), "CellRange is set");
    }

    @Override
    public int getMaxDlPowerCapability(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMaxDlPowerCapability()");

        // create only validates this attribute and never sends it. The value shown comes from the
        // cell parameter signal.
        return (Integer) getAttributes(new String[] { "maxDlPowerCapability" }, context)[0];
    }

    @Override
    public int getMinDlPowerCapability(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMinDlPowerCapability()");

        return (Integer) getAttributes(new String[] { "minDlPowerCapability" }, context)[0];
    }

    @Override
    public int getMinSpreadingFactor(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMinSpreadingFactor()");

        // Read-only: there is no setter and no create attribute for it, and the value comes from
        // the cell parameter signal.
        return (Integer) getAttributes(new String[] { "minSpreadingFactor" }, context)[0];
    }

    @Override
    public ManagedObject getRbsSynchronizationRef(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), " getRbsSynchronizationRef() ");
        ManagedObject nodeBFunc = getParent();
        // Searches only one level below the parent, keeping objects of type RbsSynchronization.
        MoIterator moIter = MoRepository.instance()
                .select(nodeBFunc, 1,
                        new MoTypeFilter("RbsSynchronization"));
        // Exactly one match is required. Zero matches and several matches both throw
        // MoNotFoundException.
        if (moIter.size() == 1) {
            return moIter.nextMo();
        } else {
            throw new MoNotFoundException(getType());
        }

    }

    // ************************************************************************
    // generic Get- method
    // ************************************************************************
    /**
     * GetAttribute generic method. This method provides a mechanism to be used by classes to access
     * attributes by attribute name. Each response signal is requested at most once per call.
     */
    @Override
    public Object[] getAttributes(final String[] attrNames, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getAttributes()");

        // Each result slot matches attrNames by index, and names are compared ignoring case.
        Object[] attrValues = new Object[attrNames.length];
        // Five response signals stay null until the first name that needs one. For example, names
        // cellRange, localCellId and ocnsIsActive cost one cell parameter request and one OCNS
        // request, not three requests.
        LrsEulGetCellParamRspS eulSig = null;
        BcCellGetParamRspS bcSig = null;
        BcCellGetOcnsRspS ocnsSig = null;
        LrsHsdpaGetCellParamRspS hsdpaLrsSig = null;
        ChcGetCellFeatCapParamRspS cellFeatCapParamSig = null;

        for (int i = 0; i < attrNames.length; i++) {
            // EUL names are served from the EUL parameter signal, which is addressed by the
            // carrier's fro id.
            if (attrNames[i].equalsIgnoreCase("eulLockedOptimalNoiseFloorEstimate")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                // eulLockedOptimalNoiseFloorEstimate maps to the signal field
                // eulLockOptimalNoiseFloor. That field is separate from
                // eulOptimalNoiseFloorEstimate, which feeds the lock struct below.
                attrValues[i] = new Integer(eulSig.eulLockOptimalNoiseFloor);
            } else if (attrNames[i].equalsIgnoreCase("eulMaxNoSchEDch")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.eulMaxNoSchEDch);
            } else if (attrNames[i].equalsIgnoreCase("eulMaxOwnUuLoad")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.eulMaxOwnUuLoad);
            } else if (attrNames[i].equalsIgnoreCase("maxEAgchPowerDl")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.maxEAgchPowerDl);
            } else if (attrNames[i].equalsIgnoreCase("eulMaxRotCoverage")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.eulMaxRotCoverage);
            } else if (attrNames[i].equalsIgnoreCase("eulMinMarginCoverage")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.eulMinMarginCoverage);
            } else if (attrNames[i].equalsIgnoreCase("eulNoERgchGroups")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.eulNoERgchGroups);
            } else if (attrNames[i].equalsIgnoreCase("maxUserEHichERgchPowerDl")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.maxUserEHichERgchPowerDl);
            } else if (attrNames[i].equalsIgnoreCase("featureStateMimo")) {
                // featureStateMimo comes from the cell signal, matching setFeatureStateMimo, which
                // writes it through setCell.
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.featureStateMimo);
            } else if (attrNames[i]
                    .equalsIgnoreCase("featureStateHsdpaDynamicCodeAllocation")) {
                // Cell feature and capability names come from one signal fetched from the HSDPA
                // cell service proxy by carrier fro id.
                if (cellFeatCapParamSig == null) {
                    cellFeatCapParamSig = getCellFeatCapParamGetRspS(context);
                }
                attrValues[i] = new Integer(
                        cellFeatCapParamSig.cellFeatCapParamInfo.featureStateHsdpaDynamicCodeAllocation);
            } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaIncrementalRedundancy")) {
                if (hsdpaLrsSig == null) {
                    hsdpaLrsSig = getLrsHsdpaGetRspS(context);
                }
                attrValues[i] = new Integer(
                        hsdpaLrsSig.featureStateHsdpaIncrementalRedundancy);
            } else if (attrNames[i].equalsIgnoreCase("eulSlidingWindowTime")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.eulSlidingWindowTime);
            } else if (attrNames[i].equalsIgnoreCase("eulThermalLevelPrior")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.eulThermalLevelPrior);
            } else if (attrNames[i].equalsIgnoreCase("eulOptimalNoiseFloorLock")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                // Rebuilt as a struct. The lock flag is an int in the signal and counts as true
                // only when it equals 1.
                attrValues[i] = new EulOptimalNoiseFloorLockDataStruct(eulSig.eulNoiseFloorLock == 1,
                        eulSig.eulOptimalNoiseFloorEstimate);
            } else if (attrNames[i].equalsIgnoreCase("operationalState")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.operationalState);
            } else if (attrNames[i].equalsIgnoreCase("availabilityStatus")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                // The raw availStatus from the cell signal is converted before it is boxed.
                attrValues[i] = new Integer(
                        AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(bcSig.availStatus));
            } else if (attrNames[i].equalsIgnoreCase("localCellId")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.localCellId);
            } else if (attrNames[i].equalsIgnoreCase("cellCarrierFroId")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                // cellCarrierFroId is served by the cell signal rather than taken from the carrier
                // object.
                attrValues[i] = new Integer(bcSig.cellCarrierFroId);
            } else if (attrNames[i].equalsIgnoreCase("cellRange")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.cellRange);
            } else if (attrNames[i].equalsIgnoreCase("coherenceMode")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.coherenceMode);
            } else if (attrNames[i].equalsIgnoreCase("maxDlPowerCapability")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.maxDlPowerCapability);
            } else if (attrNames[i].equalsIgnoreCase("minDlPowerCapability")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.minDlPowerCapability);
            } else if (attrNames[i].equalsIgnoreCase("minSpreadingFactor")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.minSpreadingFactor);
            } else if (attrNames[i].equalsIgnoreCase("hsdpaCapability")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.hsdpaCapability);
            } else if (attrNames[i].equalsIgnoreCase("eDchCapability")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.eDchCapability);
            } else if (attrNames[i].equalsIgnoreCase("ocnsIsConfigured")) {
                // All OCNS names come from a single OCNS signal addressed by the cell fro id.
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                // OCNS flags arrive as ints, and only 1 counts as true; any other value gives
                // false.
                attrValues[i] = ocnsSig.ocnsIsConfigured == 1 ? true : false;
            } else if (attrNames[i].equalsIgnoreCase("ocnsIsActive")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = ocnsSig.ocnsIsActive == 1 ? true : false;
            } else if (attrNames[i].equalsIgnoreCase("ocnsPowerVariation")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = new Integer(ocnsSig.powerVariation);
            } else if (attrNames[i].equalsIgnoreCase("ocnsContinuousTransmissionOn")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = ocnsSig.continuousTransmissionOn == 1 ? true : false;
            } else if (attrNames[i].equalsIgnoreCase("ocnsStandardDeviation")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = new Integer(ocnsSig.standardDeviation);
            } else if (attrNames[i].equalsIgnoreCase("ocnsCorrelationTime")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = new Integer(ocnsSig.correlationTime);
            } else if (attrNames[i].equalsIgnoreCase("ocnsSpeechNumOfUsers")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = new Integer(ocnsSig.speechNumOfUsers);
            } else if (attrNames[i].equalsIgnoreCase("ocnsSpeechAvgPow")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                // The power arrays are placed into the slot unboxed and uncopied by this method,
                // which is why their getters cast the slot to int[].
                attrValues[i] = ocnsSig.speechAvgPow;
            } else if (attrNames[i].equalsIgnoreCase("ocnsInteractiveAvgPow")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = ocnsSig.interactiveAvgPow;
            } else if (attrNames[i].equalsIgnoreCase("ocnsVideoAvgPow")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = ocnsSig.videoAvgPow;
            } else if (attrNames[i].equalsIgnoreCase("ocnsSpeechActivityFactor")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = new Integer(ocnsSig.speechActivityFactor);
            } else if (attrNames[i].equalsIgnoreCase("ocnsSpeechRandomizationOn")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = ocnsSig.speechRandomizationOn == 1 ? true : false;
            } else if (attrNames[i].equalsIgnoreCase("ocnsInteractiveNumOfUsers")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = new Integer(ocnsSig.interactiveNumOfUsers);
            } else if (attrNames[i].equalsIgnoreCase("ocnsInteractiveAvgRequestSize")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = new Integer(ocnsSig.interactiveAvgRequestSize);
            } else if (attrNames[i]
                    .equalsIgnoreCase("ocnsInteractiveAvgRequestInterArrivalTime")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = new Integer(ocnsSig.interactiveAvgRequestInterArrivalTime);
            } else if (attrNames[i].equalsIgnoreCase("ocnsInteractiveRandomizationOn")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = ocnsSig.interactiveRandomizationOn == 1 ? true : false;
            } else if (attrNames[i].equalsIgnoreCase("ocnsVideoNumOfUsers")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = new Integer(ocnsSig.videoNumOfUsers);
            } else if (attrNames[i].equalsIgnoreCase("ocnsHsdpaNumOfUsers")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = new Integer(ocnsSig.hsdpaNumOfUsers);
            } else if (attrNames[i].equalsIgnoreCase("ocnsHsdpaTransmissionProbability")) {
                if (ocnsSig == null) {
                    ocnsSig = getOcnsGetRspS(context);
                }
                attrValues[i] = new Integer(ocnsSig.hsdpaTransmissionProbability);
            } else if (attrNames[i].equalsIgnoreCase("maxNumHsPdschCodes")) {
                if (cellFeatCapParamSig == null) {
                    cellFeatCapParamSig = getCellFeatCapParamGetRspS(context);
                }
                attrValues[i] = new Integer(
                        cellFeatCapParamSig.cellFeatCapParamInfo.maxNumHsPdschCodes);
            } else if (attrNames[i].equalsIgnoreCase("maxNumHsdpaUsers")) {
                if (cellFeatCapParamSig == null) {
                    cellFeatCapParamSig = getCellFeatCapParamGetRspS(context);
                }
                attrValues[i] = new Integer(
                        cellFeatCapParamSig.cellFeatCapParamInfo.maxNumHsdpaUsers);
            } else if (attrNames[i].equalsIgnoreCase("hsCodeResourceId")) {
                if (hsdpaLrsSig == null) {
                    hsdpaLrsSig = getLrsHsdpaGetRspS(context);
                }
                attrValues[i] = new Integer(hsdpaLrsSig.hsCodeResourceId);
            } else if (attrNames[i].equalsIgnoreCase("featureStateEnhancedLayer2")) {
                if (hsdpaLrsSig == null) {
                    hsdpaLrsSig = getLrsHsdpaGetRspS(context);
                }
                attrValues[i] = new Integer(hsdpaLrsSig.featureStateEnhancedLayer2);
            } else if (attrNames[i].equalsIgnoreCase("featureStateFDpchSrbOnHsdpa")) {
                if (hsdpaLrsSig == null) {
                    hsdpaLrsSig = getLrsHsdpaGetRspS(context);
                }
                attrValues[i] = new Integer(hsdpaLrsSig.featureStateFDpchSrbOnHsdpa);
            } else if (attrNames[i].equalsIgnoreCase("eDch2msTtiCapability")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.eDchTti2msCapability);
            } else if (attrNames[i].equalsIgnoreCase("cpcCapability")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.cpcCapability);
            } else if (attrNames[i].equalsIgnoreCase("fDpchCapability")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.fDpchCapability);
            } else if (attrNames[i].equalsIgnoreCase("maxEAgchPowerDlTti2")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.maxEAgchPowerDlTti2);
            } else if (attrNames[i].equalsIgnoreCase("maxUserEHichPowerDlTti2")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.maxUserEHichPowerDlTti2);
            } else if (attrNames[i].equalsIgnoreCase("maxNumEulUsers")) {
                if (cellFeatCapParamSig == null) {
                    cellFeatCapParamSig = getCellFeatCapParamGetRspS(context);
                }
                attrValues[i] = new Integer(
                        cellFeatCapParamSig.cellFeatCapParamInfo.maxNumEulUsers);
            } else if (attrNames[i].equalsIgnoreCase("qualityCheckPowerEHich")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.qualityCheckPowerEHich);
            } else if (attrNames[i].equalsIgnoreCase("eHichMinCodePower")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.eHichMinCodePower);
            } else if (attrNames[i].equalsIgnoreCase("featureStateCpc")) {
                if (eulSig == null) {
                    eulSig = getEulGetRspS(context);
                }
                attrValues[i] = new Integer(eulSig.featureStateCpc);
            } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaMc")) {
                if (cellFeatCapParamSig == null) {
                    cellFeatCapParamSig = getCellFeatCapParamGetRspS(context);
                }
                attrValues[i] = new Integer(
                        cellFeatCapParamSig.cellFeatCapParamInfo.featureStateHsdpaMc);
            } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaMcInactCtrl")) {
                if (hsdpaLrsSig == null) {
                    hsdpaLrsSig = getLrsHsdpaGetRspS(context);
                }
                attrValues[i] = new Integer(hsdpaLrsSig.featureStateHsdpaMcInactCtrl);
            } else if (attrNames[i].equalsIgnoreCase("hsdpaMcCapability")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.hsdpaMcCapability);
            } else if (attrNames[i].equalsIgnoreCase("featureStateHsFach")) {
                if (cellFeatCapParamSig == null) {
                    cellFeatCapParamSig = getCellFeatCapParamGetRspS(context);
                }
                attrValues[i] = new Integer(
                        cellFeatCapParamSig.cellFeatCapParamInfo.featureStateHsFach);
            } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaDbMc")) {
                if (cellFeatCapParamSig == null) {
                    cellFeatCapParamSig = getCellFeatCapParamGetRspS(context);
                }
                attrValues[i] = new Integer(
                        cellFeatCapParamSig.cellFeatCapParamInfo.featureStateHsdpaDbMc);
            } else if (attrNames[i].equalsIgnoreCase("hsdpaDbMcCapability")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.hsdpaDbMcCapability);
            } else if (attrNames[i].equalsIgnoreCase("featureStateHsdpaMcMimo")) {
                if (cellFeatCapParamSig == null) {
                    cellFeatCapParamSig = getCellFeatCapParamGetRspS(context);
                }
                attrValues[i] = new Integer(
                        cellFeatCapParamSig.cellFeatCapParamInfo.featureStateHsdpaMcMimo);
            } else if (attrNames[i].equalsIgnoreCase("hsdpaMcMimoCapability")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.hsdpaMcMimoCapability);
            } else if (attrNames[i].equalsIgnoreCase("featureState64QamMimo")) {
                if (bcSig == null) {
                    bcSig = getBcGetRspS(context);
                }
                attrValues[i] = new Integer(bcSig.featureState64QamMimo);
            } else if (attrNames[i].equalsIgnoreCase("carrierRef")) {
                // The names from carrierRef through featureState4wayRxDiversity are answered
                // without signals, from MO data, the naming attribute, a repository search, alarm
                // state or a constant.
                attrValues[i] = getCarrierRef(context);
            } else if (attrNames[i].equalsIgnoreCase("userLabel")) {
                attrValues[i] = getUserLabel(context);
            } else if (attrNames[i].equalsIgnoreCase(CELL_FRO_ID)) {
                attrValues[i] = new Integer(getCellFroId(context)); // read from the stored MO data
            } else if (attrNames[i].equalsIgnoreCase(getType() + "Id")) {
                attrValues[i] = getNamingAttributeValue();
            } else if (attrNames[i].equalsIgnoreCase("rbsSynchronizationRef")) {
                attrValues[i] = getRbsSynchronizationRef(context);
            } else if (attrNames[i].equalsIgnoreCase("alarmStatus")) {
                attrValues[i] = new Integer(getAlarmStatus(context));
            } else if (attrNames[i].equalsIgnoreCase("featureState4wayRxDiversity")) {
                // Delegates to getFeatureState4wayRxDiversity, which returns 0 without reading
                // anything.
                attrValues[i] = new Integer(getFeatureState4wayRxDiversity(context));
            } else if (attrNames[i].equalsIgnoreCase("featureStateEnhUeDrx")) {
                if (cellFeatCapParamSig == null) {
                    cellFeatCapParamSig = getCellFeatCapParamGetRspS(context);
                }
                attrValues[i] = new Integer(
                        cellFeatCapParamSig.cellFeatCapParamInfo.featureStateEnhUeDrx);
            } else if (attrNames[i].equalsIgnoreCase("featureStateDchEulBalancing")) {
                if (null == cellFeatCapParamSig) {
                    cellFeatCapParamSig = getCellFeatCapParamGetRspS(context);
                }
                attrValues[i] = new Integer(
                        cellFeatCapParamSig.cellFeatCapParamInfo.featureStateDchEulBalancing);
            } else if (attrNames[i].equalsIgnoreCase("featureStateEulDynRot")) {
                if (null == cellFeatCapParamSig) {
                    cellFeatCapParamSig = getCellFeatCapParamGetRspS(context);
                }
                attrValues[i] = new Integer(
                        cellFeatCapParamSig.cellFeatCapParamInfo.featureStateEulDynRot);
            } else if (attrNames[i].equalsIgnoreCase("eulDynRotRange")) {
                if (null == eulSig) {
                    eulSig = getEulGetRspS(context);
                }
                // Both bounds come from the EUL signal fields eulDynRotMin and eulDynRotMax.
                attrValues[i] =
                        new EulDynRotRangeStruct(eulSig.eulDynRotMin, eulSig.eulDynRotMax);
            } else {
                // An unknown name aborts the whole call. No partial array is returned, even when
                // earlier slots were already filled and signals fetched.
                throw new NoSuchAttributeException(attrNames[i], getType());
            }
        }
        return attrValues;
    }

    private LrsHsdpaGetCellParamRspS getLrsHsdpaGetRspS(final Coordinator context)
            throws MoAccessException {
        // Note the argument order: here 0 comes before the transaction id, whereas chcEulProxy
        // takes the transaction id first. The read is addressed by the carrier's fro id.
        return chcHsdpaProxy.getCellParam(0,
                ValidateAttributes.getTxIdNonTransactional(context),
                ((MaoHasFro) getCarrierRef(context)).getFroId(context));
    }

    private LrsEulGetCellParamRspS getEulGetRspS(final Coordinator context)
            throws MoAccessException {
        // The EUL read is addressed by the carrier's fro id, with a non-transactional id because
        // nothing is changed.
        return chcEulProxy.getEulCellParameter(ValidateAttributes.getTxIdNonTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context));
    }

    private BcCellGetParamRspS getBcGetRspS(final Coordinator context) throws MoAccessException {
        // Addressed by the cell fro id from MO data, unlike the chc reads, which use the carrier's
        // fro id.
        return scCellProxy.cellGetParam(0,
                getCellFroId(context),
                ValidateAttributes.getTxIdNonTransactional(context));
    }

    private BcCellGetOcnsRspS getOcnsGetRspS(final Coordinator context)
            throws MoAccessException {
        // The OCNS parameters are addressed by the cell fro id, like the other scCellProxy calls.
        return scCellProxy.cellGetOcnsParams(0,
                getCellFroId(context),
                ValidateAttributes.getTxIdNonTransactional(context));
    }

    @Override
    public int getCellFroId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getCellFroId() ");
        // Read from the MO data that initMoData stored or that recovery restored; the proxies are
        // never asked for this id.
        return bcmGetIntAttribute(CELL_FRO_ID, context);
    }

    public void delete(final Coordinator context) throws MoAccessException, MoRemovedException {
        MessageLog.traceEnter(getClass(), "delete()");
        // A cell that is still reserved cannot be deleted, and nothing changes in that case.
        if (isReserved(context)) {
            throw new UndeletableMoException(this);
        }
        // Read before any change, because the cell resource is deleted by this id.
        final int cellFroId = getCellFroId(context);
        try {
            // Cell deletion and carrier release share one try block. If either throws
            // MoAccessException, the transaction is marked rollback-only and the error is
            // rethrown, and observers and MO data are left untouched. An inactive transaction
            // cannot be marked, so that failure is ignored.
            scCellProxy.deleteCell(getTxIdTransactional(context), 0, cellFroId);
            ((CarrierMo) getCarrierRef(context)).release(this, context);
        } catch (MoAccessException e) {
            try {
                context.rollbackOnly();
            } catch (InactiveTransactionException e1) {
                // transaction no longer active, nothing to roll back
            }
            throw e;
        }
        // Observers are removed only after the cell resource and reservation are gone, and before
        // the MO data is written and deleted, because removeObservers reads the cell fro id from
        // that data.
        removeObservers(context);
        // Write access is taken on the MO data just before the superclass deletes the object.
        getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);
        super.delete(context);
        MessageLog.trace(1, getClass(), "Mo is Deleted");
    }

    public MoData getMyMoData() {
        MessageLog.traceEnter(getClass(), "getMyMoData() ");
        // Returns the same MoData object that the bcm accessors read, not a copy.
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(getClass(), "isMyMoDataPersistent() ");
        // Always true: the data built by initMoData is the persistent kind.
        return true;
    }

    public String getType() {
        return "RbsLocalCell";
    }

    /**
     * Only traces. A proxy becoming available triggers no re-registration or resend here, and
     * proxiesUnavailable is just as passive.
     */
    public void proxiesAvailable() throws ServiceNotPublishedException {
        MessageLog.traceEnter(getClass(), "proxiesAvailable");
    }

    public void proxiesUnavailable() {
        MessageLog.traceEnter(getClass(), "proxiesUnavailable");
    }

    // private methods

    /******************************************************************************
     * Initialize the MO Data.
     **********************************************************************************/
    private void initMoData(final ManagedObject checkedCarrierRef, final String checkedUserLabel,
            final int cellFroId, final Coordinator context)
            throws MoAccessException {

        MessageLog.trace(1, getClass(), "initMoData()");
        // New MoData is keyed by this object's local distinguished name and type. Write access
        // must be taken before the stores that follow.
        myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        // The revision is stamped so that recovered data carries it; the recovery constructor
        // traces it.
        myData.setRevision(MO_DATA_REVISION);
        bcmStoreAndRegisterReferenceAttribute("carrierRef", checkedCarrierRef);
        bcmStoreAndRegisterStringAttribute("userLabel", checkedUserLabel);
        bcmStoreAndRegisterIntAttribute(CELL_FRO_ID, cellFroId); // store a copy of the
                                                                 // cellFroId
    }

    /******************************************************************************
     * Create Cell RO.
     **********************************************************************************/
    private int createRo(final Coordinator context, final int localCellId, final int cellRange,
            final int coherenceMode, final ManagedObject carrierRef, final int featureStateMimo)
            throws MoAccessException {

        MessageLog.traceEnter(getClass(), "createRo()");
        // The cell is created under the carrier's fro id and named by this object's relative
        // distinguished name. localCellId, cellRange, coherenceMode and featureStateMimo are set
        // at creation time instead of by later setCell calls.
        BcCreateCellRspS rspSig = scCellProxy.createCell(getTxIdTransactional(context),
                0,
                localCellId,
                ((MaoHasFro) carrierRef).getFroId(context),
                cellRange,
                coherenceMode,
                featureStateMimo,
                getRelativeDistinguishedName());

        MessageLog.trace(1, getClass(), " RO is created ");

        // Only the returned cell fro id is kept. It becomes the key for every later scCellProxy
        // call and for the alarm and plug-and-play registrations.
        return rspSig.cellFroId;

    }

    private static ManagedObject checkAndGetCarrierRefAttribute(final AttrList attributes,
            final Coordinator context)
            throws MoAccessException, AttrMissingAtCreateException,
            WrongAttributeTypeException, ValueOutOfRangeException {
        // indexOf returns -1 when carrierRef is absent, which is reported as an attribute missing
        // at create.
        int index = attributes.indexOf("carrierRef");
        if (index == -1) {
            throw new AttrMissingAtCreateException("carrierRef", "RbsLocalCell");
        }

        // instanceof is false for null, so a null carrierRef value also produces
        // WrongAttributeTypeException.
        if (!(attributes.getValue(index) instanceof CarrierMo)) {
            throw new WrongAttributeTypeException("carrierRef", "RbsLocalCell");
        }

        // Kept as ManagedObject; the constructor casts it to Reservable to reserve it and to
        // MaoHasFro to read its fro id.
        ManagedObject carrierReference = (ManagedObject) attributes.getValue(index);

        // the attribute is consumed here, remove it
        attributes.removeElementAt(index);

        return carrierReference;

    }

    /******************************************************************************
     * Convert the cells NBAP response signal to a struct.
     **********************************************************************************/
    private Struct convertReadNbapSigToStruct(final BcCellGetNbapParamRspS rspSig)
            throws MoAccessException {
        // names[i] pairs with values[i]. The signal fields nInSyncInd and nOutSyncInd are exposed
        // as numberOfInSyncInd and numberOfOutOfSyncInd.
        String[] names = new String[6];
        names[0] = "cId";
        names[1] = "maxTransmissionPower";
        names[2] = "numberOfInSyncInd";
        names[3] = "numberOfOutOfSyncInd";
        names[4] = "tCell";
        names[5] = "tRlFailure";

        Object[] values = new Object[6];

        Integer cId = new Integer(rspSig.cId);
        Integer maxTransmissionPower = new Integer(rspSig.maxTransmissionPower);
        Integer numberOfInSyncInd = new Integer(rspSig.nInSyncInd);
        Integer numberOfOutOfSyncInd = new Integer(rspSig.nOutSyncInd);
        Integer tCell = new Integer(rspSig.tCell);
        Integer tRlFailure = new Integer(rspSig.tRlFailure);

        values[0] = cId;
        values[1] = maxTransmissionPower;
        values[2] = numberOfInSyncInd;
        values[3] = numberOfOutOfSyncInd;
        values[4] = tCell;
        values[5] = tRlFailure;

        StructImpl struct = new StructImpl(names, values);
        return struct;
    }

    @Override
    public int getHsdpaCapability(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getHsdpaCapability()<---");
        return (Integer) getAttributes(new String[] { "hsdpaCapability" }, context)[0];
    }

    @Override
    public boolean getOcnsContinuousTransmissionOn(
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsContinuousTransmissionOn()<---");
        // Each OCNS getter makes its own full OCNS request. A caller needing several OCNS values
        // can pass all the names to getAttributes and pay for one request.
        return (Boolean) getAttributes(new String[] { "ocnsContinuousTransmissionOn" }, context)[0];
    }

    @Override
    public int getOcnsCorrelationTime(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsCorrelationTime()<---");
        return (Integer) getAttributes(new String[] { "ocnsCorrelationTime" }, context)[0];
    }

    @Override
    public int getOcnsHsdpaNumOfUsers(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsHsdpaNumOfUsers()<---");
        return (Integer) getAttributes(new String[] { "ocnsHsdpaNumOfUsers" }, context)[0];
    }

    @Override
    public int getOcnsHsdpaTransmissionProbability(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsHsdpaTransmissionProbability()<---");
        return (Integer) getAttributes(new String[] { "ocnsHsdpaTransmissionProbability" },
                context)[0];
    }

    @Override
    public int[] getOcnsInteractiveAvgPow(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsInteractiveAvgPow()<---");
        // The slot holds the signal's int array directly, hence the cast to int[] rather than to
        // Integer.
        return (int[]) getAttributes(new String[] { "ocnsInteractiveAvgPow" }, context)[0];
    }

    @Override
    public int getOcnsInteractiveAvgRequestInterArrivalTime(
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsInteractiveAvgRequestInterArrivalTime()<---");
        return (Integer) getAttributes(
                new String[] { "ocnsInteractiveAvgRequestInterArrivalTime" }, context)[0];
    }

    @Override
    public int getOcnsInteractiveAvgRequestSize(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsInteractiveAvgRequestSize()<---");
        return (Integer) getAttributes(
                new String[] { "ocnsInteractiveAvgRequestSize" }, context)[0];
    }

    @Override
    public int getOcnsInteractiveNumOfUsers(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsInteractiveNumOfUsers()<---");
        return (Integer) getAttributes(new String[] { "ocnsInteractiveNumOfUsers" }, context)[0];
    }

    @Override
    public boolean getOcnsInteractiveRandomizationOn(
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsInteractiveRandomizationOn()<---");
        return (Boolean) getAttributes(new String[] { "ocnsInteractiveRandomizationOn" }, context)[0];
    }

    @Override
    public boolean getOcnsIsActive(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsIsActive()<---");
        return (Boolean) getAttributes(new String[] { "ocnsIsActive" }, context)[0];
    }

    @Override
    public boolean getOcnsIsConfigured(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsIsConfigured()<---");
        return (Boolean) getAttributes(new String[] { "ocnsIsConfigured" }, context)[0];
    }

    @Override
    public int getOcnsPowerVariation(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsPowerVariation()<---");
        return (Integer) getAttributes(new String[] { "ocnsPowerVariation" }, context)[0];
    }

    @Override
    public int getOcnsSpeechActivityFactor(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsSpeechActivityFactor()<---");
        return (Integer) getAttributes(new String[] { "ocnsSpeechActivityFactor" }, context)[0];
    }

    @Override
    public int[] getOcnsSpeechAvgPow(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsSpeechAvgPow()<---");
        return (int[]) getAttributes(new String[] { "ocnsSpeechAvgPow" }, context)[0];
    }

    @Override
    public int getOcnsSpeechNumOfUsers(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsSpeechNumOfUsers()<---");
        return (Integer) getAttributes(new String[] { "ocnsSpeechNumOfUsers" }, context)[0];
    }

    @Override
    public boolean getOcnsSpeechRandomizationOn(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsSpeechRandomizationOn()<---");
        return (Boolean) getAttributes(new String[] { "ocnsSpeechRandomizationOn" }, context)[0];
    }

    @Override
    public int getOcnsStandardDeviation(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsStandardDeviation()<---");
        return (Integer) getAttributes(new String[] { "ocnsStandardDeviation" }, context)[0];
    }

    @Override
    public int[] getOcnsVideoAvgPow(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsVideoAvgPow()<---");
        return (int[]) getAttributes(new String[] { "ocnsVideoAvgPow" }, context)[0];
    }

    @Override
    public int getOcnsVideoNumOfUsers(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getOcnsVideoNumOfUsers()<---");
        return (Integer) getAttributes(new String[] { "ocnsVideoNumOfUsers" }, context)[0];
    }

    @Override
    public void actionActivateOcns(final Coordinator context) throws MoAccessException,
            OcnsIsNotConfiguredException {
        MessageLog.traceEnter(getClass(), "actionActivateOcns()<---");

        // The transaction is checked and write access taken, but the proxy call itself uses a
        // non-transactional id, as the other OCNS actions do.
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        try {
            scCellProxy.activateOcns(getTxIdNonTransactional(context),
                    0,
                    getCellFroId(context));
        } catch (FroRequestFailedException e) {
            // Only the not-configured error code becomes a specific exception. Any other failure
            // is rethrown unchanged.
            if (e.getErrorCode().equals(
                    "BC_CEM_OCNS_IS_NOT_CONFIGURED")) {
                throw new OcnsIsNotConfiguredException();
            }
            throw e;
        }
        // Sent only after activation succeeded.
        sendAVC("ocnsIsActive", true, context);
    }

    @Override
    public void actionConfigureOcns(final int powerVariation,
            final boolean continuousTransmissionOn, final int standardDeviation,
            final int correlationTime, final int speechNumOfUsers, final int[] speechAvgPow,
            final int speechActivityFactor, final boolean speechRandomizationOn,
            final int interactiveNumOfUsers, final int[] interactiveAvgPow,
            final int interactiveAvgRequestSize, final int interactiveAvgRequestInterArrivalTime,
            final boolean interactiveRandomizationOn, final int videoNumOfUsers,
            final int[] videoAvgPow, final int hsdpaNumOfUsers,
            final int hsdpaTransmissionProbability, final Coordinator context)
            throws MoAccessException, OcnsIsActiveException, TotalNumOfUsersAboveMaxException,
            TotalAvgPowerAboveMaxException, ParameterValueErrorException {
        MessageLog.traceEnter(getClass(), "actionConfigureOcns()<---");

        // The arrays are rendered through Strings.toString so that their contents appear in the
        // trace.
        MessageLog
                .traceParam(
                        getClass(),
                        (" parameters for actionConfigureOcns : " + "  powerVariation = "
                                + powerVariation + ", "
                                + " continuousTransmissionOn = " + continuousTransmissionOn + ", "
                                + " standardDeviation = " + standardDeviation + ", "
                                + " correlationTime = " + correlationTime + ", "
                                + " speechNumOfUsers = " + speechNumOfUsers + ", "
                                + " speechAvgPow = " + Strings.toString(speechAvgPow) + ", "
                                + " speechActivityFactor = " + speechActivityFactor + ", "
                                + " speechRandomizationOn = " + speechRandomizationOn + ", "
                                + " interactiveNumOfUsers = " + interactiveNumOfUsers + ", "
                                + " interactiveAvgPow = " + Strings.toString(interactiveAvgPow)
                                + ", "
                                + " interactiveAvgRequestSize = " + interactiveAvgRequestSize
                                + ", "
                                + " interactiveAvgRequestInterArrivalTime = "
                                + interactiveAvgRequestInterArrivalTime + ", "
                                + " interactiveRandomizationOn = " + interactiveRandomizationOn
                                + ", "
                                + " videoNumOfUsers = " + videoNumOfUsers + ", "
                                + " videoAvgPow = " + Strings.toString(videoAvgPow) + ", "
                                + " hsdpaNumOfUsers = " + hsdpaNumOfUsers + ", "
                                + " hsdpaTransmissionProbability = "
                                + hsdpaTransmissionProbability + ", "
                                + " Coordinator = " + context));

        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // All local validation runs before the proxy call, so parameters that fail it never reach
        // the cell.
        checkAttributes(powerVariation,
                standardDeviation, correlationTime, speechNumOfUsers,
                speechAvgPow, speechActivityFactor, interactiveNumOfUsers,
                interactiveAvgPow, interactiveAvgRequestSize,
                interactiveAvgRequestInterArrivalTime, videoNumOfUsers,
                videoAvgPow, hsdpaNumOfUsers, hsdpaTransmissionProbability);

        MessageLog.trace(2, getClass(), "Done checking attributes, configuring ocns.");

        try {
            scCellProxy.configureOcns(getTxIdNonTransactional(context),
                    0,
                    getCellFroId(context), powerVariation, continuousTransmissionOn,
                    standardDeviation, correlationTime, speechNumOfUsers, speechAvgPow,
                    speechActivityFactor, speechRandomizationOn, interactiveNumOfUsers,
                    interactiveAvgPow, interactiveAvgRequestSize,
                    interactiveAvgRequestInterArrivalTime, interactiveRandomizationOn,
                    videoNumOfUsers, videoAvgPow, hsdpaNumOfUsers,
                    hsdpaTransmissionProbability);

        } catch (FroRequestFailedException e) {
            // The reason tag is traced before the error code is examined.
            MessageLog.trace(2, getClass(),
                    new StringBuffer().append("exception when calling cofigureOcns, cause ").append(
                            e.getReasonTag())
                            .toString());
            // Each known error code is turned into its matching exception, and a code not listed
            // is rethrown unchanged.
            if (e.getErrorCode().equals(
                    "BC_CEM_OCNS_IS_ACTIVE")) {
                throw new OcnsIsActiveException();
            }
            if (e.getErrorCode().equals(
                    "BC_CEM_TOTAL_NUM_OF_USERS_ABOVE_MAX")) {
                throw new TotalNumOfUsersAboveMaxException();
            }
            if (e.getErrorCode().equals(
                    "BC_CEM_TOTAL_AVG_POWER_ABOVE_MAX")) {
                throw new TotalAvgPowerAboveMaxException();
            }
            if (e.getErrorCode().equals(
                    "BC_CEM_PARAMETER_VALUE_ERROR")) {
                throw new ParameterValueErrorException();
            }
            if (e.getErrorCode().equals(
                    "BC_CEM_OCNS_IS_NOT_CONFIGURED")) {
                throw new OcnsIsNotConfiguredException();
            }

            throw e;
        }
        // Only ocnsIsConfigured is announced; the activation state is left as it was.
        sendAVC("ocnsIsConfigured", true, context);
    }

    @Override
    public void actionDeactivateOcns(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "actionDeactivateOcns()<---");
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        scCellProxy.deactivateOcns(getTxIdNonTransactional(context),
                0,
                getCellFroId(context));
        // Announced after the proxy call returns, so a failed deactivation sends no AVC.
        sendAVC("ocnsIsActive", false, context);
    }

    @Override
    public void actionReleaseOcns(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "actionReleaseOcns()<---");
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        scCellProxy.releaseOcns(getTxIdNonTransactional(context),
                0,
                getCellFroId(context));
        // Releasing clears both flags, so two AVCs are sent, ocnsIsConfigured first.
        sendAVC("ocnsIsConfigured", false, context);
        sendAVC("ocnsIsActive", false, context);
    }

    private void checkAttributes(final int powerVariation, final int standardDeviation,
            final int correlationTime, final int speechNumOfUsers, final int[] speechAvgPow,
            final int speechActivityFactor, final int interactiveNumOfUsers,
            final int[] interactiveAvgPow, final int interactiveAvgRequestSize,
            final int interactiveAvgRequestInterArrivalTime, final int videoNumOfUsers,
            final int[] videoAvgPow, final int hsdpaNumOfUsers,
            final int hsdpaTransmissionProbability) throws MoAccessException,
            TotalAvgPowerAboveMaxException, TotalNumOfUsersAboveMaxException,
            ParameterValueErrorException {

        MessageLog.traceEnter(getClass(), "checkAttributes");

        // powerVariation accepts 0 to 2 and is checked with the other plain ranges before the user
        // counts.
        ValidateAttributes.intValueRangeCheck("powerVariation", powerVariation, 0,
                2, "RbsLocalCell");
        ValidateAttributes.intValueRangeCheck("standardDeviation", standardDeviation,
                STANDARD_DEVIATION_MIN_VALUE, STANDARD_DEVIATION_MAX_VALUE, "RbsLocalCell");
        ValidateAttributes.intValueRangeCheck("correlationTime", correlationTime, CORRELATION_TIME_MIN_VALUE,
                CORRELATION_TIME_MAX_VALUE, "RbsLocalCell");
        ValidateAttributes.intValueRangeCheck("speechActivityFactor", speechActivityFactor,
                SPEECH_ACTIVITY_FACTOR_MIN_VALUE, SPEECH_ACTIVITY_FACTOR_MAX_VALUE, "RbsLocalCell");
        ValidateAttributes.intValueRangeCheck("interactiveAvgRequestSize", interactiveAvgRequestSize,
                INTERACTIVE_AVG_REQUEST_SIZE_MIN_VALUE, INTERACTIVE_AVG_REQUEST_SIZE_MAX_VALUE,
                "RbsLocalCell");
        ValidateAttributes.intValueRangeCheck("interactiveAvgRequestInterArrivalTime",
                interactiveAvgRequestInterArrivalTime,
                INTERACTIVE_AVG_REQUEST_INTER_ARRIVAL_TIME_MIN_VALUE,
                INTERACTIVE_AVG_REQUEST_INTER_ARRIVAL_TIME_MAX_VALUE, "RbsLocalCell");
        ValidateAttributes.intValueRangeCheck("hsdpaNumOfUsers", hsdpaNumOfUsers, HSDPA_NUM_OF_USERS_MIN_VALUE,
                HSDPA_NUM_OF_USERS_MAX_VALUE, "RbsLocalCell");
        ValidateAttributes.intValueRangeCheck("hsdpaTransmissionProbability", hsdpaTransmissionProbability,
                HSDPA_TRANSMISSION_PROBABILITY_MIN_VALUE,
                HSDPA_TRANSMISSION_PROBABILITY_MAX_VALUE, "RbsLocalCell");

        /* number of users */
        try {
            // User counts are checked per traffic type against their own maxima; no sum across
            // types is formed here.
            ValidateAttributes.intValueRangeCheck("speechNumOfUsers", speechNumOfUsers,
                    SPEECH_NUM_OF_USERS_MIN_VALUE, SPEECH_NUM_OF_USERS_MAX_VALUE, "RbsLocalCell");
            ValidateAttributes.intValueRangeCheck("interactiveNumOfUsers", interactiveNumOfUsers,
                    INTERACTIVE_NUM_OF_USERS_MIN_VALUE, INTERACTIVE_NUM_OF_USERS_MAX_VALUE, "RbsLocalCell");
            ValidateAttributes.intValueRangeCheck("videoNumOfUsers", videoNumOfUsers,
                    VIDEO_NUM_OF_USERS_MIN_VALUE, VIDEO_NUM_OF_USERS_MAX_VALUE, "RbsLocalCell");
        } catch (ValueOutOfRangeException vore) {
            // A range failure becomes TotalNumOfUsersAboveMaxException when any of the three
            // counts is above its maximum; otherwise the original exception is rethrown. With
            // speech -1 and interactive 30, speech fails first, but interactive 30 > 25 gives
            // TotalNumOfUsersAboveMaxException. With speech -1 alone, ValueOutOfRangeException is
            // rethrown.
            if (speechNumOfUsers > SPEECH_NUM_OF_USERS_MAX_VALUE
                    || interactiveNumOfUsers > INTERACTIVE_NUM_OF_USERS_MAX_VALUE
                    || videoNumOfUsers > VIDEO_NUM_OF_USERS_MAX_VALUE) {
                throw new TotalNumOfUsersAboveMaxException();
            }
            throw vore;
        }

        /*
         * average power - note. This check is just to make sure there is no ArrayIndexOutOfBounds
         * exceptions.
         */
        ValidateAttributes.intValueRangeCheck("speechAvgPowArrayLength", speechAvgPow.length,
                speechNumOfUsers, SPEECH_NUM_OF_USERS_MAX_VALUE, "RbsLocalCell");
        // Each array must hold at least as many entries as users and no more than the type's
        // maximum. With interactiveNumOfUsers 3, a length of 3 to 25 passes, and entries beyond
        // the third are not range-checked.
        ValidateAttributes.intValueRangeCheck("interactiveAvgPowArrayLength", interactiveAvgPow.length,
                interactiveNumOfUsers, INTERACTIVE_NUM_OF_USERS_MAX_VALUE, "RbsLocalCell");
        ValidateAttributes.intValueRangeCheck("videoAvgPowArrayLength", videoAvgPow.length, videoNumOfUsers,
                VIDEO_NUM_OF_USERS_MAX_VALUE, "RbsLocalCell");

        // Only the first speechNumOfUsers entries are checked, each against 100 to 430. The length
        // checks above make these indexes valid.
        for (int i = 0; i < speechNumOfUsers; i++) {
            ValidateAttributes.intValueRangeCheck("speechAvgPow", speechAvgPow[i], SPEECH_AVG_POW_MIN_VALUE,
                    SPEECH_AVG_POW_MAX_VALUE, "RbsLocalCell");
        }
        for (int i = 0; i < interactiveNumOfUsers; i++) {
            ValidateAttributes.intValueRangeCheck("interactiveAvgPow", interactiveAvgPow[i],
                    INTERACTIVE_AVG_POW_MIN_VALUE, INTERACTIVE_AVG_POW_MAX_VALUE, "RbsLocalCell");
        }
        for (int i = 0; i < videoNumOfUsers; i++) {
            ValidateAttributes.intValueRangeCheck("videoAvgPow", videoAvgPow[i], VIDEO_AVG_POW_MIN_VALUE,
                    VIDEO_AVG_POW_MAX_VALUE, "RbsLocalCell");
        }
    }

    @Override
    public int getMaxNumHsPdschCodes(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMaxNumHsPdschCodes()<---");
        return (Integer) getAttributes(new String[] { "maxNumHsPdschCodes" }, context)[0];
    }

    @Override
    public void setMaxNumHsPdschCodes(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMaxNumHsPdschCodes()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("maxNumHsPdschCodes", value, MAX_NUM_HS_PDSCH_CODES_MIN_VALUES,
                MAX_NUM_HS_PDSCH_CODES_MAX_VALUES, "RbsLocalCell");

        // set the value to LRS
        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);
        // Addressed by the carrier's fro id and sent with a transactional id, as in the
        // constructor.
        chcHsdpaCellServiceProxy.setHsdpaCellParamMaxCode(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId, value);

        sendAVC("maxNumHsPdschCodes", value, context);
    }

    @Override
    public int getMaxNumHsdpaUsers(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMaxNumHsdpaUsers()<---");
        return (Integer) getAttributes(new String[] { "maxNumHsdpaUsers" }, context)[0];
    }

    @Override
    public void setMaxNumHsdpaUsers(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMaxNumHsdpaUsers()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("maxNumHsdpaUsers", value, MAX_NUM_HSDPA_USERS_MIN_VALUES,
                MAX_NUM_HSDPA_USERS_MAX_VALUES, "RbsLocalCell");

        // set the value to LRS
        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);
        // The same HSDPA cell service proxy path the constructor uses for maxNumHsdpaUsers.
        chcHsdpaCellServiceProxy.setHsdpaCellParamMaxUsers(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId, value);

        sendAVC("maxNumHsdpaUsers", value, context);
    }

    @Override
    public int getHsCodeResourceId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getHsCodeResourceId()<---");
        return (Integer) getAttributes(new String[] { "hsCodeResourceId" }, context)[0];
    }

    @Override
    public void setHsCodeResourceId(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setHsCodeResourceId()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("hsCodeResourceId", value, HS_CODE_RESOURCE_ID_MIN_VALUES,
                HS_CODE_RESOURCE_ID_MAX_VALUES, "RbsLocalCell");

        // The sum check runs after the range check and before anything is sent, so an oversized
        // value leaves the cell unchanged.
        checkSumHsNumCodeResourcesInAllTxDeviceGroup(value, context);

        // set the new value
        ManagedObject carrierRef = getCarrierRef(context);
        // The value goes through rbsLocalCellMaoFro here, not chcHsdpaProxy.setCodeId as in the
        // constructor.
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);

        // use MAO fro to set hsCodeResourceId
        rbsLocalCellMaoFro.setHsCodeResourceIdFro(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId, value);

        sendAVC("hsCodeResourceId", value, context);
    }

    private void checkSumHsNumCodeResourcesInAllTxDeviceGroup(
            final int hsCodeResourceIdNewValue, final Coordinator context)
            throws MoAccessException {

        // get Carrier reference, If Carrier is null do nothing
        final ManagedObject carrierRef = getCarrierRef(context);
        // Without a carrier there is no limit to check: the method returns and the new value is
        // accepted.
        if (carrierRef == null) {
            return;
        }

        /*
         * Sum the HS code resources of the TX device groups (plain or generic) that are the
         * grandparents of the carrier's DBCC devices.
         */
        final ManagedObject[] dbccDeviceRefs =
                ((CarrierMo) carrierRef).getDbccDeviceRef(context);

        // With no DBCC devices the check is skipped as well, so any value within the attribute
        // range is accepted.
        if (dbccDeviceRefs == null || dbccDeviceRefs.length == 0) {
            return;
        }

        int sumHsNumCodeResources = 0;
        // For each DBCC device, its grandparent is taken as the TX device group. Its HS code
        // resources are added if it is a TxDeviceGroupMo, and also if it is a generic device group
        // of type TX.
        for (int i = 0; i < dbccDeviceRefs.length; i++) {

            // get the parent of parent.
            ManagedObject txDeviceGroupRef = dbccDeviceRefs[i].getParent().getParent();

            // A device whose grandparent is null adds nothing to the sum.
            if (txDeviceGroupRef == null) {
                continue;
            }

            if (txDeviceGroupRef instanceof TxDeviceGroupMo) {
                sumHsNumCodeResources +=
                        ((TxDeviceGroupMo) txDeviceGroupRef).getNumHsCodeResources(context);
            }
            if (DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(txDeviceGroupRef,
                    "TX")) {
                sumHsNumCodeResources +=
                        ((DeviceGroupMoImpl) txDeviceGroupRef).getNumHsCodeResources(context);
            }
        }

        // Only strictly greater fails. Groups holding 2 and 3 resources give a sum of 5, so 5 is
        // accepted and 6 is rejected with "hsCodeResourceId(=6)>
        // sum(HsNumCodeResources.TxDeviceGroup)(=5)".
        if (hsCodeResourceIdNewValue > sumHsNumCodeResources) {
            StringBuffer errMsg = new StringBuffer("hsCodeResourceId");
            errMsg.append("(=").append(hsCodeResourceIdNewValue).append(")");
            errMsg.append("> sum(HsNumCodeResources.TxDeviceGroup)(=").append(
                    sumHsNumCodeResources)
                    .append(")");
            throw new ValueOutOfRangeException(errMsg.toString(), "RbsLocalCell");
        }
    }

    @Override
    public int getMaxEAgchPowerDl(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMaxEAgchPowerDl()<---");
        return (Integer) getAttributes(new String[] { "maxEAgchPowerDl" }, context)[0];
    }

    @Override
    public void setMaxEAgchPowerDl(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMaxEAgchPowerDl()<---");

        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("maxEAgchPowerDl", value, MAX_E_AGCH_POWER_DL_MIN_VALUES,
                MAX_E_AGCH_POWER_DL_MAX_VALUES,
                "RbsLocalCell");

        // set the value to LRS and Generate AVC
        MessageLog.trace(2, getClass(),
                "CarrierRef : " + getCarrierRef(context).getFullDistinguishedName());
        // EUL id 4 is addressed by the carrier's fro id. The carrier reference is read twice here,
        // once for the trace and once for the id.
        chcEulProxy.setEulCellParameter(
                ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                4, value);

        // Announced with the value the caller passed; getMaxEAgchPowerDl later reads it back from
        // the EUL signal.
        sendAVC("maxEAgchPowerDl", value, context);
    }

    @Override
    public int getMaxUserEHichERgchPowerDl(
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMaxUserEHichERgchPowerDl()<---");
        return (Integer) getAttributes(new String[] { "maxUserEHichERgchPowerDl" }, context)[0];
    }

    @Override
    public void setMaxUserEHichERgchPowerDl(final int value,
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMaxUserEHichERgchPowerDl()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("maxUserEHichERgchPowerDl", value,
                MAX_USER_E_HICH_E_RGCH_POWER_DL_MIN_VALUES,
                MAX_USER_E_HICH_E_RGCH_POWER_DL_MAX_VALUES,
                "RbsLocalCell");

        // set the value to LRS and generate AVC
        MessageLog.trace(2, getClass(),
                "CarrierRef : " + getCarrierRef(context).getFullDistinguishedName());
        // EUL id 5, as in the constructor.
        chcEulProxy.setEulCellParameter(
                ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                5, value);

        sendAVC("maxUserEHichERgchPowerDl", value, context);
    }


    @Override
    public int getEulMaxRotCoverage(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulMaxRotCoverage()<---");
        return (Integer) getAttributes(new String[] { "eulMaxRotCoverage" }, context)[0];
    }

    @Override
    public void setEulMaxRotCoverage(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulMaxRotCoverage()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("eulMaxRotCoverage", value, EUL_MAX_ROT_COVERAGE_MIN_VALUES,
                EUL_MAX_ROT_COVERAGE_MAX_VALUES, "RbsLocalCell");
        // set the value to LRS and Generate AVC
        MessageLog.trace(2, getClass(),
                "CarrierRef : " + getCarrierRef(context).getFullDistinguishedName());
        // EUL id 0, as in the constructor's batch.
        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                0, value);

        sendAVC("eulMaxRotCoverage", value, context);
    }

    @Override
    public int getEulNoERgchGroups(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulNoERgchGroups()<---");
        return (Integer) getAttributes(new String[] { "eulNoERgchGroups" }, context)[0];
    }

    @Override
    public void setEulNoERgchGroups(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulNoERgchGroups()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("eulNoERgchGroups", value, EUL_NO_E_RGCH_GROUPS_MIN_VALUES,
                EUL_NO_E_RGCH_GROUPS_MAX_VALUES, "RbsLocalCell");
        // set the value to LRS and Generate AVC
        MessageLog.trace(2, getClass(),
                "CarrierRef : " + getCarrierRef(context).getFullDistinguishedName());
        // EUL id 6, as in the constructor's batch.
        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                6, value);

        sendAVC("eulNoERgchGroups", value, context);
    }


    @Override
    public int getEulThermalLevelPrior(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulThermalLevelPrior()<---");
        return (Integer) getAttributes(new String[] { "eulThermalLevelPrior" }, context)[0];
    }

    @Override
    public void setEulThermalLevelPrior(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulThermalLevelPrior()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("eulThermalLevelPrior", value, EUL_THERMAL_LEVEL_PRIOR_MIN_VALUES,
                EUL_THERMAL_LEVEL_PRIOR_MAX_VALUES, "RbsLocalCell");

        // set the value to LRS and Generate AVC
        MessageLog.trace(2, getClass(),
                "CarrierRef : " + getCarrierRef(context).getFullDistinguishedName());
        // EUL id 11, the same id that closes the constructor's eleven-pair batch.
        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                11, value);

        sendAVC("eulThermalLevelPrior", value, context);
    }

    @Override
    public int getEulSlidingWindowTime(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulSlidingWindowTime()<---");
        return (Integer) getAttributes(new String[] { "eulSlidingWindowTime" }, context)[0];
    }

    @Override
    public void setEulSlidingWindowTime(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulSlidingWindowTime()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("eulSlidingWindowTime", value, EUL_SLIDING_WINDOW_TIME_MIN_VALUES,
                EUL_SLIDING_WINDOW_TIME_MAX_VALUES, "RbsLocalCell");
        // set the value to LRS and Generate AVC
        MessageLog.trace(2, getClass(),
                "CarrierRef : " + getCarrierRef(context).getFullDistinguishedName());
        // EUL id 8, as in the constructor's batch.
        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                8, value);

        sendAVC("eulSlidingWindowTime", value, context);
    }

    @Override
    public int getEulMaxNoSchEDch(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulMaxNoSchEDch()<---");
        return (Integer) getAttributes(new String[] { "eulMaxNoSchEDch" }, context)[0];
    }

    @Override
    public void setEulMaxNoSchEDch(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulMaxNoSchEDch()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        MessageLog.trace(2, getClass(),
                "CarrierRef : " + getCarrierRef(context).getFullDistinguishedName());

        ValidateAttributes.intValueRangeCheck("eulMaxNoSchEDch", value, EUL_MAX_NO_SCH_E_DCH_MIN_VALUES,
                EUL_MAX_NO_SCH_E_DCH_MAX_VALUES, "RbsLocalCell");
        // set the value to LRS and Generate AVC
        MessageLog.trace(2, getClass(),
                "CarrierRef : " + getCarrierRef(context).getFullDistinguishedName());
        // EUL id 3, as in the constructor's batch.
        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                3, value);

        sendAVC("eulMaxNoSchEDch", value, context);
    }

    @Override
    public int getEulMaxOwnUuLoad(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulMaxOwnUuLoad()<---");
        return (Integer) getAttributes(new String[] { "eulMaxOwnUuLoad" }, context)[0];
    }

    @Override
    public void setEulMaxOwnUuLoad(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulMaxOwnUuLoad()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("eulMaxOwnUuLoad", value, EUL_MAX_OWN_UU_LOAD_MIN_VALUES,
                EUL_MAX_OWN_UU_LOAD_MAX_VALUES, "RbsLocalCell");
        // set the value to LRS and Generate AVC
        MessageLog.trace(2, getClass(),
                "CarrierRef : " + getCarrierRef(context).getFullDistinguishedName());
        // EUL id 2, as in the constructor's batch.
        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                2, value);

        sendAVC("eulMaxOwnUuLoad", value, context);
    }

    @Override
    public int getEulMinMarginCoverage(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulMinMarginCoverage()<---");
        return (Integer) getAttributes(new String[] { "eulMinMarginCoverage" }, context)[0];
    }

    @Override
    public void setEulMinMarginCoverage(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulMinMarginCoverage()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("eulMinMarginCoverage", value, EUL_MIN_MARGIN_COVERAGE_MIN_VALUES,
                EUL_MIN_MARGIN_COVERAGE_MAX_VALUES, "RbsLocalCell");
        // EUL id 1. This setter sends without tracing the carrier first.
        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                1, value);

        sendAVC("eulMinMarginCoverage", value, context);
    }


    @Override
    public int getEDchCapability(final Coordinator context) throws MoAccessException {
        // use getAttribute()
        MessageLog.traceEnter(getClass(), "getEDchCapability()<---");
        // Read-only here. Changes reach managers through plugAndPlayInd selector 3.
        return (Integer) getAttributes(new String[] { "eDchCapability" }, context)[0];
    }

    @Override
    public int getEulLockedOptimalNoiseFloorEstimate(
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulLockedOptimalNoiseFloorEstimate()<---");
        // Read-only and served from the EUL signal field eulLockOptimalNoiseFloor.
        return (Integer) getAttributes(
                new String[] { "eulLockedOptimalNoiseFloorEstimate" }, context)[0];
    }


    @Override
    public Struct getEulOptimalNoiseFloorLock(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulOptimalNoiseFloorLock()<---");
        // getAttributes builds this slot as an EulOptimalNoiseFloorLockDataStruct, so the cast
        // matches.
        return (EulOptimalNoiseFloorLockDataStruct) getAttributes(
                new String[] { "eulOptimalNoiseFloorLock" }, context)[0];
    }


    @Override
    public void setEulOptimalNoiseFloorLock(final Struct value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulOptimalNoiseFloorLock()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Scans the struct's names ignoring case and range-checks only the estimate. The loop
        // stops at the first match, and a struct without an estimate passes this loop unchecked.
        for (int i = 0; i < value.size(); i++) {
            String aName = value.getNames()[i];
            if (aName.compareToIgnoreCase("eulOptimalNoiseFloorEstimate") == 0) {
                int tmpValue =
                        ((Integer) (value
                                .getValue(aName)))
                                .intValue();
                ValidateAttributes.intValueRangeCheck("eulOptimalNoiseFloorEstimate",
                        tmpValue,
                        EUL_OPTIMAL_NOISE_FLOOR_LOCK__EUL_OPTIMAL_NOISE_FLOOR_ESTIMATE_MIN_VALUES,
                        EUL_OPTIMAL_NOISE_FLOOR_LOCK__EUL_OPTIMAL_NOISE_FLOOR_ESTIMATE_MAX_VALUES,
                        "RbsLocalCell");
                break;
            }
        }

        // The lock is fetched by its exact name. If it is absent, getValue throws and nothing is
        // sent.
        int eulNoiseFloorLockValue =
                ((Boolean) (value
                        .getValue("eulNoiseFloorLock"))).booleanValue() ? 1
                        : 0;

        // Ids 9 and 10 go out together in one call, the lock as 1 or 0 and the estimate as an int,
        // as the constructor sends them.
        chcEulProxy
                .setEulCellParameters(ValidateAttributes.getTxIdTransactional(context),
                        0,
                        ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                        9, eulNoiseFloorLockValue,
                        10,
                        ((Integer) (value
                                .getValue("eulOptimalNoiseFloorEstimate")))
                                .intValue());

        // The AVC carries the struct exactly as the caller supplied it.
        sendAVC("eulOptimalNoiseFloorLock", value, context);
    }

    public int getFroId(final Coordinator context) {
        MessageLog.traceEnter(getClass(), "getFroId()<---");
        // -1 marks an id that could not be read. The error is logged instead of thrown, so callers
        // such as addObservers receive -1 rather than an exception.
        int froId = -1;
        try {
            froId = getCellFroId(context);
        } catch (MoAccessException e) {
            MessageLog.traceError(getClass(), e.getMessage());
        }
        return froId;
    }

    /**
     * Add observers for alarms and plug and play indications.
     * 
     * @param froType
     *            - the fro type used for the alarms.
     * @param context
     *            - Coordinator context.
     * @throws MoAccessException
     */
    private void addObservers(final int froType, final Coordinator context) throws MoAccessException {

        // MoAlarms watches scCellProxy and the HSDPA cell service proxy for the given fro type,
        // 279 from both constructors, and for this cell's fro id. The result is kept in myMoAlarms
        // so that removeObservers can delete it.
        myMoAlarms =
                new MoAlarms(this, new FroProxy[] { scCellProxy, chcHsdpaCellServiceProxy }, froType,
                        getFroId(context), context);
        // Registers this object for plug-and-play indications keyed by the cell fro id; they
        // arrive at plugAndPlayInd.
        scCellProxy.registerForPlugAndPLayInd(context, this,
                getFroId(context));
    }

    /**
     * Remove observers from the cell proxies.
     * 
     * @param context
     *            - Coordinator
     * @throws MoAccessException
     */
    private void removeObservers(final Coordinator context) throws MoAccessException {
        // myMoAlarms may be null when addObservers never assigned it; only then is the alarm
        // deletion skipped.
        if (myMoAlarms != null) {
            myMoAlarms.delete(context);
        }
        // Deregistration uses the same cell fro id that registration used.
        scCellProxy.deRegisterForPlugAndPLayInd(context, getFroId(context));
    }

    @Override
    public int getCoherenceMode(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getCoherenceMode()");
        return (Integer) getAttributes(new String[] { "coherenceMode" }, context)[0];
    }

    @Override
    public void setCoherenceMode(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setCoherenceMode()");

        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("coherenceMode", value, COHERENCE_MODE_MIN_VALUES,
                COHERENCE_MODE_MAX_VALUES,
                "RbsLocalCell");
        // Selector 2 on the cell resource, addressed by the cell fro id.
        scCellProxy.setCell(getTxIdTransactional(context), 0,
                getCellFroId(context), 2, value);

        MessageLog.trace(2, getClass(), "CellRange is set");
    }

    /******************************************************************************
     * callback method for PlugAndPlayObserver.
     **********************************************************************************/
    public void plugAndPlayInd(final InSignal pnpIndSig) {
        MessageLog.traceEnter(getClass(), "plugAndPlayInd()");

        // A null signal is logged and ignored, and no AVC is pushed.
        if (pnpIndSig == null) {
            MessageLog.traceError(getClass(), "The received signal is null!!");
            return;
        }
        String attr2AVC = "";
        // Compared by exact class name, so only SccCellAvcIndS itself is handled. Any other signal
        // class is logged as unexpected.
        if (pnpIndSig.getClass().getName().equals(SccCellAvcIndS.class.getName())) {
            SccCellAvcIndS indSig = (SccCellAvcIndS) pnpIndSig;
            int newValue = indSig.value;
            // Maps attributeId 0 to 9 onto capability names that getAttributes also serves from
            // the cell signal, such as 2 for hsdpaCapability.
            switch (indSig.attributeId) {
            case 0:
                attr2AVC = "minDlPowerCapability";
                break;
            case 1:
                attr2AVC = "maxDlPowerCapability";
                break;
            case 2:
                attr2AVC = "hsdpaCapability";
                break;
            case 3:
                attr2AVC = "eDchCapability";
                break;
            case 4:
                attr2AVC = "eDch2msTtiCapability";
                break;
            case 5:
                attr2AVC = "fDpchCapability";
                break;
            case 6:
                attr2AVC = "hsdpaMcCapability";
                break;

            case 7:
                attr2AVC = "cpcCapability";
                break;
            case 8:
                attr2AVC = "hsdpaDbMcCapability";
                break;
            case 9:
                attr2AVC = "hsdpaMcMimoCapability";
                break;
            default:
                break; // not interesting for us
            }
            // Pushed straight to NotificationSender with this object as source, since the callback
            // has no Coordinator to hand to sendAVC. The value is boxed from the signal's int.
            String[] attrArr = new String[] { attr2AVC };
            Object[] valArr = new Object[] { new Integer(newValue) };
            NotificationSender.instance().pushAVC(this, attrArr, valArr);
        } else {
            MessageLog.traceError(getClass(), "unexpected signal is received!! recSig:"
                    + pnpIndSig.getClass().getName());
        }

    }

    @Override
    public int getEDch2msTtiCapability(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEDch2msTtiCapability");
        // The attribute name differs from the signal field eDchTti2msCapability that getAttributes
        // reads for it.
        return (Integer) getAttributes(new String[] { "eDch2msTtiCapability" }, context)[0];
    }

    public int getMaxEAgchPowerDlTti2(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMaxEAgchPowerDlTti2");
        // Served from the EUL signal, which is the value sent as EUL id 13.
        return (Integer) getAttributes(new String[] { "maxEAgchPowerDlTti2" }, context)[0];
    }

    @Override
    public int getMaxNumEulUsers(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMaxNumEulUsers()");
        return (Integer) getAttributes(new String[] { "maxNumEulUsers" }, context)[0];
    }

    public int getMaxUserEHichPowerDlTti2(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getMaxUserEHichPowerDlTti2");
        return (Integer) getAttributes(new String[] { "maxUserEHichPowerDlTti2" }, context)[0];
    }

    @Override
    public void setMaxEAgchPowerDlTti2(int value, Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMaxEAgchPowerDlTti2()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        // Range-checked, then sent as EUL id 13, the same id used at creation.
        ValidateAttributes.intValueRangeCheck("maxEAgchPowerDlTti2", value, MAX_E_AGCH_POWER_DL_TTI2_MIN_VALUES,
                MAX_E_AGCH_POWER_DL_TTI2_MAX_VALUES, "RbsLocalCell");

        // set the value to LRS and Generate AVC
        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                13, value);

        sendAVC("maxEAgchPowerDlTti2", value, context);
    }

    @Override
    public void setMaxNumEulUsers(int value, Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setMaxNumEulUsers()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("maxNumEulUsers", value, MAX_NUM_EUL_USERS_MIN_VALUES,
                MAX_NUM_EUL_USERS_MAX_VALUES, "RbsLocalCell");

        // set the value to LRS
        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);
        // Sent through the HSDPA cell service proxy rather than chcEulProxy, by carrier fro id, as
        // in the constructor.
        chcHsdpaCellServiceProxy.setEulMaxUsers(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId, value);

        sendAVC("maxNumEulUsers", value, context);
    }

    public void setMaxUserEHichPowerDlTti2(int value, Coordinator context)
            throws MoAccessException {
        // Sends EUL id 12. Its value also enters checkMaxUserEHichPowerDl when eHichMinCodePower
        // is set later.
        MessageLog.traceEnter(getClass(), "setMaxUserEHichPowerDlTti2()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("maxUserEHichPowerDlTti2", value,
                MAX_USER_E_HICH_POWER_DL_TTI2_MIN_VALUES,
                MAX_USER_E_HICH_POWER_DL_TTI2_MAX_VALUES, "RbsLocalCell");

        // set the value to LRS and Generate AVC
        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                12, value);

        sendAVC("maxUserEHichPowerDlTti2", value, context);
    }

    @Override
    public int getFeatureStateEnhancedLayer2(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateEnhancedLayer2()<---");
        return (Integer) getAttributes(new String[] { "featureStateEnhancedLayer2" }, context)[0];
    }

    @Override
    public void setFeatureStateEnhancedLayer2(int value, Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateEnhancedLayer2()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateEnhancedLayer2", value, 0,
                1, "RbsLocalCell");

        // set the value to LRS and Generate AVC
        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);
        // Sent through chcHsdpaProxy and read back from the LRS HSDPA signal in getAttributes.
        chcHsdpaProxy.setFeatureStateEnhancedLayer2(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId, value);

        sendAVC("featureStateEnhancedLayer2", value, context);
    }

    @Override
    public int getFeatureStateMimo(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateMimo()<---");
        return (Integer) getAttributes(new String[] { "featureStateMimo" }, context)[0];
    }

    @Override
    public void setFeatureStateMimo(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateMimo()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateMimo", value, 0,
                1,
                "RbsLocalCell");

        // Selector 3 on setCell, addressed by the cell fro id rather than the carrier's, since
        // featureStateMimo belongs to the cell resource.
        scCellProxy.setCell(getTxIdTransactional(context), 0,
                getCellFroId(context), 3, value);
        sendAVC("featureStateMimo", value, context);
    }


    @Override
    public int getEHichMinCodePower(final Coordinator context) throws MoAccessException {
        return (Integer) getAttributes(new String[] { "eHichMinCodePower" }, context)[0];
    }


    @Override
    public int getQualityCheckPowerEHich(final Coordinator context) throws MoAccessException {
        return (Integer) getAttributes(new String[] { "qualityCheckPowerEHich" }, context)[0];
    }


    @Override
    public void setEHichMinCodePower(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEHichMinCodePower()<---");

        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("eHichMinCodePower", value, E_HICH_MIN_CODE_POWER_MIN_VALUES,
                E_HICH_MIN_CODE_POWER_MAX_VALUES, "RbsLocalCell");

        // The cross-check uses the current limits read back from the EUL proxy, which costs two
        // more EUL requests before the write.
        checkMaxUserEHichPowerDl(value,
                getMaxUserEHichERgchPowerDl(context),
                getMaxUserEHichPowerDlTti2(context),
                context);

        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                14, value);

        sendAVC("eHichMinCodePower", value, context);
    }

    /**
     * Shared by create and setEHichMinCodePower. With value -195, maxUserEHichERgchPowerDl -190
     * and maxUserEHichPowerDlTti2 -190, the first test holds (-195 <= -190) but the second fails
     * (-195 > -196), so it throws. A value of -200 passes both tests.
     */
    static void checkMaxUserEHichPowerDl(int value, final int maxUserEHichERgchPowerDl,
            final int maxUserEHichPowerDlTti2, Coordinator context) throws ValueOutOfRangeException,
            MoAccessException {

        if (-220 == value) {
            // value -220 is accepted without further checks
            return;
        } else if (!(value <= maxUserEHichERgchPowerDl
                && value <= (maxUserEHichPowerDlTti2 - 6))) {
            throw new ValueOutOfRangeException(
                    "value of eHichMinCodePower must be <= than maxUserEHichERgchPowerDl AND maxUserEHichPowerDlTti2 -6dB",
                    "RbsLocalCell");
        }
    }

    @Override
    public void setQualityCheckPowerEHich(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setQualityCheckPowerEHich()<---");

        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("qualityCheckPowerEHich", value, QUALITY_CHECK_POWER_E_HICH_MIN_VALUES,
                QUALITY_CHECK_POWER_E_HICH_MAX_VALUES,
                "RbsLocalCell");
        // Sent as EUL id 15, as at creation. No cross-check applies to this attribute.
        chcEulProxy.setEulCellParameter(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                15, value);

        sendAVC("qualityCheckPowerEHich", value, context);
    }


    @Override
    public int getFeatureStateHsdpaDynamicCodeAllocation(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateHsdpaDynamicCodeAllocation()<---");
        // Served from the cell feature and capability signal, unlike incremental redundancy, which
        // comes from the LRS HSDPA signal.
        return (Integer) getAttributes(new String[] { "featureStateHsdpaDynamicCodeAllocation" }, context)[0];
    }

    @Override
    public int getFeatureStateHsdpaIncrementalRedundancy(
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateHsdpaIncrementalRedundancy()<---");
        return (Integer) getAttributes(new String[] { "featureStateHsdpaIncrementalRedundancy" },
                context)[0];
    }

    @Override
    public void setFeatureStateHsdpaDynamicCodeAllocation(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateHsdpaDynamicCodeAllocation()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateHsdpaDynamicCodeAllocation", value, 0,
                1, "RbsLocalCell");

        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);
        // Written through setDynamicHsPdschCodeAdditionOn, addressed by the carrier's fro id.
        chcHsdpaCellServiceProxy.setDynamicHsPdschCodeAdditionOn(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId, value);

        sendAVC("featureStateHsdpaDynamicCodeAllocation", value, context);
    }

    @Override
    public void setFeatureStateHsdpaIncrementalRedundancy(final int value,
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateHsdpaIncrementalRedundancy()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateHsdpaIncrementalRedundancy", value,
                0,
                1, "RbsLocalCell");

        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);
        // Uses the inherited getTxIdTransactional rather than the ValidateAttributes one most
        // setters here call.
        chcHsdpaProxy.setHsIncrementalRedundancyOn(
                getTxIdTransactional(context),
                0, cellCarrierFroId, value);

        sendAVC("featureStateHsdpaIncrementalRedundancy", value, context);
    }

    /***************************************************************************
     * Currently not supported, returns 0.
     */
    @Override
    public int getFeatureState4wayRxDiversity(final Coordinator context) throws MoAccessException {
        // getAttributes also answers featureState4wayRxDiversity through this method, so it reads
        // 0 there as well.
        return 0;

    }

    /***************************************************************************
     * Currently not supported, does nothing.
     */
    @Override
    public void setFeatureState4wayRxDiversity(final int value, final Coordinator context)
            throws MoAccessException {
    }

    @Override
    public int getFDpchCapability(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFDpchCapability()<---");
        // Goes through getIntValue, which boxes a single-name getAttributes call and unboxes the
        // result.
        return getIntValue("fDpchCapability", context);
    }

    @Override
    public int getFeatureStateFDpchSrbOnHsdpa(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateFDpchSrbOnHsdpa()<---");
        return getIntValue("featureStateFDpchSrbOnHsdpa", context);
    }

    @Override
    public void setFeatureStateFDpchSrbOnHsdpa(int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateFDpchSrbOnHsdpa()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateFDpchSrbOnHsdpa", value,
                0,
                1, "RbsLocalCell");

        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);
        // Sent through chcHsdpaProxy and read back from the LRS HSDPA signal.
        chcHsdpaProxy.setFeatureStateFDpchSrbOnHsdpa(getTxIdTransactional(context),
                0, cellCarrierFroId, value);

        sendAVC("featureStateFDpchSrbOnHsdpa", value, context);
    }


    @Override
    public int getFeatureStateHsdpaMc(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateHsdpaMc()");
        return getIntValue("featureStateHsdpaMc", context);
    }

    @Override
    public int getFeatureStateHsdpaMcInactCtrl(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateHsdpaMcInactCtrl()");
        return getIntValue("featureStateHsdpaMcInactCtrl", context);
    }

    @Override
    public int getHsdpaMcCapability(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getHsdpaMcCapability()");
        return getIntValue("hsdpaMcCapability", context);
    }

    @Override
    public void setFeatureStateHsdpaMc(int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateHsdpaMc()");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateHsdpaMc", value, 0, 1, "RbsLocalCell");

        final int cellCarrierFroId = ((MaoHasFro) getCarrierRef(context)).getFroId(context);
        // The transaction id is taken directly from the Coordinator here, as in
        // setFeatureStateHsdpaMcInactCtrl.
        chcHsdpaCellServiceProxy.setHsdpaMultiCarrier(context.getTransactionID(), 0, cellCarrierFroId, value);

        sendAVC("featureStateHsdpaMc", value, context);
    }

    @Override
    public void setFeatureStateHsdpaMcInactCtrl(int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateHsdpaMcInactCtrl()");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("featureStateHsdpaMcInactCtrl", value, 0,
                1, "RbsLocalCell");

        final int cellCarrierFroId = ((MaoHasFro) getCarrierRef(context)).getFroId(context);
        // Sent through chcHsdpaProxy and read back from the LRS HSDPA signal field
        // featureStateHsdpaMcInactCtrl.
        chcHsdpaProxy.setHsdpaMultiCarrierInact(context.getTransactionID(), 0, cellCarrierFroId, value);

        sendAVC("featureStateHsdpaMcInactCtrl", value, context);
    }


    /**
     * @param attrName
     * @param context
     * @return the attribute value for attrName 
     * @throws MoAccessException
     */
    private int getIntValue(String attrName, final Coordinator context)
            throws MoAccessException {
        // The cast suits only names whose slot holds an Integer; a boolean OCNS flag or an int
        // array would fail here.
        return (Integer) getAttributes(new String[] { attrName }, context)[0];
    }

    @Override
    public int getCpcCapability(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getCpcCapability");
        return (Integer) getAttributes(new String[] { "cpcCapability" }, context)[0];
    }

    @Override
    public int getFeatureStateCpc(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateCpc()<---");
        return (Integer) getAttributes(new String[] { "featureStateCpc" }, context)[0];
    }

    @Override
    public void setFeatureStateCpc(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateCpc()<---");

        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("featureStateCpc", value, 0,
                1, "RbsLocalCell");

        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);
        // Written through chcEulProxy and read back from the EUL signal field featureStateCpc.
        chcEulProxy.setFeatureStateCpc(ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId, value);

        sendAVC("featureStateCpc", value, context);
    }


    @Override
    public int getFeatureState64QamMimo(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureState64QamMimo()<---");
        return (Integer) getAttributes(new String[] { "featureState64QamMimo" }, context)[0];
    }

    @Override
    public int getFeatureStateHsdpaMcMimo(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateHsdpaMcMimo()<---");
        return (Integer) getAttributes(new String[] { "featureStateHsdpaMcMimo" }, context)[0];
    }

    @Override
    public int getHsdpaMcMimoCapability(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getHsdpaMcMimoCapability()<---");
        return (Integer) getAttributes(new String[] { "hsdpaMcMimoCapability" }, context)[0];
    }

    @Override
    public void setFeatureState64QamMimo(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureState64QamMimo()<---");

        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("featureState64QamMimo", value, 0,
                1, "RbsLocalCell");

        // Selector 4 on the cell resource, as sent by the constructor at creation.
        scCellProxy.setCell(getTxIdTransactional(context), 0,
                getCellFroId(context), 4, value);

        sendAVC("featureState64QamMimo", value, context);
    }

    @Override
    public void setFeatureStateHsdpaMcMimo(final int value, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateHsdpaMcMimo()<---");

        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("featureStateHsdpaMcMimo", value,
                0,
                1, "RbsLocalCell");

        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);
        // Feature selector 1 on setCellFeatureState, addressed by the carrier's fro id.
        chcHsdpaCellServiceProxy.setCellFeatureState(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                1, value);

        sendAVC("featureStateHsdpaMcMimo", value, context);
    }

    public int getFeatureStateHsFach(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateHsFach()<---");
        return (Integer) getAttributes(new String[] { "featureStateHsFach" }, context)[0];
    }

    @Override
    public int getFeatureStateHsdpaDbMc(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateHsdpaDbMc()<---");
        return (Integer) getAttributes(new String[] { "featureStateHsdpaDbMc" }, context)[0];
    }

    @Override
    public int getHsdpaDbMcCapability(final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getHsdpaDbMcCapability()<---");
        return (Integer) getAttributes(new String[] { "hsdpaDbMcCapability" }, context)[0];
    }

    @Override
    public void setFeatureStateHsFach(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateHsFach()<---");

        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("featureStateHsFach", value,
                0,
                1, "RbsLocalCell");

        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);
        // Feature selector 2, as sent at creation.
        chcHsdpaCellServiceProxy.setCellFeatureState(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                2, value);

        sendAVC("featureStateHsFach", value, context);
    }

    @Override
    public void setFeatureStateHsdpaDbMc(final int value, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateHsdpaDbMc()<---");

        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("featureStateHsdpaDbMc", value,
                0,
                1, "RbsLocalCell");

        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);
        // Feature selector 3, as sent at creation.
        chcHsdpaCellServiceProxy.setCellFeatureState(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                3, value);

        sendAVC("featureStateHsdpaDbMc", value, context);
    }

    private ChcGetCellFeatCapParamRspS getCellFeatCapParamGetRspS(final Coordinator context)
            throws MoAccessException {
        // Passes 0 as a long here, where the other proxy calls pass an int 0.
        return chcHsdpaCellServiceProxy.getCellFeatCapParam(
                ValidateAttributes.getTxIdNonTransactional(context),
                0L,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context));
    }

    @Override
    public int getFeatureStateDchEulBalancing(
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateDchEulBalancing<---");
        return (Integer) getAttributes(new String[] { "featureStateDchEulBalancing" }, context)[0];
    }

    @Override
    public int getFeatureStateEnhUeDrx(
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateEnhUeDrx<---");
        return (Integer) getAttributes(new String[] { "featureStateEnhUeDrx" }, context)[0];
    }

    @Override
    public void setFeatureStateDchEulBalancing(final int value,
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateDchEulBalancing()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("featureStateDchEulBalancing", value,
                0,
                1, "RbsLocalCell");

        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);

        // Feature selector 4, as sent at creation.
        chcHsdpaCellServiceProxy.setCellFeatureState(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                4, value);

        sendAVC("featureStateDchEulBalancing", value, context);
    }

    @Override
    public void setFeatureStateEnhUeDrx(final int value,
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateEnhUeDrx()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("featureStateEnhUeDrx", value,
                0,
                1, "RbsLocalCell");

        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);

        // Feature selector 5, as sent at creation.
        chcHsdpaCellServiceProxy.setCellFeatureState(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                5, value);

        sendAVC("featureStateEnhUeDrx", value, context);
    }

    @Override
    public Struct getEulDynRotRange(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getEulDynRotRange()<---");

        // getAttributes builds this slot as an EulDynRotRangeStruct from the two EUL signal
        // fields.
        return (EulDynRotRangeStruct) getAttributes(new String[] { "eulDynRotRange" }, context)[0];
    }

    @Override
    public int getFeatureStateEulDynRot(
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getFeatureStateEulDynRot<---");
        return (Integer) getAttributes(new String[] { "featureStateEulDynRot" }, context)[0];
    }

    @Override
    public void setEulDynRotRange(final Struct value,
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setEulDynRotRange()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Both fields are read by exact name and unboxed. A missing field stops the call before
        // anything is sent, and each bound is range-checked on its own.
        int tmpMinValue = (Integer) value.getValue("eulDynRotMin");
        ValidateAttributes.intValueRangeCheck("eulDynRotMin", tmpMinValue,
                EUL_DYN_ROT_RANGE__EUL_DYN_ROT_MIN_MIN_VALUES,
                EUL_DYN_ROT_RANGE__EUL_DYN_ROT_MIN_MAX_VALUES, "RbsLocalCell");

        int tmpMaxValue = (Integer) value.getValue("eulDynRotMax");
        ValidateAttributes.intValueRangeCheck("eulDynRotMax", tmpMaxValue,
                EUL_DYN_ROT_RANGE__EUL_DYN_ROT_MAX_MIN_VALUES,
                EUL_DYN_ROT_RANGE__EUL_DYN_ROT_MAX_MAX_VALUES, "RbsLocalCell");

        // Ids 18 and 19 go together in one call, the same pair the constructor sends.
        chcEulProxy.setEulCellParameters(ValidateAttributes.getTxIdTransactional(context),
                0,
                ((MaoHasFro) getCarrierRef(context)).getFroId(context),
                18, tmpMinValue,
                19, tmpMaxValue);

        sendAVC("eulDynRotRange", value, context);
    }

    @Override
    public void setFeatureStateEulDynRot(final int value,
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setFeatureStateEulDynRot()<---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("featureStateEulDynRot", value,
                0,
                1, "RbsLocalCell");

        ManagedObject carrierRef = getCarrierRef(context);
        final int cellCarrierFroId = ((MaoHasFro) carrierRef).getFroId(context);

        // Feature selector 8, as sent at creation, addressed by the carrier's fro id.
        chcHsdpaCellServiceProxy.setCellFeatureState(
                ValidateAttributes.getTxIdTransactional(context),
                0, cellCarrierFroId,
                8, value);

        sendAVC("featureStateEulDynRot", value, context);
    }
}
