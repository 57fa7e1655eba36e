/*
 * Collects the measured data pushed during one granularity period and turns it into a measurement
 * collection XML document. That document is either handed to the PM reporter or written to a
 * result file under the service's performance data path. Each push first works out which period
 * the current clock falls in. It drops the data held for an earlier period, appends the new data
 * and renders the whole period again, so a later push replaces the file with everything pushed so
 * far. The push is synchronized because the period end and the pushed list are shared between
 * calls.
 */
package se.elnolia.cello.pms.generic;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * The data consumer of a monitoring's scanner: writes the values of each granularity period to
 * the period's result file in the PM service's performance data path,
 * A&lt;date&gt;.&lt;start&gt;-&lt;end&gt;_&lt;measurement name&gt;.xml (UTC), one measInfo a push of the period
 * (the file is written again with each push), one measValue an MO. With high capacity PM
 * (pms.highCapacityPm 1) the PM reporter writes the file: the writer pushes it to the reporter.
 */
final class ResultFileWriter implements DataConsumer {

    /**
     * Supplies the performance data path, read again on every push, so a path set later takes
     * effect on the next push.
     */
    private final PmsPortalImpl service;

    private final String measurementName;

    private final GranularityPeriod period;

    /** The end of the period whose data is held, and the data pushed for it. */
    private long periodEnd = -1;

    /**
     * MeasuredData of the current period, in push order; each element becomes one measInfo.
     */
    private final List pushed = new ArrayList();

    ResultFileWriter(PmsPortalImpl service, String measurementName, GranularityPeriod period) {
        this.service = service;
        this.measurementName = measurementName;
        this.period = period;
    }

    /** The values arrive at (just after) the end of their period. */
    public synchronized void push(MeasuredData[] data, int seqNo) {
        // Periods are aligned to multiples of their length since the epoch: with a 900 s period,
        // length is 900000 ms, and now = 2700500 gives end = 2700000, so the file covers 1800000
        // to 2700000.
        long length = period.inSeconds() * 1000L;
        long now = System.currentTimeMillis();
        long end = now - now % length;
        // The initial -1 never matches an aligned end, so the first push always starts a fresh
        // list.
        if (end != periodEnd) {
            periodEnd = end;
            pushed.clear();
        }
        for (int i = 0; i < data.length; i++) {
            pushed.add(data[i]);
        }
        // The data stays in the list even when no path is set, so a later push in the same period
        // still writes it.
        String path = service.getPerformanceDataPath();
        if (path == null) {
            MessageLog.traceError(getClass(), measurementName + ": no performance data path, period " + seqNo
                    + " not written");
            return;
        }
        File file = new File(path, fileName(end - length, end));
        String xml = xml(end);
        // The local file is written as a fallback when high capacity PM is off or the reporter
        // does not accept the push.
        if (PerformanceMgmntService.getHighCapacityPMEnabled() == 1
                && PmReporterPushXmlMgr.getInstance().push(seqNo, xml)) {
            // high capacity PM: the PM reporter writes the result file
            MessageLog.info(getClass(), "PM result file " + file.getName() + " pushed to the PM reporter (period "
                    + seqNo + ")");
            return;
        }
        // A failed write is only logged; the data stays held, so the next push of the period
        // retries the whole file.
        try {
            write(file, xml);
            MessageLog.info(getClass(), "PM result file " + file + " written (period " + seqNo + ")");
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "PM result file " + file + " not written", e);
        }
    }

    private String fileName(long start, long end) {
        // Characters outside letters, digits, underscore, dot and dash become underscores: "Cell
        // 1/a" gives "Cell_1_a"; a 15-minute period ending 10:45 UTC gives
        // A<date>.1030-1045_<name>.xml.
        return "A" + format("yyyyMMdd", start) + "." + format("HHmm", start) + "-" + format("HHmm", end) + "_"
                + measurementName.replaceAll("[^A-Za-z0-9_.-]", "_") + ".xml";
    }

    private static String format(String pattern, long time) {
        // A new formatter per call, set to UTC, so file names and end times do not depend on the
        // node's time zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    private static void write(File file, String xml) throws IOException {
        File folder = file.getParentFile();
        // Missing parent folders are created; if creation fails and the folder still does not
        // exist, the write is abandoned with an IOException.
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folder);
        }
        // UTF-8 matches the encoding named in the XML declaration; opening the stream truncates
        // any earlier file of the period.
        Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            out.write(xml);
        } finally {
            out.close();
        }
    }

    /** The result file of the period that ends at end: the data pushed for it. */
    private String xml(long end) {
        StringBuffer xml = new StringBuffer();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<measCollecFile>\n  <measData>\n");
        // Every measInfo in the file carries the same end time and duration.
        String endTime = format("yyyy-MM-dd'T'HH:mm:ss'Z'", end);
        for (Iterator i = pushed.iterator(); i.hasNext();) {
            MeasuredData data = (MeasuredData) i.next();
            xml.append("    <measInfo measInfoId=\"").append(escape(measurementName)).append("\">\n");
            xml.append("      <granPeriod duration=\"PT").append(period.inSeconds()).append("S\" endTime=\"")
                    .append(endTime).append("\"/>\n");
            xml.append("      <measTypes>").append(join(data.attributes)).append("</measTypes>\n");
            // Only the object values of each container go into measResults.
            for (Iterator v = data.measuredValues.values().iterator(); v.hasNext();) {
                ValueContainerUpdatable values = (ValueContainerUpdatable) v.next();
                xml.append("      <measValue measObjLdn=\"").append(escape(values.getMoId())).append("\">\n");
                xml.append("        <measResults>").append(join(values.getObjectValues())).append("</measResults>\n");
                if (values.getSuspectFlag()) {
                    xml.append("        <suspect>true</suspect>\n");
                }
                xml.append("      </measValue>\n");
            }
            xml.append("    </measInfo>\n");
        }
        xml.append("  </measData>\n</measCollecFile>\n");
        return xml.toString();
    }

    /**
     * The values separated by blanks, the values of an array (of objects, or of numbers as an RBS
     * scanner gives int[]) by commas, no value as NIL.
     */
    private static String join(Object[] values) {
        StringBuffer text = new StringBuffer();
        // A null values array yields an empty string; a null element yields NIL, so {1,
        // int[]{2,3}, null} gives "1 2,3 NIL".
        for (int i = 0; values != null && i < values.length; i++) {
            if (i > 0) {
                text.append(' ');
            }
            // Reflection lets primitive arrays such as int[] or long[] be walked as well as object
            // arrays; their elements are not escaped.
            if (values[i] != null && values[i].getClass().isArray()) {
                for (int a = 0; a < Array.getLength(values[i]); a++) {
                    text.append(a > 0 ? "," : "").append(Array.get(values[i], a));
                }
            } else {
                text.append(values[i] == null ? "NIL" : escape(values[i].toString()));
            }
        }
        return text.toString();
    }

    private static String escape(String text) {
        // The ampersand is replaced first so the entities produced for the other characters are
        // not escaped again.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
