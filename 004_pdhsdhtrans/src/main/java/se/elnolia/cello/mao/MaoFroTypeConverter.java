/*
 * Maps between MO-side values and what FRO signals carry: it finds the MO of a class by its FRO
 * id, builds fixed-length byte fields from strings, and encodes booleans as 0 or 1.
 */
package se.elnolia.cello.mao;

/**
 * Converts between MO attribute types and the integers that FRO signals carry.
 */
public final class MaoFroTypeConverter {

    private MaoFroTypeConverter() {
    }

    /**
     * @return the MO of the class whose FRO has that id, or null
     */
    public static se.elnolia.cello.moframework.ManagedObject froId2MaoInstance(String moType, int froId,
            se.elnolia.cello.transaction.Coordinator coordinator) throws se.elnolia.cello.moframework.MoAccessException {
        // Scans every MO of the class in the repository. A null iterator ends the loop and null is
        // returned; MOs that do not implement FroInfo are skipped.
        for (se.elnolia.cello.moframework.MoIterator i = se.elnolia.cello.moframework.MoRepository.instance()
                .lookupType(moType); i != null && i.hasMoreElements();) {
            se.elnolia.cello.moframework.ManagedObject mo = i.nextMo();
            if (mo instanceof FroInfo && ((FroInfo) mo).getFroId(coordinator) == froId) {
                return mo;
            }
        }
        return null;
    }

    /**
     * @return the string's bytes (ISO-8859-1) in an array of the length, padded with zeros
     * @throws IllegalArgumentException when the string is longer than length
     */
    public static byte[] string2byteArray(String s, int length) {
        byte[] b = new byte[length];
        byte[] src;
        try {
            src = s.getBytes("ISO-8859-1");
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        if (src.length > length) {
            throw new IllegalArgumentException("longer than " + length + ": " + s);
        }
        // Bytes past the string stay zero, so "ab" with length 4 gives its two bytes and then two
        // zeros. A string of exactly length bytes leaves no zero byte.
        System.arraycopy(src, 0, b, 0, src.length);
        return b;
    }

    public static int boolean2int(boolean b) {
        return b ? 1 : 0;
    }

    /**
     * @return false for 0, true for any other value
     */
    public static boolean int2boolean(int i) {
        return i != 0;
    }
}
