/*
 * Thrown by the context factory when a context id is used a second time.
 */
package se.elnolia.crbs.omf.omfapplication;

/**
 * An OMF context of that id has been created already.
 */
public class OmfContextAlreadyExists extends Exception {

    public OmfContextAlreadyExists(String message) {
        super(message);
    }
}
