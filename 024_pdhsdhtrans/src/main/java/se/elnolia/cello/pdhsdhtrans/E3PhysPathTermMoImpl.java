/*
 * Models one E3 physical path termination that sits under an ExchangeTerminal parent and is backed
 * by a hardware-side object (the FRO) reached through phyE3Proxy. Only froId, userLabel and the
 * two reservation references are kept in the persistent MoData. Every other attribute is read from
 * or written to the FRO on each call, using the PHY_HPDH_* service ids. The static create
 * validates the attribute list, and the private constructor asks the FRO to create the object,
 * stores the returned froId, and registers the object for notifications and in the repository. The
 * public constructor rebuilds an object from recovered MoData, and delete undoes the registrations
 * once no reservation is held. Setters validate each value, send it to the FRO and then push an
 * attribute value change, and all instances share the static proxy, notification sender and
 * repository.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.common.fropxy.FroLockInd;
import se.elnolia.cello.common.fropxy.MoNotifiable;
import se.elnolia.cello.faultmanagement.AlarmManager;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.mao.FroNotLockedException;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiAutoLockInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiCreateRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiDeleteRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiGetPmCountersRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3MiSetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3Proxy;
import se.elnolia.cello.sync.PDHSyncReference;
import se.elnolia.cello.sync.SyncReservable;
import se.elnolia.cello.transaction.Coordinator;

public class E3PhysPathTermMoImpl extends CelloMao implements
		E3PhysPathTermMo, PhysPathTermInfo, TrafficReservable,
		SyncReservable, MoNotifiable, FroInfo, PDHSyncReference {
	
	/**
	 * Service ids sent as attrServiceId in get and set requests to the FRO, one id per FRO
	 * attribute, for example PHY_HPDH_TIMEOUT (11) selects shutDownTimeout.
	 */
	private static final int PHY_HPDH_EQUIPMENT_ID = 0;
	private static final int PHY_HPDH_LINE_NUMBER = 1;
	private static final int PHY_HPDH_LOOPBACK_MODE = 2;
	private static final int PHY_HPDH_ADMIN_STATE = 3;
	private static final int PHY_HPDH_DEG_DEGTHR = 4;
	private static final int PHY_HPDH_DEG_DEGM = 5;
	private static final int PHY_HPDH_AIS_REPORTING = 6;
	private static final int PHY_HPDH_RDI_REPORTING = 7;
	private static final int PHY_HPDH_OPER_STATE = 8;
	private static final int PHY_HPDH_AVAIL_STATE = 9;
	private static final int PHY_HPDH_SYNC_STATE = 10;
	private static final int PHY_HPDH_TIMEOUT = 11;
	
	/**
	 * Inclusive range and default for shutDownTimeout, applied both by create and by
	 * setAttributes, so 0 and 100000 are accepted while 100001 is rejected.
	 */
	private static final int SHUT_DOWN_TIMEOUT_MIN = 0;
	private static final int SHUT_DOWN_TIMEOUT_DEFAULT = 1800;
	private static final int SHUT_DOWN_TIMEOUT_MAX = 100000;
	
	/**
	 * lineNo is one-based on this object but zero-based in the FRO: createE3PhysPathTermFro sends
	 * lineNo - 1 and getLineNo adds 1 back.
	 */
	private static final int LINE_NO_MIN = 1;
	private static final int LINE_NO_MAX = 2;
	
	/**
	 * Inclusive bounds and default for degDegThr, shared by create and setAttributes; 100 passes
	 * and 101 raises ValueOutOfRangeException.
	 */
	private static final int DEG_DEG_THR_DEFAULT = 30;
	private static final int DEG_DEG_THR_MIN = 0;
	private static final int DEG_DEG_THR_MAX = 100;

	/**
	 * Inclusive bounds and default for degDegM; 2 and 10 pass, while 1 or 11 are rejected.
	 */
	private static final int DEG_DEG_M_DEFAULT = 7;
	private static final int DEG_DEG_M_MIN = 2;
	private static final int DEG_DEG_M_MAX = 10;
	

	/**
	 * Result code of a successful FRO request; any other result is turned into
	 * FroRequestFailedException, except 100 on the PM counter request.
	 */
	private static final int PHY_HPDHRESULT_OK = 0;

	// Lazily resolved class references
	static Class integerClass;
	/**
	 * Cache fields filled by loadClass the first time they are needed and reused afterwards.
	 */
	static Class atmPortBuildIfClass;
	static Class synchronizationMoClass;
	
	/**
	 * Static initializers run in declaration order and the cache fields have no initializer, so
	 * each is still null here and loadClass resolves the class by name during class
	 * initialization; a missing class surfaces as NoClassDefFoundError. Each array is the class
	 * list handed to ReservableImpl for its reservation attribute.
	 */
	private static final Class[] atmPortReserver = new Class[] { atmPortBuildIfClass == null ? atmPortBuildIfClass = loadClass("se.elnolia.cello.pdhsdhtrans.AtmPortBuildIF") : atmPortBuildIfClass };
	private static final Class[] syncReserver = new Class[] { synchronizationMoClass == null ? synchronizationMoClass = loadClass("se.elnolia.cello.sync.SynchronizationMo") : synchronizationMoClass };
	
	/**
	 * Persistent store holding froId, userLabel, reservedByTraffic and reservedBySync; nearly
	 * every method joins it to the caller's transaction through handleTransaction before touching
	 * it.
	 */
	private MoData data;

	/**
	 * Written into MoData by the creating constructor and checked by the recovery constructor, so
	 * both paths must agree on this value.
	 */
	private static final int MO_DATA_REVISION_43 = 4300;
	private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_43;
	
	/**
	 * Static instances shared by every E3PhysPathTermMoImpl, obtained once when the class is
	 * initialized.
	 */
	private static PhyE3Proxy phyE3Proxy = PhyE3Proxy.instance();
	private static NotificationSender notificationSender = NotificationSender
			.instance();
	private static PhysPathTermRepositoryImpl repository = PhysPathTermRepositoryImpl
			.instance();
	/**
	 * Static method for creating an instance of E3PhysPathTerm
	 * 
	 * @param parent
	 *            Parent managed object
	 * @param attrList
	 *            Attribute values sent to E3PhysPathTermMo
	 * @param identity
	 *            Identity of E3PhysPathTermMo
	 * @param configuration
	 *            Configuration managed object
	 * @param coord
	 *            The Transaction coordinator
	 * @return An instance of E3PhysPathTermMoImpl
	 * @throws MoAccessException
	 *             If Managed Object unreachable
	 */

	public static synchronized ManagedObject create(ManagedObject parent,
			AttrList attrList, String identity, ManagedObject configuration,
			Coordinator coord) throws MoAccessException {
		// Checks run in a fixed order: transaction, parent type, identity, then each attribute.
		// Optional attributes fall back to their default, so omitting shutDownTimeout yields 1800
		// and omitting degDegM yields 7.
		MoAttributeValidator.checkTransaction(coord);		
		MoAttributeValidator.checkParent(parent, "ExchangeTerminal");
		MoAttributeValidator.checkIdentity("E3PhysPathTerm", identity);

		// administrativeState accepts 0 to 2 and defaults to 0, which the constructor treats as
		// locked.
		int administrativeState = MoAttributeValidator
		.checkAndGetIntegerAttribute("administrativeState",
				attrList, false, 0, 
				0, 2, "E3PhysPathTerm");
		
		int shutDownTimeout = MoAttributeValidator
				.checkAndGetIntegerAttribute("shutDownTimeout",
						attrList, false, SHUT_DOWN_TIMEOUT_DEFAULT,
						SHUT_DOWN_TIMEOUT_MIN, SHUT_DOWN_TIMEOUT_MAX, "E3PhysPathTerm");
		
		// lineNo is the only attribute requested with the flag set to true. Only the lower bound 1
		// is enforced here, before the parent and line are passed to PhysValidator.checkPhysPath.
		int lineNo = MoAttributeValidator
				.checkAndGetIntegerAttribute("lineNo", attrList,
						true, 0, LINE_NO_MIN, Integer.MAX_VALUE, "E3PhysPathTerm");
		PhysValidator.checkPhysPath(parent, "E3PhysPathTerm", lineNo, coord);
		int degDegThr = MoAttributeValidator.checkAndGetIntegerAttribute(
				"degDegThr", attrList, false, DEG_DEG_THR_DEFAULT, DEG_DEG_THR_MIN, DEG_DEG_THR_MAX, "E3PhysPathTerm");

		int degDegM = MoAttributeValidator.checkAndGetIntegerAttribute(
				"degDegM", attrList, false, DEG_DEG_M_DEFAULT, 
				DEG_DEG_M_MIN, DEG_DEG_M_MAX, "E3PhysPathTerm");

		// loopback accepts 0 to 2 and defaults to 0. Its combination with administrativeState is
		// checked in the constructor, not here.
		int loopback = MoAttributeValidator.checkAndGetIntegerAttribute(
				"loopback", attrList, false, 0, 0, 2, "E3PhysPathTerm");
		
		boolean aisReporting = MoAttributeValidator
				.checkAndGetBooleanAttribute("aisReporting", 
						attrList, false, false, "E3PhysPathTerm");
		
		boolean rdiReporting = MoAttributeValidator
				.checkAndGetBooleanAttribute("rdiReporting", 
						attrList, false, false, "E3PhysPathTerm");

		// userLabel defaults to the empty string, and setAttributes applies the same 128 and 0
		// limits again when the label is changed.
		String userLabel = MoAttributeValidator
				.checkAndGetStringAttributeWithLength(
						"userLabel", attrList, false,
						"", "E3PhysPathTerm",
						128,
						0);
		
		// Runs only after every attribute this class understands has been read from attrList.
		MoAttributeValidator.checkOtherAttributes(attrList, "E3PhysPathTerm");

		// The constructor creates the FRO, so every validation above completes before any request
		// reaches the hardware side.
		return new E3PhysPathTermMoImpl(parent, identity ,
				 administrativeState, shutDownTimeout,
				 lineNo, degDegThr, degDegM,
				 loopback, aisReporting, rdiReporting,
				 userLabel, coord);
	}

	private E3PhysPathTermMoImpl(ManagedObject parent, String localName,
			int administrativeState, int shutDownTimeout, int lineNo, int degDegThr,
			int degDegM, int loopback, boolean aisReporting, boolean rdiReporting,
			 String userLabel, Coordinator coord)
			throws MoAccessException {
		super(parent, "E3PhysPathTerm",localName, coord);
		data = new MoData(getLocalDistinguishedName(), getType(), true, coord);

		// An enabled loopback requires the administrative state to be locked (0)
		if ((administrativeState != 0)
				&& (loopback != 0)) {
			// Thrown before createE3PhysPathTermFro, so a rejected combination sends no create
			// request. For example, administrativeState 1 with loopback 2 fails here, while
			// administrativeState 0 with loopback 2 proceeds.
			throw new FroNotLockedException("E3PhysPathTerm",
					"AdministrativeState need to be locked when creating with loopback enabled");
		}

		// The FRO assigns the froId returned here. It keys the notification registration, the
		// repository entry and every later request to the FRO.
		int froId = createE3PhysPathTermFro(coord, lineNo, degDegThr, degDegM,
				aisReporting, rdiReporting, loopback, administrativeState,
				shutDownTimeout);

		// These four attributes are the only persistent ones. Both reservations start as null, and
		// delete treats null as unreserved.
		data.registerPersistentAttr(new IntegerAttribute("froId", false, froId));
		data.registerPersistentAttr(new StringAttribute(
				"userLabel", true, userLabel));
		data.registerPersistentAttr(new ReferenceAttribute("reservedByTraffic", false, null));
		data.registerPersistentAttr(new ReferenceAttribute("reservedBySync", false, null));

		// Reads froId back from data, so this call must follow the registerPersistentAttr calls
		// above.
		IntegerAttribute ref = (IntegerAttribute) data
				.getAttribute("froId");
		phyE3Proxy.registerForNotifications(coord, this, ref.getValue(coord));

		// The revision is set before the data is joined to the transaction with write access, and
		// the repository registration comes last, after the FRO and notifications are in place.
		data.setRevision(MO_DATA_REVISION_LATEST);
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		repository.register(froId, this, coord);
	}

	/**
	 * Recovery path: uses already stored MoData instead of creating a FRO. It first checks the
	 * revision and the presence of the four persistent attributes, then registers with a null
	 * coordinator so the registrations are not bound to a transaction.
	 */
	public E3PhysPathTermMoImpl(MoData data) throws MoNameAlreadyTakenException {
		super(data.getLocalDistinguishedName());
		this.data = data;
		
		MoDataRecoveryHelper recoveryHelper = new MoDataRecoveryHelper(this.data, this);
		recoveryHelper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		recoveryHelper.assertAttribute("reservedByTraffic");
		recoveryHelper.assertAttribute("reservedBySync");
		recoveryHelper.assertAttribute("froId");
		recoveryHelper.assertAttribute("userLabel");
		
		IntegerAttribute froId = (IntegerAttribute) this.data
				.getAttribute("froId");
		phyE3Proxy.registerForNotifications(null, this, froId.getValue(null));
		repository.register(froId.getValue(null), this);
	}

	/**
	 * Order matters here. The method joins the transaction for writing, refuses while either
	 * reservation is set, stops notifications, deletes the FRO, and then removes the base object
	 * and the data. froId is read into a local first because repository.remove needs it after
	 * data.delete.
	 */
	public void delete(Coordinator coord) throws MoAccessException {
		int froId;

		data.handleTransaction(coord, MoData.WRITE_ACCESS);

		// Check if any reservation exist
		if ((getReservedByTraffic(coord) != null)
				|| (getReservedBySync(coord) != null)) {
			throw new MoReservedNotDeletableException("E3PhysPathTerm");
		}

		IntegerAttribute ref = (IntegerAttribute) data
				.getAttribute("froId");
		froId = ref.getValue(coord);
		phyE3Proxy.deregisterForNotifications(coord, froId);
		deleteE3PhysPathTermFro(coord);

		super.delete(coord);
		data.delete(coord);

		repository.remove(froId, coord);
	}

	/**
	 * This and the other single-attribute accessors below go through getAttribute or setAttribute.
	 * The name decides whether the value comes from MoData, the FRO or the base class.
	 */
	public int getAdministrativeState(Coordinator coord)
			throws MoAccessException {
		return (Integer) getAttribute("administrativeState", coord);
	}

	public void setAdministrativeState(int val, Coordinator coord)
			throws MoAccessException {
		setAttribute("administrativeState", val, coord);
	}

	public String getUserLabel(Coordinator coord) throws MoAccessException {
		return (String) getAttribute("userLabel", coord);
	}

	public void setUserLabel(String val, Coordinator coord)
			throws MoAccessException {
		setAttribute("userLabel", val, coord);
	}

	/**
	 * The raw FRO availability value is mapped through AvailConverter in getAttributes before it
	 * is returned.
	 */
	public int getAvailabilityStatus(Coordinator coord)
			throws MoAccessException {
		return (Integer) this.getAttribute("availabilityStatus", coord);
	}

	public int getOperationalState(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("operationalState", coord);
	}

	public String getType() {
		return "E3PhysPathTerm";
	}

	/**
	 * Read from the persistent data rather than the FRO, so it also answers while the FRO is
	 * unreachable.
	 */
	public int getFroId(Coordinator coord) throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);

		IntegerAttribute ref = (IntegerAttribute) data
				.getAttribute("froId");
		return ref.getValue(coord);
	}

	public ManagedObject getReservedByTraffic(Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);
		
		ReferenceAttribute ref = (ReferenceAttribute) data.getAttribute("reservedByTraffic");
		return ref.getValue(coord);
	}

	public ManagedObject getReservedBySync(Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.READ_ACCESS);
		
		ReferenceAttribute ref = (ReferenceAttribute) data.getAttribute("reservedBySync");
		return ref.getValue(coord);
	}

	/**
	 * The naming attribute is the type name plus "Id", served by getAttributes from the base
	 * class's naming value.
	 */
	public String getE3PhysPathTermId(Coordinator coord)
			throws MoAccessException {
		return (String) getAttribute(getType() + "Id",
				coord);
	}

	public int getShutDownTimeout(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("shutDownTimeout", coord);
	}

	public void setShutDownTimeout(int val, Coordinator coord)
			throws MoAccessException {
		setAttribute("shutDownTimeout", val, coord);
	}

	public int getLoopback(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("loopback", coord);
	}

	public void setLoopback(int val, Coordinator coord)
			throws MoAccessException {
		setAttribute("loopback", val, coord);
	}

	public int getDegDegThr(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("degDegThr", coord);
	}

	public void setDegDegThr(int val, Coordinator coord)
			throws MoAccessException {
		setAttribute("degDegThr", val, coord);
	}

	public int getDegDegM(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("degDegM", coord);
	}

	public void setDegDegM(int val, Coordinator coord) throws MoAccessException {
		setAttribute("degDegM", val, coord);
	}

	public boolean getAisReporting(Coordinator coord) throws MoAccessException {
		return (Boolean) getAttribute("aisReporting", coord);
	}

	public void setAisReporting(boolean val, Coordinator coord)
			throws MoAccessException {
		setAttribute("aisReporting", val, coord);
	}

	public boolean getRdiReporting(Coordinator coord) throws MoAccessException {
		return (Boolean) getAttribute("rdiReporting", coord);
	}

	public void setRdiReporting(boolean val, Coordinator coord)
			throws MoAccessException {
		setAttribute("rdiReporting", val, coord);
	}
	
	/**
	 * The PM counters are answered by the CelloMao base class through getPmAttribute, not by a
	 * request from this class.
	 */
	public int getPmEs(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("pmEs", coord);
	}
	public int getPmSes(Coordinator coord) throws MoAccessException {
        return (Integer) getAttribute("pmSes", coord);
    }
	public int getPmUas(Coordinator coord) throws MoAccessException {
        return (Integer) getAttribute("pmUas", coord);
	}
	
	public String[] getCurrentPmRegister(Coordinator coord) throws MoAccessException {		
		return (String[]) getAttribute("currentPmRegister", coord);
	}
	
	/**
	 * Wraps the single name in an array and returns the only element. An unknown name throws
	 * NoSuchAttributeException from getAttributes.
	 */
	public Object getAttribute(String name, Coordinator coord)
			throws MoAccessException, NoSuchAttributeException {
		data.handleTransaction(coord, MoData.READ_ACCESS);
		return getAttributes(new String[] { name }, coord)[0];
	}

	public Object[] getAttributes(String[] names, Coordinator coord)
			throws MoAccessException {

		Object[] values;
		data.handleTransaction(coord, MoData.READ_ACCESS);
		values = new Object[names.length];
		for (int i = 0; i < names.length; i++) {
			if (names[i].equalsIgnoreCase("userLabel")) {
				StringAttribute attr = (StringAttribute) data
				.getAttribute("userLabel");
				values[i] = attr.getValue(coord);
			} else if (names[i]
					.equalsIgnoreCase(getType() + "Id")) {
				values[i] = super.getNamingAttributeValue();
			} else if (names[i]
			                 .equalsIgnoreCase("reservedByTraffic")) {
				ReferenceAttribute attr = (ReferenceAttribute)data.getAttribute("reservedByTraffic");
				values[i] = attr.getValue(coord); 
			} else if (names[i]
			                 .equalsIgnoreCase("reservedBySync")) {
				ReferenceAttribute attr = (ReferenceAttribute)data.getAttribute("reservedBySync");
				values[i] = attr.getValue(coord); 
			} else if (names[i]
			                 .equalsIgnoreCase("froId")) {
				IntegerAttribute attr = (IntegerAttribute)data.getAttribute("froId");
				values[i] = new Integer(attr.getValue(coord));
			} else if (names[i]
					.equalsIgnoreCase("administrativeState")) {
				values[i] = new Integer(getE3PhysAttributes(coord,PHY_HPDH_ADMIN_STATE));
			} else if (names[i]
			          .equalsIgnoreCase("operationalState")) {			
				values[i] = new Integer(getE3PhysAttributes(coord,PHY_HPDH_OPER_STATE));
			} else if (names[i]
					.equalsIgnoreCase("availabilityStatus")) {
				// The FRO's raw availability value goes through AvailConverter before it is
				// returned, so callers never see the raw FRO value.
				values[i] = new Integer(AvailConverter.convert(getE3PhysAttributes(coord,PHY_HPDH_AVAIL_STATE)));
			} else if (names[i]
					.equalsIgnoreCase("shutDownTimeout")) {
				values[i] = new Integer(getE3PhysAttributes(coord,PHY_HPDH_TIMEOUT));
			} else if (names[i].equalsIgnoreCase("lineNo")) {
				// The FRO numbers lines from zero
				values[i] = new Integer(getE3PhysAttributes(coord,PHY_HPDH_LINE_NUMBER) + 1);
			} else if (names[i].equalsIgnoreCase("degDegThr")) {
				values[i] = new Integer(getE3PhysAttributes(coord,PHY_HPDH_DEG_DEGTHR));
			} else if (names[i].equalsIgnoreCase("degDegM")) {
				values[i] = new Integer(getE3PhysAttributes(coord,PHY_HPDH_DEG_DEGM));
			} else if (names[i].equalsIgnoreCase("loopback")) {
				values[i] = new Integer(getE3PhysAttributes(coord,PHY_HPDH_LOOPBACK_MODE));
			}  else if (names[i]
					.equalsIgnoreCase("aisReporting")) {
				// The FRO holds the reporting flags as ints, and int2boolean turns them back into
				// Boolean for callers.
				values[i] = MaoFroTypeConverter.int2boolean(getE3PhysAttributes(coord,PHY_HPDH_AIS_REPORTING));
			} else if (names[i]
			                 .equalsIgnoreCase("rdiReporting")) {
				values[i] = MaoFroTypeConverter.int2boolean(getE3PhysAttributes(coord,PHY_HPDH_RDI_REPORTING));
			} else if (names[i].equalsIgnoreCase("pmEs")) {
                // The counters are fetched from the CelloMao base class with the same coordinator.
                values[i] = new Integer(super.getPmAttribute("pmEs", coord));
            } else if (names[i].equalsIgnoreCase("pmSes")) {
                values[i] = new Integer(super.getPmAttribute("pmSes", coord));
            } else if (names[i].equalsIgnoreCase("pmUas")) {
                values[i] = new Integer(super.getPmAttribute("pmUas", coord));
            } else if (names[i].equalsIgnoreCase("currentPmRegister")) {
                values[i] = super.getCurrentPmRegister(coord);
            } else {
				throw new NoSuchAttributeException(names[i],
						"E3PhysPathTerm");
			}
		}
		return values;
	}

	/**
	 * Joins the transaction and delegates with one-element arrays, so the checks and notifications
	 * are identical to a bulk set.
	 */
	public void setAttribute(String name, Object value, Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		setAttributes(new String[] { name }, new Object[] { value }, coord);
	}

	/**
	 * Entries are handled in array order, and each is validated, sent to the FRO and announced
	 * before the next is examined. If a later entry fails, earlier entries have already been sent.
	 * Read-only names such as operationalState, lineNo or froId fall through to
	 * NoSuchAttributeException.
	 */
	public void setAttributes(String[] names, Object[] values, Coordinator coord)
			throws MoAccessException {
		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		for (int i = 0; i < names.length; i++) {
			// userLabel is the only attribute here written to MoData, and the only one changed
			// without pushing an attribute value change.
			if (names[i].equalsIgnoreCase("userLabel")) {
				if (!(values[i] instanceof String)) {
					throw new WrongAttributeTypeException(
							"userLabel", "E3PhysPathTerm");
				}
				MoAttributeValidator.checkStringWithLength(
						((String) values[i]), "userLabel",
						"E3PhysPathTerm", 128,
						0);

				StringAttribute attr = (StringAttribute) data
						.getAttribute("userLabel");
				attr.setValue((String) values[i]);
			} else if (names[i]
					.equalsIgnoreCase("administrativeState")) {
				// Compares the exact runtime class with java.lang.Integer, cached in integerClass
				// after the first lookup. A null value throws NullPointerException here, whereas
				// the other branches reject null through instanceof.
				if (!(values[i].getClass().equals(
						(integerClass == null ? integerClass = loadClass("java.lang.Integer")
								: integerClass)))) {
					throw new WrongAttributeTypeException(
							"administrativeState",
							"E3PhysPathTerm");
				}
				int admin = ((Integer) values[i]).intValue();
				if ((admin != 0)
						&& (admin != 1)
						&& (admin != 2)) {
					throw new ValueOutOfRangeException(
							"administrativeState",
							"E3PhysPathTerm");
				}
				// The notification is pushed only after the FRO accepted the value, because
				// setPhyE3MiAttributes throws on any failure.
				setPhyE3MiAttributes(coord, PHY_HPDH_ADMIN_STATE,admin);				
				notificationSender.pushAVC(this,
						new String[] { "administrativeState" },
						new Object[] { new Integer(admin) }, coord);
			} else if (names[i]
					.equalsIgnoreCase("aisReporting")) {
				if (!(values[i] instanceof Boolean)) {
					throw new WrongAttributeTypeException(
							"aisReporting", "E3PhysPathTerm");
				}
				setPhyE3MiAttributes(coord, PHY_HPDH_AIS_REPORTING, MaoFroTypeConverter.boolean2int(((Boolean) values[i]).booleanValue()));				
				notificationSender.pushAVC(this,
						new String[] { "aisReporting" },
						new Object[] { (Boolean) values[i] }, coord);
			}  else if (names[i].equalsIgnoreCase("loopback")) {
				if (!(values[i] instanceof Integer)) {
					throw new WrongAttributeTypeException(
							"loopback", "E3PhysPathTerm");
				}
				// The lock check reads the current administrativeState from the FRO and runs
				// before the range check, so admin 1 with value 5 gives FroNotLockedException.
				// Value 0 is allowed in any state. Because earlier entries are already sent,
				// ["administrativeState","loopback"] with [0,1] can succeed from an unlocked state
				// while the reverse order fails.
				int truValue = ((Integer) values[i]).intValue();

				// An enabled loopback requires the administrative state to be locked (0)
				if ((getE3PhysAttributes(coord,PHY_HPDH_ADMIN_STATE) 
						!= 0)
						&& (truValue != 0)) {
					throw new FroNotLockedException(
							"E3PhysPathTerm",
							"AdministrativeState need to be locked when creating with loopback enabled");
				}

				if ((truValue != 0)
						&& (truValue != 1)
						&& (truValue != 2)) {
					throw new ValueOutOfRangeException(
							"loopback", "E3PhysPathTerm");
				}
				setPhyE3MiAttributes(coord, PHY_HPDH_LOOPBACK_MODE, truValue);				
				notificationSender.pushAVC(this,
						new String[] { "loopback" },
						new Object[] { new Integer(truValue) }, coord);
			} else if (names[i]
					.equalsIgnoreCase("rdiReporting")) {
				if (!(values[i] instanceof Boolean)) {
					throw new WrongAttributeTypeException(
							"rdiReporting", "E3PhysPathTerm");
				}
				setPhyE3MiAttributes(coord, PHY_HPDH_RDI_REPORTING, MaoFroTypeConverter.boolean2int(((Boolean) values[i]).booleanValue()));				
				notificationSender.pushAVC(this,
						new String[] { "rdiReporting" },
						new Object[] { (Boolean) values[i] }, coord);
			} else if (names[i]
					.equalsIgnoreCase("shutDownTimeout")) {
				if (!(values[i] instanceof Integer)) {
					throw new WrongAttributeTypeException(
							"shutDownTimeout", "E3PhysPathTerm");
				}
				// Uses the shared validator with the same 0 to 100000 range as create.
				int timeout = ((Integer) values[i]).intValue();
				MoAttributeValidator.checkIntegerAttribute("shutDownTimeout",
						timeout, SHUT_DOWN_TIMEOUT_MIN, SHUT_DOWN_TIMEOUT_MAX,
						"E3PhysPathTerm");
				setPhyE3MiAttributes(coord, PHY_HPDH_TIMEOUT, timeout);				
				notificationSender.pushAVC(this,
						new String[] { "shutDownTimeout" },
						new Object[] { new Integer(timeout) }, coord);
			} else if (names[i].equalsIgnoreCase("degDegThr")) {
				if (!(values[i] instanceof Integer)) {
					throw new WrongAttributeTypeException("degDegThr",
							"E3PhysPathTerm");
				}
				int degThr = ((Integer) values[i]).intValue();
				// Bounds are inclusive and match create, for example 0 and 100 pass.
				if (degThr < DEG_DEG_THR_MIN || degThr > DEG_DEG_THR_MAX) {
					throw new ValueOutOfRangeException(
							"degDegThr", "E3PhysPathTerm");
				}
				setPhyE3MiAttributes(coord, PHY_HPDH_DEG_DEGTHR, degThr);				
				notificationSender.pushAVC(this,
						new String[] { "degDegThr" },
						new Object[] { new Integer(degThr) }, coord);
			} else if (names[i].equalsIgnoreCase("degDegM")) {
				if (!(values[i] instanceof Integer)) {
					throw new WrongAttributeTypeException(
							"degDegM", "E3PhysPathTerm");
				}
				int degM = ((Integer) values[i]).intValue();
				// Same inclusive 2 to 10 range used by create.
				if (degM < DEG_DEG_M_MIN || degM > DEG_DEG_M_MAX) {
					throw new ValueOutOfRangeException(
							"degDegM", "E3PhysPathTerm");
				}
				setPhyE3MiAttributes(coord, PHY_HPDH_DEG_DEGM, degM);				
				notificationSender.pushAVC(this,
						new String[] { "degDegM" },
						new Object[] { new Integer(degM) }, coord);
			} else {
				throw new NoSuchAttributeException(names[i],
						"E3PhysPathTerm");
			}
		}
	}

	/**
	 * ReservableImpl keeps the reservation in data under reservedByTraffic, with atmPortReserver
	 * passed as its class list. A held reservation blocks delete.
	 */
	public void trafficReserve(Coordinator coord, ManagedObject target)
			throws MoAccessException {
		ReservableImpl.reserve(target,
				coord, data, "reservedByTraffic", atmPortReserver);
	}

	/**
	 * Release uses the same attribute and class list as trafficReserve.
	 */
	public void trafficRelease(Coordinator coord, ManagedObject target)
			throws MoAccessException {
		ReservableImpl.release(target,
				coord, data, "reservedByTraffic", atmPortReserver);
	}

	/**
	 * Sync reservations use their own attribute and class list, independent of the traffic
	 * reservation; either one blocks delete.
	 */
	public void syncReserve(Coordinator coord, ManagedObject target)
	throws MoAccessException {
		ReservableImpl.reserve(target,
				coord, data, "reservedBySync", syncReserver );
	}

	/**
	 * Release uses the same attribute and class list as syncReserve.
	 */
	public void syncRelease(Coordinator coord, ManagedObject target)
	throws MoAccessException {
		ReservableImpl.release(target,
				coord, data, "reservedBySync", syncReserver );
	}
	
	public int getLineNo(Coordinator coord)throws MoAccessException {
		return getE3PhysAttributes(coord,PHY_HPDH_LINE_NUMBER) + 1;
	}

	/**
	 * Called with FRO notifications. Only the auto-lock indication is acted on:
	 * administrativeState 0 is announced without a coordinator and an event is reported. Any other
	 * indication is ignored.
	 */
	public synchronized void parameterChanged(FroLockInd ind, String attrName) {
		// The FRO locked itself: report the locked state and raise an event
		if (ind instanceof PhyE3MiAutoLockInd) {
			notificationSender.pushAVC(this,
					new String[] { "administrativeState" },
					new Object[] { new Integer(0) });
			AlarmManager.getReporter().reportEvent(37, this, "", "", null);
		}
	}

	/**
	 * Asks the FRO to create the termination under the parent ExchangeTerminal's froId. For
	 * example, lineNo 2 is sent as 1, and the booleans go through boolean2int. A null response
	 * means the FRO could not be reached, and a non-zero result carries the proxy's message text.
	 */
	private int createE3PhysPathTermFro(Coordinator coord, int lineNo,
			int degDegThr, int degDegM, boolean aisReporting,
			boolean rdiReporting, int loopback,
			int administrativeState, int shutDownTimeout) throws MoAccessException {
		PhyE3MiCreateRsp createResp;
		int froId;

		data.handleTransaction(coord, MoData.READ_ACCESS);
		// The cast requires the parent to be an ExchangeTerminalMoImpl, which create's parent
		// check is meant to ensure.
		ExchangeTerminalMoImpl eT = (ExchangeTerminalMoImpl) getParent();

		froId = eT.getFroId(coord);

		createResp = phyE3Proxy.sendPhyE3MiCreateReq(coord.getTransactionID(),
				froId, (lineNo - 1), degDegThr, degDegM, MaoFroTypeConverter.boolean2int(aisReporting),
				MaoFroTypeConverter.boolean2int(rdiReporting), loopback, administrativeState, shutDownTimeout);
		if (createResp == null) {
			throw new FroNotAccessibleException("E3PhysPathTerm",
					"PhyE3MiCreateReq");
		}
		if (createResp.getResult() != PHY_HPDHRESULT_OK) {
			throw new FroRequestFailedException("E3PhysPathTerm",
					"E3PhysicalPortFro", "CreateFroReq: "
							+ phyE3Proxy.getResultMsg(createResp.getResult()),
					createResp.getResult());
		}
		return createResp.getFroId();
	}

	/**
	 * Sends the delete for the stored froId. A null response or a non-zero result throws, and
	 * delete then stops before the base object and data are removed.
	 */
	private void deleteE3PhysPathTermFro(Coordinator coord)
			throws MoAccessException {
		PhyE3MiDeleteRsp deleteResp;

		data.handleTransaction(coord, MoData.WRITE_ACCESS);

		IntegerAttribute ref = (IntegerAttribute) data
				.getAttribute("froId");
		deleteResp = phyE3Proxy.sendPhyE3MiDeleteReq(coord.getTransactionID(),
				ref.getValue(coord));
		if (deleteResp == null) {
			throw new FroNotAccessibleException("E3PhysPathTerm",
					"PhyE3MiDeleteReq");
		}
		if (deleteResp.getResult() != PHY_HPDHRESULT_OK) {
			throw new FroRequestFailedException("E3PhysPathTerm",
					"E3PhysicalPortFro", "DeleteFroReq: "
							+ phyE3Proxy.getResultMsg(deleteResp.getResult()),
					deleteResp.getResult());
		}
	}

	/**
	 * Fetches one FRO attribute chosen by attrServiceId. It accepts a null coordinator by sending
	 * transaction id 0, and it does not join the transaction itself; getAttributes does that
	 * before calling it.
	 */
	private int getE3PhysAttributes(Coordinator coord,
			int attrServiceId) throws MoAccessException {
		PhyE3MiGetAttributeRsp getAttrResp;

		int tId = 0;
		if (coord != null) {
			tId = coord.getTransactionID();
		}
		IntegerAttribute ref = (IntegerAttribute) data
				.getAttribute("froId");

		getAttrResp = phyE3Proxy.sendPhyE3MiGetAttributeReq(tId, ref
				.getValue(coord), attrServiceId);
		if (getAttrResp == null) {
			throw new FroNotAccessibleException("E3PhysPathTerm",
					"PhyE3MiGetAttributeReq");
		}
		if (getAttrResp.getResult() != PHY_HPDHRESULT_OK) {
			throw new FroRequestFailedException("E3PhysPathTerm",
					"E3PhysicalPortFro",
					"GetAttrReq: "
							+ phyE3Proxy.getResultMsg(getAttrResp.getResult()),
					getAttrResp.getResult());
		}
		return getAttrResp.getValue();
	}
	
	/**
	 * Sends no transaction id. Result 100 marks the counters unavailable and returns the response
	 * instead of throwing, while a null response or any other non-zero result throws.
	 */
	private PhyE3MiGetPmCountersRsp getPhyE3PmCounters(Coordinator coord)
    throws MoAccessException {
        PhyE3MiGetPmCountersRsp getPmCountersRsp;

        IntegerAttribute ref = (IntegerAttribute) data.getAttribute("froId");

        getPmCountersRsp = phyE3Proxy.sendPhyE3MiGetPmCountersReq(ref.getValue(coord));
        if (getPmCountersRsp == null) {
            throw new FroNotAccessibleException("E3PhysPathTerm", "E3PhysicalPortFro");
        } else if (getPmCountersRsp.getResult() == 100) {
            // Result 100: counters are not available yet
            getPmCountersRsp.setPmCountersUnavailable();
        } else if (getPmCountersRsp.getResult() != PHY_HPDHRESULT_OK) {
            throw new FroRequestFailedException("E3PhysPathTerm", "E3PhysicalPortFro",
                    "GetPmCountersReq: " + phyE3Proxy.getResultMsg(getPmCountersRsp.getResult()),
                    getPmCountersRsp.getResult());
        }
        return getPmCountersRsp;
    }

	/**
	 * Joins the transaction for writing and needs a non-null coordinator, since the transaction id
	 * is always taken from it. On success nothing is returned; on failure it throws, so callers
	 * push notifications only after it returns.
	 */
	private void setPhyE3MiAttributes(Coordinator coord, int attrServiceId,
            int value) throws MoAccessException {
		PhyE3MiSetAttributeRsp setAttrResp;

		data.handleTransaction(coord, MoData.WRITE_ACCESS);
		IntegerAttribute ref = (IntegerAttribute) data
				.getAttribute("froId");

		setAttrResp = phyE3Proxy.sendPhyE3MiSetAttributeReq(coord
				.getTransactionID(), ref.getValue(coord), attrServiceId, value);

		if (setAttrResp == null) {
			throw new FroNotAccessibleException("E3PhysPathTerm",
					"E3PhysicalPortFro");
		}
		if (setAttrResp.getResult() != PHY_HPDHRESULT_OK) {
			throw new FroRequestFailedException("E3PhysPathTerm",
					"E3PhysicalPortFro",
					"SetAttrReq: "
							+ phyE3Proxy.getResultMsg(setAttrResp.getResult()),
					setAttrResp.getResult());
		}
	}
	
	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError with the original
	 * cause attached. Being an Error, it can be thrown from the static field initializers and
	 * inline expressions that call this method.
	 */
	static Class loadClass(String result) {

			try {
				return Class.forName(result);
			} catch (ClassNotFoundException e) {
				throw (NoClassDefFoundError) new NoClassDefFoundError()
						.initCause(e);
			}	
}
}
