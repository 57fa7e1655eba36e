/*
 * Factory returning an empty base AttrListImpl, not an instance of this subclass.
 */
package se.elnolia.wcdma.rbs.boam.mao.common;

/**
 * Class for creating attributes for the ConnectionField MO.
 */
public class ConnectionFieldAttrList extends AttrListImpl {

    /** Creates the attributes of a new MO: none, each takes its default. */
    public static AttrListImpl createAttrList() {
        return new AttrListImpl();
    }
}
