/*
 * Exposes one stateless MoFactoryMgrWrapper through one stateless factory; the wrapper forwards
 * each lookup to the MoFactoryMgr singleton, fetched on every call. Both objects are made when the
 * class loads and are the same for every caller.
 */
package se.elnolia.crbs.omf.mao.wrappers;

import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;

/**
 * Gives the MO factory access of the node's MO framework.
 */
public final class MoFactoryMgrWrapperFactoryFactory {

    /** Makes the MO factory access. */
    public interface MoFactoryMgrWrapperFactory {
        MoFactoryMgrWrapper getMoFactoryMgrWrapper();
    }

    private static final MoFactoryMgrWrapper WRAPPER = new MoFactoryMgrWrapper() {
        public MoFactory lookup(String moType) {
            return MoFactoryMgr.instance().lookup(moType);
        }
    };

    private static final MoFactoryMgrWrapperFactory FACTORY = new MoFactoryMgrWrapperFactory() {
        public MoFactoryMgrWrapper getMoFactoryMgrWrapper() {
            return WRAPPER;
        }
    };

    /**
     * No instances can be made; access is only through the static getter.
     */
    private MoFactoryMgrWrapperFactoryFactory() {
    }

    public static MoFactoryMgrWrapperFactory getMoFactoryMgrWrapperFactory() {
        return FACTORY;
    }
}
