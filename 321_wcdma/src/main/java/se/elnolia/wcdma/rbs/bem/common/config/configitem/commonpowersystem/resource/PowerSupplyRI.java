/*
 * Creates the single PowerSupply managed object, with id "1", under an EquipmentSupportFunction
 * object during the power system creation phase. The parent's ldn is kept so that install can
 * first poll every 500 ms until that parent exists. The poll gives up with a BemException after
 * 240 seconds, or when the thread is interrupted. After a successful wait, install checks the
 * parent again through the MoHandler and only then creates the child if it is absent.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.phase.CommonPowerSystemCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPowerSupply;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalLog;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class PowerSupplyRI extends AbstractResourceItem {
	public static String name = "PowerSupply";

	private static final String[] myInstallationPhases = {CommonPowerSystemCreationPhase.name};
	private String ldn = null;
	private String equipmentSupportFunctionLdn;
	private static final NalLog log = Nal.getLog();

	public PowerSupplyRI(final Rbs rbs, final MoInstance equipmentSupportFunctionMoi) throws BemException {
		super(name, rbs, myInstallationPhases);
		this.equipmentSupportFunctionLdn = equipmentSupportFunctionMoi.getLdn();
		setupMoi(equipmentSupportFunctionMoi);
	}

	@Override
	public void install(final String phase) throws BemException {
		if (super.containsPhase(myInstallationPhases, phase)) {
			waitForEquipmentSupportFunction();
			final BemMo esfMo = rbs.getMoHandler().getMo(this.equipmentSupportFunctionLdn);
			// Re-checks the parent through a fresh MoHandler lookup after the wait, and fails with
			// a detailed BemException if it is still missing.
			if (!isExisting(esfMo)) {
				throw new BemException("", "install()", this.ldn,
						"Trying to create powersupply, but MO EquipmentSupportFunction does not exist.", null);
			}
			super.createMoIfNotExisting(ldn);
		}
	}

	public String getDisplayName() {
		return PowerSupplyRI.name + ": " + this.getLdn();
	}

	public String getLdn() {
		return this.ldn;
	}

	private void setupMoi(final MoInstance parent) throws BemException {
		final SingleChildMoi moi = new SingleChildMoi(parent, MimPowerSupply.MOTYPENAME, "1");
		this.ldn = moi.getLdn();
	}

	/**
	 * Waits up to 240 seconds for the EquipmentSupportFunction MO to exist.
	 * Throws if it times out or the thread is interrupted first.
	 */
	private void waitForEquipmentSupportFunction() throws BemException {
		final String logPrefix = "MO EquipmentSupportFunction: " + this.equipmentSupportFunctionLdn;
		final BemMo mo = getMo(this.equipmentSupportFunctionLdn);
		// The deadline is 1000 * 60 * 4 = 240000 ms after the first poll starts.
		final long end = System.currentTimeMillis() + (1000 * 60 * 4); // 240
																		// sekunder
		boolean hasTimedOut = false;
		// The body runs at least once, even if the thread is already interrupted. The loop ends by
		// returning when the parent exists, by breaking at the deadline, or by finding the
		// interrupt flag set after a 500 ms delay.
		do {
			log.nalTrace(6, this.getClass(), logPrefix + " Wait until created.");
			if (isExisting(mo)) {
				return;
			}
			long now = System.currentTimeMillis();
			// The comparison is strict, so a check made exactly at the deadline still counts as in
			// time.
			if (end < now) {
				hasTimedOut = true;
				break;
			}
			super.delay_ms(500);
		} while (!(Thread.currentThread().isInterrupted()));

		// Leaving the loop without a timeout can only mean the interrupt flag was set, so the else
		// branch reports a user interruption.
		if (hasTimedOut) {
			log.nalTrace(2, this.getClass(), logPrefix + " Timed out before existing!");
			final String message = "creating powersupply failed, MO EquipmentSupportFunction does not exist ldn="
					+ this.equipmentSupportFunctionLdn;
			throw new BemException(this.getClass() + message);

		} else {
			log.nalTrace(2, this.getClass(), logPrefix + " Interupted by user before existing!");
			final String message = "creating powersupply failed, user interrupted creation of MO ldn="
					+ this.equipmentSupportFunctionLdn;
			throw new BemException(this.getClass() + message);
		}
	}

}
