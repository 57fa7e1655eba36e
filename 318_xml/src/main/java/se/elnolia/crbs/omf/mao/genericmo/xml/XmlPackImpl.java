/*
 * Turns management-object operations (action, create, get, set) into a protocol XML message, and
 * parses such a message back into a list of parameters. Every pack method builds a mim/class DOM
 * tree, serializes it and wraps the text in a single StringParameter; long texts are deflated and
 * Base64-encoded under the zipData name. The R1A format writes each value into its own element,
 * while R1B writes only names and types as elements for complex values and puts their values in a
 * comma-separated data text. While R1B packs, the shared fields isComplex and sbPacking carry
 * state between the recursive pack calls, guarded by packSync. extractAttributes reverses the
 * process with a shared SAX parser and a handler for each protocol version, guarded by
 * extractSync.
 */
package se.elnolia.crbs.omf.mao.genericmo.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.apache.xerces.jaxp.DocumentBuilderImpl;
import org.apache.xerces.parsers.SAXParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import se.elnolia.cello.maofro.framework.IllegalParameterValueException;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.commonmo.mo.FroIdFinder;
import se.elnolia.crbs.omf.mao.genericmo.NullManagedObject;

/**
 * A Helper class used for packing a message into an action in the generic mao framework.
 */
public class XmlPackImpl implements XmlPack {
  /**
   * Standard Base64 alphabet; a character's position in this array is the 6-bit value it encodes.
   */
  private final static char[] ALPHABET =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

  /**
   * Reverse lookup from character to 6-bit value, indexed by char code, so decodeBase64 only
   * accepts characters below 128. Any char not in ALPHABET, including the '=' padding, keeps the
   * default value 0.
   */
  private static int[] toInt = new int[128];

  static {
    // Fills the reverse table once at class load, e.g. toInt['B'] = 1 and toInt['/'] = 63.
    for (int i = 0; i < ALPHABET.length; i++) {
      toInt[ALPHABET[i]] = i;
    }
  }


  // Strings used for generating the XML objects used in the protocol
  private static final String UTF_8 = "UTF-8";

  /**
   * Element names of the message tree: action, data and zipData, plus the StringParameter names
   * that tell a plain payload from a zipped one.
   */
  private static final String XML = "XML";
  private static final String ACTION = "action";
  private static final String DATA = "data";
  private static final String ZIPDATA = "zipData";

  /**
   * Java type names as they arrive in attributeTypes; convertToGenericMAOFROType matches them
   * case-insensitively and maps them to the protocol types below.
   */
  private static final String INTEGER = "Integer";
  private static final String BOOLEAN = "Boolean";
  private static final String LONG = "Long";
  private static final String MANAGED_OBJECT = "ManagedObject";
  private static final String STRUCT_IMPL = "StructImpl";
  private static final String STRCT_IMPL = "StrctImpl";
  private static final String CLASS = "class";
  private static final String VERSION = "version";
  private static final String MIM = "mim";
  /**
   * Used both as an input type name and as the protocol type written for strings.
   */
  private static final String STRING = "STRING";
  private static final String REF = "Ref";
  private static final String REF_PRIO = "RefPrio";
  private static final String FRO_ID = "froId";
  private static final String FRO_TYPE = "froType";
  private static final String LDN = "ldn";
  private static final String MOREF = "moref";
  
  /**
   * Protocol type codes written in the type attribute: S32 for Integer, Boolean and truncated
   * Float values, S64 for Long values.
   */
  private static final String S32 = "S32";
  private static final String S64 = "S64";

  /**
   * Every packed message gets this mim version, whatever protocol version the caller passes.
   */
  private static final String MIM_REVISION = "R1A";

  /**
   * Element names for R1A containers (array, struct) and for the name, type and value attributes
   * used by both protocol versions.
   */
  private static final String ARRAY = "array";
  private static final String STRUCT = "struct";
  private static final String STRCT = "strct";
  private static final String VALUE = "value";
  private static final String TYPE = "type";
  private static final String NAME = "name";
  private static final String ATTR = "attr";
  
  /**
   * Protocol version selectors; the single-argument overloads all default to R1A.
   */
  private static final String PV_R1A = "R1A";
  private static final String PV_R1B = "R1B";
  /**
   * R1B-only element names: complex wraps a type description together with its data text, and seq
   * is the R1B array element.
   */
  private static final String COMPLEX = "complex";
  private static final String SEQ = "seq";
  

  /** The maximum size (number of characters) for a non-zipped XML string */
  private static final int XML_STRING_MAX_SIZE = 60000;

  /**
   * Class handle passed to every logger trace call.
   */
  private static final Class THIS_CLASS = XmlPackImpl.class;


  /**
   * Static, so every instance logs to the same logger.
   */
  private static AbstractLogger logger =
      LoggingService.getLogger(XmlPackImpl.THIS_CLASS.getName());
  /**
   * A single parser reused across calls; it holds per-parse state, so it is used only inside the
   * extractSync block.
   */
  private final SAXParser saxParser;


  // Handlers for parsing the XML data of each protocol version into a list of parameters
  private final AbstractXmlHandler xmlHandlerImplR1A;
  /**
   * Handlers keep the attribute list of the last parse, so each is reset before use and its list
   * is copied out.
   */
  private final AbstractXmlHandler xmlHandlerImplR1B;

  /**
   * Serializes parsing so that two threads never share the parser or a handler at the same time.
   */
  private final Object extractSync = new Object();

  // Builder for the DOM documents that are packed
  private final DocumentBuilderImpl builder;

  /**
   * Lock for the shared DocumentBuilder and for the R1B packing state held in isComplex and
   * sbPacking.
   */
  private final Object packSync = new Object();

  /**
   * <code>true</code> if the parameter list of the current method call contain at least one element
   * of complex structure (with child nodes)
   */
  private boolean isComplex = false;

  /** Collects the comma separated data of the complex parameter currently packed (R1B) */
  private StringBuffer sbPacking = null;

  /**
   * Create an XmlPackImpl capable of creating a message and parsing a received one.
   * 
   * @throws ProcessingFailureException Failed to create instance due to an internal error
   */
  public XmlPackImpl() throws ProcessingFailureException {
    // Builds the DOM builder, the SAX parser and both handlers once; construction failures are
    // rethrown as ProcessingFailureException carrying the cause text.
    String msg = "XmlPackImpl()";
    logger.traceEnter(XmlPackImpl.THIS_CLASS, msg);
    try {
      this.builder =
          (DocumentBuilderImpl) DocumentBuilderFactoryImpl.newInstance()
              .newDocumentBuilder();

      // External general entities, external parameter entities and external DTD loading are
      // switched off, so parsing a received message reads only the text it is given.
      this.saxParser = new SAXParser();
      this.saxParser.setFeature(
          "http://xml.org/sax/features/external-general-entities", false);
      this.saxParser.setFeature(
          "http://xml.org/sax/features/external-parameter-entities", false);
      this.saxParser.setFeature(
          "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      // One handler per protocol version; extractAttributes picks between them by the version
      // string.
      this.xmlHandlerImplR1A = new XmlHandlerImplR1A();
      this.xmlHandlerImplR1B = new XmlHandlerImplR1B();
    } catch (ParserConfigurationException pce) {
      throw new ProcessingFailureException(
          "Could not instanciate XmlPackImpl due to"
              + pce);
    } catch (SAXException saxe) {
      throw new ProcessingFailureException(
          "Could not instanciate XmlPackImpl due to"
              + saxe);
    }
    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);
  }

  /**
   * Create a new Document object that contain an XML DOM.
   * 
   * @return The newly created XML Document
   */
  public Document createDocument() {
    // The builder is shared, so reset and newDocument run under packSync; the document they return
    // belongs to the caller alone.
    Document document;

    synchronized (this.packSync) {
      this.builder.reset();
      document = this.builder.newDocument();
    }
    return document;
  }

  /**
   * Creates the root mim element carrying the version, plus its class child carrying the ldn, and
   * returns the class element, which is the parent for all packed content.
   */
  private Element createClass(String mimVersion, String ldn,
      Document document) {
    // appendChild on the document makes mim the root; createClass must therefore be called only
    // once per document.
    Element mim = document.createElement(MIM);
    mim.setAttribute(VERSION, mimVersion);
    document.appendChild(mim);

    Element ret = document.createElement(CLASS);
    ret.setAttribute(LDN, ldn);
    mim.appendChild(ret);

    return ret;
  }

  /**
   * Maps true to 1 and false to 0, the S32 form booleans take on the wire.
   */
  private Integer booleanToInteger(Boolean b) {

    int temp = b.booleanValue() ? 1 : 0;
    return new Integer(temp);

  }

  /**
   * Converts a Java type name into the protocol type used by the get-attribute packers. For
   * example, "integer" gives S32, "Boolean" also gives S32, "Long" gives S64 and "Integer[]" gives
   * array. The "[]" test runs after the fixed names, so any array type name, including String[],
   * gives array.
   */
  private String convertToGenericMAOFROType(String attrType) {
    String ret = null;
    if (INTEGER.equalsIgnoreCase(attrType)) {
      ret = S32;
    } else if (BOOLEAN.equalsIgnoreCase(attrType)) {
      ret = S32;
    } else if (MANAGED_OBJECT.equalsIgnoreCase(attrType)) {
      ret = MOREF;
    } else if (LONG.equalsIgnoreCase(attrType)) {
      ret = S64;
    } else if (STRING.equalsIgnoreCase(attrType)) {
      ret = STRING;
    } else if (STRUCT_IMPL.equalsIgnoreCase(attrType)
        || STRUCT.equalsIgnoreCase(attrType)) {
      ret = STRUCT;
    } else if (STRCT_IMPL.equalsIgnoreCase(attrType)
        || STRCT.equalsIgnoreCase(attrType)) {
      ret = STRCT;
    } else if (attrType.endsWith("[]")) {
      ret = ARRAY;
    } else {
      // Unknown types are not rejected; the marked string goes into the type attribute of a plain
      // attr element.
      ret = "UNSUPPORTED:" + attrType;
    }

    return ret;
  }

  /**
   * Wraps the serialized XML in a one-element list of StringParameter: data for texts up to
   * XML_STRING_MAX_SIZE characters, zipData holding deflated, Base64-encoded UTF-8 bytes for
   * longer ones. The limit counts characters, not bytes; a 60001-character text is zipped. On an
   * IOException the error is traced and the list is returned empty.
   */
  private List createDataAttribute(String xml) {
    List parameter = new ArrayList();
    try {
      StringParameter strParam = null;
      // extractAttributes tells the two forms apart by this parameter name, so the name and the
      // encoding must stay in step.
      if (xml.length() > XML_STRING_MAX_SIZE) {
        String zippedXmlB64String = encodeBase64(zipXml(xml.getBytes(UTF_8)));
        strParam = new StringParameter(ZIPDATA, zippedXmlB64String);

        String genMsg =
            "Zipped XML string created with size: "
                + zippedXmlB64String.length() + " and data:\n"
                + zippedXmlB64String;
        logger.traceGeneral(XmlPackImpl.THIS_CLASS, genMsg);
      } else {
        strParam = new StringParameter(DATA, xml);
      }

      parameter.add(strParam);
    } catch (IOException e) {
      // Reached only on an IOException while zipping or while encoding to UTF-8; the caller then
      // receives an empty list.
      String msg = "Illegal Parameter! " + e.getMessage();
      logger.traceAbnormal(THIS_CLASS, msg);
    }
    return parameter;
  }

  /**
   * Deflates the bytes in 1 KB chunks into an in-memory buffer, using zlib format as
   * DeflaterOutputStream writes it; unzipXml inflates the same format.
   */
  private byte[] zipXml(byte[] xmlData) throws IOException {
    InputStream in = new ByteArrayInputStream(xmlData);
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    // Both streams are in-memory, so only the deflater itself holds a resource that needs closing.
    OutputStream zipOut = new DeflaterOutputStream(out);

    byte[] buf = new byte[1024];
    int len;
    while ((len = in.read(buf)) > 0) {
      zipOut.write(buf, 0, len);
    }

    // Finish the deflated stream
    zipOut.close();
    // The bytes are read only after zipOut.close() has written the final deflate block; reading
    // them earlier would give a truncated stream.
    in.close();
    return out.toByteArray();
  }

  /**
   * Inflates the zipped bytes and decodes them as UTF-8, the charset createDataAttribute used
   * before zipping.
   */
  private String unzipXml(byte[] zipData) throws IOException {
    InputStream zipIn = new ByteArrayInputStream(zipData);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Reading through the inflater until read returns -1 gives the whole original byte sequence.
    InputStream in = new InflaterInputStream(zipIn);

    byte[] buf = new byte[1024];
    int len;
    while ((len = in.read(buf)) > 0) {
      out.write(buf, 0, len);
    }

    // Close input and output stream
    out.close();
    in.close();
    return out.toString(UTF_8);
  }

  /**
   * Translates the specified byte array into Base 64 string.
   * 
   * @param buf the byte array (not null)
   * @return the translated Base64 string (not null)
   */
  public static String encodeBase64(byte[] buf) {
    // Encodes three input bytes into four output characters. The output length is rounded up to a
    // whole group: 4 bytes give ((4 + 2) / 3) * 4 = 8 characters. Missing bytes of the last group
    // are read as 0 and then overwritten by '=' padding.
    int size = buf.length;
    char[] ar = new char[((size + 2) / 3) * 4];
    int a = 0;
    int i = 0;
    // i advances by up to three per pass, so the last group can be short and its missing bytes
    // read as 0.
    while (i < size) {
      byte b0 = buf[i++];
      byte b1 = (i < size) ? buf[i++] : 0;
      byte b2 = (i < size) ? buf[i++] : 0;

      int mask = 0x3F;
      // Each line takes the next 6 bits. The & 0xFF masks keep sign extension of negative bytes
      // out of the shifted-in high bits, and the final & mask drops any bits above the six.
      ar[a++] = ALPHABET[(b0 >> 2) & mask];
      ar[a++] = ALPHABET[((b0 << 4) | ((b1 & 0xFF) >> 4)) & mask];
      ar[a++] = ALPHABET[((b1 << 2) | ((b2 & 0xFF) >> 6)) & mask];
      ar[a++] = ALPHABET[b2 & mask];
    }
    // Case 1 has no break and falls into case 2, so one leftover byte gives "==" and two leftover
    // bytes give "=". With 4 bytes, 4 % 3 = 1, and output characters 7 and 8 both become '='.
    switch (size % 3) {
    case 1:
      ar[--a] = '=';
    case 2:
      ar[--a] = '=';
    }
    return new String(ar);
  }

  /**
   * translates the specified Base64 string into a byte array.
   * 
   * @param s The Base64 string (not null)
   * @return the byte array (not null)
   */
  public static byte[] decodeBase64(String s) {
    // Padding tells how many bytes to remove from the full-group length. An 8-character input
    // ending in "==" gives 8 * 3 / 4 - 2 = 4 bytes. Input must be padded to a multiple of four
    // characters, all below code 128.
    int delta = s.endsWith("==") ? 2 : s.endsWith("=") ? 1 : 0;
    byte[] buffer = new byte[s.length() * 3 / 4 - delta];
    int mask = 0xFF;
    int index = 0;
    for (int i = 0; i < s.length(); i += 4) {
      // Bits are combined four characters at a time, reversing encodeBase64.
      int c0 = toInt[s.charAt(i)];
      int c1 = toInt[s.charAt(i + 1)];
      buffer[index++] = (byte) (((c0 << 2) | (c1 >> 4)) & mask);
      // The early returns stop inside the last group once the padding-shortened buffer is full, so
      // '=' characters are never decoded. With 4 bytes expected from 8 characters, the second
      // group writes one byte and returns before reading its third character.
      if (index >= buffer.length) {
        return buffer;
      }
      int c2 = toInt[s.charAt(i + 2)];
      buffer[index++] = (byte) (((c1 << 4) | (c2 >> 2)) & mask);
      if (index >= buffer.length) {
        return buffer;
      }
      int c3 = toInt[s.charAt(i + 3)];
      buffer[index++] = (byte) (((c2 << 6) | c3) & mask);
    }
    return buffer;
  }

  /**
   * Extracts the value for a parameter from a list of parameters in the FRoData string.
   * 
   * @param froData The list containing the MaoFroData
   * @param attributeName The name of the searched parameter
   * @return The extracted parameter
   * @throws MoAccessException Caught while attributes are acquired
   */
  public Parameter extractAttribute(StringParameter froData, String attributeName)
      throws MoAccessException {
    // Defaults to the R1A protocol version.
    return extractAttribute(froData, attributeName, PV_R1A);
  }

  /**
   * Extracts the value for a parameter from a list of parameters in the FRoData string.
   * 
   * @param froData The list containing the MaoFroData
   * @param attributeName The name of the searched parameter
   * @param protocolVersion The Fro message protocol version (R1A or R1B)
   * @return The extracted parameter
   * @throws MoAccessException Caught while attributes are acquired
   */
  public Parameter extractAttribute(StringParameter froData, String attributeName,
      String protocolVersion) throws MoAccessException {
    String msg =
        "extractAttribute(froData, attributeName, protocolVersion)";
    logger.traceEnter(XmlPackImpl.THIS_CLASS,
        msg + ", protocolVersion=" + protocolVersion);

    Parameter result = null;
    // Parses the whole message, then searches it by name.
    List attributes = extractAttributes(froData, protocolVersion);

    Iterator iter = attributes.iterator();
    while (iter.hasNext()) {
      Parameter param = (Parameter) iter.next();
      // The first parameter with a matching name wins, and the name compare is case-sensitive.
      // When none matches, the miss is traced and null is returned instead of an exception being
      // thrown.
      if (param.getName().equals(attributeName)) {
        result = param;
        break;
      }
    }

    if (result == null) {
      String errorMsg = "Attribute not found!";
      errorMsg += attributeName;
      logger.traceError(XmlPackImpl.THIS_CLASS, errorMsg);
    }
    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);
    return result;
  }

  /**
   * Extracts the list of parameters in the MaoFroData. This function is called by the MaoFro.
   * 
   * @param froData The list containing the MaoFroData
   * @return The list of extracted parameters
   * @throws MoAccessException Caught while attributes are acquired
   */
  public List extractAttributes(StringParameter froData)
      throws MoAccessException {

    // Defaults to the R1A protocol version.
    return extractAttributes(froData, PV_R1A);
  }

  /**
   * Extracts the list of parameters in the MaoFroData. This function is called by the MaoFro.
   * 
   * @param froData The list containing the MaoFroData
   * @param protocolVersion The Fro message protocol version (R1A or R1B)
   * @return The list of extracted parameters
   * @throws MoAccessException Caught while attributes are acquired
   */
  public List extractAttributes(StringParameter froData, String protocolVersion)
      throws MoAccessException {
    String msg =
        "extractAttributes(froData, protocolVersion)";
    logger.traceEnter(XmlPackImpl.THIS_CLASS,
        msg + ", protocolVersion=" + protocolVersion);

    String xmlData = null;
    // The parameter name says how the payload was encoded; a zipData value is Base64-decoded and
    // then inflated back into XML text.
    if (froData.getName().equals(ZIPDATA)) {
      String zipMsg = "Received zipped XML string";
      logger.traceGeneral(XmlPackImpl.THIS_CLASS, zipMsg);
      try {
        // If the unzip fails, the error is only traced and xmlData stays null.
        xmlData = unzipXml(decodeBase64(froData.getValue()));
      } catch (IOException ioe) {
        logger.traceAbnormal(THIS_CLASS,
            "Failed to unzip XML, reason: " + ioe);
      }
    } else {
      xmlData = froData.getValue();
    }

    List attrList = null;
    Reader charReader = null;
    try {
      // The XML is parsed from its characters, so no charset decoding takes place here.
      charReader = new CharArrayReader(xmlData.toCharArray());

      InputSource is = new InputSource(charReader);

      try {

        // The parser and handlers are shared, so the handler's list is copied
        synchronized (extractSync) {
          // The parser is reset and a handler is bound inside the lock; parsing and copying the
          // handler's list must happen under the same lock.
          this.saxParser.reset();

          // The version match is exact and case-sensitive, unlike the pack methods, which use
          // equalsIgnoreCase. "r1a" is rejected here.
          if (protocolVersion.equals(PV_R1A)) {
            logger
                .traceDebug(XmlPackImpl.THIS_CLASS,
                    "Choosing XmlHandler for pvVersion=" + PV_R1A);

            this.xmlHandlerImplR1A.reset();

            this.saxParser.setContentHandler(this.xmlHandlerImplR1A);
            this.saxParser.setErrorHandler(this.xmlHandlerImplR1A);
            this.saxParser.parse(is);

            attrList =
                new ArrayList(this.xmlHandlerImplR1A.getAttributeList());
          } else if (protocolVersion.equals(PV_R1B)) {
            logger
                .traceDebug(XmlPackImpl.THIS_CLASS,
                    "Choosing XmlHandler for pvVersion=" + PV_R1B);

            this.xmlHandlerImplR1B.reset();

            this.saxParser.setContentHandler(this.xmlHandlerImplR1B);
            this.saxParser.setErrorHandler(this.xmlHandlerImplR1B);
            this.saxParser.parse(is);

            attrList =
                new ArrayList(this.xmlHandlerImplR1B.getAttributeList());
          } else {
            // An unsupported version is rejected before any parsing.
            throw new IllegalParameterValueException(
                "Illegal pvVersion. No possibility to handle pvVersion="
                    + protocolVersion);
          }

        }
      } catch (SAXException saxe) {
        // SAX and IO failures are rethrown as ProcessingFailureException, which this method is
        // declared to throw under its MoAccessException signature.
        throw new ProcessingFailureException(
            "Could not extract attributes due to: " + saxe);
      } catch (IOException ioe) {
        throw new ProcessingFailureException(
            "Could not extract attributes due to: " + ioe);
      }

    } finally {
      // Closes the reader on every path, including a failed parse; a close error is only traced.
      if (charReader != null) {
        try {
          charReader.close();
        } catch (IOException ignore) {
          logger.traceDebug(XmlPackImpl.THIS_CLASS, ignore.getMessage());
          logger.traceDebugStackTrace(XmlPackImpl.THIS_CLASS, ignore);
        }
      }
    }

    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);

    return attrList;
  }

  /**
   * Creates a MaoFroData for action handling.
   * 
   * @param actionName The action name
   * @param parameters The parameters of the MO
   * @param ldn the local distinguished name for the MO
   * @return MaoFroData
   * @throws IllegalParameterValueException Invalid parameter found in the parameters
   * @throws SoftwareErrorException Could not create XML document
   */
  public List packAction(String actionName, Map parameters, String ldn)
      throws IllegalParameterValueException, SoftwareErrorException {

    // Defaults to the R1A protocol version.
    return packAction(actionName, parameters, ldn, PV_R1A);
  }

  /**
   * Creates a MaoFroData for action handling.
   * 
   * @param actionName The action name
   * @param parameters The parameters of the MO
   * @param ldn the local distinguished name for the MO
   * @param protocolRevision Revision of the FRO protocol to be used
   * @return MaoFroData
   * @throws IllegalParameterValueException Invalid parameter found in the parameters
   * @throws SoftwareErrorException Could not create XML document
   */
  public List packAction(String actionName, Map parameters, String ldn, String protocolRevision)
      throws IllegalParameterValueException, SoftwareErrorException {
    String msg =
        "packAction(actionName, parameters, ldn, protocolRevision)";
    logger.traceEnter(XmlPackImpl.THIS_CLASS,
        msg + ", protocolRevision=" + protocolRevision);

    // Builds mim/class/action with the action name on the action element, then packs each map
    // entry as a child of action.
    Document document = createDocument();
    // Always MIM_REVISION, independent of protocolRevision.
    Element classElem = createClass(MIM_REVISION, ldn, document);

    Element action = document.createElement(ACTION);
    action.setAttribute(NAME, actionName);
    classElem.appendChild(action);

    if (parameters != null) {
      Iterator iter = parameters.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry param = (Map.Entry) iter.next();
        Element paramElem = null;

        // The version is checked once per entry, so with an unknown version and an empty or null
        // map no exception is thrown and an empty action is packed.
        if(protocolRevision.equalsIgnoreCase(PV_R1A)){
          paramElem = packParameterR1A(param, document);
          action.appendChild(paramElem);
        }
        else if(protocolRevision.equalsIgnoreCase(PV_R1B)){
          // R1B state is shared by all instances' calls on this object, so isComplex and sbPacking
          // are reset and read within one locked block per entry.
          synchronized (packSync) {
          isComplex = false;
          sbPacking = new StringBuffer();
          paramElem = packParameterR1B(param, document);
          // Complex values become a complex element holding the type description plus a data
          // element. For example, an int[] {3, 5} named "x" gives <complex><seq name="x"
          // type="S32"/><data>2,3,5</data></complex>.
          if(isComplex) {
            Element complexElem = document.createElement(COMPLEX);
            action.appendChild(complexElem);
            
            complexElem.appendChild(paramElem);
            Element data = document.createElement(DATA);
            // Every packer ends each value with a comma, so the last character is removed; the
            // clamp to 0 covers an empty buffer.
            int len = sbPacking.length()-1;            
            len = len < 0? 0 : len;
            data.appendChild(document.createTextNode(sbPacking.substring(0, len)));
            complexElem.appendChild(data);
          } else {
            action.appendChild(paramElem);
          }
          }
        }
        else{
          // Thrown on the first entry, after the document has been partly built.
          throw new IllegalParameterValueException("Illegal name of fro protocol version");
        }
      }
    }
    // Serializes the finished tree and wraps it by size in createDataAttribute.
    String nice = transformDocument(document);

    String genMsg =
        "XML string created with size: " + nice.length() + " and data:\n"
            + nice;
    logger.traceGeneral(XmlPackImpl.THIS_CLASS, genMsg);

    List attrList = createDataAttribute(nice);
    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);

    return attrList;
  }

  /**
   * Constructs the XML data for creating an MO.
   * 
   * @param attributes the attributes specific for the MO to be created
   * @param ldn the local distinguished name for the MO
   * @return the MAOFROData in a list of StringParameters, that is to be passed on to the transport
   *         layer.
   * @throws IllegalParameterValueException Illegal attribute for a "createMO" was used.
   * @throws SoftwareErrorException Failed to acquire the value for a created attribute.
   */
  public List packCreateMO(final AttrList attributes, String ldn)
      throws IllegalParameterValueException, SoftwareErrorException {
    // Set the default protocol version to R1A
    return packCreateMO(attributes, ldn, PV_R1A);
  }

  /**
   * Constructs the XML data for creating an MO.
   * 
   * @param attributes the attributes specific for the MO to be created
   * @param ldn the local distinguished name for the MO
   * @param protocolVersion The Fro message protocol version (R1A or R1B)
   * @return the MAOFROData in a list of StringParameters, that is to be passed on to the transport
   *         layer.
   * @throws IllegalParameterValueException Illegal attribute for a "createMO" was used.
   * @throws SoftwareErrorException Failed to acquire the value for a created attribute.
   */
  public List packCreateMO(AttrList attributes, String ldn, String protocolVersion)
      throws IllegalParameterValueException, SoftwareErrorException {
    // Packs one element per attribute under class, in the AttrList's index order; values are read
    // with getValue(i) and may be null only for Ref-named attributes.
    String msg = "packCreateMO(attributes, ldn, protocolVersion)";
    logger.traceEnter(XmlPackImpl.THIS_CLASS,
        msg + ", protocolVersion=" + protocolVersion);

    Document document = createDocument();
    Element classElem = createClass(MIM_REVISION, ldn, document);
    Element prefixElem = null;
    // A null AttrList gives a message containing only mim and class.
    if (attributes != null) {
      // For each of the attributes, pack it & append it to the parent
      int len = attributes.size();
      for (int i = 0; i < len; i++) {
        String name = attributes.getName(i);
        Object value = null;
        value = attributes.getValue(i);
        
        // As in packAction, the version is checked per attribute, so an unknown version with no
        // attributes is not reported.
        if(protocolVersion.equalsIgnoreCase(PV_R1A)){
          prefixElem = packParameterR1A(name, value, document);
          classElem.appendChild(prefixElem);
        }
        else if(protocolVersion.equalsIgnoreCase(PV_R1B)){
          // packCreateMOForR1B reads and changes the shared R1B state, so it runs under packSync;
          // isComplex is cleared afterwards so the next attribute starts as non-complex.
          synchronized (packSync) {
            prefixElem = packCreateMOForR1B(name, value, document);
            this.isComplex = false;
          }
          classElem.appendChild(prefixElem);        
        }
        else{
          throw new IllegalParameterValueException("Illegal name of fro protocol version");
        }
      }
    }

    String nice = transformDocument(document);

    String genMsg =
        "Nice XML string created with size: " + nice.length() + " and data:\n"
            + nice;
    logger.traceGeneral(XmlPackImpl.THIS_CLASS, genMsg);

    List attrList = createDataAttribute(nice);
    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);

    return attrList;
  }

  /**
   * Packs one create-MO attribute in R1B form, wrapping complex values in complex/data just as
   * packAction does. The caller must hold packSync and must have cleared isComplex; sbPacking is
   * reset here.
   */
  private Element packCreateMOForR1B(String name, Object value, Document document)
      throws IllegalParameterValueException {

    Element prefixElem = null;

    sbPacking = new StringBuffer();
    Element innerElem = packParameterR1B(name, value, document);
    // isComplex is set by packParameterR1B when it meets a null Ref, a Struct, an array or a
    // ManagedObject.
    if(isComplex) {
      Element complexElem = document.createElement(COMPLEX);
      complexElem.appendChild(innerElem);
      
      Element data = document.createElement(DATA);
      // Drops the trailing comma; for the value 7 inside a struct the buffer "7," becomes "7".
      int len = sbPacking.length()-1;
      len = len < 0? 0 : len;
      data.appendChild(document.createTextNode(sbPacking.substring(0, len)));
      complexElem.appendChild(data);

      prefixElem = complexElem;
    } else {
      prefixElem = innerElem;
    }
    return prefixElem;
  }

  /**
   * Packs a read action of attributes into a single MaoFroData. This function is called by the MaoFro.
   * 
   * @param attributeNames The attribute names array
   * @param attributeTypes The attribute types array
   * @param ldn the local distinguished name for the MO
   * @return A single MaoFroData
   * @throws SoftwareErrorException Could not create XML document
   * @throws IllegalParameterValueException Invalid parameter found in the parameters
   */
  public List packGetAttributes(String attributeNames[], String attributeTypes[],
      String ldn) throws SoftwareErrorException,
      IllegalParameterValueException {
    // Defaults to the R1A protocol version.
    return packGetAttributes(attributeNames, attributeTypes, ldn, PV_R1A);
  }

  /**
   * Packs a read action of attributes into a single MaoFroData. This function is called by the MaoFro.
   * 
   * @param attributeNames The attribute names array
   * @param attributeTypes The attribute types array
   * @param ldn the local distinguished name for the MO
   * @param protocolVersion The Fro message protocol version (R1A or R1B)
   * @return A single MaoFroData
   * @throws SoftwareErrorException Could not create XML document
   * @throws IllegalParameterValueException Invalid parameter found in the parameters
   */
  public List packGetAttributes(String attributeNames[],
      String attributeTypes[], String ldn, String protocolVersion)
      throws SoftwareErrorException, IllegalParameterValueException {
    String msg =
        "packGetAttributes(attributeNames, attributeTypes, ldn, protocolVersion)";
    logger.traceEnter(XmlPackImpl.THIS_CLASS,
        msg + ", protocolVersion=" + protocolVersion);

    // A read request carries only names and types, never values.
    Document document = createDocument();
    Element classElem = createClass(MIM_REVISION, ldn, document);

    // Check for version of fro message protocol version
    if(protocolVersion.equalsIgnoreCase(PV_R1A)) {
      // Both variants index attributeTypes and attributeNames in parallel, so the names array must
      // be at least as long as the types array.
      packGetAttributesR1A(attributeNames, attributeTypes, document, classElem);
    }
    else if(protocolVersion.equalsIgnoreCase(PV_R1B)) {
      packGetAttributesR1B(attributeNames, attributeTypes, document, classElem);
    }
    else{
      throw new IllegalParameterValueException(
          "Illegal name of fro protocol version, protocolVersion="
              + protocolVersion);
    }

    // Transform the XML document to string
    String xmlString = transformDocument(document);

    // Unlike the other pack methods, an unknown version here is rejected even when the arrays are
    // empty.
    String genMsg =
        "XML string created with size: " + xmlString.length() + " and data:\n"
            + xmlString;
    logger.traceGeneral(XmlPackImpl.THIS_CLASS, genMsg);

    List attrList = createDataAttribute(xmlString);
    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);

    return attrList;
  }

  /**
   * Writes one empty element per requested attribute: array, struct or moref for container types,
   * and otherwise attr with the converted type, e.g. "Long" gives <attr name=".." type="S64"/>.
   */
  private void packGetAttributesR1A(String[] attributeNames, String[] attributeTypes,
      Document document, Element classElem) {
    for (int i = 0; i < attributeTypes.length; i++) {
      // The name is converted once and then compared case-insensitively against the protocol
      // names.
      String attrType = convertToGenericMAOFROType(attributeTypes[i]);

      Element typeElem = null;
      if (ARRAY.equalsIgnoreCase(attrType)) {
        typeElem =
            document.createElement(ARRAY);
        typeElem.setAttribute(NAME, attributeNames[i]);
        classElem.appendChild(typeElem);
      } else if (STRUCT.equalsIgnoreCase(attrType)) {
        typeElem = document.createElement(STRUCT);
        typeElem.setAttribute(NAME, attributeNames[i]);
        classElem.appendChild(typeElem);
      } else if (MOREF.equalsIgnoreCase(attrType)) {
        typeElem =
            document.createElement(MOREF);
        typeElem.setAttribute(NAME, attributeNames[i]);
        classElem.appendChild(typeElem);
      } else {
        // Covers S32, S64, STRING, strct and the UNSUPPORTED marker, all written as the type
        // attribute.
        typeElem =
            document.createElement(ATTR);
        typeElem.setAttribute(NAME, attributeNames[i]);
        typeElem.setAttribute(TYPE, attrType);
        classElem.appendChild(typeElem);
      }
    }
  }

  /**
   * The R1B form of a read request: seq, strct and moref requests are wrapped in a complex element
   * with an empty data text; plain attributes stand alone as attr elements.
   */
  private void packGetAttributesR1B(String[] attributeNames, String[] attributeTypes,
      Document document, Element classElem) {
    for (int i = 0; i < attributeTypes.length; i++) {
      String attrType = convertToGenericMAOFROType(attributeTypes[i]);
      Element typeElem = null;
      Element prefixElem = null;
      
      // For arrays, the seq type is the raw element type name, not a converted one: "Integer[]"
      // gives type="Integer".
      if (attrType.equalsIgnoreCase(ARRAY)) {
        prefixElem = document.createElement(SEQ);
        prefixElem.setAttribute(NAME, attributeNames[i]);
        // Strips the trailing "[]"; the clamp to 0 only matters for names shorter than two
        // characters.
        int len = attributeTypes[i].length() - 2;
        len = len < 0? 0 : len;
        prefixElem.setAttribute(TYPE, attributeTypes[i].substring(0,len));
        typeElem = prefixElem;
      } else if (attrType.equalsIgnoreCase(STRCT) ) {
        prefixElem = document.createElement(STRCT);
        prefixElem.setAttribute(NAME, attributeNames[i]);
        typeElem = prefixElem;
      } else if (attrType.equalsIgnoreCase(MOREF)) {
        prefixElem = document.createElement(MOREF);
        prefixElem.setAttribute(NAME, attributeNames[i]);
        typeElem = prefixElem;
      } else {
        // A null prefixElem marks a plain attribute, which is appended without a complex wrapper.
        prefixElem = null;
        typeElem =
            document.createElement(ATTR);
        typeElem.setAttribute(NAME, attributeNames[i]);
        typeElem.setAttribute(TYPE, attrType);
      }

      if(prefixElem != null) {
        Element complexElem = document.createElement(COMPLEX);
        complexElem.appendChild(prefixElem);
        
        Element data = document.createElement(DATA); 
        // The empty text node keeps the data element present, matching the shape of complex values
        // that carry data.
        data.appendChild(document.createTextNode(""));
        complexElem.appendChild(data);
        
        typeElem = complexElem;
      }
      classElem.appendChild(typeElem);
    }
  }

  
  /**
   * Creates a MaoFroData for set action handling.
   * 
   * @param parameters The parameters map
   * @param ldn the local distinguished name for the MO
   * @return MaoFroData
   * @throws IllegalParameterValueException Invalid parameter found in the parameters
   * @throws SoftwareErrorException Could not create XML document
   */
  public List packSetAttributes(Map parameters, String ldn)
      throws IllegalParameterValueException, SoftwareErrorException {
    // Defaults to the R1A protocol version.
    return packSetAttributes(parameters, ldn, PV_R1A);
  }

  /**
   * Creates a MaoFroData. This function is called by the MaoFro.
   * 
   * @param parameters The parameters map
   * @param ldn the local distinguished name for the MO
   * @param protocolVersion The Fro message protocol version (R1A or R1B)
   * @return MaoFroData
   * @throws IllegalParameterValueException Invalid parameter found in the parameters
   * @throws SoftwareErrorException Could not create XML document
   */
  public List packSetAttributes(Map parameters, String ldn, String protocolVersion)
      throws IllegalParameterValueException, SoftwareErrorException {
    // Check for version of fro message protocol version
    if(protocolVersion.equals(PV_R1A)) {
      // The version match here is exact and case-sensitive, unlike packAction and packCreateMO.
      return packSetAttributesR1A(parameters, ldn);
    }
    else if(protocolVersion.equals(PV_R1B)) {
      return packSetAttributesR1B(parameters, ldn);
    }
    else{
      throw new IllegalParameterValueException(
          "Illegal name of fro protocol version, protocolVersion="
              + protocolVersion);
    }
  }
  
  /**
   * Packs each map entry as a direct child of class, in the map's iteration order, with values
   * written in the elements themselves.
   */
  private List packSetAttributesR1A(Map parameters, String ldn)
      throws IllegalParameterValueException, SoftwareErrorException {
    String msg = "packSetAttributesR1A()";
    logger.traceEnter(XmlPackImpl.THIS_CLASS, msg);

    Document document = createDocument();
    Element classElem = createClass(MIM_REVISION, ldn, document);

    if (parameters != null) {
      // For each of the parameters, pack it & add it into the parent
      Iterator iter = parameters.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry param = (Map.Entry) iter.next();
        // Throws on the first invalid value, such as a null whose name is not Ref-shaped.
        Element paramElem = packParameterR1A(param, document);
        classElem.appendChild(paramElem);
      }
    }
    // Transform into string
    String nice = transformDocument(document);

    String genMsg =
        "XML string created with size: " + nice.length() + " and data:\n"
            + nice;
    logger.traceGeneral(XmlPackImpl.THIS_CLASS, genMsg);

    List attrList = createDataAttribute(nice);
    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);
    return attrList;
  }

  
  /**
   * Same shape as the R1A variant, but every complex value is wrapped in a complex element holding
   * its type description and its comma-separated data.
   */
  private List packSetAttributesR1B(Map parameters, String ldn)
      throws IllegalParameterValueException, SoftwareErrorException {
    String msg = "packSetAttributesR1B()";
    logger.traceEnter(XmlPackImpl.THIS_CLASS, msg);

    Document document = createDocument();
    Element classElem = createClass(MIM_REVISION, ldn, document);

    if (parameters != null) {
      // For each of the parameters, pack it & add it into the parent
      synchronized (packSync) {
      // The whole loop holds packSync, so no other R1B packing on this object can interleave with
      // these entries.
      Iterator iter = parameters.entrySet().iterator();
      while (iter.hasNext()) {
        // A fresh buffer per entry keeps each data text limited to its own parameter.
        sbPacking = new StringBuffer();
        Map.Entry param = (Map.Entry) iter.next();
        
        // The finally block clears isComplex even when packing throws, so a failed call leaves no
        // complex flag for the next call.
        try  {
          Element paramElem = packParameterR1B(param, document);
          if(isComplex){
            Element complexElem = document.createElement(COMPLEX);            
            complexElem.appendChild(paramElem);
            
            Element strElem = document.createElement(DATA);
            int len = sbPacking.length()-1;
            len = len < 0? 0 : len;
            strElem.appendChild(document.createTextNode(sbPacking.substring(0, len))); 
            complexElem.appendChild(strElem);
            
            classElem.appendChild(complexElem);
          } else {
            classElem.appendChild(paramElem);
          }
        } finally {
          this.isComplex = false;
        }        
        
      }
      }
      logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);
    }
    // Transform into string
    String nice = transformDocument(document);

    String genMsg =
        "XML string created with size: " + nice.length() + " and data:\n"
            + nice;
    logger.traceGeneral(XmlPackImpl.THIS_CLASS, genMsg);

    List attrList = createDataAttribute(nice);
    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);
    return attrList;
  }
  
  /**
   * Packs a parameter into an XML element in accordance with the specified format information for
   * the parameter. This method forms the basic packing method and is used for packing all types of
   * parameters, simple, complex, etc.
   * 
   * @param name The name of the parameter
   * @param value The value of the parameter
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element
   * @throws IllegalParameterValueException A parameter value was found to be invalid
   */
  public Element packParameterR1A(String name, Object value, Document document)
      throws IllegalParameterValueException {
    // General parameter handling
    Element result = null;

    // A null value is accepted only for reference-like names: a name ending in "Ref" or containing
    // "RefPrio", e.g. "parentRef". Such a value is packed as an empty moref.
    if (value == null) {
      // Special handling for managed object derivatives and null values
      if (name.endsWith(REF) || name.indexOf(REF_PRIO) != -1) {
        // Null reference: pack an empty managed object reference
        result = packManagedObject(name, null, document);
      } else {
        String errMsg =
            "NULL value not permitted in parameter. Parameter = "
                + name + ".";

        // All other nulls are rejected; because entries are packed one by one, the exception
        // leaves the document partly built.
        throw new IllegalParameterValueException(errMsg);
      }
    } else if (value instanceof Struct) {
      // Pack a struct parameter
      result = packStruct(name, (Struct) value, document);
    } else if (value instanceof int[]) {
      // Pack an array parameter
      result = packIntArray(name, (int[]) value, document);
    } else if (value instanceof boolean[]) {
      // Pack an array parameter
      result = packBooleanArray(name, (boolean[]) value, document);
    } else if (value instanceof Boolean[]) {
      // Pack an array parameter
      result = packBooleanArray(name, (Boolean[]) value, document);
    } else if (value instanceof long[]) {
      // Pack an array parameter
      result = packLongArray(name, (long[]) value, document);
    } else if (value.getClass().isArray()) {
      // Pack an array parameter
      result = packArray(name, (Object[]) value, document);
    } else if (value instanceof ManagedObject) {
      // Pack a managed object parameter
      result = packManagedObject(name, (ManagedObject) value, document);
    } else {
      // General purpose fallback
      result = packPrimitiveParameter(name, value, document);
    }
    // Dispatch order matters: primitive arrays are matched before the generic isArray test, which
    // casts to Object[]. Values of other classes reach packPrimitiveParameter, which returns null
    // for types it does not handle.
    return result;
  }

  /**
   * Entry point for a top-level R1B value: no target element is supplied, so the packers create
   * their own.
   */
  private Element packParameterR1B(String name, Object value, Document document)
      throws IllegalParameterValueException {
    return packParameterR1B(name, value, document, null);
  }

  /**
   * elem, when not null, is an element created by an enclosing sequence; array and reference
   * packers then only add values to sbPacking instead of creating an element. Any null, Struct,
   * array or ManagedObject value sets isComplex, and from then on plain values go to
   * packAttrForComplex.
   */
  private Element packParameterR1B(String name, Object value, Document document, Element elem)
      throws IllegalParameterValueException {
    // General parameter handling
    Element result = null;

    // A null value sets isComplex even when it is then rejected; callers clear the flag
    // afterwards.
    if (value == null) {
      // A null Ref is written as a moref element with ",-1,-1," in the data buffer.
      this.isComplex = true;
      // Special handling for managed object derivatives and null values
      if (name.endsWith(REF) || name.indexOf(REF_PRIO) != -1) {
        // Null reference: pack an empty managed object reference
        result = packManagedObjectR1B(name, null, document, elem);
      } else {
        String errMsg =
            "NULL value not permitted in parameter. Parameter = "
                + name + ".";

        throw new IllegalParameterValueException(errMsg);
      }
    } else if (value instanceof Struct) {
      // Pack a struct parameter
      this.isComplex = true;
      // isComplex is set before the struct is packed, so every primitive member of it is routed to
      // packAttrForComplex.
      result = packStrctR1B(name, (Struct) value, document, elem);
    } else if (value.getClass().isArray()) {

      this.isComplex = true;
      // Any Java array, primitive or object, goes to packSeqR1B.
      result = packSeqR1B(name, value, document, elem);
    } else if (value instanceof ManagedObject) {
      this.isComplex = true;
      // Pack a managed object parameter
      result = packManagedObjectR1B(name, (ManagedObject) value, document, elem);
    } else {

      // for R1B complex parameter 
      if(!isComplex){
        // General purpose fallback
        result = packPrimitiveParameter(name, value, document);
      }
      else{
        // Inside a complex value, a primitive keeps only its name and type as an element, and its
        // value goes into sbPacking. Outside one, it is packed as a full R1A-style attr with the
        // value inline.
        result = packAttrForComplex(name, value, document, elem);
      }
    }
    return result;
  }

  /**
   * Packs an integer parameter into an XML element in accordance with the specified format
   * information for this type of parameter.
   * 
   * @param name The name of the parameter
   * @param value The value of the parameter
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element
   */
  public Element packInt(String name, Object value, Document document) {
    // Uses toString, so value must not be null; a Boolean passed here would give "true" rather
    // than 1, which is why callers convert first.
    Element result = document.createElement(ATTR);
    if (name != null) {
      result.setAttribute(NAME, name);
    }
    result.setAttribute(TYPE, S32);
    // value.toString() throws on null, so callers must pass a non-null value.
    result.setAttribute(VALUE, value.toString());
    return result;
  }

  /**
   * Packs an integer array parameter into an XML element in accordance with the specified format
   * information for this type of parameter.
   * 
   * @param name The name of the parameter
   * @param attr The value of the parameter
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element
   */
  public Element packIntArray(String name, int[] attr, Document document) {
    // Create the array
    Element intArray =
        document.createElement(ARRAY);
    if (name != null) {
      intArray.setAttribute(NAME, name);
    }

    // One attr element per integer of the array
    for (int i = 0; i < attr.length; i++) {
      Element integerElem =
          document.createElement(ATTR);
      integerElem.setAttribute(TYPE, S32);
      integerElem.setAttribute(VALUE,
          Integer.toString(attr[i]));
      intArray.appendChild(integerElem);
    }
    return intArray;
  }

  /**
   * Writes the array into the R1B data buffer as its length followed by each element. For {3, 5}
   * the buffer gets "2,3,5,". A seq element typed S32 is created only when no enclosing element
   * was passed in.
   */
  private Element packIntArrayR1B(String name, int[] attr, Document document, Element elem) {
    // When the array is nested in another sequence, the outer seq element is returned unchanged.
    Element result = elem;

    // The empty-string fallback lets a nameless array still get a name attribute.
    if (result == null) {
      result = document.createElement(SEQ);

      String attrName = name != null ? name : "";
      result.setAttribute(NAME, attrName);

      result.setAttribute(TYPE, S32);
    }

    // The length prefix lets the reader split consecutive arrays in the flat, comma-separated
    // buffer.
    sbPacking.append(attr.length+",");

    for (int i = 0; i < attr.length; i++) {
      // Integers never contain commas, so they are appended without escaping.
      sbPacking.append(attr[i]+",");
    }

    return result;
  }
  /**
   * Packs an String parameter into an XML element in accordance with the specified format
   * information for this type of parameter.
   * 
   * @param name The name of the parameter
   * @param value The value of the parameter
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element
   */
  public Element packString(String name, Object value, Document document) {
    // value.toString() is stored as-is; the DOM serializer escapes XML special characters when the
    // document is written.
    Element result = document.createElement(ATTR);
    if (name != null) {
      result.setAttribute(NAME, name);
    }
    result.setAttribute(TYPE, STRING);
    result.setAttribute(VALUE, value.toString());
    return result;
  }

  /**
   * Packs an Boolean array parameter into an XML element in accordance with the specified format
   * information for this type of parameter.
   * 
   * @param name The name of the parameter
   * @param attr The value of the parameter
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element
   */
  public Element packBooleanArray(String name, Boolean[] attr, Document document) {
    // Unboxes into a primitive array and delegates; a null element would throw when unboxed.
    boolean[] boolAttr = new boolean[attr.length];
    for (int i = 0; i < boolAttr.length; i++) {
      boolAttr[i] = attr[i].booleanValue();
    }
    return packBooleanArray(name, boolAttr, document);
  }
  
  /**
   * Same unboxing for the R1B path; a null element would throw a NullPointerException.
   */
  private Element packBooleanArrayR1B(String name, Boolean[] attr, Document document, Element elem) {
    boolean[] boolAttr = new boolean[attr.length];
    for (int i = 0; i < boolAttr.length; i++) {
      boolAttr[i] = attr[i].booleanValue();
    }
    return packBooleanArrayR1B(name, boolAttr, document, elem);
  }

  /**
   * Packs an Boolean array parameter into an XML element in accordance with the specified format
   * information for this type of parameter.
   * 
   * @param name The name of the parameter
   * @param attr The value of the parameter
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element
   */
  public Element packBooleanArray(String name, boolean[] attr, Document document) {
    // Create the array
    Element intArray =
        document.createElement(ARRAY);
    if (name != null) {
      intArray.setAttribute(NAME, name);
    }

    // Booleans are packed as integers (1 or 0)
    for (int i = 0; i < attr.length; i++) {
      // Each element is written as an S32 attr with value 1 or 0.
      Element booleanElem =
          document.createElement(ATTR);
      booleanElem.setAttribute(TYPE, S32);
      booleanElem.setAttribute(VALUE,
          booleanToInteger(attr[i]).toString());
      intArray.appendChild(booleanElem);
    }
    return intArray;
  }

  /**
   * R1B boolean arrays are written as S32 sequences: {true, false} adds "2,1,0," to the buffer.
   */
  private Element packBooleanArrayR1B(String name, boolean[] attr, Document document, Element elem) {
    Element result = elem;

    if (result == null) {
      result = document.createElement(SEQ);

      String attrName = name != null ? name : "";
      result.setAttribute(NAME, attrName);

      result.setAttribute(TYPE, S32);
    }

    // Length prefix, as for the other R1B arrays.
    sbPacking.append(attr.length+",");

    for (int i = 0; i < attr.length; i++) {
      sbPacking.append(booleanToInteger(attr[i])+",");
    }

    return result;
  }

  /**
   * Packs an Long parameter into an XML element in accordance with the specified format information
   * for this type of parameter.
   * 
   * @param name The name of the parameter
   * @param value The value of the parameter
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element
   */
  public Element packLong(String name, Object value, Document document) {
    // Same shape as packInt, but typed S64.
    Element result = document.createElement(ATTR);
    if (name != null) {
      result.setAttribute(NAME, name);
    }
    result.setAttribute(TYPE, S64);
    result.setAttribute(VALUE, value.toString());
    return result;
  }

  /**
   * Packs an Long array parameter into an XML element in accordance with the specified format
   * information for this type of parameter.
   * 
   * @param name The name of the parameter
   * @param attr The value of the parameter
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element
   */
  public Element packLongArray(String name, long[] attr, Document document) {
    // Create the array
    Element longArray = document.createElement(ARRAY);
    if (name != null) {
      longArray.setAttribute(NAME, name);
    }

    // One attr element per long of the array
    for (int i = 0; i < attr.length; i++) {
      // One S64 attr per element, with no name attribute on the children.
      Element integerElem =
          document.createElement(ATTR);
      integerElem.setAttribute(TYPE, S64);
      integerElem.setAttribute(VALUE, Long.toString(attr[i]));
      longArray.appendChild(integerElem);
    }
    return longArray;
  }

  /**
   * Same layout as packIntArrayR1B, with the seq element typed S64.
   */
  private Element packLongArrayR1B(String name, long[] attr, Document document, Element elem) {
    Element result = elem;

    if (result == null) {
      result = document.createElement(SEQ);

      String attrName = name != null ? name : "";
      result.setAttribute(NAME, attrName);

      result.setAttribute(TYPE, S64);
    }

    // Appends the length prefix and then each element, e.g. "2,10,20," for {10, 20}.
    sbPacking.append(attr.length+",");

    for (int i = 0; i < attr.length; i++) {
      sbPacking.append(attr[i]+",");
    }

    return result;
  }
  
  /**
   * String elements are escaped before they are appended, so commas inside a value cannot be taken
   * for separators. {"a,b", "c"} adds "2,a\,b,c," to the buffer.
   */
  private Element packStringArrayR1B(String name, String[] attr, Document document, Element elem) {
    Element result = elem;

    if (result == null) {
      result = document.createElement(SEQ);

      String attrName = name != null ? name : "";
      result.setAttribute(NAME, attrName);

      result.setAttribute(TYPE, STRING);
    }

    // A null element would throw inside replaceForPacking.
    sbPacking.append(attr.length+",");
    for (int i = 0; i < attr.length; i++) {
      sbPacking.append(replaceForPacking(attr[i])+",");
    }

    return result;
  }
  
  /**
   * Packs an MO parameter into an XML element in accordance with the specified format information
   * for this type of parameter.
   * 
   * @param name The name of the parameter
   * @param value The value of the parameter
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element
   * @throws IllegalParameterValueException Invalid parameter found in the parameters
   */
  public Element packManagedObject(String name, ManagedObject value, Document document)
      throws IllegalParameterValueException {
    // An R1A reference is a moref element with three child attrs: ldn, froType and froId, packed
    // recursively as String and Integer values.
    Element result = document.createElement(MOREF);
    result.setAttribute(NAME, name);
    if (value == null) {
      // A null reference is packed as ldn "" with froType and froId -1.
      result.appendChild(packParameterR1A(LDN, "", document));
      result.appendChild(packParameterR1A(FRO_TYPE, new Integer(-1), document));
      result.appendChild(packParameterR1A(FRO_ID, new Integer(-1), document));
    } else {
      result.appendChild(packParameterR1A(LDN, value.getLocalDistinguishedName(),
          document));
      
      try {
        // Both ids come from FroIdFinder; a lookup failure is rethrown as
        // IllegalParameterValueException, so the caller sees one exception type for invalid
        // values.
        Integer froType = new Integer(FroIdFinder.getManagedObjectFroType(value, null));
        result.appendChild(packParameterR1A(FRO_TYPE, froType, document));
        Integer froId = new Integer(FroIdFinder.getManagedObjectFroId(value, null));     
        result.appendChild(packParameterR1A(FRO_ID, froId, document));
      } catch (MoAccessException e) {
        logger.traceDebug(XmlPackImpl.THIS_CLASS, e.getMessage());
        logger.traceDebugStackTrace(XmlPackImpl.THIS_CLASS, e);
        throw new IllegalParameterValueException(e.getMessage());
      }
    }
    return result;
  }

  /**
   * R1B reference: the three fields ldn, froType and froId go into the data buffer, in that order,
   * instead of child elements. A moref element is created only when no enclosing element was
   * passed in.
   */
  private Element packManagedObjectR1B(String name, ManagedObject value, Document document, Element elem)
      throws IllegalParameterValueException {
    String msg = "packManagedObjectR1B(name, value, final, document, element)";
    logger.traceEnter(XmlPackImpl.THIS_CLASS,
        msg + ",name=" + name
            + " ,value=" + value);

    // Inside a MOREF sequence the shared seq element is returned, and each reference only adds
    // three fields.
    Element result = elem;

    if (result == null) {
      result = document.createElement(MOREF);

      String attrName = name != null ? name : "";
      result.setAttribute(NAME, attrName);
    }

    // A null reference writes an empty ldn followed by -1,-1, i.e. ",-1,-1,".
    if (value == null) {
      sbPacking.append(",");
      sbPacking.append("-1,");
      sbPacking.append("-1,");
    } else {
      // The ldn is escaped because it may contain commas or backslashes.
      sbPacking.append(replaceForPacking(value
          .getLocalDistinguishedName())
          + ",");

      try {
        Integer froType = new Integer(FroIdFinder.getManagedObjectFroType(value, null));
        sbPacking.append(froType+",");
        Integer froId = new Integer(FroIdFinder.getManagedObjectFroId(value, null));     
        sbPacking.append(froId+",");
      } catch (MoAccessException e) {
        logger.traceDebug(XmlPackImpl.THIS_CLASS, e.getMessage());
        logger.traceDebugStackTrace(XmlPackImpl.THIS_CLASS, e);
        // The buffer may already hold the ldn when this is thrown; the whole packing call is then
        // abandoned.
        throw new IllegalParameterValueException(e.getMessage());
      }
    }


    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);

    return result;
  }

  
  /**
   * Packs a parameter into an XML element in accordance with the specified format information for
   * the parameter. This method forms the basic packing method and is used for packing all types of
   * parameters, simple, complex, etc.
   * 
   * @param param The parameter to pack (name and value)
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element
   * @throws IllegalParameterValueException A parameter value was found to be invalid
   */
  public Element packParameterR1A(Map.Entry param, Document document)
      throws IllegalParameterValueException {
    // General parameter handling
    Element result = null;
    // Map keys are cast to String; a key of another type throws ClassCastException.
    String name = (String) param.getKey();
    Object value = param.getValue();
    result = packParameterR1A(name, value, document);
    return result;
  }

  /**
   * Map.Entry form of the R1B packer, used for top-level map parameters with no enclosing element.
   */
  private Element packParameterR1B(Map.Entry param, Document document)
      throws IllegalParameterValueException {
    // General parameter handling
    Element result = null;
    String name = (String) param.getKey();
    Object value = param.getValue();
    result = packParameterR1B(name, value, document);
    return result;
  }

  /**
   * General purpose parameter packing. Chooses the right packing based on the format information
   * available. In this context, primitive types include all MO attributes.
   * 
   * @param name The name of the parameter
   * @param value The value of the parameter
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element
   */
  private Element packPrimitiveParameter(String name, Object value,
      Document document) {
    // Packs a value as a complete attr element with its value inline. Integer and Boolean become
    // S32, Long becomes S64, a Float is truncated to S32, and String stays STRING. Other types
    // give null.
    String msg = "packPrimitiveParameter(name, value, final, document)";
    logger.traceEnter(XmlPackImpl.THIS_CLASS,
        msg + ",name=" + name + " ,value=" + value);

    Element result = null;
    // Only a null with a Ref-suffixed name is handled; other nulls fall through every branch and
    // give null.
    if (value == null && name.endsWith(REF)) {
      // Null reference: pack an empty string
      result = packString(name, "", document);
    } else if (value instanceof String) {
      // Is this parameter a Strings?
      result = packString(name, value, document);
    } else if (value instanceof Integer) {
      // Is this parameter an integer?
      result = packInt(name, value, document);
    } else if (value instanceof Boolean) {
      // Translate boolean to integer
      final Boolean booleanValue = (Boolean) value;
      // Booleans go on the wire as S32 1 or 0.
      final Integer integerValue = booleanToInteger(booleanValue);
      result = packInt(name, integerValue, document);
    } else if (value instanceof Long) {
      result = packLong(name, value, document);
    } else if (value instanceof Float) {
      // intValue truncates toward zero: 2.9f gives 2 and -2.9f gives -2.
      result = packInt(name, new Integer(((Float) value).intValue()), document);
    }

    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);
    // The result may be null, and callers append it without checking.
    return result;
  }

  /**
   * Packs a primitive value of a complex parameter: the type is set on the element and the value
   * is appended to the packing buffer.
   * 
   * @param name The name of the parameter
   * @param value The value of the parameter
   * @param document The DOM document object used as base for the packing
   * @param element The element to set the type on, or null to create a new attr element
   * @return The packed XML element, or null for an unsupported type
   */
  private Element packAttrForComplex(String name, Object value,
      Document document, Element element) {
    // When element is not null, the type is set on that caller-supplied element; otherwise a new
    // attr element named after the parameter is created. The value always goes into sbPacking.
    String msg = "packAttrForComplex(name, value, final, document, element)";
    logger.traceEnter(XmlPackImpl.THIS_CLASS,
        msg + ",name=" + name
            + " ,value=" + value);

    // Callers in this class always pass null here, so a new attr element is created each time.
    Element result = element;

    if (result == null) {
      result = document.createElement(ATTR);

      String attrName = name != null ? name : "";
      result.setAttribute(NAME, attrName);
    }

    // A null Ref adds an empty field, i.e. just a separator.
    if (value == null && name.endsWith(REF)) {
      sbPacking.append(",");
      return result;
    }
    // The type attribute is set before the value is appended, so the element always describes what
    // was just written to the buffer.
    if (value instanceof String) {
      // first set the type
      result.setAttribute(TYPE, STRING);
      // then set the value
      sbPacking.append(replaceForPacking((String) value));
    } else if (value instanceof Integer) {
      // StringBuffer.append of an Integer appends its decimal text.
      result.setAttribute(TYPE, S32);
      sbPacking.append((Integer) value);
    } else if (value instanceof Boolean) {
      result.setAttribute(TYPE, S32);
      // Translate boolean to integer
      final Boolean booleanValue = (Boolean) value;
      // Booleans become 1 or 0 in the buffer, matching their S32 type.
      sbPacking.append(booleanToInteger(booleanValue));
    } else if (value instanceof Long) {
      result.setAttribute(TYPE, S64);
      sbPacking.append((Long) value);
    } else if (value instanceof Float) {
      // Floats are truncated to integers
      result.setAttribute(TYPE, S32);
      // Truncated toward zero, matching packPrimitiveParameter.
      sbPacking.append(((Float) value).intValue());
    } else {
      // For an unsupported type nothing is appended to the buffer and null is returned, with the
      // error only traced.
      result = null;
      logger.traceAbnormal(XmlPackImpl.THIS_CLASS,
          "Method: " + "packAttrForComplex()" + " get unsupported type.");
      return result;
    }
    // Every supported value ends with a separator; the complex-wrapping code removes the last one.
    sbPacking.append(",");

    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);
    return result;
  }

  /**
   * Packs an array parameter into an XML element in accordance with the specified format information
   * for this type of parameter. Array are supposed to have homogeneous members, i.e. all elements
   * are of the same type.
   * 
   * @param name The name of the parameter
   * @param aArray The array of elements to be put into the array
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element
   * @throws IllegalParameterValueException Invalid parameter found in the parameters
   */
  public Element packArray(String name, Object[] aArray, Document document)
      throws IllegalParameterValueException {
    // Create the array
    Element result =
        document.createElement(ARRAY);
    // A null name leaves the array without a name attribute, as for nested array entries.
    if (name != null) {
      result.setAttribute(NAME, name);
    }
    // Entries are packed in array order; each one becomes a nameless child element.
    List aList = Arrays.asList(aArray);
    Iterator iterator = aList.iterator();
    while (iterator.hasNext()) {
      // Null entries are packed as a dummy managed object
      Object next = iterator.next();
      // A null entry is replaced by a NullManagedObject, so it is packed as a reference rather
      // than rejected as a null value.
      if (next == null) {
        result.appendChild(packArrayEntry(new NullManagedObject(), document));
      } else {
        result.appendChild(packArrayEntry(next, document));
      }
    }
    return result;
  }

  /**
   * Packs an entry for the array into an XML element in accordance with the specified format
   * information for this type of parameter. The type for the parameter will be decided on its class
   * type.
   * 
   * @param entry The entry of the array
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element for the array entry
   * @throws IllegalParameterValueException Invalid parameter found in the parameters
   */
  public Element packArrayEntry(Object entry, Document document)
      throws IllegalParameterValueException {
    // Passing a null name makes array entries nameless; a null entry is never passed here because
    // packArray substitutes first.
    return packParameterR1A(null, entry, document);
  }


  /**
   * Selects the R1B sequence packer by the array's runtime class. int[], boolean[], Boolean[],
   * long[] and String[] have their own packers; every other array is cast to Object[].
   */
  private Element packSeqR1B(String name, Object value, Document document, Element elem)
      throws IllegalParameterValueException {
    String msg = "packSeqR1B(name, value, final, document, element)";
    logger.traceEnter(XmlPackImpl.THIS_CLASS,
        msg + ",name=" + name
            + " ,value=" + value);

    Element result = elem;
    // Primitive arrays such as double[] have no branch here; the Object[] cast in the last branch
    // would fail for them.
    if (value instanceof int[]) {
      result =
          packIntArrayR1B(name, (int[]) value, document, elem);
    } else if (value instanceof boolean[]) {
      result =
          packBooleanArrayR1B(name, (boolean[]) value, document, elem);
    } else if (value instanceof Boolean[]) {
      result =
          packBooleanArrayR1B(name, (Boolean[]) value, document, elem);
    } else if (value instanceof long[]) {
      result =
          packLongArrayR1B(name, (long[]) value, document, elem);
    } else if (value instanceof String[]) {
      result =
          packStringArrayR1B(name, (String[]) value, document, elem);
    } else {
      // Covers arrays of Structs, nested arrays, ManagedObjects and nulls; other element types are
      // rejected by packObjectSeqR1B.
      result =
          packObjectSeqR1B(name, (Object[]) value, document, elem);
    }

    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);

    return result;
  }

  /**
   * Packs an Object[] as a seq whose type comes from the first element only. A Struct first
   * element gives strct, an array first element gives seq, and a ManagedObject or null first
   * element gives moref; anything else throws. Values are written length-first into sbPacking.
   */
  private Element packObjectSeqR1B(String name, Object[] aArray, Document document, Element elem)
      throws IllegalParameterValueException {
    String msg = "packObjectSeqR1B(name, value, final, document, element)";
    logger.traceEnter(XmlPackImpl.THIS_CLASS,
        msg + ",name=" + name
            + " ,value=" + aArray);

    // When called for a nested array, the outer element is reused.
    Element result = elem;

    if (result == null) {
      result = document.createElement(SEQ);

      String attrName = name != null ? name : "";
      result.setAttribute(NAME, attrName);
    }
    // Count prefix for the whole sequence, e.g. "3," for three structs.
    sbPacking.append(aArray.length+",");

    List aList = Arrays.asList(aArray);
    Iterator iterator = aList.iterator();

    boolean isSeq = false;
    boolean isStrct = false;
    // An empty array has no element to take a type from, so it gets type "" and only "0," in the
    // buffer.
    if(aArray.length > 0){
      // Later elements are assumed to match the first element's kind; no per-element check is
      // made.
      if (aArray[0] instanceof Struct) {
        result.setAttribute(TYPE, STRCT);
        Object next = iterator.next();
        // The first struct is packed into the seq element itself, so its members become the seq's
        // children and describe the layout once.
        packParameterR1B(null, next, document, result);
        isStrct = true;
      }
      else if(aArray[0] != null && aArray[0].getClass().isArray()){
          // For nested arrays the first inner array becomes a child seq element that carries the
          // inner type. The remaining inner arrays are then packed into the outer element, adding
          // only their length-prefixed values.
          result.setAttribute(TYPE, SEQ);
          Object next = iterator.next();
          result.appendChild(packParameterR1B(null, next, document));
          isSeq = true;
      }
      else if (aArray[0] == null || aArray[0] instanceof ManagedObject) {
        // A leading null is grouped with references, since nulls are packed as NullManagedObject
        // below.
        result.setAttribute(TYPE, MOREF);
      }
      else {
        // For example, an Integer[] reaches this point and is rejected, because only the primitive
        // int[] has an R1B sequence packer.
        String errMsg =
          "Illegal type of sequence's attribute. Sequence name = "
              + name + ".";

        throw new IllegalParameterValueException(errMsg);
      }
    }
    else{
      // An empty array leaves the type attribute empty.
      result.setAttribute(TYPE, "");
    }


    // Continues with the second element, since the first one was already consumed for Struct and
    // nested-array sequences.
    while (iterator.hasNext()) {
      Object next = iterator.next();
      if (next == null) {
        // Null entries are packed as NullManagedObject, matching the R1A treatment of null array
        // entries.
        packParameterR1B(null, new NullManagedObject(), document, result);
      } else {
        if(isSeq){
          // Passing result makes inner array packers reuse the outer element and only add values.
          packParameterR1B(null, next, document, result);
        }
        else if(isStrct){
          // No target element is passed, so this struct's values reach the buffer while the
          // elements built for it are not attached to the tree.
          packParameterR1B(null, next, document);
        }
        else{
          // For moref sequences each reference adds its three fields to the buffer against the
          // shared seq element.
          packParameterR1B(null, next, document, result);
        }
        
      }
    }

    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);

    return result;
  }


  /**
   * Packs a struct parameter into an XML element in accordance with the specified format information
   * for this type of parameter. Note that the struct can have members of different types,
   * containing both another struct or arrays.
   * 
   * @param name The name of the parameter
   * @param struct The struct parameter of the MAO FRO
   * @param document The DOM document object used as base for the packing
   * @return The packed XML element containing all struct members
   * @throws IllegalParameterValueException Invalid parameter found in the parameters
   */
  public Element packStruct(String name, Struct struct, Document document)
      throws IllegalParameterValueException {
    // Create the struct
    Element result =
        document.createElement(STRUCT);
    if (name != null) {
      result.setAttribute(NAME, name);
    }
    // Get the names of the members of the struct
    String[] memberNames = struct.getNames();
    // Get the values of the members of the struct
    Object[] memberValues = null;
    // Names and values are matched by index, so getValues must be ordered like getNames.
    memberValues = struct.getValues();
    // For each member in the struct create a parameter entry

    for (int i = 0; i < memberNames.length; i++) {
      String memberName = memberNames[i];
      Object memberValue = memberValues[i];
      // Each member is packed through the full R1A dispatch, so nested structs, arrays and
      // references are handled recursively.
      result.appendChild(packParameterR1A(memberName, memberValue, document));
    }
    return result;
  }

  /**
   * Packs an R1B struct as a strct element whose children are its members. Since isComplex is
   * already set, primitive members keep only their name and type, and their values go into
   * sbPacking.
   */
  private Element packStrctR1B(String name, Struct struct, Document document, Element elem)
      throws IllegalParameterValueException {
    String msg = "packStrctR1B(name, value, final, document, element)";
    logger.traceEnter(XmlPackImpl.THIS_CLASS,
        msg + ",name=" + name
            + " ,value=" + struct);

    Element result = elem;

    // When a sequence passes its own element, the members are appended to that seq element instead
    // of a new strct.
    if (result == null) {
      result = document.createElement(STRCT);

      String attrName = name != null ? name : "";
      result.setAttribute(NAME, attrName);
    }

    // Get the names of the members of the struct
    String[] memberNames = struct.getNames();
    // Get the values of the members of the struct
    Object[] memberValues = null;
    memberValues = struct.getValues();
    // For each member in the struct create a parameter entry

    for (int i = 0; i < memberNames.length; i++) {
      String memberName = memberNames[i];
      Object memberValue = memberValues[i];
      // Each member is packed without a target element, so each creates its own child; nested
      // arrays and structs recurse through packParameterR1B.
      result.appendChild(packParameterR1B(memberName, memberValue, document));
    }

    logger.traceReturn(XmlPackImpl.THIS_CLASS, msg);

    return result;
  }
  
  /**
   * Transforms a document to a string.
   * 
   * @param document The document to be transformed
   * @return The XML string
   * @throws SoftwareErrorException Could not create XML document
   */
  public String transformDocument(Document document)
      throws SoftwareErrorException {
    // Always passes true for the format, but the overload below switches indenting off.
    final boolean nice = true;
    return transformDocument(document, nice);
  }

  /**
   * Transforms a document to a string.
   * 
   * @param document The document to be transformed
   * @param indent Passed to the output format; indenting is switched off afterwards
   * @return The XML string
   * @throws SoftwareErrorException Could not create XML document
   */
  public String transformDocument(Document document, boolean indent) throws SoftwareErrorException {
    // Serializes the whole DOM to a UTF-8 string through the Xerces XMLSerializer. IO failures are
    // traced and rethrown as SoftwareErrorException.
    String result = "";
    ByteArrayOutputStream xmlString = new ByteArrayOutputStream();

    // The third argument is the indent flag.
    OutputFormat outputFormat = new OutputFormat(XML, UTF_8, indent);
    outputFormat.setIndent(0);

    // Indent 0 and indenting off override the flag passed to the constructor, so the output is
    // unindented whatever indent is given.
    outputFormat.setIndenting(false);
    XMLSerializer serializer = new XMLSerializer(xmlString, outputFormat);
    try {
      // Puts the serializer in DOM mode; the return value is not needed because serialize is
      // called on the serializer directly.
      serializer.asDOMSerializer();
      serializer.serialize(document);
    } catch (IOException e) {
      String errorMsg = "Error while transforming document: " + e.getMessage();
      logger.traceError(XmlPackImpl.THIS_CLASS, errorMsg);
      throw new SoftwareErrorException(e);
    }

    try {
      xmlString.flush();
      // Decoded with the same UTF-8 that the output format declares.
      result = xmlString.toString(UTF_8);
      xmlString.close();
    } catch (IOException e) {
      String errorMsg = "Stream error: " + e.getMessage();
      logger.traceError(XmlPackImpl.THIS_CLASS, errorMsg);
      throw new SoftwareErrorException(e);
    }
    return result;
  }


  /**
   * Replaces every match of patt with repl, scanning left to right without rescanning inserted
   * text. For example, replaceAll("a,b,", ",", "\\,") gives "a\,b\,". patt must not be empty.
   */
  private String replaceAll(String str, String patt, String repl) {
    int i = 0;
    int idx;
    StringBuffer sb = new StringBuffer();

    do {
      // The search restarts after the last match, so repl can contain patt without being replaced
      // again.
      idx = str.indexOf(patt, i);
      if (idx != -1) {
        sb.append(str.substring(i, idx));
        sb.append(repl);
        i = idx + patt.length();
      }
    } while (idx != -1);

    // Adds whatever follows the last match; with no match this is the whole string.
    sb.append(str.substring(i, str.length()));

    return sb.toString();
  }

  /**
   * Escapes a value for the comma-separated data text: backslashes are doubled first, then each
   * comma gets a backslash.
   */
  private String replaceForPacking(String str) {
    // Order matters: escaping commas first would double the backslashes just added. With this
    // order, a,b\c becomes a\,b\\c.
    String ret = replaceAll(str, "\\", "\\\\");
    ret = replaceAll(ret, ",", "\\,");
    return ret;
  }
}
