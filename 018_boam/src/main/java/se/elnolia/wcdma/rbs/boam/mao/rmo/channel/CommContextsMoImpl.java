package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.AttrMissingAtCreateException;
import se.elnolia.cello.moframework.AttrNotSettableException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcCommContextsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcRlsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.BcGetCcParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetOngoingRlsActRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetCcMacl1RspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveOnRelatedDchException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MeasurementPeriodOverlapException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.UnknownCcIdException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct.MacHsL1ParamCcStruct;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CommContextsMo;

/**
 * This is a singleton managed object, reached through instance(), the recovery constructor or
 * getTheOneAndOnly(). Each action follows the same pattern: take read access on myData,
 * range-check the arguments, call the RLS proxy, then translate the listed proxy error codes into
 * model exceptions. Any error code not listed is rethrown as the original
 * FroRequestFailedException.
 */
public class CommContextsMoImpl
    extends BoamManagedObject
    implements CommContextsMo {
  /**
   * The Singleton instance.
   */
  private static CommContextsMoImpl theOneAndOnly = null;

  /**
   * This is the name under which initMoData registers the only persistent attribute.
   * actionStartBer and actionGetActiveBer look the attribute up by this same string, so all three
   * uses must stay identical.
   */
  private static final String BER_MODE = "berMode";

  /**
   *      At actionStartBler the measTime parameter can only accept the following values:
   *              1: 40ms
   *              13: 500ms
   *              39: 1500ms
   *              180: 7200ms
   *              300: 12000ms
   *              600: 24000ms
   */
  private static int[] START_BLER_MEAS_TIME_POSSIBLE_VALUES = {1, 13, 39, 180, 300, 600};

  /**
   * At actionStartBerDpcch the measTime parameter can only accept the following values:
   *                                      1, 10, 130, 390, 1800, 3000, 6000
   */
  private static int[] START_BER_DPCCH_MEAS_TIME_POSSIBLE_VALUES = {1, 10, 130, 390, 1800, 3000, 6000};

  /**
   *      At actionStartBer the measTime parameter can only accept the following values:
   *              1: 40ms
   *              13: 500ms
   *              39: 1500ms
   *              180: 7200ms
   *              300: 12000ms
   *              600: 24000ms
   */
  private static int[] START_BER_MEAS_TIME_POSSIBLE_VALUES = {1, 13, 39, 180, 300, 600};

  /**
   * initMoData writes this into new MoData. The recovery constructor only traces the stored
   * revision and does not compare it with this constant.
   */
  public static final int MO_DATA_REVISION = 4030001;

  // Class MoData contains all persistent attributes.
  private MoData myData;

  /**
   * Both proxy fields are filled by field initializers, which run after the superclass
   * constructor. They are therefore also set for objects built by the recovery constructor.
   */
  private ChcCommContextsProxy chcCommContextsProxy = ChcCommContextsProxy.instance(); // proxy associated with the GET_CC_PARAM_REQ signal

  private ChcRlsProxy chcRlsProxy = ChcRlsProxy.instance(); // proxy associated with RLS signals

  /**
   * Normal constructor.
   * 
   * @param parent
   *          parent ManagedObject object.
   * @param motypeName
   *          name of MO type associated with this CommContextsMoImpl instance.
   * @param attributes
   *          never used: must use defaults for this implementation class (singleton).
   * @param identity
   *          name for this instance.
   * @param source
   *          never used: contained MOs are never created as part of parent MO creation.
   * @param context
   *          contains transaction id.
   * @throws MoAccessException
   *           if any of the MoData methods throw this exception.
   */
  public CommContextsMoImpl(ManagedObject parent, String motypeName, AttrList attributes, String identity,
                            ManagedObject source, Coordinator context) throws MoAccessException {

    super(parent, motypeName, identity, context);
    MessageLog.traceEnter(getClass(), "Normal constructor");
    // The attributes argument is handed on but initMoData never reads it. berMode always starts at
    // 1 and the revision at MO_DATA_REVISION.
    initMoData(attributes, context);
    // Creation takes WRITE_ACCESS on the new data. Every other method in this class asks only for
    // READ_ACCESS, because actions change proxy state, and only actionStartBer writes an
    // attribute.
    myData.handleTransaction(context, MoData.WRITE_ACCESS);
    MessageLog.trace(1, getClass(), "MO Created");
  } // End of normal constructor

  /**
   * Recovery constructor.
   * 
   * @param recoveredData
   *          recovered MoData object.
   * @throws MoNameAlreadyTakenException
   *           if this parent MO in its entirety already exists.
   */
  public CommContextsMoImpl(MoData recoveredData) throws MoNameAlreadyTakenException {
    // The name comes from the recovered data. myData is assigned directly, and initMoData is not
    // run, so the stored berMode and revision are kept.
    super(recoveredData.getLocalDistinguishedName());
    MessageLog.traceEnter(getClass(), "Recovery constructor, CommContextsImpl()");
    this.myData = recoveredData;
    // Recovery installs this object as the singleton without the null check that instance() makes.
    // Any later instance() call therefore throws MoCanNotBeCreatedException.
    theOneAndOnly = this;
    MessageLog.trace(1, getClass(), "Version Attribute in MoData = "
        + myData.getRevision());
    MessageLog.trace(1, getClass(), " MO is Recovered ");
  }

  /**
   * Creates the One and only instance of this class.
   * 
   * @param parent
   *          parent MO for this parent MO instance if created.
   * @param thisMoName
   *          name of this instance.
   * @param attributes
   *          not in use for this MO type.
   * @param identity
   *          name of this MO.
   * @param source
   *          not in use for this MO type.
   * @param context
   *          contains Transaction identity.
   * @return The only CommContextsMoImpl instance.
   * @throws MoAccessException
   *           if this Mo already exists.
   */

  public static synchronized CommContextsMoImpl instance(ManagedObject parent, String thisMoName,
                                                         AttrList attributes, String identity,
                                                         ManagedObject source, Coordinator context)
      throws MoAccessException {
    MessageLog.traceEnter(CommContextsMoImpl.class, "instance()");
    // A second creation throws instead of returning the existing object. The field is assigned
    // only when the constructor completes, so if construction fails the field stays null and a
    // later call may try again.
    if (theOneAndOnly == null) {
      theOneAndOnly = new CommContextsMoImpl(parent, thisMoName, attributes, identity, source,
                                             context);
    } else {
      throw new MoCanNotBeCreatedException(thisMoName);
    }
    return theOneAndOnly;
  }

  /**
   * Fetch the One and only instance of this class.
   * 
   * @return The instance.
   */
  public static synchronized CommContextsMoImpl getTheOneAndOnly() {
    // This returns null before creation or recovery, and again after _reset_onlyForTest.
    MessageLog.traceEnter(CommContextsMoImpl.class, "getTheOneAndOnly()");
    return theOneAndOnly;
  }

  /**
   * For UnitTest only.
   */
  public static synchronized void _reset_onlyForTest() {
    MessageLog.traceEnter(CommContextsMoImpl.class, "_reset_onlyForTest()");
    // Only the static reference is cleared. The previous object and its MoData are not deleted, so
    // the next instance() can create a fresh object.
    theOneAndOnly = null;
  }

  /**
   * Returns the type of this ManagedObject.
   * 
   * @return "CommContexts".
   */
  public String getType() {
    // The same string is given to MoData as its type in initMoData.
    return "CommContexts";
  }

  /**
   * This method returns the identity of this ManagedObject.
   * 
   * @param context
   *          transaction identity.
   * @return identity of this MO.
   * @throws MoAccessException
   *           if the identity cannot be read.
   */
  public String getCommContextsId(Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(getClass(), "getCommContextsId()");
    // The identity is resolved by the superclass from this MO's local distinguished name within
    // the caller's transaction.
    return super.bcmGetIdentity(getLocalDistinguishedName(), context);
  }

  /**
   * Implementation of MandatoryAttributeRead The noOfCommContexts holds information on how many
   * communication contexts that are supervised by this node.
   * 
   * @param context
   *          the transaction context.
   * @return the number of communication contexts.
   * @throws MoAccessException
   *           if the transaction or the proxy request fails.
   */

  public int getNoOfCommContexts(Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(getClass(), "getNoOfCommContexts()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // The count is fetched live from the proxy on every read and is not stored in myData. The read
    // access taken above only registers the transaction.
    BcGetCcParamRspS rspSig = chcCommContextsProxy.getCcParam(0,
                                                              getTxIdNonTransactional(context));
    return rspSig.noOfCommContexts;
  }

  /**
   * Implementation of ( Starts and outOfsyncduration on given CommContextsId.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to activate the monitoring on.
   * @param measPeriod defines the number of frames between each monitoring report.
   * @param measTime defines the total length of the Monitoring time for the RL.
   * @param l3ReportPeriod specifies in number of frames the period between L3 report.
   * @param fileName
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  UnknownCcIdException
   *   -  AlreadyActiveException
   * @param context the transaction context.
   * @throws MoAccessException.
   */

  public void actionStartOutOfSyncDuration(int ccId, int measPeriod, int measTime,
                                           int l3ReportPeriod, String fileName, Coordinator context)
      throws MoAccessException, UnknownCcIdException, AlreadyActiveException {
    MessageLog.traceEnter(getClass(), "actionStartOutOfSyncDuration()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Parameters: ccId, measPeriod, measTime, l3ReportPeriod
    // Value should be within [0...1048575] according to MO Model.

    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    ValidateAttributes.intValueRangeCheck("measPeriod", measPeriod, 1, 65535, "CommContexts");// Parameter measPeriod validated.
    ValidateAttributes.intValueRangeCheck("measTime", measTime, 1, 65535, "CommContexts");// Parameter measTime validated.

    // l3ReportPeriod accepts 1 to 6060 with a single gap at exactly 6000. For example, 5999 and
    // 6001 pass, while 0, 6000 and 6061 throw ValueOutOfRangeException before the proxy is called.
    if (l3ReportPeriod == 6000 || l3ReportPeriod < 1 || l3ReportPeriod > 6060) { // Value must be within [1...6060] and not 6000
      throw new ValueOutOfRangeException("l3ReportPeriodhas bad incoming value : " + l3ReportPeriod,
                                         "CommContexts");
    }

    // The fileName check comes after all the range checks. A bad number is therefore reported as
    // ValueOutOfRangeException even when fileName is also null, and a null fileName alone gives
    // AttrNotSettableException. A non-null string, even an empty one, is passed to the proxy as
    // is.
    if (fileName != null) {
      try {
        chcRlsProxy.startOosDurDpch(0, ccId, measPeriod, measTime,
                                    l3ReportPeriod, fileName);
      } catch (FroRequestFailedException e) {
        // The error codes listed here are mapped to model exceptions. Any other code falls through
        // to rethrow the original exception with its error code unchanged.
        if (e.getErrorCode().equals("LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST")) {
          throw new UnknownCcIdException();
        } else if (e.getErrorCode().equals("LRS_RLS_MEAS_ALREADY_ACTIVE")) {
          throw new AlreadyActiveException();
        }
        throw e;
      }
    } else {
      String msg = "fileName == null";
      MessageLog.trace(2, getClass(), msg);
      throw new AttrNotSettableException(this, msg);
    }
  } // End of action actionStartOutOfSyncDuration.

  /**
   * Implementation of ( Stop and outOfsyncduration on given CommContextsId.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to stop monitoring on.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  UnknownCcIdException
   *   -  NotActiveException
   *   -  MeasurementPeriodOverlapException
   * @param context the transaction context.
   * @throws MoAccessException.
   */

  public void actionStopOutOfSyncDuration(int ccId, Coordinator context)
      throws MoAccessException, UnknownCcIdException, NotActiveException,
      MeasurementPeriodOverlapException {
    MessageLog.traceEnter(getClass(), "actionStopOutOfSyncDuration()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    try {
      // Only the ccId is sent. Any measurement parameters given at start are not needed to stop
      // it.
      chcRlsProxy.stopOosDurDpch(0, ccId);
    } catch (FroRequestFailedException e) {
      if (e.getErrorCode().equals("LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST")) {
        throw new UnknownCcIdException();
      } else if (e.getErrorCode().equals("LRS_RLS_MEAS_NOT_ACTIVE")) {
        throw new NotActiveException();
      } else if (e.getErrorCode().equals("LRS_RLS_VALUE_OUT_OF_RANGE")) {
        // The proxy's out-of-range code is reported as MeasurementPeriodOverlapException, not as
        // ValueOutOfRangeException. Local range failures and this proxy failure therefore reach
        // the caller as different exceptions.
        throw new MeasurementPeriodOverlapException();
      }
      throw e;
    }
  }// End of actionStopOutOfSyncDuration.

  /**
   * Implementation of ( Starts the given signal-to-interference monitoring on the given
   * communication context.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to activate the monitoring on.
   * @param fileName
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  UnknownCcIdException
   *   -  AlreadyActiveException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStartSir(int ccId, String fileName, Coordinator context)
      throws MoAccessException, UnknownCcIdException, AlreadyActiveException {
    MessageLog.traceEnter(getClass(), "actionStartSir()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    if (fileName != null) {
      try{
        // A null fileName never reaches the proxy. It is rejected in the else branch below.
        chcRlsProxy.startUlSirDpch(0, ccId, fileName);
      } catch (FroRequestFailedException e) {
        if (e.getErrorCode().equals("LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST")) {
          throw new UnknownCcIdException();
        } else if (e.getErrorCode().equals("LRS_RLS_MEAS_ALREADY_ACTIVE")) {
          throw new AlreadyActiveException();
        }
        throw e;
      }
    } else {
      String msg = "fileName == null";
      MessageLog.trace(2, getClass(), msg);
      throw new AttrNotSettableException(this, msg);
    }
  }// End of action actionStartSir.

  /**
   * Implementation of ( Stop the given signal-to-interference monitoring on the given communication
   * context.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to activate the monitoring on.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  UnknownCcIdException
   *   -  NotActiveException
   *   -  InternalErrorException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStopSir(int ccId, Coordinator context)
      throws MoAccessException, UnknownCcIdException, NotActiveException,
      InternalErrorException {
    MessageLog.traceEnter(getClass(), "actionStopSir()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Value should be within [0...1048575] according to MO Model.
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    try{
      // Besides the unknown-ccId and not-active codes, an internal error is mapped here as well.
      // Other codes are rethrown unchanged.
      chcRlsProxy.stopUlSirDpch(0, ccId);
    } catch (FroRequestFailedException e) {
       if (e.getErrorCode().equals("LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST")) {
          throw new UnknownCcIdException();
       } else if (e.getErrorCode().equals("LRS_RLS_MEAS_NOT_ACTIVE")) {
          throw new NotActiveException();
       } else if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
          throw new InternalErrorException();
       }
       throw e;
    }
  }// End of action actionStopSir.

  /**
   * Implementation of ( Starts the given downlink PN generation monitoring on the given
   * communication context.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to activate the monitoring on.
   * @param dchId indicates the dchId used as input in the pnSequenceGeneration.
   * @param pnTfi input value for PN generation
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   *   -  AlreadyActiveException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStartPn(int ccId, int dchId, int pnTfi, Coordinator context)
      throws MoAccessException, InternalErrorException, AlreadyActiveException {
    MessageLog.traceEnter(getClass(), "actionStartPn()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Parameters: ccId, dchId and pnTfi
    // Value should be within [0...1048575], [0....255] and [0....31] according to MO Model, respectively.
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    ValidateAttributes.intValueRangeCheck("dchId", dchId, 0, 255, "CommContexts");// Parameter dchId validated.
    ValidateAttributes.intValueRangeCheck("pnTfi", pnTfi, 0, 31, "CommContexts");// Parameter pnTfi validated.

    try {
    // dchId is limited to 0 to 255 and pnTfi to 0 to 31 by the checks above. The proxy receives
    // them unchanged.
    chcRlsProxy.startPnGenDch(0, ccId, dchId, pnTfi);
    } catch (FroRequestFailedException e) {
      if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
        throw new InternalErrorException();
      } else if (e.getErrorCode().equals("LRS_RLS_PN_GENERATION_ACTIVE_ON_DCH")) {
        throw new AlreadyActiveException();
      }
      throw e;
    }
  }// End of action actionStartPn.

  /**
   * Implementation of ( Stops the given downlink PN generation monitoring on the given
   * communication context.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to activate the monitoring on.
   * @param dchId indicates the dchId used as input in the pnSequenceGeneration.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   *   -  NotActiveException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStopPn(int ccId, int dchId, Coordinator context)
      throws MoAccessException, InternalErrorException, NotActiveException {
    MessageLog.traceEnter(getClass(), "actionStopPn()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Value should be within [0...1048575] and [0...255] according to MO Model.
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    ValidateAttributes.intValueRangeCheck("dchId", dchId, 0, 255, "CommContexts");// Parameter dchId validated.

    try {
    // The dchId must be the one used at start for the proxy to find the active generation.
    // Otherwise the not-active code is returned and mapped to NotActiveException.
    chcRlsProxy.stopPnGenDch(0, ccId, dchId);
    } catch (FroRequestFailedException e) {
          if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
            throw new InternalErrorException();
          } else if (e.getErrorCode().equals("LRS_RLS_PN_GENERATION_NOT_ACTIVE_ON_DPDCH")) {
            throw new NotActiveException();
          }
          throw e;
       }
  }// End of action actionStopPn.

  /**
   * Implementation of ( Gets the number of active PN generations and their channel identities.
   ***
   *
   * @return a Struct with the int 'noOfActivePn' and the arrays 'ccId' and 'dchId'.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public Struct actionGetActivePn(Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(getClass(), "actionGetActivePn()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // The result is converted with the two-column layout (ccId and dchId). The DPDCH query below
    // uses the one-column layout, so the query arguments and the converter must be changed
    // together.
    LrsGetOngoingRlsActRspS rspSig = chcRlsProxy.getOngoingRlsAct(0,
                                                                  15,
                                                                  6);
    return convertSigToStructTwoParam(rspSig, "noOfActivePn");
  }// End of actionGetActivePn.

  /**
   * Implementation of ( Initiates the downlink signaling for PN generation monitoring of the given
   * dpdch in the given communication context.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to activate the monitoring on.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   *   -  AlreadyActiveOnRelatedDchException
   *   -  UnknownCcIdException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStartPnDpdch(int ccId, Coordinator context)
      throws MoAccessException, InternalErrorException, AlreadyActiveOnRelatedDchException,
      UnknownCcIdException {
    MessageLog.traceEnter(getClass(), "actionStartPnDpdch()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    try {
       // Three conflict or lookup codes are mapped separately. An activity on a related DCH gives
       // AlreadyActiveOnRelatedDchException rather than AlreadyActiveException.
       chcRlsProxy.startPnGenDpdch(0, ccId);
    } catch (FroRequestFailedException e) {
          if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
            throw new InternalErrorException();
          } else if (e.getErrorCode().equals("LRS_RLS_PN_GENERATION_ACTIVE_ON_DPDCH")) {
            throw new AlreadyActiveException();
          } else if (e.getErrorCode().equals("LRS_RLS_PN_GENERATION_ACTIVE_ON_RELATED_DCH")) {
            throw new AlreadyActiveOnRelatedDchException();
          } else if (e.getErrorCode().equals("LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST")) {
            throw new UnknownCcIdException();
          }
          throw e;
       }
  }// End of action actionStartPnDpdch.

  /**
   * Implementation of ( Stops the given downlink PN generation monitoring on the given
   * communication context.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to activate the monitoring on.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   *   -  NotActiveException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStopPnDpdch(int ccId, Coordinator context)
      throws MoAccessException, InternalErrorException, NotActiveException {
    MessageLog.traceEnter(getClass(), "actionStopPnDpdch()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Value should be within [0...1048575] according to MO Model.
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    try {
          // Only the not-active and internal-error codes are mapped. An unknown ccId arrives as
          // the original FroRequestFailedException.
          chcRlsProxy.stopPnGenDpdch(0, ccId);
    } catch (FroRequestFailedException e) {
          if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
            throw new InternalErrorException();
          } else if (e.getErrorCode().equals("LRS_RLS_PN_GENERATION_NOT_ACTIVE_ON_DPDCH")) {
            throw new NotActiveException();
          }
          throw e;
       }
  }// End of action actionStopPnDpdch.

  /**
   * Implementation of ( Gets the number of active PN generations on DPDCH and their channel
   * identities.
   ***
   *
   * @return a Struct with one int 'noOfActivePn' and an array
   *         'ccId' containing CccCcIds of the active radio links.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public Struct actionGetActivePnDpdch(Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(getClass(), "actionGetActivePnDpdch()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // This uses the one-column layout: only ccId is reported for DPDCH PN activities.
    LrsGetOngoingRlsActRspS rspSig = chcRlsProxy.getOngoingRlsAct(0,
                                                                  10,
                                                                  6);
    return convertSigToStructOneParam(rspSig, "noOfActivePn");

  }// End of actionGetActivePnDpdch.

  /**
   * Implementation of ( Starts the given downlink quality monitoring on the given communication
   * context.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to activate the monitoring on.
   * @param dchId indicates the dchId of the DCH where the measure should start.
   * @param measTime defines the total length of the Monitoring time for the RL.
   * @param fileName
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   *   -  AlreadyActiveException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStartBler(int ccId, int dchId, int measTime, String fileName, Coordinator context)
      throws MoAccessException, InternalErrorException, AlreadyActiveException {
    MessageLog.traceEnter(getClass(), "actionStartBler()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Parameters: ccId, dchId and measTime
    // Value should be within [0...1048575], [0...255] according to MO Model, respectively.
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    ValidateAttributes.intValueRangeCheck("dchId", dchId, 0, 255, "CommContexts");// Parameter dchId validated.
    // measTime must equal one of the table values exactly. For example, 13 passes, while 14 is
    // rejected even though it lies between listed values.
    ValidateAttributes.intValueInSetCheck("measTime", measTime, START_BLER_MEAS_TIME_POSSIBLE_VALUES,
        "CommContexts");
    if (fileName != null) {
      try {
        // The proxy receives measTime as the table code, not converted to milliseconds.
        chcRlsProxy.startBlerDch(0, ccId, dchId, measTime, fileName);
      } catch (FroRequestFailedException e) {
        if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
          throw new InternalErrorException();
        } else if (e.getErrorCode().equals("LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_DCH")) {
          throw new AlreadyActiveException();
        }
        throw e;
      }
    } else {
      String msg = "fileName == null";
      MessageLog.trace(2, getClass(), msg);
      throw new AttrNotSettableException(this, msg);
    }
  } // End of action actionStartBler.

  /**
   * Implementation of ( Start the given BER on DPCCH for the basic RL. The BER on
   * DPCCH is only performed on the basic RL that is created during call setup. Only BER_Mode
   * BER_DPCCH is supported
   ***
   *
   * @param ccId indicates the CccCcId of the channel to activate the monitoring on.
   * @param measTime defines the total length of the Monitoring time for the RL.
   * @param fileName
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   *   -  AlreadyActiveException
   *   -  AlreadyActiveOnRelatedDchException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStartBerDpcch(int ccId, int measTime, String fileName, Coordinator context)
      throws MoAccessException, InternalErrorException, AlreadyActiveException,
      AlreadyActiveOnRelatedDchException {
    MessageLog.traceEnter(getClass(), "actionStartBerDpcch()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Parameters: ccId
    // Value should be within [0...1048575], according to MO Model.
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    // This uses a table separate from BLER and BER, with its own seven values. Changing one table
    // does not affect the other actions.
    ValidateAttributes.intValueInSetCheck("measTime", measTime, START_BER_DPCCH_MEAS_TIME_POSSIBLE_VALUES,
                                          "CommContexts");

    if (fileName != null) {
      try { // Parameter measTime validated.
            // measTime is sent as one of the seven DPCCH table values, unchanged.
            chcRlsProxy.startBerDpcch(0, ccId, measTime, fileName);
      } catch (FroRequestFailedException e) {
        if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
          throw new InternalErrorException();
        } else if (e.getErrorCode().equals("LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_DPCCH")) {
          throw new AlreadyActiveException();
        } else if (e.getErrorCode().equals("LRS_RLS_BLER_MEAS_ALREADY_ACTIVE_ON_RELATED_DCH")) {
          throw new AlreadyActiveOnRelatedDchException();
        }
        throw e;
      }
    } else {
      String msg = "fileName == null";
      MessageLog.trace(2, getClass(), msg);
      throw new AttrNotSettableException(this, msg);
    }

  }// End of action actionStartBerDpcch.

  /**
   * Implementation of ( starts the BER for the dchId parameter. The BER is
   * only performed on the basic RL that is created during call setup.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to activate the monitoring on.
   * @param dchId indicates the dchId of the DCH where the measure should start.
   * @param measPeriod defines the number of frames between each monitoring report.
   * @param fileName
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   *   -  AlreadyActiveException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStartBerDpdch(int ccId, int dchId, int measPeriod, String fileName, Coordinator context)
      throws MoAccessException, InternalErrorException, AlreadyActiveException {
    MessageLog.traceEnter(getClass(), "actionStartBerDpdch()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Value should be within [0...1048575],[0...255] and [1..50]according to MO Model, respectively.
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    ValidateAttributes.intValueRangeCheck("dchId", dchId, 0, 255, "CommContexts");
    // measPeriod is limited to 1 to 50 here, much narrower than the 1 to 65535 accepted by
    // actionStartOutOfSyncDuration.
    ValidateAttributes.intValueRangeCheck("measPeriod", measPeriod, 1, 50, "CommContexts");

    if (fileName != null) {
    // Parameter measPeriod validated.
      myData.handleTransaction(context, MoData.READ_ACCESS);
      try {
             chcRlsProxy.startBerDpdch(0, ccId, dchId, measPeriod, fileName);
      } catch (FroRequestFailedException e) {
               if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
                 throw new InternalErrorException();
               } else if (e.getErrorCode().equals("LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_DPCCH")) {
                 throw new AlreadyActiveException();
               }
               throw e;
            }
    } else {
      String msg = "fileName == null";
      MessageLog.trace(2, getClass(), msg);
      throw new AttrNotSettableException(this, msg);
    }
  }// End of action actionStartBerDpdch.

  /**
   * Implementation of (stops the BER on DPCCH. The BER is only
   * performed on the basic RL that is created during call setup.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to deactivate the monitoring on.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   *   -  NotActiveException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStopBerDpcch(int ccId, Coordinator context)
      throws MoAccessException, InternalErrorException, NotActiveException {
    MessageLog.traceEnter(getClass(), "actionStopBerDpcch()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Check the syntax of the given paramater
    // Value should be within [0...1048575] according to MO Model.
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.

    try {
      // Only ccId is needed because the DPCCH BER is identified per communication context.
      chcRlsProxy.stopBerDpcch(0, ccId);
    } catch (FroRequestFailedException e) {
      if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
        throw new InternalErrorException();
      } else if (e.getErrorCode().equals("LRS_RLS_BER_MEAS_NOT_ACTIVE_ON_DPCCH")) {
        throw new NotActiveException();
      }
      throw e;
    }
  }// End of action actionStopBerDpcch.

  /**
   * Implementation of (stops the BER for the dchId parameter. The BER is only
   * performed on the basic RL that is created during call setup.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to deactivate the monitoring on.
   * @param dchId
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   *   -  NotActiveException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStopBerDpdch(int ccId, int dchId, Coordinator context)
      throws MoAccessException, InternalErrorException, NotActiveException {
    MessageLog.traceEnter(getClass(), "actionStopBerDpdch()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Check the syntax of the given parameters
    // Value should be within [0...1048575] and [0...255] according to MO Model.
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    ValidateAttributes.intValueRangeCheck("dchId", dchId, 0, 255, "CommContexts");

    try {
      // The dchId selects which DPDCH BER measurement on this ccId is stopped.
      chcRlsProxy.stopBerDpdch(0, ccId, dchId);
    } catch (FroRequestFailedException e) {
      if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
        throw new InternalErrorException();
      } else if (e.getErrorCode().equals("LRS_RLS_BER_MEAS_NOT_ACTIVE_ON_DPDCH")) {
        throw new NotActiveException();
      }
      throw e;
    }
  }// End of action actionStopBerDpdch.

  /**
   * Implementation of ( Gets the number of active uplink quality measurements on DPDCH and
   * their channel identities.
   ***
   *
   * @return a Struct with the int 'noOfActiveBer' and the arrays
   *         'ccId' and 'dchId' of the active radio links.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public Struct actionGetActiveBerDpdch(Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(getClass(), "actionGetActiveBerDpdch()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // This uses the two-column layout because DPDCH BER activities are identified by both ccId and
    // dchId.
    LrsGetOngoingRlsActRspS rspSig = chcRlsProxy.getOngoingRlsAct(0,
                                                                  10,
                                                                  0);
    return convertSigToStructTwoParam(rspSig, "noOfActiveBer");
  }// End of actionGetActiveBerDpdch.

  /**
   * Implementation of ( Gets the number of active uplink quality measurements on DPCCH and
   * their channel identities.
   ***
   *
   * @return a Struct with one int 'noOfActiveBer' and an array
   *         'ccId' containing CccCcIds of the active radio links.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public Struct actionGetActiveBerDpcch(Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(getClass(), "actionGetActiveBerDpcch()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // This uses the one-column layout: DPCCH BER activities carry only a ccId.
    LrsGetOngoingRlsActRspS rspSig = chcRlsProxy.getOngoingRlsAct(0,
                                                                  9,
                                                                  0);
    return convertSigToStructOneParam(rspSig, "noOfActiveBer");
  }// End of actionGetActiveBerDpcch.

  /**
   * Implementation of ( Stops th Block Error Rate.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to deactivate the monitoring on.
   * @param dchId indicates the dchId, note that this has to be the same dch that was used when actionStartBler was activated
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   *   -  NotActiveException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStopBler(int ccId, int dchId, Coordinator context)
      throws MoAccessException, InternalErrorException, NotActiveException {
    MessageLog.traceEnter(getClass(), "actionStopBler()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Check the syntax of the given parameters
    // Parameters: ccId, dchId,
    // Value should be within [0...1048575] and [0...255] according to MO Model, respectively.



    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    ValidateAttributes.intValueRangeCheck("dchId", dchId, 0, 255, "CommContexts");// Parameter dchId validated.
    try {
          // Only the ccId and dchId pair that started the BLER measurement identifies it. A
          // different dchId yields NotActiveException through the not-active code.
          chcRlsProxy.stopBlerDch(0, ccId, dchId);
    } catch (FroRequestFailedException e) {
        if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
          throw new InternalErrorException();
        } else if (e.getErrorCode().equals("LRS_RLS_BLER_MEAS_NOT_ACTIVE_ON_DCH")) {
          throw new NotActiveException();
        }
        throw e;
     }
  }// End of action actionStopBler.

  /**
   * Implementation of (gets downlink quality measurement details for communication contexts.
   ***
   *
   * @return a Struct with the int 'noOfActiveBler' and the arrays 'ccId' and 'dchId'
 	 * of the active quality measurements.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public Struct actionGetActiveBler(Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(getClass(), "actionGetActiveBler()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // This uses the two-column layout, with the count reported as noOfActiveBler.
    LrsGetOngoingRlsActRspS rspSig = chcRlsProxy.getOngoingRlsAct(0,
                                                                  15,
                                                                  3);
    return convertSigToStructTwoParam(rspSig, "noOfActiveBler");
  }// End of actionGetActiveBler.

  /**
   * Implementation of (Starts the downlink quality measurement based on BER, IBLER or CRC on the
   * given DCH.
   * <p>
   The berMode parameter sets the mode of the BER recording either using pilot symbols or
   intercolating pilot symbols, i.e. pilot bit pattern or pilot check bit pattern is used
   The BER_PBI mode, pilot bit information (PBI) method, is used when the DTX state is determined
   as one unit (the slot format is unknown by the new radio base station receiver).
   The BER_CPBI mode, complementary pilot bit information (CPBI) method, is the standardized method
   which requires that DTX information and slot format are presented for each slot.
   The chosen mode is stored in the berMode attribute.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to activate the monitoring on.
   * @param dchId indicates the dchId of the DCH where the measure should start.
   * @param pnMeasType the BER mode, 0 or 1.
   * @param measTime defines the total length of the Monitoring time for the RL.
   * @param fileName
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   *   -  AlreadyActiveException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStartBer(int ccId, int dchId, int pnMeasType, int measTime,
                             String fileName, Coordinator context)
      throws MoAccessException, InternalErrorException, AlreadyActiveException {
    MessageLog.traceEnter(getClass(), "actionStartBer()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Parameters: ccId, dchId, pnMeasType, measTime
    // Value should be within [0...1048575], [0...255] and [0...1] according to MO Model, respectively.
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    ValidateAttributes.intValueRangeCheck("dchId", dchId, 0, 255, "CommContexts");// Parameter dchId validated.
    ValidateAttributes.intValueRangeCheck("pnMeasType", pnMeasType, 0, 1, "CommContexts");
    ValidateAttributes.intValueInSetCheck("measTime", measTime, START_BER_MEAS_TIME_POSSIBLE_VALUES,
                                          "CommContexts");

    if (fileName != null) {
      try{
        // pnMeasType is sent to the proxy and is also the value stored as berMode after the call
        // succeeds.
        chcRlsProxy.startBerDch(0, ccId, dchId, pnMeasType,
                                measTime, fileName);
      } catch (FroRequestFailedException e) {
        if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
          throw new InternalErrorException();
        } else if (e.getErrorCode().equals("LRS_RLS_BER_MEAS_ALREADY_ACTIVE_ON_DCH")) {
          throw new AlreadyActiveException();
        }
        throw e;
      }
    } else {
      String msg = "fileName == null";
      MessageLog.trace(2, getClass(), msg);
      throw new AttrNotSettableException(this, msg);
    }
    // berMode is written only after the proxy call returns normally. Any mapped or rethrown
    // exception skips this step, so the attribute keeps its previous value. The stored value is
    // always 0 or 1 because of the pnMeasType range check above.
    IntegerAttribute intAttr = (IntegerAttribute) myData.getAttribute(BER_MODE);
    intAttr.setValue(pnMeasType);
  }// End of action actionStartBer.

  /**
   * Implementation of ( Stops the quality measurement based on BER, IBLER or CRC on the given
   * radio link.
   ***
   *
   * @param ccId indicates the CccCcId of the channel to deactivate the monitoring on.
   * @param dchId parameter.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   *   -  NotActiveException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionStopBer(int ccId, int dchId, Coordinator context)
      throws MoAccessException, InternalErrorException, NotActiveException {
    MessageLog.traceEnter(getClass(), "actionStopBer()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // Check the syntax of the given paramater
    // Parameters: ccId, dchId
    // Value should be within [0...1048575] and [0...255] according to MO Model.
    ValidateAttributes.intValueRangeCheck("ccId", ccId, 0, 1048575, "CommContexts"); // Parameter ccId validated.
    ValidateAttributes.intValueRangeCheck("dchId", dchId, 0, 255, "CommContexts");// Parameter dchId validated.

    try {
         // The dchId must match the one given to actionStartBer for the stop to find the
         // measurement.
         chcRlsProxy.stopBerDch(0, ccId, dchId);
    } catch (FroRequestFailedException e) {
       if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
         throw new InternalErrorException();
       } else if (e.getErrorCode().equals("LRS_RLS_BER_MEAS_NOT_ACTIVE_ON_DCH")) {
         throw new NotActiveException();
       }
       throw e;
    }
  }// End of action actionStopBer.

  /**
   * Implementation of ( Gets the mode and the number of active BER measurements on the given
   * communication context.
   ***
   *
   * @return a Struct with the int 'noOfActiveBer' and the arrays 'ccId' and 'dchId'
   *         of the active radio links.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public Struct actionGetActiveBer(Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(getClass(), "actionGetActiveBer()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    IntegerAttribute intAttr = (IntegerAttribute) myData.getAttribute(BER_MODE);

    // The query's third argument is the stored berMode plus one. With the default of 1 set in
    // initMoData it sends 2, and after a start with pnMeasType 0 it sends 1. Only the most recent
    // successful actionStartBer changes the stored mode, so this query always follows that last
    // start, not the mode of each running measurement.
    int berMode = intAttr.getValue(context);
    // The signal expects the stored berMode plus one
    int berModePlus = berMode + 1;
    LrsGetOngoingRlsActRspS rspSig = chcRlsProxy.getOngoingRlsAct(0,
                                                                  15,
                                                                  berModePlus);
    return convertSigToStructTwoParam(rspSig, "noOfActiveBer");
  }// End of action actionGetActiveBer.

  /**
   * Implementation of ( Sets the configured default uplink target SIR value for the given
   * communication contexts.
   ***
   *
   * @param ccId indicates the CccCcId of the channel.
   * @param sirTarget level to be used.
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  InternalErrorException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionSetSirTarget(int ccId, int sirTarget, Coordinator context)
      throws MoAccessException, InternalErrorException {
    MessageLog.traceEnter(getClass(), "actionSetSirTarget()");
    myData.handleTransaction(context, MoData.READ_ACCESS);

    // Value should be between [-82...173] according to MO Model.
    ValidateAttributes.intValueRangeCheck("ccId", ccId , 0 ,1048575, "CommContexts");
    // ccId is checked first, so when both arguments are out of range the error names ccId.
    ValidateAttributes.intValueRangeCheck("sirTarget", sirTarget, -82, 173, "CommContexts"); // Parameter sirTarget validated.

    try {
      // sirTarget is checked to be within -82 to 173 and passed unchanged. Only the internal-error
      // code is mapped; every other failure is rethrown as received.
      chcRlsProxy.setRlsSirTarget(0, ccId, sirTarget);
    } catch (FroRequestFailedException e) {
       if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
         throw new InternalErrorException();
       }
       throw e;
    }
  }// End of action actionSetSirTarget.

  /**
   * Implementation of ( Gets the number of active SIR measurements and their channel identities.
   ***
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public Struct actionGetActiveSir(Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(getClass(), "actionGetActiveSir()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // This uses the one-column layout, with the count reported as noOfActiveSir.
    LrsGetOngoingRlsActRspS rspSig = chcRlsProxy.getOngoingRlsAct(0,
                                                                  8,
                                                                  5);
    return convertSigToStructOneParam(rspSig, "noOfActiveSir");
  }// End of action actionGetActiveSir.

  /**
   * Implementation of ( Gets the number of active out-of-sync duration measurements and their
   * channel identities.
   ***
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   * @param context the transaction context.
   * @throws MoAccessException.
   *
   */

  public Struct actionGetActiveOutOfSyncDuration(Coordinator context) throws MoAccessException {
    MessageLog.traceEnter(getClass(), "actionGetActiveOutOfSyncDuration()");
    myData.handleTransaction(context, MoData.READ_ACCESS);
    // This uses the one-column layout, with the count reported as noOfActiveOOS.
    LrsGetOngoingRlsActRspS rspSig = chcRlsProxy.getOngoingRlsAct(0,
                                                                  8,
                                                                  4);
    return convertSigToStructOneParam(rspSig, "noOfActiveOOS");
  }// End of action actionGetActiveOutOfSyncDuration.

  /**
   * This method is called by the MoData to know if it is persistent or not.
   * 
   * @return true
   */
  public boolean isMyMoDataPersistent() {
    MessageLog.traceEnter(CommContextsMoImpl.class, "isMyMoDataPersistent()");
    // Persistence is reported as always on. This matches the MoData created in initMoData, whose
    // berMode attribute is registered as persistent.
    return true;
  }

  /**
   * Returns the private handling MoData object.
   * 
   * @return MoData for the CommContextsMoImpl instance.
   */
  public MoData getMyMoData() {
    MessageLog.traceEnter(getClass(), "getMyMoData()");
    return myData;
  }

  /**
   * This callback only traces. No availability state is kept, and actions keep calling the proxies
   * regardless.
   */
  public void proxiesUnavailable() {
    MessageLog.traceEnter(getClass(), "proxiesUnavailable()");
  }

  /**
   * This callback only traces and does not re-enable anything. See proxiesUnavailable.
   */
  public void proxiesAvailable() {
    MessageLog.traceEnter(getClass(), "proxiesAvailable()");
  }

  public void delete(Coordinator c)
      throws UndeletableMoException {
    MessageLog.traceEnter(getClass(), "delete()");
    MessageLog.trace(1, getClass(), "MO is Undeletable");
    // Deletion always fails, so the singleton and its persistent data remain for the life of the
    // process.
    throw new UndeletableMoException(this);
  }

  // ------------------------------ PRIVATE METHODS ---------------------------------

  private void initMoData(AttrList attributes, Coordinator context) throws MoAccessException,
      TransactionRequiredException, AttrMissingAtCreateException, WrongAttributeTypeException,
      NotHandledAttributeTypeException, ValueOutOfRangeException {
    try {
      MessageLog.traceEnter(getClass(), "initMoData()");
      // Create MoData object
      myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
      // The attribute name must equal BER_MODE, because both actionStartBer and actionGetActiveBer
      // look it up by that name.
      IntegerAttribute berMode = new IntegerAttribute(CommContextsMoImpl.BER_MODE, false);

      // The attribute is registered as persistent before its default of 1 is set. That default
      // makes actionGetActiveBer send 2 if no BER start has succeeded yet.
      myData.registerPersistentAttr(berMode);
      berMode.setValue(1);

      // Set MO revision.
      myData.setRevision(MO_DATA_REVISION);
    } catch (MoAccessException e) {
      // On failure, the partly created MO is deleted before the exception is rethrown. Because the
      // constructor then throws, theOneAndOnly is never assigned.
      super.delete(context); // Always delete the already created MOs !!!
      MessageLog.traceError(getClass(), "initiation of the DataBase failed");
      throw e;
    }// END of try-catch blocks.
  }

  /**
   * Converts a signal containing channel ID and noOfActiveRL into a struct
   * 
   * @param rspSig
   *          containing information to be displayed within struct
   * @param activityType
   *          containing information about activity type Ber,Bler,PN etc
   * 
   * @return a struct with the cc id
   */
  private Struct convertSigToStructOneParam(LrsGetOngoingRlsActRspS rspSig, String activityType) {

    // The struct has parallel name and value arrays. Index 0 holds the count under the caller's
    // activityType name, and index 1 holds the ccId array. Both arrays are sized from noOfEntries,
    // and actList is read only up to that count, so it must hold at least noOfEntries elements.
    // For example, noOfEntries 2 with ccIds 5 and 9 gives {activityType=2, ccId=[5, 9]}. Zero
    // entries give a count of 0 and an empty ccId array.
    String[] names = new String[2];
    Object[] values = new Object[2];

    Integer ccId[] = new Integer[rspSig.noOfEntries];
    // The count is taken from noOfEntries, not from the length of actList.
    Integer noOfActiveEntries = new Integer(rspSig.noOfEntries);

    for (int i = 0; i < rspSig.noOfEntries; i++) {
      ccId[i] = new Integer(rspSig.actList[i].ccId);
    }

    values[0] = noOfActiveEntries;
    values[1] = ccId;
    names[0] = activityType;
    names[1] = "ccId";

    return new StructImpl(names, values);
  }

  /**
   * Converts a signal containing channel ID and noOfActiveRL into a struct
   * 
   * @param rspSig
   *          containing information to be displayed within struct
   * @param activityType
   *          containing information about activity type Ber,Bler,PN etc
   * 
   * @return a struct with the cc id and dch id
   */
  private Struct convertSigToStructTwoParam(LrsGetOngoingRlsActRspS rspSig, String activityType) {

    // This is the same layout as the one-column variant plus a third column. dchId[i] belongs to
    // the same activity as ccId[i]. For example, two entries (ccId 5, dchId 1) and (ccId 9, dchId
    // 3) give ccId=[5, 9] and dchId=[1, 3]. With zero entries, both arrays are empty.
    String[] names = new String[3];
    Object[] values = new Object[3];

    Integer ccId[] = new Integer[rspSig.noOfEntries];
    Integer dchId[] = new Integer[rspSig.noOfEntries];
    // The count is taken from noOfEntries, not from the length of actList. It also sizes both id
    // arrays.
    Integer noOfActiveEntries = new Integer(rspSig.noOfEntries);

    for (int i = 0; i < rspSig.noOfEntries; i++) {
      ccId[i] = new Integer(rspSig.actList[i].ccId);
      dchId[i] = new Integer(rspSig.actList[i].dchId);
    }

    values[0] = noOfActiveEntries;
    values[1] = ccId;
    values[2] = dchId;
    names[0] = activityType;
    names[1] = "ccId";
    names[2] = "dchId";

    return new StructImpl(names, values);
  }
  /**
   * Releases the hidden MAC-hs L1 parameter setting for the given communication context.
   ***
   *
   *Exceptions:
   *   -  ValueOutOfRangeException inherited from MoAccessException
   *   -  UnknownCcIdException
   * @param ccId indicates the CccCcId of the channel.
   * @param c the transaction context.
   * @throws MoAccessException.
   *
   */

  public void actionReleaseMacHsL1ParamCcPqHidden(int ccId, Coordinator c)
   throws MoAccessException, UnknownCcIdException{
	  MessageLog.traceEnter(getClass(), "actionReleaseMacHsL1ParamCcPqHidden()<---");
	  myData.handleTransaction(c, MoData.READ_ACCESS);
      // Value should be within [0...65535]
      ValidateAttributes.intValueRangeCheck("ccId",ccId ,0 ,65535, "CommContexts");
      try{
    	   // Only the unknown-ccId code is mapped. Every other failure is rethrown unchanged.
    	   chcRlsProxy.releaseMacHsL1ParamCCPQHidden(0, ccId);
      } catch (FroRequestFailedException e) {
      if (e.getErrorCode().equals("LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST")) {
        throw new UnknownCcIdException();
      }
      throw e;
    }
    }

  /**
   * Reads the hidden MAC-hs L1 parameters for the given communication context.
   *
   * @param ccId : The type is integer, the Min value is 0 and the Max value is 65535
   *
   *
   * @throws MoAccessException
   *
   */
  public Struct actionReadMacHsL1ParamCcHidden(int ccId,Coordinator c) throws MoAccessException,UnknownCcIdException {
	  MessageLog.traceEnter(getClass(), "actionReadMacHsL1ParamCcHidden()<---");
      // Here the range check runs before handleTransaction, so an out-of-range ccId fails before
      // any access is requested.
      ValidateAttributes.intValueRangeCheck("ccId",ccId ,0 ,65535, "CommContexts");
      myData.handleTransaction(c, MoData.READ_ACCESS);

      // Value should be within [0...65535]
      ValidateAttributes.intValueRangeCheck("ccId",ccId ,0 ,65535, "CommContexts");
      // struct stays null only when the proxy throws, and that path always ends in a throw. A
      // normal return therefore never yields null.
      Struct struct = null;
      try{
      LrsRlsGetCcMacl1RspS rspSig;
      rspSig = chcRlsProxy.readMacHsL1ParamCCHidden(0, ccId);
      // The response fields are passed in the order mode, state, mode, value. This order must
      // match the MacHsL1ParamCcStruct constructor's parameter order.
      struct = new MacHsL1ParamCcStruct(
			  		 rspSig.aDpchSyncStateMode,
			  		 rspSig.aDpchSyncState,
			  		 rspSig.rxQualAchievableMode,
			  		 rspSig.rxQualAchievable
      		 );
      } catch (FroRequestFailedException e) {
      if (e.getErrorCode().equals("LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST")) {
        throw new UnknownCcIdException();
      }
      throw e;
    }
      return struct;
  }

  /**
   * Implementation of actionSetMacHsL1ParamCcHidden
   *
   * @param ccId : The type is integer, the Min value is 0, and the Max value is 65535.
   * @param aDpchSyncStateMode : The type is integer, the Min value is 0, and the Max value is 3.
   * @param aDpchSyncState : The type is integer, the Min value is 0, and the Max value is 1.
   * @param rxQualAchievable : The type is integer, the Min value is 0, and the Max value is 3000.
   * @param rxQualAchievableMode : The type is integer, the Min value is 0, and the Max value is 3.
   *
   *
   * @throws MoAccessException
   *
   */
  public void actionSetMacHsL1ParamCcHidden(int ccId,int aDpchSyncStateMode,
		  							int aDpchSyncState,
		  							int rxQualAchievableMode,
		  							int rxQualAchievable,
		  							Coordinator c)
    throws MoAccessException,UnknownCcIdException,InternalErrorException {
	  MessageLog.traceEnter(getClass(), "actionSetMacHsL1ParamCcHidden()<---");
	  myData.handleTransaction(c, MoData.READ_ACCESS);
	  //0xff means "not set"
      if (aDpchSyncState != 0xff){
    	  // Value should be within [0...1]
          ValidateAttributes.intValueRangeCheck("aDpchSyncState",aDpchSyncState ,0 ,1, "CommContexts");
      }
      //0xffff means "not set"
      if (rxQualAchievable != 0xffff){
    	  // Value should be within [0...3000]
          ValidateAttributes.intValueRangeCheck("rxQualAchievable",rxQualAchievable ,0 ,3000, "CommContexts");
      }
      // Value should be within [0...65535]
      ValidateAttributes.intValueRangeCheck("ccId",ccId ,0 ,65535, "CommContexts");
      // Value should be within [0...3]
      ValidateAttributes.intValueRangeCheck("aDpchSyncStateMode",aDpchSyncStateMode ,0 ,3, "CommContexts");
      // Value should be within [0...3]
      ValidateAttributes.intValueRangeCheck("rxQualAchievableMode",rxQualAchievableMode ,0 ,3, "CommContexts");

      try{
	  // The sentinel values 0xff and 0xffff reach the proxy unchanged, so the proxy sees them in
	  // the same argument positions as real values.
	  chcRlsProxy.setMacHsL1ParamCCHidden(0,
			  					  ccId,
			  					  aDpchSyncStateMode,
			  					  aDpchSyncState,
			  					  rxQualAchievableMode,
			  					  rxQualAchievable
	  	  						 );
      } catch (FroRequestFailedException e) {
      if (e.getErrorCode().equals("LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST")) {
        throw new UnknownCcIdException();
      }else if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
        throw new InternalErrorException();
      }
      throw e;
    }
    }

    /**
     * This attribute presents information on which channels have HI monitoring started.
     * @param c the transaction context.
     *
     * @return ccIdHiMonitoringStarted
     *
     * @throws MoAccessException
     */
    public int[] getCcIdHiMonitoringStarted(Coordinator c) throws MoAccessException{
    	MessageLog.traceEnter(getClass(), "getCcIdHiMonitoringStarted()<---");
    	// The array comes straight from the proxy response on each read. Nothing is cached in this
    	// object or stored in myData.
    	return chcRlsProxy.getHiMonitoring(0).ccIdHiMonitoringStarted;

    }

    /**
     * Interim UETS(UE Test Support) compliance measurement tools. Stops the ongoing high iubinterface monitoring for the channelled communication context.
     * @param ccId . The type is integer with
     *        0 as min value and 1048575 as max value.
     * @param c the transaction context.
     * @throws MoAccessException
     */
    public void actionStopHiMonitoring(int ccId, Coordinator c) throws
	  MoAccessException,NotActiveException,UnknownCcIdException
    {
    	MessageLog.traceEnter(getClass(), "actionStopHiMonitoring()<---");
    	myData.handleTransaction(c, MoData.READ_ACCESS);
    	 // Value should be within [0...1048575]
        ValidateAttributes.intValueRangeCheck("ccId",ccId ,0 ,1048575, "CommContexts");
        try {
        // Stopping maps an unknown ccId and a not-running monitor to distinct exceptions. Other
        // codes are rethrown unchanged.
        chcRlsProxy.stopHiMonitoring(0, ccId);
        } catch (FroRequestFailedException e) {
          if (e.getErrorCode().equals("LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST")) {
            throw new UnknownCcIdException();
          } else if (e.getErrorCode().equals("LRS_RLS_HI_MONITORING_NOT_ACTIVE")) {
            throw new NotActiveException();
          }
          throw e;
        }
    	return;

    }
    /**
     * Interim UETS(UE Test Support) compliance measurement tools. Starts the high iubinterface monitoring for the channelled communication context.
     * @param ccId . The type is integer with
     *        0 as min value and 1048575 as max value.
     * @param c the transaction context.
     * @throws MoAccessException
     */
    public void actionStartHiMonitoring(int ccId, Coordinator c) throws
    MoAccessException,AlreadyActiveException,UnknownCcIdException,InternalErrorException
    {
    	MessageLog.traceEnter(getClass(), "actionStartHiMonitoring()<---");
    	myData.handleTransaction(c, MoData.READ_ACCESS);
        // Value should be within [0...1048575]
       ValidateAttributes.intValueRangeCheck("ccId",ccId ,0 ,1048575, "CommContexts");
       try {
        // Starting maps an unknown ccId, an internal error and an already-running monitor to
        // separate exceptions. Other codes are rethrown unchanged.
        chcRlsProxy.startHiMonitoring(0, ccId);
       } catch (FroRequestFailedException e) {
        if (e.getErrorCode().equals("LRS_RLS_INDICATED_CCID_DOES_NOT_EXIST")) {
          throw new UnknownCcIdException();
        } else if (e.getErrorCode().equals("LRS_RLS_INTERNAL_ERROR")) {
          throw new InternalErrorException();
        } else if (e.getErrorCode().equals("LRS_RLS_HI_MONITORING_ALREADY_ACTIVE")) {
          throw new AlreadyActiveException();
        }
        throw e;
       }
    	return;
    }

}
