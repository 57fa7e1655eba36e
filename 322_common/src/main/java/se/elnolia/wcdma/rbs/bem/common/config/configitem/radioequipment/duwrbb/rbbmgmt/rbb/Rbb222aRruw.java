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
 * Rbb222aRruw
 * 
 * For "RBB 2:2a" - RRUW + RRUW, external cabling
 */
public class Rbb222aRruw extends AbstractRbb {

    // Radio Units
    private RruwRI rruw1;
    private RruwRI rruw2;

	public Rbb222aRruw(RbbDynamicMetaData dmd, RbbStaticMetaData smd) throws BemException
		{
		super(dmd, smd);
		}

    @Override
    protected void createRadioUnitRis() {
        int sectorNumber = getDynamicMetaData().getSectorNumber();

        // RUW 1
        String role = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
        rruw1 = new RruwRI(super.getRbs(), role, sectorNumber, "1", 1);

        // Each unit registers under its own cascade index, 1 and 2, matching the index of its
        // incoming digital cable.
        rbbHandler.setRuForSectorCascade(1, rruw1);
        allRIs.add(rruw1);
        radioUnitRIs.put("1", rruw1);

        // RUW 2
        String antennaRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber, true);
        // The second unit uses the getAtfRole overload with true, so its role can differ from that
        // of unit 1.
        rruw2 = new RruwRI(super.getRbs(), antennaRole, sectorNumber, "2", 1);

        rbbHandler.setRuForSectorCascade(2, rruw2);
        allRIs.add(rruw2);
        radioUnitRIs.put("2", rruw2);

    }

    /**
     * This uses the same generic action to get all the RIs
     */
    @Override
    public List getResourceItems(RbbManager rbbMgr, String rfBranch) throws BemException {

        List cableRis = getCableRis(rbbMgr, rfBranch);

        // add all RIs to a list...
        allRIs.addAll(cableRis);
        // This returns allRIs itself, not a copy. Each call appends the cable RIs to it again.
        return allRIs;
    }

    /**
     * Create the cables.
     *
     * @param rbbMgr
     * @param rfBranch
     *            rfBranch Dn
     * @return list of cable Ris
     * @throws BemException
     */
    @Override
    protected List getCableRis(RbbManager rbbMgr, String rfBranch) throws BemException {
        // Digital cables come first, then the RF cables from the inherited getRfCableRis for
        // rfBranch.
        List digCables = createDigitalCables(rbbMgr);
        List rfCables = getRfCableRis(rfBranch);

        List resultList = new ArrayList();
        resultList.addAll(digCables);
        resultList.addAll(rfCables);

        return resultList;
    }

    /**
     * 2 Incoming digital cables, each connected to one RRUW
     *
     * @param rbbMgr
     * @return list of digital cables
     * @throws BemException
     */
    private List createDigitalCables(RbbManager rbbMgr) throws BemException {
        // Index 1 feeds rruw1 and index 2 feeds rruw2. Both units must already exist, so
        // createRadioUnitRis has to have run.
        DigitalCableRI cable1 = rbbHandler.createIncomingDigitalCable(rbbMgr, 1, rruw1);
        DigitalCableRI cable2 = rbbHandler.createIncomingDigitalCable(rbbMgr, 2, rruw2);

        List result = new ArrayList();
        result.add(cable1);
        result.add(cable2);
        return result;
    }

}
