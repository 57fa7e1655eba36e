/*
 * Holds a single static OmfContextFactory and a static registry of the contexts it has made, keyed
 * by id. createOmfContext checks the id and merges the named MOM resources from the class path
 * into one Properties set. It then builds the OmfContext and only afterwards records it. All of
 * this runs under one lock, so two calls with the same id cannot both succeed.
 */
package se.elnolia.crbs.omf.omfapplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Gives the factory of the node's OMF contexts, one a context id.
 */
public final class OmfContextFactoryFactory {

    /** Makes OMF contexts. */
    public interface OmfContextFactory {

        /**
         * Makes the context of the MO classes of the MOM files named.
         *
         * @throws IOException when a MOM file cannot be read
         * @throws OmfContextAlreadyExists when a context of that id was made
         * @throws OmfContextCreateFailureException when a MOM file is missing or wrong
         */
        OmfContext createOmfContext(OmfContextId id, Object pmAttributeHandler, MoMetaDataNames metaDataNames)
                throws IOException, OmfContextAlreadyExists, OmfContextCreateFailureException;
    }

    /**
     * Keyed by OmfContextId, so the id's equals and hashCode decide what counts as the same
     * context.
     */
    private static final Map contexts = new HashMap();

    private static final OmfContextFactory FACTORY = new OmfContextFactory() {
        public OmfContext createOmfContext(OmfContextId id, Object pmAttributeHandler, MoMetaDataNames metaDataNames)
                throws IOException, OmfContextAlreadyExists, OmfContextCreateFailureException {
            synchronized (contexts) {
                if (contexts.containsKey(id)) {
                    throw new OmfContextAlreadyExists("OMF context " + id + " exists");
                }
                // Resources load in order into one set, and a key in a later file overrides the
                // same key from an earlier one. For example, two files that both define classes
                // leave only the second list.
                Properties mom = new Properties();
                String[] resources = metaDataNames.getResources();
                for (int i = 0; i < resources.length; i++) {
                    InputStream in = OmfContextFactoryFactory.class.getClassLoader().getResourceAsStream(resources[i]);
                    if (in == null) {
                        // A missing resource aborts before any context is made or recorded;
                        // properties already read are dropped.
                        throw new OmfContextCreateFailureException("No MOM file " + resources[i], null);
                    }
                    try {
                        mom.load(in);
                    } finally {
                        // The stream is closed even when load fails, and the IOException then
                        // reaches the caller.
                        in.close();
                    }
                }
                OmfContext context;
                try {
                    context = new OmfContext(id, pmAttributeHandler, mom);
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException from building the context becomes a create
                    // failure, with the original exception as its cause.
                    throw new OmfContextCreateFailureException("MOM of " + id + ": " + e.getMessage(), e);
                }
                // Recorded only after construction succeeds, so an id whose creation failed can be
                // tried again.
                contexts.put(id, context);
                return context;
            }
        }
    };

    private OmfContextFactoryFactory() {
    }

    /**
     * @param name the factory's name (the node has one)
     */
    public static OmfContextFactory getOmfContextFactoryInstance(String name) {
        // The name is ignored; every caller gets the same factory and therefore the same registry.
        return FACTORY;
    }
}
