/*
 * Represents an E1Ttp managed object whose configurable and state attributes, apart from userLabel
 * and the reservations, are held by a function object and reached through the shared PhyE1Proxy.
 * Most accessors first join the caller's transaction on the MoData, then validate the value, send
 * a get or set request and, for setters, push an attribute value change notification. The MoData
 * persistently stores the function object id, userLabel and two reservation references. There are
 * two reservation paths: trafficReserve accepts only AtmPortBuildIF holders, while reserve places
 * ImaLinkBuildIF holders in a separate slot. New objects come from create; stored ones are rebuilt
 * through the MoData constructor; removal only goes through deleteMo.
 */
package se.elnolia.cello.pdhsdhtrans;

import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.common.fropxy.MoEventable;
import se.elnolia.cello.faultmanagement.AlarmManager;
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
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiNoCRCMFEInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiSetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1Proxy;
import se.elnolia.cello.transaction.Coordinator;

public class E1TtpMoImpl extends CelloMao implements E1TtpMo, TrafficReservable, MoEventable, ImaReservable {

    /**
     * Every proxy response result is compared with this value; any other code becomes a
     * FroRequestFailedException whose message comes from the proxy.
     */
    private static final int RESULT_OK = 0;

    /**
     * The bounds are inclusive in setDegDegThr: 0 and 100 pass, while -1 and 101 throw
     * ValueOutOfRangeException.
     */
    private static final int DEGDEGTHR_MIN = 0;
    private static final int DEGDEGTHR_MAX = 100;

    /**
     * These are inclusive bounds for setDegDegM: 2 and 10 are accepted, and 1 or 11 is rejected
     * before any request is sent.
     */
    private static final int DEGDEGM_MIN = 2;
    private static final int DEGDEGM_MAX = 10;

    /**
     * These are the only three values setCrc4Mode accepts; for example, 3 is rejected.
     */
    private static final int CRC4_MODE_OFF = 0;
    private static final int CRC4_MODE_ON = 1;
    private static final int CRC4_MODE_AUTOMATIC = 2;

    /**
     * These are the only three values setIdlePattern accepts.
     */
    private static final int IDLE_PATTERN_UNDEFINED = 0;
    private static final int IDLE_PATTERN_A_LAW = 1;
    private static final int IDLE_PATTERN_MICRO_LAW = 2;

    private static final String DEFAULT_USERLABEL = "";

    /**
     * These ids go into the attrId field of the proxy get and set requests, so they must match the
     * function object's numbering.
     */
    private static final int TYPE_DEG_DEG_THR = 24;
    private static final int TYPE_DEG_DEG_M = 25;
    private static final int TYPE_AIS_REPORTING = 26;
    private static final int TYPE_RDI_REPORTING = 27;
    private static final int TYPE_CRC_4_MODE = 28;
    private static final int TYPE_IDLE_PATTERN = 29;

    /**
     * These ids are only ever read, through getOperationalState and getAvailabilityStatus, and no
     * setter uses them.
     */
    private static final int TYPE_OPERATIONAL_STATE = 2;
    private static final int TYPE_AVAILABILITY_STATUS = 3;

    /**
     * The same name registers the attribute at creation and looks it up on recovery, so changing
     * it makes previously stored data unreadable by name.
     */
    private final static String E1TTP_FRO_ID = "e1TtpFroId";

    // Classes allowed to traffic reserve this MO
    private static final Class[] reservedClassesForTrafficReserve = { AtmPortBuildIF.class };

    /**
     * Holds the persistent attributes and does the transaction handling; methods join a
     * transaction on it before touching attributes.
     */
    private MoData data;

    /**
     * This id serves as the key for proxy requests, notification registration and the repository
     * entry.
     */
    private IntegerAttribute e1TtpFroId;
    private StringAttribute userLabel;

    private ReferenceAttribute reservedBy;  // traffic reserve
    private ReferenceAttribute reservedByImaLink;  // ima reserve

    /**
     * These singletons are shared by every instance of the class.
     */
    private static PhyE1Proxy phyE1Proxy = PhyE1Proxy.instance();
    private static NotificationSender notificationSender = NotificationSender.instance();
    private static PhysPathTermRepositoryImpl repository = PhysPathTermRepositoryImpl.instance();

    // MoData revisions
    private static final int MO_DATA_REVISION_35 = 3500;
    /**
     * The creating constructor stamps new data with this revision, and the recovery constructor
     * asserts it, so both paths agree on the stored layout.
     */
    private static final int MO_DATA_REVISION_36 = 3600;
    private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_36;

    /**
     * This is the only way to build a new instance, because the constructor is private: it checks
     * the transaction, the identity and that the parent is a Vc12Ttp before anything is allocated.
     */
    static E1TtpMoImpl create(ManagedObject parent, int froId, String identity, Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("E1Ttp", identity);
        MoAttributeValidator.checkParent(parent, "Vc12Ttp");

        return new E1TtpMoImpl(parent, froId, identity, coordinator);
    }

    /**
     * Attributes are registered before the revision is set and before notifications are
     * subscribed; the object joins the write transaction and only then enters the repository under
     * froId.
     */
    private E1TtpMoImpl(ManagedObject parent, int froId, String identity, Coordinator coordinator) throws MoAccessException {

        super(parent, "E1Ttp", identity, coordinator);

        data = new MoData(getLocalDistinguishedName(), getType(), true, coordinator);

        e1TtpFroId = new IntegerAttribute(E1TTP_FRO_ID, false, froId);
        data.registerPersistentAttr(e1TtpFroId);

        userLabel = new StringAttribute("userLabel", true, DEFAULT_USERLABEL);
        data.registerPersistentAttr(userLabel);

        reservedBy = new ReferenceAttribute("reservedBy", false);
        // Both references start as null, and the reserve, release and delete logic all treat null
        // as unreserved.
        reservedBy.setValue(null);
        data.registerPersistentAttr(reservedBy);

        reservedByImaLink = new ReferenceAttribute("reservedByImaLink", false);
        reservedByImaLink.setValue(null);
        data.registerPersistentAttr(reservedByImaLink);

        data.setRevision(MO_DATA_REVISION_LATEST);

        // Notifications from the function object are delivered to eventRaised on this instance,
        // keyed by the fro id.
        phyE1Proxy.registerForNotifications(coordinator, this, e1TtpFroId.getValue(coordinator));

        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        repository.register(froId, this, coordinator);
    }

    /**
     * The recovery path has no coordinator, so each read passes null; the helper asserts the
     * revision and all four attributes before they are cast.
     */
    public E1TtpMoImpl(MoData data) throws MoNameAlreadyTakenException {
        super(data.getLocalDistinguishedName());
        this.data = data;

        MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data, this);

        helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
        helper.assertAttribute(E1TTP_FRO_ID);
        helper.assertAttribute("reservedBy");
        helper.assertAttribute("reservedByImaLink");
        helper.assertAttribute("userLabel");

        this.e1TtpFroId = (IntegerAttribute) data.getAttribute(E1TTP_FRO_ID);
        this.reservedBy = (ReferenceAttribute) data.getAttribute("reservedBy");
        this.reservedByImaLink = (ReferenceAttribute) data.getAttribute("reservedByImaLink");
        this.userLabel = (StringAttribute) data.getAttribute("userLabel");

        // These calls use null coordinators because recovery runs outside any transaction.
        phyE1Proxy.registerForNotifications(null, this, e1TtpFroId.getValue(null));

        repository.register(e1TtpFroId.getValue(null), this);
    }

    /**
     * The generic delete always refuses; removal goes through deleteMo instead.
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        throw new UndeletableMoException(this);
    }

    /**
     * Deletion is refused while either reservation slot holds a reference. Otherwise the method
     * deregisters notifications, deletes the MO and its data, and removes the repository entry.
     */
    public void deleteMo(Coordinator coordinator) throws MoAccessException {

        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        if (reservedBy.getValue(coordinator) != null) {
            throw new MoReservedNotDeletableException("E1Ttp");
        }

        if (reservedByImaLink.getValue(coordinator) != null) {
            throw new MoReservedNotDeletableException("E1Ttp");
        }

        phyE1Proxy.deregisterForNotifications(coordinator, e1TtpFroId.getValue(coordinator));

        super.delete(coordinator);

        data.delete(coordinator);

        repository.remove(e1TtpFroId.getValue(coordinator), coordinator);
    }

    /**
     * Nothing is cached locally, so each getter queries the function object live through
     * getE1TtpAttribute.
     */
    public int getDegDegThr(Coordinator coordinator) throws MoAccessException {

        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        return getE1TtpAttribute(coordinator, TYPE_DEG_DEG_THR).getValue();
    }

    /**
     * The value is range-checked before any request is sent, and a failed set throws before
     * pushAVC, so no notification goes out for a rejected change.
     */
    public void setDegDegThr(int degDegThr, Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        if (degDegThr < DEGDEGTHR_MIN || degDegThr > DEGDEGTHR_MAX) {
            throw new ValueOutOfRangeException("degDegThr", "E1Ttp");
        }

        setE1TtpAttribute(coordinator, TYPE_DEG_DEG_THR, degDegThr);

        notificationSender.pushAVC(this, new String[] { "degDegThr" }, new Object[] { new Integer(degDegThr) }, coordinator);
    }

    public int getDegDegM(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        return getE1TtpAttribute(coordinator, TYPE_DEG_DEG_M).getValue();
    }

    public void setDegDegM(int degDegM, Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        if (degDegM < DEGDEGM_MIN || degDegM > DEGDEGM_MAX) {
            throw new ValueOutOfRangeException("degDegM", "E1Ttp");
        }

        setE1TtpAttribute(coordinator, TYPE_DEG_DEG_M, degDegM);

        notificationSender.pushAVC(this, new String[] { "degDegM" }, new Object[] { new Integer(degDegM) }, coordinator);
    }

    /**
     * The function object returns an int, which int2boolean converts for the boolean interface.
     */
    public boolean getAisReporting(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        return MaoFroTypeConverter.int2boolean(getE1TtpAttribute(coordinator, TYPE_AIS_REPORTING).getValue());
    }

    public void setAisReporting(boolean aisReporting, Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        setE1TtpAttribute(coordinator, TYPE_AIS_REPORTING, MaoFroTypeConverter.boolean2int(aisReporting));

        // The boolean is boxed so the notification carries an Object value.
        notificationSender.pushAVC(this, new String[] { "aisReporting" }, new Object[] { (aisReporting ? Boolean.TRUE : Boolean.FALSE) }, coordinator);
    }

    public boolean getRdiReporting(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        return MaoFroTypeConverter.int2boolean(getE1TtpAttribute(coordinator, TYPE_RDI_REPORTING).getValue());
    }

    public void setRdiReporting(boolean rdiReporting, Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        setE1TtpAttribute(coordinator, TYPE_RDI_REPORTING, MaoFroTypeConverter.boolean2int(rdiReporting));

        notificationSender.pushAVC(this, new String[] { "rdiReporting" }, new Object[] { (rdiReporting ? Boolean.TRUE : Boolean.FALSE) }, coordinator);
    }

    public int getCrc4Mode(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        return getE1TtpAttribute(coordinator, TYPE_CRC_4_MODE).getValue();
    }

    public void setCrc4Mode(int crc4Mode, Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        if (crc4Mode != CRC4_MODE_OFF && crc4Mode != CRC4_MODE_ON && crc4Mode != CRC4_MODE_AUTOMATIC) {
            throw new ValueOutOfRangeException("crc4Mode", "E1Ttp");
        }

        setE1TtpAttribute(coordinator, TYPE_CRC_4_MODE, crc4Mode);

        notificationSender.pushAVC(this, new String[] { "crc4Mode" }, new Object[] { new Integer(crc4Mode) }, coordinator);
    }

    public int getIdlePattern(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        return getE1TtpAttribute(coordinator, TYPE_IDLE_PATTERN).getValue();
    }

    public void setIdlePattern(int idlePattern, Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        if (idlePattern != IDLE_PATTERN_UNDEFINED && idlePattern != IDLE_PATTERN_A_LAW && idlePattern != IDLE_PATTERN_MICRO_LAW) {
            throw new ValueOutOfRangeException("idlePattern", "E1Ttp");
        }

        setE1TtpAttribute(coordinator, TYPE_IDLE_PATTERN, idlePattern);

        notificationSender.pushAVC(this, new String[] { "idlePattern" }, new Object[] { new Integer(idlePattern) }, coordinator);
    }

    /**
     * This method does not call handleTransaction itself; getE1TtpAttribute joins read access.
     */
    public int getOperationalState(Coordinator coordinator) throws MoAccessException {
        return getE1TtpAttribute(coordinator, TYPE_OPERATIONAL_STATE).getValue();
    }

    public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException {
        // The raw availability value from the function object is mapped through AvailConverter
        // before it is returned.
        return AvailConverter.convert(getE1TtpAttribute(coordinator, TYPE_AVAILABILITY_STATUS).getValue());
    }

    public int getPmEs(Coordinator coordinator) throws MoAccessException {
        // Performance counters are read through the CelloMao helper by attribute name, not through
        // the proxy.
        return super.getPmAttribute("pmEs", coordinator);
    }

    public int getPmSes(Coordinator coordinator) throws MoAccessException {
        return super.getPmAttribute("pmSes", coordinator);
    }

    public int getPmUas(Coordinator coordinator) throws MoAccessException {
        return super.getPmAttribute("pmUas", coordinator);
    }

    public String getUserLabel(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        return userLabel.getValue(coordinator);
    }

    /**
     * Validation runs before the transaction is joined, so an invalid label fails without taking
     * write access; the label is stored only locally, with no proxy call and no notification.
     */
    public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkStringWithLength(userLabel, "userLabel", "E1Ttp", 128, 0);

        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        this.userLabel.setValue(userLabel);
    }

    /**
     * When unreserved, this returns an empty array rather than an array holding null; only the
     * traffic slot is reported, not reservedByImaLink.
     */
    public ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        ManagedObject[] mo = new ManagedObject[] { reservedBy.getValue(coordinator) };
        if (mo[0] == null) {
            return new ManagedObject[0];
        }
        return mo;
    }

    /**
     * This returns the holder only when it is an AtmPortBuildIF; any other holder, or none, yields
     * null.
     */
    public ManagedObject getReservedByTraffic(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        if (reservedBy.getValue(coordinator) instanceof AtmPortBuildIF) {
            return reservedBy.getValue(coordinator);
        }
        return null;
    }

    public ManagedObject getReservedByImaLink(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        return reservedByImaLink.getValue(coordinator);
    }

    public String getType() {
        return "E1Ttp";
    }

    public int getFroId(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        return e1TtpFroId.getValue(coordinator);
    }

    /**
     * The decision rests on the first Ds0BundleBuildIF child found. It returns false if that child
     * is reserved by an AtmPortBuildIF, and true if that child is unreserved or held by anything
     * else. It returns false when no such child exists, so reserve is blocked only by a Ds0Bundle
     * not held by an AtmPort.
     */
    private boolean checkChildren(Coordinator coordinator) throws MoAccessException {
        MoIterator itr = getChildren();
        while (itr.hasMoreElements()) {
            ManagedObject mel = itr.nextMo();
            if (mel instanceof Ds0BundleBuildIF) {
                if (((Ds0BundleBuildIF) mel).getReservedBy(coordinator) != null) {
                    if (((Ds0BundleBuildIF) mel).getReservedBy(coordinator) instanceof AtmPortBuildIF) {
                        return false;
                    }
                    return true;
                }
                return true;
            }
        }
        return false;
    }

    public void trafficReserve(Coordinator coordinator, ManagedObject mmao) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        if (mmao == null) {
            throw new InvalidReferenceException("E1Ttp", null);
        }

        // Cannot be reserved by 2 objects concurrently, and here it can only be reserved by, at most, one single object at any time
        if (reservedByImaLink.getValue(coordinator) != null) {
            throw new MoNotPossibleToReserveException("has been reserved by ImaLink", getType());
        }

        // Unlike reserve, any child at all blocks a traffic reservation, whatever its type or
        // reservation.
        if (getChildren().hasMoreElements()) {
            throw new MoNotPossibleToReserveException("has Ds0Bundle children", getType());
        }

        /*
         * reservedBy can only be a reference to an AtmPortBuildIF MO.
         */
        reservedBy = ReservableImpl.trafficReserve(mmao, coordinator, "E1Ttp", data, reservedBy,
                reservedClassesForTrafficReserve);
    }

    /**
     * No null check or transaction join is done here; both are left to
     * ReservableImpl.trafficRelease.
     */
    public void trafficRelease(Coordinator coordinator, ManagedObject mmao) throws MoAccessException {
        reservedBy = ReservableImpl.trafficRelease(mmao, coordinator, "E1Ttp", data, reservedBy,
                reservedClassesForTrafficReserve);
    }

    private PhyE1MiGetAttributeRsp getE1TtpAttribute(Coordinator coordinator, int attrId) throws MoAccessException {
        // A null coordinator is sent as transaction id 0, which lets the recovery path and other
        // callers without a transaction still read attributes.
        int transactionId = 0;
        if (coordinator != null) {
            transactionId = coordinator.getTransactionID();
        }

        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        PhyE1MiGetAttributeRsp rsp = phyE1Proxy.sendPhyE1MiGetAttributeReq(
                transactionId, e1TtpFroId.getValue(coordinator), attrId);
        // A null response is reported as the function object being inaccessible, and a non-OK
        // result is reported as a failed request carrying the result code.
        if (rsp == null) {
            throw new FroNotAccessibleException("E1Ttp", "E1PhysPathTermFro");
        }
        if (rsp.getResult() != RESULT_OK) {
            throw new FroRequestFailedException("E1Ttp", "E1PhysPathTermFro", "GetAttrReq: " + phyE1Proxy.getResultMsg(rsp.getResult()),
                    rsp.getResult());
        }
        return rsp;
    }

    private void setE1TtpAttribute(Coordinator coordinator, int attrId, int value) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        // The coordinator is dereferenced here without a null check, so callers must pass one. The
        // value precedes the attrId, which is the reverse of the order the get request uses.
        PhyE1MiSetAttributeRsp rsp = phyE1Proxy.sendPhyE1MiSetAttributeReq(coordinator.getTransactionID(),
                e1TtpFroId.getValue(coordinator), value, attrId);
        if (rsp == null) {
            throw new FroNotAccessibleException("E1Ttp", "E1PhysPathTermFro");
        }
        if (rsp.getResult() != RESULT_OK) {
            throw new FroRequestFailedException("E1Ttp", "E1PhysPathTermFro", "SetAttrReq: " + phyE1Proxy.getResultMsg(rsp.getResult()),
                    rsp.getResult());
        }
    }

    public void eventRaised(UnlinkedSignal signal, String info) {
        // Only PhyE1MiNoCRCMFEInd signals raise an alarm event; every other signal is ignored.
        if ((Object) signal instanceof PhyE1MiNoCRCMFEInd) {
            AlarmManager.getReporter().reportEvent(
                    12,
                    this,
                    "", "", null);
        }
    }

    public void reserve(ManagedObject mmao, Coordinator coordinator) throws MoAccessException {
        // Only read access is taken here; the write to the reference is left to
        // ReservableImpl.reserve.
        data.handleTransaction(coordinator, MoData.READ_ACCESS);

        if (mmao == null) {
            throw new InvalidReferenceException("E1Ttp", null);
        }

        /*
         * Not reservable while a Ds0Bundle child exists that is not reserved by an AtmPort
         */
        if (checkChildren(coordinator)) {
            throw new MoNotPossibleToReserveException("has Ds0Bundle children", getType());
        }

        // An ImaLinkBuildIF goes into reservedByImaLink and requires the traffic slot to be empty;
        // any other holder goes into reservedBy and requires the IMA slot to be empty, so both are
        // never set through this method.
        if (mmao instanceof ImaLinkBuildIF) {
            if (reservedBy.getValue(coordinator) != null) {
                throw new MoNotPossibleToReserveException(
                        "Already reserved " + "by " + "" + reservedBy.getValue(coordinator).getLocalDistinguishedName(), getType());
            }
            reservedByImaLink = ReservableImpl.reserve(mmao, coordinator, "E1Ttp", data, reservedByImaLink);
        } else {
            if (reservedByImaLink.getValue(coordinator) != null) {
                throw new MoNotPossibleToReserveException(
                        "Already reserved " + "by " + "" + reservedByImaLink.getValue(coordinator).getLocalDistinguishedName(), getType());
            }

            reservedBy = ReservableImpl.reserve(mmao, coordinator, "E1Ttp", data, reservedBy);

        }
    }

    /**
     * Release routes to the same slot that reserve chose, based on the holder's type; no
     * transaction is joined here.
     */
    public void release(ManagedObject mmao, Coordinator coordinator) throws MoAccessException {
        if (mmao == null) {
            throw new InvalidReferenceException("E1Ttp", null);
        }
        if (mmao instanceof ImaLinkBuildIF) {
            reservedByImaLink = ReservableImpl.release(mmao, coordinator, "E1Ttp", data, reservedByImaLink);
        } else {
            reservedBy = ReservableImpl.release(mmao, coordinator, "E1Ttp", data, reservedBy);
        }
    }
}
