/*
 * Builds the resource items for a radio building block with one AirRI unit and one incoming
 * digital cable. createRadioUnitRis creates the unit for the block's sector and adds it to the
 * inherited allRIs list and to radioUnitRIs under "1". getResourceItems has getCableRis collect
 * the cable from createDigitalCables and appends it to allRIs, which is then returned. The unit
 * must exist before the cable is created, as the cable refers to air1. This block differs from
 * Rbb121aAir only in the fifth AirRI constructor argument, 2 instead of 1.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AirRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbDynamicMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbStaticMetaData;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * This class handles Rbb221a with 1+1 cabling.
 * 
 */
public class Rbb221aAir extends AbstractRbb {

    /**
     * Null until createRadioUnitRis assigns it; createDigitalCables passes it as the cable's
     * endpoint.
     */
    private AirRI air1;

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
    public Rbb221aAir(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void createRadioUnitRis() {

        int sectorNumber = getDynamicMetaData().getSectorNumber();
        // The ATF role comes from the same sector number that the unit receives.
        String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);

        String typeNumber = "1";
        // The fifth argument is 2 here, where Rbb121aAir passes 1; the other arguments follow the
        // same order as there.
        air1 = new AirRI(super.getRbs(), atfRole, sectorNumber, typeNumber, 2, 1);
        allRIs.add(air1);
        radioUnitRIs.put("1", air1);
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
        // A single cable, created with index 1 for air1.
        DigitalCableRI da1Cable = rbbHandler.createIncomingDigitalCable(rbbManager, 1, air1);
        List l = new ArrayList();
        l.add(da1Cable);
        return l;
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
        // The cable is copied into a fresh list that is independent of the one createDigitalCables
        // returned.
        result_List.addAll(digitalCables);

        return result_List;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List getResourceItems(RbbManager rbbManager, String rfReplaceableUnitRbbConfig) throws BemException {
        List cableRis = getCableRis(rbbManager, rfReplaceableUnitRbbConfig);
        // Grows the inherited allRIs in place and returns it, with the unit first and the cable
        // after it.
        allRIs.addAll(cableRis);
        return allRIs;
    }
}
