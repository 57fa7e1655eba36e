/*
 * Gives an empty attribute list for creating the RbsSynchronization MO; each call returns a new
 * plain AttrListImpl.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;

/**
 * Class for creating attributes for the RbsSynchronization MO.
 */
public class RbsSynchronizationAttrList extends AttrListImpl {

    /** Creates the attributes of a new MO: none, each takes its default. */
    public static AttrListImpl createAttrList() {
        return new AttrListImpl();
    }
}
