package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6202duw.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuwSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.AbstractDuwRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * RBS 6202 DUW specific Radio Equipment and Cell and Carrier CI class. For configuring Module(s), Radio Functions /
 * Radio Branches, Transceivers/Carriers/Cells.
 */
public class RadioEquipment6202DuwCI extends AbstractDuwRadioEquipmentCI {

	/**
	 * Only a single radio subrack exists; there is no dual-DUW branch as on the 6201.
	 */
	private RuwSubrackRI ruwSubrackRi;
	private static final int MAX_NUMBER_OF_SECTORS = 6;
	private Rbs rbs;
	private RbbManager rbbManager;

	/**
	 * Constructors
	 * 
	 * @param rbs
	 */
	public RadioEquipment6202DuwCI(Rbs rbs) {
		super(rbs, MAX_NUMBER_OF_SECTORS);
		this.rbs = rbs;
	}

	/**
	 * Creates available radio equipment resources.
	 * 
	 */
	protected void createRadioSubrackResources() throws BemException {
		// Same arguments as the single-DUW branch of the 6201, including subrack position "0Z0".
		ruwSubrackRi = new RuwSubrackRI(rbs, 14, "", "0Z0", 1);
	}

	/**
	 * Creates the rbbManager and returns it
	 * 
	 * @param atfNameManager
	 * @return the rbbManager
	 * @throws BemException
	 */
	protected RbbManager createRbbManager(RadioEquipmentAtfNameManager atfNameManager) throws BemException {
		// The manager is kept in a field as well as returned, and uses the same flags as the 6201.
		rbbManager = new RbbManager(rbs, MAX_NUMBER_OF_SECTORS, ruwSubrackRi, true, false, atfNameManager);
		return rbbManager;

	}

	/**
	 * Sets up sector customer parameters.
	 * 
	 * @param radioBranchRiManager
	 *            the radioBranchRiManager
	 * @return the {@link SectorCustomerParameterManager} instance
	 * @throws BemException
	 */
	protected SectorCustomerParameterManager setupSectorCustomerParameters(RbbManager radioBranchRiManager) throws BemException {
		// The sector limit of 6 is passed on here as well. The CI itself is handed over along with
		// the RBB manager.
		return new SectorCustomerParameterManager(rbs, this, radioBranchRiManager, MAX_NUMBER_OF_SECTORS);
	}
}
