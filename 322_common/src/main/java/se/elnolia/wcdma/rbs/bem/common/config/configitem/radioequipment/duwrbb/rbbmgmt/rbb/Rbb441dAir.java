/*
 * Models a single AirRI radio unit on one sector, fed by one digital cable. createRadioUnitRis
 * builds the unit with the sector's ATF role and registers it with rbbHandler, in allRIs and in
 * radioUnitRIs under key "1". getResourceItems then adds the cable to allRIs and returns that
 * list. The cable refers to air1, so createRadioUnitRis must have run first.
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
 * This class represent RBB441d+AIR31/32 chain.
 */
public class Rbb441dAir extends AbstractRbb {

	public  static final int MAX_CASCADING_NUMBER_OF_AIR32 = 3;
	private AirRI air1;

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
    public Rbb441dAir(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

	@Override
	protected void createRadioUnitRis() {

		int sectorNumber = getDynamicMetaData().getSectorNumber();
		String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
		// The ATF role is looked up for this sector, so the unit is tied to the same sector number
		// it is built with.
		air1 = new AirRI(
				super.getRbs(),
				atfRole,
				sectorNumber,
				"1", 4, 1);

		// The unit is registered as the sector cascade unit at index 1, the same index the
		// incoming cable uses below.
		rbbHandler.setRuForSectorCascade(1, air1);

		allRIs.add(air1);
		radioUnitRIs.put("1", air1);
	}

	private List createDigitalCables(RbbManager rbbManager) throws BemException {
		DigitalCableRI incomingFromRbbRi;
		// The cable is attached to air1; if air1 has not been created yet, null is passed on.
		incomingFromRbbRi = rbbHandler.createIncomingDigitalCable(rbbManager, 1, air1);
		List list = new ArrayList<>();
		list.add(incomingFromRbbRi);
		return list;
	}

	@Override
	protected List getCableRis(RbbManager rbbManager, String position) throws BemException {
		List digitalCableRIs = createDigitalCables(rbbManager);
		List list = new ArrayList<>();
		list.addAll(digitalCableRIs);
		return list;
	}

	@Override
	public List getResourceItems(RbbManager rbbManager, String position) throws BemException {
		List cableRis = getCableRis(rbbManager, position);
		// The returned list is allRIs itself, so after one call it holds air1 followed by the
		// incoming cable, two items. Each call appends the cable list to that same list again.
		allRIs.addAll(cableRis);
        return allRIs;
	}


}
