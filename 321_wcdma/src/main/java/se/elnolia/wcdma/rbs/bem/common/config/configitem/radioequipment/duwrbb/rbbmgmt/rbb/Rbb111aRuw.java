package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuwSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbbElectricalCpriOneRu;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * 
 *         RBB11-1A RBB (one DUW and one RUW) The RBB consists of one RUW containing two boards RUW
 *         (Radio Unit Wcdma). 2-way A diversity.
 * 
 */
public class Rbb111aRuw extends AbstractRbbElectricalCpriOneRu {

    /**
     * Identity of the Rbb.
     */
    public static final String name = "RBB11_1A";

    /**
     * Constructor.
     * 
     * @param rbs
     *            the parent mo
     * @param scpm
     *            the scpm mo
     * @param rbbi
     *            the rbb index
     * @param identity
     *            rbb identity
     * @param radioUnitSideSubraciRi
     *            the radio equipment side ruw subrack 
     * @param atfrm
     * @throws BemException
     */
    public Rbb111aRuw(Rbs rbs, SectorCustomerParameterManager scpm, int rbbi, String identity,
            RuwSubrackRI radioUnitSideSubraciRi, RadioEquipmentAtfNameManager atfrm) throws BemException {
        // Uses the same name and fixed value 7 as Rbb111aRruw. Only the subrack argument type
        // differs: a RuwSubrackRI here, not an optical link id and a subrack LDN.
        super(Rbb111aRuw.name, 7, rbs, scpm, rbbi, identity, radioUnitSideSubraciRi,
                atfrm);
    }
}
