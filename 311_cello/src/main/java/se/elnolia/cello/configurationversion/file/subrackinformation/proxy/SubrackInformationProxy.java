/*
 * Keeps the subrack data containers, each a Map of attribute name to value, and writes them as one
 * XML document. createSubrackInformation replaces the whole list. print writes one self-closing
 * Subrack element per container, in the collection's order, and then flushes.
 */
package se.elnolia.cello.configurationversion.file.subrackinformation.proxy;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The subrack information file of a configuration version, an XML document of the given version:
 * &lt;SubrackInformation version="N"&gt; with one &lt;Subrack&gt; a subrack, its data as attributes.
 */
public class SubrackInformationProxy {

    private final Integer version;
    /**
     * Holds the caller's Map objects, not copies. The list is empty until createSubrackInformation
     * runs, so print then writes only the root.
     */
    private final List subracks = new ArrayList();

    public SubrackInformationProxy(Integer aVersion) {
        this.version = aVersion;
    }

    /**
     * @param aSubrackDataContainers the data of each subrack, a Map of data name to value
     */
    public void createSubrackInformation(Collection aSubrackDataContainers) {
        subracks.clear();
        subracks.addAll(aSubrackDataContainers);
    }

    public void print(PrintStream out) {
        out.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        out.print("<SubrackInformation version=\"" + version + "\">\n");
        for (Iterator i = subracks.iterator(); i.hasNext();) {
            out.print("  <Subrack");
            for (Iterator d = ((Map) i.next()).entrySet().iterator(); d.hasNext();) {
                Map.Entry e = (Map.Entry) d.next();
                // Keys are written as they are. Values pass through String.valueOf, so null prints
                // "null", and then through escape with & first: a"b becomes a&quot;b.
                out.print(" " + e.getKey() + "=\"" + escape(String.valueOf(e.getValue())) + "\"");
            }
            out.print("/>\n");
        }
        out.print("</SubrackInformation>\n");
        out.flush();
    }

    private static String escape(String s) {
        return s.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
    }
}
