/*
 * Stand-in for the boards' PM FRO services (see BoardServices): each keeps, by FRO, the counters
 * (tags) subscribed and how many subscriptions each has (a request lists every tag of the FRO
 * type, 0 for those asked for; an unsubscribe carries no report id, so it takes one subscription
 * away), answers a subscribe or unsubscribe with its confirmation, and a get of the current
 * values with, for each FRO asked for, the values of the counters of an FRO of the service (as
 * many as the board's PM object of the FRO has): each the count the last period gave it, 0 before
 * any. At the end of a period (endPeriod) each service reports, as a board's PM FRO does, the
 * values of its subscribed FROs in a PM indication to the node's signal port (MAO_SIGNAL_PORT):
 * at the value positions of a subscribed tag (a counter of several values, tag "n:m,k", has the
 * positions m..k) the counts it is given for the period, else 0; it keeps the period's counts
 * as the current values.
 */
package standin.boards;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;

import enea.ose.system.OseProcess;
import enea.ose.system.ThisProcess;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class PmServices {

    /** The PM signals: request, and its confirmation at the next number. */
    private static final int BASE = 720896 + 192;
    private static final int SUBSCRIBE_REQ = BASE + 1;
    private static final int UNSUBSCRIBE_REQ = BASE + 3;
    private static final int GET_CURRENT_PM_REQ = BASE + 5;
    private static final int PM_IND = BASE + 8;

    /** The node's signal port, where the PM indications go. */
    private static final String NODE_PORT = "MAO_SIGNAL_PORT";

    private static final List<Service> services = new ArrayList<Service>();

    private static final int OK = 0;

    private PmServices() {
    }

    static void register() {
        // each service and the number of counter values of an FRO of it
        Object[][] names = {{"PHY_E1_PM_SERVICE", 3}, {"PHY_E3_PM_SERVICE", 3}, {"PHY_ETMI_PM_SERVICE", 21},
            {"PHY_J1_PM_SERVICE", 3}, {"PHY_OS155_PM_SERVICE", 4}, {"PHY_STSSPE_PM_SERVICE", 3},
            {"PHY_T1_PM_SERVICE", 3}, {"PHY_T3_PM_SERVICE", 3}, {"PHY_VC11_PM_SERVICE", 4},
            {"PHY_VC12_PM_SERVICE", 4}, {"PHY_VC3_PM_SERVICE", 4}, {"PHY_VC4_PM_SERVICE", 4},
            {"PHY_VT15_PM_SERVICE", 3}, {"SCC_SCTPASSOC_PM_SERVICE", 27}, {"SPAS_INTERNALLINKGROUPPMI_PM_SERVICE", 8},
            {"SPAS_SWITCHINTERNALLINKPORT_PM_SERVICE", 8}, {"OSA_PIU_PM_SERVICE", 2}, {"SPAS_PIU_PM_SERVICE", 2},
            {"IPOM_ETHMAU_PM_SERVICE", 2}};
        for (Object[] name : names) {
            Service service = new Service((String) name[0], (Integer) name[1]);
            synchronized (services) {
                services.add(service);
            }
            BoardServices.add((String) name[0], service);
        }
    }

    /**
     * The period ended: each service with FROs subscribed sends their values to the node's signal
     * port, from the service's process.
     *
     * @param counted what the boards counted in the period: by service, FRO, tag and value position
     *            (none: 0)
     * @return what each service reported, "SERVICE: n FROs"
     */
    public static List<String> endPeriod(Map<String, Map<Integer, Map<Integer, Map<Integer, Long>>>> counted)
            throws IOException {
        List<String> reported = new ArrayList<String>();
        OseProcess port = ThisProcess.hunt(NODE_PORT);
        List<Service> all;
        synchronized (services) {
            all = new ArrayList<Service>(services);
        }
        for (Service service : all) {
            byte[] bytes;
            int fros;
            synchronized (service) {
                fros = 0;
                SignalOutputStream out = new SignalOutputStream();
                for (Map.Entry<Integer, TreeMap<Long, Integer>> fro : service.subscribed.entrySet()) {
                    if (!fro.getValue().isEmpty()) {
                        fros++;
                    }
                }
                out.writeU32(fros);
                Map<Integer, Map<Integer, Map<Integer, Long>>> ofService = counted.get(service.name);
                for (Map.Entry<Integer, TreeMap<Long, Integer>> fro : service.subscribed.entrySet()) {
                    if (!fro.getValue().isEmpty()) {
                        writeValues(out, fro.getKey(), service.values, fro.getValue(),
                                ofService == null ? null : ofService.get(fro.getKey()));
                    }
                }
                service.current = ofService == null ? new HashMap<Integer, Map<Integer, Map<Integer, Long>>>()
                        : ofService;
                bytes = out.toByteArray();
            }
            if (fros == 0 || port == null || ThisProcess.hunt(service.name) == null) {
                continue;
            }
            BoardServices.toNode(service.name, PM_IND, bytes);
            reported.add(service.name + ": " + fros + " FROs reported");
        }
        return reported;
    }

    /**
     * Writes the FRO's values: one a value position below count, the count given for a position of
     * a tag (subscribed, where the tags subscribed are given), else 0.
     */
    private static void writeValues(SignalOutputStream out, int fro, int count, TreeMap<Long, Integer> set,
            Map<Integer, Map<Integer, Long>> counts) throws IOException {
        long[] values = new long[count];
        for (int tag = 0; counts != null && tag < count; tag++) {
            if ((set == null || set.containsKey((long) tag)) && counts.containsKey(tag)) {
                for (Map.Entry<Integer, Long> at : counts.get(tag).entrySet()) {
                    values[at.getKey()] = at.getValue().longValue();
                }
            }
        }
        out.writeU32(fro);
        out.writeU32(count);
        out.writeU32Array(values);
    }

    /**
     * One PM service: the number of counter values of its FROs, the tags subscribed, by FRO, with
     * their number of subscriptions, and the last period's counts, by FRO, tag and value position.
     */
    static final class Service implements BoardServices.Service {

        private final String name;

        private final int values;

        private final Map<Integer, TreeMap<Long, Integer>> subscribed = new HashMap<Integer, TreeMap<Long, Integer>>();

        private Map<Integer, Map<Integer, Map<Integer, Long>>> current
                = new HashMap<Integer, Map<Integer, Map<Integer, Long>>>();

        Service(String name, int values) {
            this.name = name;
            this.values = values;
        }

        public void answer(InSignal signal) {
            int sigNo = signal.getSigNo();
            try {
                SignalInputStream in = new SignalInputStream(signal.getSignalData());
                SignalOutputStream out = new SignalOutputStream();
                if (sigNo == SUBSCRIBE_REQ || sigNo == UNSUBSCRIBE_REQ) {
                    int tx = (int) in.readU32();
                    in.readU32(); // client id
                    in.readU32(); // FRO type
                    in.readU32(); // report id
                    int[] fros = in.readS32Array((int) in.readU32());
                    long[] tags = in.readU32Array((int) in.readU32());
                    synchronized (this) {
                        for (int fro : fros) {
                            TreeMap<Long, Integer> set = subscribed.get(fro);
                            if (set == null) {
                                set = new TreeMap<Long, Integer>();
                                subscribed.put(fro, set);
                            }
                            // one entry a PM tag, in tag order: 0 for the tags asked for, -1 for the others
                            for (int tag = 0; tag < tags.length; tag++) {
                                Integer n = set.get((long) tag);
                                if (tags[tag] != 0) {
                                    continue;
                                } else if (sigNo == SUBSCRIBE_REQ) {
                                    set.put((long) tag, n == null ? 1 : n + 1);
                                } else if (n != null && n > 1) {
                                    set.put((long) tag, n - 1);
                                } else {
                                    set.remove((long) tag);
                                }
                            }
                        }
                    }
                    out.writeU32(tx);
                    out.writeU32(OK);
                    out.writeString("");
                } else if (sigNo == GET_CURRENT_PM_REQ) {
                    in.readU32(); // client id
                    in.readU32(); // FRO type
                    int[] fros = in.readS32Array((int) in.readU32());
                    out.writeU32(OK);
                    out.writeU32(fros.length);
                    for (int fro : fros) {
                        synchronized (this) {
                            writeValues(out, fro, values, null, current.get(fro));
                        }
                    }
                } else {
                    System.err.println("board " + name + ": signal " + sigNo + " not served");
                    return;
                }
                BoardServices.reply(signal, sigNo + 1, out.toByteArray());
            } catch (IOException e) {
                System.err.println("board " + name + ": signal " + sigNo + " unreadable: " + e);
            }
        }
    }
}
