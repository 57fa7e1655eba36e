/*
 * Models one physical path termination managed object whose live configuration and state are held
 * by a port FRO reached through PhyE1Proxy, while its MoData keeps only the user label, the FRO id
 * and three reservation references. create validates the attribute list and fills in defaults,
 * then the private constructor asks the proxy to create the FRO, registers the object with the
 * proxy and stores it in the repository keyed by FRO id; the MoData constructor rebuilds the same
 * links from persisted data without sending a create request. Most attribute getters and setters
 * map the attribute to a numeric FRO attribute id and send a get or set request in the caller's
 * transaction, and each setter pushes an attribute value change notification only after the FRO
 * accepts. Traffic, sync and IMA-link reservations are kept as references, traffic and IMA-link
 * reservations exclude each other, and delete is refused while any reservation is held.
 */
package se.elnolia.cello.pdhsdhtrans;

import enea.ose.system.Signal;
import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.common.fropxy.FroLockInd;
import se.elnolia.cello.common.fropxy.MoEventable;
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
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiAutoLockInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiCreateRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiDeleteRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiLockRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiNoCRCMFEInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiSetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiShutDownRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1MiUnlockRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1Proxy;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.sync.PDHSyncReference;
import se.elnolia.cello.sync.SyncReservable;
import se.elnolia.cello.transaction.Coordinator;

public class E1PhysPathTermMoImpl extends CelloMao implements E1PhysPathTermMo, PhysPathTermConstants, MoNotifiable, MoEventable,
	      PDHPhysPathTermInfo, TrafficReservable, SyncReservable, ImaReservable, PDHSyncReference {

    // Instance variables 
    private MoData data;
    /**
     * Persistent user label, limited to 128 characters by the validator in both create and
     * setUserLabel.
     */
    private StringAttribute userLabel;
    /**
     * Id of the port FRO returned by the create request; it is the key for proxy notification
     * registration, repository lookup and every FRO request this object sends.
     */
    private IntegerAttribute phyPortFroId;
    /**
     * Each of the three reservation references is null while free; the reserve and release helpers
     * replace the field with the attribute that ReservableImpl returns.
     */
    private ReferenceAttribute reservedByTraffic;
    private ReferenceAttribute reservedBySync;
    private ReferenceAttribute reservedByImaLink;
    
    // Class variables
    private static PhyE1Proxy phyE1Proxy = PhyE1Proxy.instance();
    /**
     * Class-wide singletons shared by every instance, fetched once when the class is initialised.
     */
    private static NotificationSender notificationSender = NotificationSender.instance();
    private static PhysPathTermRepositoryImpl repository = PhysPathTermRepositoryImpl.instance();
    
    // Class constants 
    private static final String PHY_PORT_FRO_ID = "phyPortFroId";

    private static final int MO_DATA_REVISION_2_5_1                   = 0; 
    private static final int MO_DATA_REVISION_2_6                     = 1;
    private static final int MO_DATA_REVISION_311                     = 3000;
    private static final int MO_DATA_REVISION_3111                    = 3001;
    private static final int MO_DATA_REVISION_3400                    = 3400;
    private static final int MO_DATA_REVISION_3500                    = 3500;
    /**
     * Stamped on every new MoData by the creating constructor and asserted by the recovery
     * constructor, so data stored with any other revision is rejected at recovery.
     */
    private static final int MO_DATA_REVISION_LATEST                  = 3500;

    /**
     * MO factory method
     */
    public static synchronized ManagedObject create(ManagedObject parent,
					       AttrList attributes, String type,
					       ManagedObject reference, Coordinator coordinator)
	       throws MoAccessException {
	// Validation order matters: the transaction, type, parent and line number are checked first,
	// then each optional checkAndGet helper removes the attribute it consumed from the list so
	// that checkOtherAttributes can treat anything left over as unknown. For example a list that
	// still holds an unrecognised entry after loopback has been removed fails with
	// NoSuchAttributeException naming that entry. No FRO request is sent until all of these checks
	// pass.
	MoAttributeValidator.checkTransaction(coordinator);
	MoAttributeValidator.checkIdentity("E1PhysPathTerm", type);
	MoAttributeValidator.checkParent(parent, "ExchangeTerminal");
	String userLabel = MoAttributeValidator.checkAndGetStringAttributeWithLength("userLabel", attributes, false, "", "E1PhysPathTerm", 128, 0);
	int lineNo = MoAttributeValidator.checkAndGetIntegerAttribute("lineNo", attributes, true, 0, PhysPathTermConstants.LINE_NO_MIN, Integer.MAX_VALUE, "E1PhysPathTerm");
	PhysValidator.checkPhysPath(parent, "E1PhysPathTerm", lineNo, coordinator);
	
	// Caps the combined count of the three physical path term types at 900, as enforced by
	// MoAttributeValidator.
	checkNumberOfPhysPaths();
	
	// Defaults applied when an attribute is absent: loopback 0, administrativeState 0, crc4Mode 1,
	// idlePattern 0, degDegThr 30, degDegM 7, both reporting flags false, and the shutdown timeout
	// default from PhysPathTermConstants.
	int loopback = 	checkAndGetLoopback(attributes);
	int administrativeState = checkAndGetAdministrativeState(attributes);
	int crc4Mode = 	checkAndGetCrc4Mode(attributes);
	int idlePattern = checkAndGetIdlePattern(attributes);
	int degDegThr = checkAndGetDegDegThr(attributes);
	int degDegM = checkAndGetDegDegM(attributes);
	boolean rdiReporting = checkAndGetRdiReporting(attributes);
	boolean aisReporting = checkAndGetAisReporting(attributes);
	int shutDownTimeout = checkAndGetShutDownTimeout(attributes);
	checkOtherAttributes(attributes);
	
	return new E1PhysPathTermMoImpl(parent, type, userLabel, lineNo, loopback, administrativeState, crc4Mode, idlePattern, degDegThr, degDegM, rdiReporting, aisReporting, shutDownTimeout, coordinator);
    }
    
    // Constructor used by create method.
    private E1PhysPathTermMoImpl(ManagedObject parent, String type,
    						String userLabel,
						int lineNo,
						int loopback,
						int administrativeState,
						int crc4Mode,
						int idlePattern,
						int degDegThr,
						int degDegM,
						boolean rdiReporting,
						boolean aisReporting,
						int shutDownTimeout,
						Coordinator coordinator) throws MoAccessException {
	// The MoData is created in the given transaction and the three reservation references start as
	// null, so a freshly created object is free to be reserved.
	super(parent, "E1PhysPathTerm", type, coordinator);
	data = new MoData(getLocalDistinguishedName(),
		getType(),
		true,
		coordinator);
	this.userLabel = new StringAttribute("userLabel", true, userLabel);
	data.registerPersistentAttr(this.userLabel);
	
	reservedByTraffic = new ReferenceAttribute("reservedByTraffic", false);
	reservedByTraffic.setValue(null);
	data.registerPersistentAttr(reservedByTraffic);
	reservedBySync = new ReferenceAttribute("reservedBySync", false);
	reservedBySync.setValue(null);
	data.registerPersistentAttr(reservedBySync);
	reservedByImaLink = new ReferenceAttribute("reservedByImaLink", false);
	reservedByImaLink.setValue(null);
	data.registerPersistentAttr(reservedByImaLink);
	
	// Check AdministrativeState vs Loopback
	if(administrativeState != 0 && loopback != 0)
		throw new FroNotLockedException("E1PhysPathTerm", 
	    		"AdministrativeState need to be locked when creating with loopback enabled");	

	// Check idlePattern.
	PhysValidator.checkPhysPathIdlePattern(this, idlePattern, "E1PhysPathTerm", coordinator);

	// Let fro handle the remaining attributes
	int phyE1PortFroId = createPhyE1PortFro(coordinator, ((ExchangeTerminalMoImpl)parent).getFroId(coordinator),
					lineNo,
					degDegThr,
					degDegM,
					MaoFroTypeConverter.boolean2int(aisReporting),
					MaoFroTypeConverter.boolean2int(rdiReporting),
					idlePattern,
					crc4Mode,
					loopback,
					administrativeState,
					shutDownTimeout);

	// The FRO id only exists from here on, so no FRO get or set request can be issued by this
	// object before this point.
	this.phyPortFroId = new IntegerAttribute(PHY_PORT_FRO_ID, false, phyE1PortFroId);
	data.registerPersistentAttr(this.phyPortFroId);
	phyE1Proxy.registerForNotifications(coordinator, this, this.phyPortFroId.getValue(coordinator));
	
	// The revision is set before the write access is taken so that the stored data carries
	// MO_DATA_REVISION_LATEST, which recovery demands.
	data.setRevision(MO_DATA_REVISION_LATEST);
	data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
	// Registering last means the repository only ever sees objects whose FRO create request has
	// already succeeded.
	repository.register(phyE1PortFroId, this, coordinator);
    }



	/**
	 * MO Data factory method
	 * @throws MoNameAlreadyTakenException 
	 */
	public E1PhysPathTermMoImpl(MoData data) throws MoNameAlreadyTakenException {
		    // Recovery path: every persisted attribute must exist and the revision must be the
		    // latest, otherwise the helper's assertions fail before any field is read. No create
		    // request is sent, because the FRO id is taken from stored data.
		    super(data.getLocalDistinguishedName());
		    this.data = data;

		    MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data, this);
		    helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		    helper.assertAttribute("userLabel");
		    helper.assertAttribute(PHY_PORT_FRO_ID);
		    helper.assertAttribute("reservedByTraffic");
		    helper.assertAttribute("reservedBySync");
		    helper.assertAttribute("reservedByImaLink");


		    userLabel = (StringAttribute) data.getAttribute("userLabel");
		    phyPortFroId = (IntegerAttribute) this.data.getAttribute(PHY_PORT_FRO_ID);

		    reservedByTraffic = (ReferenceAttribute) this.data
			    .getAttribute("reservedByTraffic");
		    reservedBySync = (ReferenceAttribute) this.data.getAttribute("reservedBySync");
		    reservedByImaLink = (ReferenceAttribute) this.data.getAttribute("reservedByImaLink");
		    
		    
		    // Registration runs with a null coordinator, outside any transaction; the repository
		    // overload used here takes no coordinator.
		    phyE1Proxy.registerForNotifications(null, this, this.phyPortFroId.getValue(null));
		    repository.register(this.phyPortFroId.getValue(null),this);
		    
	}
	/**
	 * All three reservation references must be null; otherwise MoReservedNotDeletableException is
	 * thrown and no delete request reaches the FRO. When free, the FRO is deleted first, so a
	 * failing FRO delete throws before the object, its data or its repository entry are removed.
	 */
	@Override
	public void delete(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		if(reservedByTraffic.getValue(coordinator) == null && reservedBySync.getValue(coordinator) == null 
				&& reservedByImaLink.getValue(coordinator) == null){

		    sendDelete(coordinator);
		    phyE1Proxy.deregisterForNotifications(coordinator, phyPortFroId.getValue(coordinator));
		    super.delete(coordinator);
		    data.delete(coordinator);
		    repository.remove(phyPortFroId.getValue(coordinator),coordinator);
		} else
			throw new MoReservedNotDeletableException("E1PhysPathTerm");		
	}
	
	

    /**
     * Returns the persisted label under read access; no FRO request is involved.
     */
    public String getUserLabel(Coordinator coordinator) throws MoAccessException {
    	data.handleTransaction(coordinator, MoData.READ_ACCESS);
    	return userLabel.getValue(coordinator);
        }
        
        /**
         * The label length is validated before write access is taken, so an over-long label fails
         * without touching the transaction.
         */
        public void setUserLabel(String label ,Coordinator coordinator) throws MoAccessException {
            MoAttributeValidator.checkStringWithLength(label, "userLabel", "E1PhysPathTerm", 128, 0);
            data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
            userLabel.setValue(label);
    }

    // PhysPathTerm Read Only Attributes
    public int     getOperationalState(Coordinator coordinator) throws MoAccessException { return getPhyE1Attribute(coordinator, 2); }
    /**
     * The FRO value is returned with 1 added, so an FRO value of 0 is reported as lineNo 1.
     */
    public int     getLineNo(Coordinator coordinator) throws MoAccessException { return getPhyE1Attribute(coordinator, 21) + 1; }
    public int     getSyncState(Coordinator coordinator) throws MoAccessException { return getPhyE1Attribute(coordinator, 34); }
    /**
     * The three reservation getters read only persisted references under read access and never
     * contact the FRO.
     */
    public ManagedObject getReservedByTraffic(Coordinator coordinator) throws MoAccessException { data.handleTransaction(coordinator, MoData.READ_ACCESS);
    return reservedByTraffic.getValue(coordinator); }
    public ManagedObject getReservedBySync(Coordinator coordinator) throws MoAccessException { data.handleTransaction(coordinator, MoData.READ_ACCESS);
    return reservedBySync.getValue(coordinator); }
    public ManagedObject getReservedByImaLink(Coordinator coordinator) throws MoAccessException { data.handleTransaction(coordinator, MoData.READ_ACCESS);
    return reservedByImaLink.getValue(coordinator); }
    
    // PhysPathTerm Configuration Attributes
    public int  getLoopback(Coordinator coordinator) throws MoAccessException { return getPhyE1Attribute(coordinator, 22); }
    /**
     * The administrative state is read from the FRO before the range check and even when loopback
     * is 0, because it is the left operand; only a non-zero loopback on a port whose state is not
     * 0 is refused. A value outside 0 to 2 then fails without any set request.
     */
    public void setLoopback(int loopback, Coordinator coordinator) throws MoAccessException { 
    	if(getAdministrativeState(coordinator) != 0 && loopback != 0)
    		throw new FroNotLockedException("E1PhysPathTerm", 
    				"AdministrativeState need to be locked when setting with loopback enabled");
    	if(!(loopback == 0
    		 || loopback == 1
    		 || loopback == 2))
    		throw new ValueOutOfRangeException("loopback", "E1PhysPathTerm");
    	setPhyE1Attributes(coordinator, 22, loopback);
    	notificationSender.pushAVC(this, new String[]{"loopback"}, new Object[]{new Integer(loopback)}, coordinator);
    }
    
    public int  getAdministrativeState(Coordinator coordinator) throws MoAccessException { return getPhyE1Attribute(coordinator, 1); }
    /**
     * Each valid value maps to a separate FRO action: 0 sends a lock, 1 an unlock and 2 a shutdown
     * request, while any other value throws after write access has been taken. The notification is
     * pushed only when the action did not throw.
     */
    public void setAdministrativeState(int administrativeState, Coordinator coordinator) throws MoAccessException { 
    	data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
    	if(administrativeState == 0)
    		lockE1PhyPort(coordinator);
    	else if(administrativeState == 1)
    		unlockE1PhyPort(coordinator);
    	else if(administrativeState == 2)
    		shutDownE1PhyPort(coordinator);
    	else
    		throw new ValueOutOfRangeException("administrativeState", "E1PhysPathTerm");
    	notificationSender.pushAVC(this, new String[]{"administrativeState"}, new Object[]{new Integer(administrativeState)}, coordinator);
    }
    /**
     * The raw FRO availability value is passed through AvailConverter before being returned.
     */
    public int  getAvailabilityStatus(Coordinator coordinator) throws MoAccessException { return AvailConverter.convert(getPhyE1Attribute(coordinator, 3));}
    
    // PhysPathTerm Performance Attributes
    public int getPmEs(Coordinator coordinator) throws MoAccessException { return super.getPmAttribute("pmEs", coordinator); }
    /**
     * Performance counters are read by attribute name through the superclass rather than from the
     * port FRO.
     */
    public int getPmSes(Coordinator coordinator) throws MoAccessException { return super.getPmAttribute("pmSes", coordinator); }
    public int getPmUas(Coordinator coordinator) throws MoAccessException { return super.getPmAttribute("pmUas", coordinator); }
    
    // E1PhysPathTerm Configuration Attributes
    public int  getCrc4Mode(Coordinator coordinator) throws MoAccessException { return getPhyE1Attribute(coordinator, 28); }
    /**
     * Accepts 0 to 2 inclusive; the notification is pushed only after the set request succeeds.
     */
    public void setCrc4Mode(int crc4Mode, Coordinator coordinator) throws MoAccessException { 
    	if( crc4Mode >= 0 && crc4Mode <=2){
    		setPhyE1Attributes(coordinator, 28, crc4Mode);
    		notificationSender.pushAVC(this, new String[]{"crc4Mode"}, new Object[]{new Integer(crc4Mode)}, coordinator); 	
    	}
    	else throw new ValueOutOfRangeException("crc4Mode", "E1PhysPathTerm");
    }
    
    public int  getIdlePattern(Coordinator coordinator) throws MoAccessException { return getPhyE1Attribute(coordinator, 29); }
    /**
     * Values other than 0, 1 and 2 are rejected first; the PhysValidator idle pattern check runs
     * only for 1 and 2, so setting 0 is never blocked by it.
     */
    public void setIdlePattern(int idlePattern, Coordinator coordinator) throws MoAccessException {
    	if(idlePattern != 0 && 
    	   idlePattern != 1 &&
    	   idlePattern != 2){
    		throw new ValueOutOfRangeException("idlePattern", "E1PhysPathTerm");
    	}
    	if(idlePattern != 0){
    		PhysValidator.checkPhysPathIdlePattern(this, idlePattern, "E1PhysPathTerm", coordinator);
    	}
    	setPhyE1Attributes(coordinator, 29, idlePattern);
    	notificationSender.pushAVC(this, new String[]{"idlePattern"}, new Object[]{new Integer(idlePattern)}, coordinator); 	
    }
    
    public int  getDegDegThr(Coordinator coordinator) throws MoAccessException { return getPhyE1Attribute(coordinator, 24); }
    /**
     * Accepts 0 to 100 inclusive, the same range checkAndGetDegDegThr enforces at create.
     */
    public void setDegDegThr(int degDegThr, Coordinator coordinator) throws MoAccessException { 
    	if(degDegThr >= 0 && degDegThr <=100){
    		setPhyE1Attributes(coordinator, 24, degDegThr);
    		notificationSender.pushAVC(this, new String[]{"degDegThr"}, new Object[]{new Integer(degDegThr)}, coordinator);
    	}
    	else throw new ValueOutOfRangeException("degDegThr", "E1PhysPathTerm");
    }
    
    public int  getDegDegM(Coordinator coordinator) throws MoAccessException { return getPhyE1Attribute(coordinator, 25); }
    /**
     * Accepts 2 to 10 inclusive, matching checkAndGetDegDegM, so for example 1 or 11 fails with
     * ValueOutOfRangeException before any FRO request.
     */
    public void setDegDegM(int degDegM, Coordinator coordinator) throws MoAccessException { 
    	if(degDegM >= 2 && degDegM <=10){
    		setPhyE1Attributes(coordinator, 25, degDegM);
    		notificationSender.pushAVC(this, new String[]{"degDegM"}, new Object[]{new Integer(degDegM)}, coordinator); 		
    	}
    	else throw new ValueOutOfRangeException("degDegM", "E1PhysPathTerm");
    }
    
    /**
     * The FRO holds both reporting flags as integers; MaoFroTypeConverter converts them in each
     * direction.
     */
    public boolean  getRdiReporting(Coordinator coordinator) throws MoAccessException { return MaoFroTypeConverter.int2boolean(getPhyE1Attribute(coordinator, 27)) ; }
    public void setRdiReporting(boolean rdiReporting, Coordinator coordinator) throws MoAccessException { 
    	setPhyE1Attributes(coordinator, 27, MaoFroTypeConverter.boolean2int(rdiReporting));
    	notificationSender.pushAVC(this, new String[]{"rdiReporting"}, new Object[]{new Boolean(rdiReporting)}, coordinator);
    }
    
    public boolean  getAisReporting(Coordinator coordinator) throws MoAccessException { return MaoFroTypeConverter.int2boolean(getPhyE1Attribute(coordinator, 26)) ; }
    public void setAisReporting(boolean aisReporting, Coordinator coordinator) throws MoAccessException {
    	setPhyE1Attributes(coordinator, 26, MaoFroTypeConverter.boolean2int(aisReporting));	
    	notificationSender.pushAVC(this, new String[]{"aisReporting"}, new Object[]{new Boolean(aisReporting)}, coordinator);
    }
    
    public int  getShutDownTimeout(Coordinator coordinator) throws MoAccessException { return getPhyE1Attribute(coordinator, 35); }
    /**
     * Uses the same SHUT_DOWN_TIMEOUT_MIN and SHUT_DOWN_TIMEOUT_MAX bounds as the create path.
     */
    public void setShutDownTimeout(int shutDownTimeout, Coordinator coordinator) throws MoAccessException {
    	MoAttributeValidator.checkIntegerAttribute("shutDownTimeout", shutDownTimeout, PhysPathTermConstants.SHUT_DOWN_TIMEOUT_MIN, PhysPathTermConstants.SHUT_DOWN_TIMEOUT_MAX, "E1PhysPathTerm");
    	setPhyE1Attributes(coordinator, 35, shutDownTimeout);
    	notificationSender.pushAVC(this, new String[]{"shutDownTimeout"}, new Object[]{new Integer(shutDownTimeout)}, coordinator);
    }
    
    public String   getType() { return "E1PhysPathTerm"; }    

    // Private create helper methods
    private static void checkTransaction(Coordinator coordinator) throws TransactionRequiredException{
    	// A null coordinator means no transaction and is rejected.
    	if(coordinator == null)
    		throw new TransactionRequiredException();
    }
    
    /**
     * The count covers all three types, so E1, J1 and T1 instances together share the limit of
     * 900.
     */
    private static void checkNumberOfPhysPaths() throws MoAccessException {
    	String[] arrayOfTypes = {
    		"E1PhysPathTerm",
		"J1PhysPathTerm",
		"T1PhysPathTerm"};
    	MoAttributeValidator.checkNumberOfMoTypes("E1PhysPathTerm", arrayOfTypes, 900);
        }

    /**
     * Returns the default when the attribute is absent; the list entry is removed only after the
     * type and range checks pass, so a rejected value stays in the list.
     */
    private static int checkAndGetLoopback(AttrList attributes) throws MoAccessException {
    	int pos = attributes.indexOf("loopback");
    	if(pos == -1) return 0; // No loopback by default
    	if(!(attributes.getValue(pos) instanceof Integer))
    	throw new WrongAttributeTypeException("loopback", "E1PhysPathTerm");
    	int loopback = (Integer)(attributes.getValue(pos));
    	if(loopback < 0 || loopback > 2)
    	throw new ValueOutOfRangeException("loopback", "E1PhysPathTerm");
    	// Removing the consumed entry is what lets checkOtherAttributes detect unknown attributes.
    	attributes.removeElementAt(pos);
    	return loopback;
    }

    /**
     * Accepts only 0, 1 or 2; absent means 0, the locked state.
     */
    private static int checkAndGetAdministrativeState(AttrList attributes) throws MoAccessException {
    	int pos = attributes.indexOf("administrativeState");
    	if(pos == -1) return 0;
    	if(!(attributes.getValue(pos) instanceof Integer))
    		throw new WrongAttributeTypeException("administrativeState", "E1PhysPathTerm");
    	int administrativeState = (Integer)(attributes.getValue(pos));
    	if(administrativeState != 0 &&
    	   administrativeState != 1 &&
    	   administrativeState != 2)
    		throw new ValueOutOfRangeException("administrativeState", "E1PhysPathTerm");
    	attributes.removeElementAt(pos);
    	return administrativeState;
        }

    /**
     * Absent means 1; accepted range is 0 to 2.
     */
    private static int checkAndGetCrc4Mode(AttrList attributes) throws MoAccessException{
    	int pos = attributes.indexOf("crc4Mode");
    	if(pos == -1) return 1;
    	if(!(attributes.getValue(pos) instanceof Integer))
    		throw new WrongAttributeTypeException("crc4Mode", "E1PhysPathTerm");
    	int crc4Mode = (Integer)(attributes.getValue(pos));
    	if(!(crc4Mode >= 0 && crc4Mode <= 2))
    		throw new ValueOutOfRangeException("crc4Mode", "E1PhysPathTerm");
    	attributes.removeElementAt(pos);
    	return crc4Mode;
        }

    private static int checkAndGetIdlePattern(AttrList attributes) throws MoAccessException{
    	int pos = attributes.indexOf("idlePattern");
    	if(pos == -1) return 0;
    	if(!(attributes.getValue(pos) instanceof Integer))
    		throw new WrongAttributeTypeException("idlePattern", "E1PhysPathTerm");
    	int idlePattern = (Integer)(attributes.getValue(pos));
    	if(!(idlePattern >= 0 && idlePattern <= 2))
    		throw new ValueOutOfRangeException("idlePattern", "E1PhysPathTerm");
    	attributes.removeElementAt(pos);
    	return idlePattern;
        }

    /**
     * Absent means 30; accepted range is 0 to 100.
     */
    private static int checkAndGetDegDegThr(AttrList attributes) throws MoAccessException{
    	int pos = attributes.indexOf("degDegThr");
    	if(pos == -1) return 30;
    	if(!(attributes.getValue(pos) instanceof Integer))
    		throw new WrongAttributeTypeException("degDegThr", "E1PhysPathTerm");
    	int degDegThr = (Integer)(attributes.getValue(pos));
    	if(!(degDegThr >= 0 && degDegThr <= 100))
    		throw new ValueOutOfRangeException("degDegThr", "E1PhysPathTerm");
    	attributes.removeElementAt(pos);
    	return degDegThr;
        }
    
    /**
     * Absent means 7; accepted range is 2 to 10.
     */
    private static int checkAndGetDegDegM(AttrList attributes) throws MoAccessException{
    	int pos = attributes.indexOf("degDegM");
    	if(pos == -1) return 7;
    	if(!(attributes.getValue(pos) instanceof Integer))
    		throw new WrongAttributeTypeException("degDegM", "E1PhysPathTerm");
    	int degDegM = (Integer)(attributes.getValue(pos));
    	if(!(degDegM >= 2 && degDegM <= 10))
    		throw new ValueOutOfRangeException("degDegM", "E1PhysPathTerm");
    	attributes.removeElementAt(pos);
    	return degDegM;
        }

    /**
     * Requires a Boolean value and has no range check; absent means false.
     */
    private static boolean checkAndGetRdiReporting(AttrList attributes) throws MoAccessException{
    	int pos = attributes.indexOf("rdiReporting");
    	if(pos == -1) return false;
    	if(!(attributes.getValue(pos) instanceof Boolean))
    		throw new WrongAttributeTypeException("rdiReporting", "E1PhysPathTerm");
    	boolean rdiReporting = (Boolean)(attributes.getValue(pos));
    	attributes.removeElementAt(pos);
    	return rdiReporting;
        }

    private static boolean checkAndGetAisReporting(AttrList attributes) throws MoAccessException{
    	int pos = attributes.indexOf("aisReporting");
    	if(pos == -1) return false;
    	if(!(attributes.getValue(pos) instanceof Boolean))
    		throw new WrongAttributeTypeException("aisReporting", "E1PhysPathTerm");
    	boolean aisReporting = (Boolean)(attributes.getValue(pos));
    	attributes.removeElementAt(pos);
    	return aisReporting;
        }

    /**
     * Absent means DEFAULT_SHUTDOWN_TIMEOUT; a present value must be an Integer within the same
     * bounds that setShutDownTimeout checks.
     */
    private static int checkAndGetShutDownTimeout(AttrList attributes) throws MoAccessException{
    	int pos = attributes.indexOf("shutDownTimeout");
    	if(pos == -1) return PhysPathTermConstants.DEFAULT_SHUTDOWN_TIMEOUT;
    	if(!(attributes.getValue(pos) instanceof Integer))
    		throw new WrongAttributeTypeException("shutDownTimeout", "E1PhysPathTerm");
    	int shutDownTimeout = (Integer)(attributes.getValue(pos));
    	MoAttributeValidator.checkIntegerAttribute("shutDownTimeout", shutDownTimeout, PhysPathTermConstants.SHUT_DOWN_TIMEOUT_MIN, PhysPathTermConstants.SHUT_DOWN_TIMEOUT_MAX, "E1PhysPathTerm");
    	attributes.removeElementAt(pos);
    	return shutDownTimeout;
    }
    
    /**
     * Runs after every helper has removed its own entry, so any remaining element is unknown; only
     * the first remaining name is reported.
     */
    private static void checkOtherAttributes(AttrList attributes) throws NoSuchAttributeException{
	if(attributes.size() != 0L)
	  throw new NoSuchAttributeException(attributes.getName(0), "E1PhysPathTerm");
    }
    
    /**
     * Reads one FRO attribute by numeric id under read access. A missing response throws
     * FroNotAccessibleException through checkSignal and a non-zero result throws
     * FroRequestFailedException carrying the proxy's result message.
     */
    private int getPhyE1Attribute(Coordinator coordinator, int miId) throws MoAccessException{
    	// Without a transaction the request is sent with transaction id 0
    	
    	int transId = 0;
    	// This null check lets the recovery and notification paths read attributes without a
    	// transaction.
    	if(coordinator != null) transId = coordinator.getTransactionID();
    	data.handleTransaction(coordinator, MoData.READ_ACCESS);
    	PhyE1MiGetAttributeRsp rsp = 
    		phyE1Proxy.sendPhyE1MiGetAttributeReq(transId,
    								 phyPortFroId.getValue(coordinator),
    								 miId);
    	checkSignal(rsp);
    	if(rsp.getResult() != 0) throw new FroRequestFailedException(
	      				   "E1PhysPathTerm",
	      				   "E1PhysicalPortFro",
	      				   "GetAttributeReq: " +
                          phyE1Proxy.getResultMsg(rsp.getResult()),
	      				   rsp.getResult());    			   
	 return rsp.getValue();  	    	  	
        }

    /**
     * Unlike getPhyE1Attribute, this reads the transaction id directly from the coordinator, so
     * callers must pass a non-null coordinator. Failures are reported exactly as in the getter,
     * with a SetAttributeReq prefix.
     */
    private void setPhyE1Attributes(Coordinator coordinator, int miId, int value) throws MoAccessException{
    	data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
 
    	PhyE1MiSetAttributeRsp rsp = 
			phyE1Proxy.sendPhyE1MiSetAttributeReq(coordinator.getTransactionID(),
								 phyPortFroId.getValue(coordinator),
								 value,
								 miId);
    	checkSignal(rsp);
    	if(rsp.getResult() != 0) throw new FroRequestFailedException(
	      				   "E1PhysPathTerm",
	      				   "E1PhysicalPortFro",
	      				   "SetAttributeReq: " +
                          phyE1Proxy.getResultMsg(rsp.getResult()),
	      				   rsp.getResult());    			   
	return;
    }
    
    /**
     * A null user is traced and rejected before any transaction access. Reservation is refused
     * while an IMA link holds the object or while it has any child at all; otherwise
     * ReservableImpl updates the reference and returns the attribute that is stored back into the
     * field.
     */
    public void trafficReserve(Coordinator coordinator, ManagedObject userId)throws MoAccessException{
    	
    	if(userId == null){
    		MessageLog.traceError(getClass(), "trafficReserve: userId == null()", null);
    		throw new InvalidReferenceException("E1PhysPathTerm", userId);
    	}
    	data.handleTransaction(coordinator, MoData.READ_ACCESS);
    	if(reservedByImaLink.getValue(coordinator) != null){
    			throw new MoNotPossibleToReserveException("has been reserved by ImaLink", getType());
    	}
    	// not possible while there are any children
    	if(getChildren().hasMoreElements()){
    		// The check uses getChildren without filtering by type, so a child of any type blocks
    		// the reservation even though the message names Ds0Bundle.
    		throw new MoNotPossibleToReserveException("has Ds0Bundle children", getType());
    	}
    	
    	reservedByTraffic = ReservableImpl.trafficReserve(userId, coordinator, 
    			"E1PhysPathTerm", data, reservedByTraffic);
    	
    }
    
    /**
     * Release has no local checks and delegates entirely to ReservableImpl.
     */
    @Override
	public void trafficRelease(Coordinator coordinator, ManagedObject userId)
			throws MoAccessException {
		reservedByTraffic = ReservableImpl.trafficRelease(userId, coordinator, 
				"E1PhysPathTerm", data, reservedByTraffic);				
	}
    
    
    /**
     * Returns the persisted FRO id under read access; ExchangeTerminal-style callers use such ids
     * as container ids.
     */
    public int getFroId(Coordinator coordinator) throws MoAccessException{
    	data.handleTransaction(coordinator, MoData.READ_ACCESS);
    	return phyPortFroId.getValue(coordinator);
    }
    

    // Returns false when there is no Ds0Bundle child or the first one is reserved by an AtmPort, true otherwise
    private boolean checkChildren(Coordinator coordinator) throws MoAccessException{
    	// Only the first child implementing Ds0BundleBuildIF decides the result; children of other
    	// types are skipped.
    	MoIterator childs = getChildren();
    	while (childs.hasMoreElements()){
    		ManagedObject mo = childs.nextMo();
    		if(mo instanceof Ds0BundleBuildIF){
    			if(((Ds0BundleBuildIF)mo).getReservedBy(coordinator) != null){
    				if (((Ds0BundleBuildIF)mo).getReservedBy(coordinator) instanceof AtmPortBuildIF){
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
	 * Sync reservations have no local exclusion checks against traffic or IMA-link reservations;
	 * ReservableImpl handles the reference update.
	 */
	@Override
	public void syncReserve(Coordinator coordinator, ManagedObject mo)
			throws MoAccessException {
		reservedBySync = ReservableImpl.syncReserve(mo, coordinator, "E1PhysPathTerm", data, reservedBySync);							
	}
	
	@Override
	public void syncRelease(Coordinator coordinator, ManagedObject mo)
			throws MoAccessException {
		reservedBySync = ReservableImpl.syncRelease(mo, coordinator, "E1PhysPathTerm", data, reservedBySync);				
	}
    

    
    /**
     * Notification from MI that the PhyE1Port has been autolocked (by MI).
     * Sends the locked administrativeState and reports an event.
     */
    @Override
	public synchronized void parameterChanged(FroLockInd froLockInd, String type) {
    	// Only the auto-lock indication is handled, and other lock indications are ignored. The
    	// change to state 0 is pushed without a coordinator because it comes from the FRO rather
    	// than from a transaction, and event 36 is then reported for this object.
    	if(froLockInd instanceof PhyE1MiAutoLockInd){
    		notificationSender.pushAVC(this, 
    		          new String[]{"administrativeState"}, 
    		          new Object[] { new Integer(0) });
    		// Report alarm
    		AlarmManager.getReporter().reportEvent(36, this, "", "", null); 
    		return;
    	}
    }

    /**
     * Event from MI that no CRC multiframe is received; reported as an event.
     */
    public void eventRaised(UnlinkedSignal eventInd, String type){
      // Casting to Object lets the instanceof compile even when the two signal classes are
      // unrelated types; other events are ignored.
      if((Object) eventInd instanceof PhyE1MiNoCRCMFEInd){
    	  AlarmManager.getReporter().reportEvent(11,
  	   										   this,
							   						"",
							   						"",
							   						null);
               return;             
      }
    }

    /**
     * The lock, unlock and shutdown helpers each need a non-null coordinator for the transaction
     * id, treat a missing response as FroNotAccessibleException and a non-zero result as
     * FroRequestFailedException with an ActionReq prefix.
     */
    private void lockE1PhyPort(Coordinator coordinator) throws MoAccessException{    	
    	PhyE1MiLockRsp rsp = 
			phyE1Proxy.sendPhyE1MiLockReq(coordinator.getTransactionID(),
								 phyPortFroId.getValue(coordinator));
    	checkSignal(rsp);
    	if(rsp.getResult() != 0) throw new FroRequestFailedException(
	      				   "E1PhysPathTerm",
	      				   "E1PhysicalPortFro",
	      				   "ActionReq: " +
                          phyE1Proxy.getResultMsg(rsp.getResult()),
	      				   rsp.getResult());    			   
    }

    private void unlockE1PhyPort(Coordinator coordinator) throws MoAccessException{    	
    	PhyE1MiUnlockRsp rsp = 
    		phyE1Proxy.sendPhyE1MiUnlockReq(coordinator.getTransactionID(),
    								   phyPortFroId.getValue(coordinator));
    	checkSignal(rsp);
    	if(rsp.getResult() != 0) throw new FroRequestFailedException(
    					"E1PhysPathTerm",
    					"E1PhysicalPortFro",
    					"ActionReq: " +
                           phyE1Proxy.getResultMsg(rsp.getResult()),
    					rsp.getResult());    			   
        }

    	private void shutDownE1PhyPort(Coordinator coordinator) throws MoAccessException{    	
    		PhyE1MiShutDownRsp rsp = 
    			phyE1Proxy.sendPhyE1MiShutDownReq(coordinator.getTransactionID(),
    									   phyPortFroId.getValue(coordinator));
    		checkSignal(rsp);
    		if(rsp.getResult() != 0) throw new FroRequestFailedException(
    						"E1PhysPathTerm",
    						"E1PhysicalPortFro",
    						"ActionReq: " +
                               phyE1Proxy.getResultMsg(rsp.getResult()),
    						rsp.getResult());    			   
            }
    	
    /**
     * All attribute values go to the FRO in a single create request. The returned FRO id becomes
     * the key stored in phyPortFroId.
     */
    private int createPhyE1PortFro(Coordinator coordinator,
    		int containerFroId,
    		int lineNo,
    		int degDegThr,
    		int degDegM,
    		int aisReporting,
    		int rdiReporting,
    		int idlePattern,
    		int crc4Mode,
    		int loopback,
    		int administrativeState,
    		int shutDownTimeout
    		) throws MoAccessException{     	
    	// Only read access is taken here; the constructor takes write access after all attributes
    	// are registered.
    	data.handleTransaction(coordinator, MoData.READ_ACCESS); 
    	PhyE1MiCreateRsp rsp =
    		phyE1Proxy.sendPhyE1MiCreateReq(coordinator.getTransactionID(),
    							containerFroId,
    							lineNo,
    							degDegThr,
    							degDegM,
    							aisReporting,
    							rdiReporting,
    							idlePattern,
    							crc4Mode,
    							loopback,
    							administrativeState,
    							shutDownTimeout
    							);
    	// The null response is checked inline rather than through checkSignal, so the exception
    	// names E1PhysicalFro instead of E1PhysPathTermFro.
    	if(rsp == null) throw new FroNotAccessibleException("E1PhysPathTerm", "E1PhysicalFro");
    	if(rsp.getResult() != 0) throw new FroRequestFailedException(
    						"E1PhysPathTerm",
    						"E1PhysicalFro",
    						"CreateFroReq: " +
                               phyE1Proxy.getResultMsg(rsp.getResult()),
    						rsp.getResult());
    	return rsp.getFroId();
    }
    
    /**
     * Throws on a missing response or a non-zero result, which stops delete before any local
     * cleanup.
     */
    private void sendDelete(Coordinator coordinator) throws MoAccessException {

	PhyE1MiDeleteRsp rsp = 
	    phyE1Proxy.sendPhyE1MiDeleteReq(coordinator.getTransactionID(),
									phyPortFroId.getValue(coordinator));
	checkSignal(rsp);
	if(rsp.getResult() != 0) throw new FroRequestFailedException(
						   "E1PhysPathTerm",
						   "E1PhysicalPortFro",
						   "DeleteFroReq: " +
						   phyE1Proxy.getResultMsg(rsp.getResult()),
						   rsp.getResult());
	
    }
    
    /**
     * Shared null-response check for every request except create.
     */
    private void checkSignal(Signal signal) throws MoAccessException{
		if(signal == null)
		    throw new FroNotAccessibleException("E1PhysPathTerm", "E1PhysPathTermFro");
    }
    
    
    // from ImaReservable
	@Override
	public void reserve(ManagedObject userId, Coordinator coordinator)
			throws MoAccessException {

		// A null user is rejected as in trafficReserve. Reservation is refused while a traffic
		// reservation exists or when checkChildren returns true, and only then does ReservableImpl
		// update the IMA-link reference.
		if(userId == null){
    		MessageLog.traceError(getClass(), "reserve: userId is null", null);
    		throw new InvalidReferenceException("E1PhysPathTerm", userId);
    	}
    	data.handleTransaction(coordinator, MoData.READ_ACCESS);
    	// This check and the IMA-link check in trafficReserve keep traffic and IMA-link
    	// reservations mutually exclusive.
    	if(reservedByTraffic.getValue(coordinator) != null)
    			throw new MoNotPossibleToReserveException("has been reserved by AtmPort", getType()); 
  
    		// check whether the Ds0Bundle children block the reservation
    	if(checkChildren(coordinator)){
    		
    		throw new MoNotPossibleToReserveException("has Ds0Bundle children reserved by AtmPort", getType());
    	}
    	
    	// The returned attribute replaces the field, in the same way as the other reservation
    	// helpers.
    	reservedByImaLink = ReservableImpl.reserve(userId, coordinator, 
    							"E1PhysPathTerm", data, reservedByImaLink);
    	
	}

	/**
	 * Release has no local checks and relies on ReservableImpl to clear the IMA-link reference.
	 */
	@Override
	public void release(ManagedObject userId, Coordinator coordinator)
			throws MoAccessException {
	
		reservedByImaLink = ReservableImpl.release(userId, coordinator, 
							"E1PhysPathTerm", data, reservedByImaLink);	
	}
	
	/**
	 * Returns 4 when the parent's own parent has type Cbu, and 8 for any other type.
	 */
	private static int getLineNumberMax(ManagedObject parent) throws MoAccessException{	
		if (parent.getParent().getType().equals("Cbu")){
			return 4;}
		return 8;		
	}
	
	
}
