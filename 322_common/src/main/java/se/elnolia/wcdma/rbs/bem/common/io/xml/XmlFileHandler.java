package se.elnolia.wcdma.rbs.bem.common.io.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarFile;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.ParserAdapter;
import org.xml.sax.helpers.ParserFactory;

import se.elnolia.wcdma.rbs.bem.common.exception.BemXmlException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.service.DeprecationConverter;
import se.elnolia.wcdma.rbs.bem.common.service.ModifyConverter;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.GitHelper;
import se.elnolia.wcdma.rbs.bem.common.util.RegressionTestInDesigntestUtils;

/**
 * This is the XML-handler. It will start parsing of the XML-file given as a parameter and return the
 * found data.
 */
public class XmlFileHandler extends DefaultHandler {

    /**
     * The singleton instance.
     */private static XmlFileHandler theInstance;

    /**
     * Values of the IPoverGigabitEthernet_transportOption attribute.
     */
    public static final String ATM = "atm";

    public static final String IPV4 = "ipV4";

    private static final String ERR_MSG_FILE_NOT_FOUND = "Cannot read Input file.\n" + "\n" + "Recommended action: \n"
            + " - Please check file path, name and permissions for the input file\n" + "\n" + "Additional information: \n"
            + "- Input file:  {0}";

    /**
     * Arguments: {0} input, {1} service, {2} attribute, {3} value, {4} message, {5} DTD name, {6}
     * revision. ERR_MSG_SAX_PARSER_EXCEPTION uses {1} for the line number.
     */
    private static final String ERR_MSG_SAX_EXCEPTION = "Faulty Input file.\n" + "\n" + "Recommended action: \n"
            + " - Please check that the input file has been prepared using a supported DTD.\n" + "\n" + " Additional information: \n"
            + "- Input file:  {0}\n" + "- Service in progress: {1}. \n" + "- Last parsed attribute was: {2} with value: {3}. \n"
            + "- Message: {4}\n" + "- Supported DTDs:  \n" + "     {5}     Revision: {6}";

    private static final String ERR_MSG_SAX_PARSER_EXCEPTION = "Faulty Input file.\n" + "\n" + "Recommended action: \n"
            + " - Please check that the input file has been prepared using a supported DTD.\n" + "\n" + " Additional information: \n"
            + "- Input file:  {0}\n" + "- Line number: {1}. \n" + "- Message:  {4}\n" + "- Supported DTDs:  \n" + "      {5}     Revision: {6}";

    private static final String ERR_MSG_ILLEGAL_ARGUMENT = "Illegal argument(s).\n" + "\n" + " Recommended action: \n"
            + "  - Please ensure that the input file name does not contain any non-supported\n" + "    characters such as %.\n" + "\n"
            + " Additional information: \n" + "- Message:  {0}\n" + "- Supported DTDs:  \n" + "      {1}     Revision: {2}";

    private static final String ERR_MSG_UNKNOWN_ERROR = "Unknown error! \n" + "\n" + "Recommended action: \n"
            + " - Please check that the input file has been prepared using a supported DTD.\n" + "\n" + " Additional information: \n"
            + "- Input file:  {0}\n" + "- Service in progress: {1}. \n" + "- Last parsed attribute was: {2} with value: {3}. \n"
            + "- Message: {4}\n" + "- Supported DTDs:\n" + "     {5}     Revision: {6}";

    private static final String ERR_MSG_TOO_MANY_SYNCS_ERROR = "Too many Network Synchronizations in XML-file! \n" + "\n"
            + "Recommended action: \n" + " - Please remove the ones that should not be used.\n"
            + "- Maximum allowed elements of type NetworkSynch are=" + "8" + "\n" + "\n"
            + " Additional information: \n" + "- Input file:  {0}\n" + "- Service in progress: {1}. \n"
            + "- Last parsed attribute was: {2} with value: {3}. \n" + "- Message: {4}\n" + "- Supported DTDs:\n"
            + "     {5}     Revision: {6}";

    private static final String ERR_MSG_TOO_MANY_IKESATF_ERROR = "Too many Ikepeer allowed transforms!\n";
    private static final String ERR_MSG_TOO_MANY_IPSECTUNNLE_CHILDSATF_ERROR = "Too many IpSec Tunnel allowed transforms!\n";

    /**
     * The XML-file to be parsed.
     */
    private String inputFileName;

    /**
     * The DTD filename.
     */
    private String dtdFilePathName;

    /**
     * The DTD revision.
     */
    private String dtdRevision;

    /**
     * The values parsed.
     */
    private ServiceValue serviceValues;

    /**
     * The current subService.
     */private ServiceElement currentService;

    /**
     * Counter to first OAM attributes count.
     */
    private int noOfFirstOAMatmAttributes = 0;

    /**
     * The subServices that can be used.
     */
    private Vector serviceNames;

    /**
     * A sector or Cell.
     */
    private String sectorCellPrefix;

    /**
     * The User data prefix.
     */
    private String userDataPrefix;

    /**
     * The last item handled.
     */
    private ServiceNameValue lastParsedItem;

    /**
     * The last subService found.
     */
    private ServiceElement lastParsedService;

    /**
     * Shown in error messages for a service, attribute or value that is not known.
     */
    private static final String EMPTY_MSG = "-";

    /**
     * When true, the DTD name is read as a plain file path if the class path has no such resource.
     */
    private boolean useFlexibleDtdLocation = false;

    /**
     * The Global element sectorNumber to be able to add attributes to the sub elements(Antenna
     * element).
     */
    private String globalElementSectorNumber = null;

    /**
     * The Global element cellNumber to be able to add attributes to the sub elements(Antenna
     * element).
     */
    private String globalElementCellNumber = null;

    /**
     * The Global element etbSlot to be able to add attributes to the sub elements(Atm Port).
     */
    private String globalEtbSlotNumber = null;

    /**
     * The Global element etbSlot to be able to add attributes to the sub elements(Ethernet Switch).
     */
    private String globalIpEtbSlotNumber = null;

    /**
     * The Global element cabinetNumber to be able to add attributes to the sub elements.
     */
    private String globalElementCabinetNumber = null;

    /**
     * The Global element cabinet identifier to be able to add attributes to the sub elements.
     */
    private String globalElementCabinetIdentifier = null;

    /**
     * Utility class to ensure that the XML-file is consistent.
     */
    private ConsistencyChecker consistencyChecker = null;

    /**
     * The member variable used to hold the parsed xml documents file locator information which
     * among others contains the file name and the current line number.
     */
    private Locator xmlDocumentLocator;

    /**
     * The IpSync reference entity count.
     */
    private int ipSyncRefCounter = 0;

    /**
     * Numbers EcPort elements from 1 and is reset at the start of each parse.
     */
    private int ecPortCounter = 0;

    /**
     * True from the start of an EthernetSwitchPort to its end tag; VlanMembership then builds on
     * ethernetSwitchPortPrefix.
     */
    private boolean subElementToEthernetSwitchPort = false;

    /**
     * Indicates whether an Connection is being filled
     */
    private boolean subElementToConnection = false;

    /**
     * The EthernetSwitchPort prefix.
     */
    private String ethernetSwitchPortPrefix;

    /**
     * Prefix from the name attribute of the last Connection, reused for an AtmPort inside a
     * Connection.
     */
    private String oamAtmvalue;
    
    /**
     * modificationType of the last CascadedAretConfiguration, put in front of the prefix of later
     * elements with a sequenceNumber attribute.
     */
    private String AretConfigurationPrefix = null;

    private int currentSectorNumber = 0;
    
    /**
     * Prefix of the enclosing IubIpAccessHostEt or OamIpHost, null outside them.
     */
    private String ipsecConfigurationPrefix = null;

    private static final String VALUE_STRING_INVALID_CHARS_IN_FILENAME = "Filename {0} contains an invalid character. The invalid character is: ";
    /**
     * Characters not accepted in an input file name. Their order decides which one charsCorrect
     * reports.
     */
    private static final String INCORRECT_CHARS = "%\u00c5\u00c4\u00d6\u00e5\u00e4\u00f6,?[]\u00a3{}";

    /**
     * A simple constructor.
     * 
     */    private XmlFileHandler() {
        // Create an empty setup to fill
        serviceValues = new ServiceValue("XML");
    }

    /**
     * Gets the singleton instance.
     * 
     * @return the instance
     */
    public static XmlFileHandler getInstance() {
        Nal.getLog().nalTraceEnter(XmlFileHandler.class, "getInstance()");

        // The instance is created lazily without locking, so first use must come from one thread.
        if (theInstance == null) {
            theInstance = new XmlFileHandler();
        }
        return theInstance;
    }

    /**
     * Starts parsing from an input stream.
     * 
     * @param ins
     *            is the input stream.
     * @param dtdFName
     *            is the DTD filename.
     * @return the values.
     * @exception BemXmlException.
     *                BemXmlException
     */
    public ServiceValue startParsing(final InputStream ins, final String dtdFName) throws BemXmlException {

        final InputSource is = new InputSource(ins);
        // Error messages name this input "input stream".
        return parseXmlInput(is, "input stream", dtdFName);
    }

    /**
     * Will parse a XML-file using a given DTD.
     * 
     * @param xmlInFileName
     *            the XML input-file.
     * @param dtdFName
     *            the DTD-file.
     * @return the found data.
     * @exception BemXmlException.
     *                BemXmlException
     */
    public ServiceValue startParsing(final String xmlInFileName, final String dtdFName) throws BemXmlException {

        final Locale oldLoc = Locale.getDefault();
        try {
            // The JVM-wide default locale is English during the parse, so text built with the
            // default locale is in English. finally restores it, also on errors; other threads see
            // the switch meanwhile.
            Locale.setDefault(Locale.ENGLISH);

            final File inputFile = new File(xmlInFileName);
            // This is checked before the character test, so a missing or unreadable file is
            // reported as such.
            if (!inputFile.isFile() || !inputFile.canRead()) {
                final String errMes = MessageFormat.format(ERR_MSG_FILE_NOT_FOUND, (xmlInFileName + "   "));
                throw new BemXmlException(errMes, null);
            }

            final String[] starr = { xmlInFileName };
            // Names that contain any of the INCORRECT_CHARS characters are rejected before the
            // name is turned into a URI.
            String badChars = charsCorrect(xmlInFileName);
            if (badChars != null) {
                final String beginMess = MessageFormat.format(VALUE_STRING_INVALID_CHARS_IN_FILENAME, (Object[]) starr);
                final String errMes = beginMess.concat(badChars + "");
                throw new BemXmlException(errMes, null);
            }

            final File f = new File(xmlInFileName);
            // The parser gets a file URI as system id. "/tmp/a.xml" becomes "file:/tmp/a.xml", so
            // the trace below is written for nearly every name.
            final String fixed = f.toURI().toString();
            if (!fixed.equals(xmlInFileName)) {
                Nal.getLog().nalTrace(4, getClass(), "Fixed name of xml file!\n" + "   From name : " + xmlInFileName + "\n" + "   To name   : " + fixed);
            }

            final InputSource is = new InputSource(fixed);
            return parseXmlInput(is, fixed, dtdFName);
        } finally {
            Locale.setDefault(oldLoc);
        }
    }

    /**
     * Will parse a XML string using a given DTD.
     * 
     * @param xmlString
     *            the XML input.
     * @param dtdFName
     *            the DTD-file.
     * @return the found data.
     * @exception BemXmlException.
     *                BemXmlException
     */
    public ServiceValue startParsingXmlString(final String xmlString, final String dtdFName) throws BemXmlException {
        // String input has an empty name in error messages.
        return startParsing(new StringReader(xmlString), "", dtdFName);
    }

    /**
     * Will parse a Reader using a given DTD. The DTD
     * will be located using the package name of this class in the CLASSPATH (calls
     * Class.getResource(fileLocation)).
     * 
     * @param reader
     *            the Reader to XML-content.
     * @param filename
     *            the filename, needed for error messages.
     * @param dtdFileName
     *            the DTD-file name.
     * @return the found data.
     * @exception BemXmlException.
     *                BemXmlException
     */
    public ServiceValue startParsing(final Reader reader, final String filename, final String dtdFileName)
            throws BemXmlException {
        Nal.getLog().nalTraceEnter(XmlFileHandler.class, "startParsing()");

        final InputSource is = new InputSource(reader);
        // resolveEntity ignores this system id and always returns the configured DTD.
        is.setSystemId(dtdFileName);

        Nal.getLog().nalTraceReturn(XmlFileHandler.class, "startParsing()");
        return parseXmlInput(is, filename, dtdFileName);
    }

    /**
     * Will parse an InputSource using a given DTD. The DTD
     * will be located using the package name of this class in the CLASSPATH (calls
     * Class.getResource(fileLocation)).
     * 
     * @param xmlInputSource
     *            The XML data in an InputSource.
     * @param xmlInFileName
     *            The name of the input file, used in error messages.
     * @param dtdFilePathName
     *            The DTD filepathname.
     * @return a ServiceValue-object.
     * @exception BemXmlException.
     *                BemXmlException
     */
    private ServiceValue parseXmlInput(final InputSource xmlInputSource, final String xmlInFileName, final String dtdFilePathName)
            throws BemXmlException {
        Nal.getLog().nalTraceEnter(XmlFileHandler.class, "parseXmlInput()");

        // This singleton is reused, so per-parse state is reset here. Parses must not overlap,
        // since all parse state lives in this one object.
        ecPortCounter = 0;
        serviceValues = new ServiceValue("XML");

        this.dtdFilePathName = dtdFilePathName;
        // The revision is read from the DTD before parsing so every error message can show it.
        // This opens the DTD separately from resolveEntity.
        dtdRevision = extractDtdRevision(dtdFilePathName);

        consistencyChecker = new ConsistencyChecker();

        XMLReader xmlReader = null;
        serviceNames = ServiceCommon.getServiceNames();
        try {
            xmlReader = getXMLReader();
            // This handler also resolves entities and handles errors: every external entity
            // resolves to the configured DTD, and every warning or error aborts the parse.
            xmlReader.setContentHandler(this);
            xmlReader.setEntityResolver(this);
            xmlReader.setErrorHandler(this);

            Nal.getLog().nalTrace(5, xmlReader.getClass(), "xmlReader");
            xmlReader.parse(xmlInputSource);

        } catch (final FileNotFoundException fnfe) {
            // FileNotFoundException is caught before the general Exception so that an unreadable
            // input gets the file message.
            final String errMes = MessageFormat.format(ERR_MSG_FILE_NOT_FOUND, xmlInFileName);
            throw new BemXmlException(errMes, fnfe);
        } catch (final SAXParseException saxParse) {

            // Check if last exception was a IllegalArgumentException
            String errMes;

            final File dtdFile = new File(this.dtdFilePathName);
            // A parse failure caused by an IllegalArgumentException gets the illegal-argument
            // message, which shows no input name or line.
            if ((saxParse.getException() != null) && (saxParse.getException() instanceof IllegalArgumentException)) {
                errMes = MessageFormat.format(ERR_MSG_ILLEGAL_ARGUMENT, saxParse.getMessage(), dtdFile.getName(), dtdRevision);
            } else {
                // This template does not use {2} and {3}; EMPTY_MSG keeps the argument positions
                // the same as in the other templates.
                errMes = MessageFormat.format(ERR_MSG_SAX_PARSER_EXCEPTION, xmlInFileName, "" + saxParse.getLineNumber(), EMPTY_MSG, EMPTY_MSG,
                        saxParse.getMessage(), dtdFile.getName(), dtdRevision);
            }
            throw new BemXmlException(errMes, saxParse);
        } catch (final SAXException saxex) {
            // A SAXException here may carry a BemXmlException converted in startElement. The last
            // service and attribute seen show where parsing stopped, and stay EMPTY_MSG when
            // nothing was parsed yet.
            String aname = EMPTY_MSG;
            Object aval = EMPTY_MSG;
            String sname = EMPTY_MSG;

            if (lastParsedItem != null) {
                aname = lastParsedItem.getName();
                aval = lastParsedItem.getValue();
            }
            if (lastParsedService != null) {
                sname = lastParsedService.getName();
            }

            final File dtdFile = new File(this.dtdFilePathName);
            final String errMes = MessageFormat.format(ERR_MSG_SAX_EXCEPTION, xmlInFileName, sname, aname, aval, saxex.getMessage(),
                    dtdFile.getName(), dtdRevision);
            throw new BemXmlException(errMes, saxex);

        } catch (final Exception e) {
            // shall not occur
            String aname = EMPTY_MSG;
            Object aval = EMPTY_MSG;
            String sname = EMPTY_MSG;

            if (lastParsedItem != null) {
                aname = lastParsedItem.getName();
                aval = lastParsedItem.getValue();
            }
            if (lastParsedService != null) {
                sname = lastParsedService.getName();
            }
            final File dtdFile = new File(this.dtdFilePathName);
            final String errMes = MessageFormat.format(ERR_MSG_UNKNOWN_ERROR, xmlInFileName, sname, aname, aval, e.getMessage(), dtdFile.getName(),
                    dtdRevision);

            throw new BemXmlException(errMes, e);
        } finally {
            // These are cleared even on failure, so the next parse does not report a stale last
            // service or attribute.
            xmlReader = null;
            serviceNames = null;
            lastParsedItem = null;
            lastParsedService = null;
        }

        // This runs only after a parse without exceptions, since add, modify and delete conflicts
        // are judged on the whole document; such errors carry no line number. The converters then
        // run in this order: old-format elements first, then deprecated ones.
        consistencyChecker.checkConsistency();
        // Convert element from old format to new
        final ModifyConverter oldElemConverter = new ModifyConverter();
        oldElemConverter.convert(serviceValues);

        // Extra conversion of deprecated elements
        new DeprecationConverter().convert(serviceValues);

        Nal.getLog().nalTraceReturn(XmlFileHandler.class, "parseXmlInput()");
        return serviceValues;
    }

    /**
     * Returns one of the available xml readers.
     * 
     * @return the reader
     * @exception Exception
     *                if it goes wrong.
     */
    private static XMLReader getXMLReader() throws Exception {

        XMLReader xmlReader = null;

        // The regression setting selects Xerces directly and falls back to a SAX1 driver when
        // Xerces is missing; otherwise JAXP is used. Exceptions from here end in parseXmlInput's
        // unknown-error message.
        if (RegressionTestInDesigntestUtils.getUseXercesSax2Parser()) {
            try {
                // Try Sax2 parser for Xerces
                final Class clss = Class.forName("org.apache.xerces.parsers.SAXParser");
                xmlReader = (XMLReader) clss.newInstance();
                Nal.getLog().nalTrace(4, XmlFileHandler.class, "PARAM Parsing XML with org.apache.xerces.parsers.SAXParser");
            } catch (final ClassNotFoundException cnfe) {
                // Fall back to the SAX1 parser, resolving all entities to empty content
                final Parser parser = ParserFactory.makeParser("com.microstar.xml.SAXDriver");
                xmlReader = new ParserAdapter(parser);
                xmlReader.setEntityResolver(new EntityResolver() {
                    public InputSource resolveEntity(final String publicId, final String systemId) {
                        return new InputSource(new StringReader(""));
                    }
                });
                Nal.getLog().nalTrace(4, XmlFileHandler.class, "PARAM Parsing XML with com.microstar.xml.SAXDriver");
            }
        } else {

            Class saxFactoryClass = Class.forName("javax.xml.parsers.SAXParserFactory");
            Method newInstanceMethod = saxFactoryClass.getMethod("newInstance", (Class[]) null);
            Object spf = newInstanceMethod.invoke((Object) null, (Object[]) null);
            Method setFeatureMethod = saxFactoryClass.getMethod("setValidating", new Class[] { Boolean.TYPE });
            // The reader validates against the DTD and is namespace aware, which fills localName;
            // the handlers fall back to qName when it is empty.
            setFeatureMethod.invoke(spf, new Object[] { Boolean.TRUE });
            setFeatureMethod = saxFactoryClass.getMethod("setNamespaceAware", new Class[] { Boolean.TYPE });
            setFeatureMethod.invoke(spf, new Object[] { Boolean.TRUE });

            Method newSAXParserMethod = saxFactoryClass.getMethod("newSAXParser", (Class[]) null);
            Object parser = newSAXParserMethod.invoke(spf, (Object[]) null);

            Class spClass = Class.forName("javax.xml.parsers.SAXParser");
            Method getXMLReaderMethod = spClass.getMethod("getXMLReader", (Class[]) null);
            xmlReader = (XMLReader) getXMLReaderMethod.invoke(parser, (Object[]) null);

            Nal.getLog().nalTrace(4, XmlFileHandler.class, "PARAM Parsing XML with javax.xml.parsers.SAXParserFactory");
        }
        return xmlReader;
    }

    /**
     * The SAX parser will ask for a locator that enables the XML file handler to
     * find information regarding the parsed xml document and the current location in the file.
     * <p>
     * In case an error is encountered during parsing this locator will be used to
     * determine what line/column in the file resulted in the fault.
     * 
     * @param locator
     *            the locator
     */
    public void setDocumentLocator(final Locator locator) {
        // The locator is only meaningful during parse callbacks. getCurrentXmlSource reports line
        // -1 without it.
        xmlDocumentLocator = locator;
    }

    /**
     * A helper method to retrieve source information (file and line number) regarding
     * the currently parsed xml document.
     * 
     * @return XmlSource
     *         XmlSource
     */
    private XmlSource getCurrentXmlSource() {

        int theLineNumber = -1; // The currently parsed line in the xml file
        if (xmlDocumentLocator != null) {
            theLineNumber = xmlDocumentLocator.getLineNumber();
        }
        return new XmlSource(inputFileName, theLineNumber);
    }

    /**
     * The startDocument.
     * 
     * @exception SAXException
     *                SAXException
     */
    public void startDocument() throws SAXException {
        // Per-document reset of the firstOAMatm check and of the element counters used for
        // countable prefixes and their limits.
        noOfFirstOAMatmAttributes = 0;
        ServiceCommon.clearElementCounters();
    }

    /**
     * The endDocument.
     * 
     * @exception SAXException
     *                SAXException
     */
    public void endDocument() throws SAXException {
        // ipSyncRefCounter restarts for the next document.
        ipSyncRefCounter = 0;
        ServiceCommon.saveElementCounters();
    }

    /**
     * The start element
     * 
     * @param uri
     *            Namespace URI or the empty string if the element has no Namespace URI
     * @param localName
     *            The local name (without prefix), or the empty string if Namespace processing is not
     *            being performed
     * @param qName
     *            The qualified XML 1.0 name (with prefix), or the empty string if qualified names
     *            are not available
     * @param atts
     *            The attributes attached to the element. If there are no attributes, it shall be an
     *            empty Attributes object.
     * @exception SAXException
     */
    public void startElement(final String uri, final String localName, final String qName, final Attributes atts) throws SAXException {

        String name = localName;
        // localName is empty when namespace processing is off, so qName is used then.
        if ("".equals(name)) {
            name = qName;
        }

        try {
            // The enclosing numbers are stored before checkElementType runs, because prefixes of
            // this same element read them, such as the S<n>_ of AddSector in
            // getServiceElementPrefix. Its children read them too. endElement clears them again.
            if (haveGlobalSectoNumber(name)) {
                globalElementSectorNumber = atts.getValue("sectorNumber");
            }
            if (haveGlobalCellNumber(name)) {
                globalElementCellNumber = atts.getValue("cellNumber");
            }
            if (havaGlobalCabinetNumber(name)) {
                globalElementCabinetNumber = atts.getValue("cabinetNumber");
                // sharedCabinetIdentifier is optional; when it is missing, "" is stored.
                final String cabId = atts.getValue("sharedCabinetIdentifier");
                // it is not a mandatory attribute
                globalElementCabinetIdentifier = (null == cabId) ? "" : cabId;
            }

            // Each AddDuwBoard is recorded for the one-board check after parsing.
            if (havaGlobalAddDuwBoard(name)) {
                final String duwSlot = atts.getValue("AddDuwBoardslot");
                consistencyChecker.addDuwBoard(duwSlot);
            }

            checkElementType(name, atts);
        } catch (final BemXmlException be) {
            // This exception must be converted to be SAX-compatible:
            throw new SAXException(be.getMessage(), be);
        }
    }

    /**
     * Will tell if the given attribute must be available globally.
     * 
     * @param name
     *            the name of the element.
     * @return true if found.
     */
    private boolean haveGlobalSectoNumber(final String name) {

        return (name.equals("AddSector") || name.equals("ModifySector") || name.equals("ModifyAntennaSystem") || name.equals("DeleteSector"));
    }

    /**
     * Will tell if the given attribute must be available globally.
     * 
     * @param name
     *            the name of the element.
     * @return true if found.
     */
    private boolean haveGlobalCellNumber(final String name) {

        return (name.equals("DeleteCell"));
    }

    /**
     * Will tell if the given attribute must be available globally.
     * 
     * @param name
     *            the name of the element.
     * @return true if found.
     */
    private boolean haveGlobalSlotNumber(final String name) {

        return (name.equals("AddEtBoard") || name.equals("AddIpEtBoard") || name.equals("AddAtmPort") || name.equals("AddPhysPathTerm"));
    }

    /**
     * Will tell if the given attribute spans over more than one element.
     * 
     * @param name
     *            the name of the element.
     * @return true if found.
     */
    private boolean spanOverMoreThanOneElement(final String name) {

        return (name.equals("AddCarrier") || name.equals("AddSector") || name.equals("ModifySector") || name.equals("ModifyAntennaSystem"));
    }

    /**
     * Will tell if the given attribute must be available globally.
     * 
     * @param name
     *            the name of the element.
     * @return true if found.
     */
    private boolean havaGlobalCabinetNumber(final String name) {

        return (name.equals("AddCabinet") || name.equals("DeleteCabinet") || name.equals("ModifyCabinet"));
    }

    /**
     * Will tell if the given attribute must be available globally.
     * 
     * @param name
     *            the name of the element.
     * @return true if found.
     */
    private boolean havaGlobalAddDuwBoard(final String name) {

        return (name.equals("AddDuwBoard"));
    }

    /**
     * The end element.
     * 
     * @param uri
     *            Namespace URI or the empty string if the element has no Namespace URI
     * @param localName
     *            The local name (without prefix), or the empty string if Namespace processing is not
     *            being performed
     * @param qName
     *            The qualified XML 1.0 name (with prefix), or the empty string if qualified names
     *            are not available
     * @exception SAXException
     *                SAXException
     */
    public void endElement(final String uri, final String localName, final String qName) throws SAXException {
        String name = localName;

        if (name.equals("")) {
            name = qName;
        }

        // These run before the global numbers and currentService are cleared below, since both
        // read them. For DeleteSector, DeleteCell and the cabinet elements the current service is
        // used, so it must not be null at their end tag.
        handleExpandAndModifyElements(name, globalElementSectorNumber, globalElementCellNumber, currentService);
        handleExpandAndModifyCabinetElements(name, globalElementCabinetNumber, globalElementCabinetIdentifier, currentService);

        if (haveGlobalSectoNumber(name)) {
            globalElementSectorNumber = null;
        }
        if (haveGlobalCellNumber(name)) {
            globalElementCellNumber = null;
        }
        if (haveGlobalSlotNumber(name)) {
            globalEtbSlotNumber = null;
        }
        if (havaGlobalCabinetNumber(name)) {
            globalElementCabinetNumber = null;
            globalElementCabinetIdentifier = null;
        }

        // A service is stored only when its own end tag arrives; sub-elements in between add to
        // it.
        if ((currentService != null) && name.equals(currentService.getName())) {
            // Add then all attributes
            addAttributesToServiceValue(currentService);
            currentService = null;
        }

        if (name.equals("EthernetSwitchPort")) {
            subElementToEthernetSwitchPort = false;
        }

        // Close nested sub elements
        if (name.equals("Connection")) {
            subElementToConnection = false;
        }

        // This ends the IPsec context, so later IkePeer, IpSecTunnel, IkeSaTf and ChildSaTf
        // elements no longer get its prefix.
        if (name.equals("IubIpAccessHostEt") || name.equals("OamIpHost")) {
            ipsecConfigurationPrefix = null;
            ServiceCommon.clearSubElementCouters();
        }
    }

    /**
     * Will add attributes to serviceValues.
     * <p>
     * For elements spanning more than one element, the attributes already
     * stored under the same name are merged into the new attributes.
     * 
     * @param se
     *            the ServiceElement that contains the attributes.
     */
    private void addAttributesToServiceValue(final ServiceElement se) {
        final String elementName = se.getName();
        // AddCarrier, AddSector, ModifySector and ModifyAntennaSystem may occur several times.
        // Attributes already stored under the name are appended after the new ones, so all
        // occurrences are kept together.
        if (spanOverMoreThanOneElement(elementName)) {
            // An element spanning several elements
            Vector attrs = serviceValues.getValues(elementName);
            final Vector seTmp = se.getAttributes();
            if (attrs != null) {
                 seTmp.addAll(attrs); // merge when existing
                  
            }
            
            serviceValues.addAttributes(elementName, seTmp);
        } else {
            serviceValues.addAttributes(elementName, se.getAttributes());
        }
    }

    /**
     * Handles expand and modify cabinet elements if needed.
     * 
     * @param name
     *            the name of the element.
     * @param globalElementCabinetNumber1
     *            the global cabinet number.
     * @param globalElementCabinetIdentifier1
     *            the global cabinet identifier.
     * @param se
     *            the ServiceElement.
     * @exception SAXException
     *                SAXException
     */
    private void handleExpandAndModifyCabinetElements(final String name, final String globalElementCabinetNumber1,
            final String globalElementCabinetIdentifier1, final ServiceElement se) throws SAXException {
        // Called for every end tag; it acts only for cabinet elements.
        final XmlSource source = getCurrentXmlSource();
        String elementPrefix;
        if (name.equals("AddCabinet")) {
            // The same cabinet number may not be added twice; modify and delete have the same
            // check. Conflicts between add, modify and delete of one number are found later, in
            // checkConsistency.
            if (consistencyChecker.addSameCabinetNumber(globalElementCabinetNumber1)) {
                throw new SAXException("add cabinet" + globalElementCabinetNumber1 + " has same value!");
            }
            // Cabinet 3 gives "CAB3_"; deletions use "DCAB3_".
            elementPrefix = MessageFormat.format("CAB{0}_", globalElementCabinetNumber1);
            final ServiceNameValue snv1 = new ServiceNameValue(se.getName(), elementPrefix,
                    "cabinetNumber", globalElementCabinetNumber1, source);
            final ServiceNameValue snv2 = new ServiceNameValue(se.getName(), elementPrefix,
                    "sharedCabinetIdentifier", globalElementCabinetIdentifier1, source);
            final Vector v = new Vector();
            v.add(snv1);
            v.add(snv2);
            se.addAttributes(v);
            consistencyChecker.addedCabinet(globalElementCabinetNumber1);
        } else if (name.equals("ModifyCabinet")) {
            if (consistencyChecker.modifySameCabinetNumber(globalElementCabinetNumber1)) {
                throw new SAXException("modify cabinet" + globalElementCabinetNumber1 + " has same value!");
            }
            elementPrefix = MessageFormat.format("CAB{0}_", globalElementCabinetNumber1);
            final ServiceNameValue snv1 = new ServiceNameValue(se.getName(), elementPrefix,
                    "cabinetNumber", globalElementCabinetNumber1, source);
            final ServiceNameValue snv2 = new ServiceNameValue(se.getName(), elementPrefix,
                    "sharedCabinetIdentifier", globalElementCabinetIdentifier1, source);
            final Vector v = new Vector();
            v.add(snv1);
            v.add(snv2);
            // The new attributes are collected in v and added after the loop, not while iterating
            // the element's own attributes. smokeDetector goes under "CAB<n>_" and climateSystem
            // under "CAB<n>_ClimateSystem_".
            final Vector attrs = se.getAttributes();
            for (final Object attr : attrs) {
                final ServiceNameValue snv = addAttributesForModifyCabinet(se.getName(),
                        elementPrefix, (ServiceNameValue) attr);

                if (null != snv) {
                    v.add(snv);
                }
                // The following tags are kept unprefixed only for cabinet 1.
                if (Integer.parseInt(globalElementCabinetNumber1) == 1
                        && ((ServiceNameValue) attr).getName().equals("smokeDetector")) {
                    // For cabinet 1 the attribute is also kept as read, besides the prefixed copy.
                    // The cabinet number must be numeric here, or parseInt throws.
                    v.add((ServiceNameValue) attr);
                } else if (Integer.parseInt(globalElementCabinetNumber1) == 1
                        && ((ServiceNameValue) attr).getName().equals("climateSystem")) {
                    v.add((ServiceNameValue) attr);
                }
            }

            se.addAttributes(v);
            consistencyChecker.modifiedCabinet(globalElementCabinetNumber1);
        } else if (name.equals("DeleteCabinet")) {
            if (consistencyChecker.deleteSameCabinetNumber(globalElementCabinetNumber1)) {
                throw new SAXException("delete cabinet" + globalElementCabinetNumber1 + " has same value!");
            }
            elementPrefix = MessageFormat.format("DCAB{0}_", globalElementCabinetNumber1);
            final ServiceNameValue snv1 = new ServiceNameValue(se.getName(), elementPrefix,
                    "cabinetNumber", globalElementCabinetNumber1, source);
            final Vector v = new Vector();
            v.add(snv1);

            se.addAttributes(v);
            consistencyChecker.deletedCabinet(globalElementCabinetNumber1);
        }
    }

    /**
     * Handles expand and modify elements if needed.
     * 
     * @param name
     *            the name of the element.
     * @param globalElementSectorNumber1
     *            the global sector number.
     * @param globalElementCellNumber1
     *            the global cell number.
     * @param se
     *            the ServiceElement.
     */
    private void handleExpandAndModifyElements(final String name, final String globalElementSectorNumber1, final String globalElementCellNumber1,
            final ServiceElement se) {
        // Called for every end tag; it acts only for sector and cell elements. Additions,
        // modifications and deletions are recorded for checkConsistency.
        final XmlSource source = getCurrentXmlSource();

        if (name.equals("DeleteSector")) {
            final String key = "deleteSector";
            // DeleteSector 2 gets prefix "S2_" and attribute deleteSector with value 2.
            final String elementPrefix = MessageFormat.format("S{0}_", globalElementSectorNumber1);
            final ServiceNameValue snv = new ServiceNameValue(se.getName(), elementPrefix, key, globalElementSectorNumber1, source);
            final Vector v = new Vector();
            v.add(snv);
            se.addAttributes(v);
            consistencyChecker.deletedSector(globalElementSectorNumber1);

        } else if (name.equals("AddSector")) {
            consistencyChecker.addedSector(globalElementSectorNumber1);
        } else if (name.equals("ModifySector")) {
            consistencyChecker.modifiedSector(globalElementSectorNumber1);
        } else if (name.equals("ModifyAntennaSystem")) {
            consistencyChecker.modifiedAntennaSystem(globalElementSectorNumber1);

        } else if (name.equals("DeleteCell")) {
            final String key = "deleteCell";
            final String elementPrefix = getCellPrefix(globalElementSectorNumber1, globalElementCellNumber1);
            final ServiceNameValue snv = new ServiceNameValue(se.getName(), elementPrefix, key, globalElementCellNumber1, source);
            final Vector v = new Vector();
            v.add(snv);
            se.addAttributes(v);
        }
    }

    /**
     * Will tackle DTD and return it as an InputStream.
     * 
     * @param systemId
     *            not used.
     * @param publicId
     *            not used.
     * @return the InputSource.
     * @exception SAXException
     *                SAXException
     */
    public InputSource resolveEntity(final String publicId, final String systemId) throws SAXException {

        // The systemId is ignored; the configured DTD is always returned
        InputStream retStream = null;

        try {
            retStream = newDtdInputStream(dtdFilePathName);
        } catch (final Exception e) {
            // Any failure to open the DTD aborts the parse. Only the DTD name is reported; the
            // cause is not attached.
            throw new SAXException("Dtd file could not be loaded: " + dtdFilePathName);
        }

        return new InputSource(retStream);
    }

    /**********************************************************************************************************************************************************************************
                                                                                                                                                                                     *
                                                                                                                                                                                     * XML
     * ERROR HANDLER METHODS
                                                                                                                                                                                     *
                                                                                                                                                                                     *********************************************************************************************************************************************************************************
     */

    /**
     * Error must be handled.
     * 
     * @param e
     *            the error exception
     * @exception SAXException
     *                SAXException
     */
    public void warning(final SAXParseException e) throws SAXException {
        // Warnings are treated like errors: each aborts the parse and is reported with its line
        // number.
        throw e;
    }

    /**
     * Error must be handled.
     * 
     * @param e
     *            the error exception
     * @exception SAXException
     *                SAXException
     */
    public void error(final SAXParseException e) throws SAXException {
        throw e;
    }

    /**
     * Fatal error.
     * 
     * @param e
     *            the fatal error exception
     * @exception SAXException
     *                SAXException
     */
    public void fatalError(final SAXParseException e) throws SAXException {
        throw e;
    }

    /**
     * Will check the type of attribute.
     * 
     * @param name
     *            the name of the attribute.
     * @param atts
     *            the attributes.
     * @exception BemXmlException
     *                BemXmlException
     */
    private void checkElementType(final String name, final Attributes atts) throws BemXmlException {
        // Sub-elements of the current service are matched first, and only a name that is not one
        // of them is tried as a service. A name that is neither is ignored, and its attributes are
        // not recorded.
        boolean isElement = false;

        if (currentService != null) {
            // Collect names of attributes for the service
            final Vector nameVector = ServiceCommon.getSubElements(currentService.getName());

            if (nameVector != null) {
                // Try to find attributes names
                for (final Enumeration E = nameVector.elements(); E.hasMoreElements();) {
                    if (name.equals((String) E.nextElement())) {
                        extractSubElementAttributes(name, atts, ServiceCommon.isElementCountable(name));
                        isElement = true;
                    }
                }
            }
        }

        // serviceNames is null outside a parse, so no service can start then.
        if ((serviceNames != null) && !isElement) {
            // Serve with subServices (elements)
            for (final Enumeration E = serviceNames.elements(); E.hasMoreElements();) {
                final String serviceName = (String) E.nextElement();
                if (name.equals(serviceName)) {
                    extractServiceAttributes(serviceName, atts);
                    break;
                }
            }
        }
    }

    /**
     * Will add attributes to the subService.
     * 
     * @param name
     *            the name of the subService.
     * @param atts
     *            the attributes.
     * @param isCountable
     *            true a version is needed.
     * @exception BemXmlException
     *                BemXmlException
     */
    private void extractSubElementAttributes(final String name, final Attributes atts, final boolean isCountable) throws BemXmlException {
        // getPrefix must run first. It updates state the calls below read: globalEtbSlotNumber for
        // Connection, ipSyncRefCounter for IpSyncRef and PacketFrequencySyncRef, and
        // ipsecConfigurationPrefix.
        final String elementPrefix = getPrefix(atts, isCountable, name);
        addExtraEtbSlotAttributeIfAppropriate(name, atts, isCountable, elementPrefix);
        addExtraIpEtbSlotAttributeIfAppropriate(name, atts, isCountable, elementPrefix);
        
        addExtraHsdpaAttribute(name, atts, isCountable, elementPrefix);
        
        addExtraEulAttribute(name, atts, isCountable, elementPrefix);
        addExtraTransportOptionAttribute(name, atts, isCountable, elementPrefix);
        // This runs after getPrefix, so the modificationType read here affects only elements
        // parsed later, not the prefix of this CascadedAretConfiguration.
        extractModificationTypeFromCascadedAretConfiguration(name, atts);
        addExtraNtpServerIpAddressAttributeIfAppropriate(name, atts);
        addExtraPtpServerAttributesIfAppropriate(name, atts);
        
        // The element's own attributes are added after the extra ones, and lastParsedItem ends on
        // the last of them.
        loopTroughAllAttributes(name, atts, elementPrefix);
        
    }
    
    /**
     * Loops trough all attributes and adds them properly to the currentService
     * 
     * @param name
     * 
     * @param atts
     * @param elementPrefix
     */
    private void loopTroughAllAttributes(final String name, final Attributes atts, final String elementPrefix){
        //When configureRet of NO_RET is NO, the sector number is taken from the prefix and
        //each typeOfRet attribute is also added as typeOfRet2 and typeOfRet3.
        boolean isNoRET = false;
        
        for (int i = 0; i < atts.getLength(); i++) {
            String aname = atts.getLocalName(i);
            if (aname.equals("")) {
                aname = atts.getQName(i);
            }
            final String aval = getFilteredValue(aname, atts.getValue(i));
            // Within NO_RET, configureRet="NO" turns on the typeOfRet copies below.
            if ( name.equals("NO_RET") && aname.equals("configureRet") && aval.equals("NO")){
                // The sector number is the second character of the prefix, so "S3_" gives 3. Only
                // a one-digit number after a one-character code works; a shorter or non-numeric
                // prefix throws.
                currentSectorNumber = Integer.parseInt(elementPrefix.substring(1, 2));
                isNoRET = true;
            }
            final XmlSource source = getCurrentXmlSource();
            ServiceNameValue snv = new ServiceNameValue(currentService.getName(), elementPrefix, aname, aval, source);
            currentService.addAttribute(snv);
            // typeOfRet2 and typeOfRet3 copies are made only for attributes that come after
            // configureRet="NO" in the same NO_RET element. isNoRET starts false for each element,
            // while currentSectorNumber keeps its last value.
            if(currentSectorNumber>0 && aname.endsWith("typeOfRet") && isNoRET){
                for(int j=2;j<=3;j++){
                    snv = new ServiceNameValue(currentService.getName(), elementPrefix, aname+j, aval, source);
                    currentService.addAttribute(snv);
                }
            }
            lastParsedItem = snv;
        }
    }
    
    
    /**
     * Will store the modificationType of a CascadedAretConfiguration as prefix.
     * 
     * @param name
     *            the name of the subService.
     * @param atts
     *            the attributes.
     */    
    private void extractModificationTypeFromCascadedAretConfiguration(final String name, final Attributes atts){
        if (name.equals("CascadedAretConfiguration")) {        
            for (int i = 0 ; i < atts.getLength() ; i++) {
                final String refAttributeName = atts.getLocalName(i);
                if (refAttributeName.equals("modificationType")) {
                    AretConfigurationPrefix = atts.getValue(i);

                }
            }
        }
    }

    /**
     * Will check the type of attribute and add the extra attribute .
     * 
     * @param name
     *            the name of the attribute.
     * @param atts
     *            the attributes.
     */
    private void addExtraNtpServerIpAddressAttributeIfAppropriate(final String name, final Attributes atts) {
        if (name.equals("IpSyncRef")) {
            // getPrefix has already advanced the counter. Counts 1 and 2 put the server address
            // under IPoverGigabitEthernet_7_ and _8_, the indices NetworkSynch ports 7 and 8 use.
            // String.valueOf keeps MessageFormat from formatting the number by locale.
            final String elementPrefix = MessageFormat.format("IPoverGigabitEthernet_{0}_", String.valueOf(ipSyncRefCounter + 6));
            final String aval = atts.getValue("ntpServerIpAddress");
            final XmlSource source = getCurrentXmlSource();
            ServiceNameValue snv = new ServiceNameValue(currentService.getName(), elementPrefix, "ntpServerIpAddress", aval, source);
            currentService.addAttribute(snv);

        }
    }

    /**
     * Will add extra attributes for the ModifyCabinet service if needed.
     * 
     * @param name
     *            the name of the subService.
     * @param prefix
     *            the prefix for the new attribute.
     * @param snv
     *            the ServiceNameValue.
     * @return the new attributes.
     */
    private ServiceNameValue addAttributesForModifyCabinet(final String name, final String prefix, final ServiceNameValue snv) {
        final XmlSource source = getCurrentXmlSource();
        // Returns null for any attribute other than smokeDetector and climateSystem.
        final String aval = snv.getValueAsString();
        ServiceNameValue snvnew = null;
        if (snv.getName().equals("smokeDetector")) {
            snvnew = new ServiceNameValue(name, prefix, "smokeDetector", aval, source);
        } else if (snv.getName().equals("climateSystem")) {
            final String newPrefix = new StringBuffer().append(prefix).append("ClimateSystem_")
                    .toString();
            snvnew = new ServiceNameValue(name, newPrefix, "climateSystem", aval, source);
        }

        return snvnew;
    }

    /**
     * Will check the type of attribute and add the extra attributes for the ptp server of a
     * PacketFrequencySyncRef.
     * 
     * @param name
     *            the name of the attribute.
     * @param atts
     *            the attributes.
     */
    private void addExtraPtpServerAttributesIfAppropriate(final String name, final Attributes atts) {
        if (name.equals("PacketFrequencySyncRef")) {

            // This shares the IpSyncRef counter, already advanced in getPrefix, so a count of 1
            // gives IPoverGigabitEthernet_7_.
            final String elementPrefix = MessageFormat.format("IPoverGigabitEthernet_{0}_", String.valueOf(ipSyncRefCounter + 6));
            final XmlSource source = getCurrentXmlSource();

            ServiceNameValue syncTypeSnv = new ServiceNameValue(currentService.getName(), elementPrefix, "syncServerType", "PTP", source);
            currentService.addAttribute(syncTypeSnv);

            // ServerAddress attribute
            final String serverAddress = atts.getValue("serverAddress");
            ServiceNameValue snv = new ServiceNameValue(currentService.getName(), elementPrefix, "serverAddress", serverAddress, source);
            currentService.addAttribute(snv);

            // PtpDomain attribute
            final String ptpDomain = atts.getValue("ptpDomain");
            ServiceNameValue ptpDomainSnv = new ServiceNameValue(currentService.getName(), elementPrefix, "ptpDomain", ptpDomain, source);
            currentService.addAttribute(ptpDomainSnv);

        }
    }

    /**
     * Will check the type of attribute and add the extra attribute if appropriate.
     * 
     * @param name
     *            the name of the attribute.
     * @param atts
     *            the attributes.
     * @param isCountable
     *            true if need a version.
     * @param elementPrefix
     *            the prefix.
     */
    private void addExtraEtbSlotAttributeIfAppropriate(final String name, final Attributes atts, final boolean isCountable, final String elementPrefix) {
        // etbSlot comes from the enclosing AddEtBoard, AddAtmPort, AddPhysPathTerm or Connection,
        // and is null when there is none.
        if (name.equals("AtmPort") || name.equals("PhysPathTerm")) {
            final XmlSource source = getCurrentXmlSource();
            ServiceNameValue snv = new ServiceNameValue(currentService.getName(), elementPrefix, "etbSlot", globalEtbSlotNumber, source);
            currentService.addAttribute(snv);
        }
    }

    /**
     * Will check the type of attribute and add the extra attribute if appropriate.
     * 
     * @param name
     *            the name of the attribute.
     * @param atts
     *            the attributes.
     * @param isCountable
     *            true if need a version.
     * @param elementPrefix
     *            the prefix.
     */
    private void addExtraIpEtbSlotAttributeIfAppropriate(final String name, final Attributes atts, final boolean isCountable, final String elementPrefix) {
        if (name.equals("EthernetSwitch")) {
            // Add the etxSlot attribute for the EthernetSwitch
            final XmlSource source = getCurrentXmlSource();
            // etxSlot comes from the last AddIpEtBoard, and is null when none was seen.
            ServiceNameValue snv = new ServiceNameValue(currentService.getName(), elementPrefix, "etxSlot", globalIpEtbSlotNumber, source);
            currentService.addAttribute(snv);
        }
    }

    /**
     * Will check the type of attribute and add the extra attribute for transport option of ipv4 or
     * atm.
     * 
     * @param name
     *            the name of the attribute.
     * @param atts
     *            the attributes.
     * @param isCountable
     *            true if need a version.
     * @param elementPrefix
     *            the prefix.
     */
    private void addExtraTransportOptionAttribute(final String name, final Attributes atts, final boolean isCountable, final String elementPrefix) {
        final XmlSource source = getCurrentXmlSource();
        if (name.equals("IPoverGigabitEthernet")) {
            ServiceNameValue gigabitTranSnv = new ServiceNameValue(currentService.getName(), elementPrefix, "IPoverGigabitEthernet_transportOption",
                    IPV4, source);
            currentService.addAttribute(gigabitTranSnv);
        } else if (name.equals("Connection")) {
            // Connection sets the transport option with an empty prefix, so all Connections share
            // one attribute name; IPoverGigabitEthernet uses its own prefix.
            ServiceNameValue gigabitTranSnv = new ServiceNameValue(currentService.getName(), "", "IPoverGigabitEthernet_transportOption", ATM, source);
            currentService.addAttribute(gigabitTranSnv);
        }
    }

    /**
     * Will check the type of attribute and add the extra EUL attribute if appropriate.
     * 
     * @param name
     *            the name of the attribute.
     * @param atts
     *            the attributes.
     * @param isCountable
     *            true if need a version.
     * @param elementPrefix
     *            the prefix.
     */
    private void addExtraEulAttribute(final String name, final Attributes atts, final boolean isCountable, final String elementPrefix) {
        String slot = "", val = "", key = "";

        if (name.equals("EulSlot")) {

            for (int i = 0; i < atts.getLength(); i++) {
                if (atts.getLocalName(i).equals("numEulResources")) {
                    val = atts.getValue(i);
                } else if (atts.getLocalName(i).equals("slot")) {
                    slot = atts.getValue(i);
                }
            }

            key = "numEulResources";
            // Slot 3 gives prefix "eulSlot3_". A missing slot or numEulResources is stored as an
            // empty string.
            final String embellishedPrefix = MessageFormat.format("eulSlot{0}_", slot);
            final XmlSource source = getCurrentXmlSource();
            final ServiceNameValue snv = new ServiceNameValue(currentService.getName(), embellishedPrefix, key, val, source);
            currentService.addAttribute(snv);
        }
    }

	/**
	 * Will check the type of attribute and add the extra HSDPA attribute if
	 * appropriate.
	 * 
	 * @param name
	 *            the name of the attribute.
	 * @param atts
	 *            the attributes.
	 * @param isCountable
	 *            true if need a version.
	 * @param elementPrefix
	 *            the prefix.
	 */
	private void addExtraHsdpaAttribute(final String name, final Attributes atts, final boolean isCountable,
			final String elementPrefix) {
		String slot = null;
		String numHsCodeResources = null;
		String numHsCodeResources1stBBP = null;
		String numHsCodeResources2ndBBP = null;

		
		if (name.equals("HsdpaSlot")) {

			for (int i = 0; i < atts.getLength(); i++) {
				if (atts.getLocalName(i).equals("numHsCodeResources")) {
					numHsCodeResources = atts.getValue(i);
				} else if (atts.getLocalName(i).equals("slot")) {
					slot = atts.getValue(i);
				} else if (atts.getLocalName(i).equals("numHsCodeResources1stBBP")) {
					numHsCodeResources1stBBP = atts.getValue(i);
				} else if (atts.getLocalName(i).equals("numHsCodeResources2ndBBP")) {
					numHsCodeResources2ndBBP = atts.getValue(i);
				}
			}

			final String embellishedPrefix = MessageFormat.format("hsSlot{0}_", slot);
			final XmlSource source = getCurrentXmlSource();

			// Each HS code attribute is added only when present, under "hsSlot<slot>_"; slot 2
			// gives "hsSlot2_".
			if (numHsCodeResources != null) {
				final ServiceNameValue snv = new ServiceNameValue(currentService.getName(), embellishedPrefix,
						"numHsCodeResources", numHsCodeResources, source);
				currentService.addAttribute(snv);
			}

			if (numHsCodeResources1stBBP != null) {
				final ServiceNameValue snv = new ServiceNameValue(currentService.getName(), embellishedPrefix,
						"numHsCodeResources1stBBP", numHsCodeResources1stBBP, source);
				currentService.addAttribute(snv);
			}
			if (numHsCodeResources2ndBBP != null) {
				final ServiceNameValue snv = new ServiceNameValue(currentService.getName(), embellishedPrefix,
						"numHsCodeResources2ndBBP", numHsCodeResources2ndBBP, source);
				currentService.addAttribute(snv);
			}
		}
	}

    /**
     * Will add attributes of the given subService to the ServiceValue.
     * 
     * @param serviceName
     *            the current subService.
     * @param attrs
     *            the attributes to add.
     * @exception BemXmlException
     *                BemXmlException
     */
    private void extractServiceAttributes(final String serviceName, final Attributes attrs) throws BemXmlException {

        // A ClimateSystem inside ModifyCabinet must not become the current service. Its end tag
        // would store and clear it, and the ModifyCabinet end tag would then find no current
        // service to complete. ModifyCabinet stays current and prefixes its smokeDetector and
        // climateSystem attributes when it ends.
        if ((null != currentService) && (currentService.getName().equals("ModifyCabinet")) && (serviceName.equals("ClimateSystem"))) {
            return;
        }
        // currentService must be set before the prefix is computed, because for ModifyNetworkSynch
        // getPrefix may add a syncServerType attribute to it. Services do not nest: a service that
        // starts while another is open replaces it, and the earlier one's attributes are not
        // stored.
        currentService = new ServiceElement(serviceName);
        lastParsedService = currentService;

        final Vector v = new Vector();
        // Set prefix to the returned string
        final String elementPrefix = getServiceElementPrefix(attrs, serviceName);
        for (int i = 0; i < attrs.getLength(); i++) {
            String aname = attrs.getLocalName(i);
            if (aname.equals("")) {
                aname = attrs.getQName(i);
            }

            final String aval = attrs.getValue(i);
            final XmlSource source = getCurrentXmlSource();
            final ServiceNameValue snv = new ServiceNameValue(currentService.getName(), elementPrefix, aname, aval, source);
            v.add(snv);
            lastParsedItem = snv;
        }
        currentService.addAttributes(v);
    }

    /**
     * Will create the input data stream.
     * 
     * @param dtdFileName
     *            the DTD-file name.
     * @return the input data stream.
     * @exception Exception
     *                Exception
     */
    private InputStream newDtdInputStream(final String dtdFileName) throws Exception {
        // Opens the DTD from the class path (on OSE straight from the jar file), or else from the
        // file system. It throws when neither works.
        InputStream retStream = null;
        try {
            if (System.getProperty("os.name").startsWith("OSE")) {
                // Get and load the jar-file from the ime node...
                String zipString = XmlFileHandler.class.getResource(dtdFileName).getFile();

                // Remove the prefix
                zipString = URLDecoder.decode(zipString, "UTF-8");

                // For a jar URL the file part looks like "file:/dir/a.jar!/pkg/x.dtd", and the
                // text between the first ':' and the '!' is "/dir/a.jar". URLDecoder first turns
                // escapes such as %20, and '+', into characters.
                zipString = zipString.substring(zipString.indexOf(":") + 1, zipString.indexOf("!"));
                Nal.getLog().nalTrace(4, this.getClass(), "Jar filename " + zipString);

                final File zipFile = new File(zipString);
                final JarFile zip = new JarFile(zipFile);
                // The entry name drops the first character, so dtdFileName must start with '/'.
                // For example, "/pkg/x.dtd" is read as entry "pkg/x.dtd".
                retStream = zip.getInputStream(zip.getEntry(dtdFileName.substring(1)));
                Nal.getLog().nalTrace(4, this.getClass(), "ZIP retStream " + retStream.toString());
            } else {
                retStream = XmlFileHandler.class.getResourceAsStream(dtdFileName);
                // When the resource is missing, retStream is null and this line throws. The catch
                // below turns that into the file fallback.
                Nal.getLog().nalTrace(6, this.getClass(), "retStream " + retStream.toString());
            }
        } catch (final Exception e) {
            Nal.getLog().nalTrace(5, this.getClass(), " Exception when reading DTD file with : " + e.toString());
            retStream = null;
        }

        // Fall back to reading the DTD from the repository path or the given location
        if (retStream == null) {
            final String vobdir = GitHelper.getGitPath() + "rbs/sw/bsmss_1/bem/bemnodemisc/bemnodecommon/src/";

            if (!RegressionTestInDesigntestUtils.getRegressionTest() && !useFlexibleDtdLocation) {
                System.out.println("Classloader could not load the DTD file. " + "Attempting to read from VOB instead: " + vobdir + dtdFileName);
            }
            File file = null;
            try {
                // With useFlexibleDtdLocation the name is a plain file path; otherwise it is
                // resolved below the repository source directory. Failure here throws a plain
                // Exception, which resolveEntity turns into a SAXException and extractDtdRevision
                // into "?".
                if (useFlexibleDtdLocation) {
                    file = new File(dtdFileName);
                } else {
                    file = new File(vobdir + dtdFileName);
                }
                retStream = new FileInputStream(file);
            } catch (final IOException e) {
                if (file != null) {
                    System.out.println("Could not read the DTD file from the VOB location:" + e.getMessage());
                }
                throw new Exception("Could not read the DTD file:");
            }

        }
        return retStream;
    }

    /**
     * Will check the given DTD file and extract the DTD revision.
     * 
     * @param dtdFileName
     *            the DTD file.
     * @return the DTD revision.
     */
    private String extractDtdRevision(final String dtdFileName) {
        // Whitespace is skipped before matching, so the marker matches "<!ATTLIST Format revision
        // (" with any spacing. The characters up to ')' form the revision, with '|' turned into
        // ',', so "(A | B)" gives "A,B".
        final String dtdRevisionMarker = "!ATTLISTFormatrevision(";
        final char delim = ')';
        InputStreamReader isr = null;
        try {
            String revision = "?";
            // First read the dtd revision list
            char c;
            int matchIndex = 0;
            boolean readRevision = false;
            final StringBuffer revisionBuffer = new StringBuffer();
            isr = new InputStreamReader(newDtdInputStream(dtdFileName));
            // Reading stops when the reader reports no ready input. "?" is returned when the
            // marker or the ')' is not found.
            while (isr.ready()) {
                c = (char) isr.read();
                if (Character.isWhitespace(c)) {
                    continue;
                }
                if (!readRevision) {

                    if (c == dtdRevisionMarker.charAt(matchIndex)) {
                        matchIndex++;
                        if (matchIndex == dtdRevisionMarker.length()) {
                            // The revision list is next
                            readRevision = true;
                        }
                        continue;
                    } else {
                        matchIndex = 0;
                        continue;
                    }
                } else {
                    if (c == delim) {
                        isr.close();
                        isr = null;
                        revision = revisionBuffer.toString();
                        break;
                    }
                }
                if (c == '|') {
                    revisionBuffer.append(',');
                } else {
                    revisionBuffer.append(c);
                }
            }
            return revision;

        } catch (final Exception e) {
            // We don't care!
            System.out.println("Ignored exception when reading DTD revision:" + e.getMessage());
            return "?";
        } finally {
            if (isr != null) {
                try {
                    isr.close();
                } catch (final Exception e) {
                    // We don't care!
                    System.out.println("Ignored exception when reading DTD revision:" + e.getMessage());
                }
            }
        }

    }

    /**
     * Resets the handler state and drops the singleton instance, as this object might be re-used.
     */
    public void reSetHandler() {
        Nal.getLog().nalTraceEnter(XmlFileHandler.class, "finalize()");
        // This drops the singleton, so the next getInstance creates a new handler. Counters and
        // global values of this object are not cleared here.
        theInstance = null;
        inputFileName = null;
        currentService = null;
        serviceNames = null;
        sectorCellPrefix = null;
        lastParsedItem = null;
        lastParsedService = null;
    }

    /**
     * It will get a prefix.
     * 
     * @param atts
     *            the attributes.
     * @param isCountable
     *            true if a version is needed.
     * @param name
     *            the name of the current subService.
     * @return the prefix.
     * @exception BemXmlException
     *                BemXmlException
     */
    private String getPrefix(final Attributes atts, final boolean isCountable, final String name) throws BemXmlException {
        // Builds the attribute-name prefix of a sub-element. Non-countable elements take it from
        // their attributes and enclosing elements, countable ones from the element counter.
        // Several branches also set fields that later elements and the extra-attribute methods
        // read.
        String prefix = "";
        int newCnt = 0;
        String letterValue = "";
        String sectorAttr = "";
        String positionAttr = "";

        String poolNumberAttr = "";
        String radioIfTypeAttr = "";

        // Always have a version when on the subService level (EtBoard etc.)
        if (name.equals("AddEtBoard")) {
            // The slot is also stored for child elements. The non-countable rules below may still
            // replace this prefix.
            globalEtbSlotNumber = atts.getValue("etbSlot");
            prefix = MessageFormat.format("AddEtBoard_Slot{0}_", globalEtbSlotNumber);
        } else if (name.equals("AddIpEtBoard")) {
            globalIpEtbSlotNumber = atts.getValue("etxSlot");
            prefix = MessageFormat.format("AddIpEtBoard_Slot{0}_", globalIpEtbSlotNumber);
        }
        // EcPort uses this handler's own counter, which is reset for each parse and shared with
        // getServiceElementPrefix. It returns at once, so no other rule changes the prefix; the
        // third EcPort gets "EcPort3_".
        if (name.equals("EcPort")) {
            ecPortCounter++;
            prefix = MessageFormat.format("EcPort{0}_", String.valueOf(ecPortCounter));
            return prefix;

        }

        if (!isCountable) {
            // Inside a sector element, the sector's letter code and number start the prefix. They
            // are also stored for later cell prefixes.
            if (globalElementSectorNumber != null) {
                letterValue = ServiceCommon.getLetterValueForAttribute("sectorNumber");
                prefix = letterValue + globalElementSectorNumber + "_";
                sectorCellPrefix = prefix;
            }

            // The etbSlot of a Connection is made available to AtmPort and PhysPathTerm inside it.
            // The flag is cleared at the Connection end tag.
            if (name.equals("Connection")) {
                globalEtbSlotNumber = atts.getValue("etbSlot");
                subElementToConnection = true;
            }

            if (name.equals("NetworkSynch")) {
                final String synchType = atts.getValue("synchType");
                final String synchPort = atts.getValue("synchPort");
                // Only treat the supported Network Synch types
                if ((synchType != null) && (synchPort.equals("7") || synchPort.equals("8"))) {
                    // Only synchPort 7 or 8 with synchType PTP get the extra syncServerType
                    // attribute, under IPoverGigabitEthernet_7_ or _8_, using the port number
                    // directly as the index. Other types and ports add nothing here.
                    if ("PTP".equals(synchType)) {
                        // get the gigabit port number, that is, 7, 8 which maps to the
                        // IPoverGigabitEthernet INDEX of 7,8.
                        final String gigabitEthernetPortNo = synchPort;
                        final String elementPrefixNewSnv = MessageFormat.format("IPoverGigabitEthernet_{0}_", gigabitEthernetPortNo);
                        final XmlSource source = getCurrentXmlSource();

                        ServiceNameValue syncSnv = new ServiceNameValue(currentService.getName(), elementPrefixNewSnv, "syncServerType", "PTP", source);
                        currentService.addAttribute(syncSnv);
                    }
                }
            }
            
            // This is set before the attribute loop so the IkePeer and IpSecTunnel children find
            // it. endElement clears it.
            if (name.equals("IubIpAccessHostEt")) {
                ipsecConfigurationPrefix = "Iub_";
            }
            
            if (name.equals("OamIpHost")) {
                ipsecConfigurationPrefix = "OamIpHost_";
            }

            // Navigate the top level attributes of the subElement:
            for (int i = 0; i < atts.getLength(); i++) {
                // Attributes are tried in document order. A branch that ends in break fixes the
                // prefix. The others let the loop go on, so a later attribute can still replace or
                // extend the prefix.
                String ln = atts.getLocalName(i);
                if (ln.equals("")) {
                    ln = atts.getQName(i);
                }

                final String val = atts.getValue(i);

                if (ln.equals("synchPriority")) {
                    letterValue = ServiceCommon.getLetterValueForAttribute("synchPriority");
                    prefix = letterValue + val + "_";
                    break;
                } else if (ln.equals("sequenceNumber")) {
                    final String sectorVal = atts.getValue("sectorNumber");
                    final String sequenceVal = atts.getValue("sequenceNumber");
                    
                   // With a stored modificationType X, sector 1 and sequence 2 give "X_S1_SEQ2_".
                   // Without one, S1_SEQ2_ is appended to the prefix built so far, such as an
                   // enclosing sector prefix.
                   if (AretConfigurationPrefix != null){
                       prefix = new StringBuffer().append(AretConfigurationPrefix)
                       .append("_").toString();
                   }
                    
                    prefix = new StringBuffer().append(prefix).append(
                            MessageFormat.format("S{0}_", sectorVal)).toString();
                    prefix = new StringBuffer().append(prefix).append(
                            MessageFormat.format("SEQ{0}_", sequenceVal)).toString();
                } else if (ln.equals("sectorNumber") && !name.equalsIgnoreCase("Alarm") && !name.equalsIgnoreCase("AretConfiguration")) {
                    // Alarm is excluded here because its sector number becomes part of the suffix
                    // added after the loop. For AretConfiguration this attribute sets no prefix.
                    letterValue = ServiceCommon.getLetterValueForAttribute("sectorNumber");
                    prefix = letterValue + val + "_";
                    // This is remembered for the cellNumber and frequencyPlane of later elements.
                    // It is kept across elements and parses and is cleared only by reSetHandler.
                    sectorCellPrefix = prefix;
                    break;
                } else if (ln.equals("userDataATMPcr")) {
                    prefix = userDataPrefix;
                    break;
                } else if (ln.equals("branch")) {
                    // The branch value is appended to the prefix so far and stored as the
                    // sector/cell prefix for later cells.
                    final String branchVal = atts.getValue(ln);

                    prefix = new StringBuffer().append(prefix).append(branchVal).append("_").toString();
                    sectorCellPrefix = prefix;
                    break;
                } else if (ln.equals("cellNumber")) {
                    // Same prefix as Sector
                    letterValue = ServiceCommon.getLetterValueForAttribute("cellNumber");
                    // A cell is prefixed with the last stored sector or branch prefix. When that
                    // prefix is null or empty, the cell part stands alone.
                    if ((sectorCellPrefix != null) && !sectorCellPrefix.equals("")) {
                        prefix = sectorCellPrefix + letterValue + val + "_";
                    } else {
                        prefix = letterValue + val + "_";
                    }
                    break;

                } else if (ln.equals("frequencyPlane")) {
                    letterValue = ServiceCommon.getLetterValueForAttribute("frequencyPlane");
                    // Unlike cellNumber, an empty stored prefix counts as present here; only null
                    // falls back to the prefix built so far.
                    if (sectorCellPrefix != null) {
                        prefix = sectorCellPrefix + letterValue + val + "_";
                    } else {
                        prefix = prefix + letterValue + val + "_";
                    }
                    break;
                } else if (ln.equals("portId")) {
                    // With no externalAlarmUnit, portId 3 gives "XalmControlPort3_", or
                    // "XalmExternalAlarm3_" for Alarm. A unit name replaces "Xalm". No break
                    // follows, so later attributes still count.
                    if (!name.equalsIgnoreCase("Alarm")) {
                        final String externalAlarmUnit = atts.getValue("externalAlarmUnit");
                        if (externalAlarmUnit == null) {
                            prefix = "XalmControlPort" + val + "_";
                        } else {
                            prefix = externalAlarmUnit + "ControlPort" + val + "_";
                        }

                    } else {
                        final String externalAlarmUnit = atts.getValue("externalAlarmUnit");
                        if (externalAlarmUnit == null) {
                            prefix = "XalmExternalAlarm" + val + "_";
                        } else {
                            prefix = externalAlarmUnit + "ExternalAlarm" + val + "_";
                        }

                    }

                } else if (ln.equals("sectorNumber")) {
                    if (name.equalsIgnoreCase("Alarm") && "Rruw".equalsIgnoreCase(atts.getValue("externalAlarmUnit"))) {
                        sectorAttr = val;
                    }
                } else if (ln.equals("rruwPositionInSector")) {
                    if (name.equalsIgnoreCase("Alarm")) {
                        positionAttr = val;
                    }
                } else if (ln.equals("name")) {
                    letterValue = ServiceCommon.getLetterValueForAttribute("name");
                    String originOAMatm = "firstOAMatm";
                    // Only one Connection named firstOAMatm is allowed per document; startDocument
                    // resets the count. Any name other than secondOAMatm also yields the
                    // firstOAMatm prefix but is not counted.
                    if ("firstOAMatm".equals(val)) {
                        noOfFirstOAMatmAttributes++;
                        if (noOfFirstOAMatmAttributes > 1) {
                            throw new BemXmlException("There must not be more than one \"Connection\" element\n" + "      with attribute name="
                                    + originOAMatm);
                        }
                    } else if ("secondOAMatm".equals(val)) {
                        originOAMatm = "secondOAMatm";
                    }

                    prefix = letterValue + originOAMatm + "_";
                    // This is kept so that a countable AtmPort inside a Connection reuses it
                    // instead of its counted prefix (see handleSpecialCases).
                    oamAtmvalue = prefix;
                    break;
                } else if (name.equals("AddDuwBoard")) {
                    prefix = "AddDuwBoard";
                } else if (name.equals("IPoverGigabitEthernet")) {
                    prefix = "IPoverGigabitEthernet_";
                } else if (name.equals("OamIpHost")) {
                    prefix = "OamIpHost_";
                } else if (name.equals("EthernetSwitch")) {
                    prefix = "EthernetSwitch";
                } else if (name.equals("IpSyncRef")) {
                    // The IpSyncRef is numbered by the ip sync ref counter, which yields the
                    // IPoverGigabitEthernet number.
                    ipSyncRefCounter++;
                    // The IpSyncRef prefix uses the raw count, so 1 gives
                    // "IPoverGigabitEthernet_1_". Its ntpServerIpAddress copy uses the count plus
                    // 6.
                    prefix = MessageFormat.format("IPoverGigabitEthernet_{0}_", String.valueOf(ipSyncRefCounter));
                    break;
                } else if (name.equals("PacketFrequencySyncRef")) {
                    // The prefix attributes for this element are written in
                    // addExtraPtpServerAttributesIfAppropriate, using this count plus 6.
                    ipSyncRefCounter++;
                    // the prefix work is done in addExtraPtpServerAttributesIfAppropriate
                    break;
                } else if (name.startsWith("EthernetSwitchPort")) {

                    if (ln.equals("portNo")) {
                        letterValue = ServiceCommon.getLetterValueForElement("EthernetSwitchPort");
                        prefix = letterValue + "_" + val + "_";
                        // This is stored for VlanMembership children. The flag is cleared at the
                        // EthernetSwitchPort end tag.
                        ethernetSwitchPortPrefix = prefix;
                        subElementToEthernetSwitchPort = true;
                        break;
                    }

                } else if (name.startsWith("VlanMembership")) {
                    // The attribute name is compared as a suffix of this pattern, which holds for
                    // "vid". Inside an EthernetSwitchPort, vid 10 appends "VlanMembership_10_" to
                    // the port prefix; otherwise the result is "EthernetSwitchVlanMembership_10_".
                    final String nestedSub = new StringBuffer().append("EthernetSwitchPort_{0}_")
                            .append("VlanMembership_{1}_").append("vid").toString();

                    if (nestedSub.endsWith(ln)) {

                        if (subElementToEthernetSwitchPort) {
                            prefix = new StringBuffer().append(ethernetSwitchPortPrefix)
                                    .append("VlanMembership_").append(val).append("_").toString();
                        } else {
                            prefix = new StringBuffer().append("EthernetSwitch")
                                    .append("VlanMembership_").append(val).append("_").toString();
                        }

                        break;
                    }

                } else if (name.startsWith("LinkAggregationGroup")) {
                	
                    // lagId 5 gives "linkAggregationGroup_5_".
                    final String linkAggregationGrp = new StringBuffer().append(
                            "linkAggregationGroup_{0}_").append("lagId").toString();
                    if (linkAggregationGrp.endsWith(ln)) {
                        prefix = MessageFormat.format("linkAggregationGroup_{0}_", val);
                        break;
                    }

                } else if (ln.startsWith("radioIfType")) {

                    radioIfTypeAttr = "radioIfType";

                } else if (ln.startsWith("poolNumber")) {
                	
                    poolNumberAttr = atts.getValue("poolNumber");
                    
                } else if (name.equals("IubIpAccessHostEt")) {
                	prefix = "Iub_";
                	
                } else if (name.equals("IpSec")) {
                	prefix = "IpSec_";

                } else if (name.equals("IkePeer")) {
                    // IkePeer and IpSecTunnel take the prefix of the enclosing IubIpAccessHostEt
                    // or OamIpHost, giving for example "Iub_IkePeer_" or "OamIpHost_IpSecTunnel_".
                    prefix = new StringBuffer().append(ipsecConfigurationPrefix)
                            .append("IkePeer_").toString();
                    
                } else if (name.equals("IpSecTunnel")) {
                    prefix = new StringBuffer().append(ipsecConfigurationPrefix)
                            .append("IpSecTunnel_").toString();
                }
            }

            // Append the poolNumber to the prefix in case a radioIfType attribute exists
            if (!"".equals(poolNumberAttr) && !"".equals(radioIfTypeAttr)) {
                // The pool number is appended only when a radioIfType attribute also exists, with
                // no separator, so prefix "P_" and pool 2 give "P_2".
                prefix = new StringBuffer().append(prefix).append(poolNumberAttr)
                        .toString();
            }

            // Add rruwPositionInSector attribute to prefix
            if (!sectorAttr.equals("") && !positionAttr.equals("")) {
                // For an Alarm with externalAlarmUnit Rruw, sectorNumber 2 and
                // rruwPositionInSector 1 turn "RruwExternalAlarm3_" into
                // "RruwExternalAlarm3_2_1_". Both attributes must be present.
                prefix = new StringBuffer().append(prefix).append(sectorAttr).append("_")
                        .append(positionAttr).append("_").toString();
            }

        } else { // Countable element
            newCnt = ServiceCommon.getCounterValueForElement(name);
            
            if (name.equals("NetworkSynch")) {
                // Counter values above 8 for NetworkSynch, 6 for IkeSaTf and 11 for ChildSaTf
                // abort the parse.
                if (newCnt > 8) {
                    throw new BemXmlException(ERR_MSG_TOO_MANY_SYNCS_ERROR);
                }
            }
            
            if (name.equals("IkeSaTf") ) {
                if(newCnt > 6) {
                    throw new BemXmlException(ERR_MSG_TOO_MANY_IKESATF_ERROR);
                }
            }
            if (name.equals("ChildSaTf")) {
                if(newCnt > 11) {
                    throw new BemXmlException(ERR_MSG_TOO_MANY_IPSECTUNNLE_CHILDSATF_ERROR);
                }
            }
            letterValue = ServiceCommon.getLetterValueForElement(name);
            // A countable prefix is the element's letter code followed by its counter value and
            // "_", so a count of 3 gives <code>3_.
            prefix = letterValue + String.valueOf(newCnt) + "_";
            
            if (name.equals("Aal2Path")) {
                userDataPrefix = prefix;
            }            
            prefix = handleSpecialCases(name, prefix);
        }
        
        return prefix;
    }
    
    /**
     * Adjusts the prefix of countable elements that are nested in or depend on other elements.
     * 
     * @param name
     *            the name of the element.
     * @param prefix
     *            the counted prefix.
     * @return the adjusted prefix.
     */
    private String handleSpecialCases(String name, String prefix) {
        // Adjusts counted prefixes that depend on an enclosing element.
        if (name.equals("Aal2Path")) {
            userDataPrefix = prefix;
        } else if (name.equals("EthernetSwitchPort")) {
            subElementToEthernetSwitchPort = true;
        } else if (name.equals("VlanMembership")) {
            // Inside an EthernetSwitchPort, the port prefix goes before the counted prefix;
            // otherwise "EthernetSwitch" does.
            if (subElementToEthernetSwitchPort) {
                prefix = new StringBuffer().append(ethernetSwitchPortPrefix).append(prefix)
                        .toString();
            } else {
                prefix = new StringBuffer().append("EthernetSwitch").append(prefix).toString();
            }
        } else if (name.equals("AtmPort")) {
            // An AtmPort inside a Connection takes the Connection's OAM ATM prefix instead of its
            // counted one. Its counter has still advanced.
            if (subElementToConnection) {
                prefix = oamAtmvalue;
            }
        } else if (name.equals("IkeSaTf")) {
            // IkeSaTf and ChildSaTf get the enclosing IPsec prefix, such as "Iub_", in front of
            // the counted part.
            prefix = new StringBuffer().append(ipsecConfigurationPrefix).append(prefix).toString();
        } else if (name.equals("ChildSaTf")) {
            prefix = new StringBuffer().append(ipsecConfigurationPrefix).append(prefix).toString();
        }
        
        return prefix;
    }

    /**
     * It will get a subservice element prefix.
     * 
     * @param atts
     *            the attributes.
     * @param name
     *            the name of the current subService.
     * @return the prefix.
     * @exception BemXmlException
     *                BemXmlException
     */
    private String getServiceElementPrefix(final Attributes atts, final String name) throws BemXmlException {

        String prefix = "";
        // Service-level prefixes. Slot values are also kept in the global fields for AtmPort,
        // PhysPathTerm and EthernetSwitch children. AddEtBoard with etbSlot 5 gives
        // "AddEtBoard_Slot5_". An unlisted service gets an empty prefix.
        if (name.equals("AddEtBoard")) {
            globalEtbSlotNumber = atts.getValue("etbSlot");
            prefix = MessageFormat.format("AddEtBoard_Slot{0}_", globalEtbSlotNumber);
        } else if (name.equals("AddIpEtBoard")) {
            globalIpEtbSlotNumber = atts.getValue("etxSlot");
            prefix = MessageFormat.format("AddIpEtBoard_Slot{0}_", globalIpEtbSlotNumber);
        } else if (name.equals("AddAtmPort")) {
            globalEtbSlotNumber = atts.getValue("etbSlot");
            prefix = MessageFormat.format("AddAtmPort_Slot{0}_", globalEtbSlotNumber);
        } else if (name.equals("AddPhysPathTerm")) {
            globalEtbSlotNumber = atts.getValue("etbSlot");
            prefix = MessageFormat.format("AddPhysPathTerm_Slot{0}_", globalEtbSlotNumber);
        } else if (name.equals("DeleteRaxBoard")) {
            final String slotNumber = atts.getValue("raxSlot");
            prefix = MessageFormat.format("DeleteRaxBoard_Slot{0}_", slotNumber);
        } else if (name.equals("DeleteAtmPort")) {
            // Deleted ports carry no slot here, so they are numbered with the element counter.
            final int newCnt = ServiceCommon.getCounterValueForElement(name);
            final String letterValue = ServiceCommon.getLetterValueForElement(name);
            prefix = letterValue + String.valueOf(newCnt) + "_";
        } else if (name.equals("DeletePhysPathTerm")) {
            final int newCnt = ServiceCommon.getCounterValueForElement(name);
            final String letterValue = ServiceCommon.getLetterValueForElement(name);
            prefix = letterValue + String.valueOf(newCnt) + "_";
        } else if (name.equals("AddSector")) {
            // This relies on startElement having stored this AddSector's sectorNumber first;
            // sector 2 gives "S2_".
            prefix = new StringBuffer().append("S").append(globalElementSectorNumber).append("_").toString();
        } else if (name.equals("CabinetProductData")) {
            prefix = "";
        } else if (name.startsWith("IpIubTestConfiguration")) {
            prefix = "IpIubTestConfiguration_";
        } else if (name.startsWith("IubNpcTestConfiguration")) {
            prefix = "IubNpcTestConfiguration_";
        } else if (name.startsWith("AddDuwBoard")) {
            // This matches any name that starts with AddDuwBoard. The prefix has no trailing
            // underscore.
            prefix = "AddDuwBoard";
        } else if (name.equals("EcPort")) {
            ecPortCounter++;
            prefix = MessageFormat.format("EcPort{0}_", String.valueOf(ecPortCounter));
        } else if (name.equals("DeleteCell")) {
            prefix = getCellPrefix(globalElementSectorNumber, globalElementCellNumber);
        } else if (name.equals("ModifyNetworkSynch")) {
            // Handled as a non-countable NetworkSynch
            prefix = getPrefix(atts, false, "NetworkSynch");
        } else if (name.equals("Cabinet")) {
            final String cabValue = atts.getValue("cabinetNumber");
            prefix = MessageFormat.format("CAB{0}_", cabValue);
        }
        return prefix;
    }

    /**
     * Will return the cell prefix.
     * 
     * @param sector
     *            the sectore number.
     * @param cell
     *            the cell number.
     * @return the prefix.
     */
    private String getCellPrefix(final String sector, final String cell) {
        String prefix;
        prefix = "";
        // Sector 2 and cell 1 give "S2_C1_".
        prefix = new StringBuffer().append("S").append(sector).append("_").append("C").append(cell).append("_").toString();
        return prefix;
    }

    /**
     * Will return the filtered value.
     * 
     * @param attrName
     *            the attribute name.
     * @param attrValue
     *            the attribute value.
     * @return the filtered value.
     */
    private String getFilteredValue(final String attrName, final String attrValue) {
        String val = attrValue;
        if (attrName.equals("synchSlot")) {
            // Filter what's after the last ','
            final int pos = attrValue.lastIndexOf(",");
            // A comma at index 0 or 1 is not treated as a separator, so "1,2,5" becomes "5" but
            // "1,5" stays unchanged. Service-level attributes are not filtered.
            if (pos > 1) {
                val = attrValue.substring(pos + 1);
            }
        }
        return val;
    }

    /**
     * Will test the given string for invalid characters.
     * 
     * @param s
     *            the string.
     * @return the first invalid character found, or null if there is none.
     */

    public String charsCorrect(final String s) {
        int i, chpos;
        boolean chFound;

        // The reported character is the first one in INCORRECT_CHARS that occurs in s, not the
        // first in s. s must not be null.
        for (i = 0, chpos = -1, chFound = false; i < INCORRECT_CHARS.length(); i++) {
            if (s.indexOf(INCORRECT_CHARS.charAt(i)) >= 0) {
                chpos = i;
                chFound = true;
                break;
            }
        }
        if (chFound) {
            return INCORRECT_CHARS.charAt(chpos) + "";
        } else {
            return null;
        }
    }

    /**
     * Used for checking the inconsistency in the change file descriptors. E.g. The add and delete
     * of same sector cannot be allowed.
     */
    private static class ConsistencyChecker {
        /**
         * The maps are used as sets, keyed by the number as written, so "1" and "01" count as
         * different. The stored values are not read.
         */
        private HashMap addedSectors = null;

        private HashMap modifiedSectors = null;

        private HashMap modifiedAntennaSystem = null;

        private HashMap deletedSectors = null;

        private HashMap addedCabinets = null;

        private HashMap modifiedCabinets = null;

        private HashMap deletedCabinets = null;

        private List addDuwBoards = null;

        ConsistencyChecker() {
            addedSectors = new HashMap();
            modifiedSectors = new HashMap();
            modifiedAntennaSystem = new HashMap();
            deletedSectors = new HashMap();
            addedCabinets = new HashMap();
            modifiedCabinets = new HashMap();
            deletedCabinets = new HashMap();
            addDuwBoards = new ArrayList();
        }

        /**
         * Added.
         * 
         * @param key
         *            the key.
         */
        void addedSector(final String key) {
            addedSectors.put(key, "AddSector");
        }

        /**
         * Deleted.
         * 
         * @param key
         *            the key.
         */
        void deletedSector(final String key) {
            deletedSectors.put(key, "DeleteSector");
        }

        /**
         * Modified.
         * 
         * @param key
         *            the key.
         */
        void modifiedSector(final String key) {
            modifiedSectors.put(key, "ModifySector");
        }

        /**
         * Antenna modified.
         * 
         * @param key
         *            the key.
         */
        void modifiedAntennaSystem(final String key) {
            modifiedAntennaSystem.put(key, "ModifyAntennaSystem");
        }

        /**
         * Cabinet setup added.
         * 
         * @param key
         *            the key.
         */
        void addedCabinet(final String key) {
            addedCabinets.put(key, "AddCabinet");
        }

        /**
         * Cabinet setup modified.
         * 
         * @param key
         *            the key.
         */
        void modifiedCabinet(final String key) {
            modifiedCabinets.put(key, "ModifyCabinet");
        }

        /**
         * Cabinet setup deleted.
         * 
         * @param key
         *            the key.
         */
        void deletedCabinet(final String key) {
            deletedCabinets.put(key, "DeleteCabinet");
        }

        /**
         * Cabinet setup added same cabinet number.
         * 
         * @param key
         *            the key.
         * @return true if done twice.
         */
        boolean addSameCabinetNumber(final String key) {
            return addedCabinets.containsKey(key);
        }

        /**
         * Cabinet setup modified same cabinet number.
         * 
         * @param key
         *            the key.
         * @return true if done twice.
         */
        boolean modifySameCabinetNumber(final String key) {
            return modifiedCabinets.containsKey(key);
        }

        /**
         * Cabinet setup delete same cabinet number.
         * 
         * @param key
         *            the key.
         * @return true if done twice.
         */
        boolean deleteSameCabinetNumber(final String key) {
            return deletedCabinets.containsKey(key);
        }

        /**
         * Duw board set up not allowed to be more than one duw.
         * 
         * @param key
         *            the key.
         */
        void addDuwBoard(final String key) {
            // Every AddDuwBoard counts, whatever its slot, even a missing one. checkConsistency
            // allows only one.
            addDuwBoards.add(key);
        }

        /**
         * Will compare for consistency between different "adds,modifies and deletes".
         * 
         * @exception BemXmlException
         *                BemXmlException
         */
        void checkConsistency() throws BemXmlException {
            // A deleted sector or cabinet may not also be added or modified in the same file, and
            // a cabinet may not be both added and modified. The first conflict found is thrown.
            for (String key : (Set<String>) deletedSectors.keySet()) {
                if (addedSectors.containsKey(key)) {
                    throw new BemXmlException(
                            "It is not valid to have both DeleteSector and AddSector" + " for sector " + key);
                } else if (modifiedSectors.containsKey(key)) {
                    throw new BemXmlException("It is not valid to have both DeleteSector and ModifySector" + " for sector " + key);
                } else if (modifiedAntennaSystem.containsKey(key)) {
                    throw new BemXmlException("It is not valid to have both DeleteSector and ModifyAntennaSystem" + " for sector " + key);
                }
            }
            for (String key : (Set<String>) deletedCabinets.keySet()) {
                if (addedCabinets.containsKey(key)) {
                    throw new BemXmlException(
                            "It is not valid to have both DeleteCabinet and AddCabinet" + " for cabinet " + key);
                } else if (modifiedCabinets.containsKey(key)) {
                    throw new BemXmlException("It is not valid to have both DeleteCabinet and ModifyCabinet" + " for cabinet " + key);
                }
            }
            for (String key : (Set<String>) modifiedCabinets.keySet()) {
                if (addedCabinets.containsKey(key)) {
                    throw new BemXmlException(
                            "It is not valid to have both ModifyCabinet and AddCabinet" + " for cabinet " + key);
                }
            }
            if (addDuwBoards.size() > 1) {
                throw new BemXmlException("It is not valid to add more than one duw!");
            }
        }

    } // End: ConsistencyChecker

}
