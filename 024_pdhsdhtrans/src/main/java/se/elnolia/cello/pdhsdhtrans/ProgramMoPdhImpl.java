/*
 * Models a Program managed object whose program runs behind a generic exchange-terminal FRO proxy.
 * The static create validates the creation attributes. The private constructor then asks the proxy
 * to create the FRO and stores the returned FRO id, user label, load module reference and
 * upgrade-persistence flag as persistent attributes in an MoData record at revision 6000. A second
 * public constructor rebuilds the same fields from recovered MoData at reboot and calls
 * RestartNode if any attribute is missing or the revision differs. Start and operational state are
 * not kept locally; they are read from or written to the FRO through the proxy, using the stored
 * resource id narrowed to int.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ArrayList;

import se.elnolia.cello.equipment.ProgramHeapAndPoolSizeInterfaceBase;
import se.elnolia.cello.equipment.ProgramMoInternal;
import se.elnolia.cello.equipment.suaccess.ProgramMoSU_Access;
import se.elnolia.cello.equipment.suaccess.StartOpState;
import se.elnolia.cello.managedelement.RestartNode;
import se.elnolia.cello.mao.ActionNotAllowedException;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.UpgradeTrace;
import se.elnolia.cello.maofro.framework.FroData;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.BooleanAttribute;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.LongAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.swmanagement.LoadModuleMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.util.library.Lib;

/**
 * Implements three interfaces, but only the attributes kept in MoData and the FRO-backed start
 * state carry real data. The heap, pool and restart members of ProgramHeapAndPoolSizeInterfaceBase
 * answer fixed values and ignore writes, and the restart, start and stop actions always throw.
 */
public class ProgramMoPdhImpl extends ManagedObjectBase implements
		ProgramMoInternal, ProgramMoSU_Access,
		ProgramHeapAndPoolSizeInterfaceBase {
	/**
	 * Parameter name under which the parent exchange terminal's FRO id is handed to the program
	 * FRO at creation.
	 */
	protected static final String GENET_FRO_ID = "genEtFroId";
	/**
	 * Used twice: as the key for reading the product number from the load module's product Struct,
	 * and as the name of the matching FRO creation parameter.
	 */
	protected static final String PRODUCT_NUMBER = "productNumber";
	/**
	 * Like PRODUCT_NUMBER, it is both the Struct key read from the load module and the name of the
	 * FRO creation parameter for the revision.
	 */
	protected static final String PRODUCT_REVISION = "productRevision";
	/**
	 * Name of the FRO creation parameter that carries the file path obtained from the referenced
	 * load module.
	 */
	protected static final String LOAD_MODULE_FILE_PATH = "loadModuleFilePath";

	/**
	 * The single SU version this MO answers to; getSupportedVersions returns this same array
	 * object on every call.
	 */
	private static final String[] SUPPORTED_VERSIONS = { "SU_1" };
	/**
	 * Persistent record owning all four stored attributes. It is built by initMoData at creation
	 * or handed in by the recovery constructor. Accessors call handleTransaction on it before
	 * reading or writing any attribute.
	 */
	private MoData data;
	/**
	 * Holds the FRO id returned by the proxy's create. Every proxy call narrows it to int to
	 * address the FRO.
	 */
	private LongAttribute resourceId;
	private StringAttribute userLabel;
	/**
	 * Reference to the LoadModuleMo chosen at creation; getLoaderType and the device-loader
	 * getters reach the load module through it.
	 */
	private ReferenceAttribute loadModule;
	/**
	 * Upgrade-persistence flag, defaulting to false when not supplied at creation, and changeable
	 * later through setIsUpgradePersistent.
	 */
	private BooleanAttribute isUpgradePersistent;

	// PDH Transient data

	private FroProxy genEtPgmProxy;

	/**
	 * Creates a new Program MO - called by the framework
	 */
	static synchronized ManagedObject create(final ManagedObject parent,
			final AttrList attributes, final String identity,
			final ManagedObject source, final Coordinator c,
			final FroProxy genEtPgmProxy) throws MoAccessException {

		UpgradeTrace.debug(ProgramMoPdhImpl.class, 70,
				"create(ManagedObject parent, AttrList attributes, String identity, ManagedObject source, Coordinator c)",

				new StringBuffer().append("parent: ").append(parent).append(
						"\n\tattributes: ").append(Lib.toString(attributes))
						.append("\n\tidentity: ").append(identity).append(
								"\n\tsource: ").append(source).append(
								"\n\tc: ").append(Lib.toString(c)).toString());

		// The transaction, identity and parent checks run before any attribute is read. A parent
		// other than an ExchangeTerminal is therefore rejected before the load module is looked at
		// or the FRO proxy is touched.
		MoAttributeValidator.checkTransaction(c);
		MoAttributeValidator.checkIdentity("Program", identity);
		MoAttributeValidator.checkParents(parent, new String[] { "ExchangeTerminal" });
		// The user label is optional with an empty default and uses the same 128 and 0 length
		// bounds that setUserLabel checks later.
		String userLabel = MoAttributeValidator.checkAndGetStringAttributeWithLength("userLabel", attributes, false, "", "Program", 128, 0);

		// The load module reference is read as a LoadModuleMo. Its product data, file path and
		// heap and pool sizes are all used further down, so it must be resolved before those
		// steps.
		LoadModuleMo aLoadModule = (LoadModuleMo) MoAttributeValidator.checkAndGetReferenceAttribute("loadModule", attributes, true, ProgramMoInternal.LM_CLASSNAME, "Program");

		// The parent is already known to be an ExchangeTerminal at this point, so
		// getLoadModuleType returns 4 here rather than throwing. The constructor only writes this
		// value to the trace.
		int loaderType = getLoadModuleType(parent, aLoadModule, c);
		// Read as an integer; setStartState later accepts only 0 or 1. The value reaches the FRO
		// as its startState creation parameter.
		int startState = MoAttributeValidator.checkAndGetIntegerAttribute("startState", attributes, false, 0, 0, 1, "Program");
		boolean upgradePersistent = MoAttributeValidator.checkAndGetBooleanAttribute("isUpgradePersistent", attributes, false, false, "Program");
		// The heap and pool helpers remove their entries from the attribute list when present, so
		// those names are gone before checkOtherAttributes runs. The resulting sizes are only
		// traced by the constructor.
		int heapSize = checkAndGetHeapSize(attributes, aLoadModule, c);
		int poolSize = checkAndGetPoolSize(attributes, aLoadModule, c);
		// The 60 and 3 defaults equal the fixed values later returned by getRestartTimer and
		// getRestartCounterLimit.
		int timer = MoAttributeValidator.checkAndGetIntegerAttribute("restartTimer", attributes, false, 60, -1, 65535, "Program");
		int counterLimit = MoAttributeValidator.checkAndGetIntegerAttribute("restartCounterLimit", attributes, false, 3, -1, 65535, "Program");
		MoAttributeValidator.checkOtherAttributes(attributes, "Program");

		// The FRO is created inside the constructor, so a failure there propagates out of create
		// and no MO is returned. create is static synchronized, so concurrent creations through it
		// run one at a time.
		return new ProgramMoPdhImpl(parent, userLabel, aLoadModule, startState,
				heapSize, poolSize, timer, counterLimit, loaderType, identity,
				upgradePersistent, c, genEtPgmProxy);
	}

	private ProgramMoPdhImpl(ManagedObject parent, String userLabel,
			LoadModuleMo aLoadModule, int startState, int heapSize,
			int poolSize, int timer, int counterLimit, int loaderType,
			String identity, boolean upgradePersistent, Coordinator c,
			FroProxy genEtPgmProxy) throws MoAccessException {
		super(parent, "Program", identity, c);

		// The proxy is stored on the instance so that delete, the state getters and setStartState
		// can reach the same FRO later.
		this.genEtPgmProxy = genEtPgmProxy;

		UpgradeTrace
				.debug(ProgramMoPdhImpl.class,
						70,
						"ProgramMoPdhImpl(ManagedObject parent, String userLabel, LoadModuleMo lmMo, int startState, int heapSize, int poolSize, int restartTimer, int restartCounterLimit, int loadModuleType, String identity, boolean upgradePersistent, Coordinator c)",
						new StringBuffer().append("parent: ").append(parent)
								.append("\n\tuserLabel: ").append(userLabel)
								.append("\n\tlmMo: ").append(aLoadModule)
								.append("\n\tstartState: ").append(startState)
								.append("\n\theapSize: ").append(heapSize)
								.append("\n\tpoolSize: ").append(poolSize)
								.append("\n\trestartTimer: ").append(timer)
								.append("\n\trestartCounterLimit: ").append(
										counterLimit).append(
										"\n\tloadModuleType: ").append(loaderType)
								.append("\n\tidentity: ").append(identity)
								.append("\n\tupgradePersistent: ").append(
										upgradePersistent).append("\n\tc: ")
								.append(Lib.toString(c))
								.toString());

		// Starts at 0L and is replaced only when the parent is an ExchangeTerminal; for any other
		// parent only an error trace is written.
		long resId = 0L;
		if (parent.getType().equals("ExchangeTerminal")) {
			ExchangeTerminalMoImpl eTMoImpl = (ExchangeTerminalMoImpl) parent;
			// The parent exchange terminal's FRO id, for example 42L, later becomes the genEtFroId
			// creation parameter 42 after narrowing to int.
			resId = eTMoImpl.getFroId(c);

		} else {
			UpgradeTrace
					.error(
							this.getClass(),
							"ProgramMoPdhImpl(ManagedObject parent, String userLabel, LoadModuleMo lmMo, int startState, int heapSize, int poolSize, int restartTimer, int restartCounterLimit, int loadModuleType, String identity, boolean upgradePersistent, Coordinator c)",
							new StringBuffer()
									.append("Parent Id not instanciated,\n\tparent: ")
									.append(parent)
									.append("\n\tparent type: ")
									.append(parent.getType()).toString());

		}

		// fetch additional data needed

		Struct productStruct = aLoadModule.getProductData(c);
		// Product number and revision are read from the load module's product Struct using the
		// same key strings as the FRO parameter names.
		String productNumber = (String) productStruct
				.getValue(PRODUCT_NUMBER);
		String productRevision = (String) productStruct
				.getValue(PRODUCT_REVISION);

		if (parent.getType().equals("ExchangeTerminal")) {
			// pdh-sdh-transport product via the ExchangeTerminalMo
			ArrayList parameters = new ArrayList();
			// Five named parameters are passed to the proxy. The parent FRO id is narrowed from
			// long to int, and startState is passed unchanged from the validated creation value.
			parameters.add(new SignedIntParameter(GENET_FRO_ID, (int) resId));
			parameters.add(new StringParameter(PRODUCT_NUMBER, productNumber));
			parameters
					.add(new StringParameter(PRODUCT_REVISION, productRevision));
			parameters.add(new StringParameter(LOAD_MODULE_FILE_PATH,
					aLoadModule.getLoadModuleFilePath(c)));
			parameters.add(new SignedIntParameter(
					"startState", startState));

			FroData froData = null;
			try {
				// A FroNotAccessibleException on the first create is answered by exactly one retry
				// with the same parameter list. If the second attempt also fails, the exception
				// propagates to the caller.
				froData = genEtPgmProxy.create(c, parameters);
			} catch (FroNotAccessibleException fnae) {
				// if the 1st call fails, try once more
				froData = genEtPgmProxy.create(c, parameters);
			}

			// This local variable shadows the resourceId field; initMoData copies it into the
			// persistent attribute.
			long resourceId = froData.getFroId();

			// The MoData record is built only after the FRO exists, so the stored resourceId is
			// the FRO's own id rather than the parent's.
			initMoData(resourceId, userLabel, aLoadModule,
					upgradePersistent, c);
		} else {
			UpgradeTrace
					.error(
							this.getClass(),
							"ProgramMoPdhImpl(ManagedObject parent, String userLabel, LoadModuleMo lmMo, int startState, int heapSize, int poolSize, int restartTimer, int restartCounterLimit, int loadModuleType, String identity, boolean upgradePersistent, Coordinator c)",
							new StringBuffer()
									.append("Parent Id not recognised,\n\tparent: ")
									.append(parent).append(
											"\n\tparent type: ").append(
											parent.getType()).toString());

		}
	}

	/**
	 * Initiates the Mo data.
	 * 
	 * @param resId
	 *            The FroId of the Program
	 * @param label
	 *            The user label
	 * @param aLoadModule
	 *            The referenced load module
	 * @param upgradePersistent
	 *            Whether the Program is upgrade persistent
	 * @param c
	 *            The Coordinator for the current transaction.
	 * @throws MoAccessException
	 */
	private void initMoData(long resId, String label,
			LoadModuleMo aLoadModule, boolean upgradePersistent,
			Coordinator c) throws MoAccessException {

		UpgradeTrace
				.debug(
						ProgramMoPdhImpl.class,
						70,
						"initMoData(long resId, String label, LoadModuleMo lmMo, boolean upgradePersistent, Coordinator c)",
						new StringBuffer().append("resId: ").append(resId)
								.append("\n\tlabel: ").append(label).append(
										"\n\tlmMo: ").append(aLoadModule)
								.append("\n\tupgradePersistent: ").append(
										upgradePersistent).append("\n\tc: ")
								.append(Lib.toString(c)).toString());

		// The record is keyed by this MO's local distinguished name and by getType(), which is
		// always "Program".
		data = new MoData(getLocalDistinguishedName(), getType(), true, c);
		// The recovery constructor accepts only revision 6000. If the set of registered attributes
		// changes, both places must change together.
		data.setRevision(6000);

		// create attributes
		isUpgradePersistent = new BooleanAttribute("isUpgradePersistent", false,
				upgradePersistent);
		// Each attribute is created, given its initial value and then registered as persistent. A
		// single write-access handleTransaction afterwards ensures all of them are written in the
		// creation transaction.
		data.registerPersistentAttr(isUpgradePersistent);

		resourceId = new LongAttribute("resourceId", false);
		resourceId.setValue(resId);
		data.registerPersistentAttr(resourceId);

		// Unlike the other three attributes, userLabel is constructed with true as its second
		// argument, and setUserLabel can replace its value later.
		userLabel = new StringAttribute("userLabel", true);
		userLabel.setValue(label);
		data.registerPersistentAttr(userLabel);

		loadModule = new ReferenceAttribute("loadModule", false);
		loadModule.setValue(aLoadModule);
		data.registerPersistentAttr(loadModule);

		// make sure that all the attributes are written
		data.handleTransaction(c, MoData.WRITE_ACCESS);
	}

	/**
	 * Called by the framework - only at reboot as a part of recovery
	 */
	public ProgramMoPdhImpl(MoData recoveredData,
			FroProxy aGenEtPgmProxy) throws MoNameAlreadyTakenException {

		// The recovery path has no Coordinator or parent argument; the superclass is built from
		// the recovered distinguished name alone.
		super(recoveredData.getLocalDistinguishedName());

		// The proxy comes from the framework at recovery, because it is transient and not part of
		// the persisted record.
		this.genEtPgmProxy = aGenEtPgmProxy;

		UpgradeTrace.debug(this.getClass(), 70,
				"ProgramMoPdhImpl(MoData recoveredData)",

				new StringBuffer().append("recoveredData: ").append(
						recoveredData).toString());

		

		// The recovered record is adopted as-is; the attribute fields are then looked up in it by
		// name.
		data = recoveredData;

		// Only revision 6000 records are read. Each attribute is fetched by the name registered in
		// initMoData, cast to its attribute type and passed to RestartNode.restartIfNull with a
		// message naming it.
		if (data.getRevision() == 6000) {
			resourceId = (LongAttribute) recoveredData
					.getAttribute("resourceId");
			RestartNode.restartIfNull(resourceId,
					"Recovered attribute resourceId is null");

			userLabel = (StringAttribute) recoveredData
					.getAttribute("userLabel");
			RestartNode.restartIfNull(userLabel,
					"Recovered attribute userLabel is null");

			loadModule = (ReferenceAttribute) recoveredData
					.getAttribute("loadModule");
			RestartNode.restartIfNull(loadModule,
					"Recovered attribute loadModule is null");

			isUpgradePersistent = (BooleanAttribute) data
					.getAttribute("isUpgradePersistent");
			RestartNode.restartIfNull(isUpgradePersistent,
					"Recovered attribute isUpgradePersistent is null");
		} else {
			// For any other revision, for example 5000, null is passed so that the same null
			// handling as a missing attribute is applied, with the bad revision number in the
			// message.
			RestartNode.restartIfNull(null,
					new StringBuffer()
							.append(
									"Wrong Mo data revision for Program: Revision = ")
							.append(data.getRevision()).toString());
		}
	}

	/**
	 * CLI - delete from parent
	 */
	public void delete(Coordinator aContext) throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70, "delete(Coordinator c)",

		new StringBuffer().append("c: ").append(Lib.toString(aContext))
				.toString());

		/*
		 * fetch the data to ensure that it is available
		 */
		data.handleTransaction(aContext, MoData.WRITE_ACCESS);
		// The FRO is deleted first, while the write-locked resourceId can still be read. The
		// MoData record and then the superclass data are removed after that, so they are dropped
		// only once the proxy call has returned.
		if (this.getParent().getType().equals("ExchangeTerminal")) {
			// pdh-sdh-transport product via the ExchangeTerminalMo
			genEtPgmProxy.delete(aContext, (int) resourceId
					.getValue(aContext), null);
		} else {
			UpgradeTrace.error(this.getClass(),
					"ProgramMoPdhImpl(ManagedObject parent, String userLabel, LoadModuleMo lmMo, int startState, int heapSize, int poolSize, int restartTimer, int restartCounterLimit, int loadModuleType, String identity, boolean upgradePersistent, Coordinator c)",
					new StringBuffer()
							.append("Parent not recognised,\n\tparent type: ")
							.append(this.getParent().getType()).toString());

		}

		// delete the MO Data
		data.delete(aContext);

		// also clean up parents and super class data
		super.delete(aContext);
	}

	/**
	 * Returns the shared SUPPORTED_VERSIONS array itself.
	 */
	public String[] getSupportedVersions() {
		return SUPPORTED_VERSIONS;
	}

	public String getUserLabel(Coordinator aContext) throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70, "getUserLabel(Coordinator c)",

		new StringBuffer().append("c: ").append(Lib.toString(aContext))
				.toString());
		// Read access joins this MO's data to the caller's transaction before the attribute value
		// is taken with the same Coordinator.
		data.handleTransaction(aContext, MoData.READ_ACCESS);
		return userLabel.getValue(aContext);
	}

	public void setUserLabel(String aUserLabel, Coordinator aContext)
			throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70,
				"setUserLabel(String value, Coordinator c)",

				new StringBuffer().append("value: ").append(aUserLabel).append(
						"\n\tc: ").append(Lib.toString(aContext)).toString());

		// The label is validated before write access is taken, so a label that fails the check
		// throws before the record joins the transaction.
		MoAttributeValidator.checkStringWithLength(aUserLabel, "userLabel",
				"Program", 128, 0);
		data.handleTransaction(aContext, MoData.WRITE_ACCESS);
		userLabel.setValue(aUserLabel);
	}

	public ManagedObject getLoadModule(Coordinator aContext)
			throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70,
				"getLoadModule(Coordinator c)",

				new StringBuffer().append("c: ").append(Lib.toString(aContext))
						.toString());
		data.handleTransaction(aContext, MoData.READ_ACCESS);
		// Returns the stored reference typed as ManagedObject; getLoaderType and the device-loader
		// getters cast it back to LoadModuleMo.
		return loadModule.getValue(aContext);
	}

	/**
	 * OperationalState is fetched via the program FRO proxy.
	 */
	public int getOperationalState(Coordinator aContext)
			throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70,
				"getOperationalState(Coordinator c)",

				new StringBuffer().append("c: ").append(Lib.toString(aContext))
						.toString());
		data.handleTransaction(aContext, MoData.READ_ACCESS);

		// Operational state is fetched live from the FRO as a SignedIntParameter, addressed by the
		// stored resource id.
		if (this.getParent().getType().equals("ExchangeTerminal")) {
			SignedIntParameter operStateAttr = (SignedIntParameter) genEtPgmProxy
					.getAttribute(aContext, (int) resourceId.getValue(aContext),
							"operationalState");
			return operStateAttr.getValue();

		}

		else {
			UpgradeTrace.error(this.getClass(),
					"ProgramMoPdhImpl(ManagedObject parent, String userLabel, LoadModuleMo lmMo, int startState, int heapSize, int poolSize, int restartTimer, int restartCounterLimit, int loadModuleType, String identity, boolean upgradePersistent, Coordinator c)",
					new StringBuffer()
							.append("Parent not recognised,\n\tparent type: ")
							.append(this.getParent().getType()).toString());
		}

		// After the error trace for a non-ExchangeTerminal parent, the method returns 1, the same
		// value getStartOpState uses as its operational-state fallback.
		return 1;
	}

	public int getStartState(Coordinator aContext) throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70,
				"getStartState(Coordinator c)",

				new StringBuffer().append("c: ").append(Lib.toString(aContext))
						.toString());
		data.handleTransaction(aContext, MoData.READ_ACCESS);

		// Start state, like operational state, is read from the FRO on each call rather than from
		// local data.
		if (this.getParent().getType().equals("ExchangeTerminal")) {
			SignedIntParameter startStateAttr = (SignedIntParameter) genEtPgmProxy
					.getAttribute(aContext, (int) resourceId.getValue(aContext),
							"startState");

			return startStateAttr.getValue();

		} else {
			UpgradeTrace.error(this.getClass(),
					"ProgramMoPdhImpl(ManagedObject parent, String userLabel, LoadModuleMo lmMo, int startState, int heapSize, int poolSize, int restartTimer, int restartCounterLimit, int loadModuleType, String identity, boolean upgradePersistent, Coordinator c)",
					new StringBuffer()
							.append("Parent not recognised,\n\tparent type: ")
							.append(this.getParent().getType()).toString());
		}

		// Fallback start state after the error trace, matching the first value of
		// getStartOpState's fallback.
		return 0;
	}

	public StartOpState getStartOpState(Coordinator aContext)
			throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70,
				"getStartOpState(Coordinator c)",

				new StringBuffer().append("c: ").append(Lib.toString(aContext))
						.toString());
		data.handleTransaction(aContext, MoData.READ_ACCESS);

		// Two separate proxy reads, startState first and then operationalState, are combined into
		// one StartOpState.
		if (this.getParent().getType().equals("ExchangeTerminal")) {
			SignedIntParameter startStateAttr = (SignedIntParameter) genEtPgmProxy
					.getAttribute(aContext, (int) resourceId.getValue(aContext),
							"startState");
			SignedIntParameter operStateAttr = (SignedIntParameter) genEtPgmProxy
					.getAttribute(aContext, (int) resourceId.getValue(aContext),
							"operationalState");

			return new StartOpState(startStateAttr.getValue(), operStateAttr
					.getValue());

		} else {
			UpgradeTrace.error(this.getClass(),
					"getStartOpState(Coordinator c)",
					new StringBuffer()
							.append("Parent not recognised,\n\tparent type: ")
							.append(this.getParent().getType()).toString());
		}

		// Fallback pair for a non-ExchangeTerminal parent, equal to the separate fallbacks of
		// getStartState and getOperationalState.
		return new StartOpState(0, 1);
	}

	public void setStartState(int i, Coordinator aContext)
			throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70,
				"setStartState(int value, Coordinator c)",

				new StringBuffer().append("value: ").append(i).append(
						"\n\tc: ").append(Lib.toString(aContext)).toString());

		// Write access is taken before the range check, so only 0 and 1 pass; for example, 2 or -1
		// throws ValueOutOfRangeException before the FRO is contacted.
		data.handleTransaction(aContext, MoData.WRITE_ACCESS);
		if (i != 1 && i != 0)
			throw new ValueOutOfRangeException("startState", "Program");

		if (this.getParent().getType().equals("ExchangeTerminal")) {
			SignedIntParameter startState = new SignedIntParameter(
					"startState", i);
			// As in creation, one FroNotAccessibleException is met by a single retry with the same
			// parameter; a second failure propagates.
			try {
				genEtPgmProxy.setAttribute(aContext, (int) resourceId
						.getValue(aContext), startState);
			} catch (FroNotAccessibleException fnae) {
				genEtPgmProxy.setAttribute(aContext, (int) resourceId
						.getValue(aContext), startState);

			}

		} else {
			UpgradeTrace.error(this.getClass(),
					"setStartState(int i, Coordinator c)",
					new StringBuffer()
							.append("Parent not recognised,\n\tparent type: ")
							.append(this.getParent().getType()).toString());

		}

		// The change notification carries the new value boxed as an Integer. It is pushed after
		// either branch, including the one that only traces an error.
		sendChangeNotification(this, new String[] { "startState" },
				new Object[] { new Integer(i) }, aContext);
	}

	/**
	 * Always returns 0, and setHeapSize ignores its argument; the heap size validated at creation
	 * is not kept.
	 */
	public int getHeapSize(Coordinator context) throws MoAccessException {
		return 0;
	}

	public void setHeapSize(int heapSize, Coordinator context)
			throws MoAccessException {

	}

	/**
	 * Always returns 0, and setPoolSize ignores its argument.
	 */
	public int getPoolSize(Coordinator context) throws MoAccessException {
		return 0;
	}

	public void setPoolSize(int poolSize, Coordinator context)
			throws MoAccessException {

	}

	/**
	 * Fixed at 60, the same default create applies to restartTimer; setRestartTimer ignores its
	 * argument.
	 */
	public int getRestartTimer(Coordinator context) throws MoAccessException {
		return 60;
	}

	public void setRestartTimer(int restartTimer, Coordinator context)
			throws MoAccessException {

	}

	public int getRestartCounterLimit(Coordinator context)
			throws MoAccessException {
		// Fixed at 3, the create default for restartCounterLimit; setRestartCounterLimit ignores
		// its argument.
		return 3;
	}

	public void setRestartCounterLimit(int restartCounterLimit,
			Coordinator context) throws MoAccessException {

	}

	/**
	 * The long FRO id is narrowed to int, the same form every proxy call uses.
	 */
	public int getProgramFroId(Coordinator aContext) throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70,
				"getProgramFroId(Coordinator c)",

				new StringBuffer().append("c: ").append(Lib.toString(aContext))
						.toString());
		data.handleTransaction(aContext, MoData.READ_ACCESS);
		return (int) resourceId.getValue(aContext);
	}

	public boolean getIsUpgradePersistent(Coordinator context)
			throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70,
				"getIsUpgradePersistent(Coordinator context)",

				new StringBuffer().append("context: ").append(
						Lib.toString(context)).toString());
		data.handleTransaction(context, MoData.READ_ACCESS);
		return isUpgradePersistent.getValue(context);

	}

	public void setIsUpgradePersistent(boolean value, Coordinator context)
			throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70,
				"setIsUpgradePersistent(boolean value, Coordinator context)",

				new StringBuffer().append("value: ").append(value).append(
						"\n\tcontext: ").append(Lib.toString(context))
						.toString());
		data.handleTransaction(context, MoData.WRITE_ACCESS);
		// The new flag is set only after write access has joined the record to the caller's
		// transaction.
		isUpgradePersistent.setValue(value);

	}

	/**
	 * Answers from the naming attribute without taking a transaction on the MoData.
	 */
	public String getProgramId(Coordinator context) throws MoAccessException {
		return getNamingAttributeValue();
	}

	public void actionRestart(Coordinator aContext) throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70, "actionRestart(Coordinator c)",

		new StringBuffer().append("c: ").append(Lib.toString(aContext))
				.toString());
		// Restart is always refused, and the message names the parent's type.
		throw new ActionNotAllowedException("Program",
				"This action is not valid for programs on this board: "
						+ this.getParent().getType());

	}

	public void actionStopImmediate(Coordinator aContext)
			throws MoAccessException {

		UpgradeTrace.debug(this.getClass(), 70,
				"actionStopImmediate(Coordinator c)",

				new StringBuffer().append("c: ").append(Lib.toString(aContext))
						.toString());
		// Stop is always refused in the same way as restart.
		throw new ActionNotAllowedException("Program",
				"This action is not valid for programs on this board: "
						+ this.getParent().getType());
	}

	public void actionStartImmediate(Coordinator aContext)
			throws MoAccessException {
		UpgradeTrace.debug(this.getClass(), 70,
				"actionStartImmediate(Coordinator c)",

				new StringBuffer().append("c: ").append(Lib.toString(aContext))
						.toString());
		// Start is always refused in the same way as restart.
		throw new ActionNotAllowedException("Program",
				"This action is not valid for programs on this board: "
						+ this.getParent().getType());

	}

	public void programUpgrade(long anOldPgmInstanceId, int aMethod)
			throws MoAccessException {
		UpgradeTrace
				.debug(this.getClass(), 70,
						"programUpgrade(long anOldPgmInstanceId, int aMethod)",
						new StringBuffer().append("anOldPgmInstanceId: ")
								.append(anOldPgmInstanceId).append("\n\taMethod: ")
								.append(aMethod).toString());
		// Program upgrade is refused by throwing NoSuchAttributeException, naming the parent type
		// in the message.
		throw new NoSuchAttributeException("programUpgrade is not supported by the " + this.getParent().getType() + " Program","Program");
	}

	/**
	 * The fixed type string is also the type recorded in the MoData created by initMoData.
	 */
	public String getType() {
		return "Program";
	}

	/*******************************************************************************
	 * 
	 * Static utility methods
	 * 
	 ******************************************************************************/

	/**
	 * Checks which type of load module is used; only ExchangeTerminal parents
	 * are supported.
	 * 
	 * @param parent
	 *            An MO to be used as parent to the new Program, an
	 *            ExchangeTerminal.
	 * @param aLoadModule
	 *            A reference to a LoadModule Mo
	 * @param c
	 *            The Coordinator for the current transaction.
	 * @return The load module type
	 * @throws ValueOutOfRangeException
	 *             If the parent is not an ExchangeTerminal
	 */
	private static int getLoadModuleType(final ManagedObject parent,
			final LoadModuleMo aLoadModule, final Coordinator c)
			throws MoAccessException {

		UpgradeTrace
				.debug(
						ProgramMoPdhImpl.class,
						70,
						"getLoadModuleType(ManagedObject parent, LoadModuleMo lmMo, Coordinator c)",

						new StringBuffer().append("parent: ").append(parent)
								.append("\n\tlmMo: ").append(aLoadModule)
								.append("\n\tc: ").append(Lib.toString(c))
								.toString());

		// The result depends only on the parent's type; the load module and Coordinator appear
		// only in the trace. An ExchangeTerminal parent yields 4, and any other parent throws
		// ValueOutOfRangeException for loadModule.
		if (parent.getType().equals("ExchangeTerminal")) {
			return 4;
		} else {
			throw new ValueOutOfRangeException("loadModule", "Program");
		}
	}

	/**
	 * Gets the heap size from the attributes. If the attribute is not given,
	 * the value configured in the load module is used, otherwise 0.
	 * 
	 * @param anAttributes
	 *            The attributes provided when creating the Program Mo
	 * @param aLoadModule
	 *            Reference to LoadMo
	 * @param context
	 *            The Coordinator for the current transaction.
	 * @return The heap size
	 * @throws WrongAttributeTypeException
	 *             If attribute HeapSize has the wrong type.
	 * @throws ValueOutOfRangeException
	 *             If value of the heap size was incorrect.
	 */
	private static int checkAndGetHeapSize(final AttrList anAttributes,
			final LoadModuleMo aLoadModule, final Coordinator context)
			throws MoAccessException {

		UpgradeTrace
				.debug(
						ProgramMoPdhImpl.class,
						70,
						"checkAndGetHeapSize(AttrList attributes, LoadModuleMo aLoadModule, Coordinator context)",

						new StringBuffer().append("attributes: ").append(
								Lib.toString(anAttributes)).append(
								"\n\taLoadModule: ").append(aLoadModule)
								.append("\n\tcontext: ").append(
										Lib.toString(context)).toString());

		// The load module's configured heap size is queried even when the attribute is given.
		// Examples: absent attribute with a load module value of 2048 gives 2048; absent with 0
		// gives 0; a given 512 gives 512 and is removed from the list; a given -1 throws.
		int size = 0;

		int heapSizeIdx = anAttributes.indexOf("heapSize");
		int heapSize = aLoadModule
				.getOseProgramHeapSize(context);
		if (heapSizeIdx == -1) {
			if (heapSize != 0) {
				size = heapSize;
			}

			// if attribute heapSize is not set get it from loadModule
		} else {
			// A non-Integer value throws WrongAttributeTypeException before any range check. Zero
			// is accepted; only negative sizes are rejected.
			if (!(anAttributes.getValue(heapSizeIdx) instanceof Integer))
				throw new WrongAttributeTypeException("heapSize", "Program");
			size = ((Integer) anAttributes.getValue(heapSizeIdx)).intValue();

			// A valid entry is removed from the attribute list after this check, so it does not
			// remain when create later checks the other attributes.
			if (size < 0) {
				throw new ValueOutOfRangeException("heapSize", "Program");
			}

			// remove the heapSize from the attribute list
			anAttributes.removeElementAt(heapSizeIdx);
		}
		return size;
	}

	/**
	 * Gets the pool size from the attributes. If the attribute is not given,
	 * the value configured in the load module is used, otherwise 0.
	 * 
	 * @param anAttributes
	 *            The attributes provided when creating the Program Mo
	 * @param aLoadModule
	 *            Reference to Load Mo
	 * @param context
	 *            The Coordinator for the current transaction.
	 * @return The pool size
	 * @throws WrongAttributeTypeException
	 *             If attribute poolSize has the wrong type.
	 * @throws ValueOutOfRangeException
	 *             If value of the pool size was incorrect.
	 */
	private static int checkAndGetPoolSize(final AttrList anAttributes,
			final LoadModuleMo aLoadModule, final Coordinator context)
			throws MoAccessException {

		UpgradeTrace
				.debug(
						ProgramMoPdhImpl.class,
						70,
						"checkAndGetPoolSize(AttrList attributes, LoadModuleMo aLoadModule, Coordinator context)",

						new StringBuffer().append("attributes: ").append(
								Lib.toString(anAttributes)).append(
								"\n\taLoadModule: ").append(aLoadModule)
								.append("\n\tcontext: ").append(
										Lib.toString(context)).toString());

		// Same scheme as the heap size: the load module's pool size is used when the attribute is
		// absent, and an explicit non-negative Integer overrides it.
		int size = 0;

		// index of the attribute, -1 if not found
		int poolSizeIdx = anAttributes.indexOf("poolSize");
		int poolSize = aLoadModule
				.getOseProgramPoolSize(context);
		if (poolSizeIdx == -1) {
			if (poolSize != 0) {
				size = poolSize;
			}

			// if attribute poolSize is not set get it from loadModule
		} else {
			// A wrong type throws before the range check; for example, a given -3 throws
			// ValueOutOfRangeException and the entry stays in the list.
			if (!(anAttributes.getValue(poolSizeIdx) instanceof Integer))
				throw new WrongAttributeTypeException("poolSize", "Program");
			size = ((Integer) anAttributes.getValue(poolSizeIdx)).intValue();

			if (size < 0) {
				throw new ValueOutOfRangeException("poolSize", "Program");
			}

			// The entry is removed only after both checks have passed.
			anAttributes.removeElementAt(poolSizeIdx);
		}
		return size;
	}

	/**
	 * Gets the restart timer from the attributes, 60 if not given. The value
	 * must be positive or -1.
	 * 
	 * @param anAttributes
	 *            The attributes provided when creating the Program Mo
	 * @return The restart timer
	 * @throws WrongAttributeTypeException
	 *             If attribute restartTimer has the wrong type.
	 * @throws ValueOutOfRangeException
	 *             If value of the restart timer was incorrect.
	 */
	private static int checkAndGetRestartTimer(final AttrList anAttributes)
			throws MoAccessException {
		UpgradeTrace
				.debug(
						ProgramMoPdhImpl.class,
						70,
						"checkAndGetRestartTimer(AttrList attributes)",

						new StringBuffer().append("attributes: ").append(
								Lib.toString(anAttributes)).toString());

		// Defaults to 60 when the attribute is absent, and the list is then left untouched.
		int restartTimer = 60;

		int timerIdx = anAttributes.indexOf("restartTimer");
		if (timerIdx == -1) {
			return restartTimer;
		}

		if (!(anAttributes.getValue(timerIdx) instanceof Integer))
			throw new WrongAttributeTypeException("restartTimer", "Program");
		restartTimer = ((Integer) anAttributes.getValue(timerIdx)).intValue();
		// Only positive values or exactly -1 pass; for example, 0 and -5 throw, while -1 and 30
		// are returned and removed from the list.
		if (restartTimer <= 0 && restartTimer != -1)
			throw new ValueOutOfRangeException("restartTimer", "Program");

		anAttributes.removeElementAt(timerIdx);
		return restartTimer;
	}

	/**
	 * Gets the restart counter limit from the attributes, 3 if not given. The
	 * value must be positive or -1.
	 * 
	 * @param anAttributes
	 *            The attributes provided when creating the Program Mo
	 * @return The restart counter limit
	 * @throws WrongAttributeTypeException
	 *             If attribute restartCounterLimit has the wrong type.
	 * @throws ValueOutOfRangeException
	 *             If value of the restart counter limit was incorrect.
	 */
	private static int checkAndGetRestartCounterLimit(
			final AttrList anAttributes) throws MoAccessException {
		UpgradeTrace
				.debug(
						ProgramMoPdhImpl.class,
						70,
						"checkAndGetRestartCounterLimit(AttrList attributes)",

						new StringBuffer().append("attributes: ").append(
								Lib.toString(anAttributes)).toString());

		// Defaults to 3 when the attribute is absent, with no change to the list.
		int restartCounterLimit = 3;

		int counterLimitIdx = anAttributes.indexOf("restartCounterLimit");
		if (counterLimitIdx == -1) {
			return restartCounterLimit;
		}
		if (!(anAttributes.getValue(counterLimitIdx) instanceof Integer))
			throw new WrongAttributeTypeException("restartCounterLimit",
					"Program");
		restartCounterLimit = ((Integer) anAttributes
				.getValue(counterLimitIdx)).intValue();

		// Same rule as the restart timer: 0 or any negative value other than -1 throws, and a
		// valid value is removed before being returned.
		if (restartCounterLimit <= 0 && restartCounterLimit != -1)
			throw new ValueOutOfRangeException("restartCounterLimit", "Program");

		anAttributes.removeElementAt(counterLimitIdx);
		return restartCounterLimit;
	}

	/**
	 * Sends a change notification to AVC
	 * 
	 * @param mo
	 *            reference to MO that is responsible.
	 * @param attrNames
	 *            the attributes that have changed
	 * @param attrValues
	 *            the new values of the attributes
	 * @param c
	 *            The Coordinator for the current transaction.
	 */
	private static void sendChangeNotification(ManagedObject mo,
			String[] attrNames, final Object[] attrValues, Coordinator c) {
		// The new values are pushed as an AVC through the NotificationSender singleton, with names
		// and values matched by position in the two arrays.
		UpgradeTrace.debug(ProgramMoPdhImpl.class, 70,
				"sendChangeNotification(ManagedObject mo, String[] attrNames, Object[] newValues, Coordinator context)",
				new StringBuffer().append("mo: ").append(mo).append(
						"\n\tattrNames: ").append(Lib.toString(attrNames))
						.append("\n\tnewValues: ").append(
								Lib.toString(attrValues)).append(
								"\n\tcontext: ").append(Lib.toString(c))
						.toString());

		// send the notification
		NotificationSender.instance().pushAVC(mo, attrNames, attrValues, c);
	}

	/**
	 * Program instances are not supported; always returns an empty array.
	 */
	public Struct[] getProgramInstances(Coordinator context) {
		// A new empty array is returned on every call.
		return new Struct[] {};
	}

	/**
	 * {@inheritDoc}
	 */
	public int getLoaderType(final Coordinator context)
			throws MoAccessException {
		// Goes through getLoadModule, so read access and its trace happen first. The cast holds
		// because create only accepts the load module as a LoadModuleMo.
		return ((LoadModuleMo) getLoadModule(context)).getLoaderType(context);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDeviceLoaderName(final Coordinator context)
			throws MoAccessException {
		// Same route as getLoaderType: read access through getLoadModule, then the question is
		// delegated to the load module.
		return ((LoadModuleMo) getLoadModule(context)).getDeviceLoaderName(context);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDeviceLoaderInformation(final Coordinator context)
			throws MoAccessException {
		// Delegates to the referenced load module after the read access taken in getLoadModule.
		return ((LoadModuleMo) getLoadModule(context))
				.getDeviceLoaderInformation(context);
	}

}
