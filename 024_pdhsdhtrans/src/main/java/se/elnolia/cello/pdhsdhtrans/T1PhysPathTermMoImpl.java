/*
 * Maps a T1 physical path termination managed object onto a physical T1 port FRO reached through
 * the shared PhyT1Proxy. create validates the caller's attribute list, then the private
 * constructor asks the proxy to create the FRO and stores only the user label, three reservation
 * references and the returned FRO id in MoData; the public MoData constructor rebuilds the same
 * fields on recovery. Port attributes are not kept locally: getters and setters send requests with
 * a numeric attribute id to the FRO, turn a missing or non-zero response into an exception, and
 * successful setters push an attribute-value-change notification. Both constructors register the
 * object with the proxy and the repository under the FRO id, and delete undoes this only while
 * nothing holds a reservation.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.common.fropxy.FroLockInd;
import se.elnolia.cello.common.fropxy.MoNotifiable;
import se.elnolia.cello.faultmanagement.AlarmManager;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroNotLockedException;
import se.elnolia.cello.mao.InvalidReferenceException;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoNotPossibleToReserveException;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiAutoLockInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiCreateRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiDeleteRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiLockRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiSetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiShutDownRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1MiUnlockRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1Proxy;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.sync.PDHSyncReference;
import se.elnolia.cello.sync.SyncReservable;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Object representing a T1PhysPathTerm managed object
 */
public class T1PhysPathTermMoImpl extends CelloMao implements T1PhysPathTermMo, PhysPathTermConstants,
		MoNotifiable, PDHPhysPathTermInfo, TrafficReservable, SyncReservable, ImaReservable , PDHSyncReference {

	/**
	 * Name of the persistent attribute holding the FRO id; the recovery constructor looks it up by
	 * this name, so renaming it makes previously stored MoData fail the attribute assertion.
	 */
	private static final String T1PHY_PORT_FRO_ID = "t1PhyPortFroId";
	/**
	 * User classes handed to ReservableImpl.reserve and release, the reservation stored in
	 * reservedByImaLink.
	 */
	private static final Class[] reservedClassesForReserve = { 
			ImaLinkBuildIF.class, 
	};

	/**
	 * User classes handed to ReservableImpl.trafficReserve and trafficRelease, the reservation
	 * stored in reservedByTraffic.
	 */
	private static final Class[] reservedClassesForTrafficReserve = { 
			AtmPortBuildIF.class, 
	};

	/**
	 * Proxy and repository are static, so every instance shares them; each instance is told apart
	 * only by its phyPortFroId.
	 */
	private static PhyT1Proxy phyT1MiProxy = PhyT1Proxy.instance();
	private static PhysPathTermRepositoryImpl repository = PhysPathTermRepositoryImpl
			.instance();
	/**
	 * Persistent store for this object; every attribute below is registered with it, and
	 * handleTransaction on it gates reads and writes under a coordinator.
	 */
	private MoData data;
	private StringAttribute userLabel;

	/**
	 * Each reservation reference is null when free; delete refuses while any of the three is
	 * non-null, and the reserve methods cross-check traffic against ImaLink.
	 */
	private ReferenceAttribute reservedByTraffic;
	private ReferenceAttribute reservedBySync;
	private ReferenceAttribute reservedByImaLink;

	/**
	 * FRO id returned when the port FRO was created; it is the key for proxy notifications, the
	 * repository and every request to the FRO.
	 */
	private IntegerAttribute phyPortFroId;
	private static final int MO_DATA_REVISION_31 = 0;
	private static final int MO_DATA_REVISION_35 = 3500;
	/**
	 * Revision written into new MoData and required by the recovery constructor, currently 3500.
	 */
	private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_35;

	/**
	 * Constructor is only used on startup for recovery. LogicalPort must check
	 * the MO DB to make sure this MO exist for this FRO. if not it must delete
	 * the Fro.
	 * 
	 * @param data
	 * @throws MoNameAlreadyTakenException
	 */
	public T1PhysPathTermMoImpl(MoData data) throws MoNameAlreadyTakenException {
		// Recovery path: no FRO is created here, because the FRO id is taken from the stored data.
		super(data.getLocalDistinguishedName());
		this.data = data;

		MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data, this);
		// Stored data must carry the latest revision and all five attributes before any field is
		// bound, so the casts below see attributes that are present.
		helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		helper.assertAttribute("userLabel");
		helper.assertAttribute(T1PHY_PORT_FRO_ID);
		helper.assertAttribute("reservedByTraffic");
		helper.assertAttribute("reservedBySync");
		helper.assertAttribute("reservedByImaLink");

		userLabel = (StringAttribute) data.getAttribute("userLabel");
		phyPortFroId = (IntegerAttribute) this.data
				.getAttribute(T1PHY_PORT_FRO_ID);
		reservedByTraffic = (ReferenceAttribute) this.data
				.getAttribute("reservedByTraffic");
		reservedBySync = (ReferenceAttribute) this.data
				.getAttribute("reservedBySync");
		reservedByImaLink = (ReferenceAttribute) this.data
				.getAttribute("reservedByImaLink");

		// Registration uses a null coordinator because recovery runs outside any transaction,
		// unlike the creating constructor which passes its coordinator.
		phyT1MiProxy.registerForNotifications(null, this, phyPortFroId.getValue(null));
		repository.register(phyPortFroId.getValue(null), this);
	}

	/**
	 * Factory for new instances; validation steps run in a fixed order and each may throw, so a
	 * rejected request never reaches the FRO creation inside the private constructor.
	 */
	public static synchronized ManagedObject create(ManagedObject parent,
			AttrList initialAttrList, String identity,
			ManagedObject useless, Coordinator coordinator) throws MoAccessException {
		// A transaction is mandatory for creation; checks on parent type and identity follow
		// before any attribute is read.
		MoAttributeValidator.checkTransaction (coordinator);

		MoAttributeValidator.checkParent (parent, "ExchangeTerminal");
		MoAttributeValidator.checkIdentity ("T1PhysPathTerm", identity);

		// attrList is the same object as initialAttrList, so the entries removed by the
		// checkAndGet helpers below disappear from the caller's list too.
		AttrList attrList = initialAttrList;
		// userLabel is limited to 128 characters.
		String userLabelCopy = MoAttributeValidator.checkAndGetStringAttributeWithLength ("userLabel", attrList, false, "", 
				"T1PhysPathTerm", 128, 0);

		// lineNo is checked from LINE_NO_MIN up to Integer.MAX_VALUE here;
		// PhysValidator.checkPhysPath then checks it against the parent.
		int lineNo = MoAttributeValidator.checkAndGetIntegerAttribute ("lineNo", attrList, true, 0, PhysPathTermConstants.LINE_NO_MIN, Integer.MAX_VALUE,"T1PhysPathTerm");

		PhysValidator.checkPhysPath (parent, "T1PhysPathTerm", lineNo, coordinator);

		// Passes the E1, J1 and T1 type names together with the limit 900 to checkNumberOfMoTypes
		// before the object exists.
		checkNumberOfPhysPaths ();
		// Each helper returns a default when its attribute is absent: 0 for loopback,
		// administrativeState, transmissionMode and idlePattern, false for both reporting flags,
		// and DEFAULT_SHUTDOWN_TIMEOUT for shutDownTimeout.
		int loopback = checkAndGetLoopback(attrList);
		int administrativeState = checkAndGetAdministrativeState(attrList);
		boolean aisReporting = checkAndGetAisReporting(attrList);
		boolean rdiReporting = checkAndGetRdiReporting(attrList);
		int transmissionMode = checkAndGetTransmissionMode(attrList);
		int idlePattern = checkAndGetIdlePattern(attrList);
		int shutDownTimeout = checkAndGetShutDownTimeout(attrList);
		// degDegThr is bounded to 0..100 and degDegM to 2..10, the same ranges their setters
		// enforce.
		int degDegThr = MoAttributeValidator.checkAndGetIntegerAttribute ("degDegThr",
				attrList, false, 30, 0, 100, "T1PhysPathTerm");
		int degDegM = MoAttributeValidator.checkAndGetIntegerAttribute ("degDegM", 
				attrList, false, 7, 2, 10, "T1PhysPathTerm");

		// Must run after every attribute has been read and removed, since any entry still left is
		// reported as unknown.
		checkOtherAttributes(attrList);

		return new T1PhysPathTermMoImpl(parent, identity, userLabelCopy,
				lineNo, loopback, administrativeState, aisReporting,
				rdiReporting, transmissionMode, idlePattern,
				shutDownTimeout, degDegThr, degDegM, coordinator);
	}

	/**
	 * Creates the MO, its MoData and the port FRO in that order; every argument has already passed
	 * create's validation.
	 */
	private T1PhysPathTermMoImpl(ManagedObject parent, String identity,
			String userLabelValue, int lineNo, int loopback,
			int administrativeState, boolean aisReporting,
			boolean rdiReporting, int transmissionMode, int idlePattern,
			int shutDownTimeout, int degDegThr, int degDegM, Coordinator coordinator) 
	throws MoAccessException {

		super(parent, "T1PhysPathTerm", identity, coordinator);

		// New MoData is stamped with the latest revision so a later recovery passes
		// assertMoDataRevision.
		data = new MoData(getLocalDistinguishedName(), getType(), true, coordinator);
		data.setRevision(MO_DATA_REVISION_LATEST);
		userLabel = new StringAttribute("userLabel", true, userLabelValue);
		data.registerPersistentAttr(userLabel);

		// All three reservation references start free (null) and are persisted, so delete and the
		// reserve checks see them after recovery.
		reservedByTraffic = new ReferenceAttribute("reservedByTraffic",
				false);
		reservedByTraffic.setValue(null);
		data.registerPersistentAttr(reservedByTraffic);

		reservedBySync = new ReferenceAttribute("reservedBySync",
				false);
		reservedBySync.setValue(null);
		data.registerPersistentAttr(reservedBySync);
		
		reservedByImaLink = new ReferenceAttribute("reservedByImaLink",
				false);
		reservedByImaLink.setValue(null);
		data.registerPersistentAttr(reservedByImaLink);	

		// Get the FroId for the exchangeTerminal to where this is connected
		int froId = ((ExchangeTerminalMoImpl) parent).getFroId(coordinator);

		// Unlike setIdlePattern, creation runs this check for every idle pattern, including 0.
		PhysValidator.checkPhysPathIdlePattern(this, idlePattern,
				"T1PhysPathTerm", coordinator);

		// Loopback may only be set while the port is locked
		if (administrativeState != 0 && loopback != 0) {
			throw new FroNotLockedException(
					"loopback", getType());
		}
		// The FRO id from the response becomes the persistent phyPortFroId; failures surface as
		// FroNotAccessibleException or FroRequestFailedException from createPhyT1PortFro.
		int createPhyT1PortFro = createPhyT1PortFro(coordinator,
				froId, lineNo, transmissionMode, administrativeState,
				aisReporting, rdiReporting, idlePattern, loopback,
				shutDownTimeout, degDegThr, degDegM);
		phyPortFroId = new IntegerAttribute(T1PHY_PORT_FRO_ID, false, createPhyT1PortFro);
		data.registerPersistentAttr(phyPortFroId);

		// Proxy registration comes first, then write access on the data, then repository
		// registration under the new FRO id.
		phyT1MiProxy.registerForNotifications(coordinator, this, phyPortFroId.getValue(coordinator));
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		repository.register(phyPortFroId.getValue(coordinator), this, coordinator);

	}

	/**
	 * Takes write access before checking reservations so the check and the removal happen under
	 * the same transaction.
	 */
	public void delete(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		// Any held reservation blocks deletion; the holder must release it first.
		if( reservedByTraffic.getValue(coordinator) != null || 
				reservedBySync.getValue(coordinator) != null ||
				reservedByImaLink.getValue(coordinator) != null) {
			throw new MoReservedNotDeletableException("T1PhysPathTerm");
		}
		// Deregistration and FRO deletion come before super.delete, so a failing FRO delete throws
		// before the MO itself is removed.
		phyT1MiProxy.deregisterForNotifications(coordinator, phyPortFroId.getValue(coordinator));
		deleteT1Fro (coordinator);
		super.delete (coordinator);
		data.delete(coordinator);
		repository.remove(phyPortFroId.getValue(coordinator), coordinator);
	}

	public String getUserLabel(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return userLabel.getValue(coordinator);
	}

	/**
	 * Validates length before taking write access, so an over-long label is rejected without
	 * touching the transaction.
	 */
	public void setUserLabel(String value, Coordinator coordinator) throws MoAccessException {
		MoAttributeValidator.checkStringWithLength(value, "userLabel", "T1PhysPathTerm", 128, 0);
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		userLabel.setValue(value);	
	}

	/**
	 * Adds one to the value the FRO returns for attribute 21, so an FRO value of 0 reads as lineNo
	 * 1.
	 */
	public int getLineNo(Coordinator coordinator) throws MoAccessException {
		return getPhyT1MiAttribute(coordinator, 21) + 1;
	}

	public int getLoopback(Coordinator coordinator) throws MoAccessException {
		return getPhyT1MiAttribute(coordinator, 22) ;
	}
	
	/**
	 * The lock check queries administrativeState from the FRO and runs before the range check:
	 * with the port unlocked, value 5 throws FroNotLockedException, not ValueOutOfRangeException.
	 * Value 0 passes the lock check in any state.
	 */
	public void setLoopback(int value, Coordinator coordinator) throws MoAccessException {
		if (getAdministrativeState(coordinator) != 0 && value != 0) {
			throw new FroNotLockedException("loopback", "T1PhysPathTerm");
		}
		if (value < 0 || value > 2) {
			throw new ValueOutOfRangeException(
					"loopback", "T1PhysPathTerm");
		}
		setPhyT1MiAttributes(coordinator, 22, value);
		sendNotification("loopback", new Integer(value), coordinator);
	}

	public int getAdministrativeState(Coordinator coordinator) throws MoAccessException {
		return getPhyT1MiAttribute(coordinator, 1);
	}
	
	/**
	 * Each accepted value maps to an FRO action rather than an attribute write: 0 locks, 1
	 * unlocks, 2 shuts down. The notification is sent only after the action succeeds, since any
	 * failure throws first.
	 */
	public void setAdministrativeState(int value, Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		if (value == 0) {
			lockT1PhyPort (coordinator);
		} else if (value == 1) {
			unlockT1PhyPort (coordinator);
		} else if (value == 2) {
			shutDownT1PhyPort (coordinator);
		} else {
			throw new ValueOutOfRangeException(
					"administrativeState", "T1PhysPathTerm");
		}
		sendNotification("administrativeState", new Integer(value), coordinator);
	}

	public boolean getAisReporting(Coordinator coordinator) throws MoAccessException {
		// The FRO keeps the flag as an int; MaoFroTypeConverter translates it in both directions.
		return MaoFroTypeConverter.int2boolean(getPhyT1MiAttribute(coordinator, 26));
	}
		
	public void setAisReporting(boolean value, Coordinator coordinator) throws MoAccessException {
		setPhyT1MiAttributes(coordinator,26,
				MaoFroTypeConverter.boolean2int(value));
		sendNotification("aisReporting", Boolean.valueOf(value), coordinator);
	}	

	public int getDegDegThr(Coordinator coordinator) throws MoAccessException {
		return getPhyT1MiAttribute(coordinator, 24);
	}

	public void setDegDegThr(int value, Coordinator coordinator) throws MoAccessException {
		MoAttributeValidator.checkIntegerAttribute("degDegThr", value, 0, 100,
				"T1PhysPathTerm");
		setPhyT1MiAttributes(coordinator, 24, 
				value);
		sendNotification("degDegThr", new Integer(value), coordinator);
	}

	public int getDegDegM(Coordinator coordinator) throws MoAccessException {
		return getPhyT1MiAttribute(coordinator, 25);
	}

	public void setDegDegM(int value, Coordinator coordinator) throws MoAccessException {
		MoAttributeValidator.checkIntegerAttribute("degDegM", value, 2, 10, 
				"T1PhysPathTerm");
		setPhyT1MiAttributes(coordinator,25,value);
		sendNotification("degDegM", new Integer(value), coordinator);
	}

	public boolean getRdiReporting(Coordinator coordinator) throws MoAccessException {
		return MaoFroTypeConverter.int2boolean(getPhyT1MiAttribute(coordinator, 27));
	}

	public void setRdiReporting(boolean value, Coordinator coordinator) throws MoAccessException {
		setPhyT1MiAttributes(coordinator, 27,
				MaoFroTypeConverter.boolean2int(value));
		sendNotification("rdiReporting", Boolean.valueOf(value), coordinator);
	}

	public int getIdlePattern(Coordinator coordinator) throws MoAccessException {
		return getPhyT1MiAttribute(coordinator, 29);
	}

	/**
	 * Range 0..2 is checked first; the PhysValidator check is skipped for 0 and run for 1 and 2.
	 */
	public void setIdlePattern(int value, Coordinator coordinator) throws MoAccessException {
		if (value < 0 || value > 2) {
			throw new ValueOutOfRangeException(
					"idlePattern", "T1PhysPathTerm");
		}

		if (value != 0) {
			PhysValidator.checkPhysPathIdlePattern(this, value,
					"T1PhysPathTerm", coordinator);
		}
		setPhyT1MiAttributes(coordinator, 29, value);
		sendNotification("idlePattern", new Integer(value), coordinator);
	}

	/**
	 * Performance counters are fetched through the superclass by name instead of from the PhyT1
	 * FRO.
	 */
	public int getPmEs(Coordinator coordinator) throws MoAccessException {
		return super.getPmAttribute("pmEs", coordinator);
	}

	public int getPmSes(Coordinator coordinator) throws MoAccessException {
		return super.getPmAttribute("pmSes", coordinator);
	}

	public int getPmUas(Coordinator coordinator) throws MoAccessException {
		return super.getPmAttribute("pmUas", coordinator);
	}

	public int getShutDownTimeout(Coordinator coordinator) throws MoAccessException {
		return getPhyT1MiAttribute(coordinator, 35);
	}

	public void setShutDownTimeout(int value, Coordinator coordinator) throws MoAccessException {
		MoAttributeValidator.checkIntegerAttribute ("shutDownTimeout", value, PhysPathTermConstants.SHUT_DOWN_TIMEOUT_MIN, 
				PhysPathTermConstants.SHUT_DOWN_TIMEOUT_MAX,	"T1PhysPathTerm");
		setPhyT1MiAttributes(coordinator, 35, value);
		sendNotification("shutDownTimeout", new Integer(value), coordinator);
	}

	/**
	 * Reservation getters read the persisted references, so they answer without contacting the
	 * FRO.
	 */
	public ManagedObject getReservedByTraffic(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return reservedByTraffic.getValue(coordinator);
	}
	
	public ManagedObject getReservedBySync(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return reservedBySync.getValue(coordinator);
	}
	
	public ManagedObject getReservedByImaLink(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return reservedByImaLink.getValue(coordinator);
	}
	
	public int getOperationalState(Coordinator coordinator) throws MoAccessException {
		return getPhyT1MiAttribute(coordinator, 2);
	}

	/**
	 * The raw FRO value for attribute 3 is translated by AvailConverter before it is returned.
	 */
	public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException {
		return AvailConverter.convert(getPhyT1MiAttribute(coordinator, 3));
	}

	public int getTransmissionMode(Coordinator coordinator) throws MoAccessException {
		return getPhyT1MiAttribute(coordinator, 36);
	}

	public void setTransmissionMode(int value, Coordinator coordinator) throws MoAccessException {
		MoAttributeValidator.checkIntegerAttribute("transmissionMode", value, 0, 8, 
				"T1PhysPathTerm");
		setPhyT1MiAttributes(coordinator, 36, value);
		sendNotification("transmissionMode", new Integer(value), coordinator);
	}

	public int getSyncState(Coordinator coordinator) throws MoAccessException {
		return getPhyT1MiAttribute(coordinator, 34);
	}
	
    public String getType() {
    	return "T1PhysPathTerm";
    }

	/**
	 * Traffic reservation is refused while an ImaLink reservation is held or while the object has
	 * any child at all; this is stricter than reserve, which uses checkChildren.
	 */
	public void trafficReserve(Coordinator coordinator,	ManagedObject userId)	throws MoAccessException {
		if (userId == null) {
			throw new InvalidReferenceException ("T1PhysPathTerm", null);
		}
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		if (reservedByImaLink.getValue(coordinator) != null) {
			throw new MoNotPossibleToReserveException(
					"has been reserved by ImaLink",
					getType());
		}

		if (getChildren().hasMoreElements())
			throw new MoNotPossibleToReserveException(
					"has Ds0Bundle children",
					getType());

		// ReservableImpl returns the reference to keep, and it replaces the field.
		reservedByTraffic = ReservableImpl.trafficReserve(userId, coordinator,
				"T1PhysPathTerm", data, reservedByTraffic, reservedClassesForTrafficReserve);
	}

	public void trafficRelease(Coordinator coordinator,ManagedObject userId) throws MoAccessException {		
		reservedByTraffic = ReservableImpl.trafficRelease(userId,
				coordinator, "T1PhysPathTerm", data, reservedByTraffic, reservedClassesForTrafficReserve);
	}

	/**
	 * Returns the persisted FRO id under read access.
	 */
	public int getFroId(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return phyPortFroId.getValue(coordinator);
	}

	/**
	 * Decides only on the first Ds0BundleBuildIF child found: true if that child is unreserved or
	 * reserved by something other than an AtmPortBuildIF, false if reserved by an AtmPortBuildIF
	 * or if no such child exists. Other child types are ignored.
	 */
	private boolean checkChildren(Coordinator coordinator) throws MoAccessException {
		MoIterator childrenIterator = getChildren();
		ManagedObject child;
		while (childrenIterator.hasMoreElements()) {
			child = childrenIterator.nextMo();
			if (child instanceof Ds0BundleBuildIF) {
				if (((Ds0BundleBuildIF)child).getReservedBy(coordinator) !=null ) {
					if (((Ds0BundleBuildIF)child).getReservedBy(coordinator) instanceof AtmPortBuildIF) {
						return false;
					}
					return true;
				}
				return true;
			}
		}
		return false;

	}


	/**
	 * Sync reservation has no cross-check against traffic or ImaLink reservations; ReservableImpl
	 * applies its own rules.
	 */
	public void syncReserve(Coordinator coordinator, ManagedObject userId) throws MoAccessException {
		reservedBySync = ReservableImpl.syncReserve(userId, coordinator,
				"T1PhysPathTerm", data, reservedBySync);
	}
	
	public void syncRelease(Coordinator coordinator, ManagedObject userId) throws MoAccessException {
		reservedBySync = ReservableImpl.syncRelease(userId, coordinator,
				"T1PhysPathTerm", data, reservedBySync);
	}

	/**
	 * Called by the proxy for the FRO registered under phyPortFroId; only the auto-lock indication
	 * is handled and every other indication is ignored.
	 */
	public synchronized void parameterChanged (final FroLockInd froInd, final String attrId) {
		if (froInd instanceof PhyT1MiAutoLockInd) {
			//The changed attribute is administrativeState
			String[] attrArr = new String[1];
			attrArr[0] = "administrativeState";
			Object object[] = new Object[1];
			// An auto-lock means the port is now locked, so the change is pushed as
			// administrativeState 0 with no coordinator.
			object[0] = new Integer(0);
			// Notify clients of the change
			NotificationSender.instance().pushAVC(this, attrArr, object);
			// Raises event 41 through the alarm reporter with this object as source.
			AlarmManager.getReporter().reportEvent(41, this, "", "", null);
		}
	}

	private static void checkTransaction (Coordinator coordinator)
	throws TransactionRequiredException {
		if (coordinator == null) {
			throw new TransactionRequiredException ();
		}
	}

	/**
	 * Called from create before the new object exists, so the count does not include it.
	 */
	private static void checkNumberOfPhysPaths () throws MoAccessException {
		String[] maoNamesArray=new String[3];
		maoNamesArray[0] = "E1PhysPathTerm";
		maoNamesArray[1] = "J1PhysPathTerm";
		maoNamesArray[2] = "T1PhysPathTerm";
		MoAttributeValidator.checkNumberOfMoTypes("T1PhysPathTerm", maoNamesArray, 900);
	}

	/**
	 * Each checkAndGet helper follows one pattern: absent returns a default and leaves the list
	 * alone; present must have the right wrapper type, is range-checked, and is then removed from
	 * the list.
	 */
	private static int checkAndGetLoopback(AttrList attrList) throws MoAccessException {
		int loopback;
		String attrName = "loopback";
		int index = attrList.indexOf(attrName);
		if (index == -1) { 
			return 0;
		} else {
			if (!(attrList.getValue(index) instanceof Integer)) {
				throw new WrongAttributeTypeException(attrName,
						"T1PhysPathTerm");
			}
			loopback = ((Integer) attrList.getValue(index)).intValue();
		}

		// Loopback accepts 0 to 2, the same range setLoopback enforces.
		if (loopback < 0 || loopback > 2) {
			throw new ValueOutOfRangeException(
					"loopback", "T1PhysPathTerm");
		}
		attrList.removeElementAt(index);
		return loopback;
	}

	private static int checkAndGetAdministrativeState(AttrList attrList) throws MoAccessException {
		int administrativeState;
		String attrName = "administrativeState";
		int index = attrList.indexOf(attrName);
		if (index == -1) {
			return 0;
		} else {
			if (!(attrList.getValue(index) instanceof Integer)) {
				throw new WrongAttributeTypeException(attrName,
						"T1PhysPathTerm");
			}
			administrativeState = ((Integer) attrList.getValue(index)).intValue();
		}

		// Accepts 0 to 2, matching the lock, unlock and shutdown cases of setAdministrativeState.
		if (administrativeState < 0 || administrativeState > 2) {
			throw new ValueOutOfRangeException(
					"administrativeState", "T1PhysPathTerm");
		}

		attrList.removeElementAt(index);
		return administrativeState;
	}

	private static boolean checkAndGetAisReporting(AttrList attrList) throws MoAccessException {
		boolean aisReport;
		String attrName = "aisReporting";
		int index = attrList.indexOf(attrName);
		if (index == -1) { 
			return false;
		} else {
			// No range check is needed for a Boolean, so a correctly typed value is always
			// accepted and removed.
			if (!(attrList.getValue(index) instanceof Boolean)) {
				throw new WrongAttributeTypeException(attrName,
						"T1PhysPathTerm");
			}
			aisReport = ((Boolean) attrList.getValue(index)).booleanValue();
		}
		attrList.removeElementAt(index);
		return aisReport;
	}

	private static boolean checkAndGetRdiReporting(AttrList attrList) throws MoAccessException {
		boolean rdiReport;
		String attrName = "rdiReporting";
		int index = attrList.indexOf(attrName);
		if (index == -1) { 
			return false;
		} else {
			if (!(attrList.getValue(index) instanceof Boolean)) {
				throw new WrongAttributeTypeException(attrName,
						"T1PhysPathTerm");
			}
			rdiReport = ((Boolean) attrList.getValue(index)).booleanValue();
		}
		attrList.removeElementAt(index);
		return rdiReport;
	}

	private static int checkAndGetTransmissionMode(AttrList attrList) throws MoAccessException {
		int transmissionMode;
		String attrName = "transmissionMode";
		int index = attrList.indexOf(attrName);
		if (index == -1) {
			return 0;
		} else {
			if (!(attrList.getValue(index) instanceof Integer)) {
				throw new WrongAttributeTypeException(attrName,
						"T1PhysPathTerm");
			}
			transmissionMode = ((Integer) attrList.getValue(index)).intValue();
		}

		// Accepts 0 to 8, the same bounds setTransmissionMode passes to checkIntegerAttribute.
		if (transmissionMode < 0 || transmissionMode > 8) {
			throw new ValueOutOfRangeException(
					"transmissionMode", "T1PhysPathTerm");
		}

		attrList.removeElementAt(index);
		return transmissionMode;
	}

	private static int checkAndGetIdlePattern(AttrList attrList) throws MoAccessException {
		int idlePattern;
		String attrName = "idlePattern";
		int index = attrList.indexOf(attrName);
		if (index == -1) {
			return 0;
		} else {
			if (!(attrList.getValue(index) instanceof Integer)) {
				throw new WrongAttributeTypeException(attrName,
						"T1PhysPathTerm");
			}
			idlePattern = ((Integer) attrList.getValue(index)).intValue();
		}

		if (idlePattern < 0 || idlePattern > 2) {
			throw new ValueOutOfRangeException(
					"idlePattern", "T1PhysPathTerm");
		}

		attrList.removeElementAt(index);
		return idlePattern;
	}

	private static int checkAndGetShutDownTimeout(AttrList attrList) throws MoAccessException {
		int shutDownTimeout;
		String attrName = "shutDownTimeout";
		int index = attrList.indexOf(attrName);
		if (index == -1) {
			return PhysPathTermConstants.DEFAULT_SHUTDOWN_TIMEOUT;
		} else {
			if (!(attrList.getValue(index) instanceof Integer)) {
				throw new WrongAttributeTypeException(attrName,
						"T1PhysPathTerm");
			}
			shutDownTimeout = ((Integer) attrList.getValue(index)).intValue();
		}

		// Uses the SHUT_DOWN_TIMEOUT_MIN and MAX bounds that setShutDownTimeout also enforces.
		MoAttributeValidator.checkIntegerAttribute ("shutDownTimeout", shutDownTimeout, PhysPathTermConstants.SHUT_DOWN_TIMEOUT_MIN, 
				PhysPathTermConstants.SHUT_DOWN_TIMEOUT_MAX, "T1PhysPathTerm");

		attrList.removeElementAt(index);
		return shutDownTimeout;
	}

	/**
	 * Only the first leftover entry is named in the exception; an empty list passes.
	 */
	private static void checkOtherAttributes(AttrList attrList) throws NoSuchAttributeException {
		if (attrList.size() != 0) {
			throw new NoSuchAttributeException(attrList.getName(0),
					"T1PhysPathTerm");
		}
	}
		
	private static int getLineNumberMax(ManagedObject parent) throws MoAccessException {
		if (parent.getParent().getType().equals("Cbu")) {
			return 4;
		}
		return 8;
	}

	/**
	 * Note that the proxy takes its arguments in a different order from this method: loopback
	 * precedes adminState in the request.
	 */
	private int createPhyT1PortFro (Coordinator coordinator, int froId, int lineNo, 
			int transmisionMode, int adminState, boolean aisReporting, boolean rdiReporting, 
			int idlePathValue, int loopback, int shutDownTimeout, int degDegThr, int degDegM) throws MoAccessException {
		PhyT1MiCreateRsp phyT1Resp= phyT1MiProxy.sendPhyT1MiCreateReq(
				coordinator.getTransactionID(), froId, lineNo, 
				transmisionMode, aisReporting, rdiReporting, 
				idlePathValue, loopback, adminState, shutDownTimeout, degDegThr, degDegM);
		// A null response means the FRO could not be reached; a non-zero result is the FRO's error
		// code, turned into text by getResultMsg and kept in the exception.
		if (phyT1Resp == null) {
			throw new FroNotAccessibleException (getType(), "T1PhysicalPortFro");
		} else if (phyT1Resp.getResult() != 0) {
			throw new FroRequestFailedException (getType(), "T1PhysicalPortFro", 
					"CreateFroReq: " + phyT1MiProxy.getResultMsg(phyT1Resp.getResult()), phyT1Resp.getResult());
		}
		return phyT1Resp.getFroId();
	}

	/**
	 * The only FRO request here that tolerates a null coordinator: it then sends transaction id 0,
	 * so reads also work outside a transaction.
	 */
	private int getPhyT1MiAttribute(Coordinator coordinator, int attrId) 
	throws MoAccessException {
		int transactionId=0;
		if (coordinator!=null) {
			transactionId=coordinator.getTransactionID();	
		}
		PhyT1MiGetAttributeRsp phyT1Resp = phyT1MiProxy.sendPhyT1MiGetAttributeReq(
				transactionId, phyPortFroId.getValue(coordinator), attrId);	
		if (phyT1Resp==null) {
			throw new FroNotAccessibleException ("T1PhysPathTerm","T1PhysicalPortFro");
		}
		else if (phyT1Resp.getResult() != 0) {
			throw new FroRequestFailedException ("T1PhysPathTerm", "T1PhysicalPortFro",
					"GetAttrReq: " + phyT1MiProxy.getResultMsg(phyT1Resp.getResult()), phyT1Resp.getResult());
		}	
		return phyT1Resp.getValue();
	}
	
	/**
	 * Takes write access on the MoData before sending, so each attribute write joins the caller's
	 * transaction.
	 */
	private void setPhyT1MiAttributes(Coordinator coordinator, int attrId,	int value)	throws MoAccessException {
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		PhyT1MiSetAttributeRsp phyT1Resp= phyT1MiProxy.sendPhyT1MiSetAttributeReq(
				coordinator.getTransactionID(), phyPortFroId.getValue(coordinator), attrId, value);
		if (phyT1Resp==null) {
			throw new FroNotAccessibleException ("T1PhysPathTerm", "T1PhysicalPortFro");
		} else if (phyT1Resp.getResult() != 0) {
			throw new FroRequestFailedException ("T1PhysPathTerm", "T1PhysicalPortFro",
					"SetAttrReq: " + phyT1MiProxy.getResultMsg(phyT1Resp.getResult()), phyT1Resp.getResult());
		}
	}	
	
	/**
	 * Lock, unlock and shutdown share one error pattern and all label failures with "ActionReq: ".
	 */
	private void lockT1PhyPort (Coordinator coordinator) throws MoAccessException {		
		PhyT1MiLockRsp phyT1Rsp=phyT1MiProxy.sendPhyT1MiLockReq(coordinator.getTransactionID(), phyPortFroId.getValue(coordinator));
		if (phyT1Rsp==null) {
			throw new FroNotAccessibleException ("T1PhysPathTerm", "T1PhysicalPortFro");
		} else if (phyT1Rsp.getResult() != 0) {
			throw new FroRequestFailedException ("T1PhysPathTerm", "T1PhysicalPortFro", 
					"ActionReq: " + phyT1MiProxy.getResultMsg(phyT1Rsp.getResult()), phyT1Rsp.getResult());
		}
	}
	
	private void unlockT1PhyPort (Coordinator coordinator) throws MoAccessException {		
		PhyT1MiUnlockRsp phyT1Rsp=phyT1MiProxy.sendPhyT1MiUnlockReq(coordinator.getTransactionID(), phyPortFroId.getValue(coordinator));
		if (phyT1Rsp==null) {
			throw new FroNotAccessibleException ("T1PhysPathTerm", "T1PhysicalPortFro");
		} else if (phyT1Rsp.getResult() != 0) {
			throw new FroRequestFailedException ("T1PhysPathTerm", "T1PhysicalPortFro", 
					"ActionReq: " + phyT1MiProxy.getResultMsg(phyT1Rsp.getResult()), phyT1Rsp.getResult());
		}
	}
	
	private void shutDownT1PhyPort (Coordinator coordinator) throws MoAccessException {		
		PhyT1MiShutDownRsp phyT1Rsp=phyT1MiProxy.sendPhyT1MiShutDownReq(coordinator.getTransactionID(), phyPortFroId.getValue(coordinator));
		if (phyT1Rsp==null) {
			throw new FroNotAccessibleException ("T1PhysPathTerm", "T1PhysicalPortFro");
		} else if (phyT1Rsp.getResult() != 0) {
			throw new FroRequestFailedException ("T1PhysPathTerm", "T1PhysicalPortFro", 
					"ActionReq: " + phyT1MiProxy.getResultMsg(phyT1Rsp.getResult()), phyT1Rsp.getResult());
		}
	}
	
	/**
	 * Called by delete before the MO is removed; a failure here aborts the delete.
	 */
	private void deleteT1Fro (Coordinator coordinator) throws MoAccessException {		
		PhyT1MiDeleteRsp phyT1Resp=phyT1MiProxy.sendPhyT1MiDeleteReq(coordinator.getTransactionID(), phyPortFroId.getValue(coordinator));
		if (phyT1Resp==null) {
			throw new FroNotAccessibleException ("T1PhysPathTerm", "T1PhysicalPortFro");
		} else if (phyT1Resp.getResult() != 0) {
			throw new FroRequestFailedException ("T1PhysPathTerm", "T1PhysicalPortFro", 
					"DeleteFroReq: "+phyT1MiProxy.getResultMsg(phyT1Resp.getResult()), phyT1Resp.getResult());
		}
	}
	
	
	/**
	 * ImaLink reservation: rejects a null user, then a held traffic reservation, then a true
	 * result from checkChildren, before ReservableImpl applies its own class and ownership rules.
	 */
	public void reserve(ManagedObject userId, Coordinator coordinator) throws MoAccessException {
		if (userId == null){
			MessageLog.traceError(this.getClass(), "reserve: userId is null", null);
			throw new InvalidReferenceException ("T1PhysPathTerm", userId);
		}
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        
        if (reservedByTraffic.getValue(coordinator) != null){
        	throw new MoNotPossibleToReserveException("has been reserved by AtmPort", getType());  
        }
        
        if (checkChildren(coordinator)){
        	throw new MoNotPossibleToReserveException("has Ds0Bundle children", getType());
        }
        
        reservedByImaLink = ReservableImpl.reserve(userId, coordinator,
				"T1PhysPathTerm", data, reservedByImaLink, reservedClassesForReserve);
	}

	public void release(ManagedObject userId, Coordinator coordinator) throws MoAccessException {
		reservedByImaLink = ReservableImpl.release(userId, coordinator,
				"T1PhysPathTerm", data, reservedByImaLink, reservedClassesForReserve);		
	}

	/**
	 * Pushes a single-attribute value change under the caller's coordinator; setters call it only
	 * after the FRO accepted the change.
	 */
	private void sendNotification(String attrId, Object value, Coordinator coordinator) {
		String[] attrArr = new String[1];
		attrArr[0] = attrId;
		Object object[] = new Object[1];
		object[0] = value;
		NotificationSender.instance().pushAVC(this, attrArr, object, coordinator);	
	}
}
