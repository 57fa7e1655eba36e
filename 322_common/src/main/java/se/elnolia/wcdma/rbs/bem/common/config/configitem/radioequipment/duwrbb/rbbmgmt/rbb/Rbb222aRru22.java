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
 * For "RBB 2:2a" - RRU + RRU
 */
public class Rbb222aRru22 extends AbstractRbb {

    // Radio Units
    private Rru22RI rru22_1;
    private Rru22RI rru22_2;

    public Rbb222aRru22(RbbDynamicMetaData dmd, RbbStaticMetaData smd) throws BemException {
        super(dmd, smd);

    }

    @Override
    protected void createRadioUnitRis() {

        int sectorNumber = getDynamicMetaData().getSectorNumber();
        String role = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
        // RU
        rru22_1 = new Rru22RI(super.getRbs(), role, sectorNumber, "1");
        // Neither RRU is registered for sector cascade, unlike the RRUW variants that call
        // setRuForSectorCascade.
        allRIs.add(rru22_1);
        radioUnitRIs.put("1", rru22_1);

        // RU
        String antennaRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber, true);
        // The second unit takes its role from the getAtfRole overload with true, so the two units
        // can carry different roles.
        rru22_2 = new Rru22RI(super.getRbs(), antennaRole, sectorNumber, "2");
        allRIs.add(rru22_2);
        radioUnitRIs.put("2", rru22_2);

    }

    /**
     * 2 Incoming digital cables, each connected to one RRU
     *
     * @param rbbMgr
     * @return
     * @throws BemException
     */
    private List createDigitalCables(RbbManager rbbMgr) throws BemException {
        // There is one incoming cable per unit. Index 1 feeds unit 1 and index 2 feeds unit 2, and
        // swapping the numbers swaps the units.
        DigitalCableRI cable1 = rbbHandler.createIncomingDigitalCable(rbbMgr, 1, rru22_1);
        DigitalCableRI cable2 = rbbHandler.createIncomingDigitalCable(rbbMgr, 2, rru22_2);
        List result = new ArrayList();
        result.add(cable1);
        result.add(cable2);
        return result;
    }

    /**
     * This uses the same generic action to get all the RIs
     *
     * @param rfBranch
     * @param rbbMgr
     * @return
     * @throws BemException
     */

    public List getResourceItems(final RbbManager rbbMgr, final String rfBranch) throws BemException {
        // get the RIs
        List cableRis = getCableRis(rbbMgr, rfBranch);

        // add all RIs to a list...
        allRIs.addAll(cableRis);
        // This returns allRIs itself, not a copy, so the cables stay in it after each call.
        return allRIs;
    }

    /**
     * Create the cables.
     * 
     * @param rbbMgr
     * @param rfBranch
     *            ldn of RFBranch
     * @return
     * @throws BemException
     */
    protected List getCableRis(final RbbManager rbbMgr, final String rfBranch) throws BemException {
        // Only digital cables are returned. No RF cable RIs are made here, so rfBranch is ignored.
        List digCables = createDigitalCables(rbbMgr);

        List resultList = new ArrayList();
        resultList.addAll(digCables);

        return resultList;
    }

}
