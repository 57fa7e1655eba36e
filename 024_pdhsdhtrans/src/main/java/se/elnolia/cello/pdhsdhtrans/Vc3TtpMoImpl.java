/*
 * Models a Vc3Ttp managed object whose attributes live in two places: froId and userLabel persist
 * in a MoData record, while operationalState, path traces, thresholds and reporting flags are read
 * from and written to a hardware FRO through a FroProxy keyed by froId. The private constructor
 * builds a new object under an Os155SpiTtp parent and auto-creates 28 Vc11Ttp children. The public
 * constructor rebuilds one from stored MoData. Reads and writes pass through getAttributes and
 * setAttributes, which take the MoData transaction lock first. setAttributes validates values,
 * pushes an attribute-change notification per attribute and batches volatile values for the FRO.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ArrayList;
import java.util.Map;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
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
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.pmapp.GenericPmInterface;
import se.elnolia.cello.transaction.Coordinator;

public class Vc3TtpMoImpl extends CelloMao implements Vc3TtpMo, FroInfo, GenericPmInterface {

	/**
	 * Gateway to the hardware FRO; every volatile attribute read or write goes through it,
	 * addressed by the froId held in data.
	 */
	private FroProxy genVc3TtpProxy;
	private MaoFroIndicationHandler indHandler;

	private Vc11TtpMoFactory vc11TtpFactory;
	
	/**
	 * Persistent record holding froId and userLabel; every public read or write calls
	 * handleTransaction on it first to join the caller's transaction.
	 */
	private MoData data;
	
	private final static boolean DEFAULT_AU_AIS_REPORTING = false;
	private final static String DEFAULT_EXCPECTED_PATH_TRACE = "";
	/**
	 * Same value as ITU_T_G707, the shorter of the two accepted path trace formats.
	 */
	private final static int DEFAULT_PATH_TRACE_FORMAT = 16;
	private final static boolean DEFAULT_TIMCONSEQUENT_ACTION = false; 
	private final static String DEFAULT_TRANSMITTED_PATH_TRACE = "";
	private final static String DEFAULT_USER_LABEL = "";
	private final static int DEFAULT_VC_DEG_M = 7;
	private final static int DEFAULT_VC_DEG_THREASHOLD = 30;
	private final static boolean DEFAULT_VC_RDI_REPORTING = false;
	
	/**
	 * Number of Vc11Ttp children created per Vc3Ttp; their uids run from "1" to "28".
	 */
	private final static int NO_VC11TTP_CHILDREN = 28;

	private final static int ITU_T_G707 = 16;
	private final static int GR_253_CORE = 64;
	
	/**
	 * Longest path trace accepted for ITU_T_G707; empty strings are always accepted regardless of
	 * format.
	 */
	private final static int NO_OF_CHARS_ITU_T_G707 = 15;
	/**
	 * Longest path trace accepted for GR_253_CORE; the conversion buffer reserves the two slots
	 * after these 62 characters for a line ending.
	 */
	private final static int NO_OF_CHARS_GR_253_CORE = 62;

	/**
	 * Inclusive bounds for vcDegM are VC_DEG_M_MIN to this value (2..10); vcDegThreshold uses
	 * 0..100.
	 */
	private final static int VC_DEG_M_MAX = 10;
	private final static int VC_DEG_THREASHOLD_MAX = 100;

	private final static int VC_DEG_M_MIN = 2;
	private final static int VC_DEG_THREASHOLD_MIN = 0;

	private static final int MO_DATA_REVISION_5 = 5100;
	/**
	 * Stamped on new MoData and asserted during recovery, so stored data with another revision
	 * fails in the recovery constructor.
	 */
	private final static int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_5;

	/**
	 * Synchronized on the class, so two creations cannot interleave their checks and child
	 * creation. It verifies the transaction, the uid and that the parent is an Os155SpiTtp before
	 * constructing; the new instance is not kept here.
	 */
	public static synchronized void create(ManagedObject parent, int vc3TtpGenFrId, String vc3TtpGenUid, Coordinator coord, FroProxy proxy, MaoFroIndicationHandler indHandler,
			Vc11TtpMoFactory vc11TtpFactory) throws MoAccessException {

		MoAttributeValidator.checkTransaction(coord);

		MoAttributeValidator.checkIdentity("Vc3Ttp", vc3TtpGenUid);
		MoAttributeValidator.checkParent(parent, "Os155SpiTtp");

		new Vc3TtpMoImpl(parent, vc3TtpGenFrId, vc3TtpGenUid, coord, proxy, indHandler, vc11TtpFactory);
	}

	private Vc3TtpMoImpl(ManagedObject parent, int vc3TtpGenFrId, String vc3TtpGenUid, Coordinator coord, FroProxy vc3TtpProxy, MaoFroIndicationHandler indHandler,
			Vc11TtpMoFactory vc11TtpFactory) throws MoAccessException {
		// The superclass receives the parent, the type "Vc3Ttp" and the uid as the naming value;
		// getVc3TtpId later reads that naming value.
		super(parent, "Vc3Ttp", vc3TtpGenUid, coord);
		
		/*
		 * Special for parameters that are generated 
		 */
		this.data = new MoData(getLocalDistinguishedName(), "Vc3Ttp", true, coord);
		
		this.genVc3TtpProxy = vc3TtpProxy;
		this.indHandler = indHandler;
		this.vc11TtpFactory = vc11TtpFactory;

		/** "froId" - ADDED */		
		this.data.registerPersistentAttr(new IntegerAttribute("froId", false, vc3TtpGenFrId));
		/** "UserLabel" - ADDED */		
		this.data.registerPersistentAttr(new StringAttribute("userLabel", true, DEFAULT_USER_LABEL));

		/** Managed Objects */

		int uiFrId;
		String vcUid;
		// Each child gets uid vcCount+1 and froId vc3TtpGenFrId*100+vcCount; for example froId 7
		// yields children "1".."28" with froIds 700..727.
		for (int vcCount = 0; vcCount < NO_VC11TTP_CHILDREN; vcCount++) {
			vcUid = "" + (vcCount + 1);
			uiFrId = (vc3TtpGenFrId * 100) + vcCount;
			vc11TtpFactory.autoCreateMo(this, uiFrId, vcUid, coord);
		}

		// Registers for FRO indications under this object's froId; deleteMo must deregister with
		// the same id.
		indHandler.registerForNotifications(coord, this, vc3TtpGenFrId);
		
		// Revision must be set before recovery can succeed, because the recovery constructor
		// asserts MO_DATA_REVISION_LATEST.
		this.data.setRevision(MO_DATA_REVISION_LATEST);
		
		this.data.handleTransaction(coord, MoData.WRITE_ACCESS);
	}

	/**
	 * Recovery path: rebuilds the object from previously stored MoData without creating children,
	 * which are recovered separately, and without a coordinator.
	 */
	public Vc3TtpMoImpl(MoData data, FroProxy vc3TtpProxy, MaoFroIndicationHandler indHandler, Vc11TtpMoFactory vc11TtpFactory)
			throws MoNameAlreadyTakenException {

		super(data.getLocalDistinguishedName());
		this.genVc3TtpProxy = vc3TtpProxy;
		this.indHandler = indHandler;
		this.vc11TtpFactory = vc11TtpFactory;

		this.data = data;
		
		// Fails construction if the stored revision differs or if userLabel or froId is missing
		// from the record.
		MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data, this);
		helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		helper.assertAttribute("userLabel");
		helper.assertAttribute("froId");

		// froId is read straight from the stored attribute with a null coordinator, since no
		// transaction is active during recovery.
		indHandler.registerForNotifications(null, this,	((IntegerAttribute)(data.getAttribute("froId"))).getValue(null));
	}

	@Override
	public void delete(Coordinator coord) throws MoAccessException {
		throw new UndeletableMoException(this);
	}

	/**
	 * Takes write access, deletes every Vc11Ttp child, deregisters indications, then removes this
	 * object and its persistent data. Children go first, while this object still exists to iterate
	 * them.
	 */
	public void deleteMo(Coordinator coord) throws MoAccessException {

		this.data.handleTransaction(coord, MoData.WRITE_ACCESS);

		deleteVc11TtpMos(coord);
		indHandler.deregisterForNotifications(coord, getFroId(coord));

		super.delete(coord);
		this.data.delete(coord);
	}

	/**
	 * Only children whose type is "Vc11Ttp" are deleted; each is cast to Vc11TtpMoImpl so its own
	 * deleteMo can cascade further.
	 */
	private void deleteVc11TtpMos(Coordinator coord) throws MoAccessException {
		MoIterator iter = getChildren();
		while (iter.hasMoreElements()) {
			ManagedObject mo = (ManagedObject) iter.nextElement();
			if (mo.getType().equals("Vc11Ttp")) {
				((Vc11TtpMoImpl) mo).deleteMo(coord);
			}
		}
	}

	// --------------------------------------------------------------------------------------------------------------------------------
	// Get
	// --------------------------------------------------------------------------------------------------------------------------------

	public int getFroId(Coordinator coord) throws MoAccessException {
		// Reads froId from the persistent record, not from the FRO, so it works even before any
		// FRO read.
		this.data.handleTransaction(coord, MoData.READ_ACCESS);
		return ((IntegerAttribute)data.getAttribute("froId")).getValue(coord);
	}

	public String getUserLabel(Coordinator coord) throws MoAccessException {
		return (String) getAttribute("userLabel", coord);
	}

	/**
	 * Each getter delegates to getAttribute and unboxes; a null value from the FRO map would raise
	 * a NullPointerException at the cast-and-unbox.
	 */
	public int getAvailabilityStatus(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("availabilityStatus", coord);
	}

	public int getOperationalState(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("operationalState", coord);
	}

	public boolean getAuAisReporting(Coordinator coord) throws MoAccessException {
		return (Boolean) getAttribute("auAisReporting", coord);
	}

	public String[] getCurrentPmRegister(Coordinator coord) throws MoAccessException {
		return (String[]) getAttribute("currentPmRegister", coord);
	}

	public String getExpectedPathTrace(Coordinator coord) throws MoAccessException {
		return (String) getAttribute("expectedPathTrace", coord);
	}

	public int getPathTraceFormat(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("pathTraceFormat", coord);
	}

	public int getPmVcEs(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("pmVcEs", coord);
	}

	public int getPmVcSes(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("pmVcSes", coord);
	}

	public int getPmVcUas(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("pmVcUas", coord);
	}

	public int getPmVcBbe(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("pmVcBbe", coord);
	}

	public String getTransmittedPathTrace(Coordinator coord) throws MoAccessException {
		return (String) getAttribute("transmittedPathTrace", coord);
	}

	public boolean getTimConsequentAction(Coordinator coord) throws MoAccessException {
		return (Boolean) getAttribute("timConsequentAction", coord);
	}

	/**
	 * The naming attribute key is built from getType()+"Id", matching the branch in getAttributes
	 * that returns the naming value.
	 */
	public String getVc3TtpId(Coordinator coord) throws MoAccessException {
		return (String) getAttribute(getType() + "Id", coord);
	}

	public int getVcDegThreshold(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("vcDegThreshold", coord);
	}

	public int getVcDegM(Coordinator coord) throws MoAccessException {
		return (Integer) getAttribute("vcDegM", coord);
	}

	public boolean getVcRdiReporting(Coordinator coord) throws MoAccessException {
		return (Boolean) getAttribute("vcRdiReporting", coord);
	}

	// --------------------------------------------------------------------------------------------------------------------------------
	// Set
	// --------------------------------------------------------------------------------------------------------------------------------

	public void setUserLabel(String userLabel, Coordinator coord) throws MoAccessException {
		setAttribute("userLabel", userLabel, coord);
	}

	public void setAuAisReporting(boolean auAisReporting, Coordinator coord) throws MoAccessException {
		setAttribute("auAisReporting", auAisReporting, coord);
	}

	public void setExpectedPathTrace(String expectedPathTrace, Coordinator coord) throws MoAccessException {
		setAttribute("expectedPathTrace", expectedPathTrace, coord);
	}

	public void setPathTraceFormat(int pathTraceFormat, Coordinator coord) throws MoAccessException {
		// Wrapped in an Integer because setAttributes checks the value's class against
		// Integer.class exactly; boolean setters rely on autoboxing to Boolean for the same check.
		setAttribute("pathTraceFormat", new Integer(pathTraceFormat), coord);
	}

	public void setTransmittedPathTrace(String transmittedPathTrace, Coordinator coord) throws MoAccessException {
		setAttribute("transmittedPathTrace", transmittedPathTrace, coord);
	}

	public void setTimConsequentAction(boolean timConsequentAction, Coordinator coord) throws MoAccessException {
		setAttribute("timConsequentAction", timConsequentAction, coord);
	}

	public void setVcDegThreshold(int vcDegThreshold, Coordinator coord) throws MoAccessException {
		setAttribute("vcDegThreshold", new Integer(vcDegThreshold), coord);
	}

	public void setVcDegM(int vcDegM, Coordinator coord) throws MoAccessException {
		setAttribute("vcDegM", new Integer(vcDegM), coord);
	}

	public void setVcRdiReporting(boolean vcRdiReporting, Coordinator coord) throws MoAccessException {
		setAttribute("vcRdiReporting", vcRdiReporting, coord);
	}

	// --------------------------------------------------------------------------------------------------------------------------------
	// Get/Set Attribute
	// --------------------------------------------------------------------------------------------------------------------------------

	public Object getAttribute(String attrName, Coordinator coord) throws MoAccessException {
		
		// getAttributes takes the same read access again, so this call only adds the single-name
		// wrapping.
		this.data.handleTransaction(coord, MoData.READ_ACCESS);
		
		Object[] test = getAttributes(new String[] { attrName }, coord);
		return test[0];
	}

	/**
	 * Resolves each name case-insensitively, in order, into a parallel result array. Persistent
	 * names read MoData, pm names go to the superclass, and volatile names read one FRO map
	 * fetched lazily. For example ["operationalState","vcDegM"] costs a single proxy read. An
	 * unknown name throws NoSuchAttributeException and discards values already gathered.
	 */
	public Object[] getAttributes(String[] attrNames, Coordinator coord) throws MoAccessException {

		this.data.handleTransaction(coord, MoData.READ_ACCESS);
		
		Object[] attributes = new Object[attrNames.length];
		// Stays null until the first volatile attribute is requested, so requests naming only
		// persistent or pm attributes never touch the FRO.
		Map mp = null;

		for (int i = 0; i < attrNames.length; i++) {
			/** PERSISTENT VALUES */
			/** "UserLabel" - ADDED */		
			if (attrNames[i].equalsIgnoreCase("userLabel")) {
				attributes[i] = ((StringAttribute)data.getAttribute("userLabel")).getValue(coord);
			/** "froId" - ADDED */		
			} else if (attrNames[i].equalsIgnoreCase("froId")) {
				attributes[i] = new Integer(((IntegerAttribute)data.getAttribute("froId")).getValue(coord));
			/** Naming attribute */
			} else if (attrNames[i].equalsIgnoreCase(getType() + "Id")) {
				attributes[i] = super.getNamingAttributeValue();
			/** VOLATILE VALUES */
			} else if (attrNames[i].equalsIgnoreCase("operationalState")) {
				mp = getParams(mp, coord);
				SignedIntParameter param = (SignedIntParameter) mp.get("operationalState");
				attributes[i] = new Integer(param.getValue());
			} else if (attrNames[i].equalsIgnoreCase("availabilityStatus")) {
				mp = getParams(mp, coord);
				SignedIntParameter param = (SignedIntParameter) mp.get("availabilityStatus");
				attributes[i] = new Integer(param.getValue());
			} else if (attrNames[i].equalsIgnoreCase("pathTraceFormat")) {
				mp = getParams(mp, coord);
				SignedIntParameter param = (SignedIntParameter) mp.get("pathTraceFormat");
				attributes[i] = new Integer(param.getValue());
			} else if (attrNames[i].equalsIgnoreCase("transmittedPathTrace")) {
				mp = getParams(mp, coord);
				StringParameter param = (StringParameter) mp.get("transmittedPathTrace");
				attributes[i] = (String) param.getValue();
			} else if (attrNames[i].equalsIgnoreCase("expectedPathTrace")) {
				mp = getParams(mp, coord);
				StringParameter param = (StringParameter) mp.get("expectedPathTrace");
				attributes[i] = (String) param.getValue();
			} else if (attrNames[i].equalsIgnoreCase("timConsequentAction")) {
				mp = getParams(mp, coord);
				SignedIntParameter param = (SignedIntParameter) mp.get("timConsequentAction");
				// Boolean attributes are stored on the FRO as SignedIntParameter and read back
				// through getBoolean.
				attributes[i] = new Boolean(param.getBoolean());
			} else if (attrNames[i].equalsIgnoreCase("vcDegThreshold")) {
				mp = getParams(mp, coord);
				SignedIntParameter param = (SignedIntParameter) mp.get("vcDegThreshold");
				attributes[i] = new Integer(param.getValue());
			} else if (attrNames[i].equalsIgnoreCase("vcDegM")) {
				mp = getParams(mp, coord);
				SignedIntParameter param = (SignedIntParameter) mp.get("vcDegM");
				attributes[i] = new Integer(param.getValue());
			} else if (attrNames[i].equalsIgnoreCase("auAisReporting")) {
				mp = getParams(mp, coord);
				SignedIntParameter param = (SignedIntParameter) mp.get("auAisReporting");
				attributes[i] = new Boolean(param.getBoolean());
			} else if (attrNames[i].equalsIgnoreCase("vcRdiReporting")) {
				mp = getParams(mp, coord);
				SignedIntParameter param = (SignedIntParameter) mp.get("vcRdiReporting");
				attributes[i] = new Boolean(param.getBoolean());
			} else if (attrNames[i].equalsIgnoreCase("pmVcEs")) {
				attributes[i] = new Integer(super.getPmAttribute("pmVcEs", coord));
			} else if (attrNames[i].equalsIgnoreCase("pmVcSes")) {
				attributes[i] = new Integer(super.getPmAttribute("pmVcSes", coord));
			} else if (attrNames[i].equalsIgnoreCase("pmVcUas")) {
				attributes[i] = new Integer(super.getPmAttribute("pmVcUas", coord));
			} else if (attrNames[i].equalsIgnoreCase("pmVcBbe")) {
				attributes[i] = new Integer(super.getPmAttribute("pmVcBbe", coord));
			} else if (attrNames[i].equalsIgnoreCase("currentPmRegister")) {
				attributes[i] = super.getCurrentPmRegister(coord);
			} else {
				throw new NoSuchAttributeException(attrNames[i], "Vc3Ttp");
			}
		}

		return attributes;
	}

	/**
	 * Wraps a single name and value into arrays; setAttributes repeats the write-access call.
	 */
	public void setAttribute(String attrName, Object attrValue, Coordinator coord) throws MoAccessException {
		
		this.data.handleTransaction(coord, MoData.WRITE_ACCESS);
		
		setAttributes(new String[] { attrName }, new Object[] { attrValue }, coord);
	}

	/**
	 * First pass validates timConsequentAction and pathTraceFormat so path trace checks in the
	 * second pass know the format requested alongside them. Second pass validates each attribute,
	 * updates userLabel in MoData, queues FRO parameters and sends an AVC per volatile attribute.
	 * An exception stops processing at that attribute.
	 */
	public void setAttributes(String[] attrNames, Object[] attrValues, Coordinator coord) throws MoAccessException {
		
		this.data.handleTransaction(coord, MoData.WRITE_ACCESS);
		
		ArrayList attrToWriteToHw = new ArrayList();
		boolean timFlag = false;
		// Zero means no pathTraceFormat in this request; the only accepted values are 16 and 64,
		// so 0 is never a real format.
		int pathTraceFormatCurrent = 0;


		/** Find TIM consequent action and path trace format first, to check path trace is correct */
		for (int i = 0; i < attrNames.length; i++) {
			if (attrNames[i].equalsIgnoreCase("timConsequentAction")) {
				if (!attrValues[i].getClass().equals(Boolean.class)) {
					throw new WrongAttributeTypeException("timConsequentAction", "Vc3Ttp");
				}
				timFlag = true;
			} else if (attrNames[i].equalsIgnoreCase("pathTraceFormat")) {
				if (!attrValues[i].getClass().equals(Integer.class)) {
					throw new WrongAttributeTypeException("pathTraceFormat", "Vc3Ttp");
				}
				pathTraceFormatCurrent = ((Integer) attrValues[i]).intValue();
				if (pathTraceFormatCurrent != ITU_T_G707 && pathTraceFormatCurrent != GR_253_CORE) {
					throw new ValueOutOfRangeException("pathTraceFormat", "Vc3Ttp");
				}
			}
		}

		for (int i = 0; i < attrNames.length; i++) {
			/** PERSISTENT VALUES */
			/** "UserLabel" - ADDED */		
			if (attrNames[i].equalsIgnoreCase("userLabel")) {
				if (!attrValues[i].getClass().equals(String.class)) {
					throw new WrongAttributeTypeException("userLabel", "Vc3Ttp");
				}
				// Checked against the bounds 128 and 0; userLabel only updates MoData and is never
				// sent to the FRO.
				MoAttributeValidator.checkStringWithLength((String) attrValues[i], "userLabel", "Vc3Ttp", 128, 0);
				((StringAttribute)data.getAttribute("userLabel")).setValue((String) attrValues[i]);
			} else 
			/** VOLATILE VALUES */
			if (attrNames[i].equalsIgnoreCase("auAisReporting")) {
				if (!attrValues[i].getClass().equals(Boolean.class)) {
					throw new WrongAttributeTypeException("auAisReporting", "Vc3Ttp");
				}
				Boolean flag = (Boolean) attrValues[i];
				attrToWriteToHw.add(new SignedIntParameter("auAisReporting", flag));
				sendNotification("auAisReporting", flag, coord);
			} else if (attrNames[i].equalsIgnoreCase("expectedPathTrace")) {
				if (!attrValues[i].getClass().equals(String.class)) {
					throw new WrongAttributeTypeException("expectedPathTrace", "Vc3Ttp");
				}
				String expectedPathTraceNew = (String) attrValues[i];
				// Use the format given in this request, otherwise the one currently set.
				int pathTraceFormatToUse = 0;
				// A format given in the same request wins over the FRO's current one, so setting
				// format 64 and a 40-character trace together succeeds even if the FRO is still at
				// 16.
				if (pathTraceFormatCurrent != 0) {
					pathTraceFormatToUse = pathTraceFormatCurrent;
				} else {
					// Reading the current format goes through getAttributes and thus fetches the
					// FRO map.
					pathTraceFormatToUse = ((Integer) getAttribute("pathTraceFormat", coord)).intValue();
				}

				// Check that the path trace fits the path trace format.
				if (!(expectedPathTraceNew.equals("")) && !(pathTraceFormatToUse == ITU_T_G707 && expectedPathTraceNew.length() <= NO_OF_CHARS_ITU_T_G707)
						&& !(pathTraceFormatToUse == GR_253_CORE && expectedPathTraceNew.length() <= NO_OF_CHARS_GR_253_CORE)) {
					// Reached when a non-empty trace fits neither rule; for example 20 characters
					// pass under GR_253_CORE (at most 62) but fail under ITU_T_G707 (at most 15).
					throw new ValueOutOfRangeException("expectedPathTrace", "Vc3Ttp");
				}

				// If no expected path trace is set, TIM shall not occur.
				if (expectedPathTraceNew.length() == 0 && timFlag == false) {
					// An empty expected trace forces timConsequentAction off on the FRO unless the
					// same request sets timConsequentAction itself, whose explicit value is then
					// queued instead.
					attrToWriteToHw.add(new SignedIntParameter("timConsequentAction", false));
				}
				sendNotification("expectedPathTrace", expectedPathTraceNew, coord);

				// Convert the string to the fixed-size char buffer and store it in the FRO.
				String value = new String(convertStringToCharArray(pathTraceFormatToUse, expectedPathTraceNew));
				attrToWriteToHw.add(new StringParameter("expectedPathTrace", value));
			} else if (attrNames[i].equalsIgnoreCase("pathTraceFormat")) {
				// Type and range were already checked in the first pass, so the cast here cannot
				// fail.
				Integer pathTraceFormat = (Integer) attrValues[i];
				attrToWriteToHw.add(new SignedIntParameter("pathTraceFormat", pathTraceFormat));
				sendNotification("pathTraceFormat", pathTraceFormat, coord);
			} else if (attrNames[i].equalsIgnoreCase("timConsequentAction")) {
				// Type was checked in the first pass, so this cast is safe to perform without a
				// second check.
				Boolean flag = (Boolean) attrValues[i];
				attrToWriteToHw.add(new SignedIntParameter("timConsequentAction", flag));
				sendNotification("timConsequentAction", flag, coord);
			} else if (attrNames[i].equalsIgnoreCase("transmittedPathTrace")) {
				if (!attrValues[i].getClass().equals(String.class)) {
					throw new WrongAttributeTypeException("transmittedPathTrace", "Vc3Ttp");
				}
				String transmittedPathTraceNew = (String) attrValues[i];
				// Use the format given in this request, otherwise the one currently set.
				int pathTraceFormatToUse = 0;
				if (pathTraceFormatCurrent != 0) {
					pathTraceFormatToUse = pathTraceFormatCurrent;
				} else {
					pathTraceFormatToUse = ((Integer) getAttribute("pathTraceFormat", coord)).intValue();
				}

				// Check that the path trace fits the path trace format.
				if (!(transmittedPathTraceNew.equals("")) && !(pathTraceFormatToUse == ITU_T_G707 && transmittedPathTraceNew.length() <= NO_OF_CHARS_ITU_T_G707)
						&& !(pathTraceFormatToUse == GR_253_CORE && transmittedPathTraceNew.length() <= NO_OF_CHARS_GR_253_CORE)) {
					throw new ValueOutOfRangeException("transmittedPathTrace", "Vc3Ttp");
				}

				// The notification carries the caller's string, while the FRO receives the padded
				// 65-char buffer built below.
				sendNotification("transmittedPathTrace", transmittedPathTraceNew, coord);

				// Convert the string to the fixed-size char buffer and store it in the FRO.
				String value = new String(convertStringToCharArray(pathTraceFormatToUse, transmittedPathTraceNew));
				attrToWriteToHw.add(new StringParameter("transmittedPathTrace", value));
			} else if (attrNames[i].equalsIgnoreCase("vcDegM")) {
				if (!attrValues[i].getClass().equals(Integer.class)) {
					throw new WrongAttributeTypeException("vcDegM", "Vc3Ttp");
				}
				Integer threshold = (Integer) attrValues[i];
				// Check that the burst length, M is within allowed range
				MoAttributeValidator.checkIntegerAttribute("vcDegM", threshold.intValue(), VC_DEG_M_MIN, VC_DEG_M_MAX, "Vc3Ttp");
				attrToWriteToHw.add(new SignedIntParameter("vcDegM", threshold));
				sendNotification("vcDegM", threshold, coord);
			} else if (attrNames[i].equalsIgnoreCase("vcDegThreshold")) {
				if (!attrValues[i].getClass().equals(Integer.class)) {
					throw new WrongAttributeTypeException("vcDegThreshold", "Vc3Ttp");
				}
				Integer threshold = (Integer) attrValues[i];
				// Check that the threshold is within allowed range
				MoAttributeValidator.checkIntegerAttribute("vcDegThreshold", threshold.intValue(), VC_DEG_THREASHOLD_MIN, VC_DEG_THREASHOLD_MAX, "Vc3Ttp");
				attrToWriteToHw.add(new SignedIntParameter("vcDegThreshold", threshold));
				sendNotification("vcDegThreshold", threshold, coord);
			} else if (attrNames[i].equalsIgnoreCase("vcRdiReporting")) {
				if (!attrValues[i].getClass().equals(Boolean.class)) {
					throw new WrongAttributeTypeException("vcRdiReporting", "Vc3Ttp");
				}
				Boolean flag = (Boolean) attrValues[i];
				attrToWriteToHw.add(new SignedIntParameter("vcRdiReporting", flag));
				sendNotification("vcRdiReporting", flag, coord);
			} else { 
				throw new NoSuchAttributeException(attrNames[i], "Vc3Ttp");
			}

			/** Write all non-persistent attributes to FRO if exists. */
			if (attrToWriteToHw.size() > 0) {
				genVc3TtpProxy.setAttributes(coord, getFroId(coord), attrToWriteToHw);
			}
		}
	}

	private char[] convertStringToCharArray(int froPathTraceFormatCurrent, String pathTraceFormatNew) throws MoAccessException {

		char[] chars = new char[65];
		if (pathTraceFormatNew.equals(""))
			return chars;
		if (pathTraceFormatNew != null) {
			for (int i = 0; i < pathTraceFormatNew.length(); i++) {
				chars[i] = pathTraceFormatNew.charAt(i);
			}
			if (froPathTraceFormatCurrent == GR_253_CORE) { // Plus new row
				chars[62] = '\r';
				chars[63] = '\n';
			}
		}
		return chars;
	}

	/**
	 * Fetches the FRO attribute map only when mp is null and returns the existing map otherwise;
	 * callers must reassign mp so later attributes reuse it.
	 */
	private Map getParams(Map mp, Coordinator coord) throws MoAccessException {
		if (mp == null) {
			this.data.handleTransaction(coord, MoData.READ_ACCESS);
			mp = genVc3TtpProxy.getAttributes(coord, getFroId(coord));
		}
		return mp;
	}
	
	/**
	 * Wraps one name and value into single-element arrays and pushes them as an attribute value
	 * change for this object within the caller's transaction.
	 */
	private void sendNotification(String parName, Object newValue, Coordinator coord) {
		String[] names = new String[1];
		names[0] = parName;
		Object[] values = new Object[1];
		values[0] = newValue;
		NotificationSender.instance().pushAVC(this, names, values, coord);
	}
}
