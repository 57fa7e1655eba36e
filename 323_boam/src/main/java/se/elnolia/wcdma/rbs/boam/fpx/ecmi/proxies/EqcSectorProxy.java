/*
 * Sends sector management requests through one proxy shared by all callers of instance(). Each
 * operation traces its entry and builds the matching request signal from its arguments. It passes
 * the signal to the inherited sendAndRec and casts the reply to the response type it expects, so a
 * reply of another type raises ClassCastException. The declared checked exceptions are not caught
 * here and reach the caller, and setSectorParam alone discards the reply.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSectorGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSectorGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSectorSetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcAddSectorCarrierReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcAddSectorCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateSectorReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateSectorRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteSectorReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteSectorRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcInitSectorReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcInitSectorRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcUninitSectorReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcUninitSectorRspS;

public class EqcSectorProxy extends EcGenericProxy {

  /**
   * Stays null until the first instance() call creates the proxy; after that every call returns
   * this same object.
   */
  private static EqcSectorProxy theOneAndOnly = null;

  /**
   * Given to the EcGenericProxy constructor, so every request sent through this proxy is addressed
   * by this one name.
   */
  private static final String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

  /**
   * Has no initializer and so starts null; the CURRENT_CLASS initializer fills it through
   * loadClass. The left side of its == is read while still null, so the test is false and the
   * class just loaded supplies the name.
   */
  static Class proxyClass;

  // Loads this class by name on first use and exposes its fully qualified name
  public static final String CURRENT_CLASS = proxyClass == null ? ((proxyClass == (proxyClass = loadClass("se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSectorProxy"))) ? proxyClass = loadClass("se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSectorProxy") : proxyClass)
      .getName() : proxyClass.getName();

  /**
   * Private, so instance() is the only way code outside this class obtains a proxy.
   */
  private EqcSectorProxy() {
    super(SERVICE_NAME);
  }

  /**
   * Synchronized on the class so two threads making the first call together cannot both see null
   * and build two proxies.
   */
  public static synchronized EqcSectorProxy instance() {
    if (theOneAndOnly == null) {
      theOneAndOnly = new EqcSectorProxy();
    }

    return theOneAndOnly;
  }

  public EqcCreateSectorRspS createSector(int transactionId, int clientId)
      throws FroRequestFailedException, FroNotAccessibleException {
    MessageLog.traceEnter(getClass(), "createSector()");

    EqcCreateSectorReqS reqSig = new EqcCreateSectorReqS(transactionId, clientId);
    return (EqcCreateSectorRspS) sendAndRec(reqSig);
  }

  public EqcDeleteSectorRspS deleteSector(int transactionId, int clientId, int sectorFroId)

  throws FroRequestFailedException, FroNotAccessibleException {
    MessageLog.traceEnter(getClass(), "deleteSector()");

    EqcDeleteSectorReqS reqSig = new EqcDeleteSectorReqS(transactionId, clientId, sectorFroId);
    return (EqcDeleteSectorRspS) sendAndRec(reqSig);
  }

  /**
   * All eight arguments pass through in declaration order; withTma, withRet and txDiversity stay
   * plain ints and no value is checked here.
   */
  public EqcInitSectorRspS initSector(int transactionId, int clientId, int sectorFroId, int frequencyPlanes,
      int noOfTxBranches, int withTma, int withRet, int txDiversity) throws FroRequestFailedException,
      FroNotAccessibleException {
    MessageLog.traceEnter(getClass(), "initSector()");

    EqcInitSectorReqS reqSig = new EqcInitSectorReqS(transactionId, clientId, sectorFroId, frequencyPlanes,
        noOfTxBranches, withTma, withRet, txDiversity);
    return (EqcInitSectorRspS) sendAndRec(reqSig);
  }

  public EqcUninitSectorRspS uninitSector(int transactionId, int clientId, int sectorFroId)
      throws FroRequestFailedException, FroNotAccessibleException {
    MessageLog.traceEnter(getClass(), "uninitSector()");

    EqcUninitSectorReqS reqSig = new EqcUninitSectorReqS(transactionId, clientId, sectorFroId);
    return (EqcUninitSectorRspS) sendAndRec(reqSig);
  }

  public EqcAddSectorCarrierRspS addSectorCarrier(int transactionId, int clientId, int sectorFroId, int frequencyPlane)
      throws FroRequestFailedException, FroNotAccessibleException {
    MessageLog.traceEnter(getClass(), "addSectorCarrier()");

    EqcAddSectorCarrierReqS reqSig = new EqcAddSectorCarrierReqS(transactionId, clientId, sectorFroId, frequencyPlane);
    return (EqcAddSectorCarrierRspS) sendAndRec(reqSig);
  }

  /**
   * The int ids widen into the long fields of EcSectorSetParamReqS. The configuration array is
   * stored by reference, so changes a caller makes to it before the signal is written are what
   * gets sent.
   */
  public void setSectorParam(int transactionId, int clientId, int sectorFroId, int sectorId, int radioBuildingBlock,
      int lineRate, int sectorGroup, int[] configuration, int noiseFigure) throws FroNotAccessibleException,
      FroRequestFailedException {
    MessageLog.traceEnter(getClass(), "sectorSetParam()");
    EcSectorSetParamReqS reqSig = new EcSectorSetParamReqS(transactionId, clientId, sectorFroId, sectorId,
        radioBuildingBlock, lineRate, sectorGroup, configuration, noiseFigure);
    // The reply is neither cast nor inspected; only the declared exceptions tell the caller that
    // the request failed.
    sendAndRec(reqSig);
  }

  public EcSectorGetParamRspS sectorGetParam(int transactionId, int clientId, int sectorFroId)
      throws FroRequestFailedException, FroNotAccessibleException {
    MessageLog.traceEnter(getClass(), "sectorGetParam()");
    EcSectorGetParamReqS reqSig = new EcSectorGetParamReqS(transactionId, clientId, sectorFroId);
    return (EcSectorGetParamRspS) sendAndRec(reqSig);
  }

  /**
   * A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as its cause,
   * an Error that can escape the static initializer calling this.
   */
  static Class loadClass(String className) {
    Class ret = null;
    try {
      ret = (Class) Class.forName(className);
    } catch (ClassNotFoundException ce) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ce);
    }
    return ret;
  }

};
