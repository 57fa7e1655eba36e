/*
 * Stand-in for a NEAL struct value: named members in their order.
 */
package se.elnolia.cello.neal.cm;

import java.util.LinkedHashMap;
import java.util.Map;

public class Struct {

    private final Map<String, NameValue> members = new LinkedHashMap<String, NameValue>();

    public Struct(NameValue[] memberValues) {
        for (NameValue nv : memberValues) {
            members.put(nv.getName(), nv);
        }
    }

    /** The member of that name, or null if the struct has none. */
    public NameValue getMember(String name) {
        return members.get(name);
    }

    public String[] getMemberNames() {
        return members.keySet().toArray(new String[members.size()]);
    }

    public NameValue[] getMembers() {
        return members.values().toArray(new NameValue[members.size()]);
    }

    public String toString() {
        return MoFile.format(this);
    }
}
