package se.elnolia.cello.pdhsdhtrans;

import enea.ose.system.Signal;

import se.elnolia.cello.common.fropxy.FroLockInd;
import se.elnolia.cello.common.fropxy.MoNotifiable;
import se.elnolia.cello.faultmanagement.AlarmManager;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoGenUtil;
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
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.mom.commondefinitions.EnumAdmState;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiAutolockInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiSetAttributeRsp;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This class corresponds to the Vt15Ttp MOC.
 */
public class Vt15TtpMoImpl extends CelloMao implements Vt15TtpMo, FroInfo,
		MoNotifiable {

	/**
	 * Key of the persistent attribute holding the FRO id. The recovery constructor asserts it by
	 * this exact name, so stored data must carry it.
	 */
	private static final String VT1_5TTP_FRO_ID = "vt15TtpFroId";

	/**
	 * Attribute ids sent as attrId in the get and set requests to the FRO. Each must match the id
	 * the FRO uses for that attribute.
	 */
	private static final int AIS_REPORTING_TYPE = 27;

	private static final int RDI_REPORTING_TYPE = 28;

	private static final int OPERATIONAL_STATE_TYPE = 2;

	private static final int AVAILABILITY_STATUS_TYPE = 3;

	private static final int ADMINISTRATIVE_STATE_TYPE = 1;

	private static final int SHUT_DOWN_TIMEOUT_TYPE = 32;

	/**
	 * The FRO's success code. Any other result makes both request helpers throw
	 * FroRequestFailedException.
	 */
	private static final int PHY_VT1_5TTP_RESULT_OK = 0;

	private static final int PADDING_INT_VALUE = 99;

	/**
	 * Identity given to the single T1Ttp child created in the constructor.
	 */
	private static final String T1_IDENTITY = "1";

	private MoData data; // persistent part

	private StringAttribute userLabel;

	private IntegerAttribute vt15TtpFroId;

	private PhyVt1_5TtpMiProxy froProxy = PhyVt1_5TtpMiProxy.instance();

	private static NotificationSender notificationSender = NotificationSender
			.instance();

	/**
	 * Stamped on new MoData and asserted again on recovery, so both paths always use the same
	 * value.
	 */
	private static final int MO_DATA_REVISION_42 = 4200;

	/**
	 * Constructor for a Vt15Ttp.
	 * 
	 * @param parent
	 *            Parent MO.
	 * @param froId
	 *            FRO ID associated with this MO.
	 * @param ldn
	 *            Local Distinguished Name.
	 * @param t
	 *            Transaction coordinator.
	 * @return ManagedObject Newly created Vt15TtpMoImpl.
	 */
	public synchronized static ManagedObject create(ManagedObject parent,
			int froId, String ldn, Coordinator t) throws MoAccessException {

		// Only a Sts1SpeTtp may be the parent. Transaction and parent are checked before any MO or
		// persistent data is built.
		MoAttributeValidator.checkTransaction(t);
		MoAttributeValidator.checkParent(parent, "Sts1SpeTtp");
		return new Vt15TtpMoImpl(parent, froId, ldn, t);
	}

	/**
	 * Vt15Ttp Mo constructor.
	 * 
	 * @param parent
	 *            Container Mo.
	 * @param froId
	 *            Vt15TtpFroId.
	 * @param ldn
	 *            Local Distinguished Name.
	 * @param t
	 *            Transaction Coordinator.
	 */
	private Vt15TtpMoImpl(ManagedObject parent, int froId, String ldn,
			Coordinator t) throws MoAccessException {

		// Order matters: MoData must exist before attributes are registered on it, and the FRO id
		// is registered before notifications are subscribed with it. The child T1Ttp gets the same
		// froId, and write access is taken last, after the child exists.
		super(parent, "Vt15Ttp", ldn, t);
		data = new MoData(getLocalDistinguishedName(), getType(), true, t);
		data.setRevision(MO_DATA_REVISION_42);

		userLabel = new StringAttribute("userLabel", true, "");
		data.registerPersistentAttr(userLabel);

		vt15TtpFroId = new IntegerAttribute(VT1_5TTP_FRO_ID, false, froId);
		data.registerPersistentAttr(vt15TtpFroId);
		froProxy.registerForNotifications(t, this, vt15TtpFroId.getValue(t));

		// create the T1Ttp child MO
		T1TtpMoImpl.create(this, froId, T1_IDENTITY, t);

		data.handleTransaction(t, MoData.WRITE_ACCESS);
	}

	/**
	 * Recovery constructor. User label retrieved from persistent memory.
	 * 
	 * @param moData
	 *            Data object of this Vt15Ttp Mo.
	 */
	public Vt15TtpMoImpl(MoData moData) throws MoNameAlreadyTakenException {
		// Recovery runs without a transaction, so notifications are registered and the FRO id is
		// read with a null coordinator.
		super(moData.getLocalDistinguishedName());
		this.data = moData;

		MoDataRecoveryHelper recoveryHelper = new MoDataRecoveryHelper(
				this.data, this);
		// Both attributes are asserted before the casts below, which expect a StringAttribute and
		// an IntegerAttribute.
		recoveryHelper.assertMoDataRevision(MO_DATA_REVISION_42);
		recoveryHelper.assertAttribute("userLabel");
		recoveryHelper.assertAttribute(VT1_5TTP_FRO_ID);
		userLabel = (StringAttribute) data
				.getAttribute("userLabel");
		vt15TtpFroId = (IntegerAttribute) data.getAttribute(VT1_5TTP_FRO_ID);
		froProxy.registerForNotifications(null, this, vt15TtpFroId
				.getValue(null));
	}

	public static synchronized ManagedObject create(ManagedObject newMo,
			AttrList attributes, String ldn, ManagedObject parent, Coordinator t)
			throws MoAccessException {

		// Always refused. A Vt15Ttp is only made through create(parent, froId, ldn, t).
		throw new MoCanNotBeCreatedException("Vt15Ttp");
	}

	/**
	 * Vt15Ttp Mo cannot be deleted directly; it is removed together with its
	 * child T1Ttp MO through deleteMo().
	 */
	public void delete(Coordinator t) throws MoAccessException {
		// Always refused. Removal goes through deleteMo, which also removes the T1Ttp child.
		throw new UndeletableMoException(this);
	}

	/**
	 * Children go before this MO. getFroId reads the persistent data, so deregistration must come
	 * before data.delete(t).
	 */
	public void deleteMo(Coordinator t) throws MoAccessException {
		data.handleTransaction(t, MoData.WRITE_ACCESS);
		deleteChildMo(t);
		froProxy.deregisterForNotifications(t, getFroId(t));
		super.delete(t);
		data.delete(t);
	}

	private void deleteChildMo(Coordinator t) throws MoAccessException {
		// Only T1TtpMo children are deleted; other child types are left alone.
		MoIterator iter = this.getChildren();
		while (iter.hasMoreElements()) {
			Object elem = iter.nextElement();
			if (elem instanceof T1TtpMo) {
				((T1TtpMoImpl) elem).deleteMo(t);
			}
		}
	}

	public int getFroId(Coordinator t) throws MoAccessException {
		data.handleTransaction(t, MoData.READ_ACCESS);
		return vt15TtpFroId.getValue(t);
	}

	/**
	 * Not cached: every read is a get request to the FRO, and the U32 value is turned into a
	 * boolean.
	 */
	public boolean getAisVreporting(Coordinator t) throws MoAccessException {
		data.handleTransaction(t, MoData.READ_ACCESS);

		PhyVt1_5TtpMiGetAttributeRsp rsp = getVt15TtpFroAttr(t,
				AIS_REPORTING_TYPE);

		return MaoFroTypeConverter.int2boolean(rsp.getU32Value());
	}

	public void setAisVreporting(boolean arg, Coordinator t)
			throws MoAccessException {
		data.handleTransaction(t, MoData.WRITE_ACCESS);
		// The FRO is written first. If that request fails, the exception leaves before the change
		// notification is pushed.
		setVt15TtpFroIntAttr(t, AIS_REPORTING_TYPE, MaoFroTypeConverter
				.boolean2int(arg));

		notifyAttrChanged(t, "aisVreporting", arg);
	}

	public boolean getRdiVreporting(Coordinator t) throws MoAccessException {
		data.handleTransaction(t, MoData.READ_ACCESS);
		PhyVt1_5TtpMiGetAttributeRsp rsp = getVt15TtpFroAttr(t,
				RDI_REPORTING_TYPE);
		return MaoFroTypeConverter.int2boolean(rsp.getU32Value());
	}

	public void setRdiVreporting(boolean arg, Coordinator t)
			throws MoAccessException {
		data.handleTransaction(t, MoData.WRITE_ACCESS);
		setVt15TtpFroIntAttr(t, RDI_REPORTING_TYPE, MaoFroTypeConverter
				.boolean2int(arg));
		notifyAttrChanged(t, "rdiVreporting", arg);
	}

	public String getUserLabel(Coordinator t) throws MoAccessException {
		data.handleTransaction(t, MoData.READ_ACCESS);
		return userLabel.getValue(t);
	}

	public void setUserLabel(String arg, Coordinator t)
			throws MoAccessException {
		// Checked with the limits 128 and 0 before write access is taken. The label is only
		// persisted; no FRO request or notification is sent.
		MoAttributeValidator.checkStringWithLength(arg,
				"userLabel", "Vt15Ttp",
				128,
				0);

		data.handleTransaction(t, MoData.WRITE_ACCESS);

		userLabel.setValue(arg);
	}

	/**
	 * Returns shut down timer.
	 * 
	 * @param t
	 *            Transaction coordinator.
	 * @return Vt15Ttp shut down timer value.
	 * @throws MoAccessException
	 */
	public int getShutDownTimer(Coordinator t) throws MoAccessException {
		data.handleTransaction(t, MoData.READ_ACCESS);

		return getVt15TtpFroAttr(t, SHUT_DOWN_TIMEOUT_TYPE).getU32Value();
	}

	/**
	 * Sets shut down timer.
	 * 
	 * @param arg
	 *            Shut down timer value.
	 * @param t
	 *            Transaction coordinator.
	 * @throws MoAccessException
	 *             If the value sent is outside given range.
	 */
	public void setShutDownTimer(int arg, Coordinator t)
			throws MoAccessException {
		data.handleTransaction(t, MoData.WRITE_ACCESS);
		// Valid range is 1 to 100000 inclusive. For example, 0 or 100001 throws before any FRO
		// request.
		if (arg < 1 || arg > 100000) {
			throw new ValueOutOfRangeException("shutDownTimer", "Vt15Ttp");
		}

		setVt15TtpFroIntAttr(t, SHUT_DOWN_TIMEOUT_TYPE, arg);
		notifyAttrChanged(t, "shutDownTimer", new Integer(arg));
	}

	/**
	 * No transaction call here; the helper below takes read access itself.
	 */
	public int getOperationalState(Coordinator t) throws MoAccessException {

		return getVt15TtpFroAttr(t, OPERATIONAL_STATE_TYPE).getU32Value();
	}

	public int getAvailabilityStatus(Coordinator t) throws MoAccessException {

		int availabilityStatus = getVt15TtpFroAttr(t,
				AVAILABILITY_STATUS_TYPE).getU32Value();

		// The FRO's raw status is mapped by AvailConverter before it is returned.
		return AvailConverter.convert(availabilityStatus);
	}

	public int getAdministrativeState(Coordinator t) throws MoAccessException {
		return getVt15TtpFroAttr(t, ADMINISTRATIVE_STATE_TYPE).getU32Value();
	}

	public void setAdministrativeState(int arg, Coordinator t)
			throws MoAccessException {

		data.handleTransaction(t, MoData.WRITE_ACCESS);

		// Values outside EnumAdmState.VALUES_ARRAY are rejected before the FRO is written.
		MoGenUtil.checkEnumAttribute("administrativeState", arg,
				EnumAdmState.VALUES_ARRAY, "Vt15Ttp");

		setVt15TtpFroIntAttr(t, ADMINISTRATIVE_STATE_TYPE, arg);

		notifyAttrChanged(t, "administrativeState", new Integer(
				arg));
	}

	/**
	 * Returns performance monitoring attribute value of pmEs.
	 * 
	 * @param t
	 *            Transaction coordinator.
	 * @return Returns int value for Pm monitoring attribute pmEs.
	 * @throws MoAccessException
	 */
	public int getPmEs(Coordinator t) throws MoAccessException {
		return super.getPmAttribute("pmEs", t);
	}

	/**
	 * Returns performance monitoring attribute value of pmSes.
	 * 
	 * @param t
	 *            Transaction coordinator.
	 * @return Returns int value for Pm monitoring attribute pmSes.
	 * @throws MoAccessException
	 */
	public int getPmSes(Coordinator t) throws MoAccessException {
		return super.getPmAttribute("pmSes", t);
	}

	/**
	 * Returns performance monitoring attribute value of pmUas.
	 * 
	 * @param t
	 *            Transaction coordinator.
	 * @return Returns int value for Pm monitoring attribute pmUas.
	 * @throws MoAccessException
	 */
	public int getPmUas(Coordinator t) throws MoAccessException {
		return super.getPmAttribute("pmUas", t);
	}

	public String getType() {
		return "Vt15Ttp";
	}

	/**
	 * Pushes one attribute value change with a single name/value pair inside transaction t.
	 */
	private void notifyAttrChanged(Coordinator t, String name, Object attrValue) {
		String[] names = { name };
		Object[] values = { attrValue };
		notificationSender.pushAVC(this, names, values, t);
	}

	/**
	 * Gets Vt15TtpFro attribute.
	 * 
	 * @param t
	 *            Transaction coordinator.
	 * @param attrId
	 *            Attribute ID.
	 * @return Attribute received from Vt15TtpFro.
	 * @throws MoAccessException
	 *             When FRO is not accessible or the request fails.
	 */
	private PhyVt1_5TtpMiGetAttributeRsp getVt15TtpFroAttr(Coordinator t,
			int attrId) throws MoAccessException {

		// Outside a transaction (t null), the request is sent with transaction id 0.
		int transactionId = 0;

		if (t != null) {
			transactionId = t.getTransactionID();
		}
		data.handleTransaction(t, MoData.READ_ACCESS);

		PhyVt1_5TtpMiGetAttributeRsp rsp = froProxy
				.sendPhyVt1_5TtpMiGetAttributeReq(transactionId, vt15TtpFroId
						.getValue(t), attrId);
		// A null response means the FRO could not be reached. A non-OK result is reported with the
		// proxy's text for that code.
		checkSignal(rsp);

		if (rsp.getResult() != PHY_VT1_5TTP_RESULT_OK) {
			throw new FroRequestFailedException("Vt15Ttp",
					"Vt15TtpFro",
					"GetAttrReq: " + froProxy.getResultMsg(rsp.getResult()),
					rsp.getResult());
		}
		return rsp;
	}

	/**
	 * Sets Vt15TtpFro attribute.
	 * 
	 * @param t
	 *            Transaction coordinator.
	 * @param attrId
	 *            Attribute ID.
	 * @param value
	 *            Attribute value.
	 * @throws MoAccessException
	 *             When FRO is not accessible or the request fails.
	 */
	private void setVt15TtpFroIntAttr(Coordinator t, int attrId, int value)
			throws MoAccessException {

		// t is dereferenced below, so unlike the get helper this needs a non-null coordinator.
		data.handleTransaction(t, MoData.WRITE_ACCESS);

		// Integer attributes still send a string buffer. The empty string gives 65 zero chars.
		char[] attrBuffer = convertStringToCharArray("");

		PhyVt1_5TtpMiSetAttributeRsp rsp = froProxy
				.sendPhyVt1_5TtpMiSetAttributeReq(t.getTransactionID(),
						vt15TtpFroId.getValue(t), attrId, value, attrBuffer);

		checkSignal(rsp);

		if (rsp.getResult() != PHY_VT1_5TTP_RESULT_OK) {
			throw new FroRequestFailedException("Vt15Ttp",
					"Vt15TtpFro",
					"SetAttrReq: " + froProxy.getResultMsg(rsp.getResult()),
					rsp.getResult());
		}
	}

	/**
	 * Only autolock indications are handled; other FroLockInd types are ignored.
	 * administrativeState 0 is pushed without a transaction, and an event is reported to the alarm
	 * manager.
	 */
	public synchronized void parameterChanged(FroLockInd reason,
			String notificationUri) {
		if (reason instanceof PhyVt1_5TtpMiAutolockInd) {
			String[] attr = { "administrativeState" };
			Object[] value = { new Integer(0) };

			notificationSender.pushAVC(this, attr, value);
			AlarmManager.getReporter().reportEvent(
					44, this, "", "", null);

		}
	}

	/**
	 * Checks if signal is received correctly.
	 * 
	 * @param signal
	 *            Signal for checking.
	 * @throws MoAccessException
	 *             Thrown when the FRO is not accessible.
	 */
	private void checkSignal(Signal signal) throws MoAccessException {
		if (signal == null) {
			throw new FroNotAccessibleException("Vt15Ttp",
					"Vt15TtpFro");
		}
	}

	/**
	 * Converts a java String to a C-String
	 * 
	 * @param s
	 *            String to be converted
	 * @return Converted string
	 */
	public char[] convertStringToCharArray(String s) {
		// Builds a fixed 65-char buffer whose last char is always 0, with unused positions as
		// spaces. Example: "abc" gives 'a', 'b', 'c', 61 spaces, then 0.
		int i = 0;

		final int maxSize = 65;
		final int spaceChar = 32;

		char[] cArray = new char[maxSize];

		for (i = 0; i < maxSize - 1; i++) {
			cArray[i] = (char) spaceChar;
		}
		cArray[maxSize - 1] = 0;

		// Empty input yields all 65 chars as zero, not spaces.
		if (s.equals("")) {
			for (i = 0; i < maxSize - 1; i++) {
				cArray[i] = 0;
			}
			return cArray;
		}

		if (s != null) {
			// Input should be at most 64 characters so that index 64 keeps the terminating 0.
			for (i = 0; i < s.length(); i++) {
				cArray[i] = s.charAt(i);
			}
		}
		// A 15-char string gets a 0 right after the text. A 62-char string gets chars 13 and 10 at
		// indexes 62 and 63, filling the buffer up to the terminator.
		if (s.length() == 15) {
			cArray[15] = 0;
		} else if (s.length() == 62) {
			cArray[62] = 13;
			cArray[63] = 10;
		}

		return cArray;
	}
}
