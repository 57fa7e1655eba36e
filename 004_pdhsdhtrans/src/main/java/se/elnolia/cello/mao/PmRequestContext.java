package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * A read of an MO's performance counters (pm attributes) in one request.
 */
public interface PmRequestContext {

    /**
     * @param name the pm attribute
     * @param pmType the kind of value asked for: <code>CelloMao.INTEGER_PM_TYPE</code> (an
     *            Integer) or <code>CelloMao.INTEGER_ARRAY_PM_TYPE</code> (an Integer[])
     * @return the counter's current value, of that kind
     */
    Object getPmAttribute(String name, Object pmType) throws MoAccessException;
}
