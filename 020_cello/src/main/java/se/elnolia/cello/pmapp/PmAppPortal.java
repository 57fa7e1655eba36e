package se.elnolia.cello.pmapp;

import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxyFactory;

/**
 * The PM application's entry for the Mopplets: the PM interfaces whose counters the MOs of a
 * type have.
 */
public interface PmAppPortal {

    /**
     * Starts the PM proxying of the MO type's counters.
     *
     * @param moType the MO type
     * @param pmInterfaces the resource bundles (class names) of the PM FRO interfaces whose
     *            counters the MOs of the type have
     */
    void startProxy(String moType, String[] pmInterfaces);

    /** The factory of the scanners of the proxied MO types, told of their life cycle. */
    CelloScannerFactory getCelloScannerFactory();

    /** The PM FRO proxies started, by MO type and by MO. */
    GenericPmFroProxyFactory getGenericPmFroProxyFactory();
}
