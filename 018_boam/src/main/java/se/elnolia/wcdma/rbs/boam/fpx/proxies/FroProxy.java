/*
 * Implements the request/response and notification plumbing that all FRO proxies share. sendAndRec
 * looks up the service process and sends the request. It waits for the response class derived from
 * the request's name, reads the response's result and errorCode fields by reflection and hands
 * them to the subclass's ensureResponse. Name server callbacks flip serviceAvailable, trigger
 * subscribeToFroNotification and fan out to the state observers. Three observer registries, each
 * guarded by its own monitor, change through register and deregister methods whose effects a
 * transaction resource undoes on rollback; signalReceived reads them through copies taken under
 * the lock.
 */
package se.elnolia.wcdma.rbs.boam.fpx.proxies;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalObserver;
import se.elnolia.cello.support.sigutil.SubscriptionObserver;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.FroStateObserver;
import se.elnolia.wcdma.rbs.boam.common.MoEventable;
import se.elnolia.wcdma.rbs.boam.common.PlugAndPlayObserver;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Base of the BOAM FRO proxies. A proxy talks to one FRO service of the boards: it sends a
 * request signal to the service and waits for the response of the same name (XxxReqS is
 * answered by XxxRspS), whose result the subclass checks in ensureResponse. It tells its
 * FroStateObservers when the service becomes available or goes away, and hands the plug and play
 * indications it receives to the PlugAndPlayObservers registered for their FRO id, and the event
 * indications to the MoEventables registered for their FRO id.
 */
public abstract class FroProxy implements SignalObserver, SubscriptionObserver {

    /** The FRO service this proxy talks to. */
    protected final String serviceName;

    /** The port whose service name goes into subscription requests, so that indications come to it. */
    protected BoamSignalPort signalPort = BoamSignalPort.instance();

    /** The port on which the indications arrive and are handed to their observers. */
    protected BoamSignalPort boamSignalPort = BoamSignalPort.instance();

    /**
     * Its monitor also guards serviceAvailable, so the flag and the list are always read and
     * changed together; each observer is held at most once.
     */
    private final List stateObservers = new ArrayList();

    /** FRO id (Long) to List of PlugAndPlayObserver. */
    private final Map plugAndPlayObservers = new HashMap();

    /** FRO id (Long) to List of MoEventable. */
    private final Map eventObservers = new HashMap();

    /** Whether the service was there when last looked for. */
    private boolean serviceAvailable = false;

    /**
     * The serviceName must be the name the service is published under, because findService and
     * addServiceObserver use it as it is.
     */
    protected FroProxy(final String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Subscribes to the indications of the FRO service. Called each time the service becomes
     * available.
     */
    public abstract void subscribeToFroNotification();

    /**
     * Checks the result of a response and throws when the request failed.
     *
     * @param aRequest
     *                the name of the request
     */
    public abstract void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException,
            FroNotAccessibleException;

    /**
     * Sends the request to the service and waits for its response, whose result is checked by
     * ensureResponse.
     *
     * @return the response
     * @throws FroNotAccessibleException
     *                 if the service is not published or does not answer in time
     * @throws FroRequestFailedException
     *                 if the response tells that the request failed
     */
    public InSignal sendAndRec(final UnlinkedSignal request) throws FroRequestFailedException, FroNotAccessibleException {
        // The full class name is used for tracing; ensureResponse gets only the simple name, so
        // a.b.NcSetCpParamReqS gives NcSetCpParamReqS.
        final String requestName = request.getClass().getName();
        // The lookup comes before sending, so an unpublished service fails with
        // ServiceNotPublished and nothing is sent.
        final OseProcess service = findService();
        MessageLog.trace(3, getClass(), "sendAndRec(): " + requestName + " to " + serviceName);
        // The awaited class comes from the request's name: NcSetCpParamReqS waits for
        // NcSetCpParamRspS. A class that does not end in ReqS, or has no matching RspS class,
        // throws IllegalArgumentException before anything is sent.
        final InSignal response = SignalHelper.sendAndReceive(service, request, responseClassOf(request.getClass()));
        // A null from sendAndReceive is reported as NoResponse.
        if (response == null) {
            throw new FroNotAccessibleException(getClass().getName(), serviceName, "NoResponse");
        }
        // A response without a public int or long result field skips the check and is returned as
        // it is; a missing errorCode is passed as 0.
        final Integer result = intField(response, "result");
        if (result != null) {
            final Integer errorCode = intField(response, "errorCode");
            ensureResponse(requestName.substring(requestName.lastIndexOf('.') + 1), result.intValue(),
                    errorCode == null ? 0 : errorCode.intValue());
        }
        return response;
    }

    /**
     * @throws FroNotAccessibleException
     *                 if the service is not published now
     */
    public void verifyProxyAvaliable() throws FroNotAccessibleException {
        // Only the lookup's exception matters; the process found is discarded.
        findService();
    }

    /**
     * Follows the coming and going of the service: each time it becomes available the proxy
     * subscribes to its indications and tells its FroStateObservers; when it goes they are told
     * that too.
     */
    public void addServiceObserver() {
        OseNameServer.addSubscriptionObserver(serviceName, this);
    }

    public void serviceAdded(final String service) {
        // setServiceAvailable ignores a repeat of the current state, so a duplicate callback
        // neither subscribes again nor tells the observers twice.
        setServiceAvailable(true);
    }

    public void serviceRemoved(final String service) {
        // The observers hear serviceRemoved only if the service was last seen as available.
        setServiceAvailable(false);
    }

    /**
     * Registers an observer that is told when the service becomes available or goes away. The
     * observer is told soon when the service is available. Within a transaction (context not
     * null) the registration is undone when the transaction rolls back.
     */
    public void registerForStatePropagation(final Coordinator context, final FroStateObserver observer) {
        boolean available;
        final boolean added;
        synchronized (stateObservers) {
            // A duplicate is not added again; with added false, its rollback leaves the earlier
            // registration in place.
            added = !stateObservers.contains(observer);
            if (added) {
                stateObservers.add(observer);
            }
            // The flag is read under the same lock as the add. A concurrent change to available is
            // therefore seen either here or in setServiceAvailable's copy of the list, so the
            // observer is not missed.
            available = serviceAvailable;
        }
        // The resource is registered even when nothing was added; its undo then does nothing.
        onRollback(context, new Runnable() {
            public void run() {
                synchronized (stateObservers) {
                    if (added) {
                        stateObservers.remove(observer);
                    }
                }
            }
        });
        if (available) {
            // Told soon, on a thread of its own, as a service event comes: after the observer's
            // creation (and its transaction, a scanner waits for it) is done.
            Thread tell = new Thread(new Runnable() {
                public void run() {
                    observer.serviceAvailable(serviceName);
                }
            }, "serviceAvailable " + serviceName);
            // A daemon thread, so a pending notification does not keep the JVM from exiting.
            tell.setDaemon(true);
            tell.start();
        }
    }

    /**
     * Within a transaction the observer is registered again when the transaction rolls back.
     */
    public void deregisterForStatePropagation(final Coordinator context, final FroStateObserver observer) {
        synchronized (stateObservers) {
            // If the observer was not registered, there is nothing to undo, so no rollback
            // resource is created.
            if (!stateObservers.remove(observer)) {
                return;
            }
        }
        onRollback(context, new Runnable() {
            public void run() {
                synchronized (stateObservers) {
                    // The contains check keeps the list free of duplicates if the observer was
                    // registered again before the rollback.
                    if (!stateObservers.contains(observer)) {
                        stateObservers.add(observer);
                    }
                }
            }
        });
    }

    /**
     * Registers an observer for the plug and play indications that concern the given FRO id.
     * Within a transaction the registration is undone when the transaction rolls back.
     */
    public void registerForPlugAndPLayInd(final Coordinator context, final PlugAndPlayObserver observer, final long froId) {
        // Boxed so that the HashMap matches by value: froId 12 finds the list stored under any
        // Long of 12.
        final Long key = new Long(froId);
        final boolean added;
        synchronized (plugAndPlayObservers) {
            List observers = (List) plugAndPlayObservers.get(key);
            // Lists are created on demand and are never removed here, even when they become empty.
            if (observers == null) {
                observers = new ArrayList();
                plugAndPlayObservers.put(key, observers);
            }
            added = !observers.contains(observer);
            if (added) {
                observers.add(observer);
            }
        }
        onRollback(context, new Runnable() {
            public void run() {
                synchronized (plugAndPlayObservers) {
                    final List observers = (List) plugAndPlayObservers.get(key);
                    // The list is gone if deRegisterForPlugAndPLayInd removed the FRO id in the
                    // meantime; the undo then does nothing.
                    if (added && observers != null) {
                        observers.remove(observer);
                    }
                }
            }
        });
    }

    /**
     * Removes all plug and play observers of the given FRO id. Within a transaction they are
     * registered again when the transaction rolls back.
     */
    public void deRegisterForPlugAndPLayInd(final Coordinator context, final long froId) {
        final Long key = new Long(froId);
        final List removed;
        synchronized (plugAndPlayObservers) {
            // The whole list is taken out and kept, so a rollback puts back the same list object
            // with all its observers.
            removed = (List) plugAndPlayObservers.remove(key);
        }
        if (removed == null) {
            return;
        }
        onRollback(context, new Runnable() {
            public void run() {
                synchronized (plugAndPlayObservers) {
                    // If the FRO id was registered again in the meantime, the new list stays and
                    // the removed one is dropped.
                    if (!plugAndPlayObservers.containsKey(key)) {
                        plugAndPlayObservers.put(key, removed);
                    }
                }
            }
        });
    }

    /**
     * Registers an MO for the event indications that concern the given FRO id. Within a
     * transaction the registration is undone when the transaction rolls back.
     */
    public void registerForEventInd(final Coordinator context, final MoEventable observer, final long froId) {
        final Long key = new Long(froId);
        synchronized (eventObservers) {
            List observers = (List) eventObservers.get(key);
            if (observers == null) {
                observers = new ArrayList();
                eventObservers.put(key, observers);
            }
            // A duplicate returns before any rollback resource is registered, so a later rollback
            // keeps the earlier registration.
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
        }
        onRollback(context, new Runnable() {
            public void run() {
                synchronized (eventObservers) {
                    final List observers = (List) eventObservers.get(key);
                    if (observers != null) {
                        observers.remove(observer);
                    }
                }
            }
        });
    }

    /**
     * Removes the MO's registration for the event indications of the given FRO id. Within a
     * transaction it is registered again when the transaction rolls back.
     */
    public void deRegisterForEventInd(final Coordinator context, final MoEventable observer, final long froId) {
        final Long key = new Long(froId);
        synchronized (eventObservers) {
            final List observers = (List) eventObservers.get(key);
            // If the MO was not registered, nothing needs undoing and no resource is created.
            if (observers == null || !observers.remove(observer)) {
                return;
            }
        }
        onRollback(context, new Runnable() {
            public void run() {
                synchronized (eventObservers) {
                    // The list is recreated if every registration of the FRO id was removed in the
                    // meantime.
                    List observers = (List) eventObservers.get(key);
                    if (observers == null) {
                        observers = new ArrayList();
                        eventObservers.put(key, observers);
                    }
                    if (!observers.contains(observer)) {
                        observers.add(observer);
                    }
                }
            }
        });
    }

    /**
     * Hands a received indication to the observers registered for its FRO id.
     */
    public void signalReceived(final InSignal signal) {
        // Event indications are checked first; a signal of neither kind is only traced.
        if (signal instanceof EventIndImpl) {
            final long froId = ((EventIndImpl) signal).getFroId();
            // The observers are called on a copy, outside the lock, so a callback that registers
            // or deregisters does not change the list being iterated, and other threads are not
            // held up.
            final List observers = observersOf(eventObservers, froId);
            if (observers.isEmpty()) {
                MessageLog.trace(3, getClass(), "signalReceived(): no event observer for FRO " + froId);
            }
            for (Iterator i = observers.iterator(); i.hasNext();) {
                ((MoEventable) i.next()).eventRaised(signal);
            }
            return;
        }
        if (!(signal instanceof se.elnolia.wcdma.rbs.boam.fpx.common.PlugAndPlayIndImpl)) {
            MessageLog.trace(3, getClass(), "signalReceived(): no observers for " + signal.getClass().getName());
            return;
        }
        final long froId = ((se.elnolia.wcdma.rbs.boam.fpx.common.PlugAndPlayIndImpl) signal).getFroId();
        final List observers = observersOf(plugAndPlayObservers, froId);
        if (observers.isEmpty()) {
            MessageLog.trace(3, getClass(), "signalReceived(): no observer for FRO " + froId);
        }
        for (Iterator i = observers.iterator(); i.hasNext();) {
            ((PlugAndPlayObserver) i.next()).plugAndPlayInd(signal);
        }
    }

    /**
     * @return a copy of the observers that the map (FRO id to List) holds for the FRO id, taken
     *         under the map's lock
     */
    private static List observersOf(final Map observers, final long froId) {
        synchronized (observers) {
            final List registered = (List) observers.get(new Long(froId));
            // An unknown FRO id gives an empty list, never null, so callers iterate without
            // checks.
            return registered == null ? new ArrayList() : new ArrayList(registered);
        }
    }

    /**
     * Forgets the observers and the service state, for a test that starts the node again.
     *
     * @param isFirstTime
     *                true on the first start, when there is nothing to forget
     */
    public void _reset_onlyForTest(final boolean isFirstTime) {
        // On the first start, the fields still hold what the constructor set.
        if (isFirstTime) {
            return;
        }
        synchronized (stateObservers) {
            stateObservers.clear();
            // serviceAvailable is cleared under the stateObservers lock, because
            // setServiceAvailable reads it under that lock.
            serviceAvailable = false;
        }
        synchronized (plugAndPlayObservers) {
            plugAndPlayObservers.clear();
        }
        synchronized (eventObservers) {
            eventObservers.clear();
        }
    }

    /**
     * The prefixes of the error codes of this proxy's service that are specific to it, for the
     * interpretation of an error code; none by default.
     */
    public String[] getSpecificErrorCodePrefixes() {
        // A new empty array on each call.
        return new String[0];
    }

    /**
     * Has the undo run when the transaction of the context rolls back; nothing outside a
     * transaction (null context).
     */
    private static void onRollback(final Coordinator context, final Runnable undo) {
        // Outside a transaction, every change is final at once.
        if (context == null) {
            return;
        }
        try {
            // prepare always votes yes and commit does nothing: the change is already made, and
            // only a rollback needs action.
            context.registerResource(new Resource() {
                public boolean prepare() {
                    return true;
                }

                public void commit() {
                }

                public void rollback() {
                    undo.run();
                }
            });
        } catch (InactiveTransactionException e) {
            // The checked exception becomes unchecked; the change made before the call stays in
            // place, since no undo was registered.
            throw new IllegalStateException("Transaction no longer active: " + e.getMessage());
        }
    }

    /**
     * The process that serves the service.
     */
    private OseProcess findService() throws FroNotAccessibleException {
        // Looked up on every call; nothing is cached.
        final OseProcess service = OseNameServer.lookup(serviceName);
        if (service == null) {
            throw new FroNotAccessibleException(getClass().getName(), serviceName, "ServiceNotPublished");
        }
        return service;
    }

    private void setServiceAvailable(final boolean available) {
        List observers;
        synchronized (stateObservers) {
            // A repeat of the current state returns without subscribing or telling anyone.
            if (available == serviceAvailable) {
                return;
            }
            serviceAvailable = available;
            // The list is copied under the lock and the observers are told outside it, so the list
            // is not changed while it is iterated.
            observers = new ArrayList(stateObservers);
        }
        if (available) {
            // The subscription is sent before any observer hears that the service is available.
            subscribeToFroNotification();
        }
        for (Iterator i = observers.iterator(); i.hasNext();) {
            final FroStateObserver observer = (FroStateObserver) i.next();
            if (available) {
                observer.serviceAvailable(serviceName);
            } else {
                observer.serviceRemoved(serviceName);
            }
        }
    }

    /**
     * The response class of a request: XxxReqS is answered by XxxRspS of the same package.
     */
    private static Class responseClassOf(final Class requestClass) {
        final String name = requestClass.getName();
        if (!name.endsWith("ReqS")) {
            throw new IllegalArgumentException("Not a request signal: " + name);
        }
        try {
            // a.b.BcDeleteCellReqS, for example, becomes a.b.BcDeleteCellRspS; Class.forName loads
            // it with the loader of this class.
            return Class.forName(name.substring(0, name.length() - "ReqS".length()) + "RspS");
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No response signal for " + name);
        }
    }

    /**
     * The value of a public int field of the response, or null if it has none.
     */
    private static Integer intField(final InSignal response, final String name) {
        try {
            final Field field = response.getClass().getField(name);
            // Only int and long fields count; a long is narrowed to int and keeps its low 32 bits.
            if (field.getType() == int.class) {
                return new Integer(field.getInt(response));
            }
            if (field.getType() == long.class) {
                return new Integer((int) field.getLong(response));
            }
            return null;
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
