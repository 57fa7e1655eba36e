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
 * RBB 1/1 for Duw and Rruw Create the Resource items and the required cables for the rbb to be created in the radio equipment. This class will be used
 * by the RbbManager for getting the required RIs and cables.
 *  
 */
public class Rbb241bRruw extends AbstractRbb {

    /**
     * Assigned only in createRadioUnitRis, which must run before getResourceItems, since the cable
     * methods pass these units on.
     */
    private RruwRI rruw1;
    private RruwRI rruw2;

    public Rbb241bRruw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    @Override
    protected void createRadioUnitRis() {
        int sectorNumber = getDynamicMetaData().getSectorNumber();
        String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
        // The units take 2 and 0 as fifth argument. The fourth and last arguments tell them apart
        // as "1"/1 and "2"/2.
        rruw1 = new RruwRI(super.getRbs(), atfRole, sectorNumber, "1", 2, 1);
        allRIs.add(rruw1);
        radioUnitRIs.put("1", rruw1);
        // No unit of this RBB is registered with setRuForSectorCascade.
        rruw2 = new RruwRI(super.getRbs(), atfRole, sectorNumber, "2", 0, 2);
        allRIs.add(rruw2);
        radioUnitRIs.put("2", rruw2);
    }

    public List getResourceItems(RbbManager rbbManager, String currentRbbRdn) throws BemException {
        // Cable RIs are appended to allRIs itself and that list is returned, so each call adds
        // them again.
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
        DigitalCableRI ri1 = rbbHandler.createIncomingDigitalCable(rbbManager, 1, rruw1);
        // Inernal digital cables
        List internalDigitalCables = getInternalDigitalCascadeCableRis();
        List retList = new ArrayList();
        // One incoming cable on position 1 to rruw1; rruw2 hangs off rruw1 through the internal
        // cascade cable labelled "1".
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
        DigitalCableRI ri1 = rbbHandler.createInternalCascadeDigitalCable(rruw1, rruw2, "1");
        List internalCables = new ArrayList();
        internalCables.add(ri1);
        return internalCables;
    }
}
