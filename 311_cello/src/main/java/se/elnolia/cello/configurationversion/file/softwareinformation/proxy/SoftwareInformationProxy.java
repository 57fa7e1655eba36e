/*
 * Holds four lists of data containers, each a Map of attribute name to value, and writes them as
 * one XML document. createSoftwareInformation replaces all four lists at once. print then writes
 * one self-closing element per container: all SwAllocation elements first, then JvmSlot,
 * WebServerSlot and LoadModule. Before the first createSoftwareInformation call the document has
 * only its root.
 */
package se.elnolia.cello.configurationversion.file.softwareinformation.proxy;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The software information file of a configuration version, an XML document of the given
 * version: &lt;SoftwareInformation version="N"&gt; with one &lt;SwAllocation&gt; a software
 * allocation, &lt;JvmSlot&gt; a Java virtual machine, &lt;WebServerSlot&gt; a web server and
 * &lt;LoadModule&gt; a load module, each with its data as attributes.
 */
public class SoftwareInformationProxy {

    private final Integer version;
    /**
     * The lists hold the caller's Map objects themselves, so a Map changed after
     * createSoftwareInformation prints changed.
     */
    private final List swAllocations = new ArrayList();
    private final List jvmSlots = new ArrayList();
    private final List webServerSlots = new ArrayList();
    private final List loadModules = new ArrayList();

    public SoftwareInformationProxy(Integer aVersion) {
        this.version = aVersion;
    }

    /**
     * Each argument is a Collection of data containers, a Map of data name to value each.
     */
    public void createSoftwareInformation(Collection aSwAllocations, Collection aJvmSlots,
            Collection aWebServerSlots, Collection anActiveOtherLMs) {
        set(swAllocations, aSwAllocations);
        set(jvmSlots, aJvmSlots);
        set(webServerSlots, aWebServerSlots);
        set(loadModules, anActiveOtherLMs);
    }

    private static void set(List to, Collection from) {
        // Clearing first means each call replaces the contents rather than adding to them. A null
        // collection throws NullPointerException and leaves the list empty.
        to.clear();
        to.addAll(from);
    }

    public void print(PrintStream out) {
        out.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        out.print("<SoftwareInformation version=\"" + version + "\">\n");
        print(out, "SwAllocation", swAllocations);
        print(out, "JvmSlot", jvmSlots);
        print(out, "WebServerSlot", webServerSlots);
        print(out, "LoadModule", loadModules);
        out.print("</SoftwareInformation>\n");
        out.flush();
    }

    private static void print(PrintStream out, String element, List containers) {
        for (Iterator i = containers.iterator(); i.hasNext();) {
            out.print("  <" + element);
            for (Iterator d = ((Map) i.next()).entrySet().iterator(); d.hasNext();) {
                Map.Entry e = (Map.Entry) d.next();
                // Keys go out as attribute names unchanged, and values go through String.valueOf,
                // so a null value prints as "null". A map {name=A&B} gives name="A&amp;B".
                // Attributes follow the map's iteration order.
                out.print(" " + e.getKey() + "=\"" + escape(String.valueOf(e.getValue())) + "\"");
            }
            out.print("/>\n");
        }
    }

    /**
     * Gives only the counts, for example "SoftwareInformation version 2: 1 SwAllocation, 0
     * JvmSlot, 0 WebServerSlot, 3 LoadModule".
     */
    public String toString() {
        return "SoftwareInformation version " + version + ": " + swAllocations.size() + " SwAllocation, "
                + jvmSlots.size() + " JvmSlot, " + webServerSlots.size() + " WebServerSlot, " + loadModules.size()
                + " LoadModule";
    }

    private static String escape(String s) {
        return s.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
    }
}
