/*
 * Reads and writes a repair delivery note on a managed object by invoking MO actions through
 * cmService, and keeps one RepairDeliveryApplication per target LDN. The target LDN is taken from
 * the operable whenever an operable is set. The read path is chosen in this order: an action name
 * supplied by the operable, then the MO type in the LDN, then a device-group route that first asks
 * whether a note exists. Reads and writes pick between two action-name families depending on
 * whether the NodeBFunction=1 MO exists and on the MO type. CmException raw info is matched
 * against cause tags, both to treat a missing note as a null result and to build the error
 * messages shown to the user.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.cello.neal.cm.IllegalTypeException;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.cello.neal.cm.Value;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.repairdeliverynote.RepairDeliveryApplication;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.repairdeliverynote.RepairDeliveryException;

public class RepairDeliveryNote extends CabinetViewerAction {

  // The name of this action when being presented to the user.
  private static final String REPAIR_DELIVERY_NOTE = "Repair delivery note";

  // Action names:
  private static final String ACTIONNAME_READREPAIRDELIVERYNOTEFROMHWLOG =
      "readRepairDeliveryNoteFromHwLog";

  private static final String ACTIONNAME_ISREPAIRDELIVERYNOTEEXISTING =
      "isRepairDeliveryNoteExisting";

  private static final String ACTIONNAME_WRITEREPAIRDELIVERYNOTETOHWLOG =
      "writeRepairDeliveryNoteToHwLog";

  private static final String ACTIONNAME_WRITEREPAIRDELIVNOTE = "writeRepairDelivNote";

  private static final String ACTIONNAME_READREPAIRDELIVNOTE = "readRepairDelivNote";


  // Exception causes:
  private static final String FUNCTION_NOT_SUPPORTED = "FunctionNotSupported";

  private static final String NO_ACCESS_TO_HW_LOG = "NoAccessToHwLog";

  private static final String REPAIR_DELIVERY_NOTE_DOES_NOT_EXIST =
      "RepairDeliveryNoteDoesNotExist";

  private static final String HW_LOG_FULL = "HwLogFull";

  private static final String REPAIR_DELIVERY_NOTE_ALREADY_EXISTS =
      "RepairDeliveryNoteAlreadyExists";

  // MO names:
  private static final String AUX_PLUG_IN_UNIT = "AuxPlugInUnit";

  private static final String PLUG_IN_UNIT = "PlugInUnit";


  /**
   * Target LDN captured from the operable by init. It is also the key into applMap, so it must be
   * re-read whenever the operable changes.
   */
  private String currentLdn = null;

  /**
   * Open applications keyed by target LDN, at most one per MO. An entry is added only for an
   * application that is running, and endApplication removes it; a null LDN is a valid HashMap key.
   */
  final Map applMap = new HashMap();


  public RepairDeliveryNote(Operable operable) {
    super(operable, REPAIR_DELIVERY_NOTE, "KEY_REPAIR_NOTE");
    init();
  }


  /**
   * Leaves currentLdn null until setOperable supplies an operable.
   */
  public RepairDeliveryNote() {
    super(REPAIR_DELIVERY_NOTE, "KEY_REPAIR_NOTE");
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#setOperable(se.elnolia
   * .wcdma.rbs.
   * cabinetviewer.gui.actions.Operable)
   */
  public void setOperable(Operable operable) {
    super.setOperable(operable);
    // Re-reading the LDN here keeps applMap lookups tied to the new operable's target.
    init();
  }


  private void init() {
    currentLdn = operable.getTargetMoLdnForRepairDeliveryNote();
  }


  /**
   * Returns null for a null LDN, for an MO that cmService does not return, or for an MO whose
   * exists() is false, so callers only need a null check.
   */
  protected Mo getMo(String ldn) {
    Mo mo = null;
    if (ldn != null) {
      mo = cmService.getMo(ldn);
      if (mo != null) {
        if (!mo.exists()) {
          mo = null;
        }
      }
    }
    return mo;
  }


  public void actionPerformed(ActionEvent actionevent) {
    RepairDeliveryApplication repDelApp = null;
    // An application already open for this LDN is brought to the front instead of opening a second
    // one for the same MO.
    Object value = applMap.get(currentLdn);
    if (value != null) {
      repDelApp = (RepairDeliveryApplication) value;
      repDelApp.setAlwaysOnTop(true);
    } else {
      repDelApp = new RepairDeliveryApplication(this.operable, this);
      // Only a running application is remembered; one that did not start leaves no entry, so the
      // next action creates a new one.
      boolean isAppRunning = repDelApp.isRunning();
      if (isAppRunning) {
        applMap.put(currentLdn, repDelApp);
      }
    }
  }


  public void endApplication(Operable newOperable) {
    if (newOperable == null) {
      return;
    }

    // The key comes from the given operable, not from currentLdn, so closing one application does
    // not drop the entry belonging to another target.
    String theLdn = newOperable.getTargetMoLdnForRepairDeliveryNote();
    if (theLdn != null) {
      this.applMap.remove(theLdn);
    }
  }


  protected String getLdn() {
    return currentLdn;
  }


  /**
   * Asks the MO whether a repair delivery note exists in its HW log.
   */
  private boolean isRepairDeliveryNoteExisting(String ldn) throws CmException, Exception {
    // Runs the existence action in its own transaction and commits only after the boolean has been
    // read; an exception thrown before that point skips the commit.
    Mo mo = getMo(ldn);
    NameValue[] subStructNV = new NameValue[0];
    Value val = null;

    Transaction tx = cmService.createTransaction();
    val = mo.action(ACTIONNAME_ISREPAIRDELIVERYNOTEEXISTING, subStructNV, tx);
    boolean res = val.getBooleanValue();
    tx.commit();

    Trace.observation(this, "Is Repair Delivery Note existing on Node: "
        + this.operable.getViewableObjectName());
    return res;
  }


  /**
   * Returns false if the cause tag of the exception says that no repair delivery note exists.
   */
  private boolean isRepairDeliveryNoteExisting(CmException ce) {
    String causeTag = ce.getCauseTag();

    // This comparison ignores case, unlike isMomException, which does a case-sensitive substring
    // search of the raw info.
    if (REPAIR_DELIVERY_NOTE_DOES_NOT_EXIST.equalsIgnoreCase(causeTag)) {
      return false;
    } else {
      return true;
    }
  }


  /**
   * 
   * @param operable :
   *          its target MO is either a PlugInUnit, AuxPlugInUnit, DeviceGroup or Device
   * @return a struct with the repair delivery note information, or null if the MO or the note
   *         does not exist
   * @throws RepairDeliveryException
   */
  public Struct performReadRepairDeliveryNoteAction(Operable operable)
      throws RepairDeliveryException {

    String theLdn = operable.getTargetMoLdnForRepairDeliveryNote();
    String readActionName = operable.getActionNameForReadRepairDeliveryNote();

    Trace.observation(this,
        "line 214. performReadRepairDeliveryNoteAction()  readActionName := " + readActionName);

    Struct result = null;

    // An action name supplied by the operable wins. Otherwise the type in the LDN chooses between
    // the PlugInUnit/AuxPlugInUnit route and the device-group route.
    if (readActionName != null) {
      // Read action name supplied by the operable
      result = readRepairDeliveryAction(theLdn, readActionName);

    } else if (isPiuOrAuxPiu(theLdn)) {
      result = readActionOnPiuOrAuxPiu(theLdn);
    } else {
      result = readActionOnDeviceGroup(theLdn);
    }
    return result;
  }


  private Struct readActionOnDeviceGroup(String ldn) throws RepairDeliveryException {
    try {
      // Existence is asked first, so a missing note yields null without an error dialog. Any
      // failure in this block, including one from the existence check, is shown to the user and
      // rethrown.
      if (!isRepairDeliveryNoteExisting(ldn)) {
        return null;
      }
      Mo mo = getMo(ldn);
      if (mo == null) {
        return null;
      }
      NameValue[] subStructNV = new NameValue[0];

      Transaction tx = cmService.createTransaction();

      Value value = mo.action(ACTIONNAME_READREPAIRDELIVERYNOTEFROMHWLOG, subStructNV, tx);
      Struct result = value.getStructValue();
      tx.commit();

      Trace.observation(this, "Read Repair Delivery Note from HW log: "
          + this.operable.getViewableObjectName());

      return result;
    } catch (Exception e) {
      Trace.error(this, "Failed: readRepairDeliveryNoteFromHwLog", e);
      // A node restart gets a connection error and anything else an operation error. Both are
      // wrapped, so callers only ever see RepairDeliveryException.
      if (NealManager.isCausedByNodeRestarting(e)) {
        showConnectionError(e);
      } else {
        showOperationError(e);
      }
      throw new RepairDeliveryException(e);
    }
  }


  private Struct readActionOnPiuOrAuxPiu(String ldn) throws RepairDeliveryException {
    CmException ce = null;
    try {
      Mo mo = getMo(ldn);
      if (mo == null) {
        return null;
      }
      // The presence of NodeBFunction=1 selects the action name. With it, every unit uses
      // readRepairDelivNote; without it, only an AuxPlugInUnit uses
      // readRepairDeliveryNoteFromHwLog.
      Mo nodeBFunction = getMo("ManagedElement=1,NodeBFunction=1");

      NameValue[] subStructNV = new NameValue[0];
      Value value = null;
      if (nodeBFunction != null) {
        value = mo.action(ACTIONNAME_READREPAIRDELIVNOTE, subStructNV, null);

      } else if (isAuxPiu(ldn)) {
        value = mo.action(ACTIONNAME_READREPAIRDELIVERYNOTEFROMHWLOG, subStructNV, null);

      } else {
        value = mo.action(ACTIONNAME_READREPAIRDELIVNOTE, subStructNV, null);
      }

      return value.getStructValue();

    } catch (CmException e) {
      ce = e;
      Trace.error(this, "Failed: " + ACTIONNAME_READREPAIRDELIVNOTE, e);
      // A missing note is a normal empty result and shows no dialog. Other causes get their
      // message from getReadExceptionCause.
      if (isMomException(e, REPAIR_DELIVERY_NOTE_DOES_NOT_EXIST)) {
        return null;
      } else {
        showError(getReadExceptionCause(ce), e);
        throw new RepairDeliveryException(ce);
      }
    } catch (Exception e) {
      // Failures that are not CM errors land here because CmException is caught in the clause
      // above.
      Trace.error(this, "Failed: " + ACTIONNAME_READREPAIRDELIVNOTE, e);
      if (NealManager.isCausedByNodeRestarting(e)) {
        showConnectionError(e);
      } else {
        showOperationError(e);
      }
      throw new RepairDeliveryException(e);
    }
  }


  private Struct readRepairDeliveryAction(String ldn, String readAction)
      throws RepairDeliveryException {
    CmException ce = null;
    try {
      Mo mo = getMo(ldn);
      if (mo == null) {
        return null;
      }

      NameValue[] subStructNV = new NameValue[0];
      Transaction tx = cmService.createTransaction();

      // The action name comes from the operable, so this route never inspects the MO type.
      Value value = mo.action(readAction, subStructNV, null);

      Struct struct = value.getStructValue();
      tx.commit();

      Trace.observation(this, "Read Repair Delivery Note from HW log: "
          + this.operable.getViewableObjectName());

      return struct;

    } catch (CmException e) {
      ce = e;
      // This check comes before the trace, so a missing note leaves no error entry in the trace.
      if (isMomException(ce, REPAIR_DELIVERY_NOTE_DOES_NOT_EXIST)) {
        return null;
      }
      Trace.error(this, "Failed: " + readAction, e);
      showError(getReadExceptionCause(ce), e);
      throw new RepairDeliveryException(ce);
    } catch (IllegalTypeException e) {
      Trace.error(this, "Failed: " + readAction, e);

      showOperationError(e);
      throw new RepairDeliveryException(e);
    }
  }


  /**
   * Writes the repair delivery note to the target MO of the operable. Errors are shown to the
   * user.
   * 
   * @param operable
   * @param structNv
   */
  public void performWriteRepairDeliveryNoteAction(Operable operable, NameValue[] structNv) {
    String theLdn = operable.getTargetMoLdnForRepairDeliveryNote();

    CmException ce = null;
    try {
      Mo mo = getMo(theLdn);
      // A missing MO makes the write a silent no-op. Errors in this method are shown to the user
      // and never thrown to the caller.
      if (mo == null) {
        return;
      }
      Mo nodeBFunction = getMo("ManagedElement=1,NodeBFunction=1");
      Transaction tx = cmService.createTransaction();

      // With NodeBFunction=1 present, a PlugInUnit or AuxPlugInUnit uses writeRepairDelivNote and
      // any other type uses writeRepairDeliveryNoteToHwLog. Without it, only an AuxPlugInUnit uses
      // the HW-log action; for example, ...,AuxPlugInUnit=3 goes to
      // writeRepairDeliveryNoteToHwLog.
      if (nodeBFunction != null) {
        if (isPiuOrAuxPiu(theLdn)) {
          mo.action(ACTIONNAME_WRITEREPAIRDELIVNOTE, structNv, null);

        } else {
          mo.action(ACTIONNAME_WRITEREPAIRDELIVERYNOTETOHWLOG, structNv, null);
        }
      } else if (isAuxPiu(theLdn)) {
        mo.action(ACTIONNAME_WRITEREPAIRDELIVERYNOTETOHWLOG, structNv, null);

      } else {
        mo.action(ACTIONNAME_WRITEREPAIRDELIVNOTE, structNv, null);
      }

      tx.commit();

    } catch (CmException e) {
      ce = e;
      // Write failures get their message from getWriteExceptionCause, which knows the write-only
      // causes.
      showError(getWriteExceptionCause(ce), e);

    } catch (Exception e) {
      if (NealManager.isCausedByNodeRestarting(e)) {
        showConnectionError(e);
      } else {
        showOperationError(e);
      }
    }
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#addOptions(javax.swing
   * .JPanel,
   * java.awt.GridBagConstraints)
   */
  protected void addOptions(JPanel panel, GridBagConstraints optionsConstraints) {

  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#getText
   * ()
   */
  protected String getText() {
    return null;
  }


  /*
   * (non-Javadoc)
   * 
   * @see
   * se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#performTheAction
   * ()
   */
  protected void performTheAction() {
  }


  /**
   * Returns true if the mo type is PlugInUnit or AuxPlugInUnit
   */
  private boolean isPiuOrAuxPiu(String ldn) {
    if (ldn == null) {
      return false;
    }
    // Only the last RDN decides the type. For
    // ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1 the text after the last comma is
    // PlugInUnit=1, and the name before '=' is PlugInUnit, so the result is true. An LDN with no
    // comma gives false.
    int piu = ldn.lastIndexOf(',');
    if (piu > -1) {
      String ldnType = ldn.substring(piu + 1);
      String moName = ldnType.substring(0, ldnType.indexOf('='));
      return PLUG_IN_UNIT.equals(moName) || AUX_PLUG_IN_UNIT.equals(moName);
    }
    return false;
  }


  /**
   * Returns true if the mo type is AuxPlugInUnit
   */
  private boolean isAuxPiu(String ldn) {
    if (ldn == null) {
      return false;
    }
    // Same last-RDN parsing as isPiuOrAuxPiu, but only AuxPlugInUnit matches.
    int piu = ldn.lastIndexOf(',');
    if (piu > -1) {
      String ldnType = ldn.substring(piu + 1);
      String moName = ldnType.substring(0, ldnType.indexOf('='));
      return AUX_PLUG_IN_UNIT.equals(moName);
    }
    return false;
  }


  /**
   * Returns true if the raw info in the CmException contains the given cause tag
   */
  private boolean isMomException(CmException cmE, String causeTag) {
    String rawInfo = cmE.getRawInfo();
    // This is a substring match, so the tag counts wherever it appears in the raw info; null raw
    // info never matches.
    if (null != rawInfo && rawInfo.indexOf(causeTag) != -1) {
      return true;
    }
    return false;
  }


  private String getReadExceptionCause(CmException cmE) {
    String message = "";
    // Tags are tested in this order and the first match wins. An exception that matches none falls
    // back to the action name followed by " failed."
    if (isMomException(cmE, FUNCTION_NOT_SUPPORTED)) {
      message = getActionName() + " is not supported on this unit.";
    } else if (isMomException(cmE, NO_ACCESS_TO_HW_LOG)) {
      message = "Could not read repair delivery note information. \nNo access to HW log.";
    } else if (isMomException(cmE, REPAIR_DELIVERY_NOTE_DOES_NOT_EXIST)) {
      message = "Repair delivery note information has not been set on unit.";
    } else { // Default:
      message = getActionName() + " failed.";
    }

    return message;
  }


  private String getWriteExceptionCause(CmException cmE) {
    String message = "";
    // With no cause tag the raw info is not inspected at all, and the generic failure message is
    // returned.
    if (cmE.getCauseTag() == null) {
      return getActionName() + " failed.";
    }

    if (isMomException(cmE, FUNCTION_NOT_SUPPORTED)) {
      message = getActionName() + " is not supported on this unit.";
    } else if (isMomException(cmE, NO_ACCESS_TO_HW_LOG)) {
      message = "Could not write repair delivery note information. \nNo access to HW log.";
    } else if (isMomException(cmE, HW_LOG_FULL)) {
      message = "Could not write repair delivery note information. \nHW log is full.";
    } else if (isMomException(cmE, REPAIR_DELIVERY_NOTE_ALREADY_EXISTS)) {
      message = "Repair delivery note information has already been written.";
    } else {
      message = getActionName() + " failed.";
    }
    return message;
  }
}
