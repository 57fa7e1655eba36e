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

/**RBB 2/2 for Duw and Rruw Create the Resource items and the required cables for the rbb to be created in the radio equipment. This class will be used
 * by the RbbManager for getting the required RIs and cables.
 *  
 */
public class Rbb242bRruw extends AbstractRbb {

    private RruwRI rruw1;
    private RruwRI rruw2;

    public Rbb242bRruw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    @Override
    protected void createRadioUnitRis() {
        int sectorNumber = getDynamicMetaData().getSectorNumber();
        //first cluster
        String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
        // The first cluster uses the plain ATF role for the sector.
        rruw1 = new RruwRI(super.getRbs(), atfRole, sectorNumber, "1", 2, 1);
        // Each unit is registered with setRuForSectorCascade under its own cluster number, 1 here
        // and 2 below.
        rbbHandler.setRuForSectorCascade(1, rruw1);
        allRIs.add(rruw1);
        radioUnitRIs.put("1", rruw1);
        //2nd cluster
        String atfRoleCh = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber, true);
        // The second cluster takes its role from getAtfRole with true, so it can differ from the
        // first cluster's role.
        rruw2 = new RruwRI(super.getRbs(), atfRoleCh, sectorNumber, "2", 0, 2);
        rbbHandler.setRuForSectorCascade(2, rruw2);
        allRIs.add(rruw2);
        radioUnitRIs.put("2", rruw2);
    }

    public List getResourceItems(RbbManager rbbManager, String currentRbbRdn) throws BemException {
        // Cable RIs are appended to allRIs itself and that list is returned, so repeated calls add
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
     * @return - list of incoming digital cables
     * @throws BemException
     */
    private List createDigitalCables(RbbManager rbbManager) throws BemException {

        // Create DIGITAL CABLES
        // Incoming cables
        DigitalCableRI ri1 = rbbHandler.createIncomingDigitalCable(rbbManager, 1, rruw1);
        // Each cluster gets its own incoming cable, on positions 1 and 2, so no internal cascade
        // cable joins the units.
        DigitalCableRI ri2 = rbbHandler.createIncomingDigitalCable(rbbManager, 2, rruw2);
        List retList = new ArrayList();
        retList.add(ri1);
        retList.add(ri2);
        return retList;
    }
}
