/*
 * Iterates MoInfo entries; size reports how many the provider holds.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

/**
 * MoInfo Iterator
 *
 **/
public interface MoInfoIterator {

    public boolean hasNext();
    public MoInfo next();
    public int size();

}
