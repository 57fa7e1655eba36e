/*
 * Builds a MimModel from a MIM XML file or stream with a non-validating DOM parser. parse takes
 * the model name from the first mim element, or from the root when there is none. It then makes a
 * MomClass for every class element anywhere in the document, reading each class's deprecation text
 * and its direct attribute children. childText supplies the optional child texts. Any parser or
 * I/O failure is thrown to the caller unwrapped.
 */
package se.elnolia.cello.mimparser;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads a MIM XML file: the element mim (attribute name) holds class elements (attribute name,
 * optional child deprecated with its text), each with attribute elements (attribute name, optional
 * child description).
 */
public final class MimParser {

    private MimParser() {
    }

    public static MimModel parse(String xmlPath) throws Exception {
        InputStream in = new FileInputStream(xmlPath);
        // The file is closed in finally, so it is closed whether parsing succeeds or throws.
        try {
            return parse(in);
        } finally {
            in.close();
        }
    }

    public static MimModel parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(false);
        // This Xerces feature stops the parser from loading an external DTD, so a DOCTYPE that
        // names a DTD file that cannot be found does not make parsing fail.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
        NodeList mims = root.getElementsByTagName("mim");
        // Without a mim element the root supplies the name; DOM getAttribute gives "" when the
        // attribute is absent.
        Element mim = mims.getLength() > 0 ? (Element) mims.item(0) : root;
        MimModel model = new MimModel(mim.getAttribute("name"));
        // getElementsByTagName searches all descendants of the root, not only the children of the
        // chosen mim element, so class elements nested anywhere are read.
        NodeList classes = root.getElementsByTagName("class");
        for (int i = 0; i < classes.getLength(); i++) {
            Element c = (Element) classes.item(i);
            // A class with no deprecated child gets null, which MomClass reports as not
            // deprecated.
            MomClass momClass = new MomClass(c.getAttribute("name"), childText(c, "deprecated"));
            NodeList children = c.getChildNodes();
            for (int j = 0; j < children.getLength(); j++) {
                Node a = children.item(j);
                // Only direct element children named attribute count; attribute elements nested
                // deeper are skipped.
                if (a instanceof Element && a.getNodeName().equals("attribute")) {
                    String description = childText((Element) a, "description");
                    // A missing description becomes "", so MomAttribute never holds null there.
                    momClass.addAttribute(new MomAttribute(((Element) a).getAttribute("name"),
                            description == null ? "" : description));
                }
            }
            model.addClass(momClass);
        }
        return model;
    }

    /**
     * Gives the trimmed text of the first direct child with that tag name, or null when there is
     * none; deeper descendants are not searched.
     */
    private static String childText(Element e, String name) {
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeName().equals(name)) {
                return children.item(i).getTextContent().trim();
            }
        }
        return null;
    }
}
