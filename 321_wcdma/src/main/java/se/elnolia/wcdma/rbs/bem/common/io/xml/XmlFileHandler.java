package se.elnolia.wcdma.rbs.bem.common.io.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;
import java.util.jar.JarFile;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import se.elnolia.wcdma.rbs.bem.common.exception.BemXmlException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.service.DeprecationConverter;
import se.elnolia.wcdma.rbs.bem.common.service.ModifyConverter;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.RegressionTestInDesigntestUtils;

/**
 * A SAX handler that turns service elements and their sub-elements into prefixed name/value pairs.
 * All parse state lives in fields of one shared instance, so only one parse may run at a time.
 */
public class XmlFileHandler extends DefaultHandler {

  private static XmlFileHandler theInstance = null; // singleton class

  private String inputFileName;

  private String dtdFilePathName;

  private String dtdRevision;

  private ServiceValue serviceValues = null; // values for all read services
  private ServiceElement currentService = null; // present service being read

  private Vector serviceNames;

  private String sectorCellPrefix;
  private String userDataPrefix;

  private ServiceNameValue lastParsedItem; // used in last error msg.
  private ServiceElement lastParsedService; // used in last error msg.
  private final String EMPTY_MSG = "-";

  /**
   * When true, the DTD fallback reads fileName directly instead of under the fixed directory, and
   * the console notice is suppressed.
   */
  private boolean useFlexibleDtdLocation = false;

  private String globalElementSectorNumber = null;
  private String globalEtbSlotNumber = null;
  private String globalIpEtbSlotNumber = null;

  private ConsistencyChecker consistencyChecker = null;

  private org.xml.sax.Locator xmlDocumentLocator;

  /**
   * This counter is reset by parseXmlInput, so its numbering restarts for each document.
   */
  private int ipSyncRefCounter = 0;
  private int ecPortCounter = 0;
  private boolean subElementToEthernetSwitchPort = false;
  private boolean subElementToConnection = false;
  private String ethernetSwitchPortPrefix;

  private String oamAtmvalue;

  /**
   * This is set by CascadedAretConfiguration and is reset by parseXmlInput for each document.
   */
  private String AretConfigurationPrefix = null;

  public static final String ATM = "atm";
  public static final String IPV4 = "ipV4";

  /**
   * CONSTRUCTOR.
   */
  private XmlFileHandler() {
    this.serviceValues = new ServiceValue("XML");
  }

  /**
   * GETTER FOR SINGLETON INSTANCE.
   *
   * @return the singleton instance
   */
  public static XmlFileHandler getInstance() {
    Nal.getLog().nalTraceEnter(XmlFileHandler.class, "getInstance()");
    if (theInstance == null) {
      theInstance = new XmlFileHandler();
    }
    return theInstance;
  }

  /**
   * STARTS THE XML PARSING PROCESS. Input stream containing the xml document, either parsed from command line or from bem. Input stream might contain more than one
   * object element, one for each service.
   *
   * @param is
   *          InputStream
   * @return - the parsed service value, containing all read services
   * @exception BemXmlException
   */
  public ServiceValue startParsing(final java.io.InputStream is, String dtdFilePathName) throws BemXmlException {

    return parseXmlInput(new org.xml.sax.InputSource(is),
        "input stream", dtdFilePathName);
  }

  /**
   * STARTS THE XML PARSING PROCESS. The named file contains the xml document. The document might contain more than one
   * object element, one for each service.
   *
   * @param inputFileName
   *          String
   * @exception BemXmlException
   */
  public ServiceValue startParsing(final String inputFileName, String xmlDtdFilePathName) throws BemXmlException {

    String fileName = null;

    // Parsing runs with the English locale; the original locale is saved and restored at return.
    final Locale saved = Locale.getDefault();
    try {
      Locale.setDefault(Locale.ENGLISH);

      final File f = new File(inputFileName);
      // Only an existing, readable regular file passes; directories and missing files fail before
      // any parsing.
      if (f.isFile() && f.canRead()) {
        fileName = inputFileName;
      } else {
        // File %1 could not be found or read, or is not a file!
        String errMsg = "Cannot read Input file.\n\n" + "Recommended action: \n"
        + " - Please check file path, name and permissions for the input file\n\n"
        + "Additional information: \n" + "- Input file:  {0}";
        Object[] args = {inputFileName + "   "};
        errMsg = MessageFormat.format(errMsg, args);
        throw new BemXmlException(errMsg, null);
      }

      Object[] args = { inputFileName };
      String incorrectChar = charsCorrect(fileName);

      if (incorrectChar != null) {
        final String errMsg =
            MessageFormat.format(VALUE_STRING_INVALID_CHARS_IN_FILENAME, args).concat(incorrectChar + "");
        throw new BemXmlException(errMsg, null);
      }

      // For example "/tmp/in.xml" becomes "file:/tmp/in.xml". The URI is used as the parse source
      // and as the name shown in error messages.
      final String inputFileNameUrl = new File(inputFileName).toURI().toString();
      if (!inputFileNameUrl.equals(inputFileName)) {
        Nal.getLog().nalTrace(4, this.getClass(),
            "Fixed name of xml file!" + "\n   From name : " + inputFileName + "\n   To name   : " + inputFileNameUrl);
      }

      return parseXmlInput(new org.xml.sax.InputSource(inputFileNameUrl), inputFileNameUrl, xmlDtdFilePathName);
    }
    finally {
      //Restore the saved locale
      Locale.setDefault(saved);
    }

  }

  /**
   * STARTS THE XML PARSING PROCESS. The string contains the xml document. The document might contain more than one
   * object element, one for each service.
   *
   * @param xmlString
   * @param xmlDtdFilePathName
   * @return - the parsed service value, containing all read services
   * @exception BemXmlException
   */
  public ServiceValue startParsingXmlString(final String xmlString, final String xmlDtdFilePathName) throws BemXmlException {
    // The input name is empty, so error messages show an empty input file.
    return startParsing(new java.io.StringReader(xmlString), "", xmlDtdFilePathName);
  }

  /**
   * STARTS THE XML PARSING PROCESS. Reader containing the xml document, either parsed from command line or from bem. Reader might contain more than one object
   * element, one for each service.
   *
   * @param reader
   *          Reader
   * @param inputName
   *          String
   * @param xmlDtdFilePathName
   * @return - the parsed service value, containing all read services
   * @exception BemXmlException
   */
  public ServiceValue startParsing(final java.io.Reader reader, final String inputName, final String xmlDtdFilePathName) throws BemXmlException {
    Nal.getLog().nalTraceEnter(this.getClass(), "startParsing()");

    final org.xml.sax.InputSource inputSource = new org.xml.sax.InputSource(reader);
    // The DTD path becomes the document's system id. resolveEntity still serves dtdFilePathName
    // whatever id is requested.
    inputSource.setSystemId(xmlDtdFilePathName);
    Nal.getLog().nalTraceReturn(this.getClass(), "startParsing()");
    return parseXmlInput(inputSource, inputName, xmlDtdFilePathName);

  }

  /**
   * HELPER FOR ALL THE ABOVE STARTPARSING METHODS. They again uses the generic xml parsing implementation.
   *
   * @param inputSource
   * @param inputName
   * @param xmlDtdFilePathName
   * @return - the parsed service value, containing all read services
   * @exception BemXmlException
   */
  private ServiceValue parseXmlInput(final org.xml.sax.InputSource inputSource, final String inputName, final String xmlDtdFilePathName) throws BemXmlException {
    Nal.getLog().nalTraceEnter(this.getClass(), "parseXmlInput()");

    // Reset values for each new input xml document
    ecPortCounter = 0;
    ipSyncRefCounter = 0;
    AretConfigurationPrefix = null;
    serviceValues = new ServiceValue("XML");
    // This must be set before parsing, because resolveEntity reads the field, not the parameter.
    dtdFilePathName = xmlDtdFilePathName;
    // The revision is read by opening the DTD separately, so that every error message can quote
    // it.
    dtdRevision = extractDtdRevision(xmlDtdFilePathName);

    consistencyChecker = new ConsistencyChecker();

    org.xml.sax.XMLReader xr = null;
    // Service names exist only during a parse. checkElementType matches no service while the field
    // is null.
    serviceNames = ServiceCommon.getServiceNames();

    try {
      xr = getXMLReader();
      xr.setContentHandler(this); // register content hander that handle important tags
      // This handler becomes the entity resolver and replaces the one that getXMLReader set for
      // the fallback parser. Every external entity therefore resolves to the configured DTD.
      xr.setEntityResolver(this); // register entity resolver, used for finding and
      // reading the dtd file
      xr.setErrorHandler(this); // register error handler

      Nal.getLog().nalTrace(5, xr.getClass(), "xmlReader");

      xr.parse(inputSource); // this call indirectly calls the resolveEntity() method
    }
    catch (FileNotFoundException fnf) {
      // File %1 could not be found or read, or is not a file!
      String errMsg = "Cannot read Input file.\n\n" + "Recommended action: \n"
      + " - Please check file path, name and permissions for the input file\n\n"
      + "Additional information: \n" + "- Input file:  {0}";
      errMsg = MessageFormat.format(errMsg, inputName);
      throw new BemXmlException(errMsg, fnf);
    }
    catch (org.xml.sax.SAXParseException spe) {
      // Faulty input to CLI client
      File file = new File(dtdFilePathName);
      // SAXParseException must be caught before SAXException, its superclass. Parse errors get the
      // line-number message, and other SAX errors get the service context.
      String errMsg;
      if (spe.getException() != null && spe.getException() instanceof IllegalArgumentException) {

        errMsg = "Illegal argument(s).\n\n" + " Recommended action: \n" + "  - "
            + "Please ensure that the input file name does not contain any non-supported\n" + "    characters such as %.\n\n"
            + " Additional information: \n" + "- Message:  {0}\n"
            + "- Supported DTDs:  \n" + "      {1}     Revision: {2}";
        Object[] args = new Object[] { spe.getMessage(), file.getName(), dtdRevision };
        errMsg = MessageFormat.format(errMsg, args);

      } else {

        errMsg = "Faulty Input file.\n\n" + "Recommended action: \n"
            + " - Please check that the input file has been prepared using a supported DTD.\n\n"
            + " Additional information: \n" + "- Input file:  {0}\n" + "- Line number: {1}. "
            + "\n- Message:  {4}" + "\n- Supported DTDs:  \n" + "      {5}     Revision: {6}";
        // Slots 2 and 3 are empty and unused by this pattern. They keep the array laid out like
        // the other messages, so {4} to {6} line up.
        Object[] args = new Object[] { inputName, spe.getLineNumber() + "", "", "", spe.getMessage(), file.getName(), dtdRevision };
        errMsg = MessageFormat.format(errMsg, args);

      }
      throw new BemXmlException(errMsg, spe);

    }
    catch (org.xml.sax.SAXException se) {
      // This also catches BemXmlException wrapped in startElement. The "-" defaults stand when no
      // service or attribute has been parsed yet.
      String srvcName = "-";
      Object srvcValue = "-";
      String srvcAttr = "-";
      if (lastParsedItem != null) {
        srvcAttr = lastParsedItem.getName();
        srvcValue = lastParsedItem.getValue();
      }
      if (lastParsedService != null) {
        srvcName = lastParsedService.getName();
      }
      File file = new File(dtdFilePathName);

      String errMsg = "Faulty Input file.\n\n" + "Recommended action: \n"
          + " - Please check that the input file has been prepared using a supported DTD.\n\n"
          + " Additional information: \n" + "- Input file:  {0}\n" + "- Service in progress: {1}. "
          + "\n- Last parsed attribute was: {2} with value: {3}. \n" + "- Message: {4}" + "\n- Supported DTDs:  \n"
          + "     {5}     Revision: {6}";
      Object[] args = new Object[] { inputName, srvcName, srvcAttr, srvcValue, se.getMessage(), file.getName(), dtdRevision };
      errMsg = MessageFormat.format(errMsg, args);

      throw new BemXmlException(errMsg, se);

    }
    catch (Exception e) {
      // This also catches reflection failures from getXMLReader and I/O errors other than a
      // missing input file.
      String srvcName = "-";
      Object srvcValue = "-";
      String srvcAttr = "-";
      if (lastParsedItem != null) {
        srvcAttr = lastParsedItem.getName();
        srvcValue = lastParsedItem.getValue();
      }
      if (lastParsedService != null) {
        srvcName = lastParsedService.getName();
      }
      File file = new File(dtdFilePathName);

      String errMsg = "Unknown error! \n\n" + "Recommended action: \n"
          + " - Please check that the input file has been prepared using a supported DTD.\n\n"
          + " Additional information: \n" + "- Input file:  {0}\n" + "- Service in progress: {1}. "
          + "\n- Last parsed attribute was: {2} with value: {3}. \n" + "- Message: {4}" + "\n- Supported DTDs:" + "\n     {5}     Revision: {6}";
      Object[] args = new Object[] { inputName, srvcName, srvcAttr, srvcValue, e.getMessage(), file.getName(), dtdRevision };
      errMsg = MessageFormat.format(errMsg, args);

      throw new BemXmlException(errMsg, e);

    }
    finally {
      // The error context is cleared on success and on failure, so a later parse never reports a
      // stale service or attribute.
      serviceNames = null;
      lastParsedItem = null;
      lastParsedService = null;
      xr = null;

    }

    // The consistency check and the conversions run only after a complete, successful parse,
    // because every catch above rethrows.
    consistencyChecker.checkConsistency();

    new ModifyConverter().convert(serviceValues);
    new DeprecationConverter().convert(serviceValues);

    Nal.getLog().nalTraceReturn(this.getClass(), "parseXmlInput()");
    return serviceValues;
  }

  /**
   * Returns an instance of org.xml.sax.XMLReader. Xerces is used only when "getUseXercesSax2Parser()" is true, otherwise a validating,
   * namespace aware parser from javax.xml.parsers.SAXParserFactory is used.
   *
   * @return XMLReader
   * @exception Exception
   */
  private static org.xml.sax.XMLReader getXMLReader() throws Exception {
    org.xml.sax.XMLReader localXmlReader = null;
    // The Xerces class is loaded by name, and the Ælfred driver, adapted to SAX2 by ParserAdapter,
    // is used when it is absent.
    if (RegressionTestInDesigntestUtils.getUseXercesSax2Parser()) {
      try {
        final Class xerxesClass = Class.forName("org.apache.xerces.parsers.SAXParser");
        localXmlReader = (org.xml.sax.XMLReader) xerxesClass.newInstance();
        Nal.getLog().nalTrace(4, XmlFileHandler.class, "PARAM Parsing XML with org.apache.xerces.parsers.SAXParser");
      }
      catch (ClassNotFoundException e) {
        // Xerces is not available.
        org.xml.sax.Parser parser = org.xml.sax.helpers.ParserFactory.makeParser("com.microstar.xml.SAXDriver");
        localXmlReader = new org.xml.sax.helpers.ParserAdapter(parser);
        localXmlReader.setEntityResolver(new org.xml.sax.EntityResolver() {
          public org.xml.sax.InputSource resolveEntity(String publicId, String systemId) {
            return new org.xml.sax.InputSource(new StringReader(""));
          }
        }); // end class

        Nal.getLog().nalTrace(4, XmlFileHandler.class, "PARAM Parsing XML with com.microstar.xml.SAXDriver");
      }
    } else {
      // JAXP is reached by reflection. The reader validates against the DTD and is namespace
      // aware.
      final Class saxParserFactoryClass = Class.forName("javax.xml.parsers.SAXParserFactory");
      Method method = saxParserFactoryClass.getMethod("newInstance", (Class[]) null);
      final Object saxParserFactory = method.invoke(null, (Object[]) null);

      method = saxParserFactoryClass.getMethod("setValidating", new Class[] { boolean.class });
      method.invoke(saxParserFactory, new Object[] { Boolean.TRUE });

      method = saxParserFactoryClass.getMethod("setNamespaceAware", new Class[] { boolean.class });
      method.invoke(saxParserFactory, new Object[] { Boolean.TRUE });

      method = saxParserFactoryClass.getMethod("newSAXParser", (Class[]) null);
      final Object saxParser = method.invoke(saxParserFactory, (Object[]) null);

      final Class saxParserClass = Class.forName("javax.xml.parsers.SAXParser");
      method = saxParserClass.getMethod("getXMLReader", (Class[]) null);
      localXmlReader = (org.xml.sax.XMLReader) method.invoke(saxParser, (Object[]) null);

      Nal.getLog().nalTrace(4, XmlFileHandler.class, "PARAM Parsing XML with javax.xml.parsers.SAXParserFactory");
    }
    return localXmlReader;
  }

  public void setDocumentLocator(org.xml.sax.Locator locator) {
    xmlDocumentLocator = locator;
  }

  private XmlSource getCurrentXmlSource() {
    int lineNumber = -1;
    // Without a locator the line number is -1.
    if (xmlDocumentLocator != null) lineNumber = xmlDocumentLocator.getLineNumber();

    return new XmlSource(inputFileName, lineNumber);
  }

  /**
   * Start of the xml document. Initialize for each new document.
   *
   * @exception org.xml.sax.SAXException
   */
  public void startDocument() throws org.xml.sax.SAXException {
    // Per-document counters restart here, so countable element numbering and the OAM check start
    // fresh for each document.
    noOfFirstOAMatmAttributes = 0;
    ServiceCommon.clearElementCounters();
  }

  /**
   * End of the xml document. Store the number of subelements for each service for further reads.
   *
   * @exception org.xml.sax.SAXException
   */
  public void endDocument() throws org.xml.sax.SAXException {
    ServiceCommon.saveElementCounters();
  }

  /**
   * START OF ELEMENT. Called by parser at start of service item or top item tag.
   *
   * @param uri
   *          the namespace uri
   * @param localName
   *          the node name without namespace prefix
   * @param qName
   *          the node name with namespace prefix, i.e. prefix:name
   * @param attributes
   *          The attributes
   * @exception org.xml.sax.SAXException
   */
  public void startElement(final String uri, final String localName, final String qName, final org.xml.sax.Attributes attributes) throws org.xml.sax.SAXException {

    // "" means no namespace processing; the qName is used instead.
    String nodeName = localName;
    if ("".equals(nodeName)) {
      nodeName = qName;
    }

    try {
      // The sector number must be captured before checkElementType. getServiceElementPrefix (for
      // AddSector) and getPrefix read it while handling this same element.
      if (haveGlobalSectoNumber(nodeName)) {
        globalElementSectorNumber = attributes.getValue("sectorNumber");
      }

      checkElementType(nodeName, attributes);
    }
    catch (BemXmlException e) {
      // Wrapping keeps the parse aborting through SAX. parseXmlInput reports it with the service
      // in progress and the last attribute.
      throw new org.xml.sax.SAXException(e.getMessage(), e);
    }
  }

  private boolean haveGlobalSectoNumber(final String nodeName) {
    return nodeName.equals("AddCarrier") || nodeName.equals("AddSector") || nodeName.equals("ModifySector") || nodeName.equals("ModifyAntennaSystem")
        || nodeName.equals("DeleteSector");
  }

  private boolean haveGlobalSlotNumber(final String nodeName) {
    return nodeName.equals("AddEtBoard") || nodeName.equals("AddIpEtBoard") || nodeName.equals("AddAtmPort") || nodeName.equals("AddPhysPathTerm");
  }

  private boolean spanOverMoreThanOneElement(final String serviceName) {
    return serviceName.equals("AddCarrier") || serviceName.equals("AddSector") || serviceName.equals("ModifySector") || serviceName.equals("ModifyAntennaSystem")
        || serviceName.equals("DeleteSector");

  }

  /**
   * End of an item (an element child to the root). Treats the service specific expand elements.
   *
   * @param uri
   *          Use this name space for namespace aware parsing
   * @param localName
   *          the node name without namespace prefix
   * @param qName
   *          the node name with namespace prefix
   * @exception org.xml.sax.SAXException
   */
  public void endElement(final String uri, final String localName, final String qName) throws org.xml.sax.SAXException {

    // "" means no namespace processing; the qName is used instead.
    String nodeName = localName;
    if (nodeName.equals("")) {
      nodeName = qName;
    }

    // This runs before the global sector number is cleared below, because DeleteSector and the
    // other sector services need it at their end tag.
    handleExpandAndModifyElements(nodeName, globalElementSectorNumber, currentService);

    if (haveGlobalSectoNumber(nodeName)) {
      globalElementSectorNumber = null;
    }

    // Only the ET board slot is cleared here; globalIpEtbSlotNumber keeps its value until it is
    // set again.
    if (haveGlobalSlotNumber(nodeName)) {
      globalEtbSlotNumber = null;
    }

    // Add the read service to the list of services, and reset for next service
    if (currentService != null && nodeName.equals(currentService.getName())) {
      // A service is complete at its own end tag. A new start tag for a service before that
      // replaces currentService.
      addAttributesToServiceValue(currentService);
      currentService = null;
    }

    if (nodeName.equals(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PREFIX + "Port")) {
      subElementToEthernetSwitchPort = false;
    }

    if (nodeName.equals("Connection")) {
      subElementToConnection = false;
    }

  }

  private void addAttributesToServiceValue(final ServiceElement currentService) {
    final String serviceName = currentService.getName();
    // Attributes of repeated spanning services are merged. The newest element's attributes come
    // first, followed by those already stored.
    if (spanOverMoreThanOneElement(serviceName)) {
      final Vector existingAttributes = serviceValues.getValues(serviceName);
      final Vector newAttributes = currentService.getAttributes();
      if (existingAttributes != null) {
        newAttributes.addAll(existingAttributes);
      }
      serviceValues.addAttributes(serviceName, newAttributes);
    } else {
      serviceValues.addAttributes(serviceName, currentService.getAttributes());
    }
  }

  private void handleExpandAndModifyElements(final String nodeName, final String sectorNumber, final ServiceElement currentService) {
    if (nodeName.equals("DeleteSector")) {
      final XmlSource source = getCurrentXmlSource();
      final String serviceName = "deleteSector";
      // For example sectorNumber "3" gives "S3_". A null sector number is formatted as "Snull_".
      final String prefix = MessageFormat.format("S{0}_", sectorNumber);
      final ServiceNameValue value = new ServiceNameValue(currentService.getName(), prefix, serviceName, sectorNumber, source);
      final Vector values = new Vector();
      values.add(value);
      currentService.addAttributes(values);

      // DeleteSector, AddSector, ModifySector and ModifyAntennaSystem are recorded here and
      // cross-checked once the whole document is read.
      consistencyChecker.deletedSector(sectorNumber);

    } else if (nodeName.equals("AddSector")) {
      consistencyChecker.addedSector(sectorNumber);
    } else if (nodeName.equals("ModifySector")) {
      consistencyChecker.modifiedSector(sectorNumber);
    } else if (nodeName.equals("ModifyAntennaSystem")) {
      consistencyChecker.modifiedAntennaSystem(sectorNumber);
    }
  }

  /**
   * Called by Parser. Returns the dtd stream. This method is used
   * for defining the dtd file to be used for validation of xml during the xml parsing.
   *
   * @param publicId
   *          -
   * @param systemId
   *          -
   * @return the input source of the dtd file
   * @exception org.xml.sax.SAXException
   */
  public org.xml.sax.InputSource resolveEntity(final String publicId, final String systemId) throws org.xml.sax.SAXException {
    // publicId and systemId are ignored: every external entity is read from dtdFilePathName. The
    // cause of a load failure is not attached to the SAXException.
    InputStream retStream = null;

    try {
      retStream = newDtdInputStream(dtdFilePathName);
    }
    catch (Exception e) {
      throw new SAXException("Dtd file could not be loaded: " + dtdFilePathName);
    }

    return new org.xml.sax.InputSource(retStream);
  }

  /**
   * WARNING CALLBACK. Called by parser.
   *
   * @param e
   *          -
   * @exception org.xml.sax.SAXException
   */
  public void warning(final org.xml.sax.SAXParseException e) throws org.xml.sax.SAXException {
    // Warnings abort the parse as well.
    throw e;
  }

  /**
   * ERROR CALLBACK. This callback is set to throw true error. Called by parser.
   *
   * @param e
   *          -
   * @exception org.xml.sax.SAXException
   */
  public void error(final org.xml.sax.SAXParseException e) throws org.xml.sax.SAXException {
    // Validity errors, which a SAX parser would otherwise report and continue past, abort the
    // parse here.
    throw e;
  }

  /**
   * FATAL ERROR CALLBACK. This callback is set to throw true fatal error. Called by parser.
   *
   * @param e
   *          -
   * @exception org.xml.sax.SAXException
   */
  public void fatalError(final org.xml.sax.SAXParseException e) throws org.xml.sax.SAXException {
    throw e;
  }

  /**
   * SERVICE ITEM CHECKER. Extracts the attributes of the item if it is a sub element of the current service, otherwise if it is a service element.
   *
   * @param itemName
   *          -
   * @param attrs
   *          -
   * @exception BemXmlException
   */
  private void checkElementType(String itemName, final org.xml.sax.Attributes attrs) throws BemXmlException {
    // Sub-elements of the current service are tried first, so a name that is also a service name
    // is treated as a sub-element while inside that service. Names matching neither are ignored.
    boolean elementFound = false;
    boolean isCountable = false;

    // check if name is sub element
    if (currentService != null) {
      final Vector subElementsName = ServiceCommon.getSubElements(currentService.getName());
      if (subElementsName != null) {
        for (final Enumeration el = subElementsName.elements(); el.hasMoreElements();) {
          final String subElementName = (String) el.nextElement();
          if (itemName.equals(subElementName)) {
            isCountable = ServiceCommon.isElementCountable(itemName);
            extractSubElementAttributes(itemName, attrs, isCountable);
            elementFound = true;
          }
        }
      }
    }

    // check if service element
    if ((serviceNames != null) && (elementFound == false)) {
      for (final Enumeration el = serviceNames.elements(); el.hasMoreElements();) {
        final String serviceName = (String) el.nextElement();
        if (itemName.equals(serviceName)) {
          extractServiceAttributes(serviceName, attrs);
          break;
        }
      }
    }
  }

  /**
   * SUB ELEMENT ATTRIBUTE EXTRACTOR. Store all the sub element attributes.
   *
   * @param itemName
   * @param attrs
   * @param isCountable
   * @exception BemXmlException
   */
  private void extractSubElementAttributes(final String itemName, final org.xml.sax.Attributes attrs, final boolean isCountable) throws BemXmlException {
    // getPrefix must run first. It sets the slot numbers, the Connection and EthernetSwitchPort
    // flags and the counters that the pseudo-attribute helpers below read.
    String prefix = "";
    prefix = getPrefix(attrs, isCountable, itemName);

    //adding extra attribute
    addExtraEtbSlotAttributeIfAppropriate(itemName, attrs, isCountable, prefix);

    addExtraIpEtbSlotAttributeIfAppropriate(itemName, attrs, isCountable, prefix);

    //HSDPA slot
    addExtraHsdpaAttribute(itemName, attrs, isCountable, prefix);

    //Eul slot
    addExtraEulAttribute(itemName, attrs, isCountable, prefix);

    addExtraTransportOptionAttribute(itemName, attrs, isCountable, prefix);

    extractModificationTypeFromCascadedAretConfiguration(itemName, attrs);

    addExtraNtpServerIpAddressAttributeIfAppropriate(itemName, attrs);

    // The element's real attributes are added after the pseudo attributes, all with the same
    // prefix.
    loopTroughAllAttributes(attrs, prefix);
  }

  private void loopTroughAllAttributes(final org.xml.sax.Attributes attrs, final String prefix) {
    // loop troug all attributes and add them as a subItem
    for (int j = 0; j < attrs.getLength(); j++) {
      String serviceName = attrs.getLocalName(j);

      // "" means no namespace processing; the qName is used instead.
      if (serviceName.equals("")) { // No name space (i.e. prefix) support
        serviceName = attrs.getQName(j);
      }

      final String value = getFilteredValue(serviceName, attrs.getValue(j));

      final XmlSource source = getCurrentXmlSource();
      final ServiceNameValue nv = new ServiceNameValue(currentService.getName(), prefix, serviceName, value, source);
      currentService.addAttribute(nv);
      // save last parsed item in case of error
      lastParsedItem = nv;
    }
  }

  private void extractModificationTypeFromCascadedAretConfiguration(final String itemName, final Attributes attrs) {
    if (itemName.equals("CascadedAretConfiguration")) {
      for (int j = 0; j < attrs.getLength(); j++) {
        String serviceName = attrs.getLocalName(j);
        if (serviceName.equals("modificationType")) {
          AretConfigurationPrefix = attrs.getValue(j);
        }
      }
    }
  }

  private void addExtraNtpServerIpAddressAttributeIfAppropriate(final String itemName, final org.xml.sax.Attributes attrs) {

    if (itemName.equals("IpSyncRef")) {
      // getPrefix has already advanced ipSyncRefCounter for this element. With the counter at 1,
      // getPrefix formats with "1" and this pseudo attribute with "7".
      final String prefix = MessageFormat.format(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_PREFIX, String.valueOf(ipSyncRefCounter + 6));
      // An absent attribute gives a null value, which is stored as is.
      final String value = attrs.getValue(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_IP_ADDRESS_NAME);

      final XmlSource source = getCurrentXmlSource();

      final ServiceNameValue nv = new ServiceNameValue(currentService.getName(), prefix, ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_IP_ADDRESS_NAME,
          value, source);
      currentService.addAttribute(nv);
    }
  }

  /**
   * The slot comes from the enclosing AddEtBoard, AddAtmPort, AddPhysPathTerm or Connection
   * element, and is null outside them.
   */
  private void addExtraEtbSlotAttributeIfAppropriate(final String itemName, final org.xml.sax.Attributes attrs, final boolean isCountable, final String prefix) {
    if (itemName.equals("AtmPort") || itemName.equals("PhysPathTerm")) {
      final XmlSource source = getCurrentXmlSource();
      final ServiceNameValue nv = new ServiceNameValue(currentService.getName(), prefix, ServiceCommon.PSEUDO_ADD_ET_BOARD_ETB_SLOT, globalEtbSlotNumber, source);
      currentService.addAttribute(nv);
    }
  }

  private void addExtraIpEtbSlotAttributeIfAppropriate(final String itemName, final org.xml.sax.Attributes attrs, final boolean isCountable, final String prefix) {
    if (itemName.equals("EthernetSwitch")) {
      final XmlSource source = getCurrentXmlSource();
      final ServiceNameValue nv = new ServiceNameValue(currentService.getName(), prefix, ServiceCommon.PSEUDO_ADD_IP_ET_BOARD_ETX_SLOT, globalIpEtbSlotNumber,
          source);
      currentService.addAttribute(nv);
    }
  }

  private void addExtraTransportOptionAttribute(final String itemName, final org.xml.sax.Attributes attrs, final boolean isCountable, final String prefix) {
    String value = "";
    final XmlSource source = getCurrentXmlSource();

    // IPoverGigabitEthernet gets "ipV4" under its element prefix, while Connection gets "atm" with
    // an empty prefix.
    if (itemName.equals("IPoverGigabitEthernet")) {
      value = IPV4;

      final ServiceNameValue nv = new ServiceNameValue(currentService.getName(), prefix, ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION, value,
          source);
      currentService.addAttribute(nv);
    } else if (itemName.equals("Connection")) {
      value = ATM;

      final ServiceNameValue nv = new ServiceNameValue(currentService.getName(), "", ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION, value, source);
      currentService.addAttribute(nv);
    }
  }

  private void addExtraEulAttribute(final String itemName, final org.xml.sax.Attributes attrs, final boolean isCountable, final String prefix) {

    String listNumber = "";
    String numResources = "";

    // For example slot "3" with numEulResources "2" adds numEulResources "2" under "eulSlot3_". A
    // missing slot gives "eulSlot_".
    if (itemName.equals("EulSlot")) {
      for (int j = 0; j < attrs.getLength(); j++) {
        String aName = attrs.getLocalName(j);

        if (aName.equals("numEulResources")) {
          numResources = attrs.getValue(j);
        } else if (aName.equals("slot")) {
          listNumber = attrs.getValue(j);
        }
      }

      final String newPrefix = MessageFormat.format("eulSlot{0}_", listNumber);

      final XmlSource source = getCurrentXmlSource();

      final ServiceNameValue nv = new ServiceNameValue(currentService.getName(), newPrefix, "numEulResources", numResources, source);
      currentService.addAttribute(nv);

    }
  }

  private void addExtraHsdpaAttribute(final String itemName, final org.xml.sax.Attributes attrs, final boolean isCountable, final String prefix) {

    String listNumber = "";
    String numResources = "";

    // For example slot "3" with numHsCodeResources "4" adds numHsCodeResources "4" under
    // "hsSlot3_".
    if (itemName.equals("HsdpaSlot")) {
      for (int j = 0; j < attrs.getLength(); j++) {
        String aName = attrs.getLocalName(j);

        if (aName.equals("numHsCodeResources")) {
          numResources = attrs.getValue(j);
        } else if (aName.equals("slot")) {
          listNumber = attrs.getValue(j);
        }
      }

      final String newPrefix = MessageFormat.format("hsSlot{0}_", listNumber);

      final XmlSource source = getCurrentXmlSource();

      final ServiceNameValue nv = new ServiceNameValue(currentService.getName(), newPrefix, "numHsCodeResources", numResources, source);
      currentService.addAttribute(nv);

    }
  }

  /**
   * SERVICE ATTRIBUTE EXTRACTOR. Extract all service attributes.
   *
   * @param serviceName
   * @param attrs
   * @exception BemXmlException
   */
  private void extractServiceAttributes(final String serviceName, final org.xml.sax.Attributes attrs) throws BemXmlException {
    currentService = new ServiceElement(serviceName);
    lastParsedService = currentService;
    final Vector parsedAttributeList = new Vector();
    // The prefix is computed before the attributes, because it sets the slot numbers that this
    // service's sub-elements read.
    final String prefix = getServiceElementPrefix(attrs, serviceName);

    // loop troug all attributes and add them as a item
    for (int j = 0; j < attrs.getLength(); j++) {
      String itemName = attrs.getLocalName(j);
      // "" means no namespace processing; the qName is used instead.
      if (itemName.equals("")) { // No name space (i.e. prefix) support
        itemName = attrs.getQName(j);
      }

      // Service-level values are stored unfiltered; getFilteredValue is applied to sub-element
      // attributes only.
      final String value = attrs.getValue(j);

      final XmlSource source = getCurrentXmlSource();

      ServiceNameValue nv = null;
      nv = new ServiceNameValue(currentService.getName(), prefix, itemName, value, source);
      parsedAttributeList.add(nv);
      // save last parsed item in case of error
      lastParsedItem = nv;
    }

    // store all items parsed
    currentService.addAttributes(parsedAttributeList);

  }

  /**
   * DTD FILE INPUT STREAM.
   *
   * @param fileName
   * @return the stream of the dtd file
   * @exception Exception
   */
  private InputStream newDtdInputStream(final String fileName) throws Exception {
    // The DTD is looked up in the jar on OSE, otherwise on the class path, and then on the file
    // system. An exception is thrown only when all of them fail.
    InputStream retStream = null;

    try {

      if (System.getProperty("os.name").startsWith("OSE")) {

        // The DTD file is read from the jar file whose file system path is extracted
        // from the decoded resource URL (between ':' and '!').
        URL resource = this.getClass().getResource(fileName);
        String wholePath = resource.getFile();
        String UTF8 = "UTF-8";
        String decodedPath = URLDecoder.decode(wholePath, UTF8);
        int firstIndex = decodedPath.indexOf(":");
        int lastIndex = decodedPath.indexOf("!");

        String jarFileNameString = decodedPath.substring(firstIndex + 1, lastIndex);

        Nal.getLog().nalTrace(4, this.getClass(),
            "Jar filename " + jarFileNameString);

        File jarFileName = new File(jarFileNameString);
        // The jar URL's file part looks like "file:/x/app.jar!/dtd/a.dtd". The text between the
        // first ':' and the '!' gives "/x/app.jar". The entry name is fileName minus its first
        // character, so fileName must start with '/', for example "/dtd/a.dtd" becomes
        // "dtd/a.dtd".
        JarFile jarfile = new java.util.jar.JarFile(jarFileName);

        // cut of the first "/" from the filename
        retStream = jarfile.getInputStream(jarfile.getEntry(fileName.substring(1)));
        Nal.getLog().nalTrace(4, this.getClass(),
            "ZIP retStream " + retStream.toString());
      } else {
        // A missing resource yields null here. The trace call after it then throws, and the catch
        // below turns that into the file-system fallback.
        retStream = this.getClass().getResourceAsStream(fileName);
        Nal.getLog().nalTrace(6, this.getClass(),
            "retStream " + retStream.toString());
      }
    }
    catch (Exception e) {
      Nal.getLog().nalTrace(5, this.getClass(),
          " Exception when reading DTD file with : " + e.toString());
      retStream = null;
    }

    // Fall back to reading the DTD file from the file system. Do not print this message in regression test.
    if (retStream == null) {

      if (!RegressionTestInDesigntestUtils.getRegressionTest()) {
        // print message for design test purposes if a suprise happens
        if (!useFlexibleDtdLocation) {
          System.out.println("Classloader could not load the DTD file. Attempting to read from VOB instead: " + "/vobs/rbs/sw/bsmss_1/bem/"
              + "bemnodemisc/bemnodecommon/src/" + fileName);
        }
      }
      File testIfDtdIsFlexible = null;

      try {
        // A flexible location takes fileName as a path of its own, relative to the working
        // directory for relative names.
        if (useFlexibleDtdLocation) {
          testIfDtdIsFlexible = new File(fileName);
        } else {
          testIfDtdIsFlexible = new File(
              "/vobs/rbs/sw/bsmss_1/bem/bemnodemisc" + "/bemnodecommon/src/" + fileName);
        }

        retStream = new FileInputStream(testIfDtdIsFlexible);
      }
      catch (java.io.IOException ioe) {
        if (testIfDtdIsFlexible != null) {
          System.out.println("Could not read the DTD file from the VOB location:" + ioe.getMessage());
        }
        throw new Exception("Could not read the DTD file:");
      }

    }
    return retStream;
  }

  /**
   * DTD REVISION EXTRACTOR. Extracts the dtd revision from the revision tag in the dtd file.
   *
   * @param xmlDtdFilePathName
   * @return the revision found in the file
   */
  private String extractDtdRevision(final String xmlDtdFilePathName) {
    // Whitespace is skipped before matching, so "<!ATTLIST Format revision (R1 | R2)" matches this
    // tag. The result is "R1,R2", and "?" is returned when the tag is absent or reading fails.
    final String tagName = "!ATTLISTFormatrevision("; // start of the revision tag
    final char tagEnd = ')'; // end of the revision tag
    InputStreamReader isr = null;
    String retVal;

    try {
      isr = new InputStreamReader(newDtdInputStream(xmlDtdFilePathName));
      retVal = "?";
      int tagValueCharIx = 0;
      boolean tagValueFound = false;
      char c;
      final StringBuffer value = new StringBuffer();

      // Read until EOF char in the file.
      while (isr.ready()) {
        c = (char) isr.read();

        // Analyze the read char only for non-white chars in the file.
        if (!Character.isWhitespace(c)) {

          if (!tagValueFound) {
            // Search for start of best revision tag.
            if (c == tagName.charAt(tagValueCharIx)) {
              tagValueCharIx++;
              if (tagValueCharIx == tagName.length()) {
                tagValueFound = true;
              }
            } else {
              tagValueCharIx = 0;
            }

          } else {
            // Read until end of revision tag
            if (c == tagEnd) {
              // end of the revision tag found, set the revision string and
              // stop reading.
              isr.close();
              isr = null;
              retVal = value.toString();
              break;
            } else if (c == '|') {
              // multiple revisions of DTD found, write ',' instead of '|'.
              value.append(',');
            } else {
              value.append(c);
            }
          }
        }
      }

    }
    catch (final Exception e) {
      System.out.println("Ignored exception when reading DTD revision:" + e.getMessage());
      retVal = "?";
    }
    finally {
      if (isr != null) {
        try {
          isr.close();
        }
        catch (final Exception e) {
          System.out.println("Ignored exception when reading DTD revision:" + e.getMessage());
        }
      }
    }

    return retVal;
  }

  /**
   * FINALIZER.
   */
  public void finalize() {
    Nal.getLog().nalTraceEnter(XmlFileHandler.class, "finalize()");
    theInstance = null;
    inputFileName = null;
    currentService = null;
    serviceNames = null;
    sectorCellPrefix = null;
    lastParsedItem = null;
    lastParsedService = null;
  }

  /**
   * This is reset at every startDocument, and at most 1 is accepted per document.
   */
  private int noOfFirstOAMatmAttributes = 0;

  /**
   * Non-countable elements start from the enclosing service's sector prefix. The first decisive
   * attribute, in document order, then sets the prefix and stops the scan. Countable elements get
   * a letter plus a per-document counter.
   */
  private String getPrefix(final org.xml.sax.Attributes attrs, final boolean isCountable, final String itemName) throws BemXmlException {
    String prefix = "";

    String sectorNumberValue = "";
    String rruwPosition = "";
    String radioIfType = "";
    String poolNumber = "";

    if (itemName.equals("AddEtBoard")) {
      globalEtbSlotNumber = attrs.getValue(ServiceCommon.PSEUDO_ADD_ET_BOARD_ETB_SLOT);
      prefix = MessageFormat.format("AddEtBoard_Slot{0}_", globalEtbSlotNumber);
    } else if (itemName.equals("AddIpEtBoard")) {
      globalIpEtbSlotNumber = attrs.getValue(ServiceCommon.PSEUDO_ADD_IP_ET_BOARD_ETX_SLOT);
      prefix = MessageFormat.format("AddIpEtBoard_Slot{0}_", globalIpEtbSlotNumber);
    }

    if (itemName.equals("EcPort")) {
      ecPortCounter++;
      // The counter is passed as a String so MessageFormat does not group digits. An Integer 1000
      // would give "EcPort1,000_", while the String gives "EcPort1000_".
      return MessageFormat.format("EcPort{0}_", String.valueOf(ecPortCounter));
    }

    if (!isCountable) {
      if (globalElementSectorNumber != null) { // set in startElement

        final String sectorNumberLetter = ServiceCommon.getLetterValueForAttribute("sectorNumber");
        // The sector prefix is remembered in sectorCellPrefix, so later cellNumber, frequencyPlane
        // and branch prefixes build on it.
        prefix = sectorNumberLetter + globalElementSectorNumber + "_";
        sectorCellPrefix = prefix;
      }

      if (itemName.equals("Connection")) {
        // The Connection's slot is used by addExtraEtbSlotAttributeIfAppropriate for its children.
        // The flag makes AtmPort children take the OAM prefix until the Connection ends.
        globalEtbSlotNumber = attrs.getValue(ServiceCommon.PSEUDO_ADD_ET_BOARD_ETB_SLOT);
        subElementToConnection = true;
      }

      // Loop trough all attributes that occures at this level to decide what type
      // of attribute that is present.
      for (int i = 0; i < attrs.getLength(); i++) {
        // "" means no namespace processing; the qName is used instead.
        String subItemName = attrs.getLocalName(i);

        if (subItemName.equals("")) { // No name space (i.e. prefix) support
          subItemName = attrs.getQName(i);
        }

        final String value = attrs.getValue(i);

        if (subItemName.equals("synchPriority")) {
          final String synchPriority = ServiceCommon.getLetterValueForAttribute("synchPriority");
          prefix = synchPriority + value + "_";
          break;

        } else if (subItemName.equals("sequenceNumber")) {

          // When AretConfigurationPrefix is set, it replaces any sector prefix built above;
          // otherwise the S and SEQ parts are appended to it. For example modificationType "M",
          // sectorNumber "1" and sequenceNumber "4" give "M_S1_SEQ4_". There is no break here, so
          // later attributes may still change the prefix.
          final String sectorNumberValueForSeq = attrs.getValue("sectorNumber");

          final String sequenceNumberValue = attrs.getValue("sequenceNumber");
          if (AretConfigurationPrefix != null) {
            prefix = AretConfigurationPrefix + "_";
          }
          prefix = prefix + MessageFormat.format("S{0}_", sectorNumberValueForSeq);
          prefix = prefix + MessageFormat.format("SEQ{0}_", sequenceNumberValue);
        } else if (subItemName.equals("sectorNumber")
            && !itemName.equalsIgnoreCase("Alarm") && !itemName.equalsIgnoreCase("AretConfiguration")) {
          final String sectorNumberLetter = ServiceCommon.getLetterValueForAttribute("sectorNumber");
          prefix = sectorNumberLetter + value + "_";
          sectorCellPrefix = prefix;
          break;
        } else if (subItemName.equals("userDataATMPcr")) {

          prefix = userDataPrefix;

          break;
        }
        else if (subItemName.equals("branch")) {

          final String value2 = attrs.getValue(subItemName);
          prefix += value2 + "_";
          sectorCellPrefix = prefix;
          break;
        } else if (subItemName.equals("cellNumber")) {
          final String cellNumberLetter = ServiceCommon.getLetterValueForAttribute("cellNumber");
          // sectorCellPrefix is a field, so a cell is prefixed with the most recent sector seen,
          // even in an earlier element.
          if ((sectorCellPrefix == null) || (sectorCellPrefix.equals(""))) {
            prefix = cellNumberLetter + value + "_";
          } else {
            prefix = sectorCellPrefix + cellNumberLetter + value + "_";
          }
          break;
        } else if (subItemName.equals("frequencyPlane")) {
          final String frequencyPlaneLetter = ServiceCommon.getLetterValueForAttribute("frequencyPlane");
          if (sectorCellPrefix != null) {
            prefix = sectorCellPrefix + frequencyPlaneLetter + value + "_";
          } else {
            prefix += frequencyPlaneLetter + value + "_";
          }
          break;
        } else if (subItemName.equals("portId")) {

          // The Alarm branch has no break, so sectorNumber and rruwPositionInSector after portId
          // are still collected. For example externalAlarmUnit "Rruw" and portId "3" give
          // "RruwExternalAlarm3_". Without externalAlarmUnit the unit part becomes "Xalm".
          if (itemName.equalsIgnoreCase("Alarm")) {
            final String externalAlarmUnitValue = attrs.getValue("externalAlarmUnit");

            if (externalAlarmUnitValue == null) {
              prefix = "XalmExternalAlarm" + value + "_";
            } else {
              prefix = externalAlarmUnitValue + "ExternalAlarm" + value + "_";
            }
          } else {
            final String externalAlarmUnitValue = attrs.getValue("externalAlarmUnit");

            if (externalAlarmUnitValue == null) {
              prefix = "XalmControlPort" + value + "_";
            } else {
              prefix = externalAlarmUnitValue + "ControlPort" + value + "_";
            }
            break;
          }
        } else if (subItemName.equals("sectorNumber")) {
          // Sector numbers are kept only for Rruw alarms. They are appended after the loop
          // together with the position, so attribute order does not matter.
          if ((itemName.equalsIgnoreCase("Alarm"))
              && ("Rruw".equalsIgnoreCase(attrs.getValue("externalAlarmUnit")))) {
            sectorNumberValue = value;
          }
        } else if (subItemName.equals("rruwPositionInSector")) {
          if (itemName.equalsIgnoreCase("Alarm")) {
            rruwPosition = value;
          }
        } else if (subItemName.equals(ServiceCommon.PSEUDO_IPOVERATM_NAME)) {
          final String ipOverAtmLetter = ServiceCommon.getLetterValueForAttribute(ServiceCommon.PSEUDO_IPOVERATM_NAME);
          // Only the second OAM value gets its own prefix; every other value uses the first one.
          String ipOverAtmValue = ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM;
          // The first OAM value is counted per document, and a second Connection with it aborts
          // the parse. Any value other than the second OAM value maps to the first one without
          // being counted.
          if (ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM.equals(value)) {
            noOfFirstOAMatmAttributes += 1;
            if (noOfFirstOAMatmAttributes > 1) {
              throw new BemXmlException("There must not be more than one \"Connection\" element\n" + "      with attribute "
                  + ServiceCommon.PSEUDO_IPOVERATM_NAME + "="
                  + ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM);
            }
          } else if (ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM.equals(value)) {
            ipOverAtmValue = ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM;
          }
          prefix = ipOverAtmLetter + ipOverAtmValue + "_";
          // This is kept for AtmPort elements inside a Connection, which take this prefix in
          // handleSpecialCases.
          this.oamAtmvalue = prefix;
          break;
        } else if (itemName.equals("AddDuwBoard")) {
          prefix = "AddDuwBoard";
        } else if (itemName.equals("IPoverGigabitEthernet")) {
          prefix = ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_PREFIX;
        } else if (itemName.equals("OamIpHost")) {
          prefix = ServiceCommon.PSEUDO_OAM_IP_HOST_PREFIX;
        } else if (itemName.equals("EthernetSwitch")) {
          prefix = ServiceCommon.PSEUDO_ETHERNET_SWITCH_PREFIX;
        } else if (itemName.equals("IpSyncRef")) {
          // The counter advances once for every IpSyncRef attribute that reaches this branch, not
          // once per element.
          ipSyncRefCounter++;
          prefix = MessageFormat.format(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_PREFIX, String.valueOf(ipSyncRefCounter));
        } else if (itemName.startsWith("EthernetSwitchPort")) {
          // For example portNo "5" gives the element letter plus "_5_". This prefix is kept for
          // VlanMembership children.
          if ("portNo".equals(subItemName)) {
            final String entityLetter = ServiceCommon.getLetterValueForElement("EthernetSwitchPort");
            prefix = entityLetter + "_" + value + "_";
            ethernetSwitchPortPrefix = prefix;
            subElementToEthernetSwitchPort = true;
            break;
          }
        } else if (itemName.startsWith("VlanMembership")) {
          // Inside a port this gives, for example, the port prefix plus "VlanMembership_10_";
          // outside one it gives "EthernetSwitchVlanMembership_10_".
          if (ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_VID.endsWith(subItemName)) {
            if (subElementToEthernetSwitchPort) {
              prefix = ethernetSwitchPortPrefix + "VlanMembership" + "_" + value + "_";
            } else {
              prefix = "EthernetSwitch" + "VlanMembership" + "_" + value + "_";
            }
            break;
          }
        } else if (itemName.startsWith("LinkAggregationGroup")) {
          // For example lagId "2" gives "linkAggregationGroup_2_".
          if ("linkAggregationGroup_{0}_lagId".endsWith(subItemName)) {
            // {0} is the lagId value.
            String lagId = MessageFormat.format("linkAggregationGroup_{0}_", value);
            prefix = lagId;
            break;
          }
        } else if (subItemName.startsWith("radioIfType")) {
          radioIfType = "radioIfType";

        } else if (subItemName.startsWith("poolNumber")) {
          poolNumber = attrs.getValue("poolNumber");
        }

      } // for(

      // The pool number is appended only when a radioIfType attribute was also seen, and it is
      // appended raw, with no trailing "_".
      if (poolNumber != "" && radioIfType != "") {
        prefix = prefix + poolNumber;
      }

      // Both parts are needed. For example "RruwExternalAlarm3_" with sector "2" and position "1"
      // becomes "RruwExternalAlarm3_2_1_".
      if (!sectorNumberValue.equals("") && !rruwPosition.equals("")) {

        prefix = prefix + sectorNumberValue + "_" + rruwPosition + "_";
      }

      return prefix;
    } else { // isCountable
      // Generate specific prefix for countable items. This is the sub items in service root
      final int serviceId = ServiceCommon.getCounterValueForElement(itemName);

      // More than 8 NetworkSynch elements in one document abort the parse.
      if (itemName.equals("NetworkSynch") && (serviceId > 8)) {
        String errMsg = "Too many Network Synchronizations in XML-file! \n\n" + "Recommended action: \n"
            + " - Please remove the ones that should not be used.\n" + "- Maximum allowed elements of type "
            + "NetworkSynch" + " are=8" + "\n\n" + " Additional information: \n" + "- Input file:  {0}\n"
            + "- Service in progress: {1}. " + "\n- Last parsed attribute was: {2} with value: {3}. \n" + "- Message: {4}" + "\n- Supported DTDs:\n" + "     {5}     Revision: {6}";
        throw new BemXmlException(errMsg);

      }

      // The prefix is the element letter plus its counter, for example the letter followed by "2_"
      // for the second element. Counters restart at startDocument.
      final String entityLetter = ServiceCommon.getLetterValueForElement(itemName);

      final String elementPrefix = entityLetter + String.valueOf(serviceId) + "_";

      if (itemName.equals("Aal2Path")) {
        userDataPrefix = elementPrefix;
      }

      prefix = handleSpecialCases(itemName, elementPrefix);

      return prefix;
    }
  }

  /**
   * Countable VlanMembership is nested under the current port prefix, or under "EthernetSwitch"
   * outside a port. AtmPort inside a Connection takes the OAM prefix instead of its counter.
   */
  private String handleSpecialCases(final String nodeName, final String prefix) {

    String retValue = prefix;

    if (nodeName.equals("Aal2Path")) {
      userDataPrefix = prefix;
    }

    else if (nodeName.equals("EthernetSwitchPort")) {
      subElementToEthernetSwitchPort = true;
    }

    else if (nodeName.equals("VlanMembership")) {
      if (subElementToEthernetSwitchPort) {
        retValue = ethernetSwitchPortPrefix + prefix;
      } else {
        retValue = "EthernetSwitch" + prefix;
      }
    }

    else if (nodeName.equals("AtmPort")) {
      if (subElementToConnection) {
        retValue = oamAtmvalue;
      }

    }

    return retValue;

  }

  private String getServiceElementPrefix(final Attributes attrs, final String itemName) throws BemXmlException {
    String prefix = "";

    if (itemName.equals("AddEtBoard")) {
      globalEtbSlotNumber = attrs.getValue(ServiceCommon.PSEUDO_ADD_ET_BOARD_ETB_SLOT);
      prefix = MessageFormat.format("AddEtBoard_Slot{0}_", globalEtbSlotNumber);
    } else if (itemName.equals("AddIpEtBoard")) {
      globalIpEtbSlotNumber = attrs.getValue(ServiceCommon.PSEUDO_ADD_IP_ET_BOARD_ETX_SLOT);
      prefix = MessageFormat.format("AddIpEtBoard_Slot{0}_", globalIpEtbSlotNumber);
    } else if (itemName.equals("AddAtmPort")) {
      globalEtbSlotNumber = attrs.getValue(ServiceCommon.PSEUDO_ADD_ATM_PORT_ETB_SLOT);
      prefix = MessageFormat.format("AddAtmPort_Slot{0}_", globalEtbSlotNumber);
    } else if (itemName.equals("AddPhysPathTerm")) {
      globalEtbSlotNumber = attrs.getValue(ServiceCommon.PSEUDO_ADD_PHYS_PATH_TERM_ETB_SLOT);
      prefix = MessageFormat.format("AddPhysPathTerm_Slot{0}_", globalEtbSlotNumber);
    } else if (itemName.equals("DeleteRaxBoard")) {
      final String value = attrs.getValue(ServiceCommon.PSEUDO_DELETE_RAX_BOARD_RAX_SLOT);
      prefix = MessageFormat.format("DeleteRaxBoard_Slot{0}_", value);
    } else if (itemName.equals("DeleteAtmPort")) {
      final int serviceId = ServiceCommon.getCounterValueForElement(itemName);
      final String entityLetter = ServiceCommon.getLetterValueForElement(itemName);
      prefix = entityLetter + String.valueOf(serviceId) + "_";

    } else if (itemName.equals("DeletePhysPathTerm")) {
      final int serviceId = ServiceCommon.getCounterValueForElement(itemName);
      final String entityLetter = ServiceCommon.getLetterValueForElement(itemName);
      prefix = entityLetter + String.valueOf(serviceId) + "_";
    } else if (itemName.equals("AddSector")) {
      // This relies on startElement having stored the sector number just before, so for example
      // sectorNumber "2" gives "S2_".
      prefix = "S" + globalElementSectorNumber + "_";
    } else if (itemName.equals("CabinetProductData")) {
      prefix = "";
    } else if (itemName.startsWith("IpIubTestConfiguration")) {
      prefix = "IpIubTestConfiguration_";
    } else if (itemName.startsWith("IubNpcTestConfiguration")) {
      prefix = "IubNpcTestConfiguration_";
    } else if (itemName.startsWith("AddDuwBoard")) {
      prefix = "AddDuwBoard";
    } else if (itemName.equals("EcPort")) {
      ecPortCounter++;
      prefix = MessageFormat.format("EcPort{0}_", String.valueOf(ecPortCounter));
    }
    return prefix;
  }

  private String getFilteredValue(final String attributeName, final String attributeValue) {

    String filteredValue = attributeValue;

    if (attributeName.equals("synchSlot")) {
      // The synchSlot value is a comma separated list; only the last entry is kept.
      final int commaIndex = attributeValue.lastIndexOf(",");

      // Only the part after the last comma is kept. So "10,11" becomes "11", and "1,2" becomes
      // "2".
      if (commaIndex >= 0) {
        filteredValue = attributeValue.substring(commaIndex + 1);
      }
    }

    return filteredValue;
  }

  private static final String VALUE_STRING_INVALID_CHARS_IN_FILENAME = new String("Filename {0} contains an invalid character. The invalid character is: ");

  private static final String INCORRECT_CHARS = "%\u00c5\u00c4\u00d6\u00e5\u00e4\u00f6,?[]\u00a3{}";

  /**
   * Checks if the file name contains characters that are not supported, such as Swedish characters and %.
   *
   * @param fileNameOSFormat
   *          String
   * @return the first unsupported character found, or null if there is none
   */
  public String charsCorrect(final String fileNameOSFormat) {
    String result = null;
    boolean found = false;
    int i = 0;
    // The first character in INCORRECT_CHARS order is reported, not the first one in the name. For
    // "a,b%.xml" the result is "%", because '%' is listed before ','.
    for (i = 0; i < INCORRECT_CHARS.length(); i++) {
      if (fileNameOSFormat.indexOf(INCORRECT_CHARS.charAt(i)) >= 0) {
        found = true;
        break;
      }
    }

    if (found)
      result = INCORRECT_CHARS.charAt(i) + "";

    return result;
  }

  /**
   * An instance of the class will record information about processed elements (element names in the xml) while parsing an xml-file. The method checkConsistency does
   * not return if an anomaly is detected but throws a {@link BemXmlException BemXmlException}. In other words this class is not to be used to collect all anomalies
   * in a file.
   */
  private class ConsistencyChecker {

    /**
     * The maps are keyed by the sector number text, so "1" and "01" count as different sectors.
     * The values are only labels.
     */
    private HashMap addedSectors = null;
    private HashMap modifiedSectors = null;
    private HashMap modifiedAntennaSystem = null;
    private HashMap deletedSectors = null;

    ConsistencyChecker() {
      addedSectors = new HashMap();
      modifiedSectors = new HashMap();
      modifiedAntennaSystem = new HashMap();
      deletedSectors = new HashMap();
    }

    void addedSector(final String sectorNumber) {
      addedSectors.put(sectorNumber, "AddSector");
    }

    void deletedSector(final String sectorNumber) {
      deletedSectors.put(sectorNumber, "DeleteSector");
    }

    void modifiedSector(final String sectorNumber) {
      modifiedSectors.put(sectorNumber, "ModifySector");
    }

    void modifiedAntennaSystem(final String sectorNumber) {
      modifiedAntennaSystem.put(sectorNumber, "ModifyAntennaSystem");
    }

    /**
     * Only deleted sectors are cross-checked; add and modify of the same sector are accepted. The
     * first conflict found throws.
     */
    void checkConsistency() throws BemXmlException {
      Iterator iter = deletedSectors.keySet().iterator();
      String sectorNumber;
      while (iter.hasNext()) {
        sectorNumber = (String) iter.next();

        if (addedSectors.containsKey(sectorNumber)) {
          throw new BemXmlException("It is not valid to have both DeleteSector and AddSector for sector " + sectorNumber);
        }

        if (modifiedSectors.containsKey(sectorNumber)) {
          throw new BemXmlException("It is not valid to have both DeleteSector and ModifySector for sector " + sectorNumber);
        }

        if (modifiedAntennaSystem.containsKey(sectorNumber)) {
          throw new BemXmlException("It is not valid to have both DeleteSector and ModifyAntennaSystem for sector " + sectorNumber);
        }
      }
    }

  }

}
