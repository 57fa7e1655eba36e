/*
 * Wraps the export/delete model behind methods that report their outcome as a String: null on
 * success, otherwise a message describing the failure. Exceptions are caught and turned into that
 * message rather than thrown. The constructor initiates the shared model and keeps its instance
 * and MO handler. The cell-state check, the MO export and the two-phase delete go through the
 * model. The two config exports instead build an Rbs from the kept handler, open its export CIs
 * and write a fresh XML file.
 */
package se.elnolia.wcdma.rbs.bem.common.hook.application;

import java.io.File;
import java.io.IOException;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.model.ExportDeleteModel;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.CabinetXmlManager;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.SiteXmlManager;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;

public class ExportDeleteHook {

	public static final int VALUE_LEVEL_OF_RBSLOCALCELL = 3;

	public static final long VALUE_RBSLOCALCELL_OFFLINE = 8;

	public static final Integer VALUE_INTEGER_RBSLOCALCELL_OFFLINE = new Integer(8);

    /**
     * Set once in the constructor; every model call below goes through this instance.
     */
    private ExportDeleteModel exportDeleteModel = null;
    private final MoHandler moHandler;
    
    /**
     * Constructor.
     */
    public ExportDeleteHook() {
        // The model is initiated before its instance and MO handler are read, so both reads see an
        // initiated model.
        ExportDeleteModel.initiate();
        exportDeleteModel = ExportDeleteModel.getTheInstance();
        moHandler = ExportDeleteModel.getMoHandler();
    }
    
    /**
     * @return Returns the moHandler.
     */
    public MoHandler getMoHandlerFromHook() {
        return moHandler;
    }

    /**
     * Check if the MO Rbs Local Cell are Off Line. 
     * 
     * @return null if successful.
     */
    public String getRbsLocalCellsNotOffLine() {
        Object[] mos = null;
        try {
            // A MoHandlerException writes a console line and returns a failure message, not null.
            mos = exportDeleteModel.getRbsLocalCellsNotOffLine();  // get the not off line Rbs Local Cells
        } catch (MoHandlerException moe) {
            System.out.println("Problems reading status for the Cells for this testcase. ");
            return new String("Problems reading status for the Cells.\n" + moe.toString());
        }

        // A null or empty array from the model counts as success and yields null; an array with at
        // least one element yields the failure message.
        if (mos == null || mos.length <= 0) {
            return null; // OK. no Rbs Local Cells were found with not off line state
        } else {
            return new String("All Rbs Local Cells are NOT Off line.");
        }
    }

    /**
     * Export MO to XML file.
     *
     * @param sPathName
     *            Path and Filename
     * @return null if successful.
     */
    public String exportMOToXML(String sPathName) {
        try {
            // The second argument is passed as null. An IOException, a MoHandlerException or any
            // other Exception is returned as its toString() text, and only the first two also
            // print a stack trace.
            exportDeleteModel.exportMOToXML(sPathName, null);
            return null;
        } catch (IOException ioe) {
            System.out.println("IOException when creating file: " + sPathName);
            ioe.printStackTrace();
            return ioe.toString();
        } catch (MoHandlerException moe) {
            System.out.println("MoHandlerException when exporting file: " + sPathName);
            moe.printStackTrace();
            return moe.toString();
        } catch (Exception e) {
            System.out.println("Unexpected Exception when exporting file: " + sPathName);
            return e.toString();
        }
    }

    /**
     * Delete MO from here.
     * 
     * @return null if successful.
     */
    public String prepareDeleteMOAndCommit() {
        // 1. Prepare for deletion
        try {
            // Deletion runs in two phases. A false result or an exception from the prepare returns
            // at once, so commitDeleteMO() is reached only after a successful prepare.
            if (!exportDeleteModel.prepareDeleteMO()) {
                return new String("Preparation of Deletion of MO Failed.");
            }
        } catch (MoHandlerException moe) {
            System.out.println("Preparation of Deletion of MO Failed.");
            moe.printStackTrace();
            return new String("Preparation of Deletion of MO Failed.\n" + moe.toString());
        }
        
        // 2. Do real delete
        try {
            // A true commit gives null. False or an exception gives a message naming the commit
            // phase, so a caller can tell which of the two phases failed.
            if (exportDeleteModel.commitDeleteMO()) {
                return null;
            } else {
                return new String("Commit of Deletion of MO Failed.");
            }
        } catch (MoHandlerException moe) {
            System.out.println("Commit of Deletion of MO Failed.");
            moe.printStackTrace();
            return new String("Commit of Deletion of MO Failed. \n" + moe.toString());
        }
        
    }
 
    /**
     * Export Config file from here. Cabinet
     */
    public String exportConfigDataCabinet(final String sPathName) { 
		
    	String pemString = null;;
        String stepInfo = null;
        try {
        	
            // stepInfo is updated before each step so the catch block can name the step that
            // threw. For example, an exception inside createXmlFile() returns "Create cabinet XML
            // file=<path> Exception=...".
            stepInfo = "Create rbs";
        	Rbs rbs = RbsFactory.getRbs(moHandler, RbsSteps.STEP_SITE);
        	
            stepInfo = "OpenCIs";
            OpenCIs.openExportXmlCIs(rbs);

            stepInfo = "remove existing file=" + sPathName;
            // A false return from delete(), for example when no file exists yet at sPathName, is
            // only logged at level 6 and the export continues.
            if (false == new File(sPathName).delete()) {
            	// Continue
            	BemLog.log(6, "failed to delete file.");
            }

            stepInfo = "Create cabinet XML file=" + sPathName;
            final CabinetXmlManager cabinetXmlManager = new CabinetXmlManager(rbs, sPathName, null);
            cabinetXmlManager.createXmlFile();
          
        } catch (Exception ex) {
        	// Any Exception, including one from getRbs or openExportXmlCIs, ends the export here.
        	// pemString stays null when every step succeeds.
        	pemString = stepInfo + " Exception=" + ex.toString();
        }
        
        return pemString;
    }

    /**
     * Export Config file from here. Site
     */
    public String exportConfigDataSite(final String sPathName) { 
		
    	String pemString = null;;
        String stepInfo = null;
        try {
        	
            stepInfo = "Create rbs";
        	// Same steps as the cabinet export, also built with RbsSteps.STEP_SITE; only the XML
        	// writer differs (SiteXmlManager).
        	Rbs rbs = RbsFactory.getRbs(moHandler, RbsSteps.STEP_SITE);
        	
            stepInfo = "OpenCIs";
            OpenCIs.openExportXmlCIs(rbs);

            stepInfo = "remove existing file=" + sPathName;
            if (false == new File(sPathName).delete()) {
            	// Continue
            	BemLog.log(6, "failed to delete file.");
            }

            stepInfo = "Create site XML file=" + sPathName;
            final SiteXmlManager siteXmlManager = new SiteXmlManager(rbs, sPathName, null);
            siteXmlManager.createXmlFile();
          
        } catch (Exception ex) {
        	// For example, a failure while opening the CIs returns "OpenCIs Exception=...".
        	pemString = stepInfo + " Exception=" + ex.toString();
        }
        
        return pemString;
    }
    
}
