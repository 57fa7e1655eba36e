/*
 * Keeps one shared CvHelper, built lazily under LOCK from the first caller's PnpContext; later
 * contexts are ignored.
 */
package se.elnolia.crbs.omf.mao.pnp.cvhelper;

import se.elnolia.crbs.omf.mao.pnp.proxy.PnpContext;

/**
 * Singleton
 * 
 */
public class CvHelperFactory {

    private static CvHelper cvHelper = null;

    private static final Object LOCK = new Object();

    private CvHelperFactory() {
    }

    public static CvHelper getCvHelper(PnpContext pnpContext) {
        synchronized (LOCK) {
            if (cvHelper == null) {
                cvHelper = new CvHelperImpl(pnpContext);
            }
            return cvHelper;
        }
    }

    /**
     * Replaces the shared instance; passing null makes the next getCvHelper build a new
     * CvHelperImpl.
     */
    public static void setCvHelper(CvHelper theCvHelper) {
        cvHelper = theCvHelper;
    }

}
