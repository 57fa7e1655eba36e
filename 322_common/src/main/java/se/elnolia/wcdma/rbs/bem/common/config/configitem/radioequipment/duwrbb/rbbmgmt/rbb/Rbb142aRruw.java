/*
 * Builds the resource items for a radio building block with two RruwRI units, each fed by its own
 * incoming digital cable. createRadioUnitRis creates both units for the block's sector, registers
 * rruw1 for cascade 1 and rruw2 for cascade 2 with rbbHandler, and stores them in allRIs and in
 * radioUnitRIs under "1" and "2". getCableRis gathers the two digital cables from
 * createDigitalCables and the RF cables from getRfCableRis, digital first. getResourceItems
 * appends that list to allRIs and returns it. There is no internal cascade cable: each unit is fed
 * directly.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbDynamicMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbStaticMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RruwRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * This class handles Rbb142a with 1+1 cabling.
 * 
 */
public class Rbb142aRruw extends AbstractRbb {

    /**
     * First unit; cascade 1 in the handler and the endpoint of digital cable 1.
     */
    private RruwRI rruw1;

    /**
     * Second unit; cascade 2 in the handler and the endpoint of digital cable 2.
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
    public Rbb142aRruw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void createRadioUnitRis() {

        int sectorNumber = getDynamicMetaData().getSectorNumber();
        String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);

        // Both units share the sector and role; only the type string ("1" or "2") and the last two
        // numbers differ.
        rruw1 = new RruwRI(super.getRbs(), atfRole, sectorNumber, "1", 1, 1);
        this.rbbHandler.setRuForSectorCascade(1, this.rruw1);
        allRIs.add(rruw1);
        radioUnitRIs.put("1", rruw1);

        rruw2 = new RruwRI(super.getRbs(), atfRole, sectorNumber, "2", 0, 2);
        // Each unit is registered under its own cascade number (1 and 2), in contrast to
        // Rbb141aRruw, which registers a single cascade.
        this.rbbHandler.setRuForSectorCascade(2, this.rruw2);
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
        // After this call, allRIs holds both units, then the two digital cables, then the RF
        // cables.
        allRIs.addAll(cableRis);
        return allRIs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List getCableRis(RbbManager rbbManager, String rfReplaceableUnitRbbConfig)
            throws BemException {

        // digital and RF cables
        List digitalCables = createDigitalCables(rbbManager);
        // RF cables are built from the config string by the inherited getRfCableRis and are added
        // after the digital cables.
        List rfCables = getRfCableRis(rfReplaceableUnitRbbConfig);

        List result_List = new ArrayList();
        result_List.addAll(digitalCables);
        result_List.addAll(rfCables);
        return result_List;
    }

    /**
     * Creates digital cables.
     * 
     * @param rbbManager
     *            RbbManager
     * @return List
     * @throws BemException
     *             If any error occurs.
     */
    private List createDigitalCables(RbbManager rbbManager) throws BemException {

        // Each cable's index matches its unit: index 1 goes to rruw1 and index 2 goes to rruw2.
        // Both cables come from the same rbbManager.
        DigitalCableRI da1Cable = rbbHandler.createIncomingDigitalCable(rbbManager, 1, rruw1);
        DigitalCableRI da2Cable = rbbHandler.createIncomingDigitalCable(rbbManager, 2, rruw2);
        List l = new ArrayList();
        l.add(da1Cable);
        l.add(da2Cable);
        return l;
    }
}
