package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateGroupRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsGroupFroInfoT;
import se.elnolia.wcdma.rbs.boam.mao.dmo.alarm.XalmDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.climate.CluDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.climate.FanDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.climate.FcuDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceSetMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.dmo.power.BfuDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.power.CuDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.power.PauDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.power.PcuDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.power.PsuDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.rru.RruDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.tr.AscDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.tr.FuDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.tr.McpaDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.tr.RetuDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.tr.RuDeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.dmo.tr.SaiuDeviceGroupMoImpl;

/**
 * AuxDeviceGroupMoFactory is used to create the whole device set tree for each aux device group.
 * 
 */
public class AuxDeviceGroupMoFactory implements MoFactory {

	/**
	 * RBS supplied group. Identifier -7771777 given in group types is not shown in the EQC
	 * documentation. It is introduced for supporting RBS SupplyGroups.
	 */
	private static final int RBS_SUP_GROUP_FIXME = -7771777;

	/**
	 * FanDeviceGroup MO Factory instance.
	 */
	private static AuxDeviceGroupMoFactory fanInstance;
	/**
	 * McpaDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory mcpaInstance;
	/**
	 * PcuDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory pcuInstance;
	/**
	 * CuDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory cuInstance;
	/**
	 * AscDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory ascInstance;
	/**
	 * XalmDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory xalmInstance;
	/**
	 * RetuDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory retInstance;
	/**
	 * PauDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory pauInstance;
	/**
	 * SaiuDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory saiuInstance;
	/**
	 * RruDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory rruInstance;
	/**
	 * RuDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory ruInstance;
	/**
	 * FuDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory fuInstance;
	/**
	 * BfuDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory bfuInstance;
	/**
	 * CluDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory cluInstance;
	/**
	 * FcuDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory fcuInstance;
	/**
	 * PsuDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory psuInstance;
	/**
	 * AtmauDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory atmauInstance;
	/**
	 * RuWDeviceGroup MO Factory instance
	 */
	private static AuxDeviceGroupMoFactory ruwInstance;
	/**
	 * SUP Device Group MO Factory instance. There is no way it can be identified from EQCGrouptypes.
	 */
	private static AuxDeviceGroupMoFactory supInstance;
	/**
	 * XCU Device Group MO Factory instance.
	 */
	private static AuxDeviceGroupMoFactory xcuInstance;

	/**
	 * Holds whichever factory instance(int) returned most recently, or null after a request for an
	 * unsupported type. The per-type fields are what keep each factory alive.
	 */
	private static AuxDeviceGroupMoFactory instance = null;

	/**
	 * Fixed at construction. It selects the branch taken in every switch below, so one factory
	 * object only ever builds, restores and names one kind of group.
	 */
	private final int eqcAuxGroupType;

	/**
	 * Constructor.
	 */
	private AuxDeviceGroupMoFactory(final int groupType) {
		// Trace Entry
		MessageLog.traceEnter(getClass(), "GroupType = " + groupType + ", Normal constructor");

		// Store information
		this.eqcAuxGroupType = groupType;

		// Registration runs inside the constructor, after eqcAuxGroupType is stored, because
		// getMoTypeName() reads that field to pick the name the factory is registered under.
		// Swapping the two steps would register every factory under the default name.
		MoFactoryMgr.instance().register(this, getMoTypeName());
	}

	/**
	 * 
	 * Get the instance.
	 * 
	 * @param auxGroupType
	 * @return the factory for the group type, or null if the type is not supported
	 */
	public static synchronized AuxDeviceGroupMoFactory instance(final int auxGroupType) {

		// Each supported group type gets exactly one factory, created and registered on the first
		// request and reused afterwards. The method is synchronized so two callers cannot both see
		// a null field and register the same type twice. A new group type needs a case here and
		// matching cases in createTheMo, recoverMo and getMoTypeName.
		switch (auxGroupType) {

		case 49555: // FAN
			if (fanInstance == null) {
				fanInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = fanInstance;
			break;
		case 49578: // ATMAU
			if (atmauInstance == null) {
				atmauInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = atmauInstance;
			break;
		case 49553: // MCPA
			if (mcpaInstance == null) {
				mcpaInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = mcpaInstance;
			break;
		case 49556: // PCU
			if (pcuInstance == null) {
				pcuInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = pcuInstance;
			break;
		case 49554: // CU
			if (cuInstance == null) {
				cuInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = cuInstance;
			break;
		case 800004: // ASC
			if (ascInstance == null) {
				ascInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = ascInstance;
			break;
		case 49558: // XALM
			if (xalmInstance == null) {
				xalmInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = xalmInstance;
			break;
		case 49559: // RETU
			if (retInstance == null) {
				retInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = retInstance;
			break;
		case 49560: // PAU
			if (pauInstance == null) {
				pauInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = pauInstance;
			break;
		case 49561: // SAIU
			if (saiuInstance == null) {
				saiuInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = saiuInstance;
			break;
		case 49562: // RRU
			if (rruInstance == null) {
				rruInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = rruInstance;
			break;
		case 49563: // RU
			if (ruInstance == null) {
				ruInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = ruInstance;
			break;
		case 49579: // RUW
			if (ruwInstance == null) {
				ruwInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = ruwInstance;
			break;
		case 49564: // FU
			if (fuInstance == null) {
				fuInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = fuInstance;
			break;
		case 49567: // BFU
			if (bfuInstance == null) {
				bfuInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = bfuInstance;
			break;
		case 49568: // CLU
			if (cluInstance == null) {
				cluInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = cluInstance;
			break;
		case 49565: // FCU
			if (fcuInstance == null) {
				fcuInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = fcuInstance;
			break;
		case 49566: // PSU
			if (psuInstance == null) {
				psuInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = psuInstance;
			break;
		case RBS_SUP_GROUP_FIXME:
			if (supInstance == null) {
				supInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = supInstance;
			break;
		case 49583: // XCU
			if (xcuInstance == null) {
				xcuInstance = new AuxDeviceGroupMoFactory(auxGroupType);
			}
			instance = xcuInstance;
			break;
		// For an unsupported type the caller gets null and the shared instance field is cleared
		// too, so it no longer points at an earlier factory.
		default:
			instance = null;
			break;
		}

		return instance;
	}

	/**
	 * Create a Managed Object.
	 * @param parent
	 * @param attributes
	 * @param identity
	 * @param poolId
	 * @param transactionCoordinator
	 * @return MoImpl The created MO
	 * @throws MoAccessException if MO could not be created
	 */
	public ManagedObject createMo(final ManagedObject parent, final AttrList attributes, final String identity, final ManagedObject poolId,
			final Coordinator transactionCoordinator) throws MoAccessException {

		MessageLog.traceEnter(getClass(), "createMo()");

		// poolId is not passed on; creation depends only on parent, attributes, identity and the
		// coordinator.
		ManagedObject createdMo = createTheMo(parent, attributes, identity, transactionCoordinator);

		MessageLog.trace(1, getClass(), "DeviceGroup MO Created");

		MessageLog.trace(1, getClass(), "createMo() Return");

		return createdMo;
	}

	/**
	 * Create a Managed Object.
	 * 
	 * This internal creation method is called during creation of aux device groups.
	 * @param parent
	 * @param attributes
	 * @param identity
	 * @param transactionCoordinator
	 * @return ManagedObject
	 * @throws MoAccessException if MO could not be created
	 */
	public ManagedObject createTheMo(final ManagedObject parent, final AttrList attributes, final String identity,
			final Coordinator transactionCoordinator) throws MoAccessException {

		MessageLog.traceEnter(getClass(), "createTheMo()");

		// Create the MO:
		ManagedObject mo = null;

		switch (eqcAuxGroupType) {
		case 49555:
			// create Fan MO
			mo = FanDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		// ATMAU and RUW have no dedicated implementation class and use the generic
		// DeviceGroupMoImpl constructor with a fixed type label. The identity argument is not
		// passed to it.
		case 49578:
			// create ATMAU MO
			mo = new DeviceGroupMoImpl(parent, attributes, "", 0, "ATMAU", transactionCoordinator);
			break;
		case 49553:
			// create MCPA MO
			mo = McpaDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 49564:
			// create FU MO
			mo = FuDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 49579:
			// create RUW MO
			mo = new DeviceGroupMoImpl(parent, attributes, "", 0, "RUW", transactionCoordinator);
			break;
		case 49556:
			// create PCU MO
			mo = PcuDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 49554:
			// create CU MO
			mo = CuDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 800004:
			// create ASC MO
			mo = AscDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 49558:
			// create XALM MO
			mo = XalmDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 49559:
			// create RETU MO
			mo = RetuDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 49560:
			// create PAU MO
			mo = PauDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;

		case 49561:
			// create SAIU MO
			mo = SaiuDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 49562:
			// create RRU MO
			mo = RruDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 49563:
			// create RU MO
			mo = RuDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 49567:
			// create BFU MO
			mo = BfuDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 49568:
			// create CLU MO
			mo = CluDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 49566:
			// create PSU MO
			mo = PsuDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case 49565:
			// create FCU MO
			mo = FcuDeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		case RBS_SUP_GROUP_FIXME:
			// create RBS supplied group MO with the generic class
			mo = DeviceGroupMoImpl.create(parent, attributes, identity, transactionCoordinator);
			break;
		// XCU also uses the generic class, through its create method with the label "XCU" in place
		// of the identity.
		case 49583:
			// create XCU MO
			mo = DeviceGroupMoImpl.create(parent, attributes, "XCU", transactionCoordinator);
			break;
		// An unknown type is only traced, and the method returns null instead of throwing. Callers
		// must check the result.
		default:
			MessageLog.traceError(this.getClass(), "createTheMo()," + "Software Error in BOAM, illegal group type:" + eqcAuxGroupType);
			break;

		}

		MessageLog.trace(1, getClass(), "createTheMo() return");

		return mo;
	}

	/**
	 * Create the device set MO tree when the aux device group MO is created.
	 * @param parent
	 * @param createGroupRspSignal
	 * @param userLabel
	 * @param transactionCoordinator
	 * @throws MoAccessException
	 * @see #createDeviceGroupMoTree(ManagedObject, RbsGroupFroInfoT, String, Coordinator)
	 */
	public void createDeviceGroupMoTree(final ManagedObject parent, final EqcCreateGroupRspS createGroupRspSignal, final String userLabel,
			final Coordinator transactionCoordinator) throws MoAccessException {

		// Only groupFroInfo is taken from the signal; the rest of the response is not used here.
		createDeviceGroupMoTree(parent, createGroupRspSignal.groupFroInfo, userLabel, transactionCoordinator);
	}

	/**
	 * Create the device set MO tree when the aux device group MO is created.
	 * @param parent
	 *            Reference to parent MO
	 * @param groupFroInfo
	 *            Device set info structure
	 * @param userLabel
	 *            Object user label
	 * @param transactionCoordinator
	 *            Transaction coordinator for MO creation
	 * @throws MoAccessException
	 *             No MO created
	 */
	public void createDeviceGroupMoTree(final ManagedObject parent, final RbsGroupFroInfoT groupFroInfo, final String userLabel,
			final Coordinator transactionCoordinator) throws MoAccessException {

		MessageLog.traceEnter(getClass(), "createDeviceGroupMoTree");

		// Print groupFroInfo structure
		MessageLog.trace(2, getClass(), "createDeviceGroupMoTree groupFroInfo.numberOfSets = " + groupFroInfo.numberOfSets);

		// The counters are local, so set identities restart at 1 for every group and are unique
		// only among sets of the same type within this group. For example, sets AI, AI, ALM, AI
		// get the identities "1", "2", "1", "3".
		int feDevSetIdentityCnt = 0;
		int tpaDevSetIdentityCnt = 0;
		int pdDevSetIdentityCnt = 0;
		int tmaDevSetIdentityCnt = 0;
		int almDevSetIdentityCnt = 0;
		int outDevSetIdentityCnt = 0;
		int retDevSetIdentityCnt = 0;
		int aiDevSetIdentityCnt = 0;
		int dpclDevSetIdentityCnt = 0;
		int trDevSetIdentityCnt = 0;
		int bfDevSetIdentityCnt = 0;
		int clDevSetIdentityCnt = 0;
		int psDevSetIdentityCnt = 0;

		// The loop is bounded by numberOfSets, not by the array length. numberOfSets must not
		// exceed devSetFroInfo.length, or the index throws ArrayIndexOutOfBoundsException. Zero
		// sets creates nothing.
		for (int i = 0; i < groupFroInfo.numberOfSets; i++) {

			int setType = groupFroInfo.devSetFroInfo[i].devSetType;

			int identityCnt = 0;

			MessageLog.trace(2, getClass(), "createDeviceGroupMoTree  setType" + setType);

			// Each device set type is numbered separately, starting at 1
			switch (setType) {

			case 49759: // AI
				aiDevSetIdentityCnt++;
				identityCnt = aiDevSetIdentityCnt;
				break;
			case 49767: // ALM
				almDevSetIdentityCnt++;
				identityCnt = almDevSetIdentityCnt;
				break;
			case 49764: // CL
				clDevSetIdentityCnt++;
				identityCnt = clDevSetIdentityCnt;
				break;
			case 800002: // FE
				feDevSetIdentityCnt++;
				identityCnt = feDevSetIdentityCnt;
				break;
			case 49768: // OUT
				outDevSetIdentityCnt++;
				identityCnt = outDevSetIdentityCnt;
				break;
			case 49765: // PD
				pdDevSetIdentityCnt++;
				identityCnt = pdDevSetIdentityCnt;
				break;
			case 49769: // RET
				retDevSetIdentityCnt++;
				identityCnt = retDevSetIdentityCnt;
				break;
			case 49766: // TMA
				tmaDevSetIdentityCnt++;
				identityCnt = tmaDevSetIdentityCnt;
				break;
			case 49760: // TPA
				tpaDevSetIdentityCnt++;
				identityCnt = tpaDevSetIdentityCnt;
				break;
			case 49762: // BF
				bfDevSetIdentityCnt++;
				identityCnt = bfDevSetIdentityCnt;
				break;
			case 49761: // PS
				psDevSetIdentityCnt++;
				identityCnt = psDevSetIdentityCnt;
				break;
			case 49756: // TR
				trDevSetIdentityCnt++;
				identityCnt = trDevSetIdentityCnt;
				break;
			case 49757: // DPCL
				dpclDevSetIdentityCnt++;
				identityCnt = dpclDevSetIdentityCnt;
				break;
			// An unlisted set type leaves identityCnt at 0, so its identity becomes "0". The
			// factory lookups below still run for it.
			default:
				MessageLog.traceError(this.getClass(), "createDeviceGroupMoTree()," + "illegal device set:" + setType);
				break;
			}

			// Concatenating onto an empty string turns the counter into the decimal identity
			// string, e.g. 2 becomes "2".
			String devSetIdentity = "" + identityCnt;

			AuxDeviceSetMoFactory auxDevSetFactory = AuxDeviceSetMoFactory.instance(setType);
			DeviceSetMoFactory devSetFactory = DeviceSetMoFactory.instance(setType);

			// The aux factory takes precedence; the plain DeviceSetMoFactory is tried only when no
			// aux factory exists for the type. If neither exists the set is traced and skipped,
			// and the loop goes on with the next set.
			if (auxDevSetFactory == null) {
				if (devSetFactory == null) {

					MessageLog.traceError(getClass(), " Device Set Factory could not be determined.");
				} else {
					MessageLog.trace(2, getClass(), " (plain) Device Set Factory (Must be Dpcl) determined for setType=" + setType);
					devSetFactory.createDeviceSetMoTree(parent, groupFroInfo.devSetFroInfo[i], devSetIdentity, userLabel, transactionCoordinator);
				}
			} else {
				MessageLog.trace(2, getClass(), " Aux Device Set Factory determined for setType =  " + setType);
				auxDevSetFactory.createDeviceSetMoTree(parent, groupFroInfo.devSetFroInfo[i], devSetIdentity, userLabel, transactionCoordinator);
			}

			MessageLog.trace(2, getClass(), "DeviceGroup MO Tree created properly.");
		} // for-loop over device sets
	}

	/**
	 * Restore a Managed Object.
	 * @param recoveredData
	 * @return ManagedObject
	 * @throws MoNameAlreadyTakenException
	 *             Cannot create the MO
	 */
	public ManagedObject recoverMo(final MoData recoveredData) throws MoNameAlreadyTakenException {
		// Variable that stores the MO
		ManagedObject mo = null;

		MessageLog.traceEnter(getClass(), "recoverMo for auxiliary DeviceGroup type : " + eqcAuxGroupType);

		// Create the MO:
		switch (eqcAuxGroupType) {
		// ATMAU, RUW, XCU and the RBS supplied group are all restored as the generic
		// DeviceGroupMoImpl, so the type is carried by the recovered data and not by a subclass.
		case 49578: // ATMAU, fall through
			/*
			 * Not an AUX unit, just falling through to use DeviceGroupMoImpl as other like
			 * XCU, RUW
			 */
		case 49579: // RUW, fall through
		case 49583: // XCU, fall through
		case RBS_SUP_GROUP_FIXME:
			mo = new DeviceGroupMoImpl(recoveredData);
			break;
		case 49555:
			mo = new FanDeviceGroupMoImpl(recoveredData);
			break;
		case 800004:
			mo = new AscDeviceGroupMoImpl(recoveredData);
			break;
		case 49553:
			mo = new McpaDeviceGroupMoImpl(recoveredData);
			break;
		case 49556:
			mo = new PcuDeviceGroupMoImpl(recoveredData);
			break;
		case 49554:
			mo = new CuDeviceGroupMoImpl(recoveredData);
			break;
		case 49558:
			mo = new XalmDeviceGroupMoImpl(recoveredData);
			break;
		case 49559:
			mo = new RetuDeviceGroupMoImpl(recoveredData);
			break;
		case 49560:
			mo = new PauDeviceGroupMoImpl(recoveredData);
			break;
		case 49561:
			mo = new SaiuDeviceGroupMoImpl(recoveredData);
			break;
		case 49562:
			mo = new RruDeviceGroupMoImpl(recoveredData);
			break;
		case 49563:
			mo = new RuDeviceGroupMoImpl(recoveredData);
			break;
		case 49564:
			mo = new FuDeviceGroupMoImpl(recoveredData);
			break;
		case 49567:
			mo = new BfuDeviceGroupMoImpl(recoveredData);
			break;
		case 49568:
			mo = new CluDeviceGroupMoImpl(recoveredData);
			break;
		case 49566:
			mo = new PsuDeviceGroupMoImpl(recoveredData);
			break;
		case 49565:
			mo = new FcuDeviceGroupMoImpl(recoveredData);
			break;
		// As in createTheMo, an unknown type returns null after tracing, and no exception is
		// raised.
		default:
			MessageLog.traceError(this.getClass(), "recoverMo(),Software Error in BOAM, illegal group type:" + eqcAuxGroupType);
			break;
		}

		return mo;
	}

	/**
	 * Get MO Type name which is used to separate DeviceGroup types both in MO model and in
	 * MOM.
	 * @return String MO Type
	 */
	public String getMoTypeName() {
		// This name is the key the constructor registers the factory under, and _reset_onlyForTest
		// uses it to deregister. Each supported type maps to a distinct name. A type with no case
		// here keeps "UnknownDeviceGroup".
		String moTypeName = "UnknownDeviceGroup";
		switch (eqcAuxGroupType) {
		case 49578:
			moTypeName = "DeviceGroup_ATMAU";
			break;
		case 49555:
			moTypeName = "FanDeviceGroup";
			break;
		case 49565:
			moTypeName = "FcuDeviceGroup";
			break;
		case 49564:
			moTypeName = "FuDeviceGroup";
			break;
		case 49567:
			moTypeName = "BfuDeviceGroup";
			break;
		case 49553:
			moTypeName = "McpaDeviceGroup";
			break;
		case 49556:
			moTypeName = "PcuDeviceGroup";
			break;
		case 49566:
			moTypeName = "PsuDeviceGroup";
			break;
		case 49554:
			moTypeName = "CuDeviceGroup";
			break;
		case 49568:
			moTypeName = "CluDeviceGroup";
			break;
		case 49579:
			moTypeName = "DeviceGroup_RUW";
			break;
		case 800004:
			moTypeName = "AscDeviceGroup";
			break;
		case 49558:
			moTypeName = "XalmDeviceGroup";
			break;
		case 49559:
			moTypeName = "RetuDeviceGroup";
			break;
		case 49560:
			moTypeName = "PauDeviceGroup";
			break;
		case 49561:
			moTypeName = "SaiuDeviceGroup";
			break;
		case 49562:
			moTypeName = "RruDeviceGroup";
			break;
		case 49563:
			moTypeName = "RuDeviceGroup";
			break;
		case 49583:
			moTypeName = "DeviceGroup_XCU";
			break;
		default: // Should never occur...
			MessageLog.traceError(this.getClass(), "getMoTypeName()," + "Software Error in BOAM, unsupported group type:" + eqcAuxGroupType);
			break;
		}

		return moTypeName;
	}

	/**
	 * Reset the MoFactory for junit tests.
	 */
	public static synchronized void _reset_onlyForTest() {
		// Only the factory held in the shared instance field, the last one returned by
		// instance(int), is deregistered. The per-type fields keep their factories, so a later
		// instance(int) call for those types reuses them without registering again.
		if (instance != null) {
			MoFactoryMgr.instance().deregister(instance.getMoTypeName());
			instance = null;
		}
	}

}
