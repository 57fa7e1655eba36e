/*
 * Builds and caches one generic FRO proxy per bundle class and MO type. Each GenericProxy reads
 * its service name and FRO type from the bundle's tag-name dictionary and encodes every request
 * into a byte body before sending it. It looks up the service process by name on each call. Except
 * for actions without confirmation, it waits for the matching confirmation and turns a missing
 * answer or a nonzero result into an exception. Every proxy also observes both generic indication
 * classes, ignores those of other FRO types, and passes the rest by reflection to the handler
 * registered for the FRO's froId.
 */
package se.elnolia.cello.maofro.proxy;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import se.elnolia.cello.maofro.framework.FroData;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalObserver;
import se.elnolia.cello.support.sigutil.SignalPort;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Makes the generic proxies of the FRO interfaces. A generic proxy serves any FRO interface that
 * a resource bundle describes (service name, FRO type, tag of each attribute): it sends the
 * generic MAO-FRO requests (create, get, set, delete, action) to the service, each with the
 * transaction id, the FRO type and the parameters by tag, and waits for the confirmation; and it
 * hands the generic indications of its FRO type to the handlers registered for their FROs.
 */
public final class FroProxyFactoryImpl {

    /** Result of a confirmation that went well. */
    static final int RESULT_OK = 0;

    /**
     * Cache keyed by bundle class name and MO type; it is guarded by the synchronized getProxy,
     * and entries are only added, never removed.
     */
    private static final Map<String, GenericProxy> proxies = new HashMap<String, GenericProxy>();

    private FroProxyFactoryImpl() {
    }

    /**
     * The proxy of the FRO interface that the bundle class describes, for MOs of the type.
     */
    public static synchronized FroProxy getProxy(Class bundleClass, String moType) {
        // For a bundle class a.b.Fro and MO type Cell the key is "a.b.Fro/Cell", so one bundle
        // used for two MO types yields two proxies, each with its own observers.
        String key = bundleClass.getName() + "/" + moType;
        GenericProxy proxy = proxies.get(key);
        if (proxy == null) {
            // The bundle is loaded by the bundle class's own name, so that name must also be a
            // resource bundle base name; ResourceBundle.getBundle throws MissingResourceException
            // otherwise.
            TagNameDictionary dictionary = TagNameDictionaries.get(ResourceBundle.getBundle(bundleClass.getName()));
            proxy = new GenericProxy(dictionary, moType);
            proxies.put(key, proxy);
        }
        return proxy;
    }

    /** One FRO interface's proxy. */
    static final class GenericProxy implements FroProxy, SignalObserver {

        private final TagNameDictionary dictionary;

        private final String moType;

        private final String serviceName;

        private final int froType;

        /** The handlers of the FROs' indications, by froId. */
        private final Map<Integer, Object> handlers = new HashMap<Integer, Object>();

        GenericProxy(TagNameDictionary dictionary, String moType) {
            this.dictionary = dictionary;
            this.moType = moType;
            // If a key is missing, the fallbacks are the MO type as service name and FRO type 0.
            // If serviceName is found but froType is not, the looked-up name is kept and the type
            // stays 0.
            String name = moType;
            int type = 0;
            try {
                name = dictionary.lookupValue("serviceName");
                // the FRO type is the hexadecimal product id, as 60F or 1070C
                type = Integer.parseInt(dictionary.lookupValue("froType").trim(), 16);
            } catch (KeyNotFoundException e) {
                MessageLog.traceError(FroProxyFactoryImpl.class, "Bundle of " + moType + " incomplete", e);
            }
            serviceName = name;
            froType = type;
            // Each proxy registers for both indication classes, so an indication can reach proxies
            // of other FRO types, and signalReceived has to filter them out.
            SignalPort port = PortManager.instance();
            port.addSignalObserver(this, MaoFroGenericParameterChdInd.class);
            port.addSignalObserver(this, MaoFroGenericEventInd.class);
        }

        public FroData create(Coordinator coordinator, List parameters) throws MoAccessException {
            // froId and actionId are -1 only as fillers: encode writes no froId for a create and
            // no actionId outside actions. The froId that the service assigns comes back in the
            // confirmation.
            Confirmation cfm = request(new Request(MaoFroSigNo.MAO_FRO_CREATE_REQ, coordinator, -1, -1, parameters),
                    CreateCfm.class, "create");
            return new FroData(cfm.froId, cfm.getParameters(dictionary));
        }

        public Map getAttributes(Coordinator coordinator, int froId) throws MoAccessException {
            // encode writes no parameters for a get request, so null is passed.
            Confirmation cfm = request(new Request(MaoFroSigNo.MAO_FRO_GET_REQ, coordinator, froId, -1, null),
                    GetCfm.class, "get");
            return cfm.getParameters(dictionary);
        }

        public Parameter getAttribute(Coordinator coordinator, int froId, String name) throws MoAccessException {
            // Fetches every attribute of the FRO and picks one; it returns null when the
            // confirmation carries no parameter of that name.
            return (Parameter) getAttributes(coordinator, froId).get(name);
        }

        public void setAttributes(Coordinator coordinator, int froId, List parameters) throws MoAccessException {
            request(new Request(MaoFroSigNo.MAO_FRO_SET_REQ, coordinator, froId, -1, parameters), SetCfm.class,
                    "set");
        }

        public void setAttribute(Coordinator coordinator, int froId, Parameter parameter) throws MoAccessException {
            // Sent as a set request whose parameter count is 1.
            setAttributes(coordinator, froId, java.util.Collections.singletonList(parameter));
        }

        public void delete(Coordinator coordinator, int froId, List parameters) throws MoAccessException {
            request(new Request(MaoFroSigNo.MAO_FRO_DELETE_REQ, coordinator, froId, -1, parameters),
                    DeleteCfm.class, "delete");
        }

        public Map actionWithCfm(Coordinator coordinator, int froId, int actionId, List parameters)
                throws MoAccessException {
            Confirmation cfm = request(new Request(MaoFroSigNo.MAO_FRO_ACTION_REQ, coordinator, froId, actionId,
                    parameters), ActionCfm.class, "action " + actionId);
            return cfm.getParameters(dictionary);
        }

        public void actionWithoutCfm(Coordinator coordinator, int froId, int actionId, List parameters)
                throws MoAccessException {
            // This signal is sent and not waited for, so a failing action is not reported here;
            // only encoding errors and a missing service throw, and encoding comes first.
            Request request = new Request(MaoFroSigNo.MAO_FRO_ACTION, coordinator, froId, actionId, parameters);
            request.encode(dictionary, froType);
            OseProcess service = OseNameServer.lookup(serviceName);
            if (service == null) {
                throw new FroNotAccessibleException(moType, serviceName + " not found");
            }
            SignalHelper.send(service, request);
        }

        public synchronized void registerForNotifications(Coordinator coordinator, Object handler, int froId) {
            // One handler per froId, guarded by this proxy's monitor; registering again for the
            // same froId replaces the earlier handler.
            handlers.put(Integer.valueOf(froId), handler);
        }

        public synchronized void deregisterForNotifications(Coordinator coordinator, int froId) {
            handlers.remove(Integer.valueOf(froId));
        }

        public void subscribeService() {
            // Does nothing but log, at trace level 5, the service name and what the name server
            // returns for it.
            MessageLog.trace(5, FroProxyFactoryImpl.class, "subscribeService() " + serviceName + ": "
                    + OseNameServer.lookup(serviceName));
        }

        /**
         * Sends the request and returns its confirmation when its result is OK.
         */
        private Confirmation request(Request request, Class cfmClass, String what) throws MoAccessException {
            // encode runs before the lookup and the send, so a parameter the dictionary does not
            // know throws MoAccessException before anything is sent.
            request.encode(dictionary, froType);
            OseProcess service = OseNameServer.lookup(serviceName);
            if (service == null) {
                throw new FroNotAccessibleException(moType, serviceName + " not found");
            }
            // Waits for a signal of cfmClass; a null result from sendAndReceive is reported as no
            // answer.
            Confirmation cfm = (Confirmation) SignalHelper.sendAndReceive(service, request, cfmClass);
            if (cfm == null) {
                throw new FroNotAccessibleException(moType, serviceName + ": no answer to " + what);
            }
            // Only result 0 passes; any other code becomes a FroRequestFailedException carrying
            // the code, for example "result 3".
            if (cfm.result != RESULT_OK) {
                throw new FroRequestFailedException(moType, serviceName + ": " + what + " failed",
                        "result " + cfm.result);
            }
            return cfm;
        }

        /** Hands an indication of this FRO type to the handler of its FRO. */
        public void signalReceived(InSignal signal) {
            // The cast holds because the constructor registers only the two MaoFroGenericInd
            // subclasses.
            MaoFroGenericInd ind = (MaoFroGenericInd) signal;
            // An indication for another FRO type belongs to another proxy and is dropped here
            // without a trace.
            if (ind.getFroType() != froType) {
                return;
            }
            Object handler;
            // Only the map lookup is locked; the handler is called outside the lock, so
            // registrations from other threads are not held up while a handler runs.
            synchronized (this) {
                handler = handlers.get(Integer.valueOf(ind.getFroId()));
            }
            if (handler == null) {
                MessageLog.trace(5, FroProxyFactoryImpl.class, moType + ": no handler for FRO " + ind.getFroId());
                return;
            }
            String methodName = ind instanceof MaoFroGenericEventInd ? "eventRaised" : "parameterChanged";
            Method[] methods = handler.getClass().getMethods();
            for (int i = 0; i < methods.length; i++) {
                Class[] types = methods[i].getParameterTypes();
                // Picks a public method, inherited ones included, with the right name and one
                // parameter that accepts this indication. getMethods has no defined order, so if
                // two such overloads match, which one is called is not fixed.
                if (methods[i].getName().equals(methodName) && types.length == 1 && types[0].isInstance(ind)) {
                    try {
                        methods[i].invoke(handler, new Object[] {ind});
                    } catch (IllegalAccessException e) {
                        MessageLog.traceError(FroProxyFactoryImpl.class, methodName, e);
                    } catch (InvocationTargetException e) {
                        // Logs the exception the handler threw instead of the reflection wrapper.
                        MessageLog.traceError(FroProxyFactoryImpl.class, methodName, e.getTargetException());
                    }
                    // Returns after the first match whether or not the call succeeded, so at most
                    // one method is called per indication.
                    return;
                }
            }
            // Reached when no method matched, for example when the handler only has
            // parameterChanged(String) and a parameter-change indication arrives.
            MessageLog.traceError(FroProxyFactoryImpl.class, handler.getClass().getName() + " takes no "
                    + ind.getClass().getName());
        }
    }

    /**
     * A generic request: transaction id, FRO type, then (but for create) the froId, for an action
     * its id, and the parameters by tag.
     */
    static final class Request extends UnlinkedSignal {

        private final int txId;

        private final int froId;

        private final int actionId;

        private final List parameters;

        private byte[] body;

        Request(int signalNumber, Coordinator coordinator, int froId, int actionId, List parameters) {
            super(signalNumber);
            // A request made without a coordinator sends transaction id 0.
            this.txId = coordinator == null ? 0 : coordinator.getTransactionID();
            this.froId = froId;
            this.actionId = actionId;
            this.parameters = parameters;
        }

        /** Writes the fields, so that an unknown parameter is found before sending. */
        void encode(TagNameDictionary dictionary, int froType) throws MoAccessException {
            // Body layouts by signal: a create is txId, froType, parameter count, parameters; a
            // get is txId, froType, froId; a set or delete adds the count and parameters after
            // froId; an action puts actionId between froId and the count.
            SignalOutputStream out = new SignalOutputStream();
            try {
                out.writeU32(txId);
                out.writeU32(froType);
                if (getSigNo() != MaoFroSigNo.MAO_FRO_CREATE_REQ) {
                    out.writeU32(froId);
                }
                if (getSigNo() == MaoFroSigNo.MAO_FRO_ACTION_REQ || getSigNo() == MaoFroSigNo.MAO_FRO_ACTION) {
                    out.writeU32(actionId);
                }
                if (getSigNo() != MaoFroSigNo.MAO_FRO_GET_REQ) {
                    new MaoFroGenericSignalWriter(out, dictionary).writeAll(parameters);
                }
            } catch (IOException e) {
                throw new MoAccessException("Request " + getSigNo() + " not written", e);
            }
            // initSend writes body, so encode must run before the signal is sent.
            body = out.toByteArray();
        }

        public void initSend() {
            try {
                getSignalOutputStream().write(body);
            } catch (IOException e) {
                MessageLog.traceError(getClass(), "Unable to write signal to stream", e);
            }
        }
    }

    /**
     * A generic confirmation: transaction id, froId, result, then the parameters by tag.
     */
    abstract static class Confirmation extends UnlinkedSignal {

        int txId;

        int froId;

        int result;

        private byte[] parameterData = new byte[0];

        Confirmation(int signalNumber) {
            super(signalNumber);
        }

        public void initReceive() {
            SignalInputStream in = getSignalInputStream();
            try {
                // The wire order is txId, froId, result, then the parameter bytes up to the end;
                // if a read fails, the fields not yet read keep the values they had.
                txId = (int) in.readU32();
                froId = (int) in.readU32();
                result = (int) in.readU32();
                parameterData = in.readS8Array(in.available());
            } catch (IOException e) {
                MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
            }
        }

        Map getParameters(TagNameDictionary dictionary) throws MoAccessException {
            // A confirmation with no parameter bytes yields an empty map without reading a count.
            if (parameterData.length == 0) {
                return new HashMap();
            }
            try {
                return MaoFroGenericSignalWriter.read(new SignalInputStream(parameterData), dictionary);
            } catch (IOException e) {
                throw new MoAccessException("Confirmation " + getSigNo() + " unreadable", e);
            }
        }
    }

    static final class CreateCfm extends Confirmation {
        CreateCfm() {
            super(MaoFroSigNo.MAO_FRO_CREATE_CFM);
        }
    }

    static final class GetCfm extends Confirmation {
        GetCfm() {
            super(MaoFroSigNo.MAO_FRO_GET_CFM);
        }
    }

    static final class SetCfm extends Confirmation {
        SetCfm() {
            super(MaoFroSigNo.MAO_FRO_SET_CFM);
        }
    }

    static final class DeleteCfm extends Confirmation {
        DeleteCfm() {
            super(MaoFroSigNo.MAO_FRO_DELETE_CFM);
        }
    }

    static final class ActionCfm extends Confirmation {
        ActionCfm() {
            super(MaoFroSigNo.MAO_FRO_ACTION_CFM);
        }
    }
}
