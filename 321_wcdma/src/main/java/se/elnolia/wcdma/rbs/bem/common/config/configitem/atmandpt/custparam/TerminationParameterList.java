package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Groups the eight customer parameters of one ATM port. It listens to each one, passes their
 * events on, and sets the access level on all of them together. Its own values are "OK" and
 * "NOT_OK".
 */
public class TerminationParameterList extends Enumeration implements CustomerParameterListener{
	
	/*
	 * Error message for the deleting an atm port which is used by an ip over atm link.
	 */
	public static final String ERROR_MSG_IP_OVER_ATM_LINK = new String("ATM port used by IP ATM can not be deleted on this page.");
	
	/*
	 * Error message for the deleting an atm port which is existing on node.
	 */
	public static final String ERROR_MSG_EXISTING_ATM_PORT = new String("ATM port existing on node can not be deleted.\n" +
			"Please use Modify Application instead!");
	
	/* 
	 * The following members are custom parametes for Atm Port
	 */
	
	private EtbSlotParameter slotParameter;
	
	private TerminationTypeParameter terminationTypeParameter;
	
	private StandardParameter standardParameter;
	
	private PhysicalLineParameter lineParameter;
	
	private TimeSlotsInFractionParameter timeSlotsInFractionParameter;
	
	private ReqNoOfLinksParameter requiredNumberOfLinksParameter; 
	
	private IpOverAtmLinkParameter ipOverAtmLinkParameter;
	
	private ExistOnNodeParameter existOnNodeParameter;
	
	/*
	 * Whether the application has an ATM Port
	 */
	private boolean hasAtmPort;
	
	/* The custom parameter that last reported a change
	 */
	private CustomerParameter changedCustomerParameter = null;

	public TerminationParameterList(String name, boolean hasAtmPort,
			EtbSlotParameter pSlotParameter,
			TerminationTypeParameter pTerminationTypeParameter,
			StandardParameter pStandardParameter,
			PhysicalLineParameter pLineParameter,
			TimeSlotsInFractionParameter pTimeSlotsInFractionParameter,
			ReqNoOfLinksParameter pRequiredNumberOfLinksParameter,
			IpOverAtmLinkParameter pIpOverAtmLinkParameter,
			ExistOnNodeParameter pExistOnNodeParameter) throws BemException {
		super(name, new String[] { "OK", "NOT_OK" });	
		// The validity of the list comes from isValidValue over its members, not from this value.
		this.setLoadedValue("OK");
		this.hasAtmPort = hasAtmPort;
		
		this.slotParameter = pSlotParameter;
		// Each argument must be non-null, because it is used here to register this object as a
		// listener.
		this.slotParameter.addCustomerParameterListener(this);
		
		this.terminationTypeParameter = pTerminationTypeParameter;
		this.terminationTypeParameter.addCustomerParameterListener(this);
		
		this.standardParameter = pStandardParameter;
		this.standardParameter.addCustomerParameterListener(this);
		
		this.lineParameter = pLineParameter;
		this.lineParameter.addCustomerParameterListener(this);
		
		this.timeSlotsInFractionParameter = pTimeSlotsInFractionParameter;
		this.timeSlotsInFractionParameter.addCustomerParameterListener(this);
		
		this.requiredNumberOfLinksParameter = pRequiredNumberOfLinksParameter;
		this.requiredNumberOfLinksParameter.addCustomerParameterListener(this);
		
		this.ipOverAtmLinkParameter = pIpOverAtmLinkParameter;
		this.ipOverAtmLinkParameter.addCustomerParameterListener(this);
		
		this.existOnNodeParameter = pExistOnNodeParameter;
		this.existOnNodeParameter.addCustomerParameterListener(this);
		
	}
	
	public boolean hasAtmPort() {
		return this.hasAtmPort;
	}

	/*
	 * The get methods to get the corresponding
	 * custom parameters
	 */
	public EtbSlotParameter getSlotParameter() {
		return this.slotParameter;
	}

	public TerminationTypeParameter getTerminationTypeParameter() {
		return this.terminationTypeParameter;
	}


	public StandardParameter getStandardParameter() {
		return this.standardParameter;
	}
	
	public PhysicalLineParameter getLineParameter() {
		return this.lineParameter;
	}
	
	public TimeSlotsInFractionParameter getTimeSlotsInFractionParameter() {
		return this.timeSlotsInFractionParameter;
	}

	public ReqNoOfLinksParameter getRequiredNumberOfLinksParameter() {
		return this.requiredNumberOfLinksParameter;
	}
	
	public IpOverAtmLinkParameter getIpOverAtmLinkParameter() {
		return this.ipOverAtmLinkParameter;
	}
	
	public ExistOnNodeParameter getExistOnNodeParameter() {
		return this.existOnNodeParameter;
	}

	/**
	 * @return Returns the changedCustomerParameter.
	 */
	public CustomerParameter getChangedParameter() {
		return this.changedCustomerParameter;
	}

	/*
	 * Get method to return all the custom parameters 
	 * which make the Atm Port
	 */
	public List getAllCP(){
		// The order is slot, line, termination type, standard, time slots, number of links, IP
		// over ATM, exist on node. getAllPseudos uses the same order, so index i in both lists
		// names the same parameter.
		List<CustomerParameter> atmPortCpList = new ArrayList<CustomerParameter>();
		
		atmPortCpList.add(this.slotParameter);
		atmPortCpList.add(this.lineParameter);
		atmPortCpList.add(this.terminationTypeParameter);
		atmPortCpList.add(this.standardParameter);
		atmPortCpList.add(this.timeSlotsInFractionParameter);
		atmPortCpList.add(this.requiredNumberOfLinksParameter);
		atmPortCpList.add(this.ipOverAtmLinkParameter);
		atmPortCpList.add(this.existOnNodeParameter);
		
		return atmPortCpList;
		
	}
	
	public List getAllPseudos(){
		List<String> atmPortCpPseudos = new ArrayList<String>();
		
		// Same order as getAllCP.
		atmPortCpPseudos.add(this.slotParameter.getName());
		atmPortCpPseudos.add(this.lineParameter.getName());
		atmPortCpPseudos.add(this.terminationTypeParameter.getName());
		atmPortCpPseudos.add(this.standardParameter.getName());
		atmPortCpPseudos.add(this.timeSlotsInFractionParameter.getName());
		atmPortCpPseudos.add(this.requiredNumberOfLinksParameter.getName());
		atmPortCpPseudos.add(this.ipOverAtmLinkParameter.getName());
		atmPortCpPseudos.add(this.existOnNodeParameter.getName());
		
		return atmPortCpPseudos;
		
	}
	
	/*
	 * Sets the Atm Port to read-only mode (access level 0)
	 */
	public void setAsReadOnly(){
		// Access levels used here are 0 for read-only, 1 for ignored and 2 for editable.
		// isReadOnly and isIgnored read them back.
		this.slotParameter.getRestriction().setAccessLevel(0);
		this.terminationTypeParameter.getRestriction().setAccessLevel(0);
		this.lineParameter.getRestriction().setAccessLevel(0);
		this.timeSlotsInFractionParameter.getRestriction().setAccessLevel(0);
		this.standardParameter.getRestriction().setAccessLevel(0);
		this.requiredNumberOfLinksParameter.getRestriction().setAccessLevel(0);
		this.ipOverAtmLinkParameter.getRestriction().setAccessLevel(0);
		this.existOnNodeParameter.getRestriction().setAccessLevel(0);
		
	}
	
	/*
	 * Sets the Atm Port to editable mode (access level 2).
	 * Returns an error message if the port exists on node.
	 */
	public String setAsOptionalCP() {
		// A port that exists on node keeps its current levels, and the caller gets the message
		// instead. A null return means success.
		if(this.existOnNodeParameter.getValue().equals("YES"))
			return new String(ERROR_MSG_EXISTING_ATM_PORT);
		
		this.slotParameter.getRestriction().setAccessLevel(2);
		this.terminationTypeParameter.getRestriction().setAccessLevel(2);
		this.lineParameter.getRestriction().setAccessLevel(2);
		this.timeSlotsInFractionParameter.getRestriction().setAccessLevel(2);
		this.standardParameter.getRestriction().setAccessLevel(2);
		this.requiredNumberOfLinksParameter.getRestriction().setAccessLevel(2);
		this.ipOverAtmLinkParameter.getRestriction().setAccessLevel(2);
		this.existOnNodeParameter.getRestriction().setAccessLevel(2);
		
		return null;
	}
	
	/*
	 * Sets the Atm Port to ignored mode (access level 1)
	 */
	public void setAsIgnoredCP(){
		this.slotParameter.getRestriction().setAccessLevel(1);
		this.terminationTypeParameter.getRestriction().setAccessLevel(1);
		this.lineParameter.getRestriction().setAccessLevel(1);
		this.timeSlotsInFractionParameter.getRestriction().setAccessLevel(1);
		this.standardParameter.getRestriction().setAccessLevel(1);
		this.requiredNumberOfLinksParameter.getRestriction().setAccessLevel(1);
		this.ipOverAtmLinkParameter.getRestriction().setAccessLevel(1);
		this.existOnNodeParameter.getRestriction().setAccessLevel(1);
		
	}
	/**
	 * Sets the ATM port custom parameters to "##UNDEFINED"
	 */
	public void setAsUndefinedCP(){
		
		/* The Slot Number is left unchanged. */
		this.terminationTypeParameter.setValue("##UNDEFINED");
		// The standard value and the two YES/NO flags keep their values; only these four are set
		// to "##UNDEFINED".
		this.lineParameter.setValue("##UNDEFINED");
		this.timeSlotsInFractionParameter.setValue("##UNDEFINED");
		this.requiredNumberOfLinksParameter.setValue("##UNDEFINED");
	}
	
	/*
	 * Sets the Atm Port to removed mode. It will return an error message
	 * if the port exists on node or is used by an Ip Over Atm link
	 */
	public String setAsRemovedCP() {
		// The on-node check runs first, so a port that is both on node and used by an IP over ATM
		// link gets the on-node message.
		if(this.existOnNodeParameter.getValue().equals("YES"))
			return new String(ERROR_MSG_EXISTING_ATM_PORT);
		
		if(this.ipOverAtmLinkParameter.getValue().equals("YES"))
			return new String (ERROR_MSG_IP_OVER_ATM_LINK);
		
		// Removal is recorded only as access level 1, the same as ignored.
		this.setAsIgnoredCP();
		return null;
		
	}
	
	/*
	 * Checks the Atm Port mode. It will return TRUE in case of the
	 * mode is read-only
	 */
	public boolean isReadOnly(){
		
		// If one of the checked members is null, the port does not count as read-only.
		if((this.slotParameter==null) || (this.terminationTypeParameter ==null) || (this.standardParameter == null)||
				(this.lineParameter==null) || (this.timeSlotsInFractionParameter ==null) || (this.ipOverAtmLinkParameter == null) ||
				(this.existOnNodeParameter == null))
			return false;
		
		// Only slot, line and termination type are read. Example: levels 0, 0, 0 sum to 0 and give
		// true; 0, 2, 0 sum to 2 and give false.
		if(this.slotParameter.getAccessLevel()+ this.lineParameter.getAccessLevel() + this.terminationTypeParameter.getAccessLevel()==0)
			return true;
		return false;		
			
	}
	
	/*
	 * Checks the Atm Port mode. It will return TRUE in case of the
	 * mode is ignored.
	 */
	public boolean isIgnored(){
		// If one of the checked members is null, the port does not count as ignored.
		if((this.slotParameter==null) || (this.terminationTypeParameter ==null) || (this.standardParameter == null)||
				(this.lineParameter==null) || (this.timeSlotsInFractionParameter ==null) || (this.ipOverAtmLinkParameter == null) ||
				(this.existOnNodeParameter == null))
			return false;
		
		// Only line and termination type are read. Example: 1*1=1 gives true; 1*2=2 and 0*1=0 give
		// false.
		if(this.lineParameter.getAccessLevel() * this.terminationTypeParameter.getAccessLevel()==1)
			return true;
		return false;		
			
	}
	
	/*
	 * Valid when all the checked parameters are valid.
	 * Returns true if any of them is missing.
	 */
	@Override
	public boolean isValidValue(){
		
		// If one of the checked members is null, the list counts as valid.
		if(this.slotParameter != null && this.terminationTypeParameter != null
				&& this.standardParameter != null && this.lineParameter != null
				&& this.timeSlotsInFractionParameter != null && this.ipOverAtmLinkParameter != null
				&& this.existOnNodeParameter != null) {
			
			// Every result is computed before they are combined, so each isValidValue is called
			// even after an earlier one fails.
			boolean slotValue = this.slotParameter.isValidValue();
			boolean terminationTypeValue	= this.terminationTypeParameter.isValidValue();
			boolean standardValue = this.standardParameter.isValidValue();
			boolean lineValue= this.lineParameter.isValidValue();
			boolean timeslotsValue= this.timeSlotsInFractionParameter.isValidValue();
			boolean ipOverAtmLinkValue= this.ipOverAtmLinkParameter.isValidValue();
			boolean existOnNodeValue= this.existOnNodeParameter.isValidValue();
			
			return slotValue && terminationTypeValue && standardValue &&
					lineValue && timeslotsValue && ipOverAtmLinkValue && existOnNodeValue;
		}
		return true;
		
	}
	
	/*
	 * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener#ParameterPropertiesChanged(se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter, se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent)
	 */
	public void ParameterPropertiesChanged(CustomerParameter source,
			ParameterEvent event) {
		
		// Stored before listeners are notified, so they can read the source through
		// getChangedParameter while handling the event.
		this.changedCustomerParameter=source;
		
		// The member's event is passed on unchanged. Its source is only available through
		// getChangedParameter.
		this.notifyAllListeners(event);
		
	}

}
