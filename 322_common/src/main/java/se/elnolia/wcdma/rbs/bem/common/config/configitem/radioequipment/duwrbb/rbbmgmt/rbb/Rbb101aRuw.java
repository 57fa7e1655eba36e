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

/**
 * This class handles a DUW with 1 RUW and 1 digital cable.
 */
public class Rbb101aRuw extends AbstractRbb {
    private RuwRI ruw1;

    /**
     * Constructs a Rbb101aRuw object.
     * 
     * @param dynamicMetaData
     *            holds the necessary dynamic configuration data.
     * @param staticMetaData
     *            holds the necessary static configuration data.
     * @throws BemException
     */
    public Rbb101aRuw(final RbbDynamicMetaData dynamicMetaData, final RbbStaticMetaData staticMetaData)
            throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    /**
     * Creates the IXPItems that handles RUW.
     */
    @Override
    protected void createRadioUnitRis() {
        final int sectorNumber = getDynamicMetaData().getSectorNumber();
        final String atfRole = getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
        // Evaluates to 1 and is passed as the internal cascade number; the last argument, 1, is
        // the unit number.
        final int incomingUnitNumber = Integer.valueOf("1").intValue();
        // e.g. sector 3 gives aux plug-in unit RUW-3-1 with device group RUW, until
        // setRuwPositions rebuilds the LDNs.
        ruw1 = new RuwRI(super.getRbs(), sectorNumber, incomingUnitNumber, atfRole, 1);

        allRIs.add(ruw1);
        radioUnitRIs.put("1", ruw1);
    }

    /**
     * Returns the RIs within the DUW, including the cable RIs.
     */
    @Override
    public List getResourceItems(final RbbManager manager, final String rbbUnitType)
            throws BemException {
        // keep the second AI device unlocked
        ruw1.setSecondAiLocked(false);
        // The flag only takes effect later, in RuwRI.install during the lock and unlock phases.
        // Cable RIs are appended to allRIs on every call.
        final List cableRis = this.getCableRis(manager, rbbUnitType);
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

    /**
     * Creates the incoming digital cable.
     * 
     * @param rbbManager
     *            the RBB manager
     * @throws BemException
     */
    private List createDigitalCables(final RbbManager rbbManager) throws BemException {
        // ruw1 stays null until createRadioUnitRis has run.
        final DigitalCableRI dcRI1 = rbbHandler.createIncomingDigitalCable(rbbManager,
                1, ruw1);

        final List list = new ArrayList();
        list.add(dcRI1);
        return list;
    }

    public void setRuwPositions(final String subRack, final int slotNumber, final int reserved) {
        // needRuPositionAllocation selects the slot-based LDN. Otherwise the sector-based LDN is
        // rebuilt and the slot number is not stored. Call this before the LDNs are read.
        ruw1.setSlotNumber(subRack, slotNumber, getSectorNumber(), needRuPositionAllocation());
    }

}
