package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Observable;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.tree.MONode;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimBbifBoard;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCabinet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCarrier;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCbu;
import se.elnolia.wcdma.rbs.bem.common.mim.MimConnectionField;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDownlinkBaseBandPool;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipment;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipmentSupportFunction;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExchangeTerminal;
import se.elnolia.wcdma.rbs.bem.common.mim.MimFanGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimGeneralProcessorUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimInterPiuLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimJvm;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOpticalInterfaceLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOptoCommCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPiuDevice;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPowerDistrSystem;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPowerSupplySystem;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPredefRbsScannerGpeh;
import se.elnolia.wcdma.rbs.bem.common.mim.MimProgram;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsLocalCell;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSubrack;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRetProfile;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrackProdType;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwAllocation;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchCoreUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchFabric;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchInternalLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTimingUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTuDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimUplinkBaseBandPool;
import se.elnolia.wcdma.rbs.bem.common.mim.MimWebServer;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMoImpl;
import se.elnolia.wcdma.rbs.bem.common.util.MimClassInfo;

public class DeleteManager extends Observable{

  /**
   * Depth of tree to Get "RbsLocalCell".
   */
  public static final int VALUE_LEVEL_OF_RBSLOCALCELL = 3;

  public static final long VALUE_RBSLOCALCELL_OFFLINE = 8;
  
  /**
   * Depth of tree used when reading all MOs.
   */
  public static final int VALUE_DEFINED_MAXIMUM_LEVEL = 100;

  /**
   * Depth of tree to Get "Carrier".
   */
  public static final int VALUE_LEVEL_OF_CARRIER = 4;

  /**
   * Depth of tree to Get "Sector".
   */
  public static final int VALUE_LEVEL_OF_SECTOR = 3;

  /**
   * Depth of tree to Get "Cable".
   */
  public static final int VALUE_LEVEL_OF_CABLE = 5;

  /**
   * Depth of tree to Get "Equipment".
   */
  public static final int VALUE_LEVEL_OF_EQUIPMENT = 2;

  /**
   * Depth of tree to Get "EquipmentSupportFunction".
   */
  public static final int VALUE_LEVEL_OF_EQUIPMENTSUPPORTFUNCTION = 2;

  /**
   * Depth of tree to Get "SwAllocation".
   */
  public static final int VALUE_LEVEL_OF_SWALLOCATION = 3;

  /**
   * Depth of tree to Get "AuxPlugInUnit".
   */
  public static final int VALUE_LEVEL_OF_AUXPLUGINUNIT = 4;

  /**
   * Depth of tree to Get "PlugInUnit".
   */
  public static final int VALUE_LEVEL_OF_PLUGINUNIT = 5;

  /**
   * Depth of tree to Get "Bbif".
   */
  public static final int VALUE_LEVEL_OF_BBIF = 5;

  /**
   * Total number of progress reports.
   */
  public static final int TOTAL_NO_OF_PROGRESS_REPORTS = 120;

  /**
   * Total number of transactions.
   */
  public static final int TOTAL_NO_OF_TRANSACTIONS = 7;

  /**
   * Integer division gives 120 / 7 = 17 per transaction, so seven transactions add up to 119, not
   * 120. The cast does not change the result.
   */
  public static final int TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION = TOTAL_NO_OF_PROGRESS_REPORTS / TOTAL_NO_OF_TRANSACTIONS;

  private static final String ATTRNAME_ADMINISTRATIVESTATE = new String("administrativeState");

  /**
   * The progress labels are padded with trailing spaces to the same width. Observers receive them
   * unchanged as the name of each report.
   */
  private static final String VALUE_STRING_PROGRESS_FOR_CELLS = new String("Preparing to Delete Cells and Carriers  ");

  private static final String VALUE_STRING_PROGRESS_FOR_UNINIT_SECTOR = new String("Preparing to Uninitialize Sectors       ");

  private static final String VALUE_STRING_PROGRESS_FOR_DELETE_SECTOR = new String("Preparing to Delete Sectors             ");
  
  private static final String VALUE_STRING_PROGRESS_FOR_CABLES = new String("Preparing to Delete Cables              ");
  
  private static final String VALUE_STRING_PROGRESS_FOR_CABINET_CHILDREN = new String("Preparing to Delete Cabinet MO children ");

  private static final String VALUE_STRING_PROGRESS_FOR_CABINET = new String("Preparing to Delete Cabinet MO          ");

  private static final String VALUE_STRING_PROGRESS_FOR_EQUIPMENT = new String("Preparing to Delete Equipment           ");
  
  private static final String[] EQUIPMENT_WITH_SIBILNGS_THAT_MUST_NOT_BE_DELETED = {
      MimExchangeTerminal.MOTYPENAME,
      MimGeneralProcessorUnit.MOTYPENAME,
      MimSwitchCoreUnit.MOTYPENAME,
      MimTimingUnit.MOTYPENAME,
      MimTuDeviceGroup.MOTYPENAME,
      MimCbu.MOTYPENAME
  };

  /**
   * List of Equipemnt which must not be deleted
   */
  private static final String[] EQUIPMENT_THAT_MUST_NOT_BE_DELETED = {
      MimSwitchInternalLink.MOTYPENAME,
      MimSwitchFabric.MOTYPENAME,
      MimJvm.MOTYPENAME,
      MimWebServer.MOTYPENAME,
      MimConnectionField.MOTYPENAME,
      MimBbifBoard.MOTYPENAME,
      MimInterPiuLink.MOTYPENAME
  };

  /**
   * List of Equipemnt which can not be deleted but can be locked
   */
  private static final String[] EQUIPMENT_THAT_CAN_NOT_BE_DELETED = {
      "DeviceSet",
      "Device",
      MimDownlinkBaseBandPool.MOTYPENAME,
      MimOptoCommCable.MOTYPENAME,
      MimPredefRbsScannerGpeh.MOTYPENAME,
      MimRbsSlot.MOTYPENAME,
      MimSectorAntenna.MOTYPENAME,
      MimSlot.MOTYPENAME,
      MimSubrackProdType.MOTYPENAME,
      MimUplinkBaseBandPool.MOTYPENAME
  };

  /**
   * List of Equipment which should be treated as cables
   */
  private static final String[] EQUIPMENT_TREATED_AS_CABLE = {
      "Cable", // matched as suffix of the type name
      MimOpticalInterfaceLink.MOTYPENAME
  };

  private static DeleteManager theInstance = null;

  private MoHandlerCache moHandler;

  protected BemMo rootMo;

  private NalNameValue[] swAllocRefCnt = null;

  private DeleteManager() {

  }

  /**
   * Retrieves the instance of the Delete manager.
   * @return The instance of the Delete Manager.
   */
  public static synchronized DeleteManager getTheInstance() {
    // The instance is created on first call. It has no MoHandlerCache until setMoHandler is
    // called, and every prepare method needs one.
    if (theInstance == null) {
      theInstance = new DeleteManager();
    }
    return theInstance;
  }

  public static void initiate() {
    // This drops the instance without locking. The next getTheInstance creates a fresh one with no
    // handler, no cached root and no SwAllocation counts.
    theInstance = null;
  }

  /**
   * Retrieves the MoHandlerCache object
   * @return a MoHandlerCache object
   */
  public MoHandlerCache getMoHandler() {
    return moHandler;
  }

  /**
   * Sets a MoHandlerCache object
   * @param moHandler a MoHandlerCache object
   */
  public void setMoHandler(MoHandlerCache moHandler) {
    this.moHandler = moHandler;
  }

  /**
   * Retrieves a BemMo root
   * @return a BemMo object representing a root
   */

  public BemMo getRootMo() throws MoHandlerException {
    // The root is cached after the first read. Each prepare method reloads the root and overwrites
    // this cache.
    if (rootMo == null) {
      rootMo = moHandler.getRoot();
    }
    return rootMo;
  }

  /**
   * Retrieves the RbsCells which is not OFFLINE
   * @return an array of RbsCells
   */
  public Object[] getRbsLocalCellsNotOffLine() throws MoHandlerException {
    this.rootMo = moHandler.getRoot();
    BemMo[] mos = null;
    Object objRet;
    Object objId = null;
    ArrayList cellList = new ArrayList();

    mos = moHandler.getChildren(rootMo, VALUE_LEVEL_OF_RBSLOCALCELL, MimRbsLocalCell.MOTYPENAME, "");

    // check if cell state is operational or not
    for (int i = 0; i < mos.length; i++) {
      objRet = moHandler.getAttribute(mos[i], "availabilityStatus");
      objId = moHandler.getAttribute(mos[i], "RbsLocalCellId");
      BemLog.log(
          7,
          new String(
              "LDN = " + mos[i].getDN() + ",  " + "availabilityStatus" + ": " + objRet.toString()));
      // availabilityStatus must be an Integer. The result holds RbsLocalCellId values as strings
      // for cells with none of the bits tested by cellOffline set.
      if (!cellOffline((Integer) objRet))
        cellList.add(objId.toString());
    }

    int cnt = 0;
    Iterator iter = cellList.iterator();
    while (iter.hasNext()) {
      BemLog.log(7, new String("No: " + cnt++ + "\tRbsLocalCellId: "
          + iter.next().toString()));
    }

    return cellList.toArray();
  }

  /**
   * Checks if any of the checked availability bits is set
   * @param pValue availability status bit field
   * @return Return true if the cell is OFFLINE, false otherwise
   */
  public boolean cellOffline(int pValue) {
    int bitCheck;
    boolean ret = false;
    // Bit positions count from 0 at the least significant bit. Any one set bit means offline, so
    // the order only decides when the loop stops, not the result. For example, 0x04 (bit 2) is
    // offline, while 0x10 (bit 4) is not, because 4 is not in the list.
    int[] _obj = { 7, 2, 0, 9, 5, 10, 1, 3 };

    for (int i = 0; i < _obj.length; i++) {

      bitCheck = (pValue >> _obj[i]) & 0x01;

      if (bitCheck == 1) {
        ret = true;
        break;
      }

    }

    return ret;
  }

  /**
   * Prepares the deletion of Cells and Carriers.
   * The progress will be calculated and reported to observers.
   * @return True in case of success
   * @throws MoHandlerException
   */
  public boolean prepareDeleteCellsAndCarriers() throws MoHandlerException {
    this.rootMo = moHandler.getRoot();
    BemMo[] mos = null;
    Object objRet = null;
    Object objId = null;
    int progress = 0;
    boolean deleted = true;

    // Read "RbsLocalCell" objects
    mos = moHandler.getChildren(rootMo, VALUE_LEVEL_OF_RBSLOCALCELL, MimRbsLocalCell.MOTYPENAME, "");

    BemLog.log(7, new String("\nPreparation of deletion of Cells ..."));

    for (int i = 0; i < mos.length; i++) {
      objRet = moHandler.getAttribute(mos[i], "availabilityStatus");
      objId = moHandler.getAttribute(mos[i], "RbsLocalCellId");
      BemLog.log(
          7,
          new String(
              "RbsLocalCellId = " + objId + ",  " + "availabilityStatus" + ": " + objRet));

      // Order deletion of the mo.
      moHandler.orderMoOperation("delete", mos[i], new NalNameValue[0]);

      // Check and report progress to observers
      progress = checkAndReportProgress(8, i + 1, mos.length, progress, VALUE_STRING_PROGRESS_FOR_CELLS);
    }// end for

    // Complete last progress report
    if (progress < 8) {
      // This tops the bar up to its full share when the loop reported less, including when no
      // cells exist and the loop never ran. In that case all 8 units go out in one report. Cells
      // and Carriers each report up to 8 units under the same label, 16 in all.
      checkAndReportProgress(8, 1, 1, progress, VALUE_STRING_PROGRESS_FOR_CELLS);
    }
    BemLog.log(
        7,
        new String("DeleteManager: Preparation of deletion of orderMoOperation for '" + MimRbsLocalCell.MOTYPENAME + "' DONE"));

    // Now delete "Carrier" objects

    int progressCarrier = 0;
    mos = moHandler.getChildren(rootMo, VALUE_LEVEL_OF_CARRIER, MimCarrier.MOTYPENAME, "");
    BemLog.log(7, new String("\nPreparation of deletion of Carriers ..."));

    for (int i = 0; i < mos.length; i++) {
      objRet = moHandler.getAttribute(mos[i], "availabilityStatus");
      BemLog.log(
          7,
          new String(
              "LDN = " + mos[i].getDN() + ",  " + "availabilityStatus" + ": " + objRet));

      // Order deletion of the mo.
      moHandler.orderMoOperation("delete", mos[i], new NalNameValue[0]);

      // Check and report progress to observers
      // Use same message as for "Cell", since both "Cell" and "Carrier" is treated
      // in same progress bar in GUI
      progressCarrier = checkAndReportProgress(8, i + 1, mos.length, progressCarrier, VALUE_STRING_PROGRESS_FOR_CELLS);
    }// end for

    // Complete last progress report
    if (progressCarrier < 8) {
      checkAndReportProgress(8, 1, 1, progressCarrier, VALUE_STRING_PROGRESS_FOR_CELLS);
    }
    BemLog.log(
        7,
        new String("DeleteManager: Preparation of deletion of orderMoOperation for '" + MimCarrier.MOTYPENAME + "' DONE"));

    return deleted;
  }

  /**
   * Prepares the Uninitialization of Sectors.
   * The progress will be calculated and reported to observers.
   * @return True in case of success
   * @throws MoHandlerException
   */
  public boolean prepareUnInitSectors() throws MoHandlerException {
    this.rootMo = moHandler.getRoot();
    BemMo[] mos = null;
    Object objRet = null;
    int progress = 0;
    boolean deleted = true;

    // Read "Sector" objects
    mos = moHandler.getChildren(rootMo, VALUE_LEVEL_OF_SECTOR, MimSector.MOTYPENAME, "");

    BemLog.log(7, new String("\nPreparation of Uninit Sectors ..."));

    for (int i = 0; i < mos.length; i++) {
      objRet = moHandler.getAttribute(mos[i], "proceduralStatus");
      BemLog.log(
          7,
          new String(
              "LDN = " + mos[i].getDN() + ",  " + "proceduralStatus" + ": " + objRet));
      try {
        // Only a Sector whose proceduralStatus is Integer 0 gets unInitSector. Any other value, or
        // a non-Integer, is skipped but still counted for progress.
        if (objRet instanceof Integer && ((Integer) objRet).intValue() == 0) {
          moHandler.orderMoOperation("unInitSector", mos[i], new NalNameValue[0]);
        }
      } catch (ClassCastException e) {
        BemLog.log(
            7, new String("DeleteManager: Casting Attribute proceduralStatus"
                + "to Integer FAILED"));
      }

      // Check and report progress to observers
      progress = checkAndReportProgress(TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION, i + 1, mos.length, progress, VALUE_STRING_PROGRESS_FOR_UNINIT_SECTOR);
    }// end for

    // Complete last progress report
    if (progress < TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION) {
      checkAndReportProgress(TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION, 1, 1, progress, VALUE_STRING_PROGRESS_FOR_UNINIT_SECTOR);
    }
    BemLog.log(
        7,
        new String("DeleteManager: Preparation of UnInit of orderMoOperation for '" + MimSector.MOTYPENAME + "' DONE"));

    return deleted;
  }

  /**
   * Prepares the Deletion of Bbifs
   * @return True in case of success
   * @throws MoHandlerException
   */
  public boolean prepareDeleteBbif() throws MoHandlerException {
    this.rootMo = moHandler.getRoot();
    BemMo[] mos = null;
    boolean deleted = true;

    // Read "Bbif" objects
    // The detailed attributes of children are not needed here.
    // Only LDN is needed.
    mos = moHandler.getChildren(rootMo, VALUE_LEVEL_OF_BBIF, MimBbifBoard.MOTYPENAME, "");

    BemLog.log(7, new String("\nPreparation of deletion of Bbif ..."));

    for (int i = 0; i < mos.length; i++) {
      BemLog.log(7, new String("LDN = " + mos[i].getDN()));

      // Order deletion of the mo.
      moHandler.orderMoOperation("delete", mos[i], new NalNameValue[0]);

    }// end for

    BemLog.log(
        7,
        new String("DeleteManager: Preparation of deletion of orderMoOperation for '" + MimBbifBoard.MOTYPENAME + "' DONE"));

    return deleted;
  }

  /**
   * Prepares the Deletion of AuxPlugInUnits
   * @return True in case of success
   * @throws MoHandlerException
   */
  public boolean prepareDeleteAuxPiuInCorrectOrder() throws MoHandlerException {
    this.rootMo = moHandler.getRoot();
    BemMo[] mos = null;
    boolean deleted = true;

    // Read "AuxPlugInUnit" objects
    // The detailed attributes of children are not needed here.
    // Only LDN is needed.
    mos = moHandler.getChildren(rootMo, VALUE_LEVEL_OF_AUXPLUGINUNIT, MimAuxPlugInUnit.MOTYPENAME, "");

    BemLog.log(7, new String("\nPreparation of deletion of AuxPiu in correct order ..."));

    for (int i = 0; i < mos.length; i++) {
      BemLog.log(7, new String("LDN = " + mos[i].getDN()));

      // Order deletion of the mo.
      moHandler.orderMoOperation("delete", mos[i], new NalNameValue[0]);

    }// end for

    BemLog.log(
        7,
        new String("DeleteManager: Preparation of deletion of orderMoOperation for '" + MimAuxPlugInUnit.MOTYPENAME + "' DONE"));

    return deleted;
  }

  /**
   * Prepares the Deletion of Sectors
   * The progress will be calculated and reported to observers.
   * @return True in case of success
   * @throws MoHandlerException
   */
  public boolean prepareDeleteSectors() throws MoHandlerException {
    this.rootMo = moHandler.getRoot();
    BemMo[] mos = null;
    Object objRet = null;
    int progress = 0;
    boolean deleted = true;

    // Read "Sector" objects
    // The detailed attributes of children are needed
    //   - availabilityStatus
    mos = moHandler.getChildren(rootMo, VALUE_LEVEL_OF_SECTOR, MimSector.MOTYPENAME, "");

    BemLog.log(7, new String("\nPreparation of deletion of Sectors ..."));

    for (int i = 0; i < mos.length; i++) {
      objRet = moHandler.getAttribute(mos[i], "availabilityStatus");
      BemLog.log(
          7,
          new String(
              "LDN = " + mos[i].getDN() + ",  " + "availabilityStatus" + ": " + objRet));

      // Order deletion of the mo.
      moHandler.orderMoOperation("delete", mos[i], new NalNameValue[0]);

      // Check and report progress to observers
      progress = checkAndReportProgress(TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION,
          i + 1, mos.length, progress, VALUE_STRING_PROGRESS_FOR_DELETE_SECTOR);
    }// end for

    // Complete last progress report
    if (progress < TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION) {
      checkAndReportProgress(TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION, 1, 1, progress,
          VALUE_STRING_PROGRESS_FOR_DELETE_SECTOR);
    }
    BemLog.log(
        7,
        new String("DeleteManager: Preparation of deletion of orderMoOperation for '" + MimSector.MOTYPENAME + "' DONE"));

    return deleted;
  }

  /**
   * Prepares the deletion of Cables
   * The progress will be calculated and reported to observers.
   * @return True in case of success
   * @throws MoHandlerException
   */
  public boolean prepareDeleteCables() throws MoHandlerException {
    this.rootMo = moHandler.getRoot();
    BemMo[] children = null;
    boolean deleted = true;
    int progress = 0;

    // Read children of ALL objects
    // The detailed attributes of children are not needed here.
    // Only LDN is needed.
    children = moHandler.getChildren(rootMo, VALUE_DEFINED_MAXIMUM_LEVEL, "", "");

    BemLog.log(7, new String("\nPreparation of deletion of Cables ..."));

    for (int n = 0; n < children.length; n++) {

      // Progress counts every MO in the tree, not only cables, because reading at full depth
      // returns all of them.
      progress = checkAndReportProgress(TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION,
          n + 1, children.length, progress, VALUE_STRING_PROGRESS_FOR_CABLES);

      // Both tests must pass, so a cable-like type that is also in
      // EQUIPMENT_THAT_CAN_NOT_BE_DELETED is skipped.
      if (isMOTreatedAsCable(children[n]) && isMODeletable(children[n])) {
        moHandler.orderMoOperation("delete", children[n], new NalNameValue[] {});
      }

    } // end for children

    // Complete last progress report
    if (progress < TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION) {
      checkAndReportProgress(TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION, 1, 1, progress,
          VALUE_STRING_PROGRESS_FOR_CABLES);
    }
    BemLog.log(7, new String(
        "DeleteManager: Preparation of deletion of orderMoOperation for 'Cables' DONE"));

    return deleted;
  }

  /**
   * Prepares the deletion of Fans
   * @return True in case of success
   * @throws MoHandlerException
   */
  public boolean prepareDeleteCabinetChildren() throws MoHandlerException {
    this.rootMo = moHandler.getRoot();
    BemMo[] mos = null;
    boolean deleted = true;

    // Read children (only MimFanGroup)
    mos = moHandler.getChildren(moHandler.getRoot(), 3, MimFanGroup.MOTYPENAME, "");

    // Unlike the other prepare methods, this one accepts a null result and reports no progress.
    if (mos != null && (mos.length != 0)) {
      BemLog.log(7, new String("\n" + VALUE_STRING_PROGRESS_FOR_CABINET_CHILDREN));
      for (int i = 0; i < mos.length; i++) {
        // Order deletion of the mo.
        moHandler.orderMoOperation("delete", mos[i], new NalNameValue[0]);
      }

      BemLog.log(7, new String("DeleteManager: " + VALUE_STRING_PROGRESS_FOR_CABINET_CHILDREN
          + " DONE"));
    }

    return deleted;
  }

  /**
   * Prepares the deletion of Cabinet MO.
   * The progress will be calculated and reported to observers.
   * @return True in case of success
   * @throws MoHandlerException
   */
  public boolean prepareDeleteCabinet() throws MoHandlerException {
    this.rootMo = moHandler.getRoot();
    BemMo[] mos = null;
    boolean deleted = true;
    int progress = 0;

    // Read children
    mos = moHandler.getChildren(rootMo, VALUE_LEVEL_OF_EQUIPMENT, MimCabinet.MOTYPENAME, "");

    BemLog.log(7, new String("\n" + VALUE_STRING_PROGRESS_FOR_CABINET));

    for (int i = 0; i < mos.length; i++) {

      // Check and report progress to observers
      progress = checkAndReportProgress(TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION,
          i + 1, mos.length, progress, VALUE_STRING_PROGRESS_FOR_CABINET);

      // Order deletion of the mo.
      moHandler.orderMoOperation("delete", mos[i], new NalNameValue[0]);

    }// end for

    // Complete last progress report
    if (progress < TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION) {
      checkAndReportProgress(TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION, 1, 1, progress, VALUE_STRING_PROGRESS_FOR_CABINET);
    }

    BemLog.log(7, new String("DeleteManager: " + VALUE_STRING_PROGRESS_FOR_CABINET
        + " DONE"));

    return deleted;
  }
  
  /**
   * Prepares the deletion of APC, using the tree in post order, i.e. from bottom.
   * @return True in case of success
   * @throws MoHandlerException
   */
  public boolean prepareDeleteApc() throws MoHandlerException {
    this.rootMo = moHandler.getRoot();
    BemMo[] mos = null;

    // Read children (only the first instance is used)
    mos = moHandler.getChildren(rootMo, VALUE_LEVEL_OF_EQUIPMENTSUPPORTFUNCTION, MimEquipmentSupportFunction.MOTYPENAME, "");

    // swAllocRefCnt is only built by prepareDeleteEquipment. This method reads it through
    // createNTree whenever the tree reaches a reserved PlugInUnit or AuxPlugInUnit.
    if (mos != null && (mos.length > 0)) {

      // Read and create tree from bottom.
      MONode mnTree = createNTree(mos[0]);
      // The EquipmentSupportFunction itself is kept, and only descendants the tree marks for
      // deletion are ordered deleted, bottom first. The method returns true even when no such MO
      // exists.
      mnTree.setMustNotBeDeleted(true);
      ListIterator it = mnTree.getObjectsToBeDeletedInPostOrder().listIterator();
      while (it.hasNext()) {
        BemMo mo = (BemMo) it.next();
        moHandler.orderMoOperation("delete", mo, new NalNameValue[0]);
      }

    }

    return true;
  }

  /**
   * Prepares the deletion of Equipment and orders lock and deletion of equipment
   * The progress will be calculated and reported to observers.
   * @return True in case of success
   * @throws MoHandlerException
   */
  public boolean prepareDeleteEquipment() throws MoHandlerException {
    this.rootMo = moHandler.getRoot();
    BemMo[] mos = null;
    boolean deleted = true;
    int progressLock = 0;
    int progressDelete = 0;
    int noOfChildren = 0;

    // Creating reference count for SwAllocations, to be used when deleting slots
    deleted = createSwAllocRefCnt();
    // createSwAllocRefCnt must run before createNTree. Building the tree for a reserved PlugInUnit
    // or AuxPlugInUnit orders slot removals and reads swAllocRefCnt. createSwAllocRefCnt itself
    // reads rootMo, which is set just above.
    if (deleted == false) {
      // Exit if unable to create reference count
      return deleted;
    }

    // Read children
    mos = moHandler.getChildren(rootMo, VALUE_LEVEL_OF_EQUIPMENT, MimEquipment.MOTYPENAME, "");
    BemLog.log(7, new String("\nPreparation of deletion of Equipment ..."));

    for (int i = 0; i < mos.length; i++) {

      // Read and create tree from bottom.
      MONode mnTree = createNTree(mos[i]);

      // Order LOCK operations using pre order, i.e. from top in the tree.
      BemLog.log(7, new String("\nPreparation of Lock of Equipment ..."));
      List locList = mnTree.getLockableObjectsInPreOrder();
      ListIterator it = locList.listIterator();
      noOfChildren = 0;
      while (it.hasNext()) {
        BemMo mo = (BemMo) it.next();

        BemLog.log(7, new String("DeleteManager: Lock MOProxy: " + mo.getDN()));

        // noOfChildren is post-incremented, so the first MO of each Equipment reports 0 and the
        // last stays one step short. For one Equipment with 4 lockable MOs the running values are
        // 0, 4, 8 and 12 of 17. The lock and delete phases keep separate totals, and the shared
        // top-up after the loop brings their sum to 2 * 17 = 34.
        progressLock = checkAndReportProgress(TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION, (i + 1)
            * noOfChildren++, mos.length * locList.size(), progressLock, VALUE_STRING_PROGRESS_FOR_EQUIPMENT);

        // The lock list comes from the tree, but administrativeState is read again here. Progress
        // is reported for every listed MO, whether a lock is ordered or not.
        if (isMOLockable(mo)) {
          // Order lock
          moHandler.orderMoOperation("lock", mo, new NalNameValue[0]);
        }
      }

      // Order Delete operations, order is automatically done by post order when creating the nodes,
      // i.e. from bottom in the tree.
      BemLog.log(7, new String("\nPreparation of Delete of Equipment ..."));
      List delList = mnTree.getObjectsToBeDeletedInPostOrder();
      ListIterator irt = delList.listIterator();
      noOfChildren = 0;
      while (irt.hasNext()) {
        BemMo mo = (BemMo) irt.next();

        // Program and PlugInUnit MOs get an extra operation ordered just before their own delete,
        // so that request comes ahead of the delete.
        if (mo.getType().equals(MimProgram.MOTYPENAME)) {
          // If type of MO is Program then set startState to 0 before delete.
          NalNameValue[] nvps = new NalNameValue[1];
          nvps[0] = Nal.getFactory().getNameValue("startState", new Integer(0));
          moHandler.orderMoOperation("set attributes", mo, nvps);
        }

        if (mo.getType().equals(MimPlugInUnit.MOTYPENAME)) {
          // If type of MO is PlugInUnit then order a manual restart before delete.
          NalNameValue[] nvps = new NalNameValue[3];
          nvps[0] = Nal.getFactory().getNameValue("restartRank", new Integer(1));
          nvps[1] = Nal.getFactory().getNameValue("restartReason", new Integer(30));
          nvps[2] = Nal.getFactory().getNameValue("restartInfo", "ManualRestart PlugInUnit");
          moHandler.orderMoOperation("manualRestart", mo, nvps);
        }

        BemLog.log(7, new String("DeleteManager: Delete MOProxy: " + mo.getDN()));

        progressDelete = checkAndReportProgress(TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION, (i + 1)
            * noOfChildren++, mos.length * delList.size(), progressDelete, VALUE_STRING_PROGRESS_FOR_EQUIPMENT);

        // Order delete
        moHandler.orderMoOperation("delete", mo, new NalNameValue[0]);
      }

    }// end for children

    // Complete the progress of both lock and delete.
    int progress = progressLock + progressDelete;
    // This tops up both phases at once. When there are no Equipment MOs, the whole 34 is sent here
    // in one report.
    if (progress < 2 * TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION) {
      checkAndReportProgress(2 * TOTAL_NO_OF_PROGRESS_REPORTS_PER_TRANSACTION, 1, 1, progress,
          VALUE_STRING_PROGRESS_FOR_EQUIPMENT);
    }
    BemLog.log(7, new String(
        "DeleteManager: Preparation of deletion of orderMoOperation for 'Equipment' DONE"));

    return deleted;
  }

  /**
   * Returns the N-Tree for an Equipment MOP.
   * @param mop BemMo, representing node for Equipment MO
   * @return the root node of the tree
   * @throws MoHandlerException
   */
  protected MONode createNTree(BemMo mop) throws MoHandlerException {
    // The three early checks run in a fixed order: the sibling list first, then the plain must-not
    // list, then the cable test. Each check makes a leaf, so nothing below that MO is read, locked
    // or deleted. Cable-like MOs are left to prepareDeleteCables.
    boolean leaf;
    boolean deletable;
    boolean lockable;
    MONode childNode;

    // Check if objects, and their siblings, must not be deleted.
    if (mustMOSiblingNotBeDeleted(mop)) {
      leaf = true; // no children are added to this node

      deletable = false; // Object itself is not deletable
      lockable = false;

      return new MONode(mop, deletable, leaf, lockable, true);
    }

    // Check if objects must not be deleted.
    if (mustMONotBeDeleted(mop)) {
      leaf = true; // no children are added to this node
      deletable = false; // Objects itself is not deletable

      return new MONode(mop, deletable, leaf);
    }

    // Check if the Equipment MO should be treated as cable, e.g. MimOpticalInterfaceLink.
    if (isMOTreatedAsCable(mop)) {
      BemLog.log(7, new String("Equipment: LDN= " + mop.getDN() + " must NOT be deleted AGAIN"));

      leaf = true; // no children are added to this node
      deletable = false; // Objects itself is not deletable
      return new MONode(mop, deletable, leaf);
    }

    BemLog.log(7, new String("Equipment: LDN= " + mop.getDN()));

    // Create new node
    deletable = isMODeletable(mop);
    lockable = isMOLockable(mop);

    leaf = false;
    MONode mn = new MONode(mop, deletable, leaf, lockable);

    // Depth 1 returns only direct children. Deeper levels are reached through the recursion below.
    BemMo[] childrenMOPs = moHandler.getChildren(mop, 1, "", "");

    if (mop.getType().equals(MimEquipment.MOTYPENAME)) {
      // Sort ascending order for Equipment
      sortChildrenInAscendingOrder(childrenMOPs);
      // sort according to the order of compulsory delete
      arrangeEquipmentInCompulsoryDeleteOrder(childrenMOPs);
    } else {
      // Sort descending order for subracks
      // Management of last element of RDN
      sortChildrenInDescendingOrder(childrenMOPs, MimSubrack.MOTYPENAME);
      // Management of last element of RDN
      sortChildrenInDescendingOrder(childrenMOPs, MimRbsSlot.MOTYPENAME);
    }

    // Index 0 of the getChildren result is skipped here and in all three sorts, which also start
    // at 1. Only entries from index 1 on become child nodes.
    for (int i = 1; i < childrenMOPs.length; i++) {
      if (isMOOfTypePiuOrAuxPiu(childrenMOPs[i])
          && !DuwUtil.getPrimaryDuwPiuLdn().equals(childrenMOPs[i].getDN())
          && !DuwUtil.getSecondaryDuwPiuLdn().equals(childrenMOPs[i].getDN())) {
        // The object is of type PlugInUnit or AuxPlugInUnit, other than a primary or secondary DUW Piu
        checkPrepareDeleteSwAllocation(childrenMOPs[i]);
      }
      // Call recursive
      childNode = createNTree(childrenMOPs[i]);

      mn.appendChild(childNode);

      // Check if this is a PRIMARY or SECONDARY DUW Piu
      if (DuwUtil.getPrimaryDuwPiuLdn().equals(mop.getDN())
          || DuwUtil.getSecondaryDuwPiuLdn().equals(mop.getDN())) {
        // Starting from Piu, all below should NOT be deleted or locked
        // Except PiuDevice
        mn.setMustNotBeDeleted(true);
        // The test is made on the parent, not on the child, so for a primary or secondary DUW
        // PlugInUnit it repeats after every appended child. The parent stays undeleted and
        // unlocked. Only children whose DN contains the PiuDevice type name are kept, and each is
        // forced deletable.
        mn.setLockable(false);
        // Keep only PiuDevice children, marked as deletable; remove the rest
        ArrayList siblingList = mn.getChildren();
        // j only advances when a node is kept, because remove(j) shifts the next node into
        // position j.
        for (int j = 0; j < siblingList.size();) {
          MONode sibling = (MONode) siblingList.get(j);
          if ((((BemMoImpl) sibling.getObject()).getDN()).contains(MimPiuDevice.MOTYPENAME)) {
            sibling.setDeletable(true);
            j = j + 1;
          } else {
            siblingList.remove(j);
          }
        } // end for mn

      } else {
        // This is NORMAL case

        if (childNode.mustNotDeleteSiblings() == true) {
          // Set flag in node that it and it's siblings should NOT be deleted
          mn.setMustNotBeDeleted(true);
          mn.setLockable(false);
          // remove leaves from this node
          mn.removeChildren();
          // Later children in the array are never visited. Slot removals already ordered for
          // earlier children by checkPrepareDeleteSwAllocation stay ordered.
          break; // no need to continue
        }
        // A kept child only pins its parent, and through the recursion every ancestor. Deletable
        // siblings stay in the tree and are still deleted.
        if (childNode.mustNotBeDeleted() == true) {
          // Set flag in node that it should NOT be deleted
          mn.setMustNotBeDeleted(true);
          mn.setLockable(false);
        }
      } // end if primary or secondary
    } // end for

    return mn;
  }

  /*
   * Local methods used by DeleteManager.prepareDeleteEquipment()
   */
  /**
   * Creates the reference count of used slots for each SwAllocation.
   * @return True in all cases
   * @throws MoHandlerException
   */
  private boolean createSwAllocRefCnt() throws MoHandlerException {
    // This builds one entry per counted SwAllocation: its DN and the number of its slots that
    // still hold a PlugInUnit or AuxPlugInUnit. prepareDeleteSwAllocation counts these down. The
    // method always returns true.
    boolean created = true;
    Object objRet = null;

    // Reading all SwAllocation MO objects
    BemMo[] mop_swAllocs = moHandler.getChildren(rootMo, VALUE_LEVEL_OF_SWALLOCATION, MimSwAllocation.MOTYPENAME, "");

    List swRefCnt = new ArrayList();

    // Check each allocation MO ...
    for (int i = 0; i < mop_swAllocs.length; i++) {
      BemMo[] mos = null;

      // Read slotList for this allocation MO
      objRet = moHandler.getAttribute(mop_swAllocs[i], "slotList");
      // slotList must hold a BemMo array. Some SwAllocations get no entry: those whose slot list
      // contains a must-not-delete MO, and those whose DN ends in JVM or WebServer.
      mos = (BemMo[]) objRet;

      // skip SwAllocations that must not be deleted or belong to JVM or WebServer
      if ((mustMONotBeDeleted(mos) == false) && (mop_swAllocs[i].getDN().endsWith("JVM") == false)
          && (mop_swAllocs[i].getDN().endsWith("WebServer") == false)) {
        // Count the slots holding an AuxPlugInUnit or a PlugInUnit
        int cntSlot = 0;
        for (int k = 0; k < mos.length; k++) {
          // The tests run in this order. An AuxPlugInUnit entry counts, and any entry with a
          // direct PlugInUnit child counts. Only a Slot without one has its slot removed from the
          // allocation at once.
          if (mos[k].getType().equals(MimAuxPlugInUnit.MOTYPENAME)) {
            // increment count of total no of slot
            cntSlot++;
          } else if (moHandler.getChildren(mos[k], 1, MimPlugInUnit.MOTYPENAME, "").length >= 1) {
            // increment count of total no of slot
            cntSlot++;
          } else if (mos[k].getType().equals(MimSlot.MOTYPENAME)) {
            NalNameValue[] nal = new NalNameValue[1];
            nal[0] = Nal.getFactory().getNameValue("slotList", mos[k]);
            moHandler.orderMoOperation("deleteSlot", mop_swAllocs[i], nal);
          }
        }
        // With no occupied slot, the allocation is emptied and deleted now, and its entry is
        // stored with a count of 0.
        if (cntSlot <= 0) {
          // No slot in use: delete all repertoires
          moHandler.orderMoOperation("deleteAllRepertoires",
              mop_swAllocs[i], new NalNameValue[0]);
          BemLog.log(7, new String(
              "DeleteManager: Deleting all repertoires in SwAllocation with ldn = "
                  + mop_swAllocs[i].getDN()));
          // Delete SwAllocation
          moHandler.orderMoOperation("delete", mop_swAllocs[i],
              new NalNameValue[0]);
          BemLog.log(7, new String(
              "DeleteManager: Deleting SwAllocation (empty slot list) with ldn = "
                  + mop_swAllocs[i].getDN()));
          // Add to list
          swRefCnt.add(Nal.getFactory().getNameValue(mop_swAllocs[i].getDN(), new Integer(0)));
        } else {
          // Add to list
          swRefCnt.add(Nal.getFactory().getNameValue(mop_swAllocs[i].getDN(), new Integer(cntSlot)));
        }
      }
    }
    // set the array
    swAllocRefCnt = (NalNameValue[]) swRefCnt.toArray(new NalNameValue[0]);
    return created;
  }

  /**
   * Checks that no child must be kept and, in that case, prepares
   * deletion of the slot in its SwAllocation.
   * Only used by createNTree().
   */
  private boolean checkPrepareDeleteSwAllocation(BemMo mop) throws MoHandlerException {
    // The slot removal is prepared only when no direct child matches either must-not list.
    boolean prepareDelete = true;
    BemMo[] children = null;
    BemMo child = null;
    boolean mustNotBeDeletedChildFound = false;

    children = moHandler.getChildren(mop, 1, "", "");
    for (int i = 0; i < children.length; i++) {
      child = children[i];
      if (mustMOSiblingNotBeDeleted(child) || mustMONotBeDeleted(child)) {
        mustNotBeDeletedChildFound = true;
      }
    }

    // Check if all siblings may be deleted.
    if (mustNotBeDeletedChildFound == false) {
      prepareDelete = prepareDeleteSwAllocation(mop);
    }

    return prepareDelete;
  }

  /*
   * Local methods used by DeleteManager.createNTree(),
   * including sorting for compulsory delete order, i.e. last element of RDN
   * in case of subracks
   */
  private void sortChildrenInAscendingOrder(BemMo[] childrenMOPs) {
    // Create a parallel array of keys to be sorted using our merge sort algorithm
    int childrenNo = childrenMOPs.length;
    // Positions 1 to the end are sorted by type name, and index 0 keeps its place.
    String sortKey[] = new String[childrenNo];
    for (int i = 0; i < childrenNo; i++) {
      sortKey[i] = childrenMOPs[i].getType();
    }
    // Sort the group children
    MOMergeSort.mergeSortAscending(childrenMOPs, sortKey, 1, (childrenMOPs.length - 1));
  }

  /**
   * The array is sorted only when the entry at index 0 has a type ending in the given name;
   * otherwise it is left unchanged. The array must hold at least one entry. createNTree calls this
   * twice, for subracks and for RbsSlots, putting the highest last-RDN value first.
   */
  private void sortChildrenInDescendingOrder(BemMo[] childrenMOPs, String mosubrack) {
    if (childrenMOPs[0].getType().endsWith(mosubrack)) {

      // Create a parallel array of keys to be sorted using our merge sort algorithm
      int childrenNo = childrenMOPs.length;
      String sortKey[] = new String[childrenNo];
      for (int i = 0; i < childrenNo; i++) {
        // Get value of last element
        sortKey[i] = getValueOfLastElement(childrenMOPs[i]);
      }

      // Sort the group children
      MOMergeSort.mergeSortDescending(childrenMOPs, sortKey, 1, (childrenMOPs.length - 1));
    }
  }

  /*
   * Method to sort equipment according to compulsory delete order
   */
  private void arrangeEquipmentInCompulsoryDeleteOrder(BemMo[] childrenMOPs) throws MoHandlerException {
    // Create a parallel array of keys to be sorted using our merge sort algorithm
    int childrenNo = childrenMOPs.length;
    String sortKey[] = new String[childrenNo];
    for (int i = 0; i < childrenNo; i++) {
      // Keys depend on each MO's position after the type sort just above, so MOs with default keys
      // keep that type order.
      sortKey[i] = getSortedStringFromSubChildren(childrenMOPs[i], i);
    }

    // Sort the group children
    MOMergeSort.mergeSortAscending(childrenMOPs, sortKey, 1, (childrenMOPs.length - 1));
  }

  /*
   * Function returns a String, which is based on depth of delete criticality of a given TypeMO
   */
  protected String getSortedStringFromSubChildren(BemMo childrenMO, int index) throws MoHandlerException {
    // Check if this is powersupplysys, powerdistrsys, aux with PSU or aux with fpgaflash info
    if (childrenMO.getType().equals(MimPowerSupplySystem.MOTYPENAME)) {
      // The fixed keys 0001 to 0004 put these MOs first in the ascending sort, in this order.
      // Every other MO from position 1 on gets a key of at least 0005.
      return new String("0001");
    } else if (childrenMO.getType().equals(MimPowerDistrSystem.MOTYPENAME)) {
      return new String("0002");
    } else if (childrenMO.getType().equals(MimAuxPlugInUnit.MOTYPENAME)) {
      // A non-Integer auType throws ClassCastException here. An AuxPlugInUnit with any auType
      // other than 12 or 11 falls through to the default key.
      Integer i = (Integer) moHandler.getAttribute(childrenMO, "auType");
      if (i.intValue() == 12) {
        return new String("0003");
      } else if (i.intValue() == 11) {
        return new String("0004");
      }
    }

    StringBuffer sb = new StringBuffer();

    // RbsSubrack holding an AuxPlugInUnit with PSU or fpgaflash gets its order
    if (childrenMO.getType().equals(MimRbsSubrack.MOTYPENAME)) {
      // This looks at AuxPlugInUnits up to two levels down. auType 12 returns at once, while 11 is
      // only remembered, so 12 wins whatever order the units come in. Non-Integer values are
      // ignored.
      BemMo[] mos = moHandler.getChildren(childrenMO, 2, MimAuxPlugInUnit.MOTYPENAME, "");
      String rbsSeq = null;
      for (int i = 0; i < mos.length; i++) {
        Object obj = moHandler.getAttribute(mos[i], "auType");
        if (obj instanceof Integer) {
          Integer j = (Integer) obj;
          if (j.intValue() == 12) {
            return new String("0003");
          } else if (j.intValue() == 11) {
            rbsSeq = new String("0004");
          }
        }
      }

      if (rbsSeq != null)
        return rbsSeq;
    }

    // RetProfile is ordered in reverse index order
    if (childrenMO.getType().equals(MimRetProfile.MOTYPENAME)) {
      // The key is "0" followed by 999 - index: index 5 gives "0994" and index 6 gives "0993", so
      // later RetProfiles sort first. Keys stay four characters long only while index is at most
      // 899.
      sb.append("0");
      sb.append(999 - index);
      return sb.toString();
    }
    // Apply default if this case do not exist
    if ((index + 4) < 1000) {
      // The default key is index + 4, left-padded to four digits: index 1 gives "0005" and index
      // 20 gives "0024". The +4 keeps positions 1 and up above the fixed keys. Index 0 gives
      // "0004", but position 0 is never sorted.
      sb.append("0");
    }
    if ((index + 4) < 100) {
      sb.append("0");
    }
    if ((index + 4) < 10) {
      sb.append("0");
    }
    sb.append(index + 4);
    return sb.toString();
  }

  /**
   * Method to extract MO value of last element of RDN
   */
  protected String getValueOfLastElement(BemMo mo) {
    // This takes the text after the last '=' of the last RDN and left-pads it with zeros to 10
    // characters, so numbers compare correctly as strings. A value of 12 becomes "0000000012" and
    // sorts above "0000000003". Values longer than 10 characters are left unchanged.
    String ldn = mo.getLastRDN();
    String result = ldn.substring(ldn.lastIndexOf("=") + 1, ldn.length());

    // Creating a string buffer
    StringBuffer sb = new StringBuffer(result);
    // Adding zeroes
    for (int i = 0; i < (10 - result.length()); i++) {
      sb.insert(0, '0');
    }

    return sb.toString();
  }

  protected boolean mustMOSiblingNotBeDeleted(BemMo mop) {

    String ldn = mop.getDN();

    // Check if objects must not be deleted, so that all siblings of the object
    // must not be deleted
    for (int i = 0; i < EQUIPMENT_WITH_SIBILNGS_THAT_MUST_NOT_BE_DELETED.length; i++) {
      // This matches with indexOf on the full DN, so the text can appear in any RDN, including an
      // ancestor's. Every MO below a listed MO therefore matches too.
      if (ldn.indexOf(EQUIPMENT_WITH_SIBILNGS_THAT_MUST_NOT_BE_DELETED[i]) >= 0) {

        BemLog.log(7, new String("Equipment: LDN= " + ldn
            + " AND it's siblings must NOT be deleted"));

        return true;
      }
    }
    return false;
  }

  protected boolean mustMONotBeDeleted(BemMo mop) {

    String ldn = mop.getDN();

    // Check if objects must not be deleted
    for (int i = 0; i < EQUIPMENT_THAT_MUST_NOT_BE_DELETED.length; i++) {
      // This uses the same substring match on the full DN as mustMOSiblingNotBeDeleted, so MOs
      // below a listed MO also match.
      if (ldn.indexOf(EQUIPMENT_THAT_MUST_NOT_BE_DELETED[i]) >= 0) {

        BemLog.log(7, new String("Equipment: LDN= " + ldn
            + " must NOT be deleted"));

        return true;
      }
    }
    return false;
  }

  protected boolean mustMONotBeDeleted(BemMo[] lmos) {
    for (int i = 0; i < lmos.length; i++) {
      if (mustMONotBeDeleted(lmos[i])) {
        return true;
      }
    }
    return false;
  }

  protected boolean isMODeletable(BemMo mop) {

    String type = mop.getType();

    for (int i = 0; i < EQUIPMENT_THAT_CAN_NOT_BE_DELETED.length; i++) {
      // This matches with endsWith on the type name, so "Device" also matches any longer type name
      // that ends in Device.
      if (type.endsWith(EQUIPMENT_THAT_CAN_NOT_BE_DELETED[i])) {

        BemLog.log(7, new String("Equipment: LDN= " + mop.getDN()
            + " can NOT be deleted"));

        return false;
      }
    }
    return true;
  }

  protected boolean isMOTreatedAsCable(BemMo mop) {
    String type = mop.getType();

    for (int i = 0; i < EQUIPMENT_TREATED_AS_CABLE.length; i++) {
      if (type.endsWith(EQUIPMENT_TREATED_AS_CABLE[i])) {

        BemLog.log(7, new String("Equipment: LDN= " + mop.getDN()
            + " is treated as cable"));

        return true;
      }
    }
    return false;
  }

  protected boolean isMOOfTypePiuOrAuxPiu(BemMo mop) {
    String type = mop.getType();

    // AuxPlugInUnit is tested first, so a type containing both names is logged as AuxPlugInUnit.
    // Either way the result is true.
    if (type.indexOf(MimAuxPlugInUnit.MOTYPENAME) >= 0) {

      BemLog.log(7, new String("Equipment: LDN= " + mop.getDN()
          + " is of type " + MimAuxPlugInUnit.MOTYPENAME));

      return true;
    } else if (type.indexOf(MimPlugInUnit.MOTYPENAME) >= 0) {

      BemLog.log(7, new String("Equipment: LDN= " + mop.getDN()
          + " is of type " + MimPlugInUnit.MOTYPENAME));

      return true;
    }

    return false;
  }

  /**
   * For a PlugInUnit, reservedBy is read from its parent slot, and that slot is the one removed
   * from the SwAllocation. An AuxPlugInUnit is used as it is. The method returns false only when
   * reservedBy is missing, empty or not a BemMo array.
   */
  private boolean prepareDeleteSwAllocation(BemMo mop) throws MoHandlerException {
    String type = null;
    BemMo resRef = null;
    BemMo mop_swAlloc = null;
    BemMo piuToDelete = mop;
    Object reservedBysRef = null; // list of reservedBy in plugInUnit

    // For a plugInUnit, use its parent slot.
    type = mop.getType();
    if (type.equals(MimPlugInUnit.MOTYPENAME)) {
      // Get the parent slot to the plugInUnit
      piuToDelete = mop.getParent();
    }

    // Get SwAllocation reference from the reservedBy
    reservedBysRef = moHandler.getAttribute(piuToDelete, "reservedBy");

    // Reading is ok
    if (reservedBysRef instanceof BemMo[] && ((BemMo[]) reservedBysRef).length > 0) {
      // XXX: reservedBy array shall always contain ONE reference, only the first is used
      resRef = ((BemMo[]) reservedBysRef)[0];
      // Only working with SwAllocation
      if (resRef.getType().equals(MimSwAllocation.MOTYPENAME)) {
        String ldnsar = resRef.getDN();
        mop_swAlloc = moHandler.getMo(ldnsar);

        NalNameValue[] nal = new NalNameValue[1];
        nal[0] = Nal.getFactory().getNameValue("slotList", piuToDelete);

        // The slot removal is ordered whether or not the SwAllocation has an entry in
        // swAllocRefCnt.
        moHandler.orderMoOperation("deleteSlot", mop_swAlloc, nal);
        BemLog.log(7, new String("DeleteManager: Deleting a slot: "
            + piuToDelete.getDN() + ", in SwAllocation with ldn = " + mop_swAlloc.getDN()));

        for (int i = 0; i < swAllocRefCnt.length; i++) {
          if (swAllocRefCnt[i].getName().equals(ldnsar)) {
            int cnt = ((Integer) swAllocRefCnt[i].getValue()).intValue();
            // The last occupied slot deletes the allocation. With a count of 3, the first two
            // calls lower it to 2 and then 1. The third call finds 1 and orders
            // deleteAllRepertoires followed by delete. The entry is not changed on this path.
            if (cnt <= 1) {
              // Delete SwAllocations now and update list
              moHandler.orderMoOperation("deleteAllRepertoires",
                  mop_swAlloc, new NalNameValue[0]);
              BemLog.log(7, new String(
                  "DeleteManager: Deleting all repertoires in SwAllocation with ldn = "
                      + mop_swAlloc.getDN()));
              // Delete SwAllocation
              moHandler.orderMoOperation("delete", mop_swAlloc,
                  new NalNameValue[0]);
              BemLog.log(7, new String(
                  "DeleteManager: Deleting SwAllocation with ldn = " + mop_swAlloc.getDN()));
            } else {
              // Update count
              swAllocRefCnt[i] = Nal.getFactory().getNameValue(swAllocRefCnt[i].getName(),
                  new Integer(--cnt));
              BemLog.log(7, new String(
                  "DeleteManager: Waiting to delete repertoires (" + cnt + " left)"
                      + " in SwAllocation with ldn = " + mop_swAlloc.getDN()));
            }
          }
        }
      }
    } else {
      // No reservedBy reference found
      return false;
    }

    return true;
  }

  /**
   * Only MOs whose class has an administrativeState attribute can be lockable. An Integer 0
   * returns false. Any other value, including null or a non-Integer, returns true.
   */
  protected boolean isMOLockable(BemMo mop) throws MoHandlerException {

    String attrNames[] = (new MimClassInfo(mop.getDN())).getAttributeNames();
    for (int i = 0; i < attrNames.length; i++) {
      if (attrNames[i].equals(ATTRNAME_ADMINISTRATIVESTATE)) {
        Object objRet = moHandler.getAttribute(mop, ATTRNAME_ADMINISTRATIVESTATE);
        try {
          // Already locked (0) MOs are not locked again
          if ((objRet instanceof Integer) && (((Integer) objRet).intValue() == 0)) {
            return false;
          }
          return true;
        } catch (ClassCastException e) {
          BemLog.log(7, new String("DeleteManager: Casting Attribute "
              + ATTRNAME_ADMINISTRATIVESTATE + "to Integer/Long FAILED"));
          return false;
        }
      }
    }
    return false;
  }

  /**
   * Progress is reported as the change in a running share, not as a share per item, so integer
   * rounding never drifts. With totalTarget 17 and 5 items, the running values are 3, 6, 10, 13
   * and 17, which gives increments of 3, 3, 4, 3 and 4 that add up to exactly 17. The new running
   * total is returned, and the caller must pass it back as notified. totalChilds must not be zero,
   * so callers only call this inside a non-empty loop or with 1, 1.
   */
  private int checkAndReportProgress(int totalTarget, int currentTarget, int totalChilds,
      int notified, String name) {

    // beware of rounding errors, do integer computing with care

    int progressUpdate = ((totalTarget * currentTarget) / totalChilds) - notified;
    int n = notified;

    if (progressUpdate > 0) {
      n += progressUpdate;

      // java.util.Observable ignores notifyObservers unless setChanged was called first. Observers
      // receive the label and the increment, not the running total. Nothing is sent when the
      // increment is zero or negative.
      setChanged();

      notifyObservers(Nal.getFactory().getNameValue(name, new Integer(progressUpdate)));
    }
    return n;
  }
}
