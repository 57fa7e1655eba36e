/*
 * Maps the upgrade trace settings to and from a Properties file in the trace folder.
 * getTraceInfoDataFromPropFile parses each key into a new TraceInfoDataContainer, falling back to
 * a container with default settings when the file is missing or any value cannot be read.
 * storeTracePropValues writes the same keys in the format the reader parses, so stored settings
 * read back equal. The folder is recomputed from the system property on every call.
 */
package se.elnolia.cello.upgradepackage.trace;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.upgradepackage.trace.datacontainer.TraceInfoDataContainer;

/**
 * Reads and stores the upgrade trace settings in the property file trace.properties of the trace
 * folder, su_trace under the node's file system root (the setting cello.fs.root, by default
 * target/node-fs). The file's keys: outputMode, typeOfStorage, levels (comma separated),
 * methods ("Class=method1,method2;Class2=*"), logFileName.
 */
public final class TracePropertyFileHandler {

    public static final String FILE_NAME = "trace.properties";

    /**
     * Created lazily on the first instance() call. That method is synchronized so two threads
     * cannot make two instances.
     */
    private static TracePropertyFileHandler myInstance = null;

    private TracePropertyFileHandler() {
    }

    public static synchronized TracePropertyFileHandler instance() {
        if (myInstance == null) {
            myInstance = new TracePropertyFileHandler();
        }
        return myInstance;
    }

    /**
     * @return the folder of the trace's property file and log files
     */
    public File getTraceDirectory() {
        // With cello.fs.root unset this is target/node-fs/su_trace.
        return new File(System.getProperty("cello.fs.root", "target/node-fs"), "su_trace");
    }

    private File getPropertyFile() {
        return new File(getTraceDirectory(), FILE_NAME);
    }

    /**
     * @param useDefaults true: a missing or unreadable file gives the default settings (no trace
     *            output); false: the same, and it is logged
     * @return the settings of the property file
     */
    public TraceInfoDataContainer getTraceInfoDataFromPropFile(boolean useDefaults) {
        TraceInfoDataContainer c = new TraceInfoDataContainer();
        File f = getPropertyFile();
        // A path that is not a regular file, for example missing or a folder, gives the
        // container's defaults: output mode 10, so nothing is traced.
        if (!f.isFile()) {
            if (!useDefaults) {
                MessageLog.info(getClass(), "No trace settings in " + f + ", default settings used");
            }
            return c;
        }
        Properties p = new Properties();
        InputStream in = null;
        try {
            in = new FileInputStream(f);
            p.load(in);
            // Absent keys take the container's defaults. Values are trimmed, so "outputMode= 0 "
            // gives 0.
            c.setOutputMode(Integer.parseInt(p.getProperty("outputMode", "10").trim()));
            c.setTypeOfStorage(Integer.parseInt(p.getProperty("typeOfStorage", "0").trim()));
            Set levels = new HashSet();
            // Both comma and space separate levels, so "1, 3" gives {1, 3}. A non-number such as
            // "x" throws NumberFormatException and discards the whole file.
            for (StringTokenizer t = new StringTokenizer(p.getProperty("levels", ""), ", "); t.hasMoreTokens();) {
                levels.add(Integer.valueOf(t.nextToken()));
            }
            c.setLevelsSU(levels);
            Map methods = new HashMap();
            for (StringTokenizer t = new StringTokenizer(p.getProperty("methods", ""), ";"); t.hasMoreTokens();) {
                String entry = t.nextToken().trim();
                int eq = entry.indexOf('=');
                // Entries without '=', or with nothing before it, are skipped. "A=m1, m2;B=*"
                // gives A to [m1, m2] and B to [*].
                if (eq > 0) {
                    Collection names = new ArrayList();
                    for (StringTokenizer m = new StringTokenizer(entry.substring(eq + 1), ","); m.hasMoreTokens();) {
                        names.add(m.nextToken().trim());
                    }
                    methods.put(entry.substring(0, eq).trim(), names);
                }
            }
            c.setActiveMethodsSU(methods);
            // Without the key, the container's default name su_trace.log stays.
            c.setLogFileName(p.getProperty("logFileName", c.getLogFileName()).trim());
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Failed to read " + f + ": " + e);
            // A fresh container is returned so that settings parsed before the failure are not
            // half applied.
            return new TraceInfoDataContainer();
        } catch (NumberFormatException e) {
            MessageLog.traceError(getClass(), "Not a number in " + f + ": " + e.getMessage());
            return new TraceInfoDataContainer();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                    // read already
                }
            }
        }
        return c;
    }

    /**
     * Stores the settings in the property file.
     */
    public void storeTracePropValues(TraceInfoDataContainer c) throws IOException {
        Properties p = new Properties();
        p.setProperty("outputMode", String.valueOf(c.getOutputMode()));
        p.setProperty("typeOfStorage", String.valueOf(c.getTypeOfStorage()));
        StringBuffer levels = new StringBuffer();
        // Levels come in the set's iteration order, so their order in the file is not fixed.
        for (Iterator i = c.getLevelsSU().iterator(); i.hasNext();) {
            levels.append(levels.length() == 0 ? "" : ",").append(i.next());
        }
        p.setProperty("levels", levels.toString());
        StringBuffer methods = new StringBuffer();
        for (Iterator i = c.getActiveMethodsSU().entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            // Written as Class=m1,m2 with entries joined by ';', the form the reader splits.
            methods.append(methods.length() == 0 ? "" : ";").append(e.getKey()).append('=');
            StringBuffer names = new StringBuffer();
            for (Iterator n = ((Collection) e.getValue()).iterator(); n.hasNext();) {
                names.append(names.length() == 0 ? "" : ",").append(n.next());
            }
            methods.append(names);
        }
        p.setProperty("methods", methods.toString());
        p.setProperty("logFileName", c.getLogFileName());
        // Makes the folder on the first store. FileOutputStream then replaces any earlier file,
        // and the stream is closed even when store fails.
        getTraceDirectory().mkdirs();
        OutputStream out = new FileOutputStream(getPropertyFile());
        try {
            p.store(out, "upgrade trace settings");
        } finally {
            out.close();
        }
    }

    /**
     * Deletes the property file; the defaults apply at the next start.
     */
    public void deletePropertyFile() {
        // The delete result is not checked, so a missing file raises no error.
        getPropertyFile().delete();
    }
}
