/*
 * Keeps one process-wide map from MO type name to its MoScannerAgent. Agents register under their
 * type name, and PredefinedScannerMgr.start looks them up to check the counters its definitions
 * name.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * The MO scanner agents (the counters of each MO type), by MO type.
 */
public final class MoScannerAgentMgr {

    private static final MoScannerAgentMgr INSTANCE = new MoScannerAgentMgr();

    /**
     * A raw map of String to MoScannerAgent; both methods synchronize on this instance, so
     * register and lookup may come from any thread.
     */
    private final Map agents = new HashMap();

    private MoScannerAgentMgr() {
    }

    public static MoScannerAgentMgr instance() {
        return INSTANCE;
    }

    /**
     * A later agent of the same MO type replaces the earlier one.
     */
    public synchronized void register(String moTypeName, MoScannerAgent agent) {
        MessageLog.trace(3, getClass(), "register(), MO type: " + moTypeName);
        agents.put(moTypeName, agent);
    }

    /**
     * @return the agent of the MO type, or null when the type has none
     */
    public synchronized MoScannerAgent lookup(String moTypeName) {
        return (MoScannerAgent) agents.get(moTypeName);
    }
}
