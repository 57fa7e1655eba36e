/*
 * Stand-in for the boards' PM FRO services (see BoardServices): each keeps, by FRO, the counters
 * (tags) subscribed, answers a subscribe or unsubscribe with its confirmation, and a get of the
 * current values with, for each FRO asked for, one value a tag up to the highest tag subscribed
 * for it. No counter has counted anything, so each value is 0.
 */
package standin.boards;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

final class PmServices {

    /** The PM signals: request, and its confirmation at the next number. */
    private static final int BASE = 720896 + 192;
    private static final int SUBSCRIBE_REQ = BASE + 1;
    private static final int UNSUBSCRIBE_REQ = BASE + 3;
    private static final int GET_CURRENT_PM_REQ = BASE + 5;

    private static final int OK = 0;

    private PmServices() {
    }

    static void register() {
        String[] names = {"PHY_E1_PM_SERVICE", "PHY_E3_PM_SERVICE", "PHY_ETMI_PM_SERVICE", "PHY_J1_PM_SERVICE",
            "PHY_OS155_PM_SERVICE", "PHY_STSSPE_PM_SERVICE", "PHY_T1_PM_SERVICE", "PHY_T3_PM_SERVICE",
            "PHY_VC11_PM_SERVICE", "PHY_VC12_PM_SERVICE", "PHY_VC3_PM_SERVICE", "PHY_VC4_PM_SERVICE",
            "PHY_VT15_PM_SERVICE", "SCC_SCTPASSOC_PM_SERVICE", "SPAS_INTERNALLINKGROUPPMI_PM_SERVICE",
            "SPAS_SWITCHINTERNALLINKPORT_PM_SERVICE"};
        for (String name : names) {
            BoardServices.add(name, new Service(name));
        }
    }

    /** One PM service and the tags subscribed, by FRO. */
    static final class Service implements BoardServices.Service {

        private final String name;

        private final Map<Integer, TreeSet<Long>> subscribed = new HashMap<Integer, TreeSet<Long>>();

        Service(String name) {
            this.name = name;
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
                            TreeSet<Long> set = subscribed.get(fro);
                            if (set == null) {
                                set = new TreeSet<Long>();
                                subscribed.put(fro, set);
                            }
                            for (long tag : tags) {
                                if (sigNo == SUBSCRIBE_REQ) {
                                    set.add(tag);
                                } else {
                                    set.remove(tag);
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
                        int count;
                        synchronized (this) {
                            TreeSet<Long> set = subscribed.get(fro);
                            count = set == null || set.isEmpty() ? 0 : (int) (set.last().longValue() + 1);
                        }
                        out.writeU32(fro);
                        out.writeU32(count);
                        out.writeU32Array(new long[count]);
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
