/*
 * MoAccessException carrying one message that joins who found the resource unavailable with what
 * is unavailable.
 */
package se.elnolia.crbs.omf.mao.commonmo;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * A resource that an MO operation needs (a board, a service) is not available.
 */
public class ResourceUnavailableException extends MoAccessException {

    /**
     * @param source who found the resource unavailable
     * @param message what is unavailable
     */
    public ResourceUnavailableException(String source, String message) {
        // For example, source Pnp and message board missing give "Pnp: board missing"; a null part
        // appears as the text null.
        super(new String[] { source + ": " + message }, null);
    }
}
