/*
 * Models an STS-1 SPE trail termination point as a managed object. Its user label, reservation and
 * FRO id are kept in persistent MoData, and every other attribute is read or written on the FRO
 * through request/response signals of PhyStsTtpMiProxy. The static create validates the request
 * and builds the object, which in mux mode 1 also builds its VT1.5 children, then registers for
 * FRO notifications and in the repository under its FRO id; the MoData constructor rebuilds the
 * object on recovery. Each accessor first joins the transaction on data with read or write access,
 * and FRO-backed setters push an attribute value change only after the FRO accepts the value.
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

public class Sts1SpeTtpMoImpl extends CelloMao implements Sts1SpeTtpMo, TrafficReservable, FroInfo {

	/**
	 * Attribute name under which the FRO id is persisted; the recovery constructor looks it up by
	 * the same name.
	 */
	private static final String STS1_FRO_ID = "Sts1TtpFroId";
	/**
	 * FRO attribute ids sent in the GetAttribute and SetAttribute requests.
	 */
	private static final int PHY_HP_TRANSMITTED_TTI = 22;
	private static final int PHY_HP_EXPECTED_TTI = 23;
	private static final int PHY_HP_TIM_CONSEQUENT_ACTION = 24;
	private static final int PHY_HP_AIS_REPORTING = 27;
	private static final int PHY_HP_RDI_REPORTING = 28;
	private static final int PHY_HP_OPSTATE = 2;
	private static final int PHY_HP_AVSTATE = 3;
	/**
	 * Number of VT1.5 children built in mux mode 1, given identities "1" to "28".
	 */
	private static final int NO_VT15TTP_CHILDREN = 28;
	/**
	 * Trace buffer length; convertStringToCharArray allocates one more than this, 65 chars.
	 */
	private static final int GR_253_CORE = 64;
	/**
	 * Longest trace a setter accepts, so indices 62 and 63 of the buffer stay free for CR and LF.
	 */
	private static final int NO_OF_USER_CHARS_GR_253_CORE = 62;
	/**
	 * Child FRO ids are the STS FRO id times 100 plus an offset, so STS FRO id 3 gives children
	 * 300 to 327.
	 */
	private static final int FRO_MULTIPLY_FACTOR = 100;
	private static final int FRO_INCREMENT = 1;
	/**
	 * Filler for the integer field when a string attribute is set.
	 */
	private static final int PADDING_INT_VALUE = 99;
	private static final int PHY_HPRESULT_OK = 0;
	private MoData data;
	private StringAttribute userLabel;
	private ReferenceAttribute reservedBy;
	private IntegerAttribute stsTtpFroId;
	/**
	 * Singletons shared by every instance of this class.
	 */
	private static PhyStsTtpMiProxy froProxy = PhyStsTtpMiProxy.instance();
	private static NotificationSender notificationSender = NotificationSender.instance();
	private static PhysPathTermRepositoryImpl repository = PhysPathTermRepositoryImpl.instance();

	/**
	 * Revision written into new MoData and asserted when the object is recovered from it.
	 */
	private static final int MO_DATA_REVISION_51 = 5100;
	private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_51;

	/**
	 * Synchronized on the class; transaction, identity and parent type are checked before the
	 * constructor runs, and the new object registers itself, so nothing is returned.
	 */
	public static synchronized void create(ManagedObject parent, int stsTtpFroId, String identity, Coordinator tid)
			throws MoAccessException {
		MoAttributeValidator.checkTransaction(tid);
		MoAttributeValidator.checkIdentity("Sts1SpeTtp", identity);
		MoAttributeValidator.checkParent(parent, "Os155SpiTtp");
		new Sts1SpeTtpMoImpl(parent, stsTtpFroId, identity, tid);
	}

	/**
	 * Always throws, so this object can only be made through the FRO-id variant of create.
	 */
	public static synchronized ManagedObject create(ManagedObject parent, AttrList attributeList, String identity,
			ManagedObject agentNe, Coordinator tid) throws MoAccessException {
		throw new MoCanNotBeCreatedException("Sts1SpeTtp");
	}

	private Sts1SpeTtpMoImpl(ManagedObject parent, int stsTtpFroId, String identity, Coordinator tid)
			throws MoAccessException {
		super(parent, "Sts1SpeTtp", identity, tid);
		data = new MoData(getLocalDistinguishedName(), getType(), true, tid);
		// Stamps the revision that the recovery constructor asserts.
		data.setRevision(MO_DATA_REVISION_LATEST);
		userLabel = new StringAttribute("userLabel", true, "");
		data.registerPersistentAttr(userLabel);
		reservedBy = new ReferenceAttribute("reservedBy", false);
		// A new object starts unreserved.
		reservedBy.setValue(null);
		data.registerPersistentAttr(reservedBy);
		this.stsTtpFroId = new IntegerAttribute(STS1_FRO_ID, false, stsTtpFroId);
		data.registerPersistentAttr(this.stsTtpFroId);

		// The cast relies on checkParent in create having required an Os155SpiTtp parent.
		Os155SpiTtpMo os155spiTtpParent = (Os155SpiTtpMo) parent;
		int muxMode = os155spiTtpParent.getMuxMode(tid);
		// Mux mode 1: the STS-1 carries VT1.5 children
		if (muxMode == 1) {
			int vt15FroId = stsTtpFroId * FRO_MULTIPLY_FACTOR;
			StringBuffer childIdentity = null;
			// Each child gets the next FRO id and a 1-based identity; with STS FRO id 5 the first
			// child is "1" with FRO id 500 and the last is "28" with FRO id 527.
			for (int i = 0; i < NO_VT15TTP_CHILDREN; ++i) {
				Vt15TtpMoImpl.create(this, vt15FroId, "" + (i + FRO_INCREMENT), tid);
				vt15FroId++;
			}

		}
		// Registers for FRO notifications, joins the transaction for writing, then enters this
		// object in the repository keyed by its FRO id.
		froProxy.registerForNotifications(tid, this, this.stsTtpFroId.getValue(tid));
		data.handleTransaction(tid, MoData.WRITE_ACCESS);
		repository.register(this.stsTtpFroId.getValue(tid), this, tid);
	}

	/**
	 * Recovery path: the revision and all three attributes are asserted to exist before they are
	 * cast and read; a null transaction is passed throughout, and no children are created here.
	 */
	public Sts1SpeTtpMoImpl(MoData data) throws MoNameAlreadyTakenException {
		super(data.getLocalDistinguishedName());
		this.data = data;
		MoDataRecoveryHelper recoveryHelper = new MoDataRecoveryHelper(this.data, this);
		recoveryHelper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		recoveryHelper.assertAttribute("userLabel");
		recoveryHelper.assertAttribute(STS1_FRO_ID);
		recoveryHelper.assertAttribute("reservedBy");

		userLabel = (StringAttribute) data.getAttribute("userLabel");
		stsTtpFroId = (IntegerAttribute) data.getAttribute(STS1_FRO_ID);
		reservedBy = (ReferenceAttribute) data.getAttribute("reservedBy");
		froProxy.registerForNotifications(null, this, this.stsTtpFroId.getValue(null));
		repository.register(this.stsTtpFroId.getValue(null), this);
	}

	/**
	 * Always throws; removal goes through deleteMo instead.
	 */
	public void delete(Coordinator tid) throws MoAccessException {
		throw new UndeletableMoException(this);
	}

	/**
	 * Refuses while reserved; otherwise deletes the VT1.5 children first, then deregisters
	 * notifications, deletes the managed object and its data, and finally removes the repository
	 * entry for the FRO id.
	 */
	public void deleteMo(Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.WRITE_ACCESS);
		ManagedObject reservedByValue = reservedBy.getValue(tid);
		if (reservedByValue != null) {
			throw (new MoReservedNotDeletableException("Sts1SpeTtp"));
		}
		deleteVt15TtpMos(tid);
		froProxy.deregisterForNotifications(tid, getFroId(tid));
		super.delete(tid);
		data.delete(tid);
		repository.remove(this.getFroId(tid), tid);
	}

	public String getUserLabel(Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.READ_ACCESS);
		String userLabelStr = userLabel.getValue(tid);
		return userLabelStr;
	}

	public void setUserLabel(String userLabel, Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.WRITE_ACCESS);
		this.userLabel.setValue(userLabel);
	}

	public ManagedObject getReservedBy(Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.READ_ACCESS);
		ManagedObject reservedObject = (ManagedObject) reservedBy.getValue(tid);
		return reservedObject;
	}

	/**
	 * Returns the same reservedBy value as getReservedBy, for the TrafficReservable interface.
	 */
	public ManagedObject getReservedByTraffic(Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.READ_ACCESS);
		ManagedObject reservedObject = (ManagedObject) reservedBy.getValue(tid);
		return reservedObject;
	}

	public void trafficReserve(Coordinator tid, ManagedObject targetTtpId) throws MoAccessException {
		// ReservableImpl returns the attribute to keep, so the field is replaced with the result.
		reservedBy = ReservableImpl.trafficReserve(targetTtpId, tid, "Sts1SpeTtp", data, reservedBy);
	}

	public void trafficRelease(Coordinator tid, ManagedObject targetTtpId) throws MoAccessException {
		reservedBy = ReservableImpl.trafficRelease(targetTtpId, tid, "Sts1SpeTtp", data, reservedBy);
	}

	public int getAvailabilityStatus(Coordinator tid) throws MoAccessException {
		// Reads FRO attribute 3 and maps it through AvailConverter.
		return AvailConverter.convert(getStsTtpFroAttr(tid, PHY_HP_AVSTATE).getU32Value());
	}

	public int getOperationalState(Coordinator tid) throws MoAccessException {
		// The raw FRO value is returned without conversion.
		return getStsTtpFroAttr(tid, PHY_HP_OPSTATE).getU32Value();
	}

	public boolean getAisPReporting(Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.READ_ACCESS);
		// The FRO's u32 value is mapped to a boolean by int2boolean.
		return MaoFroTypeConverter
				.int2boolean(getStsTtpFroAttr(tid, PHY_HP_AIS_REPORTING).getU32Value());
	}

	public void setAisPReporting(boolean aisPortReporting, Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.WRITE_ACCESS);

		// The FRO is written first; a failed set throws, so no notification is sent for a rejected
		// value.
		setStsTtpFroIntAttr(tid, PHY_HP_AIS_REPORTING,
				MaoFroTypeConverter.boolean2int(aisPortReporting));
		notifyAttrChanged(tid, "aisPReporting", new Boolean(aisPortReporting));
	}

	public boolean getRdiPReporting(Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.READ_ACCESS);
		return MaoFroTypeConverter
				.int2boolean(getStsTtpFroAttr(tid, PHY_HP_RDI_REPORTING).getU32Value());
	}

	public void setRdiPReporting(boolean rdiPortReporting, Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.WRITE_ACCESS);
		setStsTtpFroIntAttr(tid, PHY_HP_RDI_REPORTING,
				MaoFroTypeConverter.boolean2int(rdiPortReporting));
		notifyAttrChanged(tid, "rdiPReporting", new Boolean(rdiPortReporting));

	}

	public boolean getTimConsequentAction(Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.READ_ACCESS);
		return MaoFroTypeConverter
				.int2boolean(getStsTtpFroAttr(tid, PHY_HP_TIM_CONSEQUENT_ACTION).getU32Value());
	}

	public String getExpectedPathTrace(Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.READ_ACCESS);
		char[] expectedTrace = getStsTtpFroAttr(tid, PHY_HP_EXPECTED_TTI).getStringValue();
		String expectedTraceString = "invalid EPT";
		// A leading NUL means no trace is set; otherwise trim strips NULs and CR/LF at both ends,
		// so a buffer holding "ABC", NULs, then CR and LF at 62 and 63 returns "ABC".
		if (expectedTrace[0] == '\0') {
			expectedTraceString = "";
		} else {
			expectedTraceString = new String(expectedTrace).trim();
		}
		return expectedTraceString;
	}

	public void setExpectedPathTrace(String expectedPathTrace, Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.WRITE_ACCESS);
		// An empty trace first sets TIM consequent action to false, with its own FRO write and
		// notification, and the empty trace is then still written; a 63-character trace throws
		// before anything is sent.
		if (expectedPathTrace.equals("")) {
			setTimConsequentAction(false, tid);// An empty expected trace turns the TIM consequent action off
		} else if (!expectedPathTrace.equals("") && expectedPathTrace.length() > NO_OF_USER_CHARS_GR_253_CORE) {
			throw new ValueOutOfRangeException("ExpectedPathTrace", "Sts1SpeTtp");
		}
		setStsTtpFroStringAttr(tid, PHY_HP_EXPECTED_TTI, expectedPathTrace);
		notifyAttrChanged(tid, "expectedPathTrace", expectedPathTrace);
	}

	public String getTransmittedPathTrace(Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.READ_ACCESS);
		char[] expectedTrace = getStsTtpFroAttr(tid, PHY_HP_TRANSMITTED_TTI).getStringValue();
		String transmittedTraceString = "invalid TPT";
		if (expectedTrace[0] == '\0') {
			transmittedTraceString = "";
		} else {
			transmittedTraceString = new String(expectedTrace).trim();
		}
		return transmittedTraceString;
	}

	public void setTransmittedPathTrace(String transmittedPathTrace, Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.WRITE_ACCESS);
		// Same 62-character limit as the expected trace, but an empty value leaves TIM consequent
		// action unchanged.
		if (!transmittedPathTrace.equals("") && transmittedPathTrace.length() > NO_OF_USER_CHARS_GR_253_CORE) {
			throw new ValueOutOfRangeException("transmittedPathTrace", "Sts1SpeTtp");
		}
		setStsTtpFroStringAttr(tid, PHY_HP_TRANSMITTED_TTI, transmittedPathTrace);
		notifyAttrChanged(tid, "transmittedPathTrace", transmittedPathTrace);
	}

	public int getPmEsp(Coordinator tid) throws MoAccessException {
		// PM counters are read by name through the superclass.
		return super.getPmAttribute("pmEsp", tid);
	}

	public int getPmSesp(Coordinator tid) throws MoAccessException {
		return super.getPmAttribute("pmSesp", tid);
	}

	public int getPmUasp(Coordinator tid) throws MoAccessException {
		return super.getPmAttribute("pmUasp", tid);
	}

	public String getType() {
		return "Sts1SpeTtp";
	}

	private PhyStsTtpMiGetPmCountersRsp getStsTtpPmCounter(Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.READ_ACCESS);
		PhyStsTtpMiGetPmCountersRsp rsp = froProxy.sendPhyStsTtpMiGetPmCountersReq(stsTtpFroId.getValue(tid));
		// A null response means the FRO gave no answer; result 100 marks the counters unavailable
		// and still returns the response; any other non-zero result throws with the proxy's
		// message for that code.
		if (rsp == null) {
			throw new FroNotAccessibleException("Sts1SpeTtp", "GetPmCountersReq");
		} else if (rsp.getResult() == 100) {
			// Result 100: counter data not yet available
			rsp.setPmCountersUnavailable();
		} else if (rsp.getResult() != (PHY_HPRESULT_OK)) {
			throw new FroRequestFailedException("Sts1SpeTtp", "Sts1TtpFro", "GetPmCountersReq: " + froProxy
					.getResultMsg(rsp.getResult()), rsp.getResult());
		}
		return rsp;
	}

	private PhyStsTtpMiGetAttributeRsp getStsTtpFroAttr(Coordinator tid, int attributeId) throws MoAccessException {
		// A null transaction is sent to the FRO as transaction id 0.
		int transactionId = 0;
		if (tid != null) {
			transactionId = tid.getTransactionID();
		}
		data.handleTransaction(tid, MoData.READ_ACCESS);
		PhyStsTtpMiGetAttributeRsp attrRsp = froProxy.sendPhyStsTtpMiGetAttributeReq(transactionId, stsTtpFroId
				.getValue(tid), attributeId);
		// Checked before getResult so that a missing response becomes FroNotAccessibleException.
		checkSignal(attrRsp);
		if (attrRsp.getResult() != PHY_HPRESULT_OK) {
			throw new FroRequestFailedException("Sts1SpeTtp", "Sts1TtpFro", "GetAttrReq: "
					+ froProxy.getResultMsg(attrRsp.getResult()), attrRsp.getResult());
		}
		return attrRsp;
	}

	public void setTimConsequentAction(boolean timConsequentAction, Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.WRITE_ACCESS);
		setStsTtpFroIntAttr(tid, PHY_HP_TIM_CONSEQUENT_ACTION,
				MaoFroTypeConverter.boolean2int(timConsequentAction));
		notifyAttrChanged(tid, "timConsequentAction", new Boolean(timConsequentAction));
	}

	public int getFroId(Coordinator tid) throws MoAccessException {
		data.handleTransaction(tid, MoData.READ_ACCESS);
		return stsTtpFroId.getValue(tid);
	}

	public char[] convertStringToCharArray(String pathTrace) {
		// The array starts all NUL, which is what the empty-string case returns.
		char[] traceArray = new char[GR_253_CORE + 1];
		if (pathTrace.equals("")) {
			return traceArray;
		} else if (pathTrace != null) {
			// The trace is copied from index 0 and CR and LF are placed at 62 and 63; "AB" gives A
			// and B at 0 and 1, NULs up to 61, CR, LF and a final NUL at 64. Callers keep traces
			// at 62 characters or fewer, so the copy stops before index 62.
			for (int i = 0; i < pathTrace.length(); i++) {
				traceArray[i] = pathTrace.charAt(i);
			}
			traceArray[62] = '\r';
			traceArray[63] = '\n';
		}
		return traceArray;
	}

	private void deleteVt15TtpMos(Coordinator tid) throws MoAccessException {
		// Only children of type Vt15TtpMo are deleted, each through its own deleteMo.
		MoIterator moIterator = getChildren();
		while (moIterator.hasMoreElements()) {
			Object mo = moIterator.nextElement();
			if (mo instanceof Vt15TtpMo) {
				((Vt15TtpMoImpl) mo).deleteMo(tid);
			}
		}
	}

	private void setStsTtpFroIntAttr(Coordinator tid, int attributeId, int attributeValue) throws MoAccessException {
		data.handleTransaction(tid, MoData.WRITE_ACCESS);
		// An integer set still sends a string field, here the all-NUL 65-char array; tid must be
		// non-null because its transaction id is read.
		char[] paddingArray = convertStringToCharArray("");
		PhyStsTtpMiSetAttributeRsp attrRsp = froProxy.sendPhyStsTtpMiSetAttributeReq(tid
				.getTransactionID(), stsTtpFroId.getValue(tid), attributeId, attributeValue,
				paddingArray);
		checkSignal(attrRsp);
		if (attrRsp.getResult() != PHY_HPRESULT_OK) {
			throw new FroRequestFailedException("Sts1SpeTtp", "Sts1TtpFro", "SetAttrReq: " + froProxy
					.getResultMsg(attrRsp.getResult()), attrRsp.getResult());
		}
	}

	private void setStsTtpFroStringAttr(Coordinator tid, int attributeId, String attributeValue)
			throws MoAccessException {
		data.handleTransaction(tid, MoData.WRITE_ACCESS);
		// A string set sends filler 99 in the integer field and the converted trace in the string
		// field.
		int paddingValue = PADDING_INT_VALUE;
		char[] attributeToSet = convertStringToCharArray(attributeValue);
		PhyStsTtpMiSetAttributeRsp attrRsp = froProxy.sendPhyStsTtpMiSetAttributeReq(tid
				.getTransactionID(), stsTtpFroId.getValue(tid), attributeId, paddingValue,
				attributeToSet);
		checkSignal(attrRsp);
		if (attrRsp.getResult() != PHY_HPRESULT_OK) {
			throw new FroRequestFailedException("Sts1SpeTtp", "Sts1TtpFro", "SetAttrReq: " + froProxy
					.getResultMsg(attrRsp.getResult()), attrRsp.getResult());
		}
	}

	/**
	 * Wraps the single name and value in one-element arrays, the form pushAVC takes.
	 */
	private void notifyAttrChanged(Coordinator tid, String attributeName, Object attributeValue) {
		String[] attributeNamesArray = new String[1];
		attributeNamesArray[0] = attributeName;
		Object[] attributeValuesArray = new Object[1];
		attributeValuesArray[0] = attributeValue;
		notificationSender.pushAVC(this, attributeNamesArray, attributeValuesArray, tid);
	}

	private void checkSignal(Signal message) throws MoAccessException {
		// A null signal means the FRO did not reply to the request.
		if (message == null) {
			throw new FroNotAccessibleException("Sts1SpeTtp", "Sts1SpeTtpFro");
		}
	}
}
