/*
 * Holds the resource names that the context factory loads, in order, into one Properties set. The
 * array is kept as given.
 */
package se.elnolia.crbs.omf.omfapplication;

/**
 * The MOM files (class path resources, properties) of the MO classes that an OMF context serves.
 */
public class MoMetaDataNames {

    private final String[] resources;

    public MoMetaDataNames(String[] resources) {
        this.resources = resources;
    }

    public String[] getResources() {
        return resources;
    }
}
