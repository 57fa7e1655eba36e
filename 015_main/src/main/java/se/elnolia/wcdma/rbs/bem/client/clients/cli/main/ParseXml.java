/*
 * Collects the attributes of every XML element whose qualified name matches a requested name, for
 * either a file (validated) or a stream (not validated). Each parse call sets up the shared
 * factory, builds a new parser, tells the shared handler which name to match, and returns the
 * handler's list. The handler replaces its list at the start of each document, so a returned list
 * is not changed by a later parse. Any parser, I/O or configuration failure is rethrown as a plain
 * Exception that carries only the original's text.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.main;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseXml {

    /**
     * One handler is reused by both parse methods, so the element name set by the latest call
     * stays until the next call replaces it.
     */
    MyHandler handler = new MyHandler();

    SAXParserFactory factory = SAXParserFactory.newInstance();

    SAXParser saxParser;

    /**
     * This method parses the given file with validation
     * 
     * @param file
     *            The file to parse
     * @param element
     *            The Type of Element (Node) to retrieve
     * @return
     * @throws Exception
     */

    public ArrayList parse(File file, String element) throws Exception {

        try {
            // With namespace awareness on, attribute local names are filled in, so the
            // getLocalName path in startElement is normally used.
            factory.setNamespaceAware(true); //=>The factory was set to be aware of XML namespaces
            // to check the validity of the XML file I have to set the factory to be validated
            factory.setValidating(true);
            saxParser = factory.newSAXParser();

            // Tell the Handler which Element to collect
            handler.setElementName(element);

            // Because validation is on, any validity error reaches MyHandler.error, which throws
            // and aborts the whole parse, so no partial result is returned.
            saxParser.parse(file, handler);
        } catch (org.xml.sax.SAXException se) {
            throw new Exception(se.toString());
        } catch (java.io.IOException ie) {
            throw new Exception(ie.toString());
        } catch (javax.xml.parsers.ParserConfigurationException pce) {
            throw new Exception(pce.toString());
        }

        // The list holds one inner list per matching element, in document order; it is empty when
        // nothing matched.
        return handler.getResult();
    }

    public ArrayList parse(InputStream input, String element) throws Exception {
        try {
            factory.setNamespaceAware(true);
            // Validation is off for streams, so only malformed XML (reported through fatalError)
            // stops the parse.
            factory.setValidating(false);
            saxParser = factory.newSAXParser();

            handler.setElementName(element);
            saxParser.parse(input, handler);

        } catch (org.xml.sax.SAXException se) {
            throw new Exception(se.toString());
        } catch (java.io.IOException ie) {
            throw new Exception(ie.toString());
        } catch (javax.xml.parsers.ParserConfigurationException pce) {
            throw new Exception(pce.toString());
        }

        return handler.getResult();
    }

    public static class MyHandler extends DefaultHandler {

        // One list of NameValue attributes per matching Element
        ArrayList result = new ArrayList(20);

        /**
         * An empty name matches no real element, so a parse run before setElementName collects
         * nothing.
         */
        String elementName = "";

        public void setElementName(String elm) {
            this.elementName = elm;
        }

        /**
         * This method receives notification of the beginning of an XML document.
         */
        public void startDocument() {
            // A fresh list for each document keeps results from an earlier parse from leaking into
            // the next one.
            result = new ArrayList(20);
        }

        /**
         * This method receives notification of the end of an XML document.
         */
        public void endDocument() {
            /* unused */
        }

        /**
         * This method receives notification of the beginning of a particular defined XML Element.
         * 
         * @param namespaceURI
         *            The Uniform Resource Identifier of the XML namespace
         * @param localName
         *            This local name
         * @param qName
         *            This fully qualified XML name (including prefix)
         * @param attrs
         *            This Collection of Attributes of this Element
         * @throws SAXException
         */
        public void startElement(String namespaceURI, String localName,
            String qName, Attributes attrs) throws SAXException {

            // Matching uses the qualified name, so a prefixed element must be requested with its
            // prefix. For example, with the name "item", the element <item a="1" b="2"/> adds the
            // list [a=1, b=2]. An element that has no attributes still adds an empty list.
            if (elementName.equals(qName) && attrs != null) {
                // If my desired Element has some attributes
                ArrayList attrib = new ArrayList(10);
                int attrLen = attrs.getLength();

                for (int i = 0; i < attrLen; i++) {
                    String name = attrs.getLocalName(i);

                    // An empty local name means the parser gave none, so the qualified name is
                    // used instead.
                    if ("".equals(name)) { // getLocalName() is not supported or is not a namespace-aware filter. Use getQName
                        name = attrs.getQName(i);
                    }

                    attrib.add(new NameValue(name, attrs.getValue(i)));
                }
                // Each matching element, nested or not, adds its own entry at the moment its start
                // tag is seen.
                result.add(attrib);
            }

        }

        /**
         * This method receives notification of the end of a supported XML Element.
         * 
         * @throws SAXException
         */
        public void endElement(String namespaceURI, String localName,
            String qName) throws SAXException {
            /* unused */
        }

        /**
         * This method is used when the system recognizes error in the currently being parsed file
         * 
         * @param e
         *            This is the SAXParseException which is invoked by the XML parse when it recognizes a well-formedness or parse
         *            error.
         * @throws SAXException
         */
        public void error(SAXParseException e) throws SAXException {
            // Throwing here turns a recoverable error into a stop, and the message names the
            // source and line of the error.
            String message = "Error in file \"" +
                e.getSystemId() + "\"" +
                ", line #" + e.getLineNumber() +
                ": " + e.toString();

            throw new SAXException(message);
        }

        /**
         * This method is used when a warning condition occurs
         * 
         * @param e
         *            This exception is raised during parse events that would violate the XML specification
         */
        public void warning(SAXParseException e) {
            /* unused */
        }

        /**
         * This method is used to raise the error to a high level.
         * 
         * @param e
         *            This exception is raised during parse events that would violate the XML specification
         * @throws SAXException
         */
        public void fatalError(SAXParseException e) throws SAXException {
            String message = "Fatal Error in file \"" +
                e.getSystemId() + "\"" +
                ", line #" + e.getLineNumber() +
                ": " + e.toString();
            throw new SAXException(message);
        }

        /**
         * This method give back the ArrayList
         * 
         * @return
         */
        public ArrayList getResult() {
            // The caller receives this list itself, and the next document replaces the field
            // rather than clearing this list.
            return result;
        }

    }

}
