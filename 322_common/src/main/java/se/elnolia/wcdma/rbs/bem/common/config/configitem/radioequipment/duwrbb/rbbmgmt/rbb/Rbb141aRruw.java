/*
 * Builds the resource items for a radio building block with two RruwRI units, where the second is
 * reached through the first. createRadioUnitRis creates both units for one sector, stores them in
 * allRIs and radioUnitRIs under "1" and "2", and registers the second unit with rbbHandler for
 * cascade 1. getCableRis then collects three kinds of cable in order: the incoming digital cable
 * to rruw1, the internal cascade cable from rruw1 to rruw2, and the RF cables from getRfCableRis.
 * getResourceItems appends these to allRIs. Both units must exist before getCableRis runs, since
 * the cables reference them.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbDynamicMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbStaticMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RruwRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * This class handles Rbb141a with 1+1 cabling.
 * 
 */
public class Rbb141aRruw extends AbstractRbb {

    /**
     * First unit; the incoming digital cable ends here.
     */
    private RruwRI rruw1;

    /**
     * Second unit, reached only through the internal cascade cable from rruw1.
     */
    private RruwRI rruw2;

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
    public Rbb141aRruw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void createRadioUnitRis() {

        int sectorNumber = getDynamicMetaData().getSectorNumber();
        String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);

        // Arguments "1", 1, 1 differ from the second unit's "2", 0, 2. The fifth value is 1 only
        // for this unit.
        rruw1 = new RruwRI(super.getRbs(), atfRole, sectorNumber, "1", 1, 1);
        allRIs.add(rruw1);
        radioUnitRIs.put("1", rruw1);

        // the second unit is cascaded behind the first one
        rruw2 = new RruwRI(super.getRbs(), atfRole, sectorNumber, "2", 0, 2);
        // The handler's cascade-1 entry is rruw2, not rruw1.
        this.rbbHandler.setRuForSectorCascade(1, this.rruw2);
        allRIs.add(rruw2);
        radioUnitRIs.put("2", rruw2);

        return;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List getResourceItems(RbbManager rbbManager, String rfReplaceableUnitRbbConfig) throws BemException {
        List cableRis = getCableRis(rbbManager, rfReplaceableUnitRbbConfig);
        allRIs.addAll(cableRis);
        // Returns allRIs in this order: both units, then the digital cables, then the RF cables.
        return allRIs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List getCableRis(RbbManager rbbManager, String rfReplaceableUnitRbbConfig)
            throws BemException {

        // digital and RF cables
        List digitalCables = new ArrayList();
        // Only rruw1 gets an incoming cable; rruw2 is connected through the cascade cable added on
        // the next line.
        digitalCables.add(rbbHandler.createIncomingDigitalCable(rbbManager, 1, rruw1));
        digitalCables.addAll(getInternalDigitalCascadeCableRis());

        // RF cables come from the inherited getRfCableRis using the config string, and they follow
        // the digital cables in the result.
        List rfCables = getRfCableRis(rfReplaceableUnitRbbConfig);

        List result_List = new ArrayList();
        result_List.addAll(digitalCables);
        result_List.addAll(rfCables);
        return result_List;
    }

    @Override
    protected List getInternalDigitalCascadeCableRis() throws BemException {
        List cableList = new ArrayList();
        cableList.add(rbbHandler.createInternalCascadeDigitalCable(rruw1, rruw2,
                "1"));
        return cableList;
    }

}
