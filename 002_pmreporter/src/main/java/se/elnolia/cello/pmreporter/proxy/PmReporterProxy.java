/*
 * Sends configuration and registration requests to the PM reporter service as one-way signals
 * built from ordered 32-bit integers and strings. Each request looks the service up by name at
 * send time and nothing is queued, so a request made while the service is absent is traced and
 * lost. The single instance subscribes to the service's publication when it is made. Each time the
 * service appears, the proxy calls every registered recovery handler so the handlers can send
 * their registrations again.
 */
package se.elnolia.cello.pmreporter.proxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.OseProcess;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.pmreporter.PmReporterAdmin.PdfIndexInfo;
import se.elnolia.cello.pms.generic.PmReporterRecoveryHandler;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SubscriptionObserver;

/**
 * Proxy of the node's PM reporter service (the process that writes the PM result files): sends it
 * the requests of OmsPmReporterSigNo. The requests are sent one way; while the service is not
 * found they are dropped with a trace. When the service is (re)published, the recovery handlers
 * are asked to register again what the service has to know.
 */
public final class PmReporterProxy implements SubscriptionObserver {

    /** Name under which the PM reporter service is published. */
    static final String SERVICE_NAME = "OMS_PM_REPORTER";

    /**
     * Made lazily by getInstance, under the class lock, so only one instance is ever built.
     */
    private static PmReporterProxy instance;

    private final List recoveryHandlers = new ArrayList();

    private PmReporterProxy() {
        // Subscribing in the constructor puts the observer in place from the first getInstance
        // call, so later-registered handlers still run at the next publication.
        OseNameServer.addSubscriptionObserver(SERVICE_NAME, this);
    }

    public static synchronized PmReporterProxy getInstance() {
        if (instance == null) {
            instance = new PmReporterProxy();
        }
        return instance;
    }

    public void registerRecoveryHandler(PmReporterRecoveryHandler handler) {
        // The list has its own lock, separate from the class lock used by getInstance.
        synchronized (recoveryHandlers) {
            recoveryHandlers.add(handler);
        }
    }

    public void serviceAdded(String service) {
        List handlers;
        synchronized (recoveryHandlers) {
            // Handlers run on a copy, outside the lock. A slow recovery therefore does not block
            // registration, and a handler added during recovery runs only at the next publication.
            handlers = new ArrayList(recoveryHandlers);
        }
        for (Iterator i = handlers.iterator(); i.hasNext();) {
            ((PmReporterRecoveryHandler) i.next()).performPmrRecovery();
        }
    }

    public void serviceRemoved(String service) {
        // Nothing else happens: send keeps dropping requests until the service is published again.
        MessageLog.trace(3, getClass(), "PM reporter service " + service + " removed");
    }

    public void setMibPrefix(String mibPrefix) {
        send(new Request(OmsPmReporterSigNo.OMS_PM_REPORTER_SET_MIB_PREFIX_REQ).string(mibPrefix));
    }

    public void setNESoftwareVersion(String softwareVersion) {
        send(new Request(OmsPmReporterSigNo.OMS_PM_REPORTER_SET_NE_SW_VERSION_REQ).string(softwareVersion));
    }

    public void setNeUserName(String userName) {
        send(new Request(OmsPmReporterSigNo.OMS_PM_REPORTER_SET_NE_USER_NAME_REQ).string(userName));
    }

    public void setFilePath(String path) {
        send(new Request(OmsPmReporterSigNo.OMS_PM_REPORTER_SET_FILE_PATH_REQ).string(path));
    }

    public void setMaxNoOfFiles(int maxNoOfFiles) {
        send(new Request(OmsPmReporterSigNo.OMS_PM_REPORTER_SET_MAX_NO_OF_FILES_REQ).s32(maxNoOfFiles));
    }

    /**
     * @param operation 0 registers the counter names, 1 deregisters them
     */
    public void updateCounterNames(int operation, int groupId, int filterId, int[] tags, String[] counterNames) {
        // Only 0 registers; any other value deregisters.
        Request request = new Request(operation == 0 ? OmsPmReporterSigNo.OMS_PM_REPORTER_REGISTER_COUNTER_NAMES_REQ
                : OmsPmReporterSigNo.OMS_PM_REPORTER_DEREGISTER_COUNTER_NAMES_REQ);
        // Layout is groupId, filterId and the count, then a tag and name per entry. Tags {4, 9}
        // with names {"a", "b"} give, after the two ids, 2, 4, "a", 9, "b". counterNames must be
        // at least as long as tags.
        request.s32(groupId).s32(filterId).s32(tags.length);
        for (int i = 0; i < tags.length; i++) {
            request.s32(tags[i]).string(counterNames[i]);
        }
        send(request);
    }

    /**
     * @param operation 0 registers the LDNs, 1 deregisters them
     */
    public void updateLdns(int operation, int groupId, int filterId, int[] froIds, String[] ldns) {
        Request request = new Request(operation == 0 ? OmsPmReporterSigNo.OMS_PM_REPORTER_REGISTER_LDN_REQ
                : OmsPmReporterSigNo.OMS_PM_REPORTER_DEREGISTER_LDN_REQ);
        // Same layout with FRO ids and LDNs; ldns must be at least as long as froIds.
        request.s32(groupId).s32(filterId).s32(froIds.length);
        for (int i = 0; i < froIds.length; i++) {
            request.s32(froIds[i]).string(ldns[i]);
        }
        send(request);
    }

    public void sendOmsPmReporterRegisterPdfCountersReq(int groupId, int filterId, PdfIndexInfo[] pdfCounters) {
        Request request = new Request(OmsPmReporterSigNo.OMS_PM_REPORTER_REGISTER_PDF_COUNTERS_REQ);
        // A null array is sent as a count of 0 with no entries; each counter adds its tag, start
        // position and end position.
        int count = pdfCounters == null ? 0 : pdfCounters.length;
        request.s32(groupId).s32(filterId).s32(count);
        for (int i = 0; i < count; i++) {
            request.s32(pdfCounters[i].getTag()).s32(pdfCounters[i].getStartPosition())
                    .s32(pdfCounters[i].getEndPosition());
        }
        send(request);
    }

    public void pushXML(int id, String xml) {
        send(new Request(OmsPmReporterSigNo.OMS_PM_REPORTER_PUSH_XML_IND).s32(id).string(xml));
    }

    private void send(Request request) {
        // Looked up on every send, so a service republished under the name is reached with no
        // reconnect step.
        OseProcess reporter = OseNameServer.lookup(SERVICE_NAME);
        if (reporter == null) {
            MessageLog.trace(5, getClass(), "PM reporter service not found; request " + request.getSigNo()
                    + " dropped");
            return;
        }
        SignalHelper.send(reporter, request);
    }

    /**
     * A request to the PM reporter: its fields in the order they were added, 32-bit integers and
     * strings.
     */
    private static final class Request extends UnlinkedSignal {

        /**
         * Integer entries are written as 32-bit values and String entries as strings, in the order
         * the builder methods were called.
         */
        private final List fields = new ArrayList();

        Request(int sigNo) {
            super(sigNo);
        }

        Request s32(int value) {
            fields.add(new Integer(value));
            return this;
        }

        Request string(String value) {
            // A null string is stored as an empty string, so every field is either an Integer or a
            // non-null String.
            fields.add(value == null ? "" : value);
            return this;
        }

        protected void initSend() {
            SignalOutputStream out = getSignalOutputStream();
            try {
                for (Iterator i = fields.iterator(); i.hasNext();) {
                    Object field = i.next();
                    if (field instanceof Integer) {
                        out.writeS32(((Integer) field).intValue());
                    } else {
                        out.writeString((String) field);
                    }
                }
            } catch (IOException e) {
                // A write failure is only traced; initSend does not rethrow it.
                MessageLog.traceError(getClass(), "Cannot write request " + getSigNo(), e);
            }
        }
    }
}
