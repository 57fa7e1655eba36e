/*
 * Models a single RruwRI radio unit on one sector, fed by one digital cable. createRadioUnitRis
 * builds the unit, registers it with rbbHandler at index 1, and stores it in allRIs and in
 * radioUnitRIs under key "1". getResourceItems then appends the incoming cable to allRIs and
 * returns that list. The cable refers to rruw1, so createRadioUnitRis has to run first.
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

public class Rbb441dRruw extends AbstractRbb {

	private RruwRI            rruw1;
	private static final int TPA_DEVICE_NUMBER = 4;

	public Rbb441dRruw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
		super(dynamicMetaData, staticMetaData);
	}

	@Override
	protected void createRadioUnitRis() {
		int sectorNumber = getDynamicMetaData().getSectorNumber();
		String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);

		// This RruwRI is built with a different constructor form from the two-unit chain, taking a
		// number, the sector, the key "1" and a flag.
		rruw1 = new RruwRI(
				super.getRbs(), atfRole,
				4, sectorNumber,"1", true);

		// Registers the unit as the sector cascade unit at index 1, the same index the incoming
		// cable below uses.
		rbbHandler.setRuForSectorCascade(1, rruw1);

		allRIs.add(rruw1);
		radioUnitRIs.put("1", rruw1);
	}

	@Override
	public List getResourceItems(RbbManager rbbManager, String position) throws BemException {
		List cableRis = getCableRis(rbbManager, position);
		allRIs.addAll(cableRis);
		// Returns allRIs itself: after one call it holds rruw1 and then the incoming cable, two
		// items.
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
		incomingFromRbbRi = rbbHandler.createIncomingDigitalCable(rbbManager, 1, rruw1);
		List list = new ArrayList<>();
		list.add(incomingFromRbbRi);

		return list;
	}
}
