/*
 * Records, for each plain MO type, the extended types that PmAppPortalImpl.startProxy registered
 * for it, and rewrites a scanner's observation classes to those types. convertToExtendedClasses
 * asks the proxy factory which of a class's counters each interface's dictionary knows, and splits
 * the class along them. The methods that touch the map are synchronized on the class.
 */
package se.elnolia.cello.pmapp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.maofro.proxy.KeyNotFoundException;
import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxy;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;

/**
 * The extended MO types of the PM proxies. An MO type whose counters one PM FRO interface keeps
 * is its own extended type; an MO type whose counters several interfaces keep has one extended
 * type for each, "moType:interface". The scanners key their proxy adapters by extended type.
 */
public final class ExtendedMoTypeHandler {

    /** The extended MO types (List of String) of each MO type. */
    private static final Map moTypeMap = new HashMap();

    private ExtendedMoTypeHandler() {
    }

    /**
     * Called once for each interface started. The list keeps start order and ignores a repeated
     * extended type.
     */
    static synchronized void addExtendedMoType(String moType, String extendedMoType) {
        List extended = (List) moTypeMap.get(moType);
        if (extended == null) {
            extended = new ArrayList();
            moTypeMap.put(moType, extended);
        }
        if (!extended.contains(extendedMoType)) {
            extended.add(extendedMoType);
        }
    }

    /** The extended MO types of each MO type that has a PM proxy. */
    public static synchronized Map getMoTypeMap() {
        // Returns the map itself, not a copy, so later additions show through it. PmAppPortalImpl
        // uses its keys to recognise proxied types.
        return moTypeMap;
    }

    /**
     * The classes with their MO types extended: a class of a type of several interfaces becomes
     * one class for each of those that has some of its counters, with those counters. A class of
     * an extended type or of a type without proxy stays as it is.
     */
    public static synchronized ObservationClass[] convertToExtendedClasses(ObservationClass[] classes) {
        List converted = new ArrayList();
        for (int i = 0; i < classes.length; i++) {
            List extended = (List) moTypeMap.get(classes[i].object_class_name);
            // A class with no entry is kept as it is. With a single entry, it is renamed to that
            // extended type, which equals the MO type when only one interface was named.
            if (extended == null || extended.size() == 1) {
                converted.add(extended == null ? classes[i] : new ObservationClass((String) extended.get(0),
                        classes[i].class_attribute_list));
                continue;
            }
            for (int e = 0; e < extended.size(); e++) {
                String type = (String) extended.get(e);
                // The portal is a single shared instance, so this reaches the same factory that
                // startProxy filled.
                GenericPmFroProxy proxy = PmAppPortalImpl.create().getGenericPmFroProxyFactory().lookupByMoType(type);
                List counters = new ArrayList();
                for (int c = 0; c < classes[i].class_attribute_list.length; c++) {
                    try {
                        if (proxy != null) {
                            // Used only as a membership test. A counter missing from this
                            // interface's dictionary throws KeyNotFoundException and is skipped,
                            // and with no proxy no counter is taken. For example, type X with
                            // interfaces A and B and counters c1 of A and c2 of B yields X's
                            // extended type for A with c1 and its extended type for B with c2.
                            proxy.getDictionary().lookupValue(classes[i].class_attribute_list[c]);
                            counters.add(classes[i].class_attribute_list[c]);
                        }
                    } catch (KeyNotFoundException notOfThisInterface) {
                        // the counter is another interface's
                    }
                }
                // An interface that keeps none of the class's counters yields no class.
                if (!counters.isEmpty()) {
                    converted.add(new ObservationClass(type, (String[]) counters.toArray(new String[counters.size()])));
                }
            }
        }
        return (ObservationClass[]) converted.toArray(new ObservationClass[converted.size()]);
    }

    /**
     * The observed objects: their distinguished names name their MO types, so they stay as they
     * are.
     */
    public static ObservationObject[] convertToExtendedObjects(ObservationObject[] objects) {
        // Null gives an empty array; otherwise the result is a shallow copy of the array.
        return objects == null ? new ObservationObject[0] : objects.clone();
    }
}
