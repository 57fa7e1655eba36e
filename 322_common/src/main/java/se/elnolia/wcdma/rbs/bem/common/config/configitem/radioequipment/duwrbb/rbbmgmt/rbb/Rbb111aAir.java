package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AirRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbDynamicMetaData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbStaticMetaData;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * This class handles a DUW with 1 AIR and 1 digital cable.
 */
public class Rbb111aAir extends AbstractRbb {
    private AirRI air1;

    /**
     * Constructs a rbb111aAir object.
     * 
     * @param dynamicMetaData
     *            holds the necessary dynamic configuration data.
     * @param staticMetaData
     *            holds the necessary static configuration data.
     * 
     * @throws BemException
     */
    public Rbb111aAir(final RbbDynamicMetaData dynamicMetaData, final RbbStaticMetaData staticMetaData)
            throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    /**
     * Creates the IXPItems that handles AIR.
     */
    @Override
    protected void createRadioUnitRis() {
        // Must run before getResourceItems, since the cable is built for air1.
        final int sectorNumber = getDynamicMetaData().getSectorNumber();
        final String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
        // The unit goes only into allRIs and under key "1"; nothing is registered with rbbHandler
        // here.
        air1 = new AirRI(super.getRbs(), atfRole, sectorNumber, "1", 1, 1);

        allRIs.add(air1);
        radioUnitRIs.put("1", air1);
    }

    /**
     * Creates the incoming digital cable.
     * 
     * @param rbbManager
     *            the RBB manager
     * @throws BemException
     */
    private List createDigitalCables(final RbbManager rbbManager) throws BemException {
        // air1 stays null until createRadioUnitRis has run.
        final DigitalCableRI dcRI1 = rbbHandler.createIncomingDigitalCable(rbbManager,
                1, air1);

        final List list = new ArrayList();
        list.add(dcRI1);
        return list;
    }

    /**
     * Return the list of incoming Digital Cables.
     * 
     * @param rbbManager
     *            the RBB manager
     * @return the digital cable RIs
     * @throws BemException
     */
    @Override
    protected List getCableRis(final RbbManager rbbManager, final String rbbUnitType)
            throws BemException {
        // A new cable RI is created on each call.
        final List dcList = this.createDigitalCables(rbbManager);
        final List returnList = new ArrayList();
        returnList.addAll(dcList);
        return returnList;
    }

    /**
     * This method get list of RIs within the DUW.
     * 
     * @return the RIs within the DUW
     * @throws BemException
     */
    @Override
    public List getResourceItems(final RbbManager manager, final String rbbUnitType)
            throws BemException {
        // Appends to allRIs on every call, so each call adds another cable RI to the same list.
        final List cableRis = this.getCableRis(manager, rbbUnitType);
        allRIs.addAll(cableRis);
        return allRIs;
    }
}
