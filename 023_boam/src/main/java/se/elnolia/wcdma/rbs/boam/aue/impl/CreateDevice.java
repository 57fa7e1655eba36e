/*
 * Creates device managed objects and device sets under device groups found in the MO tree. For
 * each new object it asks the AUE proxy for a FRO id and stores the result as collected MO data,
 * committed through the transaction Coordinator. createMultipleDevices walks each matching
 * grandparent. A grandparent with no device set gets a new set plus devices 1..target. Otherwise
 * each existing set must already hold devices numbered exactly 1..n, and is topped up from the
 * starting to the target cardinality. A static mode flag chooses between one create request per
 * device and a batch: createMultipleDpclTpaDevices sets batch mode, queues devices in
 * DeviceInfoMoHandler, then sends them all at once through createDpclTpaDeviceMo.
 */
package se.elnolia.wcdma.rbs.boam.aue.impl;

import java.util.Iterator;
import java.util.Vector;

import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoCardinalityViolationException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.aue.fpx.AueProxy;
import se.elnolia.wcdma.rbs.boam.aue.fpx.MpswTaAueAddDpclTpaDevRspS;
import se.elnolia.wcdma.rbs.boam.aue.fpx.MpswTaAueCreateDevSetRspS;
import se.elnolia.wcdma.rbs.boam.aue.fpx.MpswTaAueCreateDeviceRspS;
import se.elnolia.wcdma.rbs.boam.aue.fpx.MpswTaAueDpclTpaDeviceInfoT;
import se.elnolia.wcdma.rbs.boam.main.BoamMain;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxPlugInUnitMo;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.common.FindMo;
import se.elnolia.wcdma.rbs.boam.upfwk.common.LDNHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.common.MoDataHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.data.BoamCollectorBaseMo;
import se.elnolia.wcdma.rbs.boam.upfwk.data.CMoData;
import se.elnolia.wcdma.rbs.boam.upfwk.data.IntegerAttribute;

public abstract class CreateDevice {
	/**
	 * Trace source for every MessageLog call. It is resolved once when the class loads, through
	 * classForName, so a failed lookup surfaces as NoClassDefFoundError.
	 */
	private static final Class SELF = classForName(CreateDevice.class.getName());
	
	/**
	 * Mode flag shared by every call in this class. It is set to CreateDevice or AddDpclTpaDev.
	 * createMultipleDpclTpaDevices sets it back to 0 when it returns, so a later plain call
	 * picks CreateDevice again.
	 */
	private static int intendedSiganl = 0;
	
	/**
	 * Values for intendedSiganl. The value 0 means no mode is chosen yet, and
	 * createMultipleDevices then picks the per-device mode.
	 */
	private static final int SignalMpswTaAueCreateDevice = 1;
	private static final int SignalMpswTaAueAddDpclTpaDev = 2;
	/**
	 * Replaced by the array passed to createMultipleDpclTpaDevices, which is the only method that
	 * reads it. The replacement stays in this static field after that call returns.
	 */
	private static DeviceMoTypeHolder[] deviceMoTypeHolder = new DeviceMoTypeHolder[1];
	
	/**
	 * The mode is set before the loop, so every device reached by the loop is queued instead of
	 * being sent on its own. The single batch request goes out only after all holders are
	 * processed. Any exception from the batch step is logged and replaced by
	 * SoftwareErrorException.
	 */
	public static void createMultipleDpclTpaDevices(final DeviceMoTypeHolder[] _deviceMoTypeHolder, final Coordinator context) throws MoAccessException {
		intendedSiganl = SignalMpswTaAueAddDpclTpaDev;
		try{
		deviceMoTypeHolder = _deviceMoTypeHolder;
		for(int i=0; i< deviceMoTypeHolder.length; i++){
			createMultipleDevices(deviceMoTypeHolder[i].deviceMoTypeName, deviceMoTypeHolder[i].deviceSetMoTypeName,
            deviceMoTypeHolder[i].deviceGroupMoTypeName, deviceMoTypeHolder[i].genericDeviceGroupTypeName, 
            deviceMoTypeHolder[i].startingCardinality, deviceMoTypeHolder[i].targetCardinality, context);
		}
		try{
		       // Must run after the loop, because it reads every device that createDeviceMo
		       // registered through DeviceInfoMoHandler.addDevice during the loop.
		       createDpclTpaDeviceMo(context);
		    }catch(Exception e){
			MessageLog.traceError(SELF, "Failed to Send and Receive MpswTaAueAddDpclTpaDevReq/RspS signal");
			throw new SoftwareErrorException();
		}
		}finally{
			// Runs even when an exception escapes, so the batch mode never outlives this call.
			intendedSiganl = 0;
		}
	}
	
    /**
     * A standalone call sets per-device mode and leaves it set after returning. With
     * genericDeviceGroupType null, every MO of grandParentMoType is processed. With a non-null
     * value, only DeviceGroup MOs whose naming attribute equals it are processed.
     */
    public static void createMultipleDevices(final String moType, final String parentMoType, final String grandParentMoType, 
                                                 final String genericDeviceGroupType, final int startingCardinality, 
                                                 final int targetCardinality, final Coordinator context) throws MoAccessException {
    	// A mode that is already set is kept, which is how batch mode survives when
    	// createMultipleDpclTpaDevices calls in here.
    	if (intendedSiganl == 0) {
    		intendedSiganl = SignalMpswTaAueCreateDevice;
    	}
        if (genericDeviceGroupType == null) {
            // a grandparent of standard type is requested
            MessageLog.traceEnter(SELF, "createMultipleDevices(), "
                    + new StringBuffer().append("new moType: ").append(moType).append(", parentMoType: ").append(parentMoType)
                            .append(", grandParentMoType: ").append(grandParentMoType));
        } else {
            // a grandparent of generic type is requested
            MessageLog.traceEnter(SELF, "createMultipleDevices(), "
                    + new StringBuffer().append("new moType: ").append(moType).append(", parentMoType: ").append(parentMoType)
                            .append(", grandparent RDN: ").append(grandParentMoType).append("=").append(genericDeviceGroupType));
        }
        // A generic group name is accepted only together with grandparent type DeviceGroup. Any
        // other pairing throws before an MO is looked up or created.
        if (genericDeviceGroupType != null && !grandParentMoType.equals("DeviceGroup")) {
            MessageLog.traceError(SELF, new StringBuffer().append("expected: ").append("DeviceGroup").append(", actual: ")
                                                                .append(grandParentMoType).toString());
            throw new SoftwareErrorException();
        }
        // 1. Iterate over all grandparent MOs, handle all matching generic DeviceGroups
        // 2. If a grandparent has no device set, create one with a full set of Devices
        // 3. Otherwise complete the Devices under each present device set
        int matchCount = 0;
        final MoIterator grandparents = FindMo.findMOs(grandParentMoType);
        while (grandparents.hasMoreElements()) {
            final ManagedObject grandparent = (ManagedObject) grandparents.nextElement();
            // Non-matching generic groups are skipped and not counted in matchCount.
            if (genericDeviceGroupType != null && !grandparent.getNamingAttributeValue().equals(genericDeviceGroupType)) {
                continue; // go to the next in the loop
            }
            // matchCount only chooses the trace message after the loop; finding no grandparent is
            // not an error.
            matchCount++;
            final MoIterator parents = FindMo.findMOs(parentMoType, grandparent, 1);
            final int parentCount = parents.size();
            MessageLog.trace(3, SELF, "number of ".concat(parentMoType).concat(" found under ").concat(grandparent.toString()).concat(": ").concat(String.valueOf(parentCount)));
            // A grandparent without a device set gets set "1" filled with devices
            // 1..targetCardinality. startingCardinality plays no part on this path.
            if (parentCount == 0) {
                createOneDeviceSetWithDevices(grandparent, moType, parentMoType, targetCardinality, context);
            } else {
                // handle present set of devices
                while (parents.hasMoreElements()) {
                    ManagedObject parent = (ManagedObject) parents.nextElement();
                    // In per-device mode every set is topped up. In batch mode a set is topped up
                    // only when validateRRUS11AuxPIU accepts its grandparent; other sets are
                    // skipped without an error.
                    if (intendedSiganl == SignalMpswTaAueCreateDevice){
                    	createChildren(moType, parent, startingCardinality, targetCardinality, context);
                    } else if (intendedSiganl == SignalMpswTaAueAddDpclTpaDev){
                    	// parent.getParent() is the device group; validateRRUS11AuxPIU then
                    	// inspects that group's own parent.
                    	if(validateRRUS11AuxPIU(parent.getParent(), context)){
                    		createChildren(moType, parent, startingCardinality, targetCardinality, context);
                    	}
                    }
                }
            }
        }
        if (matchCount == 0 && genericDeviceGroupType==null) {
            MessageLog.trace(3, SELF,
                             new StringBuffer().append("no device group of type ").append(grandParentMoType)
                                     .append(" found; nothing to do!").toString());
        }else if (matchCount == 0 && genericDeviceGroupType != null) {
            MessageLog.trace(3, SELF,
                             new StringBuffer().append("no generic device group of type ").append(genericDeviceGroupType)
                                     .append(" found; nothing to do!").toString());
        }

    }

    /**
     * The new set exists only as collected data, not as a ManagedObject. For that reason its LDN
     * and FRO id are taken from the returned parameters and passed to the LDN-based createDeviceMo
     * overload. With targetCardinality 0 only the set is created.
     */
    private static void createOneDeviceSetWithDevices(final ManagedObject grandparent, final String moType,
                                                      final String parentMoType, final int targetCardinality,
                                                      final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "createOneDeviceSetWithDevices()");
        BoamCollectorBaseMo moParameters = createDeviceSetMo(grandparent, parentMoType, "1", context);
        for (int i = 1; i <= targetCardinality; i++) {
            try{
            	createDeviceMo(moParameters.getLocalDistinguishedName(), moParameters.getFroId(), 
					   moType, Integer.toString(i),context);
            }catch(Exception e){
            	// A failure for one device is printed and passed on to the caller.
            	e.printStackTrace();
            	// MoAccessException is rethrown unchanged. Any other exception, such as an
            	// unsupported device type from createDeviceMo, becomes SoftwareErrorException, and
            	// the loop stops at the failing device.
            	if (e instanceof MoAccessException) {
            		throw (MoAccessException) e;
            	}
            	throw new SoftwareErrorException();
            }
        }
    }

    /**
     * Example: starting 2, target 4, and the set holds devices 1 and 2, so devices 3 and 4 are
     * created. If it holds 4, nothing is created. If it holds 3, MoCardinalityViolationException
     * is thrown. If the target is below the starting value and the actual count equals the
     * starting value, the loop below does not run.
     */
    private static void createChildren(final String moType, final ManagedObject parent, final int startingCardinality,
                                       final int targetCardinality, final Coordinator context) throws MoAccessException {
        final int actualCardinality = countAndVerifyExistingDevices(parent, moType);
        MessageLog.trace(3, SELF, "Found cardinality of :".concat(String.valueOf(actualCardinality)).concat(" for MoType :").concat(moType).concat(" under parent : ").concat(parent.toString()));
        if (actualCardinality == targetCardinality) {
            MessageLog.trace(3, SELF, 
                             new StringBuffer().append("cardinality of ").append(moType).append(" under ").append(parent).append(" is ").append(targetCardinality)
                                     .append(", no action needed").toString());
            //send null signal for no devices to be created when signal is MpswTaAueAddDpclTpaDevReq
            if (intendedSiganl == SignalMpswTaAueAddDpclTpaDev) {
            	// In batch mode this empty request is sent at once, in addition to the batch that
            	// createDpclTpaDeviceMo sends later.
            	AueProxy.instance().createDpclTpaDevices(0, new MpswTaAueDpclTpaDeviceInfoT[0]);
            }
        } else {
            // A count matching neither the target nor the expected starting value is refused
            // rather than adjusted.
            if (actualCardinality != startingCardinality) {
                MessageLog.trace(3,
                                 SELF, new StringBuffer().append("actual cardinality of ").append(moType).append(" under ").append(parent).append(" is ")
                                         .append(actualCardinality).append(", differing from expected cardinality ").append(startingCardinality)
                                         .append(" as well as intended target cardinality ").append(targetCardinality).toString());
                throw new MoCardinalityViolationException(moType);
            }
            // Numbering continues from startingCardinality + 1, so new identities keep the
            // gap-free 1..n sequence that countAndVerifyExistingDevices requires.
            for (int k = startingCardinality + 1; k <= targetCardinality; k++) {
            	try{
            	// This overload needs the set to implement MaoHasFro. If it does not, it only
            	// traces and creates nothing, without throwing.
            	createDeviceMo(parent, moType, Integer.toString(k), context);                
            	}catch(Exception e){
            		// Same as above: one failed device is passed on to the caller.
            		e.printStackTrace();
            		if (e instanceof MoAccessException) {
            			throw (MoAccessException) e;
            		}
            		throw new SoftwareErrorException();
            	}
            }
        }
    }

    /**
     * Search the parent MO for present devices with sequential numbering 1..<number of devices found>.
     * 
     * @param parentMo
     *            the devices' parent MO, e.g. DeviceSet or Antenna
     * @param targetMoType
     *            the targetMoType of all devices - they must all be of same type
     * @return the number of present devices
     * @throws MoCardinalityViolationException
     *             on any error at all
     */
    private static int countAndVerifyExistingDevices(final ManagedObject parentMo, final String targetMoType) throws MoCardinalityViolationException {
        // 1. retrieve all ManagedObjects under the parent
        final MoIterator devs = FindMo.findMOs(targetMoType, parentMo, 1);
        // 2. retrieve all CMoData under the parent
        final Vector cDevs = CreateMoHelper.getCMoData(targetMoType, parentMo.getLocalDistinguishedName());
        MessageLog.trace(3, SELF, ("Found ".concat(String.valueOf(cDevs.size())).concat(" CMoData")));
        // Devices held only as collected data, such as those written by updateCollectedMoData, are
        // counted alongside real MOs. An LDN present in both lists is counted twice. Example: MOs
        // 1 and 2 plus CMoData 2 give size 3; flag 3 stays false, so the check throws.
        final Vector ldnList = combineMoAndCMoData(devs, cDevs);
        final int size = ldnList.size();
        // Index 0 is unused, so naming value n maps straight to flags[n].
        final boolean[] flags = new boolean[size + 1]; // valid values are 1..<size>
        for (int j = 1; j <= size; j++) {
            flags[j] = false;
        }
        for (final Iterator iter = ldnList.iterator(); iter.hasNext();) {
            final String ldn = (String) iter.next();
            // The naming attribute value of each LDN must be a decimal integer.
            final String digitString = LDNHelper.getNamingAttributeValue(ldn);
            int number;
            try {
                number = Integer.parseInt(digitString);
            } catch (NumberFormatException e) {
                MessageLog
                        .trace(3, SELF, new StringBuffer().append("naming attribute value is not a well-formed integer: ")
                                .append(ldn).toString());
                throw new MoCardinalityViolationException(targetMoType);
            }
            if (number < 1) {
                MessageLog.trace(3, SELF,
                                 new StringBuffer().append("naming attribute value is less than 1: ").append(ldn).toString());
                throw new MoCardinalityViolationException(targetMoType);
            }
            // There are size entries and each value lies in 1..size, so any value still missing
            // afterwards means another value appeared twice.
            if (number > size) {
                MessageLog
                        .trace(3, SELF, new StringBuffer().append("naming attribute value is greater than ").append(size)
                                .append(": ").append(ldn).toString());
                throw new MoCardinalityViolationException(targetMoType);
            }
            flags[number] = true;
        }
        // Example: values 2 and 2 give size 2 and leave flags[1] false, so this loop throws.
        // Values 1 and 3 already failed the greater-than-size check above.
        for (int j = 1; j <= size; j++) {
            if (!flags[j]) {
                MessageLog.trace(3, SELF,
                                 new StringBuffer().append("there is no device with naming attribute value: ").append(j).toString());
                // This exception carries the parent's type, whereas the checks above pass the
                // device type.
                throw new MoCardinalityViolationException(parentMo.getType());
            }
        }
        // A parent with no devices returns 0.
        return ldnList.size();
    }

    /**
     * MO LDNs come first, then CMoData LDNs, with no removal of duplicates. The given MoIterator
     * is used up by this call.
     */
    private static Vector combineMoAndCMoData(final MoIterator devs, final Vector cDevs) {
        final Vector result = new Vector();
        for (MoIterator iter = devs; iter.hasMoreElements();) {
            final ManagedObject mo = iter.nextMo();
            result.add(mo.getLocalDistinguishedName());
        }
        for (final Iterator iter = cDevs.iterator(); iter.hasNext();) {
            final CMoData cMoData = (CMoData) iter.next();
            result.add(cMoData.getLocalDistinguishedName());
            MessageLog.trace(3, SELF, new StringBuffer().append("Found CMoData: ")
                    .append(cMoData.getLocalDistinguishedName()).toString());
        }
        return result;
    }

    /**
     * The parent must implement MaoHasFro, and its own parent must be an AuxPlugInUnitMo; both FRO
     * ids go into the device-set request. Only AlmDeviceSet is supported. Any other type throws
     * MoCanNotBeCreatedException, but only after the parent checks and the proxy wait.
     */
    private static BoamCollectorBaseMo createDeviceSetMo(final ManagedObject parent, final String moType, 
            final String newMoIdentity, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, 
				new StringBuffer().append("createDeviceSetMo(), parent: ").append(parent)
	    	                            .append(", type: ").append(moType)
	    	                            .append(", id: ").append(newMoIdentity).toString());
		if (parent == null) {
		    MessageLog.traceError(SELF, "parent must not be null");
		    throw new IllegalParentException("null");
		}
		if (!(parent instanceof MaoHasFro)) {
		    MessageLog.traceError(SELF, "parent MO must implement MaoHasFro");
		    throw new IllegalParentException(parent.getType());
		}
		// The parent's FRO id is read before the grandparent is checked, so a bad grandparent
		// still costs this lookup.
		final int parentFroId = ((MaoHasFro) parent).getFroId(context);
		
		final ManagedObject grandParent = parent.getParent();
		if (grandParent == null) {
		    MessageLog.traceError(SELF, "grandparent must not be null");
		    throw new IllegalParentException("null");
		}
		if (!(grandParent instanceof AuxPlugInUnitMo)) {
		    MessageLog.traceError(SELF, "grandparent MO must implement AuxPlugInUnitMo");
		    throw new IllegalParentException(grandParent.getType());
		}
		final int piuFroId = ((AuxPlugInUnitMo) grandParent).getFroId(context);
		// Blocks until the proxy service is published or the retries run out.
		checkAndWaitForProxy();
		
		final BoamCollectorBaseMo moParameters;
		
		if (moType.equalsIgnoreCase("AlmDeviceSet")) {
		    final MpswTaAueCreateDevSetRspS rspSig = AueProxy.instance().createDeviceSet(parentFroId, piuFroId, 49767);
		    // The FRO id of the new set comes from the response and is used for both the LDN
		    // record and the stored attribute.
		    final int froId =  rspSig.devSetFroId;
		
		    //Build the collected MO data and store it by committing to context
		    moParameters = new BoamCollectorBaseMo(parent.getLocalDistinguishedName(), moType, newMoIdentity, froId);
		    final CMoData cMoData = new CMoData(moParameters.getLocalDistinguishedName(), moParameters.getTypeName(), true, context);
		    cMoData.registerPersistentAttr(new IntegerAttribute(MoDataHelper.getFroIdAttrName(moType), false, froId));
		    cMoData.handleTransaction(context, CMoData.WRITE_ACCESS);
		}else {
		    final String msg = new StringBuffer().append("creation of type ").append(moType).append(" is not supported").toString();
		    MessageLog.traceError(SELF, msg.concat("!!"));
		    throw new MoCanNotBeCreatedException(moType);
		}
		return moParameters;
    }

    /**
     * Create a single device of the requested moType.
     * 
     * @param parent
     *            the MO instance under which the new instance shall be created.
     * @param moType
     *            the name of the managed object type to instantiate.
     * @param newMoIdentity
     *            the naming attribute value in case it is sensible to auto-create it according to the decided
     *            naming strategy
     */
    private static void createDeviceMo(final ManagedObject parent, final String moType, final String newMoIdentity, 
            final Coordinator context) throws Exception {
        MessageLog.traceEnter(SELF,
				new StringBuffer().append("createDeviceOrDeviceSetMo(), parent: ").append(parent)
                            .append(", type: ").append(moType)
                            .append(", id: ").append(newMoIdentity).toString());
		// The proxy wait happens even when the parent check below fails and nothing is created.
		checkAndWaitForProxy();
		
		if(parent instanceof MaoHasFro){
	    	final int parentFroId = ((MaoHasFro)parent).getFroId(context);
	    	createDeviceMo(parent.getLocalDistinguishedName(), parentFroId, moType, newMoIdentity, context);    			
			
		} else{
			MessageLog.trace(3, SELF, 
							"Parent MO is of wrong type, should be MaoHasFro. Impossible to extract froId.");
		}
		
		
		
	}
    
    /**
     * Maps the type name to a numeric device type, then acts by mode. Per-device mode sends
     * createDevice and stores the returned FRO id at once. Batch mode only records the device for
     * the later batch. With mode 0 no case matches and nothing happens, but every call path sets a
     * mode first.
     */
    private static void createDeviceMo(final String parentLdn, final int parentFroId, final String moType, 
            final String newMoIdentity, final Coordinator context) throws Exception {
    	MessageLog.traceEnter(SELF,
				new StringBuffer().append("createDeviceOrDeviceSetMo(), parent: ").append(parentLdn)
                            .append(", parentFroId: ").append(parentFroId)
                            .append(", type: ").append(moType)
                            .append(", id: ").append(newMoIdentity).toString());
    	int deviceType;
		// Type names are matched case-insensitively and mapped to the numeric device type sent in
		// the request. An unknown type throws, which the callers at the loops pass on.
		if (moType.equalsIgnoreCase("AiDevice")) {
		    deviceType = 7;
		} else if (moType.equalsIgnoreCase("TmaDevice")) {
		    deviceType = 14;
		} else if (moType.equalsIgnoreCase("DpclDevice")) {
		    deviceType = 5;
		} else if (moType.equalsIgnoreCase("TpaDevice")) {
		    deviceType = 8;
		} else if (moType.equalsIgnoreCase("TrDevice")) {
		    deviceType = 4;
		} else if (moType.equalsIgnoreCase("AlmDevice")) {
		    deviceType = 15;
		} else if (moType.equalsIgnoreCase("OutDevice")) {
		    deviceType = 16;
		} else {
		    MessageLog.traceError(SELF, new StringBuffer().append("creation of type ").append(moType).append(" is not supported!!")
		                                                      .toString());
		    throw new MoCanNotBeCreatedException(moType);
		}
		// Per-device mode in the first case, batch mode in the second.
		switch (intendedSiganl) {
	        case SignalMpswTaAueCreateDevice:
	        	// At or above this data revision the per-device request is not sent and the device
	        	// is not stored; only a trace is written.
	        	if(BoamMain.getBoamDataRev()< 11030000){
		            final MpswTaAueCreateDeviceRspS rspSig = AueProxy.instance().createDevice(parentFroId, deviceType);
		            final int froId = rspSig.deviceFroId;
		            updateCollectedMoData(parentLdn, moType, newMoIdentity, froId, context);  	
	            }else{
	            	MessageLog.traceEnter(SELF,"createDevice() unable to send signal MpswTaAueCreateDeviceReq with a from state "+
	            			"BoamDataRev >= "+11030000+", found BoamDataRev : "+BoamMain.getBoamDataRev()+"; nothing to do!");            		
	            }
	            break;
	        case SignalMpswTaAueAddDpclTpaDev:            
	        	// No proxy call happens here. The device gets its FRO id only when
	        	// createDpclTpaDeviceMo sends the batch and processes the response.
	        	DeviceInfoMoHandler.addDevice(parentLdn, parentFroId, moType, deviceType, newMoIdentity);
	        	break;
        }
    }
    
    /**
     * Reads all the list of deviceMO and info in DeviceInfoHolderMO and invokes 
     * signal MpswTaAueAddDpclTpaDevReq with the list received from ta_aue invokes 
     * signal MpswTaAueAddDpclTpaDevRspS and updates the list of device mo created in CMOData.
     */
    private static void createDpclTpaDeviceMo(final Coordinator context) throws Exception{
		MessageLog.traceEnter(SELF,"createDpclTpaDeviceMo()");
		// With no queued devices an empty request is still sent, and the method returns without
		// writing any data.
		final int totalNumberOfDevices = DeviceInfoMoHandler.totalNumberOfDevices();
		
		if(totalNumberOfDevices==0){
			MessageLog.traceEnter(SELF,"totalNumberOfDevices is 0, signal MpswTaAueAddDpclTpaDevReqs " +
					"will be sent with totalNumberOfDevices = 0");
			AueProxy.instance().createDpclTpaDevices(0, new MpswTaAueDpclTpaDeviceInfoT[0]);
			return;
		}
		final MpswTaAueDpclTpaDeviceInfoT[] allDeviceInfo = DeviceInfoMoHandler.getAllDeviceInfo();
		// Null device info with a non-zero total is treated as an internal error.
		if(allDeviceInfo==null && totalNumberOfDevices!=0){
			MessageLog.traceError(SELF, "Expected valid DeviceInfo, found DeviceInfo = null ");
			throw new SoftwareErrorException();
		}
		final MpswTaAueAddDpclTpaDevRspS rspSig = AueProxy.instance().createDpclTpaDevices(totalNumberOfDevices, allDeviceInfo);
		// The response must be non-null and report exactly as many elements as were requested;
		// otherwise it throws before any data is written.
		if(!(rspSig!=null && rspSig.numberOfElements==totalNumberOfDevices)){
			MessageLog.traceError(SELF, 
					new StringBuffer().append("Invalid responcse signal MpswTaAueAddDpclTpaDevRspS received from Ta_aue ")
						.append(rspSig!=null?"sent request for "+totalNumberOfDevices+" devices, yet received responcse with" 
			    			+rspSig.numberOfElements:".").toString());
			throw new SoftwareErrorException();
		}
		

		// If deviceInfo holds fewer entries than numberOfElements, the array access below fails,
		// and that exception is logged and rethrown.
		for (int i=0; i< rspSig.numberOfElements; i++) {		
			MpswTaAueDpclTpaDeviceInfoT dpclTpaDeviceInfoT = null;
			String moId = "";
			DeviceMoInfoHolder deviceMoInfoHolder = null;
			try {
				dpclTpaDeviceInfoT =rspSig.deviceInfo[i];
			} catch (Exception e) {
				MessageLog.traceError(SELF, "Invalid responcse signal MpswTaAueAddDpclTpaDevRspS received from Ta_aue");
				throw e;
			}			
			try {
				// Response entries are matched back to queued devices by device-set FRO id and
				// device type, not by position in the request.
				deviceMoInfoHolder = DeviceInfoMoHandler.getDeviceInfo(dpclTpaDeviceInfoT.deviceSetFroId, 
						dpclTpaDeviceInfoT.deviceType);
			} catch (Exception e) {
				MessageLog.traceError(SELF, new StringBuffer()
					.append("createDevice() could not resolve data for, deviceSetFroId: ")
					.append(dpclTpaDeviceInfoT.deviceSetFroId)
					.append(", deviceType: ")
					.append(dpclTpaDeviceInfoT.deviceType).toString());
				// Any lookup failure becomes a plain Exception, which createMultipleDpclTpaDevices
				// turns into SoftwareErrorException.
				throw new Exception();
			}
			if(deviceMoInfoHolder != null){
				// Only the first entry of the holder's newMoIdentity list names the stored device.
				moId = (String) deviceMoInfoHolder.newMoIdentity.get(0);										
				updateCollectedMoData(deviceMoInfoHolder.parentLdn, deviceMoInfoHolder.moType, 
						moId, dpclTpaDeviceInfoT.deviceFroId, context);
			} else {	
				// An entry with no matching holder is logged and skipped; the remaining entries
				// are still processed.
				MessageLog.traceError(SELF, new StringBuffer()
						.append("createDevice() could not resolve data for, deviceSetFroId: ")
						.append(dpclTpaDeviceInfoT.deviceSetFroId)
						.append(", deviceType: ")
						.append(dpclTpaDeviceInfoT.deviceType).toString());
			}
		}
    }

    /**
     * Builds the device LDN from the parent LDN, type and identity. It registers the FRO id as a
     * persistent integer attribute under the type's FRO id attribute name and writes the record
     * through the coordinator. Records written here are what CreateMoHelper.getCMoData can return
     * to countAndVerifyExistingDevices.
     */
    private static void updateCollectedMoData(final String parentLdn, final String moType, 
    		final String newMoIdentity, final int froId, final Coordinator context) 
    														throws MoAccessException {
        final BoamCollectorBaseMo moParameters = new BoamCollectorBaseMo(parentLdn, moType, newMoIdentity, froId);
        final CMoData cMoData = new CMoData(moParameters.getLocalDistinguishedName(), moParameters.getTypeName(), true, context);
        cMoData.registerPersistentAttr(new IntegerAttribute(MoDataHelper.getFroIdAttrName(moType), false, froId));
        cMoData.handleTransaction(context, CMoData.WRITE_ACCESS);
    }

    /**
     * Takes a device group and checks the group's parent. It returns true only when that parent is
     * an AuxPlugInUnitMo whose AuType is 10 or 20. A parent of any other kind returns false
     * without a trace.
     */
    private static boolean validateRRUS11AuxPIU(final ManagedObject rruDeviceGrpMo, final Coordinator context) throws MoAccessException {
    	MessageLog.traceEnter(SELF, "validateRRUS11AuxPIU()");
    	final ManagedObject parentMo = rruDeviceGrpMo.getParent();
    	if(parentMo instanceof AuxPlugInUnitMo ){
    		final AuxPlugInUnitMo auxpiuMo = (AuxPlugInUnitMo)parentMo;
    		final int auType = auxpiuMo.getAuType(context);
    		// AuType 10 and 20 denote RRU and RRUW
    		if(auType == 10 || auType == 20){
    			return true;
    		}else{
    			MessageLog.traceEnter(SELF, 
    					new StringBuffer().append("validateRRUS11AuxPIU() returned false, found AuType : ").append(auType).append(", of which " +
    							"is niether RRU nor RRUW").toString());
    		}
    	}
		return false;
	}

	/**
	 * Checks isServicePublished once, then retries up to 600 times with CommandHandler.sleep(100)
	 * between checks, so at most 601 checks are made. Whether the wait succeeds or runs out,
	 * verifyProxyAvaliable is called afterwards, and the outcome is decided there.
	 */
	private static void checkAndWaitForProxy() throws MoAccessException {

		boolean isProxyAvail = false;
		int noOfRetry = 600;
		isProxyAvail = AueProxy.instance().isServicePublished();
		while (!isProxyAvail && noOfRetry != 0) {
			noOfRetry--;
			CommandHandler.sleep(100);
			isProxyAvail = AueProxy.instance().isServicePublished();
		}
		AueProxy.instance().verifyProxyAvaliable();
		return;

	}

	@SuppressWarnings("unchecked")
	static Class classForName(final String className) {
	    try {
	        return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	    }
	}

}
