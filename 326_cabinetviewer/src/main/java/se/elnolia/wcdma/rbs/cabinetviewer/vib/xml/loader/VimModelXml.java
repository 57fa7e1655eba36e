/*
 * Loads the cabinet viewer's visual model from a model jar on a background thread and fills the
 * inherited VimModel with templates, fallback templates and RBS relationships. Callers call load()
 * and then waitForLoadingComplete(), which joins the thread and reports whether the mandatory
 * steps succeeded. The mandatory steps are loading the jar, schemas, templates, Equipment.xml and
 * the RBS template(s); getLoadingError() then holds any failure. The state view and sector viewer
 * parts are optional, and their failures only clear isStateViewAvailable() or
 * isSectorViewAvailable(). A separate summary load runs through VimModelSummaryLoaderImpl, which
 * shares the loader and the value converter table.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.loader;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import se.elnolia.security.launcher.LauncherException;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.DynamicMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.vim.VimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter.DomContainer;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter.EquipmentConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter.RbsTemplateConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter.StateViewConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter.TemplateConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter.ValueConverterConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelLoadingException;

/**
 * Each instance is built either for one cabinet or, through the productNames constructor, for
 * several cabinets. That choice decides which templates are kept and how RBS templates are named
 * and combined.
 */
public class VimModelXml extends VimModel implements Runnable {

    /**
     * Total number of tries for loadJarFile, counting the first one; only LauncherException
     * failures are retried.
     */
    private static final int MAX_JAR_LOAD_ATTEMPTS = 2;
    private VimModelLoader vimModelLoader;
    private DynamicMimModel mimModel;
    /**
     * Starts as an empty table and is replaced by loadStateViewModel. loadSummary hands the
     * summary loader whatever table this field references at that moment, and a later reassignment
     * does not change the reference the summary loader already holds.
     */
    private Hashtable valueConvertersHash = new Hashtable();
    /**
     * Stays null until loadStateViewModel succeeds.
     */
    private Hashtable stateViewHash;
    /**
     * Null until load() is called; waitForLoadingComplete and run rely on this.
     */
    private Thread myThread;
    /**
     * Written by the loader thread; the join in waitForLoadingComplete makes the final value
     * visible to the waiting thread.
     */
    private boolean loadingCompleted = false;
    private boolean loadingStateViewCompleted = false;
    /**
     * Holds the last error recorded; a retried LauncherException leaves its error here even if a
     * later attempt succeeds.
     */
    private Exception loadingException;

    // Used for loading of VimModelSummary
    private VimModelSummaryLoaderImpl vimModelSummaryLoader;

    // Used for loading Sector Viewer
    private List<VoTemplate> voTemplatesForSectorViewer = null;
    /**
     * Set only when the sector viewer templates were built without an exception reaching
     * loadSectorViewerModel.
     */
    private boolean loadingSectorViewerCompleted = false;

    private LauncherData launcherData;
    /**
     * True only when the productNames constructor is used; it selects the template filter, the
     * "MultiRbs" name and one RBS template per product.
     */
    private boolean isMultiConfig = false;
    /**
     * Read with get(i).toString(), so its elements must be non-null; it is only read when
     * isMultiConfig is true.
     */
    private List productNames = null;

    /**
     * These names are compared with VoTemplate.getNameOfXML() in createVoTemplatesFromEquipment to
     * drop templates that belong to the other configuration.
     */
    private final String CABINET_TEMPLATE = "CabinetTemplate";
    private final String MULTI_CABINET_TEMPLATE = "MultiCabinetTemplate";
    private final String SUBRACK_TEMPLATE = "SubrackTemplate";
    private final String SECTOR_ANTENNA_UNIT_WITH_PARENT_TEMPLATE =
            "SectorAntennaUnitWithParentTemplate";
    private final String SECTOR_ANTENNA_UNIT_WITH_PARENT_FOR_MULTI_CABINET_TEMPLATE =
            "SectorAntennaUnitWithParentForMultiCabinetTemplate";
    private final String SECTOR_ANTENNA_UNIT_TEMPLATE = "SectorAntennaUnitTemplate";
    private final String SECTOR_ANTENNA_UNIT_FOR_MULTI_CABINET_TEMPLATE =
            "SectorAntennaUnitForMultiCabinetTemplate";

    public VimModelXml(LauncherData launcherData) {
        init(launcherData);
    }

    /**
     * productNames and isMultiConfig are set before init so that the whole object is in
     * multi-cabinet mode from the start.
     */
    public VimModelXml(LauncherData launcherData, List productNames) {
        this.productNames = productNames;
        this.isMultiConfig = true;
        init(launcherData);
    }

    /**
     * The DynamicMimModel is created once and shared by every converter and template created
     * later, and it is also registered in the base model.
     */
    private void init(LauncherData launcherData) {
        this.launcherData = launcherData;
        mimModel = new DynamicMimModel(launcherData);
        setMimModel(mimModel);
        this.vimModelLoader = new VimModelLoaderImpl();
    }


    /**
     * @return whether this model is loaded for several cabinets
     */
    public boolean isMultiConfig() {
        return isMultiConfig;
    }

    @Override
    public void load() {
        // Each call starts a new thread and overwrites myThread, so waitForLoadingComplete joins
        // only the most recent one.
        myThread = new Thread(this, "VimModelXml");
        myThread.start();
    }

    @Override
    public boolean waitForLoadingComplete() throws InterruptedException {
        if (myThread == null) {
            // The load() method have not been called
            return true;
        }
        // Blocks until run() returns; the result is false both when loading failed and when run
        // exited early in loadJarFile.
        myThread.join();
        return loadingCompleted;
    }

    @Override
    public Exception getLoadingError() {
        return loadingException;
    }

    protected void setLoadingError(Exception loadingException) {
        this.loadingException = loadingException;
    }

    @Override
    public Hashtable getStateViewHash() {
        return stateViewHash;
    }

    @Override
    public List<VoTemplate> getVoTemplatesForSectorViewer() {
        return voTemplatesForSectorViewer;
    }

    @Override
    public void loadSummary() {
        // A new summary loader is created on every call, replacing any earlier one; it shares
        // vimModelLoader with the main load.
        vimModelSummaryLoader = new VimModelSummaryLoaderImpl(vimModelLoader, valueConvertersHash, isMultiConfig);
        vimModelSummaryLoader.loadSummary();
    }

    @Override
    public boolean waitForLoadingOfSummaryComplete() throws InterruptedException {
        if (vimModelSummaryLoader == null) {
            // The loadSummary() method have not been called
            return true;
        }
        return vimModelSummaryLoader.waitForLoadingOfSummaryComplete();
    }

    @Override
    public Exception getLoadingErrorForSummary() {
        if (vimModelSummaryLoader == null) {
            // The loadSummary() method have not been called
            return null;
        }
        return vimModelSummaryLoader.getLoadingErrorForSummary();
    }

    @Override
    public JPanel[] getSummaryPanels() {
        if (vimModelSummaryLoader == null) {
            // The loadSummary() method have not been called
            return null;
        }
        return vimModelSummaryLoader.getSummaryPanels();
    }

    @Override
    public void run() {
        // Reset so that a thread that stops early never reports success.
        loadingCompleted = false;
        String currentFile = null;

        // Prepare for multiple attempts to load the modelJar file.
        if (!loadJarFile())
            return;

        // Load schemas and templates
        try {
            // Load schemas
            vimModelLoader.loadAllSchemaFiles();

            // Load all templates
            DomContainer allTemplatesContainer = vimModelLoader.loadAllTemplates();
            // currentFile is only used by the SAXException message. It is null until this point
            // and keeps this value through the later RBS template steps.
            currentFile = "se/elnolia/wcdma/rbs/cabinetviewer/model/Equipment.xml";
            Node equipment = vimModelLoader.loadEquipment();
            // COLI settings are read before the templates are created, so the device groups are
            // already in mimModel when EquipmentConverter uses it.
            readColiSettings(equipment);
            createVoTemplatesFromEquipment(equipment, allTemplatesContainer);
            // Load RbsTemplate
            if (isMultiConfig) {
                // Each product's template is parsed in list order; the first one becomes
                // topVoRelationship and the others are attached under it.
                for (int i = 0; i < productNames.size(); i++) {
                    loadAndParseRbsTemplate(
                        productNames.get(i).toString());
                }
            } else
                loadAndParseRbsTemplate(getRbsProductName());

            // These two steps catch their own exceptions, so a failure here still lets
            // loadingCompleted become true.
            loadStateViewModel();
            loadSectorViewerModel();
        } catch (MalformedURLException e) {
            setLoadingError(e);
            return;
        } catch (SAXException e) {
            String jarFilePathAndName = vimModelLoader.getModelPath();
            setLoadingError(new ModelException("Error loading xml file " + currentFile
                    + " from jar file " + jarFilePathAndName, e));
            return;
        } catch (ParserConfigurationException e) {
            setLoadingError(e);
            return;
        } catch (ModelException e) {
            setLoadingError(e);
            return;
        } catch (Exception e) {
            setLoadingError(e);
            return;
        }
        // Reached only when no exception escaped the block above.
        loadingCompleted = true;
    }

    /**
     * Returns true as soon as one attempt succeeds. An IOException stops at once with false. A
     * LauncherException is logged and retried; for example, two LauncherExceptions use up both
     * attempts and give false, with the second error stored.
     */
    private boolean loadJarFile() {
        int attempts = 0;
        while (attempts < MAX_JAR_LOAD_ATTEMPTS) {
            try {
                vimModelLoader.loadJarFile(this.launcherData);
                return true;
            } catch (IOException e) {
                String jarFilePathAndName = vimModelLoader.getModelPath();
                setLoadingError(new ModelLoadingException(
                        "Unable to load jar file from: " + jarFilePathAndName, e));
                Trace.error(this, "Failed to load jar file: " + jarFilePathAndName, e);
                return false;
            } catch (LauncherException le) {
                setLoadingError(
                        new ModelLoadingException("LauncherException while loading jar file. ", le));
                Trace.error(this, "LauncherException while loading jar file. ", le);
            }

            attempts++;
        }
        return false;
    }

    /**
     * Optional step: any exception is logged as a warning, and stateViewHash and
     * loadingStateViewCompleted keep their old values. The value converters are loaded first
     * because loadStateView needs them.
     */
    private void loadStateViewModel() {
        String currentFile = null;

        try {
            currentFile = "se/elnolia/wcdma/rbs/cabinetviewer/model/ValueConverter.xml";
            valueConvertersHash = loadValueConverters();

            currentFile = "se/elnolia/wcdma/rbs/cabinetviewer/model/StateView.xml";
            stateViewHash = loadStateView(valueConvertersHash);

            loadingStateViewCompleted = true;
        } catch (Exception e) {
            Trace.warning(this, "Unable to load xml file " + currentFile, e);
        } 
    }

    /**
     * Optional step like loadStateViewModel; on failure voTemplatesForSectorViewer stays null and
     * the sector view is reported unavailable.
     */
    private void loadSectorViewerModel() {
        try {
            DomContainer sectorViewerTemplatesContainer = vimModelLoader.loadSectorViewerTemplates();
            // The RBS type is taken from the loader again here, after the RBS template steps may
            // have changed it.
            mimModel.setRbsType(vimModelLoader.getRbsProductName());
            voTemplatesForSectorViewer = createVoTemplatesForSectorViewer(sectorViewerTemplatesContainer);

            loadingSectorViewerCompleted = true;
        } catch (Exception e) {
            Trace.warning(this, "Unable to load xml files for Sector Viewer.", e);
        } 
    }

    @Override
    public boolean isStateViewAvailable() {
        return loadingStateViewCompleted;
    }

    @Override
    public boolean isSectorViewAvailable() {
        return loadingSectorViewerCompleted;
    }

    /**
     * Loads the template for the given product and parses it. If parsing a non-default template
     * fails with a ModelException, it falls back to "DefaultRbs" exactly once. For example, "X"
     * fails, a warning is logged, and the method recurses with "DefaultRbs". If that also fails,
     * the exception is rethrown, because rbsProductName is then "DefaultRbs".
     */
    protected void loadAndParseRbsTemplate(String rbsProductName) throws Exception {
        Node rbsTemplate = null;

        // A null or empty name is replaced before the template is loaded, so the default template
        // is requested.
        if (rbsProductName == null || rbsProductName.equals("")) {
            // Set product name "DefaultRbs" and use the default template
            rbsProductName = "DefaultRbs";
            setRbsProductName("DefaultRbs");
            mimModel.setRbsType("DefaultRbs");
        }

        rbsTemplate = vimModelLoader.loadRbsTemplate(rbsProductName);
        String activeRbsProductName;
        // In multi-cabinet mode every product is registered as "MultiRbs". In single mode the
        // loader's product name after loadRbsTemplate is used.
        if (isMultiConfig)
            activeRbsProductName = "MultiRbs";
        else
            activeRbsProductName = vimModelLoader.getRbsProductName();

        // The default name is not pushed to the loader or the MIM model here; that only happens in
        // the empty-name branch above.
        if (!activeRbsProductName.equals("DefaultRbs")) {
            setRbsProductName(activeRbsProductName);
            mimModel.setRbsType(activeRbsProductName);
            vimModelLoader.setRbsProductName(activeRbsProductName);
        }

        try {
            parseRbsTemplate(activeRbsProductName, rbsTemplate);
        } catch (ModelException e) {
            // The default template has no further fallback, so its failure is passed to run and
            // stops the whole load.
            if (activeRbsProductName.equals("DefaultRbs") || rbsProductName.equals("DefaultRbs")) {
                logRbsTemplateWarning(activeRbsProductName, e.getMessage(), e);
                throw e;
            } else {
                logRbsTemplateWarning(activeRbsProductName, "The DefaultRbsTemplate will be used"
                        + " instead. " + e.getMessage(), e);
                loadAndParseRbsTemplate("DefaultRbs");
            }
        }
    }

    protected void logRbsTemplateWarning(String activeRbsProductName, String msg, Exception e) {
        Trace.warning(this, "The rbsTemplate for \"" + activeRbsProductName + "\" contains an error. " + msg, e);
    }

    /**
     * A new converter is used for each template; the multi-cabinet flag is passed so it can build
     * the matching relationship tree.
     */
    protected void parseRbsTemplate(String activeRbsProductName, Node rbsTemplate) {
        RbsTemplateConverter converter = new RbsTemplateConverter();
        converter.load(new Hashtable(), rbsTemplate, isMultiConfig);
        VoRelationship voRelationShip = converter.getVoRelationShip();
        // The first parsed template becomes the inherited top relationship. Later ones are added
        // as child relationships, and the same top relationship is registered again under the
        // current name.
        if (topVoRelationship == null) {
            topVoRelationship = voRelationShip;
            addRbs(activeRbsProductName, topVoRelationship);
        } else {
            topVoRelationship.addChildRelationshipForMultiCabinet(voRelationShip);
            addRbs(activeRbsProductName, topVoRelationship);
        }
    }

    /**
     * One converter is reused for every document in the container. A template that throws
     * ModelLoadingException is logged and left out, and the others are still returned in the
     * container's name order.
     */
    protected List createVoTemplatesForSectorViewer(DomContainer sectorViewerTemplatesContainer) {
        List voTemplatesForSectorViewer = new ArrayList();
        TemplateConverter converter = new TemplateConverter(this.mimModel);
        for (Iterator i = sectorViewerTemplatesContainer.getAllNamesOfXml().iterator(); i.hasNext();) {
            String key = (String) i.next();
            converter.load(new Hashtable(), sectorViewerTemplatesContainer.getDocument(key));
            VoTemplate node = null;
            try {
                node = converter.createVoTemplate(null);
                voTemplatesForSectorViewer.add(node);
            } catch (ModelLoadingException e) {
                Trace.observation(this, "Template file \"" + key + "\" was NOT loaded. " + e.getMessage());
            }
        }
        return voTemplatesForSectorViewer;
    }

    /**
     * Reads the COLI settings of Equipment.xml: the attributes useColiForPiuBoards and
     * useColiForAuxBoards ("true" to read those boards with COLI) of the equipment element, and
     * its celloDeviceGroup children (MO types that are device groups).
     */
    private void readColiSettings(Node equipment) {
        // A missing attribute gives null and therefore false; only the exact lowercase text "true"
        // enables COLI.
        setUseColi("true".equals(attribute(equipment, "useColiForPiuBoards")),
                "true".equals(attribute(equipment, "useColiForAuxBoards")));
        NodeList children = equipment.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            // Only direct children are checked; their text is trimmed before it is registered as a
            // device group MO type.
            if (children.item(i).getNodeName().equals("celloDeviceGroup")) {
                mimModel.addCelloDeviceGroup(children.item(i).getTextContent().trim());
            }
        }
    }

    /**
     * Returns null both for nodes without an attribute map, such as text nodes, and for a missing
     * attribute.
     */
    private static String attribute(Node node, String name) {
        Node attribute = node.getAttributes() == null ? null : node.getAttributes().getNamedItem(name);
        return attribute == null ? null : attribute.getNodeValue();
    }

    /**
     * Adds the equipment templates that fit the current configuration to the model, then registers
     * each fallback template under its MO type. Either list may be null, which is skipped.
     */
    protected void createVoTemplatesFromEquipment(Node equipment, DomContainer allTemplatesContainer) {
        EquipmentConverter converter = new EquipmentConverter(this.mimModel, allTemplatesContainer);
        converter.load(new Hashtable(), equipment);

        List voTemplatesToUse = converter.getVoTemplatesToUse();
        if (voTemplatesToUse != null) {
            Iterator it = voTemplatesToUse.iterator();
            for (; it.hasNext();) {
                // Multi-cabinet mode drops the single-cabinet cabinet, subrack and sector antenna
                // templates. Single mode drops the multi-cabinet cabinet and sector antenna
                // templates; SubrackTemplate is kept in single mode.
                VoTemplate voTemplate = (VoTemplate) it.next();
                // Skip templates that do not belong to the current single or multi cabinet configuration
                if ((isMultiConfig && voTemplate.getNameOfXML().equals(CABINET_TEMPLATE)) ||
                        (!isMultiConfig && voTemplate.getNameOfXML().equals(MULTI_CABINET_TEMPLATE)) ||
                        (isMultiConfig && voTemplate.getNameOfXML().equals(SECTOR_ANTENNA_UNIT_WITH_PARENT_TEMPLATE)) ||
                        (!isMultiConfig && voTemplate.getNameOfXML().equals(SECTOR_ANTENNA_UNIT_WITH_PARENT_FOR_MULTI_CABINET_TEMPLATE)) ||
                        (isMultiConfig && voTemplate.getNameOfXML().equals(SECTOR_ANTENNA_UNIT_TEMPLATE)) ||
                        (!isMultiConfig && voTemplate.getNameOfXML().equals(SECTOR_ANTENNA_UNIT_FOR_MULTI_CABINET_TEMPLATE)) ||  
                        (isMultiConfig && voTemplate.getNameOfXML().equals(SUBRACK_TEMPLATE)))
                    continue;
                addVoTemplate(voTemplate);
            }
        }

        List fallbackVoTemplates = converter.getFallbackVoTemplates();
        if (fallbackVoTemplates != null) {
            Iterator it = fallbackVoTemplates.iterator();
            for (; it.hasNext();) {
                VoTemplate voTemplate = (VoTemplate) it.next();
                String moType = voTemplate.getMoType();
                setFallbackVoTemplate(moType, voTemplate);
            }
        }
    }

    /**
     * Parses ValueConverter.xml into the table that loadStateView and the summary loader use.
     */
    protected Hashtable loadValueConverters()
            throws IOException, ParserConfigurationException, SAXException {

        Node valueConverters = vimModelLoader.loadValueConverters();
        ValueConverterConverter converter = new ValueConverterConverter();
        converter.load(null, valueConverters);

        return converter.createValueConverters();
    }

    /**
     * The value converters must be loaded first; the returned table becomes stateViewHash.
     */
    protected Hashtable loadStateView(Hashtable valueConvertersHash)
            throws IOException, ParserConfigurationException, SAXException {
        Node stateView = vimModelLoader.loadStateView();

        StateViewConverter converter = new StateViewConverter();
        converter.load(null, stateView);

        return converter.createStateView(valueConvertersHash);
    }
}
