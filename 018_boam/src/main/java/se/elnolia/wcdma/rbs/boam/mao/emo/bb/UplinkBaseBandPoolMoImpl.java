/*
 * Models an uplink baseband pool as a managed object under a SubrackMo parent and links it to an
 * FRO instance on the baseband proxy. create and delete always throw, so new instances come from
 * createSystemMo, which validates the attributes and runs the normal constructor. That constructor
 * creates the FRO instance and stores the returned froId persistently, while the recovery
 * constructor reads froId back from recovered MoData. Both constructors attach a MoScanner and
 * alarm/event observers keyed on that id. Reservers are kept in the "radioInterfaceBoardRef"
 * sequence through reservePool and releasePool, and sysDelete tears everything down once that
 * sequence is empty.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.bb;

import enea.ose.system.InSignal;

import java.util.Enumeration;

import se.elnolia.cello.equipment.SubrackMo;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcBbpProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcCreateUlbbpRspS;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.InvalidReferenceException;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.event.MoEvents;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OperationNotAllowedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.NodeBFunctionMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.UplinkBaseBandPoolMo;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoImpl;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

/**
 * GmoGeneric UplinkBaseBandPoolMoImpl.
 *
 * @stereotype GmoGeneric
 */
public class UplinkBaseBandPoolMoImpl extends BoamManagedObjectWithAlarms implements UplinkBaseBandPoolMo {

    /**
     * Client id passed to createUlbbp and deleteUlbbp, so the FRO instance is created and deleted
     * under the same client.
     */
    private static final int CLIENT_ID = 0;

    /**
     * Written into freshly built MoData by initMoData; the recovery constructor only logs whatever
     * revision the recovered data carries.
     */
    public static final int MO_DATA_REVISION = 5020000;

    /**
     * Null after recovery if scanner setup failed; getScannerValue and sysDelete both check for
     * that case.
     */
    private final MoScanner myScanner;

    /**
     * Shared proxy used for FRO create/delete and handed to the scanner and to both observers.
     */
    protected ChcBbpProxy chcBbpProxy = ChcBbpProxy.instance();
    
    /**
     * Set from the create response in the normal constructor and from the persistent "froId"
     * attribute on recovery; used for the scanner and for deleteUlbbp.
     */
    private int thisFroId = 0;

    //Event Observer
    private MoEvents myMoEvents;
    
    /**
     * Normal constructor Called to create a new Mo from this Class..
     * 
     * @param parent
     *            The parent of this MO
     * @param attributes
     *            The attributes supplied from the user
     * @param identity
     *            The identity (pool id) of this MO
     * @param checkedUserLabel
     *            The checked values sent from the createMo - function.
     * @param alarmStatus
     *            The checked alarm status
     * @param context
     *            The transaction context
     * @throws MoAccessException
     */
    public UplinkBaseBandPoolMoImpl(final ManagedObject parent, final AttrList attributes,
            final String identity, final String checkedUserLabel, final int alarmStatus,
            final Coordinator context) throws MoAccessException {
        // initMoData must run before the FRO id is registered below, because it creates the myData
        // that registerPersistentAttr writes into.
        super(parent, "UplinkBaseBandPool", identity, context);
        MessageLog.traceEnter(getClass(), "Normal constructor");
        initMoData(checkedUserLabel, attributes, context);
        initAlarmStatus(alarmStatus, context);
        
        // Get and register the FRO instance.
        EqcCreateUlbbpRspS rsp = chcBbpProxy.createUlbbp(getTxIdTransactional(context),
                CLIENT_ID,	// clientId
				Integer.parseInt(identity)		// poolId
			);     
        // Integer.parseInt(identity) above throws NumberFormatException for a non-numeric
        // identity, so the pool id naming must be numeric before the proxy is called.
        thisFroId = rsp.ulbbpFroId;
        // Persisted so the recovery constructor can rebuild thisFroId through getFroId without
        // asking the proxy again.
        IntegerAttribute tmpIntAttr = new IntegerAttribute("froId", false);
        tmpIntAttr.setValue(thisFroId);
        // Must happen before addObservers, which reads the id back through getFroId(context)
        // rather than using thisFroId.
        myData.registerPersistentAttr(tmpIntAttr);
        
        // Create the MO Scanner
        myScanner = createMoScanner(false, context);
        
        // Add all Observers
        addObservers(124, context);
        
    }

    /**
     * Recovery constructor Called when the MO is recovered after a restart.
     * 
     * @param recoveredData
     *            MoData associated with the recovered MO
     * @throws MoNameAlreadyTakenException
     * @stereotype GmoConstructor
     */
    public UplinkBaseBandPoolMoImpl(MoData recoveredData) throws MoNameAlreadyTakenException {
        // The recovered MoData already holds userLabel, radioInterfaceBoardRef and froId, so no
        // FRO instance is created here.
        super(recoveredData);
        MessageLog.traceEnter(getClass(), "Recovery constructor");
        // Assigned before getFroId is called, since getFroId reads the "froId" attribute from
        // myData.
        myData = recoveredData;
        // create a reference to corresponding FRO instance.
        thisFroId = getFroId(null);
        
        // A failure here is only logged, so a recovered MO can exist without alarm or event
        // observers; removeObservers tolerates the resulting nulls.
        try {
        	addObservers(124, null);
        } catch (MoAccessException e) {
            MessageLog.traceError(this.getClass(), "Couldn't init the Observers!!");        	
        }
        // Uses the recovery variant, which returns null instead of throwing when counter setup
        // fails.
        myScanner = createMoScanner();
        MessageLog.trace(1, getClass(), "Recovered PM as well");
            	
        // Logs the stored revision for comparison with MO_DATA_REVISION.
        MessageLog.trace(1, getClass(), "Version Attribute in MoData = " + myData.getRevision());
    }

    /***************************************************************************
     * @param parent
     *            the parent to check
     * @param moTypeName
     *            the MO type name used in the exception
     * @stereotype GmoGeneric
     * @throws IllegalParentException
     */
    protected static void checkParent(ManagedObject parent, String moTypeName)
            throws IllegalParentException {
        // A null parent also fails instanceof, so it raises IllegalParentException too.
        if (!(parent instanceof SubrackMo)) {
            // The parent was wrong type.
            IllegalParentException e = new IllegalParentException(moTypeName);
            throw e;
        }
    }

    /***************************************************************************
     * Always rejected, this MO is created by the system only.
     * 
     * @stereotype GmoGeneric
     * @throws MoAccessException
     */
    public synchronized static ManagedObject create(ManagedObject parent, AttrList attributes,
            String identity, ManagedObject source, Coordinator context) throws MoAccessException {
        // Rejects every operator-initiated create unconditionally.
        MessageLog.traceEnter(UplinkBaseBandPoolMoImpl.class, "create()");

        MessageLog.trace(1, UplinkBaseBandPoolMoImpl.class,
                "Invalid Create attempt, this is a System Created MO");
        throw new OperationNotAllowedException();
    }

    /**
     * 
     * @param identity
     *            the name of the gmoGeneric instance
     * @stereotype system
     * @throws IllegalParentException ,
     *             MoAccessException
     */
    public synchronized static ManagedObject createSystemMo(ManagedObject parent,
            AttrList attributes, String identity, ManagedObject source, Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(UplinkBaseBandPoolMoImpl.class, "createSystemMo()");

        // Every attribute is validated before the constructor runs, so invalid input is rejected
        // before any FRO instance is created on the proxy.
        UplinkBaseBandPoolMoImpl thisMo = null;

        // Check the context
        checkTransaction(context);

        // Check the parent
        checkParent(parent, "UplinkBaseBandPool");

        // Get and check userLabel attribute
        String checkedUserLabel = ValidateAttributes.checkAndGetStringAttribute(attributes,
                "userLabel", "optional", "", 0, 128, "UplinkBaseBandPool");

        // Get and check alarmStatus attribute
        int checkedAlarmStatus = checkAndGetAlarmStatus(attributes, 0, "UplinkBaseBandPool",
                context);
        
        //ulGraceTimeLeft attribute
        ValidateAttributes.checkAndGetIntAttribute(attributes,
				"ulGraceTimeLeft", "optional", 0,
				NodeBFunctionMo.UL_GRACE_TIME_LEFT_MIN_VALUES,
				NodeBFunctionMo.UL_GRACE_TIME_LEFT_MAX_VALUES,
				"UplinkBaseBandPool");
        
        //ulLimitedByLicenseLevel attribute         
        ValidateAttributes.checkAndGetBooleanAttribute (attributes,
				"ulLimitedByLicenseLevel", "optional",
				true, false, true, "UplinkBaseBandPool");

        // Check that we have not got attributes that doesn't exist
        ValidateAttributes.checkOtherAttributes(attributes, "UplinkBaseBandPool");

        // Create the instance
        thisMo = new UplinkBaseBandPoolMoImpl(parent, attributes, identity,
                checkedUserLabel, checkedAlarmStatus, context);

        // Return a reference to the new instance
        return thisMo;
    }

    /**
     * void .
     * 
     * @stereotype MOMethod
     */
    public void cleanAfterCommitDelete() {
        // Only traces; no resources are released here, since sysDelete already removes the
        // scanner, FRO instance and observers.
        MessageLog.traceEnter(this.getClass(), "cleanAfterCommitDelete()");

    }
    
    /**
     * The pool id comes from the naming attribute, so Integer.valueOf throws NumberFormatException
     * if it is not numeric. addInfo carries client id 0 and the pool id, e.g. pool "3" gives {0,
     * 3}.
     */
    private MoScanner createMoScanner (boolean recovery, Coordinator context) throws MoAccessException
	{
		// The counter list comes from UplinkBaseBandPoolMoFactory, and the recovery flag is passed
		// straight through to MoScanner.
		MessageLog.traceEnter(this.getClass(), "createMoScanner()");
		
		int poolId = Integer.valueOf(getNamingAttributeValue());
		// additional info: client id and pool id
		int[] addInfo =	{0, poolId};
		
		MoScanner scanner = new MoScanner(this, chcBbpProxy, thisFroId, poolId, UplinkBaseBandPoolMoFactory.instance().getContersList(), addInfo, recovery, context);	
		
		return scanner;
	}
    
    /**
     * Recovery variant: calls the main overload with recovery=true and no transaction, logs any
     * MoAccessException and returns null so the recovery constructor can still finish.
     */
    private MoScanner createMoScanner ()
	{
        try {
    		return createMoScanner(true, null);
        } catch (MoAccessException e) {
            MessageLog.traceError(this.getClass(), "Couldn't setup Counters!!", e);        	
        }
		return null;
	}
    
    /**
     * Common path for all PM getters; single-valued counters take element 0 of the returned array,
     * multi-valued ones return it whole.
     */
    private int [] getScannerValue (String name) throws MoAccessException
	{
    	// After a failed recovery the scanner is null, and every PM read then fails with
    	// PmsException instead of a NullPointerException.
    	if(myScanner == null)
    	{
            throw new PmsException("MoScanner not available");
    	}
		return myScanner.getValue(name);
	}
    /**
     * Operation delete.
     * 
     * @param context
     * 
     * @stereotype DeleteMethod
     * @throws MoAccessException ,
     *             UndeletableMoException
     */
    public void delete(Coordinator context) throws MoAccessException {
        // Always throws; removal goes through sysDelete.
        MessageLog.traceEnter(this.getClass(), "delete() ");
        MessageLog.trace(1, UplinkBaseBandPoolMoImpl.class,
                "Invalid Delete attempt, this is operation can only be performed by the System");
        throw new UndeletableMoException(this);

    }

    /**
     * Releases the caller first, then deletes this MO only if no reservers remain. Example: with
     * two boards reserved, the first sysDelete leaves one reference and keeps the MO, and the
     * second empties the sequence and triggers the teardown.
     */
    public void sysDelete(final ManagedObject caller, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "sysDelete() ");
        // Write access is taken before releasePool and the emptiness check, so both see the same
        // transactional state.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Throws InvalidReferenceException for a null caller; a caller that is not a reserver is
        // only traced, and the emptiness check still runs.
        releasePool(caller, context);

        SequenceAttribute reservedBySeq = (SequenceAttribute) myData
                .getAttribute("radioInterfaceBoardRef");

        // if no other reserver, then delete me
        if (reservedBySeq.isEmpty()) {
        	if(myScanner != null)
        	{
        		// The scanner is deleted first, then the FRO instance with the same thisFroId,
        		// then the observers, and the MoData and base object last.
        		myScanner.delete(context);
        	}
 
        	// Destroy the corresponding FRO instance
            chcBbpProxy.deleteUlbbp(getTxIdTransactional(context),
                    CLIENT_ID,	// clientId
                    thisFroId	// froId
        	);

        	// Remove all Observers
            removeObservers(context);

            myData.delete(context);
            super.delete(context);
            MessageLog.trace(1, this.getClass(),
                    "UplinkBaseBandPool Mo is Deleted ");
        }
    }

    /*
     * Returns the element of reservedBy that refers to userId, or null if there is none.
     */
    private static ReferenceAttribute reserverSearch(final ManagedObject userId,
            final Coordinator context, final MoData data, final SequenceAttribute reservedBy)
            throws MoAccessException {

        // Linear scan that returns the first element whose referenced MO equals userId. userId
        // must be non-null, which both callers check before calling.
        data.handleTransaction(context, MoData.READ_ACCESS);

        for (Enumeration enumList = reservedBy.elements(); enumList.hasMoreElements();) {
            ReferenceAttribute element = (ReferenceAttribute) enumList.nextElement();
            ManagedObject member = element.getValue(context);
            if (userId.equals(member)) {
                return element;
            }
        }
        return null;
    }

    /**
     * A null caller is rejected with InvalidReferenceException, and the caller must implement
     * Reservable or the cast below fails.
     */
    public void reservePool(final ManagedObject caller, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "reservePool() ");
        if (caller == null) {
            throw new InvalidReferenceException(myData.getMoTypeName(), null);
        }

        // The sequence is fetched before write access is taken; the lookup and the add below both
        // run after it.
        SequenceAttribute seq = (SequenceAttribute) myData.getAttribute("radioInterfaceBoardRef");
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // check if already reserved by theUserId. (search all in
        // sequenceAttribute
        // radioInterfaceBoardRef)
        if (reserverSearch(caller, context, myData, seq) == null) // theUserId
        {
            // add to sequenceAttribute radioInterfaceBoardRef
            ReferenceAttribute newRefElement = new ReferenceAttribute("", false);
            // The reference is added before the caller's reserve is invoked, so the caller already
            // appears in radioInterfaceBoardRef when it is notified.
            newRefElement.setValue(caller);
            seq.addElement(newRefElement);
            ((Reservable) caller).reserve(this, context);
        } else {
            // this else is only an Error situation in this Mo Type.
            // this means, one instance of the userId (theUserId) has tried to
            // reserve the Mo (this) TWICE.
            MessageLog.traceError(this.getClass(), "reservePool(): userId (" + caller
                    + ") already reserved by " + myData.getMoTypeName() + "/another MO.");
        }
    }

    /**
     * Inverse of reservePool: removes the caller's reference and notifies the caller; releasing a
     * non-reserver is traced as a state issue, not an error.
     */
    public void releasePool(final ManagedObject caller, final Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "releasePool() ");
        if (caller == null) {
            throw new InvalidReferenceException(myData.getMoTypeName(), null);
        }

        SequenceAttribute reservedBySeq = (SequenceAttribute) myData
                .getAttribute("radioInterfaceBoardRef");

        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // check if already reserved by callerGiven. (search all in
        // sequenceAttribute radioInterfaceBoardRef)
        ReferenceAttribute foundMo = reserverSearch(caller, context, myData, reservedBySeq);
        // Null means the caller never reserved or already released, e.g. a second release by the
        // same board.
        if (foundMo == null) {
            // Only a State issue,
            MessageLog.traceState(this.getClass(), "release(): userId (" + caller
                    + ") is not reserver/has already released ");
        } else {
            // remove from sequenceAttribute seq (radioInterfaceBoardRef)
            reservedBySeq.removeElement(foundMo);
            // release the caller
            ((Reservable) caller).release(this, context);
            // The element is cleared only after it has been removed from the sequence and the
            // caller has been notified.
            foundMo.setValue(null);
        }
    }

    /**
     * Reads the persistent "froId" attribute; the recovery constructor calls it with a null
     * context.
     */
    public int getFroId(Coordinator context) { 
    	  MessageLog.traceEnter(this.getClass(), "getFroId()");    	  
      	  IntegerAttribute attribute = (IntegerAttribute)myData.getAttribute("froId");
      	  return attribute.getValue(context);
    }



    
    /**
     * Exposes the same MoData instance this object uses, not a copy.
     */
    public MoData getMyMoData() {
        MessageLog.traceEnter(this.getClass(), "getMyMoData()");
        return myData;
    }

    /**
     * Single-valued counter: returns element 0 of the scanner's array.
     */
    public int getPmNoOfIbho(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmNoOfIbho()");
    	return getScannerValue("pmNoOfIbho")[0]; 	
    }

    /**
     * Multi-valued counter: returns the scanner's whole array.
     */
    public int[] getPmNoOfRadioLinksSf128(Coordinator context)
            throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf128()");
    	return getScannerValue("pmNoOfRadioLinksSf128"); 
    }

    public int[] getPmNoOfRadioLinksSf16(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf16()");
    	return getScannerValue("pmNoOfRadioLinksSf16"); 
    }

    public int[] getPmNoOfRadioLinksSf256(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf256()");
    	return getScannerValue("pmNoOfRadioLinksSf256"); 
    }

    public int[] getPmNoOfRadioLinksSf32(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf32()");
    	return getScannerValue("pmNoOfRadioLinksSf32"); 
    }

    public int[] getPmNoOfRadioLinksSf4(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf4()");
    	return getScannerValue("pmNoOfRadioLinksSf4"); 
    }

    public int[] getPmNoOfRadioLinksSf64(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf64()");
    	return getScannerValue("pmNoOfRadioLinksSf64"); 
    }

    public int[] getPmNoOfRadioLinksSf8(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmNoOfRadioLinksSf8()");
    	return getScannerValue("pmNoOfRadioLinksSf8"); 
    }

    /**
     * The pmSetupAttempts getters below each return element 0 of their counter.
     */
    public int getPmSetupAttemptsSf128(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf128()");
    	return getScannerValue("pmSetupAttemptsSf128")[0]; 
    }

    public int getPmSetupAttemptsSf16(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf16()");
    	return getScannerValue("pmSetupAttemptsSf16")[0]; 
    }

    public int getPmSetupAttemptsSf256(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf256()");
    	return getScannerValue("pmSetupAttemptsSf256")[0]; 
    }

    public int getPmSetupAttemptsSf32(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf32()");
    	return getScannerValue("pmSetupAttemptsSf32")[0]; 
    }
    
    
    
    public int getPmSetupAttemptsSf4(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf4()");
    	return getScannerValue("pmSetupAttemptsSf4")[0]; 
    }


    public int getPmSetupAttemptsSf64(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf64()");
    	return getScannerValue("pmSetupAttemptsSf64")[0]; 
    }

    public int getPmSetupAttemptsSf8(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupAttemptsSf8()");
    	return getScannerValue("pmSetupAttemptsSf8")[0]; 
    }

    /**
     * The pmSetupFailures getters below read their counters the same way as the setup attempts.
     */
    public int getPmSetupFailuresSf128(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf128()");
    	return getScannerValue("pmSetupFailuresSf128")[0]; 
    }

    public int getPmSetupFailuresSf16(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf16()");
    	return getScannerValue("pmSetupFailuresSf16")[0]; 
    }

    public int getPmSetupFailuresSf256(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf256()");
    	return getScannerValue("pmSetupFailuresSf256")[0]; 
    }
    
    public int getPmSetupFailuresSf32(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf32()");
    	return getScannerValue("pmSetupFailuresSf32")[0]; 
    }


   
    public int getPmSetupFailuresSf4(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf4()");
    	return getScannerValue("pmSetupFailuresSf4")[0]; 
    }

    public int getPmSetupFailuresSf64(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf64()");
    	return getScannerValue("pmSetupFailuresSf64")[0]; 
    }

    public int getPmSetupFailuresSf8(Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSetupFailuresSf8()");
    	return getScannerValue("pmSetupFailuresSf8")[0]; 
    }

    /***************************************************************************
     * @return "UplinkBaseBandPool"
     * @stereotype MOMethod
     */
    public String getType() {
        // Fixed type name, the same string used for MoData, validation messages and the parent
        // check.
        return "UplinkBaseBandPool";
    }

    /**
     * Derived from the local distinguished name, which carries the pool id used when creating the
     * FRO instance.
     */
    public String getUplinkBaseBandPoolId(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUplinkBaseBandPoolId() ");
        return super.bcmGetIdentity(getLocalDistinguishedName(), context);
    }

    public String getUserLabel(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getUserLabel() ");
        // Read access is taken before the attribute is read inside the transaction.
        myData.handleTransaction(context, MoData.READ_ACCESS);
        return bcmGetStringAttribute("userLabel", context);
    }

    /**
     * Builds new MoData for this MO's local name, registers userLabel and an empty
     * radioInterfaceBoardRef sequence, and stamps MO_DATA_REVISION; a freshly created pool
     * therefore starts with no reservers.
     */
    private void initMoData(String checkedUserLabel, AttrList attributes, Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "initMoData()");
        myData = new MoData(super.getLocalDistinguishedName(), "UplinkBaseBandPool", true, context);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        // checkedUserLabel was validated by createSystemMo, "" when the attribute was absent, and
        // 0 to 128 characters long.
        bcmStoreAndRegisterStringAttribute("userLabel", checkedUserLabel);

        SequenceAttribute radioInterfaceBoardRefAttrList = new SequenceAttribute(
                "radioInterfaceBoardRef", false);
        myData.registerPersistentAttr(radioInterfaceBoardRefAttrList);
        myData.setRevision(MO_DATA_REVISION);
    }

    /**
     * Always true.
     */
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent()");
        return true;
    }

    /**
     * Applies the same 0 to 128 length bounds as createSystemMo, and the value change notification
     * is sent only after the store succeeds.
     */
    public void setUserLabel(String value, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setUserLabel() ");
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        bcmSetStringAttribute("userLabel", value, 0, 128, "UplinkBaseBandPool", context);
        sendAVC("userLabel", value, context);
    }
    
    /**
     * Both constructors pass froType 124. Alarm and event observers take the FRO id from the
     * persistent attribute, so froId must be registered first. If the MoAlarms constructor throws,
     * myMoEvents is left unset.
     */
    private void addObservers (int froType, Coordinator context) throws MoAccessException
    {
		//Alarm Observer
		myMoAlarms = new MoAlarms(this, chcBbpProxy, froType, getFroId(context), context);

		//Event Observer
		myMoEvents = new MoEvents(this, chcBbpProxy, getFroId(context), context);    	
    }
    
    /**
     * Null checks cover observers that were never created during a failed recovery.
     */
    private void removeObservers (Coordinator context) throws MoAccessException
    {
		//Alarm Observer
		if (myMoAlarms != null) {
			myMoAlarms.delete(context);
		}
		//Event Observer
		if (myMoEvents != null) {
			myMoEvents.delete(context);
		}
    }

    
    /**
     * Not stored on this MO; delegates to the NodeBFunction singleton and yields 0 when it does
     * not exist. createSystemMo only validates this attribute and discards its value.
     */
    public int getUlGraceTimeLeft(final Coordinator c) throws MoAccessException {
	    MessageLog.traceEnter(this.getClass(), "getUlGraceTimeLeft()<---");
	   return NodeBFunctionMoImpl.getTheOneAndOnly() != null ? NodeBFunctionMoImpl
		            .getTheOneAndOnly().getUlGraceTimeLeft(c)
		            : 0;	
	}
	
	/**
	 * Delegates like getUlGraceTimeLeft, yielding false when no NodeBFunction exists.
	 */
	public boolean getUlLimitedByLicenseLevel(final Coordinator c) throws MoAccessException {
		
		MessageLog.traceEnter(this.getClass(), "getUlLimitedByLicenseLevel()");
	    return NodeBFunctionMoImpl.getTheOneAndOnly() != null ? NodeBFunctionMoImpl
		            .getTheOneAndOnly().getUlLimitedByLicenseLevel(c)
		            : false;
	}
		
	/**
	 * Multi-valued counter, returned whole.
	 */
	public int[] getPmHwCePoolEul(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getPmHwCePoolEul()");
		return getScannerValue("pmHwCePoolEul");
	}
	
	/**
	 * Single-valued counter, element 0.
	 */
	public int getPmNoUlHwLimitEul(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getPmNoUlHwLimitEul()");
		return getScannerValue("pmNoUlHwLimitEul")[0];
	}
	
	/**
	 * Event signals are accepted but ignored.
	 */
	public void eventRaised(final InSignal receiveSig) {
		MessageLog.traceEnter(this.getClass(), "eventRaised()");
		//No event is raised from this mo
		// ignore
	}
	
    /**
     * Turns the sequence into an array of referenced MOs in sequence order, e.g. two stored
     * references give a length-2 array. A null sequence value yields an empty array, and every
     * element must be a ReferenceAttribute.
     */
    private ManagedObject[] getMoRefArray(SequenceAttribute MoRefAttrList, Coordinator context)
            throws MoAccessException {
        myData.handleTransaction(context, MoData.READ_ACCESS);
        Attribute[] attrList = MoRefAttrList.getValue(context);
        
        if (attrList == null) {
            MessageLog.trace(8, this.getClass(),
                    "SequenceAttribute == null !?");
            return new ManagedObject[0];
        }
        int length = attrList.length;
        ManagedObject[] moRefArr = new ManagedObject[length];
        
        for ( int i = 0 ; i < length ; i++ ) {
            ReferenceAttribute tmpRa = (ReferenceAttribute) attrList[i];
            moRefArr[i] = tmpRa.getValue(context);
        }
        return moRefArr;
    }
    /**
     * Returns the current reservers that reservePool added and releasePool has not removed.
     */
    public ManagedObject[] getRadioInterfaceBoardRef(Coordinator context)
            throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getRadioInterfaceBoardRef() ");
        myData.handleTransaction(context, MoData.READ_ACCESS);
        SequenceAttribute radioInterfaceBoardRefAttrList = (SequenceAttribute) myData
                .getAttribute("radioInterfaceBoardRef");
        return getMoRefArray(radioInterfaceBoardRefAttrList, context);
    }

    /**
     * Single-valued capacity allocation counter, element 0.
     */
    public int getPmCapacityAllocAttUlCe(Coordinator c) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmCapacityAllocAttUlCe()");
    	return getScannerValue("pmCapacityAllocAttUlCe")[0]; 
    }

    public int getPmCapacityAllocRejUlCe(Coordinator c) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmCapacityAllocRejUlCe()");
    	return getScannerValue("pmCapacityAllocRejUlCe")[0]; 
    }
	
    /**
     * Multi-valued capacity counter returned whole; the samples, sum and sum-of-squares counters
     * below each return element 0.
     */
    public int[] getPmCapacityUlCe(Coordinator c) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmCapacityUlCe()");
    	return getScannerValue("pmCapacityUlCe"); 
    }
    public int getPmSamplesCapacityUlCe(Coordinator c) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSamplesCapacityUlCe()");
    	return getScannerValue("pmSamplesCapacityUlCe")[0]; 
    }
    public int getPmSumCapacityUlCe(Coordinator c) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSumCapacityUlCe()");
    	return getScannerValue("pmSumCapacityUlCe")[0]; 
    }
    public int getPmSumSqrCapacityUlCe(Coordinator c) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmSumSqrCapacityUlCe()");
    	return getScannerValue("pmSumSqrCapacityUlCe")[0]; 
    }
    /**
     * Multi-valued counter returned whole.
     */
    public int[] getPmCpcUlActivityFactor(Coordinator c) throws MoAccessException {
    	MessageLog.traceEnter(this.getClass(), "getPmCpcUlActivityFactor()");
    	return getScannerValue("pmCpcUlActivityFactor"); 
    }

}
