package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102duw.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuwSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.AbstractDuwRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * 
 * Radio Equipment class for RBS 6102 DUW.
 */
public class RadioEquipment6102DuwCI extends AbstractDuwRadioEquipmentCI {

    /**
     * Always created by createRadioSubrackResources.
     */
    private RuwSubrackRI ruwSubrackRi1;

    /**
     * Stays null unless dual DUWs are present.
     */
    private RuwSubrackRI ruwSubrackRi2;

    private Rbs rbs;

    private RbbManager rbbManager;

    // maximum number of sectors
    private static final int MAX_NUMBER_OF_SECTORS = 6;

    /**
     * Constructor.
     * 
     * @param rbs
     *            reference to rbs.
     * 
     */
    public RadioEquipment6102DuwCI(Rbs rbs) {
        super(rbs, MAX_NUMBER_OF_SECTORS);
        this.rbs = rbs;
    }

    /**
     * Setup resources specific for the difference radio subrack designs. This method creates RUW resources.
     * 
     * 
     * @throws BemException
     */
    protected void createRadioSubrackResources() throws BemException {
        // create RUW resources for 6102
        if (DuwUtil.hasDualDuws()) {
            // The two dual-DUW subracks are identical except for their names, "RUW1" and "RUW2".
            ruwSubrackRi1 = new RuwSubrackRI(rbs, 14, "", "0Z0", 1, true, "RUW1");
            ruwSubrackRi2 = new RuwSubrackRI(rbs, 14, "", "0Z0", 1, true, "RUW2");
        } else {
            // In the single-DUW case the shorter constructor is used and no second subrack is
            // created.
            ruwSubrackRi1 = new RuwSubrackRI(rbs, 14, "", "0Z0", 1);
        }
    }

    /**
     * Creates the RBB manager for the RUW subracks.
     * 
     * 
     * @throws BemException
     *             on error.
     */
    protected RbbManager createRbbManager(RadioEquipmentAtfNameManager atfNameManager) throws BemException {
        // Expects createRadioSubrackResources to have run first. The dual-DUW check must give the
        // same answer in both methods, or the second subrack passed here is null.
        if (DuwUtil.hasDualDuws()) {
            rbbManager = new RbbManager(rbs, MAX_NUMBER_OF_SECTORS, ruwSubrackRi1, ruwSubrackRi2, true, false, atfNameManager);
        } else {
            rbbManager = new RbbManager(rbs, MAX_NUMBER_OF_SECTORS, ruwSubrackRi1, true, false, atfNameManager);
        }
        return rbbManager;
    }

    /**
     * Sets up the sector customer parameters.
     * 
     * @param rbbManager
     *            the rbbManager
     * 
     * @throws BemException
     *             on error.
     */
    protected SectorCustomerParameterManager setupSectorCustomerParameters(RbbManager rbbManager) throws BemException {
        // The manager receives this item and the same sector limit as the RBB manager.
        return new SectorCustomerParameterManager(rbs, this, rbbManager, MAX_NUMBER_OF_SECTORS);
    }

}
