/*
 * Models a Vc12Ttp managed object that sits under a Vc4Ttp parent. Only userLabel and the FRO id
 * are stored in persistent MoData; every other attribute is read or written by sending get/set
 * signals to the FRO through the shared PhyVc12TtpMiProxy. Each accessor first takes read or write
 * access on the MoData for the caller's coordinator, then sends the request and turns a null
 * response or a non-OK result into an exception. Writes that reach the FRO push an
 * attribute-value-change notification only after the FRO accepts them. Instances come from either
 * a transactional create, which also builds an E1Ttp child, or recovery from stored MoData, and
 * both paths register for FRO notifications.
 */
package se.elnolia.cello.pdhsdhtrans;

import enea.ose.system.Signal;

import se.elnolia.cello.common.fropxy.FroLockInd;
import se.elnolia.cello.common.fropxy.MoNotifiable;
import se.elnolia.cello.managedelement.MoDataRecoveryHelper;
import se.elnolia.cello.mao.AvailConverter;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.mao.FroInfo;
import se.elnolia.cello.mao.MaoFroTypeConverter;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiAutolockInd;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiGetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiGetPmCountersRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiLockRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiSetAttributeRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiShutDownRsp;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiUnlockRsp;
import se.elnolia.cello.transaction.Coordinator;

public class Vc12TtpMoImpl extends CelloMao implements Vc12TtpMo,
    MoNotifiable, FroInfo {
  
  /**
   * Name under which the FRO id is registered in MoData. The recovery constructor looks the
   * attribute up again by this same name.
   */
  private static final String VC12TTP_FRO_ID = "vc12TtpFroId";

  /**
   * Attribute type codes passed as attrType in FRO get and set requests. Each getter and setter
   * picks the code for its attribute.
   */
  private static final int TIM_TYPE = 21; 
  private static final int TRANSMITTED_PATH_TRACE_TYPE = 22; 
  private static final int EXPECTED_PATH_TRACE_TYPE = 23; 
  private static final int TIM_CONSEQUENT_ACTION_TYPE = 24; 
  private static final int VC_DEG_THRESHOLD_TYPE = 25; 
  private static final int VC_DEG_M_TYPE = 26; 
  private static final int TU_AIS_REPORTING_TYPE = 27; 
  private static final int VC_RDI_REPORTING_TYPE = 28; 
  private static final int OPERATIONAL_STATE_TYPE = 2;
  private static final int AVAILABILITY_STATUS_TYPE = 3;
  private static final int ADMINISTRATIVE_STATE_TYPE = 1;
  private static final int SHUT_DOWN_TIMEOUT_TYPE = 32;
    
  /**
   * Path trace frame lengths used to set user-character limits. ETSI allows 16 - 1 = 15 user
   * characters and ANSI/TTC allows 64 - 2 = 62. Only the ETSI limit is checked by the setters
   * below.
   */
  private static final int PATH_TRACE_FORMAT_ETSI = 16;
  private static final int PATH_TRACE_FORMAT_ANSI_TTC = 64;
  private static final int NO_OF_USER_CHARS_ETSI = PATH_TRACE_FORMAT_ETSI - 1;
  private static final int NO_OF_USER_CHARS_ANSI_TTC = PATH_TRACE_FORMAT_ANSI_TTC - 2;
  /**
   * Inclusive bounds checked by inRange and setShutDownTimeout before any FRO request is sent.
   */
  private static final int VC_DEG_THRESHOLD_MIN = 0;
  private static final int VC_DEG_THRESHOLD_MAX = 100;
  private static final int VC_DEG_M_MIN = 2;
  private static final int VC_DEG_M_MAX = 10;
  private static final int SHUT_DOWN_TIMEOUT_MIN = 0;
  private static final int SHUT_DOWN_TIMEOUT_MAX = 100000;
  
  /**
   * Every FRO response result other than this is turned into FroRequestFailedException. The PM
   * counter request also tolerates one other result.
   */
  private static final int PHY_VC12TTP_RESULT_OK = 0;
  /**
   * Sent in the int slot of a set request when a string attribute is written, because the request
   * carries both an int and a char array.
   */
  private static final int PADDING_INT_VALUE = 99;
  private static final String E1_IDENTITY = "1";

  private MoData data;

  private StringAttribute userLabel;

  private IntegerAttribute vc12TtpFroId;
  
  /**
   * Proxy shared through its singleton. Every signal in this class goes through it.
   */
  private PhyVc12TtpMiProxy froProxy = PhyVc12TtpMiProxy.instance();

  private static NotificationSender notificationSender = NotificationSender
      .instance();

  /**
   * Stored revision is 34 * 100 = 3400. The recovery constructor rejects MoData whose revision
   * does not match.
   */
  private final static int MO_DATA_REVISION_34 = 34 * 100;

  /**
   * Only entry point for creating a new instance. It requires a non-null coordinator and a parent
   * of type Vc4Ttp before the private constructor runs.
   */
  public static synchronized void create(final ManagedObject aParent,
      final int aFroId, final String mo_identity, final Coordinator aCoordinator)
      throws MoAccessException {
    checkTransaction(aCoordinator);
    checkParent(aParent);
    new Vc12TtpMoImpl(aParent, aFroId, mo_identity, aCoordinator);
  }

  /**
   * Builds the persistent MoData, registers userLabel (initially "") and the FRO id, and creates
   * the E1Ttp child with identity "1" and the same FRO id. It registers for FRO notifications
   * before taking write access on the data.
   */
  private Vc12TtpMoImpl(final ManagedObject aParent, final int aFroId,
      final String mo_identity, final Coordinator aCoordinator)
      throws MoAccessException {
    super(aParent, "Vc12Ttp", mo_identity, aCoordinator);
    data = new MoData(getLocalDistinguishedName(), getType(), true, aCoordinator);
    data.setRevision(MO_DATA_REVISION_34);
    userLabel = new StringAttribute("userLabel", true, "");
    data.registerPersistentAttr(userLabel);
    vc12TtpFroId = new IntegerAttribute(VC12TTP_FRO_ID, false, aFroId);
    data.registerPersistentAttr(vc12TtpFroId);
    // The child is created with this object as its parent, so this object must already be
    // constructed by super() at this point.
    E1TtpMoImpl.create(this, aFroId, E1_IDENTITY, aCoordinator);
    froProxy.registerForNotifications(aCoordinator, this, vc12TtpFroId
        .getValue(aCoordinator));
    data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
  }

  /**
   * Recovery path that rebuilds the object from stored MoData. It asserts the revision and that
   * both persistent attributes exist before casting them.
   */
  public Vc12TtpMoImpl(final MoData moData) throws MoNameAlreadyTakenException {
    super(moData.getLocalDistinguishedName());
    this.data = moData;
    final MoDataRecoveryHelper recoveryHelper = new MoDataRecoveryHelper(data,
        this);
    recoveryHelper.assertMoDataRevision(MO_DATA_REVISION_34);
    recoveryHelper.assertAttribute("userLabel");
    recoveryHelper.assertAttribute(VC12TTP_FRO_ID);
    this.userLabel = (StringAttribute) moData.getAttribute("userLabel");
    this.vc12TtpFroId = (IntegerAttribute) moData
        .getAttribute(VC12TTP_FRO_ID);
    
    // Runs outside any transaction, so a null coordinator is passed both for registration and for
    // reading the FRO id.
    froProxy.registerForNotifications(null, this, vc12TtpFroId
        .getValue(null));
  }

  // Creation through the generic interface is not supported
  public static synchronized ManagedObject create(ManagedObject parent, AttrList initialAttributes, String mo_identity,ManagedObject neighbour, Coordinator aCoordinator) 
  throws MoAccessException {
      throw new MoCanNotBeCreatedException("Vc12Ttp");
  }

  /**
   * Generic deletion is always refused. Removal goes through deleteMo instead.
   */
  public void delete(final Coordinator aCoordinator) throws MoAccessException {
    throw new UndeletableMoException(this);
  }
  
  /**
   * Takes write access, deletes the E1Ttp children, and deregisters from FRO notifications while
   * the FRO id can still be read through getFroId. Only then does it delete the MO and its MoData.
   */
  public void deleteMo(final Coordinator aCoordinator) throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
    deleteChildMo(aCoordinator);
    froProxy.deregisterForNotifications(aCoordinator, getFroId(aCoordinator));
    super.delete(aCoordinator);
    data.delete(aCoordinator);   
  }
  
  /**
   * Walks all children but deletes only those that implement E1TtpMo. Each one is cast to
   * E1TtpMoImpl, so that class is assumed for every E1TtpMo child.
   */
  private void deleteChildMo(final Coordinator aCoordinator)
                                                              throws MoAccessException {
   Object childMo;
   MoIterator moi = getChildren();
   while (moi.hasMoreElements()) {
     childMo = moi.nextElement();
     // Check if this child is E1Ttp Mo
     if (childMo instanceof E1TtpMo) {
       ((E1TtpMoImpl) childMo).deleteMo(aCoordinator);
     }
   }
 }

  /**
   * The FRO returns a fixed char buffer. A NUL first char means no trace, which gives "".
   * Otherwise trim() strips the NUL padding because String.trim removes chars up to U+0020. For
   * example, 'A','B' followed by zeros becomes "AB".
   */
  public String getTransmittedPathTrace(Coordinator aCoordinator)
      throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
    final char[] stringValue = getVc12TtpFroAttr(aCoordinator,
        TRANSMITTED_PATH_TRACE_TYPE).getStringValue();
    return (stringValue[0] == (char) 0) ? "" : new String(stringValue).trim();
  }

  public void setTransmittedPathTrace(String value, Coordinator aCoordinator)
      throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
    // An empty value is always accepted. Anything else over 15 characters is rejected, so a
    // 16-character trace fails before any FRO request.
    if (!value.equals("")
        && value.length() > NO_OF_USER_CHARS_ETSI) {
      throw new ValueOutOfRangeException("transmittedPathTrace", "Vc12Ttp");
    }
    setVc12TtpFroStringAttr(aCoordinator, TRANSMITTED_PATH_TRACE_TYPE, value);
    notifyAttrChanged(aCoordinator, "transmittedPathTrace", value);
  }

  public String getExpectedPathTrace(Coordinator aCoordinator)
      throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
    final char[] stringValue = getVc12TtpFroAttr(aCoordinator,
        EXPECTED_PATH_TRACE_TYPE).getStringValue();
    return (stringValue[0] == (char) 0) ? "" : new String(stringValue).trim();
  }

  /**
   * When the value is empty, the TIM consequent action is switched off first and the empty trace
   * is sent afterwards. If that first write fails, the expected trace is left unchanged.
   */
  public void setExpectedPathTrace(String value, Coordinator aCoordinator)
      throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
    if (value.equals("")) {
      // an empty expected trace switches the TIM consequent action off
      setTimConsequentAction(false, aCoordinator);
    } else if (value.length() > NO_OF_USER_CHARS_ETSI) {
      throw new ValueOutOfRangeException("expectedPathTrace", "Vc12Ttp");
    }
    setVc12TtpFroStringAttr(aCoordinator, EXPECTED_PATH_TRACE_TYPE, value);
    notifyAttrChanged(aCoordinator, "expectedPathTrace", value);
  }

  /**
   * The FRO stores booleans as U32 values. MaoFroTypeConverter maps them both ways.
   */
  public boolean getTimConsequentAction(Coordinator aCoordinator)
      throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
    return MaoFroTypeConverter.int2boolean(getVc12TtpFroAttr(aCoordinator,
        TIM_CONSEQUENT_ACTION_TYPE).getU32Value());
  }

  public void setTimConsequentAction(boolean value, Coordinator aCoordinator)
      throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
    setVc12TtpFroIntAttr(aCoordinator, TIM_CONSEQUENT_ACTION_TYPE, MaoFroTypeConverter.boolean2int(value));
    notifyAttrChanged(aCoordinator, "timConsequentAction", value);
    
  }

  public int getVcDegThreshold(Coordinator aCoordinator) throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
    return getVc12TtpFroAttr(aCoordinator,
        VC_DEG_THRESHOLD_TYPE).getU32Value();
  }

  /**
   * Accepts 0 to 100 inclusive. For example, 100 is sent to the FRO and 101 throws before any
   * request.
   */
  public void setVcDegThreshold(int value, Coordinator aCoordinator)
      throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
    if (!inRange(value, VC_DEG_THRESHOLD_MIN, VC_DEG_THRESHOLD_MAX)) {
      throw new ValueOutOfRangeException("vcDegThreshold", "Vc12Ttp");
    }
    setVc12TtpFroIntAttr(aCoordinator, VC_DEG_THRESHOLD_TYPE, value);
    notifyAttrChanged(aCoordinator, "vcDegThreshold", new Integer(value));
    
  }

  public int getVcDegM(Coordinator aCoordinator) throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
    return getVc12TtpFroAttr(aCoordinator, VC_DEG_M_TYPE).getU32Value();
  }

  /**
   * Accepts 2 to 10 inclusive. Values 0, 1 and 11 are rejected before the FRO is contacted.
   */
  public void setVcDegM(int value, Coordinator aCoordinator) throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
    if (!inRange(value, VC_DEG_M_MIN, VC_DEG_M_MAX)) {
      throw new ValueOutOfRangeException("vcDegM", "Vc12Ttp");
    }
    setVc12TtpFroIntAttr(aCoordinator, VC_DEG_M_TYPE, value);
    notifyAttrChanged(aCoordinator, "vcDegM", new Integer(value));
    
  }

  public boolean getTuAisReporting(Coordinator aCoordinator) throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
    return MaoFroTypeConverter.int2boolean(getVc12TtpFroAttr(aCoordinator,
        TU_AIS_REPORTING_TYPE).getU32Value());
  }

  public void setTuAisReporting(boolean value, Coordinator aCoordinator) throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
    setVc12TtpFroIntAttr(aCoordinator, TU_AIS_REPORTING_TYPE, MaoFroTypeConverter.boolean2int(value));
    notifyAttrChanged(aCoordinator, "tuAisReporting", value);
  }

  public boolean getVcRdiReporting(Coordinator aCoordinator) throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
    return MaoFroTypeConverter.int2boolean(getVc12TtpFroAttr(aCoordinator,
        VC_RDI_REPORTING_TYPE).getU32Value());
  }

  public void setVcRdiReporting(boolean value, Coordinator aCoordinator) throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
    setVc12TtpFroIntAttr(aCoordinator, VC_RDI_REPORTING_TYPE, MaoFroTypeConverter.boolean2int(value));
    notifyAttrChanged(aCoordinator, "vcRdiReporting", value);
    
  }

  public int getAdministrativeState(Coordinator aCoordinator) throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
    return getVc12TtpFroAttr(aCoordinator, ADMINISTRATIVE_STATE_TYPE)
        .getU32Value();
  }
  /**
   * Any value other than 0, 1 or 2 throws before any FRO action. The AVC below is pushed only if
   * the chosen lock, unlock or shutdown request succeeds, because each of them throws on failure.
   */
  public void setAdministrativeState(int value, Coordinator aCoordinator)
      throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
    // 0: lock, 1: unlock, 2: shut down
    if (value == 0)
      lockVc12TtpFro(aCoordinator);
    else if (value == 1)
      unLockVc12TtpFro(aCoordinator);
    else if (value == 2)
      shutdownVc12TtpFro(aCoordinator);
    else
      throw new ValueOutOfRangeException("administrativeState", "Vc12Ttp");
    
    notificationSender.pushAVC(this, new String[] { "administrativeState" },
        new Object[] { new Integer(value) }, aCoordinator);
  }

  /**
   * Reads the value straight from the FRO without taking read access on the MoData first;
   * getVc12TtpFroAttr takes it.
   */
  public int getOperationalState(Coordinator aCoordinator) throws MoAccessException {
      return getVc12TtpFroAttr(aCoordinator,
              OPERATIONAL_STATE_TYPE).getU32Value();
  }

  /**
   * The FRO's raw availability value is passed through AvailConverter before it is returned.
   */
  public int getAvailabilityStatus(Coordinator aCoordinator) throws MoAccessException {
      return AvailConverter.convert(getVc12TtpFroAttr(aCoordinator,
              AVAILABILITY_STATUS_TYPE).getU32Value());
  }

  /**
   * PM counters are read through the base class by attribute name, not through the FRO request
   * methods in this class.
   */
  public int getPmVcEs(Coordinator aCoordinator) throws MoAccessException {
      return super.getPmAttribute("pmVcEs", aCoordinator);
  }

  public int getPmVcSes(Coordinator aCoordinator) throws MoAccessException {
    return super.getPmAttribute("pmVcSes", aCoordinator);
  }

  public int getPmVcUas(Coordinator aCoordinator) throws MoAccessException {
    return super.getPmAttribute("pmVcUas", aCoordinator);
  }

  public int getPmVcBbe(Coordinator aCoordinator) throws MoAccessException {
    return super.getPmAttribute("pmVcBbe", aCoordinator);
  }

  public String getUserLabel(Coordinator aCoordinator) throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
    return userLabel.getValue(aCoordinator);
  }

  /**
   * Validated by MoAttributeValidator with the bounds 128 and 0 before access is taken. It is
   * stored only in local MoData, so unlike the FRO-backed setters it sends no FRO request and no
   * AVC.
   */
  public void setUserLabel(String value, Coordinator aCoordinator)
      throws MoAccessException {
    MoAttributeValidator.checkStringWithLength(value, "userLabel", "Vc12Ttp",
        128, 0);
    data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
    userLabel.setValue(value);
  }
  
  public int getShutDownTimeout(Coordinator aCoordinator) throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
    return getVc12TtpFroAttr(aCoordinator, SHUT_DOWN_TIMEOUT_TYPE)
        .getU32Value();
  }
  
  public void setShutDownTimeout(int value, Coordinator aCoordinator)
      throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
    // Accepts 0 to 100000 inclusive.
    if (!((value >= SHUT_DOWN_TIMEOUT_MIN) && (value <= SHUT_DOWN_TIMEOUT_MAX)))
      throw new ValueOutOfRangeException("shutDownTimeout", "Vc12Ttp");
    setVc12TtpFroIntAttr(aCoordinator, SHUT_DOWN_TIMEOUT_TYPE, value);
    notifyAttrChanged(aCoordinator, "shutDownTimeout", new Integer(value));    
  }

  public String getType() {    
    return "Vc12Ttp";
  }
  
  /**
   * Creation needs a transaction. A null coordinator throws TransactionRequiredException.
   */
  private static void checkTransaction(final Coordinator aCoordinator)
      throws TransactionRequiredException {
    if (aCoordinator == null) {
      throw new TransactionRequiredException();
    }
  }

  public int getFroId(final Coordinator aCoordinator) throws MoAccessException {
    data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
    return vc12TtpFroId.getValue(aCoordinator);
  }

  /**
   * Shared by all FRO-backed getters. With a null coordinator the transaction id sent is 0. A null
   * response raises FroNotAccessibleException and a non-OK result raises FroRequestFailedException
   * carrying the proxy's message for that result.
   */
  private PhyVc12TtpMiGetAttributeRsp getVc12TtpFroAttr(
      final Coordinator aCoordinator, final int attrType)
      throws MoAccessException {
    int transid = 0;
    if (aCoordinator != null)
      transid = aCoordinator.getTransactionID();
     data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
    final PhyVc12TtpMiGetAttributeRsp signal = froProxy
        .sendPhyVc12TtpMiGetAttributeReq(transid, vc12TtpFroId
            .getValue(aCoordinator), attrType);
    checkSignal(signal);
    if (signal.getResult() != PHY_VC12TTP_RESULT_OK) {
      throw new FroRequestFailedException("Vc12Ttp", "Vc12TtpFro",
          "GetAttrReq: " + froProxy.getResultMsg(signal.getResult()), signal
              .getResult());
    }
    return signal;
  }

  /**
   * Sends an integer attribute. The string slot carries the all-zero array built from "".
   * aCoordinator must be non-null, because its transaction id is read directly.
   */
  private void setVc12TtpFroIntAttr(final Coordinator aCoordinator, final int attrType, final int aInt)
  throws MoAccessException {
      data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
      final char[] aString2CharArray = convertStringToCharArray("");
      final PhyVc12TtpMiSetAttributeRsp signal = froProxy
      .sendPhyVc12TtpMiSetAttributeReq(aCoordinator.getTransactionID(),
              vc12TtpFroId.getValue(aCoordinator), attrType,aInt,aString2CharArray);
      checkSignal(signal);
      if (signal.getResult() != PHY_VC12TTP_RESULT_OK) {
          throw new FroRequestFailedException("Vc12Ttp", "Vc12TtpFro",
                  "SetAttrReq: " + froProxy.getResultMsg(signal.getResult()),
                  signal.getResult());
      }
  }
  
  /**
   * Sends a string attribute as a fixed char buffer. The int slot carries PADDING_INT_VALUE. Like
   * the int variant, it needs a non-null coordinator.
   */
  private void setVc12TtpFroStringAttr(final Coordinator aCoordinator, final int attrType, final String aString)
  throws MoAccessException {
      data.handleTransaction(aCoordinator, MoData.WRITE_ACCESS);
      final int aInt = PADDING_INT_VALUE; // Padding int value  
      final char[] aString2CharArray = convertStringToCharArray(aString);
      final PhyVc12TtpMiSetAttributeRsp signal = froProxy
      .sendPhyVc12TtpMiSetAttributeReq(aCoordinator.getTransactionID(),
              vc12TtpFroId.getValue(aCoordinator), attrType,aInt,aString2CharArray);
      checkSignal(signal);
      if (signal.getResult() != PHY_VC12TTP_RESULT_OK) {
          throw new FroRequestFailedException("Vc12Ttp", "Vc12TtpFro",
                  "SetAttrReq: " + froProxy.getResultMsg(signal.getResult()),
                  signal.getResult());
      }
  }
  
  /**
   * Fetches PM counters straight from the FRO. A result of 100 is not a failure: the response is
   * marked with setPmCountersUnavailable and returned. Any other non-OK result throws.
   */
  private PhyVc12TtpMiGetPmCountersRsp getVc12TtpPmCounter(Coordinator aCoordinator)
  throws MoAccessException {
      data.handleTransaction(aCoordinator, MoData.READ_ACCESS);
      final PhyVc12TtpMiGetPmCountersRsp signal = froProxy
          .sendPhyVc12TtpMiGetPmCountersReq(vc12TtpFroId
                  .getValue(aCoordinator));
      if (signal == null) {
          throw new FroNotAccessibleException("Vc12Ttp", "GetPmCountersReq");
      }
      if (signal.getResult() == 100) {
          signal.setPmCountersUnavailable();
      } else if (signal.getResult() != PHY_VC12TTP_RESULT_OK) {
          throw new FroRequestFailedException("Vc12Ttp", "Vc12TtpFro",
                  "GetPmCounterReq: " + froProxy.getResultMsg(signal.getResult()),
                      signal.getResult());
      }
      return signal;
  }
  
  /**
   * Pushes a single-attribute AVC tied to the caller's coordinator. Setters call it only after the
   * FRO write has succeeded.
   */
  private void notifyAttrChanged(final Coordinator aCoordinator, final String attrName, final Object newValue)
  {
      notificationSender.pushAVC(this, new String[] { attrName },
              new Object[] { newValue },aCoordinator);
  }
  
  /**
   * Both bounds are inclusive.
   */
  private boolean inRange(final int argument, final int lower, final int upper)
  {
      return (argument >= lower && argument <= upper);    
  }
  
  private void checkSignal(Signal signal) throws MoAccessException {
      if (signal == null) {
          throw new FroNotAccessibleException("Vc12Ttp", "Vc12TtpFro");
      }
  }
  
  /**
   * Package-visible parent check. The parent's type must be exactly "Vc4Ttp".
   */
  static void checkParent(ManagedObject aParent) throws MoAccessException {
      if (!aParent.getType().equals("Vc4Ttp"))
          throw new IllegalParentException("Vc12Ttp");
  }
  
  /**
   * Builds the fixed 65-char buffer the set request expects. Characters are copied from index 0
   * and the rest stay zero. For example, "AB" gives 'A', 'B' and 63 zeros. The setters limit
   * strings to 15 characters before they get here.
   */
  public char[] convertStringToCharArray(String aString) {
      
      final char[] aCharArray = new char[65]; // allocate a zero-filled char array 
      
      if(aString.equals("")) // an empty string gives an all-zero array
      {
          return aCharArray;
      }        
      if (aString != null) {
          //iterate through a string and copy in a char array
          for (int i = 0; i < aString.length(); i++){
              aCharArray[i] = aString.charAt(i);
          }
      }
      return aCharArray;
  }
  
  /**
   * Only autolock indications are handled. They push an administrativeState of 0, the same value
   * setAdministrativeState uses for lock, with no coordinator. Other lock indications are ignored.
   */
  public synchronized void parameterChanged(
      final FroLockInd aLockInd, final String parameters) {
    if (aLockInd instanceof PhyVc12TtpMiAutolockInd) {
        notificationSender.pushAVC(this, new String[] { "administrativeState" },
                new Object[] { new Integer(0) });
    }
}

  /**
   * Sends a lock request under the caller's transaction. A null response or a non-OK result
   * throws, so the caller's AVC is never pushed after a failed lock.
   */
  private void lockVc12TtpFro(Coordinator aCoordinator) throws MoAccessException {

    final PhyVc12TtpMiLockRsp lockRsp = froProxy.sendPhyVc12TtpMiLockReq(aCoordinator.getTransactionID(),
        vc12TtpFroId.getValue(aCoordinator));

    if (lockRsp == null) {
          throw new FroNotAccessibleException("Vc12Ttp", "lockVc12TtpMiFro");
      }
    if (lockRsp.getResult() != PHY_VC12TTP_RESULT_OK) {
      throw new FroRequestFailedException(
              "Vc12Ttp",
              "Vc12TtpFro",
              "ActionReq: "+ froProxy.getResultMsg(lockRsp.getResult()),
              lockRsp.getResult());
  }
}

  /**
   * Same pattern as lockVc12TtpFro, but for unlock. Failures are reported with the
   * UnlockVc12TtpMiFro tag.
   */
  private void unLockVc12TtpFro(Coordinator aCoordinator) throws MoAccessException {

      final PhyVc12TtpMiUnlockRsp unlockRsp = froProxy.sendPhyVc12TtpMiUnlockReq(aCoordinator.getTransactionID(),
              vc12TtpFroId.getValue(aCoordinator));

      if (unlockRsp == null) {
              throw new FroNotAccessibleException("Vc12Ttp", "UnlockVc12TtpMiFro");
          }
      if (unlockRsp.getResult() != PHY_VC12TTP_RESULT_OK) {
              throw new FroRequestFailedException(
              "Vc12Ttp",
              "Vc12TtpFro",
              "ActionReq: "+ froProxy.getResultMsg(unlockRsp.getResult()),
              unlockRsp.getResult());
      }

  }
  
  /**
   * Same pattern for shutdown, which is administrativeState value 2. Failures are reported with
   * the ShutdownVc12TtpMiFro tag.
   */
  private void shutdownVc12TtpFro(Coordinator aCoordinator) throws MoAccessException {
      final PhyVc12TtpMiShutDownRsp shutDownRsp = froProxy.sendPhyVc12TtpMiShutDownReq(aCoordinator.getTransactionID(),
          vc12TtpFroId.getValue(aCoordinator));
       if (shutDownRsp == null) {
          throw new FroNotAccessibleException("Vc12Ttp", "ShutdownVc12TtpMiFro");
      }
      if (shutDownRsp.getResult() != PHY_VC12TTP_RESULT_OK) {
          throw new FroRequestFailedException(
          "Vc12Ttp",
          "Vc12TtpFro",
          "ActionReq: "+ froProxy.getResultMsg(shutDownRsp.getResult()),
          shutDownRsp.getResult());
  }

  }
}
