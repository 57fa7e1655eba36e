/*
 * Implements the SwitchModule managed object, which splits its state between two places. The user
 * label, the FRO id and the reservation list are persistent attributes in a MoData. The switch
 * module number and the administrative, operational and availability states are held by a remote
 * FRO, reached through the shared SpasSwitchModuleFroProxy. create checks the transaction, the
 * parent, the identity, the count limit and each attribute, and the private constructor then
 * creates the FRO. The MoData constructor restores an object after a restart. delete refuses while
 * any reservation exists, then removes the FRO, the notification registration and the data, in
 * that order.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.equipment.SwitchModuleBuildIF;
import se.elnolia.cello.internaltransport.fropxy.SpasSwitchModuleFroCreateFroRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasSwitchModuleFroDeleteFroRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasSwitchModuleFroGetAttrRsp;
import se.elnolia.cello.internaltransport.fropxy.SpasSwitchModuleFroProxy;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.MaxNumberExceededException;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * 
 * This class represents the SwitchModule managed object.
 */
public class SwitchModuleMoImpl extends CelloMao implements SwitchModuleMo, SwitchModuleBuildIF, Reservable {
    
    /**
     * Holds the persistent attributes; every access goes through handleTransaction with read or
     * write access first.
     */
    private MoData data;
    private SequenceAttribute reservedBy;
    private IntegerAttribute switchModuleFroId;
    private StringAttribute userLabel;
        
    /**
     * Shared by every instance; all FRO requests and notification registrations go through it.
     */
    private static SpasSwitchModuleFroProxy switchModuleFroProxy = SpasSwitchModuleFroProxy.instance();
    
    /**
     * create rejects a new SwitchModule once 32 already exist in the repository.
     */
    private static final int MAX_NO_OF_SWITCH_MODULE = 32;
    /**
     * Upper bound for switchModuleNumber; the accepted range is 0 to 255 inclusive.
     */
    private static final int MAX_SWITCH_MODULE_NUMBER = 255;
    
    private static final String USER_LABEL_DEFAULT = "";
 
    private static final String SWITCH_MODULE_FRO_ID = "switchModuleFroId";

    /**
     * Stamped on newly created MoData and asserted by the recovery constructor, so stored data
     * with any other revision is not silently accepted.
     */
    private static final int MO_DATA_REVISION_3_3     = 3001;
    private static final int MO_DATA_REVISION_LATEST  = MO_DATA_REVISION_3_3;

    /**
     * Runs under the class lock, so the count check and the construction of one create cannot
     * interleave with another create call.
     */
    public static synchronized ManagedObject create(ManagedObject parent, AttrList attrList,String name,ManagedObject createOrigin, Coordinator coordinator)
    throws MoAccessException {
        checkTransaction(coordinator);
        checkParent(parent);
        MoAttributeValidator.checkIdentity("SwitchModule", name);
        
        MoIterator moIterator = MoRepository.instance().lookupType("SwitchModule");
        // A null iterator is treated as zero existing objects; with 32 present, 32 >= 32 throws
        // before any attribute is read.
        if ((moIterator != null) && (moIterator.size() >= MAX_NO_OF_SWITCH_MODULE)) {
            throw new MaxNumberExceededException("Max number of SwitchModule's is exceeded", "SwitchModule");
        }
        
        // Get switch module number (mandatory)
        int switchModuleNumber = MoAttributeValidator.checkAndGetIntegerAttribute("switchModuleNumber", attrList, true, 0, 0, MAX_SWITCH_MODULE_NUMBER, "SwitchModule");
        
        // Get user label (optional)
        String userLabel = MoAttributeValidator.checkAndGetStringAttributeWithLength("userLabel", attrList, false, USER_LABEL_DEFAULT, "SwitchModule", 128, 0);

        // Get administrative state (optional), value 2 is stored as 0
        int admState = MoAttributeValidator.checkAndGetIntegerAttribute("administrativeState", attrList, false, 1, 0, 2, "SwitchModule");
        // Defaults to 1 when absent, so after this mapping the FRO only receives 0 or 1.
        if (admState == 2) {
            admState = 0;
        }

        // Get administrative state plane A (optional)
        int admStatePlaneA = checkAndGetAdmStatePlaneA(attrList);
        
        // Get administrative state plane B (optional)
        int admStatePlaneB = checkAndGetAdmStatePlaneB(attrList,admStatePlaneA);

        // Check that there are no unexpected attributes and then create MO
        checkOtherAttributes(attrList);
        // The FRO is requested only here, after all validation has passed, so a rejected attribute
        // list never creates one.
        SwitchModuleMo mo = new SwitchModuleMoImpl(parent, userLabel, switchModuleNumber, admState, admStatePlaneA, admStatePlaneB, name, coordinator);
        return mo;
    }

    /**
     * Order matters: write access first, then the reservation check, then the FRO deletion. If the
     * FRO request fails, the exception leaves the registration and data untouched.
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        
        // Check no reservation exists
        ManagedObject reservedByList[] = getReservedBy(coordinator);
        if (reservedByList.length != 0) {
            throw new MoReservedNotDeletableException("SwitchModule");
        }
        
        deleteSwitchModuleFro(coordinator);
        // Uses the FRO id while the data still exists, before the MoData is deleted below.
        switchModuleFroProxy.deregisterForNotifications(coordinator,  switchModuleFroId.getValue(coordinator));
        super.delete(coordinator);
        data.delete(coordinator);
    }

    private SwitchModuleMoImpl(ManagedObject parent, String userLabel, int switchModuleNumber, 
                               int administrativeState, int administrativeStatePlaneA, 
                               int administrativeStatePlaneB,String name, Coordinator coordinator) throws MoAccessException
    {
        // Must run first so that the local distinguished name used for the MoData exists.
        super(parent, "SwitchModule", name, coordinator);
        
        data = new MoData(this.getLocalDistinguishedName(), getType(), true, coordinator);
        // Add attributes
        this.userLabel = new StringAttribute("userLabel", true, userLabel);
        // Registered before the FRO is created, so the label is in place even though the FRO
        // request can still throw.
        data.registerPersistentAttr(this.userLabel);

        // Create the FRO and add its identity as attribute
        int id = createSwitchModuleFro(coordinator, switchModuleNumber, administrativeState, administrativeStatePlaneA, administrativeStatePlaneB);
        // Persisting the FRO id lets the recovery constructor find the same FRO and re-register
        // for its notifications.
        switchModuleFroId = new IntegerAttribute(SWITCH_MODULE_FRO_ID, false, id);
        data.registerPersistentAttr(switchModuleFroId);

        // Starts empty; reserve and release maintain it through ReservableImpl.
        reservedBy = new SequenceAttribute("reservedBy", false);
        data.registerPersistentAttr(reservedBy);
                
        // Done only once the FRO id is known, since notifications are keyed by that id.
        switchModuleFroProxy.registerForNotifications(coordinator,  this,  switchModuleFroId.getValue(coordinator));

        data.setRevision(MO_DATA_REVISION_LATEST);
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
    }

    public void reserve(ManagedObject reservingMo, Coordinator coordinator) throws MoAccessException {
        // The attribute is replaced by whatever ReservableImpl returns, so this field always
        // follows its result; release works the same way.
        this.reservedBy = ReservableImpl.reserve(reservingMo, coordinator, "SwitchModule", this.data, reservedBy);
    }

    public void release(ManagedObject releasingMo, Coordinator coordinator) throws MoAccessException {
        this.reservedBy = ReservableImpl.release(releasingMo, coordinator, "SwitchModule", this.data, reservedBy);
    }

    /**
     * Resolves each stored ReferenceAttribute to the object it points at. It returns an empty
     * array when nothing reserves this object, and delete relies on that.
     */
    public ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        Attribute[] refAttrs = this.reservedBy.getValue(coordinator);
        ManagedObject[] refObjs = new ManagedObject[refAttrs.length];
        for (int i = 0; i < refAttrs.length; i++) {
            refObjs[i] = ((ReferenceAttribute) refAttrs[i]).getValue(coordinator);
        }
        return refObjs;
    }

    public String getUserLabel(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return userLabel.getValue(coordinator);
    }

    public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException {
        // Validates before taking write access, so an invalid label fails without touching the
        // data.
        MoAttributeValidator.checkStringWithLength(userLabel, "userLabel", "SwitchModule", 128, 0);
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        this.userLabel.setValue(userLabel);
    }

    public int getSwitchModuleNumber(Coordinator coordinator) throws MoAccessException {
        // Each FRO-backed getter sends its own GetAttrReq and nothing is cached, so two
        // consecutive getters can see values from different moments.
        SpasSwitchModuleFroGetAttrRsp rsp = retrieveFroAttributes(coordinator);        
        return rsp.getSwitchModuleNumber();
    }

    public int getSecondSmnEvaluation(Coordinator coordinator) throws MoAccessException {
        SpasSwitchModuleFroGetAttrRsp rsp = retrieveFroAttributes(coordinator);
        return rsp.getSecondSmnEvaluation();
    }
    
    public int getAdministrativeState(Coordinator coordinator) throws MoAccessException {
        SpasSwitchModuleFroGetAttrRsp rsp = retrieveFroAttributes(coordinator);
        return rsp.getAdmStateSwitchModule();
    }

    public int getAdministrativeStateSwitchPlaneA(Coordinator coordinator) throws MoAccessException {
        SpasSwitchModuleFroGetAttrRsp rsp = retrieveFroAttributes(coordinator);
        return rsp.getAdmStateSwitchPlaneA();
    }

    public int getAdministrativeStateSwitchPlaneB(Coordinator coordinator) throws MoAccessException {
        SpasSwitchModuleFroGetAttrRsp rsp = retrieveFroAttributes(coordinator);
        return rsp.getAdmStateSwitchPlaneB();
    }

    public int getOperationalState(Coordinator coordinator) throws MoAccessException {
        SpasSwitchModuleFroGetAttrRsp rsp = retrieveFroAttributes(coordinator);
        return rsp.getOpStateSwitchModule();
    }

    public int getOperationalStateSwitchPlaneA(Coordinator coordinator) throws MoAccessException {
        SpasSwitchModuleFroGetAttrRsp rsp = retrieveFroAttributes(coordinator);
        return rsp.getOpStateSwitchPlaneA();
    }

    public int getOperationalStateSwitchPlaneB(Coordinator coordinator) throws MoAccessException {
        SpasSwitchModuleFroGetAttrRsp rsp = retrieveFroAttributes(coordinator);
        return rsp.getOpStateSwitchPlaneB();
    }

    public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException {
        SpasSwitchModuleFroGetAttrRsp rsp = retrieveFroAttributes(coordinator);
        // The FRO's availability value is passed through AvailConverter before it is returned; the
        // plane A and B variants do the same.
        return AvailConverter.convert(rsp.getAvailStatSwitchModule());
    }

    public int getAvailabilityStatusSwitchPlaneA(Coordinator coordinator) throws MoAccessException {
        SpasSwitchModuleFroGetAttrRsp rsp = retrieveFroAttributes(coordinator);
        return AvailConverter.convert(rsp.getAvailStatSwitchPlaneA());
    }

    public int getAvailabilityStatusSwitchPlaneB(Coordinator coordinator) throws MoAccessException {
        SpasSwitchModuleFroGetAttrRsp rsp = retrieveFroAttributes(coordinator);
        return AvailConverter.convert(rsp.getAvailStatSwitchPlaneB());
    }

    public int getActiveSwitchPlane(Coordinator coordinator) throws MoAccessException {
        SpasSwitchModuleFroGetAttrRsp rsp = retrieveFroAttributes(coordinator);
        return rsp.getActiveSwitchPlane();
    }

    /**
     * The FRO takes all three administrative states in one request, so each single-state setter
     * must supply the other two current values.
     */
    private void setAdmStateAll(int admState, int admStatePlaneA, int admStatePlaneB, Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        switchModuleFroProxy.sendSetAdmStateReq(coordinator.getTransactionID(), switchModuleFroId.getValue(coordinator), admState, admStatePlaneA, admStatePlaneB);              
    }
    
    /**
     * Accepts 0, 1 or 2 and maps 2 to 0. It then reads both plane states from the FRO, which takes
     * two GetAttrReqs, before sending. The notification carries the mapped value, so setting 2
     * reports 0.
     */
    public void setAdministrativeState(int admState, Coordinator coordinator) throws MoAccessException {
        if (admState != 0 && admState != 1 && admState != 2) {
            throw new ValueOutOfRangeException("SwitchModule", "administrativeState");
        }

        if (admState == 2) {
            admState = 0;
        }

        setAdmStateAll(admState, getAdministrativeStateSwitchPlaneA(coordinator), getAdministrativeStateSwitchPlaneB(coordinator), coordinator);
        sendChangeNotification(this, new String[] {"administrativeState"}, new Object[] {new Integer(admState)}, coordinator);
    }

    public void setAdministrativeStateSwitchPlaneA(int admState, Coordinator coordinator) throws MoAccessException {
        if (admState != 0 && admState != 1 && admState != 2) {
            throw new ValueOutOfRangeException("SwitchModule", "administrativeStateSwitchPlaneA");
        }

        if (admState == 2) {
            admState = 0;
        }

        // Reads the current module and plane B states from the FRO so that only plane A changes.
        setAdmStateAll(getAdministrativeState(coordinator), admState, getAdministrativeStateSwitchPlaneB(coordinator), coordinator);
        sendChangeNotification(this, new String[] {"administrativeStateSwitchPlaneA"}, new Object[] {new Integer(admState)}, coordinator);
    }
    
    public void setAdministrativeStateSwitchPlaneB(int admState, Coordinator coordinator) throws MoAccessException {
        if (admState != 0 && admState != 1 && admState != 2) {
            throw new ValueOutOfRangeException("SwitchModule", "administrativeStateSwitchPlaneB");
        }

        if (admState == 2) {
            admState = 0;
        }

        // Reads the current module and plane A states from the FRO so that only plane B changes.
        setAdmStateAll(getAdministrativeState(coordinator), getAdministrativeStateSwitchPlaneA(coordinator), admState, coordinator);
        sendChangeNotification(this, new String[] {"administrativeStateSwitchPlaneB"}, new Object[] {new Integer(admState)}, coordinator);
    }

    public int getSwitchModuleFroId(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return switchModuleFroId.getValue(coordinator);
    }

    public String getType() {
        return "SwitchModule";
    }
    
    /**
     * Recovery path used by the factory's recoverMo. It asserts the revision and the presence of
     * each attribute before casting it, then registers for notifications with a null coordinator,
     * since no transaction exists during recovery.
     */
    public SwitchModuleMoImpl(MoData moData)throws MoNameAlreadyTakenException{
        super(moData.getLocalDistinguishedName());
        data = moData;
        MoDataRecoveryHelper recoverHelper = new MoDataRecoveryHelper(data, this);        
        recoverHelper.assertMoDataRevision(SwitchModuleMoImpl.MO_DATA_REVISION_LATEST);
        recoverHelper.assertAttribute("userLabel");
        this.userLabel           =(StringAttribute)moData.getAttribute("userLabel");
        recoverHelper.assertAttribute(SWITCH_MODULE_FRO_ID);
        recoverHelper.assertAttribute("reservedBy");
        this.switchModuleFroId =(IntegerAttribute)moData.getAttribute(SWITCH_MODULE_FRO_ID);
        this.reservedBy        =(SequenceAttribute)moData.getAttribute("reservedBy");
        
        switchModuleFroProxy.registerForNotifications(null,  this,  switchModuleFroId.getValue(null));
    }

    /**
     * A null response throws FroNotAccessibleException, and any result other than 1 throws
     * FroRequestFailedException with the proxy's message. Only result 1 yields the new FRO id.
     */
    private int createSwitchModuleFro(Coordinator coordinator, int switchModuleNumber, int administrativeState, int administrativeStatePlaneA, int administrativeStatePlaneB) throws MoAccessException
    {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        SpasSwitchModuleFroCreateFroRsp rsp = switchModuleFroProxy.sendCreateFroReq(coordinator.getTransactionID(), switchModuleNumber, administrativeState, administrativeStatePlaneA, administrativeStatePlaneB);
        if (rsp == null) throw new FroNotAccessibleException("SwitchModule", "SRI_SERVICE");
        if (rsp.getResult() != 1) throw new FroRequestFailedException("SwitchModule", "SRI_SERVICE", "CreateFroReq: " + switchModuleFroProxy.getResultMsg(rsp.getResult()), rsp.getResult());
        return rsp.getFroId();
    }
    
    private void deleteSwitchModuleFro(Coordinator coordinator) throws MoAccessException {
        // Takes no access of its own; delete has already taken write access before calling it.
        SpasSwitchModuleFroDeleteFroRsp rsp = switchModuleFroProxy.sendDeleteFroReq(coordinator.getTransactionID(), switchModuleFroId.getValue(coordinator));              
        if (rsp == null) throw new FroNotAccessibleException("SwitchModule", "SRI_SERVICE");
        if (rsp.getResult() != 1) throw new FroRequestFailedException("SwitchModule", "SRI_SERVICE", "DeleteFroReq: " + switchModuleFroProxy.getResultMsg(rsp.getResult()), rsp.getResult());
    }

    private SpasSwitchModuleFroGetAttrRsp retrieveFroAttributes(Coordinator coordinator) throws MoAccessException {
        // A null coordinator, as during recovery, is sent as transaction id 0.
        int trId = 0;
        if (coordinator == null) trId = 0;
        else trId = coordinator.getTransactionID();
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        SpasSwitchModuleFroGetAttrRsp rsp = switchModuleFroProxy.sendGetAttrReq(trId, switchModuleFroId.getValue(coordinator));
        if (rsp == null) throw new FroNotAccessibleException("SwitchModule", "SRI_SERVICE");
        if (rsp.getResult() != 1) throw new FroRequestFailedException("SwitchModule", "SRI_SERVICE", "GetAttrReq: " + switchModuleFroProxy.getResultMsg(rsp.getResult()), rsp.getResult());
        return rsp;
    }

    /**
     * Only create uses this check; a null coordinator is rejected before anything else is
     * examined.
     */
    private static void checkTransaction(Coordinator coordinator) throws TransactionRequiredException {
        if (coordinator == null) {
            throw new TransactionRequiredException();
        }
    }
    
    private static void checkParent(ManagedObject parent) throws IllegalParentException {
        // A SwitchModule may only be created directly under a SwitchFabric.
        if (!parent.getType().equals("SwitchFabric")) {
            throw new IllegalParentException("SwitchModule");
        }
    }

    // Check for any other unknown attributes
    private static void checkOtherAttributes(AttrList attrList) throws NoSuchAttributeException {
        // Every expected attribute is read before this call; whatever remains is unknown, and the
        // first leftover name is reported.
        if (attrList.size() != 0) {
            throw new NoSuchAttributeException(attrList.getName(0), "SwitchModule");
        }
    }
    
    /**
     * Absent means unlocked, so it returns 1. A present value must be an Integer in 0..2, and 2
     * becomes 0. The entry is removed so that checkOtherAttributes does not reject it.
     */
    private static int checkAndGetAdmStatePlaneA(AttrList attrList) throws MoAccessException {
        int i = attrList.indexOf("administrativeStateSwitchPlaneA");
        if (i == -1) {
            return 1;
        }
       
        if (!(attrList.getValue(i) instanceof Integer)) {
            throw new WrongAttributeTypeException("administrativeStateSwitchPlaneA", "SwitchModule");
        }
        int admState =  (Integer)attrList.getValue(i);
        if (admState != 0 && admState != 1 && admState != 2) {
            throw new ValueOutOfRangeException("SwitchModule", "administrativeStateSwitchPlaneA");
        }
        
        if (admState == 2) {
            admState = 0;
        }
        
        attrList.removeElementAt(i);
        return admState;
    }

    /**
     * Same steps as for plane A, and it also receives plane A's already mapped value. If plane A
     * was absent, its default of 1 lets plane B be 0.
     */
    private static int checkAndGetAdmStatePlaneB(AttrList attrList, int admStatePlaneA) throws MoAccessException {
        int i = attrList.indexOf("administrativeStateSwitchPlaneB");
         if (i == -1) {
            return 1;
        }
       
        if (!(attrList.getValue(i) instanceof Integer)) {
            throw new WrongAttributeTypeException("administrativeStateSwitchPlaneB", "SwitchModule");
        }
        int admState =  (Integer)attrList.getValue(i);
        if (admState != 0 && admState != 1 && admState != 2) {
            throw new ValueOutOfRangeException("SwitchModule", "administrativeStateSwitchPlaneB");
        }

        // Both planes may not be locked: given as 0, or as 2, which is taken as 0
        if (admStatePlaneA == 0 && (admState == 0 || admState == 2)) {
            // For example, plane A given as 2 arrives here as 0, so plane B given as 0 or 2 is
            // rejected.
            throw new ValueOutOfRangeException("SwitchModule", "administrativeStateSwitchPlaneB");
        }

        // Mapped only after the check, which therefore compares against the raw 0 or 2.
        if (admState == 2) {
            admState = 0;
        }
        
        attrList.removeElementAt(i);
        return admState;
    }
    
    private static void sendChangeNotification(ManagedObject mo, String[] attrNames, Object[] attrValues, Coordinator coordinator){
        // Sends an attribute value change notification with the given names and values.
        NotificationSender.instance().pushAVC(mo, attrNames, attrValues, coordinator); 
    }

}
