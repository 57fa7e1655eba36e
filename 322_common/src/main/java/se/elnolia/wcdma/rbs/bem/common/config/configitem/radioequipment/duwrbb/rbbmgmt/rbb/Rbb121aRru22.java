/*
 * Builds the resource items for a radio building block with one Rru22RI unit and one incoming
 * digital cable. createRadioUnitRis creates the unit for the block's sector and registers it with
 * the shared rbbHandler as the unit for cascade 1. It then stores the unit in the inherited allRIs
 * list and in radioUnitRIs under "1". getResourceItems asks getCableRis for the cable list, which
 * comes from createDigitalCables, and appends it to allRIs. The unit must exist before any cable
 * is made, because the cable refers to rru22_1.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbDynamicMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbStaticMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.Rru22RI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * This class handles Rbb121a with 1+1 cabling.
 * 
 */
public class Rbb121aRru22 extends AbstractRbb {

    /**
     * Assigned once in createRadioUnitRis; it is both the cascade-1 unit in rbbHandler and the
     * endpoint of the digital cable.
     */
    private Rru22RI rru22_1;

    /**
     * Constructor.
     * 
     * @param dynamicMetaData
     *            Dynamic creation data.
     * @param staticMetaData
     *            Static creation data.
     * @throws BemException
     *             If any error occurs.
     */
    public Rbb121aRru22(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void createRadioUnitRis() {

        int sectorNumber = getDynamicMetaData().getSectorNumber();
        // Role and unit are tied to the same sector number.
        String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);

        String typeNumber = "1";
        // Rru22RI takes only the RBS, the role, the sector and the type number "1", with no
        // trailing numeric arguments.
        rru22_1 = new Rru22RI(super.getRbs(), atfRole, sectorNumber, typeNumber);
        // The handler learns about the unit here, inside unit creation. This happens before
        // getResourceItems builds the cable that refers to the unit.
        this.rbbHandler.setRuForSectorCascade(1, this.rru22_1);
        allRIs.add(rru22_1);
        radioUnitRIs.put("1", rru22_1);
        return;
    }

    /**
     * Creates digital cable.
     * 
     * @param rbbManager
     *            RbbManager
     * @return List
     * @throws BemException
     *             If any error occurs.
     */
    private List createDigitalCables(RbbManager rbbManager) throws BemException {
        // One cable, index 1, ending at rru22_1.
        DigitalCableRI da1Cable = rbbHandler.createIncomingDigitalCable(rbbManager, 1, rru22_1);
        List l = new ArrayList();
        l.add(da1Cable);
        return l;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List getResourceItems(RbbManager rbbManager, String rfReplaceableUnitRbbConfig) throws BemException {
        List cableRis = getCableRis(rbbManager, rfReplaceableUnitRbbConfig);
        // Extends the inherited allRIs in place and returns it. The unit added earlier stays
        // first, followed by the cable.
        allRIs.addAll(cableRis);
        return allRIs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List getCableRis(RbbManager rbbManager, String rfReplaceableUnitRbbConfig)
            throws BemException {

        // digital cables
        List digitalCables = createDigitalCables(rbbManager);
        List result_List = new ArrayList();
        result_List.addAll(digitalCables);

        return result_List;
    }

}
