/*
 * Builds digital and RF cable resource items for RBBs made of RRUW radio units. It remembers, per
 * CPRI link, which RruwRI later sectors should cascade from. The incoming cable is built for link
 * 1 only: from the DUW primary port for the first sector in a chain, otherwise from the preceding
 * sector's RRUW looked up through RbbManager. Two RRUWs can also be joined by an internal cascade
 * digital cable or an RF cable.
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
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

abstract public class AbstractRbbWithRruw extends AbstractRbb {

	/**
	 * Both fields stay null until setRuForSectorCascade fills them; getRuForSectorCascade returns
	 * them as they are.
	 */
	private RruwRI rruwToSectorCascadePrimaryCpriLinkFrom;
	private RruwRI rruwToSectorCascadeSecondaryCpriLinkFrom;

	protected AbstractRbbWithRruw(String aRbbUnitRdn, Rbs rbs, SectorCustomerParameterManager scpManager, String mocReference,
			int sectorNumber, String aiRbbType, String aVariant, String aRevision, int maxNoOfCarriers, int minNoOfCarriers, int noOfRus,
			int maxNoOfTxBranches, int noOfRxBranches, boolean isMixedMode, boolean isSectorCascadingMode, int noOfCpriLinks, Integer mocRef,
			AbstractCableSet cableSet) throws BemException {
		super(aRbbUnitRdn, rbs, scpManager, mocReference, sectorNumber, aiRbbType, aVariant, aRevision, maxNoOfCarriers, minNoOfCarriers,
				noOfRus, maxNoOfTxBranches, noOfRxBranches, isMixedMode, isSectorCascadingMode, noOfCpriLinks, mocRef, cableSet);
	}

	protected DigitalCableRI createInternalCascadeDigitalCable(RruwRI firstRuw, RruwRI secondRuw, String internalRuwCascadePort)
			throws BemException {
		// Names the cable from the sector number, the given port and "DATA_2", running from the
		// first RRUW to the second.
		String digitalCableRdn = super.formatCableRdn("" + super.getSectorNumber(), internalRuwCascadePort, "DATA_2");
		return super.createDigitalCableRI(firstRuw.getLdn(), 8, secondRuw.getLdn(), 1, digitalCableRdn);
	}

	/**
	 * Only link 1 yields a cable. Any other number that passes the link-count check, including 0
	 * or 2, throws "No support yet". For example, with a link count of 2, link 2 throws here
	 * rather than at the count check.
	 */
	protected DigitalCableRI createIncomingDigitalCable(RbbManager rbbManager, int cpriLinkNumber, RruwRI ruRru) throws BemException {
		DigitalCableRI digitalCable = null;
		Rbs rbs = super.getRbs();
		String sequenceNumber = super.getSectorSequence();
		if (cpriLinkNumber > super.getNumberOfCpriLinks()) {
			throw new BemException("RBB does not support " + cpriLinkNumber + " number of CPRI links");
		}
		if (cpriLinkNumber == 1) {
			// Sequence "1" marks the first sector in a chain and takes the direct DUW cable.
			if (sequenceNumber.equals("1")) {
				digitalCable = createDuwToRruwDigitalCable(rbs, ruRru);
			} else {
				digitalCable = createSectorCascadeRruwToRruwDigitalCable(rbs, rbbManager, cpriLinkNumber, ruRru);
			}
		} else {
			throw new BemException("No support yet for two CPRI links");
		}
		return digitalCable;
	}

	private DigitalCableRI createSectorCascadeRruwToRruwDigitalCable(Rbs rbs, RbbManager rbbManager, int cpriLinkNumber, RruwRI ruRru)
			throws BemException {
		int sectorNumber = super.getSectorNumber();
		String remoteAuxPortHubId = "DATA_2";
		// The preceding sector must have registered an RruwRI for this link. Otherwise the cast
		// fails, or getLdn fails on null.
		String remoteRadioUnitId = ((RruwRI) rbbManager.getRuForSectorCascading(sectorNumber, cpriLinkNumber,
				super.getSectorCustomerParameterManager())).getLdn();
		// The AuxPlugInUnit RDN id must contain "RRUW-" followed by an integer, and the
		// SectorAntenna id names the cable.
		String sectorAntennaId = BemUtil.extractRdnId(remoteRadioUnitId, MimAuxPlugInUnit.MOTYPENAME);
		String sectorId = BemUtil.extractRdnId(remoteRadioUnitId, MimSectorAntenna.MOTYPENAME);
		String precedingRuwId = getInternalSequenceNumber(sectorAntennaId);
		String digitalCableRdn = super.formatCableRdn(sectorId, precedingRuwId, remoteAuxPortHubId);

		return super.createDigitalCableRI(remoteRadioUnitId, 8, ruRru.getLdn(), 1, digitalCableRdn);
	}

	/**
	 * Returns the text after the first "RRUW-" once it parses as an Integer, for example "RRUW-12"
	 * gives "12". A missing marker or a non-numeric suffix throws BemException.
	 */
	private String getInternalSequenceNumber(String operatorRuwId) throws BemException {
		final String RRUW = "RRUW-";
		int index = operatorRuwId.indexOf(RRUW);
		if (index == -1) {
			throw new BemException("createSectorCascadeRruwToRruwDigitalCable() can not determine internal RRUW index for RRUW="
					+ operatorRuwId);
		}
		String internalSequenceNumber = operatorRuwId.substring(index + RRUW.length());
		try {
			new Integer(internalSequenceNumber);
		} catch (Exception e) {
			throw new BemException("createSectorCascadeRruwToRruwDigitalCable() can not determine internal RRUW index for RRUW="
					+ operatorRuwId);
		}
		return internalSequenceNumber;
	}

	private DigitalCableRI createDuwToRruwDigitalCable(Rbs rbs, RruwRI ruRru) throws BemException {
		// Always uses the primary DUW port, because only link 1 reaches this method.
		String duwPortId = super.getPrimaryPortId();
		String connectorName = DuwConnectorUtil.getConnectorNameFromPortId(duwPortId);
		String duwSlotNumber = DuwPortUtil.getDuwSlotNumberFromPortId(duwPortId);

		String localDuwPiuRdn = DuwUtil.getDuwPiuLdn(duwSlotNumber);

		int sectorNumber = super.getSectorNumber();
		String digitalCableRdn = super.formatCableRdn("" + sectorNumber, duwSlotNumber, connectorName);

		String remoteRadioUnitId = ruRru.getLdn();
		return super.createDigitalCableRI(localDuwPiuRdn, DuwConnectorUtil.getConnectorFromPortId(duwPortId), remoteRadioUnitId, 1,
				digitalCableRdn);
	}

	public ResourceItem getRuForSectorCascade(int cpriLinkNumber) {
		// Any link number other than 2, such as 0 or 3, returns the primary-link unit.
		RruwRI ruForSectorCascadeCpriOne = rruwToSectorCascadePrimaryCpriLinkFrom;
		if (cpriLinkNumber == 2) {
			ruForSectorCascadeCpriOne = rruwToSectorCascadeSecondaryCpriLinkFrom;
		}
		return ruForSectorCascadeCpriOne;
	}

	public void setRuForSectorCascade(int cpriLinkNumber, ResourceItem aresourceItem) {
		// Link 1 goes to the primary field and every other number to the secondary field. The cast
		// rejects ResourceItems that are not RruwRI but accepts null.
		if (cpriLinkNumber == 1) {
			rruwToSectorCascadePrimaryCpriLinkFrom = (RruwRI) aresourceItem;
		} else {
			rruwToSectorCascadeSecondaryCpriLinkFrom = (RruwRI) aresourceItem;
		}
	}

	protected RfCableDuwRI createRfCable(RruwRI firstRuw, RruwRI secondRuw, String rruwSlotNumberAsString, String rfCableType)
			throws BemException {

		String remoteSectorEquipmentFunctionId = "RRUW";
		int sectorNumber = super.getSectorNumber();
		// Builds the RDN from "RRUW", the sector number, the caller's slot string and "RXA_IO".
		String rfCableRdn = super.formatCableRdn(remoteSectorEquipmentFunctionId, "" + sectorNumber, rruwSlotNumberAsString, "RXA_IO");
		return super.createRfCable(firstRuw.getLdn(), secondRuw.getLdn(), rfCableRdn, rfCableType);
	}
}
