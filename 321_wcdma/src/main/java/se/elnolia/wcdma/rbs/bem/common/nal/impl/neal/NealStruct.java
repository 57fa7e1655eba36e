/*
 * Keeps a struct's members as a name-value array and finds them by name with a linear search in
 * array order.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.impl.neal;

import java.util.Arrays;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * A struct value of the NEAL backend: its members in their order.
 */
class NealStruct implements NalStruct {

    private final NalNameValue[] members;

    NealStruct(NalNameValue[] members) {
        // A null array becomes empty, so every method may read members.length.
        this.members = members == null ? new NalNameValue[0] : members;
    }

    public Object getMemberValue(String memberName) throws NoSuchFieldException {
        NalNameValue member = getMember(memberName);
        if (member == null) {
            throw new NoSuchFieldException(memberName);
        }
        return member.getValue();
    }

    public NalNameValue getMember(String memberName) {
        for (int i = 0; i < members.length; i++) {
            // Returns the first match in array order, skipping null entries; an absent name gives
            // null, which getMemberValue turns into NoSuchFieldException.
            if (members[i] != null && members[i].getName().equals(memberName)) {
                return members[i];
            }
        }
        return null;
    }

    public NalNameValue[] getNameValueArray() {
        // Returns the internal array itself, so writes to it change this struct.
        return members;
    }

    public String[] getMemberNames() {
        String[] names = new String[members.length];
        for (int i = 0; i < members.length; i++) {
            // Null entries keep their position as null names, so indexes match getNameValueArray.
            names[i] = members[i] == null ? null : members[i].getName();
        }
        return names;
    }

    public int getSize() {
        return members.length;
    }

    public String toString() {
        return Arrays.asList(members).toString();
    }
}
