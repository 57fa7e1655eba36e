package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrNotReadableException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.ResourceLockedException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.AvailabilityStatusIntToEnum;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcPrachProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetPrachParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPrachCreatedIndS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AichMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PrachMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RachMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.UbchDeviceSetMo;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

/**
 * Managed object for one PRACH. Instances come only from create() on an LrsPrachCreatedIndS
 * signal. They are removed only through deletePrach(), which also removes the AICH and RACH
 * created with it. The MO data is not persistent; state and NBAP data are read live from the
 * channel proxy.
 */
public class PrachMoImpl extends BoamManagedObject implements PrachMo {

    public static final String PM_RECEIVED_BLOCKS = "pmReceivedBlocks";

    private static final String PRACH_FRO_ID = "prachFroId";

    private static final String IDENTITY = "1";

    private final MoData myData;

    private final MoScanner pmsScanner;

    private final ChcPrachProxy chcPrachProxy = ChcPrachProxy.instance();

    private final UbchDeviceSetMo deviceSetRef;

    /**
     * 
     * Constructor
     * 
     * @param parent
     * @param prachFroId
     * @param ubchDevSetFroId
     * @param moType
     * @param identity
     * @throws MoAccessException
     */
    private PrachMoImpl(final ManagedObject parent, final int prachFroId, final int ubchDevSetFroId, final String moType,
            final String identity) throws MoAccessException {

        // Call super
        super(parent, moType, identity, null);
        MessageLog.traceEnter(this.getClass(), "Normal constructor");

        // Init my MoData
        myData = initMoData();

        // Save the prachFroId
        myData.registerTransientAttr(new IntegerAttribute(PRACH_FRO_ID, false, prachFroId));

        // Reserves the UbchDeviceSet on behalf of this Prach. deletePrach() releases it again
        // through getUbchDeviceSetRef(), so both must keep referring to the same object.
        deviceSetRef = (UbchDeviceSetMo) ChannelHelper.resolveDeviceSetRefAndReserve(ubchDevSetFroId, "UbchDeviceSet", this);

        // May be null if the scanner could not be built. The PM counter getters then fail with
        // PmsException instead of a NullPointerException.
        pmsScanner = createMoScanner(prachFroId);

        MessageLog.trace(1, this.getClass(), "MO created");
    }

    private MoScanner createMoScanner(int prachFroId) {
        try {
            // Any failure here is only logged, so construction of the Prach itself still succeeds
            // without PM counters.
            return new MoScanner(this, chcPrachProxy, prachFroId, 0, PrachMoFactory.instance().getPmsCounterList(), null, false, null);
        } catch (Exception e) {
            MessageLog.traceError(this.getClass(), "could not create MoScanner: " + e);
            return null;
        }
    }

    /**
     * factory create method.
     * 
     * @param indicationSig
     * @returns ManagedObject
     * @throws MoAccessException
     */
    public static synchronized ManagedObject create(final LrsPrachCreatedIndS indicationSig) throws MoAccessException {

        // Synchronized on the class, so two creation signals cannot build their Prach and common
        // channels at the same time.
        MessageLog.traceEnter(PrachMoImpl.class, "create() ");

        // Find the parent Carrier
        ManagedObject parent = BoamHelper.getMoForFroId("Carrier", indicationSig.cellCarrierFroId);

        // Create the Prach Mo
        PrachMoImpl prachMo = new PrachMoImpl(parent, indicationSig.prachFroId, indicationSig.ubchDevSetFroId, "Prach", IDENTITY);

        // Must run after the constructor, because the RACH is created as a child of this Prach MO.
        prachMo.createMyOwnCommonChannel(parent, indicationSig);

        return prachMo;
    }

    // *************************************************************************************
    // Here is the PM Counter methods
    // *************************************************************************************
    private int[] getScannerValue(String counterName) throws MoAccessException {
        // A scanner that failed at construction surfaces here on every counter read.
        if (pmsScanner == null) {
            throw new PmsException("MoScanner not available");
        }
        return pmsScanner.getValue(counterName);
    }

    // *************************************************************************************
    // Here starts the implementation of the ManagedObject interface
    // *************************************************************************************

    /**
     * 
     * @param context
     * @throws MoAccessException
     * @throws UndeletableMoException
     */

    public void delete(final Coordinator context) throws MoAccessException {

        // Always refuses. The generic delete path cannot remove a Prach; only deletePrach() does,
        // since it must also clean up the scanner, AICH, RACH and device set reservation.
        MessageLog.traceEnter(this.getClass(), "delete()");

        // A Prach can only be deleted through deletePrach()
        throw new UndeletableMoException(this);

    }

    /**
     * Delete just one PRACH together with its AICH and RACH MOs.
     * 
     */
    public void deletePrach(final Coordinator context) throws MoAccessException {

        MessageLog.traceEnter(this.getClass(), "deletePrach()");

        // Am I reserved?
        if (super.isReserved(context)) {
            MessageLog.trace(1, this.getClass(), " this Mo is reserved and can not be deleted ");
            throw new UndeletableMoException(this);
        }

        // Delete PMS MoScanner(s)
        if (pmsScanner != null) {
            // The scanner, the AICH and the RACH children are deleted in the same context after
            // the reservation check and before super.delete().
            pmsScanner.delete(context);
        }

        deleteMyOwnCommonChannels(context);

        // Releases the reservation taken in the constructor. Skipped if no device set was
        // resolved.
        ManagedObject ubchDevSetRef = getUbchDeviceSetRef(context);
        if (ubchDevSetRef != null) {
            // Release from the UbchDeviceSet
            ((Reservable) ubchDevSetRef).release(this, context);
        }

        // Everything should be fine, call super
        super.delete(context);

    }

    /**
     * getType()
     * 
     * @returns String
     */
    public String getType() {
        return "Prach";
    }

    /**
     * 
     * @param context
     * @returns int
     * @throws MoAccessException
     * @throws ResourceLockedException
     * @throws TransactionRequiredException
     */
    public int getOperationalState(final Coordinator context) throws MoAccessException, TransactionRequiredException,
            ResourceLockedException {

        MessageLog.traceEnter(this.getClass(), "getOperationalState()");

        // Each call sends a fresh request to the proxy. If the FRO id could not be read,
        // getFroId() returns 0 and that id is sent.
        LrsGetPrachParamRspS rspSig = chcPrachProxy.getPrachParam(0, getFroId(context));

        return rspSig.prachOpState;

    }

    /**
     * 
     * @param context
     * @returns int
     * @throws MoAccessException
     * @throws ResourceLockedException
     * @throws TransactionRequiredException
     */
    public int getAvailabilityStatus(final Coordinator context) throws MoAccessException, TransactionRequiredException,
            ResourceLockedException {

        MessageLog.traceEnter(this.getClass(), "getAvailabilityStatus()");

        LrsGetPrachParamRspS rspSig = chcPrachProxy.getPrachParam(0, getFroId(context));

        return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(rspSig.prachAvailStatus);
    }

    /**
     * 
     * @param c
     * @returns int
     */
    public int getFroId(final Coordinator c) {
        MessageLog.traceEnter(this.getClass(), "getFroId()");

        try {
            // Failures are logged rather than thrown, and the method falls through to return 0.
            return bcmGetIntAttribute(PRACH_FRO_ID, c);
        } catch (MoAccessException e) {
            MessageLog.traceError(this.getClass(), "MoAccessException caught in getFroId(Corrdinator c) ", e);
        }
        return 0;
    }

    /**
     * 
     * @returns ManagedObject
     * @throws MoAccessException
     */
    public ManagedObject getUbchDeviceSetRef(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUbchDeviceSetRef()");
        // The coordinator is not used; the reference fixed at construction is returned.
        return deviceSetRef;
    }

    /**
     * 
     * @returns int
     * @throws MoAccessException
     * @throws PmsException
     */
    public int getPmSuccReceivedBlocks(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmSuccReceivedBlocks()");
        // Scalar counters take element 0 of the scanner array, so the scanner must return at least
        // one value for this name.
        return getScannerValue("pmSuccReceivedBlocks")[0];

    }

    /**
     * 
     * @returns int
     * @throws MoAccessException
     * @throws PmsException
     */
    public int getPmUnsuccReceivedBlocks(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmUnsuccReceivedBlocks()");

        return getScannerValue("pmUnsuccReceivedBlocks")[0];
    }

    /**
     * 
     * @returns int
     * @throws MoAccessException
     * @throws PmsException
     */
    public int getPmNoPreambleFalseDetection(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNoPreambleFalseDetection()");

        return getScannerValue("pmNoPreambleFalseDetection")[0];
    }

    /**
     * 
     * @returns int[]
     * @throws MoAccessException
     * @throws PmsException
     */
    public int[] getPmReceivedPreambleSir(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmReceivedPreambleSir()");

        // Returns the whole array as delivered by the scanner, not a single element.
        return getScannerValue("pmReceivedPreambleSir");
    }

    /**
     * 
     * @returns Struct
     * @throws MoAccessException
     */
    public Struct actionReadNbapData(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionReadNbapData()");

        // Check TX
        this.myData.handleTransaction(c, MoData.READ_ACCESS);

        // The transaction check above runs before the proxy request is sent.
        LrsGetPrachParamRspS rspSig = chcPrachProxy.getPrachParam(0, getFroId(null));

        return convertSigToStruct(rspSig);

    }

    /**
     * Convert LrsGetPrachParamRspS -> Struct.
     */
    private Struct convertSigToStruct(LrsGetPrachParamRspS rspSig) throws MoAccessException {

        // Names and values are parallel arrays: entry i of one pairs with entry i of the other,
        // seven of each.
        String[] nbapAttribList = new String[7];
        Object[] nbapIntegerList = new Object[7];

        // Set param order.
        nbapAttribList[0] = "scramblingCodeWordNo";
        nbapAttribList[1] = "preambleSignatures";
        nbapAttribList[2] = "rachSlotFormat";
        nbapAttribList[3] = "rachSubChanNumbers";
        nbapAttribList[4] = "rachPunctureLimit";
        nbapAttribList[5] = "preambleThreshold";
        nbapAttribList[6] = "phChId";

        // Get Values
        Integer scramblingCodeWordNo = new Integer(rspSig.scramblingCodeWordNo);
        Integer preambleSignatures = new Integer(rspSig.preambleSignatures);
        Integer rachSlotFormat = new Integer(rspSig.rachSlotFormat);
        Integer rachSubChanNumbers = new Integer(rspSig.rachSubChanNumbers);
        Integer rachPunctureLimit = new Integer(rspSig.rachPunctureLimit);
        Integer preambleThreshold = new Integer(rspSig.preambleThreshold);
        // The struct field is named phChId, but its value is taken from prachPhysChId.
        Integer phChId = new Integer(rspSig.prachPhysChId);

        // Set values.
        nbapIntegerList[0] = scramblingCodeWordNo;
        nbapIntegerList[1] = preambleSignatures;
        nbapIntegerList[2] = rachSlotFormat;
        nbapIntegerList[3] = rachSubChanNumbers;
        nbapIntegerList[4] = rachPunctureLimit;
        nbapIntegerList[5] = preambleThreshold;
        nbapIntegerList[6] = phChId;

        // Values are built in every case, but the struct is returned only when nbapIsValid is
        // exactly 1. Any other value raises AttrNotReadableException with the reason
        // "PrachDataNotValid".
        if (rspSig.nbapIsValid == 1) {
            return new StructImpl(nbapAttribList, nbapIntegerList);
        } else {
            MessageLog.trace(2, this.getClass(), " Nbap data is not valid ");
            throw new AttrNotReadableException(this, getType() + "DataNotValid");
        }
    }

    /**
     * Init helper method creating the non-persistent MoData of this MO.
     * 
     * @returns MoData
     * @throws MoAccessException
     */
    private MoData initMoData() throws MoAccessException {

        MessageLog.trace(1, this.getClass(), "initMoData()");

        // false makes this MO data non-persistent, which matches isMyMoDataPersistent().
        MoData moData = new MoData(getLocalDistinguishedName(), getType(), false, null);

        return moData;
    }

    /**
     * 
     * @returns MoData
     */
    public MoData getMyMoData() {
        MessageLog.traceEnter(this.getClass(), "getMyMoData()");
        return myData;
    }

    /**
     * 
     * @returns boolean
     */
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent()");
        return false;
    }

    /**
     * 
     * @param parent
     * @throws MoAccessException
     */
    private void createMyOwnCommonChannel(final ManagedObject parent, final LrsPrachCreatedIndS indicationSig) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "createMyOwnCommonChannel()");

        // Create one AICH MO
        AichMoImpl.create(parent, indicationSig.prachFroId, indicationSig.aichFroId, indicationSig.dbchDevSetFroId, "Aich", "1");

        // Create one RACH MO
        final String activeRachIdentity = "1";
        // The RACH is created as a child of this Prach, so deleteMyChildren() finds it among the
        // children.
        RachMoImpl.create(this, indicationSig.prachFroId, indicationSig.rachFroId, "Rach", activeRachIdentity);
    }

    /**
     * 
     * @param context
     * @throws MoAccessException
     */
    private void deleteMyOwnCommonChannels(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "deleteMyOwnCommonChannels()");

        deleteAich(context);

        deleteMyChildren(context);
    }

    /**
     * 
     * @param context
     * @throws MoAccessException
     */
    private void deleteAich(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "deleteAich()");
        // Find all AICH MO for my Prach MO parent
        MoIterator mos = BoamHelper.findMOs("Aich", getParent(), 1);

        // We do not call deleteAich() directly on AichMoImpl, but via method
        // on AichMo interface
        AichMo aichMo = null;
        while (mos.hasMoreElements()) {
            aichMo = (AichMo) mos.nextMo();
            aichMo.deleteAich(context);
        }
    }

    /**
     * 
     * @param context
     * @throws MoAccessException
     */
    private void deleteMyChildren(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "deleteMyChildern()");

        // Delete also my "RACH" sub MO's if there are any
        List moList = new ArrayList();
        // Children are copied into a list first, so deleting them does not disturb the iterator
        // being walked.
        MoIterator mos = getChildren();
        while (mos.hasMoreElements()) {
            moList.add(mos.nextMo());
        }
        Iterator it = moList.iterator();

        // We do not call deleteRach() directly on RachMoImpl, but via method
        // on RachMo interface
        while (it.hasNext()) {
            // Assumes every child is a RachMo; any other child type would fail this cast.
            RachMo rachMo = (RachMo) it.next();
            rachMo.deleteRach(context);
        }
    }

    /**
     * 
     * @returns int[]
     * @throws MoAccessException
     */
    public int[] getPmPropagationDelay(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmPropagationDelay()");

        return getScannerValue("pmPropagationDelay");
    }

}
