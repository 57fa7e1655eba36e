/*
 * Lazily created singleton that creates and recovers "Carrier" managed objects by delegating to
 * CarrierMoImpl. Its constructor registers it with MoFactoryMgr under that type name, builds its
 * performance counter lists, starts a scanner agent over them and defines a predefined scanner. It
 * then obtains the cell carrier and RF access proxy instances. The three counter lists are filled
 * once during construction and returned directly by the getters.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScRfAccessProxy;
import se.elnolia.wcdma.rbs.boam.pms.iface.PmCapableMoFactory;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;
import se.elnolia.wcdma.rbs.boam.pms.impl.CounterGroup;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScannerAgent;
import se.elnolia.wcdma.rbs.boam.pms.impl.PredefinedScannerMgr;

public class CarrierMoFactory implements PmCapableMoFactory {

	/**
	 * Set on the first call to instance() and cleared only by _reset_onlyForTest().
	 */
	private static CarrierMoFactory instance = null;
	/**
	 * Union of sccCounterList followed by chcCounterList, filled at the end of setupPmsCounters().
	 */
	private List counterList = new ArrayList();
	/**
	 * Eleven counters in three groups: five average-RSSI counters, three transmitted-power
	 * counters and three used-DL-code counters.
	 */
	private List sccCounterList = new ArrayList();
	/**
	 * Holds the single pmRxPowerSpectrum counter.
	 */
	private List chcCounterList = new ArrayList();

	private CarrierMoFactory() {
		MessageLog.traceEnter(this.getClass(), " constructor");
		// The factory registers itself before the counter setup, so it stays registered even if
		// that setup fails.
		MoFactoryMgr.instance().register(this, getMoTypeName());
		setupPmsCounters();
		setupRbsPredefScanner();

		// The return values are discarded; these calls run only for their side effect of obtaining
		// both proxy instances while the factory is built.
		ScCellCarrierProxy.instance();
		ScRfAccessProxy.instance();
	}

	/**
	 * The synchronized keyword makes concurrent first callers share one instance, so registration
	 * and counter setup run only once.
	 */
	public static synchronized CarrierMoFactory instance() {
		if (instance == null) {
			instance = new CarrierMoFactory();
		}
		return instance;
	}

	public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
			Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "createMo()");
		ManagedObject mo = CarrierMoImpl.create(parent, getMoTypeName(), identity, context, attributes, source);
		return mo;
	}

	public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {
		MessageLog.traceEnter(this.getClass(), "recoverMo()");
		return new CarrierMoImpl(recoveredData);
	}

	public String getMoTypeName() {
		return "Carrier";
	}

	public List getCounters() {
		return counterList;
	}

	public List getSccCounters() {
		return sccCounterList;
	}

	public List getChcCounters() {
		return chcCounterList;
	}

	private void setupPmsCounters() {
		MessageLog.traceEnter(this.getClass(), "setupPmsCounters()");
		try {
			CounterGroup counterGroup = new CounterGroup("pmsAverageRssi");
			Counter cnt = new Counter("pmAverageRssi", 65, counterGroup);
			sccCounterList.add(cnt);
			cnt = new Counter("pmAverageRssi1", 65, counterGroup);
			sccCounterList.add(cnt);
			cnt = new Counter("pmAverageRssi2", 65, counterGroup);
			sccCounterList.add(cnt);
			cnt = new Counter("pmAverageRssi3", 65, counterGroup);
			sccCounterList.add(cnt);
			cnt = new Counter("pmAverageRssiHigh", 142, counterGroup);
			sccCounterList.add(cnt);
			CounterGroup counterGroup1 = new CounterGroup("pmsTransmittedCarrierPowerGrp2");
			cnt = new Counter("pmTransmittedCarrierPower", 54, counterGroup1);
			sccCounterList.add(cnt);
			cnt = new Counter("pmTransmittedCarrierPowerW", 100, counterGroup1);
			sccCounterList.add(cnt);
			cnt = new Counter("pmTransmittedCarrierPowerWLimit", 1, counterGroup1);
			sccCounterList.add(cnt);
			CounterGroup counterGroup2 = new CounterGroup("pmsUsedDlCodesGrp");
			cnt = new Counter("pmSumUsedDlCodes", 1, counterGroup2);
			sccCounterList.add(cnt);
			cnt = new Counter("pmSampledUsedDlCodes", 1, counterGroup2);
			sccCounterList.add(cnt);
			cnt = new Counter("pmUsedDlCodesUtilisation", 20, counterGroup2);
			sccCounterList.add(cnt);

			// This group's name is the decimal string "169".
			CounterGroup counterGroup3 = new CounterGroup(String.valueOf(169));
			cnt = new Counter("pmRxPowerSpectrum", 42, counterGroup3);
			chcCounterList.add(cnt);

			// The SCC counters are added first, so counterList holds the 11 SCC counters at
			// indices 0 to 10 and the CHC counter at index 11.
			counterList.addAll(sccCounterList);
			counterList.addAll(chcCounterList);

			// The agent receives the combined list, and no reference to it is kept here.
			new MoScannerAgent(getMoTypeName(), counterList);
		} catch (RuntimeException pmse) {
			MessageLog.traceError(this.getClass(), " Could not setup boam.pms.MoScannerAgent." + pmse);
		} catch (Exception pmse) {
			MessageLog.traceError(this.getClass(), " Could not setup boam.pms.MoScannerAgent." + pmse);
		}
	}

	private void setupRbsPredefScanner() {
		MessageLog.traceEnter(this.getClass(), "setupRbsPredefScanner()");
		String[] classnames = new String[] { getMoTypeName() };
		// Each row of counterArray lists the counters for the class name at the same index. Here
		// one row holds five counter names for "Carrier".
		String[][] counterArray = { { "pmAverageRssi", "pmAverageRssiHigh",
				"pmTransmittedCarrierPower", "pmTransmittedCarrierPowerW", "pmTransmittedCarrierPowerWLimit" } };

		PredefinedScannerMgr.instance().createPredefinedScanner("PREDEF.PRIMARY.STATS", classnames, counterArray, 5);
	}

	/**
	 * --- !!!! --- Note This method shall be used ONLY in testcode
	 */
	public static synchronized void _reset_onlyForTest() {
		// Deregisters and clears the factory so the next instance() call rebuilds it. That rebuild
		// repeats registration, counter creation and scanner setup.
		if (instance != null) {
			MoFactoryMgr.instance().deregister(instance.getMoTypeName());
			instance = null;
		}
	}

}
