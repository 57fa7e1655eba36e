/*
 * On init, wraps an FRO proxy for sctp_association_mi in an SctpAssociation MO factory, registers
 * it, and then registers an Sctp MO factory built on that same association factory; start and
 * finish do nothing.
 */
package se.elnolia.cello.sctp;

import se.elnolia.cello.maofro.proxy.FroProxyFactoryImpl;
import se.elnolia.cello.moframework.Mopplet;

/**
 * Registers the Sctp and SctpAssociation factories with the MO framework when the node starts
 * (name this class to the node start).
 */
public class SctpMopplet implements Mopplet {

    public void init() {
        SctpAssociationMoFactory sctpAssociationFactory = new SctpAssociationMoFactory(
                FroProxyFactoryImpl.getProxy(sctp_association_mi.class, "SctpAssociation"));
        sctpAssociationFactory.registerFactory();
        new SctpMoFactory(sctpAssociationFactory).registerFactory();
    }

    public void start() {
    }

    public void finish() {
    }
}
