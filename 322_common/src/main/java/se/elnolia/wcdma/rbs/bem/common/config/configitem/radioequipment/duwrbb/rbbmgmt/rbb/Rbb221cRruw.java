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
 * RRUW+RRUW with internal cable between the main unit slot1 and
 * expansion unit slot2
 */

public class Rbb221cRruw extends AbstractRbb {

    // Radio Units
    private RruwRI rruw1;
    /**
     * Neither unit is built here; both stay null until createRadioUnitRis runs, and the cable
     * methods below dereference them.
     */
    private RruwRI rruw2;

    public Rbb221cRruw(RbbDynamicMetaData dmd, RbbStaticMetaData smd) throws BemException {
        super(dmd, smd);

    }

    @Override
    protected void createRadioUnitRis() {
        int sectorNumber = getDynamicMetaData().getSectorNumber();
        String role = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);

        // RUW slot 1
        rruw1 = new RruwRI(super.getRbs(), role, sectorNumber, "1", 1);
        allRIs.add(rruw1);
        radioUnitRIs.put("1", rruw1);

        // RUW slot 2
        rruw2 = new RruwRI(super.getRbs(), role, sectorNumber, "2", 1);
        // Only the slot 2 unit is registered for sector cascade index 1. The slot 1 unit gets
        // incoming cable 1 in createDigitalCables instead.
        rbbHandler.setRuForSectorCascade(1, rruw2);
        allRIs.add(rruw2);
        radioUnitRIs.put("2", rruw2);
    }

    /**
     * This uses the generic action to get all the RIs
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
     * Create the right cable RIs depending on RUW configuration
     *
     * @param rbbMgr
     * @param rfBranch
     * @return
     * @throws BemException
     */
    @Override
    protected List getCableRis(RbbManager rbbMgr, String rfBranch) throws BemException {
        List digitalCables = createDigitalCables(rbbMgr);
        List rfCables = getRfCableRis(rfBranch);

        // Digital cables come first in the result, then RF cables.
        List resultList = new ArrayList();
        resultList.addAll(digitalCables);
        resultList.addAll(rfCables);

        return resultList;
    }

    /**
     * 1 Incoming digital cables, connected to slot1 1 internal cascaded cables, slot1 to slot2
     *
     * @param rbbMgr
     * @return
     * @throws BemException
     */
    private List createDigitalCables(RbbManager rbbMgr) throws BemException {
        // Only slot 1 takes an incoming cable; slot 2 is fed through the internal cascade cable
        // from slot 1.
        DigitalCableRI cable1 = rbbHandler.createIncomingDigitalCable(rbbMgr, 1, rruw1);

        List internalCascadeCables = getInternalDigitalCascadeCableRis();

        List result = new ArrayList();
        result.add(cable1);
        result.addAll(internalCascadeCables);
        return result;
    }

    /**
     * There is always a cascade connection RRUW(1)<->RRUW(2) for 221c
     */
    @Override
    protected List getInternalDigitalCascadeCableRis() throws BemException {
        List result = new ArrayList();

        // RU(1) to RU(2) internal DUW cable
        DigitalCableRI cable1 = rbbHandler.createInternalCascadeDigitalCable(rruw1, rruw2, "1");

        result.add(cable1);
        return result;
    }

}
