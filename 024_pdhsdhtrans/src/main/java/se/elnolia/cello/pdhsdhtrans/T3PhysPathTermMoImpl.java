/*
 * Represents a T3 physical path termination as a managed object backed by a hardware FRO reached
 * through the PhyT3 proxy. Creation validates the requested attributes, creates the FRO under the
 * parent ExchangeTerminal's FRO, and persists only the FRO id, userLabel and two reservation
 * references in MoData. Every other attribute is read or written live on the FRO by an index into
 * its attribute set, so most getters and setters cost one proxy round trip each. Single-attribute
 * accessors funnel into getAttributes and setAttributes, which dispatch on the attribute name
 * without regard to case. A repository maps FRO ids back to this object, FRO auto-lock callbacks
 * become administrativeState change notifications, and a traffic or sync reservation blocks
 * deletion.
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
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT3MiCreateRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT3MiDeleteRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT3MiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT3MiGetPmCountersRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT3MiSetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT3Proxy;
import se.elnolia.cello.sync.PDHSyncReference;
import se.elnolia.cello.sync.SyncReservable;
import se.elnolia.cello.transaction.Coordinator;

/**
 * T3PhysPathTerm Managed Object implementation.
 */
public class T3PhysPathTermMoImpl extends CelloMao implements T3PhysPathTermMo,
							      TrafficReservable,
							      SyncReservable,
                                                              PhysPathTermInfo,
                                                              MoNotifiable,
                                                              FroInfo,
                                                              PDHSyncReference {

    /* T3Physical HwPathDescr attribute indexes */
    private static final int PHY_HPDH_EQUIPMENT_ID = 0;
    /**
     * Each index selects one field of the FRO's HwPathDescr and is sent unchanged in the get and
     * set requests below, so these values have to match the FRO's own numbering.
     */
    private static final int PHY_HPDH_LINE_NUMBER  = 1;
    private static final int PHY_HPDH_LOOPBACK_MODE= 2;
    private static final int PHY_HPDH_ADMIN_STATE  = 3;
    private static final int PHY_HPDH_DEG_DEGTHR   = 4;
    private static final int PHY_HPDH_DEG_DEGM     = 5;
    private static final int PHY_HPDH_AIS_REPORTING= 6;
    private static final int PHY_HPDH_RDI_REPORTING= 7;
    private static final int PHY_HPDH_OPER_STATE   = 8;
    private static final int PHY_HPDH_AVAIL_STATE  = 9;
    private static final int PHY_HPDH_SYNC_STATE   = 10;
    /**
     * Index used for both reading and writing the shutDownTimeout attribute on the FRO.
     */
    private static final int PHY_HPDH_TIMEOUT      = 11;

    /**
     * Bounds and default for shutDownTimeout: create falls back to 1800 when the attribute is
     * absent, and both create and setAttributes check the value against 0 and 100000.
     */
    private static final int SHUT_DOWN_TIMEOUT_MIN     = 0;
    private static final int SHUT_DOWN_TIMEOUT_DEFAULT = 1800;
    private static final int SHUT_DOWN_TIMEOUT_MAX     = 100000; 
    private static final int LINE_NO_MIN       = 1;
    private static final int LINE_NO_MAX       = 2;

    /**
     * Success code for every FRO response checked in this class. Any other result becomes a
     * FroRequestFailedException carrying the proxy's text for that code.
     */
    private static final int PHY_HPDHRESULT_OK     = 0;

    /** Classes which should reserve this MO */
    private static final Class[] atmPortReserver = {T3PhysPathTermMoImpl.atmPortBuildIfClass == null ? (T3PhysPathTermMoImpl.atmPortBuildIfClass = loadClass("se.elnolia.cello.pdhsdhtrans.AtmPortBuildIF")) : T3PhysPathTermMoImpl.atmPortBuildIfClass};
    /**
     * Reserver class lists passed to ReservableImpl for traffic and sync reservations. At class
     * initialisation the cache fields declared further down are still null, so loadClass runs here
     * and fills atmPortBuildIfClass and synchronizationMoClass.
     */
    private static final Class[] syncReserver = {T3PhysPathTermMoImpl.synchronizationMoClass == null ? (T3PhysPathTermMoImpl.synchronizationMoClass = loadClass("se.elnolia.cello.sync.SynchronizationMo")) : T3PhysPathTermMoImpl.synchronizationMoClass};

    /** MoData persistence class, all other attributes are dynamic */
    private MoData data;

    /**
     * The revision is written by the creating constructor and checked by the recovery constructor
     * through assertMoDataRevision, so persisted data from another revision is caught on reopen.
     */
    private static final int MO_DATA_REVISION_43 = 4300;
    private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_43;

    /** Interface to the FRO */
    private static PhyT3Proxy phyT3Proxy = PhyT3Proxy.instance();

    /**
     * Shared sender used to push attribute value change notifications after each successful FRO
     * write and on auto-lock indications.
     */
    private static NotificationSender notificationSender = NotificationSender.instance();

    /** Used to map between MO names and FRO ids. */
    private static PhysPathTermRepositoryImpl repository = PhysPathTermRepositoryImpl.instance();;

    /**
     * Class caches filled lazily by loadClass on first use. setAttributes compares
     * values[i].getClass() with them for an exact match, and a null value throws
     * NullPointerException at getClass before any type check.
     */
    static Class stringClass;
    static Class integerClass;
    static Class booleanClass;
    /**
     * Compared against the class of incoming FRO indications in parameterChanged, so only the
     * auto-lock indication is acted on.
     */
    static Class phyT3MiAutoLockIndClass;
    static Class atmPortBuildIfClass;
    static Class synchronizationMoClass;

    /**
     * Creates a {@link T3PhysPathTermMoImpl} instance.
     * @param parent The parent of this instance.
     * @param list The AttrList of attributes.
     * @param identity The name of this instance.
     * @param reference The reference to the managed object.
     * @param coordinator The transaction coordinator.
     * @return An instance of this class.
     * @throws MoAccessException
     */
    public synchronized static ManagedObject create(
    		ManagedObject parent,
    		AttrList list,
    		String identity,
    		ManagedObject reference,
    		Coordinator coordinator) throws MoAccessException {
        // All validation runs before the private constructor, so no FRO is created unless the
        // transaction, the ExchangeTerminal parent, the identity and every supplied attribute
        // pass.
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkParent(parent, "ExchangeTerminal");
        MoAttributeValidator.checkIdentity("T3PhysPathTerm", identity);

        // administrativeState is accepted in the range 0 to 2 and defaults to 0 when it is absent
        // from the list.
        int administrativeState = MoAttributeValidator.checkAndGetIntegerAttribute("administrativeState", list, false, 0,
                                                                          0, 2, "T3PhysPathTerm");
	int shutDownTimeout = MoAttributeValidator.checkAndGetIntegerAttribute("shutDownTimeout", list, false, SHUT_DOWN_TIMEOUT_DEFAULT, SHUT_DOWN_TIMEOUT_MIN, SHUT_DOWN_TIMEOUT_MAX, "T3PhysPathTerm");
	// lineNo is read with the validator's third argument set to true, unlike the other attributes
	// here, and with LINE_NO_MIN as its lower bound.
	int lineNo = MoAttributeValidator.checkAndGetIntegerAttribute("lineNo", list, true, 0, LINE_NO_MIN, Integer.MAX_VALUE, "T3PhysPathTerm");
	// The line number is checked against the parent within the same transaction before the FRO for
	// that line is requested.
	PhysValidator.checkPhysPath(parent, "T3PhysPathTerm", lineNo, coordinator); 
        int loopback = MoAttributeValidator.checkAndGetIntegerAttribute("loopback", list, false, 0,
                                                                          0, 2, "T3PhysPathTerm");
        boolean aisReporting = MoAttributeValidator.checkAndGetBooleanAttribute("aisReporting", list, false, false, "T3PhysPathTerm");
	boolean rdiReporting = MoAttributeValidator.checkAndGetBooleanAttribute("rdiReporting", list, false, false, "T3PhysPathTerm");
	// userLabel is limited to 128 characters and defaults to the empty string. The same 128 limit
	// is applied again in setAttributes.
	String userLabel = MoAttributeValidator.checkAndGetStringAttributeWithLength("userLabel", list, false, "",  "T3PhysPathTerm", 128, 0);
	MoAttributeValidator.checkOtherAttributes(list, "T3PhysPathTerm");
        // Validated values are handed to the constructor, which creates the FRO and persists the
        // MoData attributes.
        return new T3PhysPathTermMoImpl( parent, identity, administrativeState, shutDownTimeout, lineNo, loopback, aisReporting, rdiReporting, userLabel, coordinator);
    }
    
   
    /**
     * Constructor for PhyT3 MOs.
     * 
     * @param parent
     *            The parents MO name.
     * @param name
     *            The MO name.
     * @param administrativeState
     *            The administrativeState attribute.
     * @param shutDownTimeout
     *            The shutDownTimeout attribute.
     * @param userLabel
     *            The userLabel attribute.
     * @param coordinator
     *            The transaction coordinator.
     * @throws MoAccessException
     */
    private T3PhysPathTermMoImpl(ManagedObject parent, String name, int administrativeState, int shutDownTimeout, int lineNo, int loopback, boolean aisReporting,  boolean rdiReporting, String userLabel, Coordinator coordinator)
    throws MoAccessException {
        // The superclass is given the type name and the transaction coordinator. The MoData is
        // built next, because createT3PhysPathTermFro calls data.handleTransaction.
        super(parent, "T3PhysPathTerm", name, coordinator);
	// Opens the persistent record under this MO's local distinguished name and type, tied to the
	// creating transaction.
	data = new MoData(getLocalDistinguishedName(), getType(), true, coordinator);
	// Loopback may only be non-zero while administrativeState is 0. For example, state 1 with
	// loopback 2 is refused here before any FRO exists, while state 0 with loopback 2 is accepted.
	// setAttributes applies the same rule.
	if (administrativeState != 0 && loopback != 0) {
	    throw new FroNotLockedException("T3PhysPathTerm", "AdministrativeState need to be locked when setting with loopback enabled");
	}
	// The FRO is created first so that the id it returns can be stored as the persistent froId
	// attribute below.
	int froId = createT3PhysPathTermFro(coordinator, lineNo, aisReporting, rdiReporting, loopback, administrativeState, shutDownTimeout);
	// done with the FRO so we can allocate attributes
	data.registerPersistentAttr(new IntegerAttribute("froId", false, froId));
	// userLabel is the only attribute here registered with true as its second argument. It lives
	// only in MoData and is never sent to the FRO.
	data.registerPersistentAttr(new StringAttribute("userLabel", true, userLabel));
	// Both reservation references start as null, meaning unreserved. delete requires both to be
	// null.
	data.registerPersistentAttr(new ReferenceAttribute("reservedByTraffic", false, null));
	data.registerPersistentAttr(new ReferenceAttribute("reservedBySync", false, null));

	//register MO parameter notification from FRO
	phyT3Proxy
	    .registerForNotifications(coordinator, this, ((IntegerAttribute) data.getAttribute("froId")).getValue(coordinator));
	// Stamps the latest revision, which the recovery constructor asserts when the MO is reopened.
	data.setRevision(MO_DATA_REVISION_LATEST);
	// Enlists the persistent data in the creating transaction with write access.
	data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
	// register the MO in the repository
	repository.register(froId, this, coordinator);
    }

    /**
     * Open an existing MO.
     * 
     * @param data
     *            The MoData.
     * @throws MoNameAlreadyTakenException
     */
    public T3PhysPathTermMoImpl(MoData data) throws MoNameAlreadyTakenException {
	// Recovery path: rebuilds the MO from persisted MoData with no transaction, and the FRO is not
	// re-created.
	super(data.getLocalDistinguishedName());

	// Use general recovery helper
	this.data = data;
	MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data,
		this);
	// Checks the revision and each of the four persisted attributes before any of them is read
	// below.
	helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
	helper.assertAttribute("reservedByTraffic");
	helper.assertAttribute("reservedBySync");
	helper.assertAttribute("froId");
	helper.assertAttribute("userLabel");

	//register MO parameter notification from FRO
	int value = ((IntegerAttribute) this.data.getAttribute("froId")).getValue(null);

	// Notification and repository registration are repeated here because they are held in memory
	// and not in MoData.
	phyT3Proxy
		.registerForNotifications(null, this, value);
	//register the MO in the repository.
	repository.register(value, this);
    }

    /**
     * Deletes the FRO, the MO and its persisted data within the given transaction, but only while
     * the object is unreserved.
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

        // Both reservation references must be null. A traffic or a sync reservation alone is
        // enough to block deletion.
        if( ( getReservedByTraffic(coordinator) == null ) && ( getReservedBySync(coordinator) == null )) {
            // Deregister for event notification
            phyT3Proxy.deregisterForNotifications(coordinator, getFroId(coordinator));
            // Delete FRO
            deleteT3PhysPathTermFro(coordinator);
            // The FRO is deregistered and deleted before the MO and its data, so a failure raised
            // from the FRO delete stops the method before the MO itself is deleted.
            super.delete(coordinator);
            data.delete(coordinator);
            // Deregister with the repository.
            repository.remove(this.getFroId(coordinator), coordinator);
        } else {
            // Nothing is deregistered or deleted when the object is reserved.
            throw new MoReservedNotDeletableException(getType());
        }
    }

    
    /* getter via FRO */
    
    public int getAdministrativeState(Coordinator coordinator) throws MoAccessException {
	// Typed getters unbox what getAttribute returns. The FRO-backed ones trigger a fresh get
	// request on each call, because the value is not cached.
	return ((Integer)getAttribute("administrativeState", coordinator)).intValue();
    }

    /* setter via FRO */
    
    public void setAdministrativeState(int administrativeState, Coordinator coordinator) throws MoAccessException {
        // Setters box the value and go through setAttributes, which does the type, range and
        // locking checks.
        setAttribute("administrativeState", Integer.valueOf(administrativeState), coordinator);
    }

    /* getter, no access to FRO */
    public String getUserLabel(Coordinator coordinator) throws MoAccessException {
        // Served from MoData without contacting the FRO.
        return ((String)getAttribute("userLabel", coordinator));
    }

    /* setter, no access to FRO */
    public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException {
        setAttribute("userLabel", userLabel, coordinator);
    }

    /* getter via FRO */
    public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException {
        // The value is first mapped by AvailConverter inside getAttributes, so it is not the raw
        // FRO number.
        return ((Integer)getAttribute("availabilityStatus", coordinator)).intValue();
    }

    /* getter via FRO */
    public int getOperationalState(Coordinator coordinator) throws MoAccessException {
	return ((Integer)getAttribute("operationalState", coordinator)).intValue();
    }

    /* getter, no access to FRO */
    public String getT3PhysPathTermId(Coordinator coordinator) throws MoAccessException {
        // The naming attribute name is built from the type, giving T3PhysPathTermId, and resolves
        // to the superclass naming value.
        return (String)getAttribute(getType()+"Id", coordinator);
    }

    /* getter via FRO */
    public int getShutDownTimeout(Coordinator coordinator) throws MoAccessException {
	// Returns the FRO's current timeout, which is the value sent at create or set through
	// setShutDownTimeout.
	return ((Integer)getAttribute("shutDownTimeout", coordinator)).intValue();
    }

    /* setter via FRO */
    public void setShutDownTimeout(int shutDownTimeout, Coordinator coordinator) throws MoAccessException {
	setAttribute("shutDownTimeout", Integer.valueOf(shutDownTimeout), coordinator);
    }

    
    /* getter via FRO */
    public int getLoopback(Coordinator coordinator) throws MoAccessException {
	// Reads the FRO loopback mode. Values 0 to 2 are the only ones setAttributes will write.
	return ((Integer)getAttribute("loopback", coordinator)).intValue();
    }

    /* setter via FRO, requires the MO to be locked when enabling loopback */
    public void setLoopback(int loopback, Coordinator coordinator) throws MoAccessException {
	setAttribute("loopback", Integer.valueOf(loopback), coordinator);
    }

    /* getter via FRO */
    public boolean getAisReporting(Coordinator coordinator) throws MoAccessException {
	    // The FRO stores this flag as an integer, and getAttributes turns it into a Boolean
	    // through int2boolean.
	    return ((Boolean)getAttribute("aisReporting", coordinator)).booleanValue();
    }

    /* setter via  FRO */
    public void setAisReporting(boolean aisReporting, Coordinator coordinator) throws MoAccessException {
	    setAttribute("aisReporting", Boolean.valueOf(aisReporting), coordinator);
    }

    /* getter via FRO */
    public boolean getRdiReporting(Coordinator coordinator) throws MoAccessException {
	return ((Boolean)getAttribute("rdiReporting", coordinator)).booleanValue();
    }

    /* setter via  FRO */
    public void setRdiReporting(boolean rdiReporting, Coordinator coordinator) throws MoAccessException {
	setAttribute("rdiReporting", Boolean.valueOf(rdiReporting), coordinator);
    }
    
    /**
     * PM counters are not kept in this class. getAttributes delegates them to the superclass
     * getPmAttribute.
     */
    public int getPmEsCpp(Coordinator coordinator) throws MoAccessException {
    	return ((Integer)getAttribute("pmEsCpp", coordinator)).intValue();
    }

    public int getPmSesCpp(Coordinator coordinator) throws MoAccessException {
    	return ((Integer)getAttribute("pmSesCpp", coordinator)).intValue();
    }

    public int getPmUas(Coordinator coordinator) throws MoAccessException {
    	return ((Integer)getAttribute("pmUas", coordinator)).intValue();
    }

    /**
     * Delegated to the superclass in getAttributes and returned as an array of strings.
     */
    public String[] getCurrentPmRegister(Coordinator coordinator) throws MoAccessException {
            return (String[])getAttribute("currentPmRegister", coordinator);
    }

    
    
    /**
     * Wraps a single name in a one-element array, so single and bulk reads share the same dispatch
     * and errors.
     */
    public Object getAttribute(String attributeName, Coordinator coordinator) throws MoAccessException, NoSuchAttributeException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
	String[] names = new String[1];
	names[0]= attributeName;
	return getAttributes(names, coordinator)[0];
    }

    /**
     * Each name is matched without regard to case, so names like USERLABEL also resolve. Every
     * FRO-backed name costs its own get request. The first unknown name throws
     * NoSuchAttributeException, and the values already read are discarded.
     */
    public Object[] getAttributes (String [] names, Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        Object values[] = new Object[names.length];

        for ( int i=0; i<names.length; ++i ) {
            if ( names[i].equalsIgnoreCase("userLabel" ) ) {
                // userLabel, the naming attribute, both reservations and froId come from MoData or
                // the superclass without any FRO request.
                values[i] =((StringAttribute) data.getAttribute("userLabel")).getValue(coordinator);
            } else if (names[i].equalsIgnoreCase(getType()+"Id")) {
               values[i] = super.getNamingAttributeValue();
              } else if (names[i].equalsIgnoreCase("reservedByTraffic" ) ) {
                  values[i] =((ReferenceAttribute) data.getAttribute("reservedByTraffic")).getValue(coordinator);
              } else if (names[i].equalsIgnoreCase("reservedBySync" ) ) {
               values[i] =((ReferenceAttribute) data.getAttribute("reservedBySync")).getValue(coordinator);
            } else if (names[i].equalsIgnoreCase("froId" ) ) {
               values[i] = Integer.valueOf(((IntegerAttribute)data.getAttribute("froId")).getValue(coordinator));
            } else if (names[i].equalsIgnoreCase("administrativeState" ) ) {
                // The state is read directly from the FRO, so it includes an auto-lock performed
                // by the FRO.
                values[i] = Integer.valueOf(getT3PhysAttributes(coordinator, PHY_HPDH_ADMIN_STATE));
            } else if (names[i].equalsIgnoreCase("operationalState" ) ) {
                values[i] = Integer.valueOf(getT3PhysAttributes(coordinator, PHY_HPDH_OPER_STATE));
            } else if (names[i].equalsIgnoreCase("availabilityStatus" ) ) {
                // Converts the FRO's availability encoding into the MO's availability value before
                // boxing.
                values[i] = Integer.valueOf(AvailConverter.convert(getT3PhysAttributes(coordinator, PHY_HPDH_AVAIL_STATE)));
            } else if (names[i].equalsIgnoreCase("shutDownTimeout" ) ) {
                values[i] = Integer.valueOf(getT3PhysAttributes(coordinator, PHY_HPDH_TIMEOUT));
            } else if (names[i].equalsIgnoreCase("lineNo" ) ) {
                values[i] = Integer.valueOf(getT3PhysAttributes(coordinator, PHY_HPDH_LINE_NUMBER) + 1);
            } else if (names[i].equalsIgnoreCase("loopback" ) ) {
                values[i] = Integer.valueOf(getT3PhysAttributes(coordinator, PHY_HPDH_LOOPBACK_MODE));
            } else if (names[i].equalsIgnoreCase("aisReporting" ) ) {
                // The FRO reports the reporting flags as integers, which are converted to Booleans
                // here.
                values[i] = MaoFroTypeConverter.int2boolean(getT3PhysAttributes(coordinator, PHY_HPDH_AIS_REPORTING));
            } else if (names[i].equalsIgnoreCase("rdiReporting" ) ) {
                values[i] = MaoFroTypeConverter.int2boolean(getT3PhysAttributes(coordinator, PHY_HPDH_RDI_REPORTING));
            } else if (names[i].equalsIgnoreCase("pmEsCpp" ) ) {
              // PM counter values and the register come from the superclass, which reads them with
              // the same coordinator.
              values[i] = Integer.valueOf(super.getPmAttribute("pmEsCpp", coordinator));
            } else if (names[i].equalsIgnoreCase("pmSesCpp" ) ) {
              values[i] = Integer.valueOf(super.getPmAttribute("pmSesCpp", coordinator));
            } else if (names[i].equalsIgnoreCase("pmUas" ) ) {
              values[i] = Integer.valueOf(super.getPmAttribute("pmUas", coordinator));
            } else if (names[i].equalsIgnoreCase("currentPmRegister" ) ) {
            values[i] = super.getCurrentPmRegister(coordinator);
            } else {
                // Any other name, including ones only valid for setAttributes, is rejected.
                throw new NoSuchAttributeException(names[i], getType());
            }
        }
        return values;

    }

    /**
     * Wraps the single pair into arrays so that it gets the same validation and notifications as a
     * bulk set.
     */
    public void setAttribute(String attributeName, Object value, Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
	String names[] = new String[1];
	names[0] = attributeName;
	Object values[] = new Object[1];
	values[0] = value;
	setAttributes(names, values, coordinator);
    }

    /**
     * Applies the pairs one by one in array order. Each FRO-backed write is sent and its
     * notification pushed before the next pair is checked, so a failure at index i happens after
     * the earlier writes were sent. Only userLabel, administrativeState, aisReporting, loopback,
     * rdiReporting and shutDownTimeout are writable, and any other name throws.
     */
    public void setAttributes (String [] names, Object [] values, Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        for ( int i=0; i<names.length; ++i ) {
            if ( names[i].equalsIgnoreCase("userLabel")) {
        	// The value must be exactly a String. It is length-checked and written only to MoData,
        	// with no FRO request and no change notification.
        	if (values[i].getClass().equals((stringClass == null)?(stringClass = loadClass("java.lang.String")):stringClass)) {
                    MoAttributeValidator.checkStringWithLength((String)values[i],"userLabel", "T3PhysPathTerm",128, 0);
                    ((StringAttribute)data.getAttribute("userLabel")).setValue((String)values[i]);
        	} else {
        		throw new WrongAttributeTypeException("userLabel", "T3PhysPathTerm");
        	}
            } else if (names[i].equalsIgnoreCase("administrativeState" )) {
        	// Only an exact Integer is accepted. The value must be 0, 1 or 2, and anything else
        	// throws ValueOutOfRangeException before the FRO is contacted.
        	if (values[i].getClass().equals((integerClass == null)?(integerClass = loadClass("java.lang.Integer")):integerClass)) {
        	    int administrativeState = ((Integer)values[i]).intValue();
        	    if (administrativeState == 0 || 
			administrativeState == 1 || 
			administrativeState == 2) {
        	    	// The notification is pushed only if the FRO set returned OK, because
        	    	// setPhyT3MiAttributes throws otherwise.
        	    	setPhyT3MiAttributes(coordinator, PHY_HPDH_ADMIN_STATE, administrativeState);
                        /* assuming successful above lines */
        	    	notificationSender.pushAVC(this, new String[]{"administrativeState"},
        	    			 			new Object[] {Integer.valueOf(administrativeState)}, coordinator);
        	    } else {
    			throw new ValueOutOfRangeException("administrativeState", "T3PhysPathTerm");
    		    }
        	} else {
        		throw new WrongAttributeTypeException("administrativeState", "T3PhysPathTerm");
        	}
            } else if (names[i].equalsIgnoreCase("aisReporting")) {
        	// The Boolean is converted to the FRO's integer form. The notification carries the
        	// original Boolean.
        	if (values[i].getClass().equals((booleanClass == null)?(booleanClass = loadClass("java.lang.Boolean")):booleanClass)) {
        	    setPhyT3MiAttributes(coordinator, PHY_HPDH_AIS_REPORTING, MaoFroTypeConverter.boolean2int(((Boolean)values[i]).booleanValue()));
        	    notificationSender.pushAVC(this, new String[]{"aisReporting"}, new Object[] {(Boolean)values[i]}, coordinator);
        	} else {
        		throw new WrongAttributeTypeException("aisReporting", "T3PhysPathTerm");
        	}
            } else if (names[i].equalsIgnoreCase("loopback")) {
        	// Only an exact Integer is accepted. Values outside 0 to 2 are rejected before the
        	// lock state is read.
        	if (values[i].getClass().equals((integerClass == null)?(integerClass = loadClass("java.lang.Integer")):integerClass)) {
        	    int loopback = ((Integer)values[i]).intValue();
                    if (loopback == 0 || 
                                loopback == 1 ||
                                loopback == 2) {
                        // loopback may only be enabled while locked
                        if (getT3PhysAttributes(coordinator, PHY_HPDH_ADMIN_STATE) != 0 && 
				loopback != 0) {
                            throw new FroNotLockedException("T3PhysPathTerm", "AdministrativeState need to be locked when setting with loopback enabled");
                        } else {
                            setPhyT3MiAttributes(coordinator, PHY_HPDH_LOOPBACK_MODE, loopback);
                            notificationSender.pushAVC(this, new String[]{"loopback"}, new Object[] {Integer.valueOf(loopback)}, coordinator);
                        }
        	    } else {
        		throw new ValueOutOfRangeException("loopback", "T3PhysPathTerm");
        	    }
        	} else {
        	    throw new WrongAttributeTypeException("loopback", "T3PhysPathTerm");
        	}
            } else if (names[i].equalsIgnoreCase("rdiReporting")) {
        	// Same pattern as aisReporting: exact Boolean, converted to an integer for the FRO,
        	// notification with the Boolean.
        	if (values[i].getClass().equals((booleanClass == null)?(booleanClass = loadClass("java.lang.Boolean")):booleanClass)) {    
        	    setPhyT3MiAttributes(coordinator, PHY_HPDH_RDI_REPORTING,  MaoFroTypeConverter.boolean2int(((Boolean)values[i]).booleanValue()));
        	    notificationSender.pushAVC(this, new String[]{"rdiReporting"}, new Object[] {(Boolean)values[i]}, coordinator);
        	} else {
        		throw new WrongAttributeTypeException("rdiReporting", "T3PhysPathTerm");
        	}
            } else if (names[i].equalsIgnoreCase("shutDownTimeout")) {
        	if (values[i].getClass().equals((integerClass == null)?(integerClass = loadClass("java.lang.Integer")):integerClass)) {
        	    int shutDownTimeout = ((Integer)values[i]).intValue();
        	    // Uses the same 0 to 100000 bounds as create, so an out-of-range value is refused
        	    // before the FRO request.
        	    MoAttributeValidator
        		.checkIntegerAttribute("shutDownTimeout",
        					shutDownTimeout,
        					SHUT_DOWN_TIMEOUT_MIN,
        					SHUT_DOWN_TIMEOUT_MAX,
        					"T3PhysPathTerm");
        	    setPhyT3MiAttributes(coordinator, PHY_HPDH_TIMEOUT, shutDownTimeout);
        	    notificationSender.pushAVC(this, new String[]{"shutDownTimeout"}, new Object[] {Integer.valueOf(shutDownTimeout)}, coordinator);
        	} else {
        	    throw new WrongAttributeTypeException("shutDownTimeout", "T3PhysPathTerm");
        	}
       	
            }
            else {
                // Read-only names such as lineNo and operationalState also end up here.
                throw new NoSuchAttributeException(names[i], getType());
            }
        }
    }

    /**
     * Delegates to ReservableImpl, which records the reserver in the persisted reservedByTraffic
     * reference and is passed the traffic reserver class list.
     */
    public void trafficReserve(Coordinator coordinator, ManagedObject objectToReserve) throws MoAccessException {
        ReservableImpl.reserve(objectToReserve, coordinator, data, "reservedByTraffic", atmPortReserver);
    }

    public void trafficRelease(Coordinator coordinator, ManagedObject objectToReserve) throws MoAccessException {
        ReservableImpl.release(objectToReserve, coordinator, data, "reservedByTraffic", atmPortReserver);
    }

    /**
     * Same mechanism for synchronization, using reservedBySync and the SynchronizationMo class
     * list.
     */
    public void syncReserve(Coordinator coordinator, ManagedObject objectToReserve) throws MoAccessException {
        ReservableImpl.reserve(objectToReserve, coordinator, data, "reservedBySync", syncReserver);
    }

    public void syncRelease(Coordinator coordinator, ManagedObject objectToReserve) throws MoAccessException {
        ReservableImpl.release(objectToReserve, coordinator, data, "reservedBySync", syncReserver);
    }

    /**
     * A non-null result blocks delete.
     */
    public ManagedObject getReservedByTraffic(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
	return ((ReferenceAttribute) data.getAttribute("reservedByTraffic")).getValue(coordinator);
    }

    public ManagedObject getReservedBySync(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
	return ((ReferenceAttribute) data.getAttribute("reservedBySync")).getValue(coordinator);
    }

    /**
     * The persisted FRO id. Every get, set and delete request to the FRO is addressed with it.
     */
    public int getFroId(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
	return ((IntegerAttribute) data.getAttribute("froId")).getValue(coordinator);
    }

   
    /**
     * The type name is used in validator messages, exceptions and the naming attribute name.
     */
    public String getType() {
    	return "T3PhysPathTerm";
    }
   
    /**
     * Returns the one-based line number read from the FRO.
     */
    public int getLineNo(Coordinator coordinator) throws MoAccessException {
        // Same one-based conversion as the lineNo branch in getAttributes.
        return getT3PhysAttributes(coordinator, PHY_HPDH_LINE_NUMBER) + 1;
    }

    /**
     * Implement callbacks from FRO.
     * 
     * {@inheritDoc}
     */
    public synchronized void parameterChanged(FroLockInd ind, String attribute) {

        // an auto lock from the FRO is reported as administrativeState locked
        if (((Object) ind).getClass()
                .equals(
                        (phyT3MiAutoLockIndClass == null) ? (phyT3MiAutoLockIndClass = loadClass("se.elnolia.cello.pdhsdhtrans.fropxy.PhyT3MiAutoLockInd"))
                                : phyT3MiAutoLockIndClass)) {
            notificationSender.pushAVC(this, new String[] { "administrativeState" }, new Object[] { Integer.valueOf(0) });
            AlarmManager.getReporter().reportEvent(42, this, "", "", null);
        }
    }

    /**
     * Creates the T3PhysPathTerm FRO
     * @param coordinator
     * @param lineNo
     * @param aisReporting
     * @param rdiReporting
     * @param loopback
     * @param administrativeState
     * @param shutDownTimeout
     * @return
     * @throws MoAccessException
     */
    private int createT3PhysPathTermFro(Coordinator coordinator, int lineNo, boolean aisReporting, boolean rdiReporting, int loopback, int administrativeState, int shutDownTimeout) throws MoAccessException {
	// Returns the id the FRO assigns. The zero initial value is never returned, because every path
	// that does not set froId throws.
	int froId = 0;
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
	// legitimate to cast this since ExchangeTerminal is the only supported parent
	ExchangeTerminalMoImpl parent = (ExchangeTerminalMoImpl) getParent();
        int ethFroId = parent.getFroId( coordinator );
        
        // The line is sent zero-based, so lineNo 1 goes out as 0. The reporting flags are sent as
        // integers, while loopback, state and timeout are passed unchanged.
        PhyT3MiCreateRsp rsp = phyT3Proxy.sendPhyT3MiCreateReq(
        							coordinator.getTransactionID(),
        							ethFroId,
        							lineNo - 1,
										MaoFroTypeConverter.boolean2int((aisReporting)),
										MaoFroTypeConverter.boolean2int((rdiReporting)),
							        loopback,
        						    administrativeState,
        						    shutDownTimeout
        						    );
        // A null response means the FRO could not be reached. It is reported separately from a
        // request that got a failure result.
        if (rsp == null) {
            throw new FroNotAccessibleException("T3PhysPathTerm", "PhyT3MiCreateReq");
        }
        // A failure result becomes FroRequestFailedException carrying the proxy's message for that
        // code.
        if (rsp.getResult() == PHY_HPDHRESULT_OK) {
            froId = rsp.getFroId();
        } else {
            throw new FroRequestFailedException("T3PhysPathTerm",
                                                "T3PhysicalPortFro",
                                                "CreateFroReq: " + phyT3Proxy.getResultMsg(rsp.getResult()),
                                                rsp.getResult());
        }
        return froId;
    }

    /**
     * Delete the T3PhysPathTerm FRO
     * @param coordinator
     * @throws MoAccessException
     */
    private void deleteT3PhysPathTermFro(Coordinator coordinator) throws MoAccessException {
        // Sends the delete for the stored froId. A null response and a non-OK result each throw,
        // which stops delete before the MO and its data are removed.
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        PhyT3MiDeleteRsp rsp = phyT3Proxy.sendPhyT3MiDeleteReq(coordinator.getTransactionID(), getFroId(coordinator));
        if (rsp == null) {
            throw new FroNotAccessibleException("T3PhysPathTerm", "PhyT3MiDeleteReq");
        }
        if (rsp.getResult() != PHY_HPDHRESULT_OK) {
            throw new FroRequestFailedException("T3PhysPathTerm",
                                                "T3PhysicalPortFro",
                                                "DeleteFroReq: " + phyT3Proxy.getResultMsg(rsp.getResult()),
                                                rsp.getResult());
        }
    }

    /**
     * Get one single HwPathDescr attribute.
     * 
     * @param coordinator
     * @param index
     * @return
     * @throws MoAccessException
     */
    private int getT3PhysAttributes(Coordinator coordinator, int index) throws MoAccessException {
        // A null coordinator sends transaction id 0 instead of failing here. The recovery and
        // callback paths have no transaction.
        int transactionId = 0;
        if (coordinator != null) {
            transactionId = coordinator.getTransactionID();
        }

        // One request per attribute index. Callers like getAttributes therefore make one round
        // trip per FRO-backed name.
        PhyT3MiGetAttributeRsp rsp =  phyT3Proxy.sendPhyT3MiGetAttributeReq(transactionId, getFroId(coordinator), index);

        if (rsp == null) {
            throw new FroNotAccessibleException("T3PhysPathTerm", "PhyT3MiGetAttributeReq");
        }
        if (rsp.getResult() != PHY_HPDHRESULT_OK) {
            throw new FroRequestFailedException("T3PhysPathTerm",
                    "T3PhysicalPortFro",
                    "GetAttrReq: " + phyT3Proxy.getResultMsg(rsp.getResult()),
                    rsp.getResult());
        }
        // Returns the raw FRO integer. Callers apply the line, boolean or availability
        // conversions.
        return rsp.getValue();
    }

    
    // Currently not in use.
    private PhyT3MiGetPmCountersRsp getPhyT3PmCounters(Coordinator coordinator) throws MoAccessException {
        PhyT3MiGetPmCountersRsp rsp = phyT3Proxy.sendPhyT3MiGetPmCountersReq(getFroId(coordinator));
        if (rsp == null) {
            throw new FroNotAccessibleException("T3PhysPathTerm", "T3PhysicalPortFro");
        }
        if (rsp.getResult() == 100) {
        // PM counters not available
        rsp.setPmCountersUnavailable();
        } else if (rsp.getResult() != PHY_HPDHRESULT_OK) {
        throw new FroRequestFailedException("T3PhysPathTerm",
                                            "T3PhysicalPortFro",
                                            "GetPmCountersReq: " + phyT3Proxy.getResultMsg(rsp.getResult()),
                                            rsp.getResult());
       }
        return rsp;
    }


    /**
     * Writes one FRO attribute by index within the caller's transaction and throws on a null
     * response or any non-OK result, so callers push their notifications only after a successful
     * write.
     */
    private void setPhyT3MiAttributes(Coordinator coordinator, int index, int value) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        PhyT3MiSetAttributeRsp  rsp = phyT3Proxy.sendPhyT3MiSetAttributeReq(coordinator.getTransactionID(),
        																 getFroId(coordinator),
        		                                                         index, 
        		                                                         value);
        if (rsp == null) {
            // no response from FRO
            throw new FroNotAccessibleException("T3PhysPathTerm", "T3PhysicalPortFro");
        }
        if (rsp.getResult() != PHY_HPDHRESULT_OK) {
            // FRO request failed
            throw new FroRequestFailedException("T3PhysPathTerm",
                                                "T3PhysicalPortFro",
                                                "SetAttrReq: " + phyT3Proxy.getResultMsg(rsp.getResult()),
                                                rsp.getResult());

        }
    }

   
    /**
     * Loads a class by name for the lazy caches and the static reserver lists. A missing class
     * surfaces as the unchecked NoClassDefFoundError, so callers need no throws clause.
     */
    static Class loadClass(java.lang.String className){
	try {
	    return Class.forName(className);
	}
	catch (ClassNotFoundException e)
	{
	    // initCause returns Throwable, so the cast is needed to throw the error with the
	    // ClassNotFoundException as its cause.
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }

}
