/*
 * Implements the PlugInUnit managed object. It keeps a few attributes in a persistent MoData
 * record and forwards most reads and every state change as request signals to an OSA FRO, plus a
 * SPAS-SAI FRO when the subrack's transmission type is 1 or 2. Instances come either from the
 * static create method, which validates the attribute list and then runs the private constructor
 * that creates the FROs and initialises MoData, or from the public constructor that rebuilds the
 * object from recovered MoData. Both paths register the object for FRO notifications, in the
 * FRO-id repository and as a PlugInUnitBuildIF service, and delete undoes these registrations
 * after the FROs are deleted. Asynchronous FRO indications arrive in parameterChanged, which
 * completes a pending administrative-state request by calling the stored listener once and pushes
 * attribute value change notifications.
 */
package se.elnolia.cello.equipment;

import enea.ose.system.Signal;
import enea.ose.system.UnlinkedSignal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import se.elnolia.cello.common.fropxy.FroLocationFailedException;
import se.elnolia.cello.common.fropxy.FroShutdownException;
import se.elnolia.cello.equipment.eqaccess.PIU_AdmStateListenerAcessInterface;
import se.elnolia.cello.equipment.eqaccess.PIU_OperStateListenerAccessInterface;
import se.elnolia.cello.equipment.eqaccess.ProgramHandlerFactoryAccess;
import se.elnolia.cello.equipment.fropxy.CoreNotifiable;
import se.elnolia.cello.equipment.fropxy.NssPiuMgmntProxy;
import se.elnolia.cello.equipment.fropxy.OsaPiu2GetAttributesRsp;
import se.elnolia.cello.equipment.fropxy.OsaPiu2OperStatePropagation;
import se.elnolia.cello.equipment.fropxy.OsaPiu3GetAttributesRsp;
import se.elnolia.cello.equipment.fropxy.OsaPiu3RestartRsp;
import se.elnolia.cello.equipment.fropxy.OsaPiu4GetAttributesRsp;
import se.elnolia.cello.equipment.fropxy.OsaPiuAutoLockInd;
import se.elnolia.cello.equipment.fropxy.OsaPiuCreateCfm;
import se.elnolia.cello.equipment.fropxy.OsaPiuDeleteCfm;
import se.elnolia.cello.equipment.fropxy.OsaPiuHwTestResultRsp;
import se.elnolia.cello.equipment.fropxy.OsaPiuMgmntProxyInterface;
import se.elnolia.cello.equipment.fropxy.OsaPiuOperatorReadRsp;
import se.elnolia.cello.equipment.fropxy.OsaPiuOperatorWriteRsp;
import se.elnolia.cello.equipment.fropxy.OsaPiuSetAdmStateCfm;
import se.elnolia.cello.equipment.fropxy.OsaPiuSetAllowedRestartsCfm;
import se.elnolia.cello.equipment.fropxy.OsaPiuSetAttributesCfm;
import se.elnolia.cello.equipment.fropxy.OsaPiuSetGroupNumberCfm;
import se.elnolia.cello.equipment.fropxy.OsaPiuSwitchReadyInd;
import se.elnolia.cello.equipment.fropxy.SpasSaiFroCreateRsp;
import se.elnolia.cello.equipment.fropxy.SpasSaiFroDeleteRsp;
import se.elnolia.cello.equipment.fropxy.SpasSaiFroSetAdmStateRsp;
import se.elnolia.cello.equipment.fropxy.SpasSaiMgmntProxyInterface;
import se.elnolia.cello.equipment.intma.PiuTypeAccess;
import se.elnolia.cello.equipment.suaccess.PiuMoAttributesInformation;
import se.elnolia.cello.equipment.suaccess.PlugInUnitMoSU_Access;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerFactoryImpl;
import se.elnolia.cello.managedelement.ManagedElementDataMo;
import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.managedelement.PlugInUnitBuildIF;
import se.elnolia.cello.managedelement.PlugInUnitRepository;
import se.elnolia.cello.managedelement.suaccess.FroRequestFailedInformationException;
import se.elnolia.cello.managedelement.suaccess.SU_ConditionalException;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.MaoPmStrategyForReqContext;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.mao.PmRequestContext;
import se.elnolia.cello.mao.PmRequestContextImpl;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.mao.RestartRankEnum;
import se.elnolia.cello.mao.RestartReasonEnum;
import se.elnolia.cello.mao.RestartRejectedException;
import se.elnolia.cello.mao.SeqRestartsEnum;
import se.elnolia.cello.mao.UpgradeTrace;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.proxy.FroProxyFactoryImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.pmapp.PmAppPortal;
import se.elnolia.cello.pmapp.PmAppPortalImpl;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.util.library.Lib;

/**
 * Most operations that touch local attributes first call myData.handleTransaction with read or
 * write access for the caller's Coordinator. Values held by the FRO are not cached: each getter
 * for administrative state, operational state, group number, role, restarts, LEDs and indicators
 * sends a new get-attributes request through getFroAttributes, so two calls in a row may see
 * different values.
 */
public class PlugInUnitMoImpl extends CelloMao implements PlugInUnitMoInternal, CoreNotifiable, PlugInUnitMoSU_Access, PlugInUnitBuildIF {

	/**
	 * Shared by all instances. parameterChanged and setAdministrativeState push through it without
	 * a Coordinator, while sendChangeNotification fetches NotificationSender.instance() itself and
	 * passes the transaction context, so the two paths produce pushes of different forms.
	 */
	private static NotificationSender myNotifSender = NotificationSender.instance();
	private static PmAppPortal myPmAppPortal = PmAppPortalImpl.create();
	/**
	 * Maps OSA FRO resource ids to PlugInUnit objects. Both constructors add an entry keyed by
	 * resourceId, and delete removes it with the same id, so the key must not change while the
	 * object lives.
	 */
	private static PlugInUnitRepository myFroIdRepository = PlugInUnitRepositoryImpl
			.instance();
	/**
	 * Listener waiting for the outcome of an administrative-state change started through
	 * setAdministrativeStateSwitchUpgrade. Only one is held at a time; parameterChanged calls it
	 * once when a lock or switch-ready indication arrives and then sets the field back to null, so
	 * each request is answered at most once.
	 */
	private PIU_AdmStateListenerAcessInterface myPIU_AdmStateListenerInterface = null;
	/**
	 * Single subscriber for operational-state changes, set by subscribeForOperStateAVCs and
	 * cleared by unSubscribeForOperStateAVCs; parameterChanged calls it on every
	 * OsaPiu2OperStatePropagation.
	 */
	private PIU_OperStateListenerAccessInterface myPIU_OperStateListenerInterface = null;
	/**
	 * The attribute fields below are the same objects that are registered in myData, so reads and
	 * writes through them go through the MoData transaction handling. They are bound either from
	 * recovered data in the public constructor or freshly created in initMoData.
	 */
	private se.elnolia.cello.moframework.IntegerAttribute resourceId;
	/**
	 * Resource id of the SPAS-SAI FRO, or 0 when the unit was created on a subrack without a SAI
	 * FRO. The recovery constructor uses this 0 to skip SAI and indication registration.
	 */
	private se.elnolia.cello.moframework.IntegerAttribute saiResourceId;
	private se.elnolia.cello.moframework.StringAttribute userLabel;
	private se.elnolia.cello.moframework.ReferenceAttribute piuType;
	private se.elnolia.cello.moframework.IntegerAttribute shutDownTimer;
	/**
	 * Sequence of ReferenceAttribute entries naming the MOs that reserve this unit. reserve and
	 * release replace the field with the value ReservableImpl returns, and getReservedBy resolves
	 * the entries in list order.
	 */
	private se.elnolia.cello.moframework.SequenceAttribute reservedByList;
	private se.elnolia.cello.moframework.IntegerAttribute interruptState;

	/**
	 * Persistent record holding all local attributes, including positionRef, which has no field of
	 * its own and is always looked up by name in getPositionRef and setPositionRef.
	 */
	private MoData myData;
	/**
	 * Proxy for the OSA PlugInUnit FRO. Requests carry resourceId as the FRO id; a null response
	 * is turned into FroNotAccessibleException by checkSignal, and a result other than 1 is
	 * treated as failure.
	 */
	private OsaPiuMgmntProxyInterface roProxy;
	private SpasSaiMgmntProxyInterface saiProxy;
	/**
	 * Static and shared by all instances; registered and deregistered with the same OSA FRO id as
	 * roProxy.
	 */
	private static NssPiuMgmntProxy nssProxy = NssPiuMgmntProxy.instance();
	/**
	 * Generic proxy used only by actionDisablePersistent. The class argument is looked up once
	 * through classForName and cached in the static field, so later instances reuse the same Class
	 * object.
	 */
	private FroProxy genericProxyInstance = FroProxyFactoryImpl.getProxy(osaEquPlugInUnitMiClass == null ? osaEquPlugInUnitMiClass = classForName("se.elnolia.cello.equipment.osa_equ_PlugInUnit_mi") : osaEquPlugInUnitMiClass, "PlugInUnit");
	/**
	 * Receives indications for the SAI FRO id; it is registered and deregistered together with
	 * saiProxy, and only when a SAI FRO exists.
	 */
	private MaoFroIndicationHandler indicationHandler = MaoFroIndicationHandlerFactoryImpl
	.instance().create(spasEquPlugInUnitMiClass == null ? spasEquPlugInUnitMiClass = classForName("se.elnolia.cello.equipment.spas_equ_PlugInUnit_mi") : spasEquPlugInUnitMiClass);

	/**
	 * Shut-down timer returned by checkAndGetShutDownTimer when the create attribute list has no
	 * shutDownTimer entry.
	 */
	private static final int SHUTDOWN_TIMER_DEFAULT = 0;
	/**
	 * Inclusive bounds for piuGroupNumber, checked both at create and in setPiuGroupNumber; for
	 * example 65536 is accepted and 65537 or -1 is rejected with ValueOutOfRangeException.
	 */
	private static final int ALLOWED_PIU_GROUP_NUMBER_MIN = 0;
	private static final int ALLOWED_PIU_GROUP_NUMBER_MAX = 65536;
	/**
	 * Limit on the number of IpRouterBuildIF reservers, enforced in reserve before the reservation
	 * is recorded.
	 */
	private static final int MAX_ROUTERS = 31;
	private static final String RESERVED_BY_LIST = "reservedByList";
	private static final String SAI_RESOURCE_ID = "saiResourceId";
	private static final String RESOURCE_ID = "resourceId";
	private static final String SHUT_DOWN_TIMER = "shutDownTimer";
	private static final String SWITCH_PIU_AT_LOCK = "switchPiuAtLock";
	private static final String PIU_RESTART_CAUSE_VALUE = "PiuRestartCausevalue";
	private static final String PIU_RESTART_RANK_VALUE = "PiuRestartRankvalue";
	private static final String PIU_RESTART_REASON_VALUE = "PiuRestartReasonvalue";
	private static final String PIU_RESTART_INFO = "PiuRestartInfo";
	private static final String INTERRUPT_STATE= "interruptState";
	
	/**
	 * Versions returned by both getSupportedVersions and getCurrentlySupportedVersions; the same
	 * array object is handed out each time.
	 */
	private static final String[] SUPPORTED_VERSIONS = { "SU_1", "SU_2", "SU_3" };

	private static final int MO_REVISION_5100 = 5100;
	private static final int MO_REVISION_8003 = 8003;
	private static final int MO_REVISION_9000 = 9000;
	/**
	 * Revision written by initMoData for new objects and required by the recovery constructor
	 * through assertMoDataRevision, so recovered data of any other revision is refused.
	 */
	private static final int MO_REVISION_LATEST = MO_REVISION_9000;

	/**
	 * The same map instance is handed to every PmRequestContextImpl built by the PM getters of
	 * this object.
	 */
	private Map myPmProxyFroIdMap = new HashMap();

	/**
	 * Rebuilds an existing PlugInUnit from recovered MoData. No create request is sent to any FRO:
	 * the data is verified, the attribute fields are rebound and the object registers again for
	 * notifications, in the repository and as a service.
	 */
	public PlugInUnitMoImpl(MoData recoveredData, InitialMaoContext acontext,
			OsaPiuMgmntProxyInterface aroProxy, SpasSaiMgmntProxyInterface asaiProxy)
			throws MoAccessException, MoNameAlreadyTakenException {

		super(recoveredData.getLocalDistinguishedName(), acontext);
		// Installs the same PM strategy as the creating constructor, backed by the shared
		// PmAppPortal.
		super.setPmHandler(new MaoPmStrategyForReqContext(this, myPmAppPortal));
		roProxy = aroProxy;
		saiProxy = asaiProxy;

		UpgradeTrace
				.debug(
						getClass(),
						70,
						"PlugInUnitMoImpl(MoData recoveredData)",
						String
								.format("recoveredData: %s",
										recoveredData));

		// myData is set before the helper is built, so the helper checks the recovered record that
		// the fields will be bound to.
		myData = recoveredData;
		//
		// Method for checking that the data is correct.
		//
		MoDataRecoveryHelper helper = new MoDataRecoveryHelper(myData, this);
		// The revision and every expected attribute are asserted before any attribute is cast
		// below, so recovered data lacking one of them stops here rather than failing on a later
		// cast.
		helper.assertMoDataRevision(MO_REVISION_LATEST);
		helper.assertAttribute(RESOURCE_ID);
		helper.assertAttribute("userLabel");
		helper.assertAttribute("piuType");
		helper.assertAttribute(SHUT_DOWN_TIMER);
		helper.assertAttribute(RESERVED_BY_LIST);
		helper.assertAttribute(SAI_RESOURCE_ID);
		helper.assertAttribute(INTERRUPT_STATE);
		helper.assertAttribute("positionRef");

		// The casts rely on the stored attribute types matching those created in initMoData.
		resourceId = (IntegerAttribute) recoveredData.getAttribute(RESOURCE_ID);
		userLabel = (StringAttribute) recoveredData.getAttribute("userLabel");
		piuType = (ReferenceAttribute) recoveredData.getAttribute("piuType");
		shutDownTimer = (IntegerAttribute) recoveredData.getAttribute(SHUT_DOWN_TIMER);
		reservedByList = (SequenceAttribute) recoveredData.getAttribute(RESERVED_BY_LIST);
		saiResourceId = (IntegerAttribute) recoveredData.getAttribute(SAI_RESOURCE_ID);
		interruptState = (IntegerAttribute) recoveredData.getAttribute(INTERRUPT_STATE);

		// Register this object at the notification sender class:
		roProxy.registerForNotifications(null, this, resourceId
				.getValue(null));
		nssProxy.registerForNotifications(null, this, resourceId
				.getValue(null));
		// A stored SAI id of 0 means no SAI FRO was created for this unit, so neither saiProxy nor
		// the indication handler is registered.
		if (saiResourceId.getValue(null) != 0) {
			saiProxy.registerForNotifications(null, this, saiResourceId.getValue(null));
			indicationHandler.registerForNotifications(null, this, saiResourceId.getValue(null));
		}
		// The repository entry uses the OSA FRO id; this call passes no Coordinator, unlike the
		// one in the creating constructor.
		myFroIdRepository.addInstance(resourceId.getValue(null), this);
		

		// Publishes this object as a PlugInUnitBuildIF service; delete removes the same
		// registration with the same cached Class.
		getMaoContext().getServiceRepository().addService(this, plugInUnitBuildIfClass == null ? plugInUnitBuildIfClass = classForName("se.elnolia.cello.managedelement.PlugInUnitBuildIF") : plugInUnitBuildIfClass, null);
	}

	/*----------------------------------------------------------------------
	 ----------------------------------------------------------------------*/
	public void delete(Coordinator context)
			throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace
				.debug(
						getClass(),
						70,
						"delete(Coordinator context)",
						String
								.format("context: %s",
										Lib.toString(context)));

		// Write access is taken first so the whole deletion runs inside the caller's transaction.
		myData.handleTransaction(context, myData.WRITE_ACCESS);
		// Deletion is refused while any MO reserves this unit, which for roles 1 and 2 includes
		// the AAL5 CEPs that getReservedBy adds.
		ManagedObject[] reservedBy = getReservedBy(context);
		if (reservedBy.length > 0) {
			throw new se.elnolia.cello.mao.MoReservedNotDeletableException(
					"PlugInUnit");
		}
		PiuTypeAccess piuTypeMo = null;
		
		// Release myself from the positionRef attribute
		ManagedObject posRefMo = getPositionRef(context);
		// positionRef is optional, so a null reference skips the release.
		if(posRefMo != null) {
			((Reservable) posRefMo).release(this, context);
		}
		
		// The administrative state comes from the OSA FRO; only LOCKED (0) lets the deletion
		// continue.
		if (getAdministrativeState(context) != 0) {
			throw new se.elnolia.cello.equipment.EquipException(
					"Not possible to delete unlocked PlugInUnit");
		}
		// Children are removed before any FRO delete request is sent.
		deleteChildren(context);
		
		int froId = resourceId.getValue(context);
		// The SAI FRO is deleted only when the subrack transmission type says one exists, and its
		// notification registrations are dropped only after the delete succeeded.
		if (connected2SpasSaiFro(context)) {
			int saiResId = saiResourceId.getValue(context);
			SpasSaiFroDeleteRsp rsp = saiProxy
					.sendSpasSaiFroDeleteReq(context.getTransactionID(),
							saiResId);
			checkSignal(rsp);
			String resultMsg = saiProxy.getResultMsg(rsp.getResult());
			// 1 is the only result treated as success; any other code fails with the text from
			// getResultMsg.
			if (rsp.getResult() != 1) {
				throw new FroRequestFailedException("PlugInUnit", "sai FRO",
						"Delete " + resultMsg, rsp.getResult());
			}			
			saiProxy.deregisterForNotifications(context, saiResId);
			indicationHandler.deregisterForNotifications(context, saiResId);
		}

		// The OSA FRO is deleted after the SAI FRO. If this request fails, the exception leaves
		// before the type release, deregistration, repository removal and MoData deletion below,
		// so those stay in place.
		OsaPiuDeleteCfm rsp = roProxy.sendOsaPiuDeleteReq(context
				.getTransactionID(), froId);
		checkSignal(rsp);
		String resultMsg = roProxy.getResultMsg(rsp.getResult());
		if (rsp.getResult() != 1) {
			throw new FroRequestFailedException("PlugInUnit", "osa FRO",
					"Delete " + resultMsg, rsp.getResult());

		}

		//
		// Release myself against the PIU type:
		//
		piuTypeMo = (PiuTypeAccess) piuType.getValue(context);
		// A null PIU type reference is skipped rather than released.
		if (piuTypeMo != null) {
			piuTypeMo.release(this, context);
		}
		//
		// Deregister for notifications:
		//
		roProxy.deregisterForNotifications(context, froId);
		nssProxy.deregisterForNotifications(context, froId);
		//
		// Remove FRO instance from respository
		//
		myFroIdRepository.removeInstance(froId, context);
		getMaoContext().getServiceRepository().removeService(this, plugInUnitBuildIfClass == null ? plugInUnitBuildIfClass = classForName("se.elnolia.cello.managedelement.PlugInUnitBuildIF") : plugInUnitBuildIfClass, null);
				
		// MoData is deleted before super.delete removes the managed object itself.
		myData.delete(context);
		super.delete(context);

	} // delete()

	public int getPmProcessorLoad(Coordinator coordinator)
			throws MoAccessException {

		// A new request context is built on each call with the shared map; the Integer it returns
		// for pmProcessorLoad is unboxed.
		PmRequestContext pmRequestContext = new PmRequestContextImpl(this,
				myPmProxyFroIdMap, coordinator);

		return ((Integer) pmRequestContext.getPmAttribute("pmProcessorLoad",
				INTEGER_PM_TYPE)).intValue();
	}

	public int[] getPmProcessorCoreLoad(Coordinator coordinator)
			throws MoAccessException {

		PmRequestContext pmRequestContext = new PmRequestContextImpl(this,
				myPmProxyFroIdMap, coordinator);
		// The context returns boxed values for the core load, which are converted to an int array
		// below.
		Integer[] integers = (Integer[]) pmRequestContext.getPmAttribute(
				"pmProcessorCoreLoad", INTEGER_ARRAY_PM_TYPE);

		return integerArray2primitiveArray(integers);
	}

	/**
	 * Unboxes element by element into a new array of the same length; for example {40, 55} becomes
	 * [40, 55].
	 */
	private int[] integerArray2primitiveArray(Integer[] integers) {

		int[] result = new int[integers.length];
		for (int i = 0; i < result.length; i++)
			result[i] = integers[i].intValue();
		return result;
	}

	public int getPmSwitchIngressDiscards(Coordinator coordinator)
			throws MoAccessException {
		// Switch PM counters exist only when the unit has a SAI FRO; otherwise -2 is returned and
		// no PM request is made.
		if (connected2SpasSaiFro(coordinator)) {
			PmRequestContext pmRequestContext = new PmRequestContextImpl(this,
					myPmProxyFroIdMap, coordinator);
			Integer i = (Integer) pmRequestContext.getPmAttribute(
					"pmSwitchIngressDiscards", INTEGER_PM_TYPE);

			return i.intValue();
		} else {
			return -2;
		}
	}

	public int getPmSwitchIngressLoad(Coordinator coordinator)
			throws MoAccessException {
		// Same rule as getPmSwitchIngressDiscards: -2 without a SAI FRO, otherwise the value of
		// pmSwitchIngressLoad.
		if (connected2SpasSaiFro(coordinator)) {
			PmRequestContext pmRequestContext = new PmRequestContextImpl(this,
					myPmProxyFroIdMap, coordinator);

			Integer i = (Integer) pmRequestContext.getPmAttribute(
					"pmSwitchIngressLoad", INTEGER_PM_TYPE);

			return i.intValue();
		} else {
			return -2;
		}
	}

	/*--------------------------------------------------------------------------
	 --------------------------------------------------------------------------*/
	public int getAdministrativeState(Coordinator c)
			throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace
				.debug(
						getClass(),
						70,
						"getAdministrativeState(Coordinator c)",
						String
								.format("c: %s",
										c));

		// The state is not stored locally; each call fetches all attributes from the OSA FRO
		// through getFroAttributes and returns only the administrative state.
		return getFroAttributes(
				"getAdministrativeState", c).getAdmState();
	}

	/*--------------------------------------------------------------------------
	 ADMINISTRATIVE STATE is set to LOCKED (0), UNLOCKED (1) or SHUTTINGDOWN (2).
	 Unlocking uses normalization, locking and shutting down switch at lock.
	 --------------------------------------------------------------------------*/

	public void setAdministrativeState(int admState, Coordinator context) throws MoAccessException {
		
		UpgradeTrace
				.debug(
						getClass(),
						70,
						"setAdministrativeState(int admState, Coordinator c)",
						String
								.format(
										"admState: %s\n\tcontext: %s",
										admState,
										Lib.toString(context)));

		// The Coordinator is validated first, so a bad transaction fails before the value check
		// further down.
		MoAttributeValidator.checkTransaction(context);

		// Read access suffices because the new state is held by the FRO, not in MoData.
		myData.handleTransaction(context, MoData.READ_ACCESS);

		
		if (admState == 0
				|| admState == 1
				|| admState == 2) {
			// On SAI-connected subracks the SAI FRO is updated before the OSA FRO, so a SAI
			// failure stops the change before the OSA request is sent.
			if (connected2SpasSaiFro(context)) {
				setAdministrativeStateSai(admState, context);
			}

			if (admState == 1) {
				UpgradeTrace.debug(getClass(), 72, "setAdministrativeState(int admState, Coordinator c)", "Setting administrativeState to UNLOCKED");
				long timer = shutDownTimer.getValue(context);
				// Unlocking sends switch property 0; sendSetAdministrativeState replaces the timer
				// with 0 for this state anyway.
				sendSetAdministrativeState(admState, timer, 0, context);
			}
			if (admState == 2) {
				UpgradeTrace.debug(getClass(), 72, "setAdministrativeState(int admState, Coordinator c)", "Setting administrativeState to SHUTTINGDOWN");
				sendSetAdministrativeState(admState, shutDownTimer.getValue(context), 1, context);
				// Only the SHUTTINGDOWN branch pushes a notification here; the LOCKED and UNLOCKED
				// values are pushed from parameterChanged when the OSA FRO reports switch
				// readiness.
				myNotifSender.pushAVC(this, new String[] { "administrativeState" }, new Object[] { new Integer(admState) });
			}
			if (admState == 0) {
				UpgradeTrace.debug(getClass(), 72, "setAdministrativeState(int admState, Coordinator c)", "Setting administrativeState to LOCKED");
				// Locking sends switch property 1 and the stored shut-down timer.
				sendSetAdministrativeState(admState, shutDownTimer.getValue(context), 1, context);
			}
		} else {
			throw new ValueOutOfRangeException("administrativeState", "PlugInUnit");
		}
		
	}

	/*--------------------------------------------------------------------------
	 ADMINISTRATIVE STATE is set to either UNLOCKED, SHUTTING DOWN or LOCKED, 
	 depending on the supplied attribute, and switchAtLock decides whether 
	 the plug-in unit shall be switched out or not.
	 --------------------------------------------------------------------------*/
	public void setAdministrativeStateSwitch(int admState, int switchAtLock, Coordinator context) throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace
				.debug(
						getClass(),
						70,
						"setAdministrativeStateSwitch( int admState, int switchAtLock, Coordinator context )",
						String
								.format(
										"admState: %s\n\tswitchAtLock: %s\n\tcontext: %s",
										admState,
										switchAtLock,
										Lib.toString(context)));

		// Transaction and value checks run before any FRO request, so an out-of-range value sends
		// nothing.
		MoAttributeValidator.checkTransaction(context);

		myData.handleTransaction(context, myData.READ_ACCESS);

		if (admState != 0
				&& admState != 1
				&& admState != 2) {
			throw new se.elnolia.cello.moframework.ValueOutOfRangeException(
					"administrativeState", "PlugInUnit");
		}

		// Unlike setAdministrativeStateSwitchUpgrade, property 0 is not accepted here; only 1 and
		// 2 pass.
		if (switchAtLock != 1 && switchAtLock != 2) {
			throw new se.elnolia.cello.moframework.ValueOutOfRangeException(
					SWITCH_PIU_AT_LOCK, "PlugInUnit");
		}

		// The SAI FRO gets only the state; the switch property and timer go to the OSA FRO alone.
		if (connected2SpasSaiFro(context)) {
			setAdministrativeStateSai(admState, context);
		}
		sendSetAdministrativeState(admState, shutDownTimer.getValue(context),
				switchAtLock, context);

	}

	/**
	 * Sets the administrative state and notifies the given listener when the
	 * FRO reports that the state has been set.
	 * aSwitchProperty: 0 = NORMALIZATION, 1 = SWITCH_AT_LOCK,
	 * 2 = NOSWITCH_AT_LOCK.
	 */
	public void setAdministrativeStateSwitchUpgrade(int anAdmState,
			int aSwitchProperty,
			PIU_AdmStateListenerAcessInterface aPIU_AdmStateListenerInterface,
			Coordinator aCoordinator) throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace
				.debug(
						getClass(),
						70,
						"setAdministrativeStateSwitchUpgrade( int admState, int aSwitchProperty, PIU_AdmStateListenerInterface aPIU_AdmStateListenerInterface, Coordinator context )",
						String
								.format(
										"admState: %s\n\taSwitchProperty: %s\n\taPIU_AdmStateListenerInterface: %s\n\tcontext: %s",
										anAdmState,
										aSwitchProperty,
										aPIU_AdmStateListenerInterface,
										Lib.toString(aCoordinator)));

		MoAttributeValidator.checkTransaction(aCoordinator);

		myData.handleTransaction(aCoordinator, myData.READ_ACCESS);

		String admStateInfo;
		// The text values only feed the trace below; the FRO requests use the integers.
		if (anAdmState == 0) {
			admStateInfo = "LOCKED";
		} // if
		else if (anAdmState == 1) {
			admStateInfo = "UNLOCKED";
		} // else if
		else if (anAdmState == 2) {
			admStateInfo = "SHUTTINGDOWN";
		} // else if
		else {
			// Unexpected value.
			UpgradeTrace
					.error(
							getClass(),
							"setAdministrativeStateSwitchUpgrade(int anAdmState, int aSwitchProperty PIU_AdmStateListenerInterface aPIU_AdmStateListenerInterface, Coordinator aCoordinator)",
							String
									.format(
											"Unexpected value for administrative state received, anAdmState: %s",
											anAdmState));

			throw new ValueOutOfRangeException("administrativeState",
					"PlugInUnit");
		} // else

		String switchPropertyInfo;
		if (aSwitchProperty == 0) {
			switchPropertyInfo = "NORMALIZATION";
		} // if
		else if (aSwitchProperty == 1) {
			switchPropertyInfo = "SWITCH_AT_LOCK";
		} // else if
		else if (aSwitchProperty == 2) {
			switchPropertyInfo = "NOSWITCH_AT_LOCK";
		} // else if
		else {
			// Unexpected value.
			UpgradeTrace
					.error(
							getClass(),
							"setAdministrativeStateSwitchUpgrade(int anAdmState, int aSwitchProperty PIU_AdmStateListenerInterface aPIU_AdmStateListenerInterface, Coordinator aCoordinator)",
							String
									.format(
											"Unexpected value for switch property received, aSwitchProperty: %s",
											aSwitchProperty));

			throw new ValueOutOfRangeException(SWITCH_PIU_AT_LOCK, "PlugInUnit");
		} // else

		UpgradeTrace
				.debug(
						getClass(),
						72,
						"setAdministrativeStateSwitchUpgrade(int anAdmState, int aSwitchProperty PIU_AdmStateListenerInterface aPIU_AdmStateListenerInterface, Coordinator aCoordinator)",
						String
								.format(
										"anAdmState: %s (= %s)\n\taSwitchProperty: %s (= %s)\n\taPIU_AdmStateListenerInterface: %s\n\taCoordinator: %s",
										anAdmState,
										admStateInfo,
										aSwitchProperty,
										switchPropertyInfo,
										aPIU_AdmStateListenerInterface,
										aCoordinator));

		// The listener is stored before the requests are sent so that an indication handled in
		// parameterChanged can find it. A second call before that indication replaces the earlier
		// listener, which is then never called.
		myPIU_AdmStateListenerInterface = aPIU_AdmStateListenerInterface;
		try {
			if (connected2SpasSaiFro(aCoordinator)) {
				setAdministrativeStateSai(anAdmState, aCoordinator);
			}
			sendSetAdministrativeState(anAdmState, shutDownTimer
					.getValue(aCoordinator), aSwitchProperty, aCoordinator);
		} // try
		catch (MoAccessException e) {
			// On any failure the listener is cleared, so a later indication does not call a
			// listener whose request failed. MoAccessException is rethrown unchanged; any other
			// exception is logged and wrapped in SetAdministrativeStateException.
			myPIU_AdmStateListenerInterface = null;
			throw e;
		} // catch
		catch (Exception e) {
			myPIU_AdmStateListenerInterface = null;
			UpgradeTrace
					.error(
							getClass(),
							"setAdministrativeStateSwitchUpgrade(int anAdmState, int aSwitchProperty PIU_AdmStateListenerInterface aPIU_AdmStateListenerInterface, Coordinator aCoordinator)",
							String
									.format(
											"Exception caught when trying to set administrative state,\n\tanAdmState: %s\n\taSwitchProperty: %s",
											anAdmState,
											aSwitchProperty),
							e);

			throw new SetAdministrativeStateException(
					String
							.format(
									"setAdministrativeStateSwitchUpgrade(int anAdmState, int aSwitchProperty PIU_AdmStateListenerInterface aPIU_AdmStateListenerInterface, Coordinator aCoordinator)\n\tException caught when trying to set administrative state,\n\tanAdmState: %s\n\taSwitchProperty: %s\n\tCaught Exception: %s",
									anAdmState,
									aSwitchProperty,
									e.toString()));
		} // catch

	} // setAdministrativeStateSwitchUpgrade(int anAdmState, int
	// aSwitchProperty PIU_AdmStateListenerInterface
	// aPIU_AdmStateListenerInterface, Coordinator aCoordinator)

	/*
	 * Uses NORMALIZATION (0) when unlocking, otherwise SWITCH_AT_LOCK (1).
	 */
	public void setAdministrativeStateUpgrade(int anAdmState,
			PIU_AdmStateListenerAcessInterface aPIU_AdmStateListenerInterface,
			Coordinator aCoordinator) throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace
				.debug(
						getClass(),
						70,
						"setAdministrativeStateUpgrade(int anAdmState, PIU_AdmStateListenerInterface aPIU_AdmStateListenerInterface, Coordinator aCoordinator)",
						String
								.format(
										"anAdmState: %s\n\taPIU_AdmStateListenerInterface: %s\n\taCoordinator: %s",
										anAdmState,
										aPIU_AdmStateListenerInterface,
										aCoordinator));

		// Example: anAdmState 1 gives property 0, while 0 or 2 gives 1; an out-of-range state
		// still reaches the called method, which rejects it.
		int aSwitchProperty = 0;
		if (anAdmState != 1) {
			aSwitchProperty = 1;
		}

		setAdministrativeStateSwitchUpgrade(anAdmState, aSwitchProperty,
				aPIU_AdmStateListenerInterface, aCoordinator);
	} // setAdministrativeStateUpgrade(int anAdmState,
	// PIU_AdmStateListenerInterface aPIU_AdmStateListenerInterface,
	// Coordinator aCoordinator)

	/*--------------------------------------------------------------------------
	 --------------------------------------------------------------------------*/
	public void setShutDownTimer(int timerValue, Coordinator c)
			throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace.debug(
				getClass(),
				70,
				"setShutDownTimer(int timerValue, Coordinator c)",
				String
						.format("timerValue: %s\n\tcontext: %s",
								new Integer(
										timerValue),
								Lib.toString(c)));

		// Negative values are rejected before write access is taken. The value is stored only
		// locally and is read when the next lock or shutdown request is sent.
		if (timerValue < 0) {
			throw new se.elnolia.cello.moframework.ValueOutOfRangeException(
					SHUT_DOWN_TIMER, "PlugInUnit");
		}
		myData.handleTransaction(c, MoData.WRITE_ACCESS);
		shutDownTimer.setValue(timerValue);
	} // setShutDownTimer(int timerValue, Coordinator c)

	public int getShutDownTimer(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(getClass(), 70,	"getShutDownTimer(Coordinator c)", String.format("context: %s", Lib.toString(c)));

		// The timer is local data, so reading it takes read access rather than an FRO request.
		myData.handleTransaction(c, MoData.READ_ACCESS);

		return shutDownTimer.getValue(c);
	} // getShutDownTimer(Coordinator c)

	/*--------------------------------------------------------------------------
	 * 		getAvailabilityStatus(Coordinator context)
	 --------------------------------------------------------------------------*/
	public int getAvailabilityStatus(Coordinator context)
		throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace.debug(getClass(), 70, "getAvailabilityStatus(Coordinator c)", String.format("context: %s", Lib.toString(context)));
		// Read from the FRO on every call; see getFroAttributes.
		return getFroAttributes(	"getAvailabilityStatus", context).getAvailStatus();

	} //getAvailabilityStatus(Coordinator context)
	
	/*--------------------------------------------------------------------------
	 *		getOperationalState(Coordinator context) 
	 --------------------------------------------------------------------------*/
	public int getOperationalState(Coordinator context) 
	 	throws se.elnolia.cello.moframework.MoAccessException { 

		UpgradeTrace.debug(
				getClass(),
				70,
				"getOperationalState(Coordinator c)",
				String.format(
								"context: %s",
								Lib.toString(context)));
		// Fetched fresh from the FRO; the same value is also pushed through parameterChanged on
		// each operational-state propagation.
		return getFroAttributes("getOperationalState", context).getOperState();
	}

	/*--------------------------------------------------------------------------
	 *		getPiuGroupNumber(Coordinator c)
	 --------------------------------------------------------------------------*/
	public int getPiuGroupNumber(Coordinator c) throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace.debug(
				getClass(),
				70,
				"getPiuGroupNumber(Coordinator c)",
				String.format(
								"context: %s",
								Lib.toString(c)));
		// The group number lives in the FRO only; setPiuGroupNumber writes it there.
		return getFroAttributes("getPiuGroupNumber", c).getPiuGroupNumber();

	} // getPiuGroupNumber(Coordinator c)
	

	/*--------------------------------------------------------------------------
	 *		setPiuGroupNumber(int piuGN, Coordinator c)
	 --------------------------------------------------------------------------*/
	public void setPiuGroupNumber(int piuGN, Coordinator c)
	 	throws MoAccessException {

		UpgradeTrace.debug(getClass(), 70,	"setPiuGroupNumber(int piuGN, Coordinator c) ",
				String.format("piuGN: %s\n\tcontext: %s",	new Integer( piuGN), Lib.toString(c)));

		// The range check runs before the transaction check. The value is sent to the OSA FRO and
		// nothing is stored in MoData, which is why only read access is taken.
		if (piuGN < ALLOWED_PIU_GROUP_NUMBER_MIN || piuGN > ALLOWED_PIU_GROUP_NUMBER_MAX) {
			throw new ValueOutOfRangeException("piuGroupNumber", "PlugInUnit");
			}
		MoAttributeValidator.checkTransaction(c);

		myData.handleTransaction(c, MoData.READ_ACCESS);

		OsaPiuSetGroupNumberCfm rsp = roProxy.sendOsaPiuSetGroupNumberReq(c.getTransactionID(), 
				resourceId.getValue(c),	piuGN);
		checkSignal(rsp);
		if (rsp.getResult() != 1) {
			String resultMsg = roProxy.getResultMsg(rsp.getResult());
			throw new FroRequestFailedException("PlugInUnit",
					"set attribute", resultMsg, rsp.getResult());
		}
		// The change notification is pushed only after the FRO returns result 1, and carries the
		// caller's Coordinator.
		sendChangeNotification(this, new String[] {"piuGroupNumber"}, 
				new Object[] { new Integer(piuGN) }, c);

	} //setPiuGroupNumber(int piuGN, Coordinator c) 

	/*--------------------------------------------------------------------------
	 * 		getPiuType(Coordinator c)
	 --------------------------------------------------------------------------*/
	public ManagedObject getPiuType(Coordinator c) throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace.debug(getClass(), 70, "getPiuType(Coordinator c)", String.format("context: %s",	Lib.toString(c)));
		// The PIU type is local data; reading it takes read access.
		myData.handleTransaction(c, myData.READ_ACCESS);
		return piuType.getValue(c);

	} //getPiuType(Coordinator c)
	


	/*--------------------------------------------------------------------------
	 * 		changePiuType(ManagedObject piuTypeVaue, Coordinator c)
	 --------------------------------------------------------------------------*/
	public void changePiuType(ManagedObject value, Coordinator c) 
														    	throws MoAccessException {

		UpgradeTrace.debug(getClass(), 70, "changePiuType(ManagedObject piuTypeValue, Coordinator c)", 
				String.format( "piuTypeValue: %s\n\tcontext: %s", value, Lib.toString(c)));

		// Write access is taken before validation, so a rejected value still joins the
		// transaction.
		myData.handleTransaction(c, MoData.WRITE_ACCESS);
		ManagedObject myOldPiuType = null;
		
		if (value == null || !(value instanceof PiuTypeAccess)) {

			throw new ValueOutOfRangeException("piuType", "PlugInUnit");
		}

		myOldPiuType = getPiuType(c);

		// Types are compared by naming attribute value; when they are equal nothing is changed,
		// released or reserved.
		if (!myOldPiuType.getNamingAttributeValue().equals(value.getNamingAttributeValue())) {

			PiuTypeAccess oldPiuTypeAccess = (PiuTypeAccess) myOldPiuType;

			// The reference is switched first, then the old type is released and the new one
			// reserved.
			piuType.setValue(value);

			oldPiuTypeAccess.release(this, c);

			((PiuTypeAccess) value).reserve(this, c);
			//
			// Update the subordinates only if auto configuration is allowed
			
			MoIterator mues = getMaoContext().getMoAccessor().lookupType("ManagedElementData");
			// Only the first ManagedElementData MO found is consulted; with none, or when it
			// disallows auto configuration, subordinates are not updated.
			if (mues != null) {
				if (mues.hasMoreElements()) {
					ManagedElementDataMo mued = (ManagedElementDataMo) mues.nextMo();				
					if (mued.getAutoConfigurationAllowed(c)) {
						new PiuMoExtendImpl().updatePiuType(c, value, myOldPiuType, this);
					}
				}
			}
		}
	} // changePiuType(ManagedObject piuTypeValue, Coordinator c)

	public void updateMoConfiguration(Coordinator c) throws MoAccessException {

		// Write access is taken before PiuMoExtendImpl gets the current PIU type, so both run in
		// the same transaction.
		myData.handleTransaction(c, MoData.WRITE_ACCESS);
		PiuMoExtendImpl piuMoExtend = new PiuMoExtendImpl();
		piuMoExtend.updateMoConfiguration(c, (PiuTypeAccess) getPiuType(c), this);
	} //
	
	public void checkPiuTypeCompliance(Coordinator c) throws MoAccessException {

		// Delegates the compliance check to PiuMoExtendImpl under write access.
		myData.handleTransaction(c, MoData.WRITE_ACCESS);
		PiuMoExtendImpl piuMoExtend = new PiuMoExtendImpl();
		piuMoExtend.checkPiuTypeCompliance(c, this	);
	} 


	//	------------------------------------------------------------------------------------
	//				deleteOldPrograms( Coordinator c, ManagedObject value)
	//	------------------------------------------------------------------------------------
	public void deleteOldPrograms(Coordinator c, ManagedObject value) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "deleteOldPrograms( Coordinator c, " + 
				"ManagedObject value)",	String.format("value: %s\n\tcontext: %s", value, Lib.toString(c)));

		// No transaction access is taken here; PiuMoExtendImpl.deleteOldProgram receives the
		// Coordinator.
		PiuMoExtendImpl piuMoExtend = new PiuMoExtendImpl();		
		piuMoExtend.deleteOldProgram(c, value, this);

	} 



	/*--------------------------------------------------------------------------
	 * 		setPiuTypeForSwUpgrade(ManagedObject piuTypeSWU, Coordinator c)
	 --------------------------------------------------------------------------*/
	public void setPiuTypeForSwUpgrade(ManagedObject value, Coordinator c) 
												   throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, 
				"setPiuTypeForSwUpgrade(ManagedObject piuTypeSWU, Coordinator c)", 
				String.format("piuTypeSWU: %s\n\tcontext: %s", value, Lib.toString(c)));

		// Unlike changePiuType, the new value is not compared with the old one, and null is
		// accepted: the reference is cleared after the old type is released.
		myData.handleTransaction(c, myData.WRITE_ACCESS);
		PiuTypeAccess myOldPiuType = (PiuTypeAccess) piuType.getValue(c);
		
		piuType.setValue(value);
		if (myOldPiuType != null)
			myOldPiuType.release(this, c);
		if (value != null) {
			((PiuTypeAccess) value).reserve(this, c);
		}
	} 



	/*--------------------------------------------------------------------------
	 * 		subscribeForOperStateAVCs(PIU_OperStateListenerAccessInterface aPIU_OperStateListenerInterface)
	 --------------------------------------------------------------------------*/
	public void subscribeForOperStateAVCs(
			PIU_OperStateListenerAccessInterface aPIU_OperStateListenerInterface)
	 {

		UpgradeTrace
				.debug(
						getClass(),
						70,
						"subscribeForOperStateEnabled( PIU_OperStateListenerInterface aPIU_OperStateListenerInterface )",
						String
								.format(
										"\n\taPIU_OperStateListenerInterface: %s",
										aPIU_OperStateListenerInterface));

		// Only one subscriber is kept; a second subscription is logged and dropped, leaving the
		// first one in place.
		if (myPIU_OperStateListenerInterface != null) {
			UpgradeTrace
					.info(
							getClass(),
							"subscribeForOperStateAVCs(PIU_OperStateListenerInterface aPIU_OperStateListenerInterface)",
							String
									.format(
											"Two instances are trying to subscribe for operState notification (ignored).\n\taPIU_OperStateListenerInterface: %s\n\tmyPIU_OperStateListenerInterface: %s",
											aPIU_OperStateListenerInterface,
											myPIU_OperStateListenerInterface));
		} // if
		else {
			myPIU_OperStateListenerInterface = aPIU_OperStateListenerInterface;
		} // else

	} // subscribeForOperStateAVCs(PIU_OperStateListenerInterface aPIU_OperStateListenerInterface)

	/*--------------------------------------------------------------------------
	 * 		unSubscribeForOperStateAVCs(PIU_OperStateListenerAccessInterface aPIU_OperStateListenerInterface)
	 --------------------------------------------------------------------------*/
	public void unSubscribeForOperStateAVCs(
			PIU_OperStateListenerAccessInterface aPIU_OperStateListenerInterface) {

		UpgradeTrace
				.debug(
						getClass(),
						70,
						"unSubscribeForOperStateEnabled(PIU_OperStateListenerInterface aPIU_OperStateListenerInterface)",
						String
								.format(
										"\n\taPIU_OperStateListenerInterface: %s",
										aPIU_OperStateListenerInterface));

		// Removal happens only when the caller passes the current subscriber, compared with
		// equals; other callers are logged and ignored.
		if (myPIU_OperStateListenerInterface == null) {
			UpgradeTrace
					.info(
							getClass(),
							"unSubscribeForOperStateEnabled(PIU_OperStateListenerInterface aPIU_OperStateListenerInterface)",
							String
									.format(
											"No instance subscribes for operState notification but one is trying to remove a subscription (ignored).\n\taPIU_OperStateListenerInterface: %s",
											aPIU_OperStateListenerInterface));

		} // if
		else if (!(aPIU_OperStateListenerInterface
				.equals(myPIU_OperStateListenerInterface))) {
			UpgradeTrace
					.info(
							getClass(),
							"unSubscribeForOperStateEnabled(PIU_OperStateListenerInterface aPIU_OperStateListenerInterface)",
							String
									.format(
											"An instance that does not subscribe for operState notification is trying to remove the subscription (ignored).\n\taPIU_OperStateListenerInterface: %s",
											aPIU_OperStateListenerInterface));
		} // else if
		else {
			myPIU_OperStateListenerInterface = null;
		} // else

	} // unSubscribeForOperStateAVCs(PIU_OperStateListenerInterface
	// aPIU_OperStateListenerInterface)


	public String getPlugInUnitId(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "getPlugInUnitId(Coordinator c)", String.format("context: %s", Lib.toString(c)));
		myData.handleTransaction(c, MoData.READ_ACCESS);
		// The id is the naming attribute value given at creation.
		return getNamingAttributeValue();
	} //getPlugInUnitId(Coordinator c)
	

	public String getProductType(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "getProductType(Coordinator c)", String.format("context: %s", Lib.toString(c)));
		// Constant value; no transaction access or FRO request.
		return "HW";
	} // getProductType(Coordinator c)
	
	/*--------------------------------------------------------------------------
	 * 		getUnitType(Coordinator c)
	 --------------------------------------------------------------------------*/
	public String getUnitType(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "getUnitType(Coordinator c)", String.format("context: %s", Lib.toString(c)));
		myData.handleTransaction(c, MoData.READ_ACCESS);
		// The product name comes from the referenced PIU type MO, not from the FRO.
		PiuTypeAccess piuType = (PiuTypeAccess) getPiuType(c);
		return piuType.getProductName(c);
	} // getUnitType(Coordinator c)


	/*--------------------------------------------------------------------------
	 * 		getResourceId(Coordinator c)
	 --------------------------------------------------------------------------*/
	public int getResourceId(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "getResourceId(Coordinator c)", String.format("context: %s", Lib.toString(c)));
		// getResourceId, getFroId and getResourceIdForME all resolve to the OSA FRO id stored
		// locally.
		return helpGetFroId(c);
	} // getResourceId(Coordinator c)

	public int getFroId(Coordinator c) throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace.debug(getClass(), 70, "getFroId(Coordinator c)", String.format("context: %s", Lib.toString(c)));
		return helpGetFroId(c);
	} //getFroId(Coordinator c)
	
	private int helpGetFroId(Coordinator c) throws se.elnolia.cello.moframework.MoAccessException {

		myData.handleTransaction(c, MoData.READ_ACCESS);
		return resourceId.getValue(c);

	} // helpGetFroId(Coordinator c)
	

	/**
	 * Used by getPmFroId; returns 0 for units without a SAI FRO.
	 */
	private int getSaiResourceId(Coordinator c) throws MoAccessException {

		myData.handleTransaction(c, MoData.READ_ACCESS);
		return saiResourceId.getValue(c);

	} // getSaiResourceId(Coordinator c)

	/*--------------------------------------------------------------------------
	*	getResourceIdForME(Coordinator aCoordinator)
	----------------------------------------------------------------------------- */
	public int getResourceIdForME(Coordinator aCoordinator)
	throws MoAccessException {

		return getResourceId(aCoordinator);
	
	}	 //getResourceIdForME(Coordinator aCoordinator)

	/*--------------------------------------------------------------------------
	 * 		getAsciPortNumber(Coordinator c)
	 --------------------------------------------------------------------------*/
	public int getAsciPortNumber(Coordinator context)	throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "getAsciPortNumber(Coordinator context)",
				String.format("context: %s", Lib.toString(context)));
		// The parent is a Slot (create checks this), which supplies the port number.
		return ((SlotMoImplInterface) getParent()).getAsciPortNumber(context);
	} // getAsciPortNumber(Coordinator context)
	

	public int getSwitchModuleNumber(Coordinator context)	throws MoAccessException {

		UpgradeTrace.debug(
				this.getClass(),
				70,
				"getSwitchModuleNumber(Coordinator context)",
				String.format("context: %s", Lib.toString(context)));
		// The Subrack is the grandparent and supplies the switch module number.
		int switchId = ((SubrackMoImpl) ((SlotMoImplInterface) getParent()).getParent()).getSwitchModuleNumber(context);

		return switchId;
	} // getSwitchModuleNumber(Coordinator context)
	
	
	public int getRole(Coordinator context) throws MoAccessException {

		UpgradeTrace.debug(getClass(), 70, "getRole(Coordinator context)", String.format("context: %s", Lib.toString(context)));
		// The role is read from the FRO response, unlike getReservedBy, which takes the role from
		// the PIU type.
		return getFroAttributes( "getRole", context).getRole();
	} //getRole(Coordinator context) 

	
	public String getType() {
		// Also used as the MoData type in initMoData and as the key for extended PM MO types in
		// getPmFroId.
		return "PlugInUnit";
	} //getType()
	
	/*--------------------------------------------------------------------------
	 *     getUserLabel(Coordinator c) 
	 --------------------------------------------------------------------------*/
	public String getUserLabel(Coordinator c) throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace.debug(getClass(), 70, "getUserLabel(Coordinator c)", String.format("c: %s", Lib.toString(c)));

		myData.handleTransaction(c, myData.READ_ACCESS);

		return userLabel.getValue(c);
	} // getUserLabel(Coordinator c) 
	
	/*--------------------------------------------------------------------------
	 *		setUserLabel(String value, Coordinator c)
	 --------------------------------------------------------------------------*/
	public void setUserLabel(String value, Coordinator c)
		throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace.debug(getClass(), 70, "setUserLabel(String value, Coordinator c)", String.format("label: %s\n\tc: %s", value, Lib.toString(c)));

		// Validated with the length bounds 128 and 0 before write access is taken, so a rejected
		// label never joins the transaction.
		MoAttributeValidator.checkStringWithLength(	value, "userLabel", "PlugInUnit", 128, 0);
		myData.handleTransaction(c, myData.WRITE_ACCESS);
		userLabel.setValue(value);

	} //setUserLabel(String value, Coordinator c) 
	

	
	/*-------------------
				setInterruptState(int state, Coordinator c) 
	 --------------------------------------------------------------------------*/
	public void setInterruptState(int state, Coordinator c)
			throws MoAccessException {

		// No range check is made on the state.
		myData.handleTransaction(c, MoData.WRITE_ACCESS);
		interruptState.setValue(state);
	}
	
	/*-------------------
				getInterruptState(Coordinator c) 
	 --------------------------------------------------------------------------*/
	public int getInterruptState(Coordinator c)
			throws MoAccessException {

		myData.handleTransaction(c, MoData.READ_ACCESS);
		return interruptState.getValue(c);
	}
	
	/*-------------------
				getAllowedSeqRestarts(Coordinator c) 
	 --------------------------------------------------------------------------*/
	public int getAllowedSeqRestarts(Coordinator c)
			throws MoAccessException {

		UpgradeTrace.debug(
				this.getClass(),
				70,
				"getAllowedSeqRestarts(Coordinator c)",
				String.format("c: %s", Lib.toString(c)));

		OsaPiu2GetAttributesRsp rsp = getFroAttributes(
				"getAllowedSeqRestarts", c);

		// Comes from the same full attribute response as the other FRO-backed getters.
		return rsp.getAllowedSeqRestarts();
	} // getAllowedSeqRestarts(Coordinator c)
	

	/*--------------------------------------------------------------------------
	 * 		setAllowedSeqRestarts(int restartsValue, Coordinator c) 
	 --------------------------------------------------------------------------*/
	public void setAllowedSeqRestarts(int restartsValue, Coordinator c)
			throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace.debug(getClass(), 70, "setAllowedSeqRestarts(int restartsValue, Coordinator c)", String.format("restartsValue: %s\n\tc: %s", restartsValue, Lib.toString(c)));

		// Write access is taken though the value goes to the FRO; the range check comes after it.
		myData.handleTransaction(c, MoData.WRITE_ACCESS);

		if (!SeqRestartsEnum.inRange(restartsValue)) {
			throw new ValueOutOfRangeException("allowedSeqRestarts", "PlugInUnit");
		}
		OsaPiuSetAllowedRestartsCfm rsp = roProxy.sendOsaPiuSetAllowedRestartsReq(c.getTransactionID(), 
				resourceId.getValue(c),	restartsValue);
		checkSignal(rsp);

		if (rsp.getResult() != 1) {
			String resultMsg = roProxy.getResultMsg(rsp.getResult());
			throw new FroRequestFailedException("PlugInUnit",
					"set attribute", resultMsg, rsp.getResult());
		}
		// The notification is pushed only after the FRO confirmed with result 1.
		sendChangeNotification(this, new String[] {"allowedSeqRestarts"}, 
				new Object[] { new Integer(restartsValue) }, c);

	} // setAllowedSeqRestarts(int restartsValue, Coordinator c) 
	

	/*--------------------------------------------------------------------------
	 * 		getHwTestStatus(Coordinator context)
	 --------------------------------------------------------------------------*/
	public int getHwTestStatus(Coordinator context)
			throws MoAccessException {

		OsaPiu2GetAttributesRsp rsp = getFroAttributes(
				"getHwTestStatus", context);

		// Fetched from the FRO; getHwTestResult sends its own dedicated request instead.
		return rsp.getHwTestStatus();
	}

	/*--------------------------------------------------------------------------
	 * 		getHwTestResult(Coordinator c)
	 --------------------------------------------------------------------------*/
	public String getHwTestResult(Coordinator c)
			throws MoAccessException {


		myData.handleTransaction(c, MoData.READ_ACCESS);

		// Transaction id 0 is sent when no Coordinator is given.
		int transactionId = 0;
		if (c != null) {
			transactionId = c.getTransactionID();
		}

		OsaPiuHwTestResultRsp rsp = roProxy.sendOsaPiuHwTestResultReq(
				transactionId, resourceId.getValue(c));

		checkSignal(rsp);

		if (rsp.getResult() != 1) {
			String resultMsg = roProxy.getResultMsg(rsp.getResult());
			throw new FroRequestFailedException("PlugInUnit",
					"get attributes", resultMsg, rsp.getResult());
		}

		// Returned only when the FRO result is 1.
		return rsp.getHwTestResult();
	} // getHwTestResult(Coordinator c)


	/*--------------------------------------------------------------------------
	 * 		getOperationalIndicator(Coordinator context)
	 --------------------------------------------------------------------------*/
	public int getOperationalIndicator(Coordinator context)
	throws MoAccessException {

		OsaPiu2GetAttributesRsp rsp = getFroAttributes(
				"getOperationalLed", context);

		// Indicator values exist only in the OsaPiu3 response form; any other response yields 0.
		if (rsp instanceof OsaPiu3GetAttributesRsp) {
			return ((OsaPiu3GetAttributesRsp) rsp).getOperationalIndicator();
		} else {
			return 0;
		}

		}

	/*--------------------------------------------------------------------------
	 * 		getFaultIndicator(Coordinator context)
	 --------------------------------------------------------------------------*/
	public int getFaultIndicator(Coordinator context)
	throws MoAccessException {

		OsaPiu2GetAttributesRsp rsp = getFroAttributes("getFaultLed", context);
		// Same rule: 0 unless the FRO answered with the OsaPiu3 response form.
		if (rsp instanceof OsaPiu3GetAttributesRsp) {
			return ((OsaPiu3GetAttributesRsp) rsp).getFaultIndicator();
		} else {
			return 0;
		}

		}

	/*--------------------------------------------------------------------------
	 * 		getMaintenanceIndicator(Coordinator context)
	 --------------------------------------------------------------------------*/
	public int getMaintenanceIndicator(Coordinator context)
	throws MoAccessException {

		OsaPiu2GetAttributesRsp rsp = getFroAttributes("getMaintenanceLed", context);
		// Same rule as the other indicators: 0 for responses that are not OsaPiu3GetAttributesRsp.
		if (rsp instanceof OsaPiu3GetAttributesRsp) {
			return ((OsaPiu3GetAttributesRsp) rsp).getMaintenanceIndicator();
		} else {
			return 0;
		}
		
	}
	/*--------------------------------------------------------------------------
	 * 		getStatusIndicator(Coordinator context)
	 --------------------------------------------------------------------------*/
	public int getStatusIndicator(Coordinator context) throws MoAccessException {

		OsaPiu2GetAttributesRsp rsp = getFroAttributes( "getStatusIndicator", context);
		// Same rule as the other indicators.
		if (rsp instanceof OsaPiu3GetAttributesRsp) {
			return ((OsaPiu3GetAttributesRsp) rsp).getStatusIndicator();
		} else {
			return 0;
		}

	} // getStatusIndicator(Coordinator context)
	
	/*--------------------------------------------------------------------------
	 * 		getGreenLed(Coordinator context)
	 --------------------------------------------------------------------------*/
	public int getGreenLed(Coordinator context) throws MoAccessException {

		OsaPiu2GetAttributesRsp rsp = getFroAttributes("getGreenLed", context);
		// LED values are read from every response form, unlike the indicator getters.
		return rsp.getGreenLed();

	} // getGreenLed(Coordinator context)


	/*--------------------------------------------------------------------------
	 * 		getYellowLed(Coordinator context)
	 --------------------------------------------------------------------------*/
	public int getYellowLed(Coordinator context) throws MoAccessException {

		OsaPiu2GetAttributesRsp rsp = getFroAttributes("getYellowLed", context);
		return rsp.getYellowLed();

	} // getYellowLed(Coordinator context)
	
		
	/*--------------------------------------------------------------------------
	 * 		getRedLed(Coordinator context)
	 --------------------------------------------------------------------------*/	
	public int getRedLed(Coordinator context) throws MoAccessException {

		OsaPiu2GetAttributesRsp rsp = getFroAttributes("getRedLed", context);
		return rsp.getRedLed();

	}// getRedLed(Coordinator context)
	
	/*--------------------------------------------------------------------------
	 * 		getSignatureValidationService(Coordinator context)
	 --------------------------------------------------------------------------*/	
	public int getSignatureValidationService(Coordinator context) throws MoAccessException {

		OsaPiu2GetAttributesRsp rsp = getFroAttributes("getSignatureValidationService", context);
		// This value exists only in the OsaPiu4 response form; any other response yields 0.
		if (rsp instanceof OsaPiu4GetAttributesRsp) {
			return ((OsaPiu4GetAttributesRsp) rsp).getSignatureValidationService();
		} else {
			return 0;
		}
	}// getSignatureValidationService(Coordinator context)
	
	/*--------------------------------------------------------------------------
	 *     actionManualRestart(int restartRank, int restartReason, String restartInfo, Coordinator c)
	 --------------------------------------------------------------------------*/
	public void actionManualRestart(int restartRank, int restartReason,
			String restartInfo, Coordinator c)
			throws MoAccessException {

		UpgradeTrace
				.debug(
					this.getClass(),
					70,
						"actionManualRestart(int restartRank, int restartReason,"
						+ "String restartInfo, String restartInfoCoordinator c)",
						String
								.format(
										"restartRank: %s\n\trestartReason: %s\n\trestartInfo: %s\n\tc: %s",
										restartRank,
										restartReason,
										restartInfo,
										Lib.toString(c)));

		//
		// Check parameters:
		//
		if (!RestartReasonEnum.inManualRange(restartReason) && 
				restartReason != 30) {
			// Reason 30 is accepted in addition to the manual range; the rank and an info length
			// of at most 80 characters are checked next.
			throw new ValueOutOfRangeException(PIU_RESTART_REASON_VALUE,
					"PlugInUnit");

		}
		if (!RestartRankEnum.inRange(restartRank)) {
			throw new ValueOutOfRangeException(PIU_RESTART_RANK_VALUE,
					"PlugInUnit");

		}
		if (restartInfo.length() > 80) {
			throw new ValueOutOfRangeException(PIU_RESTART_INFO, "PlugInUnit");

		}

		// The restart request is sent from a separate thread after a short delay.
		new Thread(new RestartDelay(restartRank, restartReason,	restartInfo, resourceId.getValue(c)), 
		"PlugInUnitRestart").start();
	} //actionManualRestart(int restartRank, int restartReason,String restartInfo, Coordinator c)	


	/**
	 * Carries the validated restart parameters and the OSA FRO id read when the action was called,
	 * so the thread never touches MoData or the Coordinator. The action returns before the FRO
	 * answers, so failures, including a rejection with result 18, cannot reach the caller and are
	 * only logged.
	 */
	private class RestartDelay implements Runnable {
		private int restartRank;

		private int restartReason;

		private String restartInfo;

		private int resourceId;

		RestartDelay(int restartRank, int restartReason, String restartInfo,
				int resourceId) {
			this.restartRank = restartRank;
			this.restartReason = restartReason;
			this.restartInfo = restartInfo;
			this.resourceId = resourceId;
		}

		public void run() {
			
			try {
				// Waits 200 ms before sending; an interrupt cuts the wait short and the request is
				// still sent.
				Thread.currentThread().sleep(200);
			} catch (InterruptedException e1) {
			}
			
			try {
				OsaPiu3RestartRsp rsp = roProxy.sendOsaPiu3RestartReq(resourceId,
						restartRank, restartReason, restartInfo);

				checkSignal(rsp);

				// 18 is mapped to RestartRejectedException and any other non-1 code to
				// FroRequestFailedException; both end in the catch below.
				if (rsp.getResult() == 18) {
					throw new RestartRejectedException("Restart not allowed");
				} else if (rsp.getResult() != 1) {
					throw new FroRequestFailedException("PlugInUnit",
					"OsaPiu FRO", "Restart", rsp.getResult());
				}
			} catch (Exception e) {
				// Errors are caught too, so nothing escapes the thread; both kinds are only
				// traced.
				MessageLog.traceError(getClass(),
				"RestartDelay run(), restart failed with exception", e);
			} catch (Error e) {
				MessageLog.traceError(getClass(),
				"RestartDelay run(), restart failed with error", e);
			}

		}

	}
	
	public void actionWriteRepairDelivNote(String preparedBy,
			String countryCode, String countyCode, String descriptionOfFault,
			String trNumber, String prNumber,
			Coordinator c) throws MoAccessException {
		UpgradeTrace
		.debug(
			this.getClass(),
			70,
				" actionWriteRepairDelivNote(String preparedBy, " +
				"String  countryCode, String  stateCode, String descriptionOfFault,"
				+ "String trNumber, String reference, Coordinator c)",
				String
						.format(
								"preparedBy: %s\n\tcountryCode: %s\n\tstateCode: %s\n\tdescriptionOfFault: %s\n\ttrNumber: %s\n\treference: %s\n\tc: %s",
								preparedBy,
								countryCode,
								countyCode,
								descriptionOfFault,
								trNumber,
								prNumber,
								Lib.toString(c)));

		
	// OperFaultEntry formats the six fields into the single string sent to the FRO.
	OperFaultEntry faultEntry = new OperFaultEntry(preparedBy, countryCode, 
			countyCode, descriptionOfFault, trNumber, prNumber);
	
	String operatorWriteData = faultEntry.getRepairDeliveryNote();
	OsaPiuOperatorWriteRsp rsp = roProxy.sendOsaWriteRepairDelivNoteReq(operatorWriteData, resourceId.getValue(null));
	
	checkSignal(rsp);
	// Here 21 is the success code; 22, 23 and 27 map to specific exceptions and every other code
	// to FroRequestFailedException.
	if(rsp.getResult() == 22){
		throw new RepairDeliveryNoteAlreadyExistsException("Repair Delivery Note Already Exists");
	}else if(rsp.getResult() == 23) {
		throw new NoAccessToHwLogException("No Access To HwLog");
	} else if(rsp.getResult() == 27) {
		throw new HwLogFullException(" ");
	} else if (rsp.getResult() != 21) {
		throw new FroRequestFailedException("PlugInUnit", "OsaPiu FRO", "WriteRepairDelivNote", rsp.getResult());
	}

}
	
	public Struct actionReadRepairDelivNote(Coordinator c) throws MoAccessException {
	UpgradeTrace
	.debug(
		this.getClass(),
		70,
			" actionReadRepairDelivNote(Coordinator c)",
			String
					.format(
							"c: %s",
							Lib.toString(c)));
	OsaPiuOperatorReadRsp rsp = roProxy.sendOsaReadRepairDelivNoteReq(resourceId.getValue(null));
	
	checkSignal(rsp);
	OperFaultEntry operFaultEntryObj = null;
	// Success is 24, after which the response is parsed into an OperFaultEntry and returned as a
	// Struct; 25 and 26 map to specific exceptions.
	if(rsp.getResult() == 25) {
		throw new RepairDeliveryNoteDoesNotExistException("Repair Delivery Note Not Exists");
	}else if(rsp.getResult() == 26){
		throw new NoAccessToHwLogException("No Access To HwLog");
	}else if (rsp.getResult() != 24) {
		throw new FroRequestFailedException("PlugInUnit", "OsaPiu FRO", "ReadRepairDelivNote", rsp.getResult());
	}else{
		operFaultEntryObj = new OperFaultEntry(rsp);
	}
	return operFaultEntryObj.getStruct();
}
	
	public void systemInitiatedRestart(int restartRank, int restartReason,
			String restartInfo, Coordinator c)
			throws MoAccessException {

		UpgradeTrace
		.debug(
			this.getClass(),
			70,
				"actionSystemInitiatedRestart(int restartRank, int restartReason,"
				+ "String restartInfo, String restartInfoCoordinator c)",
				String
						.format(
								"restartRank: %s\n\trestartReason: %s\n\trestartInfo: %s\n\tc: %s",
								restartRank,
								restartReason,
								restartInfo,
								Lib.toString(c)));
		
		//
		// Check parameters:
		//

		if (!RestartRankEnum.inRange(restartRank)) {
			throw new ValueOutOfRangeException(PIU_RESTART_RANK_VALUE, "PlugInUnit");
		}

		if (!RestartReasonEnum.inSystemRange(restartReason)) {
			throw new ValueOutOfRangeException(PIU_RESTART_REASON_VALUE, "PlugInUnit");
		}
		
		if (restartInfo.length() > 80) {
			throw new ValueOutOfRangeException(PIU_RESTART_INFO,"PlugInUnit");
		}

		// Unlike actionManualRestart, reasons are checked against the system range and the request
		// is sent on the caller's thread, so result 18 reaches the caller as
		// RestartRejectedException.
		OsaPiu3RestartRsp rsp = roProxy.sendOsaPiu3RestartReq(resourceId.getValue(c),
				restartRank, restartReason, restartInfo);

		checkSignal(rsp);

		if (rsp.getResult() == 18) {
			throw new RestartRejectedException("Restart Not allowed");
		} else if (rsp.getResult() != 1) {
			throw new FroRequestFailedException("PlugInUnit","OsaPiu FRO", "Restart", rsp.getResult());
		}
		
	}

	//	------------------------------------------------------------------------------------
	//				actionReconfigureProgramPrepare(Coordinator c)
	//	------------------------------------------------------------------------------------
	public void actionReconfigureProgramPrepare(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "actionReconfigureProgramPrepare(Coordinator c)", 
				String.format("c: %s", Lib.toString(c)));

		// The factory is looked up from the service repository on each call and asked for the
		// handler of this PIU.
		ProgramHandlerFactoryAccess programHandlerFactory = (ProgramHandlerFactoryAccess) getMaoContext().getServiceRepository().
		getService(programHandlerFactoryAccessClass == null ? programHandlerFactoryAccessClass = classForName("se.elnolia.cello.equipment.eqaccess.ProgramHandlerFactoryAccess") : programHandlerFactoryAccessClass);
		programHandlerFactory.getProgramHandlerAccess(this).reconfigurePrograms(c);
	} //actionReconfigureProgramPrepare(Coordinator c)
	
	//	------------------------------------------------------------------------------------
	//				actionRemoveDisabledPrograms(Coordinator c)
	//	------------------------------------------------------------------------------------
	public void actionRemoveDisabledPrograms(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "actionRemoveDisabledPrograms(Coordinator c)", String.format("c: %s", Lib.toString(c)));
		// This action takes read access first; actionReconfigureProgramPrepare does not.
		myData.handleTransaction(c, myData.READ_ACCESS);
		ProgramHandlerFactoryAccess programHandlerFactory = (ProgramHandlerFactoryAccess) getMaoContext().getServiceRepository().
		getService(programHandlerFactoryAccessClass == null ? programHandlerFactoryAccessClass = classForName("se.elnolia.cello.equipment.eqaccess.ProgramHandlerFactoryAccess") : programHandlerFactoryAccessClass);
		programHandlerFactory.getProgramHandlerAccess(this).removeDisabledPrograms(c);
		 
	} // actionRemoveDisabledPrograms(Coordinator c)

	//	  ---------------------------------------------------------------------------------
	//	                          actionDisablePersistent(Coordinator c)
	//	  ---------------------------------------------------------------------------------
	public void actionDisablePersistent(Coordinator c) throws MoAccessException {

		// The integration check runs first; then the FRO id and the constant shown go to the
		// generic proxy, which waits for a confirmation.
		checkifNodeisIntegrated(c);
		this.genericProxyInstance.actionWithCfm(c, this.getFroId(c), 100, null);

	} //actionDisablePersistent(Coordinator c)

	/**
	 * Throws OperationNotAllowedException if the first Slot MO found does not
	 * report integrated hardware.
	 */
	private void checkifNodeisIntegrated(Coordinator c)
	throws MoAccessException {
		// When no Slot exists, or the lookup returns null, the check passes.
		MoIterator iterator = MoRepository.instance().lookupType("Slot");
		if (iterator != null) {
			if(iterator.hasMoreElements()){
				SlotMoImpl slotMo = (SlotMoImpl) iterator.nextMo();   
				
				// The value comes from the first Slot only, whatever Slot this unit sits in.
				int integrated = slotMo.getIntegratedHardware(c);
					if(integrated != 1) {
						 throw new OperationNotAllowedException("RS232 cannot be disabled as the node is not integrated", "PlugInUnit");
				 }
			 }

		}
	}

	/*--------------------------------------------------------------------------
	 * 		getSwAllocation(Coordinator c)
	 --------------------------------------------------------------------------*/
	public ManagedObject getSwAllocation(Coordinator c) 
		throws MoAccessException {

		UpgradeTrace.debug(getClass(), 70, "getSwAllocation(Coordinator c)", String.format("c: %s", Lib.toString(c)));

		// Both software allocation getters delegate to the parent Slot.
		return ((SlotMoImplInterface) getParent()).getCalculatedSwAllocationForSU(c);

	} //getSwAllocation(Coordinator c)


	/*--------------------------------------------------------------------------
	 * 		getSwAllocations(Coordinator c)
	 --------------------------------------------------------------------------*/
	public ManagedObject[] getSwAllocations(Coordinator c) 
		throws MoAccessException {

		UpgradeTrace.debug(getClass(), 70, "getSwAllocations(Coordinator c)", String.format("c: %s", Lib.toString(c)));

		return ((SlotMoImplInterface) getParent()).getSwAllocations(c);

	}  //getSwAllocations(Coordinator c)


	public String getSubrackId(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(getClass(), 70, "getSubrackId(Coordinator c)", String.format("c: %s", Lib.toString(c)));
		myData.handleTransaction(c, myData.READ_ACCESS); 
		// The Subrack id comes from the grandparent after read access is taken here.
		return ((SubrackMoImpl) ((SlotMoImplInterface)getParent()).getParent()).getSubrackId(c);

	} //getSubrackId(Coordinator c)
	
	public String[] getSupportedVersions() {
			return SUPPORTED_VERSIONS;
	} //getSupportedVersions()

	public String[] getCurrentlySupportedVersions() throws SU_ConditionalException {
			return getSupportedVersions();
	} //getCurrentlySupportedVersions()

	/**
	 * Get slotPosition
	 */
	public int getSlotPosition(Coordinator c)	throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "getSlotPosition(Coordinator c)", String.format("c: %s", Lib.toString(c)));
		// The position is the parent Slot's slot number.
		return ((SlotMoImplInterface) getParent()).getSlotNumber(c);
	} //getSlotPosition(Coordinator c)
	
	/**
	 * Get productName
	 */
	public String getProductName(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "getProductName(Coordinator c)", String.format("c: %s", Lib.toString(c)));
		myData.handleTransaction(c, myData.READ_ACCESS);
		PiuTypeAccess piuTypeMo = (PiuTypeAccess) piuType.getValue(c);
		// Product name, number and revision all come from the referenced PIU type MO.
		return piuTypeMo.getProductName(c);
	} //getProductName(Coordinator c)
	

	/**
	 * Get ProductNumber
	 */
	public String getProductNumber(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70,
				"getProductNumber(Coordinator c)",
				String.format("c: %s", Lib.toString(c)));
		myData.handleTransaction(c, myData.READ_ACCESS);
		PiuTypeAccess piuTypeMo = (PiuTypeAccess) piuType.getValue(c);
		return piuTypeMo.getProductNumber(c);

	}

	/**
	 * Get revisionState
	 */
	public String getRState(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70,
				"getRState(Coordinator c)",
				String.format("c: %s", Lib.toString(c)));
		myData.handleTransaction(c, myData.READ_ACCESS);
		PiuTypeAccess piuTypeMo = (PiuTypeAccess) piuType.getValue(c);
		return piuTypeMo.getProductRevision(c);
	} // "Get revisionState"

	/**
	 * Get position pointer
	 */
	public ManagedObject getPositionRef(Coordinator c) throws MoAccessException {

    	UpgradeTrace.debug(this.getClass(), 70, "getPositionRef(Coordinator c)", String.format("c: %s", Lib.toString(c)));
    	myData.handleTransaction(c, MoData.READ_ACCESS);
    	// positionRef has no field; it is read from myData by name each time.
    	return ((ReferenceAttribute)myData.getAttribute("positionRef")).getValue(c);

	} //getPositionRef(Coordinator c)

	public void setPositionRef(ManagedObject aValue, Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "setPositionRef(ManagedObject positionRef, Coordinator c) ", 
				String.format( "positionRef: %s\n\tcontext: %s", aValue, Lib.toString(c)));

		// Validation, release of the old reference and reservation of the new one all happen
		// before write access is taken and the attribute is changed.
		validatePositionRef(aValue);
		updateReservedMos(getPositionRef(c), aValue, c);

		myData.handleTransaction(c, MoData.WRITE_ACCESS);
		ReferenceAttribute name = (ReferenceAttribute)myData.getAttribute("positionRef");
		name.setValue(aValue);

	} //setPositionRef(ManagedObject positionRef, Coordinator c) 
	

	/**
	 * instanceof is false for null, so a missing old or new reference is skipped.
	 */
	private void updateReservedMos(ManagedObject oldValue, ManagedObject newValue, Coordinator c) throws MoAccessException {

		if(oldValue instanceof Reservable) {
			((Reservable) oldValue).release(this, c);
		}
		if(newValue instanceof Reservable) {
			((Reservable) newValue).reserve(this, c);
		}

	} // updateReservedMos(ManagedObject oldValue, ManagedObject newValue, Coordinator c)

	/**
	 * Create PlugInUnit managed object.
	 */
	public static PlugInUnitMoImpl create(ManagedObject parent,
			AttrList attributes,
			String namingAttributeValue,
			ManagedObject source,
			Coordinator c,
			InitialMaoContext maocontext,
			OsaPiuMgmntProxyInterface roProxy, SpasSaiMgmntProxyInterface saiProxy)
			throws se.elnolia.cello.moframework.MoAccessException {

		UpgradeTrace
				.debug(
						plugInUnitMoImplClass == null ? (plugInUnitMoImplClass = classForName("se.elnolia.cello.equipment.PlugInUnitMoImpl")) : plugInUnitMoImplClass,
						70,
						"create( ManagedObject parent, AttrList attributes, String namingAttributeValue, ManagedObject source, Coordinator c )",
						String
								.format(
										"parent: %s\n\tattributes: %s\n\tnamingAttributeValue: %s\n\tsource: %s\n\tcontext: %s",
										parent.getType(),
										Lib
												.toString(attributes),
										namingAttributeValue,
										source,
										Lib.toString(c)));

		// Checks run in a fixed order: transaction, identity, parent type, that the Slot has no
		// child yet, node restrictions, then each attribute.
		MoAttributeValidator.checkTransaction(c);
		MoAttributeValidator.checkIdentity("PlugInUnit", namingAttributeValue);
		MoAttributeValidator.checkParent(parent, "Slot");
		MoIterator iterator = parent.getChildren();

		// Any existing child of the Slot blocks creation, so a Slot holds at most one PlugInUnit.
		if (iterator != null && iterator.hasMoreElements()) {
			throw new MoCanNotBeCreatedException("PlugInUnit");
		}
		
		checkRestrictionsForMicroCPP((SlotMo)parent, c);

		int admState = MoAttributeValidator.checkAndGetIntegerAttribute("administrativeState", attributes, false, 0, 0,
				2, "PlugInUnit");

		String aUserLabel = MoAttributeValidator.checkAndGetStringAttributeWithLength("userLabel", attributes, false, "",
				"PlugInUnit", 128, 0);

		// The group-number, type, timer and restart helpers remove the entry they consume, so the
		// final checkOtherAttributes call sees a reduced list.
		int aPiuGroupNumber = checkAndGetPiuGroupNumber(attributes);
		PiuTypeAccess aPiuType = checkAndGetPiuType(attributes);
		int aShutDownTimer = checkAndGetShutDownTimer(attributes);
		// Must run after the PIU type is read, since a missing allowedSeqRestarts defaults to that
		// type's value.
		int allowedSeqRestarts = checkAndGetAllowedSeqRestarts(attributes,aPiuType);
		ManagedObject positionRef = checkAndGetPositionRef(attributes);
		
		MoAttributeValidator.checkOtherAttributes(attributes, "PlugInUnit");

		return new PlugInUnitMoImpl(parent, admState, namingAttributeValue,
				aUserLabel, aPiuGroupNumber, aPiuType, aShutDownTimer, allowedSeqRestarts, positionRef, c, maocontext, roProxy, saiProxy);

	}

	public ManagedObject[] getReservedBy(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "getReservedBy(Coordinator c)", String.format("context: %s", Lib.toString(c)));
		myData.handleTransaction(c, myData.READ_ACCESS);

		// The stored reservers are resolved from their ReferenceAttribute entries in list order.
		Attribute[] list = reservedByList.getValue(c);
		ManagedObject[] iduser = new ManagedObject[list.length];
		for (int i = 0; i < list.length; i++) {
			iduser[i] = ((ReferenceAttribute) list[i]).getValue(c);
		}
		//
		// For PIU roles 1 and 2 the reserving AAL5 CEPs are included as well.
		//
		int piuRole = ((PiuTypeAccess)getPiuType(c)).getRole(c);
		Aal5ReservingPiu aal5ReservingPiu = null;
		Iterator iter = getMaoContext().getServiceRepository().getServices(
				aal5ReservingPiuClass == null ? aal5ReservingPiuClass = classForName("se.elnolia.cello.equipment.Aal5ReservingPiu") : aal5ReservingPiuClass);
		ManagedObject[] aal5CepsArray = null;
		// Only the first Aal5ReservingPiu service is asked, and only for roles 1 and 2. Example:
		// two stored reservers plus three CEPs give an array of five with the CEPs after the
		// reservers.
		if (iter != null && iter.hasNext() && (piuRole == 1 || piuRole == 2)) {
			aal5ReservingPiu = (Aal5ReservingPiu) iter.next();
			// The OSA FRO id and the role select which AAL5 CEPs are returned.
			aal5CepsArray = aal5ReservingPiu.getReservingAal5CepFroIds(c,getResourceId(c),piuRole);
		}
		if (aal5CepsArray != null) {
			ManagedObject[] a = new ManagedObject[list.length+aal5CepsArray.length];
			System.arraycopy(iduser, 0, a, 0, iduser.length);
			System.arraycopy(aal5CepsArray, 0, a, iduser.length, aal5CepsArray.length);
			return a;
		} else {
			return iduser;
		}
	} //getReservedBy(Coordinator c)

	public void reserve(ManagedObject userId, Coordinator context)
		throws MoAccessException {

		//
		// At most MAX_ROUTERS IpRouter MOs may reserve a PlugInUnit
		// 
		if (userId instanceof IpRouterBuildIF) {
			// Existing reservers with the same class name as userId are counted; with 31 already
			// present the 32nd IpRouter is refused before anything is recorded.
			if (ReservableImpl.noOfReservers(reservedByList, userId.getClass().getName(), context) >= MAX_ROUTERS) {
				throw new OperationNotAllowedException("Only 31 IpRouter Mos are allowed to refer a PlugInUnit ", "PlugInUnit");
			} //if ReservableImpl.
		} //if 
			
		UpgradeTrace.debug(
				this.getClass(),
				70,
				"reserve( ManagedObject mo, Coordinator context )",
				String.format("userId: %s\n\tcontext: %s", userId, Lib.toString(context)));

		// ReservableImpl returns the attribute to use from now on, so the field is reassigned.
		reservedByList = ReservableImpl.reserve(userId, context, "PlugInUnit",
				myData, reservedByList);

	} //reserve(ManagedObject userId, Coordinator context)

	public void release(ManagedObject userId, Coordinator context)
			throws MoAccessException {

		UpgradeTrace
				.debug(
						this.getClass(),
						70,
						"release( ManagedObject mo, Coordinator context )",
						String
								.format(
										"userId: %s\n\tcontext: %s",
										userId,
										Lib.toString(context)));

		// Same pattern as reserve: the returned attribute replaces the field.
		reservedByList = ReservableImpl.release(userId, context, "PlugInUnit",
				myData, reservedByList);

	} //release(ManagedObject userId, Coordinator context)

	// ---------------------------------------------------------------------------
	// getPiuAttributesInformation ( Coordinator aCoordinator )
	// ---------------------------------------------------------------------------
	public PiuMoAttributesInformation getPiuAttributesInformation(Coordinator aCoordinator)
		throws MoAccessException {

	   UpgradeTrace.debug(this.getClass(), 70, "getPiuAttributesInformation ( " +
	   		"Coordinator aCoordinator )", String.format( "aCoordinator: %s", Lib.toString(aCoordinator)));
		// Request the attributes from the FRO
		OsaPiu2GetAttributesRsp froRsp = getFroAttributes("getPiuAttributesInformation", aCoordinator);

		// Built from one FRO attributes response, so all six values come from the same request.
		PiuMoAttributesInformation piuAttrInfo = new PiuMoAttributesInformation(froRsp.getPiuGroupNumber(),
				froRsp.getAllowedSeqRestarts(), froRsp.getAdmState(), froRsp.getAdmProductNumber(), froRsp.getAdmProductRevision(), froRsp.getRole());

		return piuAttrInfo;
	} // getPiuAttributesInformation ( Coordinator aCoordinator )


	// ---------------------------------------------------------------------------
	// getInvalidAdmStateValue()
	// ---------------------------------------------------------------------------
	public int getInvalidAdmStateValue() {
 
		// Fixed value outside the 0 to 2 range that the administrative-state setters accept.
		return 12;

	} // getInvalidAdmStateValue()


	// ---------------------------------------------------------------------------
	// setPiuAttributes(int anAdministrativeState, String aProductNumber, String aProductRevision,
	//			   String aProductName, String aProductionDate, String aSerialNumber,
	//		       int aPIU_GroupNumber, int anAllowedSeqRestarts, int aPIU_Role)
	// ---------------------------------------------------------------------------
	public void setPiuAttributes(int anAdministrativeState, String aProductNumber,
			String aProductRevision, String aProductName,
			String aProductionDate, String aSerialNumber,
			int aPIU_GroupNumber, int anAllowedSeqRestarts,
			int aPIU_Role,
			Coordinator aCoordinator) throws MoAccessException {

	   UpgradeTrace.debug(this.getClass(), 70, "setPiuAttributes ( " +
		"int anAdministrativeState, String aProductNumber, String aProductRevision, " +
		"String aProductName, String aProductionDate, String aSerialNumber, int aPIU_GroupNumber, " +
		"int anAllowedSeqRestarts, int aPIU_Role )", String.format( "anAdministrativeState: %s\n\taProductNumber: %s\n\taProductRevision: %s\n\taProductName: %s\n\taproductionDate: %s\n\taSerialNumber: %s\n\taPIU_GroupNumber: %s\n\tanAllowedSeqRestarts: %s\n\taPIU_Role: %s\n\taCoordinator: %s",
				anAdministrativeState,
				aProductNumber,
				aProductRevision,
				aProductName,
				aProductionDate,
				aSerialNumber,
				aPIU_GroupNumber,
				anAllowedSeqRestarts,
				aPIU_Role,
				Lib.toString(aCoordinator)));

		// Issue the request
		OsaPiuSetAttributesCfm cfm = roProxy.sendOsaPiuSetAttributesReq(MoAttributeValidator
				.getTransactionId(aCoordinator), 
				resourceId.getValue(aCoordinator), 
				anAdministrativeState, aProductNumber, aProductRevision, aProductName, aProductionDate, aSerialNumber,
				aPIU_GroupNumber, anAllowedSeqRestarts, aPIU_Role);
		
		// Nothing is stored locally; the FRO holds all the values, and a result other than 1 fails
		// with the result text.
		checkSignal(cfm); 
		
		if (cfm.getResult() != 1) {
			String resultMsg = roProxy.getResultMsg(cfm.getResult());
			throw new FroRequestFailedException("PlugInUnit",
					"PIU Fro", "setPiuAttributes " + resultMsg, cfm.getResult());
		}

	} //setPiuAttributes(int anAdministrativeState, ...)
	

	/**
	 * Creates a new PlugInUnit together with its FRO instances.
	 */
	private PlugInUnitMoImpl(ManagedObject parent, int admState,
			String namingAttributeValue, String userLabel, int piuGroupNumber,
			PiuTypeAccess piuType, int aShutDownTimer, int allowedSeqRestarts,
			ManagedObject positionRef, Coordinator c,
			InitialMaoContext maocontext,
			OsaPiuMgmntProxyInterface roProxy, SpasSaiMgmntProxyInterface saiProxy) throws MoAccessException {

		// The OSA FRO is created first, then the SAI FRO when the subrack needs one, and only then
		// is MoData built, so a failed FRO request leaves no MoData behind.
		super(parent, "PlugInUnit", namingAttributeValue, c, maocontext);
		super.setPmHandler(new MaoPmStrategyForReqContext(this, myPmAppPortal));
		this.roProxy = roProxy;
		this.saiProxy = saiProxy;

		UpgradeTrace
				.debug(
						getClass(),
						70,
						"PlugInUnitMoImpl(ManagedObject parent, int admState,String namingAttributeValue, String userLabel, int piuGroupNumber, PiuTypeMo piuType, int aShutDownTimer, int allowedSeqRestarts, Coordinator context)",
						String
								.format(
												"parent: %s\n\tadmState"
												+ "%s\n\tnamingAttributeValue: %s\n\tuserL: %s\n\tpiuGroupNumber: %s\n\tpiuType: %s"
												+ "\n\taShutDownTimer: %s\n\tallowedSeqRestarts: %s"
												+ "\n\tpositionRef: %s\n\tcontext: %s",
												parent.getType(),
										admState,
										namingAttributeValue,
										userLabel,
										piuGroupNumber,
										piuType,
												aShutDownTimer,
												allowedSeqRestarts,
												positionRef != null ? positionRef.getLocalDistinguishedName() : "",
										Lib.toString(c)));

		// The PIU type's role is sent as the standby capability.
		int myStdbyCapability = piuType.getRole(c);
		// Send the create-request to the FRO
		long slotResourceId = ((SlotMoImplInterface) parent).getResourceId(c);

		// This object's hashCode goes first in the request, and an empty string fills the field
		// after the production date.
		OsaPiuCreateCfm rsp = roProxy.sendOsaPiuCreateReq(this.hashCode(), c.getTransactionID(), slotResourceId, admState, myStdbyCapability,
				piuType.getProductNumber(c), piuType.getProductRevision(c),
				piuType.getProductName(c), piuType.getProductionDate(c),
				"", piuGroupNumber,allowedSeqRestarts);

		checkSignal(rsp);

		if (rsp.getResult() != 1) {
			String resultMsg = roProxy.getResultMsg(rsp.getResult());
			throw new FroRequestFailedException("PlugInUnit",
					"Osa fro ", "create " + resultMsg, rsp.getResult());
		}

		// We got the resource ID from the FRO
		int froResourceId = rsp.getFroId();
		// Register this instance at the repository:
		myFroIdRepository.addInstance(froResourceId, this, c);
		// Stays 0 without a SAI FRO; this 0 is persisted and later tells the recovery constructor
		// to skip SAI registration.
		int saiResourceId = 0;
		if (connected2SpasSaiFro(c)) {
			// The SAI FRO is addressed by the subrack switch module number and the slot's ASCI
			// port number.
			int asciPortNumber = ((SlotMoImplInterface) parent).getAsciPortNumber(c);
			int subrackSwitchId = ((SubrackMoInternal) ((SlotMoImplInterface) parent).getParent()).getSwitchModuleNumber(c);
			SpasSaiFroCreateRsp saiRsp = saiProxy.sendSpasSaiFroCreateReq(c.getTransactionID(), subrackSwitchId, asciPortNumber, admState);
			checkSignal(saiRsp);
			if (saiRsp.getResult() != 1) {
				String resultMsg = saiProxy.getResultMsg(saiRsp.getResult());
				throw new FroRequestFailedException("PlugInUnit", "saiFRO", "Create fro-sai " + resultMsg, saiRsp.getResult());
			}
			saiResourceId = saiRsp.getFroId();
			saiProxy.registerForNotifications(c, this, saiResourceId);
			indicationHandler.registerForNotifications(c, this, saiResourceId);
		}

		// Initiate my local MoData object:
		initMoData(froResourceId, saiResourceId, userLabel, piuType, aShutDownTimer, positionRef, c);
		// Published as a PlugInUnitBuildIF service only after MoData exists.
		getMaoContext().getServiceRepository().addService(this,	plugInUnitBuildIfClass == null ? plugInUnitBuildIfClass = classForName("se.elnolia.cello.managedelement.PlugInUnitBuildIF") : plugInUnitBuildIfClass, null);
				
		//
		// Reserve the referenced PIU type:
		//
		piuType.reserve(this, c);

		// Reserve the referenced MO
		if (positionRef instanceof Reservable) {
			((Reservable) positionRef).reserve(this, c);
		}
		

		// Notification registration for the OSA FRO happens after MoData exists and the references
		// are reserved.
		roProxy.registerForNotifications(c, this, froResourceId);
		nssProxy.registerForNotifications(c, this, froResourceId);



		// Child MOs are created only when the first ManagedElementData MO allows auto
		// configuration; with no such MO, none are created.
		MoIterator mues = getMaoContext().getMoAccessor().lookupType("ManagedElementData");
		if (mues != null) {
			if (mues.hasMoreElements()) {
				ManagedElementDataMo mued = (ManagedElementDataMo) mues.nextMo();

				if (mued.getAutoConfigurationAllowed(c)) {
					createChildren(c);
				}
			}
		}
	

	} // PlugInUnitMoImpl(ManagedObject parent, int administrativeState, ...)


	private void initMoData(int resourceId, int saiResourceId, String userLabel, PiuTypeAccess pType,
			int aShutDownTimer, ManagedObject positionRef, Coordinator c) throws MoAccessException {

		UpgradeTrace
				.debug(
						(getClass()),
						70,
						"initMoData(int resourceId, int saiFroId, String userLabel, PiuTypeMo piuType, int aShutDownTimer, Coordinator c)",
						String
								.format(
										"resourceId: %s\n\tsaiFroId: %s\n\tuserLabel: %s\n\tpiuType: %s\n\taShutDownTimer: %s"
										+ "context: %s",
										resourceId,
										saiResourceId,
										userLabel,
										pType,
										aShutDownTimer,
										Lib
												.toString(c)));

		// A fresh MoData replaces any earlier one; each attribute object becomes both a field and
		// a registered persistent attribute.
		myData = new MoData(getLocalDistinguishedName(), getType(), true, c);

		// Initial values:
		this.resourceId = new IntegerAttribute(RESOURCE_ID, false, resourceId);
		myData.registerPersistentAttr(this.resourceId);

		this.saiResourceId = new IntegerAttribute(SAI_RESOURCE_ID, false, saiResourceId);
		myData.registerPersistentAttr(this.saiResourceId);
		
		
		this.userLabel = new StringAttribute("userLabel", true, userLabel);
		myData.registerPersistentAttr(this.userLabel);

		piuType = new ReferenceAttribute("piuType", true, pType);
		myData.registerPersistentAttr(this.piuType);

		reservedByList = new SequenceAttribute(RESERVED_BY_LIST, false);
		myData.registerPersistentAttr(reservedByList);

		interruptState = new IntegerAttribute(INTERRUPT_STATE, false, 0);
		myData.registerPersistentAttr(interruptState);

		// The revision is set so that a later recovery passes assertMoDataRevision.
		myData.setRevision(MO_REVISION_LATEST);

		shutDownTimer = new IntegerAttribute(SHUT_DOWN_TIMER, true);
		shutDownTimer.setValue(aShutDownTimer);
		myData.registerPersistentAttr(shutDownTimer);

		// positionRef is registered without keeping a field; later access goes through
		// myData.getAttribute.
		myData.registerPersistentAttr(new ReferenceAttribute("positionRef", true, positionRef));

		//
		// Make all the initial values persistent:
		//
		myData.handleTransaction(c, MoData.WRITE_ACCESS);

	} // initMoData(int resourceId, int saiResourceId, String userLabel, PiuTypeMo pType, Coordinator c)


	private void checkSignal(Signal sig) throws FroNotAccessibleException {

		// A null signal means the FRO did not answer and is reported as FroNotAccessibleException;
		// a non-null one is only traced by its signal number.
		if (sig != null) {
			UpgradeTrace.debug(getClass(), 70, "checkSignal(enea.ose.system.Signal sig)", String.format("sig: %s", new Integer(sig.getSigNo())));
		}
		if (sig == null) {
			throw new se.elnolia.cello.moframework.FroNotAccessibleException("PlugInUnit", "Resource fRo is not accessible.");
		}
	} //checkSignal(enea.ose.system.Signal sig)
	

	private static int checkAndGetShutDownTimer(AttrList theAttributes)
			throws MoAccessException {

		UpgradeTrace
		.debug(
			plugInUnitMoImplClass == null ? plugInUnitMoImplClass = classForName("se.elnolia.cello.equipment.PlugInUnitMoImpl") : plugInUnitMoImplClass,
			70,
				"checkAndGetShutDownTimer( AttrList attributes )",
				String
						.format(
								"attributes: %s",
								Lib.toString(theAttributes)));

		// An absent entry yields the default 0 and leaves the list unchanged; a present entry must
		// be a non-negative Integer and is removed once accepted, so 30 returns 30 and -5 fails.
		int ret = SHUTDOWN_TIMER_DEFAULT;
		int index = theAttributes.indexOf(SHUT_DOWN_TIMER);
		if (index == -1) {
			return ret; // Default
		} else if (!(theAttributes.getValue(index) instanceof Integer)) {
			throw new WrongAttributeTypeException(SHUT_DOWN_TIMER, "PlugInUnit");
		}
		ret = ((Integer) theAttributes.getValue(index)).intValue();
		if (ret < 0) {
			throw new ValueOutOfRangeException(SHUT_DOWN_TIMER, "PlugInUnit");
		}
		theAttributes.removeElementAt(index);

		return ret;

	} //checkAndGetShutDownTimer()
	

	/*--------------------------------------------------------------------------
	 * 		checkAndGetPiuGroupNumber()
	 --------------------------------------------------------------------------*/
	private static int checkAndGetPiuGroupNumber(AttrList theAttributes) throws MoAccessException {

		UpgradeTrace.debug(
				plugInUnitMoImplClass == null ? plugInUnitMoImplClass = classForName("se.elnolia.cello.equipment.PlugInUnitMoImpl") : plugInUnitMoImplClass,
				70,
				"checkAndGetPiuGroupNumber( AttrList attributes )",
				String.format(
								"attributes: %s",
								Lib.toString(theAttributes)));

		// Absent means group 0 with the list unchanged; otherwise the value must be an Integer
		// from 0 to 65536 and is removed once accepted.
		int ret = 0;
		int index = theAttributes.indexOf("piuGroupNumber");
		if (index == -1) {

			return ret; // Default
		}
		if (!(theAttributes.getValue(index) instanceof Integer)) {

			throw new WrongAttributeTypeException("piuGroupNumber", "PlugInUnit");
		}
		ret = ((Integer) theAttributes.getValue(index)).intValue();

		if (ret < ALLOWED_PIU_GROUP_NUMBER_MIN || ret > ALLOWED_PIU_GROUP_NUMBER_MAX) {
			throw new ValueOutOfRangeException("piuGroupNumber", "PlugInUnit");
		}
		theAttributes.removeElementAt(index);

		return ret;

	} //checkAndGetPiuGroupNumber(AttrList theAttributes)
	

	private static PiuTypeAccess checkAndGetPiuType(AttrList theAttributes)
	throws MoAccessException {

		UpgradeTrace
		.debug(
				plugInUnitMoImplClass == null ? plugInUnitMoImplClass = classForName("se.elnolia.cello.equipment.PlugInUnitMoImpl") : plugInUnitMoImplClass,
						70,
						"checkAndGetPiuType( AttrList attributes )",
						String
						.format(
								"attributes: %s",
								Lib.toString(theAttributes)));

		// piuType is mandatory: a missing entry fails with AttrMissingAtCreateException and a
		// value that is not a PiuTypeAccess fails with WrongAttributeTypeException.
		PiuTypeAccess ret = null;
		int index = theAttributes.indexOf("piuType");
		if (index == -1) {
			throw new AttrMissingAtCreateException("PlugInUnit",
					"piuType");
		} else if (!(theAttributes.getValue(index) instanceof PiuTypeAccess)) {
			throw new WrongAttributeTypeException("piuType", "PlugInUnit");
		}
		ret = (PiuTypeAccess) theAttributes.getValue(index);
		theAttributes.removeElementAt(index);

		return ret;

	} // static PiuTypeMo checkAndGetPiuType( AttrList attributes )

	private static int checkAndGetAllowedSeqRestarts(AttrList theAttrList,
			PiuTypeAccess pType)  throws MoAccessException {

		UpgradeTrace
		.debug(
				plugInUnitMoImplClass == null ? plugInUnitMoImplClass = classForName("se.elnolia.cello.equipment.PlugInUnitMoImpl") : plugInUnitMoImplClass,
						70,
						"checkAndGetAllowedSeqRestarts( AttrList attributes )",
						String
						.format(
								"attributes: %s",
								Lib.toString(theAttrList)));

		int ret = 0;
		int index = theAttrList.indexOf("allowedSeqRestarts");
		if (index == -1) {
			// The default comes from the PIU type, read with a null Coordinator; the list is left
			// unchanged.
			ret = pType.getDefAllowedSeqRestarts(null);
			return ret;
		} else if (!((theAttrList.getValue(index) instanceof Integer))) {
			throw new WrongAttributeTypeException("allowedSeqRestarts", "PlugInUnit");
		}
		ret = ((Integer) theAttrList.getValue(index)).intValue();

		if (!SeqRestartsEnum.inRange(ret)) {
			throw new ValueOutOfRangeException("allowedSeqRestarts",
					"PlugInUnit");
		}
		theAttrList.removeElementAt(index);

		return ret;

	} // checkAndGetAllowedSeqRestarts(AttrList theAttrList, PiuTypeAccess pType)

	private static ManagedObject checkAndGetPositionRef(AttrList theAttributes)
	throws MoAccessException {

		//
		// Optional parameter, but check if reservable if supplied.
		//
		ManagedObject value = null;
		int index = theAttributes.indexOf("positionRef");
		// positionRef is optional and may hold null; only a non-reservable MO is rejected.
		if (index >= 0) {
			value = (ManagedObject) theAttributes.getValue(index);
			validatePositionRef(value);
		} // if
		return value;
	} //checkAndGetPositionRef()
	
	private static void validatePositionRef(ManagedObject value) throws MoAccessException {
		
		if (value != null && (!(value instanceof Reservable))) {
			// Not reservable - not allowed;
			throw new ValueOutOfRangeException(	"positionRef",
					"PlugInUnit",
					"The MO referred to by positionRef must be reservable.");
		}
	}


	private void sendSetAdministrativeState(int aNewAdminstrativeState, long timer, int switchPiuAtLock, Coordinator c)
	throws MoAccessException {

		UpgradeTrace.debug(
				this.getClass(),
				 70,
				"sendSetAdministrativeState(int admState,long timer, "
				+ "int switchAtLock, Coordinator c)",
				String.format("admState: %s\n\ttimer: %s\n\tswitchAtLock: %s\n\tc: %s",
								aNewAdminstrativeState,
								timer,
								switchPiuAtLock,
								Lib.toString(c)));

		// Only LOCKED (0) and SHUTTINGDOWN (2) pass the timer on; for UNLOCKED (1) the FRO
		// receives 0. Example: timer 120 with state 2 sends 120, with state 1 sends 0.
		long shutDownTimer = 0l;
		if (aNewAdminstrativeState == 2) {
			shutDownTimer = timer;
		} else if (aNewAdminstrativeState == 0) {
			shutDownTimer = timer;
		}
		OsaPiuSetAdmStateCfm rsp = roProxy.sendOsaPiuSetAdmStateReq(c.getTransactionID(), resourceId.getValue(c),
				aNewAdminstrativeState, shutDownTimer, switchPiuAtLock);

		checkSignal(rsp);
		if (rsp.getResult() != 1) {
			String resultMsg = roProxy.getResultMsg(rsp.getResult());
			// A failure here uses FroRequestFailedInformationException, unlike the other FRO calls
			// in this class.
			throw new FroRequestFailedInformationException("PlugInUnit", 
					"osa FRO", "setAdministrativeState " + resultMsg, rsp.getResult());
		}

	} //sendSetAdministrativeState(int aNewAdminstrativeState,long timer, int switchPiuAtLock, Coordinator c)
	

	private static void sendChangeNotification(ManagedObject mo, String[] attrNames, Object[] newValues, Coordinator context) {

		UpgradeTrace.debug(
				plugInUnitMoImplClass == null ? plugInUnitMoImplClass = classForName("se.elnolia.cello.equipment.PlugInUnitMoImpl") : plugInUnitMoImplClass,
				 70,
				"sendChangeNotification(ManagedObject mo, String[] attrNames, Object[] newValues, Coordinator context)",
				String
						.format(
								"mo: %s\n\tattrNames: %s\n\tnewValues: %s\n\tcontext: %s",
								mo,
								Lib
										.toString(attrNames),
								newValues,
								Lib
										.toString(context)));

		// Pushes with the caller's Coordinator, unlike the pushes through myNotifSender, which
		// carry none.
		NotificationSender.instance().pushAVC(mo, attrNames, newValues, context);

	} //sendChangeNotification(ManagedObject mo, String[] attrNames, Object[] newValues, Coordinator context)
	

	/**
	 * Creates the subordinate MOs of this PlugInUnit.
	 */
	private void createChildren(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "createChildren(Coordinator c) ", String.format("context: %s", Lib.toString(c)));
		// The parent Slot is passed as the PlugNPlayListener.
		new PiuMoExtendImpl().createSubordinates(c, this, (PlugNPlayListener) (getParent()));

	} //createChildren(Coordinator c)
	

	/**
	 * Deletes the subordinate MOs of this PlugInUnit.
	 */
	private void deleteChildren(Coordinator c) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "deleteChildren(Coordinator c) ", String.format("context: %s", Lib.toString(c)));

		// Subordinate deletion is handed to PiuMoExtendImpl with the same Coordinator.
		new PiuMoExtendImpl().deleteSubordinates(c, this);

	} // deleteChildren(Coordinator c)
	
	/**
	 * Sets the administrative state on the SAI FRO. The request is retried
	 * once if the FRO could not be located (after 30 seconds) or was shut down.
	 */
	private void setAdministrativeStateSai(int anAdmState, Coordinator aCoordinator) throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70, "setAdministrativeStateSai(int admState, Coordinator c) ",
				String.format("admState: %s\n\tcontext: %s", anAdmState, Lib.toString(aCoordinator)));

		// The SAI id is read once, so the retry uses the same id.
		long saiFroId = saiResourceId.getValue(aCoordinator);
		try {
			sendSpasSaiFroSetAdmStateReq(aCoordinator, saiFroId, anAdmState);
		} catch (FroLocationFailedException e) {
			 //wait for 30 secs and retry
			 try {
				 // If the sleep is interrupted, this is logged and the retry is sent at once;
				 // exceptions from the retry go to the caller.
				 Thread.sleep(30000L);
			 } catch (Exception ei) {
				 UpgradeTrace.error(this.getClass(), "setAdministrativeStateSai(int admState, Coordinator c)", String.format("Exception caught while trying to sleep for 30 seconds.\n\tadmState: %s\n\tcontext: %s",anAdmState,Lib.toString(aCoordinator)), ei);
			 }
			sendSpasSaiFroSetAdmStateReq(aCoordinator, saiFroId, anAdmState);
		} catch (FroShutdownException e) {
			// A shut-down FRO is retried once, immediately.
			sendSpasSaiFroSetAdmStateReq(aCoordinator, saiFroId, anAdmState);
		} catch (FroNotAccessibleException e) {
			throw e;
		} catch (FroRequestFailedException e) {
			throw e;
		}	

	}
	
	/**
	 * Handles indications received from the PlugInUnit FROs.
	 */
	public synchronized void parameterChanged(UnlinkedSignal piuParameterChangedInd, String proxyName) {

		// Handled under this object's lock, so indications are processed one at a time.
		UpgradeTrace.debug( this.getClass(), 70, "parameterChanged(UnlinkedSignal parameterChdInd, String proxy)",
			String.format("parameterChdInd: %s\n\tproxy: %s", piuParameterChangedInd, proxyName));

		// Auto-lock completes a pending listener request but pushes no notification.
		if (piuParameterChangedInd instanceof OsaPiuAutoLockInd) {
			UpgradeTrace.debug(this.getClass(), 72, "parameterChanged(UnlinkedSignal parameterChdInd, String proxy)",
					"PlugInUnit FRO have changed state from shuttingDown to locked (OsaPiuAutoLockInd)");

				if (myPIU_AdmStateListenerInterface != null) {
					myPIU_AdmStateListenerInterface.admStateHasBeenSet(this);
					myPIU_AdmStateListenerInterface = null;
				}

		}
		else if (piuParameterChangedInd instanceof OsaPiuSwitchReadyInd) {
			OsaPiuSwitchReadyInd pic = (OsaPiuSwitchReadyInd) piuParameterChangedInd;
			// Switch property 0 reports the end of an unlock, so 1 is pushed as the new
			// administrative state; properties 1 and 2 report a lock and push 0. Other values do
			// nothing. The listener is completed even when the result is not 1, which is only
			// logged as a warning.
			if (pic.getPiuSwitchAtLock() == 0) {
				UpgradeTrace
						.debug(
								this.getClass(),
								72,
								"parameterChanged(UnlinkedSignal parameterChdInd, "
										+ "String proxy)",
								"PlugInUnit FRO have changed state from locked to unlocked (OsaPiuSwitchReadyInd)");
				// write warning to log
				if (pic.getResult() != 1) {
					UpgradeTrace
							.warning(
							this.getClass(),
							 "parameterChanged(UnlinkedSignal parameterChdInd, String proxy)",
									"Normalization rejected when PlugInUnit FRO changed state from locked to unlocked.");
				}

				if (myPIU_AdmStateListenerInterface != null) {
					myPIU_AdmStateListenerInterface.admStateHasBeenSet(this);
					myPIU_AdmStateListenerInterface = null;
				}
		
				//		Notify about state change
				String[] attrNames = new String[1];
				attrNames[0] = new String("administrativeState");
				Object[] newValues = new Object[1];
				newValues[0] = new Integer(1);
			
				myNotifSender.pushAVC(this, attrNames, newValues);			
			}
			else if (pic.getPiuSwitchAtLock() == 2 || 
					pic.getPiuSwitchAtLock() == 1) {
				UpgradeTrace
						.debug(
								this.getClass(),
								72,
								"parameterChanged(UnlinkedSignal parameterChdInd, "
										+ "String proxy)",
								"PlugInUnit FRO have changed state from unlocked to locked (OsaPiuSwitchReadyInd)");
				// write warning to log
				if (pic.getResult() != 1) {
					UpgradeTrace.warning(this.getClass(), "parameterChanged(UnlinkedSignal parameterChdInd, String proxy)",
					"Switch rejected when PlugInUnit FRO changed state from unlocked to locked");

				}

				if (myPIU_AdmStateListenerInterface != null) {
					myPIU_AdmStateListenerInterface.admStateHasBeenSet(this);

					myPIU_AdmStateListenerInterface = null;

				}
				

				//	Notify about state change
				String[] attrNames = new String[1];
				attrNames[0] = new String("administrativeState");
				Object[] newValues = new Object[1];
				newValues[0] = new Integer(0);
				// Notify changes as defined above.
				myNotifSender.pushAVC(this, attrNames, newValues);			

			}
		}
		else if (piuParameterChangedInd instanceof OsaPiu2OperStatePropagation) {
				UpgradeTrace
								.debug(
										this.getClass(),
										72,
										"parameterChanged(UnlinkedSignal parameterChdInd, "
										+ "String proxy)",
										"PlugInUnit FRO have changed state (OsaPiu2OperStatePropagation)");
				try {
					String[] attrNames = new String[2];
					attrNames[0] = new String("operationalState");
					attrNames[1] = new String("availabilityStatus");

					int operState = ((OsaPiu2OperStatePropagation) piuParameterChangedInd).getOperState();

					int availStatus = ((OsaPiu2OperStatePropagation) piuParameterChangedInd).getAvailStatus();
					
					// The operational-state subscriber is called before the notification is
					// pushed; an exception from it skips the push and is only logged.
					if(myPIU_OperStateListenerInterface!=null){
						myPIU_OperStateListenerInterface.operStateHasBeenSet(this, operState);						
					}

					Object[] newValues = new Object[2];
					newValues[0] = new Integer(operState);
					newValues[1] = new Integer(availStatus);

					myNotifSender.pushAVC(this, attrNames, newValues);
				} catch (Exception e) {
					UpgradeTrace
									.error(
											this.getClass(),
											 "parameterChanged(UnlinkedSignal parameterChdInd, String proxy)",
											"Exception caught, private attribute " + "operState may contain inconsistent data.", e);

				}
		}		
		else {
			// Unexpected signal - write an error to the log file
			UpgradeTrace
							.error(
									this.getClass(),
									"parameterChanged(UnlinkedSignal parameterChdInd, String proxy)",
									"Unexpected type of signal, parameterChdInd: " + piuParameterChangedInd.toString());
		}
	} //parameterChanged(UnlinkedSignal piuParameterChangedInd, String proxyName)
	

	/**
	 * Determine whether this PlugInUnitMo is connected to a SPAS-SAI FRO.
	 * 
	 * @param aCoordinator
	 *            given coordinator object
	 * @return true if PlugInUnitMo is connected to a SPAS-SAI FRO, else false
	 * @throws MoAccessException
	 */
	private boolean connected2SpasSaiFro(Coordinator aCoordinator)
			throws MoAccessException {

		// Example: transmission type 2 gives true, 4 gives false, and 0 or 6 raises
		// ValueOutOfRangeException, which also stops every operation that calls this check.
		int transmissionType = getSubrackTransmissionType(aCoordinator);

		boolean valueToReturn;

		switch (transmissionType) {
			case 1:	
			case 2:
				valueToReturn = true;
			break;
			case 3:
			case 4:
			case 5:
				valueToReturn = false;
			break;
			default:
				throw new ValueOutOfRangeException("PlugInUnit",
						String.format("Unknown TransmissionType, transmissionType: %s", transmissionType));
		} // switch

		return valueToReturn;

	} // connected2SpasSaiFro(Coordinator aCoordinator)


	private int getSubrackTransmissionType(Coordinator coordinator) throws MoAccessException {

		int transmissionType;

		// The grandparent Subrack's product type decides when it is set; otherwise the subrack
		// asks its FRO.
		SubrackMoImplInterface subrackMo = (SubrackMoImplInterface) ((SlotMoImplInterface) getParent()).getParent();
		ManagedObject subrackProdType = subrackMo.getSubrackProdTypeRef(coordinator);	

		if (subrackProdType != null) {
			transmissionType = ((SubrackProdTypeBuildIF) (subrackProdType)).getTransmissionType(coordinator);
		} else {
			transmissionType = subrackMo.getTransmissionTypeFromFro(coordinator);
		}		
		return transmissionType;
	} // getSubrackTransmissionType(Coordinator aCoordinator)

	/**
	 * send SetAdmState req to sai FRO
	 * 
	 * @param aCoordinator
	 * @param froId
	 * @param aNewAdminstrativeState
	 * @throws FroNotAccessibleException
	 * @throws FroRequestFailedException
	 */
	private void sendSpasSaiFroSetAdmStateReq(Coordinator aCoordinator, long froId, int aNewAdminstrativeState)
			throws FroNotAccessibleException, FroRequestFailedException {

		UpgradeTrace.debug(this.getClass(), 70,
				"sendSpasSaiFroSetAdmStateReq ( Coordinator c, long froId, int admStateSai ) ",
				String.format("froId: %s\n\tadmStateSai: %s\n\tcontext: %s", froId, aNewAdminstrativeState, Lib.toString(aCoordinator)));


		SpasSaiFroSetAdmStateRsp rsp = saiProxy.sendSpasSaiFroSetAdmStateReq(aCoordinator.getTransactionID(), froId, aNewAdminstrativeState);
		checkSignal(rsp);

		// Result 1 is success; any other code fails with the SAI result text.
		if (rsp.getResult() != 1) {
			String resultMsg = saiProxy.getResultMsg(rsp.getResult());
			throw new FroRequestFailedException("PlugInUnit", "PlugInUnit fRo",
					"Set AdministrativeStateSai" + resultMsg, rsp.getResult());
		} // if

	} //sendSpasSaiFroSetAdmStateReq(Coordinator aCoordinator, long froId, int admStateSai)
	

	private static void checkRestrictionsForMicroCPP(SlotMo slot, Coordinator c)
	throws OperationNotAllowedException, MoAccessException {

		// No restrictions are checked without a ManagedElement MO
		MoRepository moRep = MoRepository.instance();
		// Only the first ManagedElement MO is consulted.
		MoIterator iterator = moRep.lookupType("ManagedElement");
		if (iterator == null || !iterator.hasMoreElements()) {
			return;
		}
		ManagedElementMo me = (ManagedElementMo) iterator.nextMo();   
		
		// We do not have this restriction if it is IDL1 and IDL2          
		boolean isIDL1_IDL2 = me.isIDL1_IDL2(c);
		// The restriction applies only when the node is not IDL1_IDL2 and the transmission type is
		// 3.
		if(!isIDL1_IDL2){
			
			SubrackMoImplInterface subrack = (SubrackMoImplInterface) slot.getParent();
			ManagedObject subrackProdType = subrack.getSubrackProdTypeRef(c);
			int transmissionType = subrackProdType != null
					? ((SubrackProdTypeBuildIF)subrackProdType).getTransmissionType(c)
					: subrack.getTransmissionTypeFromFro(c);

			// 3 = ETHERNET_CABLE
			if (transmissionType == 3) {
				iterator = moRep.lookupType("InterPiuLink");
				if (iterator != null) {
					boolean slotFoundOk4InterPiuLink = false;
					// Every InterPiuLink is scanned, and the slot passes if any link names it as
					// primary or secondary. A non-null iterator with no links leaves the flag
					// false, so creation is refused.
					while (iterator.hasMoreElements()) {
						InterPiuLinkMo interPiuLink = (InterPiuLinkMo) iterator.nextMo();
						ManagedObject primaryPiuSlot = interPiuLink.getPrimaryPiuSlot(c);
						ManagedObject secondaryPiuSlot = interPiuLink.getSecondaryPiuSlot(c);
						if (slot.equals(primaryPiuSlot) || slot.equals(secondaryPiuSlot)) {
							// slot is referred from an existing InterPiuLink
							slotFoundOk4InterPiuLink = true;
						}
					}
					if (!slotFoundOk4InterPiuLink) {
						throw new OperationNotAllowedException("The PlugInUnit can not be created. When transmissionType is ETHERNET_CABLE and there is an InterPiuLink MO on the node, PlugInUnit MOs can only be created for Slot MOs referred to from the InterPiuLink.", "PlugInUnit");
					}
				}
				else {
					// There is no existing InterPiuLink
					// only allowed if no PIUs on the node                                 
					iterator = moRep.lookupType("PlugInUnit");
					// When the InterPiuLink lookup returned null, creation is allowed only while
					// no PlugInUnit exists yet.
					if (iterator != null) {
						if (iterator.hasMoreElements()) {
							throw new OperationNotAllowedException("The PlugInUnit can not be created.  When transmissionType is ETHERNET_CABLE and there is no InterPiuLink MO on the node, only one PlugInUnit MO is allowed.", "PlugInUnit");
						}
					}
				}
			}
		}
		else {
			MessageLog.info(plugInUnitMoImplClass == null ? plugInUnitMoImplClass = classForName("se.elnolia.cello.equipment.PlugInUnitMoImpl") : plugInUnitMoImplClass, "Node-type is IDL1_IDL2.");
		}
	} //checkRestrictionsForMicroCPP(SlotMo slot, Coordinator c)
	

	/**
	 * Shared by all FRO-backed getters: it takes read access, sends one get-attributes request
	 * with the OSA FRO id and returns the whole response; the operation name only labels the
	 * failure message.
	 */
	private OsaPiu2GetAttributesRsp getFroAttributes(String operation, Coordinator c)
			throws MoAccessException {
	
			myData.handleTransaction(c, MoData.READ_ACCESS);
	
			OsaPiu2GetAttributesRsp rsp = roProxy.sendOsaPiu2GetAttributesReq(MoAttributeValidator
					.getTransactionId(c), resourceId.getValue(c));
	
			checkSignal(rsp);
	
			if (rsp.getResult() != 1) {
				String resultMsg = roProxy.getResultMsg(rsp.getResult());
				throw new FroRequestFailedException("PlugInUnit",
						"osa FRO", operation + " " + resultMsg, rsp.getResult());
			}
	
			return rsp;
	} // getFroAttributes(String operation, Coordinator c)

	
	public int getPmFroId(String pmMoType, Coordinator c)
	 	throws MoAccessException {

		// Example: for the SPAS type on a subrack without SAI and resourceId 7, -7 is returned;
		// with resourceId 1, Integer.MIN_VALUE is returned. An unmatched type gives -1.
		if(osa_pluginunit.getExtendedMoType(getType()).equals(pmMoType)) {
			return getResourceId(c);
		} else if(spas_plugin_unit.getExtendedMoType(getType()).equals(pmMoType)) {
			if (connected2SpasSaiFro(c)) {
				return getSaiResourceId(c);
			} else {
				int id = getResourceId(c);
				// A negative id is returned; -1 is avoided since it is
				// returned for an unknown PM MO type.
				return id == 1 ? Integer.MIN_VALUE : -id;
			}
		}
		
		return -1;
	}

	/**
	 * Converts the checked ClassNotFoundException into a NoClassDefFoundError with the original as
	 * its cause, so it can be used inside field initialisers and expressions.
	 */
	static Class classForName(String name){
		try{
			return Class.forName(name);
		}catch(ClassNotFoundException cnf){
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnf);
		}
	}
	/**
	 * Lazily filled Class caches: each use site checks for null and stores the result of
	 * classForName, so a class is looked up again only while its field is still null.
	 */
	static Class plugInUnitBuildIfClass;

	static Class programHandlerFactoryAccessClass;
	
	static Class plugInUnitMoImplClass;

	static Class aal5ReservingPiuClass;

	static Class osaEquPlugInUnitMiClass;
	
	static Class spasEquPlugInUnitMiClass;
	
}
