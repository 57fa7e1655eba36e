package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;

/**
 * Where the terminations of the IP over ATM links are registered (by the ATM and PT CI) and
 * listened for (by the IP over ATM CI), per link id.
 */
public interface IpOverAtmRegistrator {

    /**
     * Registers the termination of the link; the listeners of the link are told.
     */
    void registerIpOverAtmParameter(int ipOverAtmLinkId, TerminationParameterList parameterList);

    /**
     * Adds a listener of the link; it is told at once of a termination registered before.
     */
    void addIpOverAtmListener(int ipOverAtmLinkId, IpOverAtmListener listener);
}
