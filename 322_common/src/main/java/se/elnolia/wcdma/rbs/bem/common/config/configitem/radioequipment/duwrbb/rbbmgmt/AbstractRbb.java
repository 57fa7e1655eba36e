/*
 * Provides the shared base for radio building blocks, combining fixed per-type metadata (unit
 * counts, capabilities, termination wiring) with per-sector metadata (RBS, ports, sector number,
 * customer parameter manager). The constructor stores both, builds an RbbHandler and then calls
 * createRadioUnitRis. A subclass must override that method to fill radioUnitRIs with one entry per
 * radio unit. Most other operations start from getRadioUnitResourceItems, which reads those units
 * back in sequence order. These include termination lookup, listing loaded items, checking
 * installation in the RBS, summing power limits over TPA devices and assigning cabinet numbers.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.RbsLoader;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.AuUnitType;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AuxPiuRI;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTpaDevice;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * This is an abstract class for all Radio Building Blocks of type DUW and RBB
 * 
 * 
 */
public abstract class AbstractRbb {

	
	// BBs names
	public static final String NAME_RBB10_1A = "RBB10_1A";
	public static final String NAME_RBB11_1A = "RBB11_1A";
	public static final String NAME_RBB12_1A = "RBB12_1A";
	public static final String NAME_RBB14_1A = "RBB14_1A";
	public static final String NAME_RBB14_2A = "RBB14_2A";
	public static final String NAME_RBB22_1A = "RBB22_1A";
	public static final String NAME_RBB22_1B = "RBB22_1B";
	public static final String NAME_RBB22_1C = "RBB22_1C";
	public static final String NAME_RBB22_2A = "RBB22_2A";
	public static final String NAME_RBB22_2B = "RBB22_2B";
    public static final String NAME_RBB22_2E = "RBB22_2E";
	public static final String NAME_RBB24_1A = "RBB24_1A";
	public static final String NAME_RBB24_1B = "RBB24_1B";
	public static final String NAME_RBB24_2B = "RBB24_2B";
	public static final String NAME_RBB32_1A = "RBB32_1A";

    public static final String NAME_RBB42_1B = "RBB42_1B";
    public static final String NAME_RBB42_2D = "RBB42_2D";

	public static final String NAME_RBB44_1B = "RBB44_1B";
    public static final String NAME_RBB44_1D = "RBB44_1D";
	public static final String NAME_RBB44_2C = "RBB44_2C";

	
	
	
	protected static final int DC_ELECTRICAL_DELAY_IS_MEASURED_BY_RBS = -1;
	protected static final String RF_CABLE_OBJECT_A_CONNECTOR_NAME_RXA_IO = "RXA_IO";
	protected static final String RF_CABLE_OBJECT_A_CONNECTOR_NAME_RXA_OUT = "RXA_OUT";
	
    public static final String FIRST_SECTOR_SEQUENCE_NUMBER = "1";

	protected static final int OBJECTA_CONNECTOR_RXA_IO = 12;
	protected static final int OBJECTB_CONNECTOR_RXB_IO = 22;
	protected static final String HAS_NOT_RUW_SUBRACK_RDN = null;

	protected static final String INTERNAL_SEQUENCE_NUMBER_FIRST_RU = "1";
	protected static final String INTERNAL_SEQUENCE_NUMBER_SECOND_RU = "2";
	protected static final String INTERNAL_SEQUENCE_NUMBER_THIRD_RU = "3";
	
	/**
	 * Per-TPA power limits come from index 1 of the MimTpaDevice limit arrays. They are instance
	 * fields read at construction, and the three power methods multiply them by the total TPA
	 * device count.
	 */
	public int MAX_TOTAL_POWER_OUTPUT_PER_TPA = MimTpaDevice.MAX_MAXTOTALOUTPUTPOWER[1];
	public int MAX_TOTAL_POWER_OUTPUT_LOW_PER_TPA = MimTpaDevice.MAX_MAXTOTALOUTPUTPOWERLOW[1];
	public int MIN_TOTAL_POWER_OUTPUT_LOW_PER_TPA = MimTpaDevice.MIN_MAXTOTALOUTPUTPOWERLOW[1];

	/**
	 * Cache over the meta data given on initialization.
	 */
	private RbbDynamicMetaData dynamicMetaData;
	private RbbStaticMetaData staticMetaData;

	protected RbbHandler rbbHandler;

	protected List allRIs = null;

	/**
	 * Radio unit resource items keyed by their one-based sequence number as a string ("1", "2",
	 * ...). createRadioUnitRis fills this map and getRadioUnitResourceItems reads it.
	 */
	protected Map radioUnitRIs = null;

	/**
	 * The collections and handler are created before createRadioUnitRis because the override runs
	 * inside this constructor. It runs before any subclass field initializers, so it can rely only
	 * on state set up here.
	 */
	public AbstractRbb(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
		this.dynamicMetaData = dynamicMetaData;
		this.staticMetaData = staticMetaData;

		allRIs = new ArrayList();
		radioUnitRIs = new HashMap();

		rbbHandler = new RbbHandler(dynamicMetaData, staticMetaData);

		// The base version always throws, so a subclass that does not override it cannot be
		// constructed.
		createRadioUnitRis();
	}

	/**
	 * returns the LDN for the object (in DigitalCable) connected to the given Termination 
	 * 
	 * @param terminationName name of the termination
	 * @return LDN for the object (in DigitalCable) connected to the given Termination
	 * @throws BemException if the TerminationConnectorAndObject was not found for the given terminationName
	 */
	public String getTerminationObject(String terminationName) throws BemException {
		TerminationConnectorAndObject tc = null;
		tc = getStaticMetaData().getTerminationConnectorAndObject(terminationName);

		// The termination object is a one-based radio unit number, so 2 selects index 1 of
		// getRadioUnitResourceItems. Only numbers above getNumOfRus are rejected here as a
		// metadata error.
		int ruNumber = tc.getTerminationObject();

		if (ruNumber > getNumOfRus()) {
			throw new BemException("TerminationConnectorAndObject initialization was wrong in RbbStaticMetaDataMap for radioBuildingBlock: " + getName());
		}

		return getRadioUnitResourceItems()[ruNumber - 1].getAuxPiuLdn();
	}

	/**
	 * returns the connector number(s) for the object (in DigitalCable) for the given Termination 
	 * 
	 * @param terminationName name of the termination
	 * @return connector number(s) for the object (in DigitalCable) for the given Termination 
	 * @throws BemException if the TerminationConnectorAndObject was not found for the given terminationName
	 */
	public Integer[] getTerminationConnectors(String terminationName) throws BemException {
		// Unlike getTerminationObject, the connector numbers are returned as stored, with no range
		// check against the unit count.
		return staticMetaData.getTerminationConnectorAndObject(terminationName).getTerminationConnector();
	}

	/**
	 * Returns DEFAULT single ru used for digital cascading for a given sector if such exists.
	 * 
	 */
	public ResourceItem getRuForSectorCascade(int sectorNumber) {
		return rbbHandler.getRuForSectorCascade(sectorNumber);
	}

	/**
	 * Returns the MOM value id of this Rbb if the MOM is set up correctly in the RbbStaticMetaDataMap.
	 * 
	 * @return the MOM value id of this Rbb
	 */
	public Integer getRadioBuildingBlockMomValue() {
		return staticMetaData.getMomValueForRbb();
	}

	public String getName() {
		return staticMetaData.getRbbName();
	}

	protected Rbs getRbs() {
		return dynamicMetaData.getRbs();
	}
	
	public String getPrimaryPortId() {
		return dynamicMetaData.getPrimaryPortId();
	}

	public String getSecondaryPortId() {
		return dynamicMetaData.getSecondaryPortId();
	}

	protected SectorCustomerParameterManager getSectorCustomerParameterManager() {
		return dynamicMetaData.getScpm();
	}

	public String getLineRate() {
		return dynamicMetaData.getLineRate();
	}

	public int getSectorNumber() {
		return dynamicMetaData.getSectorNumber();
	}

	public int getMaxNumberOfCarriers() {
		return staticMetaData.getMaxNumberOfCarriers();
	}

	public int getNumberOfSupportedTxBranches() {
		return staticMetaData.getMaxNumberOfSupportedTxBranches();
	}

	public int getNumberOfSupportedRxBranches() {
		return staticMetaData.getMaxNumberOfSupportedRxBranches();
	}

	public boolean canBeCascaded() {
		return staticMetaData.isCanBeCascaded();
	}

	public boolean canHaveCascadesFollowing() {
		return staticMetaData.isCanHaveCascadesFollowing();
	}

	public int getNumberOfCpriLinks() {
		return staticMetaData.getNumberOfCpriLinks();
	}

	public int minNumberOfCarriers() {
		return staticMetaData.getMinNumberOfCarriers();
	}

	public String getSectorSequence() {
		return dynamicMetaData.getSectorSequence();
	}

	/**
	 * Creates the radio unit resource items; must be overridden by subclasses.
	 * 
	 * @throws BemException always, unless overridden
	 */
	protected void createRadioUnitRis() throws BemException {
		throw new BemException("createRadioUnitRis method should be overridden in sub class: " + this.getClass().getName());
	}

	/**
	 * Builds a new array sized by the static RU count and fills it from keys "1" to "n". For
	 * example, with 3 RUs, key "2" lands at index 1. A number missing from the map leaves a null
	 * slot, and callers that dereference each element assume createRadioUnitRis stored every
	 * number.
	 */
	public AbstractRuRI[] getRadioUnitResourceItems() {
		int numOfRus = getNumOfRus();
		AbstractRuRI[] ris = new AbstractRuRI[numOfRus];

		for (int i = 1; i <= numOfRus; i++) {

			AbstractRuRI ruResource = (AbstractRuRI) radioUnitRIs.get(String.valueOf(i));
			ris[i - 1] = ruResource;
		}
		return ris;
	}

	/**
	 * verifyThatAllRisAreInstalled appends the RUs to the returned list, so implementations must
	 * return a modifiable list.
	 */
	protected abstract List getCableRis(RbbManager rbbManager, String subRackNumber) throws BemException;

	/**
	 * The order is the RUs in sequence, then the digital cable entering RU 1, then the cable
	 * entering RU 2 when the block has two CPRI links, then the internal cascade cables and RF
	 * cables from the overridable hooks. For example, 2 RUs with 2 CPRI links give RU1, RU2,
	 * cable1, cable2, followed by the hook results.
	 */
	public List getLoadedResourceItems() throws BemException {

		List list = new ArrayList();
		AbstractRuRI[] ruResources = getRadioUnitResourceItems();
		for (int i = 0; i < ruResources.length; i++) {
			list.add(ruResources[i]);
		}
		// The cast requires the first unit, and the second one when two links are used, to be an
		// AuxPiuRI. The block must also have at least one RU, or the index fails.
		list.add(getLoadedIncomingDigitalCable((AuxPiuRI) ruResources[0])); // primary
		if (this.staticMetaData.getNumberOfCpriLinks() == 2) {

			list.add(getLoadedIncomingDigitalCable((AuxPiuRI) ruResources[1])); // from
																				// second
		}

		list.addAll(getInternalDigitalCascadeCableRis());
		list.addAll(getRfCableRis("##UNDEFINED"));

		return list;
	}

	/**
	 * Defaults to no cables. Subclasses with internal cascading override it.
	 */
	protected List getInternalDigitalCascadeCableRis() throws BemException {
		return new ArrayList();
	}

	/**
	 * Defaults to no RF cables. getLoadedResourceItems passes the "##UNDEFINED" subrack marker.
	 */
	protected List getRfCableRis(String subRackRdn) throws BemException {
		return new ArrayList();
	}

	/**
	 * Resolves the RU's auxiliary plug-in unit to its MO, asks RbsLoader for the digital cable
	 * whose object B is that unit, and wraps the cable's DN in a DigitalCableRI built for
	 * deletion.
	 */
	private ResourceItem getLoadedIncomingDigitalCable(AuxPiuRI ruri) throws BemException {
		String ldn = ruri.getAuxPiuLdn();
		MoHandler moh = this.dynamicMetaData.getRbs().getMoHandler();
		BemMo bemMo = moh.getMo(ldn);

		BemMo digitalCable = RbsLoader.getInstance().getDigitalCableWhereAuxPiuIsObjectB(moh, bemMo);
		String digitalCableDn = digitalCable.getDN();

		return DigitalCableRI.getDigitalCableRIForDelete(this.dynamicMetaData.getRbs(), digitalCableDn);
	}

	/**
	 * Checks that every cable item from getCableRis and every RU item exists as an MO in the RBS.
	 * The first missing LDN stops the check with an error naming the sector and that LDN. Any
	 * exception from the existence query is rethrown as an RBS access failure.
	 */
	public void verifyThatAllRisAreInstalled(RbbManager rbbManager) throws BemException {

		MoHandler moh = rbbManager.getRbs().getMoHandler();

		List resourceList = getCableRis(rbbManager, "##UNDEFINED");

		// add all RUs to the same list
		AbstractRuRI[] ruResources = getRadioUnitResourceItems();
		for (int i = 0; i < ruResources.length; i++) {
			resourceList.add(ruResources[i]);
		}

		// The size is read after the RUs are appended, so the loop covers both cables and RUs.
		int size = resourceList.size();
		for (int i = 0; i < size; i++) {
			String ldn = ((ResourceItem) resourceList.get(i)).getLdn();
			BemMo aMo = moh.getMo(ldn);
			boolean exist = true;
			try {
				exist = moh.isExisting(aMo);
			} catch (Exception e1) {
				throw new BemException("Can not access the RBS", e1);
			}
			if (exist == false) {
				throw new BemException("Can not interpret RBB for sector=" + dynamicMetaData.getSectorNumber() + ". Resource not installed. LDN ="
						+ ldn + ". Probably due to a faulty configured RBS.");
			}
		}
	}

	public abstract List getResourceItems(RbbManager rbbManager, String subRackNumber) throws BemException;
	
	public boolean supportsTxDiversity() {
		return staticMetaData.isSupportTxDiversity();
	}
	
	public String getAuUnitType() {
		return dynamicMetaData.getAuUnitType();
	}
	public String getRadioSharedBySector() {
		return dynamicMetaData.getRadioSharedBySector();
	}
	
	public String getCabinetNumber() {
		return dynamicMetaData.getCabinetNumber();
	}
	

	/**
	 * Returns the number of Radio Units associated with this RBB.
	 * 
	 * @return the number of Radio Units
	 */
	public int getNumOfRus() {
		return staticMetaData.getNumberOfRuUnits();
	}

	/**
	 * Sums the TPA devices over all RUs and scales by the per-TPA maximum. For example, RUs with 2
	 * and 1 devices give 3 × MAX_TOTAL_POWER_OUTPUT_PER_TPA. With no RUs the result is 0.
	 */
	public int getMaxPowerOutput() {
		AbstractRuRI[] ruResources = getRadioUnitResourceItems();
		int tpaDeviceCount = 0;
		for (int i = 0; i < ruResources.length; i++) {
			tpaDeviceCount += ruResources[i].getTpaDeviceCount();
		}
		return tpaDeviceCount * MAX_TOTAL_POWER_OUTPUT_PER_TPA;
		
	}

	/**
	 * Uses the same device sum as getMaxPowerOutput, scaled by the per-TPA low-power maximum.
	 */
	public int getMaxPowerOutputLow() {
		AbstractRuRI[] ruResources = getRadioUnitResourceItems();
		int tpaDeviceCount = 0;
		for (int i = 0; i < ruResources.length; i++) {
			tpaDeviceCount += ruResources[i].getTpaDeviceCount();
		}
		return tpaDeviceCount * MAX_TOTAL_POWER_OUTPUT_LOW_PER_TPA;
	}

	/**
	 * Uses the same device sum, scaled by the per-TPA low-power minimum.
	 */
	public int getMinPowerOutputLow() {
		AbstractRuRI[] ruResources = getRadioUnitResourceItems();
		int tpaDeviceCount = 0;
		for (int i = 0; i < ruResources.length; i++) {
			tpaDeviceCount += ruResources[i].getTpaDeviceCount();
		}
		return tpaDeviceCount * MIN_TOTAL_POWER_OUTPUT_LOW_PER_TPA;
	}

	
	public int[] getSupportedConfiguration() {
		return staticMetaData.getSupportedConfiguration();
	}
	
	public int[] getNumberOfRxBranchesPerAntenna() {
		return staticMetaData.getNumOfRxBranchesPerAntenna();
	}


	/**
	 * Defaults to false. Building blocks that allow radio sharing between sectors override it.
	 */
	public boolean supportsRadioSharedBy() {
		return false;
	}


	public RbbStaticMetaData getStaticMetaData() {
		return staticMetaData;
	}

	public RbbDynamicMetaData getDynamicMetaData() {
		return dynamicMetaData;
	}

	/**
	 * Returns true if position allocation is needed for this RBB.<br>
	 * 
	 * @return true if position allocation is needed.
	 */
	public boolean needRuPositionAllocation() {
		// Delegates to the sector customer parameter manager using this block's own sector number.
		return getSectorCustomerParameterManager().needRuPositionAllocation(getSectorNumber());
	}

	/**
	 * Returns the value saved when parameter RADIO_EQUIPMENT_NEED_POSITION_ALLOCATION_n was loaded.<br>
	 * 
	 * @return the value saved when parameter RADIO_EQUIPMENT_NEED_POSITION_ALLOCATION_n was loaded
	 */
	public boolean getNeedRuPostionAllocationLoadedValue() {
		return getSectorCustomerParameterManager().getNeedRuPositionAllocationLoadedValue(getSectorNumber());
	}

	
	// Must be overridden by subclasses that support RUW positions
	public void setRuwPositions(String subRackRdn, int positionSubRack, int rewPosition) throws BemException {
		throw new BemException("setRuwPosition method should be overridden in sub class: " + this.getClass().getName());		
	}
	


	/**
	 * For a macro AU sector, uses the sector's configured cabinet number for every RU. If none is
	 * configured, it uses "1" and writes that back to the customer parameter when the RBS supports
	 * it. For any other AU type, it clears the stored cabinet number and sets null on every RU.
	 */
	public void setCabinetNumberForAux(int sectorNumber) throws BemException {
	    AbstractRuRI radioUnitResourceItems[] = getRadioUnitResourceItems();
        // For sector 2 this gives the prefix "S2_" and the parameter name "S2_cabinetNumber".
        String prefix = MessageFormat.format("S{0}_", new Integer(sectorNumber));
         
        
        String cabinetNumParamName = prefix + "cabinetNumber";                
		
		// The parameter object is fetched regardless of support. It is only written to when
		// isCabinetNumberDefined is true.
		CustomerParameter cpCabinetNumber = getRbs().getCustomerParameterObject(cabinetNumParamName);
		String auType = getSectorCustomerParameterManager().getAuUnitTypeForSector(sectorNumber);
		boolean isMacroAu = AuUnitType.isMacroAuUnitType(auType);
		if (isMacroAu) {
			boolean isCabinetNumberDefined = getRbs().isParameterSupported(cabinetNumParamName);
			boolean isCabinetNumberUsed = getSectorCustomerParameterManager().isCabinetNumberConfigured(sectorNumber);
			String cabinetNumber =  getSectorCustomerParameterManager().getCabinetNumberForSector(sectorNumber);
			if (!isCabinetNumberUsed) {
					cabinetNumber = "1";
					if (isCabinetNumberDefined) {
							cpCabinetNumber.setValue(cabinetNumber);
					}
			}
            for (int i = 0; i < radioUnitResourceItems.length; i++) {
                radioUnitResourceItems[i].setCabinetNumber(cabinetNumber);
            }
			
		} else { //not macro 
			getSectorCustomerParameterManager().clearCabinetNumberValue(sectorNumber);
			// MUST set the cabinetNumber to null, if no macro au
            for (int i = 0; i < radioUnitResourceItems.length; i++) {
                radioUnitResourceItems[i].setCabinetNumber(null);
            }
	     }
	
	} 

}
