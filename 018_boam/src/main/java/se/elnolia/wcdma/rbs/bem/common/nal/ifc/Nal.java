/*
 * Holds the process-wide NAL factory and log in static fields. Each is created lazily on the first
 * get unless it was set earlier. newLog copies the trace level of the log in use, so new logs
 * follow the level already chosen. executesOnClient answers from the type of whatever log is in
 * use at the time of the call.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

import se.elnolia.wcdma.rbs.bem.common.nal.impl.backend.NalLogBackend;
import se.elnolia.wcdma.rbs.bem.common.nal.impl.neal.NalBackendNeal;

/**
 * Entry to the node access layer (NAL): the factory of the backend in use and the log. The EM
 * client and the node's own configuration logic both reach the node through it.
 */
public class Nal {

    /** Name of the log that Nal.getLog() gives unless another is set. */
    public static final String DEFAULT_LOG_NAME = "se.elnolia.wcdma.rbs.bem";

    /** getNalType() of a log that belongs to the node: the NAL then runs on the node. */
    public static final String NODE_LOG_TYPE = "external";

    private static NalFactory factory = null;

    private static NalLog log = null;

    private Nal() {
    }

    /**
     * @return the factory set with setFactory; if none is set yet, a NEAL backend factory
     */
    public static synchronized NalFactory getFactory() {
        if (factory == null) {
            // The first get without a prior setFactory installs an unconnected NEAL factory. A
            // later setFactory affects only later callers; objects that already hold the old
            // factory keep it.
            factory = newFactoryNeal();
        }
        return factory;
    }

    public static synchronized void setFactory(NalFactory theFactory) {
        factory = theFactory;
    }

    /**
     * @return the log set with setLog; if none is set yet, a new log named DEFAULT_LOG_NAME
     */
    public static synchronized NalLog getLog() {
        if (log == null) {
            log = newLog(DEFAULT_LOG_NAME);
        }
        return log;
    }

    public static synchronized void setLog(NalLog theLog) {
        log = theLog;
    }

    /**
     * @return a new log with this name, at the trace level of the log in use
     */
    public static NalLog newLog(String name) {
        NalLogBackend newLog = new NalLogBackend(name);
        // Reads the current log without creating it, so before any log exists the new log keeps
        // NalLogBackend's own default level.
        if (log != null) {
            newLog.setTraceLevel(log.getTraceLevel());
        }
        return newLog;
    }

    /**
     * @return a new factory of the NEAL backend, not connected yet
     */
    public static NalFactory newFactoryNeal() {
        return new NalBackendNeal();
    }

    /**
     * Connects the factory in use to the node's MIB at this host.
     */
    public static void connectToMib(String host) {
        NalFactory theFactory = getFactory();
        // Only a NEAL factory can connect itself; for any other factory, the host name is just
        // stored through NalBackendNeal's static setter.
        if (theFactory instanceof NalBackendNeal) {
            ((NalBackendNeal) theFactory).connect(host);
        } else {
            NalBackendNeal.setHostName(host);
        }
    }

    /**
     * @return true when the NAL runs in the EM client, false when it runs on the node (the log in
     *         use is then the node's)
     */
    public static boolean executesOnClient() {
        return !NODE_LOG_TYPE.equals(getLog().getNalType());
    }
}
