package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRemovedException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.common.TransactionWrapper;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSectorProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcAddSectorCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScRfAccessCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCarrierGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCarrierNbapGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCcTrtxBbPowRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCreateCellCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapAddCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapDeviceS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsStartFmPowMeasRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DbccDeviceMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RadioLinksMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;

/**
 * Carrier MO that keeps its device references in persistent sequence attributes and its channel
 * references in transient reference attributes, and forwards create, delete and parameter reads to
 * the lower-layer proxies.
 */
public class CarrierMoImpl extends BoamManagedObjectWithAlarms implements CarrierMo {
    private static String LRS_CELL_CARRIER_RESOURCE_MANAGER_SERVICE_NAME = "lrsRcCellCarrierResMgr";
    
    private final ScCellCarrierProxy lrsProxy = ScCellCarrierProxy.instance();
    
    private final ScRfAccessCarrierProxy scRfAccessCarrierProxy  = ScRfAccessCarrierProxy.instance();
    
    private final EqcSectorProxy eqcSectorProxy = EqcSectorProxy.instance();
    
    /**
     * Any failure to get write access is logged and rethrown unchecked as IllegalStateException,
     * with the cause's text in the message, so callers need not declare MoAccessException.
     */
    private void handleWriteAccess(final TransactionWrapper tw) {
        try {
            myData.handleTransaction(tw.getCoordinator(), MoData.WRITE_ACCESS);
        } catch (Exception e) {
            String message = "failed to set MO data as writable";
            MessageLog.traceError(getClass(), message, e);
            throw new IllegalStateException(message + ": " + e);
        }
    }

    /**
     * <p>Methods inherited from {@link se.elnolia.cello.moframework.ManagedObject}</p>.
     * @see se.elnolia.cello.moframework.ManagedObject#getType()
     */
    public String getType() {
        return CarrierMoFactory.instance().getMoTypeName();
    }
     
    /**
     * The value comes from the scanner named "pmTransmittedCarrierPower"; the context is not
     * consulted.
     */
    public int[] getPmTransmittedCarrierPower(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getPmTransmittedCarrierPower()");
        return getScannerValue("pmTransmittedCarrierPower");
    }
    
    private int getRfAccessPointFroId(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getRfAccessPointFroId()");
        // The parent must be a SectorMo, or this cast throws ClassCastException.
        SectorMo sector = (SectorMo) getParent();
        int rfapFroId = sector.getRfAccessPointFroId(context);
        return rfapFroId;
    }
    
    /**
     * This method sends lrsCreateCellCarrier signal to RM server and waits for
     * response. Creates the Resource Object in lower layer (Resource Server).
     * 
     * @param frequencyPlane
     * @param sectorFroId
     * @param rfapFroId
     * @param txGainCalType
     * @param txGainCalValue
     * @param numberOfTxBranches
     * @param context
     * @return the response signal
     * @throws MoAccessException
     */
    private LrsCreateCellCarrierRspS createRo(final int frequencyPlane, final int sectorFroId, final int rfapFroId, final int txGainCalType,
    										  final int txGainCalValue, final int numberOfTxBranches, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "createRo()");
        LrsCreateCellCarrierRspS rspSig;
        // Both the resource manager service name and this MO's relative distinguished name are
        // passed with the create request.
        rspSig = lrsProxy.createCellCarrier(getTxIdTransactional(context), 0, frequencyPlane, sectorFroId, rfapFroId, txGainCalType, txGainCalValue, numberOfTxBranches, LRS_CELL_CARRIER_RESOURCE_MANAGER_SERVICE_NAME, getRelativeDistinguishedName()); 		
        MessageLog.trace(1, getClass(), " RO is created ");
        return rspSig; 
    }
 
    /**
     * This private method deletes carrier from CC.
     */
    private void lrsDeleteCarrier(final Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(getClass(), "lrsDeleteCarrier()");
        // The FroId is read before the delete is sent, because the delete request addresses the
        // carrier by that FroId.
        final int cellCarrierFroId = getCellCarrierFroId(context);     
        lrsProxy.deleteCellCarrier(getTxIdTransactional(context), 0, cellCarrierFroId);
        MessageLog.trace(1, getClass(), " RO is deleted ");
    }
    
    /**
     * This private method adds carrier to eqc.
     */
    private EqcAddSectorCarrierRspS eqcAddCarrier(final int sectorFroId, final int frequencyPlane, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "eqcAddCarrier()");
        return eqcSectorProxy.addSectorCarrier(getTxIdTransactional(context), 0, sectorFroId, frequencyPlane);
    }

    /**
     * This method is used to send rfapAddCarrier signal to Ac and wait for response
     */
    private LrsRfapAddCarrierRspS lrsAddCarrier (final int rfapFroId, final int cellCarrierFroId, final int aiReallocation, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "lrsAddCarrier()");
        LrsRfapAddCarrierRspS rspSig =scRfAccessCarrierProxy.rfapAddCarrier(getTxIdTransactional(context),0,rfapFroId,cellCarrierFroId,aiReallocation);
        return rspSig;
    }
     
    private ManagedObject getPcpichRef(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getPcpichRef()");
        return bcmGetReferenceAttribute("pcpichRef", context);
    }

    private ManagedObject getScpichRef(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getScpichRef()");
        return bcmGetReferenceAttribute("scpichRef", context);
    }
    
    private ManagedObject getPschRef(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getPschRef()");
        return bcmGetReferenceAttribute("pschRef", context);
    }

    private ManagedObject getSschRef(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getSschRef()");
        return bcmGetReferenceAttribute("sschRef", context);
    }

    private ManagedObject getRadioLinksRef(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getRadioLinksRef()");

        // Go through all children and return the one that is an
        // RadioLinksMo
        MoIterator iter = getChildren();
        // Returns the first RadioLinksMo child, or null when the carrier has none.
        while (iter.hasMoreElements()) {
            ManagedObject child = iter.nextMo();
            if (child instanceof RadioLinksMo) {
                return child;
            }
        }
        return null;
    }

    private void setPcpichRef(final ManagedObject pcpichRef, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setPcpichRef()");
        // References are stored together with this MO's full distinguished name.
        bcmSetReferenceAttribute("pcpichRef", pcpichRef, getFullDistinguishedName(), context);
    }

    private void setScpichRef(final ManagedObject scpichRef, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setScpichRef()");
        bcmSetReferenceAttribute("scpichRef", scpichRef, getFullDistinguishedName(), context);
    }

    private void setPschRef(final ManagedObject pschRef, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setPschRef()");
        bcmSetReferenceAttribute("pschRef", pschRef, getFullDistinguishedName(), context);
    }

    private void setSschRef(final ManagedObject sschRef, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setSschRef()");
        bcmSetReferenceAttribute("sschRef", sschRef, getFullDistinguishedName(), context);
    }
    
    private Struct convertSigToStruct(final LrsCarrierNbapGetParamRspS rspSig) throws MoAccessException {
        // Names and values are matched by index, so the two arrays must keep the same order and
        // length.
        String[] names = new String[]{"primaryScramblingCode","uarfcnNu","uarfcnNd"};
        Object[] values = new Object[3];
        Integer primaryScramblingCode = new Integer(rspSig.primaryScramblingCode);
        Integer uarfcnNu = new Integer(rspSig.uarfcnNu);
        Integer uarfcnNd= new Integer(rspSig.uarfcnNd);
        values[0]=primaryScramblingCode;
        values[1]=uarfcnNu;
        values[2]=uarfcnNd;
        Struct status = new StructImpl(names,values);
        return status;
    }
    
    /**
     * This method is used for converting LrsStartFmPowMeas signal to structImpl object
     */
    private Struct convertRfPowSigToStruct(final LrsStartFmPowMeasRspS rspSig) throws MoAccessException {
        String[] names = new String[] { "rfPowerBranchA", "rfPowerBranchB" };
        Object[] values = new Object[2];
        Integer rfPowerBranchA = new Integer(rspSig.fmPowerAntennaBranchA);
        Integer rfPowerBranchB = new Integer(rspSig.fmPowerAntennaBranchB);
        values[0] = rfPowerBranchA;
        values[1] = rfPowerBranchB;
           
        return new StructImpl(names, values);
    }

    /**
     * This method is used for converting LrsCcTrtxBbPow signal to StructImpl object
     */
    private Struct convertCcTrtxBbPowSigToStruct(final LrsCcTrtxBbPowRspS rspSig) throws MoAccessException {
        String[] names = new String[] { "bbPowerBranchA", "bbPowerBranchB" };
        Object[] values = new Object[2];
        Integer bbPowerBranchA = new Integer(rspSig.measPowerAntennaBranchA);
        Integer bbPowerBranchB = new Integer(rspSig.measPowerAntennaBranchB);
        values[0] = bbPowerBranchA;
        values[1] = bbPowerBranchB;

        return new StructImpl(names, values);
    }
 
    /**
     * This method is used to get the MO Attributes from CC lowerlayer
     */
    private int getAttribute(final Coordinator context, final String attributeName) throws MoAccessException {
    	MessageLog.traceEnter(getClass(), "getAttribute()");
    	int cellCarrierFroId = getCellCarrierFroId(context);
        int attValue = 0;
     	// Uses the non-transactional id, so the read does not join the caller's transaction.
     	LrsCarrierGetParamRspS rspSig     = lrsProxy.carrierGetParam(0 , getTxIdNonTransactional(context), cellCarrierFroId);
          // An attribute name not listed below falls through and returns 0, which is
          // indistinguishable from a real 0 value.
          if (attributeName.equals("operationalState")) {
        		attValue = ((LrsCarrierGetParamRspS)rspSig).operationalState;
          } else if (attributeName.equals("availabilityStatus")) {
        		attValue = (int) ((LrsCarrierGetParamRspS)rspSig).availStatus;
           } else if (attributeName.equals("frequencyPlane")) {
        		attValue = ((LrsCarrierGetParamRspS)rspSig).frequencyPlane;
           } else if (attributeName.equals("nonModCarrierIsActive")) {
        		attValue = ((LrsCarrierGetParamRspS)rspSig).nonModulatedCarrier;
           } else if (attributeName.equals("nonModCarrierPower")) {
        		attValue = ((LrsCarrierGetParamRspS)rspSig).txPower;
           } else if (attributeName.equals("txGainCalType")) {
        		attValue = ((LrsCarrierGetParamRspS)rspSig).txGainCalType;
           } else if (attributeName.equals("txGainCalValue")) {
        		attValue = (int) ((LrsCarrierGetParamRspS)rspSig).txGainCalValue;
           } else if (attributeName.equals("numberOfTxBranches")) {
        		attValue = ((LrsCarrierGetParamRspS)rspSig).numberOfTxBranches;
           } else if (attributeName.equals("dlBandwidth")) {
        		attValue = ((LrsCarrierGetParamRspS)rspSig).dlBandwidth;
           } else if (attributeName.equals("ulBandwidth")) {
        		attValue =((LrsCarrierGetParamRspS)rspSig).ulBandwidth;
           } else if (attributeName.equals("dlFilterProfile")) {
        		attValue = (int) ((LrsCarrierGetParamRspS)rspSig).dlFilterProfile;
           } else if (attributeName.equals("ulFilterProfile")) {
        		attValue = (int) ((LrsCarrierGetParamRspS)rspSig).ulFilterProfile;
           }
          return attValue;
    }

    /**
     * This method is used to get the cell attributes from CC lowerlayer
     */
    private int getCellAttribute(final Coordinator context, final String attributeName) throws MoAccessException {
    	MessageLog.traceEnter(getClass(), "getCellAttribute()");
    	int cellCarrierFroId = getCellCarrierFroId(context);
        int attValue = 0;
        LrsCellGetParamRspS rspSig = lrsProxy.cellGetParam(0, getTxIdNonTransactional(context),
                cellCarrierFroId);

        // Only cpichIsActive and schIsActive are recognised; any other name returns 0.
        if (attributeName.equals("cpichIsActive")) {
            attValue = ((LrsCellGetParamRspS) rspSig).cpichIsActive;
        } else if (attributeName.equals("schIsActive")) {
            attValue = ((LrsCellGetParamRspS) rspSig).schIsActive;
        }
        return attValue;
    }

    /**
     * Releases all device MOs referenced in the given sequence attribute and
     * removes their references from it.
     */
    private void releaseDeviceMos(final SequenceAttribute MoRefAttrList, final Coordinator context ) throws MoAccessException {
       MessageLog.traceEnter(getClass(), " releaseDeviceMos() ");
       // References to removed MOs are already dropped by getMoRefArr before this loop runs.
       ManagedObject[] moRefArr = getMoRefArr(MoRefAttrList, context);  
       for (int i = 0; i < moRefArr.length; i++) {
           // Each device is released before its reference is removed, so the device is never left
           // reserved with no reference pointing at it.
           if (moRefArr[i] != null) {
        	   ((Reservable)moRefArr[i]).release(this, context);
               removeMoRefFromSequenceAttr(MoRefAttrList, moRefArr[i], context);
           } else {// Should not be null
              // A null entry is only logged; the loop goes on with the remaining devices.
              final String msg = "Device to be released is missing in the list ";
              MessageLog.traceError(getClass(), msg);
           }
       }
    }
    
    /**
     * <p>This method removes a mo reference from a sequence attribute of this MO</p>
     */
    private void removeMoRefFromSequenceAttr(final SequenceAttribute moRefAttrList, 
            final ManagedObject mo, final Coordinator context) throws MoAccessException {   
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        Attribute[] attrList = (Attribute[]) moRefAttrList.getValue(context); 
        // A null list is only traced and nothing is removed.
        if (attrList == null) {
             MessageLog.trace(8, getClass(), "SequenceAttribute == null !?");
        } else {
            for (int i = 0; i < attrList.length; i++) {
                ReferenceAttribute moRefArr = (ReferenceAttribute) attrList[i];
                // Every entry whose LDN matches is removed, not only the first.
                if (mo.getLocalDistinguishedName().equals(moRefArr.getReferenceAsLDN())) {
                    moRefAttrList.removeElement(moRefArr);
                }
            }    
        } 
    } 

    /**
     * This method is to update all the carrier MOs attached to this for their aiDevAllocation
     * @param rspSig
     * @param thisCarrierFroId
     * @param context
     * @throws MoAccessException
     */
    private void upDateAiDevAllocation4AllCarrierMos(final LrsRfapAddCarrierRspS rspSig, final int thisCarrierFroId, final Coordinator context) 
    throws MoAccessException {
        // Keyed by carrier FroId, so each other carrier has its old AI devices released only once.
        HashMap releasedCarrierList = new HashMap(1);
    	MessageLog.traceEnter(getClass(), " releaseAiDev4AllCarrierMos() ");    
        // Reads only the first noOfAiDev entries of ai. Entries for this carrier just get their
        // device set up, with nothing released here.
        for (int i = 0; i < rspSig.noOfAiDev; i++) {
        	LrsRfapDeviceS aiAlocationInfo  = rspSig.ai[i];
        	if (aiAlocationInfo.cellCarrierFroId == thisCarrierFroId) {
                setupDevices(new int[]{aiAlocationInfo.deviceFroId}, "aiDeviceRef", "AiDevice", context);
        		continue;
        	}
            final CarrierMoImpl c = (CarrierMoImpl)BoamHelper.getMoForFroId("Carrier", aiAlocationInfo.cellCarrierFroId); 
            // Entries whose FroId maps to no Carrier MO are skipped.
            if (c != null) {
                c.getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);
        	    // Release this aiDevice from this carrier and send AVC
        	    final SequenceAttribute aiDeviceRefAttrList = (SequenceAttribute) c.getMyMoData().getAttribute("aiDeviceRef");
        	    // Releasing only on the first entry for a carrier keeps later devices for it.
        	    // Example: entries for carrier 5, then 5 again: the first releases 5's old devices
        	    // and adds device A, and the second adds device B without releasing A.
        	    if (!releasedCarrierList.containsKey(new Integer(c.getFroId(context)))) {
        	    	releasedCarrierList.put(new Integer(c.getFroId(context)), c);
                    c.releaseDeviceMos(aiDeviceRefAttrList, context );              
        	    }
                c.setupDevices(new int[]{aiAlocationInfo.deviceFroId}, "aiDeviceRef", "AiDevice", context);
                // Each affected carrier gets an AVC so listeners see its new aiDeviceRef.
                c.sendAVC("aiDeviceRef", c.getAiDeviceRef(context), context);
       	    }  
        }
    }
    
    /**
     * <p>Returns an array of MO references</p>
     * @param moRefAttrList
     * @param context
     * @return an array of ManagedObject
     * @throws MoAccessException
     */
    private ManagedObject[] getMoRefArr(final SequenceAttribute moRefAttrList, final Coordinator context)
            throws MoAccessException {
        myData.handleTransaction(context, MoData.READ_ACCESS);
        final Attribute[] attrList = (Attribute[]) moRefAttrList.getValue(context);
        if (attrList == null) {
            MessageLog.trace(8, getClass(), "SequenceAttribute == null !?");
            // A null list yields an empty array, so callers can loop without a null check.
            return new ManagedObject[0];
        }
        Vector validMos = new Vector();
        Vector removedRefs = new Vector();
        for (int i = 0; i < attrList.length; i++) {
            ReferenceAttribute ra = (ReferenceAttribute) attrList[i];
            try {
                // Removed MOs are collected and removed after the loop rather than while the list
                // is being walked.
                validMos.add(ra.getValue(context));
            } catch (MoRemovedException ex) {
                // mo removed, will be removed from sequence below
                MessageLog.trace(8, getClass(), "TR WRNad69692, "
                                    + "WARNING!!! moRef " + ra.getReferenceAsLDN() + " is not valid "
                                    + "(mo removed), removing from sequence");
                // This entry is left out of the returned array.
                removedRefs.add(ra);
            }
        }
        // If there is no transaction coordinator provided by the client,
        // a coordinator is created to process the removals. Failures are
        // only logged.
        removeRefs(context, moRefAttrList, removedRefs);
        return (ManagedObject[]) validMos.toArray(new ManagedObject[validMos.size()]);
    }
    
     private void removeRefs(final Coordinator context, final SequenceAttribute refAttrList, final Collection refsToRemove) {
        Control tx = null;
        Coordinator ctx = context;
        if (ctx == null) {
            try {
                // With no caller context, a transaction is created here with a timeout of 5000 and
                // committed below. If creating it fails, nothing is removed.
                tx = TransactionServiceImpl.instance().getTransactionFactory().create(5000);
                ctx = tx.getCoordinator();
            } catch (Exception e) {
                MessageLog.trace(8, getClass(), "Warning: Could not create transaction. Exeption was " + e);
                return;
            }  
        }
        removeRefsWithContext(ctx, refAttrList, refsToRemove);
        // Only a transaction created here is committed; a caller's transaction is left for the
        // caller to finish.
        if (tx != null) {
            try {
                tx.getTerminator().commit();
            } catch (Exception e) {
                // A failed commit is only logged; the stale references then stay in the list.
                MessageLog.trace(8, getClass(), "Warning: Could not commit removals from attrlist "
                                                        + refAttrList.getName() + ". Exeption was " + e);
            }
        }
    }
    
    private void removeRefsWithContext(final Coordinator context, final SequenceAttribute refAttrList, 
    		final Collection refsToRemove) {
        // Without write access no reference is removed, and the method returns without throwing.
        try {
            myData.handleTransaction(context, MoData.WRITE_ACCESS);
        } catch (Exception e) {
            MessageLog.trace(8, getClass(), "Warning: Could not get write access for " 
            		+ "removing MO refs. Exception was " + e);
            return;
        }    
        final Iterator iterator = refsToRemove.iterator();
        while (iterator.hasNext()) {
            refAttrList.removeElement((ReferenceAttribute) iterator.next());
        }
    }
    
    
    /**
     * This private method initializes the mo data.
     * @param userLabel
     * @param alarmStatus
     * @param context
     * @throws MoAccessException
     */
    private void initMoData(final String userLabel, final int alarmStatus, final Coordinator context) throws MoAccessException {     
        MessageLog.trace(1, getClass(), "initMoData()");
        // MoData must exist before any attribute is registered, since every registration goes
        // through myData.
        myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
        bcmStoreAndRegisterStringAttribute("userLabel", userLabel);
        // The device reference lists are persistent. The channel references registered below are
        // transient and are not restored from storage.
        myData.registerPersistentAttr(new SequenceAttribute("dpclDevicesRef", false));
        myData.registerPersistentAttr(new SequenceAttribute("tpaDeviceRef", false));
        myData.registerPersistentAttr(new SequenceAttribute("aiDeviceRef", false));
        myData.registerPersistentAttr(new SequenceAttribute("trDeviceRef", false));
        myData.registerPersistentAttr(new SequenceAttribute("dbccDeviceRef", false));       
        initAlarmStatus(alarmStatus, context);
        myData.registerTransientAttr(new ReferenceAttribute("pcpichRef", false));
        myData.registerTransientAttr(new ReferenceAttribute("scpichRef", false));
        myData.registerTransientAttr(new ReferenceAttribute("pschRef", false));
        myData.registerTransientAttr(new ReferenceAttribute("sschRef", false));
        myData.setRevision(7040001);
        // Write access is taken last, after all attributes are registered.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
    }
    
    
    /**
     * This method is used to release the affected dbccDeviceMo reserved by this carrier 
     * @param dbccDevFroId
     * @param context
     * @throws MoAccessException
     */
    private void releaseSingleDbccDeviceMo(final int dbccDevFroId, final Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(getClass(), " releaseSingleDbccDeviceMo () ");
    	myData.handleTransaction(context, MoData.WRITE_ACCESS);
    	final SequenceAttribute dbccDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("dbccDeviceRef");
    	final Attribute[] moRefList = (Attribute[])dbccDeviceRefAttrList.getValue(context);
 
    	// Only the first device whose FroId matches is released; if none matches, nothing changes.
    	for (int i = 0; i < moRefList.length; i++) {
    		final ManagedObject moRef = (ManagedObject)((ReferenceAttribute)moRefList[i]).getValue(context);
    		if (moRef != null) {
    			// The device MO is released through its Reservable interface.
    			if (((DbccDeviceMo)moRef).getDeviceFroId(context) == dbccDevFroId) {
    				((Reservable)moRef).release(this, context);
    				dbccDeviceRefAttrList.removeElement(moRefList[i]);
    				MessageLog.trace(2, getClass(), moRef.getLocalDistinguishedName() + " released." );
    				return;
    			}
    		}
    	}
    }

}
