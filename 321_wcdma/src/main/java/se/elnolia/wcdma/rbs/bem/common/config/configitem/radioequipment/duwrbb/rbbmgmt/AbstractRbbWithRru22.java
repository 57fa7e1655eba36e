/*
 * Creates the digital cable resource items for RBBs whose radio units are database-controlled
 * auxiliary units. An incoming cable comes from a DUW port when the sector is first in its chain,
 * or from the preceding sector's RRUW when it is cascaded. Link 1 uses the primary DUW port and
 * link 2 the secondary port. Unlike AbstractRbbWithRruw, this class keeps no per-link cascade
 * unit: the getter returns null and the setter discards its argument.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil.AbstractCableSet;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.DuwConnectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.DuwPortUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

abstract public class AbstractRbbWithRru22 extends AbstractRbb {

	protected AbstractRbbWithRru22(String aRbbUnitRdn, Rbs rbs, SectorCustomerParameterManager scpManager, String mocReference, int sectorNumber,
			String aiRbbType, String aVariant, String aRevision, int maxNoOfCarriers, int minNoOfCarriers, int noOfRus,
			int maxNoOfTxBranches, int noOfRxBranches, boolean isMixedMode, boolean isSectorCascadingMode, int noOfCpriLinks, Integer mocRef,
			AbstractCableSet cableSet) throws BemException {
		// Forwards the extra trailing "YES" argument, which the AbstractRbbWithRruw constructor
		// does not pass.
		super(aRbbUnitRdn, rbs, scpManager, mocReference, sectorNumber, aiRbbType, aVariant, aRevision, maxNoOfCarriers, minNoOfCarriers,
				noOfRus, maxNoOfTxBranches, noOfRxBranches, isMixedMode, isSectorCascadingMode, noOfCpriLinks, mocRef, cableSet, "YES");
	}

	protected DigitalCableRI createInternalCascadeDigitalCable(AbstractDbControlledAuxillaryUnitRI firstRuw,
			AbstractDbControlledAuxillaryUnitRI secondRuw, String internalRuwCascadePort) throws BemException {
		// Names the cable from the sector number, the given cascade port and "DATA_2".
		String digitalCableRdn = super.formatCableRdn("" + super.getSectorNumber(), internalRuwCascadePort, "DATA_2");

		// Uses the same 8-to-1 connector arguments as the sector cascade cable, from the first
		// unit's LDN to the second's.
		return super.createDigitalCableRI(firstRuw.getLdn(), 8, secondRuw.getLdn(), 1, digitalCableRdn);
	}

	/**
	 * Rejects link numbers above the RBB's CPRI link count. A link number of 0 or below passes
	 * that check but matches neither branch, so the method returns null.
	 */
	protected DigitalCableRI createIncomingDigitalCable(RbbManager rbbManager, int cpriLinkNumber, AbstractDbControlledAuxillaryUnitRI rru22)
			throws BemException {
		DigitalCableRI digitalCableRi = null;
		Rbs rbs = super.getRbs();
		String sequenceNumber = super.getSectorSequence();
		if (cpriLinkNumber > super.getNumberOfCpriLinks()) {
			// For example, an RBB configured with one CPRI link throws here when asked for link 2.
			throw new BemException("RBB does not support " + cpriLinkNumber + " number of CPRI links");
		}
		if (cpriLinkNumber == 1) {
			String duwPortId = super.getPrimaryPortId();
			// A sector sequence of "1" means the sector is first in its chain, so it is fed
			// straight from the DUW. Any other sequence is fed by the preceding sector's radio
			// unit.
			if (sequenceNumber.equals("1")) {
				digitalCableRi = createDuwToRruDigitalCable(rbs, rru22, duwPortId);
			} else {
				digitalCableRi = createSectorCascadeRruwToRruDigitalCable(rbs, rbbManager, cpriLinkNumber, rru22);
			}
		} else if (cpriLinkNumber == 2) {
			// Link 2 is only built for the first sector in a chain; a cascaded sector asking for
			// it throws.
			if (!sequenceNumber.equals("1")) {
				throw new BemException("Currently cascaded sectors with RBB that have 2 CPRI links is not supported");
			}
			String duwPortId = super.getSecondaryPortId();
			digitalCableRi = createDuwToRruDigitalCable(rbs, rru22, duwPortId);
		}
		return digitalCableRi;
	}

	private DigitalCableRI createDuwToRruDigitalCable(Rbs rbs, AbstractDbControlledAuxillaryUnitRI rru22, String duwPortId) throws BemException {
		// Splits the DUW port id into a connector name and a slot number. The slot gives the DUW
		// plug-in unit LDN, and the cable RDN is built from sector, slot and connector.
		String connectorName = DuwConnectorUtil.getConnectorNameFromPortId(duwPortId);
		String duwSlotNumber = DuwPortUtil.getDuwSlotNumberFromPortId(duwPortId);

		String localDuwPiuRdn = DuwUtil.getDuwPiuLdn(duwSlotNumber);

		int sectorNumber = super.getSectorNumber();
		String digitalCableRdn = super.formatCableRdn("" + sectorNumber, duwSlotNumber, connectorName);

		String remoteRadioUnitId = rru22.getLdn();
		return super.createDigitalCableRI(localDuwPiuRdn, DuwConnectorUtil.getConnectorFromPortId(duwPortId), remoteRadioUnitId, 1,
				digitalCableRdn);
	}

	private DigitalCableRI createSectorCascadeRruwToRruDigitalCable(Rbs rbs, RbbManager rbbManager, int cpriLinkNumber,
			AbstractDbControlledAuxillaryUnitRI rru22) throws BemException {
		int sectorNumber = super.getSectorNumber();
		String remoteAuxPortHubId = "DATA_2";
		// Fetches the unit that the preceding sector registered for this link. A unit that is not
		// an RruwRI raises a ClassCastException here.
		String remoteRadioUnitId = ((RruwRI) rbbManager.getRuForSectorCascading(sectorNumber, cpriLinkNumber,
				super.getSectorCustomerParameterManager())).getLdn();
		String localRadioUnitId = rru22.getLdn();
		// Takes the AuxPlugInUnit RDN id, which must contain "RRUW-" followed by an integer, and
		// the SectorAntenna RDN id from the preceding unit's LDN. Both are used to name the cable.
		String sectorAntennaId = BemUtil.extractRdnId(remoteRadioUnitId, MimAuxPlugInUnit.MOTYPENAME);
		String sectorId = BemUtil.extractRdnId(remoteRadioUnitId, MimSectorAntenna.MOTYPENAME);
		String precedingRuwId = getInternalSequenceNumberforPrecedingRu(sectorAntennaId);
		String digitalCableRdn = super.formatCableRdn(sectorId, precedingRuwId, remoteAuxPortHubId);

		return super.createDigitalCableRI(remoteRadioUnitId, 8, localRadioUnitId, 1, digitalCableRdn);
	}

	/**
	 * Returns the text after the first "RRUW-", for example "RRUW-3" gives "3". A missing marker,
	 * or a suffix such as "3a" that Integer cannot parse, throws BemException. The returned value
	 * is the original text, so "RRUW-03" yields "03".
	 */
	private String getInternalSequenceNumberforPrecedingRu(String operatorRuwId) throws BemException {
		final String RRUW = "RRUW-";
		int index = operatorRuwId.indexOf(RRUW);
		if (index == -1) {
			throw new BemException("createSectorCascadeRruwToRruDigitalCable() can not determine internal index for radio unit="
					+ operatorRuwId);
		}
		String internalSequenceNumber = operatorRuwId.substring(index + RRUW.length());
		try {
			new Integer(internalSequenceNumber);
		} catch (Exception e) {
			throw new BemException("createSectorCascadeRruwToRruDigitalCable() can not determine internal index for radio unit="
					+ operatorRuwId);
		}
		return internalSequenceNumber;
	}

	public ResourceItem getRuForSectorCascade(int cpriLinkNumber) {
		// This variant never tracks a cascade source, so it always returns null.
		return null;
	}

	public void setRuForSectorCascade(int cpriLinkNumber, ResourceItem aresourceItem) {
	}
}
