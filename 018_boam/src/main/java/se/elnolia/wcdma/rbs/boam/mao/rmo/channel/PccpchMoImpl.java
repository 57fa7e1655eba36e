/*
 * Models the Pccpch channel as a managed object whose operational state, availability status, PN
 * activity and NBAP data are fetched from the channel proxy on every call, keyed by a FRO id held
 * in a transient attribute. Objects come from the static create(): it finds the parent Carrier by
 * FRO id, builds the object, reserves a DbchDeviceSet, registers event observers and then adds one
 * Bch child. Removal goes through deletePccpch(), since delete() always throws; it undoes the same
 * steps in reverse. Incoming Pccpch event signals are turned into fault-management events in
 * eventRaised().
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import enea.ose.system.InSignal;

import java.util.ArrayList;

import se.elnolia.cello.faultmanagement.Event;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrNotReadableException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.ResourceLockedException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.AvailabilityStatusIntToEnum;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcPccpchProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetPccpchParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPccpchCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsPccpchEventIndS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.event.MoEvents;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MoDisabledException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.BchMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DbchDeviceSetMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PccpchMo;

/**
 * <p>
 * Customized implementation of the Pccpch AR mo.
 * </p>
 */
public class PccpchMoImpl extends BoamManagedObject implements PccpchMo
{
    /**
     * Identity of the MO instance
     */
    public static final String IDENTITY = "1";
    /**
     * Key of the transient integer attribute holding this channel's FRO id; getFroId() reads it
     * back, and every proxy request in this class is keyed by that value.
     */
    private static final String PCCPCH_FRO_ID = "pccpchFroId";
    /**
     * Suffix joined to getType() to form the specific event name, so the event string becomes
     * "Pccpch" followed by this tag.
     */
    private static final String TAG_LRS_PCCPCH_DL_CH_RESOURCE_REDUNDANCY_SWITCH_OVER = "_DownLinkChannelResourceRedundancySwitchOver";

    private MoData myData;
    private ChcPccpchProxy chcPccpchProxy = ChcPccpchProxy.instance();
    private MoEvents myMoEvents;
    /**
     * Set in the constructor and replaced only by releaseOldAndAllocatedNewDbchDevice(); the
     * device set is reserved on behalf of this object, so each release must pass this same object.
     */
    private DbchDeviceSetMo deviceSetRef; //non-transient reference


    /**
     * Private constructor used to create
     * the mobject
     * @param parent
     * @param identity
     * 
     * @throws MoAccessException
     */
    private PccpchMoImpl(final ManagedObject parent, final int pccpchFroId, final int dbchDevSetFroId, final String thisMoName, final String identity)
            throws MoAccessException {
        super(parent, thisMoName, identity, null);
        MessageLog.traceEnter(this.getClass(), "Normal constructor");
        // Store the attribute values
        initMoData(identity, pccpchFroId, dbchDevSetFroId, null);
        addObservers(72, null);
        // Reserves the device set for this MO; deletePccpch() or
        // releaseOldAndAllocatedNewDbchDevice() later release that reservation.
        deviceSetRef = (DbchDeviceSetMo) ChannelHelper.resolveDeviceSetRefAndReserve(dbchDevSetFroId, "DbchDeviceSet", this);
        MessageLog.trace(1, this.getClass(), "MO Created");
    }

    /**
     * Synchronized on the class, so concurrent creation indications are handled one at a time; the
     * Bch child is created only after the Pccpch object exists, since it needs this object as its
     * parent.
     */
    public static synchronized ManagedObject create(final LrsPccpchCreatedIndS indicationSig)
            throws MoAccessException {
        MessageLog.traceEnter(PccpchMoImpl.class, " create() ");
        PccpchMoImpl pccpchMo = null;
        final ManagedObject cellCarrierRef = BoamHelper.getMoForFroId("Carrier", indicationSig.cellCarrierFroId);
        // A missing Carrier stops creation before any object is built or any device set is
        // reserved.
        if (cellCarrierRef == null) {
            throw new MoNotFoundException("CarrierMo has not been created");
        }

        pccpchMo = new PccpchMoImpl(cellCarrierRef, indicationSig.pccpchFroId, indicationSig.dbchDevSetFroId, "Pccpch", IDENTITY);
        pccpchMo.createMyOwnCommonChannel(indicationSig);
        return pccpchMo;
    }


    /**
     * Standard bs-oss delete operation. May not be called because this is an
     * undeletable object.
     * 
     * @param context
     *            The current transactional context or null
     * @throws MoAccessException
     */
    @Override
    public void delete(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "delete()");
        // Always refused; deletePccpch() is the only removal path.
        throw new UndeletableMoException(this);
    }

    /**
     * The real removal path, since delete() always refuses. The order is: reservation check,
     * Bch children, device set release, observers, then the framework delete.
     */
    public void deletePccpch(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "deletePccpch()");
        // A reserved Pccpch is refused before anything is touched, so a refused call leaves
        // children, the device set reservation and observers all in place.
        if (super.isReserved(context)) {
            throw new UndeletableMoException(this);
        }
        // The Bch children are deleted only once the reservation check has passed.
        deleteMyOwnCommonChannels(context);
        // The device set is released only when a reference is held.
        final ManagedObject dbchDevSetRef = getDbchDeviceSetRef(context);
        if ( null != dbchDevSetRef) {
            ((Reservable) dbchDevSetRef).release(this, context);
        }
        // Observers are removed before the framework delete, while this object still exists.
        removeObservers(context);
        super.delete(context);
    }

    @Override
    public String getType() {
        return "Pccpch";
    }

    @Override
    public int getOperationalState(final Coordinator context) throws MoAccessException, TransactionRequiredException,
            ResourceLockedException {
        MessageLog.traceEnter(this.getClass(), "getOperationalState()");
        // No value is cached: each getter sends a fresh getPccpchParam request and picks one field
        // from the reply. If the FRO id attribute cannot be read, getFroId() yields 0 and the
        // request uses that.
        final LrsGetPccpchParamRspS rspSig = chcPccpchProxy.getPccpchParam(0, getFroId(context));
        return rspSig.pccpchOpState;
    }


    @Override
    public int getAvailabilityStatus(final Coordinator context) throws MoAccessException, TransactionRequiredException,
            ResourceLockedException {
        MessageLog.traceEnter(this.getClass(), "getAvailabilityStatus()");
        final LrsGetPccpchParamRspS rspSig = chcPccpchProxy.getPccpchParam(0, getFroId(context));
        // The proxy reports availability as a raw integer, which is converted to the MO's enum
        // value before it is returned.
        return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(rspSig.pccpchAvailStatus);
    }

    @Override
    public int getPnIsActive(final Coordinator context) throws MoAccessException, TransactionRequiredException,
    ResourceLockedException {
        MessageLog.traceEnter(this.getClass(), "getPnIsActive()");
        final LrsGetPccpchParamRspS rspSig = chcPccpchProxy.getPccpchParam(0, getFroId(context));
        return rspSig.pnIsActive;
    }

    @Override
    public ManagedObject getDbchDeviceSetRef(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getDbchDeviceSetRef()");
        return deviceSetRef;
    }


    @Override
    public Struct actionReadNbapData(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionReadNbapData()");
        // Read access is registered with the transaction before the proxy is queried.
        myData.handleTransaction(context, MoData.READ_ACCESS);
        final LrsGetPccpchParamRspS rspSig = chcPccpchProxy.getPccpchParam(0, getFroId(context));
        return convertSigToStruct(context, rspSig);
    }

    @Override
    public void actionStartPn(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionStartPn()");
        myData.handleTransaction(context, MoData.READ_ACCESS);
        try {
            // Known error codes from the proxy are mapped to specific action exceptions; any other
            // code is rethrown unchanged.
            chcPccpchProxy.startPnGenPccpch(0, getFroId(context));
        } catch (final FroRequestFailedException e) {
            if (e.getErrorCode().equals("LRS_PCCPCH_INTERNAL_ERROR")) {
                throw new InternalErrorException();
            } else if (e.getErrorCode().equals("LRS_PCCPCH_IS_DISABLE")) {
                throw new MoDisabledException();
            } else if (e.getErrorCode().equals("LRS_PCCPCH_PN_GENERATION_ACTIVE")) {
                throw new AlreadyActiveException();
            } else {
                throw e;
            }
        }
    }

    @Override
    public void actionStopPn(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionStopPn()");
        myData.handleTransaction(context, MoData.READ_ACCESS);
        try {
            // Stopping maps only the internal-error and not-active codes; any other code is
            // rethrown as received.
            chcPccpchProxy.stopPnGenPccpch(0, getFroId(context));
        } catch (final FroRequestFailedException e) {
            if (e.getErrorCode().equals("LRS_PCCPCH_INTERNAL_ERROR")) {
                throw new InternalErrorException();
            } else if (e.getErrorCode().equals("LRS_PCCPCH_PN_GENERATION_NOT_ACTIVE")) {
                throw new NotActiveException();
            } else {
                throw e;
            }
        }
    }


    /**
     * Conversion from sig struct to mo struct.
     */
    private Struct convertSigToStruct(Coordinator context, final LrsGetPccpchParamRspS rspSig)
            throws MoAccessException {
        // Builds a one-member struct holding only "phChId". It is returned only when nbapIsValid
        // is exactly 1; for example, a value of 0 throws AttrNotReadableException instead.
        final String[] names = new String[1];
        final Object[] values = new Object[1];
        names[0] = "phChId";
        final Integer pccpchPhysChId = new Integer(rspSig.pccpchPhysChId);
        values[0] = pccpchPhysChId;
        if (rspSig.nbapIsValid == 1) {
            return new StructImpl(names, values);
        } 
        String msg = " Nbap data is not valid ";
        throw new AttrNotReadableException(this, msg);
        
    }

    /**
     * Store the attribute values in the "myData" object
     * 
     */
    private void initMoData(final String identity, int pccpchFroId, int dbchDevSetFroId, Coordinator context) 
    throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "initMoData()");
        // The false flag makes the data non-persistent, which matches isMyMoDataPersistent()
        // returning false.
        myData = new MoData(super.getLocalDistinguishedName(), getType(), false, context);
        IntegerAttribute pccpchFroIdAttribute = new IntegerAttribute(PCCPCH_FRO_ID, false);
        myData.registerTransientAttr(pccpchFroIdAttribute);
        // The value is set only after the attribute is registered with myData.
        pccpchFroIdAttribute.setValue(pccpchFroId);
    }

    /**
     * Mere getter
     */
    public MoData getMyMoData() {
        MessageLog.traceEnter(this.getClass(), "getMyMoData()");
        return myData;
    }

    /**
     * Mere getter
     */
    @Override
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent()");
        return false;
    }

    @Override
    public void releaseOldAndAllocatedNewDbchDevice(final int newDbchDevSetFroId, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "releaseOldAndAllocatedNewDbchDevice()");
        // The old device set is released before the new one is resolved and reserved, so the two
        // are never reserved together.
        MessageLog.trace(2, this.getClass(), "old " + getDbchDeviceSetRef(context));
        ((BoamManagedObject) getDbchDeviceSetRef(context)).release(this, context);
        // The field now points to the new device set, and later calls to getDbchDeviceSetRef()
        // return it.
        deviceSetRef = (DbchDeviceSetMo) ChannelHelper.resolveDeviceSetRefAndReserve(newDbchDevSetFroId,
                "DbchDeviceSet",
                this);
        MessageLog.trace(2, this.getClass(), "new " + getDbchDeviceSetRef(context));
    }


    @Override
    public void eventRaised(final InSignal receiveSig) { 
        MessageLog.traceEnter(this.getClass(), "eventRaised()");

        // Signals of any other type are ignored without logging.
        if (receiveSig instanceof LrsPccpchEventIndS) {

            MessageLog.trace(5, this.getClass(), " LrsPccpchEventIndS received ");

            final String objectClass = getType();
            final String managedObjectInstance = getFullDistinguishedName();
            // Every event raised here uses event type "0", an empty time and the MO's user label
            // as additional text.
            final String eventType = "0";
            final String eventTime = "";
            final String additionalText = bcmGetMEUserLabel();
            LrsPccpchEventIndS recSig = (LrsPccpchEventIndS) receiveSig;
            String specificEvent = "";

            // Only one event type code is mapped to a specific event; any other code is logged as
            // an error and the method returns without building an Event.
            switch (recSig.pccpchEventType) {
            case 24976:
                specificEvent = getType() + TAG_LRS_PCCPCH_DL_CH_RESOURCE_REDUNDANCY_SWITCH_OVER;
                MessageLog.trace(5, this.getClass(), "MO = " + objectClass + " specificEvent = "
                        + TAG_LRS_PCCPCH_DL_CH_RESOURCE_REDUNDANCY_SWITCH_OVER);
                break;
            default:
                MessageLog.traceError(this.getClass(), "Unknown event received");
                return;
            }//end switch

            // The Event is built from the values gathered above and is not kept by this object.
            new Event(objectClass, managedObjectInstance, eventType, eventTime, specificEvent, additionalText, null);
        }
    }

    @Override
    public int getFroId(Coordinator c) {
        MessageLog.traceEnter(this.getClass(), "getFroId()");
        // Defaults to 0, which is returned when reading the attribute fails; the failure is only
        // logged.
        int froId = 0;
        try {
            froId = bcmGetIntAttribute(PCCPCH_FRO_ID, c);
        } catch (final MoAccessException e) {
            MessageLog.traceError(this.getClass(), "MoAccessException caught in getFroId(Corrdinator c) ", e);
        }
        return froId;
    }



    private void createMyOwnCommonChannel(final LrsPccpchCreatedIndS indicationSig) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "createMyOwnCommonChannel()");
        // The single Bch child gets identity "1" and receives both the Pccpch and Bch FRO ids from
        // the same creation signal.
        new BchMoImpl(this,indicationSig.pccpchFroId, indicationSig.bchFroId,"Bch","1"); 
    }

    private void deleteMyOwnCommonChannels(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "deleteMyOwnCommonChannels()");
        // Children are first copied into a list and deleted afterwards, so no child is removed
        // while the framework iterator is still in use. Every child is cast to BchMo.
        MoIterator mos = getChildren();
        ArrayList moList = new ArrayList();
        while (mos != null && mos.hasMoreElements()) {
            moList.add(mos.nextMo());
        }
        for (int i = 0; i < moList.size(); i++) {
            ((BchMo) moList.get(i)).deleteBch(context);
        }
    }
    
    protected void addObservers(int froType, Coordinator context) throws MoAccessException{
       // Ties this MO, the proxy and its FRO id together; removeObservers() deletes the MoEvents
       // object created here.
       myMoEvents = new MoEvents(this, chcPccpchProxy, getFroId(context), context);
    }

    protected void removeObservers(Coordinator context) throws MoAccessException{
        myMoEvents.delete(context);
    }
}
