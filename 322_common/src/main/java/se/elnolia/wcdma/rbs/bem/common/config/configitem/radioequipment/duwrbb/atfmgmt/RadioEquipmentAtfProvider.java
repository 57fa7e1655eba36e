/*
 * Turns ATF role strings built by RadioEquipmentAtfNameManager into LDNs of DUW plug-in units. The
 * sector number after the delimiter selects an RBB from the RbbManager, and the role's prefix
 * decides whether that RBB's primary or secondary port id goes to DuwPortUtil. Support checks are
 * delegated to the name manager, and slot positions are ignored.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.DuwPortUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProvider;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Delivers name of Antenna Filter Feeder Unit from RBB MO name and current sector count
 */

public class RadioEquipmentAtfProvider implements AtfProvider {
	
	private RbbManager rbbManager;
	private RadioEquipmentAtfNameManager atfNameManager;
	
	/**
	 * @param rbbManager
	 * @param atfNameManager
	 */
	public RadioEquipmentAtfProvider(final RbbManager rbbManager, final RadioEquipmentAtfNameManager atfNameManager) {
		this.rbbManager = rbbManager;
		this.atfNameManager = atfNameManager;
	}
	
	/**
	 * Shared by every LDN getter; only the primary variant yields a port LDN, while the secondary
	 * variant returns null once the role has parsed.
	 */
	private String getAtfLdn(final String atfRole, final boolean primary) throws BemException {
		String atfLdn = null;
		// Keeps the text after the first ":_", so a role ending in ":_3" leaves "3"; without the
		// delimiter indexOf gives -1 and the text starts at index 1.
		atfLdn = atfRole.substring(atfRole.indexOf(RadioEquipmentAtfNameManager.SECTOR_NUMBER_DELIMITER)
				+ RadioEquipmentAtfNameManager.SECTOR_NUMBER_DELIMITER.length());
		int ruNumber = 0;
		try {
			ruNumber = Integer.parseInt(atfLdn);
		}
		catch (Exception e) {
			// Any parse failure, including an empty remainder, becomes a BemException naming the
			// role.
			throw new BemException("Can not interprete atfRole=" + atfRole, e);
		}
		final AbstractRbb rbb = rbbManager.getRadioBuildingBlock(ruNumber);
		if (primary) {
			// A secondary-link role resolves to the secondary port even on a primary request.
			if (RadioEquipmentAtfNameManager.isRoleForSecondaruPortId(atfRole)) {
				atfLdn = DuwPortUtil.getCorrespondingDuwPiuLdn(rbb.getSecondaryPortId());
			} else {
				atfLdn = DuwPortUtil.getCorrespondingDuwPiuLdn(rbb.getPrimaryPortId());
			}
		} else {
			atfLdn = null;
		}
		return atfLdn;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getPrimaryAtfLdn(final String atfRole) throws BemException {
		return getAtfLdn(atfRole, true);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getSecondaryAtfLdn(final String atfRole) throws BemException {
		return getAtfLdn(atfRole, false);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isAtfRoleSupported(final String atfRole) {
		return isAtfRoleSupported(atfRole, 0);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getPrimaryAtfLdn(final String atfRole, final int slotPosition) throws BemException {
		return getAtfLdn(atfRole, true);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getSecondaryAtfLdn(final String atfRole, final int slotPosition) throws BemException {
		return getAtfLdn(atfRole, false);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isAtfRoleSupported(final String atfRole, final int slotPosition) {
		// Only exact matches of the roles generated for the configured sector range count as
		// supported.
		return atfNameManager.isAtfRoleSupported(atfRole);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getAtfReport() {
		return "Not implemented for DUW";
	}
}
