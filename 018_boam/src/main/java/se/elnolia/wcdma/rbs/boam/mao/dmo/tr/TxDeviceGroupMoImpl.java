/*
 * Manages a transmitter device group as a managed object. Creation validates the attributes, asks
 * the equipment layer to create the group, builds its child MO tree and writes the initial HS code
 * resource count. Recovery rebuilds the object from stored MoData. Most attribute getters and
 * actions go straight to the equipment proxy through getTxGroupParam, setTxGroupParam and the HI
 * monitoring calls, and turn request error codes into typed interface exceptions. Static helpers
 * look for another TxDeviceGroup on the same BBP in the subrack and notify the carriers reserving
 * DbccDevices, after creation and before deletion. Lowering numHsCodeResources is cross-checked
 * against the hsCodeResourceId of the local cells served by this group.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.tr;

import enea.ose.system.InSignal;

import se.elnolia.cello.equipment.SlotMo;
import se.elnolia.cello.equipment.SubrackMo;
import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.cello.faultmanagement.Event;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateGroupRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetTxGroupParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGroupEventIndS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.MoDataHelper;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DbDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceGroupMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FunctionNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MoDisabledException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DbccDeviceMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.HsDbchDeviceSetMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsLocalCellMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.TxDeviceGroupMo;

/**
 * Both constructors bind observers with group type 49573, the same type that the creation
 * constructor uses to create the group resource and its MO tree.
 */
public class TxDeviceGroupMoImpl extends DbDeviceGroupMoImpl implements
        TxDeviceGroupMo {

    /**
     * Revision written to MoData by initMoData and again by the creation constructor; the recovery
     * constructor does not set it and keeps the restored one.
     */
    public static final int MO_DATA_REVISION = 3040001;

    /**
     * Constructor for recovered (already existed) managed object instances.
     * 
     * @param moData
     *            The (already restored) MoData object associated with this
     *            instance.
     * @throws MoNameAlreadyTakenException
     *             If an MO with same distinguished name already exists
     * 
     */
    public TxDeviceGroupMoImpl(MoData moData) throws MoNameAlreadyTakenException {

        // call superclass recovery constructor
        super(moData);
        MessageLog.traceEnter(getClass(), "Recovery constructor");

        // Bind the own observer
        try {
            // Recovery passes a null coordinator here, while creation passes its context. A
            // failure is only traced, so the MO is still recovered but has no observers bound.
            addObservers(49573, null);
        } catch (MoAccessException mae) {
            MessageLog.traceError(getClass(), "Couldn't init the Observers!!");
        }

        MessageLog.trace(2, getClass(),
                "Mo recovered");
    }
    
    /**
     * Creation constructor
     */
    public TxDeviceGroupMoImpl(ManagedObject parent, AttrList attributes, String checkedUserLabel,
            int checkedAlarmStatus, int checkedNumHsCodeResources,
            String ldn, Coordinator context) throws MoAccessException {
        // The steps below must run in this order. The child tree is built from the response of the
        // group creation request, and setNumHsCodeResources then reads and writes the created
        // group's parameters on the equipment.
        super(parent, "TxDeviceGroup", attributes, ldn, context, 1);
        MessageLog.traceEnter(getClass(), "Normal constructor");

        // initiate the mo attributes
        initMoData(checkedUserLabel, context);
        // initiate alarmStatus attribute
        initAlarmStatus(checkedAlarmStatus, context);
        // Creates group
        EqcCreateGroupRspS RspS = createDeviceGroupResourceRsps(parent,
                49573, context);
        // create Mo tree
        DeviceGroupMoFactory.instance(49573).createDeviceGroupMoTree(
                this, RspS, "", context);

        // Runs the full public setter: range check, cross-check when lowering, equipment write and
        // AVC. An equipment rejection here makes the whole creation throw.
        setNumHsCodeResources(checkedNumHsCodeResources,context);

        // Set revision to the current value since we don't want to run
        // the upgrade path on a newly created MO.
        myData.setRevision(MO_DATA_REVISION);

        // Claims write access on the creation context after the revision has been set.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Unlike the recovery path, a failure to bind observers here propagates and aborts
        // creation.
        addObservers(49573, context);
    }

    /**
     * Factory method. This method will not return a managed objectImpl until it
     * and all of its aggregated objects are completely created.
     */
    public static synchronized ManagedObject create(ManagedObject parent, AttrList attributes, String ldn, 
            Coordinator context)
            throws MoAccessException {

        MessageLog
                .traceEnter(TxDeviceGroupMoImpl.class, "create()");

        // Every attribute is read and checked before the constructor runs, so a bad value fails
        // before any equipment request is sent. A transaction context is required first, then the
        // parent is checked for a TxDeviceGroup.
        ValidateAttributes.checkTransaction(context);
        checkParent(parent, "TxDeviceGroup");

        // Optional, defaulting to the empty string, with the bounds 0 and 128 passed to the
        // checker.
        String checkedUserLabel = ValidateAttributes.checkAndGetStringAttribute(attributes,
                "userLabel","optional",
                "",
                0,128, "TxDeviceGroup");

        // Optional, defaulting to 0, and bounded by the interface's alarm status limits.
        int checkedAlarmStatus  = ValidateAttributes.checkAndGetIntAttribute(attributes, "alarmStatus",
                "optional",
                0,
                TxDeviceGroupMo.ALARM_STATUS_MIN_VALUES,
                TxDeviceGroupMo.ALARM_STATUS_MAX_VALUES, "TxDeviceGroup");

        // Optional, defaulting to 0. The checked value is passed to the constructor, which writes
        // it to the equipment through setNumHsCodeResources.
        int checkedNumHsCodeResources = ValidateAttributes.checkAndGetIntAttribute(attributes, "numHsCodeResources",
                "optional",
                0,
                TxDeviceGroupMo.NUM_HS_CODE_RESOURCES_MIN_VALUES,
                TxDeviceGroupMo.NUM_HS_CODE_RESOURCES_MAX_VALUES, "TxDeviceGroup");
        
        // numEulResources is only validated here, its value is not used at creation
        ValidateAttributes.checkAndGetIntAttribute(attributes, "numEulResources",
                "optional",
                0,
                TxDeviceGroupMo.NUM_EUL_RESOURCES_MIN_VALUES,
                TxDeviceGroupMo.NUM_EUL_RESOURCES_MAX_VALUES, "TxDeviceGroup");

        // Runs after all named attributes have been read and checked.
        ValidateAttributes.checkOtherAttributes(attributes, "TxDeviceGroup");

        // create txDeviceGroup, childs and all needed objects
        ManagedObject moImpl = new TxDeviceGroupMoImpl(parent, attributes, checkedUserLabel,
                checkedAlarmStatus, checkedNumHsCodeResources, ldn, context);

        // Returned only after the constructor has created the equipment group and its whole child
        // tree. extraActivityAfterCreate is a separate static step and is not called from here.
        return moImpl;
    }

    /**
     * Deletes a given ManagedObject.
     * 
     */
    public void delete(Coordinator context) throws MoAccessException {
        // The order matters. The reservation check can refuse deletion before anything is changed.
        // Carriers are told about the removed DbccDevices while those still exist. The
        // HsDbchDeviceSet child is removed before the base delete runs.
        MessageLog.traceEnter(this.getClass(), "delete() mo:"
                + this.getFullDistinguishedName());
        
        /*
         * If a child MO is reserved, the subtree can only be deleted when
         * another TxDeviceGroup on the same BBP exists; the carriers are then
         * informed about the deletion.
         */

        if (isAnyChildReserved(context)) {

            // Null whenever the parent is a PiuDevice, so under a PiuDevice a reserved child
            // always blocks deletion.
            ManagedObject mo = getAnotherTxDeviceGroupFromSameBBP(this, context);
    
            if (mo == null) {
                MessageLog.trace(
                        1,
                        getClass(),
                        " A child MO is reserved and the subtree cannot be deleted.");
                // Thrown before any notification or deletion takes place, so the subtree is left
                // as it was.
                throw new UndeletableMoException(this);
            }
            // Notifies the carriers that reserve this group's own DbccDevices through
            // deletingDbccDevice. The found group only serves as proof that another group exists
            // and appears in a trace.
            TxDeviceGroupMoImpl.informCarriersAtDelete(this, mo, context);
        }

        // Null when no such child exists; otherwise the last matching direct child.
        HsDbchDeviceSetMo hsDbchDevSetMo = getHsDbchDeviceSetMoIfIsInPlace(context);
        if (hsDbchDevSetMo!=null){
          // Removed through sysDelete before super.delete handles the rest of the MO.
          hsDbchDevSetMo.sysDelete(context);
        }
        
        super.delete(context);
    }

    /**
     * A Static method called after the creation of the TxDeviceGroup MO
     * 
     * @param targetMO
     * @param c
     * @throws MoAccessException
     */
    public static void extraActivityAfterCreate(ManagedObject targetMO, Coordinator c)
    throws MoAccessException {

        MessageLog.traceEnter(TxDeviceGroupMoImpl.class,
                "extraActivityAfterCreate()<---");

        // If another group with DbccDevices exists on the same BBP, the carriers reserving that
        // group's DbccDevices are told about targetMO through addingTxGroup.
        ManagedObject mo = getAnotherTxDeviceGroupFromSameBBP(targetMO, c);
        if (mo != null) {
            informCarriersAtCreate(targetMO, mo, c);
        }else{
            MessageLog.trace(2,TxDeviceGroupMoImpl.class,
                "No other TX present on same BBP, no share loading possible");
        }

    }

    /**
     * Informs the carriers reserving the DbccDevices of another TxDeviceGroup
     * on the same BBP that a TxDeviceGroup was added.
     * 
     * @param targetMO
     * @param mo
     * @param c
     * @throws MoAccessException
     */
    private static void informCarriersAtCreate(ManagedObject targetMO,ManagedObject mo, Coordinator c)
    throws MoAccessException {

        MessageLog.traceEnter(TxDeviceGroupMoImpl.class,
                "informCarriersAtCreate()<---");

        // Creation direction: the DbccDevices of mo, the existing group, are searched and their
        // carriers get addingTxGroup with targetMO.
        informCarriersForCreationOrDeletion(targetMO, mo, true, c);

    }

    private static void informCarriersAtDelete(ManagedObject targetMO, ManagedObject mo,Coordinator c)
    throws MoAccessException {

        MessageLog.traceEnter(TxDeviceGroupMoImpl.class,
                "informCarriersAtDelete()<---");

        // Deletion direction: the DbccDevices of targetMO, the group being deleted, are searched
        // and their carriers get deletingDbccDevice.
        informCarriersForCreationOrDeletion(targetMO, mo, false, c);

    }

    /**
     * The creation flag chooses both which group is searched and which carrier callback runs.
     * DbccDevices are searched two levels below the group. A carrier is called once for each
     * DbccDevice it reserves, so a carrier reserving two DbccDevices receives two calls.
     */
    private static void informCarriersForCreationOrDeletion(ManagedObject targetMO, ManagedObject mo,
            boolean creation,
            Coordinator c)
    throws MoAccessException {

        DbccDeviceMo dbccDeviceRef;
        ManagedObject[] carriersForThatDbccDevice;

        // Get DbccDevices beneth that created TxDeviceGroup
        final int txDeviceGroupToDbccDeviceDepth = 2;    
        MoIterator dbccDevicesIter = creation ? BoamHelper.findMOs("DbccDevice",
                mo, txDeviceGroupToDbccDeviceDepth)
                : BoamHelper.findMOs("DbccDevice",
                        targetMO, txDeviceGroupToDbccDeviceDepth);

        // Nothing to notify when the searched group has no DbccDevices; the trace names mo in both
        // directions.
        if (dbccDevicesIter.size() == 0) {
            MessageLog.trace(2,
                    TxDeviceGroupMoImpl.class, "No DbccDevice"
                    + " for :" + mo.getLocalDistinguishedName());
            return;
        }

        // Iterate over DbccDevices
        while (dbccDevicesIter.hasMoreElements()) {
            dbccDeviceRef = (DbccDeviceMo) dbccDevicesIter.nextMo();

            // A null array and an empty array are both treated as not reserved.
            carriersForThatDbccDevice = dbccDeviceRef.getReservedBy(c);

            if (carriersForThatDbccDevice != null && carriersForThatDbccDevice.length != 0) {
                // Found carrier for that DbccDevice, tell the carrier about
                // loading device group
                for (int i = 0; i < carriersForThatDbccDevice.length; i++) {
                    // Each reserving carrier's parent must be a SectorMo, or the cast below throws
                    // ClassCastException.
                    if (creation) {

                        /*
                         * Precondition for share loading is that initSector is already run
                         * for the Sector of the carrier.
                         */                                               
                        if (!((SectorMo)carriersForThatDbccDevice[i].getParent()).isSectorInitialized(c)){
                            // This returns from the whole method, not just from this carrier.
                            // Carriers after it and DbccDevices not yet visited get no
                            // addingTxGroup call.
                            MessageLog.trace(
                                    2,
                                    TxDeviceGroupMoImpl.class,
                                    "As precondition for load sharing, initSector is not performed yet for : "+
                                    carriersForThatDbccDevice[i].getParent().getLocalDistinguishedName() );
                            // bail out, no notification to carrier
                            return;
                        }
                        
                        ((CarrierMo)carriersForThatDbccDevice[i]).addingTxGroup(targetMO, c);
                    } else {
                        ((CarrierMo)carriersForThatDbccDevice[i]).deletingDbccDevice(
                                dbccDeviceRef, c);
                    }
                }
            } else {
                MessageLog.trace(2,
                        TxDeviceGroupMoImpl.class, ((ManagedObject) dbccDeviceRef)
                        .getLocalDistinguishedName()
                        + " is not reserved by any Carrier");
            }
        }

    }

    /**
     * Returns another TxDeviceGroup reference
     * if this TxDeviceGroup(argument) refers a TxDeviceGroup on the same BBP and is not the same
     * Mo as this MO. Retuns null otherwize.
     * 
     * @param mo
     * @param c
     * @return
     * @throws MoAccessException
     */
    private static ManagedObject getAnotherTxDeviceGroupFromSameBBP(ManagedObject mo,
            Coordinator c)
    throws MoAccessException {

        // Searches below the Subrack ancestor of mo. The BBP boundary comes from the slot of a
        // RuifDeviceGroup. A candidate must lie strictly between minSlot and maxSlot, differ from
        // mo and own at least one DbccDevice two levels down. The first match in iterator order is
        // returned.
        MessageLog.traceEnter(TxDeviceGroupMoImpl.class,
                "getAnotherTxDeviceGroupFromSameBBP()<---");

        final boolean duwConfiguration =  
          (mo.getParent().getType().equals("PiuDevice"));
        // With a PiuDevice parent no search is made and null is returned at once.
        if (duwConfiguration) return null;
        
        ManagedObject subrackRef = BoamManagedObject.getAncestor(mo, "Subrack");
        
        /**The depth from Subrack to children like "RuifDeviceGroup" and "TxDeviceGroup"
         */
        int groupDepthFromSubrack = duwConfiguration ? 4 : 3;
        final int dbccDepthFromGroup = 2;
        // Both group types are searched three levels below the Subrack.
        MoIterator ruifDeviceGroupIter = BoamHelper.findMOs("RuifDeviceGroup",
                subrackRef, groupDepthFromSubrack);
        MoIterator txDeviceGroupIter = BoamHelper.findMOs("TxDeviceGroup",
                subrackRef, groupDepthFromSubrack);
        ManagedObject slotMo = BoamManagedObject.getAncestor(mo, "Slot");
        int currentSlotNr = ((SlotMo) slotMo).getSlotNumber(c);
        // Without a RuifDeviceGroup the range runs from slot 1 to the subrack's slot count, both
        // ends excluded.
        int boundaryBBPSlot = ((SubrackMo)subrackRef).getNumberOfSlots(c);
        int minSlot = 1;
        int maxSlot = boundaryBBPSlot;
        int twoBBP = 2;
        String message;


        // Example: with 28 slots and a RuifDeviceGroup in slot 10, a group in slot 15 gives the
        // range 10 to 28, so slots 11 to 27 qualify. A group in slot 4 gives 1 to 10, so slots 2
        // to 9 qualify. A group in slot 10 itself takes the else branch.
        if (ruifDeviceGroupIter.size() != 0) {
            //One Ruif device group will suffice for the algorithm
            slotMo = BoamManagedObject.getAncestor(ruifDeviceGroupIter.nextMo(),
                                                    "Slot");
            boundaryBBPSlot = ((SlotMo) slotMo).getSlotNumber(c);

            if (currentSlotNr > boundaryBBPSlot) {
                minSlot = boundaryBBPSlot;
            } else {
                maxSlot = boundaryBBPSlot;
            }

            // Only traced; a second RuifDeviceGroup does not narrow the range further.
            if (ruifDeviceGroupIter.size() == twoBBP) {
                MessageLog.trace(2,
                        TxDeviceGroupMoImpl.class,
                        "Info : RBS with large configuration (2 BBP)!");
            }

        } else {
            MessageLog.trace(2,
                    TxDeviceGroupMoImpl.class,
                    "Info : RBS with no large configuration !");
        }

        // If no other TX found, return null
        if (txDeviceGroupIter.size() == 0) {
            // The slot range is computed before this check but is not needed when no TxDeviceGroup
            // exists under the subrack.
            return null;
        }

        MessageLog.trace(2, TxDeviceGroupMoImpl.class,
                "Info : look up of another TX from Slot " + minSlot + " to Slot " + maxSlot);

        while (txDeviceGroupIter.hasMoreElements()) {
            ManagedObject txRef = txDeviceGroupIter.nextMo();
            slotMo = BoamManagedObject.getAncestor(txRef, "Slot");

            int txSlotNr = ((SlotMo) slotMo).getSlotNumber(c);

            // equals excludes mo itself. The comparisons are strict, so a group in a boundary slot
            // is never chosen.
            if (!txRef.equals(mo) && (txSlotNr > minSlot) && (txSlotNr < maxSlot)) {
                // The same DbccDevice search runs twice, once for the null check and once for the
                // size.
                if (BoamHelper.findMOs("DbccDevice", txRef, dbccDepthFromGroup) != null
                        && BoamHelper.findMOs("DbccDevice", txRef,
                                dbccDepthFromGroup).size() != 0) {
                    
                    message = "Another TX on same BBP found : " + txRef.getLocalDistinguishedName()
                            + " for current : " + mo.getLocalDistinguishedName();
                    
                    MessageLog.trace(2, TxDeviceGroupMoImpl.class,
                            message);
                    
                    return txRef;
                }
            }
        }

        // No candidate in range owned any DbccDevice.
        return null;
    }


    /**
     * Get the child HsDbchDeviceSetMo when it is exists.
     * 
     * @param context
     * @return
     */
    public HsDbchDeviceSetMo getHsDbchDeviceSetMoIfIsInPlace(Coordinator context) {

        MessageLog.traceEnter(this.getClass(),
                "getHsDbchDeviceSetMoIfIsInPlace()");
        // Scans every direct child without stopping early, so when several HsDbchDeviceSet
        // children exist the last one wins.
        MoIterator iter = getChildren();
        HsDbchDeviceSetMo result = null;
        Object child;

        while (iter.hasMoreElements()) {
            child = iter.nextElement();
            if (child instanceof HsDbchDeviceSetMo) {
                result = (HsDbchDeviceSetMo) child;
            }
        }

        return result;
    }
    
    public String getType() {
        // Fixed type name used in events, exception messages and the specific event name built in
        // eventRaised.
        return "TxDeviceGroup";
    }
    
    
    /**
     * Get Tpc Mode
     * 
     * @param context
     * @return Tpc Mode
     */
    public int getTpcMode(Coordinator context)
    throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getTpcMode()");
        // Each getter queries the equipment afresh through getTxGroupParam with the
        // non-transactional TX id; none of these values is kept in MoData.
        EqcGetTxGroupParamRspS rspSig = eqcDeviceGroupProxy.getTxGroupParam(getTxIdNonTransactional(context), 0, getGroupFroId(context));
        return rspSig.tpcMode;
    }
    
    /**
     * Method not used
     */
    public void actionAttachRdbtAal5(ManagedObject aal5Ref, Coordinator c)
            throws MoAccessException, InternalErrorException,
            MoDisabledException {
        // Only traces; nothing is attached.
        MessageLog.traceEnter(this.getClass(),
                "actionAttachRdbtAal5() is not in use !");
    }

    /**
     * Method not used
     */
    public void actionDetachRdbtAal5(Coordinator c) throws MoAccessException {
        // Only traces; nothing is detached.
        MessageLog.traceEnter(this.getClass(),
                "actionDetachRdbtAal5() is not in use !");
    }
    
    /**
     * Method not used
     */
    public boolean getRdbtAal5Attached(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(),
                "getRdbtAal5Attached() is not in use !");        
        // Always reports not attached.
        return false;
    }

    public void actionStartL1AckMonitor(Coordinator context)
    throws MoAccessException{
        MessageLog.traceEnter(this.getClass(), "actionStartL1AckMonitor()");

        // Not supported when the parent is a PiuDevice
        if (getParent().getType().equals("PiuDevice")){
            // Rejected for a PiuDevice parent before any equipment call is made.
            throw new FunctionNotSupportedException();
        }
        
        // The setTxGroupParam calls in this class pair validParameter with the one value to
        // change: 1 with tpcMode, 2 with numHsCodeResources, 3 with l1AckMonitoring and 4 with
        // numEulResources. The other value arguments are -1.
        int tpcMode = -1;
        final int validParameter = 3;
        int numHsCodeResources = -1; // ignored via validparam
        // Sends 16 through l1AckMonitoring; actionInitL1AckNormal sends 0 through the same
        // parameter.
        final int l1AckMonitoring = 16;
        int numEulResources = -1;    // ignored via validparam

        try{
            eqcDeviceGroupProxy.setTxGroupParam(getTxIdNonTransactional(context),
                    0,getGroupFroId(context),
                    validParameter, tpcMode, numHsCodeResources,
                    l1AckMonitoring, numEulResources);

        }catch(FroRequestFailedException e){
            // The three known error codes become interface exceptions; any other code is rethrown
            // unchanged.
            if (e.getErrorCode().equals("RBS_ERR_MEAS_ALREADY_ACTIVE"))
                throw new AlreadyActiveException();
            else if (e.getErrorCode().equals("RBS_ERR_INTERNAL_ERROR"))
                throw new InternalErrorException();
            else if (e.getErrorCode().equals("RBS_ERR_RESOURCE_IS_DISABLED"))
                throw new MoDisabledException();
            else
                throw e;
        } 

    }

    /**
     * 
     * @param context
     * @throws MoAccessException
     * @throws FroRequestFailedException
     */
    public void actionStartTpcMonitor(Coordinator context)
    throws MoAccessException, FroRequestFailedException{
        MessageLog.traceEnter(this.getClass(), "actionStartTpcMonitor()");
        
        // Not supported when the parent is a PiuDevice
        if (getParent().getType().equals("PiuDevice")){
            throw new FunctionNotSupportedException();
        }

        // Sends 15 as tpcMode here, and actionInitTpcNormal sends 0, both with validParameter 1.
        int tpcMode = 15; 
        final int validParameter = 1;
        int numHsCodeResources = -1; // ignored via validparam
        final int l1AckMonitoring = -1;
        int numEulResources = -1;    // ignored via validparam
        try{
            eqcDeviceGroupProxy.setTxGroupParam(getTxIdNonTransactional(context),
                    0,getGroupFroId(context),
                    validParameter, tpcMode, numHsCodeResources,
                    l1AckMonitoring, numEulResources);
        }catch(FroRequestFailedException e){
            // Same error mapping as actionStartL1AckMonitor.
            if (e.getErrorCode().equals("RBS_ERR_MEAS_ALREADY_ACTIVE"))
                throw new AlreadyActiveException();
            else if (e.getErrorCode().equals("RBS_ERR_INTERNAL_ERROR"))
                throw new InternalErrorException();
            else if (e.getErrorCode().equals("RBS_ERR_RESOURCE_IS_DISABLED"))
                throw new MoDisabledException();
            else
                throw e;
        }
    }

    /**
     * 
     * @param testId
     * @param c
     * @throws MoAccessException
     */
    public void actionStartHwTest(String testId, Coordinator c)
    throws MoAccessException{
        MessageLog.traceEnter(this.getClass(), "actionStartHwTest()");
        // Adds only an entry trace before the base implementation.
        super.actionStartHwTest(testId, c);
    }

    public void actionInitL1AckNormal(Coordinator context) 
    throws MoAccessException{
        MessageLog.traceEnter(this.getClass(), "actionInitL1AckNormal()");

        // Not supported when the parent is a PiuDevice
        if (getParent().getType().equals("PiuDevice")){
            throw new FunctionNotSupportedException();
        }

        int tpcMode = -1;
        final int validParameter = 3;
        int numHsCodeResources = -1; // ignored via validparam        
        // Sends 0 through l1AckMonitoring, where the start action sends 16.
        final int l1AckMonitoring = 0;
        int numEulResources = -1;    // ignored via validparam        

        try{
            eqcDeviceGroupProxy.setTxGroupParam(getTxIdNonTransactional(context),
                    0,getGroupFroId(context),
                    validParameter, tpcMode, numHsCodeResources,
                    l1AckMonitoring, numEulResources);
        }catch(FroRequestFailedException e){
            // Unlike the start actions, a disabled resource is not mapped here and is rethrown as
            // it is.
            if (e.getErrorCode().equals("RBS_ERR_MEAS_ALREADY_ACTIVE"))
                throw new AlreadyActiveException();
            else if (e.getErrorCode().equals("RBS_ERR_INTERNAL_ERROR"))
                throw new InternalErrorException();
            else
                throw e;
        }

    }

    public void actionInitTpcNormal(Coordinator context) 
    throws MoAccessException{
        MessageLog.traceEnter(this.getClass(), "actionInitTpcNormal()");

        // Not supported when the parent is a PiuDevice
        if (getParent().getType().equals("PiuDevice")){
            throw new FunctionNotSupportedException();
        }

        int tpcMode = 0;
        final int validParameter = 1; 
        int numHsCodeResources = -1; // ignored via validparam        
        final int l1AckMonitoring = -1;
        int numEulResources = -1;    // ignored via validparam        

        try{
            eqcDeviceGroupProxy.setTxGroupParam(getTxIdNonTransactional(context),
                    0,getGroupFroId(context),
                    validParameter, tpcMode, numHsCodeResources,
                    l1AckMonitoring, numEulResources);
        } catch (FroRequestFailedException e){
            if (e.getErrorCode().equals("RBS_ERR_MEAS_ALREADY_ACTIVE"))
                throw new AlreadyActiveException();
            else if (e.getErrorCode().equals("RBS_ERR_INTERNAL_ERROR"))
                throw new InternalErrorException();
            // Reached only for codes other than the two mapped ones, since both mapped branches
            // throw.
            throw e;
        }

    }

    public boolean getL1AckMonitorIsActive(Coordinator context)
            throws MoAccessException{

        MessageLog.traceEnter(this.getClass(),
                "getL1AckMonitorIsActive()");

        EqcGetTxGroupParamRspS rspSig =
            eqcDeviceGroupProxy.getTxGroupParam(getTxIdNonTransactional(context),0,getGroupFroId(context));
        // Any non-zero value counts as active.
        if(rspSig.l1AckMonitorIsActive==0){
            return false;
        }else {
            return true; 
        }
        
    }
    
    public int getBbBusState(Coordinator context)
            throws MoAccessException{
        MessageLog.traceEnter(this.getClass(),
                "getBbBusState()");

        EqcGetTxGroupParamRspS rspSig =
            eqcDeviceGroupProxy.getTxGroupParam(getTxIdNonTransactional(context),0,getGroupFroId(context));
        // Returned as the raw value from the equipment response.
        return  rspSig.bbBusState;
    }    

    /**
     * Initialises the necessary MoData for this instance.
     * 
     * @param checkedUserLabel
     * @param ctx
     * @throws MoAccessException
     * @throws TransactionRequiredException
     * @throws AttrMissingAtCreateException
     * @throws WrongAttributeTypeException
     * @throws NotHandledAttributeTypeException
     * @throws ValueOutOfRangeException
     */
    private void initMoData(String  checkedUserLabel, Coordinator ctx)
    throws MoAccessException, TransactionRequiredException,
    AttrMissingAtCreateException, WrongAttributeTypeException,
    NotHandledAttributeTypeException, ValueOutOfRangeException {

        MessageLog.traceEnter(getClass(), "initMoData() <---");
        // Claims write access on the context first; the persistent userLabel attribute is then
        // registered with the value already checked in create.
        getMyMoData().handleTransaction(ctx,MoData.WRITE_ACCESS);
        MoDataHelper.createAndRegisterPersistentStringAttribute(getMyMoData(),"userLabel",
                checkedUserLabel,true);
        // The creation constructor sets the same revision again after building the tree.
        getMyMoData().setRevision(MO_DATA_REVISION);
    }
    
    public int getNumHsCodeResources(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNumHsCodeResources()<---");
        EqcGetTxGroupParamRspS rspSig = eqcDeviceGroupProxy
                .getTxGroupParam(getTxIdNonTransactional(c), 0,
                        getGroupFroId(c));

        // Read from the equipment, not from MoData, so it reflects what the group currently holds.
        return rspSig.numHsCodeResources;
    }

    public void setNumHsCodeResources(int value, Coordinator c)
            throws MoAccessException, FroRequestFailedException {
        MessageLog.traceEnter(this.getClass(), "setNumHsCodeResources()<---");

        // A transaction is required, and write access is claimed before the range check runs.
        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        ValidateAttributes
                .intValueRangeCheck(
                        "numHsCodeResources",
                        value,
                        TxDeviceGroupMo.NUM_HS_CODE_RESOURCES_MIN_VALUES,
                        TxDeviceGroupMo.NUM_HS_CODE_RESOURCES_MAX_VALUES,
                        "TxDeviceGroup");

        final int validParameter = 2; // numHsCodeReso
        final int tpcMode = -1; // ignored via validparam
        final int l1AckMonitoring = -1; // ignored via validparam
        final int numEulResources = -1; // ignored via validparam

        // Only a decrease triggers the cross-check, measured against the value the equipment holds
        // now. Example: current 4 and new 2 runs the check; new 6 or an equal value skips it.
        // During creation this reads the group created moments before.
        if (value < getNumHsCodeResources(c))
            checkHsNumCodeResourcesIdGreaterHsNumCodeResources(c, value);

        try {
            // The setters use getTxIdTransactional, while the getters and actions use the
            // non-transactional id.
            eqcDeviceGroupProxy.setTxGroupParam(getTxIdTransactional(c), 0,
                    getGroupFroId(c), validParameter, tpcMode, value,
                    l1AckMonitoring, numEulResources);
        } catch (FroRequestFailedException e) {
            // An equipment parameter error is reported as a value out of range for this attribute;
            // other codes are rethrown.
            if (e.getErrorCode().equals("RBS_ERR_PARAMETER_VALUE_ERROR")) {
                throw new ValueOutOfRangeException("numHsCodeResources",
                        "TxDeviceGroup");
            } else
                throw e;
        }

        // Perform AVC
        sendAVC("numHsCodeResources", value, c);

    }

    /** 
     * @param c
     * @param v
     * @throws MoAccessException
     */
    private void checkHsNumCodeResourcesIdGreaterHsNumCodeResources(
            Coordinator c,
            int v)
    throws MoAccessException{

        // Adds the requested value to the current numHsCodeResources of every other TxDeviceGroup
        // returned by the search. The value is rejected when that sum is below the
        // hsCodeResourceId of a local cell reached through this group's DbccDevices.
        int sumHsNumCodeResources;
        sumHsNumCodeResources = v;
        ManagedObject carrier = null;
        ManagedObject rbsLocalCell = null;
        ManagedObject dbccDevice = null;
        
        // Under a PiuDevice parent no other groups are added, so the sum is just v.
        final boolean duwConfiguration =  getParent().getType().equals("PiuDevice");
        
        // Iterate over all the TxDeviceGroup beneth all the sub rack
        if (!duwConfiguration){

            // Called with only the type name. Each group returned is queried on the equipment for
            // its current value.
            MoIterator allTxDeviceGroupIter = BoamHelper.findMOs("TxDeviceGroup");
            while (allTxDeviceGroupIter.hasMoreElements()) {
    
                ManagedObject currMo = allTxDeviceGroupIter.nextMo();
                // Full distinguished names are compared so that this group's own current value is
                // left out and v counts in its place.
                if (!currMo.getFullDistinguishedName().equals(
                        getFullDistinguishedName())){
                    sumHsNumCodeResources = sumHsNumCodeResources
                            + ((TxDeviceGroupMo) currMo).getNumHsCodeResources(c);
                }           
            }
        }

        // Get DbccDevices beneth this created TxDeviceGroup
        final int txDeviceGroupToDbccDeviceDepth = 2;
        // DbccDevices are searched two levels below this group, as in the carrier notification
        // helpers.
        MoIterator dbccDeviceIter = BoamHelper.findMOs("DbccDevice",this,
                txDeviceGroupToDbccDeviceDepth);

        if (dbccDeviceIter == null)
            return;

        // Iterate over DbccDevices
        while (dbccDeviceIter.hasMoreElements()) {

            dbccDevice = dbccDeviceIter.nextMo();

            // Get carrier references via DbccDeviceMo
            if (((DbccDeviceMo) dbccDevice).getReservedBy(c).length > 0) {

                // Only the first carrier reserving each DbccDevice, and below it only the first
                // reserving RbsLocalCell, are checked.
                carrier = ((DbccDeviceMo) dbccDevice).getReservedBy(c)[0];

                // Get carrier references via CarrierMo
                if (((CarrierMo) carrier).getReservedBy(c).length > 0) {

                    rbsLocalCell = ((CarrierMo) carrier).getReservedBy(c)[0];

                    // Check HsCodeResourceId from RbsLocalCell
                    if (sumHsNumCodeResources < 
                            ((RbsLocalCellMo)rbsLocalCell).getHsCodeResourceId(c)) {
                        // Example: v is 2 and the other groups hold 3 and 1, so the sum is 6. A
                        // cell with hsCodeResourceId 7 makes the set fail; an id of 6 or less
                        // passes.
                        throw new ValueOutOfRangeException("numHsCodeResources",getType());
                    }
                }
            }
        }
    }

    
    public int getNumEulResources(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getNumEulResources()<---");

        // call eqc with proper arguments to get numEulResources
        EqcGetTxGroupParamRspS rspSig =
            eqcDeviceGroupProxy.getTxGroupParam(getTxIdNonTransactional(c), 0, getGroupFroId(c));

        // Read from the equipment on each call.
        return rspSig.numEulResources;
    }

    public void setNumEulResources(int value, Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setNumEulResources()<---");
        ValidateAttributes.checkTransaction(c);
        // Follows the same flow as setNumHsCodeResources but has no cross-check against other
        // groups or cells.
        myData.handleTransaction(c, MoData.WRITE_ACCESS);
        
        ValidateAttributes.intValueRangeCheck(
                "numEulResources", value,
                TxDeviceGroupMo.NUM_EUL_RESOURCES_MIN_VALUES,
                TxDeviceGroupMo.NUM_EUL_RESOURCES_MAX_VALUES, "TxDeviceGroup");

        final int validParameter = 4; // numEulResources
        final int tpcMode = -1; // ignored via validparam
        final int l1AckMonitoring = -1; // ignored via validparam
        final int numHsCodeResources = -1; // ignored via validparam

        try {
            eqcDeviceGroupProxy.setTxGroupParam(getTxIdTransactional(c), 0, getGroupFroId(c),
                    validParameter, tpcMode, numHsCodeResources, l1AckMonitoring, value);
        } catch (FroRequestFailedException e) {
            // An equipment parameter error is reported as out of range for numEulResources; other
            // codes are rethrown.
            if (e.getErrorCode().equals("RBS_ERR_PARAMETER_VALUE_ERROR")) {
                throw new ValueOutOfRangeException("numEulResources",
                        "TxDeviceGroup");
            } else
                throw e;
        }

        // Perform AVC
        sendAVC("numEulResources", value, c);
    }

    /**
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.DeviceGroupMo#getIsHiMonitoringStarted()
     */
    public boolean getIsHiMonitoringStarted(Coordinator c)
    throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getIsHiMonitoringStarted()<---");

        // Only the value 1 counts as started, unlike getL1AckMonitorIsActive, which treats any
        // non-zero value as active. No TX id is passed to this request.
        return (eqcDeviceGroupProxy.getHiMonitoring(0, getGroupFroId(c)).isHiMonitoringStarted == 1);
    }

    /**
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.DeviceGroupMo#actionStartHiMonitoring(se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FunctionNotSupportedException)
     */
    public void actionStartHiMonitoring(Coordinator c)
    throws MoAccessException, AlreadyActiveException, InternalErrorException,
         FunctionNotSupportedException, MoDisabledException {
        MessageLog.traceEnter(this.getClass(), "actionStartHiMonitoring()<---");
        // Claims read access only; this action writes no MoData.
        myData.handleTransaction(c,MoData.READ_ACCESS);

        // Not supported when the parent is a PiuDevice
        if (getParent().getType().equals("PiuDevice")){
            // Rejected for a PiuDevice parent after the transaction has been joined and before any
            // equipment call.
            throw new FunctionNotSupportedException();
        }

        try {
            eqcDeviceGroupProxy.startHiMonitoring(0, getGroupFroId(c));
        } catch (FroRequestFailedException e) {
            // Four error codes are mapped, including function-not-supported from the equipment;
            // any other code is rethrown.
            if (e.getErrorCode().equals("RBS_ERR_MEAS_ALREADY_ACTIVE")) {
                throw new AlreadyActiveException();
            } else if (e.getErrorCode().equals("RBS_ERR_INTERNAL_ERROR")) {
                throw new InternalErrorException();
            } else if (e.getErrorCode().equals("RBS_ERR_RESOURCE_IS_DISABLED")) {
                throw new MoDisabledException();
            } else if (e.getErrorCode().equals("RBS_ERR_FUNCTION_NOT_SUPPORTED")) {
                throw new FunctionNotSupportedException();
            } else
                throw e;
        }
              
    }

    /**
     * @see se.elnolia.wcdma.rbs.boam.mao.iface.mo.DeviceGroupMo#actionStopHiMonitoring()
     */
    public void actionStopHiMonitoring(Coordinator c)
    throws MoAccessException, NotActiveException {
        MessageLog.traceEnter(this.getClass(), "actionStopHiMonitoring()<---");
        // There is no PiuDevice check here, unlike the start action.
        myData.handleTransaction(c,MoData.READ_ACCESS);
        try {
            eqcDeviceGroupProxy.stopHiMonitoring(0, getGroupFroId(c));
        } catch (FroRequestFailedException e) {
            // A resource that is not available is reported as the monitor not being active.
            if (e.getErrorCode().equals("RBS_ERR_RESOURCE_NOT_AVAILABLE")) {
                throw new NotActiveException();
            } else
                throw e;
        }
    }

    /**
     * Handles only group event signals of type 49153 itself; every other signal, including other
     * group event types, goes to the base class.
     */
    public void eventRaised(InSignal eventInd) {
        MessageLog.traceEnter(this.getClass(), "eventRaised()");
        String specificEvent;

        // For EqcGroupEventIndS signals...
        if(eventInd instanceof EqcGroupEventIndS)
        {

          MessageLog.trace(2, this.getClass(), "EqcGroupEventIndS received");
          EqcGroupEventIndS recSig = (EqcGroupEventIndS)eventInd;
          specificEvent = "";

          int eventIs = recSig.groupEventType;
          // Successful recovery action performed: board restart
          if (eventIs == 49153) {

              // The specific event name is the MO type followed by a fixed suffix.
              specificEvent = getType() + "_SuccessfulRecoveryActionPerformedBoardRestart";

              MessageLog.trace(2, this.getClass(), " " + specificEvent);

              // The additional info keys
              String strAddInfoKey_RestartReason = "Restart reason";
              // A single additional info entry carries the restart reason text from the signal.
              AdditionalInfo[] additionalInfoList = new AdditionalInfo[1];
              // Create the additional info objects
              additionalInfoList[0] = new AdditionalInfo(strAddInfoKey_RestartReason, recSig.additionalTextEvent);

              // Create the additional text
              String additionalText = bcmGetMEUserLabel();

              // Emit the event
              String objectClass = getType();             
              String managedObjectInstance = getFullDistinguishedName();
              // The event type is the string "0" and the event time is left empty.
              String eventType = "0";
              String eventTime = "";

              // Built from the values above; the trace that follows records the class, event type
              // and specific event.
              Event event = new Event(objectClass,
                      managedObjectInstance,
                      eventType,
                      eventTime,
                      specificEvent,
                      additionalText,
                      additionalInfoList);

              MessageLog.trace(2, this.getClass(), "Event raised MO = " + objectClass + " eventType = " + eventType + " specificEvent = " + specificEvent);

          } else {
              // Group event types other than 49153 are left to the base handling.
              super.eventRaised(eventInd);
          }
      }
      else
      {
          // Signals of any other class are also left to the base handling.
          super.eventRaised(eventInd);
      }
    }

}
