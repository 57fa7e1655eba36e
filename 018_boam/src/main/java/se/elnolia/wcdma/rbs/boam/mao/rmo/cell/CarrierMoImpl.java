/*
 * Models one carrier of a Sector as a managed object and keeps it in step with the lower-layer
 * resource servers reached through the LRS, RF-access, HSDPA and EQC proxies. The static create
 * validates every attribute and fills in defaults, then hands them to the constructor. The
 * constructor creates the cell carrier resource, stores the returned cellCarrierFroId and pushes
 * the bandwidth, filter and HSDPA settings; when the sector is already initialized it also adds
 * the carrier to the sector and reserves its device MOs. Almost every getter asks a proxy again on
 * each call, and setters check the transaction, take write access, validate, send to the proxy and
 * then call sendAVC. Device references live in persistent sequence attributes of myData. Channel
 * references are transient and are rebuilt from created and deleted indications received in
 * eventRaised.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSectorProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcAddSectorCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScRfAccessCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCreateCellCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapAddCarrierRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.ConfigNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.event.MoEvents;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRemovedException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PcpichMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PschMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RadioLinksMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SschMo;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.HsDschResourcesMoImpl;
import enea.ose.system.InSignal;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.wcdma.rbs.boam.common.AvailabilityStatusIntToEnum;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.TransactionWrapper;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCarrierNbapGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellPhChannCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellPhChannDeletedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapGetAvpowerRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsStartFmPowMeasRspS;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.CellNotSetupException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.DeviceDisabledException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MoDisabledException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotInitiatedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ScpichMo;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.PcpichMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.PschMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.ScpichMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.SschMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.rmo.links.RadioLinksMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.links.RadioLinksMoImpl;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCarrierGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCcTrtxBbPowRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapDeviceS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DbccDeviceMo;
import java.util.ArrayList;
import java.util.List;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetCarrierParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsEnableTxLoadSharingRspS;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.common.MoTypeFilter;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.CarrierQueueSelectAlgorithm;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcPccpchProxy;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.CarrierHsBranch;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MacHsIsSetupException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotHsdpaCapableException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.BchMo;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.wcdma.rbs.boam.common.Strings;

/**
 * Managed object for a carrier of a sector.
 */
public class CarrierMoImpl extends BoamManagedObjectWithAlarms implements CarrierMo {

    /**
     * These resolution and range values equal the literals 5, 15 and 100 that create, setCqiErrors
     * and setCqiErrorsAbsent pass to intResolutionValueRangeCheck. Those call sites do not read
     * the constants, so editing a constant here leaves the actual checks as they are.
     */
    public static final int CQI_ERROR_RESOLUTION = 5;

    public static final int CQI_ERROR_FOR_RESOLUTION_MIN_VALUE = 15;

    public static final int CQI_ERROR_FOR_RESOLUTION_MAX_VALUE = 100;

    /**
     * The absent-CQI values repeat the same 5, 15 and 100 that the cqiErrorsAbsent checks pass as
     * literals. A change to the rule has to be made at the call sites in create and
     * setCqiErrorsAbsent, not here.
     */
    public static final int CQI_ERROR_ABSENT_RESOLUTION = 5;

    public static final int CQI_ERROR_FOR_ABSENT_RESOLUTION_MIN_VALUE = 15;

    public static final int CQI_ERROR_FOR_ABSENT_RESOLUTION_MAX_VALUE = 100;

    /**
     * The public attribute-name constants are kept as plain strings. The struct built in
     * convertSigToStruct and the names compared in getCellAttribute use the same text as literals,
     * so renaming a constant does not rename those.
     */
    public static final String UARFCN = "uarfcn";

    public static final String UARFCN_NU = "uarfcnNu";

    public static final String UARFCN_ND = "uarfcnNd";

    public static final String CPICH_IS_ACTIVE = "cpichIsActive";

    public static final String SCH_IS_ACTIVE = "schIsActive";

    /**
     * The four channel reference names are re-registered by the recovery constructor through these
     * constants. initMoData registers the same names as literals, and the get and set helpers read
     * "pcpichRef" and the others by literal, so all three places must agree on the text.
     */
    private static final String PCPICH_REF = "pcpichRef";

    private static final String SCPICH_REF = "scpichRef";

    private static final String PSCH_REF = "pschRef";

    private static final String SSCH_REF = "sschRef";

    /**
     * Holds the parent type text; create passes its own literal "Sector" to checkParent rather
     * than this constant.
     */
    private static final String PARENT_TYPE = "Sector";

    /**
     * This service name is passed to createCellCarrier in createRo together with this MO's
     * relative distinguished name when the resource is first created.
     */
    private static String LRS_CELL_CARRIER_RESOURCE_MANAGER_SERVICE_NAME = "lrsRcCellCarrierResMgr";

    /**
     * This proxy serves the cell carrier resource: create and delete, carrier and cell parameter
     * reads, bandwidth and filter writes, non-modulated carrier and CPICH/SCH actions. It is also
     * given to the PMS scanner, MoAlarms and MoEvents, so most lower-layer traffic of this MO goes
     * through it.
     */
    private final ScCellCarrierProxy lrsProxy = ScCellCarrierProxy.instance();

    /**
     * This RF access proxy carries the average power limiter switch, the RF power measurement and
     * rfapAddCarrier. addObservers also passes it to MoAlarms alongside lrsProxy.
     */
    private final ScRfAccessCarrierProxy scRfAccessCarrierProxy = ScRfAccessCarrierProxy.instance();

    /**
     * The HSDPA proxy addresses carrier settings by a numeric parameter id in setCarrierParam and
     * returns all of them at once from getCarrierParam. It also runs the HS downlink test model
     * actions.
     */
    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();

    /**
     * Used only by eqcAddCarrier, which the constructor calls when the sector is initialized at
     * creation time.
     */
    private final EqcSectorProxy eqcSectorProxy = EqcSectorProxy.instance();

    /**
     * Set by both constructors and final afterwards. In the recovery path createMoScanner may
     * leave it null; getScannerValue then throws PmsException and delete skips the scanner.
     */
    private final MoScanner pmsScanner;

    /**
     * Assigned by addObservers together with myMoAlarms. It stays null if addObservers failed
     * during recovery, which removeObservers allows for.
     */
    private MoEvents myMoEvents;

    private static final int MAX_NO_OF_CARRIERS_PER_SECTOR = 4;

    /**
     * initMoData stamps new MoData with this revision through setRevision. The recovery
     * constructor only logs the revision it finds and does not compare it with this value.
     */
    public static final int MO_DATA_REVISION = 7040001;

    /**
     * Called by create with values that have already been range-checked. The order matters: myData
     * must exist before the FRO id is stored, and the FRO id must be stored before addObservers
     * and the proxy sends, because those read it back through getCellCarrierFroId. Every send uses
     * getTxIdTransactional(context), so all of them belong to the caller's transaction. A failing
     * proxy call throws MoAccessException out of the constructor and leaves the rest undone.
     */
    public CarrierMoImpl(final ManagedObject parent, final String motypeName, final String identity, final Coordinator context,
            final String checkedUserLabel, final int checkedFrequencyPlane, final int checkedAlarmStatus, final int checkedTxGainCalType,
            final int checkedTxGainCalValue, final boolean checkedCqiAdjustMentOn, final int checkedCqiErrors,
            final int checkedCqiErrorsAbsent, final int checkedHsPowerMargin, final int checkedHsScchMaxCodePower,
            final int checkedQueueSelectAlgoritm, final int checkedHsScchMinCodePower, final int checkedQualityCheckPower,
            final int checkedAirRateTypeSelector, final int checkedSchPrioForAbsResSharing, final int checkedSchCongThreshGbr,
            final int checkedSchCongPeriodGbr, final int checkedSchNoCongThreshGbr, final int checkedSchNoCongPeriodGbr,
            final int checkedSchCongThreshNonGbr, final int checkedSchPowerDeltaCongGbr, final int checkedSchMinPowerNonGbrHsUsers,
            final int[] checkedSchMaxDelay, final int[] checkedSchWeight, final int checkedNumberOfTxBranches, final int checkedDlBandwidth,
            final int checkedUlBandwidth, final int checkedDlFilterProfile, final int checkedUlFilterProfile,
            final int checkedExtraHsScchPowerForSrbOnHsdpa, final int checkedExtraPowerForSrbOnHsdpa, final int[] checkedMinBitRate,
            final int checkedMinBitRateMinCqi, final int checkedDefaultCqiHsFach, final int checkedExtraCompForSigHsFach,
            final int checkedExtraCompHsFach, final int checkedExtraHsScchCompForSigHsFach, final int checkedExtraHsScchCompHsFach,
            final int[] checkedThroughputPqxHsFach, final int checkedExtraCompEnhUeDrx, final int checkedExtraHsScchCompEnhUeDrx,
            final int checkedChQualOffset) throws MoAccessException {

        // super constructor
        super(parent, motypeName, identity, context, 4);

        MessageLog.traceEnter(((Object) this).getClass(), "Normal constructor");

        // ////////////////////////////////////////////////////////////////////////////
        // ///////////////// Check parent ///////////////////
        // ////////////////////////////////////////////////////////////////////////////

        // The parent is the Sector MO
        SectorMo sector = (SectorMo) getParent();

        // ////////////////////////////////////////////////////////////////////////////
        // ///////////////// Initialize MoData ///////////////////
        // ////////////////////////////////////////////////////////////////////////////

        // numberOfTxBranches attribute MUST be 1 if sector is initialized.
        if (((SectorMoAdditional) sector).isSectorInitialized(context) && checkedNumberOfTxBranches > 1) {
            // The rule is checked before MoData exists or anything is sent to LRS, so a rejected
            // creation leaves nothing behind. For example, numberOfTxBranches 2 with an
            // initialized sector fails here, while 2 with an uninitialized sector is accepted.
            // setNumberOfTxBranches goes further and refuses any change while the sector is
            // initialized.
            throw new ConfigNotSupportedException("If Sector is initialized, Carrier::numberOfTxBranches must be 1");
        }

        // initMoData creates myData and takes write access in this transaction.
        // bcmStoreAndRegisterIntAttribute, addObservers and setupDevices below all write into
        // myData, so this call has to come first.
        initMoData(checkedUserLabel, checkedAlarmStatus, context);
        // fetch FRO ids from the Sector MO
        int sectorFroId = sector.getFroId(context);
        // The RF access point FRO id is fetched once and used twice: it goes to createRo, and
        // later to lrsAddCarrier when the sector is initialized.
        int rfapFroId = ((SectorMoAdditional) sector).getRfAccessPointFroId(context);

        // ////////////////////////////////////////////////////////////////////////////
        // ///////////////// Create the cell carrier resource ///////////////////
        // ////////////////////////////////////////////////////////////////////////////

        LrsCreateCellCarrierRspS lrsCreateRsp = createRo(checkedFrequencyPlane, sectorFroId, rfapFroId, checkedTxGainCalType,
                checkedTxGainCalValue, checkedNumberOfTxBranches, context);

        // Extract FRO id from the create response
        int cellCarrierFroId = lrsCreateRsp.cellCarrierFroId;

        // ////////////////////////////////////////////////////////////////////////////
        // ///////////////// Register created FRO ids ///////////////////
        // ////////////////////////////////////////////////////////////////////////////
        bcmStoreAndRegisterIntAttribute("cellCarrierFroId", cellCarrierFroId);

        // ////////////////////////////////////////////////////////////////////////////
        // ///////////////// Add observers ///////////////////
        // ////////////////////////////////////////////////////////////////////////////
        addObservers(27, context);

        // ////////////////////////////////////////////////////////////////////////////
        // ///////////////// Set attributes to LRS ///////////////////
        // ////////////////////////////////////////////////////////////////////////////

        // Set dlBandwidth to Cell Carrier
        lrsProxy.setDlBandwidth(0, getTxIdTransactional(context), cellCarrierFroId, checkedDlBandwidth);

        // Set ulBandwidth to Cell Carrier
        lrsProxy.setUlBandwidth(0, getTxIdTransactional(context), cellCarrierFroId, checkedUlBandwidth);

        // Set dlFilterProfile to Cell Carrier
        lrsProxy.setDlFilterProfile(0, getTxIdTransactional(context), cellCarrierFroId, checkedDlFilterProfile);

        // Set ulFilterProfile to Cell Carrier
        lrsProxy.setUlFilterProfile(0, getTxIdTransactional(context), cellCarrierFroId, checkedUlFilterProfile);

        // ////////////////////////////////////////////////////////////////////////////
        // ///////////////// Set HSDPA carrier parameters via CHC ///////////////////
        // ////////////////////////////////////////////////////////////////////////////
        // Send hsPowerMargin
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 3, checkedHsPowerMargin);

        // Send hsScchMaxCodePower
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 4,
                checkedHsScchMaxCodePower);

        // Send hsScchMinCodePower
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 8,
                checkedHsScchMinCodePower);

        // Send queueSelectAlgorithm
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 5, checkedQueueSelectAlgoritm);

        // Send qualityCheckPower
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 9, checkedQualityCheckPower);

        // Send airRateTypeSelector
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 7, checkedAirRateTypeSelector);

        // Send cqiAdjustMentOn as 1/0
        int CqiAdjustMentOn2Int = checkedCqiAdjustMentOn ? 1 : 0;
        // The boolean is sent as 1 or 0 under parameter id 0, which is the id setCqiAdjustmentOn
        // uses; getCqiAdjustmentOn turns the stored value back into a boolean by comparing it with
        // 1. Each id sent in this sequence is the id the matching setter below uses (3 with
        // setHsPowerMargin, 50 with setSchMaxDelay and so on), so an id change must be made in
        // both places.
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 0, CqiAdjustMentOn2Int);

        // Send cqiErrors
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 1, checkedCqiErrors);

        // Send cqiErrorsAbsent
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 2, checkedCqiErrorsAbsent);

        // Send schPrioForAbsResSharing
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 17,
                checkedSchPrioForAbsResSharing);

        // Send minPowerNonGbrHsUsers
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 10,
                checkedSchMinPowerNonGbrHsUsers);

        // Send congPowerDeltaGbr
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 11, checkedSchPowerDeltaCongGbr);

        // Send congThreshGbr
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 12, checkedSchCongThreshGbr);

        // Send congPeriodGbr
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 13, checkedSchCongPeriodGbr);

        // Send noCongThreshGbr
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 14, checkedSchNoCongThreshGbr);

        // Send noCongPeriodGbr
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 15, checkedSchNoCongPeriodGbr);

        // Send congThreshNonGbr
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 16, checkedSchCongThreshNonGbr);

        // Send MaxSchDelay
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 50, checkedSchMaxDelay);

        // Send SchWeight
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 51, checkedSchWeight);

        // Send ExtraHsScchPowerForSrbOnHsdpa
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 54,
                checkedExtraHsScchPowerForSrbOnHsdpa);

        // Send ExtraPowerForSrbOnHsdpa
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 55,

        checkedExtraPowerForSrbOnHsdpa);
        // Send minBitRate
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 56, checkedMinBitRate);

        // Send minBitRateMinCqi
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 57, checkedMinBitRateMinCqi);

        // Send defaultCqiHsFach
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 58, checkedDefaultCqiHsFach);

        // Send extraCompForSigHsFach
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 61,

        checkedExtraCompForSigHsFach);

        // Send extraCompHsFach
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 59, checkedExtraCompHsFach);

        // Send extraHsScchCompForSigHsFach
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 62,

        checkedExtraHsScchCompForSigHsFach);

        // Send extraHsScchCompHsFach
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 60, checkedExtraHsScchCompHsFach);

        // Send throughputPqxHsFach
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 63, checkedThroughputPqxHsFach);

        // Send extraCompEnhUeDrx
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 64,

        checkedExtraCompEnhUeDrx);

        // Send extraHsScchCompEnhUeDrx
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 65,

        checkedExtraHsScchCompEnhUeDrx);

        // Send chQualOffset
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), cellCarrierFroId, 66, checkedChQualOffset);

        // Carrier and devices are only added when the sector is initialized
        if (((SectorMoAdditional) sector).isSectorInitialized(context)) {

            // ////////////////////////////////////////////////////////////////////////////
            // ///////////////// Add the carrier to the sector ///////////////////
            // ////////////////////////////////////////////////////////////////////////////

            EqcAddSectorCarrierRspS eqcAddRsp = eqcAddCarrier(sectorFroId, lrsCreateRsp.frequencyPlane, context);

            // The EQC add must come first because its aiReallocation flag is an input to
            // rfapAddCarrier. The LRS response then lists the FRO ids of the dpcl, tpa, dbcc, tr
            // and AI devices that this carrier is given.
            LrsRfapAddCarrierRspS rspSig = lrsAddCarrier(rfapFroId, cellCarrierFroId, eqcAddRsp.aiReallocation, context);

            // ////////////////////////////////////////////////////////////////////////////
            // ///////////////// Set up devices ///////////////////
            // ////////////////////////////////////////////////////////////////////////////

            setupDevices(new int[] { rspSig.dpclDevFroId }, "dpclDevicesRef", "DpclDevice", context);

            // A single TPA device is reserved into tpaDeviceRef. As with every setupDevices call,
            // a negative FRO id is treated as nothing to reserve, and an id that matches no
            // TpaDevice MO throws MoNotFoundException.
            setupDevices(new int[] { rspSig.tpaDevFroId }, "tpaDeviceRef", "TpaDevice", context);

            // Only the first noOfDbccDev entries of dbccDevFroIds are copied, so any spare slots
            // in the response array are never looked up. For example, noOfDbccDev 1 reserves only
            // the device at index 0.
            int[] newDbccFroIds = new int[rspSig.noOfDbccDev];
            for (int i = 0; i < newDbccFroIds.length; i++) {
                newDbccFroIds[i] = rspSig.dbccDevFroIds[i];
            }
            setupDevices(newDbccFroIds, "dbccDeviceRef", "DbccDevice", context);

            // The whole trDevFroIds array is passed without trimming it to a count. setupDevices
            // looks up each entry and skips negative ones.
            setupDevices(rspSig.trDevFroIds, "trDeviceRef", "TrDevice", context);

            // When EQC reports AI reallocation (1), AI devices of other carriers on the same
            // access point may have moved, so each listed carrier gets its AI references rebuilt.
            // Otherwise getDeviceFroIds picks out only the AI entries whose cellCarrierFroId is
            // this carrier's.
            if (eqcAddRsp.aiReallocation == 1) { // ai re-allocation
                upDateAiDevAllocation4AllCarrierMos(rspSig, cellCarrierFroId, context);
            } else {
                // Set up the AI devices of this carrier only
                int[] aiDevices = getDeviceFroIds(rspSig.ai, rspSig.noOfAiDev, context);
                setupDevices(aiDevices, "aiDeviceRef", "AiDevice", context);
            }
        }
        // ////////////////////////////////////////////////////////////////////////////////
        // Create Radio Links MO.
        // ////////////////////////////////////////////////////////////////////////////////
        createRadioLinksMoImpl(context);

        // The scanner is bound to the new cell carrier FRO id and the factory's counter list. The
        // recovery path builds the same scanner with true instead of false in the seventh argument
        // and with a null context.
        pmsScanner = new MoScanner(this, lrsProxy, cellCarrierFroId, 0, CarrierMoFactory.instance().getPmsCounterList(), null,
                false, context);

        MessageLog.trace(1, ((Object) this).getClass(), "MO is Created");
    }

    // ///////////////////////////////////////////////////////////////////////////
    // ///////////////// CTOR FOR RECOVERY ///////////////////
    // ///////////////////////////////////////////////////////////////////////////
    /**
     * <p>
     * Constructor for recovering.
     * </P>
     *
     * @param recoveredData
     *            the recovered data
     *
     * @throws MoNameAlreadyTakenException
     *             only if programming error
     */
    public CarrierMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {

        // Rebuilds the object from persisted MoData without contacting LRS to create anything. The
        // cellCarrierFroId stored at creation comes back with the data, and the observers and
        // scanner are re-attached to it.
        super(recoveredData);

        MessageLog.traceEnter(((Object) this).getClass(), "Recovery constructor");

        // The recovered data becomes myData directly, so the attributes below are registered on
        // the instance that will be used from now on.
        myData = recoveredData;

        // Initialise the non-persisted relations (transient).
        myData.registerTransientAttr(new ReferenceAttribute(PCPICH_REF, false));
        // Transient references are not restored with the data, so they are registered again empty.
        // They stay null until eventRaised receives a channel-created indication for this carrier.
        myData.registerTransientAttr(new ReferenceAttribute(SCPICH_REF, false));
        myData.registerTransientAttr(new ReferenceAttribute(PSCH_REF, false));
        myData.registerTransientAttr(new ReferenceAttribute(SSCH_REF, false));

        // The five device sequences are persisted. A missing one is only logged here and is not
        // recreated.
        checkAttributeExists(recoveredData, "tpaDeviceRef");
        checkAttributeExists(recoveredData, "aiDeviceRef");
        checkAttributeExists(recoveredData, "dbccDeviceRef");
        checkAttributeExists(recoveredData, "trDeviceRef");
        checkAttributeExists(recoveredData, "dpclDevicesRef");

        // Add observers
        try {
            // Without a transaction the observers are attached with a null context. A failure is
            // logged rather than thrown, which can leave myMoAlarms or myMoEvents null;
            // removeObservers checks for that.
            addObservers(27, null);
        } catch (MoAccessException e) {
            MessageLog.traceError(((Object) this).getClass(), "Couldn't init the Observers!!");
        }
        // createMoScanner returns null on failure, so scanner-based getters throw PmsException
        // until the MO is recreated.
        pmsScanner = createMoScanner();
        MessageLog.trace(1, ((Object) this).getClass(), "Version Attribute in MoData = " + myData.getRevision());
        MessageLog.trace(1, ((Object) this).getClass(), "Carrier MO is recovered ");
    }

    /**
     * The cast assumes that any attribute stored under the name is a SequenceAttribute; a null
     * result is the only case reported, and it goes to the error trace.
     */
    private void checkAttributeExists(final MoData recoveredData, final String attrName) {
        SequenceAttribute attribute = (SequenceAttribute) recoveredData.getAttribute(attrName);
        if (attribute == null) {
            MessageLog.traceError(((Object) this).getClass(), "Recovered attribute " + attrName + " is null");
        }
    }

    /**
     * The FRO id is read with a null context because no transaction exists during recovery. A
     * MoAccessException is logged and null is returned, which the callers of pmsScanner allow for.
     */
    private MoScanner createMoScanner() {
        try {
            return new MoScanner(this, lrsProxy, getCellCarrierFroId(null), 0, CarrierMoFactory.instance()
                    .getPmsCounterList(), null, true, null);
        } catch (MoAccessException e) {
            MessageLog.traceError(((Object) this).getClass(), "could not create MoScanner: " + e);
        }

        return null;
    }

    /**
     * Validates every attribute before any side effect, substituting the documented default for
     * each absent optional one, then builds the MO. The method is static synchronized, so two
     * creations cannot interleave inside it. After all known names are read, checkOtherAttributes
     * is given the list to deal with any remaining ones. Any failed check throws before the
     * constructor is reached, so nothing is created in LRS.
     */
    public static synchronized ManagedObject create(ManagedObject parent, String motypeName, String identity, Coordinator context, AttrList attributes,
            ManagedObject source) throws MoAccessException {
        MessageLog.traceEnter(CarrierMoImpl.class, "create()<---");

        ValidateAttributes.checkTransaction(context);
        ValidateAttributes.checkParent(parent, "Sector");
        String userLabel = ValidateAttributes.checkAndGetStringAttribute(attributes, "userLabel", "optional",
                "", 0, 128, "Carrier");

        // The allowed frequency plane ranges are extended with the single value 0.
        final int i = CarrierMo.FREQUENCY_PLANE_MIN_VALUES.length;
        // The accepted frequency plane ranges are the interface ranges plus one extra range
        // holding only 0, which is also the default. For example, if the interface defines two
        // ranges, the arrays get three entries and the last is 0..0.
        final int[] freqPlaneMinVal = new int[i + 1];
        final int[] freqPlaneMaxVal = new int[i + 1];
        for (int k = 0; k < i; k++) {
            freqPlaneMinVal[k] = CarrierMo.FREQUENCY_PLANE_MIN_VALUES[k];
            freqPlaneMaxVal[k] = CarrierMo.FREQUENCY_PLANE_MAX_VALUES[k];
        }

        freqPlaneMinVal[i] = 0;
        freqPlaneMaxVal[i] = 0;

        // With no frequencyPlane attribute, 0 is used; the constructor then passes the frequency
        // plane returned by the create response, not this value, to eqcAddCarrier.
        int frequencyPlane = ValidateAttributes.checkAndGetIntAttribute(attributes, "frequencyPlane", "optional",
                0, freqPlaneMinVal, freqPlaneMaxVal, "Carrier");
        int alarmStatus = ValidateAttributes.checkAndGetIntAttribute(attributes, "alarmStatus", "optional",
                0, ALARM_STATUS_MIN_VALUES, ALARM_STATUS_MAX_VALUES, "Carrier");
        boolean cqiAdjustmentOn = ValidateAttributes.checkAndGetBooleanAttribute(attributes, "cqiAdjustmentOn", "optional",
                false, false, true, "Carrier");
        int cqiErrors = ValidateAttributes.checkAndGetIntAttribute(attributes, "cqiErrors", "optional",
                10, CarrierMo.CQI_ERRORS_MIN_VALUES, CarrierMo.CQI_ERRORS_MAX_VALUES, "Carrier");
        // cqiErrors passes two checks: first the interface ranges, then the resolution rule. With
        // resolution 5 inside 15..100, 20 passes, 23 is rejected with ValueOutOfRangeException,
        // and a value below 15 that the interface ranges allow is not held to the resolution.
        if (!intResolutionValueRangeCheck(cqiErrors, 5, 15, 100)) {
            throw new ValueOutOfRangeException("cqiErrors", "Carrier");
        }
        int cqiErrorsAbsent = ValidateAttributes.checkAndGetIntAttribute(attributes, "cqiErrorsAbsent", "optional",
                10, CarrierMo.CQI_ERRORS_ABSENT_MIN_VALUES, CarrierMo.CQI_ERRORS_ABSENT_MAX_VALUES, "Carrier");
        // The same two-step check as cqiErrors, applied to cqiErrorsAbsent, whose first step uses
        // the absent-specific interface ranges.
        if (!intResolutionValueRangeCheck(cqiErrorsAbsent, 5, 15, 100)) {
            throw new ValueOutOfRangeException("cqiErrorsAbsent", "Carrier");
        }
        int hsPowerMargin = ValidateAttributes.checkAndGetIntAttribute(attributes, "hsPowerMargin", "optional",
                2, CarrierMo.HS_POWER_MARGIN_MIN_VALUES, CarrierMo.HS_POWER_MARGIN_MAX_VALUES, "Carrier");
        int hsScchMaxCodePower = ValidateAttributes.checkAndGetIntAttribute(attributes, "hsScchMaxCodePower", "optional",
                -20, CarrierMo.HS_SCCH_MAX_CODE_POWER_MIN_VALUES, CarrierMo.HS_SCCH_MAX_CODE_POWER_MAX_VALUES, "Carrier");
        // Here queueSelectAlgorithm is checked as a plain 0..5 range; setQueueSelectAlgorithm
        // instead checks the value against the CarrierQueueSelectAlgorithm enumeration.
        int queueSelectAlgorithm = ValidateAttributes.checkAndGetIntAttribute(attributes, "queueSelectAlgorithm", "optional",
                0, 0, 5, "Carrier");
        // The TX gain calibration type and value are sent to LRS only through createRo;
        // getTxGainCalType and getTxGainCalValue read them back from carrierGetParam.
        int txGainCalType = ValidateAttributes.checkAndGetIntAttribute(attributes, "txGainCalType", "optional",
                1, 0, 1, "Carrier");
        int txGainCalValue = ValidateAttributes.checkAndGetIntAttribute(attributes, "txGainCalValue", "optional",
                0, CarrierMo.TX_GAIN_CAL_VALUE_MIN_VALUES, CarrierMo.TX_GAIN_CAL_VALUE_MAX_VALUES, "Carrier");

        int hsScchMinCodePower = ValidateAttributes.checkAndGetIntAttribute(attributes, "hsScchMinCodePower", "optional",
                -150, CarrierMo.HS_SCCH_MIN_CODE_POWER_MIN_VALUES, CarrierMo.HS_SCCH_MIN_CODE_POWER_MAX_VALUES,
                "Carrier");
        int qualityCheckPower = ValidateAttributes.checkAndGetIntAttribute(attributes, "qualityCheckPower", "optional",
                0, CarrierMo.QUALITY_CHECK_POWER_MIN_VALUES, CarrierMo.QUALITY_CHECK_POWER_MAX_VALUES,
                "Carrier");
        // The 0..1 range and the default 1 match the literal range that setAirRateTypeSelector
        // checks.
        int airRateTypeSelector = ValidateAttributes.checkAndGetIntAttribute(attributes, "airRateTypeSelector", "optional",
                1, 0, 1,
                "Carrier");

        int schPrioForAbsResSharing = ValidateAttributes.checkAndGetIntAttribute(attributes, "schPrioForAbsResSharing",
                "optional", 15, CarrierMo.SCH_PRIO_FOR_ABS_RES_SHARING_MIN_VALUES,
                CarrierMo.SCH_PRIO_FOR_ABS_RES_SHARING_MAX_VALUES, "Carrier");

        int schCongThreshGbr = ValidateAttributes.checkAndGetIntAttribute(attributes, "schCongThreshGbr", "optional",
                5, CarrierMo.SCH_CONG_THRESH_GBR_MIN_VALUES, CarrierMo.SCH_CONG_THRESH_GBR_MAX_VALUES, "Carrier");

        int schCongPeriodGbr = ValidateAttributes.checkAndGetIntAttribute(attributes, "schCongPeriodGbr", "optional",
                50, CarrierMo.SCH_CONG_PERIOD_GBR_MIN_VALUES, CarrierMo.SCH_CONG_PERIOD_GBR_MAX_VALUES, "Carrier");

        int schNoCongThreshGbr = ValidateAttributes.checkAndGetIntAttribute(attributes, "schNoCongThreshGbr", "optional",
                15, CarrierMo.SCH_NO_CONG_THRESH_GBR_MIN_VALUES, CarrierMo.SCH_NO_CONG_THRESH_GBR_MAX_VALUES,
                "Carrier");

        int schNoCongPeriodGbr = ValidateAttributes.checkAndGetIntAttribute(attributes, "schNoCongPeriodGbr", "optional",
                25, CarrierMo.SCH_NO_CONG_PERIOD_GBR_MIN_VALUES, CarrierMo.SCH_NO_CONG_PERIOD_GBR_MAX_VALUES,
                "Carrier");

        int schCongThreshNonGbr = ValidateAttributes.checkAndGetIntAttribute(attributes, "schCongThreshNonGbr", "optional",
                2, CarrierMo.SCH_CONG_THRESH_NON_GBR_MIN_VALUES, CarrierMo.SCH_CONG_THRESH_NON_GBR_MAX_VALUES,
                "Carrier");

        int schPowerDeltaCongGbr = ValidateAttributes.checkAndGetIntAttribute(attributes, "schPowerDeltaCongGbr", "optional",
                15, CarrierMo.SCH_POWER_DELTA_CONG_GBR_MIN_VALUES, CarrierMo.SCH_POWER_DELTA_CONG_GBR_MAX_VALUES,
                "Carrier");

        int schMinPowerNonGbrHsUsers = ValidateAttributes.checkAndGetIntAttribute(attributes, "schMinPowerNonGbrHsUsers",
                "optional", 0, CarrierMo.SCH_MIN_POWER_NON_GBR_HS_USERS_MIN_VALUES,
                CarrierMo.SCH_MIN_POWER_NON_GBR_HS_USERS_MAX_VALUES, "Carrier");

        // The sequence attributes carry an expected length: 16 for schMaxDelay, schWeight and
        // minBitRate, and 15 for throughputPqxHsFach. Their setters reject any other length with
        // WrongAttributeTypeException.
        int[] schMaxDelay = ValidateAttributes.checkAndGetIntSeqAttribute(attributes, "schMaxDelay", "optional",
                CarrierMo.SCH_MAX_DELAY_DEF_VALUE, CarrierMo.SCH_MAX_DELAY_MIN_VALUES, CarrierMo.SCH_MAX_DELAY_MAX_VALUES, 16,
                "Carrier");

        int[] schWeight = ValidateAttributes.checkAndGetIntSeqAttribute(attributes, "schWeight", "optional",
                CarrierMo.SCH_WEIGHT_DEF_VALUE, CarrierMo.SCH_WEIGHT_MIN_VALUES, CarrierMo.SCH_WEIGHT_MAX_VALUES, 16,
                "Carrier");

        // The default of one branch is also the only value the constructor accepts when the sector
        // is already initialized.
        int numberOfTxBranches = ValidateAttributes.checkAndGetIntAttribute(attributes, "numberOfTxBranches", "optional",
                1, CarrierMo.NUMBER_OF_TX_BRANCHES_MIN_VALUES, CarrierMo.NUMBER_OF_TX_BRANCHES_MAX_VALUES,
                "Carrier");
        // Both bandwidths default to 50 and are checked against the interface ranges that
        // setDlBandwidth and setUlBandwidth use.
        int dlBandwidth = ValidateAttributes.checkAndGetIntAttribute(attributes, "dlBandwidth", "optional",
                50, CarrierMo.DL_BANDWIDTH_MIN_VALUES, CarrierMo.DL_BANDWIDTH_MAX_VALUES, "Carrier");
        int ulBandwidth = ValidateAttributes.checkAndGetIntAttribute(attributes, "ulBandwidth", "optional",
                50, CarrierMo.UL_BANDWIDTH_MIN_VALUES, CarrierMo.UL_BANDWIDTH_MAX_VALUES, "Carrier");
        // Filter profiles take only 0 or 1, the same literal range their setters check.
        int dlFilterProfile = ValidateAttributes.checkAndGetIntAttribute(attributes, "dlFilterProfile", "optional",
                0, 0, 1, "Carrier");
        int ulFilterProfile = ValidateAttributes.checkAndGetIntAttribute(attributes, "ulFilterProfile", "optional",
                0, 0, 1, "Carrier");

        int extraHsScchPowerForSrbOnHsdpa = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraHsScchPowerForSrbOnHsdpa",
                "optional", 0, CarrierMo.EXTRA_HS_SCCH_POWER_FOR_SRB_ON_HSDPA_MIN_VALUES,
                CarrierMo.EXTRA_HS_SCCH_POWER_FOR_SRB_ON_HSDPA_MAX_VALUES, "Carrier");

        int extraPowerForSrbOnHsdpa = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraPowerForSrbOnHsdpa",
                "optional", 0, CarrierMo.EXTRA_POWER_FOR_SRB_ON_HSDPA_MIN_VALUES,
                CarrierMo.EXTRA_POWER_FOR_SRB_ON_HSDPA_MAX_VALUES, "Carrier");

        int[] minBitRate = ValidateAttributes.checkAndGetIntSeqAttribute(attributes, "minBitRate", "optional",
                CarrierMo.MIN_BIT_RATE_DEF_VALUE, CarrierMo.MIN_BIT_RATE_MIN_VALUES, CarrierMo.MIN_BIT_RATE_MAX_VALUES, 16,
                "Carrier");

        int minBitRateMinCqi = ValidateAttributes.checkAndGetIntAttribute(attributes, "minBitRateMinCqi", "optional",
                8, CarrierMo.MIN_BIT_RATE_MIN_CQI_MIN_VALUES, CarrierMo.MIN_BIT_RATE_MIN_CQI_MAX_VALUES, "Carrier");

        int defaultCqiHsFach = ValidateAttributes.checkAndGetIntAttribute(attributes, "defaultCqiHsFach", "optional",
                1, CarrierMo.DEFAULT_CQI_HS_FACH_MIN_VALUES, CarrierMo.DEFAULT_CQI_HS_FACH_MAX_VALUES, "Carrier");

        int extraCompForSigHsFach = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraCompForSigHsFach", "optional",
                10, CarrierMo.EXTRA_COMP_FOR_SIG_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_COMP_FOR_SIG_HS_FACH_MAX_VALUES,
                "Carrier");

        int extraCompHsFach = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraCompHsFach", "optional",
                40, CarrierMo.EXTRA_COMP_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_COMP_HS_FACH_MAX_VALUES, "Carrier");

        int extraHsScchCompForSigHsFach = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraHsScchCompForSigHsFach",
                "optional", 10, CarrierMo.EXTRA_HS_SCCH_COMP_FOR_SIG_HS_FACH_MIN_VALUES,
                CarrierMo.EXTRA_HS_SCCH_COMP_FOR_SIG_HS_FACH_MAX_VALUES, "Carrier");

        int extraHsScchCompHsFach = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraHsScchCompHsFach", "optional",
                40, CarrierMo.EXTRA_HS_SCCH_COMP_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_HS_SCCH_COMP_HS_FACH_MAX_VALUES,
                "Carrier");

        // throughputPqxHsFach is the only sequence validated with length 15.
        int[] throughputPqxHsFach = ValidateAttributes.checkAndGetIntSeqAttribute(attributes, "throughputPqxHsFach", "optional",
                CarrierMo.THROUGHPUT_PQX_HS_FACH_DEF_VALUE, CarrierMo.THROUGHPUT_PQX_HS_FACH_MIN_VALUES, CarrierMo.THROUGHPUT_PQX_HS_FACH_MAX_VALUES,
                15, "Carrier");
        int extraCompEnhUeDrx = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraCompEnhUeDrx", "optional",
                10, CarrierMo.EXTRA_COMP_ENH_UE_DRX_MIN_VALUES, CarrierMo.EXTRA_COMP_ENH_UE_DRX_MAX_VALUES,
                "Carrier");

        int extraHsScchCompEnhUeDrx = ValidateAttributes.checkAndGetIntAttribute(attributes, "extraHsScchCompEnhUeDrx", "optional",
                10, CarrierMo.EXTRA_HS_SCCH_COMP_ENH_UE_DRX_MIN_VALUES,
                CarrierMo.EXTRA_HS_SCCH_COMP_ENH_UE_DRX_MAX_VALUES, "Carrier");

        int chQualOffset = ValidateAttributes.checkAndGetIntAttribute(attributes, "chQualOffset", "optional",
                14, CarrierMo.CH_QUAL_OFFSET_MIN_VALUES, CarrierMo.CH_QUAL_OFFSET_MAX_VALUES, "Carrier");

        // This is called only after every known attribute has been read, so it sees the complete
        // list.
        ValidateAttributes.checkOtherAttributes(attributes, "Carrier");

        // The constructor takes forty-odd positional values, nearly all int. Two swapped arguments
        // of the same type still compile, so any change must keep this call in the same order as
        // the constructor's parameter list.
        return new CarrierMoImpl(parent, motypeName, identity, context, userLabel, frequencyPlane, alarmStatus, txGainCalType,
                txGainCalValue, cqiAdjustmentOn, cqiErrors, cqiErrorsAbsent, hsPowerMargin, hsScchMaxCodePower, queueSelectAlgorithm, hsScchMinCodePower,
                qualityCheckPower, airRateTypeSelector, schPrioForAbsResSharing, schCongThreshGbr, schCongPeriodGbr, schNoCongThreshGbr,
                schNoCongPeriodGbr, schCongThreshNonGbr, schPowerDeltaCongGbr, schMinPowerNonGbrHsUsers, schMaxDelay, schWeight, numberOfTxBranches,
                dlBandwidth, ulBandwidth, dlFilterProfile, ulFilterProfile, extraHsScchPowerForSrbOnHsdpa, extraPowerForSrbOnHsdpa, minBitRate,
                minBitRateMinCqi, defaultCqiHsFach, extraCompForSigHsFach, extraCompHsFach, extraHsScchCompForSigHsFach, extraHsScchCompHsFach,
                throughputPqxHsFach, extraCompEnhUeDrx, extraHsScchCompEnhUeDrx, chQualOffset);
    }

    /**
     * Deletion is refused before anything is changed. It then removes the channel children, the
     * radio links, the PMS scanner, the LRS resource and any HS-DSCH resources child, and finally
     * the observers, before the framework deletes this MO.
     */
    public void delete(Coordinator context) throws MoAccessException, MoRemovedException, UndeletableMoException {
        MessageLog.traceEnter(getClass(), "delete()");
        // A carrier still reserved by another MO cannot be deleted; UndeletableMoException is
        // thrown before any child or resource is touched.
        if (isReserved(context)) {
            MessageLog.trace(2, getClass(), "This MO is reserved and can not be deleted.");
            throw new UndeletableMoException(this);
        }
        SectorMo sector = (SectorMo) getParent();
        // Deletion also requires an uninitialized sector. sectorUnInitiated releases the device
        // reservations at that point, so by the time deletion is allowed no devices are still held
        // by this carrier.
        if (sector.isSectorInitialized(context)) {
            MessageLog.trace(2, getClass(), "This MO has a parent Sector that is initialized and thus cannot be deleted.");
            throw new UndeletableMoException(this);
        }

        ManagedObject childMO;
        childMO = getPcpichRef(context);
        if (childMO != null) {
            ((PcpichMo) childMO).delete(context);
        }
        childMO = getPschRef(context);
        if (childMO != null) {
            ((PschMo) childMO).delete(context);
        }
        childMO = getSschRef(context);
        if (childMO != null) {
            ((SschMo) childMO).delete(context);
        }
        // The radio links MO is not kept in an attribute; getRadioLinksRef finds it by scanning
        // the children, and it is deleted with this MO's type name.
        childMO = getRadioLinksRef(context);
        if (childMO != null) {
            RadioLinksMo radioLinks = ((RadioLinksMo) childMO);
            radioLinks.delete(context, getType());
        }

        // The scanner may be null after a failed recovery, in which case there is nothing to
        // delete.
        if (pmsScanner != null) {
            pmsScanner.delete(context);
        }

        // The LRS resource is deleted through the stored FRO id while the attribute is still
        // readable, before removeObservers and super.delete run.
        lrsDeleteCarrier(context);
        // HS-DSCH resources are removed through sysDelete after the LRS resource is gone.
        HsDschResourcesMoImpl hsDschDeResMo = getHsDschResMoIfIsInPlace(context);
        if (hsDschDeResMo != null) {
            hsDschDeResMo.sysDelete(context);
        }
        removeObservers(context);
        super.delete(context);
        MessageLog.trace(1, getClass(), "Mo is Deleted");
    }

    /**
     * Walks every child and keeps the last HsDschResourcesMoImpl it meets, so it returns null when
     * there is none and the last one when there are several.
     */
    private HsDschResourcesMoImpl getHsDschResMoIfIsInPlace(Coordinator context) {
        MessageLog.traceEnter(getClass(), "getHsDschResMoIfIsInPlace()");
        HsDschResourcesMoImpl result = null;
        MoIterator iter = getChildren();
        while (iter.hasMoreElements()) {
            Object child = iter.nextElement();
            if (child instanceof HsDschResourcesMoImpl) {
                result = (HsDschResourcesMoImpl) child;
            }
        }
        return result;
    }	

	/**
	 * Switches the average power limiter off for this carrier on its RF access point. Read access
	 * is enough because no MO attribute changes. Known LRS error codes become the declared action
	 * exceptions; any other FroRequestFailedException is rethrown as it is.
	 */
	public void actionTurnAveragePowLimOff(Coordinator context) throws MoAccessException, NotActiveException,
			NotInitiatedException, InternalErrorException, DeviceDisabledException {
		MessageLog.traceEnter(getClass(), "actionTurnAveragePowLimOff()");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		try {
			scRfAccessCarrierProxy.avpowerOff(0, getRfAccessPointFroId(context), getCellCarrierFroId(context));
			return;
		} catch (FroRequestFailedException e) {
			// Each recognised error code maps to exactly one exception, for example
			// LRS_RFAP_AVPOWER_ALREADY_OFF to NotActiveException. An unrecognised code reaches the
			// final rethrow.
			String errorTag = e.getErrorCode();
			if (errorTag.equals("LRS_RFAP_AVPOWER_ALREADY_OFF")) {
				throw new NotActiveException();
			}
			if (errorTag.equals("LRS_RFAP_SECTOR_NOT_INITIATED")) {
				throw new NotInitiatedException();
			}
			if (errorTag.equals("LRS_RFAP_DPCL_DEVICE_DISABLED")) {
				throw new DeviceDisabledException();
			}
			if (errorTag.equals("LRS_RFAP_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			}
			throw e;
		}
	}

	/**
	 * The counterpart of actionTurnAveragePowLimOff. Only the already-on and internal-error codes
	 * are translated; any other failure is rethrown unchanged.
	 */
	public void actionTurnAveragePowLimOn(Coordinator context) throws MoAccessException, InternalErrorException,
			AlreadyActiveException {
		MessageLog.traceEnter(getClass(), "actionTurnAveragePowLimOn()");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		try {
			scRfAccessCarrierProxy.avpowerOn(0, getRfAccessPointFroId(context), getCellCarrierFroId(context));
			return;
		} catch (FroRequestFailedException e) {
			String errorTag = e.getErrorCode();
			if (errorTag.equals("LRS_RFAP_AVPOWER_ALREADY_ON")) {
				throw new AlreadyActiveException();
			}
			if (errorTag.equals("LRS_RFAP_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			}
			throw e;
		}
	}

	/**
	 * Measures RF power on the sector's access point for this carrier's frequency plane. It
	 * returns a Struct with rfPowerBranchA and rfPowerBranchB built by convertRfPowSigToStruct.
	 */
	public Struct actionPerformRfPowMeas(Coordinator context) throws InternalErrorException, MoAccessException {
		MessageLog.traceEnter(getClass(), "actionPerformRfPowMeas(): Start");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		ManagedObject sector = getParent();
		int rfapFroId = ((SectorMoAdditional) sector).getRfAccessPointFroId(context);
		// getFrequencyPlane makes its own carrierGetParam round trip, so this action makes two
		// lower-layer requests: that read and the measurement itself.
		int frequencyPlane = getFrequencyPlane(context);
		LrsStartFmPowMeasRspS rspSig;
		try {
			rspSig = scRfAccessCarrierProxy.rfPowMeas(0, rfapFroId, frequencyPlane);
		} catch (FroRequestFailedException e) {
			String errorTag = e.getErrorCode();
			if (errorTag.equals("LRS_RFAP_SECTOR_NOT_INITIATED")) {
				throw new NotInitiatedException();
			}
			if (errorTag.equals("LRS_RFAP_CELL_SETUP_HAVE_NOT_BEEN_DONE")) {
				throw new CellNotSetupException();
			}
			if (errorTag.equals("LRS_RFAP_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			}
			throw e;
		}
		return convertRfPowSigToStruct(rspSig);
	}

	/**
	 * Reads NBAP data for this carrier and converts the response with convertSigToStruct. Only the
	 * cell-not-set-up code is translated, into CellNotSetupException.
	 */
	public Struct actionReadNbapData(Coordinator context) throws MoAccessException, CellNotSetupException {
		MessageLog.traceEnter(getClass(), "actionReadNbapData()");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		int cellCarrierFroId = getCellCarrierFroId(context);
		try {
			LrsCarrierNbapGetParamRspS rspSig = lrsProxy.carrierNbapGetParam(0, getTxIdNonTransactional(context),
					cellCarrierFroId);
			return convertSigToStruct(rspSig);
		} catch (FroRequestFailedException e) {
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_CELL_NOT_SETUP")) {
				throw new CellNotSetupException();
			}
			throw e;
		}
	}

	/**
	 * The requested power is range-checked before the FRO id is read, so an out-of-range txPower
	 * fails without any proxy traffic.
	 */
	public void actionStartNonModulated(int txPower, Coordinator context) throws MoAccessException,
			InternalErrorException, CellNotSetupException, AlreadyActiveException {
		MessageLog.traceEnter(getClass(), "actionStartNonModulated(): Start");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		ValidateAttributes.intValueRangeCheck("nonModCarrierPower", txPower, NON_MOD_CARRIER_POWER_MIN_VALUES,
				NON_MOD_CARRIER_POWER_MAX_VALUES, "Carrier");
		int cellCarrierFroId = getCellCarrierFroId(context);
		try {
			lrsProxy.startNonmodCarrier(0, cellCarrierFroId, txPower);
		} catch (FroRequestFailedException e) {
			// Four error codes are translated. For example,
			// LRS_CELL_CARRIER_NON_MOD_CARRIER_TRANS_ACTIVE becomes AlreadyActiveException when a
			// non-modulated transmission is already running.
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_IS_DISABLED")) {
				throw new MoDisabledException();
			}
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			}
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_CELL_NOT_SETUP")) {
				throw new CellNotSetupException();
			}
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_NON_MOD_CARRIER_TRANS_ACTIVE")) {
				throw new AlreadyActiveException();
			}
			throw e;
		}
		MessageLog.trace(2, getClass(), "actionStartNonModulated(): End");
	}

	/**
	 * Stops non-modulated transmission. The not-active code becomes NotActiveException, so
	 * stopping twice fails on the second call.
	 */
	public void actionStopNonModulated(Coordinator context) throws MoAccessException, InternalErrorException,
			NotActiveException {
		MessageLog.traceEnter(getClass(), "actionStopNonModulated(): Start");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		int cellCarrierFroId = getCellCarrierFroId(context);
		try {
			lrsProxy.stopNonmodCarrier(0, cellCarrierFroId);
		} catch (FroRequestFailedException e) {
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			}
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_NON_MOD_CARRIER_TRANS_NOT_ACTIVE")) {
				throw new NotActiveException();
			}
			throw e;
		}
		MessageLog.trace(2, getClass(), "actionStopNonModulated(): End");
	}

	/**
	 * The value was stored once by the constructor through bcmStoreAndRegisterIntAttribute and
	 * comes back with recovered data. Nearly every lower-layer call in this class addresses the
	 * resource through it.
	 */
	public int getCellCarrierFroId(Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "getCellCarrierFroId()");
		return bcmGetIntAttribute("cellCarrierFroId", context);
	}

	/**
	 * @throws MoAccessException
	 */
	@Override
	public boolean getAveragePowLimSwitchOn(Coordinator context)
			throws MoAccessException {
		// Both FRO ids are read with a null context, not the caller's. A status of 0 gives false
		// and 1 gives true; any other status is logged and reported as true.
		MessageLog.traceEnter(getClass(),"getAveragePowLimSwitchOn()");
		LrsRfapGetAvpowerRspS rspSig = scRfAccessCarrierProxy.getPowLimSwitchOn(0,
				getRfAccessPointFroId(null), getCellCarrierFroId(null)); 
		switch(rspSig.avPowerLimiterStatus) {
		case 0: 
			MessageLog.trace(2,getClass(),"Not on!");
			return false;
		case 1:
			MessageLog.trace(2,getClass(),"On!");
			return true;
		default:
			MessageLog.trace(2,getClass(),"Wrong value from ro!");
			return true;
	}

	}

	/**
	 * 
	 * @return the userLabel.
	 * @throws MoAccessException
	 *             Exception thrown to indicate that an error occurred during
	 *             the read/write.
	 */
	@Override
	public String getUserLabel(Coordinator context)
			throws MoAccessException {
		// userLabel is one of the few attributes held in myData rather than read from a proxy.
		MessageLog.traceEnter(getClass(), "getUserLabel() ");
		return bcmGetStringAttribute("userLabel", context);
	}

	/**
	 * 
	 * @param value
	 *            The userLabel to set.
	 * @throws MoAccessException
	 *             Exception thrown to indicate that an error occurred during
	 *             the read/write.
	 */
	@Override
	public void setUserLabel(String value, Coordinator context)
			throws MoAccessException {
		MessageLog.traceEnter(getClass(), "setUserLabel() ");
		// The 0..128 length bounds match the ones create applies. The value is written first, and
		// then sendAVC reports it.
		bcmSetStringAttribute("userLabel", value, 0,

				128, getType(), context);
		sendAVC("userLabel", value, context);
	}

	@Override
	public int getOperationalState(Coordinator context) throws MoAccessException{
		// Read live from LRS through getAttribute on every call; nothing is cached in myData.
		MessageLog.traceEnter( getClass(), "getOperationalState()");
		return getAttribute(context,"operationalState");

	}

	@Override
	public int getAvailabilityStatus(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getAvailabilityStatus()");
		// The raw availability value from LRS is converted by AvailabilityStatusIntToEnum before
		// it is returned.
		int availabilityStatus = getAttribute(context,"availabilityStatus");
		return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(availabilityStatus);
	}

	@Override
	public int getFrequencyPlane(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getFrequencyPlane()");
		return getAttribute(context,"frequencyPlane");
	}

	@Override
	public int getNonModCarrierIsActive(Coordinator context) throws MoAccessException{
	  	MessageLog.traceEnter( getClass(), "getNonModCarrierIsActive()");
		// This comes from the nonModulatedCarrier field of the carrier parameter response.
		return getAttribute(context,"nonModCarrierIsActive");
	}

	@Override
	public int getNonModCarrierPower(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getNonModCarrierPower()");
		// The power comes from the txPower field of the same carrier parameter response.
		int nonModCarrierPower = getAttribute(context,"nonModCarrierPower");

		return nonModCarrierPower;
	}

	@Override
	public ManagedObject[] getTrDeviceRef(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getTrDeviceRef() ");

		// The device reference getters take read access and then call getMoRefArr. That call may
		// also remove references to MOs that no longer exist, so a read can change the stored
		// list.
		myData.handleTransaction(context, MoData.READ_ACCESS);
		SequenceAttribute deviceRefAttrList = (SequenceAttribute)myData.getAttribute("trDeviceRef");

		return getMoRefArr(deviceRefAttrList, context);
	}

	@Override
	public ManagedObject[] getDbccDeviceRef(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getDbccDeviceRef() ");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		SequenceAttribute deviceRefAttrList = (SequenceAttribute)myData.getAttribute("dbccDeviceRef");
		return getMoRefArr(deviceRefAttrList, context);
	}

	@Override
	public ManagedObject[] getTpaDeviceRef(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getTpaDeviceRef() ");

		myData.handleTransaction(context, MoData.READ_ACCESS);

		SequenceAttribute tpaDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("tpaDeviceRef");
		return getMoRefArr(tpaDeviceRefAttrList, context);
	}

	@Override
	public ManagedObject[] getAiDeviceRef(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getAiDeviceRef() ");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		SequenceAttribute aiDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("aiDeviceRef");
		return getMoRefArr(aiDeviceRefAttrList, context);
	}

	@Override
	public int getTxGainCalType(Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getTxGainCalType()");
		// txGainCalType is read back from LRS because it is set only once, during creation.
		return getAttribute(context,"txGainCalType");
	}

	@Override
	public int getTxGainCalValue(Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getTxGainCalValue()");
		return getAttribute(context,"txGainCalValue");
	}

	@Override
	public int[] getPmAverageRssi(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getPmAverageRssi()");
		// The counter array comes from the PMS scanner; getScannerValue throws PmsException if the
		// scanner is missing.
		return getScannerValue("pmAverageRssi");
	}

	@Override
	public int getSchIsActive(Coordinator context)
			throws MoAccessException {
		MessageLog.traceEnter( getClass(), "getSchIsActive()");
		// CPICH and SCH activity come from cellGetParam, a request separate from the carrier
		// parameters that getAttribute uses.
		return getCellAttribute(context,"schIsActive");

	}


	@Override
	public int getCpichIsActive(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getCpichIsActive()");
		return getCellAttribute(context,"cpichIsActive");
	}

	/**
	 * Creates the RadioLinks MO below this carrier through its factory.
	 * 
	 * @return the radioLinksImpl MO
	 * @throws MoAccessException if the creation fails
	 */

	private RadioLinksMo createRadioLinksMoImpl(Coordinator context) throws MoAccessException{
		// The radio links child is created through its factory with identity "1" and no
		// attributes. A failure is logged and rethrown, which aborts the carrier constructor after
		// the LRS resource and the parameter sends have already gone out.
		MessageLog.traceEnter(this.getClass(), "createRadioLinksMoImpl()");

		// Find the factory object and create the radioLinks
		RadioLinksMoFactory factoryRef = RadioLinksMoFactory.instance();
		try {
			RadioLinksMoImpl radioLinksRef = (RadioLinksMoImpl) factoryRef
					.createMo(this, null, "1", null, context);
			MessageLog.trace(1, this.getClass(),
					"RadioLinks is created ");
			return radioLinksRef;
		} catch (MoAccessException e) {
			MessageLog.traceError(this.getClass(), "Initiation of RadioLinksMoImpl failed");
			throw e;
		}

	}

	@Override
	public MoData getMyMoData() {
		// Returns the live MoData. upDateAiDevAllocation4AllCarrierMos uses it to take write
		// access on other carrier instances.
		MessageLog.traceEnter(getClass(),"getMyMoData() ");
		return myData;
	}

	@Override
	public boolean isMyMoDataPersistent() {
		MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent() ");
		// Tells the framework that this MO's data is persisted; the recovery constructor depends
		// on that.
		return true;
	}

	@Override
	public void eventRaised(InSignal receiveSig) {
		// Handles channel-created and channel-deleted indications in a transaction of its own with
		// a 5000 timeout. Indications for another FRO id are ignored, but the transaction is still
		// committed. A MoAccessException, or a commit that finds the transaction inactive or
		// rolled back, is turned into IllegalStateException.
		MessageLog.traceEnter(getClass(),"eventRaised()");
		TransactionWrapper tw = new TransactionWrapper(5000, "failed to create transaction");
		// Write access is needed because the channel reference attributes may change.
		// handleWriteAccess throws IllegalStateException before the try block is entered.
		handleWriteAccess(tw);
		try {
			Coordinator context = tw.getCoordinator();
			int cellCarrierFroId = getCellCarrierFroId(context);
			if (receiveSig instanceof LrsCellPhChannCreatedIndS){
				final LrsCellPhChannCreatedIndS indSig = (LrsCellPhChannCreatedIndS) receiveSig;
				// The same indication can reach several carriers, so only the one whose
				// cellCarrierFroId equals this carrier's acts on it.
				if (indSig.cellCarrierFroId == cellCarrierFroId) {
					// The SCPICH FRO id in the indication is -1 when there is no SCPICH, and
					// createAllChannels then skips that channel.
					createAllChannels(context, indSig.sCpichFroId);
				}
			}
			if (receiveSig instanceof LrsCellPhChannDeletedIndS){
				final LrsCellPhChannDeletedIndS indSig = (LrsCellPhChannDeletedIndS) receiveSig;
				if (indSig.cellCarrierFroId == cellCarrierFroId) {
					deleteAllChannels(context);
				}
			}
		} catch(MoAccessException e) {
			MessageLog.traceError(getClass(),"eventRaised(), exception: " + e);
			throw new IllegalStateException("cause: " + e);
		}
		try {
			tw.commit();
		} catch (InactiveTransactionException e) {
			MessageLog.traceError(getClass(),"eventRaised(), exception: " + e);
			throw new IllegalStateException("cause: " + e);
		} catch (TransactionRolledBackException e) {
			MessageLog.traceError(getClass(),"eventRaised(), exception: " + e);
			throw new IllegalStateException("cause: " + e);
		}
		MessageLog.trace(2,getClass(),"eventRaised() done");
	}
	
	/**
	 * Creates all the channels of the carrier, unless they all exist already.
	 * 
	 * @param context the current transaction
	 * @param scpichFroId fro identifier of the scpich, -1 if it does not exist
	 * @throws MoAccessException if attribute access fail, or turns out to be wrong type
	 */
	private synchronized void createAllChannels(final Coordinator context, final int scpichFroId) throws MoAccessException {
		// Channel creation is skipped only when all four references are set. Otherwise SSCH, PSCH
		// and PCPICH are constructed and their references replaced, and SCPICH is added only for
		// an FRO id other than -1. The method is synchronized against deleteAllChannels on this
		// instance.
		MessageLog.traceEnter(getClass(),"createAllChannels()");
		ManagedObject sschRef = getSschRef(context);
		ManagedObject pschRef = getPschRef(context);
		ManagedObject pcpichRef = getPcpichRef(context);
		ManagedObject scpichRef = getScpichRef(context);
		if (sschRef != null && pschRef != null && pcpichRef != null && scpichRef != null) {
			MessageLog.traceError(getClass(),"SschMo/Psch/Pcpich/Scpich already exists, shouldn't be happend!! new create ignored.");
		} else {
			AttrListImpl attributes = new AttrListImpl();
			// All channel MOs are built from one attribute list that holds only this carrier's FRO
			// id, and each is given this carrier as its parent.
			attributes.insert("cellCarrierFroId", new Integer(getCellCarrierFroId(context)));
			// pass me as parent
			CarrierMoImpl parent = this;
			sschRef = new SschMoImpl(parent, attributes);
			pschRef = new PschMoImpl(parent, attributes);
			pcpichRef = new PcpichMoImpl(parent, attributes);
			// The references are stored only after all three constructors have returned, so a
			// failed construction leaves the earlier references unchanged.
			setPcpichRef(pcpichRef, context);
			setPschRef(pschRef, context);
			setSschRef(sschRef, context);
			if (scpichFroId != -1) {
				setScpichRef(new ScpichMoImpl(parent, attributes), context);
			}
		}
	}

	/**
	 * Deletes all the channels (sets the references to null as well).
	 * 
	 * @param context the current transaction
	 * @throws MoAccessException if attribute access fail, or turns out to be wrong type
	 */
	private synchronized void deleteAllChannels(final Coordinator context) throws MoAccessException {
		// Each channel that exists is deleted and its reference cleared; null references are
		// skipped. A second call therefore finds nothing to do once the first has cleared all
		// four.
		MessageLog.traceEnter(getClass(),"deleteAllChannels()");
		ManagedObject sschRef = getSschRef(context);
		ManagedObject pschRef = getPschRef(context);
		ManagedObject pcpichRef = getPcpichRef(context);
		ManagedObject scpichRef = getScpichRef(context);
		if (sschRef != null) {
			((SschMo) sschRef).delete(context);
			setSschRef(null, context);
		}
		if (pschRef != null) {
			((PschMo) pschRef).delete(context);
			setPschRef(null, context);
		}
		if (pcpichRef != null) {
			((PcpichMo) pcpichRef).delete(context);
			setPcpichRef(null, context);
		}
		if (scpichRef != null) {
			((ScpichMo) scpichRef).delete(context);
			setScpichRef(null, context);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void serviceAvailable(String proxyName) {
		// Only traced; channels come back through the created indication handled in eventRaised,
		// not here.
		MessageLog.traceEnter(getClass(), "serviceAvailable()");
	}

	/** {@inheritDoc} */
	@Override
	public void serviceRemoved(String proxyName) {
		// When a proxy service disappears, all channels are deleted in a transaction of its own.
		// Any exception in the try block is logged and rolled back and is not rethrown. An
		// IllegalStateException from handleWriteAccess is raised before the try block and does
		// propagate.
		MessageLog.traceEnter(getClass(),"serviceRemoved()");
		TransactionWrapper tw = new TransactionWrapper(5000, "failed to create transaction");
		handleWriteAccess(tw);
		try {
			deleteAllChannels(tw.getCoordinator());
			tw.commit();
		} catch (Exception e) {
			MessageLog.traceError(getClass(),"eventRaised(), operation failed due to exception. Rolling back and abort:" + e.toString());
			try {
				tw.rollback();
			} catch (InactiveTransactionException ite) {
				MessageLog.traceError(getClass(),"eventRaised(),  Rolling back failed:" + e.toString());
			}
		}
	}
    
    /**
     * Every failure to obtain write access becomes IllegalStateException, so the event callbacks
     * stop before any work starts.
     */
    private void handleWriteAccess(final TransactionWrapper tw) {
        try {
            myData.handleTransaction(tw.getCoordinator(), MoData.WRITE_ACCESS);
        } catch (Exception e) {
            String message = "failed to set MO data as writable";
            MessageLog.traceError(getClass(), message, e);
            throw new IllegalStateException(message + ": " + e);
        }
    }

    /**
     * <p>Methods inherited from {@link se.elnolia.cello.moframework.ManagedObject}</p>.
     * @see se.elnolia.cello.moframework.ManagedObject#getType()
     */
    public String getType() {
        // The type name comes from the factory. It is used as the MoData type in initMoData and in
        // validation messages.
        return CarrierMoFactory.instance().getMoTypeName();
    }
     
    public int[] getPmTransmittedCarrierPower(Coordinator context) throws MoAccessException {
        // The counter array comes from the PMS scanner, as for the other pm getters.
        MessageLog.traceEnter(getClass(), "getPmTransmittedCarrierPower()");
        return getScannerValue("pmTransmittedCarrierPower");
    }
    
    /**
     * The RF access point FRO id is not stored here; each call asks the parent Sector for it.
     */
    private int getRfAccessPointFroId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getRfAccessPointFroId()");
        SectorMo sector = (SectorMo) getParent();
        return sector.getRfAccessPointFroId(context);
    }
    
    /**
     * This method sends lrsCreateCellCarrier signal to RM server and waits for
     * response. Creates the Resource Object in lower layer (Resource Server).
     * 
     * @param frequencyPlane
     * @param sectorFroId
     * @param rfapFroId
     * @param txGainCalType
     * @param txGainCalValue
     * @param numberOfTxBranches
     * @param context
     * @return the response signal
     * @throws MoAccessException
     */
    private LrsCreateCellCarrierRspS createRo(final int frequencyPlane, final int sectorFroId, final int rfapFroId, final int txGainCalType,
    										  final int txGainCalValue, final int numberOfTxBranches, final Coordinator context) throws MoAccessException {
        // The transaction id comes first and 0 second here, the reverse of the setter calls on the
        // same proxy. The constructor reads cellCarrierFroId and frequencyPlane from the response,
        // and the frequency plane returned, not the one requested, is what goes to EQC.
        MessageLog.traceEnter(getClass(), "createRo()");
        LrsCreateCellCarrierRspS rspSig;
        rspSig = lrsProxy.createCellCarrier(getTxIdTransactional(context), 0, frequencyPlane, sectorFroId, rfapFroId, txGainCalType, txGainCalValue, numberOfTxBranches, LRS_CELL_CARRIER_RESOURCE_MANAGER_SERVICE_NAME, getRelativeDistinguishedName()); 		
        MessageLog.trace(1, getClass(), " RO is created ");
        return rspSig; 
    }
 
    /**
     * This private method deletes carrier from CC.
     */
    private void lrsDeleteCarrier(final Coordinator context) throws MoAccessException {
    	// Deletes the LRS resource addressed by the stored FRO id within the caller's transaction.
    	MessageLog.traceEnter(getClass(), "lrsDeleteCarrier()");
        final int cellCarrierFroId = getCellCarrierFroId(context);     
        lrsProxy.deleteCellCarrier(getTxIdTransactional(context), 0, cellCarrierFroId);
        MessageLog.trace(1, getClass(), " RO is deleted ");
    }
    
    /**
     * This private method adds carrier to eqc.
     */
    private EqcAddSectorCarrierRspS eqcAddCarrier(final int sectorFroId, final int frequencyPlane, final Coordinator context) throws MoAccessException {
        // Adds the carrier on the sector's frequency plane and returns the response, including the
        // aiReallocation flag that the constructor passes on.
        MessageLog.traceEnter(getClass(), "eqcAddCarrier()");
        return eqcSectorProxy.addSectorCarrier(getTxIdTransactional(context), 0, sectorFroId, frequencyPlane);
    }

    /**
     * This method is used to send rfapAddCarrier signal to Ac and wait for response
     */
    private LrsRfapAddCarrierRspS lrsAddCarrier (final int rfapFroId, final int cellCarrierFroId, final int aiReallocation, final Coordinator context) throws MoAccessException {
        // Sends the EQC aiReallocation value so that LRS knows whether AI devices were reassigned,
        // and returns the device lists used to reserve devices.
        MessageLog.traceEnter(getClass(), "lrsAddCarrier()");
        return scRfAccessCarrierProxy.rfapAddCarrier(getTxIdTransactional(context),0,rfapFroId,cellCarrierFroId,aiReallocation);
    }
     
    private ManagedObject getPcpichRef(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getPcpichRef()");
        // The channel reference getters read transient attributes, which are null until a
        // channel-created indication arrives and after deleteAllChannels runs.
        return bcmGetReferenceAttribute("pcpichRef", context);
    }

    private ManagedObject getScpichRef(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getScpichRef()");
        return bcmGetReferenceAttribute("scpichRef", context);
    }
    
    private ManagedObject getPschRef(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getPschRef()");
        return bcmGetReferenceAttribute("pschRef", context);
    }

    private ManagedObject getSschRef(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getSschRef()");
        return bcmGetReferenceAttribute("sschRef", context);
    }

    private ManagedObject getRadioLinksRef(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getRadioLinksRef()");

        // Go through all children and return the one that is an
        // RadioLinksMo
        MoIterator iter = getChildren();
        // Returns the first child that implements RadioLinksMo, or null when there is none; delete
        // relies on that null.
        while (iter.hasMoreElements()) {
            ManagedObject child = iter.nextMo();
            if (child instanceof RadioLinksMo) {
                return child;
            }
        }
        return null;
    }

    private void setPcpichRef(final ManagedObject pcpichRef, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setPcpichRef()");
        // Passing null clears the reference, which is how deleteAllChannels resets each channel.
        bcmSetReferenceAttribute("pcpichRef", pcpichRef, getFullDistinguishedName(), context);
    }

    private void setScpichRef(final ManagedObject scpichRef, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setScpichRef()");
        bcmSetReferenceAttribute("scpichRef", scpichRef, getFullDistinguishedName(), context);
    }

    private void setPschRef(final ManagedObject pschRef, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setPschRef()");
        bcmSetReferenceAttribute("pschRef", pschRef, getFullDistinguishedName(), context);
    }

    private void setSschRef(final ManagedObject sschRef, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setSschRef()");
        bcmSetReferenceAttribute("sschRef", sschRef, getFullDistinguishedName(), context);
    }
    
    private Struct convertSigToStruct(final LrsCarrierNbapGetParamRspS rspSig) throws MoAccessException {
        // names and values are parallel arrays: the value at index 1 is returned under the field
        // uarfcnNu, so the two arrays must stay in the same order.
        String[] names = new String[]{"primaryScramblingCode","uarfcnNu","uarfcnNd"};
        Object[] values = new Object[3];
        Integer primaryScramblingCode = new Integer(rspSig.primaryScramblingCode);
        Integer uarfcnNu = new Integer(rspSig.uarfcnNu);
        Integer uarfcnNd= new Integer(rspSig.uarfcnNd);
        values[0]=primaryScramblingCode;
        values[1]=uarfcnNu;
        values[2]=uarfcnNd;
        return new StructImpl(names,values);
    }
    
    /**
     * This method is used for converting LrsStartFmPowMeas signal to structImpl object
     */
    private Struct convertRfPowSigToStruct(final LrsStartFmPowMeasRspS rspSig) throws MoAccessException {
        // Maps the two antenna-branch measurements from the response to the rfPowerBranchA and
        // rfPowerBranchB fields, keeping the same index pairing.
        String[] names = new String[] { "rfPowerBranchA", "rfPowerBranchB" };
        Object[] values = new Object[2];
        Integer rfPowerBranchA = new Integer(rspSig.fmPowerAntennaBranchA);
        Integer rfPowerBranchB = new Integer(rspSig.fmPowerAntennaBranchB);
        values[0] = rfPowerBranchA;
        values[1] = rfPowerBranchB;
           
        return new StructImpl(names, values);
    }

    /**
     * This method is used for converting LrsCcTrtxBbPow signal to StructImpl object
     */
    private Struct convertCcTrtxBbPowSigToStruct(final LrsCcTrtxBbPowRspS rspSig) throws MoAccessException {
        // Maps the baseband measurements of both branches to the bbPowerBranchA and bbPowerBranchB
        // fields.
        String[] names = new String[] { "bbPowerBranchA", "bbPowerBranchB" };
        Object[] values = new Object[2];
        Integer bbPowerBranchA = new Integer(rspSig.measPowerAntennaBranchA);
        Integer bbPowerBranchB = new Integer(rspSig.measPowerAntennaBranchB);
        values[0] = bbPowerBranchA;
        values[1] = bbPowerBranchB;

        return new StructImpl(names, values);
    }
 
    /**
     * This method is used to get the MO Attributes from CC lowerlayer
     */
    private int getAttribute(final Coordinator context, final String attributeName) throws MoAccessException {
    	// Each call makes one carrierGetParam request with a non-transactional id and picks one
    	// field by name. For example, "dlBandwidth" returns rspSig.dlBandwidth. A name not listed
    	// returns 0 without any error, so a misspelt name in a getter goes unnoticed.
    	MessageLog.traceEnter(getClass(), "getAttribute()");
    	int cellCarrierFroId = getCellCarrierFroId(context);
        int attValue = 0;
     	LrsCarrierGetParamRspS rspSig     = lrsProxy.carrierGetParam(0 , getTxIdNonTransactional(context), cellCarrierFroId);
          if (attributeName.equals("operationalState")) {
        		attValue = rspSig.operationalState;
          } else if (attributeName.equals("availabilityStatus")) {
        		attValue = rspSig.availStatus;
           } else if (attributeName.equals("frequencyPlane")) {
        		attValue = rspSig.frequencyPlane;
           } else if (attributeName.equals("nonModCarrierIsActive")) {
        		attValue = rspSig.nonModulatedCarrier;
           } else if (attributeName.equals("nonModCarrierPower")) {
        		attValue = rspSig.txPower;
           } else if (attributeName.equals("txGainCalType")) {
        		attValue = rspSig.txGainCalType;
           } else if (attributeName.equals("txGainCalValue")) {
        		attValue = rspSig.txGainCalValue;
           } else if (attributeName.equals("numberOfTxBranches")) {
        		attValue = rspSig.numberOfTxBranches;
           } else if (attributeName.equals("dlBandwidth")) {
        		attValue = rspSig.dlBandwidth;
           } else if (attributeName.equals("ulBandwidth")) {
        		attValue =rspSig.ulBandwidth;
           } else if (attributeName.equals("dlFilterProfile")) {
        		attValue = rspSig.dlFilterProfile;
           } else if (attributeName.equals("ulFilterProfile")) {
        		attValue = rspSig.ulFilterProfile;
           }
          return attValue;
    }

    /**
     * This method is used to get the cell attributes from CC lowerlayer
     */
    private int getCellAttribute(final Coordinator context, final String attributeName) throws MoAccessException {
    	// Works like getAttribute, but for cellGetParam and only the two names cpichIsActive and
    	// schIsActive; any other name returns 0.
    	MessageLog.traceEnter(getClass(), "getCellAttribute()");
    	int cellCarrierFroId = getCellCarrierFroId(context);
        int attValue = 0;
        LrsCellGetParamRspS rspSig = lrsProxy.cellGetParam(0, getTxIdNonTransactional(context),
                cellCarrierFroId);

        if (attributeName.equals("cpichIsActive")) {
            attValue = rspSig.cpichIsActive;
        } else if (attributeName.equals("schIsActive")) {
            attValue = rspSig.schIsActive;
        }
        return attValue;
    }

    /**
     * Releases all device MOs referenced in the given sequence attribute and
     * removes their references from it.
     */
    private void releaseDeviceMos(final SequenceAttribute MoRefAttrList, final Coordinator context ) throws MoAccessException {
       // getMoRefArr returns the live device MOs. Each one is released with this carrier as the
       // reserving MO and its reference is then removed from the same sequence.
       MessageLog.traceEnter(getClass(), " releaseDeviceMos() ");
       ManagedObject[] moRefArr = getMoRefArr(MoRefAttrList, context);  
       for (int i = 0; i < moRefArr.length; i++) {
           if (moRefArr[i] != null) {
        	   ((Reservable)moRefArr[i]).release(this, context);
               removeMoRefFromSequenceAttr(MoRefAttrList, moRefArr[i], context);
           } else {// Should not be null
              final String msg = "Device to be released is missing in the list ";
              MessageLog.traceError(getClass(), msg);
           }
       }
    }
    
    /**
     * <p>This method removes a mo reference from a sequence attribute of this MO</p>
     */
    private void removeMoRefFromSequenceAttr(final SequenceAttribute moRefAttrList, 
            final ManagedObject mo, final Coordinator context) throws MoAccessException {   
        // References are matched by local distinguished name, and every match is removed,
        // including duplicates. The loop walks the array from getValue while elements are removed
        // from the attribute itself.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        Attribute[] attrList = moRefAttrList.getValue(context); 
        if (attrList == null) {
             MessageLog.trace(8, getClass(), "SequenceAttribute == null !?");
        } else {
            for (int i = 0; i < attrList.length; i++) {
                ReferenceAttribute moRefArr = (ReferenceAttribute) attrList[i];
                if (mo.getLocalDistinguishedName().equals(moRefArr.getReferenceAsLDN())) {
                    moRefAttrList.removeElement(moRefArr);
                }
            }    
        } 
    } 

    /**
     * This method is to update all the carrier MOs attached to this for their aiDevAllocation
     * @param rspSig
     * @param thisCarrierFroId
     * @param context
     * @throws MoAccessException
     */
    private void upDateAiDevAllocation4AllCarrierMos(final LrsRfapAddCarrierRspS rspSig, final int thisCarrierFroId, final Coordinator context) 
    throws MoAccessException {
        // The map is keyed by another carrier's FRO id, so each other carrier has its old AI
        // devices released only once even when several entries name it. Example: entries for
        // carrier A, this carrier, then A again release A's devices once and reserve two new
        // devices for A, with an AVC after each; this carrier reserves its own entry.
        HashMap releasedCarrierList = new HashMap(1);
    	MessageLog.traceEnter(getClass(), " releaseAiDev4AllCarrierMos() ");    
        for (int i = 0; i < rspSig.noOfAiDev; i++) {
        	LrsRfapDeviceS aiAlocationInfo  = rspSig.ai[i];
        	if (aiAlocationInfo.cellCarrierFroId == thisCarrierFroId) {
                setupDevices(new int[]{aiAlocationInfo.deviceFroId}, "aiDeviceRef", "AiDevice", context);
        		continue;
        	}
            // The other carrier is found by type and FRO id; null means no such MO, and the entry
            // is skipped. Its MoData joins this transaction with write access before its
            // references change.
            final CarrierMoImpl c = (CarrierMoImpl)BoamHelper.getMoForFroId("Carrier", aiAlocationInfo.cellCarrierFroId); 
            if (c != null) {
                c.getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);
        	    // Release this aiDevice from this carrier and send AVC
        	    final SequenceAttribute aiDeviceRefAttrList = (SequenceAttribute) c.getMyMoData().getAttribute("aiDeviceRef");
        	    // getFroId returns 0 when the FRO id cannot be read, so a failing carrier would be
        	    // keyed under 0.
        	    if (!releasedCarrierList.containsKey(new Integer(c.getFroId(context)))) {
        	    	releasedCarrierList.put(new Integer(c.getFroId(context)), c);
                    c.releaseDeviceMos(aiDeviceRefAttrList, context );              
        	    }
                c.setupDevices(new int[]{aiAlocationInfo.deviceFroId}, "aiDeviceRef", "AiDevice", context);
                c.sendAVC("aiDeviceRef", c.getAiDeviceRef(context), context);
       	    }  
        }
    }
    
    /**
     * <p>Returns an array of MO references</p>
     * @param moRefAttrList
     * @param context
     * @return an array of ManagedObject
     * @throws MoAccessException
     */
    private ManagedObject[] getMoRefArr(final SequenceAttribute moRefAttrList, final Coordinator context)
            throws MoAccessException {
        // A null sequence value yields an empty array. References whose target MO is gone are
        // collected during the walk and removed afterwards through removeRefs. Example: references
        // to D1, a removed MO and D3 return [D1, D3], and the middle reference is dropped from the
        // attribute.
        myData.handleTransaction(context, MoData.READ_ACCESS);
        final Attribute[] attrList = moRefAttrList.getValue(context);
        if (attrList == null) {
            MessageLog.trace(8, getClass(), "SequenceAttribute == null !?");
            return new ManagedObject[0];
        }
        Vector validMos = new Vector();
        Vector removedRefs = new Vector();
        for (int i = 0; i < attrList.length; i++) {
            ReferenceAttribute ra = (ReferenceAttribute) attrList[i];
            // Removed MOs are collected and removed after the loop rather than while the list
            // is being walked. The reference gives null for an MO that no longer exists.
            ManagedObject refMo = ra.getValue(context);
            if (refMo != null) {
                validMos.add(refMo);
            } else {
                // mo removed, will be removed from sequence below
                MessageLog.trace(8, getClass(), "TR WRNad69692, "
                                    + "WARNING!!! moRef " + ra.getReferenceAsLDN() + " is not valid "
                                    + "(mo removed), removing from sequence");
                removedRefs.add(ra);
            }
        }
        // If there is no transaction coordinator provided by the client,
        // a coordinator is created to process the removals. Failures are
        // only logged.
        removeRefs(context, moRefAttrList, removedRefs);
        return (ManagedObject[]) validMos.toArray(new ManagedObject[validMos.size()]);
    }
    
     /**
      * With a caller transaction the removals join it and the caller commits. With a null context
      * a transaction is created with a 5000 timeout and committed here. In both cases failures are
      * only logged, leaving the references in place.
      */
     private void removeRefs(final Coordinator context, final SequenceAttribute refAttrList, final Collection refsToRemove) {
        Control tx = null;
        Coordinator ctx = context;
        if (ctx == null) {
            try {
                tx = TransactionServiceImpl.instance().getTransactionFactory().create(5000);
                ctx = tx.getCoordinator();
            } catch (Exception e) {
                MessageLog.trace(8, getClass(), "Warning: Could not create transaction. Exeption was " + e);
                return;
            }  
        }
        removeRefsWithContext(ctx, refAttrList, refsToRemove);
        if (tx != null) {
            try {
                tx.getTerminator().commit();
            } catch (Exception e) {
                MessageLog.trace(8, getClass(), "Warning: Could not commit removals from attrlist "
                                                        + refAttrList.getName() + ". Exeption was " + e);
            }
        }
    }
    
    private void removeRefsWithContext(final Coordinator context, final SequenceAttribute refAttrList, 
    		final Collection refsToRemove) {
        try {
            // Without write access the removals are abandoned and the stale references stay until
            // the next read tries again.
            myData.handleTransaction(context, MoData.WRITE_ACCESS);
        } catch (Exception e) {
            MessageLog.trace(8, getClass(), "Warning: Could not get write access for " 
            		+ "removing MO refs. Exception was " + e);
            return;
        }    
        final Iterator iterator = refsToRemove.iterator();
        while (iterator.hasNext()) {
            refAttrList.removeElement((ReferenceAttribute) iterator.next());
        }
    }
    
    
    /**
     * This private method initializes the mo data.
     * @param userLabel
     * @param alarmStatus
     * @param context
     * @throws MoAccessException
     */
    private void initMoData(final String userLabel, final int alarmStatus, final Coordinator context) throws MoAccessException {     
        // Builds fresh MoData for a newly created MO: userLabel, five persistent device sequences,
        // the alarm status, four transient channel references and the revision stamp. Write access
        // is taken last, so the attributes join the creating transaction.
        MessageLog.trace(1, getClass(), "initMoData()");
        myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
        bcmStoreAndRegisterStringAttribute("userLabel", userLabel);
        myData.registerPersistentAttr(new SequenceAttribute("dpclDevicesRef", false));
        myData.registerPersistentAttr(new SequenceAttribute("tpaDeviceRef", false));
        myData.registerPersistentAttr(new SequenceAttribute("aiDeviceRef", false));
        myData.registerPersistentAttr(new SequenceAttribute("trDeviceRef", false));
        myData.registerPersistentAttr(new SequenceAttribute("dbccDeviceRef", false));       
        initAlarmStatus(alarmStatus, context);
        myData.registerTransientAttr(new ReferenceAttribute("pcpichRef", false));
        myData.registerTransientAttr(new ReferenceAttribute("scpichRef", false));
        myData.registerTransientAttr(new ReferenceAttribute("pschRef", false));
        myData.registerTransientAttr(new ReferenceAttribute("sschRef", false));
        myData.setRevision(MO_DATA_REVISION);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
    }
    
    
    /**
     * This method is used to release the affected dbccDeviceMo reserved by this carrier 
     * @param dbccDevFroId
     * @param context
     * @throws MoAccessException
     */
    private void releaseSingleDbccDeviceMo(final int dbccDevFroId, final Coordinator context) throws MoAccessException {
    	// Releases the first live dbcc device whose device FRO id matches and removes its
    	// reference, then returns. If no entry matches, nothing changes.
    	MessageLog.traceEnter(getClass(), " releaseSingleDbccDeviceMo () ");
    	myData.handleTransaction(context, MoData.WRITE_ACCESS);
    	final SequenceAttribute dbccDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("dbccDeviceRef");
    	final Attribute[] moRefList = dbccDeviceRefAttrList.getValue(context);
 
    	for (int i = 0; i < moRefList.length; i++) {
    		final ManagedObject moRef = ((ReferenceAttribute)moRefList[i]).getValue(context);
    		if (moRef != null) {
    			// The device MO is released through its Reservable interface.
    			if (((DbccDeviceMo)moRef).getDeviceFroId(context) == dbccDevFroId) {
    				((Reservable)moRef).release(this, context);
    				dbccDeviceRefAttrList.removeElement(moRefList[i]);
    				MessageLog.trace(2, getClass(), moRef.getLocalDistinguishedName() + " released." );
    				return;
    			}
    		}
    	}
    }



    /**
     * Called when the Carrier is initiated. Sets up and reserves the
     * referenced dpcl, tpa, ai, dbcc and tr devices.
     * 
     * @param noOfDpclDev
     * @param dpcl
     * @param noOfTpaDev
     * @param tpa
     * @param noOfAiDev
     * @param ai
     * @param noOfDbccDev
     * @param dbcc
     * @param noOfTrDev
     * @param tr
     * @param context
     * @throws MoAccessException
     */
    public void sectorInitiated(final int noOfDpclDev, final LrsRfapDeviceS[] dpcl, final int noOfTpaDev, final LrsRfapDeviceS[] tpa,
            final int noOfAiDev, final LrsRfapDeviceS[] ai, final int noOfDbccDev, final LrsRfapDeviceS[] dbcc, final int noOfTrDev,
            final LrsRfapDeviceS[] tr, final Coordinator context) throws MoAccessException {
        // Called with the device lists for the whole sector. For each kind, only the entries
        // belonging to this carrier are reserved and added to the existing references, and sendAVC
        // reports the refreshed list. A missing device MO throws MoNotFoundException after the
        // transaction is marked rollback-only.
        MessageLog.traceEnter(getClass(), "sectorInitiated()");

        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        ////////////////////////////////////////////////////////////////////
        // Setup all device references
        ////////////////////////////////////////////////////////////////////
        int[] devices = getDeviceFroIds(dpcl, noOfDpclDev, context);
        // The same order, dpcl then tpa, ai, dbcc and tr, is used in sectorUnInitiated.
        setupDevices(devices, "dpclDevicesRef", "DpclDevice", context);
        sendAVC("dpclDevicesRef", getDpclDevicesRef(context), context);

        devices = getDeviceFroIds(tpa, noOfTpaDev, context);
        setupDevices(devices, "tpaDeviceRef", "TpaDevice", context);
        sendAVC("tpaDeviceRef", getTpaDeviceRef(context), context);

        devices = getDeviceFroIds(ai, noOfAiDev, context);
        setupDevices(devices, "aiDeviceRef", "AiDevice", context);
        sendAVC("aiDeviceRef", getAiDeviceRef(context), context);

        devices = getDeviceFroIds(dbcc, noOfDbccDev, context);
        setupDevices(devices, "dbccDeviceRef", "DbccDevice", context);
        sendAVC("dbccDeviceRef", getDbccDeviceRef(context), context);

        devices = getDeviceFroIds(tr, noOfTrDev, context);
        setupDevices(devices, "trDeviceRef", "TrDevice", context);
        sendAVC("trDeviceRef", getTrDeviceRef(context), context);

    }

    /**
     * Called when the Carrier is uninitiated. Releases and clears all
     * device references.
     * 
     * @param context
     * @throws MoAccessException
     */
    public void sectorUnInitiated(final Coordinator context) throws MoAccessException {
        // Releases every reserved device of each kind, empties the sequence and sends an AVC with
        // the now-empty list. Only the dpcl attribute is tested to be a SequenceAttribute before
        // the cast.
        MessageLog.traceEnter(getClass(), "sectorUnInitiated()");

        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // dpcl
        // The attribute is only released when it holds a sequence.
        if (myData.getAttribute("dpclDevicesRef") instanceof SequenceAttribute) {

            SequenceAttribute dpclDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("dpclDevicesRef");
            releaseDeviceMos(dpclDeviceRefAttrList, context);
            // The sequence is also set to an empty array after release, which drops any reference
            // left behind that releaseDeviceMos did not remove.
            dpclDeviceRefAttrList.setValue(new Attribute[0]);
        }

        sendAVC("dpclDevicesRef", getDpclDevicesRef(context), context);

        // tpa
        SequenceAttribute tpaDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("tpaDeviceRef");
        releaseDeviceMos(tpaDeviceRefAttrList, context);
        tpaDeviceRefAttrList.setValue(new Attribute[0]);
        sendAVC("tpaDeviceRef", getTpaDeviceRef(context), context);

        // ai
        SequenceAttribute aiDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("aiDeviceRef");
        releaseDeviceMos(aiDeviceRefAttrList, context);
        aiDeviceRefAttrList.setValue(new Attribute[0]);
        sendAVC("aiDeviceRef", getAiDeviceRef(context), context);

        // dbcc
        SequenceAttribute dbccDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("dbccDeviceRef");
        releaseDeviceMos(dbccDeviceRefAttrList, context);
        dbccDeviceRefAttrList.setValue(new Attribute[0]);
        sendAVC("dbccDeviceRef", getDbccDeviceRef(context), context);

        // tr
        SequenceAttribute trDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("trDeviceRef");
        releaseDeviceMos(trDeviceRefAttrList, context);
        trDeviceRefAttrList.setValue(new Attribute[0]);
        sendAVC("trDeviceRef", getTrDeviceRef(context), context);
    }

    /**
     * Enables TX load sharing and reserves the DbccDevice under the given
     * TX device group that LRS reports for this carrier.
     * 
     */

    public void addingTxGroup(final ManagedObject txDeviceGroup, final Coordinator context) throws MoAccessException {
        // Asks LRS to enable TX load sharing; the response names the dbcc device FRO id to use. On
        // LRS failure the transaction is marked rollback-only and the exception is rethrown. The
        // matching DbccDevice below txDeviceGroup is reserved and then added to dbccDeviceRef. If
        // none matches, MoCanNotBeCreatedException is thrown.
        MessageLog.traceEnter(getClass(), "addingTxGroup()");

        int cellCarrierFroId = getCellCarrierFroId(context);
        int dbccDevFroId = 0;

        try {
            LrsEnableTxLoadSharingRspS rspSig = lrsProxy.enableTxLoadSharing(getTxIdTransactional(context), 0, cellCarrierFroId);
            dbccDevFroId = rspSig.dbccDevFroId;

        } catch (MoAccessException e) {

            try {
                // rollbackOnly can fail on a transaction that is no longer active; that failure is
                // ignored so the original LRS exception is the one reported.
                context.rollbackOnly();
            } catch (InactiveTransactionException e1) {
            }

            throw e;
        }

        MessageLog.trace(2, getClass(), " Adding DbccDevice for TX Loadsharing: dbccDevFroId  = " + dbccDevFroId);

        // The search covers DbccDevice MOs under the given group, with the same scope value 2 used
        // for the Bch lookups further down.
        MoIterator dbccIter = MoRepository.instance().select(txDeviceGroup, 2, new MoTypeFilter("DbccDevice"));
        SequenceAttribute dbccDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("dbccDeviceRef");

        while (dbccIter.hasMoreElements()) {
            DbccDeviceMo dbccDev = (DbccDeviceMo) dbccIter.nextMo();
            if (dbccDev.getDeviceFroId(context) == dbccDevFroId) {
                myData.handleTransaction(context, MoData.WRITE_ACCESS);
                // reserve runs before the reference is added, so if reserve throws, the sequence
                // does not list a device this carrier does not hold.
                ReferenceAttribute attribute = new ReferenceAttribute("dbccDeviceRef", false, dbccDev);
                dbccDev.reserve(this, context);
                dbccDeviceRefAttrList.addElement(attribute);
                MessageLog.trace(2, getClass(), dbccDev.getLocalDistinguishedName() + " reserved and added to " + "dbccDeviceRef");
                return;
            }
        }

        // A dbccDevice with the dbccDevFroId was not found
        MessageLog.trace(2, getClass(), " Could not find DbccDevice with dbccDevFroId  = " + dbccDevFroId + " under "
                + txDeviceGroup.getLocalDistinguishedName());

        throw new MoCanNotBeCreatedException("Carrier");

    }

    /**
     * Disables TX load sharing for the given device first; only on success is that single dbcc
     * device released from this carrier. An LRS failure marks the transaction rollback-only and
     * rethrows.
     */
    public void deletingDbccDevice(final ManagedObject dbccDevice, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "deletingDbccDevice()");

        int cellCarrierFroId = getCellCarrierFroId(context);
        int dbccDevFroId = ((DbccDeviceMo) dbccDevice).getDeviceFroId(context);

        try {
            lrsProxy.disableTxLoadSharing(getTxIdTransactional(context), 0, cellCarrierFroId, dbccDevFroId);
        } catch (MoAccessException e) {

            try {
                context.rollbackOnly();
            } catch (InactiveTransactionException e1) {
            }

            throw e;
        }

        releaseSingleDbccDeviceMo(dbccDevFroId, context);

    }

    /**
     * Sets up the referenced devices. Looks up the device mos of the given
     * type, adds references to those matching the froIds and reserves them.
     * 
     * @param froIds
     * @param attrName
     * @param deviceType
     * @param context
     * 
     * @throws MoAccessException
     */
    private void setupDevices(final int[] froIds, final String attrName, final String deviceType, final Coordinator context) throws MoAccessException {
        // Scans all MOs of the device type and compares each with every requested FRO id. A match
        // adds a reference, reserves the device and marks the id as found. Negative ids are marked
        // found without a lookup. Any id still unmatched afterwards marks the transaction
        // rollback-only and throws MoNotFoundException listing what was found. Example: ids {7,
        // -1, 9} with no device 9 fail on 9.
        MessageLog.traceEnter(getClass(), "setupDevices(): " + attrName);

        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        SequenceAttribute devAttr = (SequenceAttribute) myData.getAttribute(attrName);

        boolean[] matchedFroId = new boolean[froIds.length];

        StringBuffer foundDevices = new StringBuffer("\nDevices found:\n");

        MoIterator devices = BoamHelper.findMOs(deviceType);

        while (devices.hasMoreElements()) {
            ManagedObject device = devices.nextMo();

            for (int i = 0; i < froIds.length; i++) {
                if (froIds[i] < 0) {
                    matchedFroId[i] = true;
                    MessageLog.trace(1, getClass(), "Skipping negative froId");
                } else if (((MaoHasFro) device).getFroId(context) == froIds[i]) {
                    foundDevices.append("froId[").append(i).append("] = ").append(froIds[i]).append(", Found mo = ").append(
                            device.getLocalDistinguishedName()).append("\n");
                    // The reference is added before reserve, so a device that refuses the
                    // reservation has already been added to the sequence when the exception leaves
                    // this method.
                    devAttr.addElement(new ReferenceAttribute("", false, device));
                    ((Reservable) device).reserve(this, context);
                    matchedFroId[i] = true;
                }
            }
        }

        for (int i = 0; i < matchedFroId.length; i++) {
            if (!matchedFroId[i]) {
                String errorMessage = "couldn't find " + deviceType + " matching froId = " + froIds[i];

                try {
                    MessageLog.traceError(getClass(), errorMessage + foundDevices);
                    context.rollbackOnly();
                } catch (InactiveTransactionException e) {
                }

                throw new MoNotFoundException(errorMessage + foundDevices);
            }
        }

        MessageLog.trace(1, getClass(), foundDevices + ", is reserved by:" + getLocalDistinguishedName());
    }

    /**
     * Collects the device froIds of the devices that belong to this carrier.
     * 
     * @param devices
     * @param noOfDev
     * @param context
     * @return int[]
     * @throws MoAccessException
     */
    private int[] getDeviceFroIds(final LrsRfapDeviceS[] devices, final int noOfDev, final Coordinator context) throws MoAccessException {
        // Looks at the first noOfDev entries, keeps the device FRO ids whose cellCarrierFroId is
        // this carrier's, and preserves their order. Example: with this carrier at 5 and entries
        // (5, 11), (6, 12), (5, 13), the result is {11, 13}. devices must be non-null and hold at
        // least noOfDev entries.
        MessageLog.traceEnter(getClass(), "getDeviceFroIds() ");
        MessageLog.trace(2, getClass(), "getDeviceFroIds devices.length = " + devices.length);
        MessageLog.trace(2, getClass(), "getDeviceFroIds noOfDev        = " + noOfDev);

        List result = new ArrayList();

        int carrierFroId = getCellCarrierFroId(context);
        MessageLog.trace(2, getClass(), "getDeviceFroIds carrierFroId   = " + carrierFroId);
        int j = 0;
        for (int i = 0; i < noOfDev; i++) {
            MessageLog.trace(2, getClass(), "getDeviceFroIds devices[i].cellCarrierFroId  = " + devices[i].cellCarrierFroId);
            if ((devices[i].cellCarrierFroId == carrierFroId) && (j < noOfDev)) {
                int val = devices[i].deviceFroId;
                result.add(new Integer(val));
                MessageLog.trace(2, getClass(), "getDeviceFroIds result nr :" + j + " = " + devices[i].deviceFroId);
                j++;
            }
        }

        MessageLog.trace(2, getClass(), "getDeviceFroIds result.size() :" + result.size());
        int[] intResult = new int[result.size()];
        for (int i = 0; i < result.size(); i++) {
            intResult[i] = ((Integer) result.get(i)).intValue();
        }

        return intResult;
    }

    /**
     * setAlarmStatus
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setAlarmStatus(final int value, final Coordinator c) throws MoAccessException {
        // The value is range-checked before the transaction check, so an out-of-range value is
        // reported even when no transaction is given.
        MessageLog.traceEnter(getClass(), "setAlarmStatus(" + value + ") <---");

        ValidateAttributes.intValueRangeCheck("alarmStatus", value, CarrierMo.ALARM_STATUS_MIN_VALUES, CarrierMo.ALARM_STATUS_MAX_VALUES, getType());

        ValidateAttributes.checkTransaction(c);
        super.setAlarmStatus(value, c);
    }

    /**
     * getCqiAdjustmentOn
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public boolean getCqiAdjustmentOn(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getCqiAdjustmentOn()<---");

        // Every HSDPA getter fetches the whole carrier parameter response and returns one field,
        // so each read is a full round trip. getCarrierParam takes the transaction id first and 0
        // second, the reverse of setCarrierParam.
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.cqiAdjustmentOn == 1;
    }

    /**
     * setCqiAdjustmentOn
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setCqiAdjustmentOn(final boolean value, final Coordinator c) throws MoAccessException {
        // No range check is needed for a boolean; it is sent as 1 or 0 under parameter id 0 and
        // reported to sendAVC as the boolean.
        MessageLog.traceEnter(getClass(), "setCqiAdjustmentOn(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        final int v = value ? 1 : 0;
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 0, v);
        sendAVC("cqiAdjustmentOn", value, c);
    }

    /**
     * getCqiErrors
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public int getCqiErrors(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getCqiErrors()<---");

        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.cqiErrors;
    }

    /**
     * setCqiErrors
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setCqiErrors(final int value, final Coordinator c) throws MoAccessException {
        // Uses the same two-step rule as create: the interface range first, then a multiple of 5
        // inside 15..100. For example, 25 is sent and 27 throws ValueOutOfRangeException before
        // any proxy call.
        MessageLog.traceEnter(getClass(), "setCqiErrors(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("cqiErrors", value, CQI_ERRORS_MIN_VALUES, CQI_ERRORS_MAX_VALUES, getType());

        if (!intResolutionValueRangeCheck(value, 5, 15, 100)) {
            throw new ValueOutOfRangeException("cqiErrors", "Carrier");
        }

        ValidateAttributes.checkTransaction(c);
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 1, value);
        sendAVC("cqiErrors", value, c);
    }

    /**
     * getCqiErrorsAbsent
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public int getCqiErrorsAbsent(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getCqiErrorsAbsent()<---");

        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.cqiErrorsAbsent;
    }

    /**
     * setCqiErrorsAbsent
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setCqiErrorsAbsent(final int value, final Coordinator c) throws MoAccessException {
        // Uses the same two-step validation as setCqiErrors and sends the value under parameter id
        // 2, the id used for cqiErrorsAbsent at creation.
        MessageLog.traceEnter(getClass(), "setCqiErrorsAbsent(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("cqiErrorsAbsent", value, CQI_ERRORS_MIN_VALUES, CQI_ERRORS_MAX_VALUES, getType());

        if (!intResolutionValueRangeCheck(value, 5, 15, 100)) {
            throw new ValueOutOfRangeException("cqiErrorsAbsent", "Carrier");
        }

        ValidateAttributes.checkTransaction(c);
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 2, value);
        sendAVC("cqiErrorsAbsent", value, c);
    }

    /**
     * getDlTestModelTransmissionHsOn
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public boolean getDlTestModelTransmissionHsOn(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getDlTestModelTransmissionHsOn()<---");

        // The test model status comes from a dedicated proxy request, not from the carrier
        // parameters; only 1 counts as on.
        return chcHsdpaProxy.getDlTestModelTransmissionHsOn(0, getCellCarrierFroId(c)).dlTestModelTransmissionHsOn == 1;
    }

    /**
     * getHsPowerMargin
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public int getHsPowerMargin(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getHsPowerMargin()<---");

        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.hsPowerMargin;
    }

    /**
     * setHsPowerMargin
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setHsPowerMargin(final int value, final Coordinator c) throws MoAccessException {
        // Follows the common setter sequence: transaction check, write access, range check, send
        // under id 3, AVC.
        MessageLog.traceEnter(getClass(), "setHsPowerMargin(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("hsPowerMargin", value, HS_POWER_MARGIN_MIN_VALUES, HS_POWER_MARGIN_MAX_VALUES, getType());

        ValidateAttributes.checkTransaction(c);
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 3, value);
        sendAVC("hsPowerMargin", value, c);
    }

    /**
     * getHsScchMaxCodePower
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public int getHsScchMaxCodePower(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getHsScchMaxCodePower()<---");

        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.hsScchMaxCodePower;
    }

    /**
     * setHsScchMaxCodePower
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setHsScchMaxCodePower(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setHsScchMaxCodePower(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // Validates against the interface range before sending under parameter id 4, the id the
        // constructor uses for hsScchMaxCodePower.
        ValidateAttributes.intValueRangeCheck("hsScchMaxCodePower", value, HS_SCCH_MAX_CODE_POWER_MIN_VALUES, HS_SCCH_MAX_CODE_POWER_MAX_VALUES,
                getType());

        ValidateAttributes.checkTransaction(c);
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 4, value);
        sendAVC("hsScchMaxCodePower", value, c);
    }

    /**
     * getQueueSelectAlgorithm
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public int getQueueSelectAlgorithm(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getQueueSelectAlgorithm()<---");

        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.queueSelectAlgorithm;
    }

    /**
     * setQueueSelectAlgorithm
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setQueueSelectAlgorithm(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setQueueSelectAlgorithm(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // The value must belong to the CarrierQueueSelectAlgorithm enumeration rather than a
        // numeric range; it is then sent under id 5.
        ValidateAttributes.intValueInEnumerationCheck("queueSelectAlgorithm", value, CarrierQueueSelectAlgorithm.class, getType());

        ValidateAttributes.checkTransaction(c);
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 5, value);
        sendAVC("queueSelectAlgorithm", value, c);
    }

    /**
     * This method return an array of the Mos that reference this instance.
     * 
     * @param context
     *            A valid Coordinator.
     * @return An array of the Mos that reference this instance.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     */
    public ManagedObject[] getReservedBy(final Coordinator context) throws MoAccessException {
        // Adds only a trace; the reserving MOs are those known to the framework, which delete
        // consults through isReserved.
        MessageLog.traceEnter(this.getClass(), "getReservedBy()<---");
        // Run the default implementation
        return super.getReservedBy(context);
    }

    /**
     * Action startHsDlTestModelTran.
     * 
     * @param hsBranch
     *            .
     * @param numberOfHsPdschCodes
     *            .
     * @param transmissionMode
     *            .
     * @param hsPdschCodes
     *            .
     * @param hsPdschPower
     *            .
     * @param numberOfHsScchCodes
     *            .
     * @param hsScchCodes
     *            .
     * @param hsScchPower
     *            .
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     * @exception InternalErrorException
     *                Throws if a constraint is broken.
     * @exception CellNotSetupException
     *                Throws if a constraint is broken.
     * @exception NotHsdpaCapableException
     *                Throws if a constraint is broken.
     * @exception MacHsIsSetupException
     *                Throws if a constraint is broken.
     * @exception AlreadyActiveException
     *                Throws if a constraint is broken.
     */
    public void actionStartHsDlTestModelTran(final int hsBranch, final int numberOfHsPdschCodes, final int transmissionMode,
            final int[] hsPdschCodes, final int[] hsPdschPower, final int numberOfHsScchCodes, final int[] hsScchCodes, final int[] hsScchPower,
            final Coordinator context) throws MoAccessException, InternalErrorException, CellNotSetupException, NotHsdpaCapableException,
            MacHsIsSetupException, AlreadyActiveException {
        // Validates everything before contacting the HSDPA proxy: hsBranch against its
        // enumeration, the counts against fixed ranges, arrays non-null, counts within array
        // lengths, array lengths within 15 or 4, and every element within range. Example:
        // numberOfHsPdschCodes 3 with a two-element hsPdschCodes throws ValueOutOfRangeException.
        MessageLog.traceEnter(this.getClass(), "actionStartHsDlTestModelTran()<---");

        // Call myData.handleTransaction(context, MoData.READ_ACCESS)
        // to make sure we have valid cached attributes.
        myData.handleTransaction(context, MoData.READ_ACCESS);

        // Validate input values.
        ValidateAttributes.intValueInEnumerationCheck("hsBranch", hsBranch, CarrierHsBranch.class, "Carrier");
        ValidateAttributes.intValueRangeCheck("numberOfHsPdschCodes", numberOfHsPdschCodes, 0, 15, "Carrier");
        ValidateAttributes.intValueRangeCheck("transmissionMode", transmissionMode, 5, 6, "Carrier");
        ValidateAttributes.intValueRangeCheck("numberOfHsScchCodes", numberOfHsScchCodes, 0, 4, "Carrier");
        // A count larger than its array is rejected, and so is an array longer than 15 PDSCH or 4
        // SCCH entries, so the proxy never receives a count beyond the data given.
        if ((hsPdschCodes == null) || (hsPdschPower == null) || (hsScchCodes == null) || (hsScchPower == null)
                || (numberOfHsPdschCodes > hsPdschCodes.length) || (numberOfHsPdschCodes > hsPdschPower.length)
                || (numberOfHsScchCodes > hsScchCodes.length) || (numberOfHsScchCodes > hsScchPower.length) || (hsPdschCodes.length > 15)
                || (hsPdschPower.length > 15) || (hsScchCodes.length > 4) || (hsScchPower.length > 4)) {
            throw new ValueOutOfRangeException("Incorrect parameters value", "Carrier");
        }
        // use a for loop to validate each of the parameters in the array
        for (int i = 0; i < hsPdschCodes.length; i++) {
            ValidateAttributes.intValueRangeCheck("hsPdschCodes", hsPdschCodes[i], 0, 15, "Carrier");
        }
        for (int i = 0; i < hsPdschPower.length; i++) {
            ValidateAttributes.intValueRangeCheck("hsPdschPower", hsPdschPower[i], 0, 430, "Carrier");
        }
        for (int i = 0; i < hsScchCodes.length; i++) {
            ValidateAttributes.intValueRangeCheck("hsScchCodes", hsScchCodes[i], 0, 127, "Carrier");
        }
        for (int i = 0; i < hsScchPower.length; i++) {
            ValidateAttributes.intValueRangeCheck("hsScchPower", hsScchPower[i], 0, 430, "Carrier");
        }

        // Five error codes map to the declared exceptions, for example LRS_HSDPA_MAC_HS_SETUP to
        // MacHsIsSetupException; any other code is rethrown.
        try {
            chcHsdpaProxy.startHsDlTestModelTran(0, getCellCarrierFroId(context), hsBranch, numberOfHsPdschCodes, hsPdschCodes, hsPdschPower,
                    numberOfHsScchCodes, hsScchCodes, hsScchPower, transmissionMode);
        } catch (final FroRequestFailedException ex) {
            // Use FroRequestFailedException to check if the FRO request fails
            if (ex.getErrorCode().equals("LRS_HSDPA_INTERNAL_ERROR")) {
                throw new InternalErrorException();
            } else if (ex.getErrorCode().equals("LRS_HSDPA_CELL_NOT_SETUP")) {
                throw new CellNotSetupException();
            } else if (ex.getErrorCode().equals("LRS_HSDPA_MAC_HS_SETUP")) {
                throw new MacHsIsSetupException();
            } else if (ex.getErrorCode().equals("LRS_HSDPA_NOT_HSDPA_CAPABLE")) {
                throw new NotHsdpaCapableException();
            } else if (ex.getErrorCode().equals("LRS_HSDPA_DL_TEST_MODEL_ALREADY_ACTIVE")) {
                throw new AlreadyActiveException();
            } else {
                throw ex;
            }

        }

    }

    /**
     * Action stopHsDlTestModelTran.
     * 
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     * @exception InternalErrorException
     *                Throws if a constraint is broken.
     * @exception NotActiveException
     *                Throws if a constraint is broken.
     */
    public void actionStopHsDlTestModelTran(final Coordinator context) throws MoAccessException, InternalErrorException, NotActiveException {
        // Stops the HS test model; only internal-error and not-active codes are translated.
        MessageLog.traceEnter(this.getClass(), "actionStopHsDlTestModelTran()<---");

        // Call myData.handleTransaction(context, MoData.READ_ACCESS)
        // to make sure we have valid cached attributes.
        myData.handleTransaction(context, MoData.READ_ACCESS);

        try {
            chcHsdpaProxy.stopHsDlTestModelTran(0, getCellCarrierFroId(context));

        } catch (final FroRequestFailedException ex) {
            // Use FroRequestFailedException to check if the FRO request fails
            if (ex.getErrorCode().equals("LRS_HSDPA_INTERNAL_ERROR")) {
                throw new InternalErrorException();
            } else if (ex.getErrorCode().equals("LRS_HSDPA_DL_TEST_MODEL_NOT_ACTIVE")) {
                throw new NotActiveException();
            } else {
                throw ex;
            }

        }

    }

    /**
     * Read action getTxGainAdjustHidden.
     * 
     * @param context
     *            A valid Coordinator.
     * @return The int value of the operation.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     */
    public int getTxGainAdjustHidden(final Coordinator context) throws MoAccessException {
        // Does not request MoData access. A failed request is logged and 0 is returned, so a
        // caller cannot tell a failure from a real 0.
        MessageLog.traceEnter(this.getClass(), "getTxGainAdjustHidden()<---");

        // Use an initial value in case the action fail
        int sigvalue = 0;

        try {
            sigvalue = lrsProxy.getTxGainAdjustHidden(0, getCellCarrierFroId(context));
        } catch (final FroRequestFailedException ex) {
            MessageLog.traceError(this.getClass(), "FroRequestFailedException caught when calling actionGetTxGainAdjustHidden() :"
                    + ex.getMessage());
        }

        return sigvalue;
    }

    /**
     * Action actionPerformTrTxBbPowMeasHidden.
     * 
     * @param context
     *            A valid Coordinator.
     * @return The measurement result as a Struct.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     */
    public Struct actionPerformTrTxBbPowMeasHidden(final Coordinator context) throws MoAccessException {
        // Runs the baseband power measurement and returns bbPowerBranchA and bbPowerBranchB. Only
        // the internal-error code is translated.
        MessageLog.traceEnter(this.getClass(), "actionPerformTrTxBbPowMeasHidden()<---");

        // Call myData.handleTransaction(context, MoData.READ_ACCESS)
        // to make sure we have valid cached attributes.
        myData.handleTransaction(context, MoData.READ_ACCESS);

        LrsCcTrtxBbPowRspS rspSig;

        try {
            rspSig = lrsProxy.performTrTxBbPowMeasHidden(0, getCellCarrierFroId(context));
        } catch (final FroRequestFailedException ex) {
            // Use FroRequestFailedException to check if the FRO request fails
            if (ex.getErrorCode().equals("LRS_CELL_CARRIER_INTERNAL_ERROR")) {
                throw new InternalErrorException();
            } else {
                throw ex;
            }
        }

        return convertCcTrtxBbPowSigToStruct(rspSig);
    }

    /**
     * Method to create alarms for the CarrierMo.
     * 
     * @param froType
     *            Type of managed object
     * @param context
     *            The Coordinator, for transaction handling.
     * @exception MoAccessException
     *                if MoAccessException occurs
     */
    private void addObservers(final int froType, final Coordinator context) throws MoAccessException {
        // Alarms watch both the LRS and RF access proxies for this carrier's FRO id, events watch
        // LRS, and LRS state propagation is registered to this MO. The FRO id must already be
        // stored, which is why the constructor registers it first.
        myMoAlarms = new MoAlarms(this, new FroProxy[] { lrsProxy, scRfAccessCarrierProxy }, froType, getCellCarrierFroId(context), context);
        myMoEvents = new MoEvents(this, lrsProxy, getCellCarrierFroId(context), context);
        lrsProxy.registerForStatePropagation(context, this);
    }

    /**
     * Deletion of Alarms and Events for CarrierMo.
     * 
     * @param context
     *            The Coordinator, for transaction handling.
     * @exception MoAccessException
     *                if MoAccessException occurs
     */
    private void removeObservers(final Coordinator context) throws MoAccessException {
        // An observer that addObservers did not set (it failed during recovery) is skipped. Alarms
        // are deleted before events.
        if (myMoAlarms != null) {
            // Alarms are removed before events, and only when they were created.
            myMoAlarms.delete(context);
        }
        if (myMoEvents != null) {
            myMoEvents.delete(context);
        }
    }

    /**
     * Returns the FRO id of the carrier MO.
     * 
     * @param context
     *            The Coordinator, for transaction handling.
     * @return froId int
     */

    public int getFroId(final Coordinator context) {
        // Returns 0 when the FRO id cannot be read, instead of throwing. The CPICH and SCH actions
        // and several setters address LRS through this value.
        MessageLog.traceEnter(this.getClass(), "getFroId() ");
        int froId = 0;
        try {
            froId = getCellCarrierFroId(context);
        } catch (final MoAccessException ex) {
            MessageLog.traceError(this.getClass(), "MoAccessException caught in getFroId" + ex.getMessage());
        }
        return froId;
    }

    /**
     * This method validates a n*m range for the input integer. It checks if the input integer lies
     * between resolutionMin and resolutionMax, when it does, it validate if it is a multiple of the
     * <i>resolution</i>
     * 
     * @param inputVal
     *            The Input integer value.
     * @param resolution
     *            The Resolution value.
     * @param resolutionMin
     *            The minimum possible value.
     * @param resolutionMax
     *            The maximum possible value.
     * @return Returns <b>TRUE</b> on success and <b>FALSE</b> on failure.
     */
    private static boolean intResolutionValueRangeCheck(final int inputVal, final int resolution, final int resolutionMin, final int resolutionMax) {
        // The resolution is enforced only inside [resolutionMin, resolutionMax]; outside that band
        // the result is always true and range limits are left to the other checks. With 5, 15 and
        // 100: 20 gives true, 23 gives false, and 10 and 105 give true.
        MessageLog.traceEnter(CarrierMoImpl.class, "intResolutionValueRangeCheck() ");
        boolean returnVal = true;
        if (((inputVal >= resolutionMin) && (inputVal <= resolutionMax)) && ((inputVal % resolution) != 0)) {
            returnVal = false;
        }

        return returnVal;

    }

    /**
     * Get Performance Counter data from PMS framework.
     * 
     * @param counterName
     *            The name of the request counter.
     * @return An int array, or null if no data is returned.
     * @exception MoAccessException
     *                If unable to read data
     */
    private int[] getScannerValue(final String counterName) throws MoAccessException {
        // Call MoScanner.getValue to get data from PMS
        if (pmsScanner == null) {
            // This exception indicates serious error.
            throw new PmsException("MoScanner not available");
        }
        // Passes the counter name through to the scanner; only the null-scanner case is handled
        // here.
        return pmsScanner.getValue(counterName);
    }

    /**
     * Get attribute hsScchMinCodePower.
     * 
     * @param context
     *            A valid Coordinator.
     * @return Attribute value of type int
     * @exception MoAccessException
     *                If exception occurred while getting attribute value.
     */
    public int getHsScchMinCodePower(final Coordinator context) throws MoAccessException {
        // Read from the full HSDPA carrier parameter response, like the other HSDPA getters.
        MessageLog.traceEnter(this.getClass(), "getHsScchMinCodePower()<---");

        int sigvalue = 0;

        // This is the same as for reading persistent attributes
        final LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(context),
                0, getCellCarrierFroId(context));

        sigvalue = rspSig.hsScchMinCodePower;
        return sigvalue;

    }

    /**
     * Set method for HS_SCCH_MIN_CODE_POWER.
     * 
     * @param attrValue
     *            An int value.
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                If exception occurred while setting attribute value.
     * @exception ValueOutOfRangeException
     *                When the newValue is out of range.
     */
    public void setHsScchMinCodePower(final int attrValue, final Coordinator context) throws MoAccessException {
        // Sends under id 8, the id the constructor uses for hsScchMinCodePower, after the
        // interface range check.
        MessageLog.traceEnter(this.getClass(), "setHsScchMinCodePower(" + attrValue + ") <---");
        // Check that we have a transaction
        ValidateAttributes.checkTransaction(context);

        // Read before write (only if needed)
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Do value validation
        ValidateAttributes.intValueRangeCheck("hsScchMinCodePower", attrValue, CarrierMo.HS_SCCH_MIN_CODE_POWER_MIN_VALUES,
                CarrierMo.HS_SCCH_MIN_CODE_POWER_MAX_VALUES, "Carrier");

        // Send data to the HSDPA proxy
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), getCellCarrierFroId(context), 8, attrValue);

        // Write and send AVC
        sendAVC("hsScchMinCodePower", attrValue, context);

    }

    /**
     * Get method for QUALITY_CHECK_POWER.
     * 
     * @param context
     *            A valid Coordinator.
     * @return An int value.
     * @exception MoAccessException
     *                for MO access exception
     */
    public int getQualityCheckPower(final Coordinator context) throws MoAccessException {
        // Reads qualityCheckPower from the full HSDPA carrier parameter response.
        MessageLog.traceEnter(this.getClass(), "getQualityCheckPower()<---");

        int sigvalue = 0;

        // This is the same as for reading persistent attributes
        final LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(context),
                0, getCellCarrierFroId(context));

        sigvalue = rspSig.qualityCheckPower;

        return sigvalue;

    }

    /**
     * Set method for QUALITY_CHECK_POWER.
     * 
     * @param attrValue
     *            An int value.
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     * @exception ValueOutOfRangeException
     *                When the newValue is out of range.
     */
    public void setQualityCheckPower(final int attrValue, final Coordinator context) throws MoAccessException {
        // Sends under id 9, the id the constructor uses for qualityCheckPower.
        MessageLog.traceEnter(this.getClass(), "setQualityCheckPower(" + attrValue + ") <---");
        // Check that we have a transaction
        ValidateAttributes.checkTransaction(context);
        // Read before write (only if needed)
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Do value validation
        ValidateAttributes.intValueRangeCheck("qualityCheckPower", attrValue, CarrierMo.QUALITY_CHECK_POWER_MIN_VALUES,
                CarrierMo.QUALITY_CHECK_POWER_MAX_VALUES, "Carrier");

        // Send data to the HSDPA proxy
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), getCellCarrierFroId(context), 9, attrValue);

        // Write and send AVC
        sendAVC("qualityCheckPower", attrValue, context);

    }

    /**
     * Get method for AIR_RATE_TYPE_SELECTOR.
     * 
     * @param context
     *            A valid Coordinator.
     * @return An int value.
     * @exception MoAccessException
     *                If exception occurred while getting attribute value.
     */
    public int getAirRateTypeSelector(final Coordinator context) throws MoAccessException {
        // Reads airRateTypeSelector from the full HSDPA carrier parameter response.
        MessageLog.traceEnter(this.getClass(), "getAirRateTypeSelector()<---");

        int sigvalue = 0;

        // This is the same as for reading persistent attributes
        final LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(context),
                0, getCellCarrierFroId(context));

        sigvalue = rspSig.airRateTypeSelector;

        return sigvalue;

    }

    /**
     * Set method for AIR_RATE_TYPE_SELECTOR.
     * 
     * @param attrValue
     *            An integer value.
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                If exception occurred while setting attribute value.
     * @exception ValueOutOfRangeException
     *                When the newValue is out of range.
     */
    public void setAirRateTypeSelector(final int attrValue, final Coordinator context) throws MoAccessException {
        // Accepts only 0 or 1, then sends under id 7, matching creation.
        MessageLog.traceEnter(this.getClass(), "setAirRateTypeSelector(" + attrValue + ") <---");
        // Check that we have a transaction
        ValidateAttributes.checkTransaction(context);
        // Read before write (only if needed)
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Do value validation
        ValidateAttributes.intValueRangeCheck("airRateTypeSelector", attrValue, 0, 1, "Carrier");

        // Send data to the HSDPA proxy
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), getCellCarrierFroId(context), 7, attrValue);

        // Write and send AVC
        sendAVC("airRateTypeSelector", attrValue, context);
    }

    /**
     * Action TurnCpichOff.
     * 
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     * @exception InternalErrorException
     *                Throws if a constraint is broken.
     * @exception CellNotSetupException
     *                Throws if a constraint is broken.
     * @exception MoDisabledException
     *                Throws if a constraint is broken.
     * @exception NotActiveException
     *                Throws if a constraint is broken.
     */
    public void actionTurnCpichOff(final Coordinator context) throws MoAccessException, InternalErrorException, MoDisabledException,
            NotActiveException {
        // Uses getFroId, which yields 0 when the FRO id cannot be read. Three error codes are
        // translated and any other is rethrown.
        MessageLog.traceEnter(this.getClass(), "actionTurnCpichOff() ");
        // Call myData.handleTransaction(context, MoData.READ_ACCESS)
        // to make sure we have valid cached attributes (and no attributes will
        // be written to persistant storage)

        myData.handleTransaction(context, MoData.READ_ACCESS);
        try {

            // Call the LRS proxy action,
            lrsProxy.turnCpichTransOff(0, getFroId(context));

        } catch (final FroRequestFailedException ex) {
            // Convert error codes to exceptions
            if (ex.getErrorCode().equals("LRS_CELL_CARRIER_CELL_NOT_SETUP")) {
                throw new CellNotSetupException();
            } else if (ex.getErrorCode().equals("LRS_CELL_CARRIER_IS_DISABLED")) {
                throw new MoDisabledException();
            } else if (ex.getErrorCode().equals("LRS_CELL_CARRIER_TRANSMISSION_ALREADY_OFF")) {
                throw new NotActiveException();
            } else {
                throw ex;
            }
        }

        // Log that the action has been performed successfully
        MessageLog.trace(1, this.getClass(), "actionTurnCpichOff has been successfully performed ");

    }

    /**
     * Action ResumeCpich.
     * 
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     * @exception InternalErrorException
     *                Throws if a constraint is broken.
     * @exception AlreadyActiveException
     *                Throws if a constraint is broken.
     */
    public void actionResumeCpich(final Coordinator context) throws MoAccessException, InternalErrorException, AlreadyActiveException {
        // Resumes CPICH transmission; the already-on code becomes AlreadyActiveException.
        MessageLog.traceEnter(this.getClass(), "actionResumeCpich() ");
        // Call myData.handleTransaction(context, MoData.READ_ACCESS)
        // to make sure we have valid cached attributes (and no attributes will
        // be written to persistant storage)
        myData.handleTransaction(context, MoData.READ_ACCESS);
        try {

            // Call the LRS proxy action,
            lrsProxy.resumeCpichTrans(0, getFroId(context));

        } catch (final FroRequestFailedException ex) {
            // Convert error codes to exceptions
            if (ex.getErrorCode().equals("LRS_CELL_CARRIER_INTERNAL_ERROR")) {
                throw new InternalErrorException();
            } else if (ex.getErrorCode().equals("LRS_CELL_CARRIER_TRANSMISSION_ALREADY_ON")) {
                throw new AlreadyActiveException();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Action TurnSchBchOff.
     * 
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                if MoAccessException occurs
     */
    public void actionTurnSchBchOff(final Coordinator context) throws MoAccessException {
        // Passes false so the shared routine turns SCH and BCH off.
        MessageLog.traceEnter(this.getClass(), "actionTurnSchBchOff() ");
        boolean resume = false;
        actionTurnOffOrResumeSchBchOff(resume, context);
    }

    /**
     * Action ResumeSchBch.
     * 
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                if MoAccessException occurs
     */
    public void actionResumeSchBch(final Coordinator context) throws MoAccessException {
        // Passes true so the shared routine resumes SCH and BCH.
        MessageLog.traceEnter(this.getClass(), "actionResumeSchBch() ");
        boolean resume = true;
        actionTurnOffOrResumeSchBchOff(resume, context);

    }

    /**
     * method to perform TurnOff and ResumeSchBch.
     * 
     * @param resume
     *            The resume indicator.
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                if MoAccessException occurs
     */
    public void actionTurnOffOrResumeSchBchOff(final boolean resume, final Coordinator context) throws MoAccessException {
        // Needs a Bch below this carrier; without one, MoNotFoundException is thrown before any
        // transmission changes. SCH is switched first through LRS and then BCH through the Bch MO.
        // An already-off or already-on SCH is remembered instead of failing, and a matching BCH
        // status then raises NotActiveException or AlreadyActiveException. Example: turning off
        // when only BCH is already off completes normally.
        MessageLog.traceEnter(this.getClass(), "actionTurnOffOrResumeSchBchOff() ");
        // Call myData.handleTransaction(context, MoData.READ_ACCESS)
        // to make sure we have valid cached attributes (and no attributes will
        // be written to persistant storage)
        myData.handleTransaction(context, MoData.READ_ACCESS);
        MoIterator moIter = MoRepository.instance().select(this, 2, new MoTypeFilter("Bch"));
        if (moIter.hasMoreElements()) {
            final BchMo bchRef = (BchMo) moIter.nextMo();
            MessageLog.trace(2, this.getClass(), " The Bch MO has been found ");            
            boolean schAlreadyOnOrOff = false;
            try {
                if (resume) {
                    lrsProxy.resumeSchTrans(0, getFroId(context));
                    MessageLog.trace(1, this.getClass(), " resumeSchTrans has been performed ");
                } else {
                    lrsProxy.turnSchTransOff(0, getFroId(context));
                    MessageLog.trace(1, this.getClass(), " turnSchTransOff has been performed ");
                }
            } catch (final MoAccessException exe) {
                // Only FroRequestFailedException carries an error code; any other
                // MoAccessException is rethrown unchanged.
                if (!(exe instanceof FroRequestFailedException)) {
                    throw exe;
                }
                final FroRequestFailedException ex = (FroRequestFailedException) exe;

                if (ex.getErrorCode().equals("LRS_CELL_CARRIER_IS_DISABLED")) {
                    throw new MoDisabledException();
                } else if (ex.getErrorCode().equals("LRS_CELL_CARRIER_CELL_NOT_SETUP")) {
                    throw new CellNotSetupException();
                } else if (ex.getErrorCode().equals("LRS_CELL_CARRIER_INTERNAL_ERROR")) {
                    throw new InternalErrorException();
                } else if ((ex.getErrorCode().equals("LRS_CELL_CARRIER_TRANSMISSION_ALREADY_OFF"))
                        || (ex.getErrorCode().equals("LRS_CELL_CARRIER_TRANSMISSION_ALREADY_ON"))) {
                    schAlreadyOnOrOff = true;
                } else {
                    throw exe;
                }
            }
            try {
                if (resume) {
                    bchRef.actionResumeBch(context);
                    MessageLog.trace(1, this.getClass(), " bchRef.actionResumeBch has been performed ");
                } else {
                    bchRef.actionTurnBchOff(context);
                    MessageLog.trace(1, this.getClass(), " bchRef.actionTurnBchOff has been performed ");
                }
            } catch (final MoAccessException exe) {
                if (!(exe instanceof FroRequestFailedException)) {
                    throw exe;
                }
                ChcPccpchProxy.instance();
                final FroRequestFailedException ex = (FroRequestFailedException) exe;
                // A BCH internal error makes the code turn SCH off before InternalErrorException
                // is thrown, in both the turn-off and resume paths.
                if (ex.getErrorCode().equals("LRS_PCCPCH_IS_DISABLE")) {
                    throw new MoDisabledException();
                } else if (ex.getErrorCode().equals("LRS_PCCPCH_INTERNAL_ERROR")) {

                    lrsProxy.turnSchTransOff(0, getFroId(context));
                    MessageLog.trace(1, this.getClass(), "Because of H/W reject, action turnSchTransOff() has been performed !");

                    throw new InternalErrorException();
                } else if (ex.getErrorCode().equals("LRS_PCCPCH_TRANSMISSION_ALREADY_OFF")) {
                    if (schAlreadyOnOrOff) {
                        throw new NotActiveException();
                    }
                } else if (ex.getErrorCode().equals("LRS_PCCPCH_TRANSMISSION_ALREADY_ON")) {
                    if (schAlreadyOnOrOff) {
                        throw new AlreadyActiveException();
                    }
                } else {
                    throw ex;
                }
            }

        } else {
            throw new MoNotFoundException("Bch");
        }

    }

    /**
     * Get attribute BchIsActive from the Bch MO.
     * 
     * @param context
     *            A valid Coordinator.
     * @return The BchIsActive value of the Bch MO, or 0 if no Bch MO is found.
     * @exception MoAccessException
     *                if MoAccessException occurs.
     */
    public int getBchIsActive(final Coordinator context) throws MoAccessException {
        // Reads bchIsActive from each Bch found below this carrier; the value returned comes from
        // the last one, or is 0 when none exists.
        MessageLog.traceEnter(this.getClass(), "getBchIsActive() ");
        int getBchIsActive = 0;
        BchMo bchRef = null;
        MoIterator moIter = MoRepository.instance().select(this, 2, new MoTypeFilter("Bch"));
        while (moIter.hasMoreElements()) {         
            MessageLog.trace(2, this.getClass(), " The Bch MO has been found ");
            bchRef = (BchMo) moIter.nextMo();
            getBchIsActive = bchRef.getBchIsActive(context);
        }
        if (bchRef == null) {
            MessageLog.trace(2, this.getClass(), "TheM BchMo has not been found.");
        } else {
            getBchIsActive = bchRef.getBchIsActive(context);
        }
        MessageLog.trace(1, this.getClass(), "getBchIsActive = " + getBchIsActive);
        return getBchIsActive;

    }

    /**
     * Get value for schCongPeriodGbr
     */
    public int getSchCongPeriodGbr(Coordinator c) throws MoAccessException {
        // The scheduler getters each make one full carrier parameter request and return a single
        // field.
        MessageLog.traceEnter(this.getClass(), "getSchCongPeriodGbr()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schCongPeriodGbr;
    }

    /**
     * Get value for schCongThreshGbr
     */
    public int getSchCongThreshGbr(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchCongThreshGbr()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schCongThreshGbr;
    }

    /**
     * Get value for schCongThreshNonGbr
     */
    public int getSchCongThreshNonGbr(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchCongThreshNonGbr()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schCongThreshNonGbr;
    }

    /**
     * Get value for schMaxDelay
     */
    public int[] getSchMaxDelay(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchMaxDelay()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schMaxDelay;
    }

    /**
     * Get value for schMinPowerNonGbrHsUsers
     */
    public int getSchMinPowerNonGbrHsUsers(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchMinPowerNonGbrHsUsers()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schMinPowerNonGbrHsUsers;
    }

    /**
     * Get value for schNoCongPeriodGbr
     */
    public int getSchNoCongPeriodGbr(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchNoCongPeriodGbr()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schNoCongPeriodGbr;
    }

    /**
     * Get value for schNoCongThreshGbr
     */
    public int getSchNoCongThreshGbr(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchNoCongThreshGbr()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schNoCongThreshGbr;
    }

    /**
     * Get value for schPowerDeltaCongGbr
     */
    public int getSchPowerDeltaCongGbr(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchPowerDeltaCongGbr()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        // The response field is spelt schPowerDeltaConGbr, unlike the attribute name.
        return rspSig.schPowerDeltaConGbr;
    }

    /**
     * Get value for schPrioForAbsResSharing
     */
    public int getSchPrioForAbsResSharing(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchPrioForAbsResSharing()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schPrioForAbsResSharing;
    }

    /**
     * Get value for schWeight
     */
    public int[] getSchWeight(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSchWeight()<---");
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.schWeight;
    }

    /**
     * Set value for schCongPeriodGbr
     */
    public void setSchCongPeriodGbr(int value, Coordinator c) throws MoAccessException {
        // The scheduler setters share one pattern; their ids (13, 12, 16, 10, 15, 14, 11, 17) are
        // the same ones the constructor sends, so each attribute lives under one id.
        MessageLog.traceEnter(this.getClass(), "setSchCongPeriodGbr(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schCongPeriodGbr", value, SCH_CONG_PERIOD_GBR_MIN_VALUES, SCH_CONG_PERIOD_GBR_MAX_VALUES, "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 13, value);
        sendAVC("schCongPeriodGbr", value, c);
    }

    /**
     * Set value for schCongThreshGbr
     */
    public void setSchCongThreshGbr(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchCongThreshGbr(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schCongThreshGbr", value, SCH_CONG_THRESH_GBR_MIN_VALUES, SCH_CONG_THRESH_GBR_MAX_VALUES, "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 12, value);
        sendAVC("schCongThreshGbr", value, c);
    }

    /**
     * Set value for schCongThreshNonGbr
     */
    public void setSchCongThreshNonGbr(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchCongThreshNonGbr(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schCongThreshNonGbr", value, SCH_CONG_THRESH_NON_GBR_MIN_VALUES, SCH_CONG_THRESH_NON_GBR_MAX_VALUES,
                "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 16, value);
        sendAVC("schCongThreshNonGbr", value, c);
    }

    /**
     * Set value for schMinPowerNonGbrHsUsers
     */
    public void setSchMinPowerNonGbrHsUsers(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchMinPowerNonGbrHsUsers(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schMinPowerNonGbrHsUsers", value, SCH_MIN_POWER_NON_GBR_HS_USERS_MIN_VALUES,
                SCH_MIN_POWER_NON_GBR_HS_USERS_MAX_VALUES, "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 10, value);
        sendAVC("schMinPowerNonGbrHsUsers", value, c);
    }

    /**
     * Set value for schNoCongPeriodGbr
     */
    public void setSchNoCongPeriodGbr(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchNoCongPeriodGbr(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schNoCongPeriodGbr", value, SCH_NO_CONG_PERIOD_GBR_MIN_VALUES, SCH_NO_CONG_PERIOD_GBR_MAX_VALUES,
                "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 15, value);
        sendAVC("schNoCongPeriodGbr", value, c);
    }

    /**
     * Set value for schNoCongThreshGbr
     */
    public void setSchNoCongThreshGbr(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchNoCongThreshGbr(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schNoCongThreshGbr", value, SCH_NO_CONG_THRESH_GBR_MIN_VALUES, SCH_NO_CONG_THRESH_GBR_MAX_VALUES,
                "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 14, value);
        sendAVC("schNoCongThreshGbr", value, c);
    }

    /**
     * Set value for schPowerDeltaCongGbr
     */
    public void setSchPowerDeltaCongGbr(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchPowerDeltaCongGbr(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schPowerDeltaCongGbr", value, SCH_POWER_DELTA_CONG_GBR_MIN_VALUES, SCH_POWER_DELTA_CONG_GBR_MAX_VALUES,
                "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 11, value);
        sendAVC("schPowerDeltaCongGbr", value, c);
    }

    /**
     * Set value for schPrioForAbsResSharing
     */
    public void setSchPrioForAbsResSharing(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setSchPrioForAbsResSharing(" + value + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("schPrioForAbsResSharing", value, SCH_PRIO_FOR_ABS_RES_SHARING_MIN_VALUES,
                SCH_PRIO_FOR_ABS_RES_SHARING_MAX_VALUES, "Carrier");
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 17, value);
        sendAVC("schPrioForAbsResSharing", value, c);
    }

    /**
     * Set value for schMaxDelay
     */
    public void setSchMaxDelay(int[] value, Coordinator c) throws MoAccessException {
        // A null array or one whose length is not 16 throws WrongAttributeTypeException. Every
        // element is range-checked before the array is sent under id 50, so a single bad element
        // stops the send.
        MessageLog.traceEnter(this.getClass(), "setSchMaxDelay(" + Strings.toString(value) + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        if (value != null) {
            if (value.length != 16) {
                MessageLog.trace(2, this.getClass(), "schMaxDelay must have 16 elements");
                throw new WrongAttributeTypeException("schMaxDelay", "Carrier");
            }
            for (int i = 0; i < value.length; i++) {
                ValidateAttributes.intValueRangeCheck("schMaxDelay", value[i], SCH_MAX_DELAY_MIN_VALUES, SCH_MAX_DELAY_MAX_VALUES, "Carrier");
            }
            chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 50, value);
            sendAVC("schMaxDelay", value, c);
            return;
        }
        MessageLog.trace(2, this.getClass(), "schMaxDelay is null!");
        throw new WrongAttributeTypeException("schMaxDelay", "Carrier");
    }

    /**
     * Set value for schWeight
     */
    public void setSchWeight(int[] value, Coordinator c) throws MoAccessException {
        // Same rules as setSchMaxDelay: 16 elements, each in range, sent under id 51.
        MessageLog.traceEnter(this.getClass(), "setSchWeight(" + Strings.toString(value) + ") <---");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        if (value != null) {
            if (value.length != 16) {
                MessageLog.trace(2, this.getClass(), "schWeight must have 16 elements");
                throw new WrongAttributeTypeException("schWeight", "Carrier");
            }
            for (int i = 0; i < value.length; i++) {
                ValidateAttributes.intValueRangeCheck("schWeight", value[i], SCH_WEIGHT_MIN_VALUES, SCH_WEIGHT_MAX_VALUES, "Carrier");
            }
            chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 51, value);
            sendAVC("schWeight", value, c);
            return;
        }
        MessageLog.trace(2, this.getClass(), "schWeight is null!");
        throw new WrongAttributeTypeException("schWeight", "Carrier");
    }

    /**
     * Get value for numberOfTxBranches
     */
    public int getNumberOfTxBranches(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNumberOfTxBranches()");
        // Read live from LRS through getAttribute.
        return getAttribute(context, "numberOfTxBranches");
    }

    /**
     * Set value for numberOfTxBranches
     */
    public void setNumberOfTxBranches(int value, Coordinator context) throws MoAccessException {
        // Refused whenever the sector is initialized, whatever the value, even 1. The
        // constructor's rule allows only one branch in that state.
        MessageLog.traceEnter(this.getClass(), "setNumberOfTxBranches(" + value + ") <---");
        ValidateAttributes.checkTransaction(context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        SectorMo sector = (SectorMo) this.getParent();
        if (((SectorMoAdditional) sector).isSectorInitialized(context)) {
            throw new ConfigNotSupportedException("It is not possible to set numberOfTxBranches" + " for Carrier when Sector is initialized.");
        }
        ValidateAttributes.intValueRangeCheck("numberOfTxBranches", value, NUMBER_OF_TX_BRANCHES_MIN_VALUES, NUMBER_OF_TX_BRANCHES_MAX_VALUES,
                "Carrier");
        lrsProxy.setNumberOfTxBranches(0, getTxIdTransactional(context), this.getCellCarrierFroId(context), value);
        sendAVC("numberOfTxBranches", value, context);
    }

    /**
     * Get value for dpclDevicesRef
     */
    public ManagedObject[] getDpclDevicesRef(Coordinator c) throws MoAccessException {
        // Like the other device reference getters, this can prune references to removed MOs as it
        // reads.
        MessageLog.traceEnter(this.getClass(), "getDpclDevicesRef() ");
        myData.handleTransaction(c, MoData.READ_ACCESS);
        SequenceAttribute deviceRefAttrList = (SequenceAttribute) myData.getAttribute("dpclDevicesRef");
        return getMoRefArr(deviceRefAttrList, c);
    }

    /**
     * Get value for dlBandwidth
     */
    public int getDlBandwidth(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlBandwidth()");
        return getAttribute(c, "dlBandwidth");
    }

    /**
     * Get value for dlFilterProfile
     */
    public int getDlFilterProfile(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDlFilterProfile()");
        return getAttribute(c, "dlFilterProfile");
    }

    /**
     * Get value for numberOfRxBranches
     */
    public int getNumberOfRxBranches(Coordinator c) throws MoAccessException {
        // Returns the constant 2 without asking any proxy.
        return 2;
    }

    /**
     * Get value for ulBandwidth
     */
    public int getUlBandwidth(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUlBandwidth()");
        return getAttribute(c, "ulBandwidth");
    }

    /**
     * Get value for ulFilterProfile
     */
    public int getUlFilterProfile(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUlFilterProfile()");
        return getAttribute(c, "ulFilterProfile");
    }

    /**
     * Set value for dlBandwidth
     */
    public void setDlBandwidth(int value, Coordinator c) throws MoAccessException {
        // Follows the setter sequence without the trace call: transaction, write access, range,
        // LRS send, AVC.
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("dlBandwidth", value, CarrierMo.DL_BANDWIDTH_MIN_VALUES, CarrierMo.DL_BANDWIDTH_MAX_VALUES,
                "Carrier");
        lrsProxy.setDlBandwidth(0, getTxIdTransactional(c), this.getCellCarrierFroId(c), value);
        sendAVC("dlBandwidth", value, c);
    }

    /**
     * Set value for dlFilterProfile
     */
    public void setDlFilterProfile(int value, Coordinator c) throws MoAccessException {
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Only profiles 0 and 1 are accepted, matching create.
        ValidateAttributes.intValueRangeCheck("dlFilterProfile", value, 0, 1, "Carrier");
        lrsProxy.setDlFilterProfile(0, getTxIdTransactional(c), this.getCellCarrierFroId(c), value);
        sendAVC("dlFilterProfile", value, c);
    }

    public void setNumberOfRxBranches(int value, Coordinator c) throws MoAccessException {
    }

    /**
     * Set value for ulBandwidth
     */
    public void setUlBandwidth(int value, Coordinator c) throws MoAccessException {
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Validates against the uplink interface range and sends through LRS, as for downlink.
        ValidateAttributes.intValueRangeCheck("ulBandwidth", value, CarrierMo.UL_BANDWIDTH_MIN_VALUES, CarrierMo.UL_BANDWIDTH_MAX_VALUES,
                "Carrier");
        lrsProxy.setUlBandwidth(0, getTxIdTransactional(c), this.getCellCarrierFroId(c), value);
        sendAVC("ulBandwidth", value, c);
    }

    /**
     * Set value for ulFilterProfile
     */
    public void setUlFilterProfile(int value, Coordinator c) throws MoAccessException {
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Only profiles 0 and 1 are accepted before the LRS send.
        ValidateAttributes.intValueRangeCheck("ulFilterProfile", value, 0, 1, "Carrier");
        lrsProxy.setUlFilterProfile(0, getTxIdTransactional(c), this.getCellCarrierFroId(c), value);
        sendAVC("ulFilterProfile", value, c);
    }

    /**
     * Get value for pmSampledUsedDlCodes
     */
    public int getPmSampledUsedDlCodes(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSampledUsedDlCodes()");
        // Returns the first element of the counter array; an empty or null array from the scanner
        // would make this index fail.
        return getScannerValue("pmSampledUsedDlCodes")[0];
    }

    /**
     * Get value for pmSumUsedDlCodes
     */
    public int getPmSumUsedDlCodes(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSumUsedDlCodes()");
        // Takes the first element of the scanner's counter array.
        return getScannerValue("pmSumUsedDlCodes")[0];
    }

    /**
     * Get value for pmTransmittedCarrierPowerW
     */
    public int[] getPmTransmittedCarrierPowerW(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmTransmittedCarrierPowerW()");
        return getScannerValue("pmTransmittedCarrierPowerW");
    }

    /**
     * Get value for pmTransmittedCarrierPowerWLimit
     */
    public int getPmTransmittedCarrierPowerWLimit(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmTransmittedCarrierPowerWLimit()");
        // The limit counter is also returned as the first element of the scanner array.
        return getScannerValue("pmTransmittedCarrierPowerWLimit")[0];
    }

    /**
     * Get value for pmUsedDlCodesUtilisation
     */
    public int[] getPmUsedDlCodesUtilisation(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmUsedDlCodesUtilisation()");
        return getScannerValue("pmUsedDlCodesUtilisation");
    }

    public int getHsdpaMcActivityBufferThreshold(Coordinator c) throws MoAccessException {
        // Reads the activity buffer threshold from the full HSDPA carrier parameter response.
        MessageLog.traceEnter(this.getClass(), "getHsdpaMcActivityBufferThreshold()");
        int cellCarrierFroId = this.getCellCarrierFroId(c);
        return chcHsdpaProxy.getCarrierParam(getTxIdNonTransactional(c), 0, cellCarrierFroId).hsdpaMcActivityBufferThreshold;
    }
    
 	public int getHsdpaMcInactivityTimer(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getHsdpaMcInactivityTimer()");
		// Reads the inactivity timer from the same full response.
		int cellCarrierFroId = getCellCarrierFroId(c);
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(getTxIdNonTransactional(c), 0, cellCarrierFroId);
 		
 		return rspSig.hsdpaMcInactivityTimer;
 	}

    public void setHsdpaMcActivityBufferThreshold(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(),"setHsdpaMcActivityBufferThreshold()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("hsdpaMcActivityBufferThreshold", value, HSDPA_MC_ACTIVITY_BUFFER_THRESHOLD_MIN_VALUES,
                HSDPA_MC_ACTIVITY_BUFFER_THRESHOLD_MAX_VALUES,"Carrier");
        int cellCarrierFroId = getCellCarrierFroId(c);
        // Passes c.getTransactionID() directly instead of getTxIdTransactional, under parameter id
        // 53.
        chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(),cellCarrierFroId, 53, value);
        sendAVC("hsdpaMcActivityBufferThreshold",value, c);
    }

    public void setHsdpaMcInactivityTimer(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(),"setHsdpaMcInactivityTimer()");
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        ValidateAttributes.intValueRangeCheck("hsdpaMcInactivityTimer", value, HSDPA_MC_INACTIVITY_TIMER_MIN_VALUES,
                HSDPA_MC_INACTIVITY_TIMER_MAX_VALUES,"Carrier");
        int cellCarrierFroId = getCellCarrierFroId(c);
        // Sent under parameter id 52 using the coordinator's transaction id.
        chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(),cellCarrierFroId, 52, value);
        sendAVC("hsdpaMcInactivityTimer",value, c);
    }
	public int getExtraHsScchPowerForSrbOnHsdpa(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraHsScchPowerForSrbOnHsdpa()<---");
		// Reads one field from the full HSDPA carrier parameter response.
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
		return rspSig.extraHsScchPowerForSrbOnHsdpa;
	}

	public int getExtraPowerForSrbOnHsdpa(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraPowerForSrbOnHsdpa()<---");
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
		return rspSig.extraPowerForSrbOnHsdpa;
	}
    
	public void setExtraHsScchPowerForSrbOnHsdpa(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraHsScchPowerForSrbOnHsdpa()<---");
		ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
		ValidateAttributes.intValueRangeCheck("extraHsScchPowerForSrbOnHsdpa", value, CarrierMo.EXTRA_HS_SCCH_POWER_FOR_SRB_ON_HSDPA_MIN_VALUES, 
				CarrierMo.EXTRA_HS_SCCH_POWER_FOR_SRB_ON_HSDPA_MAX_VALUES, "Carrier");

		// The FRO id comes from getFroId, which returns 0 if the attribute cannot be read; the
		// value is sent under id 54, matching creation.
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 54, value);
		sendAVC("extraHsScchPowerForSrbOnHsdpa", value, c);
	}

	public void setExtraPowerForSrbOnHsdpa(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraPowerForSrbOnHsdpa()<---");
		ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
		ValidateAttributes.intValueRangeCheck("extraPowerForSrbOnHsdpa", value,
				CarrierMo.EXTRA_POWER_FOR_SRB_ON_HSDPA_MIN_VALUES, CarrierMo.EXTRA_POWER_FOR_SRB_ON_HSDPA_MAX_VALUES,
				"Carrier");


		// Sent under id 55, matching creation, with the FRO id obtained through getFroId.
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 55, value);
		sendAVC("extraPowerForSrbOnHsdpa", value, c);
	}

	public int[] getMinBitRate(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getMinBitRate()<---");
		// Returns the minBitRate sequence exactly as the HSDPA proxy reports it.
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
				getCellCarrierFroId(c));
		return rspSig.minBitRate;
	}

	public int getMinBitRateMinCqi(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getMinBitRateMinCqi()<---");
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
				getCellCarrierFroId(c));
		return rspSig.minBitRateMinCqi;
	}

	public void setMinBitRate(int[] value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setMinBitRate(" + Strings.toString(value) + ") <---");
		ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
		if (value != null) {
			// A null array or one whose length is not 16 throws WrongAttributeTypeException, and
			// each element must be in range before anything is sent under id 56.
			if (value.length != 16) {
				MessageLog.trace(2, getClass(), "minBitRate must have 16 elements");
				throw new WrongAttributeTypeException("minBitRate", "Carrier");
			}
			for (int i = 0; i < value.length; i++) {
				ValidateAttributes.intValueRangeCheck("minBitRate", value[i], MIN_BIT_RATE_MIN_VALUES,
						MIN_BIT_RATE_MAX_VALUES, "Carrier");
			}

			chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 56, value);
			sendAVC("minBitRate", value, c);
		} else {
			MessageLog.trace(2, getClass(), "minBitRate is null!");
			throw new WrongAttributeTypeException("minBitRate", "Carrier");
		}
	}

	public void setMinBitRateMinCqi(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setMinBitRateMinCqi( " + value + " )");
		ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
		ValidateAttributes.intValueRangeCheck("minBitRateMinCqi", value, CarrierMo.MIN_BIT_RATE_MIN_CQI_MIN_VALUES,
				CarrierMo.MIN_BIT_RATE_MIN_CQI_MAX_VALUES, "Carrier");

		// Sent under id 57 after the interface range check.
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 57, value);
		sendAVC("minBitRateMinCqi", value, c);
	}

	public int getDefaultCqiHsFach(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getDefaultCqiHsFach()<---");
 		// The HS-FACH getters each make one full carrier parameter request and return a single
 		// field.
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
 		
 		return rspSig.defaultCqiHsFach;
	}
	
	public int getExtraCompForSigHsFach(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraCompForSigHsFach()<---");
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
 		return rspSig.extraCompForSigHsFach;
	}
	
	public int getExtraCompHsFach(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraCompHsFach()<---");
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
 		return rspSig.extraCompHsFach;
	}
	
	public int getExtraHsScchCompForSigHsFach(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraHsScchCompForSigHsFach()<---");
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
 		return rspSig.extraHsScchCompForSigHsFach;
	}
	
	public int getExtraHsScchCompHsFach(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraHsScchCompHsFach()<---");
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
 		return rspSig.extraHsScchCompHsFach;
	}
	
	public int[] getThroughputPqxHsFach(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getThroughputPqxHsFach()<---");
 		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
 		return rspSig.throughputPqxHsFach;
	}

	public void setDefaultCqiHsFach(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setDefaultCqiHsFach( " + value + " )");
		ValidateAttributes.checkTransaction(c);
		// The HS-FACH setters go from the transaction and range checks straight to the proxy,
		// without requesting write access on myData. The value is sent under id 58.
		ValidateAttributes.intValueRangeCheck("defaultCqiHsFach", value, CarrierMo.DEFAULT_CQI_HS_FACH_MIN_VALUES, CarrierMo.DEFAULT_CQI_HS_FACH_MAX_VALUES, "Carrier");
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 58, value);
		sendAVC("defaultCqiHsFach", value, c);
	}
	
	public void setExtraCompForSigHsFach(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraCompForSigHsFach( " + value + " )");
		ValidateAttributes.checkTransaction(c);
		// Sent under id 61, the id the constructor uses for extraCompForSigHsFach.
		ValidateAttributes.intValueRangeCheck("extraCompForSigHsFach", value, CarrierMo.EXTRA_COMP_FOR_SIG_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_COMP_FOR_SIG_HS_FACH_MAX_VALUES, "Carrier");
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 61, value);
		sendAVC("extraCompForSigHsFach", value, c);
	}
	
	public void setExtraCompHsFach(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraCompHsFach( " + value + " )");
		ValidateAttributes.checkTransaction(c);
		// Sent under id 59, matching creation.
		ValidateAttributes.intValueRangeCheck("extraCompHsFach", value, CarrierMo.EXTRA_COMP_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_COMP_HS_FACH_MAX_VALUES, "Carrier");
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 59, value);
		sendAVC("extraCompHsFach", value, c);
	}
	
	public void setExtraHsScchCompForSigHsFach(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraHsScchCompForSigHsFach( " + value + " )");
		ValidateAttributes.checkTransaction(c);
		// Sent under id 62, matching creation.
		ValidateAttributes.intValueRangeCheck("extraHsScchCompForSigHsFach", value, CarrierMo.EXTRA_HS_SCCH_COMP_FOR_SIG_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_HS_SCCH_COMP_FOR_SIG_HS_FACH_MAX_VALUES, "Carrier");
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 62, value);
		sendAVC("extraHsScchCompForSigHsFach", value, c);
	}
	
	public void setExtraHsScchCompHsFach(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraHsScchCompHsFach( " + value + " )");
		ValidateAttributes.checkTransaction(c);
		// Sent under id 60, matching creation.
		ValidateAttributes.intValueRangeCheck("extraHsScchCompHsFach", value, CarrierMo.EXTRA_HS_SCCH_COMP_HS_FACH_MIN_VALUES, CarrierMo.EXTRA_HS_SCCH_COMP_HS_FACH_MAX_VALUES, "Carrier");
		int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 60, value);
		sendAVC("extraHsScchCompHsFach", value, c);
	}
	
	public void setThroughputPqxHsFach(int[] value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setThroughputPqxHsFach()");
		ValidateAttributes.checkTransaction(c);
		if (value != null) {
			// Requires exactly 15 elements, unlike the 16 of the other sequences, and range-checks
			// each one before sending under id 63.
			if (value.length != 15) {
					MessageLog.trace(2, getClass(), "throughputPqxHsFach must have 15 elements");
					throw new WrongAttributeTypeException("throughputPqxHsFach", "Carrier");
			}
			for (int i = 0; i < value.length; i++) {
					ValidateAttributes.intValueRangeCheck("throughputPqxHsFach", value[i], THROUGHPUT_PQX_HS_FACH_MIN_VALUES, THROUGHPUT_PQX_HS_FACH_MAX_VALUES, "Carrier");
			}
			int cellCarrierFroId = ((MaoHasFro) this).getFroId(c);
			chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), cellCarrierFroId, 63, value);
			sendAVC("throughputPqxHsFach", value, c);
		} else {   
			MessageLog.trace(2, getClass(), "throughputPqxHsFach is null!");
			throw new WrongAttributeTypeException("throughputPqxHsFach", "Carrier");
		}
	}
    
	public int getExtraCompEnhUeDrx(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraCompEnhUeDrx()<---");
		// Reads extraCompEnhUeDrx from the full HSDPA carrier parameter response.
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
		return rspSig.extraCompEnhUeDrx;
	}
	
	public int getExtraHsScchCompEnhUeDrx(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getExtraHsScchCompEnhUeDrx()<---");
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
		return rspSig.extraHsScchCompEnhUeDrx;
	}
    
	public void setExtraCompEnhUeDrx(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraCompEnhUeDrx(" + value + ") <---");
		ValidateAttributes.checkTransaction(c);
		// Range-checked, then sent under id 64 with the FRO id from getFroId.
		ValidateAttributes.intValueRangeCheck("extraCompEnhUeDrx", value, CarrierMo.EXTRA_COMP_ENH_UE_DRX_MIN_VALUES, CarrierMo.EXTRA_COMP_ENH_UE_DRX_MAX_VALUES, "Carrier");

		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), ((MaoHasFro) this).getFroId(c), 64, value);
		sendAVC("extraCompEnhUeDrx", value, c);
	}
	
	public void setExtraHsScchCompEnhUeDrx(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setExtraHsScchCompEnhUeDrx(" + value + ") <---");
		ValidateAttributes.checkTransaction(c);
		// Range-checked, then sent under id 65, matching creation.
		ValidateAttributes.intValueRangeCheck("extraHsScchCompEnhUeDrx", value, CarrierMo.EXTRA_HS_SCCH_COMP_ENH_UE_DRX_MIN_VALUES, CarrierMo.EXTRA_HS_SCCH_COMP_ENH_UE_DRX_MAX_VALUES, "Carrier");

		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), ((MaoHasFro) this).getFroId(c), 65, value);
		sendAVC("extraHsScchCompEnhUeDrx", value, c);
	}
	  
	public int getChQualOffset(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getChQualOffset()<---");
		// Reads chQualOffset from the full HSDPA carrier parameter response.
		LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0, getCellCarrierFroId(c));
		return rspSig.chQualOffset;
	}

	public void setChQualOffset(int value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "setChQualOffset(" + value + ") <---");
		ValidateAttributes.checkTransaction(c);
		// Range-checked, then sent under id 66, the id the constructor uses for chQualOffset.
		ValidateAttributes.intValueRangeCheck("chQualOffset", value, CarrierMo.CH_QUAL_OFFSET_MIN_VALUES, CarrierMo.CH_QUAL_OFFSET_MAX_VALUES, "Carrier");

		chcHsdpaProxy.setCarrierParam(0, c.getTransactionID(), ((MaoHasFro) this).getFroId(c), 66, value);
		sendAVC("chQualOffset", value, c);
	}
}
