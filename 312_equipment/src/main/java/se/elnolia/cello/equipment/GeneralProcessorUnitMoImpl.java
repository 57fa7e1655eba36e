/*
 * Implements the GeneralProcessorUnit managed object, which sits under a PlugInUnit or a Cbu and
 * exposes disk and state data of the owning plug-in unit. The object keeps userLabel and
 * reservedBy as persistent attributes in an MoData. Every accessor first joins the caller's
 * transaction through handleTransaction before reading or writing. Disk sizes, free space and the
 * minimum free-space limit are not stored locally; they are fetched from, or sent to, the plug-in
 * unit management proxy using the resource id of the owning PlugInUnit. That PlugInUnit is the
 * parent itself, or the grandparent when the parent is a Cbu. Reservations combine the stored
 * reservedBy references with IpAccessHostGpbBuildIF services whose active GPU is this object, and
 * deletion is refused while any of these exist.
 */
package se.elnolia.cello.equipment;

import enea.ose.system.Signal;

import java.util.ArrayList;
import java.util.Iterator;

import se.elnolia.cello.equipment.fropxy.OsaPiu2GetAttributesRsp;
import se.elnolia.cello.equipment.fropxy.OsaPiuGetDiskDataRsp;
import se.elnolia.cello.equipment.fropxy.OsaPiuMgmntProxy;
import se.elnolia.cello.equipment.fropxy.OsaPiuSetDiskLimitRsp;
import se.elnolia.cello.equipment.intma.PiuTypeAccess;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoCanNotBeDeletedException;
import se.elnolia.cello.mao.MoReservedByOtherUserException;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.Removable;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Implements Removable and Reservable, so deletion and reservation requests from the framework
 * arrive through delete, reserve and release below.
 */
public class GeneralProcessorUnitMoImpl extends ManagedObjectBase implements GeneralProcessorUnitMo, Removable, Reservable, CppBoardMarker {

	/**
	 * Owns the persistent attributes and the stored revision, and is the object through which each
	 * method joins the current transaction.
	 */
	private MoData data;

	// Attribute realizations
	private StringAttribute userLabel;

	/**
	 * Holds ReferenceAttribute entries pointing at reserving objects. It is replaced by the value
	 * ReservableImpl returns rather than changed in place.
	 */
	private SequenceAttribute reservedBy;
	
	
	
	// Plug-in unit management proxy
	private static OsaPiuMgmntProxy PiuProxy = OsaPiuMgmntProxy.instance();
	
	
    
    private static final int MO_DATA_REVISION_42 = 4200;
    
    private static final int MO_DATA_REVISION_423 = 4230;

    /**
     * The recovery constructor asserts this revision, and it equals the value new objects are
     * stamped with, so objects created here pass recovery.
     */
    private static final int MO_DATA_REVISION_LATEST = 4230;

    // Lazily resolved class of the IpAccessHostGpbBuildIF service interface
    static Class ipAccessHostGpbBuildIFClass;

	/**
	 * Static factory that validates parent, identity and attributes before
	 * creating the MO.
	 */
	public static synchronized ManagedObject create(ManagedObject parent, AttrList attrList, String moName,
			ManagedObject actionRef, Coordinator coordinator) throws MoAccessException {

		// Validation order: transaction first, then the parent type, which must be Cbu or
		// PlugInUnit, before checkRole casts the parent or grandparent.
		MoAttributeValidator.checkTransaction(coordinator);
		MoAttributeValidator.checkParents(parent, new String[] { "Cbu", "PlugInUnit"});
		checkRole(parent, coordinator);
		MoAttributeValidator.checkIdentity("GeneralProcessorUnit", moName);
		// Passes a sibling limit of 1 for GeneralProcessorUnit under this parent.
		MoAttributeValidator.checkNoOfSiblings(parent, "GeneralProcessorUnit", 1);
		// The 128 and 0 length bounds are the same as those checked in setUserLabel, so creation
		// and later updates accept the same labels.
		String userLabelValue = MoAttributeValidator.checkAndGetStringAttributeWithLength("userLabel", attrList, false,
				"", "GeneralProcessorUnit", 128, 0);
        int minimumHdVolumeDFreespaceValue;
        // The 0 and 999 bounds match the explicit range check in setMinimumHdVolumeDFreespace.
        minimumHdVolumeDFreespaceValue = MoAttributeValidator.checkAndGetIntegerAttribute("minimumHdVolumeDFreespace", attrList, false,
                20, 0,
                999, "GeneralProcessorUnit");

        // Rejects any attribute in attrList other than those read above.
        MoAttributeValidator.checkOtherAttributes(attrList, "GeneralProcessorUnit");

		return new GeneralProcessorUnitMoImpl(parent, moName, userLabelValue, minimumHdVolumeDFreespaceValue, coordinator);
	}

	/**
	 * @param parent
	 * @param moName
	 * @param coordinator
	 * @throws MoAccessException
	 */
	private GeneralProcessorUnitMoImpl(ManagedObject parent, String moName, String userLabelValue, int minimumHdVolumeDFreespaceValue,
			Coordinator coordinator) throws MoAccessException {

		// The superclass constructor receives the type name, which matches getType.
		super(parent, "GeneralProcessorUnit", moName, coordinator);

		// MoData is keyed by the local distinguished name and type, which lets the recovery
		// constructor later rebuild this object from it.
		data = new MoData(getLocalDistinguishedName(), getType(), true, coordinator);

		// Create the attributes
		userLabel = new StringAttribute("userLabel", true, userLabelValue);
		data.registerPersistentAttr(userLabel);

		// Non-settable attributes:
		reservedBy = new SequenceAttribute("reservedBy", false);
		data.registerPersistentAttr(reservedBy);

        // New objects are stamped with the revision that recovery asserts, so they can be restored
        // later.
        data.setRevision(MO_DATA_REVISION_423);
        
		// Write access is taken before the limit is sent below, so the board request happens
		// inside the creating transaction.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		// Non-persistent attributes: HdVolumeDSize, HdVolumeDFreespace,
		// HdVolumePSize, HdVolumePFreespace, OperationalState

		setMinimumHdVolumeDFreespace(minimumHdVolumeDFreespaceValue, coordinator);
		
	}

	/**
	 * @param data
	 * @throws MoNameAlreadyTakenException
	 */
	public GeneralProcessorUnitMoImpl(MoData data) throws MoNameAlreadyTakenException {
		// Recovery path: it rebuilds the object from stored MoData instead of validating input.
		// The minimum free-space limit is not restored because it lives on the board.
		super(data.getLocalDistinguishedName());
		this.data = data;

		MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data, this);

		// The revision and both attribute checks run before the casts below, so wrong or missing
		// stored data is reported instead of failing on a cast.
		helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);
		helper.assertAttribute("userLabel");
		helper.assertAttribute("reservedBy");

		userLabel = (StringAttribute) data.getAttribute("userLabel");
		reservedBy = (SequenceAttribute) data.getAttribute("reservedBy");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.cello.mao.Removable#delete(se.elnolia.cello.transaction.Coordinator)
	 */
	public void delete(Coordinator coordinator) throws MoAccessException {

		// Only a PlugInUnit parent allows direct deletion. Under a Cbu, a
		// MoCanNotBeDeletedException is thrown and the object goes away with the Cbu.
		if(getParent().getType().equals("PlugInUnit"))
		   this.doDelete(coordinator);
		else if(getParent().getType().equals("Cbu"))
			throw new MoCanNotBeDeletedException("GeneralProcessorUnit. Delete of this MO under Cbu is possible by deleting Cbu MO.");
		

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.cello.moframework.ManagedObjectBase#doDelete(se.elnolia
	 * .cello.transaction.Coordinator)
	 */
	public void doDelete(Coordinator coordinator) throws MoAccessException {

		// Write access is taken before the reservation check so that the check and the removal
		// belong to the same transaction.
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		// getReservedBy also counts IpAccessHostGpbBuildIF services whose active GPU is this
		// object, so those block deletion as well as stored reservations.
		if (getReservedBy(coordinator).length != 0) {
			throw new MoReservedNotDeletableException("GeneralProcessorUnit");
		}

		// super method will assure correct handling of parent references, locks
		// etc
		super.delete(coordinator);

		// delete the MoData object
		data.delete(coordinator);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.cello.equipment.GeneralProcessorUnitMo#getUserLabel(se.elnolia.cello.transaction.Coordinator)
	 */
	public String getUserLabel(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		return userLabel.getValue(coordinator);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.cello.equipment.GeneralProcessorUnitMo#setUserLabel(java.lang.String,
	 *      se.elnolia.cello.transaction.Coordinator)
	 */
	public void setUserLabel(String value, Coordinator coordinator) throws MoAccessException {
		// The length is validated before joining the transaction, so an invalid value fails
		// without taking write access.
		MoAttributeValidator.checkStringWithLength(value, "userLabel", "GeneralProcessorUnit", 128, 0);
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		userLabel.setValue(value);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.cello.equipment.GeneralProcessorUnitMo#getOperationalState(se.elnolia.cello.transaction.Coordinator)
	 */
	public int getOperationalState(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		PlugInUnitMo parentObject = null;
		
		// Operational state is not kept here; it is read from the owning PlugInUnit, which is the
		// parent or, under a Cbu, the grandparent.
		if(getParent().getType().equals("PlugInUnit"))
			parentObject = (PlugInUnitMo) getParent();

		else if(getParent().getType().equals("Cbu"))
			parentObject = (PlugInUnitMo) getParent().getParent();

		else
			MessageLog.traceError(this.getClass(), "---CMA---getOperationalState(). "+ 
					getParent());
		
		return parentObject.getOperationalState(coordinator);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.cello.equipment.GeneralProcessorUnitMo#getHdVolumeDSize(se.elnolia.cello.transaction.Coordinator)
	 */
	public int getHdVolumeDSize(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		// Each disk getter sends its own request, so reading size and free space costs two proxy
		// round trips.
		OsaPiuGetDiskDataRsp rsp = retrieveFroAttributes(coordinator);
		return rsp.getTotalSizeD();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.cello.equipment.GeneralProcessorUnitMo#getHdVolumeDFreespace(se.elnolia.cello.transaction.Coordinator)
	 */
	public int getHdVolumeDFreespace(Coordinator coordinator) throws MoAccessException {

		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		OsaPiuGetDiskDataRsp rsp = retrieveFroAttributes(coordinator);
		return rsp.getFreeSpaceD();
	}

	public int getMinimumHdVolumeDFreespace(Coordinator coordinator) throws MoAccessException {

		// Transaction id 0 is used when no coordinator is given, which allows reading the limit
		// outside a transaction. The setter requires one.
		int transId = 0;
		if (coordinator != null) {
			transId = coordinator.getTransactionID();
		}
        
		data.handleTransaction(coordinator, MoData.READ_ACCESS);

		int resourceId = 0;
		
		if(getParent().getType().equals("PlugInUnit"))
			resourceId = ((PlugInUnitMoImpl)getParent()).getResourceId(coordinator);
		
		else if(getParent().getType().equals("Cbu"))
			resourceId = ((PlugInUnitMoImpl)getParent().getParent()).getResourceId(coordinator);
		
		// The limit is read from the board through the attribute request rather than from local
		// data.
		OsaPiu2GetAttributesRsp sig = PiuProxy.sendOsaPiu2GetAttributesReq(transId,resourceId);
		
		checkSignal(sig);
		
		// A result of 1 means success. Any other code is turned into text by getResultMsg and
		// carried in the exception together with the raw code.
		if (sig.getResult() != 1) {
			String cmdRsp = PiuProxy.getResultMsg(sig.getResult());
			throw new FroRequestFailedException("GeneralProcessorUnit", "PiuFro", "getMinimumHdVolumeDFreespace" + cmdRsp, sig.getResult());
		}

		return sig.getDVolFreeLim();

	}

	/**
	 * A null response means the proxy could not be reached, which is reported differently from a
	 * failed request.
	 */
	private void checkSignal(Signal signal) throws FroNotAccessibleException {
		if (signal == null) {
			throw new FroNotAccessibleException("GeneralProcessorUnit", "PiuFro is not accessible.");
		}
	}

	public void setMinimumHdVolumeDFreespace(int value, Coordinator coordinator) throws MoAccessException {

		
		// The range is checked before the transaction is joined. For example, 1000 fails here
		// without any proxy traffic.
		if (value < 0 || value > 999)
			throw new ValueOutOfRangeException("minimumHdVolumeDFreespace", "GeneralProcessorUnit");
		
        MoAttributeValidator.checkTransaction(coordinator);
        
		data.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		int resourceId = 0;
		
		if(getParent().getType().equals("PlugInUnit"))
			resourceId = ((PlugInUnitMoImpl)getParent()).getResourceId(coordinator);
		
		else if(getParent().getType().equals("Cbu"))
			resourceId = ((PlugInUnitMoImpl)getParent().getParent()).getResourceId(coordinator);
		
		
		// The transaction id comes from the coordinator that checkTransaction accepted above.
		OsaPiuSetDiskLimitRsp osaPiuSetDiskLimitRsp = PiuProxy.sendOsaPiuSetDiskLimitReq(coordinator.getTransactionID(),resourceId, value);

		checkSignal(osaPiuSetDiskLimitRsp);
		
		if (osaPiuSetDiskLimitRsp.getResult() != 1) {
			String rspText=PiuProxy.getResultMsg(osaPiuSetDiskLimitRsp.getResult());
			throw new FroRequestFailedException("GeneralProcessorUnit", "PiuFro", "setMinimumHdVolumeDFreespace "+rspText,osaPiuSetDiskLimitRsp.getResult());
		}

		// The attribute value change is pushed only after the board accepted the limit, so a
		// rejected value produces no notification.
		sendChangeNotification(this, new String[] { "minimumHdVolumeDFreespace" }, new Object[] { new Integer(value) }, coordinator);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.cello.equipment.GeneralProcessorUnitMo#getHdVolumePSize(se.elnolia.cello.transaction.Coordinator)
	 */
	public int getHdVolumePSize(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		OsaPiuGetDiskDataRsp rsp = retrieveFroAttributes(coordinator);
		return rsp.getTotalSizeP();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.cello.equipment.GeneralProcessorUnitMo#getHdVolumePFreespace(se.elnolia.cello.transaction.Coordinator)
	 */
	public int getHdVolumePFreespace(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		OsaPiuGetDiskDataRsp rsp = retrieveFroAttributes(coordinator);
		return rsp.getFreeSpaceP();
	}

	public void reserve(ManagedObject object, Coordinator coordinator) throws MoAccessException {

		// Only one reservation is allowed.
	    if (!reservedBy.isEmpty())
		{
			throw new MoReservedByOtherUserException(object.getType(), "GeneralProcessorUnit");
		}

		// ReservableImpl returns the updated sequence attribute, and the field is reassigned so
		// later reads see it.
		reservedBy = ReservableImpl.reserve(object, coordinator, "GeneralProcessorUnit", data, reservedBy);
    }

	public void release(ManagedObject object, Coordinator coordinator) throws MoAccessException {
		reservedBy = ReservableImpl.release(object, coordinator, "GeneralProcessorUnit", data, reservedBy);
	}

	/**
	 * Returns IpAccessHost users first and stored reservations after them. For example, 2 hosts
	 * and 1 stored reference give an array of length 3, with hosts at 0 and 1 and attrValues[0] at
	 * index 2.
	 */
	public ManagedObject[] getReservedBy(Coordinator coordinator) throws MoAccessException {
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		Attribute[] attrValues = reservedBy.getValue(coordinator);
		ManagedObject[] moArr = null;

		int moArrayLen = attrValues.length;
		int initialIndex = 0;
		int iIter;

        // Get the IpacHostMOs that use this unit
        ManagedObject[] ipacHostsArr = getReservingIpacHosts(coordinator);
        // Convert the IpaccessHosts to array of ManagedObject object
        if(ipacHostsArr != null){
               moArrayLen = moArrayLen + ipacHostsArr.length;
               moArr = new ManagedObject[moArrayLen];
               for (iIter = 0; iIter < ipacHostsArr.length; iIter++){
                      moArr[iIter] = ipacHostsArr[iIter];
               }
               // Set the starting index for setting the values of attribute array below
               initialIndex = ipacHostsArr.length;
        }
        else{
               // When no hosts are found, the array holds only the stored references, and it is
               // empty rather than null when there are none.
               moArr = new ManagedObject[moArrayLen];
        }
        for (iIter = initialIndex; iIter < moArrayLen; iIter++){
               // Offsetting by initialIndex maps each array slot back to its position in
               // attrValues.
               moArr[iIter] = ((ReferenceAttribute)attrValues[iIter - initialIndex]).getValue(coordinator);
        }
        return moArr;
    }

        

    /**
     * @return Array of IpaccessHostGpbBuildConnection ManagedObjects.
     * @param coordinator
     * @throws MoAccessException
     */
    public ManagedObject[] getReservingIpacHosts(Coordinator coordinator) throws MoAccessException 
    {
        
        // The interface Class is resolved once through classForName and then cached in the static
        // field for later calls.
        Iterator iter = ServiceLocatorFacade.getRepository().getServices(
                ipAccessHostGpbBuildIFClass == null ? (ipAccessHostGpbBuildIFClass = classForName("se.elnolia.cello.equipment.IpAccessHostGpbBuildIF")) : ipAccessHostGpbBuildIFClass);
        ArrayList ipAccessHostGpbBuildConnArr = null;
        
        // A null or empty iterator leaves the list null, which leads to the null return below.
        if (iter != null && iter.hasNext()) 
        {    
            ipAccessHostGpbBuildConnArr = new ArrayList();
            
            while (iter.hasNext()) 
            {
                Object obj = iter.next();
                IpAccessHostGpbBuildIF ipAccessHostGpbBuildIF = (IpAccessHostGpbBuildIF) obj;
                // If the activeGpuId is equal to the local GeneralProcessorUnit object add the IpAddressHostGpbBuild MO i.e OBJ.
                if( ipAccessHostGpbBuildIF.getActiveGpuId(coordinator).equals(this)){
                    ipAccessHostGpbBuildConnArr.add(obj);
                }
            }
        }
        // Converts the ipAccessHostGpbBuildConnArr to array 
        // and return it.
        if(ipAccessHostGpbBuildConnArr != null && ipAccessHostGpbBuildConnArr.size() > 0){
            return convertListToMOArr(ipAccessHostGpbBuildConnArr);   
        }
        else{
        // No IpAddressHostGpbBuild MO services found, or none uses this unit.
        	return null;
        }
    }

    /**
     * Converts an ArrayList of ManagedObjects to an Array of ManagedObjects
     * 
     * @param managedObjectsList.
     *            ArrayList of ManagedObjects.
     * @return ManagedObject[] Array of ManagedObject
     */
    public static ManagedObject[] convertListToMOArr(ArrayList managedObjectsList)
    {
        // A presized array is passed so toArray fills it and returns it with the ManagedObject
        // element type, which makes the cast valid.
        ManagedObject[] logicalTroObjects = new ManagedObject[managedObjectsList.size()];
        logicalTroObjects=(ManagedObject[])managedObjectsList.toArray(logicalTroObjects);
        return logicalTroObjects;
    }
	    
    
	
	/** Method to retrieve disk data from the resource */
	private OsaPiuGetDiskDataRsp retrieveFroAttributes(Coordinator coordinator) throws MoAccessException {

		// Read access is joined again here, so this helper is safe to call without a prior
		// handleTransaction by the caller.
		data.handleTransaction(coordinator, MoData.READ_ACCESS);
		
		int resourceId = 0;
		
		if(getParent().getType().equals("PlugInUnit"))
			resourceId = ((PlugInUnitMoImpl)getParent()).getResourceId(coordinator);
		
		else if(getParent().getType().equals("Cbu"))
			resourceId = ((PlugInUnitMoImpl)getParent().getParent()).getResourceId(coordinator);
		
		
		// Unlike the limit requests, this request carries no transaction id, only the resource id.
		OsaPiuGetDiskDataRsp osaPiuGetDiskDataRsp = PiuProxy.sendOsaPiuGetDiskDataReq(resourceId);

		if (osaPiuGetDiskDataRsp == null) {
			throw new FroNotAccessibleException("GeneralProcessorUnit", "OsaPiuMgmntProxy");
		}
	
		
		// The same success code 1 is used as in the limit requests.
		if (osaPiuGetDiskDataRsp.getResult() != 1)
		{
			throw new FroRequestFailedException("GeneralProcessorUnit", "OsaPiuMgmnt", "GetOsaPiuDiskDataReq" + PiuProxy.getResultMsg(osaPiuGetDiskDataRsp.getResult()), osaPiuGetDiskDataRsp.getResult());
		}

		return osaPiuGetDiskDataRsp;
    }

	public String getType() {

		// The same literal is used as the type name in the constructors, validators and exception
		// messages.
		return "GeneralProcessorUnit";
	}

	/*
	 * Check that the role of the parent's PiuType is 1. If not so, throw exception.
	 */
	private static void checkRole(ManagedObject parent, Coordinator coordinator) throws MoAccessException {
		
		PiuTypeAccess piuType = null;
		
		// The PiuType is read from the PlugInUnit itself or, under a Cbu, from its parent, which
		// mirrors the resource-id lookup used elsewhere.
		if(parent.getType().equals("PlugInUnit")){
			piuType = (PiuTypeAccess) ((PlugInUnitMoInternal)parent).getPiuType(coordinator);
	    }
		else if(parent.getType().equals("Cbu")){
			piuType = (PiuTypeAccess) ((PlugInUnitMoInternal)parent.getParent()).getPiuType(coordinator);
		}
		if(null == piuType){
			throw new ValueOutOfRangeException("checkRole(), piuType reference is null","GeneralProcessorUnit");
		}
		// Only a PiuType whose role is 1 may hold this object; any other role rejects the parent.
		if(piuType.getRole(coordinator)!= 1 )
			throw new IllegalParentException("GeneralProcessorUnit");

	}
	
	private static void sendChangeNotification(ManagedObject obj, String[] parname, Object[] newval,
			Coordinator coordinator) {
		
		// Pushes an attribute value change for the named attributes within the given coordinator.
		NotificationSender sender = NotificationSender.instance();
		sender.pushAVC(obj, parname, newval, coordinator);
	}

	static Class classForName(String className) 
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError that
            // keeps the cause, so callers need not declare it.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
