/*
 * Stand-in for the RNC's central O&M (the PM controller of the RNC's traffic modules, a C program
 * on the node): an OSE process that registers with the PM application's service
 * ROAM_IF_PM_CONTROLLER_PM_APP once it is published, keeps the statistics scanners started
 * (their observed counters and FROs) and, at each scan indication of the statistics, pushes for
 * every started scanner the counts of the traffic events of the next period: the traffic is read
 * from the file that the setting rnc.traffic names, one event a line ("<MO> <counter>", the MO
 * given by the end of its distinguished name), the periods separated by lines "period". The
 * recordings' start, stop and scan indications are traced.
 */
package standin.rnc;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.ThisProcess;
import enea.ose.system.UnlinkedSignal;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.wcdma.rnc.roam.roam_application.FroIdProvider;
import se.elnolia.wcdma.rnc.roam.roam_pmstat.CounterHelper;

public final class RncCentralOm implements Runnable {

    static final String PM_APP_SERVICE = "ROAM_IF_PM_CONTROLLER_PM_APP";

    static final int REGISTER_REQ = 18069001;
    static final int START_SCANNER_IND = 18068992;
    static final int STOP_SCANNER_IND = 18068993;
    static final int SCAN_IND = 18068994;
    static final int PUSH_PM_COUNTER_IND = 18068997;

    /** The scanner type of the statistics scanners; the scan indication for all of them. */
    private static final int STATISTICS = 1;
    private static final int ALL_SCANNERS = -2;

    private static RncCentralOm instance;

    private final List<List<String[]>> periods = new ArrayList<List<String[]>>();

    private int nextPeriod = 0;

    /** The started statistics scanners' observations (counter id, instance id) by scanner id. */
    private final Map<Integer, List<int[]>> scanners = new LinkedHashMap<Integer, List<int[]>>();

    private final Map<Integer, List<int[]>> pending = new HashMap<Integer, List<int[]>>();

    private OseProcess process;

    private RncCentralOm(String traffic) throws IOException {
        List<String[]> period = new ArrayList<String[]>();
        periods.add(period);
        if (traffic == null) {
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(traffic), "UTF-8"));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.equals("period")) {
                    period = new ArrayList<String[]>();
                    periods.add(period);
                } else if (line.length() > 0 && !line.startsWith("#")) {
                    period.add(line.split("\\s+"));
                }
            }
        } finally {
            in.close();
        }
    }

    /** Starts the central O&M (once), with the traffic of the setting rnc.traffic. */
    public static synchronized void start() throws IOException {
        if (instance == null) {
            instance = new RncCentralOm(System.getProperty("rnc.traffic"));
            Thread t = new Thread(instance, "RNC central O&M");
            t.setDaemon(true);
            t.start();
        }
    }

    public void run() {
        process = OseProcess.create("RNC_CENTRAL_OM");
        ThisProcess.runAs(process);
        OseProcess pmApp;
        while ((pmApp = OseNameServer.lookup(PM_APP_SERVICE)) == null) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
        // connection index 0, O&M card in slot 12
        pmApp.sendWithSender(process, new Words(REGISTER_REQ, new int[] { 0, 12 }));
        while (true) {
            InSignal s = ThisProcess.receive(null, -1);
            if (s == null) {
                return;
            }
            try {
                handle(s, pmApp);
            } catch (IOException e) {
                System.err.println("RNC central O&M: signal " + s.getSigNo() + " unreadable: " + e);
            }
        }
    }

    private void handle(InSignal s, OseProcess pmApp) throws IOException {
        SignalInputStream in = new SignalInputStream(s.getSignalData());
        if (s.getSigNo() == START_SCANNER_IND) {
            int id = in.readS32();
            int type = in.readS32();
            in.readS32(); // granularity period
            in.readS32(); // output mode
            in.readS8Array(16); // destination address
            in.readS32(); // destination port
            int obsLength = in.readS32();
            in.readS32Array(5); // the lengths of the filter, measurements and configurations
            if (type != STATISTICS) {
                trace("scanner " + id + " (type " + type + ") started");
                return;
            }
            int[] observations = in.readS32Array(obsLength);
            // the observations (counter, instance, level) come in chunks, each but the last with
            // the negated scanner id
            List<int[]> list = pending.remove(Integer.valueOf(Math.abs(id)));
            if (list == null) {
                list = new ArrayList<int[]>();
            }
            for (int i = 0; i + 2 < observations.length; i += 3) {
                list.add(new int[] { observations[i], observations[i + 1] });
            }
            (id < 0 ? pending : scanners).put(Integer.valueOf(Math.abs(id)), list);
            trace("scanner " + id + " (type " + type + ") started, " + list.size() + " observations");
        } else if (s.getSigNo() == STOP_SCANNER_IND) {
            int id = in.readS32();
            scanners.remove(Integer.valueOf(id));
            trace("scanner " + id + " (type " + in.readS32() + ") stopped");
        } else if (s.getSigNo() == SCAN_IND) {
            int id = in.readS32();
            int type = in.readS32();
            if (id == ALL_SCANNERS && type == STATISTICS) {
                List<String[]> events = nextPeriod < periods.size() ? periods.get(nextPeriod) : new ArrayList<String[]>();
                nextPeriod++;
                for (Map.Entry<Integer, List<int[]>> e : scanners.entrySet()) {
                    push(pmApp, e.getKey().intValue(), e.getValue(), events);
                }
            } else {
                trace("scan of scanner " + id + " (type " + type + ")");
            }
        }
    }

    /** Pushes the scanner's counters: the number of events of each counter on each FRO. */
    private void push(OseProcess pmApp, int scannerId, List<int[]> observations, List<String[]> events) {
        List<int[]> records = new ArrayList<int[]>();
        for (Iterator<int[]> i = observations.iterator(); i.hasNext();) {
            int[] o = i.next();
            String type = moType(o[0]);
            String counter;
            try {
                counter = CounterHelper.getCounterProperties(Integer.valueOf(o[0])).getName();
            } catch (Exception e) {
                continue;
            }
            for (Map.Entry<Integer, String> fro : fros(type).entrySet()) {
                if (o[1] != -1 && o[1] != fro.getKey().intValue()) {
                    continue;
                }
                int count = 0;
                for (String[] event : events) {
                    if (event.length > 1 && event[1].equals(counter) && fro.getValue().endsWith(event[0])) {
                        count++;
                    }
                }
                records.add(new int[] { o[0], fro.getKey().intValue(), count });
            }
        }
        int[] words = new int[3 + 3 * records.size()];
        words[0] = scannerId;
        words[1] = 1; // the end of the period's data
        words[2] = records.size();
        for (int i = 0; i < records.size(); i++) {
            System.arraycopy(records.get(i), 0, words, 3 + 3 * i, 3);
        }
        pmApp.sendWithSender(process, new Words(PUSH_PM_COUNTER_IND, words));
        trace("pushed " + records.size() + " counters of scanner " + scannerId);
    }

    /** The MO type whose counter the id is, or "". */
    private static String moType(int counterId) {
        for (int i = 0; i < CounterHelper.getMoTypeSize(); i++) {
            if (CounterHelper.getCounterPropertiesPerIdForMoType(i).containsKey(Integer.valueOf(counterId))) {
                return CounterHelper.getMoType(i);
            }
        }
        return "";
    }

    /** The FRO ids of the MOs of the type, with their distinguished names. */
    private static Map<Integer, String> fros(String type) {
        Map<Integer, String> fros = new HashMap<Integer, String>();
        MoIterator i = MoRepository.instance().getAll();
        while (i.hasMoreElements()) {
            ManagedObject mo = i.nextMo();
            if (mo.getType().equals(type) && mo instanceof FroIdProvider) {
                try {
                    fros.put(Integer.valueOf(((FroIdProvider) mo).getFroId(null)), mo.getLocalDistinguishedName());
                } catch (MoAccessException e) {
                    // no FRO
                }
            }
        }
        return fros;
    }

    private static void trace(String text) {
        System.err.println("RNC central O&M: " + text);
    }

    /** A signal of 32-bit words. */
    public static final class Words extends UnlinkedSignal {
        private final int[] words;

        public Words(int sigNo, int[] words) {
            super(sigNo);
            this.words = words;
        }

        protected void initSend() {
            SignalOutputStream out = getSignalOutputStream();
            try {
                for (int i = 0; i < words.length; i++) {
                    out.writeS32(words[i]);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
