package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb221Rruw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RfCableDuwRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RruwRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * 
 *         RBB22_1A configuration with optical cabling.
 * 
 */
public class Rbb221aRruw extends AbstractRbb221Rruw {
    /**
     * Same string as Rbb221aRuw.name. This class takes an optical link id and a subrack LDN
     * instead of a RuwSubrackRI.
     */
    public static final String name = "RBB22_1A";

    /**
     * Constructor for the superclass that create the resource item list.
     * 
     * @param rbs
     * @param scpm
     * @param rbbi
     * @param identity
     * @param opticalLink
     * @param radioUnitSideSubrackLdn
     * @param atfrm
     * @throws BemException
     */
    public Rbb221aRruw(Rbs rbs, SectorCustomerParameterManager scpm, int rbbi, String identity, String opticalLink,
            String radioUnitSideSubrackLdn, RadioEquipmentAtfNameManager atfrm) throws BemException {
        // Unlike Rbb221aRuw, no carrier limits, RU count or branch counts are passed in this call.
        super(Rbb221aRruw.name, rbs, scpm, radioUnitSideSubrackLdn, rbbi, identity, opticalLink, new Integer(2), atfrm);
    }

    /**
     * Create RF Cable ResourceItems.
     * 
     * @param sectorSequence
     * 
     * @return list of RfCableRI ResourceItems
     * @throws BemException
     */
    protected List getRfCableRis(String sectorSequence) throws BemException {

        // Both RRUWs come from the superclass. Each one is used once as the source and once as the
        // target of an RF cable.
        RruwRI ruw1Ri = super.getRruw1();
        RruwRI ruw2Ri = super.getRruw2();

        // Branch A runs from rruw1 to rruw2 and branch B runs back the other way. Swapping the
        // arguments would swap which cable carries which branch label.
        RfCableDuwRI rfCable1 = createRfCable(ruw1Ri, ruw2Ri, "A", sectorSequence);
        RfCableDuwRI rfCable2 = createRfCable(ruw2Ri, ruw1Ri, "B", sectorSequence);

        // Add the created rf cables to to the list and return it.
        List rfCables = new ArrayList();
        // Returned in branch order: A first, then B.
        rfCables.add(rfCable1);
        rfCables.add(rfCable2);
        return rfCables;
    }
}
