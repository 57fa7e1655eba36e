/*
 * Holds an OMF context's name as an immutable value, with equality and hash code both taken from
 * that name so it can serve as a map key.
 */
package se.elnolia.crbs.omf.omfapplication;

/**
 * The name of an OMF context (one a Mopplet of the OMF architecture, e.g. "SOAM").
 */
public class OmfContextId {

    private final String id;

    public OmfContextId(String id) {
        this.id = id;
    }

    public String toString() {
        return id;
    }

    public boolean equals(Object o) {
        return o instanceof OmfContextId && ((OmfContextId) o).id.equals(id);
    }

    public int hashCode() {
        return id.hashCode();
    }
}
