package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbbOpticalCpriOneRu;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The RBB12 1-Way non-diversity one RRU with optical CPRI
 * 
 */
public class Rbb121aRruw extends AbstractRbbOpticalCpriOneRu {

    /**
     * Same string as Rbb121aRuw.name and Rbb121aRru22.name. Only the class decides between RRUW
     * and RRU22, and between optical and electrical cabling.
     */
    public static final String name = "RBB12_1A";

    /**
     * Constructor for the superclass that create the resource item list.
     * 
     * @param rbs
     *            the parent mo
     * @param scpm
     *            the scpm manager
     * @param rbbi
     *            the rbb index
     * @param identity
     *            the rbb identity
     * @param opticalLink
     *            optical link id
     * @param radioUnitSideSubrackLdn
     *            ldn of the radio equipment ruw subrack
     * @param atfrm
     * @throws BemException
     */
    public Rbb121aRruw(Rbs rbs, SectorCustomerParameterManager scpm, int rbbi, String identity, String opticalLink,
            String radioUnitSideSubrackLdn, RadioEquipmentAtfNameManager atfrm) throws BemException {
        // Passes 1 where the RBB10 and RBB11 optical classes pass 6 and 7. The rest of the call is
        // identical.
        super(Rbb121aRruw.name, 1, rbs, scpm, rbbi, identity, opticalLink,
                radioUnitSideSubrackLdn, atfrm);
    }
}
