/*
 * Declares access to the OAM IP interface and to customer parameters for subnet masks, the host
 * link default router and the ETX slot, plus an IP capability flag.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

public interface IpOverGigabitEthernetProvider {

    MoInstance getOamIpInterface() throws BemException;

    CustomerParameter getOamSubnetMask() throws BemException;

    CustomerParameter getEtxSlotParameter();

    boolean isIpCapable();

    CustomerParameter getIpHostLinkSubnetMask() throws BemException;

    CustomerParameter getIpHostLinkDefaultRouter() throws BemException;
}
