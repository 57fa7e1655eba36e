package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util;

import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;

/**
 * An MO handler that can hold the node's MO tree in a cache while an export or delete reads it.
 */
public interface MoHandlerCache extends MoHandler {

    /**
     * Reads the MO tree into the cache; until clearCache, reads are answered from it.
     * 
     * @throws MoHandlerException
     */
    void initiateCache() throws MoHandlerException;

    /**
     * Drops the cache; reads go to the node again.
     */
    void clearCache();
}
