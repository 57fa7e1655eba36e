/*
 * Holds the trace settings and tells registered PropertyChangeListeners of changes. Output mode,
 * type of storage and log file name fire only when the value changes. Levels and methods always
 * fire on set, with the old and new collections. The SU version string fires nothing and is
 * neither printed nor copied by updateAllAttributes.
 */
package se.elnolia.cello.upgradepackage.trace.datacontainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.elnolia.cello.property.PropertyChangeEvent;
import se.elnolia.cello.property.PropertyChangeListener;
import se.elnolia.cello.upgradepackage.util.enumer.NotifyingTracePropertyName;

/**
 * The settings of the upgrade trace: where it goes (output mode: 0 file, 1 serial port, 2 TE log,
 * 3 log service, 10 attribute value changes only), whether the settings are stored (type of
 * storage 2) or not, the levels and the methods (by class) to trace (empty: all), the log file's
 * name and the version of the software management. Its listeners are told of each change.
 */
public class TraceInfoDataContainer {

    /**
     * Default 10 is the mode in which Trace writes no entries.
     */
    private int outputMode = 10;
    private int typeOfStorage = 0;
    private Set levelsSU = new HashSet();
    private Map activeMethodsSU = new HashMap();
    private String logFileName = "su_trace.log";
    private String suVersionString = "";

    private final List listeners = new ArrayList();

    public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Copies the listeners under the lock and calls them outside it, so a listener may add
     * listeners or call back into this object during the event without a concurrent modification
     * error. Listeners run on the setter's thread, in registration order.
     */
    private void fire(NotifyingTracePropertyName name, Object oldValue, Object newValue) {
        List l;
        synchronized (this) {
            l = new ArrayList(listeners);
        }
        PropertyChangeEvent e = new PropertyChangeEvent(name.getValue(), oldValue, newValue);
        for (int i = 0; i < l.size(); i++) {
            ((PropertyChangeListener) l.get(i)).propertyChange(e);
        }
    }

    public int getOutputMode() {
        return outputMode;
    }

    public void setOutputMode(int mode) {
        int old = outputMode;
        outputMode = mode;
        if (old != mode) {
            fire(NotifyingTracePropertyName.OutputMode, Integer.valueOf(old), Integer.valueOf(mode));
        }
    }

    public int getTypeOfStorage() {
        return typeOfStorage;
    }

    public void setTypeOfStorage(int type) {
        int old = typeOfStorage;
        typeOfStorage = type;
        if (old != type) {
            fire(NotifyingTracePropertyName.TypeOfStorage, Integer.valueOf(old), Integer.valueOf(type));
        }
    }

    /**
     * @return the levels to trace (Integers); empty: every level
     */
    public Collection getLevelsSU() {
        // Returns the live set, so changing it directly fires no event.
        return levelsSU;
    }

    public void setLevelsSU(Collection levels) {
        Set old = levelsSU;
        // Copies the argument so later changes by the caller do not affect the settings. The event
        // fires even when the new set equals the old one.
        levelsSU = new HashSet(levels);
        fire(NotifyingTracePropertyName.LevelsSU, old, levelsSU);
    }

    /**
     * @return class name to the Collection of its method names to trace; empty: every method
     */
    public Map getActiveMethodsSU() {
        return activeMethodsSU;
    }

    public void setActiveMethodsSU(Map methods) {
        Map old = activeMethodsSU;
        // Copies the map only; the method-name collections inside stay shared with the caller.
        activeMethodsSU = new HashMap(methods);
        fire(NotifyingTracePropertyName.ActiveMethodsSU, old, activeMethodsSU);
    }

    public String getLogFileName() {
        return logFileName;
    }

    public void setLogFileName(String name) {
        String old = logFileName;
        logFileName = name;
        // Compared by equals, so setting the same name again fires nothing.
        if (!old.equals(name)) {
            fire(NotifyingTracePropertyName.LogFileName, old, name);
        }
    }

    public String getSU_VersionString() {
        return suVersionString;
    }

    public void setSU_VersionString(String version) {
        suVersionString = version;
    }

    /**
     * Takes every setting of the other container (its listeners are told of each change).
     */
    public void updateAllAttributes(TraceInfoDataContainer other) {
        // Listeners see the name, levels and methods change before the output mode and type of
        // storage.
        setLogFileName(other.getLogFileName());
        setLevelsSU(other.getLevelsSU());
        setActiveMethodsSU(other.getActiveMethodsSU());
        setOutputMode(other.getOutputMode());
        setTypeOfStorage(other.getTypeOfStorage());
    }

    public String toString() {
        // Omits the version string.
        return "outputMode=" + outputMode + ", typeOfStorage=" + typeOfStorage + ", levelsSU=" + levelsSU
                + ", activeMethodsSU=" + activeMethodsSU + ", logFileName=" + logFileName;
    }
}
