/*
 * Maps MO class names to the LogContentInspector registered for them in one process-wide map. Both
 * methods synchronize on the instance, so registration and lookup may run on different threads.
 */
package se.elnolia.cello.commandlog.logcontentcontrol;

import java.util.HashMap;
import java.util.Map;

/**
 * The command log's inspectors, by MO class. The node offers one repository as a service (see
 * the node start); the MOs whose operations carry values that must not be logged register with
 * it.
 */
public class InspectorRepository {

    private static final InspectorRepository INSTANCE = new InspectorRepository();

    private final Map inspectors = new HashMap();

    public static InspectorRepository instance() {
        return INSTANCE;
    }

    /**
     * @param inspector the inspector of the MO class's operations
     * @param moType the MO class
     */
    public synchronized void register(LogContentInspector inspector, String moType) {
        // A second registration for the same MO class replaces the first inspector.
        inspectors.put(moType, inspector);
    }

    /**
     * @return the inspector registered for the MO class, or null
     */
    public synchronized LogContentInspector getInspector(String moType) {
        return (LogContentInspector) inspectors.get(moType);
    }
}
