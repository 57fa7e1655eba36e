/*
 * Gives the network element's software version and user name.
 */
package se.elnolia.cello.pms.ne;

/**
 * The network element as the PM reports name it.
 */
public interface NEInfoSupplier {

    String getSoftwareVersion();

    String getUserName();
}
