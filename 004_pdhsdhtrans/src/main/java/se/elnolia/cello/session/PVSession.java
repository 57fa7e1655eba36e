/*
 * Holds what a client needs to talk to the process serving a name: the wanted protocol versions,
 * the MO types, the FRO type and a cached Session. obtainSession looks the name up on every call.
 * It keeps the cached Session while the same process answers and gives a new client id when the
 * process changes.
 */
package se.elnolia.cello.session;

import java.util.concurrent.atomic.AtomicInteger;

import enea.ose.system.OseProcess;

import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.support.sigutil.OseNameServer;

/**
 * A session with an FRO service (the board process of a service name) for the FRO type: the
 * process to send the requests to and the client id that the requests carry. The session is
 * made when first obtained, and made again when the service process has changed since.
 */
public class PVSession {

    /**
     * Shared by all PVSession instances, so every Session made in the program gets a distinct id,
     * starting at 1.
     */
    private static final AtomicInteger nextClientId = new AtomicInteger(1);

    private final String serviceName;
    private final String[] wantedVersions;
    private final String moTypes;
    private final int froType;
    private Session session = null;

    /**
     * An obtained session.
     */
    public static final class Session {
        private final OseProcess froProcess;
        private final int clientId;

        Session(OseProcess froProcess, int clientId) {
            this.froProcess = froProcess;
            this.clientId = clientId;
        }

        public OseProcess getFroProcess() {
            return froProcess;
        }

        public int getClientId() {
            return clientId;
        }
    }

    /**
     * @param pvFirstWanted the protocol versions asked for, most wanted first
     * @param moTypes the MO classes served through the session
     */
    public PVSession(String serviceName, String pvFirstWanted, String pvSecondWanted, String pvThirdWanted,
            String moTypes, int froType) {
        this.serviceName = serviceName;
        this.wantedVersions = new String[] { pvFirstWanted, pvSecondWanted, pvThirdWanted };
        this.moTypes = moTypes;
        this.froType = froType;
    }

    /**
     * @throws FroNotAccessibleException when no process serves the service name
     */
    public synchronized Session obtainSession() throws FroNotAccessibleException {
        OseProcess p = OseNameServer.lookup(serviceName);
        // A missing or dead process also drops the cached session, so the next successful call
        // always starts a new one.
        if (p == null || !p.isAlive()) {
            session = null;
            throw new FroNotAccessibleException(serviceName, moTypes);
        }
        // Processes are compared by reference. For example, the first call makes a session with id
        // 1 and later calls with the same process reuse it. After the process is replaced, the
        // next call makes a session with the next free id, such as 2.
        if (session == null || session.froProcess != p) {
            session = new Session(p, nextClientId.getAndIncrement());
        }
        return session;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getFroType() {
        return froType;
    }

    public String[] getWantedVersions() {
        // Returns a copy, so callers cannot change the stored versions.
        return wantedVersions.clone();
    }
}
