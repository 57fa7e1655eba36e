/*
 * Models one J1 physical path termination under an ExchangeTerminal. It keeps a hardware-side port
 * object (FRO) in step with it through the shared PhyJ1Proxy. Only the user label, the FRO id and
 * three reservation references are stored persistently in MoData. Every other attribute is read
 * from or written to the FRO by numeric attribute id inside the caller's transaction, and each
 * accepted write is followed by an attribute-value-change notification. Instances come from the
 * static create factory, which validates and then builds a new FRO, or from the MoData
 * constructor, which rebuilds from stored data. Both paths register the object with the proxy for
 * notifications and with the repository, keyed by FRO id.
 */
package se.elnolia.cello.pdhsdhtrans;

import enea.ose.system.Signal;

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
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyJ1MiAutoLockInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyJ1MiCreateRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyJ1MiDeleteRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyJ1MiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyJ1MiLockRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyJ1MiSetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyJ1MiShutDownRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyJ1MiUnlockRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyJ1Proxy;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.sync.PDHSyncReference;
import se.elnolia.cello.sync.SyncReservable;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Mutually exclusive reservations are enforced here. An ImaLink reservation (reserve/release) and
 * a traffic reservation (trafficReserve/trafficRelease) each refuse while the other is held. Sync
 * reservation is handed straight to ReservableImpl. Any of the three reservations blocks delete.
 */
public class J1PhysPathTermMoImpl extends CelloMao implements
		J1PhysPathTermMo, PhysPathTermConstants, MoNotifiable,
		PDHPhysPathTermInfo, TrafficReservable, SyncReservable,
		ImaReservable, PDHSyncReference {
	/**
	 * Classes passed to ReservableImpl.reserve/release when an ImaLink-style reservation is taken
	 * or given back through reserve and release.
	 */
	private static final Class[] reservedClassesForReserve = { ImaLinkBuildIF.class };
	/**
	 * Classes passed to ReservableImpl.trafficReserve/trafficRelease for traffic reservations.
	 */
	private static final Class[] reservedClassesForTrafficReserve = { AtmPortBuildIF.class };

	private static final String PHY_PORT_FRO_ID = "phyPortFroId";
	/**
	 * Persistent store for the five registered attributes. Every accessor calls handleTransaction
	 * on it before touching an attribute, so reads and writes join the caller's transaction.
	 */
	private MoData data;
	private StringAttribute userLabel;
	private ReferenceAttribute reservedByTraffic;
	private ReferenceAttribute reservedBySync;
	private ReferenceAttribute reservedByImaLink;
	/**
	 * FRO id returned by the create request. It is the key used for every proxy request, for
	 * notification registration and for the repository entry.
	 */
	private IntegerAttribute phyPortFroId;
	/**
	 * Static collaborators shared by all instances, assigned once in the static initializer at the
	 * end of the class before any constructor can run.
	 */
	private static PhyJ1Proxy phyJ1Proxy;
	private static NotificationSender notificationSender;
	private static PhysPathTermRepositoryImpl repository;
	private static final int MO_DATA_REVISION_2_5_1 = 0;
	private static final int MO_DATA_REVISION_2_6 = 1;
	private static final int MO_DATA_REVISION_311 = 3000;
	private static final int MO_DATA_REVISION_3111 = 3001;
	private static final int MO_DATA_REVISION_3400 = 3400;
	private static final int MO_DATA_REVISION_3500 = 3500;
	/**
	 * Revision stamped on newly created MoData and asserted by the recovery constructor. It must
	 * be kept equal to the revision written by the creating constructor.
	 */
	private static final int MO_DATA_REVISION_LATEST = 3500;

	/**
	 * Synchronized on the class so that concurrent creates cannot both pass the 900-path count
	 * check or both claim the same line. All validation runs before the constructor, so a rejected
	 * request never reaches the FRO. The checkAndGet helpers remove each attribute they consume,
	 * which lets checkOtherAttributes reject whatever is left over.
	 */
	public static synchronized ManagedObject create(ManagedObject parent,
			AttrList attributes, String identity, ManagedObject imported,
			Coordinator coord) throws MoAccessException {
		MoAttributeValidator.checkTransaction(coord);
		MoAttributeValidator.checkParent(parent, "ExchangeTerminal");
		String userLabelValue = MoAttributeValidator
				.checkAndGetStringAttributeWithLength("userLabel", attributes,
						false, "", "J1PhysPathTerm", 128, 0);
		int lineNoValue = MoAttributeValidator.checkAndGetIntegerAttribute(
				"lineNo", attributes, true, 0, PhysPathTermConstants.LINE_NO_MIN, Integer.MAX_VALUE,
				"J1PhysPathTerm");
		PhysValidator.checkPhysPath(parent, "J1PhysPathTerm", lineNoValue,
				coord);
		// Counted after the line/parent checks but before any attribute parsing, so an over-limit
		// request fails without touching the attribute list further.
		checkNumberOfPhysPaths();
		MoAttributeValidator.checkIdentity("J1PhysPathTerm", identity);
		// Optional attributes fall back to defaults when absent: physicalLineType 0, degThreshold
		// 6, loopback 0, administrativeState 0, idlePattern 0, both reporting flags false, and
		// shutDownTimeout the constants' default.
		int physicalLineTypeValue = checkAndGetPhysicalLineType(attributes);
		int degThresholdValue = checkAndGetDegThreshold(attributes);
		int loopbackValue = checkAndGetLoopback(attributes);
		int administrativeStateValue = checkAndGetAdministrativeState(attributes);
		int idlePatternValue = checkAndGetIdlePattern(attributes);
		boolean rdiReportingValue = checkAndGetRdiReporting(attributes);
		boolean aisReportingValue = checkAndGetAisReporting(attributes);
		int shutDownTimeoutValue = checkAndGetShutDownTimeout(attributes);
		checkOtherAttributes(attributes);
		CelloMao mo = new J1PhysPathTermMoImpl(parent, identity,
				userLabelValue, lineNoValue, physicalLineTypeValue,
				degThresholdValue, loopbackValue, administrativeStateValue,
				idlePatternValue, rdiReportingValue, aisReportingValue,
				shutDownTimeoutValue, coord);
		return mo;
	}

	/**
	 * The order matters. Reservation references are registered first, and the loopback/idle checks
	 * run before the FRO is created, so a rejected combination leaves no hardware object behind.
	 * The FRO id attribute can only be registered after the create response returns it.
	 */
	private J1PhysPathTermMoImpl(ManagedObject parent, String identity,
			String userLabelValue, int lineNoValue,
			int physicalLineTypeValue, int degThresholdValue,
			int loopbackValue, int administrativeStateValue,
			int idlePatternValue, boolean rdiReportingValue,
			boolean aisReportingValue, int shutDownTimeout, Coordinator coord)
			throws MoAccessException {
		super(parent, "J1PhysPathTerm", identity, coord);

		this.data = new MoData(getLocalDistinguishedName(), getType(), true,
				coord);

		this.userLabel = new StringAttribute("userLabel", true, userLabelValue);
		this.data.registerPersistentAttr(this.userLabel);

		this.reservedByTraffic = new ReferenceAttribute("reservedByTraffic",
				false);
		// Each reservation starts empty. delete and the reserve methods treat a null value as "not
		// reserved".
		this.reservedByTraffic.setValue(null);
		this.data.registerPersistentAttr(this.reservedByTraffic);

		this.reservedBySync = new ReferenceAttribute("reservedBySync", false);
		this.reservedBySync.setValue(null);
		this.data.registerPersistentAttr(this.reservedBySync);

		this.reservedByImaLink = new ReferenceAttribute("reservedByImaLink",
				false);
		this.reservedByImaLink.setValue(null);
		this.data.registerPersistentAttr(this.reservedByImaLink);

		// Loopback other than 0 is only allowed while administrativeState is 0. For example,
		// administrativeState 1 with loopback 2 is rejected here, before the FRO exists.
		if ((administrativeStateValue != 0) && (loopbackValue != 0)) {
			throw new FroNotLockedException("J1PhysPathTerm",
					"AdministrativeState need to be locked when setting with loopback enabled");
		}
		PhysValidator.checkPhysPathIdlePattern(this, idlePatternValue,
				"J1PhysPathTerm", coord);

		// The two booleans are converted to the FRO's int form. The parent is assumed to be an
		// ExchangeTerminalMoImpl, since checkParent in create only allowed that type.
		int phyPortFroIdValue = createPhyJ1PortFro(
				coord,
				((ExchangeTerminalMoImpl) parent).getFroId(coord),
				lineNoValue,
				physicalLineTypeValue,
				degThresholdValue,
				MaoFroTypeConverter.boolean2int(aisReportingValue),
				MaoFroTypeConverter.boolean2int(rdiReportingValue),
				idlePatternValue,
				loopbackValue,
				administrativeStateValue,
				shutDownTimeout);
		this.phyPortFroId = new IntegerAttribute("phyPortFroId", false,
				phyPortFroIdValue);
		this.data.registerPersistentAttr(this.phyPortFroId);
		// Registered with the creating coordinator so that auto-lock indications for this FRO id
		// reach parameterChanged.
		phyJ1Proxy.registerForNotifications(coord, this,
				this.phyPortFroId.getValue(coord));

		this.data.setRevision(MO_DATA_REVISION_LATEST);
		this.data.handleTransaction(coord, MoData.WRITE_ACCESS);
		// The repository maps the FRO id back to this object. The recovery constructor registers
		// the same mapping without a coordinator.
		repository.register(phyPortFroIdValue, this, coord);
	}

	/**
	 * Rebuilds an instance from stored MoData. No FRO is created, since the stored phyPortFroId
	 * already names one. The revision and all five attributes are asserted before the casts below,
	 * so missing or outdated data fails in the helper rather than as a ClassCastException or
	 * NullPointerException. Null coordinators are used because no transaction is active during
	 * recovery.
	 */
	public J1PhysPathTermMoImpl(MoData moData) throws MoNameAlreadyTakenException {
		super(moData.getLocalDistinguishedName());
		this.data = moData;
		MoDataRecoveryHelper recoveryHelper = new MoDataRecoveryHelper(this.data, this);

		recoveryHelper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		recoveryHelper.assertAttribute("userLabel");
		recoveryHelper.assertAttribute("phyPortFroId");
		recoveryHelper.assertAttribute("reservedByTraffic");
		recoveryHelper.assertAttribute("reservedBySync");
		recoveryHelper.assertAttribute("reservedByImaLink");

		this.userLabel = ((StringAttribute) moData.getAttribute("userLabel"));

		this.phyPortFroId = ((IntegerAttribute) this.data
				.getAttribute("phyPortFroId"));
		this.reservedByTraffic = ((ReferenceAttribute) this.data
				.getAttribute("reservedByTraffic"));
		this.reservedBySync = ((ReferenceAttribute) this.data
				.getAttribute("reservedBySync"));
		this.reservedByImaLink = ((ReferenceAttribute) this.data
				.getAttribute("reservedByImaLink"));
		phyJ1Proxy.registerForNotifications(null, this,
				this.phyPortFroId.getValue(null));
		repository.register(this.phyPortFroId.getValue(null), this);
	}

	/**
	 * Write access is taken first so the reservation check and the teardown run under one
	 * transaction. Any of the three reservations blocks deletion before the FRO delete request is
	 * sent. After that, the FRO is deleted, notifications are deregistered, and the framework and
	 * MoData entries plus the repository mapping are removed, in that order.
	 */
	public void delete(Coordinator coord) throws MoAccessException {
		this.data.handleTransaction(coord, MoData.WRITE_ACCESS);

		if ((this.reservedByTraffic.getValue(coord) != null)
				|| (this.reservedBySync.getValue(coord) != null)
				|| (this.reservedByImaLink.getValue(coord) != null)) {
			throw new MoReservedNotDeletableException("J1PhysPathTerm");
		}

		sendDelete(coord);
		phyJ1Proxy.deregisterForNotifications(coord,
				this.phyPortFroId.getValue(coord));
		super.delete(coord);
		this.data.delete(coord);

		repository.remove(this.phyPortFroId.getValue(coord), coord);
	}

	public String getUserLabel(Coordinator coord) throws MoAccessException {
		this.data.handleTransaction(coord, MoData.READ_ACCESS);
		return this.userLabel.getValue(coord);
	}

	/**
	 * The length is checked before write access is taken, so an over-long label fails without
	 * joining the transaction.
	 */
	public void setUserLabel(String value, Coordinator coord)
			throws MoAccessException {
		MoAttributeValidator.checkStringWithLength(value, "userLabel",
				"J1PhysPathTerm", 128, 0);
		this.data.handleTransaction(coord, MoData.WRITE_ACCESS);
		this.userLabel.setValue(value);
	}

	public int getLineNo(Coordinator coord) throws MoAccessException {
		return getPhyJ1Attribute(coord, 21) + 1;
	}

	public int getPhysicalLineType(Coordinator coord) throws MoAccessException {
		return getPhyJ1Attribute(coord, 31);
	}

	/**
	 * Only 0 and 1 are accepted. The same attribute id 31 is read by getPhysicalLineType, and the
	 * notification is pushed only after the FRO accepted the write.
	 */
	public void setPhysicalLineType(int value, Coordinator coord)
			throws MoAccessException {
		if ((value < 0) || (value > 1)) {
			throw new ValueOutOfRangeException("physicalLineType",
					"J1PhysPathTerm");
		}
		setPhyJ1Attributes(coord, 31, value);
		notificationSender.pushAVC(this, new String[] { "physicalLineType" },
				new Object[] { new Integer(value) }, coord);
	}

	public int getOperationalState(Coordinator coord) throws MoAccessException {
		return getPhyJ1Attribute(coord, 2);
	}

	public int getSyncState(Coordinator coord) throws MoAccessException {
		return getPhyJ1Attribute(coord, 34);
	}

	public ManagedObject getReservedByTraffic(Coordinator coord)
			throws MoAccessException {
		this.data.handleTransaction(coord, MoData.READ_ACCESS);
		return this.reservedByTraffic.getValue(coord);
	}

	public ManagedObject getReservedBySync(Coordinator coord)
			throws MoAccessException {
		this.data.handleTransaction(coord, MoData.READ_ACCESS);
		return this.reservedBySync.getValue(coord);
	}

	public ManagedObject getReservedByImaLink(Coordinator coord)
			throws MoAccessException {
		this.data.handleTransaction(coord, MoData.READ_ACCESS);
		return this.reservedByImaLink.getValue(coord);
	}

	public int getDegThreshold(Coordinator coord) throws MoAccessException {
		return getPhyJ1Attribute(coord, 30);
	}

	/**
	 * Range 3 to 9 inclusive, matching the create-time check, whose default of 6 lies inside it.
	 */
	public void setDegThreshold(int value, Coordinator coord)
			throws MoAccessException {
		if ((value < 3) || (value > 9)) {
			throw new ValueOutOfRangeException("degThreshold", "J1PhysPathTerm");
		}
		setPhyJ1Attributes(coord, 30, value);
		notificationSender.pushAVC(this, new String[] { "degThreshold" },
				new Object[] { new Integer(value) }, coord);
	}

	public int getLoopback(Coordinator coord) throws MoAccessException {
		return getPhyJ1Attribute(coord, 22);
	}

	/**
	 * The lock check comes before the range check and reads administrativeState live from the FRO.
	 * With administrativeState 1, a value of 5 is reported as FroNotLockedException rather than
	 * out of range. Loopback 0 is always allowed, whatever the state.
	 */
	public void setLoopback(int value, Coordinator coord)
			throws MoAccessException {
		if ((getAdministrativeState(coord) != 0) && (value != 0)) {
			throw new FroNotLockedException("J1PhysPathTerm",
					"AdministrativeState need to be locked when setting with loopback enabled");
		}
		if ((value != 0) && (value != 1) && (value != 2)) {
			throw new ValueOutOfRangeException("loopback", "J1PhysPathTerm");
		}
		setPhyJ1Attributes(coord, 22, value);
		notificationSender.pushAVC(this, new String[] { "loopback" },
				new Object[] { new Integer(value) }, coord);
	}

	public int getAdministrativeState(Coordinator coord)
			throws MoAccessException {
		return getPhyJ1Attribute(coord, 1);
	}

	/**
	 * 0 maps to a lock request, 1 to unlock and 2 to shut down. Any other value throws after write
	 * access has already been taken. The change notification is only pushed when the chosen FRO
	 * action returned result 0.
	 */
	public void setAdministrativeState(int value, Coordinator coord)
			throws MoAccessException {
		this.data.handleTransaction(coord, MoData.WRITE_ACCESS);
		if (value == 0)
			lockJ1PhyPort(coord);
		else if (value == 1)
			unlockJ1PhyPort(coord);
		else if (value == 2)
			shutDownJ1PhyPort(coord);
		else {
			throw new ValueOutOfRangeException("administrativeState",
					"J1PhysPathTerm");
		}
		notificationSender.pushAVC(this, new String[] { "administrativeState" },
				new Object[] { new Integer(value) }, coord);
	}

	/**
	 * The raw FRO value for attribute id 3 is passed through AvailConverter, so callers get the
	 * converted form, not the FRO encoding.
	 */
	public int getAvailabilityStatus(Coordinator coord)
			throws MoAccessException {
		return AvailConverter.convert(getPhyJ1Attribute(coord, 3));
	}

	/**
	 * Performance counters come from the superclass's PM handling, not from the FRO.
	 */
	public int getPmEs(Coordinator coord) throws MoAccessException {
		return super.getPmAttribute("pmEs", coord);
	}

	public int getPmSes(Coordinator coord) throws MoAccessException {
		return super.getPmAttribute("pmSes", coord);
	}

	public int getPmUas(Coordinator coord) throws MoAccessException {
		return super.getPmAttribute("pmUas", coord);
	}

	public int getIdlePattern(Coordinator coord) throws MoAccessException {
		return getPhyJ1Attribute(coord, 29);
	}

	/**
	 * Values 1 and 2 are also checked by PhysValidator against this object before the FRO write.
	 * Value 0 skips that check.
	 */
	public void setIdlePattern(int value, Coordinator coord)
			throws MoAccessException {
		if ((value != 0) && (value != 1) && (value != 2)) {
			throw new ValueOutOfRangeException("idlePattern", "J1PhysPathTerm");
		}
		if (value != 0) {
			PhysValidator.checkPhysPathIdlePattern(this, value,
					"J1PhysPathTerm", coord);
		}
		setPhyJ1Attributes(coord, 29, value);
		notificationSender.pushAVC(this, new String[] { "idlePattern" },
				new Object[] { new Integer(value) }, coord);
	}

	public boolean getRdiReporting(Coordinator coord) throws MoAccessException {
		return MaoFroTypeConverter.int2boolean(getPhyJ1Attribute(coord, 27));
	}

	/**
	 * The boolean is stored on the FRO as an int via MaoFroTypeConverter, and getRdiReporting
	 * converts it back. The notification carries the original Boolean.
	 */
	public void setRdiReporting(boolean value, Coordinator coord)
			throws MoAccessException {
		setPhyJ1Attributes(coord, 27, MaoFroTypeConverter.boolean2int(value));
		notificationSender.pushAVC(this, new String[] { "rdiReporting" },
				new Object[] { new Boolean(value) }, coord);
	}

	public boolean getAisReporting(Coordinator coord) throws MoAccessException {
		return MaoFroTypeConverter.int2boolean(getPhyJ1Attribute(coord, 26));
	}

	public void setAisReporting(boolean value, Coordinator coord)
			throws MoAccessException {
		setPhyJ1Attributes(coord, 26, MaoFroTypeConverter.boolean2int(value));
		notificationSender.pushAVC(this, new String[] { "aisReporting" },
				new Object[] { new Boolean(value) }, coord);
	}

	public int getShutDownTimeout(Coordinator coord) throws MoAccessException {
		return getPhyJ1Attribute(coord, 35);
	}

	/**
	 * Uses the same range constants as checkAndGetShutDownTimeout, so create and set accept the
	 * same values.
	 */
	public void setShutDownTimeout(int value, Coordinator coord)
			throws MoAccessException {
		MoAttributeValidator.checkIntegerAttribute("shutDownTimeout", value, PhysPathTermConstants.SHUT_DOWN_TIMEOUT_MIN,
				PhysPathTermConstants.SHUT_DOWN_TIMEOUT_MAX, "J1PhysPathTerm");
		setPhyJ1Attributes(coord, 35, value);
		notificationSender.pushAVC(this, new String[] { "shutDownTimeout" },
				new Object[] { new Integer(value) }, coord);
	}

	public String getType() {
		return "J1PhysPathTerm";
	}

	/**
	 * Passes all three physical path types with a cap of 900 to the validator, so the check is not
	 * limited to J1 objects alone.
	 */
	private static void checkNumberOfPhysPaths() throws MoAccessException {
		String[] physPathTypes = { "E1PhysPathTerm", "J1PhysPathTerm",
				"T1PhysPathTerm" };
		MoAttributeValidator.checkNumberOfMoTypes("J1PhysPathTerm",
				physPathTypes, 900);
	}

	/**
	 * Each checkAndGet helper follows the same pattern. An absent attribute yields the default and
	 * leaves the list unchanged. A wrong type or an out-of-range value throws. A valid one is
	 * removed from the list and returned.
	 */
	private static int checkAndGetPhysicalLineType(AttrList list)
			throws MoAccessException {
		int index = list.indexOf("physicalLineType");
		if (index == -1) {
			return 0;
		}
		if (!(list.getValue(index) instanceof Integer)) {
			throw new WrongAttributeTypeException("physicalLineType",
					"J1PhysPathTerm");
		}
		int value = ((Integer) list.getValue(index)).intValue();
		if ((value != 0) && (value != 1)) {
			throw new ValueOutOfRangeException("physicalLineType",
					"J1PhysPathTerm");
		}
		list.removeElementAt(index);
		return value;
	}

	private static int checkAndGetDegThreshold(AttrList list)
			throws MoAccessException {
		int index = list.indexOf("degThreshold");
		if (index == -1) {
			return 6;
		}
		if (!(list.getValue(index) instanceof Integer)) {
			throw new WrongAttributeTypeException("degThreshold",
					"J1PhysPathTerm");
		}
		int value = ((Integer) list.getValue(index)).intValue();
		if ((value < 3) || (value > 9)) {
			throw new ValueOutOfRangeException("degThreshold", "J1PhysPathTerm");
		}
		list.removeElementAt(index);
		return value;
	}

	private static int checkAndGetLoopback(AttrList list)
			throws MoAccessException {
		int index = list.indexOf("loopback");
		if (index == -1) {
			return 0;
		}
		if (!(list.getValue(index) instanceof Integer)) {
			throw new WrongAttributeTypeException("loopback", "J1PhysPathTerm");
		}
		int value = ((Integer) list.getValue(index)).intValue();
		if ((value != 0) && (value != 1) && (value != 2)) {
			throw new ValueOutOfRangeException("loopback", "J1PhysPathTerm");
		}
		if (!(list.getValue(index) instanceof Integer)) {
			throw new WrongAttributeTypeException("loopback", "J1PhysPathTerm");
		}
		list.removeElementAt(index);
		return value;
	}

	private static int checkAndGetAdministrativeState(AttrList list)
			throws MoAccessException {
		int index = list.indexOf("administrativeState");
		if (index == -1) {
			return 0;
		}
		if (!(list.getValue(index) instanceof Integer)) {
			throw new WrongAttributeTypeException("administrativeState",
					"J1PhysPathTerm");
		}
		int value = ((Integer) list.getValue(index)).intValue();
		if ((value != 0) && (value != 1) && (value != 2)) {
			throw new ValueOutOfRangeException("administrativeState",
					"J1PhysPathTerm");
		}
		list.removeElementAt(index);
		return value;
	}

	private static int checkAndGetIdlePattern(AttrList list)
			throws MoAccessException {
		int index = list.indexOf("idlePattern");
		if (index == -1) {
			return 0;
		}
		if (!(list.getValue(index) instanceof Integer)) {
			throw new WrongAttributeTypeException("idlePattern",
					"J1PhysPathTerm");
		}
		int value = ((Integer) list.getValue(index)).intValue();
		if ((value != 0) && (value != 2) && (value != 1)) {
			throw new ValueOutOfRangeException("idlePattern", "J1PhysPathTerm");
		}
		list.removeElementAt(index);
		return value;
	}

	/**
	 * Only a Boolean value is accepted. There is no range to check, so a present value is always
	 * consumed.
	 */
	private static boolean checkAndGetRdiReporting(AttrList list)
			throws MoAccessException {
		int index = list.indexOf("rdiReporting");
		if (index == -1) {
			return false;
		}
		if (!(list.getValue(index) instanceof Boolean)) {
			throw new WrongAttributeTypeException("rdiReporting",
					"J1PhysPathTerm");
		}
		boolean value = ((Boolean) list.getValue(index)).booleanValue();
		list.removeElementAt(index);
		return value;
	}

	private static boolean checkAndGetAisReporting(AttrList list)
			throws MoAccessException {
		int index = list.indexOf("aisReporting");
		if (index == -1) {
			return false;
		}
		if (!(list.getValue(index) instanceof Boolean)) {
			throw new WrongAttributeTypeException("aisReporting",
					"J1PhysPathTerm");
		}
		boolean value = ((Boolean) list.getValue(index)).booleanValue();
		list.removeElementAt(index);
		return value;
	}

	private static int checkAndGetShutDownTimeout(AttrList list)
			throws MoAccessException {
		int index = list.indexOf("shutDownTimeout");
		if (index == -1) {
			return PhysPathTermConstants.DEFAULT_SHUTDOWN_TIMEOUT;
		}
		if (!(list.getValue(index) instanceof Integer)) {
			throw new WrongAttributeTypeException("shutDownTimeout",
					"J1PhysPathTerm");
		}
		int value = ((Integer) list.getValue(index)).intValue();
		MoAttributeValidator.checkIntegerAttribute("shutDownTimeout", value, PhysPathTermConstants.SHUT_DOWN_TIMEOUT_MIN,
				PhysPathTermConstants.SHUT_DOWN_TIMEOUT_MAX, "J1PhysPathTerm");
		list.removeElementAt(index);
		return value;
	}

	/**
	 * Anything still in the list is unknown to this type, and the error names the first leftover
	 * entry.
	 */
	private static void checkOtherAttributes(AttrList list)
			throws NoSuchAttributeException {
		if (list.size() != 0L) {
			throw new NoSuchAttributeException(list.getName(0),
					"J1PhysPathTerm");
		}
	}

	/**
	 * Called by delete only after the reservation check. A non-zero result aborts the delete
	 * before any local state is removed.
	 */
	private void sendDelete(Coordinator coord) throws MoAccessException {
		PhyJ1MiDeleteRsp signal = phyJ1Proxy.sendPhyJ1MiDeleteReq(coord
				.getTransactionID(), this.phyPortFroId.getValue(coord));
		checkSignal(signal);
		if (signal.getResult() != 0) {
			throw new FroRequestFailedException("J1PhysPathTerm",
					"J1PhysicalPortFro", "DeleteFroReq: "
							+ phyJ1Proxy.getResultMsg(signal.getResult()),
					signal.getResult());
		}
	}

	/**
	 * A null coordinator is allowed here and sends transaction id 0, which lets reads run without
	 * a transaction. A null response becomes FroNotAccessibleException via checkSignal, and a
	 * non-zero result becomes FroRequestFailedException carrying the proxy's message and code.
	 */
	private int getPhyJ1Attribute(Coordinator coord, int attrId)
			throws MoAccessException {
		int transactionId = 0;
		if (coord != null) {
			transactionId = coord.getTransactionID();
		}
		this.data.handleTransaction(coord, MoData.READ_ACCESS);
		PhyJ1MiGetAttributeRsp signal = phyJ1Proxy
				.sendPhyJ1MiGetAttributeReq(transactionId, this.phyPortFroId
						.getValue(coord), attrId);
		checkSignal(signal);
		if (signal.getResult() != 0) {
			throw new FroRequestFailedException("J1PhysPathTerm",
					"J1PhysicalPortFro", "GetAttrReq: "
							+ phyJ1Proxy.getResultMsg(signal.getResult()),
					signal.getResult());
		}
		return signal.getValue();
	}

	/**
	 * Unlike the read helper, this calls coord.getTransactionID directly, so every setter needs a
	 * non-null coordinator.
	 */
	private void setPhyJ1Attributes(Coordinator coord, int attrId, int value)
			throws MoAccessException {
		this.data.handleTransaction(coord, MoData.WRITE_ACCESS);
		PhyJ1MiSetAttributeRsp signal = phyJ1Proxy.sendPhyJ1MiSetAttributeReq(
				coord.getTransactionID(), this.phyPortFroId.getValue(coord),
				attrId, value);
		checkSignal(signal);
		if (signal.getResult() != 0) {
			throw new FroRequestFailedException("J1PhysPathTerm",
					"J1PhysicalPortFro", "GetAttrReq: "
							+ phyJ1Proxy.getResultMsg(signal.getResult()),
					signal.getResult());
		}
	}

	/**
	 * The lock, unlock and shut-down helpers each send one proxy request for this FRO id and fail
	 * on a null response or a non-zero result. setAdministrativeState chooses between them.
	 */
	private void lockJ1PhyPort(Coordinator coord) throws MoAccessException {
		PhyJ1MiLockRsp signal = phyJ1Proxy.sendPhyJ1MiLockReq(coord
				.getTransactionID(), this.phyPortFroId.getValue(coord));
		checkSignal(signal);
		if (signal.getResult() != 0) {
			throw new FroRequestFailedException("J1PhysPathTerm",
					"J1PhysicalPortFro", "ActionReq: "
							+ phyJ1Proxy.getResultMsg(signal.getResult()),
					signal.getResult());
		}
	}

	private void unlockJ1PhyPort(Coordinator coord) throws MoAccessException {
		PhyJ1MiUnlockRsp signal = phyJ1Proxy.sendPhyJ1MiUnlockReq(coord
				.getTransactionID(), this.phyPortFroId.getValue(coord));
		checkSignal(signal);
		if (signal.getResult() != 0) {
			throw new FroRequestFailedException("J1PhysPathTerm",
					"J1PhysicalPortFro", "ActionReq: "
							+ phyJ1Proxy.getResultMsg(signal.getResult()),
					signal.getResult());
		}
	}

	private void shutDownJ1PhyPort(Coordinator coord) throws MoAccessException {
		PhyJ1MiShutDownRsp signal = phyJ1Proxy.sendPhyJ1MiShutDownReq(coord
				.getTransactionID(), this.phyPortFroId.getValue(coord));
		checkSignal(signal);
		if (signal.getResult() != 0) {
			throw new FroRequestFailedException("J1PhysPathTerm",
					"J1PhysicalPortFro", "ActionReq: "
							+ phyJ1Proxy.getResultMsg(signal.getResult()),
					signal.getResult());
		}
	}

	/**
	 * A null reserver is traced and rejected. An existing ImaLink reservation or any child at all
	 * blocks the traffic reservation. The field is reassigned from ReservableImpl's return value,
	 * so that result becomes the attribute used from then on.
	 */
	public void trafficReserve(Coordinator coord, ManagedObject reserveBy)
			throws MoAccessException {
		if (reserveBy == null) {
			MessageLog.traceError(getClass(),
					"trafficReserve: userId == null()", null);
			throw new InvalidReferenceException("J1PhysPathTerm", reserveBy);
		}

		this.data.handleTransaction(coord, MoData.READ_ACCESS);

		if (this.reservedByImaLink.getValue(coord) != null) {
			throw new MoNotPossibleToReserveException(
					"has been reserved by ImaLink", getType());
		}
		MoIterator children = getChildren();
		if (children.hasMoreElements()) {
			throw new MoNotPossibleToReserveException(
					"has Ds0Bundle children", getType());
		}
		this.reservedByTraffic = ReservableImpl.trafficReserve(reserveBy,
				coord, "J1PhysPathTerm", this.data, this.reservedByTraffic,
				reservedClassesForTrafficReserve);
	}

	/**
	 * No local precondition checks apply; ReservableImpl decides whether the given reserver may
	 * release.
	 */
	public void trafficRelease(Coordinator coord, ManagedObject reservedBy)
			throws MoAccessException {
		this.reservedByTraffic = ReservableImpl.trafficRelease(reservedBy,
				coord, "J1PhysPathTerm", this.data, this.reservedByTraffic,
				reservedClassesForTrafficReserve);
	}

	/**
	 * Returns the stored id without contacting the FRO.
	 */
	public int getFroId(Coordinator coord) throws MoAccessException {
		this.data.handleTransaction(coord, MoData.READ_ACCESS);
		return this.phyPortFroId.getValue(coord);
	}

	private boolean hasChildren(String type) throws MoAccessException {
		MoIterator children = getChildren();
		while (children.hasMoreElements()) {
			ManagedObject mo = children.nextMo();
			if (mo.getType().equals(type)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Looks at the first Ds0Bundle child: it blocks reservation unless it is
	 * reserved by an AtmPort.
	 */
	private boolean checkChildren(Coordinator coord) throws MoAccessException {
		MoIterator children = getChildren();
		while (children.hasMoreElements()) {
			ManagedObject mo = children.nextMo();
			if (mo instanceof Ds0BundleBuildIF) {
				if (((Ds0BundleBuildIF) mo).getReservedBy(coord) != null) {
					if (((Ds0BundleBuildIF) mo).getReservedBy(coord) instanceof AtmPortBuildIF) {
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
	 * There is no null or conflict check here, unlike the other reserve methods. The traffic and
	 * ImaLink reservations do not block a sync reservation.
	 */
	public void syncReserve(Coordinator coord, ManagedObject reserveBy)
			throws MoAccessException {
		this.reservedBySync = ReservableImpl.syncReserve(reserveBy, coord,
				"J1PhysPathTerm", this.data, this.reservedBySync);
	}

	public void syncRelease(Coordinator coord, ManagedObject reservedBy)
			throws MoAccessException {
		this.reservedBySync = ReservableImpl.syncRelease(reservedBy, coord,
				"J1PhysPathTerm", this.data, this.reservedBySync);
	}

	/**
	 * Only the auto-lock indication is acted on. It pushes administrativeState 0 without a
	 * coordinator, because the change came from the FRO rather than a transaction, and it reports
	 * alarm event 38 for this object. Synchronized, so indications for the same instance are
	 * handled one at a time.
	 */
	public synchronized void parameterChanged(FroLockInd ind, String moName) {
		if (ind instanceof PhyJ1MiAutoLockInd) {
			notificationSender.pushAVC(this,
					new String[] { "administrativeState" },
					new Object[] { new Integer(0) });
			AlarmManager.getReporter().reportEvent(38, this, "", "", null);
		}
	}

	/**
	 * Takes write access before the request so that a failed create aborts inside the caller's
	 * transaction. The returned FRO id is only valid when the result is 0.
	 */
	private int createPhyJ1PortFro(Coordinator coord, int exchangeTerminalFroId,
			int lineNoValue, int physicalLineTypeValue, int degThresholdValue,
			int aisReportingValue, int rdiReportingValue, int idlePatternValue,
			int loopbackValue, int administrativeStateValue,
			int shutDownTimeoutValue) throws MoAccessException {
		this.data.handleTransaction(coord, MoData.WRITE_ACCESS);
		PhyJ1MiCreateRsp signal = phyJ1Proxy.sendPhyJ1MiCreateReq(coord
				.getTransactionID(), exchangeTerminalFroId, lineNoValue, physicalLineTypeValue,
				degThresholdValue, aisReportingValue, rdiReportingValue,
				idlePatternValue, loopbackValue, administrativeStateValue,
				shutDownTimeoutValue);
		checkSignal(signal);
		if (signal.getResult() != 0) {
			throw new FroRequestFailedException("J1PhysPathTerm",
					"J1PhysicalPortFro", "CreateFroReq: "
							+ phyJ1Proxy.getResultMsg(signal.getResult()),
					signal.getResult());
		}
		return signal.getFroId();
	}

	/**
	 * A null response from the proxy is treated as an unreachable FRO. Every FRO call checks this
	 * before reading the result.
	 */
	private void checkSignal(Signal sig) throws MoAccessException {
		if (sig == null)
			throw new FroNotAccessibleException("J1PhysPathTerm",
					"J1PhysPathTermMo");
	}

	/**
	 * A null reserver is traced and rejected. A traffic reservation blocks this one, and
	 * checkChildren decides whether existing Ds0Bundle children block it. For example, a first
	 * Ds0Bundle child reserved by an AtmPort lets the reservation proceed.
	 */
	public void reserve(ManagedObject reserveBy, Coordinator coord)
			throws MoAccessException {
		if (reserveBy == null) {
			MessageLog
					.traceError(getClass(), "reserve: userId is null", null);
			throw new InvalidReferenceException("J1PhysPathTerm", reserveBy);
		}

		this.data.handleTransaction(coord, MoData.READ_ACCESS);
		if (this.reservedByTraffic.getValue(coord) != null) {
			throw new MoNotPossibleToReserveException(
					"has been reserved by AtmPort", getType());
		}
		if (checkChildren(coord)) {
			throw new MoNotPossibleToReserveException(
					"has Ds0Bundle children", getType());
		}
		this.reservedByImaLink = ReservableImpl.reserve(reserveBy, coord,
				"J1PhysPathTerm", this.data, this.reservedByImaLink,
				reservedClassesForReserve);
	}

	/**
	 * Delegates entirely to ReservableImpl with the same class list as reserve, and stores the
	 * returned attribute.
	 */
	public void release(ManagedObject reservedBy, Coordinator coord)
			throws MoAccessException {
		this.reservedByImaLink = ReservableImpl.release(reservedBy, coord,
				"J1PhysPathTerm", this.data, this.reservedByImaLink,
				reservedClassesForReserve);
	}

	private static int getLineNumberMax(ManagedObject mo)
			throws MoAccessException {
		ManagedObject parent = mo.getParent();
		String container = parent.getType();
		if (container.equals("Cbu")) {
			return 4;
		}

		return 8;
	}

	static {
		// Runs once at class load, so the proxy, notification sender and repository are available
		// to both constructors and to create.
		phyJ1Proxy = PhyJ1Proxy.instance();

		notificationSender = NotificationSender.instance();

		repository = PhysPathTermRepositoryImpl.instance();
	}
}
