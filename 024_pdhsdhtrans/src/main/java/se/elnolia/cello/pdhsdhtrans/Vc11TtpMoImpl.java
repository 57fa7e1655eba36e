/*
 * Implements the Vc11Ttp managed object, which sits under a Vc3Ttp and mirrors one FRO identified
 * by froId. Only froId and userLabel are kept in the transactional MoData; operational and
 * configuration attributes are read from and written to the FRO through the proxy, and PM counters
 * come from the CelloMao superclass. Creation checks the transaction, identity and parent, stores
 * the two persistent attributes, auto-creates four HgTtp children and registers for indications.
 * Deletion must go through deleteMo, which removes the HgTtp children and deregisters before
 * deleting itself. Every accessor first joins the MoData to the caller's coordinator, and each
 * accepted FRO write also pushes an attribute-value-change notification.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ArrayList;
import java.util.Map;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.pmapp.GenericPmInterface;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Built by the static create factory or by the restore constructor from saved MoData; getters and
 * setters route through getAttributes and setAttributes, which dispatch on case-insensitive
 * attribute names.
 */
public class Vc11TtpMoImpl extends CelloMao implements Vc11TtpMo, FroInfo,
		GenericPmInterface {

	// An instance of the generated proxy to communicate with the FRO
	private FroProxy genVc11TtpProxy;

	/**
	 * Shared by the constructors and deleteMo, so registration and deregistration go through the
	 * same handler for this MO's froId.
	 */
	private MaoFroIndicationHandler indHandler;

	/**
	 * Holds the persistent froId and userLabel attributes and is the object joined to each
	 * coordinator with READ_ACCESS or WRITE_ACCESS before any access.
	 */
	private MoData data;

	// Constants
	private final static boolean DEFAULT_AIS_REPORTING = false;
	private final static boolean DEFAULT_RDI_REPORTING = false;
	private final static int DEFAULT_SHUT_DOWN_TIMEOUT = 1800;
	private final static int DEFAULT_VC_DEG_M = 7;
	private final static int DEFAULT_VC_DEG_THRESHOLD = 30;

	private final static String DEFAULT_USER_LABEL = "";

	/**
	 * Each Vc11Ttp gets exactly this many HgTtp children at creation; with froId 7 they get FRO
	 * ids 70, 71, 72, 73 and names "1" to "4".
	 */
	private static final int NO_HGTTP_CHILDREN = 4;
	private final static int DEFAULT_HGTS_ALLOCATION_DISTRIBUTED = 1;
	private final static int HGTS_ALLOCATION_UNDEFINED = 0;
	private final static int HGTS_ALLOCATION_CONCENTRATED = 2;

	/**
	 * These bounds are passed to checkIntegerAttribute in setAttributes: vcDegM is checked against
	 * 2 and 10, vcDegThreshold against 0 and 100, shutDownTimeout against 0 and 100000.
	 */
	private static final int VC_DEG_M_MAX = 10;
	private static final int VC_DEG_THRESHOLD_MAX = 100;
	private static final int SHUT_DOWN_TIMEOUT_MAX = 100000;
	private static final int VC_DEG_M_MIN = 2;
	private static final int VC_DEG_THRESHOLD_MIN = 0;
	private static final int SHUT_DOWN_TIMEOUT_MIN = 0;
	private static final int MO_DATA_REVISION_5 = 5100;
	/**
	 * Stamped on MoData at creation and asserted by the restore constructor, so saved data with
	 * any other revision is rejected before it is used.
	 */
	private static final int MO_DATA_REVISION_LATEST = 5100;

	/**
	 * Static factory method for creating a Vc11Ttp MO.
	 * 
	 * @param parent
	 *            The MO's parent (a Vc3Ttp)
	 * @param vc11TtpId
	 *            Identity of the Vc Ttp
	 * @param froId
	 *            Fro id of the Vc Ttp
	 * @param coordinator
	 *            Transaction coordinator
	 * @param vcProxy
	 *            Proxy for Vc Ttp
	 * @param indHandler
	 *            Handler for incoming indications
	 * @param factory
	 *            The factory to be used for autocreating HgTtps under
	 *            this Vc Ttp
	 * @throws MoAccessException
	 */
	public static synchronized void create(ManagedObject parent, int froId,
			String vc11TtpId, Coordinator coordinator, FroProxy vcProxy,
			MaoFroIndicationHandler indHandler, HgTtpMoFactory factory)
			throws MoAccessException {
		// All three checks run before construction, so a bad coordinator, identity or parent type
		// aborts without creating children or registering for indications.
		MoAttributeValidator.checkTransaction(coordinator);
		MoAttributeValidator.checkIdentity("Vc11Ttp", vc11TtpId);
		MoAttributeValidator.checkParent(parent, "Vc3Ttp");
		// The new instance is not kept here; its effect comes from what the constructor does:
		// joining the transaction, creating the HgTtp children and registering for notifications.
		new Vc11TtpMoImpl(parent, froId, vc11TtpId, coordinator, vcProxy,
				indHandler, factory);
	}

	/**
	 * Create a new Vc11Ttp MO.
	 * 
	 * @param parent
	 *            Parent MO
	 * @param froId
	 *            FRO id of the MO
	 * @param vc11TtpId
	 *            Name of the new MO.
	 * @param coordinator
	 *            Transaction coordinator
	 * @param vc11TtpProxy
	 *            Proxy to the Vc11Ttp FRO
	 * @param indHandler
	 *            Indication Handler
	 * @throws MoAccessException
	 */
	private Vc11TtpMoImpl(ManagedObject parent, int froId, String vc11TtpId,
			Coordinator coordinator, FroProxy vc11TtpProxy,
			MaoFroIndicationHandler indHandler, HgTtpMoFactory factory)
			throws MoAccessException {

		// Create ManagedObject part
		super(parent, "Vc11Ttp", vc11TtpId, coordinator);

		// Create data part
		data = new MoData(getLocalDistinguishedName(), "Vc11Ttp", true,
				coordinator);

		// Get a reference to the proxy
		genVc11TtpProxy = vc11TtpProxy;
		// Stored before the HgTtp loop and the registration below, which both use this object.
		this.indHandler = indHandler;

		// create attributes
		data.registerPersistentAttr(new IntegerAttribute("froId", false, froId));

		// Only froId and userLabel are registered in MoData; every other attribute lives in the
		// FRO or in the superclass PM data.
		data
				.registerPersistentAttr(new StringAttribute(
						"userLabel", true, DEFAULT_USER_LABEL));

		// Automatic creation 4 HgTtpMo's

		for (int i = 0; i < NO_HGTTP_CHILDREN; i++) {

			// The child FRO id is froId times 10 plus the index, and the child name is the index
			// plus one as a string, so names run "1" to "4".
			factory.autoCreateMo(this, froId * 10 + i, "" + (i + 1),
					coordinator);
		}

		// Register for notifications
		this.indHandler.registerForNotifications(coordinator, this, froId);

		// set MO Revision
		data.setRevision(MO_DATA_REVISION_LATEST);
		// The revision is set before the MoData joins the creating transaction with write access,
		// so the stamped revision is part of what that transaction writes.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

	}

	/**
	 * Deletion of this Vc Ttp as well as all contained HgTtp's is not allowed.
	 * Instead the deleteMo operation must be used.
	 * 
	 * @throws MoAccessException
	 */
	public void delete(Coordinator coordinator) throws MoAccessException {
		// Always throws, so generic deletion never removes this MO; callers must use deleteMo,
		// which also handles children and deregistration.
		throw new UndeletableMoException(this);
	}

	/**
	 * Delete operation used for deleting a VC Ttp MO hierarchy
	 * 
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void deleteMo(Coordinator coordinator) throws MoAccessException {

		// The order matters: HgTtp children are removed first, deregistration reads froId through
		// getFroId while the MoData still exists, and only then are the ManagedObject part and the
		// MoData deleted.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		deleteHgTtpMos(coordinator);
		indHandler.deregisterForNotifications(coordinator, getFroId(coordinator));

		super.delete(coordinator);
		data.delete(coordinator);

	}

	/**
	 * Deletes only the children of type HgTtp, each through its own deleteMo; children of other
	 * types are left in place.
	 */
	private void deleteHgTtpMos(Coordinator coordinator)
			throws MoAccessException {
		// Delete all dependents HgTtp
		MoIterator iterator = getChildren();
		while (iterator.hasMoreElements()) {
			ManagedObject mo = (ManagedObject) iterator.nextElement();
			// The cast assumes every child of type "HgTtp" is an HgTtpMoImpl; any other
			// implementation would fail with ClassCastException.
			if (mo.getType().equals("HgTtp")) {
				((HgTtpMoImpl) mo).deleteMo(coordinator);
			}
		}
	}

	/**
	 * Restore Constructor.
	 * 
	 * @param moData
	 *            MoData to restore the MO state from.
	 */
	public Vc11TtpMoImpl(MoData moData, FroProxy vc11TtpProxy,
			MaoFroIndicationHandler indHandler, HgTtpMoFactory factory)
			throws MoNameAlreadyTakenException {
		// Restore path: it takes no coordinator, registers no attributes and creates no children,
		// so everything it reads comes from the supplied MoData.
		super(moData.getLocalDistinguishedName());
		// Get a reference to the proxy
		genVc11TtpProxy = vc11TtpProxy;

		this.indHandler = indHandler;

		this.data = moData;

		// The helper ties the restored MoData to this MO for the revision and attribute assertions
		// that follow.
		MoDataRecoveryHelper helper = new MoDataRecoveryHelper(data, this);

		// Verify that the revision of the deserialized MO is the one
		// we expect before doing anything else with the deserialized data.
		helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);

		// Both persistent attributes must be present in the restored data; froId is asserted just
		// before it is read for registration.
		helper.assertAttribute("userLabel");

		// register for notifications
		helper.assertAttribute("froId");
		// Registration and the froId read both pass a null coordinator, since restore runs outside
		// any transaction.
		indHandler.registerForNotifications(null, this, ((IntegerAttribute) data
				.getAttribute("froId")).getValue(null));

	}

	/**
	 * Get the froId of this Vc Ttp
	 * 
	 * @param coordinator
	 *            Transaction coordinator
	 * @throws MoAccessException
	 * @return The froId of this Vc Ttp
	 */
	public int getFroId(Coordinator coordinator) throws MoAccessException {
		// Joins the MoData for reading first; deleteMo, setAttributes and getParams all depend on
		// this to find the FRO id.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return ((IntegerAttribute) data.getAttribute("froId"))
				.getValue(coordinator);
	}

	/**
	 * Get the administrative state
	 * 
	 * @param coordinator
	 *            Transaction coordinator
	 * @throws MoAccessException
	 * @return The administrative state
	 */
	public int getAdministrativeState(Coordinator coordinator)
			throws MoAccessException {
		// Like the other typed getters, this goes through getAttribute and unboxes the result, so
		// the value ultimately comes from the FRO parameter map built in getAttributes.
		return ((Integer) getAttribute("administrativeState", coordinator))
				.intValue();
	}

	/**
	 * Set the administrative state
	 * 
	 * @param coordinator
	 *            Transaction coordinator
	 * @param administrativeState
	 *            The administrative state
	 * @throws MoAccessException
	 */
	public void setAdministrativeState(int administrativeState,
			Coordinator coordinator) throws MoAccessException {
		setAttribute("administrativeState", new Integer(administrativeState),
				coordinator);
	}

	/**
	 * Get the user label
	 * 
	 * @param coordinator
	 *            Transaction coordinator
	 * @throws MoAccessException
	 * @return The label
	 */
	public String getUserLabel(Coordinator coordinator) throws MoAccessException {
		// Served from the persistent StringAttribute in MoData rather than from the FRO.
		return (String) getAttribute("userLabel", coordinator);
	}

	/**
	 * Set this Vc Ttp's user label
	 * 
	 * @param coordinator
	 *            Transaction coordinator
	 * @param userLabel
	 *            The label
	 * @throws MoAccessException
	 */
	public void setUserLabel(String userLabel, Coordinator coordinator)
			throws MoAccessException {
		setAttribute("userLabel", userLabel, coordinator);
	}

	/**
	 * Get the Availability status of the Vc Ttp
	 * 
	 * @param coordinator
	 *            Transaction coordinator
	 * @throws MoAccessException
	 * @return The Availability state
	 */
	public int getAvailabilityStatus(Coordinator coordinator)
			throws MoAccessException {
		// Read from the FRO map; there is no matching setter, and setAttributes rejects this name
		// with NoSuchAttributeException.
		return ((Integer) getAttribute("availabilityStatus", coordinator))
				.intValue();
	}

	/**
	 * Get the Operational state of the Vc Ttp
	 * 
	 * @param coordinator
	 *            Transaction coordinator
	 * @throws MoAccessException
	 * @return The operational state
	 */
	public int getOperationalState(Coordinator coordinator)
			throws MoAccessException {
		// Read-only like availabilityStatus; setAttributes has no case for it.
		return ((Integer) getAttribute("operationalState", coordinator))
				.intValue();
	}

	/**
	 * The FRO holds this flag as a SignedIntParameter, and getAttributes converts it with
	 * getBoolean.
	 */
	public boolean getTuAisReporting(Coordinator coordinator)
			throws MoAccessException {
		return ((Boolean) getAttribute("tuAisReporting", coordinator))
				.booleanValue();
	}

	public void setTuAisReporting(boolean tuAisReporting,
			Coordinator coordinator) throws MoAccessException {
		// Autoboxing yields a Boolean, which is the exact class setAttributes requires for this
		// attribute.
		setAttribute("tuAisReporting", tuAisReporting, coordinator);
	}

	public String[] getCurrentPmRegister(Coordinator coordinator)
			throws MoAccessException {
		// Answered by the CelloMao superclass rather than by the FRO.
		return ((String[]) this.getAttribute("currentPmRegister", coordinator));
	}

	public int getPmVcEs(Coordinator coordinator) throws MoAccessException {
		// Each pmVc counter is read through the superclass getPmAttribute under its own name,
		// without a proxy call.
		return ((Integer) getAttribute("pmVcEs", coordinator)).intValue();
	}

	public int getPmVcSes(Coordinator coordinator) throws MoAccessException {
		return ((Integer) getAttribute("pmVcSes", coordinator)).intValue();
	}

	public int getPmVcUas(Coordinator coordinator) throws MoAccessException {
		return ((Integer) getAttribute("pmVcUas", coordinator)).intValue();
	}

	public int getPmVcBbe(Coordinator coordinator) throws MoAccessException {
		return ((Integer) getAttribute("pmVcBbe", coordinator)).intValue();
	}

	public boolean getVcRdiReporting(Coordinator coordinator)
			throws MoAccessException {
		return ((Boolean) getAttribute("vcRdiReporting", coordinator))
				.booleanValue();
	}

	public void setVcRdiReporting(boolean vcRdiReporting,
			Coordinator coordinator) throws MoAccessException {
		// The boolean is autoboxed to Boolean to pass the exact-class check in setAttributes.
		setAttribute("vcRdiReporting", vcRdiReporting, coordinator);
	}

	public int getShutDownTimeout(Coordinator coordinator)
			throws MoAccessException {
		return ((Integer) getAttribute("shutDownTimeout", coordinator))
				.intValue();
	}

	public void setShutDownTimeout(int shutDownTimeout,
			Coordinator coordinator) throws MoAccessException {
		// An explicit Integer is needed because setAttributes accepts only the exact class
		// Integer; the value must also fall between 0 and 100000.
		setAttribute("shutDownTimeout", new Integer(shutDownTimeout),
				coordinator);
	}

	public String getVc11TtpId(Coordinator coordinator) throws MoAccessException {
		// For an MO of type "Vc11Ttp" the name resolves to "Vc11TtpId", which getAttributes
		// answers from the superclass naming attribute.
		return (String) getAttribute(getType() + "Id", coordinator);
	}

	public int getVcDegThreshold(Coordinator coordinator)
			throws MoAccessException {
		return ((Integer) getAttribute("vcDegThreshold", coordinator))
				.intValue();
	}

	public void setVcDegThreshold(int vcDegThreshold, Coordinator coordinator)
			throws MoAccessException {
		// setAttributes validates this value against 0 and 100.
		setAttribute("vcDegThreshold", new Integer(vcDegThreshold), coordinator);
	}

	public int getVcDegM(Coordinator coordinator) throws MoAccessException {
		return ((Integer) getAttribute("vcDegM", coordinator)).intValue();
	}

	public void setVcDegM(int vcDegM, Coordinator coordinator)
			throws MoAccessException {
		// setAttributes validates this value against 2 and 10.
		setAttribute("vcDegM", new Integer(vcDegM), coordinator);
	}

	public int getHgTsAllocation(Coordinator coordinator)
			throws MoAccessException {
		return ((Integer) getAttribute("hgTsAllocation", coordinator))
				.intValue();
	}

	public void setHgTsAllocation(int hgTsAllocation, Coordinator coordinator)
			throws MoAccessException {
		// Accepted only with a value from 0 to 2, and only while no Ds0BundleBuildIF exists under
		// any HgTtp child.
		setAttribute("hgTsAllocation", new Integer(hgTsAllocation), coordinator);
	}

	/**
	 * Wraps the single name in an array; getAttributes joins the same coordinator again, so the
	 * second join is made on an already joined MoData.
	 */
	public Object getAttribute(String name, Coordinator coordinator)
			throws MoAccessException, NoSuchAttributeException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return getAttributes(new String[] { name }, coordinator)[0];
	}

	/**
	 * Get attributes
	 */
	public Object[] getAttributes(String[] names, Coordinator coordinator)
			throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		// Results line up index by index with names, and names are matched case-insensitively.
		Object[] values = new Object[names.length];
		// Starts null so the FRO is queried lazily: a request for operationalState, vcDegM and
		// pmVcEs makes a single proxy call, the one for operationalState, and pmVcEs goes to the
		// superclass.
		Map retMap = null;

		for (int i = 0; i < names.length; i++) {
			if (names[i].equalsIgnoreCase("userLabel")) {
				// Persistent attribute
				values[i] = ((StringAttribute) data
						.getAttribute("userLabel"))
						.getValue(coordinator);
			} else if (names[i].equalsIgnoreCase("froId")) {
				// Persistent attribute
				values[i] = new Integer(((IntegerAttribute) data
						.getAttribute("froId")).getValue(coordinator));
			} else if (names[i].equalsIgnoreCase("Vc11TtpId")) {
				// Taken from the naming attribute the superclass holds, not from MoData or the
				// FRO.
				values[i] = super.getNamingAttributeValue();

			} else if (names[i].equalsIgnoreCase("operationalState")) {
				retMap = getParams(retMap, coordinator);
				// The FRO map must hold a SignedIntParameter under the same key; a missing key
				// gives null and then a NullPointerException on getValue.
				SignedIntParameter param = (SignedIntParameter) retMap
						.get("operationalState");
				values[i] = new Integer(param.getValue());
			} else if (names[i].equalsIgnoreCase("availabilityStatus")) {
				retMap = getParams(retMap, coordinator);
				SignedIntParameter param = (SignedIntParameter) retMap
						.get("availabilityStatus");
				values[i] = new Integer(param.getValue());
			} else if (names[i].equalsIgnoreCase("administrativeState")) {
				retMap = getParams(retMap, coordinator);
				SignedIntParameter param = (SignedIntParameter) retMap
						.get("administrativeState");
				values[i] = new Integer(param.getValue());
			} else if (names[i].equalsIgnoreCase("hgTsAllocation")) {
				retMap = getParams(retMap, coordinator);
				SignedIntParameter param = (SignedIntParameter) retMap
						.get("hgTsAllocation");
				values[i] = new Integer(param.getValue());
			} else if (names[i].equalsIgnoreCase("vcDegThreshold")) {
				retMap = getParams(retMap, coordinator);
				SignedIntParameter param = (SignedIntParameter) retMap
						.get("vcDegThreshold");
				values[i] = new Integer(param.getValue());
			} else if (names[i].equalsIgnoreCase("vcDegM")) {
				retMap = getParams(retMap, coordinator);
				SignedIntParameter param = (SignedIntParameter) retMap
						.get("vcDegM");
				values[i] = new Integer(param.getValue());
			} else if (names[i].equalsIgnoreCase("tuAisReporting")) {
				retMap = getParams(retMap, coordinator);
				SignedIntParameter param = (SignedIntParameter) retMap
						.get("tuAisReporting");
				// Both reporting flags come back from the FRO as SignedIntParameters and are
				// converted with getBoolean.
				values[i] = param.getBoolean();
			} else if (names[i].equalsIgnoreCase("vcRdiReporting")) {
				retMap = getParams(retMap, coordinator);
				SignedIntParameter param = (SignedIntParameter) retMap
						.get("vcRdiReporting");
				values[i] = param.getBoolean();
			} else if (names[i].equalsIgnoreCase("shutDownTimeout")) {
				retMap = getParams(retMap, coordinator);
				SignedIntParameter param = (SignedIntParameter) retMap
						.get("shutDownTimeout");
				values[i] = new Integer(param.getValue());
			} else if (names[i].equalsIgnoreCase("pmVcEs")) {
				// PM counters come from the superclass and never trigger a FRO fetch.
				values[i] = new Integer(super
						.getPmAttribute("pmVcEs", coordinator));
			} else if (names[i].equalsIgnoreCase("pmVcSes")) {
				values[i] = new Integer(super.getPmAttribute("pmVcSes",
						coordinator));
			} else if (names[i].equalsIgnoreCase("pmVcUas")) {
				values[i] = new Integer(super.getPmAttribute("pmVcUas",
						coordinator));
			} else if (names[i].equalsIgnoreCase("pmVcBbe")) {
				values[i] = new Integer(super.getPmAttribute("pmVcBbe",
						coordinator));
			} else if (names[i].equalsIgnoreCase("currentPmRegister")) {
				// Returned as supplied by the superclass, so the caller gets the String array the
				// superclass provides.
				values[i] = super.getCurrentPmRegister(coordinator);
			} else {
				// Any unknown name aborts the whole call, and values already collected for earlier
				// names are discarded.
				throw new NoSuchAttributeException(names[i], "Vc11Ttp");
			}
		}
		return values;
	}

	public void setAttribute(String name, Object value, Coordinator coordinator)
			throws MoAccessException {
		// Joins for writing here and again in setAttributes.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		setAttributes(new String[] { name }, new Object[] { value },
				coordinator);
	}

	/**
	 * Set attributes
	 */
	public void setAttributes(String[] names, Object[] values,
			Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		// Collects FRO parameters for the proxy; userLabel never enters it, since it is written
		// straight into MoData.
		ArrayList list = new ArrayList();
		Integer val = null;
		Boolean bVal = null;

		String valString = null;
		for (int i = 0; i < names.length; i++) {
			if (names[i].equalsIgnoreCase("userLabel")) {
				// Persistent attribute
				if (!values[i].getClass().equals(String.class)) {
					throw new WrongAttributeTypeException("userLabel",
							"Vc11Ttp");
				}
				valString = (String) values[i];
				// Passes 128 and 0 as the length limits; unlike the FRO attributes, userLabel
				// changes send no notification.
				MoAttributeValidator.checkStringWithLength(valString,
						"userLabel", "Vc11Ttp", 128, 0);
				((StringAttribute) data.getAttribute("userLabel"))
						.setValue(valString);
			} else if (names[i].equalsIgnoreCase("administrativeState")) {
				// Integer attributes must be exactly Integer, so a Long or Short is rejected even
				// when its value is in range.
				if (!values[i].getClass()
						.equals(Integer.class)) {
					throw new WrongAttributeTypeException(
							"administrativeState", "Vc11Ttp");
				}
				val = (Integer) values[i];
				// Passes 0 and 2 as the bounds for administrativeState.
				MoAttributeValidator.checkIntegerAttribute(
						"administrativeState", val.intValue(), 0, 2, "Vc11Ttp");
				list.add(new SignedIntParameter("administrativeState", val));
				// The parameter is queued and the notification pushed within the same step, before
				// the proxy call for this name runs.
				sendNotification("administrativeState", val, coordinator);
			} else if (names[i].equalsIgnoreCase("tuAisReporting")) {
				if (!values[i].getClass()
						.equals(Boolean.class)) {
					throw new WrongAttributeTypeException("tuAisReporting",
							"Vc11Ttp");
				}
				bVal = (Boolean) values[i];
				// Boolean flags get no range check; any Boolean is accepted and passed to
				// SignedIntParameter.
				list.add(new SignedIntParameter("tuAisReporting", bVal));
				sendNotification("tuAisReporting", bVal, coordinator);
			} else if (names[i].equalsIgnoreCase("hgTsAllocation")) {
				if (!values[i].getClass()
						.equals(Integer.class)) {
					throw new WrongAttributeTypeException("hgTsAllocation",
							"Vc11Ttp");
				}
				val = (Integer) values[i];
				MoAttributeValidator.checkIntegerAttribute("hgTsAllocation",
						val.intValue(), 0, 2, "Vc11Ttp");

				// Scans only the direct children of each HgTtp child; if any of them is a
				// Ds0BundleBuildIF, the exception is thrown before anything is queued or notified.
				MoIterator iterator = getChildren();

				ManagedObject mo = null;
				while (iterator.hasMoreElements()) {
					MoIterator ds0Iter = null;
					mo = iterator.nextMo();
					if (mo.getType().equals("HgTtp")) {
						ds0Iter = mo.getChildren();
						// Reset so that mo refers only to the grandchild currently being checked.
						mo = null;
						while (ds0Iter.hasMoreElements()) {
							mo = ds0Iter.nextMo();
							if (mo instanceof Ds0BundleBuildIF) {
								throw new OperationNotAllowedException(
										"HgTsAllocation cannot be set when a DsOBundle is configured below any of the HgTtp's "
												+ " related to the Vc11Ttp.",
										"Vc11Ttp");
							}
						}
					}
				}
				// One parameter and one notification, once every HgTtp child has passed the check.
				list.add(new SignedIntParameter("hgTsAllocation", val));
				sendNotification("hgTsAllocation", val, coordinator);
			} else if (names[i].equalsIgnoreCase("vcDegM")) {
				if (!values[i].getClass()
						.equals(Integer.class)) {
					throw new WrongAttributeTypeException("vcDegM", "Vc11Ttp");
				}
				val = (Integer) values[i];
				// Checked against VC_DEG_M_MIN and VC_DEG_M_MAX, giving the bounds 2 and 10.
				MoAttributeValidator.checkIntegerAttribute("vcDegM", val
						.intValue(), VC_DEG_M_MIN, VC_DEG_M_MAX, "Vc11Ttp");
				list.add(new SignedIntParameter("vcDegM", val));
				sendNotification("vcDegM", val, coordinator);
			} else if (names[i].equalsIgnoreCase("vcDegThreshold")) {
				if (!values[i].getClass()
						.equals(Integer.class)) {
					throw new WrongAttributeTypeException("vcDegThreshold",
							"Vc11Ttp");
				}
				val = (Integer) values[i];
				// Checked against 0 and 100.
				MoAttributeValidator.checkIntegerAttribute("vcDegThreshold",
						val.intValue(), VC_DEG_THRESHOLD_MIN,
						VC_DEG_THRESHOLD_MAX, "Vc11Ttp");
				list.add(new SignedIntParameter("vcDegThreshold", val));
				sendNotification("vcDegThreshold", val, coordinator);
			} else if (names[i].equalsIgnoreCase("vcRdiReporting")) {
				if (!values[i].getClass()
						.equals(Boolean.class)) {
					throw new WrongAttributeTypeException("vcRdiReporting",
							"Vc11Ttp");
				}
				bVal = (Boolean) values[i];
				list.add(new SignedIntParameter("vcRdiReporting", bVal));
				sendNotification("vcRdiReporting", bVal, coordinator);
			} else if (names[i].equalsIgnoreCase("shutDownTimeout")) {
				if (!values[i].getClass()
						.equals(Integer.class)) {
					throw new WrongAttributeTypeException("shutDownTimeout",
							"Vc11Ttp");
				}
				val = (Integer) values[i];
				// Checked against 0 and 100000.
				MoAttributeValidator.checkIntegerAttribute("shutDownTimeout",
						val.intValue(), SHUT_DOWN_TIMEOUT_MIN,
						SHUT_DOWN_TIMEOUT_MAX, "Vc11Ttp");
				list.add(new SignedIntParameter("shutDownTimeout", val));
				sendNotification("shutDownTimeout", val, coordinator);
			} else {
				// An unknown name throws here; for earlier names, the proxy call and notifications
				// may already have been made.
				throw new NoSuchAttributeException(names[i], "Vc11Ttp");
			}

			// Runs after each name; a call naming only userLabel leaves the list empty and makes
			// no proxy call, while any other accepted name sends the list with the froId read
			// through getFroId.
			if (list.size() > 0) {
				genVc11TtpProxy.setAttributes(coordinator,
						getFroId(coordinator), list);
			}
		}

	}

	/**
	 * Fetches the full FRO attribute map only when retMap is null and otherwise returns it
	 * unchanged, so getAttributes makes at most one proxy call however many FRO attributes it asks
	 * for.
	 */
	private Map getParams(Map retMap, Coordinator coordinator)
			throws MoAccessException {
		if (retMap == null) {
			data.handleTransaction(coordinator, MoData.READ_ACCESS);

			retMap = genVc11TtpProxy
					.getAttributes(coordinator, getFroId(coordinator));
		}

		return retMap;
	}

	/**
	 * Wraps a single key and value in one-element arrays because pushAVC takes parallel arrays of
	 * names and values.
	 */
	private void sendNotification(String key, Object val,
			Coordinator coordinator) {
		String[] key1 = new String[] { key };
		Object[] val1 = new Object[] { val };
		NotificationSender.instance().pushAVC(this, key1, val1, coordinator);

	}

}
