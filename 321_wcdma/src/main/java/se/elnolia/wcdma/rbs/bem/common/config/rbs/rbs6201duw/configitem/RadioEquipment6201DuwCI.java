package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6201duw.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuwSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.AbstractDuwRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * RBS 6201 DUW specific Radio Equipment and Cell and Carrier CI class. For configuring Module(s), Radio Functions /
 * Radio Branches, Transceivers/Carriers/Cells.
 */
public class RadioEquipment6201DuwCI extends AbstractDuwRadioEquipmentCI {

	private RuwSubrackRI ruwSubrackRi1;
	private RuwSubrackRI ruwSubrackRi2;
	/**
	 * Passed to the superclass, RbbManager and SectorCustomerParameterManager. It must stay equal
	 * to getMaxNumberOfSectors() in Rbs6201Duw, which returns its own literal 6.
	 */
	private static final int MAX_NUMBER_OF_SECTORS = 6;
	private Rbs rbs;
	private RbbManager rbbManager;

	/**
	 * Constructors
	 *
	 * @param rbs
	 */
	public RadioEquipment6201DuwCI(Rbs rbs) {
		super(rbs, MAX_NUMBER_OF_SECTORS);
		this.rbs = rbs;
	}

	/**
	 * Creates available radio equipment resources.
	 *
	 */
	@Override
	protected void createRadioSubrackResources() throws BemException {
		// This must run before createRbbManager and give the same dual-DUW answer. Otherwise the
		// dual branch there passes a null ruwSubrackRi2.
		if(DuwUtil.hasDualDuws()){
			// Both subracks use the same arguments except the labels "RUW1" and "RUW2". "0Z0"
			// matches the subrack position in CabinetBasic6201DuwCI.
			ruwSubrackRi1 = new RuwSubrackRI(rbs, 14, "", "0Z0", 1, true, "RUW1");
			ruwSubrackRi2 = new RuwSubrackRI(rbs, 14, "", "0Z0", 1, true, "RUW2");
		}
		else{
			ruwSubrackRi1 = new RuwSubrackRI(rbs, 14, "", "0Z0", 1);
		}

	}

	/**
	 * Creates the rbbManager and returns it
	 *
	 * @param atfNameManager
	 * @return the rbbManager
	 * @throws BemException
	 */
	@Override
	protected RbbManager createRbbManager(RadioEquipmentAtfNameManager atfNameManager) throws BemException {
		// The branch must follow the same choice as in createRadioSubrackResources, so the manager
		// gets the subracks that were actually created.
		if(DuwUtil.hasDualDuws()){
			rbbManager = new RbbManager(rbs, MAX_NUMBER_OF_SECTORS, ruwSubrackRi1,ruwSubrackRi2, true, false, atfNameManager);
		}
		else{
			rbbManager = new RbbManager(rbs, MAX_NUMBER_OF_SECTORS, ruwSubrackRi1, true, false, atfNameManager);
		}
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
	@Override
	protected SectorCustomerParameterManager setupSectorCustomerParameters(RbbManager radioBranchRiManager) throws BemException {
		// The CI itself is handed over along with the RBB manager.
		return new SectorCustomerParameterManager(rbs, this, radioBranchRiManager, MAX_NUMBER_OF_SECTORS);
	}
}
