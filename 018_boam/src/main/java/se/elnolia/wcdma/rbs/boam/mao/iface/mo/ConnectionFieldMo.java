/*
 * Adds only the type name string to the ManagedObject contract for the connection field.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * The connection field of the cabinet (ConnectionField=1, under Equipment), where the cables are
 * connected.
 */
public interface ConnectionFieldMo extends ManagedObject {

    public static final String TYPE_NAME = "ConnectionField";
}
