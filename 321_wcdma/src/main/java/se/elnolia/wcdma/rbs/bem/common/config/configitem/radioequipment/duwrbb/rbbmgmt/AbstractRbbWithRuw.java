/*
 * Creates cable resource items for RBBs built from RUW radio units, naming them from DUW slots and
 * fixed per-sector RUW slot numbers. The incoming digital cable always runs from the DUW primary
 * port and ignores the link number and RbbManager. The internal cascade cable is named from the
 * first RUW slot, and the RF cable from the slot in the first RUW's LDN. Sector cascading is not
 * tracked.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil.AbstractCableSet;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.DuwConnectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.DuwPortUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

abstract public class AbstractRbbWithRuw extends AbstractRbb {

	protected AbstractRbbWithRuw(String aRbbUnitRdn, Rbs rbs, SectorCustomerParameterManager scpManager, String mocReference, int sectorNumber,
			String aiRbbType, int maxNoOfCarriers, int minNoOfCarriers, int noOfRus, int maxNoOfTxBranches, int noOfRxBranches,
			boolean isMixedMode, boolean isSectorCascadingMode, int noOfCpriLinks, Integer mocRef, AbstractCableSet cableSet)
			throws BemException {
		super(aRbbUnitRdn, rbs, scpManager, mocReference, sectorNumber, aiRbbType, maxNoOfCarriers, minNoOfCarriers, noOfRus, maxNoOfTxBranches,
				noOfRxBranches, isMixedMode, isSectorCascadingMode, noOfCpriLinks, mocRef, cableSet);
	}

	protected DigitalCableRI createInternalCascadeDigitalCable(String remoteSectorEquipmentFunctionId, RuwRI firstRuw, RuwRI secondRuw)
			throws BemException {
		// Relies on the sector-to-slot table, so the sector number must be between 1 and 6.
		int rruwSlotNumber = getFirstRuwSlotNumber();
		String remoteAuxPortHubId = "DATA_2";
		String digitalCableRdn = super.formatCableRdn(remoteSectorEquipmentFunctionId, "" + rruwSlotNumber, remoteAuxPortHubId);
		String remoteRadioUnitId = secondRuw.getLdn();
		return super.createDigitalCableRI(firstRuw.getLdn(), 8, remoteRadioUnitId, 1, digitalCableRdn);
	}

	/**
	 * Never throws on the link number and never cascades. Every call yields a cable from the
	 * primary DUW port.
	 */
	protected DigitalCableRI createIncomingDigitalCable(RbbManager rbbManager, int cpriLinkNumber, RuwRI ruw) throws BemException {

		String duwPortId = super.getPrimaryPortId();
		String connectorName = DuwConnectorUtil.getConnectorNameFromPortId(duwPortId);
		String duwSlotNumber = DuwPortUtil.getDuwSlotNumberFromPortId(duwPortId);

		String localDuwPiuRdn = DuwUtil.getDuwPiuLdn(duwSlotNumber);
		// Uses the Subrack RDN id of the DUW plug-in unit as the first name part, where the RRUW
		// variants use the sector number.
		String sectorEquipmentFunctionId = BemUtil.extractRdnId(localDuwPiuRdn, MimSubrack.MOTYPENAME);
		String remoteRadioUnitId = ruw.getLdn();
		String digitalCableRdn = super.formatCableRdn(sectorEquipmentFunctionId, duwSlotNumber, connectorName);
		return super.createDigitalCableRI(localDuwPiuRdn, DuwConnectorUtil.getConnectorFromPortId(duwPortId), remoteRadioUnitId, 1,
				digitalCableRdn);
	}

	public ResourceItem getRuForSectorCascade(int cpriLinkNumber) {
		// RUW-based RBBs keep no cascade source: this always returns null, and the setter ignores
		// its arguments.
		return null;
	}

	public void setRuForSectorCascade(int cpriLinkNumber, ResourceItem aresourceItem) {
	}

	protected RfCableDuwRI createRfCable(String remoteSectorEquipmentFunctionId, RuwRI firstRuwWith48V, RuwRI secondRuwwithOut48V,
			String rfCableType) throws BemException {

		// Extract the slot number from the RRUW or use the AI? Better use the RRUW to be sure about correctness
		String rruwSlotNumberAsString = BemUtil.extractRdnId(firstRuwWith48V.getLdn(), MimSlot.MOTYPENAME);
		// Names the RF cable from the remote function id, the RUW slot and "RXA_IO".
		String rfCableRdn = super.formatCableRdn(remoteSectorEquipmentFunctionId, rruwSlotNumberAsString, "RXA_IO");
		return super.createRfCable(firstRuwWith48V.getLdn(), secondRuwwithOut48V.getLdn(), rfCableRdn, rfCableType);
	}

	/**
	 * Returns the first RUW slot number for this sector. Uses the RBB for this dependency (configuration).
	 * 
	 */
	protected int getFirstRuwSlotNumber() {
		// Converts the 1-based sector number into an array index. Sectors outside 1–6 throw
		// ArrayIndexOutOfBoundsException. For example, sector 4 gives index 3, which maps to slot
		// 3 for RBB22_1A and slot 5 for any other name.
		int sectorNumber = super.getSectorNumber() - 1;
		int[] sectorToRuwFirstSlotRelation;
		if (getName().equals("RBB22_1A")) {
			sectorToRuwFirstSlotRelation = new int[] { 3, 7, 11, 3, 7, 11 };
		} else {
			sectorToRuwFirstSlotRelation = new int[] { 3, 7, 11, 5, 9, 13 };
		}
		return sectorToRuwFirstSlotRelation[sectorNumber];
	}

	protected int getSecondRuwSlotNumber() {
		// For example, sector 2 gives 7 + 2 = 9.
		return getFirstRuwSlotNumber() + 2;
	}
}
