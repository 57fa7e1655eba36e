/*
 * Built from the merged MOM properties, it reads the class list and makes one GenericMaoContext
 * per class, all sharing this context's AvcRegistratorFactory. The GenericFactoryInitializer it
 * owns reads getMoTypes and getGenericMaoContext to make the factories. Contexts for classes
 * outside the list are made on demand without metadata and kept for later calls.
 */
package se.elnolia.crbs.omf.omfapplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.genericmo.MoClassMetaData;
import se.elnolia.crbs.omf.mao.indications.avc.AvcRegistratorFactory;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapperFactoryFactory;

/**
 * An OMF context: the MO classes of its MOM (the line <code>classes</code> of each MOM file),
 * the generic MAO context of each class, and the initializer of their factories.
 */
public class OmfContext {

    private final OmfContextId id;

    private final Object pmAttributeHandler;

    private final List moTypes = new ArrayList();

    private final Map maoContexts = new HashMap();

    private final AvcRegistratorFactory avcRegistratorFactory = new AvcRegistratorFactory();

    /**
     * Passing this during construction works because the initializer only stores the reference.
     * moTypes is filled later in the constructor, before any initializer method can run.
     */
    private final GenericFactoryInitializer initializer = new GenericFactoryInitializer(this);

    OmfContext(OmfContextId id, Object pmAttributeHandler, Properties mom) {
        this.id = id;
        this.pmAttributeHandler = pmAttributeHandler;
        // Class names may be separated by commas or whitespace: " A, B  C" trims to "A, B  C" and
        // splits into A, B and C. A missing or empty property gives one empty string, which the
        // length check skips.
        String[] classes = mom.getProperty("classes", "").trim().split("[\\s,]+");
        for (int i = 0; i < classes.length; i++) {
            if (classes[i].length() > 0) {
                moTypes.add(classes[i]);
                // A name listed twice is added to moTypes twice, while the map keeps only the
                // context made last.
                maoContexts.put(classes[i], new GenericMaoContext(classes[i], new MoClassMetaData(classes[i], mom),
                        avcRegistratorFactory));
            }
        }
    }

    public OmfContextId getId() {
        return id;
    }

    /** The handler of the PM attributes of the context's MOs, as the context was created with. */
    public Object getPmAttributeHandler() {
        return pmAttributeHandler;
    }

    List getMoTypes() {
        return moTypes;
    }

    public GenericFactoryInitializer getGenericFactoryInitializer() {
        return initializer;
    }

    public MoRepositoryWrapper getMoRepositoryWrapper() {
        // Each call goes through the static factory lookup; nothing is cached in this context.
        return MoRepositoryWrapperFactoryFactory.getMoRepositoryWrapperFactory().getMoRepository();
    }

    /** The generic MAO context of the class; for a class outside the MOM one that only follows it. */
    public synchronized GenericMaoContext getGenericMaoContext(String moType) {
        GenericMaoContext context = (GenericMaoContext) maoContexts.get(moType);
        if (context == null) {
            // Null metadata marks a class that is not in this MOM. The new context is stored, so
            // repeated calls return the same object.
            context = new GenericMaoContext(moType, null, avcRegistratorFactory);
            maoContexts.put(moType, context);
        }
        return context;
    }
}
