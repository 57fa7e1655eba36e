/*
 * Represents one ExternalNode managed object under the rbs equipment object. Its rdn is the
 * constructor counter in decimal, so counter 3 gives rdn "3". In the support system control phase,
 * install sets informationOnly to TRUE, either on the existing object or as the single attribute
 * at creation. In the ExternalNode deletion phase, uninstall deletes the object if it exists.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.phase.SupportSystemControlPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.ExternalNodeDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExternalNode;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

public class ExternalNodeRI extends AbstractResourceItem {
	public static final String moName = MimExternalNode.MOTYPENAME;
	/**
	 * Only the install phase is listed; the deletion phase is matched directly by name in
	 * uninstall.
	 */
	private static final String[] installationPhases = {SupportSystemControlPhase.name};
	private final String ldn;

	public ExternalNodeRI(final Rbs rbs, final int counter) throws BemException {
		super(moName, rbs, installationPhases);
		final String rdn = Integer.toString(counter);
		final MoInstance equipment = this.rbs.getEquipmentMoi();
		final FixedRdnMoi moi = new FixedRdnMoi(equipment, ExternalNodeRI.moName, rdn);
		this.ldn = moi.getLdn();
	}

	/**
	 * Returns the item name.
	 * @return The name of the resource item
	 */
	public String getDisplayName() {
		return ExternalNodeRI.moName + ": " + getLdn();
	}

	/**
	 * Returns the Moi ldn.
	 * @return The ldn for the ExternalNode MO
	 */
	public String getLdn() {
		return this.ldn;
	}

	/**
	 * Creates the ExternalNode MO.
	 * @throws BemException
	 *             if ExternalNode cannot be created
	 */
	@Override
	public void install(final String phase) throws BemException {
		if (phase.equals(installationPhases[0])) {
			final String attributeName = "informationOnly";
			final Boolean value = Boolean.TRUE;
			// An existing object gets a single attribute set. Otherwise the object is created with
			// that attribute already in place, so no separate set call follows the creation.
			if (super.isExisting(this.ldn)) {
				super.setAttribute(this.ldn, attributeName, value);
			} else {
				final NalNameValue nameValue = Nal.getFactory().getNameValue(attributeName, value);
				final NalNameValue[] valuePairs = {nameValue};
				super.createMoIfNotExisting(this.ldn, valuePairs);
			}

		}
	}

	@Override
	public void uninstall(final String phase) throws BemException {
		if (phase.equals(ExternalNodeDeletionPhase.name)) {
			super.deleteMoIfExisting(this.ldn);
		}
	}

}
