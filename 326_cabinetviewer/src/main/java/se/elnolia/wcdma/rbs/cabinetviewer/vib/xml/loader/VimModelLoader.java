package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.loader;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import se.elnolia.security.launcher.LauncherException;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter.DomContainer;

/**
 * The interface for VIM XML-model loading.
 * 
 */
public interface VimModelLoader {

	/**
	 * The path on server to the model jar file.
	 */
	public static final String MODEL_JAR = "/cabv/cabv_model.jar!/";

	/**
	 * The xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
	 */
	public static final String NAME_SPACE_SCHEMA_LOCATION = "xsi:noNamespaceSchemaLocation";

	/**
	 * The path to the model implementation.
	 */
	public static final String PATH_TO_MODEL = "se/elnolia/wcdma/rbs/cabinetviewer/model/";

	/**
	 * The path to rbs templates.
	 */
	public static final String PATH_TO_RBS = "se/elnolia/wcdma/rbs/cabinetviewer/model/rbs/";

	/**
	 * The path to the templates.
	 */
	public static final String PATH_TO_TEMPLATES = "se/elnolia/wcdma/rbs/cabinetviewer/model/templates/";

	/**
	 * The template xml file name.
	 */
	public static final String TEMPLATE_XML_FILE = "Template.xml";

	/**
	 * The path to the Sector Viewer templates.
	 */
	public static final String PATH_TO_SECTOR_VIEWER_TEMPLATES = "se/elnolia/wcdma/rbs/cabinetviewer/model/sectorviewer/";

	/**
	 * The equipment xml file name.
	 */
	public static final String EQUIPMENT_XML_FILE = PATH_TO_MODEL + "Equipment.xml";

	/**
	 * The value converters xml file name.
	 */
	public static final String VALUE_CONVERTERS_XML_FILE = PATH_TO_MODEL + "ValueConverter.xml";

	/**
	 * The state view xml file name
	 */
	public static final String STATE_VIEW_XML_FILE = PATH_TO_MODEL + "StateView.xml";

	/**
	 * The default RBS template file name. See <code>TEMPLATE_XML_FILE</code> for rest of the name.
	 */
	public static final String DEFAULT_RBS = "DefaultRbs";

	/**
	 * The XML Schema Definition file extension name.
	 */
	public static final String XSD = "xsd";

	/**
	 * The base xml file extension name.
	 */
	public static final String XML = "xml";

	/**
	 * The CABV model property name. CABV modle is contained in e.g. cabv_model.jar, e.g. after build
	 */
	public static final String CABV_MODEL_PROPERTY_NAME = "CABV_MODEL";

	/**
	 * Returns the path to the downloaded model jar file.
	 * 
	 * @return the path to the model
	 */
	public String getModelPath();

	/**
	 * Loads and defines the properties for the jar file where the default template and equipment xml files are defined.
	 * 
	 * @param launcherData
	 *            the LauncherData instance
	 * @throws IOException
	 *             if the file can't be loaded
	 * @throws LauncherException
	 *             if the jar file can't be loaded
	 */
	public void loadJarFile(LauncherData launcherData) throws IOException, LauncherException;

	/**
	 * Load all the  XML Schema files
	 * 
	 * @exception IOException
	 *                If an error occurs to read any XML file
	 */
	public void loadAllSchemaFiles() throws IOException;

	/**
	 * Load all the Template xml files in the jar file.
	 * 
	 * @return the loaded templates, never <code>null</code>
	 * @throws IOException
	 *             if the templates can't be loaded
	 */
	public DomContainer loadAllTemplates() throws IOException;

	/**
	 * Load all the Sector Viewer Template xml files in the jar file.
	 * 
	 * @return the loaded templates, never <code>null</code>
	 * @throws IOException
	 *             if the templates can't be loaded
	 */
	public DomContainer loadSectorViewerTemplates() throws IOException;

	/**
	 * Loads the equipment.xml file
	 * 
	 * @return the equipment node if the file exists, else <code>null</code>
	 * @throws IOException
	 *             if the file can't be loaded
	 * @throws ParserConfigurationException
	 *             if the file can't be parsed according to the document type
	 * @throws SAXException
	 *             if any other error occurs during parsing
	 */
	public Node loadEquipment() throws IOException, ParserConfigurationException, SAXException;

	/**
	 * Sets the product name of the RBS from the summary file
	 * 
	 * @param productName
	 *            The product name
	 */
	public void setRbsProductName(String productName);

	/**
	 * Gets the RBS Product Name that has been set.
	 * 
	 * @return the product name
	 */
	public String getRbsProductName();

	/**
	 * Loads the rbs template xml file for the given RBS name. If the file doesn't exist, or an error occur, the default rbs
	 * template is loaded.
	 * 
	 * @param rbsProductName
	 *            the RBS product name
	 * @return the RbsTemplate node
	 * @throws Exception
	 *             if the template can't be loaded
	 */
	public Node loadRbsTemplate(String rbsProductName) throws Exception;

	/**
	 * Loads the value converter xml file.
	 * 
	 * @return the value converter node if the file exists, else <code>null</code>
	 * @throws IOException
	 *             if the file can't be loaded
	 * @throws ParserConfigurationException
	 *             if the file can't be parsed according to the document type
	 * @throws SAXException
	 *             if any other error occurs during parsing
	 */
	public Node loadValueConverters() throws IOException, ParserConfigurationException, SAXException;

	/**
	 * Loads the StateView.xml file
	 * 
	 * @return the state view node
	 * @throws IOException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 */
	public Node loadStateView() throws IOException, ParserConfigurationException, SAXException;

	/**
	 * Loads and validates a xml file based on it's Schema. (schema is expected to be first node and found via
	 * "xsi:noNamespaceSchemaLocation" attribute). If no Schema was found in the XML file then it will not be validated.
	 * 
	 * @param xmlFileName
	 *            Name of XML file to be validated
	 * @param nodeName
	 *            The name of the top node to return
	 * @return The top node found or null
	 * @throws IOException
	 *             if the file can't be read
	 * @throws ParserConfigurationException
	 *             if the file can't be parsed according to the document type
	 * @throws SAXException
	 *             if any other error occurs during parsing
	 */
	public Node loadAndValidateXmlFile(String xmlFileName, String nodeName) throws IOException, ParserConfigurationException,
			SAXException;


}
