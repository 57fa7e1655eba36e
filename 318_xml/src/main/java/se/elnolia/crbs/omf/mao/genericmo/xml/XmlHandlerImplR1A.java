/*
 * Builds the parameter list from R1A XML with a stack of open containers. An opening array, struct
 * or moref element pushes an empty container. Each attr element becomes a simple parameter added
 * to the innermost open container. Closing a container pops it and adds it to the one below, or to
 * the result list at the outermost level. Well-formed XML keeps the pushes and pops balanced.
 */
package se.elnolia.crbs.omf.mao.genericmo.xml;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.StructParameter;

/**
 * Parses protocol version R1A: each value is an element, &lt;attr name type value/&gt;, and the
 * &lt;array&gt;, &lt;struct&gt; and &lt;moref&gt; (ldn, froType, froId) elements hold their members.
 */
public class XmlHandlerImplR1A extends AbstractXmlHandler {

    private static final String ARRAY = "array";
    private static final String STRUCT = "struct";
    private static final String MOREF = "moref";

    /** The arrays and structs open at the current element. */
    private final List open = new ArrayList();

    public void reset() {
        super.reset();
        // Clears the stack too, so a parse aborted midway leaves nothing behind for the next one.
        open.clear();
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        String name = nameOf(attributes.getValue(NAME));
        if (ATTR.equals(qName)) {
            add(simple(name, attributes.getValue(TYPE), nameOf(attributes.getValue(VALUE))));
        } else if (ARRAY.equals(qName)) {
            open.add(new ArrayParameter(name));
        } else if (STRUCT.equals(qName) || MOREF.equals(qName)) {
            // A moref is kept as a plain struct, and its ldn, froType and froId arrive as ordinary
            // attr children. Other unknown elements are ignored.
            open.add(new StructParameter(name));
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (ARRAY.equals(qName) || STRUCT.equals(qName) || MOREF.equals(qName)) {
            // A container is attached only when it closes, so it is complete by then. For example,
            // a struct holding one attr yields one struct with one member.
            add((Parameter) open.remove(open.size() - 1));
        }
    }

    private void add(Parameter p) {
        // An empty stack means top level, so the parameter goes to the result list.
        if (open.isEmpty()) {
            addAttribute(p);
        } else {
            Object parent = open.get(open.size() - 1);
            if (parent instanceof ArrayParameter) {
                ((ArrayParameter) parent).add(p);
            } else {
                ((StructParameter) parent).add(p);
            }
        }
    }
}
