/*
 * Immutable holder of one MoData, returned unchanged; a null is stored as given.
 */
package se.elnolia.crbs.omf.mao.wrappers;

import se.elnolia.cello.moframework.MoData;

/**
 * The stored data of an MO that a generic MAO is made again from (at restore).
 */
public class MoDataWrapper {

    private final MoData moData;

    public MoDataWrapper(MoData moData) {
        this.moData = moData;
    }

    public MoData getMoData() {
        return moData;
    }
}
