/*
 * Builds the resource items for a radio building block with one RuwRI radio unit and one incoming
 * digital cable feeding it. createRadioUnitRis creates the unit for the block's sector and records
 * it in the inherited allRIs list and in radioUnitRIs under key "1". getResourceItems then sets
 * the unit's second-AI lock to false, builds the cable list and appends it to that same allRIs
 * list. getResourceItems and createDigitalCables dereference ruw1, so createRadioUnitRis must have
 * run before them. setRuwPositions passes slot placement on to the same unit.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbDynamicMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbStaticMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RuwRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * This class handles Rbb111a with 1+1 cabling.
 * 
 */
public class Rbb111aRuw extends AbstractRbb {

    /**
     * The block's only radio unit. It stays null until createRadioUnitRis assigns it, and
     * getResourceItems, createDigitalCables and setRuwPositions all read it.
     */
    private RuwRI ruw1;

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
    public Rbb111aRuw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void createRadioUnitRis() {

        // One sector number both selects the ATF role and is passed into the unit, so the unit and
        // its role always refer to the same sector.
        int sectorNumber = getDynamicMetaData().getSectorNumber();

        String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
        // Parses to the int 1, which is the type number handed to RuwRI.
        int rbbTypeNumber = Integer.valueOf("1");

        ruw1 = new RuwRI(super.getRbs(), sectorNumber, rbbTypeNumber, atfRole, 1);
        allRIs.add(ruw1);
        // The unit is kept in two places: allRIs, which becomes the returned result, and
        // radioUnitRIs, where it can be looked up by the key "1".
        radioUnitRIs.put("1", ruw1);
    }

    /**
     * {@inheritDoc}
     */
    public List getResourceItems(RbbManager rbbManager, String rfReplaceableUnitRbbConfig) throws BemException {
        // Runs before the cables are created, so the unit's lock state is set by the time the list
        // is returned.
        ruw1.setSecondAiLocked(false);
        List cableRis = getCableRis(rbbManager, rfReplaceableUnitRbbConfig);
        // Appends to the inherited allRIs and returns that same list, not a copy. Each call adds
        // another set of cable items to it.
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
        // The single cable for this block, created with index 1 for ruw1.
        DigitalCableRI da1Cable = rbbHandler.createIncomingDigitalCable(rbbManager, 1, ruw1);
        List l = new ArrayList();
        l.add(da1Cable);
        return l;
    }

    public void setRuwPositions(String id, int slotNr, int rbbTyp) {
        // Delegates to the unit with the caller's id and slot number, adding this block's own
        // sector number and the needRuPositionAllocation() result.
        ruw1.setSlotNumber(id, slotNr, getSectorNumber(), needRuPositionAllocation());
    }

}
