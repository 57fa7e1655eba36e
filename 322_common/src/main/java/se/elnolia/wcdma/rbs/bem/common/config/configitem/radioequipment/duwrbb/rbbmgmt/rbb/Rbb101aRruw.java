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
 * This class handles a DUW with 1 RRUW and 1 digital cable.
 */
public class Rbb101aRruw extends AbstractRbb {
    private RruwRI rruw1;

    /**
     * Constructs a Rbb101aRruw object.
     * 
     * @param dynamicMetaData
     *            holds the necessary dynamic configuration data.
     * @param staticMetaData
     *            holds the necessary static configuration data.
     * @throws BemException
     */
    public Rbb101aRruw(final RbbDynamicMetaData dynamicMetaData, final RbbStaticMetaData staticMetaData)
            throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    /**
     * Creates the IXPItems that handles RRUW.
     */
    @Override
    protected void createRadioUnitRis() {
        // Must run before getResourceItems, since the cable is built for rruw1.
        final int sector = getDynamicMetaData().getSectorNumber();
        final int cascade = 1;
        final String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sector);
        // This constructor assumes one RRUW per sector, so the unit is RRUW-1 under sector antenna
        // "<sector>-1".
        rruw1 = new RruwRI(super.getRbs(), atfRole, sector, "1", cascade);
        // The unit is registered for cascade 1 here and under key "1" below.
        rbbHandler.setRuForSectorCascade(cascade, rruw1);

        allRIs.add(rruw1);
        radioUnitRIs.put("1", rruw1);
    }

    /**
     * Creates the incoming digital cable.
     * 
     * @param rbbManager
     *            the RBB manager
     * @throws BemException
     */
    private List createDigitalCables(final RbbManager rbbManager) throws BemException {
        // rruw1 stays null until createRadioUnitRis has run.
        final DigitalCableRI dcRI1 = rbbHandler.createIncomingDigitalCable(rbbManager,
                1, rruw1);

        final List list = new ArrayList();
        list.add(dcRI1);
        return list;
    }

    /**
     * Returns the RIs within the DUW, including the cable RIs.
     */
    @Override
    public List getResourceItems(final RbbManager manager, final String rbbUnitType)
            throws BemException {

        // Appends to allRIs on every call, so each call adds another cable RI to the same list.
        List cableRis = this.getCableRis(manager, rbbUnitType);
        allRIs.addAll(cableRis);
        return allRIs;
    }

    /**
     * Returns the list of incoming digital cables.
     */
    @Override
    protected List getCableRis(final RbbManager rbbManager, final String rbbUnitType)
            throws BemException {
        final List dcList = this.createDigitalCables(rbbManager);
        final List returnList = new ArrayList();
        returnList.addAll(dcList);
        return returnList;
    }

}
