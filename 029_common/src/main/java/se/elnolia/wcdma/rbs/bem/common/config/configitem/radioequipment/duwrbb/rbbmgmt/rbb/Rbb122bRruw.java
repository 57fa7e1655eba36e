/*
 * Builds the resource items of an RBB 12_2B from two RRUW units, each fed by its own incoming
 * digital cable instead of a cascade. createRadioUnitRis either creates both units under Equipment
 * or, when getNumberOfRusForRadioShared() is zero, reuses the radio-shared sector's pair. It
 * stores them in allRIs and radioUnitRIs and registers them with rbbHandler under indexes 1 and 2.
 * getResourceItems appends the two cables, which read rruw1 and rruw2, so unit creation must run
 * first.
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
 * RBB 12_2B built from two RRUW units, each with its own incoming digital cable.
 */
public class Rbb122bRruw extends AbstractRbb {
	
	/**
	 * Instances of RRUW under RBB122bRruw
	 */
	private RruwRI rruw1;
    /**
     * Unlike the cascade RBBs, each field here gets its own incoming cable.
     */
    private RruwRI rruw2;
		
	/**
	 * Given to RruwRI as deviceNumber: 1 for rruw1, 0 for rruw2.
	 */
	private static final int TPA_DEVICE_NUMBER_1 = 1;
    private static final int TPA_DEVICE_NUMBER_0 = 0;
	
	/**
	 * Creates a Rbb122bRruw instance.
	 * 
	 * @param dynamicMetaData
	 *            the Rbs dynamic data.
	 * @param staticMetaData
	 *            the Rbs static data.
	 * @throws BemException
	 *             in case of any failure.
	 */
	public Rbb122bRruw(final RbbDynamicMetaData dynamicMetaData, final RbbStaticMetaData staticMetaData)
	        throws BemException {
	    // The units are not created here; the fields stay null until createRadioUnitRis.
	    super(dynamicMetaData, staticMetaData);
	}
	
    @Override
    protected void createRadioUnitRis() throws BemException {
        //not radioSharedBy
        if (this.getNumberOfRusForRadioShared() != 0) {
            // This sector number is used for the AtfRole and for the RruwRI lookup of RRU LDNs
            // under Equipment.
            int sectorNumber = getDynamicMetaData().getSectorNumber();
            String atfRole = this.getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);

            // Passing true builds the AuxPlugInUnit under Equipment; "1" and "2" pick the first
            // and second entry of the sector's RRU LDN list when one exists.
            rruw1 = new RruwRI(super.getRbs(), atfRole, TPA_DEVICE_NUMBER_1, sectorNumber, "1", true);
            rruw2 = new RruwRI(super.getRbs(), atfRole, TPA_DEVICE_NUMBER_0, sectorNumber, "2", true);
        } else {
            try {
                // Entry 0 becomes unit "1" and entry 1 becomes unit "2"; a short array or a
                // non-RRUW entry throws and is caught below.
                AbstractRuRI[] ruriPair = this.getResourceItemOfRadioSharedBySector();
                rruw1 = (RruwRI) ruriPair[0];
                rruw2 = (RruwRI) ruriPair[1];                
            } catch (Exception e) {
                // A failure is logged and passed on, so no radio unit is registered.
                BemLog.log(5,
                        "Failed to get RU RI from radioSharedBy sector of RBB12_2B.");
                // Every failure, including a runtime one, is rethrown as a BemException with the
                // original as its cause.
                throw new BemException("Failed to get RU RI from radioSharedBy sector of RBB12_2B.", e);
            }
        }
        // Units are added before the cables that getResourceItems appends later.
        allRIs.add(rruw1);
        allRIs.add(rruw2);

        // The keys match the ruNumber each RruwRI was created with.
        radioUnitRIs.put("1", rruw1);
        radioUnitRIs.put("2", rruw2);

        // update rbb handler
        rbbHandler.setRuForSectorCascade(1, rruw1);
        // Each unit is registered under its own index, 1 and 2, matching the indexes of the two
        // incoming cables.
        rbbHandler.setRuForSectorCascade(2, rruw2);
     }
    
    @Override
    protected List getCableRis(RbbManager rbbProvider, String inEquipPort) throws BemException {
        // Returns a new list, so changes by the caller do not affect the list built in
        // createDigitalCables.
        List digitalCables = createDigitalCables(rbbProvider);
        final List cableRis = new ArrayList();
        cableRis.addAll(digitalCables);
        return cableRis;
    }
    
    @Override
    public List getResourceItems(RbbManager rbbProvider, String inEquipPort) throws BemException {
        // After one non-shared call, allRIs holds two units followed by two cables; the list is
        // extended in place.
        List cableRis = getCableRis(rbbProvider, inEquipPort);
        this.allRIs.addAll(cableRis);

        return this.allRIs;
    }
    
    /**
     * Empty in the shared case; otherwise it holds the cable with index 1 to rruw1, then the cable
     * with index 2 to rruw2.
     */
    private List createDigitalCables(RbbManager rbbProvider) throws BemException {
       
        List digitalCables = new ArrayList();
        //not radioSharedBy
        if (this.getNumberOfRusForRadioShared() != 0) {
            DigitalCableRI cable1 = rbbHandler.createIncomingDigitalCable(rbbProvider, 1, rruw1);
            DigitalCableRI cable2 = rbbHandler.createIncomingDigitalCable(rbbProvider, 2, rruw2);
            digitalCables.add(cable1);
            digitalCables.add(cable2);
        }

        return digitalCables;
     }
    
    /**
     * Reports that this RBB type can reuse units from a radio-shared sector.
     */
    public boolean supportsRadioSharedBy() {
       return true;
    }
 
    /**
     * Only radioUnitRIs changes; the fields, allRIs and rbbHandler are not updated, and each
     * element must be an RruwRI.
     */
    public void setResourcItems(AbstractRuRI[] ruRis) {
        radioUnitRIs.put("1", (RruwRI) ruRis[0]);
        radioUnitRIs.put("2", (RruwRI) ruRis[1]);
    }

}
