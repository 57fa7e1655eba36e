package se.elnolia.crbs.omf.mao.wrappers;

import se.elnolia.cello.moframework.MoFactory;

/**
 * The OMF MAOs' access to the MO factories.
 */
public interface MoFactoryMgrWrapper {

    /**
     * @return the factory registered for the MO class, or null
     */
    MoFactory lookup(String moType);
}
