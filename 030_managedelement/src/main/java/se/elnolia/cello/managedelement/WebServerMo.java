/*
 * Combines framework managed-object access with the WebServer model interface.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.managedelement.mom.WebServer;
import se.elnolia.cello.moframework.ManagedObject;

public interface WebServerMo extends ManagedObject, WebServer {

}
