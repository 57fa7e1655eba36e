/*
 * Plugs the PnP service into the MO framework. init only logs, while start builds a PnpContext
 * from the MO factory manager wrapper and the MO repository wrapper, gets a MaoPnpProxy for that
 * context and starts its service.
 */
package se.elnolia.crbs.omf.mao.pnp.mopplet;

import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.pnp.proxy.MaoPnpProxy;
import se.elnolia.crbs.omf.mao.pnp.proxy.MaoPnpProxyFactory;
import se.elnolia.crbs.omf.mao.pnp.proxy.PnpContext;
import se.elnolia.crbs.omf.mao.pnp.proxy.PnpContextImpl;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapperFactoryFactory;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapperFactoryFactory;

public class PnpMopplet implements Mopplet {
    private static AbstractLogger logger = LoggingService.getLogger();

    /**
     * Constructor
     */
    public PnpMopplet() {
        logger.traceEnter(getClass(), "PnPMopplet");
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.cello.moframework.Mopplet#init()
     */
    public void init() {
        logger.traceEnter(getClass(), "init");
        logger.info(getClass(), "Starting pnpLm");
        logger.traceReturn(getClass(), "init");
    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.cello.moframework.Mopplet#start()
     */
    public void start() {
        logger.traceEnter(getClass(), "start");
        MoFactoryMgrWrapper inputMoFactoryMgrWrapper = MoFactoryMgrWrapperFactoryFactory
                .getMoFactoryMgrWrapperFactory().getMoFactoryMgrWrapper();
        MoRepositoryWrapper moRepositoryWrapper = MoRepositoryWrapperFactoryFactory
                .getMoRepositoryWrapperFactory().getMoRepository();
        // Both wrappers reach the proxy only through this context, so each start call gives the
        // factory a fresh context.
        PnpContext pnpContext = new PnpContextImpl(inputMoFactoryMgrWrapper,
                moRepositoryWrapper);

        MaoPnpProxy maoPnpProxy = MaoPnpProxyFactory.getMaoPnpProxy(pnpContext);
        // The proxy's startService decides for itself whether to start now or defer, so returning
        // from here does not mean the service is running.
        maoPnpProxy.startService();
        logger.traceReturn(getClass(), "start");
    }
}
