/*
 * Drives one hardware unit managed object through named install and uninstall phases: it creates
 * the HwUnit MO with a piu type and a cabinet position, switches its administrative state, and on
 * deletion removes its port children and then the unit. install and uninstall dispatch on the
 * phase string and act only on phases in the item's installation phase list, except
 * InstallPiuTypesPhase and LockPhase. Creation sets newBoard, so UnlockPhase unlocks only a unit
 * created during this run. Deletion sets isDeleted, so a later InstallPiuTypesPhase skips
 * installing piu types. The piu type comes from the superclass, or else from a lookup among the
 * Rbs piu types by product name and number.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource;

import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAlarmPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCabinet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimControlPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public abstract class AbstractHwUnitRI extends AbstractSwHandlingRI implements ResourceItem {
  /**
   * Set only when createHwUnitIfNotExisting actually creates the MO, and read by
   * handleUnlockPhase.
   */
  private boolean newBoard = false;
  /**
   * Set only after deleteHwUnit finishes without an exception.
   */
  private boolean isDeleted = false;
  private final String piuTypeProductName;
  private final String piuTypeProductNumber;

  public AbstractHwUnitRI(final String name, final Rbs rbs, final String piuTypeProductName, final String piuTypeProductNumber,
      final String[] installationPhases) {
    super(name, rbs, installationPhases);
    this.piuTypeProductName = piuTypeProductName;
    this.piuTypeProductNumber = piuTypeProductNumber;
  }

  /**
   * Guards creation, so a MO of any other type is never created with HwUnit attributes.
   */
  private void verifyHwUnitMo(final BemMo mo) throws BemException {
    if (!mo.getType().equals(MimHwUnit.MOTYPENAME)) {
      throw new BemException(new StringBuffer().append("AbstractHwUnitRI.verifyHwUnitMo(): MO is not a HwUnit:").append(mo.getDN()).toString());
    }

  }

  @SuppressWarnings("unchecked")
  protected final void createHwUnitIfNotExisting(final String ldn) throws BemException {
    BemMo mo = getMo(ldn);
    // The piu type is resolved before the type check, so a failed lookup is reported even for a MO
    // of the wrong type. The fallback returns null when product name or number is unset.
    BemMo tempPiuType = super.getPiuType();
    if (tempPiuType == null) {
      tempPiuType = getPiuTypeFromProductNameAndNumber();
    }
    // RuntimeExceptions from the MO layer are wrapped with the ldn as context, while BemExceptions
    // pass through unchanged.
    try {
      verifyHwUnitMo(mo);
      if (!isExisting(mo)) {
        newBoard = true;
        createHwUnit(mo, tempPiuType);
      }
    } catch (RuntimeException e) {
      throw new BemException("AbstractHwUnit.create()", "createHwUnitIfNotExisting()", ldn, e.toString(), e);
    }
  }

  private final void deleteHwUnit() throws BemException {
    String ldn = getLdn();
    try {
      deleteMoIfExisting(ldn);
    } catch (RuntimeException e) {
      throw new BemException("AbstractHwUnit.delete()", "deleteHwUnitAndBoard", ldn, e.toString(), e);
    }
    isDeleted = true;
  }

  /**
   * method comprising the standard Hw Unit creation procedure.
   * 
   * @param mo
   *          MO representing the RI
   * @param piuType
   *          is the piu type to create the unit with.
   * @throws BemException
   *           in case of exception.
   */
  private void createHwUnit(final BemMo mo, final BemMo piuType) throws BemException {

    verifyHwUnitMo(mo);
    //declare data vector
    Vector attributes = new Vector(0);
    attributes.addElement(Nal.getFactory().getNameValue("piuType", piuType));
    // Writes 0, the same value lock() writes, so a new unit starts in the state that unlock()
    // later changes to 1.
    attributes.addElement(Nal.getFactory().getNameValue("administrativeState", new Integer(0)));
    //create MOI
    MoInstance cabinetMoi = new FixedRdnMoi(rbs.getMoiRefs().getEquipmentMoi(), MimCabinet.MOTYPENAME, getUnitNumber());
    BemMo positionRefMo = rbs.getMoHandler().getMo(cabinetMoi.getLdn());
    attributes.addElement(Nal.getFactory().getNameValue("positionRef", positionRefMo));
    create(mo, attributes);
  }

  /**
   * Subclasses may override this. The value also selects the cabinet in createHwUnit.
   */
  public String getUnitNumber() {
    return "1";
  }

  protected void setSwLoadable(final boolean bRunStandaloneInstall) {
    // NOP
  }

  @Override
  public void install(final String phase) throws BemException {
    // This phase is handled even when it is missing from the installation phase list, and it is
    // skipped once the unit has been deleted.
    if (phase.equals("InstallPiuTypesPhase")) {
      if (!isDeleted) {
        installPiuTypes();
      }
    } else if (super.containsPhase(getInstallationPhases(), phase)) {
      if (phase.equals("HwUnitDbControlledCreationPhase")) {
        createHwUnitIfNotExisting(getLdn());
      } else if (phase.equals("UnlockAllUnitsPhase")) {
        unlock("administrativeState");
      } else if (phase.equals("UnlockPhase")) {
        handleUnlockPhase();
      }
    }
  }

  protected void handleUnlockPhase() throws BemException {
    if (newBoard) {
      unlock("administrativeState");
    }
  }

  @Override
  public void uninstall(final String phase) throws BemException {
    // LockPhase locks even when it is missing from the installation phase list, and then the list
    // check below still runs.
    if (phase.equals("LockPhase")) {
      lock("administrativeState");
    }
    if (super.containsPhase(getInstallationPhases(), phase)) {
      if (phase.equals("HwUnitDbControlledDeletionPhase")) {
        handleDeletionPhase();
      }

    }
  }

  /**
   * Sets the attribute to 0 only when the MO exists, so a missing MO is a silent no-op. A
   * MoHandlerException is rethrown as a BemException that carries the attribute name, display name
   * and ldn.
   */
  protected void lock(final String adminStateAttrName) throws BemException {
    Exception exception = null;
    String ldn = getLdn();
    BemMo mo = getMo(ldn);
    try {
      if (isExisting(mo)) {
        BemLog.log(7, getName() + " lock()");
        rbs.getMoHandler().setAttribute(mo, adminStateAttrName, new Integer(0));
      }
    } catch (MoHandlerException e) {
      exception = e;
    }
    if (exception != null) {
      BemException exc = new BemException(exception);
      exc.setProperty("Problem, Low Level", "Failed locking MO using " + "adminStateAttrName=" + adminStateAttrName);
      exc.setProperty("ResourceItem  (RI)", getDisplayName());
      exc.setProperty("ManagedObject", ldn);
      exc.setProperty("Failing Method", "lock()");
      throw exc;
    }
  }

  /**
   * Writes 1 only when the current value is exactly 0, so a null value or any other value is left
   * as it is. Every exception, including a failed Integer cast, is wrapped with the same
   * diagnostic properties as in lock().
   */
  protected void unlock(final String adminStateAttrName) throws BemException {
    Exception exception = null;
    try {
      BemMo mo = getMo(getLdn());
      MoHandler moHandler = rbs.getMoHandler();
      if (isExisting(mo)) {
        Integer value = ((Integer) moHandler.getAttribute(mo, adminStateAttrName));
        if (value != null) {
          if (value.intValue() == 0) {
            BemLog.log(7, getName() + " unlock()");
            moHandler.setAttribute(mo, adminStateAttrName, new Integer(1));
          }
        }
      }
    } catch (Exception e) {
      exception = e;
    }
    if (exception != null) {
      BemException exc = new BemException(exception);
      exc.setProperty("Problem, Low Level", "Failed unlocking MO using " + "adminStateAttrName=" + adminStateAttrName);
      exc.setProperty("ResourceItem  (RI)", getDisplayName());
      exc.setProperty("ManagedObject", getLdn());
      exc.setProperty("Failing Method", "unlock()");
      throw exc;
    }
  }

  /**
   * Removes the port children first and then the unit itself.
   */
  protected void handleDeletionPhase() throws BemException {
    deletePorts();
    deleteHwUnit();
  }

  private void deletePorts() throws BemException {
    String ldn = getLdn();
    BemMo mo = getMo(ldn);
    try {
      // A unit that does not exist has no ports, so the method returns early.
      if (!mo.isExisting()) {
        return;
      }
      BemMo[] children = getChildren(mo, 10, "", "");
      if (children != null) {
        for (int i = 0; i < children.length; i++) {

          BemMo child = children[i];
          String type = child.getType();
          // Only EcPort, AlarmPort and ControlPort children are deleted. Children of any other
          // type are left in place.
          if (type.equals(MimEcPort.MOTYPENAME) || type.equals(MimAlarmPort.MOTYPENAME) || type.equals(MimControlPort.MOTYPENAME)) {
            delete(child);
          }
        }

      }

    } catch (RuntimeException e) {
      throw new BemException("AbstractHwUnit.uninstall()", "deletePorts()", ldn, e.toString(), e);
    }

  }

  @Override
  public abstract String getLdn();

  @Override
  public boolean isInstalled() throws BemException {
    // Counts as installed exactly when a MO exists at getLdn().
    return super.isExisting(getLdn());
  }

  @SuppressWarnings("unchecked")
  private BemMo getPiuTypeFromProductNameAndNumber() throws BemException {
    BemMo tempPiuType = null;
    if (piuTypeProductName != null && piuTypeProductNumber != null) {
      String piuTypeName = findPiuType();
      if (piuTypeName == null) {
        throw new BemException(
            this.getClass().toString(),
            "getPiuType()",
            null,
            new StringBuffer()
                .append("\tNeeded PiuType not found! PiuTypeProductName = ")
                .append(piuTypeProductName)
                .append(" PiuTypeProductNumber = ")
                .append(piuTypeProductNumber)
                .append("\n\tMake sure that a HwUnit with PiuTypeName = ")
                .append(piuTypeProductName)
                .append(" and PiuTypeNumber = ")
                .append(piuTypeProductNumber)
                .append(" is installed on the RBS").toString(), null);
      } else {
        tempPiuType = getMo(piuTypeName);
      }
    }
    return tempPiuType;
  }

  /**
   * Scans the Rbs piu type map in iteration order and returns the key of the first entry whose
   * productName and productNumber both equal this item's values, or null if none matches.
   */
  private String findPiuType() throws BemException {
    String piuTypeName = null;
    try {
      Iterator it = rbs.getAllPiuTypes().entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry pair = (Map.Entry) it.next();
        String name = (String) pair.getKey();
        NalStruct piuTypeStruct = (NalStruct) pair.getValue();
        String productName = (String) piuTypeStruct.getMemberValue("productName");
        String productNumber = (String) piuTypeStruct.getMemberValue("productNumber");
        if (productName.equals(piuTypeProductName) && productNumber.equals(piuTypeProductNumber)) {
          piuTypeName = name;
          break;
        }
      }
    } catch (NoSuchFieldException e) {
      // A piu type struct without the expected member becomes a BemException.
      throw new BemException(this.getClass().getName(), "findPiuType()", null, "\tCould not find field: productName", e);
    }
    return piuTypeName;
  }

}
