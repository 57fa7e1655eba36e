package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuwSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbbElectricalCpriOneRu;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * 
 *         RBB10-1A RBB (one DUW and one RUW) The RBB consists of a DUW that controls one RUW
 *         containing one board : RUW (Radio Unit Wcdma). 1-way A diversity.
 * 
 */
public class Rbb101aRuw extends AbstractRbbElectricalCpriOneRu {

    /**
     * Identity of the Rbb.
     */
    public static final String name = "RBB10_1A";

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
    public Rbb101aRuw(Rbs rbs, SectorCustomerParameterManager scpm, int rbbi, String identity,
            RuwSubrackRI radioUnitSideSubraciRi, RadioEquipmentAtfNameManager atfrm) throws BemException {
        // Uses the same name and the same fixed value 6 as Rbb101aRruw. The difference is that the
        // subrack is handed over as a RuwSubrackRI, instead of an optical link id plus a subrack
        // LDN string.
        super(Rbb101aRuw.name, 6, rbs, scpm, rbbi, identity, radioUnitSideSubraciRi,
                atfrm);
    }
}
