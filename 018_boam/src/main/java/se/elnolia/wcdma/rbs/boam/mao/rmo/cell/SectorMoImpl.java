/*
 * Models one radio sector as a managed object backed by two remote resource objects: a sector
 * object reached through the equipment-control sector proxy and an RF access point reached through
 * the RF-access proxy. The static create validates the attribute list and hands the checked values
 * to the normal constructor. That constructor creates both resource objects, creates and reserves
 * a SectorAntenna under Equipment, and stores the geographic attributes and both resource ids in
 * myData. actionInitSector and actionUnInitSector move the sector in and out of its initialized
 * state, reserving or releasing TMA and RET devices and notifying every child Carrier. Live state
 * such as procedural status is queried from the proxies on each read, and delete requires the
 * uninitialized state.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrNotReadableException;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.wcdma.rbs.boam.common.AvailabilityStatusIntToEnum;
import se.elnolia.wcdma.rbs.boam.common.EnumConverter;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.ServiceNotPublishedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSectorProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSectorGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateSectorRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScRfAccessProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCreateRfapRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsInitRfapRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsInitSectorGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapDeviceS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSectorGetParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;
import se.elnolia.wcdma.rbs.boam.mao.common.ConfigNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.common.MoTypeFilter;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyInitiatedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.BandAndFrequencyMismatchException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ConfigurationNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.HsdpaCodeResourceMismatchException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotInitiatedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ResourceLockedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ResourcesNotAvailableException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ExternalAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ExternalTmaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsLocalCellMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.TxDeviceGroupMo;

public class SectorMoImpl extends BoamManagedObjectWithAlarms implements SectorMo, SectorMoAdditional {

    /**
     * Resolved once when the class is initialized. sectorMoImplClass is still null at that point,
     * so classForName runs and its result is also cached in that field; every trace call in this
     * class passes THIS_CLASS.
     */
    private static final Class THIS_CLASS = SectorMoImpl.sectorMoImplClass == null ? (SectorMoImpl.sectorMoImplClass = classForName("se.elnolia.wcdma.rbs.boam.mao.rmo.cell.SectorMoImpl"))
                                                                                  : SectorMoImpl.sectorMoImplClass;
    /**
     * Shared by every sector instance: sector create, init, uninit, delete, parameter writes and
     * parameter reads for the sector resource object all go through this proxy.
     */
    private static final EqcSectorProxy eqcSectorProxy = EqcSectorProxy.instance();
    /**
     * Shared RF-access proxy used for the RF access point resource object and also handed to
     * MoAlarms in addObservers, so alarm observation is tied to the RF access point id.
     */
    private static final ScRfAccessProxy lrsRfapProxy = ScRfAccessProxy.instance();
    /**
     * Attribute name under which the RF access point id is stored in myData; the same constant is
     * used to write it in initMoData and read it in getRfAccessPointFroId.
     */
    private static final String RF_ACCESS_POINT_FRO_ID = "rfAccessPointFroId";
    /**
     * Passed unchanged to the superclass constructor together with the type name "Sector".
     */
    private static final int SEC_MAX_NO_OF_CHILDREN = 12;
    private static final String NORMAL_CONSTRUCTOR = " Normal constructor ";
    private static final String RECOVERY_CONSTRUCTOR = " Recovery constructor ";
    private static final String MAO_IS_DELETED = " MAO is Deleted ";
    public static final int MAX_NR_OF_CELL_IN_SECTOR = 2;
    /**
     * Default for sectorGroup when create receives no such attribute, and the value getFroId
     * returns when the sector id cannot be read.
     */
    private static final int DUMMY_VALUE = -1;
    /**
     * Written into the freshly built MoData by initMoData through setRevision.
     */
    public static final int MO_DATA_REVISION = 8013001;
    static Class sectorMoImplClass;

    /**
     * Must be called inside a transaction: each resource-object call takes a transactional id from
     * context, and a failure anywhere propagates as MoAccessException with no local cleanup.
     */
    public SectorMoImpl(
            ManagedObject parent, String identity, ManagedObject source, Coordinator context,
            int alarmStatus, String beamDirection, String geoDatum, String height,
            int latHemisphere, int latitude, int longitude, boolean checkedMaxInternalUIGainOn,
            String userLabel, int radioBuildingBlock, int lineRate, int checkedSectorGroup) throws MoAccessException {

        // The base object exists before any resource object is created, so later steps can call
        // instance helpers such as getRelativeDistinguishedName and getTxIdTransactional.
        super(parent, "Sector", identity, context, SEC_MAX_NO_OF_CHILDREN);

        MessageLog.traceEnter(THIS_CLASS, NORMAL_CONSTRUCTOR);
        int sectorFroId;
        int rfAccessPointFroId;
        // The sector resource object is created first because its id is an argument to the RF
        // access point creation on the next step and is also stored on the new SectorAntenna.
        sectorFroId = createEqcRo(context);

        //LRS
        rfAccessPointFroId = createLrsRo(sectorFroId, EnumConverter.rbsBooleanTConverter(checkedMaxInternalUIGainOn), context);
        ManagedObject equipmentMo = null;

        // The search is limited to one level, and only the first Equipment object returned is used
        // as parent of the new SectorAntenna.
        MoIterator iter = BoamHelper.findMOs("Equipment", 1);

        // With no Equipment present the constructor stops here; both resource objects were already
        // created, so undoing them is left to the surrounding transaction.
        if (iter.size() == 0) {
            throw new MoNotFoundException("ManagedElement=1,Equipment=x");
        } else {
            equipmentMo = iter.nextMo();
        }
        //Create Sectorantenna
        AttrListImpl attributes = new AttrListImpl();
        // The SectorAntenna receives the same sector id so both objects address the same remote
        // sector resource.
        attributes.insert("sectorFroId", new Integer(sectorFroId));
        SectorAntennaMo sectorAntenna = (SectorAntennaMo) SectorAntennaMoImpl.create(equipmentMo, attributes, identity,
                source, context);
        // Reserving the antenna with this sector as reserver is what later lets delete call
        // release(this) on it before deleting it.
        sectorAntenna.reserve(this, context);
        boolean mixedModeRadio = false;
        // Creates myData; it must run before setSectorParam and addObservers, because addObservers
        // reads the RF access point id back out of myData through getRfAccessPointFroId.
        initMoData(alarmStatus, beamDirection, geoDatum,
                height, latHemisphere, latitude, longitude, userLabel,
                sectorAntenna, sectorFroId, rfAccessPointFroId, mixedModeRadio, context);
        // The identity string is sent as the numeric sector id; setSectorParam converts it and
        // falls back to -1 when it is not an integer.
        setSectorParam(identity, radioBuildingBlock, lineRate, sectorFroId, checkedSectorGroup, context);
        // Registers alarm observers last, once the RF access point id is stored; the recovery
        // constructor passes the same fro type value.
        addObservers(108, context);
    }

    /**
     * Recovery constructor.
     * 
     * @param recoveredData the recovered MO Data.
     * @throws MoNameAlreadyTakenException
     */
    public SectorMoImpl(MoData recoveredData) throws MoNameAlreadyTakenException {
        // Rebuilds the object from persisted data; no resource object is created here, the stored
        // ids in recoveredData are reused.
        super(recoveredData);

        MessageLog.traceEnter(THIS_CLASS, RECOVERY_CONSTRUCTOR);
        // myData must be set before addObservers, which reads the RF access point id from it.
        myData = recoveredData;
        try {
            // Recovery runs without a coordinator, so null is passed; any MoAccessException from
            // observer registration is swallowed and the object is still recovered without alarm
            // observers.
            addObservers(108, null);
        } catch (MoAccessException e) {
            //Do nothing.
        }
        MessageLog.trace(2, THIS_CLASS, "Mo recovered");
    }

    /**
     * Create Sector.
     * 
     * @param parent
     *            the parent
     * @param attributes
     *            the attributes
     * @param identity
     *            the identity
     * @param source
     *            the source
     * @param context
     *            the context
     * 
     * @return the managed object
     * @exception MoAccessException
     *                the mo access exception
     */
    public static synchronized ManagedObject create(ManagedObject parent, AttrList attributes,
            String identity, ManagedObject source, Coordinator context) throws MoAccessException {

        // Synchronized on the class, so only one sector creation at a time runs through validation
        // and resource creation.
        MessageLog.traceEnter(THIS_CLASS, "create() ");

        // Every check below runs before any resource object is created, so a rejected attribute
        // list leaves nothing to undo.
        ValidateAttributes.checkTransaction(context);
        // The parent must be of type NodeBFunction.
        ValidateAttributes.checkParent(parent, "NodeBFunction");

        // Each optional attribute below falls back to its default when absent, for example
        // alarmStatus 0, beamDirection "000", geoDatum "WGS84", empty height and userLabel, and 0
        // for the numeric ones.
        int checkedAlarmStatus = ValidateAttributes.checkAndGetIntAttribute(attributes, "alarmStatus", "optional", 0,
                ALARM_STATUS_MIN_VALUES, ALARM_STATUS_MAX_VALUES,
                "Sector");

        // attribute: beamDirection
        checkStringAttrLength(attributes, "beamDirection", 3);
        // Minimum and maximum length are both 3, so only an exact three-character value passes;
        // the setter enforces the same length.
        String checkedBeamDirection = ValidateAttributes.checkAndGetStringAttribute(attributes,
                "beamDirection",
                "optional", "000", 3, 3,
                "Sector");

        // attribute: geoDatum
        checkStringAttrLength(attributes, "geoDatum", 5);
        // Minimum and maximum length are both 5, matching the exact-length check in setGeoDatum.
        String checkedGeoDatum = ValidateAttributes.checkAndGetStringAttribute(attributes,
                "geoDatum",
                "optional", "WGS84", 5, 5,
                "Sector");

        // attribute: height
        String checkedHeight = ValidateAttributes.checkAndGetStringAttribute(attributes,
                "height",
                "optional", "", 0, 6,
                "Sector");

        // attribute: latHemisphere
        int checkedLatHemisphere = ValidateAttributes.checkAndGetIntAttribute(attributes, "latHemisphere", "optional", 0,
                0, 1,
                "Sector");

        // attribute: latitude
        int checkedLatitude = ValidateAttributes.checkAndGetIntAttribute(attributes, "latitude", "optional", 0,
                LATITUDE_MIN_VALUES, LATITUDE_MAX_VALUES,
                "Sector");

        // attribute: longitude
        int checkedLongitude = ValidateAttributes.checkAndGetIntAttribute(attributes, "longitude", "optional", 0,
                LONGITUDE_MIN_VALUES, LONGITUDE_MAX_VALUES,
                "Sector");

        // attribute: band
        ValidateAttributes.checkAndGetIntAttribute(attributes, "band", "optional", 0,
                BAND_MIN_VALUES, BAND_MAX_VALUES,
                "Sector");

        // attribute: maxInternalUlGainOn
        boolean checkedMaxInternalUIGainOn = ValidateAttributes.checkAndGetBooleanAttribute(attributes,
                "maxInternalUlGainOn", "optional", false, false, true,
                "Sector");

        // attribute: userLabel
        String checkedUserLabel = ValidateAttributes.checkAndGetStringAttribute(attributes,
                "userLabel",
                "optional", "", 0, 128,
                "Sector");

        // attribute: radioBuildingBlock
        int checkedRadioBuildingBlock = ValidateAttributes.checkAndGetIntAttribute(attributes,
                "radioBuildingBlock", "optional", 0,
                0, 10,
                "Sector");

        // attribute: lineRate
        int checkedLineRate = ValidateAttributes.checkAndGetIntAttribute(attributes, "lineRate", "optional", 0,
                0, 2,
                "Sector");

        // attribute: sectorGroup
        int checkedSectorGroup = ValidateAttributes.checkAndGetIntAttribute(attributes, "sectorGroup", "optional", DUMMY_VALUE,
                SECTOR_GROUP_MIN_VALUES, SECTOR_GROUP_MAX_VALUES,
                "Sector");

        // Runs only after every known attribute has been read, and still before the constructor
        // creates any resource object.
        ValidateAttributes.checkOtherAttributes(attributes, "Sector");

        // band is range-checked above but not passed on; the band used by the sector is the one
        // given to actionInitSector.
        ManagedObject createdMo = new SectorMoImpl(parent, identity, source, context,
                checkedAlarmStatus, checkedBeamDirection, checkedGeoDatum, checkedHeight,
                checkedLatHemisphere, checkedLatitude, checkedLongitude, checkedMaxInternalUIGainOn, checkedUserLabel, checkedRadioBuildingBlock, checkedLineRate,
                checkedSectorGroup);

        return createdMo;
    }

    /**
     * Brings the sector to the initialized state: it checks the carrier and antenna configuration,
     * initializes the sector resource object and then the RF access point, reserves the devices
     * the RF access point reports, and finally tells each Carrier which devices it got.
     */
    public void actionInitSector(int numberOfTxBranches, int band, Coordinator c) throws MoAccessException, AlreadyInitiatedException,
            ConfigurationNotSupportedException, ResourcesNotAvailableException, ResourceLockedException, BandAndFrequencyMismatchException,
            HsdpaCodeResourceMismatchException {

        MessageLog.traceEnter(THIS_CLASS, "actionInitSector() ");
        ValidateAttributes.checkTransaction(c);
        // Write access is taken before any check so that the reads and writes below belong to the
        // caller's transaction.
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // Parameters validation
        ValidateAttributes.intValueRangeCheck("numberOfTxBranches", numberOfTxBranches, 1, 2, "Sector");
        // Only 1 or 2 TX branches and bands 1 to 100 pass; anything else is rejected before any
        // lookup.
        ValidateAttributes.intValueRangeCheck("band", band, 1, 100, "Sector");

        // Precondition: Get Carrier(s) belonging to this Sector
        ManagedObject sectorAntenna = getSectorAntennaRef(c);
        // Only Carrier objects one level below this sector count.
        MoIterator carrierIterator = BoamHelper.findMOs("Carrier", this, 1);

        int numberOfCarriers = carrierIterator.size();
        // A sector with no Carrier cannot be initialized.
        if (numberOfCarriers == 0) {
            throw new ConfigurationNotSupportedException();
        }
        // Precondition: Get Sector Antennas with at least 2 AntennaBranches
        MoIterator antennaBranchIterator = BoamHelper.findMOs("AntennaBranch", sectorAntenna, 1);

        // The sector antenna needs at least two direct AntennaBranch children.
        if (antennaBranchIterator.size() < 2) {
            throw new ConfigurationNotSupportedException();
        }
        // The first carrier fixes the reference TX diversity and RX branch count; the RX count
        // from this carrier alone is used in the later branch-limit check.
        CarrierMo[] carriers = new CarrierMo[numberOfCarriers];
        carriers[0] = (CarrierMo) carrierIterator.nextMo();
        // TX diversity is the carrier's TX branch count minus one, so 1 branch gives 0 and 2
        // branches give 1.
        int txDiversity = carriers[0].getNumberOfTxBranches(c) - 1;
        int numberOfRxBranches = carriers[0].getNumberOfRxBranches(c);
        // Builds a bitmask where frequency plane p sets bit p-1. For carriers in planes 1 and 3: 1
        // << 0 = 1, then 1 | (1 << 2) = 5.
        int frequencyPlanes = 1 << (carriers[0].getFrequencyPlane(c) - 1);

        // Adds the remaining carriers' planes to the mask while checking that each has the same TX
        // diversity as the first.
        for (int i = 1; i < numberOfCarriers; i++) {
            carriers[i] = (CarrierMo) carrierIterator.nextMo();
            frequencyPlanes |= (1 << (carriers[i].getFrequencyPlane(c) - 1));
            // Precondition: All carriers shall have the
            // same number of transmitter diversity
            if (carriers[i].getNumberOfTxBranches(c) - 1 != txDiversity) {
                // Any carrier whose TX branch count differs from the first carrier's stops the
                // initialization.
                throw new ConfigNotSupportedException("All Carriers must have the same number of TX branches.");
            }
        }

        // Precondition: Carriers with TX diversity require numberOfTxBranches > 1
        if (numberOfTxBranches < 2 && txDiversity == 1) {
            // A sector initialized with one TX branch cannot serve carriers that use two.
            throw new ConfigNotSupportedException("Initializing Sector with numberOfTxBranches = 1" +
                    " is not allowed when numberOfTxBranches for Carrier > 1.");
        }

        // Precondition: Check that the Sector is not already initiated
        if (getLrsAttribute("proceduralStatus", c) == 0) {
            String msg = "Initiation of the Sector is not required.";

            MessageLog.trace(2, THIS_CLASS, msg);
            // A procedural status of 0 means already initialized, as isSectorInitialized also
            // treats it.
            throw new AlreadyInitiatedException();
        }
        //TR82722: Add preCondition Check
        checkPreconditionTR82722(numberOfTxBranches, numberOfRxBranches, c);

        int tmaProperties;
        int withTma;
        int withRet;

        // The raw property code is kept for the RF access point, while the sector resource object
        // gets a reduced form: 5 maps to 2, any other non-zero code to 1, and 0 to 0.
        tmaProperties = findTmaProperties(c);
        if (tmaProperties == 5) {
            withTma = 2;
        } else if (tmaProperties != 0) {
            withTma = 1;
        } else {
            withTma = 0;
        }

        // withRet is 1 when any RetDevice is found under the sector antenna or under an external
        // antenna reserving this sector.
        if (hasRet(c) == true) {
            withRet = 1;
        } else {
            withRet = 0;
        }
        // The sector resource object is initialized before the RF access point; failures here are
        // thrown straight to the caller without the rollbackOnly handling below.
        initEqcRo(frequencyPlanes, numberOfTxBranches, withTma, withRet, txDiversity, c);

        // 2. Initialize RF Access Point Resource Object
        try {
            // The response carries the device counts and ids that drive both the reservations and
            // the carrier notifications below.
            LrsInitRfapRspS initRfapRsp = initLrsRo(band, tmaProperties, c);

            // 3. Reserve resources
            if (initRfapRsp.noOfTmaDev > 0) { // Tma device
                // Only the first noOfTmaDev entries of the tma array are read.
                reserveTmaDevices(initRfapRsp.noOfTmaDev,
                        initRfapRsp.tma, c);
            }
            if (initRfapRsp.noOfRetDev > 0) {
                // RET reservation is skipped when the response reports no RET device.
                reserveRetDevice(initRfapRsp.noOfRetDev, initRfapRsp.retDevFroId, c);
            }
            // 4. Send sectorInitiated to all Carriers
            for (int i = 0; i < numberOfCarriers; i++) {
                ((CarrierSectorInitialisation) carriers[i]).sectorInitiated(initRfapRsp.noOfDpclDev, initRfapRsp.dpcl, //DpclDevice
                        initRfapRsp.noOfTpaDev, initRfapRsp.tpa, //TpaDevice
                        initRfapRsp.noOfAiDev, initRfapRsp.ai,
                        initRfapRsp.noOfDbccDev, initRfapRsp.dbcc,
                        initRfapRsp.noOfTrDev, initRfapRsp.tr,
                        c);
            }
            // Each carrier has been sent the DPCL, TPA, AI, DBCC and TR device lists from the same
            // response, so all carriers in the sector get identical device sets.
            MessageLog.trace(1, THIS_CLASS, "actionInitSector OK");
        } catch (MoAccessException e) {
            // Marks the transaction so that it cannot commit after a partial initialization; if
            // the transaction is no longer active this step is skipped and the original error is
            // rethrown.
            try {
                c.rollbackOnly();
            } catch (InactiveTransactionException rollbackException) {
                //do nothing
            }

            // The caller receives the original exception, not the rollback outcome.
            throw e;
        }

        // Runs after the carriers have been notified, since the cells' carriers must already
        // reference their DBCC devices for the sum to be meaningful.
        checkSumHsNumCodeResourcesInAllTxDeviceGroup(c);

        //Send the AVC only when the sector has become initialized.
        int proceduralStatus = getLrsAttribute("proceduralStatus", c);
        // The status is read again from the RF access point, and the change notification is sent
        // only if it now reports 0.
        if (proceduralStatus == 0) {
            sendAVC("proceduralStatus", 0, c);
        }

        return;
    }

    /**
     * Checks, for each RbsLocalCell returned by the lookup, that its HS code resource id does not
     * exceed the HS code resources of the TX device groups holding its carrier's DBCC devices; a
     * cell over the limit fails the whole call.
     */
    private void checkSumHsNumCodeResourcesInAllTxDeviceGroup(Coordinator c) throws MoAccessException {
        ManagedObject rbsLocalCell;
        // The sum is reset per cell, so each cell is compared only with its own carrier's device
        // groups.
        MoIterator rbsLocalCellIter = BoamHelper.findMOs("RbsLocalCell");
        while (rbsLocalCellIter.hasMoreElements()) {
            int sumHsNumCodeResources = 0;
            rbsLocalCell = rbsLocalCellIter.nextMo();

            ManagedObject carrierRef = ((RbsLocalCellMo) rbsLocalCell).getCarrierRef(c);
            // A cell whose carrier has no DBCC devices, or a null list, is skipped without any
            // check.
            ManagedObject[] dbccDeviceRef = ((CarrierMo) carrierRef).getDbccDeviceRef(c);

            if (dbccDeviceRef != null && dbccDeviceRef.length != 0) {
                for (int i = 0; i < dbccDeviceRef.length; i++) { // Calculate sum
                    // The device group is taken as the grandparent of each DBCC device; a group is
                    // counted once per DBCC device under it, so two devices in one group add its
                    // resources twice.
                    ManagedObject txDeviceGroupRef = dbccDeviceRef[i].getParent().getParent();

                    if (txDeviceGroupRef != null) {
                        // Both the dedicated TX device group type and a generic device group of
                        // type "TX" contribute to the sum.
                        if (txDeviceGroupRef instanceof TxDeviceGroupMo) {
                            sumHsNumCodeResources += ((TxDeviceGroupMo) txDeviceGroupRef).getNumHsCodeResources(c);
                        }
                        if (DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(txDeviceGroupRef, "TX")) {
                            sumHsNumCodeResources += ((DeviceGroupMoImpl) txDeviceGroupRef).getNumHsCodeResources(c);
                        }
                    }
                }
                // Example: DBCC devices in groups with 3 and 2 resources give a sum of 5; an
                // hsCodeResourceId of 6 throws, 5 or less passes.
                if (((RbsLocalCellMo) rbsLocalCell).getHsCodeResourceId(c) > sumHsNumCodeResources) {
                    throw new HsdpaCodeResourceMismatchException();
                }
            }
        }
    }

    /**
     * Reverses actionInitSector: the RF access point is uninitialized first, then the sector
     * resource object, then reserved TMA and RET devices are released and every child Carrier is
     * told the sector is uninitialized.
     */
    public void actionUnInitSector(Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(THIS_CLASS, "actionUnInitSector() ");
        int proceduralStatus;

        // Precondition: Check that the sector is initiated
        proceduralStatus = getLrsAttribute("proceduralStatus", context);
        // Only a sector whose procedural status is 0 (initialized) can be uninitialized; this read
        // happens before write access is taken.
        if (proceduralStatus != 0) {
            String msg = "The sector is not initialized.";

            MessageLog.trace(2, THIS_CLASS, msg);
            throw new NotInitiatedException();
        }

        // Write access is taken only once the status check has passed.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        //1. Uninitialize Rfap Resource Object
        uninitLrsRo(context);

        // 2. Uninitialize Eq Sector Resource Object
        try {
            // From here on a MoAccessException marks the transaction rollback-only; a failure in
            // uninitLrsRo just above is thrown without that step.
            uninitEqcRo(context);

            SequenceAttribute tmaDeviceRefAttr;
            // 3. Release reserved devices, TMA
            tmaDeviceRefAttr =
                    (SequenceAttribute) myData
                    .getAttribute("tmaDeviceRef");

            // Each referenced TMA device is released with this sector as reserver; null entries
            // are skipped.
            ManagedObject[] tmaDevices = getTmaDeviceRef(context);

            for (int i = 0; i < tmaDevices.length; i++) {
                BoamManagedObject tmaDev =
                        (BoamManagedObject) tmaDevices[i];

                if (tmaDev != null) {
                    tmaDev.release(this, context);
                }
            }
            // Clears the stored references after the release loop, and the notification then
            // reports the now-empty list.
            tmaDeviceRefAttr.setValue(new ReferenceAttribute[0]);
            // Notifies with the value read back after clearing, so listeners see an empty array.
            sendAVC("tmaDeviceRef",
                    getTmaDeviceRef(context),
                    context);

            // 4. Release reserved devices, RET
            ManagedObject[] retDevices = getRetDevicesRef(context);

            // The RET block is skipped entirely when the getter returns null.
            if (retDevices != null) {
                for (int i = 0; i < retDevices.length; i++) {
                    BoamManagedObject retDev = (BoamManagedObject) retDevices[i];

                    if (retDev != null) {
                        retDev.release(this, context);
                    }
                }

                // Replaces the RET reference list with an empty sequence, then notifies with the
                // value read back.
                bcmSetSequenceAttribute("retDevicesRef", new Attribute[0],
                        10, "Sector",
                        context);
                sendAVC("retDevicesRef",
                        getRetDevicesRef(context),
                        context);
            }


            // 5. Send sectorUninitiated to all belonging Carriers
            MoIterator moIter = MoRepository.instance().select(this, 1, new MoTypeFilter("Carrier"));

            // Every Carrier one level below this sector is cast to CarrierSectorInitialisation and
            // notified, mirroring the sectorInitiated calls in actionInitSector.
            int numberOfCarriers = moIter.size();

            for (int carrInd = 0; carrInd < numberOfCarriers; carrInd++) {
                CarrierSectorInitialisation carrier = (CarrierSectorInitialisation) moIter.nextMo();
                carrier.sectorUnInitiated(context);
            }

            //get value again, if it has changed during uninitialisation...
            proceduralStatus = getLrsAttribute("proceduralStatus", context);
            // A change notification is sent only when the status read after the carrier
            // notifications is no longer 0.
            if (proceduralStatus != 0) {
                sendAVC("proceduralStatus", proceduralStatus, context);
            }
            MessageLog.trace(1, THIS_CLASS, "actionUninitSector OK");
            return;
        } catch (MoAccessException e) {
            try {
                // Same handling as in actionInitSector: an inactive transaction is ignored and the
                // original exception rethrown.
                context.rollbackOnly();
            } catch (InactiveTransactionException rollbackException) {
                //do nothing
            }

            throw e;
        }
    }

    /**
     * Stored attribute read from myData; no resource object is queried.
     */
    public String getUserLabel(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getUserLabel() ");
        return bcmGetStringAttribute("userLabel", context);
    }

    /**
     * Set User Label.
     * 
     * @param value the value.
     * @param context the coordinator.
     * @throws MoAccessException
     */
    public void setUserLabel(String value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "setUserLabel() ");
        // Length 0 to 128 is enforced by the helper before the notification is sent.
        bcmSetStringAttribute("userLabel", value, 0, 128, "Sector", context);
        sendAVC("userLabel", value, context);
    }

    public int getOperationalState(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getOperationalState() ");

        // Read live from the RF access point on every call; nothing is cached.
        int operationalState = getLrsAttribute("operationalState", context);

        return operationalState;
    }

    public int getAvailabilityStatus(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getAvailabilityStatus() ");
        // The raw status from the RF access point is passed through the shared int-to-enum
        // conversion before returning.
        return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(
                getLrsAttribute("availabilityStatus", context));
    }

    public int getProceduralStatus(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getProceduralStatus() ");
        return getLrsAttribute("proceduralStatus", context);
    }

    public int getNumberOfTxBranches(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getNumberOfTxBranches()");
        // Read live from the sector resource object, not from myData.
        return getEcAttribute("numberOfTxBranches", context);
    }

    public int getLatitude(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getLatitude() ");
        return bcmGetIntAttribute("latitude", context);
    }

    public void setLatitude(int value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "setLatitude() ");
        // Same range constants as create uses, so a value accepted at creation is also accepted
        // here.
        bcmSetIntAttribute("latitude", value, LATITUDE_MIN_VALUES, LATITUDE_MAX_VALUES, "Sector", context);
        sendAVC("latitude", value, context);
    }

    public int getLatHemisphere(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getLatHemisphere() ");
        return bcmGetIntAttribute("latHemisphere", context);
    }

    public void setLatHemisphere(int value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "setLatHemisphere() ");
        bcmSetIntAttribute("latHemisphere", value, 0, 1, "Sector", context);
        sendAVC("latHemisphere", value, context);
    }

    public int getLongitude(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getLongitude() ");
        return bcmGetIntAttribute("longitude", context);
    }

    public void setLongitude(int value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "setLongitude() ");
        bcmSetIntAttribute("longitude", value, LONGITUDE_MIN_VALUES, LONGITUDE_MAX_VALUES, "Sector", context);
        sendAVC("longitude", value, context);
    }

    public String getGeoDatum(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getGeoDatum() ");
        return bcmGetStringAttribute("geoDatum", context);
    }

    public void setGeoDatum(String value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "setGeoDatum() ");
        // null or any length other than 5 is rejected here before myData is touched.
        if ((value != null) && (value.length() == 5)) {
            bcmSetStringAttribute("geoDatum", value, 5, 5, "Sector", context);
            sendAVC("geoDatum", value, context);
        } else {
            throw new ValueOutOfRangeException("geoDatum", "Sector");
        }
    }

    public String getBeamDirection(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getBeamDirection() ");
        return bcmGetStringAttribute("beamDirection", context);
    }

    public void setBeamDirection(String value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "setBeamDirection() ");
        // null or any length other than 3 is rejected here before myData is touched.
        if ((value != null) && (value.length() == 3)) {
            bcmSetStringAttribute("beamDirection", value, 3, 3, "Sector", context);
            sendAVC("beamDirection", value, context);
        } else {
            throw new ValueOutOfRangeException("beamDirection", "Sector");
        }
    }

    public String getHeight(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getHeight() ");
        return bcmGetStringAttribute("height", context);
    }

    public void setHeight(String value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "setHeight() ");
        // Length 0 to 6, the same bounds create applies.
        bcmSetStringAttribute("height", value, 0, 6, "Sector", context);
        sendAVC("height", value, context);
    }

    public ManagedObject[] getTmaDeviceRef(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getTmaDeviceRef() ");
        // Takes read access on myData explicitly before reading the sequence.
        myData.handleTransaction(context, MoData.READ_ACCESS);
        return bcmGetMoRefSequenceAttribute("tmaDeviceRef", context);
    }

    /**
     * Scans the objects that reserve this sector; if more than one is an ExternalAntennaMo, the
     * last one in the array wins, and null is returned when none is found or the array is null.
     */
    private ManagedObject getExternalAntennaRef(Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(THIS_CLASS, "getExternalAntennaRef() ");
    ExternalAntennaMo externalAntenna = null;
    ManagedObject[] reservers = getReservedBy(context);
        if (reservers != null) {
            for (int i = 0; i < reservers.length; i++) {
                if (reservers[i] instanceof ExternalAntennaMo) {
                    externalAntenna = (ExternalAntennaMo) reservers[i];
                }
            }
        }
        return externalAntenna;
    }

    /**
     * Deletion order: sector antennas, RF access point, sector resource object, alarm observers,
     * then the base object; the RF access point goes before the sector resource object because it
     * was created from the sector id.
     */
    public void delete(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "delete() ");

        // 1. Check State: Uninitialized - Required for deletion.
        int proceduralStatus = getLrsAttribute("proceduralStatus", context);
        // An initialized sector (status 0) cannot be deleted; it has to be uninitialized first.
        if (proceduralStatus == 0) {
            String msg = "The sector is not uninitialized.";

            MessageLog.trace(2, THIS_CLASS, msg);
            throw new UndeletableMoException(this);
        }

        // 2. Release and delete all SectorAntenna objects
        ManagedObject[] sectorAntenna = getSectorAntennasRef(context);

        // Each antenna is first released from this sector's reservation, then deleted; the first
        // failure is logged and rethrown, so later antennas stay untouched.
        for (int i = 0; i < sectorAntenna.length; i++) {
            try {
                ((SectorAntennaMo) sectorAntenna[i]).release(this, context);
                ((SectorAntennaMo) sectorAntenna[i]).delete(context);
            } catch (MoAccessException e) {
                String msg = " Cannot delete SectorAntenna.";

                MessageLog.trace(2, THIS_CLASS, msg);
                throw e;
            }
        }

        //3. Delete RF Access Point Resource Object
        deleteLrsRo(context);

        //4. Delete SectorEquipment

        try {
            // Only a failure deleting the sector resource object marks the transaction
            // rollback-only; earlier failures are rethrown as they are.
            deleteEqcRo(context);
            MessageLog.trace(1, THIS_CLASS, MAO_IS_DELETED);
        } catch (MoAccessException e) {
            try {
                context.rollbackOnly();
            } catch (InactiveTransactionException rollbackException) {
                //do nothing
            }

            throw e;
        }

        //5. Unregister observers
        removeObservers(context);

        // Write access is taken after the observers are removed and just before the base object's
        // own deletion.
        getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);

        //6. Delete MO info
        super.delete(context);

        MessageLog.trace(1, THIS_CLASS, "Mo is Deleted");
    }

    /**
     * Also used as the type name when initMoData builds the MoData.
     */
    public String getType() {
        return "Sector";
    }

    public MoData getMyMoData() {

        MessageLog.traceEnter(THIS_CLASS, "getMyMoData() ");

        return myData;
    }

    /**
     * Always persistent; initMoData also creates the MoData with its persistent flag set.
     */
    public boolean isMyMoDataPersistent() {

        MessageLog.traceEnter(THIS_CLASS, "isMyMoDataPersistent() ");

        return true;
    }

    public int getRfAccessPointFroId(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getRfAccessPointFroId() ");
        return bcmGetIntAttribute(RF_ACCESS_POINT_FRO_ID, context);
    }

    public int getSectorFroId(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getSectorFroId() ");
        return bcmGetIntAttribute("sectorFroId", context);
    }

    /**
     * Maps procedural status 0 to true and any other value to false.
     */
    public boolean isSectorInitialized(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "isSectorInitialized() ");
        try {
            // Any MoAccessException while reading the status, including a failed proxy request, is
            // reported as not initialized rather than thrown.
            if (getLrsAttribute("proceduralStatus", context) != 0) {
                return false;
            } else {
                return true;
            }
        } catch (MoAccessException e) {
            return false;
        }
    }

    /**
     * Sends the init request for the sector resource object and turns known error codes into the
     * specific exceptions the action declares.
     */
    private void initEqcRo(int frequencyPlanes, int numberOfTxBranches, int withTma,
            int withRet, int txDiversity, Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(THIS_CLASS, "initEqcRo() ");

        try {
            // Uses the transactional id, tying the remote change to the caller's transaction.
            eqcSectorProxy.initSector(getTxIdTransactional(context), 0, getSectorFroId(context), frequencyPlanes,
                    numberOfTxBranches, withTma, withRet, txDiversity);
        } catch (FroRequestFailedException e) {
            String errorTag = e.getErrorCode();

            // Both configuration error codes map to the same ConfigurationNotSupportedException.
            if (errorTag.equals("RBS_ERR_SECTOR_CARRIER_CONFIG_ERROR")) {
                throw new ConfigurationNotSupportedException();
            } else if (errorTag.equals("RBS_ERR_SECTOR_RFAP_CONFIG_ERROR")) {
                throw new ConfigurationNotSupportedException();
            } else if (errorTag.equals("RBS_ERR_RESOURCE_NOT_AVAILABLE")) {
                throw new ResourcesNotAvailableException();
            } else if (errorTag.equals("RBS_ERR_SECTOR_INITIATED")) {
                throw new AlreadyInitiatedException();
            } else {
                // Codes not listed above are rethrown as the original exception.
                throw e;
            }
        }

        return;
    }

    /**
     * Initializes the RF access point and returns its response unchanged so the caller can reserve
     * devices and notify carriers from it.
     */
    private LrsInitRfapRspS initLrsRo(int band, int tmaProperties, Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(THIS_CLASS, " initLrsRo() ");

        // getMixedModeRadio always returns false in this class, so the converted false value is
        // what is sent.
        int mixedModeRadio = EnumConverter.rbsBooleanTConverter(getMixedModeRadio(context));

        try {
            // tmaProperties is sent as computed by findTmaProperties, without the reduction
            // applied for the sector resource object.
            LrsInitRfapRspS cfmSig = lrsRfapProxy.initRfap(getTxIdTransactional(context),
                    0, getRfAccessPointFroId(context),
                    band, tmaProperties, mixedModeRadio);

            return cfmSig;
        } catch (FroRequestFailedException e) {
            String errorTag = e.getErrorCode();

            // A transaction collision becomes ResourceLockedException; unlisted codes are rethrown
            // unchanged.
            if (errorTag.equals("LRS_RFAP_TRANSACTION_COLLISION")) {
                throw new ResourceLockedException();
            } else if (errorTag.equals("LRS_RFAP_ALREADY_INITIATED")) {
                throw new AlreadyInitiatedException();
            } else if (errorTag.equals("LRS_RFAP_HW_NOT_AVAILABLE")) {
                throw new ResourcesNotAvailableException();
            } else if (errorTag.equals("LRS_RFAP_FREQBAND_MISMATCH")
                    || errorTag.equals("LRS_RFAP_BAND_AND_FREQUENCY_MISSMATCH")) {
                // Two different mismatch codes map to the same exception.
                throw new BandAndFrequencyMismatchException();
            } else {
                throw e;
            }
        }
    }

    /**
     * Only the collision code is translated; any other failure is rethrown unchanged.
     */
    private void uninitLrsRo(Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(THIS_CLASS, " uninitLrsRo() ");

        try {
            lrsRfapProxy.uninitRfap(getTxIdTransactional(context), 0, getRfAccessPointFroId(context));
        } catch (FroRequestFailedException e) {
            String errorTag = e.getErrorCode();

            if (errorTag.equals("LRS_RFAP_TRANSACTION_COLLISION")) {
                throw new ResourceLockedException();
            } else {
                throw e;
            }
        }

        return;
    }

    /**
     * Translates collision and not-initiated codes; others are rethrown unchanged.
     */
    private void uninitEqcRo(Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(THIS_CLASS, " uninitEqcRo() ");

        try {
            eqcSectorProxy.uninitSector(getTxIdTransactional(context), 0, getSectorFroId(context));
        } catch (FroRequestFailedException e) {
            String errorTag = e.getErrorCode();

            if (errorTag.equals("RBS_ERR_TRANSACTION_COLLISION")) {
                throw new ResourceLockedException();
            } else if (errorTag.equals("RBS_ERR_SECTOR_NOT_INITIATED")) {
                throw new NotInitiatedException();
            } else {
                throw e;
            }
        }

        return;
    }

    /**
     * No error translation: any failure goes straight to delete.
     */
    private void deleteLrsRo(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, " deleteLrsRo() ");
        lrsRfapProxy.deleteRfap(getTxIdTransactional(context), 0, getRfAccessPointFroId(context));
    }

    /**
     * No error translation: the rollbackOnly handling around this call is in delete.
     */
    private void deleteEqcRo(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, " deleteEqcRo() ");
        eqcSectorProxy.deleteSector(getTxIdTransactional(context), 0, getSectorFroId(context));
    }

    /**
     * Builds a new MoData for this object and registers every stored attribute; it replaces any
     * previous myData.
     */
    private void initMoData(int alarmStatus, String beamDirection, String geoDatum,
            String height, int latHemisphere, int latitude, int longitude, String userLabel,
            ManagedObject sectorAntenna, int sectorFroId, int rfAccessPointFroId,
            boolean mixedModeRadio, Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(THIS_CLASS, " initMoData() ");

        // Created with the persistent flag set and bound to the constructor's transaction.
        myData = new MoData(getLocalDistinguishedName(), getType(), true, context);

        myData.setRevision(MO_DATA_REVISION);

        initAlarmStatus(alarmStatus, context);
        bcmStoreAndRegisterStringAttribute("beamDirection", beamDirection);
        bcmStoreAndRegisterStringAttribute("geoDatum", geoDatum);
        bcmStoreAndRegisterStringAttribute("height", height);
        bcmStoreAndRegisterIntAttribute("latHemisphere", latHemisphere);
        bcmStoreAndRegisterIntAttribute("latitude", latitude);
        bcmStoreAndRegisterIntAttribute("longitude", longitude);
        bcmStoreAndRegisterStringAttribute("userLabel", userLabel);

        // Starts empty; reserveRetDevice fills it and actionUnInitSector empties it again.
        bcmStoreAndRegisterSequenceAttribute("retDevicesRef",
                new Attribute[0]);
        // store and register the sequence reference attribute
        ReferenceAttribute moRefAttr;

        // The sector antenna reference sequence always holds exactly one element at creation,
        // which getSectorAntennaRef later reads as index 0.
        moRefAttr = new ReferenceAttribute("SectorAntenna", false);

        moRefAttr.setValue(sectorAntenna);
        bcmStoreAndRegisterSequenceAttribute("sectorAntennasRef", new Attribute[] {moRefAttr});

        SequenceAttribute tmaDeviceRefAttr =
                new SequenceAttribute("tmaDeviceRef", false);

        // Registered without an initial value; reserveTmaDevices later sets it from the RF access
        // point response.
        myData.registerPersistentAttr(tmaDeviceRefAttr);
        // Both resource ids are stored so every later call, including those after recovery, can
        // address the remote objects.
        bcmStoreAndRegisterIntAttribute("sectorFroId", sectorFroId);
        bcmStoreAndRegisterIntAttribute(RF_ACCESS_POINT_FRO_ID, rfAccessPointFroId);

    }

    /**
     * Returns the id the remote side assigns to the new sector resource object.
     */
    private int createEqcRo(Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(THIS_CLASS, " createEqcRo() ");

        EqcCreateSectorRspS cfmSig = eqcSectorProxy.createSector(getTxIdTransactional(context), 0);

        return cfmSig.sectorFroId;
    }

    /**
     * Links the new RF access point to the sector resource object by its id and passes this
     * object's relative name; returns the id assigned to the RF access point.
     */
    private int createLrsRo(int sectorFroId, int maxInternalUlGainOn, Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(THIS_CLASS, " createLrsRo() ");
        LrsCreateRfapRspS cfmSig = lrsRfapProxy.createRfap(getTxIdTransactional(context),
                0,
                sectorFroId,
                maxInternalUlGainOn,
                getRelativeDistinguishedName());

        return cfmSig.rfAccessPointFroId;
    }

    private static void checkStringAttrLength(AttrList attributes, String attrName, int length) throws ValueOutOfRangeException {
        int index;

        if ((index = attributes.indexOf(attrName)) >= 0) {
            String strValue = null;

            try {
                strValue = (String) attributes.getValue(index);
                if ((strValue == null) || (strValue.length() != length)) {
                    throw new ValueOutOfRangeException(attrName, "Sector");
                }
            } catch (ValueOutOfRangeException e) {
                //Do nothing.
            }
        }
    }

    /**
     * Every call sends a fresh parameter request to the RF access point, so two reads in one
     * method can return different values.
     */
    private int getLrsAttribute(String attributeName, Coordinator context) throws MoAccessException,
            ServiceNotPublishedException,
            NoSuchAttributeException {

        MessageLog.traceEnter(THIS_CLASS,
                new StringBuffer().append("getLrsAttribute(").append(attributeName).append(")").toString());

        // Read access on myData is taken before the stored RF access point id is read.
        myData.handleTransaction(context, MoData.READ_ACCESS);

        int rfAccessPointFroId = getRfAccessPointFroId(context);
        // Reads use a non-transactional id, unlike the create, init and delete requests.
        int transId = getTxIdNonTransactional(context);
        LrsSectorGetParamRspS rspSig = lrsRfapProxy.sectorGetParam(transId, 0, rfAccessPointFroId);

        if (attributeName.equals("operationalState")) {
            return rspSig.operationalState;
        } else if (attributeName.equals("availabilityStatus")) {
            return rspSig.availStatus;
        } else if (attributeName.equals("proceduralStatus")) {
            // Only procedural status is converted; the other fields are returned as received.
            return proceduralStatusBinToDecimal(rspSig.proceduralStatus);
        } else if (attributeName.equals("maxInternalUlGainOn")) {
            return rspSig.maxInternalUlGainOn;
        } else { // Attribute obtained by means of LRS InitSectorGetParam is requested
            // Names not covered by the first response trigger a second request; only "band" is
            // served from it.
            LrsInitSectorGetParamRspS initRspSig = null;

            try {
                initRspSig = lrsRfapProxy
                        .initSectorGetParam(transId, 0, rfAccessPointFroId);
            } catch (MoAccessException moaExc) {
                // A failed second request is reported as an unreadable attribute of this object,
                // not as the proxy error.
                throw new AttrNotReadableException(this, attributeName);
            }

            if (attributeName.equals("band")) {
                return initRspSig.band;
            } else {
                String msg = new StringBuffer().append("Unknown attribute, LrsGetRfapParamRspS.").append(attributeName).toString();

                // An unknown name is rejected only after both requests were sent.
                throw new NoSuchAttributeException(msg, "Sector");
            }
        }
    }

    /**
     * Same pattern as getLrsAttribute but against the sector resource object; every call sends one
     * request.
     */
    private int getEcAttribute(String attributeName, Coordinator context) throws MoAccessException,
            ServiceNotPublishedException,
            NoSuchAttributeException {

        MessageLog.traceEnter(THIS_CLASS,
                new StringBuffer().append("getEcAttribute(").append(attributeName).append(")").toString());
        myData.handleTransaction(context, MoData.READ_ACCESS);

        // The sector id is read from myData and a non-transactional id is used.
        EcSectorGetParamRspS rspSig = eqcSectorProxy.sectorGetParam(getTxIdNonTransactional(context),
                0, getSectorFroId(context));

        if (attributeName.equals("numberOfTxBranches")) {
            return rspSig.noOfTxBranches;
        } else if (attributeName.equals("radioBuildingBlock")) {
            // radioBuildingBlock, lineRate and sectorId are cast to int; noOfTxBranches and
            // sectorGroup are returned as they are.
            return (int) rspSig.radioBuildingBlock;
        } else if (attributeName.equals("lineRate")) {
            return (int) rspSig.lineRate;
        } else if (attributeName.equals("sectorId")) {
            return (int) rspSig.sectorId;
        } else if (attributeName.equals("sectorGroup")) {
            return rspSig.sectorGroup;
        } else {
            String msg = new StringBuffer().append("Unknown attribute, EcSectorGetParamRspS.").append(attributeName).toString();

            throw new NoSuchAttributeException(msg, "Sector");
        }
    }

    /**
     * Derives a code from what hangs under the sector antenna, checked in a fixed order so the
     * first match decides.
     */
    private int findTmaProperties(Coordinator context) throws MoAccessException {
        ManagedObject sectorAntenna = getSectorAntennaRef(context);

        MessageLog.traceEnter(THIS_CLASS,
                new StringBuffer().append("findTmaProperties() for  Sector:").append(getFullDistinguishedName())
                        .append(",SectorAntenna: ").append(sectorAntenna.getFullDistinguishedName()).toString());

        // An ASC device group, either the dedicated type or a generic DeviceGroup of type "ASC",
        // gives 1 and takes precedence over everything below.
        if (BoamHelper.getFirstMatchingMo(sectorAntenna, "AscDeviceGroup") != null
                || BoamHelper.getMatchingMo(sectorAntenna, "DeviceGroup", "ASC") != null) {
            MessageLog.trace(2, THIS_CLASS, " AscDeviceGroup MO has been found.)");

            return 1;
        } else if (((SectorAntennaMo) sectorAntenna).hasAtmauDevice()) {
            MessageLog.trace(2, THIS_CLASS, " AtmauDevice MO has been found. ");

            // With an ATMAU device, 5 is returned if an ExternalTma also sits directly under the
            // sector antenna, otherwise 4.
            if (BoamHelper.findMOs("ExternalTma", sectorAntenna, 1).hasMoreElements()) {
                return 5;
            } else {
                return 4;
            }
        } else {
            // Without ASC or ATMAU, an ExternalTma alone gives 3 when its internal power value is
            // 1 and 2 for any other value.
            ManagedObject extTmaRef = BoamHelper.getFirstMatchingMo(sectorAntenna, "ExternalTma");
            if (extTmaRef != null) {
                MessageLog.trace(2, THIS_CLASS, " ExternalTma MO has been found.");
                int internalPower = ((ExternalTmaMo) extTmaRef).getInternalPower(context);
                if (internalPower == 1) { //DC
                    MessageLog.trace(2, THIS_CLASS, " ExternalTma MO is internally (DC) powered.");
                    return 3;
                } else {
                    return 2;
                }
            } else {
                // 0 means none of the above were found, which actionInitSector turns into withTma
                // 0.
                return 0;
            }
        }
    }

    /**
     * Reserves each RET device named in the RF access point response and replaces the stored RET
     * reference list with exactly those devices.
     */
    private void reserveRetDevice(int noOfRetDev, int[] retDeviceFroId, Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "reserveRetDevice()");
        SequenceAttribute deviceRefAttr;

        // The stored sequence is overwritten, not appended to.
        deviceRefAttr = (SequenceAttribute) myData.getAttribute("retDevicesRef");
        // The array is sized from the count; only the first noOfRetDev ids are read.
        ReferenceAttribute[] refs = new ReferenceAttribute[noOfRetDev];
        for (int i = 0; i < noOfRetDev; i++) {
            Reservable dev;
            // A device that cannot be found throws MoNotFoundException, leaving any earlier
            // devices in this loop already reserved within the transaction.
            dev = (Reservable) findSectorDevices("RetDevice",
                    retDeviceFroId[i], context);
            // This sector becomes the reserver, which actionUnInitSector relies on when it calls
            // release(this).
            dev.reserve(this, context);
            ReferenceAttribute moRefAttr;

            moRefAttr = new ReferenceAttribute("RetDevice", false);
            moRefAttr.setValue((ManagedObject) dev);
            refs[i] = moRefAttr;
        }
        // The notification carries the references as read back from myData.
        deviceRefAttr.setValue(refs);
        sendAVC("retDevicesRef",
                getRetDevicesRef(context),
                context);

    }

    /**
     * Same as reserveRetDevice but for TMA devices, taking each id from the deviceFroId field of
     * the response entries.
     */
    private void reserveTmaDevices(int noOfTmaDev, LrsRfapDeviceS[] reservedFroIds, Coordinator context)
            throws MoAccessException {

        MessageLog.traceEnter(THIS_CLASS, "reserveTmaDevices()");

        SequenceAttribute deviceRefAttr;

        // The stored sequence is overwritten with the new references.
        deviceRefAttr = (SequenceAttribute) myData.getAttribute("tmaDeviceRef");
        ReferenceAttribute[] refs = new ReferenceAttribute[noOfTmaDev];

        for (int i = 0; i < noOfTmaDev; i++) {
            Reservable dev;

            // Only the first noOfTmaDev entries of the response array are used.
            dev = (Reservable) findSectorDevices("TmaDevice",
                    reservedFroIds[i].deviceFroId, context);
            dev.reserve(this, context);

            ReferenceAttribute moRefAttr;

            moRefAttr = new ReferenceAttribute("TmaDevice", false);
            moRefAttr.setValue((ManagedObject) dev);
            refs[i] = moRefAttr;

        }
        deviceRefAttr.setValue(refs);
        sendAVC("tmaDeviceRef",
                getTmaDeviceRef(context),
                context);
    }

    /**
     * Notes a: getSectorAntennaRef
     * Assumption: There is only one Sector Antenna
     */
    private MaoHasFro findSectorDevices(String moTypeName, int devFroId, Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(THIS_CLASS, "findSectorDevices()");

        MaoHasFro dev;
        // a: getSectorAntennaRef
        MoIterator moIter = MoRepository.instance().select(getSectorAntennaRef(null),
                4,
                new MoTypeFilter(moTypeName));

        // Returns the first object of the given type, up to four levels below the sector antenna,
        // whose resource id matches; the sector antenna itself is looked up with a null
        // coordinator.
        while (moIter.hasMoreElements()) {
            dev = (MaoHasFro) moIter.nextMo();
            // The id comparison uses the caller's coordinator.
            if (dev.getFroId(context) == devFroId) {
                return dev;
            }
        }

        // the Ret Device is not under this Sector, lets check if it is under this
        // sector's ExternalAntennaMo.
        if (moTypeName.equals("RetDevice")) {
            // Only RetDevice falls back to searching external antennas; TMA devices must be under
            // the sector antenna.
            dev = findExternalAntennaDevices(devFroId, context);
            if (dev != null) {
                return dev;
            }
        }

        MessageLog.traceError(THIS_CLASS, new StringBuffer().append(" Cannot find ").append(moTypeName).append(
                " with froId:").append(devFroId).toString());
        // Logged and thrown when neither search finds the id.
        throw new MoNotFoundException(moTypeName);
    }

    /*
     * We know that Sector Antenna and External Antenna can be reserved at the same time
     * here we check if the Ret device belongs to this Sector External Antenna.
     */
    private MaoHasFro findExternalAntennaDevices(int devFroId, Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(THIS_CLASS, "findExternalAntennaDevices()");

        MaoHasFro dev;
        // Every reserver that is an ExternalAntennaMo is searched, up to four levels deep, and the
        // first matching RetDevice is returned.
        ManagedObject[] externalAntennaRefList = this.getReservedBy(context);

        if (externalAntennaRefList != null && externalAntennaRefList.length > 0) {
            for (int i = 0; i < externalAntennaRefList.length; i++) {
                if (externalAntennaRefList[i] instanceof ExternalAntennaMo) {
                    MoIterator ExternalAntennaMoIter = MoRepository.instance().select(
                            (ExternalAntennaMo) externalAntennaRefList[i],
                            4,
                            new MoTypeFilter("RetDevice"));

                    while (ExternalAntennaMoIter.hasMoreElements()) {
                        dev = (MaoHasFro) ExternalAntennaMoIter.nextMo();
                        if (dev.getFroId(context) == devFroId) {
                            return dev;
                        }
                    }
                }
            }
        }
        // null tells findSectorDevices to fall through to its not-found error.
        return null;
    }

    /**
     * True when at least one RetDevice exists within four levels of the sector antenna or of the
     * external antenna found by getExternalAntennaRef.
     */
    private boolean hasRet(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "hasRet");
        MoIterator sectorAntennaMoIter = MoRepository.instance().select(getSectorAntennaRef(context),
                4,
                new MoTypeFilter("RetDevice"));

        // Uses the last external antenna among the reservers, unlike findExternalAntennaDevices,
        // which checks all of them.
        ExternalAntennaMo ExternalAntennaRef = (ExternalAntennaMo) getExternalAntennaRef(context);
        MoIterator externalAntennaMoIter = null;
        if (ExternalAntennaRef != null) {
            externalAntennaMoIter = MoRepository.instance().select(ExternalAntennaRef,
                    4,
                    new MoTypeFilter("RetDevice"));
        }
        // The sector antenna is checked first; the external antenna is consulted only if it has no
        // RetDevice.
        if (sectorAntennaMoIter.size() > 0) {
            MessageLog.trace(2, THIS_CLASS, " RetDevice MO has been found ");
            return true;
        } else if (externalAntennaMoIter != null && externalAntennaMoIter.size() > 0) {
            MessageLog.trace(2, THIS_CLASS, " RetDevice MO has been found ");
            return true;
        } else {
            MessageLog.trace(2, THIS_CLASS, " RetDevice MO not found ");
            return false;
        }
    }

    public boolean getMaxInternalUlGainOn(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getMaxInternalUlGainOn()");
        // Read live from the RF access point and converted from its int form to boolean.
        return EnumConverter.rbsBooleanTConverter(getLrsAttribute("maxInternalUlGainOn", c));
    }

    public void setMaxInternalUlGainOn(boolean value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "setMaxInternalUlGainOn()");
        checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // The value goes directly to the RF access point and is not stored in myData; the getter
        // reads it back from there.
        lrsRfapProxy.rfapSetSetMaxUlGain(getTxIdTransactional(c), 0, getRfAccessPointFroId(c),
                EnumConverter.rbsBooleanTConverter(value));

        // The notification follows the proxy call, so it is sent only when that call did not
        // throw.
        sendAVC("maxInternalUlGainOn", value, c);
    }

    private void addObservers(int froType, Coordinator context) throws MoAccessException {
        // Replaces any existing MoAlarms object; the RF access point id comes from myData, so this
        // needs myData to be set.
        myMoAlarms = new MoAlarms(this, lrsRfapProxy, froType, getRfAccessPointFroId(context), context);
    }

    /**
     * Safe to call when no observers were registered, for example after a recovery that failed to
     * register them.
     */
    private void removeObservers(Coordinator context) throws MoAccessException {
        if (myMoAlarms != null) {
            myMoAlarms.delete(context);
        }
    }

    /**
     * Returns the sector resource object id; if it cannot be read, the error is logged and -1 is
     * returned instead of thrown.
     */
    public int getFroId(Coordinator c) {
        MessageLog.traceEnter(THIS_CLASS, "getFroId() ");
        try {
            return getSectorFroId(c);
        } catch (MoAccessException e) {
            MessageLog.traceError(THIS_CLASS, "Can't find froId", e);
        }

        return DUMMY_VALUE;
    }

    /**
     * Band is one of the attributes that needs the second RF access point request in
     * getLrsAttribute.
     */
    public int getBand(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getBand()<---");

        return getLrsAttribute("band", c);
    }

    /**
     * Treats the decimal digits of bitValue as binary digits and accepts only 0, 1, 2, 4, 8 or 16;
     * any other result is logged and returned as -1.
     */
    private int proceduralStatusBinToDecimal(int bitValue) {
        MessageLog.traceEnter(THIS_CLASS, "proceduralStatusBitToInt()<---");
        MessageLog.traceParam(THIS_CLASS, new StringBuffer().append("bitValue received is").append(bitValue).toString());

        // The digit count of the decimal text sets how many digits are consumed.
        String binaryString = bitValue + "";
        int decimal = 0;
        int bit = 0;
        int power2 = 1;
        int len = binaryString.length();

        // Example: bitValue 10000 has five digits; the loop yields 0,0,0,0,1 with weights
        // 1,2,4,8,16, giving 16. 101 would give 5 and return -1.
        for (int i = 0; i < len; i++) {
            bit = bitValue % 10;
            decimal += bit * power2;
            bitValue = bitValue / 10;
            power2 = power2 * 2;
        }

        // 0 is in the accepted set, which is the value the callers read as initialized.
        if (decimal == 0
                || decimal == 1
                || decimal == 2
                || decimal == 8
                || decimal == 16
                || decimal == 4) {
            return decimal;
        } else {
            MessageLog.traceError(THIS_CLASS, "proceduralStatus is none of the possible values");
            return -1;
        }
    }

    /**
     * Writes identity, radio building block, line rate and sector group to the sector resource
     * object in one transactional request; callers that change one value read the others back
     * first.
     */
    private void setSectorParam(
            String sectorId,
            int radioBuildingBlock,
            int lineRate,
            int sectorFroId,
            int sectorGroup, Coordinator c) throws MoAccessException {

        int sectorIdAsInt;

        // Example: identity "3" is sent as 3; an identity such as "A" or null fails parsing and is
        // sent as -1.
        try {
            sectorIdAsInt = Integer.parseInt(sectorId);
        } catch (Exception e) {
            MessageLog.trace(2, THIS_CLASS, "Non-integer sectorId: will show as -1");
            sectorIdAsInt = -1;
        }
        eqcSectorProxy.setSectorParam(getTxIdTransactional(c), 0, sectorFroId,
                sectorIdAsInt,
                radioBuildingBlock,
                lineRate, sectorGroup);
    }

    /**
     * Only ever returns 0 or 1, based on the first element of the stored antenna sequence.
     */
    public int getNumberOfSectorAntennas(Coordinator c) throws MoAccessException {
        ManagedObject mo = getSectorAntennaRef(c);

        if (mo != null) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Read live from the sector resource object.
     */
    public int getRadioBuildingBlock(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getRadioBuildingBlock()");
        return getEcAttribute("radioBuildingBlock", c);
    }

    /**
     * Returns the stored RET references; read access on myData is taken first.
     */
    public ManagedObject[] getRetDevicesRef(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getRetDevicesRef() ");
        myData.handleTransaction(c, MoData.READ_ACCESS);
        return bcmGetMoRefSequenceAttribute("retDevicesRef", c);
    }

    /**
     * Notes a: getSectorAntennaRef
     * Assumption: There is only one Sector Antenna
     */
    private ManagedObject getSectorAntennaRef(Coordinator c) throws MoAccessException {
        // Only the first element of the stored sequence is used; initMoData stores exactly one.
        return getSectorAntennasRef(c)[0];
    }

    /**
     * Read access on myData is taken before the sequence is read.
     */
    public ManagedObject[] getSectorAntennasRef(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getSectorAntennasRef() ");
        myData.handleTransaction(c, MoData.READ_ACCESS);
        return bcmGetMoRefSequenceAttribute("sectorAntennasRef", c);
    }

    public void setNumberOfSectorAntennas(int value, Coordinator c) throws MoAccessException {
        // Intentionally does nothing.
    }

    /**
     * Set the radioBuildingBlock attribute.
     * 
     * @param value radioBuildingBlock.
     * @param c the coordinator.
     */
    public void setRadioBuildingBlock(int value, Coordinator c) throws MoAccessException {

        MessageLog.traceEnter(THIS_CLASS, "setRadioBuildingBlock()");

        //Only set radioBuildingBlock when sector is not initiated
        checkTransaction(c);
        // Refused while the sector is initialized; if the status cannot be read,
        // isSectorInitialized returns false and the change proceeds.
        if (this.isSectorInitialized(c)) {
           throw new ConfigurationNotSupportedException("It is not possible to set radioBuildingBlock when sector is initialized"); 
        }
        // Write access is taken only after the initialization check has passed.
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("radioBuildingBlock", value, 0, 10, "Sector");

        // The other three parameters are read back from the sector resource object and resent with
        // the new value, since setSectorParam always writes all of them together.
        setSectorParam(bcmGetIdentity(getLocalDistinguishedName(), c),
                value, getLineRate(c), getFroId(c), getSectorGroup(c), c);
    }

    public int getLineRate(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getLineRate()");
        return getEcAttribute("lineRate", c);
    }

    /**
     * Set the lineRate attribute.
     * 
     * @param value lineRate.
     * @param c the coordinator.
     */
    public void setLineRate(int value, Coordinator c) throws MoAccessException {

        // Same flow as setRadioBuildingBlock: refuse when initialized, range-check 0 to 2, then
        // resend all sector parameters with the new line rate.
        MessageLog.traceEnter(THIS_CLASS, "setLineRate()");

        //Only set linerate when sector is not initiated
        if (this.isSectorInitialized(c)) {
           throw new ConfigurationNotSupportedException("It is not possible to set lineRate when sector is initialized"); 
        }

        // The range check runs before any parameter is read back.
        ValidateAttributes.intValueRangeCheck("lineRate", value, 0, 2, "Sector");

        // getFroId supplies the sector resource id; if it cannot be read, -1 is passed along.
        setSectorParam(bcmGetIdentity(getLocalDistinguishedName(), c),
                getRadioBuildingBlock(c), value, getFroId(c), getSectorGroup(c), c);
    }

    /**
     * Checks the requested TX branches and the first carrier's RX branches against limits chosen
     * from the radio building block; -1 in the table means no limit for that direction.
     */
    private void checkPreconditionTR82722(int actualNoTxBranches, int actualNoRxBranches, Coordinator c)
            throws MoAccessException {
        // The value is read live from the sector resource object.
        int rbb = getRadioBuildingBlock(c);
        int maxNoTxBranches;
        int maxNoRxBranches;

        // Example: radio building block 3 allows 2 TX and 4 RX; radio building block 1 with 2 TX
        // branches fails the TX check below.
        switch (rbb) {
            case 0:
                // number of transmitting and receiving antenna branches are unspecified when RBB = 0
                maxNoTxBranches = -1;
                maxNoRxBranches = -1;
                break;
            case 1:
            case 9:
                maxNoTxBranches = 1;
                maxNoRxBranches = 2;
                break;
            case 2:
            case 4:
            case 5:
            case 8:
            case 10:
                maxNoTxBranches = 2;
                maxNoRxBranches = 2;
                break;
            case 3:
                maxNoTxBranches = 2;
                maxNoRxBranches = 4;
                break;
            case 6:
            case 7:
                maxNoTxBranches = 1;
                // number of receiving antenna branches is unspecified when RBB = 6 or 7
                maxNoRxBranches = -1;
                break;
            default:
                // Unknown RBB: no checks performed.
                maxNoTxBranches = -1;
                maxNoRxBranches = -1;
                MessageLog.traceError(this.getClass(), new StringBuffer().append("Unexpected DUW RBB found: ")
                        .append(rbb).append(", precondition check incomplete").toString());
                break;
        }

        // TX is checked before RX, so when both exceed their limits the message names TX.
        if ((maxNoTxBranches != -1) && (actualNoTxBranches > maxNoTxBranches)) {
            throw new ConfigurationNotSupportedException(
                    new StringBuffer().append(maxNoTxBranches).append(
                    " Tx Antenna Branches allowed for this RBB, but found ").append(actualNoTxBranches).toString());
        }

        if ((maxNoRxBranches != -1) && (actualNoRxBranches > maxNoRxBranches)) {
            throw new ConfigurationNotSupportedException(
                    new StringBuffer().append(maxNoRxBranches).append(
                    " Rx Antenna Branches allowed for this RBB, but found ").append(actualNoRxBranches).toString());
        }
    }

    /**
     * Read live from the sector resource object.
     */
    public int getSectorGroup(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(THIS_CLASS, "getSectorGroup()");
        return getEcAttribute("sectorGroup", c);
    }

    /**
     * Set the sectorGroup attribute.
     * 
     * @param value sectorGroup.
     * @param c the coordinator.
     */
    public void setSectorGroup(int value, Coordinator c) throws MoAccessException {

        // Same flow as setLineRate, plus a change notification once the new group has been
        // written.
        MessageLog.traceEnter(THIS_CLASS, "setSectorGroup()");

        //Only set sectorgroup when sector is not initiated
        if (this.isSectorInitialized(c)) {
           throw new ConfigurationNotSupportedException("It is not possible to set sectorGroup when sector is initialized"); 
        }

        // The range check runs before any parameter is read back or written.
        ValidateAttributes.intValueRangeCheck("sectorGroup", value, SECTOR_GROUP_MIN_VALUES, SECTOR_GROUP_MAX_VALUES, "Sector");

        // The other parameters are read back and resent together with the new sector group.
        setSectorParam(bcmGetIdentity(getLocalDistinguishedName(), c),
                getRadioBuildingBlock(c), getLineRate(c), getFroId(c), value, c);
        // Sent only after setSectorParam returned without error.
        sendAVC("sectorGroup", value, c);
    }

    /** mixedModeRadio is always false. */
    public boolean getMixedModeRadio(Coordinator c) throws MoAccessException {
        // This fixed value is also what initLrsRo sends to the RF access point.
        return false;
    }

    /** Creates a javac compatible class reference.
     *
     * @throws NoClassDefFoundError
     */
    static Class classForName(final String className) {
        // Called while the class is being initialized to set THIS_CLASS.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an Error with the original exception as its
            // cause, so a failure surfaces during class initialization.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
