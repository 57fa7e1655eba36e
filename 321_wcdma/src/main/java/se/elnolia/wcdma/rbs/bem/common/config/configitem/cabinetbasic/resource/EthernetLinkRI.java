package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource;

import java.util.StringTokenizer;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.EthernetCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpResetPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpValidationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpOam;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Resource item for the single EthernetLink MO under IpOam=1, Ip=1. Address values come from the
 * customer parameters and are applied either on create or through the assignAllIpAddresses action.
 */
public class EthernetLinkRI extends AbstractResourceItem implements ResourceItem {

	/**
	 * install() is called once per phase name. Creation comes first, so a link created here
	 * already carries its addresses when the setting and reset phases run.
	 */
	private static final String[] myInstallationPhases = { 
		EthernetCreationPhase.name, 
		IpSettingPhase.name, 
		IpResetPhase.name,
		IpValidationPhase.name 
	};
	
	private static final String name = "Ethernet link";
	
	private final BemMo ethernetMo;
	
	private String ipAddress;
	private String subnetMask;
	private String broadcast;
	private final String ethernetLinkLdn;

	/**
	 * wasCreated marks that the addresses went in with the create. shouldBeReset moves the address
	 * update from the setting phase to the reset phase and also suppresses creation.
	 */
	private boolean wasCreated = false;
	private boolean shouldBeReset = false;

	/* 
	* We need to store the result of isInstalled()
	* This attribute is used by the function setEthernetLink()
	*/
	private Boolean isInstalled;

	/**
	 * Constructor
	 * Sets up the link to the MO. Requires a cm read operation.
	 * 
	 * @throws se.elnolia.wcdma.rbs.bem.common.exception.BemException
	 *   Thrown when the cm read operation to retrieve the Moi fails.
	 */
	public EthernetLinkRI(final Rbs rbs) throws BemException {
		super(name, rbs, myInstallationPhases);

		// Builds the LDN root, IpOam=1, Ip=1, EthernetLink=1. getMo() then does the cm read, so a
		// failing read aborts construction.
		MoInstance moi = this.rbs.getRootMoi();
		moi = new SingleChildMoi(moi, MimIpOam.MOTYPENAME, "1");
		moi = new SingleChildMoi(moi, MimIp.MOTYPENAME, "1");
		final MoInstance ethernetMoi = new SingleChildMoi(moi, MimEthernetLink.MOTYPENAME, "1");
		ethernetLinkLdn = ethernetMoi.getLdn();
		ethernetMo = getMo(ethernetLinkLdn);
	}

	@Override
	public void install(final String phase) throws BemException {
		if (phase.equals(EthernetCreationPhase.name)) {
			createEthernetLink();
		} else if (phase.equals(IpSettingPhase.name)) {
			// Exactly one of the setting and reset phases applies the addresses, chosen by
			// shouldBeReset.
			if (!shouldBeReset) {
				setEthernetLink(phase);
			}
		} else if (phase.equals(IpResetPhase.name)) {
			if (shouldBeReset) {
				setEthernetLink(phase);
			}
		} else if (phase.equals(IpValidationPhase.name) && (!rbs.getRbsStep().equals(RbsSteps.STEP_CABINET))) {
			// Validation is skipped in the cabinet step.
			validateIpConfig();
		}
	}

	/**
	 * Shared by create and the action, so both send the same three values. Fields still null here
	 * are passed on as null.
	 */
	private Vector getAttributes() {
		final Vector attributes = new Vector();
		attributes.add(Nal.getFactory().getNameValue("ipAddress", ipAddress));
		attributes.add(Nal.getFactory().getNameValue("subnetMask", subnetMask));
		attributes.add(Nal.getFactory().getNameValue("broadcastAddress", broadcast));

		return attributes;
	}

	private void createEthernetLink() throws BemException {
		// An existing link is never recreated, and creation is left out entirely when a reset is
		// pending.
		if (isInstalled() || shouldBeReset) {
			return;
		}
		final Vector attributes = getAttributes();
		// Set before the create call. setEthernetLink() skips the action whenever this is true.
		this.wasCreated = true;
		super.createMoIfNotExisting(ethernetLinkLdn, attributes);
		// Updates the cached result so later phases see the link as installed without another
		// read.
		this.isInstalled = Boolean.TRUE;
	}

	private void setEthernetLink(final String phase) throws BemException {
		// No action is needed after a create in this run, and none is possible while the MO is
		// absent.
		if ((wasCreated) || (!isInstalled())) {
			return;
		}
		final Vector attributes = getAttributes();
		final NalNameValue[] operationParameters = (NalNameValue[]) attributes.toArray(new NalNameValue[0]);
		BemLog.log(0, getClass() + " setEthernetLink() attributes=" + attributes.toString() + " Phase=" + phase);

		action(ethernetMo, "assignAllIpAddresses", operationParameters);
	}

	/**
	 * Validates the IP config.
	 * Makes sure that the attributes of the ethernet link look as expected.
	 * 
	 * @throws se.elnolia.wcdma.rbs.bem.common.exception.BemException
	 *           Thrown when the read operation fails or when the
	 *           attributes does not have the expected values.
	 */
	private void validateIpConfig() throws BemException {
		validateAttribute("ipAddress", ipAddress);
		validateAttribute("subnetMask", subnetMask);
		validateAttribute("broadcastAddress", broadcast);
	}

	/**
	 * Checks that the given attribute has the given expected value
	 * on its corresponding MO.
	 * Does nothing if the given expected value is null.
	 * 
	 * @param attributeToValidate MO attribute
	 * @param expectedValue Expected value for the MO attribute
	 * 
	 * @throws se.elnolia.wcdma.rbs.bem.common.exception.BemException
	 *           Thrown when the read operation fails or when the
	 *           attributes does not have the expected values.
	 */
	private void validateAttribute(final String attributeToValidate, final String expectedValue) throws BemException {
		if (expectedValue == null) {
			return;
		}

		// Reads back the node value; any difference, including a null actual value, counts as a
		// mismatch.
		final String actual = (String) ethernetMo.getAttribute(attributeToValidate, null);
		if (!expectedValue.equals(actual)) {
			// Stop the installation if this happens.
			rbs.stopInstallation();
			final BemException bemException = new BemException();
			bemException.setProperty("Problem", "Failed modifying IP configuration");
			bemException.setProperty("Likely reason", "Unexpected RBS rollback or restart");
			bemException.setProperty("Bad value - Description", "Modified EthernetLink attribute '" + attributeToValidate
					+ "' changed unexpectedly:");
			bemException.setProperty("Bad value - Expected", expectedValue);
			bemException.setProperty("Bad value - Actual", actual);
			bemException.setProperty("ManagedObject", ethernetMo.getDN());
			bemException.setProperty("Failing MoOp", "getAttribute");
			bemException.setProperty("ResourceItem  (RI)", this.getName());
			throw bemException;
		}
	}

	/**
	 * Calculate broadcast address from specified IP address and submask.
	 * 
	 * @param ipAddress
	 *          the IP address
	 * @param subnetMask
	 *          the subnet mask
	 * @return broadcast IP address
	 * @throws BemException
	 *           if it is not possible to calculate the broadcast address
	 */
	 public String calculateBroadcastAddress(final String ipAddress, final String subnetMask) throws BemException {
		 String broadcastAddress = "";

		 final int[] adressArray = convertIPAddressToArray(ipAddress);
		 final int[] maskArray = convertIPAddressToArray(subnetMask);

		 for (int i = 0; i < adressArray.length; i++) {
			 final int adressByte = adressArray[i];
			 final int maskByte = maskArray[i];
			 final int broadcastByte = calculateIpAdresses(adressByte, maskByte, "broadcast");
			 broadcastAddress += broadcastByte;
			 if (i < adressArray.length - 1) {
				 broadcastAddress += "."; 
			 }
		 }
		 return broadcastAddress;
	}

	 /**
	  * Calculates network or broadcast IP address
	  * @param adress  IP address
	  * @param mask  subnet mask
	  * @param addressType  type of address to calculate (broadcast or network)
	  * @return IP byte
	  * @throws BemException 
	  */
	 private int calculateIpAdresses(final int adress, final int mask, final String addressType) throws BemException {
		 int broadcast = -1;
		 int netmask;

		 if (addressType.equals("network")) {
			 netmask = adress & mask; // Network keeps the address bits where mask has 1s
		 } else if (addressType.equals("broadcast")) {
			 // The -1 and +1 cancel, so the byte is adress | (mask ^ 0xFF). Example: 10 with mask
			 // 0 gives 255.
			 netmask = broadcast + ((adress | (mask ^ 0xFF)) + 1); // Broadcast has 1s where mask has 0s
		 } else {
			 throw new BemException("calculateIpAdresses()" + ", Address type " + addressType + " not found");
		 }

		 return netmask;
	 }

	 /**
	  * Converts String IP address to array with integers.
	  * @param ipAddress  IP address to convert to array
	  * @return Array with IP bytes
	  * @throws BemException 
	  */
	 private int[] convertIPAddressToArray(final String ipAddress) throws BemException {
		 int index = 0;
		 // StringTokenizer drops empty tokens, so repeated dots do not raise the count. Exactly
		 // four parts are required.
		 final StringTokenizer tokenizer = new StringTokenizer(ipAddress, ".");
		 final int ipAddressLength = tokenizer.countTokens();

		 if (ipAddressLength != 4) {
			 throw new BemException(
					 "convertIPAddressToArray()" + ", Not a valid IP address. IP address: " + ipAddress);
		 }

		 final int intAddress[] = new int[ipAddressLength];
		 while (tokenizer.hasMoreTokens() && index < ipAddressLength) {
			 // A non-numeric part throws NumberFormatException rather than BemException.
			 intAddress[index] = Integer.parseInt(tokenizer.nextToken());
			 index++;
		 }

		 return intAddress;
	 }
	 
	 /**
	  * This method checks if the attribute is installed on the node.
	  * @return true if is installed
	  * @throws se.elnolia.wcdma.rbs.bem.common.exception.BemException
	  */
	@Override
	public boolean isInstalled() throws BemException {
		// The first answer is cached for the life of this object; later changes on the node are
		// not re-read.
		if(isInstalled == null) {
			isInstalled = super.isExisting(ethernetLinkLdn);
		}
		return isInstalled;
	}
	
	/**
	 * This method returns the attribute value of the identified attribute.
	 * @return String
	 * @throws se.elnolia.wcdma.rbs.bem.common.exception.BemException
	 */
	@Override
	public String getLoadedValue(final String ldnAttributeId) throws BemException {
		return ((String) getAttribute(ethernetMo, ldnAttributeId));
	}
	
	public String getDisplayName() {
		return name;
	}
	
	public String getLdn() {
		return ethernetLinkLdn;
	}
	
	/**
	 * Also loads ipAddress, subnetMask and broadcast, which install() relies on. Until this runs
	 * they stay null, and validation then skips them.
	 */
	public boolean shouldRiBeInstalled() throws BemException {
		boolean shouldInstall = false;
		
		final CustomerParameter ipAddressCustParam = super.getCustomerParameter("ipAddress");
		final CustomerParameter subnetCustParam = super.getCustomerParameter("subnetMask");
		
		// Collecting current values from the customer parameters
		this.ipAddress = ipAddressCustParam.getValue();
		this.subnetMask = subnetCustParam.getValue();
		// Throws BemException unless both values have four dot-separated parts.
		this.broadcast = calculateBroadcastAddress(ipAddress, subnetMask);
		
		// Install when the MO is absent, or when the address or mask changed while it exists.
		if (isInstalled()) {
			if (ipAddressCustParam.hasValueChanged() || subnetCustParam.hasValueChanged()) {
				shouldInstall = true;
			}
		} else {
			shouldInstall = true;
		}
		
		return shouldInstall;
	}
	
	public void setShouldBeReset(boolean shouldBeReset) {
		this.shouldBeReset = shouldBeReset;
	}
}
