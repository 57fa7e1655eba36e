package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice;

import enea.ose.system.InSignal;

import se.elnolia.cello.equipment.PlugInUnitMo;
import se.elnolia.cello.equipment.SlotMo;
import se.elnolia.cello.equipment.SubrackMaoi;
import se.elnolia.cello.equipment.SubrackMo;
import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.cello.faultmanagement.Event;
import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ResourceLockedException;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalPort;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.AvailabilityStatusIntToEnum;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.MoEventable;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcBdhIndProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcDeviceGroupProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateGroupRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetGroupParametersRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGroupEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGroupHwLogConfigIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGroupStartedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcTestGroupEndIndS;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.dmo.common.MoHelper;
import se.elnolia.wcdma.rbs.boam.mao.event.MoEvents;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyInitiatedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FunctionNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MoNotLockedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OperationFailedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.TestBoardDependencyException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxDeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxDeviceSetMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxPlugInUnitMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CuSubrackMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DeviceSetMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.McpaSubrackMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PowerSupplySubrackMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsSlotMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsSubrackMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsSynchronizationMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;
import se.elnolia.wcdma.rbs.boam.mao.pnp.PlugAndPlay;

/**
 * The abstract class AuxDeviceGroupMoImpl.
 * 
 */
public abstract class AuxDeviceGroupMoImpl extends BoamManagedObjectWithAlarms implements AuxDeviceGroupMo, MoEventable,
        MaoHasFro {

	static final int NO_OF_RETRY = 50;

	/**
	 * Client id passed with every request this class makes through the device group proxy.
	 */
	protected static final int SUP_CLIENT_ID = 0;

	protected static final int CELLO_TRANSACTION_CREATION = 1000;

	/**
	 * User Label Name.
	 */
	public static final String USER_LABEL_NAME = "userLabel";

	/**
	 * User Label default value.
	 */
	public static final String USER_LABEL_DEF_VAL = "";

	/**
	 * User Label Minimum Value.
	 */
	public static final int USER_LABEL_MIN_LEN = 0;

	/**
	 * User Label Maximum Value.
	 */
	public static final int USER_LABEL_MAX_LEN = 128;

	/**
	 * Usage State Name.
	 */
	public static final String USAGE_STATE_NAME = "usageState";

	/**
	 * Usage State Default Value.
	 */
	public static final int USAGE_STATE_DEF_VAL = 0;

	/**
	 * Usage State Minimum Value.
	 */
	public static final int USAGE_STATE_MIN_VAL = 0;

	/**
	 * Usage State Maximum Value.
	 */
	public static final int USAGE_STATE_MAX_VAL = 2;

	private static final String IDENTITY = "identity";

	/**
	 * Attribute name of auxGroupFroId.
	 */
	protected static final String AUX_GROUP_FRO_ID = "auxGroupFroId";

	/**
	 * This attribute is used to get the signal ports.
	 */
	protected static final SignalPort portManager = PortManager.instance();

	/**
	 * This object is used for holding the MoEvents.
	 */
	protected MoEvents myMoEvents = null;

	/**
	 * This object is used for holding the PlugAndPlay.
	 */
	public PlugAndPlay myPnP = null;

	/**
	 * Proxy used for device group requests towards FPX.
	 */
	protected EqcDeviceGroupProxy eqcDeviceGroupProxy = EqcDeviceGroupProxy.instance();

	/**
	 * Proxy used for board indications from FPX.
	 */
	protected EqcBdhIndProxy eqcBdhIndProxy = EqcBdhIndProxy.instance();

    /**
     * This is the base class for aux device group MO.
     *
     * @param parent  the parent
     * @param thisMoName  the this mo name
     * @param identity  the identity
     * @param context  the transaction context
     * @throws MoAccessException  if unable to create MO instance
     */
    public AuxDeviceGroupMoImpl(final ManagedObject parent, final String thisMoName, final String identity, final Coordinator context)
            throws MoAccessException {
        super(parent, thisMoName, identity, context);
        MessageLog.traceEnter(this.getClass(), "Normal constructor");
        // MoData is created here, after the super call, so the identity and hwTestResult
        // attributes below must be registered only after this line.
        this.myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
        this.bcmStoreAndRegisterStringAttribute(IDENTITY, identity);
        // A new group starts with hwTestResult 3, the value that updateTestResult reports as
        // "Undetermined".
        this.bcmStoreAndRegisterIntAttribute("hwTestResult", 3);
    }

    /**
     * This is the base class for aux device group MO.
     *
     * @param parent  the parent
     * @param thisMoName  the this mo name
     * @param identity  the identity
     * @param context  the transaction context
     * @param maxNoOfChildren current possible number of children
     * @throws MoAccessException  if unable to create MO instance
     */
    public AuxDeviceGroupMoImpl(final ManagedObject parent, final String thisMoName, final String identity, final Coordinator context,
                                final int maxNoOfChildren) throws MoAccessException {
        super(parent, thisMoName, identity, context, maxNoOfChildren);
        MessageLog.traceEnter(this.getClass(), "Normal constructor");
        this.myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
        this.bcmStoreAndRegisterStringAttribute(IDENTITY, identity);
        this.bcmStoreAndRegisterIntAttribute("hwTestResult", 3);
    }
	
    /**
     * Constructor called when MO is recovered.
     */
    public AuxDeviceGroupMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // hwTestResult is reset to 3 on recovery, so a test that was running before the restart
        // does not keep blocking new starts through precondition 1. If the recovered data lacks
        // the attribute, a transient one is registered instead.
        super(recoveredData);
        MessageLog.traceEnter(this.getClass(), "Recovery constructor");
        this.myData = recoveredData;
        IntegerAttribute attribute = (IntegerAttribute) recoveredData.getAttribute("hwTestResult");
        if (attribute != null) {
            attribute.setValue(3);
        } else {
            IntegerAttribute tmpIntegerAttr = new IntegerAttribute("hwTestResult", false);
            tmpIntegerAttr.setValue(3);
            myData.registerTransientAttr(tmpIntegerAttr);
        }
    }

	
	/**
	 * This method is used to create aux device group resource.
	 * 
	 * @param mo
	 *            is the AuxPlugInUnit MO
	 * @param auxGroupType
	 *            is the aux device group type
	 * @param context
	 *            is the cello transaction context
	 * @return the EqcCreateGroupRspS
	 * @throws MoAccessException
	 *             if mo access fails.
	 */
	public EqcCreateGroupRspS createAuxDeviceGroupResource(final ManagedObject mo, int auxGroupType, final Coordinator context)
			throws MoAccessException {
		MessageLog.traceEnter(getClass(), "createAuxDeviceGroupResource()");
		MessageLog.trace(1, getClass(), "Create auxiliary device group resource with auxGroupType = "
				+ auxGroupType);

		// mo must implement MaoHasFro; its froId, slot position and subrack froId are sent with
		// the create request.
		MaoHasFro auxPlugInUnitMo = (MaoHasFro) mo;
		int auxPiuFroId = auxPlugInUnitMo.getFroId(context);
		int slotPosition = findSlotPosition(mo.getParent(), context);
		int subrackFroId = findSubrackFroId(mo.getParent(), context);

		MessageLog.trace(2, getClass(), "auxPiuFroId  =  " + auxPiuFroId + "subrackFroId =  "
				+ subrackFroId + "slotPosition =  " + slotPosition);
		return eqcDeviceGroupProxy
		.createGroup(getTxIdTransactional(context), SUP_CLIENT_ID, auxGroupType, auxPiuFroId, subrackFroId, slotPosition);
	}

	/**
	 * this method will find the slot position.
	 * 
	 * @param slot
	 *            is the slot MO.
	 * @param context
	 *            is the MOM transaction context
	 * @return The slot position
	 * @throws MoAccessException
	 *             if unable to access MO.
	 */
	private int findSlotPosition(final ManagedObject slot, final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "findSlotPosition()");
		// A parent that is not an RbsSlotMo gives slot position 0.
		int slotPosition = 0;
		if (slot instanceof RbsSlotMo) {
			return ((RbsSlotMo) slot).getSlotPosition(context);
		}

		return slotPosition;
	}

	/**
	 * this method will find the froId of the Subrack in which the plugInUnit is
	 * present.
	 * 
	 * @param parent
	 *            is the parent MO of the plugInUnit.
	 * @param context
	 *            is the MOM transaction context
	 * @return The froId of the Subrack
	 * @throws MoAccessException
	 *             if unable to access MO.
	 */
	private int findSubrackFroId(final ManagedObject parent, final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "findSubrackFroId()");
		int srFroId = 0;
		ManagedObject sr = null;
		// A slot parent means the subrack is its parent. Any other parent is itself treated as the
		// subrack-level container.
		if (parent instanceof RbsSlotMo) {
			sr = parent.getParent();
		} else {
			sr = parent;
		}
		// The specific subrack types are tested before the generic SubrackMaoi, so an MO that
		// matches both uses its own froId getter. For a SectorAntenna, the froId of the Sector
		// that reserves it is used. Any other parent gives 0.
		if (sr instanceof RbsSubrackMo) {
			return ((RbsSubrackMo) sr).getRbsSubrackFroId(context);
		} else if (sr instanceof McpaSubrackMo) {
			return ((McpaSubrackMo) sr).getMcpaSubrackFroId(context);
		} else if (sr instanceof CuSubrackMo) {
			return ((CuSubrackMo) sr).getCuSubrackFroId(context);
		} else if (sr instanceof PowerSupplySubrackMo) {
			return ((PowerSupplySubrackMo) sr).getPowerSupplySubrackFroId(context);
		} else if (sr instanceof SubrackMaoi) {
			return ((SubrackMaoi) sr).getResourceId(context);
		} else if (sr instanceof SectorAntennaMo) {
			return getSectorMoRef((SectorAntennaMo) sr, context).getSectorFroId(context);
		}

		return srFroId;
	}

	/**
	 * This method will return the SectorMo reference .
	 * 
	 * @param sr
	 *            is the SectorAntenna MO
	 * @param context
	 *            is MOM transaction context
	 * @return sector MO reference
	 * @throws MoAccessException
	 *             if no Sector refers to the SectorAntenna.
	 */
	private SectorMo getSectorMoRef(final SectorAntennaMo sr, final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "getSectorMoRef() ");
		// The first reserver of type "Sector" is returned. The exception message names this group,
		// not the SectorAntenna.
		ManagedObject[] reservers = sr.getReservedBy(context);
		for (int i = 0; i < reservers.length; i++) {
			if (reservers[i].getType().equals("Sector")) {
				return (SectorMo) reservers[i];
			}
		}
		throw new MoNotFoundException("no Sector refers to: " + this);
	}

	/**
	 * This delete method will check for the reserved by attribute and if there
	 * is no dependency this method will delete this MO and forward the delete
	 * request towards FPX.
	 * 
	 * @param context
	 *            is cello transaction context
	 * @throws MoAccessException
	 *             if unable to access MO.
	 */
	public void delete(final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "delete()");
		ValidateAttributes.checkTransaction(context);
		
			// Refuses deletion while anything reserves this group, and does so before the write
			// lock is taken.
			if (true == this.isReserved(context)) {
				throw new UndeletableMoException(this);
			}
		// Getting the write lock on this MO Data
		myData.handleTransaction(context, MoData.WRITE_ACCESS);

		// Children are removed before the FPX group is deleted. AuxDeviceSet and DeviceSet
		// children go through sysDelete; every other child goes through its own delete.
		MoIterator iter = getChildren();
		while (iter.hasMoreElements()) {
			ManagedObject child = iter.nextMo();
			if (child instanceof AuxDeviceSetMo) {
				AuxDeviceSetMo auxDevSetMo = (AuxDeviceSetMo) child;
				MessageLog.trace(2, getClass(), "deleting (AuxDeviceSet) child : "
						+ child.getFullDistinguishedName());
				auxDevSetMo.sysDelete(context);
			} else if (child instanceof DeviceSetMo) {
				DeviceSetMo devSetMo = (DeviceSetMo) child;
				MessageLog.trace(2, getClass(), "deleting (DeviceSet) child : "
						+ child.getFullDistinguishedName());
				devSetMo.sysDelete(context);
			} else {
				MessageLog.trace(2, getClass(), "deleting child : "
						+ child.getFullDistinguishedName());
				child.delete(context);
			}
		}
		// Deletes the FPX group while auxGroupFroId can still be read from this MO's data.
		eqcDeviceGroupProxy.deleteGroup(getTxIdTransactional(context), SUP_CLIENT_ID, getAuxGroupFroId(context));

		// Observers are removed before super.delete, so no indication is routed to this MO after
		// it is gone.
		removeObservers(context);
		super.delete(context);
	}

	/**
	 * This getter method will return the identity for the instance of this MO.
	 * 
	 * @param c
	 *            is cello transaction context
	 * @return The identity value
	 * @throws MoAccessException
	 *             if unable to access MO.
	 */
	public String getIdentity(final Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "getIdentity()");
		// Returns the naming attribute, not the identity attribute stored by the constructors.
		return getNamingAttributeValue();
	}

	/**
	 * This getter method will return the user label for this MO.
	 * 
	 * @param context
	 *            is cello transaction context
	 * @return The user label
	 * @throws MoAccessException
	 *             if unable to access MO.
	 */
	public String getUserLabel(final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "getUserLabel() ");
		return bcmGetStringAttribute(USER_LABEL_NAME, context);
	}

	/**
	 * This setter method will set the user label to this MO.
	 * 
	 * @param value
	 *            is the user label.
	 * @param context
	 *            is MOM transaction context
	 * @throws MoAccessException
	 *             if unable to access MO.
	 */
	public void setUserLabel(final String value, final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "setUserLabel() ");
		// The length is checked against 0..128 first, so the AVC is sent only after the new value
		// has been stored.
		bcmSetStringAttribute(USER_LABEL_NAME, value, USER_LABEL_MIN_LEN, USER_LABEL_MAX_LEN, this.getType(), context);
		sendAVC(USER_LABEL_NAME, value, context);
	}

	/**
	 * This getter method will get the usageState of the FRU.
	 * 
	 * @param context
	 *            is MOM transaction context
	 * @return The usageState
	 * @throws MoAccessException
	 *             if unable to access MO.
	 */
	public int getUsageState(final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "getUsageState()");
		// Every state getter fetches fresh parameters from FPX with a non-transactional id.
		// Reading all three states costs three requests.
		EqcGetGroupParametersRspS rspSig = eqcDeviceGroupProxy
				.getGroupParameters(getTxIdNonTransactional(context), SUP_CLIENT_ID, getAuxGroupFroId(context));
		return rspSig.usageState;
	}

	/**
	 * This getter method will return the operational state for this MO.
	 * 
	 * @param context
	 *            is MOM transaction context
	 * @return The operational state.
	 * @throws MoAccessException
	 *             if unable to access MO.
	 * @throws TransactionRequiredException
	 *             , ResourceLockedException
	 */
	public int getOperationalState(final Coordinator context) throws MoAccessException, TransactionRequiredException,
			ResourceLockedException {
		MessageLog.traceEnter(getClass(), "getOperationalState()");
		EqcGetGroupParametersRspS rspSig = eqcDeviceGroupProxy
				.getGroupParameters(getTxIdNonTransactional(context), SUP_CLIENT_ID, getAuxGroupFroId(context));
		return rspSig.opState;

	}

	/**
	 * This getAvailabilityStatus method will get the availability status to
	 * notify about the operational or usage state of this FRU.
	 * 
	 * @param context
	 *            is MOM transaction context
	 * @return The availabilityStatus
	 * @throws MoAccessException
	 *             if unable to access MO.
	 */
	public int getAvailabilityStatus(final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "getAvailabilityStatus()");
		EqcGetGroupParametersRspS rspSig = eqcDeviceGroupProxy
				.getGroupParameters(getTxIdNonTransactional(context), SUP_CLIENT_ID, getAuxGroupFroId(context));
		return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(rspSig.availStatus);
	}

	/**
	 * This method will find the froId of the corresponding plugInUnitMO.
	 * 
	 * @param context
	 *            is MOM transaction context
	 * @return The froId of the PlugInUnit
	 * @throws MoAccessException
	 *             if unable to access MO.
	 */
	public int getAuxPiuFroId(final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "getAuxPiuFroId()");
		// Assumes the parent is an AuxPlugInUnit.
		return ((AuxPlugInUnitMo) this.getParent()).getAuxPlugInUnitFroId(context);

	}

	/**
	 * This method will find the froId of the corresponding device group on FPX.
	 * 
	 * @param context
	 *            is MOM transaction context
	 * @return The froId of the device group.
	 */
	public int getAuxGroupFroId(final Coordinator context) {
		MessageLog.traceEnter(getClass(), "getAuxGroupFroId()");
		// auxGroupFroId is stored in this MO's data, and the same value is returned by getFroId
		// for MaoHasFro.
		IntegerAttribute attribute = (IntegerAttribute) myData.getAttribute(AUX_GROUP_FRO_ID);
		return attribute.getValue(context);
	}

	/**
	 * This method will find the froId of the corresponding device group on
	 * FPX.Implemented for interface MaoHasFro.
	 * 
	 * @param context
	 *            is MOM transaction context
	 * @return The froId of the device group
	 */
	public int getFroId(final Coordinator context) {
		MessageLog.traceEnter(getClass(), "getFroId()");
		return getAuxGroupFroId(context);
	}
	
	/**
	 * This getter method will return MoData.
	 * 
	 * @return MoData
	 */
	public MoData getMyMoData() {
		MessageLog.traceEnter(getClass(), "getMyMoData()");
		return myData;
	}

	/**
	 * Tells whether the MoData of this MO is persistent.
	 * 
	 * @return boolean
	 */
	public boolean isMyMoDataPersistent() {
		MessageLog.traceEnter(getClass(), "isMyMoDataPersistent()");
		// Always true for this class.
		return true;
	}

	/**
	 * This action is known as StartHwTest and it will check the pre-condition
	 * before triggering a signal towards FPX to start the test on the
	 * corresponding board.
	 * 
	 * @param testId
	 *            is the testId for the test to be started.
	 * @param context
	 *            is transaction context
	 * @throws MoAccessException
	 *             if unable to access MO.
	 * @throws AlreadyInitiatedException
	 *             If the test is already initiated.
	 * @throws MoNotLockedException
	 *             If the board is in not locked.
	 * @throws OperationFailedException
	 *             If the test could not be started.
	 * @throws FunctionNotSupportedException
	 *             If the function is not supported.
	 * @throws TestBoardDependencyException
	 *             If boardDependency condition not met.
	 */
	public void actionStartHwTest(final String testId, final Coordinator context) throws MoAccessException, AlreadyInitiatedException,
			MoNotLockedException, OperationFailedException, FunctionNotSupportedException, TestBoardDependencyException {
		MessageLog.traceEnter(getClass(), "actionStartHwTest()");
		// testId is checked against a limit of 31 before any FPX request is made.
		ValidateAttributes.stringValueRangeCheck("actionStartHwTest::testId", testId, 31, this.getType());
		int auxGroupFroId = getAuxGroupFroId(context);

		// All preconditions are checked before the request goes to FPX, so a refused precondition
		// never changes hwTestResult here.
		boardDependencyCheckUc1Fs6(context);
		try {
			eqcDeviceGroupProxy.startDeviceGroupHwTest(SUP_CLIENT_ID, auxGroupFroId, testId);
		} catch (FroRequestFailedException e) {
			// FPX error codes map to action exceptions. A not-locked or not-supported reply leaves
			// hwTestResult as it was. A resource already in test sets it to 2, and a board
			// dependency or any other error sets it to 3.
			if (e.getErrorCode().equals("RBS_ERR_RESOURCE_NOT_LOCKED")) {
				throw new MoNotLockedException();
			} else if (e.getErrorCode().equals("RBS_ERR_RESOURCE_IN_TEST")) {
				updateHwTestResult(2);
				throw new AlreadyInitiatedException();
			} else if (e.getErrorCode().equals("RBS_ERR_TEST_BOARD_DEPENDENCY")) {
				updateHwTestResult(3);
				throw new TestBoardDependencyException();
			} else if (e.getErrorCode().equals("RBS_ERR_FUNCTION_NOT_SUPPORTED")) {
				throw new FunctionNotSupportedException();
			} else {
				updateHwTestResult(3);
				throw new OperationFailedException();
			}
		}

		// The request was accepted, so the result is set to 2. From now on precondition 1 refuses
		// any further start until an end indication or a restart replaces the value.
		updateHwTestResult(2);
	}

	/**
	 * Handles the event indications received for this aux device group and
	 * raises the corresponding events.
	 * 
	 * @param eventInd
	 *            is inSignal.
	 */
	public void eventRaised(final InSignal eventInd) {
		MessageLog.traceEnter(getClass(), "eventRaised()");

		String objectClass = this.getType();
		String managedObjectInstance = getFullDistinguishedName();
		String eventType = "0";
		String eventTime = "";

		// Read without a transaction, because indications arrive outside any MO operation.
		int auxGroupFroId = getAuxGroupFroId(null);

		if (eventInd instanceof EqcGroupEventIndS) {
			MessageLog.trace(2, getClass(), "EqcGroupEventIndS received");
			EqcGroupEventIndS recSig = (EqcGroupEventIndS) eventInd;

			String specificEvent = "";
			int eventIs = recSig.groupEventType;
			// Known group event codes map to an event name built from the MO type. Any other code
			// goes to checkSpecificEvent; a null answer means no event is raised.
			if (eventIs == 49153) {
				specificEvent = this.getType() + "_SuccessfulRecoveryActionPerformedBoardRestart";
				MessageLog.trace(2, getClass(), " " + specificEvent);
			} else if (eventIs == 49154) {
				specificEvent = this.getType() + "_SuccessfulRecoveryActionPerformedWarmReset";
				MessageLog.trace(2, getClass(), " " + specificEvent);
			} else if (eventIs == 49157) {
				specificEvent = this.getType() + "_SuccessfulRecoveryActionPerformedSwitchedClockSource";
				MessageLog.trace(2, getClass(), " " + specificEvent);
			} else if (eventIs == 49156) {
				specificEvent = this.getType() + "_SuccessfulRecoveryActionPerformedReestablishLink";
				MessageLog.trace(2, getClass(), " " + specificEvent);
			} else if (eventIs == 49158) {
				specificEvent = this.getType() + "_PreloadFailed";
				MessageLog.trace(2, getClass(), " " + specificEvent);
			} else {
				specificEvent = checkSpecificEvent(eventIs);
				if (null == specificEvent) {
					MessageLog.traceError(getClass(), "Unknown event received");
					return;
				}
				MessageLog.trace(2, getClass(), " " + specificEvent);
			}

			String additionalText = bcmGetMEUserLabel();

			// Every event from this method uses eventType "0" and an empty eventTime.
			new /* Ignore the return value*/Event(objectClass, managedObjectInstance, eventType,
					eventTime, specificEvent, additionalText, null);

			MessageLog.trace(2, getClass(), "Event raised MO = " + objectClass + " " + "eventType = "
					+ eventType + " " + "specificEvent = " + specificEvent);
		} else if (eventInd instanceof EqcTestGroupEndIndS) {
			MessageLog.trace(2, getClass(), "EqcTestGroupEndIndS received");
			EqcTestGroupEndIndS recSig = (EqcTestGroupEndIndS) eventInd;
			// End indications for other groups share the same proxy, so only a matching froId is
			// handled.
			if (auxGroupFroId == recSig.groupFroId) {
				try {
					String specificEvent = this.getType() + "_HardwareTestEndIndication";
					String additionalText = recSig.testId.name;

					// Sized 4 because updateTestResult fills indices 0 to 3.
					AdditionalInfo[] InfoList = new AdditionalInfo[4];

					updateTestResult(InfoList, recSig);

					new /* Ignore the return value*/Event(objectClass, managedObjectInstance, eventType,
							eventTime, specificEvent, additionalText, InfoList);

					updateHwTestResult(recSig.testResult);
				} catch (MoAccessException e) {
					MessageLog.trace(5, getClass(), "Can not update HW Test Result.");
				}
			}
		} else if (eventInd instanceof EqcGroupStartedIndS) {
			try {
				// On group start, the site, subrack and slot text is sent to the HW log for this
				// group only.
				if (this.getFroId(null) == ((EqcGroupStartedIndS) eventInd).groupFroId) {
					updateHwLogSiteConfig();
				}
			} catch (MoAccessException e) {
				MessageLog.trace(5, getClass(), "Update HW Log rejected");
			}
		}else if (eventInd instanceof EqcGroupHwLogConfigIndS) {
			try {
				if (this.getFroId(null) == ((EqcGroupHwLogConfigIndS) eventInd).groupFroId) {
					MoHelper.updateHwLogConfig(this.getFroId(null), 0, this);
				}
			} catch (MoAccessException e) {
				MessageLog.trace(5, getClass(), "Update HW Log rejected");
			}
		}
	}

	/**
	 * Sends the site, subrack and slot information of this group to the HW log.
	 * 
	 * @throws MoAccessException
	 *             if unable to access MO.
	 */
	private void updateHwLogSiteConfig() throws MoAccessException {
		MessageLog.traceEnter(getClass(), "updateHwLogSiteConfig()");

		long logId = 0;
		AuxPlugInUnitMo piuMo = (AuxPlugInUnitMo) getParent(); 


		ManagedObject mo = piuMo.getParent();

		MoIterator moIter = BoamHelper.findMOs("ManagedElement", 1);
		// The site name is empty when no ManagedElement is found.
		String logName = (!moIter.hasMoreElements()) ? "" : ((ManagedElementMo) moIter.nextMo())
				.getLogicalName(null);

		// Example: site "RBS1", subrack 2, slot 5 gives "Site RBS1;subrack 2;slot 5". A parent
		// that is not a slot ends the text with "slot N/A".
		String freeText = "Site " + logName + ";" + "subrack " + piuMo.getSubrackId(null) + ";";

		if (mo instanceof RbsSlotMo) {
			freeText = freeText + "slot " + ((RbsSlotMo) mo).getSlotPosition(null);
		} else {
			freeText = freeText + "slot N/A";
		}

		eqcDeviceGroupProxy.updateGroupHwLog(logId, getFroId(null), 0, freeText);
	}

	/**
	 * This method will check that the Rfif corresponding to this Trx is
	 * unlocked and enabled.
	 * 
	 * @param context
	 *            is MOM transaction context
	 * @throws MoAccessException
	 *             if unabel to access Mo
	 * @throws TestBoardDependencyException
	 *             if the Rfif is not unlocked and enabled.
	 */
	private void checkRfifStateNonDuvBased(final Coordinator context) throws MoAccessException {
		// RfifDeviceGroup instance which corresponding with this.trx
		if ("TrxDeviceGroup".equalsIgnoreCase(this.getType())) {
			ManagedElementMo me = (ManagedElementMo) MibMgr.instance().getMib().getRootMo();
			String rbsType = me.getProductName(context);
			SlotMo slotMo = (SlotMo) getAncestor(this, "Slot");
			SlotMo slotMoNr2 = null;

			SlotMo slotMoNr3 = null;

			ManagedObject rfifMo = null;
			SubrackMo srMo = (SubrackMo) getAncestor(slotMo, "Subrack");

			MoIterator moIter = BoamHelper.findMOs("Slot", srMo, 1);
			// Scans only the slots of the subrack that holds this group, and stops as soon as both
			// slot 2 and slot 3 have been found.
			while (moIter.hasMoreElements() && (slotMoNr2 == null || slotMoNr3 == null)) {
				SlotMo element = (SlotMo) moIter.nextMo();
				if (2 == element.getSlotNumber(context)) {
					slotMoNr2 = element;
				} else if (3 == element.getSlotNumber(context)) {
					slotMoNr3 = element;
				}
			}

			// Slot numbers other than the listed ones, and any other product name, leave rfifMo
			// null, so no Rfif check is made.
			int trxSlotNo = slotMo.getSlotNumber(context);
			if ("3101".equalsIgnoreCase(rbsType) || "3202".equalsIgnoreCase(rbsType)) {
				if (trxSlotNo == 4 || trxSlotNo == 7 || trxSlotNo == 10) {
					// trx in slot 4, 7 and 10 should be in the same group with slot 2 rfif
					rfifMo = BoamHelper.getFirstMatchingMo(slotMoNr2, "RfifDeviceGroup");
				} else if (trxSlotNo == 5 || trxSlotNo == 8 || trxSlotNo == 11) {
					// trx in slot 5, 8 and 11 should be in the same group with slot 3 rfif
					rfifMo = BoamHelper.getFirstMatchingMo(slotMoNr3, "RfifDeviceGroup");
				}
			} else if ("3103".equalsIgnoreCase(rbsType) || "3104".equalsIgnoreCase(rbsType)) {
				// All the trx instances should be in the same group with apply rfif MO
				rfifMo = BoamHelper.getFirstMatchingMo("RfifDeviceGroup");
			}

			// If rfifMo is null will not check the pre-condition
			if (rfifMo != null && !checkRefState(rfifMo, context)) {
				MessageLog.trace(2, getClass(),
						"startHwTest refused: The Rfif must be unlocked and enabled !!" + "rfifMo:" + rfifMo.getLocalDistinguishedName());
				throw new TestBoardDependencyException(
						"startHwTest refused: The Rfif must be unlocked and enabled !!" + "rfifMo:" + rfifMo.getLocalDistinguishedName());

			}
		}
	}

	/**
	 * This method will check the pre-conditions for starting the hw test.
	 * 
	 * @param context
	 *            is MOM transaction context
	 * @throws MoAccessException
	 *             if unabel to access Mo
	 * @throws TestBoardDependencyException
	 *             if a precondition is not met.
	 */

	private void boardDependencyCheckUc1Fs6(final Coordinator context) throws MoAccessException, TestBoardDependencyException {

		MessageLog.trace(2, getClass(), "boardDependencyCheckUc1Fs6DuvBased(),Start precondition 1");
		// Precondition 1: a stored result of 2 means a test was accepted and has not yet ended, so
		// a second start is refused.
		if (getHwTestResult(context) == 2) {
			MessageLog.trace(2, getClass(), "startHwTest refused: The test is already initiated!!");
			throw new AlreadyInitiatedException();
		}
		// Precondition 2
		MessageLog.trace(2, getClass(),
				"boardDependencyCheckUc1Fs6DuvBased(),Start precondition 2");
		final AuxPlugInUnitMo parent = ((AuxPlugInUnitMo) this.getParent());
		boolean dependCheckPassed = false;
		// Check precondition with reference property piuRef1
		final ManagedObject mo1 = parent.getPlugInUnitRef1(context);
		final ManagedObject mo2 = parent.getPlugInUnitRef2(context);
		// checkRefState returns false for a null reference, so a unit with no piuRef1 and no
		// piuRef2 always fails this precondition. piuRef2 is only checked when piuRef1 fails.
		dependCheckPassed = checkRefState(mo1, context);

		// If first referenced pluginUnit MO not ok, check second Reference if exists
		if (mo2 != null && dependCheckPassed != true) {
			dependCheckPassed = checkRefState(mo2, context);
		}

		if (dependCheckPassed != true) {
			// If dependCheckPassed is false at this stage, then the precondition for starting HwTest is not fulfilled.
			MessageLog
					.trace(2, getClass(),
							"startHwTest refused: precondition on referred PIUs (piuRef1/piuRef2) not met. At least one of the PIUs with the ATF must be unlocked/enabled!!");
			throw new TestBoardDependencyException(
					"startHwTest refused: precondition on referred PIUs (piuRef1/piuRef2) not met. At least one of the PIUs with the ATF must be unlocked/enabled!!");
		}


		// Precondition3
		MessageLog.trace(2, getClass(),
				"boardDependencyCheckUc1Fs6DuvBased(),Start precondition 3");
		final String typeName = this.getType();

		if ("TxDeviceGroup".equalsIgnoreCase(typeName) || "RaxDeviceGroup".equalsIgnoreCase(typeName)
				|| "RfifDeviceGroup".equalsIgnoreCase(typeName) || "TrxDeviceGroup".equalsIgnoreCase(typeName)
				|| "AiuDeviceGroup".equalsIgnoreCase(typeName) || "RuDeviceGroup".equalsIgnoreCase(typeName)
				|| "RruDeviceGroup".equalsIgnoreCase(typeName) || "ObifDeviceGroup".equalsIgnoreCase(typeName)) {
			// check reference
			final RbsSynchronizationMo rbsSync = (RbsSynchronizationMo) BoamHelper.getFirstMatchingMo("RbsSynchronization");
			// The test is refused only when both NodeIsSynchronized and NodeIsStable are false.
			// Either one being true is enough.
			if (!rbsSync.getNodeIsSynchronized(context) && !rbsSync.getNodeIsStable(context)) {
				MessageLog.trace(2, getClass(),
						"startHwTest refused: The base band clock must be distributed. Attribute NodeIsSynchronized or "
								+ "NodeIsStable on the RbsSynchronizationMo must be true! !!");
				throw new TestBoardDependencyException(
						"startHwTest refused: The base band clock must be distributed. Attribute NodeIsSynchronized or "
								+ "NodeIsStable on the RbsSynchronizationMo must be true! !!");
			}
		}

		// Precondition 5
		MessageLog.trace(2, getClass(),
				"boardDependencyCheckUc1Fs6DuvBased(),Start precondition 5");
		// For any type other than TrxDeviceGroup this returns without checking anything.
		this.checkRfifStateNonDuvBased(context);

		// Precondition 6
		MessageLog.trace(2, getClass(),
				"boardDependencyCheckUc1Fs6DuvBased(),Start precondition 6");
		// The four groups are checked in a fixed order: sAIU, AIU, RU, FU. Only the first one that
		// is not enabled is reported.
		if ("AscDeviceGroup".equalsIgnoreCase(typeName) || "RetuDeviceGroup".equalsIgnoreCase(typeName)) {
			if (!MoHelper.checkMosOpState("SaiuDeviceGroup", context)) {
				MessageLog.trace(2, getClass(),
						"startHwTest refused: The sAIU of all instances must be enabled !!");
				throw new TestBoardDependencyException("startHwTest refused: The sAIU of all instances must be enabled !!");
			} else if (!MoHelper.checkMosOpState("AiuDeviceGroup", context)) {
				MessageLog.trace(2, getClass(),
						"startHwTest refused: The AIU of all instances must be enabled !!");
				throw new TestBoardDependencyException("startHwTest refused: The AIU of all instances must be enabled !!");
			} else if (!MoHelper.checkMosOpState("RuDeviceGroup", context)) {
				MessageLog.trace(2, getClass(),
						"startHwTest refused: The RU of all instances must be enabled !!");
				throw new TestBoardDependencyException("startHwTest refused: The RU of all instances must be enabled !!");
			} else if (!MoHelper.checkMosOpState("FuDeviceGroup", context)) {
				MessageLog.trace(2, getClass(),
						"startHwTest refused: The FU of all instances must be enabled !!");
				throw new TestBoardDependencyException("startHwTest refused: The FU of all instances must be enabled !!");
			}
		}
	}

	/**
	 * This method will check the operational state and administrative state of the referred MO.
	 * 
	 * @param moRef
	 *            is the referred PlugInUnit or AuxPlugInUnit MO.
	 * @param context
	 *            is MOM transaction context
	 * @return true if state are ok, else false
	 */
	private boolean checkRefState(final ManagedObject moRef, final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "checkRefState()");
		AuxPlugInUnitMo auxPiu;
		PlugInUnitMo piu;

		// Handle the case that the reference is to a PlugInUnitMo
		if (moRef instanceof PlugInUnitMo) {
			// Get operational and administrative state of the referred PlugInUnit.
			piu = (PlugInUnitMo) moRef;
			MessageLog.trace(2, getClass(), "Instance of PlugInUnitMo" + moRef
					+ " with OperationalState: " + piu.getOperationalState(context) + " and administrativeState "
					+ piu.getAdministrativeState(context));
			if (piu.getOperationalState(context) == 1 && piu.getAdministrativeState(context) == 1) {
				return true;
			}
		} else if (moRef instanceof AuxPlugInUnitMo) {
			// Get operational and administrative state of the referred AuxPlugInUnit.
			auxPiu = (AuxPlugInUnitMo) moRef;
			MessageLog.trace(2, getClass(), "Instance of AuxPlugInUnitMo" + moRef
					+ " with OperationalState: " + auxPiu.getOperationalState(context) + " and administrativeState "
					+ auxPiu.getAdministrativeState(context));
			if (auxPiu.getOperationalState(context) == 1 && auxPiu.getAdministrativeState(context) == 1) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 
	 * This method will start the device group on FPX.
	 * 
	 * @param context
	 *            is cello transaction context
	 * @throws MoAccessException
	 *             if mo access fails.
	 */
	public void startupAuxDevGr(final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "startupAuxDevGr()");
		// Uses the froId stored in this MO, so the group must already be created on FPX.
		eqcDeviceGroupProxy.startupGroup(SUP_CLIENT_ID, getAuxGroupFroId(context));
		MessageLog.trace(2, getClass(), "startupAuxDevGr executed ");
	}

	/**
	 * This method updates the hw test result and send AVC notification to the EM proxy.
	 * 
	 * @param newResult
	 *            new result of the hw test.
	 * @throws MoAccessException
	 *             if mo access fails.
	 */
	public void updateHwTestResult(final int newResult) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "updateHwTestResult()");
		// Set without a transaction context, and followed by an AVC so the new value is pushed to
		// listeners right away.
		IntegerAttribute intAttribute = (IntegerAttribute) myData.getAttribute("hwTestResult");
		intAttribute.setValue(newResult);

		final String[] attrArr = { "hwTestResult" };
		final Object[] valArr = { new Integer(newResult) };

		NotificationSender.instance().pushAVC(this, attrArr, valArr);
	}

	/**
	 * This updates the test result.
	 * 
	 * @param infoList
	 *            is AdditionalInfo[] with 4 AdditionalInfo elements.
	 * @param recSig
	 *            is the EqcTestGroupEndIndS signal.
	 * @throws MoAccessException
	 *             if unable to access MO.
	 */
	protected void updateTestResult(final AdditionalInfo[] infoList, final EqcTestGroupEndIndS recSig) throws MoAccessException {
		// The incoming signal is changed in place, so a reported result of 2 becomes 3 before it
		// is mapped to text. Because eventRaised passes recSig.testResult to updateHwTestResult
		// only after this call, the stored hwTestResult is never left at 2 by an end indication. A
		// value of 2 is what blocks a new test in boardDependencyCheckUc1Fs6.
		if (recSig.testResult == 2) {
			recSig.testResult = 3;
		}
		switch (recSig.testResult) {
		case 0:
			infoList[0] = new AdditionalInfo("Result", "Passed");
			break;
		case 1:
			infoList[0] = new AdditionalInfo("Result", "Failed");
			break;
		case 2:
			infoList[0] = new AdditionalInfo("Result", "Pending");
			break;
		case 3:
			infoList[0] = new AdditionalInfo("Result", "Undetermined");
			break;
		default:
			infoList[0] = new AdditionalInfo("Result", "Unknown");
			break;
		}
		// A reported time of 0 is shown as "1 sec"; 42 is shown as "42 sec".
		infoList[1] = new AdditionalInfo("Test Time", Integer.toString(((recSig.testTime == 0) ? 1 : recSig.testTime)) + " sec");
		infoList[2] = new AdditionalInfo("Start Test Time", recSig.startTestTime);
		infoList[3] = new AdditionalInfo("Stop Test Time", recSig.stopTestTime);
	}

	/**
	 * This returns the current hardware test result.
	 * 
	 * @param context
	 *            is cello transaction context
	 * @return The harware test result.
	 * @throws MoAccessException
	 *             if unable to access MO.
	 */
	public int getHwTestResult(final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "getHwTestResult()");
		// Takes read access in the given transaction before the value is read.
		myData.handleTransaction(context, MoData.READ_ACCESS);
		IntegerAttribute attribute = (IntegerAttribute) myData.getAttribute("hwTestResult");
		int result = attribute.getValue(context);
		return result;
	}

	/**
	 * Add observers to the MO
	 * 
	 * @param froType
	 *            is the froType
	 * @param context
	 *            is the cello transaction context
	 * @throws MoAccessException
	 *             if mo access fails.
	 */
	protected void addObservers(final int froType, final Coordinator context) throws MoAccessException {
		// All three observers listen on eqcBdhIndProxy for this group's froId, so auxGroupFroId
		// must be set before this is called.
		myMoAlarms = new MoAlarms(this, eqcBdhIndProxy, froType, getFroId(context), context);
		myMoEvents = new MoEvents(this, eqcBdhIndProxy, getFroId(context), context);
		myPnP = new PlugAndPlay(this, eqcBdhIndProxy, getFroId(context), context);
	}

	/**
	 * This method will remove the observers from the MO.
	 * 
	 * @param context
	 *            is the cello transaction context
	 * @throws MoAccessException
	 *             if mo access fails.
	 */
	protected void removeObservers(final Coordinator context) throws MoAccessException {
		// Expects addObservers to have created all three observers on this instance.
		myMoAlarms.delete(context);
		myMoEvents.delete(context);
		myPnP.delete(context);
	}

	/**
	 * This checks the specific event type and returns a string corresponding to that
	 * 
	 * @param eventType
	 *            is the event type
	 * @return the string corresponding to event type
	 */
	public String checkSpecificEvent(final int eventType) {
		// Base returns null, so eventRaised treats every code outside the fixed list as unknown
		// unless a subclass overrides this.
		return null;
	}

}
