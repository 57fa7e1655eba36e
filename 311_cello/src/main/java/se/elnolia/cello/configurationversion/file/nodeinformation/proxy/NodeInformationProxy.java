/*
 * Gathers a node's identity, application data and backup time through setters and writes them as
 * one XML document with print. Unset strings print as empty elements, so BackupTime stays empty
 * unless setBackupRestoreInformation runs before print. Application data keeps the order it was
 * added in, and each print writes the whole document and flushes.
 */
package se.elnolia.cello.configurationversion.file.nodeinformation.proxy;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The node information file of a configuration version, an XML document of the given version:
 * &lt;NodeInformation version="N"&gt; with the node's full distinguished name, site and IP address,
 * the application data (name and value) of its ManagedElement, and when the backup was made.
 */
public class NodeInformationProxy {

    private final Integer version;
    private String fdn = "";
    private String site = "";
    private String ipAddress = "";
    private String backupTime = "";
    /**
     * Each entry is a two-element String array, name then value. Duplicates are kept and all of
     * them are printed.
     */
    private final List applicationData = new ArrayList();

    public NodeInformationProxy(Integer aVersion) {
        this.version = aVersion;
    }

    public void setFDN(String anFDN) {
        fdn = anFDN;
    }

    public void setSite(String aSite) {
        site = aSite;
    }

    public void setIP_Address(String anAddress) {
        ipAddress = anAddress;
    }

    public void addApplicationData(String aName, String aValue) {
        applicationData.add(new String[] { aName, aValue });
    }

    /**
     * Records that the information is made now, for a backup.
     */
    public void setBackupRestoreInformation() {
        // Formats the current time in the JVM's default time zone, to the second. Calling it again
        // replaces the earlier time.
        backupTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public void print(PrintStream out) {
        out.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        out.print("<NodeInformation version=\"" + version + "\">\n");
        element(out, "FDN", fdn);
        element(out, "Site", site);
        element(out, "IP_Address", ipAddress);
        for (int i = 0; i < applicationData.size(); i++) {
            String[] d = (String[]) applicationData.get(i);
            out.print("  <ApplicationData name=\"" + escape(d[0]) + "\">" + escape(d[1]) + "</ApplicationData>\n");
        }
        element(out, "BackupTime", backupTime);
        out.print("</NodeInformation>\n");
        out.flush();
    }

    private static void element(PrintStream out, String name, String value) {
        out.print("  <" + name + ">" + escape(value) + "</" + name + ">\n");
    }

    /**
     * Quotes are escaped too because names go into an attribute. The & goes first so later
     * entities are not escaped again, and null gives empty text.
     */
    private static String escape(String s) {
        return s == null ? "" : s.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;");
    }
}
