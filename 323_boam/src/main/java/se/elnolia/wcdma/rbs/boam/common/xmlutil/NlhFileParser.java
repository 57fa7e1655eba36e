/*
 * Reads an NLH XML file through SimpleXMLParser, checks that it has the expected elements,
 * attributes and values, and then serves selected attribute values through getters. The
 * constructor only builds the parser. parseAndValidate runs it, keeps its top-level element table,
 * rejects files with too few top-level elements and then runs checkValidityOfNlhFile. That method
 * checks that the required elements are present before it checks the status, revision, rollback
 * name and the nested WcdmaConfigurationFiles element. Each failed check logs through MessageLog
 * and throws a subclass of NlhParserException.
 */
package se.elnolia.wcdma.rbs.boam.common.xmlutil;

import java.io.File;
import java.util.Arrays;
import java.util.Hashtable;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Parser to parse a NLH file. Use the SimpleXmlParser extended with element
 * and attribute checks that are needed to parse the NLH file.
 */

public class NlhFileParser {

	private static final String NLH_STATUS_TAG = "NlhStatus";

	private static final String NLH_STATUS_ATTR = "status";

	private static final String NLH_REVISION_TAG = "Format";

	private static final String NLH_REVISION_ATTR = "revision";

	private static final String NLH_ROLLBACK_CV_NAME_TAG = "NlRollBackCv";

	private static final String NLH_ROLLBACK_CV_NAME_ATTR = "name";

	private static final String AI_SUMMARY_FILE_TAG = "AutoIntegrationRbsSummaryFile";

	private static final String WCDMA_CONFIGURATION_FILES_TAG = "WcdmaConfigurationFiles";

	private static final String CABINET_FILE_PATH_ATTR = "cabinetEquipmentFilePath";

	private static final String OAM_FILE_PATH_ATTR = "oamAccessFilePath";

	private static final String SITE_FILE_PATH_ATTR = "siteEquipmentFilePath";

	/**
	 * The only status value that checkValidityOfNlhStatus accepts. It is public, so callers can
	 * compare it with getNlhStatus().
	 */
	public static final String FILES_DOWNLOADED_SUCCESSFULLY = "FilesDownloadedSuccessfully";

	// Top elements
	private static final String[] REQUIRED_ELEMENTS = { NLH_STATUS_TAG, NLH_REVISION_TAG, NLH_ROLLBACK_CV_NAME_TAG, AI_SUMMARY_FILE_TAG };

	/**
	 * Each REQUIRED_* array lists names that must be present. Each VALID_* array lists every value
	 * that checkAttributeValue accepts for the attribute it is paired with.
	 */
	private static final String[] REQUIRED_NLH_STATUS_ATTRIBUTES = { NLH_STATUS_ATTR };

	private static final String[] VALID_NLH_STATUS_ATTRIBUTES_VALUES = { FILES_DOWNLOADED_SUCCESSFULLY };

	private static final String[] REQUIRED_REVISION_ATTRIBUTES = { NLH_REVISION_ATTR };

	/**
	 * The Format element's revision attribute must be exactly "A". Any other revision fails
	 * validation.
	 */
	private static final String[] VALID_REVISION_ATTRIBUTES_VALUES = { "A" };

	private static final String[] REQUIRED_ROLLBACK_CV_NAME_ATTRIBUTES = { NLH_ROLLBACK_CV_NAME_ATTR };

	// Second level elements
	private static final String[] REQUIRED_AI_SUMMARY_FILE_ELEMENTS = { WCDMA_CONFIGURATION_FILES_TAG };

	/**
	 * All three path attributes must be present on WcdmaConfigurationFiles. Their values are not
	 * checked.
	 */
	private static final String[] REQUIRED_WCDMA_CONFIG_FILES_ATTRIBUTES = { CABINET_FILE_PATH_ATTR, OAM_FILE_PATH_ATTR, SITE_FILE_PATH_ATTR };

	private SimpleXMLParser parser;

	/**
	 * Maps a tag name to its SimpleXMLParser.Element. It is empty until parseAndValidate succeeds,
	 * so the tag-based getters return null before then.
	 */
	private Hashtable nlhElements;

	private File nlhFile;

	public NlhFileParser(final File nlhFile) {
		this.nlhFile = nlhFile;
		// This table is replaced by the parser's table once parsing succeeds.
		nlhElements = new Hashtable(9);
		parser = new SimpleXMLParser(nlhFile);
	}

	/**
	 * Runs the parser to read the NlhFile. The elements of the xml-file are stored in a Hashtable
	 * and checkValidityOfNlhFile() is called.
	 * 
	 * @throws NlhParserException
	 */
	public void parseAndValidate() throws NlhParserException {
		// A false result from run() means the XML could not be read. In that case nothing is
		// stored and the generic NlhParserException is thrown.
		if (parser.run()) {
			nlhElements = parser.getElements();
		} else {
			final NlhParserException ex = new NlhParserException("Couldn't parse the NlhFile: " + nlhFile.toString());
			MessageLog.traceError(getClass(), "NlhFileParser()", ex);
			throw ex;
		}

		// This checks only how many top-level elements there are, not their names. A file with
		// three elements fails here with "not an NLH-file". A file with four or more elements that
		// still lacks, say, Format passes this step and fails later with
		// NlhParserElementMissingException.
		if ((nlhElements == null) || (nlhElements.size() < REQUIRED_ELEMENTS.length)) {
			final NlhParserException ex = new NlhParserException("The xml file is not an NLH-file");
			MessageLog.traceError(getClass(), "NlhFileParser()", ex);
			throw ex;
		}

		checkValidityOfNlhFile();
	}

	private void checkAttributeValue(final String tag, final String attributeName, final String[] validValues) throws NlhParserException {
		// The element is not null-checked here, so this is only called after
		// checkHasAllRequiredElements has confirmed that the tag exists.
		final SimpleXMLParser.Element element = (SimpleXMLParser.Element) nlhElements.get(tag);
		final String attributeValue = (String) element.attributes.get(attributeName);
		// A missing attribute gives null, which is never in validValues, so it is reported as a
		// wrong value.
		if (!Arrays.asList(validValues).contains(attributeValue)) {
			String tmpAttrValues = "";
			final int length = validValues.length;
			for (int i = 0; i < length; i++) {
				// Joins the accepted values with " or ". For example, {"A", "B"} becomes "A or B",
				// and a single value stands alone.
				tmpAttrValues += i == length - 1 ? validValues[i] : validValues[i] + " or ";
			}
			final NlhParserWrongAttributeValueException ex = new NlhParserWrongAttributeValueException(attributeName, attributeName
					+ " attribute value is wrong. Value expected: " + tmpAttrValues + " but is: " + attributeValue);
			MessageLog.traceError(getClass(), "containsValidAttributeValue(...)", ex);
			throw ex;
		}
	}

	/**
	 * Looks the tag up in the top-level table and delegates to the element overload.
	 */
	private void checkRequiredAttributes(final String tag, final String[] requiredAttributes) throws NlhParserException {
		final SimpleXMLParser.Element element = (SimpleXMLParser.Element) nlhElements.get(tag);
		checkRequiredAttributes(element, requiredAttributes);
	}

	private void checkRequiredAttributes(final SimpleXMLParser.Element element, final String[] requiredAttributes) throws NlhParserException {
		final int length = requiredAttributes.length;
		for (int i = 0; i < length; i++) {
			// Stops at the first missing attribute. The message still lists every required name,
			// joined with ", ". For the configuration files this gives "cabinetEquipmentFilePath,
			// oamAccessFilePath, siteEquipmentFilePath".
			if (!element.attributes.containsKey(requiredAttributes[i])) {
				String attrNames = "";
				for (int j = 0; j < length; j++) {
					attrNames += j == length - 1 ? requiredAttributes[j] : requiredAttributes[j] + ", ";
				}
				final NlhParserMissingRequiredAttributeException ex = new NlhParserMissingRequiredAttributeException(attrNames,
						element.name + " do not have the correct attribute specified. Should at least have: " + attrNames);
				MessageLog.traceError(getClass(), "containsRequiredAttributes(...)", ex);
				throw ex;
			}
		}
	}

	private void checkValidityOfNlhStatus() throws NlhParserException {
		checkRequiredAttributes(NLH_STATUS_TAG, REQUIRED_NLH_STATUS_ATTRIBUTES);
		checkAttributeValue(NLH_STATUS_TAG, NLH_STATUS_ATTR, VALID_NLH_STATUS_ATTRIBUTES_VALUES);
	}

	private void checkValidityOfRevision() throws NlhParserException {
		checkRequiredAttributes(NLH_REVISION_TAG, REQUIRED_REVISION_ATTRIBUTES);
		checkAttributeValue(NLH_REVISION_TAG, NLH_REVISION_ATTR, VALID_REVISION_ATTRIBUTES_VALUES);
	}

	private void checkValidityOfRollbackCvName() throws NlhParserException {
		checkRequiredAttributes(NLH_ROLLBACK_CV_NAME_TAG, REQUIRED_ROLLBACK_CV_NAME_ATTRIBUTES);
	}

	private void checkValidityOfAiSummaryFile() throws NlhParserException {
		// This runs first so that the child lookup below cannot return null.
		checkHasAllRequiredElements(AI_SUMMARY_FILE_TAG, REQUIRED_AI_SUMMARY_FILE_ELEMENTS);
		// WcdmaConfigurationFiles is a child of AutoIntegrationRbsSummaryFile, so it is fetched
		// from the parent's child table and not from nlhElements.
		final SimpleXMLParser.Element element = (SimpleXMLParser.Element) parser.getChildElements(AI_SUMMARY_FILE_TAG).get(
				WCDMA_CONFIGURATION_FILES_TAG);
		checkRequiredAttributes(element, REQUIRED_WCDMA_CONFIG_FILES_ATTRIBUTES);
	}

	private void checkHasAllRequiredElements(final String tag, final String[] requiredElements) throws NlhParserElementMissingException {
		Hashtable elements;
		// A null tag checks the top-level table. Any other tag checks that tag's children as
		// returned by the parser.
		if (tag == null) {
			elements = nlhElements;
		} else {
			elements = parser.getChildElements(tag);
		}
		for (int i = 0; i < requiredElements.length; i++) {
			final SimpleXMLParser.Element element = (SimpleXMLParser.Element) elements.get(requiredElements[i]);
			// Throws on the first missing name in array order, so only one missing element is
			// reported per call.
			if (element == null) {
				final NlhParserElementMissingException ex = new NlhParserElementMissingException(requiredElements[i], "hasAllRequiredElements(): "
						+ requiredElements[i] + " tag seems to be missing!?");
				MessageLog.traceError(getClass(), "hasAllRequiredElements()", ex);
				throw ex;
			}
		}
	}

	/**
	 * The order matters. The presence check comes first because the later checks read elements
	 * from nlhElements without null checks.
	 */
	private void checkValidityOfNlhFile() throws NlhParserException {
		checkHasAllRequiredElements(null, REQUIRED_ELEMENTS);
		checkValidityOfNlhStatus();
		checkValidityOfRevision();
		checkValidityOfRollbackCvName();
		checkValidityOfAiSummaryFile();
	}

	/**
	 * Returns the NLH status.
	 * 
	 * @return NLH status
	 */
	public String getNlhStatus() {
		MessageLog.traceEnter(getClass(), "getNlhStatus()");
		return getAttribute(NLH_STATUS_TAG, NLH_STATUS_ATTR);
	}

	/**
	 * Returns the NLH revision.
	 * 
	 * @return NLH revision
	 */
	public String getRevision() {
		MessageLog.traceEnter(getClass(), "getRevision()");
		return getAttribute(NLH_REVISION_TAG, NLH_REVISION_ATTR);
	}

	/**
	 * Returns the NL rollback Cv name.
	 * 
	 * @return NL rollback Cv name
	 */
	public String getNLRollbackCvName() {
		MessageLog.traceEnter(getClass(), "getRollbackCvName()");
		return getAttribute(NLH_ROLLBACK_CV_NAME_TAG, NLH_ROLLBACK_CV_NAME_ATTR);
	}

	/**
	 * Returns the cabinet file path.
	 * 
	 * @return cabinet file path
	 */
	public String getCabinetFilePath() {
		MessageLog.traceEnter(getClass(), "getCabinetFilePath()");
		// Fetched through the parser because this element is nested and so is not in the top-level
		// nlhElements table.
		final SimpleXMLParser.Element element = parser.getElement(WCDMA_CONFIGURATION_FILES_TAG);
		return getAttribute(element, CABINET_FILE_PATH_ATTR);
	}

	/**
	 * Returns the OAM access file path.
	 * 
	 * @return OAM access file path
	 */
	public String getOamAccessFilePath() {
		MessageLog.traceEnter(getClass(), "getOamAccessFilePath()");
		final SimpleXMLParser.Element element = parser.getElement(WCDMA_CONFIGURATION_FILES_TAG);
		return getAttribute(element, OAM_FILE_PATH_ATTR);
	}

	/**
	 * Returns the site equipment file path.
	 * 
	 * @return site equipment file path
	 */
	public String getSiteEquipmentFilePath() {
		MessageLog.traceEnter(getClass(), "getSiteEquipmentFilePath()");
		final SimpleXMLParser.Element element = parser.getElement(WCDMA_CONFIGURATION_FILES_TAG);
		return getAttribute(element, SITE_FILE_PATH_ATTR);
	}

	private String getAttribute(final SimpleXMLParser.Element element, final String attrName) {
		// Yields null both when the element is absent and when it lacks the attribute, so callers
		// cannot tell these cases apart.
		return (element != null) ? (String) element.attributes.get(attrName) : null;
	}

	private String getAttribute(final String tag, final String attrName) {
		final SimpleXMLParser.Element element = (SimpleXMLParser.Element) nlhElements.get(tag);
		return getAttribute(element, attrName);
	}

	/**
	 * 
	 * General class for NLH parser exceptions
	 * 
	 */
	static public class NlhParserException extends Exception {
		private static final long serialVersionUID = 843304382782551589L;

		public NlhParserException(final String message) {
			super(message);
		}
	}

	/**
	 * 
	 * NLH Exception to be thrown if any of the required elements (tags) is missing.
	 * 
	 */
	static public class NlhParserElementMissingException extends NlhParserException {
		private static final long serialVersionUID = 843304382782551589L;

		public NlhParserElementMissingException(final String element, final String message) {
			// The element name is prefixed to the caller's message. For a missing Format element
			// this gives "Element missing: Format, hasAllRequiredElements(): Format tag seems to
			// be missing!?".
			super("Element missing: " + element + ", " + message);
		}
	}

	/**
	 * 
	 * NLH Exception to be thrown if an attribute has the wrong value.
	 * 
	 */
	static public class NlhParserWrongAttributeValueException extends NlhParserException {
		private static final long serialVersionUID = 843304382782551589L;

		public NlhParserWrongAttributeValueException(final String attribute, final String message) {
			// The text is prefixed with "Wrong attribute: " and the attribute name.
			// checkAttributeValue passes only one attribute name here.
			super("Wrong attribute: " + attribute + ", " + message);
		}
	}

	/**
	 * 
	 * NLH Exception to be thrown if a required attribute is missing.
	 * 
	 */
	static public class NlhParserMissingRequiredAttributeException extends NlhParserException {
		private static final long serialVersionUID = 843304382782551589L;

		public NlhParserMissingRequiredAttributeException(final String attribute, final String message) {
			// The attribute argument holds the comma-joined list of every required name, not just
			// the one that was missing.
			super("Missing attribute: " + attribute + ", " + message);
		}
	}
}
