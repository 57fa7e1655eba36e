package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6601duw.configitem;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.AbstractDuwRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The RadioEquipment6601DuwCI class is the radio equipment config item for the 6601 Duw RBS.
 * 
 */
public class RadioEquipment6601DuwCI extends AbstractDuwRadioEquipmentCI {
    
    private Rbs rbs;
    
    private RbbManager rbbManager;

    /**
     * Sector limit given to the super class and to both managers. It should stay equal to
     * Rbs6601Duw.getMaxNumberOfSectors(), which also returns 6.
     */
    private static final int MAX_NUMBER_OF_SECTORS = 6;

    /**
     * <code>RadioEquipment6601DuwCI</code> constructs the RadioEquipment6601DuwCI.
     * 
     * @param aRbs
     *            the Rbs.
     */
    public RadioEquipment6601DuwCI(final Rbs aRbs) {
        super(aRbs, MAX_NUMBER_OF_SECTORS);
        this.rbs = aRbs;
    }

    /**
     * {@inheritDoc}
     * 
     * No radio subrack resources are created for this RBS.
     * 
     * @throws BemException
     *             if setting of any unsuccessful
     */
    @Override
    protected void createRadioSubrackResources() throws BemException {
    }

    /**
     * {@inheritDoc}
     * 
     * @throws BemException
     *             if creating of rbb manager fails.
     */
    @Override
    protected RbbManager createRbbManager(final RadioEquipmentAtfNameManager aRadioEquipmentAtfNameManager)
            throws BemException {
        // The manager is also kept in a field as well as returned. It uses the same sector limit
        // as the super class.
        rbbManager = new RbbManager(rbs, MAX_NUMBER_OF_SECTORS, null, false, true, aRadioEquipmentAtfNameManager);
        return rbbManager;
    }

    /**
     * {@inheritDoc}
     * 
     * Setting up sector customer parameters manager.
     * 
     * @param aRbbManager
     *            RBB manger
     * @return Sector customer parameter manager
     * @throws BemException
     *             if operation fails
     */
    @Override
    protected SectorCustomerParameterManager setupSectorCustomerParameters(final RbbManager aRbbManager)
            throws BemException {
        // Receives this CI and the RBB manager made by createRbbManager, with the same sector
        // limit.
        return new SectorCustomerParameterManager(rbs, this, aRbbManager, MAX_NUMBER_OF_SECTORS);
    }

}
