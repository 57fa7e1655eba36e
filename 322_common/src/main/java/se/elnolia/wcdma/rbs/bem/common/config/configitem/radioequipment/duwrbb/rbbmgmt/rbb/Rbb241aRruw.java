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
 * RBB 1/1 for Duw and RRUW
 *  
 */
public class Rbb241aRruw extends AbstractRbb {

    /**
     * Both units are assigned only in createRadioUnitRis. The cable methods below hand them to
     * rbbHandler, so that method must have run before getResourceItems.
     */
    private RruwRI rruw1;
    private RruwRI rruw2;

    public Rbb241aRruw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    @Override
    protected void createRadioUnitRis() {
        int sectorNumber = getDynamicMetaData().getSectorNumber();
        String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
        // The two units differ only in the fourth argument ("1" or "2") and the last argument (1
        // or 2). The map key matches the fourth argument.
        rruw1 = new RruwRI(super.getRbs(), atfRole, sectorNumber, "1", 1, 1);
        allRIs.add(rruw1);
        radioUnitRIs.put("1", rruw1);

        rruw2 = new RruwRI(super.getRbs(), atfRole, sectorNumber, "2", 1, 2);
        // Only the second unit, which the internal cascade cable feeds from rruw1, is registered
        // with setRuForSectorCascade, under 1.
        rbbHandler.setRuForSectorCascade(1, rruw2);
        allRIs.add(rruw2);
        radioUnitRIs.put("2", rruw2);
    }

    /**
     * The cables are appended to allRIs itself and that same list is returned, so each call adds
     * another set of cable RIs.
     */
    public List getResourceItems(RbbManager rbbManager, String currentRbbRdn) throws BemException {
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
        // The only incoming cable goes to rruw1 on position 1; rruw2 is reached through the
        // internal cable.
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
