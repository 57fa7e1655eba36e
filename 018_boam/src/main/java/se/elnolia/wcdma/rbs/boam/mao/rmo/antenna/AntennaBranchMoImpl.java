package se.elnolia.wcdma.rbs.boam.mao.rmo.antenna;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcAntennaBranchProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateAbRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetAbParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScRfAccessProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapGetParamAbRspS;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.SupervisionState;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.CellHaveBeenSetupByRncException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FrequencyBandNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AntennaBranchMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RetDeviceMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;
import se.elnolia.wcdma.rbs.boam.mao.rmo.cell.SectorMoAdditional;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

/**
 * The RMO for the AntennaBranch MO
 */
public class AntennaBranchMoImpl extends BoamManagedObjectWithAlarms implements AntennaBranchMo {
    public static final Class SELF = AntennaBranchMoImpl.class;

    /** Name of attribute rfAccessPointFroId */
    public static final String RF_ACCESS_POINT_FROID = "rfAccessPointFroId";
    /** Name of attribute AbFroId */
    public static final String AB_FRO_ID = "abFroId";
    /** constant represents branch A */
    private static final String BRANCH_A = "A";
    /** constant represents branch B */
    private static final String BRANCH_B = "B";

    /**
     * Passed to the superclass as the most children this MO may hold.
     */
    private static final int ANTENNA_BRANCH_MAX_NO_OF_CHILDREN = 2;

    /**
     * Stamped on newly created MoData. A restored MO keeps the revision it was saved with, which
     * is logged on restore.
     */
    public static final int MO_DATA_REVISION = 6040700;

    private final EqcAntennaBranchProxy eqcAntennaBranchProxy = EqcAntennaBranchProxy.instance();

    private final ScRfAccessProxy scRfAccessProxy = ScRfAccessProxy.instance();

    private final MoScanner myScanner;

    /**
     * Constructor.
     *
     * @param parent
     *            SectorAntenna MO that contains the to be created MO.
     * @param moClassName
     *            the MO type name.
     * @param molocaldn
     *            the identity of the to be created MO.
     * @param context
     *            the transaction context.
     * @param userLabel
     *            the user label
     * @param branchName
     *            the branch name, "A" or "B"
     * @param antennaSupervisionThreshold
     *            the antenna supervision threshold
     * @param verticalAntennaTilt
     *            Initial value for the mechanical antenna tilt.
     * @param fqBandHighEdge
     *            High frequency for the band used.
     * @param fqBandLowEdge
     *            Low frequency for the band used.
     * @param alarmStatus
     *            the initial alarm status
     * @param lowCurrentSupervision
     *            the low current supervision state
     * @throws MoAccessException
     *             If an internal error occurs.
     */
    private AntennaBranchMoImpl(ManagedObject parent, String moClassName, String molocaldn,
            Coordinator context, String userLabel, String branchName, int antennaSupervisionThreshold, int verticalAntennaTilt,
            int fqBandHighEdge, int fqBandLowEdge, int alarmStatus,
            int lowCurrentSupervision) throws MoAccessException {
        super(parent, moClassName, molocaldn, context, ANTENNA_BRANCH_MAX_NO_OF_CHILDREN);
        MessageLog.traceEnter(SELF, "AntennaBranchMoImpl()");

        // Requires the parent SectorAntenna to be reserved by at least one MO, and the first
        // reserver must be both MaoHasFro and SectorMoAdditional. An empty reserver array throws
        // ArrayIndexOutOfBoundsException before anything is created.
        ManagedObject reservedSector = ((SectorAntennaMo) parent).getReservedBy(context)[0];

        int sectorFroId = ((MaoHasFro) reservedSector).getFroId(context);

        // The AB is created on the equipment side first because its FRO id is only known from this
        // response. initMoData must follow it, and the scanner and alarm setup must come after
        // initMoData, since getFroId and getRfAccessPointFroId read their values back from myData.
        EqcCreateAbRspS eqc_rsp =
                eqcAntennaBranchProxy.createAb(getTxIdTransactional(context), 0, sectorFroId, getIntforBranchName(branchName),
                        ((MaoHasFro) parent).getFroId(context), lowCurrentSupervision);
        // Narrowed to int because it is stored as an int attribute and used as the MO's FRO id.
        int abFroId = eqc_rsp.abFroId;

        int rfAccessPointFroId = ((SectorMoAdditional) reservedSector).getRfAccessPointFroId(context);
        initMoData(userLabel, abFroId, context, rfAccessPointFroId, verticalAntennaTilt, fqBandHighEdge, alarmStatus, fqBandLowEdge);

        int antennaType = ((SectorAntennaMo) parent).getAntennaType(context);

        // The branch index is 0 for A and 1 for B. The antenna type comes from the parent
        // SectorAntenna.
        scRfAccessProxy.rfapCreateAb(getTxIdTransactional(context), 0, rfAccessPointFroId, getIntforBranchName(branchName), antennaSupervisionThreshold, antennaType,
                fqBandHighEdge, fqBandLowEdge);

        // Not a recovery, so the scanner is set up against the given transaction. It uses the AB
        // FRO id and the RF access point FRO id, both of which are already stored in myData at
        // this point.
        myScanner = createMoScanner(false, context);
        // The same froType value is used by the restore constructor.
        addObservers(100, context);

        MessageLog.trace(1, SELF, "AntennaBranch MO is Created ");
    }

    /**
     * Rebuilds the MO from persisted data without calling either proxy. Scanner or observer
     * failures are logged and not thrown, so a restored MO can have a null myScanner. delete and
     * getPmNoOfPowLimSlots check for that case.
     */
    public AntennaBranchMoImpl(MoData restoredMoData) throws MoNameAlreadyTakenException {
        super(restoredMoData);
        MessageLog.traceEnter(SELF, "AntennaBranchMoImpl()");
        // myData must be set before createMoScanner and addObservers run, because both read FRO
        // ids through bcmGetIntAttribute.
        myData = restoredMoData;
        myScanner = createMoScanner();

        try {
            addObservers(100, null);
        } catch (MoAccessException mao) {
            MessageLog.traceError(SELF, "Couldn't init the Observers!!");
        }
        MessageLog.trace(1, SELF, "version attribute in MoData: " + myData.getRevision());
        MessageLog.trace(1, SELF, "AntennaBranch MO is restored");
    }

    /**
     * Creates an AntennaBranch MO.
     *
     * @param parent
     *            The parent of the Antenna Branch, i.e. Sector Antenna.
     * @param attrs
     *            A List of CreateAttributes, to be used in the creation.
     * @param moName
     *            Managed object identifier.
     * @param source
     *            Not used.
     * @param context
     *            A transaction context.
     * @return The AntennaBranchMoImpl created.
     * @throws MoAccessException
     *             If MO access failed.
     */
    public static synchronized ManagedObject create(final ManagedObject parent,
            AttrList attrs,
            final String moName,
            ManagedObject source,
            final Coordinator context) throws MoAccessException {
        // Synchronized on the class, so creations of all AntennaBranch MOs run one at a time.
        // Every attribute is validated before the constructor runs, so a bad value is rejected
        // before anything is created on the equipment side.
        MessageLog.traceEnter(SELF, "create()");

        ValidateAttributes.checkTransaction(context);

        ValidateAttributes.checkParent(parent, "SectorAntenna");

        // Optional; it defaults to 1 and must be within 0..1.
        int lowCurrentSupervision = ValidateAttributes.checkAndGetIntAttribute(attrs, "lowCurrentSupervision",
                "optional", 1, 0, 1, "AntennaBranch");

        // Optional; it defaults to an empty string and may be 0 to 128 characters long.
        final String userLabel = ValidateAttributes.checkAndGetStringAttribute(attrs, "userLabel", "optional", "",
                0, 128, "AntennaBranch");

        // Mandatory and exactly one character long. The next call limits it to the valid branch
        // names.
        final String branchName = ValidateAttributes.checkAndGetStringAttribute(attrs, "branchName", "mandatory", "",
                1, 1, "AntennaBranch");
        ValidateAttributes.stringValueInSetCheck("branchName", branchName, BRANCH_NAME_VALID_VALUES, "AntennaBranch");

        int alarmStatus = ValidateAttributes.checkAndGetIntAttribute(attrs, "alarmStatus", "optional", 0, ALARM_STATUS_MIN_VALUES,
                ALARM_STATUS_MAX_VALUES, "AntennaBranch");

        int antennaSupervisionThreshold = ValidateAttributes.checkAndGetIntAttribute(attrs, "antennaSupervisionThreshold",
                "optional", 0, ANTENNA_SUPERVISION_THRESHOLD_MIN_VALUES, ANTENNA_SUPERVISION_THRESHOLD_MAX_VALUES, "AntennaBranch");

        int verticalAntennaTilt = ValidateAttributes.checkAndGetIntAttribute(attrs, "mechanicalAntennaTilt", "optional", 0,
                MECHANICAL_ANTENNA_TILT_MIN_VALUES, MECHANICAL_ANTENNA_TILT_MAX_VALUES,
                "AntennaBranch");

        // Both edges are mandatory and must be Integer values. No range is applied here; the pair
        // is checked against the supported bands on the next step.
        int fqBandHighEdge = checkAndGetFqBandAttribue(attrs, "fqBandHighEdge", "AntennaBranch", context);
        int fqBandLowEdge = checkAndGetFqBandAttribue(attrs, "fqBandLowEdge", "AntennaBranch", context);

        checkFrequencyBand(fqBandLowEdge, fqBandHighEdge);

        // Keep this step last among the attribute reads. checkAndGetFqBandAttribue removes the
        // entries it reads from attrs, so what is checked here is what no reader consumed.
        ValidateAttributes.checkOtherAttributes(attrs, "AntennaBranch");

        return new AntennaBranchMoImpl(parent, "AntennaBranch", moName, context,
                userLabel, branchName, antennaSupervisionThreshold, verticalAntennaTilt,
                fqBandHighEdge, fqBandLowEdge, alarmStatus, lowCurrentSupervision);
    }

    /**
     * Create and initiate my data.
     *
     * @exception MoAccessException
     *                If one of the operations on the state model fails.
     */
    private void initMoData(String userLabel, int abFroId, Coordinator context, int rfAccessPointFroId, int verticalAntennaTilt,
            int fqBandHighEdge, int alarmStatus, int fqBandLowEdge)
            throws MoAccessException {
        MessageLog.traceEnter(SELF, "initMoData()");

        // Create MoData
        myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
        // Stamping happens only on creation. The restore path keeps the revision already in the
        // persisted data.
        myData.setRevision(MO_DATA_REVISION);

        bcmStoreAndRegisterStringAttribute("userLabel", userLabel);
        bcmStoreAndRegisterIntAttribute(RF_ACCESS_POINT_FROID, rfAccessPointFroId);
        bcmStoreAndRegisterIntAttribute("mechanicalAntennaTilt", verticalAntennaTilt);
        bcmStoreAndRegisterIntAttribute(AB_FRO_ID, abFroId);
        initAlarmStatus(alarmStatus, context);

        // Joins myData to the transaction with write access once all attributes are registered.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

    }

    /**
     * Delete AntennaBranch MO.
     */
    public void delete(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "delete()");
        // Create transaction if not started
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        // The reservation is checked before any proxy call, so a refused delete leaves the
        // equipment, counters and alarms untouched.
        if (super.isReserved(context)) {
            // Antenna Branch is reserved, delete not allowed
            throw new UndeletableMoException(this);
        }

        // The branch name must be read before deleteAb, because getBranchName asks the equipment
        // side for the parameters of this AB by its FRO id, and that AB is removed on the next
        // line.
        String branchName = getBranchName(context);
        eqcAntennaBranchProxy.deleteAb(getTxIdTransactional(context), 0, getFroId(context));
        // stop and delete the counters
        if (myScanner != null) {
            myScanner.delete(context);
        }

        try {
            // If the RF access point side cannot delete the branch, the transaction is marked
            // rollback-only so that the earlier deleteAb and scanner delete in the same
            // transaction are undone. An already inactive transaction is ignored, and the original
            // error is still rethrown.
            scRfAccessProxy.rfapDeleteAb(getTxIdTransactional(context), 0, bcmGetIntAttribute(RF_ACCESS_POINT_FROID, context), getIntforBranchName(branchName));
        } catch (MoAccessException e) {
            try {
                context.rollbackOnly();
            } catch (InactiveTransactionException ite1) {
            }
            throw e;
        }

        // Alarm observers are removed before the superclass deletes the MO itself.
        removeObservers(context);

        super.delete(context);
        MessageLog.trace(1, SELF, "AntennaBranch MO is deleted");
    }

    /**
     * Returns the value of the class attribute MO Type.
     * 
     * @return The type of the MO.
     */
    public String getType() {
        return "AntennaBranch";
    }

    /**
     * Returns the value of the class attribute "rfAccessPointFroId".
     * 
     * @param context
     *            Transaction context used for this request.
     * @return the FRO id of the RF access point
     * @exception MoAccessException
     *                When MO access fails.
     */
    public int getRfAccessPointFroId(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getRfAccessPointFroId()");
        return bcmGetIntAttribute(RF_ACCESS_POINT_FROID, context);
    }

    /**
     * Returns the value of the class attribute "abFroId".
     * 
     * @param context
     *            Transaction context used for this request.
     * @return int
     * @exception MoAccessException
     *                When MO access fails.
     */

    public int getAbFroId(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getAbFroId()");
        return bcmGetIntAttribute(AB_FRO_ID, context);
    }

    /**
     * Returns the value of the class attribute "User Label".
     * 
     * @param context
     *            Transaction context used for this request.
     * @return The value of the attribute.
     * @exception MoAccessException
     *                MO access failed.
     */
    public String getUserLabel(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getUserLabel()");
        return bcmGetStringAttribute("userLabel", context);
    }

    /**
     * Sets the value of the class attribute "User Label".
     * 
     * @param value
     *            New desired value of attribute userLabel
     * @param context
     *            Transaction context used for this request.
     * @exception MoAccessException
     *                When MO access failed.
     */
    public void setUserLabel(String value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "setUserLabel()");
        // A label longer than 128 characters is rejected before the AVC is sent.
        bcmSetStringAttribute("userLabel", value, 0, 128, getType(), context);

        sendAVC("userLabel", value, context);

    }

    /**
     * Returns the value of the class attribute Branch Name.
     *
     * @param context
     *            Transaction context used for this request.
     * @return String, the Branch Name which is "A" or "B"
     * @exception MoAccessException
     *                MO access failed.
     */

    public String getBranchName(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getBranchName()");

        // The branch name is not stored in myData. Every call queries the equipment side with a
        // non-transactional id, and most getters and setters here depend on it.
        EqcGetAbParamRspS rspSig = eqcAntennaBranchProxy.getAbParam(getTxIdNonTransactional(context), 0, getFroId(context));
        return getStringforBranchName(rspSig.branchName);
    }

    /**
     * Function checks if the necessary counterstart conditions are filled. For branch A at least one txBranch is required,
     * for branch B at least two. The number of txBranches is only known when the Sector MO is initialized.
     * 
     * @param: name - Name of the counter object
     * @param: context -The transaction context used for this request
     * @throws MoAccessException
     *             When Mo access fails.
     * @return: false if conditions are not fulfilled, otherwise true
     */

    public boolean isPmCounterStartable(String name, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "isPmCounterStartable(), counter name: " + name);

        // Only pmNoOfPowLimSlots has a start condition; every other counter name is startable. The
        // name is compared case-insensitively.
        if (name.equalsIgnoreCase("pmNoOfPowLimSlots")) {
            // This is -1 when no initialized Sector reserves the parent, which fails both the
            // branch A check and the branch B check.
            int noOfBranches = getNoOfTxBranch(context);
            if (getBranchName(context).equalsIgnoreCase(BRANCH_A)) {
                if (noOfBranches < 1) {
                    MessageLog.trace(3, this.getClass(),
                            "pmNoOfPowLimSlots On antennaBranch A can not be started!! Probably the sector is not initiated." + "  NoOfTxBranch= "
                                    + noOfBranches);
                    return false;
                }
            } else {
                if (noOfBranches < 2) {
                    MessageLog.trace(3, this.getClass(),
                            "pmNoOfPowLimSlots On antennaBranch B can not be started!! Probably the sector is not initiated or only one txBranch."
                                    + " NoOfTxBranch= " + noOfBranches);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Function returns the number of Txbranches of the Sector MO reserving the parent SectorAntenna.
     * 
     * @param context
     *            The context for the MO
     * @return int: returns the number of txBranches, or -1 if no initialized Sector is found.
     * @throws MoAccessException
     *             When Mo access fails.
     */

    private int getNoOfTxBranch(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getNoOfTxBranch()");
        int result = -1;
        SectorAntennaMo parentTmpRef = (SectorAntennaMo) getParent();
        ManagedObject[] sectorAntennaReservers = parentTmpRef.getReservedBy(context);

        SectorMo tmpSectorRef = null;
        for (int i = 0; i < sectorAntennaReservers.length; i++) {
            ManagedObject mo = sectorAntennaReservers[i];
            // Only the first reserver whose type is "Sector" is used; later Sectors are ignored.
            if (mo.getType().equalsIgnoreCase("Sector")) {
                tmpSectorRef = (SectorMo) mo;
                break;
            }
        }
        if (tmpSectorRef != null && tmpSectorRef.isSectorInitialized(context)) {
            result = tmpSectorRef.getNumberOfTxBranches(context);
        }

        return result;
    }

    /**
     * This method returns the value of the PmCounter pmNoOfPowLimSlots.
     * 
     * @param context
     *            - The transaction context used for this request
     * @return The value of the PmCounter pmNoOfPowLimSlots.
     * @exception MoAccessException
     *                when Mo access failed
     */

    public int getPmNoOfPowLimSlots(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmNoOfPowLimSlots()");
        if (myScanner == null) {
            throw new PmsException("MoScanner not available");
        }

        // Only the first element of the counter value array is returned.
        return myScanner.getValue("pmNoOfPowLimSlots")[0];
    }

    /**
     * Returns the value of the class attribute "Antenna Supervision Threshold".
     *
     * @param context
     *            Transaction context used for this request.
     * @return The value of the attribute.
     * @exception MoAccessException
     *                MO access failed.
     */
    public int getAntennaSupervisionThreshold(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(SELF, "getAntennaSupervisionThreshold()");

        int antennaSupervisionThreshold = 0;
        // When the response marks the branch parameters as invalid, 0 is returned instead of an
        // error, so a returned 0 can also mean "unknown". The array is indexed 0 for branch A and
        // 1 for branch B.
        LrsRfapGetParamAbRspS rspSig = scRfAccessProxy.rfapGetParamAb(getTxIdNonTransactional(context), 0, getRfAccessPointFroId(context));

        if (rspSig.antennaBranchParametersValid != 0) {
            int antennaBranch = getIntforBranchName(getBranchName(context));
            antennaSupervisionThreshold = rspSig.antennaBranchParameters[antennaBranch].antennaSupervisionThreshold;
        }
        return antennaSupervisionThreshold;
    }

    /**
     * Sets the value of the class attribute "Antenna Supervision Threshold".
     * 
     * @param value
     *            New desired value of attribute antenna Supervision Threshold
     * @param context
     *            Transaction context used for this request.
     * @exception MoAccessException
     *                When MO access failed.
     */
    public void setAntennaSupervisionThreshold(int value, Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(SELF, "setAntennaSupervisionThreshold()");

        // The range is checked before the equipment is called, so an out-of-range value changes
        // nothing.
        ValidateAttributes.intValueRangeCheck("antennaSupervisionThreshold", value, ANTENNA_SUPERVISION_THRESHOLD_MIN_VALUES,
                ANTENNA_SUPERVISION_THRESHOLD_MAX_VALUES, getType());

        int antennaBranch = getIntforBranchName(getBranchName(context));
        // The value is kept only on the RF access point side; myData holds no copy.
        scRfAccessProxy.rfapSetAntennaSup(getTxIdTransactional(context), 0, getRfAccessPointFroId(context), antennaBranch, value);

        sendAVC("antennaSupervisionThreshold", value, context);
    }

    /**
     * Returns the value of the class attribute "FRQ Band High Edge".
     * 
     * @param context
     *            Transaction context used for this request.
     * @return The value of the attribute.
     * @exception MoAccessException
     *                MO access failed.
     */
    public int getFqBandHighEdge(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(SELF, "getFqBandHighEdge()");

        int fqBandHighEdge = 0;
        LrsRfapGetParamAbRspS rspSig = scRfAccessProxy.rfapGetParamAb(getTxIdNonTransactional(context), 0, getRfAccessPointFroId(context));
        if (rspSig.antennaBranchParametersValid != 0) {
            int antennaBranch = getIntforBranchName(getBranchName(context));
            fqBandHighEdge = rspSig.antennaBranchParameters[antennaBranch].fqBandHighEdge;
        }
        return fqBandHighEdge;

    }

    /**
     * Returns the value of the class attribute "FRQ Band Low Edge".
     * 
     * @param context
     *            Transaction context used for this request.
     * @return The value of the attribute.
     * @exception MoAccessException
     *                MO access failed.
     */
    public int getFqBandLowEdge(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(SELF, "getFqBandLowEdge()");

        int fqBandLowEdge = 0;
        LrsRfapGetParamAbRspS rspSig = scRfAccessProxy.rfapGetParamAb(getTxIdNonTransactional(context), 0, getRfAccessPointFroId(context));
        if (rspSig.antennaBranchParametersValid != 0) {
            int antennaBranch = getIntforBranchName(getBranchName(context));
            fqBandLowEdge = rspSig.antennaBranchParameters[antennaBranch].fqBandLowEdge;
        }
        return fqBandLowEdge;

    }

    /**
     * Operation SetFrequencyBand: sets frequency band for a selected band.
     *
     * @param fqBandLowEdge
     *            fqBandLowEdge
     * @param fqBandHighEdge
     *            fqBandHighEdge
     * @param context
     *            The transaction context used for this request.
     * @exception MoAccessException
     *                If an internal error occurs in the MO access framework.
     */
    public void actionSetFrequencyBand(int fqBandLowEdge,
            int fqBandHighEdge,
            Coordinator context) throws MoAccessException,
            CellHaveBeenSetupByRncException, FrequencyBandNotSupportedException {
        MessageLog.traceEnter(SELF, "actionSetFrequencyBand()");

        // Validation comes before joining the transaction and calling the equipment, so an
        // unsupported band changes nothing.
        checkFrequencyBand(fqBandLowEdge, fqBandHighEdge);

        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        int antennaBranch = getIntforBranchName(getBranchName(context));
        scRfAccessProxy.rfapSetFqband(getTxIdTransactional(context), 0, getRfAccessPointFroId(context), antennaBranch, fqBandLowEdge,
                fqBandHighEdge);
    }

    /**
     * Check whether the frequency range is valid and supported.
     *
     * @param fqBandLowEdge
     *            Low frequency for the band used.
     * @param fqBandHighEdge
     *            High frequency for the band used.
     * @exception ValueOutOfRangeException
     *                If the frequency is invalid or not supported.
     */
    private static void checkFrequencyBand(int fqBandLowEdge, int fqBandHighEdge) throws MoAccessException {
        // Low must be strictly below high and the pair must be a listed band. For example, low
        // equal to high is rejected even if such a pair were listed.
        if ((fqBandLowEdge < fqBandHighEdge)
                && (FqBandRanges.lookup(fqBandLowEdge, fqBandHighEdge) != null)) {
            return;
        }

        ValueOutOfRangeException d =
                new ValueOutOfRangeException("frequencyBand fqBandHighEdge: " + fqBandHighEdge + ", fqBandLowEdge: " + fqBandLowEdge,
                        "AntennaBranch");
        throw d;
    }

    /**
     * Returns the vertical antenna tilt, i.e. the electrical tilt of the RET device plus the mechanical tilt.
     * 
     * @param context
     *            Transaction context used for this request.
     * @return The vertical antenna tilt.
     * @exception MoAccessException
     *                MO access failed.
     */
    public int getVerticalAntennaTilt(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getVerticalAntennaTilt()");

        // Look for a connected RET and get it's electrical antenna tilt.
        RetDeviceMo retDevice = getRetDevRef(context);
        int electricalAntTilt = 0;
        if (retDevice != null) {
            electricalAntTilt = retDevice.getElectricalAntennaTilt(context);
        } else {
            MessageLog.trace(2, this.getClass(), "AntennaBranch retDevice reference is null. This means electricalAntTilt is 0");
        }

        // The result is the electrical tilt plus the mechanical tilt. For example, with a RET at
        // 20 and a mechanical tilt of 15 this gives 35; with no RET it gives 0 + 15 = 15.
        return (electricalAntTilt + getMechanicalAntennaTilt(context));
    }

    /**
     * Returns the value of the class attribute "Mechanical Antenna Tilt".
     *
     * @param context
     *            Transaction context used for this request.
     * @return The value of the attribute.
     * @exception MoAccessException
     *                MO access failed.
     */
    public int getMechanicalAntennaTilt(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getMechanicalAntennaTilt()");
        return bcmGetIntAttribute("mechanicalAntennaTilt", context);
    }

    /**
     * Sets the value of the class attribute MechanicalAntennaTilt.
     *
     * @param value
     *            New desired value of attribute MechanicalAntennaTilt
     * @param context
     *            Transaction context used for this request.
     * @exception MoAccessException
     *                When MO access failed.
     */
    public void setMechanicalAntennaTilt(int value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "setMechanicalAntennaTilt()");
        // Length and range are checked by the setter; the AVC after it is sent only if the store
        // succeeded.
        bcmSetIntAttribute("mechanicalAntennaTilt", value, MECHANICAL_ANTENNA_TILT_MIN_VALUES, MECHANICAL_ANTENNA_TILT_MAX_VALUES,
                getType(), context);

        sendAVC("mechanicalAntennaTilt", value, context);
    }

    /**
     * {@inheritDoc}
     */
    public MoData getMyMoData() {
        MessageLog.traceEnter(SELF, "getMyMoData()");
        return myData;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(SELF, "isMyMoDataPersistent()");
        // Always true, so this MO's data is always kept across restarts and restored through the
        // MoData constructor.
        return true;
    }

    /**
     * This method is used to check and get the initial value of FQBand attribute in create method.
     */
    private static int checkAndGetFqBandAttribue(final AttrList actionArguments,
            final String attributeName, String moId,
            Coordinator context) throws NotHandledAttributeTypeException, MoNotFoundException, ValueOutOfRangeException,
            AttrMissingAtCreateException, WrongAttributeTypeException {
        // A missing attribute throws AttrMissingAtCreateException and a non-Integer value throws
        // WrongAttributeTypeException. Any int is accepted here. The entry is removed from the
        // list so the later leftover-attribute check does not see it.
        int index = actionArguments.indexOf(attributeName);
        if (index == -1) {
            throw new AttrMissingAtCreateException(attributeName, moId);
        }
        Object attr = actionArguments.getValue(index);
        if (!(attr instanceof Integer)) {
            throw new WrongAttributeTypeException(attributeName, moId);
        }
        int attrValue = ((Integer) attr).intValue();
        actionArguments.removeElementAt(index);
        return attrValue;
    }

    /**
     * This method converts branch name to proper integer representation to be passed to vendor method. When
     * antennaBranchName="B", return 1, otherwise 0.
     * 
     */
    private int getIntforBranchName(String antennaBranchName) throws MoAccessException {
        // Gives 1 only for "B", matched case-insensitively, so "b" also gives 1. Null and any
        // other value give 0.
        if (antennaBranchName != null && antennaBranchName.equalsIgnoreCase(BRANCH_B)) {
            // antennaBranch B will have int value 1
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * This method converts long branch name to proper String representation to be the enum type. When antennaBranchName=1,
     * return "B", otherwise "A".
     */
    private String getStringforBranchName(long antennaBranchName) throws MoAccessException {
        // Only 1 maps to "B"; every other value, including negative ones, maps to "A".
        if (antennaBranchName == 1) {
            // antennaBranch B will have int value 1
            return BRANCH_B;
        } else {
            return BRANCH_A;
        }
    }

    /**
     * method gets the RetDevice reference of the Sector that reserves the parent SectorAntenna
     * 
     * @param:context
     *            -The transaction context used for this request.
     * @return RetDeviceMo reference connected with this antenna branch, or null if none.
     * @exception MoAccessException
     *                If an internal error occurs in the MO access framework.
     */
    private RetDeviceMo getRetDevRef(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getRetDevRef()");
        // Reference chain: SectorAntenna.Sector.RetDevice
        BoamManagedObject tmpSectAntParent = (BoamManagedObject) getParent();
        // Get Sector MO reference
        ManagedObject[] reservedBy = tmpSectAntParent.getReservedBy(context);
        for (int i = 0; i < reservedBy.length; i++) {
            // Only the first SectorMo reserver is consulted, and only its first RetDevice. If that
            // Sector has no RetDevices, null is returned even if a later reserver has one.
            if (reservedBy[i] instanceof SectorMo) {
                SectorMo tmpSectorMo = (SectorMo) reservedBy[i];
                ManagedObject[] retDevicesRef = tmpSectorMo.getRetDevicesRef(context);
                if (retDevicesRef.length == 0) {
                    return null;
                }
                return (RetDeviceMo) retDevicesRef[0];
            }
        }
        return null;
    }

    private MoScanner createMoScanner(boolean recovery, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "createMoScanner()");
        // The counter id array holds this branch's AB FRO id, or 0 if it cannot be read.
        int[] tmpBranchId = {getFroId(context)};
        // getRfAccessPointFroId throws when the attribute is unreadable. On restore, the
        // no-argument overload catches that and leaves the scanner null.
        return new MoScanner(this, scRfAccessProxy, getRfAccessPointFroId(context), 0, AntennaBranchMoFactory.instance().getContersList(),
                tmpBranchId, recovery, context);
    }

    /**
     * The recovery variant is used only on restore. It has no transaction context and returns null
     * on failure.
     */
    private MoScanner createMoScanner() {
        try {
            return createMoScanner(true, null);
        } catch (MoAccessException mao) {
            MessageLog.traceError(SELF, "Couldn't setup counters!!", mao);
            return null;
        }
    }

    private void addObservers(int froType, Coordinator context) throws MoAccessException {
        myMoAlarms = new MoAlarms(this, eqcAntennaBranchProxy, froType, getFroId(context), context);
    }

    private void removeObservers(Coordinator context) throws MoAccessException {
        if (myMoAlarms != null) {
            myMoAlarms.delete(context);
        }
    }

    /**
     * Never throws. If abFroId cannot be read, 0 is returned, and callers such as deleteAb,
     * MoAlarms and createMoScanner then receive 0 as the FRO id.
     */
    public int getFroId(Coordinator context) {
        MessageLog.traceEnter(SELF, "getFroId()");
        int abFroId = 0;
        try {
            abFroId = getAbFroId(context);
        } catch (MoAccessException ex) {
            // fall back to 0 when the attribute can't be read
            MessageLog.trace(2, this.getClass(), "ExtTmaFroId could not be fetched ");
        }
        return abFroId;
    }
    
    public int getLowCurrentSupervision(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getLowCurrentSupervision() <---");
        // Read live from the equipment side each time; it is not stored in myData.
        return eqcAntennaBranchProxy.getAbParam(getTxIdNonTransactional(c), 0, getAbFroId(c)).lowCurrentSupervision;
    }

    public void setLowCurrentSupervision(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "setLowCurrentSupervision(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        // Only values defined in SupervisionState are accepted.
        ValidateAttributes.intValueInEnumerationCheck("lowCurrentSupervision", value, SupervisionState.class, "AntennaBranch");
        // The value goes to the equipment side only; myData holds no copy.
        eqcAntennaBranchProxy.setAbParam(getTxIdTransactional(c), 0, getAbFroId(c), value);
        sendAVC("lowCurrentSupervision", value, c);
    }
}
