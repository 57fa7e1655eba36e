package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbbOpticalCpriOneRu;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * RBB11 1-Way diversity one RRU with optical CPRI.
 * 
 * 
 */
public class Rbb111aRruw extends AbstractRbbOpticalCpriOneRu {

    /**
     * Same string as Rbb111aRuw.name. The class chosen, not the name, decides whether optical or
     * electrical cabling is created.
     */
    public static final String name = "RBB11_1A";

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
    public Rbb111aRruw(Rbs rbs, SectorCustomerParameterManager scpm, int rbbi, String identity, String opticalLink,
            String radioUnitSideSubrackLdn, RadioEquipmentAtfNameManager atfrm) throws BemException {
        // This call matches the other one-RU optical classes except for the name and the fixed
        // value 7, where RBB10 passes 6 and RBB12 passes 1.
        super(Rbb111aRruw.name, 7, rbs, scpm, rbbi, identity, opticalLink,
                radioUnitSideSubrackLdn, atfrm);
    }
}
