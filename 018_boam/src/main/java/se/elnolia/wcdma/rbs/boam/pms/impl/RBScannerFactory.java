/*
 * Keeps the counter definitions for each MO type name, registers them as counter types with the
 * PMS portal, and builds RBScanner objects when the portal asks for a measurement. Registration is
 * deferred: registerObservationClass and deregisterObservationClass only change the local map
 * until init() pushes every stored type to the portal at once. After that, each later register or
 * deregister call is forwarded to the portal straight away. The expected order is moMoppletInit()
 * to add this as a state listener, then init(), then start().
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.pms.generic.BasicScanner;
import se.elnolia.cello.pms.generic.BasicScannerFactory;
import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.GranularityAndAttributeActivationException;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.GranularityPeriodNotSupportedException;
import se.elnolia.cello.pms.generic.NumberOfCountersExceededException;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.ParameterNotAcceptedException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmStateListener;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class RBScannerFactory implements BasicScannerFactory,
        PmStateListener {

    /**
     * Eagerly created single instance; the private constructor keeps instance() the only way to
     * reach it.
     */
    private static final RBScannerFactory INSTANCE = new RBScannerFactory();

    // MO type name -> collection of Counter
    private final Map counterCollections = new HashMap();

    /**
     * Becomes true when init() has registered every stored type. From then on, map changes are
     * mirrored to the portal.
     */
    private boolean isRegisteringStarted = false;

    private RBScannerFactory() {
    }

    public static RBScannerFactory instance() {
        return INSTANCE;
    }

    @Override
    public BasicScanner create(ObservationClass[] ocList, ObservationObject[] ooList,
            GranularityPeriod gp, PerformanceMonitoringState state, DataConsumer destination,
            String measurementName, Coordinator coordinator) throws GranularityPeriodNotSupportedException,
            NumberOfCountersExceededException, GranularityAndAttributeActivationException,
            OverloadException, ParameterNotAcceptedException {
        MessageLog.trace(3, this.getClass(), "create()," + "measurementName:" + measurementName);
        // Each call builds a new scanner from the given arguments; the factory keeps no reference
        // to it.
        return new RBScanner(ocList, ooList, gp, state, destination, measurementName, coordinator);
    }

    public void deregisterObservationClass(String moType) {
        MessageLog.trace(3, this.getClass(), "deregisterObservationClass()");
        // Unknown types return early, so the portal is only asked to deregister a type this
        // factory stored.
        if (!counterCollections.containsKey(moType)) {
            return;
        }
        counterCollections.remove(moType);
        if (isRegisteringStarted == true) {
            PmsPortalImpl.getPortal().deregisterCounterTypes(moType, this);
        }

    }

    /**
     * Gives names in the collection's iteration order, matching getCntRetValue index by index. For
     * example, counters A and B give ["A","B"].
     */
    private String[] getCntNames(Collection counters) {
        MessageLog.trace(3, this.getClass(), "getCntNames()");
        List cntList = new ArrayList();

        for (Iterator iter = counters.iterator(); iter.hasNext();) {

            Counter cnt = (Counter) iter.next();
            cntList.add(cnt.getName());
        }
        return (String[]) cntList.toArray(new String[cntList.size()]);
    }

    /**
     * Fills the array in the same iteration order as getCntNames. For example, A with 1 element
     * and B with 3 elements give [1,3].
     */
    private int[] getCntRetValue(Collection counters) {
        MessageLog.trace(3, this.getClass(), "getCntRetValue()");
        int[] values = new int[counters.size()];
        int i = 0;

        for (Iterator iter = counters.iterator(); iter.hasNext();) {

            Counter cnt = (Counter) iter.next();
            values[i] = cnt.getNoOfReturnElements();
            i++;
        }
        return values;
    }

    /**
     * Sends one registration call for each MO type in the map, then sets the flag so later changes
     * go straight to the portal.
     */
    private void registerObjectsToCello() {
        MessageLog.trace(3, this.getClass(), "registerObjectsToCello()");
        // get counter collection by MO type name
        for (Iterator iter = counterCollections.keySet().iterator(); iter.hasNext();) {
            String moTypeName = (String) iter.next();
            Collection counterCollection = (Collection) counterCollections.get(moTypeName);

            String[] cntNames = getCntNames(counterCollection);
            int[] retValues = getCntRetValue(counterCollection);

            registerObservationClassToCello(moTypeName, cntNames, retValues);
        }
        isRegisteringStarted = true;

    }

    public void registerObservationClass(String moType, Collection counters) {

        MessageLog.trace(3, this.getClass(), "registerObservationClass()");

        // Only logs the problem and does not stop. A null or empty registration is still stored
        // below.
        if (moType == null || counters.isEmpty()) {
            MessageLog.traceError(
                    this.getClass(),
                    "The moType or counters list are empty" + " MoType: " + moType
                            + ", counters size: " + counters.size());
        }

        // Also only logs. The put below replaces the earlier collection, and after init the type
        // is registered with the portal again.
        if (counterCollections.containsKey(moType)) {
            MessageLog.traceError(this.getClass(),
                    "The moType is already registered." + " MoType: " + moType);
        }

        counterCollections.put(moType, counters);
        // Before init the collection waits in the map for registerObjectsToCello.
        if (isRegisteringStarted == true) {
            String[] cntNames = getCntNames(counters);
            int[] retValues = getCntRetValue(counters);

            registerObservationClassToCello(moType, cntNames, retValues);
        }
    }

    private void registerObservationClassToCello(String moType, String[] counterNames,
            int[] noOfReturnElements) {

        MessageLog.trace(3, this.getClass(), "registerObservationClassToCello()");

        PmsPortalImpl.getPortal().registerCounterTypes(moType, counterNames, noOfReturnElements,
                this);
    }

    /**
     * Must run before PM state changes are expected, since this is where the factory subscribes as
     * a listener.
     */
    public void moMoppletInit() {
        MessageLog.trace(3, this.getClass(), "moMoppletInit()");
        PmsPortalImpl.getPortal().addPmStateListener(this);
    }

    public void init() {
        MessageLog.trace(3, this.getClass(), "init()");
        registerObjectsToCello();
    }

    /**
     * Hands off to the predefined scanner manager. The factory itself holds no state for this
     * step.
     */
    public void start() {
        MessageLog.trace(3, this.getClass(), "start()");
        PredefinedScannerMgr.instance().start();
    }

    /**
     * Empties the map but leaves isRegisteringStarted unchanged.
     */
    public void _reset_onlyForTest() {
        counterCollections.clear();
    }

}
