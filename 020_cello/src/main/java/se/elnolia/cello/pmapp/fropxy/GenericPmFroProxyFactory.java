/*
 * Keeps one proxy per dictionary object and an index from plain and extended MO types to those
 * proxies, all under the factory's lock. createProxy fills both maps and the lookups read them.
 * Lookup by service resolves each proxy's service name to a process at call time, so nothing about
 * processes is stored.
 */
package se.elnolia.cello.pmapp.fropxy;

import enea.ose.system.OseProcess;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.maofro.proxy.TagNameDictionary;
import se.elnolia.cello.maofro.proxy.TagNameDictionaryException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;

/**
 * The PM FRO proxies of the node: one for each PM FRO interface (dictionary), found by the
 * (extended) MO types it was started for, by an MO's distinguished name, or by its service's
 * process.
 */
public class GenericPmFroProxyFactory {

    /** The proxies, by dictionary. */
    private final Map proxies = new IdentityHashMap();

    /** The proxy of each (extended) MO type. */
    private final Map byMoType = new LinkedHashMap();

    /**
     * The proxy of the interface (made at its first call), now also the proxy of the MO type and
     * of the extended type "moType:pmInterface".
     *
     * @throws GenericPmFroProxyException when the dictionary lacks the proxy's settings
     */
    public synchronized GenericPmFroProxy createProxy(String moType, String pmInterface, TagNameDictionary dictionary) {
        // The map is keyed by identity, so two equal but distinct dictionary objects yield two
        // proxies.
        GenericPmFroProxy proxy = (GenericPmFroProxy) proxies.get(dictionary);
        if (proxy == null) {
            try {
                proxy = new PmFroProxy(dictionary);
            } catch (TagNameDictionaryException e) {
                // A dictionary error during construction becomes operation 103 with result code
                // 22, and the interface name goes in the message.
                throw new GenericPmFroProxyException(103, 22, pmInterface + ": " + e);
            }
            proxies.put(dictionary, proxy);
        }
        // The first proxy registered for a plain MO type keeps it; a later interface for the same
        // type is reachable only through its extended key, which is always overwritten below.
        if (!byMoType.containsKey(moType)) {
            byMoType.put(moType, proxy);
        }
        byMoType.put(moType + GenericPmFroProxy.EXTENDED_MOTYPE_SEPARATOR + pmInterface, proxy);
        return proxy;
    }

    /** The proxy of the (extended) MO type, or null. */
    public synchronized GenericPmFroProxy lookupByMoType(String moType) {
        return (GenericPmFroProxy) byMoType.get(moType);
    }

    /** The proxy of the MO type that the distinguished name's last RDN names, or null. */
    public GenericPmFroProxy lookupByDistinguishedName(String distinguishedName) {
        return lookupByMoType(Mo2FroIdTranslator.extractMoTypeFromDistinguishedName(distinguishedName));
    }

    /** The proxy whose PM FRO service runs in the process, or null. */
    public synchronized GenericPmFroProxy lookupByService(OseProcess process) {
        // The cast to PmFroProxy holds because createProxy stores nothing else in this map.
        for (Iterator i = proxies.values().iterator(); i.hasNext();) {
            PmFroProxy proxy = (PmFroProxy) i.next();
            // The name server is asked on every call and the result is compared by identity; a
            // null process matches nothing and ends in the trace below.
            if (process != null && OseNameServer.lookup(proxy.getServiceName()) == process) {
                return proxy;
            }
        }
        MessageLog.trace(5, getClass(), "lookupByService(): no PM FRO proxy for " + process);
        return null;
    }

    /** Every proxy started. */
    public synchronized List getProxies() {
        // Returns a copy, so callers can iterate it without holding the factory's lock.
        return new ArrayList(proxies.values());
    }
}
