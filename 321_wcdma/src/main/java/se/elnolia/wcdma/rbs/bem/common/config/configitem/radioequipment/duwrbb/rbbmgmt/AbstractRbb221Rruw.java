package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Base configuration of an RBB with two RRUWs. Responsible for creating the resource items of the two
 * RRUWs, the incoming digital cable and the internal cascade cable between the RRUWs.
 */
public abstract class AbstractRbb221Rruw extends AbstractRbbWithRruw {

  private Rbs rbs;

  private List ris = new ArrayList();

  private RruwRI rruw1 = null;

  private RruwRI rruw2 = null;

  private static final int NO_OF_RUS = 2;

  private static final int ONE_CPRI_LINK = 1;

  private static boolean CAN_BE_CASCADED = true;

  private static final int MIN_NO_OF_CARRIERS = 1;

  private static final int MAX_NO_OF_CARRIERS = 4;

  private static final int NO_OF_TX_BRANCHES = 2;

  private static final int NO_OF_RX_BRANCHES = 2;

  private static boolean CAN_HAVE_CASCADES = true;

  private final String INTERNAL_SEQUENCE_NUMBER_FIRST_RRUW = "1";

  /***********************************************************************************************
   * Creates the RBB and its two RRUW resource items.
   * 
   * @param rbbName
   *          the name of the rbb
   * @param rbs
   *          rbs
   * @param scpm
   *          scpm
   * @param lineRate
   *          electrical or Optic adapted line rate
   * @param sectorNumber
   *          the sector number
   * @param primaryPortId
   *          the bwp primary port id
   * @param sectorSequence
   *          the sector sequence in the cascaded site
   * @param momValueForRbb
   *          the MomValue for the build block
   * @param atfNameManager
   *          the ATF name manager
   * @throws BemException
   */
  public AbstractRbb221Rruw(String rbbName, Rbs rbs, SectorCustomerParameterManager scpm,
      String lineRate, int sectorNumber, String primaryPortId, String sectorSequence,
      Integer momValueForRbb, RadioEquipmentAtfNameManager atfNameManager) throws BemException {

    // Fixed dimensioning: 1-4 carriers, two RUs, 2 TX and 2 RX branches, one CPRI link, cascading
    // allowed both ways, and no secondary port. RX cable attributes come from
    // CableSetPool.getCableSet17().
    super(rbbName, rbs, scpm, lineRate, sectorNumber, primaryPortId, null,
        sectorSequence, MAX_NO_OF_CARRIERS, MIN_NO_OF_CARRIERS, NO_OF_RUS, NO_OF_TX_BRANCHES,
        NO_OF_RX_BRANCHES, CAN_BE_CASCADED, CAN_HAVE_CASCADES, ONE_CPRI_LINK,
        momValueForRbb, CableSetPool.getCableSet17());

    // Must be set before createRadioUnitRis, which passes rbs to both RruwRI constructors.
    this.rbs = rbs;

    createRadioUnitRis(sectorNumber, primaryPortId, sectorSequence, atfNameManager);
  }

  private void createRadioUnitRis(int sectorNumber, String primaryPortId, String sectorSequence, 
      RadioEquipmentAtfNameManager atfNameManager) throws BemException {
    String role = atfNameManager.getAtfRole(sectorNumber);
    
    // Both RRUWs share the sector's ATF role and differ only by position, "1" and "2".
    int ruw1Position = 1;
    rruw1 = new RruwRI(rbs, role, sectorNumber, ruw1Position + "");
    ris.add(rruw1);

    int ruw2Position = ruw1Position + 1;
    rruw2 = new RruwRI(rbs, role, sectorNumber, ruw2Position + "");
    // rruw2 is registered as the sector cascade RU at index 1, the value of ONE_CPRI_LINK.
    super.setRuForSectorCascade(ONE_CPRI_LINK, rruw2);
    ris.add(rruw2);
  }

  /**
   * Used for allocated resources whether Manage mode or Replacement mode.
   */
  public List getResourceItems(RbbManager rbbMan, String connectorA) throws BemException {

    // Now create the cable resources.
    List rss = getCableRis(rbbMan, connectorA);
    // Cables are appended after the two RRUWs in the internal list, and that same list object is
    // returned.
    ris.addAll(rss);

    return ris;
  }


  /**
   * 
   * @param rbbMan
   *          rbbMan
   * @param connectorA
   *          the connector A
   * @throws BemException
   */
  protected List getCableRis(RbbManager rbbMan, String connectorA) throws BemException {
    // Create digital cables.
    final List digitalCableRis = createDigitalCables(rbbMan);

    // Create rf cables.
    final List rfCableRis = getRfCableRis(connectorA);

    final List cableRis = new ArrayList();
    cableRis.addAll(digitalCableRis);
    cableRis.addAll(rfCableRis);
    return cableRis;

  }
  
  private List createDigitalCables(RbbManager rbbMan) throws BemException {
    // one cable A_in/A_ou.
    final DigitalCableRI dna0 = createIncomingDigitalCable(rbbMan, 1, rruw1);

    // Create internal cascading cable RUW1 - RUW2.
    List dna1 = getInternalDigitalCascadeCableRis();

    List rss = new ArrayList();
    rss.add(dna0);
    rss.addAll(dna1);
    return rss;
  }
  
  protected List getInternalDigitalCascadeCableRis() throws BemException {
    List dna = new ArrayList();
    // Cascade cable from rruw1 to rruw2 with internal sequence number "1".
    final DigitalCableRI digitalCableRi = super.createInternalCascadeDigitalCable(rruw1,
        rruw2, INTERNAL_SEQUENCE_NUMBER_FIRST_RRUW);
    dna.add(digitalCableRi);
    return dna;
  }

  public String getTerminationObject(String antennaBranch) throws BemException {
    String terminationObject = null;
    // Branch A ends on rruw1 and branch B on rruw2. Both use connector 1, unlike the base mapping
    // of A to 1 and B to 2.
    if (antennaBranch.equalsIgnoreCase("A")) {
      terminationObject = rruw1.getAuxPiuLdn();
    } else if (antennaBranch.equalsIgnoreCase("B")) {
      terminationObject = rruw2.getAuxPiuLdn();
    } else {
      throw new BemException(this.getClass().getName()
          + " getTerminationObject(): Antenna branch " + antennaBranch + " not supported");
    }

    return terminationObject;
  }

  public ResourceItem[] getRadioUnitResourceItems() {
    // Order matters: getLoadedResourceItems reads index 0 as the unit with the incoming cable,
    // which must be rruw1.
    return new ResourceItem[] { rruw1, rruw2 };
  }

  public boolean supportsTxDiversity() throws BemException {
    return true;
  }

  /**
   * Both antenna branches terminate at connector 1 of their own RRUW.
   */
  public Integer getTerminationConnector(String antennaBranch) throws BemException {
    Integer terminationConnector = null;

    if (antennaBranch.equalsIgnoreCase("A")) {
      terminationConnector = new Integer(1);
    } else if (antennaBranch.equalsIgnoreCase("B")) {
      terminationConnector = new Integer(1);
    } else {
      throw new BemException(this.getClass().getName()
          + " getAntFeederCableConnectorA(): Antenna branch " + antennaBranch
          + " not supported");
    }
    return terminationConnector;
  }

  /**
   * @return the rruw1
   */
  protected RruwRI getRruw1() {
    return rruw1;
  }

  /**
   * @return the rruw2
   */
  protected RruwRI getRruw2() {
    return rruw2;
  }
  
}
