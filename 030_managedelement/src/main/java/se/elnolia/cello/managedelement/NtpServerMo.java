/*
 * Combines the framework ManagedObject with the NtpServer model interface and adds no members.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.managedelement.mom.NtpServer;
import se.elnolia.cello.moframework.ManagedObject;

public interface NtpServerMo extends ManagedObject, NtpServer {
}
