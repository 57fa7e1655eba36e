/*
 * Keeps one indication handler for each pair of service name and FRO type in a shared map. Every
 * caller asking for the same pair gets the same handler, so its signal observers are added only
 * once. The class-based create instantiates a resource bundle class, reads serviceName and froType
 * from it, and delegates to the string form. lookup returns an existing handler and never makes
 * one.
 */
package se.elnolia.cello.indications.fropxy;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Makes the indication handlers, one for each service and FRO type.
 */
public final class MaoFroIndicationHandlerFactoryImpl {

    private static final MaoFroIndicationHandlerFactoryImpl instance = new MaoFroIndicationHandlerFactoryImpl();

    private final Map<String, MaoFroIndicationHandlerImpl> handlers = new HashMap<String, MaoFroIndicationHandlerImpl>();

    public static MaoFroIndicationHandlerFactoryImpl instance() {
        return instance;
    }

    private MaoFroIndicationHandlerFactoryImpl() {
    }

    /**
     * @param interfaceBundle the resource bundle class that describes the FRO interface (its
     *            "serviceName" and "froType")
     */
    public MaoFroIndicationHandlerImpl create(Class interfaceBundle) {
        ResourceBundle b;
        try {
            // The bundle class needs an accessible no-argument constructor. A reflection failure
            // is rethrown as IllegalArgumentException naming the class, with the cause kept.
            b = (ResourceBundle) interfaceBundle.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(interfaceBundle.getName(), e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(interfaceBundle.getName(), e);
        }
        // froType is read as hexadecimal after trimming, so " 1A " gives 26. A missing key throws
        // MissingResourceException, and a non-hex value throws NumberFormatException.
        return create(b.getString("serviceName"), Integer.parseInt(b.getString("froType").trim(), 16));
    }

    /**
     * @return the handler of the service and FRO type (the same one for each call)
     */
    public synchronized MaoFroIndicationHandlerImpl create(String serviceName, int froType) {
        // Example: service "x" and FRO type 26 give the key "x/26"; lookup builds the same key.
        String key = serviceName + "/" + froType;
        MaoFroIndicationHandlerImpl h = handlers.get(key);
        if (h == null) {
            // Constructing a handler adds signal observers at PortManager. Doing it inside the
            // synchronized method means that happens at most once per key.
            h = new MaoFroIndicationHandlerImpl(serviceName, froType);
            handlers.put(key, h);
        }
        return h;
    }

    /**
     * @return the handler of the service and FRO type, or null when none was made
     */
    public synchronized MaoFroIndicationHandler lookup(String serviceName, int froType) {
        return handlers.get(serviceName + "/" + froType);
    }
}
