/*
 * Plain mutable holder; its public fields can be read and changed directly after construction.
 */
package se.elnolia.cello.pms.generic;

/**
 * Where a streaming monitoring sends its data: an IP address and port.
 */
public class DestinationAddress {

    public String ip_address;

    public int port;

    public DestinationAddress(String ipAddress, int port) {
        this.ip_address = ipAddress;
        this.port = port;
    }
}
