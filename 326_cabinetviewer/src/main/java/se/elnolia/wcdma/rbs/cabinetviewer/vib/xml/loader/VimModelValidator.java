package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.loader;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * Validates the input-data to the VIM model that is of type XML. Validation is data in files
 * is strictly enforced to be correct by passing data through model-schema in order to ensure that no
 * invalid data ends up in the library. Errors reported by validator are always handled with an exception.
 * By ensuring that VIM model data is safe, functionality of the composition operations can be
 * further reduced with runtime checking.
 * 
 */
public class VimModelValidator {

	// Result codes
	public static final int OK = 0;

	public static final int WARNING = 1;

	public static final int ERROR = 2;

	public static final int FATAL_ERROR = 3;

	public static final int SCHEMA_FILE_MISSING = 4;

	private SchemaFactory schemaFactory;

	/**
	 * Keyed by jar entry path as given to addSchemaFile. Adding the same path again replaces the
	 * schema.
	 */
	private Hashtable schemas = new Hashtable();

	public VimModelValidator() {
		// Uses the W3C XML Schema language.
		schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
	}

	/**
	 * To set a schema file the user must first set the full resource URL and file name relative to that URL
	 * 
	 * @param fileName
	 *            the schema file name relative resource URL
	 * @param resourceUrl
	 *            resource URL for schema file
	 * @throws SAXException
	 */
	public void addSchemaFile(String fileName, URL resourceUrl) throws SAXException {
		if (resourceUrl == null) {
			// A null URL is ignored and leaves no entry.
			return;
		}
		// Throws SAXException when the schema can't be read or parsed, and nothing is stored then.
		Schema schema = schemaFactory.newSchema(resourceUrl);
		schemas.put(fileName, schema);
	}

	private String adjustPathInFileName(String fileName) {
		// Nothing to adjust if the name has no parent directory references
		if (fileName.indexOf(".." + File.separator) == -1) {
			return fileName;
		}
		StringTokenizer tokenizer = new StringTokenizer(fileName, File.separator);
		StringBuffer str = new StringBuffer();
		String current = null;
		while (tokenizer.hasMoreTokens()) {
			current = tokenizer.nextToken();
			if ("..".equals(current)) {
				str = new StringBuffer(str.substring(0, str.toString().lastIndexOf(File.separator)));
			} else {
				str.append(File.separator + current);
			}
		}
		String adjustedName = str.toString();
		// Each kept segment is appended with a leading separator, so the first one is stripped.
		if (adjustedName.startsWith(File.separator)) {
			adjustedName = adjustedName.substring(1, adjustedName.length());
		}
		return adjustedName;
	}

	/**
	 * Validates file using schema
	 * 
	 * @param fileName
	 *            name of file to be validated
	 * @param schemaFileName
	 *            name of schema file relative schema resource URL
	 * @param dom
	 * @return An error/warning status code
	 * @throws IOException
	 * @throws SAXException
	 */
	public int validateFile(String fileName, String schemaFileName, Document dom) throws IOException, SAXException {
		schemaFileName = adjustPathInFileName(schemaFileName);
		Object obj = schemas.get(schemaFileName);
		// The lookup must match the key exactly. A miss returns SCHEMA_FILE_MISSING without
		// throwing.
		if (obj == null) {
			Trace.warning(this, "Can't find schema file when validating file \"" + fileName
					+ "\" using schema: \"" + schemaFileName + "\". ");
			return SCHEMA_FILE_MISSING;
		}
		Schema schema = (Schema) obj;
		// A new Validator is made per call, since a Validator is not thread-safe while a Schema
		// is.
		Validator schemaValidator = schema.newValidator();
		TestErrorHandler errorHandler = new TestErrorHandler(fileName, schemaFileName);
		schemaValidator.setErrorHandler(errorHandler);
		schemaValidator.validate(new DOMSource(dom));
		// Every handler method throws, so a normal return here means nothing was reported and the
		// result is OK.
		return errorHandler.getErrorResult();
	}

	private class TestErrorHandler implements ErrorHandler {

		private String xmlFileName;

		private String schemaFile;

		private int errorResult = OK;

		protected TestErrorHandler(String fileName, String schemaFileName) {
			xmlFileName = fileName;
			schemaFile = schemaFileName;
		}

		/**
		 * @return Error result.
		 */
		public int getErrorResult() {
			return this.errorResult;
		}

		/**
		 * @param exception
		 *            exception.
		 * @throws SAXException
		 *             exception.
		 */
		public void warning(SAXParseException exception) throws SAXException {
			errorResult = WARNING;
			Trace.warning(this, "Warning when validating file \"" + xmlFileName + "\" using schema: \""
					+ schemaFile + "\". " + exception);
			// Warnings also abort validation.
			throw exception;
		}

		/**
		 * @param exception
		 *            exception.
		 * @throws SAXException
		 *             exception.
		 */
		public void error(SAXParseException exception) throws SAXException {
			errorResult = ERROR;
			Trace.error(this, "Error when validating file \"" + xmlFileName + "\" using schema: \""
					+ schemaFile + "\". " + exception);
			throw exception;
		}

		/**
		 * @param exception
		 *            exception.
		 * @throws SAXException
		 *             exception.
		 */
		public void fatalError(SAXParseException exception) throws SAXException {
			errorResult = FATAL_ERROR;
			Trace.error(this, "Fatal Error when validating file \"" + xmlFileName + "\" using schema: \""
					+ schemaFile + "\". " + exception);
			throw exception;
		}
	}
}
