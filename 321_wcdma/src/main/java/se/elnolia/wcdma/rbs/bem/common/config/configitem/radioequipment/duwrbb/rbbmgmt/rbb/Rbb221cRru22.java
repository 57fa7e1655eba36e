/*
 * Models a two-unit sector set-up in which the first radio unit is an RruwRI and the second an
 * Rru22RI, with the second chained behind the first. The constructor hands fixed limits to
 * AbstractRbbWithRru22 and then builds both units, so the unit fields are set before any other
 * method can run. getResourceItems lists the two units followed by the cables from getCableRis:
 * one incoming digital cable on link 1 into unit one, plus one internal cascade cable from unit
 * one to unit two. Antenna branch A resolves to unit one and B to unit two, and no RF cables are
 * produced.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbbWithRru22;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.Rru22RI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RruwRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * RBB22.1C with RRU22
 * 
 * 
 */
public class Rbb221cRru22 extends AbstractRbbWithRru22 {

    /**
     * The name of the RBB
     */
    public final static String name = "RBB22_1C";

    /**
     * Sequence number shared by the first radio unit and by the single internal cascade cable, so
     * both carry "1"; the second unit is given the literal "2" instead.
     */
    private final String INTERNAL_SEQUENCE_NUMBER_ONE = "1";

    /**
     * These capacity limits and cascade flags are read only in the superclass constructor call, so
     * changing them changes what the superclass is told, not any logic in this class.
     */
    private final static int MIN_NO_OF_CARRIERS = 1;
    private final static int MAX_NO_OF_CARRIERS = 2;
    private final static int NO_OF_RUS = 2;
    private final static int NO_OF_TX_BRANCHES = 2;
    private final static int NO_OF_RX_BRANCHES = 2;
    private static boolean CAN_BE_CASCADED = true;
    private static boolean CAN_HAVE_CASCADES = false;

    /**
     * Used both as the link count given to the superclass and as the link of the one incoming
     * cable in createDigitalCables, which keeps the two in step.
     */
    private final static int One_CPRI_LINK = 1;
    
    private Rbs rbs;
    private RruwRI rruwNumberOne = null;
    private Rru22RI rru22NumberTwo = null;

    /**
     * 
     * @param rbs
     * @param sectorCustomerParameterManager
     * @param sectorId
     * @param sectorKey
     * @param baseBandId
     * @param rbbKey
     * @param atfNameManager
     * @throws BemException
     */
    public Rbb221cRru22(Rbs rbs, SectorCustomerParameterManager sectorCustomerParameterManager, int sectorId, String sectorKey,
            String baseBandId, String rbbKey, RadioEquipmentAtfNameManager atfNameManager) throws BemException {
        super(name, rbs, sectorCustomerParameterManager, rbbKey, sectorId, sectorKey, null, baseBandId, NO_OF_RUS, MIN_NO_OF_CARRIERS, MAX_NO_OF_CARRIERS,
                NO_OF_TX_BRANCHES, NO_OF_RX_BRANCHES, Rbb221cRru22.CAN_BE_CASCADED, Rbb221cRru22.CAN_HAVE_CASCADES, One_CPRI_LINK, new Integer(5), null);
        // Must be assigned before createRadioUnitRis, which reads this field; in the reverse order
        // both radio units would be built with a null rbs.
        this.rbs = rbs;
        createRadioUnitRis(sectorId, sectorKey, baseBandId, atfNameManager);
    }

    /**
     * Creates the radio units
     * 
     * @param sectorId
     * @param sectorKey
     * @param baseBandId
     * @param atfNameManager
     * @throws BemException
     */
    private void createRadioUnitRis(int sectorId, String sectorKey, String baseBandId, RadioEquipmentAtfNameManager atfNameManager) throws BemException {
        // Both units share the one ATF role looked up for this sector.
        String atfRole = atfNameManager.getAtfRole(sectorId);
        rruwNumberOne = new RruwRI(rbs, atfRole, sectorId, INTERNAL_SEQUENCE_NUMBER_ONE);
        rru22NumberTwo = new Rru22RI(rbs, atfRole, sectorId, "2");
    }

    /**
     * Creates the digital cables
     * 
     * @param rbbManager
     * @throws BemException
     */
    private List createDigitalCables(RbbManager rbbManager) throws BemException {
        // Only unit one gets an incoming cable, on link 1; unit two is reached through the cascade
        // cable that getInternalDigitalCascadeCableRis adds after it.
        DigitalCableRI incomingDigitalCable = createIncomingDigitalCable(rbbManager, One_CPRI_LINK, rruwNumberOne);

        List internalDigitalCascadeCableRis = getInternalDigitalCascadeCableRis();

        List digitalCables = new ArrayList();
        digitalCables.add(incomingDigitalCable);

        digitalCables.addAll(internalDigitalCascadeCableRis);
        return digitalCables;
    }

    @Override
    public List getResourceItems(RbbManager rbbManager, String baseBandId) throws BemException {
        // Order is fixed as unit one, unit two, incoming cable, cascade cable, giving four items;
        // the cables are asked for again on every call through getCableRis.
        List list = new ArrayList();
        list.add(rruwNumberOne);
        list.add(rru22NumberTwo);
        list.addAll(getCableRis(rbbManager, baseBandId));

        return list;
    }

    @Override
    protected List getCableRis(RbbManager rbbManager, String baseBandId) throws BemException {
        // baseBandId plays no part here; the cables depend only on rbbManager and the two unit
        // fields.
        List digitalCables = createDigitalCables(rbbManager);

        List list = new ArrayList();
        list.addAll(digitalCables);

        return list;
    }

    @Override
    public String getTerminationObject(String branch) throws BemException {
        String terminationObject = null;
        // Branch letters match regardless of case, so "a" also selects unit one; any other value
        // throws, and a null branch fails with a NullPointerException on this first comparison.
        if (branch.equalsIgnoreCase("A")) {
            terminationObject = rruwNumberOne.getAuxPiuLdn();
        } else if (branch.equalsIgnoreCase("B")){
            terminationObject = rru22NumberTwo.getAuxPiuLdn();
        } else {
            throw new BemException(this.getClass().getName() + " getTerminationObject(): Antenna branch " + branch + " not supported");
        }
        return terminationObject;
    }

    @Override
    public Integer getTerminationConnector(String branch) throws BemException {
        // Both branches end at connector 1, each on its own unit, so the branch is told apart by
        // getTerminationObject rather than by this number.
        final int antennaConnector1 = 1;
        Integer terminationConnector = null;
            
        if (branch.equalsIgnoreCase("A")) {
            terminationConnector = antennaConnector1;
        } else if (branch.equalsIgnoreCase("B")){
            terminationConnector = antennaConnector1;
        } else {
            throw new BemException(this.getClass().getName() + " getAntFeederCableConnectorA(): Antenna branch " + branch + " not supported");
        }
        
        return terminationConnector;
    }
    
    public void updateRfCableCharacteristics(int attenuationValue) throws BemException {
        // RBB22.1.C  has no internal RF cables
    }

    @Override
    public ResourceItem[] getRadioUnitResourceItems() {
        // Array order matches getResourceItems: unit one first, then unit two.
        return (new ResourceItem[] { rruwNumberOne, rru22NumberTwo });
    }

    /**
     * Gets the cable ri between RUW and RUS
     * 
     * @return Cable ri between RUW and RUS
     * @throws BemException
     */
    @Override
    protected List getInternalDigitalCascadeCableRis() throws BemException {
        List cables = new ArrayList();
        // The single cascade cable runs from unit one to unit two and is numbered with the same
        // sequence "1" as unit one.
        cables.add(super.createInternalCascadeDigitalCable(rruwNumberOne, rru22NumberTwo, INTERNAL_SEQUENCE_NUMBER_ONE));
        return cables;
    }
    
    @Override
    protected List getRfCableRis(String branch) throws BemException {
        return new ArrayList();
    }

    @Override
    public boolean supportsTxDiversity() throws BemException {
        // Returns true for every instance, without checking the units that were built.
        return true;
    }
}
