/*
 * Base managed object for DataCollectionGeneration that keeps userLabel and the FRO id in
 * persistent MoData, and reads every other attribute from a remote FRO through froProxy. Four
 * constructors cover creation from an attribute list, recovery from stored MoData, and
 * fixed-structure creation and recovery that use FRO id 1. Reads open a read transaction, fetch
 * the FRO attributes, then map each requested name to a value; writes accept only userLabel,
 * validate and store it, send a set request and emit change notifications. Protected on* hooks let
 * subclasses join creation, reads, writes and deletion, and parameterChanged turns FRO indications
 * for dcgState into change notifications.
 */
package se.elnolia.cello.managedelement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.GetRequestContext;
import se.elnolia.cello.mao.GetRequestContextImpl;
import se.elnolia.cello.mao.MoGenUtil;
import se.elnolia.cello.mao.ParameterNames;
import se.elnolia.cello.mao.SetRequestContext;
import se.elnolia.cello.mao.SetRequestContextImpl;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.maofro.proxy.MaoFroGenericParameterChdInd;
import se.elnolia.cello.maofro.proxy.TagNameDictionaries;
import se.elnolia.cello.maofro.proxy.TagNameDictionary;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

public abstract class DataCollectionGenerationMoGen extends CelloMao implements DataCollectionGenerationMo {
	/**
	 * Passed to the proxy on every read, whichever names the caller asked for; each of these names
	 * has its own branch in getAttributes that throws if the FRO reply lacks it.
	 */
	protected String[] ATTRIBUTES_TO_REQUEST_FROM_FRO =
			new String[] { "latestDcg", "dcgExtServer", "dcgState", "errorMsg", "destination" };

	/**
	 * Only these names may appear in the creation attribute list; the constructor rejects any
	 * other through assertAllowedAttributes.
	 */
	protected String[] NON_READONLY_MOM_ATTRIBUTES = new String[] { "DataCollectionGenerationId", "userLabel" };

	protected FroProxy froProxy = null;

	/**
	 * Persistent store for userLabel and froId; each public accessor opens a transaction on it
	 * before touching its attributes.
	 */
	protected MoData data;

	/**
	 * Used by parameterChanged to turn the tags in FRO indications into parameter names.
	 */
	protected static final TagNameDictionary DICTIONARY = TagNameDictionaries.create(new cello_dcgproxy_mi());

	protected MaoFroIndicationHandler indHandler;

	protected final static String FROID = "froId";

	/* static constant */protected final static int MO_DATA_REVISION_LATEST = 16200;

	/**
	 * Creation path: checks the attribute list, registers and sets userLabel, runs onCreate, then
	 * asks the FRO to create its side and stores the returned id as froId before registering for
	 * notifications. froId is registered only after the create request, so it is absent if that
	 * request throws.
	 */
	protected DataCollectionGenerationMoGen(Coordinator coordinator, ManagedObject parent, String distinguishedName,
			FroProxy proxy, InitialMaoContext ctx, AttrList attrs, MaoFroIndicationHandler indicationHandler)
			throws MoAccessException {
		super(parent, "DataCollectionGeneration", distinguishedName, coordinator, ctx);
		froProxy = proxy;
		this.indHandler = indicationHandler;

		SetRequestContextImpl setCtx = new SetRequestContextImpl(attrs, coordinator);
		setCtx.assertNoDuplicateAttributes("DataCollectionGeneration");
		setCtx.assertAllowedAttributes(NON_READONLY_MOM_ATTRIBUTES, "DataCollectionGeneration");

		data = ctx.createMoData(getLocalDistinguishedName(), "DataCollectionGeneration", true, coordinator);

		// register persistant attributes
		data.registerPersistentAttr(new StringAttribute("userLabel", true));

		data.setRevision(MO_DATA_REVISION_LATEST);
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		// Fills the static stringClass on first use, and checks that any supplied userLabel is a
		// String; an omitted one arrives as null and becomes the empty string below.
		String userLabel = (String) MoGenUtil.checkAndGetAttributeType("userLabel",
				attrs, stringClass == null ? (stringClass =
						classForName("java.lang.String")) : stringClass, "DataCollectionGeneration");
		if (userLabel == null) {
			userLabel = "";
		}

		validateUserLabel(userLabel, setCtx);

		((StringAttribute) data.getAttribute("userLabel")).setValue(userLabel);

		onCreate(setCtx);
		int froId = setCtx.sendCreateRequest(froProxy).getFroId();

		data.registerPersistentAttr(new IntegerAttribute(FROID, false, froId));
		indicationHandler.registerForNotifications(coordinator, this, froId);

	}


	/**
	 * Recovery path: rebuilds from stored MoData, requiring the current revision plus froId and
	 * userLabel, then re-registers for indications with the stored FRO id, passing no coordinator.
	 */
	public DataCollectionGenerationMoGen(MoData data, InitialMaoContext ctx, FroProxy proxy,
			MaoFroIndicationHandler indicationHandler) throws MoNameAlreadyTakenException {
		super(data.getLocalDistinguishedName(), ctx);
		froProxy = proxy;
		this.data = data;

		MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data, this);

		helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		helper.assertAttribute(FROID);
		helper.assertAttribute("userLabel");

		this.indHandler = indicationHandler;
		indicationHandler.registerForNotifications(null, this,
				((IntegerAttribute) this.data.getAttribute(FROID)).getValue(null));
	}

	/**
	 * Fixed-structure creation: no attribute list and no FRO create request; froId is set to 1 and
	 * userLabel starts empty.
	 */
	protected DataCollectionGenerationMoGen(Coordinator coordinator, ManagedObject parent, String distinguishedName,
			FroProxy proxy, MaoFroIndicationHandler indicationHandler) throws MoAccessException {
		super(parent, "DataCollectionGeneration", distinguishedName, null);
		froProxy = proxy;
		this.indHandler = indicationHandler;

		data = new MoData(getLocalDistinguishedName(), "DataCollectionGeneration", true, coordinator);
		data.registerPersistentAttr(new IntegerAttribute(FROID, false, 1));
		data.registerPersistentAttr(new StringAttribute("userLabel", true, ""));

		data.setRevision(MO_DATA_REVISION_LATEST);
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		indicationHandler.registerForNotifications(coordinator, this, 1);
	}

	/**
	 * Fixed-structure recovery: only userLabel is checked, and notifications are registered for id
	 * 1 rather than any stored froId.
	 */
	public DataCollectionGenerationMoGen(MoData data, InitialMaoContext ctx, boolean fixedStructure,
			FroProxy proxy, MaoFroIndicationHandler indicationHandler) throws MoNameAlreadyTakenException {
		super(data.getLocalDistinguishedName(), ctx);
		froProxy = proxy;
		this.data = data;

		MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data, this);

		helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		helper.assertAttribute("userLabel");

		this.indHandler = indicationHandler;
		indicationHandler.registerForNotifications(null, this, 1);
	}

	protected void onCreate(SetRequestContext setCtx) throws MoAccessException {
		// nothing to do in parent
	}

	protected void onSetAttributes(SetRequestContext setCtx) throws MoAccessException {
		// nothing to do in parent
	}

	protected void onGetAttributes(GetRequestContext getCtx) throws MoAccessException {
		// nothing to do in parent
	}

	protected Object onGetAttributes(GetRequestContext getCtx, String derivedAttributeName,
			Object derivedAttributeValue) throws MoAccessException {
		// nothing to do in parent
		return derivedAttributeValue;
	}

	protected void onDelete(Coordinator coordinator) throws MoAccessException {
		// nothing to do in parent
	}

	/**
	 * The instance named 1 cannot be deleted through this method; deleteMo itself skips the check.
	 */
	public void delete(Coordinator coordinator) throws MoAccessException {
		if (getNamingAttributeValue().equals("1")) {
			throw new UndeletableMoException(this);
		}
		deleteMo(coordinator);
	}

	/**
	 * Order matters: hook, FRO deletion, deregistration, parent deletion, then persistent data.
	 * getFroId reads froId from data twice, so data must still exist until the last step.
	 */
	public void deleteMo(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		onDelete(coordinator);

		froProxy.delete(coordinator, getFroId(coordinator), null);

		indHandler.deregisterForNotifications(coordinator, getFroId(coordinator));

		super.delete(coordinator);

		// delete persistent data
		data.delete(coordinator);
	}

	public void setUserLabel(String userLabel, Coordinator coordinator) throws MoAccessException {
		setAttribute("userLabel", userLabel, coordinator);
	}

	public String getUserLabel(Coordinator coordinator) throws MoAccessException {
		return (String) getAttribute("userLabel", coordinator);
	}

	public Struct getLatestDcg(Coordinator coordinator) throws MoAccessException {
		return (Struct) getAttribute("latestDcg", coordinator);
	}

	public Struct getDcgExtServer(Coordinator coordinator) throws MoAccessException {
		return (Struct) getAttribute("dcgExtServer", coordinator);
	}

	public int getDcgState(Coordinator coordinator) throws MoAccessException {
		return ((Integer) getAttribute("dcgState", coordinator)).intValue();
	}

	public String getErrorMsg(Coordinator coordinator) throws MoAccessException {
		return (String) getAttribute("errorMsg", coordinator);
	}

	public int getDestination(Coordinator coordinator) throws MoAccessException {
		return ((Integer) getAttribute("destination", coordinator)).intValue();
	}

	public String getType() {
		return "DataCollectionGeneration";
	}

	/**
	 * Every FRO request goes through this id, read under a read transaction on the given
	 * coordinator.
	 */
	public int getFroId(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		return ((IntegerAttribute) data.getAttribute(FROID)).getValue(coordinator);
	}

	// ******************************************************************
	// FRO PROXY methods
	// ******************************************************************

	public Object getAttribute(String name, Coordinator coordinator) throws MoAccessException, NoSuchAttributeException {
		// A single name is wrapped for getAttributes, so even a userLabel read triggers a full FRO
		// fetch.
		String[] names = new String[1];
		names[0] = name;

		Object[] values = getAttributes(names, coordinator);

		return values[0];
	}

	public Object[] getAttributes(String[] names, Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		// The context collects the requested names; addParameterNames lets subclasses extend its
		// parameter list before the fetch.
		GetRequestContextImpl getCtx = new GetRequestContextImpl(names, coordinator);

		addParameterNames(getCtx.getParameterNames());

		getCtx.readAttributesFromProxy(froProxy, getFroId(coordinator), ATTRIBUTES_TO_REQUEST_FROM_FRO);

		// copy requested attributes from ParameterList to values[]
		Object[] values = new Object[names.length];
		for (int loopCnt = 0; loopCnt < names.length; loopCnt++) {
			// Names match case-insensitively, so both "dataCollectionGenerationId" and
			// "DataCollectionGenerationId" return the naming value.
			if (names[loopCnt].equalsIgnoreCase(getType() + "Id")) {
				values[loopCnt] = super.getNamingAttributeValue();
			} else if (names[loopCnt].equalsIgnoreCase("userLabel")) {
				values[loopCnt] = ((StringAttribute) data.getAttribute("userLabel")).getValue(coordinator);
			} else if (names[loopCnt].equalsIgnoreCase("latestDcg")) {
				StructParameter par = (StructParameter) getCtx.getParameter("latestDcg");
				if (par == null) {
					throw new FroRequestFailedException("DataCollectionGeneration",
							"Missing parameter from FRO: latestDcg", "getAttributes", -1);
				}
				values[loopCnt] = StructLatestDcgImpl.toStruct(par);
			} else if (names[loopCnt].equalsIgnoreCase("dcgExtServer")) {
				StructParameter par = (StructParameter) getCtx.getParameter("dcgExtServer");
				if (par == null) {
					throw new FroRequestFailedException("DataCollectionGeneration",
							"Missing parameter from FRO: dcgExtServer", "getAttributes", -1);
				}
				values[loopCnt] = StructDcgExtServerImpl.toStruct(par);
			} else if (names[loopCnt].equalsIgnoreCase("dcgState")) {
				SignedIntParameter par = (SignedIntParameter) getCtx.getParameter("dcgState");
				if (par == null) {
					throw new FroRequestFailedException("DataCollectionGeneration",
							"Missing parameter from FRO: dcgState", "getAttributes", -1);
				}
				values[loopCnt] = new Integer(par.getValue());
			} else if (names[loopCnt].equalsIgnoreCase("errorMsg")) {
				StringParameter par = (StringParameter) getCtx.getParameter("errorMsg");
				if (par == null) {
					throw new FroRequestFailedException("DataCollectionGeneration",
							"Missing parameter from FRO: errorMsg", "getAttributes", -1);
				}
				values[loopCnt] = par.getValue();
			} else if (names[loopCnt].equalsIgnoreCase("destination")) {
				SignedIntParameter par = (SignedIntParameter) getCtx.getParameter("destination");
				if (par == null) {
					throw new FroRequestFailedException("DataCollectionGeneration",
							"Missing parameter from FRO: destination", "getAttributes", -1);
				}
				values[loopCnt] = new Integer(par.getValue());
			} else {
				// Any name not handled above goes to the parent, which decides whether it exists.
				values[loopCnt] = super.getAttribute(names[loopCnt], coordinator);
			}
			// The per-name hook may replace each value; the hook without a name runs once after
			// all values are built.
			values[loopCnt] = onGetAttributes(getCtx, names[loopCnt], values[loopCnt]);
		}
		onGetAttributes(getCtx);

		return values;
	}

	/**
	 * Hook for adding parameter names needed when fetching attributes from the
	 * proxy. Nothing is added here.
	 */
	public void addParameterNames(ParameterNames parameterNames) {
		// empty method
	}

	/**
	 * Wraps one name and value into arrays so that all validation and FRO messaging stays in
	 * setAttributes.
	 */
	public void setAttribute(String name, Object value, Coordinator coordinator) throws MoAccessException {
		String[] names = new String[1];
		names[0] = name;
		Object[] values = new Object[1];
		values[0] = value;
		setAttributes(names, values, coordinator);
	}

	/**
	 * Only userLabel is writable; the value is checked, stored in data, and the FRO set request
	 * and change notifications go out only after every name passes the loop.
	 */
	public void setAttributes(String[] names, Object[] values, Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		SetRequestContextImpl setCtx = new SetRequestContextImpl(names, values, coordinator);

		String value_user_label = null;

		// A name given twice is rejected before any value is written.
		setCtx.assertNoDuplicateAttributes("DataCollectionGeneration");
		for (int loopCnt = 0; loopCnt < names.length; loopCnt++) {
			String name = names[loopCnt];
			Object value = values[loopCnt];
			if (name.equalsIgnoreCase("userLabel")) {
				if (value instanceof String) {
					value_user_label = (String) value;

					// Validation runs before the store below, so a rejected label leaves data
					// unchanged.
					validateUserLabel(value_user_label, setCtx);

					((StringAttribute) data.getAttribute("userLabel")).setValue(value_user_label);
				} else {
					throw new WrongAttributeTypeException("userLabel", "DataCollectionGeneration");
				}
			} else {
				// Any other name, including the FRO-backed read-only attributes, aborts the call;
				// a userLabel earlier in the same arrays has already been written to data by then.
				throw new NoSuchAttributeException(name, "DataCollectionGeneration");
			}
		}
		onSetAttributes(setCtx);

		setCtx.sendSetRequest(froProxy, getFroId(coordinator));

		setCtx.sendAvcNotifications(this);
	}

	/**
	 * Passes dcgType and destination as named parameters in an action to the FRO, under a read
	 * transaction only.
	 */
	public void actionRunDcg(String dcgType, int destination, Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		ArrayList parms = new ArrayList();

		parms.add(new StringParameter("runDcg_dcgType", dcgType));

		parms.add(new SignedIntParameter("runDcg_destination", destination));

		froProxy.actionWithoutCfm(coordinator, this.getFroId(coordinator), 101, parms);
	}

	/**
	 * Follows the same pattern as actionRunDcg but opens a write transaction; the four strings are
	 * forwarded without checks.
	 */
	public void actionConfigureExtDcgServer(String address, String username, String password, String filePath,
			Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		ArrayList parms = new ArrayList();

		parms.add(new StringParameter("configureExtDcgServer_address", address));

		parms.add(new StringParameter("configureExtDcgServer_username", username));

		parms.add(new StringParameter("configureExtDcgServer_password", password));

		parms.add(new StringParameter("configureExtDcgServer_filePath", filePath));

		froProxy.actionWithoutCfm(coordinator, this.getFroId(coordinator), 102, parms);
	}

	/**
	 * Only dcgState changes are forwarded as notifications; other keys are logged.
	 * sendAvcNotifications runs after the catch, so it still fires with whatever was collected,
	 * possibly nothing.
	 */
	public void parameterChanged(MaoFroGenericParameterChdInd indication) {
		SetRequestContextImpl setCtx = new SetRequestContextImpl();

		try {
			Map parameters = indication.getParameters(DICTIONARY);
			Iterator keys = parameters.keySet().iterator();

			String value;

			while (keys.hasNext()) {
				value = (String) keys.next();
				if (value.equals("dcgState")) {
					SignedIntParameter par = (SignedIntParameter) parameters.get("dcgState");
					setCtx.addAvcNotification("dcgState", new Integer(par.getValue()));
				} else {
					MessageLog.traceError(this.getClass(), "Unknown attribute in parameterChanged()");
				}
			}
		} catch (MoAccessException e) {
			MessageLog.traceError(this.getClass(), "Attribute tag not found");
		}
		setCtx.sendAvcNotifications(this);
	}

	protected void validateUserLabel(String newValue, SetRequestContext setCtx) throws MoAccessException {
		// Hands the value to the shared string check with the limits 128 and 0; setCtx is unused
		// here but lets overrides consult the request.
		MoGenUtil.checkStringWithLength(newValue, "userLabel", 128, 0, "DataCollectionGeneration");
	}

	/**
	 * Turns a missing class into NoClassDefFoundError with the original exception as its cause, so
	 * callers need not handle a checked exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
		}
	}

	/**
	 * Filled lazily by the creation constructor on its first run.
	 */
	static Class stringClass;
}
