package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScRfAccessProxy;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;
import se.elnolia.wcdma.rbs.boam.pms.impl.CounterGroup;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScannerAgent;
import se.elnolia.wcdma.rbs.boam.pms.impl.PredefinedScannerMgr;

/**
 * Singleton factory for the "Carrier" MO type. It registers itself with MoFactoryMgr and sets up
 * the Carrier PMS counters and the predefined scanner when it is first built.
 */
public class CarrierMoFactory implements MoFactory {

  private static CarrierMoFactory instance = null;

  private List counterList = new ArrayList();

  /**
   * Constructor of this class. Registers with MO factory manager.
   */
  private CarrierMoFactory() {
    MessageLog.traceEnter(this.getClass(), " constructor");
    // Registration comes first, so the factory is known under "Carrier" before the counter and
    // scanner setup runs.
    MoFactoryMgr.instance().register(this, getMoTypeName());
    setupPmsCounters();
    setupRbsPredefScanner();
    // The returned proxy instances are discarded. These calls exist only to obtain both proxy
    // singletons while the factory is built.
    ScCellCarrierProxy.instance();
    ScRfAccessProxy.instance();
  }

  /**
   * This method is used for obtaining the singleton object.
   *
   * @return the singleton object associated with this class
   */
  synchronized public static CarrierMoFactory instance() {
    // The static method is synchronized, so concurrent first callers still build and register only
    // one factory.
    if (instance == null) {
      instance = new CarrierMoFactory();
    }
    return instance;
  }

  /**
   * This is called when a Carrier MO is being created.
   *
   * @param parent the parent of the new MO
   * @param attributes attribute values for the new MO
   * @param identity the local distinguished name of the new MO
   * @param source the source of this operation
   * @param context the context this operation is part of
   * @return the new Carrier
   */
  public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source, Coordinator context)
      throws MoAccessException {

    MessageLog.traceEnter(this.getClass(), "createMo()");

    ManagedObject mo = CarrierMoImpl.create(parent, getMoTypeName(), identity, context, attributes, source);

    return mo;
  }

  /**
   * This is called when a previously created Carrier MO is restored from persistent storage.
   *
   * @param recoveredData the recovered persistent data
   * @return the restored Carrier MO
   */
  public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {

    MessageLog.traceEnter(this.getClass(), "recoverMo()");

    return new CarrierMoImpl(recoveredData);
  }

  /**
   * Returns the type that this factory manages.
   *
   * @return The MO type for which the factory is used.
   */
  public String getMoTypeName() {
    return "Carrier";
  }

  /**
   * Returns the predefined PMS counters.
   */
  public Counter[] getPmsCounterList() {

    // Returns a new array on each call, with the counters in the order setupPmsCounters added
    // them.
    return (Counter[]) counterList.toArray(new Counter[counterList.size()]);

  }// ..getPmsCounterList

  /**
   * Setup PMS predefined counters of Carrier MO.
   */
  private void setupPmsCounters() {

    MessageLog.traceEnter(this.getClass(), "setupPmsCounters()");

    // Any failure here is only traced. Counters added before the failure stay in counterList, so
    // getPmsCounterList can return a partial list.
    try {
      Counter cnt = new Counter("pmAverageRssi", 65, null);
      counterList.add(cnt);

      // The three transmitted-power counters share one group, and the three DL code counters share
      // another. pmAverageRssi has no group.
      CounterGroup counterGroup = new CounterGroup("pmsTransmittedCarrierPowerGrp2");
      cnt = new Counter("pmTransmittedCarrierPower", 52, counterGroup);
      counterList.add(cnt);

      cnt = new Counter("pmTransmittedCarrierPowerW", 50, counterGroup);
      counterList.add(cnt);

      cnt = new Counter("pmTransmittedCarrierPowerWLimit", 1, counterGroup);
      counterList.add(cnt);

      CounterGroup counterGroup2 = new CounterGroup("pmsUsedDlCodesGrp");
      cnt = new Counter("pmSumUsedDlCodes", 1, counterGroup2);
      counterList.add(cnt);

      cnt = new Counter("pmSampledUsedDlCodes", 1, counterGroup2);
      counterList.add(cnt);

      cnt = new Counter("pmUsedDlCodesUtilisation", 20, counterGroup2);
      counterList.add(cnt);

      // Built after all counters are added, so the agent receives the complete list.
      new MoScannerAgent(this.getMoTypeName(), counterList);

    } catch (Exception pmse) {
      MessageLog.traceError(this.getClass(), " Could not setup boam.pms.MoScannerAgent." + pmse);
    }

  }// ..setupPmsCounters

  private void setupRbsPredefScanner() {

    MessageLog.traceEnter(this.getClass(), "setupRbsPredefScanner()");

    final String[] classnames = { getMoTypeName() };

    // Each row pairs with the class name at the same index in classnames. Only the RSSI and
    // transmitted-power counters are included, not the DL code counters.
    final String[][] counterArray = { { "pmAverageRssi", "pmTransmittedCarrierPower", "pmTransmittedCarrierPowerW",
        "pmTransmittedCarrierPowerWLimit" } };

    PredefinedScannerMgr.instance().createPredefinedScanner("PREDEF.PRIMARY.STATS", classnames, counterArray,
        5);

  }// ..setupRbsPredefScanner

  /**
   * Removes the instance and deregisters it from the MoFactoryMgr. Intended for unit tests only.
   */

  synchronized public static void _reset_onlyForTest() {
    // Deregistering by type name lets a later instance() call register a new factory under
    // "Carrier" again.
    if (instance != null) {
      MoFactoryMgr.instance().deregister(instance.getMoTypeName());
      instance = null;
    }
  }

}// ..CarrierMoFactory
