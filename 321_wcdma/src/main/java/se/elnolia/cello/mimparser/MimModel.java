/*
 * Holds a MIM's classes in a LinkedHashMap keyed by class name, so iteration follows the order in
 * which MimParser added them. Classes can be looked up by exact name or by a pattern with '*'
 * wildcards, and toString reports the MIM name with its class count. Only classes in this package
 * can add classes.
 */
package se.elnolia.cello.mimparser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The MO classes of a MIM (managed information model), by name in MIM order.
 */
public class MimModel {

    private final String name;

    /**
     * Insertion order is kept, and that order is the MIM order in which the parser read the
     * classes.
     */
    private final Map<String, MomClass> classes = new LinkedHashMap<String, MomClass>();

    public MimModel(String name) {
        this.name = name;
    }

    void addClass(MomClass momClass) {
        // A second class of the same name replaces the first, but keeps the first one's position
        // in the order.
        classes.put(momClass.getName(), momClass);
    }

    /** Iterator over all MomClasses. */
    public Iterator getClasses() {
        return classes.values().iterator();
    }

    /** The class of that name, or null. */
    public MomClass getClass(String className) {
        return classes.get(className);
    }

    /**
     * Iterator over the classes whose name matches the pattern, a class name in which '*' stands
     * for any text.
     */
    public Iterator findClasses(String pattern) {
        List<MomClass> found = new ArrayList<MomClass>();
        // The pattern is quoted literally and each '*' ends the quote, inserts .* and reopens it;
        // for example "Rbs*" becomes \QRbs\E.*\Q\E, which matches "RbsLocalCell" and "Rbs" but not
        // "XRbs", because String.matches must match the whole name.
        String regex = ("\\Q" + pattern + "\\E").replace("*", "\\E.*\\Q");
        for (MomClass momClass : classes.values()) {
            if (momClass.getName().matches(regex)) {
                found.add(momClass);
            }
        }
        // The iterator runs over a new list, so changes to the model do not affect it.
        return found.iterator();
    }

    public String toString() {
        return "MIM " + name + " (" + classes.size() + " classes)";
    }
}
