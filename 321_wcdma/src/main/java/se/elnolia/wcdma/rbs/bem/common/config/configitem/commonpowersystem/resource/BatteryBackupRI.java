/*
 * Manages the single BatteryBackup managed object under a given parent. The constructor fixes its
 * ldn once, from a single-child instance with id "1". install acts only in the power system
 * creation phase, and only when the batteryType customer parameter has changed. It then writes
 * that parameter to the object, creating the object if it is absent and setting the attribute if
 * it is present. When the parameter is unchanged, install does nothing, even if the object does
 * not exist yet.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.phase.CommonPowerSystemCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimBatteryBackup;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class BatteryBackupRI extends AbstractResourceItem {
	public static String name = "BatteryBackup";

	/**
	 * Passed to the superclass and also checked in install, so this list alone decides which phase
	 * install reacts to.
	 */
	private static final String[] myInstallationPhases = {CommonPowerSystemCreationPhase.name};
	private String ldn = null;

	public BatteryBackupRI(final Rbs rbs, final MoInstance parent) throws BemException {
		super(name, rbs, myInstallationPhases);
		setupMoi(parent);
	}

	@Override
	public void install(final String phase) throws BemException {
		if (super.containsPhase(myInstallationPhases, phase)) {
			final Vector attributes = new Vector();

			final BemMo bMO = super.getMo(ldn);
			// Existence is read before the attribute list is built, so the same one-entry list
			// serves either the create path or the set path below.
			final boolean existing = bMO.isExisting();

			final Enumeration batteryType = (Enumeration) rbs.getCustomerParameterObject("batteryType");
			if (batteryType.hasValueChanged()) {
				attributes.add(Nal.getFactory().getNameValue("batteryType", batteryType.getValueMom()));

				if (!existing) {
					super.createMoIfNotExisting(ldn, attributes);
				} else {
					super.setAttributes(bMO, attributes);
				}
			}
		}
	}

	public String getDisplayName() {
		return BatteryBackupRI.name + ": " + this.getLdn();
	}

	public String getLdn() {
		return ldn;
	}

	private void setupMoi(final MoInstance parent) throws BemException {
		// The child id is always "1", so each parent yields exactly one BatteryBackup ldn.
		final SingleChildMoi moi = new SingleChildMoi(parent, MimBatteryBackup.MOTYPENAME, "1");
		this.ldn = moi.getLdn();
	}

}
