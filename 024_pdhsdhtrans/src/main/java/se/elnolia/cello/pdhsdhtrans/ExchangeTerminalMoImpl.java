/*
 * Manages an exchange terminal object that sits under a plug-in unit or a Cbu and is backed by a
 * FRO resource reached through a FroProxy. The static create validates the transaction, identity,
 * parent and attribute list, then the private constructor creates the FRO, saves userLabel and
 * froId in MoData and registers for indications. The MoData constructor rebuilds an existing
 * object during recovery and registers again. Reads mix persisted values from MoData with live
 * values fetched from the FRO, writes either update MoData or batch FRO parameters, and deletion
 * tears down indications, Program children, the FRO, the MO and its data in that order.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.ArrayList;
import java.util.Map;

import se.elnolia.cello.equipment.ExchangeTerminalMarker;
import se.elnolia.cello.equipment.PlugInUnitMo;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoCanNotBeDeletedException;
import se.elnolia.cello.mao.Removable;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.pmapp.PmAppException;
import se.elnolia.cello.transaction.Coordinator;

public class ExchangeTerminalMoImpl extends CelloMao implements ExchangeTerminalMo, Removable, ExchangeTerminalMarker{
	
	/**
	 * Upper bound on ExchangeTerminal siblings, enforced in create only when the parent is a Cbu.
	 */
	protected static final int MAX_NO_GENET = 1; 	
	/**
	 * Parameter name under which the owning plug-in unit's resource id is passed to the FRO create
	 * call.
	 */
	protected static final String PIU_FRO_ID = "piuFroId";
	
	/**
	 * Holds the two persisted attributes, userLabel and froId; every method takes the transaction
	 * through handleTransaction before touching it.
	 */
	private MoData data;
	/**
	 * Stamped on newly created data and checked by the recovery constructor, so persisted data
	 * from any other revision does not pass recovery.
	 */
	private static final int MO_DATA_REVISION_5 = 5000;
	private static final int MO_DATA_REVISION_LATEST = MO_DATA_REVISION_5;
	
	private FroProxy genEtProxy;
	private MaoFroIndicationHandler indHandler;
	
	/**
	 * Field names of the description Struct, in the same order in which getAttributes fills
	 * structAttrs; changing one order without the other pairs names with the wrong values.
	 */
	private static String [] descriptionNames = new String []{"aal2LayerDescription","atmLayerDescription","etType",
		"physicalLayerDescription","tdmSupport"};

	// lazily loaded classes used for attribute type checks
	static Class stringClass;
	static Class integerClass;

	/**
	 * Synchronized on the class, so the sibling count check and the construction of the new object
	 * are not interleaved with another create call in this class. Validation runs before anything
	 * is built, so a rejected request leaves no FRO or MoData behind.
	 */
	public static synchronized ManagedObject create(
			ManagedObject parent , AttrList attrList,String moId,ManagedObject ownedBy,Coordinator trans,
			InitialMaoContext mainMaoContext,FroProxy genEtProxy, MaoFroIndicationHandler indHandler)
			throws MoAccessException {
		MoAttributeValidator.checkTransaction(trans);
		MoAttributeValidator.checkIdentity("ExchangeTerminal", moId);
		// Only a PlugInUnit or a Cbu may be the parent; the constructor relies on this when it
		// looks up the resource id.
		MoAttributeValidator.checkParents(parent,new String [] {"PlugInUnit","Cbu"});
		if(parent.getType().equals("Cbu")){
			MoAttributeValidator.checkNoOfSiblings(parent,"ExchangeTerminal",MAX_NO_GENET);
		}					
		String userLabel = MoAttributeValidator.checkAndGetStringAttributeWithLength("userLabel",attrList,false,"","ExchangeTerminal",128,0);	
		// Checked against the same pair of ranges that setAttributes applies to later changes of
		// this timer.
		int shuttingDownTimer = MoAttributeValidator.checkAndGetIntegerAttribute("shuttingDownTimer",attrList,false,0,new int[]{0,10},new int[]{0,900},"ExchangeTerminal");
		
		// Runs after userLabel and shuttingDownTimer have been read from the list.
		MoAttributeValidator.checkOtherAttributes(attrList,"ExchangeTerminal");		
		return new ExchangeTerminalMoImpl(parent,moId,userLabel,shuttingDownTimer,trans,mainMaoContext,genEtProxy, indHandler);
	}
		
	private ExchangeTerminalMoImpl(ManagedObject parent , String moId,
			String userLabel,int shuttingDownTimer, Coordinator trans,InitialMaoContext mainMaoContext , FroProxy genEtProxy, MaoFroIndicationHandler indHandler )
			throws MoAccessException {
		super(parent,"ExchangeTerminal",moId,trans);
		this.data = new MoData(this.getLocalDistinguishedName(),this.getType(),true,trans);
		this.genEtProxy = genEtProxy;
		this.indHandler = indHandler;	
	
		// Stays 0 if the parent is neither type. Under a Cbu, the Cbu's own parent is cast to
		// PlugInUnitMo, so a Cbu placed under anything else fails with a ClassCastException.
		int piuResourceId=0;
		if(parent.getType().equals("PlugInUnit")){
			piuResourceId = ((PlugInUnitMo)parent).getResourceId(trans);
		}
		else if(parent.getType().equals("Cbu")){
			piuResourceId = ((PlugInUnitMo)parent.getParent()).getResourceId(trans);
		}
		
		ArrayList createParameterList = new ArrayList();
		createParameterList.add(new SignedIntParameter(PIU_FRO_ID,piuResourceId));	
		createParameterList.add(new SignedIntParameter("shuttingDownTimer",shuttingDownTimer));
		// The FRO is created before the attributes are registered because froId only exists once
		// the proxy has returned it.
		int froId = this.genEtProxy.create(trans, createParameterList).getFroId();
		this.data.registerPersistentAttr(new StringAttribute("userLabel", true ,userLabel));
		this.data.registerPersistentAttr(new IntegerAttribute("froId", false ,froId));
	
	
	
		this.data.setRevision(MO_DATA_REVISION_LATEST);
		// Joins this data to the transaction with write access after the attributes and revision
		// are in place.
		this.data.handleTransaction(trans,MoData.WRITE_ACCESS);
		// Registered last, once froId is known, so indications for this FRO reach this object.
		indHandler.registerForNotifications(trans, this, froId);
	}
	
	/**
	 * Recovery path: rebuilds the object from persisted MoData instead of creating a new FRO.
	 */
	public ExchangeTerminalMoImpl(MoData data , InitialMaoContext mainMaoContext,FroProxy genEtProxy,  MaoFroIndicationHandler indHandler) throws MoNameAlreadyTakenException
	{
		super(data.getLocalDistinguishedName());
		this.genEtProxy = genEtProxy;
		this.indHandler = indHandler;
		this.data = data; 
		MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data,this);
		// Recovery fails here unless the data carries the latest revision and both userLabel and
		// froId are present.
		helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		helper.assertAttribute("userLabel");
		helper.assertAttribute("froId");
	
		IntegerAttribute froIdAttr = (IntegerAttribute) this.data.getAttribute("froId");
		// No transaction exists during recovery, so null is passed for both registration and the
		// froId read.
		indHandler.registerForNotifications(null, this, froIdAttr.getValue(null));
	}

	/**
	 * Only an object under a PlugInUnit can be deleted directly. Under a Cbu the request throws,
	 * and for any other parent type it returns without deleting anything.
	 */
	public void delete(Coordinator trans) throws MoAccessException {		
		if (getParent().getType().equals("PlugInUnit")){
				doDelete(trans);
			}
		else if(getParent().getType().equals("Cbu")){
			throw new MoCanNotBeDeletedException("ExchangeTerminal" + ". Delete of this MO under Cbu is only possible by deleting Cbu MO.");
		}
	}
	
	/**
	 * Each step needs what the next step removes. Deregistration and the FRO delete both read
	 * froId from data, so data.delete comes last. Program children are removed before their
	 * parent's FRO and MO are deleted.
	 */
	public void doDelete(Coordinator trans) throws MoAccessException {
		
		this.data.handleTransaction(trans,MoData.WRITE_ACCESS);
		indHandler.deregisterForNotifications(trans, getFroId(trans));
		deletePgmChildren(trans);
		this.genEtProxy.delete(trans, getFroId(trans),null);
		super.delete(trans);
		this.data.delete(trans);	
	}
	
	/**
	 * Deletes only children of type Program; children of other types are left in place.
	 */
	private void deletePgmChildren(Coordinator trans) throws MoAccessException {
		ManagedObject mo = null;
		MoIterator moi = this.getChildren();
		
		while (moi.hasMoreElements()) {
			mo = moi.nextMo();
			if (mo.getType().equals("Program")) {
				mo.delete(trans);
			}
		}
	}
	
	public String getType () {
		return "ExchangeTerminal";
	}

	/**
	 * Reads the persisted FRO id; getAttributes and setAttributes both rely on it to address the
	 * FRO.
	 */
	public int getFroId(Coordinator trans) throws MoAccessException {
		this.data.handleTransaction(trans, MoData.READ_ACCESS);
		IntegerAttribute froIdAttr = (IntegerAttribute) this.data
				.getAttribute("froId");
		return froIdAttr.getValue(trans);
	}
	
	public String getUserLabel(Coordinator trans) throws MoAccessException {
		this.data.handleTransaction(trans, MoData.READ_ACCESS);
		StringAttribute userLabel = (StringAttribute) this.data
				.getAttribute("userLabel");
		return userLabel.getValue(trans);
	}
	
	public void setUserLabel(String newLabel, Coordinator trans) throws MoAccessException {
		setAttribute("userLabel", newLabel, trans);
	}
				
	/**
	 * Returns the availabilityStatus attribute's value.
	 * @param trans current transaction
	 * @return availabilityStatus attribute's value
	 * @throws MoAccessException exception specifying the reason: connection to FRO failed, failed to get FRO object or get value of FRO parameter availabilityStatus failed.
	 */
	public int getAvailabilityStatus(Coordinator trans) throws MoAccessException{		
		// Goes through getAttributes, which boxes the FRO's signed int value into an Integer; the
		// cast and intValue unwrap it again.
		return ((Integer) getAttribute("availabilityStatus", trans)).intValue();			
	}
	
	/**
	 * Returns operationalState attribute's value
	 */
	public int getOperationalState(Coordinator trans) throws MoAccessException {
		return ((Integer) getAttribute("operationalState", trans)).intValue();	
	}
	
	/**
	 * Returns the exchangeTerminalId attribute's value.
	 *@param trans current transaction
	 *@return exchangeTerminalId attribute's value
	 *@throws MoAccessException exception specifying the reason: either Naming Attribute value can not be fetched or
	 *value of this attribute is not set i.e. null
	 */
	public String getExchangeTerminalId(Coordinator trans) throws MoAccessException{
		// The naming attribute name is built from the type, giving ExchangeTerminalId.
		return (String)getAttribute(getType()+"Id",trans);
	}
	
	/**
	 * Returns the description attribute's value.
	 * @param trans current transaction
	 * @return Structure containing attributes: aal2LayerDescription,atmLayerDescription,etType,physicalLayerDescription,tdmSupport
	 * @throws MoAccessException 
	 */
	public Struct getDescription(Coordinator trans) throws MoAccessException{
		return (Struct)getAttribute("description",trans);
	}
	
	/**
	 * Returns the shuttingDownTimer attribute's value.
	 * @param trans current transaction
	 * @return shuttingDownTimer attribute's value
	 * @throws MoAccessException exception specifying the reason: connection to FRO failed, failed to get FRO object or get value of FRO parameter shuttingDownTimer failed.
	 */
	public int getShuttingDownTimer(Coordinator trans) throws MoAccessException{		
		return ((Integer) getAttribute("shuttingDownTimer", trans)).intValue();			
	}
	
	/**
	 * Sets a new value to the shuttingDownTimer attribute.
	 * @param newTimeout new shuttingDownTimer attribute's value
	 * @param trans current transaction
	 * @throws MoAccessException exception specifying the reason: connection to FRO failed, failed to get FRO object or set value of FRO parameter shuttingDownTimer failed.
	 */
	public void setShuttingDownTimer(int newTimeout,Coordinator trans) throws MoAccessException{
		setAttribute("shuttingDownTimer",new Integer(newTimeout),trans);			
	}
	
	/*
	 * (non-Javadoc)
	 * @see se.elnolia.cello.pdhsdhtrans.ExchangeTerminalMo#getPmAal2ConnectionNo(se.elnolia.cello.transaction.Coordinator)
	 */
	public int[] getPmAal2ConnectionNo(Coordinator trans) throws PmAppException,
	NoSuchAttributeException, MoAccessException {
		return super.getPmIntArrayAttribute("pmAal2ConnectionNo", trans);
	}

	/**
	 * Returns the value of a given attribute.
	 * 
	 * @param attributeName the names of the attribute
	 * @param trans current executing transaction
	 * @return the value of the given attribute
	 * @throws MoAccessException 
	 * @throws NoSuchAttributeException 
	 */
	public Object getAttribute(String attributeName, Coordinator trans) throws MoAccessException,NoSuchAttributeException{
		// Wraps the single name in a one-element array and returns element 0; getAttributes
		// repeats the transaction check.
		this.data.handleTransaction(trans, MoData.READ_ACCESS);	
		return getAttributes(new String[] { attributeName }, trans)[0];
	}
	
	/**
	 * Returns the value of the given attributes.
	 * @param trans current transaction
	 * @param attributes the names of the attribute
	 * @return array containing the values of the attributes
	 * @throws MoAccessException 
	 */
	public Object[] getAttributes(String[] attributes ,Coordinator trans) throws MoAccessException{
		this.data.handleTransaction(trans,MoData.READ_ACCESS);
		Object values[] = new Object[attributes.length];

		// The FRO attributes are fetched once per call, however many names are requested, even
		// when only MoData attributes such as userLabel are asked for.
		Map map = this.genEtProxy.getAttributes(trans, getFroId(trans));
		for (int i = 0; i < attributes.length; i++) {
			// Names are matched case-insensitively, so availabilitystatus and AVAILABILITYSTATUS
			// both match.
			if (attributes[i].equalsIgnoreCase("availabilityStatus")) {
				SignedIntParameter param = (SignedIntParameter)map.get("availabilityStatus");
				values[i] = new Integer(param.getValue());				
			}
			else if(attributes[i].equalsIgnoreCase("description")) {
				// Five string parameters from the FRO are combined into one Struct, keyed by
				// descriptionNames.
				Object [] structAttrs = new Object[5];
				
				structAttrs[0] = ((StringParameter)map.get("aal2LayerDescription")).getValue();				
				structAttrs[1] = ((StringParameter)map.get("atmLayerDescription")).getValue();				
				structAttrs[2] = ((StringParameter)map.get("etType")).getValue();				
				structAttrs[3] = ((StringParameter)map.get("physicalLayerDescription")).getValue();				
				structAttrs[4] = ((StringParameter)map.get("tdmSupport")).getValue();
								
				values[i] = new StructImpl(descriptionNames,structAttrs);	
			}			
			else if(attributes[i].equalsIgnoreCase(getType()+"Id") ){						
				// The naming value comes from the superclass, not from the FRO map or MoData.
				values[i] = super.getNamingAttributeValue();					
			}
			else if (attributes[i].equalsIgnoreCase("shuttingDownTimer")) {
				SignedIntParameter param = (SignedIntParameter)map.get("shuttingDownTimer");
				values[i] = new Integer(param.getValue());				
			} else if (attributes[i].equalsIgnoreCase("operationalState")) {
				SignedIntParameter param = (SignedIntParameter)map.get("operationalState");
				values[i] = new Integer(param.getValue());				
			} else if (attributes[i].equalsIgnoreCase("userLabel")) {
				StringAttribute sAttr = (StringAttribute) this.data.getAttribute("userLabel");
				values[i] = (sAttr).getValue(trans);
				
			} else if (attributes[i].equalsIgnoreCase("froId")) {
				IntegerAttribute attr = (IntegerAttribute) this.data.getAttribute("froId");
				values[i] = new Integer((attr).getValue(trans));
				
			}else if (attributes[i].equalsIgnoreCase("pmAal2ConnectionNo")) {
				System.out.println("-------------------   pmAal2ConnectionNo");
				// Performance-monitoring values are taken from the superclass rather than the FRO
				// map.
				int [] pmAal2ConnectionNos = super.getPmIntArrayAttribute("pmAal2ConnectionNo", trans);
				System.out.println("------------------- pmAal2ConnectionNos  "+pmAal2ConnectionNos.length);
				values[i] = pmAal2ConnectionNos;
			}
			else{
				// An unknown name aborts the whole call, and values already collected for earlier
				// names are discarded.
				throw new NoSuchAttributeException(attributes[i],"ExchangeTerminal");
			}
		}
		return values;
			
	}
	
	/**
	 * Wraps one name and value in arrays so that all validation happens in setAttributes.
	 */
	public void setAttribute(String attributeName, Object newValue, Coordinator trans) throws MoAccessException{
		this.data.handleTransaction(trans, MoData.WRITE_ACCESS);
		setAttributes(new String[] { attributeName }, new Object[] { newValue }, trans);
	}
	
	/**
	 * userLabel is written to MoData as soon as its entry is processed. Each shuttingDownTimer
	 * entry is validated, announced with a notification and queued, and the queue goes to the FRO
	 * in one call at the end. If a later name is unknown, earlier label changes and notifications
	 * have already taken place, but nothing is sent to the FRO.
	 */
	public void setAttributes(String[] attributes, Object[] newValues,Coordinator trans) throws MoAccessException{
		this.data.handleTransaction(trans, MoData.WRITE_ACCESS);
		ArrayList fproxyAttrList = new ArrayList();
		for (int i = 0; i < attributes.length; i++) {
			if (attributes[i].equalsIgnoreCase("userLabel")) {
				// The class must match exactly; the String class is loaded and cached the first
				// time it is needed.
				if(!newValues[i].getClass().equals(stringClass  == null ? stringClass = loadClass("java.lang.String") : stringClass))
					throw new WrongAttributeTypeException("userLabel","ExchangeTerminal");	
				
				// Uses the same length bounds that create applies to userLabel.
				MoAttributeValidator.checkStringWithLength((String)newValues[i],"userLabel","ExchangeTerminal",128,0);
				StringAttribute sAttr = (StringAttribute) this.data.getAttribute("userLabel");
				sAttr.setValue((String)newValues[i]);
				
			} else if (attributes[i].equalsIgnoreCase("shuttingDownTimer")) {
				// Only an exact Integer passes; the class is cached in integerClass on first use.
				if(!newValues[i].getClass().equals((integerClass == null) ? integerClass = loadClass("java.lang.Integer") : integerClass))
					throw new WrongAttributeTypeException("shuttingDownTimer","ExchangeTerminal");
				
				int value = ((Integer)newValues[i]).intValue();
				// Uses the same two ranges that create applies to the initial value.
				MoAttributeValidator.checkIntegerAttribute("shuttingDownTimer",value,new int[]{0,10},new int[]{0,900},"ExchangeTerminal");
				fproxyAttrList.add(new SignedIntParameter("shuttingDownTimer",value));
				// The attribute value change notification is pushed before the FRO has accepted
				// the new value.
				sendNotification("shuttingDownTimer", new Integer(value),trans);
			}
			else{
				throw new NoSuchAttributeException(attributes[i],"ExchangeTerminal");
			}
		}	
		
		// Skips the proxy call when only MoData attributes such as userLabel were changed.
		if(!fproxyAttrList.isEmpty()){
			this.genEtProxy.setAttributes(trans, getFroId(trans), fproxyAttrList);
		}
	}
	
	private void sendNotification(String attrName,Object newValue,Coordinator trans){
		// Pushes an attribute value change carrying one name and one value for this object within
		// the given transaction.
		NotificationSender.instance().pushAVC(this,new String[]{attrName},new Object []{newValue} ,trans);
	}
	
	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError whose cause is the original
	 * exception, so callers need not declare the checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

}
