/*
 * Builds the two RRUW radio-unit resource items of an RBB12_2C and the digital cables that feed
 * them. createRadioUnitRis either creates both units or, when getNumberOfRusForRadioShared returns
 * 0, reuses the first two units of the radioSharedBy sector. It then records them in the inherited
 * allRIs list, in radioUnitRIs under keys "1" and "2", and at sector cascade positions 1 and 2.
 * getResourceItems later appends the cables, which read rruw1 and rruw2, so createRadioUnitRis has
 * to run first.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbDynamicMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbStaticMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RruwRI;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class Rbb122cRruw extends AbstractRbb {

    private RruwRI rruw1;
    private RruwRI rruw2;

    /**
     * The first unit gets device number 1 and the second gets 0, so the device numbers run
     * opposite to the unit names "1" and "2".
     */
    private static final int TPA_DEVICE_NUMBER_1 = 1;
    private static final int TPA_DEVICE_NUMBER_0 = 0;

    public Rbb122cRruw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    protected void createRadioUnitRis() throws BemException {
        if (getNumberOfRusForRadioShared() != 0) {
            int sector = getDynamicMetaData().getSectorNumber();
            String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sector);
            rruw1 = new RruwRI(super.getRbs(), atfRole, TPA_DEVICE_NUMBER_1, sector, "1", true);
            rruw2 = new RruwRI(super.getRbs(), atfRole, TPA_DEVICE_NUMBER_0, sector, "2", true);
        } else {
            // Any exception, including a short array or a non-RruwRI element, is logged at level 5
            // and passed on, so no radio unit is registered below.
            try {
                AbstractRuRI[] rusFromSector2 = getResourceItemOfRadioSharedBySector();
                rruw1 = (RruwRI) rusFromSector2[0];
                rruw2 = (RruwRI) rusFromSector2[1];
            } catch (Exception e) {
                BemLog.log(5, "Failed to get RU RI from radioSharedBy sector of RBB12_2C.");
                throw new BemException("Failed to get RU RI from radioSharedBy sector of RBB12_2C.", e);
            }
        }
        // Both branches reach here, so a reused unit is listed in this RBB's allRIs and cascade
        // just like a newly created one.
        allRIs.add(rruw1);
        allRIs.add(rruw2);
        radioUnitRIs.put("1", rruw1);
        radioUnitRIs.put("2", rruw2);
        // Unit 1 goes to cascade position 1 and unit 2 to position 2, the same positions
        // createDigitalCables uses for the incoming cables.
        rbbHandler.setRuForSectorCascade(1, rruw1);
        rbbHandler.setRuForSectorCascade(2, rruw2);
    }

    @Override
    protected List getCableRis(RbbManager rbbManager, String rbbInfo) throws BemException {
        List digitalCables = createDigitalCables(rbbManager);
        List cableRis = new ArrayList();
        cableRis.addAll(digitalCables);

        return cableRis;
    }

    /**
     * Returns the inherited allRIs list itself, now holding the units followed by the cables; each
     * call appends the cables again.
     */
    public List getResourceItems(RbbManager rbbManager, String rbbInfo) throws BemException {
        List cableRis = getCableRis(rbbManager, rbbInfo);
        allRIs.addAll(cableRis);
        return allRIs;
    }

    private List createDigitalCables(RbbManager rbbManager) throws BemException {
        List digitalCables = new ArrayList();
        // Cables are made only in the branch that created new units; with units reused from the
        // shared sector the returned list is empty.
        if (getNumberOfRusForRadioShared() != 0) {
            DigitalCableRI incomingDigitalCableRru1 = rbbHandler.createIncomingDigitalCable(rbbManager, 1, rruw1);
            DigitalCableRI incomingDigitalCableRru2 = rbbHandler.createIncomingDigitalCable(rbbManager, 2, rruw2);
            digitalCables.add(incomingDigitalCableRru1);
            digitalCables.add(incomingDigitalCableRru2);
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
        radioUnitRIs.put("2", (RruwRI) ris[1]);
    }

}
