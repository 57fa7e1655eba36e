/*
 * Builds two cascaded RRUW radio-unit resource items of an RBB24_1B together with their digital
 * and RF cables. createRadioUnitRis always creates both units, with no radioSharedBy branch, and
 * records them in allRIs and under keys "1" and "2" in radioUnitRIs. getResourceItems then adds
 * one incoming cable to unit 1, one internal cascade cable from unit 1 to unit 2, and the cables
 * returned by the inherited getRfCableRis for rbbInfo.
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

public class Rbb241bRruw extends AbstractRbb {

    private RruwRI rruw1;
    private RruwRI rruw2;

    public Rbb241bRruw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    protected void createRadioUnitRis() {
        int sector = getDynamicMetaData().getSectorNumber();
        String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sector);
        rruw1 = new RruwRI(super.getRbs(), atfRole, sector, "1", 2, 1);
        allRIs.add(rruw1);
        radioUnitRIs.put("1", rruw1);

        rruw2 = new RruwRI(super.getRbs(), atfRole, sector, "2", 0, 2);
        // Cascade position 1 is given unit 2, while createDigitalCables creates the incoming cable
        // for position 1 with unit 1.
        rbbHandler.setRuForSectorCascade(1, rruw2);
        allRIs.add(rruw2);
        radioUnitRIs.put("2", rruw2);
    }

    @Override
    public List getResourceItems(RbbManager rbbManager, String rbbInfo) throws BemException {
        // Returns allRIs itself, with all cables appended after the two units.
        List cableRis = getCableRis(rbbManager, rbbInfo);
        allRIs.addAll(cableRis);
        return allRIs;
    }

    @Override
    protected List getCableRis(RbbManager rbbManager, String rbbInfo) throws BemException {
        List digitalCables = createDigitalCables(rbbManager);
        List rfCables = getRfCableRis(rbbInfo);
        List cableRis = new ArrayList();
        // Digital cables come before RF cables in the returned list.
        cableRis.addAll(digitalCables);
        cableRis.addAll(rfCables);
        return cableRis;
    }

    private List createDigitalCables(RbbManager rbbManager) throws BemException {
        // The incoming cable goes to unit 1 only; unit 2 is reached through the internal cascade
        // cable created next.
        DigitalCableRI incomingDigitalCableRru1 = rbbHandler.createIncomingDigitalCable(rbbManager, 1, rruw1);
        List internalDigitalCascadeCableRru1Rru2 = getInternalDigitalCascadeCableRis();
        List digitalCables = new ArrayList();
        digitalCables.add(incomingDigitalCableRru1);
        digitalCables.addAll(internalDigitalCascadeCableRru1Rru2);
        return digitalCables;
    }

    @Override
    protected List getInternalDigitalCascadeCableRis() throws BemException {

        List internalCables = new ArrayList();
        // The cable named "1" links rruw1 to rruw2 in that argument order; both fields must
        // already have been set by createRadioUnitRis.
        internalCables.add(rbbHandler.createInternalCascadeDigitalCable(rruw1, rruw2, "1"));

        return internalCables;
    }

}
