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
 * RBB12-1A. Not yet supported in BEM. Contains only stubs.
 */

public class Rbb121aRru22 extends AbstractRbbWithRru22 {

    /**
     * Identity of the Rbb.
     */
    public static final String name = "RBB12_1A";

    /** Minimum number of carriers. */
    private static final int MIN_NO_OF_CARRIERS = 1;

    /** Maximum number of carriers. */
    private static final int MAX_NO_OF_CARRIERS = 2;

    /** Number of RUs: 1. */
    private static final int NO_OF_RUS = 1;

    /** Number of Tx branches. */
    private static final int NO_OF_TX_BRANCHES = 1;

    /** Number of Rx branches. */
    private static final int NO_OF_RX_BRANCHES = 2;

    /**
     * This flag is passed to the superclass next to CAN_HAVE_CASCADES, and is read only in that
     * call.
     */
    private static boolean CAN_BE_CASCADED = true;

    private static boolean CAN_HAVE_CASCADES = false;

    /** Only one CPRI cable is needed for one RRU. **/
    private static final int ONE_CPRI_LINK = 1;

    /**
     * This field is kept because createRadioUnitRis builds the Rru22RI from it rather than from a
     * parameter.
     */
    private Rbs rbs;
    
    /**
     * Holds the radio unit first. The cables from getCableRis are appended after it, so rru22
     * stays the first element.
     */
    private List ris = new ArrayList();

    /**
     * Stays null until createRadioUnitRis runs in the constructor. getTerminationObject,
     * getRadioUnitResourceItems and createDigitalCables all read it afterwards.
     */
    private Rru22RI rru22 = null;

    /**
     * Constructor.
     * 
     * @param rbs
     *            the parent mo
     * @param scpm
     *            the scpm mo
     * @param rbbi
     *            the rbb index
     * @param identity
     *            rbb identity
     * @param opticalLink
     *            optical link id
     * @param radioUnitSideSubrackLdn
     *            the ldn of the radio equipment side ruw subrack
     * @param atfrm
     * @throws BemException
     */
    public Rbb121aRru22(Rbs rbs, SectorCustomerParameterManager scpm, int rbbi, String identity, String opticalLink,
            String radioUnitSideSubrackLdn, RadioEquipmentAtfNameManager atfrm) throws BemException {
        // The carrier limits go in maximum first, then minimum (2, then 1). Unlike the one-RU
        // optical classes, the subrack LDN comes before rbbi and identity here.
        super(Rbb121aRru22.name, rbs, scpm, radioUnitSideSubrackLdn, rbbi, identity, null, opticalLink,
                MAX_NO_OF_CARRIERS, MIN_NO_OF_CARRIERS, NO_OF_RUS, NO_OF_TX_BRANCHES, NO_OF_RX_BRANCHES, CAN_BE_CASCADED,
                CAN_HAVE_CASCADES, ONE_CPRI_LINK, new Integer(1), null);
        // This must be assigned before createRadioUnitRis is called, because that method builds
        // the Rru22RI from this field. Swapping the two lines would hand the Rru22RI a null Rbs.
        this.rbs = rbs;

        createRadioUnitRis(rbbi, identity, radioUnitSideSubrackLdn, atfrm);
    }

    /**
     * Creates all radio equipment ResourceItems for the RU/RRUW which make up the RBB.
     * <p>
     * The ResourceItems are added to the ris instance variable.
     * 
     * @param rbbi
     *            rbb index
     * @param identity
     *            rbb identity
     * @param radioUnitSideSubrackLdn
     *            e.g. SubNetwork=RNC01,MeContext=RNC01,ManagedElement=1,Equipment=1,
     *            Subrack=DXU-10/129/4,Slot=2,PlugInUnit=1
     * @param atfrm
     *            the atf name manager
     * @throws BemException
     */
    private void createRadioUnitRis(int rbbi, String identity, String radioUnitSideSubrackLdn, RadioEquipmentAtfNameManager atfrm)
            throws BemException {

        // The role is looked up by rbb index and is stored on the single radio unit.
        String atfRole = atfrm.getAtfRole(rbbi);

        // Radio Unit
        rru22 = new Rru22RI(rbs, atfRole, rbbi, "1");
        // The same Rru22RI instance is registered for cascade position 1, added to ris, and later
        // used as the far end of the incoming digital cable.
        super.setRuForSectorCascade(1, rru22);
        ris.add(rru22);
    }

    /**
     * Create Cable ResourceItems
     * 
     * @param rbbio
     *            the rbb manager
     * @return list of DigitalCable ResourceItems
     * @throws BemException
     */
    private List createDigitalCables(RbbManager rbbio) throws BemException {
        // Cable number 1 ends on rru22. With one RU and ONE_CPRI_LINK, this is the only digital
        // cable created.
        DigitalCableRI digitalCable1 = this.createIncomingDigitalCable(rbbio, 1, rru22);

        // Add the created digitalCable to the list and return it.
        List digitalCables = new ArrayList();
        digitalCables.add(digitalCable1);
        return digitalCables;
    }

    /*
     * Get Resources. When overriding this method, also set ris (in subclass) and add this list to
     * it, since this contains all Rbb Ris.
     * 
     * @return List The list of Ris
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.
     * AbstractRbb#getResourceItems(se.elnolia.wcdma.rbs.bem.common.config .configitem.
     * radioequipment.duwrbb.manager.RbbManager)
     */
    public List getResourceItems(RbbManager rbbio, String sectorSequence) throws BemException {
        // Cables are added after the radio unit that is already in ris.
        List cables = this.getCableRis(rbbio, sectorSequence);
        ris.addAll(cables);
        return ris;
    }

    /**
     * Creates all cable ResourceItems for this Rbb.
     * <p>
     * The ResourceItems are not stored internally, only returned. When overriding this method in
     * subclasses, the following rules should be followed:
     * <li/>Add the created cable ResourceItems to the list that should be returned from this method
     * <li/>Only create the cables, the corresponding jumper ResourceItems shall be handled by the
     * RfBranchRbe in order to take all RfBranches into account in case of configurations having
     * more than one RfBranch (Rbb301x)
     * 
     * @param rbbio
     *            the rbb manager
     * @param sectorSequence
     * @return List of digital cable RIs
     * @throws BemException
     */
    protected List getCableRis(RbbManager rbbio, String sectorSequence) throws BemException {

        // The result holds digital cables only. getRfCableRis is not called here.
        List digital = this.createDigitalCables(rbbio);

        List cables = new ArrayList();
        cables.addAll(digital);

        return cables;
    }

    /**
     * Create RF Cable ResourceItems
     * 
     * @param sectorSequence
     * @return list of RfCable ResourceItems
     * @throws BemException
     */
    protected List getRfCableRis(String sectorSequence) throws BemException {
        // This RBB has no RF cables, so an empty list is returned.
        return new ArrayList();
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb#getTerminationObject(java.lang.String)
     */
    public String getTerminationObject(String antennaBranch) throws BemException {
        // antennaBranch is ignored: every branch ends on the auxiliary PIU of the single RRU22.
        return rru22.getAuxPiuLdn();
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb#updatePiuRfCable
     *      (int)
     */
    public void updateRfCableCharacteristics(int subunitId) throws BemException {
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb#getRadioUnitResourceItems()
     */
    public ResourceItem[] getRadioUnitResourceItems() {
        // A new array is built on each call, so a caller that changes it does not replace rru22.
        ResourceItem[] ruRis = { rru22 };
        return ruRis;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.AbstractRbb#getInternalDigitalCascadeCableRis()
     */
    protected List getInternalDigitalCascadeCableRis() throws BemException {
        // With a single RU there is nothing to cascade inside the RBB, so the list is empty.
        return new ArrayList();
    }
}
