package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbbOpticalCpriOneRu;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * RBB configuration of type RBB22-1B - Class representation of RBB22-1B
 * configuration with optical cabling.
 * <p>
 * The RBB controls : 1 RU (2 boards : RRUW, PSU)s
 * This configuration allows Tx diversity.
 */

public class Rbb221bRruw extends AbstractRbbOpticalCpriOneRu {

    /**
     * Unlike the other RBB22_1A classes, this one is built on the one-RU optical superclass.
     */
    public static final String name = "RBB22_1B";
    
    /**
     * Both maxima are 2. They are passed to the superclass constructor that takes explicit Tx and
     * Rx branch limits, which the RBB10, RBB11 and RBB12 optical classes do not use.
     */
    private final static int MAX_NR_OF_TX_BRANCHES = 2;
    private final static int MAX_NR_OF_RX_BRANCHES = 2;

    /**
     * Constructor for the superclass that create the resource item list.
     * 
     * @param rbs
     *            the parent mo
     * @param scpm
     *            the scpm manager
     * @param rbbi
     *            rbb index
     * @param identity
     *            rbb identity
     * @param opticalLink
     *            optical link id
     * @param radioUnitSideSubrackLdn
     *            ldn of the radio equipment ruw subrack
     * @throws BemException
     */
    public Rbb221bRruw(Rbs rbs, SectorCustomerParameterManager scpm, int rbbi, String identity, String opticalLink,
            String radioUnitSideSubrackLdn, RadioEquipmentAtfNameManager atfrm) throws BemException {
        // The fixed value 8 differs from the 6, 7 and 1 passed by the other one-RU optical
        // classes.
        super(Rbb221bRruw.name, 8, rbs, scpm, rbbi, identity, opticalLink,
                radioUnitSideSubrackLdn, MAX_NR_OF_TX_BRANCHES, MAX_NR_OF_RX_BRANCHES, atfrm);
    }

    /*
     * @see
     * se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb
     * .rbbmgmt.AbstractRbb#supportsTxDiversity()
     */
    public boolean supportsTxDiversity() throws BemException {
        // Always returns true. This agrees with the two Tx branches passed to the superclass.
        return true;
    }

}
