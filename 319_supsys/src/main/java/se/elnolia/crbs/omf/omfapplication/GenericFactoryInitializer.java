/*
 * Drives the MO factory life cycle for one OmfContext. initializeFactories makes a
 * GenericMaoFactory per MO type of the context and registers it with MoFactoryMgr. startFactories
 * starts them, and synch recreates missing MOs from stored MoData. The other two methods read only
 * the factories map that the first one fills, so before it runs they do nothing. All three are
 * synchronized on the instance.
 */
package se.elnolia.crbs.omf.omfapplication;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoFactory;

/**
 * Registers (initializeFactories) and starts (startFactories) the factories of an OMF context's
 * MO classes, and makes again the MOs of those classes whose data the node keeps (synch).
 */
public class GenericFactoryInitializer {

    private static final AbstractLogger logger = LoggingService.getLogger(GenericFactoryInitializer.class.getName());

    private final OmfContext context;

    /** The factories, by MO class. */
    private final Map factories = new LinkedHashMap();

    GenericFactoryInitializer(OmfContext context) {
        this.context = context;
    }

    public synchronized void initializeFactories() {
        for (Iterator i = context.getMoTypes().iterator(); i.hasNext();) {
            String moType = (String) i.next();
            GenericMaoFactory factory = new GenericMaoFactory(context.getGenericMaoContext(moType));
            // The LinkedHashMap keeps the context's type order, so startFactories starts the
            // factories in that same order.
            factories.put(moType, factory);
            MoFactoryMgr.instance().register(factory, moType);
        }
        logger.info(getClass(), context.getId() + ": " + factories.size() + " factories registered");
    }

    public synchronized void startFactories() {
        for (Iterator i = factories.values().iterator(); i.hasNext();) {
            ((GenericMaoFactory) i.next()).start();
        }
    }

    /** Makes again each MO of the context's classes whose data is kept and that is not in the MO tree. */
    public synchronized void synch() {
        for (Iterator i = MoData.getStoredData().iterator(); i.hasNext();) {
            MoData data = (MoData) i.next();
            GenericMaoFactory factory = (GenericMaoFactory) factories.get(data.getMoTypeName());
            // Skips stored data of types outside this context and MOs already in the repository,
            // so calling synch again recreates nothing twice.
            if (factory == null || MoRepository.instance().lookup(data.getLocalDistinguishedName()) != null) {
                continue;
            }
            try {
                factory.recoverMo(data);
            } catch (Exception e) {
                logger.traceError(getClass(), "Recovery of " + data.getLocalDistinguishedName() + " failed: " + e);
            }
        }
    }
}
