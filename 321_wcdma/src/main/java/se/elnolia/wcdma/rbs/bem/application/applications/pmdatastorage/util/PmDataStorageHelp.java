/*
 * Holds the fixed setup of the PM data storage application: which MOs and attributes the
 * pre-controller loads from the node, which pre- and post-controller classes run, the DTD resource
 * path, and lookups of specific MOs already held in a Configurator. The load table is filled once
 * by the static initializer and read by LoadMoPreController, where "*" in an LDN stands for any
 * instance or any intermediate MO. The three lookup methods share one pattern: take the first
 * configured child of the requested type below the root and return it only if the Configurator
 * still reports it as existing, otherwise null.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.util;

import java.util.Hashtable;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.postcontrol.UpdateNodePostController;
import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.precontrol.LoadMoPreController;
import se.elnolia.wcdma.rbs.bem.application.common.model.Configurator;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimManagedElementData;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPmService;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPredefRbsScannerGpeh;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMoImpl;

/**
 * Utility class for various resources.
 * 
 */
public class PmDataStorageHelp {

    private static final String DTD_FILE_PATH = "/se/elnolia/wcdma/rbs/bem/application/applications/PmDataStorage/dtd/PmDataStorage.dtd";

    private static PmDataStorageHelp theInstance = null;

    private static String ME_LDN = "ManagedElement=1";

    private static String PMSERVICE_LDN = "ManagedElement=1,SystemFunctions=1,PmService=*";

    private static String EQUIPMENT_LDN = "ManagedElement=1,Equipment=*";

    private static String GPEH_LDN = "ManagedElement=1,*,PredefRbsScannerGpeh=*";

    /**
     * Maps an LDN or LDN pattern to the attribute names read for each matching MO; an empty array
     * asks only for the MO to be registered as loaded. Hashtable gives no iteration order, so
     * entries may be processed in any order.
     */
    public static final Hashtable APPLICATION_MO_LOAD = new Hashtable();

    static {
        APPLICATION_MO_LOAD.put(ME_LDN, new String[] {});
        APPLICATION_MO_LOAD.put(EQUIPMENT_LDN, new String[] {});
        APPLICATION_MO_LOAD.put(PMSERVICE_LDN, new String[] { "performanceDataPath" });
        APPLICATION_MO_LOAD.put(GPEH_LDN, new String[] { "fileLocation", "maxStorageSize",
            "maxFileSize" });
    }

    /**
     * Private so that instances come only from getTheInstance.
     */
    private PmDataStorageHelp() {
    };

    /**
     * Static creator/accessor method.
     * 
     * @return the only instance of this class
     * 
     */
    public static synchronized PmDataStorageHelp getTheInstance() {
        if (theInstance == null) {
            theInstance = new PmDataStorageHelp();
        }
        return theInstance;
    }

    /**
     * Destroy the only instance of this class.
     */
    public synchronized void destroyTheInstance() {
        theInstance = null;
    }

    /**
     * Check if this object is instantiated.
     * 
     * @return true if this object is instantiated
     */
    public static boolean checkIfActive() {
        boolean longAnswer = false;
        if (theInstance != null) {
            longAnswer = true;
        }
        return longAnswer;
    }

    public static Class[] getAllPreControllerClasses() {
        return new Class[] { LoadMoPreController.class };
    }

    public static Class[] getAllPostControllerClasses() {
        return new Class[] { UpdateNodePostController.class };
    }

    public static String getDtdFilePath() {
        return DTD_FILE_PATH;
    }

    /**
     * Looks for PredefRbsScannerGpeh MOs at level 2 under the root DN; when several are
     * configured, only the first in the returned Vector is used.
     */
    public static String getPredefRbsScannerGpehLdn(Configurator theConfigurator) throws BemException {
        String returnString = null;
        try {
            Vector theConfiguredMos = theConfigurator.getConfiguredChildren(BemMoImpl.getRoot().getDN(), 2, MimPredefRbsScannerGpeh.MOTYPENAME);
            if ((theConfiguredMos != null) && (theConfiguredMos.size() != 0)) {
                returnString = (String) theConfiguredMos.elementAt(0);
            }
            // A configured MO that no longer exists is reported as absent, so callers get null
            // both for "never configured" and for "removed".
            if ((returnString != null) && !(theConfigurator.isConfiguredMoExisting(returnString))) {
                returnString = null;
            }
        } catch (Exception e) {
            throw new BemException(e.toString());
        }
        return returnString;
    }

    public static String getManagedElementDataLdn(Configurator theConfigurator) throws BemException {
        String returnString = null;
        try {
            // Same pattern as the GPEH lookup, but at level 1 for ManagedElementData.
            Vector theConfiguredMos = theConfigurator.getConfiguredChildren(BemMoImpl.getRoot().getDN(), 1, MimManagedElementData.MOTYPENAME);
            if ((theConfiguredMos != null) && (theConfiguredMos.size() != 0)) {
                returnString = (String) theConfiguredMos.elementAt(0);
            }
            if ((returnString != null) && !(theConfigurator.isConfiguredMoExisting(returnString))) {
                returnString = null;
            }
        } catch (Exception e) {
            throw new BemException(e.toString());
        }
        return returnString;
    }

    public static String getPmServiceLdn(Configurator theConfigurator) throws BemException {
        String returnString = null;
        try {
            // Same pattern at level 2 for PmService; any exception from the Configurator is
            // rethrown as a BemException with its text.
            Vector theConfiguredMos = theConfigurator.getConfiguredChildren(BemMoImpl.getRoot().getDN(), 2, MimPmService.MOTYPENAME);
            if ((theConfiguredMos != null) && (theConfiguredMos.size() != 0)) {
                returnString = (String) theConfiguredMos.elementAt(0);
            }
            if ((returnString != null) && !(theConfigurator.isConfiguredMoExisting(returnString))) {
                returnString = null;
            }
        } catch (Exception e) {
            throw new BemException(e.toString());
        }
        return returnString;
    }
}
