package se.elnolia.cello.configurationversion.util.mohandler.ip;

/**
 * Access to the data of the node's Ip MO.
 */
public interface IpMO_HandlerInterface {

    /**
     * @return the name of the interface that the node's IP address is on, or null without an Ip
     *         MO
     */
    String getNodeInterfaceName() throws IpMO_HandlerException;
}
