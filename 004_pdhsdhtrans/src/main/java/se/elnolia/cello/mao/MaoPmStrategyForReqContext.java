/*
 * Reads PM counters of one MO through the PM application's generic proxies, one proxy per extended
 * type of the MO's type. To find a single counter, it asks each proxy's dictionary for the name
 * and then parses the MO's entry in that proxy's current register. The whole register is the
 * concatenation of all proxies' registers. The MO's FRO id for each proxy is looked up once and
 * cached in the map the caller passes in, so the caller owns that cache and must pass the same map
 * on every call.
 */
package se.elnolia.cello.mao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.maofro.proxy.KeyNotFoundException;
import se.elnolia.cello.moframework.AttrNotReadableException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.pmapp.ExtendedMoTypeHandler;
import se.elnolia.cello.pmapp.PmAppPortal;
import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxy;
import se.elnolia.cello.pmapp.fropxy.Mo2FroIdTranslator;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The PM handler of an MO whose performance counters the PM application's proxies read (through
 * the portal, where the Mopplet started the proxies of the MO's type): a counter's current value
 * is the one the PM FRO of the MO gives (the proxy of the MO's extended type whose interface has
 * the counter, and the MO's FRO of it, as the scanners find them), an Integer, or an int[] for a
 * counter of several values.
 */
public class MaoPmStrategyForReqContext implements CelloMao.PmHandler {

    private final CelloMao mo;

    private final PmAppPortal portal;

    public MaoPmStrategyForReqContext(CelloMao mo, PmAppPortal portal) {
        this.mo = mo;
        this.portal = portal;
    }

    /**
     * @throws AttrNotReadableException when no PM proxy of the MO's type has the counter
     */
    public Object getPmAttribute(String name, Map pmProxyFroIdMap, Coordinator coordinator) throws MoAccessException {
        // Types are tried in list order. The first proxy whose dictionary knows the name and whose
        // register holds an entry for it gives the answer; a dictionary hit with no register entry
        // moves on to the next type.
        List types = extendedTypes();
        for (int i = 0; i < types.size(); i++) {
            GenericPmFroProxy proxy = portal.getGenericPmFroProxyFactory().lookupByMoType((String) types.get(i));
            String tag;
            try {
                tag = proxy.getDictionary().lookupValue(name);
            } catch (KeyNotFoundException notOfThisInterface) {
                // KeyNotFoundException means this proxy's interface lacks the counter, so the next
                // type is tried.
                continue;
            }
            String[] register = proxy.getCurrentPmRegister(froId(proxy, (String) types.get(i), pmProxyFroIdMap));
            for (int r = 0; r < register.length; r++) {
                // Matching "name=" rather than the bare name stops a counter such as pmA from
                // taking the entry of pmAB.
                if (register[r].startsWith(name + "=")) {
                    String[] values = register[r].substring(name.length() + 1).split(" ");
                    // A tag without ":" marks a single-value counter: "pmA=7" gives Integer 7,
                    // while with a ":" tag "pmA=3 4 5" gives int[] {3, 4, 5}.
                    if (tag.indexOf(':') < 0) {
                        return Integer.valueOf(values[0]);
                    }
                    int[] ints = new int[values.length];
                    for (int v = 0; v < ints.length; v++) {
                        ints[v] = Integer.parseInt(values[v]);
                    }
                    return ints;
                }
            }
        }
        throw new AttrNotReadableException(name, mo.getType());
    }

    /**
     * @return the current values of the counters of each PM proxy of the MO's type, as name=value
     * @throws AttrNotReadableException when the MO's type has no PM proxy
     */
    public String[] getCurrentPmRegister(Map pmProxyFroIdMap, Coordinator coordinator) throws MoAccessException {
        List types = extendedTypes();
        // Having no proxies is reported as an unreadable attribute rather than returned as an
        // empty register.
        if (types.isEmpty()) {
            throw new AttrNotReadableException("currentPmRegister", mo.getType());
        }
        List register = new ArrayList();
        for (int i = 0; i < types.size(); i++) {
            GenericPmFroProxy proxy = portal.getGenericPmFroProxyFactory().lookupByMoType((String) types.get(i));
            register.addAll(Arrays.asList(proxy.getCurrentPmRegister(froId(proxy, (String) types.get(i), pmProxyFroIdMap))));
        }
        return (String[]) register.toArray(new String[register.size()]);
    }

    /** The extended MO types of the MO's type, whose PM proxies the portal started. */
    private List extendedTypes() {
        List types = (List) ExtendedMoTypeHandler.getMoTypeMap().get(mo.getType());
        // Returns a fresh empty list when the type has no entry, so callers loop zero times
        // instead of failing.
        return types == null ? new ArrayList() : types;
    }

    /** The MO's FRO of the proxy, kept in the MO's map from the first read on. */
    private int froId(GenericPmFroProxy proxy, String extendedType, Map pmProxyFroIdMap) {
        Integer froId = (Integer) pmProxyFroIdMap.get(proxy);
        // The first use of a proxy asks the translator and stores the id, keyed by the proxy
        // object.
        if (froId == null) {
            froId = Integer.valueOf(Mo2FroIdTranslator.getFroId(mo, extendedType));
            pmProxyFroIdMap.put(proxy, froId);
        }
        return froId.intValue();
    }
}
