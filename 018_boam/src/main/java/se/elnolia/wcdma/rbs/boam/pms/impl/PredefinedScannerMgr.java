/*
 * Guards the creation of predefined scanners against definitions that the MO factories supply.
 * Factories call createPredefinedScanner to build each named Definition, and start then checks
 * every named counter against MoScannerAgentMgr, marking definitions that have a missing agent or
 * counter as out of date. addToCreatedPredefScannerList admits a PREDEF. scanner only if its
 * definition is current, its name is not already created and its observation classes stay within
 * the definition; rollbackCreate and deleteScanner free the name again. actviateSuspend forwards
 * state changes of a created scanner to the holder given through setPredefinedScannerState.
 * outOfDate is computed only in start, so start must run after the definitions and agents are in
 * place.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.pms.iface.PredefinedScannerState;

/**
 * The RBS's predefined scanners (named "PREDEF.<name>"): the MO factories define which counters
 * of their MO types each one measures, and a scanner of such a name is created only once and only
 * while its definition holds. The state of the predefined scanners (3 active, 1 suspended) is kept
 * in the MO that holds it (NodeBFunction's predefinedScannerState).
 */
public final class PredefinedScannerMgr {

    /** The prefix of the names of the predefined scanners. */
    public static final String PREDEF_PREFIX = "PREDEF.";

    private static final PredefinedScannerMgr INSTANCE = new PredefinedScannerMgr();

    /** name -> Definition, in the order defined */
    private final Map definitions = new LinkedHashMap();

    /** name -> RBScanner, the predefined scanners created */
    private final Map created = new HashMap();

    /** The names of the definitions that named an MO type or counter that has no agent at start. */
    private final Set outOfDate = new HashSet();

    /**
     * The MO that stores the state. It is null until setPredefinedScannerState is called, and
     * while it is null, state changes are only kept here.
     */
    private PredefinedScannerState stateHolder = null;

    /**
     * The last state stored or forwarded, 0 until set. actviateSuspend forwards only when the new
     * state differs from it.
     */
    private int state = 0;

    /** The counters of each MO type of one predefined scanner, and its period. */
    private static final class Definition {
        final Map counters = new LinkedHashMap(); // MO type -> List of counter names

        /**
         * Overwritten by each createPredefinedScanner call for the name, so the last call's period
         * wins.
         */
        int gpInMinutes;
    }

    private PredefinedScannerMgr() {
    }

    public static PredefinedScannerMgr instance() {
        return INSTANCE;
    }

    /**
     * Defines (or adds MO types to) the predefined scanner of the name: it measures the counters
     * counterNames[i] of the MO type classNames[i] with the granularity period given.
     */
    public synchronized void createPredefinedScanner(String name, String[] classNames, String[][] counterNames,
            int gpInMinutes) {
        MessageLog.trace(3, getClass(), "createPredefinedScanner(), name: " + name);
        // A repeated name extends its existing definition rather than replacing it.
        Definition def = (Definition) definitions.get(name);
        if (def == null) {
            def = new Definition();
            definitions.put(name, def);
        }
        def.gpInMinutes = gpInMinutes;
        // Pairs classNames and counterNames by index, and extra entries in the longer array are
        // ignored: 3 class names with 2 counter lists define only the first 2 types.
        for (int i = 0; i < classNames.length && i < counterNames.length; i++) {
            List list = (List) def.counters.get(classNames[i]);
            if (list == null) {
                list = new ArrayList();
                def.counters.put(classNames[i], list);
            }
            for (int c = 0; c < counterNames[i].length; c++) {
                // Counter names already listed for the type are skipped, so the list keeps its
                // first-seen order without duplicates.
                if (!list.contains(counterNames[i][c])) {
                    list.add(counterNames[i][c]);
                }
            }
        }
    }

    /**
     * The definitions are complete (the MO types have registered their counters): a definition
     * that names an MO type or counter without an agent is out of date.
     */
    public synchronized void start() {
        MessageLog.trace(3, getClass(), "start()");
        // Rebuilt from scratch on every start, so a definition whose agents appear later becomes
        // current again at the next start.
        outOfDate.clear();
        for (Iterator iter = definitions.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            Definition def = (Definition) entry.getValue();
            for (Iterator types = def.counters.entrySet().iterator(); types.hasNext();) {
                Map.Entry type = (Map.Entry) types.next();
                // A missing agent makes every counter of that type count as missing, with one
                // error logged per counter.
                MoScannerAgent agent = MoScannerAgentMgr.instance().lookup((String) type.getKey());
                for (Iterator names = ((List) type.getValue()).iterator(); names.hasNext();) {
                    String counter = (String) names.next();
                    if (agent == null || agent.lookup(counter) == null) {
                        MessageLog.traceError(getClass(), "Predefined scanner " + entry.getKey()
                                + " is out of date: no counter " + type.getKey() + "." + counter);
                        outOfDate.add(entry.getKey());
                    }
                }
            }
        }
    }

    /**
     * A scanner is being created: a predefined one must have a definition that is not out of
     * date, must measure only counters of it, and must not be created already.
     *
     * @throws PmsException when the predefined scanner is unknown, out of date or created
     */
    public synchronized void addToCreatedPredefScannerList(RBScanner scanner) throws PmsException {
        String name = scanner.getName();
        // Scanners outside the PREDEF. prefix, and a null name, pass without any check and are not
        // tracked.
        if (name == null || !name.startsWith(PREDEF_PREFIX)) {
            return;
        }
        Definition def = (Definition) definitions.get(name);
        // An unknown name and an out-of-date one are rejected with the same message.
        if (def == null || outOfDate.contains(name)) {
            throw new PmsException("Predefined scanner unknown or out of date: " + name);
        }
        if (created.containsKey(name)) {
            throw new PmsException("Predefined scanner already created: " + name);
        }
        ObservationClass[] ocList = scanner.getObservationClassList();
        // A null observation class list skips this check entirely.
        for (int i = 0; ocList != null && i < ocList.length; i++) {
            List counters = (List) def.counters.get(ocList[i].object_class_name);
            // Every requested counter must be in the definition's list for that type, but the
            // scanner may ask for fewer. With a definition of A, B and C, asking for A and C
            // passes, while asking for A and D throws.
            if (counters == null || !counters.containsAll(Arrays.asList(ocList[i].class_attribute_list))) {
                throw new PmsException("Predefined scanner " + name + " does not measure "
                        + ocList[i].object_class_name + " " + Arrays.asList(ocList[i].class_attribute_list));
            }
        }
        // Recorded only after every check, so a rejected scanner never occupies the name.
        created.put(name, scanner);
    }

    /**
     * The creation of the scanner was rolled back.
     */
    public synchronized void rollbackCreate(RBScanner scanner) {
        removeCreated(scanner);
    }

    /**
     * The scanner was deleted.
     */
    public synchronized void deleteScanner(RBScanner scanner) {
        removeCreated(scanner);
    }

    private void removeCreated(RBScanner scanner) {
        // Removes the entry only when this exact instance is recorded, so rolling back a second
        // scanner that was rejected under the same name leaves the first one registered.
        if (created.get(scanner.getName()) == scanner) {
            created.remove(scanner.getName());
        }
    }

    /**
     * A scanner was activated (newState 3) or suspended (1): a new state of a predefined scanner
     * goes to the MO that holds it.
     */
    public void actviateSuspend(RBScanner scanner, int newState) {
        PredefinedScannerState holder;
        // The check and the state update run under the lock, but the holder is called after the
        // lock is released, so the MO write does not run while this manager is locked.
        synchronized (this) {
            // Only the recorded instance of a created predefined scanner counts, and a repeat of
            // the current state is dropped: 3 followed by 3 forwards once.
            if (created.get(scanner.getName()) != scanner || state == newState) {
                return;
            }
            state = newState;
            holder = stateHolder;
        }
        if (holder != null) {
            try {
                holder.setPredefinedScannerState(newState, null);
            } catch (MoAccessException e) {
                MessageLog.traceError(getClass(), "predefinedScannerState " + newState + " not stored", e);
            }
        }
    }

    /**
     * The MO that holds the state of the predefined scanners, with the state it holds.
     */
    public synchronized void setPredefinedScannerState(int state, PredefinedScannerState holder) {
        // Takes the state the holder already holds, so actviateSuspend forwards only real changes;
        // a null holder stops forwarding.
        this.state = state;
        this.stateHolder = holder;
    }
}
