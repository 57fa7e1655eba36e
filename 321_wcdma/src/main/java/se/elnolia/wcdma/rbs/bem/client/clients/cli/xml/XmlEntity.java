package se.elnolia.wcdma.rbs.bem.client.clients.cli.xml;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.impl.backend.NalLogBackend;

/**
 * This class gathers together all kinds of information that should be transfered to an End-user
 * terminal through an XML document.
 * 
 */
public class XmlEntity {

    /**
     * Starts true and is cleared by the first addErrorMessage call; nothing sets it back, so one
     * error marks the rest of this object's life as failed.
     */
    private boolean isOk;

    private boolean isOpen;

    private String currentApplicationName;

    private StringBuffer xmlResultBody;

    /**
     * This string will be set before all unspecified exceptions that is thrown in this particular
     * class XmlEntity.
     */
    private final String XML_ENTITY_ERROR_BEGIN = "Error in XmlEntity.";

    /**
     * This string will be appended at the end of an exception that is thrown if an operation of a
     * XmlEntity object is forbidden.
     */
    private final String ALREADY_OPEN = "already open.";

    private static final String QUOTE_STRING = "\"";

    /**
     * Generates a new instance of the XmlEntity class; uses the empty string as application name.
     * 
     */
    public XmlEntity() {
        this("");
    }

    /**
     * Generates a new instance of the XmlEntity class.
     * 
     * @param applicationName
     *            currently ignored; the application name is set by beginApplication()
     */
    public XmlEntity(String applicationName) {
        this.isOk = true;
        this.isOpen = false;
        this.currentApplicationName = "";
        this.xmlResultBody = new StringBuffer();
    }

    /**
     * If everything is done - i.e. everything is appended to this XmlEntity object - this method
     * may be invoked to get all contained information ready and rolled up in an XML document as a
     * String.
     * 
     * @return An XML flow, by which the client will be able to interpret the body of this XmlEntity
     *         object.
     */
    public String getXmlResult() throws BemException {
        String xmlHeader;
        String xmlBody;
        String xmlFooter;
        String xmlResult;
        String invalidityMessage;

        invalidityMessage = checkValidity();
        if (invalidityMessage != null) {
            throw new BemException(invalidityMessage);
        }
        xmlResult = "";
        // The OK banner line comes before the XML only when no error has been added; one error
        // removes it for every later call.
        if (isOk()) {
            xmlResult += "\nBEMCLI result=OK for command=" + currentApplicationName + "\n";
        }
        xmlHeader = getXmlHeader();
        xmlBody = getXmlBody(xmlResultBody);
        xmlFooter = getXmlFooter();

        xmlResult += xmlHeader + xmlBody + xmlFooter;
        return xmlResult;
    }

    /**
     * To start using an XmlEntity object, this method must be invoked.
     * 
     * @throws BemException
     *             If this object is already open
     */
    public void beginApplication(String startingApplicationName) throws BemException {
        beginApplication(startingApplicationName, "");
    }

    public void beginApplication(String startingApplicationName, String applicationResult)
            throws BemException {
        // A second beginApplication without endApplication in between is rejected, and the name
        // from the first call stays in place.
        if (isOpen) {
            throw new BemException(XML_ENTITY_ERROR_BEGIN + ALREADY_OPEN);
        }
        isOpen = true;
        currentApplicationName = startingApplicationName;
    }

    /**
     * To stop using an XmlEntity object, this method must be invoked.
     */
    public void endApplication() {
        // Closing keeps the name, the error flag and the collected body, so a later
        // beginApplication appends to the same result.
        isOpen = false;
    }

    private String checkValidity() {
        String returnValue = null;

        return returnValue;
    }

    /**
     * Adds an error message to the resulting XML document.
     * 
     * @param errorMessage
     *            to be added
     */
    public void addErrorMessage(String errorMessage) {
        addErrorMessage(errorMessage, null);
    }

    /**
     * Adds an error message and a corresponding exception to the resulting XML document.
     * 
     * @param errorMessage
     *            to be added
     * @param exception
     *            to be added
     */
    public void addErrorMessage(String errorMessage, Throwable exception) {
        isOk = false;
        // Each message is prefixed with the application name current at call time, so messages
        // added before beginApplication carry an empty name.
        xmlResultBody.append("Command " + currentApplicationName + ": " + errorMessage + "\n");
        if (exception != null) {
            xmlResultBody.append("Caused by: ");
            xmlResultBody.append(getStackTrace(exception));
            xmlResultBody.append("\n");
        }
    }

    /**
     * Returns a String object representing the stack trace of the specified Throwable.
     * 
     * @return a String object containing the Throwable's stack trace information
     */
    private static String getStackTrace(Throwable exception) {
        return NalLogBackend.getStackTrace(exception);
    }

    /**
     * Sets up an XML string, i.e. the first part of the resulting XML document.
     */
    private static String getXmlHeader() {
        String xmlWholeHeader;
        // The header opens an element named Result, the body supplies its attributes, and the
        // footer closes it as an empty element with "/>".
        xmlWholeHeader = "<Result\n\n";
        return xmlWholeHeader;
    }

    /**
     * Sets up an XML string, i.e. the middle part of the resulting XML document.
     * 
     */
    private static String getXmlBody(StringBuffer xmlResultBody) {
        String xmlContent;
        String xmlWholeBody;
        String severe;

        xmlWholeBody = "";
        xmlContent = "result=";

        // Any text in the buffer makes the result ERROR, with that text as details; only an empty
        // buffer gives result="OK".
        if (xmlResultBody.length() > 0) {
            xmlContent += getXmlString("ERROR") + "\n";
            severe = xmlContent + "details=";
            severe += getXmlString(xmlResultBody.toString()) + "\n";
        } else {
            // Must notify result=OK
            severe = xmlContent + getXmlString("OK");
        }
        xmlWholeBody = severe;
        return xmlWholeBody;
    }

    /**
     * Sets up an XML string, i.e. the final part of the resulting XML document.
     */
    private static String getXmlFooter() {
        String xmlWholeFooter;
        xmlWholeFooter = "\n/>\n";
        return xmlWholeFooter;
    }

    /**
     * Gives the XML string of a basic string, i.e. attaches an initial and a final QUOTE.
     */
    private static String getXmlString(String basicString) {
        String xmlString;
        // Double quotes are turned into spaces so the value cannot end the attribute early, e.g.
        // ab"c becomes "ab c". Ampersands and angle brackets are written as entity references.
        xmlString = QUOTE_STRING
                + basicString.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                        .replace('\"', ' ') + QUOTE_STRING;
        return xmlString;
    }

    /**
     * Sets up an XML format string based on a plain error message.
     */
    public static String formatXmlError(String errorMessage) {
        String xmlFormattedError;
        String xmlHeader;
        String xmlBody;
        String xmlFooter;
        StringBuffer buffer;

        buffer = new StringBuffer(errorMessage);

        xmlHeader = getXmlHeader();
        xmlBody = getXmlBody(buffer);
        xmlFooter = getXmlFooter();

        xmlFormattedError = xmlHeader + xmlBody + xmlFooter;
        return xmlFormattedError;
    }

    /**
     * Checks if this object contains any errors messages yet, typically to determine the result of
     * the processing that this object has been involved in.
     * 
     * @return True if there are no errors
     */
    public boolean isOk() {
        return isOk;
    }
}
