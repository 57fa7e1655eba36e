/*
 * RadioEquipment3104CI defines the radio equipment layout for each sector of the node.
 * createConfigurations loops over the sectors and, for each one, combines slot data from
 * getConfigurationData with cable delay and attenuation values from getConfigurationCableData into
 * one Configuration1Normal, which it registers through a fresh SectorCapability. The constructor
 * also sets the RAX and TX device group slots, and getTerminationConnector maps antenna branch
 * names to connector numbers.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3104.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.AbstractRbs3RadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.configurations.Configuration1Normal;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.configurations.ConfigurationCableData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.configurations.ConfigurationData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.configurations.SectorCapability;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.resource.McpaSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimGammaCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHiPowTxCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIntJumperCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimInterSubTimingCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIntraCabTimingCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimLoPowTxCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRaxDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTrxRfCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTxDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

public class RadioEquipment3104CI extends AbstractRbs3RadioEquipmentCI {
	//Slot positions
	private final int BBIF_SLOT1 = 8;
	private final int BBIF_SLOT2 = 0;
	private final int RFIF_SLOT1 = 9;
	private final int RFIF_SLOT2 = 0;
	private final int TRX_SLOT1 = 10;
	private final int TRX_SLOT2 = 11;
	private final int AIU_SLOT = 12;
	private final int MCPA_SLOT1 = 1;
	private final int MCPA_SLOT2 = 0;
	private final String MCPA_CABINET_POSITION = "1";
	private final String MCPA_SUBRACK_POSITION = "1A3";
	private final int MCPA_SUBRACK_NO_SLOTS = 1;
	
	/**
	 * Slots passed to the base class: RAX device groups in 6 and 7, TX device group in 5.
	 */
	public RadioEquipment3104CI(Rbs rbs) {
		super(rbs);
		setBoardPositions(MimRaxDeviceGroup.MOTYPENAME, new String[]{"6", "7"});
		setBoardPositions(MimTxDeviceGroup.MOTYPENAME, new String[]{"5"});		
	}

	/**
	 * The sector count comes from the Rbs, and one Configuration1Normal is built per sector,
	 * numbered from 1. With three sectors, sectors 1, 2 and 3 each get their own SectorCapability
	 * holding one configuration.
	 */
	protected void createConfigurations() throws BemException {
		// Set sector capability for each sector.
		// Same configuration is used for every sector.
		int noOfSectors = getRbs().getMaxNumberOfSectors();
		int trxSlot = 0;
		int aiuSlot = 0;
		int mcpaSlot = 0;
		for (int sector = 1; sector <= noOfSectors; ++sector) {			
			// Create Configuration1Normal
			ConfigurationData config1Data = getConfigurationData(trxSlot, aiuSlot, mcpaSlot);
			ConfigurationCableData config1CableData = getConfigurationCableData();
			Configuration1Normal config1Normal = new Configuration1Normal(getRbs(), sector, config1Data, config1CableData);

			// Add Configuration1Normal to SectorCapability			
			SectorCapability sectorCap = new SectorCapability();
			sectorCap.addConfiguration(config1Normal);

			// Register SectorCapability for the sector
			addSectorCapability(sector, sectorCap);
			
			// Each offset grows by zero, so all sectors share the same slots: TRX 10 and 11, AIU
			// 12 and MCPA 1.
			trxSlot += 0;
			aiuSlot += 0;
			mcpaSlot += 0;
		}
	}
	
	/**
	 * Creates a new HubSubrackMoi and McpaSubrackRI on each call; the MCPA subrack has one slot in
	 * cabinet 1, position 1A3. The same hub subrack object fills all four subrack arguments. The
	 * TRX offset shifts both TRX slots, the TX offset shifts the AIU slot and the MCPA offset
	 * shifts both MCPA slots, so offsets 0, 0, 0 give TRX 10 and 11, AIU 12 and MCPA 1 and 0.
	 */
	protected ConfigurationData getConfigurationData(int trxUnitSlotOffset, int txUnitSlotOffset, int mcpaSlotOffset) throws BemException {
		HubSubrackMoi subrackMoi = new HubSubrackMoi(getRbs().getEquipmentMoi());
		
		McpaSubrackRI mcpaSubrackRI = new McpaSubrackRI(getRbs(), MCPA_SUBRACK_NO_SLOTS, MCPA_CABINET_POSITION, MCPA_SUBRACK_POSITION, getRbs().getEquipmentMoi());
		
		ConfigurationData configuration1Dat = new ConfigurationData(BBIF_SLOT1, BBIF_SLOT2, 
				RFIF_SLOT1, RFIF_SLOT2, 
				(TRX_SLOT1 + trxUnitSlotOffset), (TRX_SLOT2 + trxUnitSlotOffset), 
				(AIU_SLOT + txUnitSlotOffset), (MCPA_SLOT1 + mcpaSlotOffset), 
				(MCPA_SLOT2 + mcpaSlotOffset), subrackMoi,
				subrackMoi,
				subrackMoi,
				subrackMoi,
				mcpaSubrackRI
				);
		
		
		return configuration1Dat;
	}
	
	// Build cable attributes
	private ConfigurationCableData getConfigurationCableData() {
		// Returns a new object on each call, holding attributes for seven cable MO types. Every
		// value is boxed as an Integer, so the double attenuations are truncated by the cast; for
		// example, 6.0 becomes 6.
		ConfigurationCableData cableData = new ConfigurationCableData();
		int electricalDelay = 12;
		// The gamma, inter-subrack timing and intra-cabinet timing cables each get one delay of
		// 12, named electricalDelay, electricalDlDelay and electricalUlDelay in turn.
		cableData.addDelayAndAttenuationAttributes(MimGammaCable.MOTYPENAME, 
									new NalNameValue[]{
											Nal.getFactory().getNameValue("electricalDelay", new Integer(electricalDelay))
									});
		
		electricalDelay = 12;
		cableData.addDelayAndAttenuationAttributes(MimInterSubTimingCable.MOTYPENAME, 
									new NalNameValue[]{
											Nal.getFactory().getNameValue("electricalDlDelay", new Integer(electricalDelay))
									});
		
		electricalDelay = 12;
		cableData.addDelayAndAttenuationAttributes(MimIntraCabTimingCable.MOTYPENAME, 
									new NalNameValue[]{
											Nal.getFactory().getNameValue("electricalUlDelay", new Integer(electricalDelay))
									});
		
		electricalDelay = 20;
		double attenuation = 6;
		// TRX RF cable: downlink delay 20 and downlink attenuation 6.
		cableData.addDelayAndAttenuationAttributes(MimTrxRfCable.MOTYPENAME, 
									new NalNameValue[]{
											Nal.getFactory().getNameValue("electricalDlDelay", new Integer(electricalDelay)),
											Nal.getFactory().getNameValue("dlAttenuation", new Integer((int)(attenuation)))
									});
		
		electricalDelay = 27;
		int electricalDlDelay = 26;
		attenuation = 4;
		double attenuationUl = 4;
		// The internal jumper has values for both directions: uplink delay 27, downlink delay 26
		// and attenuation 4 each way.
		cableData.addDelayAndAttenuationAttributes(MimIntJumperCable.MOTYPENAME, 
									new NalNameValue[]{
											Nal.getFactory().getNameValue("electricalUlDelay", new Integer(electricalDelay)),
											Nal.getFactory().getNameValue("electricalDlDelay", new Integer(electricalDlDelay)),
											Nal.getFactory().getNameValue("dlAttenuation", new Integer((int)(attenuation))),
											Nal.getFactory().getNameValue("ulAttenuation", new Integer((int)(attenuationUl)))
									});
		
		electricalDelay = 50;
		attenuation = 2;
		// The low and high power TX cables get the same values: downlink delay 50 and attenuation
		// 2.
		cableData.addDelayAndAttenuationAttributes(MimLoPowTxCable.MOTYPENAME, 
									new NalNameValue[]{
											Nal.getFactory().getNameValue("electricalDlDelay", new Integer(electricalDelay)),
											Nal.getFactory().getNameValue("dlAttenuation", new Integer((int)(attenuation)))
									});
		
		electricalDelay = 50;
		attenuation = 2;
		cableData.addDelayAndAttenuationAttributes(MimHiPowTxCable.MOTYPENAME, 
									new NalNameValue[]{
											Nal.getFactory().getNameValue("electricalDlDelay", new Integer(electricalDelay)),
											Nal.getFactory().getNameValue("dlAttenuation", new Integer((int)(attenuation)))
									});
		
		return cableData;
	}
	
	/**
	 * The sector argument is never read, so every sector maps the same way. Matching ignores case,
	 * so "a" gives connector 3 and "b" gives 4. Any other name throws BemException, and a null
	 * name throws NullPointerException from equalsIgnoreCase.
	 */
	public Integer getTerminationConnector(int sector, String branchName) throws BemException 
    {
		if (branchName.equalsIgnoreCase("A")) {
			return new Integer(3);
		}
		else if (branchName.equalsIgnoreCase("B")) {
			return new Integer(4);
		}
		else {
			throw new BemException(this.getClass().getName() + " getTerminationConnector(): Antenna branch " + branchName + " not supported");
		}
    }
}
