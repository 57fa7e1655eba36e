/*
 * Creates the single PowerDistribution managed object, with id "1", under the given parent during
 * the power system creation phase, only if it does not already exist. No attributes are written
 * and no uninstall behaviour is defined here. The ldn is fixed once in the constructor.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.phase.CommonPowerSystemCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPowerDistribution;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class PowerDistributionRI extends AbstractResourceItem {
	public static String name = "PowerDistribution";
	private static final String[] myInstallationPhases = {CommonPowerSystemCreationPhase.name};
	private String ldn = null;

	public PowerDistributionRI(final Rbs rbs, final MoInstance parent) throws BemException {
		super(name, rbs, myInstallationPhases);
		setupMoi(parent);
	}

	@Override
	public void install(final String phase) throws BemException {
		if (super.containsPhase(myInstallationPhases, phase)) {
			// Repeated calls are harmless, since creation is skipped when the object already
			// exists.
			super.createMoIfNotExisting(ldn);
		}
	}

	public String getDisplayName() {
		return PowerDistributionRI.name + ": " + this.getLdn();
	}

	public String getLdn() {
		return this.ldn;
	}

	private void setupMoi(final MoInstance parent) throws BemException {
		final SingleChildMoi moi = new SingleChildMoi(parent, MimPowerDistribution.MOTYPENAME, "1");
		this.ldn = moi.getLdn();
	}

}
