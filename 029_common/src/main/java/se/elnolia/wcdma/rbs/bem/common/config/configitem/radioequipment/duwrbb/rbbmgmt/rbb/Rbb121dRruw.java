/*
 * Builds the resource items of an RBB 12_1D made of two RRUW units in cascade. When
 * getNumberOfRusForRadioShared() is non-zero, createRadioUnitRis creates both units under
 * Equipment. Otherwise it reuses the pair held by the radio-shared sector and rejects a null
 * entry. The units are stored in allRIs and radioUnitRIs and registered with rbbHandler.
 * getResourceItems then adds the incoming and cascade cables, which read rruw1 and rruw2, so unit
 * creation must come first.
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

/**
 * RBB 12_1D built from two RRUW units connected in cascade.
 */
public class Rbb121dRruw extends AbstractRbb {

    /**
     * Instances of RU under RBB121dRruw
     */
    private RruwRI rruw1;
    /**
     * rruw2 is reached only through the cascade cable from rruw1; only rruw1 gets an incoming
     * cable.
     */
    private RruwRI rruw2;

    /**
     * Used as the RruwRI deviceNumber: 1 for the first unit, 0 for the second.
     */
    private static final int TPA_DEVICE_NUMBER_1 = 1;
    private static final int TPA_DEVICE_NUMBER_0 = 0;

    /**
     * Creates a Rbb121dRruw instance.
     * 
     * @param dynamicMetaData
     *            the Rbs dynamic data.
     * @param staticMetaData
     *            the Rbs static data.
     * @throws BemException
     *             in case of any failure.
     */
    public Rbb121dRruw(final RbbDynamicMetaData dynamicMetaData, final RbbStaticMetaData staticMetaData)
            throws BemException {
        // rruw1 and rruw2 remain null until createRadioUnitRis runs.
        super(dynamicMetaData, staticMetaData);
    }

    @Override
    protected void createRadioUnitRis() throws BemException {
        //not radioSharedBy
        if (this.getNumberOfRusForRadioShared() != 0) {
            // The same sector number drives both the AtfRole lookup and the RRU LDN lookup inside
            // RruwRI.
            final int sectorNumber = getDynamicMetaData().getSectorNumber();
            final String atfRole = this.getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);

            // With true, the AuxPlugInUnit LDN is built under Equipment; ru number "1" picks the
            // first and "2" the second entry of the sector's RRU LDN list when one exists,
            // otherwise a free RRUW id is used.
            rruw1 = new RruwRI(super.getRbs(), atfRole, TPA_DEVICE_NUMBER_1, sectorNumber, "1", true);
            rruw2 = new RruwRI(super.getRbs(), atfRole, TPA_DEVICE_NUMBER_0, sectorNumber, "2", true);
        } else {
            try {
                // Entry 0 becomes unit "1" and entry 1 becomes unit "2".
                AbstractRuRI[] ruriPair = this.getResourceItemOfRadioSharedBySector();
                rruw1 = (RruwRI) ruriPair[0];
                rruw2 = (RruwRI) ruriPair[1];                
                // Without this check a null unit would be stored in allRIs and radioUnitRIs and
                // passed to rbbHandler.
                if (rruw1 == null || rruw2 == null) {
                    throw new IllegalStateException("Missing RU RI in radioSharedBy sector.");
                }
            } catch (Exception e) {
                // A failure is logged and setup stops, so no unit is added below.
                BemLog.log(5,
                        "Failed to get RU RI from radioSharedBy sector of RBB12_1D.");
                // Every failure, including a BemException, a cast error or this null check, leaves
                // as an IllegalStateException with the original as its cause.
                throw new IllegalStateException("Failed to get RU RI from radioSharedBy sector of RBB12_1D.", e);
            }
        }
        // The units precede the cable items that getResourceItems later appends to the same list.
        allRIs.add(rruw1);
        allRIs.add(rruw2);

        // The keys "1" and "2" equal the ruNumber given to each RruwRI.
        radioUnitRIs.put("1", rruw1);
        radioUnitRIs.put("2", rruw2);

        // update rbb handler
        rbbHandler.setRuForSectorCascade(1, rruw1);	
        rbbHandler.setRuForSectorCascade(1, rruw2);	
    }

    @Override
    protected List getCableRis(RbbManager rbbProvider, String inEquipPort) throws BemException {
        // Copies into a new list, so the caller can extend it without changing the list from
        // createDigitalCables.
        List digitalCables = createDigitalCables(rbbProvider);
        final List cableRis = new ArrayList();
        cableRis.addAll(digitalCables);
        return cableRis;
    }

    
    /**
     * In the shared case nothing is created and the list stays empty. Otherwise it holds the
     * incoming cable with index 1 to rruw1, followed by the cascade cable from rruw1 to rruw2.
     */
    private List createDigitalCables(RbbManager rbbProvider) throws BemException {
        
        List digitalCables = new ArrayList();

        //not radioSharedBy
        if (this.getNumberOfRusForRadioShared() != 0) {
            DigitalCableRI cable1 = rbbHandler.createIncomingDigitalCable(rbbProvider, 1, rruw1);
            //one wire connect 2 RUs in pow cascade
            List rbbCableRis = getInternalDigitalCascadeCableRis();
             
            digitalCables.add(cable1);
            digitalCables.addAll(rbbCableRis);
        }

        return digitalCables;
    }

    @Override
    public List getResourceItems(RbbManager rbbProvider, String inEquipPort) throws BemException {
        // The cables are appended to allRIs in place, giving two units then two cables after one
        // non-shared call.
        List cableRis = getCableRis(rbbProvider, inEquipPort);
        this.allRIs.addAll(cableRis);

        return this.allRIs;
    }

    /**
     * RBB121: DigitalCable for cascading the two RUs.
     * 
     * @return the internal cascade cable
     * @throws BemException
     */
    protected List getInternalDigitalCascadeCableRis() throws BemException {
        // A single cascade cable links rruw1 to rruw2, so both must already be set.
        List insCables = new ArrayList();
        insCables.add(rbbHandler.createInternalCascadeDigitalCable(rruw1, rruw2, "1"));
        return insCables;
    }
    
    /**
     * Reports that this RBB type can reuse units from a radio-shared sector.
     */
    public boolean supportsRadioSharedBy() {
       return true;
    }
 
    /**
     * Updates only radioUnitRIs; allRIs, the unit fields and rbbHandler stay as they are. A
     * non-RRUW element causes a ClassCastException.
     */
    public void setResourcItems(AbstractRuRI[] ruRis) {
        radioUnitRIs.put("1", (RruwRI) ruRis[0]);
        radioUnitRIs.put("2", (RruwRI) ruRis[1]);
    }

}
