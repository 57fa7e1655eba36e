/*
 * Stand-in for the node's PM reporter service (OMS_PM_REPORTER, a service of the node's operating
 * system that writes the PM result files with high capacity PM): it takes the requests of the
 * node's PmReporterProxy, which sends them one way (it waits for no confirmation, so none is
 * sent). It keeps the folder of the result files and their maximum number that it is told, and
 * writes each result file that the PM service pushes to it (PUSH_XML_IND: an id and the file's
 * XML), named as the node names it, A<date>.<start>-<end>_<measurement>.xml (UTC), from the
 * file's measInfoId and granularity period; past the maximum number, the oldest file it wrote is
 * deleted. The node's MIB prefix, user name and software version, and the LDNs, counter names
 * and PDF counters registered by report, it takes without keeping: the files pushed name their
 * MOs and counters already.
 */
package standin.boards;

import enea.ose.io.SignalInputStream;
import enea.ose.system.InSignal;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class PmReporterService implements BoardServices.Service {

    static final String SERVICE = "OMS_PM_REPORTER";

    private static final int BASE = 0x00020000;
    private static final int SET_FILE_PATH_REQ = BASE + 0x5;
    private static final int SET_MAX_NO_OF_FILES_REQ = BASE + 0x7;
    private static final int PUSH_XML_IND = BASE + 0x13;

    /** The measurement and the period of a result file. */
    private static final Pattern MEAS_INFO = Pattern
            .compile("measInfoId=\"([^\"]*)\">\\s*<granPeriod duration=\"PT(\\d+)S\" endTime=\"([^\"]+)\"");

    private String path = "";

    private int maxNoOfFiles;

    /** The files written, oldest first. */
    private final List<File> written = new ArrayList<File>();

    private PmReporterService() {
    }

    static void register() {
        BoardServices.add(SERVICE, new PmReporterService());
    }

    public void answer(InSignal request) {
        int sigNo = request.getSigNo();
        if (sigNo < BASE || sigNo > BASE + 0x18) {
            System.err.println(SERVICE + ": signal " + sigNo + " not served");
            return;
        }
        try {
            SignalInputStream in = new SignalInputStream(request.getSignalData());
            if (sigNo == SET_FILE_PATH_REQ) {
                path = in.readString();
            } else if (sigNo == SET_MAX_NO_OF_FILES_REQ) {
                maxNoOfFiles = in.readS32();
            } else if (sigNo == PUSH_XML_IND) {
                in.readS32(); // id
                write(in.readString());
            }
        } catch (IOException e) {
            System.err.println(SERVICE + ": signal " + sigNo + " unreadable: " + e);
        }
    }

    private void write(String xml) throws IOException {
        Matcher m = MEAS_INFO.matcher(xml);
        if (!m.find()) {
            System.err.println(SERVICE + ": a result file without measInfo not written");
            return;
        }
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long end;
        try {
            end = utc.parse(m.group(3)).getTime();
        } catch (ParseException e) {
            throw new IOException(e);
        }
        long start = end - Long.parseLong(m.group(2)) * 1000L;
        File file = new File(path, "A" + format("yyyyMMdd", start) + "." + format("HHmm", start) + "-"
                + format("HHmm", end) + "_" + m.group(1).replaceAll("[^A-Za-z0-9_.-]", "_") + ".xml");
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Files.write(file.toPath(), xml.getBytes("UTF-8"));
        written.remove(file);
        written.add(file);
        while (maxNoOfFiles > 0 && written.size() > maxNoOfFiles) {
            written.remove(0).delete();
        }
    }

    private static String format(String pattern, long time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }
}
