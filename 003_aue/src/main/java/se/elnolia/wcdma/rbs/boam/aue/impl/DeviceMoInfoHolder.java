/*
 * Holder whose parent ldn and MO type are fixed at construction while callers append the new
 * identities straight into the public Vector, which is synchronized per call.
 */
package se.elnolia.wcdma.rbs.boam.aue.impl;

import java.util.Vector;

/**
 * The devices of one type that are to be created under one device set: the set's ldn, the
 * device MO type and the identities of the new device MOs, in the order they were asked for.
 */
public class DeviceMoInfoHolder {

    public final String parentLdn;
    public final String moType;
    /** The identities (Strings) of the device MOs. */
    public final Vector newMoIdentity = new Vector();

    public DeviceMoInfoHolder(final String parentLdn, final String moType) {
        this.parentLdn = parentLdn;
        this.moType = moType;
    }
}
