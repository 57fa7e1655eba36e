/*
 * Gives plug and play code its two dependencies: the factory manager wrapper, and the repository
 * wrapper whose lookup resolves MO names.
 */
package se.elnolia.crbs.omf.mao.pnp.proxy;

import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * What the plug and play service works with: the MO factories and the MO tree.
 */
public interface PnpContext {

    MoFactoryMgrWrapper getMoFactoryMgrWrapper();

    MoRepositoryWrapper getMoRepositoryWrapper();
}
