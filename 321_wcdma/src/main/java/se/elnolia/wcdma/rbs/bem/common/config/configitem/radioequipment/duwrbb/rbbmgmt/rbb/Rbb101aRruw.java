package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbbOpticalCpriOneRu;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * RBB10 1-Way diversity one RRU with optical CPRI.
 * 
 * 
 */
public class Rbb101aRruw extends AbstractRbbOpticalCpriOneRu {

    /**
     * Same string as Rbb101aRuw.name, so the name alone does not tell the optical and electrical
     * CPRI variants apart. The class that is built decides the cabling.
     */
    public static final String name = "RBB10_1A";

    /**
     * Constructor for the superclass that create the resourceitem list.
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
     * @param atfrm
     * @throws BemException
     */
    public Rbb101aRruw(Rbs rbs, SectorCustomerParameterManager scpm, int rbbi, String identity, String opticalLink,
            String radioUnitSideSubrackLdn, RadioEquipmentAtfNameManager atfrm) throws BemException {
        // This call is the same as in Rbb111aRruw and Rbb121aRruw except for the name and the
        // fixed second value (6 here, 7 and 1 there). That value is the only other thing that
        // distinguishes these classes.
        super(Rbb101aRruw.name, 6, rbs, scpm, rbbi, identity, opticalLink,
                radioUnitSideSubrackLdn, atfrm);
    }
}
