/*
 * Represents an HgTtp managed object. Its froId and userLabel live in a persistent MoData record.
 * Its operationalState, availabilityStatus, hgAisReporting and hgBaisReporting are read from and
 * written to a function object through a FroProxy. New objects come from the static create method,
 * which validates and then runs the private constructor; objects rebuilt from stored data use the
 * public MoData constructor, and both register the object with the indication handler under its
 * froId. The typed getters and setters all go through getAttribute or setAttribute into
 * getAttributes or setAttributes, which take access on the MoData for the transaction and then
 * dispatch on the attribute name. Removal goes through deleteMo, while delete always refuses.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;

public class HgTtpMoImpl extends CelloMao implements HgTtpMo {

	/**
	 * Proxy to the function object: getParams reads through it and setAttributes writes through
	 * it, in both cases addressed by the froId stored in data.
	 */
	private FroProxy genHgTtpProxy;
	/**
	 * Indication handler that both constructors register this object with and that deleteMo
	 * deregisters it from, keyed by froId.
	 */
	private MaoFroIndicationHandler indHandler;
	/**
	 * Persistent record holding froId and userLabel; each attribute read or write first calls
	 * handleTransaction on it with read or write access.
	 */
	private MoData data;

	// Default values
	private static final boolean DEFAULT_AIS_REPORTING = false;
	private static final boolean DEFAULT_RDI_REPORTING = false;
	/**
	 * Initial userLabel for newly created objects; recovered objects keep whatever value was
	 * stored.
	 */
	private static final String DEFAULT_USER_LABEL = "";

	/**
	 * Revision stamped onto newly created MoData and the value assertMoDataRevision checks in the
	 * recovery constructor, so both paths use the same number.
	 */
	private static final int MO_DATA_REVISION_5 = 5100;
	private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_5;

	/**
	 * Creates a new HgTtpMoImpl object.
	 * 
	 * Creates the MO.
	 * @param parent The MO's parent
	 * @param froId The froId
	 * @param hgTtpId the hgTtpId
	 * @param transaction Transaction handle
	 * @param genHgTtpProxy Proxy class to FRO
	 * @param indHandler Indication handler
	 * @throws MoAccessException Exception if the MO creation fails
	 */
	public static synchronized void create(ManagedObject parent, int froId,
			String hgTtpId, Coordinator transaction, FroProxy genHgTtpProxy,
			MaoFroIndicationHandler indHandler) throws MoAccessException
	{
		MoAttributeValidator.checkTransaction(transaction);
		// All three checks run before the constructor, so when one of them throws, none of the
		// registration or persistence in the constructor has happened.
		MoAttributeValidator.checkIdentity("HgTtp", hgTtpId);
		MoAttributeValidator.checkParent(parent, "Vc11Ttp");
		new HgTtpMoImpl(parent, froId, hgTtpId, transaction, genHgTtpProxy,
				indHandler);
	}

	private HgTtpMoImpl(ManagedObject parent, int froId, String hgTtpId,
			Coordinator transaction, FroProxy genHgTtpProxy,
			MaoFroIndicationHandler indHandler) throws MoAccessException
	{
		// The naming value given to the superclass here is what getAttributes later returns for
		// HgTtpId.
		super(parent, "HgTtp", hgTtpId, transaction);
		data = new MoData(getLocalDistinguishedName(), "HgTtp", true,
				transaction);
		this.genHgTtpProxy = genHgTtpProxy;
		this.indHandler = indHandler;
		// froId is stored persistently so the recovery constructor can register for notifications
		// under the same id again.
		data
				.registerPersistentAttr(new IntegerAttribute("froId", false,
						froId));
		data.registerPersistentAttr(new StringAttribute("userLabel", true,
				DEFAULT_USER_LABEL));

		// Registration uses the froId argument directly rather than reading it back from data, and
		// is tied to the creating transaction.
		indHandler.registerForNotifications(transaction, this, froId);
		data.setRevision(MO_DATA_REVISION_LATEST);
		data.handleTransaction(transaction, MoData.WRITE_ACCESS);
	}

	public HgTtpMoImpl(MoData data, FroProxy genHgTtpProxy,
			MaoFroIndicationHandler indHandler) throws MoNameAlreadyTakenException {
		// Recovery path: the superclass gets only the stored local distinguished name, with no
		// parent or transaction.
		super(data.getLocalDistinguishedName());

		this.genHgTtpProxy = genHgTtpProxy;
		this.indHandler = indHandler;
		this.data = data;

		MoDataRecoveryHelper recoveryHelper = new MoDataRecoveryHelper(
				this.data, this);
		// These checks run before the froId lookup below, which casts the stored attribute to
		// IntegerAttribute.
		recoveryHelper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		recoveryHelper.assertAttribute("userLabel");
		recoveryHelper.assertAttribute("froId");
		// Both the froId read and the registration use a null transaction here.
		indHandler.registerForNotifications(null, this,
				((IntegerAttribute) this.data.getAttribute("froId")).getValue(null));
	}

	public void delete(Coordinator transaction) throws MoAccessException
	{
		// Direct deletion is refused on every call; in this class only deleteMo calls
		// super.delete.
		throw new UndeletableMoException(this);
	}

	public void deleteMo(Coordinator transaction) throws MoAccessException
	{
		data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		// getFroId reads froId from data, so deregistration has to run before data.delete removes
		// the record at the end.
		indHandler.deregisterForNotifications(transaction, getFroId(transaction));
		super.delete(transaction);
		data.delete(transaction);
	}

	public String getType()
	{
		return "HgTtp";
	}

	/**
	 * Reads froId from the persistent data under read access; setAttributes, getParams and
	 * deleteMo use it to address the proxy and the handler.
	 */
	public int getFroId(Coordinator transaction) throws MoAccessException {
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		return ((IntegerAttribute)data.getAttribute("froId")).getValue(transaction);
	}

	public String getUserLabel(Coordinator transaction) throws MoAccessException {
		// Goes through the generic dispatch, so userLabel comes from the persistent data, not from
		// the function object.
		return (String)getAttribute("userLabel", transaction);
	}

	public void setUserLabel(String userLabel, Coordinator transaction) throws MoAccessException {
		// Unlike the reporting flags, a userLabel change pushes no notification and makes no proxy
		// call.
		setAttribute("userLabel", userLabel, transaction);
	}

	/**
	 * Returns the availabilityStatus
	 * @param transaction - the current transaction
	 * @return availabilityStatus
	 * @throws MoAccessException
	 */
	public int getAvailabilityStatus(Coordinator transaction) throws MoAccessException
	{
		return ((Integer) getAttribute("availabilityStatus", transaction)).intValue();
	}

	/**
	 * Returns the operationalState
	 * @param transaction - the current transaction
	 * @return operationalState
	 * @throws MoAccessException
	 */
	public int getOperationalState(Coordinator transaction) throws MoAccessException
	{
		return ((Integer) getAttribute("operationalState", transaction)).intValue();
	}

	/**
	 * Read from the function object through the proxy, not from persistent data.
	 */
	public boolean getHgAisReporting(Coordinator transaction) throws MoAccessException
	{	return ((Boolean)getAttribute("hgAisReporting", transaction)).booleanValue();
	}

	/**
	 * Leads to a proxy write and a pushed notification inside setAttributes.
	 */
	public void setHgAisReporting(boolean value, Coordinator transaction) throws MoAccessException
	{	setAttribute("hgAisReporting", Boolean.valueOf(value), transaction);
	}

	public String getHgTtpId(Coordinator transaction) throws MoAccessException
	{
		// getType() + "Id" yields "HgTtpId", which getAttributes answers with the superclass's
		// naming value.
		return (String)getAttribute(getType() + "Id", transaction);
	}

	public boolean getHgBaisReporting(Coordinator transaction) throws MoAccessException
	{	return ((Boolean)getAttribute("hgBaisReporting", transaction)).booleanValue();
	}

	public void setHgBaisReporting(boolean value, Coordinator transaction) throws MoAccessException
	{	setAttribute("hgBaisReporting", Boolean.valueOf(value), transaction);
	}

	/**
	 * getAttribute
	 *
	 * @param parameterName String
	 * @param transaction Identifies the transaction
	 * @return Object
	 * @throws MoAccessException
	 * @throws NoSuchAttributeException
	 */
	public Object getAttribute(String parameterName, Coordinator transaction) throws MoAccessException,NoSuchAttributeException {
		// Read access is taken here and again inside getAttributes; the single name becomes a
		// one-element array and the first result is returned.
		data.handleTransaction(transaction, MoData.READ_ACCESS);
		String[] pnArr=new String[1];
		pnArr[0]=parameterName;
		Object[] ret=getAttributes(pnArr,transaction);
		return ret[0];
	}

	/**
	 * getAttributes
	 *
	 * @param pnArr String[]
	 * @param crt Coordinator
	 * @return Object[]
	 * @throws MoAccessException
	 * @throws NoSuchAttributeException
	 */
	public Object[] getAttributes(String[] pnArr, Coordinator crt) throws MoAccessException {
		data.handleTransaction(crt, MoData.READ_ACCESS);
		Object[] retVal=new Object[pnArr.length];
		// paramsMap starts null, is filled by getParams for the first name that the function
		// object holds, and is then reused: asking for operationalState and availabilityStatus
		// together costs one proxy read, not two.
		Map paramsMap=null;

		for(int i=0;i<pnArr.length;i++) {
			// Names match case-insensitively, so "hgttpid" or "USERLABEL" are accepted too.
			if(pnArr[i].equalsIgnoreCase("HgTtpId")) {
				retVal[i]=super.getNamingAttributeValue();
			} else if(pnArr[i].equalsIgnoreCase("froId")) {
				// froId and userLabel are answered from the persistent data and never reach the
				// proxy.
				retVal[i]=Integer.valueOf(((IntegerAttribute)data.getAttribute("froId")).getValue(crt));
			} else if(pnArr[i].equalsIgnoreCase("userLabel")) {
				retVal[i]=((StringAttribute)data.getAttribute("userLabel")).getValue(crt);
			} else if(pnArr[i].equalsIgnoreCase("operationalState")) {
				paramsMap=getParams(paramsMap,crt);
				// The map is looked up by the exact attribute name, and the SignedIntParameter
				// value is boxed as Integer, which the typed getters unbox.
				SignedIntParameter param=(SignedIntParameter)paramsMap.get("operationalState");
				retVal[i]= Integer.valueOf(param.getValue());
			} else if(pnArr[i].equalsIgnoreCase("availabilityStatus")) {
				paramsMap=getParams(paramsMap,crt);
				SignedIntParameter param=(SignedIntParameter)paramsMap.get("availabilityStatus");
				retVal[i]= Integer.valueOf(param.getValue());
			} else if(pnArr[i].equalsIgnoreCase("hgAisReporting")) {
				paramsMap=getParams(paramsMap,crt);
				// The reporting flags come from the same map, converted with getBoolean.
				retVal[i]= ((SignedIntParameter)paramsMap.get("hgAisReporting")).getBoolean();
			} else if(pnArr[i].equalsIgnoreCase("hgBaisReporting")) {
				paramsMap=getParams(paramsMap,crt);
				retVal[i]= ((SignedIntParameter)paramsMap.get("hgBaisReporting")).getBoolean();
			} else {
				// Any other name ends the whole call with NoSuchAttributeException, and values
				// gathered for earlier names are not returned.
				throw new NoSuchAttributeException(pnArr[i], "HgTtp");
			}
		}

		return retVal;
	}

	public void setAttribute(String parameterName, Object object, Coordinator transaction) throws MoAccessException {
		data.handleTransaction(transaction, MoData.WRITE_ACCESS);
		String[] pnArr=new String[1];
		pnArr[0]=parameterName;
		Object[] valArr=new Object[1];
		valArr[0]=object;

		setAttributes(pnArr,valArr,transaction);
	}

	public void setAttributes(String[] pnArr, Object[] valArr, Coordinator crt) throws MoAccessException {
		data.handleTransaction(crt, MoData.WRITE_ACCESS);
		// Collects SignedIntParameter writes for the function object; only the two reporting flags
		// add to it.
		List paramList=new ArrayList();
		String strVal;
		Boolean aBool;
		SignedIntParameter param = null;
		for(int i=0;i<pnArr.length;i++) {
			if(pnArr[i].equalsIgnoreCase("userLabel")) {
				// Exact class comparison against String, with the Class object loaded and cached
				// on first use; a null value throws NullPointerException at getClass before this
				// check.
				if(valArr[i].getClass().equals(stringClass!=null ? stringClass : (stringClass=classForName("java.lang.String")))) {
					strVal=(String)valArr[i];
					// The label is checked with the limits 128 and 0 before it is written to the
					// persistent data.
					MoAttributeValidator.checkStringWithLength(strVal,"userLabel", "HgTtp",128,0);
					((StringAttribute)data.getAttribute("userLabel")).setValue(strVal);
				} else {
					throw new WrongAttributeTypeException("userLabel", "HgTtp");
				}
			} else if(pnArr[i].equalsIgnoreCase("hgAisReporting")) {
				if(valArr[i].getClass().equals(booleanClass!=null ? booleanClass : (booleanClass=classForName("java.lang.Boolean")))) {
					aBool=(Boolean)valArr[i];
					// The Boolean is wrapped under the function object's attribute name, and a
					// value change for it is pushed through sendNotification.
					param=new SignedIntParameter("hgAisReporting", aBool);
					paramList.add(param);
					sendNotification("hgAisReporting",aBool,crt);
				} else {
					throw new WrongAttributeTypeException("hgAisReporting", "HgTtp");
				}
			} else if(pnArr[i].equalsIgnoreCase("hgBaisReporting")) {
				if(valArr[i].getClass().equals(booleanClass!=null ? booleanClass : (booleanClass=classForName("java.lang.Boolean")))) {
					aBool=(Boolean)valArr[i];
					param=new SignedIntParameter("hgBaisReporting", aBool);
					paramList.add(param);
					sendNotification("hgBaisReporting",aBool,crt);
				} else {
					throw new WrongAttributeTypeException("hgBaisReporting", "HgTtp");
				}
			} else {
				// Any other name, including readable-only ones such as operationalState or froId,
				// throws NoSuchAttributeException.
				throw new NoSuchAttributeException(pnArr[i], "HgTtp");
			}
			
			// A call that sets only userLabel leaves paramList empty and so makes no proxy write.
			if  (paramList.size() > 0){
				genHgTtpProxy.setAttributes(crt,getFroId(crt),paramList);
			}
		}
	}

	/**
	 * Lazily fetches the function object's attribute map: a non-null map is returned as it is,
	 * otherwise it is read through the proxy using the stored froId.
	 */
	private Map getParams(Map paramsMap, Coordinator transaction) throws MoAccessException
	{
		if(paramsMap==null) {
			data.handleTransaction(transaction, MoData.READ_ACCESS);
			paramsMap=genHgTtpProxy.getAttributes(transaction,getFroId(transaction));
		}
		return paramsMap;
	}

	/**
	 * Wraps one name and value into one-element arrays for pushAVC, tagged with this object and
	 * the transaction.
	 */
	private void sendNotification(String name, Object value, Coordinator transaction) {
		String[] nameList=new String[1];
		nameList[0]=name;

		Object[] valueList=new Object[1];
		valueList[0]=value;

		NotificationSender.instance().pushAVC(this, nameList, valueList, transaction);
	}

	/**
	 * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
	 * original as its cause.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * String class used by the exact-type check in setAttributes; null until first needed.
	 */
	static Class stringClass;

	/**
	 * Boolean class used by the exact-type checks for both reporting flags; null until first
	 * needed.
	 */
	static Class booleanClass;

}
