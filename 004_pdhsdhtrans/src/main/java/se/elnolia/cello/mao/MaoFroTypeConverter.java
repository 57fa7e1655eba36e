package se.elnolia.cello.mao;

/**
 * Converts between MO attribute types and the integers that FRO signals carry.
 */
public final class MaoFroTypeConverter {

    private MaoFroTypeConverter() {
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
