/*
 * Asks the MO's PM handler for a counter's raw value, using the shared FRO id map and the
 * coordinator. It then converts the value to the requested kind: an Integer[] when pmType is an
 * Object array, otherwise an Integer. A value it cannot convert raises AttrNotReadableException.
 */
package se.elnolia.cello.mao;

import java.util.Map;

import se.elnolia.cello.moframework.AttrNotReadableException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A read of an MO's performance counters in the MO's transaction: the MO's PM handler reads the
 * counter's current value, which is handed back as the kind of value asked for (a counter of one
 * value asked for as an array, as an array of it).
 */
public class PmRequestContextImpl implements PmRequestContext {

    private final CelloMao mo;

    /** The MO's PM FRO ids by PM proxy, which the MO keeps from one request to the next. */
    private final Map pmProxyFroIdMap;

    private final Coordinator coordinator;

    public PmRequestContextImpl(CelloMao mo, Map pmProxyFroIdMap, Coordinator coordinator) {
        this.mo = mo;
        this.pmProxyFroIdMap = pmProxyFroIdMap;
        this.coordinator = coordinator;
    }

    /**
     * @throws AttrNotReadableException when the MO's PM handler has no such counter, or the
     *             counter's value is not of the kind asked for
     */
    public Object getPmAttribute(String name, Object pmType) throws MoAccessException {
        Object value = mo.pmHandler().getPmAttribute(name, pmProxyFroIdMap, coordinator);
        // Only pmType's class decides the kind. Any Object[] asks for an array, and any other
        // value, including null, asks for a single Integer.
        if (pmType instanceof Object[]) {
            if (value instanceof Integer[]) {
                return value;
            }
            if (value instanceof int[]) {
                // An int[] is boxed element by element, so {3, 7} becomes Integer[]{3, 7}. An
                // Integer[] has already been returned as it is.
                int[] ints = (int[]) value;
                Integer[] result = new Integer[ints.length];
                for (int i = 0; i < ints.length; i++) {
                    result[i] = new Integer(ints[i]);
                }
                return result;
            }
            if (value instanceof Number) {
                // A single number asked for as an array is wrapped, so 5 becomes a one-element
                // array.
                return new Integer[] { new Integer(((Number) value).intValue()) };
            }
        } else if (value instanceof Number) {
            return new Integer(((Number) value).intValue());
        }
        throw new AttrNotReadableException(name, mo.getType());
    }
}
