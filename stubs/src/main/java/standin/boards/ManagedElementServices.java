/*
 * Stand-in for the board's managed element FRO service (see BoardServices): the process
 * "CelloMeResource" that the node's ME management proxy (OsaMeMgmntProxy) reaches. It keeps the
 * node's identity (logical name, product name, number and revision, site), which the set request
 * changes and the get request reads, answers the fault tolerant core state request with the states
 * of the two core boards as it has them (none), the topology version request with the node's
 * topology (AMX), and takes the OMS initialized indication (which has no answer). It answers the
 * disk data request with the size and free space of the volume C (kbyte), and keeps the lowest
 * free space of C (Mbyte, 20 from the start) and the PIU group escalation type (4 from the start),
 * which their set requests change (in the request's transaction: put back when it rolls back) and
 * their get requests read.
 */
package standin.boards;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers the managed element requests from fixed values and from a node identity and two settings
 * held in the one Service. The node identity starts as all zeros. The disk limit and escalation
 * type set requests pass through BoardTransaction.keep before they change anything. Every served
 * request except the indication is confirmed at its number plus one.
 */
final class ManagedElementServices {

    private static final int GET_NODE_ID_REQ = 67408;
    private static final int SET_NODE_ID_REQ = 67410;
    private static final int GET_FTC_STATE_REQ = 67646;
    private static final int OMS_INITIALIZED_IND = 69068;
    private static final int GET_TOPOLOGY_VERSION_REQ = 68810;
    private static final int GET_DISK_DATA_REQ = 66858;
    private static final int SET_DISK_LIMIT_REQ = 67751;
    private static final int GET_DISK_LIMIT_REQ = 67753;
    private static final int GET_PIU_GROUP_ESC_TYPE_REQ = 67400;
    private static final int SET_PIU_GROUP_ESC_TYPE_REQ = 67402;

    /** The volume C's size and free space (kbyte). */
    private static final int C_SIZE = 1048576;
    private static final int C_FREE = 524288;

    /** The node's topology version: CELLO_ME_TOPOLOGY_AMX. */
    private static final int TOPOLOGY_AMX = 0;

    /** CELLO_ME_OK */
    private static final int OK = 1;

    /** The lengths of logical name, product name, product number, product revision and site. */
    private static final int[] LENGTHS = {256, 13, 25, 8, 256};

    /** The core boards of the fault tolerant core. */
    private static final int FTC_BOARDS = 2;

    private ManagedElementServices() {
    }

    static void register() {
        BoardServices.add("CelloMeResource", new Service());
    }

    static final class Service implements BoardServices.Service {

        private final int[][] nodeId = new int[LENGTHS.length][];

        /**
         * The ME's FRO (0): the lowest free space of the volume C (Mbyte) and the PIU group
         * escalation type, by the number of their set request.
         */
        private final Map<Integer, Map<Integer, Integer>> me = new HashMap<Integer, Map<Integer, Integer>>();

        Service() {
            for (int i = 0; i < LENGTHS.length; i++) {
                nodeId[i] = new int[LENGTHS[i]];
            }
            me.put(0, new HashMap<Integer, Integer>());
            me.get(0).put(SET_DISK_LIMIT_REQ, 20);
            me.get(0).put(SET_PIU_GROUP_ESC_TYPE_REQ, 4);
        }

        /** Sets the value of the set request in the transaction of the id. */
        private void set(int sigNo, long transactionId, int value) {
            BoardTransaction transaction = BoardTransaction.join(Long.valueOf(transactionId));
            synchronized (this) {
                if (transaction != null) {
                    transaction.keep(this, me, 0);
                }
                me.get(0).put(sigNo, value);
            }
        }

        private synchronized int get(int setSigNo) {
            return me.get(0).get(setSigNo);
        }

        public void answer(InSignal signal) {
            int sigNo = signal.getSigNo();
            try {
                SignalInputStream in = new SignalInputStream(signal.getSignalData());
                SignalOutputStream out = new SignalOutputStream();
                if (sigNo == GET_NODE_ID_REQ) {
                    out.writeU16(OK);
                    synchronized (this) {
                        for (int[] field : nodeId) {
                            out.writeU8Array(field);
                        }
                    }
                } else if (sigNo == SET_NODE_ID_REQ) {
                    in.readU32(); // transaction id
                    synchronized (this) {
                        for (int i = 0; i < LENGTHS.length; i++) {
                            nodeId[i] = in.readU8Array(LENGTHS[i]);
                        }
                    }
                    out.writeU16(OK);
                } else if (sigNo == GET_FTC_STATE_REQ) {
                    for (int i = 0; i < FTC_BOARDS; i++) {
                        out.writeU32(0); // piuId: no board
                        out.writeU16(0); // group
                        out.writeU16(0); // administrative state
                        out.writeU16(0); // operational state
                    }
                } else if (sigNo == GET_TOPOLOGY_VERSION_REQ) {
                    out.writeU32(TOPOLOGY_AMX);
                } else if (sigNo == GET_DISK_DATA_REQ) {
                    out.writeU16(OK);
                    out.writeU32(C_FREE);
                    out.writeU32(C_SIZE);
                } else if (sigNo == SET_DISK_LIMIT_REQ) {
                    set(sigNo, in.readU32(), (int) in.readU32());
                    out.writeU16(OK);
                } else if (sigNo == GET_DISK_LIMIT_REQ) {
                    out.writeU16(OK);
                    out.writeU32(get(SET_DISK_LIMIT_REQ));
                } else if (sigNo == SET_PIU_GROUP_ESC_TYPE_REQ) {
                    set(sigNo, in.readU32(), in.readU16());
                    out.writeU32(OK);
                } else if (sigNo == GET_PIU_GROUP_ESC_TYPE_REQ) {
                    out.writeU16(get(SET_PIU_GROUP_ESC_TYPE_REQ));
                } else if (sigNo == OMS_INITIALIZED_IND) {
                    return; // an indication: no answer
                } else {
                    System.err.println("board CelloMeResource: signal " + sigNo + " not served");
                    return;
                }
                BoardServices.reply(signal, sigNo + 1, out.toByteArray());
            } catch (IOException e) {
                System.err.println("board CelloMeResource: signal " + sigNo + " unreadable: " + e);
            }
        }
    }
}
