/*
 * Base of the SAX handlers that turn one protocol version's XML into a list of Parameter objects.
 * A subclass passes each finished top level parameter to addAttribute in document order, and the
 * caller reads getAttributeList after parsing. Call reset before reusing a handler, or the
 * previous parse's parameters remain. Parse errors are rethrown, so any invalid document stops the
 * parse.
 */
package se.elnolia.crbs.omf.mao.genericmo.xml;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;

/**
 * Parses the XML data of one generic MAO-FRO protocol version into the list of parameters it
 * carries (top level attributes, arrays, structs and MO references, in document order).
 */
public abstract class AbstractXmlHandler extends DefaultHandler {

    protected static final String ATTR = "attr";
    protected static final String NAME = "name";
    protected static final String TYPE = "type";
    protected static final String VALUE = "value";
    protected static final String S32 = "S32";
    protected static final String S64 = "S64";

    private final List attributeList = new ArrayList();

    /**
     * Forgets the parameters of the last parse.
     */
    public void reset() {
        attributeList.clear();
    }

    /**
     * @return the parameters of the last parse
     */
    public List getAttributeList() {
        // Returns the internal list itself, so a later reset or parse changes what the caller
        // holds.
        return attributeList;
    }

    protected void addAttribute(Parameter p) {
        attributeList.add(p);
    }

    /**
     * @return the simple parameter of the type: S32 a signed integer, else (STRING, and S64,
     *         which no parameter class holds) the text
     */
    protected static Parameter simple(String name, String type, String value) throws SAXException {
        try {
            if (S32.equals(type)) {
                // For type S32 and value "42" this gives a SignedIntParameter of 42. The value
                // "4x" becomes a SAXException naming the attribute.
                return new SignedIntParameter(name, Integer.parseInt(value));
            }
            return new StringParameter(name, value);
        } catch (NumberFormatException e) {
            throw new SAXException("Not an integer: " + name + "=" + value);
        }
    }

    protected static String nameOf(String name) {
        // Maps a missing XML attribute to the empty string, so names and values passed on are
        // never null.
        return name == null ? "" : name;
    }

    public void error(SAXParseException e) throws SAXException {
        // Rethrows recoverable errors, which DefaultHandler would ignore, so validation errors
        // abort the parse just like fatal ones.
        throw e;
    }

    public void fatalError(SAXParseException e) throws SAXException {
        throw e;
    }
}
