/*
 * Stand-in for the RNC's central O&M (the PM controller of the RNC's traffic modules, a C program
 * on the node): an OSE process that registers with the PM application's service
 * ROAM_IF_PM_CONTROLLER_PM_APP once it is published, keeps the statistics scanners started
 * (their observed counters and FROs) and, at each scan indication of the statistics, pushes for
 * every started scanner the counts of the traffic events of the next period: the traffic is read
 * from the file that the setting rnc.traffic names, one event a line ("<MO> <counter>", the MO
 * given by the end of its distinguished name), the periods separated by lines "period"; a UE's event
 * is a line "<MO> <event> <IMSI>". A UE traffic recording (UETR) gets its UE when it asks for the
 * UE of an IMSI that a traffic line names (the UE's context is its number among the traffic's
 * IMSIs, its RNC module that of the line's cell), takes over the recording file that its scan
 * indication names (renamed without ".tmp", unless a file of that name is there) and, when the UE
 * is in its filter, writes the UE's events that it observes there, one event record (type 4:
 * event id and name) each. The other recordings' start, stop and scan indications are traced.
 */
package standin.rnc;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.ThisProcess;
import enea.ose.system.UnlinkedSignal;

import java.io.BufferedReader;
import java.io.File;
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
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.BadEventException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.ProtocolsEnum;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RecordFileException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RecordFileWriter;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmScanInd;
import se.elnolia.wcdma.rnc.roam.roam_pmstat.CounterHelper;

public final class RncCentralOm implements Runnable {

    static final String PM_APP_SERVICE = "ROAM_IF_PM_CONTROLLER_PM_APP";

    static final int REGISTER_REQ = 18069001;
    static final int START_SCANNER_IND = 18068992;
    static final int STOP_SCANNER_IND = 18068993;
    static final int SCAN_IND = 18068994;
    static final int PUSH_PM_COUNTER_IND = 18068997;
    static final int MODIFY_SCANNER_IND = 18068995;
    static final int SELECT_UE_INDIVIDUAL_IND = 18068996;
    static final int ADD_UE_INDIVIDUAL_IND = 18068998;

    /** The scanner types of the statistics scanners and the UETRs; the scan indication for all. */
    private static final int STATISTICS = 1;
    private static final int UETR = 2;
    private static final int ALL_SCANNERS = -2;

    private static RncCentralOm instance;

    private final List<List<String[]>> periods = new ArrayList<List<String[]>>();

    private int nextPeriod = 0;

    /** The started statistics scanners' observations (counter id, instance id) by scanner id. */
    private final Map<Integer, List<int[]>> scanners = new LinkedHashMap<Integer, List<int[]>>();

    private final Map<Integer, List<int[]>> pending = new HashMap<Integer, List<int[]>>();

    /** The IMSIs of the traffic's UEs, in the order they come. */
    private final List<String> ues = new ArrayList<String>();

    /** The started UETRs' observations (event id, -1, level) and recording files by scanner id. */
    private final Map<Integer, int[]> recordings = new HashMap<Integer, int[]>();

    private final Map<Integer, File> files = new HashMap<Integer, File>();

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
                    String[] event = line.split("\\s+");
                    period.add(event);
                    if (event.length > 2 && !ues.contains(event[2])) {
                        ues.add(event[2]);
                    }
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
            if (type == UETR) {
                recordings.put(Integer.valueOf(id), in.readS32Array(obsLength));
            }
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
            } else if (type == UETR) {
                in.readS32Array(5); // data level, reserve, period number, file size, data
                in.readS32Array(RoamIfPmScanInd.NO_OF_SCANIND_FILENAMES); // the file names' lengths
                File tmp = new File(in.readString());
                File file = new File(tmp.getPath().replaceAll("\\.tmp$", ""));
                if (!file.exists()) {
                    tmp.renameTo(file);
                }
                files.put(Integer.valueOf(id), file);
                trace("scan of scanner " + id + " (type " + type + "), recording file " + file);
            } else {
                trace("scan of scanner " + id + " (type " + type + ")");
            }
        } else if (s.getSigNo() == SELECT_UE_INDIVIDUAL_IND) {
            int id = in.readS32();
            in.readS32Array(5); // scanner type, RNC, cell, RNC module, trigger event
            StringBuilder imsi = new StringBuilder();
            for (int b : in.readU8Array(in.available())) { // two digits a byte, the first low, 15 none
                for (int digit : new int[] { b % 16, b / 16 }) {
                    imsi.append(digit < 10 ? String.valueOf(digit) : "");
                }
            }
            int ue = ues.indexOf(imsi.toString());
            int module = ue < 0 ? -1 : rncModule(imsi.toString());
            if (module < 0) {
                trace("scanner " + id + ": no UE of IMSI " + imsi + " in the traffic");
                return;
            }
            pmApp.sendWithSender(process, new Words(ADD_UE_INDIVIDUAL_IND, new int[] { id, module, ue }));
            trace("scanner " + id + ": UE " + module + "-" + ue + " of IMSI " + imsi);
        } else if (s.getSigNo() == MODIFY_SCANNER_IND) {
            int id = in.readS32();
            in.readS32(); // scanner type
            int length = in.readS32();
            in.readS32(); // the filter's length
            int[] pairs = in.readS32Array(length); // the UEs' RNC module and context, -1 none
            for (int i = 1; i < pairs.length; i += 2) {
                if (pairs[i] >= 0 && pairs[i] < ues.size()) {
                    record(id, ues.get(pairs[i]));
                }
            }
        }
    }

    /** The resource id of the RNC module of the cell of the UE's first event, or -1. */
    private int rncModule(String imsi) {
        String cell = null;
        for (List<String[]> period : periods) {
            for (String[] event : period) {
                cell = cell == null && event.length > 2 && event[2].equals(imsi) ? event[0] : cell;
            }
        }
        MoIterator i = MoRepository.instance().getAll();
        while (i.hasMoreElements()) {
            ManagedObject mo = i.nextMo();
            if (mo.getType().equals("UtranCell") && mo.getLocalDistinguishedName().endsWith(cell)) {
                try {
                    ManagedObject link = (ManagedObject) mo.getAttribute("iubLinkRef", null);
                    ManagedObject module = (ManagedObject) link.getAttribute("rncModuleRef", null);
                    return ((Integer) module.getAttribute("rncModuleResourceId", null)).intValue();
                } catch (MoAccessException e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    /** Writes the UE's events that the UETR observes to its recording file. */
    private void record(int scannerId, String imsi) {
        int[] observations = recordings.get(Integer.valueOf(scannerId));
        File file = files.get(Integer.valueOf(scannerId));
        if (observations == null || file == null) {
            trace("scanner " + scannerId + ": no recording file for the UE of IMSI " + imsi);
            return;
        }
        EventRecords records = new EventRecords();
        int n = 0;
        try {
            records.open(file);
            for (List<String[]> period : periods) {
                for (String[] event : period) {
                    int eventId = event.length > 2 && event[2].equals(imsi) ? eventId(event[1]) : -1;
                    for (int i = 0; eventId >= 0 && i < observations.length; i += 3) {
                        if (observations[i] == eventId) {
                            records.write(eventId, event[1]);
                            n++;
                            break;
                        }
                    }
                }
            }
            records.close();
        } catch (RecordFileException e) {
            trace("scanner " + scannerId + ": " + file + " not written: " + e);
        }
        trace("scanner " + scannerId + ": " + n + " events of the UE of IMSI " + imsi + " in " + file);
    }

    /** The id of the event of the name in its protocol, or -1. */
    private static int eventId(String name) {
        for (Iterator<?> i = ProtocolsEnum.ROAM_EVENT_RRC.getEnumIterator(); i.hasNext();) {
            try {
                return ((ProtocolsEnum) i.next()).getEvents().getEventId(name);
            } catch (BadEventException e) {
                // another protocol's
            }
        }
        return -1;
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

    /** A recording file's event records, appended as the PM application writes its other records. */
    private static final class EventRecords extends RecordFileWriter {
        void open(File file) throws RecordFileException {
            openFile(file.getPath());
        }

        void write(int eventId, String name) throws RecordFileException {
            recordBegin(4);
            recordUShort(eventId);
            recordCharArr(name);
            recordEnd();
        }

        void close() throws RecordFileException {
            closeFile();
        }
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
