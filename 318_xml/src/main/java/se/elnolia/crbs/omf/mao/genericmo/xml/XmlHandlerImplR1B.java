/*
 * Parses R1B XML in two stages per complex element. While inside complex, the layout elements are
 * built into a tree of Layout nodes and the data text is collected. When complex closes, the text
 * is split into values, and decode walks the layout tree, consuming values in order through a
 * shared position, to build one Parameter. Simple attr elements outside a complex become
 * parameters at once. The fields track where the parser is, and reset clears them for reuse.
 */
package se.elnolia.crbs.omf.mao.genericmo.xml;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;

/**
 * Parses protocol version R1B: a simple value is &lt;attr name type value/&gt;; a complex one is
 * &lt;complex&gt; holding its layout (&lt;seq name type&gt;, &lt;strct name&gt;, &lt;moref name&gt;,
 * &lt;attr name type&gt;) and &lt;data&gt;, the values in layout order separated by commas (a
 * sequence starts with its length, an MO reference is ldn, froType, froId; "\," is a comma and
 * "\\" a backslash in a value).
 */
public class XmlHandlerImplR1B extends AbstractXmlHandler {

    private static final String COMPLEX = "complex";
    private static final String DATA = "data";
    private static final String SEQ = "seq";
    private static final String STRCT = "strct";
    private static final String MOREF = "moref";

    /** One element of a complex value's layout. */
    private static final class Layout {
        final String tag;
        final String name;
        final String type;
        final List children = new ArrayList();

        Layout(String tag, String name, String type) {
            this.tag = tag;
            this.name = name;
            this.type = type;
        }
    }

    private boolean inComplex = false;
    /**
     * Layout nodes whose elements are still open; the top one is the parent of the next layout
     * element.
     */
    private final List open = new ArrayList();
    /**
     * Root of the current complex's layout tree; null until a layout element opens at the top
     * level.
     */
    private Layout layout = null;
    /**
     * Text of the data element; SAX may deliver it in several chunks, so it is appended.
     */
    private StringBuffer data = null;
    private boolean inData = false;

    public void reset() {
        super.reset();
        inComplex = false;
        open.clear();
        layout = null;
        data = null;
        inData = false;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        if (COMPLEX.equals(qName)) {
            inComplex = true;
            // Clears what a previous complex left, so each complex is decoded on its own.
            layout = null;
            open.clear();
        } else if (inComplex && DATA.equals(qName)) {
            data = new StringBuffer();
            inData = true;
        } else if (inComplex && (SEQ.equals(qName) || STRCT.equals(qName) || MOREF.equals(qName) || ATTR.equals(qName))) {
            // The type attribute may be absent, which leaves type null. For a leaf, null type
            // means a string value.
            Layout l = new Layout(qName, nameOf(attributes.getValue(NAME)), attributes.getValue(TYPE));
            if (open.isEmpty()) {
                layout = l;
            } else {
                ((Layout) open.get(open.size() - 1)).children.add(l);
            }
            // Every layout element, attr included, is pushed, so its end tag pops exactly one
            // entry.
            open.add(l);
        } else if (!inComplex && ATTR.equals(qName)) {
            addAttribute(simple(nameOf(attributes.getValue(NAME)), attributes.getValue(TYPE),
                    nameOf(attributes.getValue(VALUE))));
        }
    }

    public void characters(char[] ch, int start, int length) {
        if (inData && data != null) {
            data.append(ch, start, length);
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (COMPLEX.equals(qName)) {
            if (layout != null) {
                // A complex with no data element is treated as empty text, which splits into one
                // empty value.
                List values = split(data == null ? "" : data.toString());
                // A one-element array lets the recursive calls share and advance a single read
                // position.
                int[] pos = { 0 };
                // A complex without layout elements adds nothing to the result.
                addAttribute(decode(layout, values, pos));
            }
            inComplex = false;
            data = null;
        } else if (inComplex && DATA.equals(qName)) {
            inData = false;
        } else if (inComplex && !open.isEmpty() && !DATA.equals(qName)) {
            // Closing a layout element pops it, so the next element opened becomes a sibling
            // rather than a child.
            open.remove(open.size() - 1);
        }
    }

    /**
     * Consumes values depth first in layout order. A strct decodes each child in turn. A seq reads
     * its length first and then that many items. A leaf reads one value. Example: seq with type
     * S32 and values "2","5","7" gives an array holding 5 and 7, leaving pos at 3.
     */
    private Parameter decode(Layout l, List values, int[] pos) throws SAXException {
        if (MOREF.equals(l.tag)) {
            return moRef(l.name, values, pos);
        }
        if (STRCT.equals(l.tag)) {
            StructParameter s = new StructParameter(l.name);
            for (int i = 0; i < l.children.size(); i++) {
                s.add(decode((Layout) l.children.get(i), values, pos));
            }
            return s;
        }
        if (SEQ.equals(l.tag)) {
            ArrayParameter a = new ArrayParameter(l.name);
            String count = next(values, pos);
            int n;
            try {
                n = Integer.parseInt(count);
            } catch (NumberFormatException e) {
                throw new SAXException("Not a sequence length: " + l.name + "=" + count);
            }
            for (int i = 0; i < n; i++) {
                // The seq's type picks the item form. A strct item decodes all child layouts into
                // an unnamed struct, and a moref item takes three values. A nested seq decodes the
                // first child layout, so it needs one. Any other type is a simple unnamed value.
                if (STRCT.equals(l.type)) {
                    StructParameter s = new StructParameter("");
                    for (int j = 0; j < l.children.size(); j++) {
                        s.add(decode((Layout) l.children.get(j), values, pos));
                    }
                    a.add(s);
                } else if (MOREF.equals(l.type)) {
                    a.add(moRef("", values, pos));
                } else if (SEQ.equals(l.type)) {
                    a.add(decode((Layout) l.children.get(0), values, pos));
                } else {
                    a.add(simple("", l.type, next(values, pos)));
                }
            }
            return a;
        }
        String v = next(values, pos);
        // A leaf without a type is a string. With a type, S32 is parsed as an integer and anything
        // else is kept as text.
        return l.type == null ? new StringParameter(l.name, v) : simple(l.name, l.type, v);
    }

    /**
     * An MO reference takes three consecutive values: ldn as text, then froType and froId as
     * integers. For example, "A=1","3","4" gives ldn "A=1", froType 3 and froId 4.
     */
    private static Parameter moRef(String name, List values, int[] pos) throws SAXException {
        StructParameter s = new StructParameter(name);
        s.add(new StringParameter("ldn", next(values, pos)));
        s.add(simple("froType", S32, next(values, pos)));
        s.add(simple("froId", S32, next(values, pos)));
        return s;
    }

    private static String next(List values, int[] pos) throws SAXException {
        if (pos[0] >= values.size()) {
            // Fails rather than reading past the end, so data with fewer values than the layout
            // needs stops the parse. Leftover values are not checked.
            throw new SAXException("Too few values in complex data");
        }
        return (String) values.get(pos[0]++);
    }

    /**
     * @return the values of the data, split at the commas that no backslash escapes
     */
    static List split(String s) {
        List l = new ArrayList();
        StringBuffer v = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // A backslash takes the next character literally, so "a\,b,c" splits into "a,b" and
            // "c". A backslash that ends the text is kept as itself.
            if (c == '\\' && i + 1 < s.length()) {
                v.append(s.charAt(++i));
            } else if (c == ',') {
                l.add(v.toString());
                v = new StringBuffer();
            } else {
                v.append(c);
            }
        }
        // The last value is always added, so n unescaped commas give n+1 values and empty text
        // gives one empty value.
        l.add(v.toString());
        return l;
    }
}
