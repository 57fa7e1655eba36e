/*
 * Runs one managed object of type "Sts3CspeTtp". Its user label, reservation reference and FRO id
 * are kept in a MoData record, while the states, reporting flags and path traces are read and
 * written live through the shared PhyStsTtpMiProxy, using the stored FRO id. An object comes
 * either from the static create with a parent and an FRO id, or from recovery of an existing
 * MoData. Both paths register the object for proxy notifications and in the repository under that
 * FRO id. Accessors first lock data for read or write through handleTransaction, then a private
 * helper sends the request and rejects a null reply or a nonzero result. Setters then push an
 * attribute value change notification.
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

public class Sts3CspeTtpMoImpl extends CelloMao implements Sts3CspeTtpMo,
		TrafficReservable, FroInfo {

	/**
	 * Key under which the FRO id is persisted. The recovery constructor looks the attribute up by
	 * this same key, so renaming it stops stored objects from recovering.
	 */
	private static final String STS3_FRO_ID = "Sts3CspeTtpFroId";
	
	/**
	 * Attribute identifiers passed as the attribute argument of the proxy get and set requests.
	 */
	private static final int PHY_HP_TRANSMITTED_TTI = 22;
	private static final int PHY_HP_EXPECTED_TTI = 23;
	private static final int PHY_HP_TIM_CONSEQUENT_ACTION = 24;
	private static final int PHY_HP_AIS_REPORTING = 27;
	private static final int PHY_HP_RDI_REPORTING = 28;
	private static final int PHY_HP_OPSTATE = 2;
	private static final int PHY_HP_AVSTATE = 3;
    private static final int NO_VT15TTP_CHILDREN = 21;
    private static final int GR_253_CORE = 64;
    private static final int NO_OF_USER_CHARS_ETSI = 15;
    /**
     * Longest trace the setters accept. It is also the index where convertStringToCharArray writes
     * the CR.
     */
    private static final int NO_OF_USER_CHARS_GR_253_CORE = 62;
	/**
	 * In getStsTtpPmCounter, a result code equal to this value marks the counters unavailable
	 * instead of raising a failure.
	 */
	private static final int FRO_MULTIPLY_FACTOR = 100;
	private static final int FRO_INCREMENT = 1;
    /**
     * Integer sent alongside string attribute sets, because the set request always carries both an
     * int and a char array.
     */
    private static final int PADDING_INT_VALUE = 99;

	private static final int PHY_HPRESULT_OK = 0;

	private MoData data;
	/**
	 * Static singletons shared by every instance of this class.
	 */
	private static PhyStsTtpMiProxy froProxy = PhyStsTtpMiProxy
			.instance();
	private static NotificationSender notificationSender = NotificationSender
			.instance();
	private static PhysPathTermRepositoryImpl repository = PhysPathTermRepositoryImpl
			.instance();

	private StringAttribute userLabel;
	private ReferenceAttribute reservedBy;
	private IntegerAttribute stsTtpFroId;

	/**
	 * Checks the transaction, the identity and that the parent has type "Os155SpiTtp" before
	 * constructing. Nothing is returned because the constructor registers the new object itself.
	 */
	public synchronized static void create(ManagedObject parent, int froId,
			String mid, Coordinator trans) throws MoAccessException {

		MoAttributeValidator.checkTransaction(trans);
		MoAttributeValidator.checkIdentity("Sts3CspeTtp", mid);
		MoAttributeValidator.checkParent(parent, "Os155SpiTtp");

		new Sts3CspeTtpMoImpl(parent, froId, mid, trans);
	}

	private Sts3CspeTtpMoImpl(ManagedObject parent, int somFroId, String mid,
			Coordinator trans) throws MoAccessException {

		super(parent, "Sts3CspeTtp", mid, trans);

		// The record is created with the latest revision so that the recovery constructor's
		// revision assertion accepts it later.
		data = new MoData(getLocalDistinguishedName(), getType(), true, trans);
		data.setRevision(MO_DATA_REVISION_LATEST);
		userLabel = new StringAttribute("userLabel", true, "");
		data.registerPersistentAttr(userLabel);

		reservedBy = new ReferenceAttribute("reservedBy", false);
		reservedBy.setValue(null);
		data.registerPersistentAttr(reservedBy);

		stsTtpFroId = new IntegerAttribute(STS3_FRO_ID, false, somFroId);
		data.registerPersistentAttr(stsTtpFroId);

		// Registration with the proxy and the repository both use the FRO id just stored, read
		// back through the transaction.
		froProxy.registerForNotifications(trans, this, stsTtpFroId
				.getValue(trans));

		data.handleTransaction(trans, MoData.WRITE_ACCESS);

		repository.register(stsTtpFroId.getValue(trans), this, trans);
	}

	/**
	 * The attribute-list create always throws, so objects of this type can only be made through
	 * the FRO-id create.
	 */
	public synchronized static ManagedObject create(ManagedObject parent,
			AttrList attrList, String mid, ManagedObject container,
			Coordinator trans) throws MoAccessException {
		throw new MoCanNotBeCreatedException("Sts3CspeTtp");
	}

	/**
	 * Rebuilds an object from a persisted record. It asserts the revision and the three
	 * attributes, then reattaches them. Registration is done with a null transaction, since no
	 * transaction exists during recovery.
	 */
	public Sts3CspeTtpMoImpl(MoData moData) throws MoNameAlreadyTakenException {

		super(moData.getLocalDistinguishedName());

		this.data = moData;

		MoDataRecoveryHelper recHelper = new MoDataRecoveryHelper(data, this);
		recHelper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		recHelper.assertAttribute("userLabel");
		recHelper.assertAttribute(STS3_FRO_ID);
		recHelper.assertAttribute("reservedBy");

		userLabel = (StringAttribute) data.getAttribute("userLabel");
		stsTtpFroId = (IntegerAttribute) data.getAttribute(STS3_FRO_ID);
		reservedBy = (ReferenceAttribute) data.getAttribute("reservedBy");
		froProxy.registerForNotifications(null, this, stsTtpFroId
				.getValue(null));

		repository.register(stsTtpFroId.getValue(null), this);
	}

	/**
	 * Plain delete always throws; removal has to go through deleteMo.
	 */
	public void delete(Coordinator coordinator) throws MoAccessException {
		throw new UndeletableMoException(this);
	}

	/**
	 * Takes the write lock before checking reservedBy, so a reserved object fails with
	 * MoReservedNotDeletableException before any deregistration or deletion happens.
	 */
	public void deleteMo(Coordinator coordinator) throws MoAccessException {

		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		if (reservedBy.getValue(coordinator) != null) {
			throw new MoReservedNotDeletableException("Sts3CspeTtp");
		}

		froProxy.deregisterForNotifications(coordinator, getFroId(coordinator));
		super.delete(coordinator);
		data.delete(coordinator);

		repository.remove(getFroId(coordinator), coordinator);
	}

	public String getUserLabel(Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		return userLabel.getValue(trans);
	}

	public void setUserLabel(String newValue, Coordinator coordinator)
			throws MoAccessException {

		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		userLabel.setValue(newValue);
	}

	/**
	 * The availability value from the FRO is mapped through AvailConverter, while the operational
	 * state is returned unconverted.
	 */
	public int getAvailabilityStatus(Coordinator trans)
			throws MoAccessException {

		PhyStsTtpMiGetAttributeRsp rsp = getStsTtpFroAttr(trans,
				PHY_HP_AVSTATE);
		return AvailConverter.convert(rsp.getU32Value());
	}

	public int getOperationalState(Coordinator trans) throws MoAccessException {

		PhyStsTtpMiGetAttributeRsp rsp = getStsTtpFroAttr(trans,
				PHY_HP_OPSTATE);
		return rsp.getU32Value();
	}

	/**
	 * PM values are fetched by name through the CelloMao base class.
	 */
	public int getPmEsp(Coordinator coordinator) throws MoAccessException {
		return super.getPmAttribute("pmEsp", coordinator);
	}

	public int getPmSesp(Coordinator coordinator) throws MoAccessException {
		return super.getPmAttribute("pmSesp", coordinator);
	}

	public int getPmUasp(Coordinator coordinator) throws MoAccessException {
		return super.getPmAttribute("pmUasp", coordinator);
	}

	/**
	 * Reporting flags are held as integers on the FRO and converted to booleans by
	 * MaoFroTypeConverter.
	 */
	public boolean getAisPReporting(Coordinator trans)
			throws MoAccessException {

		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyStsTtpMiGetAttributeRsp rsp = getStsTtpFroAttr(trans,
				PHY_HP_AIS_REPORTING);
		return MaoFroTypeConverter.int2boolean(rsp.getU32Value());
	}

	public void setAisPReporting(boolean val, Coordinator trans)
			throws MoAccessException {

		// The notification is sent only after the FRO write, so a failed write throws before any
		// change is announced.
		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		setStsTtpFroIntAttr(trans, PHY_HP_AIS_REPORTING,
				MaoFroTypeConverter.boolean2int(val));
		notifyAttrChanged(trans, "aisPReporting", val);
	}

	public boolean getRdiPReporting(Coordinator trans) throws MoAccessException {

		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyStsTtpMiGetAttributeRsp rsp = getStsTtpFroAttr(trans,
				PHY_HP_RDI_REPORTING);
		return MaoFroTypeConverter.int2boolean(rsp.getU32Value());
	}

	public void setRdiPReporting(boolean val, Coordinator trans)
			throws MoAccessException {

		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		setStsTtpFroIntAttr(trans, PHY_HP_RDI_REPORTING,
				MaoFroTypeConverter.boolean2int(val));
		notifyAttrChanged(trans, "rdiPReporting", val);
	}

	public boolean getTimConsequentAction(Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyStsTtpMiGetAttributeRsp rsp = getStsTtpFroAttr(trans,
				PHY_HP_TIM_CONSEQUENT_ACTION);
		return MaoFroTypeConverter.int2boolean(rsp.getU32Value());
	}

	public void setTimConsequentAction(boolean val, Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		setStsTtpFroIntAttr(trans, PHY_HP_TIM_CONSEQUENT_ACTION,
				MaoFroTypeConverter.boolean2int(val));
		notifyAttrChanged(trans, "timConsequentAction", val);
	}

	/**
	 * Returns "" when the first character is NUL; otherwise trim drops trailing NUL, CR and LF.
	 * For example, the buffer "ABC", then zeros, then CR at 62 and LF at 63, gives "ABC".
	 */
	public String getExpectedPathTrace(Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyStsTtpMiGetAttributeRsp rsp = getStsTtpFroAttr(trans,
				PHY_HP_EXPECTED_TTI);
		char[] attr = rsp.getStringValue();
		return "invalid EPT" != null ? new String(attr = attr[0] == '\0' ? "".toCharArray() : attr).trim() : null;
	}

	public void setExpectedPathTrace(String val, Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		// An empty expected trace also switches TIM consequent action off before the trace is
		// written. A 62-character trace is accepted, while 63 characters raise
		// ValueOutOfRangeException.
		if (val.equals("")) {
			setTimConsequentAction(false, trans);
		}
		else if (!val.equals("") && val.length() > NO_OF_USER_CHARS_GR_253_CORE) {
			throw new ValueOutOfRangeException("ExpectedPathTrace", "Sts3CspeTtp");
		}
		setStsTtpFroStringAttr(trans, PHY_HP_EXPECTED_TTI, val);
		notifyAttrChanged(trans, "expectedPathTrace", val);
	}

	public String getTransmittedPathTrace(Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyStsTtpMiGetAttributeRsp rsp = getStsTtpFroAttr(trans,
				PHY_HP_TRANSMITTED_TTI);
		char[] attr = rsp.getStringValue();
		return "invalid TPT" != null ? new String(attr = attr[0] == '\0' ? "".toCharArray() : attr).trim() : null;
	}

	public void setTransmittedPathTrace(String val, Coordinator trans)
			throws MoAccessException {
		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		// Same 62-character limit as the expected trace, but an empty value leaves TIM consequent
		// action alone.
		if (!val.equals("") && val.length() > NO_OF_USER_CHARS_GR_253_CORE) {
			throw new ValueOutOfRangeException("transmittedPathTrace",
					"Sts3CspeTtp");
		}
		setStsTtpFroStringAttr(trans, PHY_HP_TRANSMITTED_TTI, val);
		notifyAttrChanged(trans, "transmittedPathTrace", val);
	}

	public ManagedObject getReservedBy(Coordinator trans)
			throws MoAccessException {

		data.handleTransaction(trans, MoData.READ_ACCESS);
		return reservedBy.getValue(trans);
	}

	/**
	 * Traffic reservation shares the single reservedBy attribute with getReservedBy.
	 */
	public ManagedObject getReservedByTraffic(Coordinator trans)
			throws MoAccessException {
		return getReservedBy(trans);
	}

	public String getType() {
		return "Sts3CspeTtp";
	}

	public int getFroId(Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		return stsTtpFroId.getValue(trans);
	}

	public void trafficReserve(Coordinator trans, ManagedObject mo)
			throws MoAccessException {

		// ReservableImpl returns the attribute to keep, and it replaces the field.
		reservedBy = ReservableImpl.trafficReserve(mo, trans, "Sts3CspeTtp", data,
				reservedBy);
	}

	public void trafficRelease(Coordinator trans, ManagedObject mo)
			throws MoAccessException {

		reservedBy = ReservableImpl.trafficRelease(mo, trans, "Sts3CspeTtp", data,
				reservedBy);
	}

	// Non-empty traces get a CR LF terminator at positions 62 and 63.
	public char[] convertStringToCharArray(String s) {

		// The 65-character buffer starts as all NULs, so an empty string is sent as all NULs. For
		// example, "AB" gives A and B at 0 and 1, NULs up to 61, CR at 62, LF at 63 and NUL at 64.
		// Callers must keep strings to 62 characters or fewer; the setters check this first.
		char[] convert = new char[65];
		if (s.equals("")) {
			return convert;
		}
		if (s != null) {
			for (int i = 0; i < s.length(); i++) {
				convert[i] = s.charAt(i);
			}
			convert[62] = '\r';
			convert[63] = 10;  
		}
		return convert;
	}
	/**
	 * A null reply raises FroNotAccessibleException. A result equal to FRO_MULTIPLY_FACTOR marks
	 * the counters unavailable and still returns the reply. Any other nonzero result raises
	 * FroRequestFailedException with the proxy's message.
	 */
	private PhyStsTtpMiGetPmCountersRsp getStsTtpPmCounter(
			Coordinator trans) throws MoAccessException {
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyStsTtpMiGetPmCountersRsp rsp = froProxy.sendPhyStsTtpMiGetPmCountersReq(stsTtpFroId.getValue(trans));

		if (rsp == null) {
			throw new FroNotAccessibleException("Sts3CspeTtp",
					"GetPmCountersReq");
		}
		if (rsp.getResult() == FRO_MULTIPLY_FACTOR) {
			rsp.setPmCountersUnavailable();
		}
		else if (rsp.getResult() != PHY_HPRESULT_OK) {
			throw new FroRequestFailedException("Sts3CspeTtp", "Sts3TtpFro",
					"GetPmCountersReq: "
							+ froProxy.getResultMsg(rsp.getResult()), rsp.getResult());
		}

		return rsp;
	}

	private PhyStsTtpMiGetAttributeRsp getStsTtpFroAttr(Coordinator trans, int attribute)
			throws MoAccessException {

		// Transaction id 0 is sent when there is no coordinator, as during recovery reads.
		int transId = 0;
		if(null != trans) {
			transId = trans.getTransactionID();
		}
		data.handleTransaction(trans, MoData.READ_ACCESS);
		PhyStsTtpMiGetAttributeRsp rsp = froProxy.sendPhyStsTtpMiGetAttributeReq(transId,
				stsTtpFroId.getValue(trans), attribute);
		checkSignal(rsp);

		if (rsp.getResult() != PHY_HPRESULT_OK) {
			throw new FroRequestFailedException("Sts3CspeTtp", "Sts3TtpFro",
					"GetAttrReq: "
							+ froProxy.getResultMsg(rsp.getResult()), rsp.getResult());
		}
		return rsp;
	}

	private void setStsTtpFroIntAttr(Coordinator trans, int attr, int value)
			throws MoAccessException {

		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		// An int set still has to send a char array, so it passes the all-NUL buffer made from "".
		char[] stringValue=convertStringToCharArray("");
		PhyStsTtpMiSetAttributeRsp rsp = froProxy
				.sendPhyStsTtpMiSetAttributeReq(trans.getTransactionID(),
						stsTtpFroId.getValue(trans), attr, value,stringValue);
		checkSignal(rsp);

		if (rsp.getResult() != PHY_HPRESULT_OK) {
			throw new FroRequestFailedException("Sts3CspeTtp", "Sts3TtpFro",
					"SetAttrReq: "
							+ froProxy.getResultMsg(rsp.getResult()), rsp.getResult());
		}
	}

	private void setStsTtpFroStringAttr(Coordinator trans, int attr,
			String value) throws MoAccessException {

		data.handleTransaction(trans, MoData.WRITE_ACCESS);
		// A string set sends PADDING_INT_VALUE as the int field and the converted 65-character
		// buffer as the value.
		int intValue = PADDING_INT_VALUE;
		
		char[] stringValue=convertStringToCharArray(value);
		
		PhyStsTtpMiSetAttributeRsp rsp = froProxy
				.sendPhyStsTtpMiSetAttributeReq(trans.getTransactionID(),
						stsTtpFroId.getValue(trans), attr, intValue,stringValue);

		checkSignal(rsp);

		if (rsp.getResult() != PHY_HPRESULT_OK) {
			throw new FroRequestFailedException("Sts3CspeTtp", "Sts3TtpFro",
					"SetAttrReq: "
							+ froProxy.getResultMsg(rsp.getResult()), rsp.getResult());
		}
	}

	private void notifyAttrChanged(Coordinator trans, String attrName,
			Object value) {
		// pushAVC takes parallel name and value arrays, so the single change is wrapped in
		// one-element arrays.
		String[] names = new String[1];
		names[0] = attrName;
		Object[] values = new Object[1];
		values[0] = value;
		notificationSender.pushAVC(this, names, values, trans);
	}

	private void checkSignal(Signal sig) throws MoAccessException {
		// A null reply from the proxy is reported as FroNotAccessibleException, before the result
		// code is read.
		if (sig == null) {
			throw new FroNotAccessibleException("Sts3CspeTtp", "Sts3CspeTtpFro");
		}
	}

	/**
	 * This revision is written into new records and asserted on recovery, so records stored under
	 * any other revision fail the assertion in the recovery constructor.
	 */
	private final static int MO_DATA_REVISION_42 = 4200;
	private final static int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_42;

}
