/*
 * Implements the NAL factory on top of NEAL: it hands out MO, name-value, struct and transaction
 * objects, and converts values between NAL and NEAL types in both directions. The target host is
 * static and shared by all instances. Each instance keeps its own Node, which getNode connects on
 * first use and replaces when the host has changed since. Connection loss and recovery events from
 * that Node are relayed to the NAL listeners registered with this instance.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.impl.neal;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.NodeConnectionEvent;
import se.elnolia.cello.neal.NodeConnectionListener;
import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.CmSubscription;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.NotificationType;
import se.elnolia.cello.neal.cm.Scope;
import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalBackendFactory;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmNotificationConsumer;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmSubscription;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalLog;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNodeConnectionListener;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalProgress;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;

/**
 * The NAL backend that reaches the node through NEAL: MOs, values and transactions of the node's
 * configuration management service. The node is the one at the host name set last (setHostName or
 * connect); it is connected on first use. NAL values are passed to NEAL as NEAL values: an MO (or
 * any value that carries its NEAL object through getNative(), such as a BemMo) as its NEAL MO, a
 * NalStruct as a NEAL struct, arrays element by element; NEAL values come back the other way.
 */
public class NalBackendNeal implements NalBackendFactory {

    /**
     * Static and guarded by the class lock through its accessors, so a host set through one
     * instance is used by every instance at its next getNode call.
     */
    private static String hostName = null;

    /**
     * Connected lazily by getNode and guarded by this instance's lock.
     */
    private Node node = null;

    /**
     * Guarded by this instance's lock; events are delivered to a copy taken by getListeners.
     */
    private final List listeners = new ArrayList();

    private final NodeConnectionListener nodeListener = new NodeConnectionListener() {
        public void connectionLost(NodeConnectionEvent event) {
            // A snapshot array is used so that a listener may add or remove listeners during the
            // callback without disturbing the loop.
            NalNodeConnectionListener[] all = getListeners();
            for (int i = 0; i < all.length; i++) {
                all[i].connectionLost();
            }
        }

        public void connectionRestored(NodeConnectionEvent event) {
            NalNodeConnectionListener[] all = getListeners();
            for (int i = 0; i < all.length; i++) {
                all[i].connectionRestored();
            }
        }
    };

    /**
     * Sets the node that NEAL backends connect to from now on.
     */
    public static synchronized void setHostName(String host) {
        hostName = host;
    }

    public static synchronized String getHostName() {
        return hostName;
    }

    /**
     * Connects to the node at the host now.
     */
    public void connect(String host) {
        // The host is recorded before connecting, so it stays set even if the connection fails. A
        // failure is only logged as an error, not thrown.
        setHostName(host);
        try {
            reconnectMib(host, null);
        } catch (NalCmException e) {
            getLog().nalTraceError(getClass(), "Cannot connect to " + host, e);
        }
    }

    private synchronized Node getNode() throws NalCmException {
        String host = getHostName();
        // A new connection is made on first use or when the host differs from the current Node's
        // address; otherwise the existing Node is reused.
        if (node == null || !node.getAddress().equals(host)) {
            try {
                Node newNode = Node.connect(host);
                // The new Node is connected before the old one is dropped, so a failed connect
                // leaves the previous Node and its listener in place.
                if (node != null) {
                    node.removeConnectionListener(nodeListener);
                }
                node = newNode;
                // The listener moves to the new Node, so events from the old Node no longer reach
                // the NAL listeners.
                node.addConnectionListener(nodeListener);
            } catch (java.io.IOException e) {
                // An IOException from connecting becomes a NalCmException with cause tag
                // NoConnection.
                throw new NalCmException(e.getMessage(), "NoConnection", e);
            }
        }
        return node;
    }

    CmService getCmService() throws NalCmException {
        return getNode().getCmService();
    }

    static NalCmException toNal(CmException e) {
        // Keeps NEAL's message and cause tag, so callers see the same tag through NAL.
        return new NalCmException(e.getMessage(), e.getCauseTag(), e);
    }

    public NalMo getMo(String ldn) {
        // Creates a handle only; nothing is read from the node here.
        return new NealMo(this, ldn);
    }

    public NalNameValue getNameValue(String name, Object value) {
        return new NealNameValue(name, value);
    }

    public NalStruct getStruct(NalNameValue[] members) {
        return new NealStruct(members);
    }

    public NalStruct getStruct(Collection members) {
        // Every element must be a NalNameValue, since storing anything else into the typed array
        // fails.
        return new NealStruct((NalNameValue[]) members.toArray(new NalNameValue[members.size()]));
    }

    public NalTransaction createTransaction() throws NalCmException {
        try {
            // A CmException from NEAL is converted with toNal, keeping its cause tag.
            return new NealTransaction(getCmService().createTransaction());
        } catch (CmException e) {
            throw toNal(e);
        }
    }

    /**
     * The node stand-in holds transactions open without a time limit, so the timeout is not
     * enforced.
     */
    public NalTransaction createTransaction(int timeoutSeconds) throws NalCmException {
        return createTransaction();
    }

    public NalTransaction createNullTransaction() {
        // Wraps no NEAL transaction and makes no call to the node.
        return new NealTransaction(null);
    }

    public NalLog getLog() {
        return Nal.getLog();
    }

    public String getHost() {
        return getHostName();
    }

    public void reconnectMib(String host, NalProgress progress) throws NalCmException {
        // Setting the host first makes getNode connect to it when it differs from the current
        // Node.
        setHostName(host);
        if (progress != null) {
            // Progress is reported as 0 before the connect and 100 after it; a null progress skips
            // reporting.
            progress.reportProgress(0, "Connecting to " + host);
        }
        getNode();
        if (progress != null) {
            progress.reportProgress(100, "Connected to " + host);
        }
        // Listeners are told the connection is restored after every successful call, including the
        // first connect; the relay ignores the null event.
        nodeListener.connectionRestored(null);
    }

    public synchronized void addConnectionListener(NalNodeConnectionListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeConnectionListener(NalNodeConnectionListener listener) {
        listeners.remove(listener);
    }

    private synchronized NalNodeConnectionListener[] getListeners() {
        // The list is copied under the lock, so callers iterate without holding it.
        return (NalNodeConnectionListener[]) listeners.toArray(new NalNodeConnectionListener[listeners.size()]);
    }

    public void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    /**
     * @return the NEAL value for a NAL value
     */
    Object toNeal(Object value) throws NalCmException {
        // Plain values and values already of NEAL types pass through unchanged. The order of the
        // checks matters: name-value arrays must be caught before the general Object[] case below.
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Mo || value instanceof Struct) {
            return value;
        }
        if (value instanceof NalStruct) {
            // Struct members are converted one by one through the name-value overload.
            return new Struct(toNeal(((NalStruct) value).getNameValueArray()));
        }
        if (value instanceof NalNameValue[]) {
            // Becomes a NEAL NameValue array, rather than being converted element by element as a
            // general array.
            return toNeal((NalNameValue[]) value);
        }
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            // The new array gets a NEAL component type where needed: a NalStruct[] becomes
            // Struct[], and a NalMo[] or an array of a type with a public getNative() becomes
            // Mo[]. Other component types, such as String, are kept.
            Class type = values.getClass().getComponentType();
            if (NalStruct.class.isAssignableFrom(type)) {
                type = Struct.class;
            } else if (NalMo.class.isAssignableFrom(type) || hasNative(type)) {
                type = Mo.class;
            }
            Object[] converted = (Object[]) Array.newInstance(type, values.length);
            for (int i = 0; i < values.length; i++) {
                converted[i] = toNeal(values[i]);
            }
            return converted;
        }
        // Arrays of primitives, such as int[], are not Object[] and pass unchanged.
        if (value.getClass().isArray()) {
            return value;
        }
        // As a last resort, a value whose public getNative() returns a NEAL MO is sent as that MO;
        // anything else fails with cause tag IllegalType.
        Object nativeValue = getNativeValue(value);
        if (nativeValue instanceof Mo) {
            return nativeValue;
        }
        throw new NalCmException("Value of type " + value.getClass().getName() + " cannot be sent to the node",
                "IllegalType", null);
    }

    private static boolean hasNative(Class type) {
        try {
            // getMethod finds only public methods, so a non-public getNative is not seen.
            type.getMethod("getNative", new Class[0]);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    NameValue[] toNeal(NalNameValue[] nameValues) throws NalCmException {
        if (nameValues == null) {
            // A null array becomes an empty one, so no null array reaches NEAL from this method.
            return new NameValue[0];
        }
        NameValue[] result = new NameValue[nameValues.length];
        for (int i = 0; i < nameValues.length; i++) {
            result[i] = new NameValue(nameValues[i].getName(), toNeal(nameValues[i].getValue()));
        }
        return result;
    }

    /**
     * @return the NEAL object of a value that gives it through a public getNative(), else null
     */
    private static Object getNativeValue(Object value) throws NalCmException {
        try {
            Method m = value.getClass().getMethod("getNative", new Class[0]);
            // Any failure of the call other than a missing method is reported with cause tag
            // IllegalType.
            return m.invoke(value, new Object[0]);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (Exception e) {
            throw new NalCmException(e.toString(), "IllegalType", e);
        }
    }

    /**
     * @return the NAL value for a NEAL value
     */
    Object toNal(Object value) {
        if (value instanceof Mo) {
            // The NAL MO is a new handle on the same LDN, bound to this backend, not the NEAL
            // object itself.
            return new NealMo(this, ((Mo) value).getLdn());
        }
        if (value instanceof Struct) {
            return new NealStruct(toNal(((Struct) value).getMembers()));
        }
        if (value instanceof Mo[]) {
            Mo[] mos = (Mo[]) value;
            NalMo[] result = new NalMo[mos.length];
            for (int i = 0; i < mos.length; i++) {
                // Null elements stay null. Values of any other type, including strings, numbers
                // and other arrays, are returned unchanged at the end.
                result[i] = mos[i] == null ? null : new NealMo(this, mos[i].getLdn());
            }
            return result;
        }
        if (value instanceof Struct[]) {
            Struct[] structs = (Struct[]) value;
            NalStruct[] result = new NalStruct[structs.length];
            for (int i = 0; i < structs.length; i++) {
                result[i] = structs[i] == null ? null : (NalStruct) toNal(structs[i]);
            }
            return result;
        }
        return value;
    }

    NalNameValue[] toNal(NameValue[] nameValues) {
        // Member values are converted recursively, and null entries stay null.
        NalNameValue[] result = new NalNameValue[nameValues.length];
        for (int i = 0; i < nameValues.length; i++) {
            result[i] = nameValues[i] == null ? null : new NealNameValue(nameValues[i].getName(),
                    toNal(nameValues[i].getValue()));
        }
        return result;
    }

    /**
     * @return the NEAL notification type for the NalCmNotificationConsumer types
     */
    static NotificationType toNeal(int notificationTypes) {
        // Only the exact CREATE, DELETE and AVC constants map to their NEAL types; any other value
        // maps to ALL.
        if (notificationTypes == NalCmNotificationConsumer.CREATE) {
            return NotificationType.CREATE;
        } else if (notificationTypes == NalCmNotificationConsumer.DELETE) {
            return NotificationType.DELETE;
        } else if (notificationTypes == NalCmNotificationConsumer.AVC) {
            return NotificationType.AVC;
        }
        return NotificationType.ALL;
    }

    static Scope toScope(int levels) {
        // The levels are handed to Scope.of unchanged.
        return Scope.of(levels);
    }

    static Transaction toNeal(NalTransaction trans) {
        // A null transaction maps to null; any other transaction must be a NealTransaction, or the
        // cast fails.
        return trans == null ? null : ((NealTransaction) trans).getTransaction();
    }

    static NalCmSubscription toNal(final CmSubscription subscription) {
        return new NalCmSubscription() {
            public void unsubscribe() {
                // Unsubscribing cancels the NEAL subscription.
                subscription.cancel();
            }
        };
    }
}
