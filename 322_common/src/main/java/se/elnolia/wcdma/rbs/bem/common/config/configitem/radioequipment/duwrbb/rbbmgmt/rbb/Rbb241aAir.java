/*
 * Builds the resource items for a sector served by a single AIR unit with one incoming digital
 * cable. createRadioUnitRis creates the unit and stores it both in allRIs and under key "1" in
 * radioUnitRIs. getResourceItems then gets the cable from getCableRis, appends it to that same
 * allRIs list and returns it. The cable is built from the air1 field, so createRadioUnitRis has to
 * have run before getResourceItems or getCableRis. The rfBranch argument is passed along but never
 * read, so no RF cables are produced.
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

public class Rbb241aAir extends AbstractRbb {

    /**
     * Set only by createRadioUnitRis and null until that has run.
     */
    private AirRI air1;

    public Rbb241aAir(RbbDynamicMetaData dmd, RbbStaticMetaData smd) throws BemException {
        super(dmd, smd);
    }

    @Override
    protected void createRadioUnitRis() {
        int sectorNumber = getDynamicMetaData().getSectorNumber();

        // AIR 1
        String role = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
        air1 = new AirRI(super.getRbs(), role, sectorNumber, "1", 2, 1);

        allRIs.add(air1);
        radioUnitRIs.put("1", air1);
    }

    /**
     * 1 Incoming digital cables, connected to slot1
     * 
     * @param rbbMgr
     * @return
     * @throws BemException
     */
    private List createDigitalCables(RbbManager rbbMgr) throws BemException {
        // Incoming cable number 1 ends at air1, the only radio unit in this configuration.
        DigitalCableRI cable1 = rbbHandler.createIncomingDigitalCable(rbbMgr, 1, air1);
        List resultList = new ArrayList();
        resultList.add(cable1);
        return resultList;
    }

    /**
     * Create the cables.
     */
    @Override
    protected List getCableRis(RbbManager rbbMgr, String rfBranch) throws BemException {
        List digCables = createDigitalCables(rbbMgr);

        List resultList = new ArrayList();
        resultList.addAll(digCables);

        // Always holds exactly one element, the incoming digital cable.
        return resultList;
    }

    /**
     * This uses the same generic action to get all the RIs
     * 
     * @param rbbMgr
     * @param rfBranch
     * @return
     * @throws BemException
     */

    @Override
    public List getResourceItems(final RbbManager rbbMgr, final String rfBranch) throws BemException {
        // get the RIs
        List cableRis = getCableRis(rbbMgr,rfBranch);
        // add all RIs to a list...
        allRIs.addAll(cableRis);
        // Returns the allRIs list itself, now holding the AIR unit followed by its cable.
        return allRIs;
    }
}
