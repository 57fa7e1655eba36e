/*
 * Marks the uplink base band pool type, which takes MO events, and names it.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.wcdma.rbs.boam.common.MoEventable;

/**
 * The uplink base band pool of the node, whose FRO's events it handles.
 */
public interface UplinkBaseBandPoolMo extends ManagedObject, MoEventable {

    public static final String TYPE_NAME = "UplinkBaseBandPool";
}
