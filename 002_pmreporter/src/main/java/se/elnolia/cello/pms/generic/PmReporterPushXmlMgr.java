/*
 * A singleton list of report handlers. push hands each report to every handler in registration
 * order while holding the manager's lock, so pushes are serialised and a handler can only be
 * registered between them.
 */
package se.elnolia.cello.pms.generic;

import java.util.ArrayList;
import java.util.List;

/**
 * The handlers of the XML reports that the PM service pushes.
 */
public final class PmReporterPushXmlMgr {

    private static final PmReporterPushXmlMgr instance = new PmReporterPushXmlMgr();

    private final List<PmReporterPushXmlHandler> handlers = new ArrayList<PmReporterPushXmlHandler>();

    private PmReporterPushXmlMgr() {
    }

    public static PmReporterPushXmlMgr getInstance() {
        return instance;
    }

    public synchronized void registerHandler(PmReporterPushXmlHandler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /** Hands the PM service's XML report to each handler; false when there is none. */
    public synchronized boolean push(int id, String xml) {
        for (PmReporterPushXmlHandler handler : handlers) {
            handler.pushXml(id, xml);
        }
        // False tells the caller that no handler took the report; in that case the loop above did
        // nothing.
        return !handlers.isEmpty();
    }
}
