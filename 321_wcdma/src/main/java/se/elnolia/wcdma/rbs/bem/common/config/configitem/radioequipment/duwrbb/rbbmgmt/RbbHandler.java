package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import java.text.MessageFormat;
import java.util.Locale;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.DuwConnectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.DuwPortUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.AuUnitType;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipment;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * This class handles the RBB aspects. For example to find out which RU
 * should given sector be attached to and what kind of cable to create. This
 * class is used when configuring sectors and assume that the RBB has been
 * configured correctly before. It does not validate the RBB configuration
 * 
 */
public final class RbbHandler {

	/**
	 * Passed as the electrical delay of every digital cable built here; per its name, the RBS
	 * measures the delay itself.
	 */
	private static final int DC_ELECTRICAL_DELAY_IS_MEASURED_BY_RBS = -1;
	private static final String CABLE_OBJECTA_CONNECTOR_DATA_2 = "DATA_2";
	private static final String RF_CABLE_OBJECT_A_CONNECTOR_NAME_RXA_IO = "RXA_IO";
	private static final String RF_CABLE_OBJECT_A_CONNECTOR_NAME_RXA_OUT = "RXA_OUT";
	private static final int NOT_USED = -1;
	private static final int NO_ALLOCATE_RBSSLOT = -1;
	private static final String UNDERLINE_IN_KEY="_";
	private RbbDynamicMetaData dynamicMetaData; // Dynamic RBB meta data. This
												// meta data could vary per
												// sector as for example sectors
												// could
												// be reconfigured several
												// times.
	private RbbStaticMetaData staticMetaData; // Static RBB meta data. This meta
												// data should not vary between
												// sectors to ensure that the
												// RBB
												// handler create correct digital
												// cables and RF filters between
												// objects.

	private AbstractRuRI ruToSectorCascadePrimaryCpriLinkFrom = null;// keep
																		// track
																		// of
																		// the
																		// RU
																		// that
																		// is
																		// related
																		// to this
																		// sector
																		// in the
																		// case
																		// the
																		// sector
																		// has a
																		// primary
																		// CPRI
																		// link
	// to another sector.
	private AbstractRuRI ruToSectorCascadeSecondaryCpriLinkFrom = null;// keep
																		// track
																		// of
																		// the
																		// RU
																		// that
																		// is
																		// related
																		// to this
																		// sector
																		// in the
																		// case
																		// the
																		// sector
																		// has a
																		// secondary
																		// CPRI
																		// link
	// to another sector.

	/**
	 * Constructor
	 * 
	 * @param dynamicMetaData
	 *            dynamic rbb meta data
	 * @param staticMetaData
	 *            static rbb meta data
	 */
	public RbbHandler(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) {
		this.dynamicMetaData = dynamicMetaData;
		this.staticMetaData = staticMetaData;
	}

	/**
	 * This method is used to form the key for a static data map.
	 * 
	 * @param auType
	 *            AU_TYPE
	 * @param antType
	 *            ANTENNA_TYPE
	 * @return the lower case key <auType>_<antType>
	 */
	public static String getKeyForStaticDataMap(String auType, String antType) {
		// Locale.ENGLISH keeps lower-casing independent of the default locale. Example: "IRU" and
		// "Abc" give "iru_abc".
		return auType.toLowerCase(Locale.ENGLISH) + UNDERLINE_IN_KEY + antType.toLowerCase(Locale.ENGLISH);
	}

	/**
	 * Create the digital cable between two RUs when the RUs are cascaded
	 * 
	 * @param rbbManager
	 *            RBB manager that knows the previous RU in the cascade chain
	 * @param currentRu
	 *            the RU of the current sector
	 * @param cpriLinkNumber
	 *            CPRI link number. Primary (1) and secondary (2).
	 * @return the digital cable
	 * @throws BemException
	 *             if the internal RU index of the cascaded RU can not be
	 *             determined
	 */
	private DigitalCableRI createSectorCascadeRadioToRadioDigitalCable(RbbManager rbbManager, AbstractRuRI currentRu,
			int cpriLinkNumber) throws BemException {
		int currentSectorNumber = dynamicMetaData.getSectorNumber();
		AbstractRuRI previousRu = null; // The previous RU which is a neighbour
										// in
										// the
										// sector cascade chain

		SectorCustomerParameterManager scpm = dynamicMetaData.getScpm();
		// The previous RU must already exist here; a null result fails at getLdn() below.
		previousRu = (AbstractRuRI) rbbManager.getRuForSectorCascading(currentSectorNumber, cpriLinkNumber, scpm);
		String connectorObjBName = CABLE_OBJECTA_CONNECTOR_DATA_2;
		String rruLdnBeingCascaded = previousRu.getLdn();
		String rruRdnbeingCascaded = BemUtil.extractRdnId(rruLdnBeingCascaded, MimAuxPlugInUnit.MOTYPENAME);
		String sequenceNumber;

		// Looks at the MO two levels above the cascaded RU's LDN. If that MO is Equipment, the RDN
		// id holds several numbers, so only the part after the last '-' is taken.
		if (new MoHandlerImpl().getMo(rruLdnBeingCascaded).getParent().getParent().getType()
				.equals(MimEquipment.MOTYPENAME)) {

			sequenceNumber = getInternalSequenceNumberForAuxPlugInUnitUnderEquipment(rruRdnbeingCascaded);

		} else {

			sequenceNumber = getInternalSequenceNumber(rruRdnbeingCascaded);

		}

		// The cable RDN is "<previous sector>_<internal RU index>_DATA_2". Example: previous
		// sector 1 and "RRUW-1-3" give "1_3_DATA_2".
		String previousSequence = rbbManager.getPreviousSectorInCascadeChain(currentSectorNumber, scpm) + "";

		String cablerdn = formatCableRdn(previousSequence, sequenceNumber, connectorObjBName);
		// Connector 8 of the previous RU is wired to connector 1 of the current RU.
		return createDigitalCableRI(rruLdnBeingCascaded, 8,
				currentRu.getLdn(), 1, cablerdn);
	}

	/**
	 * Create the digital cable between a RU and another object. The other object
	 * could for example be a DUW
     *
	 * @param ldnOfObjectA
	 *            LDN of object A
	 * @param objectAconnector
	 *            connector of object A
	 * @param ldnObjectB
	 *            LDN of object B
	 * @param objectBconnector
	 *            connector of object B
	 * @param RBBCrdn
	 *            RDN of the cable
	 * @throws BemException
	 */
	private DigitalCableRI createDigitalCableRI(String ldnOfObjectA, int objectAconnector, String ldnObjectB,
			int objectBconnector, String RBBCrdn) throws BemException {
	    return new DigitalCableRI(dynamicMetaData.getRbs(), ldnOfObjectA, objectAconnector, ldnObjectB, objectBconnector,
                    DC_ELECTRICAL_DELAY_IS_MEASURED_BY_RBS, RBBCrdn);
	}

	/**
	 * Format the rdn with the following convention <cablePlace>_<internalRuId>_<connectorName>
	 * 
	 * @param cablePlace
	 * @param internalRuId
	 * @param connectorName
	 * @return the cable rdn
	 */
	private String formatCableRdn(String cablePlace, String internalRuId, String connectorName) {
		// Example: "1", "3" and "DATA_2" give "1_3_DATA_2".
		return cablePlace + UNDERLINE_IN_KEY + internalRuId + UNDERLINE_IN_KEY + connectorName;
	}
	
	private String formatCableRdn(String auUnitType, String sNumber, String internalRuId, String connectorName){
	    return auUnitType + UNDERLINE_IN_KEY + sNumber + UNDERLINE_IN_KEY + internalRuId + UNDERLINE_IN_KEY + connectorName;
	}
	
	private String getInternalSequenceNumberForAuxPlugInUnitUnderEquipment(String rruRdnbeingCascaded)throws BemException{
	    String sequenceNumber = null;
        String prefix = null;
        int beginIndex = -1;

        prefix = "RRUW-";
        beginIndex = rruRdnbeingCascaded.indexOf(prefix); // the RRUW number is
        // start from
        // 0,1,2,etc...

        if (beginIndex == -1) {
            throw new BemException(
                    "getInternalSequenceNumberForAuxPlugInUnitUnderEquipment() can not determine internal RU index for"
                            + getAuType(dynamicMetaData.getAuUnitType()) + rruRdnbeingCascaded);
        }

        // Example: "RRUW-1-3" gives "3". A prefix-based cut would give "1-3" and fail the numeric
        // check.
        sequenceNumber = rruRdnbeingCascaded.substring(rruRdnbeingCascaded.lastIndexOf("-") + 1);
        try {
            // Used only as a check. The original text is returned, so leading zeros such as "03"
            // are kept.
            Integer.valueOf(sequenceNumber);
        } catch (Exception e) {
            throw new BemException(
                    "createSectorCascadeRadioToRadioDigitalCable() can not determine internal RU index for"
                            + getAuType(dynamicMetaData.getAuUnitType()) + rruRdnbeingCascaded);
        }
        return sequenceNumber;
	}
	
	/**
	 * Extract the internal RU index that follows the AU type prefix in the
	 * rdn of the cascaded RU.
	 * 
	 * @param rruRdnbeingCascaded
	 *            rdn id of the cascaded RU
	 * @return the internal RU index
	 * @throws BemException
	 *             if the index can not be determined
	 */
	private String getInternalSequenceNumber(String rruRdnbeingCascaded) throws BemException {
		String sequenceNumber = null;
		String prefix = null;
		int beginIndex = -1;
		// RRUWRRUS and RRU22 units share the "RRUW-" prefix.
		if (("RRUWRRUS".equals(dynamicMetaData.getAuUnitType()) || "RRU22".equals(dynamicMetaData
				.getAuUnitType()))) {
			prefix = "RRUW-";
		} else if ("AIR".equals(dynamicMetaData.getAuUnitType())) {
			prefix = "AIR-";
		}

		beginIndex = rruRdnbeingCascaded.indexOf(prefix); // the RRUW number is
															// start from
															// 0,1,2,etc...

		if (beginIndex == -1) {
			throw new BemException(
					"createSectorCascadeRadioToRadioDigitalCable() can not determine internal RU index for"
							+ getAuType(dynamicMetaData.getAuUnitType()) + rruRdnbeingCascaded);
		}

		// Example: "RRUW-3" gives "3". Any text after the number makes the numeric check below
		// throw.
		sequenceNumber = rruRdnbeingCascaded.substring(beginIndex + prefix.length());
		try {
			Integer.valueOf(sequenceNumber);
		} catch (Exception e) {
			throw new BemException(
					"createSectorCascadeRadioToRadioDigitalCable() can not determine internal RU index for"
							+ getAuType(dynamicMetaData.getAuUnitType()) + rruRdnbeingCascaded);
		}
		return sequenceNumber;
	}

	/**
	 * Create the digital cable between a DUW and RU for the input RU
	 * 
	 * @param currentRu
	 *            The RU that should create the digital cable to the DUW
	 * @param cpriLinkNumber
	 *            Cpri link number for current sector
	 * @return the digital cable, or null for other link numbers than 1 and 2
	 * @throws BemException
	 */
	private DigitalCableRI createDuwToRadioDigitalCable(AbstractRuRI currentRu, int cpriLinkNumber)
			throws BemException {
		DigitalCableRI duwToCurrentRuDigitalCable = null;

		// Only links 1 and 2 have a DUW port; any other link number returns null.
		if (cpriLinkNumber == 1) {
			duwToCurrentRuDigitalCable = createDuwToRadioDigitalCable(currentRu, dynamicMetaData.getPrimaryPortId());
		} else if (cpriLinkNumber == 2) {
			duwToCurrentRuDigitalCable = createDuwToRadioDigitalCable(currentRu, dynamicMetaData.getSecondaryPortId());
		}

		return duwToCurrentRuDigitalCable;
	}

	private DigitalCableRI createDuwToRadioDigitalCable(AbstractRuRI currentRu, String portId) throws BemException {
		String duwConnectorNameStr = DuwConnectorUtil.getConnectorNameFromPortId(portId);
		String slotpositionOfDuwStr = DuwPortUtil.getDuwSlotNumberFromPortId(portId); // slot
																						// position
																						// of
																						// the
																						// associated
																						// duw
		String ldnDuwForSectorRes = DuwUtil.getDuwPiuLdn(slotpositionOfDuwStr);
		String duwSubrackRdnIdForSector = BemUtil.extractRdnId(ldnDuwForSectorRes, MimSubrack.MOTYPENAME);
		boolean auPositionEnabled = dynamicMetaData.getScpm().needRuPositionAllocation(
				dynamicMetaData.getSectorNumber());
		String duwToRruDigitalCableRdn = null;
		String sectNumber = dynamicMetaData.getSectorNumber() + "";
		// With RU position allocation the RDN is "<subrack id>_<DUW slot>_<connector name>";
		// without it, the sector number replaces the subrack id.
		if (auPositionEnabled) {
			duwToRruDigitalCableRdn = formatCableRdn(duwSubrackRdnIdForSector, slotpositionOfDuwStr,
					duwConnectorNameStr);
		} else {
			duwToRruDigitalCableRdn = formatCableRdn(sectNumber, slotpositionOfDuwStr, duwConnectorNameStr);
		}
		String ldnObjectB = currentRu.getLdn();
		int duwConnectorValue = DuwConnectorUtil.getConnectorFromPortId(portId);

		// The DUW port connector is wired to connector 1 of the RU.
		return createDigitalCableRI(ldnDuwForSectorRes, duwConnectorValue, ldnObjectB,
				1, duwToRruDigitalCableRdn);
	}

	/**
	 * Create a digital cable between two Ruw radio units
	 */
	public DigitalCableRI createInternalCascadeDigitalCable(AbstractRuRI ru1, AbstractRuRI ru2, String ruIdCableB)
			throws BemException {
		// No subrack RDN and no cascade index, so the RDN comes from the sector number and
		// ruIdCableB unless a modify wizard changed the allocation with a subrack RDN.
		return createInternalCascadeDigitalCable(AbstractRbb.HAS_NOT_RUW_SUBRACK_RDN, ru1, ru2, NOT_USED, ruIdCableB);
	}

	/**
	 * Create a digital cable between two Ruw radio units. RUW sub racks may
	 * participate.
	 */
	public DigitalCableRI createInternalCascadeDigitalCable(String ruwSubrackRdnIdCableA, AbstractRuRI ru1,
			AbstractRuRI ru2, int cableBInternalCascadeIndex, String ruIdCableB) throws BemException {
		String cableARdn = getCableRdn(ruwSubrackRdnIdCableA, ru1, cableBInternalCascadeIndex, ruIdCableB);
		// As in sector cascading, connector 8 of ru1 feeds connector 1 of ru2.
		return createDigitalCableRI(ru1.getLdn(), 8, ru2.getLdn(),
				1, cableARdn);
	}

	/**
	 * Get the CableRdn for the DigitalCableRI object.
	 * 
	 * @throws BemException
	 **/
	private String getCableRdn(String ruwSubrackRdnIdCableA, AbstractRuRI currentRu, int cableBInternalCascadeIndex,
			String ruIdCableB) throws BemException {

		Rbs rbs = dynamicMetaData.getRbs();
		int sequenceNumber = dynamicMetaData.getSectorNumber();
		boolean needRuPositionAllocation = dynamicMetaData.getScpm().needRuPositionAllocation(sequenceNumber);

		// Example: sector 3 gives "S3_", so the parameter read is "S3_needRuPositionAllocation".
		String sectorParamPrefix = MessageFormat.format("S{0}_", new Integer(sequenceNumber));
		CustomerParameter cpNeedRuPositionAllocation = rbs.getCustomerParameterObject(sectorParamPrefix
				+ "needRuPositionAllocation");

		String cableRdn = null;
		String connectorObjAName = CABLE_OBJECTA_CONNECTOR_DATA_2;
		String cableBInternalCascadeIndexStr = String.valueOf(cableBInternalCascadeIndex);

		String auUnitType = dynamicMetaData.getScpm().getAuUnitTypeForSector(sequenceNumber);
		boolean areMacroAuUnit = AuUnitType.isMacroAuUnitType(auUnitType);

		// In a modify wizard where the allocation parameter changed, the presence of a subrack RDN
		// decides the format. Otherwise the current allocation setting decides: with allocation
		// "<subrack>_<cascade index>_DATA_2", without it "<sector>_<ruIdCableB>_DATA_2".
		if (needRuPositionAllocation) {

			// Macro AU units only get the subrack-based choice here when the parameter changed in
			// a modify wizard.
			if (rbs.isModifyWiz() && areMacroAuUnit && cpNeedRuPositionAllocation .hasValueChanged()) {

				if (null != ruwSubrackRdnIdCableA) {
					cableRdn = formatCableRdn(ruwSubrackRdnIdCableA, cableBInternalCascadeIndexStr,
							connectorObjAName);
				} else {
					String sNumber = String.valueOf(sequenceNumber);
					cableRdn = formatCableRdn(sNumber, ruIdCableB, connectorObjAName);
				}
			} else {

				cableRdn = formatCableRdn(ruwSubrackRdnIdCableA, cableBInternalCascadeIndexStr, connectorObjAName);
			}
		} else {

			if (rbs.isModifyWiz() && cpNeedRuPositionAllocation.hasValueChanged()) {
				if (null != ruwSubrackRdnIdCableA) {
					cableRdn = formatCableRdn(ruwSubrackRdnIdCableA, cableBInternalCascadeIndexStr, connectorObjAName);
				} else {

					String sNumber = String.valueOf(sequenceNumber);
					cableRdn = formatCableRdn(sNumber, ruIdCableB, connectorObjAName);
				}
			} else {

				String sNumber = String.valueOf(sequenceNumber);
				cableRdn = formatCableRdn(sNumber, ruIdCableB, connectorObjAName);

			}
		}

		return cableRdn;
	}

	/**
	 * Create the incoming digital cable to the input RU. The first sector in
	 * the sector cascade chain gets a cable from the DUW, other sectors get a
	 * cable from the previous RU in the chain.
	 * 
	 * @param cpriLinkNumber
	 *            link number of input ru
	 * @param currentRu
	 *            the RU to create the digital cable to
	 * @throws BemException
	 */
	public DigitalCableRI createIncomingDigitalCable(RbbManager rbbManager, int cpriLinkNumber, AbstractRuRI currentRu)
			throws BemException {

		DigitalCableRI incomingDigitalCable = null;

		// Link numbers above what the static RBB data supports are rejected before any cable is
		// built.
		if (cpriLinkNumber > staticMetaData.getNumberOfCpriLinks()) {
			throw new BemException("RBB does not support " + cpriLinkNumber + " number of CPRI links");
		}

		// Link numbers up to the supported count other than 1 and 2 return null.
		if (cpriLinkNumber == 1 || cpriLinkNumber == 2) {

			// The first sector in the sector cascade chain has a DUW
			if (dynamicMetaData.getSectorSequence().equals("1")) {
				incomingDigitalCable = createDuwToRadioDigitalCable(currentRu, cpriLinkNumber);
			} else {
				// The first sector in the sector chain already exist at this
				// stage
				incomingDigitalCable = createSectorCascadeRadioToRadioDigitalCable(rbbManager, currentRu, cpriLinkNumber);
			}

		}
		return incomingDigitalCable;
	}

	/**
	 * Create the RF cable between an aux PIU unit like RPMO or Digital TMA and
	 * the current macro RU. The RPMO/DTMA is the object A and the RU is object
	 * B.
	 * 
	 * @param siteEquipmentRdn
	 *            siteEquipmentRdn This is occupied in case of RPMO or DTMA
	 *            (CRPU case) is used
	 * @param auRdnId
	 *            RdnId for AU
	 * @param aLdn
	 *            LDN of RBS slot where RPMO or TMA is mounted for this sector
	 * @param bLdn
	 *            LDN of the remote device, i.e RU for this sector.
	 * @param frequencyBandStr
	 *            frequency band of the sector
	 * @param aConnector
	 *            connector of aLdn
	 * @param bConnector
	 *            connector of bLdn
	 * @return The RF cable between the RF unit for this sector and the current
	 *         RU.
	 * @throws BemException
	 */
	public RfCableDuwRI createRfCable(String siteEquipmentRdn, String auRdnId, String aLdn, String bLdn,
			String frequencyBandStr, int aConnector, int bConnector) throws BemException {

		// Decide the connector A name in RF cable according to its connector
		// type
		String objectAConnectorName = getObjectAConnectorName(aConnector);
		String rfCableRdn = null;

		if (siteEquipmentRdn == null) {
			// Example: AU type RRUWRRUS, sector 2, auRdnId "RRUW-1" and connector 12 give
			// "RRUW_2_RRUW-1_RXA_IO".
			rfCableRdn = formatCableRdn(getAuType(dynamicMetaData.getAuUnitType()),
					String.valueOf(dynamicMetaData.getSectorNumber()), auRdnId, objectAConnectorName);
		} else {
			// With site equipment the RDN is "<siteEquipmentRdn>_<slot id from aLdn>_<connector
			// name>".
			String siteSupportUnitId = BemUtil.extractRdnId(aLdn, MimSlot.MOTYPENAME);
			rfCableRdn = formatCableRdn(siteEquipmentRdn, siteSupportUnitId, objectAConnectorName);
		}

		NalNameValue[] rxACableAttributes = null;

		// RXA cable attributes are only set when a cable set exists, it is not
		// a cabinet or OAM wizard and the frequency band is defined
		int frequencyBand = convertFrequencyBand(frequencyBandStr);
		if (staticMetaData.getCableSet() != null && !dynamicMetaData.getRbs().isCabinetWiz()
				&& !dynamicMetaData.getRbs().isOamWiz() && frequencyBand != -1) {
			// Otherwise the cable gets null RXA attributes.
			rxACableAttributes = staticMetaData.getCableSet().getRxACableAttributes(frequencyBand);
		}

		return new RfCableDuwRI(dynamicMetaData.getRbs(), aLdn, aConnector, bLdn, bConnector,
				rxACableAttributes, rfCableRdn);
	}

	/**
	 * Get objectA connector name for the RF cable: 12->RXA_IO,
	 * 13->RXA_OUT
	 * 
	 * @param objectAConnector
	 *            RF Cable object A connector
	 * @return RF Cable object A connector name
	 * @throws BemException
	 */
	private String getObjectAConnectorName(int objectAConnector) throws BemException {

		String objectAConnectorName = null;

		if (objectAConnector == 12) {
			objectAConnectorName = RF_CABLE_OBJECT_A_CONNECTOR_NAME_RXA_IO;
		} else if (objectAConnector == 13) {
			objectAConnectorName = RF_CABLE_OBJECT_A_CONNECTOR_NAME_RXA_OUT;
		} else {

			throw new BemException(
					"AbstractRbb, incorrect objectAConnector called in getObjectAConnectorName. objectAConnector = "
							+ objectAConnector);
		}

		return objectAConnectorName;
	}

	private int convertFrequencyBand(String frequencyBandStr) throws BemException {

		int frequencyBand = -1;
		try {
			// Null, "0" and "##UNDEFINED" all mean undefined and give -1.
			if (null != frequencyBandStr && !frequencyBandStr.equals("0") && !frequencyBandStr.equals("##UNDEFINED")) {
				frequencyBand = Integer.parseInt(frequencyBandStr);
			}
		} catch (Exception e) {// NOSONAR

			throw new BemException("Can not interprete frequency band for sector =" + dynamicMetaData.getSectorNumber(),
					e);
		}

		// Accepted bands are 1 to 14 and 19 to 21, plus -1 for undefined. Example: "20" gives 20,
		// while "16" or "22" throw.
		if (((frequencyBand > 21) || ((frequencyBand < 19) && (frequencyBand > 14)) || (frequencyBand < 1))
				&& (frequencyBand != -1)) {

			throw new BemException("Can not interprete frequency band for sector =" + dynamicMetaData.getSectorNumber());
		}

		return frequencyBand;
	}

	/**
	 * Get the RU that this sector is cascaded from in order to create the
	 * digital cable. OBS, note that sector i could have both primary CPRI link
	 * and secondary CPRI link from sector j and k
	 * 
	 * @param cpriLinkNumber
	 *            Cpri link number
	 * @return The RU that the cascaded sector will be configured
	 */
	public ResourceItem getRuForSectorCascade(int cpriLinkNumber) {
		// Initialize with as from the primary cpri link
		AbstractRuRI ruCascaded = ruToSectorCascadePrimaryCpriLinkFrom;

		// Any link number other than 2 returns the primary link's RU. Either field may still be
		// null if it was never set.
		if (cpriLinkNumber == 2) {
			ruCascaded = ruToSectorCascadeSecondaryCpriLinkFrom;
		}
		return ruCascaded;
	}

	/**
	 * Set the RU that the current sector is cascaded from. Store the RI object
	 * in either ruToSectorCascadePrimaryCpriLinkFrom or
	 * ruToSectorCascadeSecondaryCpriLinkFrom depends on the CPRI link number
	 * 
	 * 
	 * @param cpriLinkNumber
	 *            Cpri link number. Valid values 1 or 2.
	 * @param ru
	 *            The RU that the current sector is cascaded from
	 */
	public void setRuForSectorCascade(int cpriLinkNumber, ResourceItem ru) {
		// Any value other than 1 is stored as the secondary link. ru must be an AbstractRuRI or
		// the cast fails.
		if (1 == cpriLinkNumber) {
			ruToSectorCascadePrimaryCpriLinkFrom = (AbstractRuRI) ru;
		} else {
			ruToSectorCascadeSecondaryCpriLinkFrom = (AbstractRuRI) ru;
		}
	}

	/**
	 * Maps the AU unit type to the prefix used in cable RDNs and messages, e.g. RRU22 gives "RRU".
	 * Unknown types give null.
	 */
	private String getAuType(String auUnitType) {

		String rtn = null;

		if ("RRUWRRUS".equals(auUnitType)) {

			rtn = "RRUW";
		} else if ("RUWRUS".equals(auUnitType)) {

			rtn = "RUW";
		} else if ("AIR".equals(auUnitType)) {

			rtn = "AIR";
		} else if ("RRU22".equals(auUnitType)) {
			rtn = "RRU";
		} else if ("IRU".equals(auUnitType)) {
			rtn = "IRU";
		}

		return rtn;

	}

}
