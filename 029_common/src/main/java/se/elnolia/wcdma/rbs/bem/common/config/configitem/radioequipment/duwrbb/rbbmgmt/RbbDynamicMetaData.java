/*
 * Parameter object bundling what belongs to one sector: the RBS, its sector customer parameter
 * manager, and the sector's number, cascade position, radio unit type and two DUW port ids. All
 * fields are set once by the constructor and then only read through the getters. The Rbs and the
 * manager are held as references to the shared objects, so changes made through them are seen by
 * every holder.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * Dynamic RBB meta data: the data of one sector that the RBB handler builds its cables for. It may
 * vary per sector, as a sector can be reconfigured several times.
 */
public class RbbDynamicMetaData {

	private Rbs rbs;
	private SectorCustomerParameterManager scpm;
	private int sectorNumber;
	private String sectorSequence;
	private String auUnitType;
	private String primaryPortId;
	private String secondaryPortId;

	/**
	 * @param rbs
	 *            the RBS
	 * @param scpm
	 *            the sector customer parameter manager
	 * @param sectorNumber
	 *            the sector number
	 * @param sectorSequence
	 *            the sector's place in its cascade chain ("1" for the first)
	 * @param auUnitType
	 *            the radio unit type of the sector, e.g. "RRUWRRUS", "RRU22", "AIR"
	 * @param primaryPortId
	 *            the DUW port of the primary CPRI link
	 * @param secondaryPortId
	 *            the DUW port of the secondary CPRI link
	 */
	public RbbDynamicMetaData(Rbs rbs, SectorCustomerParameterManager scpm, int sectorNumber, String sectorSequence,
			String auUnitType, String primaryPortId, String secondaryPortId) {
		// Stores every argument as given, with no null or range checks; since there are no
		// setters, a reconfigured sector needs a new instance.
		this.rbs = rbs;
		this.scpm = scpm;
		this.sectorNumber = sectorNumber;
		this.sectorSequence = sectorSequence;
		this.auUnitType = auUnitType;
		this.primaryPortId = primaryPortId;
		this.secondaryPortId = secondaryPortId;
	}

	public Rbs getRbs() {
		return rbs;
	}

	public SectorCustomerParameterManager getScpm() {
		return scpm;
	}

	public int getSectorNumber() {
		return sectorNumber;
	}

	/**
	 * Returned as the original string; a caller that needs it as a number must parse it.
	 */
	public String getSectorSequence() {
		return sectorSequence;
	}

	public String getAuUnitType() {
		return auUnitType;
	}

	public String getPrimaryPortId() {
		return primaryPortId;
	}

	public String getSecondaryPortId() {
		return secondaryPortId;
	}
}
