/*
 * Records an MO operation to run later and defines equality over it, so that equal orders can be
 * found or dropped in collections.
 */
package se.elnolia.wcdma.rbs.bem.common.mohandler;

import java.util.Arrays;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * An MO operation ordered to run later: the operation name, the MO and its arguments. Two are
 * equal when the operation (ignoring case), the MO's LDN and the arguments' names and values are.
 */
public class MoOperation {

    private final String operation;

    private final BemMo mo;

    private final NalNameValue[] attributes;

    public MoOperation(String operation, BemMo mo, NalNameValue[] attributes) {
        this.operation = operation;
        this.mo = mo;
        this.attributes = attributes;
    }

    public String getOperation() {
        return operation;
    }

    public BemMo getMo() {
        return mo;
    }

    public NalNameValue[] getAttributes() {
        return attributes;
    }

    public boolean equals(Object other) {
        if (!(other instanceof MoOperation)) {
            return false;
        }
        MoOperation o = (MoOperation) other;
        // Both operations need a non-null operation name and MO. Arguments are compared in order,
        // as name=value strings.
        return operation.equalsIgnoreCase(o.operation) && mo.getDN().equals(o.mo.getDN())
                && Arrays.equals(toStrings(attributes), toStrings(o.attributes));
    }

    public int hashCode() {
        // Built from the lower-cased operation name and the DN only, matching equals: "CREATE" and
        // "create" on the same MO hash alike, and operations that differ only in their arguments
        // share a hash.
        return operation.toLowerCase().hashCode() * 31 + mo.getDN().hashCode();
    }

    private static String[] toStrings(NalNameValue[] nameValues) {
        // A null argument array compares equal to an empty one.
        if (nameValues == null) {
            return new String[0];
        }
        String[] s = new String[nameValues.length];
        for (int i = 0; i < nameValues.length; i++) {
            Object value = nameValues[i].getValue();
            // Array values go through deepToString so they compare by content; for example, name x
            // with {1, 2} gives "x=[1, 2]", and a null value gives "x=null".
            s[i] = nameValues[i].getName() + "=" + (value instanceof Object[] ? Arrays.deepToString((Object[]) value) : String.valueOf(value));
        }
        return s;
    }

    public String toString() {
        return operation + " " + mo + " " + Arrays.asList(toStrings(attributes));
    }
}
