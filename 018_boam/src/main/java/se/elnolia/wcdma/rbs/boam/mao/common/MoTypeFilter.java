/*
 * Adds nothing: the constructor only passes the MO class name on to the framework's filter.
 */
package se.elnolia.wcdma.rbs.boam.mao.common;

/**
 * Selects the MOs of one MO class, as the MO framework's MoTypeFilter does; the BOAM MOs name it
 * in their own package.
 */
public class MoTypeFilter extends se.elnolia.cello.moframework.MoTypeFilter {

    public MoTypeFilter(String type) {
        super(type);
    }
}
