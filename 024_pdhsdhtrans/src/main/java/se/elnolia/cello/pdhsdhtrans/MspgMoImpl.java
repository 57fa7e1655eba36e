/*
 * Manages one protection group that pairs a working and a standby Os155SpiTtpMo port, backed by an
 * FRO reached through the shared PhyMspgMiProxy. Only userLabel, the FRO id and the two port
 * references are kept in MoData; every other attribute is read from or written to the FRO on each
 * call, using the numeric attribute ids below. A new group is made by the static create method,
 * which validates the attributes and the port pair before the private constructor reserves both
 * ports, creates the FRO and stores the attributes. The MoData constructor instead rebuilds an
 * existing group from persisted data. Both constructors register the FRO id for notifications, so
 * eventRaised turns FRO event signals into alarm events.
 */
package se.elnolia.cello.pdhsdhtrans;

import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.common.fropxy.MoEventable;
import se.elnolia.cello.faultmanagement.AlarmManager;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.ConfigurationMismatchException;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiCreateRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiDeleteRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiEventInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiEventInd2;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiGetRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiManualMSPSwitchRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiSetAttributeRsp;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

public class MspgMoImpl extends ManagedObjectBase implements MspgMo, MoEventable {

	/**
	 * Attribute ids sent as the attributeId of FRO get and set requests; changing a value changes
	 * which FRO attribute is addressed.
	 */
	private static final int PHY_MSPG_SWITCHMODE = 1;

	private static final int PHY_MSPG_SELECTEDPORT = 2;

	private static final int PHY_MSPG_SELECTEDBOARD = 3;

	private static final int PHY_MSPG_OPSTATE = 4;

	private static final int PHY_MSPG_AVSTATE = 5;

	private static final int PHY_MSPG_OS155WORKINGID = 6;

	private static final int PHY_MSPG_OS155STANDBYID = 7;

	private static final int PHY_MSPG_DEGCAUSESMSP = 8;

	/**
	 * Specific-event codes carried by the FRO event signals and matched in eventRaised; they form
	 * a separate code space from the attribute ids above, even though the numbers overlap.
	 */
	private static final int PROTECTIONSWITCH = 0;

	private static final int PROTECTIONSWITCH_FAILED = 1;

	private static final int K2MISMATCH = 2;

	private static final int PHY_MSPG_RDISECONDARYSF = 9;

	private static final int PHY_MSPG_LOCKOUT = 10;

	private static final int PHY_MSPG_PRIMARYSECT = 11;

	/**
	 * Resolved by name when the class initializes; loadClass turns a missing class into
	 * NoClassDefFoundError, so class initialization fails instead of leaving this field null.
	 */
	private static Class os155SpiTtpMoClass = loadClass("se.elnolia.cello.pdhsdhtrans.Os155SpiTtpMo");

	/**
	 * Accepted classes for checkAndGetReferenceAttribute, so both port references given to create
	 * must be Os155SpiTtpMo instances.
	 */
	private static Class[] os155SpiClassName = { os155SpiTtpMoClass };

	/**
	 * Holds the persistent attributes; the public accessors call handleTransaction on it before
	 * touching attributes or the FRO.
	 */
	private MoData data;

	private ReferenceAttribute os155SpiWorkingId;

	private ReferenceAttribute os155SpiStandbyId;

	private StringAttribute userLabel;

	/**
	 * Id returned by the FRO create request; every proxy request and the notification registration
	 * for this group are keyed on it.
	 */
	private IntegerAttribute mspgFroId;

	private static PhyMspgMiProxy MspgMiProxy = PhyMspgMiProxy.instance();

	private static final String MSPG_FRO_ID = "mspgFroId";

	private static NotificationSender notificationSender = NotificationSender.instance();
	
	/**
	 * Written into new MoData at creation and asserted by the recovery constructor, so both paths
	 * agree on a single revision.
	 */
	private static final int MO_DATA_REVISION_35 = 3500;

	private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_35;

	/**
	 * Reached only from create, after all validation has passed; the transaction must be non-null
	 * because createMspgMiFro calls getTransactionID on it. Both ports are reserved before the FRO
	 * is created, and the FRO is created before mspgFroId exists, since that attribute's value is
	 * the id returned by the create request.
	 */
	private MspgMoImpl(ManagedObject parent, String localDistinguishedName,
			Os155SpiTtpMo os155SpiWorkingId, Os155SpiTtpMo os155SpiStandbyId,
			String userLabel, boolean degCauseMsp, boolean rdiSecondarySf,
			boolean lockout, Coordinator transaction) throws MoAccessException {
		super(parent, "Mspg", localDistinguishedName, transaction);
		data = new MoData(this.getLocalDistinguishedName(), getType(), true,
				transaction);
		((Reservable) os155SpiWorkingId).reserve(this, transaction);
		((Reservable) os155SpiStandbyId).reserve(this, transaction);
		// Any FRO failure here throws out of the constructor before attributes are registered or
		// notifications are set up.
		int mspgId = createMspgMiFro(transaction, os155SpiWorkingId,
				os155SpiStandbyId, degCauseMsp, rdiSecondarySf, lockout);
		this.mspgFroId = new IntegerAttribute(MSPG_FRO_ID, false, mspgId);
		// The attribute names registered here are the same names the recovery constructor asserts
		// and reads back, so renaming one breaks recovery of stored groups.
		data.registerPersistentAttr(mspgFroId);
		this.userLabel = new StringAttribute("userLabel", true, userLabel);
		data.registerPersistentAttr(this.userLabel);
		this.os155SpiWorkingId = new ReferenceAttribute("os155SpiWorkingId",
				false, os155SpiWorkingId);
		data.registerPersistentAttr(this.os155SpiWorkingId);
		this.os155SpiStandbyId = new ReferenceAttribute("os155SpiStandbyId",
				false, os155SpiStandbyId);
		data.registerPersistentAttr(this.os155SpiStandbyId);
		data.setRevision(MO_DATA_REVISION_LATEST);
		// Without this registration eventRaised would receive no FRO signals for this group's id.
		MspgMiProxy.registerForNotifications(transaction, this, mspgFroId.getValue(transaction));
		// Taken only after every attribute is registered and the revision is set.
		data.handleTransaction(transaction, MoData.WRITE_ACCESS);
	}

	/**
	 * Rebuilds a group from persisted data without sending any create request, because the FRO is
	 * expected to exist already. The revision and the four attributes are asserted before they are
	 * read and cast to their types.
	 */
	public MspgMoImpl(MoData data) throws MoNameAlreadyTakenException {
		super(data.getLocalDistinguishedName());
		this.data = data;
		MoDataRecoveryHelper moDataRecoveryHelper = new MoDataRecoveryHelper(
				this.data, this);
		moDataRecoveryHelper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		moDataRecoveryHelper.assertAttribute("userLabel");
		moDataRecoveryHelper.assertAttribute(MSPG_FRO_ID);
		moDataRecoveryHelper.assertAttribute("os155SpiWorkingId");
		moDataRecoveryHelper.assertAttribute("os155SpiStandbyId");
		userLabel = (StringAttribute) this.data.getAttribute("userLabel");
		mspgFroId = (IntegerAttribute) this.data.getAttribute(MSPG_FRO_ID);
		os155SpiWorkingId = (ReferenceAttribute) this.data
				.getAttribute("os155SpiWorkingId");
		os155SpiStandbyId = (ReferenceAttribute) this.data
				.getAttribute("os155SpiStandbyId");
		// Recovery has no transaction, so null is passed for both the registration and the read of
		// the FRO id.
		MspgMiProxy.registerForNotifications(null, this, mspgFroId.getValue(null));
	}

	/**
	 * Synchronized static factory. It checks the transaction, the parent type, the identity and
	 * each attribute (userLabel up to 128 characters, three booleans, two references that must be
	 * Os155SpiTtpMo). Then it checks the port pair and rejects leftover attributes. Every check
	 * runs before the constructor, so a failure reserves nothing and sends no request to the FRO.
	 */
	public static synchronized ManagedObject create(ManagedObject parent,
			AttrList attributes, String localDistinguishedName,
			ManagedObject contained, Coordinator transaction)
			throws MoAccessException {
		MoAttributeValidator.checkTransaction(transaction);
		MoAttributeValidator.checkParent(parent, "TransportNetwork");
		MoAttributeValidator.checkIdentity("Mspg", localDistinguishedName);
		String userLabel = MoAttributeValidator
				.checkAndGetStringAttributeWithLength("userLabel", attributes,
						false, "", "Mspg", 128, 0);
		boolean degCauseMsp = MoAttributeValidator
				.checkAndGetBooleanAttribute("degCauseMsp", attributes, false,
						false, "Mspg");
		Os155SpiTtpMo os155SpiWorkingId = (Os155SpiTtpMo) MoAttributeValidator
				.checkAndGetReferenceAttribute("os155SpiWorkingId", attributes,
						true, os155SpiClassName, "Mspg");
		Os155SpiTtpMo os155SpiStandbyId = (Os155SpiTtpMo) MoAttributeValidator
				.checkAndGetReferenceAttribute("os155SpiStandbyId", attributes,
						true, os155SpiClassName, "Mspg");
		boolean rdiSecondarySf = MoAttributeValidator
				.checkAndGetBooleanAttribute("rdiSecondarySf", attributes,
						false, true, "Mspg");
		boolean lockout = MoAttributeValidator.checkAndGetBooleanAttribute(
				"lockout", attributes, false, false, "Mspg");
		// Checked after both references are known to be present and correctly typed, because
		// checkPhyPorts calls methods on both.
		MspgMoImpl.checkPhyPorts(transaction, os155SpiWorkingId,
				os155SpiStandbyId);
		MoAttributeValidator.checkOtherAttributes(attributes, "Mspg");
		return new MspgMoImpl(parent, localDistinguishedName,
				os155SpiWorkingId, os155SpiStandbyId, userLabel, degCauseMsp,
				rdiSecondarySf, lockout, transaction);
	}

	/**
	 * Write access is taken first. Both ports are then released, the FRO is deleted and
	 * notifications are deregistered. The base object is deleted next and the data last, so
	 * mspgFroId is still readable for the FRO delete and the deregistration.
	 */
	public void delete(Coordinator transaction) throws MoAccessException {
		data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		((Reservable) os155SpiWorkingId.getValue(transaction))
				.release(this, transaction);
		((Reservable) os155SpiStandbyId.getValue(transaction)).release(
				this, transaction);
		deleteMspgFro(transaction);
		// If deleteMspgFro throws, the method stops here, and the group stays registered for
		// notifications.
		MspgMiProxy.deregisterForNotifications(transaction, mspgFroId.getValue(transaction));
		super.delete(transaction);
		data.delete(transaction);
	}

	public ManagedObject getOs155SpiWorkingId(Coordinator transaction)
			throws MoAccessException {
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		return os155SpiWorkingId.getValue(transaction);
	}

	public ManagedObject getOs155SpiStandbyId(Coordinator transaction)
			throws MoAccessException {
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		return os155SpiStandbyId.getValue(transaction);
	}

	/**
	 * Maps the FRO's primary-section id back to one of the two port MOs by comparing it with each
	 * port's FRO id. For example, if the FRO reports 17 and the working port's FRO id is 17, the
	 * working port is returned. An id matching neither port raises ConfigurationMismatchException.
	 */
	public ManagedObject getPrimarySection(Coordinator transaction)
			throws MoAccessException {
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		int primarySectionId = getMspgFroAttribute(transaction,
				PHY_MSPG_PRIMARYSECT).getValue();
		Os155SpiTtpMoImpl primarySection = null;
		Os155SpiTtpMoImpl os155SpiWorkingId = (Os155SpiTtpMoImpl) getOs155SpiWorkingId(transaction);
		Os155SpiTtpMoImpl os155SpiStandbyId = (Os155SpiTtpMoImpl) getOs155SpiStandbyId(transaction);
		if (primarySectionId == os155SpiWorkingId.getFroId(transaction))
			primarySection = os155SpiWorkingId;
		else if (primarySectionId == os155SpiStandbyId.getFroId(transaction))
			primarySection = os155SpiStandbyId;
		else
			throw new ConfigurationMismatchException(
					"primarySection is not os155SpiWorkingId or os155SpiStandbyId",
					"Mspg");
		return primarySection;
	}

	public int getSwitchMode(Coordinator transaction)
			throws MoAccessException {
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		return getMspgFroAttribute(transaction, PHY_MSPG_SWITCHMODE).getValue();
	}

	/**
	 * No handleTransaction call here; getMspgFroAttribute takes read access itself.
	 */
	public int getOperationalState(Coordinator transaction)
			throws MoAccessException {
		return getMspgFroAttribute(transaction, PHY_MSPG_OPSTATE).getValue();
	}

	/**
	 * The raw FRO availability value goes through AvailConverter before it is returned.
	 */
	public int getAvailabilityStatus(Coordinator transaction)
			throws MoAccessException {
		return AvailConverter.convert(getMspgFroAttribute(transaction,
				PHY_MSPG_AVSTATE).getValue());
	}

	public String getUserLabel(Coordinator transaction) throws MoAccessException {
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		return userLabel.getValue(transaction);
	}

	/**
	 * The label is validated before write access is taken, so an invalid label fails without
	 * touching the data. Unlike the three boolean setters, this one changes only persistent data
	 * and pushes no attribute-value-change notification.
	 */
	public void setUserLabel(String userLabel, Coordinator transaction)
			throws MoAccessException {
		MoAttributeValidator.checkStringWithLength(userLabel, "userLabel",
				"Mspg", 128, 0);
		data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		this.userLabel.setValue(userLabel);
	}

	/**
	 * Resolves the FRO's selected-port id the same way getPrimarySection does, but an unmatched id
	 * raises ValueOutOfRangeException instead.
	 */
	public ManagedObject getSelectedPort(Coordinator transaction)
			throws MoAccessException {
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		int selectedPortId = getMspgFroAttribute(transaction,
				PHY_MSPG_SELECTEDPORT).getValue();
		Os155SpiTtpMoImpl selectedPort = null;
		Os155SpiTtpMoImpl os155SpiWorkingId = (Os155SpiTtpMoImpl) getOs155SpiWorkingId(transaction);
		Os155SpiTtpMoImpl os155SpiStandbyId = (Os155SpiTtpMoImpl) getOs155SpiStandbyId(transaction);
		if (selectedPortId == os155SpiWorkingId.getFroId(transaction))
			selectedPort = os155SpiWorkingId;
		else if (selectedPortId == os155SpiStandbyId.getFroId(transaction))
			selectedPort = os155SpiStandbyId;
		else
			throw new ValueOutOfRangeException(
					"SelectedPort is not os155SpiWorkingId or os155SpiStandbyId",
					"Mspg");
		return selectedPort;
	}

	/**
	 * Compares the FRO's selected-board id with the FRO ids of the two ports' parents, which are
	 * cast to ExchangeTerminalMoImpl. An unmatched id returns null rather than throwing. When both
	 * ports share one parent, id1 equals id2 and the first branch wins.
	 */
	public ManagedObject getSelectedBoard(Coordinator transaction)
			throws MoAccessException {
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		int selectedBoardId = getMspgFroAttribute(transaction,
				PHY_MSPG_SELECTEDBOARD).getValue();
		Os155SpiTtpMoImpl os155SpiWorkingId = (Os155SpiTtpMoImpl) getOs155SpiWorkingId(transaction);
		Os155SpiTtpMoImpl os155SpiStandbyId = (Os155SpiTtpMoImpl) getOs155SpiStandbyId(transaction);
		// The cast below requires each port's parent to be an ExchangeTerminalMoImpl; any other
		// parent type throws ClassCastException.
		ManagedObject osGnbId = os155SpiWorkingId.getParent();
		ManagedObject osGnbId2 = os155SpiStandbyId.getParent();
		int id1 = ((ExchangeTerminalMoImpl) osGnbId).getFroId(transaction);
		int id2 = ((ExchangeTerminalMoImpl) osGnbId2).getFroId(transaction);
		ManagedObject selectedBoard = null;
		if (selectedBoardId == id1)
			selectedBoard = osGnbId;
		else if (selectedBoardId == id2)
			selectedBoard = osGnbId2;
		return selectedBoard;
	}

	/**
	 * The FRO keeps booleans as ints, so each boolean getter converts with int2boolean and each
	 * boolean setter converts with boolean2int.
	 */
	public boolean getDegCauseMsp(Coordinator transaction)
			throws MoAccessException {
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		int degCauseMsp = getMspgFroAttribute(transaction,
				PHY_MSPG_DEGCAUSESMSP).getValue();
		return MaoFroTypeConverter.int2boolean(degCauseMsp);
	}

	public boolean getLockout(Coordinator transaction) throws MoAccessException {
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		int lockout = getMspgFroAttribute(transaction, PHY_MSPG_LOCKOUT)
				.getValue();
		return MaoFroTypeConverter.int2boolean(lockout);
	}

	public boolean getRdiSecondarySf(Coordinator transaction)
			throws MoAccessException {
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		int rdiSecondarySf = getMspgFroAttribute(transaction,
				PHY_MSPG_RDISECONDARYSF).getValue();
		return MaoFroTypeConverter.int2boolean(rdiSecondarySf);
	}

	/**
	 * The FRO is updated before the notification is pushed. If the set request fails, the
	 * exception leaves before pushAVC, so no change is announced for a value the FRO did not
	 * accept. The other two boolean setters follow the same order.
	 */
	public void setDegCauseMsp(boolean degCauseMsp, Coordinator transaction)
			throws MoAccessException {
		data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		setMspgFroAttribute(transaction, PHY_MSPG_DEGCAUSESMSP, MaoFroTypeConverter
				.boolean2int(degCauseMsp));
		String[] attributeNames = { "degCauseMsp" };
		Object[] attributeValues = { Boolean.valueOf(degCauseMsp) };
		notificationSender.pushAVC(this, attributeNames, attributeValues, transaction);
	}

	public void setLockout(boolean lockout, Coordinator transaction)
			throws MoAccessException {
		data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		setMspgFroAttribute(transaction, PHY_MSPG_LOCKOUT, MaoFroTypeConverter
				.boolean2int(lockout));
		String[] attributeNames = { "lockout" };
		Object[] attributeValues = { Boolean.valueOf(lockout) };
		notificationSender.pushAVC(this, attributeNames, attributeValues, transaction);
	}

	public void setRdiSecondarySf(boolean rdiSecondarySf,
			Coordinator transaction) throws MoAccessException {
		data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		setMspgFroAttribute(transaction, PHY_MSPG_RDISECONDARYSF,
				MaoFroTypeConverter.boolean2int(rdiSecondarySf));
		String[] attributeNames = { "rdiSecondarySf" };
		Object[] attributeValues = { Boolean.valueOf(rdiSecondarySf) };
		notificationSender.pushAVC(this, attributeNames, attributeValues, transaction);
	}

	/**
	 * Returns the stored id and sends no FRO request.
	 */
	public int getFroId(Coordinator transaction) throws MoAccessException {
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		return mspgFroId.getValue(transaction);
	}

	/**
	 * Also passed to MoData as the type name when a group is created.
	 */
	public String getType() {
		return "Mspg";
	}

	/**
	 * Switches to whichever port is not currently selected. For example, if the working port is
	 * selected, the standby port's FRO id is sent as the target. The == comparisons hold because
	 * getSelectedPort returns the same references the two port getters return. Each call to
	 * getSelectedPort sends its own get request, so the second branch queries the FRO again.
	 */
	public void actionManualMspSwitch(Coordinator transaction)
			throws MoAccessException, FailedResourceException,
			LockedResourceException {
		MoAttributeValidator.checkTransaction(transaction);
		data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		Os155SpiTtpMoImpl standbyPort = null;
		if (getSelectedPort(transaction) == getOs155SpiWorkingId(transaction)) {
			standbyPort = (Os155SpiTtpMoImpl) getOs155SpiStandbyId(transaction);
		} else if (getSelectedPort(transaction) == getOs155SpiStandbyId(transaction)) {
			standbyPort = (Os155SpiTtpMoImpl) getOs155SpiWorkingId(transaction);
		} else {
			throw new ValueOutOfRangeException(
					"SelectedPort is not os155SpiWorking or os155SpiStandby",
					"Mspg");
		}
		// Unlike the other requests, this one carries no transaction id. A null response means the
		// FRO did not answer. Result 3 raises LockedResourceException, 9 raises
		// FailedResourceException, any other non-zero value raises FroRequestFailedException, and
		// 0 returns normally.
		PhyMspgMiManualMSPSwitchRsp response = MspgMiProxy.sendPhyMspgMiManualMSPSwitchReq(mspgFroId.getValue(transaction), standbyPort
						.getFroId(transaction));
		if (response == null) {
			throw new FroNotAccessibleException("Mspg",
					"sendPhyMspgMiManualMSPSwitchReq");
		} else if (response.getResult() == 3) {
			throw new LockedResourceException("Mspg", "MspgMiProxy",
					"sendPhyMspgMiManualMSPSwitchReq", response.getResult());
		} else if (response.getResult() == 9) {
			throw new FailedResourceException("Mspg", "MspgMiProxy",
					"sendPhyMspgMiManualMSPSwitchReq", response.getResult());
		} else if (response.getResult() != 0) {
			throw new FroRequestFailedException("Mspg", "MspgFro",
					"ActionReq: " + MspgMiProxy.getResultMsg(response.getResult()), response.getResult());
		}
	}

	/**
	 * A null response or a non-zero result throws, which aborts the delete before deregistration
	 * and before the base object and data are deleted.
	 */
	private void deleteMspgFro(Coordinator transaction) throws MoAccessException {
		data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		PhyMspgMiDeleteRsp response = MspgMiProxy.sendPhyMspgMiDeleteReq(transaction
						.getTransactionID(), mspgFroId.getValue(transaction));
		if (response == null) {
			throw new FroNotAccessibleException("Mspg", "sendPhyMspgMiDeleteReq");
		} else if (response.getResult() != 0) {
			throw new FroRequestFailedException("Mspg", "MspgFro",
					"DeleteFroReq: " + MspgMiProxy.getResultMsg(response.getResult()), response.getResult());
		}
	}

	/**
	 * Shared by every FRO-backed getter. A null transaction is sent as transaction id 0 and still
	 * passed to handleTransaction. A null response or a non-zero result throws; otherwise the
	 * caller reads the value from the returned response.
	 */
	private PhyMspgMiGetRsp getMspgFroAttribute(Coordinator transaction, int attributeId)
			throws MoAccessException {
		int transactionId = 0;
		if (transaction != null)
			transactionId = transaction.getTransactionID();
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		PhyMspgMiGetRsp response = MspgMiProxy.sendPhyMspgMiGetReq(transactionId,
				mspgFroId.getValue(transaction), attributeId);
		if (response == null) {
			throw new FroNotAccessibleException("Mspg", "GetAttrReq");
		} else if (response.getResult() != 0) {
			throw new FroRequestFailedException("Mspg", "MspgFro",
					"GetAttrReq: " + MspgMiProxy.getResultMsg(response.getResult()), response.getResult());
		}
		return response;
	}

	/**
	 * Sends both ports' FRO ids and the three booleans as ints in one create request. It returns
	 * the FRO id of the new group, which the constructor stores in mspgFroId.
	 */
	private int createMspgMiFro(Coordinator transaction,
			Os155SpiTtpMo os155SpiWorkingId, Os155SpiTtpMo os155SpiStandbyId,
			boolean degCauseMsp, boolean rdiSecondarySf, boolean lockout)
			throws MoAccessException {
		PhyMspgMiCreateRsp response = MspgMiProxy.sendPhyMspgMiCreateReq(transaction.getTransactionID(),
						((Os155SpiTtpMoImpl) os155SpiWorkingId).getFroId(transaction),
						((Os155SpiTtpMoImpl) os155SpiStandbyId).getFroId(transaction),
						MaoFroTypeConverter.boolean2int(degCauseMsp),
						MaoFroTypeConverter.boolean2int(rdiSecondarySf),
						MaoFroTypeConverter.boolean2int(lockout));
		if (response == null) {
			throw new FroNotAccessibleException("Mspg",
					"sendPhyMspgMiCreateReq");
		} else if (response.getResult() != 0) {
			throw new FroRequestFailedException("Mspg", "MspgFro",
					"CreateFroReq: " + MspgMiProxy.getResultMsg(response.getResult()),
					response.getResult());
		}
		return response.getFroId();
	}

	/**
	 * Takes no transaction access itself, so each caller takes write access first. The transaction
	 * must be non-null because its id is read directly.
	 */
	private void setMspgFroAttribute(Coordinator transaction, int attributeId, int value)
			throws MoAccessException {
		PhyMspgMiSetAttributeRsp response = MspgMiProxy.sendPhyMspgMiSetAttributeReq(transaction
						.getTransactionID(), mspgFroId.getValue(transaction), attributeId, value);
		if (response == null) {
			throw new FroNotAccessibleException("Mspg",
					"PhyMspgMiSetAttributeReq");
		} else if (response.getResult() != 0) {
			throw new FroRequestFailedException("Mspg", "MspgFro",
					"SetAttrReq: " + MspgMiProxy.getResultMsg(response.getResult()), response.getResult());
		}
	}

	/**
	 * Enforces the rules for a port pair: two distinct instances, equal standard modes, a standby
	 * port with muxMode 0 and a working port with a non-zero muxMode. For example, a working port
	 * whose muxMode is 0 is rejected even when the standby port is valid.
	 */
	static void checkPhyPorts(Coordinator transaction,
			Os155SpiTtpMo os155SpiWorkingId, Os155SpiTtpMo os155SpiStandbyId)
			throws MoAccessException {
		if (os155SpiWorkingId == os155SpiStandbyId)
			throw new ValueOutOfRangeException(
					"Same physical path termination instance is being used",
					"Mspg");
		int workingStandardMode = os155SpiWorkingId
				.getStandardMode(transaction);
		int standbyStandardMode = os155SpiStandbyId
				.getStandardMode(transaction);
		if (workingStandardMode != standbyStandardMode)
			throw new ValueOutOfRangeException(
					"StandardMode for Os155SpiWorking and Os155SpiStandby  not configured equal",
					"Mspg");
		// muxMode 0 means standby
		if (os155SpiStandbyId.getMuxMode(transaction) != 0)
			throw new ValueOutOfRangeException(
					"Os155SpiStandby, muxMode not set to standBy ", "Mspg");
		if (os155SpiWorkingId.getMuxMode(transaction) == 0)
			throw new ValueOutOfRangeException(
					"Os155SpiWorking, muxMode set to standBy ", "Mspg");
	}

    /**
     * Both signal types map specific events 0, 1 and 2 to fixed alarm event numbers. Only the
     * second type carries additional text, which is passed as the fourth reportEvent argument; the
     * first type passes an empty string. Unknown events or signal types are only traced as errors.
     * The method is synchronized, so reports for this group are not interleaved.
     */
    public synchronized void eventRaised(UnlinkedSignal moEvent,
            String appPathname) {
        if (moEvent instanceof PhyMspgMiEventInd) {
        	PhyMspgMiEventInd eventSignal = (PhyMspgMiEventInd) moEvent;
        	// Each specific event is reported as its own alarm event type
        	if (eventSignal.getSpecificEvent() == PROTECTIONSWITCH) {
        		AlarmManager.getReporter().reportEvent(24, this, "", "", null);
        	} else if (eventSignal.getSpecificEvent() == PROTECTIONSWITCH_FAILED) {
        		AlarmManager.getReporter().reportEvent(25, this, "", "", null);
        	} else if (eventSignal.getSpecificEvent() == K2MISMATCH) {
        		AlarmManager.getReporter().reportEvent(39, this, "", "", null);
        	} else {
        		MessageLog.traceError(getClass(), "Unknown event type sent to Mspg");
        	}
        } else if (moEvent instanceof PhyMspgMiEventInd2) {
        	PhyMspgMiEventInd2 eventSignal = (PhyMspgMiEventInd2) moEvent;
        	// Read once and reused by whichever branch reports the event.
        	String addInfo = eventSignal.getAdditionalText();
        	if (eventSignal.getSpecificEvent() == PROTECTIONSWITCH) {
        		AlarmManager.getReporter().reportEvent(24, this, "", addInfo, null);
        	} else if (eventSignal.getSpecificEvent() == PROTECTIONSWITCH_FAILED) {
        		AlarmManager.getReporter().reportEvent(25, this, "", addInfo, null);
        	} else if (eventSignal.getSpecificEvent() == K2MISMATCH) {
        		AlarmManager.getReporter().reportEvent(39, this, "", addInfo, null);
        	} else {
        		MessageLog.traceError(getClass(), "Unknown event type sent to Mspg");
        	}
        } else {
            MessageLog.traceError(this.getClass(), "Unknown event signal sent to Mspg");
        }
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the original as its cause. Because
     * it runs in a static initializer, a missing class makes this class fail to initialize.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError ncdfe = new NoClassDefFoundError();
            ncdfe.initCause(e);
            throw ncdfe;
        }
    }
}
