/*
 * Declares only the type name on top of the ManagedObject contract.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * The CommContexts MO (one, under NodeBFunction): the test actions on the node's communication
 * contexts.
 */
public interface CommContextsMo extends ManagedObject {

    public static final String TYPE_NAME = "CommContexts";
}
