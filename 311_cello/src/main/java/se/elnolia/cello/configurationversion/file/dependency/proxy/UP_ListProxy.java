/*
 * Builds the XML text in two steps: createUP_List turns a dependency chain into one element line
 * per package, and print writes the header, those lines and the closing tag to a stream.
 */
package se.elnolia.cello.configurationversion.file.dependency.proxy;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.configurationversion.util.mohandler.upgradepackage.DependencyChainContainer;
import se.elnolia.cello.sudom.util.datacontainer.ProductDataContainer;

/**
 * The upgrade package list of a configuration version (UP_InfoList), an XML document of the
 * given version: &lt;UP_InfoList version="N"&gt; with one &lt;UpgradePackage&gt; a package, first
 * the configuration version's own (role="main"), then those it depends on (role="dependency").
 */
public class UP_ListProxy {

    private final Integer version;
    private final List lines = new ArrayList();

    public UP_ListProxy(Integer aVersion) {
        this.version = aVersion;
    }

    public void createUP_List(DependencyChainContainer aDependencyChainContainer) {
        // Clearing first means each call replaces the list. Calling print before any call writes
        // an empty UP_InfoList.
        lines.clear();
        lines.add(line(aDependencyChainContainer.getProductDataContainer(), "main"));
        for (Iterator i = aDependencyChainContainer.getDependencyProductDataContainers().iterator(); i.hasNext();) {
            lines.add(line((ProductDataContainer) i.next(), "dependency"));
        }
    }

    private static String line(ProductDataContainer up, String role) {
        return "  <UpgradePackage productNumber=\"" + escape(up.getNumber()) + "\" productRevision=\""
                + escape(up.getRevision()) + "\" role=\"" + role + "\"/>\n";
    }

    public void print(PrintStream out) {
        out.print("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        // A null version prints as version="null".
        out.print("<UP_InfoList version=\"" + version + "\">\n");
        for (Iterator i = lines.iterator(); i.hasNext();) {
            out.print((String) i.next());
        }
        out.print("</UP_InfoList>\n");
        out.flush();
    }

    private static String escape(String s) {
        // The ampersand is replaced first, so the entities added after it are not escaped again.
        // For example, a"b becomes a&quot;b. String.valueOf turns a null number or revision into
        // "null".
        return String.valueOf(s).replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("<", "&lt;")
                .replaceAll(">", "&gt;");
    }
}
