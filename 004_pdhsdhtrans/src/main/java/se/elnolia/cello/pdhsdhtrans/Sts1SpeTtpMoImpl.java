/*
 * Represents one Sts1SpeTtp managed object whose live attributes sit in a path-termination
 * function in the FRO layer, reached through the shared PhyStsTtpMiProxy. Only userLabel,
 * reservedBy and the FRO id are kept in the persistent MoData. The trace, reporting, TIM and state
 * attributes are fetched or written by a synchronous get or set request to the FRO on each call,
 * and a missing or failed response is turned into a MoAccessException. The FRO-id create builds
 * the object, may add 28 Vt15Ttp children, registers for FRO notifications and enters it in the
 * path-termination repository; deleteMo undoes these steps, while the generic create and delete
 * always throw. Each successful attribute write pushes an attribute-value-change notification.
 */
package se.elnolia.cello.pdhsdhtrans;

import enea.ose.system.Signal;

import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroInfo;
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
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyStsTtpMiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyStsTtpMiGetPmCountersRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyStsTtpMiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyStsTtpMiSetAttributeRsp;
import se.elnolia.cello.transaction.Coordinator;

public class Sts1SpeTtpMoImpl extends CelloMao implements Sts1SpeTtpMo, TrafficReservable,
    FroInfo {

	/**
	 * Holds the three persistent attributes; every accessor calls handleTransaction on it with
	 * read or write access before touching an attribute or sending an FRO request.
	 */
	private MoData data;
	private StringAttribute userLabel;
	private ReferenceAttribute reservedBy;
	/**
	 * FRO id this MO was created on; it keys every proxy request, the notification registration
	 * and the repository entry.
	 */
	private IntegerAttribute stsTtpFroId;

	private static final String STS1_FRO_ID = "Sts1TtpFroId";

	/**
	 * Attribute ids passed in FRO get and set requests; each MO attribute handled here maps to one
	 * of these ids.
	 */
	private static final int PHY_HP_TRANSMITTED_TTI = 22;
	private static final int PHY_HP_EXPECTED_TTI = 23;
	private static final int PHY_HP_TIM_CONSEQUENT_ACTION = 24;
	private static final int PHY_HP_AIS_REPORTING = 27;
	private static final int PHY_HP_RDI_REPORTING = 28;
	private static final int PHY_HP_OPSTATE = 2;
	private static final int PHY_HP_AVSTATE = 3;

	/**
	 * Number of Vt15Ttp children created when the parent's mux mode is 1.
	 */
	private static final int NO_VT15TTP_CHILDREN = 28;
	private static final int GR_253_CORE = 64;
	/**
	 * Longest accepted path trace; 62 characters fill indexes 0 to 61 of the buffer, so they never
	 * overlap the CR and LF written at indexes 62 and 63.
	 */
	private static final int NO_OF_USER_CHARS_GR_253_CORE = 62;

	/**
	 * Child FRO ids are the parent id times 100 plus a running offset, and child names count up
	 * from 1.
	 */
	private static final int FRO_MULTIPLY_FACTOR = 100;
	private static final int FRO_INCREMENT = 1;

	private static final int PADDING_INT_VALUE = 99;
	/**
	 * Result value an FRO response must carry to count as success; any other value leads to
	 * FroRequestFailedException.
	 */
	private static final int PHY_HPRESULT_OK = 0;

	/**
	 * Shared by all instances of this class.
	 */
	private static PhyStsTtpMiProxy froProxy = PhyStsTtpMiProxy.instance();
	private static NotificationSender notificationSender = NotificationSender.instance();
	private static PhysPathTermRepositoryImpl repository = PhysPathTermRepositoryImpl.instance();


	/**
	 * Revision stamped on newly created MoData and checked against stored data by the recovery
	 * constructor.
	 */
	private static final int MO_DATA_REVISION_51 = 5100;
	private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_51;

	/**
	 * Creates the MO on the given FRO id.
	 * 
	 * @param parent
	 *        is the parent MO
	 * @param froId
	 *        is the fro id on which this MO is to be created
	 * @param moName
	 *        is the RDN of this MO
	 * @param coordinator
	 *        A reference to the Coordinator object
	 * 
	 * @exception MoAccessException
	 *            Transaction already terminated or name already used
	 *            exception
	 */
	public static synchronized void create(ManagedObject parent, int froId, String moName,
	    Coordinator coordinator) throws MoAccessException {

		// All checks run before the constructor, so a bad transaction, name or parent type leaves
		// nothing created.
		MoAttributeValidator.checkTransaction(coordinator);
		MoAttributeValidator.checkIdentity("Sts1SpeTtp", moName);
		MoAttributeValidator.checkParent(parent, "Os155SpiTtp");
		new Sts1SpeTtpMoImpl(parent, froId, moName, coordinator);
	}

	/**
	 * Not allowed create. Exception.
	 * 
	 */
	public static synchronized ManagedObject create(ManagedObject parent, AttrList attrList,
	    String moName, ManagedObject referenceObject, Coordinator coordinator)
	    throws MoAccessException {

		// Creation from an attribute list is always refused; only the FRO-id create builds this
		// MO.
		throw new MoCanNotBeCreatedException("Sts1SpeTtp");
	}

	/**
	 * Creation helper method.
	 * 
	 * @param parent the parent managed object
	 * @param froId the fro id of this MO
	 * @param moName the RDN of this MO
	 * @param coordinator the transaction context
	 * 
	 * @exception MoAccessException
	 */
	private Sts1SpeTtpMoImpl(ManagedObject parent, int froId, String moName,
	    Coordinator coordinator) throws MoAccessException {

		super(parent, "Sts1SpeTtp", moName, coordinator);
		data = new MoData(getLocalDistinguishedName(), getType(), true, coordinator);

		data.setRevision(MO_DATA_REVISION_LATEST);

		userLabel = new StringAttribute("userLabel", true, new String(""));
		data.registerPersistentAttr(userLabel);

		reservedBy = new ReferenceAttribute("reservedBy", false);
		// Starts unreserved; deleteMo refuses to delete while this holds a value.
		reservedBy.setValue(null);
		data.registerPersistentAttr(reservedBy);

		stsTtpFroId = new IntegerAttribute(STS1_FRO_ID, false, froId);
		data.registerPersistentAttr(stsTtpFroId);

		// The parent is cast to Os155SpiTtpMo, the type create checked with checkParent. Only mux
		// mode 1 gets children: with froId 5 the loop creates Vt15Ttp FRO ids 500 to 527 named "1"
		// to "28".
		if (((Os155SpiTtpMo) parent).getMuxMode(coordinator) == 1) {

			int vt15FroId = froId * FRO_MULTIPLY_FACTOR;

			for (int cnt = 0; cnt < NO_VT15TTP_CHILDREN; cnt++) {
				Vt15TtpMoImpl.create(this, vt15FroId, "" + (cnt + FRO_INCREMENT), coordinator);
				vt15FroId = vt15FroId + FRO_INCREMENT;
			}
		}
		/* Register for FRO notifications */
		froProxy.registerForNotifications(coordinator, this, stsTtpFroId.getValue(coordinator));

		// Write access is taken after the children and the notification registration, and the
		// repository entry keyed by the FRO id comes last.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		repository.register(stsTtpFroId.getValue(coordinator), this, coordinator);
	}

	/**
	 * Recovery constructor.
	 * 
	 * @param data
	 *        The MO Data object used to retrieve the MO
	 * 
	 * @exception MoNameAlreadyTakenException
	 *            Name already used
	 */
	public Sts1SpeTtpMoImpl(MoData data) throws MoNameAlreadyTakenException {

		// Rebuilds the object from stored data, with no transaction involved.
		super(data.getLocalDistinguishedName());
		this.data = data;

		MoDataRecoveryHelper r = new MoDataRecoveryHelper(this.data, this);
		// The revision and each attribute are asserted before the casts below read them from the
		// data.
		r.assertMoDataRevision(MO_DATA_REVISION_LATEST);

		r.assertAttribute("userLabel");
		r.assertAttribute(STS1_FRO_ID);
		r.assertAttribute("reservedBy");

		userLabel = (StringAttribute) data.getAttribute("userLabel");
		stsTtpFroId = (IntegerAttribute) data.getAttribute(STS1_FRO_ID);
		reservedBy = (ReferenceAttribute) data.getAttribute("reservedBy");

		// A null coordinator is used because recovery runs outside a transaction; the repository
		// uses its two-argument register.
		froProxy.registerForNotifications(null, this, stsTtpFroId.getValue(null));
		repository.register(stsTtpFroId.getValue(null), this);
	}

	/**
	 * Not allowed; this MO can not be deleted directly.
	 * 
	 * @param coordinator
	 *        a reference to the coordinator object.
	 * 
	 * @exception MoAccessException
	 *            Always thrown
	 */
	public void delete(Coordinator coordinator) throws MoAccessException {
		// Always refuses; removal of this MO goes through deleteMo instead.
		throw new UndeletableMoException(this);
	}

	/**
	 * Deletes this MO together with its Vt15Ttp children. Fails if the MO is
	 * reserved.
	 * 
	 * @param coordinator
	 * 
	 */
	public void deleteMo(Coordinator coordinator) throws MoAccessException {

		// Write access is taken and the reservation checked before anything is removed, so a
		// reserved MO leaves its children, registrations and data untouched.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		if (reservedBy.getValue(coordinator) != null) {
			throw new MoReservedNotDeletableException("Sts1SpeTtp");
		}

		// Children go first, then the FRO deregistration, the framework and MoData deletion, and
		// finally the repository entry keyed by the FRO id.
		deleteVt15TtpMos(coordinator);
		/* Deregister from FRO notifications */
		froProxy.deregisterForNotifications(coordinator, getFroId(coordinator));

		super.delete(coordinator);
		data.delete(coordinator);
		repository.remove(getFroId(coordinator), coordinator);
	}

	public String getUserLabel(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return userLabel.getValue(coordinator);
	}

	public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		this.userLabel.setValue(userLabel);
	}

	public ManagedObject getReservedBy(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return reservedBy.getValue(coordinator);
	}

	/**
	 * Returns the same value as getReservedBy, serving the TrafficReservable side.
	 */
	public ManagedObject getReservedByTraffic(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return reservedBy.getValue(coordinator);
	}

	public void trafficReserve(Coordinator coordinator, ManagedObject resObject)
	    throws MoAccessException {
		// ReservableImpl returns the attribute object to keep, and the field is replaced by it, so
		// later reads of reservedBy use the returned object.
		reservedBy =
		    ReservableImpl.trafficReserve(resObject, coordinator, "Sts1SpeTtp", data,
		        reservedBy);
	}

	public void trafficRelease(Coordinator coordinator, ManagedObject resObject)
	    throws MoAccessException {
		reservedBy =
		    ReservableImpl.trafficRelease(resObject, coordinator, "Sts1SpeTtp", data,
		        reservedBy);
	}

	public int getAvailabilityStatus(Coordinator coordinator) throws MoAccessException {

		int availStatus;

		// The raw FRO availability value is mapped through AvailConverter, whereas
		// getOperationalState returns the FRO value unconverted.
		availStatus =
		    AvailConverter.convert((getStsTtpFroAttr(coordinator, PHY_HP_AVSTATE)).getU32Value());

		return availStatus;
	}

	public int getOperationalState(Coordinator coordinator) throws MoAccessException {

		int opState;

		opState = (getStsTtpFroAttr(coordinator, PHY_HP_OPSTATE)).getU32Value();

		return opState;
	}

	public boolean getAisPReporting(Coordinator coordinator) throws MoAccessException {

		boolean temp;

		// Takes read access, fetches the FRO attribute through getStsTtpFroAttr and converts its
		// integer value to a boolean.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		int aisPReporting = getStsTtpFroAttr(coordinator, PHY_HP_AIS_REPORTING).getU32Value();
		temp = (MaoFroTypeConverter.int2boolean(aisPReporting));

		return temp;
	}

	public void setAisPReporting(boolean aisPReporting, Coordinator coordinator)
	    throws MoAccessException {

		// The FRO set request runs first; since a failed request throws, the change notification
		// is only pushed after the FRO accepted the value.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		setStsTtpFroIntAttr(coordinator, PHY_HP_AIS_REPORTING,
		    (MaoFroTypeConverter.boolean2int(aisPReporting)));
		notifyAttrChanged(coordinator, "aisPReporting", new Boolean(aisPReporting));
	}

	public boolean getRdiPReporting(Coordinator coordinator) throws MoAccessException {

		boolean temp;

		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		int rdiPReporting = getStsTtpFroAttr(coordinator, PHY_HP_RDI_REPORTING).getU32Value();
		temp = (MaoFroTypeConverter.int2boolean(rdiPReporting));

		return temp;
	}

	public void setRdiPReporting(boolean rdiPReporting, Coordinator coordinator)
	    throws MoAccessException {

		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		setStsTtpFroIntAttr(coordinator, PHY_HP_RDI_REPORTING,
		    (MaoFroTypeConverter.boolean2int(rdiPReporting)));
		notifyAttrChanged(coordinator, "rdiPReporting", new Boolean(rdiPReporting));
	}

	public boolean getTimConsequentAction(Coordinator coordinator) throws MoAccessException {

		boolean temp;

		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		int timConsequentAction =
		    getStsTtpFroAttr(coordinator, PHY_HP_TIM_CONSEQUENT_ACTION).getU32Value();
		temp = (MaoFroTypeConverter.int2boolean(timConsequentAction));

		return temp;
	}

	public String getExpectedPathTrace(Coordinator coordinator) throws MoAccessException {

		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		// The trace arrives as a character buffer from the FRO.
		char[] tempArr = getStsTtpFroAttr(coordinator, PHY_HP_EXPECTED_TTI).getStringValue();

		String temp = new String("invalid EPT");
		// A leading '\0' means no trace is set and gives "". Otherwise trim strips trailing
		// padding, since '\0', CR and LF all sort at or below space: a buffer holding "ABC",
		// zeros, CR, LF and a final zero yields "ABC". The "invalid EPT" start value is always
		// overwritten.
		if (tempArr[0] == '\0') {
			temp = new String("");
		} else {
			temp = (new String(tempArr)).trim();
		}

		return temp;
	}

	public void setExpectedPathTrace(String expectedPathTrace, Coordinator coordinator)
	    throws MoAccessException {

		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		// Clearing the expected trace also turns TIM consequent action off, with its own FRO
		// request and notification, before the empty trace is sent. A non-empty trace longer than
		// 62 characters is rejected before any FRO request, while exactly 62 is accepted.
		if (expectedPathTrace.equals("")) {
			setTimConsequentAction(false, coordinator);
		} else if (!(expectedPathTrace.equals("")) && (expectedPathTrace.length() > NO_OF_USER_CHARS_GR_253_CORE)) {
			throw new ValueOutOfRangeException("ExpectedPathTrace", "Sts1SpeTtp");
		}

		setStsTtpFroStringAttr(coordinator, PHY_HP_EXPECTED_TTI, expectedPathTrace);
		notifyAttrChanged(coordinator, "expectedPathTrace", expectedPathTrace);
	}

	public String getTransmittedPathTrace(Coordinator coordinator) throws MoAccessException {

		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		char[] tempArr = getStsTtpFroAttr(coordinator, PHY_HP_TRANSMITTED_TTI).getStringValue();

		String temp = new String("invalid TPT");
		// Decoded like the expected trace: a leading '\0' gives "", otherwise the buffer is
		// trimmed.
		if (tempArr[0] == '\0') {
			temp = new String("");
		} else {
			temp = (new String(tempArr)).trim();
		}

		return temp;
	}

	public void setTransmittedPathTrace(String transmittedPathTrace, Coordinator coordinator)
	    throws MoAccessException {

		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		// Same 62-character limit as the expected trace, but an empty value does not touch TIM
		// consequent action.
		if (!(transmittedPathTrace.equals("")) && (transmittedPathTrace.length() > NO_OF_USER_CHARS_GR_253_CORE)) {
			throw new ValueOutOfRangeException("transmittedPathTrace", "Sts1SpeTtp");
		}
		setStsTtpFroStringAttr(coordinator, PHY_HP_TRANSMITTED_TTI, transmittedPathTrace);
		notifyAttrChanged(coordinator, "transmittedPathTrace",
		    transmittedPathTrace);
	}

	public int getPmEsp(Coordinator coordinator) throws MoAccessException {
		// PM values are read by name through the CelloMao helper, not through getStsTtpPmCounter.
		return (super.getPmAttribute("pmEsp", coordinator));
	}

	public int getPmSesp(Coordinator coordinator) throws MoAccessException {
		return (super.getPmAttribute("pmSesp", coordinator));

	}

	public int getPmUasp(Coordinator coordinator) throws MoAccessException {
		return (super.getPmAttribute("pmUasp", coordinator));
	}

	public String getType() {

		return "Sts1SpeTtp";
	}

	/**
	 * Invokes Prim Call.
	 * 
	 * Retrieves PM counters.
	 * 
	 */
	private PhyStsTtpMiGetPmCountersRsp getStsTtpPmCounter(Coordinator coordinator)
	    throws MoAccessException {

		// Sends a PM counter request for this FRO id; a null response means the FRO did not answer
		// and gives FroNotAccessibleException.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		PhyStsTtpMiGetPmCountersRsp stsTtpMiGetPmCountersRsp =
		    froProxy.sendPhyStsTtpMiGetPmCountersReq(stsTtpFroId.getValue(coordinator));

		if (stsTtpMiGetPmCountersRsp == null) { /* If this object is unreachable then */
			throw new FroNotAccessibleException("Sts1SpeTtp", "GetPmCountersReq");

		} else if (stsTtpMiGetPmCountersRsp.getResult() == 100) {
			// Result 100 is not treated as an error: the response is returned with its counters
			// flagged unavailable, while any other non-zero result throws.
			stsTtpMiGetPmCountersRsp.setPmCountersUnavailable();
		} else { /* A Result is received. Check the result field */
			if (stsTtpMiGetPmCountersRsp.getResult() != PHY_HPRESULT_OK) {
				throw new FroRequestFailedException("Sts1SpeTtp",
				    "Sts1TtpFro",
				    "GetPmCountersReq: " + froProxy.getResultMsg(stsTtpMiGetPmCountersRsp.getResult()),
				    stsTtpMiGetPmCountersRsp.getResult());
			}
		}

		return stsTtpMiGetPmCountersRsp;
	}

	/**
	 * Invokes Prim Call.
	 * 
	 * Retrieves Attribute.
	 * 
	 */
	private PhyStsTtpMiGetAttributeRsp getStsTtpFroAttr(Coordinator coordinator, int attributeId)
	    throws MoAccessException {

		// Without a coordinator the request goes out with transaction id 0.
		int transactionId = 0;

		if (coordinator != null)
			transactionId = coordinator.getTransactionID();

		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		PhyStsTtpMiGetAttributeRsp stsTtpMiGetAttributeRsp =
		    froProxy.sendPhyStsTtpMiGetAttributeReq(transactionId, stsTtpFroId.getValue(coordinator),
		        attributeId);

		// The response is checked for null before its result is read, so a missing answer gives
		// FroNotAccessibleException instead of a NullPointerException.
		checkSignal(stsTtpMiGetAttributeRsp);

		if (stsTtpMiGetAttributeRsp.getResult() != PHY_HPRESULT_OK) {
			throw new FroRequestFailedException("Sts1SpeTtp", "Sts1TtpFro",
			    "GetAttrReq: " + froProxy.getResultMsg(stsTtpMiGetAttributeRsp.getResult()),
			    stsTtpMiGetAttributeRsp.getResult());
		}

		return stsTtpMiGetAttributeRsp;

	}

	public void setTimConsequentAction(boolean timConsequentAction, Coordinator coordinator)
	    throws MoAccessException {

		// Also called from setExpectedPathTrace inside the same transaction when the expected
		// trace is cleared.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		setStsTtpFroIntAttr(coordinator, PHY_HP_TIM_CONSEQUENT_ACTION,
		    (MaoFroTypeConverter.boolean2int(timConsequentAction)));
		notifyAttrChanged(coordinator, "timConsequentAction", new Boolean(
		    timConsequentAction));
	}

	public int getFroId(Coordinator coordinator) throws MoAccessException {

		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return stsTtpFroId.getValue(coordinator);
	}

	/**
	 * Deletes the Vt15Ttp child MOs.
	 */
	private void deleteVt15TtpMos(Coordinator coordinator) throws MoAccessException {
		// Only Vt15TtpMo children are removed, each through its own deleteMo; other children are
		// skipped.
		MoIterator mos=getChildren();
		while(mos.hasMoreElements())
		{
			Object child=mos.nextElement();
			if(child instanceof Vt15TtpMo)
				((Vt15TtpMoImpl)child).deleteMo(coordinator);
		}
	}

	/**
	 * Fills the received string into a fixed size char array terminated by
	 * CR LF.
	 * 
	 * @param attributeValue
	 */
	public char[] convertStringToCharArray(String attributeValue) {
		// Buffer of 65 characters, all '\0' until filled.
		char[] attributeRemoteValue = new char[GR_253_CORE + 1];

		if (attributeValue.equals("")) {
			// An empty string returns the all-zero buffer with no CR or LF, which is what integer
			// set requests send.
			return attributeRemoteValue;
		}
		if (attributeValue != null) {
			for (int cnt = 0; cnt < attributeValue.length(); cnt++) {
				attributeRemoteValue[cnt] = attributeValue.charAt(cnt);
			}
			// CR and LF sit at fixed indexes 62 and 63 whatever the string length: "ABC" becomes
			// A, B, C at 0 to 2, zeros at 3 to 61, CR, LF and a final zero at 64.
			attributeRemoteValue[GR_253_CORE - 2] = '\r';
			attributeRemoteValue[GR_253_CORE - 1] = '\n';
		}
		return attributeRemoteValue;
	}

	/**
	 * Invokes Prim Call.
	 * 
	 * Sets value in the Attribute.
	 * 
	 */
	private void setStsTtpFroIntAttr(Coordinator coordinator, int attributeId, int reqIntValue)
	    throws MoAccessException {

		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		String tempStr = "";
		// The set request always carries a character buffer, so integer writes pass the all-zero
		// one.
		char[] reqCharValue = convertStringToCharArray(tempStr);

		PhyStsTtpMiSetAttributeRsp stsTtpMiSetAttributeRsp =
		    froProxy.sendPhyStsTtpMiSetAttributeReq(coordinator.getTransactionID(),
		        stsTtpFroId.getValue(coordinator), attributeId, reqIntValue, reqCharValue);

		checkSignal(stsTtpMiSetAttributeRsp);

		if (stsTtpMiSetAttributeRsp.getResult() != PHY_HPRESULT_OK) {
			throw new FroRequestFailedException("Sts1SpeTtp", "Sts1TtpFro",
			    "SetAttrReq: " + froProxy.getResultMsg(stsTtpMiSetAttributeRsp.getResult()),
			    stsTtpMiSetAttributeRsp.getResult());
		}

	}

	/**
	 * Invokes Prim Call.
	 * 
	 * Sets value in the Attribute.
	 * 
	 */
	private void setStsTtpFroStringAttr(Coordinator coordinator, int attributeId,
	    String reqAttributeValue) throws MoAccessException {

		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		// String writes fill the request's integer field with the padding constant and carry the
		// value in the buffer.
		int reqIntValue = PADDING_INT_VALUE;
		char[] reqCharValue = convertStringToCharArray(reqAttributeValue);

		PhyStsTtpMiSetAttributeRsp stsTtpMiSetAttributeRsp =
		    froProxy.sendPhyStsTtpMiSetAttributeReq(coordinator.getTransactionID(),
		        stsTtpFroId.getValue(coordinator), attributeId, reqIntValue, reqCharValue);

		checkSignal(stsTtpMiSetAttributeRsp);

		if (stsTtpMiSetAttributeRsp.getResult() != PHY_HPRESULT_OK) {
			throw new FroRequestFailedException("Sts1SpeTtp", "Sts1TtpFro",
			    "SetAttrReq: " + froProxy.getResultMsg(stsTtpMiSetAttributeRsp.getResult()),
			    stsTtpMiSetAttributeRsp.getResult());
		}

	}

	/**
	 * Notify Attribute Value Changes to the registered users (if any)
	 * 
	 * @param coordinator
	 *        transaction context.
	 * @param attrName
	 *        Attribute name which changed
	 * @param retValue
	 *        New value
	 */
	private void notifyAttrChanged(Coordinator coordinator, String attrName, Object retValue) {

		// pushAVC takes parallel arrays of names and values; here each holds one attribute.
		String[] attrNames = new String[1];
		Object[] attrValues = new Object[1];

		attrNames[0] = new String(attrName);
		attrValues[0] = retValue;
		notificationSender.pushAVC(this, attrNames, attrValues, coordinator);

	}

	/**
	 * Checks if the response signal is received. If not throws an exception.
	 * 
	 * @param responseSig
	 * 
	 * @exception MoAccessException
	 *            The Exception thrown if FRO Not Accessible
	 * 
	 */
	private void checkSignal(Signal responseSig) throws MoAccessException {

		// A null signal means no response was received from the FRO.
		if (responseSig == null) {
			throw new FroNotAccessibleException("Sts1SpeTtp", "Sts1SpeTtpFro");
		}
	}
}
