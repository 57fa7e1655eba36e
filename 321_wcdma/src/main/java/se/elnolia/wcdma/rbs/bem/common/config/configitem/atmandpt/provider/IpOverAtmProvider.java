/*
 * Declares a single accessor through which a configuration item obtains the IP over ATM
 * registrator, so callers depend only on this interface and not on the object that owns the
 * registrator.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm.IpOverAtmRegistrator;

/**
 * Gives the registrator where the IP over ATM CI listens for the terminations of its links.
 */
public interface IpOverAtmProvider {

    IpOverAtmRegistrator getIpOverAtmRegistrator();
}
