package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.CustomParaName;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam.HsCodeResourceIdParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.CellAndCarrierCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.CellHspaSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.CellAndCarrierDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCarrier;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsLocalCell;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.ChildWithAttributeValues;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.ReferencedMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

/**
 * Implements <b>CellAndCarrier</b> Resource Items and related. <i>CellAndCarrier RI</i> is to
 * handle RbsLocalCell MO and Carrier Referenced MO.
 * <p>
 * <code>CellAndCarrierRI(se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs, int, int)</code><br>
 * <code>isInstalled()</code><br>
 * <code>rbsRuleCheck()</code><br>
 * <code>install(String)</code><br>
 * <code>getInstalledCarrierMo(se.elnolia.wcdma.rbs.bem.common.proxy.BemMo)</code><br>
 * <code>getAvailableCarrierMo()</code><br>
 * 
 * <code>setCellId(String)</code><br>
 * <code>getCellId()</code><br>
 * <code>setHsCodeResourceId(String)</code><br>
 * <code>getHsCodeResourceId()</code><br>
 * <code>getCellRange()</code><br>
 * <code>setCellRange(String)</code><br>
 * <code>getNuOfTxBranchesId()</code><br>
 * <code>setNuOfTxBranchesId(String)</code><br>
 * <code>setUsedCell(String)</code><br>
 * <code>getUsedCell()</code><br>
 * <code>getLdn()</code><br>
 * <code>getSectorLdn()</code><br>
 * <code>getCarrierLdn()</code><br>
 * <code>getRbsLocalCellMo()</code><br>
 * <code>checkMoBitValue(se.elnolia.wcdma.rbs.bem.common.proxy.BemMo, String, int)</code><br>
 * <code>isCellOffline()</code><br>
 * <code>getDisplayName</code>
 */
public class CellAndCarrierRI extends AbstractResourceItem {

  public static final String name = "CellAndCarrier";

  /**
   * install acts only on these phases; any other phase name is ignored.
   */
  private static final String[] myInstallationPhases =
      {CellAndCarrierCreationPhase.name, CellHspaSettingPhase.name};

  private static final boolean CHECK_RBSLOCALCELL_OK = true;

  private Rbs rbs;

  private String sectorLdn;

  private String carrier_1_Ldn;

  private String carrier_2_Ldn;

  private String carrierLdn;

  private String rbsLocalCell_Ldn;

  private int sectorNumber;

  private int cellNumber; // This is also carrier number

  private MoInstance nodeBFunctionMoi;

  private FixedRdnMoi sectorMoi;

  private ChildWithAttributeValues carrier_1_Moi;

  private ChildWithAttributeValues carrier_2_Moi;

  private ChildWithAttributeValues carrierMoi;

  private ReferencedMoi rbsLocalCellMoi;

  private BemMo rbsLocalCellMo;

  private MoHandler theMoHandler = null;

  private String cellRange; // Mandatory attribute of RbsLocalCell

  private String localCellId; // Mandatory attribute of RbsLocalCell

  private String hsCodeResourceId; // optional

  private String nuOfTxBranchesId;

  private String useCell = "NO";

  private String cellIdentityName;

  private String cellRangeName;

  private String useCellName;

  private String hsCodeResourceIdName;

  private String nuOfTxBranchesName;

  /**
   * Constants to check the AvailabilityStatus mask.
   */
  private final int BITPOSITION_DEPENDENCY_FAILED = 10;

  private final int BITPOSITION_DEPENDENCY_LOCKED = 9;

  private final int BITPOSITION_NOT_INSTALLED = 7;

  private final int BITPOSITION_DEPENDENCY = 5;

  private final int BITPOSITION_CELLOFFLINE = 3;

  private final int BITPOSITION_POWER_OFF = 2;

  private final int BITPOSITION_FAILED = 1;

  private final int BITPOSITION_IN_TEST = 0;

  /**
   * frequencyPlane values of carrier 1 and 2. The carrier for this cell uses cellNumber as its
   * frequencyPlane, so for cell 1 or 2 it is built like carrier 1 or 2.
   */
  private final Object FREQUENCYPLANE_1 = new Integer(1);

  private final Object FREQUENCYPLANE_2 = new Integer(2);

  private final String DEFAULT_RDN_1 = "1";

  private final String DEFAULT_RDN_2 = "2";

  private String DEFAULT_RDN_CARRIER;

  /**
   * Constructor of CellAndCarrier Sub RI class. in this class, we create and initialize the MoInstance of the MOs
   * which CellAndCarrier mandatory attributes located beneath and call the parent constructor.
   * 
   * @param rbsIn Represents an existing RBS.
   * 
   * @param sector is the sector number for this CellAndCarrier RI.
   * 
   * @param cell is the cell number in this sector where cellAndCarrier RI needs to attach to.
   */

  public CellAndCarrierRI(Rbs rbsIn, int sector, int cell) throws BemException {
    super(name, rbsIn, myInstallationPhases);
    rbs = rbsIn;
    this.sectorNumber = sector;
    this.cellNumber = cell;
    theMoHandler = rbs.getMoHandler();
    // Must come before createLdn, which uses it as the default RDN of the carrier for this cell,
    // e.g. cell 2 gives "2".
    DEFAULT_RDN_CARRIER = "" + cellNumber;
    // createLdn must run before initializeRI, which looks up the MO by rbsLocalCell_Ldn.
    createLdn();
    initializeRI();
  }

  /**
   * This method will create the few level of Ldn for the attributes that maybe used. CellAndCarrier
   * RI at least can be handled up to one level beneath RbsLocalCell.<br>
   * The following levels are created:<br>
   * <li>The top Ldn which points to the MO on the highest level, NodeBFunction</li> <li>The one
   * below. This is for cell sector</li> <li>The one between the sector and RbsLocalCell which is
   * carrier</li> <li>The Ldn pointing directly at RbsLocalCell</li>
   * 
   * @throws BemException if the Ldn failed to be created.
   */
  private void createLdn() throws BemException {

    nodeBFunctionMoi = rbs.getNodeBFunctionMoi();
    sectorLdn = rbs.getAntennaSystemProvider().getSectorLdn(sectorNumber);

    // This sector LDN is only used to read the RDN value; it is replaced below by the LDN built
    // from sectorMoi.
    String sectorRdnValue = theMoHandler.getMo(sectorLdn).getId();
    sectorMoi = new FixedRdnMoi(nodeBFunctionMoi, MimSector.MOTYPENAME, sectorRdnValue);
    carrier_1_Moi =
        new ChildWithAttributeValues(sectorMoi, MimCarrier.MOTYPENAME, "frequencyPlane", FREQUENCYPLANE_1, DEFAULT_RDN_1);
    carrier_2_Moi =
        new ChildWithAttributeValues(sectorMoi, MimCarrier.MOTYPENAME, "frequencyPlane", FREQUENCYPLANE_2, DEFAULT_RDN_2);
    carrierMoi =
        new ChildWithAttributeValues(sectorMoi, MimCarrier.MOTYPENAME, "frequencyPlane", new Integer(cellNumber),
            DEFAULT_RDN_CARRIER);

    // Gives the cell RDN, e.g. sector 2 cell 1 gives "S2C1"; rbsRuleCheck expects the same form.
    String cellRdnValue = "S" + sectorNumber + "C" + cellNumber;
    rbsLocalCellMoi = new ReferencedMoi(nodeBFunctionMoi, MimRbsLocalCell.MOTYPENAME, "carrierRef", carrierMoi, cellRdnValue);

    try {
      // This also acts as a test for the Ldn to be valid.
      sectorLdn = sectorMoi.getLdn();
      carrier_1_Ldn = carrier_1_Moi.getLdn();
      carrier_2_Ldn = carrier_2_Moi.getLdn();
      carrierLdn = carrierMoi.getLdn();
      rbsLocalCell_Ldn = rbsLocalCellMoi.getLdn();
    } catch (BemException e) {
      throw new BemException("Fail to create Ldn: Sector=" + sectorNumber + ", CellNumber=" + cellNumber);
    }
  }

  /**
   * This method initializes BemMo instance and the state of this resource object.
   */
  private void initializeRI() {
    // Looked up once. The MO may not exist yet, so existence is checked later through isExisting.
    rbsLocalCellMo = theMoHandler.getMo(rbsLocalCell_Ldn);
    initializeCustomerParameterName();

  }

  /**
   * Checks whether this CellAndCarrier RI is installed, that is whether its RbsLocalCell MO exists.
   * If it is installed, the used cell value is set to YES.
   * 
   * @return true if the RI is installed, else false.
   */
  @Override
  public boolean isInstalled() throws BemException {

    boolean installed = false;

    // The used cell value is set to YES when installed but never reset to NO here.
    if (checkRbsLocalCell()) {
      setUsedCell("YES");
      installed = true;
    }

    return installed;
  }

  /**
   * Checks if the RbsLocalCell exists.
   * 
   * @return true if the RbsLocalCell MO representing the cell exists.
   */
  private boolean checkRbsLocalCell() throws BemException {
    boolean exists = false;

    try {
      if (rbsLocalCellMo.isExisting()) {
        exists = true;
      }
    } catch (NalCmException e) {
      throw new BemException(e.toString() + "at: Sector = " + sectorNumber + "Cell Number = " + cellNumber);
    }
    return exists;
  }

  /**
   * Get the carrier MO refereced by the rbsLocalCell.
   * 
   * @param rbsLocalCellMo the rbsLocalCell MO.
   * 
   * @return the carrier MO refereced by the rbsLocalCell.
   */
  public BemMo getInstalledCarrierMo(BemMo rbsLocalCellMo) throws BemException, NalCmException {
    BemMo carrierMo = null;
    carrierMo = (BemMo) rbsLocalCellMo.getAttribute("carrierRef");
    return carrierMo;
  }

  /**
   * Checks that an installed RbsLocalCell has the expected Ldn for this sector and cell.
   * 
   * @return false if the cell is installed with an unexpected Ldn, else true.
   */

  public boolean rbsRuleCheck() throws BemException {

    boolean result = true;
    // Expected form is the NodeBFunction LDN followed by "<RbsLocalCell type>=S<sector>C<cell>". A
    // cell that is not installed always passes.
    String expectedLdn = BemLdn.LDN_NODEBFUNCTION + "," + MimRbsLocalCell.MOTYPENAME + "=" + "S" + sectorNumber + "C"
        + cellNumber;

    if (isInstalled()) {
      if (!rbsLocalCell_Ldn.equals(expectedLdn)) {

        result = false;
      }
    }
    return result;
  }

  /**
   * This method takes care of installing logical/virtual resources but also rbs resources
   * depending on what phase is singled out to be installed.
   * 
   * @param phaseName is the name of the phase to be installed.
   * 
   * @throws BemException
   * 
   * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#install(java.lang.String)
   */
  @Override
  public void install(String phaseName) throws BemException {

    if (super.containsPhase(getInstallationPhases(), phaseName)) {

      if (phaseName.equals(CellAndCarrierCreationPhase.name)) {
        try {
          installCarrierAndCell();
        } catch (NalCmException e) {

          throw new BemException("Can not install cellAndCarrierRI at: Sector = " + sectorNumber + "Cell Number = "
              + cellNumber);
        }
      } else if (phaseName.equals(CellHspaSettingPhase.name)) {
        setHsCodeResourceId();
      }
    }
  }

  /**
   * This method takes care of un-installing resources depending on what phase is singled out to be
   * uninstalled.
   * 
   * @param phaseName is the name of the phase to be uninstalled.
   * 
   * @throws BemException
   */
  @Override
  public void uninstall(String phaseName) throws BemException {
    // Unlike install, no phase list is checked; only the deletion phase acts.
    if (phaseName.equals(CellAndCarrierDeletionPhase.name)) {
      uninstallCellAndCarrier();
    }
  }

  /**
   * Deletes MOs concerning RbsLocalCell and carrier based on the following criteria
   * 
   * <ul>
   * <li>Delete RbsLocalCell
   * <li>Delete the carrier MO referenced by the carrierRef attribute of RbsLocalCell
   * <li>Delete the carrier MOs under the sector that are not reserved by any RbsLocalCell
   * </ul>
   * 
   */
  private void uninstallCellAndCarrier() throws BemException {
    BemMo sectorMo = theMoHandler.getMo(sectorLdn);
    try {
      // Read before any delete, since the reference cannot be read once the cell is gone. Cell and
      // carrier are deleted only when both exist.
      BemMo carrierRefMo = (BemMo) theMoHandler.getAttribute(rbsLocalCellMo, "carrierRef");
      if (rbsLocalCellMo.isExisting() && carrierRefMo.isExisting()) {
        // The cell goes first, as it references the carrier.
        theMoHandler.delete(rbsLocalCellMo);
        theMoHandler.delete(carrierRefMo);
      }
      // delete carrier MOs under the sector if not in use (referenced)
      BemMo[] children = theMoHandler.getChildren(sectorMo, 1, MimCarrier.MOTYPENAME, "");
      if (children != null && children.length != 0) {
        for (int i = 0; i < children.length; i++) {
          boolean mimrbs = false;
          // A carrier is kept only if some reservedBy entry is an RbsLocalCell. A null or empty
          // reservedBy, or one holding only other types, gets the carrier deleted.
          BemMo[] resfBy = (BemMo[]) theMoHandler.getAttribute(children[i], "reservedBy");
          if (resfBy != null && resfBy.length != 0) {
            for (int j = 0; j < resfBy.length; j++) {
              if (resfBy[j].getType().equals(MimRbsLocalCell.MOTYPENAME)) {
                mimrbs = true;
                break;
              }
            }
          }
          if (!mimrbs) {
            theMoHandler.delete(children[i]);
          }
        }
      }

    } catch (MoHandlerException e) {
      throw new BemException(e.toString());
    } catch (NalCmException e) {
      throw new BemException(e.toString());
    }
  }

  /**
   * Creates the RbsLocalCell on an available carrier if the cell is not installed. Otherwise, if
   * the number of Tx branches parameter has changed, it is set on the carrier MO; if not, an
   * exception is raised.
   */
  private void installCarrierAndCell() throws BemException, NalCmException {

    // Null when the carriers checked all exist.
    BemMo carrierMo = getAvailableCarrierMo();
    CustomerParameter custParam = rbs.getCustomerParameterObject(nuOfTxBranchesName);

    // A cell that is not installed but has no free carrier falls through to the next branches. An
    // installed cell is only updated when the Tx branches value has changed; otherwise this
    // throws.
    if (!isInstalled() && carrierMo != null) {
      createRbsLocalCell(carrierMo);
    } else if (custParam.hasValueChanged()) {
      // Always the carrier for this cell number, not the one the cell's carrierRef points to.
      carrierMo = theMoHandler.getMo(carrierMoi.getLdn());
      String value = custParam.getValue();
      // A non-numeric value throws an unchecked NumberFormatException, which is not wrapped here.
      Integer numberOfTxBranches = new Integer(value);
      try {
        theMoHandler.setAttribute(carrierMo, "numberOfTxBranches", numberOfTxBranches);
      } catch (MoHandlerException e) {
        throw new BemException(sectorNumber + "MoHandlerException: ", e);
      }
    } else {
      throw new BemException("Can not install cellAndCarrierRI at: Sector = " + sectorNumber + "; Cell Number = "
          + cellNumber);
    }
  }

  /**
   * Checks for a carrier MO to store the cell for creation. The carrier for this cell number is
   * checked first, then carrier 1 and carrier 2.
   * 
   * @return the first of these carrier MOs that does not exist yet, or null if all of them exist.
   */
  public BemMo getAvailableCarrierMo() throws BemException, NalCmException {
    // Order is this cell's carrier, then carrier 1, then carrier 2. An existing MO is never
    // returned.
    BemMo carrierMo = null;
    BemMo mainCarrierMo = theMoHandler.getMo(carrierLdn);
    BemMo carrier1Mo = theMoHandler.getMo(carrier_1_Ldn);
    BemMo carrier2Mo = theMoHandler.getMo(carrier_2_Ldn);
    if (!mainCarrierMo.isExisting()) {
      carrierMo = mainCarrierMo;
    } else if (!carrier1Mo.isExisting()) {
      carrierMo = carrier1Mo;
    } else if (!carrier2Mo.isExisting()) {
      carrierMo = carrier2Mo;
    }
    return carrierMo;
  }

  /**
   * Creates the carrier MO with the number of Tx branches and the RbsLocalCell referencing it, with
   * the cell range and local cell id from the customer parameters.
   * 
   * @return true if the creating rbsLocalCell succeeded on the carrier mo; otherwise an exception is
   *         raised.
   */
  private boolean createRbsLocalCell(BemMo carrierMo) throws BemException {

    try {

      // The parameter values are stored before conversion. A non-numeric value fails in new
      // Integer and is wrapped by the catch below.
      setNuOfTxBranchesId(rbs.getCustomerParameter(nuOfTxBranchesName));
      Vector nameValues = new Vector();
      nameValues.add(Nal.getFactory().getNameValue("numberOfTxBranches", new Integer(nuOfTxBranchesId)));
      // The carrier is created before the cell, because the cell's carrierRef points to it.
      theMoHandler.create(carrierMo, nameValues);

      setCellRange(rbs.getCustomerParameter(cellRangeName));
      setCellId(rbs.getCustomerParameter(cellIdentityName));
      setUsedCell(rbs.getCustomerParameter(useCellName));

      Vector cellNameValues = new Vector();
      cellNameValues.add(Nal.getFactory().getNameValue("cellRange", new Integer(cellRange)));
      cellNameValues.add(Nal.getFactory().getNameValue("localCellId", new Integer(localCellId)));
      cellNameValues.add(Nal.getFactory().getNameValue("carrierRef", carrierMo));

      theMoHandler.createMoIfNotExisting(rbsLocalCell_Ldn, cellNameValues);

    } catch (MoHandlerException e) {
      throw new BemException("Failed creatRbsLocalCell for sectorNumber=" + sectorNumber + "  cellNumber=" + cellNumber, e);
    } catch (Exception e) {
      throw new BemException("Failed creatRbsLocalCell for sectorNumber=" + sectorNumber + "  cellNumber=" + cellNumber, e);
    }
    return true;
  }

  private void initializeCustomerParameterName() {

    // Sector and cell are 1-based, e.g. sector 1 cell 1 reads index [0][0]. A 0 or out-of-range
    // value throws ArrayIndexOutOfBoundsException during construction.
    cellIdentityName = CustomParaName.cellIdentityPseudoNameArray[sectorNumber - 1][cellNumber - 1];
    cellRangeName = CustomParaName.cellRangePseudoNameArray[sectorNumber - 1][cellNumber - 1];
    useCellName = CustomParaName.useCellPseudoNameArray[sectorNumber - 1][cellNumber - 1];
    hsCodeResourceIdName = CustomParaName.hsCodeResourceIdPseudoNameArray[sectorNumber - 1][cellNumber - 1];
    nuOfTxBranchesName = CustomParaName.nuOfTxBranchesPseudoNameArray[sectorNumber - 1][cellNumber - 1];

  }


  /**
   * Checks whether a bit of an integer attribute of an MO is set.
   * 
   * @param mo the MO which has the attribute.
   * @param attributeName the name of the integer attribute.
   * @param bitPosition the position of the bit to check.
   * @return true if the bit is set.
   */
  public boolean checkMoBitValue(BemMo mo, String attributeName, int bitPosition) throws BemException {

    boolean bit_set = false;
    int bit = 1;
    MoHandler moHandler = this.rbs.getMoHandler();
    try {
      // A null or missing MO is reported as an exception, not as an unset bit.
      if (mo == null || !mo.isExisting()) {
        throw new BemException("The Mo = null or not existing!!!");
      }
      Object attribute = moHandler.getAttribute(mo, attributeName);
      if (attribute == null) {
        throw new BemException("Can not find the attribute" + attributeName);
      }
      // The attribute must be an Integer, or this throws ClassCastException.
      int alarmListValue = ((Integer) attribute).intValue();
      // E.g. value 8 at position 3: (8 >> 3) & 1 = 1, so the bit is set.
      if (((alarmListValue >> bitPosition) & bit) == 1) {
        bit_set = true;
      }
    } catch (NalCmException e) {
      throw new BemException("The Mo is not existing: " + e);
    } catch (MoHandlerException e) {
      throw new BemException("" + e);
    }

    return bit_set;
  }


  /**
   * this method shall check if the cell is in offline state This can be checked by checking the
   * bits in RbsLocalCell.availabilityStatus. A cell that is not installed is considered offline.
   */
  public boolean isCellOffline() throws BemException {
    boolean result = false;

    // The first set bit ends the check with true. Bits 4, 6 and 8 are not checked, and the
    // attribute is read again for each bit.
    int availabilityBitMask[] =
        {BITPOSITION_NOT_INSTALLED, BITPOSITION_POWER_OFF, BITPOSITION_IN_TEST, BITPOSITION_DEPENDENCY_LOCKED,
            BITPOSITION_DEPENDENCY, BITPOSITION_DEPENDENCY_FAILED, BITPOSITION_FAILED, BITPOSITION_CELLOFFLINE};
    if (isInstalled()) {
      for (int i = 0; i < availabilityBitMask.length; i++) {
        result = checkMoBitValue(rbsLocalCellMo, "availabilityStatus", availabilityBitMask[i]);
        if (result) {
          return result;
        }
      }
    } else {
      // A cell that is not installed counts as offline.
      result = true;
    }
    return result;
  }

  public int getSectorNumber() {
    return sectorNumber;
  }

  public int getCellNumber() {
    return cellNumber;
  }

  public String getCellId() {
    return localCellId;
  }

  public void setCellId(String cellId) {
    localCellId = cellId;
  }

  public String getCellRange() {
    return cellRange;
  }

  public void setCellRange(String cellRange) {
    this.cellRange = cellRange;
  }

  public String getNuOfTxBranchesId() {
    return nuOfTxBranchesId;
  }

  public void setNuOfTxBranchesId(String nuOfTxBranchesId) {
    this.nuOfTxBranchesId = nuOfTxBranchesId;
  }

  public String getUsedCell() {
    return useCell;
  }

  public void setUsedCell(String useCell) {
    this.useCell = useCell;
  }

  public void setHsCodeResourceId(String hsCodeResourceId) {
    this.hsCodeResourceId = hsCodeResourceId;
  }

  public String getLdn() {
    return "";
  }

  public String getSectorLdn() {
    return sectorLdn;
  }

  public String getCarrierLdn() {
    return carrierLdn;
  }

  public BemMo getRbsLocalCellMo() {
    return rbsLocalCellMo;
  }

  public String getDisplayName() {
    return "CellAndCarrier:";
  }

  /**
   * The nodes values are read from RbsLocalCell and its carrier.
   * <UL>
   * <li>If the Cell is considered as installed: set getters and setter:
   * setUsedCell("YES"), setCellId(String cellId), setCellRange(String cellRange),
   * setNuOfTxBranchesId(String nuOfTxBranchesId), setHsCodeResourceId(String hsCodeResourceId)
   * <li>If the Cell is considered as not installed: raise exception.
   * </UL>
   */

  public void getNodeValues() throws BemException {
    String cellIdValue;
    String cellRangeValue;
    String nuOfTxBranchesValue;
    String hsCodeResourceIdValue = null;

    if (isInstalled()) {
      setUsedCell("YES");
      BemMo mo = theMoHandler.getMo(rbsLocalCell_Ldn);
      // The Tx branches value comes from the carrier for this cell number, not from the cell's
      // carrierRef.
      BemMo carrierRefMo = theMoHandler.getMo(carrierLdn);

      try {

        cellIdValue = ((Integer) theMoHandler.getAttribute(mo, "localCellId")).toString();

        cellRangeValue = ((Integer) theMoHandler.getAttribute(mo, "cellRange")).toString();

        // The attribute may be absent; the MIM default is used then.
        Integer hsCodeResourceIdValue1 = (Integer) theMoHandler.getAttribute(mo, "hsCodeResourceId");

        if (hsCodeResourceIdValue1 != null) {
          hsCodeResourceIdValue = hsCodeResourceIdValue1.toString();
        }

        nuOfTxBranchesValue = ((Integer) theMoHandler.getAttribute(carrierRefMo, "numberOfTxBranches")).toString();

      } catch (MoHandlerException e) {
        throw new BemException(e.toString());
      }

      setCellId(cellIdValue);
      setCellRange(cellRangeValue);
      setNuOfTxBranchesId(nuOfTxBranchesValue);
      if (hsCodeResourceIdValue != null) {
        setHsCodeResourceId(hsCodeResourceIdValue);
      } else {
        setHsCodeResourceId(MimRbsLocalCell.DEFAULT_HSCODERESOURCEID.toString());
      }

    } else {
      throw new BemException("RbsLocalCellMo is not installed: Sector = " + sectorNumber + " CellNumber = " + cellNumber);

    }
  }

  public String getHsCodeResourceId() {
    return hsCodeResourceId;
  }

  private void setHsCodeResourceId() throws BemException {

    // The stored value is always updated. The MO is written only when the parameter changed and
    // steeredHsAllocation is exactly "TRUE".
    setHsCodeResourceId(rbs.getCustomerParameter(hsCodeResourceIdName));
    HsCodeResourceIdParameter customerParameter = (HsCodeResourceIdParameter) rbs.getCustomerParameterObject(hsCodeResourceIdName);
    String steeredHsAllocation = rbs.getCustomerParameter("steeredHsAllocation");
    if (customerParameter.hasValueChanged() && steeredHsAllocation.equals("TRUE")) {
      try {
        Vector nameValues = new Vector();
        // A non-numeric value throws NumberFormatException, which is not wrapped.
        nameValues.add(Nal.getFactory().getNameValue("hsCodeResourceId", new Integer(hsCodeResourceId)));
        theMoHandler.setAttributes(rbsLocalCellMo, nameValues);
      } catch (MoHandlerException e) {
        throw new BemException("Failed setHsCodeResourceId for sectorNumber=" + sectorNumber + "  cellNumber=" + cellNumber, e);
      }
    }

  }

}
