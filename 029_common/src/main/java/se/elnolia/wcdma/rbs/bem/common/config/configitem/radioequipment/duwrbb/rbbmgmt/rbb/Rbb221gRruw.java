/*
 * Builds the single RRUW radio-unit resource item of an RBB22_1G and, only for a newly created
 * unit, its incoming digital cable. createRadioUnitRis creates the unit with device number 2, or
 * takes element 0 of the radioSharedBy sector's units when getNumberOfRusForRadioShared returns 0.
 * Either way, it records the unit in allRIs, in radioUnitRIs under "1" and at sector cascade
 * position 1. getResourceItems then appends the cables to allRIs, so createRadioUnitRis must run
 * before it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbDynamicMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbStaticMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RruwRI;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class Rbb221gRruw extends AbstractRbb {

    private RruwRI rruw1;

    private static final int TPA_DEVICE_NUMBER = 2;

    public Rbb221gRruw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    protected void createRadioUnitRis() throws BemException {
        if (getNumberOfRusForRadioShared() != 0) {
            int sector = getDynamicMetaData().getSectorNumber();
            String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sector);
            rruw1 = new RruwRI(super.getRbs(), atfRole, TPA_DEVICE_NUMBER, sector, "1", true);
        } else {
            // An empty array, a non-RruwRI element or any other exception is logged and passed
            // on, so no radio unit is registered below.
            try {
                // Any units after element 0 in the shared sector's array are not used.
                rruw1 = (RruwRI) getResourceItemOfRadioSharedBySector()[0];
            } catch (Exception e) {
                BemLog.log(5, "Failed to get RU RI from radioSharedBy sector of RBB22_1G.");
                throw new BemException("Failed to get RU RI from radioSharedBy sector of RBB22_1G.", e);
            }
        }
        allRIs.add(rruw1);
        radioUnitRIs.put("1", rruw1);
        rbbHandler.setRuForSectorCascade(1, rruw1);
    }

    @Override
    public List getResourceItems(RbbManager rbbManager, String rbbInfo) throws BemException {
        // Gives back allRIs itself, not a new list, with the cables following the unit; each call
        // appends the cables once more.
        List cableRis = getCableRis(rbbManager, rbbInfo);
        allRIs.addAll(cableRis);
        return allRIs;
    }

    @Override
    protected List getCableRis(RbbManager rbbManager, String rbbInfo) throws BemException {
        List digitalCables = createDigitalCables(rbbManager);
        List cableRis = new ArrayList();
        cableRis.addAll(digitalCables);
        return cableRis;
    }

    private List createDigitalCables(RbbManager rbbManager) throws BemException {
        List digitalCables = new ArrayList();
        // A unit taken from the shared sector gets no incoming cable from this RBB, leaving the
        // list empty.
        if (getNumberOfRusForRadioShared() != 0) {
            digitalCables.add(rbbHandler.createIncomingDigitalCable(rbbManager, 1, rruw1));
        }
        return digitalCables;
    }

    @Override
    public boolean supportsRadioSharedBy() {
        return true;
    }

    @Override
    public void setResourcItems(AbstractRuRI[] ris) {
        radioUnitRIs.put("1", (RruwRI) ris[0]);
    }

}
