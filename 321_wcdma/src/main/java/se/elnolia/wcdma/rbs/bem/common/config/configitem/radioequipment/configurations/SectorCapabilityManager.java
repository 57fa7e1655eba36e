/*
 * Keeps one capability per sector in a map keyed by sector number, so sectors can be added in any
 * order and a later add for the same number replaces the earlier one.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.configurations;

import java.util.HashMap;
import java.util.Map;

public class SectorCapabilityManager {

	private final int MAX_NO_OF_SECTORS = 3;

	private Map capabilities = new HashMap();

	public void addSectorCapability(int sectorNumber, SectorCapability capability) {
		assertSectorRange(sectorNumber);
		capabilities.put(new Integer(sectorNumber), capability);
	}

	/**
	 * Counts the sectors added so far, not MAX_NO_OF_SECTORS; a new manager returns 0.
	 */
	public int getNoOfSectors() {
		return capabilities.size();
	}

	public SectorCapability getSectorCapability(int sectorNumber) {
		assertSectorRange(sectorNumber);
		// Returns null for a sector number that was never added.
		return (SectorCapability) capabilities.get(new Integer(sectorNumber));
	}

	private void assertSectorRange(int sectorNumber) {
		if (sectorNumber < 1 && sectorNumber > MAX_NO_OF_SECTORS) {
			throw new Error("Sector number out of range: " + sectorNumber);
		}
	}

}
