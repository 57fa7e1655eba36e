/*
 * Parses the request data once, in the constructor, into an array of PnpCreateRequest objects, so
 * any PnpRequest that exists already holds its operations and bad data never yields one. Each
 * class element, found anywhere in the document and taken in document order, becomes one create of
 * its ldn. Its element children become attributes: moref elements, and arrays whose first entry is
 * a moref, are stored as MO names for AbstractPnpSubRequest.replaceMoRefAttributes to resolve
 * later, and everything else is converted at once by value. The other fields are kept as given and
 * only read back.
 */
package se.elnolia.crbs.omf.mao.pnp.request;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.pnp.proxy.PnpContext;

/**
 * A plug and play request: who sent it, its transaction (0: the request makes its own), its
 * session, whether a configuration version is to be made afterwards, and its MO operations,
 * read from its data. The data is the generic MO XML (as XmlPackImpl packs a create, protocol
 * R1A): each &lt;class ldn="..."&gt; of it creates that MO with the attributes it holds
 * (&lt;attr name type="S32|S64|STRING" value/&gt;, &lt;array&gt;, &lt;struct&gt;, and
 * &lt;moref name&gt; with the referred MO's ldn).
 */
public class PnpRequest {

    private final int senderPid;
    private final int txId;
    private final int sessionId;
    private final int createCv;
    private final String data;
    private final PnpSubRequest[] subRequests;

    /**
     * @throws ProcessingFailureException when the data is not such XML
     */
    public PnpRequest(int senderPid, int txId, int sessionId, int createCv, String data, PnpContext pnpContext)
            throws ProcessingFailureException {
        this.senderPid = senderPid;
        this.txId = txId;
        this.sessionId = sessionId;
        this.createCv = createCv;
        this.data = data;
        this.subRequests = parse(data, pnpContext);
    }

    private static PnpSubRequest[] parse(String data, PnpContext pnpContext) throws ProcessingFailureException {
        Document doc;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // Entity references are left unexpanded, and a document with a DOCTYPE declaration
            // fails to parse, ending as a ProcessingFailureException below.
            f.setExpandEntityReferences(false);
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder b = f.newDocumentBuilder();
            // DefaultHandler ignores errors and warnings and rethrows fatal errors, so malformed
            // data still throws here while lesser problems go unreported.
            b.setErrorHandler(new org.xml.sax.helpers.DefaultHandler());
            // Null data is parsed as the empty string, which is not a document and so also fails.
            doc = b.parse(new InputSource(new StringReader(data == null ? "" : data)));
        } catch (Exception e) {
            // Every failure here, including parser configuration ones, is reported with its
            // message only.
            throw new ProcessingFailureException("PnP request data is not XML: " + e.getMessage());
        }
        List l = new ArrayList();
        NodeList classes = doc.getElementsByTagName("class");
        for (int i = 0; i < classes.getLength(); i++) {
            Element c = (Element) classes.item(i);
            String ldn = c.getAttribute("ldn");
            // getAttribute returns an empty string for a missing attribute, so a class element
            // with no ldn and one with an empty ldn both stop the whole parse.
            if (ldn.length() == 0) {
                throw new ProcessingFailureException("PnP request: class without ldn");
            }
            PnpCreateRequest create = new PnpCreateRequest(pnpContext);
            create.setLdn(ldn);
            for (Node n = c.getFirstChild(); n != null; n = n.getNextSibling()) {
                // Text and whitespace between the elements are skipped.
                if (n instanceof Element) {
                    Element e = (Element) n;
                    String name = e.getAttribute("name");
                    if (e.getTagName().equals("moref")) {
                        create.addMoRefAttribute(name, moRefLdn(e));
                    } else if (e.getTagName().equals("array") && isMoRefArray(e)) {
                        List refs = children(e);
                        String[] ldns = new String[refs.size()];
                        for (int j = 0; j < ldns.length; j++) {
                            ldns[j] = moRefLdn((Element) refs.get(j));
                        }
                        create.addMoRefAttribute(name, ldns);
                    } else {
                        // attr, struct and non-reference arrays go through value, which throws for
                        // any other tag found directly under a class element.
                        create.addAttribute(name, value(e));
                    }
                }
            }
            l.add(create);
        }
        return (PnpSubRequest[]) l.toArray(new PnpSubRequest[l.size()]);
    }

    private static List children(Element e) {
        List l = new ArrayList();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                l.add(n);
            }
        }
        return l;
    }

    private static boolean isMoRefArray(Element array) {
        List c = children(array);
        return !c.isEmpty() && ((Element) c.get(0)).getTagName().equals("moref");
    }

    /**
     * @return the ldn that a moref element holds (its attr named ldn, or its ldn attribute)
     */
    private static String moRefLdn(Element moref) {
        // Example: a moref with a child attr named ldn whose value is A=1 gives A=1. Without such
        // a child, the moref's own ldn attribute is used, and with neither the result is empty,
        // which getMo turns into no MO.
        List c = children(moref);
        for (int i = 0; i < c.size(); i++) {
            Element a = (Element) c.get(i);
            if (a.getAttribute("name").equals("ldn")) {
                return a.getAttribute("value");
            }
        }
        return moref.getAttribute("ldn");
    }

    /**
     * @return the value of an attr (Integer, Long or String), array (int[] when all its entries
     *         are S32, else Object[]) or struct (StructImpl) element
     */
    private static Object value(Element e) throws ProcessingFailureException {
        String tag = e.getTagName();
        if (tag.equals("attr")) {
            String type = e.getAttribute("type");
            String v = e.getAttribute("value");
            try {
                // Only S32 and S64 are converted; STRING, a missing type or any other type keeps
                // the value text. Example: type S32 with value 12 gives Integer 12, while value x
                // throws an exception naming the attribute.
                if (type.equals("S32")) {
                    return Integer.valueOf(v);
                }
                if (type.equals("S64")) {
                    return Long.valueOf(v);
                }
            } catch (NumberFormatException x) {
                throw new ProcessingFailureException("PnP request: not a number: " + e.getAttribute("name") + "=" + v);
            }
            return v;
        }
        // Children are converted before the tag is checked, so structs and arrays can nest to any
        // depth.
        List c = children(e);
        Object[] values = new Object[c.size()];
        boolean allInt = true;
        for (int i = 0; i < values.length; i++) {
            values[i] = value((Element) c.get(i));
            allInt = allInt && values[i] instanceof Integer;
        }
        if (tag.equals("struct")) {
            // The struct's member names are the children's name attributes, paired in order with
            // the values.
            String[] names = new String[c.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = ((Element) c.get(i)).getAttribute("name");
            }
            return new StructImpl(names, values);
        }
        if (tag.equals("array")) {
            // Example: two S32 entries 1 and 2 give int[] {1, 2}; S32 1 with S64 2 gives Object[]
            // {Integer 1, Long 2}; an empty array gives an empty Object[].
            if (allInt && values.length > 0) {
                int[] ints = new int[values.length];
                for (int i = 0; i < ints.length; i++) {
                    ints[i] = ((Integer) values[i]).intValue();
                }
                return ints;
            }
            return values;
        }
        throw new ProcessingFailureException("PnP request: unknown element " + tag);
    }

    public int getSenderPid() {
        return senderPid;
    }

    public int getTxId() {
        return txId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getCreateCv() {
        return createCv;
    }

    public String getData() {
        return data;
    }

    public PnpSubRequest[] getSubRequests() {
        return subRequests;
    }

    public String toString() {
        // The sender's pid is printed in hex, followed by each operation through its own toString.
        StringBuffer sb = new StringBuffer("PnpRequest(sender=").append(Integer.toHexString(senderPid))
                .append(", txId=").append(txId).append(", sessionId=").append(sessionId)
                .append(", createCv=").append(createCv);
        for (int i = 0; i < subRequests.length; i++) {
            sb.append(", ").append(subRequests[i]);
        }
        return sb.append(')').toString();
    }
}
