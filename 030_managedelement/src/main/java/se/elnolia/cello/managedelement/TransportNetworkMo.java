/*
 * Marks the TransportNetwork managed object type and names its identity attribute.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.managedelement.mom.TransportNetwork;
import se.elnolia.cello.moframework.ManagedObject;

public interface TransportNetworkMo extends ManagedObject, TransportNetwork {
	
   public final static String TRANSPORTNETWORKID = "TransportNetworkId"; 
}
