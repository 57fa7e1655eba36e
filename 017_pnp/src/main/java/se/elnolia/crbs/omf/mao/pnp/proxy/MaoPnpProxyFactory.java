package se.elnolia.crbs.omf.mao.pnp.proxy;

/**
 * Factory for the PnP delegate
 *
 * Singleton
 */
public class MaoPnpProxyFactory {

    /**
     * Singleton instance
     */
    private static MaoPnpProxy maoPnpProxy = null;
    /**
     * Mutex for synchronized blocks
     */
    private static final Object MUTEX_OBJECT = new Object();

    /**
     * This is a singleton class, so constructor is private
     */
    private MaoPnpProxyFactory() {
    }

    /**
     * Get the instance of the PnP delegate proxy
     * 
     * @return MaoPnpProxy - The instance of the proxy
     */
    public static MaoPnpProxy getMaoPnpProxy(PnpContext pnpContext) {
        // The first call creates the proxy with its pnpContext; later calls return that proxy and
        // ignore the argument.
        synchronized (MUTEX_OBJECT) {
            if (maoPnpProxy == null) {
                maoPnpProxy = new MaoPnpProxyImpl(pnpContext);
            }
            return maoPnpProxy;
        }
    }

    /**
     * Set the delegate proxy
     * 
     * @param instance
     *            The MaoPnpProxy to set
     */
    public static void setProxyInstance(MaoPnpProxy instance) {
        // Not done under MUTEX_OBJECT. Passing null makes the next getMaoPnpProxy call build a new
        // proxy.
        maoPnpProxy = instance;
    }
}
