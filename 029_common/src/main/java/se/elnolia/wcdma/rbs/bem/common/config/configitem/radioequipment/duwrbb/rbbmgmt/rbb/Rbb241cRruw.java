/*
 * Builds one RRUW radio-unit resource item of an RBB24_1C and its single incoming digital cable.
 * createRadioUnitRis always creates the unit, sets it at sector cascade position 1 and records it
 * in allRIs and under "1" in radioUnitRIs. getResourceItems then appends the cable, which needs
 * that unit to exist.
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

public class Rbb241cRruw extends AbstractRbb {

    private RruwRI rruw1;

    public Rbb241cRruw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    protected void createRadioUnitRis() {
        int sector = getDynamicMetaData().getSectorNumber();
        String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sector);
        // Uses the five-argument constructor with 2 after the name; there is no radioSharedBy
        // branch, so the unit is never taken from another sector.
        rruw1 = new RruwRI(super.getRbs(), atfRole, sector, "1", 2);
        rbbHandler.setRuForSectorCascade(1, rruw1);
        allRIs.add(rruw1);
        radioUnitRIs.put("1", rruw1);
    }

    private List createDigitalCables(RbbManager rbbManager) throws BemException {
        DigitalCableRI incomingDigitalCableRru1 = rbbHandler.createIncomingDigitalCable(rbbManager, 1, rruw1);
        List digitalCables = new ArrayList();
        digitalCables.add(incomingDigitalCableRru1);
        return digitalCables;
    }

    @Override
    public List getResourceItems(RbbManager rbbManager, String rbbInfo) throws BemException {
        List cableRis = getCableRis(rbbManager, rbbInfo);
        allRIs.addAll(cableRis);
        return allRIs;
    }

    @Override
    protected List getCableRis(RbbManager rbbManager, String rbbInfo) throws BemException {
        // This override adds no RF or internal cascade cables, only the one digital cable.
        List digitalCables = createDigitalCables(rbbManager);
        List cableRis = new ArrayList();
        cableRis.addAll(digitalCables);
        return cableRis;
    }

}
