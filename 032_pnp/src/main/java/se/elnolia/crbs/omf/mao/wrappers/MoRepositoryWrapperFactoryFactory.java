/*
 * Exposes one stateless MoRepositoryWrapper through a factory made when the class loads; the
 * wrapper forwards every call to the node's MO framework. lookup goes to the MoRepository
 * singleton by distinguished name. lookupType selects MOs with a MoTypeFilter through the MO
 * accessor of InitialMaoContext. The two methods therefore reach the MO tree by different routes.
 */
package se.elnolia.crbs.omf.mao.wrappers;

import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.MoTypeFilter;

/**
 * Gives the MO tree access of the node's MO framework.
 */
public final class MoRepositoryWrapperFactoryFactory {

    /** Makes the MO tree access. */
    public interface MoRepositoryWrapperFactory {
        MoRepositoryWrapper getMoRepository();
    }

    private static final MoRepositoryWrapper WRAPPER = new MoRepositoryWrapper() {
        public ManagedObject lookup(String dn) {
            return MoRepository.instance().lookup(dn);
        }

        public MoIterator lookupType(String moType) {
            return InitialMaoContext.instance().getMoAccessor().select(new MoTypeFilter(moType));
        }
    };

    private static final MoRepositoryWrapperFactory FACTORY = new MoRepositoryWrapperFactory() {
        public MoRepositoryWrapper getMoRepository() {
            return WRAPPER;
        }
    };

    private MoRepositoryWrapperFactoryFactory() {
    }

    public static MoRepositoryWrapperFactory getMoRepositoryWrapperFactory() {
        return FACTORY;
    }
}
