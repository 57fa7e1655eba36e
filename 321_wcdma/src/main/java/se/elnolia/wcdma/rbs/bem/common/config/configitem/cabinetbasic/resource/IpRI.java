/*
 * Manages the Ip managed object under IpOam=1 of an RBS, keeping its workingMode and
 * nodeInterfaceName attributes in line with the IP-over-Gigabit-Ethernet transport option customer
 * parameter. The constructor builds the Ip LDN and seeds that parameter from the node's current
 * interface name. install is driven by phase name: system creation creates the MO when it is
 * absent, interface-name setting updates an MO that already existed, and validation reads both
 * attributes back and compares them. The wasCreated field links the first two phases so that a
 * freshly created MO is not written twice.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.TransportOptionParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpSystemCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpValidationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.NodeInterfaceNameSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpOam;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

public class IpRI extends AbstractResourceItem implements ResourceItem {
	
	/**
	 * install recognises exactly these three phase names; it ignores any other name.
	 */
	private final static String[] myInstallationPhases = new String[] { IpSystemCreationPhase.name, NodeInterfaceNameSettingPhase.name, IpValidationPhase.name };
		
	private static String name = "IP";
	private String ipLdn;

	/**
	 * Set only when the creation phase creates the MO; the setting phase reads it so that
	 * attributes written at creation are not set again.
	 */
	private boolean wasCreated = false;
	
	public IpRI(Rbs rbs) throws BemException{
		super(name, rbs, myInstallationPhases);
		
		MoInstance root = this.rbs.getRootMoi();
		// Builds the LDN for Ip=1 under IpOam=1 under the root MO; only the LDN string is kept.
		SingleChildMoi ipOamMoi = new SingleChildMoi(root, MimIpOam.MOTYPENAME, "1");
		SingleChildMoi ipMoi = new SingleChildMoi(ipOamMoi, MimIp.MOTYPENAME, "1");
		ipLdn = ipMoi.getLdn();
		
		// Must run after ipLdn is assigned, because it reads the MO at that LDN.
		initiateCPWithNodeValues();
	}
	
	private void initiateCPWithNodeValues() throws BemException{
		TransportOptionParameter p = (TransportOptionParameter)getRbs().getCustomerParameterServerObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION);		
		registerCustomerParameter(p);
		// A loaded value is set only when the MO exists: "lh0" maps back to ipV4 and "le0" to atm,
		// the reverse of getNodeInterfaceName; any other name is logged at level 2 and no loaded
		// value is set here.
		if(isExisting(ipLdn)){
		String value = (String)getAttribute(getMo(ipLdn), "nodeInterfaceName");
		if(value.equals("lh0")){
			p.setLoadedValue("ipV4");
		}else if(value.equals("le0")){
			p.setLoadedValue("atm");
		}else{
			BemLog.log(2,  name + ".initiateCPWithNodeValues()" + " failed to load interfaceName from node");
		}
		}
	}

	public void install(String installPhase) throws BemException {
		
		if (installPhase.equals(IpSystemCreationPhase.name)) {
			installIpMo(false);
		} else 	if (installPhase.equals(NodeInterfaceNameSettingPhase.name)) {
			installIpMo(true);
		} else 	if (installPhase.equals(IpValidationPhase.name)) {
			validateIpMo();
		}
	}
		
	private void installIpMo(boolean isSet) throws BemException {
		// The creation phase acts only when the MO is missing; the setting phase acts only when
		// the MO exists and this instance did not create it.
		if (!isSet && !isInstalled()) {
			wasCreated = true;
			createIpMo();
		} else if(isSet && (wasCreated != true) && isInstalled()){
			setIpMoAttributes();
		}
	}
	
	private void createIpMo() throws BemException {			

		NalNameValue workingMode = getWorkingMode();	
		NalNameValue nodeInterfaceName = getNodeInterfaceName();
		
		NalNameValue[] params = { workingMode, nodeInterfaceName};
        
        createMoIfNotExisting(ipLdn,  params);
		
	}
	
	private void setIpMoAttributes() throws BemException {
		
        NalNameValue workingMode = getWorkingMode();	
		NalNameValue nodeInterfaceName = getNodeInterfaceName();
		
		NalNameValue[] params = { workingMode, nodeInterfaceName };
		        
		boolean done = false;
		// Retries every 500 ms while the failure cause contains "OperationNotAllowed"; any other
		// failure is wrapped in a BemException, and an interrupt ends the loop without setting
		// anything and without an error.
		while (done == false) {
			if (!super.isInterrupted()) {
				
	            try {
		            MoHandler mohandler = rbs.getMoHandler();
		          	mohandler.setAttributes(mohandler.getMo(ipLdn), params);
	            	done = true;
	            } catch (MoHandlerException e) {
	            	// Stays empty unless the cause is a NalCmException, so any other cause cannot
	            	// match "OperationNotAllowed" and is rethrown at once.
	            	String cause="";
	            	Throwable t = e.getCause();
					if(t instanceof NalCmException){
	            		cause = t.toString();
	            		Nal.getLog().nalTrace(6, getClass(), "Cause = " + cause);
	            	}
					
					if (-1 != cause.indexOf("OperationNotAllowed")) {
	            		Nal.getLog().nalTrace(6, getClass(), "Setting attributes on MO " +
	            				"Ip is not yet allowed, trying to set after " +
	            				"some delay, retrying ...");
	            		super.delay_ms(500); // 0,5s delay
	            	} else { 
						BemException ex = new BemException("Failed to setIpMoAttributes in " +
	    	        			"IpRI", e);
	    	            throw ex;
	            	}
	            }
			} else {
				Nal.getLog().nalTrace(4, getClass(), "Setting attributes " +
						"workingMode and nodeInterfaceName on MO Ip was interrupted by user");
				break;
			}
		} // while
	}

	private NalNameValue getWorkingMode() throws BemException {
		CustomerParameter customerParameter = super.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION);
		
		Integer workingMode = null;
		
		// Example: "ipV4" gives workingMode 0, while "atm" or any other value gives 1.
		if (customerParameter.getValue().equals("ipV4")) {
			workingMode = new Integer(0);
		} else if (customerParameter.getValue().equals("atm")) {
			workingMode = new Integer(1);
		} else {
			workingMode = new Integer(1);
		}
		
		return Nal.getFactory().getNameValue("workingMode", workingMode);
	}
	
	private NalNameValue getNodeInterfaceName() throws BemException {
		CustomerParameter customerParameter = super.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION);

		
		String nodeInterfaceName = "nodeInterfaceName";
		String interfaceNameValue = null;
		
		// Same fallback as getWorkingMode: "ipV4" gives "lh0", anything else gives "le0".
		if (customerParameter.getValue().equals("ipV4")) {
			interfaceNameValue = "lh0";
		} else if (customerParameter.getValue().equals("atm")) {
			interfaceNameValue = "le0";
		} else {
			interfaceNameValue = "le0";
		}

		return Nal.getFactory().getNameValue(nodeInterfaceName, interfaceNameValue);
	}


	private void validateIpMo() throws BemException {

		BemMo bemMo = getMo(ipLdn);
		// Declared outside the try so the catch can report the last attribute compared with its
		// expected and actual values.
		Object matchThis=null, toThis=null;
		String attributeName=null;
		try {
			NalNameValue nodeInterfaceName = getNodeInterfaceName();
			
			matchThis = nodeInterfaceName.getValue();
			attributeName = nodeInterfaceName.getName();
			toThis = getAttribute(bemMo, attributeName);
			// A missing or unequal value fails; nodeInterfaceName is checked first, so a mismatch
			// there stops before workingMode is read.
			if(toThis == null || !(toThis.equals(matchThis))){
				throw new BemException("IpValidation failed");
			}
			NalNameValue workingMode = getWorkingMode();
				
			matchThis = workingMode.getValue();
			attributeName = workingMode.getName();
			toThis = getAttribute(bemMo, attributeName);
			if(toThis == null || !(toThis.equals(matchThis))){
				throw new BemException("IpValidation failed");
			}
		} catch (Exception ex){
			BemException e = new BemException("IpRI validation", ex); 
			e.setProperty("Bad value - Description", "IpValidation failed for attribute " + attributeName);
			e.setProperty("Bad value - Expected", matchThis);
			e.setProperty("Bad value - Actual", toThis);
			e.setProperty("ManagedObject", bemMo);
			throw e;
		}
		return;
	}
	

	public boolean isInstalled() throws BemException {
		boolean isInstalled = false;

		if (super.isExisting(ipLdn)) {
			isInstalled = true;
		}
		return isInstalled;
	}

	public String getDisplayName() {
		return name;
	}

	public String getLdn() {
		return ipLdn;
	}
	
	/**
	 * Returns true when the MO is absent, or when it exists and the transport option value has
	 * changed; otherwise returns false.
	 */
	public boolean shouldRiBeInstalled() throws BemException {
		
		boolean installThisRi = false;
		
		CustomerParameter transportOption = super.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION);
		if (isInstalled()) {
			if (transportOption.hasValueChanged()) {
				installThisRi = true;
			}
		} else {
			installThisRi = true;
		}		
		return installThisRi;
	}
}
