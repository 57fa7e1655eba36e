/*
 * Keys each mapped to a list of string values, with copy and duplicate-aware merge operations.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import java.util.List;
import java.util.Set;

public interface KeysAndValues {

    public List<String> get(String variable);

    public Set<String> keySet();

    public KeysAndValues getCopy();

    public void update(KeysAndValues updatedKeysAndValues);
}
