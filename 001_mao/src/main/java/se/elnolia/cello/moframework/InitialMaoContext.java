/*
 * Gives MOs and factories one shared entry point. createMoData builds an MO's data,
 * getServiceRepository reaches the node's service repository, and the nested MoAccessor reads the
 * MO tree from MoRepository and the factories from MoFactoryMgr. All of it is reached through the
 * single instance that is created when the class loads.
 */
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.support.servloc.ServiceRepository;

/**
 * What the framework hands to the MOs and factories that ask for it: access to the MO tree and
 * to the factory registry and to the service repository.
 */
public class InitialMaoContext {

    private static final InitialMaoContext instance = new InitialMaoContext();

    /**
     * One accessor serves for the life of the context, and since MoAccessor has no fields, sharing
     * it between callers carries no state from one to another.
     */
    private final MoAccessor moAccessor = new MoAccessor();

    /**
     * @return the framework's context
     */
    public static InitialMaoContext instance() {
        return instance;
    }

    /**
     * The constructor is not public, so code outside the package and its subclasses must use
     * instance().
     */
    protected InitialMaoContext() {
    }

    /**
     * @return new data for the MO of that name (see MoData)
     */
    public MoData createMoData(String ldn, String type, boolean persistent, se.elnolia.cello.transaction.Coordinator coordinator)
            throws MoAccessException {
        return new MoData(ldn, type, persistent, coordinator);
    }

    /**
     * @return the node's service repository, where the Mopplets offer services to each other
     */
    public ServiceRepository getServiceRepository() {
        return ServiceLocatorFacade.getRepository();
    }

    public MoAccessor getMoAccessor() {
        return moAccessor;
    }

    /**
     * Reads the MO tree and the factory registry.
     */
    public static class MoAccessor {

        public ManagedObject lookup(String ldn) {
            return MoRepository.instance().lookup(ldn);
        }

        public MoIterator lookupType(String type) {
            return MoRepository.instance().lookupType(type);
        }

        public MoIterator select(ManagedObject base, int depth, MoFilter filter) {
            return MoRepository.instance().select(base, depth, filter);
        }

        /**
         * @return every MO of the tree that the filter accepts
         */
        public MoIterator select(MoFilter filter) {
            // Walks the whole tree once and copies the accepted MOs into a list, so the returned
            // iterator covers the MOs accepted at the time of the call; a filter that accepts
            // nothing gives an empty iterator.
            List<ManagedObject> l = new ArrayList<ManagedObject>();
            MoIterator all = MoRepository.instance().getAll();
            while (all.hasMoreElements()) {
                ManagedObject mo = all.nextMo();
                if (filter.accept(mo)) {
                    l.add(mo);
                }
            }
            return new MoIteratorImpl(l);
        }

        public MoFactory lookupMoFactory(String type) {
            return MoFactoryMgr.instance().lookup(type);
        }
    }
}
