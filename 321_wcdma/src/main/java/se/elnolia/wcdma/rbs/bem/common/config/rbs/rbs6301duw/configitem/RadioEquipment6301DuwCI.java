/*
 * Sets up radio equipment for an RBS 6301 with no radio subrack resources. One sector limit is
 * used for the base class, the RBB manager and the sector parameter manager. createRbbManager
 * keeps the manager it builds in a field as well as returning it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6301duw.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.AbstractDuwRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class RadioEquipment6301DuwCI extends AbstractDuwRadioEquipmentCI {


    private Rbs rbs;
    private RbbManager rbbManager;
    /**
     * Shared by the constructor and both factory methods and equal to
     * Rbs6301Duw.getMaxNumberOfSectors; changing one without the others lets the sector limits
     * disagree.
     */
    private static final int MAX_NUMBER_OF_SECTORS = 6;

    public RadioEquipment6301DuwCI(final Rbs rbs) {
        super(rbs, MAX_NUMBER_OF_SECTORS);
        this.rbs = rbs;
    }

    @Override
    protected void createRadioSubrackResources() throws BemException {
        // Nothing to create.
    };

    @Override
    protected RbbManager createRbbManager(final RadioEquipmentAtfNameManager atfNameManager) throws BemException {
        rbbManager = new RbbManager(rbs, MAX_NUMBER_OF_SECTORS, null, false, true, atfNameManager);
        return rbbManager;
    };

    @Override
    protected SectorCustomerParameterManager setupSectorCustomerParameters(final RbbManager rbbManager) throws BemException {
        return new SectorCustomerParameterManager(rbs, this, rbbManager, MAX_NUMBER_OF_SECTORS);
    };

}
