/*
 * Reads an auto-integration RBS summary XML file and exposes three attributes of its
 * ConfigurationFiles element. The constructor does all the checking: it runs a SimpleXMLParser
 * over the file and keeps the top-level AutoIntegrationRbsSummaryFile element. It then requires
 * that element's Format child to carry revision "A". Only after that succeeds can the getters be
 * used; each one goes through getAttribute, getContent and getAttr to read one attribute, and any
 * failure on the way becomes an RbsErrorException.
 */
package se.elnolia.wcdma.rbs.boam.common.xmlutil;

import java.io.File;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.common.RbsErrorException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * This class uses the SimpleXML Parser class to get easile the stored information in the RBS summery XML File.
 * 
 * 
 */
public class RbsSummaryFileParsHelper {

    /** the revision of the xml file format the parser expects of autointegration rbs summary file type */
    public static final String FORMAT_REV = "A";

    /**
     * Child element of the root, and its attribute, whose value must match FORMAT_REV for the file
     * to be accepted.
     */
    public static final String FORMAT = "Format";

    public static final String REV = "revision";

    /** the XML file type that the parser is designed to parse */
    public static final String MY_XML_FILE_TYPE = "AutoIntegrationRbsSummaryFile";

    /**
     * Child element of the root whose attributes hold the server address and the two file paths
     * returned by the public getters.
     */
    public static final String E_CONIF_FILE = "ConfigurationFiles";
    public static final String SEVER_ADDR = "serverAddress";

    public static final String SITE_BASIC_FILE_PATH = "siteBasicFilePath";
    public static final String EXT_HW_FILE_PATH = "externalHwFilePath";

    private final SimpleXMLParser parser;
    /**
     * Root element of the parsed file; the constructor throws before finishing when it cannot be
     * found, so it is non-null in every constructed helper.
     */
    private final SimpleXMLParser.Element myElements;

    public RbsSummaryFileParsHelper(File anInputFile) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "RbsSummaryFileParsHelper()<--");
        parser = new SimpleXMLParser(anInputFile);
        // run() returns false on any read or syntax error and empties its table, so nothing
        // partial is ever looked up.
        if (!parser.run()) {
            throw new RbsErrorException("Couldn't parse the " + MY_XML_FILE_TYPE + "!!");
        }
        // The parser's table is keyed by top-level element name, so only a root element with
        // exactly this name is accepted.
        myElements = (SimpleXMLParser.Element) parser.getElements().get(MY_XML_FILE_TYPE);
        if (myElements == null) {
            String message = "Couldn't find info for " + MY_XML_FILE_TYPE + " in the xml file!!";
            MessageLog.traceError(getClass(), message);
            throw new RbsErrorException(message);
        }

        // Runs last because it reads myElements; a wrong or missing revision rejects the file
        // before any getter can be called.
        validateXmlFileFormat();
    }

    public String getServerAddress() throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getServerAddress()<--");
        return getAttribute(SEVER_ADDR);
    }

    public String getSiteBasicFilePath() throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getSiteBasicFilePath()<--");
        return getAttribute(SITE_BASIC_FILE_PATH);
    }

    public String getExternalHwFilePath() throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getExternalHwFilePath()<--");
        return getAttribute(EXT_HW_FILE_PATH);
    }

    /**
     * Any exception becomes an RbsErrorException naming the attribute; for example, a file without
     * a ConfigurationFiles child makes getContent return null, and getAttr then throws
     * NullPointerException. A present ConfigurationFiles element that lacks the attribute gives
     * null instead of an exception.
     */
    private String getAttribute(final String attr) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getAttribute()<--");
        try {
            return getAttr(getContent(E_CONIF_FILE), attr);
        } catch (Exception e) {
            final String message = new StringBuffer().append(attr).append(" not found in the xml file!! due to exception: ")
                    .append(e).toString();
            MessageLog.traceError(getClass(), new StringBuffer().append("getExternalHwFilePath(), ").append(message).toString());
            throw new RbsErrorException(message);
        }
    }

    private void validateXmlFileFormat() throws MoAccessException {
        MessageLog.traceEnter(getClass(), "validateXmlFileFormat()");
        final String revision = getXmlFileFormatRev();
        // The comparison ignores case, so "a" passes too; a missing Format element or revision
        // attribute gives null and is rejected.
        if (revision == null || !revision.equalsIgnoreCase(FORMAT_REV)) {
            final String message = new StringBuffer()
                    .append("The Format revision of the xml file is not supported!! Expected Rev:").append(FORMAT_REV).append(", ")
                    .append(MY_XML_FILE_TYPE).append(", received file revision: ").append(revision).toString();
            MessageLog.traceError(getClass(), new StringBuffer().append("validateXmlFileFormat(), ").append(message).toString());
            throw new RbsErrorException(message);
        }
    }

    private String getXmlFileFormatRev() throws MoAccessException {
        MessageLog.traceEnter(getClass(), "validateXmlFileFormat()");
        if (myElements == null) {
            String msg = "No revision information is found in the Xml file!! Check the xml file for the given type: " + MY_XML_FILE_TYPE;
            MessageLog.traceError(getClass(), "getXmlFileFormatRev(), " + msg);
            throw new RbsErrorException(msg);
        }
        SimpleXMLParser.Content format = getContent(FORMAT);
        return format == null ? null : getAttr(format, REV);
    }

    /**
     * Returns null when the root has no child content of that name.
     */
    private SimpleXMLParser.Content getContent(final String name) {
        if (myElements == null) {
            return null;
        }
        return (SimpleXMLParser.Content) myElements.contents.get(name);
    }

    /**
     * cnt must be non-null, or this throws NullPointerException; returns null when the element has
     * no attribute of that name.
     */
    private String getAttr(final SimpleXMLParser.Content cnt, final String attrName) throws MoAccessException {
        return (String) cnt.element.attributes.get(attrName);
    }

}
