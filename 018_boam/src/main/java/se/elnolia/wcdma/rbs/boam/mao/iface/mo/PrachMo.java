package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * The PRACH of a carrier, with its RACHs.
 */
public interface PrachMo extends ManagedObject {

    public static final String TYPE_NAME = "Prach";
}
