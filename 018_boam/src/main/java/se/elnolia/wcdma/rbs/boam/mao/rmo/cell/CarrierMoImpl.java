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

/**
 * Managed object for a carrier of a sector.
 */
public class CarrierMoImpl extends BoamManagedObjectWithAlarms implements CarrierMo {

    /**
     * 15 and 100 are both multiples of 5, so this range holds 18 steps of 5.
     */
    public static final int CQI_ERROR_RESOLUTION = 5;

    public static final int CQI_ERROR_FOR_RESOLUTION_MIN_VALUE = 15;

    public static final int CQI_ERROR_FOR_RESOLUTION_MAX_VALUE = 100;

    /**
     * Same resolution and range as cqiErrors, with 18 steps of 5 between 15 and 100.
     */
    public static final int CQI_ERROR_ABSENT_RESOLUTION = 5;

    public static final int CQI_ERROR_FOR_ABSENT_RESOLUTION_MIN_VALUE = 15;

    public static final int CQI_ERROR_FOR_ABSENT_RESOLUTION_MAX_VALUE = 100;

    public static final String UARFCN = "uarfcn";

    public static final String UARFCN_NU = "uarfcnNu";

    public static final String UARFCN_ND = "uarfcnNd";

    public static final String CPICH_IS_ACTIVE = "cpichIsActive";

    public static final String SCH_IS_ACTIVE = "schIsActive";

    private static final String PCPICH_REF = "pcpichRef";

    private static final String SCPICH_REF = "scpichRef";

    private static final String PSCH_REF = "pschRef";

    private static final String SSCH_REF = "sschRef";

    private static final String PARENT_TYPE = "Sector";

    private static String LRS_CELL_CARRIER_RESOURCE_MANAGER_SERVICE_NAME = "lrsRcCellCarrierResMgr";

    /**
     * Each proxy is fetched through instance() once, when the object is built, and kept for its
     * whole lifetime.
     */
    private final ScCellCarrierProxy lrsProxy = ScCellCarrierProxy.instance();

    private final ScRfAccessCarrierProxy scRfAccessCarrierProxy = ScRfAccessCarrierProxy.instance();

    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();

    private final EqcSectorProxy eqcSectorProxy = EqcSectorProxy.instance();

    /**
     * In the normal constructor this is always set. After recovery it can be null.
     */
    private final MoScanner pmsScanner;

    private MoEvents myMoEvents;

    private static final int MAX_NO_OF_CARRIERS_PER_SECTOR = 4;

    public static final int MO_DATA_REVISION = 7040001;

    /**
     * Steps run in this order: validate, init MoData, create the cell carrier, register its FRO
     * id, add observers, send the LRS and CHC parameters, then add the carrier and its devices
     * only if the sector is initialized, create RadioLinks, and start PM scanning. Each send asks
     * the context for the transaction id again.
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
            // This is thrown before any MoData or cell carrier resource exists, so rejecting the
            // configuration leaves nothing to undo. Only values above 1 are refused; an
            // uninitialized sector accepts any branch count.
            throw new ConfigNotSupportedException("If Sector is initialized, Carrier::numberOfTxBranches must be 1");
        }

        // MoData is initialized before the sector's FRO ids are read and before the cell carrier
        // resource is requested.
        initMoData(checkedUserLabel, checkedAlarmStatus, context);
        // fetch FRO ids from the Sector MO
        int sectorFroId = sector.getFroId(context);
        // The RF access point FRO id is used twice: once when the resource is created and again
        // when the carrier is added to the RF access point.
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
        // setCarrierParam takes an int, so the boolean is sent as 1 or 0.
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

            // The EQC add has to come first because its aiReallocation value is passed into the
            // LRS add and then chooses the AI device branch below.
            LrsRfapAddCarrierRspS rspSig = lrsAddCarrier(rfapFroId, cellCarrierFroId, eqcAddRsp.aiReallocation, context);

            // ////////////////////////////////////////////////////////////////////////////
            // ///////////////// Set up devices ///////////////////
            // ////////////////////////////////////////////////////////////////////////////

            setupDevices(new int[] { rspSig.dpclDevFroId }, "dpclDevicesRef", "DpclDevice", context);

            // The TPA device comes as a single FRO id, so it is wrapped in a one-element array the
            // same way the DPCL device is.
            setupDevices(new int[] { rspSig.tpaDevFroId }, "tpaDeviceRef", "TpaDevice", context);

            // Only the first noOfDbccDev entries of dbccDevFroIds are copied. A count of zero
            // passes an empty array. A count larger than the array throws
            // ArrayIndexOutOfBoundsException halfway through device setup.
            int[] newDbccFroIds = new int[rspSig.noOfDbccDev];
            for (int i = 0; i < newDbccFroIds.length; i++) {
                newDbccFroIds[i] = rspSig.dbccDevFroIds[i];
            }
            setupDevices(newDbccFroIds, "dbccDeviceRef", "DbccDevice", context);

            // Unlike the DBCC list, the TR list is passed whole without being trimmed to a count.
            setupDevices(rspSig.trDevFroIds, "trDeviceRef", "TrDevice", context);

            // Only the value 1 leads to the all-carrier update. Any other value sets up just this
            // carrier's AI devices.
            if (eqcAddRsp.aiReallocation == 1) { // ai re-allocation
                // This is given the whole add response and this carrier's FRO id, not just the AI
                // list built in the else branch.
                upDateAiDevAllocation4AllCarrierMos(rspSig, cellCarrierFroId, context);
            } else {
                // Set up the AI devices of this carrier only
                int[] aiDevices = getDeviceFroIds(rspSig.ai, rspSig.noOfAiDev, context);
                // getDeviceFroIds is given noOfAiDev as the count of entries to take from
                // rspSig.ai.
                setupDevices(aiDevices, "aiDeviceRef", "AiDevice", context);
            }
        }
        // ////////////////////////////////////////////////////////////////////////////////
        // Create Radio Links MO.
        // ////////////////////////////////////////////////////////////////////////////////
        createRadioLinksMoImpl(context);

        // The scanner is built last, once cellCarrierFroId is known. The recovery path builds it
        // with true and a null context instead of false and the transaction context.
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

        super(recoveredData);

        MessageLog.traceEnter(((Object) this).getClass(), "Recovery constructor");

        // myData is set to the recovered data right after super, before the transient references
        // are registered on it.
        myData = recoveredData;

        // Initialise the non-persisted relations (transient).
        myData.registerTransientAttr(new ReferenceAttribute(PCPICH_REF, false));
        // Each recovery registers these transient references again, because they are not in the
        // recovered data.
        myData.registerTransientAttr(new ReferenceAttribute(SCPICH_REF, false));
        myData.registerTransientAttr(new ReferenceAttribute(PSCH_REF, false));
        myData.registerTransientAttr(new ReferenceAttribute(SSCH_REF, false));

        // A missing device reference is only logged and recovery goes on. Code that later reads
        // these attributes has to handle their absence.
        checkAttributeExists(recoveredData, "tpaDeviceRef");
        checkAttributeExists(recoveredData, "aiDeviceRef");
        checkAttributeExists(recoveredData, "dbccDeviceRef");
        checkAttributeExists(recoveredData, "trDeviceRef");
        checkAttributeExists(recoveredData, "dpclDevicesRef");

        // Add observers
        try {
            // Recovery has no transaction, so the context is null. A failure here is only logged,
            // and the MO is still recovered without observers.
            addObservers(27, null);
        } catch (MoAccessException e) {
            MessageLog.traceError(((Object) this).getClass(), "Couldn't init the Observers!!");
        }
        // pmsScanner is final, so each constructor must assign it exactly once. After a failed
        // recovery it stays null for the life of this object.
        pmsScanner = createMoScanner();
        MessageLog.trace(1, ((Object) this).getClass(), "Version Attribute in MoData = " + myData.getRevision());
        MessageLog.trace(1, ((Object) this).getClass(), "Carrier MO is recovered ");
    }

    /**
     * This logs and never throws. If the attribute is present but not a SequenceAttribute, the
     * cast throws ClassCastException instead.
     */
    private void checkAttributeExists(final MoData recoveredData, final String attrName) {
        SequenceAttribute attribute = (SequenceAttribute) recoveredData.getAttribute(attrName);
        if (attribute == null) {
            MessageLog.traceError(((Object) this).getClass(), "Recovered attribute " + attrName + " is null");
        }
    }

    /**
     * This returns null instead of throwing when the FRO id cannot be read, so the recovery
     * constructor never fails because of the scanner.
     */
    private MoScanner createMoScanner() {
        try {
            // The FRO id is read back with a null context, as everywhere else during recovery.
            return new MoScanner(this, lrsProxy, getCellCarrierFroId(null), 0, CarrierMoFactory.instance()
                    .getPmsCounterList(), null, true, null);
        } catch (MoAccessException e) {
            MessageLog.traceError(((Object) this).getClass(), "could not create MoScanner: " + e);
        }

        return null;
    }
}
