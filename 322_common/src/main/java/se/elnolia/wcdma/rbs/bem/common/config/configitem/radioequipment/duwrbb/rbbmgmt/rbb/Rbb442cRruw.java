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
 * Rbb442cRruw is a concrete class and a logical radio building block with two RRUW radio units.
 */
public class Rbb442cRruw extends AbstractRbb {

    /**
     * Both units are set only by createRadioUnitRis and are read later when the digital cables are
     * built.
     */
    private RruwRI rruw1;
    private RruwRI rruw2;

    /**
     * Instantiates a Rbb442cRruw object.
     * 
     * @param dynamicMetaData
     *            the dynamic meta data
     * @param staticMetaData
     *            the static meta data
     * @throws BemException
     *             if any exception caught
     */
    public Rbb442cRruw(RbbDynamicMetaData dynamicMetaData, RbbStaticMetaData staticMetaData) throws BemException {
        super(dynamicMetaData, staticMetaData);
    }

    /**
     * Creates the radio unit ris.
     */
    protected void createRadioUnitRis() {
        // Both radio units belong to the same sector. Each is added to allRIs and to radioUnitRIs
        // under the same id string it is created with, "1" or "2".
        int sectorNumber = this.getDynamicMetaData().getSectorNumber();
        String atfName = this.getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber);
        this.rruw1 = new RruwRI(super.getRbs(), atfName, sectorNumber, "1", 2, 1);
        this.allRIs.add(this.rruw1);
        this.radioUnitRIs.put("1", this.rruw1);

        // The second unit takes its ATF name from the flagged overload of getAtfRole, while the
        // first unit uses the plain one.
        atfName = this.getDynamicMetaData().getAtfNameManager().getAtfRole(sectorNumber, true);
        this.rruw2 = new RruwRI(super.getRbs(), atfName, sectorNumber, "2", 2, 2);
        this.allRIs.add(this.rruw2);
        this.radioUnitRIs.put("2", this.rruw2);
    }

    /**
     * Get the ResourceItems of this radio building block, including its cable RIs.
     * 
     * @param rbbHandler
     *            the RbbManager
     * @param macroSectorRaAntNamingSequence
     *            Hybrid macroSector antenna naming sequence.
     * @throws BemException
     *             if any exception caught
     * @return the resource items
     */

    public List getResourceItems(RbbManager rbbHandler, String macroSectorRaAntNamingSequence) throws BemException {
        List cableRis = getCableRis(rbbHandler, macroSectorRaAntNamingSequence);
        // The cable RIs are appended to allRIs itself, and that same list is returned, so every
        // call adds another pair of cables to it.
        this.allRIs.addAll(cableRis);
        return this.allRIs;
    }

    /**
     * Get the CableRis of this radio building block.
     * 
     * @param rbbHandler
     *            the RbbManager
     * @param macroSectorRaAntNamingSequence
     *            Hybrid macroSector antenna naming sequence.
     *            
     * @throws BemException
     *             if any exception caught
     * @return the cableRIs
     */
    protected List getCableRis(RbbManager rbbHandler, String macroSectorRaAntNamingSequence) throws BemException {

        List digitalCableRis = createDigitalCables(rbbHandler);
        List cableRis = new ArrayList();
        cableRis.addAll(digitalCableRis);

        return cableRis;
    }

    private List createDigitalCables(RbbManager rbbHandler) throws BemException {
        // rruw1 and rruw2 are set only by createRadioUnitRis, so this must run after it. The
        // field's handler builds the cables, and the parameter is passed through to it. Cable 1 is
        // tied to rruw1 and cable 2 to rruw2, and the list keeps that order.
        DigitalCableRI cable1 = this.rbbHandler.createIncomingDigitalCable(rbbHandler, 1, this.rruw1);
        DigitalCableRI cable2 = this.rbbHandler.createIncomingDigitalCable(rbbHandler, 2, this.rruw2);
        List ris = new ArrayList();
        ris.add(cable1);
        ris.add(cable2);
        return ris;
    }
}
