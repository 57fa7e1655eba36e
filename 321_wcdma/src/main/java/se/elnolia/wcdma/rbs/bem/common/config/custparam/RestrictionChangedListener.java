package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * Listener of the changes of a restriction.
 */
public interface RestrictionChangedListener {

    /**
     * Called when the range or the access level of the restriction changed, as the event flags say.
     */
    void restrictionChanged(ParameterRestricter restrictionSource, ParameterEvent event);

}
