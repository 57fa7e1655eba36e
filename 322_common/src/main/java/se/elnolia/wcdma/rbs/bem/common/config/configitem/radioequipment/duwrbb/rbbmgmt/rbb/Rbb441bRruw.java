/*
 * Models a chain of two RruwRI radio units on one sector, fed by a single digital cable.
 * createRadioUnitRis builds both units with the sector's ATF role and records them in allRIs and
 * in radioUnitRIs under keys "1" and "2". getResourceItems then adds the cable items to allRIs and
 * returns that same list. The cables refer to rruw1 and rruw2, so createRadioUnitRis must have run
 * before getResourceItems.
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
 * This class represent RBB441b + RUWL chain.
 */
public class Rbb441bRruw extends AbstractRbb {

	private RruwRI            rruw1;
	private RruwRI            rruw2;

    /**
     * Minimal constructor for a RBB object
     *
     * @param dynamicMetaData
     *            all meta data load from the RBS
     * @param staticMetaData
     *            all constant meta data load from resource file
     * @throws BemException
     *             if RBB creation fail
     */
    public Rbb441bRruw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

	@Override
	protected void createRadioUnitRis() {
		
	    // The sector number and ATF role are read once and passed to both units, so the two units
	    // share one sector and role.
	    int sectorNumber = getDynamicMetaData().getSectorNumber();
	    String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
	    rruw1 = new RruwRI(
                super.getRbs(),
                atfRole,
                sectorNumber,
                 "1", 2, 1);
	    // Each unit goes into the flat allRIs list and also into radioUnitRIs under its own key
	    // ("1" here, "2" below).
	    allRIs.add(rruw1);
        radioUnitRIs.put("1", rruw1);

	    rruw2 = new RruwRI(
	            super.getRbs(),
	            atfRole,
	            sectorNumber,
	             "2", 2, 2);
	    
	    // Only the second unit is given to setRuForSectorCascade, with index 1; the first unit is
	    // never passed to it.
	    rbbHandler.setRuForSectorCascade(1, rruw2);
	    
	    allRIs.add(rruw2);
        radioUnitRIs.put("2", rruw2);
	}

	@Override
	public List getResourceItems(RbbManager rbbManager, String position) throws BemException {
		// The result is allRIs itself, so it already holds the radio units: after one call it
		// holds rruw1, rruw2, the incoming cable and the cascade cable, four items in all. Each
		// call appends a fresh set of cables to the same list.
		List cableRis = getCableRis(rbbManager, position);
		allRIs.addAll(cableRis);
        return allRIs;
	}

	@Override
	protected List getCableRis(RbbManager rbbManager, String position) throws BemException {
		List digitalCableRIs = createDigitalCables(rbbManager);

		List list = new ArrayList<>();
		list.addAll(digitalCableRIs);
		return list;
	}

	private List createDigitalCables(RbbManager rbbManager) throws BemException {
		DigitalCableRI incomingFromRbbRi;
		// The incoming cable uses index 1 and is attached to rruw1, so the chain is fed through
		// the first unit.
		incomingFromRbbRi = rbbHandler.createIncomingDigitalCable(rbbManager, 1, rruw1);
		List cascadeList = getInternalDigitalCascadeCableRis();
		List list = new ArrayList<>();
		list.add(incomingFromRbbRi);
		list.addAll(cascadeList);

		return list;
	}

	@Override
	protected List getInternalDigitalCascadeCableRis() throws BemException {
		List<DigitalCableRI> cableList = new ArrayList<DigitalCableRI>();
		// A single cascade cable, labelled "1", links rruw1 to rruw2.
		cableList.add(rbbHandler.createInternalCascadeDigitalCable(rruw1, rruw2, "1"));

		return cableList;
	}



}
