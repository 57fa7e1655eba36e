/*
 * Keeps the node-wide PM registry behind one lock: counter types by MO type, monitorings by a
 * growing integer id, and monitoring tasks by scanner id. Making a monitoring checks its classes
 * against the registered types, sums their counter values and tests the sum against the active
 * total before the factory builds a scanner. System suspend and resume push a state to every task
 * and scanner, while each monitoring keeps the state last asked for, which resume restores. Calls
 * into scanners, tasks and listeners mostly happen after the lock is released, on snapshots taken
 * under it.
 */
package se.elnolia.cello.pms.generic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.pms.ne.PmAttributeSetting;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounter;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounterRegistration;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmMoClassCounterType;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmPredefinedScannerType;

/**
 * The node's PM service: the counter types of each MO type and the scanner factory that makes
 * scanners of them, the monitorings (scanners) made through it, the monitoring tasks registered
 * with it, system suspension, and the load control that keeps the number of active counters
 * within the node's limit. Its settings are those of the PmService MO (PmAttributeSetting); each
 * monitoring's scanner hands the values of each period to a ResultFileWriter, which writes them
 * under the performance data path. The counters that applications count themselves are registered
 * with it as a PmCounterRegistration.
 */
public final class PmsPortalImpl implements PmAttributeSetting, PmCounterRegistration {

    /** The number of counters the node can collect at once. */
    static final int MAX_NO_OF_COUNTERS = 100000;

    /**
     * Made lazily by getPortal and never replaced afterwards.
     */
    private static PmsPortalImpl portal;

    /** The counter names and their number of values, by MO type. */
    private final Map<String, CounterTypes> counterTypes = new HashMap<String, CounterTypes>();

    /** The monitorings made here, by id. */
    private final Map<Integer, Monitoring> monitorings = new LinkedHashMap<Integer, Monitoring>();

    /**
     * Only ever increments, so an id is not reused after its monitoring is deleted.
     */
    private int nextMonitoringId = 1;

    /**
     * Keeps insertion order, so suspension reaches the tasks in registration order.
     */
    private final Map<ScannerId, MonitoringTaskAccess> tasks = new LinkedHashMap<ScannerId, MonitoringTaskAccess>();

    /**
     * Consulted only to skip a listener that was already added.
     */
    private final List<PmStateListener> listeners = new ArrayList<PmStateListener>();

    /**
     * While true, new scanners start suspended and state requests are only recorded.
     */
    private boolean systemSuspended;

    /**
     * Its calculated total is added to the monitorings' own active counters in every limit check.
     */
    private final LoadControl loadControl = new LoadControl();

    /** The number of counters the node collects at most, as the PmService sets it. */
    private int maxNoOfCounters = MAX_NO_OF_COUNTERS;

    /** The folder of the result files, as the PmService sets it; null until then. */
    private String performanceDataPath;

    /**
     * Takes the data of the monitorings' scanners (the PM reporter's side); when none is set,
     * each monitoring's ResultFileWriter does.
     */
    private DataConsumer dataConsumer;

    /**
     * One registration: names[i] has noOfElements[i] values. The identity of the factory decides
     * which MO types may share a monitoring.
     */
    private static final class CounterTypes {
        final String[] names;
        final int[] noOfElements;
        final BasicScannerFactory factory;

        CounterTypes(String[] names, int[] noOfElements, BasicScannerFactory factory) {
            this.names = names;
            this.noOfElements = noOfElements;
            this.factory = factory;
        }
    }

    /** A monitoring: its scanner and the counters it takes. */
    private static final class Monitoring {
        final BasicScanner scanner;
        /**
         * The counter values this monitoring adds to the active total, fixed when it was made.
         */
        final int counters;
        /**
         * The state last asked for. While the system is suspended the scanner runs suspended, but
         * this field keeps the requested state for resume.
         */
        PerformanceMonitoringState state;

        Monitoring(BasicScanner scanner, int counters, PerformanceMonitoringState state) {
            this.scanner = scanner;
            this.counters = counters;
            this.state = state;
        }
    }

    private PmsPortalImpl() {
    }

    /** The PM service (one for the node). */
    public static synchronized PmsPortalImpl getPortal() {
        // The class lock makes the null test and the creation one step, so two threads cannot each
        // make an instance.
        if (portal == null) {
            portal = new PmsPortalImpl();
        }
        return portal;
    }

    /**
     * The MO type's counters can be monitored; the factory makes the scanners of them.
     *
     * @param noOfElements the number of values of each counter (1 for a plain counter)
     */
    public synchronized void registerCounterTypes(String moType, String[] counterNames, int[] noOfElements,
            BasicScannerFactory factory) {
        // Replaces any earlier registration of the MO type, whatever its factory.
        counterTypes.put(moType, new CounterTypes(counterNames, noOfElements, factory));
    }

    /**
     * The counters of the MO classes, which the application counts for the predefined scanner
     * type, can be monitored; their scanners collect nothing from a PM FRO.
     */
    public boolean registerCounters(final PmPredefinedScannerType scannerType, PmMoClassCounterType[] moClasses) {
        // One factory instance serves every class of this call, so those classes may be combined
        // in one monitoring; classes from another call get a different factory and may not. The
        // factory is never handed out, so deregisterCounterTypes cannot remove these types.
        BasicScannerFactory factory = new BasicScannerFactory() {
            public BasicScanner create(ObservationClass[] observationClasses, ObservationObject[] observationObjects,
                    GranularityPeriod granularityPeriod, PerformanceMonitoringState state, DataConsumer consumer,
                    String measurementName, Coordinator coordinator) {
                // The scanner ignores the observation classes and objects; each period it only
                // writes a trace line.
                return new BasicScanner(granularityPeriod, state, consumer, measurementName, coordinator) {
                    public void scan() {
                        MessageLog.trace(5, PmsPortalImpl.class, measurementName + ": counters of the application ("
                                + scannerType.getName() + ")");
                    }
                };
            }
        };
        // Each counter's name and number of values go into parallel arrays at the same index, as
        // countersOf expects.
        for (int i = 0; i < moClasses.length; i++) {
            PmCounter[] counters = moClasses[i].getCounters();
            String[] names = new String[counters.length];
            int[] noOfValues = new int[counters.length];
            for (int c = 0; c < counters.length; c++) {
                names[c] = counters[c].getName();
                noOfValues[c] = counters[c].getNoOfValues();
            }
            // Each class is registered under the portal's lock separately, so another thread may
            // see some classes of this call before the rest.
            registerCounterTypes(moClasses[i].getMoClass(), names, noOfValues, factory);
        }
        // Always true; nothing here rejects a class.
        return true;
    }

    /** The MO type's counters can no longer be monitored (if the factory registered them). */
    public synchronized void deregisterCounterTypes(String moType, BasicScannerFactory factory) {
        CounterTypes types = counterTypes.get(moType);
        // The factory is compared by identity, so a caller holding a factory that has since been
        // replaced cannot remove the newer registration. Monitorings already made keep their
        // scanners.
        if (types != null && types.factory == factory) {
            counterTypes.remove(moType);
        }
    }

    /**
     * Makes a monitoring of the observation classes (all of one scanner factory) and returns its
     * id.
     *
     * @throws ParameterNotAcceptedException when a class is not registered or a counter is not
     *             one of its class, or the classes belong to different factories
     * @throws NumberOfCountersExceededException when the node would collect too many counters
     */
    public synchronized int createPerformanceMonitoring(ObservationClass[] observationClasses,
            ObservationObject[] observationObjects, int granularityPeriodSeconds, String measurementName,
            PerformanceMonitoringState state) throws ParameterNotAcceptedException, NumberOfCountersExceededException,
            GranularityPeriodNotSupportedException, GranularityAndAttributeActivationException, OverloadException {
        return createPerformanceMonitoring(observationClasses, observationObjects, granularityPeriodSeconds,
                measurementName, state, null);
    }

    /**
     * Makes a monitoring in the transaction of the coordinator (null: none; see above); the
     * scanner's events are told when it ends.
     */
    public synchronized int createPerformanceMonitoring(ObservationClass[] observationClasses,
            ObservationObject[] observationObjects, int granularityPeriodSeconds, String measurementName,
            PerformanceMonitoringState state, Coordinator coordinator) throws ParameterNotAcceptedException,
            NumberOfCountersExceededException, GranularityPeriodNotSupportedException,
            GranularityAndAttributeActivationException, OverloadException {
        // Remembers the factory of the first class; every later class must have that same
        // instance.
        BasicScannerFactory factory = null;
        int counters = 0;
        for (int i = 0; i < observationClasses.length; i++) {
            CounterTypes types = counterTypes.get(observationClasses[i].object_class_name);
            if (types == null) {
                throw new ParameterNotAcceptedException("MO type not registered: "
                        + observationClasses[i].object_class_name);
            }
            if (factory != null && types.factory != factory) {
                throw new ParameterNotAcceptedException("MO types of different scanner factories");
            }
            factory = types.factory;
            // Example: types with names {a, b} and noOfElements {1, 10}, given the attribute list
            // {b, a}, add 10 + 1 = 11.
            counters += countersOf(types, observationClasses[i].class_attribute_list);
        }
        // Reached with factory still null only when the class array is empty.
        if (factory == null) {
            throw new ParameterNotAcceptedException("No observation class");
        }
        // Only an ACTIVE request is checked here; a SUSPENDED one passes and is checked when it is
        // resumed. Example: 99 995 active counters plus 10 new ones is 100 005, which is above a
        // limit of 100 000, so the request fails; reaching exactly the limit is allowed.
        if (state == PerformanceMonitoringState.ACTIVE && activeCounters() + counters > maxNoOfCounters) {
            throw new NumberOfCountersExceededException();
        }
        GranularityPeriod period = GranularityPeriod.convertFromSeconds(granularityPeriodSeconds);
        // While the system is suspended the scanner starts SUSPENDED, but the monitoring records
        // the requested state for resume. Without a shared consumer, each monitoring gets its own
        // ResultFileWriter.
        BasicScanner scanner = factory.create(observationClasses, observationObjects, period,
                systemSuspended ? PerformanceMonitoringState.SUSPENDED : state,
                dataConsumer != null ? dataConsumer : new ResultFileWriter(this, measurementName, period),
                measurementName, coordinator);
        // The id is taken only after validation and the factory call, so a rejected request
        // consumes none.
        int id = nextMonitoringId++;
        monitorings.put(Integer.valueOf(id), new Monitoring(scanner, counters, state));
        MessageLog.trace(3, getClass(), "Monitoring " + id + " (" + measurementName + ") created, " + counters
                + " counters");
        return id;
    }

    /**
     * Sums the values of the named counters and fails on the first name the type lacks.
     */
    private static int countersOf(CounterTypes types, String[] names) throws ParameterNotAcceptedException {
        int counters = 0;
        for (int i = 0; i < names.length; i++) {
            int index = indexOf(types.names, names[i]);
            if (index < 0) {
                throw new ParameterNotAcceptedException("Unknown counter: " + names[i]);
            }
            // A count of 0 or less, or an index past the end of the count array, still counts as
            // one value.
            counters += index < types.noOfElements.length ? Math.max(types.noOfElements[index], 1) : 1;
        }
        return counters;
    }

    /**
     * When a name repeats in the array, the first equal entry wins.
     */
    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Counts only monitorings recorded as ACTIVE, even while the system is suspended, plus the
     * load control's last calculated total.
     */
    private int activeCounters() {
        int counters = 0;
        for (Monitoring monitoring : monitorings.values()) {
            if (monitoring.state == PerformanceMonitoringState.ACTIVE) {
                counters += monitoring.counters;
            }
        }
        return counters + loadControl.calculated();
    }

    /** The consumer that takes the data of the monitorings made from now on. */
    public synchronized void setDataConsumer(DataConsumer consumer) {
        // Scanners already made keep the consumer they were given; only later creations see this
        // one.
        dataConsumer = consumer;
    }

    /** The scanner of the monitoring, or null when there is no monitoring of that id. */
    public synchronized BasicScanner getPerformanceMonitoring(int id) {
        // Returns only the scanner; the state recorded for the monitoring stays here.
        Monitoring monitoring = monitorings.get(Integer.valueOf(id));
        return monitoring == null ? null : monitoring.scanner;
    }

    /** The monitoring task registered under that name, or null. */
    public synchronized MonitoringTaskAccess getMonitoringTask(String name) {
        // A linear scan comparing each scanner id's name; when names repeat, the first in
        // registration order wins.
        for (Map.Entry<ScannerId, MonitoringTaskAccess> e : tasks.entrySet()) {
            if (e.getKey().getName().equals(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * Deletes the monitoring and its scanner.
     *
     * @throws ParameterNotAcceptedException when there is no monitoring of that id
     */
    public synchronized void deletePerformanceMonitoring(int id) throws ParameterNotAcceptedException {
        deletePerformanceMonitoring(id, null);
    }

    /** As above, in the transaction (null: none). */
    public synchronized void deletePerformanceMonitoring(int id, Coordinator coordinator)
            throws ParameterNotAcceptedException {
        // Removed before the scanner is deleted, so if delete throws, the monitoring is already
        // gone and its counters no longer count.
        Monitoring monitoring = monitorings.remove(Integer.valueOf(id));
        if (monitoring == null) {
            throw new ParameterNotAcceptedException("No monitoring " + id);
        }
        monitoring.scanner.delete(coordinator);
    }

    /**
     * Resumes (ACTIVE) or suspends the monitoring, in the transaction; while the system is
     * suspended it keeps the state for the resume.
     *
     * @throws ParameterNotAcceptedException when there is no monitoring of that id
     * @throws NumberOfCountersExceededException when the node would collect too many counters
     */
    public void setPerformanceMonitoringState(int id, PerformanceMonitoringState state, Coordinator coordinator)
            throws ParameterNotAcceptedException, NumberOfCountersExceededException, OverloadException,
            GranularityAndAttributeActivationException {
        // The lookup and the limit check happen under the lock and the scanner call outside it.
        // The state is recorded only after the scanner accepts it, so if setScannerState throws,
        // the old state stays.
        Monitoring monitoring;
        boolean suspended;
        synchronized (this) {
            monitoring = monitorings.get(Integer.valueOf(id));
            suspended = systemSuspended;
            if (monitoring == null) {
                throw new ParameterNotAcceptedException("No monitoring " + id);
            }
            // A monitoring that is already ACTIVE is already in the total, so asking for ACTIVE
            // again skips the check instead of counting it twice.
            if (state == PerformanceMonitoringState.ACTIVE && monitoring.state != state
                    && activeCounters() + monitoring.counters > maxNoOfCounters) {
                throw new NumberOfCountersExceededException();
            }
        }
        // While the system is suspended only the recorded state changes; resume later applies it
        // to the scanner.
        if (!suspended) {
            monitoring.scanner.setScannerState(state, coordinator);
        }
        synchronized (this) {
            monitoring.state = state;
        }
    }

    /**
     * Read under the lock so that a path set on another thread is seen.
     */
    synchronized String getPerformanceDataPath() {
        return performanceDataPath;
    }

    /**
     * Applies to later limit checks; monitorings already active stay active even if the new limit
     * is below their total.
     */
    public synchronized void setMaxNoOfCounters(int maxNoOfCounters) {
        this.maxNoOfCounters = maxNoOfCounters;
    }

    /**
     * This setting is only logged; nothing here stores or enforces it.
     */
    public void setMaxNoOfMonitors(int maxNoOfMonitors) {
        MessageLog.trace(5, getClass(), "maxNoOfMonitors " + maxNoOfMonitors);
    }

    /**
     * Not stored here; the listener manager keeps the value and tells its listeners.
     */
    public void setMaxNoOfPmFiles(int maxNoOfPmFiles) {
        PmAttributeSettingListenerMgr.getInstance().maxNoOfPmFilesChanged(maxNoOfPmFiles);
    }

    public void setMinorAlarmCeasingLevel(int level) {
        MessageLog.trace(5, getClass(), "minorAlarmCeasingLevel " + level);
    }

    /**
     * Stored under the lock; the listeners are told after the lock is released.
     */
    public void setPerformanceDataPath(String path) {
        synchronized (this) {
            performanceDataPath = path;
        }
        PmAttributeSettingListenerMgr.getInstance().performanceDataPathChanged(path);
    }

    public void setTransactionTimeout(int timeout) {
        MessageLog.trace(5, getClass(), "transactionTimeout " + timeout);
    }

    public void setWarningAlarmCeasingLevel(int level) {
        MessageLog.trace(5, getClass(), "warningAlarmCeasingLevel " + level);
    }

    public void setWarningAlarmThreshold(int threshold) {
        MessageLog.trace(5, getClass(), "warningAlarmThreshold " + threshold);
    }

    /** Registers a monitoring task; false when a task of that id is registered. */
    public synchronized boolean registerScanner(MonitoringTaskAccess task, ScannerId id) {
        // A second registration under an equal id is refused, and the first task is kept.
        if (tasks.containsKey(id)) {
            return false;
        }
        tasks.put(id, task);
        return true;
    }

    public synchronized void deregisterScanner(ScannerId id) {
        tasks.remove(id);
    }

    /** The listener is told of the PM service's start, at once since the service runs. */
    public void addPmStateListener(PmStateListener listener) {
        // init and start run on the caller's thread after the lock is released, once per new
        // listener; a duplicate gets neither call.
        synchronized (this) {
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
        }
        listener.init();
        listener.start();
    }

    public synchronized void removePmStateListener(PmStateListener listener) {
        listeners.remove(listener);
    }

    public synchronized boolean isSystemSuspended() {
        return systemSuspended;
    }

    /** Suspends every monitoring task and monitoring; they keep their own state for the resume. */
    public void suspendPerformanceMonitorings() throws OverloadException {
        setSystemSuspended(true);
    }

    /** Gives every monitoring task and monitoring its own state back. */
    public void resumePerformanceMonitorings() throws OverloadException {
        setSystemSuspended(false);
    }

    /**
     * A request for the current state returns at once, so repeated suspends do nothing. The flag
     * changes under the lock, tasks and monitorings are snapshotted, and the calls go out after
     * the lock is released.
     */
    private void setSystemSuspended(boolean suspended) throws OverloadException {
        List<MonitoringTaskAccess> taskList;
        List<Monitoring> monitoringList;
        synchronized (this) {
            if (systemSuspended == suspended) {
                return;
            }
            systemSuspended = suspended;
            taskList = new ArrayList<MonitoringTaskAccess>(tasks.values());
            monitoringList = new ArrayList<Monitoring>(monitorings.values());
        }
        for (Iterator<MonitoringTaskAccess> i = taskList.iterator(); i.hasNext();) {
            MonitoringTaskAccess task = i.next();
            // On resume each task gets its own info's state back. An OverloadException from a task
            // leaves this method at once, with the flag already changed and later tasks and all
            // monitorings not yet updated.
            task.setState(suspended ? PerformanceMonitoringState.SUSPENDED : task.getTaskInfo().getState());
        }
        for (Monitoring monitoring : monitoringList) {
            try {
                // Resume applies each monitoring's recorded state, so a monitoring suspended by
                // request stays suspended. A scanner that refuses is logged and skipped, so the
                // others still change.
                monitoring.scanner.setScannerState(suspended ? PerformanceMonitoringState.SUSPENDED : monitoring.state,
                        null);
            } catch (GranularityAndAttributeActivationException e) {
                MessageLog.traceError(getClass(), "Monitoring " + monitoring.scanner.getMeasurementName()
                        + " not " + (suspended ? "suspended" : "resumed"), e);
            }
        }
        MessageLog.info(getClass(), suspended ? "PM suspended" : "PM resumed");
    }

    /**
     * Counter calculators register here, and their total then enters every limit check of this
     * portal.
     */
    public LoadControl getLoadControl() {
        return loadControl;
    }

    /**
     * Counts the counters that the monitorings of other services take (their counter
     * calculators) toward the node's limit.
     */
    public final class LoadControl {

        /**
         * Keyed by MO type. Registering a type again replaces its calculator, and one calculator
         * may serve several types.
         */
        private final Map<String, CounterCalculator> calculators = new LinkedHashMap<String, CounterCalculator>();

        /**
         * The total from the last trigger; 0 until the first trigger.
         */
        private int calculated;

        public synchronized void registerCounterCalculator(String[] moTypes, CounterCalculator calculator) {
            for (int i = 0; i < moTypes.length; i++) {
                calculators.put(moTypes[i], calculator);
            }
        }

        /** Asks each counter calculator again how many counters its monitorings take. */
        public void triggerPmLoadControl() {
            // A calculator registered for several types is asked only once: with X registered for
            // A and B and Y for C, the total is X plus Y.
            List<CounterCalculator> distinct = new ArrayList<CounterCalculator>();
            synchronized (this) {
                for (CounterCalculator calculator : calculators.values()) {
                    if (!distinct.contains(calculator)) {
                        distinct.add(calculator);
                    }
                }
            }
            int total = 0;
            // Calculators are asked outside the lock; a registration made meanwhile takes effect
            // at the next trigger.
            for (CounterCalculator calculator : distinct) {
                total += calculator.calculate();
            }
            synchronized (this) {
                calculated = total;
            }
            // Compared with the fixed constant, not with the limit set by setMaxNoOfCounters; the
            // excess is only logged and nothing is stopped.
            if (total > MAX_NO_OF_COUNTERS) {
                MessageLog.traceError(PmsPortalImpl.class, "PM load: " + total + " counters, above "
                        + MAX_NO_OF_COUNTERS);
            }
        }

        /**
         * Read by activeCounters under the portal's lock, so the load control's lock is taken
         * inside the portal's.
         */
        synchronized int calculated() {
            return calculated;
        }
    }
}
