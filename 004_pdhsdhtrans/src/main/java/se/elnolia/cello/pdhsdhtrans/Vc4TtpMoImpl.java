/*
 * Represents one VC4 trail termination point as a managed object that keeps only userLabel,
 * reservedBy and its FRO id in transaction-controlled persistent MoData. The path-trace,
 * degradation, reporting, operational state and availability attributes are never stored here:
 * every get or set sends a request signal to the FRO through the shared proxy. The proxy's reply
 * is checked for a missing signal and for a non-zero result code. Setters validate the value
 * first, write it to the FRO, then push an attribute-value-change notification. Normal creation
 * builds the persistent data, adds 63 Vc12Ttp children when the parent's mux mode is 1, registers
 * for FRO notifications and enters the object in the repository under its FRO id. Block recovery
 * rebuilds the same state from stored MoData, and deleteMo undoes creation unless the object is
 * reserved.
 */
package se.elnolia.cello.pdhsdhtrans;

import enea.ose.system.Signal;

import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.mao.MoReservedNotDeletableException;
import se.elnolia.cello.mao.ReservableImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc4TtpMiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc4TtpMiGetPmCountersRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc4TtpMiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc4TtpMiSetAttributeRsp;
import se.elnolia.cello.transaction.Coordinator;

/**
 * MO Implementation for vc4Ttp
 */
public class Vc4TtpMoImpl
              extends CelloMao
              implements Vc4TtpMo, TrafficReservable, FroInfo {

  //
  // Constants
  //

  private static final String   VC4TTP_FRO_ID                     =
                  "Vc4TtpFroId";

  /**
   * Attribute type codes sent as attrType in the FRO get and set requests; each getter or setter
   * below addresses the FRO attribute by exactly one of these codes.
   */
  private static final int      PATH_TRACE_FORMAT_TYPE            = 21;

  private static final int      TRANSMITTED_PATH_TRACE_TYPE       = 22;

  private static final int      EXPECTED_PATH_TRACE_TYPE          = 23;

  private static final int      TIM_CONSEQUENT_ACTION_TYPE        = 24;

  private static final int      VC_DEG_THRESHOLD_TYPE             = 25;

  private static final int      VC_DEG_M_TYPE                     = 26;

  private static final int      AU_AIS_REPORTING_TYPE             = 27;

  private static final int      VC_RDI_REPORTING_TYPE             = 28;

  /**
   * The operational state and availability status codes are only read, through getters that have
   * no matching setter.
   */
  private static final int      OPERATIONAL_STATE_TYPE            = 2;

  private static final int      AVAILABILITY_STATUS_TYPE          = 3;

  // set the number of VC12TTP members
  private static final int      NO_VC12TTP_CHILDREN               = 63;

  // pdh tpt format types
  private static final int      ITU_T_G707                        = 16;

  /**
   * Only this value and ITU_T_G707 are accepted by setPathTraceFormat, and they also decide how
   * traces are trimmed, length-checked and terminated.
   */
  private static final int      GR_253_CORE                       = 64;

  // set number of user chars allowed for
  // the specified tpt formats,
  private static final int      NO_OF_USER_CHARS_ITU_T_G707       = 15;

  /**
   * With GR_253_CORE a trace of up to 62 characters fills slots 0..61 of the 65-slot array built
   * by convertStringToCharArray, leaving slots 62 and 63 for the CR and LF it appends.
   */
  private static final int      NO_OF_USER_CHARS_GR_253_CORE      = 62;

  /**
   * Child FRO ids are derived as fro_id * 100 plus the child index; for fro_id 7 the 63 children
   * get 700, 701, ... 762.
   */
  private static final int      FRO_MULTIPLY_FACTOR               = 100;

  private static final int      FRO_INCREMENT                     = 1;

  // Threshold must be in the range 0..100.
  private static final int      VC_DEG_THRESHOLD_MIN              = 0;

  /**
   * Both limits are inclusive through inRange, so 0 and 100 are accepted and 101 is rejected.
   */
  private static final int      VC_DEG_THRESHOLD_MAX              = 100;

  // VC deg m must be ranging from 2 to 10.
  private static final int      VC_DEG_M_MIN                      = 2;

  /**
   * Inclusive range: 2 and 10 are accepted, 1 and 11 are rejected.
   */
  private static final int      VC_DEG_M_MAX                      = 10;

  /**
   * Filler sent in the int field of a set request that carries a string value, where the FRO is
   * addressed by the char array instead.
   */
  private static final int      PADDING_INT_VALUE                 = 99;

  /** Return code on success for RSP messages */
  private static final int      PHY_VC4TTP_RESULT_OK              = 0;

  /** The reserved classes */
  private static final Class[]  reservedClasses                   = {
                  AtmPortBuildIF.class};

  //
  // Member data
  //
  private MoData                data;

  // Attributes
  private StringAttribute       userLabel;

  /**
   * A non-null value means the object is reserved, which makes deleteMo refuse; trafficReserve and
   * trafficRelease replace this field with the attribute ReservableImpl returns.
   */
  private ReferenceAttribute    reservedBy;

  /**
   * Identifies this object's FRO in every proxy request and is the key under which the object is
   * registered in the repository.
   */
  private IntegerAttribute      vc4TtpFroId;

  /** The FRO proxy */
  private static PhyVc4TtpMiProxy     froProxy             =
                                                      PhyVc4TtpMiProxy.instance();

  /** The notification sender */
  private static NotificationSender      notificationSender     =
                                                      NotificationSender.instance();

  /** The VC4 TTP repository */
  private static PhysPathTermRepositoryImpl repository           =
                                                      PhysPathTermRepositoryImpl.instance();

  /**
   * Stamped on newly created data and asserted by the recovery constructor, so stored data of
   * another revision is not silently reused.
   */
  private static final int      MO_DATA_REVISION_35               =
                  3500;

  private static final int      MO_DATA_REVISION_LATEST           =
                  MO_DATA_REVISION_35;

  //
  // Public interface
  //

  /**
   * Creates a Vc4TtpMao.
   */
  public synchronized static void create(ManagedObject parentMo,
                                         int fro_id,
                                         String vc4TtpNo,
                                         Coordinator coord) throws MoAccessException {

    // All checks run before construction, so a bad transaction, identity or parent type throws
    // before any persistent data, child or registration exists.
    MoAttributeValidator.checkTransaction(coord);
    MoAttributeValidator.checkIdentity("Vc4Ttp", vc4TtpNo);
    MoAttributeValidator.checkParent(parentMo, "Os155SpiTtp");

    // The new instance is not returned; the constructor itself registers it for notifications and
    // in the repository under fro_id.
    new Vc4TtpMoImpl(parentMo, fro_id, vc4TtpNo, coord);
  }

  private Vc4TtpMoImpl(ManagedObject parentMo,
                       int fro_id,
                       String vc4TtpNo,
                       Coordinator coord) throws MoAccessException {

    // Registers the object under the parent with type Vc4Ttp and the given identity inside the
    // caller's transaction.
    super(parentMo, "Vc4Ttp", vc4TtpNo, coord);

    // Create the persistence anchor for this object.
    data = new MoData(getLocalDistinguishedName(),
                      getType(),
                      true,
                      coord);

    // Version control all data
    // - Allows us to handle programmatic changes but we have to
    // write a new function for each revision of the data.
    data.setRevision(MO_DATA_REVISION_LATEST);

    // Define the persistent attributes
    userLabel = new StringAttribute("userLabel",
                                    true,
                                    new String(""));
    // Each attribute must be registered before handleTransaction writes the data, otherwise it
    // would not be part of what is persisted and later recovered.
    data.registerPersistentAttr(userLabel);
    reservedBy = new ReferenceAttribute("reservedBy",
                                        false);
    // A new object starts unreserved, so deleteMo is allowed until trafficReserve sets a
    // reference.
    reservedBy.setValue(null);
    data.registerPersistentAttr(reservedBy);

    vc4TtpFroId = new IntegerAttribute(VC4TTP_FRO_ID, false, fro_id);
    data.registerPersistentAttr(vc4TtpFroId);

    // Create VC12TTPs on MUX mode 1
    //
    if (((Os155SpiTtpMo) parentMo).getMuxMode(coord) == 1) {
      // The children are created with this object as parent, named "1" to "63", and given
      // consecutive FRO ids starting at fro_id * 100.
      int fro_id_vc12 = fro_id * FRO_MULTIPLY_FACTOR;
      for (int i = 0; i < NO_VC12TTP_CHILDREN; i++) {
        Vc12TtpMoImpl.create(this,
                          fro_id_vc12,
                          new String("" + (i + 1)),
                          coord); //NOPMD
        // Stepping by 1 keeps each child id unique within this VC4's block of 100.
        fro_id_vc12 += FRO_INCREMENT;
      }
    }
    // Register for notifications.
    froProxy.registerForNotifications(coord,
                                      this,
                                      vc4TtpFroId.getValue(coord));

    // Perform transaction.
    // -- Write the Persistent Data.
    data.handleTransaction(coord, MoData.WRITE_ACCESS);

    // Registered last, after the persistent write, using the coordinator overload so the entry
    // belongs to the same transaction.
    repository.register(fro_id, this, coord);
  }
  

  /**
   * Creation through this generic signature is always refused; a Vc4Ttp is only built through the
   * fro_id overload above.
   */
  public static synchronized ManagedObject create(ManagedObject parentMo,
                                                  AttrList it,
                                                  String str,
                                                  ManagedObject mo,
                                                  Coordinator coord) throws MoAccessException {

    // Thrown unconditionally, before any argument is looked at.
    throw new MoCanNotBeCreatedException ("Vc4Ttp");
  }

  /**
   * Block recovery constructor.
   */
  public Vc4TtpMoImpl(MoData data) throws MoNameAlreadyTakenException {

    // Recovery runs without a coordinator, so every call below passes null where a transaction
    // would otherwise go.
    super(data.getLocalDistinguishedName());
    this.data = data;
    // The helper checks the revision and attributes first so that the casts below meet attributes
    // of the expected names and types.
    MoDataRecoveryHelper helper = new MoDataRecoveryHelper(this.data, this);

    // Check data revision
    helper.assertMoDataRevision(MO_DATA_REVISION_LATEST);

    // Check that attributes exist and types are correct
    helper.assertAttribute("userLabel");
    // The same three attributes as the creating constructor registers; a missing one stops
    // recovery before any cast is attempted.
    helper.assertAttribute("reservedBy");
    helper.assertAttribute(VC4TTP_FRO_ID);
    userLabel = (StringAttribute) data.getAttribute("userLabel");
    reservedBy = (ReferenceAttribute) data.getAttribute("reservedBy");
    // The FRO id read here drives both the notification registration and the repository entry
    // below.
    vc4TtpFroId = (IntegerAttribute) data.getAttribute(VC4TTP_FRO_ID);

    // Register for notifications.
    froProxy.registerForNotifications(null,
                                      this,
                                      vc4TtpFroId.getValue(null));

    // Uses the register overload without a coordinator, matching the null transaction used
    // throughout recovery.
    repository.register(vc4TtpFroId.getValue(null), this);
  }

  /**
   * This MO can not be deleted this way; always throws.
   */
  public void delete(Coordinator coord) throws MoAccessException {

    // Always thrown; removal only happens through deleteMo.
    throw new UndeletableMoException(this);
  }

  /**
   * Deletes this MO
   */
  public void deleteMo(Coordinator coord) throws MoAccessException {

    // First check if this MO can be deleted from this coordinator
    data.handleTransaction(coord, MoData.WRITE_ACCESS);

    // Checked after write access is granted and before any child or registration is touched, so a
    // reserved object is left fully intact.
    if (reservedBy.getValue(coord) != null) {
      throw new MoReservedNotDeletableException("Vc4Ttp");
    }

    // Delete Vc12Ttps
    deleteVc12TtpMos(coord);

    // Deregister notifications
    froProxy.deregisterForNotifications(coord, getFroId(coord));

    // Remove this member from the container
    super.delete(coord);
    // The container entry and the persistent data are both removed within the same transaction,
    // after the children have already been deleted.
    data.delete(coord);

    // Remove from repository.
    repository.remove(getFroId(coord), coord);
  }

  /**
   * Deletes every child that is a Vc12TtpMo through its own deleteMo under the same coordinator;
   * other children are skipped.
   */
  private void deleteVc12TtpMos(Coordinator coord) throws MoAccessException {

    MoIterator it = getChildren();
    while (it.hasMoreElements()) {
      Object o = it.nextElement();
      if (o instanceof Vc12TtpMo) {
        ((Vc12TtpMoImpl) o).deleteMo(coord);
      }
    }
  }

  /**
   * Not cached: each call makes a fresh FRO request, and the value returned is the FRO's own
   * value.
   */
  public int getPathTraceFormat(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);
    PhyVc4TtpMiGetAttributeRsp rsp =
                    getVc4TtpFroAttr(coord, PATH_TRACE_FORMAT_TYPE);
    return rsp.getU32Value();
  }

  public void setPathTraceFormat(int pathTraceFormat,
                                 Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.WRITE_ACCESS);

    // Any format other than the two supported values is rejected before the FRO is contacted.
    if (pathTraceFormat != ITU_T_G707 && pathTraceFormat != GR_253_CORE) {
      throw new ValueOutOfRangeException("pathTraceFormat",
                                         "Vc4Ttp");
    }
    setVc4TtpFroIntAttr(coord, PATH_TRACE_FORMAT_TYPE, pathTraceFormat);
    notifyAttrChanged(coord,
                      "pathTraceFormat",
                      new Integer(pathTraceFormat));
  }

  /**
   * The FRO returns the trace as a char array, which is mapped to an empty string, a trimmed
   * string, or the marker text "invalid TPT".
   */
  public String getTransmittedPathTrace(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);
    PhyVc4TtpMiGetAttributeRsp rsp =
                    getVc4TtpFroAttr(coord, TRANSMITTED_PATH_TRACE_TYPE);
    // A leading NUL means no trace is set, which gives "" whatever the format is.
    char[] vc4TtpPathTrace = rsp.getStringValue();
    // This makes a second FRO request, made only to learn the current format.
    int pathTraceFormat = getPathTraceFormat(coord);

    // If the transmittedPathTrace is not set, then
    // check for any "invalid" chars in the Fro.
    // invalid chars -> the incoming Fro contains chars that does not
    // belong to the set of "valid" chars for this MO, rather hex values.
    String transmitedPathTrace = new String("invalid TPT");
    if (vc4TtpPathTrace[0] == '\0') {
      transmitedPathTrace = new String("");
    }
    else if (pathTraceFormat == GR_253_CORE || 
             pathTraceFormat == ITU_T_G707) {
      // trim removes the NUL padding and the trailing CR and LF; for example, "ABC" stored in
      // GR_253_CORE format comes back as "ABC".
      transmitedPathTrace = new String(vc4TtpPathTrace).trim();
    }
    return transmitedPathTrace;
  }

  public void setTransmittedPathTrace(String transmittedPathTrace,
                                      Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.WRITE_ACCESS);
    // The length limit follows the format currently held by the FRO, so the format should be set
    // before the trace.
    int pathTraceFormat = getPathTraceFormat(coord);

    // Check the len of required string (transmittedPathTrace ) to be set
    // Allow for the empty string ""
    if (!transmittedPathTrace.equals("")
             && !(pathTraceFormat == ITU_T_G707 && transmittedPathTrace.length() <= NO_OF_USER_CHARS_ITU_T_G707)
             && !(pathTraceFormat == GR_253_CORE && transmittedPathTrace.length() <= NO_OF_USER_CHARS_GR_253_CORE)) {
      // it is an error therefore throw exception
      throw new ValueOutOfRangeException("transmittedPathTrace",
                                         "Vc4Ttp");
    }
    // If all is OK set the transmittedPathTrace required.
    setVc4TtpFroStringAttr(coord,
                           TRANSMITTED_PATH_TRACE_TYPE,
                           transmittedPathTrace);
    // Reached only if the FRO set succeeded, because setVc4TtpFroStringAttr throws on a missing or
    // failed reply.
    notifyAttrChanged(coord,
                      "transmittedPathTrace",
                      transmittedPathTrace);
  }

  public String getExpectedPathTrace(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);
    PhyVc4TtpMiGetAttributeRsp rsp =
                    getVc4TtpFroAttr(coord, EXPECTED_PATH_TRACE_TYPE);
    // The array is mapped the same way as in getTransmittedPathTrace, but the marker text for an
    // unknown format is "invalid EPT".
    char[] vc4TtpPathTrace = rsp.getStringValue();

    int pathTraceFormat = getPathTraceFormat(coord);

    // If the expectedPathTrace is not set, then
    // check for any "invalid" chars in the Fro.
    // invalid chars -> the incoming Fro contains chars that does not
    // belong to the set of "valid" chars for this MO, rather hex values.
    String expectedPathTrace = new String("invalid EPT");
    // A leading NUL means no expected trace is set, which gives "".
    if (vc4TtpPathTrace[0] == '\0') {
      expectedPathTrace = new String("");
    }
    else if (pathTraceFormat == GR_253_CORE ||
             pathTraceFormat == ITU_T_G707) {
      // trim strips the NUL padding and line terminators from the stored trace.
      expectedPathTrace = new String(vc4TtpPathTrace).trim();
    }
    return expectedPathTrace;
  }

  public void setExpectedPathTrace(String expectedPathTrace,
                                   Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.WRITE_ACCESS);

    // Set the Tim Consequent Action to false if the 
    // expectedPathTrace attribute is set to an empty 
    // string.
    if (expectedPathTrace.equals("")) {
      // Clearing the expected trace first turns off TIM consequent action, with its own FRO
      // request and notification, and skips the length check.
      setTimConsequentAction(false, coord);
    }
    else {
      int pathTraceFormat = getPathTraceFormat(coord);
      // A non-empty trace must fit the current format: for example, 16 characters under ITU_T_G707
      // fail both clauses and throw, and under any other format every non-empty value throws.
      if (!(pathTraceFormat == ITU_T_G707 && expectedPathTrace.length() <= NO_OF_USER_CHARS_ITU_T_G707)
          && !(pathTraceFormat == GR_253_CORE && expectedPathTrace.length() <= NO_OF_USER_CHARS_GR_253_CORE)) {
        throw new ValueOutOfRangeException("expectedPathTrace",
                                           "Vc4Ttp");
      }
    }
    // The value is written to the FRO only after validation, including the cleared case.
    setVc4TtpFroStringAttr(coord,
                           EXPECTED_PATH_TRACE_TYPE,
                           expectedPathTrace);
    notifyAttrChanged(coord,
                      "expectedPathTrace",
                      expectedPathTrace);
  }

  public boolean getTimConsequentAction(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);
    PhyVc4TtpMiGetAttributeRsp rsp =
                    getVc4TtpFroAttr(coord, TIM_CONSEQUENT_ACTION_TYPE);
    // The FRO holds the flag as an integer, and MaoFroTypeConverter maps it to a boolean.
    return MaoFroTypeConverter.int2boolean(rsp.getU32Value());
  }

  public void setTimConsequentAction(boolean timConsequentAction,
                                     Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.WRITE_ACCESS);
    // Converted back to the FRO's integer form before it is sent with the TIM consequent action
    // code.
    int value = MaoFroTypeConverter.boolean2int(timConsequentAction);
    setVc4TtpFroIntAttr(coord, TIM_CONSEQUENT_ACTION_TYPE, value);
    notifyAttrChanged(coord,
                      "timConsequentAction",
                      new Boolean(timConsequentAction));
  }

  public int getVcDegThreshold(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);
    PhyVc4TtpMiGetAttributeRsp rsp =
                    getVc4TtpFroAttr(coord, VC_DEG_THRESHOLD_TYPE);
    return rsp.getU32Value();
  }

  public void setVcDegThreshold(int threshold,
                                Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.WRITE_ACCESS);
    // Validated before the FRO is contacted, so an out-of-range value causes no FRO request and no
    // notification.
    if (!inRange(threshold, VC_DEG_THRESHOLD_MIN, VC_DEG_THRESHOLD_MAX)) {
      throw new ValueOutOfRangeException("vcDegThreshold",
                                         "Vc4Ttp");
    }
    setVc4TtpFroIntAttr(coord, VC_DEG_THRESHOLD_TYPE, threshold);
    notifyAttrChanged(coord,
                      "vcDegThreshold",
                      new Integer(threshold));
  }

  public int getVcDegM(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);
    PhyVc4TtpMiGetAttributeRsp rsp =
                    getVc4TtpFroAttr(coord, VC_DEG_M_TYPE);
    return rsp.getU32Value();
  }

  public void setVcDegM(int m, Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.WRITE_ACCESS);
    // An m outside 2..10 throws before any FRO request is sent.
    if (!inRange(m, VC_DEG_M_MIN, VC_DEG_M_MAX)) {
      throw new ValueOutOfRangeException("vcDegM",
                                         "Vc4Ttp");
    }
    setVc4TtpFroIntAttr(coord, VC_DEG_M_TYPE, m);
    notifyAttrChanged(coord,
                      "vcDegM",
                      new Integer(m));
  }

  public boolean getAuAisReporting(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);
    PhyVc4TtpMiGetAttributeRsp rsp =
                    getVc4TtpFroAttr(coord, AU_AIS_REPORTING_TYPE);
    // Integer-to-boolean conversion, as for the other FRO flags.
    return MaoFroTypeConverter.int2boolean(rsp.getU32Value());
  }

  public void setAuAisReporting(boolean auAisReporting,
                                Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.WRITE_ACCESS);
    // The boolean is sent as an integer, matching what the getter converts back.
    int value = MaoFroTypeConverter.boolean2int(auAisReporting);
    setVc4TtpFroIntAttr(coord, AU_AIS_REPORTING_TYPE, value);
    notifyAttrChanged(coord,
                      "auAisReporting",
                      new Boolean(auAisReporting));
  }

  public boolean getVcRdiReporting(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);
    PhyVc4TtpMiGetAttributeRsp rsp =
                    getVc4TtpFroAttr(coord, VC_RDI_REPORTING_TYPE);
    return MaoFroTypeConverter.int2boolean(rsp.getU32Value());
  }

  public void setVcRdiReporting(boolean vcRdiReporting,
                                Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.WRITE_ACCESS);
    // The same boolean-to-integer pattern as the other reporting flags.
    int value = MaoFroTypeConverter.boolean2int(vcRdiReporting);
    setVc4TtpFroIntAttr(coord, VC_RDI_REPORTING_TYPE, value);
    notifyAttrChanged(coord,
                      "vcRdiReporting",
                      new Boolean(vcRdiReporting));
  }

  /**
   * No transaction check is made here because getVc4TtpFroAttr makes its own read-access check
   * before sending.
   */
  public int getOperationalState(Coordinator coord) throws MoAccessException {

    PhyVc4TtpMiGetAttributeRsp rsp =
                    getVc4TtpFroAttr(coord, OPERATIONAL_STATE_TYPE);
    return rsp.getU32Value();
  }

  public int getAvailabilityStatus(Coordinator coord) throws MoAccessException {

    PhyVc4TtpMiGetAttributeRsp rsp =
                    getVc4TtpFroAttr(coord, AVAILABILITY_STATUS_TYPE);
    // The FRO's raw value is passed through AvailConverter rather than returned as is.
    return AvailConverter.convert(rsp.getU32Value());
  }

  public int getPmVcEs(Coordinator coord) throws MoAccessException {

    // PM counters are read through the base class by counter name, not through an FRO attribute
    // code.
    return super.getPmAttribute("pmVcEs", coord);
  }

  public int getPmVcSes(Coordinator coord) throws MoAccessException {

    return super.getPmAttribute("pmVcSes", coord);
  }

  public int getPmVcUas(Coordinator coord) throws MoAccessException {

    return super.getPmAttribute("pmVcUas", coord);
  }

  public int getPmVcBbe(Coordinator coord) throws MoAccessException {

    return super.getPmAttribute("pmVcBbe", coord);
  }

  /**
   * userLabel lives only in persistent data; no FRO request is made.
   */
  public String getUserLabel(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);
    return userLabel.getValue(coord);
  }

  public void setUserLabel(String userLabel,
                           Coordinator coord) throws MoAccessException {

    // The value is validated with the limits 128 and 0 before write access is taken, so an invalid
    // label fails without touching the transaction.
    MoAttributeValidator.checkStringWithLength(userLabel,
                                            "userLabel",
                                            "Vc4Ttp",
                                            128,
                                            0);
    // Stored persistently only: no FRO request and no attribute-change notification follow.
    data.handleTransaction(coord, MoData.WRITE_ACCESS);
    (this.userLabel).setValue(userLabel);
  }

  public ManagedObject getReservedBy(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);
    return reservedBy.getValue(coord);
  }

  /**
   * Returns the same reservedBy reference as getReservedBy, for the TrafficReservable interface.
   */
  public ManagedObject getReservedByTraffic(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);
    return reservedBy.getValue(coord);
  }

  public String getType() {

    return "Vc4Ttp";
  }

  /**
   * The read-access check makes the FRO id read part of the caller's transaction.
   */
  public int getFroId(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);
    return vc4TtpFroId.getValue(coord);
  }

  private PhyVc4TtpMiGetAttributeRsp getVc4TtpFroAttr(Coordinator coord,
                                                int attrType) throws MoAccessException {

    // A null coordinator, as in recovery, sends transaction id 0 instead of failing.
    int transactionId = 0;
    if (coord != null) {
      transactionId = coord.getTransactionID();
    }

    // Do first, ensures that we are able to handle transactions. I.e.
    // transaction not active, not read only etc.)
    data.handleTransaction(coord, MoData.READ_ACCESS);

    // Send signal to FRO
    PhyVc4TtpMiGetAttributeRsp rsp =
                    froProxy.sendPhyVc4TtpMiGetAttributeReq(transactionId,
                                                              vc4TtpFroId.getValue(coord),
                                                              attrType);
    // A null reply means the FRO could not be reached, while a non-zero result is a refusal
    // reported with the proxy's message for that code.
    checkSignal(rsp);
    if (rsp.getResult() != PHY_VC4TTP_RESULT_OK) {
      throw new FroRequestFailedException("Vc4Ttp",
                                          "Vc4TtpFro",
                                          "GetAttrReq: "
                                                   + froProxy.getResultMsg(rsp.getResult()),
                                          rsp.getResult());
    }
    return rsp;
  }

  private void setVc4TtpFroIntAttr(Coordinator coord,
                                   int attrType,
                                   int value) throws MoAccessException {

    // Unlike the get path, this uses coord without a null check, so setters need a real
    // transaction.
    data.handleTransaction(coord, MoData.WRITE_ACCESS);
    // When sending an int value the char array carries no data,
    // hence an empty string is passed.
    char[] charArray = convertStringToCharArray(coord, "");
    // Send signal to FRO
    PhyVc4TtpMiSetAttributeRsp rsp =
                    froProxy.sendPhyVc4TtpMiSetAttributeReq(coord.getTransactionID(),
                                                              vc4TtpFroId.getValue(coord),
                                                              attrType,
                                                              value,
                                                              charArray);
    checkSignal(rsp);
    if (rsp.getResult() != PHY_VC4TTP_RESULT_OK) {
      throw new FroRequestFailedException("Vc4Ttp",
                                          "Vc4TtpFro",
                                          "SetAttrReq: "
                                                   + froProxy.getResultMsg(rsp.getResult()),
                                          rsp.getResult());
    } 
  }

  private void setVc4TtpFroStringAttr(Coordinator coord,
                                      int attrType,
                                      String value) throws MoAccessException {

    data.handleTransaction(coord, MoData.WRITE_ACCESS);
    // The integer field is filled with the padding value because the value itself travels in the
    // char array.
    int intValue = PADDING_INT_VALUE;

    // convertStringToCharArray may ask the FRO for the path trace format to decide whether to
    // append CR and LF.
    char[] charArray = convertStringToCharArray(coord, value);
    // Send signal to FRO
    PhyVc4TtpMiSetAttributeRsp rsp =
                    froProxy.sendPhyVc4TtpMiSetAttributeReq(coord.getTransactionID(),
                                                              vc4TtpFroId.getValue(coord),
                                                              attrType,
                                                              intValue,
                                                              charArray);
    checkSignal(rsp);
    if (rsp.getResult() != PHY_VC4TTP_RESULT_OK) {
      throw new FroRequestFailedException("Vc4Ttp",
                                          "Vc4TtpFro",
                                          "SetAttrReq: "
                                                   + froProxy.getResultMsg(rsp.getResult()),
                                          rsp.getResult());
    } 
  }

  /**
   * Fetches the PM counters for this FRO id; no transaction id is sent with this request.
   */
  private PhyVc4TtpMiGetPmCountersRsp getVc4TtpPmCounter(Coordinator coord) throws MoAccessException {

    data.handleTransaction(coord, MoData.READ_ACCESS);

    PhyVc4TtpMiGetPmCountersRsp rsp =
                    froProxy.sendPhyVc4TtpMiGetPmCountersReq(vc4TtpFroId.getValue(coord));
    // A null reply is reported as an unreachable FRO, the same way checkSignal does.
    if (rsp == null) {
      throw new FroNotAccessibleException("Vc4Ttp",
                                          "GetPmCountersReq");
    }
    else if (rsp.getResult() == 100) {
      // Counters not available
      rsp.setPmCountersUnavailable();
    }
    else if (rsp.getResult() != PHY_VC4TTP_RESULT_OK) {
      // Result 100 was already turned into an "unavailable" reply above; only other non-zero
      // results reach this failure.
      throw new FroRequestFailedException("Vc4Ttp",
                                          "Vc4TtpFro",
                                          "SetPmCountersReq: "
                                                   + froProxy.getResultMsg(rsp.getResult()),
                                          rsp.getResult());
    }
    return rsp;
  }

  /**
   * Shared by the attribute get and set helpers to turn a missing reply into
   * FroNotAccessibleException.
   */
  private void checkSignal(Signal signal) throws MoAccessException {

    if (signal == null) {
      throw new FroNotAccessibleException("Vc4Ttp",
                                          "Vc4TtpFro");
    }
  }

  /**
   * Notifies the notification sender that the value of "attributeName" has
   * changed.
   */
  private void notifyAttrChanged(Coordinator coord,
                                 String attributeName,
                                 Object newValue) {

    // The sender takes parallel arrays of names and values, here each with exactly one entry.
    String[] changedAttributes = new String[1];
    changedAttributes[0] = new String(attributeName);
    Object[] attributeValues = new Object[1];
    attributeValues[0] = newValue;
    notificationSender.pushAVC(this,
                               changedAttributes,
                               attributeValues,
                               coord);
  }

  /**
   * Both bounds are inclusive.
   */
  private boolean inRange(int value, int minimum, int maximum) {

    if (value >= minimum && value <= maximum) {
      return true;
    }
    return false;
  }

  //
  // TrafficReservable Interface
  //
  public void trafficReserve(Coordinator coord,
                      ManagedObject reservedBy) throws MoAccessException {  
    // ReservableImpl decides whether the reservation is allowed, using the reservedClasses list,
    // and returns the reservedBy attribute to keep.
    this.reservedBy = ReservableImpl.trafficReserve(reservedBy, coord, "Vc4Ttp",
                            data, this.reservedBy, reservedClasses);
  }

  public void trafficRelease(Coordinator coord,
                      ManagedObject releasedFrom) throws MoAccessException {
    // Release goes through the same helper, and its returned attribute again replaces the stored
    // one.
    this.reservedBy = ReservableImpl.trafficRelease(releasedFrom, coord, "Vc4Ttp",
                            data, this.reservedBy, reservedClasses);
  }

  // This method is used before setting some of the parameters of vc4TtpFro
  public char[] convertStringToCharArray(Coordinator coord,
                                         String expectedTraceString) throws MoAccessException {

    // The array always has 65 slots and starts as all NUL; GR_253_CORE uses slots 62 and 63 for CR
    // and LF, and slot 64 stays NUL.
    final int MAX_VC4TTP_CHAR_ARRAY_SIZE = 65;
    final int LAST_SECOND_ELEMENT = 62;
    final int LAST_ELEMENT = 63;

    char[] transmittedPathTrace = new char[MAX_VC4TTP_CHAR_ARRAY_SIZE];

    // An empty string returns the all-NUL array without asking the FRO for the format, which the
    // int setter relies on.
    if (expectedTraceString.equals("")) { 
      return transmittedPathTrace;
    }
    if (expectedTraceString != null) {
      // Characters are copied from slot 0 onward; the setters' length checks keep them inside the
      // array.
      for (int i = 0; i < expectedTraceString.length(); i++) {
        transmittedPathTrace[i] = expectedTraceString.charAt(i);
      } //NOPMD

      // For example, "ABC" in GR_253_CORE gives A, B, C in slots 0..2, NUL in 3..61, '\r' in 62
      // and '\n' in 63; under ITU_T_G707 nothing is appended.
      if (getPathTraceFormat(coord) == GR_253_CORE) {
        transmittedPathTrace[LAST_SECOND_ELEMENT] = '\r';
        transmittedPathTrace[LAST_ELEMENT] = '\n';
      }
    }
    return transmittedPathTrace;
  }
}
