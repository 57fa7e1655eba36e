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
 * This Rbb class is used when the radio unit is shared. In this case only one additional Radio Unit is added for a sector.
 */
public class Rbb222eRruw extends AbstractRbb {

	private RruwRI rruw1;

	public Rbb222eRruw(RbbDynamicMetaData dmd, RbbStaticMetaData smd) throws BemException
		{
		super(dmd, smd);
		}

	@Override
	public boolean supportsRadioSharedBy()
		{
		// This is always true for this configuration, which declares support for a shared radio
		// unit.
		return true;
		}

	@Override
	protected void createRadioUnitRis() 
		{
		int sectorNumber = getDynamicMetaData().getSectorNumber();
		// RUW slot 1
		String role = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
		// There is only one unit, registered for cascade index 1. The last constructor argument is
		// 2 here, where the two-unit RRUW configurations pass 1.
		rruw1 = new RruwRI(super.getRbs(), role, sectorNumber, "1", 2);
		rbbHandler.setRuForSectorCascade(1, rruw1);
		allRIs.add(rruw1);
		radioUnitRIs.put("1", rruw1);
		}
    

    /**
     * 1 Incoming digital cable, connected to slot1
     *
     * @param rbbMgr
     * @return
     * @throws BemException
     */
    private List createDigitalCables(RbbManager rbbMgr) throws BemException {
        // A single incoming cable, index 1, goes to the only unit. rruw1 must already be set by
        // createRadioUnitRis.
        DigitalCableRI cable1 = rbbHandler.createIncomingDigitalCable(rbbMgr, 1, rruw1);
        List resultList = new ArrayList();
        resultList.add(cable1);
        return resultList;
    }

    /**
     * This uses the same generic action to get all the RIs
     *
     * @param rfBranch not used
     * @param rbbMgr
     * @return
     * @throws BemException
     */

    public List getResourceItems(final RbbManager rbbMgr, final String rfBranch) throws BemException {
        // get the RIs
        List cableRis = getCableRis(rbbMgr, rfBranch);
        // add all RIs to a list...
        allRIs.addAll(cableRis);
        // This returns allRIs itself, not a copy. Each call appends the cable RIs to it again.
        return allRIs;
    }

    @Override
    protected List getCableRis(RbbManager rbbMgr, String rfBranch) throws BemException {
        // Only the digital cable is returned. rfBranch is not used and no RF cable RIs are made.
        List digCables = createDigitalCables(rbbMgr);

        List resultList = new ArrayList();
        resultList.addAll(digCables);

        return resultList;
    }

}
