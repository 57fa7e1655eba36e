package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import se.elnolia.security.launcher.LauncherException;
import se.elnolia.security.launcher.download.DownloadListener;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter.DomContainer;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment.EquipmentXmlSchemaInfo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.infoview.InfoViewXmlSchemaInfo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs.RbsTemplateXmlSchemaInfo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.TemplateXmlSchemaInfo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter.ValueConverterXmlSchemaInfo;

/**
 * This is the default VIM model loader. This is responsible to load and validate the VIM model files.
 * It uses the Launcher to fetch the model files. The default implementation fetches files from the server.
 * 
 */
public class VimModelLoaderImpl implements VimModelLoader, EquipmentXmlSchemaInfo, TemplateXmlSchemaInfo,
		RbsTemplateXmlSchemaInfo, ValueConverterXmlSchemaInfo, InfoViewXmlSchemaInfo {

	/**
	 * Local path of the downloaded model jar, set by loadJarFile. It is also used to build the
	 * jar:file: URLs for the schemas.
	 */
	private String modelPath;

	/**
	 * Stays null until loadJarFile succeeds. Every loader except loadAllSchemaFiles reads it
	 * without a null check, so loadJarFile must run first.
	 */
	private JarFile jarFile = null;

	private VimModelValidator vimModelValidator = new VimModelValidator();

	private String rbsProductName;

	/**
	 * {@inheritDoc}
	 */
	public void loadJarFile(LauncherData launcherData) throws IOException, LauncherException {
		String jarName = launcherData.properties.getProperty(CABV_MODEL_PROPERTY_NAME);
		URL url;
		if (isIpAddress(launcherData.ipAddress)) {
			url = new URL("http://" + launcherData.ipAddress + "/" + jarName);
		} else {
			// When the address is null, a file-system path or not resolvable, the URL is built
			// with an empty host part.
			url = new URL("http:///" + jarName);
		}
		modelPath = launcherData.launcher.getFile(url, new StubbedDownloadListener());
		// Opened once and kept open for all later entry reads.
		jarFile = new JarFile(modelPath);
	}

	/**
	 * Checks if the ipAddress is an ip-4 or ip-6 address.
	 * 
	 * @param ipAddress
	 *            the address to test
	 * @return <code>true</code> if is is an IP-address, else <code>false</code>
	 */
	private boolean isIpAddress(String ipAddress) {
		String address = ipAddress;
		if (address == null) {
			return false;
		} else {
			try {
				int eolIndex = -1;

				// The server can be run using file-system model in which case it returns a path to file-system as IP
				// address (e.g. C:\Projects\.......). Test if IP address is path
				// to file-system
				if (address.indexOf(":\\") != -1) {
					return false;
				}
				if (address.indexOf("]") != -1) {

					// Adjust IP-4/IP-6 address
					if ((eolIndex = address.indexOf("]:")) != -1) {
						address = address.substring(0, eolIndex + 1);
					}
				} else {

					// Adjust other type of address
					if ((eolIndex = address.indexOf(':')) != -1) {
						address = address.substring(0, eolIndex);
					}
				}
				// Resolvable host names pass as well as numeric addresses, and this call may do a
				// name lookup. A failed lookup throws and ends in false.
				return InetAddress.getByName(address) != null;
			} catch (UnknownHostException e) {
				// not a resolvable address
			}
		}

		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getModelPath() {
		return modelPath;
	}

	/**
	 * {@inheritDoc}
	 */
	public void loadAllSchemaFiles() throws IOException {
		// Does nothing until loadJarFile has succeeded.
		if ((modelPath != null) && (jarFile != null)) {
			String fileName;
			Enumeration en = jarFile.entries();
			while (en.hasMoreElements()) {
				JarEntry entry = (JarEntry) en.nextElement();
				fileName = entry.getName();
				// The suffix test has no dot. The full entry path becomes the key under which the
				// validator stores the schema, and validateDocument must rebuild exactly that
				// path.
				if (fileName.endsWith(XSD)) {
					try {
						// E.g. modelPath "/tmp/cabv_model.jar" gives
						// "jar:file:/tmp/cabv_model.jar!/" followed by the entry path.
						URL schemaResourceUrl = new URL("jar:file:" + modelPath + "!/" + fileName);
						vimModelValidator.addSchemaFile(fileName, schemaResourceUrl);
					} catch (SAXException e) {
						// A bad schema is only logged. Documents that refer to it later get
						// SCHEMA_FILE_MISSING and are accepted unvalidated.
						Trace.warning(this, "Error reading schema file " + fileName + " in jar file "
								+ jarFile.getName() + ". ", e);
					}
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public DomContainer loadAllTemplates() throws IOException {
		return loadTemplates(PATH_TO_TEMPLATES);
	}

	/**
	 * {@inheritDoc}
	 */
	public DomContainer loadSectorViewerTemplates() throws IOException {
		return loadTemplates(PATH_TO_SECTOR_VIEWER_TEMPLATES);
	}

	/**
	 * The load function for template files.
	 * 
	 * @param path
	 *            to the templates
	 * @return the DomContainer that contains all the template xml-files
	 * @exception IOException
	 *                If an error occurs
	 */
	public DomContainer loadTemplates(String path) throws IOException {
		DomContainer domContainer = new DomContainer();
		String fileName;
		Document document;
		InputStream is = null;
		Enumeration en = jarFile.entries();

		while (en.hasMoreElements()) {
			JarEntry entry = (JarEntry) en.nextElement();
			fileName = entry.getName();
			// Also matches entries in subdirectories of path.
			if (fileName.startsWith(path) && fileName.endsWith(XML)) {
				is = jarFile.getInputStream(entry);
				document = null;
				try {
					document = getDom(is);
					// Each file's failure is logged and that file skipped, so one broken template
					// never stops the others. The result may be empty but is never null.
					loadAndValidateTemplate(domContainer, fileName, document);
				} catch (ModelException ie) {
					Trace.warning(this, "Error loading template " + fileName, ie);
				} catch (SAXException e) {
					Trace.warning(this, "Error loading template " + fileName, e);
				} catch (ParserConfigurationException pe) {
					Trace.warning(this, "Error loading template " + fileName, pe);
				} catch (IOException ioe) {
                    Trace.warning(this, "Error loading template " + fileName, ioe);
                }
			}
		}
		return domContainer;
	}

	/**
	 * Validates template file and adds the DOM to the DOMContainer, the DOM can then be retrieved based on template name
	 * and template revision
	 * 
	 * @param domContainer
	 *            containing all DOM documents which is handled by DomContainer
	 * @param fileName
	 *            name of template file
	 * @param document
	 *            of template file
	 * @throws IOException
	 * @throws SAXException
	 */
	protected void loadAndValidateTemplate(DomContainer domContainer, String fileName, Document document)
			throws IOException, SAXException {
		Node templateNode = null;
		NodeList nodes = null;
		String name = null;
		String revision = null;
		NamedNodeMap atr = null;

		// Thrown here and caught per file in loadTemplates.
		if (document != null && document.hasChildNodes()) {
			nodes = document.getChildNodes();
		} else {
			throw new ModelException("Template " + fileName + " was NOT found.");
		}

		for (int i = 0; i < nodes.getLength(); i++) {
			templateNode = nodes.item(i);
			if (templateNode.getNodeName().equals("template")) {

				// We know this is a template node here.
				if (templateNode.hasAttributes()) {
					atr = templateNode.getAttributes();
					// First fetch name from template node
					name = atr.getNamedItem("name").getNodeValue();

					// Then fetch revision from template node
					Node revatr = atr.getNamedItem("revision");
					// Revision is optional, and a null revision is passed on to the container as
					// is.
					if (revatr != null) {
						revision = revatr.getNodeValue();
					} else {
						revision = null;
					}
					// Validation comes before putDocument, so a document the validator rejects is
					// never stored.
					validateDocument(document, templateNode, fileName);
					domContainer.putDocument(name, revision, document);
				}
			}

		}
		return;
	}

	/**
	 * {@inheritDoc}
	 */
	public Node loadEquipment() throws IOException, ParserConfigurationException, SAXException {
		return loadAndValidateXmlFile(EQUIPMENT_XML_FILE, "equipment");
	}

	public void setRbsProductName(String rbsProductName) {
		this.rbsProductName = rbsProductName;
	}

	public String getRbsProductName() {
		return rbsProductName;
	}

	/**
	 * {@inheritDoc}
	 */
	public Node loadRbsTemplate(String rbsProductName) throws Exception {
		// The field first holds the argument and is then replaced by the translated name below.
		// After a fallback it holds the default name.
		this.rbsProductName = rbsProductName;

		NodeList nodes;
		Node node = null;
		String fileName = null; // path + fileName
		String rbsName = this.rbsProductName; // the file name uses "Rbs" where the product name has "RBS"
		Document document = null;

		this.rbsProductName = handleSpecialProductNames(this.rbsProductName);
		int index = this.rbsProductName.indexOf("RBS");

		if (index >= 0) {
			// Only the first "RBS" is changed: "RBS6201" gives "Rbs6201", read from PATH_TO_RBS +
			// "Rbs6201Template.xml". "DefaultRbs" has no "RBS" and maps to
			// "DefaultRbsTemplate.xml".
			rbsName = this.rbsProductName.replaceFirst("RBS", "Rbs");
		}
		fileName = PATH_TO_RBS + rbsName + TEMPLATE_XML_FILE;

		Trace.observation(this, "Found RBS type: " + this.rbsProductName);

		InputStream is = null;
		try {
			// A missing entry and a parse error both land in the catch below.
			JarEntry rbsTemplateEntry = jarFile.getJarEntry(fileName);
			is = jarFile.getInputStream(rbsTemplateEntry);
			document = getDom(is);
		} catch (Exception e) {
			// This compares the argument, not the translated field. The default template is tried
			// once and its failure is rethrown, which ends the recursion.
			if (DEFAULT_RBS.equals(rbsProductName)) {
				Trace.error(this, "The RbsTemplate file for " + this.rbsProductName + " could NOT be parsed in jar file "
						+ jarFile.getName() + ".", e);
				throw e;
			}
			Trace.warning(this, "Error when parsing RbsTemplate file for " + this.rbsProductName + " in jar file "
					+ jarFile.getName() + ". " + "Try to use \"DefaultRbsTemplate.xml\" instead", e);
			return loadRbsTemplate(DEFAULT_RBS);
		}

		if (document != null && document.hasChildNodes()) {
			nodes = document.getChildNodes();
		} else {
			// An empty document returns null without falling back to the default.
			return null;
		}

		for (int i = 0; i < nodes.getLength(); i++) {
			node = nodes.item(i);
			if (node != null && node.getNodeName().equals("rbsTemplate")) {
				// This runs outside the try, so a validation failure propagates instead of falling
				// back.
				validateDocument(document, node, fileName);
				return node;
			}
		}

		// Null when the document has no top-level "rbsTemplate" element.
		return null;

	}

	/**
	 * {@inheritDoc}
	 */
	public Node loadValueConverters() throws IOException, ParserConfigurationException, SAXException {
		return loadAndValidateXmlFile(VALUE_CONVERTERS_XML_FILE, "valueConverter");
	}

	/**
	 * {@inheritDoc}
	 */
	public Node loadStateView() throws IOException, ParserConfigurationException, SAXException {
		return loadAndValidateXmlFile(STATE_VIEW_XML_FILE, "stateView");
	}

	/**
	 * {@inheritDoc}
	 */
	public Node loadAndValidateXmlFile(String xmlFileName, String nodeName) throws IOException,
			ParserConfigurationException, SAXException {
		// Should be synchronized as we have modified content
		synchronized (this) {
			JarEntry rbsTemplateEntry = jarFile.getJarEntry(xmlFileName);
			InputStream is = jarFile.getInputStream(rbsTemplateEntry);
			// Monitors are reentrant, so the nested synchronized blocks in getDom and
			// validateDocument don't block this thread.
			Document document = getDom(is);
			NodeList nodes;

			if (document != null && document.hasChildNodes()) {
				nodes = document.getChildNodes();
			} else {
				throw new ModelException("Xml File " + xmlFileName + " was NOT found.");
			}

			for (int i = 0; i < nodes.getLength(); i++) {
				Node node = nodes.item(i);
				if (node != null && node.getNodeName().equals(nodeName)) {
					validateDocument(document, node, xmlFileName);
					return node;
				}
			}
		}
		// Null when no top-level element is named nodeName. In that case the file was read but not
		// validated.
		return null;
	}

	/**
	 * Creates the DOM from the InputStream.
	 * 
	 * @param is
	 *            the InputStream to be used
	 * @return the resulting DOM
	 * @exception IOException
	 *                If an error occurs
	 * @exception ParserConfigurationException
	 *                If an error occurs
	 * @exception SAXException
	 *                If an error occurs
	 */
	protected Document getDom(InputStream is) throws IOException, ParserConfigurationException, SAXException {
		// Should be synchronized as we have modified content
		synchronized (this) {
			// A new factory is made per call. The lock is the same monitor used by the other
			// loading methods.
			DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder domBuilder = null;
			domFactory.setNamespaceAware(true);
			// do not resolve external entities
			domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			domBuilder = domFactory.newDocumentBuilder();
			return domBuilder.parse(is);
		}
	}

	/**
	 * Returns the DOM from the jar file.
	 * 
	 * @param fileName
	 *            The file name of the DOM
	 * 
	 * @return the document referred to by the file name
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 */
	private Document getDom(String fileName) throws IOException, ParserConfigurationException, SAXException {
		// Should be synchronized as we have modified content
		synchronized (this) {
			JarEntry rbsTemplateEntry = jarFile.getJarEntry(fileName);
			InputStream is = jarFile.getInputStream(rbsTemplateEntry);
			return getDom(is);
		}
	}

	/**
	 * Used to validate the document (find schema from the XML namespace schema location)
	 * 
	 * 
	 * @param document
	 *            the document to validate
	 * @param node
	 *            the node to find namespace-schema from
	 * @param fileName
	 *            of document
	 * @throws IOException
	 *             If an error occurs
	 * @throws SAXException
	 *             If an error occurs
	 */
	protected void validateDocument(Document document, Node node, String fileName) throws IOException, SAXException {

		// Should be synchronized as we have modified content
		synchronized (this) {
			// If schemaNode != null we have found NS-schema reference
			Node schemaNode = node.getAttributes().getNamedItem(NAME_SPACE_SCHEMA_LOCATION);

			// Documents without the schema-location attribute are accepted unvalidated.
			if (schemaNode != null) {
				// Schema location is relative to the directory of the document
				String parts = fileName.substring(0, fileName.lastIndexOf("/") + 1);
				// E.g. "se/.../model/Equipment.xml" with attribute "Equipment.xsd" gives
				// "se/.../model/Equipment.xsd", the key stored by loadAllSchemaFiles.
				String namespaceSchema = parts + schemaNode.getNodeValue();
				// The returned status is ignored. Only a thrown SAXException stops loading, and a
				// missing schema is only logged.
				vimModelValidator.validateFile(fileName, namespaceSchema, document);
			}
		}
	}

	/**
	 * Checks if the rbsProductName has a special name which needs to be replaced
	 * with another value
	 * 
	 * @param rbsProductNameFromFile
	 *            rbsProductNameFromFile The name to check
	 * @return rbsProductNameFromFile If the name isn't a special, or the corresponding
	 *         short name from lookup file.
	 */
	private String handleSpecialProductNames(String rbsProductNameFromFile) throws IOException,
			ParserConfigurationException, SAXException {
		// The lookup file is read again from the jar on every call.
		HashMap lookupTable = loadLookupIfExisting();

		String translatedName = rbsProductNameFromFile;
		for (String key : (Set<String>) lookupTable.keySet()) { // finds the duplicate name
																// combination in the xml file
			if (rbsProductNameFromFile.endsWith(key)) {
				// replace changes every occurrence of the key, not only the suffix: with "B"
				// mapped to "C", "BAB" becomes "CAC".
				translatedName = translatedName.replace(key, (String) lookupTable.get(key));
				Trace.observation(this, "The \"" + rbsProductNameFromFile + "\" was changed to " + translatedName);
				break;
			}
		}
		return translatedName;
	}

	/**
	 * Load RbsTranslationLookup file in local memory. If the file is not
	 * loaded/does not exist, an empty map is returned.
	 * 
	 * @return A HashMap of the file with key duplicate product names
	 *         and values origin
	 *         product names.
	 */
	private HashMap loadLookupIfExisting() {
		// Never null: any failure below leaves the map empty or partly filled.
		HashMap<String, String> lookupTable = new HashMap<String, String>();
		String fileName = "";
		Document document = null;

		try {
			fileName = PATH_TO_RBS + "RbsTranslationLookup.xml";
			// A missing or unparsable file falls into one of the catches below and only leaves a
			// trace.
			document = getDom(fileName);
			NodeList lookupNodes = document.getElementsByTagName("rbsLookup");
			String originName, duplicateName;
			if (lookupNodes != null) {
				for (int j = 0, max = lookupNodes.getLength(); j < max; j++) {
					originName = "";
					duplicateName = "";
					NodeList children = lookupNodes.item(j).getChildNodes();
					for (int i = 0; i < children.getLength(); i++) {
						Node node = children.item(i);
						if ("originName".equals(node.getNodeName())) {
							originName = getElementText(node);
						} else if ("duplicateName".equals(node.getNodeName())) {
							duplicateName = getElementText(node);
						}
					}
					// A missing child leaves an empty string. A repeated duplicateName replaces
					// the earlier entry.
					lookupTable.put(duplicateName, originName);
				}
			}
		} catch (IOException ie) {
			Trace.observation(this, "The lookupFileName file " + fileName + " could NOT be found in jar file "
					+ jarFile.getName() + ".", ie);
		} catch (ParserConfigurationException pe) {
			Trace.observation(this, "Parser Configuration ", pe);
		} catch (SAXException se) {
			Trace.observation(this, "The lookupFileName file " + fileName + " could NOT be parsed in jar file "
					+ jarFile.getName() + ".", se);
		} catch (NullPointerException npe) {
			Trace.observation(this, "The lookupFileName file " + fileName + " could not be found. in jar file "
					+ jarFile.getName());
		} catch (Exception e) {
			Trace.observation(this,
					"The lookupFileName file " + fileName + " could not be found. in jar file " + jarFile.getName()
							+ " (this is probably a P5 node).", e);
		}

		return lookupTable;
	}

	/**
	 * Returns the text value of the first text child of a node.
	 * 
	 * @param node
	 *            with a child text node child
	 * @return the text value of the text node, an empty string in case the text node
	 *         was not found
	 */
	private String getElementText(Node node) {
		String text = "";
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Only the first text child counts, and its value is not trimmed: "<originName> X
			// </originName>" yields " X ". CDATA children are not matched.
			if ("#text".equals(child.getNodeName())) {
				text = child.getNodeValue();
				break;
			}
		}
		return text;
	}

	/**
	 * Stubbed download listener that doesn't do anything, used when no feedback has been required during download from server.
	 */
	private static class StubbedDownloadListener implements DownloadListener {

		/**
		 * {@inheritDoc}
		 */
		public void connecting(String name, String url) {
		}
		
		/**
		 * {@inheritDoc}
		 */
		public void downloadFailed(String url) {
		}
		
		/**
		 * {@inheritDoc}
		 */
		public void downloading(String name, int downloadedSize, int totalSize) {			
		}
		
		/**
		 * {@inheritDoc}
		 */
		public void finished(String url) {			
			
		}
		
		/**
		 * {@inheritDoc}
		 */
		public void finished(String name, String file) {			
				
		}
		
		/**
		 * {@inheritDoc}
		 */
		public void updating(String name, int count, int maxCount) {			
			
		}
				
	}

}
