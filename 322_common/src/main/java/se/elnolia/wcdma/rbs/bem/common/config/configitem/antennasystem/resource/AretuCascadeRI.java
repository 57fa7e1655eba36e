/*
 * A RET resource item for a cascade unit that sets its unique hardware id from a customer
 * parameter during creation, then leaves the rest of installation to the superclass. On load, it
 * copies the parent MO's uniqueHwId and the RET sub-unit's electricalAntennaTilt back into
 * customer parameters. Both install and setLoadedValues build parameter keys the same way: the
 * prefix, then "SEQ1_" when the item is not external, then the parameter name. Both constructors
 * fix the device group name, the PIU type and antenna number 1.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.resource;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.RetRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.AIRUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The AretuCascadeRI resource item.
 */
public class AretuCascadeRI extends RetRI {

	private static final String NAME_DEVICE_GROUP = "ARetuDeviceGroup";
	private static final String PIU_TYPE_NAME = "ARETU";

	private static final int ANTENNA_NUMBER = 1;
	
	/**
	 * Construct an AretuCascadeRI object.
	 * 
	 * @param rbs
	 *        The Base Station instance
	 * @param sectorNumber
	 *        The sector number of the resource.
	 * @param cascadeLdn
	 *        ManagedElement=1,Equipment=1,AuxPlugInUnit=<cpriLinkNumber>,Ext...<pluginUnitNumber>,Equ...-<linkNumber>,DeviceGroup=<name of aRetuDeviceGroup>
	 * @param retLdn
	 *        ManagedElement=1,Equipment=1,AuxPlugInUnit=<cpriLinkNumber>,Ext...<pluginUnitNumber>,Equ...-<linkNumber>,DeviceGroup=<name of aRetuDeviceGroup>,DeviceSet=<deviceSetName>,AntennaUnitGroup=<number>,Device=RET,RetSubUnit=<number>
	 * @param prefix
	 *        The prefix used to access a CustomerParameter in the CustomerParameterServer.
	 * @param isExt
	 *        True if mo are managed externally, in MOM
	 */
	public AretuCascadeRI(final Rbs rbs, final int sectorNumber, final String cascadeLdn, final String retLdn, final String prefix, final boolean isExt) {
		super(rbs, sectorNumber, cascadeLdn, retLdn, prefix, NAME_DEVICE_GROUP, 18, PIU_TYPE_NAME, "ARETU_CASCADE", ANTENNA_NUMBER);
		isExternal = isExt;
	}
	
	public AretuCascadeRI(final Rbs rbs, final int sectorNumber, final String prefixSuffix, final String cascadeLdn, final String retLdn, final String prefix, final boolean isExt) {
		super(rbs, sectorNumber, cascadeLdn, retLdn, prefix, NAME_DEVICE_GROUP, 18, PIU_TYPE_NAME, "ARETU_CASCADE", ANTENNA_NUMBER);
		// The superclass has already stored prefix, so the suffix is appended to it and every key
		// built later includes it.
		this.prefix  += prefixSuffix;
		isExternal = isExt;
	}
	
	@Override
	public void install(final String preparationPhase) throws BemException {
		if (super.containsPhase(getInstallationPhases(), preparationPhase)) {
			
			final boolean isAirConfigured = 
				AIRUtil.getInstance(
						rbs).isAirConfigured(sectorNumber);
			// Only these two creation phases set the hardware id; any other listed phase goes
			// straight to super.install.
			if (preparationPhase.equals("AuxUnitAuxControlledCreationPhase") || preparationPhase.equals("AuxUnitDbControlledCreationPhase")) {
				String internalPrefix = prefix;
				final Object[] params1 = { new Integer(1) };
				// MessageFormat with 1 yields "SEQ1_", so for a prefix P an internal item reads
				// key P + "SEQ1_uniqueHwId", while an external item reads P + "uniqueHwId".
				if (!isExternal) {
					internalPrefix += MessageFormat.format("SEQ{0}_", params1);
				}
				
				String hashId = internalPrefix + "uniqueHwId";
				CustomerParameterServer custParServerObj = rbs.getCustomerParameterServerObject(hashId);
				String uHwId = (String) custParServerObj.getValueMom();

				// When AIR is configured for this sector, the id is upper-cased before it is
				// passed on.
				if (isAirConfigured) {
					uHwId = uHwId.toUpperCase();
				}

				super.setUniqueHwId(uHwId);
			}
		}
		// Runs for every phase and comes after setUniqueHwId, so the superclass installs with the
		// new id.
		super.install(preparationPhase);
	}
	
	@Override
	public void setLoadedValues() throws BemException {
		// The superclass records its loaded values first; the cascade-specific values follow.
		super.setLoadedValues();
		
		// Get parent MO
		BemMo resourceMo = getMo(ldn);
		// The cascade's uniqueHwId is read from the parent of the MO at ldn, not from that MO
		// itself.
		BemMo parentMo = resourceMo.getParent();

		String internalPrefix = prefix;
		final Object[] params1 = { new Integer(1) };
		if (!isExternal) {
			internalPrefix += MessageFormat.format("SEQ{0}_", params1);
		}
		
		// A loaded value is recorded only when its MO exists; otherwise the parameter keeps its
		// current state.
		if (parentMo.isExisting()) {
			// Set loaded value for cascade MO
			String hashID = internalPrefix + "uniqueHwId";
			CustomerParameterServer cusParServerObj = rbs.getCustomerParameterServerObject(hashID);
			cusParServerObj.setLoadedValue(getAttribute(parentMo, "uniqueHwId"));
		}
		
		// Get RetSubUnit MO
		BemMo retMo =  getMo(retLdn);
		
		// Set loaded value for RetSubUnit
		if (retMo.isExisting()) {
			String hashID = internalPrefix + "electricalTilt";
			CustomerParameterServer cusParServerObj = rbs.getCustomerParameterServerObject(hashID);
			// The MO attribute electricalAntennaTilt is stored under the key ending in
			// "electricalTilt".
			cusParServerObj.setLoadedValue(getAttribute(retMo, "electricalAntennaTilt"));
		}
	}
}
