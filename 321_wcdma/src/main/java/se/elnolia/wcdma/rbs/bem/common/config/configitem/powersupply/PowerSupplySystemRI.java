/*
 * Represents the power supply system managed object as a resource item that installs only in the
 * power system creation phase. The constructor fixes the object's LDN as child "1" of that type
 * under the given parent instance. Installation creates the object with no attributes when it is
 * absent, and the display name is just the LDN.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply;

import se.elnolia.wcdma.rbs.bem.common.config.phase.PowerSystemCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPowerSupplySystem;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class PowerSupplySystemRI extends AbstractResourceItem {
	
	public static String name = "PowerSupplySystem";

	private static final String[] myInstallationPhases = {PowerSystemCreationPhase.name};
	

	private String ldn = null;

	public PowerSupplySystemRI(Rbs rbs, MoInstance instance) throws BemException {
		super(name, rbs, myInstallationPhases);
		setupMoi(instance);
	}

	public void setupMoi(MoInstance instance) throws BemException {
		// Every existence check and create uses this LDN.
		ldn = new SingleChildMoi(instance, MimPowerSupplySystem.MOTYPENAME, "1").getLdn();
	}

	public String getLdn() {
		return ldn;
	}

	public String getDisplayName() {
		return ldn;
	}

	@Override
	public boolean isInstalled() throws BemException {
		return super.isExisting(ldn);
	}


	@Override
	public void install(String installationPhase) throws BemException {
		// A phase not in the list is ignored, and an existing object is not recreated.
		if (super.containsPhase(myInstallationPhases, installationPhase)) {
			super.createMoIfNotExisting(ldn);
		}
	}



}
