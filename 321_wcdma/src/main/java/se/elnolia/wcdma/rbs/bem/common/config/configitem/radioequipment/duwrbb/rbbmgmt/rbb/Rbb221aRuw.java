package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.rbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuwSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbbWithRuw;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.CableSetPool;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RfCableDuwRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RuwRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSubrack;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * 
 * RBB22 2-Way non-diversity. Two RUW's with two boards each. Two jumper cables
 * between the two RUW's
 * 
 */
public class Rbb221aRuw extends AbstractRbbWithRuw {
    /** Rbb identity. */
    public static final String name = "RBB22_1A";

    /** Minimum number of carriers. */
    private static final int MIN_NO_OF_CARRIERS = 1;

    /** Maximum number of carriers. */
    private static final int MAX_NO_OF_CARRIERS = 4;

    /** Number of RUW's used in this RBB. */
    private static final int NO_OF_RUS = 2;

    /** Sector Sequence for this RBB `1'. */
    private static final String SECTOR_SEQUENCE = "1";

    /** Number of Tx branches. */
    private static final int NO_OF_TX_BRANCHES = 2;

    /** Number of RBB rx branches. */
    private static final int NO_OF_RX_BRANCHES = 2;

    /** One CPRI DU/RU link. **/
    private static final int ONE_CPRI_LINK = 1;

    /**
     * Neither flag is set. The only cascade cable in this RBB is the internal one from ruw1 to
     * ruw2.
     */
    private static final boolean CAN_BE_CASCADED = false;

    private static final boolean CAN_HAVE_CASCADES = false;

    /** The RUW RIs. */
    private List ris = new ArrayList();

    /** Rbb RUW 1. */
    private RuwRI ruw1 = null;

    /** Rbb RUW 2. */
    private RuwRI ruw2 = null;

    /** ruwSubrackRdn, needed to set rfcable terminations on Rfbe level. */
    private String ruwSubrackRdn;
    
    /** ruwSubrack Ldn */
    private String ruwSubrackLdn;

    /**
     * Constructor for the superclass that create the resource item list.
     * 
     * @param rbs
     * @param scpm
     * @param rbbi
     * @param identity
     * @param radioUnitSideSubraciRi
     * @param atfrm
     * @throws BemException
     */
    public Rbb221aRuw(Rbs rbs, SectorCustomerParameterManager scpm, int rbbi, String identity,
            RuwSubrackRI radioUnitSideSubraciRi,
            RadioEquipmentAtfNameManager atfrm) throws BemException {
        super(Rbb221aRuw.name, rbs, scpm, identity, rbbi, SECTOR_SEQUENCE,
                MAX_NO_OF_CARRIERS, MIN_NO_OF_CARRIERS, NO_OF_RUS,
                NO_OF_TX_BRANCHES, NO_OF_RX_BRANCHES, CAN_BE_CASCADED,
                CAN_HAVE_CASCADES, ONE_CPRI_LINK,
                new Integer(2), 
                CableSetPool.getCableSet16());
        // The subrack LDN and RDN must be set before createRadioUnitRis runs. Both RuwRIs are
        // built on ruwSubrackLdn, and the RDN is used for the cascade and RF cables.
        this.ruwSubrackLdn = radioUnitSideSubraciRi.getLdn();
        this.ruwSubrackRdn = BemUtil.extractRdnId(ruwSubrackLdn, MimRbsSubrack.MOTYPENAME);
        createRadioUnitRis(rbs, rbbi, radioUnitSideSubraciRi, atfrm);
    }

    /**
     * Creates all radio equipment ResourceItems for the RU/RRUW which make up the RBB.
     * <p>
     * 
     * 
     * @param rbs
     *            the parent mo
     * @param rbbi
     *            rbb index
     * @param radioUnitSideSubraciRi
     *            the radio equipment ruw subrack
     * @throws BemException
     */
    private void createRadioUnitRis(Rbs rbs, int rbbi, RuwSubrackRI radioUnitSideSubraciRi, 
            RadioEquipmentAtfNameManager atfrm) throws BemException {

        // Both RUWs get the same ATF role, which is looked up once for this rbb index.
        String atfRole = atfrm.getAtfRole(rbbi);
        // ruw1 takes the first slot and index 1, and ruw2 takes the second slot and index 2.
        // getTerminationObject maps branch A to ruw1 and branch B to ruw2, so this pairing must be
        // kept.
        int no = super.getFirstRuwSlotNumber();
        ruw1 = new RuwRI(rbs, ruwSubrackLdn, no, 1, atfRole);
        ris.add(ruw1);
        no = super.getSecondRuwSlotNumber();
        ruw2 = new RuwRI(rbs, ruwSubrackLdn, no, 2, atfRole);
        ris.add(ruw2);
    }

    /**
     * Create Cable ResourceItems.
     * 
     * @param rbbio
     *            the rbb manager
     * @return list of DigitalCableRI ResourceItems
     * @throws BemException
     */
    private List createDigitalCables(RbbManager rbbio) throws BemException {

        // Only ruw1 gets an incoming digital cable (number 1). ruw2 is reached through the
        // internal cascade cable added below.
        DigitalCableRI digitalCable1 = super.createIncomingDigitalCable(rbbio, 1, ruw1);

        // Add the created digital cable to the list and return it.
        List digitalCables = new ArrayList();
        digitalCables.add(digitalCable1);

        List internalCascadeCables = this.getInternalDigitalCascadeCableRis();
        // The incoming cable is listed before the cascade cable.
        digitalCables.addAll(internalCascadeCables);

        return digitalCables;
    }

    /**
     * Get Resources. When overriding this method, also set ris (in subclass)
     * and add this list to it, since this contains all Rbb Ris
     * 
     * @param rbbio
     * @return List
     */
    public List getResourceItems(RbbManager rbbio, String sectorSequence) throws BemException {

        // Make second ATF in the RUW available.
        this.ruw1.setSecondAiLocked(false);
        this.ruw2.setSecondAiLocked(false);

        // Both RUWs are unlocked before any cable is created and appended to ris.
        List cables = this.getCableRis(rbbio, sectorSequence);

        ris.addAll(cables);

        return ris;
    }

    /**
     * Creates all cable ResourceItems for this Rbb.
     * <p>
     * The ResourceItems are not stored internally, only returned. When overriding this method in
     * subclasses, the following rules should be followed:
     * <li/>The ResourceItems should be added to the ris variable
     * <li/>Add the created cable ResourceItems to the list that should be returned from this method
     * <li/>May store references to any created cable ResourceItem in local variables so that these
     * can be accessed in other methods <li/>Any internal cascading cable ResourceItems shall be
     * added to the CABLE ris list.
     * 
     * @param rbbio
     *            the rbb manager
     * @param sectorSequence
     *            the sector sequence
     * @return list of digital and fibre RIs
     * @throws BemException
     */
    protected List getCableRis(RbbManager rbbio, String sectorSequence) throws BemException {

        List digital = createDigitalCables(rbbio);

        // In the returned list, digital cables (incoming, then cascade) come before the two RF
        // cables.
        List rf = getRfCableRis(sectorSequence);

        List cables = new ArrayList();
        cables.addAll(digital);
        cables.addAll(rf);

        return cables;
    }

    /**
     * Creates all cable ResourceItems between the RUWs in this RBB.
     * 
     * @return list of DigitalCableRI ResourceItems
     */
    protected List getInternalDigitalCascadeCableRis() throws BemException {
        List cascadeCables = new ArrayList();

        // There is one cascade cable, from ruw1 to ruw2, placed using the shared subrack RDN.
        DigitalCableRI cascadeCable1 = super.createInternalCascadeDigitalCable(ruwSubrackRdn,
        		ruw1, ruw2);        
        cascadeCables.add(cascadeCable1);

        return cascadeCables;
    }

    /**
     * 
     * Creates the RF Cable Ris, one from each RUW to the other.
     * 
     * @param sectorSequence
     * @return List of RF Cable Ris.
     * @throws BemException
     */
    protected List getRfCableRis(String sectorSequence) throws BemException {

        // One RF cable is created per direction between the two RUWs, in the same subrack. New
        // objects are built on every call.
        RfCableDuwRI rfCable1 = createRfCable(ruwSubrackRdn, ruw1, ruw2, sectorSequence);
        RfCableDuwRI rfCable2 = createRfCable(ruwSubrackRdn, ruw2, ruw1, sectorSequence);

        List rfCables = new ArrayList();
        rfCables.add(rfCable1);
        rfCables.add(rfCable2);

        return rfCables;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb#getTerminationObject(java.lang.String)
     */
    public String getTerminationObject(String antennaBranch) throws BemException {
        String termination = "";
        // Branch names are compared ignoring case, so "a" and "A" both map to ruw1. A null branch
        // fails with NullPointerException, not BemException.
        if (antennaBranch.equalsIgnoreCase("A")) {
            termination = ruw1.getAuxPiuLdn();
        } else if (antennaBranch.equalsIgnoreCase("B")) {
            termination = ruw2.getAuxPiuLdn();
        } else {
            // Any branch other than A or B is rejected, because only two RUWs exist.
            throw new BemException(this.getClass().getName()
                    + " getTerminationObject(): Antenna branch " + antennaBranch + " not supported");
        }
        return termination;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.
     * radioequipment.duwrbb.rbbmgmt.AbstractRbb#getRadioUnitResourceItems()
     */
    public ResourceItem[] getRadioUnitResourceItems() {
        // The order is ruw1, ruw2, matching antenna branches A and B.
        return new ResourceItem[] { ruw1, ruw2 };
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb#supportsTxDiversity()
     */
    public boolean supportsTxDiversity() throws BemException {
        // Always returns true. This agrees with NO_OF_TX_BRANCHES = 2 given to the superclass.
        return true;
    }

    /**
     *  Both antenna branches terminate on connector 1.
     *  @see se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb#getTerminationConnector(java.lang.String)
     */
    public Integer getTerminationConnector(String antennaBranch) throws BemException {
        // Branches A and B both give connector 1, because each branch ends on its own RUW. An
        // unknown branch throws BemException, and a null branch throws NullPointerException.
        Integer connector = null;
        if (antennaBranch.equalsIgnoreCase("A")) {
            connector = new Integer(1);
        } else if (antennaBranch.equalsIgnoreCase("B")) {
            connector = new Integer(1);
        } else {
            throw new BemException(this.getClass().getName()
                    + " getAntFeederCableConnectorA(): Antenna branch " 
                    + antennaBranch + " not supported");
        }
        return connector;
    }

}
