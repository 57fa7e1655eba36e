package se.elnolia.crbs.omf.mao.pnp.proxy;

/**
 * The plug and play service: it takes the PnP requests (OmfMaoPnpReq) and answers each with a
 * confirm or a reject.
 */
public interface MaoPnpProxy {

    /**
     * Starts the service (at once, or when no upgrade is in progress).
     */
    void startService();
}
