package se.elnolia.cello.pmreporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.csnotifications.CSNotificationSubscriberMgr;
import se.elnolia.cello.moframework.csnotifications.CSNotificationSubscriberMgrFactory;
import se.elnolia.cello.moframework.csnotifications.MibPrefixChangedSubscriber;
import se.elnolia.cello.moframework.csnotifications.NameValue;
import se.elnolia.cello.moframework.csnotifications.SubscriptionFilter;
import se.elnolia.cello.moframework.csnotifications.TopologyAndAVCSubscriber;
import se.elnolia.cello.pmreporter.proxy.PmReporterProxy;
import se.elnolia.cello.pms.generic.PmAttributeSettingListener;
import se.elnolia.cello.pms.generic.PmAttributeSettingListenerMgr;
import se.elnolia.cello.pms.generic.PmReporterPushXmlHandler;
import se.elnolia.cello.pms.generic.PmReporterPushXmlMgr;
import se.elnolia.cello.pms.generic.PmReporterRecoveryHandler;
import se.elnolia.cello.pms.ne.NEInfoSupplier;
import se.elnolia.cello.pms.ne.NESupplier;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * This is the Pm Reporter object.
 */
public class PmReporter implements PmReporterPushXmlHandler, PmReporterAdmin, PmAttributeSettingListener, 
    MibPrefixChangedSubscriber, TopologyAndAVCSubscriber, PmReporterRecoveryHandler {
    /**
     * Set by the first getInstance call and never cleared afterwards.
     */
    private static PmReporter instance; // Only one instance at any time

    private PmReporterProxy proxy;
    private String mibPrefix = "";
    private String softwareVersion = "";
    private String userName = "";
    private String performanceDataPath = "";
    private int maxNoOfPmFiles;
    private List myRecoveryHandlers;

    /**
     * Hidden default constructor.
     */
    private PmReporter() {
        // The proxy is assigned first because every callback registered below forwards its values
        // to it.
        proxy = PmReporterProxy.getInstance();
        PmAttributeSettingListenerMgr.getInstance().registerListener(this);

        CSNotificationSubscriberMgr mgr = CSNotificationSubscriberMgrFactory.createCSNotificationSubscriberMgr();
        // Topology and attribute-change notifications are limited to ManagedElement objects;
        // moChanged relies on this because it ignores the MO name.
        SubscriptionFilter filter = new SubscriptionFilter();
        filter.setMoTypes(new String[] { "ManagedElement" });
        mgr.register(this, filter);
        mgr.register(this);
        PmReporterPushXmlMgr.getInstance().registerHandler(this);

        mibPrefix = "";
        softwareVersion = "";
        userName = "";
        performanceDataPath = "";
        maxNoOfPmFiles = 0;
       
        proxy.registerRecoveryHandler(this);
        myRecoveryHandlers = new ArrayList();
    }

    /**
     * Gets a reference to the PmReporter
     * 
     * @return the PmReporter
     */
    public static PmReporter getInstance() {
        // Lazy creation: the first caller triggers all listener and handler registrations in the
        // constructor.
        if (instance == null) {
            instance = new PmReporter();
        }
        return instance;
    }

    /*
     * Recovery of the Pm reporter
     * 
     */
    public void performPmrRecovery() {
        MessageLog.info("Requested to perform recovery for the Pm Reporter");
        // Handlers run in registration order. Null entries are skipped, because
        // registerPmReporterRecoveryHandler does not reject null.
        for (Iterator recoveryHandlerIterator = myRecoveryHandlers.iterator(); recoveryHandlerIterator.hasNext();) {
            PmReporterRecoveryHandler recoveryHandler = (PmReporterRecoveryHandler) recoveryHandlerIterator.next();
            if (recoveryHandler != null) {
                recoveryHandler.performPmrRecovery();
            }
        }
    }
    
    /**
     * Collect data.
     */
    public void collectData() {
        // Pushes all three values to the proxy unconditionally, unlike the change callbacks, which
        // forward only on a difference. If no NE is available, the previous software version and
        // user name are sent again (initially empty strings).
        mibPrefix = MibMgr.instance().getMib().getMibPrefix();

        NEInfoSupplier ne = NESupplier.instance().getNE();
        if (ne != null) {
            softwareVersion = ne.getSoftwareVersion();
            userName = ne.getUserName();
        }

        proxy.setMibPrefix(mibPrefix);
        proxy.setNESoftwareVersion(softwareVersion);
        proxy.setNeUserName(userName);
    }

    /**
     * @param groupId
     *            PM group Identity
     * @param filterId
     *            filter Identity
     * @param tags
     *            array of PM tags
     * @param counterNames
     *            array of counter names (same number of entries as the tags array)
     */
    public void registerCounterNames(int groupId, int filterId, int[] tags, String[] counterNames) {
        // On a length mismatch the call is logged and dropped, and nothing reaches the proxy. A
        // null array throws NullPointerException.
        if (tags.length != counterNames.length) {
            MessageLog.info("List of tags and list of counter names have different lengths");
            return;
        }

        // 0 = add
        proxy.updateCounterNames(0, groupId, filterId, tags, counterNames);
    }
    
    public void deregisterCounterNames(int groupId, int filterId, int[] tags, String[] counterNames) {
        if (tags.length != counterNames.length) {
            MessageLog.info("List of tags and list of counter names have different lengths");
            return;
        }

        // 1 = remove
        proxy.updateCounterNames(1, groupId, filterId, tags, counterNames);
    }

    /**
     * @param groupId
     *            PM group Identity
     * @param filterId
     *            filter Identity
     * @param pdfCounters
     *            array of the counters for the defined PDF(s), each given by its tag together with the positions
     *            of the first and the last counter part.
     */
    public void registerPdfCounters(int groupId, int filterId, PdfIndexInfo[] pdfCounters) {
        // No validation here: the array is passed on as given, including a null or empty one.
        proxy.sendOmsPmReporterRegisterPdfCountersReq(groupId, filterId, pdfCounters);
    }
    
    /**
     * @param groupId
     *            PM group Identity
     * @param filterId
     *            filter Identity
     * @param froIds
     *            array of free format object Identities
     * @param ldns
     *            array of LDNs (same number of entries as the froIds array)
     */
    public void registerLdns(int groupId, int filterId, int[] froIds, String[] ldns) {
        // Same rule as for counter names: mismatched lengths are logged and nothing is sent.
        if (froIds.length != ldns.length) {
            MessageLog.info("List of froIds and list of ldns have different lengths");
            return;
        }

        // 0 = add
        proxy.updateLdns(0, groupId, filterId, froIds, ldns);
    }
    
    /**
     * @param groupId
     *            PM group Identity
     * @param filterId
     *            filter Identity
     * @param froIds
     *            array of free format object Identities
     * @param ldns
     *            array of LDNs (same number of entries as the froIds array)
     */
    public void deregisterLdns(int groupId, int filterId, int[] froIds, String[] ldns) {
        if (froIds.length != ldns.length) {
            MessageLog.info("List of froIds and list of ldns have different lengths");
            return;
        }

        // 1 = remove
        proxy.updateLdns(1, groupId, filterId, froIds, ldns);
    }
    
    public void registerPmReporterRecoveryHandler(PmReporterRecoveryHandler recoveryHandler) {
        // Duplicates are detected with equals, so a handler registered twice is called once per
        // recovery.
        if (!myRecoveryHandlers.contains(recoveryHandler)) {
            myRecoveryHandlers.add(recoveryHandler);
        }
    }
    
    public void maxNoOfPmFilesChanged(int maxNoOfFiles) {
        // Only a changed value is forwarded. Since the field starts at 0, a first value of 0 is
        // never sent.
        if (maxNoOfPmFiles != maxNoOfFiles) {
            maxNoOfPmFiles = maxNoOfFiles;
            proxy.setMaxNoOfFiles(maxNoOfFiles);
        }
    }

    public void performanceDataPathChanged(String path) {
        // Only a path differing from the last one is forwarded. Since the field starts empty, a
        // first empty path is never sent.
        if (!performanceDataPath.equals(path)) {
            performanceDataPath = path;
            proxy.setFilePath(path);
        }
    }

    /**
     * @param id
     *            An arbitrary identity that identifies the XML pattern
     * @param xml
     *            An XML string with embedded counter group information. Max 60,000 characters.
     */
    public void pushXml(int id, String xml) {
        // The limit is inclusive: 60000 characters are accepted, 60001 are logged and dropped. A
        // null xml throws NullPointerException.
        if (xml.length() > 60000) {
            MessageLog.info("Length of specified XML string, " + xml.length() + ", exeeds allowed max size " + 60000);
            return;
        }
        proxy.pushXML(id, xml);
    }

    /**
     * implements the MibPrefixChangedSubscriber interface
     */
    public void mibPrefixValueChanged(String value) {
        // collectData may also have set the prefix, so an equal value pushed here causes no second
        // proxy call.
        if (!mibPrefix.equals(value)) {
            mibPrefix = value;
            proxy.setMibPrefix(value);
        }

    }

    /**
     * implements the TopologyAndAVCSubscriber interface
     */
    public void moChanged(String MoName, List nameValues) {
        // Every attribute is scanned, but only LogicalName is used; its value becomes the NE user
        // name and must be a String.
        Iterator attrs = nameValues.iterator();
        while (attrs.hasNext()) {
            NameValue attr = (NameValue) attrs.next();
            MessageLog.info("nameValue: " + attr.getName());
            if (attr.getName().equals("LogicalName")) {
                String user = (String) attr.getValue();
                if (!user.equals(userName)) {
                    userName = user;
                    proxy.setNeUserName(user);
                }
            }
        }
    }

    /**
     * Creation, deletion and queue overflow need no action; only moChanged affects forwarded
     * state.
     */
    public void moCreated(String MoName) {
    }

    public void moDeleted(String MoName) {
    }

    public void queueOverflow() {
    }

}
