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
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiAutolockInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiSetAttributeRsp;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This MO class represents the Vt15Ttp.
 */
public class Vt15TtpMoImpl extends CelloMao implements Vt15TtpMo, FroInfo,
		MoNotifiable {
	/** Definition of FFO id */
	private static final String VT1_5TTP_FRO_ID = "vt15TtpFroId";
	/** Definition of the AIS reporting attribute type */
	private static final int AIS_REPORTING_TYPE = 27;
	/** Definition of the RDI reporting attribute type. */
	private static final int RDI_REPORTING_TYPE = 28;
	/** Definition of the operational state attribute type. */
	private static final int OPERATIONAL_STATE_TYPE = 2;
	/** Definition of the availability status attribute type. */
	private static final int AVAILABILITY_STATUS_TYPE = 3;
	/** Definition of the administrative state attribute type. */
	private static final int ADMINISTRATIVE_STATE_TYPE = 1;
	/** Definition of the shutdown timer attribute type. */
	private static final int SHUT_DOWN_TIMEOUT_TYPE = 32;
	// Limits
	private static final int SHUT_DOWN_TIMER_MIN = 0;
	private static final int SHUT_DOWN_TIMER_MAX = 100000;
	// Return values.
	private static final int PHY_VT1_5TTP_RESULT_OK = 0;
	/** Padding integer value sent along with string attributes. */
	private static final int PADDING_INT_VALUE = 99;
	/** Definition of the InstanceNumber for the child. */
	private static final String T1_IDENTITY = "1";
	// Implementation of MO attributes.

	/** Definition of MO data object */
	private MoData data;

	/** Definition of User label attribute */
	private StringAttribute userLabel;

	/** Definition of FFO id  */
	private IntegerAttribute vt15TtpFroId;

	/** Definition of FFO proxy */
	private PhyVt1_5TtpMiProxy froProxy = PhyVt1_5TtpMiProxy.instance();
	/** Reference to Notification Sender. */
	private static NotificationSender notificationSender = NotificationSender
			.instance();
	/** Revision of the persistent MO data. */
	private static final int MO_DATA_REVISION_42 = 4200;

	/**
	 * Factory mehtod used by Cas framework when a configuration object is created.
	 * @param superior Reference to the superior mo object
	 * @param froId The id of the Ffo associated with this object
	 * @param localDn Local distinguished name for this object
	 * @param transaction Handle to the transaction object
	 * @return A reference to this object
	 * @throws MoAccessException
	 */
	public static synchronized ManagedObject create(ManagedObject superior,
			int froId, String localDn, Coordinator transaction)
			throws MoAccessException {
		// Check valid transaction
		MoAttributeValidator.checkTransaction(transaction);
		MoAttributeValidator.checkParent(superior, "Sts1SpeTtp");
		return new Vt15TtpMoImpl(superior, froId, localDn, transaction);
	}

	/**
	 * Constructor.
	 * @param superior Reference to superior mo.
	 * @param froId The id of the Ffo associated with this object.
	 * @param localDistinguishedName Local distinguished name for this object.
	 * @param transaction Handle to the transaction object.
	 */
	private Vt15TtpMoImpl(ManagedObject superior, int froId,
			String localDistinguishedName, Coordinator transaction)
			throws MoAccessException {
		super(superior, "Vt15Ttp", localDistinguishedName, transaction);

		// The revision set here must equal the one the restore constructor asserts at recovery, so
		// change both together.
		data = new MoData(getLocalDistinguishedName(), getType(), true,
				transaction);
		data.setRevision(MO_DATA_REVISION_42);

		this.userLabel = new StringAttribute("userLabel", true, "");
		this.data.registerPersistentAttr(userLabel);

		this.vt15TtpFroId = new IntegerAttribute(VT1_5TTP_FRO_ID, false, froId);
		this.data.registerPersistentAttr(vt15TtpFroId);

		// The notification registration uses the FRO id just stored in the attribute, so the
		// attribute must be registered before this call.
		froProxy.registerForNotifications(transaction, this, vt15TtpFroId
				.getValue(transaction));

		// The T1Ttp child gets the same FRO id and always the instance number "1"; deleteMo
		// removes it again.
		T1TtpMoImpl.create(this, froId, T1_IDENTITY, transaction);

		// Write access is requested only after attributes, registration and child are set up
		// inside this transaction.
		this.data.handleTransaction(transaction, MoData.WRITE_ACCESS);
	}

	/**
	 * Restore constructor.
	 * @param data Persistent MO data for this object.
	 * @throws MoNameAlreadyTakenException
	 */
	public Vt15TtpMoImpl(MoData data) throws MoNameAlreadyTakenException {
		super(data.getLocalDistinguishedName());

		this.data = data;

		MoDataRecoveryHelper recovery = new MoDataRecoveryHelper(this.data, this);
		// Recovery fails here if the stored revision differs from the one written at creation.
		recovery.assertMoDataRevision(MO_DATA_REVISION_42);
		recovery.assertAttribute("userLabel");
		recovery.assertAttribute(VT1_5TTP_FRO_ID);

		this.userLabel = (StringAttribute) data.getAttribute("userLabel");
		this.vt15TtpFroId = (IntegerAttribute) data
				.getAttribute(VT1_5TTP_FRO_ID);

		// Restore runs outside any transaction, so a null transaction is passed both to the proxy
		// and to the attribute read.
		froProxy.registerForNotifications(null, this, vt15TtpFroId
				.getValue(null));
	}

	/**
	 * CAS factory method. This MO cannot be created this way.
	 * @param superior Superior Mo
	 * @param attrList List of attributes
	 * @param localDn The local distinguished name for the MO
	 * @param mediator Mediator for the MO
	 * @param transaction Handle to the transaction object
	 * @return A reference to this object
	 * @throws MoAccessException
	 */
	public static synchronized ManagedObject create(ManagedObject superior,
			AttrList attrList, String localDn, ManagedObject mediator,
			Coordinator transaction) throws MoAccessException {
		// This overload always throws; instances come only from the froId factory or from restored
		// data.
		throw new MoCanNotBeCreatedException("Vt15Ttp");
	}

	/**
	 * Documented by super class.
	 */
	public void delete(Coordinator transaction) throws MoAccessException {
		// Operator deletion is always refused; removal goes through deleteMo instead.
		throw new UndeletableMoException(this);
	}

	/**
	 * Delete the configuration object.
	 * @param transaction Handle to the transaction object
	 * @throws MoAccessException
	 */
	public void deleteMo(Coordinator transaction) throws MoAccessException {
		this.data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		// Children are removed first, then this MO's notifications are deregistered, then the MO
		// itself and its persistent data.
		deleteChildMo(transaction);
		this.froProxy.deregisterForNotifications(transaction,
				this.getFroId(transaction));
		super.delete(transaction);
		this.data.delete(transaction);
	}

	/**
	 * Used to delete the T1Ttp child Mo's of this Mo.
	 * @param transaction Handle to transaction objects.
	 * @throws MoAccessException
	 */
	private void deleteChildMo(Coordinator transaction) throws MoAccessException {
		MoIterator childs = getChildren();
		while (childs.hasMoreElements()) {
			Object child = childs.nextElement();
			// Only T1Ttp children are deleted; any other child type is left alone.
			if (child instanceof T1TtpMo) {
				T1TtpMoImpl t1TtpMo = (T1TtpMoImpl) child;
				t1TtpMo.deleteMo(transaction);
			}
		}
	}

	/**
	 * Documented by super class.
	 */
	public int getFroId(Coordinator transaction) throws MoAccessException {
		this.data.handleTransaction(transaction, MoData.READ_ACCESS);
		return vt15TtpFroId.getValue(transaction);
	}

	/**
	 * Documented by super class.
	 */
	public boolean getAisVreporting(Coordinator transaction)
			throws MoAccessException {
		this.data.handleTransaction(transaction, MoData.READ_ACCESS);
		int aisReporting = this.getVt15TtpFroAttr(transaction,
				AIS_REPORTING_TYPE).getU32Value();
		// The FRO reports the flag as an unsigned integer that is mapped to a boolean.
		return MaoFroTypeConverter.int2boolean(aisReporting);
	}

	/**
	 * Documented by super class.
	 */
	public void setAisVreporting(boolean newValue, Coordinator transaction)
			throws MoAccessException {
		this.data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		this.setVt15TtpFroIntAttr(transaction, AIS_REPORTING_TYPE,
				MaoFroTypeConverter.boolean2int(newValue));
		// The change notification is pushed only after the FRO accepted the value; a failed
		// request throws first.
		notifyAttrChanged(transaction, "aisVreporting", newValue);
	}

	/**
	 * Documented by super class.
	 */
	public boolean getRdiVreporting(Coordinator transaction)
			throws MoAccessException {
		this.data.handleTransaction(transaction, MoData.READ_ACCESS);
		int rdiReporting = this.getVt15TtpFroAttr(transaction,
				RDI_REPORTING_TYPE).getU32Value();
		return MaoFroTypeConverter.int2boolean(rdiReporting);
	}

	/**
	 * Documented by super class.
	 */
	public void setRdiVreporting(boolean newValue, Coordinator transaction)
			throws MoAccessException {
		this.data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		this.setVt15TtpFroIntAttr(transaction, RDI_REPORTING_TYPE,
				MaoFroTypeConverter.boolean2int(newValue));
		notifyAttrChanged(transaction, "rdiVreporting", newValue);
	}

	/**
	 * Documented by super class.
	 */
	public String getUserLabel(Coordinator transaction) throws MoAccessException {
		this.data.handleTransaction(transaction, MoData.READ_ACCESS);
		return this.userLabel.getValue(transaction);
	}

	/**
	 * Documented by super class.
	 */
	public void setUserLabel(String newValue, Coordinator transaction)
			throws MoAccessException {

		// Labels of 0 to 128 characters are accepted.
		final int minLength = 0;
		final int maxLength = 128;

		// Validation runs before write access is taken, so a rejected label leaves the transaction
		// untouched.
		MoAttributeValidator.checkStringWithLength(newValue, "userLabel",
				"Vt15Ttp", maxLength, minLength);

		this.data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		// The label is kept only in persistent MO data; it is neither sent to the FRO nor
		// announced with a change notification.
		this.userLabel.setValue(newValue);
	}

	/**
	 * Documented by super class.
	 */
	public int getShutDownTimer(Coordinator transaction) throws MoAccessException {
		this.data.handleTransaction(transaction, MoData.READ_ACCESS);
		return this.getVt15TtpFroAttr(transaction, SHUT_DOWN_TIMEOUT_TYPE)
				.getU32Value();
	}

	/**
	 * Documented by super class.
	 */
	public void setShutDownTimer(int newValue, Coordinator transaction)
			throws MoAccessException {
		this.data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		// Both limits are inclusive: 0 and 100000 are accepted, 100001 and -1 are rejected.
		if (newValue >= SHUT_DOWN_TIMER_MIN && newValue <= SHUT_DOWN_TIMER_MAX) {
			this.setVt15TtpFroIntAttr(transaction, SHUT_DOWN_TIMEOUT_TYPE,
					newValue);
			notifyAttrChanged(transaction, "shutDownTimer", new Integer(
					newValue));
		} else {
			throw new ValueOutOfRangeException("shutDownTimer",
					"Vt15Ttp");
		}
	}

	/**
	 * Documented by super class.
	 */
	public int getOperationalState(Coordinator transaction)
			throws MoAccessException {
		// No explicit access call is needed here; getVt15TtpFroAttr takes read access itself.
		return this
				.getVt15TtpFroAttr(transaction, OPERATIONAL_STATE_TYPE)
				.getU32Value();
	}

	/**
	 * Documented by super class.
	 */
	public int getAvailabilityStatus(Coordinator transaction)
			throws MoAccessException {
		int availStatus = this.getVt15TtpFroAttr(transaction,
				AVAILABILITY_STATUS_TYPE).getU32Value();
		// Unlike the other state attributes, the FRO value is converted before it is returned.
		return AvailConverter.convert(availStatus);
	}

	/**
	 * Documented by super class.
	 */
	public int getAdministrativeState(Coordinator transaction)
			throws MoAccessException {
		return this
				.getVt15TtpFroAttr(transaction, ADMINISTRATIVE_STATE_TYPE)
				.getU32Value();
	}

	/**
	 * Documented by super class.
	 */
	public void setAdministrativeState(int newValue, Coordinator transaction)
			throws MoAccessException {
		this.data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		this.setVt15TtpFroIntAttr(transaction, ADMINISTRATIVE_STATE_TYPE,
				newValue);
		notifyAttrChanged(transaction, "administrativeState", new Integer(
				newValue));
	}

	/**
	 * Documented by super class.
	 */
	public int getPmEs(Coordinator transaction) throws MoAccessException {
		// PM counters are read through the superclass, not from the FRO attribute requests used
		// above.
		return super.getPmAttribute("pmEs", transaction);
	}

	/**
	 * Documented by super class.
	 */
	public int getPmSes(Coordinator transaction) throws MoAccessException {
		return super.getPmAttribute("pmSes", transaction);
	}

	/**
	 * Documented by super class.
	 */
	public int getPmUas(Coordinator transaction) throws MoAccessException {
		return super.getPmAttribute("pmUas", transaction);
	}

	/**
	 * Provides the mo type.
	 */
	public String getType() {
		return "Vt15Ttp";
	}

	/*
	 * ********************************************************** Local methods *
	 **********************************************************+
	 */

	/**
	 * Notify attribute changed.
	 * @param transaction Handle to transaction object.
	 * @param attrName Name of the attribute which has changed.
	 * @param value Value of the attribute.
	 */
	private void notifyAttrChanged(Coordinator transaction, String attrName,
			Object value) {
		String[] attributes = new String[1];
		attributes[0] = attrName;
		Object[] values = new Object[1];
		values[0] = value;
		notificationSender.pushAVC(this, attributes, values, transaction);
	}

	/**
	 * Gets the Vt1.5 Ttp Fro Attribute.
	 * @param transaction Handle to transaction object.
	 * @param type Attribute type
	 * @return PhyVt1_5TtpMiGetAttributeRsp object
	 * @throws MoAccessException
	 */
	private PhyVt1_5TtpMiGetAttributeRsp getVt15TtpFroAttr(
			Coordinator transaction, int type) throws MoAccessException {
		// A null transaction is sent to the FRO as transaction id 0, which lets the restore path
		// and reads outside a transaction use this method.
		int transactionId = 0;
		if (transaction != null) {
			transactionId = transaction.getTransactionID();
		}
		this.data.handleTransaction(transaction, MoData.READ_ACCESS);
		PhyVt1_5TtpMiGetAttributeRsp rsp = this.froProxy
		.sendPhyVt1_5TtpMiGetAttributeReq(transactionId, this.vt15TtpFroId
				.getValue(transaction), type);
		// A null response means the FRO did not answer and is reported separately from a non-OK
		// result.
		this.checkSignal(rsp);
		// Any result other than 0 becomes an exception carrying the proxy's text for that result
		// code.
		if (rsp.getResult() != PHY_VT1_5TTP_RESULT_OK) {
			throw new FroRequestFailedException("Vt15Ttp", "Vt15TtpFro",
					"GetAttrReq: " + this.froProxy.getResultMsg(rsp.getResult()),
					rsp.getResult());
		}
		return rsp;
	}

	/**
	 * Sets the Vt1.5 Ttp Fro Integer Attribute.
	 * @param transaction Handle to transaction object
	 * @param type Attribute type
	 * @param newValue New value for the attribute
	 * @throws MoAccessException
	 */
	private void setVt15TtpFroIntAttr(Coordinator transaction, int type,
			int newValue) throws MoAccessException {
		this.data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		// Integer attributes are sent with an empty string part, which convertStringToCharArray
		// turns into an all-NUL buffer.
		String stringValue = "";
		char[] stringChar = this.convertStringToCharArray(stringValue);
		PhyVt1_5TtpMiSetAttributeRsp rsp = this.froProxy
		.sendPhyVt1_5TtpMiSetAttributeReq(transaction.getTransactionID(),
				this.vt15TtpFroId.getValue(transaction), type, newValue,
				stringChar);
		this.checkSignal(rsp);
		if (rsp.getResult() != PHY_VT1_5TTP_RESULT_OK) {
			throw new FroRequestFailedException("Vt15Ttp", "Vt15TtpFro",
					"SetAttrReq: " + this.froProxy.getResultMsg(rsp.getResult()),
					rsp.getResult());
		}
	}

	/**
	 * Sets the Vt1.5 Ttp Fro String Attribute.
	 * @param transaction Handle to transaction object
	 * @param type Attribute type
	 * @param newValue New value for the attribute
	 * @throws MoAccessException
	 */
	private void setVt15TtpFroStringAttr(Coordinator transaction, int type,
			String newValue) throws MoAccessException {
		this.data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		int intValue = PADDING_INT_VALUE;
		char[] stringChar = this.convertStringToCharArray(newValue);
		PhyVt1_5TtpMiSetAttributeRsp rsp = this.froProxy
		.sendPhyVt1_5TtpMiSetAttributeReq(transaction.getTransactionID(),
				this.vt15TtpFroId.getValue(transaction), type, intValue,
				stringChar);
		this.checkSignal(rsp);
		if (rsp.getResult() != PHY_VT1_5TTP_RESULT_OK) {
			throw new FroRequestFailedException("Vt15Ttp", "Vt15TtpFro",
					"SetAttrReq: " + this.froProxy.getResultMsg(rsp.getResult()),
					rsp.getResult());
		}
	}

	/**
	 * Convert given input string to character array.
	 * @param newValue The input string value
	 * @return A character array
	 */
	public char[] convertStringToCharArray(String newValue) {

		final int maxLength = 64;
		// The buffer is always 65 chars: 64 payload positions plus a terminating NUL at index 64.
		char[] stringChar = new char[maxLength + 1];
		final char space = 32;
		final char cr = '\r';
		final char lf = '\n';

		// initialize the string to blanks -not null chars.
		for (int i = 0; i < maxLength; i++) {
			stringChar[i] = space;
		}
		stringChar[maxLength] = '\0';
		// An empty value yields 65 NUL chars; any other value is space-padded to 64 chars.
		if (newValue.equals("")) {
			// If empty string, set to null char array.
			for (int i = 0; i < maxLength; i++) {
				stringChar[i] = '\0';
			}
		} else {
			if (newValue != null) {
				for (int i = 0; i < newValue.length(); i++) {
					stringChar[i] = newValue.charAt(i);
				}
			}

			// A 15-character value is cut off with NUL at index 15, so the rest stays unused. A
			// 62-character value gets CR at index 62 and LF at index 63. Other lengths stay
			// space-padded, e.g. "ab" gives 'a','b', 62 spaces, NUL.
			if (newValue.length() == 15) {
				stringChar[15] = '\0';
			} else if (newValue.length() == 62) {
				stringChar[62] = cr;
				stringChar[63] = lf;
			}
		}
		return stringChar;
	}

	/**
	 * Documented by super class.
	 */
	public synchronized void parameterChanged(FroLockInd msg, String faultText) {
		// Autolock indication: report administrative state as locked.
		if (msg instanceof PhyVt1_5TtpMiAutolockInd) {
			// This notification is pushed without a transaction, since it comes from the FRO and
			// not from an operator request.
			String[] attributes = new String[1];
			attributes[0] = "administrativeState";
			Object[] value = new Object[1];
			value[0] = new Integer(0);
			notificationSender.pushAVC(this, attributes, value);

			AlarmManager.getReporter().reportEvent(
					44, this, "", "", null);
		}
	}

	/**
	 * Check signal, throw exception if signal is null.
	 * @param signal Reference to the signal
	 * @throws MoAccessException
	 */
	private void checkSignal(Signal signal) throws MoAccessException {
		// A null signal means no response was received from the FRO.
		if (signal == null) {
			throw new FroNotAccessibleException("Vt15Ttp", "Vt15TtpFro");
		}
	}
}
