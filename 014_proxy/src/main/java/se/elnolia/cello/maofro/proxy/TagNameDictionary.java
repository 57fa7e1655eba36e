/*
 * Reads every key of a resource bundle once into two maps and answers lookups from them in both
 * directions: name to value and value back to name. lookupTag and lookupName add a tag-number view
 * in which only the text before the first colon of a value is the number. A lookup that finds
 * nothing throws KeyNotFoundException.
 */
package se.elnolia.cello.maofro.proxy;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * The description of one FRO interface, read from its resource bundle: the service name, the
 * protocol versions and FRO type, and the tag number of each attribute name. It translates names
 * to values (tags) and back.
 */
public class TagNameDictionary {

    /** Name to value, in the bundle's order. */
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    /** Value to the first name that has it. */
    private final Map<String, String> names = new HashMap<String, String>();

    TagNameDictionary(ResourceBundle bundle) {
        // All keys are collected before any value is read; each value is stored as its String
        // form, so a non-String object in the bundle becomes its toString text.
        List<String> keys = new ArrayList<String>();
        for (Enumeration<String> e = bundle.getKeys(); e.hasMoreElements();) {
            keys.add(e.nextElement());
        }
        for (String key : keys) {
            String value = String.valueOf(bundle.getObject(key));
            values.put(key, value);
            // When two names share a value, lookupKey gives the first of them in key order; the
            // later ones are found only by name.
            if (!names.containsKey(value)) {
                names.put(value, key);
            }
        }
    }

    /** The value (a tag, or a setting such as the service name) of the name. */
    public String lookupValue(String name) throws KeyNotFoundException {
        String value = values.get(name);
        if (value == null) {
            throw new KeyNotFoundException(name);
        }
        return value;
    }

    /** The name whose value (tag) this is. */
    public String lookupKey(String value) throws KeyNotFoundException {
        String name = names.get(value);
        if (name == null) {
            throw new KeyNotFoundException(value);
        }
        return name;
    }

    /** The names (String), in the bundle's order. */
    public Iterator keys() {
        // Iterates over a copy of the names, so removing through the iterator leaves the
        // dictionary unchanged.
        return new ArrayList<String>(values.keySet()).iterator();
    }

    /** The tag number of the name. */
    int lookupTag(String name) throws TagNameDictionaryException {
        String value = lookupValue(name);
        try {
            // Only the text before the first colon counts: "12:abc" and "12" both give 12, while
            // "abc" or ":5" fail to parse and throw.
            return Integer.parseInt(value.indexOf(':') < 0 ? value : value.substring(0, value.indexOf(':')));
        } catch (NumberFormatException e) {
            throw new TagNameDictionaryException("No tag number for " + name + ": " + value);
        }
    }

    /** The name of the tag number. */
    String lookupName(int tag) throws KeyNotFoundException {
        String key = String.valueOf(tag);
        // An exact match serves values without a colon; otherwise values are scanned in key order
        // and the first whose part before the colon equals the number wins, so tag 7 finds "7:x".
        if (names.containsKey(key)) {
            return names.get(key);
        }
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String value = entry.getValue();
            if (key.equals(value.indexOf(':') < 0 ? value : value.substring(0, value.indexOf(':')))) {
                return entry.getKey();
            }
        }
        throw new KeyNotFoundException(key);
    }
}
