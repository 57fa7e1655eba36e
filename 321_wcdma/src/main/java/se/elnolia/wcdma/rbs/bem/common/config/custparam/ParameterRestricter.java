package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * Something that restricts customer parameters and tells its listeners when it changes.
 */
public interface ParameterRestricter {

    /**
     * Adds a listener that is told when the restriction changes.
     */
    void addListener(RestrictionChangedListener listener);

    /**
     * Removes a listener.
     */
    void removeListener(RestrictionChangedListener listener);

}
