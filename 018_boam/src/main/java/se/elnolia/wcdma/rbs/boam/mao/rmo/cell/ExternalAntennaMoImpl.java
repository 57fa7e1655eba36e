/*
 * Models an external antenna managed object whose creation, deletion and antenna type are pushed
 * to a sector-antenna proxy, while the user label, sector reference and proxy-assigned froId are
 * kept in persistent MoData. create validates the transaction, parent and attributes, then the
 * protected constructor creates the antenna through the proxy, sets its type, reserves the sector
 * and fills MoData. The recovery constructor only adopts restored MoData and makes no proxy calls.
 * Every later proxy call is addressed by getFroId, which reads the stored froId, so MoData must
 * exist before any getter, setter or delete runs.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import se.elnolia.cello.equipment.EquipmentMo;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSectorAntennaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCreateSaRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ConfigurationNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ExternalAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;

public class ExternalAntennaMoImpl extends BoamManagedObject implements ExternalAntennaMo {
  public static final Class SELF = ExternalAntennaMoImpl.class;

  public static final int MO_DATA_REVISION = 8013001;

  private static final int CREATE_DELETE = 1;

  /**
   * Field initialisers run after the super constructor and before the constructor body, so the
   * proxy is ready for the create call there.
   */
  private EqcSectorAntennaProxy eqcSectorAntennaProxy = EqcSectorAntennaProxy.instance();

  /**
   * Null until initMoData runs or the recovery constructor assigns it; the getters dereference it
   * directly.
   */
  private MoData myData;

  protected ExternalAntennaMoImpl(ManagedObject parent, String moTypeName, String identity, Coordinator context, String userLabel, int antennaType,
      ManagedObject sectorRef) throws MoNameAlreadyTakenException, MoAccessException {
    super(parent, moTypeName, identity, context);
    MessageLog.traceEnter(SELF, "ExternalAntennaMoImpl()");
    // The antenna is created under the sector's own froId; the response's saFroId identifies the
    // new antenna and is the id stored and used by all later proxy calls.
    EcCreateSaRspS ecSig = eqcSectorAntennaProxy.createAntenna(getTxIdTransactional(context), 0, ((SectorMo) sectorRef).getSectorFroId(context), true);
    int froId = ecSig.saFroId;
    eqcSectorAntennaProxy.setAntennaType(getTxIdTransactional(context), 0, froId, antennaType);
    // Reserve sector
    ((SectorMo) sectorRef).reserve(this, context);
    // MoData is written only after the proxy work and the sector reservation have succeeded, so
    // the stored froId is the one just returned.
    initMoData(userLabel, sectorRef, froId, context);
    MessageLog.trace(1, SELF, "ExternalAntenna MO created.");
  }

  public ExternalAntennaMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
    // Restoring builds the object from the stored local distinguished name alone; no proxy call
    // and no sector reservation happen here.
    super(recoveredData.getLocalDistinguishedName());
    MessageLog.traceEnter(SELF, " ExternalAntennaMoImpl()");
    myData = recoveredData;
    MessageLog.trace(1, SELF, "ExternalAntenna MO restored.");
  }

  /**
   * Creates the ExternalAntenna managed object.
   *
   * @return the created ExternalAntenna mo.
   */
  public static synchronized ManagedObject create(ManagedObject parent, AttrList attributes, String identity, ManagedObject source, Coordinator context)
      throws MoAccessException {
    MessageLog.traceEnter(SELF, "create()");
    // Transaction and parent checks come before any attribute is parsed, so a bad parent is
    // rejected before attribute errors are reported.
    checkTransaction(context);
    checkParent(parent);
    String checkedUserLabel = ValidateAttributes.checkAndGetStringAttribute(attributes, "userLabel", "optional",
        "", 0, 128,
        "ExternalAntenna");
    int checkedantennaType = ValidateAttributes.checkAndGetIntAttribute(attributes, "antennaType", "optional",
        0, ANTENNA_TYPE_MIN_VALUES, ANTENNA_TYPE_MAX_VALUES,
        "ExternalAntenna");
    // sectorRef is mandatory and must refer to a Sector; checkAndGetSectorRef also rejects it when
    // that sector reports itself initialized.
    ManagedObject checkedSectorRef = checkAndGetSectorRef("sectorRef", attributes, "mandatory",
        new String[] { "Sector" }, "ExternalAntenna", context);
    // The remaining attributes are checked only after the known ones have been read.
    ValidateAttributes.checkOtherAttributes(attributes, "ExternalAntenna");
    ManagedObject createdMo = new ExternalAntennaMoImpl(parent, "ExternalAntenna", identity, context, checkedUserLabel,
        checkedantennaType, checkedSectorRef);

    return createdMo;
  }

  /**
   * Deletes an ExternalAntenna managed object.
   */
  public void delete(Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(SELF, "delete() ");
    // The froId is read first because it is needed to address the antenna in the proxy delete.
    int froId = getFroId(context);
    eqcSectorAntennaProxy.deleteSectorAntenna(getTxIdTransactional(context), 0, froId);
    // Write access is taken inside the transaction before the sector is released and the MO itself
    // is removed.
    getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);
    ((Reservable) getSectorRef(context)).release(this, context);
    super.delete(context);
    MessageLog.trace(1, SELF, "MO is deleted");
  }

  private void initMoData(final String userLabel, final ManagedObject sectorRef, int froId, Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(SELF, "initMoData() ");
    myData = new MoData(getLocalDistinguishedName(), getType(), true, context);

    bcmStoreAndRegisterStringAttribute("userLabel", userLabel);
    bcmStoreAndRegisterReferenceAttribute("sectorRef", sectorRef);
    bcmStoreAndRegisterIntAttribute("froId", froId);
    // Write access is taken after all three attributes are registered in the new MoData.
    myData.handleTransaction(context, MoData.WRITE_ACCESS);
  }

  private static ManagedObject checkAndGetSectorRef(String attributeName, AttrList attributes, final String attrType, final String[] refMoTypeNames,
      final String moTypeName, Coordinator context) throws MoAccessException {
    ManagedObject sectorRef = ValidateAttributes.checkAndGetReferenceAttribute(attributeName, attributes, attrType, refMoTypeNames, moTypeName);
    // The cast relies on the reference check above having limited the type to Sector.
    isSectorInitialized((SectorMo) sectorRef, context);
    return sectorRef;
  }

  public static void isSectorInitialized(SectorMo sectorRef, Coordinator context) throws MoAccessException {
    // Throws when the sector reports itself initialized, so creation and antenna-type changes go
    // through only while the sector is not initialized.
    if (sectorRef.isSectorInitialized(context)) {
      throw new ConfigurationNotSupportedException();
    }
  }

  private static void checkParent(final ManagedObject parent) throws IllegalParentException {
    final String msg = " Illegal parent, Expecting EquipmentMo[Impl], received: ";

    // Null and non-EquipmentMo parents throw the same exception; only the traced text differs.
    if (parent == null) {
      MessageLog.trace(1, SELF, msg + "null");
      throw new IllegalParentException(msg);
    } else if (!(parent instanceof EquipmentMo)) {
      MessageLog.trace(1, SELF, msg + parent.getClass().getName());
      throw new IllegalParentException(msg);
    }
  }

  public MoData getMyMoData() {
    MessageLog.traceEnter(SELF, "getMyMoData() ");
    return myData;
  }

  public boolean isMyMoDataPersistent() {
    return true;
  }

  public String getType() {
    return "ExternalAntenna";
  }

  public int getAntennaType(Coordinator c) throws MoAccessException {
    MessageLog.traceEnter(SELF, "getAntennaType() ");
    // The antenna type is read live from the proxy, not from MoData, using a non-transactional
    // transaction id.
    return eqcSectorAntennaProxy.getSaParam(getTxIdNonTransactional(c), 0, getFroId(c)).antennaType;
  }

  public ManagedObject getSectorRef(Coordinator c) throws MoAccessException {
    MessageLog.traceEnter(this.getClass(), "getSectorRef()");
    // Read access on MoData is taken before the stored reference is read.
    myData.handleTransaction(c, MoData.READ_ACCESS);
    return bcmGetReferenceAttribute("sectorRef", c);
  }

  public String getUserLabel(Coordinator c) throws MoAccessException {
    MessageLog.traceEnter(SELF, "getUserLabel() ");
    return bcmGetStringAttribute("userLabel", c);
  }

  public void setAntennaType(int value, Coordinator c) throws MoAccessException {
    ValidateAttributes.checkTransaction(c);
    // Order: transaction check, sector check, write lock, range check, proxy update, then the
    // attribute change notification; an out-of-range value therefore fails after the lock is taken
    // but before the proxy is touched.
    isSectorInitialized((SectorMo) getSectorRef(c), c);
    myData.handleTransaction(c, MoData.WRITE_ACCESS);
    ValidateAttributes.intValueRangeCheck("antennaType", value, ANTENNA_TYPE_MIN_VALUES,
        ANTENNA_TYPE_MAX_VALUES, "ExternalAntenna");
    eqcSectorAntennaProxy.setAntennaType(getTxIdTransactional(c), 0, getFroId(c), value);
    sendAVC("antennaType", value, c);
  }

  public void setUserLabel(String value, Coordinator c) throws MoAccessException {
    MessageLog.traceEnter(SELF, "setUserLabel() ");
    bcmSetStringAttribute("userLabel", value, 0, 128,
        "ExternalAntenna", c);
    sendAVC("userLabel", value, c);
  }

  public int getFroId(Coordinator c) {
    MessageLog.traceEnter(SELF, "getFroId()");
    // The cast requires froId to have been stored as an integer attribute, as initMoData does, or
    // to be present in recovered data.
    IntegerAttribute intAttr = (IntegerAttribute) myData.getAttribute("froId");
    return intAttr.getValue(c);
  }

}
