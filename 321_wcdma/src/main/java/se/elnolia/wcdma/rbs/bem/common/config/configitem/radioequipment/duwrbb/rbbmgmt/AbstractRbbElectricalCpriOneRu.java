package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuwSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Configuration of an RBB with one RUW connected over an electrical CPRI link. Responsible for
 * creating the resource items belonging to it: the RUW and its incoming digital cable. No RF cables
 * and no cascading.
 */
public class AbstractRbbElectricalCpriOneRu extends AbstractRbbWithRuw {

  public String name = null;

  private static final int MIN_NO_OF_CARRIERS = 1;

  private static final int MAX_NO_OF_CARRIERS = 4;

  private static final int NO_OF_RUS = 1;

  private static final int NO_OF_TX_BRANCHES = 1;

  private static final int NO_OF_RX_BRANCHES = 2;

  private static final boolean CAN_BE_CASCADED = false;

  private static final boolean CAN_HAVE_CASCADES = false;

  private static final int ONE_CPRI_LINK = 1;

  private static final String SECTOR_SEQUENCE = "1";

  private RuwRI ruw = null;

  private List ris = new ArrayList();

  /***********************************************************************************************
   * Creates a AbstractRbbElectricalCpriOneRu resource item.
   * 
   * @param rbbName
   *          the name of the rbb
   * @param momValueForRbb
   *          the MomValue for the build block
   * @param rbs
   *          rbs
   * @param scpm
   *          scpm
   * @param sectorNumber
   *          the sector number
   * @param lineRate
   *          electrical or Optic adapted line rate
   * @param ruwSubrack
   *          the ruw subrack
   * @param atfNameManager
   *          the ATF name manager
   * @throws BemException
   */
  public AbstractRbbElectricalCpriOneRu(String rbbName, int momValueForRbb, Rbs rbs,
      SectorCustomerParameterManager scpm, int sectorNumber, String lineRate,
      RuwSubrackRI ruwSubrack, RadioEquipmentAtfNameManager atfNameManager)
      throws BemException {

    // Passes sector sequence "1" and no cable set. The RBB has one RUW, one CPRI link, 1 TX and 2
    // RX branches, and no cascading in either direction.
    super(rbbName, rbs, scpm, lineRate, sectorNumber, "1", MAX_NO_OF_CARRIERS,
        MIN_NO_OF_CARRIERS, NO_OF_RUS, NO_OF_TX_BRANCHES, NO_OF_RX_BRANCHES, CAN_BE_CASCADED,
        CAN_HAVE_CASCADES, ONE_CPRI_LINK, new Integer(momValueForRbb), null);
    name = rbbName;

    createRadioUnitRis(rbs, sectorNumber, ruwSubrack, atfNameManager);
  }

  private void createRadioUnitRis(Rbs rbsConfig, int sectorNumber, RuwSubrackRI ruwSubrackRi, 
      RadioEquipmentAtfNameManager atfNameManager) throws BemException {
    // The RUW goes into the first RUW slot of the given subrack, at position 1, with the sector's
    // ATF role.
    final int slotNumber = super.getFirstRuwSlotNumber();
    String ruwSubrackRdn = ruwSubrackRi.getLdn();
    String atfRole = atfNameManager.getAtfRole(sectorNumber);
    ruw = new RuwRI(rbsConfig, ruwSubrackRdn, slotNumber, 1, atfRole);
    ris.add(ruw);
  }

  /**
   * Used for allocated resources whether Manage mode or Replacement mode.
   */
  public List getResourceItems(RbbManager rbbMan, String connectorA) throws BemException {

    // The second AI lock is cleared on every call, before any cables are created.
    ruw.setSecondAiLocked(false);

    // Now create the cable resources.
    List rss = getCableRis(rbbMan, connectorA);
    ris.addAll(rss);

    return ris;
  }

  /**
   * 
   * @param rbbMan
   *          rbbMan
   * @throws BemException
   */
  protected List getCableRis(RbbManager rbbMan, String ldnA) throws BemException {
    // Create digital cables.
    final List digitalCableRis = createDigitalCables(rbbMan);

    // ldnA is not used. The only cable of this RBB is the incoming digital cable.
    final List cableRis = new ArrayList();
    cableRis.addAll(digitalCableRis);
    return cableRis;

  }

  private List createDigitalCables(RbbManager rbbMan) throws BemException {
    // one cable A_in_1/A_ou_1.
    final DigitalCableRI dna0 = createIncomingDigitalCable(rbbMan, 1, ruw);

    List rss = new ArrayList();
    rss.add(dna0);

    return rss;
  }

  public String getTerminationObject(String antennaBranch) throws BemException {
    // Every branch, including a value other than A or B, ends on the same RUW; no branch is
    // rejected here.
    String terminationObject = ruw.getAuxPiuLdn();

    return terminationObject;
  }

  /**
   * Nothing to update, this RBB has no RF cables.
   * 
   * @throws BemException
   */
  public void updateRfCableCharacteristics(int sectorNumber) throws BemException {
    // nothing to do.
  }

  public ResourceItem[] getRadioUnitResourceItems() {
   return new ResourceItem[] { ruw };
  }

  /**
   * Empty, so getLoadedResourceItems adds no cascade cables.
   */
  protected List getInternalDigitalCascadeCableRis() throws BemException {
    return new ArrayList();
  }

  /**
   * Empty, so neither loading nor verification sees any RF cables.
   */
  protected List getRfCableRis(String ldnA) throws BemException {
    return new ArrayList();
  }

}
