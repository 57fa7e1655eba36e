/*
 * Callback that IpOverAtmManager uses to hand a link's registered termination parameter list to
 * that link's listeners.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;

/**
 * Told when the termination of an IP over ATM link is registered or unregistered.
 */
public interface IpOverAtmListener {

    void notifyIpOverAtmRegistration(int ipOverAtmLinkId, TerminationParameterList termParamList, RegistrationEvent event);
}
