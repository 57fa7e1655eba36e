/*
 * Models a two-unit sector set-up in which both radio units are Rru22RI objects, each fed directly
 * over its own link rather than chained. The constructor passes fixed limits, including a link
 * count of 2, to AbstractRbbWithRru22 and then builds both units, registering each with the
 * superclass under cascade positions 1 and 2. getResourceItems returns the two units followed by
 * two incoming digital cables, one per unit on links 1 and 2; there are no internal cascade or RF
 * cables. Antenna branch A resolves to unit one and B to unit two.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbbWithRru22;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.Rru22RI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * RBB22.2A with RRU22
 * 
 * 
 */
public class Rbb222aRru22 extends AbstractRbbWithRru22 {

    /**
     * The name of the RBB
     */
    public final static String name = "RBB22_2A";

    /**
     * These limits and cascade flags are read only in the superclass constructor call; both flags
     * are false, which matches the empty list from getInternalDigitalCascadeCableRis.
     */
    private final static int MIN_NO_OF_CARRIERS = 1;
    private final static int MAX_NO_OF_CARRIERS = 2;
    private final static int NO_OF_RUS = 2;
    private final static int NO_OF_TX_BRANCHES = 2;
    private final static int NO_OF_RX_BRANCHES = 2;
    private static boolean CAN_BE_CASCADED = false;
    private static boolean CAN_HAVE_CASCADES = false;

    /**
     * Link count given to the superclass; createDigitalCables builds exactly this many incoming
     * cables but writes links 1 and 2 directly rather than reading this constant.
     */
    private final static int TWO_CPRI_LINKS = 2;
    
    private Rbs rbs;
    private Rru22RI rru22NumberOne = null;
    private Rru22RI rru22NumberTwo = null;

    /**
     * 
     * @param rbs
     * @param sectorCustomerParameterManager
     * @param sectorId
     * @param sectorKey
     * @param baseBandId
     * @param ruKey
     * @param rbbKey
     * @param atfNameManager
     * @throws BemException
     */
    public Rbb222aRru22(Rbs rbs, SectorCustomerParameterManager sectorCustomerParameterManager, int sectorId, String sectorKey, String baseBandId,
            String ruKey, String rbbKey, RadioEquipmentAtfNameManager atfNameManager) throws BemException {
        super(name, rbs, sectorCustomerParameterManager, rbbKey, sectorId, sectorKey, baseBandId, ruKey, NO_OF_RUS, MIN_NO_OF_CARRIERS, MAX_NO_OF_CARRIERS,
                NO_OF_TX_BRANCHES, NO_OF_RX_BRANCHES, Rbb222aRru22.CAN_BE_CASCADED, Rbb222aRru22.CAN_HAVE_CASCADES, TWO_CPRI_LINKS, new Integer(4), null);
        // Assigned before createRadioUnitRis, which reads this field; reversing the two lines
        // would build both units with a null rbs.
        this.rbs = rbs;
        createRadioUnitRis(sectorId, sectorKey, baseBandId, ruKey, atfNameManager);
    }

    /**
     * Creates the radio units
     * 
     * @param sectorId
     * @param sectorKey
     * @param baseBandId
     * @param ruKey
     * @param atfNameManager
     * @throws BemException
     */
    private void createRadioUnitRis(int sectorId, String sectorKey, String baseBandId, String ruKey, RadioEquipmentAtfNameManager atfNameManager)
            throws BemException {
        // The two units get separate ATF roles from the boolean-flagged lookup, false for the
        // first unit and true for the second.
        String firstAtfRole = atfNameManager.getAtfRole(sectorId, false);
        rru22NumberOne = new Rru22RI(rbs, firstAtfRole, sectorId, "1");
        // Each unit is registered with the superclass right after it is built, under a position (1
        // or 2) that matches the sequence string given to that unit.
        super.setRuForSectorCascade(1, rru22NumberOne);

        String secondAtfRole = atfNameManager.getAtfRole(sectorId, true);
        rru22NumberTwo = new Rru22RI(rbs, secondAtfRole, sectorId, "2");
        super.setRuForSectorCascade(2, rru22NumberTwo);
    }

    /**
     * Creates the digital cables
     * 
     * @param rbbManager
     * @throws BemException
     */
    private List createDigitalCables(RbbManager rbbManager) throws BemException {
        // Each unit gets its own incoming cable, link 1 to unit one and link 2 to unit two, so the
        // cable list holds two entries.
        DigitalCableRI incomingDigitalCable1 = createIncomingDigitalCable(rbbManager, 1, rru22NumberOne);
        DigitalCableRI incomingDigitalCable2 = createIncomingDigitalCable(rbbManager, 2, rru22NumberTwo);

        List digitalCables = new ArrayList();
        digitalCables.add(incomingDigitalCable1);
        digitalCables.add(incomingDigitalCable2);
        return digitalCables;
    }

    @Override
    public List getResourceItems(RbbManager rbbManager, String baseBandId) throws BemException {
        // Gives four items in fixed order: unit one, unit two, the cable on link 1, the cable on
        // link 2; the cables are produced again on every call.
        List list = new ArrayList();
        list.add(rru22NumberOne);
        list.add(rru22NumberTwo);
        list.addAll(getCableRis(rbbManager, baseBandId));

        return list;
    }

    @Override
    protected List getCableRis(RbbManager rbbManager, String baseBandId) throws BemException {
        // baseBandId plays no part here; only rbbManager and the unit fields decide the cables.
        List digitalCables = createDigitalCables(rbbManager);

        List list = new ArrayList();
        list.addAll(digitalCables);

        return list;
    }

    @Override
    public String getTerminationObject(String branch) throws BemException {
        String terminationObject = null;
        // Branch letters match regardless of case; other values throw, and a null branch raises a
        // NullPointerException on this comparison.
        if (branch.equalsIgnoreCase("A")) {
            terminationObject = rru22NumberOne.getAuxPiuLdn();
        } else if (branch.equalsIgnoreCase("B")) {
            terminationObject = rru22NumberTwo.getAuxPiuLdn();
        } else {
            throw new BemException(this.getClass().getName() + " getTerminationObject(): Antenna branch " + branch + " not supported");
        }
        return terminationObject;
    }

    @Override
    public Integer getTerminationConnector(String branch) throws BemException {
        final int antennaConnector1 = 1;
        Integer terminationConnector = null;

        // Connector 1 for both branches; which unit is meant comes from getTerminationObject.
        if (branch.equalsIgnoreCase("A")) {
            terminationConnector = antennaConnector1;
        } else if (branch.equalsIgnoreCase("B")) {
            terminationConnector = antennaConnector1;
        } else {
            throw new BemException(this.getClass().getName() + " getAntFeederCableConnectorA(): Antenna branch " + branch + " not supported");
        }

        return terminationConnector;
    }

    public void updateRfCableCharacteristics(int attenuationValue) throws BemException {
        // RBB22.2A has no internal RF cables
    }

    @Override
    public ResourceItem[] getRadioUnitResourceItems() {
        // Same unit order as getResourceItems.
        return (new ResourceItem[] { rru22NumberOne, rru22NumberTwo });
    }

    /**
     * Gets the digital cables between the cascaded RUS in the sector
     * 
     * @return digital cable between the cascaded RUS
     * @throws BemException
     */
    @Override
    protected List getInternalDigitalCascadeCableRis() throws BemException {
        // A new empty list, since each unit is fed directly and none is chained behind another.
        return new ArrayList();
    }

    @Override
    protected List getRfCableRis(String branch) throws BemException {
        return new ArrayList();
    }
}
