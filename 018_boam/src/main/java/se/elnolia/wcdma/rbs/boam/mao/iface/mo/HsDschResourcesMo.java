/*
 * Adds only the HsDschResources type name to the ManagedObject contract.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * The HsDschResources MO: the HS-DSCH resources of a carrier.
 */
public interface HsDschResourcesMo extends ManagedObject {

    public static final String TYPE_NAME = "HsDschResources";
}
