/*
 * Declares one lookup that returns the LDNs of the node's IP over ATM links and may fail with a
 * BemException.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.provider;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The LDNs of the IP over ATM links of the node.
 */
public interface IpOverAtmInfoProvider {

    String[] getIpOverAtmLdns() throws BemException;
}
