package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil.AbstractCableSet;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.RbsLoader;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.DuwPortUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Represents the Radio Building Block resource.
 * 
 * Holds the dimensioning data of the RBB (carriers, tx/rx branches, cascading and CPRI links) and
 * creates the cable resource items shared by the implementing RBBs.
 */
public abstract class AbstractRbb {

  public static final String NAME_RBB10_1A = "RBB10_1A";

  public static final String NAME_RBB11_1A = "RBB11_1A";

  public static final String NAME_RBB12_1A = "RBB12_1A";

  public static final String NAME_RBB22_1A = "RBB22_1A";

  public static final String NAME_RBB22_1B = "RBB22_1B";

  public static final String NAME_RBB22_1C = "RBB22_1C";
  
  public static final String NAME_RBB22_2A = "RBB22_2A";

  /**
   * Used as the delay value of every digital cable built by createDigitalCableRI.
   */
  protected static final int DC_ELECTRICAL_DELAY_IS_MEASURED_BY_RBS = -1;

  protected static final String RF_CABLE_OBJECT_A_CONNECTOR_NAME = "RXA_IO";

  public static final String FIRST_SECTOR_SEQUENCE_NUMBER = "1";

  /**
   * A null RDN marks that no RUW subrack exists.
   */
  protected static final String HAS_NOT_RUW_SUBRACK_RDN = null;

  private int sectorNumber;

  private String rbbName;

  private Rbs rbs;

  private SectorCustomerParameterManager scpm;

  private String lineRate; // should be new class LineRate almost only for checking electricalCpri or opticalCpri

  private String sectorSequence;

  private String primaryPortId;

  private String secondaryPortId;

  private int maxNumberOfCarriers;

  private int minNumberOfCarriers;

  private int maxNumberOfSupportedTxBranches;

  private int maxNumberOfSupportedRxBranches;

  private boolean canBeCascaded;

  private boolean canHaveCascadesFollowing;

  private int numberOfCpriLinks;

  private Integer momValueForRbb;

  private final int NOT_USED = -1;

  private AbstractCableSet cableSet;

  /**
   * NO / ONE / TWO. That is, number of RRUWs installed.
   */
  private String rruInstalled;

  /**
   * Constructor for classes implementing Rbb. Creates Rbb
   * 
   * @param rbbName
   *          the name of rbb
   * @param rbs
   *          rbs
   * @param scpm
   *          SectorCustomerParameterManager
   * @param lineRate
   *          electrical or Optic adapted line rate
   * @param sectorNumber
   *          the sector number
   * @param primaryPortId
   *          the bwp primary port id
   * @param secondaryPortId
   *          the bwp secondary port id
   * @param sectorSequence
   *          the sector sequence in the cascaded site
   * @param maxNumberOfCarriers
   *          the maximum number of carriers
   * @param minNumberOfCarriers
   *          the minimum number of carriers
   * @param numberOfRus
   *          the number of radio units (not stored)
   * @param maxNumberOfSupportedTxBranches
   *          the maximum number of supported tx branches
   * @param maxNumberOfSupportedRxBranches
   *          the maximum number of supported rx branches
   * @param canBeCascaded
   *          true if the remote radio units of the RBB can be cascaded, false
   *          otherwise
   * @param canHaveCascadesFollowing
   *          true if the RBB can have cascades following itself, false otherwise
   * @param numberOfCpriLinks
   *          the number of cpri links
   * @param momValueForRbb
   *          only needed for number of carriers, not for radio equipment
   * @param cableSet
   *          the cable set used for the rx cable attributes, may be null
   * @param rruInstalled
   *          the number of RRUWs installed
   * @throws BemException
   */
  protected AbstractRbb(String rbbName, Rbs rbs, SectorCustomerParameterManager scpm,
      String lineRate, int sectorNumber, String primaryPortId, String secondaryPortId,
      String sectorSequence, int maxNumberOfCarriers, int minNumberOfCarriers, int numberOfRus,
      int maxNumberOfSupportedTxBranches, int maxNumberOfSupportedRxBranches, boolean canBeCascaded,
      boolean canHaveCascadesFollowing, int numberOfCpriLinks, Integer momValueForRbb,
      AbstractCableSet cableSet, String rruInstalled) throws BemException {
    // Every value is stored as given and nothing is checked here. The caller must keep
    // minNumberOfCarriers <= maxNumberOfCarriers, and lineRate must be non-null because
    // hasElectricalCpri and hasOpticalCpri call startsWith on it. numberOfRus is accepted but
    // never stored.
    this.rbbName = rbbName;
    this.rbs = rbs;
    this.scpm = scpm;
    this.lineRate = lineRate;
    this.sectorNumber = sectorNumber;
    this.primaryPortId = primaryPortId;
    this.secondaryPortId = secondaryPortId;
    this.sectorSequence = sectorSequence;
    this.maxNumberOfCarriers = maxNumberOfCarriers;
    this.minNumberOfCarriers = minNumberOfCarriers;
    this.maxNumberOfSupportedTxBranches = maxNumberOfSupportedTxBranches;
    this.maxNumberOfSupportedRxBranches = maxNumberOfSupportedRxBranches;
    this.canBeCascaded = canBeCascaded;
    this.canHaveCascadesFollowing = canHaveCascadesFollowing;
    this.numberOfCpriLinks = numberOfCpriLinks;
    this.momValueForRbb = momValueForRbb;
    this.cableSet = cableSet;
    this.rruInstalled = rruInstalled;
  }

  /**
   * Constructor for classes implementing Rbb. Creates Rbb with rruInstalled = "NO"
   * 
   * @param rbbName
   *          the name of rbb
   * @param rbs
   *          rbs
   * @param scpm
   *          SectorCustomerParameterManager
   * @param lineRate
   *          electrical or Optic adapted line rate
   * @param sectorNumber
   *          the sector number
   * @param primaryPortId
   *          the bwp primary port id
   * @param secondaryPortId
   *          the bwp secondary port id
   * @param sectorSequence
   *          the sector sequence in the cascaded site
   * @param maxNumberOfCarriers
   *          the maximum number of carriers
   * @param minNumberOfCarriers
   *          the minimum number of carriers
   * @param numberOfRus
   *          the number of radio units (not stored)
   * @param maxNumberOfSupportedTxBranches
   *          the maximum number of supported tx branches
   * @param maxNumberOfSupportedRxBranches
   *          the maximum number of supported rx branches
   * @param canBeCascaded
   *          true if the remote radio units of the RBB can be cascaded, false
   *          otherwise
   * @param canHaveCascadesFollowing
   *          true if the RBB can have cascades following itself, false otherwise
   * @param numberOfCpriLinks
   *          the number of cpri links
   * @param momValueForRbb
   *          only needed for number of carriers, not for radio equipment
   * @param cableSet
   *          the cable set used for the rx cable attributes, may be null
   * @throws BemException
   */
  protected AbstractRbb(String rbbName, Rbs rbs, SectorCustomerParameterManager scpm,
      String lineRate, int sectorNumber, String primaryPortId, String secondaryPortId,
      String sectorSequence, int maxNumberOfCarriers, int minNumberOfCarriers, int numberOfRus,
      int maxNumberOfSupportedTxBranches, int maxNumberOfSupportedRxBranches, boolean canBeCascaded,
      boolean canHaveCascadesFollowing, int numberOfCpriLinks, Integer momValueForRbb,
      AbstractCableSet cableSet) throws BemException {

    // Delegates with rruInstalled fixed to "NO".
    this(rbbName, rbs, scpm, lineRate, sectorNumber, primaryPortId, secondaryPortId, sectorSequence,
        maxNumberOfCarriers, minNumberOfCarriers, numberOfRus, maxNumberOfSupportedTxBranches,
        maxNumberOfSupportedRxBranches, canBeCascaded, canHaveCascadesFollowing, numberOfCpriLinks,
        momValueForRbb, cableSet, "NO");

  }

  /**
   * Constructor used by RUW. Uses the predefined RUW primary port of the sector and no secondary
   * port.
   * 
   * @throws BemException
   */
  protected AbstractRbb(String rbbName, Rbs rbs, SectorCustomerParameterManager scpm,
      String lineRate, int sectorNumber, String sectorSequence, int maxNumberOfCarriers,
      int minNumberOfCarriers, int numberOfRus, int maxNumberOfSupportedTxBranches,
      int maxNumberOfSupportedRxBranches, boolean canBeCascaded, boolean canHaveCascadesFollowing,
      int numberOfCpriLinks, Integer momValueForRbb, AbstractCableSet cableSet) throws BemException {

    // The primary port comes from DuwPortUtil for the sector number. The secondary port is always
    // null, so getSecondaryPortId returns null for RBBs built this way.
    this(rbbName, rbs, scpm, lineRate, sectorNumber, DuwPortUtil
        .getPredefinedRuwPrimaryPortId(sectorNumber), null, sectorSequence, maxNumberOfCarriers,
        minNumberOfCarriers, numberOfRus, maxNumberOfSupportedTxBranches,
        maxNumberOfSupportedRxBranches, canBeCascaded, canHaveCascadesFollowing, numberOfCpriLinks,
        momValueForRbb, cableSet);
  }

  /**
   * Obtain the connector of the remote antenna interface unit where the antenna feeder cables shall
   * be terminated. That is, depending on <code>antennaBranch</code> it returns connectorA/B.
   * 
   */
  public Integer getTerminationConnector(String antennaBranch) throws BemException {
    Integer terminationConnector = null;

    // Matching ignores case. Branch A maps to connector 1 and branch B to connector 2; any other
    // branch is rejected with a BemException. A null branch throws NullPointerException instead.
    if (antennaBranch.equalsIgnoreCase("A")) {
      terminationConnector = new Integer(1);
    } else if (antennaBranch.equalsIgnoreCase("B")) {
      terminationConnector = new Integer(2);
    } else {
      throw new BemException(this.getClass().getName()
          + " getAntFeederCableConnectorA(): Antenna branch " + antennaBranch
          + " not supported");
    }
    return terminationConnector;
  }

  /**
   * Returns ldn of the aux unit that the antenna feeder cable of the given antenna branch shall
   * connect to.
   * 
   * @param antennaBranch
   *          the antenna branch
   * @return the ldn of the terminating aux unit
   */
  public abstract String getTerminationObject(String antennaBranch) throws BemException;

  /**
   * Returns the ru currently connected with sector cascade cables at the given index.
   */
  public abstract ResourceItem getRuForSectorCascade(int index);

  /**
   * Keeps track of the ru currently connected with sector cascade cables at the given index.
   */
  public abstract void setRuForSectorCascade(int index, ResourceItem ru);

  /**
   * Used for calculating the number of Carriers
   * 
   * @return the momValueForRbb
   */
  public Integer getRadioBuildingBlockMomValue() {
    return momValueForRbb;
  }

  /**
   * @return Returns the name.
   */
  public String getName() {
    return rbbName;
  }

  /**
   * @return the rbs
   */
  protected Rbs getRbs() {
    return rbs;
  }

  /**
   * @return the primaryPortId
   */
  public String getPrimaryPortId() {
    return primaryPortId;
  }

  /**
   * @return the secondaryPortId
   */
  public String getSecondaryPortId() {
    return secondaryPortId;
  }

  /**
   * @return Returns the sectorCustomerParameterManager.
   */
  protected SectorCustomerParameterManager getSectorCustomerParameterManager() {
    return scpm;
  }

  /**
   * @return Returns the lineRate.
   */
  public String getLineRate() {
    return lineRate;
  }

  /**
   * @return Returns the sectorNumber.
   */
  protected int getSectorNumber() {
    return sectorNumber;
  }

  /**
   * Gets the maximum number of carriers for this Rbb.
   * 
   * @return
   */
  public int getMaxNumberOfCarriers() {
    return maxNumberOfCarriers;
  }

  /**
   * result used for getting the number of supported tx branches.
   * 
   * @return
   */
  public int getNumberOfSupportedTxBranches() {
    return maxNumberOfSupportedTxBranches;
  }

  /**
   * result used to verify if remote radio units or other antenna interface units can be cascaded to
   * this Rbb.
   * 
   * @return true if cascading is supported for the own units
   */
  public boolean canBeCascaded() {
    return canBeCascaded;
  }

  /**
   * result used to verify if cascades or other antenna interface units can be connected to this
   * Rbb
   * 
   * @return true if cascades can be connected to the remote radio unit
   */
  public boolean canHaveCascadesFollowing() {
    return canHaveCascadesFollowing;
  }

  /**
   * @return the number of CPRI links
   */
  public int getNumberOfCpriLinks() {
    return numberOfCpriLinks;
  }

  /**
   * @return the minimum number of carriers
   */
  public int minNumberOfCarriers() {
    return minNumberOfCarriers;
  }

  /**
   * Gets the sector sequence, i.e. which sector the Duw belongs in (in case of nonEcho cascade),
   * 
   * @return the sectorSequence
   */
  public String getSectorSequence() {
    return sectorSequence;
  }

  /**
   * Electrical CPRI is indicated by a line rate not starting with "O".
   * 
   * @return true if the baseband slot of the RBB has an electrical CPRI
   */
  public boolean hasElectricalCpri() {
    boolean hasElCpri = true;
    // Any line rate not starting with an uppercase "O" counts as electrical. The test is case
    // sensitive, so this method and hasOpticalCpri always return opposite results.
    if (lineRate.startsWith("O")) {
      hasElCpri = false;
    }
    return hasElCpri;
  }

  /**
   * Optical CPRI is indicated by a line rate starting with "O".
   * 
   * @return true if the baseband slot of the RBB has an optical CPRI
   */
  public boolean hasOpticalCpri() {
    boolean hasOpCpri = false;
    // Uses the same prefix test as hasElectricalCpri; both must change together so they stay each
    // other's negation.
    if (lineRate.startsWith("O")) {
      hasOpCpri = true;
    }
    return hasOpCpri;
  }

  /**
   * Returns the radio unit resource items of this RBB.
   * 
   * @return
   */
  public abstract ResourceItem[] getRadioUnitResourceItems();

  /**
   * Returns the cable resource items of this RBB (incoming or internal digital cables and RF
   * cables).
   * 
   * @throws BemException
   */
  protected abstract List getCableRis(RbbManager rbbMan, String connectorA) throws BemException;

  /**
   * Returns the list of resource items loaded for this Radio Building Block. The loadedRis comprise:
   * <PRE>
   * 1. radio units
   * 2. incoming/internal digital cables
   * 3. rf cables 
   * </PRE>
   * 
   * @return
   */
  public List getLoadedResourceItems() throws BemException {
    // Result order is radio units, incoming digital cables, internal cascade cables, then RF
    // cables.
    List loadedRis = new ArrayList();

    // Add radioUnit's.
    ResourceItem[] rus = getRadioUnitResourceItems();
    for (int i = 0; i < rus.length; i++) {
      loadedRis.add(rus[i]);
    }

    // Add incoming digitalCable.
    loadedRis.add(getLoadedIncomingDigitalCable((AuxPiuRI) rus[0])); // expect to have at least one.
    // Only exactly two CPRI links add a second incoming cable, taken from rus[1]; any other link
    // count loads only the first cable.
    if (numberOfCpriLinks == 2) { // then we need two incoming cables.
      loadedRis.add(getLoadedIncomingDigitalCable((AuxPiuRI) rus[1]));
    }
    // Add internalDigital cascade cable.
    loadedRis.addAll(getInternalDigitalCascadeCableRis());

    // Add rfCable.
    loadedRis.addAll(getRfCableRis("##UNDEFINED"));

    return loadedRis;
  }

  /**
   * Returns the internal cascade digital cables between the RUs inside this RBB.
   * 
   * @return
   * @throws BemException
   */
  protected abstract List getInternalDigitalCascadeCableRis() throws BemException;

  /**
   * Returns the RF cables of this RBB.
   * 
   * @param antFeederCableTypeNumber
   * @return
   * @throws BemException
   */
  protected abstract List getRfCableRis(String antFeederCableTypeNumber) throws BemException;

  /**
   * Obtain the incoming digital cable that is connected to the specified aux unit, i.e. the digital
   * cable that has the specified auxPiu as object B.
   */
  private ResourceItem getLoadedIncomingDigitalCable(AuxPiuRI auxPiuRi) throws BemException {
    // Finds the digital cable that already exists in the MO tree with this unit's aux PIU as
    // object B, and wraps it as an RI for delete.
    String targetLdn = auxPiuRi.getAuxPiuLdn();
    
    MoHandler moHandler = rbs.getMoHandler();
    BemMo targetMo = moHandler.getMo(targetLdn);
    BemMo dcMo = RbsLoader.getDigitalCableWhereAuxPiuIsObjectB(moHandler, targetMo);
    String dcLdn = dcMo.getDN();

    ResourceItem dcRi = DigitalCableRI.getDigitalCableRIForDelete(rbs, dcLdn);

    return dcRi;
  }


  /**
   * Verifies that all cable and radio unit resource items of this RBB exist in the RBS.
   * 
   * @throws BemException
   */
  public void verifyThatAllRisAreInstalled(final RbbManager rbbManager) throws BemException {
    MoHandler moHandler = rbbManager.gerRbs().getMoHandler();

    // Radio units are appended to the list returned by getCableRis, so implementations must return
    // a modifiable list they do not need unchanged.
    List rss = getCableRis(rbbManager, "##UNDEFINED");
    ResourceItem[] rus = getRadioUnitResourceItems();
    for (int x = 0; x < rus.length; x++) {
      rss.add(rus[x]);
    }

    for (int i = 0, l = rss.size(); i < l; i++) {
      ResourceItem ri = (ResourceItem) rss.get(i);
      String ldn = ri.getLdn();

      BemMo mo = moHandler.getMo(ldn);

      // Starts as incorrect so that only a successful existence check clears it. An exception
      // during the check is reported as an access error, not as a missing resource.
      boolean incorrect = true;
      try {
        incorrect = !moHandler.isExisting(mo);
      } catch (final Exception e) {
        throw new BemException("Can not access the RBS", e);
      }

      // The first missing resource aborts the check; any later missing ones are not reported.
      if (incorrect) {
        final String errMsg = "Can not interprete RBB for sector=" + sectorNumber
            + ". Resource not installed. LDN =" + ldn
            + ". Probably due to a faulty configured RBS.";
        throw new BemException(errMsg);
      }
    }
  }


  /**
   * Creates resource items related to this radio building block.
   * 
   * @param rbbMan
   *          the rbb manager
   * @param connectorA
   *          the connector A
   */
  public abstract List getResourceItems(RbbManager rbbMan, String connectorA) throws BemException;

  /**
   * Formats a cable rdn as momType_connectorA_antFeederCableTypeNumber.
   * 
   * @param momType
   *          the mom type
   * @param connectorA
   *          the connector A
   * @param antFeederCableTypeNumber
   *          the antenna feeder cable type number
   * @return the cable rdn
   */
  protected String formatCableRdn(String momType, String connectorA, String antFeederCableTypeNumber) {
    // Example: "RfCable", "RXA_IO", "##UNDEFINED" gives "RfCable_RXA_IO_##UNDEFINED".
    return momType + "_" + connectorA + "_" + antFeederCableTypeNumber;
  }

  /**
   * Formats a cable rdn as momType_connectorA_connectorB_base.
   */
  protected String formatCableRdn(String momType, String connectorA, String connectorB,
      String base) {
    // Example: "DigitalCable", "A", "B", "1" gives "DigitalCable_A_B_1".
    return momType + "_" + connectorA + "_" + connectorB + "_" + base;
  }

  // Converts the frequency band, -1 when undefined. Valid bands are 1-14 and 19-21.
  private int convertFrequencyBand(String sectorFrequencyBand) throws BemException {
    // null, "0" and "##UNDEFINED" yield -1 without parsing. Non-numeric text throws a BemException
    // that wraps the parse error.
    int frequencyBand = -1;
    try {
      if (sectorFrequencyBand != null && !sectorFrequencyBand.equals("0")
          && !sectorFrequencyBand.equals("##UNDEFINED")) {
        frequencyBand = Integer.parseInt(sectorFrequencyBand);
      }
    } catch (final Exception e) {
      throw new BemException("Can not interprete frequency band for sector ="
          + sectorNumber, e);
    }
    // Accepts 1-14 and 19-21, so 15 and 22 are rejected. -1 passes as "undefined", including an
    // explicit "-1" string.
    if ((frequencyBand > 21 || (frequencyBand < 19 && frequencyBand > 14)
        || frequencyBand < 1)
        && frequencyBand != -1) {
      throw new BemException("Can not interprete frequency band for sector ="
          + sectorNumber);
    }

    return frequencyBand;
  }

  /**
   * Creates an RFcable. RF cables for RBB can share the same code and is therefore implemented
   * in the baseclass.
   * 
   * @param cableRdn
   *          rdn for RF cable
   * @param connectorB
   *          B_connector for side B of the RfCableSet
   * @param connectorA
   *          the connector A
   * @param sectorFrequencyBand
   *          the frequency band of the sector
   * @return created RFCable
   * @throws BemException
   */
  protected RfCableDuwRI createRfCable(String cableRdn, String connectorB, String connectorA,
      String sectorFrequencyBand) throws BemException {
    NalNameValue[] rxCableSpecificAttributes = null;
    // The band is converted before the condition below, so an invalid band throws even when no RX
    // attributes would be looked up.
    int frequencyBand = convertFrequencyBand(sectorFrequencyBand);

    // RX attributes are fetched only when there is a cable set, the RBS step is neither
    // STEP_CABINET nor STEP_OAM, and the band is defined. Otherwise the cable is created with null
    // attributes.
    if (cableSet != null && !rbs.getRbsStep().equals(RbsSteps.STEP_CABINET)
        && !rbs.getRbsStep().equals(RbsSteps.STEP_OAM) && frequencyBand != -1) {
      rxCableSpecificAttributes = cableSet.getRxACableAttributes(frequencyBand);
    }
    return new RfCableDuwRI(rbs, cableRdn,
        12, connectorB,
        22, rxCableSpecificAttributes, connectorA);
  }

  /**
   * Creates a DigitalCable. Digital cables for RBB can share the same code and is therefore
   * implemented in the baseclass.
   * 
   * @param ldnA
   * @param connectorA
   * @param ldnB
   * @param connectorB
   * @param atfRole
   * @return
   * @throws BemException
   */
  protected DigitalCableRI createDigitalCableRI(String ldnA, int connectorA, String ldnB,
      int connectorB, String atfRole) throws BemException {

    final DigitalCableRI digitalCable = new DigitalCableRI(rbs, ldnA, connectorA, ldnB,
        connectorB, DC_ELECTRICAL_DELAY_IS_MEASURED_BY_RBS, atfRole);

    return digitalCable;
  }

  /**
   * The max number of RX branches that is supported for this RBB.
   */
  public int maxNumberOfSupportedRxBranches() {
    return maxNumberOfSupportedRxBranches;
  }

  /**
   * @return true if the RBB supports Transmitter Diversity, otherwise false
   */
  public boolean supportsTxDiversity() throws BemException {
    // Default for RBBs without transmitter diversity; subclasses override this to return true.
    return false;
  }
  
  /**
   * @return the rruInstalled
   */
  public String getRruInstalled() {
    return rruInstalled;
  }
}
