/*
 * Parses a small subset of XML from a file into a tree of Element objects, held in a Hashtable
 * keyed by top-level element name. After construction, run() must be called: it reads the whole
 * file into a string and cuts out every comment. It then tokenizes the rest with StreamTokenizer
 * and passes the tokens to parseElements, which calls the recursive getXmlElement for each tag.
 * getXmlElement uses getAttrList and getAttrVal for name=value pairs and getOptionalCdata for
 * text. The result is read through getElements, getElement, getChildElements or printOn; on any
 * failure run empties the table and returns false.
 */
package se.elnolia.wcdma.rbs.boam.common.xmlutil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.log.StackDumper;

/**
 * Parser Class to parse general XML file
 */
public class SimpleXMLParser {

    /** XML comment start */
    public static final String START_COMMENT = "<!--";

    /** XML comment end */
    public static final String END_COMMENT = "-->";

    /** The imported Xml file */
    private File inputFile = null;

    /** Hashtable to hold the parsed elements */
    private Hashtable elements = new Hashtable();

    /**
     * One child slot of an Element: the nested element plus the text that follows it up to the
     * next '<'. It is stored in the parent's contents under the child's name.
     */
    public static class Content {
        public String cdataPost = "";
        public Element element = null;
    }

    /**
     * This is the representation of the XML data.
     * 
     */
    public static class Element {
        public String name = "";
        /**
         * Attribute name to value, both Strings.
         */
        public Hashtable attributes = new Hashtable();
        /**
         * Starts true and is cleared only when getXmlElement finds text or a child between the
         * start and end tags.
         */
        public boolean isEmpty = true;
        public boolean isComment = false;
        /**
         * Text between the start tag and the first child tag or the closing tag.
         */
        public String cdata = "";
        /**
         * Content per child name; a later child with the same name replaces an earlier one.
         */
        public Hashtable contents = new Hashtable();

        public String toString() {
            StringBuffer b = new StringBuffer("");
            b.append("name= ").append(name).append(",  ");
            b.append("attributes: ").append(attributes.toString()).append(",  ");
            b.append("contents: ").append(contents.toString());
            return b.toString();
        }
    }

    /**
     * Constructor
     * 
     * @param anInputFile
     *            the input xml file to be parsed
     */
    public SimpleXMLParser(File anInputFile) {
        // Only records the file; nothing is read until run(). anInputFile must be non-null because
        // its path is logged here.
        MessageLog.traceEnter(getClass(), new StringBuffer().append("SimpleXMLParser() BoamXmlParser A01<--, file name: ")
                .append(anInputFile.getAbsolutePath()).toString());

        inputFile = anInputFile;

    }

    /**
     * This is the responsible method to call internally the methods to parse the XML document. Call this method when you extends the class to
     * make the parsing method works
     */
    public boolean run() {
        MessageLog.traceEnter(getClass(), "run()<--");
        boolean resultOK = true;
        Reader reader = null;
        try {
            String xmlAsString = readFileAsString();
            // Comments are removed from the text before tokenizing, so the tokenizer never sees
            // them.
            xmlAsString = removeAllXmlComments(xmlAsString);

            reader = new StringReader(xmlAsString);
            StreamTokenizer st = new StreamTokenizer(reader);
            // These characters come back as single-character tokens, so tag delimiters are visible
            // to the parser; making '/' ordinary also stops StreamTokenizer treating it as the
            // start of a comment.
            st.ordinaryChar('<');
            st.ordinaryChar('>');
            st.ordinaryChar('=');
            st.ordinaryChar('!');
            st.ordinaryChar('?');
            st.ordinaryChar('/');
            // Digits lose numeric parsing and become word characters, so values such as 42 or abc1
            // arrive as one TT_WORD in sval rather than as TT_NUMBER.
            st.ordinaryChars('0', '9');
            st.wordChars('0', '9');

            parseElements(st, elements);

            MessageLog.trace(2, getClass(), new StringBuffer().append("Parsing done successfully. File name:")
                    .append(inputFile.getAbsolutePath()).toString());

        } catch (Exception e) {
            MessageLog.traceError(getClass(), "Parsing Xml file failed!! Probably syntax error in the XML file!! Exception:", e);
            // Empty the Hashtable in error situation
            elements.clear();
            resultOK = false;
        } finally {
            // This closes only the StringReader; the file itself is closed in readFileAsString.
            closeFile(reader);
        }
        return resultOK;
    }

    /**
     * Close the given reader
     */
    private void closeFile(Reader reader) {
        // Errors while closing are ignored, so they never change the result of run.
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * This method reads the XML file content as string
     */
    public String readFileAsString() throws IOException {
        MessageLog.traceEnter(getClass(), new StringBuffer().append("readFileAsString()<--, file name: ").append(inputFile.getAbsolutePath())
                .toString());
        BufferedReader reader = null;
        try {
            StringBuffer fileData = new StringBuffer(1000);
            // FileReader decodes with the platform default charset; the file is read whole in
            // chunks of 1024 chars.
            reader = new BufferedReader(new FileReader(inputFile));
            char[] buf = new char[1024];
            int numRead = 0;
            while ((numRead = reader.read(buf)) != -1) {
                String readData = String.valueOf(buf, 0, numRead);
                fileData.append(readData);
                buf = new char[1024];
            }
            MessageLog.trace(2, getClass(),
                    new StringBuffer()
                            .append("readFileAsString() -->, Read the xml file as string done successfully. The file contents:\n")
                            .append(fileData.toString()).toString());
            return fileData.toString();
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    /**
     * Get the parsed elements
     * 
     * @return elements
     */
    public Hashtable getElements() {
        // Returns the table the parser fills, keyed by top-level element name with Element values.
        return elements;
    }

    /**
     * Get the first parsed element of the given name, searched from the top-level elements down
     * through their contents
     * 
     * @param name
     *            the element name
     * @return the element, or null when no element has the name
     */
    public Element getElement(final String name) {
        // Depth-first search; with several elements of the same name, which one is found depends
        // on Hashtable enumeration order.
        return findElement(elements, name);
    }

    /**
     * Get the child elements of the first element of the given name
     * 
     * @param name
     *            the element name
     * @return the child elements keyed by their names, empty when no element has the name
     */
    public Hashtable getChildElements(final String name) {
        Hashtable children = new Hashtable();
        Element parent = getElement(name);
        if (parent != null) {
            // The result is keyed by child name; slots whose element is null are skipped.
            Enumeration e = parent.contents.elements();
            while (e.hasMoreElements()) {
                Content c = (Content) e.nextElement();
                if (c.element != null) {
                    children.put(c.element.name, c.element);
                }
            }
        }
        return children;
    }

    /**
     * Search the given elements (Element values, or Content values holding their elements) and
     * their contents for the element of the given name
     */
    private Element findElement(final Hashtable table, final String name) {
        Enumeration e = table.elements();
        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            // The top-level table holds Element values, while nested contents tables hold Content
            // values, so both kinds are unwrapped here.
            Element elm = (o instanceof Content) ? ((Content) o).element : (Element) o;
            if (elm != null) {
                if (elm.name.equals(name)) {
                    return elm;
                }
                Element found = findElement(elm.contents, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Print the parsed data
     */
    public void printOn(final PrintStream ps) {
        MessageLog.traceEnter(getClass(), "printOn()<--");

        // Top-level values are Elements; an empty table, e.g. after a failed run, prints nothing.
        Enumeration e = elements.elements();
        while (e.hasMoreElements()) {
            Element elm = (Element) e.nextElement();
            printElement(elm, ps, "");
        }
        MessageLog.trace(2, getClass(),
                new StringBuffer().append("printOn()-->, Print the parsing result on the print stream: ").append(ps.toString()).toString());
    }

    /**
     * Parse elements of xml file
     * 
     * @param st
     *            Stream Tokenizer object
     * @param elements
     *            Hashtable receiving the generated elements from the XML file
     */
    private void parseElements(StreamTokenizer st, Hashtable elements) throws IOException {
        MessageLog.traceEnter(getClass(), new StringBuffer().append("parseElements()<--, StreamTokenizer: ").append(st.toString()).toString());

        // Each pass skips tokens up to the next '<' and tries to read an element there. For
        // example, with <?xml version="1.0"?> the token after '<' is '?', not a word, so
        // getXmlElement returns null. The next pass then skips on to the root's '<', which means
        // the declaration is ignored.
        do {
            while (st.ttype != StreamTokenizer.TT_EOF) {
                st.nextToken();
                MessageLog.trace(2, getClass(), new StringBuffer().append("StreamTokenizer: ").append(st.toString())
                        .toString());
                if (st.ttype == '<') {
                    break;
                }
            }
            Element e = getXmlElement(st);
            if (e != null) {
                MessageLog.trace(2, getClass(),
                        new StringBuffer().append("XML Element is Found: ").append(e.toString()).toString());
                // A later top-level element of the same name replaces the earlier one.
                elements.put(e.name, e);
            }
        } while (st.ttype != StreamTokenizer.TT_EOF);
        MessageLog.trace(2, getClass(), "parseElements() -->");
    }

    /**
     * Get a xml element, called recursively
     * 
     * @return e the generated element with its subelements from the XML file
     */
    private Element getXmlElement(StreamTokenizer st) throws IOException {
        MessageLog.traceEnter(getClass(), new StringBuffer().append("getXmlElement()<--, StreamTokenizer: ").append(st.toString()).toString());
        boolean isComplete = false;
        Element e = new Element();

        // The token after '<' must be a word (the tag name); otherwise null is returned, and at
        // top level the tag is simply skipped.
        st.nextToken();
        MessageLog.trace(2, getClass(), new StringBuffer().append("1- StreamTokenizer: ").append(st.toString())
                .toString());
        if (st.ttype != StreamTokenizer.TT_WORD) {
            return null;
        }
        e.name = st.sval;
        // Attributes are consumed first, so the next token should be '/' or '>'.
        getAttrList(st, e.attributes);
        st.nextToken();
        MessageLog.trace(2, getClass(), new StringBuffer().append("2- StreamTokenizer: ").append(st.toString())
                .toString());
        // Self-closing form <name .../>, complete only when '>' directly follows '/'.
        if (st.ttype == '/') {
            e.isEmpty = true;
            st.nextToken();
            MessageLog.trace(2, getClass(), new StringBuffer().append("3- StreamTokenizer: ").append(st.toString())
                    .toString());
            if (st.ttype == '>') {
                isComplete = true;
            }
        } else if (st.ttype == '>') {
            boolean quit = false;
            boolean haveContents = false;
            Content c = null;
            // Text right after the start tag; it stops at '<' or at end of input.
            e.cdata = getOptionalCdata(st);
            while (st.ttype != StreamTokenizer.TT_EOF && !quit) {
                c = new Content();
                st.nextToken();
                MessageLog.trace(2, getClass(), new StringBuffer().append("4- StreamTokenizer: ").append(st.toString())
                        .toString());
                if (st.ttype == '<') {
                    st.nextToken();
                    MessageLog.trace(2, getClass(), new StringBuffer().append("5- StreamTokenizer: ").append(
                            st.toString()).toString());
                    // "</" ends the loop; the closing name and '>' are checked after the loop.
                    if (st.ttype == '/') {
                        quit = true;
                    } else if (st.ttype == '!') {
                        while (st.nextToken() != '>' && st.ttype != StreamTokenizer.TT_EOF)
                            ;
                        isComplete = false;
                    } else {
                        // The tag name is pushed back so the recursive call reads it as its own
                        // first token.
                        st.pushBack();
                        Element ee = getXmlElement(st);
                        if (ee != null) {
                            c.element = ee;
                        }
                        c.cdataPost = getOptionalCdata(st);
                        // When the child failed to parse, c.element is still null and this throws
                        // NullPointerException, which run reports as a failed parse.
                        e.contents.put(c.element.name, c);
                    }
                } else {
                    // Any token other than '<', e.g. text after a skipped "<!" construct, ends the
                    // loop; the end-tag check below then fails unless that token is a word equal
                    // to the element name.
                    st.pushBack();
                    quit = true;
                }

                // contents are found
                haveContents = haveContents || e.cdata != "";
                haveContents = haveContents || c.element != null;
                haveContents = haveContents || c.cdataPost != "";
                if (haveContents) {
                    e.isEmpty = false;
                }
            }

            // After "</" the name must equal this element's name and be followed by '>'; for
            // <a>x</b> the names differ and null is returned.
            st.nextToken();
            MessageLog.trace(2, getClass(), new StringBuffer().append("6- StreamTokenizer: ").append(st.toString())
                    .toString());
            if (st.ttype == StreamTokenizer.TT_WORD && st.sval.equals(e.name)) {
                st.nextToken();
                MessageLog.trace(2, getClass(),
                        new StringBuffer().append("7- StreamTokenizer: ").append(st.toString()).toString());
                if (st.ttype == '>') {
                    isComplete = true;
                }
            }
        }

        // Only an element whose closing tag or "/>" was matched is returned.
        if (isComplete) {
            MessageLog.trace(2, getClass(),
                    new StringBuffer().append("getXmlElement() -->, element name: ").append(e.name).toString());
            return e;
        }
        MessageLog.trace(2, getClass(), "getXmlElement() --> null");
        return null;
    }

    /**
     * Parse CDATA
     * 
     * @param st
     *            Stream Tokenizer object
     * @return cdata the generated CDATA from the XML file
     */
    private String getOptionalCdata(StreamTokenizer st) throws IOException {
        MessageLog.traceEnter(getClass(), new StringBuffer().append("getOptionalCdata()<--, st: ").append(st.toString()).toString());
        // Adjacent tokens are joined with the whitespace between them dropped: the text hello
        // world gives "helloworld". Quoted strings lose their quotes, and other single characters
        // are appended as themselves.
        String retVal = "";

        st.nextToken();
        MessageLog.trace(2, getClass(), new StringBuffer().append("1- StreamTokenizer: ").append(st.toString())
                .toString());
        while (st.ttype != '<') {
            if (st.ttype == StreamTokenizer.TT_WORD || st.ttype == '"') {
                retVal += st.sval;
            } else if (st.ttype == StreamTokenizer.TT_EOF) {
                break;
            } else {
                retVal += (char) st.ttype;
            }
            st.nextToken();
            MessageLog.trace(2, getClass(), new StringBuffer().append("2- StreamTokenizer: ").append(st.toString())
                    .toString());
        }
        // The '<' (or end of input) is pushed back so the caller's next nextToken sees it again.
        st.pushBack();
        MessageLog.trace(2, getClass(), new StringBuffer().append("getOptionalCdata() -->,retVal: ").append(retVal)
                .toString());
        return retVal;
    }

    /**
     * Parse Attributes
     * 
     * @param st
     *            Stream Tokenizer object
     * @param attrList
     *            Hashtable for holding attributes
     */
    private void getAttrList(StreamTokenizer st, Hashtable attrList) throws IOException {
        MessageLog.traceEnter(getClass(), new StringBuffer().append("getAttrList()<--, st: ").append(st.toString()).toString());
        // Stops at the first token sequence that is not a complete name=value pair, or at end of
        // input.
        while (st.ttype != StreamTokenizer.TT_EOF && getAttrVal(st, attrList)) {
        }
        MessageLog.trace(2, getClass(), "getAttrList() -->");
    }

    /**
     * Parse attribute values
     * 
     * @param st
     *            Stream Tokenizer object
     * @param attrList
     *            Hashtable for holding attribute values of the current attribute
     * @return isAttr flag to determine the current xml element is an attribute or not
     */
    private boolean getAttrVal(StreamTokenizer st, Hashtable attrList) throws IOException {
        MessageLog.traceEnter(getClass(), new StringBuffer().append("getAttrVal()<--, st: ").append(st.toString()).toString());
        boolean isAttr = false;
        st.nextToken();
        MessageLog.trace(2, getClass(), new StringBuffer().append("1- StreamTokenizer: ").append(st.toString())
                .toString());
        if (st.ttype == StreamTokenizer.TT_WORD) {
            String name = st.sval;
            st.nextToken();
            MessageLog.trace(2, getClass(), new StringBuffer().append("2- StreamTokenizer: ").append(st.toString())
                    .toString());
            if (st.ttype == '=') {
                st.nextToken();
                MessageLog.trace(2, getClass(), new StringBuffer().append("3- StreamTokenizer: ").append(st.toString())
                        .toString());
                // The value must be a double-quoted string or a single word; id="a b" stores "a b"
                // and id=x stores "x".
                if (st.ttype == '"' || st.ttype == StreamTokenizer.TT_WORD) {
                    String val = st.sval;
                    attrList.put(name, val);
                    isAttr = true;
                }
            }
        }
        // StreamTokenizer holds a single pushed-back token, so only the latest one returns. On
        // "/>" the '/' is pushed back and getXmlElement reads it next.
        if (!isAttr) {
            st.pushBack();
        }
        MessageLog.trace(2, getClass(),
                new StringBuffer().append("getAttrVal() -->, isAttr:").append(isAttr).toString());
        return isAttr;
    }

    /**
     * Remove all comments from the read content of the XML file
     * 
     * @param xmlAsStr
     *            XML file content as String
     * 
     * @return the XML file content as String after removing the comment tags
     */
    private String removeAllXmlComments(String xmlAsStr) throws Exception {
        MessageLog.traceEnter(getClass(), new StringBuffer().append("removeAllXmlComments()<--  xmlAsStr:\n").append(xmlAsStr).toString());
        int START = 0;
        int startComment = -1;
        int endComment = -1;
        // Each pass cuts out the first comment, until none is left. For "a<!--x-->b" the start
        // marker is at 1 and the end marker at 6, so the kept parts are "a" and the text from 9
        // on, giving "ab".
        while (xmlAsStr.indexOf(SimpleXMLParser.START_COMMENT) > -1) {
            startComment = xmlAsStr.indexOf(SimpleXMLParser.START_COMMENT);
            // the end marker must follow the start marker
            endComment = xmlAsStr.indexOf(SimpleXMLParser.END_COMMENT, startComment);
            if (endComment < 0) {
                MessageLog.traceEnter(getClass(), "XML Syntax Error!! XML end comment '-->' not fount!!");
                // A start marker without an end marker makes run fail and return false.
                throw new RuntimeException("XML Syntax Error!! XML end comment '-->' not fount!!");
            }
            xmlAsStr = new StringBuffer().append(xmlAsStr.substring(START, startComment)).append(
                    xmlAsStr.substring(endComment + END_COMMENT.length(), xmlAsStr.length())).toString();
        }
        MessageLog.trace(1, getClass(), new StringBuffer().append("All comments are removed from XML file:\n").append(
                xmlAsStr).toString());
        return xmlAsStr;

    }

    /**
     * Print the Element data
     * 
     * @param elm
     *            the Element object to be printed
     * @param p
     *            PrintStream object
     * @param is
     *            spaceing string
     */
    private void printElement(Element elm, PrintStream p, String is) {
        MessageLog.traceEnter(getClass(), "printElement()<--");

        if (elm != null) {
            p.println(new StringBuffer().append(is).append("Name = ").append(elm.name).toString());
            p.println(new StringBuffer().append(is).append("   ").append("Is empty = ").append(elm.isEmpty).toString());
            // Empty text is not printed.
            if (elm.cdata.length() != 0) {
                p.println(new StringBuffer().append(is).append("   ").append("CDATA pre = ").append(elm.cdata).toString());
            }

            if (elm.attributes.size() > 0) {
                p.println(new StringBuffer().append(is).append("   ").append("Has attributes:").toString());
                String key;
                String value;
                Enumeration e = elm.attributes.keys();
                while (e.hasMoreElements()) {
                    key = (String) e.nextElement();
                    value = (String) elm.attributes.get(key);
                    p.println(new StringBuffer().append(is).append("      ").append(key).append(" = ").append(value).toString());
                }
            }

            // Children are printed recursively, indented six more spaces than their parent.
            if (elm.contents.size() > 0) {
                p.println(new StringBuffer().append(is).append("   ").append("Has contents:").toString());
                Enumeration e = elm.contents.elements();
                Content c;
                while (e.hasMoreElements()) {
                    c = (Content) e.nextElement();
                    if (c.element != null) {
                        printElement(c.element, p, new StringBuffer().append(is).append("      ").toString());
                    }
                    if (c.cdataPost.length() != 0) {
                        p.println(new StringBuffer().append(is).append("      ").append("CDATA post = ").append(c.cdataPost).toString());
                    }
                }
            }
        } else {
            // A null element prints a marker line instead of its data.
            p.println(new StringBuffer().append(is).append("Element = NULL").toString());
            MessageLog.trace(2, getClass(), new StringBuffer().append("printElement(), ").append(is).toString());
        }
        MessageLog.trace(2, getClass(), "printElement() -->");
    }

    /**
     * Parses the XML file given as first argument and prints the result
     * 
     * @param args
     *            Arguments to the main method
     */
    public static void main(String[] args) {
        try {
            // args[0] names the file; without it an ArrayIndexOutOfBoundsException is caught
            // below. The result of run is not checked, and after a failure printOn prints nothing
            // because the table is empty.
            SimpleXMLParser p = new SimpleXMLParser(new File(args[0]));
            p.run();
            p.printOn(System.out);
        } catch (Error err) {
            StackDumper.stackDump(err);
        } catch (Exception exc) {
            StackDumper.stackDump(exc);
        }
    }

}
