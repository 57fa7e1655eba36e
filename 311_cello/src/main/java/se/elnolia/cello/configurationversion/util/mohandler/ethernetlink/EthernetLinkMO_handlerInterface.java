/*
 * Tells whether the node has an EthernetLink MO and reads that link's interface name, which can
 * fail with MoAccessException.
 */
package se.elnolia.cello.configurationversion.util.mohandler.ethernetlink;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Access to the node's EthernetLink MO (the OaM cable).
 */
public interface EthernetLinkMO_handlerInterface {

    boolean existsEthernetLinkMo();

    /**
     * @return the name of the interface of the link
     */
    String getInterfaceName() throws MoAccessException;
}
