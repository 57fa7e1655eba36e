/*
 * Stores keys mapped to value lists in a Hashtable. The constructor merges a given table in
 * through setKeysAndValues, which accepts list or single-string values. Update merges another
 * instance, appending only values not already present. getCopy builds new lists so the copy can
 * change independently, and keySet returns a separate set so callers may modify the table while
 * iterating it.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class KeysAndValuesImpl implements KeysAndValues {

    // Hashtable representation of <keys> and <values>
    private final Hashtable<String, List<String>> keysAndValues;

    public KeysAndValuesImpl() {

        this.keysAndValues = new Hashtable<String, List<String>>();
    }

    public KeysAndValuesImpl(Hashtable<String, List<String>> keysAndValues) {

        this();

        // The table is still empty here, so each given key takes the path for keys not yet
        // present.
        setKeysAndValues(keysAndValues);
    }

    private void put(String key, List<String> values) {

        keysAndValues.put(key, values);
    }

    @Override
    public List<String> get(String key) {

        return keysAndValues.get(key);
    }

    @Override
    public Set<String> keySet() {

        Set<String> keys = keysAndValues.keySet();

        // A separate set, so adding keys to the table while a caller loops over this set causes no
        // ConcurrentModificationException.
        Set<String> copyOfKeySet = new HashSet<String>(keys.size());

        for (String key : keys) {
            copyOfKeySet.add(key);
        }
        return copyOfKeySet;
    }

    private void setKeysAndValues(Hashtable<String, List<String>> keysAndValues) {

        // Merges the given keys and values into the ones held by this object
        for (String addedKey : keysAndValues.keySet()) {

            List<String> targetValues = this.keysAndValues.get(addedKey);

            if (targetValues == null) {

                // Not already existing for the current key
                Object addedValues = keysAndValues.get(addedKey);
                if (addedValues != null) {

                    // Values that are neither a List nor a String leave the key absent.
                    if (addedValues instanceof List) {

                        // The given list object itself is stored, not copied, so later additions
                        // through this object also show in the caller's table, and the reverse.
                        this.keysAndValues.put(addedKey, (List<String>) addedValues);
                    } else if (addedValues instanceof String) {

                        List<String> values = new ArrayList<String>();
                        values.add(addedValues.toString());
                        this.keysAndValues.put(addedKey, values);
                    }
                } else {

                    List<String> list = new ArrayList<String>();
                    list.add(addedKey);

                    this.keysAndValues.put(addedKey, list);
                }
            } else {

                if (targetValues instanceof List) {

                    Object values = keysAndValues.get(addedKey);

                    if (values != null) {

                        if (values instanceof List) {

                            List<Object> addedValues = (List<Object>) values;

                            Iterator<Object> it = addedValues.iterator();

                            while (it.hasNext()) {

                                // Each new value is stored as its toString and values already in
                                // the target list are skipped, e.g. target [a,b] merged with [b,c]
                                // gives [a,b,c].
                                Object oValue = it.next();

                                // Double check if a duplicated or not!
                                if (!targetValues.contains(oValue)) {

                                    targetValues.add(oValue.toString());
                                }
                            }

                        } else if (values instanceof String) {
                            // Double check if a duplicated or not!
                            if (!targetValues.contains(values)) {

                                List<String> list = new ArrayList<String>();

                                list.add(values.toString());

                                targetValues.addAll(list);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public KeysAndValues getCopy() {

        // Both the lists and the strings are new, so changing the copy's lists leaves this object
        // untouched.
        KeysAndValuesImpl copyOfKeysAndValues = new KeysAndValuesImpl();

        for (String key : keysAndValues.keySet()) {
            List<String> targetValues = keysAndValues.get(key);
            List<String> newValues = new ArrayList<String>();
            for (String value : targetValues) {
                newValues.add(new String(value));
            }
            copyOfKeysAndValues.put(key, newValues);
        }
        return copyOfKeysAndValues;
    }

    @Override
    public void update(KeysAndValues updatedKeysAndValues) {

        // The cast requires a KeysAndValuesImpl argument. Values keep their order, and a key new
        // here gets a fresh list, so the argument's lists are never shared. For example, {x=[1]}
        // updated with {x=[1,2], y=[3]} gives {x=[1,2], y=[3]}.
        for (String key : ((KeysAndValuesImpl) updatedKeysAndValues).keySet()) {
            List<String> targetValues = keysAndValues.get(key);
            List<String> values = updatedKeysAndValues.get(key);
            if (targetValues == null) {
                targetValues = new ArrayList<String>();
                keysAndValues.put(key, targetValues);
            }

            for (String value : values) {
                // Linear contains check per value, so merging stays duplicate-free at a cost that
                // grows with list length.
                if (!targetValues.contains(value)) {
                    targetValues.add(value);
                }
            }
        }
    }
}
