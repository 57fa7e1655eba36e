/*
 * Tells whether an IpHostLink MO exists and reads its interface name, which can fail with
 * IpHostLinkMO_HandlerException.
 */
package se.elnolia.cello.configurationversion.util.mohandler.iphostlink;

/**
 * Access to the node's IpHostLink MO (IP over the backplane).
 */
public interface IpHostLinkMO_HandlerInterface {

    boolean existsIpHostLinkMo();

    /**
     * @return the name of the interface of the link
     */
    String getInterfaceName() throws IpHostLinkMO_HandlerException;
}
