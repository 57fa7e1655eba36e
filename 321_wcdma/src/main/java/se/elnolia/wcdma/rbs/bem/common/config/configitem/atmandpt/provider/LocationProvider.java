/*
 * Declares a single accessor that returns the location parameter, so callers can read it without
 * knowing which object holds it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.LocationParameter;

/**
 * The location of the configuration (on site or remote).
 */
public interface LocationProvider {

    LocationParameter getLocationParameter();
}
