package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * The access levels of a customer parameter. A lower level is more restrictive: the parameter takes the lowest level among its restrictions.
 */
public interface AccessLevel {

    /** Only the loaded value is accepted. */
    public static final int ACCESS_READ_ONLY = 0;

    /** The parameter is not used; any value is accepted. */
    public static final int ACCESS_IGNORED = 1;

    /** A value in the enabled range, or no value, is accepted. */
    public static final int ACCESS_OPTIONAL = 2;

    /** A value in the enabled range must be given. */
    public static final int ACCESS_MANDATORY = 3;

}
