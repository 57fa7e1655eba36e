package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbDynamicMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbStaticMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RuwRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSubrack;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * RBB 1/1 for Duw and RUW
 *  
 */
public class Rbb241aRuw extends AbstractRbb {

    private RuwRI ruw1;
    private RuwRI ruw2;
    /**
     * Both fields keep their defaults (null and 0) until setRuwPositions runs. The internal
     * cascade cable is built from them, so positions must be set before getResourceItems.
     */
    String ruwSubrackRdn = null;
    int firstSlotNumber;

    public Rbb241aRuw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    @Override
    protected void createRadioUnitRis() {
        int sectorNumber = getDynamicMetaData().getSectorNumber();
        String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
        // Integer.valueOf gives an Integer that unboxes to the plain port number, here 1.
        int dl_output_port = Integer.valueOf("1");
        ruw1 = new RuwRI(super.getRbs(), sectorNumber, dl_output_port, atfRole, 1);
        allRIs.add(ruw1);
        radioUnitRIs.put("1", ruw1);

        dl_output_port = Integer.valueOf("2");
        // Same sector, role and last argument as ruw1; only the downlink output port differs, 2
        // instead of 1.
        ruw2 = new RuwRI(super.getRbs(), sectorNumber, dl_output_port, atfRole, 1);
        allRIs.add(ruw2);
        radioUnitRIs.put("2", ruw2);
    }

    public List getResourceItems(RbbManager rbbManager, String currentRbbRdn) throws BemException {

        // Both units are unlocked on every call, ahead of building the cables.
        ruw1.setSecondAiLocked(false);
        ruw2.setSecondAiLocked(false);
        
        // Cable RIs are appended to allRIs itself and that list is returned, so repeated calls add
        // the cables again.
        List retList = getCableRis(rbbManager, currentRbbRdn);
        allRIs.addAll(retList);
        return allRIs;
    }

    /**
     * Get the list of all cables going this RBB.
     * @param rbbManager
     *            - containing state
     * @param rbbRdn
     *            - rdn of this rbb
     * @return List of cable RIs
     * @throws BemException
     */
    protected List getCableRis(RbbManager rbbManager, String rbbRdn) throws BemException {

        List digitalCableList = createDigitalCables(rbbManager);
        List rfCableRis = getRfCableRis(rbbRdn);

        List ris = new ArrayList();
        ris.addAll(digitalCableList);
        ris.addAll(rfCableRis);

        return ris;
    }

    /**
     * Method to create the digital cables going into the RBB from the Dus/mixbox.
     * @param rbbManager
     *            - containing state
     * @return - list of incoming and internal digital cables
     * @throws BemException
     */
    private List createDigitalCables(RbbManager rbbManager) throws BemException {

        // Create DIGITAL CABLES
        // Incoming cables
        DigitalCableRI ri1 = rbbHandler.createIncomingDigitalCable(rbbManager, 1, ruw1);
        // Inernal digital cables
        List internalDigitalCables = getInternalDigitalCascadeCableRis();
        List retList = new ArrayList();
        retList.add(ri1);
        retList.addAll(internalDigitalCables);
        return retList;
    }

    /**
     * Get the list of all internal digital cables required for the RBB. This list will always contain one internal digital cable.
     * 
     * @return List of internal digital cables.
     * @throws BemException
     */
    protected List getInternalDigitalCascadeCableRis() throws BemException {
        // Uses the subrack rdn and first slot stored by setRuwPositions.
        DigitalCableRI ri1 = rbbHandler.createInternalCascadeDigitalCable(ruwSubrackRdn, ruw1, ruw2, firstSlotNumber, "1");
        List internalCables = new ArrayList();
        internalCables.add(ri1);
        return internalCables;
    }

    /**
     * Method to set the ruw slot positions; the second ruw is placed two slots after the first.
     * @param currentRbbDn2
     * @param baseSlotposition
     * @param ruwSubrackPosition
     */
    public void setRuwPositions(String currentRbbDn2, int baseSlotposition, int ruwSubrackPosition) {

        // With a base slot of 3, ruw1 gets slot 3 and ruw2 gets slot 5.
        firstSlotNumber = baseSlotposition;
        // Only the rdn id of the subrack part of the dn is kept.
        ruwSubrackRdn = BemUtil.extractRdnId(currentRbbDn2, MimRbsSubrack.MOTYPENAME);
        ruw1.setSlotNumber(currentRbbDn2, baseSlotposition, getSectorNumber(), needRuPositionAllocation());
        ruw2.setSlotNumber(currentRbbDn2, baseSlotposition + 2, getSectorNumber(), needRuPositionAllocation());
    }

}
