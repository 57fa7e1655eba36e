/*
 * Reads the predefined statistics scanner definitions from an XML resource on the classpath and
 * turns each one into one or more internal scanner structs. The SAX callbacks startElement and
 * endElement gather each Scanner element into a map of strings keyed by tag name. That map also
 * holds a nested map from observation class name to attribute names, and the finished maps collect
 * in scannerDefinitions. After parsing ends, parseScanners reads each map, applies defaults for
 * granularity, name, state and cardinality, and fills the scanners list that
 * createPredefinedScanners returns. The per-scanner fields and mosFactory carry state from one
 * callback to the next, so they depend on the element nesting in the file.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;

/**
 * SAX handler for parsing of the scanner definition file.
 */
public final class PmStatXMLScannerParser extends DefaultHandler

{
    /**
     * Returned by getXMLFileName; no code here assigns it after construction.
     */
    private String filename = "";

    // ////////////////////////////////////////////////////////////////////////////
    // / Parsing related data
    // ////////////////////////////////////////////////////////////////////////////

    private List repeatIntervalList = null; // Contents scanner XML tag: <RepeatInterval>..</..>

    /**
     * Holds the Scanner element being parsed; it is created at its start tag and set back to null
     * at its end tag.
     */
    private Map scannerDefinition = null; // Contents scanner XML tag: <Scanner>..</..>

    /**
     * Filled by endElement with one map per Scanner element, then walked by parseScanners.
     */
    private List scannerDefinitions = null; // Contents list of scanner XML tags: <Scanner>..</..>

    /**
     * Maps each accepted observation class name of the current scanner to its String[] of
     * attribute names; a repeated class name replaces the earlier entry.
     */
    private Map observationClasses = null; // Contents of MO class XML tags: <ObservationClass>..</..>

    /**
     * Collects, for the open ObservationClass element, the class name at index 0 followed by its
     * attribute names.
     */
    private List observationClassesVector = null; // Contents of MO class XML tags

    // ////////////////////////////////////////////////////////////////////////////
    // / XML Tag names for parsing the scanner descriptions
    // ////////////////////////////////////////////////////////////////////////////

    private static final String XML_TAG_ROOT_TAG = "RncRoamPmPredefinedStatisticsScanners";

    private static final String XML_TAG_SCANNER = "Scanner";

    /**
     * Used both as the attribute name on the Scanner element and as the key for the cardinality in
     * a definition map.
     */
    private static final String XML_TAG_SCANNER_CARDINALITY = "ScannerCardinality";

    private static final String XML_TAG_GRANULARITY_PERIOD = "GranularityPeriod";

    private static final String XML_TAG_MEASUREMENT_NAME = "MeasurementName";

    private static final String XML_TAG_OBSERVATION_CLASS = "ObservationClass";

    private static final String XML_TAG_OBSERVATION_CLASS_ATTRIBUTE = "ObservationClassAttribute";

    private static final String XML_TAG_REPEAT_INTERVAL = "RepeatInterval";

    private static final String XML_TAG_PERFORMANCE_MONITORING_STATE = "PerformanceMonitoringState";

    // ////////////////////////////////////////////////////////////////////////////
    // / Defaults/mappings etc
    // ////////////////////////////////////////////////////////////////////////////

    private static final String PERFORMANCE_MONITORING_STATE_ACTIVE = "ACTIVE";

    /**
     * Name given to scanners whose definition has no MeasurementName element.
     */
    private static final String DAFAULT_MEASUREMENT_NAME = "PREDEF.Rnc.STATS";

    /** List containing the scanners we have created */
    private List scanners = new ArrayList();

    /**
     * Classpath resource read by createPredefinedScanners through getResourcePath.
     */
    private static final String RESOURCE_PATH = "/se/elnolia/wcdma/rnc/roam/roam_pmconstants/roam_pmconstants_resources/PmStatScannerDefinitions.xml";

    private SAXParser parser = null;

    /**
     * Set by the ObservationClass start tag when its class is known; while it is non-null,
     * attribute names of the open class are collected.
     */
    private MoFactory mosFactory = null;

    /**
     * Class constructor, sets up the parser
     */
    public PmStatXMLScannerParser() {
        // Builds the SAX parser once; every later parse uses it.
        init();
    }

    /**
     * Parses the pm stats xml resource file and creates scanners according to the specification
     */
    public List createPredefinedScanners() throws PmXMLScannerParserException {
        InputStream scannerXMLStream = null;

        try {
            // The path starts with a slash, so it is resolved from the classpath root; the stream
            // is closed in finally whether parsing succeeds or fails.
            scannerXMLStream = getClass().getResourceAsStream(getResourcePath());
            parseXml(scannerXMLStream);
        } catch (PmXMLScannerParserException e) {
            throw e;
        } finally {
            if (scannerXMLStream != null) {
                try {
                    scannerXMLStream.close();
                } catch (IOException e) {
                    // A failure to close is only logged, so it never replaces the parse result or
                    // exception.
                    PmTrace.error(getClass(), new StringBuffer()
                            .append("Failed to close xml stat resource file [").append(e)
                            .append("]").toString());
                }
            }
        }
        // The list is this instance's field, so scanners from each call are appended to the same
        // list.
        return scanners;
    }

    // /////////////////////////////////////////////////////////////////////////
    // / Utility methods
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Creates the SAX parser
     */
    private void init() {
        // Set up parser, initialization
        SAXParserFactory parserFactory;
        try {
            // Validation and namespace handling are off, so the callbacks compare element names as
            // written in the file through qName.
            parserFactory = SAXParserFactory.newInstance();
            parserFactory.setValidating(false);
            parserFactory.setNamespaceAware(false);
            parser = parserFactory.newSAXParser();
        } catch (ParserConfigurationException e1) {
            // Configuration and creation failures are only logged; the constructor still completes
            // and parser stays null.
            PmTrace.error(getClass(), new StringBuffer().append("Parser configuration failed [")
                    .append(e1).append("]").toString());
        } catch (SAXException e1) {
            PmTrace.error(getClass(), new StringBuffer().append("Parser creation failed [")
                    .append(e1).append("]").toString());
        }
    }

    // //////////////////////////////////////////////////////////////////////////
    // Method parseXml
    // //////////////////////////////////////////////////////////////////////////
    /**
     * Parses the stream and creates the scanners.
     * @param scannerXMLStream
     * @throws PmXMLScannerParserException
     */
    private void parseXml(InputStream scannerXMLStream) throws PmXMLScannerParserException {
        try {
            // This object is the handler, so parsing drives startElement and endElement and fills
            // scannerDefinitions before parseScanners runs.
            parser.parse(new InputSource(scannerXMLStream), this);
        } catch (IOException e) {
            // IO and SAX failures are wrapped in the module's exception with a prefix that tells
            // the two apart, and parseScanners is then not reached.
            throw new PmXMLScannerParserException(new StringBuffer().append("File Error ")
                    .append(e.toString()).toString());
        } catch (SAXException e) {
            throw new PmXMLScannerParserException(new StringBuffer().append("Parser Error ")
                    .append(e.toString()).toString());
        }

        // Here it is time to instantiate the scanners
        parseScanners();
    }

    // //////////////////////////////////////////////////////////////////////////
    // Method parseScanners
    // //////////////////////////////////////////////////////////////////////////
    /**
     * Creates the scanners from the parsed scanner definitions.
     */
    private void parseScanners() {

        // Each definition map yields scannerCardinality scanners that share the same settings.
        for (Iterator it = scannerDefinitions.iterator(); it.hasNext();) {
            Map scanner = (Map) it.next();

            int granularityPeriodInt = 0;
            GranularityPeriod granularityPeriod = GranularityPeriod.MINUTES_15; // default
            try {
                // A missing or non-numeric GranularityPeriod makes parseInt throw; the error is
                // logged and the value stays 0, which the check below treats as unsupported.
                granularityPeriodInt = Integer.parseInt((String) scanner
                        .get(XML_TAG_GRANULARITY_PERIOD));
            } catch (NumberFormatException e) {
                PmTrace.error(getClass(), "Failed to parse GranularityPeriod.", e);
            }

            // Any value other than the three supported periods in seconds keeps the 15 minute
            // default; for example, 0 from a failed parse logs the message and falls back to
            // MINUTES_15.
            if ((granularityPeriodInt != GranularityPeriod.MINUTES_15.inSeconds())
                    && (granularityPeriodInt != GranularityPeriod.MINUTES_5.inSeconds())
                    && (granularityPeriodInt != GranularityPeriod.HOURS_1.inSeconds())) {
                PmTrace.info(getClass(), new StringBuffer()
                        .append("Unsupported granularity period [").append(granularityPeriodInt)
                        .append("] seconds. Using default 15 minutes period.").toString());
            } else if (granularityPeriodInt == GranularityPeriod.MINUTES_5.inSeconds()) {
                granularityPeriod = GranularityPeriod.MINUTES_5;
            } else if (granularityPeriodInt == GranularityPeriod.HOURS_1.inSeconds()) {
                granularityPeriod = GranularityPeriod.HOURS_1;
            }

            String measurementName = (String) scanner.get(XML_TAG_MEASUREMENT_NAME);
            if (measurementName == null) {
                measurementName = DAFAULT_MEASUREMENT_NAME;
            }

            // Scanners start SUSPENDED unless the state value equals ACTIVE ignoring case, so
            // active or Active also start ACTIVE.
            PerformanceMonitoringState initialState = PerformanceMonitoringState.SUSPENDED;
            if (null != scanner.get(XML_TAG_PERFORMANCE_MONITORING_STATE)) {
                if (((String) scanner.get(XML_TAG_PERFORMANCE_MONITORING_STATE))
                        .equalsIgnoreCase(PERFORMANCE_MONITORING_STATE_ACTIVE)) {
                    initialState = PerformanceMonitoringState.ACTIVE;
                }
            }

            int scannerCardinality = 1;
            try {
                // When the Scanner element had no ScannerCardinality attribute, parseInt receives
                // null and throws, so the default of 1 is kept and written back into the
                // definition map.
                scannerCardinality = Integer.parseInt((String) scanner
                        .get(XML_TAG_SCANNER_CARDINALITY));
            } catch (NumberFormatException e) {
                scanner.put(XML_TAG_SCANNER_CARDINALITY, Integer.toString(scannerCardinality));
            }

            // The map comes from the Scanner start tag and endElement stores it, so it is present,
            // though it may be empty.
            Map observationClassMap = (Map) scanner.get(XML_TAG_OBSERVATION_CLASS);

            // A cardinality of 0 or less creates no scanner for this definition.
            for (int i = 0; i < scannerCardinality; i++) {
                ObservationClass[] obsClass = null;
                // An empty map leaves obsClass null, so the scanner is added with no observation
                // classes.
                int sz = observationClassMap.size();
                if (sz > 0) {
                    // Entries come in HashMap iteration order, not file order; a fresh array is
                    // built for each copy of the scanner.
                    Iterator iter = observationClassMap.entrySet().iterator();
                    obsClass = new ObservationClass[sz];
                    int j = 0;
                    while (iter.hasNext()) {
                        Map.Entry m = (Map.Entry) iter.next();
                        String stringClass = (String) m.getKey();
                        String[] stringAttrList = (String[]) m.getValue();
                        obsClass[j++] = new ObservationClass(stringClass, stringAttrList);
                    }
                }

                // Names get an index suffix only when cardinality differs from 1. With cardinality
                // 3 and name X the scanners are X_0, X_1 and X_2; with 1 the name stays X.
                addScanner(null, obsClass, initialState, granularityPeriod, measurementName
                        + ((scannerCardinality == 1) ? "" : ("_" + i)));
            }
        }
    }

    // /////////////////////////////////////////////////////////////////////////
    // / XML callback functions
    // /////////////////////////////////////////////////////////////////////////

    /**
     * Start of element event
     * @param uri URI
     * @param name Local name
     * @param qName Name of element
     * @param atts Attributes of element
     */
    public void startElement(String uri, String name, String qName, Attributes atts)
            throws SAXException {
        // Each root start tag begins a fresh list of definitions.
        if (qName.equals(XML_TAG_ROOT_TAG)) {
            scannerDefinitions = new ArrayList();
            return;
        } else if (qName.equals(XML_TAG_SCANNER)) {
            scannerDefinition = new HashMap();

            observationClasses = new HashMap();

            // Only the first attribute is read, and it counts as the cardinality only if it is
            // named ScannerCardinality.
            String scannerCardinality = atts.getValue(0);
            if ((scannerCardinality != null)
                    && XML_TAG_SCANNER_CARDINALITY.equals(atts.getQName(0))) {
                scannerDefinition.put(XML_TAG_SCANNER_CARDINALITY, scannerCardinality);
            }
            return;
        } else if (qName.equals(XML_TAG_GRANULARITY_PERIOD)) {
            // These child elements carry their value in their first attribute, which is trimmed
            // and stored in the current scanner map.
            String periodStr = atts.getValue(0);
            if (periodStr != null) {
                scannerDefinition.put(XML_TAG_GRANULARITY_PERIOD, periodStr.trim());
            }
            return;
        } else if (qName.equals(XML_TAG_MEASUREMENT_NAME)) {
            String nameStr = atts.getValue(0);
            if (nameStr != null) {
                scannerDefinition.put(XML_TAG_MEASUREMENT_NAME, nameStr.trim());
            }
            return;
        } else if (qName.equals(XML_TAG_PERFORMANCE_MONITORING_STATE)) {
            String stateStr = atts.getValue(0);
            if (stateStr != null) {
                scannerDefinition.put(XML_TAG_PERFORMANCE_MONITORING_STATE, stateStr.trim());
            }
            return;
        } else if (qName.equals(XML_TAG_REPEAT_INTERVAL)) {
            // Repeat intervals are kept untrimmed and accumulate until the enclosing Scanner ends.
            String duration = atts.getValue(0);
            if (duration != null) {
                if (repeatIntervalList == null) {
                    repeatIntervalList = new ArrayList();
                }
                repeatIntervalList.add(duration);
            }
            return;
        } else if (qName.equals(XML_TAG_OBSERVATION_CLASS)) {
            // Each ObservationClass starts a new collector. The class name is kept only when
            // MoFactoryMgr finds a factory for it; otherwise an error is logged and the class's
            // attributes are skipped.
            observationClassesVector = null;
            observationClassesVector = new ArrayList();
            String mdo = atts.getValue(0);
            if (mdo != null) {
                mosFactory = MoFactoryMgr.instance().lookup(mdo);
                if (mosFactory != null) {
                    observationClassesVector.add(mdo);
                } else {
                    PmTrace.error(getClass(), new StringBuffer()
                            .append("Predefined Performance monitoring cannot be created for MO class ")
                            .append(mdo).append(". MO type unknown").toString());
                }
            }
            return;
        } else if (qName.equals(XML_TAG_OBSERVATION_CLASS_ATTRIBUTE)) {
            // Attributes are collected only while mosFactory is set by an accepted class.
            if (mosFactory != null) {
                String attr = atts.getValue(0);
                if (attr != null) {
                    observationClassesVector.add(attr);
                }
            }
            return;
        }
    }

    /**
     * endElement callback
     * @param uri URI
     * @param name Local name
     * @param qName Name of element
     */
    public void endElement(String uri, String name, String qName) throws SAXException {

        if (qName.equals(XML_TAG_OBSERVATION_CLASS)) {
            if (mosFactory != null) {
                // The first entry is the class name stored at the start tag and the rest are
                // attribute names. For class C with attributes a and b, the collector holds C, a,
                // b and the map receives C mapped to {a, b}.
                String mdo = observationClassesVector.get(0).toString();
                observationClassesVector.remove(0);
                // A class with no attributes is dropped.
                if (mdo != null && observationClassesVector.isEmpty() == false) {
                    String[] attrs = new String[observationClassesVector.size()];
                    attrs = (String[]) observationClassesVector.toArray(attrs);
                    observationClasses.put(mdo, attrs);
                }
                observationClassesVector.clear();
                // Clearing mosFactory stops attribute tags that follow this class from being
                // collected into it.
                mosFactory = null;
            }
            observationClassesVector = null;

            return;

        } else if (qName.equals(XML_TAG_SCANNER)) {
            // Attaches the observation class map and any repeat intervals, stores the definition,
            // and clears the per-scanner fields so the next Scanner starts empty.
            if (observationClasses != null) {
                scannerDefinition.put(XML_TAG_OBSERVATION_CLASS, observationClasses);
            }

            /** Add repeat interval if present */
            if (repeatIntervalList != null) {
                scannerDefinition.put(XML_TAG_REPEAT_INTERVAL, repeatIntervalList);
            }

            scannerDefinitions.add(scannerDefinition);
            scannerDefinition = null;
            observationClasses = null;
            repeatIntervalList = null;
        }
    }

    /**
     * Return predefined scanner XML file name
     */
    public String getXMLFileName() {
        return filename;
    }

    /**
     * Wraps one scanner's settings in a PmStatInternalScannerStruct and appends it to the returned
     * list; parseScanners passes null for the root observation objects.
     */
    private void addScanner(ObservationObject[] rootObs, ObservationClass[] obsClass,
            PerformanceMonitoringState initState, GranularityPeriod granularityPeriod, String name) {
        PmStatInternalScannerStruct s = new PmStatInternalScannerStruct(rootObs, obsClass,
                initState, granularityPeriod, name, -1);
        scanners.add(s);
    }

    public static String getResourcePath() {
        return RESOURCE_PATH;
    }

    /**
     * Thrown by createPredefinedScanners when reading or parsing the resource fails; the message
     * carries the text of the wrapped error.
     */
    public static class PmXMLScannerParserException extends Exception {
        private static final long serialVersionUID = 1L;

        public PmXMLScannerParserException(String msg) {
            super(msg);
        }
    }

}
