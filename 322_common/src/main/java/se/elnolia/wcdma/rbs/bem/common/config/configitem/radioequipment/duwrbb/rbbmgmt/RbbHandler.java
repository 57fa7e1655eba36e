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
 * Builds the digital and RF cable resource items for one sector's radio units. Sector data comes
 * from the dynamic metadata; the CPRI link limit and cable set come from the static metadata.
 */
public final class RbbHandler {

	private static final int DC_ELECTRICAL_DELAY_IS_MEASURED_BY_RBS = -1;
	private static final String CABLE_OBJECTA_CONNECTOR_DATA_2 = "DATA_2";
	private static final String RF_CABLE_OBJECT_A_CONNECTOR_NAME_RXA_IO = "RXA_IO";
	private static final String RF_CABLE_OBJECT_A_CONNECTOR_NAME_RXA_OUT = "RXA_OUT";
	private static final int NOT_USED = -1;
	private static final int NO_ALLOCATE_RBSSLOT = -1;
	private static final String UNDERLINE_IN_KEY = "_";

	// radio units to cascade from, for the primary and secondary CPRI link
	private AbstractRuRI ruToSectorCascadePrimaryCpriLinkFrom = null;
	private AbstractRuRI ruToSectorCascadeSecondaryCpriLinkFrom = null;

	private RbbDynamicMetaData dynamicMetaData;
	private RbbStaticMetaData staticMetaData;

	public RbbHandler(RbbDynamicMetaData aDynamicMetaData, RbbStaticMetaData aStaticMetaData) {
		dynamicMetaData = aDynamicMetaData;
		staticMetaData = aStaticMetaData;

	}

	/**
	 * Locale.ENGLISH keeps the lowercasing independent of the default locale. For example,
	 * ("RRU22", "Band1") gives "rru22_band1". A null argument throws NullPointerException.
	 */
	public static String getKeyForStaticDataMap(String first, String second) {
		return new StringBuffer().append(first.toLowerCase(Locale.ENGLISH)).append(UNDERLINE_IN_KEY).append(
				second.toLowerCase(Locale.ENGLISH)).toString();
	}

	/**
	 * Creates a digital cable from the radio unit of the previous sector in the cascade chain to the given radio unit
	 *
	 * @param manager
	 *            the rbb manager
	 * @param aRu
	 *            the radio unit to connect to
	 * @param cpriLinkNumber
	 *            the CPRI link number
	 * @return the digital cable RI
	 * @throws BemException
	 *             Throws BemException
	 */
	private DigitalCableRI createSectorCascadeRadioToRadioDigitalCable(RbbManager manager, AbstractRuRI aRu, int cpriLinkNumber)
			throws BemException {
		String auxPiuRdnId = null;
		String internalSequenceNumberForAuxPlugInUnitUnderEquipment = null;
		int sectorNumber = dynamicMetaData.getSectorNumber();
		int previousSectorNumber = NOT_USED;
		String forRadioUnit = null;
		SectorCustomerParameterManager scpm = dynamicMetaData.getScpm();
		String connectorName = CABLE_OBJECTA_CONNECTOR_DATA_2;
		String ruLdn = ((AbstractRuRI) manager.getRuForSectorCascading(sectorNumber, cpriLinkNumber, scpm)).getLdn();
		auxPiuRdnId = BemUtil.extractRdnId(ruLdn, MimAuxPlugInUnit.MOTYPENAME);

		// An RU whose MO grandparent is Equipment uses the text after the last dash as its
		// sequence number. Other RUs use the text after the unit-type prefix.
		if (new MoHandlerImpl().getMo(ruLdn).getParent().getParent().getType().equals(MimEquipment.MOTYPENAME)) {
			internalSequenceNumberForAuxPlugInUnitUnderEquipment = getInternalSequenceNumberForAuxPlugInUnitUnderEquipment(auxPiuRdnId);
		} else {
			internalSequenceNumberForAuxPlugInUnitUnderEquipment = getInternalSequenceNumber(auxPiuRdnId);
		}

		previousSectorNumber = manager.getPreviousSectorInCascadeChain(sectorNumber, scpm);
		// For example, previous sector 2 and sequence "3" give the cable RDN "2_3_DATA_2".
		forRadioUnit = new StringBuffer().append("").append(previousSectorNumber).toString();

		String cableRDN = formatCableRdn(forRadioUnit, internalSequenceNumberForAuxPlugInUnitUnderEquipment, connectorName);

		// A end is connector 8 of the previous sector's RU; B end is connector 1 of aRu.
		return createDigitalCableRI(ruLdn, 8,
				aRu.getLdn(), 1, cableRDN);

	}

	/**
	 * Every digital cable built here passes -1 as the electrical delay.
	 */
	private DigitalCableRI createDigitalCableRI(String ldnA, int connectorA, String ldnB, int connectorB, String cableRDN)
			throws BemException {
		DigitalCableRI diCR = null;
		diCR = new DigitalCableRI(dynamicMetaData.getRbs(), ldnA, connectorA, ldnB, connectorB, DC_ELECTRICAL_DELAY_IS_MEASURED_BY_RBS,
				cableRDN);
		return diCR;
	}

	/**
	 * StringBuffer appends a null part as "null", so a null subrack RDN yields
	 * "null_<index>_DATA_2".
	 */
	private String formatCableRdn(String o1, String o2, String o3) {
		return new StringBuffer().append(o1).append("_").append(o2).append("_").append(o3).toString();
	}

	private String formatCableRdn(String o1, String o2, String o3, String o4) {
		return new StringBuffer().append(o1).append("_").append(o2).append("_").append(o3).append("_").append(o4).toString();
	}

	private String getInternalSequenceNumberForAuxPlugInUnitUnderEquipment(String auxPiuRdn) throws BemException {

		String internalCascadeStart = "RRUW-";

		// "RRUW-" may occur anywhere in the id, and the number is then taken after the last dash.
		// For example, "RRUW-1-3" gives "3".
		if (auxPiuRdn.indexOf(internalCascadeStart) == -1) {
			throw new BemException(new StringBuffer().append(
					"getInternalSequenceNumberForAuxPlugInUnitUnderEquipment() can not determine internal RU index for").append(
					getAuType(dynamicMetaData.getAuUnitType())).append(auxPiuRdn).toString());
		}

		String internalSequenceNumber = auxPiuRdn.substring(auxPiuRdn.lastIndexOf("-") + 1);
		try {
			// Parsed only to validate the text. The original string is returned, so "03" stays
			// "03".
			Integer.valueOf(internalSequenceNumber);
			// can be safly cast to int
		} catch (Exception e) {
			throw new BemException(new StringBuffer().append(
					"createSectorCascadeRadioToRadioDigitalCable() can not determine internal RU index for").append(
					getAuType(dynamicMetaData.getAuUnitType())).append(auxPiuRdn).toString());
		}
		return internalSequenceNumber;
	}

	private String getInternalSequenceNumber(String auxPiuRdn) throws BemException {

		String internalCascadeStart = null;
		// Only these three unit types define a prefix, so callers must use one of them.
		if ("RRUWRRUS".equals(dynamicMetaData.getAuUnitType())
				|| "RRU22".equals(dynamicMetaData.getAuUnitType())) {

			internalCascadeStart = "RRUW-";
		} else if ("AIR".equals(dynamicMetaData.getAuUnitType())) {
			internalCascadeStart = "AIR-";
		}
		int internalSequenceNumberStart = auxPiuRdn.indexOf(internalCascadeStart);
		if (internalSequenceNumberStart == -1) {
			throw new BemException(new StringBuffer().append(
					"createSectorCascadeRadioToRadioDigitalCable() can not determine internal RU index for").append(
					getAuType(dynamicMetaData.getAuUnitType())).append(auxPiuRdn).toString());
		}

		// Everything after the first prefix is taken. "RRUW-3" gives "3", but "AIR-1-2" gives
		// "1-2", which fails the integer check.
		String internalSequenceNumber = auxPiuRdn.substring(internalSequenceNumberStart + internalCascadeStart.length());
		try {
			Integer.valueOf(internalSequenceNumber);
			// can be safly cast to int
		} catch (Exception e) {
			throw new BemException(new StringBuffer().append(
					"createSectorCascadeRadioToRadioDigitalCable() can not determine internal RU index for").append(
					getAuType(dynamicMetaData.getAuUnitType())).append(auxPiuRdn).toString());
		}
		return internalSequenceNumber;

	}

	/**
	 * Creates a CPRI cable between the DUW and the radio unit.
	 *
	 * @param aRu
	 *            the radio unit
	 * @param cpriLinkNumber
	 *            1 for the primary port, 2 for the secondary port
	 * @return the digital cable RI, or null for other link numbers.
	 */
	private DigitalCableRI createDuwToRadioDigitalCable(AbstractRuRI aRu, int cpriLinkNumber) throws BemException {
		DigitalCableRI cable = null;
		// Any link number other than 1 or 2 returns null without creating a cable.
		if (cpriLinkNumber == 1) {
			cable = createDuwToRadioDigitalCable(aRu, dynamicMetaData.getPrimaryPortId());
		} else if (cpriLinkNumber == 2) {
			cable = createDuwToRadioDigitalCable(aRu, dynamicMetaData.getSecondaryPortId());
		}

		return cable;

	}

	private DigitalCableRI createDuwToRadioDigitalCable(AbstractRuRI aRu, String automaticPortId) throws BemException {
		DigitalCableRI diCR = null;

		String connectorName = DuwConnectorUtil.getConnectorNameFromPortId(automaticPortId);
		String duwSlotNumber = DuwPortUtil.getDuwSlotNumberFromPortId(automaticPortId);
		String duwPiuLdn = DuwUtil.getDuwPiuLdn(duwSlotNumber);
		String duwSubrack = BemUtil.extractRdnId(duwPiuLdn, MimSubrack.MOTYPENAME);
		String rdn = null;
		boolean hasSectorPositions = dynamicMetaData.getScpm().needRuPositionAllocation(dynamicMetaData.getSectorNumber());
		String sectorNumberString = new StringBuffer().append("").append(dynamicMetaData.getSectorNumber()).toString();
		// The RDN is "<subrack>_<slot>_<connector>" with sector positions, otherwise
		// "<sector>_<slot>_<connector>". The B end is always connector 1 of the RU.
		if (hasSectorPositions) {
			rdn = formatCableRdn(duwSubrack, duwSlotNumber, connectorName);
		} else {
			rdn = formatCableRdn(sectorNumberString, duwSlotNumber, connectorName);
		}

		String ldnB = aRu.getLdn();
		diCR = createDigitalCableRI(duwPiuLdn, DuwConnectorUtil.getConnectorFromPortId(automaticPortId), ldnB,
				1, rdn);

		return diCR;

	}

	/**
	 * @param primaryCpriCascadeRUB
	 *            radio unit at the A end of the cable
	 * @param primaryCpriCascadeRUA
	 *            radio unit at the B end of the cable
	 * @param ruId
	 *            ru id used in the cable rdn
	 * @return <code>DigitalCableRI</code>
	 * @throws <code>BemException</code>
	 */
	public DigitalCableRI createInternalCascadeDigitalCable(
			AbstractRuRI primaryCpriCascadeRUB,
			AbstractRuRI primaryCpriCascadeRUA,
			String ruId) throws BemException {

		// Uses HAS_NOT_RUW_SUBRACK_RDN as the subrack and -1 as the cascade index; these feed only
		// the cable RDN.
		return createInternalCascadeDigitalCable(AbstractRbb.HAS_NOT_RUW_SUBRACK_RDN, primaryCpriCascadeRUB, primaryCpriCascadeRUA,
				NO_ALLOCATE_RBSSLOT, ruId);
	}

	/**
	 * @param subrackRdn
	 *            subrack rdn used in the cable rdn, may be null
	 * @param primaryCpriCascadeRUB
	 *            radio unit at the A end of the cable
	 * @param primaryCpriCascadeRUA
	 *            radio unit at the B end of the cable
	 * @param cascadeIndex
	 *            cascade index used in the cable rdn
	 * @param ruId
	 *            ru id used in the cable rdn
	 * @return <code>DigitalCableRI</code>
	 * @throws <code>BemException</code>
	 */
	public DigitalCableRI createInternalCascadeDigitalCable(String subrackRdn, AbstractRuRI primaryCpriCascadeRUB,
			AbstractRuRI primaryCpriCascadeRUA, int cascadeIndex, String ruId) throws BemException {

		DigitalCableRI diCR = null;
		String rdn = getCableRdn(subrackRdn, primaryCpriCascadeRUB, cascadeIndex, ruId);
		// The A end is connector 8 of primaryCpriCascadeRUB, and the B end is connector 1 of
		// primaryCpriCascadeRUA.
		diCR = createDigitalCableRI(primaryCpriCascadeRUB.getLdn(), 8,
				primaryCpriCascadeRUA.getLdn(), 1, rdn);

		return diCR;

	}

	/**
	 * @param subrackRdn
	 *            subrack rdn, may be null
	 * @param ru
	 *            the radio unit
	 * @param index
	 *            cascade index
	 * @param ruId
	 *            ru id
	 * @return String
	 * @throws <code>BemException</code>
	 */
	private String getCableRdn(String subrackRdn, AbstractRuRI ru, int index, String ruId) throws BemException {
		String rdn = null;
		int sectorNumber = dynamicMetaData.getSectorNumber();

		Rbs aRbs = dynamicMetaData.getRbs();
		boolean hasSectorPositions = dynamicMetaData.getScpm().needRuPositionAllocation(sectorNumber);
		String forRadioUnit = String.valueOf(sectorNumber);
		// Get scpm prefix: S<number>_
		String scpmPrefix = MessageFormat.format("S{0}_", new Integer(sectorNumber));

		// For example, sector 2 reads "S2_needRuPositionAllocation". It is dereferenced only in
		// modify-wizard runs, so in those runs it must exist for every sector reaching the check.
		CustomerParameter hasRuPositionChanged = aRbs.getCustomerParameterObject(scpmPrefix + "needRuPositionAllocation");
		String connectorName = CABLE_OBJECTA_CONNECTOR_DATA_2;

		String indexParam = String.valueOf(index);
		String auUnit = dynamicMetaData.getScpm().getAuUnitTypeForSector(sectorNumber);
		boolean isMacroRuType = AuUnitType.isMacroAuUnitType(auUnit);

		// With sector positions, only a modify-wizard run on a macro unit with a changed position
		// can fall back to "<sector>_<ruId>_DATA_2" when no subrack is given. Every other case
		// uses "<subrack>_<index>_DATA_2", even with a null subrack.
		if (hasSectorPositions) {
			if (aRbs.isModifyWiz() && isMacroRuType && hasRuPositionChanged.hasValueChanged()) {
				if (null != subrackRdn) {
					rdn = formatCableRdn(subrackRdn, indexParam, connectorName);
				} else {
					rdn = formatCableRdn(String.valueOf(sectorNumber), ruId, connectorName);
				}

			} else {
				rdn = formatCableRdn(subrackRdn, indexParam, connectorName);
			}
		} else {
			// Without sector positions the macro check is not applied. The unchanged case is
			// "<sector>_<ruId>_DATA_2", for example "1_2_DATA_2".
			if (aRbs.isModifyWiz() && hasRuPositionChanged.hasValueChanged()) {
				if (null != subrackRdn) {
					rdn = formatCableRdn(subrackRdn, indexParam, connectorName);
				} else {
					rdn = formatCableRdn(String.valueOf(sectorNumber), ruId, connectorName);
				}

			} else {
				rdn = formatCableRdn(forRadioUnit, ruId, connectorName);
			}
		}
		return rdn;
	}

	/**
	 * Get all the information needed to create a DigitalCableRI and create it. The first sector in the sequence is
	 * cabled from the DUW, other sectors are cascaded from the radio unit of the previous sector.
	 *
	 * @param manager
	 *            the rbb manager
	 * @param cpriLinkNumber
	 *            the CPRI link number
	 * @param ru
	 *            current ru
	 * @return DigitalCableRI digitalCable, or null if the link number is not 1 or 2
	 * @throws BemException
	 *             if exception error occurs
	 */
	public DigitalCableRI createIncomingDigitalCable(RbbManager manager, int cpriLinkNumber, AbstractRuRI ru) throws BemException {

		DigitalCableRI cable = null;
		// Exception if trying to cable to more than allowed CPRI links
		if (cpriLinkNumber > staticMetaData.getNumberOfCpriLinks()) {
			throw new BemException(new StringBuffer().append("RBB does not support ").append(cpriLinkNumber).append(
					" number of CPRI links").toString());
		}

		// DUW to RU or Slave RU connection -- DUW to RU
		if (cpriLinkNumber == 1 || cpriLinkNumber == 2) {
			// Compared as text, so only exactly "1" marks the first sector, which is cabled from
			// the DUW. Later sectors cascade from the previous sector's RU.
			if (dynamicMetaData.getSectorSequence().equals("1")) {
				// DUW to to Master RU (or DUW to RU as this might be super Slave RU)
				cable = createDuwToRadioDigitalCable(ru, cpriLinkNumber);
			} else {
				// Should get RU in parent sector
				cable = createSectorCascadeRadioToRadioDigitalCable(manager, ru, cpriLinkNumber);
			}
		}
		return cable;

	}

	/**
	 * Returns an rf cable between the given connectors of the slmpi and the iru
	 *
	 * @param sectorName
	 *            sector name, null if no scpm
	 * @param serialNumberControllingRBS
	 *            used in the cable rdn when sectorName is null
	 * @param slmpiLdn
	 *            ldn of the A object
	 * @param iruLdn
	 *            ldn of the B object
	 * @param frequencyBands
	 *            frequency band
	 * @param objectAConnector
	 *            connector of the A object
	 * @param objectBConnector
	 *            connector of the B object
	 * @return an RfCableDuwRI
	 */
	public RfCableDuwRI createRfCable(String sectorName,
			String serialNumberControllingRBS,
			String slmpiLdn,
			String iruLdn,
			String frequencyBands,
			int objectAConnector, int objectBConnector) throws BemException {

		RfCableDuwRI rf = null;
		String connectorName = null;
		NalNameValue[] attributes = null;
		int cableSetFrequencyBand = -1;
		String rdn = null;

		connectorName = getObjectAConnectorName(objectAConnector);
		// Without SCPM the RDN is "<ruType>_<sector>_<serial>_<connector>", for example
		// "RRUW_1_<serial>_RXA_IO". With SCPM it is "<sectorName>_<slot>_<connector>".
		if (sectorName == null) {
			// No scpm
			rdn = formatCableRdn(getAuType(dynamicMetaData.getAuUnitType()), String.valueOf(dynamicMetaData.getSectorNumber()),
					serialNumberControllingRBS, connectorName);
		} else {
			rdn = formatCableRdn(sectorName, BemUtil.extractRdnId(slmpiLdn, MimSlot.MOTYPENAME), connectorName);
		}
		cableSetFrequencyBand = convertFrequencyBand(frequencyBands);

		// RxA attributes are added only when a cable set exists, the run is neither the cabinet
		// nor the OAM wizard, and a band is known. Otherwise attributes stay null.
		if (staticMetaData.getCableSet() != null && !dynamicMetaData.getRbs().isCabinetWiz() && !dynamicMetaData.getRbs().isOamWiz()
				&& cableSetFrequencyBand != -1) {
			attributes = staticMetaData.getCableSet().getRxACableAttributes(cableSetFrequencyBand);
		}

		rf = new RfCableDuwRI(dynamicMetaData.getRbs(), slmpiLdn, objectAConnector, iruLdn, objectBConnector, attributes, rdn);

		return rf;
	}

	private String getObjectAConnectorName(int objectAConnector) throws BemException {
		String connectorName;
		// Only connectors 12 and 13 are accepted; any other value throws.
		if (objectAConnector == 12) {
			connectorName = RF_CABLE_OBJECT_A_CONNECTOR_NAME_RXA_IO;
		} else if (objectAConnector == 13) {

			connectorName = RF_CABLE_OBJECT_A_CONNECTOR_NAME_RXA_OUT;
		} else {
			throw new BemException(new StringBuffer().append(
					"AbstractRbb, incorrect objectAConnector called in getObjectAConnectorName. objectAConnector = ").append(
					objectAConnector).toString());
		}
		return connectorName;
	}

	/**
	 * convert freq band from string to int.
	 *
	 * @param freqBandString
	 * @return int simple freq band, -1 if not given
	 * @throws BemException
	 *             if the band can not be interpreted or is out of range
	 */
	private int convertFrequencyBand(String freqBandString) throws BemException {
		// accepted bands are 1 to 14 and 19 to 21
		int simpleFrequencyBand = -1;

		try {
			// null, "0" and "##UNDEFINED" mean no frequency band
			if (null != freqBandString && !freqBandString.equals("0") && !freqBandString.equals("##UNDEFINED")) {
				// Non-numeric text such as "B1" is wrapped in a BemException.
				simpleFrequencyBand = Integer.parseInt(freqBandString);
			}
		} catch (Exception e) {
			throw new BemException(new StringBuffer().append("Can not interprete frequency band for sector =").append(
					dynamicMetaData.getSectorNumber()).toString(), e);
		}

		// -1 always passes as "no band", including an input of "-1". "15" to "18", "22" and other
		// negatives are rejected.
		if ((simpleFrequencyBand > 21 || (simpleFrequencyBand < 19 && simpleFrequencyBand > 14) || simpleFrequencyBand < 1)
				&& simpleFrequencyBand != -1) {
			throw new BemException(new StringBuffer().append("Can not interprete frequency band for sector =").append(
					dynamicMetaData.getSectorNumber()).toString());
		}
		return simpleFrequencyBand;

	}

	/**
	 * @param cpriLinkNumber
	 * @return AbstractRuRI
	 */
	public ResourceItem getRuForSectorCascade(int cpriLinkNumber) {
		// Reads the secondary link RU only for link 2; every other number reads the primary.
		AbstractRuRI internalCascadeRuRI = ruToSectorCascadePrimaryCpriLinkFrom;
		if (cpriLinkNumber == 2) {
			internalCascadeRuRI = ruToSectorCascadeSecondaryCpriLinkFrom;
		}
		return internalCascadeRuRI;
	}

	/**
	 * @param cpriLinkNumber
	 * @param ri
	 */
	public void setRuForSectorCascade(int cpriLinkNumber, ResourceItem ri) {
		// Writes the primary only for link 1; every other number writes the secondary. The cast
		// requires ri to be an AbstractRuRI or null.
		if (cpriLinkNumber == 1) {
			ruToSectorCascadePrimaryCpriLinkFrom = ((AbstractRuRI) ri);
		} else {
			ruToSectorCascadeSecondaryCpriLinkFrom = ((AbstractRuRI) ri);

		}

	}

	/**
	 * Determine the ruType from the auUnitType
	 *
	 * @param auUnitType
	 * @return ruType
	 */
	private String getAuType(final String auUnitType) {
		// Unknown unit types return null, which StringBuffer appends as "null" in RDNs and error
		// messages.
		String auType = null;
		if ("RRUWRRUS".equals(auUnitType)) {
			auType = "RRUW";
		} else if ("RUWRUS".equals(auUnitType)) {
			auType = "RUW";
		} else if ("AIR".equals(auUnitType)) {
			auType = "AIR";
		} else if ("RRU22".equals(auUnitType)) {
			auType = "RRU";
		} else if (IruRI.AU_TYPE_IRU.equals(auUnitType)) {
			auType = IruRI.AU_TYPE_IRU;
		}
		return auType;
	}
}
