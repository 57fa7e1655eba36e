/*
 * Immutable pair of the MO factory access and the MO tree access that plug and play code is given.
 * Both references are stored as passed, with no null check, and returned unchanged.
 */
package se.elnolia.crbs.omf.mao.pnp.proxy;

import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * The plug and play context of the given MO factory and MO tree access.
 */
public class PnpContextImpl implements PnpContext {

    private final MoFactoryMgrWrapper moFactoryMgrWrapper;
    private final MoRepositoryWrapper moRepositoryWrapper;

    public PnpContextImpl(MoFactoryMgrWrapper moFactoryMgrWrapper, MoRepositoryWrapper moRepositoryWrapper) {
        this.moFactoryMgrWrapper = moFactoryMgrWrapper;
        this.moRepositoryWrapper = moRepositoryWrapper;
    }

    public MoFactoryMgrWrapper getMoFactoryMgrWrapper() {
        return moFactoryMgrWrapper;
    }

    public MoRepositoryWrapper getMoRepositoryWrapper() {
        return moRepositoryWrapper;
    }
}
