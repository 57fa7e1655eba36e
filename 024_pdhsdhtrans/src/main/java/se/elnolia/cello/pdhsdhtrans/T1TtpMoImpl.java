package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.common.fropxy.FroLockInd;
import se.elnolia.cello.common.fropxy.MoNotifiable;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.InvalidReferenceException;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoNotPossibleToReserveException;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiAutoLockInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiSetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1Proxy;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This class performs the commands and attribute
 * retrievals from the FRO (through proxy).<br>
 * <br/>
 * The MO will control MO hierarchy and register for notifications from the
 * FRO.<br/>
 * <br/>
 *
 */
public class T1TtpMoImpl extends CelloMao implements T1TtpMo, TrafficReservable, MoNotifiable, ImaReservable {

    /**
     * The persisted attribute name. Recovery looks the attribute up by this same key, so renaming
     * it orphans stored data.
     */
    private static final String T1TTP_FRO_ID = "t1TtpFroId";

    private static final String DEFAULT_USERLABEL = "";

    private static final int RESULT_OK = 0;
    
    /**
     * These are attribute type codes sent to the FRO. The degradation thresholds use the inline
     * codes 24 and 25 below.
     */
    private final static int TYPE_AIS_REPORTING = 26;
    private final static int TYPE_RDI_REPORTING = 27;
    private static final int TYPE_IDLE_PATTERN = 29;
    private final static int TYPE_OPERATIONAL_STATE = 2;
    private final static int TYPE_AVAILABILITY_STATUS = 3;

    private final static int IDLE_PATTERN_UNDEFINED = 0;
    private final static int IDLE_PATTERN_A_LAW = 1;
    private final static int IDLE_PATTERN_MICRO_LAW = 2;
    
    /**
     * Traffic reservation and release accept only ATM port MOs.
     */
    private static final Class[] reservedClassesForTrafficReserve = { AtmPortBuildIF.class };

    // IntegerAttributes
    private MoData data;
    private IntegerAttribute t1TtpFroId;
    // StringAttributes
    private StringAttribute userLabel;
    // ReferenceAttributes
    private ReferenceAttribute reservedBy;
    private ReferenceAttribute reservedByImaLink;

    /**
     * The proxy and repository are shared by all instances and are resolved once, when the class
     * loads.
     */
    private static PhyT1Proxy phyT1Proxy = PhyT1Proxy.instance();
    private static PhysPathTermRepositoryImpl repository = PhysPathTermRepositoryImpl.instance();

    /**
     * Recovered data must match this revision. If a new revision is added, both this constant and
     * the assertion in the recovery constructor are involved.
     */
    private static final int MO_DATA_REVISION_43 = 4300;
    private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_43;

    /**
     * This method works as a constructor.<br/>
     *
     * @param parent
     *            The given MOs parent.
     *
     * @param froId
     *            The ID for the underlying FRO object.
     *
     * @param localObjectId
     *            The given Mos local distinguished name.
     *
     * @param coord
     *            The transaction.
     *
     * @return T1TtpMoImpl<br/>
     *            The generated MO.
     *
     * @throws MoAccessException
     *            The usual MoAccessException.
     *
     */
    static T1TtpMoImpl create(final ManagedObject parent,
                              final int froId, final String localObjectId, Coordinator coord) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coord);
        // A T1Ttp may only be created under a Vt15Ttp parent.
        MoAttributeValidator.checkParent(parent, "Vt15Ttp");
        return new T1TtpMoImpl(parent, froId, localObjectId, coord);
    }

    /**
     * Creates the MO data with its persistent attributes and registers the
     * MO in the repository with the FRO ID as key.
     *
     * @param parent
     * @param froId
     * @param localObjectId
     * @throws MoAccessException
     */
    private T1TtpMoImpl(ManagedObject parent, final int froId, final String localObjectId, Coordinator coord)
            throws MoAccessException {

        super(parent, "T1Ttp", localObjectId, coord);

        // Create MoData for the instance
        data = new MoData(getLocalDistinguishedName(), getType(), true, coord);

        // Create the attributes and connecting them to the MoData
        t1TtpFroId = new IntegerAttribute(T1TTP_FRO_ID, false, froId);
        data.registerPersistentAttr(t1TtpFroId);

        userLabel = new StringAttribute("userLabel", true, DEFAULT_USERLABEL);
        data.registerPersistentAttr(userLabel);

        reservedBy = new ReferenceAttribute("reservedBy", false);
        // A null reference means unreserved. Deletion and reservation checks test for null.
        reservedBy.setValue(null);
        data.registerPersistentAttr(reservedBy);

        reservedByImaLink = new ReferenceAttribute("reservedByImaLink", false);
        reservedByImaLink.setValue(null);
        data.registerPersistentAttr(reservedByImaLink);

        // New instances are stamped with the latest revision, which the recovery constructor then
        // asserts.
        data.setRevision(MO_DATA_REVISION_LATEST);

        // Register for notifications for this FROID.
        phyT1Proxy.registerForNotifications(coord, this, t1TtpFroId.getValue(coord));

        // Commit the attributes and force persistent storage
        data.handleTransaction(coord, MoData.WRITE_ACCESS);

        // Register in repository with FRO ID as key
        repository.register(froId, this, coord);
    }

    /**
     * Recovery constructor
     *
     * @param data
     */
    public T1TtpMoImpl(MoData data) throws MoNameAlreadyTakenException {
        super(data.getLocalDistinguishedName());
        this.data = data;

        // Determine MO data migration steps required before processing
        MoDataRecoveryHelper mdrh = new MoDataRecoveryHelper(this.data, this);
        // The stored data must carry the expected revision, and all four attributes must exist,
        // before the casts below. Otherwise the lookups could return missing or wrongly typed
        // values.
        mdrh.assertMoDataRevision(MO_DATA_REVISION_43);

        mdrh.assertAttribute(T1TTP_FRO_ID);
        mdrh.assertAttribute("reservedBy");
        mdrh.assertAttribute("reservedByImaLink");
        mdrh.assertAttribute("userLabel");

        t1TtpFroId = (IntegerAttribute) this.data.getAttribute(T1TTP_FRO_ID);
        reservedBy = (ReferenceAttribute) this.data.getAttribute("reservedBy");
        reservedByImaLink = (ReferenceAttribute) this.data.getAttribute("reservedByImaLink");
        userLabel = (StringAttribute) this.data.getAttribute("userLabel");
        // Recovery has no transaction, so both registration and the repository entry use the
        // coordinator-less calls.
        phyT1Proxy.registerForNotifications(null, this, t1TtpFroId.getValue(null));
        // Register in repository with FRO ID as key
        repository.register(t1TtpFroId.getValue(null), this);
    }

    /**
     * Forbidden method
     */
    public void delete(Coordinator coor) throws MoAccessException {
        // Plain delete is always refused; removal only happens through deleteMo().
        throw new UndeletableMoException(this);
    }

    /**
     * Delete the MO. When the MO is deleted it deregisters for notifications
     * from the FRO.
     *
     * @param coordinator
     *            This will notify all classes into the transaction.
     *
     * @throws MoAccessException
     */
    public void deleteMo(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        // Check reservations
        if (reservedBy.getValue(coordinator) != null) {
            throw new MoReservedNotDeletableException("T1Ttp");
        }
        if (reservedByImaLink.getValue(coordinator) != null) {
            throw new MoReservedNotDeletableException("E1Ttp");
        }

        // Teardown mirrors construction in reverse: notifications are deregistered first and the
        // repository entry is removed last. The FRO ID is read again from the attribute for the
        // removal.
        phyT1Proxy.deregisterForNotifications(coordinator, t1TtpFroId.getValue(coordinator));
        super.delete(coordinator);

        data.delete(coordinator);

        // De-register in repository using FRO ID as key
        repository.remove(t1TtpFroId.getValue(coordinator), coordinator);
    }

    /**
     * Getter method for T1TTP MO.
     */
    public String getUserLabel(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return userLabel.getValue(coordinator);
    }


    public void setUserLabel(String userLabel, Coordinator coord) throws MoAccessException {
        // An empty label is accepted, because the minimum passed is 0, and the maximum is 128
        // characters.
        final int maxUserLabelLength = 128;
        MoAttributeValidator.checkStringWithLength(userLabel, "userLabel", "T1Ttp", maxUserLabelLength, 0);

        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        this.userLabel.setValue(userLabel);
    }


    public int getIdlePattern(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return this.getT1TtpAttribute(coordinator, TYPE_IDLE_PATTERN).getValue();
    }


    public void setIdlePattern(int idlePattern, Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.WRITE_ACCESS);

        // Only the three defined patterns, 0, 1 and 2, are accepted. Anything else is rejected
        // before the FRO is contacted.
        if ( (idlePattern != IDLE_PATTERN_UNDEFINED)
                && (idlePattern != IDLE_PATTERN_A_LAW)
                && (idlePattern != IDLE_PATTERN_MICRO_LAW) ) {
            throw new ValueOutOfRangeException("idlePattern", "T1Ttp");
        }
        
        this.setT1TtpAttribute(coord, TYPE_IDLE_PATTERN, idlePattern);
        // The notification is only sent once the FRO accepted the value, because a failed set
        // throws before reaching here.
        sendNotification("idlePattern", new Integer(idlePattern), coord);
    }


    
    /**
     * Getter method for T1TTP MO.
     */
    public ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        // Only a single reservation is held; it is wrapped in an array to match the interface.
        return new ManagedObject[]{ reservedBy.getValue(coordinator) };
    }

    /**
     * Get the reservedByTraffic Reference Attribute. Returns null if reservedBy
     * does not refer to an ATM-PORT MO
     *
     * @param coordinator
     *            Transaction
     * @return Reference to ATM-PORT or null
     */
    public ManagedObject getReservedByTraffic(final Coordinator coordinator) throws MoAccessException {
        // This reads reservedBy without calling handleTransaction first. A reservation held by
        // anything that is not an ATM port is reported as null.
        return (reservedBy.getValue(coordinator) instanceof AtmPortBuildIF) ? reservedBy.getValue(coordinator) : null;
    }

    /**
     * Getter method for T1TTP MO.
     */
    public ManagedObject getReservedByImaLink(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return reservedByImaLink.getValue(coordinator);
    }

    /**
     * Getter method for T1Ttp MO.
     */
    public String getType() {
        return "T1Ttp";
    }

    /**
     * Getter method for T1TTP MO.
     */
    public int getFroId(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return t1TtpFroId.getValue(coordinator);
    }


    /**
     * Checks if DS0-bundles are present. And if they are used by ATM-PORT.
     * @return true if DS0-bundle is used by other MO than ATM port
     * @throws MoAccessException
     */
    private boolean checkChildren(Coordinator coordinator) throws MoAccessException {
        // Only the first Ds0BundleBuildIF child decides the result. It returns true if that bundle
        // is unreserved or is reserved by something other than an ATM port, and false if it is
        // reserved by an ATM port. Later children are never inspected. With no Ds0Bundle child the
        // result is false.
        MoIterator  children = getChildren();
        while (children.hasMoreElements()){
            ManagedObject mo = children.nextMo();
            if(mo instanceof Ds0BundleBuildIF){
                if(((Ds0BundleBuildIF) mo).getReservedBy(coordinator)!=null){
                    return !(((Ds0BundleBuildIF) mo).getReservedBy(coordinator) instanceof AtmPortBuildIF); 
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * This method traffic reserves means that only one object can reserve the
     * FRO object.
     *
     * @param objToReserve
     *            Contains a reference to the ManagedObject to reserve
     *
     * @param coordinator
     *            This will notify all classes into the transaction
     * @throws MoAccessException
     *             new MoNotPossibleToReserveException
     */
    public void trafficReserve(Coordinator coordinator, ManagedObject objToReserve) throws MoAccessException {
        // A null target is rejected before any transaction access is registered.
        if (objToReserve == null) {
            throw new InvalidReferenceException("T1Ttp", null);
        }
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        // check that MO1 is not already reserved by an IMA Link MO
        if (reservedByImaLink.getValue(coordinator) != null) {
            // An MO already held by an IMA link cannot also be traffic-reserved.
            throw new MoNotPossibleToReserveException("has been reserved by ImaLink", getType());
        }

        // MO1 must NOT have Ds0Bundle children - returns true if Ds0Bundle children exist
        if (getChildren().hasMoreElements()) {
            throw new MoNotPossibleToReserveException("has Ds0Bundle children", getType());
        }

        // check that MO1 is assigned to only one ATM Port MO

        reservedBy = ReservableImpl.trafficReserve(objToReserve, coordinator,
                                                   "T1Ttp",
                                                   this.data,
                                                   reservedBy,
                                                   reservedClassesForTrafficReserve);
    }

 
    /**
     * The release is checked and applied by ReservableImpl against the same ATM-port-only class
     * list used for reservation.
     */
    public void trafficRelease(Coordinator coord, ManagedObject objToRelease) throws MoAccessException {
        reservedBy = ReservableImpl.trafficRelease(objToRelease, coord,
                                                           "T1Ttp",
                                                           this.data,
                                                           reservedBy,
                                                           reservedClassesForTrafficReserve);
    }

    public boolean getAisReporting(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        // The FRO holds this flag as an int, and the converter maps it back to a boolean.
        return MaoFroTypeConverter.int2boolean(getT1TtpAttribute(coordinator, TYPE_AIS_REPORTING).getValue());
    }

    public void setAisReporting(boolean aisReporting, Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        this.setT1TtpAttribute(coord, TYPE_AIS_REPORTING, MaoFroTypeConverter.boolean2int(aisReporting));
        sendNotification("aisReporting", aisReporting, coord);
    }

    /**
     * The read access for this value is taken inside getT1TtpAttribute, not here.
     */
    public int getDegDegThr(Coordinator coordinator) throws MoAccessException {
        return getT1TtpAttribute(coordinator, 24).getValue();
    }

    public void setDegDegThr(int degDegThr, Coordinator coord) throws MoAccessException {
        // These limits are passed to the validator, so out-of-range values never reach the FRO.
        final int lowerLimit = 0;
        final int higherLimit = 100;

        MoAttributeValidator.checkIntegerAttribute(
                    "degDegThr", degDegThr, lowerLimit, higherLimit, "T1Ttp");

        // Write access is registered inside setT1TtpAttribute before the FRO request.
        this.setT1TtpAttribute(coord, 24, degDegThr);
        sendNotification("degDegThr", new Integer(degDegThr), coord);
    }

    public int getDegDegM(Coordinator coordinator) throws MoAccessException {
        return getT1TtpAttribute(coordinator, 25).getValue();
    }

    public void setDegDegM(int degDegM, Coordinator coord) throws MoAccessException {
        // The validator enforces the limits 2 and 10 before the FRO is asked.
        final int lowerLimit = 2;
        final int higherLimit = 10;

        MoAttributeValidator.checkIntegerAttribute(
                    "degDegM", degDegM, lowerLimit, higherLimit, "T1Ttp");
        this.setT1TtpAttribute(coord, 25, degDegM);
        sendNotification("degDegM", new Integer(degDegM), coord);
    }

    public boolean getRdiReporting(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        return MaoFroTypeConverter.int2boolean(getT1TtpAttribute(coordinator, TYPE_RDI_REPORTING).getValue());
    }

    public void setRdiReporting(boolean rdiReporting, Coordinator coord) throws MoAccessException {
        data.handleTransaction(coord, MoData.WRITE_ACCESS);
        this.setT1TtpAttribute(coord, TYPE_RDI_REPORTING, MaoFroTypeConverter.boolean2int(rdiReporting));
        sendNotification("rdiReporting", rdiReporting, coord);
    }

    /**
     * Returns the Operational State of the T1Ttp;
     * (Read operation)
     *
     * @param coordinator
     * @throws MoAccessException
     * @return int representing this attribute value
     */
    public int getOperationalState(Coordinator coordinator) throws MoAccessException {
    	// Read access is taken in getT1TtpAttribute, and the raw FRO value is returned
    	// unconverted.
    	return this.getT1TtpAttribute(coordinator, TYPE_OPERATIONAL_STATE).getValue();
    	
    }

    /**
     * Returns the AvailabilityStatus for the T1TTP
     * (Read operation)
     *
     * @param coordinator
     * @throws MoAccessException
     * @return int representing this attribute value
     */
    public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException {
        // The raw FRO value is translated by AvailConverter, so callers never see the FRO
        // encoding.
        return AvailConverter.convert(this.getT1TtpAttribute(coordinator, TYPE_AVAILABILITY_STATUS).getValue());
    }

    public int getPmEs(Coordinator coordinator) throws MoAccessException {
        return super.getPmAttribute("pmEs", coordinator);
    }

    public int getPmSes(Coordinator coordinator) throws MoAccessException {
        return super.getPmAttribute("pmSes", coordinator);
    }

    public int getPmUas(Coordinator coordinator) throws MoAccessException {
        return super.getPmAttribute("pmUas", coordinator);
    }
    
    /* ===========================================================================
      Proxy facility methods:
      ------------------------------------------------------------------------ */
    private PhyT1MiGetAttributeRsp getT1TtpAttribute(Coordinator coordinator,
                                                 int attributeType)
            throws MoAccessException {
        // A null coordinator is allowed on the read path, as in the recovery and notification
        // flows, and is sent to the FRO as transaction ID 0.
        int transactionId = 0;

        if (coordinator != null) {
            transactionId = coordinator.getTransactionID();
        }
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        PhyT1MiGetAttributeRsp rsp = phyT1Proxy.sendPhyT1MiGetAttributeReq(
                                        transactionId,
                                        t1TtpFroId.getValue(coordinator),
                                        attributeType);
        // A null response means the FRO could not be reached. A non-zero result means it answered
        // with an error, and that code is carried in the exception.
        if (rsp == null) {
            throw new FroNotAccessibleException("T1Ttp", "T1PhysPathTermFro");
        }
        if (rsp.getResult() != RESULT_OK) {
            throw new FroRequestFailedException("T1Ttp", "T1PhysPathTermFro",
                                                "GetAttrReq: " +
                                                phyT1Proxy.getResultMsg(rsp.getResult()),
                                                rsp.getResult());
        }

        return rsp;
    }

    private void setT1TtpAttribute(Coordinator coordinator, int type, int value)
            throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        // Unlike the read path, this dereferences the coordinator directly, so every setter needs
        // a non-null transaction.
        PhyT1MiSetAttributeRsp rsp = phyT1Proxy.sendPhyT1MiSetAttributeReq(
                                        coordinator.getTransactionID(),
                                        t1TtpFroId.getValue(coordinator),
                                        type, value);

        if (rsp == null) {
            throw new FroNotAccessibleException("T1Ttp", "T1PhysPathTermFro");
        } else if (rsp.getResult() != RESULT_OK) {
            throw new FroRequestFailedException("T1Ttp", "T1PhysPathTermFro",
                                                "GetAttrReq: " +
                                                phyT1Proxy.getResultMsg(rsp.getResult()),
                                                rsp.getResult());
        }
    }

    /* ===========================================================================
      Notifications - incoming
      ------------------------------------------------------------------------ */

    /**
     * Handle the received notification.
     *
     * @param lockInd
     *            The received notification indicator
     * @param subToken
     *            The subscription token
     */
    public synchronized void parameterChanged(FroLockInd lockInd, String subToken) {
        // Only an auto-lock indication is acted on, and other indications are ignored. It is
        // reported as an administrativeState change to 0, sent outside any transaction.
        if(lockInd instanceof PhyT1MiAutoLockInd){
            String[] attrNames = new String[1];
            attrNames[0] = "administrativeState";
            Object[] attrValues = new Object[1];
            attrValues[0] =new Integer(0);
            NotificationSender.instance().pushAVC(this, attrNames, attrValues);
        }
    }

    /**
     * A null target is rejected before the transaction is touched.
     */
    public void reserve(ManagedObject objToReserve, Coordinator coord) throws MoAccessException {
        if (objToReserve == null){
            throw new InvalidReferenceException("T1Ttp", null);
        }

        data.handleTransaction(coord, MoData.READ_ACCESS);
        //check if there are DS0 bundels
        if(checkChildren(coord)){
            throw new MoNotPossibleToReserveException("has Ds0Bundle children", getType());
        }else{
            // The two references are mutually exclusive. An IMA link is refused while reservedBy
            // is set, and every other object is refused while reservedByImaLink is set. Every MO
            // that is not an ImaLinkBuildIF is stored in reservedBy.
            if(objToReserve instanceof ImaLinkBuildIF){
                //Only one type of reservation is supported
                if(reservedBy.getValue(coord)!=null){
                    throw new MoNotPossibleToReserveException(
                            "Already reserved by " + reservedBy.getValue(coord).getLocalDistinguishedName(),
                            getType());
                }
                reservedByImaLink = ReservableImpl.reserve(objToReserve, coord,                                                               
                        "T1Ttp", data, reservedByImaLink);

            }else{
                //Only one type of reservation is supported
                if(reservedByImaLink.getValue(coord)!=null){
                    throw new MoNotPossibleToReserveException(
                            "Already reserved by " + reservedByImaLink.getValue(coord).getLocalDistinguishedName(),
                            getType());
                }
                reservedBy = ReservableImpl.reserve(objToReserve, coord,                                                               
                        "T1Ttp", data, reservedBy);
            }
        }
    }

    public void release(ManagedObject objToRelease, Coordinator coord) throws MoAccessException {
        if (objToRelease == null){
            throw new InvalidReferenceException("T1Ttp", null);
        }
        // Release is routed by the type of the object alone, mirroring reserve(). No transaction
        // access is taken here; the MoData is handed to ReservableImpl instead.
        if(objToRelease instanceof ImaLinkBuildIF){
            reservedByImaLink = ReservableImpl.release(objToRelease, coord,
                    "T1Ttp", data, reservedByImaLink);
            
        }else{
            reservedBy = ReservableImpl.release(objToRelease, coord,
                    "T1Ttp", data, reservedBy);
        }
    }

    /**
     * This method sends notifications to the subscribers via the notification
     * framework.<br/>
     *
     * @param attributeName
     *            A String containing the attribute name.
     * @param newValue
     *            An Object containing the value to send.
     * @param coord
     *            The transaction.
     **/
    private void sendNotification(String attributeName, Object newValue, Coordinator coord) {
        // Each call reports exactly one attribute change within the given transaction.
        String[] attrNames = new String[1];
        attrNames[0] = attributeName;
        Object[] attrValues = new Object[1];
        attrValues[0] = newValue;
        NotificationSender.instance().pushAVC(this, attrNames, attrValues, coord);
    }

}
