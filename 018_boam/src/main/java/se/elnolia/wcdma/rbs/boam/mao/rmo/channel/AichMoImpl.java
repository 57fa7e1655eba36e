/*
 * Holds one Aich managed object tied to a PRACH and a DbchDeviceSet. create() builds it, reserving
 * the device set and attaching a MoScanner over the factory's counters. Operational state,
 * availability and NBAP data are fetched from ChcPrachProxy by PRACH id on every call, with
 * nothing cached. The framework delete() is refused, and deleteAich tears down in a fixed order:
 * reservation check, scanner delete, device-set release, then base delete.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import se.elnolia.cello.moframework.AttrNotReadableException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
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
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AichMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DbchDeviceSetMo;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

public class AichMoImpl extends BoamManagedObject implements AichMo {
    /**
     * Key for every getPrachParam request.
     */
    private final int prachFroId;

    /**
     * Identifies this MO to its MoScanner and is returned by getFroId.
     */
    private final int aichFroId;

    /**
     * Reserved in the constructor and released only in deleteAich.
     */
    private final DbchDeviceSetMo dbchDeviceSetRef;

    /**
     * Non-persistent MoData, used only to join the caller's transaction for read access in
     * actionReadNbapData.
     */
    private final MoData myData;

    private final ChcPrachProxy chcPrachProxy = ChcPrachProxy.instance();

    /**
     * Null when MoScanner construction failed; both counter getters check for this before use.
     */
    private final MoScanner pmsScanner;

    private AichMoImpl(ManagedObject parent, int prachFroId, int aichFroId, int dbchDeviceSetFroId,
                       String thisMoName, String identity) throws MoAccessException {
        super(parent, thisMoName, identity, null);
        MessageLog.traceEnter(this.getClass(), "Aich Normal constructor");

        // now; create the MoData.
        this.myData = new MoData(getLocalDistinguishedName(), "Aich", false, null);

        //set PRACH and Aich sdp index
        this.prachFroId = prachFroId;
        this.aichFroId = aichFroId;

        // get a reference to the object we reference.
        // This call will reserve the DbchDeviceSet
        this.dbchDeviceSetRef = (DbchDeviceSetMo)
            ChannelHelper.resolveDeviceSetRefAndReserve(dbchDeviceSetFroId, "DbchDeviceSet",
                                                        this);

        // Runs after aichFroId is assigned because createMoScanner reads it; it also calls
        // AichMoFactory.instance(), which builds the factory and its counters if they do not exist
        // yet.
        pmsScanner = createMoScanner();

        MessageLog.trace(1, this.getClass(), "MO Created");
    }

    private MoScanner createMoScanner() {
        MoScanner moScnr = null;
        // Any construction failure is logged and null returned, so the MO is still created but
        // without counters.
        try {
            moScnr = new MoScanner(this, chcPrachProxy, this.aichFroId, 0,
                                   AichMoFactory.instance().getPmsCounterList(),
                                   null, false, null);
        } catch (Exception pmse) {
            MessageLog.traceError(this.getClass(), "could not create MoScanner: " + pmse);
        }
        return moScnr;
    }

    // Bean-like wrapper function
    public synchronized static ManagedObject create(ManagedObject parent, int prachFroId,
                                                    int aichFroId, int dbchDeviceSetFroId,
                                                    String thisMoName, String identity)
        throws MoAccessException {
        // The Class used for tracing is loaded on the first call and cached in a static field; the
        // method's synchronization guards that write.
        MessageLog.traceEnter(aichMoImplClass == null
                ? (aichMoImplClass = loadClass("se.elnolia.wcdma.rbs.boam.mao.rmo.channel.AichMoImpl"))
                : aichMoImplClass, "create()");

        // A MoAccessException from the constructor, including from the device-set reservation,
        // reaches the caller.
        return new AichMoImpl(parent, prachFroId, aichFroId,
                dbchDeviceSetFroId, thisMoName, identity);
    }

    // inherited from ManagedObject interface

    public void delete(Coordinator context) throws MoAccessException {
        // Always refuses; removal goes only through deleteAich.
        MessageLog.traceEnter(this.getClass(), "delete()");
        //Aich MO must always be exist, no create/delete for this MO        
        throw new UndeletableMoException(this);
    }

    // inherited from omos Aich interface

    public void deleteAich(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "deleteAich()");

        // A reserved MO throws before anything is torn down, so the scanner and device-set
        // reference stay intact.
        if (super.isReserved(context)) {
            MessageLog.trace(1, this.getClass(),
                             " this Mo is reserved and can not be deleted ");
            throw new UndeletableMoException(this);
        }

        // The scanner is deleted after the reservation check, so a refused delete keeps it.
        if (pmsScanner != null) {
            pmsScanner.delete(context);
        }

        // handle release of reference
        if (dbchDeviceSetRef != null) {
            // Pairs with the reservation taken in the constructor.
            dbchDeviceSetRef.release(this, null);
        }

        // Base delete runs last, after the scanner and the device-set reference are gone.
        super.delete(context);
    }

    public String getType() {
        return "Aich";
    }

    public int getOperationalState(Coordinator context) throws MoAccessException,
                                                       TransactionRequiredException,
                                                       ResourceLockedException {

        MessageLog.traceEnter(this.getClass(), "getOperationalState()");
        // A new request is sent on each call; the reply is not cached.
        LrsGetPrachParamRspS rspSig = chcPrachProxy.getPrachParam(0, prachFroId);

        return rspSig.aichOpState;
    }

    public int getAvailabilityStatus(Coordinator context) throws MoAccessException,
                                                         TransactionRequiredException,
                                                         ResourceLockedException {

        MessageLog.traceEnter(this.getClass(), "getAvailabilityStatus()");
        LrsGetPrachParamRspS rspSig = chcPrachProxy.getPrachParam(0, prachFroId);

        // The raw status integer in the reply is mapped to its enum form before being returned.
        return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(rspSig.aichAvailStatus);
    }

    public Struct actionReadNbapData(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionReadNbapData()");
        // Read access is taken on the transaction first, so if it throws, no request goes to the
        // proxy.
        myData.handleTransaction(context, MoData.READ_ACCESS);
        LrsGetPrachParamRspS rspSig = chcPrachProxy.getPrachParam(0, prachFroId);

        return convertSigToStruct(rspSig);
    }

    public ManagedObject getDbchDeviceSetRef(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDbchDeviceSetRef()");
        return (ManagedObject) dbchDeviceSetRef;
    }

    public int getPmPositiveMessages(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmPositiveMessages() ");
        if (pmsScanner == null) {
            throw new PmsException("MoScanner not available");
        }
        // getValue returns an array, and only its first element is used.
        int[] ctrVal = pmsScanner.getValue("pmPositiveMessages");
        return ctrVal[0];
    }

    public int getPmNegativeMessages(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmNegativeMessages() ");
        if (pmsScanner == null) {
            throw new PmsException("MoScanner not available");
        }
        // Same pattern as the positive counter, read by its own name.
        int[] ctrVal = pmsScanner.getValue("pmNegativeMessages");
        return ctrVal[0];
    }

    /**
     * Builds a four-field struct from the reply. The values are filled before the check, but the
     * struct is returned only when nbapIsValid is 1. For example, a reply with nbapIsValid 0
     * throws AttrNotReadableException and no data is returned.
     */
    private Struct convertSigToStruct(LrsGetPrachParamRspS rspSig) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "convertSigToStruct() ");
        final String[] names = new String[4];
        final Object[] values = new Object[4];
        names[0] = "dlChannelisationCodeNo";
        names[1] = "aichTiming";
        names[2] = "aichPower";
        names[3] = "phChId";

        Integer dlChanCodeNo = new Integer(rspSig.dlChanCodeNo);
        Integer aichTiming = new Integer(rspSig.aichTiming);
        Integer aichPower = new Integer(rspSig.aichPower);
        Integer aichPhysChId = new Integer(rspSig.aichPhysChId);
        values[0] = dlChanCodeNo;
        values[1] = aichTiming;
        values[2] = aichPower;
        values[3] = aichPhysChId;

        if (rspSig.nbapIsValid == 1) {
            return new StructImpl(names, values);
        } else {
            MessageLog.trace(2, this.getClass(), "Nbap data is not valid");
            throw new AttrNotReadableException(this, "AichDataNotValid");
        }
    }

    public int getFroId(Coordinator c) {
        MessageLog.traceEnter(this.getClass(), "getFroId()");
        return this.aichFroId;
    }

    public MoData getMyMoData() {
        MessageLog.traceEnter(this.getClass(), "getMyMoData()");

        return this.myData;
    }

    /**
     * Matches the false flag given to myData in the constructor.
     */
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent()");
        // we don't keep state for this object
        return false;
    }

    // Lazily loaded class reference used for tracing in the static factory method
    static Class aichMoImplClass;

    /**
     * A ClassNotFoundException becomes a NoClassDefFoundError with the original as its cause; the
     * outer catch rethrows any Throwable unchecked.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so t is thrown unchanged without wrapping. The method never
        // returns, and its RuntimeException return type lets callers write "throw rethrow(t)".
        throw (T) t;
    }

}
